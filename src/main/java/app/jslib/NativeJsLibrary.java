/*
 * Exposes a set of native functions to scripts under a namespace and routes each call by name.
 * Every name is put together at run time by TextAssembler from characters XOR-ed with keys from
 * CharKeyOne to CharKeyFour. All but one call are forwarded with their arguments unchanged to a
 * single Library created by LibraryFactory and held in a static field. The remaining call checks
 * its four arguments itself and passes them to a WebviewBridge. The constructor has to run once
 * before execute, because execute relies on the shared Library already existing.
 */
package app.jslib;

import com.solvavo.api.util.CommonUtil;
import com.solvavo.libintf.JSLibrary;
import com.solvavo.libintf.Library;
import com.solvavo.vm.LuaError;

public class NativeJsLibrary extends JSLibrary {

    /**
     * Assembled once, when the class is initialised, from two key-masked characters.
     */
    public static final String NAMESPACE_NAME= TextAssembler.assemble("", (char)(0xcfc29d55 ^ CharKeyOne.key() ), (char)(0xcfc29de3 ^ CharKeyOne.key() ));

    /**
     * Static and shared by every instance, so all NativeJsLibrary objects forward to the same
     * Library.
     */
    private static Library sharedLibrary;

    /**
     * Only the first constructed instance creates the Library; later instances return early and
     * reuse it, so execute depends on at least one construction.
     */
    public NativeJsLibrary() {
        super();
        if(sharedLibrary != null) {
            return;
        }
        sharedLibrary = LibraryFactory.create();
    }

    @Override
    public String getNameSpace() {
        // Assembled again on every call from three characters, the last of which matches the
        // second character of NAMESPACE_NAME.
        return TextAssembler.assemble("", (char)(0xed8cee9b ^ CharKeyTwo.key() ), (char)(0xed8cee30 ^ CharKeyTwo.key() ), (char)(0xcfc29de3 ^ CharKeyOne.key() ));
    }

    @Override
    public final Object[] execute(String function, Object[] params) {
        Object[] objs = null;

        // The name is interned because each branch compares references with ==, not contents, so a
        // branch matches only when the assembled string is that same interned instance.
        String functionWithoutSignature = function.intern();

        // Each forwarding branch maps the incoming name to a different assembled name and returns
        // whatever the Library gives back for the same params.
        if ( functionWithoutSignature == TextAssembler.assemble("", (char)(0xcfc29d3b ^ CharKeyOne.key() ), (char)(0x15966c61 ^ CharKeyThree.key() )) ) {
            objs = sharedLibrary.execute(TextAssembler.assemble("", (char)(0x3d043ac1 ^ CharKeyFour.key() ), (char)(0x15966c82 ^ CharKeyThree.key() ), (char)(0x15966c67 ^ CharKeyThree.key() )), params);
        } else if ( functionWithoutSignature == TextAssembler.assemble("", (char)(0xed8cee0c ^ CharKeyTwo.key() ), (char)(0x15966c5b ^ CharKeyThree.key() ), (char)(0xed8cee0c ^ CharKeyTwo.key() )) ) {
            objs = sharedLibrary.execute(TextAssembler.assemble("", (char)(0xed8cee30 ^ CharKeyTwo.key() ), (char)(0x15966c68 ^ CharKeyThree.key() )), params);
        } else if ( functionWithoutSignature == TextAssembler.assemble("", (char)(0xcfc29d71 ^ CharKeyOne.key() ), (char)(0xcfc29de0 ^ CharKeyOne.key() )) ) {
            objs = sharedLibrary.execute(TextAssembler.assemble("", (char)(0xcfc29d7e ^ CharKeyOne.key() ), (char)(0x3d043a1b ^ CharKeyFour.key() ), (char)(0x15966c60 ^ CharKeyThree.key() )), params);
        } else if ( functionWithoutSignature == TextAssembler.assemble("", (char)(0x3d043a50 ^ CharKeyFour.key() ), (char)(0x15966c64 ^ CharKeyThree.key() )) ) {
            objs = sharedLibrary.execute(TextAssembler.assemble("", (char)(0xed8cee28 ^ CharKeyTwo.key() ), (char)(0xcfc29dc2 ^ CharKeyOne.key() ), (char)(0xcfc29de2 ^ CharKeyOne.key() )), params);
        } else if ( functionWithoutSignature == TextAssembler.assemble("", (char)(0xcfc29d62 ^ CharKeyOne.key() ), (char)(0x3d043adc ^ CharKeyFour.key() )) ) {
            objs = sharedLibrary.execute(TextAssembler.assemble("", (char)(0xed8ceec6 ^ CharKeyTwo.key() ), (char)(0x15966c60 ^ CharKeyThree.key() )), params);
        } else if ( functionWithoutSignature == TextAssembler.assemble("", (char)(0x3d043a0d ^ CharKeyFour.key() ), (char)(0x15966c61 ^ CharKeyThree.key() )) ) {
            objs = sharedLibrary.execute(TextAssembler.assemble("", (char)(0x15966c6c ^ CharKeyThree.key() ), (char)(0x15966c66 ^ CharKeyThree.key() )), params);
        } else if ( functionWithoutSignature == TextAssembler.assemble("", (char)(0xed8cee7e ^ CharKeyTwo.key() ), (char)(0x15966c23 ^ CharKeyThree.key() ), (char)(0xcfc29de6 ^ CharKeyOne.key() )) ) {
            objs = sharedLibrary.execute(TextAssembler.assemble("", (char)(0xcfc29d8f ^ CharKeyOne.key() ), (char)(0xed8cee0a ^ CharKeyTwo.key() ), (char)(0x15966c61 ^ CharKeyThree.key() )), params);
        } else if ( functionWithoutSignature == TextAssembler.assemble("", (char)(0xcfc29d1e ^ CharKeyOne.key() ), (char)(0x15966c60 ^ CharKeyThree.key() )) ) {
            objs = sharedLibrary.execute(TextAssembler.assemble("", (char)(0x15966c70 ^ CharKeyThree.key() ), (char)(0x15966cf3 ^ CharKeyThree.key() ), (char)(0x15966c63 ^ CharKeyThree.key() )), params);
        } else if ( functionWithoutSignature == TextAssembler.assemble("", (char)(0x15966c24 ^ CharKeyThree.key() ), (char)(0x15966c67 ^ CharKeyThree.key() )) ) {
            objs = sharedLibrary.execute(TextAssembler.assemble("", (char)(0xed8cee6a ^ CharKeyTwo.key() ), (char)(0xcfc29de1 ^ CharKeyOne.key() )), params);
        } else if ( functionWithoutSignature == TextAssembler.assemble("", (char)(0x15966c77 ^ CharKeyThree.key() ), (char)(0xed8cee0d ^ CharKeyTwo.key() )) ) {
            objs = sharedLibrary.execute(TextAssembler.assemble("", (char)(0x3d043aa3 ^ CharKeyFour.key() ), (char)(0x3d043ade ^ CharKeyFour.key() )), params);
        } else if ( functionWithoutSignature == TextAssembler.assemble("", (char)(0x15966c2d ^ CharKeyThree.key() ), (char)(0xcfc29de2 ^ CharKeyOne.key() )) ) {
            // read the fourth argument only once the argument count is known to be right
            Object flag = (params != null && params.length == 4) ? CommonUtil.ЧЧЧЧЧ0427Ч0427(params[3]) : null;
            // The conditions are checked left to right, so the array length is tested before any
            // element is read. A missing argument, a wrong argument type, or a fourth argument
            // that CommonUtil turns into null all end in the same error.
            if(params == null || params.length != 4 || !(params[0] instanceof WebviewBridge) || !(params[1] instanceof String) || !(params[2] instanceof Double) || flag == null) {
                // 11001 is the error code carried by the LuaError for every argument failure in
                // this branch.
                throw new LuaError(TextAssembler.assemble("", (char)(0xcfc29d7e ^ CharKeyOne.key() ), (char)(0xcfc29de7 ^ CharKeyOne.key() )), 11001);
            }
            ((WebviewBridge)params[0]).dispatch((String)params[1], ((Double)params[2]).intValue(), (Boolean)flag);
        }
        // Stays null when no name matches and after the dispatch branch, so callers get null
        // rather than an empty array in both cases.
        return objs;
    }

}
