/*
 * Encodes an InferenceEvent by adding its common log event, image info and detector options to the
 * encoder context under three field keys. The keys are built once at class load, each from its own
 * TagBuilder with tag 1, 2 or 3.
 */
package app.ads.internal;

import encoders.EncoderContext;
import encoders.FieldKey;
import encoders.ValueEncoder;
import encoderutil.EncoderMaps;
import proto.TagBuilder;

import java.io.IOException;
import java.util.HashMap;

public final class InferenceEventEncoder implements ValueEncoder {

    public static final InferenceEventEncoder instance = new InferenceEventEncoder();

    /**
     * Set in the static block below; each name matches the event field it carries.
     */
    public static final FieldKey inferenceCommonLogEventKey;
    public static final FieldKey imageInfoKey;
    public static final FieldKey detectorOptionsKey;

    static {
        TagBuilder inferenceCommonLogEventTag = new TagBuilder(17);
        inferenceCommonLogEventTag.tag = 1;
        // Unlike the chained encoders, each key starts from a new TagBuilder, and its annotation
        // map keyed by AdEvent.class becomes the FieldKey's properties.
        HashMap inferenceCommonLogEventFields = EncoderMaps.annotationMap(AdEvent.class, inferenceCommonLogEventTag.build());
        inferenceCommonLogEventKey = new FieldKey("inferenceCommonLogEvent", 
                EncoderMaps.toProperties(inferenceCommonLogEventFields));

        TagBuilder imageInfoTag = new TagBuilder(17);
        imageInfoTag.tag = 2;
        HashMap imageInfoFields = EncoderMaps.annotationMap(AdEvent.class, imageInfoTag.build());
        imageInfoKey = new FieldKey("imageInfo", 
                EncoderMaps.toProperties(imageInfoFields));

        TagBuilder detectorOptionsTag = new TagBuilder(17);
        detectorOptionsTag.tag = 3;
        HashMap detectorOptionsFields = EncoderMaps.annotationMap(AdEvent.class, detectorOptionsTag.build());
        detectorOptionsKey = new FieldKey("detectorOptions", 
                EncoderMaps.toProperties(detectorOptionsFields));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        InferenceEvent event = (InferenceEvent) obj;
        EncoderContext context = (EncoderContext) obj2;
        // Each add may throw IOException, which propagates. Fields are added in tag order 1, 2, 3,
        // so a failure skips the adds after it.
        context.add(inferenceCommonLogEventKey, event.commonLogEvent);
        context.add(imageInfoKey, event.imageInfo);
        context.add(detectorOptionsKey, event.detectorOptions);
    }
}
