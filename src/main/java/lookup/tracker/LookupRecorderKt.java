package lookup.tracker;

import dk.b_2;
import dk.c_2;

import kotlin.jvm.internal.Intrinsics;

import uk.f;

import vj.e_2;
import vj.f0_2;

public final class LookupRecorderKt {
   /**
    * containingFile is never read. Nothing is returned, and the values computed on the last two
    * lines are discarded.
    */
   public static final void recordLookupInClass(b_2 receiver, c_2 containingFile, f0_2 scopeOwner, f name) {
      Intrinsics.checkNotNullParameter(receiver, "<this>");
      Intrinsics.checkNotNullParameter(scopeOwner, "scopeOwner");
      Intrinsics.checkNotNullParameter(name, "name");
      scopeOwner.e().b();
      Intrinsics.checkNotNullExpressionValue(name.e(), "asString(...)");
   }

   public static final void recordLookupInPackage(b_2 receiver, c_2 containingFile, e_2 scopeOwner, f name) {
      Intrinsics.checkNotNullParameter(receiver, "<this>");
      Intrinsics.checkNotNullParameter(scopeOwner, "scopeOwner");
      Intrinsics.checkNotNullParameter(name, "name");
   }
}
