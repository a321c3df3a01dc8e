// Stands for the ads SDK's copy of protobuf-lite's WireFormat.FieldType (minified, not served), in protobuf's order.
package ads_mobile_sdk;

public enum u24$a {
    DOUBLE, FLOAT, INT64, UINT64, INT32, FIXED64, FIXED32, BOOL, STRING, GROUP, MESSAGE, BYTES, UINT32, ENUM,
    SFIXED32, SFIXED64, SINT32, SINT64
}
