/*
 * Delivers a task to its OnCompleteListener by posting the call to the handler from
 * MainHandler.getHandler(), so onComplete runs later on that handler's thread rather than inside
 * notifyComplete.
 */
package com.telsavio.telsavio.NowLegacyContained;

import androidx.annotation.NonNull;

import com.telsavio.telsavio.DidPassiveAcceptable.MainHandler;

public class TaskNotifier {


    public static <TResult> void notifyComplete(@NonNull final Task<TResult> task,
                                                @NonNull final OnCompleteListener<TResult> listener) {
        // post returns at once and the task is captured by reference, so the listener sees any
        // changes made to the task before the runnable runs.
        MainHandler.getHandler().post(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(task);
            }
        });
    }
}
