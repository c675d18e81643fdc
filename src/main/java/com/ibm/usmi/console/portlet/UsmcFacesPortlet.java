package com.ibm.usmi.console.portlet;

import com.ibm.logging.icl.Level;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.utils.ConsoleThreadContext;
import com.ibm.usmi.console.utils.LogUtils;
import com.ibm.usmi.console.widgets.utils.UsmcTimer;
import com.ibm.usmi.console.widgets.utils.UsmcTimerICLLogUtils;

import java.io.IOException;
import java.util.Enumeration;

import javax.faces.context.FacesContext;
import javax.portlet.ActionRequest;
import javax.portlet.ActionResponse;
import javax.portlet.PortletConfig;
import javax.portlet.PortletException;
import javax.portlet.PortletSession;
import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;

import org.apache.portals.bridges.jsf.FacesPortlet;

/**
 * Subclass of FacesPortlet.
 */
public class UsmcFacesPortlet extends FacesPortlet
{
    // Custom attribute to indicate page is to be closed
    public static final String CLOSE_PAGE = "CLOSE_PAGE";
    public static final String LAUNCH_PAGE = "LAUNCH_PAGE";

    /**
     * Initialize the portlet
     * @param config PortletConfig
     * @throws PortletException if a portlet exception occurs
     */
    @Override
    public void init(PortletConfig config) throws PortletException
    {
		//entering
		String methodName = "init";
		if(Log.logger.isEnabled(Level.FINER)) {
			LogUtils.entering(Log.logger,this.getClass(),methodName,config);
		}

		super.init(config);

		//exiting
		if(Log.logger.isEnabled(Level.FINER)) {
			LogUtils.exiting(Log.logger,this.getClass(),methodName);
		}
	}

    /**
     * @see org.apache.portals.bridges.jsf.FacesPortlet#doView(RenderRequest, RenderResponse)
     */
    @Override
    public void doView(RenderRequest request, RenderResponse response) throws PortletException, IOException
    {
		//entering
		String methodName = "doView";

		UsmcTimer timer = null;
		//entering
		if(Log.logger.isEnabled(Level.FINER)) {
			// The timer is created only when FINER is enabled. Every later use is guarded by the
			// same check.
			timer = UsmcTimerICLLogUtils.startLogTimer(Log.logger);
			LogUtils.entering(Log.logger,this.getClass(),methodName);
		}

		// UsmcPortlet's text error page, once the thread context failed, is drawn without it
		if (!(this instanceof UsmcPortlet) || !((UsmcPortlet) this).isThreadContextFailure(request.getPortletSession()))
			bindThreadContext(request, response);
		super.doView(request, response);

		//exiting
		if(Log.logger.isEnabled(Level.FINER)) {
			UsmcTimerICLLogUtils.stopLogTimer(Log.logger,this.getClass(),
					methodName + "-" + UsmcFacesPortlet.class.getSimpleName() + ", portlet page = " + this.getDefaultViewPage(),timer);

			LogUtils.exiting(Log.logger,this.getClass(),methodName);
		}
	}

    /** Process the actions of the portlet
	*  Call super's processAction method.
	*  If attribute is set to close the page, response is completed and any page
	*  specific data is removed.
	*/
    @Override
    public void processAction(ActionRequest request, ActionResponse response) throws IOException, PortletException
	{
		//entering
		String methodName = "processAction";

		UsmcTimer timer = null;
		//entering
		if(Log.logger.isEnabled(Level.FINER)) {
			timer = UsmcTimerICLLogUtils.startLogTimer(Log.logger);
			LogUtils.entering(Log.logger,this.getClass(),methodName);
		}

		if(Log.logger.isEnabled(Level.FINER)){
			timer.getSplitMilliseconds();
		}

        // Perform the faces processing
		bindThreadContext(request, response);
		super.processAction(request,response);

		//exiting
		if(Log.logger.isEnabled(Level.FINER)) {
			UsmcTimerICLLogUtils.splitLogTimer(Log.logger,this.getClass(),methodName,
					timer,"measuring super.processAction");
		}

		PortletSession portletSession = request.getPortletSession();

        // Get the Faces context
		FacesContext context = getFacesContextFactory().getFacesContext(getPortletContext(),request,response,getLifecycle());

        // Check for custom indication that close page was requested.
        Boolean closePage = (Boolean)portletSession.getAttribute(CLOSE_PAGE);
        // Closing completes the faces response and clears every portlet-scope attribute,
        // CLOSE_PAGE included, so the flag applies once.
        if (closePage != null && closePage)
        {
            context.responseComplete();

            Enumeration<String> e = portletSession.getAttributeNames(
                    PortletSession.PORTLET_SCOPE);
            while (e.hasMoreElements())
            {
                String attrName = e.nextElement();
                portletSession.removeAttribute(attrName,
                        PortletSession.PORTLET_SCOPE);
            }
        }

        // Check for custom indication that launch page was requested.
        Boolean launchPage = (Boolean)portletSession.getAttribute(LAUNCH_PAGE);
        if (launchPage != null && launchPage)
        {
            context.responseComplete();

            // Cleared so the launch applies to this action only.
            UIFacesUtils.removeSessionAttribute(LAUNCH_PAGE);
        }


		//Check to see if the page is still open and copy parameters to render params
		if (context == null)
		{
			if (Log.logger.isEnabled(Level.FINE))
			{
				LogUtils.fine(Log.logger,this.getClass(),methodName,
						"The FacesContext object is null.");
			}
		}
		else if (!context.getResponseComplete())
		{
			if (Log.logger.isEnabled(Level.FINE))
			{
				LogUtils.fine(Log.logger,this.getClass(),methodName,
						"The response is not complete, adding render parameters.");
			}
			Enumeration names = request.getParameterNames();
			while ((names != null) && names.hasMoreElements())
			{
				String name = (String)names.nextElement();
				// getParameter returns only the first value, so extra values of a multi-valued
				// parameter are not carried over.
				String value = request.getParameter(name);
				response.setRenderParameter(name,value);
			}
		}
		else // response is complete and has been redirected
		{
			if (Log.logger.isEnabled(Level.FINE))
			{
				LogUtils.fine(Log.logger,this.getClass(),methodName,
						"The response is complete, can not set the render parameters");
			}
		}

		//exiting
		if(Log.logger.isEnabled(Level.FINER)) {
			UsmcTimerICLLogUtils.stopLogTimer(Log.logger,this.getClass(),
					methodName + "-" + UsmcFacesPortlet.class.getSimpleName() + ", portlet page = " + this.getDefaultViewPage(),timer);

			LogUtils.exiting(Log.logger,this.getClass(),methodName);
		}
    }


	/**
	 * @see org.apache.portals.bridges.jsf.FacesPortlet#render(javax.portlet.RenderRequest, javax.portlet.RenderResponse)
	 */
	@Override
	public void render(RenderRequest request, RenderResponse response) throws IOException, PortletException
	{
		//entering
		String methodName = "render";
		if(Log.logger.isEnabled(Level.FINER)) {
			LogUtils.entering(Log.logger,this.getClass(),methodName);
		}

		super.render(request,response);


		//exiting
		if(Log.logger.isEnabled(Level.FINER)) {
			LogUtils.exiting(Log.logger,this.getClass(),methodName);
		}
	}

    /**
     * Intentionally does nothing, so no view state is saved.
     */
	protected void saveViewState(FacesContext context)
	{
	}


	/**
	 * Only logs entry and exit.
	 */
	protected void preProcessFaces(FacesContext context) {
		//entering
		String methodName = "preProcessFaces";
		if(Log.logger.isEnabled(Level.FINER)) {
			LogUtils.entering(Log.logger,this.getClass(),methodName);
		}

		//exiting
		if(Log.logger.isEnabled(Level.FINER)) {
			LogUtils.exiting(Log.logger,this.getClass(),methodName);
		}
	}


	/**
	 * Redirects an actionResponse to the requested page
	 */
     public static void reDirect(ActionResponse response, String url, boolean close) throws IOException
     {
    	//entering
     	String methodName = "reDirect";
    	if(Log.logger.isEnabled(Level.FINER)) {
    		LogUtils.entering(Log.logger,UsmcFacesPortlet.class,methodName);
    	}

    	// Sends the redirect, then sets a flag that makes processAction complete the faces
    	// response. When close is true, the flag also clears the portlet-scope session state.
    	response.sendRedirect(url);
        if (close)
        {
        	UIFacesUtils.setSessionAttribute(CLOSE_PAGE, Boolean.TRUE);
        }
        else
        {
        	UIFacesUtils.setSessionAttribute(LAUNCH_PAGE, Boolean.TRUE);
        }

    	if(Log.logger.isEnabled(Level.FINER)) {
    		LogUtils.exiting(Log.logger,UsmcFacesPortlet.class,methodName);
    	}
     }

	/**
	 * The page's beans read the portlet request, its session and the GUI service through the
	 * request's console thread context, as those of UsmcPortlet do.
	 */
	private void bindThreadContext(javax.portlet.PortletRequest request, javax.portlet.PortletResponse response)
			throws PortletException
	{
		try {
			ConsoleThreadContext.getContext(request, response, this);
		} catch (Exception e) {
			throw new PortletException(e);
		}
	}
}
