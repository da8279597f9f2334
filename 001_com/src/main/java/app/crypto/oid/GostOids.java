package app.crypto.oid;

import asn1.ObjectIdentifier;

public interface GostOids {
    ObjectIdentifier ROOT = new ObjectIdentifier("1.2.643.7");
    /**
     * Declaration order matters: each constant branches from one declared above it, so parents
     * must stay earlier.
     */
    ObjectIdentifier CRYPTO = ROOT.branch("1");
    ObjectIdentifier PARAMETERS = CRYPTO.branch("1.2.2");
    ObjectIdentifier SIGNATURE = CRYPTO.branch("1.2.3");
    ObjectIdentifier DIGEST_A = CRYPTO.branch("1.4.1");
    ObjectIdentifier DIGEST_B = CRYPTO.branch("1.4.2");
    ObjectIdentifier AGREEMENT_A = CRYPTO.branch("1.1.1");
    ObjectIdentifier AGREEMENT_B = CRYPTO.branch("1.1.2");
    ObjectIdentifier ENCRYPTION_A = CRYPTO.branch("1.3.2");
    ObjectIdentifier ENCRYPTION_B = CRYPTO.branch("1.3.3");
    ObjectIdentifier KEY_WRAP = CRYPTO.branch("1.6");
    ObjectIdentifier KEY_WRAP_1 = KEY_WRAP.branch("1");
    ObjectIdentifier KEY_WRAP_2 = KEY_WRAP.branch("2");

    /**
     * HASH_1 branches from HASH and the HASH_FAMILY children from HASH_FAMILY; changing a parent
     * moves every child.
     */
    ObjectIdentifier HASH = CRYPTO.branch("2.1.1");
    ObjectIdentifier HASH_1 = HASH.branch("1");

    ObjectIdentifier HASH_FAMILY = CRYPTO.branch("2.1.2");
    ObjectIdentifier HASH_FAMILY_1 = HASH_FAMILY.branch("1");
    ObjectIdentifier HASH_FAMILY_2 = HASH_FAMILY.branch("2");
    ObjectIdentifier HASH_FAMILY_3 = HASH_FAMILY.branch("3");

    ObjectIdentifier PUBLIC_KEY_PARAMS = CRYPTO.branch("2.5.1.1");
}
