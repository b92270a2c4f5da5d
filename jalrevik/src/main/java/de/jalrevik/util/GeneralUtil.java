package de.jalrevik.util;

import com.google.gson.JsonArray;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;

/**
 * Helpers for the reordering: sortList puts one list of names into reference order, and
 * convertListOfListsToJsonArray turns the lists back into nested JSON string arrays for comparison
 * and output.
 */
public class GeneralUtil {
    // Orders known features by their position in sortedList; unknown ones are reinserted at their original index.
    public static List<String> sortList(List<String> list, List<String> sortedList) {
        List<Integer> intList = new ArrayList<>();
        List<Pair<Integer, String>> notMCList = new ArrayList<>();

        for (String feature: list) {
            if(sortedList.contains(feature)) {
                intList.add(sortedList.indexOf(feature));
            } else {
                // The names seen so far give this name's own position in list.
                notMCList.add(new Pair<>(intList.size() + notMCList.size(), feature));
            }
        }

        // Example: list [x, b, a] with sortedList [a, b] gives indexes [1, 0], which sort to [0,
        // 1] and map back to [a, b]. x, recorded at 0, is then inserted to give [x, a, b].
        intList = intList.stream().sorted().toList();
        List<String> finalList = new ArrayList<>();

        for (int index: intList) {
            finalList.add(sortedList.get(index));
        }

        // Entries are in ascending original index, so each insertion index is never past the end
        // of finalList.
        for (Pair<Integer, String> entry: notMCList) {
            finalList.add(entry.getA(), entry.getB());
        }
        return finalList;
    }

    public static JsonArray convertListOfListsToJsonArray(List<List<String>> listOfLists) {
        JsonArray jsonArray = new JsonArray();
        for (List<String> list: listOfLists) {
            JsonArray innerArray = new JsonArray();
            for (String value: list) {
                innerArray.add(new JsonPrimitive(value));
            }
            jsonArray.add(innerArray);
        }
        return jsonArray;
    }
}
