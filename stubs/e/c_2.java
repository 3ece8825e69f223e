// Stands for datatransport's TransportContext.Builder.
package e;

public final class c_2 {
    public String backendName;
    public Object priority;
    public byte[] A;

    public void M(String backendName) {
        this.backendName = backendName;
    }

    public void N(Object priority) {
        this.priority = priority;
    }

    /**
     * Unset backend name or priority pass here, while the real build throws IllegalStateException.
     */
    public Object h() {
        return new Object[]{backendName, priority, A};
    }
}
