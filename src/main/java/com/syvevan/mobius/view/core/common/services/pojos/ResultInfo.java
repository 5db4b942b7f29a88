/*
 * Carries the options that shape a search result: which indexes to search, the result type, the
 * sort order, paging through limit and skipCount, several flags, and a multiplier for how many
 * rows to prefetch from the backend. Most setters return this, so options can be chained in one
 * expression. The copy constructor gives a new object whose lists can change independently of the
 * source. getPrefetchCount combines limit and prefetchBlockLimit into a batch size capped by a
 * shared constant, and equals and hashCode both cover all thirteen fields.
 */
package com.syvevan.mobius.view.core.common.services.pojos;

import com.syvevan.mobius.view.core.common.services.util.CommonConstants;
import com.google.common.base.MoreObjects;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class ResultInfo implements Serializable {
	/**
	 * Starts empty and modifiable; setIndexList(List) replaces it with the caller's own list,
	 * which addIndex then mutates in place.
	 */
	private List<String> indexList = new ArrayList<>();
	private ResultType resultType;
	private List<OrderBy> orderBySequenceList = new ArrayList<>();
	private int limit;
	private int skipCount;
	private boolean saveSearch;
	private boolean distinct;
	private boolean simpleSearch;
	private boolean ignoreExceptions;
	/**
	 * The only field with a non-default initial value, and both the no-argument and int
	 * constructors leave it true.
	 */
	private boolean filter4Ls = true;
	private int numResults;
	private int maxWait;
	/**
	 * Defaults to 0 and neither constructor sets it, so the product in getPrefetchCount is 0 until
	 * setPrefetchBlockLimit is called.
	 */
	private int prefetchBlockLimit;

	public ResultInfo() {
	}

	/**
	 * Unlike the no-argument constructor, this turns distinct on; skipCount is 0 by default as
	 * well, so paging starts at the first record.
	 */
	public ResultInfo(int maxResults) {
		this.distinct = true;
		this.skipCount = 0;
		this.limit = maxResults;
	}


	/**
	 * Copies elements into this object's own lists, so adding to either object's lists later does
	 * not affect the other; the OrderBy and String elements themselves are shared.
	 */
	public ResultInfo(ResultInfo resultInfo) {
	    this.indexList.addAll(resultInfo.indexList);
	    this.resultType = resultInfo.resultType;
	    this.orderBySequenceList.addAll(resultInfo.orderBySequenceList);
	    this.limit = resultInfo.limit;
	    this.skipCount = resultInfo.skipCount;
	    this.saveSearch = resultInfo.saveSearch;
	    this.distinct = resultInfo.distinct;
	    this.simpleSearch = resultInfo.simpleSearch;
	    this.ignoreExceptions = resultInfo.ignoreExceptions;
	    this.numResults = resultInfo.numResults;
	    this.maxWait = resultInfo.maxWait;
	    this.filter4Ls = resultInfo.filter4Ls;
	    this.prefetchBlockLimit = resultInfo.prefetchBlockLimit;
    }

	public boolean getSaveSearch() {
		return saveSearch;
	}

	public ResultInfo setSaveSearch(boolean saveSearch) {
		this.saveSearch = saveSearch;
		return this;
	}

	public boolean getDistinct() {
		return distinct;
	}

	public ResultInfo setDistinct(boolean distinct) {
		this.distinct = distinct;
		return this;
	}

	public boolean getSimpleSearch() {
		return simpleSearch;
	}

	public ResultInfo setSimpleSearch(boolean simpleSearch) {
		this.simpleSearch = simpleSearch;
		return this;
	}

	public List<String> getIndexList() {
		return indexList;
	}

	public ResultInfo setIndexList(List<String> indexList) {
		this.indexList = indexList;
		return this;
	}

	public ResultInfo setIndexList(String... indexNames) {
		// modifiable copy so that addIndex keeps working afterwards
		this.indexList = new ArrayList<>(Arrays.asList(indexNames));
		return this;
	}

	//Helper method to add a single value to the Index List
	public ResultInfo addIndex(String indexName) {
		// Adding a name already present does nothing, so repeated calls keep each index once, in
		// first-added order.
		if (!this.indexList.contains(indexName)) {
			this.indexList.add(indexName);
		}
		return this;
	}

	public ResultType getResultType() {
		return resultType;
	}

	public ResultInfo setResultType(ResultType resultType) {
		this.resultType = resultType;
		return this;
	}

	public List<OrderBy> getOrderBySequenceList() {
		return orderBySequenceList;
	}

	public ResultInfo setOrderBySequenceList(List<OrderBy> orderBySequenceList) {
		this.orderBySequenceList = orderBySequenceList;
		return this;
	}

	public ResultInfo setOrderBySequenceList(OrderBy... orderBySequenceArray) {
		// Arrays.asList returns a fixed-size list backed by the given array, so this list cannot
		// grow afterwards; callers that need to append must pass a modifiable list to the other
		// overload.
		this.orderBySequenceList = Arrays.asList(orderBySequenceArray);
		return this;
	}

	//Helper method to set a single value in OrderBySequenceList
	public ResultInfo setOrderBy(OrderBy orderBySequence) {
		// Replaces any existing ordering with a one-element list rather than appending to it.
		setOrderBySequenceList(orderBySequence);
		return this;
	}

	public int getLimit() {
		return limit;
	}

	public ResultInfo setLimit(int limit) {
		this.limit = limit;
		return this;
	}

	/**
	 * Boxes the int field, so callers get a non-null Integer.
	 */
	public Integer getSkipCount() {
		return skipCount;
	}

	public ResultInfo setSkipCount(Integer skipCount) {
		// The argument is unboxed into an int field, so passing null throws NullPointerException.
		this.skipCount = skipCount;
		return this;
	}

	public boolean isIgnoreExceptions() {
		return this.ignoreExceptions;
	}

	public ResultInfo setIgnoreExceptions(boolean ignoreExceptions) {
		this.ignoreExceptions = ignoreExceptions;
		return this;
	}

	public int getNumResults() {
		return numResults;
	}

	public ResultInfo setNumResults(int numResults) {
		this.numResults = numResults;
		return this;
	}

	public int getMaxWait() {
		return maxWait;
	}

	public ResultInfo setMaxWait(int maxWait) {
		this.maxWait = maxWait;
		return this;
	}

	public boolean isFilter4Ls() {
	    return filter4Ls;
    }

    public ResultInfo setFilter4Ls(boolean val) {
	    filter4Ls = val;
	    return this;
    }

	public int getPrefetchBlockLimit() {
		return prefetchBlockLimit;
	}

	/**
	 * Returns void, unlike the other setters, so it cannot sit inside a setter chain.
	 */
	public void setPrefetchBlockLimit(int prefetchBlockLimit) {
		this.prefetchBlockLimit = prefetchBlockLimit;
	}

	/**
	 * Limit is the maximum number of records we'd like to return. However, this
	 * same value is also used to batch prefetch values from the backend server.
	 * If you intend to filter around 50% of values, you can prefetchBlockLimit
	 * to 2 in order to prefetch and pass the collated 100 records to the result
	 * list.<br>
	 * It is the logic implementer's resposibility to determine how many values
	 * are needed by the algorithm
	 * @return min((getLimit() * prefetchBlockLimit), 9999)
	 */
	public int getPrefetchCount() {
		// Example: limit 50 with prefetchBlockLimit 2 gives 100, which is used as long as it does
		// not exceed CommonConstants.MAX_PREFETCH_COUNT; with prefetchBlockLimit 0 the product is
		// 0.
		return Math.min(this.limit * this.prefetchBlockLimit, CommonConstants.MAX_PREFETCH_COUNT);
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		// Uses getClass rather than instanceof, so a subclass instance never equals a plain
		// ResultInfo.
		if (o == null || getClass() != o.getClass()) return false;
		ResultInfo that = (ResultInfo) o;
		// resultType is compared by reference with ==, while both lists use element-wise equality,
		// so order matters for indexList and orderBySequenceList.
		return limit == that.limit &&
				skipCount == that.skipCount &&
				saveSearch == that.saveSearch &&
				distinct == that.distinct &&
				simpleSearch == that.simpleSearch &&
				ignoreExceptions == that.ignoreExceptions &&
				numResults == that.numResults &&
				maxWait == that.maxWait &&
				filter4Ls == that.filter4Ls &&
				prefetchBlockLimit == that.prefetchBlockLimit &&
				Objects.equals(indexList, that.indexList) &&
				resultType == that.resultType &&
				Objects.equals(orderBySequenceList, that.orderBySequenceList);
	}

	@Override
	public int hashCode() {
		// Hashes the same thirteen fields that equals compares, keeping the hashes of equal
		// objects equal.
		return Objects.hash(indexList, resultType, orderBySequenceList, limit, skipCount, saveSearch, distinct, simpleSearch, ignoreExceptions, numResults, maxWait, filter4Ls, prefetchBlockLimit);
	}

	@Override
	public String toString() {
		MoreObjects.ToStringHelper builder = MoreObjects.toStringHelper(this)
				.add("type", resultType)
				.add("indexes", indexList)
				.add("orderBy", orderBySequenceList)
				.add("distinct", distinct)
				.add("limit", limit);

		// Optional fields are appended only when they differ from their default, which keeps log
		// lines short; filter4Ls and prefetchBlockLimit are never printed.
		if (skipCount > 0)
			builder.add("skipCount", skipCount);

		if (numResults > 0)
			builder.add("numResults", numResults);

		if (saveSearch)
			builder.add("saveSearch", true);

		if (simpleSearch)
			builder.add("simpleSearch", true);

		if (ignoreExceptions)
			builder.add("ignoreExceptions", true);

		if (maxWait > 0)
			builder.add("maxWait", maxWait);

		return builder.toString();
	}

}
