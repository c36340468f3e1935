/*
 * Stand-in for the Adjust SDK (see Adjust here).
 */
package com.adjust.sdk;

public class AdjustAttribution {
    public String trackerName;
    public String network;
    public String campaign;
    public String adgroup;
    public String creative;
    public Double costAmount;

    /**
     * Stub-only factory; the SDK's class has none.
     */
    static AdjustAttribution organic() {
        AdjustAttribution attribution = new AdjustAttribution();
        attribution.trackerName = "Organic";
        attribution.network = "Organic";
        return attribution;
    }
}
