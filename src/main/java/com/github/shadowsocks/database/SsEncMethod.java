package com.github.shadowsocks.database;

/**
 * The ciphers the tunnel can speak. ServerSelector drops profiles whose method is not one of these,
 * comparing Profile.getMethod with getMethod.
 */
public enum SsEncMethod {
    AES_128_GCM("aes-128-gcm"),
    AES_192_GCM("aes-192-gcm"),
    AES_256_GCM("aes-256-gcm"),
    CHACHA20_IETF_POLY1305("chacha20-ietf-poly1305"),
    XCHACHA20_IETF_POLY1305("xchacha20-ietf-poly1305");

    private final String method;

    SsEncMethod(String method) {
        this.method = method;
    }

    /**
     * The cipher name as the server list writes it.
     */
    public String getMethod() {
        return method;
    }
}
