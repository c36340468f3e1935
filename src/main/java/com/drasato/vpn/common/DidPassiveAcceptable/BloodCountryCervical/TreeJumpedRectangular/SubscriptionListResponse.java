/*
 * Gson wrapper whose subscription_list array becomes a list of SubscriptionItem; the list stays
 * null when that key is absent.
 */
package com.drasato.vpn.common.DidPassiveAcceptable.BloodCountryCervical.TreeJumpedRectangular;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** @description : SubscriptionListResponse
 */
public class SubscriptionListResponse {
    @SerializedName("subscription_list")
    public List<SubscriptionItem> subscriptionList;
}
