/*
 * Fragment version of the list-state base class: it combines a once-per-view lazy load with the
 * normal, empty, loading, error and building state switch. The inflated root view is kept in a
 * field and reused when the view is recreated. onViewCreated runs initStateView, then init, then
 * the load check, in that order. onActivityCreated forces the visibility hint on. refreshState
 * drives loadingController, and hasLoadedData decides whether failures cover the screen or only
 * toast.
 */
package com.sollalia.clevermonkeyplatform.base;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.sollalia.clevermonkeyplatform.widget.loading.LoadingController;

/**
 * 作用: 和recycleview无缝衔接，用来做列表数据状态的管理，正常、空视图、加载中、网络未连接、建设中视图。
 */
public abstract class StateViewFragment extends BaseFragment {
  private static final String TAG = StateViewFragment.class.getName();
  protected View rootView;
  public static final int NETWORK_ERROR = 0;
  public static final int ERROR = 1;
  public static final int EMPTY = 2;
  public static final int NORMAL = 3;
  public static final int BUILDING = 4;
  public static final int LOADING = 5;
  /**
   * Raised in onViewCreated after init(); cleared when lazyLoad fires.
   */
  private boolean isInitView = false;
  public boolean isVisible = false;
  public boolean isLoadOver = false;

  /**
   * Becomes true on the first NORMAL state and stays true; after that, errors toast and LOADING is
   * skipped.
   */
  protected boolean hasLoadedData = false;
  /**
   * Public and not assigned here; subclasses must set it before refreshState uses it.
   */
  public LoadingController loadingController;

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    // Raising visibility here gives the load check its run after onViewCreated has set isInitView.
    setUserVisibleHint(true);
    super.onActivityCreated(savedInstanceState);
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // A retained root view still attached to its old container must be detached first, because
    // Android refuses to add a view that already has a parent.
    if (rootView != null) {
      ViewGroup parent = (ViewGroup) rootView.getParent();
      if (parent != null) {
        parent.removeView(rootView);
      }
    } else {
      // Inflation happens only on the first call; later calls reuse the same view, so its widgets
      // keep their state.
      rootView = inflater.inflate(setContentView(), container, false);
    }
    // Binding runs on every call, because onDestroyView unbinds each time the view is torn down.
    ButterKnife.bind(this, rootView);
    return rootView;
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The state views are prepared before init() and before any lazyLoad, so loading states can be
    // shown from either.
    initStateView();
    init();
    // Set after init(), so no load check can pass while init() is still running.
    isInitView = true;
    isCanLoadData();
  }

  protected abstract void initStateView();

  protected abstract int setContentView();

  protected abstract void retry();

  //状态切换逻辑主要在此处理，如果子类需要进行处理，可以重写该方法，切记要调用super方法
  protected void refreshState(int state, String message) {
    // Each case logs its name first. Codes outside 0 to 5 are ignored without a log.
    switch (state) {
      case NETWORK_ERROR:
        Log.e(TAG, "refreshState: ================NETWORK_ERROR");
        // Before any successful load the whole screen shows the network-error view; after one,
        // only the message is toasted.
        if (!hasLoadedData) {
          loadingController.showNetworkError();
        } else {
          showToast(message);
        }
        break;
      case ERROR:
        Log.e(TAG, "refreshState: ================ERROR");
        if (!hasLoadedData) {
          loadingController.showError();
        } else {
          showToast(message);
        }
        break;
      case EMPTY:
        Log.e(TAG, "refreshState: ================EMPTY");
        loadingController.showEmpty();
        break;
      case NORMAL:
        Log.e(TAG, "refreshState: ================NORMAL");
        // The flag is set before the view switch, so the error and loading branches treat content
        // as present from here on.
        hasLoadedData = true;
        loadingController.showNormal();
        break;
      case BUILDING:
        Log.e(TAG, "refreshState: ================BUILDING");
        loadingController.showBuilding();
        break;
      case LOADING:
        Log.e(TAG, "refreshState: ================LOADING");
        // Example: a pull-to-refresh after data is shown sends LOADING with hasLoadedData true, so
        // the list stays visible.
        if (!hasLoadedData) {
          loadingController.showLoading();
        }
        break;
    }
  }

  protected abstract void lazyLoad();

  protected abstract View getRecyclerView();

  protected abstract void init();

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    ButterKnife.unbind(this);
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    if (isVisibleToUser) {
      isVisible = true;
      isCanLoadData();
    } else {
      isVisible = false;
    }
  }

  /**
   * 视图已初始化且可见时加载一次数据
   */
  private void isCanLoadData() {
    // Example: with the view ready, visible, and isLoadOver false, lazyLoad runs once and both
    // flags are cleared. A repeat then needs a new onViewCreated and another visible hint.
    if (isInitView && isVisible && !isLoadOver) {
      lazyLoad();
      isInitView = false;
      isVisible = false;
    }
  }

  /**
   * Uses ERROR, so before first data it shows the error view, and after that it only toasts msg.
   */
  public void showNetError(String msg) {
    refreshState(ERROR, msg);
  }
}
