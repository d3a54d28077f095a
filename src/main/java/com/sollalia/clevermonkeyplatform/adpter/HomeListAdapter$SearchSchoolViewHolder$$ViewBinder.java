/*
 * Wires the six views of a home-list row into a SearchSchoolViewHolder and releases them again.
 * bind looks up each view by its id in the source, requiring it to exist, casts it to the field's
 * type and stores it on the target. unbind nulls the same six fields so the holder no longer
 * references the views.
 */
package com.sollalia.clevermonkeyplatform.adpter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.sollalia.clevermonkeyplatform.R;

public class HomeListAdapter$SearchSchoolViewHolder$$ViewBinder<T extends HomeListAdapter.SearchSchoolViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_school, "field 'ivSchool'");
        target.ivSchool = finder.castView(view, R.id.iv_school, "field 'ivSchool'");
        view = finder.findRequiredView(source, R.id.tv_school_name, "field 'tvSchoolName'");
        target.tvSchoolName = finder.castView(view, R.id.tv_school_name, "field 'tvSchoolName'");
        view = finder.findRequiredView(source, R.id.tv_tag_one, "field 'tvTagOne'");
        target.tvTagOne = finder.castView(view, R.id.tv_tag_one, "field 'tvTagOne'");
        view = finder.findRequiredView(source, R.id.tv_tag_two, "field 'tvTagTwo'");
        target.tvTagTwo = finder.castView(view, R.id.tv_tag_two, "field 'tvTagTwo'");
        view = finder.findRequiredView(source, R.id.tv_tag_three, "field 'tvTagThree'");
        target.tvTagThree = finder.castView(view, R.id.tv_tag_three, "field 'tvTagThree'");
        view = finder.findRequiredView(source, R.id.tv_city, "field 'tvCity'");
        target.tvCity = finder.castView(view, R.id.tv_city, "field 'tvCity'");
    }

    @Override
    public void unbind(T target) {
        target.ivSchool = null;
        target.tvSchoolName = null;
        target.tvTagOne = null;
        target.tvTagTwo = null;
        target.tvTagThree = null;
        target.tvCity = null;
    }
}
