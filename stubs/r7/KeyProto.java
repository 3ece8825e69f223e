// Stands for the shared shape of Tink's AesGcm/AesGcmSiv/ChaCha20Poly1305 key protos (version, key value).
package r7;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.g0_2;

public class KeyProto {
    public int version;
    public ByteString keyValue;

    /**
     * The raw bytes become the key value with version 0; protobuf would parse them and accept
     * empty input.
     */
    public static <T extends KeyProto> T parse(T proto, ByteString bytes) throws g0_2 {
        if (bytes == null || bytes.size() == 0) {
            throw new g0_2("empty key proto");
        }
        proto.keyValue = bytes;
        return proto;
    }

    public int D() {
        return version;
    }

    public ByteString C() {
        return keyValue;
    }
}
