/*
 * Turns a list of TagBean into text chips for a FlowLayout. The TagAdapter base holds the data,
 * and getView inflates item_category_tv for each entry and sets the text to the tag's name.
 */
package com.sollalia.clevermonkeyplatform.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.bean.TagBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

class MyTagAdapter extends TagAdapter<TagBean> {
  private LayoutInflater mInflater;
  public MyTagAdapter(Context context, List<TagBean> datas) {
    super(datas);
    mInflater = LayoutInflater.from(context);
  }
  @Override
  public View getView(FlowLayout parent, int position, TagBean bean) {
    // The root of item_category_tv must be a TextView or this cast throws. Passing false for
    // attachToRoot applies the FlowLayout's layout params without adding the view to it.
    TextView tv = (TextView) mInflater.inflate(R.layout.item_category_tv,
      parent, false);
    tv.setText(bean.getName());
    return tv;
  }
}
