/*
 * Looks up ARouter-registered module providers by service path.
 */
package com.fs.lib_common.moduleprovider;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * @描述: Template、Service Wrapper
 */
public class ModuleProviderFactory {

    public static <T extends IProvider> T getModuleProvider(String service) {
        // The cast is unchecked, so T is whatever the call site assigns to, and a path bound to
        // another provider type fails with ClassCastException there.
        return (T) ARouter.getInstance().build(service).navigation();
    }
}
