/*
 * Adds paging to a list that carries links: page and streamPage record a Pagination, then rewrite
 * the self link and add prev and next links. A self link must already be present, otherwise
 * generatePaginationLinks discards the pagination and throws. Subclasses own the items and supply
 * clearItems and stripPage.
 */
package com.syvevan.mobius.view.webtier.hateoas;

import javax.ws.rs.core.UriBuilder;

public abstract class Pageable<T> extends Linkable {
    private Pagination pagination;

    public Pagination getPagination() {
        return pagination;
    }

    public Pageable<T> setPagination(Pagination pagination) {
        this.pagination = pagination;
        return this;
    }

    protected abstract void clearItems();

    /**
     * A page size of zero empties the items, and only a positive size with a positive page number
     * records pagination. Example: page 2, size 10, total 25 gives hasNext true, since 25 > 20.
     */
    public Pageable<T> page(final int pageNumber, final int pageSize, final int totalSize) {
        if (pageSize == 0) {
            clearItems();
        }

        if (pageSize > 0 && pageNumber > 0) {
            setPagination(new Pagination().setPageNumber(pageNumber).setPageSize(pageSize).setTotalSize(totalSize).setHasNext(totalSize > pageNumber * pageSize));
            generatePaginationLinks();
        }
        return this;
    }


    public abstract Pageable<T> stripPage(int pageNumber, int pageSize);

    /**
     * Stores a total size of -1; hasNext comes from the caller instead of being worked out from a
     * total.
     */
    public Pageable<T> streamPage(final int pageNumber, final int pageSize, final boolean hasNext) {
        if (pageSize == 0) {
            clearItems();
        }

        if (pageSize > 0 && pageNumber > 0) {
            setPagination(new Pagination().setPageNumber(pageNumber).setPageSize(pageSize).setTotalSize(-1).setHasNext(hasNext));
            generatePaginationLinks();
        }
        return this;
    }

    /**
     * The self href read before the rewrite is the base for all three links, so each one gets its
     * page and size added to that same base. prev and next copy every other field of self.
     */
    protected void generatePaginationLinks() {
        if (getLinkByRel("self") != null) {
            Link self = getLinkByRel("self");
            String baseHref = self.getHref();

            self.setHref(UriBuilder.fromUri(baseHref)
                    .queryParam("page", pagination.pageNumber)
                    .queryParam("size", pagination.pageSize));

            if (pagination.isHasPrev()) {
                Link prev = new Link(self);
                prev.setRel("prev")
                        .setHref(UriBuilder.fromUri(baseHref)
                                .queryParam("page", pagination.pageNumber - 1)
                                .queryParam("size", pagination.pageSize));
                add(prev);
            }

            if (pagination.isHasNext()) {
                Link next = new Link(self);
                next.setRel("next")
                        .setHref(UriBuilder.fromUri(baseHref)
                                .queryParam("page", pagination.pageNumber + 1)
                                .queryParam("size", pagination.pageSize));
                add(next);
            }
        } else {
            pagination = null;
            throw new IllegalStateException("Self link without pagination should be added before to the main Resource List");
        }
    }
}
