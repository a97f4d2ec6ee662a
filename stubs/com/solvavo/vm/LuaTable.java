// Stand-in for the runtime's script table.
package com.solvavo.vm;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class LuaTable implements Serializable {

    public final ArrayList<Object> list = new ArrayList<>();
    public final HashMap<Object, Object> map = new HashMap<>();

}
