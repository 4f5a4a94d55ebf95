/*
 * Gson model of the dashboard home reply. Private fields are filled by reflection through
 * SerializedName, and plain getters and setters expose them.
 */
package com.app.docnow.models.dashboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The dashboard's home data. error is a String: "false" on success.
 */
public class HomeDashBoardResponse {

    @SerializedName("error")
    @Expose
    private String error;

    @SerializedName("message")
    @Expose
    private String message;

    /**
     * Payload as a HomeDashBoardData. It is null when the reply carries no data key.
     */
    @SerializedName("data")
    @Expose
    private HomeDashBoardData data;

    /**
     * Returns the flag text as sent, or null if the key was missing.
     */
    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public HomeDashBoardData getData() {
        return data;
    }

    public void setData(HomeDashBoardData data) {
        this.data = data;
    }
}
