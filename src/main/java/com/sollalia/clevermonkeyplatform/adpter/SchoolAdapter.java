/*
 * Shows a list of schools in a RecyclerView, optionally preceded by one header view.
 * getItemViewType, getItemCount and getRealPosition all shift adapter positions by one when a
 * header is set, and onBindViewHolder applies the same shift before reading lists. Each row shows
 * a name chosen by the item's flag, an age range, a type line that getName builds from the
 * dictionary lists in GlobalField, and a location that joinNonEmpty joins. Taps are forwarded to
 * the SearchCallback given at construction.
 */
package com.sollalia.clevermonkeyplatform.adpter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.base.GlobalField;
import com.sollalia.clevermonkeyplatform.bean.CourseFilter;
import com.sollalia.clevermonkeyplatform.bean.SchoolListBean;
import com.sollalia.clevermonkeyplatform.utils.RootUtils;
import com.sollalia.clevermonkeyplatform.widget.CustomRoundImageView;
import com.lanlador.base.utils.LanguageUtils;

import java.util.ArrayList;
import java.util.List;

public class SchoolAdapter extends RecyclerView.Adapter<SchoolAdapter.SchoolViewHolder> {

    private List<SchoolListBean> lists;
    private SearchCallback callback;
    private Context context;

    /**
     * Separator between the non-empty parts of the school type line, giving text such as "A  |
     * B".
     */
    private static final String divider = "  |  ";

    /**
     * Optional header; when non-null it takes adapter position 0 and every list item moves down by
     * one.
     */
    private View mHeaderView;
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_NORMAL = 1;

    public static final int TYPE_PUBLIC = 0;// 公立
    public static final int TYPE_BOARDING = 1;// 寄宿

    public static final int TYPE_MIX = 2;
    public static final int TYPE_GRADE = 3;

    @Override
    public int getItemViewType(int position) {
        if (mHeaderView == null) return TYPE_NORMAL;
        if (position == 0) return TYPE_HEADER;
        return TYPE_NORMAL;
    }

    /**
     * notifyItemInserted(0) announces the extra item that getItemCount reports from now on.
     */
    public void setHeaderView(View headerView) {
        mHeaderView = headerView;
        notifyItemInserted(0);
    }

    public View getHeaderView() {
        return mHeaderView;
    }


    /**
     * A null list becomes an empty one, so counting and binding never dereference null. The given
     * list is kept by reference, so later changes by the caller appear after a notify call.
     */
    public SchoolAdapter(Context context, List<SchoolListBean> payDetailInfoList,
                         SearchCallback callback) {
        if (payDetailInfoList == null) {
            payDetailInfoList = new ArrayList<>();
        }
        this.context = context;
        this.lists = payDetailInfoList;
        this.callback = callback;
    }

    @Override
    public SchoolViewHolder onCreateViewHolder(ViewGroup parent,
                                               int viewType) {
        // 创建新View，被LayoutManager所用

        if (mHeaderView != null && viewType == TYPE_HEADER) return new SchoolViewHolder(mHeaderView);
        // Header rows reuse the single mHeaderView returned just above. Every other row inflates
        // item_school without attaching it, leaving the RecyclerView to add it.
        View view = LayoutInflater.from(
                context).inflate(R.layout.item_school,
                parent, false);
        // 创建ViewHolder

        return new SchoolViewHolder(view);
    }


    @Override
    public void onBindViewHolder(SchoolViewHolder holder, int i) {
        // - 获取元素
        if (getItemViewType(i) == TYPE_HEADER) return;
        // Turns the adapter position into a list index: with a header, position 3 reads
        // lists.get(2). The header itself has already returned above.
        int position = mHeaderView == null ? i : i - 1;
        // A flag of 0 shows the school name and any other value shows the organisation name; a
        // flag of 1 also blanks the age and type text further down.
        int isFlag=lists.get(position).getOutJson().getFlag();
        String orgname = RootUtils.getNoEmptyNameByLanguage(lists.get(position).getOutJson
                ().getOrgname_ch(), lists.get(position).getOutJson().getOrgname_en());

        String schoolname = RootUtils.getNoEmptyNameByLanguage(lists.get(position).getOutJson
                ().getName_ch(), lists.get(position).getOutJson().getName_en());
        holder.tvSchoolName.setText(isFlag==0?schoolname:orgname);
        // Text is the age_ string followed by the two bounds, for example agemin 3 and agemax 12
        // give "3  -  12".
        holder.tvAgeRange.setText(context.getString(R.string.age_) + lists.get(position).getOutJson()
                .getAgemin() + "  -  " + lists.get(position).getOutJson().getAgemax());

        // Missing values become "", which getName turns into "" and joinNonEmpty then drops.
        String schooltype = lists.get(position).getOutJson().getSchooltype()==null?"":lists.get(position).getOutJson().getSchooltype();
        String schoolproperties = lists.get(position).getOutJson().getSchoolproperties()==null?"":lists.get(position).getOutJson().getSchoolproperties();
        String accommdation = lists.get(position).getOutJson().getAccommdation()==null?"":lists.get(position).getOutJson().getAccommdation();
        String schoolstage = lists.get(position).getOutJson().getSchoolstage()==null?"":lists.get(position).getOutJson().getSchoolstage();

        // The second argument picks getName's dictionary: 0 for properties, 2 for type, 1 for
        // boarding, 3 for stage. The parts appear in that order, and empty ones are skipped.
        holder.tvSchoolType.setText(joinNonEmpty(divider, getName(schoolproperties,0),
                getName(schooltype,2),
                getName(accommdation,1),
                getName(schoolstage,3))
        );

        // Rows with flag 1 overwrite the age and type text set above with empty strings.
        if (isFlag==1){
            holder.tvAgeRange.setText("");
            holder.tvSchoolType.setText("");
        }
        // Set on every bind, because a recycled holder would otherwise keep the previous row's
        // selection.
        holder.ivCollect.setSelected(lists.get(position).getIsCollect());
        // The callback receives the state the icon is about to switch to, and then the icon flips
        // locally. lists is not updated here, so a later rebind shows getIsCollect again unless
        // the caller changes the item.
        holder.ivCollect.setOnClickListener(view -> {
            callback.collect(!holder.ivCollect.isSelected(), lists.get
                    (position).getOutJson().getIdschool());
            holder.ivCollect.setSelected(!holder.ivCollect.isSelected());
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.toSchoolDetail(false, lists.get(position).getOutJson()
                        .getIdschool());
            }
        });
        // The name has its own listener, so tapping it opens the introduction with the whole
        // SchoolListBean instead of the detail page that the row tap opens.
        holder.tvSchoolName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                lists.get(position).getOutJson().getWebsite();
                RootUtils.getNoEmptyNameByLanguage(lists.get(position).getOutJson().getName_ch(),
                        lists.get(position).getOutJson().getName_en());
                callback.toSchoolIntroduce(lists.get(position));
            }
        });

        // Each location part comes from the Chinese or English field according to the current
        // language, with no fallback to the other language.
        String countrycn = LanguageUtils.isChinese() ? lists.get(position).getOutJson().getCountrycn() :
                lists.get(position).getOutJson().getCountryen();
        String statecn = LanguageUtils.isChinese() ? lists.get(position).getOutJson().getStatecn() :
                lists.get(position).getOutJson().getStateen();
        String citycn = LanguageUtils.isChinese() ? lists.get(position).getOutJson().getCitycn() :
                lists.get(position).getOutJson().getCityen();
        String regincn = LanguageUtils.isChinese() ? lists.get(position).getOutJson().getRegincn() :
                lists.get(position).getOutJson().getReginen();

        // Numbers start at 1 and come from the list index, so the header never takes a number.
        holder.tvNo.setText("" + (position + 1));

        holder.tvLocation.setText(joinNonEmpty(",  ", countrycn, statecn, citycn, regincn));

    }

    /**
     * Appends each non-empty argument followed by the separator, then cuts the final separator.
     * For example, ("CN", "", "Beijing") with ",  " builds "CN,  Beijing,  " and returns "CN,
     * Beijing". If every argument is empty, end is negative and "" is returned.
     */
    private String joinNonEmpty(String splitSymbol, String... args) {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < args.length; i++) {
            if (!TextUtils.isEmpty(args[i])) {
                stringBuilder.append(args[i]).append(splitSymbol);
            }
        }
        int end = stringBuilder.length() - splitSymbol.length();
        return end > 0 ? stringBuilder.substring(0, end) : "";
    }

    /**
     * Maps a stored dictionary value to its display text from one of GlobalField's CourseFilter
     * lists, in Chinese or English by the current language. It returns "" for empty input or when
     * no entry's dict_value matches, and a non-numeric value makes Integer.parseInt throw.
     */
    private String getName(String type, int index) {
        if (TextUtils.isEmpty(type)) {
            return "";
        }
        // all_type is the list used for any index outside 0 to 3.
        List<CourseFilter> datasource = GlobalField.all_type;

        switch (index){
            case 0:
                datasource = GlobalField.all_properties;
                break;
            case 1:
                datasource = GlobalField.all_board;
                break;
            case 2:
                datasource = GlobalField.all_type;
                break;
            case 3:
                datasource = GlobalField.all_stage;
                // Stage holds comma-separated values such as "1,3". Each matching entry's text is
                // appended with a comma and the trailing comma is cut, giving "X,Y"; values with
                // no match add nothing.
                String[]a = type.split(",");
                StringBuilder buffer = new StringBuilder();
                for (int i =0;i<a.length;i++){
                    int temp = Integer.parseInt(a[i]);
                    // The inner loop does not stop at a match, so every entry with an equal value
                    // is appended.
                    for (int j =0;j<datasource.size();j++){
                        if (temp==datasource.get(j).getDict_value()){
                            if (LanguageUtils.isChinese()){
                                buffer.append(datasource.get(j).getDictdata_value_ch());
                                buffer.append(",");
                            }else{
                                buffer.append(datasource.get(j).getDictdata_value_en());
                                buffer.append(",");
                            }
                        }
                    }
                }
                if (buffer.length()==0){
                    return "";
                }
                return buffer.substring(0,buffer.length()-1);
                default:
                    break;
        }



        // Single-valued types return the text of the first matching entry only.
        int itemPos = Integer.parseInt(type);
        for (int i = 0; i < datasource.size(); i++) {
            if (itemPos == datasource.get(i).getDict_value()) {
                if (LanguageUtils.isChinese()) {
                    return datasource.get(i).getDictdata_value_ch();
                } else {
                    return datasource.get(i).getDictdata_value_en();
                }
            }
        }
        return "";
    }

    /**
     * Applies the same header shift to the holder's layout position, so the header holder gives
     * -1.
     */
    public int getRealPosition(RecyclerView.ViewHolder holder) {
        int position = holder.getLayoutPosition();
        return mHeaderView == null ? position : position - 1;
    }

    @Override
    public int getItemCount() {
        // The header counts as one extra item.
        return mHeaderView == null ? lists.size() : lists.size() + 1;
    }


    class SchoolViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.iv_school)
        CustomRoundImageView ivSchool;

        @Bind(R.id.tv_school_name)
        TextView tvSchoolName;

        @Bind(R.id.tv_age_range)
        TextView tvAgeRange;

        @Bind(R.id.tv_school_type)
        TextView tvSchoolType;

        @Bind(R.id.iv_collect)
        ImageView ivCollect;

        @Bind(R.id.tv_location)
        TextView tvLocation;// 所在区域

        @Bind(R.id.tv_no)
        TextView tvNo;// position

        public SchoolViewHolder(View view) {
            super(view);
            // Binding fills every annotated field, so a header view passed through this
            // constructor must also contain those ids or findRequiredView fails.
            ButterKnife.bind(this, view);

        }
    }

    /**
     * Implemented by the screen that hosts the list. This adapter calls toSchoolDetail with false,
     * toSchoolIntroduce and collect.
     */
    public interface SearchCallback {
        void toSchoolDetail(boolean isHomeSchools, long schoolId);

        void toSchoolWebSite(String schoolName, String website, long schoolId);

        void toSchoolIntroduce(SchoolListBean outJsonBean);

        void collect(boolean isCollect, long schoolId);
    }

}
