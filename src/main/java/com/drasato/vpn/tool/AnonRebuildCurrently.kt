/*
 * Asks Google Play to show its in-app review dialog over a live activity, then reports the
 * outcome: 1 when the review flow completes successfully, 0 when requesting or launching it fails.
 * Both steps are asynchronous: the review info is requested first, and only if that succeeds is
 * the flow launched. Each step reports through its own completion listener.
 */
package com.drasato.vpn.tool

import android.app.Activity
import com.google.android.play.core.review.ReviewManagerFactory
import com.drasato.vpn.common.report.biz.InAppReviewReportUtils
import com.bribeza.base.app.BaseApplication

class AnonRebuildCurrently {
    companion object {

        fun requestReview(activity: Activity?) {
            // A finishing or destroyed activity cannot host the review dialog, so nothing is
            // requested or reported.
            if (activity == null || activity.isFinishing || activity.isDestroyed) {
                return
            }
            try {
                val manager = ReviewManagerFactory.create(BaseApplication.appContext)
                val request = manager.requestReviewFlow()
                request.addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        // We got the ReviewInfo object
                        val reviewInfo = task.result
                        // The flow needs the ReviewInfo from the first task, so it can only be
                        // launched inside that task's listener.
                        val flow = manager.launchReviewFlow(activity, reviewInfo)
                        flow.addOnCompleteListener { flowTask ->
                            if (flowTask.isSuccessful) {
                                // Report whether the review flow completed successfully.
                                InAppReviewReportUtils.reportInAppReview(BaseApplication.appContext, 1)
                            } else {
                                InAppReviewReportUtils.reportInAppReview(BaseApplication.appContext, 0)
                            }
                        }
                    } else {
                        // There was some problem, continue regardless of the result.
                        InAppReviewReportUtils.reportInAppReview(BaseApplication.appContext, 0)
                    }
                }

            } catch (e: Exception) {
                // Exceptions thrown while setting up the requests are only printed; task failures
                // arrive through the listeners instead.
                e.printStackTrace()
            }
        }
    }
}
