/*
 * The tab adapter reads the page count and titles from the pager's adapter each time it binds, so
 * it never keeps its own copy. selected holds the current page index. The page-change listener
 * updates selected, rebinds the tabs and scrolls the strip; a tap on a tab only calls
 * setCurrentItem, and the listener then moves the highlight. setUpWithViewPager must run before
 * the strip binds, because the adapter reads viewPager.
 */
package com.sollalia.clevermonkeyplatform.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Horizontal tab strip on a RecyclerView, so it copes with pagers that have very many pages (a
 * looping adapter). Each tab shows the page title; a tap selects the page, and the current page's
 * tab is highlighted and scrolled into view.
 */
public class RecyclerTabLayout extends RecyclerView {

    /**
     * Text colour of the selected tab; the other tabs use dark gray.
     */
    private static final int COLOR_SELECTED = 0xFF2FA763;
    private ViewPager viewPager;
    /**
     * Adapter position of the highlighted tab, which is the pager's item index one to one.
     */
    private int selected;

    public RecyclerTabLayout(Context context) {
        this(context, null);
    }

    public RecyclerTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
    }

    public void setUpWithViewPager(ViewPager pager) {
        viewPager = pager;
        // Read before the adapter is set, so the first bind already highlights the right tab.
        selected = pager.getCurrentItem();
        setAdapter(new TabAdapter());
        scrollToPosition(selected);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selected = position;
                // Both the old and the new tab change colour, so all tabs are rebound.
                getAdapter().notifyDataSetChanged();
                scrollToPosition(position);
            }
        });
    }

    private class TabAdapter extends RecyclerView.Adapter<ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView tab = new TextView(parent.getContext());
            // 12dp left and right padding, half of that (6dp) above and below.
            int padding = (int) (12 * getResources().getDisplayMetrics().density);
            tab.setPadding(padding, padding / 2, padding, padding / 2);
            tab.setGravity(Gravity.CENTER);
            tab.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // ViewHolder is abstract, so an empty anonymous subclass is used.
            return new ViewHolder(tab) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
            TextView tab = (TextView) holder.itemView;
            PagerAdapter adapter = viewPager.getAdapter();
            CharSequence title = adapter == null ? null : adapter.getPageTitle(position);
            tab.setText(title == null ? "" : title);
            tab.setTextColor(position == selected ? COLOR_SELECTED : Color.DKGRAY);
            tab.setSelected(position == selected);
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewPager.setCurrentItem(position);
                }
            });
        }

        @Override
        public int getItemCount() {
            PagerAdapter adapter = viewPager.getAdapter();
            // Zero tabs while the pager has no adapter.
            return adapter == null ? 0 : adapter.getCount();
        }
    }
}
