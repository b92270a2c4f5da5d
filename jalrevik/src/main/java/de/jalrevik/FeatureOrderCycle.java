/*
 * Rewrites the "features" member of the .json files FileUtil finds in a directory so each inner
 * list of names follows the order of TheList.LIST. Only files whose order changed are written.
 * featureOrderCycle walks the files, readFeaturesOfOneFile reorders one parsed object in place and
 * reports whether anything moved, and writeFeaturesToJson serializes that same mutated object into
 * the target directory.
 */
package de.jalrevik;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import de.jalrevik.util.FileUtil;
import de.jalrevik.util.GeneralUtil;
import de.jalrevik.util.TheList;

import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FeatureOrderCycle {
    public static Gson GSON = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();

    public static void featureOrderCycle(String from, String to) {
        List<Path> filePaths;
        try {
            filePaths = FileUtil.getAllFilePaths(from, ".json");
        } catch (IOException e) {
            throw new RuntimeException(e);
        }

        if(filePaths.isEmpty()) {
            System.out.println("Found no json files in directory: " + from);
            return;
        }

        int updatedFiles = 0;
        for (Path path: filePaths) {
            JsonObject featureFile = FileUtil.readFile(path);
            if(!featureFile.has("features")) {
                System.out.println("[ERROR] File with path: " + path + " has no \"features\" member!");
                continue;
            }

            // A file whose order is already correct returns false, so it is neither rewritten nor
            // counted in updatedFiles.
            boolean updated = readFeaturesOfOneFile(featureFile, Arrays.stream(TheList.LIST).toList());
            if(!updated) continue;
            writeFeaturesToJson(path, featureFile, to);
            updatedFiles++;
        }
        System.out.println("Finished! Updated " + updatedFiles + " out of " + filePaths.size() + " files!");
    }

    public static void writeFeaturesToJson(Path path, JsonObject featureFile, String to) {
        // Only the file name is kept, so when to is the source directory the original file is
        // overwritten.
        FileUtil.writeFile(Path.of(to + "/" + path.getFileName()), GSON.toJson(featureFile));
    }

    public static boolean readFeaturesOfOneFile(JsonObject featureFile, List<String> sortedList) {
        List<List<String>> allFeatures = new ArrayList<>();
        JsonArray jsonArray = featureFile.get("features").getAsJsonArray();

        for (JsonElement featureElement: jsonArray) {
            List<String> featureNames = new ArrayList<>();
            // Each element of "features" must itself be an array of strings, or the Gson getAs
            // calls throw.
            for (JsonElement nameElement: featureElement.getAsJsonArray()) {
                featureNames.add(nameElement.getAsString());
            }

            allFeatures.add(GeneralUtil.sortList(featureNames, sortedList));
        }

        JsonArray sortedArray = GeneralUtil.convertListOfListsToJsonArray(allFeatures);
        // JsonArray equality compares contents, so an unchanged order leaves featureFile
        // untouched.
        if(sortedArray.equals(jsonArray)) return false;

        featureFile.add("features", sortedArray);
        return true;
    }
}
