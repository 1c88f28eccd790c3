/*
 * Callback for when a family member is chosen in a selector.
 */
package com.fs.module_info.home.ui.interfaces;

import com.fs.libcommon4c.network.info.FamilyMemberInfo;

public interface OnFamilyMemberSelectorListener
{
    void onFamilyMemberSelected(FamilyMemberInfo memberInfo);
}
