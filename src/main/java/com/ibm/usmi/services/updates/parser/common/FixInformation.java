package com.ibm.usmi.services.updates.parser.common;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.ArrayList;
import java.util.List;

/**
 * This class represents the <Fix> tag of the SDD xml schema. The Fix has a required name, and may contain zero or more symptom
 * strings related to the Fix.
 * 
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2006, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class FixInformation extends DisplayableElement
{
	/**
	 * The list of symptoms related to the Fix.
	 */
	private List<String> m_symptoms = new ArrayList<String>();

	/**
	 * The FixInformation instance constructor. The name is required.
	 * 
	 * @param name the name to set.
	 */
	public FixInformation(String name)
	{
		// A null name is rejected with IllegalArgumentException, so every fix has a name. An empty
		// string is still accepted.
		if( name != null )
		{
			setDisplayName(name);
		} else
		{
			throw new IllegalArgumentException("Name is required for Fix.");
		}
	}

	/**
	 * Returns the symptom collection of the FixInformation instance.
	 * 
	 * @return the list of symptoms associated with this Fix.
	 */
	public List<String> getSymptoms()
	{
		return m_symptoms;
	}

	/**
	 * Adds a symptom string to the collection of Symptoms of this Fix.
	 * 
	 * @param symptom the symptom string to add.
	 */
	public void addSymptom(String symptom)
	{
		// Symptoms keep insertion order and may repeat.
		m_symptoms.add(symptom);
	}
}
