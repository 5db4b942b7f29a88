package com.syvevan.mobius.view.webtier.vdrnet.services.archive.migrate;

import com.syvevan.mobius.view.webtier.vdrnet.common.VdrUserInfo;
import com.syvevan.mobius.view.webtier.vdrnet.exceptions.archive.migrate.ArchiveMigrateException;
import com.syvevan.mobius.view.webtier.vdrnet.pojos.archive.lcupdate.ArchiveLCUpdateOptions;
import com.syvevan.mobius.view.webtier.vdrnet.pojos.archive.migrate.ArchiveMigrateOptions;
import com.syvevan.mobius.view.webtier.vdrnet.pojos.archive.migrate.ArchiveMigrateStatus;
import com.syvevan.mobius.view.webtier.vdrnet.pojos.archive.migrate.ArchiveMigrateStatusRequest;

/**
 * MobiusArchiveMigrateService
 * <p>
 * Interface to migrate / LC Update actions on reports.
 */
public interface MobiusArchiveMigrateService {
    /**
     * Performs migrate actions on reports.
     *
     * @param repositoryId            - repository id
     * @param userInfo              - logged in user
     * @param archiveOptions        - migration options
     * @return - status for operation tracking
     */
    ArchiveMigrateStatus migrate(String repositoryId, VdrUserInfo userInfo, ArchiveMigrateOptions archiveOptions)
            throws ArchiveMigrateException;

    /**
     * Performs LC Update actions on reports.
     *
     * @param repositoryId            - repository id
     * @param userInfo              - logged in user
     * @param archiveLCUpdateOptions - LC update options
     * @return - status for operation tracking
     */
    ArchiveMigrateStatus lcUpdate(String repositoryId, VdrUserInfo userInfo, ArchiveLCUpdateOptions archiveLCUpdateOptions)
            throws ArchiveMigrateException;



    /**
     * Get the migrate status of the archive
     *
     * @param repositoryId               repository name
     * @param userInfo                 logged in user
     * @param archiveMigrateStatusRequest for tracking operation
     * @return current status of migration
     */
    ArchiveMigrateStatus getMigrateStatus(String repositoryId, VdrUserInfo userInfo, ArchiveMigrateStatusRequest archiveMigrateStatusRequest)
            throws ArchiveMigrateException;
}
