/*
 * Backs a list widget with Area entries through BaseAdapter. Each row shows the area's Chinese or
 * English name, chosen by LanguageUtils.isChinese. A tap reports the area id and the same
 * displayed name through Callback.toCountry. getView reuses convertView with a ViewHolder stored
 * as its tag, so findViewById runs only once per inflated row.
 */
package com.sollalia.clevermonkeyplatform.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.utils.city.Area;
import com.lanlador.base.utils.LanguageUtils;

import java.util.ArrayList;
import java.util.List;

public class NationAdapter extends BaseAdapter {
  private List<Area> lists;
  private Callback callback;
  private LayoutInflater layoutInflater;

  public NationAdapter(Context context, List<Area> list, Callback callback) {
    // A null list becomes an empty one, so getCount returns 0.
    lists = list == null ? new ArrayList<Area>() : list;
    this.callback = callback;
    layoutInflater = LayoutInflater.from(context);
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
    // Every row reports id 0, so item ids cannot distinguish rows.
    return 0;
  }

  @Override
  public View getView(final int position, View convertView, ViewGroup parent) {
    ViewHolder viewHolder;
    if (convertView == null) {
      // Inflated with a null parent, so any layout params on the root of item_nation are not
      // applied.
      convertView = layoutInflater.inflate(R.layout.item_nation, null);
      viewHolder = new ViewHolder();
      viewHolder.text = (TextView) convertView.findViewById(R.id.nation_name);
      convertView.setTag(viewHolder);
    } else {
      viewHolder = (ViewHolder) convertView.getTag();
    }
    viewHolder.text.setText(LanguageUtils.isChinese() ? lists.get(position).getName() : lists.get(position).getNameEn());
    // A fresh listener replaces whatever listener a reused view carried, so the captured position
    // always matches the row just bound.
    convertView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // The name is chosen again at click time with the same language test, so it matches the
        // displayed text unless the language changed in between.
        callback.toCountry(lists.get(position).getAreaId(), LanguageUtils.isChinese() ? lists.get(position).getName() : lists.get(position).getNameEn());
      }
    });
    return convertView;
  }

  class ViewHolder {
    TextView text;
  }

  public interface Callback {
    void toCountry(int id, String name);
  }
}
