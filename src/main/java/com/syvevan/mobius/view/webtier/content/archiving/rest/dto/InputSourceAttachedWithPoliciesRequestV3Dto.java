/*
 * Adds no members; it narrows the parent's element type to attached-source V3 inputs.
 */
package com.syvevan.mobius.view.webtier.content.archiving.rest.dto;

public class InputSourceAttachedWithPoliciesRequestV3Dto<T extends InputSourceAttachedWithPoliciesV3Dto> extends InputSourceWithPoliciesRequestDto<T> {

}
