/*
 * One page of the message screen, showing a vertical list. setContentView supplies the layout id,
 * and init gives rvMsg a vertical linear layout manager and a MsgAdapter, so rvMsg must already be
 * bound when init runs. lazyLoad does nothing.
 */
package com.sollalia.clevermonkeyplatform.ui.usercenter.message;

import android.graphics.Bitmap;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.adpter.MsgAdapter;
import com.sollalia.clevermonkeyplatform.base.LazyloadFragment;

/**
 * @Class:MsgFragment
 * @Description:各类消息的具体展示子页面
 */


public class MsgFragment extends LazyloadFragment {

    @Bind(R.id.rv_msg)
    RecyclerView rvMsg;

    @Override
    protected int setContentView() {
        return R.layout.msg_fragment;
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void init() {
        rvMsg.setLayoutManager(new LinearLayoutManager(getContext(),RecyclerView.VERTICAL,false));
        MsgAdapter msgAdapter = new MsgAdapter(getContext(),null,null);
        rvMsg.setAdapter(msgAdapter);
    }


    /**
     * Wraps a bitmap in an anti-aliased drawable whose corners are rounded with a radius of 15
     * pixels.
     */
    private RoundedBitmapDrawable rectRoundBitmap(Bitmap bitmap) {
        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(getResources(), bitmap);
        drawable.setAntiAlias(true);
        drawable.setCornerRadius(15);

        return drawable;
    }

}
