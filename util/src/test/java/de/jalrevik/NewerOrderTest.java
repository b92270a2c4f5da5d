/*
 * Runs Main on one plains biome and expects flower_meadow moved ahead of trees_plains, the
 * opposite of the order MainTest relies on.
 */
package de.jalrevik;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import de.jalrevik.util.FileUtil;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import static org.junit.jupiter.api.Assertions.assertEquals;

class NewerOrderTest {
    @TempDir
    Path dir;

    @Test
    void theNewerOrderPutsFlowerMeadowBeforeTreesPlains() throws IOException {
        Path from = Files.createDirectory(dir.resolve("from"));
        Path to = Files.createDirectory(dir.resolve("to"));
        Files.writeString(from.resolve("plains.json"), "{\"features\": [[\"minecraft:trees_plains\", \"minecraft:flower_meadow\"]]}");

        Main.main(new String[]{from.toString(), to.toString()});

        JsonArray features = FileUtil.readFile(to.resolve("plains.json")).getAsJsonArray("features");
        // Comparing parsed JSON trees means the written file's spacing and line breaks do not
        // affect the result.
        assertEquals(JsonParser.parseString("[[\"minecraft:flower_meadow\", \"minecraft:trees_plains\"]]"), features);
    }
}
