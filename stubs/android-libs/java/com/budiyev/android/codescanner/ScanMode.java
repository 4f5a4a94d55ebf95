// Stand-in for the code scanner library's com.budiyev.android.codescanner.ScanMode.
package com.budiyev.android.codescanner;

public enum ScanMode { SINGLE, CONTINUOUS, PREVIEW }
