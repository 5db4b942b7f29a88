package com.syvevan.mobius.view.webtier.hateoas;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Resource processing utils for filtering, sorting, stripping pages in lists or maps using built in Java api functions
 */
public class Utils {

    /**
     * @param data
     * @param predicate
     * @param <K>
     * @param <V>
     */
    public static <K, V> Map<K, V> filterMapByKey(Map<K, V> data, Predicate<K> predicate) {
        // Removes entries from the given map itself and returns that same instance, so the map
        // must support removal through its entry-set iterator.
        Iterator<Map.Entry<K, V>> it = data.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<K, V> entry = it.next();
            if (!predicate.test(entry.getKey())) {
                // Removing through the iterator avoids a ConcurrentModificationException.
                it.remove();
            }
        }
        return data;
    }

    /**
     * @param data
     * @param predicate
     * @param <K>
     * @param <V>
     * @return
     */
    public static <K, V> Map<K, V> filterMapByValue(Map<K, V> data, Predicate<V> predicate) {
        // Changes the given map in place, like filterMapByKey, keeping only entries whose value
        // passes the predicate.
        Iterator<Map.Entry<K, V>> it = data.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<K, V> entry = it.next();
            if (!predicate.test(entry.getValue())) {
                it.remove();
            }
        }
        return data;
    }

    /**
     * @param data
     * @param predicate
     * @param <V>
     * @return
     */
    public static <V> List<V> filterList(List<V> data, Predicate<V> predicate) {
        // Removes failing elements from the given list itself and returns it, so the list must
        // allow iterator removal.
        Iterator<V> it = data.iterator();
        while (it.hasNext()) {
            V next = it.next();
            if (!predicate.test(next)) {
                it.remove();
            }
        }
        return data;
    }

    /**
     * Returns map with stripped items. The map will be sorted by keys natural order.
     *
     * @param data       map to be stripped
     * @param pageNumber pageNumber to return
     * @param pageSize   pageSize
     * @param <K>
     * @param <V>
     * @return
     */
    public static <K, V> Map<K, V> getPage(Map<K, V> data, int pageNumber, int pageSize) {
        return getPage(data, pageNumber, pageSize, null);
    }

    /**
     * Returns map with stripped page using items key comparator, or keys natural order when it is null.
     *
     * @param data
     * @param pageNumber
     * @param pageSize
     * @param itemKeysComparator key comparator
     * @param <K>
     * @param <V>
     * @return
     */
    public static <K, V> Map<K, V> getPage(Map<K, V> data, int pageNumber, int pageSize, Comparator<K> itemKeysComparator) {
        // The page is a TreeMap, so it keeps the same order; with a null comparator the keys must
        // be Comparable.
        TreeMap<K, V> limited = itemKeysComparator == null ? new TreeMap<>() : new TreeMap<>(itemKeysComparator);
        // Pages start at 1: pageNumber 2 with pageSize 10 gives from 10 and till 20.
        int from = (pageNumber - 1) * pageSize;
        int till = from + pageSize;
        if (pageSize == 0 || from >= data.size()) {
            return limited;
        }
        TreeMap<K, V> ordered = itemKeysComparator == null ? new TreeMap<>() : new TreeMap<>(itemKeysComparator);
        // Keys that the comparator treats as equal end up as one entry.
        ordered.putAll(data);
        int i = 0;
        for (Map.Entry<K, V> entry : ordered.entrySet()) {
            // Stops once the page is filled instead of walking the remaining entries.
            if (i == till) {
                break;
            }
            if (i >= from && i < till) {
                limited.put(entry.getKey(), entry.getValue());
            }
            i++;
        }
        return limited;
    }

    /**
     * Returns list with stripped items.
     * List will be without sorting.
     *
     * @param data
     * @param pageNumber
     * @param pageSize
     * @param <V>
     * @return
     */
    public static <V> List<V> getPage(List<V> data, int pageNumber, int pageSize) {
        return getPage(data, pageNumber, pageSize, null);
    }

    /**
     * Returns list with stripped page sorted using items comparator.
     *
     * @param data
     * @param pageNumber
     * @param pageSize
     * @param itemsComparator items comparator
     * @param <V>
     * @return
     */
    public static <V> List<V> getPage(List<V> data, int pageNumber, int pageSize, Comparator<V> itemsComparator) {
        // Sorting works on this copy, so the caller's list keeps its order.
        List<V> ordered = new ArrayList<>(data);
        int from = (pageNumber - 1) * pageSize;
        int till = from + pageSize;
        if (pageSize == 0 || from >= data.size()) {
            return new ArrayList<>();
        }
        if (itemsComparator != null) {
            Collections.sort(ordered, itemsComparator);
        }
        // The last page is cut short: 25 items, page 3, size 10 gives items 20 to 24. The result
        // is a view of the copy, not of the caller's list.
        return ordered.subList(from, Math.min(till, data.size()));
    }

    /**
     * @param <T> evaluated elements type
     */
    @FunctionalInterface
    public static interface Predicate<T> {

        boolean test(T element);

    }

}
