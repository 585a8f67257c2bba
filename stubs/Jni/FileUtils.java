// Stand-in for the unserved library EpMedia (Jni): file helpers.
package Jni;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.IOException;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

/**
 * File helpers.
 */
public final class FileUtils {

    private FileUtils() {
    }

    /** Writes an FFmpeg concat list ("file 'path'" per line) into folder/fileName. */
    public static void writeTxtToFile(@NonNull List<String> paths, @NonNull String folder, @NonNull String fileName) {
        File dir = new File(folder);
        if (!dir.exists() && !dir.mkdirs()) return;
        try (Writer writer = Files.newBufferedWriter(new File(dir, fileName).toPath(), StandardCharsets.UTF_8)) {
            for (String path : paths) writer.write("file '" + path + "'\n");
        } catch (IOException e) {
            android.util.Log.e("FileUtils", "Cannot write " + fileName, e);
        }
    }
}
