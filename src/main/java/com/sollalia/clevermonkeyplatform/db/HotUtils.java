/*
 * Stores and reads hot school rows through the greenDAO session of the DaoManager that the
 * constructor fetches and initialises with its context. Batch insert, update, delete and deleteAll
 * catch any exception, print it and return false, while the single insert lets exceptions through.
 * queryIsExist reports whether a school id is already stored by loading the matching rows.
 */
package com.sollalia.clevermonkeyplatform.db;

import android.content.Context;

import com.sollalia.clevermonkeyplatform.dao.HotData;
import com.sollalia.clevermonkeyplatform.dao.HotDataDao;

import java.util.List;

public class HotUtils {
    private static final String TAG = HotUtils.class.getSimpleName();
    private DaoManager mManager;

    public HotUtils(Context context) {
        mManager = DaoManager.getInstance();
        // init is called on every construction, ahead of any getDaoSession use.
        mManager.init(context);
    }

    public boolean insertHotData(HotData hotData) {
        boolean flag = false;
        // Only a -1 from the DAO gives false; exceptions reach the caller.
        flag = mManager.getDaoSession().getHotDataDao().insert(hotData) != -1 ? true : false;
        return flag;
    }

    public boolean insertMultHotData(final List<HotData> lists) {
        boolean flag = false;
        try {
            // One transaction covers the list; insertOrReplace replaces a row with an existing
            // key, so duplicates do not fail the batch.
            mManager.getDaoSession().runInTx(new Runnable() {
                @Override
                public void run() {
                    for (HotData hotData : lists) {
                        mManager.getDaoSession().insertOrReplace(hotData);
                    }
                }
            });
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    public boolean updateHotData(HotData hotData) {
        boolean flag = false;
        try {
            mManager.getDaoSession().update(hotData);
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    public boolean deleteHotData(HotData hotData) {
        boolean flag = false;
        try {
            mManager.getDaoSession().delete(hotData);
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
            mManager.getDaoSession().deleteAll(HotData.class);
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    public List<HotData> queryAllHotData() {
        // Returns the whole table in load order, with no cap.
        return mManager.getDaoSession().loadAll(HotData.class);
    }

    public HotData queryHotDataById(long key) {
        // null when no row has this key.
        return mManager.getDaoSession().load(HotData.class, key);
    }

    public List<HotData> queryHotDataByNativeSql(String sql, String[] conditions) {
        // conditions fill the ? placeholders in sql, in order.
        return mManager.getDaoSession().queryRaw(HotData.class, sql, conditions);
    }

    /**
     * 判断数据是否已经存在
     * 条件：idSchool
     *
     * @param idSchool
     * @return true:已经存在，false:不存在
     */
    public boolean queryIsExist(long idSchool) {
        // idSchool is the only condition, so any row with that school id counts, whatever its
        // other fields hold.
        List<HotData> lists = mManager.getDaoSession().queryBuilder(HotData.class)
                .where(HotDataDao.Properties.IdSchool.eq(idSchool))
                .list();
        //大于0已经存在
        return lists.size() > 0;
    }
}
