package app.measurement;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.f1_2;
import com.google.android.gms.internal.measurement.g1_2;
import com.google.android.gms.internal.measurement.l1;
import com.google.android.gms.internal.measurement.m1_2;
import com.google.android.gms.internal.measurement.m2_2;
import com.google.android.gms.internal.measurement.o1_2;
import com.google.android.gms.internal.measurement.p1_2;
import com.google.android.gms.internal.measurement.r0_2;
import com.google.android.gms.internal.measurement.r1_2;
import com.google.android.gms.internal.measurement.s1_2;
import com.google.android.gms.internal.measurement.z1_2;

import java.util.List;
import java.util.Map;

import app.measurement.internal.h3_2;

/**
 * Forwards each h3_2 call to the wrapped m2_2. Most calls are queued as tasks through b() rather
 * than run on the caller's thread.
 */
public final class MeasurementBridge implements h3_2 {
  public final m2_2 measurement;

  public MeasurementBridge(final m2_2 measurement) {
    this.measurement = measurement;
  }

  @Override
  public final void g(final Bundle bundle) {
    final m2_2 measurement = this.measurement;
    measurement.b(new f1_2(measurement, bundle));
  }

  @Override
  public final void g0(final String str) {
    final m2_2 measurement = this.measurement;
    measurement.b(new m1_2(measurement, str));
  }

  @Override
  public final void h(String str, String str2, Bundle bundle) {
    m2_2 measurement = this.measurement;
    measurement.b(new z1_2(measurement, str, str2, bundle, true));
  }

  @Override
  public final void i(String str, String str2, Bundle bundle) {
    m2_2 measurement = this.measurement;
    measurement.b(new g1_2(measurement, str, str2, bundle));
  }

  @Override
  public final void s(final String str) {
    final m2_2 measurement = this.measurement;
    measurement.b(new l1(measurement, str));
  }

  @Override
  public final String zzi() {
    m2_2 measurement = this.measurement;
    // The queued task fills this receiver. g2 then waits for the value, bounded by 500, the same
    // limit that e and f use.
    r0_2 receiver = new r0_2();
    measurement.b(new s1_2(measurement, receiver));
    return receiver.g2(500L);
  }

  @Override
  public final long zzb() {
    // Read directly, with no queued task and no wait.
    return this.measurement.d();
  }

  @Override
  public final String d() {
    m2_2 measurement = this.measurement;
    r0_2 receiver = new r0_2();
    measurement.b(new p1_2(measurement, receiver));
    // Shorter wait than the other lookups
    return receiver.g2(50L);
  }

  @Override
  public final String e() {
    m2_2 measurement = this.measurement;
    r0_2 receiver = new r0_2();
    measurement.b(new r1_2(measurement, receiver));
    return receiver.g2(500L);
  }

  @Override
  public final String f() {
    m2_2 measurement = this.measurement;
    r0_2 receiver = new r0_2();
    measurement.b(new o1_2(measurement, receiver));
    return receiver.g2(500L);
  }

  @Override
  public final int a(final String str) {
    // a, b and c call m2_2 directly and return its result without going through the b() queue.
    return this.measurement.c(str);
  }

  @Override
  public final List b(final String str, final String str2) {
    return this.measurement.f(str, str2);
  }

  @Override
  public final Map c(final String str, final String str2, final boolean flag) {
    return this.measurement.g(str, str2, flag);
  }
}
