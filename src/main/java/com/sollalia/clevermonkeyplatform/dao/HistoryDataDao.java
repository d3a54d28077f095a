/*
 * Maps HistoryData objects to the HISTORY_DATA SQLite table for greenDAO. createTable and
 * dropTable manage the table. bindValues writes the timestamp, school name and location name into
 * a statement, and readEntity builds or refills an entity from a cursor row. The Properties
 * indexes, the CREATE TABLE column order, the one-based bind positions and the cursor offsets
 * describe the same three columns, so a new field must be added to all of them in the same place.
 * The key type is Void, so the table has no primary key and the key methods return null or false.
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
 * DAO for table "HISTORY_DATA".
*/
public class HistoryDataDao extends AbstractDao<HistoryData, Void> {

    public static final String TABLENAME = "HISTORY_DATA";

    /**
     * Properties of entity HistoryData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Index 0 is TIME_STAMP, 1 is SCHOOL_NAME and 2 is LOCATION_NAME; these indexes are the
         * offsets readEntity adds to its cursor position.
         */
        public final static Property TimeStamp = new Property(0, long.class, "timeStamp", false, "TIME_STAMP");
        public final static Property SchoolName = new Property(1, String.class, "schoolName", false, "SCHOOL_NAME");
        public final static Property LocationName = new Property(2, String.class, "locationName", false, "LOCATION_NAME");
    }


    public HistoryDataDao(DaoConfig config) {
        super(config);
    }
    
    public HistoryDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With true, the statement is a no-op when the table exists; with false, an existing table
        // makes SQLite fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"HISTORY_DATA\" (" + //
                "\"TIME_STAMP\" INTEGER NOT NULL ," + // 0: timeStamp
                "\"SCHOOL_NAME\" TEXT," + // 1: schoolName
                "\"LOCATION_NAME\" TEXT);"); // 2: locationName
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HISTORY_DATA\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HistoryData entity) {
        // Clearing first makes every parameter NULL, so a null school or location name is saved as
        // NULL and never inherits the previous row's value.
        stmt.clearBindings();
        // Bind positions are one-based: timestamp at 1, school name at 2, location name at 3.
        stmt.bindLong(1, entity.getTimeStamp());
 
        String schoolName = entity.getSchoolName();
        if (schoolName != null) {
            stmt.bindString(2, schoolName);
        }
 
        String locationName = entity.getLocationName();
        if (locationName != null) {
            stmt.bindString(3, locationName);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, HistoryData entity) {
        // Same steps as the DatabaseStatement overload, for Android's SQLiteStatement; keep the
        // two identical.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getTimeStamp());
 
        String schoolName = entity.getSchoolName();
        if (schoolName != null) {
            stmt.bindString(2, schoolName);
        }
 
        String locationName = entity.getLocationName();
        if (locationName != null) {
            stmt.bindString(3, locationName);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    @Override
    public HistoryData readEntity(Cursor cursor, int offset) {
        // With offset 0 a row (7, NULL, 'x') gives timeStamp 7, schoolName null and locationName
        // x. NULL checks guard only the two text columns.
        HistoryData entity = new HistoryData( //
            cursor.getLong(offset + 0), // timeStamp
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // schoolName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // locationName
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, HistoryData entity, int offset) {
        entity.setTimeStamp(cursor.getLong(offset + 0));
        entity.setSchoolName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setLocationName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    @Override
    protected final Void updateKeyAfterInsert(HistoryData entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    @Override
    public Void getKey(HistoryData entity) {
        return null;
    }

    @Override
    public boolean hasKey(HistoryData entity) {
        // Always false, because the key type is Void; the library has no key to identify a stored
        // row by.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
