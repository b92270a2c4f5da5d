/*
 * Wraps the file steps used on biome JSON files: listing a folder's matching files, parsing one
 * file into a JSON object, writing text back and finding the folder the classes were loaded from.
 * Apart from listing, checked exceptions are rethrown as unchecked RuntimeException, so callers
 * need no throws clause for them.
 */
package de.jalrevik.util;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;

public class FileUtil {
    // Only the regular files directly inside directory, since each is written back under its bare file name.
    public static List<Path> getAllFilePaths(String directory, String extension) throws IOException {
        // Files.list keeps a directory handle open, so the stream must be closed, which
        // try-with-resources does even if filtering throws.
        try (Stream<Path> paths = Files.list(Path.of(directory))) {
            // The extension test is a plain case-sensitive suffix match, and toList gives an
            // unmodifiable list.
            return paths.filter(path -> Files.isRegularFile(path) && path.getFileName().toString().endsWith(extension)).toList();
        }
    }

    public static JsonObject readFile(Path path) {
        try {
            // getAsJsonObject throws if the file's top level is not a JSON object, for example an
            // array.
            return JsonParser.parseString(Files.readString(path)).getAsJsonObject();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public static void writeFile(Path path, String content) {
        try {
            // With no options given, an existing file is truncated and overwritten, and the text
            // is written as UTF-8.
            Files.writeString(path, content);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    // The folder that holds the jar, or the classes folder, that clazz was loaded from.
    public static String getDirectoryFromClass(Class<?> clazz) {
        try {
            return Path.of(clazz.getProtectionDomain().getCodeSource().getLocation().toURI()).getParent().toString();
        } catch (URISyntaxException e) {
            throw new RuntimeException(e);
        }
    }
}
