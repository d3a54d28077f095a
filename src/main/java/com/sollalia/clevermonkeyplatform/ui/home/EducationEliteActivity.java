/*
 * A titled screen showing a three-image auto-playing banner, with a back control. onCreate binds
 * the views, sets the title, and runs initBanner to configure and start the banner. It then adds
 * three drawable ids and passes the list to update, so slides appear in the order they were added.
 */
package com.sollalia.clevermonkeyplatform.ui.home;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.base.BaseActivity;
import com.sollalia.clevermonkeyplatform.utils.PicassoImageLoader;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.List;

public class EducationEliteActivity extends BaseActivity {

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.banner)
    Banner banner;
    /**
     * Drawable ids for the slides, filled in onCreate in display order.
     */
    private List<Integer> images = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_education_elite);
        ButterKnife.bind(this);
        tvTitle.setText("教育英才");

        // Configuration and start come first, and the three images are supplied afterwards through
        // update.
        initBanner();
        images.add(R.mipmap.edu1);
        images.add(R.mipmap.edu2);
        images.add(R.mipmap.edu3);
        banner.update(images);
    }

    private void initBanner() {
        //设置banner样式
        banner.setBannerStyle(1);
        //设置图片加载器
        banner.setImageLoader(new PicassoImageLoader());
        //设置banner动画效果
        banner.setBannerAnimation(Transformer.Default);
        //设置轮播时间
        banner.isAutoPlay(true);
        // Each slide shows for 5000 ms before the banner advances.
        banner.setDelayTime(5000);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(0);
        //banner设置方法全部调用完毕时最后调用
        banner.start();
    }

    @OnClick({R.id.iv_back,R.id.tv_title})
    public void onViewClicked(View view) {
        int id = view.getId();
        // The title is also routed here, but only the back icon's id ends the activity.
        if (id == R.id.iv_back) {
            finish();
        }
    }
}
