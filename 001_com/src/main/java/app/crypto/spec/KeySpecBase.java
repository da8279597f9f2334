/*
 * Abstract root of the key specs, adding nothing to KeySpec.
 */
package app.crypto.spec;

import java.security.spec.KeySpec;

public abstract class KeySpecBase implements KeySpec {
}
