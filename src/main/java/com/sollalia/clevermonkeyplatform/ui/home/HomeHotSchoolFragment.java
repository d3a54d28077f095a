/*
 * Shows hot schools either as a vertical list or as a two-column grid, with a toggle icon to
 * switch between them. init gives each RecyclerView its layout manager and an adapter built with
 * null arguments. onViewClicked flips the icon's selected state and shows exactly one of the two
 * views to match it.
 */
package com.sollalia.clevermonkeyplatform.ui.home;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.OnClick;

import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.adpter.HomeGridAdapter;
import com.sollalia.clevermonkeyplatform.adpter.InLandAdapter;
import com.sollalia.clevermonkeyplatform.base.LazyloadFragment;

public class HomeHotSchoolFragment extends LazyloadFragment {

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected int setContentView() {
        return R.layout.home_hotschool_fragment;
    }

    @Override
    protected void init() {
        // List mode uses a vertical layout that is not reversed.
        rv.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL,false));

        InLandAdapter innerLandAdapter = new InLandAdapter(getContext(),null);
        rv.setAdapter(innerLandAdapter);

        // Grid mode uses two columns.
        gridView.setLayoutManager(new GridLayoutManager(getContext(),2));
        HomeGridAdapter homeGridAdapter = new HomeGridAdapter(getContext(),null,null);
        gridView.setAdapter(homeGridAdapter);
    }

    @Bind(R.id.rv_hot_schools)
    RecyclerView rv;
    @Bind(R.id.ic_turn_list)
    ImageView icTurnList;
    @Bind(R.id.grid_hot_school)
    RecyclerView gridView;
    @OnClick({R.id.name, R.id.ic_turn_list})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Only the toggle icon's id changes anything here; taps on the name view fall through.
        if (id == R.id.ic_turn_list) {
            // Selected means list mode. For example, the first tap on an unselected icon selects
            // it, shows rv and hides the grid, and the next tap reverses that. GONE is used so the
            // hidden view takes no space.
            icTurnList.setSelected(!icTurnList.isSelected());
            if(icTurnList.isSelected()){
                rv.setVisibility(View.VISIBLE);
                gridView.setVisibility(View.GONE);
            }else{
                rv.setVisibility(View.GONE);
                gridView.setVisibility(View.VISIBLE);
            }

        }
    }
}
