/*
 * Serves an HTML portlet page for request management access, rendered as a nested chain of JSF
 * tags. _jspService runs the portlet defineObjects tag and then renderView. The view loads a
 * message bundle and wraps a form in a script collector. The form holds an intro grid containing
 * instruction text, followed by a grid bound to a bean container. Each render method sets its
 * tag's page context and parent before starting it, and releases the tag after doEndTag. Each
 * returns true when a tag asks to skip the page, and that value stops all enclosing methods
 * without further output.
 */
package cynovik;

import com.ibm.faces.taglib.html_extended.ScriptCollectorTag;
import com.ibm.usmi.console.widgets.UsmcFormTag;
import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;
import com.ibm.ws.portletcontainer.tags.DefineObjectsTag;
import com.sun.faces.taglib.html_basic.OutputTextTag;
import com.sun.faces.taglib.html_basic.PanelGridTag;
import com.sun.faces.taglib.jsf_core.LoadBundleTag;
import com.sun.faces.taglib.jsf_core.ViewTag;

import java.io.IOException;

import javax.portlet.PortletConfig;
import javax.portlet.PortletRequest;
import javax.portlet.RenderResponse;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.IterationTag;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.ProtectedFunctionMapper;

public final class _RequestManagementAccess extends HttpJspBase implements JspClassInformation
{
    /**
     * This field is never assigned, so getDependants returns null.
     */
    private static String[] dependants;
 
    public String[] getDependants() { return dependants; }
 
    /**
     * getVersionInformation and isDebugClassFile report only these two fixed values.
     */
    private static String classVersion = new String( "unknown" );
    private static boolean debugClassFile = false;
    public String getVersionInformation() { return classVersion; }
    public boolean isDebugClassFile() { return debugClassFile; }

	/**
	 * These are whitespace runs written between tags so the response keeps the page's line breaks
	 * and indentation. TEXT_1 is one CRLF; the others combine CRLFs, tabs and spaces.
	 */
	private static final char[] TEXT_1 = "\r\n".toCharArray();
	private static final char[] TEXT_2 = "\r\n\r\n".toCharArray();
	private static final char[] TEXT_3 = " \r\n\t".toCharArray();
	private static final char[] TEXT_4 = "\t\r\n\t".toCharArray();
	private static final char[] TEXT_5 = "\r\n\t\t".toCharArray();
	private static final char[] TEXT_6 = "\r\n\t\t    ".toCharArray();
	private static final char[] TEXT_7 = "\t\t\t\r\n\t\t\t  ".toCharArray();
	private static final char[] TEXT_8 = "\r\n\t\t\t".toCharArray();
	private static final char[] TEXT_9 = "\r\n\t".toCharArray();

	private static ProtectedFunctionMapper functionMapper = null;

	/**
	 * The response type is set before the page context and writer are obtained. The catch block
	 * handles any throwable from rendering, and the finally block releases the page context once
	 * the factory exists.
	 */
	public void _jspService (HttpServletRequest request, HttpServletResponse httpServletResponse) 
		throws IOException, ServletException
	{

	    JspFactory _jspFactory = null;
	    PageContext pageContext = null;
	    String page = null;
		JspWriter out = null;

		try	{
			_jspFactory = JspFactory.getDefaultFactory();
			httpServletResponse.setContentType( "text/html; charset=UTF-8" );
			// The arguments mean: no error-page URL, no HTTP session, an 8192-character buffer and
			// autoflush on.
			pageContext = _jspFactory.getPageContext( this, request, httpServletResponse,
			null, false, 8192, true);
			pageContext.getServletContext();
			pageContext.getServletConfig();
			out = pageContext.getOut();

out.write( TEXT_1);
out.write( TEXT_2);
out.write( TEXT_1);
out.write( TEXT_1);
out.write( TEXT_1);
out.write( TEXT_1);
out.write( TEXT_1);
out.write( TEXT_1);
out.write( TEXT_1);

	// The defineObjects tag runs first with no parent. After it starts, renderRequest,
	// renderResponse and portletConfig are read from the page attributes it set.
	DefineObjectsTag tag0 = new DefineObjectsTag();
	tag0.setPageContext( pageContext );
	tag0.setParent( null );
	tag0.doStartTag();
	
PortletRequest renderRequest = (PortletRequest)pageContext.findAttribute("renderRequest");
RenderResponse renderResponse = (RenderResponse)pageContext.findAttribute("renderResponse");
// If doEndTag returns SKIP_PAGE, the tag is released and nothing else is written. Otherwise the
// objects are looked up again and the view is rendered.
PortletConfig portletConfig = (PortletConfig)pageContext.findAttribute("portletConfig");	if ( tag0.doEndTag() == Tag.SKIP_PAGE ) {
		tag0.release();
	}
	else {

									PortletRequest renderRequest0 = (PortletRequest)pageContext.findAttribute("renderRequest");
									RenderResponse renderResponse0 = (RenderResponse)pageContext.findAttribute("renderResponse");
									PortletConfig portletConfig0 = (PortletConfig)pageContext.findAttribute("portletConfig");
		tag0.release();

out.write( TEXT_2);
// Normal completion returns false, so a final CRLF is written before returning. If renderView
// returns true, a nested tag asked to skip the page, so that trailing CRLF is not written.
if ( !renderView( pageContext ) ) {
out.write( TEXT_1);
	return;
}

	}

	}
	catch( Throwable ex ) {
		 // For any failure other than a skip-page signal, buffered output is discarded and the
		 // page context handles the exception. Skip-page is a normal stop; only the
		 // WsSkipPageException subtype prints a trace, and only when tracing is on.
		 if ( !(ex instanceof SkipPageException)){
		 	if ((out != null) && (out.getBufferSize() != 0))
	 	   		out.clearBuffer();
	 		if (pageContext != null)
	 			pageContext.handlePageException(ex);
		} else {
			if ( ex instanceof WsSkipPageException) 
				((WsSkipPageException)ex).printStackTraceIfTraceEnabled();
		}
	}
	finally {
		if ( _jspFactory != null )
			_jspFactory.releasePageContext( pageContext );
	}

	}

	/**
	 * Loads the CommonTasksMRI resource bundle under the variable name msg for later expressions
	 * in the view. The tag has no body, so only doEndTag can stop the page.
	 */
	private boolean renderLoadBundle( JspTag parent, PageContext pageContext ) throws Throwable
	{
	    JspWriter out = pageContext.getOut();
	
	LoadBundleTag tag0 = new LoadBundleTag();
	tag0.setPageContext( pageContext );
	tag0.setParent( ( Tag )parent );
tag0.setBasename( "com.ibm.usmi.console.tasks.CommonTasksMRI");
tag0.setVar( "msg");
	tag0.doStartTag();
	if ( tag0.doEndTag() == Tag.SKIP_PAGE ) {
		tag0.release();
		return true;
	}
	else 
		tag0.release();
		return false;
}
	/**
	 * Writes the instruction text taken from raJSPBean, with id requestManagementAccessText and
	 * class outputText. The doStartTag result is ignored because the tag has no inline body.
	 */
	private boolean renderOutputText( JspTag parent, PageContext pageContext ) throws Throwable
	{
	    JspWriter out = pageContext.getOut();
	
	OutputTextTag tag0 = new OutputTextTag();
	tag0.setPageContext( pageContext );
	tag0.setParent( ( Tag )parent );
tag0.setId( "requestManagementAccessText");
tag0.setStyleClass( "outputText");
tag0.setValue( "#{raJSPBean.requestManagementAccessInstructions}");
	tag0.doStartTag();
	if ( tag0.doEndTag() == Tag.SKIP_PAGE ) {
		tag0.release();
		return true;
	}
	else 
		tag0.release();
		return false;
}
	/**
	 * The intro grid spans the full width, with zero cell spacing and 7-pixel cell padding. Its
	 * single body item is the instruction text.
	 */
	private boolean renderIntroPanelGrid( JspTag parent, PageContext pageContext ) throws Throwable
	{
	    JspWriter out = pageContext.getOut();
	
	PanelGridTag tag0 = new PanelGridTag();
	tag0.setPageContext( pageContext );
	tag0.setParent( ( Tag )parent );
tag0.setStyleClass( "panelGrid");
tag0.setId( "introText");
tag0.setCellspacing( "0");
tag0.setCellpadding( "7");
tag0.setWidth( "100%");
	// The body is written only when doStartTag does not return SKIP_BODY. If the nested text
	// reports skip-page, this returns true before its own doEndTag and release.
	if ( tag0.doStartTag() != Tag.SKIP_BODY ) {
out.write( TEXT_7);
if ( renderOutputText( tag0, pageContext ) )
	return true;
out.write( TEXT_8);
	}
	if ( tag0.doEndTag() == Tag.SKIP_PAGE ) {
		tag0.release();
		return true;
	}
	else 
		tag0.release();
		return false;
}
	/**
	 * Bound to raJSPBean.basicRequestAccessContainer, so the grid's content comes from that bean
	 * and no inline body is written.
	 */
	private boolean renderBasicRequestAccessPanelGrid( JspTag parent, PageContext pageContext ) throws Throwable
	{
	    JspWriter out = pageContext.getOut();
	
	PanelGridTag tag0 = new PanelGridTag();
	tag0.setPageContext( pageContext );
	tag0.setParent( ( Tag )parent );
tag0.setBinding( "#{raJSPBean.basicRequestAccessContainer}");
	tag0.doStartTag();
	if ( tag0.doEndTag() == Tag.SKIP_PAGE ) {
		tag0.release();
		return true;
	}
	else 
		tag0.release();
		return false;
}
	/**
	 * The form has id form1 and class form, runs stopRefresh() on submit, and enables dynamic
	 * refresh. Its body writes the intro grid first and the bound request-access grid second.
	 */
	private boolean renderForm( JspTag parent, PageContext pageContext ) throws Throwable
	{
	    JspWriter out = pageContext.getOut();
	
	UsmcFormTag tag0 = new UsmcFormTag();
	tag0.setPageContext( pageContext );
	tag0.setParent( ( Tag )parent );
tag0.setStyleClass( "form");
tag0.setId( "form1");
tag0.setOnsubmit( "stopRefresh()");
tag0.setIncludeDynamicRefresh( "true");
	if ( tag0.doStartTag() != Tag.SKIP_BODY ) {
out.write( TEXT_6);
if ( renderIntroPanelGrid( tag0, pageContext ) )
	return true;
out.write( TEXT_8);
// This is reached only if the intro grid completed normally. A skip-page from either grid returns
// true at once.
if ( renderBasicRequestAccessPanelGrid( tag0, pageContext ) )
	return true;
out.write( TEXT_5);
	}
	if ( tag0.doEndTag() == Tag.SKIP_PAGE ) {
		tag0.release();
		return true;
	}
	else 
		tag0.release();
		return false;
}
	/**
	 * Wraps the form in the script collector tag with id scriptCollector1. A skip-page from the
	 * form is passed up before this tag's doEndTag runs.
	 */
	private boolean renderScriptCollector( JspTag parent, PageContext pageContext ) throws Throwable
	{
	    JspWriter out = pageContext.getOut();
	
	ScriptCollectorTag tag0 = new ScriptCollectorTag();
	tag0.setPageContext( pageContext );
	tag0.setParent( ( Tag )parent );
tag0.setId( "scriptCollector1");
	if ( tag0.doStartTag() != Tag.SKIP_BODY ) {
out.write( TEXT_5);
if ( renderForm( tag0, pageContext ) )
	return true;
out.write( TEXT_9);
	}
	if ( tag0.doEndTag() == Tag.SKIP_PAGE ) {
		tag0.release();
		return true;
	}
	else 
		tag0.release();
		return false;
}
	/**
	 * Renders the root JSF view tag, whose parent is null. Inside its body the message bundle is
	 * loaded before the script collector, so msg is defined before later tags are evaluated.
	 */
	private boolean renderView( PageContext pageContext ) throws Throwable
	{
	    JspWriter out = pageContext.getOut();
	
	ViewTag tag0 = new ViewTag();
	tag0.setPageContext( pageContext );
	tag0.setParent( null );
	int evalDoStartTag0 = tag0.doStartTag();
	if ( evalDoStartTag0 != Tag.SKIP_BODY ) {
		if ( evalDoStartTag0 != Tag.EVAL_BODY_INCLUDE ) {
			// For EVAL_BODY_BUFFERED, output is redirected into a BodyContent. Nested render
			// methods fetch pageContext.getOut() themselves, so they write into this buffer.
			out = pageContext.pushBody();
			tag0.setBodyContent( (BodyContent)out);
			tag0.doInitBody();
		}
// The body runs once, and again each time doAfterBody returns EVAL_BODY_AGAIN, which reloads the
// bundle and re-renders the script collector.
do {
out.write( TEXT_3);
if ( renderLoadBundle( tag0, pageContext ) )
	return true;
out.write( TEXT_4);
if ( renderScriptCollector( tag0, pageContext ) )
	return true;
out.write( TEXT_1);
}while( tag0.doAfterBody() == IterationTag.EVAL_BODY_AGAIN );
		// The enclosing writer is restored only when a buffer was pushed above, which keeps
		// pushBody and popBody paired.
		if ( evalDoStartTag0 != Tag.EVAL_BODY_INCLUDE ) {
			pageContext.popBody();
		}
	}
	if ( tag0.doEndTag() == Tag.SKIP_PAGE ) {
		tag0.release();
		return true;
	}
	else 
		tag0.release();
		return false;
}
}
