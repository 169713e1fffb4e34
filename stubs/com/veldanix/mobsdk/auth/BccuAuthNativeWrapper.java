// Stand-in for the native BCCU authentication library (message codec and key derivation of the
// BCCU handshake): plain Java with the same static entry points, so BCcuAuth runs. Not the
// device's algorithm; both sides derive the same values from the same inputs.
package com.veldanix.mobsdk.auth;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

public final class BccuAuthNativeWrapper {
    private static final int BLOCK = 16;
    private static final int KEY_COUNT = 16;

    private BccuAuthNativeWrapper() {
    }

    /** iv and secret (16 bytes each) derived from the handshake messages M1 and M2. */
    public static EncParams _getEncParmsWrapper(byte[] m1, byte[] m2) {
        byte[] digest = sha256(m1, m2);
        EncParams encParams = new EncParams();
        encParams.iv = Arrays.copyOfRange(digest, 0, BLOCK);
        encParams.secret = Arrays.copyOfRange(digest, BLOCK, 2 * BLOCK);
        return encParams;
    }

    /** One 16-byte block: request, status, app id, then the first 13 bytes of base. */
    public static AppInitMsg _encodeAppInitMsgWrapper(byte request, byte appStatus, byte appId, byte[] base) {
        AppInitMsg msg = new AppInitMsg();
        msg.data = new byte[BLOCK];
        msg.data[0] = request;
        msg.data[1] = appStatus;
        msg.data[2] = appId;
        System.arraycopy(base, 0, msg.data, 3, Math.min(base.length, BLOCK - 3));
        return msg;
    }

    /** Reads the block laid out as by _encodeAppInitMsgWrapper; the bytes after the header are the seed. */
    public static BccuInitMsg _decodeBccuInitMsgWrapper(byte[] data) {
        BccuInitMsg msg = new BccuInitMsg();
        msg.request = data[0];
        msg.appStatus = data[1];
        msg.uniqueAppId = data[2];
        msg.seed = Arrays.copyOfRange(data, 3, data.length);
        return msg;
    }

    /** The 16 AES keys (16 bytes each) of the key array, derived from secret, iv and seed. */
    public static BccuKey[] _createKeysWrapper(byte[] msg, byte[] secret, byte[] iv, byte[] seed) {
        BccuKey[] keys = new BccuKey[KEY_COUNT];
        for (int i = 0; i < KEY_COUNT; i++) {
            keys[i] = new BccuKey();
            keys[i].idx = i;
            keys[i].keys = Arrays.copyOf(sha256(secret, iv, seed, new byte[]{(byte) i}), BLOCK);
        }
        return keys;
    }

    private static byte[] sha256(byte[]... parts) {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            for (byte[] part : parts) {
                md.update(part);
            }
            return md.digest();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
