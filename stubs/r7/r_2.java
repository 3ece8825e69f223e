// Stands for Tink's AesEaxKey proto.
package r7;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.g0_2;

public class r_2 {
    public int version;
    public ByteString keyValue;
    public final Params params = new Params();

    /**
     * The raw bytes are kept as the key value, version stays 0 and IV size 16, where protobuf
     * would parse them and accept empty input.
     */
    public static r_2 H(ByteString bytes, com.google.crypto.tink.shaded.protobuf.r_2 registry) throws g0_2 {
        if (bytes == null || bytes.size() == 0) {
            throw new g0_2("empty key proto");
        }
        r_2 proto = new r_2();
        proto.keyValue = bytes;
        return proto;
    }

    public int F() {
        return version;
    }

    public ByteString D() {
        return keyValue;
    }

    public Params E() {
        return params;
    }

    public static class Params {
        public int ivSize = 16;

        public int C() {
            return ivSize;
        }
    }
}
