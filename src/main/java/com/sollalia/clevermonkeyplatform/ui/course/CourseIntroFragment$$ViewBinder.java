/*
 * Wires twelve views from the course intro layout into the fields of a CourseIntroFragment and
 * routes clicks on the video cover to its handler. bind finds each view by id under source through
 * the finder, casts it to the field's declared type and stores it on the target. unbind nulls the
 * same twelve fields, so the fragment stops holding those views. The fields are usable only
 * between a bind call and the matching unbind.
 */
package com.sollalia.clevermonkeyplatform.ui.course;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.sollalia.clevermonkeyplatform.R;
import com.tencent.liteav.demo.play.SuperPlayerView;
import com.willy.ratingbar.ScaleRatingBar;

public class CourseIntroFragment$$ViewBinder<T extends com.sollalia.clevermonkeyplatform.ui.course.CourseIntroFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required: if no view has this id, the finder fails with an error that quotes
    // the description. castView then converts the view to the type the field is declared with.
    view = finder.findRequiredView(source, R.id.ratingBar_avg, "field 'ratingBarAvg'");
    target.ratingBarAvg = finder.castView(view, R.id.ratingBar_avg, "field 'ratingBarAvg'");
    view = finder.findRequiredView(source, R.id.progress_bar1, "field 'progressBar1'");
    target.progressBar1 = finder.castView(view, R.id.progress_bar1, "field 'progressBar1'");
    view = finder.findRequiredView(source, R.id.progress_bar2, "field 'progressBar2'");
    target.progressBar2 = finder.castView(view, R.id.progress_bar2, "field 'progressBar2'");
    view = finder.findRequiredView(source, R.id.progress_bar3, "field 'progressBar3'");
    target.progressBar3 = finder.castView(view, R.id.progress_bar3, "field 'progressBar3'");
    view = finder.findRequiredView(source, R.id.progress_bar4, "field 'progressBar4'");
    target.progressBar4 = finder.castView(view, R.id.progress_bar4, "field 'progressBar4'");
    view = finder.findRequiredView(source, R.id.progress_bar5, "field 'progressBar5'");
    target.progressBar5 = finder.castView(view, R.id.progress_bar5, "field 'progressBar5'");
    view = finder.findRequiredView(source, R.id.simpleRatingBar_5, "field 'simpleRatingBar5'");
    target.simpleRatingBar5 = finder.castView(view, R.id.simpleRatingBar_5, "field 'simpleRatingBar5'");
    view = finder.findRequiredView(source, R.id.tv_detail, "field 'tvDetail'");
    target.tvDetail = finder.castView(view, R.id.tv_detail, "field 'tvDetail'");
    // The id iv_info is stored in the LinearLayout field llInfo; init appends the detail images to
    // this container.
    view = finder.findRequiredView(source, R.id.iv_info, "field 'llInfo'");
    target.llInfo = finder.castView(view, R.id.iv_info, "field 'llInfo'");
    view = finder.findRequiredView(source, R.id.superVodPlayerView, "field 'mSuperPlayerView'");
    target.mSuperPlayerView = finder.castView(view, R.id.superVodPlayerView, "field 'mSuperPlayerView'");
    view = finder.findRequiredView(source, R.id.img_video, "field 'imageViewVideo'");
    target.imageViewVideo = finder.castView(view, R.id.img_video, "field 'imageViewVideo'");
    // The description names both the field and the click method because this one view is used for
    // both.
    view = finder.findRequiredView(source, R.id.layout_video_img, "field 'layoutVideoImg' and method 'onViewClicked'");
    target.layoutVideoImg = finder.castView(view, R.id.layout_video_img, "field 'layoutVideoImg'");
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clicked view is passed on so onViewClicked can check its id.
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the click listener set in bind stays on the view.
    target.ratingBarAvg = null;
    target.progressBar1 = null;
    target.progressBar2 = null;
    target.progressBar3 = null;
    target.progressBar4 = null;
    target.progressBar5 = null;
    target.simpleRatingBar5 = null;
    target.tvDetail = null;
    target.llInfo = null;
    target.mSuperPlayerView = null;
    target.imageViewVideo = null;
    target.layoutVideoImg = null;
  }
}
