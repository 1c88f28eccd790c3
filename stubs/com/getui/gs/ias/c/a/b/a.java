// Stand-in for a class of Getui's statistics SDK (com.getui.gs.ias.c.a.b.a, not on Maven
// Central): one visit of a page, as reported.
package com.getui.gs.ias.c.a.b;

public class a {

    private final String from;
    private final String page;
    private final long exitTime;
    private final long enterTime;
    private final String title;
    private final String wvTitle;
    private final boolean isExit;

    public a(String from, String page, long enterTime, long exitTime, String title, String wvTitle, boolean isExit) {
        this.from = from;
        this.page = page;
        this.enterTime = enterTime;
        this.exitTime = exitTime;
        this.title = title;
        this.wvTitle = wvTitle;
        this.isExit = isExit;
    }

    /** The page it came from. */
    public String b() {
        return from;
    }

    /** The page. */
    public String c() {
        return page;
    }

    /** When it was left (ms). */
    public long d() {
        return exitTime;
    }

    /** When it was entered (ms). */
    public long e() {
        return enterTime;
    }

    /** The page's title. */
    public String f() {
        return title;
    }

    /** The title of its web view, if any. */
    public String g() {
        return wvTitle;
    }

    /** Whether the visit ended by leaving the app. */
    public boolean h() {
        return isExit;
    }
}
