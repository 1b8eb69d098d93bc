/*
 * Each goto method builds the intent for one vendor's app-permission screen, and start checks
 * whether any activity resolves it. If none does, the intent is swapped for the standard
 * application-details settings screen of this package before it is launched.
 */
package com.example.society.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Opens a vendor's permission screen for this app, or the app's detail settings when the
 * vendor screen isn't there.
 */
public class PermissionUtils {

    public static void gotoMiuiPermission(Context context) {
        Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
        intent.setComponent(new ComponentName("com.miui.securitycenter",
                "com.miui.permcenter.permissions.PermissionsEditorActivity"));
        intent.putExtra("extra_pkgname", context.getPackageName());
        start(context, intent);
    }

    public static void gotoMeizuPermission(Context context) {
        Intent intent = new Intent("com.meizu.safe.security.SHOW_APPSEC");
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.putExtra("packageName", context.getPackageName());
        start(context, intent);
    }

    public static void gotoHuaweiPermission(Context context) {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName("com.huawei.systemmanager",
                "com.huawei.permissionmanager.ui.MainActivity"));
        start(context, intent);
    }

    public static Intent getAppDetailSettingIntent(Context context) {
        // The package: URI targets this app's own details page.
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
    }

    private static void start(Context context, Intent intent) {
        // A null result means no installed activity matches, for example one vendor's intent on
        // another vendor's device.
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            intent = getAppDetailSettingIntent(context);
        }
        // A context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK for startActivity, and
        // this method does not add it, so callers pass an activity.
        context.startActivity(intent);
    }
}
