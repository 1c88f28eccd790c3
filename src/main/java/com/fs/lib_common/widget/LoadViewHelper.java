/*
 * Offers showLoading and restore, and each body throws a NullPointerException when it is called.
 */
package com.fs.lib_common.widget;

public class LoadViewHelper {

    public void showLoading(String msg){throw null;}
    public void restore() {throw null;}

}
