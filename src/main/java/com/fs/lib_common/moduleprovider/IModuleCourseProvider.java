/*
 * Contract through which the course module supplies its tab Fragment via ARouter.
 */
package com.fs.lib_common.moduleprovider;

import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IModuleCourseProvider extends IProvider {

    Fragment getCourseTabFragment();
}
