/*
 * Lists geocoding results as tappable place names, passing the current search keywords along with
 * each name. For each result the address components are read in reverse order and the third one
 * after reversal is shown, with the formatted address as a fallback. Tapping a row hands that same
 * name to GeoCallback.toSearch. setKeyWords swaps the keywords and redraws every row.
 */
package com.sollalia.clevermonkeyplatform.adpter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.bean.GeoBean;
import com.sollalia.clevermonkeyplatform.utils.StringInterceptionUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GeoAdapter extends RecyclerView.Adapter<GeoAdapter.GeoViewHolder> {
    private Context context;
    private List<GeoBean> lists;
    private GeoAdapter.GeoCallback callback;
    private String keyWords;

    /**
     * Rows read keyWords only when they are bound, so notifyDataSetChanged is needed for rows
     * already on screen to use the new value.
     */
    public void setKeyWords(String keyWords) {
        this.keyWords = keyWords;
        notifyDataSetChanged();
    }

    /**
     * A null list becomes an empty one; searchName is the starting value of keyWords.
     */
    public GeoAdapter(Context context, List<GeoBean> lists, String searchName, GeoAdapter.GeoCallback callback) {
        this.lists = lists==null?new ArrayList<GeoBean>():lists;
        this.context = context;
        this.callback=callback;
        this.keyWords =searchName;
    }

    @Override
    public GeoAdapter.GeoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_geo, parent, false);
        return new GeoAdapter.GeoViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(GeoAdapter.GeoViewHolder holder, final int position) {
        // reverse a copy so that rebinding does not flip the bean's list again
        List<GeoBean.AddressComponentsBean> list=new ArrayList<>(lists.get(position).getAddress_components());
        Log.e("ABC", "onBindViewHolder翻转前: =============================>"+list);
        Collections.reverse(list);
        Log.e("ABC", "onBindViewHolder翻转后: =============================>"+list);
        String locationName="";
        // Only index 2 is taken. With five components [a, b, c, d, e], the reversed list is [e, d,
        // c, b, a] and c is chosen; with fewer than three, locationName stays empty.
        for(int i=0;i<list.size();i++){
            if(i==2){
                locationName=list.get(i).getLong_name();
            }
        }
        // An empty name, from too few components or a blank long name, falls back to the whole
        // formatted address.
        if(TextUtils.isEmpty(locationName)){
            locationName=lists.get(position).getFormatted_address();
        }
        Log.e("ABC", "onBindViewHolder: ==================>locationName:"+locationName+"*********keyWords:"+ keyWords);
        // The row's text is left to this helper, which is given the chosen name and the current
        // keyWords.
        StringInterceptionUtil.StringInterceptionChangeRed(holder.textView,locationName, keyWords);
        // The anonymous listener needs a final copy, and the copy makes a tap send exactly the
        // name that was chosen for display.
        final String finalLocationName=locationName;
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.toSearch(finalLocationName);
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


        public GeoViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface GeoCallback {
        void toSearch(String name);

    }
}
