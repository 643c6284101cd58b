// Stand-in for the B4A CustomListView class: a scrolling column of panels, each with a value;
// a tap on a row raises <event>_itemclick(index, value).
package b4a.example3;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;

import java.util.ArrayList;

public class customlistview {
    private BA ba;
    private String event;
    private LinearLayout items;
    private final ArrayList<Object> values = new ArrayList<Object>();

    /** Builds the list inside the layout's placeholder view. */
    public void _designercreateview(BA ba, String eventName, ViewGroup base) {
        this.ba = ba;
        this.event = eventName;
        ScrollView scroll = new ScrollView(base.getContext());
        items = new LinearLayout(base.getContext());
        items.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(items, new ViewGroup.LayoutParams(-1, -2));
        base.addView(scroll, new ViewGroup.LayoutParams(-1, -1));
    }

    public void _add(B4XViewWrapper pnl, Object value) {
        final View row = pnl.getObject();
        ViewGroup.LayoutParams lp = row.getLayoutParams();
        items.addView(row, new LinearLayout.LayoutParams(-1, lp == null ? -2 : lp.height));
        values.add(value);
        row.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                int index = items.indexOfChild(row);
                ba.raiseEvent(row, event + "_itemclick", index, values.get(index));
            }
        });
    }

    public int _getsize() {
        return values.size();
    }

    public B4XViewWrapper _getpanel(int index) {
        B4XViewWrapper p = new B4XViewWrapper();
        p.setObject(items.getChildAt(index));
        return p;
    }

    public void _clear() {
        items.removeAllViews();
        values.clear();
    }
}
