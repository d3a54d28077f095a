/*
 * Offers three sources on the recommend panel: the located city, the stored history and hot areas
 * from HotAreaPresenter. The area panel browses area.db from continent to country to city. The
 * left list switches between the two panels. The area panel reuses one list and one adapter, and
 * the fields country, continentId and continentName remember which level and continent are
 * showing. Every selection path ends in choose(), which sets the global choice, records it in
 * history if it is new and finishes.
 */
package com.sollalia.clevermonkeyplatform.ui.school;

import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.adpter.CityAdapter;
import com.sollalia.clevermonkeyplatform.adpter.HotAreaAdapter;
import com.sollalia.clevermonkeyplatform.adpter.LeftAdapter;
import com.sollalia.clevermonkeyplatform.adpter.NationAdapter;
import com.sollalia.clevermonkeyplatform.base.BaseTitleActivity;
import com.sollalia.clevermonkeyplatform.base.GlobalField;
import com.sollalia.clevermonkeyplatform.bean.HotAreaNew;
import com.sollalia.clevermonkeyplatform.dao.HistoryArea;
import com.sollalia.clevermonkeyplatform.db.HistoryAreaUtils;
import com.sollalia.clevermonkeyplatform.mvp.school.hotArea.HotAreaContract;
import com.sollalia.clevermonkeyplatform.mvp.school.hotArea.HotAreaPresenter;
import com.sollalia.clevermonkeyplatform.utils.city.Area;
import com.sollalia.clevermonkeyplatform.utils.city.AreaDbUtils;
import com.sollalia.clevermonkeyplatform.widget.GridViewForScrollView;
import com.lanlador.base.utils.LanguageUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * City chooser for the school search (HomeFragment and SchoolSearchFragment start it for a
 * result). The left column lists "recommend" and the continents of area.db; "recommend" shows the
 * cities chosen before (history) and the server's hot areas, a continent shows its countries, and
 * a country its cities. Choosing a place writes GlobalField.CURRENT_COUNTRY / CURRENT_CITY /
 * CITY_LEVEL, keeps it in the history and finishes with result 200; the callers read the city
 * from GlobalField.
 */
public class ChooseNationActivity extends BaseTitleActivity implements HotAreaContract.IHotAreaView {

    private ScrollView recommendPanel;
    private View areaPanel;
    private TextView tvAreaTitle;
    private ListView areaList;
    private View hotTitle;
    private GridViewForScrollView gridHot;
    private HistoryAreaUtils historyUtils;
    /**
     * Backing list for hotAdapter; showHots refills it in place and then notifies the adapter.
     */
    private final List<HotAreaNew> hots = new ArrayList<>();
    private HotAreaAdapter hotAdapter;
    /**
     * Countries of the chosen continent, or cities of the chosen country (then country != null).
     */
    private final List<Area> areas = new ArrayList<>();
    /**
     * The country whose cities are listed, or null while countries are listed; the NationAdapter
     * callback uses it to tell a country tap (drill down) from a city tap (choose).
     */
    private Area country;
    /**
     * Last continent shown; showAreas(null, -1) returns to it from a city list.
     */
    private int continentId;
    /**
     * Name of the continent last picked in the left list; used in the panel title and the back-to
     * text.
     */
    private String continentName;

    @Override
    protected int getContentResId() {
        return R.layout.activity_choose_nation;
    }

    @Override
    public void initView() {
        setTitle(R.string.screens_choose_city);
        recommendPanel = findViewById(R.id.nation_recommend);
        areaPanel = findViewById(R.id.nation_area_panel);
        tvAreaTitle = findViewById(R.id.nation_area_title);
        areaList = findViewById(R.id.nation_list);
        hotTitle = findViewById(R.id.nation_hot_title);
        gridHot = findViewById(R.id.nation_hot);

        TextView tvLocation = findViewById(R.id.nation_location);
        // The location row appears only when a located city is known, and it chooses the located
        // country and city with level 0.
        if (!TextUtils.isEmpty(GlobalField.LOCATE_CITY)) {
            tvLocation.setText(getString(R.string.screens_current_location, GlobalField.LOCATE_CITY));
            tvLocation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    choose(GlobalField.LOCATE_COUNTRY, GlobalField.LOCATE_CITY, 0);
                }
            });
        } else {
            tvLocation.setVisibility(View.GONE);
        }

        historyUtils = new HistoryAreaUtils(this);
        // History is read once when the screen opens; its title is hidden when nothing has been
        // chosen before.
        List<HistoryArea> history = historyUtils.queryAllHistoryArea();
        findViewById(R.id.nation_history_title).setVisibility(history.isEmpty() ? View.GONE : View.VISIBLE);
        ((GridViewForScrollView) findViewById(R.id.nation_history)).setAdapter(new CityAdapter(this, history, new CityAdapter.Callback() {
            @Override
            public void toCountry(String country, String city) {
                choose(country, city, 0);
            }
        }));
        hotAdapter = new HotAreaAdapter(this, hots, new HotAreaAdapter.Callback() {
            @Override
            public void chooseCity(String counName, String cityName) {
                choose(counName, cityName, 0);
            }
        });
        gridHot.setAdapter(hotAdapter);

        RecyclerView rvLeft = findViewById(R.id.nation_left);
        rvLeft.setLayoutManager(new LinearLayoutManager(this));
        // Picking recommend only swaps the panels and leaves the area list and its fields as they
        // were; picking a continent stores its name first, because showAreas writes it into the
        // title.
        rvLeft.setAdapter(new LeftAdapter(this, loadContinents(), new LeftAdapter.Callback() {
            @Override
            public void changeCountry(boolean isRecommend, int areaId, String currentAreaName) {
                if (isRecommend) {
                    recommendPanel.setVisibility(View.VISIBLE);
                    areaPanel.setVisibility(View.GONE);
                } else {
                    continentName = currentAreaName;
                    showAreas(null, areaId);
                }
            }
        }));

        areaList.setAdapter(new NationAdapter(this, areas, new NationAdapter.Callback() {
            @Override
            public void toCountry(int id, String name) {
                // Looked up in the list currently shown, so the tapped row's own Area, with its
                // level, is used; it is null if the id is not there.
                Area area = findArea(id);
                if (country == null) {
                    showAreas(area, id);
                } else {
                    // Only levels 4 and 5 are passed on: a level of "4" gives 4 and "5" gives 5,
                    // while any other value, a missing level or a missing row gives 0.
                    int level = area == null || area.getLevel() == null ? 0 : Integer.parseInt(area.getLevel());
                    // The country's name field is stored as the _ZH value whatever the UI
                    // language, while CURRENT_COUNTRY gets the name in the display language.
                    GlobalField.CURRENT_COUNTRY_ZH = country.getName();
                    choose(displayName(country), name, level == 4 || level == 5 ? level : 0);
                }
            }
        }));
        // In a country's city list the title leads back to the continent's countries.
        tvAreaTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (country != null) {
                    showAreas(null, -1);
                }
            }
        });
    }

    @Override
    public void initModel() {
        // The presenter answers through showHots or showNetError.
        new HotAreaPresenter(this).getHots(null, null);
    }

    /**
     * The continents: the top rows of area_info_copy1, or the children of the single top row when
     * the table has one root (the world).
     */
    private List<Area> loadContinents() {
        try {
            // "0" is the parent id of the top rows. If that yields a single row, say id 1, the
            // continents are the children of id 1; if it yields several rows, those are the
            // continents.
            List<Area> top = AreaDbUtils.getCountrys(this, "0");
            if (top.size() == 1) {
                top = AreaDbUtils.getCountrys(this, top.get(0).getAreaId() + "");
            }
            return top;
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    /**
     * With parentCountry null: the countries of continent areaId (-1 reloads the last continent);
     * otherwise the cities of parentCountry.
     */
    private void showAreas(Area parentCountry, int areaId) {
        // Whatever the branch, the area panel replaces the recommend panel.
        recommendPanel.setVisibility(View.GONE);
        areaPanel.setVisibility(View.VISIBLE);
        List<Area> data;
        try {
            if (parentCountry == null) {
                // -1 keeps continentId, so the title tap redisplays the countries of the continent
                // opened last; any other id becomes the new continent.
                if (areaId != -1) {
                    continentId = areaId;
                }
                data = AreaDbUtils.getCountrys(this, continentId + "");
                tvAreaTitle.setText(continentName);
            } else {
                data = AreaDbUtils.getCountryAllArea(this, parentCountry.getAreaId() + "");
                // The title reads as a back link naming the continent and the country in the
                // display language.
                tvAreaTitle.setText(getString(R.string.screens_back_to, continentName, displayName(parentCountry)));
            }
        } catch (Exception e) {
            e.printStackTrace();
            data = new ArrayList<>();
        }
        // This assignment sets the mode the tap handlers read: null means countries are listed,
        // non-null means the cities of that country.
        country = parentCountry;
        // The areas list is refilled in place and the adapter notified, because the adapter was
        // given this same list object.
        areas.clear();
        areas.addAll(data);
        ((NationAdapter) areaList.getAdapter()).notifyDataSetChanged();
        // Jumps to the first row, so a new level does not open at the previous scroll position.
        areaList.setSelection(0);
    }

    private Area findArea(int id) {
        // A linear search over the rows shown, comparing ids as ints; the first match wins.
        for (Area area : areas) {
            if (area.getAreaId() == id) {
                return area;
            }
        }
        return null;
    }

    private static String displayName(Area area) {
        // A Chinese UI shows name, and any other language shows nameEn.
        return LanguageUtils.isChinese() ? area.getName() : area.getNameEn();
    }

    private void choose(String countryName, String cityName, int level) {
        GlobalField.CURRENT_COUNTRY = countryName;
        GlobalField.CURRENT_CITY = cityName;
        GlobalField.CITY_LEVEL = level;
        // The pair is inserted only when it is not already stored, so repeated choices add no
        // duplicate rows and keep the time of the first choice.
        if (!historyUtils.queryIsExist(countryName, cityName)) {
            historyUtils.insertHistoryArea(new HistoryArea(System.currentTimeMillis(), countryName, cityName));
        }
        // No data intent is attached; result code 200 alone signals that a choice was made.
        setResult(200);
        finish();
    }

    @Override
    public void showHots(List<HotAreaNew> listBeans) {
        hots.clear();
        // A null reply is treated as empty, which hides the hot title.
        if (listBeans != null) {
            hots.addAll(listBeans);
        }
        hotTitle.setVisibility(hots.isEmpty() ? View.GONE : View.VISIBLE);
        hotAdapter.notifyDataSetChanged();
    }

    @Override
    public void showNetError(String msg) {
        // No message is shown here; only the hot title is hidden, and the grid keeps whatever hot
        // areas it already had.
        hotTitle.setVisibility(View.GONE);
    }
}
