/*
 * Builds, for one update, a tree of its requirements for each operation and tracks which
 * operation's tree is shown. The constructor stores the update and passes the operations to
 * setSupportedOperations, which runs init. For each operation, init asks RcsUtilities for its
 * requirements, builds a RequirementsTreeNode root through buildTreeFromReqs, records it in
 * m_operations and m_opToRootNode, and finally selects the first operation found. setOperation and
 * getTreeRoot then pick m_root from these prebuilt roots through privateSetTreeRoot, while
 * setTreeRoot discards its argument. Node ids come from m_idCounter, which all trees share and
 * each init resets.
 */
package com.ibm.usmi.console.updates.tree.reqs;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.model.ITreeNode;
import com.ibm.usmi.console.updates.UpdateBaseBean;
import com.ibm.usmi.console.updates.UpdateConsolePlugin;
import com.ibm.usmi.console.updates.UpdateStringFetcher;
import com.ibm.usmi.services.updates.common.AbstractUpdateRequirement;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.util.RcsUtilities;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class RequirementsTreeBean implements Serializable
{
   static final String CLASS = RequirementsTreeBean.class.getName() ;
   static final Logger m_logger = UpdateConsolePlugin.getLogger() ;
   private static final long serialVersionUID = 2007082919811011L ;


    // ////////////////////////////////////////////////////////////////////////
    // Instance Variables
    // ////////////////////////////////////////////////////////////////////////
    private final IManageableUpdate m_update;
    private RequirementsTreeNode m_root = null;
    /**
     * Prebuilt root for each operation that returned at least one requirement; operations with
     * none have no entry.
     */
    private Map<String, RequirementsTreeNode> m_opToRootNode = new HashMap<String, RequirementsTreeNode>();
    private String[] m_supportedOperations;
    private String m_selectedOperation;
    /**
     * Operations that have a tree, in the order of m_supportedOperations; init selects the first
     * one at its end.
     */
    private List<String> m_operations = new ArrayList<String>();
    /**
     * Next id for nodes below a root. It starts at 1000 and is shared by every operation's tree,
     * so ids keep rising across the whole build.
     */
    private int m_idCounter = 1000;


    // ////////////////////////////////////////////////////////////////////////
    // Public Static Constants
    // ////////////////////////////////////////////////////////////////////////
    /**
     *  The value binding String for the tree root tags.
     */
    public static String VALUE_BINDING_TREE_ROOT = "treeRoot";

    /**
     * The value binding string for the operation tags.
     */
    public static String VALUE_BINDING_OPERATION = "operation";


    // ////////////////////////////////////////////////////////////////////////
    // Constructor
    // ////////////////////////////////////////////////////////////////////////
    public RequirementsTreeBean( IManageableUpdate update, String[] supportedOperations ) throws ResourceCachingException
    {
        m_update = update;
        setSupportedOperations( supportedOperations );
    }


    public void setSupportedOperations( String[] supportedOperations ) throws ResourceCachingException
    {
        // A null array keeps the previous one (null on first use), but init still runs and clears
        // all built state, so the trees are rebuilt either way. ResourceCachingException from the
        // requirement lookup in init reaches the caller.
        if ( supportedOperations != null )
            m_supportedOperations = supportedOperations.clone();
        init();
    }


    public ITreeNode getTreeRoot()
    {
        // Falls back to the root for the selected operation. If no operation is selected, the map
        // lookup with null yields null and the root stays null.
        if ( m_root == null )
            privateSetTreeRoot( m_opToRootNode.get( getOperation() ) );
        return m_root;
    }
    
    /**
     * Accepts and discards any assigned root, so the shown tree changes only through setOperation
     * or init.
     */
    public void setTreeRoot( ITreeNode   root )
    {
    }     
    
    
    private void privateSetTreeRoot( ITreeNode   root )
    {
        // A null node or a node of another class fails instanceof and leaves m_root unchanged.
        // Roots are compared by id, not by reference, so switching operations depends on their
        // roots having distinct ids, which init seeds from each operation's hash code.
        if ( (root instanceof RequirementsTreeNode)  &&
        		((m_root==null) || (!root.getId().equals(m_root.getId())))   ) {
        	m_root = (RequirementsTreeNode)root ;
        }
    }

    
    /**
     * Builds the tree from the root requirement by recursively diving into any nested requirement sets.
     * @param parentNode the class <code>RequirementTreeNode</code>.
     */
    private void buildTreeFromReqs(RequirementsTreeNode parentNode)
    {
        List<AbstractUpdateRequirement> requirements = parentNode.getChildReqs();
        // operator type 1: the child requirements are alternatives
        boolean alternative = (parentNode.getOperatorType() == 1);
        // Alternatives are numbered from 1 in list order. For example, three alternative children
        // get indexes 1, 2 and 3, while children under any other operator type get null.
        int alternativeIndex = 0;
        for ( AbstractUpdateRequirement req : requirements )
        {
            Integer altIndex = null;
            if ( alternative )
            {
                alternativeIndex++;
                altIndex = Integer.valueOf( alternativeIndex );
            }

            // Each node takes its id before its subtree is built, so ids run in preorder. With the
            // counter at 1000 and children A (a set with two leaves) and B, A gets 1000, its
            // leaves get 1001 and 1002, and B gets 1003.
            RequirementsTreeNode childNode = new RequirementsTreeNode( req, m_idCounter++, altIndex );
            if ( req.isRequirementSet() )
                buildTreeFromReqs( childNode );
            parentNode.addChild( childNode );
        }
    }

    public String getOperation()
    {
        return m_selectedOperation;
    }


    public void setOperation( String operation )
    {
        // operation must not be null, since equals is called on it. The root is reselected when
        // the operation changes or when no root is set yet, which covers the call from init after
        // m_root was cleared.
        if ( !operation.equals( m_selectedOperation ) || 
             (m_root == null) )
        {
            m_selectedOperation = operation;
            privateSetTreeRoot( m_opToRootNode.get( operation ) );
        }
    }


    public List<String> getOperations()
    {
        return m_operations;
    }
    


    private void init() throws ResourceCachingException
    {
        final String METHOD = "init";
        // Every rebuild starts from empty state, so no operations, roots or ids from an earlier
        // call remain.
        m_root = null;
        m_selectedOperation = null;
        m_operations.clear();
        m_opToRootNode.clear();
        m_idCounter = 1000;

        if ( ( m_supportedOperations != null ) && 
             ( m_supportedOperations.length > 0 ))
        {
            for ( String operation : m_supportedOperations )
            {
                // Requirements are fetched one operation at a time; the map has one entry per
                // resource instance that contributes requirements to that operation.
                Map<ResourceInstance,AbstractUpdateRequirement> siToReqMap =
                    RcsUtilities.getRequirements( m_update, new String[] { operation } );
                if ( (siToReqMap != null) && (!siToReqMap.isEmpty()))
                {
                    RequirementsTreeNode   root = null;
                    // With more than one resource, a root with no requirement (empty label,
                    // operator type 0) groups one child per resource. The root's id is the
                    // absolute hash code of the operation and its children take the ids that
                    // follow, so hash 500 gives a root of 500 and children of 501 and 502.
                    if ( siToReqMap.size() > 1 ) {
                    	int    idCounter = Math.abs( operation.hashCode() );
                        root = new RequirementsTreeNode( null, idCounter, null );
						Iterator<Map.Entry<ResourceInstance, AbstractUpdateRequirement>> reqIt = siToReqMap.entrySet().iterator() ;
						
                        while( reqIt.hasNext() ) {
                        	Map.Entry<ResourceInstance, AbstractUpdateRequirement> entry = reqIt.next() ;
                        	RequirementsTreeNode   node = new RequirementsTreeNode( entry.getValue(), ++idCounter, null ) ;
                            Property description = entry.getKey().getProperty( "Description" );
                            // The label uses the resource's Description property, or its resource
                            // name when there is none.
                            String label = ( description != null ) ? description.getValue() : entry.getKey().getResourceName();
                                
                        	node.setLabel( UpdateStringFetcher.getString( "INSTALLABLE_NODE_LABEL", UpdateBaseBean.getLocale(), label ));
                            
                            buildTreeFromReqs( node );
                            root.addChild( node );
                        }
                    } else {
                        // With a single resource, its requirement becomes the root itself, with
                        // the operation's raw hash code as its id.
                        root = new RequirementsTreeNode( siToReqMap.values().iterator().next(), operation.hashCode(), null );
                        buildTreeFromReqs( root );
                    }
                    m_operations.add( operation );
                    m_opToRootNode.put( operation, root );
                }
                else
                {
                    // Operations without requirements are only logged and never appear in
                    // m_operations.
                    m_logger.logp( Level.INFO, CLASS, METHOD, "No '" + operation +
                            "' requirements found for update '" + m_update.getUpdateId() + "'." );
                }
            }
        }
        else
        {
            m_logger.logp( Level.SEVERE, CLASS, METHOD, "No supported operations were " +
                    "provided to RequirementsTreeBean for update '" +
                    m_update.getUpdateId() + "'." );
        }
        
        // Selects the first operation that produced a tree; if none did, the selection and the
        // root stay null.
        if ( !m_operations.isEmpty() )
            setOperation( m_operations.get( 0 ) );
    }	/* end init() */
}
