package com.app.docnow.models.urgent_care;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Urgent-care doctors matching a search. error is a String: "false" on success.
 */
public class SearchUrgentCareDoctorsResponse {

    @SerializedName("error")
    @Expose
    private String error;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("data")
    @Expose
    private List<SearchDetails> data = new ArrayList<>();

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

    public List<SearchDetails> getData() {
        return data;
    }

    public void setData(List<SearchDetails> data) {
        this.data = data;
    }
}
