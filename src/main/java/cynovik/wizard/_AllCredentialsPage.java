/*
 * Renders the credentials page of a portlet. It writes leading newlines, then runs the portlet
 * define-objects tag, which makes the render request, render response and portlet config available
 * as page attributes. After that it renders a nested JSF tag tree: a view, inside it a script
 * collector, then a form, then a one-column panel grid holding an instruction text and a navigator
 * widget. Each render method creates its tag handler, gives it the page context, its parent
 * handler and its attributes, and runs start, body and end. It then releases the handler and
 * returns true only when the end tag asks to skip the rest of the page. Each caller passes that
 * true straight up, so _jspService returns before writing the trailing newlines.
 */
package cynovik.wizard;

import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;
import com.ibm.ws.portletcontainer.tags.DefineObjectsTag;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.SkipPageException;

import org.apache.jasper.runtime.ProtectedFunctionMapper;

public final class _AllCredentialsPage
    extends HttpJspBase
    implements JspClassInformation {

    private static String[] _jspx_dependants;
    public String[] getDependants() { return _jspx_dependants; } 
	private static String _jspx_classVersion           = new String("unknown");
    private static boolean _jspx_isDebugClassFile      = false;
    public String getVersionInformation() {
        return _jspx_classVersion;
    }
    public boolean isDebugClassFile() {
        return _jspx_isDebugClassFile;
    }

    private static final char[] _jsp_string1;

    private static final char[] _jsp_string2;

    private static final char[] _jsp_string3;

    private static final char[] _jsp_string4;

    private static final char[] _jsp_string5;

    private static final char[] _jsp_string6;

    private static final char[] _jsp_string7;

    private static final char[] _jsp_string8;

    private static final char[] _jsp_string9;

    private static final char[] _jsp_string10;

    private static ProtectedFunctionMapper _jspx_fnmap = null;

    static {
    	// These arrays hold only the whitespace written between tags. For example, _jsp_string6
    	// (CRLF plus four tabs) is written inside the panel grid, output text and navigator
    	// bodies, and _jsp_string10 closes the page.
    	_jsp_string1 = "\r\n".toCharArray();
    	_jsp_string2 = "\r\n\r\n".toCharArray();
    	_jsp_string3 = " \r\n\r\n\t".toCharArray();
    	_jsp_string4 = "\r\n\t\t".toCharArray();
    	_jsp_string5 = "\r\n\t\t\t".toCharArray();
    	_jsp_string6 = "\r\n\t\t\t\t".toCharArray();
    	_jsp_string7 = "\r\n\r\n\t\t\t\t".toCharArray();
    	_jsp_string8 = "\r\n\t".toCharArray();
    	_jsp_string9 = "\t\r\n".toCharArray();
    	_jsp_string10 = "\r\n\r\n\r\n".toCharArray();
    }

    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

        JspFactory _jspxFactory = null;
        javax.servlet.jsp.PageContext pageContext = null;
        javax.servlet.http.HttpSession session = null;
        Object page = this;
        JspWriter _jspx_out = null;

        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            // Unlike the wizard fragments, this page declares UTF-8, so the response writer
            // encodes its output in that charset.
            response.setContentType("text/html; charset=UTF-8");
            pageContext = _jspxFactory.getPageContext(this, request, response,
            			null, true, 8192, true);

            javax.servlet.ServletContext application = pageContext.getServletContext();
            javax.servlet.ServletConfig config       = pageContext.getServletConfig();
            session                    = pageContext.getSession();
            JspWriter out = pageContext.getOut();
            _jspx_out = out;
            // Seven single CRLFs go out before any tag runs; they stay in the 8192-character
            // buffer and are discarded if a later error clears it.
            out.write(_jsp_string1);
            out.write(_jsp_string1);
            out.write(_jsp_string1);
            out.write(_jsp_string1);
            out.write(_jsp_string1);
            out.write(_jsp_string1);
            out.write(_jsp_string1);

                    // Define-objects is the outermost tag here, so it gets a null parent. Its
                    // doStartTag is what places the portlet objects in the page context.
                    DefineObjectsTag defineObjects = new DefineObjectsTag();
                    defineObjects.setPageContext(pageContext);
                    defineObjects.setParent((javax.servlet.jsp.tagext.Tag) null);
                    defineObjects.doStartTag();
                    // The lookups come after doStartTag because that is when the attributes exist.
                    // findAttribute searches the page, request, session and application scopes in
                    // turn and returns null if the name is not found.
                    final javax.portlet.PortletRequest renderRequest = (javax.portlet.PortletRequest)pageContext.findAttribute("renderRequest");
                    final javax.portlet.RenderResponse renderResponse = (javax.portlet.RenderResponse)pageContext.findAttribute("renderResponse");
                    final javax.portlet.PortletConfig portletConfig = (javax.portlet.PortletConfig)pageContext.findAttribute("portletConfig");
                    // If the end tag requests SKIP_PAGE, the handler is released and nothing else
                    // is written, so the response holds only the seven newlines.
                    if ( defineObjects.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE ) {
                        defineObjects.release();
                    } 
                    else {
                        // The same three attributes are looked up again on the normal path, after
                        // doEndTag has finished.
                        final javax.portlet.PortletRequest renderRequest2 = (javax.portlet.PortletRequest)pageContext.findAttribute("renderRequest");
                        final javax.portlet.RenderResponse renderResponse2 = (javax.portlet.RenderResponse)pageContext.findAttribute("renderResponse");
                        final javax.portlet.PortletConfig portletConfig2 = (javax.portlet.PortletConfig)pageContext.findAttribute("portletConfig");
                        // The handler is released before the view is rendered, so the
                        // define-objects tag is never the parent of the JSF tree.
                        defineObjects.release();
                        out.write(_jsp_string2);
                        // A true result means some nested tag returned SKIP_PAGE. Returning here
                        // skips _jsp_string10, but the finally block still releases the page
                        // context.
                        if (_jspx_meth_f_view_0(pageContext))
                                return;
                        out.write(_jsp_string10);
                    }
        } catch (Throwable t) {
        	if (!(t instanceof SkipPageException)){
        		JspWriter out = _jspx_out;
        		if (out != null && out.getBufferSize() != 0)
        			                out.clearBuffer();
        		if (pageContext != null) pageContext.handlePageException(t);
        	}
        	else if (t instanceof WsSkipPageException)
        	{
        	    ((WsSkipPageException)t).printStackTraceIfTraceEnabled();
        	}

        } finally {
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }

    /**
     * Renders the credential instruction text bound to allCredentialsBean.instructionText. The
     * parameter named _jspx_th_f_view_0 actually receives the panel grid handler from
     * _jspx_meth_h_panelGrid_0, which becomes this tag's parent.
     */
    private boolean _jspx_meth_h_outputText_0(javax.servlet.jsp.tagext.JspTag _jspx_th_f_view_0, javax.servlet.jsp.PageContext pageContext)
        throws Throwable {

        JspWriter out = pageContext.getOut();
        //  h:outputText
        com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_0 = new com.sun.faces.taglib.html_basic.OutputTextTag();
        _jspx_th_h_outputText_0.setPageContext(pageContext);
        _jspx_th_h_outputText_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_f_view_0);
        _jspx_th_h_outputText_0.setId("credentialInstructions");
        _jspx_th_h_outputText_0.setStyleClass("outputText");
        _jspx_th_h_outputText_0.setValue("#{allCredentialsBean.instructionText}");
            int _jspx_eval_h_outputText_0 = _jspx_th_h_outputText_0.doStartTag();
            // Any result other than SKIP_BODY writes the whitespace body straight to the current
            // writer; this tag never gets a body buffer.
            if (_jspx_eval_h_outputText_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                out.write(_jsp_string6);
            }
            // The true result goes back through the panel grid, form, script collector and view
            // methods to _jspService.
            if (_jspx_th_h_outputText_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            {
                _jspx_th_h_outputText_0.release();
                return true;
            }
            _jspx_th_h_outputText_0.release();
        return false;
    }

    /**
     * Renders the navigator widget inside the panel grid. Almost every attribute is an expression
     * string on the navPortletInit bean, passed unresolved to the tag's setters. Only the
     * selection policy comes from allCredentialsBean.
     */
    private boolean _jspx_meth_usmc_navigatorWidget_0(javax.servlet.jsp.tagext.JspTag _jspx_th_f_view_0, javax.servlet.jsp.PageContext pageContext)
        throws Throwable {

        JspWriter out = pageContext.getOut();
        //  usmc:navigatorWidget
        com.ibm.usmi.console.widgets.NavigatorTag _jspx_th_usmc_navigatorWidget_0 = new com.ibm.usmi.console.widgets.NavigatorTag();
        _jspx_th_usmc_navigatorWidget_0.setPageContext(pageContext);
        _jspx_th_usmc_navigatorWidget_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_f_view_0);
        _jspx_th_usmc_navigatorWidget_0.setId("navwidget1");
        _jspx_th_usmc_navigatorWidget_0.setWidth("100%");
        _jspx_th_usmc_navigatorWidget_0.setModelID("#{navPortletInit.modelID}");
        _jspx_th_usmc_navigatorWidget_0.setHomeID("#{navPortletInit.homeID}");
        _jspx_th_usmc_navigatorWidget_0.setHomeParms("#{navPortletInit.homeParms}");
        _jspx_th_usmc_navigatorWidget_0.setIncludeAjax("#{navPortletInit.includeAjax}");
        _jspx_th_usmc_navigatorWidget_0.setIncludeColumnChooser("#{navPortletInit.includeColumnChooser}");
        _jspx_th_usmc_navigatorWidget_0.setIncludeContextChooser("#{navPortletInit.includeContextChooser}");
        _jspx_th_usmc_navigatorWidget_0.setIncludeEmptyRows("#{navPortletInit.includeEmptyRows}");
        _jspx_th_usmc_navigatorWidget_0.setIncludeFilter("#{navPortletInit.includeFilter}");
        _jspx_th_usmc_navigatorWidget_0.setIncludeFooter("#{navPortletInit.includeFooter}");
        _jspx_th_usmc_navigatorWidget_0.setIncludeMapView("#{navPortletInit.includeMapView}");
        _jspx_th_usmc_navigatorWidget_0.setIncludeNavigationalHistory("#{navPortletInit.includeNavigationalHistory}");
        _jspx_th_usmc_navigatorWidget_0.setHyperlinkNavigationalHistory("#{navPortletInit.hyperlinkNavigationalHistory}");
        _jspx_th_usmc_navigatorWidget_0.setIncludePropertiesView("#{navPortletInit.includePropertiesView}");
        _jspx_th_usmc_navigatorWidget_0.setIncludeSearch("#{navPortletInit.includeSearch}");
        _jspx_th_usmc_navigatorWidget_0.setIncludeSort("#{navPortletInit.includeSort}");
        _jspx_th_usmc_navigatorWidget_0.setIncludeToolbar("#{navPortletInit.includeToolbar}");
        _jspx_th_usmc_navigatorWidget_0.setNavigationPolicy("#{navPortletInit.navigationPolicy}");
        _jspx_th_usmc_navigatorWidget_0.setNonNavigationActionsAllowed("#{navPortletInit.nonNavigationActionsAllowed}");
        _jspx_th_usmc_navigatorWidget_0.setRoot("#{navPortletInit.root}");
        _jspx_th_usmc_navigatorWidget_0.setDepth("#{navPortletInit.depth}");
        _jspx_th_usmc_navigatorWidget_0.setHint("#{navPortletInit.hint}");
        _jspx_th_usmc_navigatorWidget_0.setSelectionPolicy("#{allCredentialsBean.selectionPolicy}");
            int _jspx_eval_usmc_navigatorWidget_0 = _jspx_th_usmc_navigatorWidget_0.doStartTag();
            if (_jspx_eval_usmc_navigatorWidget_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                // Any start result other than SKIP_BODY and EVAL_BODY_INCLUDE asks for a buffered
                // body. In that case a BodyContent is pushed, so the body writes go to the tag and
                // not to the page. With EVAL_BODY_INCLUDE, no push happens and the body goes
                // straight to the enclosing writer.
                if (_jspx_eval_usmc_navigatorWidget_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                    out = pageContext.pushBody();
                    _jspx_th_usmc_navigatorWidget_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                    _jspx_th_usmc_navigatorWidget_0.doInitBody();
                }
                // The body is written at least once, then written again for each EVAL_BODY_AGAIN
                // that doAfterBody returns.
                do {
                    out.write(_jsp_string6);
                } while (_jspx_th_usmc_navigatorWidget_0.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
                // popBody must match the earlier pushBody. It restores the enclosing writer before
                // doEndTag, so later output from the parent tags does not end up in this tag's
                // body buffer.
                if (_jspx_eval_usmc_navigatorWidget_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                    out = pageContext.popBody();
            }
            if (_jspx_th_usmc_navigatorWidget_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            {
                _jspx_th_usmc_navigatorWidget_0.release();
                return true;
            }
            _jspx_th_usmc_navigatorWidget_0.release();
        return false;
    }

    /**
     * Renders a one-column, full-width grid with 5-pixel cell padding and no cell spacing. Its
     * body renders the instruction text first, then the navigator, so the text fills the first
     * cell and the widget the next.
     */
    private boolean _jspx_meth_h_panelGrid_0(javax.servlet.jsp.tagext.JspTag _jspx_th_f_view_0, javax.servlet.jsp.PageContext pageContext)
        throws Throwable {

        JspWriter out = pageContext.getOut();
        //  h:panelGrid
        com.sun.faces.taglib.html_basic.PanelGridTag _jspx_th_h_panelGrid_0 = new com.sun.faces.taglib.html_basic.PanelGridTag();
        _jspx_th_h_panelGrid_0.setPageContext(pageContext);
        _jspx_th_h_panelGrid_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_f_view_0);
        _jspx_th_h_panelGrid_0.setId("credentialsPanelGrid");
        _jspx_th_h_panelGrid_0.setStyleClass("panelGrid");
        _jspx_th_h_panelGrid_0.setWidth("100%");
        _jspx_th_h_panelGrid_0.setColumns("1");
        _jspx_th_h_panelGrid_0.setCellpadding("5");
        _jspx_th_h_panelGrid_0.setCellspacing("0");
            int _jspx_eval_h_panelGrid_0 = _jspx_th_h_panelGrid_0.doStartTag();
            if (_jspx_eval_h_panelGrid_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                out.write(_jsp_string6);
                // If the text tag asks to skip the page, this method returns true at once, and the
                // navigator and the trailing whitespace are not rendered.
                if (_jspx_meth_h_outputText_0(_jspx_th_h_panelGrid_0, pageContext))
                    return true;
                out.write(_jsp_string7);
                // The navigator receives this grid handler as its parent through the parameter
                // named _jspx_th_f_view_0.
                if (_jspx_meth_usmc_navigatorWidget_0(_jspx_th_h_panelGrid_0, pageContext))
                    return true;
                out.write(_jsp_string5);
            }
            if (_jspx_th_h_panelGrid_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            {
                _jspx_th_h_panelGrid_0.release();
                return true;
            }
            _jspx_th_h_panelGrid_0.release();
        return false;
    }

    /**
     * Renders the form with id navWidgetForm under the script collector and places the panel grid
     * in its body. The body is written only when doStartTag does not return SKIP_BODY.
     */
    private boolean _jspx_meth_usmc_form_0(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_scriptCollector_0, javax.servlet.jsp.PageContext pageContext)
        throws Throwable {

        JspWriter out = pageContext.getOut();
        //  usmc:form
        com.ibm.usmi.console.widgets.UsmcFormTag _jspx_th_usmc_form_0 = new com.ibm.usmi.console.widgets.UsmcFormTag();
        _jspx_th_usmc_form_0.setPageContext(pageContext);
        _jspx_th_usmc_form_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_scriptCollector_0);
        _jspx_th_usmc_form_0.setStyleClass("form");
        _jspx_th_usmc_form_0.setId("navWidgetForm");
            int _jspx_eval_usmc_form_0 = _jspx_th_usmc_form_0.doStartTag();
            if (_jspx_eval_usmc_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                out.write(_jsp_string5);
                // A true result from the grid means the page must stop, so the form's doEndTag is
                // not called and true is passed to the caller.
                if (_jspx_meth_h_panelGrid_0(_jspx_th_usmc_form_0, pageContext))
                    return true;
                out.write(_jsp_string4);
            }
            if (_jspx_th_usmc_form_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            {
                _jspx_th_usmc_form_0.release();
                return true;
            }
            _jspx_th_usmc_form_0.release();
        return false;
    }

    /**
     * Renders the script collector with id scriptCollector1 as the view's direct child; its body
     * holds the whole form.
     */
    private boolean _jspx_meth_hx_scriptCollector_0(javax.servlet.jsp.tagext.JspTag _jspx_th_f_view_0, javax.servlet.jsp.PageContext pageContext)
        throws Throwable {

        JspWriter out = pageContext.getOut();
        //  hx:scriptCollector
        com.ibm.faces.taglib.html_extended.ScriptCollectorTag _jspx_th_hx_scriptCollector_0 = new com.ibm.faces.taglib.html_extended.ScriptCollectorTag();
        _jspx_th_hx_scriptCollector_0.setPageContext(pageContext);
        _jspx_th_hx_scriptCollector_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_f_view_0);
        _jspx_th_hx_scriptCollector_0.setId("scriptCollector1");
            int _jspx_eval_hx_scriptCollector_0 = _jspx_th_hx_scriptCollector_0.doStartTag();
            if (_jspx_eval_hx_scriptCollector_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                out.write(_jsp_string4);
                // The form gets this handler as its parent, so the collector encloses everything
                // rendered below it.
                if (_jspx_meth_usmc_form_0(_jspx_th_hx_scriptCollector_0, pageContext))
                    return true;
                out.write(_jsp_string8);
            }
            if (_jspx_th_hx_scriptCollector_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            {
                _jspx_th_hx_scriptCollector_0.release();
                return true;
            }
            _jspx_th_hx_scriptCollector_0.release();
        return false;
    }

    /**
     * Renders the root of the JSF tree with a null parent, because nothing in this page encloses
     * it. It returns true when it or any descendant asks to skip the page.
     */
    private boolean _jspx_meth_f_view_0(javax.servlet.jsp.PageContext pageContext)
        throws Throwable {

        JspWriter out = pageContext.getOut();
        //  f:view
        com.sun.faces.taglib.jsf_core.ViewTag _jspx_th_f_view_0 = new com.sun.faces.taglib.jsf_core.ViewTag();
        _jspx_th_f_view_0.setPageContext(pageContext);
        _jspx_th_f_view_0.setParent(null);
            int _jspx_eval_f_view_0 = _jspx_th_f_view_0.doStartTag();
            if (_jspx_eval_f_view_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                // As with the navigator, a buffered start result pushes a BodyContent, so the
                // whole subtree below writes into the view's body buffer.
                if (_jspx_eval_f_view_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                    out = pageContext.pushBody();
                    _jspx_th_f_view_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                    _jspx_th_f_view_0.doInitBody();
                }
                // Each EVAL_BODY_AGAIN from doAfterBody renders the whole subtree again, including
                // fresh handlers for the collector, form, grid, text and navigator.
                do {
                    out.write(_jsp_string3);
                    if (_jspx_meth_hx_scriptCollector_0(_jspx_th_f_view_0, pageContext))
                        return true;
                    out.write(_jsp_string9);
                } while (_jspx_th_f_view_0.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
                // Restoring the outer writer here is what makes the view's output reach the page
                // writer used for _jsp_string10 in _jspService.
                if (_jspx_eval_f_view_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                    out = pageContext.popBody();
            }
            // When the view's end tag returns SKIP_PAGE, the caller in _jspService returns without
            // writing the closing newlines.
            if (_jspx_th_f_view_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            {
                _jspx_th_f_view_0.release();
                return true;
            }
            _jspx_th_f_view_0.release();
        return false;
    }

}
