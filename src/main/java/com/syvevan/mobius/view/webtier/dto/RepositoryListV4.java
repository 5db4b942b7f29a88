/*
 * Carries a list of repositories plus an optional password expiry message, and NON_NULL leaves
 * either out of the JSON while it is null. The list stays null until it is set or until
 * addRepositoriesItem creates it, so a response with no repositories drops the key entirely rather
 * than sending an empty array. equals, hashCode and toString cover both fields.
 */
package com.syvevan.mobius.view.webtier.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@Schema(description = "A list of repositories")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class RepositoryListV4 {

    @JsonProperty("repositories")
    private List<ViewRepositoryBaseDto> repositories = null;

    /**
     * Left null unless set, and then absent from the JSON.
     */
    @JsonProperty("passwordExpiryMessage")
    private String passwordExpiryMessage = null;

    public RepositoryListV4 repositories(List<ViewRepositoryBaseDto> repositories) {
        this.repositories = repositories;
        return this;
    }

    /**
     * The first call on a null list creates an ArrayList; after that, including when a list came
     * from repositories or setRepositories, items are appended to the existing list in place.
     */
    public RepositoryListV4 addRepositoriesItem(ViewRepositoryBaseDto repositoriesItem) {
        if (this.repositories == null) {
            this.repositories = new ArrayList<>();
        }
        this.repositories.add(repositoriesItem);
        return this;
    }

    /**
     * The list of repositories.
     *
     * @return repositories
     **/
    @JsonProperty("repositories")
    @Schema(description = "The list of repositories.")
    public List<ViewRepositoryBaseDto> getRepositories() {
        return repositories;
    }

    public void setRepositories(List<ViewRepositoryBaseDto> repositories) {
        this.repositories = repositories;
    }

    public RepositoryListV4 passwordExpiryMessage(String passwordExpiryMessage) {
        this.passwordExpiryMessage = passwordExpiryMessage;
        return this;
    }

    /**
     * The MVS repository's password expiry message (v4 only).
     *
     * @return passwordExpiryMessage
     **/
    @JsonProperty("passwordExpiryMessage")
    @Schema(description = "The MVS repository's password expiry message (v4 only).")
    public String getPasswordExpiryMessage() {
        return passwordExpiryMessage;
    }

    public void setPasswordExpiryMessage(String passwordExpiryMessage) {
        this.passwordExpiryMessage = passwordExpiryMessage;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        RepositoryListV4 repositoryListV4 = (RepositoryListV4) o;
        // Repositories compare as lists, element by element in order, using the element type's
        // equals.
        return Objects.equals(this.repositories, repositoryListV4.repositories)
                && Objects.equals(this.passwordExpiryMessage, repositoryListV4.passwordExpiryMessage);
    }

    @Override
    public int hashCode() {
        return Objects.hash(repositories, passwordExpiryMessage);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class RepositoryListV4 {\n");

        // Each repository is printed through its own toString, and toIndentedString indents that
        // output when it spans several lines.
        sb.append("    repositories: ").append(toIndentedString(repositories)).append("\n");
        sb.append("    passwordExpiryMessage: ").append(toIndentedString(passwordExpiryMessage)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private static String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
