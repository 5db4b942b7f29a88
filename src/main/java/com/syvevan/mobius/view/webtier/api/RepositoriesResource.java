/*
 * Serves the repository list in one of four versioned media types, chosen from the Accept header.
 * The repository service supplies each repository. A repository is kept only if all the filters
 * pass. Each kept repository becomes a DTO carrying its capability flags and HATEOAS links. The
 * response's Content-Type names the resolved version.
 */
package com.syvevan.mobius.view.webtier.api;

import com.syvevan.mobius.view.core.common.services.pojos.GeneralRepositoryInfo;
import com.syvevan.mobius.view.core.common.services.sections.repositories.info.RepositoryCapability;
import com.syvevan.mobius.view.webtier.content.rest.api.CommonRestResource;
import com.syvevan.mobius.view.webtier.content.rest.api.annotations.ClientCaching;
import com.syvevan.mobius.view.webtier.dto.HateoasLink;
import com.syvevan.mobius.view.webtier.dto.RepositoryListV4;
import com.syvevan.mobius.view.webtier.dto.ViewRepositoryBaseDto;
import com.syvevan.services.mobius.common.repositories.indexes.RepositoryIndex;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.stream.Collectors;

import javax.ws.rs.core.Response;

import org.springframework.stereotype.Component;

/**
 * Lists the repositories, filtered by shared indexes and by the searchable and navigable flags.
 */
@Component
public class RepositoriesResource extends CommonRestResource implements RepositoriesApi {

    /**
     * The %d takes the version number. Version 3 gives the v3+json type. The same string is used
     * to detect the requested version and to label the response.
     */
    private static final String MEDIA_TYPE = "application/vnd.asg-mobius-repository.v%d+json";
    /**
     * Repositories of this type are shown only to clients that resolve to version 3 or higher.
     */
    private static final String ZOS_REPOSITORY_TYPE = "Mobius zOS via REST";
    private static final String REL = "http://www/asg/com/mobius/rel/";

    @Override
    @ClientCaching
    public Response getRepositories(String accept, List<String> index, Boolean searchable, Boolean navigable) {
        int version = version(accept);
        RepositoryListV4 list = new RepositoryListV4().repositories(new ArrayList<>());
        for (GeneralRepositoryInfo info : repositoryService.getRepositoryList()) {
            // Each filter passes when its parameter is absent. For example, searchable=true keeps
            // only searchable repositories, and a null searchable keeps both kinds.
            if ((version >= 3 || !ZOS_REPOSITORY_TYPE.equals(info.getRepositoryType()))
                    && (searchable == null || searchable == info.isSearchable())
                    && (navigable == null || navigable == info.isNavigable())
                    && hasIndexes(info.getRepositoryId(), index)) {
                list.addRepositoriesItem(toDto(info));
            }
        }
        // The response type echoes the resolved version, so a client asking for v2 gets a response
        // labelled v2.
        return Response.ok(list).type(String.format(MEDIA_TYPE, version)).build();
    }

    /**
     * @return the highest repository media type version the Accept header names; 4 when it names none
     */
    private static int version(String accept) {
        // Lowercasing makes the match case-insensitive against the all-lowercase media type. A
        // null header becomes empty, matches nothing and falls through to 4.
        String acceptable = accept == null ? "" : accept.toLowerCase(Locale.ROOT);
        // Counting down from 4 makes the highest listed version win. A header naming both the v2
        // and v3 types resolves to 3.
        for (int version = 4; version >= 1; version--) {
            if (acceptable.contains(String.format(MEDIA_TYPE, version))) {
                return version;
            }
        }
        return 4;
    }

    private boolean hasIndexes(String repositoryId, List<String> index) {
        // With no index filter, every repository passes and its indexes are never fetched.
        if (index == null || index.isEmpty()) {
            return true;
        }
        List<RepositoryIndex> indexes = repositoryService.getRepositoryIndexes(repositoryId);
        // Every requested name must be among the repository's index names. Repeated names in the
        // request make no difference, and a null index list excludes the repository.
        return indexes != null
                && indexes.stream().map(RepositoryIndex::getName).collect(Collectors.toSet()).containsAll(index);
    }

    private ViewRepositoryBaseDto toDto(GeneralRepositoryInfo info) {
        String id = info.getRepositoryId();
        Set<RepositoryCapability> capabilities = info.getRepositoryCapabilities();
        // The repository type comes from the adapter type of the repositories() lookup, not from
        // the info's own type string. The password and folder flags are always false.
        ViewRepositoryBaseDto dto = new ViewRepositoryBaseDto()
                .name(info.getRepositoryName())
                .repositoryId(id)
                .supportsPasswordChange(false)
                .archiveWriteEnabled(capabilities.contains(RepositoryCapability.ARC_CREATE))
                .indexUpdateEnabled(capabilities.contains(RepositoryCapability.INDEX_UPDATE))
                .folderServerEnabled(false)
                .builtInFoldersEnabled(false)
                .recordsManagementEnabled(capabilities.contains(RepositoryCapability.REC_MANAGEMENT))
                .repositoryType(repositories().getRepositoryInfo(id).getAdapterType().name())
                .allowPasswordChanges(false)
                .searchable(info.isSearchable())
                .navigable(info.isNavigable());
        dto.addLinksItem(generateLink("self", url("repositories", id), HateoasLink.MethodEnum.GET));
        dto.addLinksItem(generateLink(REL + "children", url("repositories", id, "children"), HateoasLink.MethodEnum.GET));
        dto.addLinksItem(generateLink(REL + "capabilities", url("repositories", id, "capabilities"),
                HateoasLink.MethodEnum.GET));
        // Only searchable repositories get the searches link, and it is the only link that uses
        // POST.
        if (info.isSearchable()) {
            dto.addLinksItem(generateLink(REL + "searches", url("repositories", id, "searches"),
                    HateoasLink.MethodEnum.POST));
        }
        dto.addLinksItem(generateLink(REL + "favorites", url("repositories", id, "favorites"), HateoasLink.MethodEnum.GET));
        dto.addLinksItem(generateLink(REL + "objecttypes", url("repositories", id, "objecttypes"),
                HateoasLink.MethodEnum.GET));
        // a link that DirectConnect suppresses comes back without href and is left out
        dto.getLinks().removeIf(link -> link.getHref() == null);
        return dto;
    }
}
