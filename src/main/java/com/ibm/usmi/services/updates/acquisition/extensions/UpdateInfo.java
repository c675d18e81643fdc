package com.ibm.usmi.services.updates.acquisition.extensions;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.updates.acquisition.IAcquisitionProviderConfig;
import com.ibm.usmi.services.updates.util.UpdateServicesUtilities;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Groups the files acquired for one update. The UID is derived from provider type and update id
 * only, so the subtype never affects it.
 */
@Copyright("\n"
 + "\n"
 + "Licensed Materials - Property of Acme Systems\n"
 + "\n"
 + "(C) Copyright Acme Systems 2006, 2012 All Rights Reserved.\n"
 + "\n"
 + "US Government Users Restricted Rights - Use, duplication or\n"
 + "disclosure restricted by GSA ADP Schedule Contract with\n"
 + "Acme Systems\n"
 + "\n"
 + "\n")
public final class UpdateInfo
{
	/** The acquisition provider configuration */
	protected IAcquisitionProviderConfig m_acqConfig = null;
	
	/** The type of provider */
	protected String m_providerType = null;
	
	/** The sub-type of the provider */
	protected String m_providerSubtype = null;
	
	/** The ID of the update */
	protected String m_updateId = null;
	
	/** The values passed into the constructor will be used to create this UID */
	protected String m_updateUid = null;
	
	/** The list of UpdateFileInfo objects (the files associated with this update) */
	protected final List<UpdateFileInfo> /*@ non_null */ m_updateFileInfos = new ArrayList<>();

	/** 
	 * The UpdateFileInfo objects added to 'm_updateFileInfos' are also added to this structure
	 * to allow quick retrieval of UpdateFileInfo objects given some filename.
	 * The key in this map is the filename reported by the UpdateFileInfo.
	 */
	protected final Map<String, UpdateFileInfo> /*@ non_null */ m_updateFileInfosByFilename = new HashMap<>();
	
	/** 
	 * Indicates whether any files were added. Until a file is added, the "changed" checks
	 * of this object report true.
	 */
	protected boolean m_filesAdded = false;
	
	/** Indicates if any of the files associated with the update have changed */
	protected boolean m_fileChanged = false;
	
	/** Indicate if the metadata file changed */
	protected boolean m_metadataFileChanged = false;
	
	/** Indicates if the SDD file changed */
	protected boolean m_sddFileChanged = false;
	
	/** 
	 * Indicates that duplicates of this update may exist, so a check for a duplicate is
	 * needed before adding a catalog entry for the update.
	 */
	protected boolean m_duplicatesExist = false;
	
	/**
	 * Constructs an UpdateInfo object.
	 * 
	 * @param acqConfig <code>IAcquisitionProviderConfig</code>
	 * @param providerType String
	 * @param updateId String
	 */
	public UpdateInfo(IAcquisitionProviderConfig acqConfig, String providerType, String updateId)
	{
		// Passes a null subtype; the UID is the same as with the four-argument form for the same
		// type and id.
		this(acqConfig, providerType, null, updateId);
	}

	/**
	 * Constructs an UpdateInfo object.
	 * 
	 * @param acqConfig <code>IAcquisitionProviderConfig</code>
	 * @param providerType String
	 * @param providerSubtype String
	 * @param updateId String
	 */
	public UpdateInfo(IAcquisitionProviderConfig acqConfig, String providerType, String providerSubtype, String updateId)
	{
		this.m_acqConfig = acqConfig;
		this.m_providerType = providerType;
		this.m_providerSubtype = providerSubtype;
		this.m_updateId = updateId;
		
		// The UID is computed once here. Any later change to the provider type must recompute it,
		// as fixProviderType does.
		this.m_updateUid = UpdateServicesUtilities.getUpdateUid(m_providerType, m_updateId);
	}

	/**
	 * This method is used to assign a new provider type to the UpdateInfo; the update UID
	 * is recalculated accordingly.
	 * 
	 * @param newProviderType String
	 * @param updateId String
	 */
	public void fixProviderType(String newProviderType, String updateId)
	{
		// The update id is fixed at construction and only the provider type may change. The id
		// passed must equal the stored one, or this throws before anything is modified.
		if (!m_updateId.equals(updateId))
		{
			throw new IllegalArgumentException("Incorrect updateId passed in, or wrong UpdateInfo was used.");
		}
		
		this.m_providerType = newProviderType;
		
		// Recomputed so getUpdateUid matches the new provider type.
		this.m_updateUid = UpdateServicesUtilities.getUpdateUid(m_providerType, m_updateId);
	}

	/**
	 * Returns the acquisition configuration
	 * 
	 * @return <code>IAcquisitionProviderConfig</code>
	 */
	public IAcquisitionProviderConfig getAcquisitionConfig()
	{
		return m_acqConfig;
	}

	/**
	 * Returns the provider type
	 * 
	 * @return String
	 */
	public String getProviderType()
	{
		return m_providerType;
	}

	/**
	 * Returns the provider sub-type
	 * 
	 * @return String
	 */
	public String getProviderSubtype()
	{
		return m_providerSubtype;
	}
	
	/**
	 * Returns the update id
	 * 
	 * @return String
	 */
	public String getUpdateId()
	{
		return m_updateId;
	}

	/**
	 * Indicates if any of the files in the UpdateInfo object changed
	 * 
	 * @return boolean true if file changed, otherwise false
	 */
	public boolean isFileChanged()
	{
		// Until the first file is added, all three change checks report true rather than false.
		if (!m_filesAdded) return true;
		
		return m_fileChanged;
	}
	
	/**
	 * Indicates if the metadata file of the UpdateInfo object changed
	 * 
	 * @return boolean true if metadata xml file changed, otherwise false
	 */
	public boolean isMetadataFileChanged()
	{
		if (!m_filesAdded) return true;
		
		return m_metadataFileChanged;
	}
	
	/**
	 * Indicates if the SDD file of the UpdateInfo object changed
	 * 
	 * @return boolean true if the sdd file changed, otherwise false
	 */
	public boolean isSddFileChanged()
	{
		if (!m_filesAdded) return true;
		
		return m_sddFileChanged;
	}

	/**
	 * This method returns a value that is calculated based on the providerType + updateId.
	 * 
	 * @return String The UID of the update
	 */
	public String getUpdateUid()
	{
		return m_updateUid;
	}
	
	/**
	 * Adds a file info to this UpdateInfo object (e.g., the SDD file is one).
	 * 
	 * @param updateFileInfo UpdateFileInfo
	 */
	public void addUpdateFileInfo(UpdateFileInfo updateFileInfo)
	{
		if (updateFileInfo == null)
		{
			throw new IllegalArgumentException("An unexpected error was detected in UpdateInfo#addUpdateFileInfo(). updateFileInfo == null");
		}
		
		// Every non-null info goes into the list, even one with a null filename. Only named ones
		// go into the map. A second info with the same filename replaces the first in the map,
		// while both stay in the list.
		m_updateFileInfos.add(updateFileInfo);
		String filename = updateFileInfo.getFilename();
		if (filename != null)
		{
			m_updateFileInfosByFilename.put(filename, updateFileInfo);
		}
		
		// Set even when the added file is unchanged, so the checks switch from the default true to
		// the real flags.
		m_filesAdded = true;
		
		// If any of the files change the fileChanged flag, then no need to check after that
		if (updateFileInfo.isFileChanged())
		{
			// These flags only ever turn on, so a later unchanged file never clears them. The
			// metadata and SDD flags are set only when a file of that kind itself changed.
			m_fileChanged = true;
			
			if (updateFileInfo.isMetaDataFile())
			{
				m_metadataFileChanged = true;
			}
			if (updateFileInfo.isSddFile())
			{
				m_sddFileChanged = true;
			}
		}
	}	
	
	/**
	 * Returns the list of <code>UpdateFileInfo</code> objects that this UpdateInfo
	 * object knows about (e.g., the SDD file is one).
	 * 
	 * @return List del.UpdateFileInfo
	 */
	public /*@ non_null */ List<UpdateFileInfo> getUpdateFileInfos()
	{
		// The live list is returned. Adding to it directly bypasses addUpdateFileInfo, leaving the
		// map and change flags out of step.
		return m_updateFileInfos;
	}
	
	/**
	 * Returns the <code>UpdateFileInfo</code> objects that this UpdateInfo
	 * object knows about, this data structure allows quick retrieval of
	 * UpdateFileInfo objects given a filename.
	 * 
	 * @return Map
	 */
	public /*@ non_null */ Map<String, UpdateFileInfo> getUpdateFileInfosByFilename()
	{
		return m_updateFileInfosByFilename;
	}
	
	/**
	 * Returns an UpdateFileInfo given some filename.
	 * 
	 * @param filename String
	 * @return UpdateFileInfo
	 */
	public UpdateFileInfo getUpdateFileInfoByFilename(String filename)
	{
		return m_updateFileInfosByFilename.get(filename);
	}

	/**
	 * Returns the list of {@link UpdateFileInfo} objects that are considered
	 * the "metadata file" for the associated update.
	 * 
	 * @return List del.UpdateFileInfo
	 */
	public /*@ non_null */ List<UpdateFileInfo> getUpdateMetadataFileInfos()
	{
		// A new list is built on each call, in the order files were added; it is empty when none
		// match.
		List<UpdateFileInfo> updateMetadataFileInfos = new ArrayList<>();
		
		for (UpdateFileInfo updateFileInfo : m_updateFileInfos)
		{
			if (updateFileInfo.isMetaDataFile())
			{
				updateMetadataFileInfos.add(updateFileInfo);
			}
		}
		
		return updateMetadataFileInfos;
	}

	/**
	 * Returns a List of {@link UpdateFileInfo} objects that correspond to any SDD files associated
	 * with the update. If there are no SDD files associated with the update, this method will
	 * return an empty list.
	 * 
	 * @return List del.UpdateFileInfo
	 */
	public /*@ non_null */ List<UpdateFileInfo> getSddUpdateFileInfos()
	{
		List<UpdateFileInfo> sddUpdateFileInfos = new ArrayList<>();
		
		for (UpdateFileInfo updateFileInfo : m_updateFileInfos)
		{
			if (updateFileInfo.isSddFile())
			{
				sddUpdateFileInfos.add(updateFileInfo);
			}
		}
		
		return sddUpdateFileInfos;
	}
	
	/**
	 * Returns the SDD {@link UpdateFileInfo} object that has a path
	 * matching the 'path' argument
	 * 
	 * @param path File
	 * @return UpdateFileInfo
	 */
	public UpdateFileInfo getSddUpdateFileInfo(File path)
	{
		List<UpdateFileInfo> sddUpdateFileInfos = getSddUpdateFileInfos();
		
		for (UpdateFileInfo updateFileInfo : sddUpdateFileInfos)
		{
			// Matches only an existing regular file whose path string equals path.getPath()
			// exactly, with no canonicalisation. 'path' must not be null. The first match wins,
			// and null is returned when none match.
			File sddFile = updateFileInfo.getFile();
			
			// Make sure the sddFile.isFile() when comparing, there is no reason the path passed in
			// would not be a valid file path (unless the arguments are invalid)
			if ( sddFile != null && sddFile.isFile() && sddFile.getPath().equals(path.getPath()) )
			{
				return updateFileInfo;
			}
		}
		
		return null;
	}
	
	/**
	 * Marks that duplicates of this update may exist.
	 */
	public void setDuplicatesExist()
	{
		// There is no way to clear this once set.
		m_duplicatesExist = true;
	}
	
	/**
	 * @return True if duplicates of an update may exist
	 */
	public boolean isDuplicatesExist()
	{
		return m_duplicatesExist;
	}
	
}
