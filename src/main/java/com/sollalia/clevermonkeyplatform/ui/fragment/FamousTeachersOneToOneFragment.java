/*
 * Shows one-to-one courses for a course type as a vertical list and teachers for a classification
 * as a four-column grid. newInstance stores both strings as arguments and onCreate reads them
 * back. onViewCreated builds the adapters and then asks FamousTeachersOneToOneModel to load both
 * lists, passing this fragment as the IAppletCoursesView callback. The model replies through
 * succesAppletCourses and succesTeacherList, which swap in adapter data, and through dissLoadView,
 * which hides the wait indicator shown in initView. Tapping a course row or a view inside it opens
 * course detail, and "more" opens the full teacher list.
 */
package com.sollalia.clevermonkeyplatform.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.adpter.FamousTeachersOneToOneAdapter;
import com.sollalia.clevermonkeyplatform.adpter.TeacherListAdapter;
import com.sollalia.clevermonkeyplatform.base.BaseFragment;
import com.sollalia.clevermonkeyplatform.bean.CourseAppletBeans;
import com.sollalia.clevermonkeyplatform.bean.ForeignTeacherBeans;
import com.sollalia.clevermonkeyplatform.mvp.model.FamousTeachersOneToOneModel;
import com.sollalia.clevermonkeyplatform.ui.course.FamousTeachersOneToOneCourseDetailActivity;
import com.sollalia.clevermonkeyplatform.ui.course.TeacherListActivity;
import com.sollalia.clevermonkeyplatform.view.IAppletCoursesView;

import java.util.List;

public class FamousTeachersOneToOneFragment extends BaseFragment implements IAppletCoursesView {
    /**
     * Course type read from the "course_type" argument and handed to the model for the course
     * list; it stays null when no arguments were set.
     */
    private String couserTpye;
    private FamousTeachersOneToOneAdapter famousTeachersOneToOneAdapter;
    private FamousTeachersOneToOneModel famousTeachersOneToOneModel;
    private TeacherListAdapter teacherListAdapter;
    /**
     * Classification from "course_classify", used for the teacher request and also forwarded as
     * the "data" extra when "more" is tapped.
     */
    private String courseClassify;

    @Bind(R.id.recyclerView_course)
    RecyclerView recyclerViewCourse;
    @Bind(R.id.recyclerView_teacher)
    RecyclerView recyclerViewTeacher;

    /**
     * Build the fragment through this method so both strings live in the arguments Bundle, which
     * the system restores on recreation; onCreate reads them back with the same two keys.
     */
    public static FamousTeachersOneToOneFragment newInstance(String couserTpye, String courseClassify) {
        FamousTeachersOneToOneFragment fragment = new FamousTeachersOneToOneFragment();
        Bundle args = new Bundle();
        args.putString("course_type", couserTpye);
        args.putString("course_classify", courseClassify);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment was made with the plain constructor; both fields
        // then stay null and are passed to the model as they are.
        if (getArguments() != null) {
            couserTpye = getArguments().getString("course_type");
            courseClassify = getArguments().getString("course_classify");

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_famous_teachers_one_to_one, container, false);
        // Binding here fills recyclerViewCourse and recyclerViewTeacher before onViewCreated uses
        // them in initView.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView has to run before initModel, because the model's callbacks call setNewData on
        // adapters that only initView creates.
        initView();
        initModel();

    }

    private void initView() {
        // The indicator stays up until the model calls dissLoadView.
        showWait();
        //课程列表
        recyclerViewCourse.setLayoutManager(new LinearLayoutManager(getContext()));
        famousTeachersOneToOneAdapter = new FamousTeachersOneToOneAdapter(R.layout.item_famous_teachers_one_to_one, getContext());
        recyclerViewCourse.setAdapter(famousTeachersOneToOneAdapter);
        //老师列表
        recyclerViewTeacher.setLayoutManager(new GridLayoutManager(getContext(), 4));
        teacherListAdapter = new TeacherListAdapter(R.layout.item_teacher_list_small, getContext());
        recyclerViewTeacher.setAdapter(teacherListAdapter);

        //item点击监听
        famousTeachersOneToOneAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current list, which holds the AppletCoursesBean
                // items given to succesAppletCourses, so the cast matches it; the course id goes
                // to the detail screen as the "data" extra.
                CourseAppletBeans.AppletCoursesBean bean = (CourseAppletBeans.AppletCoursesBean) adapter.getData().get(position);

                Intent intent = new Intent(getActivity(), FamousTeachersOneToOneCourseDetailActivity.class);
                intent.putExtra("data", bean.getIdCourse());
                startActivity(intent);
            }
        });
        //子view的点击监听

        famousTeachersOneToOneAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                CourseAppletBeans.AppletCoursesBean bean = (CourseAppletBeans.AppletCoursesBean) adapter.getData().get(position);
                Intent intent = new Intent(getActivity(), FamousTeachersOneToOneCourseDetailActivity.class);
                intent.putExtra("data", bean.getIdCourse());
                startActivity(intent);
            }
        });

    }

    private void initModel() {
        famousTeachersOneToOneModel = new FamousTeachersOneToOneModel();
        // Both requests start one after the other. Nothing here orders their replies, so each
        // success callback touches only its own adapter.
        famousTeachersOneToOneModel.getCouresList(couserTpye, this);
        famousTeachersOneToOneModel.getTeacherLists(courseClassify, this);
    }

    @OnClick(R.id.tv_more)
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_more) {
            Intent intent = new Intent(getContext(), TeacherListActivity.class);
            intent.putExtra("data", courseClassify);
            startActivity(intent);
        }
    }

    @Override
    public void succesAppletCourses(List<CourseAppletBeans.AppletCoursesBean> data) {
        // setNewData replaces the adapter's list instead of appending to it, so a repeated load
        // shows only the latest result.
        famousTeachersOneToOneAdapter.setNewData(data);
    }

    @Override
    public void failedAppletCourses() {

    }

    @Override
    public void dissLoadView() {
        // The model's signal that loading has ended; it hides the wait indicator shown in
        // initView.
        hideWait();
    }

    @Override
    public void succesTeacherList(List<ForeignTeacherBeans> data) {
        teacherListAdapter.setNewData(data);
    }

    @Override
    public void failedTeacherList() {

    }
}
