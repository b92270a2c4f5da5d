/*
 * Runs Main.main end to end on files it builds, covering one folder argument, two folder
 * arguments, no argument and a path that is not a folder. Each biome file holds one inner features
 * list, and names reads that list back so order can be checked after the run.
 */
package de.jalrevik;

import de.jalrevik.util.FileUtil;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class MainTest {
    /**
     * In the built-in order UNDERGROUND comes before SURFACE, so biome(SURFACE, UNDERGROUND) is
     * always out of order.
     */
    static final String SURFACE = "minecraft:lake_lava_surface";
    static final String UNDERGROUND = "minecraft:lake_lava_underground";

    /**
     * JUnit makes a fresh folder for each test and deletes it afterwards.
     */
    @TempDir
    Path dir;

    // A biome file whose one inner features list holds the given names.
    static String biome(String first, String second) {
        return "{\"features\": [[\"" + first + "\", \"" + second + "\"]]}";
    }

    static List<String> names(Path file) {
        List<String> names = new ArrayList<>();
        // Only features[0] is read, and a file with no features array makes this throw.
        FileUtil.readFile(file).getAsJsonArray("features").get(0).getAsJsonArray().forEach(name -> names.add(name.getAsString()));
        return names;
    }

    @Test
    void oneArgumentRewritesTheFolderInPlace() throws IOException {
        Files.writeString(dir.resolve("swapped.json"), biome(SURFACE, UNDERGROUND));
        String ordered = biome(UNDERGROUND, SURFACE);
        Files.writeString(dir.resolve("ordered.json"), ordered);

        Main.main(new String[]{dir.toString()});

        assertEquals(List.of(UNDERGROUND, SURFACE), names(dir.resolve("swapped.json")));
        // Comparing the raw text shows an already ordered file is not rewritten or reformatted.
        assertEquals(ordered, Files.readString(dir.resolve("ordered.json")));
    }

    @Test
    void twoArgumentsWriteOnlyChangedFilesIntoTheSecondFolder() throws IOException {
        Path from = Files.createDirectory(dir.resolve("from"));
        Path to = Files.createDirectory(dir.resolve("to"));
        String swapped = biome(SURFACE, UNDERGROUND);
        Files.writeString(from.resolve("swapped.json"), swapped);
        // The built-in order ranks trees_plains before flower_meadow.
        Files.writeString(from.resolve("plains.json"), biome("minecraft:trees_plains", "minecraft:flower_meadow"));
        Files.writeString(from.resolve("nofeatures.json"), "{\"name\": \"x\"}");

        Main.main(new String[]{from.toString(), to.toString()});

        // Only the swapped file is written: plains.json is already in order and nofeatures.json
        // has no features to sort.
        assertArrayEquals(new String[]{"swapped.json"}, to.toFile().list());
        assertEquals(List.of(UNDERGROUND, SURFACE), names(to.resolve("swapped.json")));
        // With two folders the source file stays unchanged.
        assertEquals(swapped, Files.readString(from.resolve("swapped.json")));
    }

    @Test
    void noArgumentRewritesTheClassFolderInPlace() throws IOException {
        // The file goes in the folder Main resolves when no argument is given, and finally removes
        // it so later runs start clean.
        Path file = Path.of(FileUtil.getDirectoryFromClass(Main.class), "main-test-biome.json");
        try {
            Files.writeString(file, biome(SURFACE, UNDERGROUND));

            Main.main(new String[0]);

            assertEquals(List.of(UNDERGROUND, SURFACE), names(file));
        } finally {
            Files.deleteIfExists(file);
        }
    }

    @Test
    void aPathThatIsNotADirectoryIsRefused() throws IOException {
        File file = Files.writeString(dir.resolve("biome.json"), biome(SURFACE, UNDERGROUND)).toFile();

        // A regular file given as the folder must make Main throw with a message naming the
        // problem.
        RuntimeException e = assertThrows(RuntimeException.class, () -> Main.main(new String[]{file.getPath()}));
        assertTrue(e.getMessage().contains("is not a directory"), e.getMessage());
    }
}
