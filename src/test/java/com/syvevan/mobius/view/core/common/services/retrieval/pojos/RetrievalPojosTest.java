/*
 * Checks how DocumentSubrange turns range text into a zero-based segment offset, a segment count
 * and a normalised range string, and how ContentStreamsStatus looks up enterprise ids by adapter
 * id.
 */
package com.syvevan.mobius.view.core.common.services.retrieval.pojos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.List;

import org.junit.jupiter.api.Test;

/** DocumentSubrange parsing and ContentStreamsStatus document id mapping. */
class RetrievalPojosTest {

    /**
     * Packs offset, count and toRange text into one list so a single assertEquals compares all
     * three.
     */
    private static List<Object> parsed(String range) {
        DocumentSubrange subrange = new DocumentSubrange(range);
        return List.of(subrange.getSegmentOffset(), subrange.getNumberOfSegments(), subrange.toRange());
    }

    @Test
    void rangesAreParsedToOffsetAndCount() {
        // Surrounding blanks are trimmed: start 2 gives offset 2 - 1 = 1, and 5 - 2 + 1 = 4
        // segments.
        assertEquals(List.of(1, 4, "2-5"), parsed(" 2-5 "));
        assertEquals(List.of(2, 1, "3-3"), parsed("3"));
        // With no start, the range begins at segment 1: offset 0, and 4 - 1 + 1 = 4 segments.
        assertEquals(List.of(0, 4, "1-4"), parsed("-4"));
        assertEquals(List.of(2, -2, "3-0"), parsed("3-"));
        // Empty text and text with two dashes both end up as "1-0", offset 0 and zero segments.
        assertEquals(List.of(0, 0, "1-0"), parsed(""));
        assertEquals(List.of(0, 0, "1-0"), parsed("1-2-3"));
    }

    @Test
    void theFirstEnterpriseIdMappedToAnAdapterIdIsKept() {
        ContentStreamsStatus status = new ContentStreamsStatus("s1");
        status.mapDocumentID("enterprise-1", "adapter-1");
        // A second enterprise id for the same adapter id does not replace the first.
        status.mapDocumentID("enterprise-2", "adapter-1");
        assertEquals("enterprise-1", status.getMappedDocumentId("adapter-1"));
        // An adapter id that was never mapped gives null.
        assertNull(status.getMappedDocumentId("adapter-2"));
    }
}
