/*
 * A record object that holds one phone entry: its index and number plus the three mask strings.
 * Initialization creates the record's own BA once and shares the method table across every record,
 * then resets all fields through class_globals.
 */
package Cyletia.com.Alarm;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * One phone record of the panel: its slot, number and three flag strings.
 */
public class phones extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by every phones record; filled once, by the first record initialized, and reused by
     * the rest.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // Only the first initialize on a record builds its BA, so a repeated _initialize only
        // reruns class_globals.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "Cyletia.com.Alarm.phones");
        if (htSubs == null) {
            ba.loadHtSubs(this.getClass());
            htSubs = ba.htSubs;
        }
            
        }
        // Both branches end in _class_globals, which resets index to 0 and every string to empty:
        // by reflection in shell mode and through a raised event otherwise.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", Cyletia.com.Alarm.phones.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public int _index = 0;
public String _number = "";
public String _flags = "";
public String _permissions = "";
public String _settings = "";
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
_index = (int) (0);
_number = "";
_flags = "";
_permissions = "";
_settings = "";
return "";
}
public String  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
ba.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
