/*
 * Shows an authorization screen that sets a fixed title and closes when the back button is tapped.
 * The layout must be set before ButterKnife.bind, which reads views from it.
 */
package com.sollalia.clevermonkeyplatform.ui.usercenter;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.base.BaseActivity;

public class AuthorizeActivity extends BaseActivity {

    @Bind(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authorize);
        ButterKnife.bind(this);
        tvTitle.setText("认证");
    }

    /**
     * Only one id is bound, so the handler takes no View and needs no switch on the id.
     */
    @OnClick(R.id.btn_back)
    public void onViewClicked() {
        finish();
    }
}
