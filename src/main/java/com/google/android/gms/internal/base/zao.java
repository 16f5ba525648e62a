/*
 * Holds a shared DefaultZal; volatile b initially refers to it.
 */
package com.google.android.gms.internal.base;

import lib.support.common.gms.base.logging.DefaultZal;

public final class zao {
    public static final zal a = new DefaultZal();
    public static volatile zal b = a;
}
