// Stands for the ads SDK's copy of protobuf-lite's WireFormat.JavaType (minified, not served), in protobuf's order.
package ads_mobile_sdk;

public enum u24$b {
    INT, LONG, FLOAT, DOUBLE, BOOLEAN, STRING, BYTE_STRING, ENUM, MESSAGE
}
