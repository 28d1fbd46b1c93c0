package com.tools.auto.recover.deleted.messages.features.rdm.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Placeholder so HomeActivity compiles: the rdm developer replaces this file with the real
 * media-capture service.
 */
public class MediaObserverService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
