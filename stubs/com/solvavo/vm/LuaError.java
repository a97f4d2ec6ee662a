// Stand-in for the runtime's script error.
package com.solvavo.vm;

public class LuaError extends RuntimeException {

    public final int code;

    public LuaError(String message, int code) {
        super(message);
        this.code = code;
    }

}
