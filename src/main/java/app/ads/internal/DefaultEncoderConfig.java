/*
 * Holds one shared EncoderConfig, built with argument 2 when the class loads.
 */
package app.ads.internal;

import configs.EncoderConfig;
import configurators.EncoderConfigurator;

public abstract class DefaultEncoderConfig implements EncoderConfigurator 
{
	public static final EncoderConfig defaultConfig;

	static {
		defaultConfig = new EncoderConfig(2);
	}
}
