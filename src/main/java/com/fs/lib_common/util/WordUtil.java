package com.fs.lib_common.util;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.fs.lib_common.widget.style.NoUnderLineClickSpan;

/**
 * Text highlighting helpers built on spans.
 */
public class WordUtil {

    /**
     * Colors every occurrence of keyword in text (case-insensitive) with the given color resource.
     * A null text gives an empty string; an empty keyword leaves the text plain.
     */
    public static SpannableString matcherSearchTitle(Context context, int colorRes, String text, String keyword) {
        SpannableString result = new SpannableString(text == null ? "" : text);
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(keyword)) {
            return result;
        }
        int color = ContextCompat.getColor(context, colorRes);
        String lowerText = text.toLowerCase();
        String lowerKey = keyword.toLowerCase();
        int start = lowerText.indexOf(lowerKey);
        while (start >= 0) {
            int end = start + lowerKey.length();
            result.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            start = lowerText.indexOf(lowerKey, end);
        }
        return result;
    }

    /**
     * Makes the last occurrence of subStr in text clickable (it starts intent) and colors it with
     * the given color resource, without underline. The spans are set on text itself, which is
     * returned; a subStr that does not occur leaves it unchanged.
     */
    public static SpannableString setClickableSpanAndLightedOnlyLast(final Context context, int colorRes,
                                                                      SpannableString text, String subStr,
                                                                      final Intent intent) {
        if (text == null || TextUtils.isEmpty(subStr)) {
            return text;
        }
        int start = text.toString().lastIndexOf(subStr);
        if (start < 0) {
            return text;
        }
        int end = start + subStr.length();
        text.setSpan(new NoUnderLineClickSpan(view -> context.startActivity(intent)),
                start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, colorRes)),
                start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return text;
    }
}
