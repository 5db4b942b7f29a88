/*
 * Starts the Spring Boot web tier and scans components under both the mobius view and services
 * packages. While wiring this class, Spring hands the HashUtil bean to a static holder as its
 * fallback. The class also defines two request-scoped beans, one AsgSubject and one
 * AdditionalRequestInfo, and registers five fact processor beans. Each fact processor bean is
 * named by that processor's own ID constant.
 */
package com.syvevan.mobius.view.webtier;

import com.syvevan.mobius.view.policies.AdditionalRequestInfo;
import com.syvevan.mobius.view.webtier.content.AsgSubjectFactProcessor;
import com.syvevan.mobius.view.webtier.content.CurrentTimeFactProcessor;
import com.syvevan.mobius.view.webtier.content.DocumentIdFactProcessor;
import com.syvevan.mobius.view.webtier.content.FolderIdFactProcessor;
import com.syvevan.mobius.view.webtier.content.RepositoryIdFactProcessor;
import com.syvevan.mobius.view.webtier.hateoas.HashUtil;
import com.syvevan.mobius.view.webtier.hateoas.HashUtilHolder;
import com.syvevan.services.common.security.AsgSubject;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.Bean;
import org.springframework.web.context.annotation.RequestScope;

/**
 * Starts the Mobius View web tier.
 */
@SpringBootApplication(scanBasePackages = {"com.syvevan.mobius.view", "com.syvevan.services"})
public class MobiusViewApplication {

    public static void main(String[] args) {
        SpringApplication.run(MobiusViewApplication.class, args);
    }

    /**
     * Generated links are hashed by the HashUtil bean.
     */
    @Autowired
    public void setFallBackHashUtil(HashUtil hashUtil) {
        // Putting the injected bean into a static holder lets code outside the Spring container
        // reach it, once the container has wired this class.
        HashUtilHolder.setFallBackHashUtil(hashUtil);
    }

    // Request scope gives each HTTP request its own AsgSubject, which request-handling code can
    // fill and read without seeing other requests' subjects.
    @Bean
    @RequestScope
    public AsgSubject asgSubject() {
        return new AsgSubject();
    }

    @Bean
    @RequestScope
    public AdditionalRequestInfo additionalRequestInfo() {
        return new AdditionalRequestInfo();
    }

    // The bean name is the processor's ID constant, so a lookup by that ID resolves to this bean.
    // The four beans below follow the same pattern.
    @Bean(AsgSubjectFactProcessor.ID)
    public AsgSubjectFactProcessor asgSubjectFactProcessor() {
        return new AsgSubjectFactProcessor();
    }

    @Bean(CurrentTimeFactProcessor.ID)
    public CurrentTimeFactProcessor currentTimeFactProcessor() {
        return new CurrentTimeFactProcessor();
    }

    @Bean(DocumentIdFactProcessor.ID)
    public DocumentIdFactProcessor documentIdFactProcessor() {
        return new DocumentIdFactProcessor();
    }

    @Bean(FolderIdFactProcessor.ID)
    public FolderIdFactProcessor folderIdFactProcessor() {
        return new FolderIdFactProcessor();
    }

    @Bean(RepositoryIdFactProcessor.ID)
    public RepositoryIdFactProcessor repositoryIdFactProcessor() {
        return new RepositoryIdFactProcessor();
    }
}
