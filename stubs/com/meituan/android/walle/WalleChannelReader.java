// Stand-in for Walle's com.meituan.android.walle.WalleChannelReader (not on Maven Central): reads
// the channel written into the APK's signing block. This build writes none, so the answer is
// always "no channel".
package com.meituan.android.walle;

import android.content.Context;

public final class WalleChannelReader {

    private WalleChannelReader() {
    }

    /** The APK's channel name, or null when the APK carries none (always, for this build). */
    public static String getChannel(Context context) {
        return null;
    }
}
