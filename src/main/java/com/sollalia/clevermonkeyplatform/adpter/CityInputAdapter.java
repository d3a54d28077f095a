/*
 * Lists matching locations in a RecyclerView. Each row joins a country name and a place name from
 * an Area, in Chinese or English by the current language, and StringInterceptionUtil marks the
 * keyword within that text. Tapping a row passes the place and country names to the Callback.
 * setKeyWords swaps the keyword and redraws every row.
 */
package com.sollalia.clevermonkeyplatform.adpter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.utils.StringInterceptionUtil;
import com.sollalia.clevermonkeyplatform.utils.city.Area;
import com.lanlador.base.utils.LanguageUtils;

import java.util.ArrayList;
import java.util.List;

public class CityInputAdapter extends RecyclerView.Adapter<CityInputAdapter.GeoViewHolder> {


    private Context context;
    private List<Area> lists;
    private String keyWords;

    /**
     * notifyDataSetChanged rebinds all rows so the highlight follows the new keyword; the list
     * itself is unchanged.
     */
    public void setKeyWords(String keyWords) {
        this.keyWords = keyWords;
        notifyDataSetChanged();
    }

    public CityInputAdapter(Context context, List<Area> lists, String keyWords, Callback callback) {
        // A null list becomes an empty one, so getItemCount returns 0.
        if (lists == null) {
            lists = new ArrayList<>();
        }
        this.context = context;
        this.lists = lists;
        this.callback = callback;
        this.keyWords = keyWords;
    }


    /**
     * Declared after the constructor but still set inside it.
     */
    private Callback callback;

    public interface Callback {

        void toSearch(String city, String country);
    }


    @Override
    public GeoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_geo, parent, false);
        return new GeoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(GeoViewHolder holder, final int position) {

        final String locationname = LanguageUtils.isChinese() ? lists.get(position).getName() : lists.get(position).getNameEn();
        final String coutryname = LanguageUtils.isChinese() ? lists.get(position).getCountryName() : lists.get(position).getCountryNameEn();
        Log.e("ABC", "onBindViewHolder: ==================>locationName:" + locationname + "*********keyWords:" + keyWords);
        // The part order follows the language: for country "X" and place "Y", Chinese gives "X Y"
        // and English gives "Y X".
        String allLocation = LanguageUtils.isChinese() ? (coutryname + " " + locationname) : (locationname + " " + coutryname);

        StringInterceptionUtil.StringInterceptionChangeRed(holder.textView, allLocation, keyWords);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The place name goes first and the country second, matching toSearch(city,
                // country). Both are the language-chosen names captured at bind time.
                callback.toSearch(locationname, coutryname);
            }
        });

    }

    @Override
    public int getItemCount() {

        return lists.size();
    }

    class GeoViewHolder extends RecyclerView.ViewHolder {


        @Bind(R.id.tv_geo)
        TextView textView;

        public GeoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
