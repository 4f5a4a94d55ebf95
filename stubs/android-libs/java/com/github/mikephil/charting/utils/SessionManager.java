// Stand-in for com.github.mikephil.charting.utils.SessionManager of the app's modified MPAndroidChart:
// holds the x-axis labels (one per entry index) that LineChart draws under its entries.
package com.github.mikephil.charting.utils;

import java.util.ArrayList;
import java.util.List;

public final class SessionManager {
    private static final SessionManager INSTANCE = new SessionManager();
    private List<String> history = new ArrayList<>();

    private SessionManager() {
    }

    public static SessionManager getInstance() {
        return INSTANCE;
    }

    public List<String> getHistory() {
        return history;
    }

    public void setHistory(List<String> history) {
        this.history = history == null ? new ArrayList<String>() : history;
    }
}
