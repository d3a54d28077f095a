/*
 * Creates, drops and registers the tables of seven DAO classes as one schema, and opens sessions
 * over a database. OpenHelper creates every table on first open. DevOpenHelper handles a version
 * change by dropping and recreating every table. The constructor registers each DAO class so that
 * newSession can hand a DaoSession the config map for all seven.
 */
package com.sollalia.clevermonkeyplatform.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 2): knows all DAOs.
*/
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to the open helper, which calls onUpgrade when a database file stored under a lower
     * version is opened.
     */
    public static final int SCHEMA_VERSION = 2;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // Each DAO creates its own table; a DAO left out of this list would have no table after
        // onCreate.
        CourseFilterDao.createTable(db, ifNotExists);
        CourseHistoryDao.createTable(db, ifNotExists);
        HistoryAreaDao.createTable(db, ifNotExists);
        HistoryCityDao.createTable(db, ifNotExists);
        HistoryDataDao.createTable(db, ifNotExists);
        HotCourseDao.createTable(db, ifNotExists);
        HotDataDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        CourseFilterDao.dropTable(db, ifExists);
        CourseHistoryDao.dropTable(db, ifExists);
        HistoryAreaDao.dropTable(db, ifExists);
        HistoryCityDao.dropTable(db, ifExists);
        HistoryDataDao.dropTable(db, ifExists);
        HotCourseDao.dropTable(db, ifExists);
        HotDataDao.dropTable(db, ifExists);
    }
    
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // Passes false because a freshly created database has none of these tables; a plain
            // CREATE TABLE throws if one already exists.
            createAllTables(db, false);
        }
    }
    
    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // ifExists is true, so a table missing from the older schema does not make the drop
            // throw. onCreate then rebuilds all seven tables empty, and every stored row is lost.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    public DaoMaster(SQLiteDatabase db) {
        // Wraps the Android SQLiteDatabase in greenDAO's Database interface, then delegates to the
        // other constructor.
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Each registration adds a DaoConfig to daoConfigMap. DaoSession calls get(...).clone()
        // for all seven classes, so dropping one registration would make session creation throw a
        // NullPointerException.
        registerDaoClass(CourseFilterDao.class);
        registerDaoClass(CourseHistoryDao.class);
        registerDaoClass(HistoryAreaDao.class);
        registerDaoClass(HistoryCityDao.class);
        registerDaoClass(HistoryDataDao.class);
        registerDaoClass(HotCourseDao.class);
        registerDaoClass(HotDataDao.class);
    }
    
    @Override
    public DaoSession newSession() {
        // Defaults to a Session identity scope, which caches entities per session.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    public static DaoSession newDevSession(Context context, String name) {
        // Every call builds a new helper, a new master and a new session. Because this uses
        // DevOpenHelper, a schema version change wipes the data.
        Database db = new DaoMaster.DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }
}
