/*
 * Template for screens with a title bar: onCreate inflates the subclass layout, binds ButterKnife
 * views, wires the title and back button, then calls initView and initModel in that order.
 */
package com.sollalia.clevermonkeyplatform.base;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.sollalia.clevermonkeyplatform.R;

public abstract class BaseTitleActivity extends BaseActivity {

    private TextView tvTitle;
    private ImageView back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentResId());
        ButterKnife.bind(this);
        initTitle();
        initView();
        initModel();
    }

    protected abstract int getContentResId();

    /**
     * The layout from getContentResId must contain tv_title and iv_back, and this runs after
     * setContentView so both can be found; back simply finishes the screen.
     */
    protected void initTitle() {
        tvTitle = getDelegate().findViewById(R.id.tv_title);
        back = getDelegate().findViewById(R.id.iv_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void setTitle(int resId) {
        // Works only after initTitle has run, since tvTitle is null until then.
        tvTitle.setText(getResources().getText(resId));
    }


    public abstract void initView();

    public abstract void initModel();


}
