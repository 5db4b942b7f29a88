/*
 * Turns an enterprise document id into an opaque string and back: the repository id and each name
 * and value are URL-encoded, joined as repositoryId?name=value&name=value, and the UTF-8 bytes are
 * Base64 URL-encoded without padding. Parsing reverses the steps and returns null for undecodable
 * input, a null id or a bad layout.
 */
package com.syvevan.mobius.view.core.common.services;

import com.syvevan.services.mobius.common.pojo.AdapterDocumentId;
import com.syvevan.services.mobius.common.pojo.EnterpriseDocumentId;
import com.syvevan.services.mobius.common.pojo.NameValuePair;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.stereotype.Component;

/**
 * Enterprise document ids are the URL-safe Base64 form of "repositoryId?name=value&amp;name=value".
 */
@Component
public class DocIdFactoryImpl implements DocIdFactory {

    /**
     * Needs a non-null documentId, adapter id and pair list; null names or values become empty
     * strings and come back as "". Example: repository R1 with pair (K, a b) gives R1?K=a+b before
     * Base64.
     */
    @Override
    public String createEntDocumentId(EnterpriseDocumentId documentId) {
        String pairs = documentId.getAdapterDocId().getNameValuePairs().stream()
                .map(pair -> encode(pair.getKeyName()) + "=" + encode(pair.getKeyValue()))
                .collect(Collectors.joining("&"));
        String plain = encode(documentId.getRepositoryId()) + "?" + pairs;
        return Base64.getUrlEncoder().withoutPadding().encodeToString(plain.getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public EnterpriseDocumentId parseEntDocumentId(String documentId) {
        try {
            String plain = new String(Base64.getUrlDecoder().decode(documentId), StandardCharsets.UTF_8);
            // Because encode escapes '?', '&' and '=', the first '?' ends the repository id and
            // each '&' and '=' after it is a separator.
            int query = plain.indexOf('?');
            // -1 means no '?', 0 an empty repository id; both are rejected.
            if (query <= 0) {
                return null;
            }
            List<NameValuePair> pairs = new ArrayList<>();
            for (String pair : plain.substring(query + 1).split("&")) {
                if (pair.isEmpty()) {
                    continue;
                }
                // Limit -1 keeps an empty value, so K= parses to (K, ""), while K or K=a=b gives
                // the wrong count and rejects the whole id.
                String[] nameValue = pair.split("=", -1);
                if (nameValue.length != 2) {
                    return null;
                }
                pairs.add(new NameValuePair(decode(nameValue[0]), decode(nameValue[1])));
            }
            return new EnterpriseDocumentId(decode(plain.substring(0, query)), new AdapterDocumentId(pairs));
        } catch (IllegalArgumentException | NullPointerException e) {
            return null;
        }
    }

    private static String encode(String value) {
        return URLEncoder.encode(value == null ? "" : value, StandardCharsets.UTF_8);
    }

    private static String decode(String value) {
        return URLDecoder.decode(value, StandardCharsets.UTF_8);
    }
}
