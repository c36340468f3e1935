// Stand-in for the ironSource mediation SDK (com.ironsource.sdk:mediationsdk 7.x), which this build cannot take from a registry:
// what one impression earned; the stand-in earns nothing.
package com.ironsource.mediationsdk.impressionData;

public class ImpressionData {
    private final String auctionId;
    private final String adUnit;

    public ImpressionData(String auctionId, String adUnit) {
        this.auctionId = auctionId;
        this.adUnit = adUnit;
    }

    public String getAuctionId() {
        return auctionId;
    }

    public String getAdUnit() {
        return adUnit;
    }

    public String getAdNetwork() {
        return "ironsource";
    }

    public String getInstanceName() {
        return "Bidding";
    }

    public String getInstanceId() {
        return "0";
    }

    public Double getRevenue() {
        return 0.0;
    }
}
