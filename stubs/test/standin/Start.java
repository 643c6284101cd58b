// The start: runs the app in Robolectric as Android would, with the panel stand-in paired and in
// reach, and prints what the screen shows. Run: mvn -q test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false
package standin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        Host host = new Host().launch(!"off".equals(System.getProperty("bluetooth")));
        host.run(1000);
        System.out.println("== " + host.top().getClass().getSimpleName() + " ==\n" + host.screen());
        host.close();
    }
}
