/*
 * A titled screen with a one-image auto-playing banner and a back control. onCreate inflates and
 * binds the layout, sets the title, configures and starts the banner in initBanner, and then hands
 * it the image list through update.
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

public class CloudClassActivity extends BaseActivity {

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.banner)
    Banner banner;
    /**
     * Drawable resource ids handed to the banner; PicassoImageLoader is what turns each entry into
     * an image.
     */
    private List<Integer> images = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cloud_class);
        ButterKnife.bind(this);
        tvTitle.setText("灵猴云课");

        // The banner is configured and started first, and only then given its images through
        // update.
        initBanner();

        images.add(R.mipmap.cloudclssbanner);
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
        // The delay between slides is 5000 ms, or five seconds.
        banner.setDelayTime(5000);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(0);
        //banner设置方法全部调用完毕时最后调用
        banner.start();
    }


    @OnClick({R.id.iv_back,R.id.tv_title})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Title taps also arrive here, but only the back icon's id closes the screen.
        if (id == R.id.iv_back) {
            finish();
        }
    }
}
