// Stand-in declaration for a firebase-encoders internal (a Configurator instance); only the members the merged code uses.
package configs;

public final class EncoderConfig {
    public EncoderConfig(int kind) {
    }
}
