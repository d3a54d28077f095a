/*
 * Maps CourseHistory entities to the COURSE_HISTORY table: a NOT NULL integer timestamp and a
 * nullable keyword text column. bindValues and readEntity move the two fields in ordinal order.
 * Because there is no primary key, the key methods return null or false, and rows cannot be looked
 * up by key.
 */
package com.sollalia.clevermonkeyplatform.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "COURSE_HISTORY".
*/
public class CourseHistoryDao extends AbstractDao<CourseHistory, Void> {

    public static final String TABLENAME = "COURSE_HISTORY";

    /**
     * Properties of entity CourseHistory.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the timestamp and ordinal 1 is the keywords; the create, bind and read
         * methods rely on this order.
         */
        public final static Property TimeStamp = new Property(0, long.class, "timeStamp", false, "TIME_STAMP");
        public final static Property KeyWords = new Property(1, String.class, "keyWords", false, "KEY_WORDS");
    }


    public CourseHistoryDao(DaoConfig config) {
        super(config);
    }
    
    public CourseHistoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Yields CREATE TABLE IF NOT EXISTS "COURSE_HISTORY" ( when ifNotExists is true, so
        // repeated creation does not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"COURSE_HISTORY\" (" + //
                "\"TIME_STAMP\" INTEGER NOT NULL ," + // 0: timeStamp
                "\"KEY_WORDS\" TEXT);"); // 1: keyWords
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COURSE_HISTORY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CourseHistory entity) {
        // Clearing first stops a reused statement from keeping the previous row's keyword when
        // this entity's keyword is null.
        stmt.clearBindings();
        // The long timestamp is always bound at parameter 1, matching the NOT NULL column.
        stmt.bindLong(1, entity.getTimeStamp());
 
        String keyWords = entity.getKeyWords();
        // A null keyword is left unbound, so that column stores NULL.
        if (keyWords != null) {
            stmt.bindString(2, keyWords);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CourseHistory entity) {
        // Mirrors the DatabaseStatement overload for Android's SQLiteStatement; both must bind the
        // same indexes.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getTimeStamp());
 
        String keyWords = entity.getKeyWords();
        if (keyWords != null) {
            stmt.bindString(2, keyWords);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    @Override
    public CourseHistory readEntity(Cursor cursor, int offset) {
        // Reads the timestamp at offset and the keyword at offset + 1; with offset 3 that means
        // columns 3 and 4. A NULL keyword becomes null.
        CourseHistory entity = new CourseHistory( //
            cursor.getLong(offset + 0), // timeStamp
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // keyWords
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, CourseHistory entity, int offset) {
        // Refills an existing entity from the same two columns the constructor path reads.
        entity.setTimeStamp(cursor.getLong(offset + 0));
        entity.setKeyWords(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    @Override
    protected final Void updateKeyAfterInsert(CourseHistory entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    @Override
    public Void getKey(CourseHistory entity) {
        return null;
    }

    @Override
    public boolean hasKey(CourseHistory entity) {
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
