/*
 * Connects the one-to-one course detail activity's view fields to the views in its layout, and
 * sends taps on the commit and back buttons to the activity's onClick. bind has to run after the
 * layout is set, because every lookup uses findRequiredView, which throws when the id is not in
 * the view tree. unbind then clears the same eight fields, so the activity no longer holds the
 * views. The click listeners stay attached to the views.
 */
package com.sollalia.clevermonkeyplatform.ui.course;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.sollalia.clevermonkeyplatform.R;

public class FamousTeachersOneToOneCourseDetailActivity$$ViewBinder<T extends FamousTeachersOneToOneCourseDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Holds a view that needs a click listener, either together with a field or on its own, until
    // the listener is attached.
    View view;
    target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.ivCourseHeader = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_course_header, "field 'ivCourseHeader'"), R.id.iv_course_header, "field 'ivCourseHeader'");
    target.tvName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
    target.tvDesc = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_desc, "field 'tvDesc'"), R.id.tv_desc, "field 'tvDesc'");
    target.btn = (View) finder.findRequiredView(source, R.id.btn, "field 'btn'");
    // The commit button is looked up once and used twice: it is cast into btnCommit and it also
    // gets the click listener. That is why the description names both the field and the method.
    view = (View) finder.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onClick'");
    target.btnCommit = (Button) finder.castView(view, R.id.btn_commit, "field 'btnCommit'");
    // DebouncingOnClickListener filters rapid repeated taps before it forwards a click to the
    // activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.layoutInfo = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.layout_info, "field 'layoutInfo'"), R.id.layout_info, "field 'layoutInfo'");
    target.scrollView = (NestedScrollView) finder.castView((View) finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'"), R.id.scrollView, "field 'scrollView'");
    // The back button gets only a listener. No field holds it, so unbind has nothing to clear for
    // it.
    view = (View) finder.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Nulls each field that bind assigned and leaves the listeners in place.
   */
  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.ivCourseHeader = null;
    target.tvName = null;
    target.tvDesc = null;
    target.btn = null;
    target.btnCommit = null;
    target.layoutInfo = null;
    target.scrollView = null;
  }
}
