/*
 * Counts the files of one category inside a granted document folder and adds their number and byte
 * total to the category object. For four of the categories it also records that folder's URI in
 * preferences. The walk matches the path-based counter: voice notes go through every subfolder two
 * more levels, other categories take direct files plus the direct files of "Sent", and ".nomedia"
 * entries are skipped. The same category object is changed in place and returned with loading
 * cleared. load runs the walk at once, while invoke and create follow the coroutine lambda
 * protocol with the same three inputs.
 */
package app.cleaner;

import android.net.Uri;
import android.text.TextUtils;

import androidx.documentfile.provider.DocumentFile;

import app.files2.FileInfo;
import app.logging.AppLog;
import app.util2.DataUtils;

import com.google.android.gms.internal.ads.FileRepository;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ResultKt;
import kotlin.Unit;

import prefs.PreferenceStore;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

/**
 * The FileInfoLoader
 */
@DebugMetadata(c = "com.tools.auto.recover.deleted.messages.features.clean.viewmodel.FileRepository$loadInfoByFileInfoRequest$2", f = "FileRepository.kt", l = {}, m = "invokeSuspend")
public final class FileInfoLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    // Shared and changed in place: totals are added to the values it already holds, so two runs on
    // one object count the folder twice.
    public final FileInfo category;
    public final DocumentFile documentFile;
    // Not read for data here; it only has to be non-null once the handle is a directory.
    public final FileRepository repository;

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Makes a fresh loader for the completion and runs its body with Unit.
        return ((FileInfoLoader) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // A handle that is not a directory skips both counting and saving the URI; only loading is
        // cleared.
        if (documentFile.isDirectory()) {
            // Keys on the category's folder name, not the handle's name, so a category built with
            // any other name gets the shallow walk even on a voice-notes folder.
            if (Intrinsics.areEqual(category.folderName, "WhatsApp Voice Notes")) {
                DocumentFile[] children = documentFile.listFiles();
                int length = children.length;
                for (int i = 0; i < length; i++) {
                    DocumentFile child = children[i];
                    if (child.isFile()) {
                        if (!TextUtils.equals(child.getName(), ".nomedia")) {
                            category.count++;
                            // Adds the entry's length in bytes to the category's running total.
                            category.size = category.size + child.length();
                        }
                    } else if (child.isDirectory()) {
                        // "Sent" and any other subfolder are walked the same way: their files,
                        // then the files one level further down. Example: root/a, root/Sent/b,
                        // root/Sent/X/c and root/Y/Z/d give count 4; anything deeper is not
                        // reached.
                        if (TextUtils.equals(child.getName(), "Sent")) {
                            DocumentFile[] sentChildren = child.listFiles();
                            int sentCount = sentChildren.length;
                            for (int sentIndex = 0; sentIndex < sentCount; sentIndex++) {
                                DocumentFile sentFile = sentChildren[sentIndex];
                                if (sentFile.isFile()) {
                                    if (!TextUtils.equals(sentFile.getName(), ".nomedia")) {
                                        category.count++;
                                        category.size = category.size + sentFile.length();
                                    }
                                } else if (sentFile.isDirectory()) {
                                    DocumentFile[] nestedFiles = sentFile.listFiles();
                                    int sentNestedCount = nestedFiles.length;
                                    for (int sentNestedIndex = 0; sentNestedIndex < sentNestedCount; sentNestedIndex++) {
                                        DocumentFile nestedFile = nestedFiles[sentNestedIndex];
                                        if (nestedFile.isFile() && !TextUtils.equals(nestedFile.getName(), ".nomedia")) {
                                            category.count++;
                                            category.size = category.size + nestedFile.length();
                                        }
                                    }
                                }
                            }
                        } else {
                            DocumentFile[] subChildren = child.listFiles();
                            int subCount = subChildren.length;
                            for (int subIndex = 0; subIndex < subCount; subIndex++) {
                                DocumentFile subFile = subChildren[subIndex];
                                if (subFile.isFile()) {
                                    if (!TextUtils.equals(subFile.getName(), ".nomedia")) {
                                        category.count++;
                                        category.size = category.size + subFile.length();
                                    }
                                } else if (subFile.isDirectory()) {
                                    DocumentFile[] nestedFiles = subFile.listFiles();
                                    int subNestedCount = nestedFiles.length;
                                    for (int subNestedIndex = 0; subNestedIndex < subNestedCount; subNestedIndex++) {
                                        DocumentFile nestedFile = nestedFiles[subNestedIndex];
                                        if (nestedFile.isFile() && !TextUtils.equals(nestedFile.getName(), ".nomedia")) {
                                            category.count++;
                                            category.size = category.size + nestedFile.length();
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
                DocumentFile[] children = documentFile.listFiles();
                int length = children.length;
                for (int i = 0; i < length; i++) {
                    DocumentFile child = children[i];
                    // No extra arguments are passed, so the name is not used as a format pattern.
                    AppLog.info("doc name = " + child.getName());
                    if (child.isFile()) {
                        if (!TextUtils.equals(child.getName(), ".nomedia")) {
                            category.count++;
                            category.size = category.size + child.length();
                        }
                    } else if (child.isDirectory() && TextUtils.equals(child.getName(), "Sent")) {
                        // Only files under "Sent" are counted; a folder there is not.
                        for (DocumentFile subFile : child.listFiles()) {
                            AppLog.info("sub doc name = " + subFile.getName());
                            // Example: root/a.jpg, root/Sent/b.jpg and root/Other/c.jpg give count
                            // 2.
                            if (subFile.isFile() && !TextUtils.equals(subFile.getName(), ".nomedia")) {
                                category.count++;
                                category.size = category.size + subFile.length();
                            }
                        }
                    }
                }
                StringBuilder sb = new StringBuilder();
                sb.append("fill finish size = ");
                // The formatted size is for the log only; the field keeps the raw byte total.
                sb.append(DataUtils.formatSizeOneDecimal(category.size));
                sb.append(" count = ");
                sb.append(category.count);
                AppLog.info(sb.toString());
            }
            // The string saved below is this handle's own URI.
            Uri uri = documentFile.getUri();
            // Throws a NullPointerException carrying this text if the handle has no URI.
            Intrinsics.checkNotNullExpressionValue(uri, "directory.uri");
            // Throws NullPointerException when no repository was given, before any URI is stored.
            repository.getClass();
            // remember the picked folder for the category
            switch (category.folderName) {
                case "WhatsApp Images":
                    PreferenceStore.getInstance().putString("key_wa_media_images_uri", uri.toString());
                    break;
                case "WhatsApp Animated Gifs":
                    PreferenceStore.getInstance().putString("key_wa_media_gif_uri", uri.toString());
                    break;
                case "WhatsApp Voice Notes":
                    PreferenceStore.getInstance().putString("key_wa_media_audio_uri", uri.toString());
                    break;
                case "WhatsApp Video":
                    PreferenceStore.getInstance().putString("key_wa_media_video_uri", uri.toString());
                    break;
                default:
                    break;
            }
        }
        // Cleared on every path, whether or not anything was counted.
        category.loading = false;
        return category;
    }

    // Arguments come folder handle first, then category, then repository.
    public FileInfoLoader(DocumentFile directoryDocument, FileInfo fileInfo, FileRepository repository, Continuation<? super FileInfoLoader> continuation) {
        // Arity 2 matches invoke's scope and completion arguments.
        super(2, (Continuation) continuation);
        this.documentFile = directoryDocument;
        this.category = fileInfo;
        this.repository = repository;
    }

    /** The form the cleaner overview builds: runs the count at once and returns the category. */
    public FileInfoLoader(DocumentFile directoryDocument, FileInfo fileInfo, FileRepository repository) {
        this(directoryDocument, fileInfo, repository, null);
    }

    public FileInfo load() {
        // Runs the walk synchronously on the caller's thread; each DocumentFile call goes through
        // the document provider.
        return (FileInfo) invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Passes the same category object, so counts from every run land on it.
        FileInfoLoader loader = new FileInfoLoader(documentFile, category, repository, (Continuation) continuation);
        return (Continuation<Unit>) (Continuation) loader;
    }
}
