/*
 * Answers a status query for an earlier archive request. The Accept header chooses between the
 * plain and the enhanced service lookup. Both results go through the same converter as archive
 * write responses, always with document IDs and metadata, followed by a self link and the status
 * link for the same ID.
 */
package com.syvevan.mobius.view.webtier.archiving;

import com.syvevan.mobius.view.core.archiving.exceptions.ArchiveWriteException;
import com.syvevan.mobius.view.core.archiving.pojos.ArchiveStatusRequest;
import com.syvevan.mobius.view.core.archiving.pojos.ArchiveWriteStatus;
import com.syvevan.mobius.view.core.archiving.service.ArchiveService;
import com.syvevan.mobius.view.webtier.api.ArchivingStatusApi;
import com.syvevan.mobius.view.webtier.content.rest.api.CommonRestResource;
import com.syvevan.mobius.view.webtier.content.rest.api.exceptions.ArchiveWriteRuntimeException;
import com.syvevan.mobius.view.webtier.dto.HateoasLink;

import java.util.Locale;

import javax.ws.rs.core.Response;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * The status of an archive request with its documents; the v5 media type adds the server's processing details.
 */
@Component
public class ArchivingStatusResource extends CommonRestResource implements ArchivingStatusApi {

    /**
     * Matched as a substring of the lowercased Accept header, so it must stay lowercase, and a
     * header listing several types still selects the enhanced lookup when it includes this one.
     */
    static final String STATUS_V5 = "application/vnd.asg-mobius-archive-write-status.v5+json";

    @Autowired
    private ArchiveService archiveService;

    @Override
    public Response getRepositoriesRepositoryidArchivingstatusesStatusid(String acceptHeader, String repositoryid,
            String statusid) {
        requireRepository(repositoryid);
        // A missing Accept header selects the plain status lookup.
        boolean enhanced = acceptHeader != null && acceptHeader.toLowerCase(Locale.ROOT).contains(STATUS_V5);
        // Only the status ID is given; the second field of the request is left null.
        ArchiveStatusRequest request = new ArchiveStatusRequest(statusid, null);
        ArchiveWriteStatus status;
        try {
            status = enhanced ? archiveService.getCreateArchiveStatusEnhanced(request, repositoryid)
                    : archiveService.getCreateArchiveStatus(request, repositoryid);
        } catch (ArchiveWriteException e) {
            throw new ArchiveWriteRuntimeException(e);
        }
        // Unlike the write response, document IDs and metadata are always requested here, since
        // both flags are passed as true.
        return Response.ok(ArchiveWriteConverter.toResponse(status, true, true,
                        repositoryService.getRepositoryIndexes(repositoryid), getBaseURI())
                .addLinksItem(generateLink("self", HateoasLink.MethodEnum.GET, buildHref(urlSelf())))
                .addLinksItem(ArchiveWriteConverter.statusLink(getBaseURI(), repositoryid, statusid))).build();
    }
}
