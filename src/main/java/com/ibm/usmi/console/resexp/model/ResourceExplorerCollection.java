package com.ibm.usmi.console.resexp.model;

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

/**
 * A collection class for the Resource Explorer tree
 *
 */

@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n(C) Copyright Sample Vendor Inc. 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Vendor Inc.\n\n\n")
public class ResourceExplorerCollection extends UsmiAbstractCollection implements INavTableColumnConstructor
{

	private static final String COLUMN_PERSISTENCE_KEY = "RESOURCE_EXPLORER";

	public static final String RESOURCE_TYPE_GROUP = "Group";

    private static final String CLASS_NAME = ResourceExplorerCollection.class.getName();

    /**
     * Shared by populate and processGroup so every level of the tree is limited by the same Group
     * filter; populate adds that filter, so it must run before any node is lazily loaded.
     */
    private ResourceCollectionCriteria grpFilterCriteria = new ResourceCollectionCriteria();

    /**
     * One link style instance is reused for every Hosts relationship that processGroup creates.
     */
    private INavLinkStyle hostsLinkStyle = new NavLinkStyle("HOSTS", Color.gray, 1, 0,getClass().getClassLoader(),"");

	/*
	  * The table columns
	  */
    private List<INavTableColumnDescriptor>	m_columns;

	private List<INavTask> 					m_globalTasks;

	private IGroup							m_group = null;

    /**
     * Creates the collection for the member groups of the specified group.
     *
     * @param group the group whose member groups form the origin nodes of the tree.
     * @param navHint an optional hint describing the context in which the collection
     * is being navigated; it is not used by this collection.
     */
    public ResourceExplorerCollection(IGroup group, INavigationHint navHint)
    {
        super();

		// Must be set before populate, which iterates this group's members.
		m_group = group;

        // Load the origin nodes
        populate();
    }


    /**
     * Adds the Group filter to the shared criteria, then adds a node for each member group of
     * m_group and makes those nodes the origin nodes. A group with no matching members leaves an
     * empty origin list.
     */
    public void populate()
    {
		ResourceListCriteria resListCrit = new ResourceListCriteria();

		ResourceFilter filter =  new ResourceFilter(RESOURCE_TYPE_GROUP);
		resListCrit.addResourceFilter(filter);
		grpFilterCriteria.addResourceListCriteria(resListCrit);

      	IGroupMemberIterator groupMemberIterator = m_group.getGroupMemberIterator(grpFilterCriteria, null,false);

      	IGroup baseGroup = null;

      	List<INavNodeId>	originNodeIds = new ArrayList<INavNodeId>();

      	while(groupMemberIterator.hasNext())
      	{
      		// The cast assumes every member returned under the Group filter is an IGroup.
      		baseGroup = (IGroup) groupMemberIterator.next();

      		ResourceExplorerNode	node = new ResourceExplorerNode(baseGroup);

      		originNodeIds.add(node.getNodeId());

      		addNode(node);
      	}

		// Origin IDs are set once, after all of their nodes have been added.
		setOriginNodeIds(originNodeIds);
    }


    /**
     * Adds the children of the given node. relationshipTypes is ignored, and node must be a
     * ResourceExplorerNode or the cast throws ClassCastException.
     */
    public void lazyLoadNode(INavNode node, String relationshipTypes) throws NavException
   	{
    	IGroup 				group 	= 	((ResourceExplorerNode)node).getGroup();

    	processGroup(group, (ResourceExplorerNode)node);
   	}


/**
 * Adds one node per member group of grp, each linked from pNode by a Hosts relationship. The
 * children's own members are not loaded here; each child is lazily loaded in turn.
 */
private void processGroup(IGroup grp, ResourceExplorerNode pNode)
{

	IGroupMemberIterator groupMemberIterator = grp.getGroupMemberIterator(grpFilterCriteria, null,false);
		IGroup cGroup = null;

			while(groupMemberIterator.hasNext())
			{
				cGroup = (IGroup) groupMemberIterator.next();
				ResourceExplorerNode	childNode = new ResourceExplorerNode(cGroup);
				INavRelationship relationship = new NavRelationship(pNode, childNode, "Hosts", hostsLinkStyle);
				addNode(childNode);
				addRelationship(relationship);
			}

		}

    /**
     * Returns a label describing this collection. This collection provides no
     * label and returns null.
     */
    @Override
    public String getLabel()
    {
        return null;
    }



    /**
     * Called when this collection is no longer in use and should release any
     * system resources it may be holding. No further use of this collection
     * instance is expected after this method is called.
     *
     * @throws NavException A failure occurred releasing resources
     */
    @Override
    public void destroy() throws NavException
    {
        super.destroy();
    }


    /**
     * Returns the set of available table columns. This implementation returns
     * the default table column descriptors.
     *
     * @return the list of available INavTableColumnDescriptor instances.
     */
    public List<INavTableColumnDescriptor> getAvailableTableColumnDescriptors()
    {
    	return getDefaultTableColumnDescriptors();
    }


    /**
     * Returns the set of table columns that should be used by this component by default.
     *
     * @return the list of INavTableColumnDescriptor instances. Never null.
     */
    public List<INavTableColumnDescriptor> getDefaultTableColumnDescriptors()
    {
        ArrayList<INavTableColumnDescriptor> cols = new ArrayList<INavTableColumnDescriptor>();
        ClassLoader loader = getClass().getClassLoader();

        cols.add(new NavTableColumnDescriptor("DisplayName", null, 31, true, true, -1, 180, loader,""));

        return cols;
    }


    /**
     * Returns the list of currently configured selected Table Column Descriptor properties.
     * The persisted columns are used if present, otherwise the default columns.
     *
     * @return the list of INavTableColumnDescriptor instances.
     * @see getAvailableTableColumnDescriptors
     * @see setTableColumnDescriptors
     */

    public List<INavTableColumnDescriptor> getTableColumnDescriptors()
    {
    	// Columns are loaded once and cached. An empty list counts as unset, so persistence is
    	// read again on the next call.
    	if(m_columns == null || m_columns.size()==0)
    	{
	    	m_columns = UsmiTableColumnPersistence.getInstance().getTableColumnDescriptors(COLUMN_PERSISTENCE_KEY, this);
	    	if(m_columns == null || m_columns.size()==0)
	    	{
	    		// Falls back to the single DisplayName default column when nothing is persisted.
	    		m_columns = getDefaultTableColumnDescriptors();
	    	}
	    	for(INavTableColumnDescriptor col: m_columns)
	    	{
	    		// Every column, whether persisted or default, is bound to this collection.
	    		col.setCollection(this);
	    	}
    	}
        return m_columns;
    }


    /**
     * Changes the set of table columns to use for this component and persists them.
     *
     * @param columns a list of INavTableColumnDescriptor instances.
     * @param notify passed on to the superclass implementation.
     * @see getTableColumnDescriptors
     * @see getAvailableTableColumnDescriptors
     */
    @Override
    public void setTableColumnDescriptors(List<INavTableColumnDescriptor> columns, boolean notify)
    {

		// Persisted under the same key that getTableColumnDescriptors reads, so a new collection
		// instance picks up this choice.
		UsmiTableColumnPersistence.getInstance().setTableColumnDescriptors(COLUMN_PERSISTENCE_KEY, columns);

        // The caller's list is kept by reference, not copied, so later changes to it show here.
        m_columns = columns ;

    	for(INavTableColumnDescriptor col: m_columns)
    	{
    		col.setCollection(this);
    	}
        // The superclass is called last, after every column is bound to this collection.
        super.setTableColumnDescriptors(columns, notify);
    }


    /**
     * Retrieves the persisted list of columns.
     * Child classes may override this to return a non-null list.
     *
     * @return null
     */
    protected List<INavTableColumnDescriptor> getPersistedTableColumnDescriptors()
    {
        return null;
    }

    /**
     * Does nothing; the columns are persisted through UsmiTableColumnPersistence
     * in setTableColumnDescriptors.
     */
  protected void persistTableColumnDescriptors(List<INavTableColumnDescriptor> columns)
    {
    	return;
    }


    /**
     * Constructs a column descriptor for the specified data. This allows
     * correct class loading to be done for the id.
     *
     * @param byteArray the persisted payload of the descriptor.
     * @return a new INavTableColumnDescriptor.
     */
    @Override
    public INavTableColumnDescriptor newTableColumnDescriptor(byte[] byteArray)
    {
        // Uses this class's loader, the same one given to the default columns.
        return new NavTableColumnDescriptor(byteArray, getClass().getClassLoader(),"");
    }
    
    public String getViewType()
    {
    	return("TREE");
    }

}
