/*
 * Sends ad lifecycle reports (dismiss, reward, play, show and click) through the shared AdReporter
 * instance. Each public static method fills a new TreeJumpedRectangular_2 request with the same
 * four caller values and tags it with a fixed action string. It then hands the request to
 * sendEncrypted, together with the same ModesFailureAssociated constant and a completion listener.
 * The methods share no state and can be called in any order. They return nothing, so the outcome
 * of a send is seen only inside the listener.
 */
package com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute;

import android.content.Context;

import androidx.annotation.NonNull;

import com.telsavio.telsavio.NowLegacyContained.OnCompleteListener;
import com.telsavio.telsavio.NowLegacyContained.Task;
import com.telsavio.telsavio.WeakProtectVertically.AdReporter;
import com.telsavio.telsavio.WeakProtectVertically.HooksRotorsCentimeter.TreeJumpedRectangular_2;

public class AdActionReporter {
    /**
     * dismiss
     */
    public static void reportDismiss(Context context, String adSessionId, String objectId, String scene, String eventName) {
        // A new request object per call keeps reports made at the same time from overwriting one
        // another's fields.
        TreeJumpedRectangular_2 systemRequest = new TreeJumpedRectangular_2();
        // adSessionId, objectId, scene and eventName go into the same four fields in all five
        // methods, so a change to this mapping has to be repeated in each one.
        systemRequest.EndPolishNecessary = adSessionId;
        systemRequest.MostPendingPresence = objectId;
        systemRequest.EndsNumbersRational = scene;
        systemRequest.AdoptAscentDownloaded = eventName;
        // This literal is the only thing that tells a dismiss report apart from the other four,
        // which use "reward", "play", "show" and "click".
        systemRequest.FlushWritingSeventeen = "dismiss";
        // The fully qualified name is needed because the imported TreeJumpedRectangular_2 is a
        // different class from the one in PairLinkingKilobytes that holds ModesFailureAssociated.
        AdReporter.getInstance().sendEncrypted(context, com.telsavio.telsavio.WeakProtectVertically.PairLinkingKilobytes.TreeJumpedRectangular_2.ModesFailureAssociated, systemRequest, new OnCompleteListener<Boolean>() {
            @Override
            public void onComplete(@NonNull Task<Boolean> task) {
                task.isSuccessful();
            }
        });
    }


    /**
     * reward
     */
    public static void reportReward(Context context, String adSessionId, String objectId, String scene, String eventName) {
        TreeJumpedRectangular_2 systemRequest = new TreeJumpedRectangular_2();
        systemRequest.EndPolishNecessary = adSessionId;
        systemRequest.MostPendingPresence = objectId;
        systemRequest.EndsNumbersRational = scene;
        systemRequest.AdoptAscentDownloaded = eventName;
        // Marks the request as a reward report; apart from this string it is built exactly like
        // the dismiss report.
        systemRequest.FlushWritingSeventeen = "reward";
        AdReporter.getInstance().sendEncrypted(context, com.telsavio.telsavio.WeakProtectVertically.PairLinkingKilobytes.TreeJumpedRectangular_2.ModesFailureAssociated, systemRequest, new OnCompleteListener<Boolean>() {
            @Override
            public void onComplete(@NonNull Task<Boolean> task) {
                task.isSuccessful();
            }
        });
    }


    /**
     * play
     */
    public static void reportPlay(Context context, String adSessionId, String objectId, String scene, String eventName) {
        TreeJumpedRectangular_2 systemRequest = new TreeJumpedRectangular_2();
        systemRequest.EndPolishNecessary = adSessionId;
        systemRequest.MostPendingPresence = objectId;
        systemRequest.EndsNumbersRational = scene;
        systemRequest.AdoptAscentDownloaded = eventName;
        // The "play" tag is the only difference from the other report methods.
        systemRequest.FlushWritingSeventeen = "play";
        AdReporter.getInstance().sendEncrypted(context, com.telsavio.telsavio.WeakProtectVertically.PairLinkingKilobytes.TreeJumpedRectangular_2.ModesFailureAssociated, systemRequest, new OnCompleteListener<Boolean>() {
            @Override
            public void onComplete(@NonNull Task<Boolean> task) {
                task.isSuccessful();
            }
        });
    }

    /**
     * 广告展示打点
     */
    public static void reportShow(Context context, String adSessionId, String objectId, String scene, String eventName) {
        TreeJumpedRectangular_2 systemRequest = new TreeJumpedRectangular_2();
        systemRequest.EndPolishNecessary = adSessionId;
        systemRequest.MostPendingPresence = objectId;
        systemRequest.EndsNumbersRational = scene;
        systemRequest.AdoptAscentDownloaded = eventName;
        // Show reports use the same ModesFailureAssociated constant as the other actions, so the
        // receiver tells them apart only by this field.
        systemRequest.FlushWritingSeventeen = "show";
        AdReporter.getInstance().sendEncrypted(context, com.telsavio.telsavio.WeakProtectVertically.PairLinkingKilobytes.TreeJumpedRectangular_2.ModesFailureAssociated, systemRequest, new OnCompleteListener<Boolean>() {
            @Override
            public void onComplete(@NonNull Task<Boolean> task) {
                task.isSuccessful();
            }
        });
    }

    /**
     * 广告点击打点
     */
    public static void reportClick(Context context, String adSessionId, String objectId, String scene, String eventName) {
        TreeJumpedRectangular_2 systemRequest = new TreeJumpedRectangular_2();
        systemRequest.EndPolishNecessary = adSessionId;
        systemRequest.MostPendingPresence = objectId;
        systemRequest.EndsNumbersRational = scene;
        systemRequest.AdoptAscentDownloaded = eventName;
        // Click reports follow the same path, and no argument is checked first, so a null value is
        // stored in its field and sent as is.
        systemRequest.FlushWritingSeventeen = "click";
        AdReporter.getInstance().sendEncrypted(context, com.telsavio.telsavio.WeakProtectVertically.PairLinkingKilobytes.TreeJumpedRectangular_2.ModesFailureAssociated, systemRequest, new OnCompleteListener<Boolean>() {
            @Override
            public void onComplete(@NonNull Task<Boolean> task) {
                task.isSuccessful();
            }
        });
    }
}
