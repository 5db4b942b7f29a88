/*
 * Keeps a resource's links in order and finds them by rel. add and setLinks both drop links whose
 * href is null, while subclasses may assign the list directly without that check.
 */
package com.syvevan.mobius.view.webtier.hateoas;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class Linkable {
    protected List<Link> links;

    /**
     * Returns the first link with that rel, or null when none matches or no list exists; a null or
     * empty rel throws IllegalArgumentException.
     */
    public Link getLinkByRel(String rel) {
    	if(!(rel == null || rel.isEmpty())){
    		if (links != null) {
		        for (Link link : links) {
		            if (rel.equals(link.getRel())) {
		                return link;
		            }
		        }
    		}
    	}else{
    		throw new IllegalArgumentException("Argument[rel] cannot be null or empty");
    	}
        return null;
    }

    /**
     * Stores a new filtered list rather than the argument itself; a null argument fails at
     * stream().
     */
    public Linkable setLinks(List<Link> links) {
        this.links = links.stream().filter(link -> link.getHref() != null).collect(Collectors.toList());
        return this;
    }

    public List<Link> getLinks() {
        return links;
    }

    public Linkable add(Link link) {
        if (link.getHref() != null) {
            if (this.links == null) {
                this.links = new ArrayList<>();
            }
            this.links.add(link);
        }
        return this;
    }

    @Override
    public String toString() {
        return "Linkable{" +
                "links=" + links +
                '}';
    }
}
