/*
 * Tree node that shows one update requirement. A requirement set becomes an open folder labelled
 * with its name, or with its index when it is an alternative, and a single requirement becomes a
 * leaf labelled "constraint = values". A node without a requirement acts as a grouping root, and
 * its child requirements are read back from its child nodes. The icon is picked from leaf status
 * and the alternative flag.
 */
package com.ibm.usmi.console.updates.tree.reqs;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.model.ITreeNode;
import com.ibm.usmi.console.faces.model.TreeNodeImpl;
import com.ibm.usmi.console.updates.UpdateBaseBean;
import com.ibm.usmi.console.updates.UpdateStringFetcher;
import com.ibm.usmi.services.updates.common.AbstractUpdateRequirement;
import com.ibm.usmi.services.updates.common.UpdateRequirement;
import com.ibm.usmi.services.updates.common.UpdateRequirementSet;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class RequirementsTreeNode extends TreeNodeImpl implements Serializable
{
	private static final long serialVersionUID = 200708291981101125L;
	private static final String IMG_REQ_OPEN = "/com.ibm.director.mgr.updates.console/images/requirements/reqOpen.gif";
	private static final String IMG_REQ_VALUE = "/com.ibm.director.mgr.updates.console/images/requirements/reqValue.gif";
	private static final String IMG_REQ_ALTERNATIVE = "/com.ibm.director.mgr.updates.console/images/requirements/alternative.gif";

	private AbstractUpdateRequirement m_requirement = null;
	private boolean m_alternative = false;
	
	
	public RequirementsTreeNode( AbstractUpdateRequirement req, int id, Integer alternativeIndex )
	{
		super();
		// A non-null index marks this node as one alternative of its parent; the flag decides both
		// the label and the icon.
		m_alternative = (alternativeIndex != null);		
		if ( req != null ) {
			if ( req.isRequirementSet() ) {
			    if ( m_alternative )
				    setLabel( UpdateStringFetcher.getString( "ALTERNATIVE_NODE_LABEL", UpdateBaseBean.getLocale(), alternativeIndex ) );
			    else
				    setLabel( UpdateStringFetcher.getString( "REQUIREMENT_NODE_LABEL", UpdateBaseBean.getLocale(), req.getName() ) );
				setNodeType( "folder-open" );
			}
			else {
				// Any requirement that is not a set is cast to UpdateRequirement.
				UpdateRequirement updateReq = (UpdateRequirement)req;
				setLabel( updateReq.getConstraint() + " = " + getValues(updateReq.getValues()) );
				setNodeType( "leaf" );
			}
		}
		else {
			// No requirement: this is the grouping root that RequirementsTreeBean builds when
			// several resources contribute requirements.
			setLabel( "" );
			setNodeType( "folder-open" );
		}
		setId( id );
		m_requirement = req;
		
		// Called last so the default icon is chosen after the node type and the alternative flag
		// are set.
		setIconName( null );
	}


	/**
	 * Joins the values with commas and no spaces, so ["1.0", "2.1"] gives "1.0,2.1"; an empty list
	 * gives an empty result. values must not be null.
	 */
	public static String getValues( List<String> values )
	{
		String result = "";
		Iterator<String> iter = values.iterator();
		while(iter.hasNext()) {
			result += iter.next();
			if (iter.hasNext())
				result += ",";
		}
		return result;
	}
	
	
	public List<AbstractUpdateRequirement> getChildReqs()
	{
		if ( !isLeaf() ) {
			if ( m_requirement != null )
				return ((UpdateRequirementSet)m_requirement).getRequirements();
			
			// For the grouping root, collects the requirement of each RequirementsTreeNode child
			// and skips other node kinds.
			Vector<com.ibm.usmi.console.faces.model.ITreeNode>	children = getChildren() ;
			List<AbstractUpdateRequirement>					childReqs = new ArrayList<AbstractUpdateRequirement>( children.size() );
			for( ITreeNode childNode : children ) {
				if ( childNode instanceof RequirementsTreeNode )
					childReqs.add( ((RequirementsTreeNode)childNode).m_requirement );
			}
			return childReqs;
		}
		else
			return new ArrayList<AbstractUpdateRequirement>(0);
	}
	
	
	public int getOperatorType()
	{
		// A node without a requirement reports 0, so its children are never numbered as
		// alternatives.
		return ( m_requirement != null ) ? m_requirement.getOperatorType() : 0;
	}
	
	@Override
	public final void setIconName(String iconName)
	{
	        // Only a null name is replaced by a default; an explicit name passes through
	        // unchanged.
	        if (iconName == null) {
	                if (isLeaf())
	                        iconName = IMG_REQ_VALUE;
	                else {
				if (m_alternative)
					iconName = IMG_REQ_ALTERNATIVE;
				else
	                        	iconName = IMG_REQ_OPEN;
			}
	        }
	        super.setIconName(iconName);
	}

	/**
	 * Returns true for every node; the icon constants above already begin with a slash.
	 */
	public boolean isSkipContextPathForIcons()
	{
		return true;
	}
}
