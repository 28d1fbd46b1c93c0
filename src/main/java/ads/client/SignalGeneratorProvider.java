/*
 * Builds a signal generator from a context and adapter creator. Locally, it loads the
 * DynamiteSignalGeneratorCreatorImpl binder through e50, converts it to an x30 creator and calls
 * k0. Remotely, it calls ClientApi.createSignalGenerator. No fallback object exists, and every
 * local failure ends in null.
 */
package ads.client;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.d50;
import com.google.android.gms.internal.ads.e50;
import com.google.android.gms.internal.ads.tv;
import com.google.android.gms.internal.ads.v30;
import com.google.android.gms.internal.ads.wv;
import com.google.android.gms.internal.ads.x30;

import dynamic.ValueWrapper;

public final class SignalGeneratorProvider extends AdProvider {
  public final Context context;
  public final wv adapterCreator;

  public SignalGeneratorProvider(Context context, tv adapterCreator) {
    this.context = context;
    this.adapterCreator = adapterCreator;
  }

  @Override
  public final Object getLocalFallback() {
    return null;
  }

  @Override
  public final Object createLocal() {
    Context context = this.context;
    ValueWrapper wrappedContext = new ValueWrapper<>(context);
    try {
      // Starts as null so that a missing binder leaves it null, and k0 then fails with
      // NullPointerException.
      x30 creator = null;
      try {
        IBinder binder = e50.a(context).b("com.google.android.gms.ads.DynamiteSignalGeneratorCreatorImpl");
        if (binder != null) {
          // If the implementation is in the same process it is cast directly; a remote binder is
          // wrapped in a v30 proxy.
          IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.signals.ISignalGeneratorCreator");
          if (localInterface instanceof x30) {
            creator = (x30) localInterface;
          } else {
            creator = new v30(binder);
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
    return clientApi.createSignalGenerator(new ValueWrapper(this.context), this.adapterCreator, 233702000);
  }
}
