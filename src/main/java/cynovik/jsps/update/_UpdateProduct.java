/*
 * Renders a portlet page for checking, downloading and importing product updates: the service
 * method writes static markup and stylesheet links, then drives a tree of JSF tag handlers that
 * make up the form. _jspService sets up the page context, binds the portlet render objects, loads
 * two resource bundles under the names MRI and SEARCH, and hands off to _jspx_meth_f_view_0. Each
 * private _jspx_meth_ method creates one tag handler, links it to its parent tag and sets its
 * attributes. Tags with children then write the text between those children and call the child
 * methods in document order. Each such method returns true when a tag asks to skip the rest of the
 * page, and each caller returns at once on true, so that signal climbs back to _jspService. Under
 * the form, a post-launch message panel and a main panel are switched by taskLaunchBean.launched,
 * and the main panel's checking, no-updates, download and import sections each show or hide
 * through rendered expressions on updateProductBean.
 */
package cynovik.jsps.update;

import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;
import com.ibm.ws.portletcontainer.tags.DefineObjectsTag;

import java.io.IOException;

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

/**
 * Final page class; HttpJspBase routes each request into _jspService, and JspClassInformation
 * exposes the dependency list, version string and debug flag held in the static fields at the end
 * of the class.
 */
public final class _UpdateProduct extends HttpJspBase implements JspClassInformation {
	
    /**
     * Handles one request by writing the page through the page context's writer. Every tag handler
     * below is created fresh per call and released before its method returns normally, so no tag
     * state carries from one request to the next. A skip-page result from any tag ends the method
     * early, and the finally block still releases the page context.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {
        // The three locals start as null so the catch and finally blocks can tell how far setup
        // got before a failure.
        JspFactory factory = null;
        PageContext pageContext = null;
	    JspWriter _jspx_out = null;


        try {
	    // Set before any output is written, because a servlet response fixes its character
	    // encoding when its writer is first obtained; setting it later would leave UTF-8
	    // unapplied.
	    response.setContentType("text/html; charset=UTF-8");
            factory = JspFactory.getDefaultFactory();
            // Arguments are: no error page URL, no session, an 8192-character buffer and autoflush
            // on. Once more than 8192 characters are pending, the buffer is flushed to the client,
            // after which the catch block can only discard what is still unflushed.
            pageContext = factory.getPageContext(this, request, response, null, false, 8192, true);
            pageContext.getServletContext();
            pageContext.getServletConfig();
            // All static text and tag output goes through this writer until the f:view tag pushes
            // a body content, which redirects later writes into its own buffer.
            _jspx_out = pageContext.getOut();
            // This run of writes emits only the line breaks and tabs that sit between the page's
            // directives; no visible markup is produced until the stylesheet links.
            _jspx_out.write(_jsp_string1);
            _jspx_out.write(_jsp_string2);
            _jspx_out.write(_jsp_string3);
            _jspx_out.write(_jsp_string1);
            _jspx_out.write(_jsp_string1);
            _jspx_out.write(_jsp_string1);
            _jspx_out.write(_jsp_string1);
            _jspx_out.write(_jsp_string1);
            _jspx_out.write(_jsp_string2);
            _jspx_out.write(_jsp_string1);
            // The portlet objects start null and are filled from attributes that the
            // define-objects tag publishes into the page context.
            javax.portlet.PortletRequest renderRequest = null;
            javax.portlet.RenderResponse renderResponse = null;
            javax.portlet.PortletConfig portletConfig = null;
            {
                // Run as a bodyless tag: doStartTag's return is ignored, and the three attributes
                // are read right after it. findAttribute searches page, request, session and
                // application scope in that order and yields null for a name found in none of
                // them.
                DefineObjectsTag _jspx_th_defineObjects_0 = new DefineObjectsTag();
                _jspx_th_defineObjects_0.setPageContext(pageContext);
                _jspx_th_defineObjects_0.setParent(null);
                _jspx_th_defineObjects_0.doStartTag();
                renderRequest = (javax.portlet.PortletRequest) pageContext.findAttribute("renderRequest");
                renderResponse = (javax.portlet.RenderResponse) pageContext.findAttribute("renderResponse");
                portletConfig = (javax.portlet.PortletConfig) pageContext.findAttribute("portletConfig");
                // A skip-page result ends the request right here; the tag is released on this path
                // and on the normal path below, so it is never left unreleased when the method
                // returns.
                if (_jspx_th_defineObjects_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                    _jspx_th_defineObjects_0.release();
                    return;
                }
                // The lookups are repeated after doEndTag so the locals hold whatever the
                // attributes contain once the tag has finished, not only what it set at start.
                renderRequest = (javax.portlet.PortletRequest) pageContext.findAttribute("renderRequest");
                renderResponse = (javax.portlet.RenderResponse) pageContext.findAttribute("renderResponse");
                portletConfig = (javax.portlet.PortletConfig) pageContext.findAttribute("portletConfig");
                _jspx_th_defineObjects_0.release();
            }
            // _jsp_string4 opens a LINK element and its single-quoted href, the encoded URL
            // follows, _jsp_string5 closes that quote and opens the second LINK, and _jsp_string6
            // closes the second href.
            _jspx_out.write(_jsp_string4);
            // The URL is the portlet's context path plus a fixed theme path; with a context path
            // of /updates it becomes /updates/theme/updatestyles.css before encodeURL adapts it
            // for use in a portlet response.
            _jspx_out.print(renderResponse.encodeURL(new StringBuffer().append(renderRequest.getContextPath()).append("/theme/updatestyles.css").toString()));
            _jspx_out.write(_jsp_string5);
            _jspx_out.print(renderResponse.encodeURL(new StringBuffer().append(renderRequest.getContextPath()).append("/theme/updateSearchStyles.css").toString()));
            _jspx_out.write(_jsp_string6);
            // The bundles are loaded before the view tree is built, so expressions such as
            // #{MRI.UPDATE_PRODUCT_STOP} on the buttons further down can find the MRI bundle when
            // their tags run.
            if (_jspx_meth_f_loadBundle_0(pageContext))
                return;
            _jspx_out.write(_jsp_string1);
            if (_jspx_meth_f_loadBundle_1(pageContext))
                return;
            _jspx_out.write(_jsp_string1);
            _jspx_out.write(_jsp_string1);
            // Builds the entire form tree under f:view; a true result means some nested tag
            // returned SKIP_PAGE and the rest of the page must not be written.
            if (_jspx_meth_f_view_0(pageContext))
                return;
            _jspx_out.write(_jsp_string1);
        } catch (Throwable t) {
            // A SkipPageException is the normal way for a tag to stop page output, so it is not
            // handed to the error handling below.
            if (!(t instanceof SkipPageException)) {
                JspWriter out = _jspx_out;
                // Discards buffered but unflushed output so the error response does not follow
                // half-written markup; the check skips writers that were created without a buffer.
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                // Because getPageContext was given no error page URL, handlePageException passes
                // the failure on to the container rather than forwarding to a page-specific error
                // page.
                if (pageContext != null) pageContext.handlePageException(t);
            }
            else
                if (t instanceof WsSkipPageException) ((WsSkipPageException)t).printStackTraceIfTraceEnabled();
        } finally {
            // Runs on every exit, including the early returns for SKIP_PAGE and after
            // handlePageException, so the page context obtained above always goes back to the
            // factory that created it.
            if (factory != null) factory.releasePageContext(pageContext);
        }
    }


    /**
     * Loads the update console resource bundle under the name MRI. doStartTag's return is ignored
     * because the tag has no body, so only doEndTag's result decides whether the page continues.
     */
    private boolean _jspx_meth_f_loadBundle_0(PageContext pageContext)
        throws Throwable {
        pageContext.getOut();
        com.sun.faces.taglib.jsf_core.LoadBundleTag _jspx_th_f_loadBundle_0 = new com.sun.faces.taglib.jsf_core.LoadBundleTag();
        _jspx_th_f_loadBundle_0.setPageContext(pageContext);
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
     * Same pattern as the MRI bundle, loading the search resource bundle under the name SEARCH for
     * expressions that refer to it.
     */
    private boolean _jspx_meth_f_loadBundle_1(PageContext pageContext)
        throws Throwable {
        pageContext.getOut();
        com.sun.faces.taglib.jsf_core.LoadBundleTag _jspx_th_f_loadBundle_1 = new com.sun.faces.taglib.jsf_core.LoadBundleTag();
        _jspx_th_f_loadBundle_1.setPageContext(pageContext);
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
     * Creates the ajax refresh-submit child of the outer layout panel. The three event attributes
     * are strings of client script naming the functions waitState, doError and
     * defaultAjaxOnComplete, which run at start, on error and on completion of the ajax request;
     * onerror returns doError's result to the caller of the handler.
     */
    private boolean _jspx_meth_hx_ajaxRefreshSubmit_0(JspTag _jspx_th_hx_panelBox_0, PageContext pageContext)
        throws Throwable {
        pageContext.getOut();
        com.ibm.faces.taglib.html_extended.AjaxRefreshSubmitTag _jspx_th_hx_ajaxRefreshSubmit_0 = new com.ibm.faces.taglib.html_extended.AjaxRefreshSubmitTag();
        _jspx_th_hx_ajaxRefreshSubmit_0.setPageContext(pageContext);
        _jspx_th_hx_ajaxRefreshSubmit_0.setParent((Tag) _jspx_th_hx_panelBox_0);
        _jspx_th_hx_ajaxRefreshSubmit_0.setId("updateProduct_ajaxRefreshSubmit");
        _jspx_th_hx_ajaxRefreshSubmit_0.setOnerror("return doError(this, event);");
        _jspx_th_hx_ajaxRefreshSubmit_0.setOnstart("waitState(true);");
        _jspx_th_hx_ajaxRefreshSubmit_0.setOncomplete("defaultAjaxOnComplete();");
        _jspx_th_hx_ajaxRefreshSubmit_0.doStartTag();
        if (_jspx_th_hx_ajaxRefreshSubmit_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_hx_ajaxRefreshSubmit_0.release();
            return true;
        }
        _jspx_th_hx_ajaxRefreshSubmit_0.release();
        return false;
    }

    /**
     * Shows updateProductBean.launchedText in the kickoff panel; h:outputText escapes HTML in the
     * value by default, so markup in that text appears as literal characters.
     */
    private boolean _jspx_meth_h_outputText_0(JspTag _jspx_th_hx_panelBox_1, PageContext pageContext)
        throws Throwable {
        pageContext.getOut();
        com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_0 = new com.sun.faces.taglib.html_basic.OutputTextTag();
        _jspx_th_h_outputText_0.setPageContext(pageContext);
        _jspx_th_h_outputText_0.setParent((Tag) _jspx_th_hx_panelBox_1);
        _jspx_th_h_outputText_0.setId("kickoff_message");
        _jspx_th_h_outputText_0.setStyleClass("outputText");
        _jspx_th_h_outputText_0.setValue("#{updateProductBean.launchedText}");
        _jspx_th_h_outputText_0.doStartTag();
        if (_jspx_th_h_outputText_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_h_outputText_0.release();
            return true;
        }
        _jspx_th_h_outputText_0.release();
        return false;
    }

    /**
     * The value is the empty string, but with an explicit id and style class h:outputText still
     * renders an element for it, so it occupies a place in the kickoff panel's layout between the
     * message and the note.
     */
    private boolean _jspx_meth_h_outputText_1(JspTag _jspx_th_hx_panelBox_1, PageContext pageContext)
        throws Throwable {
        pageContext.getOut();
        com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_1 = new com.sun.faces.taglib.html_basic.OutputTextTag();
        _jspx_th_h_outputText_1.setPageContext(pageContext);
        _jspx_th_h_outputText_1.setParent((Tag) _jspx_th_hx_panelBox_1);
        _jspx_th_h_outputText_1.setId("kickoff_buffer");
        _jspx_th_h_outputText_1.setStyleClass("outputText");
        _jspx_th_h_outputText_1.setValue("");
        _jspx_th_h_outputText_1.doStartTag();
        if (_jspx_th_h_outputText_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_h_outputText_1.release();
            return true;
        }
        _jspx_th_h_outputText_1.release();
        return false;
    }

    /**
     * escape is false, so any HTML inside launchedNoteText reaches the browser as markup rather
     * than as text. The note renders only when taskLaunchBean.ha evaluates to false.
     */
    private boolean _jspx_meth_h_outputText_2(JspTag _jspx_th_hx_panelBox_1, PageContext pageContext)
        throws Throwable {
        pageContext.getOut();
        com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_2 = new com.sun.faces.taglib.html_basic.OutputTextTag();
        _jspx_th_h_outputText_2.setPageContext(pageContext);
        _jspx_th_h_outputText_2.setParent((Tag) _jspx_th_hx_panelBox_1);
        _jspx_th_h_outputText_2.setId("kickoff_note");
        _jspx_th_h_outputText_2.setStyleClass("outputText");
        _jspx_th_h_outputText_2.setEscape("false");
        _jspx_th_h_outputText_2.setValue("#{updateProductBean.launchedNoteText}");
        _jspx_th_h_outputText_2.setRendered("#{!taskLaunchBean.ha}");
        _jspx_th_h_outputText_2.doStartTag();
        if (_jspx_th_h_outputText_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_h_outputText_2.release();
            return true;
        }
        _jspx_th_h_outputText_2.release();
        return false;
    }

    /**
     * binding ties the component instance to updateProductBean.restartHelpLink, so the bean can
     * read or supply that panel and its contents. Its rendered expression matches the note above,
     * so the note and the help link show or hide together.
     */
    private boolean _jspx_meth_hx_panelBox_2(JspTag _jspx_th_hx_panelBox_1, PageContext pageContext)
        throws Throwable {
        pageContext.getOut();
        com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_hx_panelBox_2 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
        _jspx_th_hx_panelBox_2.setPageContext(pageContext);
        _jspx_th_hx_panelBox_2.setParent((Tag) _jspx_th_hx_panelBox_1);
        _jspx_th_hx_panelBox_2.setId("kickoff_restartHelpLink");
        _jspx_th_hx_panelBox_2.setBinding("#{updateProductBean.restartHelpLink}");
        _jspx_th_hx_panelBox_2.setRendered("#{!taskLaunchBean.ha}");
        _jspx_th_hx_panelBox_2.doStartTag();
        if (_jspx_th_hx_panelBox_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_hx_panelBox_2.release();
            return true;
        }
        _jspx_th_hx_panelBox_2.release();
        return false;
    }

    /**
     * Kickoff panel, shown when taskLaunchBean.launched is true. The main panel uses the negated
     * expression, so for a given value of that property only one of the two panels renders.
     */
    private boolean _jspx_meth_hx_panelBox_1(JspTag _jspx_th_hx_panelBox_0, PageContext pageContext)
        throws Throwable {
        JspWriter out = pageContext.getOut();
        com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_hx_panelBox_1 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
        _jspx_th_hx_panelBox_1.setPageContext(pageContext);
        _jspx_th_hx_panelBox_1.setParent((Tag) _jspx_th_hx_panelBox_0);
        _jspx_th_hx_panelBox_1.setId("kickoff_panelBox");
        _jspx_th_hx_panelBox_1.setLayout("pageDirection");
        _jspx_th_hx_panelBox_1.setStyleClass("updateLineSpace");
        _jspx_th_hx_panelBox_1.setRendered("#{taskLaunchBean.launched}");
        // A SKIP_BODY result leaves out every child and the text between them, but doEndTag and
        // release still run below.
        int  _jspx_eval_hx_panelBox_1 = _jspx_th_hx_panelBox_1.doStartTag();
        if (_jspx_eval_hx_panelBox_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            out.write(_jsp_string13);
            // Children are written in a fixed order: message, empty placeholder, note, help link.
            // A true from any of them makes this method return immediately, before its own
            // doEndTag.
            if (_jspx_meth_h_outputText_0(_jspx_th_hx_panelBox_1, pageContext))
                return true;
            out.write(_jsp_string14);
            if (_jspx_meth_h_outputText_1(_jspx_th_hx_panelBox_1, pageContext))
                return true;
            out.write(_jsp_string15);

            if (_jspx_meth_h_outputText_2(_jspx_th_hx_panelBox_1, pageContext))
                return true;
            out.write(_jsp_string16);
            if (_jspx_meth_hx_panelBox_2(_jspx_th_hx_panelBox_1, pageContext))
                return true;
            out.write(_jsp_string17);
        }
        if (_jspx_th_hx_panelBox_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_hx_panelBox_1.release();
            return true;
        }
        _jspx_th_hx_panelBox_1.release();
        return false;
    }

    /**
     * Shows the text from updateProductBean.checkingText at the head of the checking row.
     */
    private boolean _jspx_meth_h_outputText_3(JspTag _jspx_th_hx_panelBox_4, PageContext pageContext)
        throws Throwable {
        pageContext.getOut();
        com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_3 = new com.sun.faces.taglib.html_basic.OutputTextTag();
        _jspx_th_h_outputText_3.setPageContext(pageContext);
        _jspx_th_h_outputText_3.setParent((Tag) _jspx_th_hx_panelBox_4);
        _jspx_th_h_outputText_3.setId("updateProduct_checkingText");
        _jspx_th_h_outputText_3.setStyleClass("outputText");
        _jspx_th_h_outputText_3.setValue("#{updateProductBean.checkingText}");
        _jspx_th_h_outputText_3.doStartTag();
        if (_jspx_th_h_outputText_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_h_outputText_3.release();
            return true;
        }
        _jspx_th_h_outputText_3.release();
        return false;
    }

    /**
     * Spinner image for the checking row; a value starting with a slash is resolved by
     * h:graphicImage relative to the application context, so the path does not include the context
     * root.
     */
    private boolean _jspx_meth_h_graphicImage_0(JspTag _jspx_th_hx_panelBox_4, PageContext pageContext)
        throws Throwable {
        pageContext.getOut();
        com.sun.faces.taglib.html_basic.GraphicImageTag _jspx_th_h_graphicImage_0 = new com.sun.faces.taglib.html_basic.GraphicImageTag();
        _jspx_th_h_graphicImage_0.setPageContext(pageContext);
        _jspx_th_h_graphicImage_0.setParent((Tag) _jspx_th_hx_panelBox_4);
        _jspx_th_h_graphicImage_0.setId("spinImage");
        _jspx_th_h_graphicImage_0.setValue("/images/processing.gif");
        _jspx_th_h_graphicImage_0.doStartTag();
        if (_jspx_th_h_graphicImage_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_h_graphicImage_0.release();
            return true;
        }
        _jspx_th_h_graphicImage_0.release();
        return false;
    }

    /**
     * Visible stop button labeled from the MRI bundle; when the form is posted by this button,
     * updateProductBean.onStopCheck runs as its action listener.
     */
    private boolean _jspx_meth_hx_commandExButton_0(JspTag _jspx_th_hx_panelBox_4, PageContext pageContext)
        throws Throwable {
        pageContext.getOut();
        com.ibm.faces.taglib.html_extended.CommandExButtonTag _jspx_th_hx_commandExButton_0 = new com.ibm.faces.taglib.html_extended.CommandExButtonTag();
        _jspx_th_hx_commandExButton_0.setPageContext(pageContext);
        _jspx_th_hx_commandExButton_0.setParent((Tag) _jspx_th_hx_panelBox_4);
        _jspx_th_hx_commandExButton_0.setId("updateProduct_stopButton");
        _jspx_th_hx_commandExButton_0.setValue("#{MRI.UPDATE_PRODUCT_STOP}");
        _jspx_th_hx_commandExButton_0.setStyleClass("commandButton");
        _jspx_th_hx_commandExButton_0.setActionListener("#{updateProductBean.onStopCheck}");
        _jspx_th_hx_commandExButton_0.doStartTag();
        if (_jspx_th_hx_commandExButton_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_hx_commandExButton_0.release();
            return true;
        }
        _jspx_th_hx_commandExButton_0.release();
        return false;
    }

    /**
     * Hidden button; display:none keeps it off screen. The script below finds it with the id
     * returned by updateProductBean.checkStatusID and clicks it, which fires onCheckStatus. That
     * bean value must equal the client id this button renders with, or the script's lookup finds
     * nothing.
     */
    private boolean _jspx_meth_hx_commandExButton_1(JspTag _jspx_th_hx_panelBox_4, PageContext pageContext)
        throws Throwable {
        pageContext.getOut();
        com.ibm.faces.taglib.html_extended.CommandExButtonTag _jspx_th_hx_commandExButton_1 = new com.ibm.faces.taglib.html_extended.CommandExButtonTag();
        _jspx_th_hx_commandExButton_1.setPageContext(pageContext);
        _jspx_th_hx_commandExButton_1.setParent((Tag) _jspx_th_hx_panelBox_4);
        _jspx_th_hx_commandExButton_1.setId("updateProduct_hiddenCheckStatusButton");
        _jspx_th_hx_commandExButton_1.setActionListener("#{updateProductBean.onCheckStatus}");
        _jspx_th_hx_commandExButton_1.setStyle("display:none");
        _jspx_th_hx_commandExButton_1.doStartTag();
        if (_jspx_th_hx_commandExButton_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_hx_commandExButton_1.release();
            return true;
        }
        _jspx_th_hx_commandExButton_1.release();
        return false;
    }

    /**
     * Ajax refresh-submit for the updateProduct_checkStartLayout panel, with the same start, error
     * and completion handlers as the one in the outer layout panel.
     */
    private boolean _jspx_meth_hx_ajaxRefreshSubmit_1(JspTag _jspx_th_hx_panelBox_5, PageContext pageContext)
        throws Throwable {
        pageContext.getOut();
        com.ibm.faces.taglib.html_extended.AjaxRefreshSubmitTag _jspx_th_hx_ajaxRefreshSubmit_1 = new com.ibm.faces.taglib.html_extended.AjaxRefreshSubmitTag();
        _jspx_th_hx_ajaxRefreshSubmit_1.setPageContext(pageContext);
        _jspx_th_hx_ajaxRefreshSubmit_1.setParent((Tag) _jspx_th_hx_panelBox_5);
        _jspx_th_hx_ajaxRefreshSubmit_1.setId("updateProduct_checkStartLayoutAjaxRefreshSubmit");
        _jspx_th_hx_ajaxRefreshSubmit_1.setOnerror("return doError(this, event);");
        _jspx_th_hx_ajaxRefreshSubmit_1.setOnstart("waitState(true);");
        _jspx_th_hx_ajaxRefreshSubmit_1.setOncomplete("defaultAjaxOnComplete();");
        _jspx_th_hx_ajaxRefreshSubmit_1.doStartTag();
        if (_jspx_th_hx_ajaxRefreshSubmit_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_hx_ajaxRefreshSubmit_1.release();
            return true;
        }
        _jspx_th_hx_ajaxRefreshSubmit_1.release();
        return false;
    }

    /**
     * Attaches a behavior to the hidden start-check button: on the onclick event it applies the
     * action string get;stop to the updateProduct_checkStartLayout panel, which is the button's
     * parent and also holds the ajax refresh-submit above.
     */
    private boolean _jspx_meth_hx_behavior_0(JspTag _jspx_th_hx_commandExButton_2, PageContext pageContext)
        throws Throwable {
        pageContext.getOut();
        com.ibm.faces.taglib.html_extended.BehaviorTag _jspx_th_hx_behavior_0 = new com.ibm.faces.taglib.html_extended.BehaviorTag();
        _jspx_th_hx_behavior_0.setPageContext(pageContext);
        _jspx_th_hx_behavior_0.setParent((Tag) _jspx_th_hx_commandExButton_2);
        _jspx_th_hx_behavior_0.setEvent("onclick");
        _jspx_th_hx_behavior_0.setBehaviorAction("get;stop");
        _jspx_th_hx_behavior_0.setTargetAction("updateProduct_checkStartLayout");
        _jspx_th_hx_behavior_0.doStartTag();
        if (_jspx_th_hx_behavior_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_hx_behavior_0.release();
            return true;
        }
        _jspx_th_hx_behavior_0.release();
        return false;
    }

    /**
     * Hidden start-check button whose action listener is updateProductBean.onStartCheck. The
     * script's startCheck function locates it through updateProductBean.startCheckID, so that bean
     * value has to equal this button's client id.
     */
    private boolean _jspx_meth_hx_commandExButton_2(JspTag _jspx_th_hx_panelBox_5, PageContext pageContext)
        throws Throwable {
        JspWriter out = pageContext.getOut();
        com.ibm.faces.taglib.html_extended.CommandExButtonTag _jspx_th_hx_commandExButton_2 = new com.ibm.faces.taglib.html_extended.CommandExButtonTag();
        _jspx_th_hx_commandExButton_2.setPageContext(pageContext);
        _jspx_th_hx_commandExButton_2.setParent((Tag) _jspx_th_hx_panelBox_5);
        _jspx_th_hx_commandExButton_2.setId("updateProduct_hiddenStartCheckButton");
        _jspx_th_hx_commandExButton_2.setActionListener("#{updateProductBean.onStartCheck}");
        _jspx_th_hx_commandExButton_2.setStyle("display:none");
        // The body is evaluated so that the behavior tag can register itself with this button as
        // its parent before the button finishes.
        int  _jspx_eval_hx_commandExButton_2 = _jspx_th_hx_commandExButton_2.doStartTag();
        if (_jspx_eval_hx_commandExButton_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            out.write(_jsp_string26);
            if (_jspx_meth_hx_behavior_0(_jspx_th_hx_commandExButton_2, pageContext))
                return true;
            out.write(_jsp_string27);
        }
        if (_jspx_th_hx_commandExButton_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_hx_commandExButton_2.release();
            return true;
        }
        _jspx_th_hx_commandExButton_2.release();
        return false;
    }

    /**
     * Sub-panel that groups the ajax refresh-submit and the hidden start-check button. It has no
     * rendered expression of its own, so it is shown whenever the checking row that contains it is
     * shown.
     */
    private boolean _jspx_meth_hx_panelBox_5(JspTag _jspx_th_hx_panelBox_4, PageContext pageContext)
        throws Throwable {
        JspWriter out = pageContext.getOut();
        com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_hx_panelBox_5 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
        _jspx_th_hx_panelBox_5.setPageContext(pageContext);
        _jspx_th_hx_panelBox_5.setParent((Tag) _jspx_th_hx_panelBox_4);
        _jspx_th_hx_panelBox_5.setId("updateProduct_checkStartLayout");
        _jspx_th_hx_panelBox_5.setStyleClass("updatePanelNoPadding");
        int  _jspx_eval_hx_panelBox_5 = _jspx_th_hx_panelBox_5.doStartTag();
        if (_jspx_eval_hx_panelBox_5 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            out.write(_jsp_string24);
            if (_jspx_meth_hx_ajaxRefreshSubmit_1(_jspx_th_hx_panelBox_5, pageContext))
                return true;
            out.write(_jsp_string25);
            if (_jspx_meth_hx_commandExButton_2(_jspx_th_hx_panelBox_5, pageContext))
                return true;
            out.write(_jsp_string28);
        }
        if (_jspx_th_hx_panelBox_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_hx_panelBox_5.release();
            return true;
        }
        _jspx_th_hx_panelBox_5.release();
        return false;
    }

    /**
     * Emits a script with two element ids taken from bean expressions. When it runs, it waits 500
     * ms and then calls startCheck, which clicks the hidden start button and schedules checkStatus
     * 15000 ms later to click the hidden status button. With the page loading at 0 s, the start
     * click happens at 0.5 s and the status click at 15.5 s. Each startCheck call schedules
     * checkStatus only once.
     */
    private boolean _jspx_meth_exfaces_script_0(JspTag _jspx_th_hx_panelBox_4, PageContext pageContext)
        throws Throwable {
        pageContext.getOut();
        com.ibm.usmi.console.faces.taglib.ScriptTag _jspx_th_exfaces_script_0 = new com.ibm.usmi.console.faces.taglib.ScriptTag();
        _jspx_th_exfaces_script_0.setPageContext(pageContext);
        _jspx_th_exfaces_script_0.setParent((Tag) _jspx_th_hx_panelBox_4);
        _jspx_th_exfaces_script_0.setType("text/javascript");
        _jspx_th_exfaces_script_0.setValue("\t\r\n\t    \t\t\t\t\tfunction checkStatus() {\r\n\t\t\t\t\t\t\t\tvar checkStatusButton = document.getElementById('#{updateProductBean.checkStatusID}');\r\n\t\t\t\t\t\t\t\tcheckStatusButton.click();\r\n\t    \t\t\t\t\t}\r\n\t    \t\t\t\t\t\t\r\n\t\t\t\t\t\t\tfunction startCheck(){\t\t\t\t\t\t\t\t\r\n\t\t\t\t\t\t\t\tvar startCheckButton = document.getElementById('#{updateProductBean.startCheckID}');\r\n\t\t\t\t\t\t\t\tstartCheckButton.click();\r\n\t\t\t\t\t\t\t\tsetTimeout('checkStatus()', 15000);\t\t\t\t\t\t\t\r\n\t\t\t\t\t\t\t} \r\n\t\t\t\t\t\t\t\r\n\t\t\t\t\t\t\tsetTimeout('startCheck()', 500);\t\t\t\t    \r\n\t\t\t\t\t");
        _jspx_th_exfaces_script_0.doStartTag();
        if (_jspx_th_exfaces_script_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_exfaces_script_0.release();
            return true;
        }
        _jspx_th_exfaces_script_0.release();
        return false;
    }

    /**
     * Checking row, rendered while updateProductBean.displayChecking is true. The script is one of
     * its children, so the automatic start and status clicks are emitted only when this row is
     * displayed. lineDirection places the children side by side.
     */
    private boolean _jspx_meth_hx_panelBox_4(JspTag _jspx_th_hx_panelBox_3, PageContext pageContext)
        throws Throwable {
        JspWriter out = pageContext.getOut();
        com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_hx_panelBox_4 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
        _jspx_th_hx_panelBox_4.setPageContext(pageContext);
        _jspx_th_hx_panelBox_4.setParent((Tag) _jspx_th_hx_panelBox_3);
        _jspx_th_hx_panelBox_4.setId("updateProduct_checkLayout");
        _jspx_th_hx_panelBox_4.setLayout("lineDirection");
        _jspx_th_hx_panelBox_4.setStyleClass("updatePanelNoPadding");
        _jspx_th_hx_panelBox_4.setRendered("#{updateProductBean.displayChecking}");
        int  _jspx_eval_hx_panelBox_4 = _jspx_th_hx_panelBox_4.doStartTag();
        // Writes, in order, the checking text, the spinner, the stop button, the hidden status
        // button, the start sub-panel and the script. The hidden buttons must come before the
        // script, because the script looks them up by id.
        if (_jspx_eval_hx_panelBox_4 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            out.write(_jsp_string13);
            if (_jspx_meth_h_outputText_3(_jspx_th_hx_panelBox_4, pageContext))
                return true;
            out.write(_jsp_string20);

            out.write(_jsp_string13);
            if (_jspx_meth_h_graphicImage_0(_jspx_th_hx_panelBox_4, pageContext))
                return true;
            out.write(_jsp_string21);
            if (_jspx_meth_hx_commandExButton_0(_jspx_th_hx_panelBox_4, pageContext))
                return true;
            out.write(_jsp_string22);
            if (_jspx_meth_hx_commandExButton_1(_jspx_th_hx_panelBox_4, pageContext))
                return true;
            out.write(_jsp_string23);
            out.write(_jsp_string13);
            if (_jspx_meth_hx_panelBox_5(_jspx_th_hx_panelBox_4, pageContext))
                return true;
            out.write(_jsp_string29);
            if (_jspx_meth_exfaces_script_0(_jspx_th_hx_panelBox_4, pageContext))
                return true;
            out.write(_jsp_string30);
        }
        if (_jspx_th_hx_panelBox_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_hx_panelBox_4.release();
            return true;
        }
        _jspx_th_hx_panelBox_4.release();
        return false;
    }

    /**
     * Stop explanation text, taken from the MRI bundle key UPDATE_PRODUCT_STOPTEXT.
     */
    private boolean _jspx_meth_h_outputText_4(JspTag _jspx_th_hx_panelBox_6, PageContext pageContext)
        throws Throwable {
        pageContext.getOut();
        com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_4 = new com.sun.faces.taglib.html_basic.OutputTextTag();
        _jspx_th_h_outputText_4.setPageContext(pageContext);
        _jspx_th_h_outputText_4.setParent((Tag) _jspx_th_hx_panelBox_6);
        _jspx_th_h_outputText_4.setId("updateProduct_stopText");
        _jspx_th_h_outputText_4.setStyleClass("outputText");
        _jspx_th_h_outputText_4.setValue("#{MRI.UPDATE_PRODUCT_STOPTEXT}");
        _jspx_th_h_outputText_4.doStartTag();
        if (_jspx_th_h_outputText_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_h_outputText_4.release();
            return true;
        }
        _jspx_th_h_outputText_4.release();
        return false;
    }

    /**
     * Second checking row, which holds the stop text. It uses the same displayChecking expression
     * as the first row, so the two rows appear together or not at all.
     */
    private boolean _jspx_meth_hx_panelBox_6(JspTag _jspx_th_hx_panelBox_3, PageContext pageContext)
        throws Throwable {
        JspWriter out = pageContext.getOut();
        com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_hx_panelBox_6 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
        _jspx_th_hx_panelBox_6.setPageContext(pageContext);
        _jspx_th_hx_panelBox_6.setParent((Tag) _jspx_th_hx_panelBox_3);
        _jspx_th_hx_panelBox_6.setId("updateProduct_checkLayout2");
        _jspx_th_hx_panelBox_6.setLayout("lineDirection");
        _jspx_th_hx_panelBox_6.setStyleClass("updatePanelNoPadding");
        _jspx_th_hx_panelBox_6.setRendered("#{updateProductBean.displayChecking}");
        int  _jspx_eval_hx_panelBox_6 = _jspx_th_hx_panelBox_6.doStartTag();
        // When the body is evaluated, the stop text is its only child.
        if (_jspx_eval_hx_panelBox_6 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            out.write(_jsp_string13);
            if (_jspx_meth_h_outputText_4(_jspx_th_hx_panelBox_6, pageContext))
                return true;
            out.write(_jsp_string10);
        }
        if (_jspx_th_hx_panelBox_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_hx_panelBox_6.release();
            return true;
        }
        _jspx_th_hx_panelBox_6.release();
        return false;
    }

    /**
     * Message for the case where no updates are available, taken from
     * updateProductBean.noUpdatesText.
     */
    private boolean _jspx_meth_h_outputText_5(JspTag _jspx_th_hx_panelBox_7, PageContext pageContext)
        throws Throwable {
        pageContext.getOut();
        com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_5 = new com.sun.faces.taglib.html_basic.OutputTextTag();
        _jspx_th_h_outputText_5.setPageContext(pageContext);
        _jspx_th_h_outputText_5.setParent((Tag) _jspx_th_hx_panelBox_7);
        _jspx_th_h_outputText_5.setId("updateProduct_noUpdatesText");
        _jspx_th_h_outputText_5.setStyleClass("outputText");
        _jspx_th_h_outputText_5.setValue("#{updateProductBean.noUpdatesText}");
        _jspx_th_h_outputText_5.doStartTag();
        if (_jspx_th_h_outputText_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_h_outputText_5.release();
            return true;
        }
        _jspx_th_h_outputText_5.release();
        return false;
    }

    /**
     * Nested inside the no-updates close button with its own id; like the other bodyless tags
     * here, only its doEndTag result can stop the page.
     */
    private boolean _jspx_meth_exfaces_defaultAction_0(JspTag _jspx_th_hx_commandExButton_3, PageContext pageContext)
        throws Throwable {
        pageContext.getOut();
        com.ibm.usmi.console.faces.taglib.DefaultActionTag _jspx_th_exfaces_defaultAction_0 = new com.ibm.usmi.console.faces.taglib.DefaultActionTag();
        _jspx_th_exfaces_defaultAction_0.setPageContext(pageContext);
        _jspx_th_exfaces_defaultAction_0.setParent((Tag) _jspx_th_hx_commandExButton_3);
        _jspx_th_exfaces_defaultAction_0.setId("updateProduct_noUpdateCloseButtonDefaultAction");
        _jspx_th_exfaces_defaultAction_0.doStartTag();
        if (_jspx_th_exfaces_defaultAction_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_exfaces_defaultAction_0.release();
            return true;
        }
        _jspx_th_exfaces_defaultAction_0.release();
        return false;
    }

    /**
     * Close button labeled from MRI.BUTTON_CLOSE; it runs the same onCancel listener as the cancel
     * buttons. Unlike those buttons, it is not immediate, so its listener runs only after the
     * form's values pass JSF conversion and validation.
     */
    private boolean _jspx_meth_hx_commandExButton_3(JspTag _jspx_th_hx_panelBox_8, PageContext pageContext)
        throws Throwable {
        JspWriter out = pageContext.getOut();
        com.ibm.faces.taglib.html_extended.CommandExButtonTag _jspx_th_hx_commandExButton_3 = new com.ibm.faces.taglib.html_extended.CommandExButtonTag();
        _jspx_th_hx_commandExButton_3.setPageContext(pageContext);
        _jspx_th_hx_commandExButton_3.setParent((Tag) _jspx_th_hx_panelBox_8);
        _jspx_th_hx_commandExButton_3.setId("updateProduct_noUpdateCloseButton");
        _jspx_th_hx_commandExButton_3.setValue("#{MRI.BUTTON_CLOSE}");
        _jspx_th_hx_commandExButton_3.setStyleClass("commandButton");
        _jspx_th_hx_commandExButton_3.setActionListener("#{updateProductBean.onCancel}");
        int  _jspx_eval_hx_commandExButton_3 = _jspx_th_hx_commandExButton_3.doStartTag();
        // The body holds the default-action child, which must be nested inside this button so the
        // button is its parent.
        if (_jspx_eval_hx_commandExButton_3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            out.write(_jsp_string34);
            if (_jspx_meth_exfaces_defaultAction_0(_jspx_th_hx_commandExButton_3, pageContext))
                return true;
            out.write(_jsp_string25);
        }
        if (_jspx_th_hx_commandExButton_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_hx_commandExButton_3.release();
            return true;
        }
        _jspx_th_hx_commandExButton_3.release();
        return false;
    }

    /**
     * Button row of the no-updates section; it has no rendered expression, so it follows its
     * parent section's visibility.
     */
    private boolean _jspx_meth_hx_panelBox_8(JspTag _jspx_th_hx_panelBox_7, PageContext pageContext)
        throws Throwable {
        JspWriter out = pageContext.getOut();
        com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_hx_panelBox_8 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
        _jspx_th_hx_panelBox_8.setPageContext(pageContext);
        _jspx_th_hx_panelBox_8.setParent((Tag) _jspx_th_hx_panelBox_7);
        _jspx_th_hx_panelBox_8.setId("updateProduct_noUpdateButtonBox");
        _jspx_th_hx_panelBox_8.setLayout("lineDirection");
        _jspx_th_hx_panelBox_8.setStyleClass("updateOKCancelButtons");
        int  _jspx_eval_hx_panelBox_8 = _jspx_th_hx_panelBox_8.doStartTag();
        if (_jspx_eval_hx_panelBox_8 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            out.write(_jsp_string33);
            if (_jspx_meth_hx_commandExButton_3(_jspx_th_hx_panelBox_8, pageContext))
                return true;
            out.write(_jsp_string35);
        }
        if (_jspx_th_hx_panelBox_8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_hx_panelBox_8.release();
            return true;
        }
        _jspx_th_hx_panelBox_8.release();
        return false;
    }

    /**
     * No-updates section, shown when updateProductBean.displayNoUpdatesAvailable is true and
     * stretched to the full width of its container.
     */
    private boolean _jspx_meth_hx_panelBox_7(JspTag _jspx_th_hx_panelBox_3, PageContext pageContext)
        throws Throwable {
        JspWriter out = pageContext.getOut();
        com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_hx_panelBox_7 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
        _jspx_th_hx_panelBox_7.setPageContext(pageContext);
        _jspx_th_hx_panelBox_7.setParent((Tag) _jspx_th_hx_panelBox_3);
        _jspx_th_hx_panelBox_7.setId("updateProduct_noupdateLayout");
        _jspx_th_hx_panelBox_7.setLayout("pageDirection");
        _jspx_th_hx_panelBox_7.setStyleClass("updatePanelNoPadding");
        _jspx_th_hx_panelBox_7.setWidth("100%");
        _jspx_th_hx_panelBox_7.setRendered("#{updateProductBean.displayNoUpdatesAvailable}");
        int  _jspx_eval_hx_panelBox_7 = _jspx_th_hx_panelBox_7.doStartTag();
        // Writes the message first and then the button row, so the close button sits below the
        // text in this pageDirection layout.
        if (_jspx_eval_hx_panelBox_7 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            out.write(_jsp_string13);
            if (_jspx_meth_h_outputText_5(_jspx_th_hx_panelBox_7, pageContext))
                return true;
            out.write(_jsp_string13);
            if (_jspx_meth_hx_panelBox_8(_jspx_th_hx_panelBox_7, pageContext))
                return true;
            out.write(_jsp_string10);
        }
        if (_jspx_th_hx_panelBox_7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_hx_panelBox_7.release();
            return true;
        }
        _jspx_th_hx_panelBox_7.release();
        return false;
    }

    /**
     * Label whose for attribute names updateProduct_navWidget, the id given to the navigator
     * widget in the next method; renaming either one means renaming both, or the label loses its
     * target.
     */
    private boolean _jspx_meth_usmc_outputLabel_0(JspTag _jspx_th_hx_panelBox_9, PageContext pageContext)
        throws Throwable {
        pageContext.getOut();
        com.ibm.usmi.console.widgets.UsmcOutputLabelTag _jspx_th_usmc_outputLabel_0 = new com.ibm.usmi.console.widgets.UsmcOutputLabelTag();
        _jspx_th_usmc_outputLabel_0.setPageContext(pageContext);
        _jspx_th_usmc_outputLabel_0.setParent((Tag) _jspx_th_hx_panelBox_9);
        _jspx_th_usmc_outputLabel_0.setId("updateProduct_navWidgetLabel");
        _jspx_th_usmc_outputLabel_0.setStyleClass("outputLabel");
        _jspx_th_usmc_outputLabel_0.setFor("updateProduct_navWidget");
        _jspx_th_usmc_outputLabel_0.setValue("#{updateProductBean.downloadLabel}");
        _jspx_th_usmc_outputLabel_0.doStartTag();
        if (_jspx_th_usmc_outputLabel_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_usmc_outputLabel_0.release();
            return true;
        }
        _jspx_th_usmc_outputLabel_0.release();
        return false;
    }

    /**
     * Navigator widget that uses model USMI with the home UpdateProduct. Of all the include flags
     * set here, only includeEmbeddedNumRows is true, and both the navigation policy and the
     * selection policy are none.
     */
    private boolean _jspx_meth_usmc_navigatorWidget_0(JspTag _jspx_th_hx_panelBox_9, PageContext pageContext)
        throws Throwable {
        pageContext.getOut();
        com.ibm.usmi.console.widgets.NavigatorTag _jspx_th_usmc_navigatorWidget_0 = new com.ibm.usmi.console.widgets.NavigatorTag();
        _jspx_th_usmc_navigatorWidget_0.setPageContext(pageContext);
        _jspx_th_usmc_navigatorWidget_0.setParent((Tag) _jspx_th_hx_panelBox_9);
        _jspx_th_usmc_navigatorWidget_0.setId("updateProduct_navWidget");
        _jspx_th_usmc_navigatorWidget_0.setModelID("USMI");
        _jspx_th_usmc_navigatorWidget_0.setHomeID("UpdateProduct");
        _jspx_th_usmc_navigatorWidget_0.setIncludeAjax("false");
        _jspx_th_usmc_navigatorWidget_0.setIncludeMapView("false");
        _jspx_th_usmc_navigatorWidget_0.setIncludeToolbar("false");
        _jspx_th_usmc_navigatorWidget_0.setIncludeSearch("false");
        _jspx_th_usmc_navigatorWidget_0.setIncludeDynamicRefresh("false");
        _jspx_th_usmc_navigatorWidget_0.setIncludePropertiesView("false");
        _jspx_th_usmc_navigatorWidget_0.setIncludeEmbeddedNumRows("true");
        _jspx_th_usmc_navigatorWidget_0.setIncludeEmptyRows("false");
        _jspx_th_usmc_navigatorWidget_0.setIncludeNavigationalHistory("false");
        _jspx_th_usmc_navigatorWidget_0.setHyperlinkNavigationalHistory("false");
        _jspx_th_usmc_navigatorWidget_0.setNavigationPolicy("none");
        _jspx_th_usmc_navigatorWidget_0.setSelectionPolicy("none");
        _jspx_th_usmc_navigatorWidget_0.doStartTag();
        if (_jspx_th_usmc_navigatorWidget_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_usmc_navigatorWidget_0.release();
            return true;
        }
        _jspx_th_usmc_navigatorWidget_0.release();
        return false;
    }

    /**
     * Default-action child of the download-and-install button, identified by its own id.
     */
    private boolean _jspx_meth_exfaces_defaultAction_1(JspTag _jspx_th_hx_commandExButton_4, PageContext pageContext)
        throws Throwable {
        pageContext.getOut();
        com.ibm.usmi.console.faces.taglib.DefaultActionTag _jspx_th_exfaces_defaultAction_1 = new com.ibm.usmi.console.faces.taglib.DefaultActionTag();
        _jspx_th_exfaces_defaultAction_1.setPageContext(pageContext);
        _jspx_th_exfaces_defaultAction_1.setParent((Tag) _jspx_th_hx_commandExButton_4);
        _jspx_th_exfaces_defaultAction_1.setId("updateProduct_updateInstallDefaultAction");
        _jspx_th_exfaces_defaultAction_1.doStartTag();
        if (_jspx_th_exfaces_defaultAction_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_exfaces_defaultAction_1.release();
            return true;
        }
        _jspx_th_exfaces_defaultAction_1.release();
        return false;
    }

    /**
     * Download-and-install button labeled from the MRI bundle; it runs
     * updateProductBean.onDownloadInstall and, not being immediate, does so only after validation
     * passes.
     */
    private boolean _jspx_meth_hx_commandExButton_4(JspTag _jspx_th_hx_panelBox_10, PageContext pageContext)
        throws Throwable {
        JspWriter out = pageContext.getOut();
        com.ibm.faces.taglib.html_extended.CommandExButtonTag _jspx_th_hx_commandExButton_4 = new com.ibm.faces.taglib.html_extended.CommandExButtonTag();
        _jspx_th_hx_commandExButton_4.setPageContext(pageContext);
        _jspx_th_hx_commandExButton_4.setParent((Tag) _jspx_th_hx_panelBox_10);
        _jspx_th_hx_commandExButton_4.setId("updateProduct_updateInstallButton");
        _jspx_th_hx_commandExButton_4.setValue("#{MRI.UPDATE_PRODUCT_DOWNLOADINSTALL}");
        _jspx_th_hx_commandExButton_4.setStyleClass("commandButton");
        _jspx_th_hx_commandExButton_4.setActionListener("#{updateProductBean.onDownloadInstall}");
        int  _jspx_eval_hx_commandExButton_4 = _jspx_th_hx_commandExButton_4.doStartTag();
        if (_jspx_eval_hx_commandExButton_4 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            out.write(_jsp_string34);
            if (_jspx_meth_exfaces_defaultAction_1(_jspx_th_hx_commandExButton_4, pageContext))
                return true;
            out.write(_jsp_string25);
        }
        if (_jspx_th_hx_commandExButton_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_hx_commandExButton_4.release();
            return true;
        }
        _jspx_th_hx_commandExButton_4.release();
        return false;
    }

    /**
     * immediate is true, so onCancel runs during JSF's apply-request-values phase, before
     * validation; cancel still works when other inputs on the form are invalid.
     */
    private boolean _jspx_meth_hx_commandExButton_5(JspTag _jspx_th_hx_panelBox_10, PageContext pageContext)
        throws Throwable {
        pageContext.getOut();
        com.ibm.faces.taglib.html_extended.CommandExButtonTag _jspx_th_hx_commandExButton_5 = new com.ibm.faces.taglib.html_extended.CommandExButtonTag();
        _jspx_th_hx_commandExButton_5.setPageContext(pageContext);
        _jspx_th_hx_commandExButton_5.setParent((Tag) _jspx_th_hx_panelBox_10);
        _jspx_th_hx_commandExButton_5.setId("updateProduct_updateCancelButton");
        _jspx_th_hx_commandExButton_5.setImmediate("true");
        _jspx_th_hx_commandExButton_5.setValue("#{MRI.BUTTON_CANCEL}");
        _jspx_th_hx_commandExButton_5.setStyleClass("commandButton");
        _jspx_th_hx_commandExButton_5.setActionListener("#{updateProductBean.onCancel}");
        _jspx_th_hx_commandExButton_5.doStartTag();
        if (_jspx_th_hx_commandExButton_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_hx_commandExButton_5.release();
            return true;
        }
        _jspx_th_hx_commandExButton_5.release();
        return false;
    }

    /**
     * Button row for the download section, placing install and cancel side by side in
     * lineDirection layout.
     */
    private boolean _jspx_meth_hx_panelBox_10(JspTag _jspx_th_hx_panelBox_9, PageContext pageContext)
        throws Throwable {
        JspWriter out = pageContext.getOut();
        com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_hx_panelBox_10 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
        _jspx_th_hx_panelBox_10.setPageContext(pageContext);
        _jspx_th_hx_panelBox_10.setParent((Tag) _jspx_th_hx_panelBox_9);
        _jspx_th_hx_panelBox_10.setId("updateProduct_updateButtonBox");
        _jspx_th_hx_panelBox_10.setLayout("lineDirection");
        _jspx_th_hx_panelBox_10.setStyleClass("updateOKCancelButtons");
        int  _jspx_eval_hx_panelBox_10 = _jspx_th_hx_panelBox_10.doStartTag();
        // Install comes first and cancel second; the text written between them only supplies
        // spacing in the markup.
        if (_jspx_eval_hx_panelBox_10 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            out.write(_jsp_string25);
            if (_jspx_meth_hx_commandExButton_4(_jspx_th_hx_panelBox_10, pageContext))
                return true;
            out.write(_jsp_string38);
            if (_jspx_meth_hx_commandExButton_5(_jspx_th_hx_panelBox_10, pageContext))
                return true;
            out.write(_jsp_string39);
        }
        if (_jspx_th_hx_panelBox_10.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_hx_panelBox_10.release();
            return true;
        }
        _jspx_th_hx_panelBox_10.release();
        return false;
    }

    /**
     * Download section, shown when updateProductBean.displayDownloadAndInstall is true; it holds
     * the label, the navigator widget and the button row.
     */
    private boolean _jspx_meth_hx_panelBox_9(JspTag _jspx_th_hx_panelBox_3, PageContext pageContext)
        throws Throwable {
        JspWriter out = pageContext.getOut();
        com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_hx_panelBox_9 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
        _jspx_th_hx_panelBox_9.setPageContext(pageContext);
        _jspx_th_hx_panelBox_9.setParent((Tag) _jspx_th_hx_panelBox_3);
        _jspx_th_hx_panelBox_9.setId("updateProduct_updateLayout");
        _jspx_th_hx_panelBox_9.setLayout("pageDirection");
        _jspx_th_hx_panelBox_9.setStyleClass("updatePanelNoPadding");
        _jspx_th_hx_panelBox_9.setRendered("#{updateProductBean.displayDownloadAndInstall}");
        int  _jspx_eval_hx_panelBox_9 = _jspx_th_hx_panelBox_9.doStartTag();
        if (_jspx_eval_hx_panelBox_9 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            // The label has to come before the widget it names in the markup, because both are
            // placed in page order within this pageDirection panel.
            out.write(_jsp_string13);
            if (_jspx_meth_usmc_outputLabel_0(_jspx_th_hx_panelBox_9, pageContext))
                return true;
            out.write(_jsp_string37);
            if (_jspx_meth_usmc_navigatorWidget_0(_jspx_th_hx_panelBox_9, pageContext))
                return true;
            out.write(_jsp_string20);

            out.write(_jsp_string13);
            if (_jspx_meth_hx_panelBox_10(_jspx_th_hx_panelBox_9, pageContext))
                return true;
            out.write(_jsp_string30);
        }
        if (_jspx_th_hx_panelBox_9.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_hx_panelBox_9.release();
            return true;
        }
        _jspx_th_hx_panelBox_9.release();
        return false;
    }

    /**
     * Import reason text, rendered only when updateProductBean.nist is false, matching the retry
     * box and the regular import description.
     */
    private boolean _jspx_meth_h_outputText_6(JspTag _jspx_th_hx_panelBox_11, PageContext pageContext)
        throws Throwable {
        pageContext.getOut();
        com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_6 = new com.sun.faces.taglib.html_basic.OutputTextTag();
        _jspx_th_h_outputText_6.setPageContext(pageContext);
        _jspx_th_h_outputText_6.setParent((Tag) _jspx_th_hx_panelBox_11);
        _jspx_th_h_outputText_6.setId("updateProduct_importReason");
        _jspx_th_h_outputText_6.setStyleClass("outputText");
        _jspx_th_h_outputText_6.setValue("#{updateProductBean.importReason}");
        _jspx_th_h_outputText_6.setRendered("#{!updateProductBean.nist}");
        _jspx_th_h_outputText_6.doStartTag();
        if (_jspx_th_h_outputText_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_h_outputText_6.release();
            return true;
        }
        _jspx_th_h_outputText_6.release();
        return false;
    }

    /**
     * Opens connection settings through onConnectionSettings. Being immediate, it skips
     * validation, so it works even when the form's other inputs are incomplete.
     */
    private boolean _jspx_meth_hx_commandExButton_6(JspTag _jspx_th_hx_panelBox_12, PageContext pageContext)
        throws Throwable {
        pageContext.getOut();
        com.ibm.faces.taglib.html_extended.CommandExButtonTag _jspx_th_hx_commandExButton_6 = new com.ibm.faces.taglib.html_extended.CommandExButtonTag();
        _jspx_th_hx_commandExButton_6.setPageContext(pageContext);
        _jspx_th_hx_commandExButton_6.setParent((Tag) _jspx_th_hx_panelBox_12);
        _jspx_th_hx_commandExButton_6.setId("updateProduct_connectionSettingsButton");
        _jspx_th_hx_commandExButton_6.setValue("#{MRI.UPDATE_PRODUCT_CONNECTION_SETTINGS}");
        _jspx_th_hx_commandExButton_6.setActionListener("#{updateProductBean.onConnectionSettings}");
        _jspx_th_hx_commandExButton_6.setImmediate("true");
        _jspx_th_hx_commandExButton_6.setStyleClass("commandButton");
        _jspx_th_hx_commandExButton_6.doStartTag();
        if (_jspx_th_hx_commandExButton_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_hx_commandExButton_6.release();
            return true;
        }
        _jspx_th_hx_commandExButton_6.release();
        return false;
    }

    /**
     * Retry button, also immediate; its 7px left margin separates it from the connection-settings
     * button beside it in the row.
     */
    private boolean _jspx_meth_hx_commandExButton_7(JspTag _jspx_th_hx_panelBox_12, PageContext pageContext)
        throws Throwable {
        pageContext.getOut();
        com.ibm.faces.taglib.html_extended.CommandExButtonTag _jspx_th_hx_commandExButton_7 = new com.ibm.faces.taglib.html_extended.CommandExButtonTag();
        _jspx_th_hx_commandExButton_7.setPageContext(pageContext);
        _jspx_th_hx_commandExButton_7.setParent((Tag) _jspx_th_hx_panelBox_12);
        _jspx_th_hx_commandExButton_7.setId("updateProduct_retryButton");
        _jspx_th_hx_commandExButton_7.setValue("#{MRI.UPDATE_PRODUCT_RETRY}");
        _jspx_th_hx_commandExButton_7.setActionListener("#{updateProductBean.onRetry}");
        _jspx_th_hx_commandExButton_7.setImmediate("true");
        _jspx_th_hx_commandExButton_7.setStyleClass("commandButton");
        _jspx_th_hx_commandExButton_7.setStyle("margin-left: 7px");
        _jspx_th_hx_commandExButton_7.doStartTag();
        if (_jspx_th_hx_commandExButton_7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_hx_commandExButton_7.release();
            return true;
        }
        _jspx_th_hx_commandExButton_7.release();
        return false;
    }

    /**
     * Row that holds the connection-settings and retry buttons, with zero cell padding and spacing
     * and margins above and below. It shares the !nist condition with the import reason, so both
     * disappear together in NIST mode.
     */
    private boolean _jspx_meth_hx_panelBox_12(JspTag _jspx_th_hx_panelBox_11, PageContext pageContext)
        throws Throwable {
        JspWriter out = pageContext.getOut();
        com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_hx_panelBox_12 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
        _jspx_th_hx_panelBox_12.setPageContext(pageContext);
        _jspx_th_hx_panelBox_12.setParent((Tag) _jspx_th_hx_panelBox_11);
        _jspx_th_hx_panelBox_12.setId("updateProduct_importRetryBox");
        _jspx_th_hx_panelBox_12.setLayout("lineDirection");
        _jspx_th_hx_panelBox_12.setStyle("margin-top: 1em; margin-bottom: 2em;");
        _jspx_th_hx_panelBox_12.setCellpadding("0");
        _jspx_th_hx_panelBox_12.setCellspacing("0");
        _jspx_th_hx_panelBox_12.setRendered("#{!updateProductBean.nist}");
        int  _jspx_eval_hx_panelBox_12 = _jspx_th_hx_panelBox_12.doStartTag();
        if (_jspx_eval_hx_panelBox_12 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            out.write(_jsp_string27);
            if (_jspx_meth_hx_commandExButton_6(_jspx_th_hx_panelBox_12, pageContext))
                return true;
            out.write(_jsp_string40);
            if (_jspx_meth_hx_commandExButton_7(_jspx_th_hx_panelBox_12, pageContext))
                return true;
            out.write(_jsp_string41);
        }
        if (_jspx_th_hx_panelBox_12.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_hx_panelBox_12.release();
            return true;
        }
        _jspx_th_hx_panelBox_12.release();
        return false;
    }

    /**
     * Regular import description, shown when nist is false.
     */
    private boolean _jspx_meth_h_outputText_7(JspTag _jspx_th_hx_panelBox_11, PageContext pageContext)
        throws Throwable {
        pageContext.getOut();
        com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_7 = new com.sun.faces.taglib.html_basic.OutputTextTag();
        _jspx_th_h_outputText_7.setPageContext(pageContext);
        _jspx_th_h_outputText_7.setParent((Tag) _jspx_th_hx_panelBox_11);
        _jspx_th_h_outputText_7.setId("updateProduct_importDescription");
        _jspx_th_h_outputText_7.setStyleClass("outputText");
        _jspx_th_h_outputText_7.setValue("#{updateProductBean.importDescription}");
        _jspx_th_h_outputText_7.setRendered("#{!updateProductBean.nist}");
        _jspx_th_h_outputText_7.doStartTag();
        if (_jspx_th_h_outputText_7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_h_outputText_7.release();
            return true;
        }
        _jspx_th_h_outputText_7.release();
        return false;
    }

    /**
     * NIST counterpart of the import description; its rendered expression is the exact negation of
     * the previous one, so exactly one of the two descriptions is written for any value of nist.
     */
    private boolean _jspx_meth_h_outputText_8(JspTag _jspx_th_hx_panelBox_11, PageContext pageContext)
        throws Throwable {
        pageContext.getOut();
        com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_8 = new com.sun.faces.taglib.html_basic.OutputTextTag();
        _jspx_th_h_outputText_8.setPageContext(pageContext);
        _jspx_th_h_outputText_8.setParent((Tag) _jspx_th_hx_panelBox_11);
        _jspx_th_h_outputText_8.setId("updateProduct_importDescription_NIST");
        _jspx_th_h_outputText_8.setStyleClass("outputText");
        _jspx_th_h_outputText_8.setValue("#{updateProductBean.importDescriptionNIST}");
        _jspx_th_h_outputText_8.setRendered("#{updateProductBean.nist}");
        _jspx_th_h_outputText_8.doStartTag();
        if (_jspx_th_h_outputText_8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_h_outputText_8.release();
            return true;
        }
        _jspx_th_h_outputText_8.release();
        return false;
    }

    /**
     * Empty placeholder text with its own id, placed between the descriptions and the help link.
     */
    private boolean _jspx_meth_h_outputText_9(JspTag _jspx_th_hx_panelBox_11, PageContext pageContext)
        throws Throwable {
        pageContext.getOut();
        com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_9 = new com.sun.faces.taglib.html_basic.OutputTextTag();
        _jspx_th_h_outputText_9.setPageContext(pageContext);
        _jspx_th_h_outputText_9.setParent((Tag) _jspx_th_hx_panelBox_11);
        _jspx_th_h_outputText_9.setId("updateProduct_buffer1");
        _jspx_th_h_outputText_9.setStyleClass("outputText");
        _jspx_th_h_outputText_9.setValue("");
        _jspx_th_h_outputText_9.doStartTag();
        if (_jspx_th_h_outputText_9.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_h_outputText_9.release();
            return true;
        }
        _jspx_th_h_outputText_9.release();
        return false;
    }

    /**
     * Help-link panel bound to updateProductBean.helpLink, so its component instance comes from or
     * is stored on the bean. It has no rendered expression and therefore shows whenever the import
     * section does.
     */
    private boolean _jspx_meth_hx_panelBox_13(JspTag _jspx_th_hx_panelBox_11, PageContext pageContext)
        throws Throwable {
        pageContext.getOut();
        com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_hx_panelBox_13 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
        _jspx_th_hx_panelBox_13.setPageContext(pageContext);
        _jspx_th_hx_panelBox_13.setParent((Tag) _jspx_th_hx_panelBox_11);
        _jspx_th_hx_panelBox_13.setId("updateProductHelpLink");
        _jspx_th_hx_panelBox_13.setBinding("#{updateProductBean.helpLink}");
        _jspx_th_hx_panelBox_13.doStartTag();
        if (_jspx_th_hx_panelBox_13.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_hx_panelBox_13.release();
            return true;
        }
        _jspx_th_hx_panelBox_13.release();
        return false;
    }

    /**
     * Second empty placeholder, placed between the help link and the extended description.
     */
    private boolean _jspx_meth_h_outputText_10(JspTag _jspx_th_hx_panelBox_11, PageContext pageContext)
        throws Throwable {
        pageContext.getOut();
        com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_10 = new com.sun.faces.taglib.html_basic.OutputTextTag();
        _jspx_th_h_outputText_10.setPageContext(pageContext);
        _jspx_th_h_outputText_10.setParent((Tag) _jspx_th_hx_panelBox_11);
        _jspx_th_h_outputText_10.setId("updateProduct_buffer2");
        _jspx_th_h_outputText_10.setStyleClass("outputText");
        _jspx_th_h_outputText_10.setValue("");
        _jspx_th_h_outputText_10.doStartTag();
        if (_jspx_th_h_outputText_10.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_h_outputText_10.release();
            return true;
        }
        _jspx_th_h_outputText_10.release();
        return false;
    }

    /**
     * Extended description shown in both NIST and regular mode, since it has no rendered
     * condition.
     */
    private boolean _jspx_meth_h_outputText_11(JspTag _jspx_th_hx_panelBox_11, PageContext pageContext)
        throws Throwable {
        pageContext.getOut();
        com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_11 = new com.sun.faces.taglib.html_basic.OutputTextTag();
        _jspx_th_h_outputText_11.setPageContext(pageContext);
        _jspx_th_h_outputText_11.setParent((Tag) _jspx_th_hx_panelBox_11);
        _jspx_th_h_outputText_11.setId("updateProduct_importDescription2");
        _jspx_th_h_outputText_11.setStyleClass("outputText");
        _jspx_th_h_outputText_11.setValue("#{updateProductBean.extendedDescription}");
        _jspx_th_h_outputText_11.doStartTag();
        if (_jspx_th_h_outputText_11.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_h_outputText_11.release();
            return true;
        }
        _jspx_th_h_outputText_11.release();
        return false;
    }

    /**
     * File chooser limited to nodes of type file with the extension zip, used to pick the package
     * that the import button acts on.
     */
    private boolean _jspx_meth_usmc_fileChooser_0(JspTag _jspx_th_hx_panelBox_11, PageContext pageContext)
        throws Throwable {
        pageContext.getOut();
        com.ibm.usmi.console.widgets.filechooser.FileChooserTag _jspx_th_usmc_fileChooser_0 = new com.ibm.usmi.console.widgets.filechooser.FileChooserTag();
        _jspx_th_usmc_fileChooser_0.setPageContext(pageContext);
        _jspx_th_usmc_fileChooser_0.setParent((Tag) _jspx_th_hx_panelBox_11);
        _jspx_th_usmc_fileChooser_0.setId("updateProduct_chooserId");
        _jspx_th_usmc_fileChooser_0.setNodeType("file");
        _jspx_th_usmc_fileChooser_0.setExtension("zip");
        _jspx_th_usmc_fileChooser_0.doStartTag();
        if (_jspx_th_usmc_fileChooser_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_usmc_fileChooser_0.release();
            return true;
        }
        _jspx_th_usmc_fileChooser_0.release();
        return false;
    }

    /**
     * Default-action child of the import-and-install button.
     */
    private boolean _jspx_meth_exfaces_defaultAction_2(JspTag _jspx_th_hx_commandExButton_8, PageContext pageContext)
        throws Throwable {
        pageContext.getOut();
        com.ibm.usmi.console.faces.taglib.DefaultActionTag _jspx_th_exfaces_defaultAction_2 = new com.ibm.usmi.console.faces.taglib.DefaultActionTag();
        _jspx_th_exfaces_defaultAction_2.setPageContext(pageContext);
        _jspx_th_exfaces_defaultAction_2.setParent((Tag) _jspx_th_hx_commandExButton_8);
        _jspx_th_exfaces_defaultAction_2.setId("updateProduct_importInstallDefaultAction");
        _jspx_th_exfaces_defaultAction_2.doStartTag();
        if (_jspx_th_exfaces_defaultAction_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_exfaces_defaultAction_2.release();
            return true;
        }
        _jspx_th_exfaces_defaultAction_2.release();
        return false;
    }

    /**
     * Import-and-install button; it runs updateProductBean.onImportInstall after validation, and
     * its body holds the default-action child.
     */
    private boolean _jspx_meth_hx_commandExButton_8(JspTag _jspx_th_hx_panelBox_14, PageContext pageContext)
        throws Throwable {
        JspWriter out = pageContext.getOut();
        com.ibm.faces.taglib.html_extended.CommandExButtonTag _jspx_th_hx_commandExButton_8 = new com.ibm.faces.taglib.html_extended.CommandExButtonTag();
        _jspx_th_hx_commandExButton_8.setPageContext(pageContext);
        _jspx_th_hx_commandExButton_8.setParent((Tag) _jspx_th_hx_panelBox_14);
        _jspx_th_hx_commandExButton_8.setId("updateProduct_importInstallButton");
        _jspx_th_hx_commandExButton_8.setValue("#{MRI.UPDATE_PRODUCT_IMPORTINSTALL}");
        _jspx_th_hx_commandExButton_8.setStyleClass("commandButton");
        _jspx_th_hx_commandExButton_8.setActionListener("#{updateProductBean.onImportInstall}");
        int  _jspx_eval_hx_commandExButton_8 = _jspx_th_hx_commandExButton_8.doStartTag();
        if (_jspx_eval_hx_commandExButton_8 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            out.write(_jsp_string34);
            if (_jspx_meth_exfaces_defaultAction_2(_jspx_th_hx_commandExButton_8, pageContext))
                return true;
            out.write(_jsp_string25);
        }
        if (_jspx_th_hx_commandExButton_8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_hx_commandExButton_8.release();
            return true;
        }
        _jspx_th_hx_commandExButton_8.release();
        return false;
    }

    /**
     * Immediate cancel for the import section, running the same onCancel listener as the other
     * cancel and close buttons.
     */
    private boolean _jspx_meth_hx_commandExButton_9(JspTag _jspx_th_hx_panelBox_14, PageContext pageContext)
        throws Throwable {
        pageContext.getOut();
        com.ibm.faces.taglib.html_extended.CommandExButtonTag _jspx_th_hx_commandExButton_9 = new com.ibm.faces.taglib.html_extended.CommandExButtonTag();
        _jspx_th_hx_commandExButton_9.setPageContext(pageContext);
        _jspx_th_hx_commandExButton_9.setParent((Tag) _jspx_th_hx_panelBox_14);
        _jspx_th_hx_commandExButton_9.setId("updateProduct_imporetCancelButton");
        _jspx_th_hx_commandExButton_9.setImmediate("true");
        _jspx_th_hx_commandExButton_9.setValue("#{MRI.BUTTON_CANCEL}");
        _jspx_th_hx_commandExButton_9.setStyleClass("commandButton");
        _jspx_th_hx_commandExButton_9.setActionListener("#{updateProductBean.onCancel}");
        _jspx_th_hx_commandExButton_9.doStartTag();
        if (_jspx_th_hx_commandExButton_9.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_hx_commandExButton_9.release();
            return true;
        }
        _jspx_th_hx_commandExButton_9.release();
        return false;
    }

    /**
     * Button row for the import section, with install first and cancel second in lineDirection
     * layout.
     */
    private boolean _jspx_meth_hx_panelBox_14(JspTag _jspx_th_hx_panelBox_11, PageContext pageContext)
        throws Throwable {
        JspWriter out = pageContext.getOut();
        com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_hx_panelBox_14 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
        _jspx_th_hx_panelBox_14.setPageContext(pageContext);
        _jspx_th_hx_panelBox_14.setParent((Tag) _jspx_th_hx_panelBox_11);
        _jspx_th_hx_panelBox_14.setId("updateProduct_importButtonBox");
        _jspx_th_hx_panelBox_14.setLayout("lineDirection");
        _jspx_th_hx_panelBox_14.setStyleClass("updateOKCancelButtons");
        int  _jspx_eval_hx_panelBox_14 = _jspx_th_hx_panelBox_14.doStartTag();
        if (_jspx_eval_hx_panelBox_14 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            out.write(_jsp_string25);
            if (_jspx_meth_hx_commandExButton_8(_jspx_th_hx_panelBox_14, pageContext))
                return true;
            out.write(_jsp_string25);
            if (_jspx_meth_hx_commandExButton_9(_jspx_th_hx_panelBox_14, pageContext))
                return true;
            out.write(_jsp_string39);
        }
        if (_jspx_th_hx_panelBox_14.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_hx_panelBox_14.release();
            return true;
        }
        _jspx_th_hx_panelBox_14.release();
        return false;
    }

    /**
     * Import section, shown when updateProductBean.displayImportAndInstall is true and stretched
     * to full width.
     */
    private boolean _jspx_meth_hx_panelBox_11(JspTag _jspx_th_hx_panelBox_3, PageContext pageContext)
        throws Throwable {
        JspWriter out = pageContext.getOut();
        com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_hx_panelBox_11 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
        _jspx_th_hx_panelBox_11.setPageContext(pageContext);
        _jspx_th_hx_panelBox_11.setParent((Tag) _jspx_th_hx_panelBox_3);
        _jspx_th_hx_panelBox_11.setId("updateProduct_importLayout");
        _jspx_th_hx_panelBox_11.setLayout("pageDirection");
        _jspx_th_hx_panelBox_11.setStyleClass("updatePanelNoPadding");
        _jspx_th_hx_panelBox_11.setWidth("100%");
        _jspx_th_hx_panelBox_11.setRendered("#{updateProductBean.displayImportAndInstall}");
        int  _jspx_eval_hx_panelBox_11 = _jspx_th_hx_panelBox_11.doStartTag();
        // Writes the import section's children top to bottom: reason, retry row, the two mutually
        // exclusive descriptions, a placeholder, the help link, a placeholder, the extended
        // description, the file chooser and finally the button row. Any child that returns true
        // ends this method before doEndTag.
        if (_jspx_eval_hx_panelBox_11 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            out.write(_jsp_string39);
            if (_jspx_meth_h_outputText_6(_jspx_th_hx_panelBox_11, pageContext))
                return true;
            out.write(_jsp_string13);
            if (_jspx_meth_hx_panelBox_12(_jspx_th_hx_panelBox_11, pageContext))
                return true;
            out.write(_jsp_string42);
            if (_jspx_meth_h_outputText_7(_jspx_th_hx_panelBox_11, pageContext))
                return true;
            out.write(_jsp_string39);
            if (_jspx_meth_h_outputText_8(_jspx_th_hx_panelBox_11, pageContext))
                return true;
            out.write(_jsp_string43);
            if (_jspx_meth_h_outputText_9(_jspx_th_hx_panelBox_11, pageContext))
                return true;
            out.write(_jsp_string44);
            if (_jspx_meth_hx_panelBox_13(_jspx_th_hx_panelBox_11, pageContext))
                return true;
            out.write(_jsp_string39);
            if (_jspx_meth_h_outputText_10(_jspx_th_hx_panelBox_11, pageContext))
                return true;
            out.write(_jsp_string45);
            if (_jspx_meth_h_outputText_11(_jspx_th_hx_panelBox_11, pageContext))
                return true;
            out.write(_jsp_string46);
            out.write(_jsp_string39);
            if (_jspx_meth_usmc_fileChooser_0(_jspx_th_hx_panelBox_11, pageContext))
                return true;
            out.write(_jsp_string47);
            out.write(_jsp_string13);
            if (_jspx_meth_hx_panelBox_14(_jspx_th_hx_panelBox_11, pageContext))
                return true;
            out.write(_jsp_string48);
        }
        if (_jspx_th_hx_panelBox_11.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_hx_panelBox_11.release();
            return true;
        }
        _jspx_th_hx_panelBox_11.release();
        return false;
    }

    /**
     * Main panel, shown when taskLaunchBean.launched is false. Each of its sections has its own
     * rendered expression on updateProductBean, so whether one or several sections show at once
     * depends only on the values that bean returns.
     */
    private boolean _jspx_meth_hx_panelBox_3(JspTag _jspx_th_hx_panelBox_0, PageContext pageContext)
        throws Throwable {
        JspWriter out = pageContext.getOut();
        com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_hx_panelBox_3 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
        _jspx_th_hx_panelBox_3.setPageContext(pageContext);
        _jspx_th_hx_panelBox_3.setParent((Tag) _jspx_th_hx_panelBox_0);
        _jspx_th_hx_panelBox_3.setId("mainlayout_panelBox");
        _jspx_th_hx_panelBox_3.setLayout("pageDirection");
        _jspx_th_hx_panelBox_3.setStyleClass("updatePanelNoPadding");
        _jspx_th_hx_panelBox_3.setRendered("#{!taskLaunchBean.launched}");
        int  _jspx_eval_hx_panelBox_3 = _jspx_th_hx_panelBox_3.doStartTag();
        // Writes the sections in order: checking row, stop row, no-updates, download and import,
        // each followed by spacing text.
        if (_jspx_eval_hx_panelBox_3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            out.write(_jsp_string19);
            out.write(_jsp_string18);
            if (_jspx_meth_hx_panelBox_4(_jspx_th_hx_panelBox_3, pageContext))
                return true;
            out.write(_jsp_string10);
            if (_jspx_meth_hx_panelBox_6(_jspx_th_hx_panelBox_3, pageContext))
                return true;
            out.write(_jsp_string31);

            out.write(_jsp_string32);
            if (_jspx_meth_hx_panelBox_7(_jspx_th_hx_panelBox_3, pageContext))
                return true;
            out.write(_jsp_string36);
            out.write(_jsp_string32);
            if (_jspx_meth_hx_panelBox_9(_jspx_th_hx_panelBox_3, pageContext))
                return true;
            out.write(_jsp_string36);
            out.write(_jsp_string10);
            if (_jspx_meth_hx_panelBox_11(_jspx_th_hx_panelBox_3, pageContext))
                return true;
            out.write(_jsp_string49);
        }
        if (_jspx_th_hx_panelBox_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_hx_panelBox_3.release();
            return true;
        }
        _jspx_th_hx_panelBox_3.release();
        return false;
    }

    /**
     * Outermost layout panel inside the form, with no rendered expression; it holds the first ajax
     * refresh-submit, the kickoff panel and the main panel.
     */
    private boolean _jspx_meth_hx_panelBox_0(JspTag _jspx_th_usmc_form_0, PageContext pageContext)
        throws Throwable {
        JspWriter out = pageContext.getOut();
        com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_hx_panelBox_0 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
        _jspx_th_hx_panelBox_0.setPageContext(pageContext);
        _jspx_th_hx_panelBox_0.setParent((Tag) _jspx_th_usmc_form_0);
        _jspx_th_hx_panelBox_0.setId("updateProduct_layout");
        _jspx_th_hx_panelBox_0.setLayout("pageDirection");
        _jspx_th_hx_panelBox_0.setStyleClass("updatePanelNoPadding");
        _jspx_th_hx_panelBox_0.setWidth("100%");
        int  _jspx_eval_hx_panelBox_0 = _jspx_th_hx_panelBox_0.doStartTag();
        // The ajax refresh-submit is written before the two panels, and the kickoff panel before
        // the main panel, fixing their order in the page.
        if (_jspx_eval_hx_panelBox_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            out.write(_jsp_string10);
            if (_jspx_meth_hx_ajaxRefreshSubmit_0(_jspx_th_hx_panelBox_0, pageContext))
                return true;
            out.write(_jsp_string11);

            out.write(_jsp_string12);
            if (_jspx_meth_hx_panelBox_1(_jspx_th_hx_panelBox_0, pageContext))
                return true;
            out.write(_jsp_string18);
            if (_jspx_meth_hx_panelBox_3(_jspx_th_hx_panelBox_0, pageContext))
                return true;
            out.write(_jsp_string49);
        }
        if (_jspx_th_hx_panelBox_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_hx_panelBox_0.release();
            return true;
        }
        _jspx_th_hx_panelBox_0.release();
        return false;
    }

    /**
     * The single form wrapping the whole layout; every button in this page is a descendant of it,
     * so each click posts through this form.
     */
    private boolean _jspx_meth_usmc_form_0(JspTag _jspx_th_hx_scriptCollector_0, PageContext pageContext)
        throws Throwable {
        JspWriter out = pageContext.getOut();
        com.ibm.usmi.console.widgets.UsmcFormTag _jspx_th_usmc_form_0 = new com.ibm.usmi.console.widgets.UsmcFormTag();
        _jspx_th_usmc_form_0.setPageContext(pageContext);
        _jspx_th_usmc_form_0.setParent((Tag) _jspx_th_hx_scriptCollector_0);
        _jspx_th_usmc_form_0.setId("updateProduct_form");
        int  _jspx_eval_usmc_form_0 = _jspx_th_usmc_form_0.doStartTag();
        if (_jspx_eval_usmc_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            out.write(_jsp_string9);
            if (_jspx_meth_hx_panelBox_0(_jspx_th_usmc_form_0, pageContext))
                return true;
            out.write(_jsp_string50);
        }
        if (_jspx_th_usmc_form_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_usmc_form_0.release();
            return true;
        }
        _jspx_th_usmc_form_0.release();
        return false;
    }

    /**
     * Script collector around the form, identified as updateProduct_scriptCollector; it is the
     * direct parent of the form tag.
     */
    private boolean _jspx_meth_hx_scriptCollector_0(JspTag _jspx_th_f_view_0, PageContext pageContext)
        throws Throwable {
        JspWriter out = pageContext.getOut();
        com.ibm.faces.taglib.html_extended.ScriptCollectorTag _jspx_th_hx_scriptCollector_0 = new com.ibm.faces.taglib.html_extended.ScriptCollectorTag();
        _jspx_th_hx_scriptCollector_0.setPageContext(pageContext);
        _jspx_th_hx_scriptCollector_0.setParent((Tag) _jspx_th_f_view_0);
        _jspx_th_hx_scriptCollector_0.setId("updateProduct_scriptCollector");
        int  _jspx_eval_hx_scriptCollector_0 = _jspx_th_hx_scriptCollector_0.doStartTag();
        if (_jspx_eval_hx_scriptCollector_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            out.write(_jsp_string8);
            if (_jspx_meth_usmc_form_0(_jspx_th_hx_scriptCollector_0, pageContext))
                return true;
            out.write(_jsp_string7);
        }
        if (_jspx_th_hx_scriptCollector_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_hx_scriptCollector_0.release();
            return true;
        }
        _jspx_th_hx_scriptCollector_0.release();
        return false;
    }

    /**
     * Root JSF view tag; it follows the full body-tag protocol, because its body may be buffered
     * and repeated rather than written straight to the page.
     */
    private boolean _jspx_meth_f_view_0(PageContext pageContext)
        throws Throwable {
        JspWriter out = pageContext.getOut();
        com.sun.faces.taglib.jsf_core.ViewTag _jspx_th_f_view_0 = new com.sun.faces.taglib.jsf_core.ViewTag();
        _jspx_th_f_view_0.setPageContext(pageContext);
        _jspx_th_f_view_0.setParent(null);
        int  _jspx_eval_f_view_0 = _jspx_th_f_view_0.doStartTag();
        if (_jspx_eval_f_view_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            // buffered body: render into a pushed body content
            if (_jspx_eval_f_view_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                // After pushBody, pageContext.getOut() returns the new body content. That is why
                // every child method fetches its writer from the page context instead of receiving
                // one: their output lands in the view's buffer rather than in the response.
                out = pageContext.pushBody();
                _jspx_th_f_view_0.setBodyContent((BodyContent) out);
                _jspx_th_f_view_0.doInitBody();
            }
        // The body runs once, and again only while doAfterBody returns EVAL_BODY_AGAIN; any other
        // value ends the loop.
        do {
            out.write(_jsp_string7);
            if (_jspx_meth_hx_scriptCollector_0(_jspx_th_f_view_0, pageContext))
                return true;
            out.write(_jsp_string1);
            int evalDoAfterBody = _jspx_th_f_view_0.doAfterBody();
            if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                break;
        } while (true);
            // popBody is paired with the pushBody above under the same condition, restoring the
            // enclosing writer before doEndTag runs.
            if (_jspx_eval_f_view_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                pageContext.popBody();
        }
        // doEndTag runs after the body content has been popped, whichever of SKIP_BODY,
        // EVAL_BODY_INCLUDE or buffered evaluation doStartTag chose.
        if (_jspx_th_f_view_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_f_view_0.release();
            return true;
        }
        _jspx_th_f_view_0.release();
        return false;
    }
    /**
     * Fixed text fragments, mostly line breaks and tabs, written verbatim between tags. They are
     * built once and shared by every request. Several fragments, such as _jsp_string13 and
     * _jsp_string25, are written from many methods, so editing one changes the output in each of
     * those places.
     */
    private static final  char[]  _jsp_string1 = "\r\n".toCharArray();
    private static final  char[]  _jsp_string2 = "\r\n\r\n".toCharArray();
    private static final  char[]  _jsp_string3 = "\t\t\t    \r\n".toCharArray();
    /**
     * _jsp_string4, _jsp_string5 and _jsp_string6 carry the markup of the two stylesheet LINK
     * elements, with the encoded URLs printed between them to fill the single-quoted href values.
     */
    private static final  char[]  _jsp_string4 = "\r\n\r\n<LINK rel=\"stylesheet\" type=\"text/css\" href='".toCharArray();
    private static final  char[]  _jsp_string5 = "'>\t\r\n<LINK rel=\"stylesheet\" type=\"text/css\" href='".toCharArray();
    private static final  char[]  _jsp_string6 = "'>\t\t\r\n\r\n".toCharArray();
    private static final  char[]  _jsp_string7 = "\r\n\t".toCharArray();
    private static final  char[]  _jsp_string8 = "\r\n\t\t".toCharArray();
    private static final  char[]  _jsp_string9 = "\r\n\t\t\t".toCharArray();
    private static final  char[]  _jsp_string10 = "\r\n\t\t\t\t".toCharArray();
    private static final  char[]  _jsp_string11 = "\r\n\t\t\r\n\t\t\t\t".toCharArray();
    private static final  char[]  _jsp_string12 = "\r\n\t   \t\t    ".toCharArray();
    private static final  char[]  _jsp_string13 = "\r\n\t\t\t\t\t".toCharArray();
    private static final  char[]  _jsp_string14 = "\r\n\t\t\t\t    ".toCharArray();
    private static final  char[]  _jsp_string15 = "\t\t\t\t\t\r\n\t\t\t\t\t".toCharArray();
    private static final  char[]  _jsp_string16 = "\t\t\r\n\t\t\t\t\t".toCharArray();
    private static final  char[]  _jsp_string17 = "\t\t\t\t\t            \t\t\r\n\t\t\t\t".toCharArray();
    private static final  char[]  _jsp_string18 = "\t\t\r\n\t\t\t\t".toCharArray();
    private static final  char[]  _jsp_string19 = "\t\t\t\t\t\t\r\n\t\t\r\n\t\t\t\t".toCharArray();
    private static final  char[]  _jsp_string20 = "\r\n\t\t\t\t\t\r\n\t\t\t\t\t".toCharArray();
    private static final  char[]  _jsp_string21 = "\t\t\t\t\t\r\n\t\t            ".toCharArray();
    private static final  char[]  _jsp_string22 = "\t\t\t\t\t\t\r\n\t\t            \r\n\t\t            ".toCharArray();
    private static final  char[]  _jsp_string23 = "\t\t            \r\n\t\t            \t\t            \r\n\t\t           \t".toCharArray();
    private static final  char[]  _jsp_string24 = "\t\t            \r\n\t\t\t\t\t\t".toCharArray();
    private static final  char[]  _jsp_string25 = "\r\n\t\t\t            ".toCharArray();
    private static final  char[]  _jsp_string26 = "            \t\t\t\t\r\n\t\t\t\t\t\t\t".toCharArray();
    private static final  char[]  _jsp_string27 = "\r\n\t\t\t\t\t\t".toCharArray();
    private static final  char[]  _jsp_string28 = "\t\t\t            \r\n\t\t\t\t\t".toCharArray();
    private static final  char[]  _jsp_string29 = "\t\t\t\t\t\t\t\t\t\t\t\t\r\n\t    \t\t\t".toCharArray();
    private static final  char[]  _jsp_string30 = "\t\t\t\t\t\t\t\t\r\n\t\t\t\t".toCharArray();
    private static final  char[]  _jsp_string31 = "\r\n\t\t\t\t\r\n\t\t\t\t".toCharArray();
    private static final  char[]  _jsp_string32 = "\t\t\t\t\r\n\t\t\t\t".toCharArray();
    private static final  char[]  _jsp_string33 = "\t\t\t\t\t\r\n\t\t\t            ".toCharArray();
    private static final  char[]  _jsp_string34 = "\r\n\t\t\t            \t".toCharArray();
    private static final  char[]  _jsp_string35 = "\t\t\t\t\t\t\t\t\t\t\r\n\t\t\t        ".toCharArray();
    private static final  char[]  _jsp_string36 = "\t\t\t\t\r\n\t\t\t\t\r\n\t\t\t\t".toCharArray();
    private static final  char[]  _jsp_string37 = "\t\t\t\t        \r\n\t\t\t\t\t".toCharArray();
    private static final  char[]  _jsp_string38 = "\t\t\t            \r\n\t\t\t            ".toCharArray();
    private static final  char[]  _jsp_string39 = "\r\n\t\t\t        ".toCharArray();
    private static final  char[]  _jsp_string40 = "\t\t\t\t        \r\n\t\t\t            ".toCharArray();
    private static final  char[]  _jsp_string41 = "\t\t\t\t        \t\t\t\t\t\r\n\t\t\t\t\t".toCharArray();
    private static final  char[]  _jsp_string42 = "\r\n\r\n\t\t\t        ".toCharArray();
    private static final  char[]  _jsp_string43 = "\r\n\t\t\t        \r\n\t\t\t\t    ".toCharArray();
    private static final  char[]  _jsp_string44 = "\t\t\t        \t\t\t       \t\t\t        \t\t\t        \r\n\t\t\t    \t".toCharArray();
    private static final  char[]  _jsp_string45 = "\t\t\t        \t\t\t       \t\t\t        \t\t\t        \t\t\t        \r\n\t\t\t        ".toCharArray();
    private static final  char[]  _jsp_string46 = "\r\n\t\t\t        \r\n\t\t\t        ".toCharArray();
    private static final  char[]  _jsp_string47 = "\r\n\t\t\t\t\t\t\t\t\t\r\n\t\t\t\t\t".toCharArray();
    private static final  char[]  _jsp_string48 = "\t\t\t\t\t\t\t\t\t\t\t\t\r\n\t\t\t\t".toCharArray();
    private static final  char[]  _jsp_string49 = "\t\r\n\t\t\t".toCharArray();
    private static final  char[]  _jsp_string50 = "            \r\n\t\t".toCharArray();
    private static ProtectedFunctionMapper _jspx_fnmap;
    static  {
        // Set to null once when the class loads.
        _jspx_fnmap = null;
    }
  
    /**
     * Filled once in the static block at the bottom of the class and never reassigned afterwards.
     */
    private static  String[]  _jspx_dependants;

    /**
     * Returns the shared static array itself, so every caller sees the same single-entry list.
     */
    public String[] getDependants() {
        return _jspx_dependants;
    }
    
    /**
     * Returns the value assigned in the static block, which is the string unknown.
     */
    public  String getVersionInformation() {
        return _jspx_classVersion;
    }
    private static  String _jspx_classVersion;
    
    /**
     * Always returns false, the value fixed in the field's initializer.
     */
    public  boolean isDebugClassFile() {
        return _jspx_isDebugClassFile;
    }
    private static boolean _jspx_isDebugClassFile = false;
    
    static  {
        // A single entry that names the header fragment as a path, followed by caret-separated
        // fields.
        _jspx_dependants = new String[1];
        _jspx_dependants[0] = "/jsps/fragments/Header.jsp^1401718643033^Mon Jun 02 10:17:23 EDT 2014";
        // new String makes a separate instance whose contents equal unknown; comparisons against
        // it must use equals rather than ==.
        _jspx_classVersion = new String("unknown");
    }
}
