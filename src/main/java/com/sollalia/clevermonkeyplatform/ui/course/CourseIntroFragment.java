/*
 * Shows a course's introduction: a cover that starts an embedded video player when tapped, and a
 * column of detail images. newInstance stores the CourseDetail in the arguments. init reads it
 * back, shows the cover only when the course has a video file id, and adds one ImageView per
 * detail image path to llInfo, sizing each one to the screen width once its bitmap loads. Tapping
 * the cover hides it and calls startVideo, which builds a player model on the first play and
 * reuses it on later plays. The lifecycle and player callbacks pause, release and reset the
 * player, and they add or clear the keep-screen-on flag around playback.
 */
package com.sollalia.clevermonkeyplatform.ui.course;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.base.GlobalField;
import com.sollalia.clevermonkeyplatform.base.LazyloadFragment;
import com.sollalia.clevermonkeyplatform.bean.CourseDetail;
import com.sollalia.clevermonkeyplatform.bean.CourseTagNew;
import com.sollalia.clevermonkeyplatform.utils.DisplayUtils;
import com.sollalia.clevermonkeyplatform.utils.GlideOpitonsUtils;
import com.sollalia.clevermonkeyplatform.utils.RootUtils;
import com.tencent.liteav.demo.play.SuperPlayerModel;
import com.tencent.liteav.demo.play.SuperPlayerVideoId;
import com.tencent.liteav.demo.play.SuperPlayerView;
import com.willy.ratingbar.ScaleRatingBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CourseIntroFragment extends LazyloadFragment implements SuperPlayerView.OnSuperPlayerViewCallback {

    @Bind(R.id.ratingBar_avg)
    ScaleRatingBar ratingBarAvg;
    @Bind(R.id.progress_bar1)
    ProgressBar progressBar1;
    @Bind(R.id.progress_bar2)
    ProgressBar progressBar2;
    @Bind(R.id.progress_bar3)
    ProgressBar progressBar3;
    @Bind(R.id.progress_bar4)
    ProgressBar progressBar4;
    @Bind(R.id.progress_bar5)
    ProgressBar progressBar5;
    @Bind(R.id.simpleRatingBar_5)
    ScaleRatingBar simpleRatingBar5;
    @Bind(R.id.tv_detail)
    TextView tvDetail;
    @Bind(R.id.iv_info)
    LinearLayout llInfo;
    /**
     * Set in init from the arguments; onViewClicked reads it again to get the video file id.
     */
    private CourseDetail details;
    @Bind(R.id.superVodPlayerView)
    SuperPlayerView mSuperPlayerView;
    @Bind(R.id.img_video)
    ImageView imageViewVideo;

    @Bind(R.id.layout_video_img)
    RelativeLayout layoutVideoImg;
    /**
     * 用户id
     */
    private long teacherId = -1;
    /**
     * Stays empty until the first startVideo call; startVideo uses it to tell a first play, which
     * builds the model, from a later one, which reuses it.
     */
    protected String mVideoPath;

    /**
     * The course is passed as a Serializable under the key courseData, and init reads it back with
     * the same key.
     */
    public static CourseIntroFragment newInstance(CourseDetail courseData) {
        Bundle bundle = new Bundle();
        CourseIntroFragment fragment = new CourseIntroFragment();
        bundle.putSerializable("courseData", courseData);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int setContentView() {
        return R.layout.course_intro_fragment;
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void init() {
        // With no arguments nothing is filled in: the cover keeps its layout visibility and llInfo
        // gets no images.
        if (getArguments() != null) {
            details = (CourseDetail) getArguments().getSerializable("courseData");
            CourseDetail.CourseInfoBean bean = details.getCourseInfo();
            String videoFileId = bean.getVideoFileId();
            // The cover is shown only for a non-null, non-empty video file id. An empty id leaves
            // layoutVideoImg as the layout set it.
            if (videoFileId != null && bean.getVideoFileId().length() > 0) {
                layoutVideoImg.setVisibility(View.VISIBLE);

                Glide.with(this)
                        .load(RootUtils.joinImgUrl(bean.getVideoCover()))
                        .apply(GlideOpitonsUtils.setStatus(R.mipmap.default_img))
                        .into(imageViewVideo);
            }


            // The classify value is a comma list. Its first entry picks an audience (student,
            // parent or teacher), and its second is a tag id that is looked up in that audience's
            // tag tree. For example, "S,42", where S equals GlobalField.student, gives the
            // student_course label, then " - ", then the name of tag 42 from student_tags_new.
            String classify = details.getCourseInfo().getCourseClassify();

            if (!TextUtils.isEmpty(classify)) {

                String[] split = classify.split(",");

                // Entries after the second are dropped, so at most one tag id is looked up.
                if (split.length > 2) {
                    split = Arrays.copyOf(split, 2);
                }

                StringBuilder builder = new StringBuilder();
                List<CourseTagNew> data = new ArrayList<>();
                for (int i = 0; i < split.length; i++) {

                    // The first entry has to be handled first because it fills data, the list that
                    // later lookups search. An unrecognised first entry adds no label and leaves
                    // data empty, so later lookups return the empty string.
                    if (i == 0) {

                        if (split[0].equals(GlobalField.student)) {
                            builder.append(getString(R.string.student_course) + " - ");
                            data.addAll(GlobalField.student_tags_new);

                        } else if (split[0].equals(GlobalField.parent)) {
                            builder.append(getString(R.string.parent_course) + " - ");
                            data.addAll(GlobalField.parent_tags_new);

                        } else if (split[0].equals(GlobalField.teacher)) {
                            builder.append(getString(R.string.teacher_course) + " - ");
                            data.addAll(GlobalField.teacher_tags_new);
                        }
                    } else {
                        // A comma is added only between entries, never after the last one.
                        builder.append(getDataByTag(split[i], data) + (i == split.length - 1 ? "" : ","));
                    }
                }
            }

            // The detail image paths come as one comma list taken from the Chinese or English
            // field by getNoEmptyNameByLanguage. Empty entries, such as the middle one in "a,,b",
            // are skipped.
            String path = RootUtils.getNoEmptyNameByLanguage(bean.getCourseDetailCH(), bean.getCourseDetailEN());
            if (!TextUtils.isEmpty(path)){
                String[] split = path.split(",");
                for (int i = 0; i < split.length; i++) {
                    if (!TextUtils.isEmpty(split[i])) {

                        Log.e("AAA", "init: ==========" + split[i]);

                        // Each ImageView is added to llInfo right away in path order and gets its
                        // size and bitmap only when Glide delivers the image. The images therefore
                        // keep list order even if they finish loading out of order.
                        ImageView imageView = new ImageView(getContext());
                        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                        // Loading into a SimpleTarget hands over the raw bitmap, so the callback
                        // can size the view from the bitmap's real dimensions.
                        Glide.with(getContext()).asBitmap().load(RootUtils.joinImgUrl(split[i])).into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                                Log.e("cxb", "=======>width=" + resource.getWidth());
                                Log.e("cxb", "=======>height=" + resource.getHeight());

                                // The height is scaled so the image keeps its aspect ratio at the
                                // screen width minus 30dp. For example, a 1000×500 bitmap on a
                                // 1080px screen where 30dp is 90px gives a width of 990 and a
                                // height of 500*990/1000 = 495. Multiplying before dividing keeps
                                // the integer rounding small.
                                int width = resource.getWidth();
                                int height = resource.getHeight();

                                // 根据屏幕大小计算的控件宽度
                                int paramsWidth = DisplayUtils.getScreenWidth(getActivity()) - DisplayUtils.dp2px(getActivity(), 30f);
                                // 依据宽度以及图片的宽高比算出适合的高度
                                int paramsHight = height * paramsWidth / width;
                                Log.e("cxb", "=======>paramsHight=" + paramsHight);
                                Log.e("cxb", "=======>paramsWidth=" + paramsWidth);
                                //将图片设置到指定imageview中
                                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, paramsHight);
                                // Only the computed height is applied; the width is MATCH_PARENT,
                                // so the ratio holds only while llInfo is as wide as paramsWidth.
                                imageView.setLayoutParams(layoutParams);
                                imageView.setImageBitmap(resource);
                            }
                        });
                        llInfo.addView(imageView);
                    }
                }
            }
        }
    }

    /**
     * Searches up to four levels of the tag tree, checking each node before its children, and
     * returns the Chinese name of the first node whose idDictionary matches typeId. A null child
     * list at any of the first three levels is skipped. The method returns the empty string when
     * the list is empty or nothing matches.
     */
    private String getDataByTag(String typeId, List<CourseTagNew> list) {
        for (int i = 0; i < list.size(); i++) {

            // Appending "" turns the numeric id into a string, so an id of 42 matches typeId "42".
            if (typeId.equals(list.get(i).getIdDictionary() + ""))
                return list.get(i).getNameCh();

            if (list.get(i).getChild() != null) {
                for (int j = 0; j < list.get(i).getChild().size(); j++) {

                    if (typeId.equals(list.get(i).getChild().get(j).getIdDictionary() + ""))
                        return list.get(i).getChild().get(j).getNameCh();

                    List<CourseTagNew> child = list.get(i).getChild().get(j).getChild();
                    if (child != null) {
                        for (int k = 0; k < child.size(); k++) {
                            if (typeId.equals(child.get(k).getIdDictionary() + ""))
                                return child.get(k).getNameCh();

                            List<CourseTagNew> child1 = child.get(k).getChild();

                            if (child1 == null) continue;
                            for (int l = 0; l < child1.size(); l++) {
                                if (typeId.equals(child1.get(l).getIdDictionary() + ""))
                                    return child1.get(l).getNameCh();
                            }
                        }
                    }
                }
            }
        }
        return "";
    }

    @OnClick({R.id.layout_video_img})
    public void onViewClicked(View view) {
        // The id check lets this handler ignore any view other than the cover.
        if (view.getId() == R.id.layout_video_img) {
            layoutVideoImg.setVisibility(View.GONE);
            mSuperPlayerView.setVisibility(View.VISIBLE);
            startVideo(details.getCourseInfo().getVideoFileId());
        }
    }

    private SuperPlayerModel model;

    /**
     * The first call, made while mVideoPath is empty, prepares the view: not fullscreen, visible,
     * callbacks sent to this fragment, and keep-screen-on set. It then builds the model and plays.
     * Later calls only replace the file id in that model and play again, so the else branch
     * depends on an earlier first call having built the model.
     */
    public void startVideo(String url) {
        if (TextUtils.isEmpty(mVideoPath)) {
            mVideoPath = url;
            mSuperPlayerView.setNotFullScreen();
            mSuperPlayerView.setVisibility(View.VISIBLE);
            mSuperPlayerView.setPlayerViewCallback(this);
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            model = new SuperPlayerModel();
            model.appId = 0; // 设置腾讯云账户Appid
            model.videoId = new SuperPlayerVideoId();
            // The player is given a file id, not a URL, to identify the video.
            model.videoId.fileId = url;
            mSuperPlayerView.playWithModel(model);
        } else {
            mVideoPath = url;
            model.videoId.fileId = url;
            mSuperPlayerView.playWithModel(model);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The player's state and mode are compared as plain ints. The player is resumed and
        // keep-screen-on restored only when the state is 1, and mode 3 is then switched to mode 1.
        if (mSuperPlayerView.getPlayState() == 1) {
            mSuperPlayerView.onResume();
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            if (mSuperPlayerView.getPlayMode() == 3)
                mSuperPlayerView.requestPlayMode(1);
        }
        // In mode 2 the system bars are hidden again when the fragment comes back to the
        // foreground.
        if (mSuperPlayerView.getPlayMode() == 2) {
            //还原
            View decorView = getActivity().getWindow().getDecorView();
            if (decorView == null)
                return;

            // API levels 12 to 18 get hide-navigation and fullscreen, API 19 and up also get
            // IMMERSIVE_STICKY, and API 11 and below are left unchanged.
            if (Build.VERSION.SDK_INT > 11 && Build.VERSION.SDK_INT < 19) { // lower api
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN);
            } else if (Build.VERSION.SDK_INT >= 19) {
                // 4.4 及以上
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The player is paused unless it is in mode 3.
        if (mSuperPlayerView.getPlayMode() != 3)
            mSuperPlayerView.onPause();
        if (!isLogin()) return;


    }

    @Override
    public void onStop() {
        super.onStop();
        isLogin();

        // Stopping always releases the player and clears keep-screen-on. The reset is skipped in
        // mode 3, just as the pause is in onPause.
        mSuperPlayerView.release();
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (mSuperPlayerView.getPlayMode() != 3)
            mSuperPlayerView.resetPlayer();
    }

    @Override
    public void onStartFullScreenPlay() {

    }

    @Override
    public void onStopFullScreenPlay() {

    }

    // 关闭悬浮窗
    @Override
    public void onClickFloatCloseBtn() {
        // Closing the floating window resets the player.
        mSuperPlayerView.resetPlayer();
    }

    // 悬浮窗播放
    @Override
    public void onStartFloatWindowPlay() {
        // Starting floating playback sends the user to the home screen with a HOME intent.
        // NEW_TASK is set because the intent is launched to another app's activity.
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addCategory(Intent.CATEGORY_HOME);
        startActivity(intent);

    }

    @Override
    public void onClickSmallReturnBtn() {
        // Undoes onViewClicked: the cover comes back, the player is released and keep-screen-on is
        // cleared, and the player view is hidden last. mVideoPath is kept, so the next tap takes
        // the reuse branch of startVideo.
        layoutVideoImg.setVisibility(View.VISIBLE);
        mSuperPlayerView.release();
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (mSuperPlayerView.getPlayMode() != 3)
            mSuperPlayerView.resetPlayer();

        mSuperPlayerView.setVisibility(View.GONE);
    }
}
