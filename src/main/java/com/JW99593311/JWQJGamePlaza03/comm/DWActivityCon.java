/*
 * Keeps one process-wide list of activities registered through addActivity, so that onKeyDown can
 * finish every one of them at once. getInstance creates the shared list on first use, and
 * onKeyDown empties it afterwards so that a later call does not finish the same activities again.
 */
package com.JW99593311.JWQJGamePlaza03.comm;

import android.app.Activity;

import java.util.ArrayList;

public class DWActivityCon {
    private static DWActivityCon instance = null;
    private final ArrayList<Activity> activities = new ArrayList<>();
    public static DWActivityCon getInstance()
    {
        if(instance==null)
        {
            instance = new DWActivityCon();
        }
        return instance;
    }

    public void addActivity(Activity _act)
    {
        activities.add(_act);
    }

    public void onKeyDown(Activity _act)
    {
        for (Activity act : activities) {
            act.finish();
        }
        activities.clear();
    }
}
