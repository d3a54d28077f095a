/*
 * Lets the user write a question with a title, a rich-text body with inserted images and up to
 * five topics, then publishes it. Photo clicks check camera and storage permissions, open a
 * single-image picker, and upload the chosen file, and uploadSuc inserts the returned URL into the
 * editor. Topics are picked in a bottom dialog that works on a temporary copy, and only its OK
 * button copies that copy back into selectedTags, which the main screen's tag layout shows. The
 * dialog's search list is paged through filterStr, pageNum and requestedPage, and showLists uses
 * views that only showAddTopicDialog creates. Publishing checks the title and topics, sends a
 * QuestionBean and, on success, returns result 200.
 */
package com.sollalia.clevermonkeyplatform.ui.infinite;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.adpter.PhotoAdapter;
import com.sollalia.clevermonkeyplatform.adpter.TopicAdapter;
import com.sollalia.clevermonkeyplatform.base.BaseActivity;
import com.sollalia.clevermonkeyplatform.bean.PageResult;
import com.sollalia.clevermonkeyplatform.bean.PhotoState;
import com.sollalia.clevermonkeyplatform.bean.QuestionBean;
import com.sollalia.clevermonkeyplatform.bean.TopicSearchBean;
import com.sollalia.clevermonkeyplatform.bean.TopicTag;
import com.sollalia.clevermonkeyplatform.mvp.infinite.publish.PublishQuestionContract;
import com.sollalia.clevermonkeyplatform.mvp.infinite.publish.PublishQuestionPresenter;
import com.sollalia.clevermonkeyplatform.mvp.topic.TopicListContract;
import com.sollalia.clevermonkeyplatform.mvp.topic.TopicListPresenter;
import com.sollalia.clevermonkeyplatform.mvp.topic.add.AddTopicContract;
import com.sollalia.clevermonkeyplatform.mvp.topic.add.AddTopicPresenter;
import com.sollalia.clevermonkeyplatform.mvp.uploadimg.UploadContract;
import com.sollalia.clevermonkeyplatform.mvp.uploadimg.UploadPresenter;
import com.sollalia.clevermonkeyplatform.utils.RootUtils;
import com.sollalia.clevermonkeyplatform.widget.GridViewForScrollView;
import com.lanlador.base.utils.AllUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwen.editor.RichEditer;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

/**
 * 发布问题
 */

public class AddQuestionActivity extends BaseActivity implements TopicListContract.IView, AddTopicContract.IView, UploadContract.IUploadView, PublishQuestionContract.IView {

    /**
     * These fields are filled by ButterKnife.bind in onCreate and nulled again by the binder's
     * unbind.
     */
    @Bind(R.id.grid_photo)
    GridViewForScrollView gridPhoto;
    @Bind(R.id.et_question_title)
    EditText etQuestionTitle;
    @Bind(R.id.tv_limit)
    TextView tvLimit;
    @Bind(R.id.iv_close_tip)
    ImageView ivCloseTip;
    @Bind(R.id.ll_tip)
    LinearLayout llTip;
    @Bind(R.id.et_question_content)
    EditText etQuestionContent;
    @Bind(R.id.editor_content)
    RichEditer mEditor;
    @Bind(R.id.flow_tag_choose)
    TagFlowLayout flowTagChoose;
    @Bind(R.id.tv_publish)
    TextView tvPublish;
    private PhotoAdapter adapter;
    /**
     * PhotoAdapter receives this same list, so the remove callback edits it in place and then
     * notifies the adapter.
     */
    private ArrayList<PhotoState> photos = new ArrayList<>();
    /**
     * Holds the path of the last file the picker returned, and that path is what gets uploaded.
     */
    private String insertphoto = "";
    private LinearLayout llNewTopic;
    private TextView newTopicName;
    private EditText input;
    /**
     * onRequestPermissionsResult matches this code to recognise the answer to requestPermissions.
     */
    private static final int REQUEST_PERMISSION_CODE = 10086;
    private TopicAdapter topicAdapter;
    /**
     * TopicAdapter reads this list. showLists clears it for page 1 and appends to it for later
     * pages.
     */
    private List<TopicTag> allTopic = new ArrayList<>();
    private TagAdapter<TopicTag> tagAdapter;
    private TagAdapter<TopicTag> chooseTagAdapter;
    private TopicListPresenter tPresenter;
    private AddTopicPresenter aPresenter;
    private PublishQuestionPresenter pPresenter;
    private RecyclerView rvTopics;
    private UploadPresenter uPresenter;
    //选好的话题
    private ArrayList<TopicTag> selectedTags = new ArrayList<>();
    //对话框选择一点的话题
    private ArrayList<TopicTag> selectedTempTags = new ArrayList<>();


    /**
     * The current search text for the topic dialog. Load-more and addSuccess reuse it so that
     * later pages and refreshes keep the same filter, and each dialog opening resets it to empty.
     */
    private String filterStr = "";
    /**
     * One-based index of the last page shown. Set to 1 on refresh and advanced on load-more once
     * the page arrives. showLists replaces the list only when it is 1.
     */
    private int pageNum = 1;
    // Page asked for by the latest request. showLists adopts it when the response arrives.
    private int requestedPage = 1;

    /**
     * Belongs to the topic dialog that was opened last and stays null until the first opening,
     * which is why showNetError checks it.
     */
    private RefreshLayout refreshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_question);
        // Must run before init, because init and initTopicTags use gridPhoto and flowTagChoose.
        ButterKnife.bind(this);
        tvPublish.setVisibility(View.VISIBLE);
        init();
    }

    private void init() {
        tPresenter = new TopicListPresenter(this);
        aPresenter = new AddTopicPresenter(this);
        uPresenter = new UploadPresenter(this);
        pPresenter = new PublishQuestionPresenter(this);
        // The adapter's callbacks run the same permission-then-picker path as the photo button and
        // remove photos by position.
        adapter = new PhotoAdapter(this, photos, new PhotoAdapter.Callback() {
            @Override
            public void onTakePhotoClick() {
                // From M on, camera and storage must be granted at runtime before the picker opens.
                // Otherwise the picker opens directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (!checkPermission()) {
                        requestPermissions();
                    } else {
                        choosePhoto();
                    }
                } else
                    choosePhoto();
            }

            @Override
            public void remove(int posi) {
                photos.remove(posi);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void reUpload(String imgUrl) {

            }
        });

        gridPhoto.setAdapter(adapter);
        //初始化标签
        initTopicTags();
    }

    /**
     * Asks the picker for exactly one image in single mode. Request code 100 is the one
     * onActivityResult handles.
     */
    private void choosePhoto() {
        Intent intent = new Intent();
        intent.setClass(mActivity, MultiImageSelectorActivity.class);
        intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_MODE, MultiImageSelectorActivity.MODE_SINGLE);
        intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_COUNT, 1);
        startActivityForResult(intent, 100);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks and any other request codes are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100:
                    List<String> ffilePaths = data.getStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT);
                    // The loop keeps only the last path. Since single mode returns one path, that
                    // path is what gets uploaded, and the result arrives later in uploadSuc.
                    for (String filePath : ffilePaths) {
                        insertphoto = filePath;
                        Log.e("PPP", "filePath: =====================" + filePath);
                    }
                    uPresenter.uploadImg("CMK12_", insertphoto, false);
                    break;
            }
        }
    }

    //检查权限是否授予
    private boolean checkPermission() {

        // Both camera and storage write permission must be granted, otherwise a request is made
        // first.
        boolean cameraSucc = ContextCompat.checkSelfPermission(mActivity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
        boolean readSucc = ContextCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;

        return cameraSucc && readSucc;
    }

    /**
     * 动态请求相机和存储权限
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void requestPermissions() {
        // The user's answer comes back to onRequestPermissionsResult with REQUEST_PERMISSION_CODE.
        requestPermissions(new String[]{Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_PERMISSION_CODE);
    }


    /**
     * 请求动态权限回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_PERMISSION_CODE) {
            // isSu ends true only when every result is granted, because the first denial sets it
            // false and stops the loop. For example, [GRANTED, DENIED] gives false. An empty
            // result array leaves it false, so the toast shows.
            boolean isSu = false;
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    isSu = true;
                    continue;
                } else {
                    isSu = false;
                    break;
                }
            }
            //如果请求回来的权限全部是允许的
            if (isSu) {
                choosePhoto();
            } else {
                showToast(getString(R.string.please_open_photo_permission));
            }
        }
    }


    @OnClick({R.id.back, R.id.add_topic, R.id.tv_publish, R.id.ic_choose_photo, R.id.iv_close_tip, R.id.iv_add_topic})
    public void onViewClicked(View view) {
        // One handler serves all six ids. Every id in the @OnClick list needs a case here or the
        // click does nothing.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.iv_add_topic:
            // Both add-topic controls open the same dialog.
            case R.id.add_topic:
                showAddTopicDialog();
                break;
            case R.id.ic_choose_photo:
                // This is the same permission check as onTakePhotoClick. After a grant,
                // onRequestPermissionsResult opens the picker.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (!checkPermission()) {
                        requestPermissions();
                    } else {
                        choosePhoto();
                    }
                } else
                    choosePhoto();
                break;

            case R.id.iv_close_tip:
                llTip.setVisibility(View.GONE);
                break;
            case R.id.tv_publish:
                publishQuestion();
                break;

        }
    }

    private void publishQuestion() {
        // The body is taken as HTML and is not checked, so it may be empty. The title is trimmed,
        // so a title of only spaces is rejected.
        String content = mEditor.toHtml();
        String title = etQuestionTitle.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            showToast(getString(R.string.not_empty_question_title));
            return;
        }
        String topics = getTopics();
        if (TextUtils.isEmpty(topics)) {
            showToast(getString(R.string.not_empty_question_tag));
            return;
        }
        QuestionBean bean = new QuestionBean();
        bean.setTitle(title);
        bean.setContent(content);
        bean.setIdTopic(topics);
        pPresenter.add(bean);

    }

    /**
     * Joins the selected topic ids with commas and drops the trailing one. For example, ids 3 and
     * 7 give "3,7," and then "3,7". With no selection it returns an empty string, which
     * publishQuestion rejects.
     */
    private String getTopics() {
        StringBuilder sb = new StringBuilder();
        int size = selectedTags.size();
        if (size == 0) {
            return "";
        }
        for (int i = 0; i < size; i++) {
            sb.append(selectedTags.get(i).getIdTopic() + ",");
        }
        String s = String.valueOf(sb);


        return s.substring(0, s.length() - 1);
    }

    /**
     * Each call builds a new dialog and reassigns input, refreshLayout, rvTopics, tagAdapter and
     * topicAdapter. It also restarts the search at page 1 with an empty filter. The temporary list
     * starts as a copy of selectedTags, so closing without OK discards the edits.
     */
    private void showAddTopicDialog() {
        filterStr = "";
        getTopicList(filterStr, true);
        selectedTempTags.clear();
        selectedTempTags.addAll(selectedTags);
        final Dialog dialog = new Dialog(mActivity, R.style.dialog_bottom_full);
        dialog.setCanceledOnTouchOutside(true);// 设置点击Dialog外部任意区域关闭Dialog
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.share_animation); // 添加动画
        View view = View.inflate(mActivity, R.layout.addtopic, null);
        input = (EditText) view.findViewById(R.id.et_search_topic);
        TextView leftCount = (TextView) view.findViewById(R.id.tv_left_add_count);
        final TagFlowLayout flowLayout = (TagFlowLayout) view.findViewById(R.id.flow_tag);
        newTopicName = (TextView) view.findViewById(R.id.new_topic_name);
        refreshLayout = (RefreshLayout) view.findViewById(R.id.refreshLayout);
        initRefresh();
        rvTopics = (RecyclerView) view.findViewById(R.id.rv_topics);
        llNewTopic = (LinearLayout) view.findViewById(R.id.ll_new_topic);
        Button btnNew = (Button) view.findViewById(R.id.btn_new);
        btnNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String name = input.getText().toString();
                aPresenter.add(name);
            }
        });
        final TextView ok = (TextView) view.findViewById(R.id.ok);
        // The counter shows 5 minus the number chosen. For example, 2 chosen topics show 3.
        leftCount.setText(String.format(getString(R.string.can_add_n_topic), 5 - selectedTempTags.size()));

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This copies the temporary choice into selectedTags and redraws the main screen's
                // tags.
                selectedTags.clear();
                selectedTags.addAll(selectedTempTags);
                updateTopicTags();
                dialog.dismiss();
            }
        });
        input.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Searching only starts on the keyboard's search action. Returning false lets the
                // default action handling run as well.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    filterStr = input.getText().toString();
                    getTopicList(filterStr, true);
                }
                return false;
            }
        });
        // Shows the temporary selection. The close icon removes that exact tag object from the
        // list and refreshes the counter.
        tagAdapter = new TagAdapter<TopicTag>(selectedTempTags) {
            @Override
            public View getView(FlowLayout parent, int position, final TopicTag o) {
                RelativeLayout view = (RelativeLayout) LayoutInflater.from(mActivity)
                        .inflate(R.layout.tv_filter_topic, flowLayout, false);
                TextView textView = (TextView) view.findViewById(R.id.name);
                ImageView close = (ImageView) view.findViewById(R.id.close);
                textView.setText(o.getTopicName());
                close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        selectedTempTags.remove(o);
                        tagAdapter.notifyDataChanged();
                        leftCount.setText(String.format(getString(R.string.can_add_n_topic), 5 - selectedTempTags.size()));

                    }
                });
                return view;
            }
        };
        flowLayout.setAdapter(tagAdapter);
        rvTopics.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        topicAdapter = new TopicAdapter(mActivity, allTopic, new TopicAdapter.Callback() {
            @Override
            public void addTopic(TopicTag tag) {
                // Rejects a topic already chosen (same id) and caps the choice at five before
                // adding it and updating the counter.
                if (hasSelect(tag)) {
                    showToast(getString(R.string.yitianjiaguole));
                    return;
                }
                if (selectedTempTags.size() >= 5) {
                    showToast(getString(R.string.zuiduotianjiawugehuati));
                    return;
                }
                selectedTempTags.add(tag);
                leftCount.setText(String.format(getString(R.string.can_add_n_topic), 5 - selectedTempTags.size()));
                tagAdapter.notifyDataChanged();

            }
        });
        rvTopics.setAdapter(topicAdapter);
        window.setContentView(view);
        window.setLayout(-1, AllUtils.dp2px(mActivity, 420));
        dialog.show();

    }

    /**
     * Scans the temporary list and reports whether any entry has the same topic id as tag.
     */
    private boolean hasSelect(TopicTag tag) {
        boolean is = false;
        for (int i = 0; i < selectedTempTags.size(); i++) {
            if (tag.getIdTopic() == selectedTempTags.get(i).getIdTopic()) {
                is = true;
                break;
            }
        }
        return is;
    }


    /**
     * chooseTagAdapter holds selectedTags itself, so a notify is enough to redraw after the list
     * is changed in place.
     */
    private void updateTopicTags() {
        chooseTagAdapter.notifyDataChanged();
    }

    private void initTopicTags() {
        // Shows the committed selection on the main screen, with names formatted by
        // RootUtils.formartTopic.
        chooseTagAdapter = new TagAdapter<TopicTag>(selectedTags) {
            @Override
            public View getView(FlowLayout parent, int position, TopicTag o) {
                RelativeLayout view = (RelativeLayout) LayoutInflater.from(mActivity)
                        .inflate(R.layout.tv_choosed_topic, flowTagChoose, false);
                TextView textView = (TextView) view.findViewById(R.id.name);
                textView.setText(RootUtils.formartTopic(o.getTopicName()));
                return view;
            }
        };
        flowTagChoose.setAdapter(chooseTagAdapter);
    }

    @Override
    public void showLists(PageResult<TopicTag> allTopics) {
        // The page only counts once its data has arrived. For example, load-more from page 2 asks
        // for 3, and here pageNum becomes 3 and the rows are appended.
        pageNum = requestedPage;
        if (pageNum == 1) {
            allTopic.clear();
        }
        allTopic.addAll(allTopics.getList());
        topicAdapter.notifyDataSetChanged();
        // Writes the filter back into the search box and puts the cursor at the end.
        input.setText(filterStr);
        input.setSelection(filterStr.length());
        // An empty result for a non-empty search shows the create-topic row with that name in
        // place of the list. An empty result with no filter still shows the empty list.
        if (allTopic.size() == 0 && !TextUtils.isEmpty(filterStr)) {
            newTopicName.setText(RootUtils.formartTopic(input.getText().toString()));
            llNewTopic.setVisibility(View.VISIBLE);
            rvTopics.setVisibility(View.GONE);

        } else {
            llNewTopic.setVisibility(View.GONE);
            rvTopics.setVisibility(View.VISIBLE);

        }

        //是否是最后一页
        if (!allTopics.isIsLastPage()) {
            refreshLayout.setNoMoreData(false);
        } else {
            refreshLayout.setNoMoreData(true);
        }
        refreshLayout.finishLoadMore();
    }

    /**
     * Asks for pages of 10. A refresh asks for page 1, and otherwise the page after pageNum is
     * asked for (for example 2 → 3).
     */
    private void getTopicList(String str, boolean isRefresh) {
        TopicSearchBean bean = new TopicSearchBean();
        bean.setTopicName(str);
        bean.setPageSize(10);
        if (isRefresh) {
            requestedPage = 1;
        } else {
            requestedPage = pageNum + 1;
        }
        bean.setPageNum(requestedPage);

        tPresenter.getList(bean);
    }


    @Override
    public void showNetError(String errorMsg) {
        showToast(errorMsg);
        if (refreshLayout != null) {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void addSuccess() {

        getTopicList(filterStr, true);
    }

    @Override
    public void uploadSuc(String imgUrl, String name) {
        // The uploaded path is joined into a full URL by RootUtils and inserted into the editor
        // body, while photos is not changed.
        mEditor.insertImage(RootUtils.joinImgUrl(imgUrl), true);
    }

    @Override
    public void showUpFailed(String error, String errorMsg) {

    }

    private void initRefresh() {
        // Pull-to-refresh is turned off, so only load-more fetches, and it uses the current
        // filterStr.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getTopicList(filterStr, false);
            }
        });
    }

    @Override
    public void publishSuccess() {
        showToast(getString(R.string.fabuwentichenggong));
        // Sends result code 200 back to the caller before the screen closes.
        setResult(200);
        finish();
    }
}
