/*
 * Shows the chapter list of one course from a CourseDetail passed in the fragment arguments.
 * newInstance puts the detail under "courseData". init reads it back, builds the chapter adapter
 * with a sticky header decoration and hands it the course's unions. The list is filled once in
 * init, and lazyLoad does nothing.
 */
package com.sollalia.clevermonkeyplatform.ui.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.adpter.CourseDirectoryAdapter;
import com.sollalia.clevermonkeyplatform.adpter.StickHeaderDecoration;
import com.sollalia.clevermonkeyplatform.base.LazyloadFragment;
import com.sollalia.clevermonkeyplatform.bean.CourseDetail;

public class CourseDirectoryNewFragmentFragment extends LazyloadFragment {

    @Bind(R.id.rv_course_dir)
    RecyclerView mRecyclerView;

    private CourseDirectoryAdapter mAdapter;
    private CourseDetail detail;


    public static CourseDirectoryNewFragmentFragment newInstance(CourseDetail detail) {
        CourseDirectoryNewFragmentFragment fragment = new CourseDirectoryNewFragmentFragment();
        Bundle args = new Bundle();
        args.putSerializable("courseData",detail);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_course_directory_new_fragment;
    }

    @Override
    protected void init() {
        // Without arguments the RecyclerView gets no adapter or decoration; the rows come only
        // from the argument, with no request of their own.
        if (getArguments() != null) {
            detail=(CourseDetail)getArguments().getSerializable("courseData");
            CourseDetail.CourseInfoBean courseInfo = detail.getCourseInfo();
            mAdapter = new CourseDirectoryAdapter(R.layout.item_course_chapter, getContext());
            mRecyclerView.addItemDecoration(new StickHeaderDecoration(getContext()));
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            mRecyclerView.setAdapter(mAdapter);
            // setNewData replaces the adapter's rows with the course's unions in one step.
            mAdapter.setNewData(courseInfo.getCourseUnions());

        }
    }

    @Override
    protected void lazyLoad() {

    }


}
