/*
 * Mutable holder of archive request flags and settings, filled through setters and read back
 * through getters, with no check that ties one field to another. Booleans start false and the wait
 * time starts at zero, while the two level strings start with set text instead of null. Equality
 * compares all seventeen fields, while the hash mixes only eleven of them.
 */
package com.syvevan.mobius.view.core.archiving.pojos;

public class ArchiveOptions {

    private boolean testMode;
    private boolean continueOnError;
    private boolean deleteInput;
    private boolean multiReportOption;
    private boolean returnDocumentIds;
    private boolean returnMetadata;
    /**
     * Stored as a raw long with no unit conversion or range check here; zero when never set.
     */
    private long responseWaitTime;
    /**
     * Defaults to "Errors" rather than null, so equals treats a fresh instance as different from
     * one whose level was set to null.
     */
    private String serverWarningLevel = "Errors";
    /**
     * Reached through getCheckoutId and setCheckoutId, so bean tools see the property as
     * checkoutId even though the field spells it checkoutid; renaming either accessor changes that
     * property name.
     */
    private String checkoutid;
    private boolean pagination;
    private boolean annotation;
    private boolean useAllPolicies;
    private boolean usePolicySelectionRules;
    private String policyGroupId;
    private String documentName;
    /**
     * Kept as text, not a number, and defaults to "0".
     */
    private String verboseLevel = "0";
    private boolean storeDocumentsIndividually;

    public boolean isPagination() {
        return pagination;
    }

    public void setPagination(boolean pagination) {
        this.pagination = pagination;
    }

    public boolean isTestMode() {
        return testMode;
    }

    public void setTestMode(boolean testMode) {
        this.testMode = testMode;
    }

    public boolean isContinueOnError() {
        return continueOnError;
    }

    public void setContinueOnError(boolean continueOnError) {
        this.continueOnError = continueOnError;
    }

    public boolean isDeleteInput() {
        return deleteInput;
    }

    public void setDeleteInput(boolean deleteInput) {
        this.deleteInput = deleteInput;
    }

    public boolean isMultiReportOption() {
        return multiReportOption;
    }

    public void setMultiReportOption(boolean multiReportOption) {
        this.multiReportOption = multiReportOption;
    }

    public boolean isReturnDocumentIds() {
        return returnDocumentIds;
    }

    public void setReturnDocumentIds(boolean returnDocumentIds) {
        this.returnDocumentIds = returnDocumentIds;
    }

    public boolean isReturnMetadata() {
        return returnMetadata;
    }

    public void setReturnMetadata(boolean returnMetadata) {
        this.returnMetadata = returnMetadata;
    }

    public long getResponseWaitTime() {
        return responseWaitTime;
    }

    public void setResponseWaitTime(long responseWaitTime) {
        this.responseWaitTime = responseWaitTime;
    }

    public String getServerWarningLevel() {
        return serverWarningLevel;
    }

    public void setServerWarningLevel(String serverWarningLevel) {
        this.serverWarningLevel = serverWarningLevel;
    }

    public String getCheckoutId() {
        return checkoutid;
    }

    public void setCheckoutId(String checkoutid) {
        this.checkoutid = checkoutid;
    }

    public boolean isAnnotation() {
        return annotation;
    }

    public void setAnnotation(boolean annotation) {
        this.annotation = annotation;
    }

    public boolean isUseAllPolicies() {
        return useAllPolicies;
    }

    public boolean isUsePolicySelectionRules() {
        return usePolicySelectionRules;
    }

    public String getPolicyGroupId() {
        return policyGroupId;
    }

    public String getDocumentName() {
        return documentName;
    }

    public void setUseAllPolicies(boolean useAllPolicies) {
        this.useAllPolicies = useAllPolicies;
    }

    public void setUsePolicySelectionRules(boolean usePolicySelectionRules) {
        this.usePolicySelectionRules = usePolicySelectionRules;
    }

    public void setPolicyGroupId(String policyGroupId) {
        this.policyGroupId = policyGroupId;
    }

    public void setDocumentName(String documentName) {
        this.documentName = documentName;
    }

    public String getVerboseLevel() {
        return verboseLevel;
    }

    public void setVerboseLevel(String verboseLevel) {
        this.verboseLevel = verboseLevel;
    }

    public void setStoreDocumentsIndividually(boolean storeDocumentsIndividually) {
        this.storeDocumentsIndividually = storeDocumentsIndividually;
    }

    public boolean isStoreDocumentsIndividually() {
        return storeDocumentsIndividually;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Exact class match, so a subclass instance never equals a plain ArchiveOptions even when
        // every value is the same.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        ArchiveOptions that = (ArchiveOptions) o;

        // The eleven booleans and the long are compared with !=, while the five string fields use
        // the null-safe pattern below.
        if (testMode != that.testMode) {
            return false;
        }
        if (continueOnError != that.continueOnError) {
            return false;
        }
        if (deleteInput != that.deleteInput) {
            return false;
        }
        if (multiReportOption != that.multiReportOption) {
            return false;
        }
        if (returnDocumentIds != that.returnDocumentIds) {
            return false;
        }
        if (returnMetadata != that.returnMetadata) {
            return false;
        }
        if (responseWaitTime != that.responseWaitTime) {
            return false;
        }
        // Null-safe string check: two nulls match, but a null against a value does not.
        if (serverWarningLevel != null ? !serverWarningLevel.equals(that.serverWarningLevel) : that.serverWarningLevel != null) {
            return false;
        }
        if (checkoutid != null ? !checkoutid.equals(that.checkoutid) : that.checkoutid != null) {
            return false;
        }
        if (pagination != that.pagination) {
            return false;
        }
        if (annotation != that.annotation) {
            return false;
        }
        if (useAllPolicies != that.useAllPolicies) {
            return false;
        }
        if (usePolicySelectionRules != that.usePolicySelectionRules) {
            return false;
        }
        if (policyGroupId != null ? !policyGroupId.equals(that.policyGroupId) : that.policyGroupId != null) {
            return false;
        }
        if (documentName != null ? !documentName.equals(that.documentName) : that.documentName != null) {
            return false;
        }
        if (verboseLevel != null ? !verboseLevel.equals(that.verboseLevel) : that.verboseLevel != null) {
            return false;
        }
        // Reached only when every earlier field matched, so true here means all seventeen fields
        // are equal.
        return storeDocumentsIndividually == that.storeDocumentsIndividually;

    }

    /**
     * Multiplies the running result by 31 before adding each field, with booleans counted as 1 or
     * 0. returnMetadata, checkoutid, useAllPolicies, usePolicySelectionRules, policyGroupId and
     * documentName are left out, so instances that differ only in those fields share a hash, but
     * equal instances still hash alike. A field may be added here only if equals also compares it.
     */
    @Override
    public int hashCode() {
        int result = (testMode ? 1 : 0);
        result = 31 * result + (continueOnError ? 1 : 0);
        result = 31 * result + (deleteInput ? 1 : 0);
        result = 31 * result + (multiReportOption ? 1 : 0);
        result = 31 * result + (returnDocumentIds ? 1 : 0);
        // Folds the long's high 32 bits onto its low 32 bits. For example, 5000 gives 5000, while
        // 4294967297 (high word 1, low word 1) gives 1 ^ 1 in the low word and casts to 0.
        result = 31 * result + (int) (responseWaitTime ^ (responseWaitTime >>> 32));
        result = 31 * result + (serverWarningLevel != null ? serverWarningLevel.hashCode() : 0);
        result = 31 * result + (pagination ? 1 : 0);
        result = 31 * result + (annotation ? 1 : 0);
        result = 31 * result + (verboseLevel != null ? verboseLevel.hashCode() : 0);
        result = 31 * result + (storeDocumentsIndividually ? 1 : 0);
        return result;
    }

}
