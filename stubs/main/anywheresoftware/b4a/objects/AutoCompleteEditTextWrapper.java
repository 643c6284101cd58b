// Stand-in for the B4A runtime: auto-complete edit texts.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.widget.AutoCompleteTextView;

public class AutoCompleteEditTextWrapper extends TextViewWrapper<AutoCompleteTextView> {
    @Override
    protected View createView(Context context) {
        return new AutoCompleteTextView(context);
    }
}
