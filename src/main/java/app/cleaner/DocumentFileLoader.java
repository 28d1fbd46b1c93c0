package app.cleaner;

import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.text.TextUtils;

import app.files2.FileDetail;
import app.logging.AppLog;

import documents.DocumentFileHandle;
import documents.TreeDocumentFile;

import functions.SuspendBlock;

import runtime.Intrinsics;

import java.util.ArrayList;

import core.ResultKt;
import core.UnitResult;

import collections.CollectionsKt;

import coroutines.Continuation;

import app.continuations.CoroutineSingletons;

import coroutineimpl.CoroutineDebugInfo;
import coroutineimpl.SuspendLambda;

import coroutinescope.CoroutineScope;

/**
 * The DocumentFileLoader
 */
@CoroutineDebugInfo(c = "com.tools.auto.recover.deleted.messages.features.clean.viewmodel.FileRepository$loadFileDetailByTypeRequest$2", f = "FileRepository.kt", l = {}, m = "invokeSuspend")
public final class DocumentFileLoader extends SuspendLambda implements SuspendBlock {

    public final Context context;
    public final String folderName;
    public final boolean recursive;
    public final Uri treeUri;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DocumentFileLoader) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        ArrayList arrayList = new ArrayList();
        // Converts the tree URI into the document URI of the tree root, so its children can be
        // searched by name.
        Uri documentUri = DocumentsContract.buildDocumentUriUsingTree(treeUri, DocumentsContract.getTreeDocumentId(treeUri));
        // A null result means the category folder is not in the picked tree. The result is then an
        // empty Success.
        DocumentFileHandle rootFile = new TreeDocumentFile(context, documentUri).findFile(androidx.room.g_2.j(folderName));
        if (rootFile != null) {
            DocumentFileHandle[] rootChildren = rootFile.listFiles();
            // listFiles is expected to be non-null here, unlike the File-based loader, which skips
            // a null listing.
            Intrinsics.checkNotNullExpressionValue(rootChildren, "rootFile.listFiles()");
            for (DocumentFileHandle documentFile : rootChildren) {
                if (recursive) {
                    // With recursive set, only files inside a "Sent" subfolder are collected, and
                    // top-level files are skipped.
                    if (documentFile.isDirectory() && Intrinsics.areEqual(documentFile.getName(), "Sent")) {
                        DocumentFileHandle[] sentChildren = documentFile.listFiles();
                        Intrinsics.checkNotNullExpressionValue(sentChildren, "documentFile.listFiles()");
                        for (DocumentFileHandle sentDocumentFile : sentChildren) {
                            if (sentDocumentFile.isFile() && !TextUtils.equals(sentDocumentFile.getName(), ".nomedia")) {
                                arrayList.add(new FileDetail(sentDocumentFile, sentDocumentFile.length(), sentDocumentFile.lastModified()));
                            }
                            // Subfolders are opened only when the category folder itself is the
                            // voice-notes folder.
                            if (sentDocumentFile.isDirectory() && Intrinsics.areEqual(rootFile.getName(), "WhatsApp Voice Notes")) {
                                DocumentFileHandle[] audioSentChildren = sentDocumentFile.listFiles();
                                Intrinsics.checkNotNullExpressionValue(audioSentChildren, "sentDocumentFile.listFiles()");
                                for (DocumentFileHandle audioSentDocumentFile : audioSentChildren) {
                                    if (audioSentDocumentFile.isFile() && !TextUtils.equals(audioSentDocumentFile.getName(), ".nomedia")) {
                                        arrayList.add(new FileDetail(audioSentDocumentFile, audioSentDocumentFile.length(), audioSentDocumentFile.lastModified()));
                                    }
                                }
                            }
                        }
                    }
                } else {
                    if (documentFile.isFile() && !TextUtils.equals(documentFile.getName(), ".nomedia")) {
                        arrayList.add(new FileDetail(documentFile, documentFile.length(), documentFile.lastModified()));
                    }
                    // Same voice-notes rule without recursion: each subfolder is read one level
                    // deep.
                    if (documentFile.isDirectory() && Intrinsics.areEqual(rootFile.getName(), "WhatsApp Voice Notes")) {
                        DocumentFileHandle[] audioChildren = documentFile.listFiles();
                        Intrinsics.checkNotNullExpressionValue(audioChildren, "documentFile.listFiles()");
                        for (DocumentFileHandle audioDocumentFile : audioChildren) {
                            if (audioDocumentFile.isFile() && !TextUtils.equals(audioDocumentFile.getName(), ".nomedia")) {
                                arrayList.add(new FileDetail(audioDocumentFile, audioDocumentFile.length(), audioDocumentFile.lastModified()));
                            }
                        }
                    }
                }
            }
        }
        AppLog.info("list size = " + arrayList.size());
        // Lists of 0 or 1 entries are not sorted. Otherwise entries are ordered by name.
        if (arrayList.size() > 1) {
            CollectionsKt.sortWith(arrayList, new DocumentFileComparator<>());
        }
        // Always returns Success, even when the folder was not found.
        return new CleanResult.Success(arrayList);
    }

    public DocumentFileLoader(Context context, Uri uri, String folderName, boolean recursive, Continuation<? super DocumentFileLoader> continuation) {
        super(continuation);
        this.context = context;
        this.treeUri = uri;
        this.folderName = folderName;
        this.recursive = recursive;
    }

    @Override
    public final Continuation<UnitResult> create(Object obj, Continuation<?> continuation) {
        // Each start gets a new instance holding the same context, tree URI, folder and flag.
        DocumentFileLoader loader = new DocumentFileLoader(context, treeUri, folderName, recursive, (Continuation) continuation);
        return (Continuation<UnitResult>) (Continuation) loader;
    }
}
