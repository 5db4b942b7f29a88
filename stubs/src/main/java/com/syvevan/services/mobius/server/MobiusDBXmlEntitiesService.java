// Stand-in for the Mobius archive server's DB XML entities service: applies VDRNET_DB_MASS_UPDATE documents to its entity definitions.
package com.syvevan.services.mobius.server;

import com.syvevan.mobius.view.core.common.services.sections.exceptions.InvalidRequestException;
import com.syvevan.mobius.view.webtier.vdrnet.common.MobiusOperationStatusCode;
import com.syvevan.mobius.view.webtier.vdrnet.common.VdrUserInfo;
import com.syvevan.mobius.view.webtier.vdrnet.pojos.dbxmlentities.MobiusDBXmlJsonRequest;
import com.syvevan.mobius.view.webtier.vdrnet.pojos.dbxmlentities.MobiusDBXmlOptions;
import com.syvevan.mobius.view.webtier.vdrnet.pojos.dbxmlentities.MobiusDBXmlRequest;
import com.syvevan.mobius.view.webtier.vdrnet.pojos.dbxmlentities.MobiusDBXmlResult;
import com.syvevan.mobius.view.webtier.vdrnet.pojos.dbxmlentities.MobiusDBXmlStatus;
import com.syvevan.mobius.view.webtier.vdrnet.services.dbxmlentities.MobiusDBXmlService;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.StringReader;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.parsers.DocumentBuilderFactory;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/**
 * Each child element of the VDRNET_DB_MASS_UPDATE root is one entity update: its name is the entity type, its ACTION
 * attribute ADD, UPDATE or DELETE, its ID attribute the entity id, its other attributes and child elements the
 * entity's fields. Updates are applied in order to the repository's entity definitions; the status of each processed
 * file (results per update, messages for those that failed) is kept under a new file id.
 */
@Component
public class MobiusDBXmlEntitiesService implements MobiusDBXmlService {

    private static final String ROOT = "VDRNET_DB_MASS_UPDATE";

    @Autowired
    private MobiusServerStore store;

    /** Entity fields by repository id, entity type and entity id. */
    private final Map<String, Map<String, String>> entities = new ConcurrentHashMap<>();

    @Override
    public MobiusDBXmlStatus processXml(String repositoryId, VdrUserInfo userInfo, MobiusDBXmlRequest dbxmlRequest,
                                        MobiusDBXmlOptions mobiusDbxmlOptions) {
        return process(repositoryId, new InputSource(new StringReader(dbxmlRequest.getContent())));
    }

    @Override
    public MobiusDBXmlStatus processExternalXmlFile(String repositoryId, VdrUserInfo userInfo,
                                                    MobiusDBXmlJsonRequest mobiusDBXmlJsonRequest, MobiusDBXmlOptions mobiusDbxmlOptions) {
        String contentUrl = mobiusDBXmlJsonRequest.getContentUrl();
        if (!contentUrl.regionMatches(true, 0, "file:", 0, 5)) {
            throw new InvalidRequestException("contentUrl " + contentUrl + " is not a file: URL.");
        }
        byte[] content;
        try {
            content = Files.readAllBytes(Paths.get(URI.create(contentUrl)));
        } catch (IOException | RuntimeException e) {
            throw new InvalidRequestException("contentUrl " + contentUrl + " cannot be read.", e);
        }
        return process(repositoryId, new InputSource(new ByteArrayInputStream(content)));
    }

    @Override
    public MobiusDBXmlResult getStatus(String repositoryId, VdrUserInfo userInfo, String fileId) {
        FileStatus fileStatus = store.getStatus(fileId, FileStatus.class);
        if (fileStatus == null || !fileStatus.repositoryId.equals(repositoryId)) {
            return new MobiusDBXmlResult(null, MobiusOperationStatusCode.FAILURE,
                    "No DB XML entities status " + fileId + " in repository " + repositoryId + ".");
        }
        return new MobiusDBXmlResult(fileStatus.status, MobiusOperationStatusCode.SUCCESS, null);
    }

    private MobiusDBXmlStatus process(String repositoryId, InputSource content) {
        Element root;
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            root = factory.newDocumentBuilder().parse(content).getDocumentElement();
        } catch (Exception e) {
            throw new InvalidRequestException("content is not well-formed XML: " + e.getMessage(), e);
        }
        if (!ROOT.equals(root.getTagName())) {
            throw new InvalidRequestException("content XML should have " + ROOT + " as root tag.");
        }
        MobiusDBXmlStatus status = new MobiusDBXmlStatus();
        for (Node node = root.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node instanceof Element) {
                apply(repositoryId, (Element) node, status);
            }
        }
        status.setStatus(status.getMessages().isEmpty() ? "completed" : "completed with errors");
        status.setStatusId(store.putStatus(new FileStatus(repositoryId, status)));
        return status;
    }

    private void apply(String repositoryId, Element update, MobiusDBXmlStatus status) {
        String type = update.getTagName();
        String action = update.getAttribute("ACTION").toUpperCase(Locale.ROOT);
        String id = update.getAttribute("ID");
        String entity = repositoryId + "/" + type + "/" + id;
        String error = null;
        if (id.isEmpty()) {
            error = type + " has no ID.";
        } else if (action.equals("ADD")) {
            error = entities.putIfAbsent(entity, fields(update)) == null ? null : type + " " + id + " already exists.";
        } else if (action.equals("UPDATE")) {
            error = entities.computeIfPresent(entity, (key, fields) -> { fields.putAll(fields(update)); return fields; }) != null
                    ? null : type + " " + id + " does not exist.";
        } else if (action.equals("DELETE")) {
            error = entities.remove(entity) != null ? null : type + " " + id + " does not exist.";
        } else {
            error = type + " " + id + " has no ACTION ADD, UPDATE or DELETE.";
        }
        status.getResults().add(action + " " + type + " " + id + ": " + (error == null ? "applied" : "failed"));
        if (error != null) {
            status.getMessages().add(error);
        }
    }

    private static Map<String, String> fields(Element update) {
        Map<String, String> fields = new LinkedHashMap<>();
        NamedNodeMap attributes = update.getAttributes();
        for (int i = 0; i < attributes.getLength(); i++) {
            fields.put(attributes.item(i).getNodeName(), attributes.item(i).getNodeValue());
        }
        for (Node node = update.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node instanceof Element) {
                fields.put(node.getNodeName(), node.getTextContent().trim());
            }
        }
        fields.remove("ACTION");
        fields.remove("ID");
        return fields;
    }

    private static class FileStatus {
        private final String repositoryId;
        private final MobiusDBXmlStatus status;

        FileStatus(String repositoryId, MobiusDBXmlStatus status) {
            this.repositoryId = repositoryId;
            this.status = status;
        }
    }
}
