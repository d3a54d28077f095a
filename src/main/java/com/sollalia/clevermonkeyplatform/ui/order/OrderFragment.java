/*
 * Shows one tab of the user's orders, filtered by an order status passed through newInstance, as a
 * paged list with pull-to-refresh and load-more. Four presenters report back through the view
 * callbacks: order pages reach showOrders, deletions and cancellations reach delSuc and cancelSuc,
 * order details reach show, and PayPal checks reach showPaypalResult. Payment starts in
 * choosePayWay and comes back through onActivityResult. GlobalField.ORDER_STATE_CACHE_LIST is
 * shared between tabs: after a change, a tab adds the statuses that need reloading and removes its
 * own, and setUserVisibleHint reloads any tab whose status is still listed.
 */
package com.sollalia.clevermonkeyplatform.ui.order;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.adpter.OrderAdapter;
import com.sollalia.clevermonkeyplatform.base.GlobalField;
import com.sollalia.clevermonkeyplatform.base.StateViewFragment;
import com.sollalia.clevermonkeyplatform.bean.OrderBean;
import com.sollalia.clevermonkeyplatform.bean.OrderDetail;
import com.sollalia.clevermonkeyplatform.bean.OrderFilter;
import com.sollalia.clevermonkeyplatform.bean.PageResult;
import com.sollalia.clevermonkeyplatform.bean.event.AppraiseEvent;
import com.sollalia.clevermonkeyplatform.enums.OrderStatus;
import com.sollalia.clevermonkeyplatform.helper.PayPalUtils;
import com.sollalia.clevermonkeyplatform.mvp.order.del.DelOrderContract;
import com.sollalia.clevermonkeyplatform.mvp.order.del.DelOrderPresenter;
import com.sollalia.clevermonkeyplatform.mvp.order.detail.DetailContract;
import com.sollalia.clevermonkeyplatform.mvp.order.detail.DetailPresenter;
import com.sollalia.clevermonkeyplatform.mvp.order.list.OrderListContract;
import com.sollalia.clevermonkeyplatform.mvp.order.list.OrderListPresenter;
import com.sollalia.clevermonkeyplatform.mvp.order.paypalcheck.PayPalCheckContract;
import com.sollalia.clevermonkeyplatform.mvp.order.paypalcheck.PaypalCheckPresenter;
import com.sollalia.clevermonkeyplatform.pay.AliPayActivity;
import com.sollalia.clevermonkeyplatform.ui.course.CourseAppraiseActivity;
import com.sollalia.clevermonkeyplatform.ui.course.CourseAppraiseShowActivity;
import com.sollalia.clevermonkeyplatform.ui.course.CourseDetailActivityNewActivity;
import com.sollalia.clevermonkeyplatform.ui.course.mycourse.MyCourseDetailActivity;
import com.sollalia.clevermonkeyplatform.utils.RootUtils;
import com.sollalia.clevermonkeyplatform.widget.loading.LoadingController;
import com.sollalia.clevermonkeyplatform.widget.loading.LoadingInterface;
import com.sollalia.clevermonkeyplatform.wxapi.WXPayEntryActivity;
import com.paypal.android.sdk.payments.PaymentConfirmation;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

/**
 * Description: 订单
 */
public class OrderFragment extends StateViewFragment implements   OrderListContract.IOrderListView, DelOrderContract.IDelOrderView, DetailContract.IDetailView, PayPalCheckContract.IOrderInfoView {

    /**
     * ButterKnife fills these three fields from the layout through OrderFragment$$ViewBinder, and
     * its unbind sets them back to null.
     */
    @Bind(R.id.rv_order)
    RecyclerView rvOrder;
    @Bind(R.id.iv_empty)
    ImageView ivEmpty;
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * This list is handed to OrderAdapter. showOrders clears and appends to this same instance and
     * then calls notifyDataSetChanged.
     */
    private List<OrderBean> list = new ArrayList<>();
    private OrderAdapter adapter;
    private OrderListPresenter mPresenter;
    private DelOrderPresenter delPresneter;
    private DetailPresenter dPresenter;
    private PaypalCheckPresenter pPresenter;

    /**
     * One-based page counter. getOrderByNet resets it to 1 on refresh and increments it on
     * load-more, and showOrders reads it to tell a first page from an appended one.
     */
    private int pageNum = 1;


    /**
     * Null when the "orderStatus" argument is empty. It is sent as is through
     * OrderFilter.setStatus and also serves as this tab's key in
     * GlobalField.ORDER_STATE_CACHE_LIST.
     */
    private Integer status = null;
    private String TAG = "ssss";

    /**
     * Stores the status as a string under "orderStatus", and init parses it back. Passing null or
     * "" gives a tab with a null status.
     */
    public static OrderFragment newInstance(String status) {
        Bundle args = new Bundle();
        args.putString("orderStatus", status);
        OrderFragment fragment = new OrderFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Returns the refresh container rather than the RecyclerView, so LoadingController swaps its
     * empty and error views over the whole pull-to-refresh area.
     */
    @Override
    protected View getRecyclerView() {
        return refreshLayout;
    }

    /**
     * Both retry buttons in the loading controller call this, and it always reloads from page 1.
     */
    @Override
    protected void retry() {
        getOrderByNet(true);
    }

    @Override
    protected void initStateView() {
        // Builds the state views that refreshState switches between: an error image with a retry
        // message, and an empty image with a no-data message.
        loadingController = new LoadingController.Builder(getContext(),getRecyclerView())
                .setErrorMessage(getString(R.string.load_fail_later_retry)).setErrorImageResoruce(R.mipmap.load_failed)
                .setEmptyViewImageResource(R.mipmap.no_data2)
                .setEmptyMessage(getString(R.string.no_data_moment))
                .setOnNetworkErrorRetryClickListener(new LoadingInterface.OnClickListener() {
                    @Override
                    public void onClick() {
                        retry();
                    }
                })
                .setOnErrorRetryClickListener(new LoadingInterface.OnClickListener() {
                    @Override
                    public void onClick() {
                        retry();
                    }
                })
                .build();
    }
    private PayPalUtils payPalUtils;


    @Override
    protected void init() {
        // Paired with the unregister in onDestroyView. While registered, an AppraiseEvent reaches
        // onEven and reloads the list.
        EventBus.getDefault().register(this);
        Bundle arguments = getArguments();
         String orderStatus = arguments.getString("orderStatus");

         // A non-numeric argument makes new Integer throw NumberFormatException, so the argument
         // must be empty or an integer string.
         if(TextUtils.isEmpty(orderStatus)){
            status =null;
        }else{
             status = new Integer(orderStatus);
        }
        // Appends the status to the log tag, so status 2 tags this tab's logs "ssss2" and a null
        // status gives "ssssnull".
        TAG += status;
        Log.e(TAG, "status: =====" + getId() + "====" + status);

        // The presenters are created before the first getOrderByNet, which sends nothing while
        // mPresenter is still null.
        mPresenter = new OrderListPresenter(this);
        delPresneter = new DelOrderPresenter(this);
        dPresenter = new DetailPresenter(this);
        pPresenter = new PaypalCheckPresenter(this);

        // Kept for show, which builds the PayPal payment intent from it.
        payPalUtils = PayPalUtils.newInstance(getActivity(), GlobalField.PAYPAL_CLIENTID, null);

        getOrderByNet(true);

        rvOrder.setLayoutManager(new LinearLayoutManager(getContext(),RecyclerView.VERTICAL,false));
        adapter = new OrderAdapter(getContext(), list, new OrderAdapter.MyOrderCallback() {
            @Override
            public void orderOperate(final int operateType, final long orderId) {
                // Asks for confirmation first. Only the positive action sends the request, and its
                // result comes back in delSuc or cancelSuc.
                new QMUIDialog.MessageDialogBuilder(getActivity())
                        .setTitle(R.string.tip)
                        .setMessage(R.string.confirm_cancellation_of_order)
                        .addAction(0,R.string.cancel, QMUIDialogAction.ACTION_PROP_NEGATIVE, new QMUIDialogAction.ActionListener() {

                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                dialog.dismiss();
                            }
                        })
                        .addAction(0,R.string.confirm, QMUIDialogAction.ACTION_PROP_POSITIVE, new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                dialog.dismiss();

                                // This local list shadows the field list. It wraps the single
                                // order id because delOrders takes a list of ids.
                                List<Long> list = new ArrayList<>();
                                list.add(orderId);
                                delPresneter.delOrders(list, operateType);
                            }
                        }
                        )
                        .create(mCurrentDialogStyle).show();

            }


            @Override
            public void toPay(String noOrder) {
                choosePayWay(noOrder);
            }

            @Override
            public void toCourseDetail(long courseId) {
                CourseDetailActivityNewActivity.start(getContext(), courseId+"");
            }

            @Override
            public void toLearn(String  goodsId) {
                MyCourseDetailActivity.start(getActivity(), goodsId);
            }

            @Override
            public void toBuyAgain(String  goodsId) {
                CourseDetailActivityNewActivity.start(getContext(), goodsId+"");
            }

            // When i is 1, the existing appraisal is shown; any other value opens the form to
            // write one.
            @Override
            public void toAppraise(OrderBean.ItemsBean data, int i) {
                if (i == 1) {
                    toShowAppraiseActivity(data);
                } else {
                    toAppraiseActivity(data);
                }
            }


        });

        rvOrder.setAdapter(adapter);

        initRefresh();
    }

    private void toAppraiseActivity(OrderBean.ItemsBean data) {
        Intent intent = new Intent(getContext(), CourseAppraiseActivity.class);
        intent.putExtra("data", data);
        startActivity(intent);
    }

    /**
     * Besides the item, this passes idGoods as a string under "id" for the display screen.
     */
    private void toShowAppraiseActivity(OrderBean.ItemsBean data) {
        Intent intent = new Intent(getContext(), CourseAppraiseShowActivity.class);
        intent.putExtra("data", data);
        intent.putExtra("id",data.getIdGoods()+"");
        startActivity(intent);
    }

    /**
     * Shows a bottom sheet with four choices. The two class-based payment options launch an
     * activity for a result (request codes 100 and 200), PayPal first fetches the order detail,
     * and cancel only dismisses the sheet.
     */
    private void choosePayWay(final String noOrder) {
        final Dialog dialog = new Dialog(getContext(), R.style.dialog_bottom_full);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        Window window = dialog.getWindow();

        // 设置显示动画
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams wl = window.getAttributes();
        // Lifts the bottom-gravity window by the dp_10 dimension so the sheet does not touch the
        // screen edge.
        wl.y = getResources().getDimensionPixelSize(R.dimen.dp_10);
        window.setAttributes(wl);
        window.setWindowAnimations(R.style.share_animation);

        final View view = View.inflate(getContext(), R.layout.choose_pay, null);
        TextView tvGd = view.findViewById(R.id.tv_gd);
        TextView tvBd = view.findViewById(R.id.tv_bd);
        TextView tvPaypal = view.findViewById(R.id.tv_paypal);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);

        // Holds the extras for the payment activities. Each entry is copied into the intent as a
        // string, so the activities receive "noOrder".
        final Map<Object, Object> map = new HashMap<>();
        map.put("noOrder",noOrder);
        tvGd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), WXPayEntryActivity.class);
                for (Object key : map.keySet()) {
                    String value = map.get(key).toString();
                    intent.putExtra(key.toString(), value);
                }
                // Request code 100 is matched in onActivityResult, where result code 200 means
                // success and 0 means failure.
                startActivityForResult(intent, 100);
                dialog.dismiss();

            }
        });
        tvBd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), AliPayActivity.class);

                for (Object key : map.keySet()) {
                    String value = map.get(key).toString();
                    intent.putExtra(key.toString(), value);
                }
                // Request code 200 takes the second branch of onActivityResult, with the same
                // 200/0 result codes.
                startActivityForResult(intent, 200);
                dialog.dismiss();
            }
        });

        tvPaypal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // PayPal needs the amount and goods name, so the order detail is fetched first.
                // The reply arrives in show, which then starts the PayPal activity.
                dPresenter.getOrderDetail(noOrder);
                dialog.dismiss();


            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });
        window.setContentView(view);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        dialog.show();
    }


    /**
     * 从网络获取所有的订单信息
     * @param isRefresh 标识是刷新还是加载更多
     */
    private void getOrderByNet(boolean isRefresh) {
        // A refresh always restarts at page 1. Load-more goes from the current page to the next,
        // for example from 2 to 3, and showOrders appends those rows.
        if (isRefresh) {
            pageNum = 1;
        } else {
            pageNum++;
        }

        OrderFilter orderFilter = new OrderFilter();
        Log.e(TAG, "status: =====http====" + status);
        orderFilter.setStatus(status);
        orderFilter.setPageNum(pageNum);
        // Pages hold 10 orders. isIsLastPage in the reply decides whether load-more stays enabled.
        orderFilter.setPageSize(10);

        if (mPresenter != null) {
            mPresenter.getOders(orderFilter);
        }


    }


    /**
     * Pull-down reloads page 1, and pull-up requests the next page. Both go through getOrderByNet,
     * so pageNum stays in step.
     */
    private void initRefresh() {

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getOrderByNet(true);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getOrderByNet(false);
            }
        });
    }

    /**
     * Dialog style for the confirmation in orderOperate. It is assigned at construction, before
     * init runs.
     */
    private int mCurrentDialogStyle = 	R.style.QMUI_Dialog;

    @Override
    protected int setContentView() {
        return R.layout.order_fragment;
    }

    @Override
    protected void lazyLoad() {

    }
    /**
     * On page 1 it ends the refresh animation and replaces the list. Later pages are appended.
     * refreshLayout is null once the views are unbound, and then the result is ignored.
     */
    @Override
    public void showOrders(PageResult<OrderBean> result) {
        if (refreshLayout != null) {
            if (pageNum == 1) {
                refreshLayout.finishRefresh();
                list.clear();
                // A first page with no rows shows the empty state (EMPTY) and returns before the
                // load-more footer is touched.
                if (result == null || result.getList().size() == 0) {
                    //没有数据
                    adapter.notifyDataSetChanged();
                    refreshState(EMPTY, "");
                    return;
                } else {
                    refreshState(NORMAL, "");
                }
            }

            list.addAll(result.getList());
            adapter.notifyDataSetChanged();

            // Turns the load-more footer into a no-more-data state on the last page, and turns it
            // back on otherwise, so a refresh after reaching the end allows paging again.
            if (!result.isIsLastPage()) {
                refreshLayout.setNoMoreData(false);
            } else {
                refreshLayout.setNoMoreData(true);
            }
            refreshLayout.finishLoadMore();

        }
    }

    @Override
    public void delSuc() {
        showToast(getString(R.string.del_order_suc));
        getOrderByNet(true);
        GlobalField.ORDER_STATE_CACHE_LIST.add(OrderStatus.CANCELED.getValue());
        GlobalField.ORDER_STATE_CACHE_LIST.add(OrderStatus.NOPAY.getValue());
        GlobalField.ORDER_STATE_CACHE_LIST.add(OrderStatus.ALL.getValue());
        GlobalField.ORDER_STATE_CACHE_LIST.add(OrderStatus.HASPAY.getValue());


        // Removes this tab's own status from the list because the getOrderByNet call above already
        // reloads it. Otherwise it would reload again when it becomes visible.
        GlobalField.ORDER_STATE_CACHE_LIST.remove(status);
    }

    @Override
    public void cancelSuc() {
        showToast(getString(R.string.cancel_suc));
        getOrderByNet(true);
        GlobalField.ORDER_STATE_CACHE_LIST.add(OrderStatus.CANCELED.getValue());
        GlobalField.ORDER_STATE_CACHE_LIST.add(OrderStatus.NOPAY.getValue());
        GlobalField.ORDER_STATE_CACHE_LIST.add(OrderStatus.ALL.getValue());
        GlobalField.ORDER_STATE_CACHE_LIST.add(OrderStatus.HASPAY.getValue());


        GlobalField.ORDER_STATE_CACHE_LIST.remove(status);

    }




    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            //微信返回
            if (resultCode == 200) {
                showToast(getString(R.string.buy_suc));
                GlobalField.ORDER_STATE_CACHE_LIST.add(OrderStatus.NOPAY.getValue());
                GlobalField.ORDER_STATE_CACHE_LIST.add(OrderStatus.ALL.getValue());
                GlobalField.ORDER_STATE_CACHE_LIST.add(OrderStatus.HASPAY.getValue());

                GlobalField.ORDER_STATE_CACHE_LIST.remove(status);
                getOrderByNet(true);
            } else if (resultCode == 0) {
                showToast(getString(R.string.pay_failed));
            }
        } else if (requestCode == 200) {
            if (resultCode == 200) {
                showToast(getString(R.string.buy_suc));

                GlobalField.ORDER_STATE_CACHE_LIST.add(OrderStatus.NOPAY.getValue());
                GlobalField.ORDER_STATE_CACHE_LIST.add(OrderStatus.ALL.getValue());
                GlobalField.ORDER_STATE_CACHE_LIST.add(OrderStatus.HASPAY.getValue());

                GlobalField.ORDER_STATE_CACHE_LIST.remove(status);


                getOrderByNet(true);
            } else if (resultCode == 0) {
                showToast(getString(R.string.pay_failed));
            }
        } else if (requestCode == 10086) {
            // For PayPal, only RESULT_OK is handled. The payment id is sent to the server check,
            // whose success arrives in showPaypalResult.
            if (resultCode == Activity.RESULT_OK) {

                PaymentConfirmation confirm =
                        data.getParcelableExtra("com.paypal.android.sdk.paymentConfirmation");
                String id = null;
                try {

                    // Reads response.id from the confirmation JSON. If parsing fails, id stays
                    // null and is still passed to checkPayResult.
                    id = confirm.toJSONObject().getJSONObject("response").getString("id");


                } catch (JSONException e) {
                    e.printStackTrace();
                }

                Log.e("thpp", "onActivityResult: ===============paymentId======" + id);
                Log.e(TAG, "onActivityResult: ==========" + getId() + "========" + status);
                pPresenter.checkPayResult(id);
            }
        }

    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);


        // Reloads only when this tab's status was marked by a change made elsewhere, and removes
        // the mark first so one change causes one reload. An empty cache list returns early.
        if (isVisibleToUser) {
            //显示时刷新
             if (GlobalField.ORDER_STATE_CACHE_LIST.size() == 0) {
                return;
            }

            if (GlobalField.ORDER_STATE_CACHE_LIST.contains(status)) {
                GlobalField.ORDER_STATE_CACHE_LIST.remove(status);
                getOrderByNet(true);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);

    }

    /**
     * Runs on the main thread, so reloading page 1 after an appraisal can safely touch the views
     * in showOrders.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEven(AppraiseEvent appraiseEvent) {
        getOrderByNet(true);
    }


    @Override
    public void show(OrderDetail orderDetail) {
        Log.e(TAG,"show(OrderDetail detail):ssssss--------status: " +status);
        String name1 = "";
        if (orderDetail.getItems() != null && orderDetail.getItems().size() >0) {
              String nameCN = orderDetail.getItems().get(0).getNameGoods();
              String nameEn = orderDetail.getItems().get(0).getNameGoodsEn();
              name1 = RootUtils.getNoEmptyNameByLanguage(nameCN, nameEn);
        }

        // getAllMoneyEN is divided by 100f, so a value of 1999 becomes 19.99f before it is wrapped
        // and charged in USD.
        BigDecimal amount = new BigDecimal(orderDetail.getAllMoneyEN() / 100f);
        String noOrder = orderDetail.getNoOrder();

        //消费(点击付款按钮进行付款)
        Intent intent = payPalUtils.startPay(amount, "USD", name1, noOrder);
        // The result returns to onActivityResult under request code 10086.
        startActivityForResult(intent, 10086);
    }

    @Override
    public void showPaypalResult() {
        showToast(getString(R.string.buy_suc));
        GlobalField.ORDER_STATE_CACHE_LIST.add(OrderStatus.NOPAY.getValue());
        GlobalField.ORDER_STATE_CACHE_LIST.add(OrderStatus.ALL.getValue());
        GlobalField.ORDER_STATE_CACHE_LIST.add(OrderStatus.HASPAY.getValue());
        Log.e(TAG,"showPaypalResult:ssssss--------status: " +status);
        GlobalField.ORDER_STATE_CACHE_LIST.remove(status);
        getOrderByNet(true);
    }
}
