/*
 * Backs a list of filter options, each shown as a CheckFilter whose title follows the current
 * language and whose tag carries the option's dict value. The selected list is passed in and
 * shared with the caller. Clicks edit it directly and then call reset, which redraws every row
 * from it. Row 0 acts as an "all" entry: it shows as chosen only while selected is empty, and
 * tapping it clears selected.
 */
package com.sollalia.clevermonkeyplatform.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.bean.CourseFilter;
import com.sollalia.clevermonkeyplatform.widget.CheckFilter;
import com.lanlador.base.utils.LanguageUtils;

import java.util.List;

public class FilterAdapter extends BaseAdapter {
    private List<CourseFilter> lists;
    private LayoutInflater layoutInflater;
    private List<Integer> selected;
    /**
     * Redraws all rows so that each row reads its checked state again from selected.
     */
    public void reset()
    {
        notifyDataSetChanged();
    }
    public FilterAdapter(Context context, List<CourseFilter> finalLists, List<Integer> filters) {
        this.lists = finalLists;
        this.selected=filters;
        layoutInflater=LayoutInflater.from(context);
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
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // A new row is inflated only when no recycled view is given, and its holder is kept in the
        // view's tag for reuse.
        if(convertView==null){
            convertView=layoutInflater.inflate(R.layout.item_filter,null);
            viewHolder=new ViewHolder();
            viewHolder.text= (CheckFilter) convertView.findViewById(R.id.filter);
            convertView.setTag(viewHolder);
        }else{
            viewHolder= (ViewHolder) convertView.getTag();
        }
        if(LanguageUtils.isChinese()){
            viewHolder.text.setTitle(lists.get(position).getDictdata_value_ch());
        }else{
            viewHolder.text.setTitle(lists.get(position).getDictdata_value_en());
        }
        // The tag is read back on click, so a deselect removes this option's value.
        viewHolder.text.setTag(lists.get(position).getDict_value());
        viewHolder.text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CheckFilter filter= (CheckFilter) view;
                if(filter.isSelect()){
                    // Tapping the chosen "all" row does nothing, so it can't be unselected
                    // directly.
                    if(position==0)return;
                    // getTag returns Object, so this calls remove(Object) and drops the matching
                    // value, not the element at an index.
                    selected.remove(view.getTag());
                    reset();
                }else{
                    if(position==0){
                        selected.clear();
                    }else{
                        // Tapping options with values 3 and then 5 leaves selected as [3, 5].
                        selected.add(lists.get(position).getDict_value());
                    }
                    reset();
                }
            }
        });
        if(position==0){
            if(selected.size()==0){
                viewHolder.text.setSelect(true);
            }else{
                viewHolder.text.setSelect(false);
            }
        }else{
            // Recycled rows could keep an old state, so each row starts unchecked and is checked
            // only when its value is found in selected.
            viewHolder.text.setSelect(false);
            for(int i=0;i<selected.size();i++){
                if(selected.get(i)==lists.get(position).getDict_value())
                {
                    viewHolder.text.setSelect(true);
                }
            }
        }
        return convertView;
    }
    class ViewHolder{
        CheckFilter text;
    }
}
