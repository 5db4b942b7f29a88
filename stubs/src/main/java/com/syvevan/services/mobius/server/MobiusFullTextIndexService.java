// Stand-in for the Mobius archive server's full-text index service: indexes the archived documents of report versions.
package com.syvevan.services.mobius.server;

import com.syvevan.mobius.view.core.common.services.sections.exceptions.InvalidRequestException;
import com.syvevan.mobius.view.webtier.vdrnet.common.MobiusOperationStatusCode;
import com.syvevan.mobius.view.webtier.vdrnet.common.VdrUserInfo;
import com.syvevan.mobius.view.webtier.vdrnet.pojos.fti.FTIConstraints;
import com.syvevan.mobius.view.webtier.vdrnet.pojos.fti.FTIDescriptor;
import com.syvevan.mobius.view.webtier.vdrnet.pojos.fti.FTIDescriptor.FTIOperations;
import com.syvevan.mobius.view.webtier.vdrnet.pojos.fti.FTIDescriptor.ReportVersion;
import com.syvevan.mobius.view.webtier.vdrnet.pojos.fti.FTIDetail;
import com.syvevan.mobius.view.webtier.vdrnet.pojos.fti.FTIDocumentCountInfo;
import com.syvevan.mobius.view.webtier.vdrnet.pojos.fti.FTIStatusDetail;
import com.syvevan.mobius.view.webtier.vdrnet.pojos.fti.FTIStatusIdResult;
import com.syvevan.mobius.view.webtier.vdrnet.pojos.fti.FTIStatusResults;
import com.syvevan.mobius.view.webtier.vdrnet.pojos.fti.FTIStatusType;
import com.syvevan.mobius.view.webtier.vdrnet.services.fti.MobiusFTIService;

import java.time.Instant;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.annotation.PreDestroy;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Index requests wait as PENDING until the index server takes them up, {@value #PENDING_SECONDS} seconds after their
 * submission; until then they can be cancelled. An ADD or MODIFY request indexes the archived documents of its report
 * versions (a report id without versions means all archived versions of the report), a DELETE request removes their
 * index. Each request's status is kept under its status id.
 */
@Component
public class MobiusFullTextIndexService implements MobiusFTIService {

    private static final int PENDING_SECONDS = 3;

    @Autowired
    private MobiusServerStore store;

    private final ScheduledExecutorService indexServer = Executors.newSingleThreadScheduledExecutor();

    private final List<String> statusIds = new CopyOnWriteArrayList<>();

    /** When each indexed document was indexed, by document id. */
    private final Map<String, Instant> indexed = new ConcurrentHashMap<>();

    @Override
    public FTIStatusIdResult addOrModifyIndexes(String repositoryId, FTIDescriptor ftiDescriptor, VdrUserInfo userInfo) {
        return submit(repositoryId, ftiDescriptor, ftiDescriptor.getOperation() == null ? FTIOperations.ADD : ftiDescriptor.getOperation());
    }

    @Override
    public FTIStatusIdResult deleteIndexes(String repositoryId, FTIDescriptor ftiDescriptor, VdrUserInfo userInfo) {
        return submit(repositoryId, ftiDescriptor, FTIOperations.DELETE);
    }

    @Override
    public synchronized FTIStatusResults cancelFTIProcess(String repositoryId, FTIConstraints constraints, VdrUserInfo userInfo) {
        List<FTIDetail> details = details(repositoryId, constraints);
        for (FTIDetail detail : details) {
            if (detail.getStatus() == FTIStatusType.PENDING) {
                detail.setStatus(FTIStatusType.CANCELLED);
                detail.setCompletionTime(Instant.now().toString());
            }
        }
        return FTIStatusResults.builder().ftiDetails(details).statusCode(MobiusOperationStatusCode.SUCCESS).build();
    }

    @Override
    public FTIDocumentCountInfo getDocumentCountInfo(String repositoryId, FTIDescriptor ftiDescriptor, VdrUserInfo userInfo) {
        List<FTIDocumentCountInfo.DocumentInfo> results = new ArrayList<>();
        for (ReportVersion reportVersion : reportVersions(repositoryId, ftiDescriptor.getReportId(), ftiDescriptor.getVersions(),
                ftiDescriptor.getReportVersions())) {
            List<ArchivedDocument> documents = documents(repositoryId, reportVersion);
            Instant indexedDate = documents.stream().map(document -> indexed.get(document.getDocumentId()))
                    .filter(Objects::nonNull).max(Instant::compareTo).orElse(null);
            results.add(FTIDocumentCountInfo.DocumentInfo.builder().reportId(reportVersion.getReportId())
                    .version(reportVersion.getVersion()).count(documents.size())
                    .indexedDate(indexedDate == null ? null : indexedDate.toString()).build());
        }
        return FTIDocumentCountInfo.builder().results(results).statusCode(MobiusOperationStatusCode.SUCCESS).build();
    }

    @Override
    public synchronized FTIStatusDetail getStatusDetail(String repositoryId, String statusId, VdrUserInfo userInfo) {
        FTIRequest request = store.getStatus(statusId, FTIRequest.class);
        if (request == null || !request.repositoryId.equals(repositoryId)) {
            return FTIStatusDetail.builder().statusCode(MobiusOperationStatusCode.FAILURE)
                    .statusMessage("No FTI process " + statusId + " in repository " + repositoryId + ".").build();
        }
        return FTIStatusDetail.builder().result(request.detail).statusCode(MobiusOperationStatusCode.SUCCESS).build();
    }

    @Override
    public synchronized FTIStatusResults getStatuses(String repositoryId, FTIConstraints constraints, VdrUserInfo userInfo) {
        return FTIStatusResults.builder().ftiDetails(details(repositoryId, constraints))
                .statusCode(MobiusOperationStatusCode.SUCCESS).build();
    }

    private synchronized FTIStatusIdResult submit(String repositoryId, FTIDescriptor descriptor, FTIOperations operation) {
        FTIDetail detail = FTIDetail.builder().operation(operation).status(FTIStatusType.PENDING)
                .reportId(descriptor.getReportId()).versions(descriptor.getVersions()).reportVersions(descriptor.getReportVersions())
                .submissionTime(Instant.now().toString()).messages(Collections.emptyList()).build();
        String statusId = store.putStatus(new FTIRequest(repositoryId, detail));
        detail.setStatusId(statusId);
        statusIds.add(statusId);
        indexServer.schedule(() -> process(repositoryId, detail), PENDING_SECONDS, TimeUnit.SECONDS);
        return FTIStatusIdResult.builder().statusId(statusId).statusCode(MobiusOperationStatusCode.SUCCESS)
                .statusMessage("FTI process submitted.").build();
    }

    private synchronized void process(String repositoryId, FTIDetail detail) {
        if (detail.getStatus() != FTIStatusType.PENDING) {
            return;
        }
        List<String> messages = new ArrayList<>();
        long count = 0;
        List<ReportVersion> reportVersions = reportVersions(repositoryId, detail.getReportId(), detail.getVersions(), detail.getReportVersions());
        if (reportVersions.isEmpty()) {
            messages.add("Report " + detail.getReportId() + " has no archived documents.");
        }
        Instant now = Instant.now();
        for (ReportVersion reportVersion : reportVersions) {
            long versionCount = 0;
            for (ArchivedDocument document : documents(repositoryId, reportVersion)) {
                if (detail.getOperation() != FTIOperations.DELETE) {
                    indexed.put(document.getDocumentId(), now);
                    versionCount++;
                } else if (indexed.remove(document.getDocumentId()) != null) {
                    versionCount++;
                }
            }
            if (versionCount == 0) {
                messages.add("Report " + reportVersion.getReportId() + " version " + reportVersion.getVersion()
                        + (detail.getOperation() != FTIOperations.DELETE ? " has no archived documents." : " has no index."));
            }
            count += versionCount;
        }
        detail.setDocumentCount(count);
        detail.setMessages(messages);
        detail.setCompletionTime(Instant.now().toString());
        detail.setStatus(messages.isEmpty() ? FTIStatusType.COMPLETED : FTIStatusType.COMPLETED_WITH_ERRORS);
    }

    /**
     * @return the processes of the repository that meet the constraints, in submission order
     */
    private List<FTIDetail> details(String repositoryId, FTIConstraints constraints) {
        Predicate<FTIDetail> filter = detail -> isEmpty(constraints.getStatusIds()) || constraints.getStatusIds().contains(detail.getStatusId());
        if (constraints.getReportId() != null) {
            filter = filter.and(detail -> constraints.getReportId().equals(detail.getReportId()) || detail.getReportVersions() != null
                    && detail.getReportVersions().stream().anyMatch(version -> constraints.getReportId().equals(version.getReportId())));
        }
        if (!isEmpty(constraints.getStatuses())) {
            filter = filter.and(detail -> constraints.getStatuses().contains(detail.getStatus()));
        }
        if (constraints.getSubmissionRange() != null) {
            Instant from = instant(constraints.getSubmissionRange().get(0));
            Instant to = instant(constraints.getSubmissionRange().get(1));
            filter = filter.and(detail -> !Instant.parse(detail.getSubmissionTime()).isBefore(from)
                    && !Instant.parse(detail.getSubmissionTime()).isAfter(to));
        }
        return statusIds.stream().map(statusId -> store.getStatus(statusId, FTIRequest.class))
                .filter(request -> request.repositoryId.equals(repositoryId)).map(request -> request.detail)
                .filter(filter).collect(Collectors.toList());
    }

    /**
     * @return the described report versions; a report id without versions gives every archived version of the report
     */
    private List<ReportVersion> reportVersions(String repositoryId, String reportId, List<String> versions, List<ReportVersion> reportVersions) {
        if (reportVersions != null) {
            return reportVersions;
        }
        if (!isEmpty(versions)) {
            return versions.stream().map(version -> new ReportVersion(reportId, version)).collect(Collectors.toList());
        }
        return store.find(document -> repositoryId.equals(document.getRepositoryId()) && reportId.equals(document.getDocumentClass()))
                .stream().map(ArchivedDocument::getVersion).distinct()
                .map(version -> new ReportVersion(reportId, version)).collect(Collectors.toList());
    }

    private List<ArchivedDocument> documents(String repositoryId, ReportVersion reportVersion) {
        return store.find(document -> repositoryId.equals(document.getRepositoryId())
                && Objects.equals(reportVersion.getReportId(), document.getDocumentClass())
                && Objects.equals(reportVersion.getVersion(), document.getVersion()));
    }

    private static Instant instant(String value) {
        try {
            return Instant.parse(value);
        } catch (DateTimeParseException | NullPointerException e) {
            throw new InvalidRequestException("submissionRange values must be instants such as 2024-01-31T00:00:00Z: " + value, e);
        }
    }

    private static boolean isEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    @PreDestroy
    void stop() {
        indexServer.shutdownNow();
    }

    private static class FTIRequest {
        private final String repositoryId;
        private final FTIDetail detail;

        FTIRequest(String repositoryId, FTIDetail detail) {
            this.repositoryId = repositoryId;
            this.detail = detail;
        }
    }
}
