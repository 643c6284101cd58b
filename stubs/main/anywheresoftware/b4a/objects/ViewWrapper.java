// Stand-in for the B4A runtime: the base of the view wrappers. A view is placed by its margins in
// its parent; events are wired to the subs <event>_click, _checkedchange and _textchanged that exist.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

public class ViewWrapper<T extends View> {
    public static int lastId;
    protected T object;

    public T getObject() {
        return object;
    }

    public void setObject(T view) {
        object = view;
    }

    /** Creates the wrapper's own view; each wrapper type makes its kind of view. */
    protected View createView(Context context) {
        return new View(context);
    }

    @SuppressWarnings("unchecked")
    public void Initialize(BA ba, String eventName) {
        setObject((T) createView(ba.context));
        innerInitialize(ba, eventName.toLowerCase(BA.cul));
    }

    /** Wires the view's events to the subs of ba that exist. */
    public void innerInitialize(final BA ba, final String event) {
        final View v = object;
        if (ba.subExists(event + "_click")) {
            v.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    ba.raiseEvent(v, event + "_click");
                }
            });
        }
        if (v instanceof CompoundButton && ba.subExists(event + "_checkedchange")) {
            ((CompoundButton) v).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                public void onCheckedChanged(CompoundButton b, boolean checked) {
                    ba.raiseEvent(v, event + "_checkedchange", checked);
                }
            });
        }
        if (v instanceof TextView && ba.subExists(event + "_textchanged")) {
            ((TextView) v).addTextChangedListener(new TextWatcher() {
                String old = "";

                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    old = s.toString();
                }

                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                public void afterTextChanged(Editable s) {
                    ba.raiseEvent(v, event + "_textchanged", old, s.toString());
                }
            });
        }
    }

    private ViewGroup.MarginLayoutParams params() {
        ViewGroup.LayoutParams lp = object.getLayoutParams();
        if (!(lp instanceof ViewGroup.MarginLayoutParams)) {
            lp = lp == null ? new FrameLayout.LayoutParams(-2, -2) : new FrameLayout.LayoutParams(lp);
            object.setLayoutParams(lp);
        }
        return (ViewGroup.MarginLayoutParams) lp;
    }

    private void apply(ViewGroup.MarginLayoutParams lp) {
        object.setLayoutParams(lp);
    }

    public void setLeft(int left) {
        ViewGroup.MarginLayoutParams lp = params();
        lp.leftMargin = left;
        apply(lp);
    }

    public void setTop(int top) {
        ViewGroup.MarginLayoutParams lp = params();
        lp.topMargin = top;
        apply(lp);
    }

    public void setWidth(int width) {
        ViewGroup.MarginLayoutParams lp = params();
        lp.width = width;
        apply(lp);
    }

    public void setHeight(int height) {
        ViewGroup.MarginLayoutParams lp = params();
        lp.height = height;
        apply(lp);
    }

    public void setVisible(boolean visible) {
        object.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public boolean getVisible() {
        return object.getVisibility() == View.VISIBLE;
    }

    /** Shows or hides the view, fading it in over the given time. */
    public void SetVisibleAnimated(int duration, boolean visible) {
        setVisible(visible);
        if (visible) {
            object.setAlpha(0);
            object.animate().alpha(1).setDuration(duration);
        }
    }

    public void setEnabled(boolean enabled) {
        object.setEnabled(enabled);
    }

    public void BringToFront() {
        object.bringToFront();
    }
}
