package com.syvevan.mobius.view.webtier.content;

import com.syvevan.mobius.view.core.checkouts.service.DocumentCheckoutService;
import com.syvevan.mobius.view.core.common.services.LicenseService;
import com.syvevan.mobius.view.webtier.dto.HateoasLink;
import com.syvevan.mobius.view.webtier.hateoas.BaseRestResource;
import com.syvevan.services.library.CheckoutStatus;
import com.syvevan.services.mobius.common.license.LicenseOption;

import java.util.function.Consumer;

import javax.ws.rs.core.UriBuilder;

import org.apache.commons.lang3.math.NumberUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Adds checkout-related HATEOAS links to a document representation, based on licensing, version
 * and checkout state.
 */
@Component
public class CheckoutHateosLinkHelper {

    @Autowired
    private DocumentCheckoutService documentCheckoutService;

    @Autowired
    private LicenseService licenseService;

    /**
     * This method adds the HATEOS links for checkout REST links.
     *
     * @param checkoutId       checkoutId of the document being checkedout
     * @param status           status of the checkout operation
     * @param versionNumberStr version number
     * @param hateoasLinks     consumer receiving the links
     * @param repositoryId     repository Id of the container
     * @param documentId       id of the document
     * @param uriBuilder       uriBuilder passed from the REST plugin
     * @param isUserValid      if user is valid to perform the action
     */
    public void addCheckoutHATEOSLinks (final String checkoutId, final String status,final String versionNumberStr,
                                        final Consumer<HateoasLink> hateoasLinks, final String repositoryId,
                                        final String documentId, final UriBuilder uriBuilder, final boolean isUserValid) {
        // Without the revision-control license, no checkout link is offered, not even the history
        // link.
        if(!licenseService.isLicensedForOptions(new LicenseOption[] {LicenseOption.OPTION_REVISION_CONTROL})){
            return;
        }
        // A null or non-numeric version counts as 1, so only documents at version 2 or higher get
        // the checkout-history link.
        int versionNumber = NumberUtils.toInt(versionNumberStr, 1);
        if (versionNumber>1) {
            // Uses a clone so that this replacePath leaves the caller's builder unchanged.
            hateoasLinks.accept(generateCheckoutHATEOSLink (uriBuilder.clone(), "",
                    HateoasLink.MethodEnum.GET, "http://www/asg/com/mobius/rel/checkouts"));
        }

        // The history link above is still offered when checkout is not allowed; only the
        // state-based links below are withheld.
        if (!documentCheckoutService.isCheckoutAllowed (repositoryId, documentId)) {
            return;
        }

        CheckoutStatus checkoutStatus = CheckoutStatus.fromValue (status);
        // An unknown or missing status is treated as NONE, so a new checkout can be requested.
        if (checkoutStatus == null) {
            checkoutStatus = CheckoutStatus.NONE;
        }

        switch (checkoutStatus) {
            case NONE:
            case COMPLETED:
            case FAILED:
            case CANCELLED:
                hateoasLinks.accept (generateCheckoutHATEOSLink (uriBuilder, "",
                                                                 HateoasLink.MethodEnum.POST,
                                                                 "http://www/asg/com/mobius/rel/checkouts/post"));
                break;

            // In these states the checkout exists but is not the user's to modify, so only a read
            // link is given.
            case CLAIMED:
            case PENDING:
            case SUPERSEDED:
                hateoasLinks.accept (generateCheckoutHATEOSLink (uriBuilder, checkoutId,
                                                                 HateoasLink.MethodEnum.GET,
                                                                 "http://www/asg/com/mobius/rel/checkouts/get"));
                break;

            case CHECKEDOUT:
                // Write, update and cancel links are offered only to a valid user; the read link
                // is always added.
                if (isUserValid) {
                    // path() appends to the builder's current path, unlike the replacePath used
                    // for the checkout links.
                    hateoasLinks.accept (generateArchiveWriteLink (uriBuilder, repositoryId));
                    hateoasLinks.accept (generateCheckoutHATEOSLink (uriBuilder, checkoutId,
                                                                     HateoasLink.MethodEnum.PATCH,
                                                                     "http://www/asg/com/mobius/rel/checkouts/patch"));
                    hateoasLinks.accept (generateCheckoutHATEOSLink (uriBuilder, checkoutId,
                                                                     HateoasLink.MethodEnum.DELETE,
                                                                     "http://www/asg/com/mobius/rel/checkouts/delete"));
                }
                hateoasLinks.accept (generateCheckoutHATEOSLink (uriBuilder, checkoutId,
                                                                 HateoasLink.MethodEnum.GET,
                                                                 "http://www/asg/com/mobius/rel/checkouts/get"));
                break;

            default:
                break;
        }
    }

    /**
     * Generates checkout HATEOS links.
     *
     * @param uriBuilder UriBuilder whose path is replaced
     * @param checkoutId id of the checkout
     * @param method     HTTP method of the link
     * @param rel        relation of the link
     * @return Generated HATEOAS link
     */
    public HateoasLink generateCheckoutHATEOSLink (final UriBuilder uriBuilder, final String checkoutId,
                                                   final HateoasLink.MethodEnum method, final String rel) {

        // replacePath swaps the whole path of the given builder, so the builder passed in is
        // changed.
        UriBuilder checkoutDocUriBuilder = uriBuilder
            .replacePath (UriBuilder.fromPath ("/mobius/rest/checkouts/{checkoutid}")
                                    .build (checkoutId)
                                    .normalize ()
                                    .toString ()
            );

        return BaseRestResource.generateLink (rel, checkoutDocUriBuilder, method);
    }

    /**
     * Generate archive write link.
     *
     * @param uriBuilder   UriBuilder
     * @param repositoryId The repository Id.
     * @return Generated HATEOAS link
     */
    private HateoasLink generateArchiveWriteLink (final UriBuilder uriBuilder,
                                                  final String repositoryId) {
        return BaseRestResource.generateLink ("http://www/asg/com/mobius/rel/archivingwrite",
                                              uriBuilder.path (UriBuilder.fromPath ("/repositories/{repositoryid}/documents")
                                                                    .build (repositoryId)
                                                                    .normalize ()
                                                                    .toString ()),
                                              HateoasLink.MethodEnum.POST);
    }
}
