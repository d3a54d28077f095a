/*
 * Builds one session's set of seven DAOs. For each DAO class it clones the master's shared config,
 * gives the clone the requested identity scope, constructs the DAO on that clone, and registers
 * the DAO under its entity class. clear() empties those per-session scopes.
 */
package com.sollalia.clevermonkeyplatform.dao;

import com.sollalia.clevermonkeyplatform.bean.CourseFilter;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * These configs are kept so that clear() can reach each DAO's identity scope after
     * construction.
     */
    private final DaoConfig courseFilterDaoConfig;
    private final DaoConfig courseHistoryDaoConfig;
    private final DaoConfig historyAreaDaoConfig;
    private final DaoConfig historyCityDaoConfig;
    private final DaoConfig historyDataDaoConfig;
    private final DaoConfig hotCourseDaoConfig;
    private final DaoConfig hotDataDaoConfig;

    private final CourseFilterDao courseFilterDao;
    private final CourseHistoryDao courseHistoryDao;
    private final HistoryAreaDao historyAreaDao;
    private final HistoryCityDao historyCityDao;
    private final HistoryDataDao historyDataDao;
    private final HotCourseDao hotCourseDao;
    private final HotDataDao hotDataDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The map comes from DaoMaster and is shared by every session. Cloning gives this session
        // its own config and identity scope, so cached entities never leak between sessions.
        courseFilterDaoConfig = daoConfigMap.get(CourseFilterDao.class).clone();
        // Must run before the DAO is built, because a DAO takes its identity scope from the config
        // when it is constructed.
        courseFilterDaoConfig.initIdentityScope(type);

        courseHistoryDaoConfig = daoConfigMap.get(CourseHistoryDao.class).clone();
        courseHistoryDaoConfig.initIdentityScope(type);

        historyAreaDaoConfig = daoConfigMap.get(HistoryAreaDao.class).clone();
        historyAreaDaoConfig.initIdentityScope(type);

        historyCityDaoConfig = daoConfigMap.get(HistoryCityDao.class).clone();
        historyCityDaoConfig.initIdentityScope(type);

        historyDataDaoConfig = daoConfigMap.get(HistoryDataDao.class).clone();
        historyDataDaoConfig.initIdentityScope(type);

        hotCourseDaoConfig = daoConfigMap.get(HotCourseDao.class).clone();
        hotCourseDaoConfig.initIdentityScope(type);

        hotDataDaoConfig = daoConfigMap.get(HotDataDao.class).clone();
        hotDataDaoConfig.initIdentityScope(type);

        // Each DAO receives its own cloned config and this session, which it uses for
        // session-level operations.
        courseFilterDao = new CourseFilterDao(courseFilterDaoConfig, this);
        courseHistoryDao = new CourseHistoryDao(courseHistoryDaoConfig, this);
        historyAreaDao = new HistoryAreaDao(historyAreaDaoConfig, this);
        historyCityDao = new HistoryCityDao(historyCityDaoConfig, this);
        historyDataDao = new HistoryDataDao(historyDataDaoConfig, this);
        hotCourseDao = new HotCourseDao(hotCourseDaoConfig, this);
        hotDataDao = new HotDataDao(hotDataDaoConfig, this);

        // Maps each entity class to its DAO, so generic session calls given an entity find the DAO
        // through the entity's class.
        registerDao(CourseFilter.class, courseFilterDao);
        registerDao(CourseHistory.class, courseHistoryDao);
        registerDao(HistoryArea.class, historyAreaDao);
        registerDao(HistoryCity.class, historyCityDao);
        registerDao(HistoryData.class, historyDataDao);
        registerDao(HotCourse.class, hotCourseDao);
        registerDao(HotData.class, hotDataDao);
    }
    
    /**
     * Empties the cached entities of every identity scope so that later loads read from the
     * database; stored rows are untouched.
     */
    public void clear() {
        courseFilterDaoConfig.clearIdentityScope();
        courseHistoryDaoConfig.clearIdentityScope();
        historyAreaDaoConfig.clearIdentityScope();
        historyCityDaoConfig.clearIdentityScope();
        historyDataDaoConfig.clearIdentityScope();
        hotCourseDaoConfig.clearIdentityScope();
        hotDataDaoConfig.clearIdentityScope();
    }

    /**
     * Returns the single instance built in the constructor; each later call returns that same DAO.
     */
    public CourseFilterDao getCourseFilterDao() {
        return courseFilterDao;
    }

    public CourseHistoryDao getCourseHistoryDao() {
        return courseHistoryDao;
    }

    public HistoryAreaDao getHistoryAreaDao() {
        return historyAreaDao;
    }

    public HistoryCityDao getHistoryCityDao() {
        return historyCityDao;
    }

    public HistoryDataDao getHistoryDataDao() {
        return historyDataDao;
    }

    public HotCourseDao getHotCourseDao() {
        return hotCourseDao;
    }

    public HotDataDao getHotDataDao() {
        return hotDataDao;
    }

}
