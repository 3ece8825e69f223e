// Stand-in declaration for a firebase-encoders annotation (@Protobuf); the merged code only names its class.
package app.internal;

public @interface ProtoRecord {
}
