/*
 * Shows a searchable, letter-indexed list of one country's areas and records the area the user
 * picks as the current city. onCreate binds the views and then calls initView. initView reads the
 * country extras, asks the presenter for hot areas, loads and sorts the areas from the local
 * database, and wires up the side index bar, the list and the search box. Typing copies matching
 * entries of SourceDateList into filterDateList and shows them. Tapping a row writes GlobalField
 * and finishes with result code -100.
 */
package com.sollalia.clevermonkeyplatform.ui.school;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.adpter.HotAreaAdapter;
import com.sollalia.clevermonkeyplatform.adpter.SortAdapter;
import com.sollalia.clevermonkeyplatform.base.BaseActivity;
import com.sollalia.clevermonkeyplatform.base.GlobalField;
import com.sollalia.clevermonkeyplatform.base.MyApplication;
import com.sollalia.clevermonkeyplatform.bean.HotArea;
import com.sollalia.clevermonkeyplatform.bean.HotAreaNew;
import com.sollalia.clevermonkeyplatform.dao.HistoryCity;
import com.sollalia.clevermonkeyplatform.db.CityHistoryUtils;
import com.sollalia.clevermonkeyplatform.mvp.school.hotArea.HotAreaContract;
import com.sollalia.clevermonkeyplatform.mvp.school.hotArea.HotAreaPresenter;
import com.sollalia.clevermonkeyplatform.utils.city.Area;
import com.sollalia.clevermonkeyplatform.utils.city.AreaDbUtils;
import com.sollalia.clevermonkeyplatform.utils.city.CharacterParser;
import com.sollalia.clevermonkeyplatform.utils.city.PinyinComparator;
import com.sollalia.clevermonkeyplatform.widget.ClearEditText;
import com.sollalia.clevermonkeyplatform.widget.GridViewForScrollView;
import com.sollalia.clevermonkeyplatform.widget.SideBar;
import com.lanlador.base.utils.LanguageUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@Deprecated
public class ChooseCityActivity extends BaseActivity implements HotAreaContract.IHotAreaView {

    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.et_search_content)
    ClearEditText etSearchContent;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.country_lvcountry)
    ListView sortListView;
    @Bind(R.id.dialog)
    TextView dialog;
    @Bind(R.id.sidrbar)
    SideBar sideBar;
    private SortAdapter adapter;
    /**
     * Full sorted area list for the country; the adapter is built on this same list object.
     */
    private List<Area> SourceDateList = new ArrayList<>();
    private String country;
    private View headerView;
    private CityHistoryUtils utils;
    private CharacterParser characterParser;
    private PinyinComparator pinyinComparator;
    GridViewForScrollView gridHot;
    TextView tvHot;
    private HotAreaPresenter mPresenter;
    private HotAreaAdapter hotAdapter;
    private List<HotArea> hots = new ArrayList<>();
    /**
     * Rows currently shown after a search; while it is empty, clicks are resolved against
     * SourceDateList instead.
     */
    List<Area> filterDateList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_city);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        country = getIntent().getStringExtra("Country");
        String countryId = getIntent().getStringExtra("CountryId");
        String stateId = getIntent().getStringExtra("stateId");
        mPresenter = new HotAreaPresenter(this);
        // The hot-area request is sent before the local areas are loaded; its answer arrives
        // through showHots or showNetError.
        mPresenter.getHots(stateId, countryId);
        utils = new CityHistoryUtils(MyApplication.getInstance());
        // Any failure while loading the areas is only printed, so the list then opens empty.
        try {
            List<Area> data = AreaDbUtils.getCountryAllArea(this, countryId);
            SourceDateList.addAll(filledData(data));
        } catch (Exception e) {
            e.printStackTrace();
        }

        characterParser = CharacterParser.getInstance();
        pinyinComparator = new PinyinComparator();

        // The listener reads adapter only when a letter is touched, so it can be registered before
        // adapter is assigned further down.
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // A label longer than one character jumps to the top of the list.
                if (s.length() > 1) {
                    sortListView.setSelection(0);
                } else {
                    // -1 means no area starts with that letter, and the list does not move.
                    // Otherwise one row before the section start is selected, clamped at 0: a
                    // section at adapter row 5 selects row 4, and one at row 0 selects row 0.
                    int position = adapter.getPositionForSection(s.charAt(0));
                    if (position != -1) {
                        int pos = position - 1;
                        if (pos < 0) {
                            pos = 0;
                        }
                        sortListView.setSelection(pos);
                    }
                }
            }
        });

        // The header holds the hot-area grid; it scrolls with the list and shifts every row index,
        // which the click handler corrects.
        headerView = getLayoutInflater().inflate(R.layout.header_search_city, null);
        sortListView.addHeaderView(headerView);
        gridHot = headerView.findViewById(R.id.grid_hot);
        gridHot.setAdapter(hotAdapter);
        sortListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row index is shifted past the header rows, and a tap on the header is ignored.
                position -= sortListView.getHeaderViewsCount();
                if (position < 0) {
                    return;
                }
                String cityName = "";
                int cityLevel = 0;
                // Level must be a numeric string, or parseInt throws here.
                if (filterDateList.size() != 0) {
                    cityName = filterDateList.get(position).getName();
                    cityLevel = Integer.parseInt(filterDateList.get(position).getLevel());
                } else {
                    cityName = SourceDateList.get(position).getName();
                    cityLevel = Integer.parseInt(SourceDateList.get(position).getLevel());
                }
                GlobalField.CURRENT_CITY = cityName;
                // Only levels 4 and 5 are kept: level "4" stores 4, while level "3" stores 0.
                if (cityLevel == 4 || cityLevel == 5) {
                    GlobalField.CITY_LEVEL = cityLevel;
                } else {
                    GlobalField.CITY_LEVEL = 0;
                }
                HistoryCity city = new HistoryCity();
                city.setCity(cityName);
                city.setTimeStamp(System.currentTimeMillis());
                // The caller receives -100 as the result code in onActivityResult.
                setResult(-100);
                mActivity.finish();


            }
        });

        // The list is sorted before the adapter is created, so the first display is already in
        // order.
        Collections.sort(SourceDateList, pinyinComparator);
        adapter = new SortAdapter(this, SourceDateList);
        sortListView.setAdapter(adapter);
        etSearchContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                filterData(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        sideBar.setTextView(dialog);
    }

    /**
     * Builds a new Area for each input entry by copying its name, English name, pinyin, id and
     * level. Every entry must have sort letters, or toUpperCase throws; "b" becomes "B".
     */
    private List<Area> filledData(List<Area> data) {
        List<Area> mSortList = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            Area sortModel = new Area();
            sortModel.setName(data.get(i).getName());
            sortModel.setNameEn(data.get(i).getNameEn());
            sortModel.setNamePinyin(data.get(i).getNamePinyin());
            sortModel.setAreaId(data.get(i).getAreaId());
            sortModel.setLevel(data.get(i).getLevel());
            //对数据进行处理
            sortModel.setSortLetters(data.get(i).getSortLetters().toUpperCase());
            mSortList.add(sortModel);
        }
        return mSortList;
    }

    /**
     * 根据输入框中的值来过滤数据并更新ListView
     */
    private void filterData(String filterStr) {

        // An empty query restores every area, so clearing the box shows the full list again.
        if (TextUtils.isEmpty(filterStr)) {
            filterDateList.clear();
            filterDateList.addAll(SourceDateList);

        } else {
            filterDateList.clear();
            for (Area sortModel : SourceDateList) {
                String name = "";
                // The name matched against depends on the app language: the Chinese name or the
                // English name.
                if (LanguageUtils.isChinese()) {
                    name = sortModel.getName();
                } else {
                    name = sortModel.getNameEn();
                }
                // An area matches if the query appears anywhere in the name, or if the name's
                // pinyin spelling starts with it. Both tests are case-sensitive.
                if (name.indexOf(filterStr.toString()) != -1 || characterParser.getSelling(name).startsWith(filterStr.toString())) {
                    filterDateList.add(sortModel);
                }
            }
        }
        // Results are sorted again before the adapter shows them, keeping the letter sections in
        // order.
        Collections.sort(filterDateList, pinyinComparator);
        adapter.updateListView(filterDateList);

    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        // Only the back button is bound to this handler, and it closes the screen without setting
        // a result.
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        }
    }

    @Override
    public void showNetError(String msg) {
        // Hides the hot-area header when the request fails; the header is null only if initView
        // has not reached its inflation yet.
        if (headerView != null) {
            headerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showHots(List<HotAreaNew> hots) {

    }
}
