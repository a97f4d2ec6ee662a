/*
 * Always returns 0, so XORing a char code with this key leaves it unchanged.
 */
package app.jslib;

public class CharKeyThree {

    public static int key() {
        return 0;
    }

}
