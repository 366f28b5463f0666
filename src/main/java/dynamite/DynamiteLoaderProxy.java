/*
 * Wraps a binder for the dynamite loader, handing BaseProxy the binder and its interface
 * descriptor.
 */
package dynamite;

import android.os.IBinder;

import binder.BaseProxy;

public final class DynamiteLoaderProxy extends BaseProxy implements DynamiteLoader {
    public DynamiteLoaderProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamite.IDynamiteLoader");
    }
}
