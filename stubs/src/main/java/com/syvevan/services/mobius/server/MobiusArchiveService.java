// Stand-in for the Mobius archive server's archive service: archives, re-archives and deletes documents in the store and keeps each request's status.
package com.syvevan.services.mobius.server;

import com.syvevan.mobius.view.core.archiving.PolicyBasedArchivingVersion;
import com.syvevan.mobius.view.core.archiving.exceptions.ArchiveWriteException;
import com.syvevan.mobius.view.core.archiving.pojos.ArchiveListFileRequest;
import com.syvevan.mobius.view.core.archiving.pojos.ArchiveOptions;
import com.syvevan.mobius.view.core.archiving.pojos.ArchiveStatusRequest;
import com.syvevan.mobius.view.core.archiving.pojos.ArchiveWriteStatus;
import com.syvevan.mobius.view.core.archiving.pojos.DeleteArchiveOperationStatus;
import com.syvevan.mobius.view.core.archiving.pojos.DocumentIdStatus;
import com.syvevan.mobius.view.core.archiving.pojos.EnhancedMetadataGroup;
import com.syvevan.mobius.view.core.archiving.pojos.IncludeUnmappedIndexOption;
import com.syvevan.mobius.view.core.archiving.pojos.InputSourceWithDocumentId;
import com.syvevan.mobius.view.core.archiving.pojos.InputSourceWithEnhancedMetadata;
import com.syvevan.mobius.view.core.archiving.pojos.InputSourceWithMetadata;
import com.syvevan.mobius.view.core.archiving.pojos.InputSourceWithMultiMetadata;
import com.syvevan.mobius.view.core.archiving.pojos.InputSourceWithPolicy;
import com.syvevan.mobius.view.core.archiving.pojos.InputSourceWithPolicyAndMetaData;
import com.syvevan.mobius.view.core.archiving.pojos.InputSourceWithPolicyRequest;
import com.syvevan.mobius.view.core.archiving.pojos.PageBasedEnhancedMetadata;
import com.syvevan.mobius.view.core.archiving.service.ArchiveService;
import com.syvevan.mobius.view.core.common.services.DocIdFactory;
import com.syvevan.mobius.view.core.common.services.pojos.OperationStatusCode;
import com.syvevan.services.config.ConfigService;
import com.syvevan.services.config.sections.repositories.RepositoryConfiguration;
import com.syvevan.services.mobius.common.pojo.AdapterDocumentId;
import com.syvevan.services.mobius.common.pojo.EnterpriseDocumentId;
import com.syvevan.services.mobius.common.pojo.NameValuePair;
import com.syvevan.services.mobius.common.repositories.indexes.RepositoryIndex;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.PathMatcher;
import java.nio.file.Paths;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.activation.DataHandler;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Archives documents of the configured repositories, as the server checks them: the document class must be
 * configured for the repository, metadata archiving needs a SECTION, index names must be the repository's, content
 * given by URL is read from file: URLs, re-archived documents must exist. A failing document fails the request
 * unless continueonerror is set; then it gets a failed status. Each request keeps a status (with the processing
 * details of its verbose level, handed out once); documents deleted since show as such in it.
 * <p>
 * Policies: the first of a document's policies that the repository configures applies. The document class is the
 * given one (without multireportoption, the first document's for all), else the repository's first; the section and
 * index values are the elements of the control file (XML) named SECTION or like the repository's indexes.
 * <p>
 * List files: each non-blank line not starting with # describes a document as name=value pairs separated by ";":
 * contentUrl, documentClassId, optional type and encoding, SECTION and index values, e.g.
 * {@code contentUrl=file:/data/inv1.txt;documentClassId=INVOICE;SECTION=S1;CUSTNUM=42}. A list file URL may end
 * with a directory or with * and ? wildcards.
 */
@Component
public class MobiusArchiveService implements ArchiveService {

    private static final String SECTION = "SECTION";
    private static final String COMPLETED = "completed";
    private static final String FAILED = "failed";
    private static final DateTimeFormatter VERSION = DateTimeFormatter.ofPattern("yyyyMMddHHmmssSSS")
            .withZone(ZoneOffset.UTC);

    @Autowired
    private ConfigService configService;

    @Autowired
    private MobiusServerStore store;

    @Autowired
    private DocIdFactory docIdFactory;

    private final AtomicLong documentNumbers = new AtomicLong();

    @Override
    public List<ArchiveWriteStatus> archiveWithPolicy(InputSourceWithPolicyRequest inputSource, String archiveName,
            ArchiveOptions options, PolicyBasedArchivingVersion policy) throws ArchiveWriteException {
        RepositoryConfiguration repository = repository(archiveName);
        List<InputSourceWithPolicy> sources = inputSource.getInputSources();
        String firstClass = sources.isEmpty() ? null : sources.get(0).getDocumentClassId();
        List<Preparation> preparations = new ArrayList<>();
        for (InputSourceWithPolicy source : sources) {
            preparations.add(() -> {
                if (source.getPolicies() == null || source.getPolicies().stream()
                        .noneMatch(repository.getContentParsingPolicies()::contains)) {
                    throw new ArchiveWriteException("None of the policies " + source.getPolicies()
                            + " is configured for repository " + repository.getId() + ".");
                }
                String documentClass = options.isMultiReportOption() ? source.getDocumentClassId() : firstClass;
                if (documentClass == null && !repository.getDocumentClasses().isEmpty()) {
                    documentClass = repository.getDocumentClasses().get(0);
                }
                Map<String, List<String>> control = control(repository, source.getControlFile() != null
                        ? source.getControlFile() : inputSource.getControlFile(), source.getControlFileUrl());
                List<String> section = control.remove(SECTION);
                return document(repository, documentClass, section == null ? "" : section.get(0),
                        source.getMimeExtension(), source.getEncoding(), control,
                        content(source.getContent(), source.getContentUrl()));
            });
        }
        return List.of(archive(repository, preparations, options));
    }

    @Override
    public List<String> getContentParsingPolicyList(String archiveName) throws ArchiveWriteException {
        return repository(archiveName).getContentParsingPolicies();
    }

    @Override
    public List<ArchiveWriteStatus> archiveWithMetadata(List<InputSourceWithMetadata> inputSources, String archiveName,
            ArchiveOptions options, String policy, IncludeUnmappedIndexOption includeOption) throws ArchiveWriteException {
        RepositoryConfiguration repository = repository(archiveName);
        List<Preparation> preparations = new ArrayList<>();
        for (InputSourceWithMetadata source : inputSources) {
            preparations.add(() -> withMetadata(repository, source.getDocumentClassId(), source.getMimeExtension(),
                    source.getEncoding(), source.getMetadata(), content(source.getContent(), source.getContentUrl())));
        }
        return List.of(archive(repository, preparations, options));
    }

    @Override
    public ArchiveWriteStatus archiveWithMultiMetadata(InputSourceWithMultiMetadata inputSource, String archiveName,
            ArchiveOptions options, IncludeUnmappedIndexOption includeOption) throws ArchiveWriteException {
        throw new UnsupportedOperationException();
    }

    /**
     * The attached content is one document described by all metadata entries; without it each entry is a document
     * read from its content URL.
     */
    @Override
    public ArchiveWriteStatus archiveWithEnhancedMetadata(InputSourceWithEnhancedMetadata inputSource,
            String archiveName, ArchiveOptions options, String policy, IncludeUnmappedIndexOption includeOption)
            throws ArchiveWriteException {
        RepositoryConfiguration repository = repository(archiveName);
        List<PageBasedEnhancedMetadata> pages = inputSource.getPageBasedEnhancedMetadataList();
        List<Preparation> preparations = new ArrayList<>();
        if (inputSource.getContent() != null && !pages.isEmpty()) {
            PageBasedEnhancedMetadata first = pages.get(0);
            preparations.add(() -> withMetadata(repository, first.getDocumentClassId(), first.getMimeExtension(),
                    first.getEncoding(), pages.stream().flatMap(MobiusArchiveService::values).collect(Collectors.toList()),
                    content(inputSource.getContent(), null)));
        } else {
            for (PageBasedEnhancedMetadata page : pages) {
                preparations.add(() -> withMetadata(repository, page.getDocumentClassId(), page.getMimeExtension(),
                        page.getEncoding(), values(page).collect(Collectors.toList()), content(null, page.getContentURL())));
            }
        }
        return archive(repository, preparations, options);
    }

    @Override
    public List<ArchiveWriteStatus> archiveWithPolicyAndMetadata(List<InputSourceWithPolicyAndMetaData> inputSources,
            String archiveName, ArchiveOptions options) throws ArchiveWriteException {
        throw new UnsupportedOperationException();
    }

    /**
     * @return a status for each list file
     */
    @Override
    public List<ArchiveWriteStatus> archiveWithListFile(ArchiveListFileRequest inputSource, String archiveName,
            ArchiveOptions options) throws ArchiveWriteException {
        RepositoryConfiguration repository = repository(archiveName);
        List<ArchiveWriteStatus> statuses = new ArrayList<>();
        for (String url : inputSource.getListFileUrls()) {
            List<Path> listFiles = listFiles(url);
            if (listFiles.isEmpty()) {
                throw new ArchiveWriteException("The list file URL " + url + " names no file.");
            }
            for (Path listFile : listFiles) {
                List<Preparation> preparations = new ArrayList<>();
                List<String> lines;
                try {
                    lines = Files.readAllLines(listFile);
                } catch (IOException e) {
                    throw new ArchiveWriteException("The list file " + listFile.toUri() + " cannot be read.", e);
                }
                for (String line : lines) {
                    if (!line.isBlank() && !line.startsWith("#")) {
                        preparations.add(() -> listedDocument(repository, line));
                    }
                }
                statuses.add(archive(repository, preparations, options));
            }
        }
        return statuses;
    }

    /**
     * Archives a copy of each document in the given document class, its section (or the document's when no SECTION
     * is given) and its index values joined with the given ones.
     */
    @Override
    public List<ArchiveWriteStatus> archiveWithListDocumentIds(List<InputSourceWithDocumentId> inputSources,
            String archiveName, ArchiveOptions options, IndexJoiningMode mode) throws ArchiveWriteException {
        RepositoryConfiguration repository = repository(archiveName);
        List<Preparation> preparations = new ArrayList<>();
        for (InputSourceWithDocumentId source : inputSources) {
            preparations.add(() -> {
                ArchivedDocument existing = store.get(source.getDocumentId());
                if (existing == null || !repository.getId().equals(existing.getRepositoryId())) {
                    throw new ArchiveWriteException("Repository " + repository.getId() + " has no document "
                            + source.getDocumentId() + ".");
                }
                List<NameValuePair> metadata = source.getMetadata() == null ? List.of() : source.getMetadata();
                String section = metadata.stream().filter(pair -> SECTION.equals(pair.getKeyName()))
                        .map(NameValuePair::getKeyValue).findFirst().orElse(existing.getSection());
                return document(repository, source.getDocumentClassId(), section,
                        source.getMimeExtension() == null ? existing.getType() : source.getMimeExtension(),
                        existing.getEncoding(), join(existing.getIndexes(), indexes(repository, metadata), mode),
                        existing.getContent());
            });
        }
        return List.of(archive(repository, preparations, options));
    }

    @Override
    public ArchiveWriteStatus getCreateArchiveStatus(ArchiveStatusRequest archiveId, String archiveName)
            throws ArchiveWriteException {
        return current(kept(archiveId, archiveName), null);
    }

    /**
     * Also hands out the processing details collected since they were last handed out.
     */
    @Override
    public ArchiveWriteStatus getCreateArchiveStatusEnhanced(ArchiveStatusRequest archiveId, String archiveName)
            throws ArchiveWriteException {
        RequestStatus kept = kept(archiveId, archiveName);
        synchronized (kept) {
            List<String> details = new ArrayList<>(kept.details);
            kept.details.clear();
            return current(kept, details);
        }
    }

    /**
     * Deletes all the documents, or none when one of them does not exist.
     */
    @Override
    public DeleteArchiveOperationStatus deleteArchive(List<String> archive) throws ArchiveWriteException {
        List<DocumentIdStatus> statuses = new ArrayList<>();
        for (String documentId : archive) {
            if (store.get(documentId) == null) {
                throw new ArchiveWriteException("No document has the id " + documentId + ".");
            }
            statuses.add(documentStatus(documentId, COMPLETED, "Deleted.", null));
        }
        archive.forEach(store::remove);
        DeleteArchiveOperationStatus status = new DeleteArchiveOperationStatus();
        status.setStatusCode(OperationStatusCode.SUCCESS);
        status.setStatusMessage(archive.size() + " document(s) deleted.");
        status.setDocumentIdStatusList(statuses);
        return status;
    }

    /**
     * Joins a document's existing index values with new ones.
     */
    static Map<String, List<String>> join(Map<String, List<String>> existing, Map<String, List<String>> added,
            IndexJoiningMode mode) throws ArchiveWriteException {
        Map<String, List<String>> joined = new LinkedHashMap<>();
        if (mode != IndexJoiningMode.REPLACE) {
            existing.forEach((name, values) -> joined.put(name, new ArrayList<>(values)));
        }
        for (Map.Entry<String, List<String>> entry : added.entrySet()) {
            List<String> values = joined.get(entry.getKey());
            if (values == null || values.isEmpty() || mode == IndexJoiningMode.UPDATE) {
                joined.put(entry.getKey(), new ArrayList<>(entry.getValue()));
            } else if (mode == IndexJoiningMode.COLLISION_FAIL) {
                throw new ArchiveWriteException("Index " + entry.getKey() + " has both existing and new values.");
            } else if (mode == IndexJoiningMode.APPEND) {
                entry.getValue().stream().filter(value -> !values.contains(value)).forEach(values::add);
            }
        }
        return joined;
    }

    /**
     * Prepares one document of a request.
     */
    private interface Preparation {
        ArchivedDocument prepare() throws ArchiveWriteException;
    }

    /**
     * What the store keeps of a request: its repository, its status and the processing details not yet handed out.
     */
    private static class RequestStatus {
        private final String repositoryId;
        private final ArchiveWriteStatus status;
        private final List<String> details;

        RequestStatus(String repositoryId, ArchiveWriteStatus status, List<String> details) {
            this.repositoryId = repositoryId;
            this.status = status;
            this.details = details;
        }
    }

    /**
     * Prepares the documents, stores them unless one fails without continueonerror, and keeps the request's status.
     */
    private ArchiveWriteStatus archive(RepositoryConfiguration repository, List<Preparation> preparations,
            ArchiveOptions options) throws ArchiveWriteException {
        String version = VERSION.format(Instant.now());
        int verboseLevel = Integer.parseInt(options.getVerboseLevel());
        List<ArchivedDocument> documents = new ArrayList<>();
        List<DocumentIdStatus> statuses = new ArrayList<>();
        List<String> details = new ArrayList<>();
        for (Preparation preparation : preparations) {
            try {
                ArchivedDocument document = preparation.prepare();
                document.setVersion(version);
                document.setDocumentId(docIdFactory.createEntDocumentId(new EnterpriseDocumentId(repository.getId(),
                        new AdapterDocumentId(List.of(new NameValuePair("repository", repository.getId()),
                                new NameValuePair("reportid", document.getDocumentClass()),
                                new NameValuePair("reportver", version),
                                new NameValuePair("reportsect", document.getSection()),
                                new NameValuePair("docnum", String.valueOf(documentNumbers.incrementAndGet())))))));
                documents.add(document);
                statuses.add(documentStatus(document.getDocumentId(), COMPLETED, null, document.getIndexes()));
                if (verboseLevel >= 1) {
                    details.add("Archived document " + documents.size() + " into " + document.getDocumentClass()
                            + ", section " + document.getSection()
                            + (verboseLevel >= 2 ? ", indexes " + document.getIndexes() : "") + ".");
                }
            } catch (ArchiveWriteException e) {
                if (!options.isContinueOnError()) {
                    throw e;
                }
                statuses.add(documentStatus(null, FAILED, e.getMessage(), null));
                if (verboseLevel >= 1) {
                    details.add("Failed: " + e.getMessage());
                }
            }
        }
        documents.forEach(store::put);
        ArchiveWriteStatus status = new ArchiveWriteStatus();
        status.setPercentComplete(100);
        status.setStatus(documents.isEmpty() && !statuses.isEmpty() ? FAILED : COMPLETED);
        status.setStatusMessage(documents.size() + " of " + statuses.size() + " document(s) archived into repository "
                + repository.getId() + ".");
        status.setDocumentStatuses(statuses);
        details.add(0, status.getStatusMessage());
        status.setStatusId(store.putStatus(new RequestStatus(repository.getId(), status, details)));
        return status;
    }

    private RequestStatus kept(ArchiveStatusRequest archiveId, String archiveName) throws ArchiveWriteException {
        RequestStatus kept = store.getStatus(archiveId.getRequestId(), RequestStatus.class);
        if (kept == null || !kept.repositoryId.equals(archiveName)) {
            throw new ArchiveWriteException("Repository " + archiveName + " has no archiving status "
                    + archiveId.getRequestId() + ".");
        }
        return kept;
    }

    /**
     * @return a copy of the kept status in which the documents deleted since show as such
     */
    private ArchiveWriteStatus current(RequestStatus kept, List<String> details) {
        ArchiveWriteStatus status = new ArchiveWriteStatus();
        status.setStatusId(kept.status.getStatusId());
        status.setPercentComplete(kept.status.getPercentComplete());
        status.setStatus(kept.status.getStatus());
        status.setStatusMessage(kept.status.getStatusMessage());
        status.setStatusDetails(details);
        status.setDocumentStatuses(kept.status.getDocumentStatuses().stream()
                .map(document -> !COMPLETED.equals(document.getStatus()) || store.get(document.getDocumentId()) != null
                        ? document
                        : documentStatus(document.getDocumentId(), "undefined", "The document has been deleted.", null))
                .collect(Collectors.toList()));
        return status;
    }

    private static DocumentIdStatus documentStatus(String documentId, String status, String message,
            Map<String, List<String>> indexes) {
        DocumentIdStatus documentStatus = new DocumentIdStatus();
        documentStatus.setDocumentId(documentId);
        documentStatus.setStatus(status);
        documentStatus.setStatusMessage(message);
        if (indexes != null) {
            documentStatus.setMetadata(indexes.entrySet().stream().flatMap(entry -> entry.getValue().stream()
                    .map(value -> new NameValuePair(entry.getKey(), value))).collect(Collectors.toList()));
        }
        return documentStatus;
    }

    private RepositoryConfiguration repository(String repositoryId) throws ArchiveWriteException {
        RepositoryConfiguration repository = configService.repositories().get(repositoryId);
        if (repository == null) {
            throw new ArchiveWriteException("Repository " + repositoryId + " is not configured.");
        }
        return repository;
    }

    /**
     * A document archived with metadata: a SECTION (possibly blank) and index values.
     */
    private static ArchivedDocument withMetadata(RepositoryConfiguration repository, String documentClass, String type,
            String encoding, List<NameValuePair> metadata, byte[] content) throws ArchiveWriteException {
        List<NameValuePair> pairs = metadata == null ? List.of() : metadata;
        String section = pairs.stream().filter(pair -> SECTION.equals(pair.getKeyName()) && pair.getKeyValue() != null)
                .map(NameValuePair::getKeyValue).findFirst()
                .orElseThrow(() -> new ArchiveWriteException("The metadata of a document must give its SECTION."));
        return document(repository, documentClass, section, type, encoding, indexes(repository, pairs), content);
    }

    private static ArchivedDocument document(RepositoryConfiguration repository, String documentClass, String section,
            String type, String encoding, Map<String, List<String>> indexes, byte[] content) throws ArchiveWriteException {
        if (!repository.getDocumentClasses().contains(documentClass)) {
            throw new ArchiveWriteException("Document class " + documentClass + " is not configured for repository "
                    + repository.getId() + ".");
        }
        ArchivedDocument document = new ArchivedDocument();
        document.setRepositoryId(repository.getId());
        document.setDocumentClass(documentClass);
        document.setSection(section);
        document.setType(type == null ? "TPG" : type);
        document.setEncoding(encoding == null ? "UTF-8" : encoding);
        document.setContent(content);
        document.setIndexes(indexes);
        return document;
    }

    /**
     * @return the index values of the metadata other than SECTION, each of which must name an index of the repository
     */
    private static Map<String, List<String>> indexes(RepositoryConfiguration repository, List<NameValuePair> metadata)
            throws ArchiveWriteException {
        Map<String, List<String>> indexes = new LinkedHashMap<>();
        for (NameValuePair pair : metadata) {
            if (SECTION.equals(pair.getKeyName())) {
                continue;
            }
            if (repository.getIndexes().stream().map(RepositoryIndex::getName).noneMatch(pair.getKeyName()::equals)) {
                throw new ArchiveWriteException("Index " + pair.getKeyName() + " is not defined in repository "
                        + repository.getId() + ".");
            }
            indexes.computeIfAbsent(pair.getKeyName(), name -> new ArrayList<>()).add(pair.getKeyValue());
        }
        return indexes;
    }

    private static Stream<NameValuePair> values(PageBasedEnhancedMetadata page) {
        return page.getMetadataList() == null ? Stream.empty() : page.getMetadataList().stream()
                .filter(group -> group.getValues() != null).map(EnhancedMetadataGroup::getValues).flatMap(List::stream);
    }

    private static ArchivedDocument listedDocument(RepositoryConfiguration repository, String line)
            throws ArchiveWriteException {
        Map<String, String> fields = new LinkedHashMap<>();
        List<NameValuePair> metadata = new ArrayList<>();
        for (String field : line.split(";")) {
            String[] nameValue = field.split("=", 2);
            if (nameValue.length != 2) {
                throw new ArchiveWriteException("The list file line " + line + " is not made of name=value pairs.");
            }
            String name = nameValue[0].trim();
            if (List.of("contentUrl", "documentClassId", "type", "encoding").contains(name)) {
                fields.put(name, nameValue[1].trim());
            } else {
                metadata.add(new NameValuePair(name, nameValue[1].trim()));
            }
        }
        return withMetadata(repository, fields.get("documentClassId"), fields.get("type"), fields.get("encoding"),
                metadata, content(null, fields.get("contentUrl")));
    }

    private static byte[] content(DataHandler content, String contentUrl) throws ArchiveWriteException {
        if (content == null && contentUrl == null) {
            throw new ArchiveWriteException("A document has no content.");
        }
        try {
            return content != null ? content.getInputStream().readAllBytes() : read(contentUrl);
        } catch (IOException e) {
            throw new ArchiveWriteException("The content of a document cannot be read.", e);
        }
    }

    private static byte[] read(String url) throws ArchiveWriteException {
        try {
            return Files.readAllBytes(path(url));
        } catch (IOException e) {
            throw new ArchiveWriteException("The URL " + url + " cannot be read.", e);
        }
    }

    private static Path path(String url) throws ArchiveWriteException {
        try {
            URI uri = new URI(url.replace("?", "%3F"));
            if ("file".equalsIgnoreCase(uri.getScheme())) {
                return Paths.get(uri);
            }
        } catch (URISyntaxException | IllegalArgumentException e) {
            // not a file: URL
        }
        throw new ArchiveWriteException("The URL " + url + " is not a file: URL.");
    }

    /**
     * @return the files a list file URL names: one file, the files of a directory, or those its last part matches
     */
    private static List<Path> listFiles(String url) throws ArchiveWriteException {
        Path path = path(url);
        String name = path.getFileName() == null ? "" : path.getFileName().toString();
        boolean wildcard = name.contains("*") || name.contains("?");
        if (!wildcard && !Files.isDirectory(path)) {
            return List.of(path);
        }
        PathMatcher matcher = FileSystems.getDefault().getPathMatcher("glob:" + (wildcard ? name : "*"));
        try (Stream<Path> files = Files.list(wildcard ? path.getParent() : path)) {
            return files.filter(file -> Files.isRegularFile(file) && matcher.matches(file.getFileName())).sorted()
                    .collect(Collectors.toList());
        } catch (IOException e) {
            throw new ArchiveWriteException("The list file URL " + url + " cannot be read.", e);
        }
    }

    /**
     * @return the SECTION and index values of the control file (attached, or given by URL), by element name
     */
    private static Map<String, List<String>> control(RepositoryConfiguration repository, DataHandler controlFile,
            String controlFileUrl) throws ArchiveWriteException {
        Map<String, List<String>> values = new LinkedHashMap<>();
        if (controlFile == null && controlFileUrl == null) {
            return values;
        }
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            NodeList elements = factory.newDocumentBuilder().parse(new ByteArrayInputStream(content(controlFile,
                    controlFileUrl))).getElementsByTagName("*");
            for (int i = 0; i < elements.getLength(); i++) {
                String name = ((Element) elements.item(i)).getTagName();
                if (SECTION.equals(name) || repository.getIndexes().stream().anyMatch(index -> index.getName().equals(name))) {
                    values.computeIfAbsent(name, key -> new ArrayList<>()).add(elements.item(i).getTextContent().trim());
                }
            }
            return values;
        } catch (ParserConfigurationException | SAXException | IOException e) {
            throw new ArchiveWriteException("The control file is not readable XML.", e);
        }
    }
}
