// Stand-in for the runtime's script function.
package com.solvavo.vm;

public interface Function {

    Object[] call(Object[] args);

}
