/*
 * Empty abstract base class; it declares no fields or methods.
 */
package com.weltatra.ztdh.app.read;

public abstract class ReadEntryBase {
}
