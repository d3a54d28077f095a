// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit), a source module not served by any registry here: the kit's fragment base.
package com.tencent.qcloud.tim.uikit.base;

import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {
}
