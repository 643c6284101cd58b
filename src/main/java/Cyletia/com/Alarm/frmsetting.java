/*
 * Runs the settings screen of an alarm app as an Android activity. The lifecycle methods pass
 * Android callbacks into the BA runtime's named events, and those events reach the static
 * underscore-prefixed subs in this class. Creation loads the layout, starts a 100 ms blink timer,
 * copies stored values from `_device` into the fields and builds a nine-row settings list. Each
 * row opens a panel or queues a command. Button handlers build a command line from
 * `_device._password`, a `_commands` code and the field text, append it to `_device._itemlist` and
 * set `_device._flagset`. Every static sub reaches its views through `mostCurrent`, so the subs
 * work only while an instance is current.
 */
package Cyletia.com.Alarm;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.ViewWrapper;

import b4a.example3.customlistview;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Only one live instance is tracked, through `mostCurrent`. The static fields outlive any single
 * instance and are shared with the next one created in the same process.
 */
public class frmsetting extends Activity implements B4AActivity{
	/**
	 * Set in `onCreate` and `onResume` and cleared in `onPause`. The static subs read views
	 * through it with no null check, so they can run only while it is set. `WaitForLayout` and
	 * `ResumeMessage` test it before doing anything.
	 */
	public static frmsetting mostCurrent;
	/**
	 * Becomes true once `WaitForLayout` sees a measured layout. `onCreate` sets it back to false
	 * so that each new instance waits again.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first `activity_create` has been raised in this process, and passed as that
	 * event's first-time flag. Because it is static, later instances in the same process see
	 * false.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Built by the first `onCreate` in the process and reused by later instances. Events, hooks
	 * and timers are raised through it.
	 */
	public static BA processBA;
	/**
	 * Created per instance in `afterFirstLayout` and still null before that. `onResume` uses the
	 * null value to tell that creation has not finished.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created lazily by `addMenuItem`. While it is null, `onCreateOptionsMenu` adds nothing and
     * returns false.
     */
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Holds an instance that was paused without finishing. The next `onCreate` finishes it so that
     * two copies of the screen do not stay alive. `onDestroy` clears it.
     */
    public static WeakReference<Activity> previousOne;
    
    public Common __c = null;
/**
 * Created in `_process_globals` and initialized in `_activity_create` with a 100 ms period. Its
 * ticks call `_tmjobs_tick`, which blinks the loading label.
 */
public static Timer _timerjobs = null;
/**
 * Initialized with a 5000 ms period but left disabled at creation. Only the restart and
 * factory-reset rows enable it, and its first tick finishes the activity.
 */
public static Timer _timerdevice = null;
/**
 * Blink phase of the loading label. `_tmjobs_tick` passes it to `_device._blinkloading` and stores
 * the value returned, so the phase carries over from one tick to the next. `_globals` resets it to
 * 0.
 */
public static int _st = 0;
/**
 * The view fields below start as null and are replaced with fresh, empty wrappers by `_globals`,
 * which runs before `_activity_create` loads the layout.
 */
public CompoundButtonWrapper.CheckBoxWrapper _chkdisarm = null;
public CompoundButtonWrapper.CheckBoxWrapper _chkgsm = null;
public CompoundButtonWrapper.CheckBoxWrapper _chkline = null;
public CompoundButtonWrapper.CheckBoxWrapper _chknotremote = null;
public CompoundButtonWrapper.CheckBoxWrapper _chkpower = null;
public CompoundButtonWrapper.RadioButtonWrapper _radiobutton1 = null;
public CompoundButtonWrapper.RadioButtonWrapper _rdbonoff5 = null;
public EditTextWrapper _txtchargecmd = null;
public EditTextWrapper _txtdelaytime = null;
public EditTextWrapper _txtdisarm = null;
public EditTextWrapper _txtdtmf = null;
public EditTextWrapper _txtexternaldelay = null;
public EditTextWrapper _txtfiretime = null;
public EditTextWrapper _txtimei = null;
public EditTextWrapper _txtnoise = null;
public EditTextWrapper _txtpass = null;
public EditTextWrapper _txtsecuretime = null;
public EditTextWrapper _txtsmscenter = null;
public EditTextWrapper _txttechnician = null;
public PanelWrapper _panel1 = null;
public ButtonWrapper _btnrele = null;
/**
 * The `_rdbonoff` and `_rdbpulse` fields are checkboxes, not radio buttons. Each numbered pair is
 * kept exclusive by the checked-change handlers near the end of the class.
 */
public CompoundButtonWrapper.CheckBoxWrapper _rdbonoff1 = null;
public CompoundButtonWrapper.CheckBoxWrapper _rdbonoff2 = null;
public CompoundButtonWrapper.CheckBoxWrapper _rdbonoff3 = null;
public CompoundButtonWrapper.CheckBoxWrapper _rdbonoff4 = null;
public CompoundButtonWrapper.CheckBoxWrapper _rdbpulse1 = null;
public CompoundButtonWrapper.CheckBoxWrapper _rdbpulse2 = null;
public CompoundButtonWrapper.CheckBoxWrapper _rdbpulse3 = null;
public CompoundButtonWrapper.CheckBoxWrapper _rdbpulse4 = null;
public EditTextWrapper _txtautoring = null;
public LabelWrapper _btnloading = null;
/**
 * Holds nine rows added in `_loadsettingitems`. `_lstsetting_itemclick` picks its action from the
 * row position, so the order of the rows matters.
 */
public customlistview _lstsetting = null;
public PanelWrapper _pnlalert = null;
public PanelWrapper _pnlgeneralsetting = null;
public PanelWrapper _pnlschedule = null;
public PanelWrapper _pnlvoice = null;
public EditTextWrapper _txtcountrycode = null;
public CompoundButtonWrapper.CheckBoxWrapper _chkactivatedevice = null;
/**
 * Of these module references, this class uses `_device` (password, stored settings, command queue
 * and blink helper), `_commands` (command codes and header) and `_starter` (pending flag).
 */
public Cyletia.com.Alarm.main _main = null;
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
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// `mostCurrent` is set before anything else so that code started from here finds this
		// instance.
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// The first creation in a process builds the process-wide BA, loads the event subs
		// declared by this class and records the display density used for scaling.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "Cyletia.com.Alarm", "Cyletia.com.Alarm.frmsetting");
			processBA.loadHtSubs(this.getClass());
		    float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
		    BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			// On a later creation, any instance kept by `onPause` that is not this one is
			// finished, so only one copy of the screen stays alive.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (frmsetting).");
				p.finish();
			}
		}
        // Marks the activity as paused until `afterFirstLayout` has run `activity_create`. It is
        // cleared just before `activity_resume` is raised.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Drops the shared link to the previous instance's activity BA. A new link is set in
        // `afterFirstLayout`.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so that the new `WaitForLayout` does not return at once because an earlier
		// instance finished its wait.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The wait loop is posted here, 5 ms later, only when `startFromActivity` returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a non-zero width. It then fixes the layout's size
	 * and runs `afterFirstLayout` once. It stops early if the wait has already completed or no
	 * instance is current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means the layout has not been measured yet, so the check is posted
			// again and this pass returns.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Sets the layout params to the measured height and width, so later children are
			// placed against a fixed size.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			// The flag is set before the call so that any `WaitForLayout` still posted returns at
			// once.
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
    /**
     * Runs the creation sequence in order: activity BA, view wrapper, optional shell events,
     * process globals, this screen's globals, `activity_create`, then `activity_resume`. A caller
     * that is no longer `mostCurrent` is ignored.
     */
    private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		// The activity BA is tied to this instance's layout and to the process BA, which is why it
		// cannot exist before the layout is ready.
		activityBA = new BA(this, layout, processBA, "Cyletia.com.Alarm", "Cyletia.com.Alarm.frmsetting");
        
        // Kept as a weak reference, so the shared process state does not hold this activity in
        // memory after it is gone.
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this instance creates.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // The shell-mode branch raises a `SHELL` event on first use and a `CREATE` event that
        // carries this instance's objects, then re-initializes the activity wrapper.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "Cyletia.com.Alarm.frmsetting", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals, which go through the `main` class, are set up before this screen's
        // globals, and both before `activity_create`. That way `_activity_create` finds the timers
        // created and the view wrappers fresh.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (frmsetting) Create, isFirst = " + isFirst + " **");
        // `isFirst` is passed as the first-time flag, then cleared so that later instances receive
        // false.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// `activity_create` can cause a newer instance to become current. In that case this one
		// stops here and raises no resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frmsetting) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and above the options menu is rebuilt through reflection, so menu items added
        // during creation appear.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	/**
	 * Adds an item to the list that `onCreateOptionsMenu` turns into real menu entries. The first
	 * call creates the list.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Enables the action-bar home button when an `activity_actionbarhomeclick` sub exists. A hook
	 * that returns true takes over menu creation. Otherwise each stored item is added with its
	 * icon and a click listener.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled through reflection, and any failure is printed and
            // ignored, so the menu is still built.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		} 
        // A hook that returns true means the menu is already handled, and the stored items are not
        // added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (bmi.addToBar) {
				        // The value 1 is Android's SHOW_AS_ACTION_IF_ROOM, so an item marked for
				        // the bar shows there when space allows. This is done only on API 11 and
				        // above.
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with the BA culture, and `_click` is appended by the
			// listener, so an item named "Save" raises "save_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	
 /**
  * A tap on the action-bar home button raises `activity_actionbarhomeclick` and consumes the tap.
  * Other items go to the framework and to the listeners set in `onCreateOptionsMenu`.
  */
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
/**
 * Gives hooks a chance to change the menu before it is shown. Returning true keeps the menu
 * displayed.
 */
@Override
 public boolean onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 /**
  * Passes the start event to any registered hook.
  */
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 /**
  * Passes the stop event to any registered hook.
  */
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    /**
     * The focus event is raised only when a matching sub exists, so screens without one pay no
     * event cost.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Turns a menu tap into an event whose sender is the item title. The tap is reported as
	 * handled whatever the sub does.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
	/**
	 * Gives the BA runtime this activity's class.
	 */
	public static Class<?> getObject() {
		return frmsetting.class;
	}
    /**
     * Whether an `activity_keypress` sub exists, looked up on the first key-down and cached. Null
     * means it has not been looked up yet.
     */
    private Boolean onKeySubExist = null;
    /**
     * Same cache for the `activity_keyup` sub.
     */
    private Boolean onKeyUpSubExist = null;
	/**
	 * A hook can consume the key first. When an `activity_keypress` sub exists, the Back key on
	 * API 18 and above is consumed at once and handled later through a posted `HandleKeyDelayed`.
	 * Other keys are handled directly, and when the sub declines them the framework's default
	 * applies.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // The delayed path returns true before the sub runs, so the framework never applies
            // its own Back action here. `HandleKeyDelayed` finishes the activity itself when the
            // sub returns false.
            if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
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
	/**
	 * Runs the `activity_keypress` sub for one key code, either posted (`run`) or inline
	 * (`runDirectly`).
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result counts as handled. A false result for Back finishes the activity
		 * and counts as handled. A false result for any other key returns false so the framework
		 * acts. For example, with every panel hidden, `_activity_keypress` returns false for Back
		 * and the screen closes.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    /**
     * Same pattern as `onKeyDown` without the delayed path. A null or true result from
     * `activity_keyup` consumes the key, and anything else falls through to the framework.
     */
    @Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	/**
	 * Stores the new intent so that later `getIntent` calls return it, then tells any hook.
	 */
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Does nothing until creation has finished or when a newer instance is current. Otherwise it
     * dismisses open message boxes, raises `activity_pause` with whether the activity is
     * finishing, marks the BA paused and clears `mostCurrent`.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;		
        Msgbox.dismiss(true);
        BA.LogInfo("** Activity (frmsetting) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // An instance that is paused but not finishing is remembered, so the next `onCreate` can
        // finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        // Reset after the dismiss above so that message boxes can be shown again when the screen
        // returns.
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	/**
	 * Clears the remembered instance so the next creation has nothing to finish.
	 */
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * Makes this instance current again. The resume event is posted rather than raised here, and
     * only when creation has finished. During creation `afterFirstLayout` raises the first resume
     * itself.
     */
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly so a queued resume does not keep a destroyed screen alive.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// Skips the resume when another instance became current, or none did, between posting
			// and running.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (frmsetting) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * Passes the result to the BA runtime, then tells hooks with the request and result codes. The
	 * intent data is not passed to the hooks.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the `globals` event, which runs `_globals` to give this instance fresh view wrappers.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

/**
 * Raises one `activity_permissionresult` event per permission, carrying its name and whether the
 * matching entry in `grantResults` is PERMISSION_GRANTED. For example, two permissions with the
 * first granted give events (p0, true) and (p1, false).
 */
public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
    for (int i = 0;i < permissions.length;i++) {
        Object[] o;
        if (grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED)
            o = new Object[] {permissions[i], true};
        else
            o = new Object[] {permissions[i], false};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
    }
    
}

/**
 * Finds the package's `main` class by name and runs its static `initializeProcessGlobals` through
 * reflection. Any failure, including a missing class or method, becomes a `RuntimeException`.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
}public static String  _activity_create(boolean _firsttime) throws Exception{
// The layout is loaded first so that the field wrappers point at real views before `_fillfields`
// writes to them.
mostCurrent._activity.LoadLayout("LSetting",mostCurrent.activityBA);
// The blink timer runs every 100 ms from creation onward.
_timerjobs.Initialize(processBA,"TmJobs",(long) (100));
_timerjobs.setEnabled(Common.True);
// The device timer is set to 5 seconds here but left disabled. Only the restart and factory-reset
// rows in `_lstsetting_itemclick` start it.
_timerdevice.Initialize(processBA,"TmDevice",(long) (5000));
// Fields are filled from the stored device values before the list is built. `_fillfields` needs
// `_device._relay_type` to have at least 8 characters.
_fillfields();
_loadsettingitems();
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// The back key closes whichever settings panel is open before leaving the activity
if (_keycode==KeyCodes.KEYCODE_BACK) { 
// The title is reset on Back whether or not a panel was open, undoing the panel title set in
// `_lstsetting_itemclick`.
mostCurrent._activity.setTitle(BA.ObjectToCharSequence("\u062a\u0646\u0638\u06cc\u0645\u0627\u062a"));
// Panels are checked in a fixed order: alert, relay (`_panel1`), schedule, general, voice. Only
// the first visible one is faded out, over 500 ms, and true keeps the activity open. Another Back
// press closes the next one.
if (mostCurrent._pnlalert.getVisible()==Common.True) { 
mostCurrent._pnlalert.SetVisibleAnimated((int) (500),Common.False);
if (true) return Common.True;
 };
if (mostCurrent._panel1.getVisible()==Common.True) { 
mostCurrent._panel1.SetVisibleAnimated((int) (500),Common.False);
if (true) return Common.True;
 };
if (mostCurrent._pnlschedule.getVisible()==Common.True) { 
mostCurrent._pnlschedule.SetVisibleAnimated((int) (500),Common.False);
if (true) return Common.True;
 };
if (mostCurrent._pnlgeneralsetting.getVisible()==Common.True) { 
mostCurrent._pnlgeneralsetting.SetVisibleAnimated((int) (500),Common.False);
if (true) return Common.True;
 };
if (mostCurrent._pnlvoice.getVisible()==Common.True) { 
mostCurrent._pnlvoice.SetVisibleAnimated((int) (500),Common.False);
if (true) return Common.True;
 };
 };
// False reaches `HandleKeyDelayed`. For Back it finishes the activity, and for other keys the
// framework's default handling runs.
if (true) return Common.False;
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Decodes the whole buffer as ASCII and shows a short toast only when it equals "CMD:OK" exactly.
 * A reply with extra bytes, such as a trailing line ending, matches nothing and is ignored. An
 * exception is recorded and its message shown as a long toast.
 */
public static String  _astream_newdata(byte[] _buffer) throws Exception{
try { 
if ((Common.BytesToString(_buffer,(int) (0),_buffer.length,"ASCII")).equals("CMD:OK")) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("\u062f\u0633\u062a\u0648\u0631 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0627\u0646\u062c\u0627\u0645 \u0634\u062f"),Common.False);
 };
 } 
       catch (Exception e12) {
			processBA.setLastException(e12);
Common.ToastMessageShow(BA.ObjectToCharSequence(Common.LastException(mostCurrent.activityBA).getMessage()),Common.True);
 };
return "";
}
/**
 * Shows fixed help text in a modal message box.
 */
public static String  _btnguide_click() throws Exception{
Common.Msgbox(BA.ObjectToCharSequence("\u0631\u0644\u0647 \u067e\u0627\u0644\u0633\u06cc \u0628\u0627 \u0647\u0631 \u062a\u062d\u0631\u06cc\u06a9 \u0644\u062d\u0638\u0647 \u0627\u06cc \u0648\u0635\u0644 \u0648 \u0642\u0637\u0639 \u0645\u06cc \u0634\u0648\u062f\u061b \u0631\u0644\u0647 \u0631\u0648\u0634\u0646/\u062e\u0627\u0645\u0648\u0634 \u062a\u0627 \u0641\u0631\u0645\u0627\u0646 \u0628\u0639\u062f\u06cc \u062f\u0631 \u0647\u0645\u0627\u0646 \u062d\u0627\u0644\u062a \u0645\u06cc \u0645\u0627\u0646\u062f"),BA.ObjectToCharSequence("\u0631\u0627\u0647\u0646\u0645\u0627"),mostCurrent.activityBA);
return "";
}
/**
 * Queues the relay-1 off command. With password P, header H and code C the queued text is P + H +
 * P + C + "#" + CR.
 */
public static String  _btnoffrelay1_click() throws Exception{
// Commands are queued as password + header + password + command + "#" + CR; the flag marks the queue for sending
mostCurrent._device._itemlist.Add((Object)(mostCurrent._device._password+mostCurrent._commands._cmdheader+mostCurrent._device._password+mostCurrent._commands._relayoff1+"#"+BA.ObjectToString(Common.Chr((int) (13)))));
mostCurrent._device._flagset = Common.True;
return "";
}
/**
 * Same frame as relay 1, with the relay-2 off code.
 */
public static String  _btnoffrelay2_click() throws Exception{
mostCurrent._device._itemlist.Add((Object)(mostCurrent._device._password+mostCurrent._commands._cmdheader+mostCurrent._device._password+mostCurrent._commands._relayoff2+"#"+BA.ObjectToString(Common.Chr((int) (13)))));
mostCurrent._device._flagset = Common.True;
return "";
}
public static String  _btnoffrelay3_click() throws Exception{
mostCurrent._device._itemlist.Add((Object)(mostCurrent._device._password+mostCurrent._commands._cmdheader+mostCurrent._device._password+mostCurrent._commands._relayoff3+"#"+BA.ObjectToString(Common.Chr((int) (13)))));
mostCurrent._device._flagset = Common.True;
return "";
}
public static String  _btnoffrelay4_click() throws Exception{
mostCurrent._device._itemlist.Add((Object)(mostCurrent._device._password+mostCurrent._commands._cmdheader+mostCurrent._device._password+mostCurrent._commands._relayoff4+"#"+BA.ObjectToString(Common.Chr((int) (13)))));
mostCurrent._device._flagset = Common.True;
return "";
}
/**
 * The on buttons use the same frame with the relay-on codes. The trigger buttons below use the
 * relay-trigger codes.
 */
public static String  _btnonrelay1_click() throws Exception{
mostCurrent._device._itemlist.Add((Object)(mostCurrent._device._password+mostCurrent._commands._cmdheader+mostCurrent._device._password+mostCurrent._commands._relayon1+"#"+BA.ObjectToString(Common.Chr((int) (13)))));
mostCurrent._device._flagset = Common.True;
return "";
}
public static String  _btnonrelay2_click() throws Exception{
mostCurrent._device._itemlist.Add((Object)(mostCurrent._device._password+mostCurrent._commands._cmdheader+mostCurrent._device._password+mostCurrent._commands._relayon2+"#"+BA.ObjectToString(Common.Chr((int) (13)))));
mostCurrent._device._flagset = Common.True;
return "";
}
public static String  _btnonrelay3_click() throws Exception{
mostCurrent._device._itemlist.Add((Object)(mostCurrent._device._password+mostCurrent._commands._cmdheader+mostCurrent._device._password+mostCurrent._commands._relayon3+"#"+BA.ObjectToString(Common.Chr((int) (13)))));
mostCurrent._device._flagset = Common.True;
return "";
}
public static String  _btnonrelay4_click() throws Exception{
mostCurrent._device._itemlist.Add((Object)(mostCurrent._device._password+mostCurrent._commands._cmdheader+mostCurrent._device._password+mostCurrent._commands._relayon4+"#"+BA.ObjectToString(Common.Chr((int) (13)))));
mostCurrent._device._flagset = Common.True;
return "";
}
/**
 * Queues the relay-1 trigger command. Nothing else changes on screen.
 */
public static String  _btnrelay1_click() throws Exception{
mostCurrent._device._itemlist.Add((Object)(mostCurrent._device._password+mostCurrent._commands._cmdheader+mostCurrent._device._password+mostCurrent._commands._relaytrigger1+"#"+BA.ObjectToString(Common.Chr((int) (13)))));
mostCurrent._device._flagset = Common.True;
return "";
}
public static String  _btnrelay2_click() throws Exception{
mostCurrent._device._itemlist.Add((Object)(mostCurrent._device._password+mostCurrent._commands._cmdheader+mostCurrent._device._password+mostCurrent._commands._relaytrigger2+"#"+BA.ObjectToString(Common.Chr((int) (13)))));
mostCurrent._device._flagset = Common.True;
return "";
}
public static String  _btnrelay3_click() throws Exception{
mostCurrent._device._itemlist.Add((Object)(mostCurrent._device._password+mostCurrent._commands._cmdheader+mostCurrent._device._password+mostCurrent._commands._relaytrigger3+"#"+BA.ObjectToString(Common.Chr((int) (13)))));
mostCurrent._device._flagset = Common.True;
return "";
}
public static String  _btnrelay4_click() throws Exception{
mostCurrent._device._itemlist.Add((Object)(mostCurrent._device._password+mostCurrent._commands._cmdheader+mostCurrent._device._password+mostCurrent._commands._relaytrigger4+"#"+BA.ObjectToString(Common.Chr((int) (13)))));
mostCurrent._device._flagset = Common.True;
return "";
}
/**
 * Builds a 4-digit mode string from the pulse checkboxes, reading relay 4 first, and queues it as
 * a relay-type command.
 */
public static String  _btnrele_click() throws Exception{
String _a = "";
// One digit per relay, relay 4 first: 1 = pulse, 0 = on/off
_a = "";
if (mostCurrent._rdbpulse4.getChecked()) { 
_a = _a+"1";
 }else {
_a = _a+"0";
 };
if (mostCurrent._rdbpulse3.getChecked()) { 
_a = _a+"1";
 }else {
_a = _a+"0";
 };
if (mostCurrent._rdbpulse2.getChecked()) { 
_a = _a+"1";
 }else {
_a = _a+"0";
 };
if (mostCurrent._rdbpulse1.getChecked()) { 
_a = _a+"1";
 }else {
_a = _a+"0";
 };
// "0000" plus the 4 digits gives the 8-character layout that `_fillfields` reads at positions 4 to
// 7. For example, with relays 3 and 1 set to pulse, `_a` is "0101" and "00000101" is sent.
// Position 5 is then '1' for relay 3 and position 7 is '1' for relay 1.
mostCurrent._device._itemlist.Add((Object)(mostCurrent._device._password+mostCurrent._commands._cmdheader+mostCurrent._device._password+mostCurrent._commands._relaytype+"0000"+_a+"#"+BA.ObjectToString(Common.Chr((int) (13)))));
mostCurrent._device._flagset = Common.True;
return "";
}
// Floors a numeric value to an int
public static int  _c2i(Object _x) throws Exception{
// Floors rather than truncates, so 7.9 becomes 7 and -0.5 becomes -1.
if (true) return (int) (Common.Floor(BA.ObjectToNumber(_x)));
return 0;
}
// Builds one row of the settings list: title, subtitle and icon on a bordered panel
public static B4XViewWrapper  _createsettingrow(String _title,String _subtitle,LabelWrapper _icon) throws Exception{
// The icon label passed in is restyled here (black, size 50) and added to the new panel, so the
// caller must hand over a label not yet placed elsewhere.
B4XViewWrapper _p = null;
B4XViewWrapper.XUI _xui = null;
LabelWrapper _lcap = null;
LabelWrapper _lsub = null;
_p = new B4XViewWrapper();
_xui = new B4XViewWrapper.XUI();
// The row panel comes from the cross-platform view factory, with an empty event name, so the row
// raises no events of its own.
_p = _xui.CreatePanel(processBA,"");
_lcap = new LabelWrapper();
_lsub = new LabelWrapper();
_lcap.Initialize(mostCurrent.activityBA,"");
_lsub.Initialize(mostCurrent.activityBA,"");
_lsub.setTextColor(Colors.Gray);
_lcap.setTextColor(Colors.Black);
_icon.setTextColor(Colors.Black);
_icon.setTextSize((float) (50));
_lcap.setTextSize((float) (18));
_lsub.setTextSize((float) (14));
_lcap.setTypeface(TypefaceWrapper.LoadFromAssets("B Yekan_p30download.com.ttf"));
_lsub.setTypeface(TypefaceWrapper.LoadFromAssets("B Koodak Bold_p30download.com.ttf"));
_lcap.setText(BA.ObjectToCharSequence(_title));
_lsub.setText(BA.ObjectToCharSequence(_subtitle));
// The row is 65 dip tall and as wide as the activity.
_p.setHeight(Common.DipToCurrent((int) (65)));
_p.setWidth(Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
// The views are placed with left, top, width and height. The caption starts 1% from the left, 5
// dip down and is 80% wide. The icon starts at the same point with 97% width and 60 dip height, so
// it overlaps the caption. The subtitle starts 40 dip down.
_p.AddView((android.view.View)(_lcap.getObject()),Common.PerXToCurrent((float) (1),mostCurrent.activityBA),Common.DipToCurrent((int) (5)),Common.PerXToCurrent((float) (80),mostCurrent.activityBA),Common.DipToCurrent((int) (40)));
_p.AddView((android.view.View)(_icon.getObject()),Common.PerXToCurrent((float) (1),mostCurrent.activityBA),Common.DipToCurrent((int) (5)),Common.PerXToCurrent((float) (97),mostCurrent.activityBA),Common.DipToCurrent((int) (60)));
_p.AddView((android.view.View)(_lsub.getObject()),Common.PerXToCurrent((float) (1),mostCurrent.activityBA),Common.DipToCurrent((int) (40)),Common.PerXToCurrent((float) (80),mostCurrent.activityBA),Common.DipToCurrent((int) (60)));
// Fills the row with RGB 255,165,0 and draws a 1 dip border in RGB 165,42,42 with 5 dip corner
// radius.
_p.SetColorAndBorder(Colors.RGB((int) (255),(int) (165),(int) (0)),Common.DipToCurrent((int) (1)),Colors.RGB((int) (165),(int) (42),(int) (42)),Common.DipToCurrent((int) (5)));
if (true) return _p;
return null;
}
/**
 * Replaces every view wrapper of the current instance with a new one and resets the blink phase
 * `_st` to 0. It runs through `initializeGlobals` before `_activity_create`.
 */
public static String  _globals() throws Exception{
mostCurrent._chkdisarm = new CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chkgsm = new CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chkline = new CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chknotremote = new CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chkpower = new CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._radiobutton1 = new CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._rdbonoff5 = new CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._txtchargecmd = new EditTextWrapper();
mostCurrent._txtdelaytime = new EditTextWrapper();
mostCurrent._txtdisarm = new EditTextWrapper();
mostCurrent._txtdtmf = new EditTextWrapper();
mostCurrent._txtexternaldelay = new EditTextWrapper();
mostCurrent._txtfiretime = new EditTextWrapper();
mostCurrent._txtimei = new EditTextWrapper();
mostCurrent._txtnoise = new EditTextWrapper();
mostCurrent._txtpass = new EditTextWrapper();
mostCurrent._txtsecuretime = new EditTextWrapper();
mostCurrent._txtsmscenter = new EditTextWrapper();
mostCurrent._txttechnician = new EditTextWrapper();
mostCurrent._panel1 = new PanelWrapper();
mostCurrent._btnrele = new ButtonWrapper();
mostCurrent._rdbonoff1 = new CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._rdbonoff2 = new CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._rdbonoff3 = new CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._rdbonoff4 = new CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._rdbpulse1 = new CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._rdbpulse2 = new CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._rdbpulse3 = new CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._rdbpulse4 = new CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._txtautoring = new EditTextWrapper();
_st = 0;
mostCurrent._btnloading = new LabelWrapper();
mostCurrent._lstsetting = new customlistview();
mostCurrent._pnlalert = new PanelWrapper();
mostCurrent._pnlgeneralsetting = new PanelWrapper();
mostCurrent._pnlschedule = new PanelWrapper();
mostCurrent._pnlvoice = new PanelWrapper();
mostCurrent._txtcountrycode = new EditTextWrapper();
mostCurrent._chkactivatedevice = new CompoundButtonWrapper.CheckBoxWrapper();
return "";
}
/**
 * Each info sub shows a fixed help text in a modal message box under the same title. Nothing is
 * sent to the device.
 */
public static String  _infoautoring_click() throws Exception{
Common.Msgbox(BA.ObjectToCharSequence("\u062a\u0639\u062f\u0627\u062f \u0632\u0646\u06af \u067e\u06cc\u0634 \u0627\u0632 \u067e\u0627\u0633\u062e \u062e\u0648\u062f\u06a9\u0627\u0631 \u062f\u0633\u062a\u06af\u0627\u0647\u061b \u062d\u062f\u0627\u06a9\u062b\u0631 8 \u0645\u06cc \u0628\u0627\u0634\u062f"),BA.ObjectToCharSequence("\u0631\u0627\u0647\u0646\u0645\u0627"),mostCurrent.activityBA);
return "";
}
public static String  _infochargecmd_click() throws Exception{
Common.Msgbox(BA.ObjectToCharSequence("\u06a9\u062f \u0634\u0627\u0631\u0698 \u0633\u06cc\u0645 \u06a9\u0627\u0631\u062a \u062f\u0633\u062a\u06af\u0627\u0647 \u0631\u0627 \u0647\u0645\u0631\u0627\u0647 \u0628\u0627 * \u0648 # \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f"),BA.ObjectToCharSequence("\u0631\u0627\u0647\u0646\u0645\u0627"),mostCurrent.activityBA);
return "";
}
public static String  _infocountrycode_click() throws Exception{
Common.Msgbox(BA.ObjectToCharSequence("\u06a9\u062f \u06a9\u0634\u0648\u0631 \u0628\u0631\u0627\u06cc \u0634\u0645\u0627\u0631\u0647 \u062a\u0644\u0641\u0646 \u0647\u0627\u060c \u0645\u0627\u0646\u0646\u062f 98"),BA.ObjectToCharSequence("\u0631\u0627\u0647\u0646\u0645\u0627"),mostCurrent.activityBA);
return "";
}
public static String  _infodelaytime_click() throws Exception{
Common.Msgbox(BA.ObjectToCharSequence("\u0632\u0645\u0627\u0646 \u062a\u0627\u062e\u06cc\u0631 \u0632\u0648\u0646 \u0647\u0627\u06cc \u062a\u0627\u062e\u06cc\u0631\u06cc \u0628\u0647 \u062b\u0627\u0646\u06cc\u0647\u061b \u06a9\u0645\u062a\u0631 \u0627\u0632 250"),BA.ObjectToCharSequence("\u0631\u0627\u0647\u0646\u0645\u0627"),mostCurrent.activityBA);
return "";
}
public static String  _infodisarmwarn_click() throws Exception{
Common.Msgbox(BA.ObjectToCharSequence("\u0627\u0631\u0633\u0627\u0644 \u0647\u0634\u062f\u0627\u0631 \u0647\u0646\u06af\u0627\u0645 \u063a\u06cc\u0631\u0641\u0639\u0627\u0644 \u06a9\u0631\u062f\u0646 \u062f\u0633\u062a\u06af\u0627\u0647 \u0648 \u0632\u0645\u0627\u0646 \u0622\u0646\u061b \u062d\u062f\u0627\u0642\u0644 100"),BA.ObjectToCharSequence("\u0631\u0627\u0647\u0646\u0645\u0627"),mostCurrent.activityBA);
return "";
}
public static String  _infodtmf_click() throws Exception{
Common.Msgbox(BA.ObjectToCharSequence("\u0631\u0645\u0632 DTMF \u0628\u0631\u0627\u06cc \u06a9\u0646\u062a\u0631\u0644 \u062f\u0633\u062a\u06af\u0627\u0647 \u0628\u0627 \u062a\u0645\u0627\u0633 \u062a\u0644\u0641\u0646\u06cc\u061b \u062d\u062f\u0627\u06a9\u062b\u0631 4 \u0631\u0642\u0645"),BA.ObjectToCharSequence("\u0631\u0627\u0647\u0646\u0645\u0627"),mostCurrent.activityBA);
return "";
}
public static String  _infoexternaldelay_click() throws Exception{
Common.Msgbox(BA.ObjectToCharSequence("\u0632\u0645\u0627\u0646 \u062a\u0627\u062e\u06cc\u0631 \u0622\u0698\u06cc\u0631 \u0628\u06cc\u0631\u0648\u0646\u06cc \u0628\u0647 \u062b\u0627\u0646\u06cc\u0647\u061b \u06a9\u0645\u062a\u0631 \u0627\u0632 250"),BA.ObjectToCharSequence("\u0631\u0627\u0647\u0646\u0645\u0627"),mostCurrent.activityBA);
return "";
}
public static String  _infofiretime_click() throws Exception{
Common.Msgbox(BA.ObjectToCharSequence("\u0645\u062f\u062a \u0632\u0645\u0627\u0646 \u067e\u062e\u0634 \u0647\u0634\u062f\u0627\u0631 \u0622\u062a\u0634"),BA.ObjectToCharSequence("\u0631\u0627\u0647\u0646\u0645\u0627"),mostCurrent.activityBA);
return "";
}
public static String  _infogsm_click() throws Exception{
Common.Msgbox(BA.ObjectToCharSequence("\u0641\u0639\u0627\u0644 \u06cc\u0627 \u063a\u06cc\u0631\u0641\u0639\u0627\u0644 \u06a9\u0631\u062f\u0646 \u0645\u0627\u0698\u0648\u0644 GSM \u062f\u0633\u062a\u06af\u0627\u0647"),BA.ObjectToCharSequence("\u0631\u0627\u0647\u0646\u0645\u0627"),mostCurrent.activityBA);
return "";
}
public static String  _infoimei_click() throws Exception{
Common.Msgbox(BA.ObjectToCharSequence("\u0634\u0645\u0627\u0631\u0647 IMEI \u0645\u0627\u0698\u0648\u0644 GSM \u062f\u0633\u062a\u06af\u0627\u0647"),BA.ObjectToCharSequence("\u0631\u0627\u0647\u0646\u0645\u0627"),mostCurrent.activityBA);
return "";
}
public static String  _infoline_click() throws Exception{
Common.Msgbox(BA.ObjectToCharSequence("\u0641\u0639\u0627\u0644 \u06cc\u0627 \u063a\u06cc\u0631\u0641\u0639\u0627\u0644 \u06a9\u0631\u062f\u0646 \u062e\u0637 \u062a\u0644\u0641\u0646 \u062b\u0627\u0628\u062a"),BA.ObjectToCharSequence("\u0631\u0627\u0647\u0646\u0645\u0627"),mostCurrent.activityBA);
return "";
}
public static String  _infonoise_click() throws Exception{
Common.Msgbox(BA.ObjectToCharSequence("\u062d\u0633\u0627\u0633\u06cc\u062a \u0632\u0648\u0646 \u0633\u06cc\u0645\u06cc \u0628\u0647 \u0646\u0648\u06cc\u0632\u061b \u062d\u062f\u0627\u06a9\u062b\u0631 \u062f\u0648 \u0631\u0642\u0645"),BA.ObjectToCharSequence("\u0631\u0627\u0647\u0646\u0645\u0627"),mostCurrent.activityBA);
return "";
}
public static String  _infonotremote_click() throws Exception{
Common.Msgbox(BA.ObjectToCharSequence("\u0627\u0631\u0633\u0627\u0644 \u0627\u0637\u0644\u0627\u0639\u06cc\u0647 \u0647\u0646\u06af\u0627\u0645 \u0641\u0639\u0627\u0644 \u0648 \u063a\u06cc\u0631\u0641\u0639\u0627\u0644 \u06a9\u0631\u062f\u0646 \u0628\u0627 \u0631\u06cc\u0645\u0648\u062a"),BA.ObjectToCharSequence("\u0631\u0627\u0647\u0646\u0645\u0627"),mostCurrent.activityBA);
return "";
}
public static String  _infopass_click() throws Exception{
Common.Msgbox(BA.ObjectToCharSequence("\u06a9\u0644\u0645\u0647 \u0639\u0628\u0648\u0631 \u062f\u0633\u062a\u06af\u0627\u0647\u061b \u0628\u0627\u06cc\u062f 5 \u0631\u0642\u0645 \u0628\u0627\u0634\u062f"),BA.ObjectToCharSequence("\u0631\u0627\u0647\u0646\u0645\u0627"),mostCurrent.activityBA);
return "";
}
public static String  _infopower_click() throws Exception{
Common.Msgbox(BA.ObjectToCharSequence("\u0627\u0631\u0633\u0627\u0644 \u0627\u0637\u0644\u0627\u0639\u06cc\u0647 \u0647\u0646\u06af\u0627\u0645 \u0642\u0637\u0639 \u0648 \u0648\u0635\u0644 \u0628\u0631\u0642"),BA.ObjectToCharSequence("\u0631\u0627\u0647\u0646\u0645\u0627"),mostCurrent.activityBA);
return "";
}
/**
 * The four relay help texts differ only in the relay number at the end.
 */
public static String  _inforelay1_click() throws Exception{
Common.Msgbox(BA.ObjectToCharSequence("\u0631\u0648\u0634\u0646\u060c \u062e\u0627\u0645\u0648\u0634 \u06cc\u0627 \u062a\u062d\u0631\u06cc\u06a9 \u0631\u0644\u0647 1"),BA.ObjectToCharSequence("\u0631\u0627\u0647\u0646\u0645\u0627"),mostCurrent.activityBA);
return "";
}
public static String  _inforelay2_click() throws Exception{
Common.Msgbox(BA.ObjectToCharSequence("\u0631\u0648\u0634\u0646\u060c \u062e\u0627\u0645\u0648\u0634 \u06cc\u0627 \u062a\u062d\u0631\u06cc\u06a9 \u0631\u0644\u0647 2"),BA.ObjectToCharSequence("\u0631\u0627\u0647\u0646\u0645\u0627"),mostCurrent.activityBA);
return "";
}
public static String  _inforelay3_click() throws Exception{
Common.Msgbox(BA.ObjectToCharSequence("\u0631\u0648\u0634\u0646\u060c \u062e\u0627\u0645\u0648\u0634 \u06cc\u0627 \u062a\u062d\u0631\u06cc\u06a9 \u0631\u0644\u0647 3"),BA.ObjectToCharSequence("\u0631\u0627\u0647\u0646\u0645\u0627"),mostCurrent.activityBA);
return "";
}
public static String  _inforelay4_click() throws Exception{
Common.Msgbox(BA.ObjectToCharSequence("\u0631\u0648\u0634\u0646\u060c \u062e\u0627\u0645\u0648\u0634 \u06cc\u0627 \u062a\u062d\u0631\u06cc\u06a9 \u0631\u0644\u0647 4"),BA.ObjectToCharSequence("\u0631\u0627\u0647\u0646\u0645\u0627"),mostCurrent.activityBA);
return "";
}
public static String  _infosecuretime_click() throws Exception{
Common.Msgbox(BA.ObjectToCharSequence("\u0632\u0645\u0627\u0646 \u0627\u06cc\u0645\u0646\u06cc \u0628\u0647 \u062b\u0627\u0646\u06cc\u0647\u061b \u06a9\u0645\u062a\u0631 \u0627\u0632 250"),BA.ObjectToCharSequence("\u0631\u0627\u0647\u0646\u0645\u0627"),mostCurrent.activityBA);
return "";
}
public static String  _infosmscenter_click() throws Exception{
Common.Msgbox(BA.ObjectToCharSequence("\u0634\u0645\u0627\u0631\u0647 \u0645\u0631\u06a9\u0632 \u067e\u06cc\u0627\u0645\u06a9 \u0633\u06cc\u0645 \u06a9\u0627\u0631\u062a \u062f\u0633\u062a\u06af\u0627\u0647"),BA.ObjectToCharSequence("\u0631\u0627\u0647\u0646\u0645\u0627"),mostCurrent.activityBA);
return "";
}
public static String  _infotech_click() throws Exception{
Common.Msgbox(BA.ObjectToCharSequence("\u0634\u0645\u0627\u0631\u0647 \u062a\u0644\u0641\u0646 \u062a\u06a9\u0646\u0633\u06cc\u0646 \u0646\u0635\u0628 \u06a9\u0646\u0646\u062f\u0647 \u062f\u0633\u062a\u06af\u0627\u0647"),BA.ObjectToCharSequence("\u0631\u0627\u0647\u0646\u0645\u0627"),mostCurrent.activityBA);
return "";
}
/**
 * Adds nine rows, each with a title, a subtitle and a Material-icon glyph, and attaches the values
 * 1 to 9 in order.
 */
public static String  _loadsettingitems() throws Exception{
LabelWrapper _lbl = null;
// The same label is re-initialized for each row and used as its Material icon
_lbl = new LabelWrapper();
_lbl.Initialize(mostCurrent.activityBA,"");
_lbl.setTypeface(TypefaceWrapper.getMATERIALICONS());
_lbl.setText(BA.ObjectToCharSequence("\ue8b9"));
// The attached values are not what `_lstsetting_itemclick` switches on. It uses the position plus
// one, so inserting or reordering a row here changes which action each row runs.
mostCurrent._lstsetting._add(_createsettingrow("\u062a\u0646\u0638\u06cc\u0645\u0627\u062a \u0639\u0645\u0648\u0645\u06cc","\u0634\u0627\u0645\u0644 \u06a9\u0644\u0645\u0647 \u0639\u0628\u0648\u0631 \u060c \u06a9\u062f \u0634\u0627\u0631\u0698 \u060c \u0645\u0631\u06a9\u0632 \u067e\u06cc\u0627\u0645\u06a9 \u0648 ...",_lbl),(int) (1));
_lbl.Initialize(mostCurrent.activityBA,"");
_lbl.setTypeface(TypefaceWrapper.getMATERIALICONS());
_lbl.setText(BA.ObjectToCharSequence("\ue192"));
mostCurrent._lstsetting._add(_createsettingrow("\u062a\u0646\u0638\u06cc\u0645\u0627\u062a \u0632\u0645\u0627\u0646\u0628\u0646\u062f\u06cc","\u0634\u0627\u0645\u0644 \u0632\u0645\u0627\u0646 \u062a\u0627\u062e\u06cc\u0631 \u060c \u0632\u0645\u0627\u0646 \u067e\u062e\u0634 \u0647\u0634\u062f\u0627\u0631\u0647\u0627 \u0648 ...",_lbl),(int) (2));
_lbl.Initialize(mostCurrent.activityBA,"");
_lbl.setTypeface(TypefaceWrapper.getMATERIALICONS());
_lbl.setText(BA.ObjectToCharSequence("\ue7f5"));
mostCurrent._lstsetting._add(_createsettingrow("\u062a\u0646\u0638\u06cc\u0645\u0627\u062a \u0647\u0634\u062f\u0627\u0631\u0647\u0627","\u0634\u0627\u0645\u0644 \u0641\u0639\u0627\u0644 \u0648 \u063a\u06cc\u0631\u0641\u0639\u0627\u0644 \u06a9\u0631\u062f\u0646 \u0647\u0634\u062f\u0627\u0631\u0647\u0627 \u0648 \u062f\u0633\u062a\u06af\u0627\u0647 \u0648 ...",_lbl),(int) (3));
_lbl.Initialize(mostCurrent.activityBA,"");
_lbl.setTypeface(TypefaceWrapper.getMATERIALICONS());
_lbl.setText(BA.ObjectToCharSequence("\ue90f"));
mostCurrent._lstsetting._add(_createsettingrow("\u062a\u0646\u0638\u06cc\u0645\u0627\u062a \u0631\u0644\u0647 \u0647\u0627","\u0634\u0627\u0645\u0644 \u062a\u063a\u06cc\u06cc\u0631 \u0646\u0648\u0639 \u0631\u0644\u0647 \u0648 \u062a\u062d\u0631\u06cc\u06a9 \u0648 ...",_lbl),(int) (4));
_lbl.Initialize(mostCurrent.activityBA,"");
_lbl.setTypeface(TypefaceWrapper.getMATERIALICONS());
_lbl.setText(BA.ObjectToCharSequence("\ue32d"));
mostCurrent._lstsetting._add(_createsettingrow("\u062a\u0646\u0638\u06cc\u0645\u0627\u062a \u0635\u062f\u0627","\u0634\u0627\u0645\u0644 \u062a\u0646\u0638\u06cc\u0645 \u0630\u062e\u06cc\u0631\u0647 \u0648 \u067e\u062e\u0634 \u0635\u062f\u0627 \u0648 ...",_lbl),(int) (5));
_lbl.Initialize(mostCurrent.activityBA,"");
_lbl.setTypeface(TypefaceWrapper.getMATERIALICONS());
_lbl.setText(BA.ObjectToCharSequence("\ue8ba"));
mostCurrent._lstsetting._add(_createsettingrow("\u062a\u0646\u0638\u06cc\u0645\u0627\u062a \u06a9\u0627\u0631\u062e\u0627\u0646\u0647","\u062a\u0646\u0638\u06cc\u0645\u0627\u062a \u062f\u0633\u062a\u06af\u0627\u0647 \u0628\u0647 \u062d\u0627\u0644\u062a \u0627\u0648\u0644\u06cc\u0647 \u062a\u063a\u06cc\u06cc\u0631 \u0645\u06cc \u06a9\u0646\u062f",_lbl),(int) (6));
_lbl.Initialize(mostCurrent.activityBA,"");
_lbl.setTypeface(TypefaceWrapper.getMATERIALICONS());
_lbl.setText(BA.ObjectToCharSequence("\ue5d5"));
// Row 7 (position 6) sends the restart command and starts the 5-second close timer.
mostCurrent._lstsetting._add(_createsettingrow("\u0631\u0627\u0647 \u0627\u0646\u062f\u0627\u0632\u06cc \u0645\u062c\u062f\u062f","\u062f\u0633\u062a\u06af\u0627\u0647 \u062e\u0627\u0645\u0648\u0634 \u0648 \u0631\u0648\u0634\u0646 \u0645\u06cc \u0634\u0648\u062f",_lbl),(int) (7));
_lbl.Initialize(mostCurrent.activityBA,"");
_lbl.setTypeface(TypefaceWrapper.getMATERIALICONS());
_lbl.setText(BA.ObjectToCharSequence("\ue897"));
// Rows 8 and 9 send the same arm and disarm codes as `_okactdeactdevice_click`.
mostCurrent._lstsetting._add(_createsettingrow("\u0645\u0633\u0644\u062d \u06a9\u0631\u062f\u0646 \u062f\u0633\u062a\u06af\u0627\u0647","\u062a\u0645\u0627\u0645\u06cc \u0646\u0648\u0627\u062d\u06cc \u062f\u0632\u062f\u06af\u06cc\u0631 \u0641\u0639\u0627\u0644 \u0645\u06cc \u0634\u0648\u0646\u062f",_lbl),(int) (8));
_lbl.Initialize(mostCurrent.activityBA,"");
_lbl.setTypeface(TypefaceWrapper.getMATERIALICONS());
_lbl.setText(BA.ObjectToCharSequence("\ue898"));
mostCurrent._lstsetting._add(_createsettingrow(" \u063a\u06cc\u0631 \u0645\u0633\u0644\u062d \u06a9\u0631\u062f\u0646 \u062f\u0633\u062a\u06af\u0627\u0647","\u062a\u0645\u0627\u0645 \u0646\u0648\u0627\u062d\u06cc \u062f\u0632\u062f\u06af\u06cc\u0631 \u063a\u06cc\u0631 \u0641\u0639\u0627\u0644 \u0645\u06cc \u0634\u0648\u0646\u062f",_lbl),(int) (9));
return "";
}
/**
 * Copies stored device values into the text fields and checkboxes. The caller needs `_relay_type`
 * to have at least 8 characters and the flag strings to be non-null, because `charAt` and `equals`
 * are called on them directly.
 */
public static String  _fillfields() throws Exception{
mostCurrent._txtdtmf.setText(BA.ObjectToCharSequence(mostCurrent._device._dtmf));
// The stored disarm time is floored and multiplied by 10 for display, so a stored "12" shows as
// 120.
mostCurrent._txtdisarm.setText(BA.ObjectToCharSequence(_c2i(mostCurrent._device._time_disarm_note)*10));
mostCurrent._txtpass.setText(BA.ObjectToCharSequence(mostCurrent._device._password));
mostCurrent._txtimei.setText(BA.ObjectToCharSequence(mostCurrent._device._imei));
mostCurrent._txtsmscenter.setText(BA.ObjectToCharSequence(mostCurrent._device._smscenter));
mostCurrent._txtdelaytime.setText(BA.ObjectToCharSequence(mostCurrent._device._delaytime));
mostCurrent._txtexternaldelay.setText(BA.ObjectToCharSequence(mostCurrent._device._ext_warn_delay_time));
mostCurrent._txtchargecmd.setText(BA.ObjectToCharSequence(mostCurrent._device._chargecmd));
mostCurrent._txtfiretime.setText(BA.ObjectToCharSequence(mostCurrent._device._fire_warning_play_time));
mostCurrent._txtautoring.setText(BA.ObjectToCharSequence(mostCurrent._device._ring_answer));
mostCurrent._txtsecuretime.setText(BA.ObjectToCharSequence(mostCurrent._device._securetime));
mostCurrent._txtnoise.setText(BA.ObjectToCharSequence(mostCurrent._device._sec_wire_zone_noise_cntr_ee));
mostCurrent._txttechnician.setText(BA.ObjectToCharSequence(mostCurrent._device._technician));
mostCurrent._txtcountrycode.setText(BA.ObjectToCharSequence(mostCurrent._device._countrycode));
// Characters 4..7 of relay_type hold the mode of relays 4..1 (1 = pulse)
if ((mostCurrent._device._relay_type).charAt((int) (4))==BA.ObjectToChar("1")) { 
mostCurrent._rdbpulse4.setChecked(Common.True);
mostCurrent._rdbonoff4.setChecked(Common.False);
 }else {
mostCurrent._rdbpulse4.setChecked(Common.False);
mostCurrent._rdbonoff4.setChecked(Common.True);
 };
if ((mostCurrent._device._relay_type).charAt((int) (5))==BA.ObjectToChar("1")) { 
mostCurrent._rdbpulse3.setChecked(Common.True);
mostCurrent._rdbonoff3.setChecked(Common.False);
 }else {
mostCurrent._rdbpulse3.setChecked(Common.False);
mostCurrent._rdbonoff3.setChecked(Common.True);
 };
if ((mostCurrent._device._relay_type).charAt((int) (6))==BA.ObjectToChar("1")) { 
mostCurrent._rdbpulse2.setChecked(Common.True);
mostCurrent._rdbonoff2.setChecked(Common.False);
 }else {
mostCurrent._rdbpulse2.setChecked(Common.False);
mostCurrent._rdbonoff2.setChecked(Common.True);
 };
if ((mostCurrent._device._relay_type).charAt((int) (7))==BA.ObjectToChar("1")) { 
mostCurrent._rdbpulse1.setChecked(Common.True);
mostCurrent._rdbonoff1.setChecked(Common.False);
 }else {
mostCurrent._rdbpulse1.setChecked(Common.False);
mostCurrent._rdbonoff1.setChecked(Common.True);
 };
// A flag is checked only when its stored value is exactly "1". Any other value, such as "0", "" or
// "01", leaves the box unchecked.
if ((mostCurrent._device._disarm_send_notification).equals("1")) { 
mostCurrent._chkdisarm.setChecked(Common.True);
 }else {
mostCurrent._chkdisarm.setChecked(Common.False);
 };
if ((mostCurrent._device._line).equals("1")) { 
mostCurrent._chkline.setChecked(Common.True);
 }else {
mostCurrent._chkline.setChecked(Common.False);
 };
if ((mostCurrent._device._send_arm_disarrm_notification).equals("1")) { 
mostCurrent._chknotremote.setChecked(Common.True);
 }else {
mostCurrent._chknotremote.setChecked(Common.False);
 };
if ((mostCurrent._device._gsm_attached).equals("1")) { 
mostCurrent._chkgsm.setChecked(Common.True);
 }else {
mostCurrent._chkgsm.setChecked(Common.False);
 };
if ((mostCurrent._device._power_notification_enable_e).equals("1")) { 
mostCurrent._chkpower.setChecked(Common.True);
 }else {
mostCurrent._chkpower.setChecked(Common.False);
 };
return "";
}
/**
 * `switchObjectToInt` returns the index of the matching constant, so case k runs for position k.
 * For example, position 2 becomes 3, matches the third constant and runs case 2, which opens the
 * alert panel.
 */
public static String  _lstsetting_itemclick(int _position,Object _value) throws Exception{
int _result = 0;
switch (BA.switchObjectToInt(_position+1,(int) (1),(int) (2),(int) (3),(int) (4),(int) (5),(int) (6),(int) (7),(int) (8),(int) (9))) {
// Positions 0 to 4 each set a panel title, bring the panel to the front so it covers the list, and
// fade it in over 500 ms. Back closes them again through `_activity_keypress`.
case 0: {
mostCurrent._activity.setTitle(BA.ObjectToCharSequence("\u062a\u0646\u0638\u06cc\u0645\u0627\u062a \u0639\u0645\u0648\u0645\u06cc"));
mostCurrent._pnlgeneralsetting.BringToFront();
mostCurrent._pnlgeneralsetting.SetVisibleAnimated((int) (500),Common.True);
 break; }
case 1: {
mostCurrent._activity.setTitle(BA.ObjectToCharSequence("\u062a\u0646\u0638\u06cc\u0645\u0627\u062a \u0632\u0645\u0627\u0646\u0628\u0646\u062f\u06cc"));
mostCurrent._pnlschedule.BringToFront();
mostCurrent._pnlschedule.SetVisibleAnimated((int) (500),Common.True);
 break; }
case 2: {
mostCurrent._activity.setTitle(BA.ObjectToCharSequence("\u062a\u0646\u0638\u06cc\u0645\u0627\u062a \u0647\u0634\u062f\u0627\u0631\u0647\u0627"));
mostCurrent._pnlalert.BringToFront();
mostCurrent._pnlalert.SetVisibleAnimated((int) (500),Common.True);
 break; }
case 3: {
mostCurrent._activity.setTitle(BA.ObjectToCharSequence("\u062a\u0646\u0638\u06cc\u0645\u0627\u062a \u0631\u0644\u0647 \u0647\u0627"));
mostCurrent._panel1.BringToFront();
mostCurrent._panel1.SetVisibleAnimated((int) (500),Common.True);
 break; }
case 4: {
mostCurrent._activity.setTitle(BA.ObjectToCharSequence("\u062a\u0646\u0638\u06cc\u0645\u0627\u062a \u0635\u062f\u0627\u0647\u0627"));
mostCurrent._pnlvoice.BringToFront();
mostCurrent._pnlvoice.SetVisibleAnimated((int) (500),Common.True);
 break; }
// Factory reset asks for confirmation first. Msgbox2 blocks until a button is pressed, and only
// the positive answer queues the command.
case 5: {
_result = 0;
_result = Common.Msgbox2(BA.ObjectToCharSequence("\u0628\u0627\u0632\u06af\u0634\u062a \u0628\u0647 \u062a\u0646\u0638\u06cc\u0645\u0627\u062a \u06a9\u0627\u0631\u062e\u0627\u0646\u0647\u061f"),BA.ObjectToCharSequence("\u0647\u0634\u062f\u0627\u0631 \u062c\u062f\u06cc"),"\u0645\u0648\u0627\u0641\u0642\u0645","\u0627\u0646\u0635\u0631\u0627\u0641","",(Bitmap)(Common.Null),mostCurrent.activityBA);
if (_result==DialogResponse.POSITIVE) { 
mostCurrent._device._itemlist.Add((Object)(mostCurrent._device._password+mostCurrent._commands._cmdheader+mostCurrent._device._password+mostCurrent._commands._factoryreset+"#"+BA.ObjectToString(Common.Chr((int) (13)))));
mostCurrent._device._flagset = Common.True;
// Five seconds after a reset or restart is queued, `_tmdevice_tick` sets the starter's pending
// flag and closes this screen.
_timerdevice.setEnabled(Common.True);
 };
 break; }
case 6: {
mostCurrent._device._itemlist.Add((Object)(mostCurrent._device._password+mostCurrent._commands._cmdheader+mostCurrent._device._password+mostCurrent._commands._restart+"#"+BA.ObjectToString(Common.Chr((int) (13)))));
mostCurrent._device._flagset = Common.True;
_timerdevice.setEnabled(Common.True);
 break; }
// Arm and disarm are queued without starting the close timer, so the screen stays open.
case 7: {
mostCurrent._device._itemlist.Add((Object)(mostCurrent._device._password+mostCurrent._commands._cmdheader+mostCurrent._device._password+mostCurrent._commands._arm+"#"+BA.ObjectToString(Common.Chr((int) (13)))));
mostCurrent._device._flagset = Common.True;
 break; }
case 8: {
mostCurrent._device._itemlist.Add((Object)(mostCurrent._device._password+mostCurrent._commands._cmdheader+mostCurrent._device._password+mostCurrent._commands._disarm+"#"+BA.ObjectToString(Common.Chr((int) (13)))));
mostCurrent._device._flagset = Common.True;
 break; }
}
;
return "";
}
/**
 * The activate checkbox picks between the arm and disarm codes. Nothing is sent until this OK
 * button is pressed.
 */
public static String  _okactdeactdevice_click() throws Exception{
if (mostCurrent._chkactivatedevice.getChecked()) { 
mostCurrent._device._itemlist.Add((Object)(mostCurrent._device._password+mostCurrent._commands._cmdheader+mostCurrent._device._password+mostCurrent._commands._arm+"#"+BA.ObjectToString(Common.Chr((int) (13)))));
mostCurrent._device._flagset = Common.True;
 }else {
mostCurrent._device._itemlist.Add((Object)(mostCurrent._device._password+mostCurrent._commands._cmdheader+mostCurrent._device._password+mostCurrent._commands._disarm+"#"+BA.ObjectToString(Common.Chr((int) (13)))));
mostCurrent._device._flagset = Common.True;
 };
return "";
}
/**
 * Queues a command with no argument, using the alert-confirm code.
 */
public static String  _okalert_click() throws Exception{
mostCurrent._device._itemlist.Add((Object)(mostCurrent._device._password+mostCurrent._commands._cmdheader+mostCurrent._device._password+mostCurrent._commands._okalert+"#"+BA.ObjectToString(Common.Chr((int) (13)))));
mostCurrent._device._flagset = Common.True;
return "";
}
public static String  _okautoring_click() throws Exception{
// An empty or non-numeric field is refused. The value is floored, so 8.9 passes and 9 is refused,
// and negative numbers are not rejected. The text is sent as typed with a "0" in front, so "5"
// goes out as "05".
if (Common.IsNumber(mostCurrent._txtautoring.getText()) && _c2i((Object)(Double.parseDouble(mostCurrent._txtautoring.getText())))<9) { 
// The value is not padded beyond the single "0", so "12.5" would fail the range check, while "3"
// goes out as "03".
mostCurrent._device._itemlist.Add((Object)(mostCurrent._device._password+mostCurrent._commands._cmdheader+mostCurrent._device._password+mostCurrent._commands._autoring+"0"+mostCurrent._txtautoring.getText()+"#"+BA.ObjectToString(Common.Chr((int) (13)))));
mostCurrent._device._flagset = Common.True;
 }else {
Common.ToastMessageShow(BA.ObjectToCharSequence("\u062a\u0639\u062f\u0627\u062f \u062a\u0645\u0627\u0633 \u062e\u0648\u062f\u06a9\u0627\u0631 \u062d\u062f\u0627\u06a9\u062b\u0631 8 \u0645\u06cc \u0628\u0627\u0634\u062f"),Common.False);
 };
return "";
}
public static String  _okchargecmd_click() throws Exception{
String _t = "";
// '*' and '#' would clash with the command syntax, so they are sent as '<' and '>'
_t = mostCurrent._txtchargecmd.getText().replace("*","<").replace("#",">");
// For example, "*140#" is sent as "<140>", so the only '#' left in the frame is the terminator.
mostCurrent._device._itemlist.Add((Object)(mostCurrent._device._password+mostCurrent._commands._cmdheader+mostCurrent._device._password+mostCurrent._commands._chargecmd+_t+"#"+BA.ObjectToString(Common.Chr((int) (13)))));
mostCurrent._device._flagset = Common.True;
return "";
}
/**
 * The country code is sent exactly as typed, with no check. An empty field yields a frame with
 * nothing between the code and "#".
 */
public static String  _okcountrycode_click() throws Exception{
mostCurrent._device._itemlist.Add((Object)(mostCurrent._device._password+mostCurrent._commands._cmdheader+mostCurrent._device._password+mostCurrent._commands._countrycode+mostCurrent._txtcountrycode.getText()+"#"+BA.ObjectToString(Common.Chr((int) (13)))));
mostCurrent._device._flagset = Common.True;
return "";
}
public static String  _okdelaytime_click() throws Exception{
// `IsNumber` is tested first, and `&&` keeps `parseDouble` from seeing text that is not a number.
// A value of 249.7 floors to 249 and passes, and is sent as typed, "249.7". A value of 250 is
// refused.
if (Common.IsNumber(mostCurrent._txtdelaytime.getText()) && _c2i((Object)(Double.parseDouble(mostCurrent._txtdelaytime.getText())))<250) { 
mostCurrent._device._itemlist.Add((Object)(mostCurrent._device._password+mostCurrent._commands._cmdheader+mostCurrent._device._password+mostCurrent._commands._delaytime+mostCurrent._txtdelaytime.getText()+"#"+BA.ObjectToString(Common.Chr((int) (13)))));
mostCurrent._device._flagset = Common.True;
 }else {
Common.ToastMessageShow(BA.ObjectToCharSequence("\u062d\u062f\u0627\u06a9\u062b\u0631 \u0632\u0645\u0627\u0646 \u062a\u0627\u062e\u06cc\u0631 250 \u0645\u06cc \u0628\u0627\u0634\u062f"),Common.False);
 };
return "";
}
public static String  _okdisarmwarn_click() throws Exception{
// Empty, non-numeric and floored values under 100 are refused. The checkbox picks between "01"
// followed by the typed time and a bare "00" with no time.
if (Common.Not(Common.IsNumber(mostCurrent._txtdisarm.getText())) || _c2i((Object)(Double.parseDouble(mostCurrent._txtdisarm.getText())))<100) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("\u062d\u062f\u0627\u0642\u0644 \u0632\u0645\u0627\u0646 100 \u0645\u06cc \u0628\u0627\u0634\u062f"),Common.False);
 }else if(mostCurrent._chkdisarm.getChecked()) { 
// For example, with the box checked and "150" typed, "01150" follows the disarm-warning code. When
// the box is unchecked, the time must still pass the check above but is not sent.
mostCurrent._device._itemlist.Add((Object)(mostCurrent._device._password+mostCurrent._commands._cmdheader+mostCurrent._device._password+mostCurrent._commands._disarmwarn+"01"+mostCurrent._txtdisarm.getText()+"#"+BA.ObjectToString(Common.Chr((int) (13)))));
mostCurrent._device._flagset = Common.True;
 }else {
mostCurrent._device._itemlist.Add((Object)(mostCurrent._device._password+mostCurrent._commands._cmdheader+mostCurrent._device._password+mostCurrent._commands._disarmwarn+"00#"+BA.ObjectToString(Common.Chr((int) (13)))));
mostCurrent._device._flagset = Common.True;
 };
return "";
}
/**
 * Queues a command with no argument, using the done-confirm code.
 */
public static String  _okdone_click() throws Exception{
mostCurrent._device._itemlist.Add((Object)(mostCurrent._device._password+mostCurrent._commands._cmdheader+mostCurrent._device._password+mostCurrent._commands._okdone+"#"+BA.ObjectToString(Common.Chr((int) (13)))));
mostCurrent._device._flagset = Common.True;
return "";
}
public static String  _okdtmf_click() throws Exception{
String _tmp = "";
// This local shadows the static blink phase `_st`, so the padding loop does not disturb the blink
// timer.
int _st = 0;
// Fields of up to 4 characters are accepted, with no check that they are digits.
if (mostCurrent._txtdtmf.getText().length()<5) { 
_tmp = mostCurrent._txtdtmf.getText();
// Left-pad with zeros
{
final int step5 = 1;
final int limit5 = (int) (3);
// The loop runs from the current length up to 3, prepending one zero per pass, so the value is
// padded to 4 characters. For example, "7" has length 1, the loop runs for 1, 2 and 3, and the
// result is "0007". An empty field becomes "0000", and a 4-character value is unchanged.
_st = mostCurrent._txtdtmf.getText().length() ;
for (;_st <= limit5 ;_st = _st + step5 ) {
_tmp = "0"+_tmp;
 }
};
mostCurrent._device._itemlist.Add((Object)(mostCurrent._device._password+mostCurrent._commands._cmdheader+mostCurrent._device._password+mostCurrent._commands._dtmf+_tmp+"#"+BA.ObjectToString(Common.Chr((int) (13)))));
mostCurrent._device._flagset = Common.True;
 }else {
Common.ToastMessageShow(BA.ObjectToCharSequence(""),Common.False);
 };
return "";
}
/**
 * Queues a command with no argument, using the error-confirm code.
 */
public static String  _okerr_click() throws Exception{
mostCurrent._device._itemlist.Add((Object)(mostCurrent._device._password+mostCurrent._commands._cmdheader+mostCurrent._device._password+mostCurrent._commands._okerr+"#"+BA.ObjectToString(Common.Chr((int) (13)))));
mostCurrent._device._flagset = Common.True;
return "";
}
public static String  _okexternaldelay_click() throws Exception{
// Same rule as the delay time: a number whose floor is under 250, sent as typed.
if (Common.IsNumber(mostCurrent._txtexternaldelay.getText()) && _c2i((Object)(Double.parseDouble(mostCurrent._txtexternaldelay.getText())))<250) { 
mostCurrent._device._itemlist.Add((Object)(mostCurrent._device._password+mostCurrent._commands._cmdheader+mostCurrent._device._password+mostCurrent._commands._externaldelay+mostCurrent._txtexternaldelay.getText()+"#"+BA.ObjectToString(Common.Chr((int) (13)))));
mostCurrent._device._flagset = Common.True;
 }else {
Common.ToastMessageShow(BA.ObjectToCharSequence(""),Common.False);
 };
return "";
}
/**
 * The fire time is sent as typed, with no check.
 */
public static String  _okfiretime_click() throws Exception{
mostCurrent._device._itemlist.Add((Object)(mostCurrent._device._password+mostCurrent._commands._cmdheader+mostCurrent._device._password+mostCurrent._commands._firetime+mostCurrent._txtfiretime.getText()+"#"+BA.ObjectToString(Common.Chr((int) (13)))));
mostCurrent._device._flagset = Common.True;
return "";
}
/**
 * The GSM checkbox picks between the GSM on and off codes.
 */
public static String  _okgsm_click() throws Exception{
if (mostCurrent._chkgsm.getChecked()==Common.True) { 
mostCurrent._device._itemlist.Add((Object)(mostCurrent._device._password+mostCurrent._commands._cmdheader+mostCurrent._device._password+mostCurrent._commands._gsmon+"#"+BA.ObjectToString(Common.Chr((int) (13)))));
mostCurrent._device._flagset = Common.True;
 }else {
mostCurrent._device._itemlist.Add((Object)(mostCurrent._device._password+mostCurrent._commands._cmdheader+mostCurrent._device._password+mostCurrent._commands._gsmoff+"#"+BA.ObjectToString(Common.Chr((int) (13)))));
mostCurrent._device._flagset = Common.True;
 };
return "";
}
/**
 * The line checkbox picks between the line on and off codes.
 */
public static String  _okline_click() throws Exception{
if (mostCurrent._chkline.getChecked()==Common.True) { 
mostCurrent._device._itemlist.Add((Object)(mostCurrent._device._password+mostCurrent._commands._cmdheader+mostCurrent._device._password+mostCurrent._commands._lineon+"#"+BA.ObjectToString(Common.Chr((int) (13)))));
mostCurrent._device._flagset = Common.True;
 }else {
mostCurrent._device._itemlist.Add((Object)(mostCurrent._device._password+mostCurrent._commands._cmdheader+mostCurrent._device._password+mostCurrent._commands._lineoff+"#"+BA.ObjectToString(Common.Chr((int) (13)))));
mostCurrent._device._flagset = Common.True;
 };
return "";
}
public static String  _oknoise_click() throws Exception{
// Only the length is checked. Up to 2 characters are sent as typed, with no padding and no digit
// check.
if (mostCurrent._txtnoise.getText().length()<3) { 
mostCurrent._device._itemlist.Add((Object)(mostCurrent._device._password+mostCurrent._commands._cmdheader+mostCurrent._device._password+mostCurrent._commands._noise+mostCurrent._txtnoise.getText()+"#"+BA.ObjectToString(Common.Chr((int) (13)))));
mostCurrent._device._flagset = Common.True;
 }else {
Common.ToastMessageShow(BA.ObjectToCharSequence(""),Common.False);
 };
return "";
}
/**
 * Sends "01" after the remote-notify code when the box is checked and "00" otherwise.
 */
public static String  _oknotremote_click() throws Exception{
if (mostCurrent._chknotremote.getChecked()==Common.True) { 
mostCurrent._device._itemlist.Add((Object)(mostCurrent._device._password+mostCurrent._commands._cmdheader+mostCurrent._device._password+mostCurrent._commands._notifyremote+"01#"+BA.ObjectToString(Common.Chr((int) (13)))));
mostCurrent._device._flagset = Common.True;
 }else {
mostCurrent._device._itemlist.Add((Object)(mostCurrent._device._password+mostCurrent._commands._cmdheader+mostCurrent._device._password+mostCurrent._commands._notifyremote+"00#"+BA.ObjectToString(Common.Chr((int) (13)))));
mostCurrent._device._flagset = Common.True;
 };
return "";
}
public static String  _okpass_click() throws Exception{
// Exactly 5 characters are required. They are not checked to be digits.
if (mostCurrent._txtpass.getText().length()==5) { 
// The frame is built with the old password before `_device._password` is updated, so the device
// receives the command under the password it still holds. For example, old "11111" and new "22222"
// give P="11111" in both places and "22222" after the password code.
mostCurrent._device._itemlist.Add((Object)(mostCurrent._device._password+mostCurrent._commands._cmdheader+mostCurrent._device._password+mostCurrent._commands._password+mostCurrent._txtpass.getText()+"#"+BA.ObjectToString(Common.Chr((int) (13)))));
// Commands queued after this one use the new password.
mostCurrent._device._password = mostCurrent._txtpass.getText();
mostCurrent._device._flagset = Common.True;
 }else {
Common.ToastMessageShow(BA.ObjectToCharSequence("\u06a9\u0644\u0645\u0647 \u0639\u0628\u0648\u0631 \u0628\u0627\u06cc\u062f 5 \u0631\u0642\u0645 \u0628\u0627\u0634\u062f"),Common.False);
 };
return "";
}
/**
 * Sends "01" after the power-notification code when the box is checked and "00" otherwise.
 */
public static String  _okpower_click() throws Exception{
if (mostCurrent._chkpower.getChecked()==Common.True) { 
mostCurrent._device._itemlist.Add((Object)(mostCurrent._device._password+mostCurrent._commands._cmdheader+mostCurrent._device._password+mostCurrent._commands._powernotification+"01#"+BA.ObjectToString(Common.Chr((int) (13)))));
mostCurrent._device._flagset = Common.True;
 }else {
mostCurrent._device._itemlist.Add((Object)(mostCurrent._device._password+mostCurrent._commands._cmdheader+mostCurrent._device._password+mostCurrent._commands._powernotification+"00#"+BA.ObjectToString(Common.Chr((int) (13)))));
mostCurrent._device._flagset = Common.True;
 };
return "";
}
/**
 * The secretary and play buttons queue commands with no argument, each with its own code.
 */
public static String  _oksecretary_click() throws Exception{
mostCurrent._device._itemlist.Add((Object)(mostCurrent._device._password+mostCurrent._commands._cmdheader+mostCurrent._device._password+mostCurrent._commands._oksecretary+"#"+BA.ObjectToString(Common.Chr((int) (13)))));
mostCurrent._device._flagset = Common.True;
return "";
}
public static String  _oksecuretime_click() throws Exception{
// Same rule as the delay time: a number whose floor is under 250, sent as typed.
if (Common.IsNumber(mostCurrent._txtsecuretime.getText()) && _c2i((Object)(Double.parseDouble(mostCurrent._txtsecuretime.getText())))<250) { 
mostCurrent._device._itemlist.Add((Object)(mostCurrent._device._password+mostCurrent._commands._cmdheader+mostCurrent._device._password+mostCurrent._commands._securetime+mostCurrent._txtsecuretime.getText()+"#"+BA.ObjectToString(Common.Chr((int) (13)))));
mostCurrent._device._flagset = Common.True;
 }else {
Common.ToastMessageShow(BA.ObjectToCharSequence("\u062d\u062f\u0627\u06a9\u062b\u0631 \u0632\u0645\u0627\u0646 \u0627\u06cc\u0645\u0646\u06cc 250 \u0645\u06cc \u0628\u0627\u0634\u062f"),Common.False);
 };
return "";
}
/**
 * The SMS-centre and technician numbers are sent as typed, with no check.
 */
public static String  _oksmscenter_click() throws Exception{
mostCurrent._device._itemlist.Add((Object)(mostCurrent._device._password+mostCurrent._commands._cmdheader+mostCurrent._device._password+mostCurrent._commands._smscenter+mostCurrent._txtsmscenter.getText()+"#"+BA.ObjectToString(Common.Chr((int) (13)))));
mostCurrent._device._flagset = Common.True;
return "";
}
public static String  _oktech_click() throws Exception{
mostCurrent._device._itemlist.Add((Object)(mostCurrent._device._password+mostCurrent._commands._cmdheader+mostCurrent._device._password+mostCurrent._commands._technician+mostCurrent._txttechnician.getText()+"#"+BA.ObjectToString(Common.Chr((int) (13)))));
mostCurrent._device._flagset = Common.True;
return "";
}
public static String  _playalert_click() throws Exception{
mostCurrent._device._itemlist.Add((Object)(mostCurrent._device._password+mostCurrent._commands._cmdheader+mostCurrent._device._password+mostCurrent._commands._playalert+"#"+BA.ObjectToString(Common.Chr((int) (13)))));
mostCurrent._device._flagset = Common.True;
return "";
}
public static String  _playdone_click() throws Exception{
mostCurrent._device._itemlist.Add((Object)(mostCurrent._device._password+mostCurrent._commands._cmdheader+mostCurrent._device._password+mostCurrent._commands._playdone+"#"+BA.ObjectToString(Common.Chr((int) (13)))));
mostCurrent._device._flagset = Common.True;
return "";
}
public static String  _playerr_click() throws Exception{
mostCurrent._device._itemlist.Add((Object)(mostCurrent._device._password+mostCurrent._commands._cmdheader+mostCurrent._device._password+mostCurrent._commands._playerr+"#"+BA.ObjectToString(Common.Chr((int) (13)))));
mostCurrent._device._flagset = Common.True;
return "";
}
public static String  _playsecretary_click() throws Exception{
mostCurrent._device._itemlist.Add((Object)(mostCurrent._device._password+mostCurrent._commands._cmdheader+mostCurrent._device._password+mostCurrent._commands._playsecretary+"#"+BA.ObjectToString(Common.Chr((int) (13)))));
mostCurrent._device._flagset = Common.True;
return "";
}
/**
 * Creates the two timer objects once per process. `_activity_create` then initializes them for
 * each instance.
 */
public static String  _process_globals() throws Exception{
_timerjobs = new Timer();
_timerdevice = new Timer();
return "";
}
/**
 * Checking a relay's on/off box clears its pulse box, and unchecking it leaves both boxes clear.
 * The three handlers after this one do the same for relays 2 to 4.
 */
public static String  _rdbonoff1_checkedchange(boolean _checked) throws Exception{
mostCurrent._rdbpulse1.setChecked(Common.False);
mostCurrent._rdbonoff1.setChecked(_checked);
return "";
}
public static String  _rdbonoff2_checkedchange(boolean _checked) throws Exception{
mostCurrent._rdbpulse2.setChecked(Common.False);
mostCurrent._rdbonoff2.setChecked(_checked);
return "";
}
public static String  _rdbonoff3_checkedchange(boolean _checked) throws Exception{
mostCurrent._rdbpulse3.setChecked(Common.False);
mostCurrent._rdbonoff3.setChecked(_checked);
return "";
}
public static String  _rdbonoff4_checkedchange(boolean _checked) throws Exception{
mostCurrent._rdbpulse4.setChecked(Common.False);
mostCurrent._rdbonoff4.setChecked(_checked);
return "";
}
/**
 * Mirror of the on/off handlers: a pulse box clears its on/off partner.
 */
public static String  _rdbpulse1_checkedchange(boolean _checked) throws Exception{
mostCurrent._rdbonoff1.setChecked(Common.False);
mostCurrent._rdbpulse1.setChecked(_checked);
return "";
}
public static String  _rdbpulse2_checkedchange(boolean _checked) throws Exception{
mostCurrent._rdbonoff2.setChecked(Common.False);
mostCurrent._rdbpulse2.setChecked(_checked);
return "";
}
public static String  _rdbpulse3_checkedchange(boolean _checked) throws Exception{
mostCurrent._rdbonoff3.setChecked(Common.False);
mostCurrent._rdbpulse3.setChecked(_checked);
return "";
}
public static String  _rdbpulse4_checkedchange(boolean _checked) throws Exception{
mostCurrent._rdbonoff4.setChecked(Common.False);
mostCurrent._rdbpulse4.setChecked(_checked);
return "";
}
/**
 * Runs when the 5-second device timer fires after a restart or factory reset.
 */
public static String  _tmdevice_tick() throws Exception{
try { 
// The pending flag is set on the starter before the screen finishes. Any exception is recorded
// with `setLastException`, and nothing is shown to the user.
mostCurrent._starter._pendingflag = Common.True;
mostCurrent._activity.Finish();
 } 
       catch (Exception e8) {
			processBA.setLastException(e8); };
return "";
}
public static String  _tmjobs_tick() throws Exception{
// Blinks the loading label while commands are still queued
try { 
// The returned phase replaces `_st`, so the next tick continues the blink from where this one left
// it.
_st = mostCurrent._device._blinkloading(mostCurrent._btnloading,_st);
 } 
       catch (Exception e9) {
			processBA.setLastException(e9); };
return "";
}
}
