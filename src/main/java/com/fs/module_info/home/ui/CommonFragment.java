/*
 * Fragment base whose page name is the fully qualified name of its runtime subclass.
 */
package com.fs.module_info.home.ui;

import com.fs.lib_common.base.ui.BaseFragment;

public class CommonFragment extends BaseFragment {

    public String getPageName() {
        return getClass().getName();
    }

}
