/*
 * One static constant, made once at class load with the label "call-context".
 */
package app.client;

import Vb.F_2;

public final class CallContextKeys {
    public static final F_2 CALL_CONTEXT_KEY = new F_2("call-context");
}
