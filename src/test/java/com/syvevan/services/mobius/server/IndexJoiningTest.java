/*
 * Checks MobiusArchiveService.join, which merges an existing index map with new values under each
 * IndexJoiningMode. Each assertion reuses EXISTING, so the later expected values only hold if join
 * leaves its input map as it was.
 */
package com.syvevan.services.mobius.server;

import static com.syvevan.services.mobius.server.MobiusArchiveService.join;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.syvevan.mobius.view.core.archiving.exceptions.ArchiveWriteException;
import com.syvevan.mobius.view.core.archiving.service.ArchiveService.IndexJoiningMode;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class IndexJoiningTest {

    /**
     * A LinkedHashMap fixes the key order as CUSTNUM then AMOUNT, and the last assertion checks
     * that order. The map must be mutable for the put below.
     */
    private static final Map<String, List<String>> EXISTING = new LinkedHashMap<>(Map.of("CUSTNUM", List.of("42")));
    /**
     * AMOUNT collides with an existing key and shares the value 7 with it; INVDATE is new.
     */
    private static final Map<String, List<String>> ADDED = Map.of("AMOUNT", List.of("7", "8"), "INVDATE", List.of("D"));

    static {
        EXISTING.put("AMOUNT", List.of("5", "7"));
    }

    @Test
    void eachModeJoinsExistingAndNewValuesAsDocumented() throws ArchiveWriteException {
        // APPEND: 5,7 joined with 7,8 gives 5,7,8, so the shared 7 appears only once.
        assertEquals(Map.of("CUSTNUM", List.of("42"), "AMOUNT", List.of("5", "7", "8"), "INVDATE", List.of("D")),
                join(EXISTING, ADDED, IndexJoiningMode.APPEND));
        // UPDATE: the colliding AMOUNT takes the new list 7,8. CUSTNUM, which is absent from the
        // new values, is kept.
        assertEquals(Map.of("CUSTNUM", List.of("42"), "AMOUNT", List.of("7", "8"), "INVDATE", List.of("D")),
                join(EXISTING, ADDED, IndexJoiningMode.UPDATE));
        // ADD_IF_ABSENT keeps the existing AMOUNT and adds only the new key INVDATE.
        assertEquals(Map.of("CUSTNUM", List.of("42"), "AMOUNT", List.of("5", "7"), "INVDATE", List.of("D")),
                join(EXISTING, ADDED, IndexJoiningMode.ADD_IF_ABSENT));
        // REPLACE returns just the new values, dropping CUSTNUM.
        assertEquals(ADDED, join(EXISTING, ADDED, IndexJoiningMode.REPLACE));
        assertEquals(Map.of("CUSTNUM", List.of("42"), "AMOUNT", List.of("5", "7"), "INVDATE", List.of("D")),
                join(EXISTING, Map.of("INVDATE", List.of("D")), IndexJoiningMode.COLLISION_FAIL));
        // COLLISION_FAIL merges when no key is shared but throws once AMOUNT collides.
        assertThrows(ArchiveWriteException.class, () -> join(EXISTING, ADDED, IndexJoiningMode.COLLISION_FAIL));
        // Map equality ignores order, so order is checked separately: existing keys come first,
        // then new ones.
        assertEquals(List.of("CUSTNUM", "AMOUNT", "INVDATE"), List.copyOf(join(EXISTING, ADDED, IndexJoiningMode.APPEND).keySet()));
    }
}
