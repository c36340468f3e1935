/*
 * Chooses which profile to connect to and keeps a score cache keyed by formatted address.
 * testConnections runs ServerPinger.averageScore for every profile in parallel, sets each
 * profile's score and then caches all the scores. selectBestProfile drops profiles with an
 * unsupported mode or method and groups the rest by weight, highest first. It returns the best
 * positively scored profile from the first group that has one. If no profile scores above zero, it
 * picks a random profile from the highest-weight group. The chosen profile is persisted through
 * MMKVStore.
 */
package com.github.shadowsocks.ModesFailureAssociated;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.github.shadowsocks.Logger;
import com.github.shadowsocks.ThreadPool;
import com.github.shadowsocks.ModesFailureAssociated.JsDoubleAbsolute.ServerPinger;
import PribeZo.JsDoubleAbsolute.TreeJumpedRectangular.BloodCountryCervical_2;
import com.github.shadowsocks.database.Profile;
import com.github.shadowsocks.database.SsEncMethod;
import com.github.shadowsocks.database.SsMode;
import com.github.shadowsocks.preference.MMKVStore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;

import org.jetbrains.annotations.NotNull;

public class ServerSelector {

    /**
     * Profile weights must lie in 0..99; any other weight indexes weightMap out of bounds and
     * throws.
     */
    private static final int WEIGHT_LEVELS;
    private static final String TAG;
    /**
     * Shared by every caller and thread; the concurrent map allows caching from one thread while
     * another reads.
     */
    private static Map<String, Long> scoreCache = new ConcurrentHashMap<>();
    public static final int MAX_TEST_COUNT = 2000;

    static {
        WEIGHT_LEVELS = 100;
        TAG = ServerSelector.class.getSimpleName();
    }

    /**
     *    select the best server among the servers in the list
     */
    @Nullable
    public static Profile selectBestProfile(final List<Profile> profiles) {
        if (profiles == null || profiles.size() <=0) {
            return null;
        }
        // sort profiles by their natural order
        Collections.sort(profiles);
        // remove unsupported mode and method
        removeUnsupported(profiles);
        // Counts profiles per weight; weights 5, 5 and 9 give weightMap[9] = 1 and weightMap[5] =
        // 2.
        final int[] weightMap = new int[WEIGHT_LEVELS];
        for (Profile p : profiles) {
            weightMap[p.getWeight()]++;
        }
        List<Profile> sortingList = null;
        // Walks weights from highest to lowest. The first non-empty group is kept as the fallback
        // for the random pick.
        for (int i = WEIGHT_LEVELS - 1; i >= 0; --i) {
            if (weightMap[i] <= 0) {
                continue;
            }
            List<Profile> list = new ArrayList<>(weightMap[i]);
            for (Profile p : profiles) {
                if(p.getWeight() == i) {
                    list.add(p);
                }
            }
            if (sortingList == null) {
                sortingList = list;
            }
            // Returns, and records, a profile only if the group's top score is positive; otherwise
            // the next lower weight is tried.
            final Profile pick = pickTopScored(list);
            if (null != pick) {
                return pick;
            }
        }
        // Still null only when removeUnsupported removed every profile.
        if (sortingList == null) {
            return null;
        }
        // no profile has a positive score, pick a random profile of the highest weight
        int randIndex = 0;
        // With three fallback profiles, nextInt(3) picks index 0, 1 or 2; a single profile is used
        // without drawing.
        if (sortingList.size() > 1) {
            Random rand = new Random();
            randIndex = rand.nextInt(sortingList.size());
        }
        return recordBestServer(sortingList.get(randIndex));
    }

    /**
     *    record the best server in preference
     */
    @NonNull
    private static Profile recordBestServer(@NotNull final Profile bestProfile) {
        Logger.debug(TAG, "final best server, url = "
                + bestProfile.getFormattedAddress() + ", country = "  + bestProfile.getIsoCode()
                + ", score = " + bestProfile.getScore() + ", weight = " + bestProfile.getWeight()
                + ", gip = " + bestProfile.getGip());
        // Host, port, ISO code, group id and gip of the chosen profile are each passed to
        // MMKVStore.
        MMKVStore.TreeJumpedRectangular.ButEffortComplexity(bestProfile.getHost());
        MMKVStore.TreeJumpedRectangular.PinchBinaryApplicable(bestProfile.getRemotePort());
        MMKVStore.TreeJumpedRectangular.BytesMotionEvaluation(bestProfile.getIsoCode());
        MMKVStore.TreeJumpedRectangular.FinDisposeVolatile(bestProfile.getGroupId());
        // save the gip selected by the best server
        MMKVStore.TreeJumpedRectangular.NeedTransitSelection(bestProfile.getGip());
        return bestProfile;
    }

    /**
     *   get score of the given address from the cached score
     */
    public static long getCachedScore(String addr) {
        Long score = scoreCache.get(addr);
        // An address never cached reads as 0, the same as a measured zero score.
        return score == null ? 0 : score;
    }

    /**
     *    cache score to cached score
     */
    public static void cacheScore(String addr, long score) {
        scoreCache.put(addr, score);
    }

    /**
     *    pick the top scored item
     */
    @Nullable
    private static Profile pickTopScored(final List<Profile> profiles) {
        // Sorts the group in place by descending score; Collections.sort is stable, so equal
        // scores keep their earlier order.
        Collections.sort(profiles, (lhs, rhs) -> Long.valueOf(rhs.getScore()).compareTo(Long.valueOf(lhs.getScore())));
        // The list cannot be empty, because selectBestProfile builds it only for weights with a
        // non-zero count.
        Profile profile = profiles.get(0);
        if (profile != null && profile.getScore() > 0) {
            return recordBestServer(profile);
        }
        return null;
    }

    /**
     *     remove unsupported mode and method from profiles
     * @param profiles  all the profiles
     */
    private static void removeUnsupported(@NonNull final List<Profile> profiles) {
        // remove unsupported mode && method
        List<SsMode> supportedModes = Arrays.asList(SsMode.values());
        List<String> strSupportedModes = new ArrayList<>();
        for (SsMode e : supportedModes) {
            strSupportedModes.add(e.getMode());
        }
        List<SsEncMethod> supportedMethods = Arrays.asList(SsEncMethod.values());
        List<String> strSupportedMethods = new ArrayList<>();
        for (SsEncMethod e : supportedMethods) {
            strSupportedMethods.add(e.getMethod());
        }
        Iterator<Profile> iterator = profiles.iterator();
        while (iterator.hasNext()) {
            Profile profile = iterator.next();
            if (!strSupportedModes.contains(profile.getMode())) {
                iterator.remove();
            } else if (!strSupportedMethods.contains(profile.getMethod())) {
                iterator.remove();
            }
        }
    }


    /**
     *    clear the servers cached score
     */
    public static void clearScores() {
        scoreCache.clear();
    }

    /**
     *    do connection test, and store the score in the cached score
     */
    @Nullable
    @WorkerThread
    public static void testConnections(final Context context, final List<Profile> list) {
        // A null context or an empty list returns at once, leaving the scores and the cache
        // unchanged.
        if (context == null || list == null || list.size() <= 0) {
            return;
        }
        final long beginTime = System.currentTimeMillis();
        final int testSize = list.size();
        // One count per profile; both callbacks count down, so the wait ends once every profile
        // has reported.
        final CountDownLatch latch = new CountDownLatch(testSize);
        Logger.debug(TAG, "connection test size " + testSize);
        for (int i = 0; i < testSize; ++i) {
            final Profile profileToTest = list.get(i);
            ThreadPool.getExecutor().TreeJumpedRectangular(new Callable<Long>() {
                @Override
                public Long call() throws Exception {
                    return ServerPinger.averageScore(context, profileToTest);
                }
            }, new BloodCountryCervical_2<Long>() {
                @Override
                public void onSuccess(Long score) {
                    // On failure the profile keeps its previous score, and that old value is what
                    // gets cached below.
                    profileToTest.setScore(score);
                    latch.countDown();
                }

                @Override
                public void PribeZo(Throwable error) {
                    error.printStackTrace();
                    latch.countDown();
                }
            });
        }
        try {
            latch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
            Thread.currentThread().interrupt();
            // On interrupt the method returns before caching, so the cache is not updated even if
            // some profile scores have already changed.
            return;
        }
        // cache the score of profiles
        for (Profile profile : list) {
            // Scores are keyed by getFormattedAddress, so lookups through getCachedScore must use
            // that same form.
            ServerSelector.cacheScore(profile.getFormattedAddress(), profile.getScore());
        }
        final long endTime = System.currentTimeMillis();
        Logger.debug(TAG, "connection test cost time is " + (endTime - beginTime));
    }

}
