/*
 * Edits one alarm zone and queues the commands that send the changes to the panel. When the screen
 * opens, the static _currentzone fills the name box and eight checkboxes. Four scrolling lists
 * show every remote, partial remote, phone and sensor, with a tick where that item's flag string
 * holds '1' at the zone's index. Each checkbox handler rewrites one flag string on the shared
 * device object at that index and sets a dirty flag, and each list panel's add button rebuilds the
 * per-item strings and queues one command per row. The add button then turns each dirty setting
 * into a command line, moves every queued line to the device's list, stores the zone in the
 * device's zone array and closes. The rest is the activity lifecycle, which waits for the first
 * layout, raises B4A events by name and routes key and menu input.
 */
package Cyletia.com.Alarm;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.AutoCompleteEditTextWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Every handler below is static and reaches views and device data through mostCurrent, so a
 * handler only works while an instance has finished layout and is current.
 */
public class frmaddzone extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause. WaitForLayout, afterFirstLayout and
	 * ResumeMessage compare against it to ignore instances that have been replaced.
	 */
	public static frmaddzone mostCurrent;
	/**
	 * Set once WaitForLayout sees a nonzero width. onCreate resets it, so every new instance waits
	 * for its own layout before afterFirstLayout runs.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised in this process, and passed to it as
	 * the first-run argument. It is also the only time the SHELL event is raised.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing. A later onCreate finishes it,
     * so only one copy of this screen stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Zone being edited. It is static, so it outlives instance changes. Its _zoneindex picks the
     * character in every flag string, and its _zoneid picks the slot in the device's zone array and
     * the number sent with the name.
     */
    public static zone _currentzone = null;
    /**
     * Dirty flags, one per editable setting, are set by the matching checkbox or by the name box
     * and read by _btnadd_click to decide which commands to queue. Both _globals and _loadzonedata
     * clear them.
     */
    public static boolean _dirty24h = false;
    public static boolean _dirtyactive = false;
    public static boolean _dirtychime = false;
    public static boolean _dirtydelay = false;
    public static boolean _dirtyextwarndelay = false;
    public static boolean _dirtyextwarn = false;
    public static boolean _dirtyintwarn = false;
    public static boolean _dirtynonc = false;
    public static boolean _dirtyname = false;
        /**
         * Caches the subExists lookups. They stay null until the first key event, so each lookup
         * runs once per instance.
         */
        private Boolean onKeySubExist = null;
        private Boolean onKeyUpSubExist = null;

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Command lines gathered while this screen is open, one string per line. The panel add buttons
 * append to it, and _btnadd_click appends more and copies the whole list to the device.
 */
public anywheresoftware.b4a.objects.collections.List _itemlist = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chk24h = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkactive = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkchime = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkdelay = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkextwarndelay = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkextwran = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkintwarn = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chknonc = null;
/**
 * Each of the four lists holds one check row per entry of the matching device array, in array
 * order. The panel add handlers rely on row i matching array index i.
 */
public b4a.example3.customlistview _lstphone = null;
public b4a.example3.customlistview _lstsensor = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlphone = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlremote = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlsensor = null;
public AutoCompleteEditTextWrapper _txtname = null;
public b4a.example3.customlistview _lstremote = null;
public b4a.example3.customlistview _lstpartremote = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlpartremote = null;
public Cyletia.com.Alarm.main _main = null;
public Cyletia.com.Alarm.frmsetting _frmsetting = null;
public Cyletia.com.Alarm.starter _starter = null;
public Cyletia.com.Alarm.frmaddphone _frmaddphone = null;
public Cyletia.com.Alarm.frmremote _frmremote = null;
public Cyletia.com.Alarm.commands _commands = null;
public Cyletia.com.Alarm.frmzone _frmzone = null;
public Cyletia.com.Alarm.frmeditremot _frmeditremot = null;
public Cyletia.com.Alarm.frmeditsensor _frmeditsensor = null;
public Cyletia.com.Alarm.frmphone _frmphone = null;
public Cyletia.com.Alarm.frmsensor _frmsensor = null;
public Cyletia.com.Alarm.device _device = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // The process-wide BA is built only once. Later creates reuse it and instead finish any
        // older instance still held in previousOne.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "Cyletia.com.Alarm", "Cyletia.com.Alarm.frmaddzone");
            processBA.loadHtSubs(this.getClass());
            // Density is passed to BALayout so dip sizes in the layout scale to this screen.
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
        }
        else if (previousOne != null) {
            Activity p = previousOne.get();
            if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (frmaddzone).");
                p.finish();
            }
        }
        // The process stays marked as paused until afterFirstLayout has raised create and resume
        // for this instance.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Drops the link to the previous activity BA. afterFirstLayout stores the new one once it
        // exists.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        // Layout size is unknown inside onCreate, so creation continues in WaitForLayout. It is
        // posted after 5 ms only when startFromActivity returns true.
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
            BA.handler.postDelayed(wl, 5);
    }
/**
 * Polls every 5 ms until the layout reports a nonzero width, then pins the measured size into its
 * layout params and calls afterFirstLayout once. It stops without doing anything if layout already
 * happened or no instance is current.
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
    // A newer instance may have replaced this one while it waited for layout, and in that case
    // this one does nothing more.
    if (this != mostCurrent)
		return;
	activityBA = new BA(this, layout, processBA, "Cyletia.com.Alarm", "Cyletia.com.Alarm.frmaddzone");
	processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
    // View id numbering restarts before the layout is loaded for this instance.
    anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
    _activity = new ActivityWrapper(activityBA, "activity");
    Msgbox.isDismissing = false;
    // In shell mode, CREATE hands this activity's objects to the shell runtime, and the activity
    // wrapper is then re-initialized for it.
    if (BA.isShellModeRuntimeCheck(processBA)) {
		if (isFirst)
			processBA.raiseEvent2(null, true, "SHELL", false);
		processBA.raiseEvent2(null, true, "CREATE", true, "Cyletia.com.Alarm.frmaddzone", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
		_activity.reinitializeForShell(activityBA, "activity");
	}
    // Process globals run before activity globals. _globals then creates the empty view wrappers
    // and clears the dirty flags that activity_create and _loadzonedata use.
    initializeProcessGlobals();		
    initializeGlobals();
    
    BA.LogInfo("** Activity (frmaddzone) Create, isFirst = " + isFirst + " **");
    processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
	isFirst = false;
	// activity_create may have finished this instance or started another, so the resume step is
	// skipped if this one is no longer current.
	if (this != mostCurrent)
		return;
    processBA.setActivityPaused(false);
    BA.LogInfo("** Activity (frmaddzone) Resume **");
    processBA.raiseEvent(null, "activity_resume");
    // invalidateOptionsMenu is called by reflection because it exists only from API 11. It
    // rebuilds the menu with any items added during create.
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
try {
        android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
} catch (Exception e) {
	e.printStackTrace();
}
    }
}
@Override
public void addMenuItem(B4AMenuItem item) {
	// The list is made on first use. Items collect here until onCreateOptionsMenu turns them into
	// real menu entries.
	if (menuItems == null)
		menuItems = new ArrayList<B4AMenuItem>();
	menuItems.add(item);
}
@Override
 public boolean onCreateOptionsMenu(android.view.Menu menu) {
	super.onCreateOptionsMenu(menu);
	try {
        // The action bar home button is enabled only when an actionbarhomeclick handler exists.
        // Reflection keeps the call off platforms without an action bar.
        if (processBA.subExists("activity_actionbarhomeclick")) {
			Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
			    getClass().getMethod("getActionBar").invoke(this), true);
        }
    } catch (Exception e) {
		e.printStackTrace();
	}
// A hook that returns true takes over the whole menu, and the items below are not added.
if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
		return true;

	// Returning false with no collected items shows no menu at all.
	if (menuItems == null)
		return false;
	for (B4AMenuItem bmi : menuItems) {
		android.view.MenuItem mi = menu.add(bmi.title);
		if (bmi.drawable != null)
			mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (bmi.addToBar) {
				// Flag 1 asks for the item to show in the action bar if there is room. It is
				// applied only to items marked addToBar, and only from API 11.
				android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		// The event name is lowercased with the BA locale to match the lowercase sub names used
		// for every raised event, so a click raises <name>_click.
		mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
	}
	
	return true;
	}
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Only the home button is handled here. It raises activity_actionbarhomeclick, and all other
    // items go through their own click listeners.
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
       // Raised only when a handler sub exists, so focus changes cost nothing otherwise.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
   }
private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
	private final String eventName;
	public B4AMenuItemsClickListener(String eventName) {
		this.eventName = eventName;
	}
	public boolean onMenuItemClick(android.view.MenuItem item) {
		// The item title is passed as the event sender.
		processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
		return true;
	}
}
    public static Class<?> getObject() {
		return frmaddzone.class;
	}
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // A hook that returns true consumes the key before the activity_keypress handler is asked.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		// On API 18 and above, Back is reported as consumed at once and handled on a later turn of
		// the message loop. Other keys go to activity_keypress straight away and fall through to
		// the platform if not handled.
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
		public boolean runDirectly(int keyCode) {
			// A null or true result consumes the key. For Back, a false result finishes the
			// activity, so _activity_keypress returning False with no panel open closes the
			// screen.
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
			// Same rule as key down: a null or true result from activity_keyup consumes the key.
			Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stored so that later getIntent calls see the newest intent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null until afterFirstLayout has run, so there is nothing to pause.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (frmaddzone) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent makes pending WaitForLayout and ResumeMessage runs return without
        // acting until onResume sets it again.
        mostCurrent = null;

        // Only a pause without finishing is remembered, so a new instance created later can finish
        // this one.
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
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Resume is posted to the handler so it runs after onResume returns. On first create,
        	// activityBA is still null, and afterFirstLayout raises resume itself.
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
			// Dropped if another instance has become current, or if this one paused, before the
			// message ran.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (frmaddzone) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// The BA gets the full result. The hook gets only the two codes, not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

public void onRequestPermissionsResult(int requestCode,
    String[] permissions, int[] grantResults) {
    // Raises one activity_permissionresult event per permission; the second value is true for a
    // granted permission.
    for (int i = 0;i < permissions.length;i++) {
        Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
    }
}

public static void initializeProcessGlobals() {
             try {
                // main's initializer is found by name under the app package. Any failure is
                // rethrown unchecked and stops creation.
                Class<?> cls = Class.forName(BA.applicationContext.getPackageName() + ".main");
                cls.getMethod("initializeProcessGlobals").invoke(null, (Object[])null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
}

public static String  _activity_create(boolean _firstrun) throws Exception{
// The LAddZone layout binds the checkboxes, lists, panels and name box, and it must load before
// _loadzonedata writes into them. The command list starts empty for this visit.
mostCurrent._activity.LoadLayout("LAddZone",mostCurrent.activityBA);
mostCurrent._itemlist.Initialize();
_loadzonedata();
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Back closes only one open panel, checked in the fixed order partial remote, phone, remote,
// sensor, and consumes the key. With no panel open it returns False, so HandleKeyDelayed finishes
// the activity without copying the queue.
if (_keycode==KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._pnlpartremote.getVisible()) { 
mostCurrent._pnlpartremote.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.False);
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else if(mostCurrent._pnlphone.getVisible()) { 
mostCurrent._pnlphone.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.False);
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else if(mostCurrent._pnlremote.getVisible()) { 
mostCurrent._pnlremote.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.False);
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else if(mostCurrent._pnlsensor.getVisible()) { 
mostCurrent._pnlsensor.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.False);
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Commits the edit. It queues one command for the name and one for each changed setting, moves
 * every queued line to the device and closes. Each line has the form password, cmdheader,
 * password, code, payload, then '#' and a carriage return.
 */
public static String  _btnadd_click() throws Exception{
String _st = "";
int _i = 0;
String _hexname = "";
// two-digit, one-based zone number
if (_currentzone._zoneid+1<10) { 
// Example: _zoneid 4 gives "05". _zoneid 9 reaches 10, takes the else branch and gives "10".
_st = "0"+BA.NumberToString((_currentzone._zoneid+1));
 }else {
_st = BA.NumberToString((_currentzone._zoneid+1));
 };
// The name is sent only if the text box changed. Each character goes through _chartocode to a
// decimal code and then to hex, so the text "12" gives 49 and 50, which become "3132".
if (_dirtyname) { 
_hexname = "";
{
final int step17 = 1;
final int limit17 = (int) (mostCurrent._txtname.getText().length()-1);
for (_i = (int) (0); (step17 > 0 && _i <= limit17) || (step17 < 0 && _i >= limit17); _i = ((int)(0 + _i + step17))) {
// parseDouble needs _chartocode to return a number string. Its fallback branch also returns one,
// via Asc.
_hexname = _hexname+Bit.ToHexString((int)(Double.parseDouble(_chartocode(BA.ObjectToString(mostCurrent._txtname.getText().charAt(_i))))));
 }
};
mostCurrent._itemlist.Add((Object)(mostCurrent._device._password+mostCurrent._commands._cmdheader+mostCurrent._device._password+mostCurrent._commands._zoneaddcode+_st+_hexname.toUpperCase()+"#"+BA.ObjectToString(Common.Chr((int) (13)))));
// The zone's label is updated only when the name command is queued.
_currentzone._name = mostCurrent._txtname.getText();
 };
// Each setting command carries the whole flag string, not just this zone's character, because the
// checkbox handler already wrote the new character into that string.
if (_dirtynonc) { 
mostCurrent._itemlist.Add((Object)(mostCurrent._device._password+mostCurrent._commands._cmdheader+mostCurrent._device._password+mostCurrent._commands._nonccode+mostCurrent._device._no_nc+"#"+BA.ObjectToString(Common.Chr((int) (13)))));
 };
if (_dirtyactive) { 
mostCurrent._itemlist.Add((Object)(mostCurrent._device._password+mostCurrent._commands._cmdheader+mostCurrent._device._password+mostCurrent._commands._activecode+mostCurrent._device._activemask+"#"+BA.ObjectToString(Common.Chr((int) (13)))));
 };
if (_dirty24h) { 
mostCurrent._itemlist.Add((Object)(mostCurrent._device._password+mostCurrent._commands._cmdheader+mostCurrent._device._password+mostCurrent._commands._h24code+mostCurrent._device._h24mask+"#"+BA.ObjectToString(Common.Chr((int) (13)))));
 };
if (_dirtydelay) { 
mostCurrent._itemlist.Add((Object)(mostCurrent._device._password+mostCurrent._commands._cmdheader+mostCurrent._device._password+mostCurrent._commands._delaycode+mostCurrent._device._delaymask+"#"+BA.ObjectToString(Common.Chr((int) (13)))));
 };
if (_dirtychime) { 
mostCurrent._itemlist.Add((Object)(mostCurrent._device._password+mostCurrent._commands._cmdheader+mostCurrent._device._password+mostCurrent._commands._chimecode+mostCurrent._device._chimemask+"#"+BA.ObjectToString(Common.Chr((int) (13)))));
 };
if (_dirtyextwarndelay) { 
mostCurrent._itemlist.Add((Object)(mostCurrent._device._password+mostCurrent._commands._cmdheader+mostCurrent._device._password+mostCurrent._commands._extwarndelaycode+mostCurrent._device._ext_warn_delay+"#"+BA.ObjectToString(Common.Chr((int) (13)))));
 };
if (_dirtyextwarn) { 
mostCurrent._itemlist.Add((Object)(mostCurrent._device._password+mostCurrent._commands._cmdheader+mostCurrent._device._password+mostCurrent._commands._extwarncode+mostCurrent._device._ext_warn+"#"+BA.ObjectToString(Common.Chr((int) (13)))));
 };
if (_dirtyintwarn) { 
mostCurrent._itemlist.Add((Object)(mostCurrent._device._password+mostCurrent._commands._cmdheader+mostCurrent._device._password+mostCurrent._commands._intwarncode+mostCurrent._device._int_warn+"#"+BA.ObjectToString(Common.Chr((int) (13)))));
 };
{
final int step77 = 1;
// Copies this screen's queue onto the device's list in order. That includes any lines added
// earlier by the panel add buttons.
final int limit77 = (int) (mostCurrent._itemlist.getSize()-1);
for (_i = (int) (0); (step77 > 0 && _i <= limit77) || (step77 < 0 && _i >= limit77); _i = ((int)(0 + _i + step77))) {
mostCurrent._device._itemlist.Add(mostCurrent._itemlist.Get(_i));
 }
};
// Stores the zone at its _zoneid slot, so the device's zone array must have more than _zoneid
// entries.
mostCurrent._device._zones[_currentzone._zoneid] = _currentzone;
mostCurrent._activity.Finish();
return "";
}
/**
 * Saves partial-remote ticks. For each row i, it rewrites remote i's _options so the character at
 * _zoneindex matches the row's checkbox, and queues a command with the two-digit remote number and
 * the full string. Every row is queued, whether changed or not, and the lines reach the device
 * only if the zone is then added.
 */
public static String  _btnaddpartremote_click() throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper _xpnl = null;
anywheresoftware.b4a.objects.B4XViewWrapper _chk = null;
int _i = 0;
String _st = "";
int _y = 0;
String _j = "";
char _c = '\0';
_xpnl = new anywheresoftware.b4a.objects.B4XViewWrapper();
_chk = new anywheresoftware.b4a.objects.B4XViewWrapper();
_st = "";
{
final int step3 = 1;
final int limit3 = (int) (mostCurrent._lstpartremote._getsize()-1);
for (_i = (int) (0); (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3))) {
_xpnl = mostCurrent._lstpartremote._getpanel(_i);
// View 0 of each row is the checkbox that _createcheckitem put there.
_chk = _xpnl.GetView((int) (0));
if (_i+1<10) { 
_st = "0"+BA.NumberToString((_i+1));
 }else {
_st = BA.NumberToString((_i+1));
 };
// rebuild the flag string, setting this zone's position from the checkbox
_y = (int) (mostCurrent._device._remotes[_i]._options.length()-1);
_j = "";
// Walks from the last character back to the first, prepending each one, so order is kept. For
// example, "0000" with _zoneindex 1 and a ticked box gives "0100". If _zoneindex is past the end,
// the string is unchanged.
while (_y>=0) {
_c = BA.ObjectToChar(mostCurrent._device._remotes[_i]._options.charAt(_y));
if (_y==_currentzone._zoneindex) { 
if (_chk.getChecked()) { 
_c = BA.ObjectToChar("1");
 }else {
_c = BA.ObjectToChar("0");
 };
 };
_j = BA.ObjectToString(_c)+_j;
_y = (int) (_y-1);
 }
;
mostCurrent._device._remotes[_i]._options = _j;
mostCurrent._itemlist.Add((Object)(mostCurrent._device._password+mostCurrent._commands._cmdheader+mostCurrent._device._password+mostCurrent._commands._partremoteaddcode+_st+mostCurrent._device._remotes[_i]._options+"#"+BA.ObjectToString(Common.Chr((int) (13)))));
 }
};
mostCurrent._pnlpartremote.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Same rebuild as the partial-remote button, applied to each phone's _flags and queued with
 * phoneaddcode and the two-digit phone number. Every row is queued.
 */
public static String  _btnaddphone_click() throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper _xpnl = null;
anywheresoftware.b4a.objects.B4XViewWrapper _chk = null;
int _i = 0;
String _st = "";
int _y = 0;
String _j = "";
char _c = '\0';
_xpnl = new anywheresoftware.b4a.objects.B4XViewWrapper();
_chk = new anywheresoftware.b4a.objects.B4XViewWrapper();
_st = "";
{
final int step3 = 1;
final int limit3 = (int) (mostCurrent._lstphone._getsize()-1);
for (_i = (int) (0); (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3))) {
_xpnl = mostCurrent._lstphone._getpanel(_i);
_chk = _xpnl.GetView((int) (0));
if (_i+1<10) { 
_st = "0"+BA.NumberToString((_i+1));
 }else {
_st = BA.NumberToString((_i+1));
 };
_y = (int) (mostCurrent._device._phones[_i]._flags.length()-1);
_j = "";
while (_y>=0) {
_c = BA.ObjectToChar(mostCurrent._device._phones[_i]._flags.charAt(_y));
if (_y==_currentzone._zoneindex) { 
if (_chk.getChecked()) { 
_c = BA.ObjectToChar("1");
 }else {
_c = BA.ObjectToChar("0");
 };
 };
_j = BA.ObjectToString(_c)+_j;
_y = (int) (_y-1);
 }
;
mostCurrent._device._phones[_i]._flags = _j;
mostCurrent._itemlist.Add((Object)(mostCurrent._device._password+mostCurrent._commands._cmdheader+mostCurrent._device._password+mostCurrent._commands._phoneaddcode+_st+mostCurrent._device._phones[_i]._flags+"#"+BA.ObjectToString(Common.Chr((int) (13)))));
 }
};
mostCurrent._pnlphone.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Same rebuild for each remote's _flags, queued with remoteaddcode and the two-digit remote
 * number.
 */
public static String  _btnaddremote_click() throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper _xpnl = null;
anywheresoftware.b4a.objects.B4XViewWrapper _chk = null;
int _i = 0;
String _st = "";
int _y = 0;
String _j = "";
char _c = '\0';
_xpnl = new anywheresoftware.b4a.objects.B4XViewWrapper();
_chk = new anywheresoftware.b4a.objects.B4XViewWrapper();
_st = "";
{
final int step3 = 1;
final int limit3 = (int) (mostCurrent._lstremote._getsize()-1);
for (_i = (int) (0); (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3))) {
_xpnl = mostCurrent._lstremote._getpanel(_i);
_chk = _xpnl.GetView((int) (0));
if (_i+1<10) { 
_st = "0"+BA.NumberToString((_i+1));
 }else {
_st = BA.NumberToString((_i+1));
 };
_y = (int) (mostCurrent._device._remotes[_i]._flags.length()-1);
_j = "";
while (_y>=0) {
_c = BA.ObjectToChar(mostCurrent._device._remotes[_i]._flags.charAt(_y));
if (_y==_currentzone._zoneindex) { 
if (_chk.getChecked()) { 
_c = BA.ObjectToChar("1");
 }else {
_c = BA.ObjectToChar("0");
 };
 };
_j = BA.ObjectToString(_c)+_j;
_y = (int) (_y-1);
 }
;
mostCurrent._device._remotes[_i]._flags = _j;
mostCurrent._itemlist.Add((Object)(mostCurrent._device._password+mostCurrent._commands._cmdheader+mostCurrent._device._password+mostCurrent._commands._remoteaddcode+_st+mostCurrent._device._remotes[_i]._flags+"#"+BA.ObjectToString(Common.Chr((int) (13)))));
 }
};
mostCurrent._pnlremote.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Same rebuild for each sensor's _zonemask, queued with sensoraddcode and the two-digit sensor
 * number.
 */
public static String  _btnaddsensor_click() throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper _xpnl = null;
anywheresoftware.b4a.objects.B4XViewWrapper _chk = null;
int _i = 0;
String _st = "";
int _y = 0;
String _j = "";
char _c = '\0';
_xpnl = new anywheresoftware.b4a.objects.B4XViewWrapper();
_chk = new anywheresoftware.b4a.objects.B4XViewWrapper();
_st = "";
{
final int step3 = 1;
final int limit3 = (int) (mostCurrent._lstsensor._getsize()-1);
for (_i = (int) (0); (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3))) {
_xpnl = mostCurrent._lstsensor._getpanel(_i);
_chk = _xpnl.GetView((int) (0));
if (_i+1<10) { 
_st = "0"+BA.NumberToString((_i+1));
 }else {
_st = BA.NumberToString((_i+1));
 };
_y = (int) (mostCurrent._device._sensors[_i]._zonemask.length()-1);
_j = "";
while (_y>=0) {
_c = BA.ObjectToChar(mostCurrent._device._sensors[_i]._zonemask.charAt(_y));
if (_y==_currentzone._zoneindex) { 
if (_chk.getChecked()) { 
_c = BA.ObjectToChar("1");
 }else {
_c = BA.ObjectToChar("0");
 };
 };
_j = BA.ObjectToString(_c)+_j;
_y = (int) (_y-1);
 }
;
mostCurrent._device._sensors[_i]._zonemask = _j;
mostCurrent._itemlist.Add((Object)(mostCurrent._device._password+mostCurrent._commands._cmdheader+mostCurrent._device._password+mostCurrent._commands._sensoraddcode+_st+mostCurrent._device._sensors[_i]._zonemask+"#"+BA.ObjectToString(Common.Chr((int) (13)))));
 }
};
mostCurrent._pnlsensor.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Closes without copying the queue to the device, so no command from this visit is passed on from
 * here.
 */
public static String  _btncancel_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Hides the panel without rebuilding any strings or queuing anything. Ticks changed in the rows
 * stay as they are until the screen closes.
 */
public static String  _btncancelpartremote_click() throws Exception{
mostCurrent._pnlpartremote.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _btncancelphone_click() throws Exception{
mostCurrent._pnlphone.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _btncancelremote_click() throws Exception{
mostCurrent._pnlremote.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _btncancelsensor_click() throws Exception{
mostCurrent._pnlsensor.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Shows the panel with a 500 ms animation. BringToFront keeps it above any panel opened before it.
 */
public static String  _btnpartremotes_click() throws Exception{
mostCurrent._pnlpartremote.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnlpartremote.BringToFront();
return "";
}
public static String  _btnphones_click() throws Exception{
mostCurrent._pnlphone.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnlphone.BringToFront();
return "";
}
public static String  _btnremotes_click() throws Exception{
mostCurrent._pnlremote.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnlremote.BringToFront();
return "";
}
public static String  _btnsensors_click() throws Exception{
mostCurrent._pnlsensor.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnlsensor.BringToFront();
return "";
}
/**
 * Shared event for every row checkbox made by _createcheckitem. Row ticks are read only when a
 * panel's add button is pressed.
 */
public static String  _chk_checkedchange(boolean _checked) throws Exception{
return "";
}
/**
 * Sets the character at _zoneindex of h24mask to '1' or '0' and marks the 24h setting dirty.
 * The string keeps its length, so "1111" with _zoneindex 0 and an unticked box gives "0111".
 */
public static String  _chk24h_checkedchange(boolean _checked) throws Exception{
int _i = 0;
String _st = "";
char _c = '\0';
_i = (int) (mostCurrent._device._h24mask.length()-1);
_st = "";
while (_i>=0) {
_c = mostCurrent._device._h24mask.charAt(_i);
if (_i==_currentzone._zoneindex) { 
if (_checked) { 
_c = BA.ObjectToChar("1");
 }else {
_c = BA.ObjectToChar("0");
 };
 };
_st = BA.ObjectToString(_c)+_st;
_i = (int) (_i-1);
 }
;
mostCurrent._device._h24mask = _st;
_dirty24h = anywheresoftware.b4a.keywords.Common.True;
return "";
}
/**
 * Same rewrite on activemask, marking the active setting dirty.
 */
public static String  _chkactive_checkedchange(boolean _checked) throws Exception{
int _i = 0;
String _st = "";
char _c = '\0';
_i = (int) (mostCurrent._device._activemask.length()-1);
_st = "";
while (_i>=0) {
_c = mostCurrent._device._activemask.charAt(_i);
if (_i==_currentzone._zoneindex) { 
if (_checked) { 
_c = BA.ObjectToChar("1");
 }else {
_c = BA.ObjectToChar("0");
 };
 };
_st = BA.ObjectToString(_c)+_st;
_i = (int) (_i-1);
 }
;
mostCurrent._device._activemask = _st;
_dirtyactive = anywheresoftware.b4a.keywords.Common.True;
return "";
}
/**
 * Same rewrite on chimemask, marking chime dirty.
 */
public static String  _chkchime_checkedchange(boolean _checked) throws Exception{
int _i = 0;
String _st = "";
char _c = '\0';
_i = (int) (mostCurrent._device._chimemask.length()-1);
_st = "";
while (_i>=0) {
_c = mostCurrent._device._chimemask.charAt(_i);
if (_i==_currentzone._zoneindex) { 
if (_checked) { 
_c = BA.ObjectToChar("1");
 }else {
_c = BA.ObjectToChar("0");
 };
 };
_st = BA.ObjectToString(_c)+_st;
_i = (int) (_i-1);
 }
;
mostCurrent._device._chimemask = _st;
_dirtychime = anywheresoftware.b4a.keywords.Common.True;
return "";
}
/**
 * Same rewrite on delaymask, marking delay dirty.
 */
public static String  _chkdelay_checkedchange(boolean _checked) throws Exception{
int _i = 0;
String _st = "";
char _c = '\0';
_i = (int) (mostCurrent._device._delaymask.length()-1);
_st = "";
while (_i>=0) {
_c = mostCurrent._device._delaymask.charAt(_i);
if (_i==_currentzone._zoneindex) { 
if (_checked) { 
_c = BA.ObjectToChar("1");
 }else {
_c = BA.ObjectToChar("0");
 };
 };
_st = BA.ObjectToString(_c)+_st;
_i = (int) (_i-1);
 }
;
mostCurrent._device._delaymask = _st;
_dirtydelay = anywheresoftware.b4a.keywords.Common.True;
return "";
}
/**
 * Same rewrite on ext_warn_delay, marking it dirty.
 */
public static String  _chkextwarndelay_checkedchange(boolean _checked) throws Exception{
int _i = 0;
String _st = "";
char _c = '\0';
_i = (int) (mostCurrent._device._ext_warn_delay.length()-1);
_st = "";
while (_i>=0) {
_c = mostCurrent._device._ext_warn_delay.charAt(_i);
if (_i==_currentzone._zoneindex) { 
if (_checked) { 
_c = BA.ObjectToChar("1");
 }else {
_c = BA.ObjectToChar("0");
 };
 };
_st = BA.ObjectToString(_c)+_st;
_i = (int) (_i-1);
 }
;
mostCurrent._device._ext_warn_delay = _st;
_dirtyextwarndelay = anywheresoftware.b4a.keywords.Common.True;
return "";
}
/**
 * Same rewrite on ext_warn, marking it dirty.
 */
public static String  _chkextwran_checkedchange(boolean _checked) throws Exception{
int _i = 0;
String _st = "";
char _c = '\0';
_i = (int) (mostCurrent._device._ext_warn.length()-1);
_st = "";
while (_i>=0) {
_c = mostCurrent._device._ext_warn.charAt(_i);
if (_i==_currentzone._zoneindex) { 
if (_checked) { 
_c = BA.ObjectToChar("1");
 }else {
_c = BA.ObjectToChar("0");
 };
 };
_st = BA.ObjectToString(_c)+_st;
_i = (int) (_i-1);
 }
;
mostCurrent._device._ext_warn = _st;
_dirtyextwarn = anywheresoftware.b4a.keywords.Common.True;
return "";
}
/**
 * Same rewrite on int_warn, marking it dirty.
 */
public static String  _chkintwarn_checkedchange(boolean _checked) throws Exception{
int _i = 0;
String _st = "";
char _c = '\0';
_i = (int) (mostCurrent._device._int_warn.length()-1);
_st = "";
while (_i>=0) {
_c = mostCurrent._device._int_warn.charAt(_i);
if (_i==_currentzone._zoneindex) { 
if (_checked) { 
_c = BA.ObjectToChar("1");
 }else {
_c = BA.ObjectToChar("0");
 };
 };
_st = BA.ObjectToString(_c)+_st;
_i = (int) (_i-1);
 }
;
mostCurrent._device._int_warn = _st;
_dirtyintwarn = anywheresoftware.b4a.keywords.Common.True;
return "";
}
public static String  _chknonc_checkedchange(boolean _checked) throws Exception{
int _i = 0;
String _st = "";
char _c = '\0';
// Shows a long toast naming the newly chosen state, then applies the same rewrite to no_nc.
if (_checked) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u062f\u0631 \u062d\u0627\u0644\u062a \u0639\u0627\u062f\u06cc \u0628\u0627\u0632"),anywheresoftware.b4a.keywords.Common.True);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u062f\u0631 \u062d\u0627\u0644\u062a \u0639\u0627\u062f\u06cc \u0628\u0633\u062a\u0647"),anywheresoftware.b4a.keywords.Common.True);
 };
_i = (int) (mostCurrent._device._no_nc.length()-1);
_st = "";
while (_i>=0) {
_c = mostCurrent._device._no_nc.charAt(_i);
if (_i==_currentzone._zoneindex) { 
if (_checked) { 
_c = BA.ObjectToChar("1");
 }else {
_c = BA.ObjectToChar("0");
 };
 };
_st = BA.ObjectToString(_c)+_st;
_i = (int) (_i-1);
 }
;
mostCurrent._device._no_nc = _st;
_dirtynonc = anywheresoftware.b4a.keywords.Common.True;
return "";
}
/**
 * Builds one list row: a full-width panel 40 dip tall holding a single checkbox with the event
 * prefix Chk. Keeping the checkbox as the panel's only child makes it view 0, which the panel add
 * handlers read.
 */
public static anywheresoftware.b4a.objects.B4XViewWrapper  _createcheckitem(String _text,boolean _value) throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper _xpnl = null;
anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _lb = null;
_xpnl = new anywheresoftware.b4a.objects.B4XViewWrapper();
_xpnl = B4XViewWrapper.XUI.CreatePanel(processBA,"");
_lb = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
_lb.Initialize(mostCurrent.activityBA,"Chk");
_lb.setText(BA.ObjectToCharSequence(_text));
_lb.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lb.setChecked(_value);
_lb.setTextSize((float) (18));
_lb.setTypeface(TypefaceWrapper.LoadFromAssets("B Yekan_p30download.com.ttf"));
_xpnl.setHeight(Common.DipToCurrent((int) (40)));
_xpnl.setWidth(Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
// The checkbox starts at 10% of the screen width and 5 dip down, and is 65% wide and 39 dip tall.
_xpnl.AddView(_lb.getObject(),Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.DipToCurrent((int) (5)),Common.PerXToCurrent((float) (65),mostCurrent.activityBA),Common.DipToCurrent((int) (39)));
_xpnl.SetColorAndBorder(Colors.RGB((int) (255),(int) (165),(int) (0)),Common.DipToCurrent((int) (1)),Colors.RGB((int) (165),(int) (42),(int) (42)),Common.DipToCurrent((int) (5)));
if (true) return _xpnl;
return null;
}
// Maps a character to its numeric code in the device's character set.
public static String  _chartocode(String _ss) throws Exception{
// Matches the whole string against the listed characters and returns that case's decimal code as a
// string. Callers pass one character at a time.
switch (BA.switchObjectToInt(_ss,"0","1","2","3","4","5","6","7","8","9"," ","\u0648","\u0647","\u06cc","\u0634","\u0635","\u0636","\u0637","\u0638","\u0639","\u063a","\u0641","\u0642","\u06a9","\u06af","\u0644","\u0645","\u0646","\u0627","\u0622","\u0628","\u067e","\u062a","\u062b","\u062c","\u0686","\u062d","\u062e","\u062f","\u0630","\u0631","\u0632","\u0698","\u0633","A","B")) {
case 0:
if (true) return BA.NumberToString(48);
 break;
case 1:
if (true) return BA.NumberToString(49);
 break;
case 2:
if (true) return BA.NumberToString(50);
 break;
case 3:
if (true) return BA.NumberToString(51);
 break;
case 4:
if (true) return BA.NumberToString(52);
 break;
case 5:
if (true) return BA.NumberToString(53);
 break;
case 6:
if (true) return BA.NumberToString(54);
 break;
case 7:
if (true) return BA.NumberToString(55);
 break;
case 8:
if (true) return BA.NumberToString(56);
 break;
case 9:
if (true) return BA.NumberToString(57);
 break;
case 10:
if (true) return BA.NumberToString(32);
 break;
case 11:
if (true) return BA.NumberToString(230);
 break;
case 12:
if (true) return BA.NumberToString(229);
 break;
case 13:
if (true) return BA.NumberToString(237);
 break;
case 14:
if (true) return BA.NumberToString(212);
 break;
case 15:
if (true) return BA.NumberToString(213);
 break;
case 16:
if (true) return BA.NumberToString(214);
 break;
case 17:
if (true) return BA.NumberToString(216);
 break;
case 18:
if (true) return BA.NumberToString(217);
 break;
case 19:
if (true) return BA.NumberToString(218);
 break;
case 20:
if (true) return BA.NumberToString(219);
 break;
case 21:
if (true) return BA.NumberToString(221);
 break;
case 22:
if (true) return BA.NumberToString(222);
 break;
case 23:
if (true) return BA.NumberToString(223);
 break;
case 24:
if (true) return BA.NumberToString(144);
 break;
case 25:
if (true) return BA.NumberToString(225);
 break;
case 26:
if (true) return BA.NumberToString(227);
 break;
case 27:
if (true) return BA.NumberToString(228);
 break;
case 28:
if (true) return BA.NumberToString(199);
 break;
case 29:
if (true) return BA.NumberToString(194);
 break;
case 30:
if (true) return BA.NumberToString(200);
 break;
case 31:
if (true) return BA.NumberToString(129);
 break;
case 32:
if (true) return BA.NumberToString(202);
 break;
case 33:
if (true) return BA.NumberToString(203);
 break;
case 34:
if (true) return BA.NumberToString(204);
 break;
case 35:
if (true) return BA.NumberToString(141);
 break;
case 36:
if (true) return BA.NumberToString(205);
 break;
case 37:
if (true) return BA.NumberToString(206);
 break;
case 38:
if (true) return BA.NumberToString(207);
 break;
case 39:
if (true) return BA.NumberToString(208);
 break;
case 40:
if (true) return BA.NumberToString(209);
 break;
case 41:
if (true) return BA.NumberToString(210);
 break;
case 42:
if (true) return BA.NumberToString(142);
 break;
case 43:
if (true) return BA.NumberToString(211);
 break;
case 44:
if (true) return BA.NumberToString(65);
 break;
case 45:
if (true) return BA.NumberToString(66);
 break;
default:
// Fallback for unlisted characters: Asc of the first character, so "C" returns "67".
if (true) return BA.NumberToString(Common.Asc(BA.ObjectToChar(_ss)));
 break;
}
;
return "";
}
/**
 * Runs from initializeGlobals before activity_create. It creates the view wrappers that LoadLayout
 * then binds and clears every dirty flag.
 */
public static String  _globals() throws Exception{
mostCurrent._itemlist = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._chk24h = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chkactive = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chkchime = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chkdelay = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chkextwarndelay = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chkextwran = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chkintwarn = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chknonc = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._lstphone = new b4a.example3.customlistview();
_dirty24h = anywheresoftware.b4a.keywords.Common.False;
_dirtyactive = anywheresoftware.b4a.keywords.Common.False;
_dirtychime = anywheresoftware.b4a.keywords.Common.False;
_dirtydelay = anywheresoftware.b4a.keywords.Common.False;
_dirtyextwarndelay = anywheresoftware.b4a.keywords.Common.False;
_dirtyextwarn = anywheresoftware.b4a.keywords.Common.False;
_dirtyintwarn = anywheresoftware.b4a.keywords.Common.False;
_dirtynonc = anywheresoftware.b4a.keywords.Common.False;
_dirtyname = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._lstsensor = new b4a.example3.customlistview();
mostCurrent._pnlphone = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlremote = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlsensor = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._txtname = new AutoCompleteEditTextWrapper();
mostCurrent._lstremote = new b4a.example3.customlistview();
mostCurrent._lstpartremote = new b4a.example3.customlistview();
mostCurrent._pnlpartremote = new anywheresoftware.b4a.objects.PanelWrapper();
return "";
}
/**
 * Loads _currentzone into the form. It clears the dirty flags, copies the label and eight booleans
 * into the controls, then fills each list from the device arrays, storing the device object as
 * each row's value.
 */
public static String  _loadzonedata() throws Exception{
int _i = 0;
boolean _ticked = false;
_dirty24h = anywheresoftware.b4a.keywords.Common.False;
_dirtyactive = anywheresoftware.b4a.keywords.Common.False;
_dirtychime = anywheresoftware.b4a.keywords.Common.False;
_dirtydelay = anywheresoftware.b4a.keywords.Common.False;
_dirtyextwarndelay = anywheresoftware.b4a.keywords.Common.False;
_dirtyextwarn = anywheresoftware.b4a.keywords.Common.False;
_dirtyintwarn = anywheresoftware.b4a.keywords.Common.False;
_dirtynonc = anywheresoftware.b4a.keywords.Common.False;
_dirtyname = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._txtname.setText(BA.ObjectToCharSequence(_currentzone._name));
mostCurrent._chk24h.setChecked(_currentzone._zoneflagextra);
mostCurrent._chkactive.setChecked(_currentzone._zoneflagact);
mostCurrent._chkchime.setChecked(_currentzone._zoneflagchime);
mostCurrent._chkdelay.setChecked(_currentzone._zoneflagtime);
mostCurrent._chkextwarndelay.setChecked(_currentzone._ext_warn_delay);
mostCurrent._chkextwran.setChecked(_currentzone._ext_warn);
mostCurrent._chkintwarn.setChecked(_currentzone._int_warn);
mostCurrent._chknonc.setChecked(_currentzone._no_nc);
{
final int step19 = 1;
final int limit19 = (int) (mostCurrent._device._remotes.length-1);
for (_i = (int) (0); (step19 > 0 && _i <= limit19) || (step19 < 0 && _i >= limit19); _i = ((int)(0 + _i + step19))) {
// Each data string must be longer than _zoneindex, or charAt throws and the list stays half filled.
// A '1' at that position ticks the row.
_ticked = mostCurrent._device._remotes[_i]._flags.charAt(_currentzone._zoneindex)==BA.ObjectToChar("1");
mostCurrent._lstremote._add(_createcheckitem(mostCurrent._device._remotes[_i]._label,_ticked),(Object)(mostCurrent._device._remotes[_i]));
 }
};
{
final int step24 = 1;
final int limit24 = (int) (mostCurrent._device._remotes.length-1);
for (_i = (int) (0); (step24 > 0 && _i <= limit24) || (step24 < 0 && _i >= limit24); _i = ((int)(0 + _i + step24))) {
// The partial-remote list reads _options from the same remotes array, so its rows match the remote
// list one for one.
_ticked = mostCurrent._device._remotes[_i]._options.charAt(_currentzone._zoneindex)==BA.ObjectToChar("1");
mostCurrent._lstpartremote._add(_createcheckitem(mostCurrent._device._remotes[_i]._label,_ticked),(Object)(mostCurrent._device._remotes[_i]));
 }
};
{
final int step29 = 1;
final int limit29 = (int) (mostCurrent._device._phones.length-1);
for (_i = (int) (0); (step29 > 0 && _i <= limit29) || (step29 < 0 && _i >= limit29); _i = ((int)(0 + _i + step29))) {
_ticked = mostCurrent._device._phones[_i]._flags.charAt(_currentzone._zoneindex)==BA.ObjectToChar("1");
mostCurrent._lstphone._add(_createcheckitem(mostCurrent._device._phones[_i]._number,_ticked),(Object)(mostCurrent._device._phones[_i]));
 }
};
{
final int step34 = 1;
final int limit34 = (int) (mostCurrent._device._sensors.length-1);
for (_i = (int) (0); (step34 > 0 && _i <= limit34) || (step34 < 0 && _i >= limit34); _i = ((int)(0 + _i + step34))) {
_ticked = mostCurrent._device._sensors[_i]._zonemask.charAt(_currentzone._zoneindex)==BA.ObjectToChar("1");
mostCurrent._lstsensor._add(_createcheckitem(mostCurrent._device._sensors[_i]._label,_ticked),(Object)(mostCurrent._device._sensors[_i]));
 }
};
return "";
}
/**
 * Tapping a label does the same as its button.
 */
public static String  _lblpartremotes_click() throws Exception{
_btnpartremotes_click();
return "";
}
public static String  _lblphones_click() throws Exception{
_btnphones_click();
return "";
}
public static String  _lblremotes_click() throws Exception{
_btnremotes_click();
return "";
}
public static String  _lblsensors_click() throws Exception{
_btnsensors_click();
return "";
}
/**
 * Row clicks do nothing. The checkbox inside each row holds the state.
 */
public static String  _lstpartremote_itemclick(int _index,Object _value) throws Exception{
return "";
}
public static String  _lstphone_itemclick(int _index,Object _value) throws Exception{
return "";
}
public static String  _lstremote_itemclick(int _index,Object _value) throws Exception{
return "";
}
public static String  _lstsensor_itemclick(int _index,Object _value) throws Exception{
return "";
}
public static String  _process_globals() throws Exception{
// _currentzone is static, so this one zone object is shared by every instance of this screen until
// it is replaced.
_currentzone = new zone();
return "";
}
public static String  _txtname_textchanged(String _old,String _new) throws Exception{
// Any change marks the name dirty, even typing back the old text. The text itself is read only
// when the zone is added.
_dirtyname = anywheresoftware.b4a.keywords.Common.True;
return "";
}
}
