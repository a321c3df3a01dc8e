// Stands for an ads SDK enum (minified, not served) whose ordinals CompatUtils.toProtoCode maps to proto codes.
package ads_mobile_sdk;

public enum CodeMappedEnum {
}
