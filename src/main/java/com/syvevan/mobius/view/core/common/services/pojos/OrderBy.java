/*
 * Names one index to sort on and the direction, ASC or DESC, as a serializable mutable bean
 * compared by both fields. Either field may be null, and a default-constructed instance has
 * neither.
 */
package com.syvevan.mobius.view.core.common.services.pojos;

import java.io.Serializable;
import java.util.Objects;

/**
 * Sort order on one index.
 */
public class OrderBy implements Serializable {

    /**
     * Fixed so serialized forms stay readable after compatible changes to the class.
     */
    private static final long serialVersionUID = 1L;

    public enum Direction {
        ASC, DESC
    }

    private String indexName;
    private Direction direction;

    public OrderBy() {
    }

    public OrderBy(String indexName, Direction direction) {
        this.indexName = indexName;
        this.direction = direction;
    }

    public String getIndexName() {
        return indexName;
    }

    public void setIndexName(String indexName) {
        this.indexName = indexName;
    }

    public Direction getDirection() {
        return direction;
    }

    public void setDirection(Direction direction) {
        this.direction = direction;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        OrderBy that = (OrderBy) o;
        // Enums compare by identity, so == is enough for the direction, and two null directions
        // count as equal.
        return Objects.equals(indexName, that.indexName) &&
                direction == that.direction;
    }

    @Override
    public int hashCode() {
        return Objects.hash(indexName, direction);
    }

    @Override
    public String toString() {
        return "OrderBy{" +
                "indexName='" + indexName + '\'' +
                ", direction=" + direction +
                '}';
    }
}
