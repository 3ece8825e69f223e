// Stand-in declaration for a firebase-encoders annotation (@Protobuf); the merged code only names its class.
package app.ads.internal;

public @interface AdEvent {
}
