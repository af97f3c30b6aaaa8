/*
 * Finds a free file name by inserting a counter before the extension and probing the folder until
 * no file has that name.
 */
package app.download.task;

import java.io.File;

/**
 * The RENAME policy's default: "name.ext" in a folder becomes the first free "name(n).ext".
 */
public class FileRenamer implements Transformer {

    @Override
    public String transform(String dir, String name) {
        int dot = name.lastIndexOf('.');
        // Because the test is dot > 0, a leading-dot name such as ".nomedia" stays whole and
        // becomes ".nomedia(1)". A plain "video.mp4" tries "video(1).mp4", then "video(2).mp4",
        // and so on.
        String base = dot > 0 ? name.substring(0, dot) : name;
        String ext = dot > 0 ? name.substring(dot) : "";
        for (int i = 1; ; i++) {
            String candidate = base + "(" + i + ")" + ext;
            if (!new File(dir, candidate).exists()) {
                return candidate;
            }
        }
    }
}
