/*
 * Serves the assign user access page as a JSP servlet. _jspService opens a page context and runs
 * the portlet define-objects tag, then renderView nests the view, message bundle, script
 * collector, form and panel boxes. Each render method makes its tag, sets page context and parent,
 * runs the start tag, writes the body only when the start did not return SKIP_BODY, and closes the
 * tag through end. A true result from any level makes every caller return at once, so nothing more
 * of the page is written.
 */
package cynovik;

import com.ibm.faces.taglib.html_extended.CommandExButtonTag;
import com.ibm.faces.taglib.html_extended.PanelBoxTag;
import com.ibm.faces.taglib.html_extended.ScriptCollectorTag;
import com.ibm.usmi.console.widgets.NavigatorTag;
import com.ibm.usmi.console.widgets.UsmcFormTag;
import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;
import com.ibm.ws.portletcontainer.tags.DefineObjectsTag;
import com.sun.faces.taglib.html_basic.OutputTextTag;
import com.sun.faces.taglib.jsf_core.LoadBundleTag;
import com.sun.faces.taglib.jsf_core.ViewTag;

import java.io.IOException;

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

/**
 * The assign user access page (pagecode.AssignUserAccessView): a header with the title, a body with the description,
 * the user (uLabel), the roles navigator of assignUserAccessBean (id roles, which doFinish looks up) and the OK and
 * Cancel buttons. Each render method returns true when a tag asked to skip the rest of the page.
 */
public final class _AssignUserAccessView extends HttpJspBase implements JspClassInformation
{
    private static String[] dependants;

    public String[] getDependants() { return dependants; }

    /**
     * Reported through JspClassInformation; nothing in this class changes either value.
     */
    private static String classVersion = new String( "unknown" );
    private static boolean debugClassFile = false;
    public String getVersionInformation() { return classVersion; }
    public boolean isDebugClassFile() { return debugClassFile; }

	/**
	 * TEXT_1 is a line break and TEXT_2 a line break plus tab, written between tags to lay out the
	 * emitted markup.
	 */
	private static final char[] TEXT_1 = "\r\n".toCharArray();
	private static final char[] TEXT_2 = "\r\n\t".toCharArray();

	public void _jspService (HttpServletRequest request, HttpServletResponse response)
		throws IOException, ServletException
	{
	    JspFactory _jspFactory = null;
	    PageContext pageContext = null;
		JspWriter out = null;

		try	{
			_jspFactory = JspFactory.getDefaultFactory();
			response.setContentType( "text/html; charset=UTF-8" );
			// The arguments are: no error page URL, no session, an 8192-character buffer and
			// autoflush on.
			pageContext = _jspFactory.getPageContext( this, request, response, null, false, 8192, true);
			out = pageContext.getOut();
			out.write( TEXT_1);

			DefineObjectsTag tag0 = new DefineObjectsTag();
			tag0.setPageContext( pageContext );
			tag0.setParent( null );
			tag0.doStartTag();
			// When the define-objects tag asks to skip the page, the view is never rendered; the
			// tag is still released first.
			if ( tag0.doEndTag() == Tag.SKIP_PAGE ) {
				tag0.release();
				return;
			}
			tag0.release();
			out.write( TEXT_1);
			if ( renderView( pageContext ) )
				return;
			out.write( TEXT_1);
		}
		catch( Throwable ex ) {
			// A SkipPageException is a normal end of the page and is not reported. Any other
			// throwable clears buffered output so half a page is not sent, then goes to the page
			// context's error handling.
			if ( !(ex instanceof SkipPageException)){
				if ((out != null) && (out.getBufferSize() != 0))
					out.clearBuffer();
				if (pageContext != null)
					pageContext.handlePageException(ex);
			} else if ( ex instanceof WsSkipPageException) {
				((WsSkipPageException)ex).printStackTraceIfTraceEnabled();
			}
		}
		finally {
			// The page context is returned to the factory whether the page completed, skipped or
			// failed.
			if ( _jspFactory != null )
				_jspFactory.releasePageContext( pageContext );
		}
	}

	/**
	 * Runs the tag's end and releases it, reporting whether the end returned SKIP_PAGE. For
	 * example, SKIP_PAGE gives true, and each caller up to _jspService returns.
	 */
	private static boolean end( Tag tag ) throws Throwable
	{
		boolean skip = tag.doEndTag() == Tag.SKIP_PAGE;
		tag.release();
		return skip;
	}

	private boolean renderText( JspTag parent, PageContext pageContext, String id, String value ) throws Throwable
	{
		OutputTextTag tag0 = new OutputTextTag();
		tag0.setPageContext( pageContext );
		tag0.setParent( ( Tag )parent );
		// Only the user label gets an id (uLabel); the title and description texts pass null.
		if ( id != null )
			tag0.setId( id );
		tag0.setValue( value );
		tag0.doStartTag();
		return end( tag0 );
	}

	private boolean renderButton( JspTag parent, PageContext pageContext, String value, String action, String immediate ) throws Throwable
	{
		CommandExButtonTag tag0 = new CommandExButtonTag();
		tag0.setPageContext( pageContext );
		tag0.setParent( ( Tag )parent );
		tag0.setType( "submit" );
		tag0.setValue( value );
		tag0.setAction( action );
		// Only Cancel passes "true", so under JSF's immediate rule its doCancel action runs
		// without the form's values being validated first.
		if ( immediate != null )
			tag0.setImmediate( immediate );
		tag0.doStartTag();
		return end( tag0 );
	}

	private boolean renderRoles( JspTag parent, PageContext pageContext ) throws Throwable
	{
		NavigatorTag tag0 = new NavigatorTag();
		tag0.setPageContext( pageContext );
		tag0.setParent( ( Tag )parent );
		tag0.setId( "roles" );
		// The roles component is the navigator property of assignUserAccessBean, so the bean
		// supplies and keeps that component.
		tag0.setBinding( "#{assignUserAccessBean.navigator}" );
		tag0.doStartTag();
		return end( tag0 );
	}

	/**
	 * Only configures the box; the caller runs doStartTag, writes any body, and closes the box
	 * with end.
	 */
	private PanelBoxTag startBox( JspTag parent, PageContext pageContext, String id, String layout ) throws Throwable
	{
		PanelBoxTag tag0 = new PanelBoxTag();
		tag0.setPageContext( pageContext );
		tag0.setParent( ( Tag )parent );
		tag0.setId( id );
		tag0.setLayout( layout );
		return tag0;
	}

	private boolean renderHeader( JspTag parent, PageContext pageContext ) throws Throwable
	{
		JspWriter out = pageContext.getOut();
		PanelBoxTag tag0 = startBox( parent, pageContext, "panelBoxHeader", "pageDirection" );
		// The title is written only when the box accepts a body; end still runs in either case.
		if ( tag0.doStartTag() != Tag.SKIP_BODY ) {
			out.write( TEXT_2);
			if ( renderText( tag0, pageContext, null, "#{msg.ASSIGN_USER_ACCESS_PAGE_TITLE}" ) )
				return true;
		}
		return end( tag0 );
	}

	private boolean renderBody( JspTag parent, PageContext pageContext ) throws Throwable
	{
		JspWriter out = pageContext.getOut();
		PanelBoxTag tag0 = startBox( parent, pageContext, "panelBoxBody", "pageDirection" );
		if ( tag0.doStartTag() != Tag.SKIP_BODY ) {
			out.write( TEXT_2);
			if ( renderText( tag0, pageContext, null, "#{msg.ASSIGN_USER_ACCESS_PAGE_DESC}" ) )
				return true;
			out.write( TEXT_2);
			if ( renderText( tag0, pageContext, "uLabel", "#{msg.USER_FIELD} #{assignUserAccessBean.name}" ) )
				return true;
			out.write( TEXT_2);
			PanelBoxTag roles = startBox( tag0, pageContext, "panelBoxRoles", "pageDirection" );
			if ( roles.doStartTag() != Tag.SKIP_BODY ) {
				if ( renderRoles( roles, pageContext ) )
					return true;
			}
			// The roles box is closed whether or not its body was written, before the buttons box
			// starts.
			if ( end( roles ) )
				return true;
			out.write( TEXT_2);
			PanelBoxTag buttons = startBox( tag0, pageContext, "buttonsBox", "lineDirection" );
			if ( buttons.doStartTag() != Tag.SKIP_BODY ) {
				// OK uses the default immediate setting, so its doFinish action runs after the
				// form's values were processed.
				if ( renderButton( buttons, pageContext, "#{msg.OK_BUTTON_TEXT}", "#{assignUserAccessBean.doFinish}", null ) )
					return true;
				out.write( TEXT_2);
				if ( renderButton( buttons, pageContext, "#{msg.CANCEL}", "#{assignUserAccessBean.doCancel}", "true" ) )
					return true;
			}
			if ( end( buttons ) )
				return true;
		}
		return end( tag0 );
	}

	private boolean renderForm( JspTag parent, PageContext pageContext ) throws Throwable
	{
		JspWriter out = pageContext.getOut();
		UsmcFormTag tag0 = new UsmcFormTag();
		tag0.setPageContext( pageContext );
		tag0.setParent( ( Tag )parent );
		tag0.setId( "form1" );
		if ( tag0.doStartTag() != Tag.SKIP_BODY ) {
			PanelBoxTag box = startBox( tag0, pageContext, "panelBox", "pageDirection" );
			if ( box.doStartTag() != Tag.SKIP_BODY ) {
				out.write( TEXT_2);
				if ( renderHeader( box, pageContext ) )
					return true;
				out.write( TEXT_2);
				if ( renderBody( box, pageContext ) )
					return true;
			}
			if ( end( box ) )
				return true;
		}
		return end( tag0 );
	}

	private boolean renderScriptCollector( JspTag parent, PageContext pageContext ) throws Throwable
	{
		JspWriter out = pageContext.getOut();
		ScriptCollectorTag tag0 = new ScriptCollectorTag();
		tag0.setPageContext( pageContext );
		tag0.setParent( ( Tag )parent );
		tag0.setId( "scriptCollector1" );
		if ( tag0.doStartTag() != Tag.SKIP_BODY ) {
			out.write( TEXT_2);
			if ( renderForm( tag0, pageContext ) )
				return true;
		}
		return end( tag0 );
	}

	private boolean renderView( PageContext pageContext ) throws Throwable
	{
		JspWriter out = pageContext.getOut();
		ViewTag tag0 = new ViewTag();
		tag0.setPageContext( pageContext );
		tag0.setParent( null );
		int evalDoStartTag0 = tag0.doStartTag();
		if ( evalDoStartTag0 != Tag.SKIP_BODY ) {
			// For a buffered body, output goes to a pushed BodyContent. Because out is reassigned,
			// and the render methods call pageContext.getOut(), all the writes below go into that
			// buffer until popBody.
			if ( evalDoStartTag0 != Tag.EVAL_BODY_INCLUDE ) {
				out = pageContext.pushBody();
				tag0.setBodyContent( (BodyContent)out);
				tag0.doInitBody();
			}
			// The body repeats while the view's doAfterBody returns EVAL_BODY_AGAIN. Each pass
			// loads the resource bundle as msg, which the #{msg...} expressions below read.
			do {
				LoadBundleTag bundle = new LoadBundleTag();
				bundle.setPageContext( pageContext );
				bundle.setParent( tag0 );
				bundle.setBasename( "com.ibm.usmi.console.security.UsmiSecurityResources" );
				bundle.setVar( "msg" );
				bundle.doStartTag();
				if ( end( bundle ) )
					return true;
				out.write( TEXT_2);
				if ( renderScriptCollector( tag0, pageContext ) )
					return true;
				out.write( TEXT_1);
			} while( tag0.doAfterBody() == IterationTag.EVAL_BODY_AGAIN );
			if ( evalDoStartTag0 != Tag.EVAL_BODY_INCLUDE )
				pageContext.popBody();
		}
		return end( tag0 );
	}
}
