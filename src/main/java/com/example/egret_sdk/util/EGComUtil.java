/*
 * Provides small helpers: log writes debug messages under the EGComUtil tag, and
 * NavigationBarStatusBar either hides both system bars in sticky immersive mode or makes them
 * visible again.
 */
package com.example.egret_sdk.util;

import android.app.Activity;
import android.util.Log;
import android.view.View;

public class EGComUtil {
    public static void log(String _msg)
    {
        Log.d("EGComUtil", _msg);
    }

    public static void NavigationBarStatusBar(Activity _act, boolean _hide)
    {
        _act.getWindow().getDecorView().setSystemUiVisibility(_hide ? View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY : View.SYSTEM_UI_FLAG_VISIBLE);
    }
}
