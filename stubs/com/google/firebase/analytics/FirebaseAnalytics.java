/* Stand-in for Firebase Analytics, which can't be had here: it records the events it is given. */
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseAnalytics {
    private static final FirebaseAnalytics instance = new FirebaseAnalytics();
    public final List<String> events = new ArrayList<>();
    public String userId;

    // The names Firebase gives its standard events and parameters
    public static final class Event {
        public static final String BEGIN_CHECKOUT = "begin_checkout";
    }

    public static final class Param {
        public static final String ITEM_BRAND = "item_brand";
        public static final String ITEM_CATEGORY = "item_category";
        public static final String ITEM_NAME = "item_name";
        public static final String PRICE = "price";
        public static final String SCREEN_CLASS = "screen_class";
        public static final String SCREEN_NAME = "screen_name";
        public static final String VALUE = "value";
    }

    public static FirebaseAnalytics getInstance(Context context) {
        return instance;
    }

    public void logEvent(String name, Bundle parameters) {
        events.add(name);
    }

    /** The decompiled callers pass the bundle first (ItemClickListener3, ResultObserver2, LabsBackClickListener). */
    public void logEvent(Bundle parameters, String name) {
        logEvent(name, parameters);
    }

    public void log(Bundle parameters, String name) {
        logEvent(name, parameters);
    }

    public void setUserId(String id) {
        userId = id;
    }
}
