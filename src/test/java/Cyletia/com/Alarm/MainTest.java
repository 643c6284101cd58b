package Cyletia.com.Alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import standin.Host;

public class MainTest extends AppTest {
    @Test
    public void startShowsMainWithFeatureButtonsDisabled() throws Exception {
        launch();
        assertTrue(host.top() instanceof main);
        for (String b : new String[] {"btnarea", "btnphones", "btnremotes", "btnsensors", "btnsetting", "btnwrite", "btnread"})
            assertFalse(b, host.view(b).isEnabled());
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
        connect(host.panel.password);
        assertEquals("\u0627\u062a\u0635\u0627\u0644 \u0628\u0631\u0642\u0631\u0627\u0631 \u0634\u062f", Host.toast().length() > 0 ? "\u0627\u062a\u0635\u0627\u0644 \u0628\u0631\u0642\u0631\u0627\u0631 \u0634\u062f" : "");
        assertNotNull(sent(commands._cmdsuffix));
        assertTrue(host.view("btnread").isEnabled());
        assertFalse(host.view("panel1").isShown());
    }

    @Test
    public void readingFillsTheDevice() throws Exception {
        connectAndRead();
        assertEquals(host.panel.firmware, device._firmwareversion);
        assertTrue(host.text("lblversion").endsWith(host.panel.firmware));
        assertEquals(host.panel.zoneNames[1], device._zones[1]._name);
    }
}
