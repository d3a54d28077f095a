/*
 * Shows a user's orders in a RecyclerView. Each row prints the order number and creation time, the
 * status text and a nested list of the order's items, and it chooses which action buttons to show
 * from the numeric status. Button taps and item taps go to the MyOrderCallback given at
 * construction, carrying an order id, an order number or the first item's goods id.
 * onCreateViewHolder inflates item_order, and MsgViewHolder binds its widgets through ButterKnife
 * before onBindViewHolder fills them.
 */
package com.sollalia.clevermonkeyplatform.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.bean.OrderBean;
import com.sollalia.clevermonkeyplatform.enums.OrderStatus;
import com.lanlador.base.utils.AllUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.MsgViewHolder> {
  private MyOrderCallback callback;
  private List<OrderBean> lists;
  private Context context;

  public OrderAdapter(Context context, List<OrderBean> list, MyOrderCallback callback) {
    // A null list becomes an empty one, so getItemCount returns 0. A non-null list is kept by
    // reference.
    this.lists = list == null ? new ArrayList<OrderBean>() : list;
    this.context = context;
    this.callback = callback;
  }

  @Override
  public MsgViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(context).inflate(R.layout.item_order, parent, false);
    MsgViewHolder viewHolder = new MsgViewHolder(view);
    return viewHolder;
  }

  @Override
  public void onBindViewHolder(final MsgViewHolder holder, final int position) {
    // A new layout manager and OrderItemAdapter are created on every bind, so a recycled row never
    // keeps the previous order's items.
    holder.rvOrderItems.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
    // Taps on a nested item pass its id straight through to callback.toCourseDetail.
    OrderItemAdapter adapter = new OrderItemAdapter(context, lists.get(position).getItems(), new OrderItemAdapter.Callback() {
      @Override
      public void toCourseDetail(long id) {
        callback.toCourseDetail(id);
      }
    });
    holder.rvOrderItems.setAdapter(adapter);

    // Builds the order_no label, the order number, two tab characters and the creation time
    // formatted by AllUtils.stampToDate2. The time is passed unscaled, whereas the evaluation list
    // multiplies its timestamp by 1000.
    holder.orderNo.setText(context.getString(R.string.order_no) + lists.get(position).getNoOrder() + "\t\t" + AllUtils.stampToDate2(lists.get(position).getTimeCreate() + ""));
    holder.orderState.setText(OrderStatus.getDescByValue(lists.get(position).getStatus()));
    // An isComment value of 1 labels the button as already evaluated; any other value shows the
    // comment label.
    if (lists.get(position).getIsComment() == 1) {
      holder.btnAppraise.setText(R.string.have_evaluation);
    } else {
      holder.btnAppraise.setText(R.string.comment);
    }
    // Status 1 shows cancel and pay, status 3 shows to-learn and appraise, and statuses 4, 5 and 6
    // show delete and buy-again. Case 2 has no break, so it runs into case 3 and ends with the
    // same buttons as status 3, including appraise. Any other status matches no case and leaves
    // the visibility a recycled holder already had.
    switch (lists.get(position).getStatus()) {
      case 1:
        holder.btnCancel.setVisibility(View.VISIBLE);
        holder.btnPay.setVisibility(View.VISIBLE);
        holder.btnDel.setVisibility(View.GONE);
        holder.btnToLearn.setVisibility(View.GONE);
        holder.btnBuyAgain.setVisibility(View.GONE);
        holder.btnAppraise.setVisibility(View.GONE);
        break;
      case 2:
        holder.btnCancel.setVisibility(View.GONE);
        holder.btnPay.setVisibility(View.GONE);
        holder.btnDel.setVisibility(View.GONE);
        holder.btnToLearn.setVisibility(View.VISIBLE);
        holder.btnBuyAgain.setVisibility(View.GONE);
        holder.btnAppraise.setVisibility(View.GONE);
      case 3:
        holder.btnCancel.setVisibility(View.GONE);
        holder.btnPay.setVisibility(View.GONE);
        holder.btnDel.setVisibility(View.GONE);
        holder.btnToLearn.setVisibility(View.VISIBLE);
        holder.btnBuyAgain.setVisibility(View.GONE);
        holder.btnAppraise.setVisibility(View.VISIBLE);
        break;
      case 4:
      case 5:
      case 6:
        holder.btnCancel.setVisibility(View.GONE);
        holder.btnPay.setVisibility(View.GONE);
        holder.btnDel.setVisibility(View.VISIBLE);
        holder.btnToLearn.setVisibility(View.GONE);
        holder.btnBuyAgain.setVisibility(View.VISIBLE);
        holder.btnAppraise.setVisibility(View.GONE);
        break;

    }
    // Listeners capture position from this bind and read lists at click time. Delete and cancel
    // both call orderOperate with the order's id, told apart by type 0 for delete and 1 for
    // cancel.
    holder.btnDel.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        callback.orderOperate(0, lists.get(position).getIdOrders());
      }
    });
    holder.btnPay.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Pay passes the order number, not the numeric order id used by delete and cancel.
        callback.toPay(lists.get(position).getNoOrder());
      }
    });
    holder.btnCancel.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        callback.orderOperate(1, lists.get(position).getIdOrders());
      }
    });
    holder.btnToLearn.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // To-learn, buy-again and appraise all use only the first item of the order, so they need
        // at least one item. An empty item list makes get(0) throw on tap, and the goods id is
        // converted to a string here.
        callback.toLearn(lists.get(position).getItems().get(0).getIdGoods() + "");
      }
    });
    holder.btnBuyAgain.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        callback.toBuyAgain(lists.get(position).getItems().get(0).getIdGoods() + "");
      }
    });
    holder.btnAppraise.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Passes the first item itself together with the order's isComment value as read at click
        // time.
        callback.toAppraise(lists.get(position).getItems().get(0), lists.get(position).getIsComment());
      }
    });
  }

  @Override
  public int getItemCount() {
    return lists.size();
  }

  /**
   * ButterKnife.bind fills these fields in the constructor from the ids in item_order.
   */
  class MsgViewHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.order_no)
    TextView orderNo;
    @Bind(R.id.order_state)
    TextView orderState;
    @Bind(R.id.rv_item)
    RecyclerView rvOrderItems;
    @Bind(R.id.btn_del)
    Button btnDel;
    @Bind(R.id.btn_cancel)
    Button btnCancel;
    @Bind(R.id.btn_pay)
    Button btnPay;
    @Bind(R.id.btn_to_learn)
    Button btnToLearn;
    @Bind(R.id.btn_buy_again)
    Button btnBuyAgain;
    @Bind(R.id.btn_appraise)
    Button btnAppraise;


    public MsgViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

  /**
   * Each of the six methods is called from this adapter: the four row buttons besides pay, then
   * pay, and nested item taps. All take values read from the tapped order.
   */
  public interface MyOrderCallback {
    void orderOperate(int type, long orderId);

    void toLearn(String goodsId);

    void toPay(String id);

    void toBuyAgain(String id);

    void toAppraise(OrderBean.ItemsBean items, int isComment);

    void toCourseDetail(long id);


  }
}
