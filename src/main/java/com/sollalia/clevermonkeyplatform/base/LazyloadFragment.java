/*
 * Defers a data load until the fragment's view exists and the fragment is treated as visible.
 * onCreateView only inflates the layout from setContentView() and binds it with ButterKnife. Setup
 * and the first load check happen in onViewCreated. onActivityCreated calls
 * setUserVisibleHint(true), which gives isCanLoadData a second chance after the view is ready.
 * Each successful check runs lazyLoad once and then clears both readiness flags.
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

public abstract class LazyloadFragment extends BaseFragment {

  private static final String TAG = "LazyloadFragment";
  private boolean isInitView = false;
  /**
   * Public, so outside code can read or change it; setUserVisibleHint rewrites it on every call.
   */
  public boolean isVisible = false;
  /**
   * Never set in this class; setting it true blocks every later lazyLoad from isCanLoadData.
   */
  public boolean isLoadOver = false;

  protected View rootView;

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    Log.e(TAG, "onActivityCreated: ++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++");
    setUserVisibleHint(true);
    super.onActivityCreated(savedInstanceState);
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Log.e(TAG, "onCreateView: ****************");
    // attachToRoot is false, so the container attaches the returned view itself.
    rootView = inflater.inflate(setContentView(), container, false);
    ButterKnife.bind(this, rootView);
    return rootView;
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // init() runs before the load check, so a lazyLoad started here can rely on what init() sets up.
    isInitView = true;
    init();
    isCanLoadData();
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
    // A false hint only lowers isVisible; it never cancels a load already started.
    if (isVisibleToUser) {
      isVisible = true;
      isCanLoadData();
    } else {
      isVisible = false;
    }
  }

  private void isCanLoadData() {
    Log.e(TAG, "isCanLoadData: ****************" + isInitView + "55555555" + isVisible);
    // All three conditions must hold. With isInitView true, isVisible true and isLoadOver false,
    // lazyLoad runs; if any one of them is missing, nothing happens.
    if (isInitView && isVisible && !isLoadOver) {
      lazyLoad();
      // Clearing both flags means a second load needs a new onViewCreated plus a new visible hint.
      isInitView = false;
      isVisible = false;
    }
  }

  protected abstract int setContentView();

  protected abstract void lazyLoad();

  protected abstract void init();


}
