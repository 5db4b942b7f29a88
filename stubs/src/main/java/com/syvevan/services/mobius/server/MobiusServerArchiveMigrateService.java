// Stand-in for the Mobius archive server's migrate service: rule migrations and LC updates of archived report versions.
package com.syvevan.services.mobius.server;

import com.syvevan.mobius.view.webtier.vdrnet.common.MobiusOperationStatusCode;
import com.syvevan.mobius.view.webtier.vdrnet.common.VdrUserInfo;
import com.syvevan.mobius.view.webtier.vdrnet.exceptions.archive.migrate.ArchiveMigrateException;
import com.syvevan.mobius.view.webtier.vdrnet.pojos.archive.lcupdate.ArchiveLCUpdateOptions;
import com.syvevan.mobius.view.webtier.vdrnet.pojos.archive.migrate.ArchiveMigrateOptions;
import com.syvevan.mobius.view.webtier.vdrnet.pojos.archive.migrate.ArchiveMigrateStatus;
import com.syvevan.mobius.view.webtier.vdrnet.pojos.archive.migrate.ArchiveMigrateStatusRequest;
import com.syvevan.mobius.view.webtier.vdrnet.pojos.archive.migrate.ReportStatus;
import com.syvevan.mobius.view.webtier.vdrnet.services.archive.migrate.MobiusArchiveMigrateService;

import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Acts on the archived versions of a report in a repository: a rule migration takes the versions of the report
 * (one version, or those archived at least the given number of days ago); an LC update takes the report's versions
 * (or one version) and applies its migration action, DELETE removing their documents. The store keeps no storage
 * locations or retention, so the other actions only report the versions they processed.
 */
@Component
public class MobiusServerArchiveMigrateService implements MobiusArchiveMigrateService {

    @Autowired
    private MobiusServerStore store;

    @Override
    public ArchiveMigrateStatus migrate(String repositoryId, VdrUserInfo userInfo, ArchiveMigrateOptions archiveOptions)
            throws ArchiveMigrateException {
        String reportId = required(archiveOptions.getReportID(), "report id");
        Predicate<ArchivedDocument> filter = matching(repositoryId, reportId, archiveOptions.getReportVersion());
        if (!isBlank(archiveOptions.getDays())) {
            Instant archivedBefore = Instant.now().minus(Duration.ofDays(days(archiveOptions.getDays())));
            filter = filter.and(document -> !document.getArchived().isAfter(archivedBefore));
        }
        return keep(reportId, versions(store.find(filter)));
    }

    @Override
    public ArchiveMigrateStatus lcUpdate(String repositoryId, VdrUserInfo userInfo, ArchiveLCUpdateOptions archiveLCUpdateOptions)
            throws ArchiveMigrateException {
        String reportId = required(archiveLCUpdateOptions.getReportId(), "report id");
        if (archiveLCUpdateOptions.getMigrationAction() == null) {
            throw new ArchiveMigrateException("A migration action is required.");
        }
        Map<String, List<ArchivedDocument>> versions =
                versions(store.find(matching(repositoryId, reportId, archiveLCUpdateOptions.getReportVersion())));
        if (archiveLCUpdateOptions.getMigrationAction() == ArchiveLCUpdateOptions.MigrationAction.DELETE) {
            versions.values().forEach(documents -> documents.forEach(document -> store.remove(document.getDocumentId())));
        }
        return keep(reportId, versions);
    }

    /**
     * @return the status kept under the request's id, or null when there is none
     */
    @Override
    public ArchiveMigrateStatus getMigrateStatus(String repositoryId, VdrUserInfo userInfo,
                                                 ArchiveMigrateStatusRequest archiveMigrateStatusRequest) {
        return store.getStatus(archiveMigrateStatusRequest.getRequestId(), ArchiveMigrateStatus.class);
    }

    private static Predicate<ArchivedDocument> matching(String repositoryId, String reportId, String version) {
        return document -> repositoryId.equals(document.getRepositoryId()) && reportId.equals(document.getDocumentClass())
                && (isBlank(version) || version.equals(document.getVersion()));
    }

    /**
     * @return the documents by version, oldest version first
     */
    private static Map<String, List<ArchivedDocument>> versions(List<ArchivedDocument> documents) {
        Map<String, List<ArchivedDocument>> versions = new LinkedHashMap<>();
        documents.forEach(document -> versions.computeIfAbsent(document.getVersion(), version -> new ArrayList<>()).add(document));
        return versions;
    }

    private ArchiveMigrateStatus keep(String reportId, Map<String, List<ArchivedDocument>> versions) {
        ReportStatus reportStatus = new ReportStatus();
        reportStatus.setReportId(reportId);
        reportStatus.setPreProcessedCount(String.valueOf(versions.size()));
        reportStatus.setProcessedVersions(new ArrayList<>(versions.keySet()));
        ArchiveMigrateStatus status = new ArchiveMigrateStatus();
        status.getReportStatus().add(reportStatus);
        if (versions.isEmpty()) {
            status.setOverAllStatus(MobiusOperationStatusCode.FAILURE.value());
            status.setErrorMessage("No archived version of report " + reportId + " matches the request.");
        } else {
            status.setOverAllStatus(MobiusOperationStatusCode.SUCCESS.value());
        }
        status.setStatusID(store.putStatus(status));
        return status;
    }

    private static long days(String days) throws ArchiveMigrateException {
        try {
            long value = Long.parseLong(days.trim());
            if (value >= 0) {
                return value;
            }
        } catch (NumberFormatException e) {
            // reported below
        }
        throw new ArchiveMigrateException("\"" + days + "\" is not a number of days.");
    }

    private static String required(String value, String name) throws ArchiveMigrateException {
        if (isBlank(value)) {
            throw new ArchiveMigrateException("A " + name + " is required.");
        }
        return value.trim();
    }

    private static boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }
}
