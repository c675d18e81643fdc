package com.ibm.usmi.services.group;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.utils.Copyright;

import java.io.File;
import java.util.List;

/**
 * A management interface for creating, importing and exporting static and<br>
 * dynamic groups.
 * <p>
 * Primary categories of group services.
 * <ol>
 *   <li>Group Retrieval Services. The following variations exist:
 *     <ol>
 *       <li>By OID, GUID, Group Type, Group Sub Type or Group ID</li>
 *       <li>Get Root Groups</li>
 *     </ol>
 *   </li>
 *   <li>Group Management Services. These services provide the following:
 *     <ol>
 *       <li>Create Group Operations (Dynamic and Static Groups)</li>
 *       <li>Import/Export Operations</li>
 *     </ol>
 *   </li>
 * </ol>
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public interface IGroupService
{
	/**
	 * Built from the interface's fully qualified name, so moving or renaming this interface
	 * changes the value.
	 */
	public static final String SERVICE_NAME = IGroupService.class.getName();

	public List<IGroup> getAll();

	/**
	 * Utility function to return a group associated with the specified OID
	 * 
	 * @param oid An OID that can associate with a group.
	 * @return a group associated with the specified group oid or null if the group doesn't exist.
	 * 
	 * {@.safe}
	 */
	public IGroup getByOID( long oid );

	/**
	 * Utility function to return a group that has the specified guid.
	 * 
	 * @param guid The guid to match a group.
	 * @return a group that matches the guid or null if the group which matches the specified guid doesn't exist.
	 * 
	 * {@.safe}
	 */
	public IGroup getByGUID( String guid );

	/**
	 * Utility function to return a List of all groups associated with the specified Group Type
	 * @param groupType
	 * @return List of groups whose group type is groupType.
	 * 
	 * {@.safe}
	 */
	public List<IGroup> getByGroupType( String groupType );

	/**
	 * Utility function to return a List of all groups associated with the specified Group Type and Sub Type
	 * @param groupType, groupSubType
	 * @return List of groups whose group type is groupType and sub type is groupSubType.
	 * 
	 * {@.safe}
	 */
	public List<IGroup> getByGroupSubType( String groupType, String groupSubType );

	/**
	 * Utility function to return a group associated with the specified Group ID
	 * 
	 * @param groupID An ID that can associate with a group.
	 * @return a group associated with the specified group ID or null if the group doesn't exist.
	 * 
	 * {@.safe}
	 */
	public IGroup getByGroupID( String groupID );

	/**
	 * Returns a List, not one group, so there may be more than one root.
	 */
	public List<IGroup> getRootGroups();

	/**
	 * Criteria can be given three ways: ResourceCollectionCriteria, GroupCriteria or a String.
	 * Only the GroupCriteria and String forms declare IGroupCreationException, so callers of the
	 * ResourceCollectionCriteria form are not made to catch it.
	 */
	public IGroup createDynamicGroup( String name, String description, boolean viewable, boolean modifiable,
			boolean sortable, boolean isMemberPropRequired, ResourceCollectionCriteria rcc, IGroup parent );

	public IGroup createDynamicGroup( String name, String description, boolean viewable, boolean modifiable,
			boolean sortable, boolean isMemberPropRequired, GroupCriteria criteria, IGroup parent )
			throws IGroupCreationException;

	public IGroup createDynamicGroup( String name, String description, boolean viewable, boolean modifiable,
			boolean sortable, boolean isMemberPropRequired, String criteria, IGroup parent )
			throws IGroupCreationException;

	/**
	 * These overloads take an explicit groupID and declare DuplicateGroupIDException, so a caller
	 * can handle an ID already in use. The flag-taking overloads above take no groupID and declare
	 * no such exception.
	 */
	public IGroup createDynamicGroup( String name, String description, String groupID, ResourceCollectionCriteria rcc,
			IGroup parent ) throws DuplicateGroupIDException;

	public IGroup createDynamicGroup( String name, String description, String groupID, GroupCriteria criteria,
			IGroup parent ) throws DuplicateGroupIDException, IGroupCreationException;

	public IGroup createDynamicGroup( String name, String description, String groupID, String criteria, IGroup parent )
			throws DuplicateGroupIDException, IGroupCreationException;

	/**
	 * Static groups take their members as a list of resource IDs rather than as criteria.
	 */
	public IGroup createStaticGroup( String name, String description, boolean viewable, boolean modifiable,
			boolean sortable, boolean isMemberPropRequired, List<Long> ids, IGroup parent );

	/**
	 * Declares DuplicateGroupIDException, like the dynamic overloads that take a groupID.
	 */
	public IGroup createStaticGroup( String name, String description, String groupID, List<Long> ids, IGroup parent )
			throws DuplicateGroupIDException;

	/**
	 * Import groups from XML file
	 * @param file - file representing an XML file in the new ResourceGroup DTD format.
	 * @return List of OIDs (Long objects) of all the newly created IGroups objects
	 * @throws GroupImportExportException
	 * 
	 */
	public List<Long> importGroups( File file, List<String> options ) throws GroupImportExportException;

	/**
	 * Export the specified Groups to XML file.
	 * @param groups list of resource groups to be exported
	 * @param exportFile - File to which the specified resource groups will be exported.
	 * throws GroupImportExportException
	 */
	public void exportGroups( List<IGroup> groups, File exportFile ) throws GroupImportExportException;

	/**
	 * ImportGroup imports an explicitly named group from an XML file
	 * @param theName name of the group to be imported
	 * @param file file representing an XML file in the new ResourceGroup DTD format
	 * @return OID of the imported group whose name is the specified group name.
	 * @throws GroupImportExportException if the specified group could not be imported.
	 */
	public Long importGroup( String theName, File file, List<String> options ) throws GroupImportExportException;

	/**
	 * No unit or range is declared for the poll time. Check the implementation before passing zero
	 * or a negative value.
	 */
	public void setListenerPollTime( int pollTime );

	public int getListenerPollTime();
}
