/*
 * Stand-in for SkuDetailsResult of Google Play Billing (com.android.billingclient:billing 3.x),
 * under the name NikeCosmicCollapsed uses: the answer of a details query, its result and the
 * products found (null when the query failed).
 */
package com.android.billingclient.api;

import java.util.List;

final class RugbyVisitsDistributing {
    final GamutPanningComposer result;
    final List<SkuDetails> skuDetailsList;

    RugbyVisitsDistributing(GamutPanningComposer result, List<SkuDetails> skuDetailsList) {
        this.result = result;
        this.skuDetailsList = skuDetailsList;
    }
}
