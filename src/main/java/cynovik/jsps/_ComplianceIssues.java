/*
 * Renders a compliance-issues portlet page. It writes fixed whitespace chunks, runs portlet
 * defineObjects, loads a resource bundle as the variable MRI, and then renders a JSF view. The
 * view's body nests scriptCollector, then a form, then an ajax layout panel, which holds an ajax
 * refresh submit and a systemChooser subview; the subview wraps a page layout made of a title row
 * and a panel bound to issuesBean.pageLayout. Each tag helper sets the page context and parent,
 * sets attributes, runs doStartTag, writes the body unless told to skip it, runs doEndTag and
 * releases the tag. A helper returns true when a tag asks to skip the page, and every caller then
 * returns at once. All helpers share the request's PageContext and write through its current
 * JspWriter.
 */
package cynovik.jsps;

import com.ibm.faces.taglib.html_extended.AjaxRefreshSubmitTag;
import com.ibm.faces.taglib.html_extended.PanelBoxTag;
import com.ibm.faces.taglib.html_extended.ScriptCollectorTag;
import com.ibm.usmi.console.widgets.UsmcFormTag;
import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;
import com.ibm.ws.portletcontainer.tags.DefineObjectsTag;
import com.sun.faces.taglib.html_basic.OutputTextTag;
import com.sun.faces.taglib.jsf_core.LoadBundleTag;
import com.sun.faces.taglib.jsf_core.SubviewTag;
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
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.ProtectedFunctionMapper;

public final class _ComplianceIssues extends HttpJspBase implements JspClassInformation {
    
    /**
     * Sized for exactly two entries, which the static block fills; each entry joins a page path, a
     * number and a timestamp with '^' separators.
     */
    private static String[] dependants = new String[2];
    public String[] getDependants() {
        return dependants;
    }
    
    private static String classVersion = new String("unknown");
    private static boolean debugClassFile = false;

    public String getVersionInformation() {
        return classVersion;
    }
    
    public boolean isDebugClassFile() {
        return debugClassFile;
    }
    
    /**
     * The template whitespace is converted to char arrays once, in static finals, so each request
     * passes ready arrays to write(char[]).
     */
    private static final char[] outputChunk1 = "\r\n".toCharArray();
    private static final char[] outputChunk2 = "\r\n\r\n".toCharArray();
    private static final char[] outputChunk3 = "\r\n \r\n".toCharArray();
    private static final char[] outputChunk4 = "\r\n\t".toCharArray();
    private static final char[] outputChunk5 = "\r\n\r\n\t\t".toCharArray();
    private static final char[] outputChunk6 = "\r\n\t\t\t".toCharArray();
    private static final char[] outputChunk7 = "\t    \t\t\r\n\t\t\t\t".toCharArray();
    private static final char[] outputChunk8 = "\r\n\r\n\t\t\t\t".toCharArray();
    private static final char[] outputChunk9 = "\r\n\t\t\t\t".toCharArray();
    private static final char[] outputChunk10 = "\r\n\t\t\t\t\t".toCharArray();
    private static final char[] outputChunk11 = "\t    \r\n\t\t".toCharArray();
    private static final char[] outputChunk12 = "\t\t\r\n\r\n\t".toCharArray();
    private static final char[] outputChunk13 = "\r\n\t\r\n".toCharArray();
    private static final char[] outputChunk14 = "\r\n\t\t\t\t\r\n\t\t\t".toCharArray();
    private static final char[] outputChunk15 = "\t\t\t\t\t\t\t\t\r\n\t\t".toCharArray();
    private static final char[] outputChunk16 = "\r\n\r\n  ".toCharArray();
    private static final char[] outputChunk17 = " \r\n".toCharArray();

    static {

        dependants[0] = "/jsps/Header.jsp^1401718643049^Mon Jun 02 10:17:23 EDT 2014";
        dependants[1] = "/jsps/ComplianceIssuesLayout.jsp^1401718643018^Mon Jun 02 10:17:23 EDT 2014";
    }
                                                            
    private static ProtectedFunctionMapper functionMapper = null;

    public void _jspService(HttpServletRequest req, HttpServletResponse res) throws IOException, ServletException {

        PageContext pageContext = null;
        JspFactory _jspxFactory = null;
        JspWriter out = null;

        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            
            // Set before getPageContext creates the writer, so the UTF-8 charset applies to
            // everything the page writes.
            res.setContentType("text/html; charset=UTF-8");
            // Arguments in order: no error page URL, no session requested, an 8192-character
            // buffer, and autoflush on.
            pageContext = _jspxFactory.getPageContext(this, req, res,
                        null, false, 8192 , true );
            pageContext.getServletContext();
            pageContext.getServletConfig();
         
            out = pageContext.getOut();

            // Template whitespace that precedes the first tag; the order of these writes is the
            // order of the output.
            out.write(outputChunk1);
            out.write(outputChunk2);
            out.write(outputChunk1);
            out.write(outputChunk1);
            out.write(outputChunk2);
            out.write(outputChunk2);
            out.write(outputChunk3);
            out.write(outputChunk1);
            out.write(outputChunk1);
            out.write(outputChunk1);
            out.write(outputChunk1);
            out.write(outputChunk1);
            out.write(outputChunk2);
            out.write(outputChunk1);
//  portlet:defineObjects
                DefineObjectsTag _jspx_th_portlet_defineObjects_0 = new DefineObjectsTag();

                // A null parent marks this as a top-level tag with no enclosing tag.
                _jspx_th_portlet_defineObjects_0.setPageContext(pageContext);
                _jspx_th_portlet_defineObjects_0.setParent(null);

                _jspx_th_portlet_defineObjects_0.doStartTag();
                // the portlet objects published by defineObjects
                PortletRequest renderRequest = (PortletRequest) pageContext.findAttribute("renderRequest");
                RenderResponse renderResponse = (RenderResponse) pageContext.findAttribute("renderResponse");
                PortletConfig portletConfig = (PortletConfig) pageContext.findAttribute("portletConfig");
                // On SKIP_PAGE the tag is released and the method returns; the finally block still
                // releases the page context.
                if (_jspx_th_portlet_defineObjects_0.doEndTag() == Tag.SKIP_PAGE) {
                    _jspx_th_portlet_defineObjects_0.release();
                    return;
                }
                // Looked up again after doEndTag, so the locals hold whatever the tag left in
                // scope once it finished.
                renderRequest = (PortletRequest) pageContext.findAttribute("renderRequest");
                renderResponse = (RenderResponse) pageContext.findAttribute("renderResponse");
                portletConfig = (PortletConfig) pageContext.findAttribute("portletConfig");
                _jspx_th_portlet_defineObjects_0.release();

            out.write(outputChunk2);
            // The bundle is loaded before the view starts, so MRI is in scope for everything
            // rendered inside the view; a true result stops the page.
            if (_jspx_meth_f_loadBundle_0(pageContext)) {
                return;
            }
            out.write(outputChunk1);
            out.write(outputChunk1);
            // The whole component tree hangs off this one call; a true result means some nested
            // tag asked to skip the rest of the page.
            if (_jspx_meth_f_view_0(pageContext)) {
                return;
            }
        }
        catch (Throwable e) {
            // A skip request ends the page quietly: nothing is cleared and no error handling runs;
            // the Ws variant prints its stack trace only when tracing is on.
            if ((e instanceof SkipPageException)) {
                if ((e instanceof WsSkipPageException)) ((WsSkipPageException) e).printStackTraceIfTraceEnabled();
                return;
            }
    
            // A buffer size of zero means output went straight to the response and there is
            // nothing to discard; otherwise the partial page is dropped before the error is
            // handled.
            if (out != null && out.getBufferSize() != 0) {
                out.clearBuffer();
            }
            if (pageContext != null) pageContext.handlePageException(e);
        }
        finally {
            // Runs on normal return, on skip and on error, so the factory gets back every page
            // context it handed out.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }   // _jspService()

    /**
     * Sets basename and var before doStartTag, so the tag finds both when it runs; it has no body,
     * so it returns true only when doEndTag answers SKIP_PAGE.
     */
    private boolean _jspx_meth_f_loadBundle_0(PageContext pageContext) throws Throwable {
        pageContext.getOut();
        LoadBundleTag _jspx_th_f_loadBundle_0 = new LoadBundleTag();

        _jspx_th_f_loadBundle_0.setPageContext(pageContext);
        _jspx_th_f_loadBundle_0.setParent(null);

        _jspx_th_f_loadBundle_0.setBasename( "com.ibm.usmi.console.compliance.mri.ComplianceResources" );

        _jspx_th_f_loadBundle_0.setVar( "MRI" );

        _jspx_th_f_loadBundle_0.doStartTag();
        if (_jspx_th_f_loadBundle_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_f_loadBundle_0.release();
            return true;
        }
        _jspx_th_f_loadBundle_0.release();
        return false;
    }

    /**
     * A bodyless child of the ajax layout panel; its onstart and oncomplete attributes are
     * JavaScript call strings passed to the tag as they stand.
     */
    private boolean _jspx_meth_hx_ajaxRefreshSubmit_0(JspTag parent, PageContext pageContext) throws Throwable {
        pageContext.getOut();
        AjaxRefreshSubmitTag _jspx_th_hx_ajaxRefreshSubmit_0 = new AjaxRefreshSubmitTag();

        _jspx_th_hx_ajaxRefreshSubmit_0.setPageContext(pageContext);
        _jspx_th_hx_ajaxRefreshSubmit_0.setParent((Tag) parent);

        _jspx_th_hx_ajaxRefreshSubmit_0.setId( "compliance_ajaxRefreshSubmit" );

        _jspx_th_hx_ajaxRefreshSubmit_0.setOnstart( "waitState(true);" );

        _jspx_th_hx_ajaxRefreshSubmit_0.setOncomplete( "defaultAjaxOnComplete();" );

        _jspx_th_hx_ajaxRefreshSubmit_0.doStartTag();
        if (_jspx_th_hx_ajaxRefreshSubmit_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_hx_ajaxRefreshSubmit_0.release();
            return true;
        }
        _jspx_th_hx_ajaxRefreshSubmit_0.release();
        return false;
    }

    /**
     * The text comes from the value expression #{issuesBean.label}, so it is read from the bean
     * when the component renders, not fixed here.
     */
    private boolean _jspx_meth_h_outputText_0(JspTag parent, PageContext pageContext) throws Throwable {
        pageContext.getOut();
        OutputTextTag _jspx_th_h_outputText_0 = new OutputTextTag();

        _jspx_th_h_outputText_0.setPageContext(pageContext);
        _jspx_th_h_outputText_0.setParent((Tag) parent);

        _jspx_th_h_outputText_0.setId( "complianceIssues_summaryTitle" );

        _jspx_th_h_outputText_0.setValue( "#{issuesBean.label}" );

        _jspx_th_h_outputText_0.doStartTag();
        if (_jspx_th_h_outputText_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_h_outputText_0.release();
            return true;
        }
        _jspx_th_h_outputText_0.release();
        return false;
    }

    /**
     * Title row laid out in line direction; its only child is the summary title text. If that
     * child asks to skip the page, this returns true at once.
     */
    private boolean _jspx_meth_hx_panelBox_2(JspTag parent, PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();
        PanelBoxTag _jspx_th_hx_panelBox_2 = new PanelBoxTag();

        _jspx_th_hx_panelBox_2.setPageContext(pageContext);
        _jspx_th_hx_panelBox_2.setParent((Tag) parent);

        _jspx_th_hx_panelBox_2.setId( "complianceIssues_titleLayout" );

        _jspx_th_hx_panelBox_2.setLayout( "lineDirection" );

        _jspx_th_hx_panelBox_2.setWidth( "100%" );

        // The body, whitespace plus the child tag, is written only when doStartTag does not return
        // SKIP_BODY; doEndTag runs in both cases.
        if (_jspx_th_hx_panelBox_2.doStartTag() != Tag.SKIP_BODY) {
            out.write(outputChunk11);
            if (_jspx_meth_h_outputText_0(_jspx_th_hx_panelBox_2, pageContext)) {
                return true;
            }
            out.write(outputChunk4);
        }
        if (_jspx_th_hx_panelBox_2.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_hx_panelBox_2.release();
            return true;
        }
        _jspx_th_hx_panelBox_2.release();
        return false;
    }

    /**
     * The binding attribute ties this panel's component to the bean property
     * issuesBean.pageLayout; the tag itself is given no body.
     */
    private boolean _jspx_meth_hx_panelBox_3(JspTag parent, PageContext pageContext) throws Throwable {
        pageContext.getOut();
        PanelBoxTag _jspx_th_hx_panelBox_3 = new PanelBoxTag();

        _jspx_th_hx_panelBox_3.setPageContext(pageContext);
        _jspx_th_hx_panelBox_3.setParent((Tag) parent);

        _jspx_th_hx_panelBox_3.setWidth( "100%" );

        _jspx_th_hx_panelBox_3.setBinding( "#{issuesBean.pageLayout}" );

        _jspx_th_hx_panelBox_3.doStartTag();
        if (_jspx_th_hx_panelBox_3.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_hx_panelBox_3.release();
            return true;
        }
        _jspx_th_hx_panelBox_3.release();
        return false;
    }

    /**
     * Page-direction layout that stacks two panels in a fixed order: the title row first, then the
     * bean-bound panel.
     */
    private boolean _jspx_meth_hx_panelBox_1(JspTag parent, PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();
        PanelBoxTag _jspx_th_hx_panelBox_1 = new PanelBoxTag();

        _jspx_th_hx_panelBox_1.setPageContext(pageContext);
        _jspx_th_hx_panelBox_1.setParent((Tag) parent);

        _jspx_th_hx_panelBox_1.setId( "complianceIssues_pageLayout" );

        _jspx_th_hx_panelBox_1.setLayout( "pageDirection" );

        _jspx_th_hx_panelBox_1.setWidth( "100%" );

        // Example: if the title row returns true, the bound panel is never built and this method
        // returns true without running its own doEndTag.
        if (_jspx_th_hx_panelBox_1.doStartTag() != Tag.SKIP_BODY) {
            out.write(outputChunk4);
            if (_jspx_meth_hx_panelBox_2(_jspx_th_hx_panelBox_1, pageContext)) {
                return true;
            }
            out.write(outputChunk12);
            out.write(outputChunk4);
            if (_jspx_meth_hx_panelBox_3(_jspx_th_hx_panelBox_1, pageContext)) {
                return true;
            }
            out.write(outputChunk13);
        }
        if (_jspx_th_hx_panelBox_1.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_hx_panelBox_1.release();
            return true;
        }
        _jspx_th_hx_panelBox_1.release();
        return false;
    }

    /**
     * Subview with id systemChooser around the page layout panel; it writes whitespace before and
     * after that single child.
     */
    private boolean _jspx_meth_f_subview_0(JspTag parent, PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();
        SubviewTag _jspx_th_f_subview_0 = new SubviewTag();

        _jspx_th_f_subview_0.setPageContext(pageContext);
        _jspx_th_f_subview_0.setParent((Tag) parent);

        _jspx_th_f_subview_0.setId( "systemChooser" );

        if (_jspx_th_f_subview_0.doStartTag() != Tag.SKIP_BODY) {
            out.write(outputChunk10);
            out.write(outputChunk1);
            out.write(outputChunk2);
            out.write(outputChunk1);
            if (_jspx_meth_hx_panelBox_1(_jspx_th_f_subview_0, pageContext)) {
                return true;
            }
            out.write(outputChunk1);
            out.write(outputChunk9);
        }
        if (_jspx_th_f_subview_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_f_subview_0.release();
            return true;
        }
        _jspx_th_f_subview_0.release();
        return false;
    }

    /**
     * Outer ajax layout: the refresh submit comes first, then the systemChooser subview, both
     * written inside this panel's body.
     */
    private boolean _jspx_meth_hx_panelBox_0(JspTag parent, PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();
        PanelBoxTag _jspx_th_hx_panelBox_0 = new PanelBoxTag();

        _jspx_th_hx_panelBox_0.setPageContext(pageContext);
        _jspx_th_hx_panelBox_0.setParent((Tag) parent);

        _jspx_th_hx_panelBox_0.setId( "compliance_ajaxLayout" );

        _jspx_th_hx_panelBox_0.setLayout( "pageDirection" );

        _jspx_th_hx_panelBox_0.setWidth( "100%" );

        if (_jspx_th_hx_panelBox_0.doStartTag() != Tag.SKIP_BODY) {
            out.write(outputChunk7);
            if (_jspx_meth_hx_ajaxRefreshSubmit_0(_jspx_th_hx_panelBox_0, pageContext)) {
                return true;
            }
            out.write(outputChunk8);
            out.write(outputChunk9);
            if (_jspx_meth_f_subview_0(_jspx_th_hx_panelBox_0, pageContext)) {
                return true;
            }
            out.write(outputChunk14);
        }
        if (_jspx_th_hx_panelBox_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_hx_panelBox_0.release();
            return true;
        }
        _jspx_th_hx_panelBox_0.release();
        return false;
    }

    /**
     * Form with id complianceIssues_mainForm and style class "form", holding the ajax layout panel
     * as its one child.
     */
    private boolean _jspx_meth_usmc_form_0(JspTag parent, PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();
        UsmcFormTag _jspx_th_usmc_form_0 = new UsmcFormTag();

        _jspx_th_usmc_form_0.setPageContext(pageContext);
        _jspx_th_usmc_form_0.setParent((Tag) parent);

        _jspx_th_usmc_form_0.setId( "complianceIssues_mainForm" );

        _jspx_th_usmc_form_0.setStyleClass( "form" );

        if (_jspx_th_usmc_form_0.doStartTag() != Tag.SKIP_BODY) {
            out.write(outputChunk6);
            if (_jspx_meth_hx_panelBox_0(_jspx_th_usmc_form_0, pageContext)) {
                return true;
            }
            out.write(outputChunk15);
        }
        if (_jspx_th_usmc_form_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_usmc_form_0.release();
            return true;
        }
        _jspx_th_usmc_form_0.release();
        return false;
    }

    /**
     * Script collector placed directly inside the view; it wraps the form, so the whole form is
     * rendered within its body.
     */
    private boolean _jspx_meth_hx_scriptCollector_0(JspTag parent, PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();
        ScriptCollectorTag _jspx_th_hx_scriptCollector_0 = new ScriptCollectorTag();

        _jspx_th_hx_scriptCollector_0.setPageContext(pageContext);
        _jspx_th_hx_scriptCollector_0.setParent((Tag) parent);

        _jspx_th_hx_scriptCollector_0.setId( "complianceIssues_scriptCollector" );

        if (_jspx_th_hx_scriptCollector_0.doStartTag() != Tag.SKIP_BODY) {
            out.write(outputChunk5);
            if (_jspx_meth_usmc_form_0(_jspx_th_hx_scriptCollector_0, pageContext)) {
                return true;
            }
            out.write(outputChunk16);
        }
        if (_jspx_th_hx_scriptCollector_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_hx_scriptCollector_0.release();
            return true;
        }
        _jspx_th_hx_scriptCollector_0.release();
        return false;
    }

    /**
     * Root of the component tree, with a null parent; unlike the other helpers it follows the full
     * body-tag protocol, buffering and repeating its body when the tag asks.
     */
    private boolean _jspx_meth_f_view_0(PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();
        ViewTag _jspx_th_f_view_0 = new ViewTag();

        _jspx_th_f_view_0.setPageContext(pageContext);
        _jspx_th_f_view_0.setParent(null);

        int _jspx_eval_f_view_0 = _jspx_th_f_view_0.doStartTag();

        if (_jspx_eval_f_view_0 != Tag.SKIP_BODY) {

            // Any start result other than SKIP_BODY or EVAL_BODY_INCLUDE means buffered
            // evaluation: pushBody swaps in a BodyContent, and nested helpers that call
            // pageContext.getOut() then write into that buffer instead of the response.
            if (_jspx_eval_f_view_0 != Tag.EVAL_BODY_INCLUDE) {
                out = pageContext.pushBody();
                _jspx_th_f_view_0.setBodyContent((BodyContent) out);
                _jspx_th_f_view_0.doInitBody();
            }

            // Example: a doStartTag result of EVAL_BODY_INCLUDE writes the body once straight to
            // the outer writer; the body repeats only while doAfterBody returns EVAL_BODY_AGAIN.
            do {
                out.write(outputChunk4);
                if (_jspx_meth_hx_scriptCollector_0(_jspx_th_f_view_0, pageContext)) {
                    return true;
                }
                out.write(outputChunk17);
            } while (_jspx_th_f_view_0.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);

            // popBody runs only when pushBody ran, and it restores the outer writer before
            // doEndTag.
            if (_jspx_eval_f_view_0 != Tag.EVAL_BODY_INCLUDE)
                pageContext.popBody();
        }
        if (_jspx_th_f_view_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_f_view_0.release();
            return true;
        }
        _jspx_th_f_view_0.release();
        return false;
    }
}
