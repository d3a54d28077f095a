/*
 * Shows a course's comments with a row of tag chips that filter them and a like toggle on each
 * comment. init asks CourseCommentModel for the tag counts and the first page, and the model
 * replies through the view callbacks. loadData replaces the rows, loadMoreData appends, loadNoMore
 * and loadMoreComplete end the adapter's load-more footer, and succeedTag builds the chips.
 * idCourse and the tag filter idCommentTag are shared by the first load, tag taps and load-more
 * requests, so each page is asked for with the filter last chosen.
 */
package com.sollalia.clevermonkeyplatform.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.adpter.CourseCommentAdapter;
import com.sollalia.clevermonkeyplatform.base.LazyloadFragment;
import com.sollalia.clevermonkeyplatform.bean.CourseCommentBeans;
import com.sollalia.clevermonkeyplatform.bean.TagCourseBean;
import com.sollalia.clevermonkeyplatform.mvp.model.CourseCommentModel;
import com.sollalia.clevermonkeyplatform.view.ICourseCommentView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class CourseCommentFragment extends LazyloadFragment implements ICourseCommentView,
        BaseQuickAdapter.RequestLoadMoreListener {

    private CourseCommentAdapter adapter;
    @Bind(R.id.layout_comment_count)
    LinearLayout layoutComment;
    @Bind(R.id.tv_comment_count)
    TextView tvCommentCount;
    @Bind(R.id.tag_flaw_layout)
    TagFlowLayout tagFlawLayout;
    @Bind(R.id.rv_comment)
    RecyclerView recyclerView;

    private CourseCommentModel model;
    /**
     * idCommentTag holds the selected tag's id as text, or an empty string when no tag is
     * selected, which is also its starting value.
     */
    private String idCourse,idCommentTag="";
    /**
     * Position of the last tapped tag, -1 before any tap; the tag click handler compares against
     * it to decide whether other selections must be cleared.
     */
    private int oldIndex = -1;

    public static CourseCommentFragment newInstance(String data) {
        CourseCommentFragment fragment = new CourseCommentFragment();
        Bundle bundle = new Bundle();
        bundle.putString("data", data);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Reads the course id under the same "data" key newInstance writes, before init uses it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            idCourse = getArguments().getString("data");
        }
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_comment;
    }

    @Override
    protected void init() {
        // The adapter and its listeners are set up before the model is created and the first
        // requests go out.
        initView();
        model=new CourseCommentModel();
        model.queryTagCountByIdCourse(idCourse,this);
        model.getCourseComment(idCourse,idCommentTag,true,this);


    }

    private void initView() {
        adapter = new CourseCommentAdapter(R.layout.item_comment,getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // Reaching the end of the list calls onLoadMoreRequested for the next page.
        adapter.setOnLoadMoreListener(this,recyclerView);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                CourseCommentBeans.PageInfoBean.ListBean bean = (CourseCommentBeans.PageInfoBean.ListBean) adapter
                        .getData().get(position);
                // Likes toggle locally right after the request is sent, without waiting for the
                // reply. For a comment with 5 likes and isLike 0, a tap sends confirmLike and
                // shows 6 with isLike 1; a second tap sends cancelLike and goes back to 5.
                if (bean.getIsLike()==0){
                    model.confirmLike(bean.getIdComment()+"",CourseCommentFragment.this);
                    bean.setLikes(bean.getLikes()+1);
                    bean.setIsLike(1);

                }else {
                    model.cancelLike(bean.getIdComment()+"",CourseCommentFragment.this);
                    bean.setIsLike(0);
                    bean.setLikes(bean.getLikes()-1);
                }
                CourseCommentFragment.this.adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void loadNoMore(boolean isLaster) {
        // Passes the model's flag straight to the adapter's loadMoreEnd to close the footer once
        // no pages remain.
        adapter.loadMoreEnd(isLaster);
    }

    @Override
    public void loadData(CourseCommentBeans beans) {
        // An empty or null page clears the previous rows and shows the new count.
        if(beans.getPageInfo().getList() != null && beans.getPageInfo().getList().size()>0){

            // The total comes from the page's total, not the number of rows received, so 12
            // comments show as "(12)" even when fewer rows have loaded.
            tvCommentCount.setText("("+beans.getPageInfo().getTotal()+")");
            adapter.setNewData(beans.getPageInfo().getList());
        }else {
            tvCommentCount.setText("("+beans.getPageInfo().getTotal()+")");
            adapter.setNewData(null);
        }
    }

    @Override
    public void loadMoreData(CourseCommentBeans beans) {
        // Appends the next page after the rows already shown.
        adapter.addData(beans.getPageInfo().getList());
    }

    @Override
    public void loadMoreComplete() {
        adapter.loadMoreComplete();
    }

    @Override
    public void succeedTag(List<TagCourseBean> beans) {
        // The count header is made visible when the tag list arrives.
        layoutComment.setVisibility(View.VISIBLE);
        initFlowLayout(tagFlawLayout,beans);
    }

    @Override
    public void failed() {

    }

    @Override
    public void setNodata() {

    }

    @Override
    public void setLoading() {

    }

    @Override
    public void setError(String error) {

    }

    private void initFlowLayout(TagFlowLayout flowLayout, List<TagCourseBean> filters) {
        flowLayout.setAdapter(new TagAdapter<TagCourseBean>(filters) {

            @Override
            public View getView(FlowLayout parent, int position, TagCourseBean bean) {

                // Each chip is inflated from item_appraise_tag and labelled with the tag name
                // followed by its count in parentheses, so a tag with 3 comments ends in "(3)".
                RelativeLayout layout = (RelativeLayout) LayoutInflater.from(getContext()).inflate(R.layout.item_appraise_tag,
                        flowLayout,false);

                TextView tagText = (TextView) layout.findViewById(R.id.iv_evaluate_tagtext);

                // Selection is reset first and set again only for a tag marked selected, which is
                // also the only case that gets the accent color.
                tagText.setSelected(false);
                tagText.setText(bean.getNameCh()+"("+bean.getCount()+")");
                if (filters.get(position).isSelected()) {
                    tagText.setSelected(true);
                    tagText.setTextColor(ContextCompat.getColor(getContext(), R.color.colorAccent));
                }

                // The listener belongs to the whole flow layout and works on filters by the tapped
                // position, not on the chip being drawn.
                flowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                    @Override
                    public boolean onTagClick(View view, int position, FlowLayout parent) {
                        // Tapping a tag other than the last tapped one clears every selection
                        // first, so at most one tag stays selected; tapping the same tag again
                        // skips this and just toggles it.
                        if (oldIndex!=position) {
                            for (TagCourseBean bean : filters) {
                                bean.setSelected(false);
                            }
                        }
                        // Example: tapping tag 2 selects it and sets the filter to its id; tapping
                        // tag 2 again deselects it and the filter becomes empty; tapping tag 0
                        // next clears all and selects tag 0.
                        if (!filters.get(position).isSelected()){
                            filters.get(position).setSelected(true);
                            idCommentTag=filters.get(position).getIdCommentTag()+"";

                        }else {
                            filters.get(position).setSelected(false);
                            idCommentTag="";

                        }

                        // Redraws the chips, then reloads the first page with the new filter.
                        flowLayout.getAdapter().notifyDataChanged();
                        model.getCourseComment(idCourse,idCommentTag,true,CourseCommentFragment.this);
                        oldIndex = position;
                        return false;
                    }
                });
                return layout;
            }
        });
    }

    @Override
    public void dismissRefresh() {

    }

    /**
     * Asks for the following page with the current tag filter; false marks it as a load-more
     * rather than a first-page load.
     */
    @Override public void onLoadMoreRequested() {

        model.getCourseComment(idCourse,idCommentTag,false,CourseCommentFragment.this);
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void faileConfirmLike() {

    }

    @Override
    public void faileCancelLike() {

    }
}
