// Stand-in for the runtime's VM (a map of global functions) and Lua handler.
package com.solvavo.android;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.solvavo.vm.Function;

import java.util.ArrayList;
import java.util.HashMap;

public class KonyMain {

    private static final VM VM = new VM();

    public static VM getVM() {
        return VM;
    }

    public static Handler getLuaHandler() {
        return new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message message) {
                if(message.what == 1) {
                    Bundle data = message.peekData();
                    ArrayList<Object> args = new ArrayList<>();
                    for(int i = 0; data != null && data.containsKey("key"+i); i++) {
                        args.add(data.get("key"+i));
                    }
                    ((Function)message.obj).call(args.toArray());
                }
            }
        };
    }

    public static class VM extends HashMap<String, Function> {

        public Function н043Dн043Dннн043D(String name) {
            return get(name);
        }

    }

}
