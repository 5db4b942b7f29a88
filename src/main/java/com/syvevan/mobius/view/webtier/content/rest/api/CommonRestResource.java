/*
 * Shared base for REST resources that decides which hypermedia links a document gets and plugs
 * resources into policy evaluation. Link checks parse an enterprise document id into a repository
 * id. They then look that repository up in configuration and in RepositoryService, and test its
 * adapter type, annotation flag and capabilities. As a PolicyResponseHandler it turns a false
 * decision into NotAuthorizedException. As an ExternalInputHandler it adds topic metadata of the
 * request's documents as a MetaDataList input before a decision model runs.
 */
package com.syvevan.mobius.view.webtier.content.rest.api;

import com.syvevan.mobius.view.core.common.services.DocIdFactory;
import com.syvevan.mobius.view.core.common.services.pojos.GeneralRepositoryInfo;
import com.syvevan.mobius.view.core.common.services.sections.exceptions.NotAuthorizedException;
import com.syvevan.mobius.view.core.common.services.sections.repositories.info.RepositoryCapability;
import com.syvevan.mobius.view.core.config.MobiusConfiguration;
import com.syvevan.mobius.view.core.repositories.adapters.service.RepositoryService;
import com.syvevan.mobius.view.core.retrieval.pojos.DocumentData;
import com.syvevan.mobius.view.core.retrieval.pojos.DocumentSubfunction;
import com.syvevan.mobius.view.core.retrieval.service.DocumentService;
import com.syvevan.mobius.view.policies.AdditionalRequestInfo;
import com.syvevan.mobius.view.policies.MetaDataItem;
import com.syvevan.mobius.view.webtier.hateoas.BaseRestResource;
import com.syvevan.services.config.sections.GeneralSection;
import com.syvevan.services.config.sections.RepositoriesSection;
import com.syvevan.services.config.sections.adapters.AdapterConfiguration;
import com.syvevan.services.config.sections.general.ApplicationServerConfiguration;
import com.syvevan.services.config.sections.general.DownloadConfiguration;
import com.syvevan.services.config.sections.repositories.info.RepositoryInfo;
import com.syvevan.services.mobius.common.pojo.EnterpriseDocumentId;
import com.syvevan.services.policies.client.ExternalInputHandler;
import com.syvevan.services.policies.client.PolicyResponseHandler;
import com.syvevan.services.policies.design.DecisionModelService;
import com.syvevan.services.policies.dmns.dsl.DecisionModelInfoDsl;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import javax.servlet.http.Cookie;
import javax.ws.rs.NotFoundException;

import org.apache.commons.lang3.StringUtils;
import org.aspectj.lang.ProceedingJoinPoint;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.lang.Nullable;

/**
 Common methods for REST resources. Use this as needed.
 */

public abstract class CommonRestResource extends BaseRestResource implements PolicyResponseHandler,
		ExternalInputHandler {

	@Autowired
	private MobiusConfiguration mobiusConfiguration;

	@Autowired
	private DocIdFactory docIdFactory;

	@Autowired
	protected RepositoryService repositoryService;

	/**
	 * May be absent; preProcess then returns an empty map, so policies get no extra input.
	 */
	@Autowired
	@Nullable
	private DecisionModelService decisionModelService;

	/**
	 * When absent, getMetadataByDocumentId collects nothing.
	 */
	@Autowired
	@Nullable
	private DocumentService documentService;

	/**
	 * Supplies the request's DocumentIdList set, whose documents' topics feed MetaDataList.
	 */
	@Autowired
	AdditionalRequestInfo additionalRequestInfo;

	protected RepositoriesSection repositories() {
		return mobiusConfiguration.repositories();
	}

	/**
	 * False when the id cannot be parsed or its repository is not in configuration.
	 */
	public boolean isVDRRepository(String id) {
		RepositoryInfo repositoryInfo = getRepositoryInfo(id);
		return repositoryInfo != null && repositoryInfo.getAdapterType()
				.equals(AdapterConfiguration.Type.VDR);
	}

	private RepositoryInfo getRepositoryInfo(String id) {
		String repositoryId = getRepositoryId(id);
		if (repositoryId != null) {
			return mobiusConfiguration.repositories().getRepositoryInfo(repositoryId);
		}
		return null;
	}

	/**
	 @return the repository's information
	 @throws NotFoundException when no repository has that id
	 */
	protected GeneralRepositoryInfo requireRepository(String repositoryId) {
		GeneralRepositoryInfo info = repositoryService.getRepositoryInfo(repositoryId);
		if (info == null) {
			throw new NotFoundException("Repository " + repositoryId + " was not found.");
		}
		return info;
	}

	/**
	 * Returns null when docIdFactory cannot parse the id, and callers treat that as "no
	 * repository".
	 */
	protected String getRepositoryId(String id) {
		String repositoryId = null;
		EnterpriseDocumentId enterpriseDocumentId = docIdFactory.parseEntDocumentId(id);
		if (enterpriseDocumentId != null) {
			repositoryId = enterpriseDocumentId.getRepositoryId();
		}
		return repositoryId;
	}

	/**
	 * Returns an empty set when id is null. Any exception during lookup, including a null
	 * repository info, is swallowed and also leaves the set empty, so capability checks then
	 * answer false.
	 */
	private EnumSet<RepositoryCapability> getRepoCapabilities(String id) {
		EnumSet<RepositoryCapability> repositoryCapabilitiesEnums = EnumSet
				.noneOf(RepositoryCapability.class);
		String repositoryId = getRepositoryId(id);
		if (id != null) {
			try {
				GeneralRepositoryInfo repositoryInfo = repositoryService
						.getRepositoryInfo(repositoryId);
				repositoryCapabilitiesEnums.addAll(repositoryInfo.getRepositoryCapabilities());
			} catch (Exception e) {
			}
		}

		return repositoryCapabilitiesEnums;
	}

	/**
	 * True only for a configured VDR repository whose annotations flag is on.
	 */
	public boolean supportsAnnotations(String id) {
		RepositoryInfo repositoryInfo = getRepositoryInfo(id);
		return repositoryInfo != null && repositoryInfo.getAdapterType()
				.equals(AdapterConfiguration.Type.VDR) && repositoryInfo.isAnnotationsEnabled();
	}

	/**
	 * Example: for rel annotations/get on a VDR repository with annotations enabled, the answer is
	 * whether ANNOTATION_READ is among its capabilities. Any other non-pages rel there returns
	 * true. The pages rel returns isVDRRepository(id). Every other rel on a repository without
	 * annotation support returns false.
	 */
	public boolean allowed(String rel, String id) {
		if (!StringUtils.equals(rel, "http://www/asg/com/mobius/rel/pages") && supportsAnnotations(id)) {
			switch (rel) {
			case "http://www/asg/com/mobius/rel/annotations/add":
				return getRepoCapabilities(id).contains(RepositoryCapability.ANNOTATION_CREATE);
			case "http://www/asg/com/mobius/rel/annotations/get":
				return getRepoCapabilities(id).contains(RepositoryCapability.ANNOTATION_READ);
			case "http://www/asg/com/mobius/rel/annotations/modify":
				return getRepoCapabilities(id).contains(RepositoryCapability.ANNOTATION_UPDATE);
			case "http://www/asg/com/mobius/rel/annotations/delete":
				return getRepoCapabilities(id).contains(RepositoryCapability.ANNOTATION_DELETE);
			default:
				return true;
			}
		}
		if (StringUtils.equals(rel, "http://www/asg/com/mobius/rel/pages")) {
			return isVDRRepository(id);
		}
		return false;
	}

	/**
	 Adds the link to the list only if the rel is allowed for the document.
	 @param list List object to which you want to add link
	 @param link the link to add to list
	 */
	public <T> void addLinkConditionally(List<T> list, T link, String docid, String rel) {
		if (allowed(rel, docid)) {
			list.add(link);
		}
	}

	public GeneralSection getGeneralAdminSettings() {
		return mobiusConfiguration.general();
	}

	public DownloadConfiguration getAdminDownloadSettings() {
		return getGeneralAdminSettings().getDownloadConfiguration();
	}

	/**
	 * Only the value under the first key in the map's iteration order is checked. Boolean false,
	 * or a Map whose "allowed" entry is Boolean false, throws NotAuthorizedException. Any other
	 * value, or an empty or null map, lets the call proceed.
	 */
	@Override
	public void processResponse(Map<String, Object> results, ProceedingJoinPoint joinPoint) {
		if (results != null && !results.isEmpty()) {
			Set<String> keys = results.keySet();
			if (!keys.isEmpty()) {
				String[] keyArray = keys.toArray(new String[] {});
				Object value = results.get(keyArray[0]);
				if (value instanceof Boolean) {
					if (!(Boolean) value) {
						throw new NotAuthorizedException(
								"You are not authorized to perform this action.");
					}
				} else if (value instanceof Map) {
					if (((Map) value).get("allowed") instanceof Boolean
							&& !(Boolean) ((Map) value).get("allowed")) {
						throw new NotAuthorizedException(
								"You are not authorized to perform this action.");
					}
				}
			}
		}
	}

	/**
	 * The model is looked up as namespace + "." + decisionModel, e.g. "docs" and "access" give
	 * "docs.access". A single DocumentId fact takes precedence; only when it is absent is
	 * DocumentIdList used. MetaDataList is only added when the caller's input already has that
	 * key.
	 */
	@Override
	public Map<String, Object> preProcess(String namespace, String decisionModel, Map<String, Object> inputData, String[] domains) {
		Map<String, Object> extraInput = new HashMap<>();
		if (decisionModelService == null) {
			return extraInput;
		}
		Optional<List<DecisionModelInfoDsl>> oModelinfo = decisionModelService.getDecisionModelInfo(namespace + "." + decisionModel);
		if (!oModelinfo.isPresent()) {
			return extraInput;
		}
		List<DecisionModelInfoDsl> modelInfo = oModelinfo.get();

		Map<String, String> documentIdFact = ((Map<String, String>) inputData.get("DocumentId"));
		String documentId = null;
		if (documentIdFact != null) {
			documentId = documentIdFact.get("documentclassid");
			if (documentId != null && inputData.containsKey("MetaDataList")) {
				Map<String, Set<String>> metaDataList = new HashMap<>();
				Map<String, Set<String>> docMetaData = getMetadataByDocumentId(modelInfo, documentId);
				if (!docMetaData.isEmpty()) {

					// Each topic id becomes one MetaDataItem holding all values collected for it.
					docMetaData.forEach(metaDataList::put);
					List<MetaDataItem> metaDataItemList = new ArrayList<>();
					metaDataList.forEach((key, value) -> {
									 metaDataItemList.add(new MetaDataItem(key, value));
								 }
					);
					extraInput.put("MetaDataList", metaDataItemList);
				}
			}
		} else {
			// For a list, each entry with metadata overwrites MetaDataList in extraInput. Since
			// getMetadataByDocumentId reads the same request-wide id set each time, the entries
			// yield the same content.
			Object obj = inputData.get("DocumentIdList");
			if (obj instanceof List<?>) {
				List<Map<String, String>> docList = (ArrayList<Map<String, String>>) obj;

				if (docList != null) {
					docList.forEach(docInfo -> {
										String documentclassid = docInfo.get("documentclassid");
										if (documentclassid != null && inputData.containsKey("MetaDataList")) {
											Map<String, Set<String>> metaDataList = new HashMap<>();
											Map<String, Set<String>> docMetaData = getMetadataByDocumentId(modelInfo, documentclassid);
											if (!docMetaData.isEmpty()) {
												docMetaData.forEach(metaDataList::put);
												List<MetaDataItem> metaDataItemList = new ArrayList<>();
												metaDataList.forEach((key, value) -> {
																	 metaDataItemList.add(new MetaDataItem(key, value));
																 }
												);
												extraInput.put("MetaDataList", metaDataItemList);
											}
										}
									}
					);
				}
			}
		}
		return extraInput;
	}

	/**
	 * documentId is only checked for null; the documents read are those in additionalRequestInfo's
	 * DocumentIdList. Only tables with at least one rule that reference the MetaDataList fact
	 * trigger a fetch. Example: two documents tagged Region=EU and Region=US give {"Region":
	 * {"EU","US"}}. When several tables qualify, the documents are fetched again, but the sets
	 * keep values unique.
	 */
	private Map<String, Set<String>> getMetadataByDocumentId(List<DecisionModelInfoDsl> modelInfo,
															 String documentId) {

		Map<String, Set<String>> metaData = new HashMap<>();
		modelInfo.forEach(table -> {
			if (table.getRuleCount() > 0 && table.getFactsReferenced().contains(
					"MetaDataList") && documentService != null && documentId != null) {
				Set<String> docIds = (Set<String>) additionalRequestInfo.getInfo().get("DocumentIdList");
				if (docIds != null) {
					docIds.forEach((docid -> {
									   //retrieve document entry on Topics and fill the metaDataList for current document
									   if (!docid.isEmpty()) {
										   try {
											   DocumentData documentsResult = documentService
													   .getDocMeta(docid,
																   DocumentSubfunction.ENHANCEDMETADATA,
																   null, false);
											   documentsResult.getEnhancedMetadata().getDocumentTopics().forEach(documentTopic -> {
												   // Merges into the existing set for this topic id
												   // rather than replacing it.
												   Set<String> values = metaData.get(documentTopic.getTopicId());
												   if (values == null) {
													   values = new HashSet<>();
												   }
												   values.add(documentTopic.getTopicValue());
												   metaData.put(documentTopic.getTopicId(), values);
											   });

										   } catch (Exception e) {
										   }
									   }
								   }
					));
				}
			}
		});
		return metaData;

	}

	/**
	 * Starts from the configured default language. The first non-null cookie named
	 * X-Mobius-Language overrides it; a null cookie array keeps the default.
	 */
	public String getLanguageFromRequestCookies(Cookie[] cookies) {
		ApplicationServerConfiguration appConfig = mobiusConfiguration.general()
				.getApplicationServerConfiguration();
		String language = appConfig.getDefaultLanguage();

		if (cookies != null) {
			for (Cookie c : cookies) {
				if (c != null && "X-Mobius-Language".equals(c.getName())) {
					language = c.getValue();
					break;
				}
			}
		}
		return language;
	}
}
