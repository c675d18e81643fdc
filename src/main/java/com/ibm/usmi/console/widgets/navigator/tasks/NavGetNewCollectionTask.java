package com.ibm.usmi.console.widgets.navigator.tasks;

import com.ibm.faces.util.StringUtil;
import com.ibm.logging.icl.Level;
import com.ibm.usmi.console.navigator.model.INavCollection;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.INavigationHint;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.console.rds.task.RemoteTopologyTask;
import com.ibm.usmi.console.utils.LogUtils;
import com.ibm.usmi.console.widgets.navigator.NavControllerBean;
import com.ibm.usmi.console.widgets.navigator.NavSnapshot;
import com.ibm.usmi.console.widgets.navigator.utils.NavBaseUIComponentBean;
import com.ibm.usmi.console.widgets.navigator.utils.NavUtil;

import java.util.List;
import java.util.Map;

/**
 * Opens a collection for the snapshot's primary nodes under a hint: through the remote cluster
 * viewer, in a new navigator window, or as a new collection on the controller.
 */
public class NavGetNewCollectionTask extends NavUITaskAdapter
{
    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2000, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n";
    private static final String PROP_ID_REMOTE_OID = "RemoteOID";

    List<INavNode> m_nodes = null;
    INavigationHint m_hint = null;

    boolean m_isLaunch = false;
    boolean m_isIncludeMapView = false;
    boolean m_isExternalLaunch = false;

    public NavGetNewCollectionTask(String id, String label, NavSnapshot snapshot, INavigationHint hint)
    {
        super(id);
        setLabel(label);
        setSnapshot(snapshot);
        // The node list read here is the one run uses for every path.
        m_nodes = snapshot.getPrimaryNodes();
        m_hint = hint;

        NavBaseUIComponentBean baseBean = getSnapshot().getNavBaseUIComponentBean();

        // check to see if this launched from the portlet view
        if (baseBean instanceof NavControllerBean)
        {
            NavControllerBean navControllerbBean = (NavControllerBean) baseBean;
            m_isLaunch = navControllerbBean.isNavigationPolicyLaunch();
            m_isIncludeMapView = navControllerbBean.isIncludeMapView();
        }
        else
        {
            // launch regardless, when tasks are shown outside of the main portlet controller, as the messages and errors
            // need to be shown there, not in one of the inner tabs
            m_isLaunch = true;
            m_isIncludeMapView = false;
        }

        // see if this request should be sent to the remote cluster viewer
        // check to also see that a RemoteOID is defined

        // are we are on the GRAPH page with a single node target?  If so, get the remote info. NOTE: this section
        // of code, as well as the overall flow could potentially be reused for other remote cluster targetted calls.
        if (m_hint != null && m_hint.getViewType() == "GRAPH" && m_nodes.size() == 1)
        {
            try
            {
                // Only a single node on the graph view qualifies; a non-empty RemoteOID value
                // marks it for the remote viewer.
                INavNode node = m_nodes.get(0);
                INavProperty pv = node.getProperty(PROP_ID_REMOTE_OID);
                if (pv != null && pv.getValue() != null && pv.getValue().toString().length() > 0)
                    m_isExternalLaunch = true;
            }
            catch (Throwable t)
            {
                // Any failure here leaves m_isExternalLaunch false, so run takes the launch or
                // local path.
                if (Log.logger.isEnabled(Level.ERROR))
                    LogUtils.exception(Log.logger, this.getClass(), "<init>", "problem getting RemoteOID property", t);
            } // nothing drastic to do if here
        }
    }

    public void run(Map parameters)
    {
        String methodName = "run";
        NavSnapshot snapshot = getSnapshot();
        
        // first try running this against the remote cluster viewer if applicable, and if there is a failure, repackage
        // this for the standard run path.

        if (m_isExternalLaunch)
        {
            try
            {
                // The same single node checked in the constructor.
                RemoteTopologyTask rpt = new RemoteTopologyTask(m_nodes.get(0), m_hint);
                rpt.execute(null);
                return; // we are done ... the remote cluster topology launch has worked
            }
            // if this fails, then still go on to the local launch
            catch (Throwable t)
            {
                // After a remote failure, run continues exactly as if the remote path did not
                // apply.
                if (Log.logger.isEnabled(Level.ERROR))
                    LogUtils.exception(Log.logger, this.getClass(), methodName,
                            "problem running remote properties launch, trying the local properties launch", t);
            }
        }

        // check to see if a new window should be launched
        if (m_isLaunch)
        {
            // Builds a comma-separated id list, with the comma added before every id but the
            // first; nodes a, b, c give "a,b,c".
            String rootNodes = "";
            
   			for (INavNode n : m_nodes)
			{
    			if (!StringUtil.isEmpty(rootNodes))
                    rootNodes += ",";

				rootNodes += n.getNodeId().getUniqueId();
			}
			
			// Needs a non-null hint; the constructor checks for null only in the remote case.
			NavUtil.launchResourceNavigator(rootNodes, m_hint.getId());
        }
        else
        {
            try
            {
                // Without a NavControllerBean the collection is built but not added anywhere.
                INavCollection collection = NavUtil.getCollection(snapshot.getNavCollection(), m_nodes, m_hint);
                
                NavBaseUIComponentBean baseBean = getSnapshot().getNavBaseUIComponentBean();
                // check to see if this launched from the portlet view
                if (baseBean instanceof NavControllerBean)
                {
                    NavControllerBean controllerBean = (NavControllerBean) baseBean;
                    controllerBean.addNavCollection(collection);
                }   
            }
            catch (NavException ex)
            {
                // Errors go to the portlet session and the log; run never passes NavException on.
                ErrorMessageHelper.displayMessage(snapshot.getPortletSession(), ex);
                
                if (Log.logger.isEnabled(Level.ERROR))
                    LogUtils.exception(Log.logger, this.getClass(), methodName, ex);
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
        // Order matters: remote gives 2, launch gives 1, graph view with map view gives 1, else
        // the adapter's type, 0 unless set. The third test needs a non-null hint.
        if (m_isExternalLaunch) // if completely externally launched, don't bother with the rest
            return 2;
        else if (m_isLaunch)
            return 1;
        else if ((m_hint.getViewType() == "GRAPH") && m_isIncludeMapView)
            return 1;
        // check the task hint
        else
            return super.getTaskType();
    }
}
