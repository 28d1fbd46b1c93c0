/*
 * Counts the files in one category folder on the file system and adds their number and total bytes
 * to the given category object, then clears its loading flag and returns that object. The work
 * sits in invokeSuspend. load runs it directly on the calling thread, while invoke and create
 * follow the coroutine lambda protocol by copying the folder and category into a fresh instance.
 * The voice-notes category is walked up to three levels deep; every other category takes only
 * direct files plus the direct files of a "Sent" subfolder. Entries named ".nomedia" are never
 * counted.
 */
package app.cleaner;

import android.text.TextUtils;

import app.files2.FileInfo;
import app.logging.AppLog;
import app.util2.DataUtils;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

/**
 * The CommonFileInfoLoader
 */
@DebugMetadata(c = "com.tools.auto.recover.deleted.messages.features.clean.viewmodel.FileRepository$loadInfoByCommonFileRequest$2", f = "FileRepository.kt", l = {}, m = "invokeSuspend")
public final class CommonFileInfoLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    // Changed in place: count, size and loading are set on this same object, which is also the
    // return value, so totals are added to whatever it held before.
    public final FileInfo category;
    public final File file;

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Builds a fresh loader bound to the completion and runs its body with Unit as the resumed
        // value.
        return ((CommonFileInfoLoader) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed value is a failure; Unit passes through.
        ResultKt.throwOnFailure(result);
        // A path that is missing or is a plain file leaves count and size as they were; only
        // loading is cleared.
        if (file.isDirectory()) {
            // Compares the category's folder name, not the path's name, so the deep walk depends
            // on how the category object was built.
            if (Intrinsics.areEqual(category.folderName, "WhatsApp Voice Notes")) {
                File[] children = file.listFiles();
                // listFiles gives null when the folder can't be read, and then nothing is added.
                if (children != null) {
                    for (File child : children) {
                        if (child.isFile()) {
                            if (!TextUtils.equals(child.getName(), ".nomedia")) {
                                category.count++;
                                category.size += child.length();
                            }
                        } else if (child.isDirectory()) {
                            // Under "Sent", both files and the files of each subfolder are
                            // counted, two levels below the root.
                            if (TextUtils.equals(child.getName(), "Sent")) {
                                File[] sentChildren = child.listFiles();
                                if (sentChildren != null) {
                                    for (File sentFile : sentChildren) {
                                        if (sentFile.isFile()) {
                                            if (!TextUtils.equals(sentFile.getName(), ".nomedia")) {
                                                category.count++;
                                                category.size += sentFile.length();
                                            }
                                        } else if (sentFile.isDirectory()) {
                                            File[] nestedFiles = sentFile.listFiles();
                                            if (nestedFiles != null) {
                                                for (File nestedFile : nestedFiles) {
                                                    if (nestedFile.isFile() && !TextUtils.equals(nestedFile.getName(), ".nomedia")) {
                                                        category.count++;
                                                        category.size += nestedFile.length();
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            } else {
                                // Any other subfolder gets the same two-level walk as "Sent".
                                // Example: root/a, root/X/b and root/X/Y/c give count 3, while
                                // root/X/Y/Z/d is not reached.
                                File[] subChildren = child.listFiles();
                                if (subChildren != null) {
                                    for (File subFile : subChildren) {
                                        if (subFile.isFile()) {
                                            if (!TextUtils.equals(subFile.getName(), ".nomedia")) {
                                                category.count++;
                                                category.size += subFile.length();
                                            }
                                        } else if (subFile.isDirectory()) {
                                            File[] nestedFiles = subFile.listFiles();
                                            if (nestedFiles != null) {
                                                for (File nestedFile : nestedFiles) {
                                                    if (nestedFile.isFile() && !TextUtils.equals(nestedFile.getName(), ".nomedia")) {
                                                        category.count++;
                                                        category.size += nestedFile.length();
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                // Other categories count only direct files plus the direct files of a "Sent"
                // subfolder.
                File[] children = file.listFiles();
                if (children != null) {
                    for (File child : children) {
                        // No extra arguments are passed, so the dispatcher does not treat the name
                        // as a format pattern.
                        AppLog.info("doc name = " + child.getName());
                        if (child.isFile()) {
                            if (!TextUtils.equals(child.getName(), ".nomedia")) {
                                category.count++;
                                category.size += child.length();
                            }
                        } else if (child.isDirectory() && TextUtils.equals(child.getName(), "Sent")) {
                            File[] sentChildren = child.listFiles();
                            if (sentChildren != null) {
                                for (File sentFile : sentChildren) {
                                    AppLog.info("sub doc name = " + sentFile.getName());
                                    // Only files under "Sent" are counted; a folder there is not.
                                    if (sentFile.isFile() && !TextUtils.equals(sentFile.getName(), ".nomedia")) {
                                        category.count++;
                                        category.size += sentFile.length();
                                    }
                                }
                            }
                        }
                    }
                }
                StringBuilder sb = new StringBuilder();
                sb.append("fill finish size = ");
                // The one-decimal format is for the log only; the field keeps the raw byte total.
                sb.append(DataUtils.formatSizeOneDecimal(category.size));
                sb.append(" count = ");
                sb.append(category.count);
                AppLog.info(sb.toString());
            }
        }
        // Cleared on every path, including when nothing was counted.
        category.loading = false;
        return category;
    }

    // The completion goes to the coroutine base; arity 2 matches invoke's two arguments.
    public CommonFileInfoLoader(FileInfo fileInfo, File folder, Continuation completion) {
        super(2, completion);
        this.file = folder;
        this.category = fileInfo;
    }

    /** The form the cleaner overview builds: runs the count at once and returns the category. */
    public CommonFileInfoLoader(FileInfo fileInfo, File folder) {
        this(fileInfo, folder, null);
    }

    public FileInfo load() {
        // Runs the body synchronously on the caller's thread with Unit as the resumed value, so
        // the whole walk blocks until it is done.
        return (FileInfo) invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Shares the same category object, so counts from each run pile onto it.
        CommonFileInfoLoader loader = new CommonFileInfoLoader(category, file, completion);
        return (Continuation<Unit>) (Continuation) loader;
    }
}
