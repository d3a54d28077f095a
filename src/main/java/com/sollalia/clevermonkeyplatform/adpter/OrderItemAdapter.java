/*
 * Shows the goods of one order in a RecyclerView. onCreateViewHolder inflates item_order_item and
 * wraps it in a MsgViewHolder, whose constructor binds its view fields through ButterKnife.
 * onBindViewHolder then fills each row from the list entry at its position: image, name in the
 * current language, teacher, and a price chosen by language. A tap on a row passes that entry's
 * goods id to the Callback given at construction.
 */
package com.sollalia.clevermonkeyplatform.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.bean.OrderBean;
import com.sollalia.clevermonkeyplatform.utils.RootUtils;
import com.sollalia.clevermonkeyplatform.widget.CustomRoundImageView;
import com.lanlador.base.utils.LanguageUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description:课程adapter
 */
public class OrderItemAdapter extends RecyclerView.Adapter<OrderItemAdapter.MsgViewHolder> {
    private Context context;
    private List<OrderBean.ItemsBean> lists;
    private Callback callback;

    public OrderItemAdapter(Context context, List<OrderBean.ItemsBean> list,
                            Callback callback) {
        this.context = context;
        // A null list becomes an empty list, so getItemCount returns 0 instead of throwing. A
        // non-null list is stored as the same reference, so changes the caller makes to it show
        // after the adapter is notified.
        this.lists = list == null ? new ArrayList<OrderBean.ItemsBean>() : list;
        this.callback = callback;
    }

    @Override
    public MsgViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_order_item, parent, false);
        return new MsgViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MsgViewHolder holder, final int position) {
        Glide.with(context).load(RootUtils.joinImgUrl(lists.get(position).getImgGoods()))
                .into(holder.ivGoods);
        holder.courseTitle.setText(RootUtils.getNoEmptyNameByLanguage(lists.get(position).getNameGoods(),
                lists.get(position).getNameGoodsEn()));
        // The count text is always cleared, so a recycled row never keeps text from an earlier
        // entry.
        holder.courseCount.setText("");
        // A non-empty nickname wins. A null or empty nickname falls back to the teacher name.
        if (lists.get(position).getNickname() != null && lists.get(position).getNickname().length() > 0) {
            holder.teacher.setText(lists.get(position).getNickname());
        } else {
            holder.teacher.setText(lists.get(position).getNameTeacher());
        }

        // Under a Chinese locale the CH real price is shown, otherwise the EN one.
        double price = LanguageUtils.isChinese() ?
                lists.get(position).getRealPriceCH() :
                lists.get(position).getRealPriceEN();
        // Concatenating with "" turns the double into its Java string form, for example 12.5
        // becomes "12.5", before priceCheck gets it.
        holder.tvPrice.setText(RootUtils.priceCheck("" + price));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The final position is captured when the row is bound, so the goods id comes from
                // whatever entry sits at that index when the tap happens.
                callback.toCourseDetail(lists.get(position).getIdGoods());
            }
        });
    }

    @Override
    public int getItemCount() {
        return lists.size();
    }

    /**
     * Holds the five row views that ButterKnife fills in from the row's layout.
     */
    class MsgViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_goods)
        CustomRoundImageView ivGoods;
        @Bind(R.id.course_title)
        TextView courseTitle;
        @Bind(R.id.course_count)
        TextView courseCount;
        @Bind(R.id.teacher)
        TextView teacher;
        @Bind(R.id.tv_price)
        TextView tvPrice;


        public MsgViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Implemented by the screen that owns the list; it receives the goods id of the tapped row.
     */
    public interface Callback {
        void toCourseDetail(long courseId);
    }
}
