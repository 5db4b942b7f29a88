/*
 * JSON bean naming an index to return and, optionally, how to sort it. Null fields are left out
 * when written, and "returnedIndex" serves as its type id wherever Jackson type information is
 * enabled.
 */
package com.syvevan.mobius.view.webtier.content.rest.api.dtos;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonTypeName;

@JsonTypeName("returnedIndex")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ReturnedIndexDto {

    private String name;
    private SortDto sort;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public SortDto getSort() {
        return sort;
    }

    public void setSort(SortDto sort) {
        this.sort = sort;
    }

    /**
     * Uses SortDto.toString for the nested sort and prints null when no sort is set.
     */
    @Override
    public String toString() {
        return "ReturnedIndex{" +
                "name='" + name + '\'' +
                ", sort=" + sort +
                '}';
    }

}
