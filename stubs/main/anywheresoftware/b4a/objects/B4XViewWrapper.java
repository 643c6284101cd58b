// Stand-in for the B4A XUI library's B4XView: any view, with the members panels and rows use.
package anywheresoftware.b4a.objects;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;

import anywheresoftware.b4a.BA;

public class B4XViewWrapper extends ViewWrapper<View> {
    public static class XUI {
        public static B4XViewWrapper CreatePanel(BA ba, String eventName) {
            B4XViewWrapper p = new B4XViewWrapper();
            p.setObject(new FrameLayout(ba.context));
            p.innerInitialize(ba, eventName.toLowerCase(BA.cul));
            return p;
        }
    }

    public void AddView(View view, int left, int top, int width, int height) {
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(width, height);
        lp.leftMargin = left;
        lp.topMargin = top;
        ((ViewGroup) object).addView(view, lp);
    }

    public B4XViewWrapper GetView(int index) {
        B4XViewWrapper v = new B4XViewWrapper();
        v.setObject(((ViewGroup) object).getChildAt(index));
        return v;
    }

    public void SetColorAndBorder(int color, int borderWidth, int borderColor, int cornerRadius) {
        GradientDrawable d = new GradientDrawable();
        d.setColor(color);
        d.setStroke(borderWidth, borderColor);
        d.setCornerRadius(cornerRadius);
        object.setBackground(d);
    }

    public boolean getChecked() {
        return ((CompoundButton) object).isChecked();
    }
}
