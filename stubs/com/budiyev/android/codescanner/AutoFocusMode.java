// Stand-in for code-scanner (not served): auto focus modes.
package com.budiyev.android.codescanner;

public enum AutoFocusMode { SAFE, CONTINUOUS }
