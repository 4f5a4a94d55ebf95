/*
 * Persists strings, booleans, lists and arbitrary objects in the private SharedPreferences file
 * named "Cache", using Gson for anything that is not a plain value. Each method except the
 * constructor reopens the file through getSharedPreferences, and each writer commits with apply.
 * Missing strings read as "" and missing booleans as false. The list readers pass that "" to Gson,
 * which yields null.
 */
package com.app.docnow.utils.prefhandler;

import static android.content.Context.MODE_PRIVATE;

import android.content.Context;
import android.content.SharedPreferences;

import com.app.docnow.models.get_app_detail.InsuranceType;
import com.app.docnow.models.get_app_detail.Location;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class SharedPreference {
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;
    public Context context;

    /**
     * Package-private, so instances are created inside this package, such as by SharedHelper. The
     * file is opened only when a method runs.
     */
    SharedPreference(Context context) {
        this.context = context;
    }

    void putKey(String key, String value) {
        sharedPreferences = context.getSharedPreferences("Cache", MODE_PRIVATE);
        editor = sharedPreferences.edit();
        editor.putString(key, value);
        // apply updates the in-memory copy at once and writes to disk in the background, so a
        // getKey right after sees the new value.
        editor.apply();
    }

    void clearAll() {
        sharedPreferences = context.getSharedPreferences("Cache", MODE_PRIVATE);
        editor = sharedPreferences.edit();
        editor.clear();
        editor.apply();
    }

    /**
     * Stores the whole list as one JSON string. A null list becomes the text null.
     */
    void putList(String key, List<Location> locationList) {
        Gson gson = new Gson();
        String jsonText = gson.toJson(locationList);
        sharedPreferences = context.getSharedPreferences("Cache", MODE_PRIVATE);
        editor = sharedPreferences.edit();
        editor.putString(key, jsonText);
        editor.apply();
    }

    void putInsuranceTypeList(String key, List<InsuranceType> param) {
        Gson gson = new Gson();
        String jsonText = gson.toJson(param);
        sharedPreferences = context.getSharedPreferences("Cache", MODE_PRIVATE);
        editor = sharedPreferences.edit();
        editor.putString(key, jsonText);
        editor.apply();
    }


    void putBoolean(String key, boolean value) {
        sharedPreferences = context.getSharedPreferences("Cache", MODE_PRIVATE);
        editor = sharedPreferences.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }



    /**
     * The TypeToken keeps the element type so Gson builds InsuranceType objects rather than
     * generic maps. With nothing stored, the "" default makes fromJson return null.
     */
    List<InsuranceType> getInsuranceTypeList(String key) {
        sharedPreferences = context.getSharedPreferences("Cache", MODE_PRIVATE);
        Gson gson = new Gson();
        String result = sharedPreferences.getString(key, "");
        Type type = new TypeToken<List<InsuranceType>>() {
        }.getType();
        return gson.fromJson(result, type);
    }

    void saveObjectToSharedPreference(String keyOfStoredObject, Object objectToStore) {
        sharedPreferences = context.getSharedPreferences("Cache", MODE_PRIVATE);
        SharedPreferences.Editor sharedPreferencesEditor = sharedPreferences.edit();
        Gson gson = new Gson();
        String storedObject = gson.toJson(objectToStore);
        sharedPreferencesEditor.putString(keyOfStoredObject, storedObject);
        sharedPreferencesEditor.apply();
    }

    // Generic method to retrieve a cached object
    <GenericClass> GenericClass getSavedObjectFromPreference(String key, Class<GenericClass> classType) {
        // Returns null when the key is absent or holds an empty string. Otherwise Gson builds an
        // instance of classType from the JSON.
        sharedPreferences = context.getSharedPreferences("Cache", MODE_PRIVATE);
        if (sharedPreferences.contains(key)) {
            Gson gson = new Gson();
            String json = sharedPreferences.getString(key, "");
            if (json.length() > 0) {
                return gson.fromJson(json, classType);
            }
        }
        return null;
    }


    /**
     * Returns "" for a missing key.
     */
    String getKey(String key) {
        sharedPreferences = context.getSharedPreferences("Cache", MODE_PRIVATE);
        return sharedPreferences.getString(key, "");
    }


    List<Location> getList(String key) {
        sharedPreferences = context.getSharedPreferences("Cache", MODE_PRIVATE);
        Gson gson = new Gson();
        String result = sharedPreferences.getString(key, "");
        Type type = new TypeToken<List<Location>>() {
        }.getType();
        return gson.fromJson(result, type);
    }


    boolean getBoolean(String key) {
        sharedPreferences = context.getSharedPreferences("Cache", MODE_PRIVATE);
        return sharedPreferences.getBoolean(key, false);
    }

}
