/*
 * Drives a left-hand category column. Row 0 is a fixed entry showing the recommend string, and
 * each later row shows an Area name in the app language. One row at a time is highlighted, tracked
 * by selectPos. A tap moves the highlight and tells the Callback which area was chosen.
 */
package com.sollalia.clevermonkeyplatform.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.utils.city.Area;
import com.lanlador.base.utils.LanguageUtils;

import java.util.ArrayList;
import java.util.List;

public class LeftAdapter extends RecyclerView.Adapter<LeftAdapter.LeftViewHolder> {
    private Context context;
    /**
     * Starts at 0, so the recommend row is highlighted before any tap.
     */
    private int selectPos = 0;
    private List<Area> lists;
    private Callback callback;

    public LeftAdapter(Context _context, List<Area> _lists,Callback callback) {
        if (_lists == null) {
            _lists = new ArrayList<>();
        }

        context = _context;
        lists = _lists;
        this.callback=callback;
    }

    @androidx.annotation.NonNull
    @Override
    public LeftViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_category_left, parent, false);
        return new LeftViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull LeftViewHolder holder, final int position) {
        String name="";
        // Rows are offset by one: row n shows lists.get(n-1), which is why getItemCount adds 1.
        // With three areas there are four rows, and row 2 shows the second area.
        if (position==0){
            holder.itemMainLeftType.setText(R.string.recommend);
        }else {
            name=LanguageUtils.isChinese()?lists.get(position-1).getName():lists.get(position-1).getNameEn();
            holder.itemMainLeftType.setText(name);
        }

        // The selected row gets a white background and accent text. Every other row is set to
        // color_f0 and color_three, so a recycled row loses an old highlight.
        if (selectPos == holder.getAdapterPosition()) {
            holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.color_white));
            holder.itemMainLeftType.setTextColor(ContextCompat.getColor(context, R.color.colorAccent));
        } else {
            holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.color_f0));
            holder.itemMainLeftType.setTextColor(ContextCompat.getColor(context, R.color.color_three));
        }

        String finalName = name;
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // notifyDataSetChanged rebinds all rows so the previous selection is redrawn
                // unselected. For row 0 the callback gets true, area id 0 and an empty name,
                // because name is never set there. Other rows pass their area's id and displayed
                // name.
                selectPos = position;
                notifyDataSetChanged();
               if (position==0){
                   callback.changeCountry(true,0, finalName);
               }else {
                   callback.changeCountry(false,lists.get(position-1).getAreaId(), finalName);
               }
            }
        });
    }

    @Override
    public int getItemCount() {
        return lists.size()+1;
    }

    class LeftViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.item_main_left_type)
        TextView itemMainLeftType;

        public LeftViewHolder(@androidx.annotation.NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    public interface Callback{
        void changeCountry(boolean isRecommend,int areaId,String currentAreaName);
    }
}
