/*
 * Checks how VdrRepositoryIndexesUtils sorts index names into full-text, non-topic, searchable
 * non-topic and topic indexes, and which system index names map to a repository constraint name.
 */
package com.syvevan.mobius.view.core.common.services.sections.indexes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class VdrRepositoryIndexesUtilsTest {

    @Test
    void systemIndexesAreToldFromTopicIndexes() {
        assertTrue(VdrRepositoryIndexesUtils.isVdrFullTextSearchIndex("__FullContent"));
        assertFalse(VdrRepositoryIndexesUtils.isVdrFullTextSearchIndex("SECTION"));
        // "SECTION" has no leading underscores yet still counts as a non-topic index.
        assertTrue(VdrRepositoryIndexesUtils.isVdrNonTopicIndex("SECTION"));
        assertTrue(VdrRepositoryIndexesUtils.isVdrNonTopicIndex("__DocName"));
        // "__DocName" is a non-topic index that cannot be searched, while "__versionid" can, so
        // the searchable set is smaller than the non-topic set.
        assertFalse(VdrRepositoryIndexesUtils.isVdrNonTopicSearchableIndex("__DocName"));
        assertTrue(VdrRepositoryIndexesUtils.isVdrNonTopicSearchableIndex("__versionid"));
        assertTrue(VdrRepositoryIndexesUtils.isVdrTopicIndex("CUSTOMER"));
        // "Expiration Date" is not a topic index even though it does not start with underscores,
        // so the prefix alone does not decide the class.
        assertFalse(VdrRepositoryIndexesUtils.isVdrTopicIndex("Expiration Date"));
    }

    @Test
    void systemIndexesMapToTheirRepositoryConstraintsWhereOneIsDefined() {
        assertEquals("REPORTCONSTRAINT", VdrRepositoryIndexesUtils.getVdrRepositorySystemIndexMapping("__documentClass"));
        assertEquals("FULLCONTENTCONSTRAINT", VdrRepositoryIndexesUtils.getVdrRepositorySystemIndexMapping("__FullContent"));
        // A topic index name has no mapping and gives null rather than an exception.
        assertNull(VdrRepositoryIndexesUtils.getVdrRepositorySystemIndexMapping("CUSTOMER"));
        // Some system indexes have no constraint and throw instead of returning null, so callers
        // must handle both outcomes.
        assertThrows(UnsupportedOperationException.class, () -> VdrRepositoryIndexesUtils.getVdrRepositorySystemIndexMapping("__DocName"));
        assertThrows(UnsupportedOperationException.class, () -> VdrRepositoryIndexesUtils.getVdrRepositorySystemIndexMapping("$CONTENT"));
    }
}
