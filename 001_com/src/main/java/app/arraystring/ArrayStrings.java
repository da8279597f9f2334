/*
 * Static entry points that turn byte, short, int and long arrays into strings, each handing its
 * array straight to the matching conversion inherited from ArrayStringsBase.
 */
package app.arraystring;

/**
 * 转换成字符串
 */
public abstract class ArrayStrings extends ArrayStringsBase {

    // 字节
    public static String fromBytes(byte[] bytes) {
        return bytesToString(bytes);
    }

    // 4字节
    public static String fromInts(int[] ints) {
        return intsToString(ints);
    }

    // 2字节
    public static String fromShorts(short[] shorts) {
        return shortsToString(shorts);
    }

    // 8字节
    public static String fromLongs(long[] longs) {
        return longsToString(longs);
    }
}
