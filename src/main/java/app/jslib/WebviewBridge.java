/*
 * Wraps a WebView. Construction enables JavaScript and registers a KonyJsInterfaceToWebview under
 * NativeJsLibrary.NAMESPACE_NAME. dispatch then runs a call such as show(3,true) in the page and
 * discards its result.
 */
package app.jslib;

import android.webkit.WebView;

import com.solvavo.api.ui.KonyJsInterfaceToWebview;

public class WebviewBridge {

    private final WebView webView;

    public WebviewBridge(WebView webView) {
        this.webView = webView;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(new KonyJsInterfaceToWebview(), NativeJsLibrary.NAMESPACE_NAME);
    }

    public void dispatch(String function, int value, boolean flag) {
        webView.evaluateJavascript(function + "(" + value + "," + flag + ")", null);
    }

}
