package app.crypto.oid;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

public interface GostOids {
    ASN1ObjectIdentifier ROOT = new ASN1ObjectIdentifier("1.2.643.7");
    ASN1ObjectIdentifier CRYPTO = ROOT.branch("1");
    ASN1ObjectIdentifier PARAMETERS = CRYPTO.branch("1.2.2");
    /**
     * The arcs passed to branch are appended after CRYPTO (1.2.643.7.1), so this gives
     * 1.2.643.7.1.1.2.3.
     */
    ASN1ObjectIdentifier SIGNATURE = CRYPTO.branch("1.2.3");
    ASN1ObjectIdentifier DIGEST_A = CRYPTO.branch("1.4.1");
    ASN1ObjectIdentifier DIGEST_B = CRYPTO.branch("1.4.2");
    ASN1ObjectIdentifier AGREEMENT_A = CRYPTO.branch("1.1.1");
    ASN1ObjectIdentifier AGREEMENT_B = CRYPTO.branch("1.1.2");
    ASN1ObjectIdentifier ENCRYPTION_A = CRYPTO.branch("1.3.2");
    ASN1ObjectIdentifier ENCRYPTION_B = CRYPTO.branch("1.3.3");
    ASN1ObjectIdentifier KEY_WRAP = CRYPTO.branch("1.6");
    /**
     * This is KEY_WRAP (1.2.643.7.1.1.6) with one more arc, giving 1.2.643.7.1.1.6.1.
     */
    ASN1ObjectIdentifier KEY_WRAP_1 = KEY_WRAP.branch("1");
    ASN1ObjectIdentifier KEY_WRAP_2 = KEY_WRAP.branch("2");

    ASN1ObjectIdentifier HASH = CRYPTO.branch("2.1.1");
    ASN1ObjectIdentifier HASH_1 = HASH.branch("1");

    ASN1ObjectIdentifier HASH_FAMILY = CRYPTO.branch("2.1.2");
    ASN1ObjectIdentifier HASH_FAMILY_1 = HASH_FAMILY.branch("1");
    ASN1ObjectIdentifier HASH_FAMILY_2 = HASH_FAMILY.branch("2");
    ASN1ObjectIdentifier HASH_FAMILY_3 = HASH_FAMILY.branch("3");

    ASN1ObjectIdentifier PUBLIC_KEY_PARAMS = CRYPTO.branch("2.5.1.1");
}
