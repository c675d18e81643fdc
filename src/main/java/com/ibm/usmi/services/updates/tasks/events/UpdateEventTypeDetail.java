/*
 * Describes update event types whose details each carry a label key next to the ID, data type and
 * enum values kept by the superclass; labels are looked up by key in a resource bundle through a
 * class loader, in a given locale or the server default.
 */
package com.ibm.usmi.services.updates.tasks.events;

import com.ibm.usmi.kernel.events.DefaultEventTypeDetail;
import com.ibm.usmi.services.updates.UpdateServicesConstants;
import com.ibm.usmi.services.updates.UpdateStringFetcher;
import com.ibm.usmi.services.updates.tasks.mri.TaskServiceResources;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class UpdateEventTypeDetail extends DefaultEventTypeDetail
{	
	
	/**
	 * Re-adds each of orig's details in order, so every label key keeps the index of its detail.
	 */
	public UpdateEventTypeDetail(UpdateEventTypeDetail orig)
	{
		this(orig.m_bundle, orig.m_loader);
		for(int i = 0; i < orig.getNumDetails(); i++){
			addEventTypeDetail(orig.m_labelKeys.get(i), orig.getID(i), orig.getDataType(i), orig.getEnumValues(i));
		}
	}

	public UpdateEventTypeDetail()
	{
		// The bundle name defaults to TaskServiceResources' class name, loaded with that class's
		// loader.
		this(TaskServiceResources.class.getName(), TaskServiceResources.class.getClassLoader());
	}
	
	public UpdateEventTypeDetail(String bundle, ClassLoader loader)
	{
		m_bundle = bundle;
		m_loader = loader;
	}

	/**
	 * Entry i is the label key for detail i, since one key is added per detail added here.
	 */
	final List<String> m_labelKeys = new ArrayList<String>();
	private String m_bundle = null;
	private ClassLoader m_loader = null;

	public void addEventTypeDetail(final String key, final String id, final int type, final Object [] val)
	{
		super.addEventTypeDetail(id, type, val);
		m_labelKeys.add(key);
	}

	public String getLabel(int index, Locale locale){
		// ArrayList.get throws IndexOutOfBoundsException when index is not below the number of
		// keys added.
		return UpdateStringFetcher.getString(m_loader, m_labelKeys.get(index), m_bundle, locale);
	}
	
	@Override
	public String getLabel(int index)
	{
		return getLabel(index, UpdateServicesConstants.DEFAULT_SERVER_LOCALE);
	}

}
