package com.syvevan.mobius.view.webtier.vdrnet.pojos.dbxmlentities;

/**
 * Carries DB XML entities content: XML text whose root is VDRNET_DB_MASS_UPDATE.
 */
public class MobiusDBXmlRequest {
    private String content;

    public MobiusDBXmlRequest() {
    }

    /**
     * The content is stored as given. Nothing here checks that it is XML or has the expected root.
     */
    public MobiusDBXmlRequest(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
