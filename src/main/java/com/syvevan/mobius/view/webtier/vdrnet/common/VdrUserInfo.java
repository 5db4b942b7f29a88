/*
 * Holds a recipient and password and converts them to and from a Basic-style authorization header
 * value. getVdrAuthHeaderValue joins the two with a colon, Base64-encodes the result and puts
 * "basic " in front of it. The static getVdrUserInfo reverses this, and returns null rather than
 * throwing when the value is missing, uses another scheme or is not valid Base64. Both fields
 * start as empty strings but can be set to null.
 */
package com.syvevan.mobius.view.webtier.vdrnet.common;

import java.util.Base64;

public class VdrUserInfo {
    private static final String HEADER_VALUE_SEPARATOR = ":";
    private static final String AUTH_HEADER_PREFIX = "basic ";    

    String recipient = "";
    String password = "";

    public VdrUserInfo() {

    }

    public VdrUserInfo(String recipient, String password) {
        this.recipient = recipient;
        this.password = password;
    }

    public String getRecipient() {
        return recipient;
    }

    public void setRecipient(String recipient) {
        this.recipient = recipient;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    private static String replaceNull(String input) {
        return input == null ? "" : input;
    }

    /**
     * A blank password is replaced by null on this object, so getPassword returns null afterwards.
     * A blank and a null password both encode as empty text: recipient "bob" with password "  "
     * encodes "bob:".
     */
    public String getVdrAuthHeaderValue() {
        if ( password != null && password.trim().isEmpty() ) {
            password = null;
        }

        String headerVal = replaceNull(recipient) + HEADER_VALUE_SEPARATOR + replaceNull(password);
        headerVal = Base64.getEncoder().encodeToString(headerVal.getBytes());
        return AUTH_HEADER_PREFIX + headerVal;
    }
    
    public static VdrUserInfo getVdrUserInfo(final String authorizationValue) {
        if ( authorizationValue == null || authorizationValue.isEmpty() ) {
            return null;
        }

        // The prefix match ignores case, so values starting "Basic " or "BASIC " are accepted too.
        if ( !authorizationValue.toLowerCase().startsWith(AUTH_HEADER_PREFIX.toLowerCase()) ) {
            return null;
        }

        String authVal = authorizationValue.substring(AUTH_HEADER_PREFIX.length());
        authVal = authVal.trim();

        // Decoded value has the form "recipient:password"; the password may itself contain ':'
        final String decodedheader;
        try {
            decodedheader = new String(Base64.getDecoder().decode(authVal.getBytes()));
        } catch (IllegalArgumentException e) {
            return null;
        }
        // Decoded text with no colon, such as "bob", gives a null password. The trim removes
        // surrounding whitespace, including trailing spaces that belonged to the password.
        String[] ret = decodedheader.trim().split(HEADER_VALUE_SEPARATOR, 2);
        if ( ret.length < 1 ) {
            return null;
        }

        return new VdrUserInfo(ret[0], ret.length > 1 ? ret[1] : null);
    }
    
}
