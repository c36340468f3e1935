package com.telsavio.telsavio.NowLegacyContained;

import androidx.annotation.NonNull;

import com.telsavio.telsavio.DidPassiveAcceptable.DidPassiveAcceptable;

public class TaskNotifier {


    public static <TResult> void notifyComplete(@NonNull final Task<TResult> task,
                                                @NonNull final OnCompleteListener<TResult> listener) {
        DidPassiveAcceptable.TreeJumpedRectangular(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(task);
            }
        });
    }
}
