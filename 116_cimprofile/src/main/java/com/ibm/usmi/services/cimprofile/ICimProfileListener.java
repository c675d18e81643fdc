package com.ibm.usmi.services.cimprofile;

/**
 * This is the listener interface for consumers who want to receive profile
 * created/removed events.  
 *
 */
public interface ICimProfileListener 
{
	/**
	 * Constant that can be used to request events for any profile. 
	 */
	public final static String[] ANY_PROFILE = {"ANY_PROFILE"};
	
	/**
	 * This method is called to indicate that one or more new profiles have been detected.
	 * 
	 * @param moa The MOA for the system that the profiles were detected on.
	 * @param profiles An array of CimProfile objects defining the new profiles.
	 */
	void profilesCreated(long moa, CimProfile[] profiles);
	
	/**
	 * This method is called to indicate that one or more profiles have been removed.
	 * 
	 * @param moa The MOA for the system that the profiles were removed from.
	 * @param profiles An array of CimProfile objects defining the removed profiles.
	 */
	void profilesRemoved(long moa, CimProfile[] profiles);
	
	/**
	 * This method is called to indicate that one or more profiles have been changed.
	 * 
	 * @param moa The MOA for the system that the profiles were changed on.
	 * @param oldProfiles An array of CimProfile objects defining the old profiles.
	 * @param newProfiles An array of CimProfile objects defining the new profiles.
	 */
	void profilesChanged(long moa, CimProfile[] oldProfiles, CimProfile[] newProfiles);
}
