/*
 * Checks ArchiveMigrateResource's static converters. A rule-based migrate body becomes
 * ArchiveMigrateOptions, an ad-hoc lifecycle body becomes ArchiveLCUpdateOptions, and a server
 * status becomes the response DTO. Each test fills every field with a distinct value and compares
 * the getter values as one list, so one assertEquals covers every field. A swapped or dropped
 * field shows up at its exact position.
 */
package com.syvevan.mobius.view.webtier.vdrnet.rest.archive.migrate;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.syvevan.mobius.view.webtier.vdrnet.dtos.archive.lcupdate.ArchiveLCUpdateRequestV1DTO;
import com.syvevan.mobius.view.webtier.vdrnet.dtos.archive.migrate.ArchiveMigrateRequestV1DTO;
import com.syvevan.mobius.view.webtier.vdrnet.dtos.archive.migrate.ArchiveMigrateResponseArrayV1Dto;
import com.syvevan.mobius.view.webtier.vdrnet.dtos.archive.migrate.ArchiveMigrateResponseV1DTO;
import com.syvevan.mobius.view.webtier.vdrnet.exceptions.archive.migrate.ArchiveMigrateException;
import com.syvevan.mobius.view.webtier.vdrnet.pojos.archive.lcupdate.ArchiveLCUpdateOptions;
import com.syvevan.mobius.view.webtier.vdrnet.pojos.archive.migrate.ArchiveMigrateOptions;
import com.syvevan.mobius.view.webtier.vdrnet.pojos.archive.migrate.ArchiveMigrateStatus;
import com.syvevan.mobius.view.webtier.vdrnet.pojos.archive.migrate.ReportStatus;

import java.util.List;

import org.junit.jupiter.api.Test;

class ArchiveMigrateConversionsTest {

    @Test
    void ruleMigrationBodyBecomesMigrateOptions() throws ArchiveMigrateException {
        ArchiveMigrateRequestV1DTO body = new ArchiveMigrateRequestV1DTO();
        body.setReportId("INVOICE");
        body.setReportVersion("V1");
        body.setDays("30");
        body.setProcessingOptions("p");
        body.setEarliestVersion("E");
        body.setEarliestByDay("B");
        // toOptions is overloaded, and the compiler picks this one from the migrate DTO type.
        ArchiveMigrateOptions options = ArchiveMigrateResource.toOptions(body);
        // The body's processing options must arrive in getAmigrateProcessingOptions, at the fourth
        // position of the list.
        assertEquals(List.of("INVOICE", "V1", "30", "p", "E", "B"), List.of(options.getReportID(), options.getReportVersion(),
                options.getDays(), options.getAmigrateProcessingOptions(), options.getEarliestVersion(), options.getEarliestByDay()));
        // The cast is needed because a bare null would match both toOptions overloads. A null body
        // is refused with ArchiveMigrateException.
        assertThrows(ArchiveMigrateException.class, () -> ArchiveMigrateResource.toOptions((ArchiveMigrateRequestV1DTO) null));
    }

    @Test
    void adHocBodyBecomesLcUpdateOptionsWithTheSameAction() throws ArchiveMigrateException {
        // Every MigrationAction constant is tried. The check compares names rather than identity,
        // so it holds as long as the options' action has a constant of the same name.
        for (ArchiveLCUpdateRequestV1DTO.MigrationAction action : ArchiveLCUpdateRequestV1DTO.MigrationAction.values()) {
            ArchiveLCUpdateRequestV1DTO body = new ArchiveLCUpdateRequestV1DTO();
            body.setMigrationAction(action);
            assertEquals(action.name(), ArchiveMigrateResource.toOptions(body).getMigrationAction().name());
        }
        // A fresh body with no migration action set, used both for the null check and the field
        // mapping.
        ArchiveLCUpdateRequestV1DTO body = new ArchiveLCUpdateRequestV1DTO();
        body.setReportId("INVOICE");
        body.setReportVersion("V1");
        body.setLocation("L");
        body.setInstanceToProcess("I");
        body.setCurrentInstance("C");
        body.setRetention("R");
        body.setIntermediateRetention("IR");
        body.setYearEndRetention("YR");
        body.setProcessingOptions("P");
        body.setEarliestVersion("E");
        ArchiveLCUpdateOptions options = ArchiveMigrateResource.toOptions(body);
        // An unset action stays null in the options rather than getting a default.
        assertNull(options.getMigrationAction());
        // The ten getter values must come back in the same order as the setters above.
        assertEquals(List.of("INVOICE", "V1", "L", "I", "C", "R", "IR", "YR", "P", "E"), List.of(options.getReportId(),
                options.getReportVersion(), options.getLocation(), options.getInstanceToProcess(), options.getCurrentInstance(),
                options.getRetention(), options.getIntermediateRetention(), options.getYearEndRetention(),
                options.getProcessingOptions(), options.getEarliestVersion()));
    }

    @Test
    void statusBecomesResponseWithItsReportStatuses() {
        ReportStatus reportStatus = new ReportStatus();
        reportStatus.setReportId("INVOICE");
        reportStatus.setPreProcessedCount("2");
        reportStatus.setProcessedVersions(List.of("V1", "V2"));
        ArchiveMigrateStatus status = new ArchiveMigrateStatus();
        status.setStatusID("S");
        status.setOverAllStatus("Failure");
        status.setErrorMessage("M");
        // The report status is added through the live list returned by getReportStatus. The
        // response would be empty if that list were not the one the status keeps.
        status.getReportStatus().add(reportStatus);

        // toResponse copies the three top-level fields and turns each ReportStatus into an
        // ArchiveMigrateResponseV1DTO.
        ArchiveMigrateResponseArrayV1Dto response = ArchiveMigrateResource.toResponse(status);
        ArchiveMigrateResponseV1DTO expected = new ArchiveMigrateResponseV1DTO();
        expected.setReportId("INVOICE");
        expected.setPreProcessedCount("2");
        expected.setProcessedVersions(List.of("V1", "V2"));
        assertEquals(List.of("S", "Failure", "M"), List.of(response.getStatusID(), response.getOverAllStatus(), response.getErrorMessage()));
        // The comparison relies on ArchiveMigrateResponseV1DTO.equals covering the report id,
        // count and versions.
        assertEquals(List.of(expected), response.getReportStatus());
    }
}
