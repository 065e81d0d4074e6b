/*
 * Activity that obtains WRITE_EXTERNAL_STORAGE, finishes itself, and reports the outcome to
 * whatever started it for a result. Below Marshmallow, or when the permission is already held, it
 * finishes at once with RESULT_OK. Otherwise it requests the permission with request code 123.
 * onRequestPermissionsResult then finishes with RESULT_OK on grant, or with no result set on
 * denial, which the caller receives as RESULT_CANCELED.
 */
package com.fenrerex.nl.xservices.plugins;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class StorageRequestPermission extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Runtime permissions exist only from API 23, so older devices are treated as already
            // granted.
            int permissionCheck = ContextCompat
                    .checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
                setResult(Activity.RESULT_OK, new Intent());
                finish();
            } else {
                requestStoragePermission();
            }
        } else {
            setResult(Activity.RESULT_OK, new Intent());
            finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        // 123 must match the code used in requestStoragePermission; results for any other code are
        // ignored.
        if (requestCode == 123) {
            // An empty grantResults, as when the request is interrupted, leaves the activity open
            // without finishing.
            if (grantResults.length > 0) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    setResult(Activity.RESULT_OK, new Intent());
                    finish();
                } else {
                    finish();
                }
            }
        }
    }


    /**
     * Every branch, whatever the current grant or rationale state, issues the same request with
     * code 123, so the answer always arrives in onRequestPermissionsResult.
     */
    public void requestStoragePermission() {
        // Check if the Storage permission has been granted
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            // Permission is missing and must be requested.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission
                        .WRITE_EXTERNAL_STORAGE}, 123);
            } else {
                // Request the permission. The result will be received in onRequestPermissionsResult().
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission
                        .WRITE_EXTERNAL_STORAGE}, 123);
            }
        } else {
            // Storage permissions have already been granted.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission
                    .WRITE_EXTERNAL_STORAGE}, 123);
        }

    }


}
