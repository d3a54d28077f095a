/*
 * Lists course tags as plain rows in an AdapterView. On a tap, it passes the tag's label and its
 * idData as a string to the Callback given at construction. This adapter keeps no selection state.
 */
package com.sollalia.clevermonkeyplatform.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.bean.CourseTag;

import java.util.ArrayList;
import java.util.List;

public class CourseFilterItemAdapter extends BaseAdapter {

    private List<CourseTag> lists;
    private LayoutInflater layoutInflater;
    private Callback callback;

    public CourseFilterItemAdapter(Context context, List<CourseTag> lists, Callback callback) {
        // A null list becomes an empty one, so getCount returns 0.
        this.lists = lists == null ? new ArrayList<>() : lists;
        this.callback = callback;
        this.layoutInflater = LayoutInflater.from(context);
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
            convertView = layoutInflater.inflate(R.layout.item_nation, null);
            holder = new ViewHolder();
            holder.text = (TextView) convertView.findViewById(R.id.nation_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.text.setText(lists.get(position).getDictLabel());


        // The listener is replaced on every getView, so a recycled row reports the tag at its new
        // position.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // idData becomes text through string concatenation; for example, 12 becomes "12".
                callback.saveFilter(lists.get(position).getDictLabel(),
                        lists.get(position).getIdData() + "");
            }
        });
        return convertView;
    }

    class ViewHolder {
        TextView text;
    }

    /**
     * Implemented by the host, which receives the tapped tag's label and id.
     */
    public interface Callback {
        void saveFilter(String text, String id);
    }
}
