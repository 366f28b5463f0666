package handlers;

import com.melbera.independencephotoeditor.MainActivity;

/**
 * The opacity tab's bar: the same rule as OpacitySeekListener, which the adjust button installs.
 */
public class OpacityTabSeekListener extends OpacitySeekListener {
    public OpacityTabSeekListener(MainActivity activity) {
        super(activity);
    }
}
