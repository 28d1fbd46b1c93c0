/*
 * Two helpers that check their arguments are not null and have no other effect. Both check
 * receiver, scopeOwner and name; recordLookupInClass also reads the package's fully qualified name
 * and the name's string form but keeps neither. containingFile is never checked or read.
 */
package lookup.tracker;

import org.jetbrains.kotlin.incremental.components.LookupTracker;
import org.jetbrains.kotlin.incremental.components.LookupLocation;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.kotlin.name.Name;

import org.jetbrains.kotlin.descriptors.ClassDescriptor;
import reflect.PackageFragmentDescriptor;

public final class LookupRecorderKt {
   public static final void recordLookupInClass(LookupTracker receiver, LookupLocation containingFile, PackageFragmentDescriptor scopeOwner, Name name) {
      Intrinsics.checkNotNullParameter(receiver, "<this>");
      Intrinsics.checkNotNullParameter(scopeOwner, "scopeOwner");
      Intrinsics.checkNotNullParameter(name, "name");
      scopeOwner.getFqName().asString();
      Intrinsics.checkNotNullExpressionValue(name.asString(), "asString(...)");
   }

   public static final void recordLookupInPackage(LookupTracker receiver, LookupLocation containingFile, ClassDescriptor scopeOwner, Name name) {
      Intrinsics.checkNotNullParameter(receiver, "<this>");
      Intrinsics.checkNotNullParameter(scopeOwner, "scopeOwner");
      Intrinsics.checkNotNullParameter(name, "name");
   }
}
