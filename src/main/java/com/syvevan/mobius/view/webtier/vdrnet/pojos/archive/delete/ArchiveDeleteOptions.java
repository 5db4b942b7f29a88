/*
 * Holds the options for an archive delete request and checks option letters as they are set. The
 * two validating setters accept a string only when every character matches a constant name in the
 * matching private enum. Otherwise they collect every rejected character and throw
 * ArchiveDeleteException, and the stored value stays unchanged. A null or blank argument is
 * ignored, so the defaults remain in place.
 */
package com.syvevan.mobius.view.webtier.vdrnet.pojos.archive.delete;

import com.syvevan.mobius.view.webtier.vdrnet.exceptions.archive.delete.ArchiveDeleteException;

public class ArchiveDeleteOptions {

    /**
     * Each constant's value equals its name, so valueOf on a single character checks membership
     * directly.
     */
    private enum ExpiryOption {
        c("c"), n("n"), g("g"), t("t"), r("r");

        String value;

        ExpiryOption(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * All is the only constant longer than one character. Per-character checks therefore never
     * match it, and it is handled as a whole-string case in setProcessingOptions.
     */
    private enum ProcessingOptions {
        All("All"), i("i"), a("a"), v("v"), f("f"), d("d"), p("p"), e("e"), c("c"), n("n"), u("u"), w("w"), x("x"),
        t("t"), g("g");

        String value;

        ProcessingOptions(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * This value is stored as given and is not validated, unlike the two option strings below.
     */
    private String serverWarningLevel = "Errors";
    private String processingOptions = "All";
    private String expiryOptions = "";

    public String getServerWarningLevel() {
        return serverWarningLevel;
    }

    public void setServerWarningLevel(String serverWarningLevel) {
        this.serverWarningLevel = serverWarningLevel;
    }

    public String getProcessingOptions() {
        return processingOptions;
    }

    public void setProcessingOptions(final String processingOptions) throws ArchiveDeleteException {
        if ( processingOptions == null || processingOptions.trim().isEmpty() ) {
            return;
        }

        // Any casing of "all", with surrounding spaces, is stored as the canonical "All".
        if ( processingOptions.trim().compareToIgnoreCase(ProcessingOptions.All.getValue()) == 0 ) {
            this.processingOptions = ProcessingOptions.All.getValue();
            return;
        }

        StringBuilder notSupported = new StringBuilder("");
        boolean foundInvalidOption = false;

        // Each character must name a ProcessingOptions constant
        for ( char option : processingOptions.toCharArray() ) {
            try {
                ProcessingOptions.valueOf(Character.toString(option));
            } catch ( IllegalArgumentException ex ) {
                if ( !foundInvalidOption ) foundInvalidOption = true;
                notSupported.append(option);
            }

        }

        if ( foundInvalidOption ) {
            throw new ArchiveDeleteException("\"" + notSupported.toString() + "\" invalid processing options.");
        } else {
            // The untrimmed input is stored, so it passes only if it has no spaces.
            this.processingOptions = processingOptions;
        }
    }

    public String getExpiryOptions() {
        return expiryOptions;
    }

    public void setExpiryOptions(final String expiryOptions) throws ArchiveDeleteException {
        if ( expiryOptions == null || expiryOptions.trim().isEmpty() ) {
            return;
        }

        StringBuilder notSupported = new StringBuilder("");
        boolean foundInvalidOption = false;

        // Each character must name an ExpiryOption constant
        for ( char option : expiryOptions.toCharArray() ) {
            try {
                ExpiryOption.valueOf(Character.toString(option));
            } catch ( IllegalArgumentException ex ) {
                if ( !foundInvalidOption ) foundInvalidOption = true;
                notSupported.append(option);
            }
        }

        if ( foundInvalidOption ) {
            throw new ArchiveDeleteException("\"" + notSupported.toString() + "\" invalid expiry options.");
        } else {
            this.expiryOptions = expiryOptions;
        }
    }
}
