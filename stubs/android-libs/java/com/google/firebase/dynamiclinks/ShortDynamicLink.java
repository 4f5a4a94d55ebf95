// Stand-in for firebase-dynamic-links' ShortDynamicLink (18.0.0): the short link the server stand-in issued.
package com.google.firebase.dynamiclinks;

import android.net.Uri;

public interface ShortDynamicLink {
    Uri getShortLink();
}
