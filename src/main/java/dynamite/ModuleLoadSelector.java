/*
 * Picks a load choice for a module from two version queries on the supplied source.
 */
package dynamite;

import android.content.Context;

public final class ModuleLoadSelector implements com.google.android.gms.dynamite.DynamiteModule.b_2 {
    public ModuleLoadSelector() {
    }

    @Override
    public final com.google.android.gms.dynamite.DynamiteModule.b_2.b_3 a(Context context, String str, com.google.android.gms.dynamite.DynamiteModule.b_2.a_2 versions) {
        com.google.android.gms.dynamite.DynamiteModule.b_2.b_3 result = new com.google.android.gms.dynamite.DynamiteModule.b_2.b_3();
        result.b = versions.a(context, str, true);
        // When the flagged query is nonzero, the selection is 1 and the second query is skipped.
        // Otherwise a nonzero result from the flag-less query selects -1; e.g. b=0 and a=5 give
        // c=-1. When both are zero, c keeps the value it was constructed with.
        if (result.b != 0) {
            result.c = 1;
        } else {
            result.a = versions.a(context, str);
            if (result.a != 0) {
                result.c = -1;
            }
        }
        return result;
    }
}
