// Stand-in for the game-wall SDK's com.zalrelia.sdklibrary.constants.Constants (the SDK is not served here; the tree
// holds only its web bridge, com.zalrelia.sdklibrary.web): the storage permissions an APK
// download needs.
package com.zalrelia.sdklibrary.constants;

import android.Manifest;

public final class Constants {
    public static final String[] STORAGE_PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };

    private Constants() {
    }
}
