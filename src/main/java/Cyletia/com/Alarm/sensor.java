/*
 * Holds one sensor record for a B4A class instance: text fields for id, zone mask, flags and
 * label, plus a count. Calling _initialize links the instance to its BA runtime and resets these
 * fields to empty and zero through class_globals. The sub lookup table is static and shared across
 * instances.
 */
package Cyletia.com.Alarm;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class sensor extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Filled by the first instance to initialize; every later instance reuses it, so the
     * reflection scan of the class runs once.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // Re-initializing the same instance keeps its BA, but the field reset below still runs
        // each time.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "Cyletia.com.Alarm.sensor");
        if (htSubs == null) {
            ba.loadHtSubs(this.getClass());
            htSubs = ba.htSubs;
        }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", Cyletia.com.Alarm.sensor.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public String _id = "";
public String _zonemask = "";
public String _flags = "";
public String _label = "";
public int _count = 0;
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
public Cyletia.com.Alarm.frmsensor _frmsensor = null;
public Cyletia.com.Alarm.device _device = null;
public String  _class_globals() throws Exception{
_id = "";
_zonemask = "";
_flags = "";
_label = "";
_count = (int) (0);
return "";
}
public String  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Stores the sender, then returns SubNotFound whatever sub name is asked for.
ba.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
