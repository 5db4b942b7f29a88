// A short example doing the policy engine's part: it asks the fact processors for their facts and calls a resource's policy handlers.

import com.syvevan.mobius.view.core.archiving.pojos.ArchiveOptions;
import com.syvevan.mobius.view.core.archiving.pojos.InputSourceWithMetadata;
import com.syvevan.mobius.view.core.archiving.service.ArchiveService;
import com.syvevan.mobius.view.core.common.services.DocIdFactory;
import com.syvevan.mobius.view.core.common.services.sections.exceptions.NotAuthorizedException;
import com.syvevan.mobius.view.webtier.MobiusViewApplication;
import com.syvevan.mobius.view.webtier.archiving.ArchiveWriteResource;
import com.syvevan.mobius.view.webtier.content.AsgSubjectFactProcessor;
import com.syvevan.mobius.view.webtier.content.CurrentTimeFactProcessor;
import com.syvevan.mobius.view.webtier.content.DocumentIdFactProcessor;
import com.syvevan.mobius.view.webtier.content.FolderIdFactProcessor;
import com.syvevan.mobius.view.webtier.content.RepositoryIdFactProcessor;
import com.syvevan.services.common.security.AsgSubject;
import com.syvevan.services.common.security.SignInFilter;
import com.syvevan.services.mobius.common.pojo.AdapterDocumentId;
import com.syvevan.services.mobius.common.pojo.EnterpriseDocumentId;
import com.syvevan.services.mobius.common.pojo.NameValuePair;
import com.syvevan.services.policies.client.CompositeFactProcessor;
import com.syvevan.services.policies.design.DecisionModelService;
import com.syvevan.services.policies.dmns.dsl.DecisionModelInfoDsl;

import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.ws.rs.core.HttpHeaders;

import org.glassfish.jersey.internal.MapPropertiesDelegate;
import org.glassfish.jersey.server.ContainerRequest;
import org.springframework.boot.WebApplicationType;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.web.context.WebApplicationContext;
import org.springframework.web.context.request.RequestAttributes;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.RequestScope;

/**
 * Starts the application without a web server, binds a hand-made request scope, signs in a user
 * and archives one text document, then does the policy engine's side of the exchange. It collects
 * facts from each fact processor bean for the new document, its folder, the repository, the
 * signed-in subject and the current time. It then registers decision model info and calls the
 * archive write resource's preProcess and processResponse as the engine would. The request
 * attributes are bound before any bean is used, and the finally block unbinds them and closes the
 * context on every exit.
 */
public class PolicyEngineExample {

    /**
     * Prefix for the decision model name and for the keys of the returned fact maps, as in
     * "mobius.DocumentId" read below.
     */
    private static final String NAMESPACE = "mobius";

    public static void main(String[] args) throws Exception {
        // With WebApplicationType.NONE no web context registers the request scope, so the
        // initializer registers RequestScope itself; otherwise request-scoped beans could not be
        // created.
        ConfigurableApplicationContext context = new SpringApplicationBuilder(MobiusViewApplication.class)
                .web(WebApplicationType.NONE)
                .initializers(c -> c.getBeanFactory().registerScope(WebApplicationContext.SCOPE_REQUEST, new RequestScope()))
                .run("--spring.main.banner-mode=off", "--logging.level.root=WARN");
        // RequestScope keeps its beans in the thread's RequestAttributes, so the map-backed
        // ExampleRequest must be bound to this thread before those beans are used.
        RequestContextHolder.setRequestAttributes(new ExampleRequest());
        try {
            // Sign in alice as the sign-in filter does for a request, and archive one document.
            ContainerRequest request = new ContainerRequest(null, URI.create("/rest"), "GET", null, new MapPropertiesDelegate(), null);
            // The header value is the Base64 of the name followed by a colon, the user:password
            // form of the Basic scheme.
            request.header(HttpHeaders.AUTHORIZATION, "Basic " + Base64.getEncoder().encodeToString("alice:".getBytes()));
            // The filter runs directly on the built request, with no server in between.
            context.getBean(SignInFilter.class).filter(request);
            // The content is handed over as a file URL, so it must exist on disk; deleteOnExit
            // removes it when the JVM ends.
            Path content = Files.writeString(Files.createTempFile("invoice", ".txt"), "Invoice 42");
            content.toFile().deleteOnExit();
            InputSourceWithMetadata source = new InputSourceWithMetadata();
            source.setContentUrl(content.toUri().toString());
            source.setDocumentClassId("INVOICE");
            source.setMimeExtension("TXT");
            source.setMetadata(List.of(new NameValuePair("SECTION", "S1"), new NameValuePair("CUSTNUM", "42")));
            ArchiveOptions options = new ArchiveOptions();
            // Set so that the first status of the first result carries the document ID read below.
            options.setReturnDocumentIds(true);
            String documentId = context.getBean(ArchiveService.class)
                    .archiveWithMetadata(List.of(source), "ARCHIVE", options, null, null)
                    .get(0).getDocumentStatuses().get(0).getDocumentId();
            // Builds the enterprise ID of the REPORT folder for the INVOICE class in the ARCHIVE
            // repository, in the string form the folder processor is given.
            String folderId = context.getBean(DocIdFactory.class).createEntDocumentId(new EnterpriseDocumentId("ARCHIVE",
                    new AdapterDocumentId(List.of(new NameValuePair("repository", "ARCHIVE"),
                            new NameValuePair("folderType", "REPORT"), new NameValuePair("reportid", "INVOICE")))));
            System.out.println("Archived document " + documentId);

            // The facts of each domain, from the fact processor beans named by their ID.
            Map<String, Object> documentFacts = facts(context, DocumentIdFactProcessor.ID, "DocumentId", documentId);
            facts(context, FolderIdFactProcessor.ID, "FolderId", folderId);
            facts(context, RepositoryIdFactProcessor.ID, "RepositoryId", "ARCHIVE");
            facts(context, AsgSubjectFactProcessor.ID, "UserInfo", context.getBean(AsgSubject.class));
            // The current-time domain takes no input value, so null is passed.
            facts(context, CurrentTimeFactProcessor.ID, "CurrentTime", null);

            // Extra input for a registered decision model that references MetaDataList.
            DecisionModelInfoDsl table = new DecisionModelInfoDsl();
            table.setRuleCount(1);
            // Declares which facts the table's one rule reads, MetaDataList among them.
            table.setFactsReferenced(Set.of("DocumentId", "MetaDataList"));
            // The name joins the namespace and the decision name that preProcess is given below.
            context.getBean(DecisionModelService.class).registerDecisionModelInfo(NAMESPACE + ".ViewDocument", List.of(table));
            ArchiveWriteResource resource = context.getBean(ArchiveWriteResource.class);
            Map<String, Object> input = new HashMap<>();
            input.put("DocumentId", documentFacts.get(NAMESPACE + ".DocumentId"));
            // An empty list gives the referenced MetaDataList fact a value.
            input.put("MetaDataList", List.of());
            System.out.println("preProcess adds " + resource.preProcess(NAMESPACE, "ViewDocument", input,
                    new String[] {"DocumentId", "MetaDataList"}));

            // The engine's decisions handed to the resource.
            resource.processResponse(Map.of("ViewDocument", Map.of("allowed", true)), null);
            System.out.println("processResponse: allowed decision accepted");
            try {
                // A rejected decision surfaces as NotAuthorizedException, caught below; if none is
                // thrown, the next line reports it as accepted.
                resource.processResponse(Map.of("ViewDocument", Map.of("allowed", false)), null);
                System.out.println("processResponse: denied decision accepted");
            } catch (NotAuthorizedException e) {
                System.out.println("processResponse: denied decision refused with " + e.getClass().getSimpleName()
                        + ": " + e.getMessage());
            }
        } finally {
            // Done in finally so neither the thread binding nor the context outlives a failure.
            RequestContextHolder.resetRequestAttributes();
            context.close();
        }
    }

    /**
     * Looks up the processor bean by its ID as a CompositeFactProcessor and returns its facts for
     * the domain and value, printing them first.
     */
    private static Map<String, Object> facts(ConfigurableApplicationContext context, String processorId, String domain,
            Object value) {
        Map<String, Object> facts = context.getBean(processorId, CompositeFactProcessor.class)
                .getCompositeValues(NAMESPACE, domain, value);
        System.out.println(domain + " facts: " + facts);
        return facts;
    }

    /**
     * The request the engine runs in: its attributes kept in a map.
     */
    private static class ExampleRequest implements RequestAttributes {
        /**
         * One map serves every scope argument, since the scope ints are ignored.
         */
        private final Map<String, Object> attributes = new HashMap<>();

        public Object getAttribute(String name, int scope) { return attributes.get(name); }
        public void setAttribute(String name, Object value, int scope) { attributes.put(name, value); }
        public void removeAttribute(String name, int scope) { attributes.remove(name); }
        public String[] getAttributeNames(int scope) { return attributes.keySet().toArray(new String[0]); }
        /**
         * Callbacks are dropped, so request-scoped beans get no destruction callback when the
         * attributes are reset.
         */
        public void registerDestructionCallback(String name, Runnable callback, int scope) { }
        public Object resolveReference(String key) { return null; }
        /**
         * A fixed session ID, with the object itself as session mutex.
         */
        public String getSessionId() { return "example"; }
        public Object getSessionMutex() { return this; }
    }
}
