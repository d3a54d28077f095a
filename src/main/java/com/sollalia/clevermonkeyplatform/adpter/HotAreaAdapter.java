/*
 * Shows at most six hot destination cities through a BaseAdapter. Each row is inflated from
 * item_nation and shows the city name in the app language. A tap reports the country and city
 * names to the Callback and stores the city's Chinese country name in
 * GlobalField.CURRENT_COUNTRY_ZH.
 */
package com.sollalia.clevermonkeyplatform.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.base.GlobalField;
import com.sollalia.clevermonkeyplatform.bean.HotAreaNew;
import com.lanlador.base.utils.LanguageUtils;

import java.util.ArrayList;
import java.util.List;

/**
 *目的国热门城市适配器
 */
public class HotAreaAdapter extends BaseAdapter {
    private Callback callback;
    private List<HotAreaNew> lists;
    private LayoutInflater layoutInflater;

    public HotAreaAdapter(Context context, List<HotAreaNew> lists,Callback callback) {
        if (lists == null) {
            lists = new ArrayList<>();
        }
        this.lists = lists;
        this.callback=callback;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // Caps the rows at six: with ten cities only the first six are shown, and with four cities
        // all four are shown.
        return (lists.size() > 6 ? 6 : lists.size());
    }

    @Override
    public Object getItem(int i) {
        return lists.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        // A recycled view carries its ViewHolder in its tag, so findViewById runs only when a new
        // view is inflated.
        ViewHolder holder;
        if (view == null) {
            view = layoutInflater.inflate(R.layout.item_nation, null);
            holder = new ViewHolder();
            holder.text = view.findViewById(R.id.nation_name);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        final String country = LanguageUtils.isChinese() ? lists.get(position).getCityCh() : lists.get(position).getCityEn();
       final String counName= LanguageUtils.isChinese() ? lists.get(position).getCountryCh() : lists.get(position).getCountryEn();
        holder.text.setText(country);

        // The listener is replaced on every getView call, so a recycled view reports the city of
        // its current position. CURRENT_COUNTRY_ZH always takes the Chinese country name, whatever
        // the app language.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.chooseCity(counName,country);
                GlobalField.CURRENT_COUNTRY_ZH=lists.get(position).getCountryCh();
            }
        });


        return view;
    }

    class ViewHolder {
        TextView text;
    }

    public interface Callback{
        void chooseCity(String counName,String cityName);
    }

}
