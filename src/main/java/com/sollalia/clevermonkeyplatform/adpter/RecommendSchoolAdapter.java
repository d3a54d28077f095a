/*
 * Binds SchoolListBean items into recommended-school list rows. For each row, convert reads the
 * bean's outJson and does four things: it loads the logo through Glide, picks a title by the flag
 * value, joins the localized location parts with exc, and turns stored dictionary codes into
 * localized labels with getName. Each label view is hidden when its lookup comes back empty.
 * getName reads its code tables from the shared GlobalField lists, so if those lists are empty
 * when rows bind, every label stays hidden. Callers set listSize and lastItem before binding to
 * control the more button on the final row.
 */
package com.sollalia.clevermonkeyplatform.adpter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.base.GlobalField;
import com.sollalia.clevermonkeyplatform.bean.CourseFilter;
import com.sollalia.clevermonkeyplatform.bean.SchoolListBean;
import com.sollalia.clevermonkeyplatform.utils.GlideOpitonsUtils;
import com.sollalia.clevermonkeyplatform.utils.RootUtils;
import com.lanlador.base.utils.LanguageUtils;

import java.util.ArrayList;
import java.util.List;

public class RecommendSchoolAdapter extends BaseQuickAdapter<SchoolListBean, BaseViewHolder> {
    private Context mContext;
    public static final int TYPE_PUBLIC = 0;
    public static final int TYPE_BOARDING = 1;
    public static final int TYPE_MIX = 2;
    public static final int TYPE_GRADE = 3;
    /**
     * Together with listSize, decides whether the final row shows the more button; both are plain
     * fields set from outside, so they must be updated before the rows are rebound.
     */
    private boolean lastItem = false;
    private int listSize = 0;
    private List<String> list = new ArrayList<>();
    public RecommendSchoolAdapter(int layoutId, Context context) {
        super(layoutId);
        this.mContext = context;
    }

    public void setListSize(int size) {
        this.listSize = size;
    }

    public void setLastItem(boolean b) {
        this.lastItem = b;
    }


    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, SchoolListBean schoolListBean) {

        // setGone receives true only when lastItem is set and this row's layout position equals
        // listSize - 1; with listSize 5 that is position 4. Every other row gets false, which
        // matters because row views are recycled and would otherwise keep an earlier row's state.
        if (lastItem && listSize - 1 == baseViewHolder.getLayoutPosition()) {
            baseViewHolder.setGone(R.id.btn_more, true);
        } else {
            baseViewHolder.setGone(R.id.btn_more, false);
        }
        // A flag of 0 selects the name_ch/name_en pair for the title; any other value selects the
        // orgname pair.
        int flag = schoolListBean.getOutJson().getFlag();
        ImageView imagelogo = baseViewHolder.getView(R.id.iv_recommend_school_logo);

        Glide.with(mContext).load(RootUtils.joinImgUrl(schoolListBean.getOutJson().getLogo())).apply(GlideOpitonsUtils.setStatus(R.mipmap.ic_shcool_logo_default)).into(imagelogo);
        String nameChinese = RootUtils.getNoEmptyNameByLanguage(schoolListBean.getOutJson().getOrgname_ch(), schoolListBean.getOutJson().getOrgname_en());

        String nameSpecial = RootUtils.getNoEmptyNameByLanguage(schoolListBean.getOutJson().getName_ch(), schoolListBean.getOutJson().getName_en());


        baseViewHolder.setText(R.id.tv_school_name, flag == 0 ? nameSpecial : nameChinese);

        // Location parts go in country, state, city, region order, in the app's language; exc
        // drops empty parts, so a missing state gives e.g. "China|Beijing|Chaoyang" with no
        // doubled separator.
        String join = exc("|",
                LanguageUtils.isChinese() ? schoolListBean.getOutJson().getCountrycn() : schoolListBean.getOutJson().getCountryen(),
                LanguageUtils.isChinese() ? schoolListBean.getOutJson().getStatecn() : schoolListBean.getOutJson().getStateen(),
                LanguageUtils.isChinese() ? schoolListBean.getOutJson().getCitycn() : schoolListBean.getOutJson().getCityen(),
                LanguageUtils.isChinese() ? schoolListBean.getOutJson().getRegincn() : schoolListBean.getOutJson().getReginen()
        );

        baseViewHolder.setText(R.id.tv_city, join);

        // Null fields become "" so getName takes its empty-input early return and the matching
        // label is hidden rather than parsed.
        String schoolproperties = schoolListBean.getOutJson().getSchoolproperties() == null ? "" : schoolListBean.getOutJson().getSchoolproperties();
        String accommodation = schoolListBean.getOutJson().getAccommdation() == null ? "" : schoolListBean.getOutJson().getAccommdation();
        String schoolStage = schoolListBean.getOutJson().getSchoolstage() == null ? "" : schoolListBean.getOutJson().getSchoolstage();

        // Each label follows one pattern: an empty lookup result hides the view, otherwise the
        // view is shown with the label text. Both branches set the state because recycled rows
        // carry the previous item's visibility.
        if (getName(schoolproperties, TYPE_PUBLIC).isEmpty()) {
            baseViewHolder.setGone(R.id.tv_recommend_school_type, false);
        } else {
            baseViewHolder.setGone(R.id.tv_recommend_school_type, true);
            baseViewHolder.setText(R.id.tv_recommend_school_type, getName(schoolproperties, TYPE_PUBLIC));
        }
        if (getName(accommodation, TYPE_BOARDING).isEmpty()) {
            baseViewHolder.setGone(R.id.tv_recommend_school_boarding, false);
        } else {
            baseViewHolder.setGone(R.id.tv_recommend_school_boarding, true);
            baseViewHolder.setText(R.id.tv_recommend_school_boarding, getName(accommodation, TYPE_BOARDING));
        }
        if (getName(schoolStage, TYPE_GRADE).isEmpty()) {
            baseViewHolder.setGone(R.id.tv_recommend_school_grade, false);
        } else {
            baseViewHolder.setGone(R.id.tv_recommend_school_grade, true);
            baseViewHolder.setText(R.id.tv_recommend_school_grade, getName(schoolStage, TYPE_GRADE));
        }

        Log.e("XXXXXX", "lastItem========>" + lastItem);
        Log.e("XXXXXX", "listSize========>" + listSize);
        Log.e("XXXXXX", "LayoutPosition========>" + baseViewHolder.getLayoutPosition());

        // Registers btn_more for child clicks, so taps on it reach the adapter's item-child click
        // listener.
        baseViewHolder.addOnClickListener(R.id.btn_more);
    }


    /**
     * Joins the non-empty strings with flag between them: each kept part is appended with a
     * trailing separator, which is then cut off. For ("|", "A", null, "B") the builder holds
     * "A|B|", endIndex is 3 and the result is "A|B"; if every part is empty, endIndex is -1 and ""
     * is returned.
     */
    private String exc(String flag, String... str) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < str.length; i++) {
            if (TextUtils.isEmpty(str[i])) {
                continue;
            }
            builder.append(str[i]).append(flag);
        }
        int endIndex = builder.length() - flag.length();
        if (endIndex <= 0) {
            return "";
        }
        return builder.substring(0, endIndex);
    }

    /**
     * Maps a stored dictionary code to its localized label from the matching GlobalField list,
     * comparing the parsed integer with each entry's dict_value. Empty or null input returns "",
     * as does a code with no match; a non-numeric code makes Integer.parseInt throw
     * NumberFormatException, which is not caught here.
     */
    private String getName(String s, int type) {
        if (TextUtils.isEmpty(s)) {
            return "";
        }

        // all_type is the starting list and stays in use for TYPE_MIX or any type not listed in
        // the switch.
        List<CourseFilter> list = GlobalField.all_type;
        switch (type) {
            case TYPE_PUBLIC:
                list = GlobalField.all_properties;
                break;
            case TYPE_BOARDING:
                list = GlobalField.all_board;
                break;
            case TYPE_MIX:
                list = GlobalField.all_type;
                break;
            // Grade values are comma-separated codes, so each is looked up separately and every
            // matching label is appended with a comma; "2,5" with both matched yields
            // "label2,label5" once the trailing comma is dropped, and codes with no entry are
            // skipped. This case returns directly and never reaches the single-code lookup below.
            case TYPE_GRADE:
                list = GlobalField.all_stage;
                String[] s1 = s.split(",");
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < s1.length; i++) {
                    int a = Integer.parseInt(s1[i]);
                    for (int i1 = 0; i1 < list.size(); i1++) {
                        if (a == list.get(i1).getDict_value()) {
                            if (LanguageUtils.isChinese()) {
                                builder.append(list.get(i1).getDictdata_value_ch()).append(",");
                            } else {
                                builder.append(list.get(i1).getDictdata_value_en()).append(",");
                            }
                        }
                    }
                }
                if (builder.length() == 0) {
                    return "";
                }
                return builder.substring(0, builder.length() - 1);

        }
        // Single-code types return the first entry whose dict_value matches, in Chinese or English
        // depending on the current language.
        int a = Integer.parseInt(s);
        for (int i = 0; i < list.size(); i++) {
            if (a == list.get(i).getDict_value()) {
                if (LanguageUtils.isChinese()) {
                    return list.get(i).getDictdata_value_ch();
                } else {
                    return list.get(i).getDictdata_value_en();
                }
            }
        }
        return "";

    }
}
