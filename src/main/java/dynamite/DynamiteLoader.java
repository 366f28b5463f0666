package dynamite;

import android.os.IInterface;

/**
 * Marker binder interface for the dynamite loader, adding nothing to IInterface.
 */
public interface DynamiteLoader extends IInterface {}
