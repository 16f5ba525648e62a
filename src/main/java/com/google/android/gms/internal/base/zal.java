package com.google.android.gms.internal.base;

/**
 * The logging hook that zao holds.
 */
public interface zal {
}
