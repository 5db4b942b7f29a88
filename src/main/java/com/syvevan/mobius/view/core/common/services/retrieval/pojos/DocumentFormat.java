/*
 * Describes a document format as a MIME type and extension pair. It also holds string constants
 * for format names and two MIME types. getFormatForPrintable builds the pair used for printable
 * output.
 */
package com.syvevan.mobius.view.core.common.services.retrieval.pojos;

public class DocumentFormat {

    public static final String PRINTABLE = "PRINTABLE";
    public static final String DEFAULT = "DEFAULT";
    public static final String REPOSITORY_DEFAULT = "REPOSITORYDEFAULT";
    public static final String PDF = "PDF";
    public static final String PDFJS = "PDFJS";
    public static final String TEXT = "TEXT";
    public static final String PNG = "PNG";
    public static final String JPEG = "JPEG";
    /**
     * Format names are uppercase strings. REPOSITORY_DEFAULT has no underscore in its value.
     */
    public static final String TIFF = "TIFF";

    public static final String MIMETYPE_PDF = "application/pdf";
    public static final String MIMETYPE_PNG = "image/png";

    private String mimeType;
    private String extension;

    public DocumentFormat() {
    }

    public DocumentFormat(String mimeType, String extension) {
        this.mimeType = mimeType;
        this.extension = extension;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }


    public static DocumentFormat getFormatForPrintable() {
        // Printable output is a PNG image. The extension is the uppercase constant PNG, not a
        // lowercase png.
        return new DocumentFormat(MIMETYPE_PNG, PNG);
    }

    @Override
    public String toString() {
        return "DocumentFormat{" +
                "mimeType='" + mimeType + '\'' +
                ", extension='" + extension + '\'' +
                '}';
    }
}
