package com.ibm.usmi.console.faces.model;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.utils.TreeUtils;

import java.util.Collections;
import java.util.Enumeration;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.component.UIComponent;

/**
 * Implementation of the <code>ITreeNode</code> interface.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class TreeNodeImpl implements ITreeNode {
 
	/** Weight for open folder nodes */ 
	public static final int WEIGHT_OPEN = 2;
	
	/** Weight for closed folder nodes */ 
	public static final int WEIGHT_CLOSED = 2;
	
	/** Weight for leaf nodes */ 
	public static final int WEIGHT_LEAF = 0;
	
	/** Weight for default nodes */ 
	public static final int WEIGHT_DEFAULT = -1;
	
	/** Prefix used for node client id generation */ 
	public static final String ID_PREFIX = "id-";
	
	/**
	 * The numeric ID is exposed only with ID_PREFIX in front, so 42 becomes "id-42".
	 */
	private int m_id = 0;		// numeric ID of tree node
	private String m_label = "";			// label display with the node
	private String m_nodeType = "";  // image type corresponding to the node
 
	/**
	 * specifies if this node is available
	 */
	private boolean m_available = true;
	
	 
	private TreeNodeImpl m_parent = null;	// reference to parent when available
	private Vector<ITreeNode> m_children = new Vector<ITreeNode>();  // children belonging to this node
	private String m_iconName = null;

	/**
	 * Starts dirty so the first read of the children sorts them. Only addChild and setChildren set
	 * it again. Changing a child's label or type, or editing the vector returned by getChildren,
	 * leaves the order as it was.
	 */
	private boolean m_dirty = true;
	
	/**
	 * Default constructor.
	 */
	public TreeNodeImpl() {}
	
	/**
	 * Constructor initializing the tree node label, name and ID.
	 * @param label label of the node
	 * @param nodeType type of the node
	 * @param id ID of the node
	 */
	public TreeNodeImpl(String label, String nodeType, int id) {		
		m_label = label;
		m_nodeType = nodeType;
		m_id = id;
	}	
 
	/**
	 * @see com.ibm.usmi.console.faces.model.ITreeNode#getParent()
	 */
	@Override
	public ITreeNode getParent() {
		return m_parent;
	}
	
	/**
	 * @see com.ibm.usmi.console.faces.model.ITreeNode#children()
	 */
	@Override
	public Enumeration<ITreeNode> children() {
		// Children are sorted lazily, just before any read that depends on their order.
		clean();
		return m_children.elements();
	}

	/**
	 * @see com.ibm.usmi.console.faces.model.ITreeNode#getAllowsChildren()
	 */
	@Override
	public boolean getAllowsChildren() {
		// Any type other than "leaf" allows children, including unknown types. The node type must
		// not be null.
		return !m_nodeType.equals("leaf");
	}
	
	/**
	 * @see com.ibm.usmi.console.faces.model.ITreeNode#getChildAt(int)
	 */
	@Override
	public ITreeNode getChildAt(int childIndex) {
		clean();
		return m_children.get(childIndex);
	}
	
	/**
	 * @see com.ibm.usmi.console.faces.model.ITreeNode#getChildCount()
	 */
	@Override
	public int getChildCount() {
		// The count does not depend on order, so no sort is needed here.
		return m_children.size();
	}
	
	/**
	 * @see com.ibm.usmi.console.faces.model.ITreeNode#getIndex(ITreeNode)
	 */
	@Override
	public int getIndex(ITreeNode node) {
		clean();
		return m_children.indexOf(node);
	}
	
	/**
	 * @see com.ibm.usmi.console.faces.model.ITreeNode#isLeaf()
	 */
	@Override
	public boolean isLeaf() {
		return m_nodeType.equals("leaf");
	}
	
	 
	/**
	 * @see com.ibm.usmi.console.faces.model.ITreeNode#getId()
	 */
	@Override
	public String getId() {
		return ID_PREFIX + m_id;
	}
	
	/**
	 * @see com.ibm.usmi.console.faces.model.ITreeNode#getLabel()
	 */
	@Override
	public String getLabel() {
		return m_label;
	}
	
	/**
	 * @see com.ibm.usmi.console.faces.model.ITreeNode#getNodeType()
	 */
	@Override
	public String getNodeType() {
		return m_nodeType;
	}
	
	/**
	 * @see com.ibm.usmi.console.faces.model.ITreeNode#setNodeType(String)
	 */
	@Override
	public void setNodeType( String nodeType ) {
		m_nodeType = nodeType;
	}
	
	/**
	 * @see com.ibm.usmi.console.faces.model.ITreeNode#getNodeDepth()
	 */
	@Override
	public int getNodeDepth() {
		// A root node has depth 0 and each parent level adds 1, so a grandchild of the root has
		// depth 2.
		if (m_parent==null)
			return 0;
		else
			return m_parent.getNodeDepth() + 1;
	}
	
	/**
	 * @see com.ibm.usmi.console.faces.model.ITreeNode#isAvailable()
	 */
	@Override
	public boolean isAvailable() {
		return m_available;
	}
	
	/**
	 * @see com.ibm.usmi.console.faces.model.ITreeNode#setAvailable(boolean)
	 */
	@Override
	public void setAvailable(boolean available) {
		m_available = available;
	}
	 
	/**
	 * @see com.ibm.usmi.console.faces.model.ITreeNode#getIconName()
	 */
	@Override
	public String getIconName() {
		return m_iconName;
	}
		
	/**
	* Orders nodes by descending type weight, then by label ignoring case.
	*/
	@Override
	public int compareTo(Object object) {
		// Anything that is not an ITreeNode compares as equal to this node.
		if (object instanceof ITreeNode) {
			ITreeNode node = (ITreeNode)object;
			int nodeWeight1 = getNodeTypeWeight(getNodeType());
			int nodeWeight2 = getNodeTypeWeight(node.getNodeType());
			// Higher weight sorts first. Open and closed folders share weight 2 and are ordered by
			// label among themselves, then come leaves (0), then any other type (-1).
			if (nodeWeight1 > nodeWeight2) return -1;
			if (nodeWeight1 < nodeWeight2) return 1;
			
			return getLabel().compareToIgnoreCase( node.getLabel() );
		}
		else
			return 0;
	}	
		
	/**
	 * Adds a child node to this tree node.
	 * @param node child node to add
	 */
	public void addChild(ITreeNode node) {
		((TreeNodeImpl)node).setParent(this);
		// The cast means only TreeNodeImpl children can be added. Any other ITreeNode throws
		// ClassCastException. The node is not removed from a previous parent's list.
		m_children.add(node);
		setDirty(true);
	}
	
		
	/**
	 * Returns the children of this node.
	 * @return the children of this node
	 */
	public Vector<ITreeNode> getChildren() {
		// This returns the live vector, not a copy. Changes made through it do not mark the node
		// dirty.
		clean();
		return m_children;
	}
	
	/**
	 * Sets the children of this node.
	 * @param children children to set
	 */
	public void setChildren(Vector<ITreeNode> children) {
		// The vector is kept by reference, and the parent of each given node is not set here,
		// unlike in addChild.
		m_children = children;
		setDirty(true);
	}
	
	/**
	 * Sets the icon name of this node.
	 * @param iconName icon name to set
	 */
	public void setIconName(String iconName) {
		m_iconName = iconName;
	}
	
	/**
	 * @param id The numeric ID to set.
	 */
	public void setId(int id) {
		m_id = id;
	}

	/**
	 * @param label The label to set.
	 */
	public void setLabel(String label) {
		m_label = label;
	}
	
	/**
	 * @param parent The parent to set.
	 */
	public void setParent(TreeNodeImpl parent) {
		m_parent = parent;
	}
	
	/**
	 * Returns the weight of a node depending on a node type.
	 * @param nodeType type of the node to check the weight for
	 * @return the weight of a node depending on a node type
	 */
	protected int getNodeTypeWeight(String nodeType) {
		// The node type must not be null. Unrecognised types weigh -1, which puts them after
		// leaves.
		if ( nodeType.equals("folder-open") ) return WEIGHT_OPEN;
		if ( nodeType.equals("folder-closed") ) return WEIGHT_CLOSED;
		if ( nodeType.equals("leaf") ) return WEIGHT_LEAF;
		return WEIGHT_DEFAULT;
	}	
	
	/** ID of the tree node and corresponding component in the component tree */
	private String m_clientId = "";
	
	/** URL of the closed icon */
	private String m_closedIcon = null;
	
	/** Label of the closed icon */
	private String m_closedLabel = null;
	
	/** Hint text */
	private String m_hintText = "";
	
	/** Icon opened */
	private String m_openIcon = null;
	
	/** Open label */
	private String m_openLabel = null;
	
	/** Class of node style displayed in the tree */
	private String m_styleClass = null;
	
	/** Custom user data associated with the node */
	private String m_userData = "";
	
	/** Flag set if expanding the node is performed via an AJAX call */
	private boolean m_ajaxExpansion = true;
	
	/** Flag set if selecting the node is performed via an AJAX call */
	private boolean m_ajaxSelection = false;
	
	/** Node will be the default action */
	private boolean m_defaultAction = false;
	
	/** Node is highlighted */
	private boolean m_highlighted = false;
	
	/** Node is considered as being loaded */
	private boolean m_loaded = false;
	
	/** Node is selectable */
	private boolean m_selectable = true;
	
	/** Context menu associated with the node */
	private UIComponent contextMenu = null;
	
	/** whether icon paths skip the context path */
	private boolean m_skipContextPathForIcons = false;		

	/** Getters: */
	@Override
	public String getClientId() { return m_clientId; }
	 
	@Override
	public String getClosedIcon() { return m_closedIcon != null ? m_closedIcon : getIconName(); }
	@Override
	public String getClosedLabel() { return m_closedLabel; }
	@Override
	public UIComponent getContextMenu() { return contextMenu; }
	@Override
	public String getHintText() { return m_hintText; }
	@Override
	public String getOpenIcon() { return m_openIcon != null ? m_openIcon : getIconName(); }
	@Override
	public String getOpenLabel() { return m_openLabel; }
	@Override
	public String getStyleClass() { return m_styleClass; }
	@Override
	public String getUserData() { return m_userData; }
	@Override
	public boolean isAjaxExpansionEnabled() { return m_ajaxExpansion; }
	@Override
	public boolean isAjaxSelectionEnabled() { return m_ajaxSelection; }
	@Override
	public boolean isDefaultAction() { return m_defaultAction; }
	@Override
	public boolean isHighlighted() { return m_highlighted; }
	@Override
	public boolean isLoaded() { return m_loaded; }
	@Override
	public boolean isSelectable() { return m_selectable; }

	/** Setters: */
	@Override
	public void setClientId( String id ) { m_clientId = id; }
	@Override
	public void setContextMenu( UIComponent menu ) { contextMenu = menu; }
	@Override
	public void setHighlighted( boolean highlighted ) { m_highlighted = highlighted; }
	@Override
	public void setLoaded( boolean loaded ) { m_loaded = loaded; }
	@Override
	public void setStyleClass( String styleClass ) { m_styleClass = styleClass; }
	@Override
	public void setUserData( String userData ) { m_userData = userData; }
	
	public void setClosedIcon( String closedIcon ) { m_closedIcon = closedIcon; }
	public void setClosedLabel( String closedLabel ) { m_closedLabel = closedLabel; }
	public void setHintText( String hintText ) { m_hintText = hintText; }
	public void setOpenIcon( String openIcon ) { m_openIcon = openIcon; }
	public void setOpenLabel( String openLabel ) { m_openLabel = openLabel; }
	public void setAjaxExpansionEnabled( boolean ajaxExpansion ) { m_ajaxExpansion = ajaxExpansion; }
	public void setAjaxSelectionEnabled( boolean ajaxSelection ) { m_ajaxSelection = ajaxSelection; }
	public void setDefaultAction( boolean defaultAction ) { m_defaultAction = defaultAction; }
	public void setSelectable( boolean selectable ) { m_selectable = selectable; }
	/**
	 * @see com.ibm.usmi.console.faces.model.ITreeNode#isSkipContextPathForIcons()
	 */
	@Override
	public boolean isSkipContextPathForIcons() {
		return m_skipContextPathForIcons;
	}
	/**
	 * @param skip whether icon paths skip the context path
	 */
	public void setSkipContextPathForIcons( boolean skip) {
		m_skipContextPathForIcons = skip;
	}		

	/**
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		StringBuffer buf = new StringBuffer( getClass().getName() );
		buf.append( "\nLoaded :      " ).append( m_loaded );
		buf.append( "\nHighlighted : " ).append( m_highlighted );
		buf.append( "\nSelectable :  " ).append( m_selectable );
		buf.append( "\nAvailable :   " ).append( m_available );
		buf.append( "\nLabel :       " ).append( m_label );
		buf.append( "\nClientID :    " ).append( m_clientId );
		buf.append( "\nNodeType :    " ).append( m_nodeType );
		return buf.toString();
	}
	
	private boolean isDirty() {
		return m_dirty;
	}
	
	private void setDirty(boolean dirty) {
		m_dirty = dirty;
	}
	
	/**
	 * Synchronized so two readers cannot sort the shared vector at the same time. The flag is
	 * cleared after a sort and also when nothing was dirty.
	 */
	private synchronized void clean() {
		if ( isDirty() ) {
			// These timing messages are logged at SEVERE and only when
			// TreeUtils.PERFORMANCE_LOGGING is set.
			if ( TreeUtils.PERFORMANCE_LOGGING ) Logger.getLogger(TreeNodeImpl.class.getName()).logp(Level.SEVERE,this.getClass().getName(),"compareTo","PERFORMANCE: Enter sorting children");
			Collections.sort(m_children);
			if ( TreeUtils.PERFORMANCE_LOGGING ) Logger.getLogger(TreeNodeImpl.class.getName()).logp(Level.SEVERE,this.getClass().getName(),"compareTo","PERFORMANCE: Exit sorting children");
		}
		setDirty(false);
	}
	
	// Submitted values, copied to the node by update()
	private boolean m_submittedAvailable;
	private boolean m_submittedHighlighted;
	/**
	 * A non-null submitted node type is the only marker that submitted values are waiting. The
	 * other submitted fields are copied along with it.
	 */
	private String m_submittedNoteType;
	private String m_submittedUserData;
	private boolean m_decodedChildren;
	
	/** @see com.ibm.usmi.console.faces.model.ITreeNode#setSubmittedAvailable(boolean) */
	@Override
	public void setSubmittedAvailable( boolean submittedAvailable ) { m_submittedAvailable = submittedAvailable; }

	/** @see com.ibm.usmi.console.faces.model.ITreeNode#setSubmittedHighlighted(boolean) */
	@Override
	public void setSubmittedHighlighted( boolean submittedHighlighted ) { m_submittedHighlighted = submittedHighlighted; }
	
	/** @see com.ibm.usmi.console.faces.model.ITreeNode#setSubmittedNodeType(String) */
	@Override
	public void setSubmittedNodeType( String submittedNoteType ) { m_submittedNoteType = submittedNoteType; }
	
	/** @see com.ibm.usmi.console.faces.model.ITreeNode#setSubmittedUserData(String) */
	@Override
	public void setSubmittedUserData( String submittedUserData ) { m_submittedUserData = submittedUserData; }

	/** @see com.ibm.usmi.console.faces.model.ITreeNode#needsUpdate() */
	@Override
	public boolean needsUpdate() { return null != m_submittedNoteType; }	

	/** @see com.ibm.usmi.console.faces.model.ITreeNode#update() */
	@Override
	public boolean update() {
		// All four submitted values replace the live ones together, including any null submitted
		// user data.
		if ( needsUpdate() ) {

			// Copy the values from the submitted back to the real node.
			m_available = m_submittedAvailable;
			m_highlighted = m_submittedHighlighted;
			m_nodeType = m_submittedNoteType;
			m_userData = m_submittedUserData;
			
			// Clearing the submitted node type makes needsUpdate false, so calling update again
			// returns false until a new node type is submitted. The submitted booleans are left in
			// place.
			m_submittedNoteType =  null;	// Set this null to note the node was updated submitted values.
			m_submittedUserData =  null;
			
			return true;
		}
		return false;
	}

	/** @see com.ibm.usmi.console.faces.model.ITreeNode#hadDecodedChildren() */
	@Override
	public boolean hadDecodedChildren() {
		return m_decodedChildren;
	}

	/** @see com.ibm.usmi.console.faces.model.ITreeNode#setDecodedChildren(boolean) */
	@Override
	public void setDecodedChildren( boolean decodedChildren) {
		m_decodedChildren = decodedChildren;
	}
}
