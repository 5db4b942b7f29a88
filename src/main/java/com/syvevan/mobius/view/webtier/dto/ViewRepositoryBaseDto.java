package com.syvevan.mobius.view.webtier.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.validation.constraints.NotNull;

/**
 * Mutable JSON transfer object describing one repository. Every property is required by the
 * schema, but nothing enforces that here; enforcement is left to bean validation and
 * serialization.
 */
public class ViewRepositoryBaseDto   {
  @JsonProperty("name")
  private String name = null;

  @JsonProperty("repositoryId")
  private String repositoryId = null;

  @JsonProperty("supportsPasswordChange")
  private Boolean supportsPasswordChange = null;

  @JsonProperty("archiveWriteEnabled")
  private Boolean archiveWriteEnabled = null;

  @JsonProperty("indexUpdateEnabled")
  private Boolean indexUpdateEnabled = null;

  @JsonProperty("folderServerEnabled")
  private Boolean folderServerEnabled = null;

  @JsonProperty("builtInFoldersEnabled")
  private Boolean builtInFoldersEnabled = null;

  @JsonProperty("recordsManagementEnabled")
  private Boolean recordsManagementEnabled = null;

  @JsonProperty("repositoryType")
  private String repositoryType = null;

  @JsonProperty("allowPasswordChanges")
  private Boolean allowPasswordChanges = null;

  @JsonProperty("searchable")
  private Boolean searchable = null;

  @JsonProperty("navigable")
  private Boolean navigable = null;

  /**
   * Starts as an empty list so addLinksItem works on a fresh instance, and so a new DTO serializes
   * links as an empty array rather than null.
   */
  @JsonProperty("links")
  private List<HateoasLink> links = new ArrayList<>();

  public ViewRepositoryBaseDto name(String name) {
    this.name = name;
    return this;
  }

  /**
   * A string that specifies the name of the repository.
   * @return name
  */
  @JsonProperty("name")
@Schema(required = true, description = "A string that specifies the name of the repository.")
@NotNull

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public ViewRepositoryBaseDto repositoryId(String repositoryId) {
    this.repositoryId = repositoryId;
    return this;
  }

  /**
   * A string that specifies an identifier that uniquely identifies the repository.  The value is an opaque, repository-dependent string that uniquely identifies the repository, and can be used as an input to subsequent REST service calls. 
   * @return repositoryId
  */
  @JsonProperty("repositoryId")
@Schema(required = true, description = "A string that specifies an identifier that uniquely identifies the repository.  The value is an opaque, repository-dependent string that uniquely identifies the repository, and can be used as an input to subsequent REST service calls. ")
@NotNull

  public String getRepositoryId() {
    return repositoryId;
  }

  public void setRepositoryId(String repositoryId) {
    this.repositoryId = repositoryId;
  }

  public ViewRepositoryBaseDto supportsPasswordChange(Boolean supportsPasswordChange) {
    this.supportsPasswordChange = supportsPasswordChange;
    return this;
  }

  /**
   * Indicates whether the repository supports the password change capability.  True or false.
   * @return supportsPasswordChange
  */
  @JsonProperty("supportsPasswordChange")
@Schema(required = true, description = "Indicates whether the repository supports the password change capability.  True or false.")
@NotNull

  public Boolean isSupportsPasswordChange() {
    // May return null when the flag was never set. Unboxing the result into a primitive boolean
    // then throws NullPointerException.
    return supportsPasswordChange;
  }

  public void setSupportsPasswordChange(Boolean supportsPasswordChange) {
    this.supportsPasswordChange = supportsPasswordChange;
  }

  public ViewRepositoryBaseDto archiveWriteEnabled(Boolean archiveWriteEnabled) {
    this.archiveWriteEnabled = archiveWriteEnabled;
    return this;
  }

  /**
   * Indicates whether archiving is enabled for the repository.  True or false.
   * @return archiveWriteEnabled
  */
  @JsonProperty("archiveWriteEnabled")
@Schema(required = true, description = "Indicates whether archiving is enabled for the repository.  True or false.")
@NotNull

  public Boolean isArchiveWriteEnabled() {
    return archiveWriteEnabled;
  }

  public void setArchiveWriteEnabled(Boolean archiveWriteEnabled) {
    this.archiveWriteEnabled = archiveWriteEnabled;
  }

  public ViewRepositoryBaseDto indexUpdateEnabled(Boolean indexUpdateEnabled) {
    this.indexUpdateEnabled = indexUpdateEnabled;
    return this;
  }

  /**
   * Indicates whether index updating is enabled for the repository.  True or false.
   * @return indexUpdateEnabled
  */
  @JsonProperty("indexUpdateEnabled")
@Schema(required = true, description = "Indicates whether index updating is enabled for the repository.  True or false.")
@NotNull

  public Boolean isIndexUpdateEnabled() {
    return indexUpdateEnabled;
  }

  public void setIndexUpdateEnabled(Boolean indexUpdateEnabled) {
    this.indexUpdateEnabled = indexUpdateEnabled;
  }

  public ViewRepositoryBaseDto folderServerEnabled(Boolean folderServerEnabled) {
    this.folderServerEnabled = folderServerEnabled;
    return this;
  }

  /**
   * Indicates whether the repository supports folder server capabilities.  True or false.
   * @return folderServerEnabled
  */
  @JsonProperty("folderServerEnabled")
@Schema(required = true, description = "Indicates whether the repository supports folder server capabilities.  True or false.")
@NotNull

  public Boolean isFolderServerEnabled() {
    return folderServerEnabled;
  }

  public void setFolderServerEnabled(Boolean folderServerEnabled) {
    this.folderServerEnabled = folderServerEnabled;
  }

  public ViewRepositoryBaseDto builtInFoldersEnabled(Boolean builtInFoldersEnabled) {
    this.builtInFoldersEnabled = builtInFoldersEnabled;
    return this;
  }

  /**
   * Indicates whether the repository supports built-in folders.  True or false.
   * @return builtInFoldersEnabled
  */
  @JsonProperty("builtInFoldersEnabled")
@Schema(required = true, description = "Indicates whether the repository supports built-in folders.  True or false.")
@NotNull

  public Boolean isBuiltInFoldersEnabled() {
    return builtInFoldersEnabled;
  }

  public void setBuiltInFoldersEnabled(Boolean builtInFoldersEnabled) {
    this.builtInFoldersEnabled = builtInFoldersEnabled;
  }

  public ViewRepositoryBaseDto recordsManagementEnabled(Boolean recordsManagementEnabled) {
    this.recordsManagementEnabled = recordsManagementEnabled;
    return this;
  }

  /**
   * Indicates whether the repository supports the records management capabilities.  True or false.
   * @return recordsManagementEnabled
  */
  @JsonProperty("recordsManagementEnabled")
@Schema(required = true, description = "Indicates whether the repository supports the records management capabilities.  True or false.")
@NotNull

  public Boolean isRecordsManagementEnabled() {
    return recordsManagementEnabled;
  }

  public void setRecordsManagementEnabled(Boolean recordsManagementEnabled) {
    this.recordsManagementEnabled = recordsManagementEnabled;
  }

  public ViewRepositoryBaseDto repositoryType(String repositoryType) {
    this.repositoryType = repositoryType;
    return this;
  }

  /**
   * Identifies the type of the repository; for example, \"VDR\", \"CMIS\", or \"FOLDER_SERVER\".  (Note: a repository whose type is \"FOLDER_SERVER\" is not a configured repository; instead, it is automatically made available when any of the configured repositories has its 'Folder Server Enabled' option selected.  Refer to configuration documentation for more details.) 
   * @return repositoryType
  */
  @JsonProperty("repositoryType")
@Schema(required = true, description = "Identifies the type of the repository; for example, \"VDR\", \"CMIS\", or \"FOLDER_SERVER\".  (Note: a repository whose type is \"FOLDER_SERVER\" is not a configured repository; instead, it is automatically made available when any of the configured repositories has its 'Folder Server Enabled' option selected.  Refer to configuration documentation for more details.) ")
@NotNull

  public String getRepositoryType() {
    return repositoryType;
  }

  public void setRepositoryType(String repositoryType) {
    this.repositoryType = repositoryType;
  }

  public ViewRepositoryBaseDto allowPasswordChanges(Boolean allowPasswordChanges) {
    this.allowPasswordChanges = allowPasswordChanges;
    return this;
  }

  /**
   * Indicates whether password changes are enabled for this repository.  True or false.
   * @return allowPasswordChanges
  */
  @JsonProperty("allowPasswordChanges")
@Schema(required = true, description = "Indicates whether password changes are enabled for this repository.  True or false.")
@NotNull

  public Boolean isAllowPasswordChanges() {
    return allowPasswordChanges;
  }

  public void setAllowPasswordChanges(Boolean allowPasswordChanges) {
    this.allowPasswordChanges = allowPasswordChanges;
  }

  public ViewRepositoryBaseDto searchable(Boolean searchable) {
    this.searchable = searchable;
    return this;
  }

  /**
   * Indicates whether search operations are enabled for this repository.  True or false.
   * @return searchable
  */
  @JsonProperty("searchable")
@Schema(required = true, description = "Indicates whether search operations are enabled for this repository.  True or false.")
@NotNull

  public Boolean isSearchable() {
    return searchable;
  }

  public void setSearchable(Boolean searchable) {
    this.searchable = searchable;
  }

  public ViewRepositoryBaseDto navigable(Boolean navigable) {
    this.navigable = navigable;
    return this;
  }

  /**
   * Indicates whether navigation operations are enabled for this repository.  True or false.
   * @return navigable
  */
  @JsonProperty("navigable")
@Schema(required = true, description = "Indicates whether navigation operations are enabled for this repository.  True or false.")
@NotNull

  public Boolean isNavigable() {
    return navigable;
  }

  public void setNavigable(Boolean navigable) {
    this.navigable = navigable;
  }

  /**
   * Stores the caller's list itself, not a copy, replacing the default empty list. Later changes
   * the caller makes to that list show up here, and in equals, hashCode and toString.
   */
  public ViewRepositoryBaseDto links(List<HateoasLink> links) {
    this.links = links;
    return this;
  }

  /**
   * Adds to whatever list is currently held, so this throws NullPointerException if links(null) or
   * setLinks(null) was called before. After links(list) it also changes the caller's list, since
   * that reference is stored as given.
   */
  public ViewRepositoryBaseDto addLinksItem(HateoasLink linksItem) {
    this.links.add(linksItem);
    return this;
  }

  /**
   * An array of objects providing HATEOAS support for the repository.  Each type of repository (VDR, CMIS or FOLDER_SERVER) will return a set of HATEOAS links that it supports. The array will include repository-specific links for retrieving the current repository; retrieving the children of the repository; retrieving the repository capabilities; searching the repository (only for searchable repositories); retrieving favorites; and retrieving object types. This array may be extended when necessary. 
   * @return links
  */
  @JsonProperty("links")
@Schema(required = true, description = "An array of objects providing HATEOAS support for the repository.  Each type of repository (VDR, CMIS or FOLDER_SERVER) will return a set of HATEOAS links that it supports. The array will include repository-specific links for retrieving the current repository; retrieving the children of the repository; retrieving the repository capabilities; searching the repository (only for searchable repositories); retrieving favorites; and retrieving object types. This array may be extended when necessary. ")
@NotNull

  public List<HateoasLink> getLinks() {
    return links;
  }

  /**
   * Same rule as links(List): the reference is kept as is, and null is accepted, which leaves
   * addLinksItem unusable until a list is set again.
   */
  public void setLinks(List<HateoasLink> links) {
    this.links = links;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // getClass rather than instanceof, so an instance of a subclass never equals a plain
    // ViewRepositoryBaseDto, even with identical fields. This keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ViewRepositoryBaseDto viewRepositoryBaseDto = (ViewRepositoryBaseDto) o;
    // Objects.equals treats two nulls as equal, so two fresh instances with every flag unset are
    // equal. links is compared with List.equals, which is order-sensitive: the same links in a
    // different order make the DTOs unequal.
    return Objects.equals(this.name, viewRepositoryBaseDto.name) &&
        Objects.equals(this.repositoryId, viewRepositoryBaseDto.repositoryId) &&
        Objects.equals(this.supportsPasswordChange, viewRepositoryBaseDto.supportsPasswordChange) &&
        Objects.equals(this.archiveWriteEnabled, viewRepositoryBaseDto.archiveWriteEnabled) &&
        Objects.equals(this.indexUpdateEnabled, viewRepositoryBaseDto.indexUpdateEnabled) &&
        Objects.equals(this.folderServerEnabled, viewRepositoryBaseDto.folderServerEnabled) &&
        Objects.equals(this.builtInFoldersEnabled, viewRepositoryBaseDto.builtInFoldersEnabled) &&
        Objects.equals(this.recordsManagementEnabled, viewRepositoryBaseDto.recordsManagementEnabled) &&
        Objects.equals(this.repositoryType, viewRepositoryBaseDto.repositoryType) &&
        Objects.equals(this.allowPasswordChanges, viewRepositoryBaseDto.allowPasswordChanges) &&
        Objects.equals(this.searchable, viewRepositoryBaseDto.searchable) &&
        Objects.equals(this.navigable, viewRepositoryBaseDto.navigable) &&
        Objects.equals(this.links, viewRepositoryBaseDto.links);
  }

  /**
   * Must hash exactly the fields equals compares. A field added to one of equals, hashCode or
   * toString needs adding to all three. Every field is mutable, so changing one after the object
   * is put in a HashSet or used as a HashMap key leaves it in the wrong bucket.
   */
  @Override
  public int hashCode() {
    return Objects.hash(name, repositoryId, supportsPasswordChange, archiveWriteEnabled, indexUpdateEnabled, folderServerEnabled, builtInFoldersEnabled, recordsManagementEnabled, repositoryType, allowPasswordChanges, searchable, navigable, links);
  }

  /**
   * Debug text, one "field: value" line per property, in declaration order. Nested values go
   * through toIndentedString so their own lines stay inside the braces.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ViewRepositoryBaseDto {\n");
    
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    repositoryId: ").append(toIndentedString(repositoryId)).append("\n");
    sb.append("    supportsPasswordChange: ").append(toIndentedString(supportsPasswordChange)).append("\n");
    sb.append("    archiveWriteEnabled: ").append(toIndentedString(archiveWriteEnabled)).append("\n");
    sb.append("    indexUpdateEnabled: ").append(toIndentedString(indexUpdateEnabled)).append("\n");
    sb.append("    folderServerEnabled: ").append(toIndentedString(folderServerEnabled)).append("\n");
    sb.append("    builtInFoldersEnabled: ").append(toIndentedString(builtInFoldersEnabled)).append("\n");
    sb.append("    recordsManagementEnabled: ").append(toIndentedString(recordsManagementEnabled)).append("\n");
    sb.append("    repositoryType: ").append(toIndentedString(repositoryType)).append("\n");
    sb.append("    allowPasswordChanges: ").append(toIndentedString(allowPasswordChanges)).append("\n");
    sb.append("    searchable: ").append(toIndentedString(searchable)).append("\n");
    sb.append("    navigable: ").append(toIndentedString(navigable)).append("\n");
    sb.append("    links: ").append(toIndentedString(links)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Writes the text "null" for unset fields instead of throwing on o.toString().
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four spaces to match the field lines above it. For
    // example, "a\nb" becomes "a\n    b". Only "\n" is matched, so a "\r\n" break keeps its "\r"
    // before the added indent.
    return o.toString().replace("\n", "\n    ");
  }
}
