/*
 * Stand-in for the Google Mobile Ads SDK, which is not served here: no network, no ad content.
 */
package binder;

import android.os.IBinder;
import android.os.IInterface;

/** Base of the binder proxies: keeps the remote binder and its interface descriptor. */
public class BaseProxy implements IInterface {
    private final IBinder remote;
    protected final String descriptor;

    public BaseProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
