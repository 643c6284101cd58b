/*
 * Holds the panel's command codes as static strings. Each field stays empty until _process_globals
 * fills it, so a command line built before that call would be missing its codes. frmaddphone and
 * frmeditremot read these fields at the moment they build a line and splice them between the
 * device password, the "*" header, an index, a payload, and "#" plus a carriage return. The codes
 * are grouped by tens: table operations, zone types, remote and phone entries, panel options,
 * relays, voice prompts and system actions.
 */
package Cyletia.com.Alarm;

/**
 * The panel's command codes. A command line is password + _cmdheader + password + code + payload
 * + "#" + CR; every code is a distinct two-digit string.
 */
public class commands {
    public static String _cmdheader = "";
    public static String _cmdsuffix = "", _cmdread = "", _cmdlock = "", _cmdunlock = "", _cmdsave = "", _cmdstatus = "";
    public static String _zoneaddcode = "", _nonccode = "", _activecode = "", _h24code = "", _delaycode = "", _chimecode = "", _extwarndelaycode = "", _extwarncode = "", _intwarncode = "";
    public static String _remoteaddcode = "", _partremoteaddcode = "", _phoneaddcode = "", _phonenumbercode = "", _sensoraddcode = "";
    public static String _password = "", _chargecmd = "", _countrycode = "", _technician = "", _smscenter = "", _autoring = "", _delaytime = "", _externaldelay = "", _securetime = "", _firetime = "", _noise = "", _dtmf = "", _disarmwarn = "";
    public static String _gsmon = "", _gsmoff = "", _lineon = "", _lineoff = "", _notifyremote = "", _powernotification = "";
    public static String _relayon1 = "", _relayon2 = "", _relayon3 = "", _relayon4 = "", _relayoff1 = "", _relayoff2 = "", _relayoff3 = "", _relayoff4 = "";
    public static String _relaytrigger1 = "", _relaytrigger2 = "", _relaytrigger3 = "", _relaytrigger4 = "", _relaytype = "";
    public static String _playalert = "", _playdone = "", _playerr = "", _playsecretary = "", _okalert = "", _okdone = "", _okerr = "", _oksecretary = "";
    public static String _factoryreset = "", _restart = "", _arm = "", _disarm = "";

/**
 * A code module is never handed out as an object, so this always throws.
 */
public static Object getObject() {
  throw new RuntimeException("Code module does not support this method.");}
/**
 * Assigns every code in one pass and returns an empty string. The screens read these fields each
 * time they build a line rather than keeping a copy, so a value changed here reaches every later
 * line built from that field.
 */
public static String  _process_globals() throws Exception{
_cmdheader = "*";
_cmdsuffix = "10";
_cmdread = "11";
_cmdlock = "12";
_cmdunlock = "13";
_cmdsave = "14";
_cmdstatus = "15";
_zoneaddcode = "20";
_nonccode = "21";
_activecode = "22";
_h24code = "23";
_delaycode = "24";
_chimecode = "25";
_extwarndelaycode = "26";
_extwarncode = "27";
_intwarncode = "28";
_remoteaddcode = "30";
_partremoteaddcode = "31";
_phoneaddcode = "32";
_phonenumbercode = "33";
_sensoraddcode = "34";
_password = "40";
_chargecmd = "41";
_countrycode = "42";
_technician = "43";
_smscenter = "44";
_autoring = "45";
_delaytime = "46";
_externaldelay = "47";
_securetime = "48";
_firetime = "49";
_noise = "50";
_dtmf = "51";
_disarmwarn = "52";
_gsmon = "53";
_gsmoff = "54";
_lineon = "55";
_lineoff = "56";
_notifyremote = "57";
_powernotification = "58";
_relayon1 = "60";
_relayon2 = "61";
_relayon3 = "62";
_relayon4 = "63";
_relayoff1 = "64";
_relayoff2 = "65";
_relayoff3 = "66";
_relayoff4 = "67";
_relaytrigger1 = "68";
_relaytrigger2 = "69";
_relaytrigger3 = "70";
_relaytrigger4 = "71";
_relaytype = "72";
_playalert = "80";
_playdone = "81";
_playerr = "82";
_playsecretary = "83";
_okalert = "84";
_okdone = "85";
_okerr = "86";
_oksecretary = "87";
_factoryreset = "90";
_restart = "91";
_arm = "92";
_disarm = "93";
return "";
}
}
