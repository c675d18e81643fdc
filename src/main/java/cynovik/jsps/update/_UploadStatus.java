/*
 * Renders the upload status page of a portlet. It writes whitespace template text and two
 * stylesheet links whose URLs come from the portlet render objects. It loads two resource bundles
 * under the variable names MRI and SEARCH. It then builds a nested JSF tree: view, script
 * collector, form, and a panel box holding two navigator widgets and a button box with a close
 * button. Each _l_ helper creates one tag handler, parents it to the enclosing handler, runs
 * doStartTag, writes its body and calls its child helpers in output order, then runs doEndTag and
 * release. A true return means skip the rest of the page, and every caller returns at once on it.
 */
package cynovik.jsps.update;

import com.ibm.ws.jsp.runtime.WsSkipPageException;
import com.sun.faces.taglib.jsf_core.LoadBundleTag;
import com.sun.faces.taglib.jsf_core.ViewTag;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.SkipPageException;

/**
 * WebSphere Application Server - JSP Servlet Class
 *
 */
public final class _UploadStatus extends com.ibm.ws.jsp.runtime.HttpJspBase
	implements com.ibm.ws.jsp.runtime.JspClassInformation
	{
	
	/**
	 * One-element array returned by getDependants and filled by the static block below.
	 */
	private static java.lang.String[] dependants = new String[1];
	/**
	 * Returned by getVersionInformation and assigned nowhere else, so it stays "unknown".
	 */
	private static String classVersion = new String("unknown");
	
	/**
	 * Template text written between the tags of the page
	 */
	private static final char[] _jsp_string1 = "\r\n".toCharArray();
	/**
	 * Each array is written verbatim at a fixed point in the render order. _jsp_string1,
	 * _jsp_string2 and _jsp_string14 are written at more than one point, so editing one of them
	 * changes every place it appears.
	 */
	private static final char[] _jsp_string2 = "\r\n\r\n".toCharArray();
	private static final char[] _jsp_string3 = "\t\t\t    \r\n".toCharArray();
	/**
	 * Together with _jsp_string5 and _jsp_string6, this brackets the two printed stylesheet URLs:
	 * string4 opens the first href, string5 closes it and opens the second, and string6 closes the
	 * second. The three must stay in step with the prints in the service method.
	 */
	private static final char[] _jsp_string4 = "\r\n\r\n<LINK rel=\"stylesheet\" type=\"text/css\" href='".toCharArray();
	private static final char[] _jsp_string5 = "'>\t\r\n<LINK rel=\"stylesheet\" type=\"text/css\" href='".toCharArray();
	private static final char[] _jsp_string6 = "'>\t\t\r\n\r\n".toCharArray();
	private static final char[] _jsp_string7 = "\r\n    ".toCharArray();
	private static final char[] _jsp_string8 = "\r\n\t\t".toCharArray();
	private static final char[] _jsp_string9 = "\r\n\t\t\t".toCharArray();
	private static final char[] _jsp_string10 = "            \r\n\t\t            \r\n\t\t\t\t".toCharArray();
	private static final char[] _jsp_string11 = "\t\t\t\t\r\n\t\t            \r\n\t\t\t\t".toCharArray();
	private static final char[] _jsp_string12 = "\t\t\t\t\r\n\t\t\t\t\r\n\t\t\t\t".toCharArray();
	private static final char[] _jsp_string13 = "\r\n\t\t\t\t".toCharArray();
	private static final char[] _jsp_string14 = "\r\n\t\t            ".toCharArray();
	private static final char[] _jsp_string15 = "\r\n\t\t            \t".toCharArray();
	private static final char[] _jsp_string16 = "\r\n\t\t        ".toCharArray();
	private static final char[] _jsp_string17 = "\r\n\t        ".toCharArray();
	private static final char[] _jsp_string18 = "\t\t\t\r\n\t    ".toCharArray();
	private static final char[] _jsp_string19 = "\r\n\t".toCharArray();
	
	
	/**
	 * Gets the JSP File Dependant IBM Classloader List and Time Stamp
	 */
	public String[] getDependants(){
		// Returns the static array itself rather than a copy, so any caller that changes it
		// changes what later callers see.
		return dependants;
	}
	
	/**
	 * Gets the JSP File Version Information
	 */
	public String getVersionInformation(){
		return classVersion;
	}
	
	/**
	 * Static Block Call to Initialize Dependant List
	 */
	static{
		// The entry names the header fragment path followed by caret-separated fields. It is
		// stored as given and only read back through getDependants.
		dependants[0] = "/jsps/fragments/Header.jsp^1401718643033^Mon Jun 02 10:17:23 EDT 2014"; //$NON-NLS-1$
	}
	
	/**
	 * JSpSource Information
	 */
	public boolean isDebugClassFile(){
		// Always false, since nothing else assigns the flag.
		boolean debugFlag = false;
		
		return debugFlag;
	}
	
	/**
	 * START - JSP Primary Service Method Called Each Time a Request is Handled
	 */
	public void _jspService(HttpServletRequest request, HttpServletResponse response)throws java.io.IOException, ServletException{
	/**
	 * -- Variable declarations for the End Tag Handling Methods
	 */
	javax.servlet.jsp.PageContext jspx_page_context = null; 
	// Declared outside the try block so the catch and finally blocks can use them. They stay null
	// if a failure comes before assignment, and the null checks below rely on that.
	javax.servlet.jsp.JspFactory jspx_factory = null;
	javax.servlet.jsp.JspWriter jspx_out = null;
	
	/**
	 * START - Try & Catch Block for implicit exceptions
	 */
	try{
		/**
		 * Get The JSP Factory
		 */
		jspx_factory = JspFactory.getDefaultFactory();
		
		// The content type is set before the page context and writer exist, so the UTF-8 charset
		// is fixed before any output is buffered. The context that follows is requested with no
		// error page, no session, an 8192-byte buffer and autoflush on.
		response.setContentType("text/html; charset=UTF-8");

		/**
		 * Page Context Information
		 */
		jspx_page_context = jspx_factory.getPageContext(this, request, response,
                             null, false, 8192, true);
        
		/**
		 * Services
		 */
		jspx_page_context.getServletContext();
        jspx_page_context.getServletConfig();
		// Every later write goes through this buffered writer. With autoflush on, output is
		// flushed once the buffer fills, after which the catch block can no longer discard it.
		JspWriter out = jspx_page_context.getOut();
		
		// Copied to jspx_out so the catch block can reach the writer and clear its buffer.
		jspx_out = out;
        // These writes emit only line breaks and whitespace, ahead of any markup.
        out.write(_jsp_string1);
        out.write(_jsp_string2);
        out.write(_jsp_string2);
        out.write(_jsp_string3);
        out.write(_jsp_string1);
        out.write(_jsp_string1);
        out.write(_jsp_string1);
        out.write(_jsp_string1);
        out.write(_jsp_string1);
        out.write(_jsp_string2);
        out.write(_jsp_string1);
		
		{
		// Runs before anything reads the portlet objects. On its end tag it exposes renderRequest,
		// renderResponse and portletConfig as page-context attributes, which the else branch below
		// reads back by name.
		com.ibm.ws.portletcontainer.tags.DefineObjectsTag _jspx_th_portlet_defineObjects_0 = new com.ibm.ws.portletcontainer.tags.DefineObjectsTag();
        _jspx_th_portlet_defineObjects_0.setPageContext(jspx_page_context);
        _jspx_th_portlet_defineObjects_0.setParent(null);
        _jspx_th_portlet_defineObjects_0.doStartTag();
        jspx_page_context.findAttribute("renderRequest");
        jspx_page_context.findAttribute("renderResponse");
        jspx_page_context.findAttribute("portletConfig");
        // If the tag asks to skip the page, it is released and nothing more is written. Otherwise
        // the rest of the page renders inside the else branch.
        if (_jspx_th_portlet_defineObjects_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        	
        	_jspx_th_portlet_defineObjects_0.release();
			
        }else{
     
        // The casts throw ClassCastException if the attributes hold other types. If either
        // attribute is null, the first encodeURL call below fails. Either failure ends up in the
        // catch block.
        javax.portlet.PortletRequest  renderRequest = (javax.portlet.PortletRequest) jspx_page_context.findAttribute("renderRequest");
		javax.portlet.RenderResponse  renderResponse = (javax.portlet.RenderResponse) jspx_page_context.findAttribute("renderResponse");
		jspx_page_context.findAttribute("portletConfig");
		
        _jspx_th_portlet_defineObjects_0.release();
        out.write(_jsp_string4);
        
        // The URL is the context path plus the theme file, passed through encodeURL. For example,
        // a context path of "/upd" gives "/upd/theme/updatestyles.css" before encoding.
        out.print(renderResponse.encodeURL(renderRequest.getContextPath() + "/theme/updatestyles.css"));
        out.write(_jsp_string5);

        out.print(renderResponse.encodeURL(renderRequest.getContextPath() + "/theme/updateSearchStyles.css"));
        out.write(_jsp_string6);

        
        // Both bundles load before the view renders, so expressions such as #{MRI.BUTTON_CLOSE} on
        // the close button can resolve. A true result returns immediately, and the finally block
        // still releases the page context.
        if (_l_loadMriBundle(jspx_page_context)) return;
// Single characters writing the line break that sits between the bundle tags.
out.write('\r');
out.write('\n');

        
        if (_l_loadSearchBundle(jspx_page_context)) return;
out.write('\r');
out.write('\n');
out.write('\r');
out.write('\n');

        
        // Renders the whole component tree. Its boolean follows the same skip-page contract as the
        // bundle helpers.
        if (_l_view(jspx_page_context)) return;
        }
		}
	}catch(Throwable ex2){
	// A SkipPageException ends the request quietly: the container's subtype may print its trace
	// when tracing is on, and no buffer clearing or error handling runs.
	if (ex2 instanceof SkipPageException){
		if(ex2 instanceof WsSkipPageException){
			((WsSkipPageException)ex2).printStackTraceIfTraceEnabled();
		}
		//If SkipPageException is thrown, do nothing
		return;
	}
	
	// Skipped when the writer was never obtained or is unbuffered. clearBuffer drops output not
	// yet flushed, so error handling does not follow a half-written page still in the buffer.
	if(jspx_out != null && jspx_out.getBufferSize() != 0){
		/**
		 * Clear the Output Buffer
		 */
		jspx_out.clearBuffer();
	}
	
	// Hands the throwable to the page context's standard error handling. This is skipped when the
	// context itself was never created.
	if(jspx_page_context != null){
		/**
		 * Handle the Throwable Instance
		 */
		jspx_page_context.handlePageException(ex2);
	}
}finally{
	/**
	 * Release the Page-Context for garbage collection
	 */
	if(jspx_factory != null)
	{
	// Runs on every exit path, including early skip-page returns and handled exceptions, so the
	// context obtained at the start is always given back.
	jspx_factory.releasePageContext(jspx_page_context);
	}
}
/**
* END - Try & Catch Block for implicit exceptions
*/
return;
}
/**
* END - JSP Primary Service Method Called Each Time a Request is Handled
*/
    private boolean _l_loadMriBundle(javax.servlet.jsp.PageContext jspx_page_context)
                throws Throwable
    {
        jspx_page_context.getOut();
        // Exposes the named resource bundle under the variable MRI. The handler is released on
        // both paths, and the method returns true only when doEndTag asks to skip the page.
        // Changing the basename changes every #{MRI...} lookup, including the close button label.
        LoadBundleTag _jspx_th_f_loadBundle_0 = new LoadBundleTag();
        _jspx_th_f_loadBundle_0.setPageContext(jspx_page_context);
        _jspx_th_f_loadBundle_0.setParent(null);
        _jspx_th_f_loadBundle_0.setBasename("com.ibm.usmi.console.updates.mri.UpdateConsoleResources");
        _jspx_th_f_loadBundle_0.setVar("MRI");
        _jspx_th_f_loadBundle_0.doStartTag();
        if (_jspx_th_f_loadBundle_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_f_loadBundle_0.release();
            return true;
        }
        _jspx_th_f_loadBundle_0.release();
        return false;
    }
    

    /**
     * Same steps as _l_loadMriBundle, but it loads the search resources under the variable SEARCH.
     */
    private boolean _l_loadSearchBundle(javax.servlet.jsp.PageContext jspx_page_context)
                throws Throwable
    {
        jspx_page_context.getOut();
        LoadBundleTag _jspx_th_f_loadBundle_1 = new LoadBundleTag();
        _jspx_th_f_loadBundle_1.setPageContext(jspx_page_context);
        _jspx_th_f_loadBundle_1.setParent(null);
        _jspx_th_f_loadBundle_1.setBasename("com.ibm.usmi.console.updates.mri.UpdateSearchResources");
        _jspx_th_f_loadBundle_1.setVar("SEARCH");
        _jspx_th_f_loadBundle_1.doStartTag();
        if (_jspx_th_f_loadBundle_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_f_loadBundle_1.release();
            return true;
        }
        _jspx_th_f_loadBundle_1.release();
        return false;
    }
    

    /**
     * Navigator shown for a successful upload. Its parent is the panel box passed in as current,
     * so it nests under that box. Visibility is tied to acquire3rdPartyUpdateBean.success, while
     * the error widget uses .error, so the bean's flags decide which widgets appear, and both
     * appear if both flags are true. Options such as "true", "false" and "minimal" are passed to
     * the tag as strings.
     */
    private boolean _l_navigatorWidgetSuccess(javax.servlet.jsp.tagext.JspTag current,javax.servlet.jsp.PageContext jspx_page_context)
                throws Throwable
    {
        jspx_page_context.getOut();
        com.ibm.usmi.console.widgets.NavigatorTag _jspx_th_t_navigator_0 = new com.ibm.usmi.console.widgets.NavigatorTag();
        _jspx_th_t_navigator_0.setPageContext(jspx_page_context);
        // The cast requires current to be a classic Tag, and each caller here passes one of the
        // tag handlers above.
        _jspx_th_t_navigator_0.setParent((javax.servlet.jsp.tagext.Tag)current);
        // Component ids must be unique within the form, so the error widget uses a different id.
        _jspx_th_t_navigator_0.setId("uploadStatus_navWidgetSuccess");
        _jspx_th_t_navigator_0.setModelID("USMI");
        _jspx_th_t_navigator_0.setHomeID( "UpdateUploadSuccess");
        _jspx_th_t_navigator_0.setWidth( "100%");
        _jspx_th_t_navigator_0.setRendered( "#{acquire3rdPartyUpdateBean.success}");
        _jspx_th_t_navigator_0.setIncludeAjax("true");
        _jspx_th_t_navigator_0.setIncludeMapView( "false");
        _jspx_th_t_navigator_0.setIncludeFilter( "false");
        _jspx_th_t_navigator_0.setIncludeFooter( "minimal");
        _jspx_th_t_navigator_0.setIncludeEmbeddedNumRows( "true");
        _jspx_th_t_navigator_0.setIncludeEmptyRows( "false");
        _jspx_th_t_navigator_0.setIncludePropertiesView( "false");
        _jspx_th_t_navigator_0.setIncludeNavigationalHistory("true");
        _jspx_th_t_navigator_0.setHyperlinkNavigationalHistory( "false");
        _jspx_th_t_navigator_0.setNavigationPolicy( "none");
        _jspx_th_t_navigator_0.doStartTag();
        if (_jspx_th_t_navigator_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_t_navigator_0.release();
            return true;
        }
        _jspx_th_t_navigator_0.release();
        return false;
    }
    

    /**
     * Mirrors _l_navigatorWidgetSuccess except for its id, HomeID and rendered expression. Keep
     * the shared options of the two in step when changing either.
     */
    private boolean _l_navigatorWidgetError(javax.servlet.jsp.tagext.JspTag current,javax.servlet.jsp.PageContext jspx_page_context)
                throws Throwable
    {
        jspx_page_context.getOut();
        com.ibm.usmi.console.widgets.NavigatorTag _jspx_th_t_navigator_1 = new com.ibm.usmi.console.widgets.NavigatorTag();
        _jspx_th_t_navigator_1.setPageContext(jspx_page_context);
        _jspx_th_t_navigator_1.setParent((javax.servlet.jsp.tagext.Tag)current);
        _jspx_th_t_navigator_1.setId("uploadStatus_navWidgetError");
        _jspx_th_t_navigator_1.setModelID("USMI");
        _jspx_th_t_navigator_1.setHomeID( "UpdateUploadError");
        _jspx_th_t_navigator_1.setWidth( "100%");
        _jspx_th_t_navigator_1.setRendered( "#{acquire3rdPartyUpdateBean.error}");
        _jspx_th_t_navigator_1.setIncludeAjax("true");
        _jspx_th_t_navigator_1.setIncludeMapView( "false");
        _jspx_th_t_navigator_1.setIncludeFilter( "false");
        _jspx_th_t_navigator_1.setIncludeFooter( "minimal");
        _jspx_th_t_navigator_1.setIncludeEmbeddedNumRows( "true");
        _jspx_th_t_navigator_1.setIncludeEmptyRows( "false");
        _jspx_th_t_navigator_1.setIncludePropertiesView( "false");
        _jspx_th_t_navigator_1.setIncludeNavigationalHistory("true");
        _jspx_th_t_navigator_1.setHyperlinkNavigationalHistory( "false");
        _jspx_th_t_navigator_1.setNavigationPolicy( "none");
        _jspx_th_t_navigator_1.doStartTag();
        if (_jspx_th_t_navigator_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_t_navigator_1.release();
            return true;
        }
        _jspx_th_t_navigator_1.release();
        return false;
    }
    

    /**
     * Created as a child of the close button handler passed in as current, with only an id set.
     */
    private boolean _l_closeDefaultAction(javax.servlet.jsp.tagext.JspTag current,javax.servlet.jsp.PageContext jspx_page_context)
                throws Throwable
    {
        jspx_page_context.getOut();
        com.ibm.usmi.console.faces.taglib.DefaultActionTag _jspx_th_hx_defaultAction_1 = new com.ibm.usmi.console.faces.taglib.DefaultActionTag();
        _jspx_th_hx_defaultAction_1.setPageContext(jspx_page_context);
        _jspx_th_hx_defaultAction_1.setParent((javax.servlet.jsp.tagext.Tag)current);
        _jspx_th_hx_defaultAction_1.setId("uploadStatus_closeButtonDefaultAction");
        _jspx_th_hx_defaultAction_1.doStartTag();
        if (_jspx_th_hx_defaultAction_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_hx_defaultAction_1.release();
            return true;
        }
        _jspx_th_hx_defaultAction_1.release();
        return false;
    }
    

    /**
     * The close button label comes from the MRI key BUTTON_CLOSE, so the MRI bundle must be loaded
     * before the view renders. Clicking runs acquire3rdPartyUpdateBean.onCancel as the action
     * listener.
     */
    private boolean _l_closeButton(javax.servlet.jsp.tagext.JspTag current,javax.servlet.jsp.PageContext jspx_page_context)
                throws Throwable
    {
        javax.servlet.jsp.JspWriter out = jspx_page_context.getOut();
        com.ibm.faces.taglib.html_extended.CommandExButtonTag _jspx_th_hx_commandExButton_8 = new com.ibm.faces.taglib.html_extended.CommandExButtonTag();
        _jspx_th_hx_commandExButton_8.setPageContext(jspx_page_context);
        _jspx_th_hx_commandExButton_8.setParent((javax.servlet.jsp.tagext.Tag)current);
        _jspx_th_hx_commandExButton_8.setId("uploadStatus_closeButton");
        _jspx_th_hx_commandExButton_8.setValue( "#{MRI.BUTTON_CLOSE}");
        _jspx_th_hx_commandExButton_8.setStyleClass("commandButton");
        _jspx_th_hx_commandExButton_8.setActionListener("#{acquire3rdPartyUpdateBean.onCancel}");
        int _jspx_eval_hx_commandExButton_8 = _jspx_th_hx_commandExButton_8.doStartTag();
        // If doStartTag returns SKIP_BODY, the nested default action is never created. Any other
        // value writes the body straight to the current writer, with no body buffering as in
        // _l_view.
        if (_jspx_eval_hx_commandExButton_8 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            out.write(_jsp_string15);
            // A true result from a child returns at once, without this button's doEndTag or
            // release.
            if (_l_closeDefaultAction(_jspx_th_hx_commandExButton_8, jspx_page_context)) return true;
            out.write(_jsp_string14);
        }
        if (_jspx_th_hx_commandExButton_8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_hx_commandExButton_8.release();
            return true;
        }
        _jspx_th_hx_commandExButton_8.release();
        return false;
    }
    

    /**
     * Lays the close button out in line direction inside the updateOKCancelButtons style class.
     */
    private boolean _l_buttonBox(javax.servlet.jsp.tagext.JspTag current,javax.servlet.jsp.PageContext jspx_page_context)
                throws Throwable
    {
        javax.servlet.jsp.JspWriter out = jspx_page_context.getOut();
        com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_hx_panelBox_4 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
        _jspx_th_hx_panelBox_4.setPageContext(jspx_page_context);
        _jspx_th_hx_panelBox_4.setParent((javax.servlet.jsp.tagext.Tag)current);
        _jspx_th_hx_panelBox_4.setId("uploadStatus_buttonBox");
        _jspx_th_hx_panelBox_4.setLayout("lineDirection");
        _jspx_th_hx_panelBox_4.setStyleClass( "updateOKCancelButtons");
        int _jspx_eval_hx_panelBox_4 = _jspx_th_hx_panelBox_4.doStartTag();
        if (_jspx_eval_hx_panelBox_4 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            out.write(_jsp_string14);
            if (_l_closeButton(_jspx_th_hx_panelBox_4, jspx_page_context)) return true;
            out.write(_jsp_string16);
        }
        if (_jspx_th_hx_panelBox_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_hx_panelBox_4.release();
            return true;
        }
        _jspx_th_hx_panelBox_4.release();
        return false;
    }
    

    /**
     * Stacks its children in page direction: the success widget, the error widget, then the button
     * box. The order of the helper calls is the order of the output.
     */
    private boolean _l_panelBox(javax.servlet.jsp.tagext.JspTag current,javax.servlet.jsp.PageContext jspx_page_context)
                throws Throwable
    {
        javax.servlet.jsp.JspWriter out = jspx_page_context.getOut();
        com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_hx_panelBox_3 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
        _jspx_th_hx_panelBox_3.setPageContext(jspx_page_context);
        _jspx_th_hx_panelBox_3.setParent((javax.servlet.jsp.tagext.Tag)current);
        _jspx_th_hx_panelBox_3.setId("uploadStatus_panelBox");
        _jspx_th_hx_panelBox_3.setLayout("pageDirection");
        _jspx_th_hx_panelBox_3.setWidth("100%");
        int _jspx_eval_hx_panelBox_3 = _jspx_th_hx_panelBox_3.doStartTag();
        if (_jspx_eval_hx_panelBox_3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            out.write(_jsp_string10);
            if (_l_navigatorWidgetSuccess(_jspx_th_hx_panelBox_3, jspx_page_context)) return true;
            out.write(_jsp_string11);
            if (_l_navigatorWidgetError(_jspx_th_hx_panelBox_3, jspx_page_context)) return true;
            // Two whitespace runs written back to back, ahead of the button box.
            out.write(_jsp_string12);
            out.write(_jsp_string13);
            if (_l_buttonBox(_jspx_th_hx_panelBox_3, jspx_page_context)) return true;
            out.write(_jsp_string17);
        }
        if (_jspx_th_hx_panelBox_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_hx_panelBox_3.release();
            return true;
        }
        _jspx_th_hx_panelBox_3.release();
        return false;
    }
    

    /**
     * Wraps the panel box in a form with the id uploadStatus_form. Its body follows the same
     * SKIP_BODY and SKIP_PAGE handling as the other container helpers.
     */
    private boolean _l_form(javax.servlet.jsp.tagext.JspTag current,javax.servlet.jsp.PageContext jspx_page_context)
                throws Throwable
    {
        javax.servlet.jsp.JspWriter out = jspx_page_context.getOut();
        com.ibm.usmi.console.widgets.UsmcFormTag _jspx_th_t_form_0 = new com.ibm.usmi.console.widgets.UsmcFormTag();
        _jspx_th_t_form_0.setPageContext(jspx_page_context);
        _jspx_th_t_form_0.setParent((javax.servlet.jsp.tagext.Tag)current);
        _jspx_th_t_form_0.setStyleClass( "form");
        _jspx_th_t_form_0.setId( "uploadStatus_form");
        int _jspx_eval_t_form_0 = _jspx_th_t_form_0.doStartTag();
        if (_jspx_eval_t_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            out.write(_jsp_string9);
            if (_l_panelBox(_jspx_th_t_form_0, jspx_page_context)) return true;
            out.write(_jsp_string18);
        }
        if (_jspx_th_t_form_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_t_form_0.release();
            return true;
        }
        _jspx_th_t_form_0.release();
        return false;
    }
    

    /**
     * Sits directly inside the view and wraps the form. Its body is skipped entirely when
     * doStartTag returns SKIP_BODY.
     */
    private boolean _l_scriptCollector(javax.servlet.jsp.tagext.JspTag current,javax.servlet.jsp.PageContext jspx_page_context)
                throws Throwable
    {
        javax.servlet.jsp.JspWriter out = jspx_page_context.getOut();
        com.ibm.faces.taglib.html_extended.ScriptCollectorTag _jspx_th_hx_scriptCollector_0 = new com.ibm.faces.taglib.html_extended.ScriptCollectorTag();
        _jspx_th_hx_scriptCollector_0.setPageContext(jspx_page_context);
        _jspx_th_hx_scriptCollector_0.setParent((javax.servlet.jsp.tagext.Tag)current);
        _jspx_th_hx_scriptCollector_0.setId( "uploadStatus_scriptCollector");
        int _jspx_eval_hx_scriptCollector_0 = _jspx_th_hx_scriptCollector_0.doStartTag();
        if (_jspx_eval_hx_scriptCollector_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            out.write(_jsp_string8);
            if (_l_form(_jspx_th_hx_scriptCollector_0, jspx_page_context)) return true;
            out.write(_jsp_string19);
        }
        if (_jspx_th_hx_scriptCollector_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_hx_scriptCollector_0.release();
            return true;
        }
        _jspx_th_hx_scriptCollector_0.release();
        return false;
    }
    

    /**
     * Root of the component tree, with a null parent. It is the only helper here that may buffer
     * its body.
     */
    private boolean _l_view(javax.servlet.jsp.PageContext jspx_page_context)
                throws Throwable
    {
        javax.servlet.jsp.JspWriter out = jspx_page_context.getOut();
        ViewTag _jspx_th_f_view_0 = new ViewTag();
        _jspx_th_f_view_0.setPageContext(jspx_page_context);
        _jspx_th_f_view_0.setParent(null);
        int _jspx_eval_f_view_0 = _jspx_th_f_view_0.doStartTag();
        if (_jspx_eval_f_view_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            // Any result other than SKIP_BODY or EVAL_BODY_INCLUDE pushes a BodyContent and hands
            // it to the tag, so the body is captured instead of written to the response. Child
            // helpers get their writer from the page context, which then returns this BodyContent,
            // so their output is captured too.
            if (_jspx_eval_f_view_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                out = jspx_page_context.pushBody();
                _jspx_th_f_view_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                _jspx_th_f_view_0.doInitBody();
            }
            // The do-while renders the body at least once and repeats while doAfterBody returns
            // EVAL_BODY_AGAIN. Each pass renders the whole script collector subtree again.
            do {
                out.write(_jsp_string7);
                if (_l_scriptCollector(_jspx_th_f_view_0, jspx_page_context)) return true;
                out.write(_jsp_string1);
            } while (_jspx_th_f_view_0.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
            // The pop matches the push above under the same condition, which restores the
            // enclosing writer.
            if (_jspx_eval_f_view_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) out = jspx_page_context.popBody();
        }
        // doEndTag runs after the body is popped, so the tag sees the restored enclosing writer
        // when the page ends.
        if (_jspx_th_f_view_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_f_view_0.release();
            return true;
        }
        _jspx_th_f_view_0.release();
        return false;
    }
    

}
