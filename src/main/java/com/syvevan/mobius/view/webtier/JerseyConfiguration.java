package com.syvevan.mobius.view.webtier;

import javax.ws.rs.Path;
import javax.ws.rs.ext.Provider;

import org.glassfish.jersey.jackson.JacksonFeature;
import org.glassfish.jersey.media.multipart.MultiPartFeature;
import org.glassfish.jersey.server.ResourceConfig;
import org.glassfish.jersey.servlet.ServletContainer;
import org.springframework.beans.factory.config.BeanDefinition;
import org.springframework.boot.web.servlet.ServletRegistrationBean;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ClassPathScanningCandidateComponentProvider;
import org.springframework.context.annotation.Configuration;
import org.springframework.core.type.filter.AnnotationTypeFilter;
import org.springframework.util.ClassUtils;

/**
 * Jersey serves the API resources under /rest (spring.jersey.application-path) and the VDR administration
 * resources under /adminrest; both get every provider: exception mappers, filters and request readers.
 */
@Configuration
public class JerseyConfiguration {

    private static final String[] PACKAGES = {"com.syvevan.mobius.view", "com.syvevan.services"};

    @Bean
    public ResourceConfig restResources() {
        return resources(false);
    }

    @Bean
    public ServletRegistrationBean<ServletContainer> adminRestServlet() {
        // The admin servlet gets a fresh ResourceConfig rather than the bean above, so the two
        // applications never share registrations.
        ServletRegistrationBean<ServletContainer> registration =
                new ServletRegistrationBean<>(new ServletContainer(resources(true)), "/adminrest/*");
        registration.setName("adminrest");
        return registration;
    }

    private static ResourceConfig resources(boolean admin) {
        ResourceConfig config = new ResourceConfig();
        config.register(MultiPartFeature.class);
        // JSON errors reach the project's own mappers, not Jackson's
        config.register(JacksonFeature.withoutExceptionMappers());
        // Passing false turns off Spring's default stereotype filters, so only classes with
        // @Provider or @Path are found. The third argument of the Path filter also matches classes
        // whose interfaces carry @Path.
        ClassPathScanningCandidateComponentProvider scanner = new ClassPathScanningCandidateComponentProvider(false);
        scanner.addIncludeFilter(new AnnotationTypeFilter(Provider.class));
        scanner.addIncludeFilter(new AnnotationTypeFilter(Path.class, false, true));
        for (String basePackage : PACKAGES) {
            for (BeanDefinition candidate : scanner.findCandidateComponents(basePackage)) {
                Class<?> type = ClassUtils.resolveClassName(candidate.getBeanClassName(), null);
                boolean provider = type.isAnnotationPresent(Provider.class);
                // Providers go to both applications. A resource goes to the admin one only if its
                // name contains ".vdrnet.", and to the main one only if it does not, so
                // com.syvevan.mobius.view.vdrnet.X is admin-only.
                if (provider || type.getName().contains(".vdrnet.") == admin) {
                    config.register(type);
                }
            }
        }
        return config;
    }
}
