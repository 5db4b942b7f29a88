/*
 * Registers one audit event for each method carrying @Audit on any bean Spring initializes. This
 * happens once, at container start-up, not each time the method is called. Spring hands every bean
 * to postProcessAfterInitialization. That method scans the bean class's declared methods and
 * builds an AuditEvent from the annotation's event id, entity name and process category. It then
 * sends the event to AuditService under a system-user security context.
 */
package com.syvevan.mobius.view.webtier.content.rest.api;

import com.syvevan.mobius.view.core.common.services.aspects.Audit;
import com.syvevan.services.audit.AuditService;
import com.syvevan.services.audit.exceptions.AuditServiceException;
import com.syvevan.services.audit.pojos.AuditEvent;
import com.syvevan.services.common.security.SecurityContext;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.jetbrains.annotations.NotNull;
import org.springframework.beans.BeansException;
import org.springframework.beans.factory.config.BeanPostProcessor;
import org.springframework.core.annotation.AnnotationUtils;
import org.springframework.stereotype.Component;

@Component
public class AuditBeanPostProcessor implements BeanPostProcessor {

  private final Logger log = LogManager.getLogger(this.getClass());
  private final SecurityContext securityContext;
  private final AuditService auditService;

  public AuditBeanPostProcessor(SecurityContext securityContext, AuditService auditService) {
    this.securityContext = securityContext;
    this.auditService = auditService;
  }


  @Override
  public Object postProcessAfterInitialization(Object bean, @NotNull String beanName) throws BeansException {

    Class<?> beanClass = bean.getClass();
    for (Method method : beanClass.getDeclaredMethods()) {
      if (method.isAnnotationPresent(Audit.class)) {

        Audit audit = AnnotationUtils.findAnnotation(method, Audit.class);

        Map<String, String> descriptors = new HashMap<>();

        descriptors.put("EntityName", Objects.requireNonNull(audit).entityName());
        descriptors.put("ProcessCategoryName",
            Objects.requireNonNull(audit).processCategoryName());

        final AuditEvent auditEvent =
            new AuditEvent(Objects.requireNonNull(audit).eventId(), "mv", new ArrayList<>(),
                descriptors);

        // Registration runs inside runInContextOf with a system user. An AuditServiceException is
        // caught and logged with the event id, so a failed registration never stops bean creation.
        securityContext.runInContextOf(SecurityContext.systemUser("_"), () -> {
          try {
            auditService.registerAuditEvent(auditEvent);
          } catch (AuditServiceException auditServiceException) {
            log.error("Error while registering audit event with event id: {}", audit.eventId(),
                auditServiceException);
          }
        });
      }
    }
    // The same bean instance is returned, so registering events is this processor's only effect.
    return bean;
  }
}
