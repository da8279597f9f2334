package app.arraystring;

import java.util.Arrays;

/**
 * Writes an array of numbers as text: its elements in order, in brackets, separated by ", ";
 * a null array gives "null".
 */
public abstract class ArrayStringsBase {

    public static String bytesToString(byte[] bytes) {
        return Arrays.toString(bytes);
    }

    public static String intsToString(int[] ints) {
        return Arrays.toString(ints);
    }

    public static String shortsToString(short[] shorts) {
        return Arrays.toString(shorts);
    }

    public static String longsToString(long[] longs) {
        return Arrays.toString(longs);
    }
}
