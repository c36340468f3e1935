/*
 * Runs the credit reward video flow as a process-wide singleton: callers register config and
 * reward listeners, then trigger a config fetch or a reward report. Each trigger posts its server
 * request with an empty callback. Separately, it schedules a delayed task on the calling thread's
 * Looper that builds a locally generated result and hands it to every registered listener of that
 * kind. Fetching the config also stores an absolute next-play timestamp in CacheManager, which the
 * remaining-seconds and can-play checks read back. Listener lists start null and are created on
 * first registration, so removal and notification before then do nothing.
 */
package com.drasato.vpn.common.GamutPanningComposer;

import android.content.Context;
import android.os.Handler;

import androidx.annotation.NonNull;

import com.bribeza.base.network.RequestManager;
import com.drasato.vpn.common.gottime.server.CreditRewardVideoRequest;
import com.bribeza.base.BloodCountryCervical.CacheManager;
import com.bribeza.base.GamutPanningComposer.JsDoubleAbsolute_2;
import com.bribeza.base.network.BaseRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class BloodCountryCervical_2 {

    /**
     * Default delay in milliseconds (2000) for the config callback when the caller passes zero or
     * a negative delay.
     */
    public static final long TreeJumpedRectangular = 2 * 1000;
    public static final long BloodCountryCervical = 5 * 1000;
    private static final long SECOND_MILLIS = 1000;
    /**
     * Created lazily by PairLinkingKilobytes; the same listener added twice is notified twice, and
     * each removal drops only one occurrence.
     */
    private List<com.bribeza.base.GamutPanningComposer.TreeJumpedRectangular_2<com.drasato.vpn.common.gottime.server.RewardConfig>> configListeners = null;
    private List<com.bribeza.base.GamutPanningComposer.TreeJumpedRectangular_2<com.drasato.vpn.common.gottime.server.VideoRewardStatus>> rewardListeners = null;

    private BloodCountryCervical_2() {
    }

    /**
     * Iterates the list directly, so a listener must not register or unregister reward listeners
     * from inside its callback, or the ArrayList iterator throws ConcurrentModificationException.
     */
    private void notifyRewardListeners(JsDoubleAbsolute_2<com.drasato.vpn.common.gottime.server.VideoRewardStatus> task) {
        if (rewardListeners == null) {
            return;
        }
        for (com.bribeza.base.GamutPanningComposer.TreeJumpedRectangular_2<com.drasato.vpn.common.gottime.server.VideoRewardStatus> listener : rewardListeners) {
            listener.TreeJumpedRectangular(task);
        }
    }

    /**
     * set next play time
     */
    private void setNextPlayTime(long nextPlaySec) {
        // Converts seconds to an absolute wall-clock time in milliseconds; for example, 40 seconds
        // at now = 1,000,000 stores 1,040,000.
        long nextTime = System.currentTimeMillis() + nextPlaySec * 1000;
        CacheManager.put(TreeJumpedRectangular_2.TreeJumpedRectangular, nextTime);
    }

    // random value in [min, max], scaled by 10
    private long randomStepInRange(long min, long max) {
        // nextInt(max - min + 1) yields 0..max-min, and adding min shifts it to min..max; for min
        // 3, max 10 that is nextInt(8), giving 3..10 and a returned 30..100. The range must be
        // non-empty and fit in an int, or nextInt throws.
        long randomValue = new Random().nextInt((int) (max - min + 1)) + min;
        return randomValue * 10;
    }

    /**
     * Returns the single instance, which the holder class creates on first access.
     */
    public static BloodCountryCervical_2 JsDoubleAbsolute() {
        return InstanceHolder.INSTANCE;
    }

    private void notifyConfigListeners(JsDoubleAbsolute_2<com.drasato.vpn.common.gottime.server.RewardConfig> task) {
        if (configListeners == null) return;
        for (com.bribeza.base.GamutPanningComposer.TreeJumpedRectangular_2<com.drasato.vpn.common.gottime.server.RewardConfig> listener : configListeners) {
            listener.TreeJumpedRectangular(task);
        }
    }

    public long AnonRebuildCurrently() {
        // When the cache hands back the fallback, that fallback is the current time, so the result
        // below comes out as zero and the video counts as playable.
        long nextPlayTs = CacheManager.getLong(TreeJumpedRectangular_2.TreeJumpedRectangular,
                System.currentTimeMillis());
        // Integer division truncates toward zero, so 1.9 seconds left reports 1, and a time
        // already past reports zero or a negative count.
        return (nextPlayTs - System.currentTimeMillis()) / 1000;
    }

    public void HooksRotorsCentimeter(com.bribeza.base.GamutPanningComposer.TreeJumpedRectangular_2<com.drasato.vpn.common.gottime.server.VideoRewardStatus> listener) {
        if (rewardListeners == null) {
            rewardListeners = new ArrayList<>();
        }
        rewardListeners.add(listener);
    }

    /**
     * send the reward request and report a reward result to the listeners after a delay
     */
    public void ModesFailureAssociated(Context context, boolean done, long callbackDelayMillis) {
        // Zero or negative delays fall back to 3000 milliseconds.
        long delay = callbackDelayMillis <= 0 ? 3000 : callbackDelayMillis;
        CreditRewardVideoRequest request = new CreditRewardVideoRequest();
        request.setDone(done);
        // Handler() binds to the calling thread's Looper, so this must be called from a thread
        // that has one, and listeners then run on that same thread.
        new Handler()
                .postDelayed(
                        new Runnable() {
                            @Override
                            public void run() {
                                JsDoubleAbsolute_2<com.drasato.vpn.common.gottime.server.VideoRewardStatus> result =
                                        new com.bribeza.base.network.JsDoubleAbsolute_2<>();
                                // A finished video draws from 5..15 and an unfinished one from
                                // 2..5, so the reward point becomes 50..150 or 20..50 after the
                                // scaling by 10.
                                long nextTime = randomStepInRange(done ? 5 : 2, done ? 15 : 5);
                                com.drasato.vpn.common.gottime.server.VideoRewardStatus reward =
                                        new com.drasato.vpn.common.gottime.server.VideoRewardStatus();
                                reward.setRewardPoint(nextTime);
                                reward.setVideoFinish(done);
                                result.JsDoubleAbsolute(reward);
                                // Passes 0 to NodeSensorTransformed on the result, as the config
                                // callback does too.
                                result.NodeSensorTransformed(0);
                                notifyRewardListeners(result);
                            }
                        }, delay);
        // the server response is ignored; listeners are notified from the delayed task above
        RequestManager
                .getInstance().post(com.drasato.vpn.common.JsDoubleAbsolute.PribeZo_2.FlushWritingSeventeen,
                request, com.drasato.vpn.common.gottime.server.VideoRewardStatus.class,
                new com.bribeza.base.GamutPanningComposer.TreeJumpedRectangular_2<com.drasato.vpn.common.gottime.server.VideoRewardStatus>() {
                    @Override
                    public void TreeJumpedRectangular(@NonNull JsDoubleAbsolute_2<com.drasato.vpn.common.gottime.server.VideoRewardStatus> task) {
                    }
                });
    }


    /**
     * Removes the first matching config listener; before any registration the list is null and
     * this returns without effect.
     */
    public void MostMagentaInherently(com.bribeza.base.GamutPanningComposer.TreeJumpedRectangular_2<com.drasato.vpn.common.gottime.server.RewardConfig> listener) {
        if (configListeners == null) {
            return;
        }
        configListeners.remove(listener);
    }

    public void NeedTransitSelection(com.bribeza.base.GamutPanningComposer.TreeJumpedRectangular_2<com.drasato.vpn.common.gottime.server.VideoRewardStatus> listener) {
        if (rewardListeners == null) {
            return;
        }
        rewardListeners.remove(listener);
    }

    public void NodeSensorTransformed(Context context, long callbackDelayMillis) {
        // Uses the 2000-millisecond default when the delay is zero or negative.
        long delay = callbackDelayMillis <= 0 ? TreeJumpedRectangular : callbackDelayMillis;
        new Handler()
                .postDelayed(
                        new Runnable() {
                            @Override
                            public void run() {
                                JsDoubleAbsolute_2<com.drasato.vpn.common.gottime.server.RewardConfig> result =
                                        new com.bribeza.base.network.JsDoubleAbsolute_2<>();
                                long nextTime = randomStepInRange(3, 10);
                                // Stores now + nextTime seconds as the next play time, the same
                                // random nextTime sent to listeners.
                                setNextPlayTime(nextTime);
                                com.drasato.vpn.common.gottime.server.RewardConfig config =
                                        new com.drasato.vpn.common.gottime.server.RewardConfig();
                                config.setNextAfter(nextTime);
                                // The reward point and multiple are fixed at 10 and 2; only the
                                // wait varies.
                                config.setRewardPoint(10);
                                config.setMultiple(2);
                                result.JsDoubleAbsolute(config);
                                result.NodeSensorTransformed(0);
                                notifyConfigListeners(result);
                            }
                        }, delay);
        // the server response is ignored; listeners are notified from the delayed task above
        RequestManager
                .getInstance().post(com.drasato.vpn.common.JsDoubleAbsolute.PribeZo_2.MostPendingPresence,
                new BaseRequest(),
                com.drasato.vpn.common.gottime.server.RewardConfig.class,
                new com.bribeza.base.GamutPanningComposer.TreeJumpedRectangular_2<com.drasato.vpn.common.gottime.server.RewardConfig>() {
                    @Override
                    public void TreeJumpedRectangular(@NonNull JsDoubleAbsolute_2<com.drasato.vpn.common.gottime.server.RewardConfig> task) {
                    }
                });
    }

    public void PairLinkingKilobytes(com.bribeza.base.GamutPanningComposer.TreeJumpedRectangular_2<com.drasato.vpn.common.gottime.server.RewardConfig> listener) {
        if (configListeners == null) {
            configListeners = new ArrayList<>();
        }
        configListeners.add(listener);
    }

    /**
     * whether the next credit reward video can be played now
     */
    public boolean WeakProtectVertically() {
        // Playable once the stored next-play time is reached, or when none is stored; each config
        // callback moves that time 30 to 100 seconds ahead.
        return AnonRebuildCurrently() <= 0;
    }

    private static class InstanceHolder {
        private static final BloodCountryCervical_2 INSTANCE = new BloodCountryCervical_2();
    }
}
