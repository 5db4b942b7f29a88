/*
 * Tests AdminSubjectMaker against an in-memory configuration. The repository's document server
 * setting names server DS1 with an index account, and a VDR data source gives DS1's host and port.
 * The stub ConfigService records the security context's current subject on each repositories read,
 * so the tests can check that the maker reads configuration while acting as the subject it builds.
 * Both fields are injected by reflection because the maker is created with new rather than by
 * Spring.
 */
package com.syvevan.mobius.view.core.archiving.adapters.vdr.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.syvevan.services.common.security.AsgSubject;
import com.syvevan.services.common.security.ResourcePrincipal;
import com.syvevan.services.common.security.SecurityContext;
import com.syvevan.services.config.ConfigService;
import com.syvevan.services.config.sections.AdaptersSection;
import com.syvevan.services.config.sections.GeneralSection;
import com.syvevan.services.config.sections.RepositoriesSection;
import com.syvevan.services.config.sections.SecuritySection;
import com.syvevan.services.config.sections.adapters.DataSourceSetting;
import com.syvevan.services.config.sections.adapters.VdrDataSource;
import com.syvevan.services.config.sections.repositories.RepositoryConfiguration;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.test.util.ReflectionTestUtils;

class AdminSubjectMakerTest {

    private final SecurityContext securityContext = new SecurityContext();
    private final List<AsgSubject> readAs = new ArrayList<>();
    private final AdminSubjectMaker maker = new AdminSubjectMaker();
    /**
     * Kept as a field so a test can change the index password after setup.
     */
    private DataSourceSetting documentServer;

    private static DataSourceSetting setting(String value) {
        DataSourceSetting setting = new DataSourceSetting();
        setting.setValue(value);
        return setting;
    }

    @BeforeEach
    void settings() {
        documentServer = setting("DS1");
        documentServer.setIndexUser("indexer");
        documentServer.setIndexPassword("secret");
        RepositoryConfiguration repository = new RepositoryConfiguration();
        repository.setId("repo1");
        repository.setName("Archive One");
        // The data source entry names the adapter key vdr, and the document server setting's value
        // DS1 is the server name given below.
        repository.setDataSourceSettings(Map.of("datasource", setting("vdr"), "documentserver", documentServer));
        RepositoriesSection repositories = new RepositoriesSection();
        repositories.setRepositories(List.of(repository));

        VdrDataSource.DocumentServer server = new VdrDataSource.DocumentServer();
        server.setName("DS1");
        // A mixed-case host name; the expected resource principal key shows it lower-cased.
        server.setHostName("LocalHost");
        server.setPortNumber(7001);
        VdrDataSource vdr = new VdrDataSource();
        vdr.setDocumentServers(List.of(server));
        AdaptersSection adapters = new AdaptersSection();
        adapters.setDataSources(Map.of("vdr", vdr));

        // The default tenant becomes the domain of the admin subject's global principal, as
        // system@acme in the first test shows.
        securityContext.setDefaultTenant("acme");
        ReflectionTestUtils.setField(maker, "securityContext", securityContext);
        ReflectionTestUtils.setField(maker, "configService", new ConfigService() {
            public RepositoriesSection repositories() {
                // Records whichever subject is current at the moment of the read, or null if none.
                readAs.add(securityContext.getCurrentSubject().orElse(null));
                return repositories;
            }
            public AdaptersSection adapters() { return adapters; }
            public GeneralSection general() { return null; }
            public SecuritySection security() { return null; }
        });
    }

    @Test
    void adminSubjectUsesTheIndexAccountOfTheRepository() {
        AsgSubject subject = maker.getAdminSubject("repo1");
        // The resource principal is keyed by the repository's display name and carries the
        // document server's index user and password.
        assertEquals("system@acme", subject.getGlobalPrincipal().get().getName());
        ResourcePrincipal principal = subject.getResourcePrincipals().get("Archive One");
        assertEquals(List.of("indexer", "secret"), List.of(principal.getName(), principal.getPassword()));
        // The returned subject is the very object that was current during the configuration read.
        assertSame(subject, readAs.get(0));
    }

    @Test
    void vdrAdminSubjectNamesTheDocumentServerAndNeverHasANullPassword() {
        documentServer.setIndexPassword(null);
        AsgSubject subject = maker.getVDRAdminSubject("repo1");
        // The VDR variant uses the fixed domain _ instead of the tenant. It keys its resource
        // principal by vdrrepository, the lower-cased host, the port and the server name.
        assertEquals("system@_", subject.getGlobalPrincipal().get().getName());
        ResourcePrincipal principal = subject.getResourcePrincipals().get("vdrrepository:localhost:7001:DS1");
        // With the index password set to null, the principal holds an empty string instead.
        assertEquals(List.of("indexer", ""), List.of(principal.getName(), principal.getPassword()));
        assertSame(subject, readAs.get(0));
    }
}
