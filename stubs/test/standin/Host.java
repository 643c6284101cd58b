// Stand-in for Android itself, the host that runs the app under Robolectric: a fresh process, the
// starter service created when main asks for it, activities started, paused, resumed and finished
// as Android would, the panel stand-in paired and in reach, modal dialogs answered.
package standin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

public class Host {
    private static final String PACKAGE = "Cyletia.com.Alarm";
    private static final String[] MODULES = {"main", "starter", "frmsetting", "frmaddzone", "frmzone", "frmphone",
            "frmaddphone", "frmremote", "frmeditremot", "frmsensor", "frmeditsensor", "device", "commands", "zone",
            "remote", "sensor", "phones"};
    public final Panel panel = new Panel();
    public final ArrayList<Intent> external = new ArrayList<Intent>();
    private final ArrayList<ActivityController<? extends Activity>> stack = new ArrayList<ActivityController<? extends Activity>>();

    /** A new process: every static of the app and of the runtime back at its start value. */
    public Host() throws Exception {
        for (String m : MODULES)
            reset(Class.forName(PACKAGE + "." + m));
        for (Class<?> c : new Class<?>[] {anywheresoftware.b4a.BA.class, anywheresoftware.b4a.Msgbox.class,
                anywheresoftware.b4a.objects.ViewWrapper.class, anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.class})
            reset(c);
        anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.removeWaitForLayout();
    }

    private static void reset(Class<?> c) throws Exception {
        for (Field f : c.getDeclaredFields()) {
            int mod = f.getModifiers();
            if (!Modifier.isStatic(mod) || Modifier.isFinal(mod))
                continue;
            f.setAccessible(true);
            Class<?> t = f.getType();
            f.set(null, t == boolean.class ? (Object) f.getName().equals("isFirst") : t == int.class ? (Object) 0
                    : t == long.class ? (Object) 0L : t == float.class ? (Object) 0f : t == double.class ? (Object) 0d : null);
        }
    }

    /**
     * Starts the app as the launcher would; with bluetoothOn the panel is paired and answers, else
     * the user taps OK on the message main shows.
     */
    public Host launch(boolean bluetoothOn) throws Exception {
        if (bluetoothOn) {
            panel.pair();
            panel.start();
        } else {
            shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        }
        stack.add(Robolectric.buildActivity(activityClass("main"), null).setup());
        if (!bluetoothOn)
            answer(android.content.DialogInterface.BUTTON_POSITIVE, null);
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        if (service != null)
            Robolectric.buildService(activityClass("starter"), service).create().startCommand(0, 1);
        return this;
    }

    @SuppressWarnings("unchecked")
    private static <T> Class<T> activityClass(String name) throws ClassNotFoundException {
        return (Class<T>) Class.forName(PACKAGE + "." + name);
    }

    /** Ends the process: its stream readers stop, so none reads what the next process is sent. */
    public void close() {
        panel.stop();
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t.getName().equals(anywheresoftware.b4a.randomaccessfile.AsyncStreams.READER))
                t.interrupt();
        }
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** Runs what is due on the main thread, then carries out activity starts and finishes. */
    public void idle() throws Exception {
        boolean changed = true;
        while (changed) {
            shadowOf(Looper.getMainLooper()).idle();
            changed = false;
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                changed = true;
                if (next.getComponent() == null) {
                    external.add(next);
                } else {
                    if (!stack.isEmpty() && !top().isFinishing())
                        stack.get(stack.size() - 1).pause();
                    stack.add(Robolectric.buildActivity(activityClass(next.getComponent().getShortClassName().replace(".", "")), next).setup());
                }
            }
            for (int i = stack.size() - 1; i >= 0; i--) {
                if (stack.get(i).get().isFinishing()) {
                    changed = true;
                    boolean wasTop = i == stack.size() - 1;
                    ActivityController<? extends Activity> c = stack.remove(i);
                    if (wasTop)
                        c.pause();
                    c.stop().destroy();
                    if (wasTop && !stack.isEmpty())
                        stack.get(stack.size() - 1).resume();
                }
            }
        }
    }

    /** Lets ms of the app's time pass in steps; in each the panel answers what it was sent, in real time. */
    public void run(long ms) throws Exception {
        for (long t = 0; t < ms; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            idle();
            for (int wait = 0; wait < 1000 && panel.busy(); wait++)
                Thread.sleep(2);
            Thread.sleep(2);
        }
    }

    /** Runs the app until the condition holds, for at most ms of its time. */
    public boolean waitFor(BooleanSupplier condition, long ms) throws Exception {
        for (long t = 0; t < ms; t += 50) {
            idle();
            if (condition.getAsBoolean())
                return true;
            run(50);
        }
        return condition.getAsBoolean();
    }

    public View view(String tag) {
        return top().getWindow().getDecorView().findViewWithTag(tag);
    }

    public String text(String tag) {
        return ((TextView) view(tag)).getText().toString();
    }

    /** Taps a view as a user would: only a shown, enabled one. */
    public void click(String tag) throws Exception {
        View v = view(tag);
        if (v == null || !v.isShown() || !v.isEnabled())
            throw new AssertionError(tag + " can't be tapped");
        v.performClick();
        idle();
    }

    /** The rows of a customlistview on the top screen: ScrollView > column > one panel a row. */
    public ViewGroup rows(String list) {
        return (ViewGroup) ((ViewGroup) ((ViewGroup) view(list)).getChildAt(0)).getChildAt(0);
    }

    public void tapRow(String list, int index) throws Exception {
        rows(list).getChildAt(index).performClick();
        idle();
    }

    /** Taps the check box of a row, the row panel's first view. */
    public void tickRow(String list, int index) throws Exception {
        ((ViewGroup) rows(list).getChildAt(index)).getChildAt(0).performClick();
        idle();
    }

    /** The barcode scanner app answers the last scan asked for with the text. */
    public void scan(String text) throws Exception {
        shadowOf(top()).receiveResult(external.get(external.size() - 1), Activity.RESULT_OK,
                new Intent().putExtra("SCAN_RESULT", text).putExtra("SCAN_RESULT_FORMAT", "QR_CODE"));
        idle();
    }

    public void type(String tag, String text) {
        ((TextView) view(tag)).setText(text);
    }

    /** Presses and releases back; Android finishes an activity that tracked the press on the release. */
    public void back() throws Exception {
        Activity a = top();
        KeyEvent.DispatcherState state = new KeyEvent.DispatcherState();
        new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK).dispatch(a, state, a);
        new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK).dispatch(a, state, a);
        idle();
    }

    /** Answers the next modal dialog with a button (DialogInterface.BUTTON_*), typing text into it first if given. */
    public void answer(final int button, final String text) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
                if (text != null)
                    ((EditText) d.getWindow().getDecorView().findViewWithTag("input")).setText(text);
                d.getButton(button).performClick();
            }
        });
    }

    /** Answers the next list dialog with the item shown as text. */
    public void answerItem(final String item) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
                CharSequence[] items = shadowOf(d).getItems();
                for (int i = 0; i < items.length; i++) {
                    if (items[i].toString().equals(item))
                        shadowOf(d).clickOnItem(i);
                }
            }
        });
    }

    public static String dialogMessage() {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        return d == null ? null : String.valueOf(shadowOf(d).getMessage());
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Each visible view of the top screen with a tag, as "tag: text", and each untagged one with text; ticked boxes marked. */
    public String screen() {
        StringBuilder sb = new StringBuilder();
        list(top().getWindow().getDecorView(), sb);
        return sb.toString();
    }

    private static void list(View v, StringBuilder sb) {
        if (!v.isShown())
            return;
        if (v.getTag() instanceof String)
            sb.append(v.getTag()).append(": ").append(v instanceof TextView ? ((TextView) v).getText() : "")
                    .append(checked(v)).append(v.isEnabled() ? "" : " (disabled)").append('\n');
        else if (v instanceof TextView && ((TextView) v).getText().length() > 0)
            sb.append("  ").append(((TextView) v).getText()).append(checked(v)).append('\n');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                list(((ViewGroup) v).getChildAt(i), sb);
        }
    }

    private static String checked(View v) {
        return v instanceof CompoundButton && ((CompoundButton) v).isChecked() ? " (checked)" : "";
    }
}
