// Stand-in for the SecureKeys library, which no registry here serves (its decoding lives in a
// native library): it looks a key up in ProcessedMap and hands back the value as it is stored,
// decoding nothing.
package com.u.securekeys;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class SecureEnvironment {
    private SecureEnvironment() {
    }

    /** The stored value for the SHA-256 hex of key, or "" when there is none. */
    public static String getString(String key) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
            Object value = ProcessedMap.retrieve().get(String.format("%064x", new BigInteger(1, hash)));
            return value == null ? "" : value.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
