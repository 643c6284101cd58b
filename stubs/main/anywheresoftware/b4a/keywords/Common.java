// Stand-in for the B4A runtime: the core keywords (dialogs, toasts, activities, conversions).
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Log;
import android.widget.Toast;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.B4AException;
import anywheresoftware.b4a.objects.collections.List;

import java.nio.charset.Charset;

public class Common {
    public static final boolean True = true;
    public static final boolean False = false;
    public static final Object Null = null;
    public static final anywheresoftware.b4a.keywords.constants.Colors Colors = null;
    public static float Density = 1;

    public static char Chr(int code) {
        return (char) code;
    }

    public static int Asc(char c) {
        return c;
    }

    public static boolean Not(boolean value) {
        return !value;
    }

    /** True if the text reads as a number. */
    public static boolean IsNumber(String text) {
        try {
            Double.parseDouble(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public static double Floor(double value) {
        return Math.floor(value);
    }

    public static String BytesToString(byte[] data, int start, int length, String charset) {
        return new String(data, start, length, Charset.forName(charset));
    }

    public static int DipToCurrent(int dip) {
        return Math.round(dip * BA.applicationContext.getResources().getDisplayMetrics().density);
    }

    public static int PerXToCurrent(float percent, BA ba) {
        int width = ba.vg != null && ba.vg.getWidth() > 0 ? ba.vg.getWidth()
                : ba.context.getResources().getDisplayMetrics().widthPixels;
        return (int) (percent / 100 * width);
    }

    public static void LogImpl(String id, String message, int color) {
        Log.i("B4A", message);
    }

    public static B4AException LastException(BA ba) {
        B4AException e = new B4AException();
        e.setObject(ba.getLastException());
        return e;
    }

    public static void ToastMessageShow(CharSequence message, boolean longDuration) {
        Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    public static void Msgbox(CharSequence message, CharSequence title, BA ba) {
        Msgbox.show(ba.context, title, message, null, "OK", "", "", null);
    }

    public static int Msgbox2(CharSequence message, CharSequence title, String positive, String cancel, String negative, Bitmap icon, BA ba) {
        return Msgbox.show(ba.context, title, message, null, positive, cancel, negative, null);
    }

    /** Returns the index chosen, or DialogResponse.CANCEL. */
    public static int InputList(List items, CharSequence title, int checkedItem, BA ba) {
        CharSequence[] texts = new CharSequence[items.getSize()];
        for (int i = 0; i < texts.length; i++)
            texts[i] = BA.ObjectToCharSequence(items.Get(i));
        return Msgbox.show(ba.context, title, null, texts, "", "", "", null);
    }

    /** Starts the activity given as its class, from the screen the process shows. */
    public static void StartActivity(BA ba, Object activity) {
        Activity context = ba.sharedProcessBA.activityBA.get().activity;
        context.startActivity(new Intent(context, (Class<?>) activity));
    }

    /** Ends the process. */
    public static void ExitApplication() {
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
