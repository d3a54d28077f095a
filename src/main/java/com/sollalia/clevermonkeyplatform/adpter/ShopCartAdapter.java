/*
 * Shows shopping cart entries, each with a checkbox, and keeps the checked cart ids in checkedIds
 * so rows keep their state when recycled. Each checkbox change updates checkedIds and reports the
 * cart id, state, price and goods id through Callback.chooseGoods. selectAll records status 1 or 2
 * and rebinds every row. Each bind first restores the remembered state silently, then forces the
 * status, which fires the listener only when a box actually changes. Row taps go to toCourseDetail
 * with the goods id.
 */
package com.sollalia.clevermonkeyplatform.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.bean.ShopCartBean;
import com.sollalia.clevermonkeyplatform.utils.RootUtils;
import com.lanlador.base.utils.LanguageUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 购物车适配器
 */
public class ShopCartAdapter extends RecyclerView.Adapter<ShopCartAdapter.ShopCartViewHolder> {
    /**
     * The Context is used both to inflate rows and to read the org_ and teacher_ label strings.
     */
    private Context context;
    private List<ShopCartBean> lists;
    private Callback callback;
    /**
     *  0：默认状态
     *  1：全选
     *  2：全不选
     */
    private short status = 0;
    /**
     * Cart ids of the rows the user has checked.
     */
    private Set<Long> checkedIds = new HashSet<Long>();
    /**
     * A null list is replaced with an empty list, so the adapter shows no rows instead of failing
     * on size.
     */
    public ShopCartAdapter(Context context, List<ShopCartBean> lists, Callback callback) {
        this.lists = lists == null ? new ArrayList<ShopCartBean>() : lists;
        this.context = context;
        this.callback = callback;
    }
    /**
     * status is only written here and never set back to 0 in this class. After a call, every later
     * bind, including rows first scrolled into view, forces that state.
     */
    public void selectAll(boolean isCheck){
        if (isCheck){
            status = 1;
            notifyDataSetChanged();
        }else {
            status = 2;
            notifyDataSetChanged();
        }
    }
    @Override
    public ShopCartViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_shop_cart, parent, false);

        return new ShopCartViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ShopCartViewHolder holder, final int position) {
       // The row's own check state is restored with no listener attached; status 1 and 2 are
       // applied below, once this row's listener is attached.
       holder.rbChoose.setOnCheckedChangeListener(null);
       holder.rbChoose.setChecked(checkedIds.contains(lists.get(position).getIdShopCart()));
        // The title comes from RootUtils using both the Chinese and English goods names.
        holder.title.setText(RootUtils.getNoEmptyNameByLanguage(lists.get(position).getNameCH(), lists.get(position).getNameEN()));
        holder.org.setText(context.getString(R.string.org_) + RootUtils.getNoEmptyNameByLanguage(lists.get(position).getNameOrgCh(), lists.get(position).getNameOrgEn()));
        // A null teacher name is shown as an empty string after the label rather than the text
        // "null".
        holder.teacher.setText(context.getString(R.string.teacher_ ) + (lists.get(position).getNameTeacher() == null ? "" : lists.get(position).getNameTeacher()));
        Glide.with(context).load(RootUtils.joinImgUrl(lists.get(position).getPicPath())).into(holder.ivType);

        // The price is declared final so the check listener below can capture it. It is the RMB
        // amount when the language is Chinese and the USD amount otherwise.
        final float price;
        if (LanguageUtils.isChinese()){
            price = lists.get(position).getMoneyRMB();
        }else {
            price = lists.get(position).getMoneyUSD();
        }
        // Joining with "" turns the float into text before RootUtils formats it. For example,
        // 12.5f becomes "12.5".
        holder.price.setText(RootUtils.priceCheck(price + ""));

        holder.rbChoose.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    // Because checkedIds is a Set, checking twice stores the id once, and removing
                    // an id that is not there changes nothing.
                    checkedIds.add(lists.get(position).getIdShopCart());
                } else {
                    checkedIds.remove(lists.get(position).getIdShopCart());
                }
                // The callback runs for every change, including changes caused by selectAll, so
                // the caller gets one event per row that actually flips.
                callback.chooseGoods(lists.get(position).getIdShopCart(),b, price, lists.get(position).getIdGoods());
            }
        });
        // Status 1 forces the row checked and 2 unchecked. A change goes through this row's
        // listener, so chooseGoods gets this row's id and price.
       switch(status){
           // setChecked only notifies on a real change. If row A is already checked and row B is
           // not, selectAll(true) makes only B call chooseGoods(true, ...).
           case 1:
               holder.rbChoose.setChecked(true);
               break;
           case 2:
               holder.rbChoose.setChecked(false);
               break;
       }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping anywhere on the row other than the checkbox opens the course by goods
                // id.
                callback.toCourseDetail(lists.get(position).getIdGoods());
            }
        });

    }

    @Override
    public int getItemCount()
    {
        return lists.size();
    }

    class ShopCartViewHolder extends RecyclerView.ViewHolder{
        @Bind(R.id.rb_choose)
        CheckBox rbChoose;
        @Bind(R.id.iv_type)
        ImageView ivType;
        @Bind(R.id.title)
        TextView title;
        @Bind(R.id.org)
        TextView org;
        @Bind(R.id.teacher)
        TextView teacher;
        @Bind(R.id.price)
        TextView price;

        public ShopCartViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
    /**
     * chooseGoods receives the cart id, the new check state, the price in the current language's
     * currency, and the goods id. toCourseDetail receives a goods id.
     */
    public interface Callback{
        void chooseGoods(long idShopCart,boolean isCheck,float price,long idGoods);
        void toCourseDetail(long idGoods);
    }
}
