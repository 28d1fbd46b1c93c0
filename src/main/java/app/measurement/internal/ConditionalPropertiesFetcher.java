/*
 * Runnable that asks the connected measurement service for the conditional user properties
 * matching an origin and a name, then hands the converted list to a listener through the property
 * store. run reads the owner's service field; when it is null, or the remote call throws
 * RemoteException, it logs an error and leaves the list empty. Because the reply is sent from the
 * finally block, each run delivers exactly one list to the listener.
 */
package app.measurement.internal;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.y0_2;
import com.google.android.gms.measurement.internal.zzq;

import java.util.ArrayList;

public final class ConditionalPropertiesFetcher implements Runnable {
    public final zzq appInfo;
    public final String origin;
    public final y0_2 listener;
    public final MeasurementServiceOwner owner;
    public final String name;

    @Override
    public final void run() {
        MeasurementServiceOwner serviceOwner = owner;
        MeasurementServiceInterface service = serviceOwner.service;
        AppComponents components = ((AppComponents) serviceOwner.app);

        // Starts empty so the not-connected and remote-exception paths send an empty list rather
        // than null.
        ArrayList properties = new ArrayList();

        try {
            if (service == null) {
                AppLogger logger = components.logger;
                AppComponents.verifyInitialized(logger);
                logger.errorLog.logWithTwoArgs(origin, name, "Failed to get conditional properties; not connected to service");
            } else {
                // A null appInfo throws here, outside the RemoteException catch, but the finally
                // block still sends the empty list before the exception propagates.
                Preconditions.checkNotNull(appInfo);
                properties = ConditionalPropertyStore.convertProperties(service.getConditionalUserProperties(origin, name, appInfo));

                // Reached only after the call and the conversion both return.
                serviceOwner.markServiceUsed();
            }
        } catch (RemoteException e) {
            AppLogger logger = components.logger;
            AppComponents.verifyInitialized(logger);
            logger.errorLog.logWithThreeArgs("Failed to get conditional properties; remote exception", origin, name, e);
        } finally {
            // The listener always gets the list, empty when the call failed
            ConditionalPropertyStore propertyStore = components.propertyStore;
            AppComponents.verifyComponent(propertyStore);
            propertyStore.sendList(listener, properties);
        }
    }

    public ConditionalPropertiesFetcher(MeasurementServiceOwner owner, String origin, String name, zzq appInfo, y0_2 listener) {
        this.owner = owner;
        this.origin = origin;
        this.name = name;
        this.appInfo = appInfo;
        this.listener = listener;
    }
}
