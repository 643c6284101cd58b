/*
 * An Android screen that lists the device's sensors and passes the tapped one to the sensor
 * editor. Android lifecycle callbacks are turned into event subs through a process-wide processBA
 * and a per-instance activityBA. onCreate installs a BALayout and polls with WaitForLayout until
 * the layout has a width; afterFirstLayout then builds activityBA, runs the globals and raises
 * activity_create followed by activity_resume. _activity_create loads "lsensor", _activity_resume
 * fills _lstsensor from _device._sensors, and _lstsensor_itemclick writes the chosen sensor and
 * its index into frmeditsensor's static fields before starting it. afterFirstLayout and onPause
 * return early for any instance that is not mostCurrent.
 */
package Cyletia.com.Alarm;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * The sensor list: a row per sensor label; a tap opens the sensor in frmeditsensor.
 */
public class frmsensor extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause. The static subs reach views and
	 * activityBA only through it, so they work only while an instance is current.
	 */
	public static frmsensor mostCurrent;
	/**
	 * Reset to false in each onCreate. WaitForLayout stops once it is true, so afterFirstLayout
	 * runs once per creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first create event in the process has run. It is passed as the first-time
	 * flag and controls whether SHELL is raised.
	 */
	static boolean isFirst = true;
	BALayout layout;
	/**
	 * Built once per process by the first onCreate and reused afterwards. Every hook, sub lookup
	 * and event goes through it.
	 */
	public static BA processBA;
	/**
	 * Null until afterFirstLayout. onResume uses null to tell that the first layout is still
	 * pending.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created by the first addMenuItem. While it is null, onCreateOptionsMenu returns false.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * An instance that paused without finishing. The next onCreate finishes it, so one instance
     * remains.
     */
    public static WeakReference<Activity> previousOne;
        /**
         * Caches the activity_keypress lookup; null means it has not been checked yet.
         */
        private Boolean onKeySubExist = null;
        private Boolean onKeyUpSubExist = null;

public anywheresoftware.b4a.keywords.Common __c = null;
public b4a.example3.customlistview _lstsensor = null;
public Cyletia.com.Alarm.main _main = null;
public Cyletia.com.Alarm.frmsetting _frmsetting = null;
public Cyletia.com.Alarm.starter _starter = null;
public Cyletia.com.Alarm.frmaddphone _frmaddphone = null;
public Cyletia.com.Alarm.frmremote _frmremote = null;
public Cyletia.com.Alarm.commands _commands = null;
public Cyletia.com.Alarm.frmzone _frmzone = null;
public Cyletia.com.Alarm.frmaddzone _frmaddzone = null;
public Cyletia.com.Alarm.frmeditremot _frmeditremot = null;
public Cyletia.com.Alarm.frmeditsensor _frmeditsensor = null;
public Cyletia.com.Alarm.frmphone _frmphone = null;
public Cyletia.com.Alarm.device _device = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // On the first creation, builds processBA, loads its subs and sets the device scale from
        // the display density.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "Cyletia.com.Alarm", "Cyletia.com.Alarm.frmsensor");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
        }
        else if (previousOne != null) {
            Activity p = previousOne.get();
            if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (frmsensor).");
                p.finish();
            }
        }
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Clears the shared reference to an older activityBA before this instance builds its own.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is also given to the starter helper. The 5 ms post is made only when the helper
        // returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
            BA.handler.postDelayed(wl, 5);
    }
/**
 * Polls every 5 ms until the layout width is nonzero, pins the layout params to the measured size
 * and calls afterFirstLayout once. It stops if that call has already happened or no instance is
 * current.
 */
static class WaitForLayout implements Runnable {
	public void run() {
		if (afterFirstLayout)
			return;
		if (mostCurrent == null)
			return;
            
		if (mostCurrent.layout.getWidth() == 0) {
			BA.handler.postDelayed(this, 5);
		}
		else {
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
}
private void afterFirstLayout() {
    if (this != mostCurrent)
		return;
	// activityBA has to exist before _activity wraps it and before any event runs.
	activityBA = new BA(this, layout, processBA, "Cyletia.com.Alarm", "Cyletia.com.Alarm.frmsensor");
	processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
    anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
    _activity = new ActivityWrapper(activityBA, "activity");
    Msgbox.isDismissing = false;
    // In shell mode, SHELL is raised on the first creation only, then CREATE, and _activity is
    // rebound.
    if (BA.isShellModeRuntimeCheck(processBA)) {
		if (isFirst)
			processBA.raiseEvent2(null, true, "SHELL", false);
		processBA.raiseEvent2(null, true, "CREATE", true, "Cyletia.com.Alarm.frmsensor", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
		_activity.reinitializeForShell(activityBA, "activity");
	}
    initializeProcessGlobals();		
    // _globals creates _lstsensor, so this must run before the layout load and the list fill.
    initializeGlobals();
    
    BA.LogInfo("** Activity (frmsensor) Create, isFirst = " + isFirst + " **");
    processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
	isFirst = false;
	// Rechecked because mostCurrent may change during activity_create. Resume goes only to the
	// current instance.
	if (this != mostCurrent)
		return;
    processBA.setActivityPaused(false);
    BA.LogInfo("** Activity (frmsensor) Resume **");
    processBA.raiseEvent(null, "activity_resume");
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
try {
        // Called through reflection on API 11 and later to rebuild the options menu with any items
        // added during create.
        android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
} catch (Exception e) {
	e.printStackTrace();
}
    }
}
@Override
public void addMenuItem(B4AMenuItem item) {
	if (menuItems == null)
		menuItems = new ArrayList<B4AMenuItem>();
	menuItems.add(item);
}
/**
 * Enables the home button when its sub exists and lets a hook replace the menu. Otherwise it adds
 * every collected item with its icon, flag and listener, and returns false when there are none.
 */
@Override
 public boolean onCreateOptionsMenu(android.view.Menu menu) {
	super.onCreateOptionsMenu(menu);
	try {
        if (processBA.subExists("activity_actionbarhomeclick")) {
			Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
			    getClass().getMethod("getActionBar").invoke(this), true);
        }
    } catch (Exception e) {
		e.printStackTrace();
	}
if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
		return true;

	if (menuItems == null)
		return false;
	for (B4AMenuItem bmi : menuItems) {
		android.view.MenuItem mi = menu.add(bmi.title);
		if (bmi.drawable != null)
			mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (bmi.addToBar) {
				// 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM.
				android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
	}
	
	return true;
	}
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Only the home button is handled here; other items fire through their own listeners.
    if (item.getItemId() == android.R.id.home) {
			processBA.raiseEvent(null, "activity_actionbarhomeclick");
			return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
 @Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
   }
private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
	private final String eventName;
	public B4AMenuItemsClickListener(String eventName) {
		this.eventName = eventName;
	}
	public boolean onMenuItemClick(android.view.MenuItem item) {
		// Raises the lowercased event name plus "_click", for example "refresh_click", with the
		// item title as sender.
		processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
		return true;
	}
}
    public static Class<?> getObject() {
		return frmsensor.class;
	}
	/**
	 * A hook runs first. With an activity_keypress sub, Back on API 18 and later is posted and
	 * consumed immediately; other keys run the sub directly.
	 */
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				boolean handled = new HandleKeyDelayed().runDirectly(keyCode);
				if (handled)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result consumes the key. A false result finishes the activity on Back and
		 * otherwise returns false for the default handling.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true)
				return true;
			else if (keyCode == KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
	}
    @Override 
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// A null or true result from activity_keyup consumes the key.
			Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Skipped before the first layout and for an instance that is no longer current.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (frmsensor) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;

        // Remembers an instance going to the background so a later onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // When activityBA is still null, afterFirstLayout raises resume instead.
        if (activityBA != null) {
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// Ignored when another instance has become current since the message was posted.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (frmsensor) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        // The hook receives only the request and result codes, not the data intent.
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

public void onRequestPermissionsResult(int requestCode,
    String[] permissions, int[] grantResults) {
    // Pairs permissions and grantResults by index and raises one event per permission with a
    // granted flag.
    for (int i = 0;i < permissions.length;i++) {
        Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
    }
}

public static void initializeProcessGlobals() {
             try {
                // Loads the class named main in the application package and calls its
                // initializeProcessGlobals; any failure is rethrown unchecked.
                Class<?> cls = Class.forName(BA.applicationContext.getPackageName() + ".main");
                cls.getMethod("initializeProcessGlobals").invoke(null, (Object[])null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
}

public static String  _activity_create(boolean _firsttime) throws Exception{
// Loads the layout on every creation, not only the first one.
mostCurrent._activity.LoadLayout("lsensor",mostCurrent.activityBA);
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
// The list is rebuilt on every resume, so an edit made in the editor shows on return.
public static String  _activity_resume() throws Exception{
// When _sensors is empty, the limit is -1 and the list stays empty. With 4 sensors, rows 0 to 3
// are added with values 0 to 3.
int _i = 0;
mostCurrent._lstsensor._clear();
{
final int step2 = 1;
final int limit2 = (int) (mostCurrent._device._sensors.length-1);
for (_i = (int) (0); (step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2); _i = ((int)(0 + _i + step2))) {
mostCurrent._lstsensor._add(mostCurrent._device._createrow(mostCurrent.activityBA,mostCurrent._device._sensors[_i]._label),(Object)(_i));
 }
};
return "";
}
public static String  _globals() throws Exception{
// Creates a new list object for each instance before its layout loads.
mostCurrent._lstsensor = new b4a.example3.customlistview();
return "";
}
public static String  _lstsensor_itemclick(int _index,Object _value) throws Exception{
// The row position serves as the _sensors index. It matches only while the array is unchanged
// since the last fill.
frmeditsensor._currentsensor = mostCurrent._device._sensors[_index];
frmeditsensor._sensorindex = _index;
// The editor's static fields are set before it is started, so they are in place when the editor
// opens.
Common.StartActivity(processBA,(Object)(frmeditsensor.getObject()));
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
}
