package com.ss.schoolapp.utils;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * File names, extensions and the category folders ("Image", "Video", "Audio", "Document",
 * "Other") media are sorted into.
 */
public class FileTypeUtils {

    private static final List<String> IMAGE = Arrays.asList("jpg", "jpeg", "png", "gif", "bmp", "webp");
    private static final List<String> VIDEO = Arrays.asList("mp4", "3gp", "mkv", "avi", "mov", "webm");
    private static final List<String> AUDIO = Arrays.asList("mp3", "wav", "m4a", "aac", "ogg", "amr");
    private static final List<String> DOCUMENT = Arrays.asList("doc", "docx", "dot", "dotx", "pdf", "ppt", "pptx", "xls", "xlsx", "txt");

    /**
     * The lower-case text after the last dot of the path's last segment, without the dot; "" when
     * the name has no dot. "a/b/Photo.JPG" gives "jpg".
     */
    public static String getExtension(String path) {
        String name = getFileName(path);
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.US);
    }

    /**
     * The last segment of a path or URL: "https://host/media/a.pdf" gives "a.pdf".
     */
    public static String getFileName(String path) {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /**
     * Category folder of an extension as getExtension gives it; an unknown one is "Other".
     */
    public static String getFileCategory(String extension) {
        if (IMAGE.contains(extension))
            return "Image";
        if (VIDEO.contains(extension))
            return "Video";
        if (AUDIO.contains(extension))
            return "Audio";
        if (DOCUMENT.contains(extension))
            return "Document";
        return "Other";
    }

    /**
     * True for the extensions of the four known categories.
     */
    public static boolean isSupported(String extension) {
        return !getFileCategory(extension).equals("Other");
    }
}
