/*
 * Runnable that asks an install referrer client for data about the connection's package, and must
 * run on the scheduler thread. It builds a bundle holding that package name and passes it to the
 * client's C1. A null response and any exception are both logged as errors rather than rethrown.
 * In the shown code the response itself is not kept or forwarded.
 */
package app.measurement.internal;

import android.content.ServiceConnection;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.n0_2;

public final class InstallReferrerRunnable implements Runnable {
    public final n0_2 referrerClient;
    public final ReferrerConnection owner;

    @Override
    public final void run() {
        ReferrerConnection referrerConnection = owner;
        AppHolder holder = referrerConnection.holder;
        n0_2 client = referrerClient;
        AppComponents coreComponents = holder.components;
        // checkOnThread needs an initialized scheduler, so this check comes first.
        AppComponents.verifyInitialized(coreComponents.scheduler);
        coreComponents.scheduler.checkOnThread();
        Bundle bundle = new Bundle();
        bundle.putString("package_name", referrerConnection.packageName);
        try  {
            // Catching Exception means failures in the remote call are only logged, never passed
            // to the caller.
            if (client.C1(bundle) == null) {
                AppLogger logger = coreComponents.logger;
                AppComponents.verifyInitialized(logger);
                logger.errorLog.log("Install Referrer Service returned a null response");
            }
        } catch (Exception e) {
            AppLogger logger = coreComponents.logger;
            AppComponents.verifyInitialized(logger);
            logger.errorLog.logWithArg(e.getMessage(), "Exception occurred while retrieving the Install Referrer");
        }
        // The thread check is repeated after the call, with the same initialization check before
        // it.
        AppComponents.verifyInitialized(coreComponents.scheduler);
        coreComponents.scheduler.checkOnThread();
    }

    public InstallReferrerRunnable(ReferrerConnection referrerConnection, n0_2 client, ServiceConnection serviceConnection) {
        this.owner = referrerConnection;
        this.referrerClient = client;
    }
}
