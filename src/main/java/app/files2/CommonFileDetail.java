/*
 * Wraps a java.io.File with its length and modification time, and works out once, in the
 * constructor, the values a file list shows: the name, the MIME type, the formatted size and date,
 * an MP4 flag and an icon drawable. Every derived field is final. Only selected can change, and it
 * takes no part in equals or hashCode, so toggling a selection keeps the object's place in a
 * hashed collection.
 */
package app.files2;

import com.tools.auto.recover.deleted.messages.R;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.Date;

import app.storage2.MimeTypes;
import app.util.DateUtils;
import app.util2.DataUtils;
import kotlin.text.StringsKt;

public final class CommonFileDetail{
    public final File file;
    public final long length, lastModified;
    public final String name, formattedSize, formattedDate, path, mimeType;
    public final boolean isMp4;
    public final int iconRes;
    public boolean selected;

    public CommonFileDetail(File file, long length, long lastModified) {
        this.file = file;
        this.length = length;
        this.lastModified = lastModified;
        name = file.getName();
        // Takes the text after the last dot, or "" when the name has no dot; for example
        // "Clip.Final.MP4" gives "MP4", which is lowercased to "mp4" for the table lookup.
        String extension = StringsKt.substringAfterLast(file.getName(), '.', "");
        String mime = MimeTypes.extensionToMime.get(extension.toLowerCase());
        // An extension missing from the table falls back to the generic binary type.
        mimeType = mime == null ? "application/octet-stream" : mime;
        // Unlike the MIME lookup, this test is case-sensitive, so "clip.MP4" is not flagged.
        isMp4 = (name != null ? name : "").endsWith(".mp4");
        String formattedDate = null ;
        try {
            formattedDate = DateUtils.dateFormat.format(new Date(lastModified));
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.formattedDate = formattedDate;
        formattedSize = DataUtils.formatSizeOneDecimal(length);
        // The suffix tests run top to bottom and the first match wins. They are case-sensitive, so
        // "a.JPG" gets the unknown icon, and the txt test has no dot, so any name ending in txt
        // matches it.
        iconRes = (name != null ? name : "").endsWith(".apk") ? R.drawable.ic_file_apk
                : name.endsWith("txt") ? R.drawable.ic_file_txt
                : name.endsWith(".jpg") || name.endsWith(".png") || name.endsWith(".jpeg") ? R.drawable.ic_file_img
                : name.endsWith(".gif") ? R.drawable.ic_file_gif
                : name.endsWith(".doc") ? R.drawable.ic_file_doc
                : name.endsWith(".avi") ? R.drawable.ic_file_avi
                : name.endsWith(".mp4") ? R.drawable.ic_file_mp4
                : name.endsWith(".mp3")  ? R.drawable.ic_file_mp3
                : name.endsWith(".csv") ? R.drawable.ic_file_csv
                : name.endsWith(".pdf") ? R.drawable.ic_file_pdf
                : name.endsWith(".psd") ? R.drawable.ic_file_psd
                : name.endsWith(".ppt")  ? R.drawable.ic_file_ppt
                : name.endsWith(".xls") || name.endsWith(".xlsx") ? R.drawable.ic_file_excel
                : name.endsWith(".exe") ? R.drawable.ic_file_exe
                : name.endsWith(".html")  ? R.drawable.ic_file_html
                : name.endsWith(".7z") || name.endsWith(".zip") || name.endsWith(".rar")
                ? R.drawable.ic_file_zip : R.drawable.ic_file_unknown;
        path = file.getPath();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof CommonFileDetail)) return false;

        CommonFileDetail other = (CommonFileDetail) obj;
        // Identity rests only on the file, its length and its timestamp, so the same path with a
        // new size or time counts as a different entry.
        return Intrinsics.areEqual(file, other.file) &&
                length == other.length &&
                lastModified == other.lastModified;
    }

    @Override
    public int hashCode() {
        // Folds the same three fields as equals with multiplier 31, which keeps hashCode
        // consistent with equals.
        int result = file.hashCode() * 31;
        result = (Long.hashCode(length) + result) * 31;
        return Long.hashCode(lastModified) + result;
    }

    @Override
    public String toString() {
        return "CommonFileDetail(file=" + file + ", length=" + length + ", lastModified=" + lastModified + ")";
    }

}
