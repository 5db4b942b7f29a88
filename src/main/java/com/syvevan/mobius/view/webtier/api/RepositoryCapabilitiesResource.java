/*
 * Answers a capability query for one repository. It lists every RepositoryCapability constant and
 * marks whether the repository's capability set contains it. Each entry carries the constant's
 * name and a display name. The display name comes from a fixed table, or from the capability's
 * value() when the table has no entry.
 */
package com.syvevan.mobius.view.webtier.api;

import com.syvevan.mobius.view.core.common.services.pojos.GeneralRepositoryInfo;
import com.syvevan.mobius.view.core.common.services.sections.repositories.info.RepositoryCapability;
import com.syvevan.mobius.view.webtier.content.rest.api.CommonRestResource;
import com.syvevan.mobius.view.webtier.content.rest.api.annotations.ClientCaching;
import com.syvevan.mobius.view.webtier.dto.RepositoryCapabilityList;

import java.util.EnumMap;
import java.util.Map;

import javax.ws.rs.core.Response;

import org.springframework.stereotype.Component;

/**
 * Lists every repository capability with whether the repository supports it.
 */
@Component
public class RepositoryCapabilitiesResource extends CommonRestResource implements RepositoryCapabilitiesApi {

    /**
     * The display names the API documents where they differ from the capability's own value.
     */
    private static final Map<RepositoryCapability, String> DISPLAY_NAMES = new EnumMap<>(RepositoryCapability.class);

    static {
        // Capabilities missing from this table fall back to their value() as the display name.
        DISPLAY_NAMES.put(RepositoryCapability.TOPIC_ITEM_SEARCH, "Index Name (previously referred to as 'Topic Item') search");
        DISPLAY_NAMES.put(RepositoryCapability.TOPICITEM_SEARCH_ENH,
                "Index Name (previously referred to as 'Topic Item') search enhanced");
        DISPLAY_NAMES.put(RepositoryCapability.TOPICITEM_UPDATER, "Index Name updater");
        DISPLAY_NAMES.put(RepositoryCapability.TOPICITEM_LENGTH_255, "Index Name length 255");
        DISPLAY_NAMES.put(RepositoryCapability.PER_TOPIC_TOPICITEM_LENGTH, "Per Index Name length");
        DISPLAY_NAMES.put(RepositoryCapability.TOPIC_ITEM_UPDATE_ENHANCED, "Index Name update enhanced");
        DISPLAY_NAMES.put(RepositoryCapability.DELETE_REPORT_VERSION, "Ingestion (previously referred to as a 'Report Version')");
        DISPLAY_NAMES.put(RepositoryCapability.SIMPLE_SEARCH, "Simple search");
    }

    @Override
    @ClientCaching
    public Response getRepositoriesRepositoryIdCapabilities(String accept, String repositoryId) {
        // This info's capability set decides each entry's isSupported flag.
        GeneralRepositoryInfo info = requireRepository(repositoryId);
        RepositoryCapabilityList list = new RepositoryCapabilityList();
        // Iterating all enum constants gives one entry per constant, in declaration order, whether
        // supported or not. So the list's length never depends on the repository.
        for (RepositoryCapability capability : RepositoryCapability.values()) {
            list.addCapabilitiesItem(new RepositoryCapabilityList.Capability()
                    .name(capability.name())
                    .displayName(DISPLAY_NAMES.getOrDefault(capability, capability.value()))
                    .isSupported(info.getRepositoryCapabilities().contains(capability)));
        }
        return Response.ok(list).build();
    }
}
