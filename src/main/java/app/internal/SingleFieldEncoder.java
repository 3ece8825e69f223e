package app.internal;

import com.google.android.gms.internal.ads.de0;
import model.RecordModels;
import pipeline.PipelineRecord;
import pipeline.PipelineStage;
import proto.FieldBuilder;

public final class SingleFieldEncoder implements PipelineStage {
  /**
   * Assigned before the static block runs, because static initializers execute in textual order.
   */
  public static final SingleFieldEncoder INSTANCE = new SingleFieldEncoder();

  static {
    // Builds the field descriptor for tag 1; the result is not kept.
    FieldBuilder field1 = new FieldBuilder(16);
    field1.tag = 1;
    RecordModels.build(RecordModels.wrap(ProtoRecord.class, field1.build()));
  }

  @Override
  public void configure(Object output, Object input) {
    de0.s(output);
    // An input that is not a PipelineRecord fails here with ClassCastException, before the final
    // throw.
    PipelineRecord record = (PipelineRecord) input;
    // Always throws a NullPointerException.
    throw null;
  }
}
