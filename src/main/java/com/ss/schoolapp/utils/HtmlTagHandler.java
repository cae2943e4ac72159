package com.ss.schoolapp.utils;

import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.style.StrikethroughSpan;
import android.text.style.TypefaceSpan;

import org.xml.sax.XMLReader;

import java.util.ArrayDeque;

/**
 * Tags Html.fromHtml leaves out: ol/ul/li become numbered or bulleted lines, strike/del/s are
 * struck through and code/pre are shown in a monospace face.
 */
public class HtmlTagHandler implements Html.TagHandler {

    /**
     * One entry per open list: the next number of an ordered list, or -1 for a bulleted one.
     */
    private final ArrayDeque<Integer> lists = new ArrayDeque<>();

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        String name = tag.toLowerCase();
        if (name.equals("ul") || name.equals("ol")) {
            if (opening) {
                lists.push(name.equals("ol") ? 1 : -1);
            } else if (!lists.isEmpty()) {
                lists.pop();
            }
            newLine(output);
        } else if (name.equals("li")) {
            if (opening) {
                newLine(output);
                Integer number = lists.isEmpty() ? null : lists.pop();
                if (number != null && number > 0) {
                    output.append(String.valueOf(number)).append(". ");
                    lists.push(number + 1);
                } else {
                    output.append("\u2022 ");
                    if (number != null) {
                        lists.push(number);
                    }
                }
            } else {
                newLine(output);
            }
        } else if (name.equals("strike") || name.equals("del") || name.equals("s")) {
            span(opening, output, new StrikethroughSpan());
        } else if (name.equals("code") || name.equals("pre")) {
            span(opening, output, new TypefaceSpan("monospace"));
        }
    }

    private static void newLine(Editable output) {
        if (output.length() > 0 && output.charAt(output.length() - 1) != '\n') {
            output.append("\n");
        }
    }

    /**
     * On the opening tag a marker of the span's class is placed at the end; on the closing tag
     * the last open marker of that class is replaced by the real span over the text between.
     */
    private static void span(boolean opening, Editable output, Object span) {
        int length = output.length();
        if (opening) {
            output.setSpan(span, length, length, Spannable.SPAN_MARK_MARK);
        } else {
            Object[] marks = output.getSpans(0, length, span.getClass());
            for (int i = marks.length - 1; i >= 0; i--) {
                if (output.getSpanFlags(marks[i]) == Spannable.SPAN_MARK_MARK) {
                    int start = output.getSpanStart(marks[i]);
                    output.removeSpan(marks[i]);
                    if (start != length) {
                        output.setSpan(span, start, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    break;
                }
            }
        }
    }
}
