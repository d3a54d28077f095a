package com.lanlador.base;

import android.app.Application;

/**
 * Application base of the library: keeps the running instance so static helpers can reach a
 * Context.
 */
public class BaseApplication extends Application {

    private static BaseApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static BaseApplication getInstance() {
        return instance;
    }
}
