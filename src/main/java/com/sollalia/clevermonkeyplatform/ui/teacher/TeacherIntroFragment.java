/*
 * Shows a teacher's detailed bio as rich text. newInstance stores the TeacherInfo in the arguments
 * under "teacherData". init reads it back, picks the detail text through RootUtils from its
 * Chinese and English variants, and renders it as HTML into tvRich. The loading controller set up
 * over llMain sends both retry taps to retry.
 */
package com.sollalia.clevermonkeyplatform.ui.teacher;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.base.StateViewFragment;
import com.sollalia.clevermonkeyplatform.bean.TeacherInfo;
import com.sollalia.clevermonkeyplatform.utils.RichTextUtils;
import com.sollalia.clevermonkeyplatform.utils.RootUtils;
import com.sollalia.clevermonkeyplatform.widget.ObservableScrollView;
import com.sollalia.clevermonkeyplatform.widget.loading.LoadingController;
import com.sollalia.clevermonkeyplatform.widget.loading.LoadingInterface;

public class TeacherIntroFragment extends StateViewFragment {


    @Bind(R.id.scrollView)
    ObservableScrollView scrollView;
    @Bind(R.id.ll_main)
    LinearLayout llMain;
    @Bind(R.id.tv_rich)
    TextView tvRich;
    private long tid;

    private TeacherInfo info;

    /**
     * Passing the profile through the arguments, not a field, lets it survive the fragment being
     * recreated by the system.
     */
    public static TeacherIntroFragment newInstance(TeacherInfo info) {

        TeacherIntroFragment fragment = new TeacherIntroFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("teacherData", info);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected View getRecyclerView() {
        return llMain;
    }

    @Override
    protected void initStateView() {
        loadingController = new LoadingController.Builder(getContext(), getRecyclerView())
                .setErrorMessage(getString(R.string.load_fail_later_retry))
                .setErrorImageResoruce(R.mipmap.load_failed)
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
    @Override
    protected int setContentView() {
        return R.layout.teacher_intro_fragment;

    }

    @Override
    protected void init() {
        // Assumes the fragment was created by newInstance with a non-null profile. Created any
        // other way, info is null and the next line throws.
        info = (TeacherInfo) getArguments().getSerializable("teacherData");
        String str=RootUtils.getNoEmptyNameByLanguage(info.getDetail_ch(),info.getDetail_en());
        // An empty or missing detail leaves tvRich with its layout text.
        if (!TextUtils.isEmpty(str)){
            // Html.fromHtml uses MImageGetter for img tags and no tag handler; the getter receives
            // tvRich as well as the context.
            tvRich.setText(Html.fromHtml(str,new RichTextUtils.MImageGetter(tvRich,getContext()),null));

        }

    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void retry() {

    }
}
