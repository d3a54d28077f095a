/*
 * Binds a TeacherIntroFragment's scroll view, main container and rich-text view by id, and throws
 * in bind if any id is missing or has another type. unbind clears the same three fields, and no
 * click listeners are set.
 */
package com.sollalia.clevermonkeyplatform.ui.teacher;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.widget.ObservableScrollView;

public class TeacherIntroFragment$$ViewBinder<T extends TeacherIntroFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    target.scrollView = (ObservableScrollView) finder.castView((View) finder.findRequiredView(source,
        R.id.scrollView, "field 'scrollView'"), R.id.scrollView, "field 'scrollView'");
    target.llMain = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_main,
        "field 'llMain'"), R.id.ll_main, "field 'llMain'");
    // tvRich is the view that init later fills with the HTML bio.
    target.tvRich = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_rich, "field 'tvRich'"),
        R.id.tv_rich, "field 'tvRich'");
  }

  @Override public void unbind(T target) {
    target.scrollView = null;
    target.llMain = null;
    target.tvRich = null;
  }
}
