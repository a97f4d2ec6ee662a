// Stand-in for the runtime's argument helpers.
package com.solvavo.api.util;

public class CommonUtil {

    public static Boolean ЧЧЧЧЧ0427Ч0427(Object value) {
        return value instanceof Boolean ? (Boolean) value : null;
    }

}
