/*
 * Callback that receives a permission request code with its permissions and grant results.
 */
package com.melsavex.lienviet24h.callbacks;

public interface PermissionResultListener {
    void onPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
