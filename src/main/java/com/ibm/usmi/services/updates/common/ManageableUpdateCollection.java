package com.ibm.usmi.services.updates.common;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.updates.util.UpdateServicesUtilities;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright(value = "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class ManageableUpdateCollection extends ManageableUpdate implements IManageableUpdateCollection {

	private static final String CLASS = ManageableUpdateCollection.class.getName();
	
	public ManageableUpdateCollection(ResourceInstance newResourceInstance,
			ManageableUpdateCollectionFactory newFactory) {
		super(newResourceInstance, newFactory);
	}
	
	/**
	 * Replaces an entry in a property List with an updated entry, or adds it if not present.
	 * @param list List of Properties to be searched. 
	 * @param toReplace Property to be inserted into List to replace an Existing Property.
	 * @return boolean Returns true if successful.
	 */
	private static boolean replace(List<Property> list, Property toReplace) {
		// indexOf matches by equals, so an existing entry equal to toReplace is overwritten in
		// place rather than duplicated; the list is changed in place either way.
		final int index = list.indexOf(toReplace);
		if (index > -1) {
			return list.set(index, toReplace) != null;
		}
		return list.add(toReplace);
	}
	

	/**
	 * Get a list of member updates.
	 */
	@Override
	public List<IManageableUpdate> getMemberUpdates() {
		return this.m_updateUtils.getMemberUpdates(this);
	}
	
	/**
	 * Indicates if this update is a collection of updates.
	 */
	@Override
	public boolean isCollection() {
		return true;
	}
	
	@Override
	protected List<Property> refreshFileProperties(List<IUpdateFileContent> updateFiles, boolean commit, boolean refreshFromMember) {
		final String METHOD = "refreshFileProperties";
		final Logger logger = Logger.getLogger(ManageableUpdateCollection.class.getPackage().getName());
		logger.entering(CLASS, METHOD, new String[] { String.valueOf(updateFiles.size()) });
		
		final ResourceInstance ri = this.getResourceInstance();
		if (ri == null) {
			logger.logp(Level.SEVERE, CLASS, METHOD, "ResourceInstance is not available for ManageableUpdateCollection." );
			logger.exiting(CLASS, METHOD);
			return null;
		}
		
		// Super is asked not to commit, so this collection stores the merged changes once below;
		// its result list is then extended with the aggregate properties.
		final List<Property> changedProperties = super.refreshFileProperties(updateFiles, false, false);
		try {
			
			// Properties that get their own log line below are removed from this copy, so the
			// final trace does not log them twice.
			final List<Property> propsToLog = new ArrayList<Property>(changedProperties);
			List<IManageableUpdate> members = null;
			
			boolean external = this.isExternallyHosted();
			if (! external) {
				/* The ExternallyHosted attribute of the parent is set to true if ANY of the member updates are externally hosted. */
				for (IManageableUpdate update : members = this.m_updateUtils.getMemberUpdatesFromFactory(this, false)) {
					/* Placeholder updates are not considered externally hosted */
					if (! UpdateServicesUtilities.isPlaceholderUpdate(update) && update.isExternallyHosted()) {
						external = true;
						
						/* Set the ExternallyHosted attribute in the update resource. */
						final Property externalProp = ri.getProperty("ExternallyHosted");
						externalProp.setValueObject(external, 15);
						
						/* Add the attribute to the changed properties list. */
						if (replace(changedProperties, externalProp) && logger.isLoggable(Level.FINE)) {
							propsToLog.remove(externalProp);
							logger.logp(Level.FINE, CLASS, METHOD, "Set update " + this.getUpdateId() + " ExternallyHosted prop: " + external);
						}
						
						// One externally hosted member is enough, so the scan stops at the first
						// one.
						break;
					}
				}
			}
			
			// This only ever lowers Downloaded from true to false; a parent that is not downloaded
			// is left as it is.
			boolean downloaded = super.isDownloaded();
			if (downloaded) {
				/* The Downloaded attribute of the parent is set to true only if ALL of the member updates are downloaded.
				 * Note: Placeholders updates for (favorite) updates must be considered NOT downloaded. */
				
				if (members == null) {
					members =  this.m_updateUtils.getMemberUpdatesFromFactory(this, false);
				}
				
				for (IManageableUpdate update : members) {
					/* If the member is a placeholder update, assume it's not actually downloaded */
					if (UpdateServicesUtilities.isPlaceholderUpdate(update) || !update.isDownloaded()) {
						downloaded = false;
						
						/* Get DownloadedEnum value for new Downloaded value */
						final Property downloadedProp = ri.getProperty("Downloaded");
						// This uses the external flag computed above, so the ExternallyHosted
						// check must run before this one.
						final DownloadedEnum dlValue = DownloadedEnum.getDownloadedEnumValue(downloaded, external);
						downloadedProp.setValueObject(dlValue.ordinal(), 10);
						
						if (replace(changedProperties, downloadedProp) && logger.isLoggable(Level.FINE)) {
							propsToLog.remove(downloadedProp);
							logger.logp(Level.FINE, CLASS, METHOD, "Set update " + this.getUpdateId() + " Downloaded prop: " + dlValue);
						}
						
						break;
					}
				}
			}
			
			/* The total size of the parent is the sum of the sizes of all the member updates. */
			final Property sizeProp = ri.getProperty("TotalSize");
			// The sum starts from the parent's stored TotalSize. For example, stored 100 with
			// members of 30 and 40 gives 170.
			long size = Long.parseLong(sizeProp.getValue());
			
			if (members == null) {
				members =  this.m_updateUtils.getMemberUpdatesFromFactory(this, false);
			}
			
			for (IManageableUpdate update : members) {
				/* Note: Assume placeholder updates for favorites have TotalSize=0 */
				if (! UpdateServicesUtilities.isPlaceholderUpdate(update)) {
					size += Long.parseLong(update.getProperty("TotalSize", null).getValue());
				}
			}
			
			// A non-numeric size makes parseLong throw; the catch below then skips setProperties.
			sizeProp.setValueObject(size, 12);
			if (replace(changedProperties, sizeProp) && logger.isLoggable(Level.FINE)) {
				propsToLog.remove(sizeProp);
				logger.logp(Level.FINE, CLASS, METHOD, "Set update " + this.getUpdateId() + " TotalSize prop: " + size);
			}
			
			/* Trace the property changes that occurred */
			if (logger.isLoggable(Level.FINE) && ! propsToLog.isEmpty()) {
				String updateID = null;
				for (Property prop : propsToLog) {
					if (updateID == null) {
						updateID = this.getUpdateId();
					}
					
					logger.logp(Level.FINE, CLASS, METHOD, "Set update " + updateID + " " + prop.getName() + " prop: " + prop.getValue());
				}
			}
			
			/* Store the modified properties */
			if (! changedProperties.isEmpty()) {
				this.setProperties(new ArrayList<Property>(changedProperties));
			}
		} catch (Exception e) {
			if (logger.isLoggable(Level.WARNING)) {
				logger.logp(Level.WARNING, CLASS, METHOD, "Failed to create/set extended properties: " + e.getMessage(), e);
			}
		}
		
		logger.exiting(CLASS, METHOD);
		return changedProperties;
	}

	/**
	 * Update the properties of a ManageableUpdateCollection by refreshing from one of its member updates. 
	 * The following attributes will be refreshed: IsExternallyhosted, TotalSize and Downloaded.
	 * @param memberUpdate IManageableUpdate object representing a member of this collection.
	 * @param oldTotalSize Optionally specify the "OLD" TotalSize attribute of the Update prior to refresh.
	 */
	@Override
	public void refreshFromMember(IManageableUpdate memberUpdate, Long oldTotalSize) {
		final String METHOD = "refreshFromMember";
		final Logger logger = Logger.getLogger(ManageableUpdateCollection.class.getPackage().getName());
		
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASS, METHOD, "Parent=" + this.getUpdateId() + ", Member=" + memberUpdate.getUpdateId());
		}
		
		final ResourceInstance memberRI = memberUpdate.getResourceInstance();
		if (memberRI == null) {
			logger.logp(Level.SEVERE, CLASS, METHOD, "Unable to process refreshed update because it's ResourceInstance is not available.");
			return;
		}
		
		final ResourceInstance parentRI = this.getResourceInstance();
		if (parentRI == null) {
			logger.logp(Level.SEVERE, CLASS, METHOD, "Unable to process refreshed update because ResourceInstance is not available for this parent update: " + this.getObjectID());
			return;
		}

		try {
			// A placeholder member counts as not downloaded and adds no size.
			if (UpdateServicesUtilities.isPlaceholderUpdate(memberRI)) {
				// Losing an external member can't be undone incrementally, so an externally hosted
				// parent is fully recomputed.
				if (this.isExternallyHosted()) {
					this.refreshFileProperties();
				}
				else {
					final List<Property> changedProperties = new ArrayList<Property>(2);
					if (this.isDownloaded()) {
						final DownloadedEnum dlValue = DownloadedEnum.getDownloadedEnumValue(false, this.isExternallyHosted());
						final Property downloadedProp = parentRI.getProperty("Downloaded");
						
						// The stored Downloaded value is expected to be an Integer ordinal; it is
						// only written when it differs.
						if (dlValue.ordinal() != ((Integer) downloadedProp.getValueObject()).intValue()) {
							downloadedProp.setValueObject(dlValue.ordinal(), 10);
							if (changedProperties.add(downloadedProp) && logger.isLoggable(Level.FINE)) {
								logger.logp(Level.FINE, CLASS, METHOD, "Set update " + this.getUpdateId() + " Downloaded prop: " + dlValue);
							}
						}
					}
					// A null or non-positive old size leaves TotalSize untouched. For example,
					// parent 500 and old size 120 gives 380.
					if (oldTotalSize != null && oldTotalSize > 0) {
						final Property sizeProp = parentRI.getProperty("TotalSize");
						final long newTotalSize = Long.valueOf(sizeProp.getValue()) - oldTotalSize;
						sizeProp.setValueObject(newTotalSize, 12);
						if (changedProperties.add(sizeProp) && logger.isLoggable(Level.FINE)) {
							logger.logp(Level.FINE, CLASS, METHOD, "Set update " + this.getUpdateId() + " TotalSize prop: " + newTotalSize);
						}
					}

					if (! changedProperties.isEmpty()) {
						this.setProperties(changedProperties);
					}
				}
			}
			else if ((!this.isDownloaded() && memberUpdate.isDownloaded()) || (this.isExternallyHosted() && !memberUpdate.isExternallyHosted())) {	
				this.refreshFileProperties();
			}
			else {
				final List<Property> changedProperties = new ArrayList<Property>(3);
				
				final Property parentProperty = parentRI.getProperty("TotalSize");
				final long memberSize = Long.parseLong(memberRI.getProperty("TotalSize").getValue());
				long parentSize = Long.parseLong(parentProperty.getValue());
				
				long deltaSize = 0;
				// oldTotalSize must be non-null here; unboxing null throws NullPointerException,
				// which the ResourceCollectionException catch does not handle. For example, parent
				// 1000, old 200 and member 250 give a delta of 50 and a total of 1050.
				if (memberSize > oldTotalSize) {
					deltaSize = memberSize - oldTotalSize;
					parentSize += deltaSize;
				}
				else {
					deltaSize = oldTotalSize - memberSize;
					parentSize -= deltaSize;
				}
				
				if (deltaSize != 0) {
					parentProperty.setValueObject(parentSize, 12);
					if (changedProperties.add(parentProperty) && logger.isLoggable(Level.FINE)) {
						logger.logp(Level.FINE, CLASS, METHOD, "Set update " + this.getUpdateId() + " TotalSize prop: " + parentSize);
					}
				}
				
				// Incrementally, ExternallyHosted can only go from false to true.
				boolean external = this.isExternallyHosted();
				if (!external && memberUpdate.isExternallyHosted()) {
					external = true;
					
					final Property externalProp = parentRI.getProperty("ExternallyHosted");
					externalProp.setValueObject(external, 15);
					if (changedProperties.add(externalProp) && logger.isLoggable(Level.FINE)) {
						logger.logp(Level.FINE, CLASS, METHOD, "Set update " + this.getUpdateId() + " ExternallyHosted prop: " + external);
					}
				}
				
				if (this.isDownloaded() && !memberUpdate.isDownloaded()) {
					final Property downloadedProp = parentRI.getProperty("Downloaded");
					// Uses the external value that may have just been raised above.
					final DownloadedEnum dlValue = DownloadedEnum.getDownloadedEnumValue(false, external);
					downloadedProp.setValueObject(dlValue.ordinal(), 10);
					if (changedProperties.add(downloadedProp) && logger.isLoggable(Level.FINE)) {
						logger.logp(Level.FINE, CLASS, METHOD, "Set update " + this.getUpdateId() + " Downloaded prop: " + dlValue);
					}
				}

				if (! changedProperties.isEmpty()) {
					this.setProperties(changedProperties);
				}
			}			
		} 
		catch (ResourceCollectionException rce) {
			logger.logp(Level.SEVERE, CLASS, METHOD, 
					"An error occurred while refreshing parent update collection '" + this.getUpdateId() + "' from member update '" + memberUpdate.getUpdateId() + "'.", rce);
		}
		
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASS, METHOD, "Parent=" + this.getObjectID() + "," + "Member=" + memberUpdate.getObjectID());
		}
	}
}
