package com.fs.lib_common.widget.style;

import android.support.annotation.NonNull;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * A clickable span drawn in the link color but without the underline. The TextView needs
 * LinkMovementMethod for clicks to arrive.
 */
public class NoUnderLineClickSpan extends ClickableSpan {

    private final View.OnClickListener mListener;

    public NoUnderLineClickSpan(View.OnClickListener listener) {
        mListener = listener;
    }

    @Override
    public void onClick(@NonNull View widget) {
        if (mListener != null) {
            mListener.onClick(widget);
        }
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
    }
}
