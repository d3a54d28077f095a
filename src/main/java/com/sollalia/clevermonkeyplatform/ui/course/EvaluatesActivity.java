/*
 * A screen that lists evaluations. onCreate inflates the layout and binds the views, then initView
 * sets the title and gives the list a vertical linear layout and an EvaluateAdapter. The back
 * button closes the screen.
 */
package com.sollalia.clevermonkeyplatform.ui.course;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.adpter.EvaluateAdapter;
import com.sollalia.clevermonkeyplatform.base.BaseActivity;

public class EvaluatesActivity extends BaseActivity {


    @Bind(R.id.rv_evaluates)
    RecyclerView rvEvaluates;
    private final static String TAG = "EvaluatesActivity";
    @Bind(R.id.btn_back)
    ImageView btnBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluates);
        // Binding must come before initView, which uses tvTitle and rvEvaluates.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        tvTitle.setText(R.string.evaluate_detail);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false);
        rvEvaluates.setLayoutManager(layoutManager);
        // The adapter is given only the activity, with null for its other two arguments, so this
        // activity supplies no data to it.
        EvaluateAdapter evaluateAdapter = new EvaluateAdapter(mActivity, null,null);
        rvEvaluates.setAdapter(evaluateAdapter);
    }

    /**
     * Clicks on the title and on the list also arrive here, but only the back button matches a
     * case.
     */
    @OnClick({R.id.btn_back, R.id.tv_title, R.id.rv_evaluates})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
        }
    }
}
