/*
 * Stores and reads location and school history rows through the greenDAO session of the DaoManager
 * that the constructor fetches and initialises with a context. Writes report success as a boolean;
 * all but the single insert catch any exception, print it and return false. queryAllHistoryData
 * reverses load order and caps the result at ten, and queryIsExist checks a location and school
 * pair.
 */
package com.sollalia.clevermonkeyplatform.db;

import android.content.Context;

import com.sollalia.clevermonkeyplatform.dao.HistoryData;
import com.sollalia.clevermonkeyplatform.dao.HistoryDataDao;

import java.util.Collections;
import java.util.List;

public class HistoryUtils {
    private static final String TAG = HistoryUtils.class.getSimpleName();
    private DaoManager mManager;

    public HistoryUtils(Context context) {
        mManager = DaoManager.getInstance();
        // init is called on every construction, ahead of any getDaoSession call below.
        mManager.init(context);
    }

    public boolean insertHistoryData(HistoryData historyData) {
        boolean flag = false;
        // Only a -1 from the DAO gives false; an exception here reaches the caller.
        flag = mManager.getDaoSession().getHistoryDataDao().insert(historyData) != -1 ? true : false;
        return flag;
    }

    public boolean insertMultHistoryData(final List<HistoryData> lists) {
        boolean flag = false;
        try {
            // One transaction holds every insert; insertOrReplace overwrites a row with the same
            // key, and an empty list writes nothing yet returns true.
            mManager.getDaoSession().runInTx(new Runnable() {
                @Override
                public void run() {
                    for (HistoryData historyData : lists) {
                        mManager.getDaoSession().insertOrReplace(historyData);
                    }
                }
            });
            // Reached only if runInTx returned, so any exception from the loop leaves flag false.
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    public boolean updateHistoryData(HistoryData historyData) {
        boolean flag = false;
        try {
            mManager.getDaoSession().update(historyData);
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    public boolean deleteHistoryData(HistoryData historyData) {
        boolean flag = false;
        try {
            mManager.getDaoSession().delete(historyData);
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
            mManager.getDaoSession().deleteAll(HistoryData.class);
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    public List<HistoryData> queryAllHistoryData() {
        List<HistoryData> lists = mManager.getDaoSession().loadAll(HistoryData.class);
        //反向，最近浏览放在前面
        Collections.reverse(lists);
        if (lists.size() <= 10) {
            return lists;
        } else {
            // With exactly 10 rows the reversed list itself is returned; with 11, subList(0, 10)
            // drops the row that was loaded first.
            return lists.subList(0, 10);
        }
    }

    public HistoryData queryHistoryDataById(long key) {
        // null when no row has this key.
        return mManager.getDaoSession().load(HistoryData.class, key);
    }

    public List<HistoryData> queryHistoryDataByNativeSql(String sql, String[] conditions) {
        return mManager.getDaoSession().queryRaw(HistoryData.class, sql, conditions);
    }

    /**
     * 判断数据是否已经存在
     * 条件：locationName,schoolName
     *
     * @param attrName
     * @return true:已经存在，false:不存在
     */
    public boolean queryIsExist(String attrName, String attrName2) {
        // Argument order matters: attrName is compared with LocationName and attrName2 with
        // SchoolName, ANDed together, so swapping them looks up a different pair.
        List<HistoryData> lists = mManager.getDaoSession().queryBuilder(HistoryData.class)
                .where(HistoryDataDao.Properties.LocationName.eq(attrName))
                .where(HistoryDataDao.Properties.SchoolName.eq(attrName2))
                .list();
        //大于0已经存在
        return lists.size() > 0;
    }
}
