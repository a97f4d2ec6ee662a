/*
 * Checks NativeJsLibrary.execute for two function names that are assembled from char codes when
 * the class loads. One name forwards its parameters and returns them behind a native function
 * name. The other runs a call in the WebView held by a WebviewBridge. Bad arguments must raise
 * LuaError, and an unknown name must return null.
 */
package app.jslib;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.solvavo.api.ui.KonyJsInterfaceToWebview;
import com.solvavo.vm.LuaError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NativeJsLibraryTest {

    /**
     * Each code is XORed with a key class's zero key and cast to char, and the cast keeps only the
     * low 16 bits.
     */
    static final String FORWARDED = TextAssembler.assemble("", (char)(0xed8cee7e ^ CharKeyTwo.key() ), (char)(0x15966c23 ^ CharKeyThree.key() ), (char)(0xcfc29de6 ^ CharKeyOne.key() ));
    static final String DISPATCH = TextAssembler.assemble("", (char)(0x15966c2d ^ CharKeyThree.key() ), (char)(0xcfc29de2 ^ CharKeyOne.key() ));

    @Test
    public void forwardsUnderTheNativeName() {
        NativeJsLibrary library = new NativeJsLibrary();
        String nativeName = TextAssembler.assemble("", (char)(0xcfc29d8f ^ CharKeyOne.key() ), (char)(0xed8cee0a ^ CharKeyTwo.key() ), (char)(0x15966c61 ^ CharKeyThree.key() ));
        // The expected reply is the native name followed by the params in order, so {1.0, "a"}
        // gives {nativeName, 1.0, "a"}.
        assertArrayEquals(new Object[] {nativeName, 1.0, "a"}, library.execute(FORWARDED, new Object[] {1.0, "a"}));
        // An unrecognised function name returns null rather than throwing.
        assertNull(library.execute("unknown", new Object[0]));
    }

    @Test
    public void dispatchRunsInThePageOrThrows() {
        WebView webView = new WebView(RuntimeEnvironment.getApplication());
        WebviewBridge bridge = new WebviewBridge(webView);
        NativeJsLibrary library = new NativeJsLibrary();
        // One list lacks the flag and the other passes it as a String. Each must fail with
        // LuaError code 11001.
        for(Object[] wrong : new Object[][] {{bridge, "show", 3.0}, {bridge, "show", 3.0, "true"}}) {
            assertEquals(11001, assertThrows(LuaError.class, () -> library.execute(DISPATCH, wrong)).code);
        }
        // Neither failed call may have reached the page.
        assertNull(shadowOf(webView).getLastEvaluatedJavascript());
        library.execute(DISPATCH, new Object[] {bridge, "show", 3.0, true});
        // The Double 3.0 is written into the script as the integer 3.
        assertEquals("show(3,true)", shadowOf(webView).getLastEvaluatedJavascript());
        // Building the bridge also registered the interface under the library's namespace name.
        assertTrue(shadowOf(webView).getJavascriptInterface(NativeJsLibrary.NAMESPACE_NAME) instanceof KonyJsInterfaceToWebview);
    }

}
