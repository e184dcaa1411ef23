package com.google.firebase.analytics;

import android.content.Context;

/** Stand-in for the analytics service: it records and sends nothing. */
public class FirebaseAnalytics {

    public static FirebaseAnalytics getInstance(Context context) {
        return new FirebaseAnalytics();
    }
}
