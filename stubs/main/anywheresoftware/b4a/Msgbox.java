// Stand-in for the B4A runtime: modal dialogs. show() blocks, running the main thread's messages,
// until the dialog is answered, as B4A's modal dialogs do.
package anywheresoftware.b4a;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.view.View;

import java.lang.reflect.Method;

public class Msgbox {
    public static boolean isDismissing;
    private static AlertDialog visible;

    public static void dismiss(boolean all) {
        isDismissing = true;
        if (visible != null)
            visible.dismiss();
    }

    /**
     * Returns the button pressed (DialogInterface.BUTTON_POSITIVE, _NEUTRAL for cancel),
     * the index of the item chosen, or BUTTON_NEUTRAL when the dialog is dismissed unanswered.
     */
    public static int show(Context context, CharSequence title, CharSequence message, CharSequence[] items,
            String positive, String cancel, String negative, View view) {
        final int[] result = {DialogInterface.BUTTON_NEUTRAL};
        final boolean[] done = {false};
        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface d, int which) {
                result[0] = which;
                done[0] = true;
            }
        };
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title);
        if (message != null)
            builder.setMessage(message);
        if (items != null)
            builder.setItems(items, listener);
        if (view != null)
            builder.setView(view);
        if (positive.length() > 0)
            builder.setPositiveButton(positive, listener);
        if (cancel.length() > 0)
            builder.setNeutralButton(cancel, listener);
        builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
            public void onDismiss(DialogInterface d) {
                done[0] = true;
            }
        });
        AlertDialog dialog = builder.show();
        visible = dialog;
        try {
            Method next = MessageQueue.class.getDeclaredMethod("next");
            next.setAccessible(true);
            MessageQueue queue = Looper.myQueue();
            while (!done[0]) {
                Message m = (Message) next.invoke(queue);
                if (m == null)
                    break;
                m.getTarget().dispatchMessage(m);
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            visible = null;
            if (dialog.isShowing())
                dialog.dismiss();
        }
        return result[0];
    }
}
