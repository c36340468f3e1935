/*
 * Shows one of a content view, a retry view or a loading view and hides the other two, setting all
 * three visibilities on each call so that what was visible before does not matter.
 */
package com.drasato.vpn.common.PribeZo;

import android.view.View;

public class StateViewUtil {

    /**
     * The constant STATE_LOADING.
     */
    public final static int STATE_LOADING = 1;
    /**
     * The constant STATE_CONTENT.
     */
    public final static int STATE_CONTENT = 2;
    /**
     * The constant STATE_RETRY.
     */
    public final static int STATE_RETRY = 3;

    /**
     * Switch state.
     *
     * @param v         the v
     * @param retryView the retry view
     * @param loadView  the load view
     * @param state     the state
     */
    public static void switchState(View v, View retryView, View loadView, int state) {
        // Any other state value matches no case and leaves all three views untouched.
        switch (state) {
            case STATE_LOADING: {
                try {
                    v.setVisibility(View.GONE);
                    retryView.setVisibility(View.GONE);
                    loadView.setVisibility(View.VISIBLE);
                } catch (Throwable t) {
                    // A null view throws at its setVisibility call; the error is printed and the
                    // views after it keep their old visibility, e.g. a null retryView here hides v
                    // but leaves loadView unchanged.
                    t.printStackTrace();

                }
                break;
            }
            case STATE_CONTENT: {
                try {
                    v.setVisibility(View.VISIBLE);
                    retryView.setVisibility(View.GONE);
                    loadView.setVisibility(View.GONE);
                } catch (Throwable t) {
                    t.printStackTrace();

                }
            }
            // This break, outside the braces, still ends the case.
            break;
            case STATE_RETRY: {
                try {
                    v.setVisibility(View.GONE);
                    retryView.setVisibility(View.VISIBLE);
                    loadView.setVisibility(View.GONE);
                } catch (Throwable t) {
                    t.printStackTrace();

                }
            }
            break;
        }
    }
}
