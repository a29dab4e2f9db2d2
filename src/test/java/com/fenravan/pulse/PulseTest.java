/*
 * Robolectric tests that load the built app and check its generated resource table, layouts,
 * launcher activity and manifest against one another. Each test reads the same shared application
 * object, and then either reflects over the nested classes of R or queries the package manager. No
 * test depends on another, so they can run in any order.
 */
package com.fenravan.pulse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PulseTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void everyIdNamesItsResource() throws Exception {
        // Each nested class of R stands for one resource type. Its simple name must therefore
        // match the type name the runtime reports for every id field it holds.
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                assertEquals(type.getSimpleName(), app.getResources().getResourceTypeName(field.getInt(null)));
                assertEquals(field.getName(), app.getResources().getResourceEntryName(field.getInt(null)));
            }
        }
    }

    @Test
    public void layoutsHoldTheirViews() throws Exception {
        for (Field id : R.id.class.getFields()) {
            boolean found = false;
            for (Field layout : R.layout.class.getFields()) {
                // Every layout is inflated again for each id. An id passes if any one layout holds
                // a view with it, so an id that no layout uses fails.
                found |= LayoutInflater.from(app).inflate(layout.getInt(null), null).findViewById(id.getInt(null)) != null;
            }
            assertTrue(id.getName(), found);
        }
    }

    @Test
    public void launcherActivityStarts() throws Exception {
        // The intent and its component are used unchecked, so a manifest with no launcher activity
        // throws NullPointerException here.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        assertEquals("Pulse", activity.getTitle().toString());
        assertEquals(R.style.UnityThemeSelector, activity.getThemeResId());
    }

    @Test
    public void manifestDeclaresPermissionAndSettings() throws Exception {
        PackageManager packages = app.getPackageManager();
        // A signature-level permission can only be granted to apps signed with the same key.
        assertEquals(PermissionInfo.PROTECTION_SIGNATURE,
                packages.getPermissionInfo(Manifest.permission.C2D_MESSAGE, 0).getProtection());
        Bundle metaData = packages.getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA).metaData;
        assertEquals(app.getString(R.string.app_id), metaData.getString("com.google.android.gms.games.APP_ID"));
        assertEquals(app.getResources().getInteger(R.integer.google_play_services_version),
                metaData.getInt("com.google.android.gms.version"));
    }
}
