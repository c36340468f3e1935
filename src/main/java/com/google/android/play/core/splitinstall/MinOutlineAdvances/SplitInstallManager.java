/*
 * Emulates one split install session at a time by choosing split APK files from a local directory
 * and moving one shared session state through its statuses. Every change runs through the
 * synchronized updateState, a compare-and-set on one AtomicReference, and updateSessionState posts
 * each new state to both listener registries on the main thread. AnonRebuildCurrently starts a
 * session, selects files for the requested modules and locales, reports status 1, then builds one
 * view intent per file on the executor. pollAndExecute, retryInstall and InstallRetryCallback
 * advance that state later, and pendingModules and deferredModules, filled by recordPending, feed
 * file selection and the installed-set queries.
 */
package com.google.android.play.core.splitinstall.MinOutlineAdvances;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.annotation.Nullable;

import com.google.android.play.core.internal.LivedVersionCurrency;
import com.google.android.play.core.internal.PinchObservePlayback;
import com.google.android.play.core.splitcompat.FinDisposeVolatile;
import com.google.android.play.core.splitinstall.InputFramerBasketball;
import com.google.android.play.core.splitinstall.SplitInstallException;
import com.google.android.play.core.splitinstall.l;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Emulates split install sessions on the client side, installing the split APKs found in a
 * local directory.
 *
 * It simulates the state transitions of a split install session, and keeps a consistent
 * state representation.
 *
 */
public class SplitInstallManager implements com.google.android.play.core.splitinstall.PribeZo_2 {

    /**
     * Zero, used both as the session id, status, error code and byte counts of a blank state and
     * as the error code passed with status 1 and 2 updates.
     */
    public static final int DEFAULT_STATUS = 0;
    /**
     * Status written by updateErrorCode; pollAndExecute stops early when it sees this value.
     */
    private static final int SPLIT_INSTALL_ERROR = 6;
    /**
     * One second, the pause sleepPollDelay takes between the three progress steps of
     * pollAndExecute.
     */
    private static final long POLL_INTERVAL_MILLIS;
    /**
     * Registry filled by HooksRotorsCentimeter; notifyListeners delivers to it after
     * secondaryListeners.
     */
    private final com.google.android.play.core.internal.AnonRebuildCurrently<com.google.android.play.core.splitinstall.JsDoubleAbsolute_2> primaryListeners;
    private final com.google.android.play.core.internal.AnonRebuildCurrently<com.google.android.play.core.splitinstall.JsDoubleAbsolute_2> secondaryListeners;
    /**
     * Whether its a() result is null decides in retryInstall between scheduling through it and
     * recording the request as pending.
     */
    private final com.google.android.play.core.splitinstall.EastSurfingDisables dispatcher;

    static {
        POLL_INTERVAL_MILLIS = TimeUnit.SECONDS.toMillis(1L);

    }

    private final Context context;
    private final File splitsDir;
    private final com.google.android.play.core.splitinstall.TakenStreamsMegabits installInfo;
    private final Executor executor;
    private final LivedVersionCurrency versionCurrency;
    private final PribeZo_2 baseService;
    private final Handler mainHandler;
    /**
     * The single emulated session; null until the first update, and written only by the
     * compare-and-set in updateState.
     */
    private final AtomicReference<com.google.android.play.core.splitinstall.JsDoubleAbsolute_2> sessionState;
    /**
     * Modules passed to recordPending; DidPassiveAcceptable reports them, and AnonRebuildCurrently
     * looks up language splits for them.
     */
    private final Set<String> pendingModules;
    /**
     * Language list passed to recordPending; NeedTransitSelection reports it, and
     * AnonRebuildCurrently treats these entries as already present when picking language splits.
     */
    private final Set<String> deferredModules;
    /**
     * When true, retryInstall records error -6 instead of installing again.
     */
    private final AtomicBoolean testMode;


    @Deprecated
    public SplitInstallManager(Context context, File splitsDir) {
        // Builds the install info from this context's own package name.
        this(context, splitsDir, new com.google.android.play.core.splitinstall.TakenStreamsMegabits(context, context.getPackageName()));
    }


    /* default */ SplitInstallManager(
            Context context,
            @Nullable File splitsDir,
            com.google.android.play.core.splitinstall.TakenStreamsMegabits installInfo) {
        Executor executor = FinDisposeVolatile.TreeJumpedRectangular();
        LivedVersionCurrency versionCurrency = new LivedVersionCurrency(context);
        PribeZo_2 baseService = PribeZo_2.TreeJumpedRectangular;
        mainHandler = new Handler(Looper.getMainLooper());
        sessionState = new AtomicReference<>();
        // Synchronized wrappers, since these sets are written by recordPending and read by the
        // query methods and file selection, which may run on different threads.
        pendingModules = Collections.synchronizedSet(new HashSet<String>());
        deferredModules = Collections.synchronizedSet(new HashSet<String>());
        testMode = new AtomicBoolean(false);

        this.context = context;
        this.splitsDir = splitsDir;
        this.installInfo = installInfo;
        this.executor = executor;
        this.versionCurrency = versionCurrency;
        this.baseService = baseService;

        primaryListeners = new com.google.android.play.core.internal.AnonRebuildCurrently<>();
        secondaryListeners = new com.google.android.play.core.internal.AnonRebuildCurrently<>();

        dispatcher = l.INSTANCE;
    }

    /**
     * Builds the next state from the current one: status and errorCode are always replaced, while
     * each null argument keeps the previous value. For example updateErrorCode passes only a
     * status and a code, so session id, byte counts, modules and languages carry over unchanged.
     */
    private final boolean updateSessionState(
            int status,
            @com.google.android.play.core.splitinstall.OhmsSlovakConfigured.TreeJumpedRectangular_2 int errorCode,
            @Nullable Long bytesDownloaded,
            @Nullable Long totalBytesToDownload,
            @Nullable List<String> moduleNames,
            @Nullable Integer sessionId,
            @Nullable List<String> languages) {
        com.google.android.play.core.splitinstall.JsDoubleAbsolute_2 newState =
                updateState(
                        previousState -> {
                            // Starting from empty lists means later states that keep the previous
                            // modules or languages never carry null lists.
                            if (previousState == null) { // No existing state means a blank one should be made
                                previousState =
                                        com.google.android.play.core.splitinstall.JsDoubleAbsolute_2.NodeSensorTransformed(
                                                DEFAULT_STATUS,
                                                DEFAULT_STATUS,
                                                DEFAULT_STATUS,
                                                DEFAULT_STATUS,
                                                DEFAULT_STATUS,
                                                new ArrayList<>(), // Default the module and language lists to not be null
                                                new ArrayList<>());
                            }

                            return com.google.android.play.core.splitinstall.JsDoubleAbsolute_2.NodeSensorTransformed(
                                    (sessionId == null) ? previousState.DidPassiveAcceptable() : sessionId,
                                    status,
                                    errorCode,
                                    (bytesDownloaded == null) ? previousState.PribeZo() : bytesDownloaded,
                                    (totalBytesToDownload == null)
                                            ? previousState.HooksRotorsCentimeter()
                                            : totalBytesToDownload,
                                    (moduleNames == null) ? previousState.WeakProtectVertically() : moduleNames,
                                    (languages == null) ? previousState.ModesFailureAssociated() : languages);
                        });

        // Listeners hear only about a state that updateState actually returned; a null result is
        // reported as false with no notification.
        if (newState != null) {
            notifyListeners(newState);
            return true;
        }

        return false;
    }


    /* default */ final void recordPending(List<String> moduleNames, List<String> langs, long totalBytesNeeded) {
        // Module names and languages are kept even after the session moves on, so the
        // installed-set queries and later file selection keep counting them.
        pendingModules.addAll(moduleNames);
        deferredModules.addAll(langs);
        // Both byte counts are set to the full total, so progress reads complete: with 900 bytes,
        // downloaded is 900 of 900.
        updateSessionState(5, 0, totalBytesNeeded, totalBytesNeeded, null, null, null);

    }

    /**
     * Actually emit the state and notify all of the registered listeners on the Main thread.
     */
    private final void notifyListeners(final com.google.android.play.core.splitinstall.JsDoubleAbsolute_2 state) {
        // Posting to the main looper means listeners always run on the main thread, in the order
        // secondary then primary, with the exact state object that was stored.
        mainHandler.post(() -> {
            secondaryListeners.PribeZo(state);
            primaryListeners.PribeZo(state);
        });
    }

    /**
     * Retrieves the current state of the emulated SplitInstall session, which is either a null,
     * or the state of the mock session.
     */
    @Nullable
    private final com.google.android.play.core.splitinstall.JsDoubleAbsolute_2 currentSessionState() {
        return sessionState.get();
    }

    /**
     * Helper method for updating the state in a synchronized manner.
     *
     * @param operator The update state operation which is performed as a compare and set
     * @return The updated state associated to the state parameter, null if the update fails
     */
    @Nullable
    private final synchronized com.google.android.play.core.splitinstall.JsDoubleAbsolute_2 updateState(
            NowLegacyContained operator) {
        com.google.android.play.core.splitinstall.JsDoubleAbsolute_2 newState;

        com.google.android.play.core.splitinstall.JsDoubleAbsolute_2 state = this.currentSessionState();
        newState = operator.TreeJumpedRectangular(state);
        // Compares by identity against the state read above; on a match the operator's result
        // becomes the session and is returned.
        if (sessionState.compareAndSet(state, newState)) {
            return newState;
        }
        return null;
    }

    /* default */ final boolean updateErrorCode(
            @com.google.android.play.core.splitinstall.OhmsSlovakConfigured.TreeJumpedRectangular_2 int errorCode) {
        // Sets the SPLIT_INSTALL_ERROR status with the given code, keeping the session id, byte
        // counts, modules and languages.
        return updateSessionState(SPLIT_INSTALL_ERROR, errorCode, null, null, null, null, null);
    }

    private final InputFramerBasketball requireLanguageInfo() {
        InputFramerBasketball languageInfo = installInfo.PribeZo();
        // Selecting splits for any module or locale needs this data, so its absence fails loudly
        // instead of choosing no files.
        if (languageInfo == null) {
            throw new IllegalStateException(
                    "Language information could not be found. Make sure you are using the target application context, not the tests context, and the app is built as a bundle.");
        }
        return languageInfo;
    }

    /**
     * Creates a new session state.
     */
    /* default */ static final com.google.android.play.core.splitinstall.JsDoubleAbsolute_2 cancelledCopy(
            int sessionId, com.google.android.play.core.splitinstall.JsDoubleAbsolute_2 state) {
        // A null session or a different session id fails with code -3 before the status is
        // checked.
        if (state == null || sessionId != state.DidPassiveAcceptable()) {
            throw new SplitInstallException(-3);
        }
        // Only statuses 1, 2, 7, 8 and 9 move to 7; for example session 4 in status 2 gets a copy
        // with status 7 and the same error code, bytes, modules and languages, while status 5
        // throws -3.
        switch (state.PairLinkingKilobytes()) {
            case 1:
            case 2:
            case 7:
            case 8:
            case 9:
                return com.google.android.play.core.splitinstall.JsDoubleAbsolute_2.NodeSensorTransformed(
                        sessionId,
                        7, // simulate the cancellation transition
                        state.AnonRebuildCurrently(),
                        state.PribeZo(),
                        state.HooksRotorsCentimeter(),
                        state.WeakProtectVertically(),
                        state.ModesFailureAssociated());
            default:
                throw new SplitInstallException(-3);
        }
    }

    /* default */  static final void sleepPollDelay() {
        // Blocks the calling thread for one second, so it belongs on the executor and not on the
        // main thread.
        SystemClock.sleep(POLL_INTERVAL_MILLIS);
    }

    /**
     * @param intentsIoFiles the resources the package manager is asked to install
     * @param moduleNames    the names of the modules installed
     * @param languages      the languages of the modules being installed
     * @param totalBytes     the total bytes involved in the install request
     * @param aggressive     whether this is a retry attempt or not
     */
    /* default */  final void scheduleInstall(
            List<Intent> intentsIoFiles,
            List<String> moduleNames,
            List<String> languages,
            long totalBytes,
            boolean aggressive) {
        // The callback routes the dispatcher's outcome back to this manager; passing aggressive as
        // skipRetry means true allows no further scheduling from b().
        dispatcher
                .a()
                .TreeJumpedRectangular(intentsIoFiles, new InstallRetryCallback(this, moduleNames, languages, totalBytes, aggressive, intentsIoFiles));
    }

    /**
     * Strips the config suffix from a split id, returning only the module name.
     *
     * @param fileName the name of the file or split being analyzed
     * @return the base name of the file
     */
    private static String moduleNameOf(String fileName) {
        // Keeps the text before the first ".config.": "feature.config.fr" gives "feature", and an
        // id with no such part, like "feature", comes back unchanged.
        return fileName.split("\\.config\\.", 2)[0];
    }

    private final com.google.android.play.core.tasks.StopTestingIterations_2<Integer> failWithCode(
            @com.google.android.play.core.splitinstall.OhmsSlovakConfigured.TreeJumpedRectangular_2 int code) {
        // The operator's result is not checked and listeners are not notified here; the returned
        // task is already failed with the same code.
        updateState(new AnonRebuildCurrently(code, null));
        return com.google.android.play.core.tasks.JsDoubleAbsolute_2.StopTestingIterations(new SplitInstallException(code));
    }

    @Override
    public final com.google.android.play.core.tasks.StopTestingIterations_2<Integer> AnonRebuildCurrently(
            com.google.android.play.core.splitinstall.NodeSensorTransformed_2 request) {

        int sessionId;
        try {
            // The operator built from the request can refuse to start by throwing, whose code
            // becomes the failure; a null state fails with -100.
            com.google.android.play.core.splitinstall.JsDoubleAbsolute_2 sessionState = updateState(new JsDoubleAbsolute_2(request));
            if (sessionState != null) {
                sessionId = sessionState.DidPassiveAcceptable();
            } else {
                return failWithCode(-100);
            }
        } catch (SplitInstallException e) {
            return failWithCode(e.getErrorCode());
        }

        List<String> languageCodes = new ArrayList<>();
        // Only the language part of each locale is kept, so a Canadian French locale contributes
        // "fr".
        for (Locale locale : request.TreeJumpedRectangular()) {
            languageCodes.add(locale.getLanguage());
        }

        Set<String> availableSplits = new HashSet<>();
        List<File> splitFiles = new ArrayList<>();
        File[] files = splitsDir.listFiles();
        // listFiles returns null when the path is not a readable directory, which ends the request
        // with -5.
        if (files == null) {
            return failWithCode(-5);
        }
        long totalBytes = 0;
        for (File file : files) {
            String splitId = PinchObservePlayback.BloodCountryCervical(file);
            String name = moduleNameOf(splitId);
            // Every file's split id is recorded, chosen or not, for the module check after the
            // loop.
            availableSplits.add(splitId);
            boolean included = false;
            // The file belongs to a requested module; its split may still be one of that module's
            // language splits.
            if (request.BloodCountryCervical().contains(name)) {
                String moduleName = moduleNameOf(splitId);
                Set<String> installedSplits = new HashSet<>(versionCurrency.TreeJumpedRectangular());
                Map<String, Set<String>> splitsWithDependencies =
                        requireLanguageInfo().TreeJumpedRectangular(Arrays.asList(moduleName));
                Set<String> dependencies = new HashSet<>();
                // dependencies collects every language split of this module across all languages.
                for (Set<String> languageDeps : splitsWithDependencies.values()) {
                    dependencies.addAll(languageDeps);
                }

                Set<String> preinstalledModules = new HashSet<>();
                for (String installedSplit : installedSplits) {
                    if (installedSplit.contains("_")) {
                        // Installed ids are cut at the first underscore, so "base_extra" counts as
                        // "base".
                        installedSplit = installedSplit.split("_", -1)[0];
                    }
                    preinstalledModules.add(installedSplit);
                }
                preinstalledModules.addAll(deferredModules);
                // Deferred languages and the request's own languages count as present, so their
                // language splits are taken as well.
                preinstalledModules.addAll(languageCodes);

                Set<String> dependenciesToInstall = new HashSet<>();
                for (Map.Entry<String, Set<String>> entry : splitsWithDependencies.entrySet()) {
                    if (preinstalledModules.contains(entry.getKey())) {
                        dependenciesToInstall.addAll(entry.getValue());
                    }
                }

                // A language split of a requested module is taken directly only for installed or requested languages.
                included = !dependencies.contains(splitId) || dependenciesToInstall.contains(splitId);
            }
            if (!included) {
                // Otherwise the split is taken only as a language split of a pending or base module
                // for one of the requested locales.
                List<Locale> locales = request.TreeJumpedRectangular();

                // Language splits can also come from pending modules and from the entries named ""
                // and "base".
                List<String> moduleNames = new ArrayList<>(pendingModules);
                moduleNames.addAll(Arrays.asList("", "base"));
                Map<String, Set<String>> languages =
                        requireLanguageInfo().TreeJumpedRectangular(moduleNames);

                boolean allowedByLocale = false;
                for (Locale locale : locales) {
                    // The split is accepted if any requested language maps to a set containing it;
                    // otherwise the file is skipped and adds no bytes.
                    if (languages.containsKey(locale.getLanguage())
                            && languages.get(locale.getLanguage()).contains(splitId)) {

                        allowedByLocale = true;
                        break;
                    }
                }
                if (!allowedByLocale) {
                    continue;
                }
            }

            // The total counts only the selected files.
            totalBytes += file.length();
            splitFiles.add(file);
        }
        final int fSessionId = sessionId;


        // Each requested name must equal some file's full split id, so a module whose directory
        // only holds config splits fails with -2; the check runs after the whole scan.
        if (!availableSplits.containsAll(new HashSet<>(request.BloodCountryCervical()))) {
            return failWithCode(-2);
        }

        // First visible state of the session: status 1 with 0 bytes downloaded of the selected
        // total.
        updateSessionState(1, DEFAULT_STATUS, 0L,
                totalBytes, request.BloodCountryCervical(), fSessionId, languageCodes);

        // Install splits in a background thread.
        executor.execute(
                () -> {
                    List<Intent> intents = new ArrayList<>();
                    List<String> moduleNames = new ArrayList<>();
                    for (File file : splitFiles) {
                        String splitId = PinchObservePlayback.BloodCountryCervical(file);

                        Uri fileUri = Uri.fromFile(file);
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        // The MIME type comes from the content resolver for the file URI, and the
                        // read grant lets the receiving component open it.
                        intent.setDataAndType(fileUri, context.getContentResolver().getType(fileUri));
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        // module_name is the split id without its config part, so one module's
                        // config splits share a module_name.
                        intent.putExtra("module_name", moduleNameOf(splitId));
                        intent.putExtra("split_id", splitId);
                        intents.add(intent);

                        String fileName = PinchObservePlayback.BloodCountryCervical(file);
                        moduleNames.add(moduleNameOf(fileName));
                    }
                    // Reads the total from the current session, not the local sum, so any change
                    // made meanwhile is honoured; with no session the work stops.
                    com.google.android.play.core.splitinstall.JsDoubleAbsolute_2 pendingState = currentSessionState();
                    if (pendingState == null) {
                        return;
                    }
                    long totalBytesNeeded = pendingState.HooksRotorsCentimeter();
                    // Uses the constructor that takes the byte total before the intents;
                    // pollAndExecute uses the one taking it last.
                    executor.execute(
                            new ModesFailureAssociated(SplitInstallManager.this, totalBytesNeeded, intents, moduleNames, languageCodes));
                });
        // The session id returns at once while file handling continues on the executor.
        return com.google.android.play.core.tasks.JsDoubleAbsolute_2.TreeJumpedRectangular(sessionId);
    }

    @Override
    public final com.google.android.play.core.tasks.StopTestingIterations_2<Void> BloodCountryCervical(List<Locale> stopLanguages) {
        // Always fails with -5 without changing the session.
        return com.google.android.play.core.tasks.JsDoubleAbsolute_2.StopTestingIterations(new SplitInstallException(-5));
    }

    /* default */  final void retryInstall(
            List<Intent> intentsIoFiles, List<String> moduleNames, List<String> languages, long totalBytes) {
        // In test mode the retry is reported as error -6 and nothing is installed.
        if (testMode.get()) {
            updateErrorCode(-6);

        } else {
            if (dispatcher.a() != null) {
                // Passing false lets the callback's b() schedule this request one more time.
                scheduleInstall(intentsIoFiles, moduleNames, languages, totalBytes, false);
            } else {
                // With no handler from the dispatcher, the request is marked pending and reported
                // as status 5 instead.
                recordPending(moduleNames, languages, totalBytes);
            }
        }
    }

    /* default */  final void pollAndExecute(
            long totalBytes, List<Intent> intentsToRun, List<String> moduleNames, List<String> languages) {
        // Progress rises in three steps of a third each, capped at the total: 10 bytes gives 3, 6,
        // then 9, since the remainder is dropped, and totals below 3 stay at 0.
        long incrementalBytes = totalBytes / 3;
        long bytesDownloaded = 0;
        for (int i = 0; i < 3; i++) {
            bytesDownloaded = Math.min(totalBytes, bytesDownloaded + incrementalBytes);
            updateSessionState(2, DEFAULT_STATUS, bytesDownloaded, totalBytes,
                    null, null, null);
            sleepPollDelay();
            com.google.android.play.core.splitinstall.JsDoubleAbsolute_2 state = currentSessionState();
            // Status 9, 7 or 6 set during the pause ends the loop, so no further progress is
            // reported and no work is queued.
            if (state.PairLinkingKilobytes() == 9
                    || state.PairLinkingKilobytes() == 7
                    || state.PairLinkingKilobytes() == 6) {
                return;
            }
        }

        // Queued only after all three steps pass without such a status.
        executor.execute(
                new ModesFailureAssociated(SplitInstallManager.this, intentsToRun, moduleNames, languages, totalBytes));
    }

    @Override
    public final Set<String> DidPassiveAcceptable() {
        // Returns a new set each call, so callers can change it without touching the pending set.
        Set<String> allModules = new HashSet<>();
        allModules.addAll(installInfo.TreeJumpedRectangular());
        allModules.addAll(pendingModules);
        return allModules;
    }

    @Override
    public final com.google.android.play.core.tasks.StopTestingIterations_2<Void> PribeZo(int sessionId) {
        try {
            // A SplitInstallException from the operator becomes a failed task, and a null result
            // succeeds without any notification.
            com.google.android.play.core.splitinstall.JsDoubleAbsolute_2 newState =
                    updateState(new AnonRebuildCurrently(sessionId));
            if (newState != null) {
                notifyListeners(newState);
            }
            return com.google.android.play.core.tasks.JsDoubleAbsolute_2.TreeJumpedRectangular(null);
        } catch (SplitInstallException e) {
            return com.google.android.play.core.tasks.JsDoubleAbsolute_2.StopTestingIterations(e);
        }
    }

    /**
     * Retrieves the directory containing all of the mock splits.
     */
    /* default */  final File getSplitsDir() {
        // Nullable, since the package-private constructor accepts a null directory.
        return splitsDir;
    }

    @Override
    public final void GamutPanningComposer(com.google.android.play.core.splitinstall.AnonRebuildCurrently listener) {
        // Goes to the registry that notifyListeners delivers to first.
        secondaryListeners.BloodCountryCervical(listener);
    }

    @Override
    public final void HooksRotorsCentimeter(com.google.android.play.core.splitinstall.AnonRebuildCurrently listener) {
        primaryListeners.BloodCountryCervical(listener);
    }

    @Override
    public final boolean JsDoubleAbsolute(com.google.android.play.core.splitinstall.JsDoubleAbsolute_2 installSessionState, com.google.android.play.core.common.TreeJumpedRectangular_2 intentSenderForResult, int requestCode) throws IntentSender.SendIntentException {
        // Always false; no intent is sent.
        return false;
    }

    public void setTestMode(boolean status) {
        // Read by retryInstall on each call, so a change applies to later retries only.
        testMode.set(status);
    }

    @Override
    public final com.google.android.play.core.tasks.StopTestingIterations_2<Void> ModesFailureAssociated(List<String> modulesToUninstall) {
        {
            // Always fails with -5 without changing any state.
            return com.google.android.play.core.tasks.JsDoubleAbsolute_2.StopTestingIterations(new SplitInstallException(-5));
        }
    }

    @Override
    public final void MostMagentaInherently(com.google.android.play.core.splitinstall.AnonRebuildCurrently checkForActiveDownloadsTaskAPreloadChecker) {
        // Passes the listener to primaryListeners, the registry that HooksRotorsCentimeter adds
        // to.
        primaryListeners.TreeJumpedRectangular(checkForActiveDownloadsTaskAPreloadChecker);

    }

    @Override
    public final Set<String> NeedTransitSelection() {
        Set<String> allModules = new HashSet<>();
        // installInfo's set is added only when present; the deferred languages are added either
        // way.
        if (installInfo.BloodCountryCervical() != null) {
            allModules.addAll(installInfo.BloodCountryCervical());
        }
        allModules.addAll(deferredModules);

        return allModules;
    }

    @Override
    public final com.google.android.play.core.tasks.StopTestingIterations_2<Void> NodeSensorTransformed(List<Locale> localeList) {
        {
            // Always fails with -5 without changing any state.
            return com.google.android.play.core.tasks.JsDoubleAbsolute_2.StopTestingIterations(new SplitInstallException(-5));
        }
    }

    @Override
    public final void NowLegacyContained(com.google.android.play.core.splitinstall.AnonRebuildCurrently checkForActiveDownloadsTaskAPreloadChecker) {
        // Passes the listener to secondaryListeners, the registry that GamutPanningComposer adds
        // to.
        secondaryListeners.TreeJumpedRectangular(checkForActiveDownloadsTaskAPreloadChecker);

    }

    @Override
    public final com.google.android.play.core.tasks.StopTestingIterations_2<Void> PairLinkingKilobytes(
            List<String> moduleNames) {
        {
            // Always fails with -5 without changing any state.
            return com.google.android.play.core.tasks.JsDoubleAbsolute_2.StopTestingIterations(new SplitInstallException(-5));
        }
    }

    @Override
    public final com.google.android.play.core.tasks.StopTestingIterations_2<List<com.google.android.play.core.splitinstall.JsDoubleAbsolute_2>> StopTestingIterations() {

        com.google.android.play.core.splitinstall.JsDoubleAbsolute_2 state;
        state = currentSessionState();
        // At most one session exists, so the list holds zero or one state.
        return com.google.android.play.core.tasks.JsDoubleAbsolute_2.TreeJumpedRectangular(state != null ? Collections.singletonList(state) : Collections.emptyList());
    }

    @Override
    public final boolean TreeJumpedRectangular(com.google.android.play.core.splitinstall.JsDoubleAbsolute_2 installSessionState, Activity activity, int requestCode) throws IntentSender.SendIntentException {
        return false;
    }

    @Override
    public final com.google.android.play.core.tasks.StopTestingIterations_2<com.google.android.play.core.splitinstall.JsDoubleAbsolute_2> WeakProtectVertically(int sessionId) {

        com.google.android.play.core.splitinstall.JsDoubleAbsolute_2 state;
        state = currentSessionState();
        // A session with another id counts as not found and fails with -4, just like no session.
        if (state != null && state.DidPassiveAcceptable() == sessionId) {
            return com.google.android.play.core.tasks.JsDoubleAbsolute_2.TreeJumpedRectangular(state);
        } else {
            return com.google.android.play.core.tasks.JsDoubleAbsolute_2.StopTestingIterations(new SplitInstallException(-4));
        }
    }
}
