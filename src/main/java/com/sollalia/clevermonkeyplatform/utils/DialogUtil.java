/*
 * Builds and shows a full-height filter dialog anchored to the right edge, whose controls read and
 * write static fields of GlobalField directly instead of keeping a local copy. Category sections
 * are TagFlowLayouts bound by reference to shared lists of selected dictionary values, so every
 * tag click edits GlobalField at once. Range sections pair a minimum and a maximum EditText with
 * preset bracket tags: a tag click fills the fields, and TextWatchers copy each field's text into
 * GlobalField as an Integer, or null when empty. Saving goes through close(), which validates the
 * ranges and then either dismisses and asks the callback to reload or hands it an error message.
 */
package com.sollalia.clevermonkeyplatform.utils;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.adpter.FilterAdapter;
import com.sollalia.clevermonkeyplatform.base.GlobalField;
import com.sollalia.clevermonkeyplatform.bean.CourseFilter;
import com.sollalia.clevermonkeyplatform.helper.AreaHelper;
import com.sollalia.clevermonkeyplatform.utils.city.Area;
import com.lanlador.base.utils.LanguageUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zhy.view.flowlayout.TagView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

// 右侧选择条件弹出层
public class DialogUtil {
    /**
     * Set to null on every dismiss path, so close() does nothing after the close icon has already
     * dismissed the dialog.
     */
    private Dialog dialog;
    private View inflate;
    public List<Integer> temp_age = new ArrayList<>();
    public List<Integer> temp_type = new ArrayList<>();
    public List<Integer> temp_properties = new ArrayList<>();
    public List<Integer> temp_board = new ArrayList<>();
    private FilterAdapter adapter1;
    private FilterAdapter adapter2;
    private FilterAdapter adapter3;
    private FilterAdapter adapter4;
    /**
     * Receives reloadData after a successful save and showErrorTip after a failed one. It is
     * replaced on every showRightDialog call.
     */
    private  FilterCallBack callBack;
    /**
     * Chooses which fee bracket list is shown. Only the country checks in showRightDialog change
     * it, so when no country matches, it keeps its earlier value, which starts as true.
     */
    private boolean isChina = true;

    /**
     * Section values are restored from GlobalField before their watchers are attached, so the
     * restore itself does not fire them. The country checks must run before the fee section,
     * because they set isChina, which picks the fee brackets.
     */
    public void showRightDialog(final Context context, FilterCallBack mCallBack) {
        callBack = mCallBack;
        // addAll appends to whatever an earlier call on the same instance left in these lists.
        temp_age.addAll(GlobalField.filter_age);
        temp_type.addAll(GlobalField.filter_type);
        temp_properties.addAll(GlobalField.filter_properties);
        temp_board.addAll(GlobalField.filter_board);
        inflate = LayoutInflater.from(context).inflate(R.layout.dialog_right_filter, null);
        dialog = new Dialog(context, R.style.DialogRight);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(inflate);
        ImageView viewById = dialog.findViewById(R.id.iv_close);
        // Dismisses without validating and without reloadData. Values the watchers and tag clicks
        // already wrote into GlobalField stay there.
        viewById.setOnClickListener(view -> {
            if (dialog != null) {
                dialog.dismiss();
                dialog = null;
            }
        });
        // Saving is the only path that validates and triggers reloadData.
        dialog.findViewById(R.id.btn_save).setOnClickListener(view -> {
            close();
        });
        // Each category is reset by clearing its shared list and rebuilding the adapter, so its
        // position-0 tag is shown selected again. Setting a field to "" also fires its watcher,
        // which writes null. Reset does not reload or dismiss.
        dialog.findViewById(R.id.btn_reset).setOnClickListener(view -> {
            TagFlowLayout stageFlow = dialog.findViewById(R.id.flow_stage);
            GlobalField.filter_age.clear();
            initFlowLayout(context, stageFlow, GlobalField.all_stage, GlobalField.filter_age);

            TagFlowLayout coedFlow = dialog.findViewById(R.id.flow_coed);
            GlobalField.filter_type.clear();
            initFlowLayout(context, coedFlow, GlobalField.all_type, GlobalField.filter_type);

            TagFlowLayout typeFlow = dialog.findViewById(R.id.flow_type);
            GlobalField.filter_properties.clear();
            initFlowLayout(context, typeFlow, GlobalField.all_properties, GlobalField.filter_properties);
            TagFlowLayout boardingFlow = dialog.findViewById(R.id.flow_boarding);
            GlobalField.filter_board.clear();
            initFlowLayout(context, boardingFlow, GlobalField.all_board, GlobalField.filter_board);
            TagFlowLayout religiousFlow = dialog.findViewById(R.id.flow_religious);
            GlobalField.filter_religious.clear();
            initFlowLayout(context, religiousFlow, GlobalField.all_religious, GlobalField.filter_religious);
            EditText min_year = dialog.findViewById(R.id.et_min_year);
            EditText max_year = dialog.findViewById(R.id.et_max_year);
            GlobalField.createSchoolYearStart = null;
            min_year.setText("");
            GlobalField.createSchoolYearEnd = null;
            max_year.setText("");
            EditText min_fee = dialog.findViewById(R.id.et_min_fee);
            EditText max_fee = dialog.findViewById(R.id.et_max_fee);
            GlobalField.tuitionFeeStart = null;
            min_fee.setText("");
            GlobalField.tuitionFeeEnd = null;
            max_fee.setText("");
            EditText min_inter = dialog.findViewById(R.id.et_min_inter);
            EditText max_inter = dialog.findViewById(R.id.et_max_inter);
            GlobalField.internationalProportionStart = null;
            min_inter.setText("");
            GlobalField.internationalProportionEnd = null;
            max_inter.setText("");
            EditText min_distance = dialog.findViewById(R.id.et_min_distance);
            EditText max_distance = dialog.findViewById(R.id.et_max_distance);
            GlobalField.londonDistanceStart = null;
            min_distance.setText("");
            GlobalField.londonDistanceEnd = null;
            max_distance.setText("");
            TagFlowLayout applyFlow = dialog.findViewById(R.id.flow_apply);
            GlobalField.filter_apply.clear();
            initFlowLayout(context, applyFlow, GlobalField.all_apply, GlobalField.filter_apply);
            TagFlowLayout coachFlow = dialog.findViewById(R.id.flow_coach);
            GlobalField.filter_coach.clear();
            initFlowLayout(context, coachFlow, GlobalField.all_coach, GlobalField.filter_coach);
            TagFlowLayout interestFlow = dialog.findViewById(R.id.flow_interest);
            GlobalField.filter_interest.clear();
            initFlowLayout(context, interestFlow, GlobalField.all_interest, GlobalField.filter_interest);
        });

        LinearLayout ll_school = dialog.findViewById(R.id.ll_school);
        LinearLayout ll_org = dialog.findViewById(R.id.ll_org);

        TextView religiousTv = dialog.findViewById(R.id.tv_religious);
        TagFlowLayout religious = dialog.findViewById(R.id.flow_religious);
        TextView distanceTextView = dialog.findViewById(R.id.tv_distance_title);
        LinearLayout distanceLayout = dialog.findViewById(R.id.ll_distance);
        TagFlowLayout distanceFlow = dialog.findViewById(R.id.flow_distance);
        TextView feeTextView = dialog.findViewById(R.id.tv_all_fees);
        // SEARCH_FLAG 0 shows both blocks, 1 only the ll_org block, and 2 only the ll_school
        // block. Any other value leaves the visibility from the layout.
        switch (GlobalField.SEARCH_FLAG) {
            case 0:
                ll_org.setVisibility(View.VISIBLE);
                ll_school.setVisibility(View.VISIBLE);
                break;
            case 1:
                ll_org.setVisibility(View.VISIBLE);
                ll_school.setVisibility(View.GONE);
                break;
            case 2:
                ll_org.setVisibility(View.GONE);
                ll_school.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }

        // With a non-Chinese UI, CURRENT_COUNTRY is matched against each area's English name, and
        // the matched area's Chinese name then picks the layout. A Chinese UI compares
        // CURRENT_COUNTRY with the Chinese names directly.
        boolean isChinese = LanguageUtils.isChinese();
        if (!isChinese) {
            // 获取全部国家，找到当前国家后显示对应的信息
            for (Area area : AreaHelper.getAllCountry()) {
                // The China case hides the religious and distance sections and shows ¥; the US
                // case hides only distance and shows $; the UK case keeps every section and shows
                // ￡.
                if (area.getCountryNameEn().equals(GlobalField.CURRENT_COUNTRY)) {
                    if (area.getCountryName().equals("中国")) {
                        religiousTv.setVisibility(View.GONE);
                        religious.setVisibility(View.GONE);
                        distanceTextView.setVisibility(View.GONE);
                        distanceLayout.setVisibility(View.GONE);
                        distanceFlow.setVisibility(View.GONE);
                        feeTextView.setText("（¥）");
                        isChina = true;
                    }
                    if (area.getCountryName().equals("美国")) {
                        distanceTextView.setVisibility(View.GONE);
                        distanceLayout.setVisibility(View.GONE);
                        distanceFlow.setVisibility(View.GONE);
                        feeTextView.setText("（$）");
                        isChina = false;
                    }
                    if (area.getCountryName().equals("英国")) {
                        feeTextView.setText("（￡）");
                        isChina = false;
                    }
                    // Stops at the first area whose English name matches. An unmatched country
                    // leaves every section visible and isChina unchanged.
                    break;
                }
            }
        } else {
            // If CURRENT_COUNTRY is null, equals throws and the empty catch swallows it, leaving
            // the defaults in place.
            try {
                if (GlobalField.CURRENT_COUNTRY.equals("中国")) {
                    religiousTv.setVisibility(View.GONE);
                    religious.setVisibility(View.GONE);
                    distanceTextView.setVisibility(View.GONE);
                    distanceLayout.setVisibility(View.GONE);
                    distanceFlow.setVisibility(View.GONE);
                    feeTextView.setText("（¥）");
                    isChina = true;
                }
                if (GlobalField.CURRENT_COUNTRY.equals("美国")) {
                    distanceTextView.setVisibility(View.GONE);
                    distanceLayout.setVisibility(View.GONE);
                    distanceFlow.setVisibility(View.GONE);
                    feeTextView.setText("（$）");
                    isChina = false;
                }
                if (GlobalField.CURRENT_COUNTRY.equals("英国")) {
                    feeTextView.setText("（￡）");
                    isChina = false;
                }
            } catch (Exception e) {
            }
        }

        //流式布局初始化
        // 学段
        TagFlowLayout stageFlow = dialog.findViewById(R.id.flow_stage);
        // GlobalField.filter_age is passed by reference, so clicks in this flow edit the shared
        // list itself.
        initFlowLayout(context, stageFlow, GlobalField.all_stage, GlobalField.filter_age);
        // 学校类型
        TagFlowLayout schoolFlow = dialog.findViewById(R.id.flow_coed);
        initFlowLayout(context, schoolFlow, GlobalField.all_type, GlobalField.filter_type);

        TagFlowLayout typeFlow = dialog.findViewById(R.id.flow_type);
        initFlowLayout(context, typeFlow, GlobalField.all_properties, GlobalField.filter_properties);
        TagFlowLayout boardFlow = dialog.findViewById(R.id.flow_boarding);
        initFlowLayout(context, boardFlow, GlobalField.all_board, GlobalField.filter_board);

        // The cast is needed because the result is passed straight in without a typed local
        // variable.
        initFlowLayout(context, (TagFlowLayout) dialog.findViewById(R.id.flow_religious), GlobalField.all_religious, GlobalField.filter_religious);

        //建校年份
        EditText min_year = dialog.findViewById(R.id.et_min_year);
        EditText max_year = dialog.findViewById(R.id.et_max_year);
        // Integers are turned into text by concatenation; a null field leaves the box empty.
        if (null != GlobalField.createSchoolYearStart) {
            min_year.setText(GlobalField.createSchoolYearStart + "");
        }
        if (null != GlobalField.createSchoolYearEnd) {
            max_year.setText(GlobalField.createSchoolYearEnd + "");
        }
        TagFlowLayout year_flow = dialog.findViewById(R.id.flow_year);
        // These strings are only display and click data; they are never marked as selected.
        List<String> year_data = Arrays.asList("0-200", "200-400", "400-600", "600+");
        initFlow(context, year_flow, year_data);
        // A range tag such as "200-400" splits into "200" and "400" and fills both fields. "600+"
        // fills the minimum and empties the maximum. Each setText fires the
        // watchers below.
        year_flow.setOnTagClickListener((view, position, parent) -> {
            String s = year_data.get(position);
            if (s.equals("600+")) {
                min_year.setText("600");
                max_year.setText("");
            } else {
                String[] split = s.split("-");
                for (int i = 0; i < split.length; i++) {
                    if (i == 0) {
                        min_year.setText(split[i]);
                    } else if (i == 1) {
                        max_year.setText(split[i]);
                    }
                }
            }
            return false;
        });
        min_year.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text means there is no lower bound. Any other text is parsed into an
                // Integer, and "600" ends up as 600 either way.
                if (s.length() != 0) {
                    if (s.toString().equals("600")) {
                        GlobalField.createSchoolYearStart = 600;
                    } else
                        GlobalField.createSchoolYearStart = Integer.valueOf(s.toString());
                } else {
                    GlobalField.createSchoolYearStart = null;
                }
            }
        });
        max_year.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on typing and on setText from a tag click alike, so GlobalField always
                // follows what the box shows.
                if (s.length() != 0)
                    GlobalField.createSchoolYearEnd = Integer.valueOf(s.toString());
                else
                    GlobalField.createSchoolYearEnd = null;
            }
        });
        //所有费用
        EditText min_fee = dialog.findViewById(R.id.et_min_fee);
        EditText max_fee = dialog.findViewById(R.id.et_max_fee);
        // Restores the fee bounds saved by an earlier session of the dialog.
        if (null != GlobalField.tuitionFeeStart) {
            min_fee.setText(GlobalField.tuitionFeeStart + "");
        }
        if (null != GlobalField.tuitionFeeEnd) {
            max_fee.setText(GlobalField.tuitionFeeEnd + "");
        }
        TagFlowLayout fee_flow = dialog.findViewById(R.id.flow_fees);
        // The first list is used when isChina is true and the second otherwise. Both are read
        // again by the click listener below, so the two must stay in step with initFlow.
        List<String> fee_data = Arrays.asList("0-10000", "10000-50000", "50000-100000", "100000+");
        List<String> fee_data_two = Arrays.asList("0-15000", "15000-30000", "30000-45000", "45000+");
        if (isChina) {
            initFlow(context, fee_flow, fee_data);
        } else {
            initFlow(context, fee_flow, fee_data_two);
        }
        // Uses the same bracket list that was chosen for initFlow above, so positions match the
        // shown tags. A "+" entry fills the minimum and empties the maximum; for example, "45000+"
        // sets the minimum to 45000.
        fee_flow.setOnTagClickListener((view, position, parent) -> {
            // Branching on isChina again keeps the click position pointing into the same list the
            // tags were built from.
            if (isChina) {
                String s = fee_data.get(position);
                if (s.equals("100000+")) {
                    min_fee.setText("100000");
                    max_fee.setText("");
                } else {
                    String[] split = s.split("-");
                    for (int i = 0; i < split.length; i++) {
                        if (i == 0) {
                            min_fee.setText(split[i]);
                        } else if (i == 1) {
                            max_fee.setText(split[i]);
                        }
                    }
                }
            } else {
                String s = fee_data_two.get(position);
                if (s.equals("45000+")) {
                    min_fee.setText("45000");
                    max_fee.setText("");
                } else {
                    String[] split = s.split("-");
                    for (int i = 0; i < split.length; i++) {
                        if (i == 0) {
                            min_fee.setText(split[i]);
                        } else if (i == 1) {
                            max_fee.setText(split[i]);
                        }
                    }
                }
            }
            return false;
        });
        // Fee bounds follow the same rule as the other ranges: empty means null, anything else is
        // parsed.
        min_fee.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() != 0)
                    GlobalField.tuitionFeeStart = Integer.valueOf(s.toString());
                else
                    GlobalField.tuitionFeeStart = null;
            }
        });
        max_fee.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() != 0)
                    GlobalField.tuitionFeeEnd = Integer.valueOf(s.toString());
                else
                    GlobalField.tuitionFeeEnd = null;
            }
        });

        //国际生比例
        EditText min_inter = dialog.findViewById(R.id.et_min_inter);
        EditText max_inter = dialog.findViewById(R.id.et_max_inter);
        // Restores the international proportion bounds. checkInputValue later keeps both of them
        // within 0 to 100.
        if (null != GlobalField.internationalProportionStart) {
            min_inter.setText(GlobalField.internationalProportionStart + "");
        }
        if (null != GlobalField.internationalProportionEnd) {
            max_inter.setText(GlobalField.internationalProportionEnd + "");
        }
        TagFlowLayout inter_flow = dialog.findViewById(R.id.flow_inter);
        // "20+" fills the minimum with 20 and clears the maximum; "5-10", for example, fills 5 and
        // 10.
        List<String> inter_data = Arrays.asList("0-5", "5-10", "10-20", "20+");
        initFlow(context, inter_flow, inter_data);
        // Same split rule as the year and fee tags: the first part goes to the minimum and the
        // second to the maximum.
        inter_flow.setOnTagClickListener((view, position, parent) -> {
            String s = inter_data.get(position);
            if (s.equals("20+")) {
                min_inter.setText("20");
                max_inter.setText("");
            } else {
                String[] split = s.split("-");
                for (int i = 0; i < split.length; i++) {
                    if (i == 0) {
                        min_inter.setText(split[i]);
                    } else if (i == 1) {
                        max_inter.setText(split[i]);
                    }
                }
            }
            return false;
        });
        // Typing 150 here stores 150; checkInputValue then rejects it, since it is over 100.
        min_inter.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() != 0)
                    GlobalField.internationalProportionStart = Integer.valueOf(s.toString());
                else
                    GlobalField.internationalProportionStart = null;
            }
        });
        max_inter.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() != 0)
                    GlobalField.internationalProportionEnd = Integer.valueOf(s.toString());
                else
                    GlobalField.internationalProportionEnd = null;
            }
        });

        //距离伦敦
        EditText min_distance = dialog.findViewById(R.id.et_min_distance);
        EditText max_distance = dialog.findViewById(R.id.et_max_distance);
        // These are the fields that the China and US cases hide, but they are still restored and
        // watched.
        if (null != GlobalField.londonDistanceStart) {
            min_distance.setText(GlobalField.londonDistanceStart + "");
        }
        if (null != GlobalField.londonDistanceEnd) {
            max_distance.setText(GlobalField.londonDistanceEnd + "");
        }
        TagFlowLayout distance_flow = dialog.findViewById(R.id.flow_distance);
        // "300+" fills the minimum with 300 and empties the maximum, so the range has no upper
        // bound.
        List<String> distance_data = Arrays.asList("0-50", "50-150", "150-300", "300+");
        initFlow(context, distance_flow, distance_data);
        // As with the other bracket tags, each setText fires the watchers, which then write
        // GlobalField.
        distance_flow.setOnTagClickListener((view, position, parent) -> {
            String s = distance_data.get(position);
            if (s.equals("300+")) {
                min_distance.setText("300");
                max_distance.setText("");
            } else {
                String[] split = s.split("-");
                for (int i = 0; i < split.length; i++) {
                    if (i == 0) {
                        min_distance.setText(split[i]);
                    } else if (i == 1) {
                        max_distance.setText(split[i]);
                    }
                }
            }
            return false;
        });
        // Distance bounds are stored as Integers, and only the checks in checkInputValue limit
        // them.
        min_distance.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() != 0)
                    GlobalField.londonDistanceStart = Integer.valueOf(s.toString());
                else
                    GlobalField.londonDistanceStart = null;
            }
        });
        max_distance.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() != 0)
                    GlobalField.londonDistanceEnd = Integer.valueOf(s.toString());
                else
                    GlobalField.londonDistanceEnd = null;
            }
        });

        //申请条件
        TagFlowLayout apply_flow = dialog.findViewById(R.id.flow_apply);
        // These three categories work like the earlier ones and are also cleared by the reset
        // button.
        initFlowLayout(context, apply_flow, GlobalField.all_apply, GlobalField.filter_apply);
        //教练
        TagFlowLayout coach_flow = dialog.findViewById(R.id.flow_coach);
        initFlowLayout(context, coach_flow, GlobalField.all_coach, GlobalField.filter_coach);
        //兴趣发展
        TagFlowLayout interest_flow = dialog.findViewById(R.id.flow_interest);
        initFlowLayout(context, interest_flow, GlobalField.all_interest, GlobalField.filter_interest);

        // Changes the window attributes after setContentView and before show, so the dialog opens
        // right-aligned at full size.
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.RIGHT;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        window.setBackgroundDrawableResource(R.drawable.inset_dialog);
        dialog.show();
    }

    /**
     * Only a null or empty message counts as passing. On failure the dialog stays open, so the
     * user can correct the values.
     */
    public void close() {
        String error_tip = checkInputValue();
        if (TextUtils.isEmpty(error_tip)) {
            // If the close icon has already dismissed the dialog, dialog is null and no reload
            // happens.
            if (null != dialog) {
                dialog.dismiss();
                dialog = null;
                // Dialog and field are released before reloadData runs, so a new showRightDialog
                // call starts from a fresh Dialog.
                callBack.reloadData();
            }
        } else {
            callBack.showErrorTip(error_tip);
        }
    }

    /**
     * Checks run in a fixed order (year, distance, fee, international proportion) and only the
     * first failure's message is returned. A range with either bound null is checked only against
     * the 0–100 limit, which applies just to international proportion. For example, a start of 30
     * and an end of 20 pass the range checks and fail on the ordering check.
     */
    private String checkInputValue() {
        if (null != GlobalField.createSchoolYearStart && null != GlobalField.createSchoolYearEnd &&
                GlobalField.createSchoolYearStart > GlobalField.createSchoolYearEnd) {
            return "建校年份最大值不能小于最小值";
        }
        if (null != GlobalField.londonDistanceEnd && null != GlobalField.londonDistanceStart &&
                GlobalField.londonDistanceStart > GlobalField.londonDistanceEnd) {
            return "距离伦敦最大值不能小于最小值";
        }
        if (null != GlobalField.tuitionFeeEnd && null != GlobalField.tuitionFeeStart &&
                GlobalField.tuitionFeeStart > GlobalField.tuitionFeeEnd) {
            return "整体学费最大值不能小于最小值";
        }
        // The maximum is range-checked before the minimum, so with an end of 120 and a start of
        // -5, the end check is the one that reports.
        if (null != GlobalField.internationalProportionEnd) {
            if (GlobalField.internationalProportionEnd < 0 || GlobalField.internationalProportionEnd > 100) {
                return "国际生比例值范围为0-100";
            }
        }
        if (null != GlobalField.internationalProportionStart) {
            if (GlobalField.internationalProportionStart < 0 || GlobalField.internationalProportionStart > 100) {
                return "国际生比例值范围为0-100";
            }
        }
        if (null != GlobalField.internationalProportionEnd && null != GlobalField.internationalProportionStart) {
            if (GlobalField.internationalProportionStart > GlobalField.internationalProportionEnd) {
                return "国际生比例最大值不能小于最小值";
            }
        }
        // null tells close() that every check passed.
        return null;
    }

    /**
     * Builds plain bracket tags that are never marked selected; clicks are handled by each
     * caller's own listener.
     */
    private void initFlow(Context context, TagFlowLayout flowLayout, List<String> list) {
        flowLayout.setAdapter(new TagAdapter<String>(list) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // Inflated with the flow as parent but not attached, so the layout params come
                // from the flow while the adapter returns the view.
                RelativeLayout inflate = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.tv_filter, flowLayout, false);
                TextView tv = inflate.findViewById(R.id.tv);
                tv.setSelected(false);
                tv.setText(s);
                return inflate;
            }
        });
    }

    /**
     * Position 0 is treated as the "all" entry: it shows as selected when select_list is empty,
     * and clicking it empties the list. Every other tag shows as selected when its dict_value is
     * in select_list, and a click toggles it in or out, followed by a full rebuild of the views.
     */
    private void initFlowLayout(Context context, TagFlowLayout flowLayout, List<CourseFilter> data_list, List<Integer> select_list) {
        TagAdapter adapter = new TagAdapter<CourseFilter>(data_list) {
            @Override
            public View getView(FlowLayout parent, int position, CourseFilter courseFilter) {
                RelativeLayout inflate = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.tv_filter, flowLayout, false);
                TextView tv = inflate.findViewById(R.id.tv);
                tv.setSelected(false);
                int size = select_list.size();
                // An empty selection highlights only position 0, whatever dict_value that entry
                // has.
                if (size == 0) {
                    if (position == 0) {
                        tv.setSelected(true);
                        tv.setTextColor(ContextCompat.getColor(context, R.color.colorAccent));
                    }
                } else {
                    // Checks every selected value against this entry's dict_value, so order in
                    // select_list does not matter.
                    for (int i = 0; i < size; i++) {
                        if (select_list.get(i).intValue() == data_list.get(position).getDict_value()) {
                            tv.setSelected(true);
                            tv.setTextColor(ContextCompat.getColor(context, R.color.colorAccent));
                        }
                    }
                }
                // Text follows the current language setting each time a view is rebuilt, not only
                // when the flow is first built.
                tv.setText(LanguageUtils.isChinese() ? courseFilter.getDictdata_value_ch() : courseFilter.getDictdata_value_en());
                return inflate;
            }
        };
        flowLayout.setAdapter(adapter);
        flowLayout.setOnTagClickListener((view, position, parent) -> {
            if (position == 0) {
                // Clears the shared list itself, so the matching GlobalField selection becomes
                // empty at once.
                select_list.clear();
                adapter.notifyDataChanged();
                return true;
            }
            Integer integer = data_list.get(position).getDict_value();
            TagView tv1 = (TagView) view;
            // Reads the selected state from the first child of the tag's RelativeLayout, which is
            // the TextView set in getView.
            RelativeLayout target = (RelativeLayout) tv1.getTagView();
            TextView tv = (TextView) target.getChildAt(0);
            if (tv.isSelected()) {
                // integer is an Integer, so remove(Object) removes that value rather than an
                // index. For example, with [3, 5], removing 5 leaves [3].
                select_list.remove(integer);
                Log.e("DSAA", "remove``````````");
            } else {
                // Adds only when the tag was not shown as selected, so a value already in the list
                // is not added twice by clicking.
                select_list.add(integer);
                Log.e("DSAA", "add``````````");
            }
            Log.e("DSAA", "initFlowLayout: =======" + select_list);
            // Rebuilds every tag view, which redraws the highlights from the updated list,
            // including position 0.
            adapter.notifyDataChanged();

            // Returns true after handling the click here.
            return true;
        });
    }

    private void resetFilter() {
    }

    /**
     * 弹窗回调
     */
    public interface FilterCallBack {

        /**
         * Called after a save whose values passed checkInputValue, once the dialog is dismissed.
         */
        void reloadData();

        /**
         * Receives the first message from checkInputValue; the dialog is still showing when this
         * is called.
         */
        void showErrorTip(String error_tip);
    }


}
