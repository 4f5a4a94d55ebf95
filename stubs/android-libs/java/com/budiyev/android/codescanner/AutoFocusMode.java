// Stand-in for the code scanner library's com.budiyev.android.codescanner.AutoFocusMode.
package com.budiyev.android.codescanner;

public enum AutoFocusMode { SAFE, CONTINUOUS }
