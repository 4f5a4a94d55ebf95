/*
 * Runs a one-shot device location lookup inside an activity and reports the outcome through
 * SendLocationDataInterface. checkLocationStatus starts the chain: it requires the GPS provider to
 * be on, sending the user to location settings otherwise. It then requires ACCESS_FINE_LOCATION,
 * asking through dialogs, the runtime prompt or the app details screen. Next it tries the fused
 * provider's cached location, falling back to a settings check plus a live update request.
 * Settings screens and the permission prompt return through onActivityResult and
 * onRequestPermissionsResult, which re-enter the same chain, so the flow can repeat until the user
 * enables location or grants access. Provider flags, the request and the callback live in fields
 * shared by these steps, and onStop removes pending updates.
 */
package com.app.docnow.utils;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.app.docnow.R;
import com.app.docnow.view.activity.BaseActivity;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.List;

/**
 * Paths that end the flow call sendData, so initLocationInterface must run before
 * checkLocationStatus. fusedLocationClient is only created in onCreate, so the chain can start
 * only after that.
 */
public class LocationClass extends BaseActivity implements LocationListener {

    /**
     * Request code for the runtime permission prompt. onRequestPermissionsResult does not compare
     * it and reads the permission state instead.
     */
    private static final int REQUEST_ID_MULTIPLE_PERMISSIONS = 2;
    /**
     * Request code for the return from this app's details screen, routed in onActivityResult.
     */
    private static final int REQUEST_PERMISSION_SETTING = 102;

    /**
     * Built in getMyLocation and reused by the settings-check success listener, which passes the
     * same request to requestLocationUpdates.
     */
    private LocationRequest mLocationRequest;
    /**
     * Set by getMyLocation. onStop uses a non-null value to remove any pending updates.
     */
    private LocationCallback locationCallback;

    /**
     * isGPSLocation and isNetworkLocation hold the provider state from the latest
     * checkLocationStatus call and choose the request priority in getMyLocation. isLocation
     * receives the fused provider's availability.
     */
    private boolean isLocation, isGPSLocation, isNetworkLocation;
    private static final int REQUEST_CHECK_SETTINGS_GPS = 0x1;
    /**
     * Request code for the return from the system location settings. onActivityResult restarts
     * checkLocationStatus for it.
     */
    private static final int LOCATION_CODE = 101;
    /**
     * Receives the outcome. It is null until initLocationInterface is called.
     */
    private SendLocationDataInterface sendData;

    private GoogleApiClient googleApiClient;

    private FusedLocationProviderClient fusedLocationClient;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
    }

    /**
     * Only the GPS flag decides the branch: with GPS off the settings dialog appears even if the
     * network provider is on. If no LocationManager is returned, both flags keep their previous
     * values.
     */
    public void checkLocationStatus() {
        LocationManager lm = (LocationManager) this.getSystemService(this.LOCATION_SERVICE);
        if (lm != null) {
            isGPSLocation = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
            isNetworkLocation = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            Log.e("gps, network", String.valueOf(isGPSLocation + "," + isNetworkLocation));
        }
        if (isGPSLocation) {
            checkPermissions();
        } else {
            showLocationDialog();
        }
    }
    /**
     * Returning from settings arrives in onActivityResult with LOCATION_CODE, which calls
     * checkLocationStatus again. The dialog therefore repeats until GPS is on or the user cancels.
     */
    private void showLocationDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(LocationClass.this);
        builder.setMessage(getResources().getString(R.string.need_to_set_device_location));
        builder.setPositiveButton(getResources().getString(R.string.confirm), new DialogInterface.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onClick(DialogInterface dialog, int id) {
                Intent i = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                i.setFlags(0);
                startActivityForResult(i, LOCATION_CODE);
                dialog.dismiss();
            }
        });

        // The builder is cancelable by default, so a back press or an outside tap ends the flow
        // with onLocationFailed.
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                sendData.onLocationFailed();
            }
        });

        builder.show();
    }

    /**
     * Not cancelable, so the user can only go on to the system prompt. Its answer comes back in
     * onRequestPermissionsResult.
     */
    private void showLocationPermissionDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(LocationClass.this);
        builder.setMessage(getResources().getString(R.string.need_to_grant_permission_to_location));
        builder.setPositiveButton(getResources().getString(R.string.confirm), new DialogInterface.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onClick(DialogInterface dialog, int id) {

                List<String> permissions = new ArrayList<>();
                permissions.add(ACCESS_FINE_LOCATION);
                ActivityCompat.requestPermissions(LocationClass.this, permissions.toArray(new String[permissions.size()]), REQUEST_ID_MULTIPLE_PERMISSIONS);
                dialog.dismiss();
            }
        });
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * Confirming calls checkPermissions, which, with the permission still missing, shows the
     * request dialog again and so leads back to the system prompt.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void showLocationRationaleDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(LocationClass.this);
        builder.setMessage(getResources().getString(R.string.need_to_grant_permission_to_location));
        builder.setPositiveButton(getResources().getString(R.string.confirm), new DialogInterface.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                checkPermissions();
                arg0.dismiss();
            }
        });
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * The app details screen returns with REQUEST_PERMISSION_SETTING. onActivityResult resumes the
     * flow only if the permission was granted there.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void showEnableLocationInSettingDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(LocationClass.this);
        builder.setMessage(getResources().getString(R.string.need_to_grant_permission_to_location_in_setting));
        builder.setPositiveButton(getResources().getString(R.string.confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
                startActivityForResult(intent, REQUEST_PERMISSION_SETTING);
                arg0.dismiss();
            }
        });
        builder.setCancelable(false);
        builder.show();
    }


    /**
     * Accepts either fine or coarse permission, although checkPermissions only calls it after fine
     * is granted. A cached fix is reported at once, and a null result falls through to
     * getMyLocation for a fresh fix.
     */
    @SuppressLint("MissingPermission")
    private void getLastKnownLocation() {
        if (   ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            checkPermissions();
            return;
        }
        fusedLocationClient.getLastLocation()
                .addOnSuccessListener(this, new OnSuccessListener<Location>() {
                    @Override
                    public void onSuccess(Location location) {
                        // Got last known location. In some rare situations this can be null.

                        if (location != null) {
                            sendData.onLocationFetched(location);
                        } else {
                            getMyLocation();
                        }
                    }
                });
    }

    /**
     * Fine location is required. When it is granted, the flow goes straight to the cached-location
     * attempt.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void checkPermissions() {
        if (ContextCompat.checkSelfPermission(this, ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            showLocationPermissionDialog();
        } else {
            getLastKnownLocation();
        }
    }

    /**
     * Does nothing when fine permission is missing. Otherwise it checks the device settings
     * against the request first and starts updates only when that check succeeds.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void getMyLocation() {
        if (ContextCompat.checkSelfPermission(this, ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

            SettingsClient mSettingsClient = LocationServices.getSettingsClient(this);

            locationCallback = new LocationCallback() {

                @Override
                public void onLocationResult(LocationResult locationResult) {
                    super.onLocationResult(locationResult);

                    // Only the first location in the batch is used.
                    Location location = locationResult.getLocations().get(0);
                    if (location != null) {
                        Log.e("Location(Lat)==", "" + location.getLatitude());
                        Log.e("Location(Long)==", "" + location.getLongitude());
                        sendData.onLocationFetched(location);

                    }

                    // Removing the callback after the first batch means at most one
                    // onLocationFetched per request, even though setNumUpdates allows three.
                    fusedLocationClient.removeLocationUpdates(this);
                }


                @Override
                public void onLocationAvailability(LocationAvailability locationAvailability) {
                    isLocation = locationAvailability.isLocationAvailable();
                }
            };

            // Example: with GPS on, the request asks for high-accuracy fixes every 5000 ms, at
            // most three. With both flags false, because both providers are off or
            // checkLocationStatus never ran, no priority is set and the request keeps its default.
            mLocationRequest = new LocationRequest();
            mLocationRequest.setInterval(5000);
            mLocationRequest.setFastestInterval(5000);
            mLocationRequest.setNumUpdates(3);
            // GPS and network settings
            if (isGPSLocation) {
                mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            } else if (isNetworkLocation) {
                mLocationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
            }

            LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
            builder.addLocationRequest(mLocationRequest);
            // The check runs asynchronously, and the listeners below are tied to this activity and
            // receive its outcome.
            Task<LocationSettingsResponse> task = mSettingsClient.checkLocationSettings(builder.build());

            task.addOnSuccessListener(this, new OnSuccessListener<LocationSettingsResponse>() {
                @Override
                public void onSuccess(LocationSettingsResponse locationSettingsResponse) {
                    Log.e("Response", "Successful acquisition of location information!!");

                    // Permission is read again because it can change while the check is pending.
                    // If it is missing, nothing is requested and nothing is reported.
                    if (ActivityCompat.checkSelfPermission(LocationClass.this,
                            Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                    // Looper.myLooper() is the looper of the thread running this listener, so
                    // location results are delivered on that thread.
                    fusedLocationClient.requestLocationUpdates(mLocationRequest, locationCallback, Looper.myLooper());
                }
            });

            task.addOnFailureListener(this, new OnFailureListener() {
                @Override
                public void onFailure(@NonNull Exception e) {
                    // Only the two listed status codes report failure; any other code ends the
                    // flow without a callback.
                    int statusCode = ((ApiException) e).getStatusCode();
                    switch (statusCode) {
                        case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                            Log.e("onFailure", "Location environment check");
                            sendData.onLocationFailed();
                            break;

                        case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                            sendData.onLocationFailed();
                            Log.e("onFailure", "Check location setting");
                            break;
                    }
                }
            });
        }

    }

    /**
     * Must be called before checkLocationStatus. Each call replaces the previous receiver.
     */
    public void initLocationInterface(SendLocationDataInterface sendData) {
        this.sendData = sendData;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onStop() {
        super.onStop();
        // Stops updates when the activity leaves the screen. The callback field stays set, and a
        // later getMyLocation builds a new one.
        if (fusedLocationClient != null && locationCallback != null) {
            fusedLocationClient.removeLocationUpdates(locationCallback);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onLocationChanged(Location location) {
    }

    /**
     * resultCode is not read. After either settings screen, the code re-checks the real device and
     * permission state instead.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case LOCATION_CODE:
                checkLocationStatus();
                break;
            case REQUEST_PERMISSION_SETTING:
                // If permission is still missing here, the flow stops without another callback,
                // because onLocationFailed was already sent in onRequestPermissionsResult.
                if (ContextCompat.checkSelfPermission(this, ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    checkPermissions();
                }
        }
        Log.e("onActivityResult", "requestCode: " + requestCode + " resultCode: " + resultCode);
    }


    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (ContextCompat.checkSelfPermission(LocationClass.this, ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // A grant here goes to a fresh fix rather than the cached one.
            getMyLocation();
        } else if (permissions.length == 0) {
            sendData.onLocationFailed();
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // After a denial, false is treated as the system no longer showing the prompt, so
                // the user is pointed to app settings. Failure is reported immediately, and a
                // grant made there can still deliver onLocationFetched later, so a receiver may
                // get both calls.
                if (!shouldShowRequestPermissionRationale(permissions[0])) {
                    showEnableLocationInSettingDialog();
                    sendData.onLocationFailed();
                } else {
                    showLocationRationaleDialog();
                }
            }
        }
    }

}
