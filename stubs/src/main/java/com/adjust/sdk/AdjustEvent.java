/*
 * Stand-in for the Adjust SDK's AdjustEvent (com.adjust.sdk): an event to track, named by the
 * event token from the Adjust dashboard, with its revenue, order id and partner parameters.
 * Adjust.trackEvent logs it.
 */
package com.adjust.sdk;

import java.util.LinkedHashMap;
import java.util.Map;

public class AdjustEvent {

    public final String eventToken;
    public final Map<String, String> partnerParameters = new LinkedHashMap<>();
    public double revenue;
    public String currency;
    public String orderId;

    public AdjustEvent(String eventToken) {
        this.eventToken = eventToken;
    }

    public void addPartnerParameter(String key, String value) {
        partnerParameters.put(key, value);
    }

    public void setRevenue(double revenue, String currency) {
        this.revenue = revenue;
        this.currency = currency;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
