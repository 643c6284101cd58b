/*
 * Holds one zone's settings as public fields: an id, an index, a name and a set of boolean flags.
 * Calling _initialize binds the instance to a BA context on first use, with one reflected sub
 * table shared by all instances, and then resets every settings field to its default through
 * _class_globals. No method in this class assigns the module reference fields.
 */
package Cyletia.com.Alarm;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class zone extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Because this field is static, the sub table is built by reflection once and reused by every
     * later instance.
     */
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // ba is created only once per instance; calling _initialize again keeps the existing
        // context.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "Cyletia.com.Alarm.zone");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // This runs on every _initialize call, so re-initializing restores the field defaults. In
        // shell mode _class_globals is invoked by reflection; otherwise it is requested by name
        // through raiseEvent2.
        if (BA.isShellModeRuntimeCheck(ba))
			 this.getClass().getMethod("_class_globals", Cyletia.com.Alarm.zone.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public int _zoneid = 0;
public int _zoneindex = 0;
public String _name = "";
public boolean _zoneflagact = false;
public boolean _no_nc = false;
public boolean _zoneflagchime = false;
public boolean _zoneflagtime = false;
public boolean _zoneflagextra = false;
public boolean _int_warn = false;
public boolean _ext_warn = false;
public boolean _ext_warn_delay = false;
public boolean _timedelayext_warn = false;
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
_zoneid = 0;
_zoneindex = 0;
_name = "";
_zoneflagact = false;
_no_nc = false;
_zoneflagchime = false;
_zoneflagtime = false;
_zoneflagextra = false;
_int_warn = false;
_ext_warn = false;
_ext_warn_delay = false;
_timedelayext_warn = false;
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Records the sender, then reports SubNotFound for every sub name and argument set, so no sub is
// dispatched through this method.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
