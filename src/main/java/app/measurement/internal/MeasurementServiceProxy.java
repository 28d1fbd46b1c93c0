/*
 * Client-side proxy that implements the measurement service interface over a binder bound to the
 * named service descriptor. Each method takes a fresh parcel from B0 and writes its arguments in a
 * fixed order. It then passes the parcel with its own transaction code to T0 when it expects a
 * reply, or to g2 when it does not. The number and order of writes must match what the remote side
 * reads for that code, so adding, dropping or reordering a write breaks the call. Calls that
 * produce a reply copy the needed values out before recycling the reply parcel.
 */
package app.measurement.internal;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.measurement.i0_2;
import com.google.android.gms.internal.measurement.k0_2;
import com.google.android.gms.measurement.internal.zzac;
import com.google.android.gms.measurement.internal.zzaw;
import com.google.android.gms.measurement.internal.zzkw;
import com.google.android.gms.measurement.internal.zzq;

import java.util.ArrayList;
import java.util.List;

public final class MeasurementServiceProxy extends i0_2 implements MeasurementServiceInterface {
    public MeasurementServiceProxy(IBinder binder) {
        // The descriptor string identifies the remote interface and must match the one the service
        // declares.
        super(binder, "com.google.android.gms.measurement.internal.IMeasurementService");
    }

    @Override
    public final List getUserProperties(String origin, String name, boolean local, zzq appInfo) {
        Parcel data = B0();
        data.writeString(origin);
        data.writeString(name);
        // The boolean travels as an int, 1 for true and 0 for false.
        data.writeInt(local ? 1 : 0);
        // Parcelable arguments are written through k0_2.c, in the same position the service
        // expects them.
        k0_2.c(data, appInfo);
        Parcel reply = T0(14, data);
        // createTypedArrayList returns null when the reply encodes a null list, so callers may
        // receive null instead of an empty list.
        ArrayList<zzkw> properties = reply.createTypedArrayList(zzkw.CREATOR);
        // Recycling is safe here because the list has already been built from the reply.
        reply.recycle();
        return properties;
    }

    @Override
    public final List queryUserProperties(String appInfo, String name, String origin, boolean includeInternal) {
        Parcel data = B0();
        data.writeString(null);
        data.writeString(name);
        data.writeString(origin);
        data.writeInt(includeInternal ? 1 : 0);
        Parcel reply = T0(15, data);
        ArrayList<zzkw> properties = reply.createTypedArrayList(zzkw.CREATOR);
        reply.recycle();
        return properties;
    }

    @Override
    public final byte[] performEventForBytes(zzaw event, String appId) {
        Parcel data = B0();
        k0_2.c(data, event);
        data.writeString(appId);
        Parcel reply = T0(9, data);
        // createByteArray likewise returns null if the reply holds a null array.
        byte[] bytes = reply.createByteArray();
        reply.recycle();
        return bytes;
    }

    @Override
    public final void resetData (zzq appInfo) {

        Parcel data = B0();
        k0_2.c(data, appInfo);
        // g2 is used where no result is read, so the method returns nothing to its caller.
        g2(20, data);
    }

    @Override
    public final String getAppInstanceId(zzq appInfo) {
        Parcel data = B0();
        k0_2.c(data, appInfo);
        Parcel reply = T0(11, data);
        // readString may yield null when the service replies with no id.
        String appInstanceId = reply.readString();
        reply.recycle();
        return appInstanceId;
    }

    @Override
    public final void logEvent(zzaw event, zzq appInfo) {
        Parcel data = B0();
        k0_2.c(data, event);
        k0_2.c(data, appInfo);
        g2(1, data);
    }

    @Override
    public final void startAnalytics(zzq appInfo) {
        Parcel data = B0();
        k0_2.c(data, appInfo);
        g2(4, data);
    }

    @Override
    public final List getConditionalUserProperties(String origin, String name, zzq appInfo) {
        Parcel data = B0();
        data.writeString(origin);
        data.writeString(name);
        k0_2.c(data, appInfo);
        Parcel reply = T0(16, data);
        // Conditional properties are read with zzac's creator, while user properties use zzkw's.
        ArrayList<zzac> properties = reply.createTypedArrayList(zzac.CREATOR);
        reply.recycle();
        return properties;
    }

    @Override
    public final List queryConditionalUserProperties(String appId, String origin, String name) {
        Parcel data = B0();
        data.writeString(null);
        data.writeString(origin);
        data.writeString(name);
        Parcel reply = T0(17, data);
        ArrayList<zzac> properties = reply.createTypedArrayList(zzac.CREATOR);
        reply.recycle();
        return properties;
    }
    @Override
    public final void setCurrentScreen(long id, String name, String className, String appId) {
        Parcel data = B0();
        // The long goes first, ahead of the three strings, matching the order the remote side
        // reads.
        data.writeLong(id);
        data.writeString(name);
        data.writeString(className);
        data.writeString(appId);
        g2(10, data);
    }
    @Override
    public final void deleteAllDataForApp(zzq appInfo) {
        Parcel data = B0();
        k0_2.c(data, appInfo);
        g2(18, data);
    }
    @Override
    public final void setUserProperty(zzkw property, zzq appInfo) {
        Parcel data = B0();
        // The property is written before the app info, and that order is part of the call's
        // contract.
        k0_2.c(data, property);
        k0_2.c(data, appInfo);
        g2(2, data);
    }
    @Override
    public final void performAppSetup(zzq appInfo) {
        Parcel data = B0();
        k0_2.c(data, appInfo);
        g2(6, data);
    }
    @Override
    public final void setDefaultEventParameters(Bundle bundle, zzq appInfo) {
        Parcel data = B0();
        k0_2.c(data, bundle);
        k0_2.c(data, appInfo);
        g2(19, data);
    }
    @Override
    public final void clearConditionalUserProperty(zzac conditionalProperty, zzq appInfo) {
        Parcel data = B0();
        // The conditional property precedes the app info, in the same pattern as setUserProperty.
        k0_2.c(data, conditionalProperty);
        k0_2.c(data, appInfo);
        g2(12, data);
    }
}
