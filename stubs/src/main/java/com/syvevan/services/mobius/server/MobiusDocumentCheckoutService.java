// Stand-in for the Mobius archive server's checkout service: documents of repositories with versioning may be checked out.
package com.syvevan.services.mobius.server;

import com.syvevan.mobius.view.core.checkouts.service.DocumentCheckoutService;
import com.syvevan.mobius.view.core.common.services.sections.repositories.info.RepositoryCapability;
import com.syvevan.services.config.ConfigService;
import com.syvevan.services.config.sections.repositories.RepositoryConfiguration;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class MobiusDocumentCheckoutService implements DocumentCheckoutService {

    @Autowired
    private ConfigService configService;

    @Autowired
    private MobiusServerStore store;

    @Override
    public boolean isCheckoutAllowed(String repositoryId, String documentId) {
        RepositoryConfiguration repository = configService.repositories().get(repositoryId);
        ArchivedDocument document = store.get(documentId);
        return repository != null && repository.getCapabilities().contains(RepositoryCapability.ENABLE_DOC_VERSIONING)
                && document != null && repositoryId.equals(document.getRepositoryId());
    }
}
