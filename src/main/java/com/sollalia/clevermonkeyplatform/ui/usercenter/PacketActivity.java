/*
 * Shows a detail screen for one of three content packages, chosen by an integer passed in the
 * launching intent. start stores that integer under PACKET_ID and launches the screen. onCreate
 * inflates the layout, binds the views, configures and starts the image banner, gives it a single
 * image, and then fills the title and three paragraphs from a switch on the integer. A back-button
 * click closes the screen, while a title click is received but ignored.
 */
package com.sollalia.clevermonkeyplatform.ui.usercenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.base.BaseActivity;
import com.sollalia.clevermonkeyplatform.utils.PicassoImageLoader;
import com.sollalia.clevermonkeyplatform.widget.ObservableScrollView;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.List;

/**
 * 文化礼包详情页
 */

public class PacketActivity extends BaseActivity {

    @Bind(R.id.btn_back)
    ImageView btnBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_ok)
    TextView tvOk;
    @Bind(R.id.tv_manage)
    TextView tvManage;
    @Bind(R.id.banner)
    Banner banner;
    @Bind(R.id.scrollView)
    ObservableScrollView scrollView;
    @Bind(R.id.tv1)
    TextView tv1;
    @Bind(R.id.tv2)
    TextView tv2;
    @Bind(R.id.tv3)
    TextView tv3;
    /**
     * Holds the image resource ids handed to the banner; onCreate adds exactly one entry.
     */
    private List<Integer> images = new ArrayList<>();
    /**
     * Holds the package type read from the intent; 0, 1 and 2 select the three sets of text.
     */
    private int id;
    /**
     * 启动当前activity
     *
     * @param context
     * @param id      礼包类型
     */
    public static void start(Context context, int id) {
        Intent intent = new Intent();
        intent.setClass(context, PacketActivity.class);
        // This key must match the one initText reads, and callers should pass 0, 1 or 2.
        intent.putExtra("PACKET_ID", id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_packet);
        // Binding must follow setContentView so the ids exist, and must precede initBanner and
        // initText, which use the bound fields.
        ButterKnife.bind(this);
        initBanner();

        images.add(R.mipmap.banner2);
        banner.update(images);
        initText();

    }

    private void initText() {
        // A missing extra defaults to 0, so the first package is shown; any value other than 0, 1
        // or 2 matches no case and leaves the layout's own texts in place.
        id=getIntent().getIntExtra("PACKET_ID",0);
        switch (id){
            case 0:
                tvTitle.setText("全球文化经典导读");
                tv1.setText("星桥将打造全球经典读物朗诵与解读为课程，通过重新唤起用户对文字与文学的感知，深入理解全球各国家/地区博大精深的早中期文学以及现代文学艺术，提升深厚的文学底蕴。");
                tv2.setText("任何身份的你，只要对任意经典读物有独到的见解，即可录制5-10分钟音视频上传至平台。音视频上传后将由平台专员进行审核，审核通过后即在众包课程“全球文化经典导读”分类中展示，发布者同时将获得奖励。");
                tv3.setText("平台给予审核通过的视频发布者相应额度的奖励，同时平台根据销售数量与视频发布者进行销售分成，详情请见商务合作板块。");
                break;
            case 1:
                tvTitle.setText("走遍世界");
                tv1.setText("依托互联网无国界的属性，星桥将打造100集“走遍世界”主题课程，从人文角度出发足迹遍布全世界各国家/地区的生活，从而输出文化、经济、素质等各方面课程。星桥帮助学生足不出户游览世界的同时，为学生提供全球化视野。");
                tv2.setText("身处世界任何地区的你，只需拍摄5-10分钟英文视频。视频内容可关于当地人文，历史或风土人情等任意文化生活知识。视频上传后将由平台专员进行审核，审核通过后即在众包课程“走遍世界”分类中展示，发布者同时将获得奖励。");
                tv3.setText("平台给予审核通过的视频发布者相应额度的奖励，同时平台根据销售数量与视频发布者进行销售分成，详情请见商务合作板块。");
                break;
            case 2:
                tvTitle.setText("十万八千个为什么");
                tv1.setText("星桥将打造持续更新并录入知识科普类课程，以解读常识和奇葩知识、辟谣误导信息、普及科学原理等。");
                tv2.setText("有任何想法的你，只要对知识有深刻科学的解读，即可通过图文或音视频的方式上传至平台。图文或音视频上传后将由平台专员进行审核，审核通过后即在众包课程“十万八千个为什么”分类中展示，发布者同时将获得奖励。");
                tv3.setText("平台给予审核通过的视频发布者相应额度的奖励，同时平台根据销售数量与视频发布者进行销售分成，详情请见商务合作板块。");
                break;
        }
    }

    /**
     * Runs before any image is added, so the banner starts empty; the update call in onCreate
     * supplies the list afterwards.
     */
    private void initBanner() {
        //设置banner样式
        banner.setBannerStyle(1);
        //设置图片加载器
        banner.setImageLoader(new PicassoImageLoader());
        //设置banner动画
        banner.setBannerAnimation(Transformer.Default);
        //设置自动轮播及轮播时间
        banner.isAutoPlay(true);
        // The value 5000 gives five seconds between slides.
        banner.setDelayTime(5000);
        //设置指示器位置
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
            case R.id.tv_title:
                // Title clicks are accepted and deliberately do nothing.
                break;
        }
    }
}
