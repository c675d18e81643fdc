/*
 * Renders the update listing page of a portlet as HTML. It writes fixed whitespace and two
 * stylesheet links whose URLs are encoded by the portlet render response. It then loads two
 * resource bundles and builds a nested tag tree: view, script collector, form, then a label
 * wrapping a description, a panel box holding a navigator widget, and an in-progress message. Each
 * tag helper returns true when its tag's doEndTag asks to skip the rest of the page, and every
 * caller returns at once on true, so a skip at any depth stops all later output. The helpers share
 * only the PageContext and its current writer.
 */
package cynovik.jsps.update;

import com.ibm.faces.taglib.html_extended.PanelBoxTag;
import com.ibm.faces.taglib.html_extended.ScriptCollectorTag;
import com.ibm.usmi.console.widgets.NavigatorTag;
import com.ibm.usmi.console.widgets.UsmcFormTag;
import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;
import com.ibm.ws.portletcontainer.tags.DefineObjectsTag;
import com.sun.faces.taglib.html_basic.OutputLabelTag;
import com.sun.faces.taglib.html_basic.OutputTextTag;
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
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.ProtectedFunctionMapper;

/**
 * <p>
 * Compiled JSP for the update listing page.
 * </p>
 */
public final class _ListUpdates extends HttpJspBase
    implements JspClassInformation {


    // ----------------------------------------------------------- Statics



    private static String[] dependants = new String[1];
    static {
	dependants[0] = "/jsps/fragments/Header.jsp^1401718643033^Mon Jun 02 10:17:23 EDT 2014";
    }
    /**
     * Value handed out by getVersionInformation; it is not changed anywhere in this class.
     */
    private static String classVersion = new String("unknown");
    private static boolean debugClassFile = false;
    /**
     * Fixed markup and whitespace written between tags; each is converted to a char array once,
     * when the class loads, so every request writes the arrays directly.
     */
    private static final char[] NEWLINE = "\r\n".toCharArray();
    private static final char[] DOUBLE_NEWLINE = "\r\n\r\n".toCharArray();
    private static final char[] INDENT_NEWLINE = "\t\t\t    \r\n".toCharArray();
    private static final char[] STYLESHEET_LINK_START = "\r\n\r\n<LINK rel=\"stylesheet\" type=\"text/css\" href='".toCharArray();
    private static final char[] STYLESHEET_LINK_MIDDLE = "'>\t\r\n<LINK rel=\"stylesheet\" type=\"text/css\" href='".toCharArray();
    private static final char[] STYLESHEET_LINK_END = "'>\t\t\r\n\r\n".toCharArray();
    private static final char[] NEWLINE_TAB = "\r\n\t".toCharArray();
    private static final char[] NEWLINE_TWO_TABS = "\r\n\t\t".toCharArray();
    private static final char[] NEWLINE_INDENT = "\r\n            ".toCharArray();
    private static final char[] NEWLINE_TABS_SPACES = "\r\n\t\t        ".toCharArray();
    private static final char[] SPACES_NEWLINE_INDENT = "            \r\n            ".toCharArray();
    private static final char[] TABS_NEWLINE_TABS = "\t\t\r\n\t\t\t\t".toCharArray();
    private static final char[] TAB_NEWLINE_TABS = "\t\r\n\t\t\t".toCharArray();
    private static final char[] TABS_NEWLINE_TAB = "\t\t\t\r\n\t\t".toCharArray();


    // ----------------------------------------------------------- Variables

    private static ProtectedFunctionMapper functionMapper = null;

    /**
     * Returns the static array itself, so a caller that changes an element changes it for every
     * later call.
     */
    public String[] getDependants() {
	return dependants;
    }

    public String getVersionInformation() {
	return classVersion;
    }

    public boolean isDebugClassFile() {
	return debugClassFile;
    }

    /**
     * Handles one request. The order is fixed: portlet objects first, then stylesheet links that
     * need them, then bundles that the view's expressions read, then the view. Any exception lands
     * in the single catch block below.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
	throws IOException, ServletException {

	JspFactory _jspxFactory = null;
	PageContext pageContext = null;
	JspWriter out = null;
	JspWriter _jspx_out = null;


	try {
	    _jspxFactory = JspFactory.getDefaultFactory();
	    response.setContentType("text/html; charset=UTF-8");
	    // No error page URL, no session required, an 8192-character buffer and auto-flush enabled.
	    pageContext = _jspxFactory.getPageContext(this, request, response,
	    			null, false, 8192, true);
	    pageContext.getServletContext();
	    pageContext.getServletConfig();
	    out = pageContext.getOut();
	    // Keeps the page-level writer so the error path clears that writer's buffer rather than
	    // whatever out refers to at the time.
	    _jspx_out = out;

	    // Whitespace from the page template, sent before any tag runs.
	    out.write(NEWLINE);
	    out.write(DOUBLE_NEWLINE);
	    out.write(NEWLINE);
	    out.write(DOUBLE_NEWLINE);
	    out.write(INDENT_NEWLINE);
	    out.write(NEWLINE);
	    out.write(NEWLINE);
	    out.write(NEWLINE);
	    out.write(NEWLINE);
	    out.write(NEWLINE);
	    out.write(DOUBLE_NEWLINE);
	    out.write(NEWLINE);

		PortletRequest renderRequest;
		RenderResponse renderResponse;
		PortletConfig portletConfig;

	// DefineObjectsTag exposes renderRequest, renderResponse and portletConfig as attributes. It
	// has no parent because it sits at the top level of the page.
	DefineObjectsTag _jspx_defineObjects = new DefineObjectsTag ();
	_jspx_defineObjects.setPageContext(pageContext);
	_jspx_defineObjects.setParent(null);
	_jspx_defineObjects.doStartTag();

		// findAttribute searches the page, request, session and application scopes in that order.
		// The lookups are repeated after doEndTag, so the values used below are the ones present
		// after the tag's end phase.
		renderRequest = (PortletRequest)pageContext.findAttribute("renderRequest");
		renderResponse = (RenderResponse)pageContext.findAttribute("renderResponse");
		portletConfig = (PortletConfig)pageContext.findAttribute("portletConfig");
	// A skip here ends the response before any stylesheet link is written. The tag is released
	// before returning.
	if (_jspx_defineObjects.doEndTag() == Tag.SKIP_PAGE)
	{
		_jspx_defineObjects.release();
		return;
	}
		renderRequest = (PortletRequest)pageContext.findAttribute("renderRequest");
		renderResponse = (RenderResponse)pageContext.findAttribute("renderResponse");
		portletConfig = (PortletConfig)pageContext.findAttribute("portletConfig");
		_jspx_defineObjects.release();
	    out.write(STYLESHEET_LINK_START);
	    // The context path is prefixed before encoding; a context path of "/updates" gives
	    // "/updates/theme/updatestyles.css". If either portlet object is missing, the
	    // NullPointerException goes to handlePageException in the catch block.
	    out.print( renderResponse.encodeURL(  renderRequest.getContextPath() + "/theme/updatestyles.css") );
	    out.write(STYLESHEET_LINK_MIDDLE);
	    out.print( renderResponse.encodeURL(  renderRequest.getContextPath() + "/theme/updateSearchStyles.css") );
	    out.write(STYLESHEET_LINK_END);
	    // Both bundles load before the view, so expressions inside the view can read them by their
	    // var names. An early return still passes through finally.
	    if (loadMriBundle( pageContext))
		return;
	    out.write(NEWLINE);
	    if (loadSearchBundle( pageContext))
		return;
	    out.write(NEWLINE);
	    out.write(NEWLINE);
	    // Builds the whole component tree; true means some nested tag requested SKIP_PAGE.
	    if (view( pageContext))
		return;
	    out.write(NEWLINE);
	} catch (Throwable t) {
	    // A SkipPageException is treated as a normal stop, with no buffer clearing and no error
	    // handling. Among those, a WsSkipPageException only prints its stack trace when tracing is
	    // enabled.
	    if (!(t instanceof SkipPageException)){
		out = _jspx_out;
		// Discards buffered, unsent output so error handling does not start after partial markup.
		// A writer with buffer size 0 has nothing to clear.
		if (out != null && out.getBufferSize() != 0)
		    out.clearBuffer();
		if (pageContext != null) pageContext.handlePageException(t);
	    }
	    else if (t instanceof WsSkipPageException) 
		((WsSkipPageException) t).printStackTraceIfTraceEnabled();		
	} finally {
	    // Runs on every path, including the early returns above, so the page context is always
	    // handed back to the factory.
	    if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
	}
    }

    /**
     * Loads the bundle under var "MRI". Returns true only when the end tag requests SKIP_PAGE, and
     * releases the tag on both paths.
     */
    private boolean loadMriBundle(
        PageContext pageContext)
        throws Throwable {

        pageContext.getOut();

        LoadBundleTag  _jspx_th_mriBundle = new LoadBundleTag ();
        _jspx_th_mriBundle.setPageContext(pageContext);
        _jspx_th_mriBundle.setParent(null);
        _jspx_th_mriBundle.setBasename("com.ibm.usmi.console.updates.mri.UpdateConsoleResources");
        _jspx_th_mriBundle.setVar("MRI");
        _jspx_th_mriBundle.doStartTag();
        if (_jspx_th_mriBundle.doEndTag() == Tag.SKIP_PAGE)
        {
            _jspx_th_mriBundle.release();
            return true;
        }
        _jspx_th_mriBundle.release();
        return false;
    }

    /**
     * Same sequence as loadMriBundle, but loads the search bundle under var "SEARCH".
     */
    private boolean loadSearchBundle(
        PageContext pageContext)
        throws Throwable {

        pageContext.getOut();

        LoadBundleTag  _jspx_th_searchBundle = new LoadBundleTag ();
        _jspx_th_searchBundle.setPageContext(pageContext);
        _jspx_th_searchBundle.setParent(null);
        _jspx_th_searchBundle.setBasename("com.ibm.usmi.console.updates.mri.UpdateSearchResources");
        _jspx_th_searchBundle.setVar("SEARCH");
        _jspx_th_searchBundle.doStartTag();
        if (_jspx_th_searchBundle.doEndTag() == Tag.SKIP_PAGE)
        {
            _jspx_th_searchBundle.release();
            return true;
        }
        _jspx_th_searchBundle.release();
        return false;
    }

    /**
     * Writes the value of #{viewProfileBean.pageDescription}. Its parent is the label tag from
     * outputDescriptionLabel, so it is nested inside that label.
     */
    private boolean outputDescription(
        JspTag parent,
        PageContext pageContext)
        throws Throwable {

        pageContext.getOut();
        OutputTextTag  _jspx_th_importUpdate_description = new OutputTextTag ();
        _jspx_th_importUpdate_description.setPageContext(pageContext);
        _jspx_th_importUpdate_description.setParent((Tag)parent);
        _jspx_th_importUpdate_description.setId("importUpdate_description");
        // With escape set to "false", the bean's text is written without HTML escaping, so markup
        // in the description is rendered as markup.
        _jspx_th_importUpdate_description.setEscape("false");
        _jspx_th_importUpdate_description.setStyleClass("updateLineSpace outputText");
        _jspx_th_importUpdate_description.setValue("#{viewProfileBean.pageDescription}");
        _jspx_th_importUpdate_description.doStartTag();
        if (_jspx_th_importUpdate_description.doEndTag() == Tag.SKIP_PAGE)
        {
            _jspx_th_importUpdate_description.release();
            return true;
        }
        _jspx_th_importUpdate_description.release();
        return false;
    }

    /**
     * Emits a label whose "for" attribute names viewProfile_navBox, the panel box id set in
     * navigatorPanelBox. The description text is rendered as the label's body.
     */
    private boolean outputDescriptionLabel(
        JspTag parent,
        PageContext pageContext)
        throws Throwable {

        JspWriter out = pageContext.getOut();

        OutputLabelTag  _jspx_th_importUpdate_descriptionLabel = new OutputLabelTag ();
        _jspx_th_importUpdate_descriptionLabel.setPageContext(pageContext);
        _jspx_th_importUpdate_descriptionLabel.setParent((Tag)parent);
        _jspx_th_importUpdate_descriptionLabel.setId("importUpdate_descriptionLabel");
        _jspx_th_importUpdate_descriptionLabel.setStyleClass("updateLineSpace outputLabel");
        _jspx_th_importUpdate_descriptionLabel.setFor("viewProfile_navBox");
        int _jspx_eval_importUpdate_descriptionLabel = _jspx_th_importUpdate_descriptionLabel.doStartTag();
        // The body, including the description, is written only when doStartTag does not return
        // SKIP_BODY. doEndTag still runs in both cases.
        if (_jspx_eval_importUpdate_descriptionLabel != Tag.SKIP_BODY) {
            out.write(NEWLINE_TABS_SPACES);
            // The label tag is passed as parent so the nested output tag can locate its enclosing
            // component.
            if (outputDescription(_jspx_th_importUpdate_descriptionLabel, pageContext))
                return true;
            out.write(NEWLINE_INDENT);
        }
        if (_jspx_th_importUpdate_descriptionLabel.doEndTag() == Tag.SKIP_PAGE)
        {
            _jspx_th_importUpdate_descriptionLabel.release();
            return true;
        }
        _jspx_th_importUpdate_descriptionLabel.release();
        return false;
    }

    /**
     * Configures the navigator widget entirely through string attributes, which the tag interprets
     * itself. It has no body, so only the start and end phases run.
     */
    private boolean navigatorWidget(
        JspTag parent,
        PageContext pageContext)
        throws Throwable {

        pageContext.getOut();

        NavigatorTag _jspx_th_viewProfile_navWidget = new NavigatorTag();
        _jspx_th_viewProfile_navWidget.setPageContext(pageContext);
        _jspx_th_viewProfile_navWidget.setParent((Tag)parent);
        _jspx_th_viewProfile_navWidget.setId("viewProfile_navWidget");
        _jspx_th_viewProfile_navWidget.setModelID("USMI");
        _jspx_th_viewProfile_navWidget.setHomeID("ViewUpdateProfile");
        _jspx_th_viewProfile_navWidget.setWidth("100%");
        _jspx_th_viewProfile_navWidget.setIncludeAjax("true");
        _jspx_th_viewProfile_navWidget.setIncludeMapView("false");
        _jspx_th_viewProfile_navWidget.setIncludeNavigationalHistory("true");
        _jspx_th_viewProfile_navWidget.setHyperlinkNavigationalHistory("false");
        _jspx_th_viewProfile_navWidget.setNavigationPolicy("launch");
        _jspx_th_viewProfile_navWidget.doStartTag();
        if (_jspx_th_viewProfile_navWidget.doEndTag() == Tag.SKIP_PAGE)
        {
            _jspx_th_viewProfile_navWidget.release();
            return true;
        }
        _jspx_th_viewProfile_navWidget.release();
        return false;
    }

    /**
     * Panel box with id viewProfile_navBox at full width, wrapping the navigator widget. The
     * label's "for" attribute refers to this id.
     */
    private boolean navigatorPanelBox(
        JspTag parent,
        PageContext pageContext)
        throws Throwable {

        JspWriter out = pageContext.getOut();

        PanelBoxTag  _jspx_th_viewProfile_navBox = new PanelBoxTag ();
        _jspx_th_viewProfile_navBox.setPageContext(pageContext);
        _jspx_th_viewProfile_navBox.setParent((Tag)parent);
        _jspx_th_viewProfile_navBox.setId("viewProfile_navBox");
        _jspx_th_viewProfile_navBox.setStyleClass("updateLineSpace");
        _jspx_th_viewProfile_navBox.setWidth("100%");
        int _jspx_eval_viewProfile_navBox = _jspx_th_viewProfile_navBox.doStartTag();
        // The widget is rendered only when the box evaluates its body.
        if (_jspx_eval_viewProfile_navBox != Tag.SKIP_BODY) {
            out.write(TABS_NEWLINE_TABS);
            if (navigatorWidget(_jspx_th_viewProfile_navBox, pageContext))
                return true;
            out.write(TAB_NEWLINE_TABS);
        }
        if (_jspx_th_viewProfile_navBox.doEndTag() == Tag.SKIP_PAGE)
        {
            _jspx_th_viewProfile_navBox.release();
            return true;
        }
        _jspx_th_viewProfile_navBox.release();
        return false;
    }

    /**
     * Writes #{viewProfileBean.inProgressMessage}. Unlike the description, no escape attribute is
     * set here.
     */
    private boolean outputInProgressMessage(
        JspTag parent,
        PageContext pageContext)
        throws Throwable {

        pageContext.getOut();
        OutputTextTag  _jspx_th_viewProfile_inProgressMessage = new OutputTextTag ();
        _jspx_th_viewProfile_inProgressMessage.setPageContext(pageContext);
        _jspx_th_viewProfile_inProgressMessage.setParent((Tag)parent);
        _jspx_th_viewProfile_inProgressMessage.setId("viewProfile_inProgressMessage");
        _jspx_th_viewProfile_inProgressMessage.setStyleClass("outputText");
        _jspx_th_viewProfile_inProgressMessage.setValue("#{viewProfileBean.inProgressMessage}");
        _jspx_th_viewProfile_inProgressMessage.doStartTag();
        if (_jspx_th_viewProfile_inProgressMessage.doEndTag() == Tag.SKIP_PAGE)
        {
            _jspx_th_viewProfile_inProgressMessage.release();
            return true;
        }
        _jspx_th_viewProfile_inProgressMessage.release();
        return false;
    }

    /**
     * Form holding three children in a fixed order: description label, navigator box, in-progress
     * message. Reordering the calls reorders them in the output. A skip from any child returns
     * true immediately, so later children are not rendered.
     */
    private boolean viewProfileForm(
        JspTag parent,
        PageContext pageContext)
        throws Throwable {

        JspWriter out = pageContext.getOut();

        UsmcFormTag  _jspx_th_viewProfile_form = new UsmcFormTag ();
        _jspx_th_viewProfile_form.setPageContext(pageContext);
        _jspx_th_viewProfile_form.setParent((Tag)parent);
        _jspx_th_viewProfile_form.setId("viewProfile_form");
        int _jspx_eval_viewProfile_form = _jspx_th_viewProfile_form.doStartTag();
        if (_jspx_eval_viewProfile_form != Tag.SKIP_BODY) {
            out.write(NEWLINE_INDENT);
            if (outputDescriptionLabel(_jspx_th_viewProfile_form, pageContext))
                return true;
            out.write(SPACES_NEWLINE_INDENT);
            if (navigatorPanelBox(_jspx_th_viewProfile_form, pageContext))
                return true;
            out.write(NEWLINE_INDENT);
            if (outputInProgressMessage(_jspx_th_viewProfile_form, pageContext))
                return true;
            out.write(TABS_NEWLINE_TAB);
        }
        if (_jspx_th_viewProfile_form.doEndTag() == Tag.SKIP_PAGE)
        {
            _jspx_th_viewProfile_form.release();
            return true;
        }
        _jspx_th_viewProfile_form.release();
        return false;
    }

    /**
     * Script collector wrapping the form. Its body is written only when doStartTag does not return
     * SKIP_BODY.
     */
    private boolean scriptCollector(
        JspTag parent,
        PageContext pageContext)
        throws Throwable {

        JspWriter out = pageContext.getOut();

        ScriptCollectorTag  _jspx_th_viewProfile_scriptCollector = new ScriptCollectorTag ();
        _jspx_th_viewProfile_scriptCollector.setPageContext(pageContext);
        _jspx_th_viewProfile_scriptCollector.setParent((Tag)parent);
        _jspx_th_viewProfile_scriptCollector.setId("viewProfile_scriptCollector");
        int _jspx_eval_viewProfile_scriptCollector = _jspx_th_viewProfile_scriptCollector.doStartTag();
        if (_jspx_eval_viewProfile_scriptCollector != Tag.SKIP_BODY) {
            out.write(NEWLINE_TWO_TABS);
            if (viewProfileForm(_jspx_th_viewProfile_scriptCollector, pageContext))
                return true;
            out.write(NEWLINE_TAB);
        }
        if (_jspx_th_viewProfile_scriptCollector.doEndTag() == Tag.SKIP_PAGE)
        {
            _jspx_th_viewProfile_scriptCollector.release();
            return true;
        }
        _jspx_th_viewProfile_scriptCollector.release();
        return false;
    }

    /**
     * Root view tag for the component tree. Helpers nested inside fetch the writer with
     * pageContext.getOut(), which returns the pushed body content while one is active, so their
     * output goes into the view's buffer too.
     */
    private boolean view(
        PageContext pageContext)
        throws Throwable {

        JspWriter out = pageContext.getOut();

        ViewTag  _jspx_th_view = new ViewTag ();
        _jspx_th_view.setPageContext(pageContext);
        _jspx_th_view.setParent(null);
        int _jspx_eval_view = _jspx_th_view.doStartTag();
        if (_jspx_eval_view != Tag.SKIP_BODY) {
            // a buffered body is written into a pushed body content
            if (_jspx_eval_view != Tag.EVAL_BODY_INCLUDE) {
                out = pageContext.pushBody();
                _jspx_th_view.setBodyContent((BodyContent) out);
                _jspx_th_view.doInitBody();
            }
            // The body runs at least once and repeats while doAfterBody returns EVAL_BODY_AGAIN.
            // Each pass writes the script collector subtree again.
            do {
                out.write(NEWLINE_TAB);
                if (scriptCollector(_jspx_th_view, pageContext))
                    return true;
                out.write(NEWLINE);
            } while (_jspx_th_view.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
            // Pops only when a body was pushed above, which restores the page writer before
            // doEndTag. An unmatched pop would take away the outer writer.
            if (_jspx_eval_view != Tag.EVAL_BODY_INCLUDE)
                pageContext.popBody();
        }
        // A SKIP_PAGE result from the view's end tag propagates to _jspService, which then returns
        // without writing the final newline.
        if (_jspx_th_view.doEndTag() == Tag.SKIP_PAGE)
        {
            _jspx_th_view.release();
            return true;
        }
        _jspx_th_view.release();
        return false;
    }

}
