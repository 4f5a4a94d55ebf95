/*
 * Gson model of the bookings reply. Gson fills its private fields by reflection through
 * SerializedName, and the getters and setters only read and write those fields.
 */
package com.app.docnow.models.booking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The user's past and upcoming bookings. error is a String: "false" on success.
 */
public class MyBookingResponse {

    /**
     * Plain text, so it is compared as a string, not as a Boolean.
     */
    @SerializedName("error")
    @Expose
    private String error;

    @SerializedName("message")
    @Expose
    private String message;

    /**
     * The payload as a BookingResponse. It is null when the reply has no data key.
     */
    @SerializedName("data")
    @Expose
    private BookingResponse data;

    /**
     * Returns the flag exactly as sent, or null if the key was absent.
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

    public BookingResponse getData() {
        return data;
    }

    public void setData(BookingResponse data) {
        this.data = data;
    }
}
