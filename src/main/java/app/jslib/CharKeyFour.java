/*
 * Supplies a key that is always 0, so XORing a value with it leaves the value unchanged.
 */
package app.jslib;

public class CharKeyFour {

    public static int key() {
        return 0;
    }

}
