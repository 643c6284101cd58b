// Stand-in for the B4A runtime: an intent, as handed to Service_Start.
package anywheresoftware.b4a.objects;

import android.content.Intent;

public class IntentWrapper {
    private Intent intent;

    public void setObject(Intent intent) {
        this.intent = intent;
    }
}
