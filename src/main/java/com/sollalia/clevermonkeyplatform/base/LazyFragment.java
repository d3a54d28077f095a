/*
 * Runs lazyLoad at most once per view setup, and only once the view is built and the fragment is
 * treated as visible. The view is inflated from setContentView(), bound with ButterKnife, and
 * passed to init() in onCreateView. Two paths call the private isCanLoadData check: onCreateView,
 * and setUserVisibleHint(true). Subclasses provide the layout id, the setup and the load.
 */
package com.sollalia.clevermonkeyplatform.base;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

public abstract class LazyFragment extends BaseFragment {

  private static final String TAG = "LazyloadFragment";
  /**
   * Becomes true once onCreateView has run init(); cleared again right after a load.
   */
  private boolean isInitView = false;
  public boolean isVisible = false;
  /**
   * Only read in this class; while it is true, no path here calls lazyLoad.
   */
  public boolean isLoadOver = false;

  protected View rootView;

  /**
   * onCreateView runs before onActivityCreated, so the view is already built when visibility is
   * forced on here.
   */
  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    Log.e(TAG, "onActivityCreated: ++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++");
    // Tracing a first display: onCreateView raises isInitView, but isVisible is still false, so
    // the check fails; this call raises isVisible, the check passes and lazyLoad runs.
    setUserVisibleHint(true);
    super.onActivityCreated(savedInstanceState);
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Log.e(TAG, "onCreateView: ****************");
    rootView = inflater.inflate(setContentView(), container, false);
    ButterKnife.bind(this, rootView);

    // init() gets the view and bound fields before the first load check, so lazyLoad can use what
    // init prepared.
    init(savedInstanceState);
    isInitView = true;
    isCanLoadData();
    return rootView;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    ButterKnife.unbind(this);
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    Log.e(TAG, "setUserVisibleHint: ****************2:" + isVisibleToUser);
    if (isVisibleToUser) {
      isVisible = true;
      isCanLoadData();
    } else {
      isVisible = false;
    }
  }

  private void isCanLoadData() {
    Log.e(TAG, "isCanLoadData: ****************" + isInitView + "55555555" + isVisible);
    if (isInitView && isVisible && !isLoadOver) {
      lazyLoad();
      // Both flags drop, so a later visibility hint alone reloads nothing until a new onCreateView
      // raises isInitView again.
      isInitView = false;
      isVisible = false;
    }
  }

  protected abstract int setContentView();

  protected abstract void init(Bundle savedInstanceState);

  protected abstract void lazyLoad();
}
