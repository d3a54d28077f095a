/*
 * Hosts two InfiniteListFragment pages, TYPE_FORU then TYPE_NEWEST, in a ViewPager linked to a
 * TabLayout with custom tab views. The selected tab's label is accent-colored and bold, and
 * unselected labels are black65 and normal weight. A LoadingController wraps the pager to show
 * loading, error and empty states, and its retry buttons call retry. The add button opens
 * AddQuestionActivity for a result. When that returns result code 200, both GlobalField flags are
 * set so each list reloads on its next onStart.
 */
package com.sollalia.clevermonkeyplatform.ui.infinite;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.adpter.ListFragmentPagerAdapter;
import com.sollalia.clevermonkeyplatform.base.GlobalField;
import com.sollalia.clevermonkeyplatform.base.MyApplication;
import com.sollalia.clevermonkeyplatform.base.StateViewActivity;
import com.sollalia.clevermonkeyplatform.utils.RootUtils;
import com.sollalia.clevermonkeyplatform.widget.ClearEditText;
import com.sollalia.clevermonkeyplatform.widget.loading.LoadingController;
import com.sollalia.clevermonkeyplatform.widget.loading.LoadingInterface;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class InfiniteQAActivity extends StateViewActivity {


    @Bind(R.id.tabs)
    TabLayout mTabLayout;
    @Bind(R.id.viewpager)
    ViewPager viewPager;
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.et_search_content)
    ClearEditText etSearchContent;
    @Bind(R.id.iv_add)
    ImageView ivAdd;
    @Bind(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Indexed by tab position in setupViewPager, so the order must match the fragment order there
     * (TYPE_FORU, TYPE_NEWEST). A third page would run past this two-element array.
     */
    private String[] titles = {MyApplication.getInstance().getString(R.string.tuijian), MyApplication.getInstance().getString(R.string.zuixin)};


    /**
     * The state views are attached around the pager returned here, even though the method name
     * mentions a RecyclerView.
     */
    @Override
    protected View getRecyclerView() {
        return viewPager;
    }

    @Override
    protected void retry() {
        refreshState(LOADING, "");
    }

    private void initStateView() {
       // The error and network-error retry listeners both call retry, so they behave the same.
       loadingController = new LoadingController.Builder(this, getRecyclerView())
               .setErrorMessage(getString(R.string.load_fail_later_retry))
               .setErrorImageResoruce(R.mipmap.load_failed)
               .setEmptyViewImageResource(R.mipmap.no_data2)
               .setEmptyMessage(getString(R.string.no_data_moment))
                .setOnNetworkErrorRetryClickListener(new LoadingInterface.OnClickListener() {
                            @Override
                            public void onClick() {
                                retry();
                            }
                        })
                .setOnErrorRetryClickListener(new LoadingInterface.OnClickListener() {
                            @Override
                            public void onClick() {
                                retry();
                            }
                        }).build();
    }



    /**
     * ButterKnife.bind must run before initStateView and setupViewPager, because both read the
     * viewPager field and setupViewPager also uses mTabLayout.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_infinite_qa);
        ButterKnife.bind(this);
        initStateView();
        setupViewPager();
    }

    @OnClick({ R.id.iv_add, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_add:
                Intent mIntent = new Intent(mActivity, AddQuestionActivity.class);
                // Request code 200 is not checked on return. onActivityResult looks only at the
                // result code.
                startActivityForResult(mIntent, 200);
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }
    private void setupViewPager() {
        List<Fragment> listFragment = new ArrayList<>();
        listFragment.add(InfiniteListFragment.newInstance(InfiniteListFragment.TYPE_FORU));
        listFragment.add(InfiniteListFragment.newInstance(InfiniteListFragment.TYPE_NEWEST));

        ListFragmentPagerAdapter adapter = new ListFragmentPagerAdapter(getSupportFragmentManager(), listFragment);
        viewPager.setAdapter(adapter);

        mTabLayout.setupWithViewPager(viewPager);
        // Custom views are set after setupWithViewPager, which creates the tabs. Tab 0 is styled
        // by hand because the listener added below only reacts to later selection changes.
        for (int i = 0; i < adapter.getCount(); i++) {
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            tab.setCustomView(R.layout.tab_item_teacher_detail);
            if (i == 0) {
                tab.getCustomView().findViewById(R.id.tab_text).setSelected(true);
                ((TextView) (tab.getCustomView().findViewById(R.id.tab_text))).setTextColor(ContextCompat.getColor(mActivity, R.color.colorAccent));
                ((TextView) (tab.getCustomView().findViewById(R.id.tab_text))).setTextSize(TypedValue.COMPLEX_UNIT_PX, RootUtils.getTextSize(R.dimen.sp_14));
                ((TextView) (tab.getCustomView().findViewById(R.id.tab_text))).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
            ((TextView) (tab.getCustomView().findViewById(R.id.tab_text))).setText(titles[i]);

        }
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(final TabLayout.Tab tab) {
                tab.getCustomView().findViewById(R.id.tab_text).setSelected(true);
                ((TextView) (tab.getCustomView().findViewById(R.id.tab_text))).setTextColor(ContextCompat.getColor(mActivity, R.color.colorAccent));
                ((TextView) (tab.getCustomView().findViewById(R.id.tab_text))).setTextSize(TypedValue.COMPLEX_UNIT_PX, RootUtils.getTextSize(R.dimen.sp_14));
                ((TextView) (tab.getCustomView().findViewById(R.id.tab_text))).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                // Keeps the pager in step with the tab the user picked.
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // The size stays sp_14 in both states, so only the selected flag, the color
                // (black65) and the weight change back.
                tab.getCustomView().findViewById(R.id.tab_text).setSelected(false);
                ((TextView) (tab.getCustomView().findViewById(R.id.tab_text))).setTextColor(ContextCompat.getColor(mActivity, R.color.color_black65));
                ((TextView) (tab.getCustomView().findViewById(R.id.tab_text))).setTextSize(TypedValue.COMPLEX_UNIT_PX, RootUtils.getTextSize(R.dimen.sp_14));
                ((TextView) (tab.getCustomView().findViewById(R.id.tab_text))).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }

            // Reselecting the current tab does nothing.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any non -1 value in a slot makes the matching fragment refresh in its onStart, which
        // runs when this activity comes back to the front.
        super.onActivityResult(requestCode, resultCode, data);
        // a question was added: both lists reload on their next start
        if (resultCode == 200) {
            GlobalField.INFINITE_CURRENT_PAGE[0] = 1;
            GlobalField.INFINITE_CURRENT_PAGE[1] = 1;
        }
    }

}
