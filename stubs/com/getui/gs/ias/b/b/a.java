// Stand-in for a class of Getui's statistics SDK (com.getui.gs.ias.b.b.a, not on Maven Central):
// the app's identity sent with reports.
package com.getui.gs.ias.b.b;

public class a {

    private final String appId;
    private final String clientId;
    private final String sdkVersion;
    private final String appVersionCode;

    public a(String appId, String clientId, String sdkVersion, String appVersionCode) {
        this.appId = appId;
        this.clientId = clientId;
        this.sdkVersion = sdkVersion;
        this.appVersionCode = appVersionCode;
    }

    /** The app's id. */
    public String a() {
        return appId;
    }

    /** This install's push client id. */
    public String b() {
        return clientId;
    }

    /** The SDK's version. */
    public String c() {
        return sdkVersion;
    }

    /** The app's version code. */
    public String d() {
        return appVersionCode;
    }
}
