/*
 * Abstract key-spec marker with no members; everything comes from KeySpecBase.
 */
package app.crypto.spec;

public abstract class EncodedKeySpec extends KeySpecBase {
}
