/*
 * Builds a table-style dynamic group holding the resources related to one manageable element, and
 * exposes it as a navigator collection. There are two ways in. An element node gets its group only
 * when a navigation hint whose criteria is a relationship rule is supplied, through
 * setNavigationHint and then setGroup(rule). A folder node builds its group at once from the
 * folder's relationship info. Both paths set m_me and the first breadcrumb node before the group
 * is built, because setGroup reads both. The related type that setGroup records then keys the
 * column metadata and column persistence, and destroy deletes the group.
 */
package com.ibm.usmi.console.navigator.model.ext;

import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionContextCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavRelationshipRule;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.INavigationHint;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.properties.MemberTypeProperty;
import com.ibm.usmi.services.group.GroupFolderInfo;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.task.ITask;

import java.util.HashMap;
import java.util.List;

public class UsmiRelationshipCollection extends UsmiGroupCollection
{
    static final long serialVersionUID = 42L;

    /**
     * Origin element; its GUID and resource type anchor the context criteria of every group this
     * collection builds.
     */
    private IManageableElement m_me;
    /**
     * Resource type of the group's members, written by each setGroup variant; it stays null until
     * one of them runs.
     */
    private String m_relatedType;

    public UsmiRelationshipCollection(UsmiMeNode meNode)
    {
    	this(meNode, null);
    }
    
    public UsmiRelationshipCollection(UsmiMeNode meNode, INavigationHint hint)
    {
        super();
        m_me = meNode.getManageableElement();
        // The breadcrumb node must be set before the hint, since setNavigationHint builds the
        // group and setGroup reads breadcrumb node 0.
        setBreadCrumbNode(meNode);
        if (hint != null)
        {
        	setNavigationHint(hint);
        }
    }
    
    public UsmiRelationshipCollection(UsmiMeFolderNode folderNode)
    {
    	this(folderNode, null);
    }
    
    public UsmiRelationshipCollection(UsmiMeFolderNode folderNode, INavigationHint hint)
    {
    	super(hint);
        m_me = folderNode.getManageableElement();
        setBreadCrumbNode(folderNode);
    	setGroup(folderNode.getFolderInfo());
    }
    
    protected IManageableElement getManageableElement()
    {
    	return m_me;
    }

    /**
     * The related type is whichever end of the rule is not the origin's type. Example: origin type
     * Server with rule Server:contains:Disk gives Disk, and an origin of type Disk gives Server.
     * If both ends share the origin's type, the target type is used.
     */
    protected void setGroup(INavRelationshipRule rule)
    {
    	String methodName = "setGroup(INavRelationshipRule)";
    	ResourceCollectionCriteria criteria = new ResourceCollectionCriteria();
		ResourceCollectionContextCriteria context = new ResourceCollectionContextCriteria();
		ResourceListCriteria originResource = new ResourceListCriteria(m_me.getGUID(), m_me.getResourceType());
		context.addResourceListCriteria(originResource);
		criteria.setContextCriteria(context);
		criteria.setBuildDepth(new Integer(0));
		criteria.setFolderThreshold(-1);
		m_relatedType = m_me.getResourceType().equals(rule.getSourceType()) ? rule.getTargetType() : rule.getSourceType();
		ResourceListCriteria relatedResource = new ResourceListCriteria(m_relatedType);
		criteria.addResourceListCriteria(relatedResource);
		RelationshipListCriteria relationship =
			new RelationshipListCriteria(rule.getRelationship(), rule.getSourceType(), rule.getTargetType());
		criteria.addRelationshipListCriteria(relationship);
		// Timing is taken only when FINER tracing is enabled, and the result is written to the
		// trace only.
		long before = 0;
        if (Log.logger.isEnabled(Level.FINER))
        	before = System.currentTimeMillis();
		IGroup group = 
			UsmiService.Group.createDynamicGroup(
				m_relatedType, this.getClass().getName(), false, true, true, false, criteria, null);
	    if (Log.logger.isEnabled(Level.FINER))
	    {
	    	long millis = System.currentTimeMillis() - before;
	    	Log.logger.trace(TraceType.NOTE, Level.FINER, getClass(), methodName,
	    					 "########## collection=" + getLabel()
	    					 + " UsmiService.Group.createDynamicGroup took sec="
	    					 + millis/1000f + " millis=" + millis); 
	    }
		// Failures setting the member-type and subtype properties are logged but not rethrown, so
		// the group is still installed below.
		try
		{
			group.setProperty(new MemberTypeProperty(m_relatedType, 
					 							NavLocale.current(), 
					 							new HashMap<>()));
			group.setProperty(new Property("GroupSubType", 
					 					   "TABLE", 
					 					   1));
		}
		catch (ResourceCollectionException rce)
		{
			if (Log.logger.isEnabled(Level.ERROR))
				Log.logger.trace(TraceType.NOTE, Level.ERROR, getClass(), methodName,
								 "setting group properties failed", rce);
		}
        setGroup(group);
        // Puts the origin's breadcrumb node first in the task target context; this requires at
        // least one breadcrumb node.
        List<INavNode> targetContext = getTasksTargetContext();
        targetContext.add(0, getBreadCrumbNodes().get(0));
        setTasksTargetContext(targetContext);
    }
    
    /**
     * Unlike the rule variant, the related type comes straight from the folder, and one
     * relationship criterion is added per relationship entry. The direction of each comes from
     * isMemberIsSrcInRel. Example: origin Server, related Disk and the flag true give Server as
     * source and Disk as target; the flag false reverses them.
     */
    protected void setGroup(GroupFolderInfo folderInfo)
    {
    	String methodName = "setGroup(GroupFolderInfo)";
    	ResourceCollectionCriteria criteria = new ResourceCollectionCriteria();
		ResourceCollectionContextCriteria context = new ResourceCollectionContextCriteria();
		ResourceListCriteria originResource = new ResourceListCriteria(m_me.getGUID(), m_me.getResourceType());
		context.addResourceListCriteria(originResource);
		criteria.setContextCriteria(context);
		criteria.setBuildDepth(new Integer(0));
		criteria.setFolderThreshold(-1);
		m_relatedType = folderInfo.getResType();
		ResourceListCriteria relatedResource = new ResourceListCriteria(m_relatedType);
		criteria.addResourceListCriteria(relatedResource);
		// An empty relationship list leaves the criteria with only the context and related-type
		// constraints.
		for (GroupFolderInfo.GroupFolderRelInfo relationshipInfo : folderInfo.getRelInfo())
    	{
    		String source = relationshipInfo.isMemberIsSrcInRel() ? m_me.getResourceType() : m_relatedType;
    		String target = relationshipInfo.isMemberIsSrcInRel() ? m_relatedType : m_me.getResourceType();
        	RelationshipListCriteria relationship =
		    new RelationshipListCriteria(relationshipInfo.getRelType(), source, target);
        	criteria.addRelationshipListCriteria(relationship);
    	}
		long before = 0;
        if (Log.logger.isEnabled(Level.FINER))
        	before = System.currentTimeMillis();
		IGroup group = 
			UsmiService.Group.createDynamicGroup(
				m_relatedType, this.getClass().getName(), false, true, true, false, criteria, null);
	    if (Log.logger.isEnabled(Level.FINER))
	    {
	    	long millis = System.currentTimeMillis() - before;
	    	Log.logger.trace(TraceType.NOTE, Level.FINER, getClass(), methodName,
	    					 "########## collection=" + getLabel()
	    					 + " UsmiService.Group.createDynamicGroup took sec="
	    					 + millis/1000f + " millis=" + millis); 
	    }
		try
		{
			group.setProperty(new MemberTypeProperty(m_relatedType, 
					 							NavLocale.current(), 
					 							new HashMap<>()));
			group.setProperty(new Property("GroupSubType", 
					 					   "TABLE", 
					 					   1));
		}
		catch (ResourceCollectionException rce)
		{
			if (Log.logger.isEnabled(Level.ERROR))
				Log.logger.trace(TraceType.NOTE, Level.ERROR, getClass(), methodName,
								 "setting group properties failed", rce);
		}
        setGroup(group);
        List<INavNode> targetContext = getTasksTargetContext();
        targetContext.add(0, getBreadCrumbNodes().get(0));
        setTasksTargetContext(targetContext);
    }
    
    @Override
    public void setNavigationHint(INavigationHint hint)
    {
    	super.setNavigationHint(hint);
    	// Hints with other criteria types are stored by the superclass but build no group here.
    	if (hint != null && hint.getCriteria() instanceof INavRelationshipRule)
    	{
    		INavRelationshipRule criteria = (INavRelationshipRule)hint.getCriteria();
    		setGroup(criteria);
    	}
    }
    
    @Override
    protected void persistTableColumnDescriptors(List<INavTableColumnDescriptor> columnDescriptors)
	{
		// Column layouts are keyed by related type alone, so every collection with the same member
		// type shares one persisted layout.
		UsmiTableColumnPersistence.getInstance().setTableColumnDescriptors(m_relatedType, columnDescriptors);
	}

	@Override
	protected List<INavTableColumnDescriptor> getPersistedTableColumnDescriptors()
	{
		return UsmiTableColumnPersistence.getInstance().getTableColumnDescriptors(m_relatedType, this);
	}

	/**
	 * Returns the position of the first UI context entry of the form
	 * RELATIONSHIP:source:relationship:target that matches the hint's rule, or -1. Any text after
	 * a space is ignored, and '*' matches any value in a field. The index counts every entry,
	 * including those that are not relationship entries. Example: entries A and
	 * "RELATIONSHIP:*:contains:Disk x" against rule Server:contains:Disk return 1.
	 */
	@Override
	protected int evaluateTaskUIContext(ITask task)
	{
		String uiContext[] = task.getUIContext();
		if (uiContext != null && getNavigationHint() != null
			&& getNavigationHint().getCriteria() instanceof INavRelationshipRule)
		{
			// Runs only when a navigation hint is set and its criteria is an INavRelationshipRule.
			INavRelationshipRule rule = (INavRelationshipRule)getNavigationHint().getCriteria();
	    	int index = 0;
	    	for (String ctxt : uiContext)
	    	{
	    		if (ctxt.startsWith("RELATIONSHIP:"))
	    		{
	    	    	String suffix = ctxt.substring("RELATIONSHIP:".length());
	    			String rel[] = suffix.split(" ");
	    			// A triplet with fewer than three colon-separated parts would throw
	    			// ArrayIndexOutOfBoundsException here.
	    			String triplet[] = rel[0].split(":");
	    			String source = triplet[0];
	    			String relationship = triplet[1];
	    			String target = triplet[2];
	    			if ((source.equals("*") || source.equals(rule.getSourceType())) &&
	    				(target.equals("*") || target.equals(rule.getTargetType())) &&
	    				(relationship.equals("*") || relationship.equals(rule.getRelationship())))
	    			{
	    				return index;	
	    			}
	    		}
	    		++index;
	    	}    		
		}
		return -1;
	}

	@Override
	protected void collectionLabelNodeDeleted(INavNode node)
	{
		List<INavNode> nodes = getBreadCrumbNodes();
		if (nodes != null)
		{
			// The label is read before removal because getLabel uses breadcrumb node 0, which may
			// be the node being removed.
			String label = getLabel();
			nodes.remove(node);
			//
			// Since this collection is a group shared by one or more 
			// INavNodes, it can be deleted when the *last* one is 
			// deleted.
			//
			if (nodes.size() == 0)
			{
				setLabelOverride(label);
				setStatus(new ResourceRemovedStatus());
				clear();
				clearBreadCrumbNodes();
				fireCollectionChanged();
			}
		}
	}    
    
    @Override
    public String getLabel()
    {
    	// Without an override this reads breadcrumb node 0, so it fails on an empty breadcrumb
    	// list.
    	if (hasLabelOverride())
    	{
    		return getLabelOverride();
    	}
    	else
    	{
    		return getBreadCrumbNodes().get(0).getLabel();
    	}
    }
    
    @Override
    public List<INavTableColumnDescriptor> getAvailableTableColumnDescriptors()
    {
    	return UsmiMetaData.getInstance().getAvailableTableColumnDescriptors(m_relatedType);
    }

    @Override
    public List<INavTableColumnDescriptor> getDefaultTableColumnDescriptors()
    {
    	return UsmiMetaData.getInstance().getDefaultTableColumnDescriptors(m_relatedType);
    }
    
    @Override
    public void destroy() throws NavException
    {
    	super.destroy();
		// The group is null when no setGroup has run, for example when an element node had no
		// relationship hint.
		IGroup group = getGroup();
		if (group != null)
		{
			group.delete();
		}
    }    
}
