/*
 * Builds and checks a hash that ties a generated href to the current principal's dc string, and
 * decides which links are hidden. updateHref is the outgoing side: it drops links through
 * suppressLink and, while impersonation is active, adds a mobiushash query parameter computed by
 * getHash. validateHash is the incoming side: it recomputes the hash from the request's method and
 * URI and compares it with the mobiushash parameter. Every call reads the principal's dc
 * parameters again, so a hash matches only if the method, path, dc string, selected query
 * parameters and first usable AES key are the same when the link is made and when it is checked.
 */
package com.syvevan.mobius.view.webtier.content;

import com.syvevan.mobius.view.core.common.services.sections.exceptions.InvalidRequestException;
import com.syvevan.mobius.view.core.config.MobiusConfiguration;
import com.syvevan.mobius.view.webtier.hateoas.HashUtil;
import com.syvevan.mobius.view.webtier.hateoas.HttpMethod;
import com.syvevan.services.common.encryption.keyczar.keystore.AsgKeyczarKey;
import com.syvevan.services.common.security.AsgSubject;
import com.syvevan.services.mobius.common.util.MobiusSecurityUtil;

import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.ws.rs.container.ContainerRequestContext;
import javax.ws.rs.core.MultivaluedMap;

import org.json.JSONObject;
import org.keyczar.KeyczarKey;
import org.keyczar.util.Base64Coder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class HashUtilImpl implements HashUtil
{

    @Autowired
    private MobiusConfiguration mobiusConfig;

    @Autowired
    private AsgSubject asgSubject;

    private final Logger  log                = LoggerFactory.getLogger(HashUtilImpl.class);

    /**
     * Compute hash for HATEOAS security
     *
     * @param method HttpMethod object
     * @param path with query included
     * @param dcString String object
     * @return String object
     */
    public String getHash(HttpMethod method, String path, String dcString) {

        // The dc parameters are copied into a new map, which is empty when there is no global
        // principal; dcType is then null and hashing goes ahead.
        Map<String, String> dcparms = asgSubject.getGlobalPrincipal().map(
                principal -> new ConcurrentHashMap<>(MobiusSecurityUtil.getDcParameters(principal)))
                .orElse(new ConcurrentHashMap<>());

        String dcType = dcparms.get("type");

        // For dc type "6" or "7" no hash is computed and null is returned, which is why updateHref
        // and validateHash skip hashing for these types.
        if (!"6".equals(dcType) && !"7".equals(dcType)) {

            String hash = null;

            String query = null;

            // The split is on every "?", and only the first two pieces are used, so any text after
            // a second "?" never reaches the hash.
            String[] pathparts = path.split("\\?");

            path = pathparts[0];

            if (pathparts.length > 1) {

                query = pathparts[1];
            }

            // The hashed text is the method name (empty when method is null), then the path, the
            // dc string and the selected query parameters. For example, GET, "/r/contentstreams",
            // dc "abc" and query "id=5&x=1" give "GET/r/contentstreamsabcid5".
            String valueToEncode = (method != null) ? method.name() : "";

            valueToEncode += path;
            valueToEncode += dcString;

            valueToEncode += getQueryParamsToHash(method, path, query);

            // get valid key for hmac signing from AsgKeyczarKeyStore
            Map<Integer, AsgKeyczarKey> keys = mobiusConfig
                    .security()
                    .getSecurityConfiguration()
                    .getEncryptionData()
                    .getKeys();

            KeyczarKey kKey = null;

            // Keys are tried in the map's iteration order and non-AES keys are skipped. The first
            // AES key that yields a hash wins, a failing key is logged and the next one is tried,
            // and null is returned if no key succeeds.
            for (Integer kid : keys.keySet()) {

                kKey = keys.get(kid).getKey();
                String type = kKey.getType().toString();

                // only AES keys carry the hmac key used for hashing
                if (!"AES".equals(type)) {
                    continue;
                }

                try {
                    // The key's JSON form carries hmacKey.hmacKeyString in web-safe base64. The
                    // SHA-256 digest covers the text's bytes in the platform default charset
                    // followed by the key bytes, and it is returned as web-safe base64.
                    JSONObject json = new JSONObject(kKey.toString());
                    String hmacKeyString = json.getJSONObject("hmacKey").getString("hmacKeyString");
                    byte[] mKey = Base64Coder.decodeWebSafe(hmacKeyString);
                    MessageDigest md = MessageDigest.getInstance("SHA-256");
                    md.update(valueToEncode.getBytes());
                    byte[] digest = md.digest(mKey);
                    hash = Base64Coder.encodeWebSafe(digest);

                } catch (Exception e) {
                    log.error("Caught exception during hash construction", e);
                }

                if (hash != null) {
                    break;
                }
            }

            return hash;
        }

        return null;
    }

    /**
     * Only two query parameters affect the hash: id on paths containing /contentstreams, and
     * returnresults on POSTs to paths containing /searches. Each adds its name followed by its
     * value, so "returnresults=true" adds "returnresultstrue"; other parameters can change without
     * changing the hash.
     */
    private String getQueryParamsToHash(HttpMethod method, String path, String query) {

        String valuetohash = "";

        Map<String, String> qparams = getQueryParamMap(query);

        if (path.contains("/contentstreams")) {

            if (qparams.containsKey("id")) {

                valuetohash += "id" + qparams.get("id");
            }

        } else if (path.contains("/searches") && method == HttpMethod.POST) {

            if (qparams.containsKey("returnresults")) {

                valuetohash += "returnresults" + qparams.get("returnresults");
            }

        }

        return valuetohash;
    }

    /**
     * For example, "a=1&b&c=2=3" gives a→"1", b→"" and c→"2", since text after a second "=" is
     * dropped. A later duplicate key overwrites an earlier one, values are not URL-decoded, and a
     * null query gives an empty map.
     */
    private Map<String, String> getQueryParamMap(String query) {

        Map<String, String> qparams = new HashMap<String, String>();

        if (query != null) {

            String[] queryparams = query.split("&");

            for (String queryparam : queryparams) {

                String[] keyvaluepair = queryparam.split("=");

                if (keyvaluepair.length > 0) {
                    String key = keyvaluepair[0];
                    String value = (keyvaluepair.length > 1) ? keyvaluepair[1] : "";
                    qparams.put(key, value);
                }
            }

        }

        return qparams;
    }

    /**
     * Compute hash for HATEOAS security
     *
     * @param method HttpMethod object
     * @param href URI object
     * @param dcString String object
     * @return String object
     */
    public String getHash(HttpMethod method, URI href, String dcString) {

        // remove . and .. segments and redundant slashes from path.
        URI uri = href.normalize();

        // The raw, still-encoded path and query are used, so the text matches the href form that
        // the String overload hashes.
        String path = uri.getRawPath().replaceAll("//", "/"); // just in case...

        String query = uri.getRawQuery();

        // An empty query is not added, so "x?" and "x" hash the same.
        if (query != null && !query.isEmpty()) {
            path += "?" + query;
        }

        return getHash(method, path, dcString);
    }

    /**
     * Decide whether link should be suppressed or not, and add hash if link should not be suppressed
     *
     * @param method HttpMethod object
     * @param href String object
     * @return String object
     */
    public String updateHref(HttpMethod method, String href) {

        // The href comes back unchanged when there is no dc string, when href is null, or when dc
        // type is "6" or "7"; suppressed links come back as null.
        String dcString = asgSubject.getGlobalPrincipal().map(MobiusSecurityUtil::getDcString).orElse(null);

        Map<String, String> dcparms = asgSubject.getGlobalPrincipal().map(
                principal -> new ConcurrentHashMap<>(MobiusSecurityUtil.getDcParameters(principal)))
                .orElse(new ConcurrentHashMap<>());
        String dcType = dcparms.get("type");

        if (dcString != null && href != null && !"6".equals(dcType) && !"7".equals(dcType)) {

            if (suppressLink(method, href)) {
                return null;
            }

            // Without impersonation, links that are kept get no hash.
            if (!isImpersonation()) {
                return href;
            }

            // Since href is a String, this calls the String overload directly, so the href is
            // hashed as written, without URI normalization.
            String hash = getHash(method, href, dcString);

            if (hash != null && !hash.isEmpty()) {
                // An existing mobiushash value is replaced in place, up to the next "&" or
                // newline. The old value never feeds into the hash, because only id and
                // returnresults are taken from the query.
                if (href.contains("mobiushash=")) {
                    href = href.replaceFirst("(?<=mobiushash=)[^&\n]*", hash);
                } else if (href.contains("?")) {
                    href += "&mobiushash=" + hash;
                } else {
                    href += "?mobiushash=" + hash;
                }
            }

        }

        return href;
    }

    /**
     * The rules run in order and the first match decides; a link that matches no rule is kept.
     */
    private boolean suppressLink(HttpMethod method, String href) {

        String path = href.split("\\?")[0];

        Map<String, String> dcparms = asgSubject.getGlobalPrincipal().map(
                principal -> new ConcurrentHashMap<>(MobiusSecurityUtil.getDcParameters(principal)))
                .orElse(new ConcurrentHashMap<>());

        String EQDCSearchType = dcparms.get("EQDCSearchType");
        String dldownloadType = dcparms.get("dldownloadType");
        String EQDCnoExplorer = dcparms.get("EQDCnoExplorer");
        String EQDCShowDialog = dcparms.get("EQDCShowDialog");
        boolean impersonation = isImpersonation();

        if (path.contains("/annotations")) {

            // With annotationsMode "1", every annotations link is kept and all later rules are
            // skipped.
            if (annotationsModeEnabled()) {
                // Return URLs are allowed
                return false;
            }

            if (method == HttpMethod.PUT || method == HttpMethod.DELETE) {
                return true;
            }

            // A POST under annotations is hidden unless its path also contains /contentstreams or
            // /rm/holds.
            if (method == HttpMethod.POST && !(path.contains("/contentstreams") || path.contains("/rm/holds"))) {
                return true;
            }

        }

        if (EQDCSearchType != null) {

            // When EQDCSearchType is set, folder and repository-children browsing is hidden if
            // EQDCnoExplorer is absent or "1".
            if ((EQDCnoExplorer == null || EQDCnoExplorer.equalsIgnoreCase("1")) &&
                    (path.contains("/folders") || (path.contains("/repositories") && path.contains("/children")))) {
                return true;
            }

            if (impersonation) {

                if (method == HttpMethod.PUT || method == HttpMethod.DELETE) {
                    return true;
                }

                if (method == HttpMethod.GET && path.endsWith("/searches")) {
                    return true;
                }

                if (method == HttpMethod.POST && !(path.contains("/contentstreams") || path.contains("/rm/holds")
                        || path.contains("/buttons") || (path.contains("/searches") && href.contains("returnresults=true")))) {
                    return true;
                }

            }

            // This rule applies with or without impersonation: a POST search with
            // returnresults=false is hidden when EQDCShowDialog is absent or "0".
            if (method == HttpMethod.POST && (EQDCShowDialog == null || EQDCShowDialog.equals("0")) &&
                    path.contains("/searches") && href.contains("returnresults=false")) {
                return true;
            }

        } else {

            // Without EQDCSearchType, any dldownloadType value keeps every link the annotations
            // rules did not hide; otherwise every /searches link is hidden.
            if (dldownloadType != null) {
                return false;
            }

            if (path.contains("/searches")) {
                return true;
            }

            if (impersonation) {

                if (method == HttpMethod.PUT || method == HttpMethod.DELETE) {
                    return true;
                }

                if (method == HttpMethod.POST && !(path.contains("/contentstreams") || path.contains("/rm/holds") ||
                        path.contains("/buttons"))) {
                    return true;
                }

            }

        }

        return false;
    }

    /**
     * Impersonation is on when recipientID is non-empty, or when a non-empty recipN appears while
     * scanning server1, server2 and so on. The scan stops at the first missing or empty serverN,
     * so with server1 and server2 set and server3 absent, only recip1 and recip2 are checked.
     */
    private boolean isImpersonation() {
        Map<String, String> dcparms = asgSubject.getGlobalPrincipal().map(
                principal -> new ConcurrentHashMap<>(MobiusSecurityUtil.getDcParameters(principal)))
                .orElse(new ConcurrentHashMap<>());

        String recipientID = dcparms.get("recipientID");
        if (recipientID != null && !recipientID.equals("")) {
            return true;
        }

        int i = 1;
        for (String server = dcparms.get("server" + i); server != null && !server.isEmpty(); server = dcparms.get("server"
                + i)) {
            // The post-increment here moves the loop on to the next server index.
            String recip = dcparms.get("recip" + i++);
            if (recip != null && !recip.isEmpty()) {
                return true;
            }

        }

        return false;
    }

    private boolean annotationsModeEnabled() {

        final Map<String, String> dcparms = asgSubject.getGlobalPrincipal().map(
                principal -> new ConcurrentHashMap<>(MobiusSecurityUtil.getDcParameters(principal)))
                .orElse(new ConcurrentHashMap<>());

        // Only "1" turns the mode on; "0", any other value or no value gives false.
        final String annotationsMode = dcparms.get("annotationsMode");

        if (annotationsMode != null) {
            switch (annotationsMode) {
                case "1": return true;
                case "0": return false;
            }
        }

        return false;
    }

    @Override
    public void validateHash(ContainerRequestContext crc) {

        String DIRECT_CONNECT_PATH = "directconnect/";

        String dcString = asgSubject.getGlobalPrincipal().map(MobiusSecurityUtil::getDcString).orElse(null);

        // Checks are made only when there is a dc string and impersonation is on; otherwise the
        // request passes untouched.
        if (dcString != null && isImpersonation()) {

            MultivaluedMap<String, String> queryparameters = crc.getUriInfo().getQueryParameters();

            String hash = queryparameters.getFirst("mobiushash");

            if (hash != null && !hash.isEmpty()) {

                HttpMethod method = HttpMethod.valueOf(crc.getMethod());

                URI href = crc.getUriInfo().getRequestUri();

                // The URI overload normalizes the request URI before hashing, and the comparison
                // is constant-time over UTF-8 bytes. A null computed hash is rejected, so a
                // request that carries a hash while dc type is "6" or "7" fails.
                String computedHash = getHash(method, href, dcString);

                if (computedHash == null || !MessageDigest.isEqual(computedHash.getBytes(StandardCharsets.UTF_8),
                        hash.getBytes(StandardCharsets.UTF_8))) {
                    throw new InvalidRequestException(
                            "Request invalid within execution context initiated by DirectConnect: invalid hash.");
                }

            }
            else {
                String path = crc.getUriInfo().getPath();
                Map<String, String> dcparms = asgSubject.getGlobalPrincipal().map(
                        principal -> new ConcurrentHashMap<>(MobiusSecurityUtil.getDcParameters(principal)))
                        .orElse(new ConcurrentHashMap<>());
                String dcType = dcparms.get("type");
                // "/resources".replaceFirst("/", "") yields "resources". With no hash present,
                // that path, dc types "6" and "7", and paths starting with DIRECT_CONNECT_PATH are
                // allowed; anything else is rejected.
                if (!path.equals("/resources".replaceFirst("/", "")) && !"6".equals(dcType)
                        && !"7".equals(dcType)) {
                    if (path.startsWith(DIRECT_CONNECT_PATH)) {
                        // direct connect requests need no hash
                    }

                    else {
                        throw new InvalidRequestException(
                                "Request invalid within execution context initiated by DirectConnect: missing hash.");
                    }

                }

            }

        }
    }
}
