/*
 * Receives calls from JavaScript running in a WebView and hands them to the script VM. It looks up
 * a VM Function by name, parses a JSON argument string into a LuaTable, and copies its list
 * entries into a Bundle. It then posts the function and the Bundle as one Message to the Lua
 * handler, which runs the call later on that handler's thread.
 */
package com.solvavo.api.ui;

import android.os.Bundle;
import android.os.Message;
import android.webkit.JavascriptInterface;

import com.solvavo.android.KonyApplication;
import com.solvavo.android.KonyMain;
import com.solvavo.vm.Function;
import com.solvavo.vm.LuaTable;

import java.io.Serializable;

import app.jslib.JsonTableParser;

/**
 * This class is responsible for handling of any native function calls initiated from some JS interface
 *
 */
public class KonyJsInterfaceToWebview {

    public static final String EMPTY = "";

    @JavascriptInterface
    public void evaluateJavaScriptInNativeContext(String methodName, String params) {
        KonyApplication.getKonyLoggerInstance().ѝ045D045D045D045Dѝ045D045D(0, EMPTY, "evaluateJavaScriptInNativeContext():: methodName="+methodName+" params="+params);
        // If no Function is found under this name, the whole call is dropped without any message.
        Function function = KonyMain.getVM().н043Dн043Dннн043D(methodName);
        if(function != null) {
            Message message = Message.obtain();
            message.what = 1;
            message.obj = function;
            LuaTable args = null;
            if(params != null) {
                // The second argument is passed as 0 to JsonTableParser.parse. When params is
                // null, no Bundle is attached.
                args = JsonTableParser.parse(params, 0);
            }
            if(args != null) {
                Bundle bundle = new Bundle();
                // Entries are stored under positional keys, so three arguments become key0, key1
                // and key2, in list order.
                for(int i = 0; i < args.list.size(); i++) {
                    Object obj = args.list.get(i);
                    if(obj instanceof String) {
                        bundle.putString("key"+i, (String)obj);
                    } else if(obj instanceof Double) {
                        bundle.putDouble("key"+i, (Double)obj);
                    } else if(obj instanceof Boolean) {
                        bundle.putBoolean("key"+i, (Boolean)obj);
                    } else {
                        // Any other entry is cast to Serializable, so it must implement that
                        // interface or the cast throws.
                        bundle.putSerializable("key"+i, (Serializable)obj);
                    }
                }
                message.setData(bundle);
            }
            KonyMain.getLuaHandler().sendMessage(message);
        }
    }

}
