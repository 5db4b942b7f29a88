package com.syvevan.mobius.view.webtier.hateoas;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Container for resources map, contains links and related functions.
 * Map items keys always strings.
 *
 * @param <T> - generic resource object wrapper. Is used to build an output hal+json document
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ResourceMap<T> extends Pageable<T> {

    /**
     * Stays null until set or an item is added; every reader checks for null, and a null map is
     * left out of the JSON by NON_NULL. The map kind decides output order: from() keeps insertion
     * order, the first addItem on a null map creates a HashMap with no order, and sorting installs
     * an ordered map.
     */
    private Map<String, Resource<T>> items;

    public ResourceMap() {

    }

    public ResourceMap(Map<String, Resource<T>> objects) {
        this.items = objects;
    }

    public ResourceMap(Map<String, Resource<T>> objects, List<Link> links) {
        this.items = objects;
        super.links = links;
    }

    /**
     * Build a map items from a regular map structure, every value is wrapped into a resource
     *
     * @param items
     * @param <T>
     * @return
     */
    public static <T> ResourceMap<T> from(Map<String, T> items) {
        // Values are wrapped in source iteration order into a LinkedHashMap, so an ordered source
        // keeps its order.
        return new ResourceMap<T>().setItemsContent(items);
    }

    /**
     * @return map of resources
     */
    public Map<String, Resource<T>> getItems() {
        return items;
    }

    /**
     * @param resources map of new resources
     * @return same collection with new items
     */
    public ResourceMap<T> setItems(Map<String, Resource<T>> resources) {
        this.items = resources;
        return this;
    }

    /**
     * Set items content into the hal map
     *
     * @param items
     * @return
     */
    @JsonIgnore
    private ResourceMap<T> setItemsContent(Map<String, T> items) {
        Map<String, Resource<T>> resources = new LinkedHashMap<>();
        for (Map.Entry<String, T> entry : items.entrySet()) {
            resources.put(entry.getKey(), new Resource<>(entry.getValue()));
        }
        this.items = resources;
        return this;
    }

    /**
     * @param resource resource to add
     * @return same collection with added resource
     */
    public ResourceMap<T> addItem(String key, Resource<T> resource) {
        if (items == null) {
            // A map created here does not keep insertion order; set a LinkedHashMap first or sort
            // afterwards when output order matters.
            items = new HashMap<>();
        }
        // An existing key is replaced, not merged.
        items.put(key, resource);
        return this;
    }

    /**
     * @param item content to add as a resource
     * @return same collection with added resource
     */
    public ResourceMap<T> addItemContent(String key, T item) {
        if (items == null) {
            items = new HashMap<>();
        }
        items.put(key, new Resource<>(item));
        return this;
    }

    /**
     * Get items content without resource object and links.
     *
     * @return
     */
    @JsonIgnore
    public Map<String, T> getItemsContent() {
        // Returns a new unordered HashMap, so a prior sort does not show in it; changes to this
        // copy do not reach the items.
        Map<String, T> light = new HashMap<>();
        if (items != null) {
            for (Map.Entry<String, Resource<T>> entry : items.entrySet()) {
                light.put(entry.getKey(), entry.getValue().getContent());
            }
        }
        return light;
    }

    /**
     * @param links links to set
     * @return same collection with new links
     */
    @Override
    public ResourceMap<T> setLinks(List<Link> links) {
        return (ResourceMap<T>) super.setLinks(links);
    }

    /**
     * Add link to a list of links, could be used in a fluent pipeline style
     *
     * @param link link to add
     * @return same resource with added link
     */
    @Override
    public ResourceMap<T> add(Link link) {
        return (ResourceMap<T>) super.add(link);
    }

    /**
     * Go via all the map items and access resource as a key+value pair.
     * Every iteration it fetches new resource with appropriate key, so then resource could be changed
     * while iteration.
     * Iteration is mutable so if you update content of resources while iteration it will be changed in the map.
     *
     * @param processor - functional interface to process one resource key+value pair a time
     * @return same collection
     */
    public ResourceMap<T> eachItem(MapItemProcessor<T> processor) {
        if (items != null) {
            for (Map.Entry<String, Resource<T>> entry : items.entrySet()) {
                // The processor gets the live Resource, so changes to it stay in the map; adding
                // or removing keys from inside the processor may fail with
                // ConcurrentModificationException, since these map iterators are fail-fast.
                processor.process(entry.getKey(), entry.getValue());
            }
        }
        return this;
    }

    /**
     * Remove all items which keys do not match predicate.
     *
     * @param predicate
     * @return
     */
    public ResourceMap<T> filterByKey(Utils.Predicate<String> predicate) {
        if (items != null) {
            Utils.filterMapByKey(items, k -> predicate.test(k));
        }
        return this;
    }

    /**
     * Remove all items which values do not match predicate.
     *
     * @param predicate
     * @return
     */
    public ResourceMap<T> filterByValue(Utils.Predicate<T> predicate) {
        if (items != null) {
            Utils.filterMapByValue(items, resource -> predicate.test(resource.getContent()));
        }
        return this;
    }

    /**
     * Sort items using key comparator.
     *
     * @param comparator
     * @return
     */
    public ResourceMap<T> sortByKey(Comparator<String> comparator) {
        if (items != null) {
            // A TreeMap replaces the map. Keys the comparator treats as equal collapse into one
            // entry with the later value, and later addItem calls still land in sorted position.
            Map<String, Resource<T>> sorted = new TreeMap<>(comparator);
            sorted.putAll(items);
            items = sorted;
        }
        return this;
    }

    /**
     * Sort items using keys natural ordering.
     *
     * @return
     */
    public ResourceMap<T> sortByKey() {
        if (items != null) {
            // Natural ordering throws NullPointerException on a null key.
            Map<String, Resource<T>> sorted = new TreeMap<>();
            sorted.putAll(items);
            items = sorted;
        }
        return this;
    }

    /**
     * Sort map items using their values and values comparator.
     *
     * @param comparator
     * @return
     */
    public ResourceMap<T> sortByValue(Comparator<T> comparator) {
        if (items != null) {
            List<Map.Entry<String, Resource<T>>> list = new LinkedList<>(items.entrySet());
            // Collections.sort is stable, so items with equal contents keep their previous
            // relative order. The result goes into a LinkedHashMap so the order survives, but
            // later addItem calls append at the end.
            Collections.sort(list, (Map.Entry<String, Resource<T>> first, Map.Entry<String, Resource<T>> second)
                    -> comparator.compare(first.getValue().getContent(), second.getValue().getContent()));
            Map<String, Resource<T>> sorted = new LinkedHashMap<>();
            for (Map.Entry<String, Resource<T>> entry : list) {
                sorted.put(entry.getKey(), entry.getValue());
            }
            items = sorted;
        }
        return this;
    }

    /**
     * Sort map items using their values and values natural ordering using compareTo method on resource contents.
     * Contents should implement Comparable to be sorted using this algorithm.
     *
     * @return
     */
    public ResourceMap<T> sortByValue() {
        if (items != null) {
            List<Map.Entry<String, Resource<T>>> list = new LinkedList<>(items.entrySet());
            Collections.sort(list, (first, second) -> {
                // The check runs on every comparison, so one null or non-Comparable content fails
                // the whole sort with ClassCastException, and the map stays as it was because
                // items is reassigned only after sorting.
                if (first.getValue().getContent() instanceof Comparable && second.getValue().getContent() instanceof Comparable) {
                    Comparable<T> firstComparable = (Comparable<T>) first.getValue().getContent();
                    return firstComparable.compareTo(second.getValue().getContent());
                } else {
                    throw new ClassCastException("Resource List items should implement Comparable to use natural sort, " +
                            "use different method sort(comparator) or implement Comparable");
                }
            });
            Map<String, Resource<T>> sorted = new LinkedHashMap<>();
            for (Map.Entry<String, Resource<T>> entry : list) {
                sorted.put(entry.getKey(), entry.getValue());
            }
            items = sorted;
        }
        return this;
    }

    @Override
    protected void clearItems() {
        // Only empties the map; a null map stays null.
        if (items != null) {
            items.clear();
        }
    }

    @Override
    public ResourceMap<T> page(int pageNumber, int pageSize, int totalSize) {
        return (ResourceMap<T>) super.page(pageNumber, pageSize, totalSize);
    }

    @Override
    public ResourceMap<T> stripPage(int pageNumber, int pageSize) {
        // Size 0 clears all items. A negative size, or a page number below 1, leaves items and
        // pagination unchanged.
        if (pageSize == 0) {
            clearItems();
        }
        if (pageSize > 0 && pageNumber > 0) {
            if (items == null) {
                throw new IllegalStateException("To strip page map items should be added before");
            }
            // Counted before the map is cut down to one page, so the pagination reports the full
            // total.
            int totalSize = items.size();
            // With 25 items, page 3 of size 10 passes (25 > 20) and hasNext is false (25 is not
            // above 30). On page 1 this rejects an empty map.
            if (items.size() <= (pageNumber - 1) * pageSize) {
                throw new IllegalStateException("There is not enough map items to strip a page, should be > "
                        + (pageNumber - 1) * pageSize);
            }
            items = Utils.getPage(items, pageNumber, pageSize);
            setPagination(new Pagination().setPageNumber(pageNumber).setPageSize(pageSize).setTotalSize(totalSize)
                    .setHasNext(totalSize > pageNumber * pageSize));
            generatePaginationLinks();
        }
        return this;
    }

    @Override
    public ResourceMap<T> streamPage(int pageNumber, int pageSize, boolean hasNext) {
        return (ResourceMap<T>) super.streamPage(pageNumber, pageSize, hasNext);
    }

    /**
     * String representation of the resource.
     *
     * @return resource string representation
     */
    @Override
    public String toString() {
        return "ResourceMap{" +
                "items=" + items +
                ", links=" + links +
                '}';
    }

    /**
     * @param <T> - resource generic
     */
    @FunctionalInterface
    public static interface MapItemProcessor<T> {

        /**
         * @param key
         * @param item
         */
        public void process(String key, Resource<T> item);

    }

}
