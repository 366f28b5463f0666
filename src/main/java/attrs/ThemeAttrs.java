package attrs;

/**
 * Theme attributes the custom views take as their default style.
 */
public class ThemeAttrs {
    public static int seekBarStyle = androidx.appcompat.R.attr.seekBarStyle;
}
