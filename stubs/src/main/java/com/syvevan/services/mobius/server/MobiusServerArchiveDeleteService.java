// Stand-in for the Mobius archive server's archive delete service: removes archived report versions from the store.
package com.syvevan.services.mobius.server;

import com.syvevan.mobius.view.webtier.vdrnet.common.MobiusOperationStatusCode;
import com.syvevan.mobius.view.webtier.vdrnet.common.VdrUserInfo;
import com.syvevan.mobius.view.webtier.vdrnet.exceptions.archive.delete.ArchiveDeleteException;
import com.syvevan.mobius.view.webtier.vdrnet.pojos.archive.delete.ArchiveDeleteOptions;
import com.syvevan.mobius.view.webtier.vdrnet.pojos.archive.delete.ArchiveDeleteRequest;
import com.syvevan.mobius.view.webtier.vdrnet.pojos.archive.delete.ArchiveDeleteStatus;
import com.syvevan.mobius.view.webtier.vdrnet.pojos.archive.delete.ArchiveDeleteStatusRequest;
import com.syvevan.mobius.view.webtier.vdrnet.pojos.archive.migrate.ReportStatus;
import com.syvevan.mobius.view.webtier.vdrnet.services.archive.delete.MobiusArchiveDeleteService;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Each request names a report (document class) and the versions of it to delete: the archived documents of those
 * versions are removed. The status lists per report the versions removed and a message per version.
 */
@Component
public class MobiusServerArchiveDeleteService implements MobiusArchiveDeleteService {

    @Autowired
    private MobiusServerStore store;

    @Override
    public ArchiveDeleteStatus deleteArchive(String lang, VdrUserInfo vdrUserInfo, ArchiveDeleteOptions options,
                                             List<ArchiveDeleteRequest> filters) throws ArchiveDeleteException {
        if (filters == null || filters.isEmpty()) {
            throw new ArchiveDeleteException("No report versions to delete.");
        }
        for (ArchiveDeleteRequest filter : filters) {
            if (filter == null || filter.getReportId() == null || filter.getReportId().trim().isEmpty()
                    || filter.getVersions() == null || filter.getVersions().isEmpty()) {
                throw new ArchiveDeleteException("Each delete request needs a report id and its versions.");
            }
        }
        ArchiveDeleteStatus status = new ArchiveDeleteStatus();
        boolean allFound = true;
        for (ArchiveDeleteRequest filter : filters) {
            List<String> removedVersions = new ArrayList<>();
            for (String version : filter.getVersions()) {
                List<ArchivedDocument> documents = store.find(document -> filter.getReportId().equals(document.getDocumentClass())
                        && version != null && version.equals(document.getVersion()));
                if (documents.isEmpty()) {
                    allFound = false;
                    status.getMessages().add("Report " + filter.getReportId() + " has no archived version " + version + ".");
                    continue;
                }
                documents.forEach(document -> store.remove(document.getDocumentId()));
                removedVersions.add(version);
                status.getMessages().add("Removed version " + version + " of report " + filter.getReportId() + ": "
                        + documents.size() + " document(s).");
            }
            ReportStatus reportStatus = new ReportStatus();
            reportStatus.setReportId(filter.getReportId());
            reportStatus.setPreProcessedCount(String.valueOf(removedVersions.size()));
            reportStatus.setProcessedVersions(removedVersions);
            status.getReportStatus().add(reportStatus);
        }
        status.setOverAllStatus((allFound ? MobiusOperationStatusCode.SUCCESS : MobiusOperationStatusCode.FAILURE).value());
        status.setStatusId(store.putStatus(status));
        return status;
    }

    /**
     * @return the status kept under the request's id, or null when there is none
     */
    @Override
    public ArchiveDeleteStatus getDeleteArchiveStatus(String lang, VdrUserInfo vdrUserInfo, ArchiveDeleteStatusRequest request) {
        return store.getStatus(request.getRequestId(), ArchiveDeleteStatus.class);
    }
}
