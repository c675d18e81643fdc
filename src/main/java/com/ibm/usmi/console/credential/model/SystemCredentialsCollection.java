/*
 * Builds a navigator collection of the remote service access points that the given managed element
 * reaches through an "accessedVia" relationship, and keeps only the agent access points of the SSH
 * kind. The constructor sets a related-resource hint, then walks the collection's nodes and
 * removes every other node. newMeNode wraps each RemoteServiceAccessPoint component in a
 * SystemCredentialAccessNode, the type the constructor's cast expects. Hints and sub-collections
 * come from the single selected node. Table columns are read lazily from saved settings under one
 * fixed key, fall back to three default columns, and are saved back under that same key.
 */
package com.ibm.usmi.console.credential.model;

import com.ibm.usmi.console.navigator.model.INavCollection;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.INavigationHint;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.navigator.model.NavRelationshipRule;
import com.ibm.usmi.console.navigator.model.NavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.ext.UsmiMeNode;
import com.ibm.usmi.console.navigator.model.ext.UsmiMetaData;
import com.ibm.usmi.console.navigator.model.ext.UsmiRelatedResourceHint;
import com.ibm.usmi.console.navigator.model.ext.UsmiRelationshipCollection;
import com.ibm.usmi.console.navigator.model.ext.UsmiTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.ext.UsmiTableColumnPersistence;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.task.ITask;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class SystemCredentialsCollection extends UsmiRelationshipCollection
{
	public static final String COPYRIGHT = "\n\n" +
										   "Licensed Materials - Property of IBM\n\n" +
										   "(C) Copyright IBM Corp. 2006, 2010 All Rights Reserved.\n\n" +
										   "US Government Users Restricted Rights - Use, duplication or\n" +
										   "disclosure restricted by GSA ADP Schedule Contract with\n" +
										   "IBM Corp.\n\n\n";
	
	/**
	 * Cached column list. It stays null until the first getTableColumnDescriptors call, and
	 * destroy resets it to null so the next call loads it again.
	 */
	private List<INavTableColumnDescriptor>	m_columns;
	/**
	 * Key for both reading and writing the saved column layout in UsmiTableColumnPersistence.
	 * Changing it means layouts saved under the old key are no longer found.
	 */
	private static final String COLUMNS_PERSISTENCE_KEY = "System_Credential_Collection";
	
	
	public SystemCredentialsCollection(UsmiMeNode meNode)
	{
		super(meNode);
		
		// Keep only the agent access points that are SSH access points
		NavRelationshipRule rule =
		    new NavRelationshipRule(
		            meNode.getManageableElement().getResourceType(), 
		            "accessedVia", 
		            "RemoteServiceAccessPoint");		
		// Pairs the relationship rule with the RemoteServiceAccessPoint type and installs it on
		// the collection before the loop below reads the nodes.
		UsmiRelatedResourceHint hint = new UsmiRelatedResourceHint(rule, "RemoteServiceAccessPoint");
		this.setNavigationHint(hint);
		
		// Keeps a node only when it is an agent access point and also an SSH one. An agent access
		// point that is not SSH is removed inside the inner branch. A non-agent node falls through
		// to the final removeNode.
		for(INavNode node : this.getAllNodes())
		{
			// Every node must be a SystemCredentialAccessNode, or this cast throws
			// ClassCastException.
			SystemCredentialAccessNode accessNode = (SystemCredentialAccessNode)node;
			if(accessNode.isAgentSAP())
			{
				if(!accessNode.isSshSap())
				{
					this.removeNode(node);
				}
				continue;
			}
			this.removeNode(node);
		}
	}

	@Override
	protected UsmiMeNode newMeNode(IManageableElement me) 
	{
		// Returns null for any element that is not an IManageableComponent of type
		// RemoteServiceAccessPoint. Each accepted node is built with this collection's own
		// manageable element as its second argument.
		SystemCredentialAccessNode node = null;
		if (me instanceof IManageableComponent && 
				     me.getResourceType().equals("RemoteServiceAccessPoint"))
		  node = new SystemCredentialAccessNode((IManageableComponent)me, this.getManageableElement());
		
		  return node;
	}

	@Override
	protected int evaluateTaskUIContext(ITask taskObj) 
	{
		return -1;
	}

	/**
	 * Returns null when the selection is null, empty or has more than one node. Otherwise it
	 * returns the single node's own hints unchanged.
	 */
	public List<INavigationHint> getNavigationHints(List<INavNode> nodes) throws NavException 
	{
		List<INavigationHint> hints = null;

		// hints are only provided for a single selected node
		if ((nodes != null) && (nodes.size() == 1))
		{
			INavNode node = nodes.get(0);
		  	hints = node.getNavigationHints();
		}

		return hints;
	}

	/**
	 * Uses the same single-selection rule as getNavigationHints. A null, empty or multi-node list
	 * yields null, and one node delegates the hint to that node.
	 */
	@Override
	public INavCollection getCollection(List<INavNode> originNodes, INavigationHint navHint) 
		throws NavException 
	{
		INavCollection collection = null;

		// a collection is only provided for a single selected node
		if ((originNodes != null) && (originNodes.size() == 1))
		{
			// just use the first node
			INavNode node = originNodes.get(0);
		    collection = node.getCollection(navHint);
		}
 
		return collection;
	}
	
	/**
	 * Sorts a fresh default list by the descriptors' natural order, so the cached list from
	 * getTableColumnDescriptors keeps its own order.
	 */
	public List<INavTableColumnDescriptor> getAvailableTableColumnDescriptors()
	{
		List<INavTableColumnDescriptor> cols = this.getDefaultTableColumnDescriptors();		
		Collections.sort(cols);
		return cols;
	}
		
	public List<INavTableColumnDescriptor> getTableColumnDescriptors() 
	{		
		// Loads the columns once. A saved list that is null or empty is replaced by the defaults,
		// and the defaults are cached but not saved here.
		if(m_columns == null)
		{
			m_columns = UsmiTableColumnPersistence.getInstance().getTableColumnDescriptors(COLUMNS_PERSISTENCE_KEY, this);
		    if((m_columns == null) || m_columns.size() == 0) // pick a reasonable default
			    m_columns = getDefaultTableColumnDescriptors();
		}
		return m_columns;		
	}
	
	/**
	 * Builds a new list on every call: a display-name column built in place, then the AccessInfo
	 * and Port columns taken from metadata in the navigator's current locale.
	 */
	public List<INavTableColumnDescriptor> getDefaultTableColumnDescriptors() 
	{
		List<INavTableColumnDescriptor> cols = new ArrayList<INavTableColumnDescriptor>();

		UsmiMetaData metaData = UsmiMetaData.getInstance();
		Locale locale = NavLocale.current();
		
		cols.add(new UsmiTableColumnDescriptor("DisplayName", 31, true, true, 0, -1, "NAME"));
		cols.add(metaData.getTableColumnDescriptor("RemoteServiceAccessPoint", "AccessInfo", locale));
		cols.add(metaData.getTableColumnDescriptor("RemoteServiceAccessPoint", "Port", locale));		
		return cols;		
	}

	public void setTableColumnDescriptors(List<INavTableColumnDescriptor> columns, boolean notifyListeners) 
	{
	    // Saves the list first and then caches the same list object. Listeners hear of the change
	    // only when notifyListeners is true.
	    UsmiTableColumnPersistence.getInstance().setTableColumnDescriptors(COLUMNS_PERSISTENCE_KEY, columns);
	    m_columns = columns;

	    if(notifyListeners)
	      fireCollectionColumnsChanged(m_columns);
	}
	
	@Override
	public void destroy() throws NavException 
	{
		// Clearing empties the cached list object itself. After setTableColumnDescriptors, that
		// object is the caller's list, so the caller's list is emptied too.
		if (m_columns != null) 
		{
			m_columns.clear();
			m_columns = null;
		}
		super.destroy();
	}
	
	@Override
	public INavTableColumnDescriptor newTableColumnDescriptor(byte[] byteArray) 
	{
		INavTableColumnDescriptor descriptor = null;
		// Reads the class name stored in the serialized bytes. Only a plain
		// NavTableColumnDescriptor is rebuilt here, with this class's loader and the credential
		// resource bundle so its labels resolve from it. Every other class goes to the superclass.
		String className = NavTableColumnDescriptor.getClassName(byteArray);
		
		if(className.equals(NavTableColumnDescriptor.class.getName()))
		{
			descriptor = new NavTableColumnDescriptor(byteArray, this.getClass().getClassLoader(), "com.ibm.usmi.console.credential.CredentialResources");			
			return descriptor;
		}
		return super.newTableColumnDescriptor(byteArray);
	}
	
}
