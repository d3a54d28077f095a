/*
 * Supplies rows inflated from item_confirm_order to a RecyclerView. The holder keeps no view
 * references, and the row count comes from the MsgBean list. The callback is stored at
 * construction.
 */
package com.sollalia.clevermonkeyplatform.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.bean.MsgBean;

import java.util.List;

public class ConfirmOrderAdapter extends RecyclerView.Adapter<ConfirmOrderAdapter.ConfirmOrderAdapterViewHolder> {
    // 上下文
    private Context context;
    // 数据源
    private List<MsgBean> items;
    // 回调接口对象
    private ConfirmOrderAdapterCallback callback;

    /**
     * 构造函数初始化上下文和数据源
     *
     * @param context 上下文
     * @param items   数据源
     */
    public ConfirmOrderAdapter(Context context, List<MsgBean> items, ConfirmOrderAdapterCallback callback) {
        super();
        this.context = context;
        // Stored as given, null included; getItemCount handles the null case.
        this.items = items;
        this.callback = callback;
    }

    /**
     * Static holder with no fields; it only wraps the row view.
     */
    public static class ConfirmOrderAdapterViewHolder extends RecyclerView.ViewHolder {
        public ConfirmOrderAdapterViewHolder(View view) {
            super(view);

        }
    }

    @Override
    public ConfirmOrderAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent's context rather than the stored one.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_confirm_order, parent, false);
        return new ConfirmOrderAdapterViewHolder(view);
    }

    public interface ConfirmOrderAdapterCallback {
        void ConfirmOrderAdapter();
    }

    @Override
    public void onBindViewHolder(ConfirmOrderAdapterViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // A null list yields five rows, e.g. a constructor call with null still shows five items;
        // otherwise there is one row per MsgBean.
        return items == null ? 5 : items.size();
    }

}
