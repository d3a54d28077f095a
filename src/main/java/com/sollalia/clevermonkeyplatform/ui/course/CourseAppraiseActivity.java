/*
 * Lets a user rate and comment on a course, using an order item passed in the intent under "data".
 * initView fills the header from that item and tracks the star rating, and initModel asks
 * CourseAppraiseModel for the comment tags. succesTag then builds a tappable tag cloud from them.
 * Tapping a tag flips its selected flag and adds or removes its id in tagList, which keeps the two
 * in step. Commit packs the text, anonymity, score and tag ids into AddCommentParms and hands them
 * to the model, which reports back through succesCommit or failedCommit.
 */
package com.sollalia.clevermonkeyplatform.ui.course;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.base.BaseTitleActivity;
import com.sollalia.clevermonkeyplatform.bean.AddCommentParms;
import com.sollalia.clevermonkeyplatform.bean.CommentTagBean;
import com.sollalia.clevermonkeyplatform.bean.OrderBean;
import com.sollalia.clevermonkeyplatform.bean.event.AppraiseEvent;
import com.sollalia.clevermonkeyplatform.mvp.model.CourseAppraiseModel;
import com.sollalia.clevermonkeyplatform.utils.GlideOpitonsUtils;
import com.sollalia.clevermonkeyplatform.utils.RootUtils;
import com.sollalia.clevermonkeyplatform.view.ICourseAppraiseView;
import com.sollalia.clevermonkeyplatform.widget.CircleImageView;
import com.sollalia.clevermonkeyplatform.widget.CustomRoundImageView;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.willy.ratingbar.BaseRatingBar;
import com.willy.ratingbar.ScaleRatingBar;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CourseAppraiseActivity extends BaseTitleActivity implements ICourseAppraiseView {

    @Bind(R.id.img)
    CustomRoundImageView img;
    @Bind(R.id.tv_course_title)
    TextView tvCourseTitle;
    @Bind(R.id.im_head)
    CircleImageView imHead;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.flow_layout)
    TagFlowLayout flowLayout;
    @Bind(R.id.cb_no_name)
    CheckBox cbNoName;
    @Bind(R.id.rating_bar)
    ScaleRatingBar ratingBar;
    @Bind(R.id.tv_rating_bar)
    TextView tvRatingBar;
    @Bind(R.id.tv_appraise)
    TextView tvAppraise;
    @Bind(R.id.edit_appraise)
    EditText editAppraise;
    @Bind(R.id.btn_commit)
    Button btncommit;
    @Bind(R.id.scrollView)
    ScrollView scrollView;
    @Bind(R.id.layout_root)
    LinearLayout layout;

    private CourseAppraiseModel model;
    private OrderBean.ItemsBean bean;

    /**
     * Ids of the currently selected tags, in tap order; sent as the comment's tag list.
     */
    private List<Integer> tagList = new ArrayList<>();

    /**
     * Stays 5 until the rating bar reports a change, so a bar the user never touches submits the
     * top score.
     */
    private int score = 5;

    @Override
    protected int getContentResId() {
        return R.layout.activity_course_appraise;
    }

    @Override
    public void initView() {
        setTitle(R.string.appraise);
        // The launching intent must carry a serializable OrderBean.ItemsBean under "data"; every
        // later step reads this item.
        bean = (OrderBean.ItemsBean) getIntent().getSerializableExtra("data");

        Glide.with(this)
                .load(RootUtils.joinImgUrl(bean.getImgGoods()))
                .apply(GlideOpitonsUtils.setStatus(R.mipmap.default_img))
                .into(img);
        tvCourseTitle.setText(RootUtils.getNoEmptyNameByLanguage(bean.getNameGoods(), bean.getNameGoodsEn()));
        // The nickname is preferred, and the teacher name is shown when the nickname is null or
        // empty.
        if (bean.getNickname() != null && bean.getNickname().length() > 0) {
            tvName.setText(bean.getNickname());
        } else {
            tvName.setText(bean.getNameTeacher());
        }

        ratingBar.setOnRatingChangeListener(new BaseRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(BaseRatingBar ratingBar, float ratingCount, boolean fromUser) {
                // The cast truncates, so a rating of 3.5 becomes score 3. Labels are set only for
                // exact whole values 1 to 5, so a fractional rating leaves the previous label in
                // place.
                score = (int) ratingCount;
                if (ratingCount == 1) {
                    tvRatingBar.setText("非常不满意");
                } else if (ratingCount == 2) {
                    tvRatingBar.setText("不满意");
                } else if (ratingCount == 3) {
                    tvRatingBar.setText("一般");
                } else if (ratingCount == 4) {
                    tvRatingBar.setText("满意");
                } else if (ratingCount == 5) {
                    tvRatingBar.setText("非常满意");
                }
            }
        });
        controlKeyboardLayout(layout, scrollView);
    }

    @Override
    public void initModel() {
        model = new CourseAppraiseModel();
        // The tags arrive asynchronously through succesTag, which fills the flow layout.
        model.queryCommentTag(this);
    }

    @OnClick(R.id.btn_commit)
    public void onClick() {
        commitAppraise();
    }

    private void commitAppraise() {

        // Text of three or fewer characters is rejected with a toast and nothing is sent; four
        // characters pass.
        if (editAppraise.length() < 4) {
            ToastUtil.toastShortMessage("评价内容必须大于4个字");
            return;
        }

        AddCommentParms parms = new AddCommentParms();
        parms.setIdCourse(bean.getIdGoods());
        // Anonymity is sent as 1 when the box is checked and 0 otherwise.
        if (cbNoName.isChecked()) {
            parms.setIsAnonymous(1);
        } else {
            parms.setIsAnonymous(0);
        }
        if (editAppraise.length() > 0) {
            parms.setContent(editAppraise.getText().toString());
        }
        parms.setScore(score);

        List<AddCommentParms.CommentTagListBean> list = new ArrayList<>();
        for (int id : tagList) {
            // This bean is a new local tag entry and hides the order-item field for the rest of
            // the loop.
            AddCommentParms.CommentTagListBean bean = new AddCommentParms.CommentTagListBean();
            bean.setIdCommentTag(id);
            list.add(bean);
        }
        parms.setCommentTagList(list);
        model.addComment(parms, this);
    }

    private void controlKeyboardLayout(final View root, final View scrollToView) {
        root.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {

                    @Override
                    public void onGlobalLayout() {
                        // Runs on every global layout pass. The part of the window's height below
                        // the visible frame is treated as the keyboard once it exceeds 100 pixels.
                        Rect rect = new Rect();
                        // 获取root在窗体的可视区域
                        root.getWindowVisibleDisplayFrame(rect);
                        // 获取root在窗体的不可视区域高度(被其他View遮挡的区域高度)
                        int rootInvisibleHeight = root.getRootView().getHeight() - rect.bottom;
                        // 若不可视区域高度大于100，则键盘显示
                        if (rootInvisibleHeight > 100) {
                            int[] location = new int[2];
                            // 获取scrollToView在窗体的坐标
                            scrollToView.getLocationInWindow(location);
                            // 计算root滚动高度，使scrollToView在可见区域的底部
                            int scrollHeight = (location[1] + scrollToView.getHeight()) - rect.bottom;
                            // Scrolls root so the bottom of scrollToView sits at the bottom of the
                            // visible frame. For example, with scrollToView at y=300, height 1000,
                            // and a visible bottom of 1100, root scrolls by 1300 - 1100 = 200.
                            root.scrollTo(0, scrollHeight);
                        } else {
                            // With the keyboard gone, the scroll offset is reset so the layout
                            // returns to its normal position.
                            root.scrollTo(0, 0);
                        }
                    }
                });
    }

    @Override
    public void succesTag(List<CommentTagBean> filters) {
        initFlowLayout(flowLayout, filters);
    }

    @Override
    public void succesCommit() {
        ToastUtil.toastShortMessage("评价提交成功");

        // Posts an AppraiseEvent on the default EventBus before finishing, so that subscribers
        // learn a comment was added.
        EventBus.getDefault().post(new AppraiseEvent());

        finish();
    }

    @Override
    public void failedCommit(String msg) {
        ToastUtil.toastShortMessage(msg);
    }

    @Override
    public void showLoading() {
        showWait();
    }

    @Override
    public void hideLoading() {
        hideWait();
    }

    private void initFlowLayout(TagFlowLayout flowLayout, List<CommentTagBean> filters) {

        // Selection state lives in each CommentTagBean, not in the views, so every redraw rebuilds
        // each tag from its bean's flag.
        TagAdapter adapter = new TagAdapter<CommentTagBean>(filters) {
            @Override
            public View getView(FlowLayout parent, int position, CommentTagBean bean) {

                RelativeLayout layout = (RelativeLayout) LayoutInflater.from(CourseAppraiseActivity.this)
                        .inflate(R.layout.item_appraise_tag, flowLayout, false);
                TextView tvPlanName = layout.findViewById(R.id.tv_name);
                tvPlanName.setSelected(false);
                // Selected tags are marked selected and drawn in the accent color; unselected ones
                // keep the layout's default look.
                if (filters.get(position).isSelected()) {
                    tvPlanName.setSelected(true);
                    tvPlanName.setTextColor(ContextCompat.getColor(CourseAppraiseActivity.this, R.color.colorAccent));
                }

                tvPlanName.setText(bean.getNameCh());
                return layout;
            }
        };
        flowLayout.setAdapter(adapter);
        // Toggles the tapped bean's flag and mirrors the change in tagList, then redraws.
        // Returning true consumes the tap.
        flowLayout.setOnTagClickListener((view, position, parent) -> {
            if (filters.get(position).isSelected()) {
                filters.get(position).setSelected(false);
                deleteTagList(filters.get(position).getIdCommentTag());
            } else {
                filters.get(position).setSelected(true);
                tagList.add(filters.get(position).getIdCommentTag());
            }
            adapter.notifyDataChanged();
            return true;
        });
    }

    /**
     * Removes only the first matching id. Comparing with an int unboxes the Integer, so the ids
     * are compared by value. An id that is absent leaves the list unchanged.
     */
    private void deleteTagList(int idCommentTag) {
        for (int i = 0; i < tagList.size(); i++) {
            if (tagList.get(i) == idCommentTag) {
                tagList.remove(i);
                return;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate, and the required-view lookups need the layout to be
        // set by then.
        ButterKnife.bind(this);
    }
}
