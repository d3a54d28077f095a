/*
 * Loads the user's comment on one course through CourseAppraiseShowModel and renders the reply
 * through this view's callbacks. showCourse fills the text, tags and time and reveals the delete
 * button, while failedShow shows a no-appraisal message instead. A tap on delete sends the loaded
 * comment's id back to the same model, and deleteSucces notifies subscribers and closes. The
 * comment field is the shared state: only showCourse sets it, and delete does nothing until it
 * has.
 */
package com.sollalia.clevermonkeyplatform.ui.course;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.base.BaseTitleActivity;
import com.sollalia.clevermonkeyplatform.bean.CourseCommentBeans;
import com.sollalia.clevermonkeyplatform.bean.MyCourseCommentBean;
import com.sollalia.clevermonkeyplatform.bean.OrderBean;
import com.sollalia.clevermonkeyplatform.bean.event.AppraiseEvent;
import com.sollalia.clevermonkeyplatform.mvp.model.CourseAppraiseShowModel;
import com.sollalia.clevermonkeyplatform.utils.GlideOpitonsUtils;
import com.sollalia.clevermonkeyplatform.utils.RootUtils;
import com.sollalia.clevermonkeyplatform.utils.TimeHelpUtils;
import com.sollalia.clevermonkeyplatform.view.ICourseAppraiseShowView;

import org.greenrobot.eventbus.EventBus;

/**
 * Shows the user's own appraisal of a bought course (extras "data": the order item, "id": the
 * course id) and lets the user delete it. After a delete an AppraiseEvent is posted, so the order
 * list offers "appraise" again, and the screen closes.
 */
public class CourseAppraiseShowActivity extends BaseTitleActivity implements ICourseAppraiseShowView {

    private CourseAppraiseShowModel model;
    /**
     * The comment from the last showCourse call; it stays null until then, which keeps the delete
     * click inert.
     */
    private MyCourseCommentBean comment;
    private TextView tvContent;
    private TextView tvTags;
    private TextView tvTime;
    private TextView tvDelete;

    @Override
    protected int getContentResId() {
        return R.layout.activity_course_appraise_show;
    }

    @Override
    public void initView() {
        setTitle(R.string.screens_my_appraise);
        tvContent = findViewById(R.id.appraise_show_content);
        tvTags = findViewById(R.id.appraise_show_tags);
        tvTime = findViewById(R.id.appraise_show_time);
        tvDelete = findViewById(R.id.appraise_show_delete);
        // The order item is optional: without it the course image and name keep their layout
        // defaults, and the rest of the screen still works from the "id" extra.
        OrderBean.ItemsBean bean = (OrderBean.ItemsBean) getIntent().getSerializableExtra("data");
        if (bean != null) {
            Glide.with(this)
                    .load(RootUtils.joinImgUrl(bean.getImgGoods()))
                    .apply(GlideOpitonsUtils.setStatus(R.mipmap.default_img))
                    .into((ImageView) findViewById(R.id.appraise_show_img));
            ((TextView) findViewById(R.id.appraise_show_course)).setText(RootUtils.getNoEmptyNameByLanguage(bean.getNameGoods(), bean.getNameGoodsEn()));
        }
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores clicks made before a comment has loaded; the numeric id is sent as a
                // string, so 57 becomes "57".
                if (comment != null) {
                    model.deleteComment(comment.getIdComment() + "", CourseAppraiseShowActivity.this);
                }
            }
        });
    }

    @Override
    public void initModel() {
        model = new CourseAppraiseShowModel();
        // The course id arrives as a string extra; the model answers through this activity's view
        // callbacks.
        model.queryMyCourseComment(getIntent().getStringExtra("id"), this);
    }

    @Override
    public void showCourse(MyCourseCommentBean bean) {
        comment = bean;
        tvContent.setText(bean.getContent());
        StringBuilder tags = new StringBuilder();
        if (bean.getCommentTagList() != null) {
            for (CourseCommentBeans.PageInfoBean.ListBean.CommentTagListBean tag : bean.getCommentTagList()) {
                // Tags are joined with two spaces and no leading separator, so names A, B and C
                // give "A  B  C". A null or empty list leaves the text empty and the row hidden.
                tags.append(tags.length() == 0 ? "" : "  ").append(tag.getNameCh());
            }
        }
        tvTags.setText(tags);
        tvTags.setVisibility(tags.length() == 0 ? View.GONE : View.VISIBLE);
        // timeCreate is treated as seconds and multiplied by 1000 for milliseconds, so 86400
        // becomes 86400000 before being formatted down to the minute.
        tvTime.setText(TimeHelpUtils.myStampToDate(bean.getTimeCreate() * 1000L, "yyyy-MM-dd HH:mm"));
        // Delete is offered only once there is a comment to delete; failedShow hides it again.
        tvDelete.setVisibility(View.VISIBLE);
    }

    @Override
    public void failedShow() {
        tvContent.setText(R.string.screens_no_appraise);
        tvDelete.setVisibility(View.GONE);
    }

    @Override
    public void deleteSucces() {
        showToast(getString(R.string.screens_appraise_deleted));
        // Posted before finish(), so every subscriber registered for AppraiseEvent hears about the
        // deletion even though this screen is closing.
        EventBus.getDefault().post(new AppraiseEvent());
        finish();
    }

    @Override
    public void deleteFailed(String msg) {
        // A failed delete is only toasted; the comment and delete button remain, so the user can
        // try again.
        showToast(msg);
    }

    @Override
    public void showNetError(String msg) {
        showToast(msg);
    }
}
