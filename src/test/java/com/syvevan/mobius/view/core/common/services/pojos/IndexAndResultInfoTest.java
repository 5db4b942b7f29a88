/*
 * Tests the two UniversalIndexInfo factories and ResultInfo. For a universal index, the applicable
 * repositories are those in the given list that the index maps, and the offered operators are
 * those every mapped repository index allows. For a single repository index, the given operators
 * are narrowed by the index's type, by whether searching on it is supported and by whether it is a
 * system index. ResultInfo is checked for its prefetch cap and its duplicate-free index list.
 */
package com.syvevan.mobius.view.core.common.services.pojos;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.syvevan.services.mobius.common.repositories.indexes.RepositoryIndex;
import com.syvevan.services.mobius.common.repositories.indexes.UniversalIndex;
import com.syvevan.services.mobius.common.search.DataType;
import com.syvevan.services.mobius.common.search.Operator;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

/** UniversalIndexInfo.from… with the operator restrictions, and ResultInfo's own rules. */
class IndexAndResultInfoTest {

    /**
     * Every expected result keeps the operators in this order.
     */
    private static final List<Operator> OPERATORS = List.of(Operator.EQUALS, Operator.LIKE, Operator.IS_NULL, Operator.NOT_NULL);
    /**
     * Operator names a STRING index keeps when searching on it is not supported; other types have
     * no entry here.
     */
    private static final Map<DataType, List<String>> LIMITED = Map.of(DataType.STRING, List.of("equals", "isNull"));
    private static final BriefRepositoryInfo ONE = new BriefRepositoryInfo("r1", "One");
    private static final BriefRepositoryInfo TWO = new BriefRepositoryInfo("r2", "Two");

    /**
     * Every index built here is searchable; searching support and the system flag vary per case.
     */
    private static RepositoryIndex repositoryIndex(String name, DataType type, boolean searchingSupported, boolean system) {
        RepositoryIndex index = new RepositoryIndex();
        index.setName(name);
        index.setDisplayName(name + " shown");
        index.setType(type);
        index.setSearchable(true);
        index.setSearchingSupported(searchingSupported);
        index.setSystemIndex(system);
        return index;
    }

    private static UniversalIndex universal(boolean searchable, RepositoryIndex atOne, RepositoryIndex atTwo) {
        UniversalIndex index = new UniversalIndex();
        index.setName("CUST");
        index.setType(DataType.STRING);
        index.setSearchable(searchable);
        index.setSearchOperators(OPERATORS);
        index.setRepositoryIndexes(Map.of("r1", atOne, "r2", atTwo));
        return index;
    }

    @Test
    void universalIndexListsItsRepositoriesAndRestrictsOperators() {
        UniversalIndex index = universal(true, repositoryIndex("CUSTNO", DataType.STRING, true, false),
                repositoryIndex("CUSTOMER", DataType.STRING, false, true));
        // r3 is not mapped by the index and is dropped; the others are listed in the given order
        // with their own index names. The shared operators are EQUALS only. CUSTNO allows all
        // four, while CUSTOMER is both unsupported, which limits it to EQUALS and IS_NULL, and a
        // system index, which drops the null tests.
        UniversalIndexInfo info = UniversalIndexInfo.from(index, List.of(ONE, TWO, new BriefRepositoryInfo("r3", "Three")), LIMITED);
        assertEquals(List.of(new IndexRepositoryInfo(ONE, "CUSTNO"), new IndexRepositoryInfo(TWO, "CUSTOMER")), info.getApplicableRepositories());
        assertEquals(List.of(Operator.EQUALS), info.getOperatorsSharedByRepositories());

        // With an empty repository list the operators still come from the mapped indexes. With no
        // STRING entry in the restriction map, CUSTOMER is narrowed only as a system index, to
        // EQUALS and LIKE.
        assertEquals(List.of(Operator.EQUALS, Operator.LIKE), UniversalIndexInfo.from(index, List.of(), Map.of(DataType.DATE, List.of("equals")))
                .getOperatorsSharedByRepositories());
        UniversalIndex open = universal(true, repositoryIndex("A", DataType.STRING, true, false), repositoryIndex("B", DataType.STRING, true, false));
        // Two supported, non-system STRING indexes keep all four operators in their original
        // order.
        assertEquals(OPERATORS, UniversalIndexInfo.from(open, List.of(), LIMITED).getOperatorsSharedByRepositories());
        // A universal index that is not searchable offers no operators, whatever its repository
        // indexes allow.
        assertEquals(List.of(), UniversalIndexInfo.from(universal(false, index.getRepositoryIndexes().get("r1"), index.getRepositoryIndexes().get("r2")),
                List.of(), LIMITED).getOperatorsSharedByRepositories());
    }

    @Test
    void repositoryIndexKeepsOperatorsItsTypeAndRepositorySupport() {
        UniversalIndexInfo integer = UniversalIndexInfo.from(repositoryIndex("AMOUNT", DataType.INTEGER, true, false), ONE, OPERATORS, LIMITED);
        // LIKE is dropped for an INTEGER index, leaving the other three operators.
        assertEquals(List.of(Operator.EQUALS, Operator.IS_NULL, Operator.NOT_NULL), integer.getOperatorsSharedByRepositories());
        assertEquals("AMOUNT shown", integer.getDisplayName());
        assertEquals(List.of(new IndexRepositoryInfo(ONE, "AMOUNT")), integer.getApplicableRepositories());

        // A STRING index without searching support is narrowed to the LIMITED names.
        assertEquals(List.of(Operator.EQUALS, Operator.IS_NULL), UniversalIndexInfo.from(
                repositoryIndex("NAME", DataType.STRING, false, false), ONE, OPERATORS, LIMITED).getOperatorsSharedByRepositories());
        // A supported system index loses the two null tests.
        assertEquals(List.of(Operator.EQUALS, Operator.LIKE), UniversalIndexInfo.from(
                repositoryIndex("SECTION", DataType.STRING, true, true), ONE, OPERATORS, LIMITED).getOperatorsSharedByRepositories());
        RepositoryIndex hidden = repositoryIndex("NOTE", DataType.STRING, true, false);
        hidden.setSearchable(false);
        // A repository index that is not searchable offers no operators at all.
        assertEquals(List.of(), UniversalIndexInfo.from(hidden, ONE, OPERATORS, LIMITED).getOperatorsSharedByRepositories());
    }

    @Test
    void resultInfoCapsThePrefetchAndKeepsIndexesUnique() {
        // addIndex skips B, which is already present, and appends C, so the order of first
        // insertion is kept.
        ResultInfo info = new ResultInfo(100).setIndexList("A", "B").addIndex("B").addIndex("C");
        assertEquals(List.of("A", "B", "C"), info.getIndexList());
        info.setPrefetchBlockLimit(2);
        // With 100 given to the constructor, a block limit of 2 gives 200.
        assertEquals(200, info.getPrefetchCount());
        info.setPrefetchBlockLimit(200);
        // A limit of 200 would give 20000, but the count is capped at 9999.
        assertEquals(9999, info.getPrefetchCount());
    }
}
