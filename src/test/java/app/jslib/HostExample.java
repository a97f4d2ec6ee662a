/*
 * Runs the host flow end to end under Robolectric and prints each result instead of asserting. A
 * JSON array passed to evaluateJavaScriptInNativeContext reaches the VM function onPage.
 * NativeJsLibrary then runs its forwarded call and its page dispatch, and the test prints the
 * JavaScript the WebView last evaluated.
 */
package app.jslib;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;

import com.solvavo.android.KonyMain;
import com.solvavo.api.ui.KonyJsInterfaceToWebview;
import com.solvavo.vm.LuaTable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HostExample {

    @Test
    public void run() {
        // Sends Robolectric's log output to stdout, so Log calls made along the way show up.
        ShadowLog.stream = System.out;
        KonyMain.getVM().put("onPage", args -> {
            // A table argument prints as its map, so the trailing {"k": 2} object appears as
            // {k=2.0}.
            System.out.println("script got " + List.of(args).stream().map(a -> a instanceof LuaTable ? ((LuaTable) a).map : a).toList());
            return null;
        });
        WebView webView = new WebView(RuntimeEnvironment.getApplication());
        WebviewBridge bridge = new WebviewBridge(webView);
        new KonyJsInterfaceToWebview().evaluateJavaScriptInNativeContext("onPage", "[1, \"a\", true, {\"k\": 2}]");
        // Idles the main looper so the queued messages are handled, including the one that calls
        // onPage.
        shadowOf(Looper.getMainLooper()).idle();

        NativeJsLibrary library = new NativeJsLibrary();
        System.out.println("namespace " + library.getNameSpace());
        // The reply lists the native name first and then 7.0, in line with NativeJsLibraryTest.
        System.out.println("forwarded " + List.of(library.execute(NativeJsLibraryTest.FORWARDED, new Object[] {7.0})));
        // The number goes in as the Double 3.0, but the page receives show(3,true).
        library.execute(NativeJsLibraryTest.DISPATCH, new Object[] {bridge, "show", 3.0, true});
        System.out.println("page ran " + shadowOf(webView).getLastEvaluatedJavascript());
    }

}
