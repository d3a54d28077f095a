// Stand-in for PagerBottomTabStrip (me.majiajie.pagerbottomtabstrip), not served by any registry here: only the members the app calls.
package me.majiajie.pagerbottomtabstrip;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;
import me.majiajie.pagerbottomtabstrip.listener.SimpleTabItemSelectedListener;

import java.util.ArrayList;
import java.util.List;

/** Keeps which tab is selected and tells the listeners when that changes. */
public class NavigationController {
    private final List<BaseTabItem> items;
    private final List<SimpleTabItemSelectedListener> listeners = new ArrayList<>();
    private int selected = -1;

    NavigationController(List<BaseTabItem> items) {
        this.items = items;
    }

    public void addSimpleTabItemSelectedListener(SimpleTabItemSelectedListener listener) {
        listeners.add(listener);
    }

    public void setSelect(int index) {
        select(index, true);
    }

    void select(int index, boolean notify) {
        if (index == selected || index < 0 || index >= items.size()) return;
        int old = selected;
        if (old >= 0) items.get(old).setChecked(false);
        items.get(index).setChecked(true);
        selected = index;
        if (notify) {
            for (SimpleTabItemSelectedListener listener : listeners) listener.onSelected(index, old);
        }
    }
}
