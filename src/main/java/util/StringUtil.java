package util;

import android.content.Context;
import android.widget.TextView;

/**
 * Small string and text helpers.
 */
public class StringUtil {

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    public static String appendSuffix(String text, String suffix) {
        return text + suffix;
    }

    public static void applyTextColor(Context context, int colorRes, TextView textView) {
        textView.setTextColor(context.getResources().getColor(colorRes));
    }
}
