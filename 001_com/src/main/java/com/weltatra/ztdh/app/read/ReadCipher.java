/*
 * Hands text straight to Md5Util.md5 and returns its result unchanged; the private constructor
 * leaves INSTANCE as the only object.
 */
package com.weltatra.ztdh.app.read;

import nd.Md5Util;

/**
 * The digest of the request signs (RecyclerUtils.buildSign): the MD5 of the text, as lower-case
 * hex that the sign then upper-cases. One shared instance, as callers name it (INSTANCE).
 */
public final class ReadCipher {
    public static final ReadCipher INSTANCE = new ReadCipher();

    private ReadCipher() {
    }

    public String encrypt(String text) {
        return Md5Util.md5(text);
    }
}
