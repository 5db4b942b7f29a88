/*
 * Holds a list of Resource wrappers plus list-level links and pagination. Items can be built from
 * raw content with from or addItemContent, worked on in place with eachItem, filter and sort, and
 * unwrapped again with getItemsContent. stripPage cuts a fully loaded list down to one page and
 * then, like page and streamPage, records pagination and builds page links, which needs a self
 * link added first. Changes to the list act on the object held in items, the same one passed to a
 * constructor or setItems.
 */
package com.syvevan.mobius.view.webtier.hateoas;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class ResourceList<T> extends Pageable<T> {
    private List<Resource<T>> items;

    public ResourceList() {
    }

    public ResourceList(List<Resource<T>> objects) {
        this.items = objects;
    }

    public ResourceList(List<Resource<T>> objects, List<Link> links) {
        this.items = objects;
        this.links = links;
    }

    /**
     * Each element becomes a Resource without links; a null list gives an empty item list.
     */
    public static <T> ResourceList<T> from(List<T> items) {
        return new ResourceList<T>().setItemsContent(items);
    }

    public List<Resource<T>> getItems() {
        return items;
    }

    public ResourceList<T> setItems(List<Resource<T>> resources) {
        this.items = resources;
        return this;
    }

    @JsonIgnore
    private ResourceList<T> setItemsContent(List<T> items) {
        List<Resource<T>> resources = new ArrayList<>();
        if (items != null) {
            resources.addAll(items.stream().map(Resource::new).collect(Collectors.toList()));
        }
        this.items = resources;
        return this;
    }

    public ResourceList<T> addItem(Resource<T> resource) {
        if (items == null) {
            items = new ArrayList<>();
        }
        items.add(resource);
        return this;
    }

    public ResourceList<T> addItemContent(T item) {
        if (items == null) {
            items = new ArrayList<>();
        }
        items.add(new Resource<>(item));
        return this;
    }

    /**
     * Returns a new list, so changes to it do not reach the items; null contents are kept.
     */
    @JsonIgnore
    public List<T> getItemsContent() {
        List<T> light = new ArrayList<>();
        if (items != null) {
            light.addAll(items.stream().map(Resource::getContent).collect(Collectors.toList()));
        }
        return light;
    }

    @Override
    public ResourceList<T> setLinks(List<Link> links) {
        return (ResourceList<T>) super.setLinks(links);
    }

    @Override
    public ResourceList<T> add(Link link) {
        return (ResourceList<T>) super.add(link);
    }

    /**
     * The index passed is the item's position in items at the time of the call.
     */
    public ResourceList<T> eachItem(ListItemProcessor<T> processor) {
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                processor.process(i, items.get(i));
            }
        }
        return this;
    }

    /**
     * The predicate is tested against each wrapper's content, not the wrapper itself.
     */
    public ResourceList<T> filter(Utils.Predicate<T> predicate) {
        if (items != null) {
            Utils.filterList(items, e -> predicate.test(e.getContent()));
        }
        return this;
    }

    /**
     * Sorts in place by content; the comparator never sees the Resource wrapper.
     */
    public ResourceList<T> sort(Comparator<T> comparator) {
    	if (items != null) {
            Collections.sort(items, (e1, e2) -> {
                return comparator.compare(e1.getContent(), e2.getContent());
            });
        }
        return this;
    }

    /**
     * Uses the natural order of the contents. The ClassCastException is thrown at the first
     * comparison in which either content is not Comparable, and a null content also fails, because
     * instanceof is false for null.
     */
    public ResourceList<T> sort() {
        if (items != null) {
            Collections.sort(items, (e1, e2) -> {
                if (e1.getContent() instanceof Comparable && e2.getContent() instanceof Comparable) {
                    Comparable<T> c1 = (Comparable<T>) e1.getContent();
                    return c1.compareTo(e2.getContent());
                } else {
                    throw new ClassCastException("Resource List items should implement Comparable to use natural sort, use different method sort(comparator) or implement Comparable");
                }
            });
        }
        return this;
    }

    @Override
    protected void clearItems() {
        if (items != null) {
            items.clear();
        }
    }

    @Override
    public ResourceList<T> page(final int pageNumber, final int pageSize, final int totalSize) {
        return (ResourceList<T>) super.page(pageNumber, pageSize, totalSize);
    }

    @Override
    public ResourceList<T> stripPage(final int pageNumber, final int pageSize) {
        if (pageSize == 0) {
            clearItems();
        }

        if (pageSize > 0 && pageNumber > 0) {
            if (items == null) {
                throw new IllegalStateException("To strip page list items should be added before");
            }
            // Captured before paging, because items is replaced by a single page below.
            int totalSize = items.size();
            if (items.size() <= (pageNumber - 1) * pageSize) {
                throw new IllegalStateException("There is not enough list items to strip a page, should be > " + (pageNumber - 1) * pageSize);
            }
            items = Utils.getPage(items, pageNumber, pageSize);
            setPagination(new Pagination().setPageNumber(pageNumber).setPageSize(pageSize).setTotalSize(totalSize).setHasNext(totalSize > pageNumber * pageSize));
            generatePaginationLinks();
        }
        return this;
    }

    @Override
    public ResourceList<T> streamPage(final int pageNumber, final int pageSize, final boolean hasNext) {
        return (ResourceList<T>) super.streamPage(pageNumber, pageSize, hasNext);
    }

    /**
     * Callback for eachItem, which receives the index and the wrapper.
     */
    @FunctionalInterface
    public interface ListItemProcessor<T> {
        void process(int i, Resource<T> item);
    }

    @Override
    public String toString() {
        return "ResourceList{" +
                "items=" + items +
                ", links=" + links +
                '}';
    }
}
