/*
 * Returns the fixed key 0, so XOR with it keeps every bit.
 */
package app.jslib;

public class CharKeyTwo {

    public static int key() {
        return 0;
    }

}
