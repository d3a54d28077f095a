/*
 * Connects a user-row holder to its layout: bind looks up each child view by resource id through
 * ButterKnife's finder and stores it in the holder's matching field, cast to that field's type,
 * and unbind sets the same eight fields back to null. bind has to run before the holder's views
 * are used. findRequiredView treats each id as mandatory, and the quoted field name only labels
 * the error raised when the row layout lacks that id.
 */
package com.sollalia.clevermonkeyplatform.tic.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.sollalia.clevermonkeyplatform.R;
import com.tencent.qcloud.tim.uikit.component.CircleImageView;

public class UserAdapter$BillViewHolder$$ViewBinder<T extends UserAdapter.BillViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.ll_operate, "field 'llOperate'");
        target.llOperate = finder.castView(view, R.id.ll_operate, "field 'llOperate'");
        view = finder.findRequiredView(source, R.id.placeholder, "field 'placeholder'");
        // placeholder is declared as a plain View, so the found view is stored without a cast.
        target.placeholder = view;
        view = finder.findRequiredView(source, R.id.iv_header, "field 'ivHeader'");
        target.ivHeader = finder.castView(view, R.id.iv_header, "field 'ivHeader'");
        view = finder.findRequiredView(source, R.id.name, "field 'name'");
        target.name = finder.castView(view, R.id.name, "field 'name'");
        view = finder.findRequiredView(source, R.id.camera, "field 'camera'");
        target.camera = finder.castView(view, R.id.camera, "field 'camera'");
        view = finder.findRequiredView(source, R.id.mic, "field 'mic'");
        target.mic = finder.castView(view, R.id.mic, "field 'mic'");
        view = finder.findRequiredView(source, R.id.pen, "field 'pen'");
        target.pen = finder.castView(view, R.id.pen, "field 'pen'");
        view = finder.findRequiredView(source, R.id.handsup, "field 'handsup'");
        target.handsup = finder.castView(view, R.id.handsup, "field 'handsup'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields lets the holder drop its references to the row's views.
        target.llOperate = null;
        target.placeholder = null;
        target.ivHeader = null;
        target.name = null;
        target.camera = null;
        target.mic = null;
        target.pen = null;
        target.handsup = null;
    }
}
