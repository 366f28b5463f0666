/*
 * Wraps a binder for the V2 dynamite loader, handing BaseProxy the binder and the V2 interface
 * descriptor.
 */
package dynamite;

import android.os.IBinder;

import binder.BaseProxy;

public final class DynamiteLoaderV2Proxy extends BaseProxy implements DynamiteLoaderV2 {
    public DynamiteLoaderV2Proxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamite.IDynamiteLoaderV2");
    }
}
