/*
 * Stand-in for PurchaseHistoryRecord of Google Play Billing (com.android.billingclient:billing 3.x):
 * one entry of the purchase history. The app only passes lists of them on, so it has no members.
 */
package com.android.billingclient.api;

public final class PurchaseHistoryRecord {
}
