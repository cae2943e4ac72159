/*
 * Checks how FileTypeUtils takes a path or URL apart into a file name and a lower-cased extension,
 * sorts extensions into Image, Video, Audio, Document or Other, and reports whether an extension
 * is supported.
 */
package com.ss.schoolapp.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class FileTypeUtilsTest {

    @Test
    public void mediaUrlGivesNameExtensionAndFolder() {
        String url = "https://school.example/uploads/forum/Sports.Day.JPG";
        // The name keeps its inner dots and its case; only the text after the last dot, "JPG",
        // becomes the extension, lower-cased to "jpg".
        assertEquals("Sports.Day.JPG", FileTypeUtils.getFileName(url));
        assertEquals("jpg", FileTypeUtils.getExtension(url));
        assertEquals("Image", FileTypeUtils.getFileCategory(FileTypeUtils.getExtension(url)));
        assertEquals("Video", FileTypeUtils.getFileCategory("3gp"));
        assertEquals("Audio", FileTypeUtils.getFileCategory("mp3"));
        assertEquals("Document", FileTypeUtils.getFileCategory("xlsx"));
    }

    @Test
    public void unknownOrMissingExtensionIsNotSupported() {
        assertEquals("", FileTypeUtils.getExtension("/storage/emulated/0/Download/notes"));
        // The dot in the folder name v1.2 does not count, because the last path segment "notes"
        // has no dot.
        assertEquals("", FileTypeUtils.getExtension("/storage/v1.2/notes"));
        assertEquals("Other", FileTypeUtils.getFileCategory("exe"));
        assertFalse(FileTypeUtils.isSupported("exe"));
        assertTrue(FileTypeUtils.isSupported("pdf"));
    }
}
