/*
 * Looks up the four views of a small video row by id, casts each to its field's type and stores it
 * on a SmallVideoViewAdapter.BillViewHolder; unbind nulls the same four fields. Each lookup is
 * required, so a layout lacking any of these ids fails binding with that field's description.
 */
package com.sollalia.clevermonkeyplatform.tic.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.sollalia.clevermonkeyplatform.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class SmallVideoViewAdapter$BillViewHolder$$ViewBinder<T extends SmallVideoViewAdapter.BillViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.video_view, "field 'videoView'");
    target.videoView = finder.castView(view, R.id.video_view, "field 'videoView'");
    view = finder.findRequiredView(source, R.id.tv_name_bottom, "field 'tvNameBottom'");
    target.tvNameBottom = finder.castView(view, R.id.tv_name_bottom, "field 'tvNameBottom'");
    view = finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
    target.llBottom = finder.castView(view, R.id.ll_bottom, "field 'llBottom'");
    view = finder.findRequiredView(source, R.id.fl_video, "field 'flVideo'");
    target.flVideo = finder.castView(view, R.id.fl_video, "field 'flVideo'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the holder's references to the row's views.
    target.videoView = null;
    target.tvNameBottom = null;
    target.llBottom = null;
    target.flVideo = null;
  }
}
