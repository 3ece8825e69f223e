// Stands for Tink's ProtoKeySerialization.
package m7;

import com.google.crypto.tink.shaded.protobuf.ByteString;

public class q_2 extends s {
    public String a;
    public ByteString c;
    public r7.t1_2 e;
    public Integer f;
}
