/*
 * Checks the selector's result for a module in three cases: a name with no module, "testmodule"
 * while no host package is installed, and the same name after a package named
 * com.google.android.gms with version code 3 is installed in Robolectric's package manager. Each
 * case compares fields of the returned selection with fixed numbers.
 */
package dynamite;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.google.android.gms.dynamite.DynamiteModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ModuleLoadSelectorTest {

    @Test
    public void picksRemoteWhenTheHostHasTheModuleElseLocalElseNeither() {
        Context context = RuntimeEnvironment.getApplication();
        ModuleLoadSelector selector = new ModuleLoadSelector();
        ModuleVersionSource versions = new ModuleVersionSource();

        assertEquals(0, selector.a(context, "absent", versions).c);

        DynamiteModule.b_2.b_3 local = selector.a(context, "testmodule", versions);
        assertEquals(-1, local.c);
        assertEquals(7, local.a);

        PackageInfo host = new PackageInfo();
        host.packageName = "com.google.android.gms";
        host.versionCode = 3;
        // Installing the host changes the outcome for the same name and source, so the selector
        // reads the package manager on every call.
        shadowOf(context.getPackageManager()).installPackage(host);
        DynamiteModule.b_2.b_3 remote = selector.a(context, "testmodule", versions);
        assertEquals(1, remote.c);
        // b now carries the host's version code 3, and a falls to 0 from the 7 seen before the
        // host was installed.
        assertEquals(3, remote.b);
        assertEquals(0, remote.a);
    }
}
