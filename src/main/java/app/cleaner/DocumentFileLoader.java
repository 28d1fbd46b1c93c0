/*
 * Builds the detail list for one category from a folder granted through the storage access
 * framework, not from a file path. The tree URI is turned into its root document, and the category
 * key is mapped to a child folder name that is looked up there. Each kept entry becomes a
 * FileDetail with its length and last-modified time. The list is then sorted by name and returned
 * as Success. The sent flag and the one-level voice-notes descent follow the same rules as the
 * path-based listing. load runs the work at once, while invoke and create follow the coroutine
 * lambda protocol.
 */
package app.cleaner;

import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.text.TextUtils;

import app.files2.FileDetail;
import app.logging.AppLog;

import androidx.documentfile.provider.DocumentFile;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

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
 * The DocumentFileLoader
 */
@DebugMetadata(c = "com.tools.auto.recover.deleted.messages.features.clean.viewmodel.FileRepository$loadFileDetailByTypeRequest$2", f = "FileRepository.kt", l = {}, m = "invokeSuspend")
public final class DocumentFileLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Context context;
    public final String folderName;
    public final boolean sent;
    // Must be a tree URI, because getTreeDocumentId reads the document id from it.
    public final Uri treeUri;

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((DocumentFileLoader) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ArrayList details = new ArrayList();
        // Points at the root document of the granted tree, so findFile searches that root's direct
        // children.
        Uri documentUri = DocumentsContract.buildDocumentUriUsingTree(treeUri, DocumentsContract.getTreeDocumentId(treeUri));
        // findFile looks only one level down and returns null when no child has that name, which
        // leaves an empty Success.
        DocumentFile rootFile = DocumentFile.fromTreeUri(context, documentUri).findFile(androidx.room.CategoryFolders.folderNameOf(folderName));
        if (rootFile != null) {
            DocumentFile[] rootChildren = rootFile.listFiles();
            // Throws a NullPointerException carrying this text if listFiles gave null.
            Intrinsics.checkNotNullExpressionValue(rootChildren, "rootFile.listFiles()");
            for (DocumentFile documentFile : rootChildren) {
                if (sent) {
                    // With sent set, only files inside a "Sent" subfolder are collected, and
                    // top-level files are skipped.
                    if (documentFile.isDirectory() && Intrinsics.areEqual(documentFile.getName(), "Sent")) {
                        DocumentFile[] sentChildren = documentFile.listFiles();
                        Intrinsics.checkNotNullExpressionValue(sentChildren, "documentFile.listFiles()");
                        for (DocumentFile sentDocumentFile : sentChildren) {
                            if (sentDocumentFile.isFile() && !TextUtils.equals(sentDocumentFile.getName(), ".nomedia")) {
                                details.add(new FileDetail(sentDocumentFile, sentDocumentFile.length(), sentDocumentFile.lastModified()));
                            }
                            // Checks the category folder's name, so nested folders under "Sent"
                            // are opened only for voice notes.
                            if (sentDocumentFile.isDirectory() && Intrinsics.areEqual(rootFile.getName(), "WhatsApp Voice Notes")) {
                                DocumentFile[] audioSentChildren = sentDocumentFile.listFiles();
                                Intrinsics.checkNotNullExpressionValue(audioSentChildren, "sentDocumentFile.listFiles()");
                                for (DocumentFile audioSentDocumentFile : audioSentChildren) {
                                    if (audioSentDocumentFile.isFile() && !TextUtils.equals(audioSentDocumentFile.getName(), ".nomedia")) {
                                        details.add(new FileDetail(audioSentDocumentFile, audioSentDocumentFile.length(), audioSentDocumentFile.lastModified()));
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // A directory is never added itself; only files become records.
                    if (documentFile.isFile() && !TextUtils.equals(documentFile.getName(), ".nomedia")) {
                        details.add(new FileDetail(documentFile, documentFile.length(), documentFile.lastModified()));
                    }
                    // For other categories, every subfolder, "Sent" included, is skipped in this
                    // branch.
                    if (documentFile.isDirectory() && Intrinsics.areEqual(rootFile.getName(), "WhatsApp Voice Notes")) {
                        DocumentFile[] audioChildren = documentFile.listFiles();
                        Intrinsics.checkNotNullExpressionValue(audioChildren, "documentFile.listFiles()");
                        for (DocumentFile audioDocumentFile : audioChildren) {
                            if (audioDocumentFile.isFile() && !TextUtils.equals(audioDocumentFile.getName(), ".nomedia")) {
                                details.add(new FileDetail(audioDocumentFile, audioDocumentFile.length(), audioDocumentFile.lastModified()));
                            }
                        }
                    }
                }
            }
        }
        AppLog.info("list size = " + details.size());
        // Sorts in place by name via DocumentFileComparator; shorter lists are left as found.
        if (details.size() > 1) {
            CollectionsKt.sortWith(details, new DocumentFileComparator<>());
        }
        return new CleanResult.Success(details);
    }

    // Arguments come in this order: context, tree URI, category key, flag.
    public DocumentFileLoader(Context context, Uri uri, String folderName, boolean sent, Continuation<? super DocumentFileLoader> continuation) {
        super(2, (Continuation) continuation);
        this.context = context;
        this.treeUri = uri;
        this.folderName = folderName;
        this.sent = sent;
    }

    /** The form the detail view model builds: runs the listing at once and returns its result. */
    public DocumentFileLoader(Context context, Uri uri, String folderName, boolean sent) {
        this(context, uri, folderName, sent, null);
    }

    public CleanResult<List<FileDetail>> load() {
        // Runs synchronously on the caller's thread; each DocumentFile call goes through the
        // document provider, so the walk blocks until it finishes.
        return (CleanResult<List<FileDetail>>) invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Copies all four inputs into a fresh instance tied to the continuation.
        DocumentFileLoader loader = new DocumentFileLoader(context, treeUri, folderName, sent, (Continuation) continuation);
        return (Continuation<Unit>) (Continuation) loader;
    }
}
