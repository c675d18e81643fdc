package com.ibm.usmi.console.widgets.navigator.tasks;

import com.ibm.logging.icl.Level;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.navigator.model.INavCollection;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.console.rds.task.RemotePropertiesTask;
import com.ibm.usmi.console.utils.LogUtils;
import com.ibm.usmi.console.widgets.navigator.NavControllerBean;
import com.ibm.usmi.console.widgets.navigator.NavSnapshot;
import com.ibm.usmi.console.widgets.navigator.utils.NavBaseUIComponentBean;
import com.ibm.usmi.console.widgets.navigator.utils.NavUtil;

import java.util.Map;

/**
 * Shows one node's properties: through the remote cluster viewer when it has a RemoteOID, else in
 * a new navigator window, else as a properties collection on the controller.
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2005, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class NavPropertiesViewTask extends NavUITaskAdapter
{
    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2000, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n";
    private static final String PROP_ID_REMOTE_OID = "RemoteOID";
    
    private INavNode m_primaryNode = null;
    private NavControllerBean m_navController = null;

    private boolean m_isLaunch = false;
    private boolean m_isExternalLaunch = false;

    /**
     * Only a NavControllerBean is kept; any other bean counts as no controller.
     */
    private NavPropertiesViewTask(String id, String label, NavBaseUIComponentBean baseBean, INavNode primaryNode)
    {
        super(id);
        setLabel(label);
        m_primaryNode = primaryNode;

        // check to see if this launched from the portlet view
        if (baseBean instanceof NavControllerBean)
            m_navController = (NavControllerBean) baseBean;

        // With no controller the task always launches, so the local-collection path in run is
        // reached only with m_navController set.
        m_isLaunch = (m_navController == null || m_navController.isNavigationPolicyLaunch());

        // check that the primary node is defined, and if so check to see if this request should be sent to 
        // the remote cluster viewer.

        if (m_primaryNode != null)
        {
            try
            {
                INavProperty pv = m_primaryNode.getProperty(PROP_ID_REMOTE_OID);
                // A non-empty RemoteOID value routes run to the remote viewer first.
                if (pv != null && pv.getValue() != null && pv.getValue().toString().length() > 0)
                    m_isExternalLaunch = true;
            }
            catch (Throwable t)
            {
                // A failure leaves m_isExternalLaunch false, so only local paths run.
                if (Log.logger.isEnabled(Level.ERROR))
                    LogUtils.exception(Log.logger, this.getClass(), "<init>", "problem getting RemoteOID property", t);
            } // nothing drastic to do if here
        }
    }

    public NavPropertiesViewTask(String id, String label, NavSnapshot snapshot, INavNode primaryNode)
    {
        this(id, label, snapshot.getNavBaseUIComponentBean(), primaryNode);
        // Set after the delegated constructor, since this(...) must come first.
        setSnapshot(snapshot);
    }

    public void run(Map parameters)
    {
        String methodName = "run";

        try
        {
            // Selection happens before any launch; without a controller it is skipped.
            if (m_navController != null)
                m_navController.setSelectedNode(m_primaryNode);
        }
        catch (NavException ex)
        {
            // Reached only with a controller, since the throwing call is guarded by it.
            ErrorMessageHelper.displayMessage(m_navController.getPortletSession(), m_navController.getLocale(), ex);

            if (Log.logger.isEnabled(Level.ERROR))
                LogUtils.exception(Log.logger, this.getClass(), methodName, "problem selecting node", ex);
        }

        // first try running this against the remote cluster viewer if applicable, and if there is a failure, repackage
        // this for the standard run path.

        if (m_isExternalLaunch)
        {
            try
            {
                RemotePropertiesTask rpt = new RemotePropertiesTask(m_primaryNode);
                rpt.execute(null);
                return; // we are done ... the remote cluster properties launch has worked
            }
            // if this fails, then still go on to the local properties launch
            catch (Throwable t)
            {
                // After a remote failure, run continues with the window or collection path.
                if (Log.logger.isEnabled(Level.ERROR))
                    LogUtils.exception(Log.logger, this.getClass(), methodName,
                            "problem running remote properties launch, trying the local properties launch", t);
            }
        }

        // check to see if a new window should be launched
        if (m_isLaunch)
        {
            // Opens the fixed PROPERTIES view on the node's unique id; needs a non-null primary
            // node.
            NavUtil.launchResourceNavigator(m_primaryNode.getNodeId().getUniqueId(), "PROPERTIES");
        }
        else
        {
            try
            {
                // try and get the properties collection, now
                INavCollection collection = getSnapshot().getNavCollection().getPropertiesCollection(m_primaryNode);
                // m_navController is non-null here, since m_isLaunch is false only with a
                // controller.
                m_navController.addNavCollection(collection);
            }
            catch (NavException nexp)
            {
                ErrorMessageHelper.displayMessage(m_navController.getPortletSession(), nexp);

                if (Log.logger.isEnabled(Level.ERROR))
                    LogUtils.exception(Log.logger, this.getClass(), methodName, "problem with properties collection",
                            nexp);
            }
        }
    }

    /**
     * This method is used to decide which type of rendering approach to use to render this task.
     * 
     * @return int. The task type.
     */
    public int getTaskType()
    {
        // Launch is tested before remote, so a remote node with launch reports 1; 2 is returned
        // only with a controller not set to launch.
        if (m_isLaunch)
            return 1;
        else if (m_isExternalLaunch) // if completely externally launched, don't bother with the rest
            return 2;
        // check the task hint
        else
            return super.getTaskType();
    }
}
