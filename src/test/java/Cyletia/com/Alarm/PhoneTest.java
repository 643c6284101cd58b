/*
 * Drives the phone-number list, opened from btnphones, and the editor reached by tapping one of
 * its rows. Each test first connects and reads the panel, then checks which command lines reach
 * the panel after saving, cancelling or going back.
 */
package Cyletia.com.Alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import standin.Host;

public class PhoneTest extends AppTest {
    /**
     * Permission boxes in the order of the permissions string's characters: PERMS[i] is ticked
     * when character i is 1.
     */
    private static final String[] PERMS = {"chkline", "chkadmin", "chkgsm", "chksms", "chkv01", "chkv10", "chknotification", "chkrsv"};

    private void open(int i) throws Exception {
        host.click("btnphones");
        host.tapRow("lstphone", i);
        assertTrue(host.top() instanceof frmaddphone);
    }

    @Test
    public void listShowsTheTenPhoneNumbers() throws Exception {
        connectAndRead();
        assertListShows("btnphones", frmphone.class, "lstphone", host.panel.phoneNumbers);
    }

    @Test
    public void cancelAndBackCloseWithoutSending() throws Exception {
        connectAndRead();
        open(0);
        host.click("chkadmin");
        host.click("btncancel");
        assertTrue(host.top() instanceof frmphone);
        host.tapRow("lstphone", 0);
        host.back();
        assertTrue(host.top() instanceof frmphone);
        assertEquals(0, device._itemlist.getSize());
        // Gives the queue time to send, then confirms that neither the phone zone line nor the
        // number line reached the panel.
        host.run(2500);
        assertNull(host.panel.waitForLine(commands._phoneaddcode, 10));
        assertNull(host.panel.waitForLine(commands._phonenumbercode, 10));
        // The ticked chkadmin never reached the stored permissions.
        assertEquals("11110000", device._phones[0]._permissions);
    }

    @Test
    public void editingAPhoneShowsItsBoxesThenSendsZonesAndPermissionsWithTheNumber() throws Exception {
        Host h = new Host();
        // Seeded on a fresh host before connecting, so row 9 reads back with these masks.
        h.panel.phonePermissions[9] = 0b10000010;
        h.panel.phoneZones[9] = 0b00000110;
        connectAndRead(h);
        open(9);
        assertEquals(host.panel.phoneNumbers[9], host.text("txtphonenumber"));
        host.type("txtphonenumber", "09351234567");
        String perms = "10000010", zones = "00000110";
        // Each box is checked against the seeded masks and then clicked, so every box ends
        // inverted: zones 00000110 become 11111001 and permissions 10000010 become 01111101. Zones
        // run backwards, with zone i + 1 at character 7 - i.
        for (int i = 0; i < 8; i++) {
            assertEquals(PERMS[i], perms.charAt(i) == '1', checked(PERMS[i]));
            assertEquals("zone " + (i + 1), zones.charAt(7 - i) == '1', checked("chkzonepart" + (i + 1)));
            host.click(PERMS[i]);
            host.click("chkzonepart" + (i + 1));
        }
        host.click("btnadd");
        assertTrue(host.top() instanceof frmphone);
        // Row 9 goes out as 10, its one-based index in two digits. The zones go with the add code,
        // and the permissions and new number go with the number code.
        assertEquals(line(commands._phoneaddcode, "10" + "11111001"), sent(commands._phoneaddcode));
        assertEquals(line(commands._phonenumbercode, "10" + "01111101" + "09351234567"), sent(commands._phonenumbercode));
        assertEquals("09351234567", device._phones[9]._number);
        assertEquals("09351234567", rowText("lstphone", 9));
    }
}
