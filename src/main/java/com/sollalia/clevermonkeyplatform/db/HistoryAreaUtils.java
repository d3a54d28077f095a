/*
 * Stores and reads area history rows through the greenDAO session of the DaoManager that the
 * constructor fetches and initialises. Batch insert, update, delete and deleteAll catch any
 * exception, print it and return false, while the single insert lets exceptions reach the caller.
 * The full query reverses load order and keeps at most ten rows, and queryIsExist checks country
 * and city together.
 */
package com.sollalia.clevermonkeyplatform.db;

import android.content.Context;

import com.sollalia.clevermonkeyplatform.dao.HistoryArea;
import com.sollalia.clevermonkeyplatform.dao.HistoryAreaDao;

import java.util.Collections;
import java.util.List;

public class HistoryAreaUtils {
    private static final String TAG = HistoryAreaUtils.class.getSimpleName();
    private DaoManager mManager;

    public HistoryAreaUtils(Context context) {
        mManager = DaoManager.getInstance();
        // init runs on each construction, before any method reaches getDaoSession.
        mManager.init(context);
    }

    public boolean insertHistoryArea(HistoryArea historyArea) {
        boolean flag = false;
        // false only for a -1 from the DAO; an exception is not caught here.
        flag = mManager.getDaoSession().getHistoryAreaDao().insert(historyArea) != -1 ? true : false;
        return flag;
    }

    public boolean insertMultHistoryArea(final List<HistoryArea> lists) {
        boolean flag = false;
        try {
            // The whole list is written in one transaction; insertOrReplace replaces a row whose
            // key already exists, and flag turns true only after runInTx returns without throwing.
            mManager.getDaoSession().runInTx(new Runnable() {
                @Override
                public void run() {
                    for (HistoryArea historyArea : lists) {
                        mManager.getDaoSession().insertOrReplace(historyArea);
                    }
                }
            });
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    public boolean updateHistoryArea(HistoryArea historyArea) {
        boolean flag = false;
        try {
            mManager.getDaoSession().update(historyArea);
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    public boolean deleteHistoryArea(HistoryArea historyArea) {
        boolean flag = false;
        try {
            mManager.getDaoSession().delete(historyArea);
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
            mManager.getDaoSession().deleteAll(HistoryArea.class);
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    public List<HistoryArea> queryAllHistoryArea() {
        List<HistoryArea> lists = mManager.getDaoSession().loadAll(HistoryArea.class);
        //反向，最近浏览放在前面
        Collections.reverse(lists);
        if (lists.size() <= 10) {
            return lists;
        } else {
            // 12 rows loaded as r1..r12 reverse to r12..r1, and subList(0, 10) keeps r12 down to
            // r3; the result is a view backed by the reversed list.
            return lists.subList(0, 10);
        }
    }

    public HistoryArea queryHistoryAreaById(long key) {
        // Returns null when no row has this key.
        return mManager.getDaoSession().load(HistoryArea.class, key);
    }

    public List<HistoryArea> queryHistoryAreaByNativeSql(String sql, String[] conditions) {
        // conditions fill the ? placeholders in sql, in order.
        return mManager.getDaoSession().queryRaw(HistoryArea.class, sql, conditions);
    }

    /**
     * 判断数据是否已经存在
     * 条件：country,city
     *
     * @return true:已经存在，false:不存在
     */
    public boolean queryIsExist(String country, String city) {
        // Both where calls are ANDed, so a row needs the same country and the same city; a
        // matching city under another country does not count.
        List<HistoryArea> lists = mManager.getDaoSession().queryBuilder(HistoryArea.class)
                .where(HistoryAreaDao.Properties.Country.eq(country))
                .where(HistoryAreaDao.Properties.City.eq(city))
                .list();
        //大于0已经存在
        return lists.size() > 0;
    }
}
