/*
 * Connects a video-tile holder to its layout: bind finds each of five child views by resource id
 * with ButterKnife's finder, casts it to the field's type and stores it in the holder, and unbind
 * nulls the same fields. The holder's views can only be used after bind. Each id is required, and
 * the quoted field name labels the error when the layout lacks it.
 */
package com.sollalia.clevermonkeyplatform.tic.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.sollalia.clevermonkeyplatform.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class VideoViewAdapter$BillViewHolder$$ViewBinder<T extends VideoViewAdapter.BillViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.video_view, "field 'videoView'");
        target.videoView = finder.castView(view, R.id.video_view, "field 'videoView'");
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.tv_name_bottom, "field 'tvNameBottom'");
        target.tvNameBottom = finder.castView(view, R.id.tv_name_bottom, "field 'tvNameBottom'");
        view = finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
        target.llBottom = finder.castView(view, R.id.ll_bottom, "field 'llBottom'");
        view = finder.findRequiredView(source, R.id.fl_video, "field 'flVideo'");
        target.flVideo = finder.castView(view, R.id.fl_video, "field 'flVideo'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields releases the holder's hold on the tile's views.
        target.videoView = null;
        target.tvName = null;
        target.tvNameBottom = null;
        target.llBottom = null;
        target.flVideo = null;
    }
}
