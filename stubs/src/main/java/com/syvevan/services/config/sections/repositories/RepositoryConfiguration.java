// Stand-in for the services library's repository settings (com.syvevan.services.config.sections.repositories).
package com.syvevan.services.config.sections.repositories;

import com.syvevan.mobius.view.core.common.services.sections.repositories.info.RepositoryCapability;
import com.syvevan.services.config.sections.repositories.info.RepositoryInfo;
import com.syvevan.services.mobius.common.repositories.indexes.RepositoryIndex;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

/**
 * The settings of one configured repository; its information is the same data. The repository type, capabilities,
 * indexes, document classes and content-parsing policies are what the archive server stand-in serves for it.
 */
public class RepositoryConfiguration extends RepositoryInfo {

    private String type;
    private Set<RepositoryCapability> capabilities = EnumSet.noneOf(RepositoryCapability.class);
    private List<RepositoryIndex> indexes = new ArrayList<>();
    private List<String> documentClasses = new ArrayList<>();
    private List<String> contentParsingPolicies = new ArrayList<>();

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Set<RepositoryCapability> getCapabilities() {
        return capabilities;
    }

    public void setCapabilities(Set<RepositoryCapability> capabilities) {
        this.capabilities = capabilities;
    }

    public List<RepositoryIndex> getIndexes() {
        return indexes;
    }

    public void setIndexes(List<RepositoryIndex> indexes) {
        this.indexes = indexes;
    }

    public List<String> getDocumentClasses() {
        return documentClasses;
    }

    public void setDocumentClasses(List<String> documentClasses) {
        this.documentClasses = documentClasses;
    }

    public List<String> getContentParsingPolicies() {
        return contentParsingPolicies;
    }

    public void setContentParsingPolicies(List<String> contentParsingPolicies) {
        this.contentParsingPolicies = contentParsingPolicies;
    }
}
