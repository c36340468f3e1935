package com.bribeza.base.permission;

import android.app.Activity;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import java.util.List;

/**
 * Runtime permission requests from an activity or a fragment.
 */
public class PermissionUtils {

    public interface PermissionCallbacks {
        void onPermissionDenied(int requestCode, List<String> perms);
    }

    /**
     * Asks for the permissions; host is the Activity or Fragment that gets the result.
     */
    public static void BloodCountryCervical(Object host, String[] perms, int requestCode) {
        if (host instanceof Activity) {
            ActivityCompat.requestPermissions((Activity) host, perms, requestCode);
        } else if (host instanceof Fragment) {
            ((Fragment) host).requestPermissions(perms, requestCode);
        }
    }
}
