// Stand-in for the B4A runtime: panels, which hold other views placed by their margins.
package anywheresoftware.b4a.objects;

import android.view.ViewGroup;

public class PanelWrapper extends ViewWrapper<ViewGroup> {
}
