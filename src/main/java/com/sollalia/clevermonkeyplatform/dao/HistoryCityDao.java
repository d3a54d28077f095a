/*
 * Maps HistoryCity objects to the HISTORY_CITY SQLite table for greenDAO. createTable and
 * dropTable manage the table. bindValues writes timestamp, city and level into a statement, and
 * readEntity builds a new entity or refills an existing one from a cursor row. The Properties
 * indexes, the CREATE TABLE column order, the bind positions and the cursor offsets must stay
 * aligned. With a Void key the table has no primary key, so the key methods return null or false.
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
 * DAO for table "HISTORY_CITY".
*/
public class HistoryCityDao extends AbstractDao<HistoryCity, Void> {

    public static final String TABLENAME = "HISTORY_CITY";

    /**
     * Properties of entity HistoryCity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The index is the column's offset in readEntity: TIME_STAMP is 0, CITY is 1 and LEVEL is
         * 2.
         */
        public final static Property TimeStamp = new Property(0, long.class, "timeStamp", false, "TIME_STAMP");
        public final static Property City = new Property(1, String.class, "city", false, "CITY");
        public final static Property Level = new Property(2, int.class, "level", false, "LEVEL");
    }


    public HistoryCityDao(DaoConfig config) {
        super(config);
    }
    
    public HistoryCityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With true, an existing table is left untouched; with false, SQLite reports an error if
        // the table is already there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"HISTORY_CITY\" (" + //
                "\"TIME_STAMP\" INTEGER NOT NULL ," + // 0: timeStamp
                "\"CITY\" TEXT," + // 1: city
                "\"LEVEL\" INTEGER NOT NULL );"); // 2: level
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HISTORY_CITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HistoryCity entity) {
        // Resets all parameters to NULL, so a null city is stored as NULL instead of the previous
        // row's city on this statement.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getTimeStamp());
 
        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(2, city);
        }
        // Level is bound on every call because its column is NOT NULL. An entity left with the
        // default therefore stores 0.
        stmt.bindLong(3, entity.getLevel());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, HistoryCity entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getTimeStamp());
 
        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(2, city);
        }
        stmt.bindLong(3, entity.getLevel());
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    @Override
    public HistoryCity readEntity(Cursor cursor, int offset) {
        // Column offset+1 may be NULL and becomes a null city. Timestamp and level are read
        // directly, so with offset 0 a row (5, NULL, 2) gives timeStamp 5, city null and level 2.
        HistoryCity entity = new HistoryCity( //
            cursor.getLong(offset + 0), // timeStamp
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // city
            cursor.getInt(offset + 2) // level
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, HistoryCity entity, int offset) {
        entity.setTimeStamp(cursor.getLong(offset + 0));
        entity.setCity(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setLevel(cursor.getInt(offset + 2));
     }
    
    @Override
    protected final Void updateKeyAfterInsert(HistoryCity entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    @Override
    public Void getKey(HistoryCity entity) {
        return null;
    }

    @Override
    public boolean hasKey(HistoryCity entity) {
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
