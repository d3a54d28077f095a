/*
 * Maps CourseFilter entities to the COURSE_FILTER table, which has three nullable text columns and
 * three NOT NULL integer columns. bindValues writes an entity's fields into an insert statement in
 * Properties order, and readEntity rebuilds an entity from a cursor in the same order. The table
 * has no primary key (the key type is Void), so every key method returns null or false.
 */
package com.sollalia.clevermonkeyplatform.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.sollalia.clevermonkeyplatform.bean.CourseFilter;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "COURSE_FILTER".
*/
public class CourseFilterDao extends AbstractDao<CourseFilter, Void> {

    /**
     * Must equal the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "COURSE_FILTER";

    /**
     * Properties of entity CourseFilter.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property's first argument is its column ordinal. createTable, bindValues and
         * readEntity all assume this same 0 to 5 order, so reordering one without the others
         * shifts values into the wrong columns.
         */
        public final static Property Dictdata_value_ch = new Property(0, String.class, "dictdata_value_ch", false, "DICTDATA_VALUE_CH");
        public final static Property Dictdata_name = new Property(1, String.class, "dictdata_name", false, "DICTDATA_NAME");
        public final static Property Dictdata_value_en = new Property(2, String.class, "dictdata_value_en", false, "DICTDATA_VALUE_EN");
        public final static Property Dict_value = new Property(3, int.class, "dict_value", false, "DICT_VALUE");
        public final static Property Id = new Property(4, int.class, "id", false, "ID");
        public final static Property Status = new Property(5, int.class, "status", false, "STATUS");
    }


    public CourseFilterDao(DaoConfig config) {
        super(config);
    }
    
    public CourseFilterDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The trailing space matters: with true the statement begins CREATE TABLE IF NOT EXISTS
        // "COURSE_FILTER" (, and with false it begins CREATE TABLE "COURSE_FILTER" (.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"COURSE_FILTER\" (" + //
                "\"DICTDATA_VALUE_CH\" TEXT," + // 0: dictdata_value_ch
                "\"DICTDATA_NAME\" TEXT," + // 1: dictdata_name
                "\"DICTDATA_VALUE_EN\" TEXT," + // 2: dictdata_value_en
                "\"DICT_VALUE\" INTEGER NOT NULL ," + // 3: dict_value
                "\"ID\" INTEGER NOT NULL ," + // 4: id
                "\"STATUS\" INTEGER NOT NULL );"); // 5: status
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COURSE_FILTER\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CourseFilter entity) {
        // Statements are reused across rows, so bindings are cleared first; otherwise a null
        // string here would keep the previous entity's value instead of leaving that parameter
        // NULL.
        stmt.clearBindings();
 
        String dictdata_value_ch = entity.getDictdata_value_ch();
        // A null field is simply not bound, which leaves parameter 1 as NULL; statement parameters
        // are 1-based, so ordinal 0 binds at index 1.
        if (dictdata_value_ch != null) {
            stmt.bindString(1, dictdata_value_ch);
        }
 
        String dictdata_name = entity.getDictdata_name();
        if (dictdata_name != null) {
            stmt.bindString(2, dictdata_name);
        }
 
        String dictdata_value_en = entity.getDictdata_value_en();
        if (dictdata_value_en != null) {
            stmt.bindString(3, dictdata_value_en);
        }
        // The int fields are always bound, matching their NOT NULL columns; an int widens to long
        // without loss.
        stmt.bindLong(4, entity.getDict_value());
        stmt.bindLong(5, entity.getId());
        stmt.bindLong(6, entity.getStatus());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CourseFilter entity) {
        // Same binding as the DatabaseStatement overload, for a raw Android SQLiteStatement; both
        // overloads must stay in step.
        stmt.clearBindings();
 
        String dictdata_value_ch = entity.getDictdata_value_ch();
        if (dictdata_value_ch != null) {
            stmt.bindString(1, dictdata_value_ch);
        }
 
        String dictdata_name = entity.getDictdata_name();
        if (dictdata_name != null) {
            stmt.bindString(2, dictdata_name);
        }
 
        String dictdata_value_en = entity.getDictdata_value_en();
        if (dictdata_value_en != null) {
            stmt.bindString(3, dictdata_value_en);
        }
        stmt.bindLong(4, entity.getDict_value());
        stmt.bindLong(5, entity.getId());
        stmt.bindLong(6, entity.getStatus());
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // There is no key column to read, so no key is ever returned.
        return null;
    }    

    @Override
    public CourseFilter readEntity(Cursor cursor, int offset) {
        // Offset is the cursor column where this entity's columns start. With offset 0 it reads
        // columns 0 to 5; with offset 6 it reads columns 6 to 11.
        CourseFilter entity = new CourseFilter( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // dictdata_value_ch
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // dictdata_name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // dictdata_value_en
            cursor.getInt(offset + 3), // dict_value
            cursor.getInt(offset + 4), // id
            cursor.getInt(offset + 5) // status
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, CourseFilter entity, int offset) {
        // Overwrites all six fields of an existing entity, using the same column offsets as the
        // constructor-based readEntity.
        entity.setDictdata_value_ch(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setDictdata_name(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDictdata_value_en(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDict_value(cursor.getInt(offset + 3));
        entity.setId(cursor.getInt(offset + 4));
        entity.setStatus(cursor.getInt(offset + 5));
     }
    
    @Override
    protected final Void updateKeyAfterInsert(CourseFilter entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    @Override
    public Void getKey(CourseFilter entity) {
        // getKey returns null and hasKey returns false, so entities of this type are never
        // identified or cached by key.
        return null;
    }

    @Override
    public boolean hasKey(CourseFilter entity) {
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
