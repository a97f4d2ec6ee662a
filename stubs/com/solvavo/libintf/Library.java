// Stand-in for the runtime's library interface.
package com.solvavo.libintf;

public interface Library {

    Object[] execute(String function, Object[] params);

}
