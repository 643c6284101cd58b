// Stand-in for the B4A runtime: loads a layout. It inflates res/layout/<name>.xml, whose views carry
// their B4A name as android:tag, binds each to the module's field _<tag>, wires its events and runs
// the layout's designer script.
package anywheresoftware.b4a.keywords;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;

public class LayoutBuilder {
    private static double scaleRate;

    public static class ViewWrapperAndAnchor {
        @SuppressWarnings("rawtypes")
        public ViewWrapper vw;
    }

    public static void setScaleRate(double rate) {
        scaleRate = rate;
    }

    /** Scales the text of every view by the device scale, damped by the scale rate. */
    public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
        float scale = (float) (1 + scaleRate * (anywheresoftware.b4a.BALayout.getDeviceScale() - 1));
        for (ViewWrapperAndAnchor v : views.values()) {
            if (v.vw.getObject() instanceof TextView) {
                TextView t = (TextView) v.vw.getObject();
                t.setTextSize(0, t.getTextSize() * scale);
            }
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void loadLayout(String name, BA ba, ViewGroup parent) throws Exception {
        String file = name.toLowerCase(BA.cul);
        int id = ba.context.getResources().getIdentifier(file, "layout", ba.context.getPackageName());
        View root = LayoutInflater.from(ba.context).inflate(id, parent, false);
        parent.addView(root);
        LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
        bind(root, ba, views);
        Class.forName(ba.context.getPackageName() + ".designerscripts.LS_" + file)
                .getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
                .invoke(null, views, parent.getWidth(), parent.getHeight(), anywheresoftware.b4a.BALayout.getDeviceScale());
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void bind(View view, BA ba, LinkedHashMap<String, ViewWrapperAndAnchor> views) throws Exception {
        if (view.getTag() instanceof String) {
            String tag = ((String) view.getTag()).toLowerCase(BA.cul);
            Object module = ba.activity;
            Field field = null;
            try {
                field = module.getClass().getField("_" + tag);
            } catch (NoSuchFieldException e) {
                // a view that the code does not hold: its events are still wired
            }
            Object wrapper = field == null ? null : field.get(module);
            if (wrapper == null && field != null) {
                wrapper = field.getType().newInstance();
                field.set(module, wrapper);
            }
            ViewWrapper vw;
            if (wrapper instanceof ViewWrapper) {
                vw = (ViewWrapper) wrapper;
            } else {
                vw = new ViewWrapper();
            }
            vw.setObject(view);
            vw.innerInitialize(ba, tag);
            if (wrapper instanceof b4a.example3.customlistview)
                ((b4a.example3.customlistview) wrapper)._designercreateview(ba, tag, (ViewGroup) view);
            ViewWrapperAndAnchor a = new ViewWrapperAndAnchor();
            a.vw = vw;
            views.put(tag, a);
        }
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++)
                bind(g.getChildAt(i), ba, views);
        }
    }
}
