/*
 * Runnable that fetches user properties from the connected measurement service for a thread
 * waiting on a shared AtomicReference. The whole run holds the reference's monitor, and it either
 * stores the service's list or stores an empty list when no service is connected or a
 * RemoteException occurs. The finally block calls notify, so the waiter wakes after each run,
 * including one that fails. The caller is expected to wait on the same object after scheduling
 * this runnable.
 */
package app.measurement.internal;

import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.zzq;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class UserPropertiesFetcher implements Runnable {
    public final MeasurementServiceOwner owner;
    /**
     * Shared with the waiting caller; it serves both as the result slot and as the monitor used
     * for wait and notify.
     */
    public final AtomicReference result;
    public final String name;
    public final String origin;
    public final zzq appInfo;
    public final boolean includeInternal;

    @Override
    public final void run() {
        // notify requires holding this object's monitor, or it throws
        // IllegalMonitorStateException.
        synchronized (result) {
            try {
                MeasurementServiceOwner serviceOwner = owner;
                MeasurementServiceInterface service = serviceOwner.service;

                if (service == null) {
                    AppComponents components = ((AppComponents) serviceOwner.app);
                    AppLogger logger = components.logger;
                    AppComponents.verifyInitialized(logger);
                    logger.errorLog.logWithThreeArgs("(legacy) Failed to get user properties; not connected to service", null, origin, name);
                    // An empty list rather than null lets the waiter tell a finished fetch apart
                    // from one that has not run.
                    result.set(Collections.emptyList());
                } else {
                    if (TextUtils.isEmpty(null)) {
                        // If appInfo is null this throws; result is then left as it was, but the
                        // finally block still wakes the waiter.
                        Preconditions.checkNotNull(appInfo);
                        List list = service.getUserProperties(origin, name, includeInternal, appInfo);

                        // The service's list is stored as returned, and it may be null if the
                        // reply encoded null.
                        result.set(list);
                    } else {
                        List list = service.queryUserProperties(null, origin, name, includeInternal);

                        result.set(list);
                    }

                    // Called only after a successful remote call, never on the not-connected or
                    // exception paths.
                    serviceOwner.markServiceUsed();
                }
            } catch (RemoteException e) {
                AppLogger logger = ((AppComponents) owner.app).logger;
                AppComponents.verifyInitialized(logger);
                logger.errorLog.logWithThreeArgs("(legacy) Failed to get user properties; remote exception", null, origin, e);

                // Replaces any earlier value, so the waiter sees an empty list after a remote
                // failure.
                result.set(Collections.emptyList());
            } finally {
                // Wake the thread waiting on the result
                result.notify();
            }
        }
    }

    public UserPropertiesFetcher(MeasurementServiceOwner owner, AtomicReference result, String origin, String name, zzq appInfo, boolean includeInternal) {
        this.owner = owner;
        this.result = result;
        this.origin = origin;
        this.name = name;
        this.appInfo = appInfo;
        this.includeInternal = includeInternal;
    }
}
