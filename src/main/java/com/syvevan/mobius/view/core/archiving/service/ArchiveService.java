package com.syvevan.mobius.view.core.archiving.service;

import com.syvevan.mobius.view.core.archiving.PolicyBasedArchivingVersion;
import com.syvevan.mobius.view.core.archiving.exceptions.ArchiveWriteException;
import com.syvevan.mobius.view.core.archiving.pojos.ArchiveListFileRequest;
import com.syvevan.mobius.view.core.archiving.pojos.ArchiveOptions;
import com.syvevan.mobius.view.core.archiving.pojos.ArchiveStatusRequest;
import com.syvevan.mobius.view.core.archiving.pojos.ArchiveWriteStatus;
import com.syvevan.mobius.view.core.archiving.pojos.DeleteArchiveOperationStatus;
import com.syvevan.mobius.view.core.archiving.pojos.IncludeUnmappedIndexOption;
import com.syvevan.mobius.view.core.archiving.pojos.InputSourceWithDocumentId;
import com.syvevan.mobius.view.core.archiving.pojos.InputSourceWithEnhancedMetadata;
import com.syvevan.mobius.view.core.archiving.pojos.InputSourceWithMetadata;
import com.syvevan.mobius.view.core.archiving.pojos.InputSourceWithMultiMetadata;
import com.syvevan.mobius.view.core.archiving.pojos.InputSourceWithPolicyAndMetaData;
import com.syvevan.mobius.view.core.archiving.pojos.InputSourceWithPolicyRequest;

import java.util.List;

/**
 * This is the interface to archive documents using different methods.
 */
public interface ArchiveService {
	
	/**
	 * This is the method for archiving Document with policy
	 * 
	 * @param inputSource - This is input source containing collection of files,
	 *        each file representing a single document.
	 * @param archiveName - This is the name of the target archive for
	 *        archiving.
	 * @param options - Archive options
	 * 	      {@link ArchiveOptions}
	 * @param policy - This is the policy used to classify the
	 *        documents.
	 * @return  Status of Create Archive request
	 * @throws ArchiveWriteException if archiving fails
	 */
	public List<ArchiveWriteStatus> archiveWithPolicy(InputSourceWithPolicyRequest inputSource,
			String archiveName,
            ArchiveOptions options,
			PolicyBasedArchivingVersion policy) throws ArchiveWriteException;
	
	/**
	 * This is the method used to fetch content parsing policy existing in the archive
	 * 
	 * @param archiveName - This is the name of the target archive whose metadata needs to be fetched.
	 * 
	 * @return The names of classification policies used to classify documents in the archive
	 * 
	 * @throws ArchiveWriteException if the policies cannot be fetched
	 * 
	 */
	public List<String> getContentParsingPolicyList(String archiveName) throws ArchiveWriteException;
	
	/**
	 * This is the method for archiving documents along with metadata specification
	 *  associated with each document.
	 * 
	 * @param inputSources - This is a list of files representing documents to be archived along with Metadata.
	 *   {@link InputSourceWithMetadata }
	 * @param archiveName - This is name of archive where document is to be archived.
	 * @param options Archive options
	 *  {@link ArchiveOptions}
	 * @param policy - This is name of the policy used to classify the
	 *        documents. 
	 * @param includeOption - this flag determines whether fields in input content which are not mapped
	 *  to an index need to be appended to archive object.
	 *    
	 * @return The Status of archive request
	 */
	public List<ArchiveWriteStatus> archiveWithMetadata(List<InputSourceWithMetadata> inputSources,
			String archiveName,
            ArchiveOptions options,
			String policy,
			IncludeUnmappedIndexOption includeOption
            ) throws ArchiveWriteException;
	
	/**
	 * This is the method for single file upload
	 * 
	 * @param inputSource - This is the document to be archived along with Metadata.
	 *   {@link InputSourceWithMultiMetadata }
	 * @param archiveName - This is name of archive where document is to be archived.
	 * @param options Archive options
	 *  {@link ArchiveOptions}
	 * @param includeOption - this flag determines whether fields in input content which are not mapped
	 *  to an index need to be appended to archive object.
	 *    
	 * @return ArchiveWriteStatus The Status of archive request
	 */
	public ArchiveWriteStatus archiveWithMultiMetadata(InputSourceWithMultiMetadata inputSource,
			String archiveName,
            ArchiveOptions options,
			IncludeUnmappedIndexOption includeOption
            ) throws ArchiveWriteException;
	
	/**
	 * This is the method for single file upload with enhanced metadata.
	 * 
	 * @param inputSource - This is the document along with its enhanced metadata
	 *   {@link InputSourceWithEnhancedMetadata }
	 * @param archiveName - This is name of archive where document is to be archived.
	 * @param options Archive options
	 *  {@link ArchiveOptions}
	 * @param policy - This is name of the policy used to classify the
	 *        documents. 
	 * @param includeOption - this flag determines whether fields in input content which are not mapped
	 *  to an index need to be appended to archive object.
	 *    
	 * @return ArchiveWriteStatus The Status of archive request
	 * 
	 * @throws ArchiveWriteException if archiving fails
	 */
	public ArchiveWriteStatus archiveWithEnhancedMetadata(InputSourceWithEnhancedMetadata inputSource,
			String archiveName,
            ArchiveOptions options,
			String policy,
			IncludeUnmappedIndexOption includeOption
            ) throws ArchiveWriteException;
	
	/**
	 * This is the method for archiving documents with policy and metadata.
	 * 
	 * @param inputSources - This is the list of input sources for the documents.
	 *  {@link InputSourceWithPolicyAndMetaData }
	 * @param archiveName - This is name of archive where document is to be archived.
	 * @param options Archive options
	 *  {@link ArchiveOptions}
	 *   
	 * @return The Status of archive request
	 */
	public List<ArchiveWriteStatus> archiveWithPolicyAndMetadata(List<InputSourceWithPolicyAndMetaData> inputSources,
			String archiveName,
            ArchiveOptions options) throws ArchiveWriteException;
	
	/**
	 * This is the method for archiving documents specified in a list file.
	 * 
	 * @param inputSource - This is file into which a search / list expression is saved.
	 *  {@link ArchiveListFileRequest }
	 * @param archiveName - This is name of archive where document is to be archived.
	 * @param options Archive options
	 *  {@link ArchiveOptions}
	 *    
	 * @return The Status of archive request
	 */
	public List<ArchiveWriteStatus> archiveWithListFile(ArchiveListFileRequest inputSource,
			String archiveName,
            ArchiveOptions options) throws ArchiveWriteException;
	
	
	/**
	 * This is the method for archiving documents to a target archive using their document IDs.
	 * 
	 * @param inputSources - This is list of document IDs to be archived.
	 * 
	 *  {@link InputSourceWithDocumentId }
	 * @param archiveName - This is name of archive where document is to be archived.
	 * @param options Archive options
	 *  {@link ArchiveOptions}
	 * @param mode - Specify to control the action to be taken during index joining
	 * 
	 * @return The Status of archive request
	 */
	public List<ArchiveWriteStatus> archiveWithListDocumentIds(List<InputSourceWithDocumentId> inputSources,
			String archiveName,
            ArchiveOptions options, IndexJoiningMode mode ) throws ArchiveWriteException;
	
	/**
	 * This is the method for provide the status of archive activity  
	 * 
	 * @param archiveId requested archive ID to get the status
	 * @param archiveName target archive name
	 *   
	 * @return ArchiveWriteStatus of archive activity
	 */
	public ArchiveWriteStatus getCreateArchiveStatus(ArchiveStatusRequest archiveId,
			String archiveName) throws ArchiveWriteException;
	
	/**
	 * This is the method for provide the status of archive activity.    
	 * 
	 * @param archiveId requested archive ID to get the status
	 * @param archiveName target archive name
	 *   
	 * @return ArchiveWriteStatus of archive activity
	 */
	public ArchiveWriteStatus getCreateArchiveStatusEnhanced(ArchiveStatusRequest archiveId,
			String archiveName) throws ArchiveWriteException;
	
	/**
	 * This is the method for delete archives 
	 * @param archive The list of Archives to delete 
	 * 
	 * @return DeleteArchiveOperationStatus of archive deletion activity
	 */
	public DeleteArchiveOperationStatus deleteArchive(List<String> archive) throws ArchiveWriteException;
	
	
	/**
	 * This enum specifies the different options for joining indexes. 
	 */
	public enum IndexJoiningMode 
	{
		/**
		 * Callers may store or compare these constants by name() or ordinal(), so renaming or
		 * reordering them changes those values.
		 */
		COLLISION_FAIL, REPLACE, UPDATE, ADD_IF_ABSENT, APPEND 
	}

}
