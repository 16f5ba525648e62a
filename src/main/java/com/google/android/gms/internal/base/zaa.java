/*
 * Wraps a binder for raw IPC calls. X creates a parcel that starts with the interface token; the
 * caller writes arguments into it and passes it to v0. v0 transacts synchronously with flags 0 and
 * rethrows any exception written into the reply.
 */
package com.google.android.gms.internal.base;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class zaa implements IInterface {
    public final IBinder a;
    public final String b;

    public final void v0(int code, Parcel inputParcel) throws RemoteException {
        Parcel outputParcel = Parcel.obtain();
        try {
            this.a.transact(code, inputParcel, outputParcel, 0);
            outputParcel.readException();
        } finally {
            // The finally block recycles both parcels, so the caller must not reuse the input
            // parcel after v0.
            inputParcel.recycle();
            outputParcel.recycle();
        }
    }

    public zaa(IBinder binder, String interfaceToken) {
        this.a = binder;
        this.b = interfaceToken;
    }

    @Override
    public final IBinder asBinder() {
        return this.a;
    }

    public final Parcel X() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(this.b);
        return parcel;
    }
}
