package com.ibm.usmi.services.updates.parser.common;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

@Copyright("""


Licensed Materials - Property of Acme Systems

(C) Copyright Acme Systems 2006, 2011 All Rights Reserved.

US Government Users Restricted Rights - Use, duplication or
disclosure restricted by GSA ADP Schedule Contract with
Acme Systems


""")
public final class UpdateDescriptor extends Identity {

    /**
     * Sub-category key read by getComponentName.
     */
    public static final String CATEGORY_TYPE_COMPONENT = "component";
	
	private String m_descriptorId = null;

	private Date m_lastModified = null;

	/**
	 * The file, deployment descriptor and member update lists start empty. Their getters return
	 * the live lists.
	 */
	private List<UpdateFile> m_files = new ArrayList<UpdateFile>();

	private String m_updateId = null;

	private String m_packageType = null;

	private String m_providerSubtype = null;

	private String m_providerType = null;

	private List<DeploymentDescriptor> m_deploymentDescriptors = new ArrayList<DeploymentDescriptor>();

	private List<MemberUpdate> m_memberUpdates = new ArrayList<MemberUpdate>();

	private Map<String, String> m_subCategories = new HashMap<String, String>();

	private String m_contentType = null;
	
	private String m_signature = null;
    
    private String m_parentDirectory = null;

	/**
	 * Returns the update files managed by this update descriptor.
	 * 
	 * @return List of {@link UpdateFile}s that represents the deployable
	 *         update content.
	 */
	public List<UpdateFile> getFiles() {
		return m_files;
	}

	/**
	 * Add an update file
	 * 
	 * @param file
	 */
	public void addFile(UpdateFile file) {
		m_files.add(file);
	}

	/**
	 * Get the last added file.
	 * 
	 * @return Last added file.
	 */
	public UpdateFile getLastAddedFile() {
		// Null when no file has been added.
		if (m_files.size() == 0) {
			return null;
		}
		return m_files.get(m_files.size() - 1);
	}

	/**
	 * Return the first UpdateFile found with fileid match.
	 * 
	 * @param fileid -
	 *            The ID to match
	 * @return The UpdateFile with matching fileID, null if none matches.
	 */
	public UpdateFile getFile(String fileid) {
		// A null id matches nothing. Files are scanned in insertion order and the first equal id
		// wins, so a later file with a duplicate id is never returned.
		if (fileid == null) {
			return null;
		}

		Iterator<UpdateFile> files = m_files.iterator();
		while (files.hasNext()) {
			UpdateFile file = files.next();
			if (fileid.equals(file.getId())) {
				return file;
			}
		}

		return null;
	}

	/**
	 * Get the package type
	 * 
	 * @return The package type
	 */
	public String getPackageType() {
		return m_packageType;
	}

	/**
	 * Set package type
	 * 
	 * @param packageType
	 */
	public void setPackageType(String packageType) {
		this.m_packageType = packageType;
	}

	/**
	 * @return Returns the descriptorId.
	 */
	public String getDescriptorId() {
		return this.m_descriptorId;
	}

	public void setDescriptorID(String descriptorId) {
		this.m_descriptorId = descriptorId;
	}

	/**
	 * @return Returns the updateId.
	 */
	public String getUpdateId() {
		return m_updateId;
	}

	public void setUpdateID(String updateId) {
		this.m_updateId = updateId;
	}

	/**
	 * @return Returns the deploymentDescriptor.
	 */
	public List<DeploymentDescriptor> getDeploymentDescriptors() {
		return m_deploymentDescriptors;
	}

	/**
	 * Keeps the caller's list itself rather than a copy.
	 */
	public void setDeploymentDescriptors(List<DeploymentDescriptor> deploymentDescriptors) {
		m_deploymentDescriptors = deploymentDescriptors;
	}

	/**
	 * @return Returns the lastModified.
	 */
	public Date getLastModifiedDate() {
		return m_lastModified;
	}

	public void setLastModifiedDate(Date date) {
		m_lastModified = date;
	}

	/**
	 * @return Returns the providerType.
	 */
	public String getProviderType() {
		return m_providerType;
	}

	public void setProviderType(String providerType){
		this.m_providerType = providerType;
	}
	/**
	 * @return Returns the providerSubtype.
	 */
	public String getProviderSubtype() {
		return m_providerSubtype;
	}

	/**
	 * @param providerSubtype
	 *            The providerSubtype to set.
	 */
	public void setProviderSubtype(String providerSubtype) {
		this.m_providerSubtype = providerSubtype;
	}

	public List<MemberUpdate> getMemberUpdates() {
		return this.m_memberUpdates;
	}

	/**
	 * @param memberUpdates
	 *            The memberUpdates to set.
	 */
	public void setMemberUpdates(List<MemberUpdate> memberUpdates) {
		// Keeps the caller's list itself. isUpdatePackage and getUpdateContentInfo then read that
		// list.
		this.m_memberUpdates = memberUpdates;
	}

	public void addMemberUpdate(MemberUpdate update) {
		m_memberUpdates.add(update);
	}

	/**
	 * True only when at least one member update exists. An empty list means a single update.
	 */
	public boolean isUpdatePackage() {
		return getMemberUpdates().size() > 0;
	}

	/**
	 * @return Returns the signature.
	 */
	public String getSignature() {
		return m_signature;
	}

	/**
	 * @param signature
	 *            The signature to set.
	 */
	public void setSignature(String signature) {
		this.m_signature = signature;
	}

	/**
	 * @return Returns the contentType.
	 */
	public String getContentType() {
		return m_contentType;
	}

	/**
	 * @param contentType
	 *            The contentType to set.
	 */
	public void setContentType(String contentType) {
		this.m_contentType = contentType;
	}

	/**
	 * @return Returns the subCategories.
	 */
	public Map<String, String> getSubCategories() {
		return m_subCategories;
	}

	/**
	 * Add a sub-category with the given name and value.
	 * 
	 * @param name
	 *            the sub-category name
	 * @param value
	 *            the sub-category value
	 */
	public void addSubCategory(String name, String value) {
		// HashMap semantics apply: a repeated name overwrites the earlier value, and null names
		// and values are accepted.
		m_subCategories.put(name, value);
	}

    public String getComponentName() {
        // Null when no "component" sub-category has been added.
        return getSubCategories().get(CATEGORY_TYPE_COMPONENT);
    }

    public String getParentDirectory() {
        return m_parentDirectory;
    }

    public void setParentDirectory(String parentDirectory) {
        m_parentDirectory = parentDirectory;
    }
    
    /**
     * Builds a new UpdateContentInfo on every call from the descriptor as it is at that moment.
     * Each member update supplies its own content info.
     */
    public UpdateContentInfo getUpdateContentInfo() {
        return new UpdateContentInfo(this);
    }
}
