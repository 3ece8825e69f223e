/*
 * Serves as a stateless pipeline stage through one shared instance. Loading the class builds a
 * field tagged 1, then derives a second builder tagged 2 from its wrapped record. configure hands
 * the output to a helper, casts the input, then throws.
 */
package app.internal;

import com.google.android.gms.internal.ads.de0;
import model.RecordModels;
import pipeline.PipelineRecord;
import pipeline.PipelineStage;
import proto.FieldBuilder;

public final class TwoFieldEncoderE implements PipelineStage {
  /**
   * The class has no instance fields, so this one object can serve every caller.
   */
  public static final TwoFieldEncoderE INSTANCE = new TwoFieldEncoderE();

  static {
    // Builds the field descriptors for tags 1 and 2; the results are not kept.
    FieldBuilder field1 = new FieldBuilder(16);
    field1.tag = 1;
    FieldBuilder field2 = RecordModels.withCapacity(RecordModels.wrap(ProtoRecord.class, field1.build()), 16);
    field2.tag = 2;
    RecordModels.build(RecordModels.wrap(ProtoRecord.class, field2.build()));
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
