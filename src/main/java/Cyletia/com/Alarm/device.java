package Cyletia.com.Alarm;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class device {
    private static device mostCurrent = new device();
    public static String encodedText="",pendingText="",lastText="",tempText="",statusText="",messageText="",valueText="";
    public static zone[] zones;
    public static zone[] zoneBackup;
    public static phones[] phoneList;
    public static remote[] remoteList;
    public static sensor[] sensorList;
    public static String zoneText="",_no_nc="",stateTextA="",stateTextB="",stateTextC = "", _int_warn = "", _ext_warn = "",_ext_warn_delay="",_ext_warn_delay_time="",stateTextD ="", _timedelayext_warn ="", stateTextE = "", stateTextF = "", stateTextG = "", stateTextH = "", stateTextI = "", _fire_warning_play_time = "", _fire_cut_hist ="", _relay_type ="", _disarm_send_notification ="",_send_arm_disarrm_notification ="",_time_disarm_note ="",_ring_answer="",_gsm_attached ="",_relay_last_state ="";
    public static anywheresoftware.b4a.objects.collections.List listItems;
    public static String extraTextA="",extraTextB="",extraTextC = "", extraTextD = "", extraTextE = "", _power_notification_enable_e = "",_sec_wire_zone_noise_cntr_ee = "";
    public static boolean flagBool;
public Common common = null;

public main mainModule = null;

public frmsetting settingsForm = null;

public starter starterModule = null;

public frmaddphone addPhoneForm = null;

public frmremote remoteForm = null;

public commands commandsModule = null;

public frmzone zoneForm = null;

public frmaddzone addZoneForm = null;

public frmeditremot editRemoteForm = null;

public frmeditsensor editSensorForm = null;

public frmphone phoneForm = null;

public frmsensor sensorForm = null;

public static Object getObject() {
  throw new RuntimeException("Code module does not support this method.");}
public static String  _process_globals() throws Exception{
encodedText = BA.__b(new byte[]{},(int) (194398));
pendingText = "";
lastText = "";
tempText = "";
statusText = "";
messageText = "";
valueText = "";
zones = new zone[(int) (8)];
{
int d1 = zones.length;
for (int i1 = 0;i1 < d1;i1++) {
zones[i1] = new zone();
}
}
;
zoneBackup = new zone[(int) (8)];
{
int d1 = zoneBackup.length;
for (int i1 = 0;i1 < d1;i1++) {
zoneBackup[i1] = new zone();
}
}
;
phoneList = new phones[(int) (10)];
{
int d1 = phoneList.length;
for (int i1 = 0;i1 < d1;i1++) {
phoneList[i1] = new phones();
}
}
;
remoteList = new remote[(int) (10)];
{
int d1 = remoteList.length;
for (int i1 = 0;i1 < d1;i1++) {
remoteList[i1] = new remote();
}
}
;
sensorList = new sensor[(int) (40)];
{
int d1 = sensorList.length;
for (int i1 = 0;i1 < d1;i1++) {
sensorList[i1] = new sensor();
}
}
;
zoneText = "";
_no_nc = "";
stateTextA = "";
stateTextB = "";
stateTextC = "";
_int_warn = "";
_ext_warn = "";
_ext_warn_delay = "";
_ext_warn_delay_time = "";
stateTextD = "";
_timedelayext_warn = "";
stateTextE = "";
stateTextF = "";
stateTextG = "";
stateTextH = "";
stateTextI = "";
_fire_warning_play_time = "";
_fire_cut_hist = "";
_relay_type = "";
_disarm_send_notification = "";
_send_arm_disarrm_notification = "";
_time_disarm_note = "";
_ring_answer = "";
_gsm_attached = "";
_relay_last_state = "";
listItems = new anywheresoftware.b4a.objects.collections.List();
flagBool = anywheresoftware.b4a.keywords.Common.False;
extraTextA = "";
extraTextB = "";
extraTextC = "";
extraTextD = "";
extraTextE = "";
_power_notification_enable_e = "";
_sec_wire_zone_noise_cntr_ee = "";
return "";
}
}
