/*
 * Carries rendering details for a retrieved document: the subrange, the current format, the
 * supported formats, page capabilities and named page properties. The page properties list works
 * like a small map. getProperty reads the first entry with a given name as text, and
 * setPageProperty replaces any entry with that name. equals and hashCode cover all five fields.
 * toString prints each list using asString.
 */
package com.syvevan.mobius.view.core.common.services.retrieval.pojos;

import com.syvevan.services.mobius.common.pojo.NameValue;
import com.google.common.collect.Iterators;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class DocumentProperties {

    private DocumentSubrange subrange;
    private DocumentFormat format;
    private List<DocumentFormat> supportedFormats;
    private List<String> pageCapabilities;
    /**
     * May be null until setPageProperty runs or a list is set, and getProperty treats null as
     * having no properties.
     */
    private List<NameValue<?>> pageProperties;

    public DocumentSubrange getSubrange() {
        return subrange;
    }

    public void setSubrange(DocumentSubrange subrange) {
        this.subrange = subrange;
    }

    public DocumentFormat getFormat() {
        return format;
    }

    public void setFormat(DocumentFormat format) {
        this.format = format;
    }

    public List<DocumentFormat> getSupportedFormats() {
        return supportedFormats;
    }

    public void setSupportedFormats(List<DocumentFormat> supportedFormats) {
        this.supportedFormats = supportedFormats;
    }

    public List<String> getPageCapabilities() {
        return pageCapabilities;
    }

    public void setPageCapabilities(List<String> pageCapabilities) {
        this.pageCapabilities = pageCapabilities;
    }

    public List<NameValue<?>> getPageProperties() {
        return pageProperties;
    }

    public void setPageProperties(List<NameValue<?>> pageProperties) {
        this.pageProperties = pageProperties;
    }

    /**
     * Returns the first matching entry's value through toString. For example, a page count stored
     * as Integer 12 comes back as the string 12. The result is null when the list is null or no
     * name matches.
     */
    public String getProperty(String name) {
        return pageProperties != null ?
                pageProperties.stream()
                        .filter(nv -> nv.getKeyName().equals(name))
                        .findFirst()
                        .map(nv -> nv.getKeyValue().toString())
                        .orElse(null) :
                null;
    }

    /**
     * Creates the list on first use. A list given to setPageProperties must be mutable, because
     * this method removes from it and adds to it.
     */
    public <T> void setPageProperty(String name, T value) {
        if (pageProperties == null) {
            pageProperties = new ArrayList<>();
        }
        // findFirst finishes the stream before ifPresent removes the entry, so the list is not
        // changed during traversal. Only the first entry with this name is removed.
        pageProperties.stream()
                .filter(nv -> nv.getKeyName().equals(name))
                .findFirst()
                .ifPresent(nv -> pageProperties.remove(nv));
        // The new pair is always appended. Updating a name therefore moves it to the end: with
        // entries a and b, setting a again gives b then a.
        pageProperties.add(new NameValue<>(name, value));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The exact class is compared, so a subclass instance never equals a DocumentProperties.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final DocumentProperties that = (DocumentProperties) o;
        // List fields are compared in order, so the same page properties added in a different
        // order make two objects unequal.
        return Objects.equals(subrange, that.subrange) &&
                Objects.equals(format, that.format) &&
                Objects.equals(supportedFormats, that.supportedFormats) &&
                Objects.equals(pageCapabilities, that.pageCapabilities) &&
                Objects.equals(pageProperties, that.pageProperties);
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, which keeps the two consistent.
        return Objects.hash(subrange, format, supportedFormats, pageCapabilities, pageProperties);
    }

    @Override
    public String toString() {
        return "DocumentProperties{" +
                "subrange=" + subrange +
                ", format=" + format +
                ", supportedFormats=" + asString(supportedFormats) +
                ", pageCapabilities=" + asString(pageCapabilities) +
                ", pageProperties=" + asString(pageProperties) +
                '}';
    }

    /**
     * A null list prints as null and an empty list as []. Any other list is printed element by
     * element in brackets by Guava's Iterators.toString.
     */
    private String asString(List<?> list) {
        if (list == null) {
            return null;
        } else if (list.isEmpty()) {
            return "[]";
        } else {
            return Iterators.toString(list.iterator());
        }
    }
}
