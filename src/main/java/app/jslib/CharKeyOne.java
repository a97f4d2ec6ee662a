/*
 * Supplies a key that is always 0; XORing with it changes nothing.
 */
package app.jslib;

public class CharKeyOne {

    public static int key() {
        return 0;
    }

}
