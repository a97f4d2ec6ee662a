// Stand-in for the runtime's JS library base class.
package com.solvavo.libintf;

public abstract class JSLibrary implements Library {

    public abstract String getNameSpace();

}
