/*
 * JSON bean giving a sort direction as free text and an integer precedence, with type id "sort".
 */
package com.syvevan.mobius.view.webtier.content.rest.api.dtos;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonTypeName;

@JsonTypeName("sort")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class SortDto {

    private String direction;
    /**
     * A primitive int defaults to 0. Unlike a null direction, NON_NULL inclusion never drops it,
     * so it is always written.
     */
    private int precedence;

    public int getPrecedence() {
        return precedence;
    }

    public void setPrecedence(int precedence) {
        this.precedence = precedence;
    }

    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    @Override
    public String toString() {
        return "Sort{" +
                "direction='" + direction + '\'' +
                ", precedence=" + precedence +
                '}';
    }

}
