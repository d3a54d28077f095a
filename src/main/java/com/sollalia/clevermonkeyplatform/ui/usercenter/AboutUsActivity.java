/*
 * Shows the about screen: a back button and two rows that open the service agreement or the
 * privacy agreement. onCreate sets the layout before ButterKnife.bind, because binding looks up
 * views in it, and then sets the title. onViewClicked branches on the tapped view's id.
 */
package com.sollalia.clevermonkeyplatform.ui.usercenter;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.base.BaseActivity;

public class AboutUsActivity extends BaseActivity {
    @Bind(R.id.btn_back)
    ImageView btnBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_ok)
    TextView tvOk;
    @Bind(R.id.tv_manage)
    TextView tvManage;
    @Bind(R.id.ll_service)
    LinearLayout llService;
    @Bind(R.id.ll_privacy)
    LinearLayout llPrivacy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        ButterKnife.bind(this);
        tvTitle.setText(R.string.user_agreement);
    }

    @OnClick({R.id.btn_back, R.id.ll_privacy, R.id.ll_service})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            // The boolean passed to AgreementActivity.start picks the page: false loads the
            // privacy agreement and true loads the service agreement.
            case R.id.ll_privacy:
                AgreementActivity.start(this, false);
                break;
            case R.id.ll_service:
                AgreementActivity.start(this, true);
                break;
            default:
                break;
        }
    }
}
