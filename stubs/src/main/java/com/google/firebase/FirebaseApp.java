/*
 * Stand-in for Firebase's app object (com.google.firebase:firebase-common), which this build
 * cannot take from its registry and which would need a Firebase project. The app only initialises
 * it at start; the call is written to the log.
 */
package com.google.firebase;

import android.content.Context;
import android.util.Log;

public class FirebaseApp {

    private static final String TAG = "FirebaseApp";
    private static FirebaseApp instance;

    private FirebaseApp() {
    }

    public static synchronized FirebaseApp initializeApp(Context context) {
        if (instance == null) {
            instance = new FirebaseApp();
            Log.i(TAG, "initializeApp " + context.getPackageName());
        }
        return instance;
    }
}
