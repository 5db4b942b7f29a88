/*
 * Holds the content URL of a DB XML entities file as one mutable string, set by the constructor or
 * the setter and left null by the no-argument constructor.
 */
package com.syvevan.mobius.view.webtier.vdrnet.pojos.dbxmlentities;

/**
 * Names the location of a DB XML entities file to process.
 */
public class MobiusDBXmlJsonRequest {
    private String contentUrl;

    public MobiusDBXmlJsonRequest() {
    }

    public MobiusDBXmlJsonRequest(String contentUrl) {
        this.contentUrl = contentUrl;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public void setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
    }

    @Override
    public String toString() {
        // A null URL prints as 'null' inside the quotes.
        return "MobiusDBXmlJsonRequest{" +
            "contentUrl='" + contentUrl + '\'' +
            '}';
    }
}
