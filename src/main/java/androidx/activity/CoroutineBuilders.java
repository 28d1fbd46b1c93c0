/*
 * Holds three static instances, a, b and d, each a plain new CoroutineBuilders(), plus static
 * helpers with no state of their own. async and launch merge the scope's context with extra
 * elements, add Dispatchers.DEFAULT when no interceptor is present, and start a coroutine for the
 * block. withContext merges the caller's context with the given one, fails fast on an inactive
 * job, then runs the block in place, undispatched with thread context, or dispatched with an
 * atomic suspend-or-return decision. escapeBytes, filter and reduce walk om2 and e_2 values by
 * index through their accessor methods.
 */
package androidx.activity;

import com.gameanalytics.sdk.android.R;
import com.google.android.gms.internal.ads.cq0;
import com.google.android.gms.internal.ads.e03;
import com.google.android.gms.internal.ads.om2;
import com.google.android.gms.internal.measurement.b4_2;
import com.google.android.gms.internal.measurement.tb_2;
import com.google.android.gms.internal.measurement.z4_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import app.measurement.internal.FlagSupplier;
import app.measurement.internal.FlagList;

import coroutines.DeferredCoroutine;
import coroutines.DispatchedCoroutine;
import coroutines.LazyStandaloneCoroutine;
import coroutines.Dispatchers;
import coroutines.StandaloneCoroutine;
import coroutines.UndispatchedCoroutine;
import coroutines.Undispatched;
import kotlin.coroutines.ContinuationInterceptor;
import kotlinx.coroutines.Job;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

/**
 * Shared instances and static helpers: coroutine launchers, a C-style byte escaper, and
 * callback-driven filter and reduce over e_2 arrays.
 */
public final class CoroutineBuilders implements cq0, e03, FlagSupplier {
    /**
     * The three instances are interchangeable: the class has no instance fields, so every method
     * behaves the same on each.
     */
    public static final CoroutineBuilders a = new CoroutineBuilders();
    public static final CoroutineBuilders b = new CoroutineBuilders();
    public static final CoroutineBuilders d = new CoroutineBuilders();
    /**
     * Order matters: a styled-attribute array read with these ids returns values by position,
     * buttonSize at index 0, colorScheme at 1, scopeUris at 2.
     */
    public static final int[] SIGN_IN_BUTTON_ATTRS = {
        R.attr.buttonSize,
        R.attr.colorScheme,
        R.attr.scopeUris
    };

    public CoroutineBuilders() {}

    /**
     * The int is ignored; this builds the same object as the no-argument constructor.
     */
    public CoroutineBuilders(int ignored) {}

    // Starts a coroutine for the block in the scope's context
    public static DeferredCoroutine async(coroutines.ContextScope scope, Function2 block) {
        coroutines.EmptyCoroutineContext emptyContext = coroutines.EmptyCoroutineContext.INSTANCE;
        coroutines.CoroutineContext context;
        // Merges the scope's context with an empty one, so only the scope's own elements are
        // carried over.
        context = coroutines.CoroutineContexts.foldCopies(scope.getCoroutineContext(), emptyContext, true);
        // Compared below with != , so only this exact object counts as already being the default
        // dispatcher.
        coroutines.DefaultDispatcher defaultDispatcher = Dispatchers.DEFAULT;
        // When the merged context is not Dispatchers.DEFAULT and has no interceptor, DEFAULT is added so
        // the coroutine always has that element.
        if (context != defaultDispatcher && context.get(ContinuationInterceptor.Key) == null) {
            context = context.plus(defaultDispatcher);
        }

        DeferredCoroutine coroutine = new DeferredCoroutine(context, true);
        // Start mode 1 is fixed here, unlike launch, where the flags pick the mode.
        coroutine.start(1, coroutine, block);
        return coroutine;
    }

    // Starts a coroutine in the scope; bit 1 of flags selects the empty context, bit 2 the start mode
    public static StandaloneCoroutine launch(
            coroutines.CoroutineScope scope,
            coroutines.CoroutineContextElement contextElement,
            Function2 block,
            int flags) {
        // Unless flag bit 1 is set, contextElement is the extra context folded onto the scope's
        // own.
        coroutines.CoroutineContext context = contextElement;
        StandaloneCoroutine coroutine;

        // With bit 1 set, contextElement is ignored and only the scope's context is used.
        if ((flags & 1) != 0) {
            context = coroutines.EmptyCoroutineContext.INSTANCE;
        }

        // Example: flags 3 gives the empty context and mode 1; flags 0 keeps contextElement with
        // mode 0; flags 2 keeps contextElement with mode 1.
        int start;
        // Bit 2 gives start mode 1; otherwise mode 0 is used.
        if ((flags & 2) != 0) {
            start = 1;
        } else {
            start = 0;
        }
        // Same merge and default-dispatcher rule as in async.
        coroutines.CoroutineContext newContext = coroutines.CoroutineContexts.foldCopies(scope.getCoroutineContext(), context, true);

        coroutines.DefaultDispatcher defaultDispatcher = Dispatchers.DEFAULT;
        if (newContext != defaultDispatcher && newContext.get(ContinuationInterceptor.Key) == null) {
            newContext = newContext.plus(defaultDispatcher);
        }

        if (start == 2) {
            coroutine = new LazyStandaloneCoroutine(newContext, block);
        } else {
            coroutine = new StandaloneCoroutine(newContext, true);
        }

        coroutine.start(start, coroutine, block);
        return coroutine;
    }

    // Runs the block in the combined context, suspending when it has to be dispatched
    public static final Object withContext(
            coroutines.CoroutineContext context, Function2 block, coroutines.Continuation continuation) {
        // Every throwable from the steps below, the job's cancellation exception included, leaves
        // through the catch unchanged.
        try {
            // The caller's context is the base; elements of context override it by key.
            coroutines.CoroutineContext oldContext = continuation.getContext();
            // Folds over the context starting from FALSE; a plain plus is used only when the fold
            // stays false.
            boolean hasCopyableElements = (Boolean) context.fold(Boolean.FALSE, coroutines.CopyableElements.HAS_COPYABLE);
            int suspended = 0;
            coroutines.CoroutineContext newContext;
            if (!hasCopyableElements) {
                // With plus, an element of context replaces the one under the same key in
                // oldContext; for example a new dispatcher replaces the old one.
                newContext = oldContext.plus(context);
            } else {
                // Unlike async and launch, the fold here is called with false as its third
                // argument.
                newContext = coroutines.CoroutineContexts.foldCopies(oldContext, context, false);
            }

            // Read from the merged context, so a Job inside context is checked instead of the
            // caller's.
            Job job = newContext.get(Job.Key);
            // If the Job.Key element reports false from isActive(), its getCancellationException()
            // is thrown before the block runs.
            if (job != null && !job.isActive()) {
                throw job.getCancellationException();
            }

            Object result;
            // The merged context is unchanged, so the block runs at once in a scope coroutine with
            // no dispatch.
            if (newContext == oldContext) {
                coroutines.ScopeCoroutine scopeCoroutine = new coroutines.ScopeCoroutine<>(continuation, newContext);
                result = Undispatched.startUndispatchedOrReturn(scopeCoroutine, scopeCoroutine, block);
            } else {
                ContinuationInterceptor.Key interceptorKey = ContinuationInterceptor.Key;
                // Different elements under the interceptor key mean the block must be dispatched;
                // equal ones allow an undispatched run on this thread.
                if (!Intrinsics.areEqual(newContext.<Object>get(interceptorKey), oldContext.get(interceptorKey))) {
                    // A different interceptor, such as a switch to another dispatcher, takes this
                    // path.
                    DispatchedCoroutine dispatchedCoroutine = new DispatchedCoroutine<>(continuation, newContext);
                    try {
                        // The block is created without interception, wrapped through the new
                        // context's interceptor, and resumed with Unit as its start value.
                        coroutines.DispatchedContinuations.resumeCancellableWith(
                                coroutines.CoroutineIntrinsics.intercepted(
                                        coroutines.CoroutineIntrinsics.createCoroutineUnintercepted(
                                                dispatchedCoroutine, dispatchedCoroutine, block)),
                                Unit.INSTANCE,
                                null);
                    } catch (Throwable th) {
                        // A failure while starting is handed to the coroutine as a failed result,
                        // then rethrown to the caller.
                        dispatchedCoroutine.complete(ResultKt.createFailure(th));
                        // Rethrowing after complete means the caller sees the start failure as
                        // well as the coroutine.
                        throw th;
                    }
                    // Decision 0 is undecided. Winning the 0-to-1 swap means the caller suspends,
                    // and 2 means the result is already there. Any other value throws. A lost swap
                    // retries the loop.
                    while (true) {
                        AtomicIntegerFieldUpdater decisionUpdater = DispatchedCoroutine.DECISION;
                        // DECISION can be changed by the finishing coroutine on another thread, so
                        // the value is reread on every pass.
                        int decision = decisionUpdater.get(dispatchedCoroutine);
                        if (decision != 0) {
                            if (decision != 2) {
                                throw new IllegalStateException("Already suspended".toString());
                            }
                            break;
                        }
                        // Example: the block is still running elsewhere, decision reads 0, this
                        // swap sets 1 and the caller suspends; had the block finished first,
                        // decision would read 2 and the value is taken below.
                        if (decisionUpdater.compareAndSet(dispatchedCoroutine, 0, 1)) {
                            suspended = 1;
                            break;
                        }
                    }

                    if (suspended != 0) {
                        // Returning the suspended marker makes the caller suspend; its value
                        // arrives later through its continuation.
                        result = CoroutineSingletons.COROUTINE_SUSPENDED;
                    } else {
                        // The result was produced before suspending; a CompletedExceptionally wrapper carries a
                        // failure, which is thrown here.
                        result = coroutines.JobStates.unboxState(dispatchedCoroutine.getState());
                        if (result instanceof coroutines.CompletedExceptionally) {
                            throw ((coroutines.CompletedExceptionally) result).cause;
                        }
                    }
                } else {
                    // Same interceptor but other elements changed, such as an added element that
                    // is not an interceptor, so the block can start on this thread.
                    UndispatchedCoroutine undispatchedCoroutine = new UndispatchedCoroutine<>(continuation, newContext);
                    coroutines.CoroutineContext coroutineContext = undispatchedCoroutine.coroutineContext;
                    // The thread context for the new elements is installed before the block runs
                    // and restored in finally, even if the block throws.
                    Object oldState = coroutines.ThreadContext.updateThreadContext(coroutineContext, null);
                    try {
                        result =
                                Undispatched.startUndispatchedOrReturn(
                                        undispatchedCoroutine,
                                        undispatchedCoroutine,
                                        block);
                    } finally {
                        coroutines.ThreadContext.restoreThreadContext(coroutineContext, oldState);
                    }
                }
            }
            // Either a finished value or COROUTINE_SUSPENDED, which the caller must treat as a
            // suspension.
            return result;
        } catch (Throwable th2) {
            // Rethrows any throwable, checked or not, without wrapping it.
            throw rethrowUnchecked(th2);
        }
    }

    @Override
    public Object flagValue() {
        List list = FlagList.flags;
        return tb_2.b.b().a();
    }

    // Escapes the bytes as the body of a C-style string literal
    public static String escapeBytes(om2 bytes) {
        // Capacity is one char per byte; escaped bytes grow the builder past that.
        StringBuilder sb = new StringBuilder(bytes.k());
        // The loop covers indices 0 up to k() minus 1, calling k() on every pass. Example: values
        // 65, 10, 34 give A, then backslash n, then backslash and a double quote.
        for (int i = 0; i < bytes.k(); i++) {
            int h = bytes.h(i);
            // Double quote, single quote and backslash get a backslash prefix. Bytes 7-13 use
            // their letter escapes. A continue inside the switch moves to the next byte and skips
            // the append below.
            if (h == 34) {
                sb.append("\\\"");
            } else if (h == 39) {
                sb.append("\\'");
            } else if (h != 92) {
                // Only values other than 34, 39 and 92 reach this switch; 92 takes the last else.
                switch (h) {
                    case 7:
                        sb.append("\\a");
                        continue;
                    case 8:
                        sb.append("\\b");
                        continue;
                    case 9:
                        sb.append("\\t");
                        continue;
                    case 10:
                        sb.append("\\n");
                        continue;
                    case 11:
                        sb.append("\\v");
                        continue;
                    case 12:
                        sb.append("\\f");
                        continue;
                    case 13:
                        sb.append("\\r");
                        continue;
                    // Example: 65 is printable and appended as is; 31 is below 32 and becomes
                    // backslash 037, its digits from bits 6-7, 3-5 and 0-2.
                    default:
                        // Non-printable bytes become a three-digit octal escape
                        if (h < 32 || h > 126) {
                            sb.append('\\');
                            // The first octal digit keeps two bits, so the three digits cover
                            // 0-255. Example: 200 gives 3, 1, 0, i.e. backslash-310.
                            sb.append((char) (((h >>> 6) & 3) + 48));
                            sb.append((char) (((h >>> 3) & 7) + 48));
                            // h now holds the character code of the last octal digit, so the
                            // shared append after the switch writes it.
                            h = (h & 7) + 48;
                        }
                }
                // Appends either the printable byte itself (32-126) or the last octal digit.
                sb.append((char) h);
                // Skips the final else, which only 92 reaches.
                continue;
            } else {
                sb.append("\\\\");
            }
        }
        return sb.toString();
    }

    // Keeps the elements whose callback result matches keepValue, stopping at the first result equal to stopValue
    public static com.google.android.gms.internal.measurement.e_2 filter(
            com.google.android.gms.internal.measurement.e_2 array,
            b4_2 scope,
            com.google.android.gms.internal.measurement.n_2 callback,
            Boolean stopValue,
            Boolean keepValue) {
        // The method writes only to this new e_2, never to the array it reads.
        com.google.android.gms.internal.measurement.e_2
                filtered = new com.google.android.gms.internal.measurement.e_2();
        Iterator iterator = array.l();
        while (iterator.hasNext()) {
            // Indices arrive as Integer objects from l() and are unboxed; their order is whatever
            // that iterator yields.
            int index = (Integer) iterator.next();
            // Indices for which p returns false are skipped and get no callback call.
            if (array.p(index)) {
                // The callback gets the element, its index as a double, and the whole array.
                com.google.android.gms.internal.measurement.o_2 value = callback.a(scope,
                        Arrays.asList(new com.google.android.gms.internal.measurement.o_2[]{array.j(index),
                        new com.google.android.gms.internal.measurement.h_2((double) index), array}));
                // The stop check runs before the keep check, so the stopping result is never
                // added.
                if (value.zzg().equals(stopValue)) {
                    // Example: results false, true, false with stopValue true and keepValue false;
                    // index 0 is kept, the walk stops at index 1, and index 2 never gets a
                    // callback.
                    break;
                }

                // A null keepValue keeps every result. The callback's result is stored, not the
                // element, and it keeps its original index.
                if (keepValue == null || value.zzg().equals(keepValue)) {
                    // A null stopValue never matches equals, so with both values null every result
                    // through the end is kept.
                    filtered.o(index, value);
                }
            }
        }
        // The result may have gaps where results were dropped, since kept entries are not
        // renumbered.
        return filtered;
    }

    // Reduces the array with the callback, from the start when forward is set, else from the end
    public static com.google.android.gms.internal.measurement.o_2 reduce(
            com.google.android.gms.internal.measurement.e_2 array,
            b4_2 scope,
            ArrayList args,
            boolean forward) {
        int index;
        int end;
        z4_2.i("reduce", 1, args);
        z4_2.j("reduce", 2, args);
        // The first argument is resolved through scope.b before the type check, so the check sees
        // the resolved value.
        com.google.android.gms.internal.measurement.o_2 callback =
                scope.b((com.google.android.gms.internal.measurement.o_2) args.get(0));
        // The first argument must resolve to an i_2, or the call is rejected before any element is
        // read.
        if (!(callback instanceof com.google.android.gms.internal.measurement.i_2)) {
            throw new IllegalArgumentException("Callback should be a method");
        }

        com.google.android.gms.internal.measurement.o_2 initialValue = null;
        // A second argument is the initial value; a g_2 there is treated as a parse failure.
        if (args.size() == 2) {
            // args.get(1) is read only when exactly two arguments are given; with any other count
            // no initial value is used.
            initialValue = scope.b((com.google.android.gms.internal.measurement.o_2) args.get(1));
            if (initialValue instanceof com.google.android.gms.internal.measurement.g_2) {
                throw new IllegalArgumentException("Failed to parse initial value");
            }
        } else if (array.i() == 0) {
            throw new IllegalStateException("Empty array with no initial value error");
        }

        com.google.android.gms.internal.measurement.i_2 method =
                (com.google.android.gms.internal.measurement.i_2) callback;
        int length = array.i();
        if (forward) {
            index = 0;
            end = length - 1;
        } else {
            // Example backward, length 3: index starts at 2 and end is 0.
            index = length - 1;
            end = 0;
        }

        int step = true == forward ? 1 : -1;
        com.google.android.gms.internal.measurement.o_2 accumulator;
        // With no initial value, the first element in the walk direction seeds the accumulator,
        // and the loop starts one step past it.
        if (initialValue == null) {
            // The seed is read with j without asking p, unlike the elements visited in the loop.
            accumulator = array.j(index);
            // Example backward, length 3, no initial value: the seed comes from index 2, then
            // indices 1 and 0 are visited, and the loop stops at -1 since (0 - (-1)) times -1 is
            // negative.
            index += step;
        } else {
            accumulator = initialValue;
        }

        // Runs while index has not passed end in the walk direction. Example: forward, length 3,
        // seeded: index 1, then 2, then stops at 3. With an initial value and an empty array, the
        // loop never runs and that value is returned.
        while ((end - index) * step >= 0) {
            // Indices where p is false are skipped and the accumulator carries over unchanged.
            if (array.p(index)) {
                // The callback gets the accumulator, the element, its index as a double, and the
                // array.
                com.google.android.gms.internal.measurement.o_2 next = method.a(scope,
                        Arrays.asList(new com.google.android.gms.internal.measurement.o_2[]{accumulator, array.j(index),
                        new com.google.android.gms.internal.measurement.h_2((double) index), array}));
                // A g_2 result aborts the whole reduce instead of becoming the accumulator.
                if (next instanceof com.google.android.gms.internal.measurement.g_2) {
                    throw new IllegalStateException("Reduce operation failed");
                }
                accumulator = next;
            }
            index += step;
        }
        // With one element and no initial value, the loop never runs and that element comes back
        // without any callback call.
        return accumulator;
    }

    /**
     * c accepts Object but casts it to background.BackgroundTask; any other type throws
     * ClassCastException before c4 runs.
     */
    @Override
    public void c(Object task) {
        ((background.BackgroundTask) task).c4();
    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception leave without a throws clause; the return
        // type only lets callers write throw.
        throw (T) thrown;
    }
}
