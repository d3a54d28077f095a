/*
 * Shows a screen with a fixed title and a vertical list of seven fixed category labels. onCreate
 * inflates the layout, binds the views, sets the title and fills the list, and onViewClicked
 * closes the screen when the back button is pressed.
 */
package com.sollalia.clevermonkeyplatform.ui.home;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.adpter.MallLeftAdapter;
import com.sollalia.clevermonkeyplatform.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class MallActivity extends BaseActivity {
    /**
     * Backing list for the adapter; init fills it before the adapter is built.
     */
    private List<String>strs = new ArrayList<>();
    private MallLeftAdapter leftAdapter;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.left_recycler)
    RecyclerView leftRecycler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mall);
        // Must run after setContentView so the bound views exist, and before tvTitle is used,
        // since the field stays null until binding.
        ButterKnife.bind(this);
        tvTitle.setText("青松商城");
        init();
    }

    private void init(){

        strs.add("电脑办公");
        strs.add("智能科技");
        strs.add("教学用具");
        strs.add("图书文娱");
        strs.add("医疗保健");
        strs.add("服装饰品");
        strs.add("玩具乐器");

        // The layout manager is set before the adapter so the list can lay out its rows as soon as
        // it has data.
        leftRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL,false));
        leftAdapter  = new MallLeftAdapter(this, strs, new MallLeftAdapter.Callback() {
            @Override
            public void changeCountry(boolean on, int position) {

            }
        });

        leftRecycler.setAdapter(leftAdapter);
    }


    @OnClick({R.id.ib_back, R.id.tv_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.tv_title:
                break;
        }
    }
}
