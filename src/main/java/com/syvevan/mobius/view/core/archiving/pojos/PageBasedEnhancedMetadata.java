/*
 * Holds one document's content URL, encoding, document class id, MIME extension and list of
 * enhanced metadata groups, with a getter and setter for each. Equality is by value: equals
 * compares all five fields and hashCode mixes the same five, so equal objects always hash alike.
 */
package com.syvevan.mobius.view.core.archiving.pojos;

import java.util.List;

/**
 * This is the POJO model for page based enhanced metadata
 */
public class PageBasedEnhancedMetadata
{
    private String contentURL;
    private String encoding;
    private String documentClassId;
    private String mimeExtension;
    /**
     * Starts as null, not as an empty list, and equals treats null and an empty list as different.
     */
    private List<EnhancedMetadataGroup> metadataList = null;

    public String getContentURL()
    {
        return contentURL;
    }

    public void setContentURL(String contentURL)
    {
        this.contentURL = contentURL;
    }

    public String getEncoding()
    {
        return encoding;
    }

    public void setEncoding(String encoding)
    {
        this.encoding = encoding;
    }

    public String getDocumentClassId()
    {
        return documentClassId;
    }

    public void setDocumentClassId(String documentClassId)
    {
        this.documentClassId = documentClassId;
    }

    public String getMimeExtension()
    {
        return mimeExtension;
    }

    public void setMimeExtension(String mimeExtension)
    {
        this.mimeExtension = mimeExtension;
    }

    public List<EnhancedMetadataGroup> getMetadataList()
    {
        return metadataList;
    }

    public void setMetadataList(List<EnhancedMetadataGroup> metadataList)
    {
        // Keeps a reference to the caller's list, so later changes to that list change equals and
        // hashCode results, including while this object sits in a hash-based collection.
        this.metadataList = metadataList;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        // Comparing getClass means a subclass instance is never equal to this class, which keeps
        // equals symmetric.
        if (o == null || getClass() != o.getClass())
        {
            return false;
        }

        PageBasedEnhancedMetadata that = (PageBasedEnhancedMetadata) o;

        // Each field check passes when both values are null, or both are non-null and equal; if
        // just one is null, the objects are unequal.
        if (contentURL != null ? !contentURL.equals(that.contentURL) : that.contentURL != null)
        {
            return false;
        }
        if (encoding != null ? !encoding.equals(that.encoding) : that.encoding != null)
        {
            return false;
        }
        if (documentClassId != null ? !documentClassId.equals(that.documentClassId) : that.documentClassId != null)
        {
            return false;
        }
        if (mimeExtension != null ? !mimeExtension.equals(that.mimeExtension) : that.mimeExtension != null)
        {
            return false;
        }
        return metadataList != null ? metadataList.equals(that.metadataList) : that.metadataList == null;

    }

    @Override
    public int hashCode()
    {
        // Starts from documentClassId while equals starts from contentURL; the order differs but
        // the fields are the same. For example, when all fields are null, every step adds 0 and
        // the result is 0.
        int result = documentClassId != null ? documentClassId.hashCode() : 0;
        result = 31 * result + (contentURL != null ? contentURL.hashCode() : 0);
        result = 31 * result + (encoding != null ? encoding.hashCode() : 0);
        result = 31 * result + (mimeExtension != null ? mimeExtension.hashCode() : 0);
        result = 31 * result + (metadataList != null ? metadataList.hashCode() : 0);
        return result;
    }
}
