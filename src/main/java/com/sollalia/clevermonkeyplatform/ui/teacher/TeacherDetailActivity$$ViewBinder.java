/*
 * Binds the teacher detail screen's views to the matching fields of a TeacherDetailActivity, and
 * undoes that binding. bind looks up each id in the source, casts the view to the field's type and
 * stores it on the target. Six of the controls also get a click listener that passes the clicked
 * view to target.onViewClicked, which tells them apart by id. unbind clears the same sixteen
 * fields so the target stops referencing the views; it does not remove the listeners.
 */
package com.sollalia.clevermonkeyplatform.ui.teacher;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.widget.CircleImageView;
import com.google.android.material.tabs.TabLayout;

public class TeacherDetailActivity$$ViewBinder<T extends TeacherDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup goes through ButterKnife's findRequiredView, which throws with the quoted field
   * description when the id is missing from the layout, and castView, which throws the same way
   * when the view has another type. A layout change that drops or retypes any of these ids
   * therefore stops the screen here instead of leaving a null field.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title,
        "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    // Clickable controls are looked up once into a local, so the same view serves both the field
    // cast and the listener. The description names the field and the method because both depend on
    // this view.
    View editView = (View) finder.findRequiredView(source, R.id.btn_edit, "field 'btnEdit' and method 'onViewClicked'");
    target.btnEdit = (ImageView) finder.castView(editView, R.id.btn_edit, "field 'btnEdit'");
    // DebouncingOnClickListener filters rapid repeat taps before doClick runs, so taps in quick
    // succession do not each reach onViewClicked.
    editView.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View shareView = (View) finder.findRequiredView(source, R.id.btn_share, "field 'btnShare' and method 'onViewClicked'");
    target.btnShare = (ImageView) finder.castView(shareView, R.id.btn_share, "field 'btnShare'");
    shareView.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.selfIntro = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.self_intro,
        "field 'selfIntro'"), R.id.self_intro, "field 'selfIntro'");
    target.mTabLayout = (TabLayout) finder.castView((View) finder.findRequiredView(source, R.id.tabs,
        "field 'mTabLayout'"), R.id.tabs, "field 'mTabLayout'");
    target.viewpager = (ViewPager) finder.castView((View) finder.findRequiredView(source, R.id.viewpager,
        "field 'viewpager'"), R.id.viewpager, "field 'viewpager'");
    View unfollowView = (View) finder.findRequiredView(source, R.id.btn_unfollow,
        "field 'btnUnfollow' and method 'onViewClicked'");
    target.btnUnfollow = (TextView) finder.castView(unfollowView, R.id.btn_unfollow, "field 'btnUnfollow'");
    unfollowView.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View followView = (View) finder.findRequiredView(source, R.id.btn_follow,
        "field 'btnFollow' and method 'onViewClicked'");
    target.btnFollow = (TextView) finder.castView(followView, R.id.btn_follow, "field 'btnFollow'");
    followView.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View backView = (View) finder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = (ImageView) finder.castView(backView, R.id.btn_back, "field 'btnBack'");
    backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.teacherHeadimg = (CircleImageView) finder.castView((View) finder.findRequiredView(source,
        R.id.teacher_headimg, "field 'teacherHeadimg'"), R.id.teacher_headimg, "field 'teacherHeadimg'");
    target.teacherName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.teacher_name,
        "field 'teacherName'"), R.id.teacher_name, "field 'teacherName'");
    target.orgName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.org_name,
        "field 'orgName'"), R.id.org_name, "field 'orgName'");
    target.following = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.following,
        "field 'following'"), R.id.following, "field 'following'");
    // The field name and the id differ here (fans vs fans_count), so renaming the id in the layout
    // must be matched in this lookup.
    target.fans = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.fans_count, "field 'fans'"),
        R.id.fans_count, "field 'fans'");
    View privateMsgView = (View) finder.findRequiredView(source, R.id.btn_private_msg,
        "field 'btnPrivateMsg' and method 'onViewClicked'");
    target.btnPrivateMsg = (TextView) finder.castView(privateMsgView, R.id.btn_private_msg, "field 'btnPrivateMsg'");
    privateMsgView.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llMain = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_main,
        "field 'llMain'"), R.id.ll_main, "field 'llMain'");
  }

  /**
   * Sets back to null exactly the fields that bind filled. A field added to bind needs a matching
   * line here, or the target keeps a reference to the old view.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.btnEdit = null;
    target.btnShare = null;
    target.selfIntro = null;
    target.mTabLayout = null;
    target.viewpager = null;
    target.btnUnfollow = null;
    target.btnFollow = null;
    target.btnBack = null;
    target.teacherHeadimg = null;
    target.teacherName = null;
    target.orgName = null;
    target.following = null;
    target.fans = null;
    target.btnPrivateMsg = null;
    target.llMain = null;
  }
}
