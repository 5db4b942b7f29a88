/*
 * Declares a JAX-RS resource contract for archiving documents in a repository and for removing
 * archives from it; the annotations also drive OpenAPI generation, so the long description strings
 * become published API text. Both methods bind to the same repository-scoped path and are told
 * apart only by HTTP method. DELETE removes archives named by one or more document ids. POST takes
 * a body whose Content-Type picks one of several archiving variants, plus many optional query
 * flags. An implementing class supplies the behavior, and every result is returned as a raw
 * Response.
 */
package com.syvevan.mobius.view.webtier.api;

import com.syvevan.mobius.view.webtier.archiving.dto.ArchiveWriteWithMetadataMultipartRequest;

import io.swagger.v3.oas.annotations.OpenAPIDefinition;
import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.info.Info;
import io.swagger.v3.oas.annotations.media.Content;
import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.responses.ApiResponse;
import io.swagger.v3.oas.annotations.responses.ApiResponses;
import io.swagger.v3.oas.annotations.servers.Server;

import javax.ws.rs.Consumes;
import javax.ws.rs.DELETE;
import javax.ws.rs.HeaderParam;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.Response;

@Path("/repositories/{repositoryid}/documents")
@OpenAPIDefinition(
        info =
        @Info(
                title = "Document Archiving - Archiving",
                version = "1.0",
                description = "REST services for archiving documents"
        ),
        servers = {
                @Server(url = "/rest")
        }
)
public interface ArchiveWriteApi {

    // Repeated documentid query parameters are gathered in order into the List, so
    // ?documentid=A&documentid=B yields [A, B]. Under JAX-RS rules, a request with no documentid
    // at all still arrives as an empty list, not null. The required=true flags here only mark the
    // generated OpenAPI document and are not checked at runtime, so any emptiness check has to
    // happen in the implementation. The method returns a bare Response, so the implementation also
    // chooses the status code and any body.
    @DELETE
    @Operation(
            summary = "",
            description = "Delete archive(s) by document id.",
            tags = {"Archive Write"})
    @ApiResponses({
            // Only 204 is declared, so the generated spec shows just the success case with no
            // body. Any other status the implementation returns is still sent to the caller, but
            // it does not appear in the documentation. If new outcomes are added, they need their
            // own @ApiResponse entries to show up in the spec.
            @ApiResponse(responseCode = "204", description = "No content")
    })
    Response deleteRepositoriesRepositoryIdDocuments(
            @Parameter(
                    description =
                            "The ID of a repository.  The repository id is returned by a previous call to the **Get Repositories** service.",
                    required = true
            )
            @PathParam(value = "repositoryid")
            String repositoryId,

            @Parameter(
                    description = "The document to be deleted.  This parameter can be repeated to specify multiple documents. ",
                    required = true
            )
            @QueryParam(value = "documentid")
            java.util.List<String> documentId
    );

    // JAX-RS checks the request Content-Type against the nine @Consumes types and the Accept
    // header against the two @Produces status types before this method runs. The raw Content-Type
    // is also injected as a string so the implementation can branch on the variant, and the
    // unannotated request parameter is the single entity body. Absent Boolean or Integer query
    // flags arrive as null, because nothing sets a @DefaultValue. A non-numeric responsewaittime,
    // such as "abc", fails conversion, and the runtime answers 404 without calling the method.
    // verboselevel and serverwarninglevel are plain Strings, so values outside their documented
    // sets still bind.
    @POST
    @Operation(
            summary = "",
            description = "*PRELIMINARY NOTE: \"Try it out\" is not supported for this API.*  The Archiving REST API " +
                    "service supports archiving documents using both List Files " +
                    "processing (with metadata specifying sectionID or/and archiving indexes) and Policy-Based " +
                    "processing. Moreover, there are four ways of passing documents to the Archiving REST service: " +
                    " * Archiving documents by attaching them to the request body using the HTTP ‘multipart/mixed’ " +
                    "Content-Type " +
                    "  request header.  This mechanism allows passing discrete data components in a single request " +
                    "message " +
                    "  body, using individual “body parts” for each.  When used with the Archiving REST API service, " +
                    "the " +
                    "  body parts must be presented in a specific order: " +
                    "  * The first body part contains JSON with an array of object entities (one for each document) " +
                    "for " +
                    "    describing all necessary archiving data. " +
                    "  * Subsequent body parts represent the documents themselves in correspondence with the JSON " +
                    "    objects entities from the first body part. " +
                    "  * For policy-based archiving, subsequent body parts representing external metadata (control " +
                    "file) can be " +
                    "    specified. " +
                    "    This service will attempt to apply the external metadata to all policies (which support " +
                    "external metadata) specified in the request. " +
                    "    If a single such body part is specified, it applies to all documents in the request to " +
                    "archive. " +
                    "    If multiple such body parts are specified, they apply to the policies only for the document " +
                    "    respectively defined in same order. " +
                    "* Archiving documents by specifying URLs for the documents and control files inside a JSON " +
                    "object. " +
                    "* Archiving documents by specifying URLs to list files, in JSON request body using HTTP ‘application/vnd.asg-mobius-archive-write-listfile.v1+json’ " +
                    "  Content-Type request header. The URLs are relative to the Mobius Server installation and must be readable from there. " +
                    "  The URL can be either a file URI or S3 bucket file URL. URLs can contain standard wildcard characters, * and ?, at the end of a path after a /. " +
                    "  For list file creation, please refer Mobius Server documentation. " +
                    "* Re-archiving documents by specifying DocumentIDs for the documents, in a JSON request body using " +
                    "   HTTP ‘application/vnd.asg-mobius-archive-write-list-docids.v1+json’ Content-Type request header. It's supported " +
                    "   only in list-based re-archiving and uses metadata key-value pairs in order to specify sectionID and archiving indexes.  " +
                    "All these possibilities have been previously described in the *Supported Methods for Archiving " +
                    "Documents* section in the service description.  Those four ways of passing documents, combined " +
                    "to the two processing mode, lead to six REST service variations which are discussed in detail " +
                    "below (passing either content streams, URLs or DocumentIDs, doing it for list-based or policy-based " +
                    "archiving). However, first is discussed the data format for the two variations using " +
                    "mulitpart HTTP requests. " +
                    " " +
                    "<br/> " +
                    " " +
                    "## Multipart archiving requests " +
                    " " +
                    "Two of the six possible variations of archiving use mulitpart HTTP requests. As previously discussed, the " +
                    "HTTP ‘multipart/mixed’ " +
                    "Content-Type is used to attach documents to the request. " +
                    "The multipart Content-Type allows the caller to put several different object types in the content " +
                    "stream; they can be binary, JSON, images etc. " +
                    " The multipart Content-Type is specified at the request level this way: " +
                    "> ***<pre>Content-Type: multipart/mixed; TYPE=&lt;type&gt;; boundary=&lt;boundaryString&gt;</pre>*** " +
                    " " +
                    "It has a boundary parameter which defines a string that is used to divide the individual body parts " +
                    "in the multipart request. It can be any string value. " +
                    "It is preferable to use a GUID-like string for the boundary parameter. This boundary string, " +
                    "which must not occur in any of the parts, is placed between the body parts, " +
                    "and at the beginning and end of the body of the message.  " +
                    "    --boundaryString " +
                    "    Content-Type: text/plain " +
                    "         Test text " +
                    "    --boundaryString " +
                    "    Content-Type: application/json " +
                    "         { " +
                    "      \"name\":\"value\" " +
                    "    } " +
                    "    --boundaryString--  " +
                    "Notes: " +
                    "*  This string should not appear in body parts. *  As a boundary, the string must be preceded " +
                    "by two hyphens (--). " +
                    "*  As a boundary, the string must occur on a separate line from other message body content. " +
                    "*  The last boundary must have two hyphens (--) at the end.  " +
                    " ### ***Multipart Request Body***  " +
                    "In a multipart archiving request, the message body consists of several body parts separated by the **boundary** described above. The body parts can be of several types described just below in this section. " +
                    " Each individual body part consists of: " +
                    "* the header (_apart from_ the general request header for the whole request) with only one necessary header field (*Content-Type*); but other header fields may appear (e.g. *Content-Transfer-Encoding*), one per line. " +
                    "* and the body content.  " +
                    "The Content-Type header field for the body part describes the type of data in the current body part.  " +
                    "An empty string should be put between the header and body.  " +
                    "Here is the description of possible body parts, and their corresponding Content-Type:   " +
                    "> ***<u>Archiving Specification body part</u>***  " +
                    "> One Archiving Specification body part is required for each multipart requests; it contains " +
                    "JSON with all necessary information related to the binary body parts representing the documents " +
                    "being archived that follow. Those other body parts with binary data should be placed in the same " +
                    "order as their description in JSON objects.  " +
                    "> The schema representing this Archiving Specification body part is unique for each of the two " +
                    "supported variations of the service using multipart requests, identified by the Content-Type of " +
                    "the request, and described later. Allowed content types are: " +
                    "> * application/vnd.asg-mobius-archive-write-metadata.v2+json " +
                    "> * application/vnd.asg-mobius-archive-write-metadata.v3+json " +
                    "> * application/vnd.asg-mobius-archive-write-policy.v2+json " +
                    "> * application/vnd.asg-mobius-archive-write-policy.v3+json " +
                    " > Convention dictates that, in multipart requests, this body part with Archiving Specification should be the first in the message body.  " +
                    " > ***<u>Binary body part</u>*** " +
                    " > Binary body parts that contain the actual binary document data (content stream) to be archived. They should include a Content-Type header field with a mime-type that defines the media inside the body content. These body parts should be placed in the same order as their description in the JSON objects inside the Archiving Specification body part. See below for examples.  " +
                    "> There is no pre-defined content types for those parts. The Content-Type can be: " +
                    "> * Any &lt;mime-type&gt; recognized as a supported document for archiving.  " +
                    " > Traditionally, these body parts should be placed after the Archiving Specification body part.  " +
                    " > ***<u>Auxiliary Control body part</u>*** " +
                    " > This body part may be optionally specified when archiving data using policies. " +
                    "It provides a way to specify external metadata, in XML format, for the policy. " +
                    "It will be applied to all policies, specified in the 'policies' array inside the Archiving Specification body part describing the attached document data, with the “external metadata” feature enabled. " +
                    " > Its Content-Type must be: > * application/vnd.asg-mobius-archive-write-aux-control.v2+xml " +
                    " > If the (message body of the) multipart request contains exactly one Auxiliary Control body part, " +
                    "this one will be applied to all the documents to archive. " +
                    "If several Auxiliary Control body parts are defined, each apply to the binary body part (document) " +
                    "defined at the respective position in the Archiving multipart request." +
                    " More information about external metadata can be found in the “Archiving REST API” section. " +
                    " > Convention dictates that, in multipart requests, this body part should be the last in the message body.  " +
                    " <br/>  ## Variations of Document Archiving (Content-Types and associated Request Bodies)  " +
                    "This section describes the six possible variations of archiving. Each variation is specified " +
                    "with a unique Content-Type and appropriate request body. The subsection for each variation " +
                    "contains a description of the corresponsing request body.  " +
                    "### ***Attached documents + metadata (Content-Type: multipart/mixed; " +
                    "TYPE=metadata; boundary=&lt;boundaryString&gt;)*** " +
                    " This Content-Type corresponds to document archiving using ***list-files*** processing, " +
                    "with ***documents attached*** to the request body as binary data. " +
                    "The main feature of this request-type is that it uses metadata " +
                    "key-value pairs in order to specify section identifier and eventually archiving indexes. " +
                    " #### ***<u>Request Body</u>*** " +
                    " The message body consists of the following body parts with the specified Content-Types: " +
                    "   * A single Archiving Specification body part " +
                    "  that contains the JSON defining the archiving metadata, and other applicable attributes. " +
                    "Allowed Content-Type are: " +
                    "    * application/vnd.asg-mobius-archive-write-metadata.v2+json " +
                    "    * application/vnd.asg-mobius-archive-write-metadata.v3+json " +
                    "  * One or more binary body parts *(Content-Type: &lt;mime-type&gt;)* that contain the binary document data to be " +
                    "  archived.  " +
                    "> #### <u>application/vnd.asg-mobius-archive-write-metadata.v2+json</u>  " +
                    "> Following is an example of the request body for a *application/vnd.asg-mobius-archive-write-metadata.v2+json* Archiving Specification body part. " +
                    "The description of the JSON fields follows. " +
                    "         --boundaryString " +
                    "        Content-Type: application/vnd.asg-mobius-archive-write-metadata.v2+json " +
                    "         { " +
                    "          \"objects\": [ " +
                    "            { " +
                    "              \"encoding\": \"<document encoding>\", " +
                    "              \"type\": \"< file extension>\", " +
                    "              \"documentClassId\": \"<document Content Class ID>\", " +
                    "              \"metadata\": [ " +
                    "                { " +
                    "                  \"name\": \"<name>\", " +
                    "                  \"value\": \"<value>\" " +
                    "                } " +
                    "              ] " +
                    "            } " +
                    "          ] " +
                    "        } " +
                    "        --boundaryString " +
                    "        Content-Type: text/plain " +
                    "        Test text " +
                    "        --boundaryString--  " +
                    "> ##### _<u>JSON schema for application/vnd.asg-mobius-archive-write-metadata.v2+json</u>_  " +
                    "> __objects__ Array of objects, where each entry corresponds to an attached binary " +
                    "document body part. " +
                    " Each object contains attributes and metadata describing how to archive its corresponding document.  " +
                    ">> __encoding__ Optional. Encoding of document source. The default value is UTF-8.  " +
                    ">> __type__ Optional. Document type of the archived document (also known as file extension). " +
                    "Example: “TIFF”, “PNG”. " +
                    "This parameter influences the X-DocumentType response header during document retrieval. The default value is \"TPG\".  " +
                    ">> __documentClassId__ Specifies the Content Class ID to which the document should be archived.  " +
                    ">> __metadata__ Array of metadata which will be used for setting the section identifier " +
                    "and possibly defining index creation during “List File” archiving.  " +
                    ">>>__name__ Name of metadata.  " +
                    ">>> __value__ Value of metadata.  " +
                    ">>> Metadata can have:  " +
                    ">>> 1. one mandatory “SECTION” field – specifies the section index of the Content Class " +
                    "(previously referred to as 'report') where the current document is to be archived. " +
                    ">>>    __Caution:__ that metadata field must be present. However its value may be empty or blank " +
                    "(but not null or absent).  " +
                    ">>>> For Example: " +
                    "                         { " +
                    "                          \"name\": \"SECTION\", " +
                    "                          \"value\": \"BCKTEST\" " +
                    "                        }  " +
                    ">>>> In this example, the document is archived into the section with ID “BCKTEST”.  " +
                    ">>> 2.  Key-value pairs that correspond to Index IDs (previously referred to as 'Topic IDs') " +
                    "and Index values (previously referred to as 'Topic Values').  " +
                    ">>>> For Example: " +
                    "                         { " +
                    "                          \"name\": \"DEPT\", " +
                    "                          \"value\": \"TESTING\" " +
                    "                        }  " +
                    ">>>> In this example, “name” corresponds to selecting the Index with the ID “DEPT”, " +
                    "and “value” corresponds to associating it the value “TESTING”.  " +
                    ">>>>> _Note: Before using the corresponding Index ID (e.g. “DEPT”), it should be created " +
                    "in Mobius Administrator or an error message will be received._  " +
                    " > #### <u>application/vnd.asg-mobius-archive-write-metadata.v3+json</u> " +
                    " > Following is an example of the request body for a *application/vnd.asg-mobius-archive-write-metadata.v3+json* Archiving Specification body part. " +
                    "This Request Body has the changes especially in metadata section. The metadata would resemble the metadata structure in the Get Metadata API (/documents/{documentid}/metadata) of Documents with *Accept : application/vnd.asg-mobius-document-metadata.v2+json* accept header. " +
                    " > The content to be archived can be sent through payload or can be obtained from cache (currently WOPI cache is supported). " +
                    "If content has to be used from cache, then file content stream should not be sent in the payload. In such cases the stream will be obtained from cache system. " +
                    "For WOPI documentation, please refer - https://wopi.readthedocs.io/en/latest/index.html " +
                    " > The description of the JSON fields follows. " +
                    "         --boundaryString " +
                    "        Content-Type: application/vnd.asg-mobius-archive-write-metadata.v3+json " +
                    "                 { " +
                    "          \"objects\": [ " +
                    "            { " +
                    "              \"encoding\": \"<document encoding>\", " +
                    "              \"type\": \"< file extension>\", " +
                    "              \"documentClassId\": \"<document Content Class ID>\", " +
                    "              \"metadataList\": [ " +
                    "                { " +
                    "                  \"groupName\": \"string\", " +
                    "                  \"groupType\": \"DOCUMENT\", " +
                    "                  \"fields\": [ " +
                    "                    { " +
                    "                      \"name\": \"string\", " +
                    "                      \"type\": \"string\", " +
                    "                      \"format\": \"string\" " +
                    "                    } " +
                    "                  ], " +
                    "                  \"values\": [ " +
                    "                    { " +
                    "                      \"keyName\": \"string\", " +
                    "                      \"keyValue\": \"string\" " +
                    "                    } " +
                    "                  ] " +
                    "                } " +
                    "              ] " +
                    "            } " +
                    "          ] " +
                    "        } " +
                    "        --boundaryString " +
                    "        Content-Type: text/plain " +
                    "                 Test text " +
                    "        --boundaryString-- " +
                    " > ##### _<u>JSON schema for application/vnd.asg-mobius-archive-write-metadata.v3+json</u>_ " +
                    " > __objects__ " +
                    "  Array of objects, where each entry corresponds to an attached binary document body part. " +
                    " Each object " +
                    "  contains attributes and metadata describing how to archive its corresponding document.  " +
                    ">>  __encoding__ " +
                    "  Optional. Encoding of document source. The default value is UTF-8.  " +
                    ">>  __type__ " +
                    "  Optional. Document type of the archived document (also known as file extension). " +
                    "Example: “TIFF”, “PNG”.  " +
                    " This parameter influences the X-DocumentType response header during document " +
                    "retrieval. The default value is \"TPG\".  " +
                    ">>  __documentClassId__ " +
                    "  Specifies the Content Class ID to which the document should be archived.  " +
                    ">>  __metadataList__ " +
                    "  Array of metadata which will be new representation of metadata with group information   " +
                    " ### ***Attached documents + Policy-based (Content-Type: multipart/mixed; " +
                    "TYPE=policy; boundary=&lt;boundaryString&gt;)*** " +
                    " This Content-Type corresponds to document archiving using ***policy-based*** processing, " +
                    "with ***documents attached*** to the request body as binary data. " +
                    "The main features of this request-type are: " +
                    " 1.  Predefined policy usage, which contains the set of rules dictating how to determine " +
                    "Content Class ID, Content Section ID and other indexing information. " +
                    "The policies to be applied to the documents being archived are specified in the request. " +
                    "The listed policies are processed in sequence until one policy applies successfuly to the " +
                    "document (the resting ones are ignored). " +
                    " 2.  The optional ability to specify external metadata files as binary body parts, " +
                    "which can be used (if specified in the policy for current document) for creating indexes using " +
                    "data which the documents don’t contain. " +
                    " #### ***<u>Request Body</u>*** " +
                    " The message body consists of the following body parts with the specified Content-Types: " +
                    "   * A single Archiving Specification body part that contains " +
                    "  the JSON defining the archiving policies, and other applicable attributes. " +
                    "Allowed Content-Type are: " +
                    "    * application/vnd.asg-mobius-archive-write-policy.v2+json " +
                    "    * application/vnd.asg-mobius-archive-write-policy.v3+json " +
                    "  * One or more binary body parts *(Content-Type: &lt;mime-type&gt;</u>)* that contain the binary document data to be " +
                    "  archived. " +
                    "  * Optionally, one or more auxiliary control body parts *(Content-Type: application/vnd.asg-mobius-archive-write-aux-control.v2+xml)* " +
                    "to define external metadata. " +
                    "  If a single such body part is provided, it applies to all documents. " +
                    " If multiple such body parts are provided, they apply to the documents respectively. " +
                    " > #### <u>application/vnd.asg-mobius-archive-write-policy.v2+json</u> " +
                    " > Following is an example of the request body with an *application/vnd.asg-mobius-archive-write-policy.v2+json* Archiving Specification body part. " +
                    "The description of the JSON fields follows. " +
                    "          --boundaryString " +
                    "        Content-Type: application/vnd.asg-mobius-archive-write-policy.v2+json " +
                    "                 { " +
                    "          \"objects\": [ " +
                    "            { " +
                    "              \"encoding\": \"<document encoding>\", " +
                    "              \"type\": \"< file extension>\", " +
                    "              \"documentClassId\": \"<Content Class ID>\", " +
                    "              \"policies\": [“<policy name>”] " +
                    "            } " +
                    "          ] " +
                    "        } " +
                    "        --boundaryString " +
                    "        Content-Type: archive/file " +
                    "                 Test text " +
                    "        --boundaryString " +
                    "        Content-Type: application/vnd.asg-mobius-archive-write-aux-control.v2+xml " +
                    "                 <PRINT_SPOOL_METADATA> " +
                    "          <USER_NAME>user01</USER_NAME> " +
                    "          <MACHINE_NAME>host01.example</MACHINE_NAME> " +
                    "          <PRINTER_NAME>SAS_TEST_700</PRINTER_NAME> " +
                    "          <DOCUMENT_NAME>Local Downlevel Document</DOCUMENT_NAME> " +
                    "        </PRINT_SPOOL_METADATA> " +
                    "        --boundaryString--   " +
                    "> ##### _<u>JSON schema for application/vnd.asg-mobius-archive-write-policy.v2+json</u>_ " +
                    " > __objects__ " +
                    "Array of objects, where each entry corresponds to an attached binary document body part. " +
                    "Each " +
                    "object contains attributes and metadata describing how to archive its corresponding " +
                    "document.  " +
                    ">> __encoding__ " +
                    "Optional. Encoding of document source. The default value is UTF-8.  " +
                    ">> __type__ " +
                    "Optional. Document type of the archived document (also known as file extension). " +
                    "Example: “TIFF”, “PNG”. " +
                    "This parameter influences the X-DocumentType response header during " +
                    "document retrieval. The default value is \"TPG\".  " +
                    ">> __documentClassId__ " +
                    "Optional. When specified, this parameter corresponds to the “Forced Report ID” " +
                    "(also known as 'Content Class') for “Policy-Based Processing” option. " +
                    " " +
                    ">> Forces the document to be archived in the specified Content Class ID. " +
                    "  " +
                    "Any Content Class ID specified inside the policy will be ignored. " +
                    "If this parameter is omitted, the Content Class ID from the policy will be used.  " +
                    ">>> _Note: Before using the corresponding Content Class ID, it should be created in Mobius Administrator or an error message will be received._  " +
                    ">> __policies__ " +
                    "Array of policies to apply to the corresponding document. This array contains the name " +
                    "of the candidate policies. These policies are processed in provided sequence until one " +
                    "policy applies successfuly to the document (the resting ones are ignored). " +
                    " > #### <u>application/vnd.asg-mobius-archive-write-policy.v3+json</u> " +
                    " > This is an extension of *Content-Type: application/vnd.asg-mobius-archive-write-policy.v2+json*. The difference is that V3 adds the support for providing internal metadata (original file name and timestamp) about the documents to archive, for which policies may then exploit for creating indexes based on those data. " +
                    " > Following is an example of the request body with an *application/vnd.asg-mobius-archive-write-policy.v3+json* Archiving Specification body part. " +
                    "The description of the JSON fields follows. " +
                    "         --boundaryString " +
                    "        Content-Type: application/vnd.asg-mobius-archive-write-policy.v3+json " +
                    "                 { " +
                    "          \"objects\": [ " +
                    "            { " +
                    "              \"encoding\": \"<document encoding>\", " +
                    "              \"type\": \"< file extension>\", " +
                    "              \"documentClassId\": \"<Content Class ID>\", " +
                    "              \"policies\": [“<policy name>”], " +
                    "              \"originalFilename\": \"<Fully qualified path>\", " +
                    "              \"sourceTimestamp\": \"<String timestamp (ISO-8601)>\" " +
                    "            } " +
                    "          ] " +
                    "        } " +
                    "        --boundaryString " +
                    "        Content-Type: archive/file " +
                    "                 Test text " +
                    "        --boundaryString " +
                    "        Content-Type: application/vnd.asg-mobius-archive-write-aux-control.v2+xml " +
                    "                 <PRINT_SPOOL_METADATA> " +
                    "          <USER_NAME>user01</USER_NAME> " +
                    "          <MACHINE_NAME>host01.example</MACHINE_NAME> " +
                    "          <PRINTER_NAME>SAS_TEST_700</PRINTER_NAME> " +
                    "          <DOCUMENT_NAME>Local Downlevel Document</DOCUMENT_NAME> " +
                    "        </PRINT_SPOOL_METADATA> " +
                    "        --boundaryString--  " +
                    "> ##### _<u>JSON schema for application/vnd.asg-mobius-archive-write-policy.v3+json</u>_ " +
                    " > __objects__ " +
                    "Array of objects, where each entry corresponds to an attached binary document body part. " +
                    "Each " +
                    "object contains attributes and metadata describing how to archive its corresponding " +
                    "document.  " +
                    ">> __encoding__ " +
                    "Optional. Encoding of document source. The default value is UTF-8.  " +
                    ">> __type__ " +
                    "Optional. Document type of the archived document (also known as file extension). " +
                    "Example: “TIFF”, “PNG”. " +
                    "This parameter influences the X-DocumentType response header during " +
                    "document retrieval. The default value is \"TPG\".  " +
                    ">> __documentClassId__ " +
                    "Optional. When specified, this parameter corresponds to the “Forced Report ID” " +
                    "(also known as 'Content Class') for “Policy-Based Processing” option.  " +
                    ">> Forces the document to be archived in the specified Content Class ID. " +
                    "  " +
                    "Any Content Class ID specified inside the policy will be ignored. " +
                    "If this parameter is omitted, the Content Class ID from the policy will be used.  " +
                    ">>> _Note: Before using the corresponding Content Class ID, it should be created in Mobius Administrator or an error message will be received._  " +
                    ">> __policies__ " +
                    "Array of policies to apply to the corresponding document. This array contains the name " +
                    "of the candidate policies. These policies are processed in provided sequence until one " +
                    "policy applies successfuly to the document (the resting ones are ignored).  " +
                    ">> __originalFilename__ " +
                    "Fully qualified path of the original file containing the document to archive. The format of " +
                    "the file path follows the local machine’s file path. It must be the absolute path (example: " +
                    "'C:\\\\archives\\\\IN001.rpt' or '/export/home/usr/rpts/AC001/rpt'). " +
                    "It means that, under Windows, the mapped drive letter must be converted to UNC path " +
                    "(example: 'g:\\Develop\\LPFD\\DocTechEnh.doc' must be provided as " +
                    "'\\\\\\\\corp.example\\\\root\\\\Location\\\\gdrive\\\\Develop\\\\LPFD\\\\DocTechEnh.doc'). " +
                    "This allows the processing to properly extract the \"FILE_SERVER\" and \"FILE_SHARE\" metadata " +
                    "used by the Archiving Policies. The field is optional but, if the request targets " +
                    "policies that exploit the internal metadata, the absence of this field or its value may " +
                    "lead to errors (example: if the policy generates Content Class ID or Ingestion ID based on " +
                    "portion of the path) or to wrong values (example: if the policy uses file metadata to " +
                    "generate Index values).  " +
                    ">> __sourceTimestamp__ " +
                    "Last modification date of the original file containing the document to archive (i.e. the " +
                    "report input). It must be entered as an ISO-8601 formatted string. " +
                    "Example: '20210929T153442'. " +
                    "The field is optional but, if the request targets policies that exploit the internal " +
                    "metadata, the absence of this field or its value may lead to errors or to wrong values " +
                    "(example: if the policy uses modification date to generate Content Class ID, " +
                    "Ingestion ID or Index values). " +
                    "   " +
                    "### ***Referred documents + metadata (Content-Type: " +
                    "application/vnd.asg-mobius-archive-write-metadata.v2+json)*** " +
                    " This Content-Type corresponds to document archiving using ***list-files*** " +
                    "processing where the ***documents*** to archive are specified ***as URLs*** in a JSON " +
                    "request body. " +
                    " The main feature of this request-type is that it uses metadata " +
                    "key-value pairs in order to specify sectionID or/and archiving indexes. " +
                    "  The difference between this request and requests that use the " +
                    "*Content-Type: multipart/mixed; TYPE=metadata; boundary=&lt;boundaryString&gt;* " +
                    "is that it uses a contentUrl as a document source instead of using binary body parts " +
                    "(content stream). " +
                    " #### ***<u>Request Body</u>*** " +
                    " The message body consists of a <u>single</u> JSON object. " +
                    "This message body is <u>not</u> multipart. " +
                    "     { " +
                    "      \"objects\": [ " +
                    "        { " +
                    "          \"source\": { " +
                    "            \"contentUrl\": \"<URL to external content>\", " +
                    "            \"encoding\": \"<document encoding>\" " +
                    "          }, " +
                    "          \"target\": { " +
                    "            \"documentClassId\": \"<Content Class ID>\", " +
                    "            \"type\": \"<document type or extension>\" " +
                    "          }, " +
                    "          \"metadata\": [ " +
                    "            { " +
                    "              \"name\": \"<name>\", " +
                    "              \"value\": \"<value>\" " +
                    "            } " +
                    "          ] " +
                    "        } " +
                    "      ] " +
                    "    } " +
                    " > ##### _<u>JSON schema</u>_ " +
                    " > __objects__ " +
                    "Array of objects, where each entry contains a URL to the document to archive, along " +
                    "with attributes and metadata describing how to archive the document.  " +
                    ">> __source__ " +
                    "Source object that describes the way to get the content of a document.  " +
                    ">>> __contentURL__ " +
                    "URL to external document to be archived.  " +
                    ">>> __encoding__ " +
                    "Optional.  Encoding of the document source. The default value is UTF-8.  " +
                    ">> __target__ " +
                    "Object that describes the destination of the document to be archived.  " +
                    ">>> __documentClassId__ " +
                    "Specifies the Content Class ID to which document should be archived.  " +
                    ">>>> _Note: Before using the corresponding Content Class ID, it should be created " +
                    "in Mobius Administrator or an error message will be received._  " +
                    ">>> __type__ " +
                    "Optional. Document type of the archived document (also known as file extension). " +
                    "Example: “TIFF”, “PNG”. " +
                    "This parameter influences the X-DocumentType response header during " +
                    "document retrieval. The default value is \"TPG\".  " +
                    ">> __metadata__ " +
                    "Array of metadata which will be used for setting the section identifier " +
                    "and possibly defining index creation during “List File” archiving.  " +
                    ">>>__name__ " +
                    "Name of metadata.  " +
                    ">>> __value__ " +
                    "Value of metadata.  " +
                    ">>> Metadata can have:  " +
                    ">>> 1. one mandatory “SECTION” field – specifies the section index of the " +
                    "Content Class (previously referred to as 'report') where the current document is " +
                    "to be archived. " +
                    ">>>    __Caution:__ that metadata field must be present. However its value may be empty " +
                    "or blank (but not null or absent).  " +
                    ">>>> For Example: " +
                    "                         { " +
                    "                          \"name\": \"SECTION\", " +
                    "                          \"value\": \"BCKTEST\" " +
                    "                        }  " +
                    ">>>> In this example, the document is archived into the section with ID “BCKTEST”.  " +
                    ">>> 2.  Key-value pairs that correspond to Index IDs (previously referred to as 'Topic IDs') " +
                    "and Index values (previously referred to as 'Topic Values').  " +
                    ">>>> For Example: " +
                    "                         { " +
                    "                          \"name\": \"DEPT\", " +
                    "                          \"value\": \"TESTING\" " +
                    "                        }  " +
                    ">>>> In this example, “name” corresponds to selecting the Index with the ID “DEPT”, " +
                    "and “value” corresponds to associating it the value “TESTING”.  " +
                    ">>>>> _Note: Before using the corresponding Index ID (e.g. “DEPT”), it should be created " +
                    "in Mobius Administrator or an error message will be received._ " +
                    "   " +
                    "### ***Referred documents + Policy-based*** " +
                    " This Content-Type corresponds to document archiving using ***policy-based*** " +
                    "processing where the ***documents*** to archive are specified ***as URLs*** in a " +
                    "JSON request body. " +
                    " This request-type allows the use of a control file, specified as a URL, " +
                    "to provide optional external metadata for archiving. " +
                    " 1. Predefined policy usage, which contains the set of rules dictating how " +
                    "to determine Content Class ID, Content Section ID and other indexing information. " +
                    "The policies to be applied to the documents being archived are specified in the " +
                    "request. The listed policies are processed in sequence until one policy applies " +
                    "successfuly to the document (the resting ones are ignored). " +
                    " 2. The optional ability to specify an external metadata file as a URL, " +
                    "which can be used (if specified in the policy for the current document) for " +
                    "creating indexes using data that the document doesn’t contain. " +
                    " The difference between this request and requests that use the " +
                    "*Content-Type: multipart/mixed; TYPE=policy; boundary=&lt;boundaryString&gt;* " +
                    "is that it uses a 'contentUrl' field as the source for document, and 'controlFile' " +
                    "field as the source for control file, instead of using binary body parts " +
                    "(content stream). " +
                    " #### ***<u>Request Body</u>*** " +
                    " The message body consists of a <u>single</u> JSON object. " +
                    "This message body is <u>not</u> multipart. " +
                    " > #### <u>application/vnd.asg-mobius-archive-write-policy.v2+json</u> " +
                    " > Following is an example of the request body for a request with " +
                    "*Content-Type: application/vnd.asg-mobius-archive-write-policy.v2+json*. " +
                    "The description of the JSON fields follows. " +
                    "         { " +
                    "          \"objects\": [ " +
                    "            { " +
                    "              \"source\": { " +
                    "                \"contentUrl\": \"<URL to external content>\", " +
                    "                \"encoding\": \"<document encoding>\" " +
                    "              }, " +
                    "              \"target\": { " +
                    "                \"documentClassId\": \"<Content Class ID>\", " +
                    "                \"type\": \"<document type or extension>\" " +
                    "              }, " +
                    "              \"policies\": [\"<policy name>\"], " +
                    "              \"controlFile\" : \"<URL to external metadata source>\" " +
                    "            } " +
                    "          ] " +
                    "        } " +
                    " > ##### _<u>JSON schema for application/vnd.asg-mobius-archive-write-policy.v2+json</u>_ " +
                    " > __objects__ " +
                    "Array of objects, where each entry contains a URL to a document to archive, along " +
                    "with attributes and policies describing " +
                    "how to archive the document.  " +
                    ">> __source__ " +
                    "Source object which describes the way how to get content of a document.  " +
                    ">>> __contentURL__ " +
                    "URL to external document to be archived.  " +
                    ">>> __encoding__ " +
                    "Encoding of document source. It is optional parameter. The default value is UTF-8.  " +
                    ">> __target__ " +
                    "Object which describes a destination of the document to be archived.  " +
                    ">>> __documentClassId__ " +
                    "Optional. When specified, this parameter corresponds to the “Forced Report ID” " +
                    "(for Content Class ID) for “Policy-Based Processing” option:  " +
                    ">>> " +
                    "Forces the document to be archived in the specified Content Class ID. " +
                    "Any Content Class ID specified inside the policy will be ignored. " +
                    "If this parameter is omitted, the Content Class ID from the policy will be used.  " +
                    ">>>> _Note: Before using the corresponding Content Class ID, it should be created " +
                    "in Mobius Administrator or an error message will be received._  " +
                    ">>> __type__ " +
                    "Optional. Document type of the archived document (also known as file extension). " +
                    "Example: “TIFF”, “PNG”. " +
                    "This parameter influences the X-DocumentType response header during " +
                    "document retrieval. The default value is \"TPG\".  " +
                    ">> __policies__ " +
                    "Array of policies to apply to the document. This array contains the name " +
                    "of the candidate policies. These policies are processed in provided sequence " +
                    "until one policy applies successfuly to the document (the resting ones are ignored).  " +
                    ">> __controlFile__ " +
                    "A URL to an external metadata source. " +
                    " > #### <u>application/vnd.asg-mobius-archive-write-policy.v3+json</u> " +
                    " > This is an extension of *Content-Type: application/vnd.asg-mobius-archive-write-policy.v2+json*. The difference is that V3 adds the support for providing internal metadata (original file name and timestamp) about the documents to archive, what policies may then exploit for creating indexes based on those data. " +
                    " > Following is an example of the request body for a request with " +
                    "*Content-Type: application/vnd.asg-mobius-archive-write-policy.v3+json*. " +
                    "The description of the JSON fields follows. " +
                    "         { " +
                    "          \"objects\": [ " +
                    "            { " +
                    "              \"source\": { " +
                    "                \"contentUrl\": \"<URL to external content>\", " +
                    "                \"encoding\": \"<document encoding>\", " +
                    "                \"originalFilename\": \"<Fully qualified path>\", " +
                    "                \"sourceTimestamp\": \"<String timestamp (ISO-8601)>\" " +
                    "              }, " +
                    "              \"target\": { " +
                    "                \"documentClassId\": \"<Content Class ID>\", " +
                    "                \"type\": \"<document type or extension>\" " +
                    "              }, " +
                    "              \"policies\": [\"<policy name>\"], " +
                    "              \"controlFile\" : \"<URL to external metadata source>\" " +
                    "            } " +
                    "          ] " +
                    "        } " +
                    " > ##### _<u>JSON schema for application/vnd.asg-mobius-archive-write-policy.v3+json</u>_ " +
                    " > __objects__ " +
                    "Array of objects, where each entry contains a URL to a document to archive, along " +
                    "with attributes and policies describing " +
                    "how to archive the document.  " +
                    ">> __source__ " +
                    "Source object which describes the way how to get content of a document.  " +
                    ">>> __contentURL__ " +
                    "URL to external document to be archived.  " +
                    ">>> __encoding__ " +
                    "Encoding of document source. It is optional parameter. The default value is UTF-8.  " +
                    ">>> __originalFilename__ " +
                    "Fully qualified path of the original file containing the document to archive. The format of " +
                    "the file path follows the local machine’s file path. It must be the absolute path (example: " +
                    "'C:\\\\archives\\\\IN001.rpt' or '/export/home/usr/rpts/AC001/rpt'). " +
                    "It means that, under Windows, the mapped drive letter must be converted to UNC path " +
                    "(example: 'g:\\Develop\\LPFD\\DocTechEnh.doc' must be provided as " +
                    "'\\\\\\\\corp.example\\\\root\\\\Location\\\\gdrive\\\\Develop\\\\LPFD\\\\DocTechEnh.doc'). " +
                    "This allows the processing to properly extract the \"FILE_SERVER\" and \"FILE_SHARE\" metadata " +
                    "used by the Archiving Policies. The field is optional but, if the request targets " +
                    "policies that exploit the internal metadata, the absence of this field or its value may " +
                    "lead to errors (example: if the policy generates Content Class ID or Ingestion ID based on " +
                    "portion of the path) or to wrong values (example: if the policy uses file metadata to " +
                    "generate Index values).  " +
                    ">>> __sourceTimestamp__ " +
                    "Last modification date of the original file containing the document to archive (i.e. the " +
                    "report input). It must be entered as an ISO-8601 formatted string. " +
                    "Example: '20210929T153442'. " +
                    "The field is optional but, if the request targets policies that exploit the internal " +
                    "metadata, the absence of this field or its value may lead to errors or to wrong values " +
                    "(example: if the policy uses modification date to generate Content Class ID, " +
                    "Ingestion ID or Index values).  " +
                    ">> __target__ " +
                    "Object which describes a destination of the document to be archived.  " +
                    ">>> __documentClassId__ " +
                    "Optional. When specified, this parameter corresponds to the “Forced Report ID” " +
                    "(for Content Class ID) for “Policy-Based Processing” option:  " +
                    ">>> " +
                    "Forces the document to be archived in the specified Content Class ID. " +
                    "Any Content Class ID specified inside the policy will be ignored. " +
                    "If this parameter is omitted, the Content Class ID from the policy will be used.  " +
                    ">>>> _Note: Before using the corresponding Content Class ID, it should be created " +
                    "in Mobius Administrator or an error message will be received._  " +
                    ">>> __type__ " +
                    "Optional. Document type of the archived document (also known as file extension). " +
                    "Example: “TIFF”, “PNG”. " +
                    "This parameter influences the X-DocumentType response header during " +
                    "document retrieval. The default value is \"TPG\".  " +
                    ">> __policies__ " +
                    "Array of policies to apply to the document. This array contains the name " +
                    "of the candidate policies. These policies are processed in provided sequence " +
                    "until one policy applies successfuly to the document (the resting ones are ignored).  " +
                    ">> __controlFile__ " +
                    "A URL to an external metadata source. " +
                    "   " +
                    "### ***List-Files (Content-Type: application/vnd.asg-mobius-archive-write-listfile.v1+json)*** " +
                    " This Content-Type corresponds to archiving documents by specifying ***list file URLs***, in JSON request body. " +
                    "The URLs are relative to the Mobius Server installation and must be readable from there. " +
                    "The URL can be either a file URI or S3 bucket file URL. URLs can contain standard wildcard characters, * and ?, at the end of a path  after a /. " +
                    "For list file creation, please refer to Mobius Server documentation. " +
                    " #### ***<u>Request Body</u>*** " +
                    " The message body consists of a <u>single</u> JSON object. " +
                    "This message body is <u>not</u> multipart. " +
                    "     { " +
                    "      \"listFileUrls\": [ " +
                    "        \"file:/C:/ArchiveListFile.lst\", " +
                    "        \"file:/C:/ArchiveListFileDir/\", " +
                    "        \"file:/C:/ArchiveListFileDir/_*\", " +
                    "        \"file:/C:/ArchiveListFileDir/_*.lst\", " +
                    "        \"file:/C:/ArchiveListFileDir/??001.lst\" " +
                    "      ] " +
                    "    } " +
                    " > ##### _<u>JSON schema</u>_ " +
                    " > __listFileUrls__ " +
                    "Array of list file URLs. The URLs are relative to the Mobius Server installation and must be readable from there. " +
                    "The URL can be either a file URI or S3 bucket file URL. URLs can contain standard wildcard characters, * and ?, at the end of a path  after a /. " +
                    "For list file creation, please refer to Mobius Server documentation. " +
                    "   " +
                    "### ***List re-archiving with DocumentIDs (Content-Type: application/vnd.asg-mobius-archive-write-list-docids.v1+json)*** " +
                    " This Content-Type corresponds to document re-archiving using ***list-docids*** processing where the ***documents*** to  " +
                    "be re-archived are specified with ***DocumentIDs*** in a JSON request body. This request-type uses metadata key-value pairs in  " +
                    "order to specify sectionID and archiving indexes.  " +
                    " #### ***<u>Request Body</u>*** " +
                    " The message body consists of a <u>single</u> JSON object. This message body is <u>not</u> multipart. " +
                    " > Following is an example of the request body for a request with " +
                    "*Content-Type: application/vnd.asg-mobius-archive-write-list-docids.v1+json*. " +
                    "The description of the JSON fields follows. " +
                    "         { " +
                    "          \"objects\": [ " +
                    "            { " +
                    "              \"source\": { " +
                    "                \"documentId\": \"<reference to archived content>\" " +
                    "              }, " +
                    "              \"target\": { " +
                    "                \"documentClassId\": \"<Content Class ID>\" " +
                    "              }, " +
                    "              \"metadata\" : [{ \"name\": \"<name>\", \"value\": \"<value>\" }] " +
                    "            } " +
                    "          ], " +
                    "          \"indexJoiningMode\": \"APPEND\" " +
                    "        } " +
                    " > ##### _<u>JSON schema for application/vnd.asg-mobius-archive-write-list-docids.v1+json</u>_ " +
                    " > __objects__ " +
                    "Array of objects, where each entry contains a DocumentID to a document to re-archive, along " +
                    "with attributes describing how to re-archive the document.  " +
                    ">> __source__ " +
                    "Required Source object that describes the way how to get the content of a document.  " +
                    ">>> __documentId__ " +
                    "Required DocumentID that references an archived document to be re-archived.  " +
                    ">> __target__ " +
                    "Required Target object that describes a destination of the document to be re-archived.  " +
                    ">>> __documentClassId__ " +
                    "Required Content Class ID to where the document will be re-archived:  " +
                    ">>>> _Note: Before using the corresponding Content Class ID, it should be created " +
                    "in Mobius Administrator or an error message will be received._  " +
                    ">> __metadata__ " +
                    "Optional array of metadata which will be used for specifying the sectionID and index creation during list archiving.  " +
                    ">>>__name__ " +
                    "Name of metadata.  " +
                    ">>> __value__ " +
                    "Value of metadata.  " +
                    ">>> Metadata can describe:  " +
                    ">>> 1.  a “SECTION” field (name of the metadata is always “SECTION”) " +
                    "– specifies the section index of the Content Class where the current document " +
                    "is to be archived.  " +
                    ">>>> For Example: " +
                    "                         { " +
                    "                          \"name\": \"SECTION\", " +
                    "                          \"value\": \"BCKTEST\" " +
                    "                      }  " +
                    ">>>> In this example, the document is archived into the section with ID “BCKTEST”.  " +
                    ">>> 2.  Key-value pairs that correspond to Index IDs (previously referred to as 'Topic IDs') " +
                    "and Index values (previously referred to as 'Topic Values').  " +
                    ">>>> For Example: " +
                    "                         { " +
                    "                          \"name\": \"DEPT\", " +
                    "                          \"value\": \"TESTING\" " +
                    "                        }  " +
                    ">>>> In this example, “name” corresponds to selecting the Index with the ID “DEPT”, " +
                    "and “value” corresponds to associating it the value “TESTING”.  " +
                    ">>>>> _Note: Before using the corresponding Index ID (e.g. “DEPT”), it should be created " +
                    "in Mobius Administrator or an error message will be received._  " +
                    "> __indexJoiningMode__ " +
                    "indexJoiningMode for combining existing index values with new index values from input.  " +
                    ">>There are 5 different values for this option:  " +
                    ">>>APPEND: Default mode. Use a superset of new and existing values. For each page the new values are added after existing ones.  " +
                    ">>>COLLISION_FAIL: Combine all new and existing index values but fail if for any index both new and existing values are present.  " +
                    ">>>UPDATE: All new values are used. Existing values for indexes that have new values are discarded. Existing values for indexes that do not have new values are used.  " +
                    ">>>ADD_IF_ABSENT: All existing values are used. New values for indexes that have existing values are discarded. New values for indexes that do not have existing values are used.  " +
                    ">>>REPLACE: All new values are used; all existing values are ignored.",

            tags = {"Archive Write"})
    @ApiResponses(
            value = {
                    @ApiResponse(
                            responseCode = "201",
                            description = "The response contains: "
                                    + "* either a single status object (when archiving with metadata) "
                                    + "* or a list of status objects (when archiving with policies or using simple list-files).  "
                                    + "Policy archiving can result in multiple archives being created "
                                    + "if there is a policy configured to extract the Content Class ID (previously referred to as a 'Report ID'). "
                                    + "Each time there is a page in the input stream with a different Content Class ID than the previous page, "
                                    + "that page would go into a new archive. The returned schema describing the status object contains the following attributes:  " +
                                    "### Archive Write Status Response object fields description  Each status object contains JSON with the following attributes:  " +
                                    "__statusID__ " +
                                    "An Id that has opaque format and can be used to track the status of the archive request that was submitted.  " +
                                    "__percentComplete__ " +
                                    "The general progress of the archive operation.  " +
                                    "__documentStatuses__ " +
                                    "An array of document statuses one per document that was in the request.    " +
                                    "__documentId__   " +
                                    "This is an opaque ID that will allow the user to retrieve the document from the repository.    " +
                                    "__status__   " +
                                    "Status of the operation for a specific document in the request. Can have one of the four possible " +
                                    "values: completed, failed, inprogress, undefined.    " +
                                    "__statusMessage__   " +
                                    "This is optional value and can be empty. Returns the status message.    " +
                                    "__metadataFields__   " +
                                    "This an array of index values associated with the document.      " +
                                    "* dataType - Data type of the metadata field. Possible values: Integer, Decimal, " +
                                    "Boolean, Date or String.     " +
                                    "* displayName - Display name of metadata field. It is repository dependent.     " +
                                    "* keyName - Key name of metadata field.     " +
                                    "* keyValue -Value of metadata field     " +
                                    "* keyType - Possible values: document, title, info, HeaderLabel, HeaderValue, pageNumber or pageCount     " +
                                    "* keyOrdinal - When keyType is document, HeaderLabel or HeaderValue, the keyOrdinal integer designates " +
                                    "the order in which metadata is used to describe the source of a document, for example to describe part of a navigable path to the document.  " +
                                    "For keyType=info, this value is ignored.    " +
                                    "__link__   " +
                                    "This link is returned if the document has been successfully archived. " +
                                    "This is a HATEOAS link to retrieve the " +
                                    "archived document. The rel is: http://www/asg/com/mobius/rel/document  " +
                                    "__links__ " +
                                    "This is an array of objects supporting HATEOAS navigation for the archive request. " +
                                    "The link object contains these items:   " +
                                    "* Self link for the archiving request   " +
                                    "* Link to retrieve or check the status of the archiving request. The rel is: http://www/asg/com/mobius/rel/archivingstatus ",
                            content = @Content(
                                    schema = @Schema(implementation = Object.class)
                            )
                    )
            })
    @Consumes({
            "multipart/mixed; TYPE=metadata",
            "multipart/mixed; TYPE=policy",
            "multipart/vnd.asg-mobius-archive-write-metadata.v1",
            "application/vnd.asg-mobius-archive-write-metadata.v2+json",
            "application/vnd.asg-mobius-archive-write-metadata.v3+json",
            "application/vnd.asg-mobius-archive-write-policy.v2+json",
            "application/vnd.asg-mobius-archive-write-policy.v3+json",
            "application/vnd.asg-mobius-archive-write-listfile.v1+json",
            "application/vnd.asg-mobius-archive-write-list-docids.v1+json"
    })
    @Produces({
            "application/vnd.asg-mobius-archive-write-status.v2+json",
            "application/vnd.asg-mobius-archive-write-status.v3+json"
    })
    Response postRepositoriesRepositoryIdDocuments(
            @Parameter(
                    description = "</br> Use the appropriate Content-Type header value to control which variant of the " +
                            "Archiving service is invoked. Both ‘multipart/mixed’ Content-Types require the " +
                            "specification of a &lt;boundaryString&gt; to use as a delimiter for body parts. " +
                            "Restrictions regarding the &lt;boundaryString&gt; apply; refer " +
                            "to section 'Multipart archiving requests' in the service description " +
                            "above for further details.  " +
                            " *<u>Content-Type: multipart/mixed; TYPE=metadata; boundary=&lt;boundaryString&gt;</u>* " +
                            "-- should be used to archive documents using list-files processing, with documents attached " +
                            "to the request body as binary data. This request-type uses metadata key-value pairs in order to " +
                            "specify section identifier and eventually archiving indexes.  " +
                            " *<u>Content-Type: multipart/mixed; TYPE=policy; boundary=&lt;boundaryString&gt;</u>* " +
                            "-- should be used to archive documents using policy-based processing, with documents attached " +
                            "to the request body as binary data. The policies to be applied to the documents being archived are " +
                            "specified in the request. The listed policies are processed in sequence until one policy applies " +
                            "successfuly to the document (the resting ones are ignored). " +
                            "One may also optionally specify an external metadata file as a binary body part, which can be " +
                            "used (if specified in the policy for the current document) for creating indexes using data which " +
                            "the document doesn’t contain. " +
                            "Depending of the version of the service used, internal metadata (original file name and " +
                            "timestamp) about the documents to archive may also be specified, for which policies may " +
                            "then exploit for creating indexes based on those data.   " +
                            "*<u>Content-Type: application/vnd.asg-mobius-archive-write-metadata.v2+json</u>* " +
                            "-- should be used to archive " +
                            "documents using list-files processing where the documents to archive are specified as URLs " +
                            "in a JSON request body. It uses metadata key-value pairs in order to specify " +
                            "section identifier and eventually archiving indexes.  " +
                            "*<u>Content-Type: application/vnd.asg-mobius-archive-write-metadata.v3+json</u>* " +
                            "-- should be used to archive documents using list-files processing where the documents to archive are specified as URLs " +
                            "in a JSON request body. This Request body has the changes especially in Metadata section, we would have " +
                            "metadataList which would resemble the metadata structure in the Get Metadata API (/documents/{documentid}/metadata) " +
                            "of Documents with Accept : application/vnd.asg-mobius-document-metadata.v2+json  " +
                            "*<u>Content-Type: application/vnd.asg-mobius-archive-write-policy.v2+json</u>* " +
                            "-- should be used to archive documents using policy processing where the documents to archive are " +
                            "specified as URLs in a JSON request body. It uses a control file, specified as a URL, " +
                            "to provide optional external metadata for archiving, which can be used (if specified in the policy " +
                            "for the current document) for creating indexes using data that the document doesn’t contain. " +
                            "The policies to be applied to the documents being archived are specified in the request. " +
                            "The listed policies are processed in sequence until one policy applies successfuly to the document " +
                            "(the resting ones are ignored).  " +
                            "*<u>Content-Type: application/vnd.asg-mobius-archive-write-policy.v3+json</u>* " +
                            "-- is an extension " +
                            "of *application/vnd.asg-mobius-archive-write-policy.v2+json*. See definition above for full details. " +
                            "The difference is that V3 adds the support for providing internal metadata (original file name and " +
                            "timestamp) about the documents to archive, for which policies may then exploit for creating indexes based on those data. " +
                            " *<u>Content-Type: application/vnd.asg-mobius-archive-write-listfile.v1+json</u>* -- should be used to archive  " +
                            "documents using list file processing by specifying URLs to list files, in JSON request body.  " +
                            "Content-Type request header. The URLs are relative to the Mobius Server installation and must be readable from there.  " +
                            "The URL can be either a file URI or S3 bucket file URL. URLs can contain standard wildcard characters, * and ?, at the end of a path  after a /.  " +
                            "For list file creation, please refer Mobius Server documentation.  " +
                            " *<u>Content-Type: application/vnd.asg-mobius-archive-write-list-docids.v1+json</u>* -- should be used to   " +
                            "re-archive documents by providing a list of the archived documents to be re-archived specified with DocumentIDs in a  " +
                            "JSON request body. This request type uses metadata key-value pairs in order to specify sectionID and archiving indexes. ",
                    required = true,
                    schema = @Schema(
                            allowableValues = {
                                    "application/vnd.asg-mobius-archive-write-metadata.v2+json",
                                    "application/vnd.asg-mobius-archive-write-metadata.v3+json",
                                    "application/vnd.asg-mobius-archive-write-policy.v2+json",
                                    "application/vnd.asg-mobius-archive-write-policy.v3+json",
                                    "multipart/mixed; TYPE=metadata",
                                    "multipart/mixed; TYPE=policy",
                                    "application/vnd.asg-mobius-archive-write-listfile.v1+json",
                                    "application/vnd.asg-mobius-archive-write-list-docids.v1+json"
                            }
                    )
            )
            @HeaderParam("Content-Type") String contentType,
            @Parameter(
                    description = "The Accept header should have the value application/vnd.asg-mobius-archive-write-status.v2+json.",
                    required = true
            )
            @HeaderParam("Accept") String accept,
            @Parameter(
                    description =
                            "The ID of a repository.  The repository id is returned by a previous call to the **Get Repositories** service.",
                    required = true
            )
            @PathParam(value = "repositoryid") String repositoryId,
            @Parameter(
                    description = "")
                    ArchiveWriteWithMetadataMultipartRequest
                    request,
            @Parameter(
                    description = "If set to ‘true’ archive processing will continue after an error occurs. ‘false’ " +
                            "indicates that archive processing will not continue after an error occurs."
            )
            @QueryParam(value = "continueonerror")
            Boolean continueOnError,
            @Parameter(
                    description = "If this parameter is true and contentUrl is set, then an attempt will be " +
                            "made to delete the file with that url after archiving. The file will be deleted " +
                            "only if it is successfully archived. The input Content Class deletion also needs the EntAdmin field " +
                            "\"Control Content Class input file deletion " +
                            "from the client instead of the server\" to be set to true."
            )
            @QueryParam(value = "deleteinput")
            Boolean deleteInput,
            @Parameter(
                    description = "If set to ‘false’, all the “documentClassIds” specified " +
                            "in JSON object entities in multireport request will be ignored except the first one. " +
                            "The first “documentClassId” will be applied to all documents in the request " +
                            "and these documents will be archived with the reportId " +
                            "(referring to a Content Class ID) specified in this “documentClassId”.  " +
                            "If set to ‘true’, all the documents will use correspondent documentClassId from JSON object " +
                            "entities to determine their Content Class IDs. Works only for Policy Based archiving. " +
                            "Ignored for List Files archiving."
            )
            @QueryParam(value = "multireportoption")
            Boolean multiReportOption,
            @Parameter(
                    description = "This option controls whether the service returns the documentId. " +
                            " " +
                            "If “returnids” is ‘true’, the archiving response will include a documentStatuses section, " +
                            "and a document id will be generated for each document status in the response; " +
                            "documentStatuses may contain metadata, depending on the value of the “returnmetadata” parameter." +
                            "  " +
                            "If “returnids” is ‘false’, the documentStatuses array will not be populated."
            )
            @QueryParam(value = "returnids")
            Boolean returnIds,
            @Parameter(
                    description = "This option controls whether metadata is returned in the documentStatuses when " +
                            "the “returnids” parameter is ‘true’. When the “returnids” parameter is false, " +
                            "the “returnmetadata” parameter is ignored."
            )
            @QueryParam(value = "returnmetadata")
            Boolean returnMetadata,
            @Parameter(
                    description = "This parameter is used to write different types of messages to the document " +
                            "server's message log.",
                    schema = @Schema(
                            allowableValues = {
                                    "All",
                                    "Warnings",
                                    "Exceptions",
                                    "Errors",
                                    "Critical",
                                    "A",
                                    "W",
                                    "X",
                                    "E",
                                    "C",
                                    "0",
                                    "4",
                                    "8",
                                    "12",
                                    "16"
                            }
                    )
            )
            @QueryParam(value = "serverwarninglevel")
            String serverWarningLevel,
            @Parameter(
                    description = "This is the client’s response wait time specified in milliseconds. " +
                            "This is the amount of time the client specifies that they will wait before " +
                            "receiving a response."
            )
            @QueryParam(value = "responsewaittime")
            Integer responseWaitTime,
            @Parameter(
                    description = "An id provided when a version was checked out.  Providing this value indicates " +
                            "that the archive write operation is intended to create a new version of " +
                            "a document rather than a separate archive. This parameter is mandatory for Library Service " +
                            "to Archive using VDR services "
            )
            @QueryParam(value = "checkoutid")
            String checkoutId,
            @Parameter(
                    description = "A flag meaningful when performing archiving using the " +
                            "application/vnd.asg-mobius-archive-write-metadata.v3+json content. " +
                            "The value is ignored for other types. The V3 interface accepts a single file and a metadata specification. " +
                            "When the pagination flag is false, the single file is archived into a single repository page. " +
                            "The metadata array provided along with the file will all refer to that single page. When the " +
                            "pagination flag is true, the single input file will be split into separate pages in the target archive. " +
                            "The metadata entries will match up to the pages of the archive. Pagination is supported for incoming " +
                            "PDF and Text documents only. "
            )
            @QueryParam(value = "pagination")
            Boolean pagination,
            @Parameter(
                    description = "A flag meaningful when performing archiving using the " +
                            "application/vnd.asg-mobius-archive-write-metadata.v3+json content. " +
                            "The value is ignored for other types. A flag which determines whether all the Annotations in previous document has to be copied into the new Version created, " +
                            "default value is true, i.e., if not passed then annotation will be created with previous doc version annotations "
            )
            @QueryParam(value = "annotation")
            Boolean annotation,
            @Parameter(
                    description = "This parameter is used when performing archiving using the " +
                            "application/vnd.asg-mobius-archive-write-policy.v2+json content. " +
                            "The value is ignored for other types. " +
                            "If you enable this parameter is true, then all the policies are retrieved and matched for archiving. "
            )
            @QueryParam(value = "useallpolicies")
            Boolean useAllPolicies,
            @Parameter(
                    description = "This parameter is used when performing archiving using the " +
                            "application/vnd.asg-mobius-archive-write-policy.v2+json content. " +
                            "The value is ignored for other types. " +
                            "If this parameter is true, then the policy selection rules are used. "
            )
            @QueryParam(value = "usepolicyselectionrules")
            Boolean usePolicySelectionRules,
            @Parameter(
                    description = "This parameter is used when performing archiving using the " +
                            "application/vnd.asg-mobius-archive-write-policy.v2+json content. " +
                            "The value is ignored for other types. " +
                            "If this parameter is true, then the policy selection rules are used. "
            )
            @QueryParam(value = "policygroupid")
            String policyGroupId,
            @Parameter(
                    description = "This parameter is used when performing archiving using the " +
                            "application/vnd.asg-mobius-archive-write-policy.v2+json content. " +
                            "The value is ignored for other types. " +
                            "If you enable the policy selection rules through the usepolicyselectionrules parameter, " +
                            "then this parameter must contain the name of the document " +
                            "that is attached for archival. "
            )
            @QueryParam(value = "documentname")
            String documentName,
            @Parameter(
                    description = "This parameter is used to indicate what information is going to be " +
                            "collected by the Mobius Server while processing the request. The allowed values " +
                            "are 0, 1 or 2. The default value is 0. Each value instructs the server to collect a different level " +
                            "of processing details, which might be returned to the caller with the GET status request." +
                            "</br> " +
                            "0 - Quiet (Minimal or No processing details)" +
                            "</br> " +
                            "1 - Normal (Normal processing details)" +
                            "</br> " +
                            "2 - Verbose (Maximum processing details)" +
                            "</br> "
            )
            @QueryParam(value = "verboselevel")
            String verboseLevel
    );
}
