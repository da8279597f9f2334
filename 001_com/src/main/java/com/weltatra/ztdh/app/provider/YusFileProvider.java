/*
 * Subclass of the AndroidX FileProvider that adds no behavior of its own.
 */
package com.weltatra.ztdh.app.provider;

import androidx.core.content.FileProvider;

public class YusFileProvider extends FileProvider {
}
