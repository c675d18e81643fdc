/*
 * Implements a test command that adds or removes a named relationship between a source resource
 * and a target resource, each found by GUID. The operands are source GUID, relationship name and
 * target GUID, and the -r or --remove option selects removal. Adding calls drawRelationship on the
 * change utilities directly. Removal records the change in a new ResourceCollection through the
 * same utilities and then submits that collection to the resource caching service. The command
 * returns 0 when done and 1 when either resource is missing.
 */
package com.ibm.usmi.services.updates.testcommands;

import com.ibm.director.mgr.updates.server.activator.MgrUpdatesServerBundleActivator;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.ResourceCollection;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.updates.util.IRcsChangeUtils;
import com.ibm.usmi.services.updates.util.RcsChangeUtils;

import java.io.IOException;
import java.util.List;

/**
 * Adds or removes a specific relationship between two resources.
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class CmdSetRelationship
        implements SingleCmdInterface {

    /**
     * Change utilities used by both the add and the remove path; each command instance has its
     * own.
     */
    private IRcsChangeUtils m_changeUtils =
            new RcsChangeUtils();

    /* (non-Javadoc)
     * @see com.ibm.usmi.services.updates.testcommands.SingleCmdInterface#doCommand(com.ibm.usmi.services.updates.testcommands.CommandData)
     */
    @Override
    public int doCommand(CommandData data)
            throws Exception {
        String[] args = data.getOperands();
        boolean remove = false;
        // Without -r or --remove, the command adds the relationship.
        if (data.getOptions().argumentGiven("r|remove")) {
            remove = true;
        }

        ResourceCachingService rcs =
                MgrUpdatesServerBundleActivator.getDefault().getCachingService();

        IManageableElementService mes =
                MgrUpdatesServerBundleActivator.getDefault().
                        getManageableElementService();
        // Operand index 0 is the source GUID, 1 the relationship name and 2 the target GUID; the
        // code reads all three without checking the length.
        List<IManageableElement> src =
                mes.getByGUID(args[0]);
        List<IManageableElement> targ =
                mes.getByGUID(args[2]);

        // When both lookups are empty, only the source GUID is printed because the message checks
        // src first. Either miss returns 1.
        if (src.isEmpty() || targ.isEmpty()) {
            data.getPWriter().println("Resource not found: " + //$NON-NLS-1$
                                      (src.isEmpty() ? args[0] : args[2]));
            return 1;
        }

        // The first match for each GUID is used and any further matches are ignored.
        IManageableElement source =
                src.get(0);
        IManageableElement target =
                targ.get(0);

        ResourceCollection rc;

        // The collection is filled and submitted only in the remove branch; the add branch never
        // uses it.
        rc = new ResourceCollection();

        if (remove) {
            // removeRelationship records the removal into rc, and updateResourceCollection then
            // submits rc to the caching service. The two false flags are passed through unchanged.
            m_changeUtils.removeRelationship(rc, args[1],
                source, target, false, false);
            rcs.updateResourceCollection(rc);
        } else {
            m_changeUtils.drawRelationship(args[1],
                source, target);
        }

        data.getPWriter().println("Done.");

        // Both branches end here with 0. Exceptions from the lookups or the change utilities
        // propagate to the caller.
        return 0;
    }

    /* (non-Javadoc)
     * @see com.ibm.usmi.services.updates.testcommands.SingleCmdInterface#printHelp(com.ibm.usmi.services.updates.testcommands.CommandData)
     */
    @Override
    public void printHelp(CommandData data)
            throws IOException {
        String ltab = "\n" + "   "; //$NON-NLS-1$
        String ltabtab = ltab + "   "; //$NON-NLS-1$

        data.getPWriter().println("Update Test Command: setrelationship\n" + //$NON-NLS-1$
                                  "   ==>Add or remove a specific relationship.\n\n" + //$NON-NLS-1$
                                  "   Usage:\n" + //$NON-NLS-1$
                                  "      setrelationship -h|--help\n" + //$NON-NLS-1$
                                  "      setrelationship [-r] sourceGUID relationship targetGUID"); //$NON-NLS-1$

        data.getPWriter().println("\n   " + "Options:\n" + //$NON-NLS-1$ //$NON-NLS-2$
                                  "      -r | --remove\n" + //$NON-NLS-1$
                                  "      Remove the relationship instead of adding it."); //$NON-NLS-1$ //$NON-NLS-2$

    }
}
