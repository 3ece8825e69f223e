// Stand-in declaration for a firebase-encoders interface (ObjectEncoderContext); the merged code only casts to it.
package pipeline;

public interface PipelineRecord {
}
