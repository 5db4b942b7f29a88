/*
 * Adds no members; it narrows the V1 parent's element type to referred-source V3 inputs.
 */
package com.syvevan.mobius.view.webtier.content.archiving.rest.dto;

public class InputSourceReferredWithPoliciesArrayV3Dto<T extends InputSourceReferredWithPoliciesV3Dto> extends InputSourceWithPoliciesArrayV1Dto<T> {

}
