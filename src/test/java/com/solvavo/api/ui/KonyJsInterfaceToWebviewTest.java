/*
 * Checks that evaluateJavaScriptInNativeContext looks up a function by name in the VM and calls it
 * with the elements of a JSON array as its arguments, once the main looper runs.
 */
package com.solvavo.api.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.solvavo.android.KonyMain;
import com.solvavo.vm.LuaTable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class KonyJsInterfaceToWebviewTest {

    @Test
    public void runsTheScriptFunctionWithTheJsonArguments() {
        List<Object[]> calls = new ArrayList<>();
        KonyMain.getVM().put("f", args -> {
            calls.add(args);
            return null;
        });
        KonyJsInterfaceToWebview page = new KonyJsInterfaceToWebview();
        page.evaluateJavaScriptInNativeContext("f", "[1, \"a\", true, {\"k\": [2, null]}]");
        // Malformed JSON must still call f, but with no arguments.
        page.evaluateJavaScriptInNativeContext("f", "[1,");
        // g is not registered, so this call must add nothing and the count stays at 2.
        page.evaluateJavaScriptInNativeContext("g", "[1]");
        // Idles the main looper, because the calls are expected only after it runs.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, calls.size());
        Object[] args = calls.get(0);
        // JSON numbers arrive as doubles, so 1 becomes 1.0.
        assertEquals(List.of(1.0, "a", true), List.of(args).subList(0, 3));
        LuaTable table = (LuaTable) args[3];
        // Inside a nested array, JSON null stays as a null list entry.
        assertEquals(Arrays.asList(2.0, null), ((LuaTable) table.map.get("k")).list);
        assertEquals(0, calls.get(1).length);
    }

}
