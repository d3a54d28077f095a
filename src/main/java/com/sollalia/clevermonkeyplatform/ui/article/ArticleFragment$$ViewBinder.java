/*
 * Binds ArticleFragment's tab layout, pager and two image views by id, and clears them again on
 * unbind.
 */
package com.sollalia.clevermonkeyplatform.ui.article;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.sollalia.clevermonkeyplatform.R;
import com.google.android.material.tabs.TabLayout;

public class ArticleFragment$$ViewBinder<T extends ArticleFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is absent from the layout. The quoted field name is only
    // used in that error message.
    view = finder.findRequiredView(source, R.id.tabs_article, "field 'mTabLayout'");
    target.mTabLayout = (TabLayout) finder.castView(view, R.id.tabs_article, "field 'mTabLayout'");
    view = finder.findRequiredView(source, R.id.vp_article, "field 'vpArticle'");
    target.vpArticle = (ViewPager) finder.castView(view, R.id.vp_article, "field 'vpArticle'");
    view = finder.findRequiredView(source, R.id.iv_location, "field 'ivLocation'");
    target.ivLocation = (ImageView) finder.castView(view, R.id.iv_location, "field 'ivLocation'");
    view = finder.findRequiredView(source, R.id.iv_filter, "field 'ivFilter'");
    target.ivFilter = (ImageView) finder.castView(view, R.id.iv_filter, "field 'ivFilter'");
  }

  /**
   * Nulling the fields stops the fragment from holding views it no longer shows.
   */
  @Override public void unbind(T target) {
    target.mTabLayout = null;
    target.vpArticle = null;
    target.ivLocation = null;
    target.ivFilter = null;
  }
}
