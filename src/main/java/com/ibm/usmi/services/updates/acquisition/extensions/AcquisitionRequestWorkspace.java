package com.ibm.usmi.services.updates.acquisition.extensions;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.HashMap;
import java.util.Map;

/**
 * This class serves as a place for the IAcquisitionProviderService to store data pertaining to an AcquisitionRequest
 * during its search, download, register, and prepare compliance analysis phases.
 * <p/>
 * Example usage: an IAcquisitionServiceProvider can store data here under a provider supplied key and retrieve it
 * later during the processing of the same AcquisitionRequest.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n" + "(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\n"
		+ "US Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\n"
		+ "IBM Corp.\n\n\n")
public final class AcquisitionRequestWorkspace
{
	static final String copyright = "(C) Copyright IBM Corp. 2006, 2010.";

	/** Maintains a set of all objects added for the given providerSuppliedKey. */
	protected final Map<String, Object> providerData = new HashMap<String, Object>();

	/**
	 * Retrieve an object from the AcquisitionRequestWorkspace.
	 * 
	 * @param providerSuppliedKey
	 *            A unique ProviderName.<providerDefinedString> string identifier used to reference the defined object.
	 * @return The data object associated with the providerSuppliedKey.
	 */
	public Object getDataObject(String providerSuppliedKey)
	{
		// Returns null both for an unknown key and for a key stored with a null object. HashMap
		// also accepts a null key.
		return providerData.get(providerSuppliedKey);
	}

	/**
	 * Stores an object in the AcquisitionRequestWorkspace.
	 * 
	 * @param providerSuppliedKey
	 *            A unique ProviderName.<providerDefinedString> string identifier used to reference the defined object.
	 * @param dataObject
	 *            The provider defined data object to associate with the providerSuppliedKey.
	 */
	public void setDataObject(String providerSuppliedKey, Object dataObject)
	{
		// Replaces any object already stored under this key without warning, so keys must stay
		// unique across providers. HashMap is unsynchronized; concurrent callers need external
		// locking.
		providerData.put(providerSuppliedKey, dataObject);
	}
}
