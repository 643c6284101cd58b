// Stand-in for the B4A Dialogs library's InputDialog: a modal text prompt.
package anywheresoftware.b4a.agraham.dialogs;

import android.graphics.Bitmap;
import android.widget.EditText;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;

public class InputDialog {
    private String input = "";

    public void setInput(String text) {
        input = text;
    }

    public String getInput() {
        return input;
    }

    public int Show(String message, String title, String positive, String cancel, String negative, BA ba, Bitmap icon) {
        EditText edit = new EditText(ba.context);
        edit.setTag("input");
        edit.setText(input);
        int result = Msgbox.show(ba.context, title, message, null, positive, cancel, negative, edit);
        input = edit.getText().toString();
        return result;
    }
}
