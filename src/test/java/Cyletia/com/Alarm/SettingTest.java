/*
 * Exercises the settings screen (frmsetting). Tapping a row of lstsetting brings up one group of
 * fields, and each OK button validates its field, then either queues a command line for the panel
 * or, on bad input, sends nothing. ok() clears the panel's log, acts, and polls the log through
 * logged(), which finds a line by its code past the password head, so a null result means the
 * input was refused. The factory reset and restart tests end with main on top and starter no
 * longer connected.
 */
package Cyletia.com.Alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.widget.CheckBox;

import org.junit.Test;

import standin.Host;

public class SettingTest extends AppTest {
    /**
     * Connects, reads the panel and opens settings; every test but the first starts here.
     */
    private void open() throws Exception {
        connectAndRead();
        settings();
    }

    private void settings() throws Exception {
        host.click("btnsetting");
        assertTrue(host.top() instanceof frmsetting);
    }

    private void row(int i) throws Exception {
        host.tapRow("lstsetting", i);
    }

    /** Types, taps OK and returns the line the panel received for the code (null: nothing within 5 s). */
    private String ok(String field, String text, String button, String code) throws Exception {
        // Cleared first so that logged() can only match a line caused by this call.
        host.panel.log.clear();
        if (field != null)
            host.type(field, text);
        host.click(button);
        // The wait's result is ignored: on refused input this spends the full 5 s and then returns
        // null.
        host.waitFor(() -> logged(code) != null, 5000);
        return logged(code);
    }

    private String logged(String code) {
        // Lines start with pass*pass, so the code begins at twice the index of '*' plus one; for a
        // line starting 12345*12345 that is 11. A line with no '*' gives offset -1, which
        // startsWith rejects.
        for (String l : host.panel.log.toArray(new String[0]))
            if (l.startsWith(code, 2 * l.indexOf('*') + 1))
                return l;
        return null;
    }

    /**
     * Sets the box's state directly instead of clicking it, before the OK button reads it.
     */
    private void check(String tag, boolean on) {
        ((CheckBox) host.view(tag)).setChecked(on);
    }

    @Test
    public void opensFilledWithNineRowsAndBackClosesPanelThenScreen() throws Exception {
        // Relay type 1 is seeded before connecting, so the radios below show relay 1 as pulse and
        // relay 4 as on/off.
        Host h = new Host();
        h.panel.relayType = 1;
        connectAndRead(h);
        settings();
        // Each field must show the matching value read from the panel; txtdisarm is compared with
        // a fixed 150.
        String[][] filled = {{"txtsmscenter", host.panel.smsCenter}, {"txttechnician", host.panel.technician},
                {"txtcountrycode", host.panel.countryCode}, {"txtchargecmd", host.panel.chargeCommand},
                {"txtdelaytime", host.panel.delayTime}, {"txtsecuretime", host.panel.secureTime},
                {"txtexternaldelay", host.panel.extWarnTime}, {"txtfiretime", host.panel.fireTime},
                {"txtautoring", host.panel.ringAnswer}, {"txtnoise", host.panel.noise}, {"txtdtmf", host.panel.dtmf},
                {"txtpass", host.panel.password}, {"txtimei", host.panel.imei}, {"txtdisarm", "150"}};
        for (String[] f : filled)
            assertEquals(f[0], f[1], host.text(f[0]));
        assertTrue(checked("rdbpulse1") && !checked("rdbonoff1") && checked("rdbonoff4") && !checked("rdbpulse4"));
        // Nine rows; row 1 shows the schedule panel and switches the screen title to its heading.
        assertEquals(9, rows("lstsetting").getChildCount());
        row(1);
        assertTrue(host.view("pnlschedule").isShown());
        assertEquals("\u062a\u0646\u0638\u06cc\u0645\u0627\u062a \u0632\u0645\u0627\u0646\u0628\u0646\u062f\u06cc", host.top().getTitle().toString());
        // The first back only hides the panel; the second closes the screen.
        host.back();
        assertFalse(host.view("pnlschedule").isShown());
        assertTrue(host.top() instanceof frmsetting);
        host.back();
        assertTrue(host.top() instanceof main);
    }

    @Test
    public void plainFieldsQueueTheirValue() throws Exception {
        open();
        Object[][] jobs = {{0, "txtcountrycode", "okcountrycode", commands._countrycode, "44"},
                {0, "txttechnician", "oktech", commands._technician, "09350000000"},
                {0, "txtsmscenter", "oksmscenter", commands._smscenter, "+989350000000"},
                {1, "txtfiretime", "okfiretime", commands._firetime, "90"}};
        // Each job taps its row, types the value and expects it sent unchanged as the payload.
        // Back then hides that row's panel before the next job.
        for (Object[] j : jobs) {
            row((Integer) j[0]);
            assertEquals(line((String) j[3], (String) j[4]), ok((String) j[1], (String) j[4], (String) j[2], (String) j[3]));
            host.back();
        }
    }

    @Test
    public void passwordMustBeFiveAndLaterCommandsCarryTheNewOne() throws Exception {
        open();
        row(0);
        // Four digits are refused with a toast, and nothing is sent.
        assertNull(ok("txtpass", "1234", "okpass", commands._password));
        assertEquals("\u06a9\u0644\u0645\u0647 \u0639\u0628\u0648\u0631 \u0628\u0627\u06cc\u062f 5 \u0631\u0642\u0645 \u0628\u0627\u0634\u062f", standin.Host.toast());
        // The accepted line still carries the old password 12345 twice in its head. After that,
        // the panel's password is 54321, and the next command's head carries it.
        assertEquals("12345*1234540" + "54321#", ok("txtpass", "54321", "okpass", commands._password));
        assertEquals("54321", host.panel.password);
        assertEquals("54321*54321" + commands._technician + "0912#", ok("txttechnician", "0912", "oktech", commands._technician));
    }

    @Test
    public void generalAndScheduleValidation() throws Exception {
        open();
        row(0);
        // The charge command's * and # go out as < and >.
        assertEquals(line(commands._chargecmd, "<140>"), ok("txtchargecmd", "*140#", "okchargecmd", commands._chargecmd));
        // 9 and an empty field are both refused; 5 is sent zero-padded as 05.
        assertNull(ok("txtautoring", "9", "okautoring", commands._autoring));
        assertNull(ok("txtautoring", "", "okautoring", commands._autoring));
        assertEquals("\u062a\u0639\u062f\u0627\u062f \u062a\u0645\u0627\u0633 \u062e\u0648\u062f\u06a9\u0627\u0631 \u062d\u062f\u0627\u06a9\u062b\u0631 8 \u0645\u06cc \u0628\u0627\u0634\u062f", standin.Host.toast());
        assertEquals(line(commands._autoring, "05"), ok("txtautoring", "5", "okautoring", commands._autoring));
        host.back();
        row(1);
        String[][] times = {{"txtdelaytime", "okdelaytime", commands._delaytime},
                {"txtexternaldelay", "okexternaldelay", commands._externaldelay},
                {"txtsecuretime", "oksecuretime", commands._securetime}};
        // Each round first sets all three time fields to 10, so every round starts from the same
        // state. It then expects 250 and a blank field to be refused and 249 to be sent as typed.
        for (String[] t : times) {
            for (String[] o : times)
                host.type(o[0], "10");
            assertNull(t[0], ok(t[0], "250", t[1], t[2]));
            assertNull(t[0], ok(t[0], "", t[1], t[2]));
            assertEquals(line(t[2], "249"), ok(t[0], "249", t[1], t[2]));
        }
        // Noise takes at most two digits. DTMF refuses five digits and pads 12 to four as 0012.
        assertNull(ok("txtnoise", "123", "oknoise", commands._noise));
        assertEquals(line(commands._noise, "12"), ok("txtnoise", "12", "oknoise", commands._noise));
        assertNull(ok("txtdtmf", "12345", "okdtmf", commands._dtmf));
        assertEquals(line(commands._dtmf, "0012"), ok("txtdtmf", "12", "okdtmf", commands._dtmf));
    }

    @Test
    public void alertsDisarmWarningAndOnOffPairs() throws Exception {
        open();
        row(2);
        // 99 and a blank field are refused with chkdisarm as loaded. Once the box is ticked, 150
        // goes out after 01 as 01150; once it is unticked, the line is just 00, whatever the text.
        assertNull(ok("txtdisarm", "99", "okdisarmwarn", commands._disarmwarn));
        assertNull(ok("txtdisarm", "", "okdisarmwarn", commands._disarmwarn));
        check("chkdisarm", true);
        assertEquals(line(commands._disarmwarn, "01150"), ok("txtdisarm", "150", "okdisarmwarn", commands._disarmwarn));
        check("chkdisarm", false);
        assertEquals(line(commands._disarmwarn, "00"), ok(null, null, "okdisarmwarn", commands._disarmwarn));
        // GSM and line alerts use separate on and off codes with no payload. Remote and power
        // notifications share one code, with 01 or 00.
        String[][] pairs = {{"chkgsm", "okgsm", commands._gsmon, "", commands._gsmoff, ""},
                {"chkline", "okline", commands._lineon, "", commands._lineoff, ""},
                {"chknotremote", "oknotremote", commands._notifyremote, "01", commands._notifyremote, "00"},
                {"chkpower", "okpower", commands._powernotification, "01", commands._powernotification, "00"}};
        for (String[] p : pairs) {
            check(p[0], true);
            assertEquals(line(p[2], p[3]), ok(null, null, p[1], p[2]));
            check(p[0], false);
            assertEquals(line(p[4], p[5]), ok(null, null, p[1], p[4]));
        }
    }

    @Test
    public void relaysSwitchAndTheirModesExcludeEachOther() throws Exception {
        open();
        row(3);
        String[][] relays = {{commands._relayon1, commands._relayoff1, commands._relaytrigger1},
                {commands._relayon2, commands._relayoff2, commands._relaytrigger2},
                {commands._relayon3, commands._relayoff3, commands._relaytrigger3},
                {commands._relayon4, commands._relayoff4, commands._relaytrigger4}};
        // Each relay's on, off and trigger buttons queue their own code with an empty payload.
        for (int i = 1; i <= 4; i++) {
            host.click("btnonrelay" + i);
            host.click("btnoffrelay" + i);
            host.click("btnrelay" + i);
            for (String code : relays[i - 1])
                assertEquals(line(code, ""), sent(code));
        }
        // The pulse and on/off radios of one relay exclude each other. The relay type then goes
        // out as 00000001, with relay 1 on pulse and relay 3 on on/off.
        host.click("rdbpulse1");
        assertTrue(checked("rdbpulse1") && !checked("rdbonoff1"));
        host.click("rdbpulse3");
        host.click("rdbonoff3");
        assertTrue(!checked("rdbpulse3") && checked("rdbonoff3"));
        assertEquals(line(commands._relaytype, "00000001"), ok(null, null, "btnrele", commands._relaytype));
    }

    @Test
    public void voicePlayAndOkQueueTheirCommands() throws Exception {
        open();
        row(4);
        String[][] voice = {{"playalert", commands._playalert}, {"okalert", commands._okalert},
                {"playdone", commands._playdone}, {"okdone", commands._okdone},
                {"playerr", commands._playerr}, {"okerr", commands._okerr},
                {"playsecretary", commands._playsecretary}, {"oksecretary", commands._oksecretary}};
        // All eight buttons are clicked before any check, so their commands wait in the queue
        // together.
        for (String[] v : voice)
            host.click(v[0]);
        for (String[] v : voice)
            assertEquals(line(v[1], ""), sent(v[1]));
    }

    @Test
    public void factoryResetAsksFirstThenClosesAndMainDropsTheLink() throws Exception {
        open();
        // The answer is preset before tapping row 5, which asks for confirmation. A neutral answer
        // cancels, so after 6 s nothing is logged and settings stays open.
        host.answer(DialogInterface.BUTTON_NEUTRAL, null);
        row(5);
        host.run(6000);
        assertNull(logged(commands._factoryreset));
        assertTrue(host.top() instanceof frmsetting);
        // A positive answer sends the reset, and within 5 s main is on top with starter
        // disconnected.
        host.answer(DialogInterface.BUTTON_POSITIVE, null);
        row(5);
        assertEquals(line(commands._factoryreset, ""), sent(commands._factoryreset));
        host.run(5000);
        assertTrue(host.top() instanceof main);
        assertFalse(starter._connected);
    }

    @Test
    public void restartArmAndDisarmRows() throws Exception {
        open();
        // All three rows are tapped before their codes are checked; 5 s later, main is back and
        // the link is down.
        row(7);
        row(8);
        row(6);
        for (String code : new String[] {commands._arm, commands._disarm, commands._restart})
            assertEquals(line(code, ""), sent(code));
        host.run(5000);
        assertTrue(host.top() instanceof main);
        assertFalse(starter._connected);
    }

    @Test
    public void loadingBlinksWhileCommandsWait() throws Exception {
        open();
        row(4);
        // Three queued commands keep btnloading toggling. Sampling it every 50 ms for 500 ms must
        // catch it both shown and hidden.
        host.click("playalert");
        host.click("playdone");
        host.click("playerr");
        boolean shown = false, hidden = false;
        for (int t = 0; t < 10; t++) {
            host.run(50);
            shown |= host.view("btnloading").isShown();
            hidden |= !host.view("btnloading").isShown();
        }
        assertTrue(shown && hidden);
        // Once the queue is empty and 300 ms more have passed, the indicator must be hidden.
        assertTrue(host.waitFor(() -> device._itemlist.getSize() == 0, 6000));
        host.run(300);
        assertFalse(host.view("btnloading").isShown());
    }

    @Test
    public void infoButtonShowsItsMessage() throws Exception {
        open();
        row(0);
        // The positive answer is preset for the dialog that infopass opens; its message is then
        // compared as text.
        host.answer(DialogInterface.BUTTON_POSITIVE, null);
        host.click("infopass");
        assertEquals("\u06a9\u0644\u0645\u0647 \u0639\u0628\u0648\u0631 \u062f\u0633\u062a\u06af\u0627\u0647\u061b \u0628\u0627\u06cc\u062f 5 \u0631\u0642\u0645 \u0628\u0627\u0634\u062f", standin.Host.dialogMessage());
    }
}
