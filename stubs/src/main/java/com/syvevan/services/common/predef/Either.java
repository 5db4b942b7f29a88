// Stand-in for the services library's Either (com.syvevan.services.common.predef): one of two values.
package com.syvevan.services.common.predef;

/**
 * Holds either a left value (by convention the failure) or a right value.
 */
public final class Either<L, R> {

    private final L left;

    private final R right;

    private Either(L left, R right) {
        this.left = left;
        this.right = right;
    }

    public static <L, R> Either<L, R> left(L left) {
        return new Either<>(left, null);
    }

    public static <L, R> Either<L, R> right(R right) {
        return new Either<>(null, right);
    }

    public boolean isLeft() {
        return left != null;
    }

    public L getLeft() {
        return left;
    }

    public R getRight() {
        return right;
    }
}
