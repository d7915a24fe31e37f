package com.daldania.fastcleaner.advanced.adapter;

import android.text.Html;
import android.widget.TextView;

public class AdvancedBingAdapter {

    /**
     * Texts may carry HTML such as &lt;font color&gt; highlights; a null text clears the view.
     */
    public static void setText(TextView view, String text) {
        view.setText(text == null ? null : Html.fromHtml(text));
    }
}
