/*
 * Adapts supersede links between updates to the generic tree processor: an update's children are
 * the updates it immediately supersedes, and its parents are the updates that immediately
 * supersede it. Both lookups go through one shared supersede-utilities object, and each call
 * fetches the manageable element service from the bundle activator. One lazily created instance is
 * shared through getInstance.
 */
package com.ibm.usmi.services.updates.util;

import com.ibm.director.mgr.updates.server.activator.MgrUpdatesServerBundleActivator;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.tree.DefaultFreeTreeNodeProcessor;
import com.ibm.usmi.services.updates.common.tree.TreeProcessingException;

import java.util.List;

/**
 * Class that handles supersede relationships between {@link IManageableUpdate
 * updates}.
 * 
 * @see DefaultFreeTreeNodeProcessor
 */
public final class UpdateSupersedeTreeProcessor
    extends DefaultFreeTreeNodeProcessor<IManageableUpdate>
{
    private final ISupersedeUtilities m_supersedeUtils = new SupersedeUtils();
    private static UpdateSupersedeTreeProcessor m_singleton = null;

    private UpdateSupersedeTreeProcessor()
    {
        // do nothing
    }

    /**
     * Synchronized, so two threads making the first call cannot each create and return a separate
     * instance.
     */
    public static synchronized UpdateSupersedeTreeProcessor getInstance()
    {
        if( m_singleton == null )
            m_singleton = new UpdateSupersedeTreeProcessor();

        return m_singleton;
    }

    @Override
    public List<IManageableUpdate> getChildNodes( IManageableUpdate nodeObject )
        throws TreeProcessingException
    {
        return m_supersedeUtils.getUpdatesThatAreImmediatelySupersededByUpdate(
            nodeObject, MgrUpdatesServerBundleActivator.getDefault().getManageableElementService() );
    }

    @Override
    public List<IManageableUpdate> getParentNodes( IManageableUpdate nodeObject )
        throws TreeProcessingException
    {
        return m_supersedeUtils.getUpdatesThatImmediatelySupersedeUpdate(
            nodeObject, MgrUpdatesServerBundleActivator.getDefault().getManageableElementService() );
    }
}
