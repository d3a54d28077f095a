/*
 * Shows the all-packets screen: an image banner on top and a two-column grid whose items open
 * PacketActivity. onCreate binds the views, configures and starts the banner, and then gives it a
 * list with one image. Last, it sets up the grid with its adapter and tap callback. Tapping the
 * back button closes the screen.
 */
package com.sollalia.clevermonkeyplatform.ui.usercenter;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.adpter.AllPacketAdapter;
import com.sollalia.clevermonkeyplatform.base.BaseActivity;
import com.sollalia.clevermonkeyplatform.utils.PicassoImageLoader;
import com.sollalia.clevermonkeyplatform.widget.MarginDecoration;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.List;

public class AllPacketActivity extends BaseActivity {
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.banner)
    Banner banner;
    @Bind(R.id.grid_hot_school)
    RecyclerView gridView;

    /**
     * Drawable resource ids for the banner. onCreate fills this list only after initBanner has
     * already started the banner.
     */
    private List<Integer> images = new ArrayList<>();
    private AllPacketAdapter gridAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_packet);
        ButterKnife.bind(this);
        tvTitle.setText(R.string.all_packet);
        initBanner();
        // The image is added after initBanner has called start, so the banner gets its pictures
        // through update rather than before start.
        images.add(R.mipmap.banner);
        banner.update(images);
        initGridView();
    }

    private void initGridView() {
        // Two columns per row. mActivity is not declared in this class and comes from
        // BaseActivity.
        gridView.setLayoutManager(new GridLayoutManager(mActivity, 2));
        // The Callback is how a tapped grid item reports its id back to this screen.
        gridAdapter = new AllPacketAdapter(mActivity, null, new AllPacketAdapter.Callback() {
            @Override
            public void toSchoolDetail(long id) {
                // The long id is cast to int, so ids above Integer.MAX_VALUE wrap around; for
                // example, 2147483648 becomes -2147483648.
                PacketActivity.start(mActivity,(int)id);
            }
        });
        // With nested scrolling off, the grid does not pass its scroll events to an enclosing
        // scrolling parent.
        gridView.setNestedScrollingEnabled(false);
        gridView.addItemDecoration(new MarginDecoration(mActivity));
        gridView.setAdapter(gridAdapter);
    }


    private void initBanner() {
        //设置banner样式
        banner.setBannerStyle(1);
        //设置图片加载器
        banner.setImageLoader(new PicassoImageLoader());
        //设置banner动画效果
        banner.setBannerAnimation(Transformer.Default);
        //设置自动轮播
        banner.isAutoPlay(true);
        //设置轮播时间
        banner.setDelayTime(5000);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(0);
        //banner设置方法全部调用完毕时最后调用
        banner.start();
    }

    @OnClick({R.id.btn_back, R.id.tv_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            default:
                break;
        }
    }
}
