package com.sollalia.clevermonkeyplatform.base;

import android.content.Context;

import com.lanlador.base.BaseApplication;
import com.liulishuo.filedownloader.FileDownloader;
import com.sollalia.clevermonkeyplatform.tic.core.TICManager;

/**
 * 应用入口：初始化下载器和课堂（TIC）管理类。
 */
public class MyApplication extends BaseApplication {

    private static MyApplication instance;
    private TICManager mTICManager;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // The dictionary downloads in MainActivity and CourseSingleFilterActivity and
        // MyFileUtils read under the downloader's default root, which needs this setup.
        FileDownloader.setup(this);
        mTICManager = TICManager.getInstance();
        // The SDK app id of the classroom; from the system property "tic.sdkAppId", 0 when not set.
        mTICManager.init(this, Integer.getInteger("tic.sdkAppId", 0));
    }

    public static MyApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance.getApplicationContext();
    }

    public TICManager getTICManager() {
        return mTICManager;
    }
}
