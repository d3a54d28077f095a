/*
 * Binds the profile-editing screen's views to the fields of UserDetailActivity and routes its
 * clicks there. bind looks up each view by its id in source, casts it to the field's type and
 * stores it on the target. The back button, save text, avatar, edit icon and account text all get
 * a listener that forwards to the single target.onViewClicked, which tells them apart by view id.
 * unbind clears the same fields afterwards so the activity no longer holds them.
 */
package com.sollalia.clevermonkeyplatform.ui.usercenter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.widget.CircleImageView;

public class UserDetailActivity$$ViewBinder<T extends UserDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onViewClicked'");
    target.tvOk = finder.castView(view, R.id.tv_ok, "field 'tvOk'");
    // The debouncing listener drops clicks that arrive while an earlier click is still being
    // handled, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.head_img, "field 'headImg' and method 'onViewClicked'");
    target.headImg = finder.castView(view, R.id.head_img, "field 'headImg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_edit, "field 'ivEdit' and method 'onViewClicked'");
    target.ivEdit = finder.castView(view, R.id.iv_edit, "field 'ivEdit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.et_nickname, "field 'etNickname'");
    target.etNickname = finder.castView(view, R.id.et_nickname, "field 'etNickname'");
    view = finder.findRequiredView(source, R.id.cb_male, "field 'cbMale'");
    target.cbMale = finder.castView(view, R.id.cb_male, "field 'cbMale'");
    view = finder.findRequiredView(source, R.id.cb_female, "field 'cbFemale'");
    target.cbFemale = finder.castView(view, R.id.cb_female, "field 'cbFemale'");
    view = finder.findRequiredView(source, R.id.cb_other, "field 'cbOther'");
    target.cbOther = finder.castView(view, R.id.cb_other, "field 'cbOther'");
    view = finder.findRequiredView(source, R.id.cb_secret, "field 'cbSecret'");
    target.cbSecret = finder.castView(view, R.id.cb_secret, "field 'cbSecret'");
    view = finder.findRequiredView(source, R.id.tv_account, "field 'tvAccount' and method 'onViewClicked'");
    target.tvAccount = finder.castView(view, R.id.tv_account, "field 'tvAccount'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.et_introduce, "field 'etIntroduce'");
    target.etIntroduce = finder.castView(view, R.id.et_introduce, "field 'etIntroduce'");
    view = finder.findRequiredView(source, R.id.tv_limit, "field 'tvLimit'");
    target.tvLimit = finder.castView(view, R.id.tv_limit, "field 'tvLimit'");
    view = finder.findRequiredView(source, R.id.rb_group, "field 'rbGroup'");
    target.rbGroup = finder.castView(view, R.id.rb_group, "field 'rbGroup'");
    // iv_back is wired only for clicks and has no field, which is why unbind has nothing to clear
    // for it.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.tvOk = null;
    target.headImg = null;
    target.ivEdit = null;
    target.etNickname = null;
    target.cbMale = null;
    target.cbFemale = null;
    target.cbOther = null;
    target.cbSecret = null;
    target.tvAccount = null;
    target.etIntroduce = null;
    target.tvLimit = null;
    target.rbGroup = null;
  }
}
