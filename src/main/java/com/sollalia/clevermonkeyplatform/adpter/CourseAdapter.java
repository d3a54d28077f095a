/*
 * Supplies rows inflated from item_course to an AdapterView. Each row reports a tap through
 * CourseItemcallback.toCourse, which takes no arguments, so the receiver cannot tell which row was
 * tapped.
 */
package com.sollalia.clevermonkeyplatform.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.bean.CourseBean;

import java.util.List;

public class CourseAdapter extends BaseAdapter{


    private List<CourseBean> lists;
    private LayoutInflater layoutInflater;
    private CourseItemcallback callback;
    class ViewHolder{

        TextView text;

    }

    public CourseAdapter(Context context, List<CourseBean> lists, CourseItemcallback callback){
        this.lists=lists;
        this.callback=callback;
        layoutInflater= LayoutInflater.from(context);
    }

    public interface CourseItemcallback {

        void toCourse();
    }

    @Override
    public int getCount() {
        // The count is a constant ten. getItem indexes lists directly, so it needs an entry at
        // each index it is asked for.
        return 10;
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
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A row is inflated and tagged once, then reused through the tag; the holder performs no
        // view lookups.
        if (view==null){
            view=layoutInflater.inflate(R.layout.item_course,null);
            holder=new ViewHolder();
            view.setTag(holder);
        }else {
            holder=(ViewHolder)view.getTag();
        }

        // The listener is reinstalled on every call and calls the callback without a null check.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.toCourse();

            }
        });
        return view;
    }
}
