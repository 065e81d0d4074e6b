/*
 * Obtains the device location from the network and GPS providers of the system LocationManager and
 * keeps the most recent fix for coordinate queries. The constructor calls getLocation at once;
 * that call records whether either provider is enabled, subscribes to updates and reads a last
 * known fix. onLocationChanged later replaces that fix and unsubscribes. getLatitude and
 * getLongitude return the cached values, which stay 0.0 if no fix was ever stored.
 * showSettingsAlert offers the user a choice that is reported through GpsSettingsListener.
 */
package com.melsavex.lienviet24h.ui.location;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;

import androidx.core.content.ContextCompat;

import com.melsavex.lienviet24h.R;

public class GPSTracker extends Service implements LocationListener {
    private final Context context;
    /**
     * Latest fix, or null until a provider supplies one.
     */
    Location lastLocation;
    /**
     * Cached coordinates; they keep their previous values, 0.0 at first, while lastLocation is
     * null.
     */
    double latitude;
    double longitude;
    protected LocationManager locationManager;
    boolean isGpsEnabled = false;
    boolean isNetworkEnabled = false;
    boolean isLocationEnabled = false;
    private GpsSettingsListener listener;

    public GPSTracker(final Context mContext) {
        this.context = mContext;
        getLocation();
    }

    public void setListener(GpsSettingsListener listener) {
        this.listener = listener;
    }

    /**
     * Refreshes the cache from lastLocation first, so a fix delivered later through
     * onLocationChanged is reflected here.
     */
    public double getLatitude() {
        if (lastLocation != null) {
            latitude = lastLocation.getLatitude();
        }
        return latitude;
    }

    public Location getLocation() {
        try {
            // LOCATION_SERVICE is the constant inherited from Context, and the manager comes from
            // the Context passed to the constructor.
            locationManager = (LocationManager) context.getSystemService(LOCATION_SERVICE);
            if (locationManager != null) {
                isGpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            }

            // With both providers off, nothing is requested, isLocationEnabled keeps its previous
            // value, and the method returns whatever lastLocation already holds.
            if (!isGpsEnabled && !isNetworkEnabled) {
            } else {
                // Updates are requested from whichever of network and GPS is enabled.
                if (isNetworkEnabled || isGpsEnabled) {
                    {
                        this.isLocationEnabled = true;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                                ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION);
                            }
                        }
                        if (locationManager != null && isNetworkEnabled) {
                            // Updates are delivered at most once every 60000 ms (one minute), and
                            // only after the device has moved at least 10 meters.
                            locationManager.requestLocationUpdates(
                                    LocationManager.NETWORK_PROVIDER,
                                    60000L,
                                    10.0f, this);
                        }

                        if (locationManager != null) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                                    ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION);
                                }
                            }
                            // Only the network provider's cached fix is read at this point; GPS is
                            // asked only when that fix is missing.
                            this.lastLocation = isNetworkEnabled ? locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER) : null;

                            if (lastLocation != null) {
                                latitude = this.lastLocation.getLatitude();
                                longitude = this.lastLocation.getLongitude();
                            } else if (isGpsEnabled) {
                                // Fall back to the GPS provider when the network has no last known fix
                                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER,
                                        60000L,
                                        10.0f, this);
                                // This can still be null when GPS has no cached fix; an update
                                // that arrives later through onLocationChanged fills it in.
                                this.lastLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                            }
                        }
                    }
                }
            }
        } catch (final Exception e) {
            // Any exception, such as the SecurityException thrown when location permission is not
            // granted, is printed, and lastLocation is returned as it stands.
            e.printStackTrace();
        }
        return lastLocation;
    }

    public double getLongitude() {
        if (lastLocation != null) {
            longitude = lastLocation.getLongitude();
        }
        return longitude;
    }

    public void showSettingsAlert() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        alertDialog.setTitle(context.getString(R.string.common_notify));
        alertDialog.setMessage(context.getString(R.string.location_request_on_gps));
        // Not cancelable, so the dialog can only close through one of its two buttons, and each
        // reports its outcome.
        alertDialog.setCancelable(false);
        alertDialog.setPositiveButton(context.getString(R.string.location_setting), (dialog, which) -> {
            // The listener is called without a null check, so setListener has to be called before
            // the user answers the dialog.
            listener.onOpenSettings();
            dialog.cancel();
        });
        alertDialog.setNegativeButton(context.getString(R.string.cancel), (dialog, which) -> {
            listener.onCancel();
            dialog.cancel();
        });
        alertDialog.show();
    }

    @Override
    public void onLocationChanged(final Location location) {
        if (location.getAccuracy() != 0.0f) {
            final float accuracy = location.getAccuracy();
            final int enoughAccuracyLevel = accuracy < -1.0f ? -1 : accuracy == -1.0f ? 0 : 1;
        }

        // The new fix replaces whatever getLocation stored, and getLatitude and getLongitude pick
        // it up on their next call.
        this.lastLocation = location;
        // A single fix is enough, stop listening for further updates
        locationManager.removeUpdates(this);
        location.getAccuracy();
    }

    @Override
    public void onProviderDisabled(final String provider) {
    }

    @Override
    public void onProviderEnabled(final String provider) {
    }

    @Override
    public void onStatusChanged(final String provider, final int status, final Bundle extras) {
    }

    /**
     * True if either provider was enabled during the last getLocation call.
     */
    public boolean canGetLocation() {
        // Reports the flag from the most recent getLocation call that found a provider enabled; a
        // later call with both providers off leaves it unchanged.
        return isLocationEnabled;
    }

    @Override
    public IBinder onBind(final Intent arg) {
        // Binding is not supported, so this always returns null.
        return null;
    }

    public interface GpsSettingsListener {
        void onOpenSettings();

        void onCancel();
    }
}
