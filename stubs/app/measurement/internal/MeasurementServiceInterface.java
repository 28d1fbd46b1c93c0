// Stand-in: the Google Play services measurement SDK's service interface (app.measurement.internal.MeasurementServiceInterface),
// which no registry serves; the calls MeasurementServiceProxy sends.
package app.measurement.internal;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzac;
import com.google.android.gms.measurement.internal.zzaw;
import com.google.android.gms.measurement.internal.zzkw;
import com.google.android.gms.measurement.internal.zzq;

import java.util.List;

public interface MeasurementServiceInterface {
    List getUserProperties(String origin, String name, boolean local, zzq appInfo) throws RemoteException;

    List queryUserProperties(String appInfo, String name, String origin, boolean includeInternal) throws RemoteException;

    byte[] performEventForBytes(zzaw event, String appId) throws RemoteException;

    void resetData(zzq appInfo) throws RemoteException;

    String getAppInstanceId(zzq appInfo) throws RemoteException;

    void logEvent(zzaw event, zzq appInfo) throws RemoteException;

    void startAnalytics(zzq appInfo) throws RemoteException;

    List getConditionalUserProperties(String origin, String name, zzq appInfo) throws RemoteException;

    List queryConditionalUserProperties(String appId, String origin, String name) throws RemoteException;

    void setCurrentScreen(long id, String name, String className, String appId) throws RemoteException;

    void deleteAllDataForApp(zzq appInfo) throws RemoteException;

    void setUserProperty(zzkw property, zzq appInfo) throws RemoteException;

    void performAppSetup(zzq appInfo) throws RemoteException;

    void setDefaultEventParameters(Bundle bundle, zzq appInfo) throws RemoteException;

    void clearConditionalUserProperty(zzac conditionalProperty, zzq appInfo) throws RemoteException;
}
