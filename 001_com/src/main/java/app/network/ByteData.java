/*
 * Mutable holder for a byte array, which stays null with the no-argument constructor.
 */
package app.network;

public class ByteData {
    public byte[] data;

    public ByteData() {
    }

    public byte[] getData() {
        return data;
    }

    public ByteData(byte[] data) {
        this.data = data;
    }
}
