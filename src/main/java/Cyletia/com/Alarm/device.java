/*
 * Holds one alarm panel's settings as static fields shared by the program's screens: setting
 * strings, fixed-size arrays of zones, alternate zones, phones, remotes and sensors, and a list of
 * pending items. _process_globals must run before the arrays are read, since they stay null until
 * then; running it again resets every field it names to empty. The helpers convert eight-character
 * "0"/"1" masks to and from check boxes, build one list row, and blink a loading label while
 * _itemlist holds items.
 */
package Cyletia.com.Alarm;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class device {
    private static device mostCurrent = new device();
    public static String _password="",_name="",_firmwareversion="",_imei="",_activemask="",_chimemask="",_delaymask="";
    /**
     * Null until _process_globals runs; after that it has 8 slots, each with its own zone object.
     */
    public static zone[] _zones;
    /**
     * Also 8 slots, filled with zone objects separate from those in _zones.
     */
    public static zone[] _altzones;
    public static phones[] _phones;
    public static remote[] _remotes;
    public static sensor[] _sensors;
    public static String _h24mask="",_no_nc="",_delaytime="",_smscenter="",_chargecmd = "", _int_warn = "", _ext_warn = "",_ext_warn_delay="",_ext_warn_delay_time="",_technician ="", _timedelayext_warn ="", _securetime = "", _dtmf = "", _countrycode = "", _line = "", _configstring10 = "", _fire_warning_play_time = "", _fire_cut_hist ="", _relay_type ="", _disarm_send_notification ="",_send_arm_disarrm_notification ="",_time_disarm_note ="",_ring_answer="",_gsm_attached ="",_relay_last_state ="";
    /**
     * Replaced by a new List on each _process_globals call. _blinkloading checks its size to
     * decide whether the label blinks.
     */
    public static anywheresoftware.b4a.objects.collections.List _itemlist;
    public static String _configstring11="",_configstring12="",_configstring13 = "", _configstring14 = "", _configmask5 = "", _power_notification_enable_e = "",_sec_wire_zone_noise_cntr_ee = "";
    public static boolean _flagset;
/**
 * References to the program's other modules. They stay null in the code here.
 */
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

/**
 * Every call throws, so callers use the static members instead.
 */
public static Object getObject() {
  throw new RuntimeException("Code module does not support this method.");}
public static String  _process_globals() throws Exception{
_password = BA.__b(new byte[]{},(int) (194398));
_name = "";
_firmwareversion = "";
_imei = "";
_activemask = "";
_chimemask = "";
_delaymask = "";
// A new array holds only nulls, so each loop below puts a fresh object in every slot.
_zones = new zone[(int) (8)];
{
int d1 = _zones.length;
for (int i1 = 0;i1 < d1;i1++) {
_zones[i1] = new zone();
}
}
;
_altzones = new zone[(int) (8)];
{
int d1 = _altzones.length;
for (int i1 = 0;i1 < d1;i1++) {
_altzones[i1] = new zone();
}
}
;
_phones = new phones[(int) (10)];
{
int d1 = _phones.length;
for (int i1 = 0;i1 < d1;i1++) {
_phones[i1] = new phones();
}
}
;
_remotes = new remote[(int) (10)];
{
int d1 = _remotes.length;
for (int i1 = 0;i1 < d1;i1++) {
_remotes[i1] = new remote();
}
}
;
// Sensors get 40 slots, against 10 each for phones and remotes.
_sensors = new sensor[(int) (40)];
{
int d1 = _sensors.length;
for (int i1 = 0;i1 < d1;i1++) {
_sensors[i1] = new sensor();
}
}
;
_h24mask = "";
_no_nc = "";
_delaytime = "";
_smscenter = "";
_chargecmd = "";
_int_warn = "";
_ext_warn = "";
_ext_warn_delay = "";
_ext_warn_delay_time = "";
_technician = "";
_timedelayext_warn = "";
_securetime = "";
_dtmf = "";
_countrycode = "";
_line = "";
_configstring10 = "";
_fire_warning_play_time = "";
_fire_cut_hist = "";
_relay_type = "";
_disarm_send_notification = "";
_send_arm_disarrm_notification = "";
_time_disarm_note = "";
_ring_answer = "";
_gsm_attached = "";
_relay_last_state = "";
// Pending items from before are dropped with the old list.
_itemlist = new anywheresoftware.b4a.objects.collections.List();
_flagset = anywheresoftware.b4a.keywords.Common.False;
_configstring11 = "";
_configstring12 = "";
_configstring13 = "";
_configstring14 = "";
_configmask5 = "";
_power_notification_enable_e = "";
_sec_wire_zone_noise_cntr_ee = "";
return "";
}
// A flag string and its eight check boxes: box k of the array is character 8 - k of the mask, so
// box 1 is the last character (zone 1).
public static String  _boxesfrommask(anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper[] _boxes,String _mask) throws Exception{
int _k = 0;
for (_k = 1; _k <= 8; _k++) {
// Example: with mask "00000101", box 1 reads charAt(7)='1' and is checked, box 2 reads
// charAt(6)='0', and box 3 reads charAt(5)='1'. Any character other than '1' unchecks the box.
// Fewer than 8 characters or 8 boxes throws.
_boxes[_k-1].setChecked(_mask.charAt(8-_k)==BA.ObjectToChar("1"));
 }
return "";
}
/**
 * Works the other way from _boxesfrommask. Each digit is prepended, so box 1 ends up as the last
 * character. With only boxes 1 and 3 checked, the result is "00000101", always 8 characters.
 */
public static String  _maskfromboxes(anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper[] _boxes) throws Exception{
String _mask = "";
int _k = 0;
for (_k = 1; _k <= 8; _k++) {
if (_boxes[_k-1].getChecked()) { 
_mask = "1"+_mask;
 }else {
_mask = "0"+_mask;
 };
 }
if (true) return _mask;
return "";
}
// One row of a list screen: a label on a bordered panel, as frmsetting's rows.
public static anywheresoftware.b4a.objects.B4XViewWrapper  _createrow(BA _ba,String _title) throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper _p = null;
anywheresoftware.b4a.objects.LabelWrapper _lcap = null;
_p = anywheresoftware.b4a.objects.B4XViewWrapper.XUI.CreatePanel(_ba,"");
_lcap = new anywheresoftware.b4a.objects.LabelWrapper();
_lcap.Initialize(_ba,"");
_lcap.setTextColor(anywheresoftware.b4a.keywords.constants.Colors.Black);
_lcap.setTextSize((float) (18));
_lcap.setTypeface(anywheresoftware.b4a.keywords.constants.TypefaceWrapper.LoadFromAssets("B Yekan_p30download.com.ttf"));
_lcap.setText(BA.ObjectToCharSequence(_title));
// The row is 50 dip tall and full width. The label sits 3% in from the left and 5 dip down, and is
// 94% wide and 40 dip tall, so 5 dip is left below it.
_p.setHeight(Common.DipToCurrent((int) (50)));
_p.setWidth(Common.PerXToCurrent((float) (100),_ba));
_p.AddView((android.view.View)(_lcap.getObject()),Common.PerXToCurrent((float) (3),_ba),Common.DipToCurrent((int) (5)),Common.PerXToCurrent((float) (94),_ba),Common.DipToCurrent((int) (40)));
// Orange fill with a 1 dip brown border and 5 dip rounded corners.
_p.SetColorAndBorder(anywheresoftware.b4a.keywords.constants.Colors.RGB((int) (255),(int) (165),(int) (0)),Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.constants.Colors.RGB((int) (165),(int) (42),(int) (42)),Common.DipToCurrent((int) (5)));
if (true) return _p;
return null;
}
// Blinks a screen's loading label while commands are still queued: _st alternates the label on each
// 100 ms tick while the queue is non-empty, so it blinks at 5 Hz. Once the queue is empty the label is
// hidden and _st keeps its last value. Returns the new _st.
public static int  _blinkloading(anywheresoftware.b4a.objects.LabelWrapper _btnloading,int _st) throws Exception{
if (_itemlist.getSize()>0) { 
// Any _st other than 0 counts as shown and moves to 0.
if (_st==0) { 
_btnloading.setVisible(Common.True);
_st = (int) (1);
 }else {
_btnloading.setVisible(Common.False);
_st = (int) (0);
 };
 }else {
// _st is returned unchanged here. If it was 0 when the list emptied, the label shows on the first
// tick once items are pending again.
_btnloading.setVisible(Common.False);
 };
if (true) return _st;
return 0;
}
}
