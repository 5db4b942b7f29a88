package com.syvevan.mobius.view.webtier.archiving.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Request body of list file URLs, serialized under "listFileUrls". The list starts null, not
 * empty, so a request with no URLs added serializes, compares and prints as null rather than [].
 */
public class ArchiveWriteListFileRequest {

	@JsonProperty("listFileUrls")
	private List<String> listFileUrls = null;

	/**
	 * Fluent setter that stores the caller's list itself, so later changes the caller makes to
	 * that list show through here.
	 */
	public ArchiveWriteListFileRequest listFileUrls(List<String> listFileUrls) {
		this.listFileUrls = listFileUrls;
		return this;
	}

	/**
	 * Creates an ArrayList only on the first add, so the field stays null until an item arrives.
	 * If a list passed to listFileUrls or setListFileUrls is immutable, add throws
	 * UnsupportedOperationException.
	 */
	public ArchiveWriteListFileRequest addListFileUrlsItem(String listFileUrlsItem) {
		if (this.listFileUrls == null) {
			this.listFileUrls = new ArrayList<String>();
		}
		this.listFileUrls.add(listFileUrlsItem);
		return this;
	}

	/**
	 * Array of list file URLs. The URLs are relative to the Mobius Server installation and must be readable from there. The URL can be either a file URI or S3 bucket file URL. URLs can contain standard wildcard characters, * and ?, at the end of a path  after a /. For list file creation, please refer Mobius Server documentation.
	 * 
	 * @return listFileUrls
	 **/
	@JsonProperty("listFileUrls")
	@Schema(description = "Array of list file URLs. The URLs are relative to the Mobius Server installation and must be readable from there. The URL can be either a file URI or S3 bucket file URL. URLs can contain standard wildcard characters, * and ?, at the end of a path  after a /. For list file creation, please refer Mobius Server documentation.")
	public List<String> getListFileUrls() {
		return listFileUrls;
	}

	public void setListFileUrls(List<String> listFileUrls) {
		this.listFileUrls = listFileUrls;
	}

	/**
	 * Equality uses listFileUrls only, so a null list and an empty list are not equal. The exact
	 * class is compared, so a subclass instance is never equal to this class.
	 */
	@Override
	public boolean equals(java.lang.Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		ArchiveWriteListFileRequest archiveWriteListFileRequest = (ArchiveWriteListFileRequest) o;
		return Objects.equals(this.listFileUrls, archiveWriteListFileRequest.listFileUrls);
	}

	/**
	 * Hashes the same single field as equals; keep the two in step.
	 */
	@Override
	public int hashCode() {
		return Objects.hash(listFileUrls);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("class ArchiveWriteListFileRequest {\n");

		sb.append("    listFileUrls: ").append(toIndentedString(listFileUrls)).append("\n");
		sb.append("}");
		return sb.toString();
	}

	/**
	 * Convert the given object to string with each line indented by 4 spaces (except the first line).
	 */
	private String toIndentedString(java.lang.Object o) {
		if (o == null) {
			return "null";
		}
		// Indents nested lines so they sit under the field label: "a\nb" becomes "a\n    b".
		return o.toString().replace("\n", "\n    ");
	}

}
