// Stand-in for the B4A runtime: the text members shared by labels, buttons, edit texts and check boxes.
package anywheresoftware.b4a.objects;

import android.graphics.Typeface;
import android.widget.TextView;

public class TextViewWrapper<T extends TextView> extends ViewWrapper<T> {
    public void setText(CharSequence text) {
        object.setText(text);
    }

    public String getText() {
        return object.getText().toString();
    }

    public void setTextColor(int color) {
        object.setTextColor(color);
    }

    public void setTextSize(float size) {
        object.setTextSize(size);
    }

    public void setTypeface(Typeface typeface) {
        object.setTypeface(typeface);
    }
}
