package editor.picker;

import com.melbera.independencephotoeditor.MainActivity;

/**
 * Connects font selection to the MainActivity it holds; FontClickListener relies on this
 * type.
 */
public final class MainActivityFontListener implements FontAdapter.FontSelectListener {
    public final MainActivity activity;

    public MainActivityFontListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
