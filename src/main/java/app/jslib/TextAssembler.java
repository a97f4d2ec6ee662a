/*
 * Joins the prefix with the given chars and returns the interned result, e.g. ("ab", 'c') gives
 * "abc".
 */
package app.jslib;

public class TextAssembler {

    public static String assemble(String prefix, char... chars) {
        return (prefix + new String(chars)).intern();
    }

}
