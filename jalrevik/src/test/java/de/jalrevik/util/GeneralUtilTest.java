/*
 * Checks sortList against TheList: names found in the list are reordered among their own slots,
 * and unknown names stay where they were.
 */
package de.jalrevik.util;

import org.junit.jupiter.api.Test;

import java.util.Arrays;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;

class GeneralUtilTest {
    @Test
    void knownNamesFollowTheListAndUnknownNamesKeepTheirSlots() {
        List<String> list = List.of("mymod:a", "minecraft:ore_dirt", "mymod:a", "minecraft:lake_lava_surface", "minecraft:lake_lava_underground");

        List<String> sorted = GeneralUtil.sortList(list, Arrays.asList(TheList.LIST));

        // The known names at slots 1, 3 and 4 become underground, surface, ore_dirt, while both
        // mymod:a entries keep slots 0 and 2.
        assertEquals(List.of("mymod:a", "minecraft:lake_lava_underground", "mymod:a", "minecraft:lake_lava_surface", "minecraft:ore_dirt"), sorted);
    }
}
