package app.files2;

import com.tools.auto.recover.deleted.messages.R;

import gj.l_2;

import java.io.File;
import java.util.Date;

import app.storage2.MimeTypes;
import app.time.DateUtils;
import app.util2.DataUtils;
import wl.i_2;
import wl.m_2;

/**
 * Describes a local file; every display value is computed once here. Only selected can change
 * afterwards.
 */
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
        String extension = m_2.Y('.', file.getName(), "");
        String mime = MimeTypes.extensionToMime.get(extension.toLowerCase());
        // Extensions not in the map fall back to the generic binary type, so mimeType is never
        // null.
        mimeType = mime == null ? "application/octet-stream" : mime;
        boolean isDir = (file).isDirectory();
        isMp4 = i_2.s(name != null ? name : "", ".mp4");
        String formattedDate = null ;
        // If formatting throws, the stack trace is printed and formattedDate stays null, so
        // callers must handle a null date.
        try {
            formattedDate = DateUtils.dateFormat.format(new Date(lastModified));
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.formattedDate = formattedDate;
        formattedSize = DataUtils.formatSizeOneDecimal(length);
        // The checks run top to bottom and the first match picks the icon. A name that matches
        // none of them gets ic_file_unknown.
        iconRes = i_2.s(name!=null ?name : "", ".apk") ? R.drawable.ic_file_apk
                : i_2.s(name, "txt") ? R.drawable.ic_file_txt
                : i_2.s(name, ".jpg") || i_2.s(name, ".png") || i_2.s(name, ".jpeg") ? R.drawable.ic_file_img
                : i_2.s(name, ".gif") ? R.drawable.ic_file_gif
                : i_2.s(name, ".doc") ? R.drawable.ic_file_doc
                : i_2.s(name, ".avi") ? R.drawable.ic_file_avi
                : i_2.s(name, ".mp4") ? R.drawable.ic_file_mp4
                : i_2.s(name, ".mp3")  ? R.drawable.ic_file_mp3
                : i_2.s(name, ".csv") ? R.drawable.ic_file_csv
                : i_2.s(name, ".pdf") ? R.drawable.ic_file_pdf
                : i_2.s(name, ".psd") ? R.drawable.ic_file_psd
                : i_2.s(name, ".ppt")  ? R.drawable.ic_file_ppt
                : i_2.s(name, ".xls") || i_2.s(name, ".xlsx") ? R.drawable.ic_file_excel
                : i_2.s(name, ".exe") ? R.drawable.ic_file_exe
                : i_2.s(name, ".html")  ? R.drawable.ic_file_html
                : i_2.s(name, ".7z") || i_2.s(name, ".zip") || i_2.s(name, ".rar")
                ? R.drawable.ic_file_zip : R.drawable.ic_file_unknown;
        path = file.getPath();
    }

    /**
     * Equality uses only file, length and lastModified. The derived fields and selected are
     * ignored, so toggling selection never changes equality.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof CommonFileDetail)) return false;

        CommonFileDetail other = (CommonFileDetail) obj;
        return l_2.a(file, other.file) &&
                length == other.length &&
                lastModified == other.lastModified;
    }

    @Override
    public int hashCode() {
        // This combines the same three fields as equals, multiplying by 31 between steps, so equal
        // objects hash alike.
        int result = file.hashCode() * 31;
        result = (Long.hashCode(length) + result) * 31;
        return Long.hashCode(lastModified) + result;
    }

    @Override
    public String toString() {
        return "CommonFileDetail(file=" + file + ", length=" + length + ", lastModified=" + lastModified + ")";
    }

}
