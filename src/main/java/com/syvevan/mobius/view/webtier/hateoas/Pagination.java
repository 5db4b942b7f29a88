package com.syvevan.mobius.view.webtier.hateoas;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Paging state of a resource list or map: page number (from 1), page size, total size (-1 when unknown) and
 * whether a next page exists. A previous page exists for every page after the first.
 */
@JsonIgnoreProperties(value = "hasPrev", allowGetters = true)
public class Pagination {
    int pageNumber;
    int pageSize;
    int totalSize;
    boolean hasNext;

    public int getPageNumber() {
        return pageNumber;
    }

    public Pagination setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
        return this;
    }

    public int getPageSize() {
        return pageSize;
    }

    public Pagination setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public int getTotalSize() {
        return totalSize;
    }

    public Pagination setTotalSize(int totalSize) {
        this.totalSize = totalSize;
        return this;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public Pagination setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
        return this;
    }

    /**
     * Derived from pageNumber and never stored. allowGetters writes hasPrev to JSON but ignores it
     * on input, so a client-sent value cannot disagree with pageNumber.
     */
    public boolean isHasPrev() {
        return pageNumber > 1;
    }

    @Override
    public String toString() {
        return "Pagination{" +
                "pageNumber=" + pageNumber +
                ", pageSize=" + pageSize +
                ", totalSize=" + totalSize +
                ", hasNext=" + hasNext +
                ", hasPrev=" + isHasPrev() +
                '}';
    }
}
