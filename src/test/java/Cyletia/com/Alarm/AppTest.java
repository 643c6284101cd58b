package Cyletia.com.Alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.Host;

/** Runs the app from its start against the panel stand-in; the steps every screen's jobs begin with. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected Host host;

    protected Host launch() throws Exception {
        host = new Host().launch(true);
        host.run(200);
        return host;
    }

    @After
    public void close() {
        if (host != null)
            host.close();
    }

    /** Chooses the paired panel and gives its password, through main's connect panel. */
    protected void connect(String password) throws Exception {
        host.click("btnconnect");
        host.answerItem("Mic-IT2-" + host.panel.imei);
        host.answer(DialogInterface.BUTTON_POSITIVE, password);
        host.click("btnblue");
        assertTrue(host.waitFor(() -> starter._connected, 3000));
        host.run(1500);
    }

    /** Connects and reads the configuration. */
    protected void connectAndRead() throws Exception {
        connectAndRead(new Host());
    }

    /** The same, from a host whose panel values the test set first. */
    protected void connectAndRead(Host h) throws Exception {
        host = h.launch(true);
        host.run(200);
        connect(host.panel.password);
        host.click("btnread");
        assertTrue(host.waitFor(() -> host.view("btnarea").isEnabled(), 5000));
        host.run(1500);
    }

    protected ViewGroup rows(String list) {
        return host.rows(list);
    }

    protected String rowText(String list, int i) {
        return ((TextView) ((ViewGroup) rows(list).getChildAt(i)).getChildAt(0)).getText().toString();
    }

    // Opens a list screen from main and checks that it shows one row per text, in order.
    protected void assertListShows(String button, Class<?> screen, String list, String[] texts) throws Exception {
        host.click(button);
        assertTrue(screen.isInstance(host.top()));
        assertEquals(texts.length, rows(list).getChildCount());
        for (int i = 0; i < texts.length; i++)
            assertEquals(texts[i], rowText(list, i));
    }

    protected boolean checked(String tag) {
        return ((CheckBox) host.view(tag)).isChecked();
    }

    protected String line(String code, String payload) {
        return host.panel.password + "*" + host.panel.password + code + payload + "#";
    }

    /** The line the panel received with the command code, after password * password. */
    protected String sent(String code) throws Exception {
        String prefix = host.panel.password + "*" + host.panel.password + code;
        host.waitFor(() -> last(prefix) != null, 5000);
        return last(prefix);
    }

    private String last(String prefix) {
        String found = null;
        for (String line : host.panel.log.toArray(new String[0])) {
            if (line.startsWith(prefix))
                found = line;
        }
        return found;
    }
}
