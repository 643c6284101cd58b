// The start: runs the app in Robolectric as Android would, with the panel stand-in paired and in
// reach, and prints what the screen shows. Run:
//   mvn -q test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false [-Dbluetooth=off] [-Dsteps="…"]
// steps, separated by ';', are what a user does: "tap <tag>", "row <list tag> <index>",
// "tick <list tag> <index>" (the row's check box), "type <tag> <text>",
// "back", "wait <ms>", "scan <barcode>" (the scanner app's answer), and answers to the next dialog, given
// before the tap that shows it: "item <text>", "ok [<text>]", "cancel".
package standin;

import android.content.DialogInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        Host host = new Host().launch(!"off".equals(System.getProperty("bluetooth")));
        host.run(1000);
        for (String step : System.getProperty("steps", "").split(";")) {
            if (step.trim().isEmpty())
                continue;
            String[] w = step.trim().split(" ", 2);
            String arg = w.length > 1 ? w[1] : null;
            switch (w[0]) {
                case "tap": host.click(arg); break;
                case "row": host.tapRow(arg.split(" ")[0], Integer.parseInt(arg.split(" ")[1])); break;
                case "tick": host.tickRow(arg.split(" ")[0], Integer.parseInt(arg.split(" ")[1])); break;
                case "scan": host.scan(arg); break;
                case "type": host.type(arg.split(" ", 2)[0], arg.split(" ", 2)[1]); break;
                case "back": host.back(); break;
                case "wait": host.run(Long.parseLong(arg)); break;
                case "item": host.answerItem(arg); break;
                case "ok": host.answer(DialogInterface.BUTTON_POSITIVE, arg); break;
                case "cancel": host.answer(DialogInterface.BUTTON_NEUTRAL, null); break;
                default: throw new IllegalArgumentException("unknown step: " + step);
            }
        }
        host.run(500);
        if (Host.dialogMessage() != null)
            System.out.println("last dialog: " + Host.dialogMessage());
        System.out.println("toast: " + Host.toast());
        System.out.println("panel received: " + host.panel.log);
        if (host.top() == null)
            System.out.println("== the app has ended ==");
        else
            System.out.println("== " + host.top().getClass().getSimpleName() + " ==\n" + host.screen());
        host.close();
    }
}
