// Stand-in for the B4A runtime: bit and radix keywords.
package anywheresoftware.b4a.keywords;

public class Bit {
    public static int ParseInt(String value, int radix) {
        return Integer.parseInt(value, radix);
    }

    public static String ToHexString(int value) {
        return Integer.toHexString(value);
    }

    public static int ShiftLeft(int value, int shift) {
        return value << shift;
    }

    public static int UnsignedShiftRight(int value, int shift) {
        return value >>> shift;
    }

    public static int And(int a, int b) {
        return a & b;
    }
}
