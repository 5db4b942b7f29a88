/*
 * Calls the fact processor beans and the archive write resource's policy hooks directly in a
 * running context, as the policy engine would during a request. Each test binds a mock request to
 * RequestContextHolder before it runs and clears it afterwards. facts looks up a
 * CompositeFactProcessor by bean id and asks it for the facts of one domain under namespace "ns",
 * so result keys read "ns." plus the domain. id encodes an enterprise document id for ARCHIVE from
 * name/value pairs through DocIdFactory.
 */
package com.syvevan.mobius.view.webtier.content;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.syvevan.mobius.view.core.archiving.pojos.ArchiveOptions;
import com.syvevan.mobius.view.core.archiving.pojos.InputSourceWithMetadata;
import com.syvevan.mobius.view.core.archiving.service.ArchiveService;
import com.syvevan.mobius.view.core.common.services.DocIdFactory;
import com.syvevan.mobius.view.core.common.services.sections.exceptions.NotAuthorizedException;
import com.syvevan.mobius.view.policies.MetaDataItem;
import com.syvevan.mobius.view.webtier.archiving.ArchiveWriteResource;
import com.syvevan.services.common.security.AsgSubject;
import com.syvevan.services.common.security.GlobalPrincipal;
import com.syvevan.services.mobius.common.pojo.AdapterDocumentId;
import com.syvevan.services.mobius.common.pojo.EnterpriseDocumentId;
import com.syvevan.services.mobius.common.pojo.NameValuePair;
import com.syvevan.services.policies.client.CompositeFactProcessor;
import com.syvevan.services.policies.design.DecisionModelService;
import com.syvevan.services.policies.dmns.dsl.DecisionModelInfoDsl;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.ApplicationContext;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/**
 * The fact processors and the resources' policy handlers, as the policy engine calls the beans within a request.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class PolicyPlugInsTest {

    @Autowired
    private ApplicationContext context;

    @Autowired
    private DocIdFactory docIdFactory;

    @Autowired
    private ArchiveWriteResource resource;

    @BeforeEach
    void openRequest() {
        RequestContextHolder.setRequestAttributes(new ServletRequestAttributes(new MockHttpServletRequest()));
    }

    @AfterEach
    void closeRequest() {
        RequestContextHolder.resetRequestAttributes();
    }

    private Map<String, Object> facts(String processorId, String domain, Object value) {
        return context.getBean(processorId, CompositeFactProcessor.class).getCompositeValues("ns", domain, value);
    }

    private String id(String... namesAndValues) {
        List<NameValuePair> pairs = new ArrayList<>();
        // Arguments are read two at a time; an odd count would throw
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < namesAndValues.length; i += 2) {
            pairs.add(new NameValuePair(namesAndValues[i], namesAndValues[i + 1]));
        }
        return docIdFactory.createEntDocumentId(new EnterpriseDocumentId("ARCHIVE", new AdapterDocumentId(pairs)));
    }

    @Test
    void documentIdFactsCutTheSectionTo30CharactersAndStripTrailingBlanks() {
        // reportid carries trailing blanks, and the section is 36 characters long.
        String id = id("repository", "ARCHIVE", "reportid", "INVOICE  ", "reportver", "7",
                "reportsect", "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789");
        // reportid becomes documentclassid with its blanks stripped. The section keeps its first
        // 30 characters: 26 letters plus "0123".
        Map<String, String> facts = (Map<String, String>) facts(DocumentIdFactProcessor.ID, "DocumentId", id).get("ns.DocumentId");
        assertEquals(Map.of("repositoryId", "ARCHIVE", "documentId", id, "repositoryname", "ARCHIVE",
                "documentclassid", "INVOICE", "reportversion", "7", "reportsection", "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123"), facts);
        // An id that cannot be decoded yields an empty map under the key rather than an error.
        assertEquals(Map.of("ns.DocumentId", Map.of()), facts(DocumentIdFactProcessor.ID, "DocumentId", "not an id"));
    }

    @Test
    void listDomainsGetListsAndSingleDomainsOneMap() {
        String id = id("reportid", "INVOICE");
        // An id holding only reportid gives just these three facts, with no repositoryname.
        Map<String, String> document = Map.of("repositoryId", "ARCHIVE", "documentId", id, "documentclassid", "INVOICE");
        assertEquals(Map.of("ns.DocumentId", document), facts(DocumentIdFactProcessor.ID, "DocumentId", id));
        // A domain named ...List gets a list even for one id, and a list value gets one map per
        // element under any domain name.
        assertEquals(Map.of("ns.DocumentIdList", List.of(document)), facts(DocumentIdFactProcessor.ID, "DocumentIdList", id));
        assertEquals(Map.of("ns.Docs", List.of(document, document)), facts(DocumentIdFactProcessor.ID, "Docs", List.of(id, id)));

        // Repository facts carry only a display name, looked up per repository id.
        Map<String, String> archive = Map.of("repositoryname", "Mobius Archive");
        Map<String, String> mainframe = Map.of("repositoryname", "Mainframe Archive");
        assertEquals(Map.of("ns.RepositoryId", archive), facts(RepositoryIdFactProcessor.ID, "RepositoryId", "ARCHIVE"));
        assertEquals(Map.of("ns.RepositoryIdList", List.of(archive)),
                facts(RepositoryIdFactProcessor.ID, "RepositoryIdList", "ARCHIVE"));
        assertEquals(Map.of("ns.Repos", List.of(archive, mainframe)),
                facts(RepositoryIdFactProcessor.ID, "Repos", List.of("ARCHIVE", "MAINFRAME")));
    }

    @Test
    void folderFactsOnlyForFolderIds() {
        String folder = id("repository", "ARCHIVE", "folderType", "REPORT", "reportid", "INVOICE");
        assertEquals(Map.of("ns.FolderId", Map.of("repositoryId", "ARCHIVE", "documentId", folder, "repositoryname", "ARCHIVE",
                "foldertype", "REPORT", "reportid", "INVOICE")), facts(FolderIdFactProcessor.ID, "FolderId", folder));
        // An id without a folder type still gets the key, but with an empty map.
        assertEquals(Map.of("ns.FolderId", Map.of()), facts(FolderIdFactProcessor.ID, "FolderId", id("reportid", "INVOICE")));
        // A list value in the FolderId domain gives no key at all.
        assertEquals(Map.of(), facts(FolderIdFactProcessor.ID, "FolderId", List.of(folder)));
    }

    @Test
    void userFactsOfTheSignedInSubjectAndTimeFactsInUtc() {
        AsgSubject subject = context.getBean(AsgSubject.class);
        // With no principal signed in, the user facts are an empty map with no key.
        assertEquals(Map.of(), facts(AsgSubjectFactProcessor.ID, "UserInfo", subject));
        GlobalPrincipal principal = new GlobalPrincipal("alice");
        principal.setGroups(Set.of("staff"));
        subject.setGlobalPrincipal(principal);
        // location is expected as null; a HashMap is used because Map.of rejects null values.
        Map<String, Object> user = new HashMap<>(Map.of("username", "alice", "groupnames", Set.of("staff")));
        user.put("location", null);
        // Only the domain spelled "userinfo" gives user facts; "Other" gives none.
        assertEquals(Map.of("ns.userinfo", user), facts(AsgSubjectFactProcessor.ID, "userinfo", subject));
        assertEquals(Map.of(), facts(AsgSubjectFactProcessor.ID, "Other", subject));

        // The date is read before and after the call, so the check also holds across midnight UTC.
        String before = LocalDate.now(ZoneOffset.UTC).toString();
        Map<String, String> time = (Map<String, String>) facts(CurrentTimeFactProcessor.ID, "Now", null).get("ns.Now");
        assertTrue(List.of(before, LocalDate.now(ZoneOffset.UTC).toString()).contains(time.get("dateRange")), time.toString());
        // timeOfDay is expected in two-digit HH:mm form.
        assertTrue(time.get("timeOfDay").matches("\\d\\d:\\d\\d"), time.toString());
    }

    @Test
    void preProcessAddsTheTopicsOfTheRequestsDocumentsForModelsReferencingMetaDataList() throws Exception {
        InputSourceWithMetadata source = new InputSourceWithMetadata();
        Path content = Files.writeString(Files.createTempFile("policy", ".txt"), "x");
        content.toFile().deleteOnExit();
        source.setContentUrl(content.toUri().toString());
        source.setDocumentClassId("INVOICE");
        // CUSTNUM appears twice with different values, so the later check can show values merged
        // under one key.
        source.setMetadata(List.of(new NameValuePair("SECTION", "S"), new NameValuePair("CUSTNUM", "7"),
                new NameValuePair("CUSTNUM", "8")));
        ArchiveOptions options = new ArchiveOptions();
        // Document ids must be returned so the archived document can be referred to in the facts.
        options.setReturnDocumentIds(true);
        String id = context.getBean(ArchiveService.class).archiveWithMetadata(List.of(source), "ARCHIVE", options, null, null)
                .get(0).getDocumentStatuses().get(0).getDocumentId();
        // MetaDataList is present but empty; preProcess is expected to act only while this key is
        // in the input.
        Map<String, Object> input = new HashMap<>(Map.of("MetaDataList", List.of()));
        input.put("DocumentIdList", facts(DocumentIdFactProcessor.ID, "DocumentIdList", id).get("ns.DocumentIdList"));
        String[] domains = {"DocumentIdList", "MetaDataList"};

        DecisionModelInfoDsl table = new DecisionModelInfoDsl();
        // The model declares that it references MetaDataList and is registered as "ns.model".
        table.setFactsReferenced(Set.of("MetaDataList"));
        DecisionModelService models = context.getBean(DecisionModelService.class);
        models.registerDecisionModelInfo("ns.model", List.of(table));
        // With a rule count of zero, nothing is added.
        assertEquals(Map.of(), resource.preProcess("ns", "model", input, domains), "no rules");
        table.setRuleCount(1);
        // With a rule count of 1, a model name that was never registered still adds nothing.
        assertEquals(Map.of(), resource.preProcess("ns", "unregistered", input, domains), "not registered");
        Map<String, Object> extra = resource.preProcess("ns", "model", input, domains);
        // A registered model with a rule gets the archived document's metadata as MetaDataList.
        List<MetaDataItem> items = (List<MetaDataItem>) extra.get("MetaDataList");
        assertEquals("CUSTNUM", items.get(0).getKey());
        // Both CUSTNUM values are merged into one item, and it is the only item.
        assertEquals(Set.of("7", "8"), items.get(0).getValues());
        assertEquals(1, items.size());
        input.remove("MetaDataList");
        // Once MetaDataList is removed from the input, nothing is added.
        assertEquals(Map.of(), resource.preProcess("ns", "model", input, domains), "MetaDataList not asked for");
    }

    @Test
    void deniedDecisionsAreRefused() {
        // Passing answers: a decision of true, a map with allowed true, or no decisions at all. A
        // decision of false, or a map with allowed false, throws NotAuthorizedException.
        assertDoesNotThrow(() -> resource.processResponse(Map.of("d", true), null));
        assertDoesNotThrow(() -> resource.processResponse(Map.of("d", Map.of("allowed", true)), null));
        assertDoesNotThrow(() -> resource.processResponse(Map.of(), null));
        assertThrows(NotAuthorizedException.class, () -> resource.processResponse(Map.of("d", false), null));
        assertThrows(NotAuthorizedException.class, () -> resource.processResponse(Map.of("d", Map.of("allowed", false)), null));
    }
}
