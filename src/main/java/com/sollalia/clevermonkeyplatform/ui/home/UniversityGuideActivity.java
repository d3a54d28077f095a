/*
 * Shows a screen with a fixed title and an auto-playing image banner holding one picture. onCreate
 * binds the views, configures the banner and then loads the image list into it, and onViewClicked
 * closes the screen on the back button.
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

public class UniversityGuideActivity extends BaseActivity {
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.banner)
    Banner banner;
    /**
     * Holds drawable resource ids rather than URLs, and with its single entry the banner has one
     * page.
     */
    private List<Integer>images = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_university_guide);
        ButterKnife.bind(this);
        tvTitle.setText("升学指导");
        // The banner is configured before update, so the loader, style and timing are in place
        // when the image list is applied.
        initBanner();
        images.add(R.mipmap.guide2);
        banner.update(images);
    }

    private void initBanner(){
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
        //设置指示器位置
        banner.setIndicatorGravity(0);
    }

    @OnClick({R.id.ib_back, R.id.tv_title, R.id.tv_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.tv_title:
                break;
            case R.id.tv_ok:
                break;
        }
    }
}
