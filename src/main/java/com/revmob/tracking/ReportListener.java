/*
 * Callback for the outcome of a report request, and the success handler may throw JSONException.
 */
package com.revmob.tracking;

import org.json.JSONException;

public interface ReportListener {
    void onSuccess(String result) throws JSONException;

    void onFailure(String result);
}
