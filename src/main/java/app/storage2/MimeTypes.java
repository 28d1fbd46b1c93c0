/*
 * Holds two lookup tables between file extensions and MIME types, both built once when the class
 * is initialized. The extension table lets several extensions share one MIME type, while the
 * reverse table names a single extension per MIME type, so a round trip can change the extension:
 * "jpeg" gives "image/jpeg", which gives back "jpg". Each table is filled through its own
 * addUnique, which rejects a repeated key and so stops the class from loading.
 */
package app.storage2;

import java.util.HashMap;

/**
 * Has only static members, so callers use the tables through the class.
 */
public final class MimeTypes {
    /**
     * MIME type to the one extension chosen for it; lookups are exact, case-sensitive HashMap
     * gets, so a key must match the lower-case type string as stored, and an unlisted type returns
     * null.
     */
    public static final HashMap<String, String> mimeToExtension;
    /** Lower-case extension (no dot) to MIME type; unlisted extensions return null. */
    public static final HashMap<String, String> extensionToMime;

    static {
        // The extension table, checked for duplicates while it is filled.
        extensionToMime = new HashMap<String, String>(200) {
            {
                // Insertion order has no effect on lookups, since HashMap does not keep it, but
                // each extension may appear only once: a second addUnique call for the same key
                // throws during class initialization.
                addUnique("xul", "application/vnd.mozilla.xul+xml");
                addUnique("json", "application/json");
                addUnique("ice", "x-conference/x-cooltalk");
                addUnique("movie", "video/x-sgi-movie");
                addUnique("avi", "video/x-msvideo");
                addUnique("wmv", "video/x-ms-wmv");
                // m4u and mxu share a MIME type; the reverse table maps it back to m4u only.
                addUnique("m4u", "video/vnd.mpegurl");
                addUnique("mxu", "video/vnd.mpegurl");
                addUnique("htc", "text/x-component");
                addUnique("etx", "text/x-setext");
                addUnique("wmls", "text/vnd.wap.wmlscript");
                addUnique("wml", "text/vnd.wap.wml");
                addUnique("tsv", "text/tab-separated-values");
                // Several groups here map more than one extension to one type, such as sgm and
                // sgml, or ifb and ics; in each, the reverse table keeps one member, sgml and ics
                // for these two.
                addUnique("sgm", "text/sgml");
                addUnique("sgml", "text/sgml");
                addUnique("css", "text/css");
                addUnique("ifb", "text/calendar");
                addUnique("ics", "text/calendar");
                // vrlm is listed with wrl for model/vrml, and it is vrlm, not wrl, that the
                // reverse table returns for that type.
                addUnique("wrl", "model/vrml");
                addUnique("vrlm", "model/vrml");
                // silo, mesh and msh all resolve to model/mesh, which maps back to mesh.
                addUnique("silo", "model/mesh");
                addUnique("mesh", "model/mesh");
                addUnique("msh", "model/mesh");
                addUnique("iges", "model/iges");
                addUnique("igs", "model/iges");
                addUnique("rgb", "image/x-rgb");
                addUnique("ppm", "image/x-portable-pixmap");
                addUnique("pgm", "image/x-portable-graymap");
                addUnique("pbm", "image/x-portable-bitmap");
                addUnique("pnm", "image/x-portable-anymap");
                addUnique("ico", "image/x-icon");
                addUnique("ras", "image/x-cmu-raster");
                addUnique("wbmp", "image/vnd.wap.wbmp");
                // djv and djvu share image/vnd.djvu and map back to djvu.
                addUnique("djv", "image/vnd.djvu");
                addUnique("djvu", "image/vnd.djvu");
                addUnique("svg", "image/svg+xml");
                addUnique("ief", "image/ief");
                addUnique("cgm", "image/cgm");
                addUnique("bmp", "image/bmp");
                addUnique("xyz", "chemical/x-xyz");
                addUnique("pdb", "chemical/x-pdb");
                addUnique("ra", "audio/x-pn-realaudio");
                addUnique("ram", "audio/x-pn-realaudio");
                addUnique("m3u", "audio/x-mpegurl");
                // aifc, aif and aiff give audio/x-aiff; the reverse entry returns aiff.
                addUnique("aifc", "audio/x-aiff");
                addUnique("aif", "audio/x-aiff");
                addUnique("aiff", "audio/x-aiff");
                // Four extensions resolve to audio/mpeg; a lookup of the type gives mp3, so "mpga"
                // does not survive a round trip.
                addUnique("mp3", "audio/mpeg");
                addUnique("mp2", "audio/mpeg");
                addUnique("mp1", "audio/mpeg");
                addUnique("mpga", "audio/mpeg");
                // kar, mid and midi give audio/midi, and midi is the extension returned for it.
                addUnique("kar", "audio/midi");
                addUnique("mid", "audio/midi");
                addUnique("midi", "audio/midi");
                addUnique("dtd", "application/xml-dtd");
                // xsl and xml share application/xml; only xml comes back from the reverse table,
                // while xslt keeps its own type.
                addUnique("xsl", "application/xml");
                addUnique("xml", "application/xml");
                addUnique("xslt", "application/xslt+xml");
                addUnique("xht", "application/xhtml+xml");
                addUnique("xhtml", "application/xhtml+xml");
                addUnique("src", "application/x-wais-source");
                addUnique("ustar", "application/x-ustar");
                addUnique("ms", "application/x-troff-ms");
                addUnique("me", "application/x-troff-me");
                addUnique("man", "application/x-troff-man");
                // roff, tr and t share application/x-troff and map back to roff; the ms, me and
                // man variants above each have a distinct type.
                addUnique("roff", "application/x-troff");
                addUnique("tr", "application/x-troff");
                addUnique("t", "application/x-troff");
                addUnique("texi", "application/x-texinfo");
                addUnique("texinfo", "application/x-texinfo");
                addUnique("tex", "application/x-tex");
                addUnique("tcl", "application/x-tcl");
                addUnique("sv4crc", "application/x-sv4crc");
                addUnique("sv4cpio", "application/x-sv4cpio");
                addUnique("sit", "application/x-stuffit");
                addUnique("swf", "application/x-shockwave-flash");
                addUnique("shar", "application/x-shar");
                addUnique("sh", "application/x-sh");
                // cdf and nc give application/x-netcdf; the reverse table returns cdf.
                addUnique("cdf", "application/x-netcdf");
                addUnique("nc", "application/x-netcdf");
                addUnique("latex", "application/x-latex");
                // Four koan extensions share one type whose reverse entry is skm.
                addUnique("skm", "application/x-koan");
                addUnique("skt", "application/x-koan");
                addUnique("skd", "application/x-koan");
                addUnique("skp", "application/x-koan");
                addUnique("js", "application/x-javascript");
                addUnique("hdf", "application/x-hdf");
                addUnique("gtar", "application/x-gtar");
                addUnique("spl", "application/x-futuresplash");
                addUnique("dvi", "application/x-dvi");
                // dxr, dir and dcr share application/x-director, which maps back to dir.
                addUnique("dxr", "application/x-director");
                addUnique("dir", "application/x-director");
                addUnique("dcr", "application/x-director");
                addUnique("csh", "application/x-csh");
                addUnique("cpio", "application/x-cpio");
                addUnique("pgn", "application/x-chess-pgn");
                addUnique("vcd", "application/x-cdlink");
                addUnique("bcpio", "application/x-bcpio");
                addUnique("rm", "application/vnd.rn-realmedia");
                addUnique("ppt", "application/vnd.ms-powerpoint");
                addUnique("mif", "application/vnd.mif");
                addUnique("grxml", "application/srgs+xml");
                addUnique("gram", "application/srgs");
                // smil and smi share application/smil; the reverse entry is smil.
                addUnique("smil", "application/smil");
                addUnique("smi", "application/smil");
                addUnique("rdf", "application/rdf+xml");
                addUnique("ogg", "application/x-ogg");
                addUnique("oda", "application/oda");
                // These six extensions, with exe, dll and class further down, all give
                // application/octet-stream; the reverse table returns exe for it, so "bin" becomes
                // "exe" on a round trip.
                addUnique("dmg", "application/octet-stream");
                addUnique("lzh", "application/octet-stream");
                addUnique("so", "application/octet-stream");
                addUnique("lha", "application/octet-stream");
                addUnique("dms", "application/octet-stream");
                addUnique("bin", "application/octet-stream");
                addUnique("mathml", "application/mathml+xml");
                addUnique("cpt", "application/mac-compactpro");
                addUnique("hqx", "application/mac-binhex40");
                addUnique("jnlp", "application/jnlp");
                addUnique("ez", "application/andrew-inset");
                // Thirteen extensions, from txt to asc, share text/plain, which maps back to txt;
                // csv in particular gets text/plain here rather than a type of its own.
                addUnique("txt", "text/plain");
                addUnique("ini", "text/plain");
                addUnique("c", "text/plain");
                addUnique("h", "text/plain");
                addUnique("cpp", "text/plain");
                addUnique("cxx", "text/plain");
                addUnique("cc", "text/plain");
                addUnique("chh", "text/plain");
                addUnique("java", "text/plain");
                addUnique("csv", "text/plain");
                addUnique("bat", "text/plain");
                addUnique("cmd", "text/plain");
                addUnique("asc", "text/plain");
                addUnique("rtf", "text/rtf");
                addUnique("rtx", "text/richtext");
                addUnique("html", "text/html");
                addUnique("htm", "text/html");
                // zip and rar each have a type of their own that maps straight back.
                addUnique("zip", "application/zip");
                addUnique("rar", "application/x-rar-compressed");
                // gzip and gz share application/x-gzip and map back to gzip; tgz has a separate
                // type of its own.
                addUnique("gzip", "application/x-gzip");
                addUnique("gz", "application/x-gzip");
                addUnique("tgz", "application/tgz");
                addUnique("tar", "application/x-tar");
                addUnique("gif", "image/gif");
                // jpeg, jpg and jpe all give image/jpeg, and the reverse table returns jpg.
                addUnique("jpeg", "image/jpeg");
                addUnique("jpg", "image/jpeg");
                addUnique("jpe", "image/jpeg");
                // tiff and tif give image/tiff, which maps back to tiff.
                addUnique("tiff", "image/tiff");
                addUnique("tif", "image/tiff");
                addUnique("png", "image/png");
                // au and snd share audio/basic and map back to au.
                addUnique("au", "audio/basic");
                addUnique("snd", "audio/basic");
                addUnique("wav", "audio/x-wav");
                // mov and qt give video/quicktime; the reverse table returns mov.
                addUnique("mov", "video/quicktime");
                addUnique("qt", "video/quicktime");
                // mpeg, mpg, mpe and abs give video/mpeg, which maps back to mpg.
                addUnique("mpeg", "video/mpeg");
                addUnique("mpg", "video/mpeg");
                addUnique("mpe", "video/mpeg");
                addUnique("abs", "video/mpeg");
                // Each of these office formats has exactly one extension here, so its round trip
                // returns the same extension.
                addUnique("doc", "application/msword");
                addUnique("docx", "application/vnd.openxmlformats-officedocument.wordprocessingml.document");
                addUnique("odt", "application/vnd.oasis.opendocument.text");
                addUnique("xls", "application/vnd.ms-excel");
                addUnique("xlsx", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet");
                addUnique("ods", "application/vnd.oasis.opendocument.spreadsheet");
                // eps, ai and ps share application/postscript and map back to ps.
                addUnique("eps", "application/postscript");
                addUnique("ai", "application/postscript");
                addUnique("ps", "application/postscript");
                addUnique("pdf", "application/pdf");
                // exe, dll and class join the application/octet-stream group started with dmg.
                addUnique("exe", "application/octet-stream");
                addUnique("dll", "application/octet-stream");
                addUnique("class", "application/octet-stream");
                // Last extension entry; a new one can go anywhere in the block, but without a
                // matching reverse entry below, a lookup by its type returns null.
                addUnique("jar", "application/java-archive");
            }

            // Wraps put: HashMap.put returns the previous value, and since every value here is a
            // non-null literal, a non-null result means the extension was already present. The
            // anonymous class declares it, so it can be called inside this initializer but not
            // through the HashMap-typed field.
            public final void addUnique(String extension, String mimeType) {
                if (put(extension, mimeType) != null) {
                    // Thrown from the static initializer, this surfaces as
                    // ExceptionInInitializerError on first use of MimeTypes, and later uses then
                    // fail with NoClassDefFoundError, so a duplicate stops every lookup rather
                    // than just one entry.
                    throw new IllegalArgumentException("Duplicated extension: " + extension);
                }
            }
        };
        // Initial capacity 200 rounds up to 256 buckets with a resize threshold of 256 × 0.75 =
        // 192. The 112 entries here and the 172 in the extension table stay below that, so neither
        // map rehashes while filling.
        mimeToExtension = new HashMap<String, String>(200) {
            {
                // Each MIME type appears once as a key; where the extension table gives a type
                // several extensions, the one written here is that type's answer for every lookup.
                addUnique("application/vnd.mozilla.xul+xml", "xul");
                addUnique("application/json", "json");
                addUnique("x-conference/x-cooltalk", "ice");
                addUnique("video/x-sgi-movie", "movie");
                addUnique("video/x-msvideo", "avi");
                addUnique("video/x-ms-wmv", "wmv");
                addUnique("video/vnd.mpegurl", "m4u");
                addUnique("text/x-component", "htc");
                addUnique("text/x-setext", "etx");
                addUnique("text/vnd.wap.wmlscript", "wmls");
                addUnique("text/vnd.wap.wml", "wml");
                addUnique("text/tab-separated-values", "tsv");
                addUnique("text/sgml", "sgml");
                addUnique("text/css", "css");
                addUnique("text/calendar", "ics");
                addUnique("model/vrml", "vrlm");
                addUnique("model/mesh", "mesh");
                addUnique("model/iges", "iges");
                addUnique("image/x-rgb", "rgb");
                addUnique("image/x-portable-pixmap", "ppm");
                addUnique("image/x-portable-graymap", "pgm");
                addUnique("image/x-portable-bitmap", "pbm");
                addUnique("image/x-portable-anymap", "pnm");
                addUnique("image/x-icon", "ico");
                addUnique("image/x-cmu-raster", "ras");
                addUnique("image/vnd.wap.wbmp", "wbmp");
                addUnique("image/vnd.djvu", "djvu");
                addUnique("image/svg+xml", "svg");
                addUnique("image/ief", "ief");
                addUnique("image/cgm", "cgm");
                addUnique("image/bmp", "bmp");
                addUnique("chemical/x-xyz", "xyz");
                addUnique("chemical/x-pdb", "pdb");
                addUnique("audio/x-pn-realaudio", "ra");
                addUnique("audio/x-mpegurl", "m3u");
                addUnique("audio/x-aiff", "aiff");
                addUnique("audio/mpeg", "mp3");
                addUnique("audio/midi", "midi");
                addUnique("application/xml-dtd", "dtd");
                addUnique("application/xml", "xml");
                addUnique("application/xslt+xml", "xslt");
                addUnique("application/xhtml+xml", "xhtml");
                addUnique("application/x-wais-source", "src");
                addUnique("application/x-ustar", "ustar");
                addUnique("application/x-troff-ms", "ms");
                addUnique("application/x-troff-me", "me");
                addUnique("application/x-troff-man", "man");
                addUnique("application/x-troff", "roff");
                addUnique("application/x-texinfo", "texi");
                addUnique("application/x-tex", "tex");
                addUnique("application/x-tcl", "tcl");
                addUnique("application/x-sv4crc", "sv4crc");
                addUnique("application/x-sv4cpio", "sv4cpio");
                addUnique("application/x-stuffit", "sit");
                addUnique("application/x-shockwave-flash", "swf");
                addUnique("application/x-shar", "shar");
                addUnique("application/x-sh", "sh");
                addUnique("application/x-netcdf", "cdf");
                addUnique("application/x-latex", "latex");
                addUnique("application/x-koan", "skm");
                addUnique("application/x-javascript", "js");
                addUnique("application/x-hdf", "hdf");
                addUnique("application/x-gtar", "gtar");
                addUnique("application/x-futuresplash", "spl");
                addUnique("application/x-dvi", "dvi");
                addUnique("application/x-director", "dir");
                addUnique("application/x-csh", "csh");
                addUnique("application/x-cpio", "cpio");
                addUnique("application/x-chess-pgn", "pgn");
                addUnique("application/x-cdlink", "vcd");
                addUnique("application/x-bcpio", "bcpio");
                addUnique("application/vnd.rn-realmedia", "rm");
                addUnique("application/vnd.ms-powerpoint", "ppt");
                addUnique("application/vnd.mif", "mif");
                addUnique("application/srgs+xml", "grxml");
                addUnique("application/srgs", "gram");
                addUnique("application/smil", "smil");
                addUnique("application/rdf+xml", "rdf");
                addUnique("application/x-ogg", "ogg");
                addUnique("application/oda", "oda");
                addUnique("application/mathml+xml", "mathml");
                addUnique("application/mac-compactpro", "cpt");
                addUnique("application/mac-binhex40", "hqx");
                addUnique("application/jnlp", "jnlp");
                addUnique("application/andrew-inset", "ez");
                addUnique("text/plain", "txt");
                addUnique("text/rtf", "rtf");
                addUnique("text/richtext", "rtx");
                addUnique("text/html", "html");
                addUnique("application/zip", "zip");
                addUnique("application/x-rar-compressed", "rar");
                addUnique("application/x-gzip", "gzip");
                addUnique("application/tgz", "tgz");
                addUnique("application/x-tar", "tar");
                addUnique("image/gif", "gif");
                // image/jpeg gives jpg, so converting back from the type yields jpg even for a
                // file that had jpeg or jpe.
                addUnique("image/jpeg", "jpg");
                addUnique("image/tiff", "tiff");
                addUnique("image/png", "png");
                addUnique("audio/basic", "au");
                addUnique("audio/x-wav", "wav");
                addUnique("video/quicktime", "mov");
                addUnique("video/mpeg", "mpg");
                addUnique("application/msword", "doc");
                addUnique("application/vnd.openxmlformats-officedocument.wordprocessingml.document", "docx");
                addUnique("application/vnd.oasis.opendocument.text", "odt");
                addUnique("application/vnd.ms-excel", "xls");
                addUnique("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", "xlsx");
                addUnique("application/vnd.oasis.opendocument.spreadsheet", "ods");
                addUnique("application/postscript", "ps");
                addUnique("application/pdf", "pdf");
                // exe is the single answer for application/octet-stream, which nine extensions
                // produce.
                addUnique("application/octet-stream", "exe");
                // Last reverse entry; a type added here that is not a value in the extension table
                // is still accepted, since nothing checks one table against the other.
                addUnique("application/java-archive", "jar");
            }

            // Mirror of the extension table's check, keyed by MIME type; a repeat would replace
            // the extension chosen earlier, so it throws instead, with the same class-loading
            // failure.
            public final void addUnique(String mimeType, String extension) {
                if (put(mimeType, extension) != null) {
                    throw new IllegalArgumentException("Duplicated Mimetype: " + mimeType);
                }
            }
        };
    }
}
