// Stand-in for the B4A runtime: the answers of modal dialogs.
package anywheresoftware.b4a.keywords.constants;

public class DialogResponse {
    public static final int POSITIVE = -1;
    public static final int CANCEL = -3;
}
