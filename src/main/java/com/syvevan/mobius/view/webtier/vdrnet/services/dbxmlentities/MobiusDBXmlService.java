package com.syvevan.mobius.view.webtier.vdrnet.services.dbxmlentities;

import com.syvevan.mobius.view.webtier.vdrnet.common.VdrUserInfo;
import com.syvevan.mobius.view.webtier.vdrnet.exceptions.dbxmlentities.MobiusDBXmlException;
import com.syvevan.mobius.view.webtier.vdrnet.pojos.dbxmlentities.MobiusDBXmlJsonRequest;
import com.syvevan.mobius.view.webtier.vdrnet.pojos.dbxmlentities.MobiusDBXmlOptions;
import com.syvevan.mobius.view.webtier.vdrnet.pojos.dbxmlentities.MobiusDBXmlRequest;
import com.syvevan.mobius.view.webtier.vdrnet.pojos.dbxmlentities.MobiusDBXmlResult;
import com.syvevan.mobius.view.webtier.vdrnet.pojos.dbxmlentities.MobiusDBXmlStatus;

import java.util.Objects;

import org.apache.commons.lang3.StringUtils;

/**
 * MobiusDBXmlService
 * <p>
 * Interface for handling xml processing
 */
public interface MobiusDBXmlService {
    /**
     * Processes the given xml content.
     *
     * @param repositoryId           - repository name
     * @param userInfo             - logged in user
     * @param dbxmlRequest         - pojo for xml content
     * @param mobiusDbxmlOptions - request options
     * @return - processing status
     */
    MobiusDBXmlStatus processXml(String repositoryId, VdrUserInfo userInfo, MobiusDBXmlRequest dbxmlRequest,
                          MobiusDBXmlOptions mobiusDbxmlOptions);

    MobiusDBXmlStatus processExternalXmlFile(String repositoryId, VdrUserInfo userInfo, MobiusDBXmlJsonRequest mobiusDBXmlJsonRequest, MobiusDBXmlOptions mobiusDbxmlOptions);

    /**
     * Gets processing results
     *
     * @param repositoryId - repository name
     * @param userInfo   - logged in user
     * @param fileId     - id for started processing
     * @return - processing result
     */
    MobiusDBXmlResult getStatus(String repositoryId, VdrUserInfo userInfo, String fileId);

    /**
     * Checks run in order so each later one can dereference safely: null request first, then null
     * or empty content, and only then the contains call. Every failure throws
     * MobiusDBXmlException.
     */
    default void validateMobiusDBXmlRequest(MobiusDBXmlRequest mobiusDbXmlRequest) {
        if (Objects.isNull(mobiusDbXmlRequest)) {
            throw new MobiusDBXmlException("MobiusDBXmlRequest cannot be null.");
        }
        // StringUtils.isEmpty rejects null and "", but whitespace-only content passes on to the
        // next check.
        if(StringUtils.isEmpty(mobiusDbXmlRequest.getContent())) {
            throw new MobiusDBXmlException("content field should be specified.");
        }
        // The marker is matched as a case-sensitive substring anywhere in the content; the XML is
        // not parsed here.
        if(!mobiusDbXmlRequest.getContent().contains("VDRNET_DB_MASS_UPDATE")) {
            throw new MobiusDBXmlException("content XML should have VDRNET_DB_MASS_UPDATE as root tag.");
        }
    }

    /**
     * Only presence is checked: a whitespace-only or malformed contentUrl passes.
     */
    default void validateMobiusDBJsonRequest(MobiusDBXmlJsonRequest mobiusDBXmlJsonRequest) {
        if (Objects.isNull(mobiusDBXmlJsonRequest)) {
            throw new MobiusDBXmlException("MobiusDBXmlJsonRequest cannot be null.");
        }
        if(StringUtils.isEmpty(mobiusDBXmlJsonRequest.getContentUrl())) {
            throw new MobiusDBXmlException("contentUrl field should be specified.");
        }
    }
}
