/*
 * Lists collected schools in a RecyclerView with no header, so adapter positions index lists
 * directly. Each row shows the school name in the current language, falling back to the other
 * language, along with the age range and a location line built by joinNonEmpty. Row taps and
 * collect-icon taps go to the Callback. Every bound row starts with its collect icon selected.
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
import com.sollalia.clevermonkeyplatform.bean.SchoolCollectInfo;
import com.lanlador.base.utils.LanguageUtils;

import java.util.ArrayList;
import java.util.List;

public class SchoolCollectAdapter extends RecyclerView.Adapter<SchoolCollectAdapter.SchoolCollectViewHolder> {

    private List<SchoolCollectInfo> lists;
    private Callback callback;
    private Context context;

    /**
     * A null list becomes an empty one, and the given list is kept by reference.
     */
    public SchoolCollectAdapter(Context context, List<SchoolCollectInfo> buyCartInfoList,
                                Callback callback) {
        if (buyCartInfoList == null) {
            buyCartInfoList = new ArrayList<>();
        }
        this.context = context;
        this.lists = buyCartInfoList;
        this.callback = callback;
    }

    @Override
    public SchoolCollectViewHolder onCreateViewHolder(ViewGroup parent,
                                                      int viewType) {
        // 创建新View，被LayoutManager所用
        View view = LayoutInflater.from(
                context).inflate(R.layout.item_school_collect,
                parent, false);
        // 创建ViewHolder

        return new SchoolCollectViewHolder(view);
    }


    @Override
    public void onBindViewHolder(SchoolCollectViewHolder holder, int i) {
        // - 获取元素
        int position = i;
        String nameStr;
        // Reads the name in the current language and, if that is null or empty, the other
        // language's. If both are empty, the title is left empty.
        if (LanguageUtils.isChinese()){
            nameStr = lists.get(position).getName_ch();
        }else {
            nameStr = lists.get(position).getName_en();
        }

        if (TextUtils.isEmpty(nameStr)){
            if (!LanguageUtils.isChinese()){
                nameStr = lists.get(position).getName_ch();
            }else {
                nameStr = lists.get(position).getName_en();
            }
        }

        holder.title.setText(nameStr);
        // The org view holds the age range, for example "3  -  12" after the age_ string.
        holder.org.setText(context.getString(R.string.age_) + lists.get(position)
                .getAgeMin() + "  -  " + lists.get(position).getAgeMax());


        // Location parts follow the current language only; empty ones are dropped by joinNonEmpty.
        String countrycn = LanguageUtils.isChinese() ? lists.get(position).getCountryCn() :
                lists.get(position).getCountryEn();
        String statecn = LanguageUtils.isChinese() ? lists.get(position).getStateCn() :
                lists.get(position).getStateEn();
        String citycn = LanguageUtils.isChinese() ? lists.get(position).getCityCn() :
                lists.get(position).getCityEn();
        String regincn = LanguageUtils.isChinese() ? lists.get(position).getReginCn() :
                lists.get(position).getReginEn();

        holder.teacher.setText(joinNonEmpty(",  ", countrycn, statecn, citycn, regincn));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only ids above zero are forwarded, so taps on a row whose id is 0 or negative do
                // nothing.
                if (lists.get(position).getIdSchool() > 0) {
                    callback.toSchool(lists.get(position).getIdSchool());
                }
            }
        });

        // Forced to selected on every bind, including recycled holders whose icon was toggled off
        // in another row.
        holder.ivCollect.setSelected(true);

        // Requests the opposite of what the icon shows, then flips the icon locally.
        holder.ivCollect.setOnClickListener(view -> {
            callback.collect(!holder.ivCollect.isSelected(),lists.get(position).getIdSchool());
            holder.ivCollect.setSelected(!holder.ivCollect.isSelected());
        });
    }

    /**
     * Same joining as the school list: ("CN", "", "Beijing") gives "CN,  Beijing", and all-empty
     * input gives "".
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

    @Override
    public int getItemCount() {
        return lists.size();
    }


    class SchoolCollectViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.title)
        TextView title;

        @Bind(R.id.org)
        TextView org;

        @Bind(R.id.teacher)
        TextView teacher;

        @Bind(R.id.iv_collect)
        ImageView ivCollect;

        public SchoolCollectViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }

    /**
     * The adapter calls toSchool and collect.
     */
    public interface Callback {
        void toSchool(long schoolId);

        void toSchoolWebSite(String schoolName, String website);

        void collect(boolean isCollect, long schoolId);
    }

}
