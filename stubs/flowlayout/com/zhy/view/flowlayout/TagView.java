// Stand-in for zhy FlowLayout (com.zhy.view.flowlayout), not served by any registry here: only the members the app calls.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/** The frame a TagFlowLayout puts around each view its adapter returns. */
public class TagView extends FrameLayout {
    public TagView(Context context) {
        super(context);
    }

    public View getTagView() {
        return getChildAt(0);
    }
}
