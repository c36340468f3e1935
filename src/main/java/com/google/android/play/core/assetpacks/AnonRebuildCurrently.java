/*
 * Declares two methods that each take a service object, and a() returning PribeZo_2.
 */
package com.google.android.play.core.assetpacks;

public interface AnonRebuildCurrently {
    void TreeJumpedRectangular(ExtractionForegroundService service);
    void BloodCountryCervical(AssetPackExtractionService service);
    PribeZo_2 a();
}
