/*
 * Feeds the home screen's school list into a RecyclerView. Each row is inflated from
 * item_home_list, and onBindViewHolder fills it from the outJson of the matching SchoolListBean: a
 * Glide-loaded logo, a name, a location line built by joinNonEmpty, and up to three tags. getName
 * turns the tags' numeric codes into words using the dictionaries in GlobalField. A tap hands the
 * school id to the Callback supplied by the owner. While a GlobalField dictionary is empty, its
 * lookups find no match and the matching tag stays hidden.
 */
package com.sollalia.clevermonkeyplatform.adpter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.base.GlobalField;
import com.sollalia.clevermonkeyplatform.bean.CourseFilter;
import com.sollalia.clevermonkeyplatform.bean.SchoolListBean;
import com.sollalia.clevermonkeyplatform.utils.GlideOpitonsUtils;
import com.sollalia.clevermonkeyplatform.utils.LogUtils;
import com.sollalia.clevermonkeyplatform.utils.RootUtils;
import com.lanlador.base.utils.LanguageUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页列表适配器
 */
public class HomeListAdapter extends RecyclerView.Adapter<HomeListAdapter.SearchSchoolViewHolder> {
    //公立
    public static final int TYPE_PUBLIC = 0;
    //寄宿
    public static final int TYPE_BOARDING = 1;
    //综合
    public static final int TYPE_MIX = 2;
    //学历
    public static final int TYPE_GRADE=3;
    private Context context;
    private List<SchoolListBean> lists;
    private Callback callback;

    private int[] counts = {4859, 2228, 4213, 7217, 9478, 8684, 1845, 5454};


    /**
     * A null list is replaced by an empty one so getItemCount and binding need no null checks. A
     * non-null list is kept by reference, so later changes to it appear once the adapter is
     * notified.
     */
    public HomeListAdapter(Context context, List<SchoolListBean> _lists, Callback callback) {
        if (_lists == null) {
            _lists = new ArrayList<>();
        }
        this.context = context;
        this.lists = _lists;
        this.callback = callback;
    }

    @NonNull
    @Override
    public SearchSchoolViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_home_list, parent, false);
        return new SearchSchoolViewHolder(v);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull SearchSchoolViewHolder holder, final int position) {
        // A flag of 0 selects the name_ch/name_en pair for the title; any other value selects the
        // orgname pair.
        int schoolMode = lists.get(position).getOutJson().getFlag();

        Glide.with(context)
                .load(RootUtils.joinImgUrl(lists.get(position).getOutJson().getLogo()))
                .apply(GlideOpitonsUtils.setStatus(R.mipmap.ic_shcool_logo_default))
                .into(holder.ivSchool);

        String schoolChineseName = RootUtils.getNoEmptyNameByLanguage(lists.get(position).getOutJson().getOrgname_ch(),
                lists.get(position).getOutJson().getOrgname_en());
        String schoolEnglishName = RootUtils.getNoEmptyNameByLanguage(lists.get(position).getOutJson().getName_ch(),
                lists.get(position).getOutJson().getName_en());

        holder.tvSchoolName.setText(schoolMode == 0 ? schoolEnglishName : schoolChineseName);

        // Each location part follows the app language. joinNonEmpty then drops empty or null
        // parts, so country "China", state "", city "Beijing" and a null region show as
        // China|Beijing.
        String country = LanguageUtils.isChinese() ? lists.get(position).getOutJson().getCountrycn() : lists.get(position).getOutJson().getCountryen();
        String state = LanguageUtils.isChinese() ? lists.get(position).getOutJson().getStatecn() : lists.get(position).getOutJson().getStateen();
        String city = LanguageUtils.isChinese() ? lists.get(position).getOutJson().getCitycn() : lists.get(position).getOutJson().getCityen();
        String region = LanguageUtils.isChinese() ? lists.get(position).getOutJson().getRegincn() : lists.get(position).getOutJson().getReginen();


        holder.tvCity.setText(joinNonEmpty(
                "|",
                country,
                state,
                city,
                region
        ));

        // Null codes become empty strings, so getName returns an empty name and the matching tag
        // is hidden.
        String typeNum = lists.get(position).getOutJson().getSchoolproperties() == null ? "" : lists.get(position).getOutJson().getSchoolproperties();
        String modelType=lists.get(position).getOutJson().getAccommdation()==null?"":lists.get(position).getOutJson().getAccommdation();
        String grade=lists.get(position).getOutJson().getSchoolstage()==null?"":lists.get(position).getOutJson().getSchoolstage();
        // A tag is shown only when its code maps to a dictionary entry. Hiding it otherwise
        // matters because holders are recycled and would keep the previous school's tag.
        if (getName(typeNum, TYPE_PUBLIC).isEmpty()) {
            holder.tvTagOne.setVisibility(View.GONE);
        } else {
            holder.tvTagOne.setVisibility(View.VISIBLE);
            holder.tvTagOne.setText(getName(typeNum, TYPE_PUBLIC));
        }

        if (getName(modelType,TYPE_BOARDING).isEmpty()){
            holder.tvTagTwo.setVisibility(View.GONE);
        }else {
            holder.tvTagTwo.setVisibility(View.VISIBLE);
            holder.tvTagTwo.setText(getName(modelType,TYPE_BOARDING));
        }

        if (getName(grade,TYPE_GRADE).isEmpty()) {
            holder.tvTagThree.setVisibility(View.GONE);
        } else {
            holder.tvTagThree.setVisibility(View.VISIBLE);
            holder.tvTagThree.setText(getName(grade,TYPE_GRADE));
        }

        // The listener captures the bind-time position and reads the list when clicked, so the id
        // sent is whatever sits at that index at click time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.toSchoolDetail(lists.get(position).getOutJson().getIdschool());
                LogUtils.w("=========>" + lists.get(position).getOutJson().getIdschool());
            }
        });
    }

    /**
     * 获取相应的公办比例、学校属性等信息
     */

    private String getName(String schoolTypeNum, int typeNum) {
        // An empty or null code yields no name. TYPE_PUBLIC, TYPE_MIX and TYPE_BOARDING each
        // choose a dictionary and look up a single integer after the switch. TYPE_GRADE is
        // resolved inside the switch and returns there.
        if (TextUtils.isEmpty(schoolTypeNum)) {
            return "";
        }
        List<CourseFilter> lists = GlobalField.all_type;
        switch (typeNum) {
            case TYPE_PUBLIC:
                lists = GlobalField.all_properties;
                break;
            case TYPE_MIX:
                lists = GlobalField.all_type;
                break;
            case TYPE_BOARDING:
                lists = GlobalField.all_board;
                break;
            case TYPE_GRADE:
                // Schoolstage may hold several comma-separated codes. Each code is parsed and
                // matched against all_stage, and matched names are joined with commas. For
                // example, "1,3" with entries for 1 and 3 gives both names separated by a comma,
                // and codes with no entry are skipped. A non-numeric piece makes parseInt throw
                // NumberFormatException.
                String num = schoolTypeNum;
                List<CourseFilter> gradeLists=GlobalField.all_stage;
                String[] str = num.split(",");
                StringBuilder names = new StringBuilder();
                for (int i = 0; i < str.length; i++) {
                    int d = Integer.parseInt(str[i]);
                    for (int j = 0; j < gradeLists.size(); j++) {
                        if (d == gradeLists.get(j).getDict_value()) {
                            if (LanguageUtils.isChinese()) {
                                names.append(gradeLists.get(j).getDictdata_value_ch()).append(",");
                            } else {
                                names.append(gradeLists.get(j).getDictdata_value_en()).append(",");
                            }
                        }
                    }
                }
                // No code matched; returning here avoids substring with an end index of -1 on an
                // empty builder.
                if (names.length() == 0) {
                    return "";
                }

                return names.substring(0,names.length()-1);
        }
        // The first entry whose dict_value equals the code wins, and its Chinese or English text
        // follows the app language. A non-numeric code makes parseInt throw.
        int num = Integer.parseInt(schoolTypeNum);

        for (int i = 0; i < lists.size(); i++) {
            if (num == lists.get(i).getDict_value()) {
                if (LanguageUtils.isChinese()) {
                    return lists.get(i).getDictdata_value_ch();
                } else {
                    return lists.get(i).getDictdata_value_en();
                }
            }
        }

        return "";
    }


    @Override
    public int getItemCount() {
        return lists.size();
    }

    /**
     * Appends each non-empty item followed by the joiner, then cuts off the last joiner. For "|"
     * with "A", "", "B", null the builder holds "A|B|", len is 4-1=3 and the result is "A|B". When
     * every item is empty, len is -1 and "" is returned.
     */
    private String joinNonEmpty(String joiner, String... items) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < items.length; i++) {
            if (!TextUtils.isEmpty(items[i])) {
                sb.append(items[i]).append(joiner);
            }
        }

        int len = sb.length() - joiner.length();

        if (len <= 0) {
            return "";
        }

        return sb.substring(0, len);
    }

    class SearchSchoolViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_school)
        ImageView ivSchool;
        @Bind(R.id.tv_school_name)
        TextView tvSchoolName;
        @Bind(R.id.tv_tag_one)
        TextView tvTagOne;
        @Bind(R.id.tv_tag_two)
        TextView tvTagTwo;
        @Bind(R.id.tv_tag_three)
        TextView tvTagThree;
        @Bind(R.id.tv_city)
        TextView tvCity;

        public SearchSchoolViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * This adapter calls only toSchoolDetail, passing the clicked school's idschool.
     */
    public interface Callback {
        void toWebsite(String schoolName, String website);

        void toSchoolDetail(long schoolId);
    }
}
