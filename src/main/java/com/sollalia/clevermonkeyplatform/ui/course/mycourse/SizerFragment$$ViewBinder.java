/*
 * Looks up the views of a SizerFragment layout by resource id, casts them to their widget types
 * and stores them in the fragment's fields. It also routes clicks on the send button and the
 * rating bar to the fragment's onViewClicked. bind must run after the layout is inflated, since
 * findRequiredView fails on any id the given source does not contain. unbind later clears the same
 * six fields so the fragment stops holding the views.
 */
package com.sollalia.clevermonkeyplatform.ui.course.mycourse;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.widget.ClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.willy.ratingbar.ScaleRatingBar;

public class SizerFragment$$ViewBinder<T extends SizerFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_sizer, "field 'rvSizer'");
    target.rvSizer = (RecyclerView) finder.castView(view, R.id.rv_sizer, "field 'rvSizer'");
    view = finder.findRequiredView(source, R.id.et_comment, "field 'etComment'");
    target.etComment = (ClearEditText) finder.castView(view, R.id.et_comment, "field 'etComment'");
    view = finder.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = (TextView) finder.castView(view, R.id.tv_send, "field 'tvSend'");
    // The debouncing listener drops a second tap that arrives before the first has been
    // dispatched, which limits duplicate sends from a quick double tap; the fragment's own id
    // check decides what the click does.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_comment, "field 'llComment'");
    target.llComment = (LinearLayout) finder.castView(view, R.id.ll_comment, "field 'llComment'");
    view = finder.findRequiredView(source, R.id.rating_bar, "field 'ratingBar' and method 'onViewClicked'");
    target.ratingBar = (ScaleRatingBar) finder.castView(view, R.id.rating_bar, "field 'ratingBar'");
    // The rating bar shares the same handler, but onViewClicked acts only on the send button's id,
    // so a click here changes nothing by itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    target.refreshLayout = (SmartRefreshLayout) finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
  }

  /**
   * Nulls every field set in bind so the views can be released once the fragment's view is gone;
   * the fragment must not touch them again until bind runs.
   */
  @Override
  public void unbind(T target) {
    target.rvSizer = null;
    target.etComment = null;
    target.tvSend = null;
    target.llComment = null;
    target.ratingBar = null;
    target.refreshLayout = null;
  }
}
