/*
 * Defines the fixed set of system indexes as three enums that implement RepositoryIndexNative, and
 * offers static checks that classify an index name against them. Each constant holds a name, a
 * data type and a repository mapping, and the enum decides whether it is searchable and
 * returnable. The "???" value marks a constant with no mapping, and getRepositoryMapping throws
 * UnsupportedOperationException for such a constant instead of returning it. Every lookup is a
 * linear, case-sensitive scan of values() using name.equals, so a null name throws
 * NullPointerException. getVdrRepositorySystemIndexMapping ties it together by searching the
 * combined list of all 23 constants.
 */
package com.syvevan.mobius.view.core.common.services.sections.indexes;

import com.syvevan.services.mobius.common.search.DataType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class VdrRepositoryIndexesUtils {

    private static final String UNAVAILABLE_REPOSITORY_MAPPING = "???"; //marks indexes without a defined repository mapping

    /**
     * Full-text indexes: the first four are searchable but not returnable, while HIT_POSITION and
     * SNIPPET are returnable but not searchable.
     */
    public static enum VdrFullTextSearch implements RepositoryIndexNative {

        ALL_METADATA("__AllMetaData", "Any search index", true, false, "ALLMETADATACONSTRAINT"),

        FULL_CONTENT("__FullContent", "Any document text", true, false, "FULLCONTENTCONSTRAINT"),

        CONTENT_WITH_ALL_METADATA("__ContentWithAllMetaData", "Any content", true, false, "CONTENTANDMETADATACONSTRAINT"),

        /**
         * CONTENT has no mapping, so getRepositoryMapping throws for it, although it is
         * searchable.
         */
        CONTENT("$CONTENT", "Full text search index alias", true, false, UNAVAILABLE_REPOSITORY_MAPPING),

        HIT_POSITION("__HitPosition", "__HitPosition", DataType.FULL_TEXT_HITPOSITION, false, true, UNAVAILABLE_REPOSITORY_MAPPING),

        SNIPPET("__Snippet", "__Snippet", DataType.FULL_TEXT_SNIPPET, false, true, UNAVAILABLE_REPOSITORY_MAPPING);

        private String name;
        private String displayName;
        private DataType dataType;
        private boolean searchable;
        private boolean returnable;
        private String repositoryMapping;

        /**
         * Short form used by the first four constants; it fixes the data type to FULL_TEXT_INDEX
         * and passes visibleValue on as the display name.
         */
        private VdrFullTextSearch(String name, String visibleValue, boolean searchable, boolean returnable, String repositoryMapping) {
            this(name, visibleValue, DataType.FULL_TEXT_INDEX, searchable, returnable, repositoryMapping);
        }

        private VdrFullTextSearch(String name, String displayName, DataType dataType, boolean searchable, boolean returnable, String repositoryMapping) {
            this.name = name;
            this.displayName = displayName;
            this.dataType = dataType;
            this.searchable = searchable;
            this.returnable = returnable;
            this.repositoryMapping = repositoryMapping;
        }

        public String getName() {
            return name;
        }

        public boolean isSearchable() {
            return searchable;
        }

        @Override
        public boolean isReturnable() {
            return returnable;
        }

        public DataType getDataType() {
            return dataType;
        }

        /**
         * Compares against the placeholder with equals, so a constant is treated as unmapped only
         * when its stored value is exactly "???".
         */
        public String getRepositoryMapping() {
            if(repositoryMapping.equals(UNAVAILABLE_REPOSITORY_MAPPING)) {
                throw new UnsupportedOperationException("Repository mapping for " + this + " is not defined yet");
            }
            return repositoryMapping;
        }

        @Override
        public String getDisplayName() {
            return displayName;
        }

        /**
         * Exact match only: "__FullContent" returns true, "__fullcontent" returns false.
         */
        public static boolean belong(String name) {
            for(VdrFullTextSearch index: VdrFullTextSearch.values()) {
                if(name.equals(index.getName())) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Searchable non-topic indexes; the display name is the same as the name. Several constants
     * share a mapping: REPORT_ID and DOCUMENT_CLASS both map to REPORTCONSTRAINT, and SECTION_ID
     * and SECTION both map to SECTIONCONSTRAINT.
     */
    public static enum VdrNonTopicSearchable implements RepositoryIndexNative {

        REPORT_ID("__reportid", "REPORTCONSTRAINT"),

        DOCUMENT_CLASS("__documentClass", "REPORTCONSTRAINT"),

        VERSION_ID("__versionid", DataType.DATE_TIME, "REPORTVERSIONCONSTRAINT"),

        SECTION_ID("__sectionid", "SECTIONCONSTRAINT"),

        SECTION("SECTION", "SECTIONCONSTRAINT"),

        TOPIC_VERSION("__VSAMtopicversion", DataType.DATE_TIME, "TOPICVERSIONCONSTRAINT"),

        /**
         * The name contains a space and is matched with it, so "ExpirationDate" does not match.
         */
        EXPIRATION_DATE("Expiration Date", DataType.DATE_TIME, "DOCUMENTEXPIRATIONDATECONSTRAINT");

        private String name;
        private DataType dataType;
        private String repositoryMapping;

        /**
         * Short form that sets the data type to STRING.
         */
        private VdrNonTopicSearchable(String name, String repositoryMapping) {
            this(name, DataType.STRING, repositoryMapping);
        }

        private VdrNonTopicSearchable(String name, DataType dataType, String repositoryMapping) {
            this.name = name;
            this.dataType = dataType;
            this.repositoryMapping = repositoryMapping;
        }

        public String getName() {
            return name;
        }

        /**
         * Every constant in this enum is both searchable and returnable.
         */
        public boolean isSearchable() {
            return true;
        }

        public boolean isReturnable() {
            return true;
        }

        public DataType getDataType() {
            return dataType;
        }

        @Override
        public String getDisplayName() {
            return name;
        }

        @Override
        public String getRepositoryMapping() {
            // None of this enum's constants uses the placeholder, so this check never throws here.
            if(repositoryMapping.equals(UNAVAILABLE_REPOSITORY_MAPPING)) {
                throw new UnsupportedOperationException("Repository mapping for " + this + " is not defined yet");
            }
            return repositoryMapping;
        }

        public static boolean belong(String name) {
            for(VdrNonTopicSearchable index: VdrNonTopicSearchable.values()) {
                if(name.equals(index.getName())) {
                    return true;
                }
            }
            return false;
        }

        /**
         * Returns the first constant whose name matches exactly, or null when none does, so
         * callers must handle null.
         */
        public static VdrNonTopicSearchable fromName(String name) {
            for(VdrNonTopicSearchable index: VdrNonTopicSearchable.values()) {
                if(name.equals(index.getName())) {
                    return index;
                }
            }
            return null;
        }

    }

    /**
     * Returnable but never searchable non-topic indexes. All ten constants use the placeholder, so
     * getRepositoryMapping throws UnsupportedOperationException for each of them.
     */
    public static enum VdrNonTopicNonSearchable implements RepositoryIndexNative {

        DOC_NAME("__DocName", UNAVAILABLE_REPOSITORY_MAPPING),

        DOC_TITLE("__DocTitle", UNAVAILABLE_REPOSITORY_MAPPING),

        AVAILABILITY_STATUS("__availability", UNAVAILABLE_REPOSITORY_MAPPING),

        DEVICE_CODE("__device", UNAVAILABLE_REPOSITORY_MAPPING),

        REPORT_NAME("__ReportDescription", UNAVAILABLE_REPOSITORY_MAPPING),

        NUMBER_OF_CONTENT_SEGMENTS("__numberOfContentSegments", DataType.INTEGER, UNAVAILABLE_REPOSITORY_MAPPING),

        ORIGINAL_PAGE_NUMBER("__originalPageNumber", DataType.INTEGER, UNAVAILABLE_REPOSITORY_MAPPING),

        PAGE_RBA("__pageRBA", DataType.INTEGER, UNAVAILABLE_REPOSITORY_MAPPING),

        REVISION_TIMESTAMP("__revisionTimestamp", DataType.DATE, UNAVAILABLE_REPOSITORY_MAPPING),

        ORIGINAL_VERSION_ID("__originalVersionId", UNAVAILABLE_REPOSITORY_MAPPING);

        private String name;
        private DataType dataType;
        private String repositoryMapping;

        /**
         * Short form that sets the data type to STRING; the three INTEGER constants and the DATE
         * constant use the longer form.
         */
        private VdrNonTopicNonSearchable(String name, String repositoryMapping) {
            this(name, DataType.STRING, repositoryMapping);
        }

        private VdrNonTopicNonSearchable(String name, DataType dataType, String repositoryMapping) {
            this.name = name;
            this.dataType = dataType;
            this.repositoryMapping = repositoryMapping;
        }

        public String getName() {
            return name;
        }

        public boolean isSearchable() {
            return false;
        }

        public boolean isReturnable() {
            return true;
        }

        public DataType getDataType() {
            return dataType;
        }

        @Override
        public String getDisplayName() {
            return name;
        }

        @Override
        public String getRepositoryMapping() {
            if(repositoryMapping.equals(UNAVAILABLE_REPOSITORY_MAPPING)) {
                throw new UnsupportedOperationException("Repository mapping for " + this + " is not defined yet");
            }
            return repositoryMapping;
        }

        public static boolean belong(String name) {
            for(VdrNonTopicNonSearchable index: VdrNonTopicNonSearchable.values()) {
                if(name.equals(index.getName())) {
                    return true;
                }
            }
            return false;
        }

    }

    public static boolean isVdrFullTextSearchIndex(String name) {
        return VdrFullTextSearch.belong(name);
    }

    /**
     * True for a name in either non-topic enum, e.g. "__reportid" or "__DocName".
     */
    public static boolean isVdrNonTopicIndex(String name) {
        return VdrNonTopicSearchable.belong(name) || VdrNonTopicNonSearchable.belong(name);
    }

    /**
     * Plain negation, so full-text names such as "__FullContent" and any unknown name also count
     * as topic indexes.
     */
    public static boolean isVdrTopicIndex(String name) {
        return !isVdrNonTopicIndex(name);
    }

    public static boolean isVdrNonTopicSearchableIndex(String name) {
        return VdrNonTopicSearchable.belong(name);
    }

    /**
     * A name not found gives null and so true. A match also gives true, because
     * VdrNonTopicSearchable.isReturnable always returns true. The result is therefore true for
     * every non-null name, while a null name throws in fromName.
     */
    public static boolean isVdrNonTopicReturnableIndex(String name) {
        VdrNonTopicSearchable topic = VdrNonTopicSearchable.fromName(name);
        return (topic ==null || topic.isReturnable());
    }

    /**
     * Builds a new mutable list on each call, in a fixed order: 6 full-text, then 7 searchable,
     * then 10 non-searchable constants, 23 in all.
     */
    public static List<RepositoryIndexNative> getAllVdrRepositorySystemIndexes() {
        List<RepositoryIndexNative> indexes = new ArrayList<>();
        indexes.addAll(Arrays.asList(VdrFullTextSearch.values()));
        indexes.addAll(Arrays.asList(VdrNonTopicSearchable.values()));
        indexes.addAll(Arrays.asList(VdrNonTopicNonSearchable.values()));
        return indexes;
    }

    /**
     * Takes the first match in that combined order. "__reportid" gives "REPORTCONSTRAINT" and an
     * unknown name gives null. A match whose mapping is "???", such as "__DocName" or "$CONTENT",
     * throws UnsupportedOperationException from getRepositoryMapping inside map.
     */
    public static String getVdrRepositorySystemIndexMapping(String name) {
        return getAllVdrRepositorySystemIndexes().stream()
                .filter(index -> name.equals(index.getName()))
                .findFirst()
                .map(RepositoryIndexNative::getRepositoryMapping)
                .orElse(null)
                ;
    }

}
