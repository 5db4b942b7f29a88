package com.syvevan.mobius.view.core.archiving;

/**
 * Archiving version used for requests and responses. Also specifies the media type,
 * as defined in the <code>Content-Type</code> and <code>Accept</code> header fields.
 */
public enum PolicyBasedArchivingVersion {

    //
    //  Content-Type and Accept  media type specification {vendor}.{media subtype}.{format suffix}+{format}
    //
    //      vnd.asg-mobius-archive-write-policy.v2+json
    //      vnd.asg-mobius-archive-write-policy.v3+json
    //
    ARCHIVE_WRITE_POLICY_JSON_V2("application/vnd.asg-mobius-archive-write-policy.v2+json"),
    ARCHIVE_WRITE_POLICY_JSON_V3("application/vnd.asg-mobius-archive-write-policy.v3+json");

    private final String mediaType;

    PolicyBasedArchivingVersion(String mediaType) {
        this.mediaType = mediaType;
    }

    /**
     * toString gives a debug form, not the constant name or the media type. Use getMediaType for
     * the header value and name() for the constant.
     */
    @Override
    public String toString() {
        return "PolicyBasedArchivingVersion{" + "mediaType='" + mediaType + '\'' + '}';
    }

    public String getMediaType() {
        return mediaType;
    }

    /**
     * Return a new <code>PolicyBasedArchivingVersion</code> instance for the specified media type.
     * It returns null if the specified media type does not match with any.
     *
     * @param mediaType The media type
     * @return The corresponding <code>PolicyBasedArchivingVersion</code> instance
     */
    public static PolicyBasedArchivingVersion fromMediaType(String mediaType) {
        // The match ignores case but is otherwise exact, so a value with extra parameters such as
        // a charset finds nothing. Null input also returns null.
        for (PolicyBasedArchivingVersion x : values()) {
            if (x.getMediaType().equalsIgnoreCase(mediaType)) {
                return x;
            }
        }
        return null;
    }

}
