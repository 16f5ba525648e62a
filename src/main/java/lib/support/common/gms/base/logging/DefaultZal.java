package lib.support.common.gms.base.logging;

import com.google.android.gms.internal.base.zal;

/**
 * The zal that zao starts with.
 */
public final class DefaultZal implements zal {
}
