/*
 * Kotlin function callback that takes a list of FileInfo entries and shows them in the adapter. It
 * then updates the clean screen's summary. The "files found" text uses the sum of each entry's
 * count, and the size text uses the sum of their sizes.
 */
package app.ui2;

import app.files2.FileInfo;

import app.util2.DataUtils;

import cleaner.CleanFileTypeAdapter;

import com.tools.auto.recover.deleted.messages.features.clean.CleanActivity;

import databinding.CleanBinding;

import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CleanFileListHandler extends Lambda implements Function1 {

    public final CleanFileTypeAdapter adapter;
    public final CleanActivity activity;

    @Override
    public final Object invoke(Object files) {
        List fileList = (List) files;
        adapter.setList(fileList);
        // The totals come from each entry's fields, not from the list length. Example: two entries
        // with counts 3 and 2 and sizes 100 and 50 give a count of 5 and a total size of 150.
        long fileCount = 0L;
        long totalSize = 0L;
        for (FileInfo file : (List<FileInfo>) fileList) {
            fileCount += file.count;
            totalSize += file.size;
        }

        CleanActivity activity = this.activity;
        CleanBinding binding = activity.binding;
        // If the activity's binding is unset, the Kotlin runtime throws
        // UninitializedPropertyAccessException, so the throw null is never reached.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String filesFound = activity.getString(com.tools.auto.recover.deleted.messages.R.string.cleaner_files_found,
                Long.valueOf(fileCount));
        binding.filesFoundText.setText(filesFound);
        // The binding is read and checked again instead of reusing the earlier local.
        CleanBinding sizeBinding = activity.binding;
        if (sizeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        sizeBinding.sizeText.setText(DataUtils.formatSizeWhole(totalSize));
        // Returns Unit because Function1 must return a value.
        return Unit.INSTANCE;
    }

    public CleanFileListHandler(CleanFileTypeAdapter adapter, CleanActivity activity)
    {
        super(1);
        this.adapter = adapter;
        this.activity = activity;
    }
}
