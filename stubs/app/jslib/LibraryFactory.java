// Stand-in for the runtime's native library.
package app.jslib;

import com.solvavo.libintf.Library;

public class LibraryFactory {

    public static Library create() {
        return (function, params) -> {
            Object[] answer = new Object[params.length + 1];
            answer[0] = function;
            System.arraycopy(params, 0, answer, 1, params.length);
            return answer;
        };
    }

}
