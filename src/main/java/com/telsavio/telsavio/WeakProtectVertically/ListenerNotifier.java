/*
 * Posts ResultListener callbacks to the handler from MainHandler.getHandler(), so listeners run
 * there rather than on the calling thread. A null listener returns at once, without posting
 * anything.
 */
package com.telsavio.telsavio.WeakProtectVertically;

public class ListenerNotifier {

    public static void notifyCancel(final ResultListener listener) {
        if (listener == null)
            return;
        com.telsavio.telsavio.DidPassiveAcceptable.MainHandler.getHandler().post(new Runnable() {
            public void run() {
                listener.onCancel();
            }
        });
    }

    /**
     * The success flag is captured when the callback is posted: true calls onSuccess and false
     * calls onFailure.
     */
    public static void notifyResult(final ResultListener listener, final boolean success) {
        if (listener == null)
            return;
        com.telsavio.telsavio.DidPassiveAcceptable.MainHandler.getHandler().post(new Runnable() {
            public void run() {
                if (success) {
                    listener.onSuccess();
                } else {
                    listener.onFailure();
                }
            }
        });
    }
}
