/*
 * Carries one install request's modules, languages, byte count and intents back into
 * SplitInstallManager, and turns each of its three callback methods into one manager call:
 * recording an error code, recording the request as pending, or scheduling the install again.
 */
package com.google.android.play.core.splitinstall.MinOutlineAdvances;

import com.google.android.play.core.splitinstall.MealArraysParticipants;

import java.util.List;

final class InstallRetryCallback implements MealArraysParticipants {
    final SplitInstallManager manager;
    final List modules;
    final List languages;
    final long bytes;
    final boolean skipRetry;
    final List intents;

    InstallRetryCallback(SplitInstallManager manager, List modules, List languages, long bytes, boolean skipRetry, List intents) {
        this.manager = manager;
        this.modules = modules;
        this.languages = languages;
        this.bytes = bytes;
        this.skipRetry = skipRetry;
        this.intents = intents;
    }

    @Override
    public final void TreeJumpedRectangular(int result) {
        manager.updateErrorCode(result);
    }

    @Override
    public final void a() {
        manager.recordPending(modules, languages, bytes);
    }

    @Override
    public final void b() {
        // scheduleInstall builds its new callback with skipRetry set to true, so b() on that
        // second callback does nothing and the request is scheduled again at most once.
        if (!skipRetry) {
            manager.scheduleInstall(intents, modules, languages, bytes, true);
        }
    }
}
