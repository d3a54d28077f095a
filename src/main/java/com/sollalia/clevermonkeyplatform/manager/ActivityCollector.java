/*
 * Keeps a static, process-wide list of activities that callers add and remove themselves.
 */
package com.sollalia.clevermonkeyplatform.manager;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 记录当前存活的Activity
 */
public class ActivityCollector {

    /**
     * An activity stays referenced here until removeActivity is called for it.
     */
    private static final List<Activity> activities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        activities.add(activity);
    }

    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }
}
