package com.telsavio.telsavio.ad.ui.browser;

import android.view.View;
import android.widget.ProgressBar;

/**
 * Drives the page-load bar of the browser screens: shown while a page loads, hidden at 100.
 */
public class ProgressHelper {

    private static final int MAX_PROGRESS = 100;

    private final ProgressBar progressBar;

    public ProgressHelper(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    /**
     * Called before every new value, so a bar hidden by a finished page shows again when the next
     * one starts.
     */
    public void reset() {
        if (progressBar == null) {
            return;
        }
        progressBar.setMax(MAX_PROGRESS);
        progressBar.setVisibility(View.VISIBLE);
    }

    public void setProgress(int progress) {
        if (progressBar == null) {
            return;
        }
        progressBar.setProgress(progress);
        if (progress >= MAX_PROGRESS) {
            progressBar.setVisibility(View.GONE);
        }
    }
}
