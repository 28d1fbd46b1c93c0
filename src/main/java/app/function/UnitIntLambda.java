/*
 * A one-argument callback that reads its argument as a Number and returns Unit; a non-Number
 * argument throws ClassCastException.
 */
package app.function;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class UnitIntLambda extends Lambda implements Function1 {
   public static final UnitIntLambda INSTANCE = new UnitIntLambda();

   public UnitIntLambda() {
      super(1);
   }

   @Override
   public final Object invoke(Object value) {
      ((Number) value).intValue();
      return Unit.INSTANCE;
   }
}
