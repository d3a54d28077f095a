/*
 * Stores and reads city history rows through the greenDAO session of the DaoManager that the
 * constructor fetches and initialises. Batch insert, update and delete catch any exception, print
 * it and return false, while the single insert lets exceptions reach the caller. The full query
 * returns at most ten rows in reverse load order, and queryIsExist checks level and city together.
 */
package com.sollalia.clevermonkeyplatform.db;

import android.content.Context;

import com.sollalia.clevermonkeyplatform.dao.HistoryCity;
import com.sollalia.clevermonkeyplatform.dao.HistoryCityDao;

import java.util.Collections;
import java.util.List;

public class CityHistoryUtils {
    private static final String TAG = CityHistoryUtils.class.getSimpleName();
    private DaoManager mManager;

    public CityHistoryUtils(Context context) {
        mManager = DaoManager.getInstance();
        // init is called on each construction, before any method here calls getDaoSession.
        mManager.init(context);
    }

    public boolean insertHistoryCity(HistoryCity historyCity) {
        boolean flag = false;
        // Only a -1 from the DAO gives false; an exception here reaches the caller.
        flag = mManager.getDaoSession().getHistoryCityDao().insert(historyCity) != -1 ? true : false;
        return flag;
    }

    public boolean insertMultHistoryCity(final List<HistoryCity> lists) {
        boolean flag = false;
        try {
            // One transaction covers every row; insertOrReplace overwrites a row with the same key
            // instead of failing, and an empty list still returns true.
            mManager.getDaoSession().runInTx(new Runnable() {
                @Override
                public void run() {
                    for (HistoryCity historyCity : lists) {
                        mManager.getDaoSession().insertOrReplace(historyCity);
                    }
                }
            });
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    public boolean updateHistoryCity(HistoryCity historyCity) {
        boolean flag = false;
        try {
            mManager.getDaoSession().update(historyCity);
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    public boolean deleteHistoryCity(HistoryCity historyCity) {
        boolean flag = false;
        try {
            mManager.getDaoSession().delete(historyCity);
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
            mManager.getDaoSession().deleteAll(HistoryCity.class);
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    public List<HistoryCity> queryAllHistoryCity() {
        List<HistoryCity> lists = mManager.getDaoSession().loadAll(HistoryCity.class);
        //反向，最近浏览放在前面
        Collections.reverse(lists);
        if (lists.size() <= 10) {
            return lists;
        } else {
            // 13 rows loaded as r1..r13 reverse to r13..r1, and subList(0, 10) keeps r13 down to
            // r4 as a view of the reversed list.
            return lists.subList(0, 10);
        }
    }

    public HistoryCity queryHistoryCityById(long key) {
        // Returns null when no row has this key.
        return mManager.getDaoSession().load(HistoryCity.class, key);
    }

    public List<HistoryCity> queryHistoryCityByNativeSql(String sql, String[] conditions) {
        return mManager.getDaoSession().queryRaw(HistoryCity.class, sql, conditions);
    }

    /**
     * 判断数据是否已经存在
     * 条件：level,city
     *
     * @param city
     * @return true:已经存在，false:不存在
     */
    public boolean queryIsExist(int level, String city) {
        // Chained where calls are ANDed, so level and city must both match.
        List<HistoryCity> lists = mManager.getDaoSession().queryBuilder(HistoryCity.class)
                .where(HistoryCityDao.Properties.Level.eq(level))
                .where(HistoryCityDao.Properties.City.eq(city))
                .list();
        //大于0已经存在
        return lists.size() > 0;
    }
}
