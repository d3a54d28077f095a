/*
 * Keeps course filter rows in the database via the greenDAO session that the constructor obtains
 * from DaoManager after calling init with the given context. Every write except the single insert
 * runs in a try block that prints any exception and turns it into false. Reads return the whole
 * table, one row by key, the rows of a raw query, or the rows whose Dictdata_name equals a given
 * name.
 */
package com.sollalia.clevermonkeyplatform.db;

import android.content.Context;

import com.sollalia.clevermonkeyplatform.bean.CourseFilter;
import com.sollalia.clevermonkeyplatform.dao.CourseFilterDao;

import java.util.List;

public class CourseFilterUtils {
    private static final String TAG = CourseFilterUtils.class.getSimpleName();
    private DaoManager mManager;

    public CourseFilterUtils(Context context) {
        mManager = DaoManager.getInstance();
        // init runs on every construction, ahead of any getDaoSession call below.
        mManager.init(context);
    }

    public boolean insertCourseFilter(CourseFilter courseFilter) {
        boolean flag = false;
        // false only when the DAO returns -1; there is no catch, so failures surface as
        // exceptions.
        flag = mManager.getDaoSession().getCourseFilterDao().insert(courseFilter) != -1 ? true : false;
        return flag;
    }

    public boolean insertMultCourseFilter(final List<CourseFilter> lists) {
        boolean flag = false;
        try {
            // Every row is written in one transaction, with insertOrReplace replacing any row that
            // has the same key; flag is set only after runInTx returns, so a thrown exception
            // leaves it false.
            mManager.getDaoSession().runInTx(new Runnable() {
                @Override
                public void run() {
                    for (CourseFilter courseFilter : lists) {
                        mManager.getDaoSession().insertOrReplace(courseFilter);
                    }
                }
            });
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    public boolean updateCourseFilter(CourseFilter courseFilter) {
        boolean flag = false;
        try {
            mManager.getDaoSession().update(courseFilter);
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    public boolean deleteCourseFilter(CourseFilter courseFilter) {
        boolean flag = false;
        try {
            mManager.getDaoSession().delete(courseFilter);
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
            mManager.getDaoSession().deleteAll(CourseFilter.class);
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    public List<CourseFilter> queryAllCourseFilter() {
        // No reversal or cap: every stored filter comes back in load order.
        return mManager.getDaoSession().loadAll(CourseFilter.class);
    }

    public CourseFilter queryCourseFilterById(long key) {
        // Returns null when no row has this key.
        return mManager.getDaoSession().load(CourseFilter.class, key);
    }

    public List<CourseFilter> queryCourseFilterByNativeSql(String sql, String[] conditions) {
        // conditions fill the ? placeholders in sql, in order.
        return mManager.getDaoSession().queryRaw(CourseFilter.class, sql, conditions);
    }

    /**
     * 根据名称(dictdata_name)匹配数据
     *
     * @param attrName
     */
    public List<CourseFilter> queryByName(String attrName) {
        // Exact equality on Dictdata_name; no match yields an empty list rather than null.
        return mManager.getDaoSession().queryBuilder(CourseFilter.class)
                .where(CourseFilterDao.Properties.Dictdata_name.eq(attrName))
                .list();
    }
}
