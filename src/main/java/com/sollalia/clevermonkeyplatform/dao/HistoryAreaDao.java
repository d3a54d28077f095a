/*
 * Maps HistoryArea objects to the HISTORY_AREA SQLite table for the greenDAO library. createTable
 * and dropTable manage the table. The library calls bindValues to write an entity's three fields
 * into a statement, and readEntity to build or refill an entity from a cursor row. One column
 * order is shared by the Properties indexes, the CREATE TABLE text, the bind positions and the
 * cursor offsets, so all four must change together. There is no primary key, so the key methods
 * return null or false.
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
 * DAO for table "HISTORY_AREA".
*/
public class HistoryAreaDao extends AbstractDao<HistoryArea, Void> {

    public static final String TABLENAME = "HISTORY_AREA";

    /**
     * Properties of entity HistoryArea.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column index used as the cursor offset: TIME_STAMP is 0,
         * COUNTRY is 1 and CITY is 2.
         */
        public final static Property TimeStamp = new Property(0, long.class, "timeStamp", false, "TIME_STAMP");
        public final static Property Country = new Property(1, String.class, "country", false, "COUNTRY");
        public final static Property City = new Property(2, String.class, "city", false, "CITY");
    }


    public HistoryAreaDao(DaoConfig config) {
        super(config);
    }
    
    public HistoryAreaDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With true, running this on an existing table does nothing; with false, SQLite raises an
        // error instead.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"HISTORY_AREA\" (" + //
                "\"TIME_STAMP\" INTEGER NOT NULL ," + // 0: timeStamp
                "\"COUNTRY\" TEXT," + // 1: country
                "\"CITY\" TEXT);"); // 2: city
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HISTORY_AREA\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HistoryArea entity) {
        // Clearing first sets every parameter to NULL. A skipped null country or city is then
        // stored as NULL, not as the value left over from the row last bound on this statement.
        stmt.clearBindings();
        // Bind positions are one-based, one more than the Property index: timestamp at 1, country
        // at 2, city at 3.
        stmt.bindLong(1, entity.getTimeStamp());
 
        String country = entity.getCountry();
        if (country != null) {
            stmt.bindString(2, country);
        }
 
        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(3, city);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, HistoryArea entity) {
        // Mirrors the DatabaseStatement overload for Android's SQLiteStatement; a change to either
        // must be made in both.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getTimeStamp());
 
        String country = entity.getCountry();
        if (country != null) {
            stmt.bindString(2, country);
        }
 
        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(3, city);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    @Override
    public HistoryArea readEntity(Cursor cursor, int offset) {
        // Reads columns offset through offset+2, so with offset 3 it reads columns 3, 4 and 5.
        // Null text cells become null, while the timestamp is read directly because its column is
        // NOT NULL.
        HistoryArea entity = new HistoryArea( //
            cursor.getLong(offset + 0), // timeStamp
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // country
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // city
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, HistoryArea entity, int offset) {
        entity.setTimeStamp(cursor.getLong(offset + 0));
        entity.setCountry(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCity(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    @Override
    protected final Void updateKeyAfterInsert(HistoryArea entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    @Override
    public Void getKey(HistoryArea entity) {
        return null;
    }

    @Override
    public boolean hasKey(HistoryArea entity) {
        // Always false, because the key type is Void; stored rows can be told apart only by their
        // column values.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
