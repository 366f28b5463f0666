/*
 * Supplies module versions by forwarding both lookup overloads, unchanged, to the static
 * DynamiteModule.a methods, so a selector can query versions through an interface.
 */
package dynamite;

import android.content.Context;

public final class ModuleVersionSource implements com.google.android.gms.dynamite.DynamiteModule.b_2.a_2 {
    public ModuleVersionSource() {
    }

    @Override
    public final int a(Context context, String str) {
        return com.google.android.gms.dynamite.DynamiteModule.a(context, str);
    }

    @Override
    public final int a(Context context, String str, boolean z) {
        return com.google.android.gms.dynamite.DynamiteModule.a(context, str, z);
    }
}
