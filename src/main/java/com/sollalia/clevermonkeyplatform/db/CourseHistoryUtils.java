/*
 * Reads and writes course search history rows through the greenDAO session of the DaoManager,
 * which the constructor fetches and initialises with its context. Update, delete, deleteAll and
 * the batch insert catch any exception, print it and return false; the single insert does not
 * catch. queryIsExist reports whether a keyword is already stored by loading the rows that match
 * it.
 */
package com.sollalia.clevermonkeyplatform.db;

import android.content.Context;

import com.sollalia.clevermonkeyplatform.dao.CourseHistory;
import com.sollalia.clevermonkeyplatform.dao.CourseHistoryDao;

import java.util.List;

public class CourseHistoryUtils {
    private static final String TAG = CourseHistoryUtils.class.getSimpleName();
    private DaoManager mManager;

    public CourseHistoryUtils(Context context) {
        mManager = DaoManager.getInstance();
        // init is called on each construction, before any getDaoSession call.
        mManager.init(context);
    }

    public boolean insertCourseHistory(CourseHistory courseHistory) {
        boolean flag = false;
        // Only a -1 from the DAO gives false; exceptions pass straight to the caller.
        flag = mManager.getDaoSession().getCourseHistoryDao().insert(courseHistory) != -1 ? true : false;
        return flag;
    }

    public boolean insertMultCourseHistory(final List<CourseHistory> lists) {
        boolean flag = false;
        try {
            // All inserts share one transaction, and insertOrReplace overwrites rows with an
            // existing key, so duplicates in the list do not fail the batch.
            mManager.getDaoSession().runInTx(new Runnable() {
                @Override
                public void run() {
                    for (CourseHistory courseHistory : lists) {
                        mManager.getDaoSession().insertOrReplace(courseHistory);
                    }
                }
            });
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    public boolean updateCourseHistory(CourseHistory courseHistory) {
        boolean flag = false;
        try {
            mManager.getDaoSession().update(courseHistory);
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    public boolean deleteCourseHistory(CourseHistory courseHistory) {
        boolean flag = false;
        try {
            mManager.getDaoSession().delete(courseHistory);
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
            mManager.getDaoSession().deleteAll(CourseHistory.class);
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    public List<CourseHistory> queryAllCourseHistory() {
        // Returns the whole table, neither reversed nor capped.
        return mManager.getDaoSession().loadAll(CourseHistory.class);
    }

    public CourseHistory queryCourseHistoryById(long key) {
        // null when no row has this key.
        return mManager.getDaoSession().load(CourseHistory.class, key);
    }

    public List<CourseHistory> queryCourseHistoryByNativeSql(String sql, String[] conditions) {
        return mManager.getDaoSession().queryRaw(CourseHistory.class, sql, conditions);
    }

    /**
     * 判断数据是否已经存在
     * 条件：keyWords
     * @param keyWords
     * @return true:已经存在，false:不存在
     */
    public boolean queryIsExist(String keyWords) {
        // Only keyWords is compared, exactly; a row with the same keyword but other differing
        // fields still counts as existing.
        List<CourseHistory> lists = mManager.getDaoSession().queryBuilder(CourseHistory.class)
                .where(CourseHistoryDao.Properties.KeyWords.eq(keyWords))
                .list();
        //大于0已经存在
        return lists.size() > 0;
    }
}
