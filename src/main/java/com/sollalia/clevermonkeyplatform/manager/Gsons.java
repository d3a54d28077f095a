/*
 * Hands out one Gson that is shared across the app.
 */
package com.sollalia.clevermonkeyplatform.manager;

import com.google.gson.Gson;

/**
 * 全局共用的Gson实例
 */
public class Gsons {

    /**
     * Gson is thread-safe, so all threads can share this instance.
     */
    private static final Gson gson = new Gson();

    private Gsons() {
    }

    public static Gson getInstance() {
        return gson;
    }
}
