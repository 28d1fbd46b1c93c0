/*
 * Groups unrelated static helpers with two shared singleton instances. keysetInfo turns a keyset
 * into a ki2: it feeds a KeysetInfoBuilder the annotations, one entry per key and the primary key
 * id, then builds it. findAnnotation and getAnnotations wrap java.lang.annotation instances in
 * ReflectJavaAnnotation. setViewTreeOnBackPressedDispatcherOwner records an owner in a view tag.
 * The instance methods serve the cq0 and FlagSupplier interfaces. Apart from the static fields,
 * these paths share no state.
 */
package androidx.activity;

import android.view.View;

import com.google.android.gms.internal.ads.cc2;
import com.google.android.gms.internal.ads.cq0;
import com.google.android.gms.internal.ads.ji2;
import com.google.android.gms.internal.ads.ki2;
import com.google.android.gms.internal.ads.nb2;
import com.google.android.gms.internal.ads.zb2;
import com.google.android.gms.internal.measurement.ya_2;
import com.google.android.gms.internal.measurement.za_2;
import com.tools.auto.recover.deleted.messages.R;

import java.lang.annotation.Annotation;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import crypto.KeysetInfoBuilder;

import app.measurement.internal.FlagSupplier;
import app.measurement.internal.FlagList;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.kotlin.name.FqName;

/**
 * Shared instances plus helpers for keyset info, annotation wrapping, and the back-pressed owner
 * view tag.
 */
public final class KeysetInfoHelpers implements cq0, FlagSupplier {
    /**
     * One shared zero-length array, so callers that need an empty Continuation array don't
     * allocate a new one.
     */
    public static final coroutines.Continuation[] EMPTY_CONTINUATIONS = new coroutines.Continuation[0];
    public static final KeysetInfoHelpers b = new KeysetInfoHelpers();
    public static final KeysetInfoHelpers c;

    static {
        // The CoroutineBuilders instance is discarded. It is constructed once, during class
        // initialization, before c is assigned.
        new CoroutineBuilders(0);
        c = new KeysetInfoHelpers();
    }

    // Builds keyset info from the keyset's annotations, entries and primary key
    public static ki2 keysetInfo(cc2 keyset) {
        KeysetInfoBuilder builder = new KeysetInfoBuilder();
        // Every builder step first checks builder.entries; the messages tie a null list to a builder
        // that was already built.
        if (((ArrayList) builder.entries) == null) {
            throw new IllegalStateException("setAnnotations cannot be called after build()");
        }

        builder.annotations = keyset.d;
        // Visits each list among keyset.a's values and each entry in that list, so entries are
        // added grouped by list, in the map's value order.
        Iterator it = keyset.a.values().iterator();
        while (it.hasNext()) {
            Iterator entries = ((List) it.next()).iterator();
            while (entries.hasNext()) {
                zb2 entry = (zb2) entries.next();

                // Only h values 3, 4 and 5 map to a status (nb2.b, c, d). Example: h = 3 gives
                // status 1, nb2.b. Any other value throws.
                int status = entry.h - 2;
                nb2 keyStatus;
                if (status == 0) {
                    throw new IllegalStateException("Unknown key status");
                } else if (status == 1) {
                    keyStatus = nb2.b;
                } else if (status == 2) {
                    keyStatus = nb2.c;
                } else if (status == 3) {
                    keyStatus = nb2.d;
                } else {
                    throw new IllegalStateException("Unknown key status");
                }

                String typeUrl = entry.f;
                // The prefix is 34 characters long, so only the part after it is kept; other type
                // URLs stay whole.
                if (typeUrl.startsWith("type.googleapis.com/google.crypto.")) {
                    typeUrl = typeUrl.substring(34);
                }

                // name() gives entry.d's enum constant name, which is stored unchanged.
                String name = entry.d.name();

                ArrayList entryList = (ArrayList) builder.entries;
                if (entryList == null) {
                    throw new IllegalStateException("addEntry cannot be called after build()");
                }

                // Each ji2 gets the mapped status, entry.e, the possibly shortened type URL and
                // the enum name, in that order.
                entryList.add(
                        new ji2(keyStatus, entry.e, typeUrl, name));
            }
        }

        zb2 primaryEntry = keyset.c;
        // The primary key id is set only when the keyset has a primary entry.
        if (primaryEntry != null) {
            if (((ArrayList) builder.entries) == null) {
                throw new IllegalStateException("setPrimaryKeyId cannot be called after build()");
            }

            builder.primaryKeyId = primaryEntry.e;
        }

        // A GeneralSecurityException from build is rethrown unchecked as IllegalStateException, so
        // callers don't declare it.
        try {
            return builder.build();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public Object flagValue() {
        List list = FlagList.flags;
        return ((za_2) ya_2.b.a.b())
                .zzb();
    }

    /**
     * Returns the first annotation whose computed name equals fqName, wrapped in ReflectJavaAnnotation, or null
     * when none match.
     */
    public static final reflect.ReflectJavaAnnotation findAnnotation(Annotation[] annotations, FqName fqName) {
        Intrinsics.checkNotNullParameter(annotations, "<this>");
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        // Scans in array order and returns at the first match, so when several annotations match,
        // only the earliest is wrapped.
        int length = annotations.length;
        for (int i = 0; i < length; i++) {
            Annotation annotation = annotations[i];
            // The compared name is derived from the annotation's class: its Kotlin annotation
            // class, then the Java class, then ReflectClassId and asSingleFqName. The match uses
            // equals, not identity.
            if (Intrinsics.areEqual(reflect.ReflectClassId.of(JvmClassMappingKt.getJavaClass(
                            JvmClassMappingKt.getAnnotationClass(annotation))).asSingleFqName(),
                    fqName)) {
                // A null array element that matches yields null instead of a wrapper.
                return annotation != null ? new reflect.ReflectJavaAnnotation(annotation) : null;
            }
        }
        // Reached when the array is empty or when no name matches.
        return null;
    }

    public static final ArrayList getAnnotations(Annotation[] annotations) {
        // A null array throws here, before the list is created.
        Intrinsics.checkNotNullParameter(annotations, "<this>");
        // Wraps every annotation in array order; an empty array gives an empty list.
        ArrayList list = new ArrayList<>(annotations.length);
        for (Annotation annotation : annotations) {
            list.add(new reflect.ReflectJavaAnnotation(annotation));
        }
        return list;
    }

    /**
     * Both arguments must be non-null, and the checks throw before the tag is set.
     */
    public static final void setViewTreeOnBackPressedDispatcherOwner(View view, OnBackPressedDispatcherOwner onBackPressedDispatcherOwner) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(onBackPressedDispatcherOwner, "onBackPressedDispatcherOwner");
        // Stores the owner under a fixed tag id; a second call replaces the earlier owner.
        view.setTag(
                R.id.view_tree_on_back_pressed_dispatcher_owner, onBackPressedDispatcherOwner);
    }

    /**
     * Casts task to BackgroundTask and calls its g2. Any other type throws ClassCastException.
     */
    @Override
    public void c(Object task) {
        ((background.BackgroundTask) task).g2();
    }
}
