// Stand-in for the B4A runtime: auto-complete edit texts.
package anywheresoftware.b4a.objects;

import android.widget.AutoCompleteTextView;

public class AutoCompleteEditTextWrapper extends TextViewWrapper<AutoCompleteTextView> {
}
