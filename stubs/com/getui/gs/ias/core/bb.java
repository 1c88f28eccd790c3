// Stand-in for a class of Getui's statistics SDK (com.getui.gs.ias.core.bb, not on Maven Central):
// the SDK's shared state.
package com.getui.gs.ias.core;

import android.content.Context;

public class bb {

    /** The application context. */
    public static Context a;
    /** This install's push client id. */
    public static String c;
    /** Session id handed out by the key exchange. */
    public static String Z;
    /** Key the requests are encrypted with, from the key exchange. */
    public static String aa;
    /** Encryption type named in each request. */
    public static String ab;
    /** Time (ms since the epoch) at which the key expires; 0 before the first exchange. */
    public static long ac;
    /** Address of the key exchange. */
    public static String al;
}
