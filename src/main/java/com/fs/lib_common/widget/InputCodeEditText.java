/*
 * Keeps the caret at the end of the text: any caret move or range selection is collapsed back to
 * the end, so input can only be added or removed at the tail.
 */
package com.fs.lib_common.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

public class InputCodeEditText extends AppCompatEditText {

    public InputCodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextIsSelectable(false);
    }

    // keep the cursor pinned at the end of the text
    @Override
    public void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);

        if (selStart == selEnd) {
            // Without this check setSelection would re-enter onSelectionChanged; the second call
            // finds the caret at the end and stops.
            if (selStart != getEditableText().length()) {
                setSelection(getEditableText().length());
            }
        } else {
            // A range selection is never kept, even one that ends at the tail.
            setSelection(getEditableText().length());
        }

    }

}
