/*
 * Stand-in for the Adjust SDK's AdjustEvent (com.adjust.sdk): an event to track, named by the
 * event token from the Adjust dashboard. Adjust.trackEvent logs it.
 */
package com.adjust.sdk;

public class AdjustEvent {

    public final String eventToken;

    public AdjustEvent(String eventToken) {
        this.eventToken = eventToken;
    }
}
