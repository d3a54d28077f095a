/*
 * Maps HotCourse objects to the one-column HOT_COURSE SQLite table for greenDAO. createTable and
 * dropTable manage the table, bindValues writes the value into a statement, and readEntity builds
 * or refills an entity from a cursor row. There is no primary key, so the key methods return null
 * or false.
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
 * DAO for table "HOT_COURSE".
*/
public class HotCourseDao extends AbstractDao<HotCourse, Void> {

    public static final String TABLENAME = "HOT_COURSE";

    /**
     * Properties of entity HotCourse.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The only property, at index 0, so readEntity reads it at offset + 0 and bindValues binds
         * it at position 1.
         */
        public final static Property Value = new Property(0, String.class, "value", false, "VALUE");
    }


    public HotCourseDao(DaoConfig config) {
        super(config);
    }
    
    public HotCourseDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The single column has no NOT NULL or UNIQUE constraint, so null and repeated values are
        // both accepted.
        db.execSQL("CREATE TABLE " + constraint + "\"HOT_COURSE\" (" + //
                "\"VALUE\" TEXT);"); // 0: value
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HOT_COURSE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HotCourse entity) {
        // When value is null nothing is bound, and clearing first leaves parameter 1 NULL rather
        // than the previous row's value.
        stmt.clearBindings();
 
        String value = entity.getValue();
        if (value != null) {
            stmt.bindString(1, value);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, HotCourse entity) {
        stmt.clearBindings();
 
        String value = entity.getValue();
        if (value != null) {
            stmt.bindString(1, value);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    @Override
    public HotCourse readEntity(Cursor cursor, int offset) {
        // A NULL cell yields a HotCourse whose value is null.
        HotCourse entity = new HotCourse( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0) // value
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, HotCourse entity, int offset) {
        entity.setValue(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
     }
    
    @Override
    protected final Void updateKeyAfterInsert(HotCourse entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    @Override
    public Void getKey(HotCourse entity) {
        return null;
    }

    @Override
    public boolean hasKey(HotCourse entity) {
        // Always false, because the key type is Void; identical values end up as separate rows
        // that only their content can tell apart.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
