package com.sollalia.clevermonkeyplatform.adpter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.sollalia.clevermonkeyplatform.base.GlobalField;
import com.sollalia.clevermonkeyplatform.bean.CourseTag;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager that seems endless: the titles repeat LOOP times and paging starts in the middle. Page
 * position % 3 shows the student, parent or teacher course tags (ClassifyMainAdapter type 0, 1,
 * 2), whose picks go to the matching GlobalField *_select_temp list.
 */
public class DemoImitationLoopPagerAdapter extends PagerAdapter {

    private static final int LOOP = 1000;
    private final List<String> items = new ArrayList<>();

    public void addAll(List<String> list) {
        items.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * The position near the middle that shows item index.
     */
    public int getCenterPosition(int index) {
        return items.size() * (LOOP / 2) + index;
    }

    @Override
    public int getCount() {
        return items.size() * LOOP;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return items.get(position % items.size());
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        int type = position % items.size();
        List<CourseTag> tags = type == 0 ? GlobalField.student_tags : type == 1 ? GlobalField.parents_tags : GlobalField.teacher_tags;
        RecyclerView recyclerView = new RecyclerView(container.getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(container.getContext()));
        recyclerView.setAdapter(new ClassifyMainAdapter(container.getContext(), tags, type));
        container.addView(recyclerView);
        return recyclerView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
