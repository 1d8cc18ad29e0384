/*
 * Reads strings from the default shared preferences through the stored Context and extracts single
 * fields from JSON text.
 */
package com.general.files;

import android.content.Context;
import android.preference.PreferenceManager;

import org.json.JSONException;
import org.json.JSONObject;

public class GeneralFunctions {

    Context mContext;

    public GeneralFunctions(Context mContext) {
        this.mContext = mContext;
    }

    public String retrieveValue(String key) {
        // Uses an empty fallback, so a missing key returns an empty string.
        return retrieveLangLBl("", key);
    }

    public String retrieveLangLBl(String orig, String label) {
        return PreferenceManager.getDefaultSharedPreferences(mContext).getString(label, orig);
    }

    public String getJsonValue(String key, String json) {
        // Both a missing key and unparseable text give an empty string.
        try {
            return new JSONObject(json).optString(key);
        } catch (JSONException e) {
            return "";
        }
    }
}
