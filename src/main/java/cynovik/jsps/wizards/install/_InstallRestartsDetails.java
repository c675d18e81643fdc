/*
 * Renders a portlet page: it writes two stylesheet links whose URLs come from the portlet render
 * request and response, loads two resource bundles under the names MRI and SEARCH, then runs a
 * nest of JSF tag handlers that build the view. Control runs from _jspService through view,
 * scriptCollector and form, and form calls tableLabel (which wraps descriptionText), navBox (which
 * wraps navigatorWidget) and buttonBox (which wraps closeButton), in that order. Each helper
 * creates one tag handler, gives it the shared PageContext and its parent tag, sets its
 * attributes, runs its start and end callbacks and releases it. A true return means some tag asked
 * to skip the rest of the page, and each caller returns at once when it sees true.
 */
package cynovik.jsps.wizards.install;

import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;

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
 * JavaServerPage class
 */
public final class _InstallRestartsDetails
        extends HttpJspBase
        implements JspClassInformation {

    /**
     * Holds the single included fragment this page depends on and is filled once in the static
     * block below; getDependants returns this same array, so a caller that changes it changes it
     * for every instance.
     */
    private static java.lang.String[] _jspx_dependants;
    /**
     * These two values are fixed at class load and are only read back through
     * getVersionInformation and isDebugClassFile.
     */
    private static java.lang.String _jspx_classversion = new java.lang.String("unknown");
    private static boolean _jspx_debug_class_file = false;

    static {
        _jspx_dependants = new java.lang.String[1];
        _jspx_dependants[0] = "/jsps/fragments/Header.jsp^1401718643033^Mon Jun 02 10:17:23 EDT 2014";
    }

    public java.lang.String[] getDependants() {
        return _jspx_dependants;
    }

    /**
     * Returns JSP level information.
     *
     * @return String JSP level information.
     */
    public java.lang.String getVersionInformation() {
        return _jspx_classversion;
    }

    /**
     * Returns flag indicating whether class file for this JSP may be debugged.
     *
     * @return boolean
     */
    public boolean isDebugClassFile() {
        return _jspx_debug_class_file;
    }

    // generated static character arrays
    private static final char[] _jspx_nl = "\r\n".toCharArray();
    /**
     * Literal template text, written between tag calls so the markup around each tag keeps its
     * line breaks and indentation.
     */
    private static final char[] _jspx_nl_nl = "\r\n\r\n".toCharArray();
    private static final char[] _jspx_nl_tabs = "\t\t\t    \r\n".toCharArray();
    /**
     * _jspService writes this array, prints the first encoded stylesheet URL, and writes the next
     * array, which closes that link and opens the second; it then prints the second URL and writes
     * the array after that to close it.
     */
    private static final char[] _jspx_23_13$nl_nl$tab = "\r\n\r\n<LINK rel=\"stylesheet\" type=\"text/css\" href='".toCharArray();
    private static final char[] _jspx_23_17_20$tab = "'>\t\r\n<LINK rel=\"stylesheet\" type=\"text/css\" href='".toCharArray();
    private static final char[] _jspx_23_15$tab$nl_nl = "'>\t\t\r\n\r\n".toCharArray();
    private static final char[] _jspx_10_0$nl_s = "\r\n  ".toCharArray();
    /**
     * Each helper with a body writes one of these whitespace fragments before its child call and
     * another after it.
     */
    private static final char[] _jspx_12_0$nl = "\r\n\t".toCharArray();
    private static final char[] _jspx_17_0$nl_nl_ = "\r\n\r\n\t\t".toCharArray();
    private static final char[] _jspx_21_0$nl_ = "\r\n\t\t\t".toCharArray();
    private static final char[] _jspx_24_0$nl_ = "\r\n\t\t".toCharArray();
    private static final char[] _jspx_26_6$nl_ = "\t\t\t\t\r\n        ".toCharArray();
    private static final char[] _jspx_30_8$tab$nl_ = "\t\t\r\n\t\t".toCharArray();
    private static final char[] _jspx_33_8$nl_ = "\t\t\r\n        ".toCharArray();
    private static final char[] _jspx_36_12$nl_ = "\r\n            ".toCharArray();
    private static final char[] _jspx_38_12$nl = "\r\n        ".toCharArray();
    private static final char[] _jspx_43_4$nl_nl_ = "\r\n\t\t\r\n    ".toCharArray();

    // End generated static character arrays

    private static ProtectedFunctionMapper _jspx_fnmap = null;

    /**
     * This will load the MRI resources for this page
     */
    private boolean loadMriBundle(PageContext pageContext)
                throws Throwable {
        JspWriter out = pageContext.getOut();
        // The handler is given no parent, so it stands at the top level. It publishes the bundle
        // under the name MRI, which closeButton reads through #{MRI.BUTTON_CLOSE}. That is why
        // _jspService calls this method before view.
        com.sun.faces.taglib.jsf_core.LoadBundleTag _jsp_loadbundletag_1 = new com.sun.faces.taglib.jsf_core.LoadBundleTag();
        _jsp_loadbundletag_1.setPageContext(pageContext);
        _jsp_loadbundletag_1.setParent(null);
        _jsp_loadbundletag_1.setBasename("com.ibm.usmi.console.updates.mri.UpdateConsoleResources");
        _jsp_loadbundletag_1.setVar("MRI");
        // The start result is ignored because this tag is given no body.
        _jsp_loadbundletag_1.doStartTag();
        // Only a SKIP_PAGE result from doEndTag makes this method return true. The handler is
        // released on both paths.
        if (_jsp_loadbundletag_1.doEndTag() == Tag.SKIP_PAGE) {
            _jsp_loadbundletag_1.release();
            return true;
        }

        _jsp_loadbundletag_1.release();
        return false;

        // end of load mri bundle
    }

    /**
     * This will load the search resources for this page
     */
    private boolean loadSearchBundle(PageContext pageContext)
                throws Throwable {
        JspWriter out = pageContext.getOut();
        // Same pattern as loadMriBundle, but it publishes the search bundle under the name SEARCH.
        // _jspService calls it only if the MRI load did not ask to skip the page.
        com.sun.faces.taglib.jsf_core.LoadBundleTag _jsp_loadbundletag_2 = new com.sun.faces.taglib.jsf_core.LoadBundleTag();
        _jsp_loadbundletag_2.setPageContext(pageContext);
        _jsp_loadbundletag_2.setParent(null);
        _jsp_loadbundletag_2.setBasename("com.ibm.usmi.console.updates.mri.UpdateSearchResources");
        _jsp_loadbundletag_2.setVar("SEARCH");
        _jsp_loadbundletag_2.doStartTag();
        if (_jsp_loadbundletag_2.doEndTag() == Tag.SKIP_PAGE) {
            _jsp_loadbundletag_2.release();
            return true;
        }

        _jsp_loadbundletag_2.release();
        return false;

        // end of load search bundle
    }

    // generated methods
    private boolean descriptionText(JspTag defaultTag, PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        // Parented to the label tag that tableLabel passes in, so the text is rendered inside that
        // label. Its value is the description property of installRestartsDetailsBean.
        com.sun.faces.taglib.html_basic.OutputTextTag _jsp_outputtexttag_3 = new com.sun.faces.taglib.html_basic.OutputTextTag();
        _jsp_outputtexttag_3.setPageContext(pageContext);
        _jsp_outputtexttag_3.setParent((Tag) defaultTag);
        _jsp_outputtexttag_3.setId("installRestartsDetail_labelText");
        _jsp_outputtexttag_3.setStyleClass("outputText");
        _jsp_outputtexttag_3.setValue("#{installRestartsDetailsBean.description}");
        // No body is written, so the start result is not checked.
        _jsp_outputtexttag_3.doStartTag();
        if (_jsp_outputtexttag_3.doEndTag() == Tag.SKIP_PAGE) {
            _jsp_outputtexttag_3.release();
            return true;
        }

        _jsp_outputtexttag_3.release();
        return false;
        // end 'descriptionText'
    }

    private boolean tableLabel(JspTag defaultTag, PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        // Wraps descriptionText in a label.
        com.sun.faces.taglib.html_basic.OutputLabelTag _jsp_outputlabeltag_4 = new com.sun.faces.taglib.html_basic.OutputLabelTag();
        _jsp_outputlabeltag_4.setPageContext(pageContext);
        _jsp_outputlabeltag_4.setParent((Tag) defaultTag);
        _jsp_outputlabeltag_4.setId("installRestartsDetail_tableLabel");
        _jsp_outputlabeltag_4.setStyleClass("outputLabel");
        // Ties the label to the panel whose id navBox sets to restart_navBox, so that panel id and
        // this value must change together.
        _jsp_outputlabeltag_4.setFor("restart_navBox");
        // The whitespace and the descriptionText child are written only when doStartTag returns
        // something other than SKIP_BODY. Either way, doEndTag still runs.
        if (_jsp_outputlabeltag_4.doStartTag() != Tag.SKIP_BODY) {
            out.write(_jspx_21_0$nl_);
            if (descriptionText(_jsp_outputlabeltag_4, pageContext)) {
                // Returning here passes the skip request upward without calling doEndTag or
                // release on this label.
                return true;
            }
            out.write(_jspx_24_0$nl_);
        }
        if (_jsp_outputlabeltag_4.doEndTag() == Tag.SKIP_PAGE) {
            _jsp_outputlabeltag_4.release();
            return true;
        }

        _jsp_outputlabeltag_4.release();
        return false;
        // end 'tableLabel'
    }

    private boolean navigatorWidget(JspTag defaultTag, PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        // The navigator is a leaf: it is given no body, and only its end result decides whether
        // the page goes on.
        com.ibm.usmi.console.widgets.NavigatorTag _jsp_navigatortag_5 = new com.ibm.usmi.console.widgets.NavigatorTag();
        _jsp_navigatortag_5.setPageContext(pageContext);
        _jsp_navigatortag_5.setParent((Tag) defaultTag);
        _jsp_navigatortag_5.setId("installRestartsDetail_navwidget");
        // Each option is passed as a string literal; toolbar, search, map view, filter, properties
        // view and dynamic refresh are turned off, the footer is set to minimal, and navigational
        // history is kept without hyperlinks.
        _jsp_navigatortag_5.setModelID("USMI");
        _jsp_navigatortag_5.setHomeID("UpdateInstallRestartsDetail");
        _jsp_navigatortag_5.setWidth("100%");
        _jsp_navigatortag_5.setIncludeDynamicRefresh("false");
        _jsp_navigatortag_5.setIncludeToolbar("false");
        _jsp_navigatortag_5.setIncludeSearch("false");
        _jsp_navigatortag_5.setIncludeMapView("false");
        _jsp_navigatortag_5.setIncludeFilter("false");
        _jsp_navigatortag_5.setIncludeFooter("minimal");
        _jsp_navigatortag_5.setIncludePropertiesView("false");
        _jsp_navigatortag_5.setIncludeNavigationalHistory("true");
        _jsp_navigatortag_5.setHyperlinkNavigationalHistory("false");
        _jsp_navigatortag_5.setSelectionPolicy("none");
        _jsp_navigatortag_5.doStartTag();
        if (_jsp_navigatortag_5.doEndTag() == Tag.SKIP_PAGE) {
            _jsp_navigatortag_5.release();
            return true;
        }

        _jsp_navigatortag_5.release();
        return false;
        // end 'navigatorWidget'
    }

    private boolean navBox(JspTag defaultTag, PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        // This panel's id is the target named by the label in tableLabel. Its body holds only the
        // navigator widget.
        com.ibm.faces.taglib.html_extended.PanelBoxTag _jsp_panelboxtag_6 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
        _jsp_panelboxtag_6.setPageContext(pageContext);
        _jsp_panelboxtag_6.setParent((Tag) defaultTag);
        _jsp_panelboxtag_6.setId("restart_navBox");
        _jsp_panelboxtag_6.setStyleClass("updateLineSpace");
        _jsp_panelboxtag_6.setWidth("100%");
        if (_jsp_panelboxtag_6.doStartTag() != Tag.SKIP_BODY) {
            out.write(_jspx_24_0$nl_);
            // The panel is passed as the widget's parent, so the widget is nested in this box.
            if (navigatorWidget(_jsp_panelboxtag_6, pageContext)) {
                return true;
            }
            out.write(_jspx_30_8$tab$nl_);
        }
        if (_jsp_panelboxtag_6.doEndTag() == Tag.SKIP_PAGE) {
            _jsp_panelboxtag_6.release();
            return true;
        }

        _jsp_panelboxtag_6.release();
        return false;
        // end 'navBox'
    }

    private boolean closeButton(JspTag defaultTag, PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        // The button label comes from the MRI bundle, so loadMriBundle must already have run. A
        // click is handled by the onClose listener of installRestartsDetailsBean.
        com.ibm.faces.taglib.html_extended.CommandExButtonTag _jsp_commandexbuttontag_7 = new com.ibm.faces.taglib.html_extended.CommandExButtonTag();
        _jsp_commandexbuttontag_7.setPageContext(pageContext);
        _jsp_commandexbuttontag_7.setParent((Tag) defaultTag);
        _jsp_commandexbuttontag_7.setId("installRestartsDetail_closeButton");
        _jsp_commandexbuttontag_7.setValue("#{MRI.BUTTON_CLOSE}");
        _jsp_commandexbuttontag_7.setStyleClass("commandButton");
        _jsp_commandexbuttontag_7.setActionListener("#{installRestartsDetailsBean.onClose}");
        _jsp_commandexbuttontag_7.doStartTag();
        if (_jsp_commandexbuttontag_7.doEndTag() == Tag.SKIP_PAGE) {
            _jsp_commandexbuttontag_7.release();
            return true;
        }

        _jsp_commandexbuttontag_7.release();
        return false;
        // end 'closeButton'
    }

    private boolean buttonBox(JspTag defaultTag, PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        // Lays its single child, the close button, out in line direction inside a box styled for
        // the dialog's button row.
        com.ibm.faces.taglib.html_extended.PanelBoxTag _jsp_panelboxtag_8 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
        _jsp_panelboxtag_8.setPageContext(pageContext);
        _jsp_panelboxtag_8.setParent((Tag) defaultTag);
        _jsp_panelboxtag_8.setId("installRestartsDetail_buttonBox");
        _jsp_panelboxtag_8.setLayout("lineDirection");
        _jsp_panelboxtag_8.setStyleClass("updateOKCancelButtons");
        if (_jsp_panelboxtag_8.doStartTag() != Tag.SKIP_BODY) {
            out.write(_jspx_36_12$nl_);
            if (closeButton(_jsp_panelboxtag_8, pageContext)) {
                return true;
            }
            out.write(_jspx_38_12$nl);
        }
        if (_jsp_panelboxtag_8.doEndTag() == Tag.SKIP_PAGE) {
            _jsp_panelboxtag_8.release();
            return true;
        }

        _jsp_panelboxtag_8.release();
        return false;
        // end 'buttonBox'
    }

    private boolean form(JspTag defaultTag, PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        // The form is the parent of all three visible parts. They are always emitted in the fixed
        // order label, navigator box and button box, with a whitespace fragment between each.
        com.ibm.usmi.console.widgets.UsmcFormTag _jsp_usmcformtag_9 = new com.ibm.usmi.console.widgets.UsmcFormTag();
        _jsp_usmcformtag_9.setPageContext(pageContext);
        _jsp_usmcformtag_9.setParent((Tag) defaultTag);
        _jsp_usmcformtag_9.setId("installRestartsDetail_form");
        if (_jsp_usmcformtag_9.doStartTag() != Tag.SKIP_BODY) {
            out.write(_jspx_17_0$nl_nl_);
            // Each child call comes after the text before it and before the text after it. If any
            // child returns true, the later children are not rendered and this form's end step is
            // not run.
            if (tableLabel(_jsp_usmcformtag_9, pageContext)) {
                return true;
            }
            out.write(_jspx_26_6$nl_);
            if (navBox(_jsp_usmcformtag_9, pageContext)) {
                return true;
            }
            out.write(_jspx_33_8$nl_);
            if (buttonBox(_jsp_usmcformtag_9, pageContext)) {
                return true;
            }
            out.write(_jspx_43_4$nl_nl_);
        }
        if (_jsp_usmcformtag_9.doEndTag() == Tag.SKIP_PAGE) {
            _jsp_usmcformtag_9.release();
            return true;
        }

        _jsp_usmcformtag_9.release();
        return false;
        // end 'form'
    }

    private boolean scriptCollector(JspTag defaultTag, PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        // Sits between the view and the form, and passes itself as the form's parent.
        com.ibm.faces.taglib.html_extended.ScriptCollectorTag _jsp_scriptcollectortag_10 = new com.ibm.faces.taglib.html_extended.ScriptCollectorTag();
        _jsp_scriptcollectortag_10.setPageContext(pageContext);
        _jsp_scriptcollectortag_10.setParent((Tag) defaultTag);
        _jsp_scriptcollectortag_10.setId("installRestartsDetail_scriptCollector");
        if (_jsp_scriptcollectortag_10.doStartTag() != Tag.SKIP_BODY) {
            out.write(_jspx_12_0$nl);
            if (form(_jsp_scriptcollectortag_10, pageContext)) {
                return true;
            }
            out.write(_jspx_10_0$nl_s);
        }
        if (_jsp_scriptcollectortag_10.doEndTag() == Tag.SKIP_PAGE) {
            _jsp_scriptcollectortag_10.release();
            return true;
        }

        _jsp_scriptcollectortag_10.release();
        return false;
        // end 'scriptCollector'
    }

    private boolean view(PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        // Root of the JSF tag tree. It has no parent and is the only tag here that may buffer its
        // body.
        com.sun.faces.taglib.jsf_core.ViewTag _jsp_viewtag_11 = new com.sun.faces.taglib.jsf_core.ViewTag();
        _jsp_viewtag_11.setPageContext(pageContext);
        _jsp_viewtag_11.setParent(null);
        // The start result is kept because it decides both whether a body buffer is pushed and
        // whether it is popped afterwards.
        int _jspx_eval__jsp_viewtag_11 = _jsp_viewtag_11.doStartTag();
        if (_jspx_eval__jsp_viewtag_11 != Tag.SKIP_BODY) {
            // the body is buffered unless the tag asked to include it directly
            if (_jspx_eval__jsp_viewtag_11 != Tag.EVAL_BODY_INCLUDE) {
                // pushBody swaps the page's current writer for a BodyContent. Children fetch their
                // writer through pageContext.getOut(), so everything below the view is written
                // into this buffer rather than straight to the response.
                out = pageContext.pushBody();
                _jsp_viewtag_11.setBodyContent((BodyContent) out);
                _jsp_viewtag_11.doInitBody();
            }
            // The body runs at least once and is rendered again each time doAfterBody returns
            // EVAL_BODY_AGAIN.
            do {
                out.write(_jspx_10_0$nl_s);
                if (scriptCollector(_jsp_viewtag_11, pageContext)) {
                    // On this early return, the pushed body is not popped and the view's end step
                    // is not run.
                    return true;
                }
                out.write(_jspx_nl);
            } while (_jsp_viewtag_11.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
            // The pop is guarded by the same test as the push, so the writer stack is restored
            // only when a buffer was actually pushed.
            if (_jspx_eval__jsp_viewtag_11 != Tag.EVAL_BODY_INCLUDE) {
                pageContext.popBody();
            }
        }
        if (_jsp_viewtag_11.doEndTag() == Tag.SKIP_PAGE) {
            _jsp_viewtag_11.release();
            return true;
        }

        _jsp_viewtag_11.release();
        return false;
        // end 'view'
    }

    /**
     * JSP Service method.
     */
    public void _jspService(HttpServletRequest request,
                            HttpServletResponse response)
            throws java.io.IOException, ServletException {
        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        Object page = null;
        JspWriter out = null;

        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            // The UTF-8 charset is set before the page context, and with it the writer, is
            // created, so the writer encodes with it.
            response.setContentType("text/html; charset=UTF-8");
            // No error page URL is given and no session is requested. Output goes through an
            // 8192-character buffer that flushes itself when full.
            pageContext = _jspxFactory.getPageContext(this, request, response, null, false, 8192, true);

            pageContext.getServletContext();
            pageContext.getServletConfig();
            out = pageContext.getOut();
            // finish initializing default variables
            out.write(_jspx_nl);
            out.write(_jspx_nl_nl);
            out.write(_jspx_nl_nl);
            out.write(_jspx_nl_tabs);
            out.write(_jspx_nl);
            out.write(_jspx_nl);
            out.write(_jspx_nl);
            out.write(_jspx_nl);
            out.write(_jspx_nl);
            out.write(_jspx_nl_nl);
            out.write(_jspx_nl);

            // This tag publishes the portlet objects renderRequest, renderResponse and
            // portletConfig as attributes, and they are looked up by name below.
            com.ibm.ws.portletcontainer.tags.DefineObjectsTag defineObjectsTag = null;
            defineObjectsTag = new com.ibm.ws.portletcontainer.tags.DefineObjectsTag();
            defineObjectsTag.setPageContext(pageContext);
            defineObjectsTag.setParent(null);
            defineObjectsTag.doStartTag();
            javax.portlet.PortletRequest renderRequest = (javax.portlet.PortletRequest) pageContext.findAttribute("renderRequest");
            javax.portlet.RenderResponse renderResponse = (javax.portlet.RenderResponse) pageContext.findAttribute("renderResponse");
            javax.portlet.PortletConfig portletConfig = (javax.portlet.PortletConfig) pageContext.findAttribute("portletConfig");

            // Returning here still runs the finally block, which releases the page context.
            if (defineObjectsTag.doEndTag() == Tag.SKIP_PAGE) {
              defineObjectsTag.release();
              return;
            }
            // The three objects are read again after doEndTag, so values set at the end of the tag
            // replace the ones read after its start.
            renderRequest = (javax.portlet.PortletRequest) pageContext.findAttribute("renderRequest");
            renderResponse = (javax.portlet.RenderResponse) pageContext.findAttribute("renderResponse");
            portletConfig = (javax.portlet.PortletConfig) pageContext.findAttribute("portletConfig");
            defineObjectsTag.release();

            out.write(_jspx_23_13$nl_nl$tab);
            // The URL is the portlet context path plus a fixed theme path, passed through
            // encodeURL. If the attributes above were not set, this call throws a
            // NullPointerException, which the catch block handles like any other failure.
            out.print(renderResponse.encodeURL(renderRequest.getContextPath() + "/theme/updatestyles.css"));
            out.write(_jspx_23_17_20$tab);
            out.print(renderResponse.encodeURL(renderRequest.getContextPath() + "/theme/updateSearchStyles.css"));
            out.write(_jspx_23_15$tab$nl_nl);

            // Each step runs only if the one before it did not ask to skip the page, so both
            // bundles are loaded before the view reads them.
            if (!loadMriBundle(pageContext)) {
                out.write("\r\n");

                if (!loadSearchBundle(pageContext)) {
                    out.write("\r\n\r\n");

                    if (!view(pageContext)) {
                        out.write(_jspx_nl_nl);
                    }
                }    // end loadSearchBundle()
            }    // end loadMriBundle()

        } catch (Throwable t) {
            // A SkipPageException is treated as a normal stop, and at most its stack trace is
            // printed. Any other failure discards buffered output that has not been flushed, then
            // goes to handlePageException.
            if (!(t instanceof SkipPageException)){
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                if (pageContext != null) pageContext.handlePageException(t);
            } else {
                if (t instanceof com.ibm.ws.jsp.runtime.WsSkipPageException)
                    ((com.ibm.ws.jsp.runtime.WsSkipPageException)t).printStackTraceIfTraceEnabled();
            }
         } finally {
            // Runs on every path, including the early return after the define-objects tag and any
            // exception, so the page context is always handed back to the factory.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
         }
    }
}
