/*
 * Android service that owns the serial link to the alarm device and drives a one-at-a-time command
 * queue kept in the device module's _itemlist. Once a second, _tmjobs_tick connects to any pending
 * address, then sends the head of the queue when _flagset allows it, clears the flag and starts a
 * five-second answer timer. _astream_newdata reads replies: CMD:OK or CMD:ERR drops the head and
 * re-opens the gate, CFG0 to CFG3 pieces are buffered and joined into main's config data, and MON
 * lines are stored as main's status data. A reply that does not arrive in time lets
 * _tmjobnext_tick drop the head instead, so _flagset works as the handshake that keeps just one
 * command in flight.
 */
package Cyletia.com.Alarm;

import android.app.Service;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

import java.lang.reflect.Method;

public class starter extends Service{

	/**
	 * Forwards any broadcast to this service, wrapping the received intent as an extra so the
	 * start handling can unwrap it.
	 */
	public static class starter_BR extends android.content.BroadcastReceiver {

		@Override
        public void onReceive(Context context, Intent intent) {
            BA.LogInfo("** Receiver (starter) OnReceive **");
            android.content.Intent in = new android.content.Intent(context, starter.class);
            if (intent != null)
                in.putExtra("b4a_internal_intent", intent);
            ServiceHelper.StarterHelper.startServiceFromReceiver (context, in, true, BA.class);
        }

    }
    /**
     * Set in onCreate; the static event handlers below reach the device, main and commands modules
     * through it, so it must be set before any timer or stream event fires.
     */
    static starter mostCurrent;
	public static BA processBA;
    private ServiceHelper _service;
    public static Class<?> getObject() {
		return starter.class;
	}
	@Override
	public void onCreate() {
		super.onCreate();
        mostCurrent = this;


        // Process-wide setup runs only once: main's process globals are initialized before this
        // class's subs are loaded, and any failure there is rethrown and aborts service creation.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "Cyletia.com.Alarm", "Cyletia.com.Alarm.starter");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        if (BA.isShellModeRuntimeCheck(processBA)) {
            processBA.raiseEvent2(null, true, "CREATE", true, "Cyletia.com.Alarm.starter", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        processBA.setActivityPaused(false);
        BA.LogInfo("*** Service (starter) Create ***");
        // Raising service_create runs _service_create, which initializes the timers, the serial
        // object and the command queue and starts the one-second tick.
        processBA.raiseEvent(null, "service_create");
        processBA.runHook("oncreate", this, null);
        ServiceHelper.StarterHelper.runWaitForLayouts();
    }
		@Override
	public void onStart(Intent intent, int startId) {
        onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
        // When the helper cannot run the start at once, it is deferred until layouts are ready;
        // the deferred path raises service_create again before handling the start.
        if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            @Override
            public void run() {
                handleStart(intent);
            }}))
			ServiceHelper.StarterHelper.addWaitForLayout(new Runnable() {
				@Override
                public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (starter) Create **");
                    processBA.raiseEvent(null, "service_create");
                    handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
                }
            });
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// Android will not recreate this service by itself after the process is killed.
		return Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        processBA.raiseEvent(null, "service_taskremoved");
        
    }
    private void handleStart(Intent intent) {
        BA.LogInfo("** Service (starter) Start **");
        // The event is raised with the wrapped intent only if the loaded service_start takes
        // parameters; here it takes an IntentWrapper, so that form is used.
        Method startEvent = processBA.htSubs.get("service_start");
        if (startEvent != null) {
            if (startEvent.getParameterTypes().length > 0) {
                anywheresoftware.b4a.objects.IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
                processBA.raiseEvent(null, "service_start", iw);
            }
            else {
                processBA.raiseEvent(null, "service_start");
            }
        }
    }
	
	@Override
	public void onDestroy() {
        super.onDestroy();
        // Only logs; service_destroy is never raised from here.
        BA.LogInfo("** Service (starter) Destroy (ignored)**");
		
    }

	@Override
	public android.os.IBinder onBind(Intent intent) {
		return null;
	}
public anywheresoftware.b4a.keywords.Common __c = null;
public static anywheresoftware.b4a.objects.Timer _tmjobs = null;
public static anywheresoftware.b4a.objects.Timer _tmjobnext = null;
public static anywheresoftware.b4a.randomaccessfile.AsyncStreams _astreams = null;
public static anywheresoftware.b4a.objects.Serial _serial1 = null;
public Cyletia.com.Alarm.main _main = null;
public Cyletia.com.Alarm.frmsetting _frmsetting = null;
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
 * Holds a device address waiting to be connected; the tick connects to it and sets it back to
 * Null, so each address is tried once.
 */
public static Object _pendingaddress = null;
public static boolean _connected = false;
public static boolean _pendingflag = false;
/**
 * The four config pieces stay here until all are non-empty, then _assembleconfig joins and clears
 * them.
 */
public static String _cfgpart0 = "";
public static String _cfgpart1 = "";
public static String _cfgpart2 = "";
public static String _cfgpart3 = "";
public static boolean  _application_error(anywheresoftware.b4a.objects.B4AException _error,String _stacktrace) throws Exception{
return anywheresoftware.b4a.keywords.Common.True;
}
/**
 * Each check sits in its own try so that an exception in one branch does not skip the checks after
 * it.
 */
public static String  _astream_newdata(byte[] _buffer) throws Exception{
String _inputstring = "";
_inputstring = "";
try {
// If decoding fails, _inputstring stays empty and none of the checks below match.
_inputstring = anywheresoftware.b4a.keywords.Common.BytesToString(_buffer,(int) (0),_buffer.length,"ASCII");
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage()),anywheresoftware.b4a.keywords.Common.True);
 };
try {
// the device accepted the last queued command: drop it and allow the next one
if (_inputstring.contains("CMD:OK")) { 
_tmjobnext.setEnabled(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("دستور با موفقیت اجرا شد"),anywheresoftware.b4a.keywords.Common.False);
// Drops the command that the tick sent; on an empty queue RemoveAt throws, which is caught and
// logged. Setting _flagset lets the next tick send the following entry.
mostCurrent._device._itemlist.RemoveAt((int) (0));
mostCurrent._device._flagset = anywheresoftware.b4a.keywords.Common.True;
 };
 } 
       catch (Exception e22) {
			processBA.setLastException(e22);
anywheresoftware.b4a.keywords.Common.LogImpl("48716303",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
 };
try {
if (_inputstring.contains("CMD:ERR")) { 
_tmjobnext.setEnabled(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("دستور با خطا مواجه شد"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._device._itemlist.RemoveAt((int) (0));
mostCurrent._device._flagset = anywheresoftware.b4a.keywords.Common.True;
 };
 } 
       catch (Exception e31) {
			processBA.setLastException(e31);
anywheresoftware.b4a.keywords.Common.LogImpl("48716313",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
 };
// the configuration arrives in four parts, CFG0 to CFG3
try {
if (_inputstring.startsWith("CFG0")) { 
// substring(5) skips the four-letter tag and one separator, so "CFG0:abc" stores "abc"; a chunk of
// fewer than five characters throws and is only logged.
_cfgpart0 = _inputstring.substring((int) (5));
_assembleconfig();
// Emptied so that the later prefix checks, MON included, cannot match this chunk.
_inputstring = "";
 };
 } 
       catch (Exception e40) {
			processBA.setLastException(e40);
anywheresoftware.b4a.keywords.Common.LogImpl("48716322",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
 };
try {
if (_inputstring.startsWith("CFG1")) { 
_cfgpart1 = _inputstring.substring((int) (5));
_assembleconfig();
_inputstring = "";
 };
 } 
       catch (Exception e49) {
			processBA.setLastException(e49);
anywheresoftware.b4a.keywords.Common.LogImpl("48716331",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
 };
try {
if (_inputstring.startsWith("CFG2")) { 
_cfgpart2 = _inputstring.substring((int) (5));
_assembleconfig();
_inputstring = "";
 };
 } 
       catch (Exception e58) {
			processBA.setLastException(e58);
anywheresoftware.b4a.keywords.Common.LogImpl("48716340",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
 };
try {
if (_inputstring.startsWith("CFG3")) { 
_cfgpart3 = _inputstring.substring((int) (5));
_assembleconfig();
_inputstring = "";
 };
 } 
       catch (Exception e67) {
			processBA.setLastException(e67);
anywheresoftware.b4a.keywords.Common.LogImpl("48716349",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
 };
try {
if (_inputstring.startsWith("MON")) { 
// The whole chunk, MON tag included, becomes main's status data, and _flagset is set so queued
// commands may be sent again.
mostCurrent._device._flagset = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._main._statusreceived = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._main._statusdata = _inputstring;
 };
 } 
       catch (Exception e75) {
			processBA.setLastException(e75);
anywheresoftware.b4a.keywords.Common.LogImpl("48716358",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
 };
return "";
}
public static String  _assembleconfig() throws Exception{
// joins the four configuration parts once all of them have arrived
if ((_cfgpart0.equals("") == false) && (_cfgpart1.equals("") == false) && (_cfgpart2.equals("") == false) && (_cfgpart3.equals("") == false)) { 
mostCurrent._main._configdata = _cfgpart0+_cfgpart1+_cfgpart2+_cfgpart3;
_cfgpart0 = "";
_cfgpart1 = "";
_cfgpart2 = "";
_cfgpart3 = "";
mostCurrent._device._flagset = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._main._configreceived = anywheresoftware.b4a.keywords.Common.True;
 };
return "";
}
public static String  _process_globals() throws Exception{
// Only creates the objects; _service_create initializes them and starts the tick.
_tmjobs = new anywheresoftware.b4a.objects.Timer();
_tmjobnext = new anywheresoftware.b4a.objects.Timer();
_astreams = new anywheresoftware.b4a.randomaccessfile.AsyncStreams();
_serial1 = new anywheresoftware.b4a.objects.Serial();
_pendingaddress = anywheresoftware.b4a.keywords.Common.Null;
_connected = false;
_pendingflag = false;
_cfgpart0 = "";
_cfgpart1 = "";
_cfgpart2 = "";
_cfgpart3 = "";
return "";
}
public static String  _serial1_connected(boolean _success) throws Exception{
String _msg = "";
try {
if (_success) { 
_pendingaddress = anywheresoftware.b4a.keywords.Common.Null;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("اتصال برقرار شد"),anywheresoftware.b4a.keywords.Common.False);
// Each connect wraps the streams of its own port; the wrapper of an earlier port is closed first.
if (_astreams.IsInitialized()) { 
_astreams.Close();
 };
// Event prefix "AStream" routes incoming bytes to _astream_newdata.
_astreams.Initialize(processBA,(java.io.InputStream)(_serial1.getInputStream()),(java.io.OutputStream)(_serial1.getOutputStream()),"AStream");
_msg = "";
// queue the first command to send after connecting, terminated by '#' and a carriage return
_msg = mostCurrent._device._password+mostCurrent._commands._cmdheader+mostCurrent._device._password+mostCurrent._commands._cmdsuffix+"#"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (13)));
// Goes to the tail of the queue, so it is sent only after the commands already waiting there.
mostCurrent._device._itemlist.Add((Object)(_msg));
mostCurrent._device._flagset = anywheresoftware.b4a.keywords.Common.True;
_connected = anywheresoftware.b4a.keywords.Common.True;
 }else {
// A failed connect only shows a toast; _connected and the queue are left as they were.
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("اتصال به دستگاه امکان پذیر نیست"),anywheresoftware.b4a.keywords.Common.False);
 };
 } 
       catch (Exception e18) {
			processBA.setLastException(e18);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("اتصال به دستگاه امکان پذیر نیست"),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String  _service_create() throws Exception{
// The one-second timer polls the queue; the five-second timer is the answer timeout and is enabled
// only after each write.
_tmjobs.Initialize(processBA,"TmJobs",(long) (1000));
_tmjobnext.Initialize(processBA,"TmJobNext",(long) (5000));
_serial1.Initialize("Serial1");
_tmjobs.setEnabled(anywheresoftware.b4a.keywords.Common.True);
// The device module must already be reachable through mostCurrent here, since its queue is created
// in this handler.
mostCurrent._device._itemlist.Initialize();
_cfgpart0 = "";
_cfgpart1 = "";
_cfgpart2 = "";
_cfgpart3 = "";
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
// Stops the service being kept in the foreground automatically after each start.
mostCurrent._service.StopAutomaticForeground();
return "";
}
public static String  _service_taskremoved() throws Exception{
return "";
}
public static String  _tmjobnext_tick() throws Exception{
// no answer arrived in time: drop the pending command and allow the next one
try {
// The answer timer stops until the next command is sent.
_tmjobnext.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// An empty queue makes RemoveAt throw; the exception is recorded but not logged.
mostCurrent._device._itemlist.RemoveAt((int) (0));
mostCurrent._device._flagset = anywheresoftware.b4a.keywords.Common.True;
 } 
       catch (Exception e4) {
			processBA.setLastException(e4); };
return "";
}
public static String  _tmjobs_tick() throws Exception{
String _j = "";
try {
// A non-Null address triggers one connect attempt; the result arrives later through
// _serial1_connected.
if ((_pendingaddress == null ? anywheresoftware.b4a.keywords.Common.Null != null : !_pendingaddress.equals(anywheresoftware.b4a.keywords.Common.Null))) { 
_serial1.Connect(processBA,BA.ObjectToString(_pendingaddress));
_pendingaddress = anywheresoftware.b4a.keywords.Common.Null;
 };
// send the first queued command and wait for its answer before sending more
if (mostCurrent._device._itemlist.getSize()>0 && mostCurrent._device._flagset) { 
_j = BA.ObjectToString(mostCurrent._device._itemlist.Get((int) (0)));
// If the write throws, for example when no stream is set up yet, the flag stays set and the entry
// stays at the head, so the send is tried again on the next tick.
_astreams.Write(_j.getBytes("ASCII"));
mostCurrent._device._flagset = anywheresoftware.b4a.keywords.Common.False;
_tmjobnext.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
 } 
       catch (Exception e19) {
			processBA.setLastException(e19);
 };
return "";
}
}
