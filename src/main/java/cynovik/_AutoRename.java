package cynovik;

import com.ibm.faces.taglib.html_extended.AjaxRefreshSubmitTag;
import com.ibm.faces.taglib.html_extended.BehaviorTag;
import com.ibm.faces.taglib.html_extended.CommandExButtonTag;
import com.ibm.faces.taglib.html_extended.OutputLinkExTag;
import com.ibm.faces.taglib.html_extended.ScriptCollectorTag;
import com.ibm.usmi.console.widgets.NavigatorTag;
import com.ibm.usmi.console.widgets.UsmcFormTag;
import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;
import com.ibm.ws.portletcontainer.tags.DefineObjectsTag;
import com.sun.faces.taglib.html_basic.GraphicImageTag;
import com.sun.faces.taglib.html_basic.OutputTextTag;
import com.sun.faces.taglib.html_basic.PanelGridTag;
import com.sun.faces.taglib.html_basic.PanelGroupTag;
import com.sun.faces.taglib.jsf_core.LoadBundleTag;
import com.sun.faces.taglib.jsf_core.ViewTag;

import java.io.IOException;

import javax.portlet.RenderResponse;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.ProtectedFunctionMapper;

public final class _AutoRename extends HttpJspBase
        implements
            JspClassInformation {

	private static String[]	dependants;

	public String[] getDependants() {
		return dependants;
	}

	private static String classVersion = new String("unknown");

	public String getVersionInformation() {
		return classVersion;
	}

	//Holds true if debug information is in the class file
	private static boolean	isDebugClass	= false;

	public boolean isDebugClassFile() {
		return isDebugClass;
	}

	/**
	 * These arrays are shared by all requests and written as they are, so they must never be
	 * modified. The writes reproduce the page's whitespace between tags, in page order.
	 */
	private static final char[]	__NEWLINE			= "\r\n"
			.toCharArray();
	private static final char[]	__NEWLINES_3		= "\r\n\r\n\r\n"
			.toCharArray();
	private static final char[]	__NEWLINES_2		= "\r\n\r\n"
			.toCharArray();
	private static final char[]	__NEWLINE_TAB1		= "\r\n\t"
			.toCharArray();
	private static final char[]	__NEWLINE_TAB2		= "\r\n\t\t"
			.toCharArray();
	private static final char[]	__NEWLINE_TAB2_NEWLINE_TAB3	= "\r\n\t\t\r\n\t\t\t"
			.toCharArray();
	private static final char[]	__NEWLINE_TAB3		= "\r\n\t\t\t"
			.toCharArray();
	private static final char[]	__NEWLINE_TAB4		= "\r\n\t\t\t\t"
			.toCharArray();
	private static final char[]	__NEWLINE_TAB4_NEWLINE_TAB3	= "\r\n\t\t\t\t\r\n\t\t\t"
			.toCharArray();
	private static final char[]	__NEWLINE_TAB5		= "\r\n\t\t\t\t\t"
			.toCharArray();
	private static final char[]	__NEWLINES_2_TAB4	= "\r\n\r\n\t\t\t\t"
			.toCharArray();
	private static final char[]	__NEWLINE_TAB3_NEWLINE_TAB2	= "\r\n\t\t\t\r\n\t\t"
			.toCharArray();
	/**
	 * This must end exactly where the namespace is inserted. __SCRIPT_TAIL supplies the closing
	 * colon and quote, so the two halves only form valid JavaScript together.
	 */
	private static final char[]	__SCRIPT_HEAD		= "\r\n\r\n<SCRIPT type=\"text/javascript\">\r\n\r\n\r\n\tvar namespace = \"view"
			.toCharArray();
	/**
	 * Every element id in this script is built on the form id "form1" set in renderForm. Renaming
	 * that form breaks every lookup here.
	 */
	private static final char[]	__SCRIPT_TAIL		= ":\";\r\n\t\r\n\t/* The Insert button in the popup fires this */\r\n\tfunction onInsertClick() {\r\n\t\r\n\t\tvar newVal = document.getElementById(namespace + \"form1:modalPanelDialog_SUBCONTAINER:lBox\").value;\r\n\t\tvar promptVal = document.getElementById(namespace + \"form1:modalPanelDialog_SUBCONTAINER:hiddenPopupPrompt\").value;\r\n\t\tvar freeText;\r\n\r\n\t\t//They elected to clear the entire template\t\t\r\n\t\tif (newVal == '%Clear%') {\r\n\t\t\tdocument.getElementById(namespace + \"form1:modalPanelDialog_SUBCONTAINER:template\").value = '';\r\n\t\t\tdocument.getElementById(namespace + \"form1:modalPanelDialog_SUBCONTAINER:hiddenTemplate\").value = '';\r\n\t\t\treturn;\r\n\t\t}\r\n\t\r\n\t\t//if they select free text - popup a window to get the text\r\n\t\tif (newVal == '%Text%') {\r\n\r\n\t\t\tvar freeText=prompt(promptVal,\"\");\r\n\t\t\t\r\n\t\t\tif (freeText!=null && freeText!=\"\")\r\n\t\t  \t{\r\n\t\t\t  \tnewVal = freeText;\r\n\t\t\t}\r\n\t\t\telse {\r\n\t\t\t\tnewVal = 'Cancel';\r\n\t\t\t}\r\n\t\t}\r\n\t\telse {\r\n\t\t\tnewVal = '';\r\n\t\t}\r\n\t\t\r\n\t\t//Get the current selection\r\n\t\tvar currentVal = document.getElementById(namespace + \"form1:modalPanelDialog_SUBCONTAINER:template\").value;\r\n\t\t\r\n\t\tif ( newVal == 'Cancel' ) {\r\n\t\t\treturn;\r\n\t\t}\r\n\t\t\r\n\t\tif ( newVal.length > 0 ) {\r\n\r\n\t\t\tif ( currentVal.length < 1 ) {\r\n\t\t\t\tdocument.getElementById(namespace + \"form1:modalPanelDialog_SUBCONTAINER:template\").value = newVal;\r\n\t\t\t}\r\n\t\t\telse {\r\n\t\t\t\tdocument.getElementById(namespace + \"form1:modalPanelDialog_SUBCONTAINER:template\").value = currentVal + \" \" + newVal;\r\n\t\t\t}\r\n\t\t}\r\n\t\telse {\r\n\t\t\tnewVal = document.getElementById(namespace + \"form1:modalPanelDialog_SUBCONTAINER:lBox\").value;\r\n\t\t\t\r\n\t\t\tif ( currentVal.length < 1 ) {\r\n\t\t\t\tdocument.getElementById(namespace + \"form1:modalPanelDialog_SUBCONTAINER:template\").value = newVal;\r\n\t\t\t}\r\n\t\t\telse {\r\n\t\t\t\tdocument.getElementById(namespace + \"form1:modalPanelDialog_SUBCONTAINER:template\").value = currentVal + \" \" + newVal;\r\n\t\t\t}\r\n\t\t}\r\n\t\t\r\n\t\t//Park the result in the hidden field for use by the OK button\r\n\t\tvar finalVal = document.getElementById(namespace + \"form1:modalPanelDialog_SUBCONTAINER:template\").value;\r\n\t\tdocument.getElementById(namespace + \"form1:modalPanelDialog_SUBCONTAINER:hiddenTemplate\").value = finalVal\r\n\t\t\r\n\t}\r\n\t\r\n\t/* The reset button in the popup fires this */\r\n\tfunction onResetClick() {\r\n\t\tvar defaultTemplateVal = document.getElementById(namespace + \"form1:modalPanelDialog_SUBCONTAINER:hiddenDefaultTemplate\").value;\r\n\t\tdocument.getElementById(namespace + \"form1:modalPanelDialog_SUBCONTAINER:hiddenTemplate\").value = defaultTemplateVal;\t\t\r\n\t\tdocument.getElementById(namespace + \"form1:modalPanelDialog_SUBCONTAINER:template\").value = defaultTemplateVal;\t\t\r\n\t}\r\n\t\r\n\t\r\n\r\n\r\n</SCRIPT>\r\n\r\n"
			.toCharArray();
	private static ProtectedFunctionMapper	_jspx_fnmap	= null;

	public void _jspService(HttpServletRequest	request,
			HttpServletResponse	response)
			throws IOException, ServletException {

		JspFactory			_jspxFactory	= null;
		PageContext	pageContext	= null;
		JspWriter			_caught			= null;

		JspWriter	out					= null;

		try {
			_jspxFactory	= JspFactory.getDefaultFactory();

			// Set before the page context obtains its writer, because a charset set after the
			// writer exists has no effect on it.
			response.setContentType("text/html; charset=" + "UTF-8");
			// With autoFlush on, output beyond these 8192 chars is sent as the buffer fills. After
			// that the catch block can no longer discard what was already written.
			int	bufferSize	= 8192;

			boolean	autoFlush	= true;

			// No error page URL is passed and no session is requested for this page.
			pageContext	= _jspxFactory.getPageContext(	this,
														request,
														response,
														null,
														false,
														bufferSize,
														autoFlush);

			pageContext.getServletContext();
			pageContext.getServletConfig();

			out	= pageContext.getOut();
			_caught			= out;

			Object	renderRequest	= null;
			Object	renderResponse	= null;
			Object	portletConfig	= null;
			out.write(__NEWLINE);
			out.write(__NEWLINES_3);
			out.write(__NEWLINE);
			out.write(__NEWLINE);
			out.write(__NEWLINE);
			out.write(__NEWLINE);
			out.write(__NEWLINE);
			out.write(__NEWLINES_2);
			out.write(__NEWLINE);

      // These hold the portlet objects as they stand after DefineObjectsTag has finished. The
      // script namespace is taken from the saved renderResponse, not from the earlier read.
      Object _jspx_saved_renderRequest0 = null;
      Object _jspx_saved_renderResponse0 = null;
      Object _jspx_saved_portletConfig0 = null;

			DefineObjectsTag  _jspx_TagHandler_0  = new DefineObjectsTag();
			_jspx_TagHandler_0.setPageContext(pageContext);
			_jspx_TagHandler_0.setParent(null);
			_jspx_TagHandler_0.doStartTag();
			renderRequest    = pageContext.findAttribute("renderRequest");
			renderResponse   = pageContext.findAttribute("renderResponse");
			portletConfig    = pageContext.findAttribute("portletConfig");
			// SKIP_PAGE from doEndTag ends the page here and nothing else is rendered. The finally
			// block still releases the page context.
			if (_jspx_TagHandler_0.doEndTag() == Tag.SKIP_PAGE) {
				_jspx_TagHandler_0.release();
			} else {
					_jspx_saved_renderRequest0  =                                   pageContext.findAttribute("renderRequest");
					_jspx_saved_renderResponse0   = pageContext.findAttribute("renderResponse");
					_jspx_saved_portletConfig0    = pageContext.findAttribute("portletConfig");
					_jspx_TagHandler_0.release();



						out.write(__NEWLINES_2);
						out.write(__NEWLINE);



						// load the resource bundle
						if ( !loadBundle( pageContext ) ) {
							out.write(__NEWLINES_2);

							// This runs only after the bundle is loaded, because the tags inside
							// the view resolve #{msg...} expressions. The script is appended only
							// when no tag inside the view asked to skip the page.
							if ( !renderView( pageContext ) ) {
								out.write(__SCRIPT_HEAD);
								// The portlet namespace is printed between __SCRIPT_HEAD and
								// __SCRIPT_TAIL, so the script's namespace variable becomes "view"
								// + namespace + ":". For example, a namespace of "ns1" gives
								// "viewns1:", and the script then looks up ids such as
								// "viewns1:form1:modalPanelDialog_SUBCONTAINER:lBox". If no
								// renderResponse attribute was found, the cast yields null and
								// getNamespace throws, which the catch block passes to
								// handlePageException.
								out.print(((RenderResponse)_jspx_saved_renderResponse0).getNamespace());
								out.write(__SCRIPT_TAIL);
							}
						}

	  }

		}
		catch( Throwable t)
		{
			// SkipPageException is the normal way a tag stops the page, so it is not treated as an
			// error. Only other throwables clear the buffer and go to handlePageException.
			if (!(t instanceof SkipPageException)) 
			{
				out	= _caught;
				// A buffer size of 0 means the writer is unbuffered and there is nothing to clear.
				if (out != null && out.getBufferSize() != 0)
					out.clearBuffer();
				
				if (pageContext != null) 
					pageContext.handlePageException(t);
				
			}
			else if( t instanceof WsSkipPageException )
			{
				((WsSkipPageException)t).printStackTraceIfTraceEnabled();
			}
		}
		finally {
			// This runs on every path, including skip and error, so the page context is always
			// returned to the factory.
			if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
		}
	}
  
  
  
  
	/**
	 * Loads the resource bundle under the name "msg", which every #{msg...} expression below
	 * depends on. It returns true only when the tag's doEndTag asks to skip the rest of the page.
	 * Every render method below follows the same true/false convention, and each caller returns at
	 * once on true.
	 */
	private boolean	loadBundle(PageContext pageContext)
			throws Throwable {
			
			
			// Create/get our JspWriter
			JspWriter	_jspx_out = pageContext.getOut();
			
			
			// Create an LoadBundleTag for this page
			LoadBundleTag	_jspx_TagHandler_3 = new LoadBundleTag();
			
			
			// Set up our JspWriter to output in the pages Response
			_jspx_TagHandler_3.setPageContext( pageContext );
			_jspx_TagHandler_3.setParent( null );
			
			
			// Set the JSP tag attributes
			_jspx_TagHandler_3.setBasename( "com.ibm.usmi.console.autorename.AutoRenameResources" );
			_jspx_TagHandler_3.setVar( "msg" );
			
			
			// Evaluate the JSP tag
			int	_jspx_eval_3 = _jspx_TagHandler_3.doStartTag();
			int	i = _jspx_TagHandler_3.doEndTag();
			
	
			// Handle the result 
			if ( Tag.SKIP_PAGE == i ) {
				// Nothing to log for this tag
				_jspx_TagHandler_3.release();
				return true;
			}
			else {
				// Nothing to log for this tag
				_jspx_TagHandler_3.release();
				return false;
			}
	}








private boolean	renderInstructionsText( JspTag tag, PageContext pageContext ) throws Throwable {
		
	// Create/get our JspWriter
	JspWriter	_jspx_out = pageContext.getOut();
	
	
	// Create an OutputTextTag for this page
	OutputTextTag	_jspx_TagHandler_0 = new OutputTextTag();
	
	
	// Set up our JspWriter to output in the pages Response
	_jspx_TagHandler_0.setPageContext( pageContext );
	// The parent link is how a nested tag finds the tag it sits in. It must be the enclosing
	// handler passed in by the caller.
	_jspx_TagHandler_0.setParent( (Tag) tag );
	
	
	// Set the JSP tag attributes
	_jspx_TagHandler_0.setId("outTxt");
	_jspx_TagHandler_0.setValue("#{msg.RENAME_INSTRUCTIONS}");
	
	
	// Evaluate the JSP tag
	int	_jspx_eval_0 = _jspx_TagHandler_0.doStartTag();
	int	i = _jspx_TagHandler_0.doEndTag();
	

	// Handle the result 
	if ( Tag.SKIP_PAGE == i ) {
		// Nothing to log for this tag
		_jspx_TagHandler_0.release();
		return true;
	}
	else {
		// Nothing to log for this tag
		_jspx_TagHandler_0.release();
		return false;
	}

}






/**
 * An instructions panel with a single text child. When doStartTag returns SKIP_BODY the child is
 * not rendered, but doEndTag still runs.
 */
private boolean	renderInstructionsPanel( JspTag tag, PageContext pageContext ) throws Throwable {
		
	// Create/get our JspWriter
	JspWriter	_jspx_out = pageContext.getOut();

	// Create an PanelGridTag for this page
	PanelGridTag	_jspx_TagHandler_0 = new PanelGridTag();
	


	// Set up our JspWriter to output in the pages Response
	_jspx_TagHandler_0.setPageContext( pageContext );
	_jspx_TagHandler_0.setParent( (Tag) tag );

	// Set the JSP tag attributes
	_jspx_TagHandler_0.setId("renameInstPanel");
	
	// Evaluate the JSP tag
	int	_jspx_eval_0 = _jspx_TagHandler_0.doStartTag();
		
	if ( Tag.SKIP_BODY != _jspx_eval_0 ) {
	
		// Write out the beginning part of the JSP tag
		_jspx_out.write(__NEWLINE_TAB4);
		
		
		// Process the <h:outputText/> tag
		if ( renderInstructionsText( _jspx_TagHandler_0, pageContext ) ) {
			// A child asked to skip the page. Stop here and pass true up without ending this tag.
			return true;
		}
		
		
		_jspx_out.write(__NEWLINE_TAB3);
	}
	
	
	// Write out the ending part of the JSP tag if necessary
	int	i = _jspx_TagHandler_0.doEndTag();
	
	
	// Handle the result 
	if ( Tag.SKIP_PAGE == i ) {
		// Nothing to log for this tag
		_jspx_TagHandler_0.release();
		return true;
	}
	else {
		// Nothing to log for this tag
		_jspx_TagHandler_0.release();
		return false;
	}

}








private boolean	renderHelpIcon( JspTag tag, PageContext pageContext ) throws Throwable {
		
	// Create/get our JspWriter
	JspWriter	_jspx_out = pageContext.getOut();
	
	
	// Create an GraphicImageTag for this page
	GraphicImageTag	_jspx_TagHandler_0 = new GraphicImageTag();
	
	
	// Set up our JspWriter to output in the pages Response
	_jspx_TagHandler_0.setPageContext( pageContext );
	_jspx_TagHandler_0.setParent( (Tag) tag );
	
	
	// Set the JSP tag attributes
	_jspx_TagHandler_0.setId("eua_template_graphic_id");
	_jspx_TagHandler_0.setStyleClass("graphicImage");
	// The image path is built from the request's context path, so it follows wherever the
	// application is deployed.
	_jspx_TagHandler_0.setUrl("#{facesContext.externalContext.request.contextPath}/images/HelpIcon.gif");
	_jspx_TagHandler_0.setAlt("#{msg.learn_more_alt}");
	
	
	// Evaluate the JSP tag
	int	_jspx_eval_0 = _jspx_TagHandler_0.doStartTag();
	int	i = _jspx_TagHandler_0.doEndTag();
	

	// Handle the result 
	if ( Tag.SKIP_PAGE == i ) {
		// Nothing to log for this tag
		_jspx_TagHandler_0.release();
		return true;
	}
	else {
		// Nothing to log for this tag
		_jspx_TagHandler_0.release();
		return false;
	}

}






private boolean	renderEuaLinkText( JspTag tag, PageContext pageContext ) throws Throwable {
		
	// Create/get our JspWriter
	JspWriter	_jspx_out = pageContext.getOut();
	
	
	// Create an OutputTextTag for this page
	OutputTextTag	_jspx_TagHandler_0 = new OutputTextTag();
	
	
	// Set up our JspWriter to output in the pages Response
	_jspx_TagHandler_0.setPageContext( pageContext );
	_jspx_TagHandler_0.setParent( (Tag) tag );
	
	
	// Set the JSP tag attributes
	_jspx_TagHandler_0.setId("templateEUAtext");
	_jspx_TagHandler_0.setValue("#{msg.supportedResEUALink}");
	
	
	// Evaluate the JSP tag
	int	_jspx_eval_0 = _jspx_TagHandler_0.doStartTag();
	int	i = _jspx_TagHandler_0.doEndTag();
	

	// Handle the result 
	if ( Tag.SKIP_PAGE == i ) {
		// Nothing to log for this tag
		_jspx_TagHandler_0.release();
		return true;
	}
	else {
		// Nothing to log for this tag
		_jspx_TagHandler_0.release();
		return false;
	}

}








private boolean	renderEuaLinkBehavior( JspTag tag, PageContext pageContext ) throws Throwable {
		
	// Create/get our JspWriter
	JspWriter	_jspx_out = pageContext.getOut();
	
	
	// Create an BehaviorTag for this page
	BehaviorTag	_jspx_TagHandler_0 = new BehaviorTag();
	
	
	// Set up our JspWriter to output in the pages Response
	_jspx_TagHandler_0.setPageContext( pageContext );
	_jspx_TagHandler_0.setParent( (Tag) tag );
	
	
	// Set the JSP tag attributes
	_jspx_TagHandler_0.setId("templateEUAlink_beh");
	_jspx_TagHandler_0.setBehaviorAction("CLICK;STOP");
	// This must equal the id set in renderEuaButton. Clicking the link acts on that hidden button.
	_jspx_TagHandler_0.setTargetAction("templateEUAlink_button");
	_jspx_TagHandler_0.setEvent("onclick");
	
	
	// Evaluate the JSP tag
	int	_jspx_eval_0 = _jspx_TagHandler_0.doStartTag();
	int	i = _jspx_TagHandler_0.doEndTag();
	

	// Handle the result 
	if ( Tag.SKIP_PAGE == i ) {
		// Nothing to log for this tag
		_jspx_TagHandler_0.release();
		return true;
	}
	else {
		// Nothing to log for this tag
		_jspx_TagHandler_0.release();
		return false;
	}

}






private boolean	renderEuaLink( JspTag tag, PageContext pageContext ) throws Throwable {
		
	// Create/get our JspWriter
	JspWriter	_jspx_out = pageContext.getOut();
	
	// Create an OutputLinkExTag for this page
	OutputLinkExTag	_jspx_TagHandler_0 = new  OutputLinkExTag();
	
	// Set up our JspWriter to output in the pages Response
	_jspx_TagHandler_0.setPageContext( pageContext );
	_jspx_TagHandler_0.setParent( (Tag) tag );

	// Set the JSP tag attributes
	_jspx_TagHandler_0.setId("templateEUAlink");
	_jspx_TagHandler_0.setStyleClass("outputLink");
	
	// Evaluate the JSP tag
	int	_jspx_eval_0 = _jspx_TagHandler_0.doStartTag();
		
	if ( Tag.SKIP_BODY != _jspx_eval_0 ) {
	
		// Write out the beginning part of the JSP tag
		_jspx_out.write(__NEWLINE_TAB5);
		
		
		// Process the <h:outputText/> tag
		if ( renderEuaLinkText( _jspx_TagHandler_0, pageContext ) ) {
			return true;
		}
		
		
		_jspx_out.write(__NEWLINE_TAB5);
		
		
		// Process the <hx:behavior/> tag
		if ( renderEuaLinkBehavior( _jspx_TagHandler_0, pageContext ) ) {
			return true;
		}
		
		
		_jspx_out.write(__NEWLINE_TAB4);
	}
	
	
	// Write out the ending part of the JSP tag if necessary
	int	i = _jspx_TagHandler_0.doEndTag();
	
	
	// Handle the result 
	if ( Tag.SKIP_PAGE == i ) {
		// Nothing to log for this tag
		_jspx_TagHandler_0.release();
		return true;
	}
	else {
		// Nothing to log for this tag
		_jspx_TagHandler_0.release();
		return false;
	}

}








private boolean	renderEuaButtonBehavior( JspTag tag, PageContext pageContext ) throws Throwable {
		
	// Create/get our JspWriter
	JspWriter	_jspx_out = pageContext.getOut();
	
	
	// Create an BehaviorTag for this page
	BehaviorTag	_jspx_TagHandler_0 = new BehaviorTag();
	
	
	// Set up our JspWriter to output in the pages Response
	_jspx_TagHandler_0.setPageContext( pageContext );
	_jspx_TagHandler_0.setParent( (Tag) tag );
	
	
	// Set the JSP tag attributes
	_jspx_TagHandler_0.setId("templateEUAlink_button_beh");
	_jspx_TagHandler_0.setBehaviorAction("GET;STOP");
	// The target is taken from autoRenameBean when the tag is rendered.
	_jspx_TagHandler_0.setTargetAction("#{autoRenameBean.helpLinkTargetAction}");
	_jspx_TagHandler_0.setEvent("onclick");
	
	
	// Evaluate the JSP tag
	int	_jspx_eval_0 = _jspx_TagHandler_0.doStartTag();
	int	i = _jspx_TagHandler_0.doEndTag();
	

	// Handle the result 
	if ( Tag.SKIP_PAGE == i ) {
		// Nothing to log for this tag
		_jspx_TagHandler_0.release();
		return true;
	}
	else {
		// Nothing to log for this tag
		_jspx_TagHandler_0.release();
		return false;
	}

}






private boolean	renderEuaButton( JspTag tag, PageContext pageContext ) throws Throwable {
		
	// Create/get our JspWriter
	JspWriter	_jspx_out = pageContext.getOut();
	
	// Create an CommandExButtonTag for this page
	CommandExButtonTag	_jspx_TagHandler_0 = new  CommandExButtonTag();
	
	// Set up our JspWriter to output in the pages Response
	_jspx_TagHandler_0.setPageContext( pageContext );
	_jspx_TagHandler_0.setParent( (Tag) tag );

	// Set the JSP tag attributes
	_jspx_TagHandler_0.setType("submit");
	// The button is hidden and is reached only through the link's behavior set up in
	// renderEuaLinkBehavior.
	_jspx_TagHandler_0.setStyle("display:none");
	_jspx_TagHandler_0.setId("templateEUAlink_button");
	_jspx_TagHandler_0.setActionListener("#{autoRenameBean.learnMoreSupportedResources}");
	
	// Evaluate the JSP tag
	int	_jspx_eval_0 = _jspx_TagHandler_0.doStartTag();
		
	if ( Tag.SKIP_BODY != _jspx_eval_0 ) {
	
		// Write out the beginning part of the JSP tag
		_jspx_out.write(__NEWLINE_TAB5);
		
		
		// Process the <hx:behavior/> tag
		if ( renderEuaButtonBehavior( _jspx_TagHandler_0, pageContext ) ) {
			return true;
		}
		
		
		_jspx_out.write(__NEWLINE_TAB4);
	}
	
	
	// Write out the ending part of the JSP tag if necessary
	int	i = _jspx_TagHandler_0.doEndTag();
	
	
	// Handle the result 
	if ( Tag.SKIP_PAGE == i ) {
		// Nothing to log for this tag
		_jspx_TagHandler_0.release();
		return true;
	}
	else {
		// Nothing to log for this tag
		_jspx_TagHandler_0.release();
		return false;
	}

}






private boolean	renderEuaPanel( JspTag tag, PageContext pageContext ) throws Throwable {
		
	// Create/get our JspWriter
	JspWriter	_jspx_out = pageContext.getOut();

	// Create an PanelGridTag for this page
	PanelGridTag	_jspx_TagHandler_0 = new PanelGridTag();
	


	// Set up our JspWriter to output in the pages Response
	_jspx_TagHandler_0.setPageContext( pageContext );
	_jspx_TagHandler_0.setParent( (Tag) tag );

	// Set the JSP tag attributes
	_jspx_TagHandler_0.setColumns("3");
	_jspx_TagHandler_0.setId("euaTemplatePanel");
	_jspx_TagHandler_0.setStyle("margin-top: 5px; margin-bottom: 5px;");
	
	// Evaluate the JSP tag
	int	_jspx_eval_0 = _jspx_TagHandler_0.doStartTag();
		
	if ( Tag.SKIP_BODY != _jspx_eval_0 ) {
	
		// Write out the beginning part of the JSP tag
		_jspx_out.write(__NEWLINE_TAB4);
		
		
		// Process the <h:graphicImage/> tag
		if ( renderHelpIcon( _jspx_TagHandler_0, pageContext ) ) {
			return true;
		}
		
		
		_jspx_out.write(__NEWLINE_TAB4);
		
		
		// Process the <hx:outputLinkEx/> tag
		if ( renderEuaLink( _jspx_TagHandler_0, pageContext ) ) {
			return true;
		}
		
		
		_jspx_out.write(__NEWLINE_TAB4);
		
		
		// Process the <hx:commandExButton/> tag
		if ( renderEuaButton( _jspx_TagHandler_0, pageContext ) ) {
			return true;
		}
		
		
		_jspx_out.write(__NEWLINE_TAB3);
	}
	
	
	// Write out the ending part of the JSP tag if necessary
	int	i = _jspx_TagHandler_0.doEndTag();
	
	
	// Handle the result 
	if ( Tag.SKIP_PAGE == i ) {
		// Nothing to log for this tag
		_jspx_TagHandler_0.release();
		return true;
	}
	else {
		// Nothing to log for this tag
		_jspx_TagHandler_0.release();
		return false;
	}

}








private boolean	renderAjaxRefresh( JspTag tag, PageContext pageContext ) throws Throwable {
		
	// Create/get our JspWriter
	JspWriter	_jspx_out = pageContext.getOut();
	
	
	// Create an AjaxRefreshSubmitTag for this page
	AjaxRefreshSubmitTag	_jspx_TagHandler_0 = new AjaxRefreshSubmitTag();
	
	
	// Set up our JspWriter to output in the pages Response
	_jspx_TagHandler_0.setPageContext( pageContext );
	_jspx_TagHandler_0.setParent( (Tag) tag );
	
	
	// Set the JSP tag attributes
	_jspx_TagHandler_0.setId("refreshID");
	// The start and completion handlers call waitState(true) and waitState(false), so the wait
	// state is switched on and off in pairs around each refresh.
	_jspx_TagHandler_0.setOnstart("waitState(true);");
	_jspx_TagHandler_0.setOncomplete("waitState(false);");
	
	
	// Evaluate the JSP tag
	int	_jspx_eval_0 = _jspx_TagHandler_0.doStartTag();
	int	i = _jspx_TagHandler_0.doEndTag();
	

	// Handle the result 
	if ( Tag.SKIP_PAGE == i ) {
		// Nothing to log for this tag
		_jspx_TagHandler_0.release();
		return true;
	}
	else {
		// Nothing to log for this tag
		_jspx_TagHandler_0.release();
		return false;
	}

}






private boolean	renderNavigator( JspTag tag, PageContext pageContext ) throws Throwable {
		
	// Create/get our JspWriter
	JspWriter	_jspx_out = pageContext.getOut();

	// Create an NavigatorTag for this page
	NavigatorTag	_jspx_TagHandler_0 = new NavigatorTag();
	


	// Set up our JspWriter to output in the pages Response
	_jspx_TagHandler_0.setPageContext( pageContext );
	_jspx_TagHandler_0.setParent( (Tag) tag );

	// Set the JSP tag attributes
	_jspx_TagHandler_0.setId("navwidgetVTP");
	_jspx_TagHandler_0.setSelectionPolicy("single");
	_jspx_TagHandler_0.setWidth("100%");
	_jspx_TagHandler_0.setModelID("USMI");
	_jspx_TagHandler_0.setHomeID("AUTORENAME");
	_jspx_TagHandler_0.setHomeParms("");
	_jspx_TagHandler_0.setIncludeAjax("true");
	
	// Evaluate the JSP tag
	int	_jspx_eval_0 = _jspx_TagHandler_0.doStartTag();
		
	// SKIP_BODY skips the body. EVAL_BODY_INCLUDE writes the body straight to the current writer.
	// Any other value buffers the body in a pushed BodyContent.
	if ( Tag.SKIP_BODY != _jspx_eval_0 ) {
	
		if (_jspx_eval_0 != Tag.EVAL_BODY_INCLUDE) {
		
			// Need to evaluate the BODY of the JSP tag
			_jspx_out = pageContext.pushBody();
		
			// The tag must receive its BodyContent before doInitBody, and both must happen before
			// the first pass of the body.
			_jspx_TagHandler_0.setBodyContent((BodyContent) _jspx_out);
			_jspx_TagHandler_0.doInitBody();
		}
		
		// The body is repeated while doAfterBody returns EVAL_BODY_AGAIN, and each pass writes the
		// same whitespace.
		do {
			// Write out the beginning part of the JSP tag
			_jspx_out.write(__NEWLINE_TAB4);
		}
		while (_jspx_TagHandler_0.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
		
		
		if (_jspx_eval_0 != Tag.EVAL_BODY_INCLUDE) {
			// This pairs with pushBody above. The writer stack must be balanced before doEndTag,
			// so that this tag and later siblings write to the enclosing writer.
			pageContext.popBody();
		}
	}
	
	
	// Write out the ending part of the JSP tag if necessary
	int	i = _jspx_TagHandler_0.doEndTag();
	
	
	// Handle the result 
	if ( Tag.SKIP_PAGE == i ) {
		// Nothing to log for this tag
		_jspx_TagHandler_0.release();
		return true;
	}
	else {
		// Nothing to log for this tag
		_jspx_TagHandler_0.release();
		return false;
	}

}






private boolean	renderPanelGroup( JspTag tag, PageContext pageContext ) throws Throwable {
		
	// Create/get our JspWriter
	JspWriter	_jspx_out = pageContext.getOut();

	// Create an PanelGroupTag for this page
	PanelGroupTag	_jspx_TagHandler_0 = new PanelGroupTag();
	


	// Set up our JspWriter to output in the pages Response
	_jspx_TagHandler_0.setPageContext( pageContext );
	_jspx_TagHandler_0.setParent( (Tag) tag );

	// Set the JSP tag attributes
	_jspx_TagHandler_0.setId("group1");
	
	// Evaluate the JSP tag
	int	_jspx_eval_0 = _jspx_TagHandler_0.doStartTag();
	// The group holds the ajax refresh tag followed by the navigator, in that order.
	if ( Tag.SKIP_BODY != _jspx_eval_0 ) {
	
		// Write out the beginning part of the JSP tag
		_jspx_out.write(__NEWLINE_TAB4);
		
		
		// Process the <hx:ajaxRefreshSubmit/> tag
		if ( renderAjaxRefresh( _jspx_TagHandler_0, pageContext ) ) {
			return true;
		}
		
		
		_jspx_out.write(__NEWLINES_2_TAB4);
		
		
		// Process the <usmc:navigatorWidget/> tag
		if ( renderNavigator( _jspx_TagHandler_0, pageContext ) ) {
			return true;
		}
		
		
		_jspx_out.write(__NEWLINE_TAB4_NEWLINE_TAB3);
	}
	
	
	// Write out the ending part of the JSP tag if necessary
	int	i = _jspx_TagHandler_0.doEndTag();
	
	
	// Handle the result 
	if ( Tag.SKIP_PAGE == i ) {
		// Nothing to log for this tag
		_jspx_TagHandler_0.release();
		return true;
	}
	else {
		// Nothing to log for this tag
		_jspx_TagHandler_0.release();
		return false;
	}

}






private boolean	renderForm( JspTag tag, PageContext pageContext ) throws Throwable {
		
	// Create/get our JspWriter
	JspWriter	_jspx_out = pageContext.getOut();

	// Create an UsmcFormTag for this page
	UsmcFormTag	_jspx_TagHandler_0 = new UsmcFormTag();
	


	// Set up our JspWriter to output in the pages Response
	_jspx_TagHandler_0.setPageContext( pageContext );
	_jspx_TagHandler_0.setParent( (Tag) tag );

	// Set the JSP tag attributes
	_jspx_TagHandler_0.setStyleClass("form");
	// "form1" is part of every element id the inline script in __SCRIPT_TAIL looks up, so this id
	// cannot change on its own.
	_jspx_TagHandler_0.setId("form1");

	
	// Evaluate the JSP tag
	int	_jspx_eval_0 = _jspx_TagHandler_0.doStartTag();
	// The children are rendered in page order: instructions panel, EUA template panel, then the
	// panel group. A skip from any of them stops the rest.
	if ( Tag.SKIP_BODY != _jspx_eval_0) {
	
		// Write out the beginning part of the JSP tag
		_jspx_out.write(__NEWLINE_TAB2_NEWLINE_TAB3);
		_jspx_out.write(__NEWLINE_TAB3);
		
		
		// Process the instructions <h:panelGrid/> tag
		if ( renderInstructionsPanel( _jspx_TagHandler_0, pageContext ) ) {
			return true;
		}
		
		
		_jspx_out.write(__NEWLINE_TAB4_NEWLINE_TAB3);
		_jspx_out.write(__NEWLINE_TAB3);
		
		
		// Process the EUA template <h:panelGrid/> tag
		if ( renderEuaPanel( _jspx_TagHandler_0, pageContext ) ) {
			return true;
		}
		
		
		_jspx_out.write(__NEWLINE_TAB2_NEWLINE_TAB3);
		_jspx_out.write(__NEWLINE_TAB3);
		
		
		// Process the <h:panelGroup/> tag
		if ( renderPanelGroup( _jspx_TagHandler_0, pageContext ) ) {
			return true;
		}
		
		
		_jspx_out.write(__NEWLINE_TAB3_NEWLINE_TAB2);
	}
	
	
	// Write out the ending part of the JSP tag if necessary
	int	i = _jspx_TagHandler_0.doEndTag();
	
	
	// Handle the result 
	if ( Tag.SKIP_PAGE == i ) {
		// Nothing to log for this tag
		_jspx_TagHandler_0.release();
		return true;
	}
	else {
		// Nothing to log for this tag
		_jspx_TagHandler_0.release();
		return false;
	}

}






private boolean	renderScriptCollector( JspTag tag, PageContext pageContext ) throws Throwable {
		
	// Create/get our JspWriter
	JspWriter	_jspx_out = pageContext.getOut();
	
	// Create an ScriptCollectorTag for this page
	ScriptCollectorTag	_jspx_TagHandler_0 = new  ScriptCollectorTag();
	
	// Set up our JspWriter to output in the pages Response
	_jspx_TagHandler_0.setPageContext( pageContext );
	_jspx_TagHandler_0.setParent( (Tag) tag );

	// Set the JSP tag attributes
	_jspx_TagHandler_0.setId("scriptCollectorVTP");
	
	// Evaluate the JSP tag
	int	_jspx_eval_0 = _jspx_TagHandler_0.doStartTag();
		
	// The script collector wraps the whole form. A skip from the form is passed straight up to
	// renderView.
	if ( Tag.SKIP_BODY != _jspx_eval_0 ) {
	
		// Write out the beginning part of the JSP tag
		_jspx_out.write(__NEWLINE_TAB2);
		
		
		// Process the <usmc:form/> tag
		if ( renderForm( _jspx_TagHandler_0, pageContext ) ) {
			return true;
		}
		
		
		_jspx_out.write(__NEWLINE_TAB1);

	}
	
	
	// Write out the ending part of the JSP tag if necessary
	int	i = _jspx_TagHandler_0.doEndTag();
	
	
	// Handle the result 
	if ( Tag.SKIP_PAGE == i ) {
		// Nothing to log for this tag
		_jspx_TagHandler_0.release();
		return true;
	}
	else {
		// Nothing to log for this tag
		_jspx_TagHandler_0.release();
		return false;
	}

}





/**
 * This is the root of the JSF tag tree for the page, so the view tag has no parent. It returns
 * true when any tag inside it asked to skip the page.
 */
private boolean renderView( PageContext pageContext) throws Throwable
{
	// Create/get our JspWriter
	JspWriter	_jspx_out = pageContext.getOut();


	// Create an ViewTag for this page
	ViewTag	_jspx_TagHandler_0 = new  ViewTag();



	// Set up our JspWriter to output in the pages Response
	_jspx_TagHandler_0.setPageContext( pageContext );
	_jspx_TagHandler_0.setParent( null );




	// Evaluate the JSP tag
	int	_jspx_eval_0 = _jspx_TagHandler_0.doStartTag();

	if ( _jspx_eval_0 != Tag.SKIP_BODY )
	{
		// This follows the same body protocol as the navigator: the body is buffered unless
		// doStartTag returns EVAL_BODY_INCLUDE.
		if (_jspx_eval_0 != Tag.EVAL_BODY_INCLUDE) 
		{
		    // Need to evaluate the BODY of the JSP tag
		    _jspx_out = pageContext.pushBody();

		    _jspx_TagHandler_0.setBodyContent((BodyContent) _jspx_out);
		    _jspx_TagHandler_0.doInitBody();
		}
		
		do
		{
			// We're inside the view tag
			_jspx_out.write(__NEWLINE_TAB1);

			// On a skip this returns inside the loop, before popBody and doEndTag are reached.
			if ( renderScriptCollector( _jspx_TagHandler_0, pageContext ) ) 
				return true;

			_jspx_out.write(__NEWLINE);
		}
		while ( _jspx_TagHandler_0.doAfterBody() == BodyTag.EVAL_BODY_AGAIN );

		// After evaluating the body, restore the enclosing writer
		if (_jspx_eval_0 != Tag.EVAL_BODY_INCLUDE) 
			pageContext.popBody();
		
	}


	// Write out the ending part of the JSP tag if necessary
	int	i = _jspx_TagHandler_0.doEndTag();


	// Handle the result 
	if ( Tag.SKIP_PAGE == i ) 
	{
		// Nothing to log for this tag
		_jspx_TagHandler_0.release();
		return true;
	}
	else 
	{
		// Nothing to log for this tag
		_jspx_TagHandler_0.release();
		return false;
	}
}
}
