/*
 * Reads and writes hot course rows through the greenDAO session of the DaoManager that the
 * constructor fetches and initialises. The batch insert, update, delete and deleteAll catch any
 * exception, print it and return false; the single insert lets exceptions reach the caller. The
 * query methods return the whole table, one row by key, or the rows of a raw query.
 */
package com.sollalia.clevermonkeyplatform.db;

import android.content.Context;

import com.sollalia.clevermonkeyplatform.dao.HotCourse;

import java.util.List;

public class HotCourseUtils {
    private static final String TAG = HotCourseUtils.class.getSimpleName();
    private DaoManager mManager;

    public HotCourseUtils(Context context) {
        mManager = DaoManager.getInstance();
        // init runs on each construction, before any getDaoSession call.
        mManager.init(context);
    }

    public boolean insertHotCourse(HotCourse hotCourse) {
        boolean flag = false;
        // false only for a -1 from the DAO; nothing here catches an exception.
        flag = mManager.getDaoSession().getHotCourseDao().insert(hotCourse) != -1 ? true : false;
        return flag;
    }

    public boolean insertMultHotCourse(final List<HotCourse> lists) {
        boolean flag = false;
        try {
            // All rows are written in one transaction, and insertOrReplace overwrites any row with
            // the same key.
            mManager.getDaoSession().runInTx(new Runnable() {
                @Override
                public void run() {
                    for (HotCourse hotCourse : lists) {
                        mManager.getDaoSession().insertOrReplace(hotCourse);
                    }
                }
            });
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    public boolean updateHotCourse(HotCourse hotCourse) {
        boolean flag = false;
        try {
            // The row is matched by the entity's key; any exception is printed and returned as
            // false.
            mManager.getDaoSession().update(hotCourse);
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    public boolean deleteHotCourse(HotCourse hotCourse) {
        boolean flag = false;
        try {
            mManager.getDaoSession().delete(hotCourse);
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    public boolean deleteAll() {
        boolean flag = false;
        try {
            //删除表中的所有数据
            mManager.getDaoSession().deleteAll(HotCourse.class);
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    public List<HotCourse> queryAllHotCourse() {
        // Returns every row, neither reversed nor capped.
        return mManager.getDaoSession().loadAll(HotCourse.class);
    }

    public HotCourse queryHotCourseById(long key) {
        // null when no row has this key.
        return mManager.getDaoSession().load(HotCourse.class, key);
    }

    public List<HotCourse> queryHotCourseByNativeSql(String sql, String[] conditions) {
        // conditions fill the ? placeholders in sql, in order.
        return mManager.getDaoSession().queryRaw(HotCourse.class, sql, conditions);
    }
}
