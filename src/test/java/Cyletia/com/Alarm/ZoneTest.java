/*
 * Checks the zone screens against the panel's log. Each of the eight option boxes owns a mask in
 * which zone z, counted from 0, is character 7 - z. CHECKS, codes() and masks() line up index by
 * index, and bits() and flip() rebuild the strings the panel should receive. The editor's four
 * list panels (remotes, partial remotes, phones, sensors) tick the items that cover the zone, and
 * saving sends one line per item of each list.
 */
package Cyletia.com.Alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.CheckBox;

import org.junit.Test;

import standin.Host;

/** The zone list (frmzone) and the zone editor (frmaddzone), from main's btnarea. */
public class ZoneTest extends AppTest {
    /**
     * Same order as codes() and masks().
     */
    private static final String[] CHECKS = {"chkactive", "chkchime", "chkdelay", "chk24h", "chknonc", "chkintwarn", "chkextwran", "chkextwarndelay"};

    private String[] codes() {
        return new String[] {commands._activecode, commands._chimecode, commands._delaycode, commands._h24code, commands._nonccode,
                commands._intwarncode, commands._extwarncode, commands._extwarndelaycode};
    }

    private int[] masks() {
        // Read from the panel's current fields, so values seeded before connecting are the ones
        // compared.
        return new int[] {host.panel.activeMask, host.panel.chimeMask, host.panel.delayMask, host.panel.h24Mask, host.panel.noNc,
                host.panel.intWarn, host.panel.extWarn, host.panel.extWarnDelay};
    }

    private void openZones() throws Exception {
        connectAndRead();
        host.click("btnarea");
        host.run(200);
        assertTrue(host.top() instanceof frmzone);
    }

    private void openZone(int row) throws Exception {
        host.tapRow("lstzone", row);
        host.run(200);
        assertTrue(host.top() instanceof frmaddzone);
    }

    /** Row i of a customlistview on the top screen. */
    private ViewGroup row(String list, int i) {
        return (ViewGroup) rows(list).getChildAt(i);
    }

    private CheckBox box(String tag) {
        return (CheckBox) host.view(tag);
    }

    /**
     * Eight-character binary with leading zeros: 5 gives 00000101. Values above 255 give more than
     * eight characters.
     */
    private static String bits(int v) {
        return String.format("%8s", Integer.toBinaryString(v)).replace(' ', '0');
    }

    /**
     * Inverts one character: flip("00000101", 7) gives 00000100.
     */
    private static String flip(String mask, int at) {
        return mask.substring(0, at) + (mask.charAt(at) == '1' ? '0' : '1') + mask.substring(at + 1);
    }

    private String head() {
        return host.panel.password + "*" + host.panel.password;
    }

    /** Lets the queue drain, then asserts that no line from index `from` of the panel's log carries a zone screen code. */
    private void noneSentSince(int from) throws Exception {
        // 3 s lets the queue drain before the log is scanned.
        host.run(3000);
        String[] others = {commands._zoneaddcode, commands._remoteaddcode, commands._partremoteaddcode, commands._phoneaddcode, commands._sensoraddcode};
        for (String l : host.panel.log.subList(from, host.panel.log.size())) {
            for (String c : codes())
                assertFalse(l, l.startsWith(head() + c));
            for (String c : others)
                assertFalse(l, l.startsWith(head() + c));
        }
    }

    @Test
    public void listShowsTheZoneNamesThePanelSent() throws Exception {
        openZones();
        for (int i = 0; i < 8; i++)
            assertEquals(host.panel.zoneNames[i], rowText("lstzone", i));
    }

    @Test
    public void editingAZoneSendsItsNameInThePanelsCodePageAndChangedMaskThenListsTheName() throws Exception {
        // Launches and connects step by step so that noNc and delayMask can be set on the panel
        // before the read.
        launch();
        host.panel.noNc = 4;
        host.panel.delayMask = 5;
        connect(host.panel.password);
        host.click("btnread");
        // An enabled btnarea marks the read as done.
        assertTrue(host.waitFor(() -> host.view("btnarea").isEnabled(), 5000));
        host.click("btnarea");
        openZone(2);
        assertEquals(host.panel.zoneNames[2], host.text("txtname"));
        // Zone 2 is bit 2 of each mask, so noNc 4 and delayMask 5 both show ticked.
        for (int i = 0; i < 8; i++)
            assertEquals(CHECKS[i], (masks()[i] >> 2 & 1) == 1, box(CHECKS[i]).isChecked());
        // The click updates the chime mask on device at once, before saving, toggling character 5
        // (zone 2).
        host.click("chkchime");
        assertEquals("00000101", device._chimemask);
        host.type("txtname", "\u06af\u067e\u0686\u0698 \u0622C9");
        host.click("btnadd");
        assertTrue(host.top() instanceof frmzone);
        // Zone 2 goes out as 03, followed by the typed name as hex.
        assertEquals(head() + commands._zoneaddcode + "03" + "90818D8E" + "20C24339#", sent(commands._zoneaddcode));
        assertEquals(head() + commands._chimecode + "00000101#", sent(commands._chimecode));
        assertEquals("\u06af\u067e\u0686\u0698 \u0622C9", rowText("lstzone", 2));
    }

    @Test
    public void eachListTicksTheZonesRecordsAndQueuesTheRebuiltStrings() throws Exception {
        openZones();
        int zone = 5;
        openZone(zone);
        String[][] lists = {{"remotes", "remote", commands._remoteaddcode}, {"partremotes", "partremote", commands._partremoteaddcode},
                {"phones", "phone", commands._phoneaddcode}, {"sensors", "sensor", commands._sensoraddcode}};
        int[][] values = {host.panel.remoteZones, host.panel.remoteParts, host.panel.phoneZones, host.panel.sensorZones};
        // For each list, the label opens its panel and btncancel closes it. The button then
        // reopens it with one row per item, ticked where that item's value has bit zone set.
        // Ticking row 0 and pressing add closes the panel.
        for (int k = 0; k < 4; k++) {
            String pnl = "pnl" + lists[k][1], lst = "lst" + lists[k][1];
            assertFalse(host.view(pnl).isShown());
            host.click("lbl" + lists[k][0]);
            assertTrue(host.view(pnl).isShown());
            host.click("btncancel" + lists[k][1]);
            assertFalse(host.view(pnl).isShown());
            host.click("btn" + lists[k][0]);
            for (int i = 0; i < values[k].length; i++)
                assertEquals(lst + i, (values[k][i] >> zone & 1) == 1, ((CheckBox) row(lst, i).getChildAt(0)).isChecked());
            row(lst, 0).getChildAt(0).performClick();
            host.click("btnadd" + lists[k][1]);
            assertFalse(host.view(pnl).isShown());
        }
        // Back with a list panel open hides the panel and keeps the editor on top.
        host.click("btnpartremotes");
        host.back();
        assertFalse(host.view("pnlpartremote").isShown());
        assertTrue(host.top() instanceof frmaddzone);
        host.click("btnadd");
        // The queue holds one line per item of all four lists, so the wait allows up to 90 s.
        host.waitFor(() -> device._itemlist.getSize() == 0, 90000);
        for (int k = 0; k < 4; k++) {
            String h = head() + lists[k][2];
            // Every item is sent: item 1, sent as 01, has zone 5's character (index 2) inverted,
            // and item 2 goes out unchanged.
            assertEquals(values[k].length, host.panel.log.stream().filter(l -> l.startsWith(h)).count());
            assertEquals(h + "01" + flip(bits(values[k][0]), 7 - zone) + "#", host.panel.waitForLine(h + "01", 5000));
            assertEquals(h + "02" + bits(values[k][1]) + "#", host.panel.waitForLine(h + "02", 5000));
        }
    }

    @Test
    public void cancelAndBackCloseWithoutSending() throws Exception {
        openZones();
        // The log index is taken before the editor opens, so only lines caused by the edits are
        // scanned.
        int from = host.panel.log.size();
        openZone(0);
        // Changes made through a box, a list panel and the name field must be dropped by cancel
        // and by back.
        host.click("chkactive");
        host.click("btnremotes");
        host.click("btnaddremote");
        host.click("btncancel");
        assertTrue(host.top() instanceof frmzone);
        openZone(1);
        host.type("txtname", "x");
        host.click("btnsensors");
        host.back();
        assertFalse(host.view("pnlsensor").isShown());
        host.back();
        assertTrue(host.top() instanceof frmzone);
        noneSentSince(from);
    }

    @Test
    public void eachBoxRewritesItsOwnMaskAtTheZonesCharacter() throws Exception {
        openZones();
        openZone(0);
        for (String c : CHECKS)
            host.click(c);
        String nonc = host.text("chknonc");
        // The toast after ticking chknonc ends with the last word of the box's text.
        assertTrue("a ticked chknonc's toast names its label's state", Host.toast().endsWith(nonc.substring(nonc.lastIndexOf(' ') + 1)));
        host.click("btnadd");
        // Every box was clicked once on zone 0, so each code carries its mask with the last
        // character inverted.
        for (int i = 0; i < 8; i++)
            assertEquals(CHECKS[i], head() + codes()[i] + flip(bits(masks()[i]), 7) + "#", sent(codes()[i]));
    }

    @Test
    public void aCleanEditSendsNothingAndKeepsTheZone() throws Exception {
        openZones();
        int from = host.panel.log.size();
        openZone(3);
        // Saving with no change returns to the list and sends nothing.
        host.click("btnadd");
        assertTrue(host.top() instanceof frmzone);
        assertEquals(host.panel.zoneNames[3], rowText("lstzone", 3));
        noneSentSince(from);
    }
}
