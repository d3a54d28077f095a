/*
 * Wires QuestionDetailActivity's layout views into its fields when bound and clears them when
 * unbound. bind looks up each required view by id and casts it to the field's type. For the back
 * button, title, avatar, org text, badge image and editor it also installs a debouncing click
 * listener, and each of these forwards the tap to the activity's single onViewClicked handler,
 * which tells the views apart by id. The remaining four views are only assigned to fields. unbind
 * nulls the same ten fields that bind filled.
 */
package com.sollalia.clevermonkeyplatform.ui.infinite;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.widget.CircleImageView;
import com.scwen.editor.RichEditer;
import com.zhy.view.flowlayout.TagFlowLayout;

public class QuestionDetailActivity$$ViewBinder<T extends QuestionDetailActivity> implements ButterKnife.ViewBinder<T>
{
    @Override
    public void bind(final ButterKnife.Finder finder, final T t, final Object o) {
        // findRequiredView fails with the quoted description if the layout has no view with this
        // id. castView reports the field name if the view's type does not match the field.
        View view = (View)finder.findRequiredView(o, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
        t.btnBack = (ImageView)finder.castView(view, R.id.btn_back, "field 'btnBack'");
        // DebouncingOnClickListener suppresses repeat taps in quick succession, so a double tap
        // gives one onViewClicked call rather than two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View view) {
                // t is the bound activity instance captured when bind ran, so every tap is handled
                // by that instance.
                t.onViewClicked(view);
            }
        });
        final View view2 = (View)finder.findRequiredView(o, R.id.title, "field 'title' and method 'onViewClicked'");
        t.title = (TextView)finder.castView(view2, R.id.title, "field 'title'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View view) {
                t.onViewClicked(view);
            }
        });
        final View view3 = (View)finder.findRequiredView(o, R.id.head_img, "field 'headImg' and method 'onViewClicked'");
        t.headImg = (CircleImageView)finder.castView(view3, R.id.head_img, "field 'headImg'");
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View view) {
                t.onViewClicked(view);
            }
        });
        final View view4 = (View)finder.findRequiredView(o, R.id.tv_org, "field 'tvOrg' and method 'onViewClicked'");
        t.tvOrg = (TextView)finder.castView(view4, R.id.tv_org, "field 'tvOrg'");
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View view) {
                t.onViewClicked(view);
            }
        });
        final View view5 = (View)finder.findRequiredView(o, R.id.authorize_img, "field 'authorizeImg' and method 'onViewClicked'");
        t.authorizeImg = (CircleImageView)finder.castView(view5, R.id.authorize_img, "field 'authorizeImg'");
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View view) {
                t.onViewClicked(view);
            }
        });
        final View view6 = (View)finder.findRequiredView(o, R.id.editor_content, "field 'editorContent' and method 'onViewClicked'");
        t.editorContent = (RichEditer)finder.castView(view6, R.id.editor_content, "field 'editorContent'");
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View view) {
                t.onViewClicked(view);
            }
        });
        // These four views are needed as fields only, so they get no click listener and their
        // description names the field alone.
        t.flowTagChoose = (TagFlowLayout)finder.castView((View)finder.findRequiredView(o, R.id.flow_tag_choose, "field 'flowTagChoose'"), R.id.flow_tag_choose, "field 'flowTagChoose'");
        t.llMain = (LinearLayout)finder.castView((View)finder.findRequiredView(o, R.id.ll_main, "field 'llMain'"), R.id.ll_main, "field 'llMain'");
        t.tvTime = (TextView)finder.castView((View)finder.findRequiredView(o, R.id.tv_time, "field 'tvTime'"), R.id.tv_time, "field 'tvTime'");
        t.tvComments = (TextView)finder.castView((View)finder.findRequiredView(o, R.id.tv_comments, "field 'tvComments'"), R.id.tv_comments, "field 'tvComments'");
    }
    
    @Override
    public void unbind(final T t) {
        // Only the fields are cleared; the listeners set in bind stay attached to the views
        // themselves.
        t.btnBack = null;
        t.title = null;
        t.headImg = null;
        t.tvOrg = null;
        t.authorizeImg = null;
        t.editorContent = null;
        t.flowTagChoose = null;
        t.llMain = null;
        t.tvTime = null;
        t.tvComments = null;
    }
}
