// Stand-in for MPAndroidChart's com.github.mikephil.charting.components.Description (its on/off switch
// only; the stand-in chart draws no description text).
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
