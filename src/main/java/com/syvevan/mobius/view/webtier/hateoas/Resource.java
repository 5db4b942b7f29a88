/*
 * Wraps one content object together with its links. Jackson writes the content's own fields at the
 * top level beside the links, skips null fields, and ignores unknown fields when reading. The add
 * overloads cast Linkable's chained returns so that chained calls keep the Resource type.
 */
package com.syvevan.mobius.view.webtier.hateoas;

import com.syvevan.mobius.view.webtier.dto.HateoasLink;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonUnwrapped;

import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class Resource<T> extends Linkable {
    private T content;

    public Resource() {
    }

    public Resource(T content) {
        this.content = content;
    }

    /**
     * Assigns the list directly, so links with a null href are kept, unlike with setLinks.
     */
    public Resource(T content, List<Link> links) {
        this.content = content;
        this.links = links;
    }

    @JsonUnwrapped
    public T getContent() {
        return content;
    }

    public Resource<T> setContent(T content) {
        this.content = content;
        return this;
    }

    @Override
    public Resource<T> setLinks(List<Link> links) {
        return (Resource<T>) super.setLinks(links);
    }

    @Override
    public Resource<T> add(Link link) {
        return (Resource<T>) super.add(link);
    }
    
    /**
     * Maps the method by constant name: a null method throws NullPointerException, and a name
     * missing from HttpMethod throws IllegalArgumentException. The Link constructor then runs the
     * href through the current HashUtil.
     */
    public Resource<T> addHateoasLinks(HateoasLink hateoasLink){
    	Link link = new Link(hateoasLink.getRel(), hateoasLink.getHref(), HttpMethod.valueOf(hateoasLink.getMethod().name()));
    	return (Resource<T>) super.add(link);
    }

    public Resource<T> add(Function<T, Link> supplier) {
        return (Resource<T>) super.add(supplier.apply(content));
    }

    /**
     * The predicate sees the content, which may be null; even when it passes, a link with a null
     * href is still dropped.
     */
    public Resource<T> addIf(Predicate<T> predicate, Link link) {
        if (predicate.test(content)) {
            add(link);
        }
        return this;
    }

    public Resource<T> addIf(Predicate<T> predicate, Function<T, Link> supplier) {
        if (predicate.test(content)) {
            add(supplier.apply(content));
        }
        return this;
    }
    @Override
    public String toString() {
        return "Resource{" +
                "content=" + content +
                ", links=" + links +
                '}';
    }
}
