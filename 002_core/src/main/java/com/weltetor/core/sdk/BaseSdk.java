/*
 * Holds the PKCE parameters that every SDK subclass shares through one static field.
 */
package com.weltetor.core.sdk;

import com.weltetor.core.common.bean.PKCEParams;

public abstract class BaseSdk {
    static PKCEParams pkceParams = null;

}
