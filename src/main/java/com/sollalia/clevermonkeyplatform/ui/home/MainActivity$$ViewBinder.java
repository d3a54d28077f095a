/*
 * Connects MainActivity's two @Bind fields to their layout views: bind looks up the content
 * container and the bottom tab strip by id, failing with the field name if either is absent, and
 * unbind nulls both so the activity stops holding them.
 */
package com.sollalia.clevermonkeyplatform.ui.home;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.sollalia.clevermonkeyplatform.R;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.homeContainer = (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.home_container, "field 'homeContainer'"), R.id.home_container, "field 'homeContainer'");
        target.mTabLayout = (PageNavigationView) finder.castView((View) finder.findRequiredView(source, R.id.bottom_layout, "field 'mTabLayout'"), R.id.bottom_layout, "field 'mTabLayout'");
    }

    @Override
    public void unbind(T target) {
        target.homeContainer = null;
        target.mTabLayout = null;
    }
}
