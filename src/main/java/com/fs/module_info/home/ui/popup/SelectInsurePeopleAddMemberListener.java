/*
 * Forwards an add-member tap from the member list to the popup window by calling its
 * toAddMembersH5Activity with the context stored at construction. The tapped view is not used.
 */
package com.fs.module_info.home.ui.popup;

import android.content.Context;

import com.fs.module_info.home.ui.adapter.SelectorMemberAdapter;

/**
 * Holds the popup window and context captured when this add-member listener was created.
 */
public final class SelectInsurePeopleAddMemberListener implements SelectorMemberAdapter.OnAddMemberClickListener {
   private final SelectInsurePeoplePopupWindow popupWindow;

   private final Context context;

   public SelectInsurePeopleAddMemberListener(SelectInsurePeoplePopupWindow popupWindow, Context context) {
      this.popupWindow = popupWindow;
      this.context = context;
   }

   @Override
   public final void onAddMemberClick(android.view.View view) {
      popupWindow.toAddMembersH5Activity(context);
   }
}
