// Stand-in declaration for a firebase-encoders interface (Configurator); the merged code only implements it.
package configurators;

public interface EncoderConfigurator {
}
