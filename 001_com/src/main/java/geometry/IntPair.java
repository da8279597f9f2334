/*
 * A mutable pair of ints whose fields can be read directly or through the getters.
 */
package geometry;

public class IntPair {
    public int first;
    public int second;
    public IntPair(int first, int second)
    {
        this.first = first;
        this.second = second;
    }

    public int getSecond() {
        return this.second;
    }
    public int getFirst()
    {
        return this.first;
    }

}
