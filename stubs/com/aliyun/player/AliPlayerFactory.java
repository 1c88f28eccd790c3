// Stand-in for the Aliyun player SDK's com.aliyun.player.AliPlayerFactory (not on Maven Central).
package com.aliyun.player;

import android.content.Context;

public class AliPlayerFactory {

    private AliPlayerFactory() {
    }

    /** Makes a new player; this stand-in needs nothing from the context. */
    public static AliPlayer createAliPlayer(Context context) {
        return new AliPlayer();
    }
}
