/*
 * Presents a group hierarchy as a tree of subgroups that is expanded on demand. Construction
 * records the starting group, and populate adds each of its direct members of resource type Group
 * as an origin node. lazyLoadNode later adds the subgroup members of one node, each linked to that
 * parent by a "Hosts" relationship. Both steps reuse the group-only filter held in
 * grpFilterCriteria. Table columns are cached in m_columns, loaded from and saved to a persistence
 * store under one fixed key, and fall back to a single display-name column.
 */
package com.ibm.usmi.console.selector.model;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.navigator.model.INavLinkStyle;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavNodeId;
import com.ibm.usmi.console.navigator.model.INavRelationship;
import com.ibm.usmi.console.navigator.model.INavTableColumnConstructor;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.INavTask;
import com.ibm.usmi.console.navigator.model.INavigationHint;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavLinkStyle;
import com.ibm.usmi.console.navigator.model.NavRelationship;
import com.ibm.usmi.console.navigator.model.NavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.ext.UsmiAbstractCollection;
import com.ibm.usmi.console.navigator.model.ext.UsmiTableColumnPersistence;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.group.IGroupMemberIterator;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

@Copyright(
		"\n\nLicensed Materials - Property of IBM\n\n"+
		"(C) Copyright IBM Corp. 2012 All Rights Reserved.\n\n"+
		"US Government Users Restricted Rights - Use, duplication or\n"+
		"disclosure restricted by GSA ADP Schedule Contract with\n"+
		"IBM Corp.\n\n"+
	    "\n")

public class TreeSelectorCollection extends UsmiAbstractCollection implements INavTableColumnConstructor
{
	/**
	 * Key under which column choices are stored in UsmiTableColumnPersistence; every instance
	 * reads and writes the same entry.
	 */
	private static final String COLUMN_PERSISTENCE_KEY = "RESOURCE_EXPLORER";

	public static final String RESOURCE_TYPE_GROUP = "Group";
	
	private static final String CLASS_NAME = TreeSelectorCollection.class.getName();
		
    /**
     * Filter criteria filled in by populate and reused by processGroup, so child lookups also
     * return only members of type Group.
     */
    private ResourceCollectionCriteria grpFilterCriteria = new ResourceCollectionCriteria();
    /**
     * Link style given to every parent-child relationship created in processGroup.
     */
    private INavLinkStyle hostsLinkStyle = new NavLinkStyle("HOSTS", Color.gray, 1, 0, this.getClass().getClassLoader(), "");

    

	private List<INavTableColumnDescriptor> m_columns;
	private List<INavTask> m_globalTasks;	
    private IGroup m_group = null;
	
	/**
	 * m_group must be set before populate runs, since populate reads it; group listening is turned
	 * on only after the initial nodes exist.
	 */
	public TreeSelectorCollection(IGroup  group, INavigationHint navHint)
	{
		super(navHint);
		m_group = group;
		populate();
		super.turnOnGroupListening();
	}
	
	public void populate()
    {
		ResourceListCriteria resListCrit = new ResourceListCriteria();
        // Restricts member iteration to resources of type "Group", so other kinds of members never
        // become tree nodes.
        ResourceFilter filter = new ResourceFilter(RESOURCE_TYPE_GROUP);
        resListCrit.addResourceFilter(filter);
        grpFilterCriteria.addResourceListCriteria(resListCrit);
        IGroupMemberIterator groupMemberIterator = m_group.getGroupMemberIterator(grpFilterCriteria, null, false);
		IGroup baseGroup = null;
		List<INavNodeId> originNodeIds = new ArrayList<INavNodeId>();
		while (groupMemberIterator.hasNext()) 
		{
			baseGroup = (IGroup)groupMemberIterator.next();
			TreeSelectorNode node = new TreeSelectorNode(baseGroup);
			originNodeIds.add(node.getNodeId());
			addNode(node);
		}

		// The starting group itself gets no node; its direct subgroups become the tree's roots.
		setOriginNodeIds(originNodeIds);
	}
  
    public void lazyLoadNode(INavNode node, String relationshipTypes) throws NavException 
	{	
		// The node must be a TreeSelectorNode; any other node type raises ClassCastException here.
		IGroup group = ((TreeSelectorNode)node).getGroup();
		processGroup(group, (TreeSelectorNode)node); 
	}
	
   
	private void processGroup(IGroup grp, TreeSelectorNode pNode)
	{
		IGroupMemberIterator groupMemberIterator = grp.getGroupMemberIterator(grpFilterCriteria, null, false);
		IGroup cGroup = null;
		while (groupMemberIterator.hasNext()) 
		{
			cGroup = (IGroup)groupMemberIterator.next();
			TreeSelectorNode childNode = new TreeSelectorNode(cGroup); 
			// Each child node is added together with a relationship from the expanded parent,
			// which is what places it under that parent in the tree.
			INavRelationship relationship = new NavRelationship(pNode, childNode, "Hosts", hostsLinkStyle);
			addNode(childNode);
			addRelationship(relationship);		
		}
	}

	
	@Override
	public String getLabel()
	{
		return null;
	}
	
    @Override
	public void destroy() throws NavException
    {
		super.destroy();
	}

	public List<INavTableColumnDescriptor> getAvailableTableColumnDescriptors()
	{
		return getDefaultTableColumnDescriptors();
	}
	
	
	public List<INavTableColumnDescriptor> getDefaultTableColumnDescriptors()
	{		
		ArrayList<INavTableColumnDescriptor> cols = new ArrayList<INavTableColumnDescriptor>();
		ClassLoader loader = getClass().getClassLoader();
		// The default layout is a single DisplayName column, whose width is set to 30em below.
		NavTableColumnDescriptor nameColDescriptor = new NavTableColumnDescriptor( "DisplayName", null, 31, true, true, 
                                                    -1, 180, loader, "");
		
		nameColDescriptor.setWidthValue("30em");
		cols.add(nameColDescriptor);
		return cols;
	}

    public List<INavTableColumnDescriptor> getTableColumnDescriptors()
	{
	// Columns are resolved once and cached; a null or empty cache triggers a load from the
	// persistence store, then the default layout when nothing is stored.
	if(m_columns == null || m_columns.size() == 0)
		{
		m_columns = UsmiTableColumnPersistence.getInstance().getTableColumnDescriptors(COLUMN_PERSISTENCE_KEY, this);

		if (m_columns == null || m_columns.size() == 0)
			{
			m_columns = getDefaultTableColumnDescriptors();
			}
		// Each descriptor is bound to this collection before the list is handed out.
		for (INavTableColumnDescriptor col : m_columns)
			{
			col.setCollection(this);
			}
		}

		return m_columns;
		}
	
    @Override
    public void setTableColumnDescriptors(List<INavTableColumnDescriptor>columns, boolean notify)
	{
    // Order of steps: store first, then cache and bind, and only then let the superclass apply the
    // columns and notify if requested.
    UsmiTableColumnPersistence.getInstance().setTableColumnDescriptors(COLUMN_PERSISTENCE_KEY, columns);
	m_columns = columns;
	for(INavTableColumnDescriptor col : m_columns)
		{
		col.setCollection(this);
		}
	super.setTableColumnDescriptors(columns, notify);
		}
    
    protected List<INavTableColumnDescriptor> getPersistedTableColumnDescriptors() 
		{
    	return null;
		}
	
	protected void persistTableColumnDescriptors(List<INavTableColumnDescriptor> columns)
		{
    }

    @Override
    public INavTableColumnDescriptor newTableColumnDescriptor(byte[] byteArray)
	{
	// Rebuilds a descriptor from its serialized bytes, resolving classes through this class's
	// loader.
	return new NavTableColumnDescriptor(byteArray, this.getClass().getClassLoader(), "");
	}
	
	/**
	 * The selector is shown as a tree.
	 */
	public String getViewType()
		{
		return "TREE";
		}
}
