// Stand-in for LiteAV's video view (com.tencent.rtmp.ui), whose Android-native build can't load on the JVM: a blank FrameLayout.
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {
    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The user whose stream this view would show; no stream is shown. */
    public void setUserId(String userId) {
    }
}
