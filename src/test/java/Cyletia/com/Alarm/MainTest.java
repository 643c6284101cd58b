package Cyletia.com.Alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import anywheresoftware.b4a.objects.Serial;
import standin.Host;
import standin.Panel;

public class MainTest extends AppTest {
    /**
     * Compared with the toast texts the app shows after connecting, after a command succeeds or
     * fails, and after a failed read.
     */
    static String CONNECTED = "\u0627\u062a\u0635\u0627\u0644 \u0628\u0631\u0642\u0631\u0627\u0631 \u0634\u062f";
    static String OK = "\u062f\u0633\u062a\u0648\u0631 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0627\u062c\u0631\u0627 \u0634\u062f";
    static String ERR = "\u062f\u0633\u062a\u0648\u0631 \u0628\u0627 \u062e\u0637\u0627 \u0645\u0648\u0627\u062c\u0647 \u0634\u062f";
    static String READ_ERR = "\u062e\u0648\u0627\u0646\u062f\u0646 \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0628\u0627 \u062e\u0637\u0627 \u0645\u0648\u0627\u062c\u0647 \u0634\u062f";
    /**
     * The buttons that must all be disabled until a configuration is read, and all enabled after
     * it.
     */
    static String[] FEATURES = {"btnarea", "btnphones", "btnremotes", "btnsensors", "btnsetting", "btnwrite", "btnread"};

    void assertFeatures(boolean enabled) {
        for (String b : FEATURES)
            assertEquals(b, enabled, host.view(b).isEnabled());
    }

    /**
     * Counts the logged lines with the given command code after the password prefix, including
     * repeated sends of the same command.
     */
    long count(String code) {
        return host.panel.log.stream().filter(l -> l.startsWith(host.panel.password + "*" + host.panel.password + code)).count();
    }

    boolean socketOpen() throws Exception {
        return BluetoothAdapter.getDefaultAdapter().getRemoteDevice(host.panel.mac)
                .createRfcommSocketToServiceRecord(Serial.SPP).isConnected();
    }

    @Test
    public void startShowsMainWithFeatureButtonsDisabled() throws Exception {
        launch();
        assertTrue(host.top() instanceof main);
        assertFeatures(false);
        assertTrue(host.view("btnconnect").isShown());
    }

    @Test
    public void startWithBluetoothOffAsksToTurnItOn() throws Exception {
        host = new Host().launch(false);
        assertEquals("\u0644\u0637\u0641\u0627 \u0628\u0644\u0648\u062a\u0648\u062b \u0631\u0627 \u0631\u0648\u0634\u0646 \u06a9\u0646\u06cc\u062f", Host.dialogMessage());
    }

    @Test
    public void choosingThePanelConnectsAndSendsTheFirstCommand() throws Exception {
        launch();
        host.click("btnconnect");
        // The list dialog is cancelled, so no panel is chosen, nothing is pending and the panel
        // log stays empty; only then does the full connect run.
        new Handler(Looper.getMainLooper()).post(() -> ShadowAlertDialog.getLatestAlertDialog().cancel());
        host.click("lblblue");
        host.run(1500);
        assertNull(starter._pendingaddress);
        assertTrue(host.panel.log.isEmpty());
        connect(host.panel.password);
        assertTrue(ShadowToast.showedToast(CONNECTED));
        assertEquals("\ue1a8", host.text("btnconnect"));
        assertTrue(host.view("btnread").isEnabled());
        assertFalse(host.view("panel1").isShown());
        assertEquals("12345*1234510#", sent(commands._cmdsuffix));
    }

    @Test
    public void aWrongPasswordIsAnsweredWithErrAndTheQueueMovesOn() throws Exception {
        launch();
        connect("999");
        assertTrue(ShadowToast.showedToast(ERR));
        host.click("btnlock");
        // answered well inside the 5 s time-out
        assertTrue(host.waitFor(() -> device._itemlist.getSize() == 0, 3000));
        // Even after the ERR answer, the lock command is still sent, built with the wrong password
        // on both sides of the star.
        assertNotNull(host.panel.waitForLine("999*99912#", 0));
    }

    @Test
    public void scanningTheBarcodeConnectsToItsMac() throws Exception {
        launch();
        host.click("btnconnect");
        host.answer(DialogInterface.BUTTON_POSITIVE, host.panel.password);
        host.click("btnbarcode");
        // The MAC comes from the SN groups and the device name from the IMEI after it.
        host.scan("SN:0-0-1-1-2-2-3-3-4455 IMEI=" + host.panel.imei);
        assertEquals(host.panel.mac, starter._pendingaddress);
        assertEquals("Mic-IT2-" + host.panel.imei, device._name);
        assertTrue(host.waitFor(() -> starter._connected, 3000));
        assertNotNull(sent(commands._cmdsuffix));
    }

    @Test
    public void barcodeParsingTakesTheMacAfterSnAndNeedsSn() throws Exception {
        launch();
        // Without an SN field nothing is set, even with an IMEI present. In the second case
        // A-B-C-D-E-F-0-1-2345 joins pairs of groups and splits the last group, giving
        // AB:CD:EF:01:23:45, and the name stays empty because there is no IMEI.
        main._parsebarcode("IMEI=111111111111111 no serial");
        assertNull(starter._pendingaddress);
        assertEquals("", device._name);
        main._parsebarcode("x SN:A-B-C-D-E-F-0-1-2345");
        assertEquals("AB:CD:EF:01:23:45", starter._pendingaddress);
        assertEquals("", device._name);
    }

    @Test
    public void readingFillsTheDeviceAndAShortConfigurationChangesNothing() throws Exception {
        connectAndRead();
        String version = host.text("lblversion");
        assertTrue(version.endsWith(" 2.4") && device._imei.equals(host.panel.imei));
        assertFeatures(true);
        assertFalse(host.view("btnloading").isShown());
        // A new firmware with no remote IDs makes the second read too short. It must raise
        // READ_ERR and leave both the firmware value and the version label unchanged.
        host.panel.firmware = "9.9";
        host.panel.remoteIds = new String[0];
        host.click("btnread");
        assertTrue(host.waitFor(() -> ShadowToast.showedToast(READ_ERR), 5000));
        assertEquals("2.4 " + version, device._firmwareversion + " " + host.text("lblversion"));
    }

    @Test
    public void configFieldsLandInTheirDeviceValues() throws Exception {
        launch();
        Panel p = host.panel;
        String[] texts = ("imei _imei firmware _firmwareversion smsCenter _smscenter technician _technician "
                + "countryCode _countrycode delayTime _delaytime secureTime _securetime extWarnTime "
                + "_ext_warn_delay_time chargeCommand _chargecmd dtmf _dtmf line _line value10 "
                + "_configstring10 fireTime _fire_warning_play_time disarmNotification _disarm_send_notification "
                + "armNotification _send_arm_disarrm_notification disarmNoteTime _time_disarm_note ringAnswer "
                + "_ring_answer gsmAttached _gsm_attached relayLastState _relay_last_state value11 _configstring11 "
                + "value12 _configstring12 value13 _configstring13 value14 _configstring14 powerNotification "
                + "_power_notification_enable_e noise _sec_wire_zone_noise_cntr_ee").split(" ");
        String[] masks = ("noNc _no_nc activeMask _activemask chimeMask _chimemask delayMask _delaymask h24Mask "
                + "_h24mask extWarn _ext_warn intWarn _int_warn extWarnDelay _ext_warn_delay mask5 _configmask5 "
                + "fireCutHist _fire_cut_hist relayType _relay_type").split(" ");
        // Each text field gets its own name as its value, so every device field can be traced to
        // the panel field it came from.
        for (int i = 0; i < texts.length; i += 2)
            Panel.class.getField(texts[i]).set(p, texts[i]);
        for (int i = 0; i < masks.length; i += 2)
            Panel.class.getField(masks[i]).setInt(p, 256 + i);
        // Feeds the configuration straight into main, and the 200 ms run lets main parse it into
        // device.
        main._configdata = p.configFields();
        main._configreceived = true;
        host.run(200);
        for (int i = 0; i < texts.length; i += 2)
            assertEquals(texts[i], device.class.getField(texts[i + 1]).get(null));
        for (int i = 0; i < masks.length; i += 2)
            assertEquals(masks[i], bits(i), device.class.getField(masks[i + 1]).get(null));
        // Checks 10 remotes and 10 phones, then 40 sensors and 8 zones, each as one concatenated
        // string so a mismatch shows every field.
        for (int i = 0; i < 10; i++) {
            remote r = device._remotes[i];
            assertEquals(p.remoteIds[i] + p.remoteLabels[i] + bits(p.remoteZones[i]) + bits(p.remoteParts[i]), r._id + r._label + r._flags + r._options);
            phones ph = device._phones[i];
            assertEquals(i + p.phoneNumbers[i] + bits(p.phoneZones[i]) + bits(p.phonePermissions[i]) + bits(p.phoneSettings[i]),
                    ph._index + ph._number + ph._flags + ph._permissions + ph._settings);
        }
        for (int i = 0; i < 40; i++) {
            sensor s = device._sensors[i];
            assertEquals(p.sensorIds[i] + bits(p.sensorZones[i]) + bits(p.sensorFlags[i]) + p.sensorLabels[i], s._id + s._zonemask + s._flags + s._label);
        }
        for (int i = 0; i < 8; i++) {
            assertEquals(i + p.zoneNames[i], device._zones[i]._zoneid + device._zones[i]._name);
            assertEquals(p.altZoneNames[i], device._altzones[i]._name);
        }
    }

    /**
     * Gives the low 8 bits as 8 binary digits, so 5 becomes 00000101 and 261 also becomes
     * 00000101.
     */
    static String bits(int value) {
        return String.format("%8s", Integer.toBinaryString(value & 255)).replace(' ', '0');
    }

    @Test
    public void lockAndUnlockReachThePanel() throws Exception {
        launch();
        connect(host.panel.password);
        host.click("btnlock");
        host.click("lblunlock");
        assertEquals("12345*1234512#", sent(commands._cmdlock));
        assertEquals("12345*1234513#", sent(commands._cmdunlock));
        host.run(300);
        assertEquals(OK, Host.toast());
    }

    @Test
    public void monitorShowsTheStatusEveryFiveSecondsUntilBack() throws Exception {
        connectAndRead();
        host.panel.antenna = 64;
        host.click("btnwrite");
        for (int i = 0; i < 8; i++)
            assertEquals(host.panel.zoneNames[i], host.text("lblzone" + (i + 1)));
        assertTrue(host.view("pnlmonitor").isShown());
        assertTrue(host.waitFor(() -> "12.5".equals(host.text("valbatery")), 3000));
        assertEquals("13.8 Engine OK 64%", host.text("valinput") + " " + host.text("gsm") + " " + host.text("gsmanten"));
        long n = count(commands._cmdstatus);
        host.panel.gsm = 0;
        // 11 s covers two 5 s status polls; setting gsm to 0 must show as a dash.
        host.run(11000);
        assertEquals("-", host.text("gsm"));
        // two polls; a MON answer may let its command out once more before CMD:OK drops it
        n = count(commands._cmdstatus) - n;
        assertTrue(n + " polls", n >= 2 && n <= 4);
        host.back();
        assertFalse(host.view("pnlmonitor").isShown());
        // The 2 s run lets a poll already in flight finish before counting; after that no further
        // polls may be sent while the monitor is closed.
        host.run(2000);
        n = count(commands._cmdstatus);
        host.run(10000);
        assertEquals(n, count(commands._cmdstatus));
    }

    @Test
    public void statusBitsSetTheCheckBoxOfTheirZone() throws Exception {
        launch();
        String gsm = host.text("gsm");
        for (int i = 0; i < 8; i++) {
            // For i = 2 the data is MON,12500,13800,260,4,4,0,0,50. Only zone 3 must be checked in
            // each of the three rows, so bit 8 of the 260 checks no box. The gsm text must stay as
            // it was.
            main._statusdata = "MON,12500,13800," + (256 | 1 << i) + "," + (1 << i) + "," + (1 << i) + ",0,0,50";
            main._statusreceived = true;
            host.run(150);
            for (int z = 1; z <= 8; z++) {
                for (String row : new String[] {"chkzonetriger", "chkzoneactive", "chkzonealarm"})
                    assertEquals(row + z + " bit " + i, z == i + 1, checked(row + z));
            }
        }
        assertEquals(gsm, host.text("gsm"));
    }

    @Test
    public void disconnectAsksThenStartsMainAgain() throws Exception {
        connectAndRead();
        Activity before = host.top();
        // The answer is queued before the click, so the confirmation dialog is accepted as soon as
        // it opens.
        host.answer(DialogInterface.BUTTON_POSITIVE, null);
        host.click("btnconnect");
        assertEquals("\u0622\u06cc\u0627 \u0627\u062a\u0635\u0627\u0644 \u0642\u0637\u0639 \u0634\u0648\u062f\u061f", Host.dialogMessage());
        host.run(500);
        assertFalse(starter._connected || socketOpen());
        // Disconnecting starts a fresh main instance, with features disabled, that can connect and
        // send commands again.
        assertNotSame(before, host.top());
        assertTrue(host.top() instanceof main);
        assertFeatures(false);
        connect(host.panel.password);
        host.click("btnlock");
        assertEquals("12345*1234512#", sent(commands._cmdlock));
    }

    @Test
    public void backClosesTheConnectPanelThenEndsTheApp() throws Exception {
        launch();
        host.click("btnconnect");
        // The first Back only hides the connect panel; the second kills the process and leaves no
        // activity.
        host.back();
        assertFalse(host.view("panel1").isShown());
        assertFalse(ShadowProcess.wasKilled(android.os.Process.myPid()));
        host.back();
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
        assertNull(host.top());
    }

    @Test
    public void exitDisconnectsAndClosesMain() throws Exception {
        launch();
        connect(host.panel.password);
        host.click("btnexit");
        assertNull(host.top());
        assertFalse(socketOpen());
    }

    @Test
    public void featureButtonsAndLabelsOpenTheirScreens() throws Exception {
        connectAndRead();
        String[] opens = ("btnarea lblarea frmzone btnphones lblphones frmphone btnremotes lblremotes frmremote"
                + " btnsensors lblsensors frmsensor btnsetting lblsettings frmsetting").split(" ");
        // Items come in groups of button, label and screen; screens are skipped. Item i expects
        // the screen at i / 3 * 3 + 2, so lblphones at 4 expects frmphone at 5.
        for (int i = 0; i < opens.length; i++) {
            if (i % 3 == 2)
                continue;
            host.click(opens[i]);
            assertEquals(opens[i], opens[i / 3 * 3 + 2], host.top().getClass().getSimpleName());
            host.top().finish();
            host.idle();
        }
    }

    @Test
    public void aDisconnectAskedWhilePausedIsDoneOnResume() throws Exception {
        connectAndRead();
        host.click("btnsetting");
        // The disconnect flag is raised while another screen is on top. Finishing that screen
        // resumes main, which must drop the link and reset the button and features.
        starter._pendingflag = true;
        host.top().finish();
        host.idle();
        assertFalse(starter._pendingflag || starter._connected || socketOpen());
        assertEquals("\ue308", host.text("btnconnect"));
        assertFeatures(false);
    }

    @Test
    public void anUnansweredCommandIsDroppedAfterFiveSeconds() throws Exception {
        launch();
        connect(host.panel.password);
        device._itemlist.Add(""); // reaches the panel as nothing, so nothing answers it
        host.click("btnlock");
        // After 4 s the empty item still blocks the queue, so the lock has not been sent; it goes
        // out once the item times out.
        host.run(4000);
        assertFalse(host.panel.log.contains("12345*1234512#"));
        assertNotNull(sent(commands._cmdlock));
        assertTrue(host.waitFor(() -> device._itemlist.getSize() == 0, 1000));
        // a time-out with nothing after it stops, so a command queued just before its next 5 s is sent
        device._itemlist.Add("");
        assertTrue(host.waitFor(() -> device._itemlist.getSize() == 0, 6000));
        // After 4.2 s the idle queue must send a new unlock without waiting for another time-out.
        host.run(4200);
        host.click("btnunlock");
        assertNotNull(sent(commands._cmdunlock));
    }
}
