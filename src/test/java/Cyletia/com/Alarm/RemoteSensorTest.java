/*
 * Covers the remote and sensor lists and their editors. Each editor opens from a row and shows
 * that item's zone boxes; btnedit stores the new strings on device and queues them for the panel.
 * Cancel and back must leave both the stored strings and the panel's log untouched.
 */
package Cyletia.com.Alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class RemoteSensorTest extends AppTest {
    /**
     * Either editor may be on top, so one helper serves both lists.
     */
    private void open(String list, int i) throws Exception {
        host.tapRow(list, i);
        assertTrue(host.top() instanceof frmeditremot || host.top() instanceof frmeditsensor);
    }

    @Test
    public void listsShowTheTenRemoteAndFortySensorLabels() throws Exception {
        connectAndRead();
        assertListShows("btnremotes", frmremote.class, "lstremote", host.panel.remoteLabels);
        host.back();
        assertListShows("btnsensors", frmsensor.class, "lstsensor", host.panel.sensorLabels);
    }

    @Test
    public void editRemoteSendsZonesAndPartialZones() throws Exception {
        connectAndRead();
        host.click("btnremotes");
        open("lstremote", 1);
        assertEquals(host.panel.remoteLabels[1], host.text("label1"));
        // == binds tighter than &&, so each zone box must be ticked, and each partial box must be
        // ticked exactly when k is 4 or less.
        for (int k = 1; k <= 8; k++) // zone k is character 8 - k: zones all set, partial zones 1-4 (15)
            assertTrue("zone " + k, checked("chkzone" + k) && checked("chkzonepart" + k) == k <= 4);
        // Unticking zone 1 clears the last flag character (11111111 to 11111110); ticking partial
        // zone 8 sets the first option character (00001111 to 10001111).
        host.click("chkzone1");
        host.click("chkzonepart8");
        host.click("btnedit");
        assertTrue(host.top() instanceof frmremote);
        assertEquals("11111110", device._remotes[1]._flags);
        assertEquals("10001111", device._remotes[1]._options);
        // Waits until the send queue is empty, then 300 ms more, before reading what the panel
        // received.
        assertTrue(host.waitFor(() -> device._itemlist.getSize() == 0, 5000));
        host.run(300);
        // Row 1 is sent as 02, its one-based index in two digits.
        assertEquals(line(commands._remoteaddcode, "02" + "11111110"), sent(commands._remoteaddcode));
        assertEquals(line(commands._partremoteaddcode, "02" + "10001111"), sent(commands._partremoteaddcode));
    }

    @Test
    public void cancelAndBackCloseEitherEditorWithoutSending() throws Exception {
        connectAndRead();
        Object[][] screens = {{"btnremotes", "lstremote", frmremote.class}, {"btnsensors", "lstsensor", frmsensor.class}};
        for (Object[] s : screens) {
            host.click((String) s[0]);
            open((String) s[1], 0);
            host.click("chkzone1");
            host.click("btncancel");
            assertEquals(s[2], host.top().getClass());
            open((String) s[1], 0);
            host.click("chkzone1");
            host.back();
            assertEquals(s[2], host.top().getClass());
            host.back();
            assertTrue(host.top() instanceof main);
        }
        assertEquals(0, device._itemlist.getSize());
        host.run(2500);
        for (String code : new String[] {commands._remoteaddcode, commands._partremoteaddcode, commands._sensoraddcode})
            assertNull(host.panel.waitForLine(code, 10));
        // Both editors had zone 1 clicked, yet remote 0 and sensor 0 keep these strings.
        assertEquals("11111111", device._remotes[0]._flags);
        assertEquals("00000001", device._sensors[0]._zonemask);
    }

    @Test
    public void editingASensorShowsItsZoneMaskAndSendsIt() throws Exception {
        connectAndRead();
        host.click("btnsensors");
        open("lstsensor", 39);
        // Only zone 8 (character 0) starts ticked. Clicking every box inverts the mask from
        // 10000000 to 01111111, and row 39 goes out as 40.
        for (int k = 1; k <= 8; k++) {
            assertEquals("zone " + k, k == 8, checked("chkzone" + k));
            host.click("chkzone" + k);
        }
        host.click("btnedit");
        assertTrue(host.top() instanceof frmsensor);
        assertEquals("01111111", device._sensors[39]._zonemask);
        assertEquals(line(commands._sensoraddcode, "40" + "01111111"), sent(commands._sensoraddcode));
    }
}
