/*
 * Abstract binding for the server-environment picker dialog. It holds final references to the five
 * environment button TextViews, so dialog code can style them and attach click handlers without
 * looking the views up.
 */
package com.fs.lib_common.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

public abstract class ComDialogServerEnvBinding extends ViewDataBinding {
  public final TextView tvBtnDev;

  public final TextView tvBtnEdge;

  public final TextView tvBtnPre;

  public final TextView tvBtnProd;

  public final TextView tvBtnTest;

  /**
   * The concrete subclass passes in the buttons it has already found in the inflated view tree.
   */
  public ComDialogServerEnvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBtnDev, TextView tvBtnEdge, TextView tvBtnPre, TextView tvBtnProd,
      TextView tvBtnTest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBtnDev = tvBtnDev;
    this.tvBtnEdge = tvBtnEdge;
    this.tvBtnPre = tvBtnPre;
    this.tvBtnProd = tvBtnProd;
    this.tvBtnTest = tvBtnTest;
  }
}
