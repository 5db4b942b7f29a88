package com.syvevan.mobius.view.webtier.vdrnet.services.archive.delete;

import com.syvevan.mobius.view.webtier.vdrnet.common.VdrUserInfo;
import com.syvevan.mobius.view.webtier.vdrnet.exceptions.archive.delete.ArchiveDeleteException;
import com.syvevan.mobius.view.webtier.vdrnet.pojos.archive.delete.ArchiveDeleteOptions;
import com.syvevan.mobius.view.webtier.vdrnet.pojos.archive.delete.ArchiveDeleteRequest;
import com.syvevan.mobius.view.webtier.vdrnet.pojos.archive.delete.ArchiveDeleteStatus;
import com.syvevan.mobius.view.webtier.vdrnet.pojos.archive.delete.ArchiveDeleteStatusRequest;

import java.util.List;

/**
 * Archive delete service for Mobius.
 */
public interface MobiusArchiveDeleteService {

    /**
     * Delete archive from Mobius.
     *
     * @param lang Mobius language.
     * @param vdrUserInfo VDR user information.
     * @param options delete options.
     * @param filters delete filters.
     * @return the status of the delete archive request.
     * @throws ArchiveDeleteException thrown while problems with the server or the client request
     */
    ArchiveDeleteStatus deleteArchive(String lang,
                                      VdrUserInfo vdrUserInfo,
                                      ArchiveDeleteOptions options,
                                      List<ArchiveDeleteRequest> filters) throws ArchiveDeleteException;

    /**
     * Get the status of the delete request.
     *
     * @param lang Mobius language.
     * @param vdrUserInfo VDR user information.
     * @param request delete status request.
     * @return  the status of a delete archive request.
     * @throws ArchiveDeleteException thrown while problems with the server or the client request
     */
    ArchiveDeleteStatus getDeleteArchiveStatus(String lang, VdrUserInfo vdrUserInfo, ArchiveDeleteStatusRequest request)
                throws ArchiveDeleteException;
}
