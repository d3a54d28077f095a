/*
 * Binds the four views of a home grid school row. Each id is found in the source with
 * findRequiredView, cast to its field type with castView and assigned to the holder. unbind nulls
 * the same four fields, so the holder drops its view references.
 */
package com.sollalia.clevermonkeyplatform.adpter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.widget.CustomRoundImageView;

public class HomeGridAdapter$SearchSchoolViewHolder$$ViewBinder<T extends HomeGridAdapter.SearchSchoolViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The field name string goes into the error ButterKnife raises when the id is missing or
        // the cast fails.
        view = finder.findRequiredView(source, R.id.iv_school, "field 'ivSchool'");
        target.ivSchool = (CustomRoundImageView) finder.castView(view, R.id.iv_school, "field 'ivSchool'");
        view = finder.findRequiredView(source, R.id.tv_school_name, "field 'tvSchoolName'");
        target.tvSchoolName = (TextView) finder.castView(view, R.id.tv_school_name, "field 'tvSchoolName'");
        view = finder.findRequiredView(source, R.id.tv_city, "field 'tvCity'");
        target.tvCity = (TextView) finder.castView(view, R.id.tv_city, "field 'tvCity'");
        view = finder.findRequiredView(source, R.id.tv_like_count, "field 'tvLikeCount'");
        target.tvLikeCount = (TextView) finder.castView(view, R.id.tv_like_count, "field 'tvLikeCount'");
    }

    @Override
    public void unbind(T target) {
        // Clearing every field set in bind leaves the holder holding no reference into the unbound
        // layout.
        target.ivSchool = null;
        target.tvSchoolName = null;
        target.tvCity = null;
        target.tvLikeCount = null;
    }
}
