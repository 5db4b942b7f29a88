/*
 * Lists the capabilities of a repository, each with a name, a display name and a nullable support
 * flag, for JSON output through Jackson. The list starts null and is created lazily by
 * addCapabilitiesItem, so an instance that never gets an item or a list keeps a null list, and
 * with no NON_NULL rule on this class Jackson writes it as null. equals, hashCode and toString
 * delegate to the list and to each Capability.
 */
package com.syvevan.mobius.view.webtier.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@Schema(description = "The capabilities of a repository")
public class RepositoryCapabilityList {

    @JsonProperty("capabilities")
    private List<Capability> capabilities = null;

    public RepositoryCapabilityList capabilities(List<Capability> capabilities) {
        this.capabilities = capabilities;
        return this;
    }

    /**
     * Creates an ArrayList on the first call and then appends; if a list was supplied through
     * capabilities or setCapabilities, items go into that same list, which must therefore accept
     * add.
     */
    public RepositoryCapabilityList addCapabilitiesItem(Capability capabilitiesItem) {
        if (this.capabilities == null) {
            this.capabilities = new ArrayList<>();
        }
        this.capabilities.add(capabilitiesItem);
        return this;
    }

    /**
     * An array of capability objects representing the capabilities of the repository.
     *
     * @return capabilities
     **/
    @JsonProperty("capabilities")
    @Schema(description = "An array of capability objects representing the capabilities of the repository.")
    public List<Capability> getCapabilities() {
        return capabilities;
    }

    public void setCapabilities(List<Capability> capabilities) {
        this.capabilities = capabilities;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        RepositoryCapabilityList repositoryCapabilityList = (RepositoryCapabilityList) o;
        // List equality compares elements in order with Capability.equals, so the same
        // capabilities in another order make two lists unequal.
        return Objects.equals(this.capabilities, repositoryCapabilityList.capabilities);
    }

    @Override
    public int hashCode() {
        return Objects.hash(capabilities);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class RepositoryCapabilityList {\n");

        // toIndentedString indents the multi-line Capability output so each element nests beneath
        // the capabilities label.
        sb.append("    capabilities: ").append(toIndentedString(capabilities)).append("\n");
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

    @Schema(description = "A capability of the repository")
    public static class Capability {

        @JsonProperty("name")
        private String name = null;

        @JsonProperty("displayName")
        private String displayName = null;

        /**
         * A Boolean rather than a boolean, so null can mean not stated, distinct from false.
         */
        @JsonProperty("isSupported")
        private Boolean isSupported = null;

        public Capability name(String name) {
            this.name = name;
            return this;
        }

        /**
         * The name of the capability.
         *
         * @return name
         **/
        @JsonProperty("name")
        @Schema(description = "The name of the capability.")
        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Capability displayName(String displayName) {
            this.displayName = displayName;
            return this;
        }

        /**
         * The display name of the capability, typically used when displaying it in a UI.
         *
         * @return displayName
         **/
        @JsonProperty("displayName")
        @Schema(description = "The display name of the capability, typically used when displaying it in a UI.")
        public String getDisplayName() {
            return displayName;
        }

        public void setDisplayName(String displayName) {
            this.displayName = displayName;
        }

        public Capability isSupported(Boolean isSupported) {
            this.isSupported = isSupported;
            return this;
        }

        /**
         * Indicates whether the capability is supported.  True or false.
         *
         * @return isSupported
         **/
        @JsonProperty("isSupported")
        @Schema(description = "Indicates whether the capability is supported.  True or false.")
        public Boolean isIsSupported() {
            return isSupported;
        }

        public void setIsSupported(Boolean isSupported) {
            this.isSupported = isSupported;
        }

        @Override
        public boolean equals(java.lang.Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            Capability capability = (Capability) o;
            // All three fields, including a null support flag, must match for two capabilities to
            // be equal.
            return Objects.equals(this.name, capability.name)
                    && Objects.equals(this.displayName, capability.displayName)
                    && Objects.equals(this.isSupported, capability.isSupported);
        }

        @Override
        public int hashCode() {
            return Objects.hash(name, displayName, isSupported);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("class Capability {\n");

            sb.append("    name: ").append(toIndentedString(name)).append("\n");
            sb.append("    displayName: ").append(toIndentedString(displayName)).append("\n");
            sb.append("    isSupported: ").append(toIndentedString(isSupported)).append("\n");
            sb.append("}");
            return sb.toString();
        }
    }
}
