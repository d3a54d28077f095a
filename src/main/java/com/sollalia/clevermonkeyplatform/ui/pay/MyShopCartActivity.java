/*
 * Shows the cart, tracks which lines the user ticks, and drives ordering and payment for them. The
 * cart comes from ShopCartListPresenter into showShopCarts, and adapter callbacks keep chooseIds,
 * chooseGoods and totalMoney in step with the ticks. A manage toggle swaps the buy bar for delete
 * and collect buttons, which call their own presenters. Buying creates an order, waits two seconds
 * on a Timer, then confirms it, retrying through delayCheck. A zero total finishes at once;
 * otherwise a bottom sheet offers WeChat, Alipay or PayPal, whose results come back through
 * onActivityResult and reload the cart.
 */
package com.sollalia.clevermonkeyplatform.ui.pay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.adpter.ShopCartAdapter;
import com.sollalia.clevermonkeyplatform.base.GlobalField;
import com.sollalia.clevermonkeyplatform.base.StateViewActivity;
import com.sollalia.clevermonkeyplatform.bean.AnOrders;
import com.sollalia.clevermonkeyplatform.bean.OrderDetail;
import com.sollalia.clevermonkeyplatform.bean.PlaceAnOrders;
import com.sollalia.clevermonkeyplatform.bean.ShopCartBean;
import com.sollalia.clevermonkeyplatform.helper.PayPalUtils;
import com.sollalia.clevermonkeyplatform.mvp.course.collect.CourseCollectContract;
import com.sollalia.clevermonkeyplatform.mvp.course.collect.CourseCollectPresenter;
import com.sollalia.clevermonkeyplatform.mvp.order.createorder.CreateOrderContract;
import com.sollalia.clevermonkeyplatform.mvp.order.createorder.CreateOrderPresenter;
import com.sollalia.clevermonkeyplatform.mvp.order.detail.DetailContract;
import com.sollalia.clevermonkeyplatform.mvp.order.detail.DetailPresenter;
import com.sollalia.clevermonkeyplatform.mvp.order.paypalcheck.PayPalCheckContract;
import com.sollalia.clevermonkeyplatform.mvp.order.paypalcheck.PaypalCheckPresenter;
import com.sollalia.clevermonkeyplatform.mvp.order.shopcart.del.ShopCartDelContract;
import com.sollalia.clevermonkeyplatform.mvp.order.shopcart.del.ShopCartDelPresenter;
import com.sollalia.clevermonkeyplatform.mvp.order.shopcart.list.ShopCartListContract;
import com.sollalia.clevermonkeyplatform.mvp.order.shopcart.list.ShopCartListPresenter;
import com.sollalia.clevermonkeyplatform.pay.AliPayActivity;
import com.sollalia.clevermonkeyplatform.ui.course.CourseDetailActivityNewActivity;
import com.sollalia.clevermonkeyplatform.utils.RootUtils;
import com.sollalia.clevermonkeyplatform.widget.loading.LoadingController;
import com.sollalia.clevermonkeyplatform.widget.loading.LoadingInterface;
import com.sollalia.clevermonkeyplatform.wxapi.WXPayEntryActivity;
import com.paypal.android.sdk.payments.PaymentConfirmation;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class MyShopCartActivity extends StateViewActivity implements ShopCartListContract.IShopCartListView, ShopCartDelContract.IShopCartDelView, CourseCollectContract.ICourseCollectView, CreateOrderContract.ICreateOrderView, DetailContract.IDetailView, PayPalCheckContract.IOrderInfoView {
    @Bind(R.id.btn_back)
    ImageView btnBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_manage)
    TextView tvOk;
    @Bind(R.id.rv_shop_cart)
    RecyclerView rvShopCart;
    @Bind(R.id.rb_choose_all)
    CheckBox rbChooseAll;
    @Bind(R.id.total_price)
    TextView totalPrice;
    @Bind(R.id.btn_sum)
    Button btnSum;
    @Bind(R.id.btn_collect)
    Button btnCollect;
    @Bind(R.id.btn_del)
    Button btnDel;
    /**
     * The adapter gets this same list instance; showShopCarts clears and refills it in place and
     * then notifies, so the reference must never be replaced.
     */
    private ShopCartAdapter adapter;
    private List<ShopCartBean> lists;
    private ShopCartListPresenter mPresenter;
    private ShopCartDelPresenter delPresenter;
    private CourseCollectPresenter oPresenter;
    private CreateOrderPresenter cPresenter;
    private DetailPresenter dPresenter;
    private PaypalCheckPresenter pPresenter;
    /**
     * Cart line ids of the ticked lines; used as the selection count and sent to the delete call.
     */
    private List<Long> chooseIds = new ArrayList<>();
    /**
     * One AnOrders per ticked line, each with num 1, its cart line id and goods id; sent as the
     * order and mapped to goods ids for collecting.
     */
    private List<AnOrders> chooseGoods = new ArrayList<>();
    private TimerTask task;

    /**
     * Running float sum of ticked prices; ticking 10 and 5 gives 15, and unticking the 5 gives 10.
     */
    private float totalMoney = 0;
    private PayPalUtils payPalUtils;


    /**
     * Counts delayCheck retries for the order being confirmed; reset each time the sum button
     * starts a new order.
     */
    private int orderConfirmCount = 0;

    /**
     * One Timer serves every confirm delay, and its tasks run on the Timer's own thread rather
     * than the main thread.
     */
    private Timer timer = new Timer();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_shop_cart);
        // Binding must come first because initStateView and init both use the bound views, such as
        // rvShopCart.
        ButterKnife.bind(this);
        initStateView();
        init();
    }

    private void initStateView() {
        // The loading view wraps rvShopCart, and both the network-error and the general-error
        // retry go through retry().
        loadingController = new LoadingController.Builder(this, getRecyclerView()).setErrorMessage(getString(R.string.load_fail_later_retry)).setErrorImageResoruce(R.mipmap.load_failed).setEmptyViewImageResource(R.mipmap.no_data2).setEmptyMessage(getString(R.string.no_data_moment)).setOnNetworkErrorRetryClickListener(new LoadingInterface.OnClickListener() {
            @Override
            public void onClick() {
                retry();
            }
        }).setOnErrorRetryClickListener(new LoadingInterface.OnClickListener() {
            @Override
            public void onClick() {
                retry();
            }
        }).build();
    }

    @Override
    protected View getRecyclerView() {
        return rvShopCart;
    }

    @Override
    protected void retry() {
        // Shows the loading state and fetches the cart again; the reply lands in showShopCarts.
        refreshState(LOADING, "");
        mPresenter.getShopCarts();
    }

    @SuppressLint({"ClickableViewAccessibility", "SetTextI18n"})
    private void init() {
        tvTitle.setText(R.string.shopcart);
        tvOk.setVisibility(View.VISIBLE);
        tvOk.setText(R.string.management);

        // Shows the total for zero before any line is ticked.
        updateTotalMoney();

        mPresenter = new ShopCartListPresenter(this);
        delPresenter = new ShopCartDelPresenter(this);
        oPresenter = new CourseCollectPresenter(this);
        cPresenter = new CreateOrderPresenter(this);
        dPresenter = new DetailPresenter(this);
        pPresenter = new PaypalCheckPresenter(this);

        payPalUtils = PayPalUtils.newInstance(this, GlobalField.PAYPAL_CLIENTID, null);

        // showShopCarts uses lists and adapter, which are created just below, so the reply to this
        // call is expected to arrive later rather than within it.
        mPresenter.getShopCarts();

        refreshState(LOADING, "");
        lists = new ArrayList<>();
        adapter = new ShopCartAdapter(this, lists, new ShopCartAdapter.Callback() {
            // Ticking adds the id and a new AnOrders; unticking removes both, unchecks select-all
            // and subtracts the price, and each path then redraws the total.
            @Override
            public void chooseGoods(long id, boolean isCheck, float price, long idGoods) {
                if (isCheck) {
                    chooseIds.add(id);
                    AnOrders anOrders = new AnOrders();
                    anOrders.setNum(1);
                    anOrders.setIdShopCarts(id);
                    anOrders.setIdGoods(idGoods);
                    chooseGoods.add(anOrders);
                    // The box becomes checked only once every loaded line is ticked, for example
                    // when the third of three lines is ticked.
                    if (lists.size() != 0 && lists.size() == chooseIds.size()) {
                        rbChooseAll.setChecked(true);
                    }

                    totalMoney += price;

                } else {
                    // The cast picks remove(Object), deleting the first element equal to this id
                    // instead of treating the value as an index.
                    chooseIds.remove((Long) id);

                    removeGoods(id);

                    // This setChecked call still fires the box's listener, but the isPressed check
                    // there ignores it.
                    rbChooseAll.setChecked(false);

                    totalMoney -= price;
                }
                updateTotalMoney();

                Log.e("AAA", "chooseIds: " + chooseIds);
                Log.e("AAA", "chooseGoods: " + chooseGoods);
            }

            @Override
            public void toCourseDetail(long goodsId) {
                CourseDetailActivityNewActivity.start(mActivity, goodsId + "");
            }
        });
        // A vertical, non-reversed list of cart lines.
        rvShopCart.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        rvShopCart.setAdapter(adapter);

        rbChooseAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // only react to user presses; setChecked is also called from code
                if (!buttonView.isPressed()) {
                    return;
                }
                // A press on the box ticks or unticks every line through the adapter.
                if (isChecked) {
                    adapter.selectAll(true);
                } else {
                    adapter.selectAll(false);
                }
            }
        });
    }

    /**
     * Removes only the first AnOrders whose cart line id matches. The break also stops the loop
     * before it indexes past the shortened list. An empty list returns at once.
     */
    private void removeGoods(long id) {
        int size = chooseGoods.size();
        if (size == 0) {
            return;
        }
        for (int i = 0; i < size; i++) {
            AnOrders anOrders = chooseGoods.get(i);
            if (id == anOrders.getIdShopCarts()) {
                chooseGoods.remove(i);
                break;
            }
        }
    }

    /**
     * totalMoney is passed to priceCheck in its float string form, so 15.0f is passed as "15.0".
     */
    @SuppressLint("SetTextI18n")
    private void updateTotalMoney() {
        totalPrice.setText(getString(R.string.total_) + RootUtils.priceCheck(totalMoney + ""));
    }

    /**
     * Any reply, even null or empty, clears the shown lines; an empty reply switches to the EMPTY
     * state.
     */
    @Override
    public void showShopCarts(List<ShopCartBean> list) {
        lists.clear();
        if (list != null && list.size() != 0) {
            refreshState(NORMAL, "");
            lists.addAll(list);
        } else {
            refreshState(EMPTY, "");
        }
        adapter.notifyDataSetChanged();

        // Each reload starts with nothing selected: the box is unchecked, the adapter deselects
        // every line and chooseIds is emptied.
        rbChooseAll.setChecked(false);
        adapter.selectAll(false);
        chooseIds.clear();

    }

    /**
     * Every clickable view of the screen lands here. The all, manage, collect and sum actions do
     * nothing until hasLoadedData is true, while delete only needs at least one ticked line.
     */
    @OnClick({R.id.btn_back, R.id.tv_all, R.id.tv_manage, R.id.btn_del, R.id.btn_collect, R.id.btn_sum})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.tv_all:

                if(!hasLoadedData) {
                    return;
                }

                // Setting the box from code is ignored by its listener because it is not pressed,
                // so selectAll must be called here directly.
                if (!rbChooseAll.isChecked()) {
                    rbChooseAll.setChecked(true);
                    adapter.selectAll(true);
                } else {
                    rbChooseAll.setChecked(false);
                    adapter.selectAll(false);
                }
                break;

            case R.id.tv_manage:

                if(!hasLoadedData) {
                    return;
                }

                // tvOk's selected state is the mode flag: selected means manage mode with collect
                // and delete shown, and unselected means buy mode with the total and sum button.
                if (tvOk.isSelected()) {
                    tvOk.setText(R.string.management);
                    tvOk.setSelected(false);
                    btnCollect.setVisibility(View.GONE);
                    btnDel.setVisibility(View.GONE);
                    btnSum.setVisibility(View.VISIBLE);
                    totalPrice.setVisibility(View.VISIBLE);
                } else {
                    tvOk.setText(R.string.complete);
                    tvOk.setSelected(true);
                    btnCollect.setVisibility(View.VISIBLE);
                    btnDel.setVisibility(View.VISIBLE);

                    btnSum.setVisibility(View.GONE);
                    totalPrice.setVisibility(View.GONE);
                }
                break;

            case R.id.btn_del:
                if (chooseIds.size() == 0) {
                    showToast(getString(R.string.please_choose_first));
                    return;
                }
                // When select-all is checked, the whole cart is cleared in one call instead of
                // sending each id.
                if (rbChooseAll.isChecked()) {
                    //清空购物车
                    delPresenter.clearShopCart();
                } else {
                    delPresenter.delShopCarts(chooseIds);
                }
                break;
            case R.id.btn_collect:

                if(!hasLoadedData) {
                    return;
                }

                if (chooseIds.size() == 0) {
                    showToast(getString(R.string.please_choose_first));
                    return;
                }

                // collectCourse takes course ids: those of the ticked lines, not their cart ids.
                List<Long> goodsIds = new ArrayList<>();
                for (AnOrders goods : chooseGoods) goodsIds.add(goods.getIdGoods());
                oPresenter.collect(goodsIds);

                break;
            case R.id.btn_sum:

                if(!hasLoadedData) {
                    return;
                }

                if (chooseIds.size() == 0) {
                    showToast(getString(R.string.please_choose_first));
                    return;
                }

                // Each new order gets a fresh retry budget for confirmation.
                orderConfirmCount = 0;

                PlaceAnOrders placeAnOrders = new PlaceAnOrders();
                // The order carries chooseGoods, one AnOrders with num 1 for each ticked line.
                placeAnOrders.setList(chooseGoods);
                cPresenter.createOrder(placeAnOrders, getToken());

                break;
        }
    }


    @Override
    public void showCollectSuc() {
        showToast(getString(R.string.collect_suc));
    }


    /**
     * The reload resets the selection again when showShopCarts receives the reply.
     */
    @Override
    public void showDelSuccess() {
        showToast(getString(R.string.del_suc));
        mPresenter.getShopCarts();
        adapter.selectAll(false);
        updateTotalMoney();
    }

    @Override
    public void showClearSuc() {
        showToast(getString(R.string.clear_shopcart_suc));
        mPresenter.getShopCarts();
        adapter.selectAll(false);
        updateTotalMoney();
    }

    /**
     * Waits 2000 ms and then calls confirmOrder from the Timer thread; delayCheck schedules the
     * same call again.
     */
    @Override
    public void createOrderSuccess(final String noOrder) {
        showWait();

        task = null;
        task = new TimerTask() {
            @Override
            public void run() {
                cPresenter.confirmOrder(noOrder, getToken());
            }
        };
        timer.schedule(task, 2000);

    }


    @Override
    public void confirmOrderSuccess(String noOrder) {

        // The exact float comparison means only a total of exactly zero, such as ticked lines that
        // all cost 0, skips the payment sheet.
        if (totalMoney == 0.0f) {
            showToast(getString(R.string.buy_suc));
            mPresenter.getShopCarts();
            totalMoney = 0f;
            updateTotalMoney();

        } else {
            choosePayWay(noOrder);
        }

    }


    /**
     * Opens a full-width bottom sheet raised by the dp_10 dimension. The map holds only noOrder
     * and is copied into the WeChat and Alipay intents under that key. Those two open with request
     * codes 100 and 200. PayPal first asks for the order detail, whose reply arrives in show.
     */
    private void choosePayWay(final String noOrder) {
        final Dialog dialog = new Dialog(mActivity, R.style.dialog_bottom_full);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        final Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.y = getResources().getDimensionPixelSize(R.dimen.dp_10);
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.share_animation);
        View view = View.inflate(mActivity, R.layout.choose_pay, null);
        TextView weChatPay = view.findViewById(R.id.tv_gd);
        TextView aliPay = view.findViewById(R.id.tv_bd);
        TextView paypalPay = view.findViewById(R.id.tv_paypal);
        TextView cancel = view.findViewById(R.id.tv_cancel);
        final Map<String, String> map = new HashMap<>();
        map.put("noOrder", noOrder);

        weChatPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, WXPayEntryActivity.class);
                for (String key : map.keySet()) {
                    String value = map.get(key);
                    intent.putExtra(key, value);
                }
                startActivityForResult(intent, 100);
                dialog.dismiss();

            }
        });
        aliPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, AliPayActivity.class);
                for (String key : map.keySet()) {
                    String value = map.get(key);
                    intent.putExtra(key, value);
                }
                startActivityForResult(intent, 200);
                dialog.dismiss();
            }
        });
        paypalPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dPresenter.getOrderDetail(noOrder);
                dialog.dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        window.setContentView(view);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show(); //显示Dialog

    }

    /**
     * With the count reset to 0, the first call makes it 1 and the second makes it 2, each
     * scheduling another confirm after two seconds. The third makes it 3 and stops, so at most
     * three confirm calls are made per order.
     */
    @Override
    public void delayCheck(final String noOrder) {

        orderConfirmCount++;
        if(orderConfirmCount >= 3){
            showToast("购买失败");
            return;
        }
        showWait();

        task = null;
        task = new TimerTask() {
            @Override
            public void run() {
                cPresenter.confirmOrder(noOrder, getToken());
            }
        };
        timer.schedule(task, 2000);
    }

    /**
     * Requests 100 (WeChat) and 200 (Alipay) treat result code 200 as paid and 0 as failed, and
     * any other result code shows nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            if (resultCode == 200) {
                showToast(getString(R.string.buy_suc));
                mPresenter.getShopCarts();
                totalMoney = 0f;
                updateTotalMoney();
            } else if (resultCode == 0) {
                showToast(getString(R.string.pay_failed));

            }
        } else if (requestCode == 200) {
            if (resultCode == 200) {
                showToast(getString(R.string.buy_suc));
                mPresenter.getShopCarts();
                totalMoney = 0f;
                updateTotalMoney();
            } else if (resultCode == 0) {
                showToast(getString(R.string.pay_failed));

            }
        } else if (requestCode == 10086) {
            // For PayPal, the payment id is read from response.id in the confirmation JSON. If
            // parsing fails, payId stays null and is still passed to checkPayResult.
            if (resultCode == Activity.RESULT_OK) {
                PaymentConfirmation confirm = data.getParcelableExtra("com.paypal.android.sdk.paymentConfirmation");
                String payId = null;
                try {
                    JSONObject jsonObject = confirm.toJSONObject();
                    JSONObject jo = jsonObject.getJSONObject("response");
                    payId = jo.getString("id");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                pPresenter.checkPayResult(payId);
            }
        }
    }


    /**
     * Builds the PayPal request from the order detail. The name is the first item's name in the
     * current language, or empty when there are no items. The amount is divided by 100, so 1999
     * becomes 19.99f in USD.
     */
    @Override
    public void show(final OrderDetail orderDetail) {
        String goodsName = "";
        if (orderDetail.getItems() != null && orderDetail.getItems().size() > 0) {
            goodsName = RootUtils.getNoEmptyNameByLanguage(orderDetail.getItems().get(0).getNameGoods(), orderDetail.getItems().get(0).getNameGoodsEn());
        }
        Intent intent = payPalUtils.startPay(new BigDecimal(orderDetail.getAllMoneyEN() / 100f), "USD", goodsName, orderDetail.getNoOrder());
        startActivityForResult(intent, 10086);
    }

    /**
     * Same success handling as the WeChat and Alipay results: toast, reload and zero the total.
     */
    @Override
    public void showPaypalResult() {
        showToast(getString(R.string.buy_suc));
        mPresenter.getShopCarts();
        totalMoney = 0f;
        updateTotalMoney();
    }

    /**
     * Required by the collect view interface and left empty on this screen.
     */
    @Override
    public void showCancelCollectSuc() {

    }

}
