/*
 * Builds admin subjects whose resource principal carries the index user and password from a
 * repository's "documentserver" setting, so callers can reach that document server with indexing
 * credentials. Each method creates a subject, gives it a system-user global principal, then runs
 * its configuration lookups through securityContext.runInContextOf with that same subject. The
 * lookups add a resource principal to the subject, and the method returns the same object. The two
 * methods differ in the tenant of the system user and in how the resource principal is named.
 */
package com.syvevan.mobius.view.core.archiving.adapters.vdr.util;

import com.syvevan.services.common.security.AsgSubject;
import com.syvevan.services.common.security.ResourcePrincipal;
import com.syvevan.services.common.security.SecurityContext;
import com.syvevan.services.config.ConfigService;
import com.syvevan.services.config.sections.adapters.DataSource;
import com.syvevan.services.config.sections.adapters.DataSourceSetting;
import com.syvevan.services.config.sections.adapters.VdrDataSource;
import com.syvevan.services.config.sections.repositories.RepositoryConfiguration;
import com.syvevan.services.config.sections.repositories.info.RepositoryInfo;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * {@link AdminSubjectMaker} creates admin {@link AsgSubject subject} which has the same credentials as indexaccounts used for indexing
 *
 */
@Component
public class AdminSubjectMaker {
    @Autowired
    private SecurityContext securityContext;
    @Autowired
    private ConfigService configService;

    /**
     * Names the resource principal after the repository's configured name, so a consumer must look
     * it up by that name and not by repositoryId.
     */
    public AsgSubject getAdminSubject(String repositoryId) {
        AsgSubject adminCredentials = new AsgSubject();
        // The global principal is set before runInContextOf receives the subject, so the subject
        // already carries the default tenant's system user when the lookups run.
        adminCredentials.setGlobalPrincipal(SecurityContext.systemUser(securityContext.getDefaultTenant()).getGlobalPrincipal().get());
        securityContext.runInContextOf(adminCredentials, () -> {
            RepositoryConfiguration rc = configService.repositories().get(repositoryId);
            // Only the index user and password are read from this setting; its value is not used
            // here.
            DataSourceSetting docServer = rc.getDataSourceSettings().get("documentserver");
            String repoName = rc.getName();
            String user = docServer.getIndexUser();
            String pwd = docServer.getIndexPassword();
            ResourcePrincipal docServerResource = new ResourcePrincipal.ResourcePrincipalBuilder(repoName)
                    .name(user)
                    .password(pwd)
                    .build();
            // Mutates the subject created above; returning it below hands back the same instance
            // with this principal attached.
            adminCredentials.putResourcePrincipal(docServerResource);
        });
        return adminCredentials;
    }

    /**
     * Like getAdminSubject, but the resource principal name is built from the VDR document
     * server's host and port. The document server is found by going from the repository's
     * "datasource" setting to the adapter data source, then to its document server entry.
     */
    public AsgSubject getVDRAdminSubject(String repositoryId) {
        AsgSubject adminCredentials = new AsgSubject();
        // system user of the "_" tenant, independent of the repository's tenant
        adminCredentials.setGlobalPrincipal(SecurityContext.systemUser("_").getGlobalPrincipal().get());
        securityContext.runInContextOf(adminCredentials, () -> {
            RepositoryInfo info = configService.repositories().getRepositoryInfo(repositoryId);

            Map<String, DataSourceSetting> dataSourceSettings = info.getDataSourceSettings();
            // The "datasource" setting's value is the key of the adapter data source, which is
            // then viewed as a VdrDataSource.
            DataSource dataSource = configService.adapters().dataSources().get(dataSourceSettings.get("datasource").getValue());
            VdrDataSource vdrDataSource = dataSource.to(VdrDataSource.class);
            DataSourceSetting documentServerSetting = dataSourceSettings.get("documentserver");
            // The same value also names the document server and becomes the last part of the
            // principal name below.
            VdrDataSource.DocumentServer repository = vdrDataSource.getDocumentServer(documentServerSetting.getValue());
            RepositoryConfiguration rc = configService.repositories().get(repositoryId);
            // The credentials come from RepositoryConfiguration, while the document server's
            // address comes from RepositoryInfo; both are looked up by the same repositoryId.
            DataSourceSetting docServer = rc.getDataSourceSettings().get("documentserver");
            // Example: host "Doc01", port 8080 and setting value "ds1" give "doc01:8080:ds1". Only
            // the host is lower-cased.
            String repoName = repository.getHostName().toLowerCase() + ":" + repository.getPortNumber() + ":" + documentServerSetting.getValue();
            // A missing index password becomes an empty string. The user name is passed through as
            // it is.
            String pwd = docServer.getIndexPassword() == null ? "" : docServer.getIndexPassword();
            // The "vdrrepository:" prefix sets the resource name apart from the plain repository
            // name that getAdminSubject uses.
            ResourcePrincipal docServerResource = new ResourcePrincipal.ResourcePrincipalBuilder("vdrrepository:" + repoName)
                    .name(docServer.getIndexUser())
                    .password(pwd)
                    .build();
            adminCredentials.putResourcePrincipal(docServerResource);
        });
        return adminCredentials;
    }
}
