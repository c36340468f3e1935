package com.github.shadowsocks.database;

/**
 * The relay modes the tunnel can run. The tunnel carries the device's traffic over TCP, so a
 * server that relays UDP only is not among them. ServerSelector drops profiles whose mode is not
 * one of these, comparing Profile.getMode with getMode.
 */
public enum SsMode {
    TCP_ONLY("tcp_only"),
    TCP_AND_UDP("tcp_and_udp");

    private final String mode;

    SsMode(String mode) {
        this.mode = mode;
    }

    /**
     * The mode name as the server list writes it.
     */
    public String getMode() {
        return mode;
    }
}
