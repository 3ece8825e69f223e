/*
 * Builds a three-tag chain for AdEvent.class at class load, in the same sequence as
 * ThreeFieldEncoder, and holds one shared instance.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.de0;

import encoders.EncoderContext;
import encoders.ValueEncoder;
import encoderutil.EncoderMaps;
import proto.TagBuilder;

public final class ThreeFieldEncoderAlt implements ValueEncoder {

    public static final ThreeFieldEncoderAlt instance = new ThreeFieldEncoderAlt();

    // Builds the field tags 1 to 3.
    static {
        // Each built tag is wrapped in an AdEvent.class annotation map. The first two maps feed
        // nextBuilder with 17, and the third goes to finish.
        TagBuilder builder1 = new TagBuilder(17);
        builder1.tag = 1;
        TagBuilder builder2 = EncoderMaps.nextBuilder(EncoderMaps.annotationMap(AdEvent.class, builder1.build()), 17);
        builder2.tag = 2;
        TagBuilder builder3 = EncoderMaps.nextBuilder(EncoderMaps.annotationMap(AdEvent.class, builder2.build()), 17);
        builder3.tag = 3;
        EncoderMaps.finish(EncoderMaps.annotationMap(AdEvent.class, builder3.build()));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        de0.s(obj);
        EncoderContext context = (EncoderContext) obj2;
        throw null;
    }
}
