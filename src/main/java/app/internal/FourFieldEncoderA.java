/*
 * Serves as a stateless pipeline stage through one shared instance. Loading the class chains four
 * field builders of capacity 16, tagged 1 to 4, each derived from the record wrapped from the one
 * before. configure hands the output to a helper, casts the input, then throws.
 */
package app.internal;

import com.google.android.gms.internal.ads.de0;
import model.RecordModels;
import pipeline.PipelineRecord;
import pipeline.PipelineStage;
import proto.FieldBuilder;

public final class FourFieldEncoderA implements PipelineStage {
  /**
   * The class has no instance fields, so this one object can serve every caller.
   */
  public static final FourFieldEncoderA INSTANCE = new FourFieldEncoderA();

  static {
    // Builds the field descriptors for tags 1 to 4; the results are not kept.
    FieldBuilder field1 = new FieldBuilder(16);
    field1.tag = 1;
    // Each builder is derived from the previous builder's record, so its tag is set only after
    // that record exists.
    FieldBuilder field2 = RecordModels.withCapacity(RecordModels.wrap(ProtoRecord.class, field1.build()), 16);
    field2.tag = 2;
    FieldBuilder field3 = RecordModels.withCapacity(RecordModels.wrap(ProtoRecord.class, field2.build()), 16);
    field3.tag = 3;
    FieldBuilder field4 = RecordModels.withCapacity(RecordModels.wrap(ProtoRecord.class, field3.build()), 16);
    field4.tag = 4;
    RecordModels.build(RecordModels.wrap(ProtoRecord.class, field4.build()));
  }

  @Override
  public void configure(Object output, Object input) {
    de0.s(output);
    // An input that is not a PipelineRecord fails here with ClassCastException.
    PipelineRecord record = (PipelineRecord) input;
    // Always throws a NullPointerException.
    throw null;
  }
}
