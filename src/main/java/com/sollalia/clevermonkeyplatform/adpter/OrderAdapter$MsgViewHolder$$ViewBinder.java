/*
 * Connects the nine fields of OrderAdapter.MsgViewHolder to the views with matching ids in one
 * order row: the order number and state texts, six action buttons and the nested item list. unbind
 * clears those fields again. bind resolves each id through the ButterKnife Finder, which fails
 * with the quoted field description when a view is missing, then casts the view to the field's
 * declared type.
 */
package com.sollalia.clevermonkeyplatform.adpter;

import android.view.View;

import butterknife.ButterKnife;

import com.sollalia.clevermonkeyplatform.R;

public class OrderAdapter$MsgViewHolder$$ViewBinder<T extends OrderAdapter.MsgViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.order_no, "field 'orderNo'");
        target.orderNo = finder.castView(view, R.id.order_no, "field 'orderNo'");
        view = finder.findRequiredView(source, R.id.order_state, "field 'orderState'");
        target.orderState = finder.castView(view, R.id.order_state, "field 'orderState'");
        view = finder.findRequiredView(source, R.id.btn_del, "field 'btnDel'");
        target.btnDel = finder.castView(view, R.id.btn_del, "field 'btnDel'");
        view = finder.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel'");
        target.btnCancel = finder.castView(view, R.id.btn_cancel, "field 'btnCancel'");
        view = finder.findRequiredView(source, R.id.btn_pay, "field 'btnPay'");
        target.btnPay = finder.castView(view, R.id.btn_pay, "field 'btnPay'");
        view = finder.findRequiredView(source, R.id.btn_to_learn, "field 'btnToLearn'");
        target.btnToLearn = finder.castView(view, R.id.btn_to_learn, "field 'btnToLearn'");
        view = finder.findRequiredView(source, R.id.btn_buy_again, "field 'btnBuyAgain'");
        target.btnBuyAgain = finder.castView(view, R.id.btn_buy_again, "field 'btnBuyAgain'");
        view = finder.findRequiredView(source, R.id.btn_appraise, "field 'btnAppraise'");
        target.btnAppraise = finder.castView(view, R.id.btn_appraise, "field 'btnAppraise'");
        // The layout id is rv_item while the field is rvOrderItems. The description quotes the
        // field name, so a failure here names rvOrderItems rather than the id.
        view = finder.findRequiredView(source, R.id.rv_item, "field 'rvOrderItems'");
        target.rvOrderItems = finder.castView(view, R.id.rv_item, "field 'rvOrderItems'");
    }

    @Override
    public void unbind(T target) {
        // Clears exactly the fields assigned in bind. Keep the two methods in step whenever the
        // holder's bound fields change.
        target.orderNo = null;
        target.orderState = null;
        target.btnDel = null;
        target.btnCancel = null;
        target.btnPay = null;
        target.btnToLearn = null;
        target.btnBuyAgain = null;
        target.btnAppraise = null;
        target.rvOrderItems = null;
    }
}
