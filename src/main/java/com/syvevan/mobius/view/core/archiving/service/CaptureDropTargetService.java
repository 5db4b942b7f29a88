/*
 * Declares operations to get, create, modify, list and delete capture drop targets, each returned
 * wrapped in Versioned. Listing takes an admin flag, with a separate authorized variant.
 */
package com.syvevan.mobius.view.core.archiving.service;

import com.syvevan.mobius.view.core.archiving.pojos.CaptureDropTarget;
import com.syvevan.services.common.exceptions.AsgRuntimeException;
import com.syvevan.services.common.predef.Either;
import com.syvevan.services.common.predef.Versioned;

import java.util.List;

public interface CaptureDropTargetService {
  public static final String IMMEDIATEARCHIVING_NS = "immediatearchiving";

  Versioned<CaptureDropTarget> getCaptureDropTarget(String id);

  Versioned<CaptureDropTarget> createCaptureDropTarget(CaptureDropTarget captureDropTarget);

  /**
   * The Either result holds either an AsgRuntimeException or the versioned target, so callers must
   * check which side is present.
   */
  Either<AsgRuntimeException, Versioned<CaptureDropTarget>> modifyCaptureDropTarget(CaptureDropTarget captureDropTarget);

  List<Versioned<CaptureDropTarget>> getCaptureDropTargets(Boolean isAdmin);

  List<Versioned<CaptureDropTarget>> getAuthorizedCaptureDropTargets(Boolean isAdmin);

  void deleteCaptureDropTarget(String id);

  void deleteAll();
}
