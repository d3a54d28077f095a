/*
 * Shows course tags in an AdapterView as labels the user can toggle, backed by a list of selected
 * dict values that the caller owns. A tap adds or removes the label's value in that list and calls
 * notifyDataSetChanged. Each getView then redraws the label from the list: accent colour, bold and
 * selected when its value is present, and black and plain otherwise.
 */
package com.sollalia.clevermonkeyplatform.adpter;

import android.content.Context;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.bean.CourseTag;

import java.util.ArrayList;
import java.util.List;

public class CourseFilterAdapter extends BaseAdapter {

    private List<CourseTag> lists;
    private LayoutInflater layoutInflater;
    private Context context;
    private List<String> selected;

    public CourseFilterAdapter(Context context, List<CourseTag> lists, List<String> selected) {
        this.lists = lists == null ? new ArrayList<>() : lists;
        // selected is kept by reference, not copied. Taps change it and every draw reads it, so it
        // must not be null.
        this.selected = selected;
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
    }

    /**
     * Redraws every label from the current selected list. A caller can also use it after changing
     * that list itself.
     */
    public void reset(){
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return lists.size();
    }

    @Override
    public Object getItem(int position) {
        return lists.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_course_filter, null);
            holder = new ViewHolder();
            holder.text = (TextView) convertView.findViewById(R.id.filter);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.text.setText(lists.get(position).getDictLabel());
        // The dict value is stored as the view's tag so that a tap on a selected label can remove
        // it by value.
        holder.text.setTag(lists.get(position).getDictValue());
        holder.text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selected state comes from the last draw, so the tap flips what the user
                // sees. Example: with selected ["2"], tapping the label for "2" removes it, and
                // the redraw shows that label plain.
                if (v.isSelected()){
                    selected.remove(v.getTag());
                    reset();
                }else {
                    selected.add(lists.get(position).getDictValue());
                    reset();
                }

            }
        });
        // Styles are reset to unselected first because convertView may be a recycled view that was
        // drawn as selected.
        holder.text.setTextColor(ContextCompat.getColor(context,R.color.color_black_tt));
        TextPaint paint = holder.text.getPaint();
        paint.setFakeBoldText(false);
        holder.text.setSelected(false);
        // This is a linear scan with TextUtils.equals, which treats two nulls as equal. Duplicate
        // entries in selected only apply the same style again.
        for (int i = 0;i < selected.size(); i++){
            if (TextUtils.equals(selected.get(i), lists.get(position).getDictValue())){
                holder.text.setTextColor(ContextCompat.getColor(context,R.color.colorAccent));
                holder.text.setSelected(true);
                paint.setFakeBoldText(true);
            }
        }

        return convertView;
    }

    class ViewHolder {
        TextView text;
    }
}
