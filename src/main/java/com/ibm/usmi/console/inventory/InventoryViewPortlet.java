package com.ibm.usmi.console.inventory;

import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.usmi.console.portlet.UsmcPortlet;

import java.io.IOException;
import java.util.logging.Logger;

import javax.portlet.ActionRequest;
import javax.portlet.ActionResponse;
import javax.portlet.PortletConfig;
import javax.portlet.PortletException;
import javax.portlet.PortletSession;
import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;

/**
 * This portlet class is the API to portal and contains overriden methods
 * from the base class UsmcPortlet.
 */
public class InventoryViewPortlet extends UsmcPortlet
{
	/**
	 * Session key for this portlet instance; prefixing with the class name keeps it distinct from
	 * attributes other portlets put in the shared session.
	 */
	public static final String PORTLET = InventoryViewPortlet.class.getName() + 
							".PORTLET";

	// Session keys for the launch parameters passed from the Portal
	public static final String EXTERNAL_HOME_ID_PARM = InventoryViewPortlet.class.getName() + 
							".EXTERNAL_HOME_ID_PARM";	
	public static final String EXTERNAL_HOME_PARMS_PARM = InventoryViewPortlet.class.getName() +
							".EXTERNAL_HOME_PARMS_PARM";	
	public static final String EXTERNAL_ROOT_PARM = InventoryViewPortlet.class.getName() +
						 	".EXTERNAL_ROOT_PARM";
	public static final String EXTERNAL_DEPTH_PARM = InventoryViewPortlet.class.getName() +
							".EXTERNAL_DEPTH_PARM";
	public static final String EXTERNAL_HINT_PARM = InventoryViewPortlet.class.getName() +
						 	".EXTERNAL_HINT_PARM";
	
	/**
	 * Only the presence of this key counts, not its value; once set, launch parameters are refused
	 * for the rest of the session.
	 */
	public static final String PROCESS_ACTION_INITIALIZED = InventoryViewPortlet.class.getName() +
	    						".PROCESS_ACTION_INITIALIZED";
	
	/**
	 * Request parameter names read on launch; their values are copied into the session under the
	 * matching EXTERNAL_* keys.
	 */
	public static final String HOME_ID_PARM = "homeID";
	public static final String HOME_PARMS_PARM = "homeParms";
	public static final String ROOT_PARM = "root";
	public static final String DEPTH_PARM = "depth";
	public static final String HINT_PARM = "hint";
	
	public static final String EXTERNAL_TASK_PARM = InventoryViewPortlet.class.getName() +
    									".EXTERNAL_TASK_PARM";
	
	  /** the logger for logging messages under this package */
	  private static Logger m_logger = Logger.getLogger(Log.PACKAGE_NAME);

    public InventoryViewPortlet () 
    {
    	super();
    }

    public void init(PortletConfig config) throws PortletException
    {
        super.init(config);	
    }
    
	public void processAction(ActionRequest request, ActionResponse response)
		throws PortletException {
		final String methodName = "processAction";
		storeLaunchParameters(request);
		super.processAction(request, response);
	}
  
    protected void handleLogout(PortletSession session) throws PortletException {
      super.handleLogout(session);
    }
       
    public void doView(RenderRequest request, RenderResponse response) 
    throws IOException, PortletException 
    {
        PortletSession session = request.getPortletSession(); 
        // Only the first render in a session stores the instance; later renders keep whatever is
        // already there.
        if (session.getAttribute(PORTLET) == null)
            session.setAttribute(PORTLET, this);
        super.doView(request, response);
    }

	/**
	 * Copies the launch parameters from the request into the session, at most once per session.
	 */
	private void storeLaunchParameters (ActionRequest request) {
		final String methodName = "storeLaunchParameters";
		String homeIdStr = request.getParameter(HOME_ID_PARM);
		String homeParmsStr = request.getParameter(HOME_PARMS_PARM);
		String rootStr = request.getParameter(ROOT_PARM);
		String depthStr = request.getParameter(DEPTH_PARM);
		String hintStr = request.getParameter(HINT_PARM);
		
		PortletSession session = request.getPortletSession(); 
		
		// These parameters are only good for the initial launch into the portlet, subsequent use
		// of the portlet will be based on stored parameters.  Check the PROCESS_ACTION_INITIALIZED
		// parm to see if this has already been called.
		boolean processActionInit = false;
		// The flag is set on the first call even when no launch parameters are present, so a later
		// call that does carry them is rejected.
		Object processActionInitObj = request.getPortletSession().getAttribute(PROCESS_ACTION_INITIALIZED); 
		if (processActionInitObj != null) {
			processActionInit = true;
		} else {
			session.setAttribute(PROCESS_ACTION_INITIALIZED, new Boolean(true));
		}
		
		// If any one parameter is present, all five are written, including nulls; under the
		// portlet session contract a null value removes that key.
		if ((homeIdStr != null) || (homeParmsStr != null) || (rootStr != null) ||
			(depthStr != null) || (hintStr != null)) {
			
			// It is only legal for this code to set the EXTERNAL set of parm values when the
			// PROCESS_ACTION_INITIALIZED parm is false, otherwise the parms are being incorrectly
			// set.
			if (!processActionInit) {
				session.setAttribute(EXTERNAL_HOME_ID_PARM, homeIdStr);
				session.setAttribute(EXTERNAL_HOME_PARMS_PARM, homeParmsStr);
				session.setAttribute(EXTERNAL_ROOT_PARM, rootStr);
				session.setAttribute(EXTERNAL_DEPTH_PARM, depthStr);
				session.setAttribute(EXTERNAL_HINT_PARM, hintStr);
				if (com.ibm.usmi.console.inventory.Log.logger.isEnabled(Level.FINEST)) {
					com.ibm.usmi.console.inventory.Log.logger.trace(TraceType.ENTER, Level.FINEST, 
							getClass(), methodName, "External launch parameters: root = " + rootStr +
							", type = " + hintStr + ", depth = " + depthStr);
				}
			} else {
				// A later launch only logs at ERROR and leaves the stored values unchanged.
				if (com.ibm.usmi.console.inventory.Log.logger.isEnabled(Level.ERROR)) {
					com.ibm.usmi.console.inventory.Log.logger.trace(TraceType.ENTER, Level.ERROR,
							getClass(), methodName, "Illegal external launch being attempted after" +
								" initial launch: root = " + rootStr + ", type = " + hintStr +
								", depth = " + depthStr + " -- launch paramters ignored!");
				}
			}
		}

	}
    
	private static String getCopyright()
	{
		return "(C)Copyright Example Vendor 2004, 2005, 2006, 2007";
	}    
}
