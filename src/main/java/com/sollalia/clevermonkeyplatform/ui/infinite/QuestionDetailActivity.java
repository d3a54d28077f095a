/*
 * Shows the detail screen for one question, identified by an id passed in the launching Intent.
 * onCreate inflates the layout, binds views, wraps llMain in a loading/error state controller,
 * then init reads the id, asks a QuestionDetailPresenter for the detail and attaches a tag adapter
 * to the topic flow layout. The presenter answers through showDetail, which switches the state
 * view to normal and fills in the title, author, HTML body, time, avatar, badge, read count and
 * topics. Retry taps on the error views call retry, which shows loading and requests the same id
 * again.
 */
package com.sollalia.clevermonkeyplatform.ui.infinite;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.base.StateViewActivity;
import com.sollalia.clevermonkeyplatform.bean.QuestionDetail;
import com.sollalia.clevermonkeyplatform.mvp.infinite.detail.QuestionDetailContract;
import com.sollalia.clevermonkeyplatform.mvp.infinite.detail.QuestionDetailPresenter;
import com.sollalia.clevermonkeyplatform.utils.RootUtils;
import com.sollalia.clevermonkeyplatform.widget.CircleImageView;
import com.sollalia.clevermonkeyplatform.widget.loading.LoadingController;
import com.sollalia.clevermonkeyplatform.widget.loading.LoadingInterface;
import com.lanlador.base.utils.AllUtils;
import com.scwen.editor.RichEditer;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class QuestionDetailActivity extends StateViewActivity implements QuestionDetailContract.IDetailView {

    @Bind(R.id.editor_content)
    RichEditer editorContent;
    @Bind(R.id.flow_tag_choose)
    TagFlowLayout flowTagChoose;
    @Bind(R.id.btn_back)
    ImageView btnBack;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.head_img)
    CircleImageView headImg;
    @Bind(R.id.tv_org)
    TextView tvOrg;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.authorize_img)
    CircleImageView authorizeImg;
    @Bind(R.id.ll_main)
    LinearLayout llMain;
    @Bind(R.id.tv_comments)
    TextView tvComments;

    private long id;
    private QuestionDetailPresenter qPresenter;
    /**
     * Backing list of chooseTagAdapter. showDetail clears and refills this same list instead of
     * replacing it, so the adapter keeps seeing the current topics.
     */
    private List<String> topics = new ArrayList<>();
    private TagAdapter<String> chooseTagAdapter;

    /**
     * The extra key "questionId" must match the key init reads, or the screen falls back to id -1.
     */
    public static void start(Context context, long id) {
        Intent intent = new Intent();
        intent.setClass(context, QuestionDetailActivity.class);
        intent.putExtra("questionId", id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_detail);
        // Binding has to follow setContentView so the views exist. initStateView has to follow
        // binding because it wraps llMain, which is null before bind.
        ButterKnife.bind(this);
        initStateView();
        init();
    }

    private void init() {
        // A missing extra gives -1, and that value is still passed to the presenter unchanged.
        id = getIntent().getLongExtra("questionId", -1);

        qPresenter = new QuestionDetailPresenter(this);
        qPresenter.getDetail(id);

        chooseTagAdapter = new TagAdapter<String>(topics) {

            @Override
            public View getView(FlowLayout parent, int position, String topic) {
                // The parent is passed only so the row gets the flow layout's layout params.
                // attachToRoot is false because the flow layout adds the returned view itself.
                RelativeLayout tv = (RelativeLayout) LayoutInflater.from(mActivity).inflate(R.layout.tv_choosed_topic, flowTagChoose, false);
                TextView name = tv.findViewById(R.id.tv_topic_name);
                name.setText(RootUtils.formartTopic(topic));
                return tv;
            }

        };
        flowTagChoose.setAdapter(chooseTagAdapter);
    }

    @Override
    protected View getRecyclerView() {
        // The loading controller built in initStateView swaps loading, error and empty views in
        // place of this content view.
        return llMain;
    }

    @Override
    protected void retry() {
        // The state is set back to loading before the request is sent again, so the error view is
        // replaced while waiting.
        refreshState(LOADING, "");
        qPresenter.getDetail(id);
    }

    private void initStateView() {
        // Both the network-error and the generic-error retry buttons lead to the same retry path.
        loadingController = new LoadingController.Builder(this, getRecyclerView())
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
                }).build();
    }

    @OnClick({R.id.btn_back, R.id.title, R.id.head_img, R.id.tv_org, R.id.authorize_img, R.id.editor_content})
    public void onViewClicked(View view) {
        // Only the back button has an action; taps on the other five bound views match a case and
        // do nothing.
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.tv_org:
                break;
            case R.id.title:
                break;
            case R.id.head_img:
                break;
            case R.id.authorize_img:
                break;
            case R.id.editor_content:
                break;
        }
    }

    @Override
    public void showDetail(QuestionDetail detail) {
        // Switching to the normal state first makes the content visible before its fields are
        // filled in.
        refreshState(NORMAL, "");
        title.setText(detail.getTitle());
        tvOrg.setText(detail.getNickname());
        editorContent.parseHtml(detail.getContent());
        // Appending "" turns the numeric create time into the string that stampToDate2 takes.
        tvTime.setText(AllUtils.stampToDate2(detail.getCreateTime() + ""));
        int read = detail.getBrowseNum();
        // When the icon is empty or null no load is started, so headImg keeps whatever image the
        // layout gave it.
        if (!TextUtils.isEmpty(detail.getIcon())) {
            Glide.with(this).load(RootUtils.joinImgUrl(detail.getIcon())).into(headImg);
        }

        // userTag 2, 3 and 4 each pick a badge image; any other value leaves authorizeImg
        // unchanged.
        switch (detail.getUserTag()) {
            case 2:
                Glide.with(this).load(R.mipmap.ic_org).into(authorizeImg);
                break;
            case 3:
                Glide.with(this).load(R.mipmap.ic_addv).into(authorizeImg);
                break;
            case 4:
                Glide.with(this).load(R.mipmap.ic_teacher).into(authorizeImg);
                break;
        }
        // The browse count read above is formatted by getNumberFormat and shown in tvComments
        // through the reads format string.
        tvComments.setText(String.format(getString(R.string.reads), RootUtils.getNumberFormat(read)));

        topics.clear();
        // A null topic list leaves the list empty, so the flow layout shows no tags.
        if (detail.getTopicNames() != null) {
            topics.addAll(detail.getTopicNames());
        }
        chooseTagAdapter.notifyDataChanged();
    }
}
