/*
 * Hands each MeasurementInterface method to the one m2_2 held in measurement. g, g0, h, i and s
 * each build a task object from their arguments and pass it to measurement.b(). The four String
 * lookups also create a new r0_2, give it to their task and return what its g2 gives back, with an
 * argument of 500, or 50 in d(). zzb(), a(), b() and c() call d(), c(), f() and g() on measurement
 * directly and return their results unchanged.
 */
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

import app.measurement.internal.MeasurementInterface;

/**
 * Forwards each MeasurementInterface call to the wrapped m2_2. Most calls are queued as tasks through b() rather
 * than run on the caller's thread.
 */
public final class MeasurementBridge implements MeasurementInterface {
  /**
   * Set once in the constructor and read by every method; a null here makes the first call throw
   * NullPointerException.
   */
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
  public final void g0(final String name) {
    final m2_2 measurement = this.measurement;
    measurement.b(new m1_2(measurement, name));
  }

  @Override
  public final void h(String origin, String name, Bundle params) {
    m2_2 measurement = this.measurement;
    // i() builds g1_2 from the same three arguments, while h() builds z1_2 and adds a fixed true
    // flag.
    measurement.b(new z1_2(measurement, origin, name, params, true));
  }

  @Override
  public final void i(String origin, String name, Bundle params) {
    m2_2 measurement = this.measurement;
    measurement.b(new g1_2(measurement, origin, name, params));
  }

  @Override
  public final void s(final String name) {
    final m2_2 measurement = this.measurement;
    measurement.b(new l1(measurement, name));
  }

  @Override
  public final String zzi() {
    m2_2 measurement = this.measurement;
    // Each call makes its own receiver, so separate lookups never share one; the same instance
    // goes into the task and is then read through g2.
    r0_2 receiver = new r0_2();
    measurement.b(new s1_2(measurement, receiver));
    return receiver.g2(500L);
  }

  @Override
  public final long zzb() {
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
  public final int a(final String origin) {
    // Called directly on measurement with no task object built, unlike the String lookups above.
    return this.measurement.c(origin);
  }

  @Override
  public final List b(final String origin, final String name) {
    return this.measurement.f(origin, name);
  }

  @Override
  public final Map c(final String origin, final String name, final boolean includeInternal) {
    return this.measurement.g(origin, name, includeInternal);
  }
}
