/*
 * Binds the three view fields of ThreeAdapter.ThreeViewHolder from their ids in source, and clears
 * them again in unbind.
 */
package com.sollalia.clevermonkeyplatform.adpter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.sollalia.clevermonkeyplatform.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ThreeAdapter$ThreeViewHolder$$ViewBinder<T extends ThreeAdapter.ThreeViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.type2, "field 'type2'");
    target.type2 = finder.castView(view, R.id.type2, "field 'type2'");
    view = finder.findRequiredView(source, R.id.line2, "field 'line2'");
    // line2 is declared as a plain View, so the found view is assigned without a cast.
    target.line2 = view;
    view = finder.findRequiredView(source, R.id.flow_type, "field 'flowType'");
    target.flowType = finder.castView(view, R.id.flow_type, "field 'flowType'");
  }

  @Override public void unbind(T target) {
    target.type2 = null;
    target.line2 = null;
    target.flowType = null;
  }
}
