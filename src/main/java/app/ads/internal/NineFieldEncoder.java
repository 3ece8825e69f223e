/*
 * Runs a nine-step tag chain for AdEvent.class once, at class load. It keeps a single encoder,
 * with no instance fields, in instance.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.de0;

import encoders.EncoderContext;
import encoders.ValueEncoder;
import encoderutil.EncoderMaps;
import proto.TagBuilder;

public final class NineFieldEncoder implements ValueEncoder
 {
 
     /**
      * Created before the static block below runs, since static initializers run in textual order.
      */
     public static final NineFieldEncoder instance = new NineFieldEncoder();

    // Builds the field tags 1 to 9.
    static {
        // Each builder gets its tag before build is called on it. Each built result, wrapped in an
        // AdEvent.class annotation map, seeds nextBuilder with 17, and the ninth map is handed to
        // finish.
        TagBuilder builder1 = new TagBuilder(17);
        builder1.tag = 1;
        TagBuilder builder2 = EncoderMaps.nextBuilder(EncoderMaps.annotationMap(AdEvent.class, builder1.build()), 17);
        builder2.tag = 2;
        TagBuilder builder3 = EncoderMaps.nextBuilder(EncoderMaps.annotationMap(AdEvent.class, builder2.build()), 17);
        builder3.tag = 3;
        TagBuilder builder4 = EncoderMaps.nextBuilder(EncoderMaps.annotationMap(AdEvent.class, builder3.build()), 17);
        builder4.tag = 4;
        TagBuilder builder5 = EncoderMaps.nextBuilder(EncoderMaps.annotationMap(AdEvent.class, builder4.build()), 17);
        builder5.tag = 5;
        TagBuilder builder6 = EncoderMaps.nextBuilder(EncoderMaps.annotationMap(AdEvent.class, builder5.build()), 17);
        builder6.tag = 6;
        TagBuilder builder7 = EncoderMaps.nextBuilder(EncoderMaps.annotationMap(AdEvent.class, builder6.build()), 17);
        builder7.tag = 7;
        TagBuilder builder8 = EncoderMaps.nextBuilder(EncoderMaps.annotationMap(AdEvent.class, builder7.build()), 17);
        builder8.tag = 8;
        TagBuilder builder9 = EncoderMaps.nextBuilder(EncoderMaps.annotationMap(AdEvent.class, builder8.build()), 17);
        builder9.tag = 9;
        // finish receives only the ninth map; the earlier maps serve only as inputs to
        // nextBuilder.
        EncoderMaps.finish(EncoderMaps.annotationMap(AdEvent.class, builder9.build()));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        de0.s(obj);
        EncoderContext context = (EncoderContext) obj2;
        throw null;
    }
}
