/*
 * Feeds an AdapterView with one text row per HistoryArea, showing its city. getView reuses a
 * recycled row through a ViewHolder kept in the view's tag, sets the city text, and installs a
 * click listener. The listener passes that entry's country and city to the Callback.
 */
package com.sollalia.clevermonkeyplatform.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.dao.HistoryArea;

import java.util.ArrayList;
import java.util.List;

public class CityAdapter extends BaseAdapter{

    private LayoutInflater layoutInflater;
    private Callback callback;
    /**
     * Caches the row's text view so recycled rows skip findViewById.
     */
    class ViewHolder{

        TextView text;

    }

    private List<HistoryArea> lists;



    public CityAdapter(Context context,List<HistoryArea> lists,Callback callback){
        // A null list becomes an empty one, so getCount returns 0 instead of failing.
        if (lists==null){
            lists=new ArrayList<>();
        }
        this.lists=lists;
        this.callback=callback;
        layoutInflater= LayoutInflater.from(context);
    }

    public interface Callback {
        void toCountry(String country, String city);
    }

    @Override
    public int getCount() {
        return lists.size();
    }

    @Override
    public Object getItem(int i) {
        return lists.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0, so ids do not tell rows apart.
        return 0;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A new row is inflated and tagged only when there is none to recycle; otherwise the
        // holder stored here is read back from the tag.
        if (view==null){
            view=layoutInflater.inflate(R.layout.item_nation,null);
            holder=new ViewHolder();
            holder.text=(TextView)view.findViewById(R.id.nation_name);
            view.setTag(holder);
        }else {
            holder=(ViewHolder)view.getTag();
        }

        holder.text.setText(lists.get(i).getCity());

        // The listener is replaced on every call so a recycled row reports its current index i,
        // not the one it was first built for.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.toCountry(lists.get(i).getCountry(),lists.get(i).getCity());
            }
        });

        return view;
    }

}
