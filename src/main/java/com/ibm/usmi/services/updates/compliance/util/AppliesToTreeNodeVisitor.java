package com.ibm.usmi.services.updates.compliance.util;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.tree.IFreeTreeNodeInspector;
import com.ibm.usmi.services.updates.common.tree.IFreeTreeNodeVisitor;
import com.ibm.usmi.services.updates.util.IRcsUtilities;
import com.ibm.usmi.services.updates.util.RcsUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The visitor used to visit every node in the tree of update appliesTo relationships.
 * Each visited update that has an appliesTo relationship to the target is added to the
 * applicable updates list as it is, so the list keeps the node objects of the tree.
 *
 */
@Copyright("\n\n" + "Licensed Materials - Property of IBM\n\n" + "(C) Copyright IBM Corp. 2010, 2011 All Rights Reserved.\n\n" + "US Government Users Restricted Rights - Use, duplication or\n" + "disclosure restricted by GSA ADP Schedule Contract with\n" + "IBM Corp.\n\n\n")
public class AppliesToTreeNodeVisitor implements IFreeTreeNodeVisitor<IManageableUpdate> {
    /** The class name **/
    static final String CLASS = AppliesToTreeNodeVisitor.class.getName();

    /** The utility for processing RCS resources */
    private IRcsUtilities m_rcsUtils = new RcsUtils();

    /**
     * The update the caller wishes to know the appliesTo relationships for
     */
    private final IManageableUpdate m_originUpdate;

    /**
     * The target of this operation. For servers, this is the system or system
     * group. For clients, this is the local system
     */
    private final IManageableComponent m_server;

    /** List of applicable updates for a specific origin update. */
    private List<IManageableUpdate> m_applicableUpdates = new ArrayList<IManageableUpdate>();

    /**
     * Constructor
     * @param originUpdate the origin update
     * @param server the target
     */
    public AppliesToTreeNodeVisitor(IManageableUpdate originUpdate, IManageableComponent server) {
        // originUpdate must not be null, because visit calls equals on it for every node.
        m_originUpdate = originUpdate;
        m_server = server;
    }

    /**
     * Visit each node (ApplicableUpdate) in the tree; add the visiting node to m_applicableUpdates list
     * only if the visiting node is an ApplicableUpdate for the origin update.
     *
     * {@inheritDoc}
     */
    @Override
    public void visit(IFreeTreeNodeInspector<IManageableUpdate> node) {
        final String METHOD = "visit"; //$NON-NLS-1$
        // Determine what update is represented by this node
        IManageableUpdate update = node.getNodeObject();

        // don't worry about the origin update or any that has already been added to the list of
        // applicable updates
        if (m_originUpdate.equals(update) || m_applicableUpdates.contains(update)) {
            // An update that was already added is skipped, so each one is checked at most once
            // even when the tree reaches it by several paths. The origin update is never added.
            // Both tests use equals.
            return;
        }

        // The logger is named after the package, so it is shared with the other classes in it. It
        // is only looked up for nodes that get past the early return.
        Logger logger = Logger.getLogger(this.getClass().getPackage().getName());
        try {
            // now if there is a relationship between the found update and the target
            // that contains a "type" of "appliesTo", then it is an applicable update.
            // In the update.xml, it would have been published as such:
            // <mru:RelatedUpdate> <uvs:UsmiElement type="appliesTo"
            // usmiId="urn:uuid:8fd0306d-885b-474f-b84c-39bee5511f03"></uvs:UsmiElement>
            // </mru:RelatedUpdate>

            if (m_rcsUtils.doesRelationshipExist("appliesTo", //$NON-NLS-1$
                    update, m_server)) {
                // This guard skips building the message when FINEST is off.
                if (logger.isLoggable(Level.FINEST)) {
                    logger.logp(Level.FINEST, CLASS, METHOD, "Adding applicable update to list: " //$NON-NLS-1$
                            + update.getUpdateId());
                }
                // The node object itself is stored, so the list holds the tree's own update
                // objects in the order they were visited.
                m_applicableUpdates.add(update);
            }

        }
        catch (ResourceCachingException rce) {
            // A failed lookup leaves the update out of the list. Because it was never added, a
            // later visit of the same update runs the check again.
            logger.logp(Level.SEVERE, CLASS, METHOD,
                    "An error occurred while checking for appliesTo relationship on update: " //$NON-NLS-1$
                    + update.getUpdateId(), rce);
            // Do not bubble up the exception because if this fails, we still
            // want to get the update and return something useful
        }
    }

    /**
     * Returns the base update for which the applicable updates are
     * returned.  
     *
     * @return IManageableUpdate - the base IManageableUpdate of this visitor.
     */
    public IManageableUpdate getOriginalUpdate() {
        return m_originUpdate;
    }
    
    /**
     * Returns the target server for which the client wants to know applicable updates.
     *
     * @return IManageableComponent - the target server
     */
    public IManageableComponent getTarget() {
        return m_server;
    }

    /**
     * Get the list of applicable updates for a given origin update.
     *
     * @return List<IManageableUpdate> - A list of IManageableUpdate objects, for this visitor.
     */
    public List<IManageableUpdate> getApplicableUpdates() {
        // This is the live list. Changes the caller makes to it also change the duplicate check in
        // later visits.
        return m_applicableUpdates;
    }

}
