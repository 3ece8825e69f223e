/*
 * Gathers many small callbacks in one class, with the type given at construction choosing the
 * behaviour inside each method. apply maps database objects to results: types 5 to 12 run a query,
 * read a cursor or wrap a timeout, and every other type joins blob rows into one byte array. a
 * turns a Tink key serialization into a key object: 17 handles AES-EAX, 21 handles AES-GCM, 25
 * handles AES-GCM-SIV, and every other type handles ChaCha20-Poly1305. onSuccess logs a String
 * result under a clearTemporaryFiles message, while onFailure and onShowAdComplete do nothing. A
 * type only fits the method whose cases name it, since each method falls to its default for
 * unlisted types.
 */
package app.ui2;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.Log;

import app.task.Callback;

import com.velrenix.babyfashion.MainActivity;
import com.google.android.gms.internal.ads.de0;
import com.google.android.gms.internal.mlkit_vision_mediapipe.f2_2;
import com.google.crypto.tink.shaded.protobuf.g0_2;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.ArrayList;
import java.util.List;

import r7.b0_2;
import r7.j0_2;
import r7.t1_2;

import app.internal.v7_2;

public final class MultiCallback implements Callback, w3.e_2, f4.j_2, m7.b_2, ads.OnShowAdCompleteListener {
    public final int type;

    public MultiCallback(int i) {
        this.type = i;
    }

    @Override // w3.e_2, f4.j_2
    public final Object apply(Object obj) {
        w3.b_2 encoding;
        int i = this.type;
        boolean result = true;
        Long value = null;
        switch (i) {
            case 5:
                SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
                encoding = f4.l_2.D;
                // Selects each transport context that has at least one event; DISTINCT removes the
                // repeats that the join would give for a context with several events. The cursor
                // and a type-9 MultiCallback go to f4.l_2.h, and type 9 turns the rows into a
                // list.
                return (List) f4.l_2.h(sQLiteDatabase.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), new MultiCallback(9));

            case 6:
                Throwable th = (Throwable) obj;
                encoding = f4.l_2.D;
                // Types 6 and 8 never return: the given Throwable becomes the cause of a thrown
                // g4.a_2 carrying a timeout message.
                throw new g4.a_2("Timed out while trying to open db.", th);

            case 7:
                Cursor cursor = (Cursor) obj;
                encoding = f4.l_2.D;
                // Reads column 0 of the first row as a long; an empty cursor gives 0, unlike type
                // 12, which gives null.
                if (cursor.moveToNext()) {
                    value = Long.valueOf(cursor.getLong(0));
                } else {
                    value = 0L;
                }
                return value;

            case 8:
                Throwable th2 = (Throwable) obj;
                encoding = f4.l_2.D;
                throw new g4.a_2("Timed out while trying to acquire the lock.", th2);

            case 9:
                Cursor cursor2 = (Cursor) obj;
                encoding = f4.l_2.D;
                ArrayList arrayList = new ArrayList();
                // Column 0, the id, is skipped. Column 1 goes to M, the int in column 2 goes
                // through i4.a_2.b into N, and each row adds one element built by h.
                while (cursor2.moveToNext()) {
                    e.c_2 builder = z3.i_2.a();
                    builder.M(cursor2.getString(1));
                    builder.N(i4.a_2.b(cursor2.getInt(2)));
                    String string = cursor2.getString(3);
                    // Extras stored as Base64 text are decoded with default flags, and a null
                    // column stays null rather than becoming an empty array; malformed Base64
                    // makes decode throw IllegalArgumentException.
                    builder.A = string == null ? null : Base64.decode(string, 0);
                    arrayList.add(builder.h());
                }
                return arrayList;
            case 10:
                Cursor cursor3 = (Cursor) obj;
                encoding = f4.l_2.D;
                // True exactly when the cursor has at least one row; getCount leaves the cursor
                // position where it was.
                if (cursor3.getCount() <= 0) {
                    result = false;
                }
                return Boolean.valueOf(result);

            case 11:
                Cursor cursor4 = (Cursor) obj;
                // Unlike type 10, this moves the cursor onto its first row while checking that one
                // exists.
                boolean moveToNext = cursor4.moveToNext();
                return Boolean.valueOf(moveToNext);
            case 12:
                Cursor cursor5 = (Cursor) obj;
                encoding = f4.l_2.D;
                // An empty cursor returns null here, so callers must handle a missing value.
                if (cursor5.moveToNext()) {
                    value = Long.valueOf(cursor5.getLong(0));
                }
                return value;

            default:
                Cursor cursor6 = (Cursor) obj;
                encoding = f4.l_2.D;
                ArrayList arrayList2 = new ArrayList();
                int i2 = 0;
                // Works in two passes: the first collects the blobs and sums their lengths so the
                // result array can be sized once. With blobs of 3 and 5 bytes the total is 8, and
                // they are copied at offsets 0 and 3. An empty cursor gives a zero-length array.
                while (cursor6.moveToNext()) {
                    byte[] blob = cursor6.getBlob(0);
                    arrayList2.add(blob);
                    i2 += blob.length;
                }
                // Concatenates all blobs into one array.
                byte[] bArr = new byte[i2];
                int i3 = 0;
                for (int i4 = 0; i4 < arrayList2.size(); i4++) {
                    byte[] bArr2 = (byte[]) arrayList2.get(i4);
                    System.arraycopy(bArr2, 0, bArr, i3, bArr2.length);
                    i3 += bArr2.length;
                }
                return bArr;
        }
    }

    @Override // m7.b_2
    public final v7_2 a(m7.s sVar) throws GeneralSecurityException {
        f2_2 access = f2_2.F;
        Integer defaultSize = 16;
        switch (this.type) {
            case 17: {
                m7.q_2 serialization = (m7.q_2) sVar;
                m7.k_2 registration = g7.l_2.a;
                String typeUrl = serialization.a;
                // The type URL is compared exactly, so an AES-GCM serialization passed to type 17
                // is refused before any bytes are parsed.
                if (typeUrl.equals("type.googleapis.com/google.crypto.tink.AesEaxKey")) {
                    try {
                        // Any g0_2 raised while parsing serialization.c is turned into
                        // GeneralSecurityException by the catch below, so callers see one
                        // exception family for malformed bytes.
                        r7.r_2 keyProto = r7.r_2.H(serialization.c, com.google.crypto.tink.shaded.protobuf.r_2.a());
                        // Only a zero from keyProto.F() is accepted; any other value ends in the
                        // version-0 exception after this block.
                        if (keyProto.F() == 0) {
                            d2.i_2 builder = new d2.i_2((Object) null);
                            int size = keyProto.D().size();
                            // For example, a 24-byte key with a 16-byte IV passes both checks and
                            // sets x to 24, y to 16 and A to the default 16; a 20-byte key is
                            // refused before the IV is looked at.
                            if (size == 16 || size == 24 || size == 32) {
                                builder.x = size;
                                int ivSize = keyProto.E().C();
                                if (ivSize == 12 || ivSize == 16) {
                                    builder.y = ivSize;
                                    builder.A = defaultSize;
                                    t1_2 prefixType = serialization.e;
                                    int ordinal = prefixType.ordinal();
                                    // Maps the output prefix type to the parameters variant.
                                    g7.j_2 variant;
                                    // Ordinal 1 gives b, 2 and 4 both give c, 3 gives d, and
                                    // ordinal 0 or any other value is refused; the GCM and
                                    // ChaCha20-Poly1305 branches use the same table.
                                    if (ordinal != 1) {
                                        if (ordinal == 2) {
                                            variant = g7.j_2.c;
                                        } else if (ordinal == 3) {
                                            variant = g7.j_2.d;
                                        } else if (ordinal == 4) {
                                            variant = g7.j_2.c;
                                        } else {
                                            throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + prefixType.b());
                                        }
                                    } else {
                                        variant = g7.j_2.b;
                                    }
                                    builder.B = variant;
                                    g7.k_2 parameters = builder.h();
                                    a5.p_2 keyBuilder = new a5.p_2();
                                    keyBuilder.y = parameters;
                                    // The raw key bytes are wrapped together with access, and
                                    // serialization.f is carried over unchanged into the built
                                    // key.
                                    keyBuilder.A = com.google.crypto.tink.shaded.protobuf.o_2.a(keyProto.D().n(), access);
                                    keyBuilder.B = serialization.f;
                                    return keyBuilder.e();
                                } else {
                                    throw new GeneralSecurityException(String.format("Invalid IV size in bytes %d; acceptable values have 12 or 16 bytes", Integer.valueOf(ivSize)));
                                }
                            } else {
                                throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported", Integer.valueOf(size)));
                            }
                        }
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    } catch (g0_2 unused) {
                        throw new GeneralSecurityException("Parsing AesEaxcKey failed");
                    }
                } else {
                    throw new IllegalArgumentException("Wrong type URL in call to AesEaxParameters.parseParameters");
                }
            }
            case 21: {
                m7.q_2 serialization = (m7.q_2) sVar;
                m7.k_2 registration = g7.p_2.a;
                String typeUrl = serialization.a;
                if (typeUrl.equals("type.googleapis.com/google.crypto.tink.AesGcmKey")) {
                    try {
                        r7.x_2 keyProto = r7.x_2.F(serialization.c, com.google.crypto.tink.shaded.protobuf.r_2.a());
                        if (keyProto.D() == 0) {
                            d2.i_2 builder = new d2.i_2((de0) null);
                            int size = keyProto.C().size();
                            if (size == 16 || size == 24 || size == 32) {
                                builder.x = size;
                                // AES-GCM takes no IV size from the key: it is fixed at 12 bytes,
                                // with the same default of 16 for A as in AES-EAX.
                                builder.y = 12;
                                builder.A = defaultSize;
                                t1_2 prefixType = serialization.e;
                                int ordinal = prefixType.ordinal();
                                g7.n_2 variant;
                                if (ordinal != 1) {
                                    if (ordinal == 2) {
                                        variant = g7.n_2.c;
                                    } else if (ordinal == 3) {
                                        variant = g7.n_2.d;
                                    } else if (ordinal == 4) {
                                        variant = g7.n_2.c;
                                    } else {
                                        throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + prefixType.b());
                                    }
                                } else {
                                    variant = g7.n_2.b;
                                }
                                builder.B = variant;
                                g7.o_2 parameters = builder.i();
                                a5.p_2 keyBuilder = new a5.p_2((Object) null);
                                keyBuilder.y = parameters;
                                keyBuilder.A = com.google.crypto.tink.shaded.protobuf.o_2.a(keyProto.C().n(), access);
                                keyBuilder.B = serialization.f;
                                return keyBuilder.f();
                            } else {
                                throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported", Integer.valueOf(size)));
                            }
                        }
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    } catch (g0_2 unused2) {
                        throw new GeneralSecurityException("Parsing AesGcmKey failed");
                    }
                } else {
                    throw new IllegalArgumentException("Wrong type URL in call to AesGcmParameters.parseParameters");
                }
            }
            case 25: {
                m7.q_2 serialization = (m7.q_2) sVar;
                m7.k_2 registration = g7.t_2.a;
                String typeUrl = serialization.a;
                if (typeUrl.equals("type.googleapis.com/google.crypto.tink.AesGcmSivKey")) {
                    try {
                        b0_2 keyProto = b0_2.F(serialization.c, com.google.crypto.tink.shaded.protobuf.r_2.a());
                        if (keyProto.D() == 0) {
                            // The variant starts as d, so ordinal 3 keeps d without an explicit
                            // assignment; ordinals 1, 2 and 4 override it as in the other
                            // branches.
                            g7.r_2 variant = g7.r_2.d;
                            int size = keyProto.C().size();
                            // AES-GCM-SIV allows only 16 and 32 bytes, so a 24-byte key that is
                            // valid for EAX or GCM is refused here.
                            if (size == 16 || size == 32) {
                                Integer keySize = size;
                                t1_2 prefixType = serialization.e;
                                int ordinal = prefixType.ordinal();
                                if (ordinal != 1) {
                                    if (ordinal == 2) {
                                        variant = g7.r_2.c;
                                    } else if (ordinal != 3) {
                                        if (ordinal != 4) {
                                            throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + prefixType.b());
                                        }
                                        variant = g7.r_2.c;
                                    }
                                } else {
                                    variant = g7.r_2.b;
                                }
                                if (keySize != null) {
                                    // Parameters here are built directly from key size and variant
                                    // instead of through the builder used by the EAX and GCM
                                    // branches.
                                    g7.s parameters = new g7.s(keySize, variant);
                                    a5.p_2 keyBuilder = new a5.p_2((a0.x_2) null);
                                    keyBuilder.y = parameters;
                                    keyBuilder.A = com.google.crypto.tink.shaded.protobuf.o_2.a(keyProto.C().n(), access);
                                    keyBuilder.B = serialization.f;
                                    return keyBuilder.h();
                                }
                                throw new GeneralSecurityException("Key size is not set");
                            } else {
                                throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte and 32-byte AES keys are supported", Integer.valueOf(size)));
                            }
                        } else {
                            throw new GeneralSecurityException("Only version 0 keys are accepted");
                        }
                    } catch (g0_2 unused3) {
                        throw new GeneralSecurityException("Parsing AesGcmSivKey failed");
                    }
                } else {
                    throw new IllegalArgumentException("Wrong type URL in call to AesGcmSivParameters.parseParameters");
                }
            }
            default: {
                m7.q_2 serialization = (m7.q_2) sVar;
                m7.k_2 registration = g7.x_2.a;
                String typeUrl = serialization.a;
                if (typeUrl.equals("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key")) {
                    try {
                        j0_2 keyProto = j0_2.F(serialization.c, com.google.crypto.tink.shaded.protobuf.r_2.a());
                        // ChaCha20-Poly1305 checks no key length in this method; the variant and
                        // the wrapped key bytes go straight to g7.u_2.a together with
                        // serialization.f.
                        if (keyProto.D() == 0) {
                            t1_2 prefixType = serialization.e;
                            int ordinal = prefixType.ordinal();
                            g7.v_2 variant;
                            if (ordinal != 1) {
                                if (ordinal == 2) {
                                    variant = g7.v_2.c;
                                } else if (ordinal == 3) {
                                    variant = g7.v_2.d;
                                } else if (ordinal == 4) {
                                    variant = g7.v_2.c;
                                } else {
                                    throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + prefixType.b());
                                }
                            } else {
                                variant = g7.v_2.b;
                            }
                            return g7.u_2.a(variant, com.google.crypto.tink.shaded.protobuf.o_2.a(keyProto.C().n(), access), serialization.f);
                        }
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    } catch (g0_2 unused4) {
                        throw new GeneralSecurityException("Parsing ChaCha20Poly1305Key failed");
                    }
                } else {
                    throw new IllegalArgumentException("Wrong type URL in call to ChaCha20Poly1305Parameters.parseParameters");
                }
            }
        }
    }

    @Override // app.task.Callback
    public final void onSuccess(Object obj) {
        // The result is cast to String, so any other result type throws ClassCastException before
        // anything is logged.
        Log.d("MainActivity", "clearTemporaryFiles onCompleted: " + ((String) obj));
    }

    @Override // app.task.Callback
    public final void onFailure(Exception exc) {
    }

    /**
     * Type 1 is handed to the app open ad as its show-complete listener; the user is back on the
     * covered screen, so nothing more happens.
     */
    @Override // ads.OnShowAdCompleteListener
    public final void onShowAdComplete() {
    }
}
