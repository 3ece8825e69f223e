// Stands for Tink's AesGcmKey proto.
package r7;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.g0_2;

public class x_2 extends KeyProto {
    /**
     * The registry argument is ignored, unlike protobuf's parseFrom, which uses it.
     */
    public static x_2 F(ByteString bytes, com.google.crypto.tink.shaded.protobuf.r_2 registry) throws g0_2 {
        return parse(new x_2(), bytes);
    }
}
