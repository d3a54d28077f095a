/*
 * Shows one school's details, filling text views from a SchoolInfoNew passed in through the
 * fragment arguments. newInstance stores the object in a Bundle, and init reads it back and writes
 * each detail into its view. getName turns numeric dictionary codes into labels from the
 * GlobalField lists in the current language. The see_all click reveals the hardware, teacher and
 * other sections.
 */
package com.sollalia.clevermonkeyplatform.ui.school;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.base.GlobalField;
import com.sollalia.clevermonkeyplatform.base.LazyloadFragment;
import com.sollalia.clevermonkeyplatform.bean.CourseFilter;
import com.sollalia.clevermonkeyplatform.bean.SchoolInfoNew;
import com.sollalia.clevermonkeyplatform.utils.RootUtils;
import com.lanlador.base.utils.LanguageUtils;

import java.util.List;

public class SchoolInfoFragment extends LazyloadFragment {
    /**
     * These fields are package-private because the generated binder assigns them directly; they
     * are null before bind and after unbind.
     */
    @Bind(R.id.tv_intro)
    TextView tvIntro;
    @Bind(R.id.tv_type)
    TextView tvType;
    @Bind(R.id.tv_board)
    TextView tvBoard;
    @Bind(R.id.tv_special_course)
    TextView tvSpecialCourse;
    @Bind(R.id.tv_hardware)
    TextView tvHardware;
    @Bind(R.id.tv_teacher_team)
    TextView tvTeacherTeam;
    @Bind(R.id.ll_intro)
    LinearLayout llIntro;
    @Bind(R.id.tv_other)
    TextView tvOther;
    @Bind(R.id.tv_interest_course)
    TextView tvInterestCourse;
    @Bind(R.id.ll_hardware)
    LinearLayout llHardware;
    @Bind(R.id.ll_teacher_team)
    LinearLayout llTeacherTeam;
    @Bind(R.id.ll_other)
    LinearLayout llOther;
    @Bind(R.id.ll_shade)
    LinearLayout llShade;
    @Bind(R.id.see_all)
    Button seeAll;
    private SchoolInfoNew info;

    public static SchoolInfoFragment newInstance(SchoolInfoNew info) {

        SchoolInfoFragment fragment = new SchoolInfoFragment();
        Bundle bundle = new Bundle();
        // The key "schoolData" must match the one init reads.
        bundle.putSerializable("schoolData", info);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int setContentView() {
        return R.layout.layout_school_intro;
    }

    /**
     * Does nothing; the views are filled in init.
     */
    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void init() {
        // getArguments() returns null unless arguments were set, as newInstance does, so this line
        // throws without them.
        info = (SchoolInfoNew) getArguments().getSerializable("schoolData");
        tvIntro.setText(RootUtils.getNoEmptyNameByLanguage(info.getSchoolDetail().getInro_ch(), info.getSchoolDetail().getInro_en()));
        // School type and accommodation are numeric codes mapped to labels, type 2 through
        // all_type and type 1 through all_board; the other fields are shown as stored.
        tvType.setText(getName(info.getSchoolDetail().getSchoolType(), 2));
        tvBoard.setText(getName(info.getSchoolDetail().getAccommdation(), 1));
        tvSpecialCourse.setText(info.getSchoolDetail().getCourseItem());
        tvHardware.setText(info.getSchoolDetail().getWare());
        tvTeacherTeam.setText(info.getSchoolDetail().getTeacherSource());
        tvOther.setText(info.getSchoolDetail().getOthers());
    }

    // type: 0 properties, 1 boarding, 2 school type, 3 comma-separated stages
    private String getName(String tag, int type) {
        // A null or empty tag gives an empty string before any parsing. Any type outside 0 to 3
        // keeps all_type.
        if (TextUtils.isEmpty(tag)) return "";
        List<CourseFilter> filterlists = GlobalField.all_type;
        switch (type) {
            case 0:
                filterlists = GlobalField.all_properties;
                break;
            case 1:
                filterlists = GlobalField.all_board;
                break;
            case 2:
                filterlists = GlobalField.all_type;
                break;
            case 3:
                filterlists = GlobalField.all_stage;
                // Each comma-separated code is looked up, and every matching label is appended
                // with a trailing comma; unmatched codes are skipped. Example: "2,5" with only 2
                // matching label A builds "A," and returns "A".
                String[] split = tag.split(",");

                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0; i < split.length; i++) {
                    // A token that is not a plain integer, such as " 5" with a space, makes
                    // parseInt throw NumberFormatException.
                    int value = Integer.parseInt(split[i]);
                    for (int j = 0; j < filterlists.size(); j++) {
                        if (value == filterlists.get(j).getDict_value()) {
                            if (LanguageUtils.isChinese()) {
                                stringBuilder.append(filterlists.get(j).getDictdata_value_ch());
                                stringBuilder.append(",");
                            } else {
                                stringBuilder.append(filterlists.get(j).getDictdata_value_en());
                                stringBuilder.append(",");
                            }
                        }
                    }
                }
                // With no match the builder is empty and substring would get -1, so this returns
                // early.
                if (stringBuilder.length() == 0) return "";
                return stringBuilder.substring(0, stringBuilder.length() - 1);
            default:
                break;
        }
        // Returns the first entry whose dict value equals the code, in Chinese or English by
        // LanguageUtils.isChinese(), or an empty string if none matches.
        int value = Integer.parseInt(tag);
        for (int j = 0; j < filterlists.size(); j++) {
            if (value == filterlists.get(j).getDict_value()) {
                if (LanguageUtils.isChinese()) {
                    return filterlists.get(j).getDictdata_value_ch();
                } else {
                    return filterlists.get(j).getDictdata_value_en();
                }
            }
        }
        return "";
    }

    @OnClick({R.id.see_all, R.id.ll_intro})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.see_all:
                // Shows the hidden sections, removes the shade and the button, and lifts the line
                // cap on the special course text; nothing in this class reverses it.
                seeAll.setVisibility(View.GONE);
                llHardware.setVisibility(View.VISIBLE);
                llShade.setVisibility(View.GONE);
                llTeacherTeam.setVisibility(View.VISIBLE);
                llOther.setVisibility(View.VISIBLE);
                tvSpecialCourse.setMaxLines(Integer.MAX_VALUE);
                break;
        }
    }
}
