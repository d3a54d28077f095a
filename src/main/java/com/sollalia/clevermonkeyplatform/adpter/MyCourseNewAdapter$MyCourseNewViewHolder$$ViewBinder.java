/*
 * Connects MyCourseNewViewHolder's four view fields to the iv_course, title, time and teacher
 * views found through the ButterKnife finder. unbind sets all four back to null, so the holder no
 * longer references those views.
 */
package com.sollalia.clevermonkeyplatform.adpter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.sollalia.clevermonkeyplatform.R;

@SuppressWarnings("ALL")
public class MyCourseNewAdapter$MyCourseNewViewHolder$$ViewBinder<T extends MyCourseNewAdapter.MyCourseNewViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;

        // Each view is found as required and then cast to its field's type by castView; the quoted
        // text names the field in any failure message.
        view = finder.findRequiredView(source, R.id.iv_course, "field 'ivCourse'");
        target.ivCourse = finder.castView(view, R.id.iv_course, "field 'ivCourse'");

        view = finder.findRequiredView(source, R.id.title, "field 'title'");
        target.title = finder.castView(view, R.id.title, "field 'title'");

        view = finder.findRequiredView(source, R.id.time, "field 'time'");
        target.time = finder.castView(view, R.id.time, "field 'time'");

        view = finder.findRequiredView(source, R.id.teacher, "field 'teacher'");
        target.teacher = finder.castView(view, R.id.teacher, "field 'teacher'");
    }

    /**
     * Clearing every field that bind set keeps bind and unbind symmetric; a field added to bind
     * needs a matching line here.
     */
    @Override
    public void unbind(T target) {
        target.ivCourse = null;
        target.title = null;
        target.time = null;
        target.teacher = null;
    }
}
