/*
 * Converts between a one-based inclusive range string such as 3-5 and a zero-based segment offset
 * plus a segment count, and toRange converts back. Open ends are closed first by closeRange. A
 * blank string, or one with more than two hyphen-separated parts, leaves both fields at zero.
 */
package com.syvevan.mobius.view.core.common.services.retrieval.pojos;

import org.apache.commons.lang3.StringUtils;

public class DocumentSubrange {

    private static final String HYPHEN = "-";

    /**
     * Zero-based: page 1 is offset 0.
     */
    private int segmentOffset;

    private int numberOfSegments;

    public DocumentSubrange() { }

    public DocumentSubrange(final String range) {
        if (StringUtils.isBlank(range)) {
            return;
        }
        // Example: 3-5 gives offset 2 and count 5 minus 2, which is 3. A single 4 gives offset 3
        // and count 1. Non-numeric pieces throw NumberFormatException.
        String[] pieces = closeRange(range.trim()).split(HYPHEN);
        switch (pieces.length) {
            case 1:
                this.segmentOffset = Integer.parseInt(pieces[0])-1;
                this.numberOfSegments = 1;
                break;
            case 2:
                this.segmentOffset = Integer.parseInt(pieces[0])-1;
                // The upper bound minus the zero-based offset gives the inclusive count. For 3-
                // closed to 3-0, this gives 0 minus 2, so the count is -2.
                this.numberOfSegments = Integer.parseInt(pieces[1])-this.segmentOffset;
                break;
            default:
                break;
        }
    }

    /**
     * Converts open ended ranges (those with no lower or upper limit) into closed ranges
     * @param range range to process
     * @return closed range
     */
    private String closeRange(final String range) {
        // The trailing case is handled first, then the leading one. For example, -5 becomes 1-5,
        // and 3- becomes 3-0.
        String closedRange = range.endsWith(HYPHEN) ? range + "0" : range;
        return closedRange.startsWith(HYPHEN) ? "1" + closedRange : closedRange;
    }

    public DocumentSubrange(final int segmentOffset, final int numberOfSegments) {
        this.segmentOffset = segmentOffset;
        this.numberOfSegments = numberOfSegments;
    }

    public int getSegmentOffset() {
        return segmentOffset;
    }

    public void setSegmentOffset(final int segmentOffset) {
        this.segmentOffset = segmentOffset;
    }

    public int getNumberOfSegments() {
        return numberOfSegments;
    }

    public void setNumberOfSegments(final int numberOfSegments) {
        this.numberOfSegments = numberOfSegments;
    }

    public String toRange() {
        // segmentOffset+1 is added as integers before the hyphen turns the expression into a
        // string. For example, offset 2 and count 3 give 3-5.
        return segmentOffset+1 + HYPHEN + (segmentOffset+numberOfSegments);
    }

    @Override
    public String toString() {
        return "DocumentSubrange{" +
                "segmentOffset=" + segmentOffset +
                ", numberOfSegments=" + numberOfSegments +
                '}';
    }
}
