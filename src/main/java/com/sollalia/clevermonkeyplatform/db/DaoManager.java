/*
 * Lazily creates one process-wide DaoManager that holds a single greenDAO session over the
 * clever_monkey.db file. init must run once before getDaoSession is used.
 */
package com.sollalia.clevermonkeyplatform.db;

import android.content.Context;

import com.sollalia.clevermonkeyplatform.dao.DaoMaster;
import com.sollalia.clevermonkeyplatform.dao.DaoSession;

/**
 * greenDAO数据库管理：一个数据库，一个共用的DaoSession。
 */
public class DaoManager {

    private static final String DB_NAME = "clever_monkey.db";
    private static DaoManager instance;
    private DaoSession daoSession;

    private DaoManager() {
    }

    public static synchronized DaoManager getInstance() {
        if (instance == null) {
            instance = new DaoManager();
        }
        return instance;
    }

    /**
     * Opens the database on the first call; later calls keep the open session.
     */
    public synchronized void init(Context context) {
        if (daoSession == null) {
            // The application context is used so the long-lived session does not keep an activity
            // alive.
            daoSession = DaoMaster.newDevSession(context.getApplicationContext(), DB_NAME);
        }
    }

    /**
     * Returns null until init has run.
     */
    public DaoSession getDaoSession() {
        return daoSession;
    }
}
