/*
 * Checks under Robolectric that the application started from the manifest has the expected package
 * name, and that its label, theme and launcher icon point at the generated R ids.
 */
package com.obrivik.sapandroid;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ApplicationStartTest {

    @Test
    public void startsFromTheManifestWithWhatRNames() {
        Application app = RuntimeEnvironment.getApplication();
        ApplicationInfo info = app.getApplicationInfo();

        assertEquals("com.obrivik.sapandroid", app.getPackageName());
        assertEquals(R.string.app_name, info.labelRes);
        // loadLabel resolves labelRes through the package manager, so this compares the label
        // actually shown with the app_name text, not just its id.
        assertEquals(app.getString(R.string.app_name), info.loadLabel(app.getPackageManager()).toString());
        assertEquals(R.style.Theme_Ashutoshkapo170OfficeJetProSetup, info.theme);
        assertEquals(R.mipmap.ic_launcher, info.icon);
    }
}
