/*
 * Shows a two-page pager under a tab strip that uses custom tab views. init runs after view
 * binding: it hides the two toolbar icons and builds the pager. The pager gets two InlandFragment
 * pages, one per title. Each tab's text view is restyled by hand, at start and on every selection
 * change.
 */
package com.sollalia.clevermonkeyplatform.ui.article;

import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;

import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.adpter.ListFragmentPagerAdapter;
import com.sollalia.clevermonkeyplatform.base.LazyloadFragment;
import com.sollalia.clevermonkeyplatform.utils.RootUtils;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class ArticleFragment extends LazyloadFragment {

    @Bind(R.id.tabs_article)
    TabLayout mTabLayout;
    @Bind(R.id.vp_article)
    ViewPager vpArticle;
    @Bind(R.id.iv_location)
    ImageView ivLocation;
    @Bind(R.id.iv_filter)
    ImageView ivFilter;
    /**
     * This array needs at least as many entries as setupViewPager adds fragments. Otherwise
     * titles[i] goes out of range.
     */
    private String[] titles = {"选择学校", "国际教育"};


    @Override
    protected int setContentView() {
        return R.layout.fragment_article;
    }

    @Override
    protected void init() {
        // Both icons are hidden for good here. Nothing in this class shows them again.
        ivLocation.setVisibility(View.GONE);
        ivFilter.setVisibility(View.GONE);
        setupViewPager(vpArticle);
    }

    @Override
    protected void lazyLoad() {
    }

    private void setupViewPager(final ViewPager viewPager) {
        List<Fragment> tabFragments = new ArrayList<>();

        // Both tabs get their own InlandFragment of the same kind, so the two pages show the same
        // content.
        tabFragments.add(new InlandFragment());
        tabFragments.add(new InlandFragment());

        // getChildFragmentManager ties the page fragments to this fragment's lifecycle, not to the
        // activity's.
        ListFragmentPagerAdapter adapter = new ListFragmentPagerAdapter(getChildFragmentManager(), tabFragments);
        viewPager.setAdapter(adapter);
        // This creates one tab per adapter page. That keeps getTabAt(i) non-null for each i below
        // getCount().
        mTabLayout.setupWithViewPager(viewPager);
        for (int i = 0; i < adapter.getCount(); i++) {
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            // The custom layout must contain R.id.tab_text, because every later lookup casts that
            // view to TextView.
            tab.setCustomView(R.layout.tab_item_white);
            // The listener below is added only after the tabs exist. So the first tab's selected
            // look is applied here directly.
            if(i==0){
                tab.getCustomView().findViewById(R.id.tab_text).setSelected(true);
                ((TextView)tab.getCustomView().findViewById(R.id.tab_text)).setTextColor(ContextCompat.getColor(getContext(), R.color.colorAccent));
                ((TextView)tab.getCustomView().findViewById(R.id.tab_text)).setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        RootUtils.getTextSize(R.dimen.sp_15));
            }
            ((TextView) tab.getCustomView().findViewById(R.id.tab_text)).setText(titles[i]);
        }
        // Selected and unselected tabs differ only in the selected flag and the colour. Both set
        // the same sp_15 size.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tab.getCustomView().findViewById(R.id.tab_text).setSelected(true);
                ((TextView)tab.getCustomView().findViewById(R.id.tab_text)).setTextColor(ContextCompat.getColor(getContext(), R.color.colorAccent));
                ((TextView)tab.getCustomView().findViewById(R.id.tab_text)).setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        RootUtils.getTextSize(R.dimen.sp_15));
                // This keeps the pager in step with a tab tap, even though setupWithViewPager
                // already links the two.
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.getCustomView().findViewById(R.id.tab_text).setSelected(false);
                ((TextView)tab.getCustomView().findViewById(R.id.tab_text)).setTextColor(ContextCompat.getColor(getContext(), R.color.color_disable));
                ((TextView)tab.getCustomView().findViewById(R.id.tab_text)).setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        RootUtils.getTextSize(R.dimen.sp_15));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

}
