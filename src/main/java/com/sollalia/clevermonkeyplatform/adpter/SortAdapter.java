/*
 * ListView adapter for Area entries grouped by letter, showing a letter header above the first
 * entry of each group. getView reuses recycled rows through a ViewHolder stored in the view's tag.
 * The SectionIndexer methods use the character code of an entry's sort letter as its section
 * number. getSectionForPosition reads it from an entry, and getPositionForSection scans from the
 * top for the first entry with that code. updateListView swaps in a new list and redraws.
 */
package com.sollalia.clevermonkeyplatform.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.utils.city.Area;
import com.lanlador.base.utils.LanguageUtils;

import java.util.List;

public class SortAdapter extends BaseAdapter implements SectionIndexer {
    /**
     * The list is held by reference. Headers are only right if the list is already ordered by sort
     * letter, because each letter's first index marks the group start.
     */
    private List<Area> list = null;
    private Context mContext;

    public SortAdapter(Context mContext, List<Area> list) {
        this.mContext = mContext;
        this.list = list;
    }

    public void updateListView(List<Area> list){
        this.list = list;
        notifyDataSetChanged();
    }

    public int getCount() {
        return this.list.size();
    }

    public Object getItem(int position) {
        return list.get(position);
    }

    /**
     * The item id is just the position, so it does not stay with an Area when the list changes.
     */
    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        final Area area = list.get(position);
        // A new row is inflated only when there is no recycled view; otherwise its tag already
        // holds the two looked-up TextViews.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item, null);
            viewHolder.tvTitle = (TextView) convertView.findViewById(R.id.title);
            viewHolder.tvLetter = (TextView) convertView.findViewById(R.id.catalog);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder)convertView.getTag();
        }
        //根据position获取分类的首字母的Char ascii值
        int section = getSectionForPosition(position);

        //如果当前位置等于该分类首字母的Char的位置 ，则认为是第一次出现
        if(position == getPositionForSection(section)){
            // Example with sort letters "A", "A", "B": position 0 has section 65, and
            // getPositionForSection(65) returns 0, so its header shows. Position 1 gets 0 back,
            // which is not 1, so its header hides. Position 2 has section 66 and gets 2 back, so
            // its header shows.
            viewHolder.tvLetter.setVisibility(View.VISIBLE);
            viewHolder.tvLetter.setText(area.getSortLetters());
        }else{
            viewHolder.tvLetter.setVisibility(View.GONE);
        }
        // Shows the Chinese name when the language is Chinese and the English name otherwise.
        viewHolder.tvTitle.setText(LanguageUtils.isChinese() ? this.list.get(position).getName() : this.list.get(position).getNameEn());


        return convertView;
    }
    /**
     * Holds the two TextViews found once per inflated row, so rebinding does not call findViewById
     * again.
     */
    final static class ViewHolder {
        TextView tvLetter;
        TextView tvTitle;
    }
    @Override
    public int getSectionForPosition(int position) {
        // The first char is widened to int, so "B" gives 66. Each Area needs a non-empty
        // sortLetters, or charAt(0) throws.
        return list.get(position).getSortLetters().charAt(0);
    }

    @Override
    public int getPositionForSection(int section) {
        // A linear scan, run once per getView call. It returns -1 when no entry starts with that
        // code, and -1 never equals a valid position.
        for (int i = 0; i < getCount(); i++) {
            if (list.get(i).getSortLetters().toUpperCase().charAt(0) == section) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public Object[] getSections() {
        return null;
    }

    /**
     * Trims the text and takes its first character in upper case. It returns that character for A
     * to Z and "#" otherwise, so " beijing" gives "B" and "1st" gives "#". Text that is empty
     * after trimming makes substring throw.
     */
    private String getAlpha(String str) {
        String sortStr = str.trim().substring(0, 1).toUpperCase();
        if (sortStr.matches("[A-Z]")) {
            return sortStr;
        } else {
            return "#";
        }
    }


}
