/*
 * Declares the fields for the report screen, including a reason EditText, several LinearLayout
 * sections, a choice list, a content view, a text count and a submit TextView. They are all
 * assigned once by the constructor, and setCallback is left abstract.
 */
package com.fs.module_info.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class ActivityReportBinding extends ViewDataBinding {
    public final android.widget.EditText etReportReason;
    public final android.widget.LinearLayout llPic;
    public final android.widget.LinearLayout llReportPic;
    public final android.widget.LinearLayout llReportReason;
    public final android.widget.LinearLayout llReportText;
    /**
     * Typed as the module's UnScrolledListView, so a subclass must supply that exact class.
     */
    public final com.fs.module_info.home.ui.view.UnScrolledListView lvReportChoice;
    public final android.widget.TextView tvNickname;
    /**
     * Typed as the module's ScrollTextView rather than a plain TextView.
     */
    public final com.fs.module_info.home.ui.view.ScrollTextView tvReportContent;
    public final android.widget.TextView tvReportTextcount;
    public final android.widget.TextView tvSubmit;

    /**
     * Each of the ten views is copied into its same-named final field after ViewDataBinding is
     * built. Neighbouring parameters share types, so the argument order must match this list.
     */
    public ActivityReportBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etReportReason
        , android.widget.LinearLayout llPic
        , android.widget.LinearLayout llReportPic
        , android.widget.LinearLayout llReportReason
        , android.widget.LinearLayout llReportText
        , com.fs.module_info.home.ui.view.UnScrolledListView lvReportChoice
        , android.widget.TextView tvNickname
        , com.fs.module_info.home.ui.view.ScrollTextView tvReportContent
        , android.widget.TextView tvReportTextcount
        , android.widget.TextView tvSubmit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etReportReason = etReportReason;
        this.llPic = llPic;
        this.llReportPic = llReportPic;
        this.llReportReason = llReportReason;
        this.llReportText = llReportText;
        this.lvReportChoice = lvReportChoice;
        this.tvNickname = tvNickname;
        this.tvReportContent = tvReportContent;
        this.tvReportTextcount = tvReportTextcount;
        this.tvSubmit = tvSubmit;
    }
    /**
     * A concrete binding implements this to receive the report activity.
     */
    public abstract void setCallback(com.fs.module_info.home.ui.ReportActivity Callback);
}
