// Stand-in for the B4A runtime: the last exception caught, as B4A code sees it.
package anywheresoftware.b4a.objects;

public class B4AException {
    private Exception exception;

    public void setObject(Exception e) {
        exception = e;
    }

    public String getMessage() {
        return exception == null ? "" : String.valueOf(exception.getMessage());
    }

    @Override
    public String toString() {
        return String.valueOf(exception);
    }
}
