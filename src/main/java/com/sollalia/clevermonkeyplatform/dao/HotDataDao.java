/*
 * Maps HotData objects to and from rows of the HOT_DATA SQLite table for greenDAO. createTable and
 * dropTable manage the schema, the two bindValues overloads write an entity's fields into an
 * insert or update statement, and the readEntity overloads rebuild or refill an entity from a
 * cursor row. All of these share one fixed column order, the ordinal numbers in Properties, so a
 * column's position must agree across the CREATE statement, the bind index (ordinal plus one) and
 * the cursor read (offset plus ordinal). The table has no primary key, so every key method reports
 * that no key exists.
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
 * The key type is Void because HOT_DATA has no key column; idSchool is an ordinary NOT NULL
 * integer column.
 */
public class HotDataDao extends AbstractDao<HotData, Void> {

    /**
     * Must match the quoted table name written out in createTable and dropTable.
     */
    public static final String TABLENAME = "HOT_DATA";

    /**
     * Properties of entity HotData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property's first argument is its 0-based position in the table, and the last is its
         * column name. Reordering or inserting a column means shifting these ordinals, the bind
         * indexes and the cursor offsets together, or values land in the wrong columns.
         */
        public final static Property Website = new Property(0, String.class, "website", false, "WEBSITE");
        public final static Property CourseType = new Property(1, String.class, "courseType", false, "COURSE_TYPE");
        public final static Property Address = new Property(2, String.class, "address", false, "ADDRESS");
        public final static Property ContactInfo = new Property(3, String.class, "contactInfo", false, "CONTACT_INFO");
        public final static Property AgeMax = new Property(4, int.class, "ageMax", false, "AGE_MAX");
        public final static Property SchoolType = new Property(5, String.class, "schoolType", false, "SCHOOL_TYPE");
        public final static Property Lon = new Property(6, double.class, "lon", false, "LON");
        public final static Property SchoolProperties = new Property(7, String.class, "schoolProperties", false, "SCHOOL_PROPERTIES");
        public final static Property OrgId = new Property(8, int.class, "orgId", false, "ORG_ID");
        public final static Property AgeMin = new Property(9, int.class, "ageMin", false, "AGE_MIN");
        public final static Property Accommdation = new Property(10, String.class, "accommdation", false, "ACCOMMDATION");
        public final static Property SchoolStage = new Property(11, String.class, "schoolStage", false, "SCHOOL_STAGE");
        /**
         * Declared as boolean but stored in an INTEGER column as 1 or 0; see bindValues and
         * readEntity.
         */
        public final static Property IsImportant = new Property(12, boolean.class, "isImportant", false, "IS_IMPORTANT");
        public final static Property CityEn = new Property(13, String.class, "cityEn", false, "CITY_EN");
        public final static Property Name_ch = new Property(14, String.class, "name_ch", false, "NAME_CH");
        public final static Property Inro_en = new Property(15, String.class, "inro_en", false, "INRO_EN");
        public final static Property CityCn = new Property(16, String.class, "cityCn", false, "CITY_CN");
        public final static Property SchoolImg = new Property(17, String.class, "schoolImg", false, "SCHOOL_IMG");
        public final static Property Lat = new Property(18, double.class, "lat", false, "LAT");
        public final static Property IdSchool = new Property(19, long.class, "idSchool", false, "ID_SCHOOL");
        public final static Property Status = new Property(20, int.class, "status", false, "STATUS");
        public final static Property Name_en = new Property(21, String.class, "name_en", false, "NAME_EN");
        public final static Property NationCode = new Property(22, String.class, "nationCode", false, "NATION_CODE");
        public final static Property Inro_ch = new Property(23, String.class, "inro_ch", false, "INRO_CH");
    }


    /**
     * Builds the DAO from a config alone, with no session attached.
     */
    public HotDataDao(DaoConfig config) {
        super(config);
    }

    /**
     * Passes the session to AbstractDao so the DAO is tied to that session.
     */
    public HotDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement begins "CREATE TABLE IF NOT EXISTS "HOT_DATA"",
        // which makes the call harmless when the table is already there; with false, creating an
        // existing table raises an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Primitive fields (ageMax, lon, orgId, ageMin, isImportant, lat, idSchool, status) get
        // NOT NULL columns because their Java types cannot hold null; String fields stay nullable.
        db.execSQL("CREATE TABLE " + constraint + "\"HOT_DATA\" (" +
                "\"WEBSITE\" TEXT," + // 0: website
                "\"COURSE_TYPE\" TEXT," + // 1: courseType
                "\"ADDRESS\" TEXT," + // 2: address
                "\"CONTACT_INFO\" TEXT," + // 3: contactInfo
                "\"AGE_MAX\" INTEGER NOT NULL ," + // 4: ageMax
                "\"SCHOOL_TYPE\" TEXT," + // 5: schoolType
                "\"LON\" REAL NOT NULL ," + // 6: lon
                "\"SCHOOL_PROPERTIES\" TEXT," + // 7: schoolProperties
                "\"ORG_ID\" INTEGER NOT NULL ," + // 8: orgId
                "\"AGE_MIN\" INTEGER NOT NULL ," + // 9: ageMin
                "\"ACCOMMDATION\" TEXT," + // 10: accommdation
                "\"SCHOOL_STAGE\" TEXT," + // 11: schoolStage
                "\"IS_IMPORTANT\" INTEGER NOT NULL ," + // 12: isImportant
                "\"CITY_EN\" TEXT," + // 13: cityEn
                "\"NAME_CH\" TEXT," + // 14: name_ch
                "\"INRO_EN\" TEXT," + // 15: inro_en
                "\"CITY_CN\" TEXT," + // 16: cityCn
                "\"SCHOOL_IMG\" TEXT," + // 17: schoolImg
                "\"LAT\" REAL NOT NULL ," + // 18: lat
                "\"ID_SCHOOL\" INTEGER NOT NULL ," + // 19: idSchool
                "\"STATUS\" INTEGER NOT NULL ," + // 20: status
                "\"NAME_EN\" TEXT," + // 21: name_en
                "\"NATION_CODE\" TEXT," + // 22: nationCode
                "\"INRO_CH\" TEXT);"); // 23: inro_ch
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist raises an SQL error rather
        // than doing nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HOT_DATA\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HotData entity) {
        // The statement object can be reused across entities, and SQLite keeps bindings until
        // cleared. Without this, a null string would not overwrite the previous entity's value in
        // that slot. After clearing, every unbound slot is written as SQL NULL.
        stmt.clearBindings();
 
        String website = entity.getWebsite();
        if (website != null) {
            // Bind indexes are 1-based, one above the Property ordinal: website has ordinal 0 and
            // binds at 1. A null string is skipped, so the cleared slot stores NULL.
            stmt.bindString(1, website);
        }
 
        String courseType = entity.getCourseType();
        if (courseType != null) {
            stmt.bindString(2, courseType);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(3, address);
        }
 
        String contactInfo = entity.getContactInfo();
        if (contactInfo != null) {
            stmt.bindString(4, contactInfo);
        }
        // Primitive values are always bound, so they never reach their NOT NULL columns as null.
        stmt.bindLong(5, entity.getAgeMax());
 
        String schoolType = entity.getSchoolType();
        if (schoolType != null) {
            stmt.bindString(6, schoolType);
        }
        stmt.bindDouble(7, entity.getLon());
 
        String schoolProperties = entity.getSchoolProperties();
        if (schoolProperties != null) {
            stmt.bindString(8, schoolProperties);
        }
        stmt.bindLong(9, entity.getOrgId());
        stmt.bindLong(10, entity.getAgeMin());
 
        String accommdation = entity.getAccommdation();
        if (accommdation != null) {
            stmt.bindString(11, accommdation);
        }
 
        String schoolStage = entity.getSchoolStage();
        if (schoolStage != null) {
            stmt.bindString(12, schoolStage);
        }
        // The boolean goes in as 1 for true and 0 for false, matching the INTEGER column.
        stmt.bindLong(13, entity.getIsImportant() ? 1L: 0L);
 
        String cityEn = entity.getCityEn();
        if (cityEn != null) {
            stmt.bindString(14, cityEn);
        }
 
        String name_ch = entity.getName_ch();
        if (name_ch != null) {
            stmt.bindString(15, name_ch);
        }
 
        String inro_en = entity.getInro_en();
        if (inro_en != null) {
            stmt.bindString(16, inro_en);
        }
 
        String cityCn = entity.getCityCn();
        if (cityCn != null) {
            stmt.bindString(17, cityCn);
        }
 
        String schoolImg = entity.getSchoolImg();
        if (schoolImg != null) {
            stmt.bindString(18, schoolImg);
        }
        // Here lat has ordinal 18 and binds at index 19. idSchool (ordinal 19) and status (ordinal
        // 20) follow at 20 and 21.
        stmt.bindDouble(19, entity.getLat());
        stmt.bindLong(20, entity.getIdSchool());
        stmt.bindLong(21, entity.getStatus());
 
        String name_en = entity.getName_en();
        if (name_en != null) {
            stmt.bindString(22, name_en);
        }
 
        String nationCode = entity.getNationCode();
        if (nationCode != null) {
            stmt.bindString(23, nationCode);
        }
 
        String inro_ch = entity.getInro_ch();
        if (inro_ch != null) {
            stmt.bindString(24, inro_ch);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, HotData entity) {
        // Same positions and null handling as the DatabaseStatement overload, but for Android's
        // SQLiteStatement. Any column change must be made in both overloads identically.
        stmt.clearBindings();
 
        String website = entity.getWebsite();
        if (website != null) {
            stmt.bindString(1, website);
        }
 
        String courseType = entity.getCourseType();
        if (courseType != null) {
            stmt.bindString(2, courseType);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(3, address);
        }
 
        String contactInfo = entity.getContactInfo();
        if (contactInfo != null) {
            stmt.bindString(4, contactInfo);
        }
        stmt.bindLong(5, entity.getAgeMax());
 
        String schoolType = entity.getSchoolType();
        if (schoolType != null) {
            stmt.bindString(6, schoolType);
        }
        stmt.bindDouble(7, entity.getLon());
 
        String schoolProperties = entity.getSchoolProperties();
        if (schoolProperties != null) {
            stmt.bindString(8, schoolProperties);
        }
        stmt.bindLong(9, entity.getOrgId());
        stmt.bindLong(10, entity.getAgeMin());
 
        String accommdation = entity.getAccommdation();
        if (accommdation != null) {
            stmt.bindString(11, accommdation);
        }
 
        String schoolStage = entity.getSchoolStage();
        if (schoolStage != null) {
            stmt.bindString(12, schoolStage);
        }
        // Same 1/0 encoding as the other overload, so both read back the same way.
        stmt.bindLong(13, entity.getIsImportant() ? 1L: 0L);
 
        String cityEn = entity.getCityEn();
        if (cityEn != null) {
            stmt.bindString(14, cityEn);
        }
 
        String name_ch = entity.getName_ch();
        if (name_ch != null) {
            stmt.bindString(15, name_ch);
        }
 
        String inro_en = entity.getInro_en();
        if (inro_en != null) {
            stmt.bindString(16, inro_en);
        }
 
        String cityCn = entity.getCityCn();
        if (cityCn != null) {
            stmt.bindString(17, cityCn);
        }
 
        String schoolImg = entity.getSchoolImg();
        if (schoolImg != null) {
            stmt.bindString(18, schoolImg);
        }
        stmt.bindDouble(19, entity.getLat());
        stmt.bindLong(20, entity.getIdSchool());
        stmt.bindLong(21, entity.getStatus());
 
        String name_en = entity.getName_en();
        if (name_en != null) {
            stmt.bindString(22, name_en);
        }
 
        String nationCode = entity.getNationCode();
        if (nationCode != null) {
            stmt.bindString(23, nationCode);
        }
 
        String inro_ch = entity.getInro_ch();
        if (inro_ch != null) {
            stmt.bindString(24, inro_ch);
        }
    }

    /**
     * There is no key column to read, so this returns null for every row.
     */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    /** @inheritdoc */
    @Override
    public HotData readEntity(Cursor cursor, int offset) {
        // offset is the cursor index where this entity's first column sits, which lets the columns
        // start past position 0. With offset 5, website is read from column 5 and inro_ch from
        // column 28. Nullable text columns are checked with isNull so SQL NULL becomes a Java
        // null. The primitive columns are read directly because the schema marks them NOT NULL.
        // Arguments follow the constructor's parameter order, which matches the ordinals.
        HotData entity = new HotData(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // website
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // courseType
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // address
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // contactInfo
            cursor.getInt(offset + 4), // ageMax
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // schoolType
            cursor.getDouble(offset + 6), // lon
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // schoolProperties
            cursor.getInt(offset + 8), // orgId
            cursor.getInt(offset + 9), // ageMin
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // accommdation
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // schoolStage
            cursor.getShort(offset + 12) != 0, // isImportant
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // cityEn
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // name_ch
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // inro_en
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // cityCn
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // schoolImg
            cursor.getDouble(offset + 18), // lat
            cursor.getLong(offset + 19), // idSchool
            cursor.getInt(offset + 20), // status
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // name_en
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // nationCode
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23) // inro_ch
        );
        // A new HotData object is returned for each row read.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, HotData entity, int offset) {
        // Refills an existing object instead of allocating a new one. It reads the same columns at
        // the same offsets as the constructor form, so the two methods must change together.
        entity.setWebsite(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setCourseType(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAddress(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setContactInfo(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAgeMax(cursor.getInt(offset + 4));
        entity.setSchoolType(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setLon(cursor.getDouble(offset + 6));
        entity.setSchoolProperties(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setOrgId(cursor.getInt(offset + 8));
        entity.setAgeMin(cursor.getInt(offset + 9));
        entity.setAccommdation(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setSchoolStage(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        // Any nonzero stored value reads as true. A stored 1 gives true and 0 gives false, which
        // undoes the 1/0 written by bindValues.
        entity.setIsImportant(cursor.getShort(offset + 12) != 0);
        entity.setCityEn(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setName_ch(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setInro_en(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setCityCn(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setSchoolImg(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setLat(cursor.getDouble(offset + 18));
        entity.setIdSchool(cursor.getLong(offset + 19));
        entity.setStatus(cursor.getInt(offset + 20));
        entity.setName_en(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setNationCode(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setInro_ch(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
     }
    
    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(HotData entity, long rowId) {
        // Returns null because there is no key for the row id from an insert to fill in, so the
        // inserted entity is left unchanged.
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(HotData entity) {
      // Returns null for every entity, so there is never a key value for key-based lookups.
      return null;
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(HotData entity) {
        // Always false, consistent with getKey, since HotData carries no key column.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Tells AbstractDao that HotData rows may be updated.
        return true;
    }
    
}
