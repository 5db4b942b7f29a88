package com.syvevan.mobius.view.webtier.vdrnet.services.fti;

import com.syvevan.mobius.view.webtier.vdrnet.common.VdrUserInfo;
import com.syvevan.mobius.view.webtier.vdrnet.exceptions.fti.FTIException;
import com.syvevan.mobius.view.webtier.vdrnet.pojos.fti.FTIConstraints;
import com.syvevan.mobius.view.webtier.vdrnet.pojos.fti.FTIDescriptor;
import com.syvevan.mobius.view.webtier.vdrnet.pojos.fti.FTIDocumentCountInfo;
import com.syvevan.mobius.view.webtier.vdrnet.pojos.fti.FTIStatusDetail;
import com.syvevan.mobius.view.webtier.vdrnet.pojos.fti.FTIStatusIdResult;
import com.syvevan.mobius.view.webtier.vdrnet.pojos.fti.FTIStatusResults;

import java.util.List;
import java.util.Objects;

/**
 * MobiusFTIService
 * <p>
 * Interface for managing Full Text Index operations on reports.
 */

public interface MobiusFTIService {

    /**
     * Creates new indexes for a report id/version(s) or modifies existing ones.
     *
     * @param repositoryId    for repository name
     * @param ftiDescriptor       for FTI descriptor POJO
     * @param userInfo          logged in user
     * @return an FTI process status result.
     */
    FTIStatusIdResult addOrModifyIndexes(String repositoryId, FTIDescriptor ftiDescriptor, VdrUserInfo userInfo);

    /**
     * Cancels the FTI processes matching the given constraints.
     *
     * @param repositoryId    for repository name
     * @param constraints      - process filtering constraints
     * @param userInfo          logged in user
     * @return an FTI process status list.
     */
    FTIStatusResults cancelFTIProcess(String repositoryId, FTIConstraints constraints, VdrUserInfo userInfo);

    /**
     * Returns the number of documents affected by an FTI operation.
     *
     * @param repositoryId    for repository name
     * @param ftiDescriptor       for FTI descriptor POJO
     * @param userInfo          logged in user
     * @return document count information.
     */
    FTIDocumentCountInfo getDocumentCountInfo(String repositoryId, FTIDescriptor ftiDescriptor, VdrUserInfo userInfo);

    /**
     * Returns a detailed status from an FTI process.
     *
     * @param repositoryId -  repository name
     * @param statusId     unique identifier of the status
     * @param userInfo       logged in user
     * @return  detailed status from an FTI process.
     */
    FTIStatusDetail getStatusDetail(String repositoryId, String statusId, VdrUserInfo userInfo);

    /**
     * Returns a list of statuses which correspond to FTI processes.
     *
     * @param repositoryId - repository name
     * @param constraints   - process filtering constraints
     * @param userInfo       logged in user
     * @return Returns a list of process statuses.
     */
    FTIStatusResults getStatuses(String repositoryId, FTIConstraints constraints, VdrUserInfo userInfo);

    /**
     * Deletes index for a report id/versions(s).
     *
     * @param repositoryId - repository name
     * @param ftiDescriptor - FTI descriptor
     * @param userInfo       logged in user
     * @return an FTI process status result.
     */
    FTIStatusIdResult deleteIndexes(String repositoryId, FTIDescriptor ftiDescriptor, VdrUserInfo userInfo);

    /**
     * A descriptor is accepted only when all of these hold. It is non-null. Its operation, if set,
     * is in supportedOperations. It has a reportId or a non-empty reportVersions. A non-empty
     * reportVersions comes with neither reportId nor versions.
     */
    default void validateDescriptor(FTIDescriptor ftiDescriptor, List<FTIDescriptor.FTIOperations> supportedOperations) {
        if(Objects.isNull(ftiDescriptor)) {
            throw new FTIException("FTIDescriptor cannot be null.");
        }
        // A null operation skips this check.
        if(Objects.nonNull(ftiDescriptor.getOperation()) && !supportedOperations.contains(ftiDescriptor.getOperation())) {
            throw new FTIException("Operation " + ftiDescriptor.getOperation() +" is not supported.");
        }
        // An empty reportVersions list counts as absent. Example: reportId null with
        // reportVersions [] is rejected.
        if(Objects.isNull(ftiDescriptor.getReportId()) && (Objects.isNull(ftiDescriptor.getReportVersions()) || ftiDescriptor.getReportVersions().isEmpty())) {
            throw new FTIException("Either reportId or reportVersions field should be specified.");
        }
        // Example: reportVersions with one entry plus versions set is rejected. reportId with
        // reportVersions [] passes.
        if(Objects.nonNull(ftiDescriptor.getReportVersions()) && !ftiDescriptor.getReportVersions().isEmpty() && (Objects.nonNull(ftiDescriptor.getReportId()) || Objects.nonNull(ftiDescriptor.getVersions()))) {
            throw new FTIException("reportId and versions fields cannot be specified when reportVersions field is used");
        }
    }


    /**
     * A null submissionRange is allowed. If present, it must hold exactly two values; one or three
     * is rejected. constraints itself must not be null.
     */
    default void validateConstraints(FTIConstraints constraints) {
        if(Objects.nonNull(constraints.getSubmissionRange()) && constraints.getSubmissionRange().size() != 2) {
            throw new FTIException("submissionRange field must have two values.");
        }
    }
}
