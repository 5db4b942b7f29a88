/*
 * Exercises the HATEOAS resource wrappers: paging of lists and maps with self, prev and next
 * links, filtering and sorting, building and walking trees, adding links to a single resource, and
 * the Utils paging helpers. Before each test the static HashUtilHolder is given a HashUtil that
 * returns hrefs unchanged, so expected hrefs can be written as literal strings. The holder is
 * cleared after each test, so later tests start from their own setup.
 */
package com.syvevan.mobius.view.webtier.hateoas;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.syvevan.mobius.view.webtier.dto.HateoasLink;

import java.net.URI;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.ws.rs.container.ContainerRequestContext;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class HateoasResourcesTest {

    /** Leaves hrefs as they are, whatever fallback another test may have installed. */
    private static final HashUtil PLAIN = new HashUtil() {
        // Both getHash overloads return null and validateHash does nothing, so no hash is computed
        // or checked in these tests.
        public String getHash(HttpMethod method, URI href, String clientId) { return null; }
        public String getHash(HttpMethod method, String href, String clientId) { return null; }
        public String updateHref(HttpMethod method, String href) { return href; }
        public void validateHash(ContainerRequestContext requestContext) { }
    };

    @BeforeEach
    void plainLinks() {
        // Set before every test so links built here see PLAIN rather than whatever HashUtil the
        // shared static holder last held.
        HashUtilHolder.setHashUtil(PLAIN);
    }

    @AfterEach
    void clear() {
        // Clearing afterwards keeps PLAIN from staying in the static holder for tests outside this
        // class.
        HashUtilHolder.clear();
    }

    /**
     * Returns null when no link has the rel, so a missing prev or next link can be checked with
     * assertNull.
     */
    private static String href(Linkable linkable, String rel) {
        Link link = linkable.getLinkByRel(rel);
        return link == null ? null : link.getHref();
    }

    /**
     * Every list built here has a self link that already has a query string; the paging methods
     * append page and size to it, and paging a list without a self link throws, as the next test
     * shows.
     */
    private static ResourceList<String> list(String... items) {
        return ResourceList.from(new ArrayList<>(List.of(items))).add(new Link("self", "/rest/things?q=x"));
    }

    @Test
    void strippedListPageHasPagingAndSelfPrevNextLinks() {
        // Page 2 of size 2 over five items covers indexes 2 and 3, so c and d remain while the
        // total stays 5; prev and next point at pages 1 and 3, with page and size appended after
        // q=x.
        ResourceList<String> page = list("a", "b", "c", "d", "e").stripPage(2, 2);
        assertEquals(List.of("c", "d"), page.getItemsContent());
        assertEquals(5, page.getPagination().getTotalSize());
        assertEquals("/rest/things?q=x&page=2&size=2", href(page, "self"));
        assertEquals("/rest/things?q=x&page=1&size=2", href(page, "prev"));
        assertEquals("/rest/things?q=x&page=3&size=2", href(page, "next"));

        // Page 1 has no prev link, and the last page, which is partial (page 2 of size 2 over
        // three items holds only c), has no next link.
        ResourceList<String> first = list("a", "b", "c").stripPage(1, 2);
        assertNull(href(first, "prev"));
        ResourceList<String> last = list("a", "b", "c").stripPage(2, 2);
        assertEquals(List.of("c"), last.getItemsContent());
        assertNull(href(last, "next"));
    }

    @Test
    void pagingRefusesMissingSelfLinkOrPageBeyondItemsAndEmptiesOnSizeZero() {
        ResourceList<String> noSelf = ResourceList.from(new ArrayList<>(List.of("a")));
        // Paging a list without a self link throws IllegalStateException, and the failed call
        // leaves pagination unset.
        assertThrows(IllegalStateException.class, () -> noSelf.page(1, 1, 1));
        assertNull(noSelf.getPagination());
        // Page 3 of size 1 over two items starts past the end and throws, while size 0 gives an
        // empty item list; a list created with no items keeps null items.
        assertThrows(IllegalStateException.class, () -> list("a", "b").stripPage(3, 1));
        assertTrue(list("a", "b").stripPage(1, 0).getItems().isEmpty());
        assertNull(new ResourceList<String>().stripPage(1, 0).getItems());

        // With these arguments the two items are kept as they are rather than sliced, the total is
        // reported as -1, and a next link to page 4 is still present.
        ResourceList<String> streamed = list("a", "b").streamPage(3, 2, true);
        assertEquals(List.of("a", "b"), streamed.getItemsContent());
        assertEquals(-1, streamed.getPagination().getTotalSize());
        assertEquals("/rest/things?q=x&page=4&size=2", href(streamed, "next"));
        // With one item and these arguments there is no further page, so hasNext is false.
        assertFalse(list("a").page(1, 2, 2).getPagination().isHasNext());
    }

    @Test
    void listsFilterAndSort() {
        ResourceList<String> items = ResourceList.from(new ArrayList<>(List.of("pear", "fig", "apple", "kiwi")));
        // The filter drops fig (three letters), then the no-argument sort puts the rest in
        // natural, alphabetical order.
        items.filter(s -> s.length() > 3).sort();
        assertEquals(List.of("apple", "kiwi", "pear"), items.getItemsContent());
        // Sorting by the second character (e, i, p) gives pear, kiwi, apple.
        items.sort(Comparator.comparing((String s) -> s.charAt(1)));
        assertEquals(List.of("pear", "kiwi", "apple"), items.getItemsContent());
        ResourceList<Object> mixed = ResourceList.from(new ArrayList<>(List.of(new Object(), new Object())));
        // Plain Objects are not Comparable, so the no-argument sort throws ClassCastException.
        assertThrows(ClassCastException.class, mixed::sort);
    }

    @Test
    void mapsFilterSortAndStripPagesInKeyOrder() {
        // LinkedHashMap keeps insertion order c, a, b, d, so the starting order is known before
        // any sort.
        Map<String, Integer> content = new LinkedHashMap<>();
        content.put("c", 1);
        content.put("a", 3);
        content.put("b", 2);
        content.put("d", 4);
        ResourceMap<Integer> map = ResourceMap.from(content).add(new Link("self", "/rest/map"));
        // Filtering removes d=4, and sorting by value orders the rest c=1, b=2, a=3.
        map.filterByValue(v -> v < 4).sortByValue();
        assertEquals(List.of("c", "b", "a"), new ArrayList<>(map.getItems().keySet()));
        map.sortByKey();
        assertEquals(List.of("a", "b", "c"), new ArrayList<>(map.getItems().keySet()));
        // After c is removed, reverse key order leaves b then a.
        map.filterByKey(k -> !k.equals("c")).sortByKey(Comparator.reverseOrder());
        assertEquals(List.of("b", "a"), new ArrayList<>(map.getItems().keySet()));

        // A new map from the same content, so d is still present: page 2 of size 3 over four
        // entries holds only d, prev points to page 1 and there is no next; the self href has no
        // query, so page follows a question mark.
        ResourceMap<Integer> paged = ResourceMap.from(content).add(new Link("self", "/rest/map")).stripPage(2, 3);
        assertEquals(Map.of("d", 4), paged.getItemsContent());
        assertEquals("/rest/map?page=1&size=3", href(paged, "prev"));
        assertNull(href(paged, "next"));
    }

    @Test
    void treesAreBuiltFromChildrenAccessorsAndWalkedParentFirst() {
        // The accessor is a map lookup, which returns null for y and x1 because they have no
        // entry, and the tree stops at them.
        Map<String, List<String>> children = Map.of("root", List.of("x", "y"), "x", List.of("x1"));
        ResourceNode.ChildrenAccessor<String> accessor = children::get;
        ResourceNode<String> tree = ResourceNode.buildTreeFrom("root", accessor);
        List<String> pairs = new ArrayList<>();
        // The root is visited with a null parent, and the walk is depth first with each parent
        // before its children, so x1 comes before y.
        tree.eachNode((parent, node) -> pairs.add((parent == null ? "-" : parent.getContent()) + ">" + node.getContent()));
        assertEquals(List.of("->root", "root>x", "x>x1", "root>y"), pairs);

        // Building from a list of roots puts them under a node whose content is null.
        ResourceNode<String> forest = ResourceNode.buildTreeFrom(List.of("x", "y"), accessor);
        assertNull(forest.getContent());
        assertEquals("x1", forest.getChildren().get(0).getChildren().get(0).getContent());

        // Each content is mapped through String::length while the tree is built, so x1 becomes 2.
        ResourceNode<Integer> lengths = ResourceNode.convertTreeFromAnother("root", accessor, String::length);
        assertEquals(2, lengths.getChildren().get(0).getChildren().get(0).getContent());
    }

    @Test
    void resourcesAddOnlyLinksWithHrefAndOnlyWhenThePredicateHolds() {
        // The link with a null href is not added and the isEmpty predicate fails for doc, so only
        // self remains; the last addIf builds its link from the content.
        Resource<String> resource = new Resource<>("doc")
                .add(new Link("none", (String) null))
                .addIf(c -> c.isEmpty(), new Link("empty", "/e"))
                .addIf(c -> c.equals("doc"), c -> new Link("self", "/docs/" + c));
        assertEquals(1, resource.getLinks().size());
        assertEquals("/docs/doc", href(resource, "self"));
        // The DTO's MethodEnum.DELETE comes through as HttpMethod.DELETE on the added link.
        resource.addHateoasLinks(new HateoasLink().rel("delete").href("/docs/doc").method(HateoasLink.MethodEnum.DELETE));
        assertEquals(HttpMethod.DELETE, resource.getLinkByRel("delete").getMethod());
        // An empty rel throws IllegalArgumentException instead of returning null.
        assertThrows(IllegalArgumentException.class, () -> resource.getLinkByRel(""));
    }

    @Test
    void utilsPageListsAndMapsWithOrWithoutComparator() {
        // Without a comparator a page follows list order, so page 2 of size 2 is 9, 1; sorted
        // ascending (1, 3, 5, 7, 9) it is 5, 7; page 4 starts past the end and gives an empty list
        // rather than throwing.
        List<Integer> numbers = List.of(5, 3, 9, 1, 7);
        assertEquals(List.of(9, 1), Utils.getPage(numbers, 2, 2));
        assertEquals(List.of(5, 7), Utils.getPage(numbers, 2, 2, Comparator.naturalOrder()));
        assertEquals(List.of(), Utils.getPage(numbers, 4, 2));
        // Map.of has no fixed iteration order, yet page 2 of size 2 is expected to be c, so
        // without a comparator the keys are paged in natural order; in reverse order the keys run
        // c, b, a and page 2 is a.
        Map<String, Integer> map = Map.of("b", 2, "a", 1, "c", 3);
        assertEquals(List.of("c"), new ArrayList<>(Utils.getPage(map, 2, 2).keySet()));
        assertEquals(List.of("a"), new ArrayList<>(Utils.getPage(map, 2, 2, Comparator.<String>reverseOrder()).keySet()));
        // filterList keeps the matching elements in their original order.
        assertEquals(List.of(3, 1), Utils.filterList(new ArrayList<>(numbers), n -> n < 5));
    }
}
