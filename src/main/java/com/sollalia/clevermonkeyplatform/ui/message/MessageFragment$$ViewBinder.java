/*
 * Binds MessageFragment's two container views to its fields and sends taps on the not-logged-in
 * message text and the login button to onViewClicked through debouncing listeners. The two tap
 * targets are needed only for their listeners, so they are not kept in fields. unbind clears the
 * two fields that bind assigned.
 */
package com.sollalia.clevermonkeyplatform.ui.message;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.sollalia.clevermonkeyplatform.R;

public class MessageFragment$$ViewBinder<T extends MessageFragment> implements ButterKnife.ViewBinder<T>
{
    @Override
    public void bind(final ButterKnife.Finder finder, final T t, final Object o) {
        // Both containers must exist in the layout, or findRequiredView fails with the quoted
        // field description.
        t.llNotLogin = (LinearLayout)finder.castView((View)finder.findRequiredView(o, R.id.ll_not_login, "field 'llNotLogin'"), R.id.ll_not_login, "field 'llNotLogin'");
        t.messagesFragment = (RelativeLayout)finder.castView((View)finder.findRequiredView(o, R.id.messages_fragment, "field 'messagesFragment'"), R.id.messages_fragment, "field 'messagesFragment'");
        ((View)finder.findRequiredView(o, R.id.tv_notLoginMessage, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View view) {
                t.onViewClicked(view);
            }
        });
        ((View)finder.findRequiredView(o, R.id.btn_to_login, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View view) {
                t.onViewClicked(view);
            }
        });
    }
    
    @Override
    public void unbind(final T t) {
        t.llNotLogin = null;
        t.messagesFragment = null;
    }
}
