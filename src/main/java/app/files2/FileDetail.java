/*
 * Holds the same display values for a storage-access DocumentFile instead of a plain File. The
 * MIME type is whatever the document reports rather than a lookup by extension. The name may be
 * absent and is then read as "" for the suffix tests. Equality and hashing cover only the
 * document, its length and its timestamp. The mutable selected flag is left out of both, so
 * selection state never moves an entry in a hashed set.
 */
package app.files2;

import android.net.Uri;

import com.tools.auto.recover.deleted.messages.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

import app.util.DateUtils;
import app.util2.DataUtils;
import androidx.documentfile.provider.DocumentFile;

public final class FileDetail {
    public final DocumentFile documentFile;
    public final long length, lastModified;
    public final String name, formattedSize, formattedDate, mimeType;
    public final boolean isMp4;
    public final int iconRes;
    public boolean selected;

    /**
     * Returns the document's Uri, and fails fast through the Kotlin null check if the document has
     * none.
     */
    public Uri getUri() {
        Uri uri = documentFile.getUri();
        Intrinsics.checkNotNullExpressionValue(uri, "documentFile.uri");
        return uri;
    }

    public FileDetail(DocumentFile documentFile, long length, long lastModified) {
        this.documentFile = documentFile;
        this.length = length;
        this.lastModified = lastModified;
        this.name = documentFile.getName();
        // Stored exactly as returned by the document, with no fallback type.
        this.mimeType = documentFile.getType();
        // A null name reads as "", so such an entry is never treated as MP4.
        isMp4 = (name != null ? name : "").endsWith(".mp4");
        String formattedDate = null ;
        try {
            formattedDate = DateUtils.dateFormat.format(new Date(lastModified));
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.formattedDate = formattedDate;
        formattedSize = DataUtils.formatSizeOneDecimal(length);
        // The null-safe copy feeds every suffix test below, so a nameless document ends up with
        // the unknown icon.
        String iconName = name != null ? name : "";
        // The first matching suffix wins. Matching is case-sensitive, and "txt" is tested without
        // a dot, so "notetxt" also gets the text icon.
        iconRes = iconName.endsWith(".apk") ? R.drawable.ic_file_apk
                : iconName.endsWith("txt") ? R.drawable.ic_file_txt
                : iconName.endsWith(".jpg") || iconName.endsWith(".png") || iconName.endsWith(".jpeg") ? R.drawable.ic_file_img
                : iconName.endsWith(".gif") ? R.drawable.ic_file_gif
                : iconName.endsWith(".doc") ? R.drawable.ic_file_doc
                : iconName.endsWith(".avi") ? R.drawable.ic_file_avi
                : iconName.endsWith(".mp4") ? R.drawable.ic_file_mp4
                : iconName.endsWith(".mp3")  ? R.drawable.ic_file_mp3
                : iconName.endsWith(".csv") ? R.drawable.ic_file_csv
                : iconName.endsWith(".pdf") ? R.drawable.ic_file_pdf
                : iconName.endsWith(".psd") ? R.drawable.ic_file_psd
                : iconName.endsWith(".ppt")  ? R.drawable.ic_file_ppt
                : iconName.endsWith(".xls") || iconName.endsWith(".xlsx") ? R.drawable.ic_file_excel
                : iconName.endsWith(".exe") ? R.drawable.ic_file_exe
                : iconName.endsWith(".html")  ? R.drawable.ic_file_html
                : iconName.endsWith(".7z") || iconName.endsWith(".zip") || iconName.endsWith(".rar")
                ? R.drawable.ic_file_zip : R.drawable.ic_file_unknown;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof FileDetail)) return false;

        FileDetail other = (FileDetail) obj;
        // The selected flag and the derived display fields are ignored here, so two details built
        // from equal inputs always compare equal.
        return Intrinsics.areEqual(documentFile, other.documentFile) &&
                length == other.length &&
                lastModified == other.lastModified;
    }

    @Override
    public int hashCode() {
        // Combines the same three fields as equals, using multiplier 31.
        int result = documentFile.hashCode() * 31;
        result = (Long.hashCode(length) + result) * 31;
        return Long.hashCode(lastModified) + result;
    }

    @Override
    public String toString() {
        return "FileDetail(documentFile=" + documentFile + ", length=" + length + ", lastModified=" + lastModified + ")";
    }

}
