/*
 * Turns a request body into an ArchiveWriteWithMetadataMultipartRequest, which
 * ArchiveWriteResource then dispatches on. isReadable accepts only that one class, and readFrom
 * branches on the Content-Type. A body that is not multipart is read whole as text in its declared
 * charset. A multipart body is parsed by the MultiPart reader that the runtime's Providers supply,
 * then split into the specification, the aux-control parts and the binary parts.
 * ArchiveWriteResource also uses the static helpers isMultipart and typeAndSubtype, so both
 * classes classify media types the same way.
 */
package com.syvevan.mobius.view.webtier.archiving;

import com.syvevan.mobius.view.webtier.archiving.dto.ArchiveWriteWithMetadataMultipartRequest;
import com.syvevan.mobius.view.webtier.archiving.dto.ArchiveWriteWithMetadataMultipartRequest.Part;

import java.io.IOException;
import java.io.InputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Locale;

import javax.ws.rs.BadRequestException;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.MultivaluedMap;
import javax.ws.rs.ext.MessageBodyReader;
import javax.ws.rs.ext.Provider;
import javax.ws.rs.ext.Providers;

import org.glassfish.jersey.media.multipart.BodyPart;
import org.glassfish.jersey.media.multipart.MultiPart;

/**
 * Reads the body of an archive write request. A JSON body is the archiving specification alone. In a multipart
 * body the first part is the specification, auxiliary control (external metadata XML) parts are kept apart and
 * the other parts are the documents, in their order.
 */
@Provider
public class ArchiveWriteRequestReader implements MessageBodyReader<ArchiveWriteWithMetadataMultipartRequest> {

    /**
     * Compared with typeAndSubtype of each part, which is lowercased and has no parameters, so
     * this constant must stay lowercase and parameter-free or no part would ever match it.
     */
    static final String AUX_CONTROL = "application/vnd.asg-mobius-archive-write-aux-control.v2+xml";

    /**
     * Injected by the JAX-RS runtime; readFrom uses it to look up the registered MultiPart reader
     * instead of parsing multipart content itself.
     */
    @Context
    private Providers providers;

    /**
     * The media type is not checked here, so this reader is chosen for the request class whatever
     * the Content-Type; readFrom does the branching.
     */
    @Override
    public boolean isReadable(Class<?> type, Type genericType, Annotation[] annotations, MediaType mediaType) {
        return type == ArchiveWriteWithMetadataMultipartRequest.class;
    }

    /**
     * Leaves the binary and aux-control lists empty for a single-part body; only the multipart
     * branch fills them.
     */
    @Override
    public ArchiveWriteWithMetadataMultipartRequest readFrom(Class<ArchiveWriteWithMetadataMultipartRequest> type,
            Type genericType, Annotation[] annotations, MediaType mediaType, MultivaluedMap<String, String> httpHeaders,
            InputStream entityStream) throws IOException {
        ArchiveWriteWithMetadataMultipartRequest request = new ArchiveWriteWithMetadataMultipartRequest();
        if (!isMultipart(mediaType)) {
            // With no charset parameter the text is decoded as UTF-8; an unknown charset name
            // makes Charset.forName throw before anything is read.
            String charset = mediaType.getParameters().get(MediaType.CHARSET_PARAMETER);
            request.setSpecificationMediaType(typeAndSubtype(mediaType));
            request.setSpecification(new String(entityStream.readAllBytes(),
                    charset == null ? StandardCharsets.UTF_8 : Charset.forName(charset)));
            return request;
        }
        // The same annotations, media type and headers are passed on, so the MultiPart reader
        // splits the stream at the boundary parameter of this Content-Type.
        MultiPart multiPart = providers.getMessageBodyReader(MultiPart.class, MultiPart.class, annotations, mediaType)
                .readFrom(MultiPart.class, MultiPart.class, annotations, mediaType, httpHeaders, entityStream);
        // The finally block runs cleanup after the parts have been copied out, and also when the
        // empty-body BadRequestException is thrown.
        try {
            List<BodyPart> bodyParts = multiPart.getBodyParts();
            // An empty multipart body has no specification, so it is rejected as a 400 before
            // get(0) is reached.
            if (bodyParts.isEmpty()) {
                throw new BadRequestException("The multipart request has no body part.");
            }
            // Stored lowercased and without parameters; ArchiveWriteResource later uses it to pick
            // the specification variant.
            request.setSpecificationMediaType(typeAndSubtype(bodyParts.get(0).getMediaType()));
            request.setSpecification(bodyParts.get(0).getEntityAs(String.class));
            // Every part after the first goes into one of two lists by media type, in body order;
            // parts [spec, pdf, aux, tif] give binary parts [pdf, tif] and aux-control parts
            // [aux].
            for (BodyPart bodyPart : bodyParts.subList(1, bodyParts.size())) {
                // Content-ID may be absent, which gives null. The full media type string,
                // parameters included, is kept. The content is copied into a byte array so it is
                // still available after cleanup.
                Part part = new Part(bodyPart.getHeaders().getFirst("Content-ID"), bodyPart.getMediaType().toString(),
                        bodyPart.getEntityAs(byte[].class));
                if (AUX_CONTROL.equals(typeAndSubtype(bodyPart.getMediaType()))) {
                    request.getAuxControlParts().add(part);
                } else {
                    request.getBinaryParts().add(part);
                }
            }
        } finally {
            multiPart.cleanup();
        }
        return request;
    }

    /**
     * Only the top-level type is compared, ignoring case, so every multipart subtype (form-data,
     * mixed, related) counts.
     */
    static boolean isMultipart(MediaType mediaType) {
        return "multipart".equalsIgnoreCase(mediaType.getType());
    }

    /**
     * Drops parameters such as charset or boundary and lowercases with the root locale, so
     * "Application/JSON; charset=UTF-8" becomes "application/json".
     */
    static String typeAndSubtype(MediaType mediaType) {
        return (mediaType.getType() + "/" + mediaType.getSubtype()).toLowerCase(Locale.ROOT);
    }
}
