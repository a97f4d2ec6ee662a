// Stand-in for the app runtime's script function.
package com.solvavo.vm;

public interface Function {

    Object[] call(Object[] args);

}
