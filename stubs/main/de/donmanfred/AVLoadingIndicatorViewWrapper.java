// Stand-in for the AVLoadingIndicatorView B4A library: a loading indicator view.
package de.donmanfred;

import anywheresoftware.b4a.objects.ViewWrapper;

public class AVLoadingIndicatorViewWrapper extends ViewWrapper<android.view.View> {
}
