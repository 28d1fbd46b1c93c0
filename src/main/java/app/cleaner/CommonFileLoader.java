/*
 * Builds the detail list for one category from the plain file system and wraps it in
 * CleanResult.Success. A category key is mapped to a folder name, which is joined to the latest
 * media path. Each kept file becomes a record of the file, its length and its last-modified time.
 * load runs the body at once on the calling thread, while invoke and create follow the coroutine
 * lambda protocol by making a fresh instance with the same key and flag. Entries named ".nomedia"
 * are never listed.
 */
package app.cleaner;

import android.text.TextUtils;

import app.files2.CommonFileDetail;
import app.logging.AppLog;
import app.storage2.MediaPathResolver;


import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

/**
 * The CommonFileLoader
 */
@DebugMetadata(c = "com.tools.auto.recover.deleted.messages.features.clean.viewmodel.FileRepository$loadCommonFileDetailByTypeRequest$2", f = "FileRepository.kt", l = {}, m = "invokeSuspend")
public final class CommonFileLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    // A category key, not a folder name; it is mapped before use.
    public final String folderName;
    public final boolean sent;

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CommonFileLoader) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    // Lists the files of one category folder under the latest media path and returns them sorted
    // by name. With sent set, only files inside a "Sent" subfolder are taken, and top-level
    // files are skipped.
    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ArrayList details = new ArrayList();
        // folder name
        String mediaFolder = androidx.room.CategoryFolders.folderNameOf(folderName);

        // File joins the media path and the separator-prefixed folder name into one path below the
        // media path.
        File file = new File(MediaPathResolver.latestMediaPath(), File.separator + mediaFolder);
        File[] children = file.listFiles();
        // A missing or unreadable folder gives null here, which yields an empty but still
        // successful result.
        if (children != null) {
            for (File child : children) {
                if (sent) {
                    if (child.isDirectory() && Intrinsics.areEqual(child.getName(), "Sent")) {
                        File[] sentChildren = child.listFiles();
                        if (sentChildren != null) {
                            for (File sentFile : sentChildren) {
                                if (sentFile.isFile() && !TextUtils.equals(sentFile.getName(), ".nomedia")) {
                                    details.add(new CommonFileDetail(sentFile, sentFile.length(), sentFile.lastModified()));
                                }
                                // Tests the category folder's own name, so folders inside "Sent"
                                // are opened only for voice notes; other categories keep only the
                                // direct files of "Sent".
                                if (sentFile.isDirectory() && Intrinsics.areEqual(file.getName(), "WhatsApp Voice Notes")) {
                                    File[] voiceChildren = sentFile.listFiles();
                                    if (voiceChildren != null) {
                                        for (File voiceFile : voiceChildren) {
                                            if (voiceFile.isFile() && !TextUtils.equals(voiceFile.getName(), ".nomedia")) {
                                                details.add(new CommonFileDetail(voiceFile, voiceFile.length(), voiceFile.lastModified()));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // Without sent, other categories skip a "Sent" folder entirely, while for
                    // voice notes it is opened like any other subfolder.
                    if (child.isFile() && !TextUtils.equals(child.getName(), ".nomedia")) {
                        details.add(new CommonFileDetail(child, child.length(), child.lastModified()));
                    }
                    // Same voice-notes rule as in the sent branch: subfolders are opened one
                    // level deep.
                    if (child.isDirectory() && Intrinsics.areEqual(file.getName(), "WhatsApp Voice Notes")) {
                        File[] voiceChildren = child.listFiles();
                        if (voiceChildren != null) {
                            for (File voiceFile : voiceChildren) {
                                if (voiceFile.isFile() && !TextUtils.equals(voiceFile.getName(), ".nomedia")) {
                                    details.add(new CommonFileDetail(voiceFile, voiceFile.length(), voiceFile.lastModified()));
                                }
                            }
                        }
                    }
                }
            }
        }
        // Logged before sorting; the count is already final.
        AppLog.info("list size = " + details.size());
        // Lists with zero or one entry skip the sort.
        if (details.size() > 1) {
            // Sorts in place by each record's name field through FileComparator.
            CollectionsKt.sortWith(details, new FileComparator<>());
        }
        return new CleanResult.Success(details);
    }

    // The continuation goes to the coroutine base with arity 2, matching invoke.
    public CommonFileLoader(String folderName, boolean sent, Continuation<? super CommonFileLoader> continuation) {
        super(2, (Continuation) continuation);
        this.folderName = folderName;
        this.sent = sent;
    }

    /** The form the detail view model builds: runs the listing at once and returns its result. */
    public CommonFileLoader(String folderName, boolean sent) {
        this(folderName, sent, null);
    }

    public CleanResult<List<CommonFileDetail>> load() {
        // Synchronous: runs the body with Unit on the caller's thread and casts the Success it
        // returns.
        return (CleanResult<List<CommonFileDetail>>) invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        CommonFileLoader loader = new CommonFileLoader(folderName, sent, (Continuation) continuation);
        return (Continuation<Unit>) (Continuation) loader;
    }
}
