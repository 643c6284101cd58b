/*
 * Main screen of an alarm-panel client that talks to a device through the serial object held by
 * the starter module. Android lifecycle calls create one process-wide BA, wait for the first
 * layout pass, and then raise named events such as activity_create, activity_resume and the click
 * events, which run the underscore-prefixed static handlers further down. Buttons queue text
 * commands into device._itemlist and set device._flagset. The 100 ms TmJobs timer polls
 * _configreceived and _statusreceived, parses _configdata into the device module or _statusdata
 * into the monitor panel, and mirrors the queue in a loading indicator. Handlers reach the views
 * through the static mostCurrent, so they expect a current instance.
 */
package Cyletia.com.Alarm;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.agraham.dialogs.InputDialog;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

import com.AB.ABZxing.ABZxing;

import de.donmanfred.AVLoadingIndicatorViewWrapper;

import java.lang.ref.WeakReference;
import java.util.Arrays;

/**
 * The runtime reaches this activity through the B4AActivity interface, for example to register
 * menu items with addMenuItem before the options menu is built.
 */
public class main extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause. The static handlers, WaitForLayout and
	 * ResumeMessage read it to find the live instance and to drop work meant for a replaced one.
	 */
	public static main mostCurrent;
	/**
	 * Reset to false in every onCreate and set by WaitForLayout, so the layout callback runs once
	 * per creation even though WaitForLayout may be posted again and again.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as firstTime and cleared right after, so it is true only for the
	 * first creation in the process.
	 */
	static boolean isFirst = true;
    /**
     * Makes initializeProcessGlobals run the process-wide initializers once per process, even when
     * the activity is created again.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Shared by every instance for the life of the process. A null value in onCreate marks the
	 * first creation.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that was paused without finishing. The next onCreate finishes
     * that instance, so two copies of this screen do not stay alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Lazily cached result of subExists("activity_keypress"). Null means the lookup has not run
     * yet, so the lookup happens at most once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// The first creation builds the process BA, indexes this class's methods so events raised
		// by name can reach them, and stores the display density used to scale layouts.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "Cyletia.com.Alarm", "Cyletia.com.Alarm.main");

            processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        // Marked paused until afterFirstLayout raises the resume event. This keeps events from
        // being treated as coming from an active screen while the layout is not ready.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// requestFeature must be called before setContentView adds content, so both window tweaks
		// come first. The two constants always take the no-title, fullscreen path.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }   
		// Drops the previous instance's activity BA from the shared process BA. afterFirstLayout
		// installs the new one, so nothing uses a stale one in between.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // WaitForLayout is posted with a 5 ms delay only when startFromActivity returns true. On
        // false, this method does not post it itself.
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Runs once the layout has a size. It builds the activity BA, sets up process and instance
	 * globals, then raises activity_create and activity_resume in that order.
	 */
	private void afterFirstLayout() {
        // A newer instance may have become current while this one waited for its layout. In that
        // case this instance does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "Cyletia.com.Alarm", "Cyletia.com.Alarm.main");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts the view id counter, so views created by this instance's layout get ids from
        // zero again.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Shell mode takes a different path: it raises extra SHELL and CREATE events and
        // re-initializes the activity wrapper before the normal create.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "Cyletia.com.Alarm.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Order matters. _process_globals creates the _tmjobs timer that _activity_create
        // initializes. _globals creates the view wrappers that LoadLayout fills. Both must run
        // before activity_create.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// The create handler can run code that makes another instance current or clears
		// mostCurrent. When that happens, resume is skipped for this one.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Reflection calls invalidateOptionsMenu on API 11 and later, so menu items added during
        // create are built into the menu. Failures are only printed.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Items are only collected here. onCreateOptionsMenu turns them into real menu entries, so
	 * items added after the menu is built need another invalidation to appear.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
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
		 for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (bmi.addToBar) {
				        // The reflective setShowAsAction(1) call uses the platform's "show if
				        // room" flag, and only for items marked addToBar.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with the runtime's locale, so "_click" is appended to
			// the lower-case name that handlers are looked up by.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		 }
			
		 return true;
		 }   
	 @Override
	 public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // Only the action bar home id is handled here. It raises activity_actionbarhomeclick and
        // consumes the selection. Other ids go to the platform.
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
	    // The hook's result is ignored, and true is always returned, so the menu is always shown.
	    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
		    return true;
	    
	 }
 	@Override
	protected void onStart() {
		super.onStart();
	    processBA.runHook("onstart", this, null);
	}
   	@Override
	protected void onStop() {
	    super.onStop();
    processBA.runHook("onstop", this, null);
	}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The event is raised only when a handler exists, and it passes the new focus state.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * One listener per menu item holds the lower-cased event name, so a tap raises "<name>_click"
	 * with the item title as sender.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Returns this class for StartActivity. _btnconnect_click uses it to restart this screen.
     */
    public static Class<?> getObject() {
		return main.class;
	}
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
                boolean res = new HandleKeyDelayed().runDirectly(keyCode);
                if (res)
                    return true;
            }
		}
		return super.onKeyDown(keyCode, event);
	}
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        // A null or true result from activity_keyup consumes the key. Only an explicit false
        // reaches the platform.
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
        if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
    	if (onKeyUpSubExist) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res.booleanValue())
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent, so later getIntent calls see the newest one and not the one
		// that created the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
		if (mostCurrent != null)
			processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
		mostCurrent = null;
		// Only an instance that is paused but not finishing is remembered. The next onCreate
		// finishes it if a new instance is created instead of this one resuming.
		if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clears the remembered paused instance, whichever instance that was.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
		mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // The resume event is posted instead of raised here, so it runs after onResume returns and
        // only if this instance is still current then.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     @Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
        // Results are passed to the process BA first. The hook then gets only the request and
        // result codes, without the data intent.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event with no arguments. The event reaches _globals, which builds fresh
	 * view wrappers for the new instance.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // permissions and grantResults are read at the same index, so the two arrays must have the
        // same length. The second event value is true only for PERMISSION_GRANTED.
        for (int i = 0;i < permissions.length;i++) {
            // One event is raised per permission.
            Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    /**
     * Returns true if any of the ten listed activities has a current instance. The
     * non-short-circuit | still checks every one. For example, with only frmzone current, the
     * result is true.
     */
    public static boolean isAnyActivityVisible() {
        boolean vis = false;
        vis = vis | (main.mostCurrent != null);
vis = vis | (frmsetting.mostCurrent != null);
vis = vis | (frmaddphone.mostCurrent != null);
vis = vis | (frmremote.mostCurrent != null);
vis = vis | (frmzone.mostCurrent != null);
vis = vis | (frmaddzone.mostCurrent != null);
vis = vis | (frmeditremot.mostCurrent != null);
vis = vis | (frmeditsensor.mostCurrent != null);
vis = vis | (frmphone.mostCurrent != null);
vis = vis | (frmsensor.mostCurrent != null);
        return vis;}
             /**
              * Runs the activity_keypress event either at once through runDirectly or later as a
              * posted Runnable with the saved key code.
              */
             private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        /**
         * A null or true result consumes the key. A false result on the back key finishes the
         * activity and still consumes it. Only a false result on another key returns false.
         */
        public boolean runDirectly(int keyCode) {
           Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res.booleanValue())
               return true;
           else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
             finish();
            return true;
            }
            return false;
}
     }
/**
 * Set true by whatever has just stored a full config line in _configdata. _tmjobs_tick clears it
 * before parsing, so each line is parsed once.
 */
public static boolean _configreceived = false;
/**
 * Status counterpart of _configreceived. _tmjobs_tick clears it only after _updatemonitor returns.
 */
public static boolean _statusreceived = false;
/**
 * Comma-separated status line read by _updatemonitor. Field 0 and field 6 are not read.
 */
public static String _statusdata = "";
/**
 * Comma-separated config line read by _loadconfig. It must have at least 290 fields to be parsed.
 */
public static String _configdata = "";
/**
 * Created in _process_globals and initialized in each activity_create with a 100 ms interval to
 * raise TmJobs ticks.
 */
public static anywheresoftware.b4a.objects.Timer _tmjobs = null;
/**
 * Initialized with a 5000 ms interval by _btnwrite_click and stopped when the back key closes the
 * monitor panel.
 */
public static anywheresoftware.b4a.objects.Timer _tmmon = null;
public static int _counter = 0;
/**
 * While true, scanned barcodes are parsed. It is set by _btnbarcode_click and reset only by
 * _globals.
 */
public static boolean _barcodemode = false;
public static String[] _parts = null;
public static int[] _charcodes = null;
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * The view wrappers below are created empty by _globals and bound to real views when
 * _activity_create loads the "lmainform" layout.
 */
public anywheresoftware.b4a.objects.LabelWrapper _btnarea = null;
public anywheresoftware.b4a.objects.LabelWrapper _btnexit = null;
public anywheresoftware.b4a.objects.LabelWrapper _btnphones = null;
public anywheresoftware.b4a.objects.LabelWrapper _btnread = null;
public anywheresoftware.b4a.objects.LabelWrapper _btnremotes = null;
public anywheresoftware.b4a.objects.LabelWrapper _btnsensors = null;
public anywheresoftware.b4a.objects.LabelWrapper _btnsetting = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblarea = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblexit = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblphones = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblread = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblremotes = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblsensors = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblsettings = null;
public anywheresoftware.b4a.objects.LabelWrapper _btnconnect = null;
public com.AB.ABZxing.ABZxing _barcodescanner = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _gsmanten = null;
public anywheresoftware.b4a.objects.LabelWrapper _gsm = null;
public anywheresoftware.b4a.objects.LabelWrapper _valinput = null;
public anywheresoftware.b4a.objects.LabelWrapper _valbatery = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblwrite = null;
public anywheresoftware.b4a.objects.LabelWrapper _btnwrite = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlmonitor = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlsms = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkzonealarm8 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkzonealarm7 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkzonealarm3 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkzonealarm4 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkzonealarm2 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkzoneactive1 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkzoneactive2 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkzoneactive3 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkzoneactive4 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkzoneactive8 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkzoneactive7 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkzoneactive6 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkzoneactive5 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkzonetriger5 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkzonetriger1 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkzonetriger2 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkzonetriger6 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkzonetriger7 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkzonetriger8 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkzonetriger4 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkzonetriger3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblzone8 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblzone7 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblzone6 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblzone5 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblzone4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblzone3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblzone2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblzone1 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkzonealarm6 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkzonealarm5 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkzonealarm1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblversion = null;
public de.donmanfred.AVLoadingIndicatorViewWrapper _btnloading = null;
/**
 * Module references are kept as instance fields, but the code in this class reaches those modules
 * through their static members.
 */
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
public Cyletia.com.Alarm.frmsensor _frmsensor = null;
public Cyletia.com.Alarm.device _device = null;

    /**
     * firstTime is not used, so every creation re-initializes TmJobs and starts it before the
     * layout loads. The feature buttons stay disabled until _loadconfig succeeds.
     */
    public static String _activity_create(boolean firstTime) throws Exception {
        _tmjobs.Initialize(processBA, "TmJobs", 100L);
        _tmjobs.setEnabled(true);
        mostCurrent._activity.LoadLayout("lmainform", mostCurrent.activityBA);
        _setbuttonsenabled(false);
        return "";
    }

    /**
     * The back key closes one layer at a time. It hides the monitor panel and stops polling, or it
     * hides panel1. In both cases pnlsms is shown again. With neither panel visible, it
     * re-initializes the serial object and exits the whole application.
     */
    public static boolean _activity_keypress(int keyCode) throws Exception {
        if (keyCode == KeyCodes.KEYCODE_BACK) {
            if (mostCurrent._pnlmonitor.getVisible()) {
                mostCurrent._pnlmonitor.SetVisibleAnimated(500, false);
                mostCurrent._pnlsms.SetVisibleAnimated(500, true);
                _tmmon.setEnabled(false);
                return true;
            }
            if (mostCurrent._panel1.getVisible()) {
                mostCurrent._panel1.SetVisibleAnimated(500, false);
                mostCurrent._pnlsms.SetVisibleAnimated(500, true);
                return true;
            }
            starter._serial1.Initialize("Serial1");
            mostCurrent._activity.Finish();
            Common.ExitApplication();
        }
        // Other keys return false, so HandleKeyDelayed passes them on to the platform.
        return false;
    }

    public static String _activity_pause(boolean userClosed) throws Exception {
        return "";
    }

    /**
     * A pending connection left over from before is dropped. Flags are cleared, the connect icon
     * is reset, and the buttons are disabled. Then the adapter is checked: if it is off, a message
     * box is shown; otherwise the serial object listens.
     */
    public static String _activity_resume() throws Exception {
        if (starter._pendingflag) {
            starter._serial1.Disconnect();
            starter._pendingflag = false;
            starter._connected = false;
            starter._serial1.Disconnect();
            mostCurrent._btnconnect.setText(BA.ObjectToCharSequence("\ue308"));
            _setbuttonsenabled(false);
        }
        if (!starter._serial1.IsEnabled()) {
            Common.Msgbox(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0628\u0644\u0648\u062a\u0648\u062b \u0631\u0627 \u0631\u0648\u0634\u0646 \u06a9\u0646\u06cc\u062f"),
                    BA.ObjectToCharSequence("\u0627\u062e\u0637\u0627\u0631"), mostCurrent.activityBA);
        } else {
            starter._serial1.Listen(processBA);
        }
        return "";
    }

    // Reads the MAC address after "SN:" and the IMEI after "IMEI=" from a scanned barcode.
    public static String _parsebarcode(String text) throws Exception {
        // The 20 characters after "SN:" must exist, or substring throws. Example: raw
        // "0a1b2c3d4e5f6g7h8899" takes the characters at 0, 2, 4, 6, 8, 10, 12 and 14, plus 16-17
        // and 18-19, giving "01:23:45:67:88:99".
        int snPos = text.indexOf("SN:");
        // indexOf returns -1 when absent.
        if (snPos >= 0) {
            String raw = text.substring(snPos + 3, snPos + 23);
            String mac = raw.substring(0, 1) + raw.substring(2, 3) + ":" + raw.substring(4, 5) + raw.substring(6, 7) + ":"
                    + raw.substring(8, 9) + raw.substring(10, 11) + ":" + raw.substring(12, 13) + raw.substring(14, 15)
                    + ":" + raw.substring(16, 18) + ":" + raw.substring(18);
            // Only the address to connect to is stored here, along with the device name when IMEI
            // is present. No connection is opened in this method.
            starter._pendingaddress = mac;
            int imeiPos = text.indexOf("IMEI=");
            // When found, exactly 15 characters after "IMEI=" are appended, so a shorter tail
            // throws.
            if (imeiPos >= 0) {
                device._name = "Mic-IT2-"
                        + text.substring(imeiPos + 5, imeiPos + 20);
            }
            Common.ToastMessageShow(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f..."),
                    true);
        }
        return "";
    }

    public static String _btnarea_click() throws Exception {
        Common.StartActivity(processBA, frmzone.getObject());
        return "";
    }

    /**
     * Barcode mode is set before the dialog, so the scan result is parsed. On confirm, the trimmed
     * password is stored and the scanner starts with event prefix "myabbarcode", which raises
     * _myabbarcode_barcodefound. Cancel leaves barcode mode set.
     */
    public static String _btnbarcode_click() throws Exception {
        _barcodemode = true;
        InputDialog dialog = new InputDialog();
        dialog.setInput(device._password);
        int result = dialog.Show("\u0631\u0645\u0632 \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u06cc\u06cc\u062f",
                "\u0648\u0631\u0648\u062f \u0631\u0645\u0632 \u0633\u06cc\u0633\u062a\u0645 \u0631\u062f\u06cc\u0627\u0628",
                "\u062a\u0627\u06cc\u06cc\u062f", "\u0627\u0646\u0635\u0631\u0627\u0641", "", mostCurrent.activityBA,
                (Bitmap) Common.Null);
        if (result == DialogResponse.POSITIVE) {
            device._password = dialog.getInput().trim();
            mostCurrent._barcodescanner.ABGetBarcode(mostCurrent.activityBA, "myabbarcode", "");
        }
        return "";
    }

    public static String _btnblue_click() throws Exception {
        _selectpaireddevice();
        return "";
    }

    /**
     * When connected, a confirm dialog asks first. On yes, it disconnects, finishes this screen
     * and starts it again to reset the UI. When not connected, it shows panel1.
     */
    public static String _btnconnect_click() throws Exception {
        if (starter._connected) {
            int result = Common.Msgbox2(BA.ObjectToCharSequence("\u0622\u06cc\u0627 \u0627\u062a\u0635\u0627\u0644 \u0642\u0637\u0639 \u0634\u0648\u062f\u061f"),
                    BA.ObjectToCharSequence("\u0627\u062e\u0637\u0627\u0631"), "\u0628\u0644\u0647",
                    "\u062e\u06cc\u0631", "", (Bitmap) Common.Null, mostCurrent.activityBA);
            if (result == DialogResponse.POSITIVE) {
                starter._connected = false;
                starter._serial1.Disconnect();
                mostCurrent._btnconnect.setText(BA.ObjectToCharSequence("\ue308"));
                mostCurrent._activity.Finish();
                Common.StartActivity(processBA, getObject());
            }
        } else {
            mostCurrent._panel1.SetVisibleAnimated(500, true);
        }
        return "";
    }

    /**
     * Disconnects and finishes this screen without calling ExitApplication, unlike the back key
     * path.
     */
    public static String _btnexit_click() throws Exception {
        starter._serial1.Disconnect();
        mostCurrent._activity.Finish();
        return "";
    }

    public static String _btnlock_click() throws Exception {
        // Command format: password, cmdheader, password, command code, "#", then a carriage return
        // (code 13). The same layout is used by every command in this class.
        String command = device._password + commands._cmdheader + device._password + commands._cmdlock + "#"
                + BA.ObjectToString(Common.Chr(13));
        // Example: with password "1234", the queued string is "1234", then the header, then "1234"
        // again, then the lock code, then "#" and a carriage return.
        device._itemlist.Add(command);
        // Commands are only queued here; _flagset flags them for sending elsewhere.
        device._flagset = true;
        return "";
    }

    public static String _btnphones_click() throws Exception {
        Common.StartActivity(processBA, frmphone.getObject());
        return "";
    }

    public static String _btnread_click() throws Exception {
        String command = device._password + commands._cmdheader + device._password + commands._cmdread + "#"
                + BA.ObjectToString(Common.Chr(13));
        device._itemlist.Add(command);
        device._flagset = true;
        return "";
    }

    public static String _btnremotes_click() throws Exception {
        Common.StartActivity(processBA, frmremote.getObject());
        return "";
    }

    public static String _btnsave_click() throws Exception {
        String command = device._password + commands._cmdheader + device._password + commands._cmdsave + "#"
                + BA.ObjectToString(Common.Chr(13));
        device._itemlist.Add(command);
        device._flagset = true;
        return "";
    }

    public static String _btnsensors_click() throws Exception {
        Common.StartActivity(processBA, frmsensor.getObject());
        return "";
    }

    public static String _btnsetting_click() throws Exception {
        Common.StartActivity(processBA, frmsetting.getObject());
        return "";
    }

    public static String _btnunlock_click() throws Exception {
        String command = device._password + commands._cmdheader + device._password + commands._cmdunlock + "#"
                + BA.ObjectToString(Common.Chr(13));
        device._itemlist.Add(command);
        device._flagset = true;
        return "";
    }

    /**
     * Queues one status request, then starts TmMon to repeat it every 5 s. It copies the names of
     * zones 1 to 8 from device._zones, as stored by _loadconfig, into the labels, and shows the
     * monitor panel.
     */
    public static String _btnwrite_click() throws Exception {
        String command = device._password + commands._cmdheader + device._password + commands._cmdstatus + "#"
                + BA.ObjectToString(Common.Chr(13));
        device._itemlist.Add(command);
        device._flagset = true;
        _tmmon.Initialize(processBA, "TmMon", 5000L);
        _tmmon.setEnabled(true);
        // Label 8 gets index 7 and label 1 gets index 0, so every entry from 0 to 7 must have been
        // filled by a config parse.
        mostCurrent._lblzone8.setText(BA.ObjectToCharSequence(device._zones[7]._name));
        mostCurrent._lblzone7.setText(BA.ObjectToCharSequence(device._zones[6]._name));
        mostCurrent._lblzone6.setText(BA.ObjectToCharSequence(device._zones[5]._name));
        mostCurrent._lblzone5.setText(BA.ObjectToCharSequence(device._zones[4]._name));
        mostCurrent._lblzone4.setText(BA.ObjectToCharSequence(device._zones[3]._name));
        mostCurrent._lblzone3.setText(BA.ObjectToCharSequence(device._zones[2]._name));
        mostCurrent._lblzone2.setText(BA.ObjectToCharSequence(device._zones[1]._name));
        mostCurrent._lblzone1.setText(BA.ObjectToCharSequence(device._zones[0]._name));
        Common.ToastMessageShow(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f \u0633\u06cc\u0633\u062a\u0645 \u062f\u0631 \u062d\u0627\u0644 \u062f\u0631\u06cc\u0627\u0641\u062a \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0627\u0632 \u062f\u0633\u062a\u06af\u0627\u0647 \u0645\u06cc \u0628\u0627\u0634\u062f"),
                true);
        mostCurrent._pnlmonitor.SetVisibleAnimated(500, true);
        return "";
    }

    // Parses the comma separated configuration sent by the device into the device module.
    public static String _loadconfig() throws Exception {
        // The indicator is hidden only on success. On the short-line path it stays visible until a
        // TmJobs tick sees an empty queue.
        mostCurrent._btnloading.setVisible(true);
        Common.ToastMessageShow(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f ..."),
                false);
        String[] ss = Regex.Split(",", _configdata);
        // 290 is only a minimum. The loops below can read past the end if the counts ask for more
        // fields than the line holds.
        if (ss.length < 290) {
            Common.ToastMessageShow(BA.ObjectToCharSequence("\u062e\u0648\u0627\u0646\u062f\u0646 \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0628\u0627 \u062e\u0637\u0627 \u0645\u0648\u0627\u062c\u0647 \u0634\u062f"),
                    true);
        } else {
            device._imei = ss[1];
            device._firmwareversion = ss[2];
            mostCurrent._lblversion.setText(BA.ObjectToCharSequence("\u0646\u0633\u062e\u0647 \u0646\u0631\u0645 \u0627\u0641\u0632\u0627\u0631 : "
                    + device._firmwareversion));
            device._smscenter = ss[3];
            device._technician = ss[4];
            device._countrycode = ss[5];
            // Counts and masks go through Double.parseDouble and are then cast, so "3" and "3.0"
            // both give 3.
            int remoteCount = (int) Double.parseDouble(ss[6]);
            int index = 7;
            // Each remote takes four fields: id, label, flags and options. For example,
            // remoteCount 2 uses fields 7 to 14, and the sensor count is read from field 15.
            for (int i = 0; i < remoteCount; i++) {
                remote item = new remote();
                item._id = ss[index];
                index++;
                item._label = ss[index];
                index++;
                item._flags = _tobinary((int) Double.parseDouble(ss[index]));
                // Only the low 8 bits are kept. For example, 5 becomes "00000101". A negative
                // value keeps just its low byte.
                item._flags = item._flags.substring(item._flags.length() - 8);
                index++;
                item._options = _tobinary((int) Double.parseDouble(ss[index]));
                item._options = item._options.substring(item._options.length() - 8);
                // device._remotes, _sensors and _phones are written at index i, so each must have
                // room for the count sent by the device.
                device._remotes[i] = item;
                index++;
            }
            int sensorCount = (int) Double.parseDouble(ss[index]);
            index++;
            // Each sensor takes four fields in this order: id, zone mask, flags, then label. This
            // differs from the remote order.
            for (int i = 0; i < sensorCount; i++) {
                sensor item = new sensor();
                item._id = ss[index];
                index++;
                item._zonemask = _tobinary((int) Double.parseDouble(ss[index]));
                item._zonemask = item._zonemask.substring(item._zonemask.length() - 8);
                index++;
                item._flags = _tobinary((int) Double.parseDouble(ss[index]));
                item._flags = item._flags.substring(item._flags.length() - 8);
                index++;
                item._label = ss[index];
                device._sensors[i] = item;
                index++;
            }
            device._no_nc = _tobinary((int) Double.parseDouble(ss[index]));
            device._no_nc = device._no_nc.substring(device._no_nc.length() - 8);
            index++;
            device._delaytime = ss[index];
            index++;
            device._activemask = _tobinary((int) Double.parseDouble(ss[index]));
            device._activemask = device._activemask.substring(device._activemask.length() - 8);
            // the value after this mask is skipped
            index += 2;
            device._chimemask = _tobinary((int) Double.parseDouble(ss[index]));
            device._chimemask = device._chimemask.substring(device._chimemask.length() - 8);
            index++;
            device._delaymask = _tobinary((int) Double.parseDouble(ss[index]));
            device._delaymask = device._delaymask.substring(device._delaymask.length() - 8);
            index++;
            device._h24mask = _tobinary((int) Double.parseDouble(ss[index]));
            device._h24mask = device._h24mask.substring(device._h24mask.length() - 8);
            index++;
            device._securetime = ss[index];
            index++;
            // Eight zone-name fields follow, each two hex digits per character. Example: "3031"
            // gives codes 48 and 49, which _decodechar turns into "0" and "1", so the name is
            // "01". An odd-length field throws at charAt.
            for (int i = 0; i < 8; i++) {
                zone item = new zone();
                String raw = ss[index];
                String text = "";
                // zone names are hex encoded, two digits per character
                for (int c = 0; c < raw.length(); c++) {
                    char high = raw.charAt(c);
                    c++;
                    char low = raw.charAt(c);
                    String hex = BA.ObjectToString(high) + BA.ObjectToString(low);
                    text = text + _decodechar(BA.NumberToString(Bit.ParseInt(hex, 16)));
                }
                item._name = text;
                // Zones record their position 0 to 7 as _zoneid. The second set of names below
                // does not set it.
                item._zoneid = i;
                device._zones[i] = item;
                index++;
            }
            device._ext_warn = _tobinary((int) Double.parseDouble(ss[index]));
            device._ext_warn = device._ext_warn.substring(device._ext_warn.length() - 8);
            index++;
            device._int_warn = _tobinary((int) Double.parseDouble(ss[index]));
            device._int_warn = device._int_warn.substring(device._int_warn.length() - 8);
            index++;
            device._ext_warn_delay = _tobinary((int) Double.parseDouble(ss[index]));
            device._ext_warn_delay = device._ext_warn_delay.substring(device._ext_warn_delay.length() - 8);
            index++;
            device._ext_warn_delay_time = ss[index];
            index++;
            int phoneCount = (int) Double.parseDouble(ss[index]);
            index++;
            // Each phone takes four fields: number, flags, permissions and settings. Each keeps
            // its slot number i in _index.
            for (int i = 0; i < phoneCount; i++) {
                phones item = new phones();
                item._index = i;
                item._number = ss[index];
                index++;
                item._flags = _tobinary((int) Double.parseDouble(ss[index]));
                item._flags = item._flags.substring(item._flags.length() - 8);
                index++;
                item._permissions = _tobinary((int) Double.parseDouble(ss[index]));
                item._permissions = item._permissions.substring(item._permissions.length() - 8);
                index++;
                item._settings = _tobinary((int) Double.parseDouble(ss[index]));
                item._settings = item._settings.substring(item._settings.length() - 8);
                device._phones[i] = item;
                index++;
            }
            device._chargecmd = ss[index];
            index++;
            device._dtmf = ss[index];
            index++;
            device._line = ss[index];
            index++;
            // A second set of eight hex-encoded names goes into device._altzones, decoded the same
            // way as above.
            for (int i = 0; i < 8; i++) {
                zone item = new zone();
                String raw = ss[index];
                String text = "";
                for (int c = 0; c < raw.length(); c++) {
                    char high = raw.charAt(c);
                    c++;
                    char low = raw.charAt(c);
                    String hex = BA.ObjectToString(high) + BA.ObjectToString(low);
                    text = text + _decodechar(BA.NumberToString(Bit.ParseInt(hex, 16)));
                }
                item._name = text;
                device._altzones[i] = item;
                index++;
            }
            device._configstring10 = ss[index];
            index++;
            device._configmask5 = _tobinary((int) Double.parseDouble(ss[index]));
            device._configmask5 = device._configmask5.substring(device._configmask5.length() - 8);
            index++;
            device._fire_warning_play_time = ss[index];
            index++;
            device._fire_cut_hist = _tobinary((int) Double.parseDouble(ss[index]));
            device._fire_cut_hist = device._fire_cut_hist.substring(device._fire_cut_hist.length() - 8);
            index++;
            device._relay_type = _tobinary((int) Double.parseDouble(ss[index]));
            device._relay_type = device._relay_type.substring(device._relay_type.length() - 8);
            index++;
            device._disarm_send_notification = ss[index];
            index++;
            device._send_arm_disarrm_notification = ss[index];
            index++;
            device._time_disarm_note = ss[index];
            index++;
            device._ring_answer = ss[index];
            index++;
            device._gsm_attached = ss[index];
            index++;
            device._relay_last_state = ss[index];
            index++;
            device._configstring11 = ss[index];
            index++;
            device._configstring12 = ss[index];
            index++;
            device._configstring13 = ss[index];
            index++;
            device._configstring14 = ss[index];
            index++;
            device._power_notification_enable_e = ss[index];
            index++;
            // The last field read. The cursor is not advanced after it, and any fields beyond it
            // are ignored.
            device._sec_wire_zone_noise_cntr_ee = ss[index];
            // The feature buttons are enabled only after every field has parsed. A failing parse
            // throws out of this method, so the buttons stay disabled.
            _setbuttonsenabled(true);
            Common.ToastMessageShow(BA.ObjectToCharSequence("\u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u062f\u0631\u06cc\u0627\u0641\u062a \u0634\u062f"),
                    false);
            mostCurrent._btnloading.setVisible(false);
        }
        return "";
    }

    // Shows the status sent by the device: voltages, zone trigger/active/alarm bits, GSM state and signal.
    public static String _updatemonitor() throws Exception {
        // Fields 1 and 2 are divided by 1000. For example, "12450" is shown as 12.45. Fields 3, 4
        // and 5 are bit masks for trigger, active and alarm. Field 7 is the GSM state and field 8
        // the signal level.
        String[] ss = Regex.Split(",", _statusdata);
        mostCurrent._valbatery.setText(BA.ObjectToCharSequence(Double.parseDouble(ss[1]) / 1000.0));
        mostCurrent._valinput.setText(BA.ObjectToCharSequence(Double.parseDouble(ss[2]) / 1000.0));
        // Only the low 8 bits are used. The high nibble drives zones 8 to 5 and the low nibble
        // drives zones 4 to 1, leftmost character first. Example: 5 gives low nibble "0101", which
        // checks zones 3 and 1.
        String triggerBits = _tobinary((int) Double.parseDouble(ss[3]));
        String triggerLow = triggerBits.substring(triggerBits.length() - 4);
        String triggerHigh = triggerBits.substring(triggerBits.length() - 8, triggerBits.length() - 4);
        if (triggerHigh.charAt(0) == BA.ObjectToChar("0")) {
            mostCurrent._chkzonetriger8.setChecked(false);
        } else {
            mostCurrent._chkzonetriger8.setChecked(true);
        }
        if (triggerHigh.charAt(1) == BA.ObjectToChar("0")) {
            mostCurrent._chkzonetriger7.setChecked(false);
        } else {
            mostCurrent._chkzonetriger7.setChecked(true);
        }
        if (triggerHigh.charAt(2) == BA.ObjectToChar("0")) {
            mostCurrent._chkzonetriger6.setChecked(false);
        } else {
            mostCurrent._chkzonetriger6.setChecked(true);
        }
        if (triggerHigh.charAt(3) == BA.ObjectToChar("0")) {
            mostCurrent._chkzonetriger5.setChecked(false);
        } else {
            mostCurrent._chkzonetriger5.setChecked(true);
        }
        if (triggerLow.charAt(0) == BA.ObjectToChar("0")) {
            mostCurrent._chkzonetriger4.setChecked(false);
        } else {
            mostCurrent._chkzonetriger4.setChecked(true);
        }
        if (triggerLow.charAt(1) == BA.ObjectToChar("0")) {
            mostCurrent._chkzonetriger3.setChecked(false);
        } else {
            mostCurrent._chkzonetriger3.setChecked(true);
        }
        if (triggerLow.charAt(2) == BA.ObjectToChar("0")) {
            mostCurrent._chkzonetriger2.setChecked(false);
        } else {
            mostCurrent._chkzonetriger2.setChecked(true);
        }
        if (triggerLow.charAt(3) == BA.ObjectToChar("0")) {
            mostCurrent._chkzonetriger1.setChecked(false);
        } else {
            mostCurrent._chkzonetriger1.setChecked(true);
        }
        // Same bit layout as the trigger mask, applied to the active check boxes.
        String activeBits = _tobinary((int) Double.parseDouble(ss[4]));
        String activeLow = activeBits.substring(activeBits.length() - 4);
        String activeHigh = activeBits.substring(activeBits.length() - 8, activeBits.length() - 4);
        if (activeHigh.charAt(0) == BA.ObjectToChar("0")) {
            mostCurrent._chkzoneactive8.setChecked(false);
        } else {
            mostCurrent._chkzoneactive8.setChecked(true);
        }
        if (activeHigh.charAt(1) == BA.ObjectToChar("0")) {
            mostCurrent._chkzoneactive7.setChecked(false);
        } else {
            mostCurrent._chkzoneactive7.setChecked(true);
        }
        if (activeHigh.charAt(2) == BA.ObjectToChar("0")) {
            mostCurrent._chkzoneactive6.setChecked(false);
        } else {
            mostCurrent._chkzoneactive6.setChecked(true);
        }
        if (activeHigh.charAt(3) == BA.ObjectToChar("0")) {
            mostCurrent._chkzoneactive5.setChecked(false);
        } else {
            mostCurrent._chkzoneactive5.setChecked(true);
        }
        if (activeLow.charAt(0) == BA.ObjectToChar("0")) {
            mostCurrent._chkzoneactive4.setChecked(false);
        } else {
            mostCurrent._chkzoneactive4.setChecked(true);
        }
        if (activeLow.charAt(1) == BA.ObjectToChar("0")) {
            mostCurrent._chkzoneactive3.setChecked(false);
        } else {
            mostCurrent._chkzoneactive3.setChecked(true);
        }
        if (activeLow.charAt(2) == BA.ObjectToChar("0")) {
            mostCurrent._chkzoneactive2.setChecked(false);
        } else {
            mostCurrent._chkzoneactive2.setChecked(true);
        }
        if (activeLow.charAt(3) == BA.ObjectToChar("0")) {
            mostCurrent._chkzoneactive1.setChecked(false);
        } else {
            mostCurrent._chkzoneactive1.setChecked(true);
        }
        // Same bit layout again, applied to the alarm check boxes.
        String alarmBits = _tobinary((int) Double.parseDouble(ss[5]));
        String alarmLow = alarmBits.substring(alarmBits.length() - 4);
        String alarmHigh = alarmBits.substring(alarmBits.length() - 8, alarmBits.length() - 4);
        if (alarmHigh.charAt(0) == BA.ObjectToChar("0")) {
            mostCurrent._chkzonealarm8.setChecked(false);
        } else {
            mostCurrent._chkzonealarm8.setChecked(true);
        }
        if (alarmHigh.charAt(1) == BA.ObjectToChar("0")) {
            mostCurrent._chkzonealarm7.setChecked(false);
        } else {
            mostCurrent._chkzonealarm7.setChecked(true);
        }
        if (alarmHigh.charAt(2) == BA.ObjectToChar("0")) {
            mostCurrent._chkzonealarm6.setChecked(false);
        } else {
            mostCurrent._chkzonealarm6.setChecked(true);
        }
        if (alarmHigh.charAt(3) == BA.ObjectToChar("0")) {
            mostCurrent._chkzonealarm5.setChecked(false);
        } else {
            mostCurrent._chkzonealarm5.setChecked(true);
        }
        if (alarmLow.charAt(0) == BA.ObjectToChar("0")) {
            mostCurrent._chkzonealarm4.setChecked(false);
        } else {
            mostCurrent._chkzonealarm4.setChecked(true);
        }
        if (alarmLow.charAt(1) == BA.ObjectToChar("0")) {
            mostCurrent._chkzonealarm3.setChecked(false);
        } else {
            mostCurrent._chkzonealarm3.setChecked(true);
        }
        if (alarmLow.charAt(2) == BA.ObjectToChar("0")) {
            mostCurrent._chkzonealarm2.setChecked(false);
        } else {
            mostCurrent._chkzonealarm2.setChecked(true);
        }
        if (alarmLow.charAt(3) == BA.ObjectToChar("0")) {
            mostCurrent._chkzonealarm1.setChecked(false);
        } else {
            mostCurrent._chkzonealarm1.setChecked(true);
        }
        // "1" means the GSM link is attached; any other value puts back the layout's "-".
        if (ss[7].equals("1")) {
            mostCurrent._gsm.setText(BA.ObjectToCharSequence("Engine OK"));
        } else {
            mostCurrent._gsm.setText(BA.ObjectToCharSequence("-"));
        }
        // Field 8 is shown as it is, with a percent sign appended.
        mostCurrent._gsmanten.setText(BA.ObjectToCharSequence(ss[8] + "%"));
        return "";
    }

    /**
     * Enables or disables 14 views, each feature button and its label. The connect and exit
     * buttons are left out, so they work while the rest is disabled.
     */
    public static String _setbuttonsenabled(boolean enabled) throws Exception {
        mostCurrent._btnarea.setEnabled(enabled);
        mostCurrent._lblarea.setEnabled(enabled);
        mostCurrent._btnphones.setEnabled(enabled);
        mostCurrent._lblphones.setEnabled(enabled);
        mostCurrent._btnread.setEnabled(enabled);
        mostCurrent._lblread.setEnabled(enabled);
        mostCurrent._btnremotes.setEnabled(enabled);
        mostCurrent._lblremotes.setEnabled(enabled);
        mostCurrent._btnsensors.setEnabled(enabled);
        mostCurrent._lblsensors.setEnabled(enabled);
        mostCurrent._btnsetting.setEnabled(enabled);
        mostCurrent._lblsettings.setEnabled(enabled);
        mostCurrent._lblwrite.setEnabled(enabled);
        mostCurrent._btnwrite.setEnabled(enabled);
        return "";
    }

    // Maps a character code from the device's code page to the matching Persian character.
    public static String _decodechar(String code) throws Exception {
        String result;
        // switchObjectToInt gives the position of code in the listed strings, or no case at all,
        // which leads to default. For example, "48" is at position 0 and gives "0", and "32" is at
        // position 10 and gives a space.
        switch (BA.switchObjectToInt(code, "48", "49", "50", "51", "52", "53", "54", "55", "56", "57", "32", "230", "229",
                "236", "237", "212", "213", "214", "216", "217", "218", "219", "221", "222", "223", "144", "225", "227",
                "228", "199", "194", "200", "129", "202", "203", "204", "141", "205", "206", "207", "208", "209", "210",
                "142", "211")) {
            case 0:
                result = "0";
                break;
            case 1:
                result = "1";
                break;
            case 2:
                result = "2";
                break;
            case 3:
                result = "3";
                break;
            case 4:
                result = "4";
                break;
            case 5:
                result = "5";
                break;
            case 6:
                result = "6";
                break;
            case 7:
                result = "7";
                break;
            case 8:
                result = "8";
                break;
            case 9:
                result = "9";
                break;
            case 10:
                result = " ";
                break;
            case 11:
                result = "\u0648";
                break;
            case 12:
                result = "\u0647";
                break;
            // Positions 13 and 14 ("236" and "237") both give the same letter.
            case 13:
            case 14:
                result = "\u06cc";
                break;
            case 15:
                result = "\u0634";
                break;
            case 16:
                result = "\u0635";
                break;
            case 17:
                result = "\u0636";
                break;
            case 18:
                result = "\u0637";
                break;
            case 19:
                result = "\u0638";
                break;
            case 20:
                result = "\u0639";
                break;
            case 21:
                result = "\u063a";
                break;
            case 22:
                result = "\u0641";
                break;
            case 23:
                result = "\u0642";
                break;
            case 24:
                result = "\u06a9";
                break;
            case 25:
                result = "\u06af";
                break;
            case 26:
                result = "\u0644";
                break;
            case 27:
                result = "\u0645";
                break;
            case 28:
                result = "\u0646";
                break;
            case 29:
                result = "\u0627";
                break;
            case 30:
                result = "\u0622";
                break;
            case 31:
                result = "\u0628";
                break;
            case 32:
                result = "\u067e";
                break;
            case 33:
                result = "\u062a";
                break;
            case 34:
                result = "\u062b";
                break;
            case 35:
                result = "\u062c";
                break;
            case 36:
                result = "\u0686";
                break;
            case 37:
                result = "\u062d";
                break;
            case 38:
                result = "\u062e";
                break;
            case 39:
                result = "\u062f";
                break;
            case 40:
                result = "\u0630";
                break;
            case 41:
                result = "\u0631";
                break;
            case 42:
                result = "\u0632";
                break;
            case 43:
                result = "\u0698";
                break;
            case 44:
                result = "\u0633";
                break;
            default:
                // Codes not in the list become the character with that number. For example, "65"
                // becomes "A".
                result = BA.ObjectToString(Common.Chr((int) Double.parseDouble(code)));
                break;
        }
        return result;
    }

    /**
     * Runs on each activity creation through the globals event. It gives every view field an empty
     * wrapper for LoadLayout to bind, and it resets the per-instance scan state.
     */
    public static String _globals() throws Exception {
        mostCurrent._btnarea = new LabelWrapper();
        mostCurrent._btnexit = new LabelWrapper();
        mostCurrent._btnphones = new LabelWrapper();
        mostCurrent._btnread = new LabelWrapper();
        mostCurrent._btnremotes = new LabelWrapper();
        mostCurrent._btnsensors = new LabelWrapper();
        mostCurrent._btnsetting = new LabelWrapper();
        mostCurrent._lblarea = new LabelWrapper();
        mostCurrent._lblexit = new LabelWrapper();
        mostCurrent._lblphones = new LabelWrapper();
        mostCurrent._lblread = new LabelWrapper();
        mostCurrent._lblremotes = new LabelWrapper();
        mostCurrent._lblsensors = new LabelWrapper();
        mostCurrent._lblsettings = new LabelWrapper();
        mostCurrent._btnconnect = new LabelWrapper();
        _counter = 0;
        mostCurrent._barcodescanner = new ABZxing();
        _barcodemode = false;
        mostCurrent._panel1 = new PanelWrapper();
        _parts = new String[0];
        Arrays.fill(_parts, "");
        _charcodes = new int[0];
        _charcodes = new int[]{199, 200, 129, 202, 203, 204, 141, 205, 206, 207, 208, 209, 210, 142, 211,
                212, 213, 214, 216, 217, 218, 219, 221, 222, 152, 144, 225, 227, 228, 230, 229, 237};
        mostCurrent._gsmanten = new LabelWrapper();
        mostCurrent._gsm = new LabelWrapper();
        mostCurrent._valinput = new LabelWrapper();
        mostCurrent._valbatery = new LabelWrapper();
        mostCurrent._lblwrite = new LabelWrapper();
        mostCurrent._btnwrite = new LabelWrapper();
        mostCurrent._pnlmonitor = new PanelWrapper();
        mostCurrent._pnlsms = new PanelWrapper();
        mostCurrent._chkzonealarm8 = new CompoundButtonWrapper.CheckBoxWrapper();
        mostCurrent._chkzonealarm7 = new CompoundButtonWrapper.CheckBoxWrapper();
        mostCurrent._chkzonealarm3 = new CompoundButtonWrapper.CheckBoxWrapper();
        mostCurrent._chkzonealarm4 = new CompoundButtonWrapper.CheckBoxWrapper();
        mostCurrent._chkzonealarm2 = new CompoundButtonWrapper.CheckBoxWrapper();
        mostCurrent._chkzoneactive1 = new CompoundButtonWrapper.CheckBoxWrapper();
        mostCurrent._chkzoneactive2 = new CompoundButtonWrapper.CheckBoxWrapper();
        mostCurrent._chkzoneactive3 = new CompoundButtonWrapper.CheckBoxWrapper();
        mostCurrent._chkzoneactive4 = new CompoundButtonWrapper.CheckBoxWrapper();
        mostCurrent._chkzoneactive8 = new CompoundButtonWrapper.CheckBoxWrapper();
        mostCurrent._chkzoneactive7 = new CompoundButtonWrapper.CheckBoxWrapper();
        mostCurrent._chkzoneactive6 = new CompoundButtonWrapper.CheckBoxWrapper();
        mostCurrent._chkzoneactive5 = new CompoundButtonWrapper.CheckBoxWrapper();
        mostCurrent._chkzonetriger5 = new CompoundButtonWrapper.CheckBoxWrapper();
        mostCurrent._chkzonetriger1 = new CompoundButtonWrapper.CheckBoxWrapper();
        mostCurrent._chkzonetriger2 = new CompoundButtonWrapper.CheckBoxWrapper();
        mostCurrent._chkzonetriger6 = new CompoundButtonWrapper.CheckBoxWrapper();
        mostCurrent._chkzonetriger7 = new CompoundButtonWrapper.CheckBoxWrapper();
        mostCurrent._chkzonetriger8 = new CompoundButtonWrapper.CheckBoxWrapper();
        mostCurrent._chkzonetriger4 = new CompoundButtonWrapper.CheckBoxWrapper();
        mostCurrent._chkzonetriger3 = new CompoundButtonWrapper.CheckBoxWrapper();
        mostCurrent._lblzone8 = new LabelWrapper();
        mostCurrent._lblzone7 = new LabelWrapper();
        mostCurrent._lblzone6 = new LabelWrapper();
        mostCurrent._lblzone5 = new LabelWrapper();
        mostCurrent._lblzone4 = new LabelWrapper();
        mostCurrent._lblzone3 = new LabelWrapper();
        mostCurrent._lblzone2 = new LabelWrapper();
        mostCurrent._lblzone1 = new LabelWrapper();
        mostCurrent._chkzonealarm6 = new CompoundButtonWrapper.CheckBoxWrapper();
        mostCurrent._chkzonealarm5 = new CompoundButtonWrapper.CheckBoxWrapper();
        mostCurrent._chkzonealarm1 = new CompoundButtonWrapper.CheckBoxWrapper();
        mostCurrent._lblversion = new LabelWrapper();
        mostCurrent._btnloading = new AVLoadingIndicatorViewWrapper();
        return "";
    }

    /**
     * Each label click calls the matching button handler, so tapping the caption does the same as
     * tapping the button.
     */
    public static String _lblarea_click() throws Exception {
        _btnarea_click();
        return "";
    }

    public static String _lblbarcode_click() throws Exception {
        _btnbarcode_click();
        return "";
    }

    public static String _lblblue_click() throws Exception {
        _btnblue_click();
        return "";
    }

    public static String _lblconnect_click() throws Exception {
        _btnconnect_click();
        return "";
    }

    public static String _lblexit_click() throws Exception {
        _btnexit_click();
        return "";
    }

    public static String _lbllock_click() throws Exception {
        _btnlock_click();
        return "";
    }

    public static String _lblphones_click() throws Exception {
        _btnphones_click();
        return "";
    }

    public static String _lblread_click() throws Exception {
        _btnread_click();
        return "";
    }

    public static String _lblremotes_click() throws Exception {
        _btnremotes_click();
        return "";
    }

    public static String _lblsave_click() throws Exception {
        _btnsave_click();
        return "";
    }

    public static String _lblsensors_click() throws Exception {
        _btnsensors_click();
        return "";
    }

    public static String _lblsettings_click() throws Exception {
        _btnsetting_click();
        return "";
    }

    public static String _lblunlock_click() throws Exception {
        _btnunlock_click();
        return "";
    }

    public static String _lblwrite_click() throws Exception {
        _btnwrite_click();
        return "";
    }

    /**
     * The scan is parsed only in barcode mode. format is not used, and the mode is not cleared
     * here.
     */
    public static String _myabbarcode_barcodefound(String barcode, String format) throws Exception {
        if (_barcodemode) {
            _parsebarcode(barcode);
        }
        return "";
    }

	/**
	 * The flag is set before the initializers run, so a failure is not retried. The initializers
	 * run in a fixed order. Any checked exception is rethrown as a RuntimeException.
	 */
	public static void initializeProcessGlobals() {
        if (processGlobalsRun == false) {
            processGlobalsRun = true;
			try {
		        _process_globals();
		        frmsetting._process_globals();
		        starter._process_globals();
		        frmaddphone._process_globals();
		        frmremote._process_globals();
		        commands._process_globals();
		        frmzone._process_globals();
		        frmaddzone._process_globals();
		        frmeditremot._process_globals();
		        frmeditsensor._process_globals();
		        frmphone._process_globals();
		        frmsensor._process_globals();
		        device._process_globals();
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
        }
	}

    /**
     * Resets both received flags and data strings, and creates the two timers. The timers only
     * start after their Initialize calls in _activity_create and _btnwrite_click.
     */
    public static String _process_globals() throws Exception {
        _configreceived = false;
        _statusreceived = false;
        _statusdata = "";
        _configdata = "";
        _tmjobs = new Timer();
        _tmmon = new Timer();
        return "";
    }

    /**
     * With the adapter off, only a message box is shown. Otherwise the user picks a paired device
     * by its map key and confirms the password. The dialog title shows the chosen key's map value,
     * and that value becomes starter._pendingaddress.
     */
    public static String _selectpaireddevice() throws Exception {
        if (!starter._serial1.IsEnabled()) {
            Common.Msgbox(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0628\u0644\u0648\u062a\u0648\u062b \u0631\u0627 \u0631\u0648\u0634\u0646 \u06a9\u0646\u06cc\u062f"),
                    BA.ObjectToCharSequence("\u0627\u062e\u0637\u0627\u0631"), mostCurrent.activityBA);
        } else {
            InputDialog dialog = new InputDialog();
            Map map = starter._serial1.GetPairedDevices();
            List list = new List();
            list.Initialize();
            // For an empty map, last is -1, so the loop does not run and the list is empty.
            int last = map.getSize() - 1;
            for (int i = 0; i <= last; i++) {
                list.Add(map.GetKeyAt(i));
            }
            int choice = Common.InputList(list, BA.ObjectToCharSequence(""), -1, mostCurrent.activityBA);
            // Any pick other than CANCEL is used as an index into the list.
            if (choice != DialogResponse.CANCEL) {
                dialog.setInput(device._password);
                int result = dialog.Show("\u0631\u0645\u0632 \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u06cc\u06cc\u062f",
                        BA.ObjectToString(map.Get(list.Get(choice))), "\u062a\u0627\u06cc\u06cc\u062f",
                        "\u0627\u0646\u0635\u0631\u0627\u0641", "", mostCurrent.activityBA,
                        (Bitmap) Common.Null);
                if (result == DialogResponse.POSITIVE) {
                    device._password = dialog.getInput().trim();
                    starter._pendingaddress = map.Get(list.Get(choice));
                    Common.ToastMessageShow(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f..."),
                            true);
                }
            }
        }
        return "";
    }

    /**
     * This 100 ms tick is where data flagged by other modules is applied on the UI side. The status
     * flag is cleared only after its handler returns, so a throwing handler leaves it set and it is
     * retried on the next tick; the config flag is cleared first, so a config is parsed once.
     */
    public static String _tmjobs_tick() throws Exception {
        try {
            // While connected, every tick sets the connected icon again, enables the read button
            // and hides panel1.
            if (starter._connected) {
                mostCurrent._btnconnect.setText(BA.ObjectToCharSequence("\ue1a8"));
                mostCurrent._btnread.setEnabled(true);
                mostCurrent._lblread.setEnabled(true);
                mostCurrent._panel1.SetVisibleAnimated(500, false);
            }
            if (_statusreceived) {
                _updatemonitor();
                _statusreceived = false;
            }
            if (_configreceived) {
                _configreceived = false;
                _loadconfig();
            }
            // The loading indicator stays visible as long as commands are waiting in the queue.
            if (device._itemlist.getSize() > 0) {
                mostCurrent._btnloading.setVisible(true);
            } else {
                mostCurrent._btnloading.setVisible(false);
            }
        } catch (Exception e) {
            // Exceptions are recorded on the process BA instead of being thrown, so the timer
            // keeps ticking.
            processBA.setLastException(e);
        }
        return "";
    }

    /**
     * Each 5 s tick queues one more status request with the same layout as _btnwrite_click, for as
     * long as TmMon is enabled.
     */
    public static String _tmmon_tick() throws Exception {
        try {
            String command = device._password + commands._cmdheader + device._password + commands._cmdstatus + "#"
                    + BA.ObjectToString(Common.Chr(13));
            device._itemlist.Add(command);
            device._flagset = true;
        } catch (Exception e) {
            processBA.setLastException(e);
        }
        return "";
    }

    // Returns the 32-bit binary representation of the value, most significant bit first.
    public static String _tobinary(int value) throws Exception {
        String result;
        try {
            StringBuilderWrapper sb = new StringBuilderWrapper();
            sb.Initialize();
            // The mask starts at bit 31. It must move with an unsigned shift, because a signed
            // shift would copy the sign bit and test two bits at once.
            int mask = Bit.ShiftLeft(1, 31);
            for (int i = 0; i <= 31; i++) {
                if (Bit.And(value, mask) != 0) {
                    sb.Append("1");
                } else {
                    sb.Append("0");
                }
                mask = Bit.UnsignedShiftRight(mask, 1);
            }
            result = sb.ToString();
        } catch (Exception e) {
            processBA.setLastException(e);
            result = "";
        }
        return result;
    }

/**
 * Initialize marks the object initialized and sets all four strings to "". toString gives the
 * runtime's standard field dump.
 */
public static class _micclient {
	public String DeviceName;
	public String Imei;
	public boolean IsInitialized;
	public String Pass;
	public String PhoneNumber;
	public void Initialize() {
		IsInitialized = true;
		DeviceName = "";
		PhoneNumber = "";
		Pass = "";
		Imei = "";
	}
	@Override
	public String toString() {
		return BA.TypeToString(this, false);
	}
}

    /**
     * Holds the activity only weakly. The resume event fires only if that same activity is still
     * current when the posted message runs.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;
        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }
        public void run() {
            main mc = mostCurrent;
            if (mc == null || mc != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
            // Checked again after logging, so a change of current instance in between still
            // cancels the event.
            if (mc != mostCurrent)
                return;
            processBA.raiseEvent(mc._activity, "activity_resume", (Object[]) null);
        }
    }

    /**
     * Polls every 5 ms until the layout has a non-zero width. It then pins the layout params to
     * the measured size, marks the first layout done and calls afterFirstLayout once.
     */
    static class WaitForLayout implements Runnable {
        public void run() {
            // Stops if this creation's layout was already handled or if no instance is current, so
            // pending posts end quietly.
            if (afterFirstLayout)
                return;
            if (mostCurrent == null)
                return;
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }
}
