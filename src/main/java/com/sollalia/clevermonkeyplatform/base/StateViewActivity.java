/*
 * Base activity that switches a list screen between normal, empty, loading, error, network-error
 * and building views through a LoadingController. onCreate locks portrait orientation and styles
 * the status bar. Subclasses report states through refreshState. Once NORMAL has been shown, error
 * states become toasts and LOADING is ignored, so loaded content stays on screen.
 */
package com.sollalia.clevermonkeyplatform.base;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.widget.loading.LoadingController;
import com.gyf.immersionbar.ImmersionBar;

/**
 * 作用: 和recycleview无缝衔接，用来做列表数据状态的管理，正常、空视图、加载中、网络未连接、建设中视图。
 */
public abstract class StateViewActivity extends CustomActivity {

  /**
   * State codes accepted by refreshState; a value outside 0 to 5 matches no case, and the call
   * does nothing.
   */
  public static final int NETWORK_ERROR = 0;
  public static final int ERROR = 1;
  public static final int EMPTY = 2;
  public static final int NORMAL = 3;
  public static final int BUILDING = 4;
  public static final int LOADING = 5;

  /**
   * Set only by the NORMAL state and never reset here; it decides whether a failure replaces the
   * screen or is shown as a toast.
   */
  protected boolean hasLoadedData = false;
  /**
   * Not assigned in this class; it must be set before any refreshState call that reaches it, or
   * that call fails with a null reference.
   */
  public LoadingController loadingController;


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    // A white status bar with dark icons, applied after super.onCreate so the window already
    // exists.
    ImmersionBar.with(this).statusBarColor(R.color.color_white).statusBarDarkFont(true).init();
  }


  /**
   * Neither getRecyclerView nor retry is called in this class; subclasses define and use them.
   */
  protected abstract View getRecyclerView();


  protected abstract void retry();


  //状态切换逻辑主要在此处理，如果子类需要进行处理，可以重写该方法，切记要调用super方法
  protected void refreshState(int state, String message) {
    // Example: ERROR before any data shows the error view; after a NORMAL call, the same ERROR
    // only toasts the message.
    switch (state) {
      case NETWORK_ERROR:
        if (!hasLoadedData) {
          loadingController.showNetworkError();
        } else {
          showToast(message);
        }
        break;
      case ERROR:
        if (!hasLoadedData) {
          loadingController.showError();
        } else {
          showToast(message);
        }
        break;
      case EMPTY:
        loadingController.showEmpty();
        break;
      case NORMAL:
        hasLoadedData = true;
        loadingController.showNormal();
        break;
      case BUILDING:
        loadingController.showBuilding();
        break;
      case LOADING:
        // After the first NORMAL, a refresh in progress keeps the current list instead of covering
        // it with the loading view.
        if (!hasLoadedData) {
          loadingController.showLoading();
        }
        break;
    }
  }


  /**
   * Goes through the ERROR case rather than NETWORK_ERROR, so it shows the generic error view or a
   * toast.
   */
  public void showNetError(String msg) {
    refreshState(ERROR, msg);
  }


}
