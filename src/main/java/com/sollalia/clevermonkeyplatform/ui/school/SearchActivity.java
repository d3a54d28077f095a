/*
 * Runs a school search screen: the user types a name, picks a hot school or a past search, and the
 * screen hands the choice back to its caller through setResult and finishes. Hot schools arrive
 * from HotSearchPresenter through showHots, are copied into a local table through HotUtils, and
 * are shown in one tag layout. Past searches live in a table behind HistoryUtils and are reloaded
 * into the other tag layout by updateHistory. The schoolName field is the shared current query: a
 * TextWatcher keeps it in step with the text box, and tag clicks overwrite it. Location tips
 * arrive as JSON in a GeoResultEvent on EventBus, which is registered only between onStart and
 * onStop, and fill the recycler list.
 */
package com.sollalia.clevermonkeyplatform.ui.school;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.adpter.GeoAdapter;
import com.sollalia.clevermonkeyplatform.base.BaseActivity;
import com.sollalia.clevermonkeyplatform.base.GlobalField;
import com.sollalia.clevermonkeyplatform.base.MyApplication;
import com.sollalia.clevermonkeyplatform.bean.GeoBean;
import com.sollalia.clevermonkeyplatform.bean.HotSchool;
import com.sollalia.clevermonkeyplatform.bean.event.GeoResultEvent;
import com.sollalia.clevermonkeyplatform.dao.HistoryData;
import com.sollalia.clevermonkeyplatform.dao.HotData;
import com.sollalia.clevermonkeyplatform.db.HistoryUtils;
import com.sollalia.clevermonkeyplatform.db.HotUtils;
import com.sollalia.clevermonkeyplatform.manager.Gsons;
import com.sollalia.clevermonkeyplatform.mvp.school.hotSearch.HotSearchContract;
import com.sollalia.clevermonkeyplatform.mvp.school.hotSearch.HotSearchPresenter;
import com.example.zhouwei.library.CustomPopWindow;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.lanlador.base.utils.AllUtils;
import com.lanlador.base.utils.LanguageUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * School search page with hot searches, search history and location tips
 */

public class SearchActivity extends BaseActivity implements HotSearchContract.IHotSearchView {

    private static final String TAG = "SearchActivity";
    @Bind(R.id.pull_down)
    ImageView pullDown;
    @Bind(R.id.ll_pull_down)
    LinearLayout llPullDown;
    @Bind(R.id.et_search_content)
    EditText etSearchContent;
    @Bind(R.id.tv_type)
    TextView tvType;
    @Bind(R.id.id_flowlayout_his)
    TagFlowLayout flowlayoutHis;
    @Bind(R.id.tv_hot_search)
    TextView tvHotSearch;
    @Bind(R.id.id_flowlayout_hot)
    TagFlowLayout flowlayoutHot;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.btn_del_his)
    ImageView btnDelHis;
    @Bind(R.id.rl_history)
    RelativeLayout rlHistory;
    @Bind(R.id.ll_search)
    LinearLayout llSearch;
    @Bind(R.id.rv_locations)
    RecyclerView recyclerView;
    @Bind(R.id.ll_search_tip)
    RelativeLayout llSearchTip;
    @Bind(R.id.scrollView)
    ScrollView scrollView;
    @Bind(R.id.et_city)
    EditText etCity;
    @Bind(R.id.iv_location)
    ImageView ivLocation;

    /**
     * History table helper. initHistory creates it before its first updateHistory call, which
     * needs it.
     */
    private HistoryUtils utils;
    private TagAdapter<HistoryData> hisAdpter;
    private TagAdapter<HotData> hotAdpter;
    /**
     * Helper for the local copy of the hot list; showHots rewrites that table in full on every
     * reply.
     */
    private HotUtils hotUtils;
    private HotSearchPresenter mPresenter;

    /**
     * Backing list handed to hisAdpter. It is cleared and refilled in place and never reassigned,
     * so the adapter keeps reading the same list object.
     */
    private List<HistoryData> historys = new ArrayList<>();
    /**
     * Backing list handed to hotAdpter, refilled in place by showHots and appended to by
     * parseNoHeaderJArray.
     */
    private List<HotData> hots = new ArrayList<>();
    /**
     * Current query. It is set from the launch extra, from every text change and from tag clicks;
     * empty or null means there is nothing to search.
     */
    private String schoolName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // bind must follow setContentView, because it looks views up in the inflated layout, and
        // must come before initView, which uses those views at once.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * popWindow holds the popup most recently built by the pull-down click; its option listeners
     * read this field when tapped so they can close it.
     */
    private CustomPopWindow popWindow, popWindow1;
    private ObjectAnimator animatorRefresh;
    private GeoAdapter adpter;
    /**
     * Tip rows shared with GeoAdapter. onEven replaces the contents in place, and the tip panel is
     * shown only while the list is non-empty.
     */
    private List<GeoBean> lists = new ArrayList<>();
    private void initView() {
        // getHots is requested before initHots creates hotAdpter, so showHots depends on the
        // presenter answering after this method returns.
        mPresenter = new HotSearchPresenter(this);
        hotUtils = new HotUtils(MyApplication.getInstance());
        mPresenter.getHots();
        // A SCHOOL_NAME extra prefills the box with the cursor after the last character; a
        // 6-letter name, for example, gives selection 6. The watcher is not attached yet, so
        // schoolName already holds the value directly.
        schoolName = getIntent().getStringExtra("SCHOOL_NAME");
        if (!TextUtils.isEmpty(schoolName)) {
            etSearchContent.setText(schoolName);
            etSearchContent.setSelection(schoolName.length());
        }
        etSearchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent keyEvent) {
                Log.e("DSS", "onEditorAction: =================>" + actionId);
                // Only the keyboard's search action is handled. An empty query shows a hint and
                // returns true to consume the action; otherwise search(true) records the query and
                // closes the screen. Every other action returns false, so the editor's default
                // handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {//搜索
                    if (TextUtils.isEmpty(schoolName)) {
                        showToast(getString(R.string.please_enter_school_or_org_name));
                        return true;
                    }
                    search(true);
                }
                return false;
            }
        });
        etSearchContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps schoolName equal to the box after every edit, including programmatic
                // setText calls such as the clears in the search-type popup, so an emptied box
                // makes the next search show the hint.
                schoolName = s.toString();
            }
        });
        initHots();
        initHistory();
        initTipRecyclerView();
    }

    private void initTipRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        // The adapter shares lists, so onEven only needs notifyDataSetChanged. The adapter
        // receives the schoolName value current at this point, and picking a tip fills the city
        // box with the cursor at its end.
        adpter = new GeoAdapter(mActivity, lists, schoolName, new GeoAdapter.GeoCallback() {
            @Override
            public void toSearch(String city) {
                etCity.setText(city);
                etCity.setSelection(city.length());
            }
        });
        recyclerView.setAdapter(adpter);
    }

    private void initHots() {
        // Each tag inflates R.layout.tv and shows the Chinese name when LanguageUtils reports
        // Chinese, else the English one.
        hotAdpter = new TagAdapter<HotData>(hots) {
            @Override
            public View getView(FlowLayout parent, int position, HotData s) {
                RelativeLayout relativeLayout = (RelativeLayout) LayoutInflater.from(SearchActivity.this).inflate(R.layout.tv, flowlayoutHot, false);
                TextView textView = (TextView) relativeLayout.findViewById(R.id.tv);
                textView.setText(LanguageUtils.isChinese() ? s.getName_ch() : s.getName_en());
                return relativeLayout;
            }
        };
        flowlayoutHot.setAdapter(hotAdpter);
        // Tapping a hot school skips history and returns at once with result code 201. The intent
        // carries the displayed name under result plus the school's lat and lon, and the name
        // follows the same language rule as the tag text. Returning true marks the click as
        // handled.
        flowlayoutHot.setOnTagClickListener((view, position, parent) -> {
            schoolName = LanguageUtils.isChinese() ? hots.get(position).getName_ch() : hots.get(position).getName_en();
            etSearchContent.setText(schoolName);
            Intent intent = new Intent();
            intent.putExtra("result", schoolName);
            intent.putExtra("lat", hots.get(position).getLat());
            intent.putExtra("lon", hots.get(position).getLon());
            setResult(201, intent);
            finish();
            return true;
        });
    }

    private void initHistory() {
        utils = new HistoryUtils(MyApplication.getInstance());

        // Same tag layout as the hot list, but showing the stored school name with no language
        // choice.
        hisAdpter = new TagAdapter<HistoryData>(historys) {
            @Override
            public View getView(FlowLayout parent, int position, HistoryData s) {
                RelativeLayout relativeLayout = (RelativeLayout) LayoutInflater.from(SearchActivity.this).inflate(R.layout.tv, flowlayoutHis, false);
                TextView textView = (TextView) relativeLayout.findViewById(R.id.tv);
                textView.setText(s.getSchoolName());
                return relativeLayout;
            }
        };

        flowlayoutHis.setAdapter(hisAdpter);
        // A history tap reuses the stored name and calls search(false), so the existing row is not
        // checked or inserted again.
        flowlayoutHis.setOnTagClickListener((view, position, parent) -> {
            schoolName = historys.get(position).getSchoolName();
            etSearchContent.setText(schoolName);
            search(false);
            return true;
        });

        // Loads stored searches once, so the history section's visibility is right before any user
        // action.
        updateHistory();
    }

    private void updateHistory() {
        // Rebuilds historys from the table on every call instead of patching it, so it reflects
        // any insert or delete. With no rows, for example after a clear-all, the whole history
        // block is hidden.
        historys.clear();
        List<HistoryData> list = utils.queryAllHistoryData();
        historys.addAll(list);
        if (historys.size() == 0) {
            rlHistory.setVisibility(View.GONE);
        } else {
            rlHistory.setVisibility(View.VISIBLE);
        }
        hisAdpter.notifyDataChanged();
    }

    /**
     * One handler serves the six ids wired by the view binder. The switch on view id picks the
     * action, and any other id falls through and does nothing.
     */
    @OnClick({R.id.iv_back_search, R.id.ll_pull_down, R.id.tv_cancel, R.id.btn_del_his, R.id.iv_back, R.id.iv_location})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_del_his:
                // deleteAll reports success as a boolean. Only on success is the display reloaded;
                // otherwise the old tags stay and a toast reports the failure.
                if (utils.deleteAll()) {
                    updateHistory();
                } else {
                    showToast(getString(R.string.failed_clear_history));
                }
                break;
            case R.id.iv_back_search:
                // Same empty-query guard as the keyboard search action.
                if (TextUtils.isEmpty(schoolName)) {
                    showToast(getString(R.string.please_enter_school_or_org_name));
                    return;
                }
                search(true);
                break;
            case R.id.ll_pull_down:
                // The popup content is inflated fresh on every open. The option matching
                // GlobalField.searchType is shown in the accent color, and tvType is relabeled to
                // match that mode.
                View contentView = LayoutInflater.from(this).inflate(R.layout.pop_choose_search_type, null);
                TextView tv1 = (TextView) contentView.findViewById(R.id.tv_by_location);
                TextView tv2 = (TextView) contentView.findViewById(R.id.tv_by_school);
                if (GlobalField.searchType == GlobalField.SEARCH_BY_LOCATION) {
                    tv1.setTextColor(ContextCompat.getColor(mActivity, R.color.colorAccent));
                    tv2.setTextColor(ContextCompat.getColor(mActivity, R.color.color_black_t));
                    tvType.setText(R.string.by_location);
                } else {
                    tv1.setTextColor(ContextCompat.getColor(mActivity, R.color.color_black_t));
                    tv2.setTextColor(ContextCompat.getColor(mActivity, R.color.colorAccent));
                    tvType.setText(R.string.by_school);
                }


                tv1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Choosing location mode clears the query box, and through the watcher
                        // clears schoolName as well. It then sets the global mode, updates the
                        // colors and label, and closes the popup.
                        etSearchContent.setText("");
                        GlobalField.searchType = GlobalField.SEARCH_BY_LOCATION;
                        tv1.setTextColor(ContextCompat.getColor(mActivity, R.color.colorAccent));
                        tv2.setTextColor(ContextCompat.getColor(mActivity, R.color.color_black_t));
                        tvType.setText(R.string.by_location);
                        popWindow.dissmiss();
                    }
                });

                tv2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Choosing name mode also empties the tip list and hides the tip panel
                        // before it switches the global mode.
                        etSearchContent.setText("");
                        lists.clear();
                        llSearchTip.setVisibility(View.GONE);
                        GlobalField.searchType = GlobalField.SEARCH_BY_NAME;
                        tv1.setTextColor(ContextCompat.getColor(mActivity, R.color.color_black_t));
                        tv2.setTextColor(ContextCompat.getColor(mActivity, R.color.colorAccent));
                        tvType.setText(R.string.by_school);
                        popWindow.dissmiss();
                    }
                });

                // Built after the option listeners, which read popWindow only when they are
                // tapped. Outside touches dismiss the popup, and every dismissal rotates the arrow
                // back.
                popWindow = new CustomPopWindow.PopupWindowBuilder(this)
                        .setView(contentView)
                        .setFocusable(true)
                        .setOutsideTouchable(true)
                        .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                startAnimate(true);
                            }
                        })
                        .create();

                // Shows the popup at a vertical offset of 10 below the pull-down row while the
                // arrow turns from 0 to 180 degrees.
                popWindow.showAsDropDown(llPullDown, 0, 10);
                startAnimate(false);

                break;
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.iv_location:
                // Attaches a three-cycle shake to the location icon; no search starts here.
                ivLocation.setAnimation(shakeAnimation(3));

                break;
            case R.id.iv_back:
                // Hides the soft keyboard first, then closes the screen without setting a result.
                AllUtils.hideKeyBoard(mActivity);
                finish();
                break;
        }
    }

    /**
     * 1.抖动的动画效果 2.创建移动动画对象 3.计数器：抖动的次数 4.执行的时间
     */
    public Animation shakeAnimation(int counts) {
        // TranslateAnimation runs from (0,0) toward (5,5). CycleInterpolator maps time t to
        // sin(2π·counts·t), so the icon swings between -5 and +5 on both axes. With counts 3 and
        // 1000 ms, each full swing takes about 333 ms, and the icon ends back at its start.
        Animation translateAnimation = new TranslateAnimation(0, 5, 0, 5);
        translateAnimation.setInterpolator(new CycleInterpolator(counts));
        translateAnimation.setDuration(1000);
        return translateAnimation;
    }

    /**
     * Shared end point for typed and history searches. It may record the query, refreshes the
     * history, returns result code 200 with an empty result extra and the query under SCHOOL_NAME,
     * and finishes.
     */
    private void search(boolean needUpdateHistory) {
        AllUtils.hideKeyBoard(mActivity);
        if (needUpdateHistory) {
            HistoryData data = new HistoryData();
            data.setSchoolName(schoolName);
            data.setLocationName("");
            data.setTimeStamp(System.currentTimeMillis());
            // The existence check uses an empty location name plus the school name, matching the
            // record built above, so repeating a query adds no second row.
            if (!utils.queryIsExist("", schoolName)) {
                utils.insertHistoryData(data);
            }
        }

        updateHistory();
        Intent intent = new Intent();
        intent.putExtra("result", "");
        intent.putExtra("SCHOOL_NAME", schoolName);
        setResult(200, intent);
        finish();
    }

    private void startAnimate(boolean reverse) {
        // Builds a new animator on every call. false turns the arrow from 0 to 180 degrees when
        // the popup opens, and true turns it back when the popup closes; both take 300 ms and
        // speed up as they go.
        if (!reverse) {
            animatorRefresh = ObjectAnimator.ofFloat(pullDown, "rotation", 0f, 180); //把值从0旋转到180
        } else {
            animatorRefresh = ObjectAnimator.ofFloat(pullDown, "rotation", 180, 0f); //把值从180旋转到0

        }
        animatorRefresh.setRepeatCount(0); //设置循环次数
        animatorRefresh.setDuration(300);
        animatorRefresh.setInterpolator(new AccelerateInterpolator());
        animatorRefresh.start();
    }

    @Override
    public void showHots(List<HotSchool> s) {
        // The table is wiped first so it holds exactly this reply. Null entries in s are skipped,
        // and an empty reply leaves both the table and the tags empty.
        hotUtils.deleteAll();

        for (int i = 0; i < s.size(); i++) {
            HotData data = new HotData();
            if (s.get(i) != null) {
                data.setIdSchool(s.get(i).getIdSchool());
                data.setName_ch(s.get(i).getName_ch());
                data.setName_en(s.get(i).getName_en());
                data.setLat(s.get(i).getLat());
                data.setLon(s.get(i).getLon());
                hotUtils.insertHotData(data);
            }
        }

        // hots is refilled from the table rather than from s, so the tags show exactly what was
        // stored.
        List<HotData> list = hotUtils.queryAllHotData();
        hots.clear();
        hots.addAll(list);
        hotAdpter.notifyDataChanged();
    }

    @Override
    public void showNetError(String errorInfo) {
        showToast(errorInfo);
    }

    @Override
    public void onStart() {
        // Registering here and unregistering in onStop limits event delivery to the time the
        // screen is visible. The pairing also avoids a second register on restart, which EventBus
        // rejects.
        EventBus.getDefault().register(this);
        super.onStart();
    }

    @Override
    public void onStop() {
        Log.e(TAG, "onDestroy: ===============>onDestroy");
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * Runs on the main thread because it updates views. The message is JSON for a list of GeoBean,
     * parsed with the shared Gson instance.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEven(GeoResultEvent result) {
        String r = result.message;
        Log.e("WWEEBB", "onEven: ==================GeoResultEvent=========>" + r);
        Type type = new TypeToken<List<GeoBean>>() {
        }.getType();
        List<GeoBean> geoBeans = Gsons.getInstance().fromJson(r, type);

        Log.e("WWEEBB", "onEven:==================GeoResultEvent=======" + " " + geoBeans);
        // Results are dropped while the query is empty, so tips do not appear for a cleared box.
        if (TextUtils.isEmpty(schoolName)) {
            return;
        }
        // The contents are replaced in place because the adapter holds this list, and the panel
        // shows only when at least one tip came back.
        lists.clear();
        lists.addAll(geoBeans);
        adpter.notifyDataSetChanged();
        if (lists.size() == 0) {
            llSearchTip.setVisibility(View.GONE);
        } else {
            llSearchTip.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Parses the fixed JSON array below into HotData, one element at a time, and appends each to
     * hots. No notify follows, so the tag layout picks the new entries up only on a later refresh.
     */
    private void parseNoHeaderJArray() {
        String JsonArray = "[{\n" +
                "\t\t\"courseType\": \"\",\n" +
                "\t\t\"code\": \"CN\",\n" +
                "\t\t\"contactInfo\": \"028-87577281\",\n" +
                "\t\t\"ageMax\": 18,\n" +
                "\t\t\"schoolType\": \"3\",\n" +
                "\t\t\"lon\": 104.048109,\n" +
                "\t\t\"orgId\": 0,\n" +
                "\t\t\"score\": 1,\n" +
                "\t\t\"schoolStage\": \"3,2\",\n" +
                "\t\t\"isImportant\": false,\n" +
                "\t\t\"cityEn\": \"London\",\n" +
                "\t\t\"cityCn\": \"伦敦\",\n" +
                "\t\t\"lat\": 30.68385,\n" +
                "\t\t\"nationCode\": null,\n" +
                "\t\t\"website\": \"http://www.cefls.cn/\",\n" +
                "\t\t\"address\": \"成都市温江区花都大道东段489号 成都市实验外国语学校\",\n" +
                "\t\t\"schoolProperties\": \"2\",\n" +
                "\t\t\"ageMin\": 12,\n" +
                "\t\t\"name_ch\": \"德威学院\",\n" +
                "\t\t\"inro_en\": null,\n" +
                "\t\t\"schoolImg\": \"\",\n" +
                "\t\t\"board\": \"2\",\n" +
                "\t\t\"idSchool\": 1954,\n" +
                "\t\t\"status\": 4,\n" +
                "\t\t\"name_en\": \"Dulwich College\",\n" +
                "\t\t\"inro_ch\": null\n" +
                "\t}, {\n" +
                "\t\t\"courseType\": \"\",\n" +
                "\t\t\"code\": \"CN\",\n" +
                "\t\t\"contactInfo\": \"028-84594201\",\n" +
                "\t\t\"ageMax\": 18,\n" +
                "\t\t\"schoolType\": \"3\",\n" +
                "\t\t\"lon\": 104.041564,\n" +
                "\t\t\"orgId\": 0,\n" +
                "\t\t\"score\": 2,\n" +
                "\t\t\"schoolStage\": \"2,3\",\n" +
                "\t\t\"isImportant\": false,\n" +
                "\t\t\"cityEn\": \"London\",\n" +
                "\t\t\"cityCn\": \"伦敦\",\n" +
                "\t\t\"lat\": 30.559464,\n" +
                "\t\t\"nationCode\": null,\n" +
                "\t\t\"website\": \"www.cdqz.net\",\n" +
                "\t\t\"address\": \"高新区富华北路1号 成都七中国际部\",\n" +
                "\t\t\"schoolProperties\": \"1\",\n" +
                "\t\t\"ageMin\": 12,\n" +
                "\t\t\"name_ch\": \"威斯敏斯特中学\",\n" +
                "\t\t\"inro_en\": null,\n" +
                "\t\t\"schoolImg\": \"\",\n" +
                "\t\t\"board\": \"2\",\n" +
                "\t\t\"idSchool\": 2136,\n" +
                "\t\t\"status\": 4,\n" +
                "\t\t\"name_en\": \"Westminister School\",\n" +
                "\t\t\"inro_ch\": null\n" +
                "\t},{\n" +
                "\t\t\"courseType\": \"\",\n" +
                "\t\t\"code\": \"CN\",\n" +
                "\t\t\"contactInfo\": \"028-87577281\",\n" +
                "\t\t\"ageMax\": 18,\n" +
                "\t\t\"schoolType\": \"3\",\n" +
                "\t\t\"lon\": 104.048109,\n" +
                "\t\t\"orgId\": 0,\n" +
                "\t\t\"score\": 3,\n" +
                "\t\t\"schoolStage\": \"3,2\",\n" +
                "\t\t\"isImportant\": false,\n" +
                "\t\t\"cityEn\": \"Nanjing\",\n" +
                "\t\t\"cityCn\": \"南京\",\n" +
                "\t\t\"lat\": 30.68385,\n" +
                "\t\t\"nationCode\": null,\n" +
                "\t\t\"website\": \"http://www.cefls.cn/\",\n" +
                "\t\t\"address\": \"成都市温江区花都大道东段489号 成都市实验外国语学校\",\n" +
                "\t\t\"schoolProperties\": \"2\",\n" +
                "\t\t\"ageMin\": 12,\n" +
                "\t\t\"name_ch\": \"南京外国语学校\",\n" +
                "\t\t\"inro_en\": \"Nanjing Foreign Language School\",\n" +
                "\t\t\"schoolImg\": \"\",\n" +
                "\t\t\"board\": \"2\",\n" +
                "\t\t\"idSchool\": 1954,\n" +
                "\t\t\"status\": 4,\n" +
                "\t\t\"name_en\": \"Nanjing Foreign Language School\",\n" +
                "\t\t\"inro_ch\": null\n" +
                "\t}, {\n" +
                "\t\t\"courseType\": \"\",\n" +
                "\t\t\"code\": \"CN\",\n" +
                "\t\t\"contactInfo\": \"028-84594201\",\n" +
                "\t\t\"ageMax\": 18,\n" +
                "\t\t\"schoolType\": \"3\",\n" +
                "\t\t\"lon\": 104.041564,\n" +
                "\t\t\"orgId\": 0,\n" +
                "\t\t\"score\": 4,\n" +
                "\t\t\"schoolStage\": \"2,3\",\n" +
                "\t\t\"isImportant\": false,\n" +
                "\t\t\"cityEn\": \"Chengdu\",\n" +
                "\t\t\"cityCn\": \"成都\",\n" +
                "\t\t\"lat\": 30.559464,\n" +
                "\t\t\"nationCode\": null,\n" +
                "\t\t\"website\": \"http://www.cdqz.net\",\n" +
                "\t\t\"address\": \"高新区富华北路1号 成都七中国际部\",\n" +
                "\t\t\"schoolProperties\": \"1\",\n" +
                "\t\t\"ageMin\": 12,\n" +
                "\t\t\"name_ch\": \"成都七中\",\n" +
                "\t\t\"inro_en\": null,\n" +
                "\t\t\"schoolImg\": \"\",\n" +
                "\t\t\"board\": \"2\",\n" +
                "\t\t\"idSchool\": 2136,\n" +
                "\t\t\"status\": 4,\n" +
                "\t\t\"name_en\": \"Chengdu No.7 High School\",\n" +
                "\t\t\"inro_ch\": null\n" +
                "\t},{\n" +
                "\t\t\"courseType\": \"\",\n" +
                "\t\t\"code\": \"CN\",\n" +
                "\t\t\"contactInfo\": \"028-87577281\",\n" +
                "\t\t\"ageMax\": 18,\n" +
                "\t\t\"schoolType\": \"3\",\n" +
                "\t\t\"lon\": 104.048109,\n" +
                "\t\t\"orgId\": 0,\n" +
                "\t\t\"score\": 5,\n" +
                "\t\t\"schoolStage\": \"3,2\",\n" +
                "\t\t\"isImportant\": false,\n" +
                "\t\t\"cityEn\": \"Beijing\",\n" +
                "\t\t\"cityCn\": \"北京\",\n" +
                "\t\t\"lat\": 30.68385,\n" +
                "\t\t\"nationCode\": null,\n" +
                "\t\t\"website\": \"http://www.cefls.cn/\",\n" +
                "\t\t\"address\": \"成都市温江区花都大道东段489号 成都市实验外国语学校\",\n" +
                "\t\t\"schoolProperties\": \"2\",\n" +
                "\t\t\"ageMin\": 12,\n" +
                "\t\t\"name_ch\": \"中国人民大学附属中学\",\n" +
                "\t\t\"inro_en\": null,\n" +
                "\t\t\"schoolImg\": \"\",\n" +
                "\t\t\"board\": \"2\",\n" +
                "\t\t\"idSchool\": 1954,\n" +
                "\t\t\"status\": 4,\n" +
                "\t\t\"name_en\": \"The High School Affiliated to Renmin University of China\",\n" +
                "\t\t\"inro_ch\": null\n" +
                "\t}, {\n" +
                "\t\t\"courseType\": \"\",\n" +
                "\t\t\"code\": \"CN\",\n" +
                "\t\t\"contactInfo\": \"028-84594201\",\n" +
                "\t\t\"ageMax\": 18,\n" +
                "\t\t\"schoolType\": \"3\",\n" +
                "\t\t\"lon\": 104.041564,\n" +
                "\t\t\"orgId\": 0,\n" +
                "\t\t\"score\": 6,\n" +
                "\t\t\"schoolStage\": \"2,3\",\n" +
                "\t\t\"isImportant\": false,\n" +
                "\t\t\"cityEn\": \"Beijing\",\n" +
                "\t\t\"cityCn\": \"北京\",\n" +
                "\t\t\"lat\": 30.559464,\n" +
                "\t\t\"nationCode\": null,\n" +
                "\t\t\"website\": \"http://www.cdqz.net\",\n" +
                "\t\t\"address\": \"高新区富华北路1号 成都七中国际部\",\n" +
                "\t\t\"schoolProperties\": \"1\",\n" +
                "\t\t\"ageMin\": 12,\n" +
                "\t\t\"name_ch\": \"清华大学附属中学\",\n" +
                "\t\t\"inro_en\": null,\n" +
                "\t\t\"schoolImg\": \"\",\n" +
                "\t\t\"board\": \"2\",\n" +
                "\t\t\"idSchool\": 2136,\n" +
                "\t\t\"status\": 4,\n" +
                "\t\t\"name_en\": \"Tsinghua University High School\",\n" +
                "\t\t\"inro_ch\": null\n" +
                "\t},{\n" +
                "\t\t\"courseType\": \"\",\n" +
                "\t\t\"code\": \"CN\",\n" +
                "\t\t\"contactInfo\": \"028-87577281\",\n" +
                "\t\t\"ageMax\": 18,\n" +
                "\t\t\"schoolType\": \"3\",\n" +
                "\t\t\"lon\": 104.048109,\n" +
                "\t\t\"orgId\": 0,\n" +
                "\t\t\"score\": 7,\n" +
                "\t\t\"schoolStage\": \"3,2\",\n" +
                "\t\t\"isImportant\": false,\n" +
                "\t\t\"cityEn\": \"Shenzhen\",\n" +
                "\t\t\"cityCn\": \"深圳\",\n" +
                "\t\t\"lat\": 30.68385,\n" +
                "\t\t\"nationCode\": null,\n" +
                "\t\t\"website\": \"http://www.cefls.cn/\",\n" +
                "\t\t\"address\": \"成都市温江区花都大道东段489号 成都市实验外国语学校\",\n" +
                "\t\t\"schoolProperties\": \"2\",\n" +
                "\t\t\"ageMin\": 12,\n" +
                "\t\t\"name_ch\": \"深圳国际交流学院\",\n" +
                "\t\t\"inro_en\": null,\n" +
                "\t\t\"schoolImg\": \"\",\n" +
                "\t\t\"board\": \"2\",\n" +
                "\t\t\"idSchool\": 1954,\n" +
                "\t\t\"status\": 4,\n" +
                "\t\t\"name_en\": \"Shenzhen College Of International Education\",\n" +
                "\t\t\"inro_ch\": null\n" +
                "\t}, {\n" +
                "\t\t\"courseType\": \"\",\n" +
                "\t\t\"code\": \"CN\",\n" +
                "\t\t\"contactInfo\": \"028-84594201\",\n" +
                "\t\t\"ageMax\": 18,\n" +
                "\t\t\"schoolType\": \"3\",\n" +
                "\t\t\"lon\": 104.041564,\n" +
                "\t\t\"orgId\": 0,\n" +
                "\t\t\"score\": 8,\n" +
                "\t\t\"schoolStage\": \"2,3\",\n" +
                "\t\t\"isImportant\": false,\n" +
                "\t\t\"cityEn\": \"Shanghai\",\n" +
                "\t\t\"cityCn\": \"上海\",\n" +
                "\t\t\"lat\": 30.559464,\n" +
                "\t\t\"nationCode\": null,\n" +
                "\t\t\"website\": \"http://www.cdqz.net\",\n" +
                "\t\t\"address\": \"高新区富华北路1号 成都七中国际部\",\n" +
                "\t\t\"schoolProperties\": \"1\",\n" +
                "\t\t\"ageMin\": 12,\n" +
                "\t\t\"name_ch\": \"上海市民办平和学校\",\n" +
                "\t\t\"inro_en\": null,\n" +
                "\t\t\"schoolImg\": \"\",\n" +
                "\t\t\"board\": \"2\",\n" +
                "\t\t\"idSchool\": 2136,\n" +
                "\t\t\"status\": 4,\n" +
                "\t\t\"name_en\": \"Shanghai Pinghe Bilingual School\",\n" +
                "\t\t\"inro_ch\": null\n" +
                "\t}]\n";
        // JsonParser reads the whole literal as one array, and each element is then mapped to a
        // HotData by the shared Gson instance.
        JsonArray jsonArray = new JsonParser().parse(JsonArray).getAsJsonArray();
        for (JsonElement e : jsonArray) {
            HotData bean = Gsons.getInstance().fromJson(e, HotData.class);
            hots.add(bean);
        }
    }
}
