// Stands for Tink's AesGcmSivKey proto.
package r7;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.g0_2;

public class b0_2 extends KeyProto {
    /**
     * The registry argument is ignored, unlike protobuf's parseFrom, which uses it.
     */
    public static b0_2 F(ByteString bytes, com.google.crypto.tink.shaded.protobuf.r_2 registry) throws g0_2 {
        return parse(new b0_2(), bytes);
    }
}
