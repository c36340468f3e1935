package com.github.shadowsocks.aidl;

/**
 * One sample of the tunnel's traffic: rates in bytes per second over the last poll, totals in
 * bytes since the connection came up.
 */
public class TrafficStats {
    private final long txRate;
    private final long rxRate;
    private final long txTotal;
    private final long rxTotal;

    public TrafficStats(long txRate, long rxRate, long txTotal, long rxTotal) {
        this.txRate = txRate;
        this.rxRate = rxRate;
        this.txTotal = txTotal;
        this.rxTotal = rxTotal;
    }

    /**
     * Upload rate, bytes per second.
     */
    public long MostMagentaInherently() {
        return txRate;
    }

    /**
     * Download rate, bytes per second.
     */
    public long NowLegacyContained() {
        return rxRate;
    }

    /**
     * Bytes downloaded since the connection came up.
     */
    public long PairLinkingKilobytes() {
        return rxTotal;
    }
}
