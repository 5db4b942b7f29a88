// Stand-in for the Mobius archive server's document service: reads the metadata of the documents in the store.
package com.syvevan.services.mobius.server;

import com.syvevan.mobius.view.core.common.services.retrieval.pojos.DocumentSubrange;
import com.syvevan.mobius.view.core.retrieval.pojos.DocumentData;
import com.syvevan.mobius.view.core.retrieval.pojos.DocumentSubfunction;
import com.syvevan.mobius.view.core.retrieval.pojos.DocumentTopic;
import com.syvevan.mobius.view.core.retrieval.service.DocumentService;

import javax.ws.rs.NotFoundException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * A document's enhanced metadata: each of its index values is a topic.
 */
@Component
public class MobiusDocumentService implements DocumentService {

    @Autowired
    private MobiusServerStore store;

    @Override
    public DocumentData getDocMeta(String documentId, DocumentSubfunction subfunction, DocumentSubrange subrange,
                                   boolean forceRefresh) {
        ArchivedDocument document = store.get(documentId);
        if (document == null) {
            throw new NotFoundException("No document has the id " + documentId + ".");
        }
        DocumentData data = new DocumentData();
        document.getIndexes().forEach((name, values) -> values.forEach(value ->
                data.getEnhancedMetadata().getDocumentTopics().add(new DocumentTopic(name, value))));
        return data;
    }
}
