// Stand-in declaration for a firebase-encoders interface (ObjectEncoder); only the members the merged code uses.
package pipeline;

public interface PipelineStage {
    void configure(Object value, Object context);
}
