/*
 * Connects the six views of a shopping cart row to the fields of a
 * ShopCartAdapter.ShopCartViewHolder, and disconnects them again. bind finds each required id in
 * the source view and casts it to the field's type. The checkbox, image and four text views must
 * all exist, or binding fails with the quoted field name. unbind nulls the same six fields.
 */
package com.sollalia.clevermonkeyplatform.adpter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.sollalia.clevermonkeyplatform.R;

/**
 * Works for ShopCartViewHolder and any subclass, because only its declared fields are assigned.
 */
public class ShopCartAdapter$ShopCartViewHolder$$ViewBinder<T extends ShopCartAdapter.ShopCartViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // rb_choose must be a CheckBox in the layout, since castView converts it to the rbChoose
    // field's type.
    view = finder.findRequiredView(source, R.id.rb_choose, "field 'rbChoose'");
    target.rbChoose = finder.castView(view, R.id.rb_choose, "field 'rbChoose'");
    view = finder.findRequiredView(source, R.id.iv_type, "field 'ivType'");
    target.ivType = finder.castView(view, R.id.iv_type, "field 'ivType'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.org, "field 'org'");
    target.org = finder.castView(view, R.id.org, "field 'org'");
    view = finder.findRequiredView(source, R.id.teacher, "field 'teacher'");
    target.teacher = finder.castView(view, R.id.teacher, "field 'teacher'");
    view = finder.findRequiredView(source, R.id.price, "field 'price'");
    target.price = finder.castView(view, R.id.price, "field 'price'");
  }

  @Override
  public void unbind(T target) {
    // Setting the fields to null lets the holder drop its view references after unbinding.
    target.rbChoose = null;
    target.ivType = null;
    target.title = null;
    target.org = null;
    target.teacher = null;
    target.price = null;
  }
}
