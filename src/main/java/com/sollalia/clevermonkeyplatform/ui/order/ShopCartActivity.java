/*
 * Shows a shopping cart list. onCreate inflates the layout, binds the views through ButterKnife
 * and then runs init, which reads the bound fields. init sets the title, gives each row a
 * right-side delete swipe item, spaces and stacks the rows vertically, and attaches a
 * ShopCartAdapter. Clicks on the back and confirm views arrive in onViewClicked, which either
 * closes the screen or opens order confirmation.
 */
package com.sollalia.clevermonkeyplatform.ui.order;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.adpter.ShopCartAdapter;
import com.sollalia.clevermonkeyplatform.base.BaseActivity;
import com.sollalia.clevermonkeyplatform.widget.SpacesItemDecoration;
import com.lanlador.base.utils.AllUtils;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

@Deprecated
public class ShopCartActivity extends BaseActivity {

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.rv_goods)
    SwipeRecyclerView rvGoods;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_cart);
        // This must run before init, because tvTitle and rvGoods stay null until they are bound.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        tvTitle.setText("购物车");
        SwipeMenuCreator creator = new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int i) {
                SwipeMenuItem deleteItem = new SwipeMenuItem(mActivity);
                deleteItem.setBackground(R.drawable.delete_bg);
                deleteItem.setText("删除");
                deleteItem.setTextSize(14);
                // Converting 70 dp to pixels keeps the button the same physical width across
                // screen densities.
                deleteItem.setWidth(AllUtils.dp2px(mActivity, 70.0F));
                deleteItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                deleteItem.setTextColor(ContextCompat.getColor(mActivity, R.color.color_white));
                rightMenu.addMenuItem(deleteItem);
            }
        };
        rvGoods.setSwipeMenuCreator(creator);
        rvGoods.setOnItemMenuClickListener(new OnItemMenuClickListener() {

            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int position) {
                // The swiped row closes before the toast shows, and position is the adapter
                // position of the row whose menu was tapped.
                menuBridge.closeMenu();
                showToast("删除成功*****************" + position);
                int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
                int menuPosition = menuBridge.getPosition(); // 菜单在RecyclerView的Item中的Position。
            }
        });
        // The 15 dp gap is converted to pixels before it is handed to the decoration.
        rvGoods.addItemDecoration(new SpacesItemDecoration(AllUtils.dp2px(mActivity, 15.0F)));
        rvGoods.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        ShopCartAdapter adapter = new ShopCartAdapter(mActivity, null, null);
        rvGoods.setAdapter(adapter);
    }

    @OnClick({R.id.iv_back, R.id.to_confirm})
    public void onViewClicked(View view) {
        // Only the two ids wired in the binder reach here, and any other id falls through with no
        // action.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.to_confirm:
                openActivity(OrderConfirmActivity.class);
                break;
        }
    }
}
