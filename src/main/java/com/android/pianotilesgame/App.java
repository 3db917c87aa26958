/*
 * Opens the package-named private SharedPreferences in onCreate and keeps it in a static field, so
 * put can store ints from anywhere once onCreate has run.
 */
package com.android.pianotilesgame;

import android.app.Application;
import android.content.SharedPreferences;

public class App extends Application {
    private static SharedPreferences prefs;

    @Override
    public void onCreate() {
        super.onCreate();
        prefs = getSharedPreferences(getPackageName(), MODE_PRIVATE);
    }

    public static void put(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }
}
