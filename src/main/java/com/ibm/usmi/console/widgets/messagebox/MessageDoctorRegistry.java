/*
 * Singleton front for the message doctor registry: each call asks the registry factory afresh and
 * forwards to its registry, returning null when the factory or registry is absent.
 */
package com.ibm.usmi.console.widgets.messagebox;

import com.ibm.usmi.console.widgets.messagebox.registry.MessageDoctorRegistryFactory;

import java.util.List;

public class MessageDoctorRegistry
{
	private static MessageDoctorRegistry s_instance = new MessageDoctorRegistry();
	
	public static MessageDoctorRegistry getInstance()
	{
		return s_instance;
	}
	
	private MessageDoctorRegistry()
	{
	}
	
	public List<IMessageDoctor> getDoctors()
	{
		IMessageDoctorRegistry registry = getRegistryFromFactory();
		
		if (registry != null)
		{
			return registry.getDoctors();
		}
		// Null, not an empty list, means no registry is available.
		return null;
	}
	
	public IMessageDoctor getDoctor(String docId)
	{
		IMessageDoctorRegistry registry = getRegistryFromFactory();
		
		if (registry != null)
		{
			return registry.getDoctor(docId);
		}
		return null;
	}
	
	/**
	 * Nothing is cached, so a registry set up later is still found.
	 */
	private IMessageDoctorRegistry getRegistryFromFactory()
	{
		MessageDoctorRegistryFactory factory = MessageDoctorRegistryFactory.getMessageBoxRegistryFactory();
		
		if (factory != null)
		{
			return factory.getMessageDoctorRegistry();
		}
		return null;
	}
}
