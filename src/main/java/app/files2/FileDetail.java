package app.files2;

import android.net.Uri;

import com.tools.auto.recover.deleted.messages.R;

import gj.l_2;

import java.util.Date;

import app.time.DateUtils;
import app.util2.DataUtils;
import b1.a_2;
import wl.i_2;

/**
 * Same shape as CommonFileDetail, but backed by documentFile instead of a File. The name and
 * mimeType come from documentFile, not from an extension map.
 */
public final class FileDetail {
    public final a_2 documentFile;
    public final long length, lastModified;
    public final String name, formattedSize, formattedDate, mimeType;
    public final boolean isMp4;
    public final int iconRes;
    public boolean selected;

    public Uri getUri() {
        Uri f = documentFile.f();
        l_2.e(f, "documentFile.uri");
        return f ;
    }

    public FileDetail(a_2 documentFile, long length, long lastModified) {
        this.documentFile = documentFile;
        this.length = length;
        this.lastModified = lastModified;
        this.name = documentFile.d();
        this.mimeType = documentFile.e();
        boolean isDir = documentFile.g();
        isMp4 = i_2.s(name != null ? name : "", ".mp4");
        String formattedDate = null ;
        try {
            // If formatting throws, the stack trace is printed and formattedDate stays null, so
            // callers must handle a null date.
            formattedDate = DateUtils.dateFormat.format(new Date(lastModified));
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.formattedDate = formattedDate;
        formattedSize = DataUtils.formatSizeOneDecimal(length);
        // name can be null here, so an empty string stands in for it before the icon checks.
        String iconName = name != null ? name : "";
        // The checks run top to bottom and the first match picks the icon. A name that matches
        // none of them gets ic_file_unknown.
        iconRes = i_2.s(iconName, ".apk") ? R.drawable.ic_file_apk
                : i_2.s(iconName, "txt") ? R.drawable.ic_file_txt
                : i_2.s(iconName, ".jpg") || i_2.s(iconName, ".png") || i_2.s(iconName, ".jpeg") ? R.drawable.ic_file_img
                : i_2.s(iconName, ".gif") ? R.drawable.ic_file_gif
                : i_2.s(iconName, ".doc") ? R.drawable.ic_file_doc
                : i_2.s(iconName, ".avi") ? R.drawable.ic_file_avi
                : i_2.s(iconName, ".mp4") ? R.drawable.ic_file_mp4
                : i_2.s(iconName, ".mp3")  ? R.drawable.ic_file_mp3
                : i_2.s(iconName, ".csv") ? R.drawable.ic_file_csv
                : i_2.s(iconName, ".pdf") ? R.drawable.ic_file_pdf
                : i_2.s(iconName, ".psd") ? R.drawable.ic_file_psd
                : i_2.s(iconName, ".ppt")  ? R.drawable.ic_file_ppt
                : i_2.s(iconName, ".xls") || i_2.s(iconName, ".xlsx") ? R.drawable.ic_file_excel
                : i_2.s(iconName, ".exe") ? R.drawable.ic_file_exe
                : i_2.s(iconName, ".html")  ? R.drawable.ic_file_html
                : i_2.s(iconName, ".7z") || i_2.s(iconName, ".zip") || i_2.s(iconName, ".rar")
                ? R.drawable.ic_file_zip : R.drawable.ic_file_unknown;
    }

    /**
     * Equality uses only documentFile, length and lastModified. selected and the derived fields
     * are ignored.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof FileDetail)) return false;

        FileDetail other = (FileDetail) obj;
        return l_2.a(documentFile, other.documentFile) &&
                length == other.length &&
                lastModified == other.lastModified;
    }

    @Override
    public int hashCode() {
        // This uses the same three fields as equals, so equal objects hash alike.
        int result = documentFile.hashCode() * 31;
        result = (Long.hashCode(length) + result) * 31;
        return Long.hashCode(lastModified) + result;
    }

    @Override
    public String toString() {
        return "FileDetail(documentFile=" + documentFile + ", length=" + length + ", lastModified=" + lastModified + ")";
    }

}
