package com.ibm.usmi.services.updates.acquisition.impl;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.updates.acquisition.eccbase.impl.EccCredentialFields;
import com.ibm.usmi.services.updates.tasks.commands.ConfigBetaModeCL;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class is used to store credential data in memory
 * during the life of the current process.
 * 
 */
@Copyright("\n"
+ "\n"
+ "Licensed Materials - Property of Acme Systems\n"
+ "\n"
+ "(C) Copyright Acme Systems 2014 All Rights Reserved.\n"
+ "\n"
+ "US Government Users Restricted Rights - Use, duplication or\n"
+ "disclosure restricted by GSA ADP Schedule Contract with\n"
+ "Acme Systems\n" + "\n" + "\n")
public enum BetaAcquisitionCredentialData {
	/**
	 * The enum makes this a single shared instance. Every caller sees the same beta mode flag and
	 * credential map.
	 */
	INSTANCE;
	/**
	 * Credential data per provider.
	 * 	key=<String> provider name
	 * 	value=<ArrayList<EccCredentialFields>>
	 */
	private Map<String, ArrayList<EccCredentialFields>> credentialData;

	/**
	 * Boolean representing the current beta mode status.
	 */
	private boolean betaModeStatus;

	/**
	 * Logs under the ConfigBetaModeCL package logger, not this class's own package.
	 */
	private static final Logger m_logger = Logger.getLogger(ConfigBetaModeCL.class.getPackage().getName());
	private static final String CLASS = BetaAcquisitionCredentialData.class.getName();

	// Constructor
	private BetaAcquisitionCredentialData(){
		credentialData = new HashMap<String, ArrayList<EccCredentialFields>>();
		betaModeStatus = false;
	}

	/**
	 * Sets the beta mode status to the specified value.
	 * @param enabled Boolean indicating if beta mode enabled status.
	 */
	public void setBetaMode(boolean enabled){
		final String METHOD = "setBetaMode";

		if (m_logger.isLoggable(Level.FINER)) {
			m_logger.entering(CLASS, METHOD, new Object[]{enabled});
		}

		betaModeStatus = enabled;

		if (m_logger.isLoggable(Level.FINER)) {
			m_logger.exiting(CLASS, METHOD);
		}
	}

	/**
	 * @return Returns the beta mode status.
	 */
	public boolean getBetaMode(){
		final String METHOD = "getBetaMode";

		if (m_logger.isLoggable(Level.FINER)) {
			m_logger.entering(CLASS, METHOD);
		}

		if (m_logger.isLoggable(Level.FINER)) {
			m_logger.exiting(CLASS, METHOD, new Object[]{betaModeStatus});
		}

		return betaModeStatus;
	}

	/**
	 * Adds the credential to the in-memory data structure. 
	 * @param provider String representing the provider name.
	 * @param credentialField EccCredentialFields representing the credential to add
	 */
	public void addCredential(String provider, EccCredentialFields credentialField){
		final String METHOD = "addCredential";

		if (m_logger.isLoggable(Level.FINER)) {
			m_logger.entering(CLASS, METHOD, new Object[]{provider, credentialField});
		}

		// Credentials are appended, and duplicates are kept with no check. HashMap also accepts a
		// null provider as a key.
		if(credentialData.containsKey(provider)){
			ArrayList<EccCredentialFields> credentials = credentialData.get(provider);
			credentials.add(credentialField);
		} else {
			ArrayList<EccCredentialFields> credentials = new ArrayList<EccCredentialFields>();
			credentials.add(credentialField);
			credentialData.put(provider, credentials);
		}

		if (m_logger.isLoggable(Level.FINER)) {
			m_logger.exiting(CLASS, METHOD);
		}
	}

	/**
	 * Returns the List<EccCredentialFields> from the in-memory structure
	 * that is associated with the specified provider.
	 * @param provider String representing the provider name.
	 * @return List<EccCredentialFields> representing the associated credentials, or null if there are none.
	 */
	public List<EccCredentialFields> getCredential(String provider){
		final String METHOD = "getCredential";
		ArrayList<EccCredentialFields> credentials = null;

		if (m_logger.isLoggable(Level.FINER)) {
			m_logger.entering(CLASS, METHOD, new Object[]{provider});
		}

		if(credentialData.containsKey(provider)){
			// Returns the stored list itself, so changes made by the caller alter the stored
			// credentials. A provider with no entry returns null, not an empty list.
			credentials = credentialData.get(provider);
		}

		if (m_logger.isLoggable(Level.FINER)) {
			m_logger.exiting(CLASS, METHOD);
		}

		return credentials;
	}

	/**
	 * Removes the associated credential entry in-memory data structure.
	 * @param provider String This represents the provider name to remove.
	 */
	public void removeCredential(String provider){
		final String METHOD = "removeCredential";

		if (m_logger.isLoggable(Level.FINER)) {
			m_logger.entering(CLASS, METHOD, new Object[]{provider});
		}

		// Drops every credential for the provider; nothing happens if it has none.
		credentialData.remove(provider);

		if (m_logger.isLoggable(Level.FINER)) {
			m_logger.exiting(CLASS, METHOD);
		}
	}

	@Override
	public String toString(){
		StringBuilder sb = new StringBuilder(64);
		// Credentials are listed only when beta mode is enabled. A password is shown only as
		// asterisks, and only when it is non-empty.
		sb.append((betaModeStatus ? "Beta mode status: enabled\n" : "Beta mode status: disabled\n"));
		if(betaModeStatus){
			Iterator<String> hmIterator = credentialData.keySet().iterator(); 
			while(hmIterator.hasNext()){ 
				String key= hmIterator.next();
				ArrayList<EccCredentialFields> value = credentialData.get(key);
				sb.append("Provider: " + key + "\n");
				for(EccCredentialFields f : value){
					sb.append("\tProduct: " + f.getProduct() + "\n");
					sb.append("\tAuthority: " + f.getAuthority() + "\n");
					if (f.getId() != null ){
						sb.append("\tID: " + f.getId() + "\n");
					}
					if (f.getUsername() != null){
						sb.append("\tUsername: " + f.getUsername() + "\n");
					}
					if (f.getPassword() != null && !f.getPassword().isEmpty()){
						sb.append("\tPassword: " + "******" + "\n");
					}
					if (f.getMachineType() != null){
						sb.append("\tMachineType: " + f.getMachineType() + "\n");
					}
					if (f.getSerial() != null){
						sb.append("\tSerial: " + f.getSerial() + "\n");
					}
					if (f.getCountry() != null){
						sb.append("\tCountry: " + f.getCountry() + "\n");
					}
					if (f.getKey() != null){
						sb.append("\tKey: " + f.getKey() + "\n");
					}
				}
			}
		}
		return sb.toString();
	}
}
