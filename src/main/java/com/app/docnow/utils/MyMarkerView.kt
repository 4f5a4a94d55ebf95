package com.app.docnow.utils

import android.content.Context
import com.github.mikephil.charting.components.MarkerView

/**
 * The BMI chart's marker (the tooltip over a highlighted entry), inflated from
 * [layoutResource] (custom_marker_view).
 */
class MyMarkerView(context: Context, layoutResource: Int) : MarkerView(context, layoutResource)
