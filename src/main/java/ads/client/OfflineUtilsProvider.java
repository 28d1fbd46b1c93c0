/*
 * Produces an offline-utils object from a context and adapter creator. Locally, it loads the
 * DynamiteOfflineUtilsCreatorImpl binder through e50, turns it into a zy creator and calls k0.
 * Remotely, it asks ClientApi with the same arguments. There is no fallback object, and any local
 * failure yields null.
 */
package ads.client;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.d50;
import com.google.android.gms.internal.ads.e50;
import com.google.android.gms.internal.ads.tv;
import com.google.android.gms.internal.ads.wv;
import com.google.android.gms.internal.ads.xy;
import com.google.android.gms.internal.ads.zy;

import dynamic.ValueWrapper;

public final class OfflineUtilsProvider extends AdProvider {
  public final Context context;
  public final wv adapterCreator;

  public OfflineUtilsProvider(Context context, tv adapterCreator) {
    this.context = context;
    this.adapterCreator = adapterCreator;
  }

  @Override
  public final Object createLocal() {
    Context context = this.context;
    ValueWrapper wrappedContext = new ValueWrapper<>(context);
    try {
      zy creator;
      try {
        // Looks up the creator implementation by class name; the result can be null.
        IBinder binder = e50.a(context).b("com.google.android.gms.ads.DynamiteOfflineUtilsCreatorImpl");
        if (binder == null) {
          // Leaving creator null makes creator.k0 below throw NullPointerException, which the
          // outer catch turns into null.
          creator = null;
        } else {
          // A same-process implementation is returned directly; otherwise the binder is wrapped in
          // an xy proxy that makes cross-process calls.
          IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.offline.IOfflineUtilsCreator");
          if (localInterface instanceof zy) {
            creator = (zy) localInterface;
          } else {
            creator = new xy(binder);
          }
        }
      } catch (Exception e) {
        // Any failure while loading the creator is wrapped and handled below
        throw new d50(e);
      }
      return creator.k0(wrappedContext, this.adapterCreator);
    } catch (d50 | RemoteException | NullPointerException e) {
      return null;
    }
  }

  @Override
  public final Object createRemote(ClientApi clientApi) {
    return clientApi.createOfflineUtils(new ValueWrapper(this.context), this.adapterCreator, 233702000);
  }

  @Override
  public final Object getLocalFallback() {
    // With no fallback, the caller receives null.
    return null;
  }
}
