/*
 * String constants in two nested interfaces, implicitly public static final: DC holds plain
 * identifier keys and Nav holds vdr-prefixed type names.
 */
package com.syvevan.mobius.view.webtier.content.rest.api.constants;

public interface VDREntityTypes {
    interface DC {
        String Topic = "topicID";
        String TopicVersion = "topicVer";
        String TopicItem = "topicitem";
        String Report = "reportID";
        String Version = "versionID";
        String Section = "rptsectID";
    }

    /**
     * Nav has separate topic-scoped and report-scoped names for reports, versions and sections,
     * where DC has one key for each.
     */
    interface Nav {
        String Topic = "vdr:topic";
        String TopicVersion = "vdr:topicVersion";
        String TopicItem = "vdr:topicItem";
        String TopicReport = "vdr:topicReport";
        String TopicReportVersion = "vdr:topicReportVersion";
        String TopicSection = "vdr:topicSection";
        String Report = "vdr:report";
        String ReportVersion = "vdr:reportVersion";
        String ReportSection = "vdr:reportSection";
    }
}
