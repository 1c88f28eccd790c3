/*
 * Callback for a tap on a family member filter, with its list position.
 */
package com.fs.module_info.home.ui.interfaces;

import com.fs.libcommon4c.network.info.FamilyMemberInfo;

public interface OnFilterMemberClickListener
{
    void onFilterMemberClick(FamilyMemberInfo memberInfo, int position);
}
