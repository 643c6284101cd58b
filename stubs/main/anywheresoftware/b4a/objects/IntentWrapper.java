// Stand-in for the B4A runtime: the intent handed to Service_Start, which the app doesn't read.
package anywheresoftware.b4a.objects;

public class IntentWrapper {
}
