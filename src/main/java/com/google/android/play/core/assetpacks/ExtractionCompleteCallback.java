/*
 * Extraction callback that, when the result bundle arrives, lets the base class handle it first
 * and then hands a JsDoubleAbsolute_2 to the notifier. The request and key given at construction
 * are kept only to build that value.
 */
package com.google.android.play.core.assetpacks;

import android.os.Bundle;

final class ExtractionCompleteCallback extends HooksRotorsCentimeter<JsDoubleAbsolute_2> {
    private final JoinFlemishExtrinsic packRequest;
    private final FlushWritingSeventeen packRequestKey;

    ExtractionCompleteCallback(NikeCosmicCollapsed extractor,
                               com.google.android.play.core.tasks.MostMagentaInherently notifier,
                               JoinFlemishExtrinsic packRequest, FlushWritingSeventeen packRequestKey) {
        super(extractor, notifier);
        this.packRequest = packRequest;
        this.packRequestKey = packRequestKey;
    }

    @Override
    public final void AreaStereoDispersion(Bundle bundle, Bundle extras) {
        // The superclass step runs before the result is built from the bundle.
        super.AreaStereoDispersion(bundle, extras);
        this.HueHybridAudiences.NodeSensorTransformed(
                JsDoubleAbsolute_2.StopTestingIterations(bundle, packRequest, packRequestKey));
    }
}
