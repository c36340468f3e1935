/*
 * Success listener that forwards every completion to the extractor's j() without using the
 * result's contents.
 */
package com.google.android.play.core.assetpacks;

final class ExtractionSuccessListener implements com.google.android.play.core.tasks.PribeZo_2 {
    private final NikeCosmicCollapsed extractor;

    ExtractionSuccessListener(NikeCosmicCollapsed extractor) {
        this.extractor = extractor;
    }

    @Override
    public final void onSuccess(Object result) {
        NikeCosmicCollapsed target = extractor;
        // Throws ClassCastException if the result is neither a JsDoubleAbsolute_2 nor null.
        JsDoubleAbsolute_2 extractionResult = (JsDoubleAbsolute_2) result;
        target.j();
    }
}
