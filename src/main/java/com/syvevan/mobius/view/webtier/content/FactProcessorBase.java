/*
 * Shared base for the fact processors. It turns an enterprise document id string into a flat map
 * of document or folder attributes by parsing it with docIdFactory and renaming its name-value
 * pairs. Document lookups also add the id to a set stored in additionalRequestInfo under
 * "DocumentIdList", so every id seen during a request accumulates there. Both injected fields are
 * filled by Spring, so subclasses must be container-built before these helpers run.
 */
package com.syvevan.mobius.view.webtier.content;

import com.syvevan.mobius.view.core.common.services.DocIdFactory;
import com.syvevan.mobius.view.policies.AdditionalRequestInfo;
import com.syvevan.services.mobius.common.pojo.AdapterDocumentId;
import com.syvevan.services.mobius.common.pojo.EnterpriseDocumentId;
import com.syvevan.services.mobius.common.pojo.NameValuePair;
import com.syvevan.services.policies.client.CompositeFactProcessor;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;

public abstract class FactProcessorBase implements CompositeFactProcessor {

    @Autowired
    protected DocIdFactory docIdFactory;

    @Autowired
    AdditionalRequestInfo additionalRequestInfo;

    /**
     * Strips trailing whitespace only: "RPT01   " becomes "RPT01", while leading spaces stay.
     */
    protected static String REMOVE_WHITE_SPACE_REGEX = "\\s+$";

    /**
     * Looks up the lower-cased name first, as a parameter and then as a header, and falls back to
     * the name as given. For "DocId" it tries "docid" and then "DocId". It returns null when none
     * is found.
     */
    protected static String getHeaderOrParameterValue(HttpServletRequest req, String name) {
        String nameLowerCase = name.toLowerCase();
        String resValue = Optional.ofNullable(req.getParameter(nameLowerCase)).orElse(req.getHeader(nameLowerCase));
        if (resValue == null) {
            resValue = Optional.ofNullable(req.getParameter(name)).orElse(req.getHeader(name));
        }
        return resValue;
    }

    protected Map<String, String> getDocumentIDFactValues(String value) {
        Map<String, String> factparts = new HashMap<>();
        // The stored set is cast to HashSet, so any other type under "DocumentIdList" throws
        // ClassCastException; a set makes repeated ids collapse to one entry.
        Set<String> docList = (HashSet) additionalRequestInfo.getInfo().get("DocumentIdList");
        if (docList == null) {
            docList = new HashSet<>();
        }
        // The put is needed when the set was newly created; for an existing set it stores the same
        // object again.
        docList.add(value);
        additionalRequestInfo.getInfo().put("DocumentIdList", docList);

        // assemble document info
        EnterpriseDocumentId enterpriseDocumentId = docIdFactory.parseEntDocumentId(value);
        // An id that does not parse yields an empty map, but it has already been added to the
        // request's id set above.
        if (enterpriseDocumentId != null) {
            AdapterDocumentId adapterDocumentId = enterpriseDocumentId.getAdapterDocId();
            factparts.put("repositoryId", enterpriseDocumentId.getRepositoryId());
            factparts.put("documentId", value);
            List<NameValuePair> nameValuePairs = adapterDocumentId.getNameValuePairs();
            for (NameValuePair nvp : nameValuePairs) {

                // Keys match case-insensitively and are renamed: reportid to documentclassid,
                // repository to repositoryname, topicid to topic, reportver to reportversion. A
                // repeated key overwrites the earlier value.
                if (nvp.getKeyName().equalsIgnoreCase("reportid")) {
                    factparts.put("documentclassid", nvp.getKeyValue().replaceAll(REMOVE_WHITE_SPACE_REGEX, ""));
                } else if (nvp.getKeyName().equalsIgnoreCase("repository")) {
                    factparts.put("repositoryname", nvp.getKeyValue().replaceAll(REMOVE_WHITE_SPACE_REGEX, ""));

                } else if (nvp.getKeyName().equalsIgnoreCase(
                    "topicid")) {
                    factparts.put("topic", nvp.getKeyValue().replaceAll(REMOVE_WHITE_SPACE_REGEX, ""));

                } else if (nvp.getKeyName().equalsIgnoreCase(
                    "topicitem")) {
                    factparts.put("topicitem",
                        nvp.getKeyValue().replaceAll(REMOVE_WHITE_SPACE_REGEX, ""));

                } else if (nvp.getKeyName().equalsIgnoreCase(
                    "reportver")) {
                    factparts.put("reportversion",
                        nvp.getKeyValue().replaceAll(REMOVE_WHITE_SPACE_REGEX, ""));

                } else if (nvp.getKeyName().equalsIgnoreCase(
                    "reportsect")) {
                    // Only the section value tolerates null. It is cut to 30 characters before
                    // trailing spaces are stripped, so a 35-character value ending in spaces can
                    // come out shorter than 30.
                    String section = Optional.ofNullable(nvp.getKeyValue()).orElse("");
                    if (section.length() > 30) {
                        section = section.substring(0, 30);
                    }
                    factparts.put("reportsection", section.replaceAll(REMOVE_WHITE_SPACE_REGEX, ""));
                }
            }
        }
        return factparts;
    }

    /**
     * Like the document lookup, but it does not touch the request's id set.
     */
    protected Map<String, Object> getFolderIDFactValues(String value) {
        Map<String, Object> factparts = new HashMap<>();

        // assemble folder info
        EnterpriseDocumentId enterpriseDocumentId = docIdFactory.parseEntDocumentId(value);
        if (enterpriseDocumentId != null) {
            AdapterDocumentId adapterDocumentId = enterpriseDocumentId.getAdapterDocId();
            // Ids without a folderType pair are not folders, so the result stays empty and has no
            // repositoryId or documentId.
            if (adapterDocumentId.getNameValuePair("folderType") == null) {
                return factparts;
            }

            factparts.put("repositoryId", enterpriseDocumentId.getRepositoryId());
            factparts.put("documentId", value);


            List<NameValuePair> nameValuePairs = adapterDocumentId.getNameValuePairs();

            for (NameValuePair nvp : nameValuePairs) {

                if (nvp.getKeyName().equalsIgnoreCase("repository")) {
                    factparts.put("repositoryname", nvp.getKeyValue().replaceAll(REMOVE_WHITE_SPACE_REGEX, ""));

                } else if (nvp.getKeyName().equalsIgnoreCase("foldertype")) {
                    // The folder type is stored exactly as given, without trailing-space removal.
                    factparts.put("foldertype", nvp.getKeyValue());

                } else if (nvp.getKeyName().equalsIgnoreCase(
                    "topicid")) {
                    factparts.put("topic", nvp.getKeyValue().replaceAll(REMOVE_WHITE_SPACE_REGEX, ""));

                }
                else if (nvp.getKeyName().equalsIgnoreCase(
                    "topicitem")) {
                    factparts.put("topicitem",
                        nvp.getKeyValue().replaceAll(REMOVE_WHITE_SPACE_REGEX, ""));

                } else if (nvp.getKeyName().equalsIgnoreCase(
                    "reportid")) {
                    // Here the report id keeps the key "reportid", whereas document facts name it
                    // "documentclassid".
                    factparts.put("reportid",
                        nvp.getKeyValue().replaceAll(REMOVE_WHITE_SPACE_REGEX, ""));

                } else if (nvp.getKeyName().equalsIgnoreCase(
                    "reportver")) {
                    factparts.put("reportversion",
                        nvp.getKeyValue().replaceAll(REMOVE_WHITE_SPACE_REGEX, ""));

                } else if (nvp.getKeyName().equalsIgnoreCase(
                    "reportsect")) {
                    String section = Optional.ofNullable(nvp.getKeyValue()).orElse("");
                    if (section.length() > 30) {
                        section = section.substring(0, 30);
                    }
                    factparts.put("reportsection", section.replaceAll(REMOVE_WHITE_SPACE_REGEX, ""));
                }
            }
        }

        return factparts;
    }
}
