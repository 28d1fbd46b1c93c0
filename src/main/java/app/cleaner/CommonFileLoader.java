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

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

/**
 * The CommonFileLoader
 */
@DebugMetadata(c = "com.tools.auto.recover.deleted.messages.features.clean.viewmodel.FileRepository$loadCommonFileDetailByTypeRequest$2", f = "FileRepository.kt", l = {}, m = "invokeSuspend")
public final class CommonFileLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    public final String folderName;
    public final boolean recursive;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Starts a fresh copy and runs its body at once. The body never suspends, so the result is
        // returned directly.
        return ((CommonFileLoader) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    // Lists the files of one category folder under the latest media path and returns them sorted
    // by name. With recursive set, only files inside a "Sent" subfolder are taken, and top-level
    // files are skipped.
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        ArrayList arrayList = new ArrayList();
        // folder name
        String mediaFolder = androidx.room.CategoryFolders.folderNameOf(folderName);

        // Resolves to <media path>/<folder>, with File.separator joining the two parts.
        File file = new File(MediaPathResolver.latestMediaPath(), File.separator + mediaFolder);
        // listFiles returns null for a missing or unreadable folder. That case yields an empty
        // Success, not an error.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                if (recursive) {
                    if (child.isDirectory() && Intrinsics.areEqual(child.getName(), "Sent")) {
                        File[] sentChildren = child.listFiles();
                        if (sentChildren != null) {
                            for (File sentFile : sentChildren) {
                                // .nomedia marker files are left out of every list.
                                if (sentFile.isFile() && !TextUtils.equals(sentFile.getName(), ".nomedia")) {
                                    arrayList.add(new CommonFileDetail(sentFile, sentFile.length(), sentFile.lastModified()));
                                }
                                // One extra level is read only for the voice-notes category. The
                                // test uses the category folder's name, not the child's name.
                                if (sentFile.isDirectory() && Intrinsics.areEqual(file.getName(), "WhatsApp Voice Notes")) {
                                    File[] voiceChildren = sentFile.listFiles();
                                    if (voiceChildren != null) {
                                        for (File voiceFile : voiceChildren) {
                                            if (voiceFile.isFile() && !TextUtils.equals(voiceFile.getName(), ".nomedia")) {
                                                arrayList.add(new CommonFileDetail(voiceFile, voiceFile.length(), voiceFile.lastModified()));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    if (child.isFile() && !TextUtils.equals(child.getName(), ".nomedia")) {
                        arrayList.add(new CommonFileDetail(child, child.length(), child.lastModified()));
                    }
                    // Same voice-notes rule as in the recursive branch: subfolders are opened one
                    // level deep.
                    if (child.isDirectory() && Intrinsics.areEqual(file.getName(), "WhatsApp Voice Notes")) {
                        File[] voiceChildren = child.listFiles();
                        if (voiceChildren != null) {
                            for (File voiceFile : voiceChildren) {
                                if (voiceFile.isFile() && !TextUtils.equals(voiceFile.getName(), ".nomedia")) {
                                    arrayList.add(new CommonFileDetail(voiceFile, voiceFile.length(), voiceFile.lastModified()));
                                }
                            }
                        }
                    }
                }
            }
        }
        AppLog.info("list size = " + arrayList.size());
        // Lists of 0 or 1 entries need no sort. Otherwise entries are ordered by name.
        if (arrayList.size() > 1) {
            CollectionsKt.sortWith(arrayList, new FileComparator<>());
        }
        // Always returns Success. Unreadable folders show up only as missing entries.
        return new CleanResult.Success(arrayList);
    }

    public CommonFileLoader(String folderName, boolean recursive, Continuation<? super CommonFileLoader> continuation) {
        super(2, (Continuation) continuation);
        this.folderName = folderName;
        this.recursive = recursive;
    }

    /** The form the detail view model builds: runs the listing at once and returns its result. */
    public CommonFileLoader(String folderName, boolean recursive) {
        this(folderName, recursive, null);
    }

    public CleanResult<List<CommonFileDetail>> load() {
        return (CleanResult<List<CommonFileDetail>>) invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each start gets a new instance carrying the same folder and flag, so one loader can be
        // launched more than once.
        CommonFileLoader loader = new CommonFileLoader(folderName, recursive, (Continuation) continuation);
        return (Continuation<Unit>) (Continuation) loader;
    }
}
