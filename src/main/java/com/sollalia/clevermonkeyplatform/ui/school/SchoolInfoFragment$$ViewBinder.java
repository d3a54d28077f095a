/*
 * Binds the views of SchoolInfoFragment's layout to its fields and sends their clicks to it, as
 * ButterKnife's generated binder. bind looks up each id in the source, casts the view to the
 * field's type and stores it on the target. The see_all and ll_intro views also get a click
 * listener that calls target.onViewClicked. unbind sets every one of those fields back to null, so
 * bind must run before the fragment uses them.
 */
package com.sollalia.clevermonkeyplatform.ui.school;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.sollalia.clevermonkeyplatform.R;

public class SchoolInfoFragment$$ViewBinder<T extends SchoolInfoFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from the source, and the quoted string only
    // describes the field in that error. castView casts to the declared field type, so a layout
    // view of another class fails here.
    view = finder.findRequiredView(source, R.id.tv_intro, "field 'tvIntro'");
    target.tvIntro = finder.castView(view, R.id.tv_intro, "field 'tvIntro'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.tv_board, "field 'tvBoard'");
    target.tvBoard = finder.castView(view, R.id.tv_board, "field 'tvBoard'");
    view = finder.findRequiredView(source, R.id.tv_special_course, "field 'tvSpecialCourse'");
    target.tvSpecialCourse = finder.castView(view, R.id.tv_special_course, "field 'tvSpecialCourse'");
    view = finder.findRequiredView(source, R.id.tv_hardware, "field 'tvHardware'");
    target.tvHardware = finder.castView(view, R.id.tv_hardware, "field 'tvHardware'");
    view = finder.findRequiredView(source, R.id.tv_teacher_team, "field 'tvTeacherTeam'");
    target.tvTeacherTeam = finder.castView(view, R.id.tv_teacher_team, "field 'tvTeacherTeam'");
    view = finder.findRequiredView(source, R.id.tv_other, "field 'tvOther'");
    target.tvOther = finder.castView(view, R.id.tv_other, "field 'tvOther'");
    view = finder.findRequiredView(source, R.id.tv_interest_course, "field 'tvInterestCourse'");
    target.tvInterestCourse = finder.castView(view, R.id.tv_interest_course, "field 'tvInterestCourse'");
    view = finder.findRequiredView(source, R.id.ll_hardware, "field 'llHardware'");
    target.llHardware = finder.castView(view, R.id.ll_hardware, "field 'llHardware'");
    view = finder.findRequiredView(source, R.id.ll_teacher_team, "field 'llTeacherTeam'");
    target.llTeacherTeam = finder.castView(view, R.id.ll_teacher_team, "field 'llTeacherTeam'");
    view = finder.findRequiredView(source, R.id.ll_other, "field 'llOther'");
    target.llOther = finder.castView(view, R.id.ll_other, "field 'llOther'");
    view = finder.findRequiredView(source, R.id.ll_shade, "field 'llShade'");
    target.llShade = finder.castView(view, R.id.ll_shade, "field 'llShade'");
    view = finder.findRequiredView(source, R.id.see_all, "field 'seeAll' and method 'onViewClicked'");
    target.seeAll = finder.castView(view, R.id.see_all, "field 'seeAll'");
    // DebouncingOnClickListener drops further clicks until it re-enables itself on the next
    // main-thread post, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // ll_intro shares the same handler, but onViewClicked switches on the clicked view's id and
    // has no case for this id, so the click changes nothing.
    view = finder.findRequiredView(source, R.id.ll_intro, "field 'llIntro' and method 'onViewClicked'");
    target.llIntro = finder.castView(view, R.id.ll_intro, "field 'llIntro'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Releases every bound reference; fragment code that reads these fields after this runs gets
   * null.
   */
  @Override public void unbind(T target) {
    target.tvIntro = null;
    target.tvType = null;
    target.tvBoard = null;
    target.tvSpecialCourse = null;
    target.tvHardware = null;
    target.tvTeacherTeam = null;
    target.tvOther = null;
    target.tvInterestCourse = null;
    target.llHardware = null;
    target.llTeacherTeam = null;
    target.llOther = null;
    target.llShade = null;
    target.seeAll = null;
    target.llIntro = null;
  }
}
