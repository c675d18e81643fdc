/*
 * Renders a portlet page that hosts a five-step getting-started wizard as a JSF view built from
 * nested tag handlers. _jspService sets up the page context, exposes the portlet request, response
 * and config, writes two stylesheet links and loads the MRI and SEARCH resource bundles. It then
 * hands off to the view method, which descends through a script collector, a form and panels to
 * the wizard and its step facets. Every tag method uses the same start, body and end protocol and
 * returns true only when some tag's doEndTag asks to skip the page, so each caller stops at once.
 * Rendered expressions on a state machine bean choose the visible step, and a launched flag on the
 * task-launch bean swaps the wizard for a kickoff panel.
 */
package cynovik.jsps.wizards.gettingstarted;

import com.ibm.faces.taglib.html_extended.AjaxRefreshSubmitTag;
import com.ibm.faces.taglib.html_extended.CommandExButtonTag;
import com.ibm.faces.taglib.html_extended.JspPanelTag;
import com.ibm.faces.taglib.html_extended.PanelBoxTag;
import com.ibm.faces.taglib.html_extended.ScriptCollectorTag;
import com.ibm.usmi.console.faces.taglib.AutoFocusTag;
import com.ibm.usmi.console.faces.taglib.TreeTag;
import com.ibm.usmi.console.faces.taglib.WizardTag;
import com.ibm.usmi.console.widgets.ContextChooserTag;
import com.ibm.usmi.console.widgets.MessageBoxTag;
import com.ibm.usmi.console.widgets.NavigatorTag;
import com.ibm.usmi.console.widgets.UsmcFormTag;
import com.ibm.usmi.console.widgets.UsmcOutputLabelTag;
import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;
import com.ibm.ws.portletcontainer.tags.DefineObjectsTag;
import com.sun.faces.taglib.html_basic.InputTextTag;
import com.sun.faces.taglib.html_basic.OutputLabelTag;
import com.sun.faces.taglib.html_basic.OutputTextTag;
import com.sun.faces.taglib.html_basic.SelectBooleanCheckboxTag;
import com.sun.faces.taglib.jsf_core.LoadBundleTag;
import com.sun.faces.taglib.jsf_core.SubviewTag;
import com.sun.faces.taglib.jsf_core.VerbatimTag;
import com.sun.faces.taglib.jsf_core.ViewTag;

import java.io.IOException;

import javax.faces.webapp.FacetTag;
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
 * HttpJspBase supplies the servlet entry point that calls _jspService for each request.
 * JspClassInformation adds the three accessors below, which report the included fragments and
 * class metadata.
 */
public final class _GettingStartedWizard extends HttpJspBase implements JspClassInformation {
    /**
     * Holds the paths of the six included page fragments, each followed by ^-separated timestamp
     * fields. The static block fills it once and getDependants hands it out unchanged.
     */
    private static String[] _jspx_dependants = new String[6];
    /**
     * Set to the literal "unknown" in the static block and returned by getVersionInformation.
     */
    private static String _jspx_classVersion;
    /**
     * Set to false in the static block and returned by isDebugClassFile.
     */
    private static boolean _jspx_isDebugClassFile;
    /**
     * Each textN array holds the literal whitespace or markup that sits between two tags. The
     * static block converts them to char arrays once, so each request writes them with no string
     * conversion. Many arrays are written at several points, so editing one changes the output
     * everywhere it is used.
     */
    private static final char[] text1;
    private static final char[] text2;
    private static final char[] text3;
    private static final char[] text4;
    private static final char[] text5;
    private static final char[] text6;
    private static final char[] text7;
    private static final char[] text8;
    private static final char[] text9;
    private static final char[] text10;
    private static final char[] text11;
    private static final char[] text12;
    private static final char[] text13;
    private static final char[] text14;
    private static final char[] text15;
    private static final char[] text16;
    private static final char[] text17;
    private static final char[] text18;
    private static final char[] text19;
    private static final char[] text20;
    private static final char[] text21;
    private static final char[] text22;
    private static final char[] text23;
    private static final char[] text24;
    private static final char[] text25;
    private static final char[] text26;
    private static final char[] text27;
    private static final char[] text28;
    private static final char[] text29;
    private static final char[] text30;
    private static final char[] text31;
    private static final char[] text32;
    private static final char[] text33;
    private static final char[] text34;
    private static final char[] text35;
    private static final char[] text36;
    private static final char[] text37;
    private static final char[] text38;
    private static final char[] text39;
    private static final char[] text40;
    private static final char[] text41;
    private static final char[] text42;
    private static final char[] text43;
    private static final char[] text44;
    private static final char[] text45;
    private static final char[] text46;
    private static final char[] text47;
    private static final char[] text48;
    private static final char[] text49;
    private static final char[] text50;
    private static final char[] text51;
    private static final char[] text52;
    private static final char[] text53;
    private static final char[] text54;
    private static final char[] text55;
    private static final char[] text56;
    private static final char[] text57;
    private static final char[] text58;
    private static final char[] text59;
    private static final char[] text60;
    private static final char[] text61;
    private static final char[] text62;
    private static final char[] text63;
    private static ProtectedFunctionMapper _jspx_fnmap;

    static {
        // The entries are listed in this order: the header fragment, then the welcome,
        // name/description, system chooser, unsupported systems and summary pages. The markup and
        // tags of these fragments appear inline in the methods of this class.
        _jspx_dependants[0] = "/jsps/fragments/Header.jsp^1401718643033^Mon Jun 02 10:17:23 EDT 2014";
        _jspx_dependants[1] = "/jsps/wizards/gettingstarted/GettingStartedWelcomePage.jsp^1401718643080^Mon Jun 02 10:17:23 EDT 2014";
        _jspx_dependants[2] = "/jsps/fragments/NameDescriptionPage.jsp^1401718643033^Mon Jun 02 10:17:23 EDT 2014";
        _jspx_dependants[3] = "/jsps/fragments/SystemChooserPage.jsp^1401718643033^Mon Jun 02 10:17:23 EDT 2014";
        _jspx_dependants[4] = "/jsps/fragments/UpdateUnsupportedSystems.jsp^1401718643049^Mon Jun 02 10:17:23 EDT 2014";
        _jspx_dependants[5] = "/jsps/wizards/gettingstarted/GettingStartedSummaryPage.jsp^1401718643080^Mon Jun 02 10:17:23 EDT 2014";
        _jspx_classVersion = new String("unknown");
        _jspx_isDebugClassFile = false;
        // text1 is a bare CRLF line break, the chunk written most often between tags.
        text1 = "\r\n".toCharArray();
        text2 = "\r\n\r\n".toCharArray();
        text3 = "\t\t\t    \r\n".toCharArray();
        // text4, text5 and text6 surround the two stylesheet URLs written in _jspService. text4
        // opens the first LINK element's single-quoted href, text5 closes it and opens the second,
        // and text6 closes the second.
        text4 = "\r\n\r\n<LINK rel=\"stylesheet\" type=\"text/css\" href='".toCharArray();
        text5 = "'>\t\r\n<LINK rel=\"stylesheet\" type=\"text/css\" href='".toCharArray();
        text6 = "'>\t\t\r\n\r\n".toCharArray();
        text7 = "\r\n  ".toCharArray();
        text8 = "\r\n      ".toCharArray();
        text9 = "      \r\n\t    ".toCharArray();
        text10 = "      \r\n\t\t".toCharArray();
        text11 = "\r\n\t    ".toCharArray();
        text12 = "\r\n\t\t\t".toCharArray();
        text13 = "      \t       \r\n\t\t    ".toCharArray();
        text14 = "\r\n\t\t    \t".toCharArray();
        text15 = "\r\n\t\t\t\t".toCharArray();
        text16 = "\t\t    \t\r\n\t\t    \t".toCharArray();
        text17 = "\t\t    \r\n\t\t\t        ".toCharArray();
        text18 = "\t\t\t                \t\t    \t                         \r\n\t\t\t        ".toCharArray();
        text19 = "\t\t\t                \r\n\t        \t".toCharArray();
        text20 = "\r\n\t        ".toCharArray();
        text21 = "\t        \t\r\n\t    ".toCharArray();
        text22 = "\t\r\n\t\t\t".toCharArray();
        text23 = "\r\n\t\t\t\t\t".toCharArray();
        text24 = "\r\n\r\n\t".toCharArray();
        text25 = "\r\n\t\t".toCharArray();
        text26 = "\r\n\t".toCharArray();
        text27 = "\t\r\n\t".toCharArray();
        // text28 through text31 build the unordered list around the four welcome bullet items.
        // text28 opens the list and the first item, text29 and text30 close one item and open the
        // next, and text31 closes the last item and the list.
        text28 = "\r\n\t\t<ul class=\"updateListItems\">\r\n\t\t\t<li>".toCharArray();
        text29 = "</li>\r\n\t\t\t<li>".toCharArray();
        text30 = "</li>\t\t\t\r\n\t\t\t<li>".toCharArray();
        text31 = "</li>\r\n\t\t</ul>\r\n\t".toCharArray();
        text32 = "\r\n\t\r\n\t".toCharArray();
        // A single non-breaking-space entity, written as the body of the verbatim tag on the
        // welcome page.
        text33 = "&nbsp;".toCharArray();
        text34 = "\t\t\t\t\r\n\r\n\t".toCharArray();
        text35 = "\t\t\t\r\n\t    \t".toCharArray();
        text36 = "\t\t\t\r\n\t\t".toCharArray();
        text37 = "\t\t\r\n\t".toCharArray();
        text38 = "\t\r\n\r\n".toCharArray();
        text39 = "\t\t\t\t\t\r\n\t\t\t\t".toCharArray();
        text40 = "\t\t\t\t\t\r\n\t\t\t\t\t\t".toCharArray();
        text41 = "\t\t\t\t\t\r\n\t\t\t\t\t".toCharArray();
        text42 = "\r\n\r\n    ".toCharArray();
        text43 = "\r\n    ".toCharArray();
        text44 = "\r\n        ".toCharArray();
        text45 = "\r\n    \t".toCharArray();
        text46 = "    \r\n    ".toCharArray();
        text47 = "\r\n    \r\n    ".toCharArray();
        text48 = "\r\n    \r\n".toCharArray();
        text49 = "\t\t\t\t  \t\r\n".toCharArray();
        text50 = "\t\t\t\r\n\t\t\t".toCharArray();
        text51 = "\t\t\r\n\t\t\t\t".toCharArray();
        text52 = "\r\n\r\n\t\t".toCharArray();
        text53 = "\r\n                \r\n\t\t".toCharArray();
        text54 = "\t\t\t\r\n".toCharArray();
        text55 = "\t\t\t\t\t\t\r\n\t\t\t".toCharArray();
        text56 = "\r\n\t\r\n    ".toCharArray();
        text57 = "\r\n\t\t\t\r\n\t".toCharArray();
        text58 = "\r\n\t\t\r\n\t\t".toCharArray();
        text59 = "\t\r\n\r\n\t".toCharArray();
        text60 = "\t\t\t\r\n\t".toCharArray();
        text61 = "\t\r\n".toCharArray();
        text62 = "\t\t\r\n\t\t".toCharArray();
        text63 = "\r\n\t  ".toCharArray();
        _jspx_fnmap = null;
    }

    /**
     * Returns the shared static array itself, not a copy, so a caller that changes an entry
     * changes what every later call sees.
     */
    public String[] getDependants() {
        return _jspx_dependants;
    }

    /**
     * Always returns "unknown", the value assigned in the static block.
     */
    public String getVersionInformation() {
        return _jspx_classVersion;
    }

    /**
     * Always returns false, the value assigned in the static block.
     */
    public boolean isDebugClassFile() {
        return _jspx_isDebugClassFile;
    }

    /**
     * Renders the whole page for one request in a fixed order. The content type is set before the
     * page context exists, and the portlet objects are read before the stylesheet URLs that need
     * them. Both bundles are loaded before the view, whose expressions refer to MRI. Whenever a
     * helper returns true, a tag ended with SKIP_PAGE, and every later step is skipped without
     * writing more text.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException,
            ServletException {
        JspFactory jspxFactory = null;
        PageContext jspxPage = null;
        JspWriter jspxOut = null;
        try {
            jspxFactory = JspFactory.getDefaultFactory();
            // The content type and UTF-8 charset must be set before getPageContext creates the
            // writer, or the charset would not apply to the text written below.
            response.setContentType("text/html; charset=UTF-8");
            // The page context is created with no error page URL, no session, an 8192-character
            // buffer and auto-flush on. Once output passes one buffer's worth, part of it may
            // already have been sent when an error occurs.
            jspxPage = jspxFactory.getPageContext(this, request, response, null, false, 8192, true);
            jspxPage.getServletContext();
            jspxPage.getServletConfig();
            JspWriter out = jspxPage.getOut();
            // jspxOut mirrors out so the catch block can reach the writer. It stays null if a
            // failure happens before this assignment.
            jspxOut = out;
            out.write(text1);
            out.write(text2);
            out.write(text2);
            out.write(text3);
            out.write(text1);
            out.write(text1);
            out.write(text1);
            out.write(text1);
            out.write(text1);
            out.write(text2);
            out.write(text1);
            // DefineObjectsTag publishes the portlet request, response and config as page
            // attributes. They are looked up once after doStartTag and again after doEndTag, and
            // the second lookup supplies the values used below.
            DefineObjectsTag defineObjects = new DefineObjectsTag();
            defineObjects.setPageContext(jspxPage);
            defineObjects.setParent(null);
            defineObjects.doStartTag();
            PortletRequest renderRequest = (PortletRequest) jspxPage.findAttribute("renderRequest");
            RenderResponse renderResponse = (RenderResponse) jspxPage.findAttribute("renderResponse");
            PortletConfig portletConfig = (PortletConfig) jspxPage.findAttribute("portletConfig");
            // If the tag asks to skip the page, nothing else is written. Control falls through to
            // the finally block, which still releases the page context.
            if (defineObjects.doEndTag() == Tag.SKIP_PAGE) {
                defineObjects.release();
            } else {
                renderRequest = (PortletRequest) jspxPage.findAttribute("renderRequest");
                renderResponse = (RenderResponse) jspxPage.findAttribute("renderResponse");
                portletConfig = (PortletConfig) jspxPage.findAttribute("portletConfig");
                defineObjects.release();
                out.write(text4);
                // Each href is the request context path plus a fixed theme path, passed through
                // the portlet response's encodeURL. For a context path of /app, the first URL
                // becomes encodeURL("/app/theme/updatestyles.css"). String.valueOf turns a null
                // context path into the text "null" rather than failing.
                out.print(renderResponse.encodeURL(new StringBuffer(String.valueOf(renderRequest.getContextPath()))
                        .append("/theme/updatestyles.css").toString()));
                out.write(text5);
                out.print(renderResponse.encodeURL(new StringBuffer(String.valueOf(renderRequest.getContextPath()))
                        .append("/theme/updateSearchStyles.css").toString()));
                out.write(text6);
                // MRI must load first because every #{MRI...} value in the view resolves keys
                // against it. The nested checks stop the chain as soon as one helper reports
                // SKIP_PAGE.
                if (!_jspx_meth_f_loadBundle_0(jspxPage)) {
                    out.write(text1);
                    if (!_jspx_meth_f_loadBundle_1(jspxPage)) {
                        out.write(text1);
                        out.write(text1);
                        // The view renders everything else. Only when it completes normally is the
                        // trailing break written; the return that follows still runs the finally
                        // block.
                        if (!_jspx_meth_f_view_0(jspxPage)) {
                            out.write(text2);
                            return;
                        }
                    }
                }
            }
        } catch (Throwable t) {
            // SkipPageException and its subclasses are the normal way for a tag to end the page
            // early, so they are not treated as errors.
            if (!(t instanceof SkipPageException)) {
                // Unflushed output is discarded before the error is handled, so partial page
                // markup does not come before the error response. The size check avoids clearing a
                // writer that has no buffer.
                if (jspxOut != null && jspxOut.getBufferSize() != 0) {
                    jspxOut.clearBuffer();
                }
                // jspxPage is null only if creating the page context failed. Only a created
                // context can pass the throwable to handlePageException.
                if (jspxPage != null) {
                    jspxPage.handlePageException(t);
                }
                return;
            }
            // A WsSkipPageException can print its stack trace when tracing is enabled. Any other
            // skip exception ends the request without output.
            if (t instanceof WsSkipPageException) {
                ((WsSkipPageException) t).printStackTraceIfTraceEnabled();
            }
            return;
        } finally {
            // The page context is released on every exit path, including the early returns in the
            // try and catch blocks. The null check covers a failure before the factory was
            // assigned.
            if (jspxFactory != null) {
                jspxFactory.releasePageContext(jspxPage);
            }
        }
    }

    /**
     * Loads the console resource bundle and exposes it as MRI for the rest of the request, so
     * expressions such as #{MRI.BUTTON_CLOSE} resolve. Every tag method in this class follows the
     * same steps: set the page context and parent, set attributes, run doStartTag, write the body
     * if allowed, then run doEndTag. The boolean result means "stop rendering the rest of the
     * page".
     */
    private boolean _jspx_meth_f_loadBundle_0(PageContext jspxPage) throws Throwable {
        jspxPage.getOut();
        LoadBundleTag tag = new LoadBundleTag();
        tag.setPageContext(jspxPage);
        tag.setParent(null);
        tag.setBasename("com.ibm.usmi.console.updates.mri.UpdateConsoleResources");
        tag.setVar("MRI");
        tag.doStartTag();
        // SKIP_PAGE from doEndTag is passed up as true, so _jspService writes nothing more. The
        // handler is released before either return, so it keeps no page state.
        if (tag.doEndTag() == Tag.SKIP_PAGE) {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * Exposes a second bundle under the variable SEARCH. It is loaded after MRI and before the
     * view, the same order as the first bundle.
     */
    private boolean _jspx_meth_f_loadBundle_1(PageContext jspxPage) throws Throwable {
        jspxPage.getOut();
        LoadBundleTag tag = new LoadBundleTag();
        tag.setPageContext(jspxPage);
        tag.setParent(null);
        tag.setBasename("com.ibm.usmi.console.updates.mri.UpdateSearchResources");
        tag.setVar("SEARCH");
        tag.doStartTag();
        if (tag.doEndTag() == Tag.SKIP_PAGE) {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * Adds an Ajax refresh-and-submit component as the first child of the main panel. Its start
     * and complete handlers are script text calling waitState(true) and defaultAjaxOnComplete(),
     * which must be defined in the page's client-side scripts. Other components or scripts can
     * refer to it by its fixed id.
     */
    private boolean _jspx_meth_hx_ajaxRefreshSubmit_0(JspTag parent, PageContext jspxPage) throws Throwable {
        jspxPage.getOut();
        AjaxRefreshSubmitTag tag = new AjaxRefreshSubmitTag();
        tag.setPageContext(jspxPage);
        tag.setParent((Tag) parent);
        tag.setId("gettingStartedWizard_ajaxRefreshSubmit");
        tag.setOnstart("waitState(true);");
        tag.setOncomplete("defaultAjaxOnComplete();");
        tag.doStartTag();
        if (tag.doEndTag() == Tag.SKIP_PAGE) {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * Message box placed directly in the form and reached only through message_panelBox, so it
     * shows on the summary step. All four message boxes on this page read messageBoxBean.messages
     * and call the same help, close and response handlers. Messages queued in that bean therefore
     * appear in whichever box is rendered. Immediate is set to true.
     */
    private boolean _jspx_meth_usmc_messageBox_0(JspTag parent, PageContext jspxPage) throws Throwable {
        jspxPage.getOut();
        MessageBoxTag tag = new MessageBoxTag();
        tag.setPageContext(jspxPage);
        tag.setParent((Tag) parent);
        tag.setId("form_messagebox");
        tag.setMessageCollection("#{messageBoxBean.messages}");
        tag.setStyleClass("taskInfo");
        tag.setImmediate("true");
        tag.setCloseLinkVisible("true");
        tag.setHelpListener("#{messageBoxBean.handleHelp}");
        tag.setCloseListener("#{messageBoxBean.handleClose}");
        tag.setResponseListener("#{messageBoxBean.handleResponse}");
        tag.doStartTag();
        if (tag.doEndTag() == Tag.SKIP_PAGE) {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * First kickoff paragraph, with its text taken from the MRI key GETTINGSTARTED_KICKOFF. It is
     * shown only when both enclosing panels render, that is, on the summary step after launch.
     */
    private boolean _jspx_meth_h_outputText_0(JspTag parent, PageContext jspxPage) throws Throwable {
        jspxPage.getOut();
        OutputTextTag tag = new OutputTextTag();
        tag.setPageContext(jspxPage);
        tag.setParent((Tag) parent);
        tag.setId("gettingStartedWelcomePage_kickoffText");
        tag.setStyleClass("outputText");
        tag.setValue("#{MRI.GETTINGSTARTED_KICKOFF}");
        tag.doStartTag();
        if (tag.doEndTag() == Tag.SKIP_PAGE) {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    private boolean _jspx_meth_h_outputText_1(JspTag parent, PageContext jspxPage) throws Throwable {
        jspxPage.getOut();
        OutputTextTag tag = new OutputTextTag();
        tag.setPageContext(jspxPage);
        tag.setParent((Tag) parent);
        tag.setId("kickoff_buffer");
        tag.setStyleClass("outputText");
        tag.setValue("");
        tag.doStartTag();
        if (tag.doEndTag() == Tag.SKIP_PAGE) {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * Second kickoff paragraph, taken from GETTINGSTARTED_KICKOFF2. It follows the empty
     * kickoff_buffer text within the same pageDirection panel.
     */
    private boolean _jspx_meth_h_outputText_2(JspTag parent, PageContext jspxPage) throws Throwable {
        jspxPage.getOut();
        OutputTextTag tag = new OutputTextTag();
        tag.setPageContext(jspxPage);
        tag.setParent((Tag) parent);
        tag.setId("gettingStartedWelcomePage_kickoffText2");
        tag.setStyleClass("outputText");
        tag.setValue("#{MRI.GETTINGSTARTED_KICKOFF2}");
        tag.doStartTag();
        if (tag.doEndTag() == Tag.SKIP_PAGE) {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * Clicking this button runs taskLaunchBean.onShowNeeded as an action listener. Its label
     * requires the MRI bundle to contain BUTTON_SHOWNEEDEDUPDATES.
     */
    private boolean _jspx_meth_hx_commandExButton_0(JspTag parent, PageContext jspxPage) throws Throwable {
        jspxPage.getOut();
        CommandExButtonTag tag = new CommandExButtonTag();
        tag.setPageContext(jspxPage);
        tag.setParent((Tag) parent);
        tag.setId("wizard_showNeededButton");
        tag.setValue("#{MRI.BUTTON_SHOWNEEDEDUPDATES}");
        tag.setStyleClass("commandButton");
        tag.setActionListener("#{taskLaunchBean.onShowNeeded}");
        tag.doStartTag();
        if (tag.doEndTag() == Tag.SKIP_PAGE) {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * Clicking this button runs taskLaunchBean.onClose. Its label comes from the MRI key
     * BUTTON_CLOSE.
     */
    private boolean _jspx_meth_hx_commandExButton_1(JspTag parent, PageContext jspxPage) throws Throwable {
        jspxPage.getOut();
        CommandExButtonTag tag = new CommandExButtonTag();
        tag.setPageContext(jspxPage);
        tag.setParent((Tag) parent);
        tag.setId("wizard_closeButton");
        tag.setValue("#{MRI.BUTTON_CLOSE}");
        tag.setStyleClass("commandButton");
        tag.setActionListener("#{taskLaunchBean.onClose}");
        tag.doStartTag();
        if (tag.doEndTag() == Tag.SKIP_PAGE) {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * Groups the two kickoff buttons in a lineDirection panel, with only the whitespace of text18
     * between them. The same body pattern appears in every non-buffering container here. The body
     * is written only when doStartTag does not return SKIP_BODY. A child that returns true makes
     * this method return at once, before its own doEndTag.
     */
    private boolean _jspx_meth_hx_panelBox_3(JspTag parent, PageContext jspxPage) throws Throwable {
        JspWriter out = jspxPage.getOut();
        PanelBoxTag tag = new PanelBoxTag();
        tag.setPageContext(jspxPage);
        tag.setParent((Tag) parent);
        tag.setId("buttons_panelBox");
        tag.setLayout("lineDirection");
        tag.setStyleClass("updatePanelNoPadding");
        if (tag.doStartTag() != Tag.SKIP_BODY) {
            out.write(text17);
            if (_jspx_meth_hx_commandExButton_0(tag, jspxPage)) {
                return true;
            }
            out.write(text18);
            if (_jspx_meth_hx_commandExButton_1(tag, jspxPage)) {
                return true;
            }
            out.write(text19);
        }
        if (tag.doEndTag() == Tag.SKIP_PAGE) {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * Kickoff panel, rendered only while taskLaunchBean.launched is true. The wizard uses the
     * negated expression, so the kickoff panel and the wizard replace each other. Because it sits
     * inside message_panelBox, it also needs the summary step to be selected.
     */
    private boolean _jspx_meth_hx_panelBox_2(JspTag parent, PageContext jspxPage) throws Throwable {
        JspWriter out = jspxPage.getOut();
        PanelBoxTag tag = new PanelBoxTag();
        tag.setPageContext(jspxPage);
        tag.setParent((Tag) parent);
        tag.setId("kickoff_panelBox");
        tag.setLayout("pageDirection");
        tag.setStyleClass("updateLineSpace");
        tag.setRendered("#{taskLaunchBean.launched}");
        if (tag.doStartTag() != Tag.SKIP_BODY) {
            out.write(text14);
            if (_jspx_meth_h_outputText_0(tag, jspxPage)) {
                return true;
            }
            out.write(text15);
            if (_jspx_meth_h_outputText_1(tag, jspxPage)) {
                return true;
            }
            out.write(text16);
            if (_jspx_meth_h_outputText_2(tag, jspxPage)) {
                return true;
            }
            out.write(text16);
            if (_jspx_meth_hx_panelBox_3(tag, jspxPage)) {
                return true;
            }
            out.write(text20);
        }
        if (tag.doEndTag() == Tag.SKIP_PAGE) {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * Rendered only when the state machine reports the summary step as selected. It holds the
     * form-level message box and, beneath it, the kickoff panel. When this panel is not rendered,
     * neither child appears, whatever the launched flag says.
     */
    private boolean _jspx_meth_hx_panelBox_1(JspTag parent, PageContext jspxPage) throws Throwable {
        JspWriter out = jspxPage.getOut();
        PanelBoxTag tag = new PanelBoxTag();
        tag.setPageContext(jspxPage);
        tag.setParent((Tag) parent);
        tag.setId("message_panelBox");
        tag.setLayout("pageDirection");
        tag.setStyleClass("updatePanelNoPadding");
        tag.setRendered("#{gettingStartedStateMachine.summaryStepSelected}");
        if (tag.doStartTag() != Tag.SKIP_BODY) {
            out.write(text12);
            if (_jspx_meth_usmc_messageBox_0(tag, jspxPage)) {
                return true;
            }
            out.write(text13);
            if (_jspx_meth_hx_panelBox_2(tag, jspxPage)) {
                return true;
            }
            out.write(text21);
        }
        if (tag.doEndTag() == Tag.SKIP_PAGE) {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * Description text for the welcome page, from GETTINGSTARTED_WELCOME_DESCRIPTION. It is
     * written as the body of the label that points at the bullet list.
     */
    private boolean _jspx_meth_h_outputText_3(JspTag parent, PageContext jspxPage) throws Throwable {
        jspxPage.getOut();
        OutputTextTag tag = new OutputTextTag();
        tag.setPageContext(jspxPage);
        tag.setParent((Tag) parent);
        tag.setId("gettingStartedWelcomePage_descriptionText");
        tag.setStyleClass("outputText");
        tag.setValue("#{MRI.GETTINGSTARTED_WELCOME_DESCRIPTION}");
        tag.doStartTag();
        if (tag.doEndTag() == Tag.SKIP_PAGE) {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * Label whose for target, gettingStartedWelcomePage_bullets, is the id of the JspPanel holding
     * the list. Renaming that panel's id would break this link.
     */
    private boolean _jspx_meth_h_outputLabel_0(JspTag parent, PageContext jspxPage) throws Throwable {
        JspWriter out = jspxPage.getOut();
        OutputLabelTag tag = new OutputLabelTag();
        tag.setPageContext(jspxPage);
        tag.setParent((Tag) parent);
        tag.setId("gettingStartedWelcomePage_bulletLabel");
        tag.setStyleClass("outputLabel");
        tag.setFor("gettingStartedWelcomePage_bullets");
        if (tag.doStartTag() != Tag.SKIP_BODY) {
            out.write(text25);
            if (_jspx_meth_h_outputText_3(tag, jspxPage)) {
                return true;
            }
            out.write(text26);
        }
        if (tag.doEndTag() == Tag.SKIP_PAGE) {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * First welcome bullet, from GETTINGSTARTED_WELCOME_ITEM1. It is written between text28 and
     * text29 inside the list markup.
     */
    private boolean _jspx_meth_h_outputText_4(JspTag parent, PageContext jspxPage) throws Throwable {
        jspxPage.getOut();
        OutputTextTag tag = new OutputTextTag();
        tag.setPageContext(jspxPage);
        tag.setParent((Tag) parent);
        tag.setId("gettingStartedWelcomePage_item1");
        tag.setStyleClass("outputText");
        tag.setValue("#{MRI.GETTINGSTARTED_WELCOME_ITEM1}");
        tag.doStartTag();
        if (tag.doEndTag() == Tag.SKIP_PAGE) {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * Second welcome bullet, from GETTINGSTARTED_WELCOME_ITEM2. It is written between text29 and
     * text30.
     */
    private boolean _jspx_meth_h_outputText_5(JspTag parent, PageContext jspxPage) throws Throwable {
        jspxPage.getOut();
        OutputTextTag tag = new OutputTextTag();
        tag.setPageContext(jspxPage);
        tag.setParent((Tag) parent);
        tag.setId("gettingStartedWelcomePage_item2");
        tag.setStyleClass("outputText");
        tag.setValue("#{MRI.GETTINGSTARTED_WELCOME_ITEM2}");
        tag.doStartTag();
        if (tag.doEndTag() == Tag.SKIP_PAGE) {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * Third welcome bullet, from GETTINGSTARTED_WELCOME_ITEM3. It is written between text30 and
     * text29.
     */
    private boolean _jspx_meth_h_outputText_6(JspTag parent, PageContext jspxPage) throws Throwable {
        jspxPage.getOut();
        OutputTextTag tag = new OutputTextTag();
        tag.setPageContext(jspxPage);
        tag.setParent((Tag) parent);
        tag.setId("gettingStartedWelcomePage_item3");
        tag.setStyleClass("outputText");
        tag.setValue("#{MRI.GETTINGSTARTED_WELCOME_ITEM3}");
        tag.doStartTag();
        if (tag.doEndTag() == Tag.SKIP_PAGE) {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * Fourth welcome bullet, from GETTINGSTARTED_WELCOME_ITEM4. It is followed by text31, which
     * closes the item and the list.
     */
    private boolean _jspx_meth_h_outputText_7(JspTag parent, PageContext jspxPage) throws Throwable {
        jspxPage.getOut();
        OutputTextTag tag = new OutputTextTag();
        tag.setPageContext(jspxPage);
        tag.setParent((Tag) parent);
        tag.setId("gettingStartedWelcomePage_item4");
        tag.setStyleClass("outputText");
        tag.setValue("#{MRI.GETTINGSTARTED_WELCOME_ITEM4}");
        tag.doStartTag();
        if (tag.doEndTag() == Tag.SKIP_PAGE) {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * JspPanel around the literal list markup and the four item texts. When doStartTag returns
     * neither SKIP_BODY nor EVAL_BODY_INCLUDE, a BodyContent buffer is pushed and the body is
     * captured for the tag instead of written directly. The child methods fetch the writer with
     * getOut, which after pushBody returns that buffer, so their output lands in it too.
     */
    private boolean _jspx_meth_hx_jspPanel_0(JspTag parent, PageContext jspxPage) throws Throwable {
        JspWriter out = jspxPage.getOut();
        JspPanelTag tag = new JspPanelTag();
        tag.setPageContext(jspxPage);
        tag.setParent((Tag) parent);
        tag.setId("gettingStartedWelcomePage_bullets");
        int evalTag = tag.doStartTag();
        if (evalTag != Tag.SKIP_BODY) {
            if (evalTag != Tag.EVAL_BODY_INCLUDE) {
                out = jspxPage.pushBody();
                // The buffer is handed to the tag and doInitBody runs before the first pass of the
                // body, as the body-tag protocol requires.
                tag.setBodyContent((BodyContent) out);
                tag.doInitBody();
            }
            // The do-while writes the body once and repeats it only while doAfterBody returns
            // EVAL_BODY_AGAIN.
            do {
                out.write(text28);
                if (_jspx_meth_h_outputText_4(tag, jspxPage)) {
                    return true;
                }
                out.write(text29);
                if (_jspx_meth_h_outputText_5(tag, jspxPage)) {
                    return true;
                }
                out.write(text30);
                if (_jspx_meth_h_outputText_6(tag, jspxPage)) {
                    return true;
                }
                out.write(text29);
                if (_jspx_meth_h_outputText_7(tag, jspxPage)) {
                    return true;
                }
                out.write(text31);
            } while (tag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
            // popBody restores the enclosing writer and must match the earlier pushBody. It is
            // skipped on the include path because nothing was pushed there.
            if (evalTag != Tag.EVAL_BODY_INCLUDE) {
                jspxPage.popBody();
            }
        }
        if (tag.doEndTag() == Tag.SKIP_PAGE) {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * Verbatim tag whose only body is the &nbsp; entity, placed between the bullet list and the
     * checkbox row. It follows the same buffer push and pop rules as the JspPanel above.
     */
    private boolean _jspx_meth_f_verbatim_0(JspTag parent, PageContext jspxPage) throws Throwable {
        JspWriter out = jspxPage.getOut();
        VerbatimTag tag = new VerbatimTag();
        tag.setPageContext(jspxPage);
        tag.setParent((Tag) parent);
        int evalTag = tag.doStartTag();
        if (evalTag != Tag.SKIP_BODY) {
            if (evalTag != Tag.EVAL_BODY_INCLUDE) {
                out = jspxPage.pushBody();
                tag.setBodyContent((BodyContent) out);
                tag.doInitBody();
            }
            do {
                out.write(text33);
            } while (tag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
            if (evalTag != Tag.EVAL_BODY_INCLUDE) {
                jspxPage.popBody();
            }
        }
        if (tag.doEndTag() == Tag.SKIP_PAGE) {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * AutoFocus component nested inside the show-welcome checkbox. Its parent is the checkbox tag,
     * not the panel.
     */
    private boolean _jspx_meth_exfaces_autoFocus_0(JspTag parent, PageContext jspxPage) throws Throwable {
        jspxPage.getOut();
        AutoFocusTag tag = new AutoFocusTag();
        tag.setPageContext(jspxPage);
        tag.setParent((Tag) parent);
        tag.setId("gettingStarted_checkboxAutoFocus");
        tag.doStartTag();
        if (tag.doEndTag() == Tag.SKIP_PAGE) {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * Checkbox bound to gettingStartedWelcomePageBean.showWelcome. Its id is the for target of
     * showPanelBoxLabel, so renaming it breaks that label link. Its body holds only the AutoFocus
     * child and whitespace.
     */
    private boolean _jspx_meth_h_selectBooleanCheckbox_0(JspTag parent, PageContext jspxPage) throws Throwable {
        JspWriter out = jspxPage.getOut();
        SelectBooleanCheckboxTag tag = new SelectBooleanCheckboxTag();
        tag.setPageContext(jspxPage);
        tag.setParent((Tag) parent);
        tag.setId("gettingStartedWelcomePage_welcomePageShow");
        tag.setStyleClass("selectBooleanCheckbox");
        tag.setValue("#{gettingStartedWelcomePageBean.showWelcome}");
        if (tag.doStartTag() != Tag.SKIP_BODY) {
            out.write(text35);
            if (_jspx_meth_exfaces_autoFocus_0(tag, jspxPage)) {
                return true;
            }
            out.write(text36);
        }
        if (tag.doEndTag() == Tag.SKIP_PAGE) {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * Checkbox caption, from the MRI key WIZARD_SHOWWELCOMEPAGE, written inside the label.
     */
    private boolean _jspx_meth_h_outputText_8(JspTag parent, PageContext jspxPage) throws Throwable {
        jspxPage.getOut();
        OutputTextTag tag = new OutputTextTag();
        tag.setPageContext(jspxPage);
        tag.setParent((Tag) parent);
        tag.setId("gettingStartedWelcomePage_showCheckboxLabelText");
        tag.setStyleClass("outputText");
        tag.setValue("#{MRI.WIZARD_SHOWWELCOMEPAGE}");
        tag.doStartTag();
        if (tag.doEndTag() == Tag.SKIP_PAGE) {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * Label pointing at the checkbox by its id gettingStartedWelcomePage_welcomePageShow. It is
     * written after the checkbox within the same lineDirection panel.
     */
    private boolean _jspx_meth_h_outputLabel_1(JspTag parent, PageContext jspxPage) throws Throwable {
        JspWriter out = jspxPage.getOut();
        OutputLabelTag tag = new OutputLabelTag();
        tag.setPageContext(jspxPage);
        tag.setParent((Tag) parent);
        tag.setId("showPanelBoxLabel");
        tag.setStyleClass("outputLabel");
        tag.setFor("gettingStartedWelcomePage_welcomePageShow");
        if (tag.doStartTag() != Tag.SKIP_BODY) {
            out.write(text12);
            if (_jspx_meth_h_outputText_8(tag, jspxPage)) {
                return true;
            }
            out.write(text25);
        }
        if (tag.doEndTag() == Tag.SKIP_PAGE) {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * Places the checkbox and its label in one lineDirection panel, checkbox first.
     */
    private boolean _jspx_meth_hx_panelBox_5(JspTag parent, PageContext jspxPage) throws Throwable {
        JspWriter out = jspxPage.getOut();
        PanelBoxTag tag = new PanelBoxTag();
        tag.setPageContext(jspxPage);
        tag.setParent((Tag) parent);
        tag.setId("gettingStartedWelcomePage_showPanelBox");
        tag.setLayout("lineDirection");
        tag.setStyleClass("updatePanelNoPadding");
        if (tag.doStartTag() != Tag.SKIP_BODY) {
            out.write(text25);
            if (_jspx_meth_h_selectBooleanCheckbox_0(tag, jspxPage)) {
                return true;
            }
            out.write(text25);
            if (_jspx_meth_h_outputLabel_1(tag, jspxPage)) {
                return true;
            }
            out.write(text37);
        }
        if (tag.doEndTag() == Tag.SKIP_PAGE) {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * Welcome page layout, written in this order: description label, bullet list, a spacer built
     * from the verbatim non-breaking space, then the checkbox row. A true result from any child
     * ends the method before the later parts are written.
     */
    private boolean _jspx_meth_hx_panelBox_4(JspTag parent, PageContext jspxPage) throws Throwable {
        JspWriter out = jspxPage.getOut();
        PanelBoxTag tag = new PanelBoxTag();
        tag.setPageContext(jspxPage);
        tag.setParent((Tag) parent);
        tag.setId("gettingStartedWelcomePage_layout");
        tag.setLayout("pageDirection");
        tag.setStyleClass("updatePanelNoPadding");
        if (tag.doStartTag() != Tag.SKIP_BODY) {
            out.write(text24);
            if (_jspx_meth_h_outputLabel_0(tag, jspxPage)) {
                return true;
            }
            out.write(text27);
            if (_jspx_meth_hx_jspPanel_0(tag, jspxPage)) {
                return true;
            }
            out.write(text32);
            if (_jspx_meth_f_verbatim_0(tag, jspxPage)) {
                return true;
            }
            out.write(text34);
            out.write(text26);
            if (_jspx_meth_hx_panelBox_5(tag, jspxPage)) {
                return true;
            }
            out.write(text38);
        }
        if (tag.doEndTag() == Tag.SKIP_PAGE) {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * Welcome step, rendered only when the state machine reports welcomeStepSelected. A JSF
     * subview is a naming container, so the ids inside it are scoped under welcomePanel.
     */
    private boolean _jspx_meth_f_subview_0(JspTag parent, PageContext jspxPage) throws Throwable {
        JspWriter out = jspxPage.getOut();
        SubviewTag tag = new SubviewTag();
        tag.setPageContext(jspxPage);
        tag.setParent((Tag) parent);
        tag.setId("welcomePanel");
        tag.setRendered("#{gettingStartedStateMachine.welcomeStepSelected}");
        if (tag.doStartTag() != Tag.SKIP_BODY) {
            out.write(text23);
            out.write(text1);
            out.write(text2);
            if (_jspx_meth_hx_panelBox_4(tag, jspxPage)) {
                return true;
            }
            out.write(text15);
        }
        if (tag.doEndTag() == Tag.SKIP_PAGE) {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * Attaches the welcome subview to the wizard component as the facet named welcomePanelFacet.
     * The body repeats while doAfterBody returns EVAL_BODY_AGAIN, but unlike the wizard, no body
     * buffer is ever pushed here.
     */
    private boolean _jspx_meth_f_facet_0(JspTag parent, PageContext jspxPage) throws Throwable {
        JspWriter out = jspxPage.getOut();
        FacetTag tag = new FacetTag();
        tag.setPageContext(jspxPage);
        tag.setParent((Tag) parent);
        tag.setName("welcomePanelFacet");
        if (tag.doStartTag() != Tag.SKIP_BODY) {
            do {
                out.write(text15);
                if (_jspx_meth_f_subview_0(tag, jspxPage)) {
                    return true;
                }
                out.write(text12);
            } while (tag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
        }
        if (tag.doEndTag() == Tag.SKIP_PAGE) {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * Heading text for the name step, from GETTINGSTARTED_NAMEPAGE_DESCRIPTION.
     */
    private boolean _jspx_meth_h_outputText_9(JspTag parent, PageContext jspxPage) throws Throwable {
        jspxPage.getOut();
        OutputTextTag tag = new OutputTextTag();
        tag.setPageContext(jspxPage);
        tag.setParent((Tag) parent);
        tag.setId("gettingStartedWelcomePage_nameDescriptionText");
        tag.setStyleClass("outputText");
        tag.setValue("#{MRI.GETTINGSTARTED_NAMEPAGE_DESCRIPTION}");
        tag.doStartTag();
        if (tag.doEndTag() == Tag.SKIP_PAGE) {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * Full-width pageDirection box that holds only the name-step heading text.
     */
    private boolean _jspx_meth_hx_panelBox_6(JspTag parent, PageContext jspxPage) throws Throwable {
        JspWriter out = jspxPage.getOut();
        PanelBoxTag tag = new PanelBoxTag();
        tag.setPageContext(jspxPage);
        tag.setParent((Tag) parent);
        tag.setId("gettingStartedWelcomePage_headingBox");
        tag.setLayout("pageDirection");
        tag.setStyleClass("updatePanelNoPadding");
        tag.setWidth("100%");
        if (tag.doStartTag() != Tag.SKIP_BODY) {
            out.write(text40);
            if (_jspx_meth_h_outputText_9(tag, jspxPage)) {
                return true;
            }
            out.write(text41);
        }
        if (tag.doEndTag() == Tag.SKIP_PAGE) {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * Name-step message box. It shares messageBoxBean and its handlers with the other three boxes
     * and differs only in its id.
     */
    private boolean _jspx_meth_usmc_messageBox_1(JspTag parent, PageContext jspxPage) throws Throwable {
        jspxPage.getOut();
        MessageBoxTag tag = new MessageBoxTag();
        tag.setPageContext(jspxPage);
        tag.setParent((Tag) parent);
        tag.setId("NameDescription_messagebox");
        tag.setMessageCollection("#{messageBoxBean.messages}");
        tag.setStyleClass("taskInfo");
        tag.setImmediate("true");
        tag.setCloseLinkVisible("true");
        tag.setHelpListener("#{messageBoxBean.handleHelp}");
        tag.setCloseListener("#{messageBoxBean.handleClose}");
        tag.setResponseListener("#{messageBoxBean.handleResponse}");
        tag.doStartTag();
        if (tag.doEndTag() == Tag.SKIP_PAGE) {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * Caption for the name field, from the MRI key NAMEPAGE_NAME.
     */
    private boolean _jspx_meth_h_outputText_10(JspTag parent, PageContext jspxPage) throws Throwable {
        jspxPage.getOut();
        OutputTextTag tag = new OutputTextTag();
        tag.setPageContext(jspxPage);
        tag.setParent((Tag) parent);
        tag.setId("NameDescription_nameFieldLabelText");
        tag.setStyleClass("outputText");
        tag.setValue("#{MRI.NAMEPAGE_NAME}");
        tag.doStartTag();
        if (tag.doEndTag() == Tag.SKIP_PAGE) {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * Label for the name field, built with the console's own label tag, unlike the standard labels
     * elsewhere on the page. Its for target is NameDescription_nameField.
     */
    private boolean _jspx_meth_usmc_outputLabel_2(JspTag parent, PageContext jspxPage) throws Throwable {
        JspWriter out = jspxPage.getOut();
        UsmcOutputLabelTag tag = new UsmcOutputLabelTag();
        tag.setPageContext(jspxPage);
        tag.setParent((Tag) parent);
        tag.setId("NameDescription_nameFieldLabel");
        tag.setStyleClass("outputLabel");
        tag.setFor("NameDescription_nameField");
        if (tag.doStartTag() != Tag.SKIP_BODY) {
            out.write(text44);
            if (_jspx_meth_h_outputText_10(tag, jspxPage)) {
                return true;
            }
            out.write(text43);
        }
        if (tag.doEndTag() == Tag.SKIP_PAGE) {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * AutoFocus component nested inside the name input, with its own id distinct from the welcome
     * page's AutoFocus.
     */
    private boolean _jspx_meth_exfaces_autoFocus_1(JspTag parent, PageContext jspxPage) throws Throwable {
        jspxPage.getOut();
        AutoFocusTag tag = new AutoFocusTag();
        tag.setPageContext(jspxPage);
        tag.setParent((Tag) parent);
        tag.setId("nameField_AutoFocus");
        tag.doStartTag();
        if (tag.doEndTag() == Tag.SKIP_PAGE) {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * Required name input bound to nameDescriptionBean.name, 40 characters wide. Because required
     * is set, a blank submission fails JSF validation and the bean keeps its previous value. The
     * summary page reads the same property, so a name typed here, for example "Weekly", is echoed
     * there as the profile name.
     */
    private boolean _jspx_meth_h_inputText_0(JspTag parent, PageContext jspxPage) throws Throwable {
        JspWriter out = jspxPage.getOut();
        InputTextTag tag = new InputTextTag();
        tag.setPageContext(jspxPage);
        tag.setParent((Tag) parent);
        tag.setId("NameDescription_nameField");
        tag.setStyleClass("inputText_Required");
        tag.setValue("#{nameDescriptionBean.name}");
        tag.setRequired("true");
        tag.setSize("40");
        if (tag.doStartTag() != Tag.SKIP_BODY) {
            out.write(text45);
            if (_jspx_meth_exfaces_autoFocus_1(tag, jspxPage)) {
                return true;
            }
            out.write(text46);
        }
        if (tag.doEndTag() == Tag.SKIP_PAGE) {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * Caption for the description field, from the MRI key NAMEPAGE_DESCRIPTION.
     */
    private boolean _jspx_meth_h_outputText_11(JspTag parent, PageContext jspxPage) throws Throwable {
        jspxPage.getOut();
        OutputTextTag tag = new OutputTextTag();
        tag.setPageContext(jspxPage);
        tag.setParent((Tag) parent);
        tag.setId("NameDescription_descriptionLabelText");
        tag.setStyleClass("outputText");
        tag.setValue("#{MRI.NAMEPAGE_DESCRIPTION}");
        tag.doStartTag();
        if (tag.doEndTag() == Tag.SKIP_PAGE) {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * Standard label whose for target is NameDescription_descriptionField.
     */
    private boolean _jspx_meth_h_outputLabel_3(JspTag parent, PageContext jspxPage) throws Throwable {
        JspWriter out = jspxPage.getOut();
        OutputLabelTag tag = new OutputLabelTag();
        tag.setPageContext(jspxPage);
        tag.setParent((Tag) parent);
        tag.setId("NameDescription_descriptionLabel");
        tag.setStyleClass("outputLabel");
        tag.setFor("NameDescription_descriptionField");
        if (tag.doStartTag() != Tag.SKIP_BODY) {
            out.write(text44);
            if (_jspx_meth_h_outputText_11(tag, jspxPage)) {
                return true;
            }
            out.write(text43);
        }
        if (tag.doEndTag() == Tag.SKIP_PAGE) {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * Optional description input bound to nameDescriptionBean.description. It has no body, so it
     * has no nested children.
     */
    private boolean _jspx_meth_h_inputText_1(JspTag parent, PageContext jspxPage) throws Throwable {
        jspxPage.getOut();
        InputTextTag tag = new InputTextTag();
        tag.setPageContext(jspxPage);
        tag.setParent((Tag) parent);
        tag.setId("NameDescription_descriptionField");
        tag.setStyleClass("inputText");
        tag.setValue("#{nameDescriptionBean.description}");
        tag.setSize("40");
        tag.doStartTag();
        if (tag.doEndTag() == Tag.SKIP_PAGE) {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * Name-step form body, written in this order: message box, name label, name input, description
     * label, description input. The for attributes of both labels depend on the input ids staying
     * as written.
     */
    private boolean _jspx_meth_hx_panelBox_7(JspTag parent, PageContext jspxPage) throws Throwable {
        JspWriter out = jspxPage.getOut();
        PanelBoxTag tag = new PanelBoxTag();
        tag.setPageContext(jspxPage);
        tag.setParent((Tag) parent);
        tag.setId("NameDescription_panelBox");
        tag.setLayout("pageDirection");
        tag.setStyleClass("updatePanelNoPadding");
        if (tag.doStartTag() != Tag.SKIP_BODY) {
            out.write(text24);
            if (_jspx_meth_usmc_messageBox_1(tag, jspxPage)) {
                return true;
            }
            out.write(text42);
            out.write(text43);
            if (_jspx_meth_usmc_outputLabel_2(tag, jspxPage)) {
                return true;
            }
            out.write(text43);
            if (_jspx_meth_h_inputText_0(tag, jspxPage)) {
                return true;
            }
            out.write(text47);
            out.write(text43);
            if (_jspx_meth_h_outputLabel_3(tag, jspxPage)) {
                return true;
            }
            out.write(text47);
            if (_jspx_meth_h_inputText_1(tag, jspxPage)) {
                return true;
            }
            out.write(text48);
        }
        if (tag.doEndTag() == Tag.SKIP_PAGE) {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * Name step, rendered when nameStepSelected is true. It writes the heading box before the form
     * body.
     */
    private boolean _jspx_meth_f_subview_1(JspTag parent, PageContext jspxPage) throws Throwable {
        JspWriter out = jspxPage.getOut();
        SubviewTag tag = new SubviewTag();
        tag.setPageContext(jspxPage);
        tag.setParent((Tag) parent);
        tag.setId("namePanel");
        tag.setRendered("#{gettingStartedStateMachine.nameStepSelected}");
        if (tag.doStartTag() != Tag.SKIP_BODY) {
            out.write(text23);
            if (_jspx_meth_hx_panelBox_6(tag, jspxPage)) {
                return true;
            }
            out.write(text23);
            out.write(text1);
            out.write(text2);
            out.write(text1);
            if (_jspx_meth_hx_panelBox_7(tag, jspxPage)) {
                return true;
            }
            out.write(text49);
            out.write(text15);
        }
        if (tag.doEndTag() == Tag.SKIP_PAGE) {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * Registers the name subview as the wizard facet namePanelFacet. The loop and end handling
     * follow the welcome facet.
     */
    private boolean _jspx_meth_f_facet_1(JspTag parent, PageContext jspxPage) throws Throwable {
        JspWriter out = jspxPage.getOut();
        FacetTag tag = new FacetTag();
        tag.setPageContext(jspxPage);
        tag.setParent((Tag) parent);
        tag.setName("namePanelFacet");
        if (tag.doStartTag() != Tag.SKIP_BODY) {
            do {
                out.write(text39);
                if (_jspx_meth_f_subview_1(tag, jspxPage)) {
                    return true;
                }
                out.write(text12);
            } while (tag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
        }
        if (tag.doEndTag() == Tag.SKIP_PAGE) {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * Message box for the system chooser step, wired to the same shared messageBoxBean as the
     * others.
     */
    private boolean _jspx_meth_usmc_messageBox_2(JspTag parent, PageContext jspxPage) throws Throwable {
        jspxPage.getOut();
        MessageBoxTag tag = new MessageBoxTag();
        tag.setPageContext(jspxPage);
        tag.setParent((Tag) parent);
        tag.setId("systemChooserPage_messagebox");
        tag.setMessageCollection("#{messageBoxBean.messages}");
        tag.setStyleClass("taskInfo");
        tag.setImmediate("true");
        tag.setCloseLinkVisible("true");
        tag.setHelpListener("#{messageBoxBean.handleHelp}");
        tag.setCloseListener("#{messageBoxBean.handleClose}");
        tag.setResponseListener("#{messageBoxBean.handleResponse}");
        tag.doStartTag();
        if (tag.doEndTag() == Tag.SKIP_PAGE) {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * System chooser for the model id USMI. Its task and the user's selection are both bound to
     * systemsChooserBean, so whatever is chosen here is stored in that bean's selection property.
     */
    private boolean _jspx_meth_usmc_contextChooser_0(JspTag parent, PageContext jspxPage) throws Throwable {
        jspxPage.getOut();
        ContextChooserTag tag = new ContextChooserTag();
        tag.setPageContext(jspxPage);
        tag.setParent((Tag) parent);
        tag.setId("systemChooserPage_systemChooser");
        tag.setModelID("USMI");
        tag.setTask("#{systemsChooserBean.task}");
        tag.setValue("#{systemsChooserBean.selection}");
        tag.doStartTag();
        if (tag.doEndTag() == Tag.SKIP_PAGE) {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * Full-width pageDirection box with no explicit id, so JSF assigns an automatic one. It holds
     * the message box above the chooser.
     */
    private boolean _jspx_meth_hx_panelBox_8(JspTag parent, PageContext jspxPage) throws Throwable {
        JspWriter out = jspxPage.getOut();
        PanelBoxTag tag = new PanelBoxTag();
        tag.setPageContext(jspxPage);
        tag.setParent((Tag) parent);
        tag.setLayout("pageDirection");
        tag.setWidth("100%");
        tag.setStyleClass("updatePanelNoPadding");
        if (tag.doStartTag() != Tag.SKIP_BODY) {
            out.write(text52);
            if (_jspx_meth_usmc_messageBox_2(tag, jspxPage)) {
                return true;
            }
            out.write(text53);
            if (_jspx_meth_usmc_contextChooser_0(tag, jspxPage)) {
                return true;
            }
            out.write(text54);
        }
        if (tag.doEndTag() == Tag.SKIP_PAGE) {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * Systems step, rendered when systemsStepSelected is true.
     */
    private boolean _jspx_meth_f_subview_2(JspTag parent, PageContext jspxPage) throws Throwable {
        JspWriter out = jspxPage.getOut();
        SubviewTag tag = new SubviewTag();
        tag.setPageContext(jspxPage);
        tag.setParent((Tag) parent);
        tag.setId("systemsPanel");
        tag.setRendered("#{gettingStartedStateMachine.systemsStepSelected}");
        if (tag.doStartTag() != Tag.SKIP_BODY) {
            out.write(text23);
            out.write(text1);
            out.write(text2);
            out.write(text1);
            if (_jspx_meth_hx_panelBox_8(tag, jspxPage)) {
                return true;
            }
            out.write(text1);
            out.write(text15);
        }
        if (tag.doEndTag() == Tag.SKIP_PAGE) {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * Registers the systems subview as the wizard facet systemsPanelFacet. It writes text51 before
     * the subview and text55 after it.
     */
    private boolean _jspx_meth_f_facet_2(JspTag parent, PageContext jspxPage) throws Throwable {
        JspWriter out = jspxPage.getOut();
        FacetTag tag = new FacetTag();
        tag.setPageContext(jspxPage);
        tag.setParent((Tag) parent);
        tag.setName("systemsPanelFacet");
        if (tag.doStartTag() != Tag.SKIP_BODY) {
            do {
                out.write(text51);
                if (_jspx_meth_f_subview_2(tag, jspxPage)) {
                    return true;
                }
                out.write(text55);
            } while (tag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
        }
        if (tag.doEndTag() == Tag.SKIP_PAGE) {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * Message box for the unsupported-systems step, wired to the same shared bean as the others.
     */
    private boolean _jspx_meth_usmc_messageBox_3(JspTag parent, PageContext jspxPage) throws Throwable {
        jspxPage.getOut();
        MessageBoxTag tag = new MessageBoxTag();
        tag.setPageContext(jspxPage);
        tag.setParent((Tag) parent);
        tag.setId("updateUnsupportedSystems_messagebox");
        tag.setMessageCollection("#{messageBoxBean.messages}");
        tag.setStyleClass("taskInfo");
        tag.setImmediate("true");
        tag.setCloseLinkVisible("true");
        tag.setHelpListener("#{messageBoxBean.handleHelp}");
        tag.setCloseListener("#{messageBoxBean.handleClose}");
        tag.setResponseListener("#{messageBoxBean.handleResponse}");
        tag.doStartTag();
        if (tag.doEndTag() == Tag.SKIP_PAGE) {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * Table description for the unsupported-systems step, taken from
     * unsupportedSystemsBean.tableDescription rather than from a bundle key.
     */
    private boolean _jspx_meth_h_outputText_12(JspTag parent, PageContext jspxPage) throws Throwable {
        jspxPage.getOut();
        OutputTextTag tag = new OutputTextTag();
        tag.setPageContext(jspxPage);
        tag.setParent((Tag) parent);
        tag.setId("updateUnsupportedSystems_labelText");
        tag.setStyleClass("outputText");
        tag.setValue("#{unsupportedSystemsBean.tableDescription}");
        tag.doStartTag();
        if (tag.doEndTag() == Tag.SKIP_PAGE) {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * Label pointing at the navigator by its id updateUnsupportedSystems_navWidget. Unlike the
     * other labels, it sets no style class.
     */
    private boolean _jspx_meth_h_outputLabel_4(JspTag parent, PageContext jspxPage) throws Throwable {
        JspWriter out = jspxPage.getOut();
        OutputLabelTag tag = new OutputLabelTag();
        tag.setPageContext(jspxPage);
        tag.setParent((Tag) parent);
        tag.setId("updateUnsupportedSystems_label");
        tag.setFor("updateUnsupportedSystems_navWidget");
        if (tag.doStartTag() != Tag.SKIP_BODY) {
            out.write(text25);
            if (_jspx_meth_h_outputText_12(tag, jspxPage)) {
                return true;
            }
            out.write(text26);
        }
        if (tag.doEndTag() == Tag.SKIP_PAGE) {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * Navigator for model USMI starting at the home id UnsupportedSystems, at full width. It turns
     * off dynamic refresh, the properties view and the map view, and disallows selection,
     * navigation and non-navigation actions. It keeps embedded row counts and navigational
     * history, with history shown without hyperlinks.
     */
    private boolean _jspx_meth_usmc_navigatorWidget_0(JspTag parent, PageContext jspxPage) throws Throwable {
        jspxPage.getOut();
        NavigatorTag tag = new NavigatorTag();
        tag.setPageContext(jspxPage);
        tag.setParent((Tag) parent);
        tag.setId("updateUnsupportedSystems_navWidget");
        tag.setModelID("USMI");
        tag.setHomeID("UnsupportedSystems");
        tag.setWidth("100%");
        tag.setIncludeDynamicRefresh("false");
        tag.setIncludePropertiesView("false");
        tag.setIncludeMapView("false");
        tag.setIncludeEmbeddedNumRows("true");
        tag.setIncludeEmptyRows("false");
        tag.setIncludePropertiesView("false");
        tag.setIncludeNavigationalHistory("true");
        tag.setHyperlinkNavigationalHistory("false");
        tag.setNonNavigationActionsAllowed("false");
        tag.setSelectionPolicy("none");
        tag.setNavigationPolicy("none");
        tag.doStartTag();
        if (tag.doEndTag() == Tag.SKIP_PAGE) {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * Unsupported-systems layout, written in this order: message box, label, then navigator.
     */
    private boolean _jspx_meth_hx_panelBox_9(JspTag parent, PageContext jspxPage) throws Throwable {
        JspWriter out = jspxPage.getOut();
        PanelBoxTag tag = new PanelBoxTag();
        tag.setPageContext(jspxPage);
        tag.setParent((Tag) parent);
        tag.setId("updateUnsupportedSystems_layout");
        tag.setLayout("pageDirection");
        tag.setWidth("100%");
        tag.setStyleClass("updatePanelNoPadding");
        if (tag.doStartTag() != Tag.SKIP_BODY) {
            out.write(text56);
            if (_jspx_meth_usmc_messageBox_3(tag, jspxPage)) {
                return true;
            }
            out.write(text57);
            if (_jspx_meth_h_outputLabel_4(tag, jspxPage)) {
                return true;
            }
            out.write(text32);
            if (_jspx_meth_usmc_navigatorWidget_0(tag, jspxPage)) {
                return true;
            }
            out.write(text1);
        }
        if (tag.doEndTag() == Tag.SKIP_PAGE) {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * Unsupported-systems step, rendered when unsupportedSystemsStepSelected is true.
     */
    private boolean _jspx_meth_f_subview_3(JspTag parent, PageContext jspxPage) throws Throwable {
        JspWriter out = jspxPage.getOut();
        SubviewTag tag = new SubviewTag();
        tag.setPageContext(jspxPage);
        tag.setParent((Tag) parent);
        tag.setId("unsupportedPanel");
        tag.setRendered("#{gettingStartedStateMachine.unsupportedSystemsStepSelected}");
        if (tag.doStartTag() != Tag.SKIP_BODY) {
            out.write(text23);
            out.write(text1);
            out.write(text2);
            if (_jspx_meth_hx_panelBox_9(tag, jspxPage)) {
                return true;
            }
            out.write(text1);
            out.write(text15);
        }
        if (tag.doEndTag() == Tag.SKIP_PAGE) {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * Registers the unsupported-systems subview as the wizard facet unsupportedPanelFacet.
     */
    private boolean _jspx_meth_f_facet_3(JspTag parent, PageContext jspxPage) throws Throwable {
        JspWriter out = jspxPage.getOut();
        FacetTag tag = new FacetTag();
        tag.setPageContext(jspxPage);
        tag.setParent((Tag) parent);
        tag.setName("unsupportedPanelFacet");
        if (tag.doStartTag() != Tag.SKIP_BODY) {
            do {
                out.write(text51);
                if (_jspx_meth_f_subview_3(tag, jspxPage)) {
                    return true;
                }
                out.write(text12);
            } while (tag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
        }
        if (tag.doEndTag() == Tag.SKIP_PAGE) {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * Caption for the profile name row, from GETTINGSTARTED_SUMMARY_UPDATEGROUP_LABEL.
     */
    private boolean _jspx_meth_h_outputText_13(JspTag parent, PageContext jspxPage) throws Throwable {
        jspxPage.getOut();
        OutputTextTag tag = new OutputTextTag();
        tag.setPageContext(jspxPage);
        tag.setParent((Tag) parent);
        tag.setId("gettingStartedSummaryPage_profileLabelText");
        tag.setStyleClass("outputText");
        tag.setValue("#{MRI.GETTINGSTARTED_SUMMARY_UPDATEGROUP_LABEL}");
        tag.doStartTag();
        if (tag.doEndTag() == Tag.SKIP_PAGE) {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * Label whose for target is the profile name text gettingStartedSummaryPage_profileName.
     */
    private boolean _jspx_meth_h_outputLabel_5(JspTag parent, PageContext jspxPage) throws Throwable {
        JspWriter out = jspxPage.getOut();
        OutputLabelTag tag = new OutputLabelTag();
        tag.setPageContext(jspxPage);
        tag.setParent((Tag) parent);
        tag.setId("gettingStartedSummaryPage_profileLabel");
        tag.setStyleClass("outputLabel");
        tag.setFor("gettingStartedSummaryPage_profileName");
        if (tag.doStartTag() != Tag.SKIP_BODY) {
            out.write(text15);
            if (_jspx_meth_h_outputText_13(tag, jspxPage)) {
                return true;
            }
            out.write(text50);
        }
        if (tag.doEndTag() == Tag.SKIP_PAGE) {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * Shows nameDescriptionBean.name, the same property the required name input writes. The
     * summary therefore repeats whatever the name step last stored.
     */
    private boolean _jspx_meth_h_outputText_14(JspTag parent, PageContext jspxPage) throws Throwable {
        jspxPage.getOut();
        OutputTextTag tag = new OutputTextTag();
        tag.setPageContext(jspxPage);
        tag.setParent((Tag) parent);
        tag.setId("gettingStartedSummaryPage_profileName");
        tag.setStyleClass("outputText");
        tag.setValue("#{nameDescriptionBean.name}");
        tag.doStartTag();
        if (tag.doEndTag() == Tag.SKIP_PAGE) {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * Places the profile label and the name value side by side in a lineDirection panel.
     */
    private boolean _jspx_meth_hx_panelBox_12(JspTag parent, PageContext jspxPage) throws Throwable {
        JspWriter out = jspxPage.getOut();
        PanelBoxTag tag = new PanelBoxTag();
        tag.setPageContext(jspxPage);
        tag.setParent((Tag) parent);
        tag.setId("gettingStartedSummaryPage_profileNameLayout");
        tag.setLayout("lineDirection");
        tag.setStyleClass("updatePanelNoPadding");
        if (tag.doStartTag() != Tag.SKIP_BODY) {
            out.write(text12);
            if (_jspx_meth_h_outputLabel_5(tag, jspxPage)) {
                return true;
            }
            out.write(text12);
            if (_jspx_meth_h_outputText_14(tag, jspxPage)) {
                return true;
            }
            out.write(text25);
        }
        if (tag.doEndTag() == Tag.SKIP_PAGE) {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * Summary list of systems for model USMI, starting at the home id SystemChooserSummary.
     * Compared with the unsupported-systems navigator, it also hides the toolbar, search and
     * filter and uses a minimal footer. Selection, navigation and non-navigation actions are all
     * off.
     */
    private boolean _jspx_meth_usmc_navigatorWidget_1(JspTag parent, PageContext jspxPage) throws Throwable {
        jspxPage.getOut();
        NavigatorTag tag = new NavigatorTag();
        tag.setPageContext(jspxPage);
        tag.setParent((Tag) parent);
        tag.setId("gettingStartedSummaryPage_systemNavwidget");
        tag.setModelID("USMI");
        tag.setHomeID("SystemChooserSummary");
        tag.setWidth("100%");
        tag.setIncludeDynamicRefresh("false");
        tag.setIncludeToolbar("false");
        tag.setIncludeSearch("false");
        tag.setIncludeMapView("false");
        tag.setIncludeFilter("false");
        tag.setIncludeFooter("minimal");
        tag.setIncludeEmbeddedNumRows("true");
        tag.setIncludeEmptyRows("false");
        tag.setIncludePropertiesView("false");
        tag.setIncludeNavigationalHistory("true");
        tag.setHyperlinkNavigationalHistory("false");
        tag.setNonNavigationActionsAllowed("false");
        tag.setSelectionPolicy("none");
        tag.setNavigationPolicy("none");
        tag.doStartTag();
        if (tag.doEndTag() == Tag.SKIP_PAGE) {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * Caption for the criteria tree, from GETTINGSTARTED_SUMMARY_CRITERIA_LABEL.
     */
    private boolean _jspx_meth_h_outputText_15(JspTag parent, PageContext jspxPage) throws Throwable {
        jspxPage.getOut();
        OutputTextTag tag = new OutputTextTag();
        tag.setPageContext(jspxPage);
        tag.setParent((Tag) parent);
        tag.setId("gettingStartedSummaryPage_criteriaLabelText");
        tag.setStyleClass("outputText");
        tag.setValue("#{MRI.GETTINGSTARTED_SUMMARY_CRITERIA_LABEL}");
        tag.doStartTag();
        if (tag.doEndTag() == Tag.SKIP_PAGE) {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * Label whose for target is the tree id summaryTree.
     */
    private boolean _jspx_meth_h_outputLabel_6(JspTag parent, PageContext jspxPage) throws Throwable {
        JspWriter out = jspxPage.getOut();
        OutputLabelTag tag = new OutputLabelTag();
        tag.setPageContext(jspxPage);
        tag.setParent((Tag) parent);
        tag.setId("gettingStartedSummaryPage_criteriaLabel");
        tag.setStyleClass("outputLabel");
        tag.setFor("summaryTree");
        if (tag.doStartTag() != Tag.SKIP_BODY) {
            out.write(text15);
            if (_jspx_meth_h_outputText_15(tag, jspxPage)) {
                return true;
            }
            out.write(text50);
        }
        if (tag.doEndTag() == Tag.SKIP_PAGE) {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * Tree whose nodes come from gettingStartedSummaryPageBean.summaryTreeRoot. Because showRoot
     * is false, the root's children appear as the top level. The tree is sized 150 high by 220
     * wide, and its nodes cannot be selected.
     */
    private boolean _jspx_meth_exfaces_tree_0(JspTag parent, PageContext jspxPage) throws Throwable {
        jspxPage.getOut();
        TreeTag tag = new TreeTag();
        tag.setPageContext(jspxPage);
        tag.setParent((Tag) parent);
        tag.setId("summaryTree");
        tag.setValue("#{gettingStartedSummaryPageBean.summaryTreeRoot}");
        tag.setHeight("150");
        tag.setWidth("220");
        tag.setShowRoot("false");
        tag.setSelectable("false");
        tag.doStartTag();
        if (tag.doEndTag() == Tag.SKIP_PAGE) {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * Stacks the criteria label above the tree in a full-width pageDirection box.
     */
    private boolean _jspx_meth_hx_panelBox_13(JspTag parent, PageContext jspxPage) throws Throwable {
        JspWriter out = jspxPage.getOut();
        PanelBoxTag tag = new PanelBoxTag();
        tag.setPageContext(jspxPage);
        tag.setParent((Tag) parent);
        tag.setId("gettingStartedSummaryPage_criteriaLayout");
        tag.setLayout("pageDirection");
        tag.setWidth("100%");
        tag.setStyleClass("updatePanelNoPadding");
        if (tag.doStartTag() != Tag.SKIP_BODY) {
            out.write(text12);
            if (_jspx_meth_h_outputLabel_6(tag, jspxPage)) {
                return true;
            }
            out.write(text12);
            if (_jspx_meth_exfaces_tree_0(tag, jspxPage)) {
                return true;
            }
            out.write(text25);
        }
        if (tag.doEndTag() == Tag.SKIP_PAGE) {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * Rendered only when nameDescriptionBean.hidden is false. It holds the profile name row, the
     * system list and the criteria tree. When hidden is true, the summary shows only the
     * connection row and the footer.
     */
    private boolean _jspx_meth_hx_panelBox_11(JspTag parent, PageContext jspxPage) throws Throwable {
        JspWriter out = jspxPage.getOut();
        PanelBoxTag tag = new PanelBoxTag();
        tag.setPageContext(jspxPage);
        tag.setParent((Tag) parent);
        tag.setId("gettingStartedSummaryPage_selectionLayout");
        tag.setLayout("pageDirection");
        tag.setWidth("100%");
        tag.setStyleClass("updatePanelNoPadding");
        tag.setRendered("#{!nameDescriptionBean.hidden}");
        if (tag.doStartTag() != Tag.SKIP_BODY) {
            out.write(text25);
            out.write(text25);
            if (_jspx_meth_hx_panelBox_12(tag, jspxPage)) {
                return true;
            }
            out.write(text58);
            out.write(text25);
            if (_jspx_meth_usmc_navigatorWidget_1(tag, jspxPage)) {
                return true;
            }
            out.write(text58);
            if (_jspx_meth_hx_panelBox_13(tag, jspxPage)) {
                return true;
            }
            out.write(text27);
        }
        if (tag.doEndTag() == Tag.SKIP_PAGE) {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * Caption for the connection row, from GETTINGSTARTED_SUMMARY_CONNECTION_LABEL.
     */
    private boolean _jspx_meth_h_outputText_16(JspTag parent, PageContext jspxPage) throws Throwable {
        jspxPage.getOut();
        OutputTextTag tag = new OutputTextTag();
        tag.setPageContext(jspxPage);
        tag.setParent((Tag) parent);
        tag.setId("gettingStartedSummaryPage_connectionLabelText");
        tag.setStyleClass("outputText");
        tag.setValue("#{MRI.GETTINGSTARTED_SUMMARY_CONNECTION_LABEL}");
        tag.doStartTag();
        if (tag.doEndTag() == Tag.SKIP_PAGE) {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * Label whose for target is the connection summary text
     * gettingStartedSummaryPage_connectionName.
     */
    private boolean _jspx_meth_h_outputLabel_7(JspTag parent, PageContext jspxPage) throws Throwable {
        JspWriter out = jspxPage.getOut();
        OutputLabelTag tag = new OutputLabelTag();
        tag.setPageContext(jspxPage);
        tag.setParent((Tag) parent);
        tag.setId("gettingStartedSummaryPage_connectionLabel");
        tag.setStyleClass("outputLabel");
        tag.setFor("gettingStartedSummaryPage_connectionName");
        if (tag.doStartTag() != Tag.SKIP_BODY) {
            out.write(text12);
            if (_jspx_meth_h_outputText_16(tag, jspxPage)) {
                return true;
            }
            out.write(text36);
        }
        if (tag.doEndTag() == Tag.SKIP_PAGE) {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * Shows connectionSettingsBean.summary, a bean value rather than bundle text.
     */
    private boolean _jspx_meth_h_outputText_17(JspTag parent, PageContext jspxPage) throws Throwable {
        jspxPage.getOut();
        OutputTextTag tag = new OutputTextTag();
        tag.setPageContext(jspxPage);
        tag.setParent((Tag) parent);
        tag.setId("gettingStartedSummaryPage_connectionName");
        tag.setStyleClass("outputText");
        tag.setValue("#{connectionSettingsBean.summary}");
        tag.doStartTag();
        if (tag.doEndTag() == Tag.SKIP_PAGE) {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * Places the connection label and its value side by side in a lineDirection panel.
     */
    private boolean _jspx_meth_hx_panelBox_14(JspTag parent, PageContext jspxPage) throws Throwable {
        JspWriter out = jspxPage.getOut();
        PanelBoxTag tag = new PanelBoxTag();
        tag.setPageContext(jspxPage);
        tag.setParent((Tag) parent);
        tag.setId("gettingStartedSummaryPage_connectionLayout");
        tag.setLayout("lineDirection");
        tag.setStyleClass("updatePanelNoPadding");
        if (tag.doStartTag() != Tag.SKIP_BODY) {
            out.write(text25);
            if (_jspx_meth_h_outputLabel_7(tag, jspxPage)) {
                return true;
            }
            out.write(text25);
            if (_jspx_meth_h_outputText_17(tag, jspxPage)) {
                return true;
            }
            out.write(text26);
        }
        if (tag.doEndTag() == Tag.SKIP_PAGE) {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * Footer text from GETTINGSTARTED_SUMMARY_FOOTER. Escape is set to false, so any markup in the
     * bundle value is written to the page as markup instead of as literal characters.
     */
    private boolean _jspx_meth_h_outputText_18(JspTag parent, PageContext jspxPage) throws Throwable {
        jspxPage.getOut();
        OutputTextTag tag = new OutputTextTag();
        tag.setPageContext(jspxPage);
        tag.setParent((Tag) parent);
        tag.setId("gettingStartedSummaryPage_checkForText");
        tag.setEscape("false");
        tag.setStyleClass("outputText");
        tag.setValue("#{MRI.GETTINGSTARTED_SUMMARY_FOOTER}");
        tag.doStartTag();
        if (tag.doEndTag() == Tag.SKIP_PAGE) {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * Wraps the footer text in a panel carrying two style classes, updateCheckLine and
     * updatePanelNoPadding.
     */
    private boolean _jspx_meth_hx_panelBox_15(JspTag parent, PageContext jspxPage) throws Throwable {
        JspWriter out = jspxPage.getOut();
        PanelBoxTag tag = new PanelBoxTag();
        tag.setPageContext(jspxPage);
        tag.setParent((Tag) parent);
        tag.setId("gettingStartedSummaryPage_checkForLayout");
        tag.setLayout("lineDirection");
        tag.setStyleClass("updateCheckLine updatePanelNoPadding");
        if (tag.doStartTag() != Tag.SKIP_BODY) {
            out.write(text25);
            if (_jspx_meth_h_outputText_18(tag, jspxPage)) {
                return true;
            }
            out.write(text60);
        }
        if (tag.doEndTag() == Tag.SKIP_PAGE) {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * Summary layout, written in this order: the conditional selection block, the connection row,
     * then the footer row.
     */
    private boolean _jspx_meth_hx_panelBox_10(JspTag parent, PageContext jspxPage) throws Throwable {
        JspWriter out = jspxPage.getOut();
        PanelBoxTag tag = new PanelBoxTag();
        tag.setPageContext(jspxPage);
        tag.setParent((Tag) parent);
        tag.setId("gettingStartedSummaryPage_layout");
        tag.setLayout("pageDirection");
        tag.setWidth("100%");
        tag.setStyleClass("updatePanelNoPadding");
        if (tag.doStartTag() != Tag.SKIP_BODY) {
            out.write(text24);
            if (_jspx_meth_hx_panelBox_11(tag, jspxPage)) {
                return true;
            }
            out.write(text59);
            out.write(text26);
            if (_jspx_meth_hx_panelBox_14(tag, jspxPage)) {
                return true;
            }
            out.write(text24);
            if (_jspx_meth_hx_panelBox_15(tag, jspxPage)) {
                return true;
            }
            out.write(text61);
        }
        if (tag.doEndTag() == Tag.SKIP_PAGE) {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * Summary step, rendered when summaryStepSelected is true, the same flag that shows
     * message_panelBox above the wizard.
     */
    private boolean _jspx_meth_f_subview_4(JspTag parent, PageContext jspxPage) throws Throwable {
        JspWriter out = jspxPage.getOut();
        SubviewTag tag = new SubviewTag();
        tag.setPageContext(jspxPage);
        tag.setParent((Tag) parent);
        tag.setId("summaryPanel");
        tag.setRendered("#{gettingStartedStateMachine.summaryStepSelected}");
        if (tag.doStartTag() != Tag.SKIP_BODY) {
            out.write(text23);
            out.write(text1);
            out.write(text2);
            if (_jspx_meth_hx_panelBox_10(tag, jspxPage)) {
                return true;
            }
            out.write(text1);
            out.write(text15);
        }
        if (tag.doEndTag() == Tag.SKIP_PAGE) {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * Registers the summary subview as the wizard facet summaryPanelFacet.
     */
    private boolean _jspx_meth_f_facet_4(JspTag parent, PageContext jspxPage) throws Throwable {
        JspWriter out = jspxPage.getOut();
        FacetTag tag = new FacetTag();
        tag.setPageContext(jspxPage);
        tag.setParent((Tag) parent);
        tag.setName("summaryPanelFacet");
        if (tag.doStartTag() != Tag.SKIP_BODY) {
            do {
                out.write(text51);
                if (_jspx_meth_f_subview_4(tag, jspxPage)) {
                    return true;
                }
                out.write(text12);
            } while (tag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
        }
        if (tag.doEndTag() == Tag.SKIP_PAGE) {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * Wizard driven by the gettingStartedStateMachine bean, rendered only while the task is not
     * launched. Its Ajax setting comes from the state machine's ajax property. The body holds five
     * facets in step order: welcome, name, systems, unsupported systems and summary. Each facet
     * wraps a subview whose rendered flag comes from the same state machine.
     */
    private boolean _jspx_meth_exfaces_wizard_0(JspTag parent, PageContext jspxPage) throws Throwable {
        JspWriter out = jspxPage.getOut();
        WizardTag tag = new WizardTag();
        tag.setPageContext(jspxPage);
        tag.setParent((Tag) parent);
        tag.setId("gettingStartedWizard_wizard");
        tag.setStateMachine("#{gettingStartedStateMachine}");
        tag.setRendered("#{!taskLaunchBean.launched}");
        tag.setIncludeAjax("#{gettingStartedStateMachine.ajax}");
        int evalTag = tag.doStartTag();
        if (evalTag != Tag.SKIP_BODY) {
            if (evalTag != Tag.EVAL_BODY_INCLUDE) {
                // When the wizard asks for a buffered body, every facet and its nested output is
                // written into this BodyContent until popBody below.
                out = jspxPage.pushBody();
                tag.setBodyContent((BodyContent) out);
                tag.doInitBody();
            }
            do {
                out.write(text22);
                if (_jspx_meth_f_facet_0(tag, jspxPage)) {
                    return true;
                }
                out.write(text12);
                if (_jspx_meth_f_facet_1(tag, jspxPage)) {
                    return true;
                }
                out.write(text50);
                if (_jspx_meth_f_facet_2(tag, jspxPage)) {
                    return true;
                }
                out.write(text12);
                if (_jspx_meth_f_facet_3(tag, jspxPage)) {
                    return true;
                }
                out.write(text50);
                if (_jspx_meth_f_facet_4(tag, jspxPage)) {
                    return true;
                }
                out.write(text62);
            } while (tag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
            // Pops only what was pushed, so the enclosing writer is restored for the text that
            // follows the wizard.
            if (evalTag != Tag.EVAL_BODY_INCLUDE) {
                jspxPage.popBody();
            }
        }
        if (tag.doEndTag() == Tag.SKIP_PAGE) {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * Outer full-width panel, written in this order: the Ajax refresh-submit component, the
     * message and kickoff panel, then the wizard.
     */
    private boolean _jspx_meth_hx_panelBox_0(JspTag parent, PageContext jspxPage) throws Throwable {
        JspWriter out = jspxPage.getOut();
        PanelBoxTag tag = new PanelBoxTag();
        tag.setPageContext(jspxPage);
        tag.setParent((Tag) parent);
        tag.setId("main_panelBox");
        tag.setLayout("pageDirection");
        tag.setStyleClass("updatePanelNoPadding");
        tag.setWidth("100%");
        if (tag.doStartTag() != Tag.SKIP_BODY) {
            out.write(text10);
            if (_jspx_meth_hx_ajaxRefreshSubmit_0(tag, jspxPage)) {
                return true;
            }
            out.write(text11);
            if (_jspx_meth_hx_panelBox_1(tag, jspxPage)) {
                return true;
            }
            out.write(text9);
            if (_jspx_meth_exfaces_wizard_0(tag, jspxPage)) {
                return true;
            }
            out.write(text25);
        }
        if (tag.doEndTag() == Tag.SKIP_PAGE) {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * Form enclosing every input and button on the page, so they are submitted together. Its
     * built-in error message widget is switched off.
     */
    private boolean _jspx_meth_usmc_form_0(JspTag parent, PageContext jspxPage) throws Throwable {
        JspWriter out = jspxPage.getOut();
        UsmcFormTag tag = new UsmcFormTag();
        tag.setPageContext(jspxPage);
        tag.setParent((Tag) parent);
        tag.setId("gettingStartedWizard_form");
        tag.setIncludeErrorMessageWidget("false");
        if (tag.doStartTag() != Tag.SKIP_BODY) {
            out.write(text9);
            if (_jspx_meth_hx_panelBox_0(tag, jspxPage)) {
                return true;
            }
            out.write(text63);
        }
        if (tag.doEndTag() == Tag.SKIP_PAGE) {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * Script collector enclosing the form. It is the only component placed directly in the view's
     * body.
     */
    private boolean _jspx_meth_hx_scriptCollector_0(JspTag parent, PageContext jspxPage) throws Throwable {
        JspWriter out = jspxPage.getOut();
        ScriptCollectorTag tag = new ScriptCollectorTag();
        tag.setPageContext(jspxPage);
        tag.setParent((Tag) parent);
        tag.setId("gettingStartedWizard_scriptCollector");
        if (tag.doStartTag() != Tag.SKIP_BODY) {
            out.write(text8);
            if (_jspx_meth_usmc_form_0(tag, jspxPage)) {
                return true;
            }
            out.write(text27);
        }
        if (tag.doEndTag() == Tag.SKIP_PAGE) {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * Root of the component tree, called from _jspService with no parent. Its body is buffered
     * with the same push and pop rules as the other body tags. Its true result is what stops
     * _jspService from writing the final line break.
     */
    private boolean _jspx_meth_f_view_0(PageContext jspxPage) throws Throwable {
        JspWriter out = jspxPage.getOut();
        ViewTag tag = new ViewTag();
        tag.setPageContext(jspxPage);
        tag.setParent(null);
        int evalTag = tag.doStartTag();
        if (evalTag != Tag.SKIP_BODY) {
            if (evalTag != Tag.EVAL_BODY_INCLUDE) {
                out = jspxPage.pushBody();
                tag.setBodyContent((BodyContent) out);
                tag.doInitBody();
            }
            do {
                out.write(text7);
                if (_jspx_meth_hx_scriptCollector_0(tag, jspxPage)) {
                    return true;
                }
                out.write(text61);
            } while (tag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
            if (evalTag != Tag.EVAL_BODY_INCLUDE) {
                jspxPage.popBody();
            }
        }
        if (tag.doEndTag() == Tag.SKIP_PAGE) {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }
}
