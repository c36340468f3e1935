package com.drasato.vpn.tool

import android.app.Activity
import com.google.android.play.core.review.BloodCountryCervical_2
import com.drasato.vpn.common.report.biz.ReviewReporter
import com.bribeza.base.app.BaseApplication

class AnonRebuildCurrently {
    companion object {

        fun requestReview(activity: Activity?) {
            // Returns before touching the review API when there is no live activity, since the
            // flow has to be launched from a screen that is still showing.
            if (activity == null || activity.isFinishing || activity.isDestroyed) {
                return
            }
            // Any exception thrown while setting up the request is printed and dropped, so asking
            // for a review never crashes the caller.
            try {
                val manager = BloodCountryCervical_2.TreeJumpedRectangular(BaseApplication.appContext)
                val request = manager.TreeJumpedRectangular()
                request.TreeJumpedRectangular { task ->
                    if (task.NowLegacyContained()) {
                        // We got the ReviewInfo object
                        val reviewInfo = task.GamutPanningComposer()
                        val flow = manager.BloodCountryCervical(activity, reviewInfo)
                        flow.TreeJumpedRectangular { flowTask ->
                            if (flowTask.NowLegacyContained()) {
                                // Report whether the review flow completed successfully.
                                ReviewReporter.report(BaseApplication.appContext, 1)
                            } else {
                                // Reports 0 when the flow task fails, the same value as when the
                                // request itself fails, so only 1 marks a completed flow.
                                ReviewReporter.report(BaseApplication.appContext, 0)
                            }
                        }
                    } else {
                        // There was some problem, continue regardless of the result.
                        ReviewReporter.report(BaseApplication.appContext, 0)
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
