/*
 * Serves one portlet view page. For each request it writes fixed markup and whitespace from the
 * static character arrays. It then reads the render request, response and config that a
 * define-objects tag publishes in the page context, and emits a stylesheet link and a script tag
 * whose URLs the render response encodes. Next it loads a message bundle as "msg" and renders a
 * faces view tree through nested private helpers: view, script collector, form, main panel group,
 * and then the panel's widgets. Each helper returns true when a tag's end phase asks to skip the
 * page, and each caller then returns at once, so nothing after that point is written.
 */
package cynovik;

import org.apache.jasper.runtime.ProtectedFunctionMapper;

/**
 * Servlet class for the page; the three accessors below satisfy the class-information interface
 * and only return the static values set in the static block.
 */
public final class _ViewTablePage extends com.ibm.ws.jsp.runtime.HttpJspBase
    implements com.ibm.ws.jsp.runtime.JspClassInformation {


    // Begin of Private Variables
    private static String[] dependants;
    /**
     * Set to "unknown" in the static block and only read back by getVersionInformation.
     */
    private static String classVersion;
    private static boolean debugClassFile;
    /**
     * The template text between tags is held as char arrays created once per class, so each
     * request writes them with JspWriter.write(char[]) and does no string conversion.
     */
    private static final char[] newlineTab;
    private static final char[] doubleNewline;
    private static final char[] newline;
    /**
     * Ends inside an open href attribute quote; the encoded stylesheet URL printed next fills the
     * attribute, and scriptTagOpen starts with the quote and bracket that close it.
     */
    private static final char[] styleSheetHead;
    private static final char[] scriptTagOpen;
    private static final char[] scriptTagClose;
    private static final char[] newlineTabNewline;
    private static final char[] spaceNewlineTab;
    private static final char[] newlineTabTab;
    private static final char[] tabTabNewlineTabSpaces;
    private static final char[] newlineTabTabTab;
    private static final char[] tabsNewlineTabs;
    private static final char[] doubleNewlineTabs;
    private static final char[] newlineTabs5;
    private static final char[] newlineTabsSpaces;
    private static final char[] newlineTabsSpacesMixed;
    private static final char[] newlineTabsMixed;
    private static final char[] tabsNewlineTabs4;
    private static final char[] newlineTabsNewlineTabs;
    private static final char[] newlineSpaces;
    private static ProtectedFunctionMapper functionMapper;
    // End of Private Variables

    // Begin of Empty Constructor
    public _ViewTablePage() {
    }

    // End of Empty Constructor

    public String[] getDependants() {
        // Returns the static array itself, not a copy, so a caller that changes an element changes
        // it for every later caller.
        return dependants;
    }

    static {
        // Runs once when the class loads, before any request, so every field below is set before
        // _jspService can use it.
        dependants = new String[1];
        dependants[0] = "/wizard/Header.jsp^1268189263015^Tue Mar 09 21:47:43 EST 2010";
        classVersion = new String("unknown");
        debugClassFile = false;
        newlineTab = "\r\n\t".toCharArray();
        doubleNewline = "\r\n\r\n".toCharArray();
        newline = "\r\n".toCharArray();
        styleSheetHead = "\r\n\r\n<link rel=\"stylesheet\" type=\"text/css\" title=\"Style\"\r\n\thref='"
                .toCharArray();
        // Closes the link element, then opens a script element whose src value is the encoded
        // script URL printed right after it.
        scriptTagOpen = "'>\t\r\n\r\n<SCRIPT type=\"text/javascript\" src='"
                .toCharArray();
        // Closes the src quote and the script element opened by scriptTagOpen.
        scriptTagClose = "'></SCRIPT>\t\r\n\r\n".toCharArray();
        newlineTabNewline = "\r\n\t\r\n".toCharArray();
        spaceNewlineTab = " \r\n\t".toCharArray();
        newlineTabTab = "\r\n\t\t".toCharArray();
        tabTabNewlineTabSpaces = "\t\t\r\n\t    ".toCharArray();
        newlineTabTabTab = "\r\n\t\t\t".toCharArray();
        tabsNewlineTabs = "\t\t\t\t\r\n\t\t\t".toCharArray();
        doubleNewlineTabs = "\r\n\r\n\t\t\t\t".toCharArray();
        newlineTabs5 = "\r\n\t\t\t\t\t".toCharArray();
        newlineTabsSpaces = "\r\n\t\t            ".toCharArray();
        newlineTabsSpacesMixed = "\r\n\t\t            \r\n\t\t\t      \t"
                .toCharArray();
        newlineTabsMixed = "\r\n\t\t\t          \t\t\t\t\r\n\t\t\t\t\t"
                .toCharArray();
        tabsNewlineTabs4 = "\t\t\r\n\t\t\t\t".toCharArray();
        newlineTabsNewlineTabs = "\r\n\t\t\t\t\r\n\t\t\t".toCharArray();
        newlineSpaces = "\r\n  ".toCharArray();
        functionMapper = null;
    }

    public String getVersionInformation() {
        return classVersion;
    }

    public boolean isDebugClassFile() {
        return debugClassFile;
    }

    /**
     * Per-request entry point. Errors other than SkipPageException go to the page context's
     * exception handling, and the page context is released on every path.
     */
    public void _jspService(javax.servlet.http.HttpServletRequest request,
                            javax.servlet.http.HttpServletResponse response)
            throws java.io.IOException,
            javax.servlet.ServletException {

        // Initialize local variables
        javax.servlet.jsp.JspFactory _jspxFactory = null;
        javax.servlet.jsp.PageContext pageContext = null;
        javax.servlet.jsp.JspWriter out = null;
        javax.servlet.jsp.JspWriter _jspx_out = null;


        try {
            _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
            // Set before the page context and writer exist, so the UTF-8 charset applies to
            // everything written below.
            response.setContentType("text/html; charset=UTF-8");

            // Arguments: no error page URL, no session required, an 8192-character buffer, and
            // autoflush on, so a full buffer is flushed rather than raising an overflow.
            pageContext = _jspxFactory.getPageContext(this, request, response, null, false, 8192, true);
            pageContext.getServletContext();
            pageContext.getServletConfig();
            out = pageContext.getOut();
            // Keeps the page's top-level writer for the catch block, which clears that writer's
            // buffer before error handling.
            _jspx_out = out;


            // Begin of Class Body

            out.write(newlineTab);
            out.write(newlineTab);
            out.write(doubleNewline);


            // Line breaks left between page directives; they only add whitespace to the response
            // before the head markup.
            out.write(newline);
            out.write(newline);
            out.write(newline);
            out.write(newline);
            out.write(newline);
            out.write(newline);
            out.write(newline);
            out.write(doubleNewline);
            out.write(newline);

            // Begin of Tag Body

            javax.portlet.PortletRequest renderRequest = null;
            javax.portlet.RenderResponse renderResponse = null;
            javax.portlet.PortletConfig portletConfig = null;
            com.ibm.ws.portletcontainer.tags.DefineObjectsTag portletdefineobjects_tag = null;
            // The define-objects tag publishes renderRequest, renderResponse and portletConfig as
            // page attributes. They are read once after doStartTag and again after doEndTag, so
            // the later values win.
            portletdefineobjects_tag = new com.ibm.ws.portletcontainer.tags.DefineObjectsTag();
            portletdefineobjects_tag.setPageContext(pageContext);
            portletdefineobjects_tag.setParent((javax.servlet.jsp.tagext.Tag) null);
            portletdefineobjects_tag.doStartTag();
            renderRequest = (javax.portlet.PortletRequest) pageContext.findAttribute("renderRequest");
            renderResponse = (javax.portlet.RenderResponse) pageContext.findAttribute("renderResponse");
            portletConfig = (javax.portlet.PortletConfig) pageContext.findAttribute("portletConfig");
            // SKIP_PAGE ends the request here; the tag is still released, and the finally block
            // still releases the page context.
            if (portletdefineobjects_tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                portletdefineobjects_tag.release();
                return;
            }
            // Re-read after the end phase, because renderResponse and renderRequest are
            // dereferenced just below to build the stylesheet and script URLs.
            renderRequest = (javax.portlet.PortletRequest) pageContext.findAttribute("renderRequest");
            renderResponse = (javax.portlet.RenderResponse) pageContext.findAttribute("renderResponse");
            portletConfig = (javax.portlet.PortletConfig) pageContext.findAttribute("portletConfig");

            // End of Tag Body
            portletdefineobjects_tag.release();


            out.write(styleSheetHead);
            // Builds context path plus "/theme/updatestyles.css", for example "/inv" gives
            // "/inv/theme/updatestyles.css", then passes it through encodeURL so the portlet
            // container can rewrite it. String.valueOf turns a null context path into the text
            // "null".
            out.print(renderResponse.encodeURL(new StringBuffer(String.valueOf(renderRequest.getContextPath())).append("/theme/updatestyles.css").toString()));
            out.write(scriptTagOpen);
            // Same construction for the script URL: context path plus "/wizard/updates.js",
            // encoded by the render response before printing.
            out.print(renderResponse.encodeURL(new StringBuffer(String.valueOf(renderRequest.getContextPath())).append("/wizard/updates.js").toString()));
            out.write(scriptTagClose);

            // The bundle must be loaded before view runs, because the output and button tags in
            // the view tree read their labels from #{msg...} expressions.
            if (loadMessageBundle(pageContext)) return;
            out.write(newlineTabNewline);
            out.write(newlineTab);

            // Begin of Tag Body

            com.ibm.ws.portletcontainer.tags.DefineObjectsTag portletdefineobjects_tag_1 = null;
            // A second define-objects cycle with the same start, read, skip check and release
            // steps as the first; it overwrites the three variables with whatever the page context
            // holds now.
            portletdefineobjects_tag_1 = new com.ibm.ws.portletcontainer.tags.DefineObjectsTag();
            portletdefineobjects_tag_1.setPageContext(pageContext);
            portletdefineobjects_tag_1.setParent((javax.servlet.jsp.tagext.Tag) null);
            portletdefineobjects_tag_1.doStartTag();
            renderRequest = (javax.portlet.PortletRequest) pageContext.findAttribute("renderRequest");
            renderResponse = (javax.portlet.RenderResponse) pageContext.findAttribute("renderResponse");
            portletConfig = (javax.portlet.PortletConfig) pageContext.findAttribute("portletConfig");
            if (portletdefineobjects_tag_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                portletdefineobjects_tag_1.release();
                return;
            }
            renderRequest = (javax.portlet.PortletRequest) pageContext.findAttribute("renderRequest");
            renderResponse = (javax.portlet.RenderResponse) pageContext.findAttribute("renderResponse");
            portletConfig = (javax.portlet.PortletConfig) pageContext.findAttribute("portletConfig");

            // End of Tag Body
            portletdefineobjects_tag_1.release();


            out.write(newline);

            // Renders the whole faces tree; true means some nested tag returned SKIP_PAGE, so the
            // trailing newline is not written.
            if (view(pageContext)) return;
            out.write(newlineSpaces);
            // End of Class Body

        } catch (java.lang.Throwable t) {
            // SkipPageException marks a deliberate early stop, so it is only traced when it is the
            // container's own subclass. Any other throwable clears buffered output so that partial
            // page text does not precede the error handling.
            if (!(t instanceof javax.servlet.jsp.SkipPageException)) {
                out = _jspx_out;
                // Clearing is attempted only when the writer has a buffer; a zero buffer size
                // means output has gone straight to the client.
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                // pageContext stays null if the factory failed before creating it, and in that
                // case no page exception handling is attempted.
                if (pageContext != null) pageContext.handlePageException(t);
            } else {
                if (t instanceof com.ibm.ws.jsp.runtime.WsSkipPageException)
                    ((com.ibm.ws.jsp.runtime.WsSkipPageException) t).printStackTraceIfTraceEnabled();
            }
        } finally {
            // Runs after normal completion, after every early return for SKIP_PAGE, and after
            // exceptions, so the page context is always handed back to the factory.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }

//Begin of generating basic tags on the page

    private boolean loadMessageBundle(javax.servlet.jsp.PageContext pageContext)
            throws java.lang.Throwable {
        pageContext.getOut();

        com.sun.faces.taglib.jsf_core.LoadBundleTag loadbundle_tag = null;
        loadbundle_tag = new com.sun.faces.taglib.jsf_core.LoadBundleTag();
        loadbundle_tag.setPageContext(pageContext);
        loadbundle_tag.setParent(null);
        // The bundle supplies the keys used below: COLLECTINTRO, CONTEXTLABEL and CLOSELABEL, read
        // through #{msg.KEY}.
        loadbundle_tag.setBasename("com.ibm.usmi.console.inventory.InventoryResources");
        loadbundle_tag.setVar("msg");
        loadbundle_tag.doStartTag();
        if (loadbundle_tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            loadbundle_tag.release();
            return true;
        }
        loadbundle_tag.release();

        return false;
    }

    /**
     * Adds an ajax refresh-submit component under the given parent, which is the main panel group.
     * Returns true only on SKIP_PAGE from the end phase.
     */
    private boolean ajaxRefreshSubmit(javax.servlet.jsp.tagext.JspTag parent, javax.servlet.jsp.PageContext pageContext)
            throws java.lang.Throwable {
        pageContext.getOut();

        com.ibm.faces.taglib.html_extended.AjaxRefreshSubmitTag ajaxRefreshSubmit_tag = null;
        ajaxRefreshSubmit_tag = new com.ibm.faces.taglib.html_extended.AjaxRefreshSubmitTag();
        ajaxRefreshSubmit_tag.setPageContext(pageContext);
        ajaxRefreshSubmit_tag.setParent((javax.servlet.jsp.tagext.Tag) parent);
        ajaxRefreshSubmit_tag.setId("refreshContextID");
        // Client-side handlers called with true when the ajax request starts and with false when
        // it completes.
        ajaxRefreshSubmit_tag.setOnstart("waitState(true);");
        ajaxRefreshSubmit_tag.setOncomplete("waitState(false);");

        ajaxRefreshSubmit_tag.doStartTag();
        if (ajaxRefreshSubmit_tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            ajaxRefreshSubmit_tag.release();
            return true;
        }
        ajaxRefreshSubmit_tag.release();

        return false;
    }

    /**
     * Adds a message box bound to messageBoxBean: the messages come from its messages property,
     * and its help, close and response events go to the three handler methods. The boolean options
     * are passed as the strings "true", because these tag setters take attribute text.
     */
    private boolean messageBox(javax.servlet.jsp.tagext.JspTag parent, javax.servlet.jsp.PageContext pageContext)
            throws java.lang.Throwable {
        pageContext.getOut();

        com.ibm.usmi.console.widgets.MessageBoxTag messageBox_tag = null;
        messageBox_tag = new com.ibm.usmi.console.widgets.MessageBoxTag();
        messageBox_tag.setPageContext(pageContext);
        messageBox_tag.setParent((javax.servlet.jsp.tagext.Tag) parent);
        messageBox_tag.setId("name_messagebox");
        messageBox_tag.setMessageCollection("#{messageBoxBean.messages}");
        messageBox_tag.setStyleClass("taskInfo");
        messageBox_tag.setImmediate("true");
        messageBox_tag.setCloseLinkVisible("true");
        messageBox_tag.setHelpListener("#{messageBoxBean.handleHelp}");
        messageBox_tag.setCloseListener("#{messageBoxBean.handleClose}");
        messageBox_tag.setResponseListener("#{messageBoxBean.handleResponse}");

        messageBox_tag.doStartTag();
        if (messageBox_tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            messageBox_tag.release();
            return true;
        }
        messageBox_tag.release();

        return false;
    }

    /**
     * Outputs the COLLECTINTRO text from the msg bundle as the intro text, styled with the
     * outputText class; the component has no body.
     */
    private boolean introText(javax.servlet.jsp.tagext.JspTag parent, javax.servlet.jsp.PageContext pageContext)
            throws java.lang.Throwable {
        pageContext.getOut();

        com.sun.faces.taglib.html_basic.OutputTextTag outputText_tag = null;
        outputText_tag = new com.sun.faces.taglib.html_basic.OutputTextTag();
        outputText_tag.setPageContext(pageContext);
        outputText_tag.setParent((javax.servlet.jsp.tagext.Tag) parent);
        outputText_tag.setId("introText");
        outputText_tag.setStyleClass("outputText");
        outputText_tag.setValue("#{msg.COLLECTINTRO}");

        outputText_tag.doStartTag();
        if (outputText_tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            outputText_tag.release();
            return true;
        }
        outputText_tag.release();

        return false;
    }

    /**
     * Adds the navigator widget. Its body is only whitespace, but the full body protocol runs: the
     * body is skipped on SKIP_BODY, written straight to the page on EVAL_BODY_INCLUDE, and
     * otherwise buffered into a pushed BodyContent.
     */
    private boolean navigatorWidget(javax.servlet.jsp.tagext.JspTag parent, javax.servlet.jsp.PageContext pageContext)
            throws java.lang.Throwable {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();

        com.ibm.usmi.console.widgets.NavigatorTag navigator_tag = null;
        navigator_tag = new com.ibm.usmi.console.widgets.NavigatorTag();
        navigator_tag.setPageContext(pageContext);
        navigator_tag.setParent((javax.servlet.jsp.tagext.Tag) parent);
        navigator_tag.setId("navwidgetVTP");
        navigator_tag.setWidth("100%");
        navigator_tag.setModelID("USMI");
        navigator_tag.setHomeID("INV_PROFILES");
        navigator_tag.setHomeParms("");
        navigator_tag.setIncludeAjax("true");
        // Example: if doStartTag returns EVAL_BODY_INCLUDE, there is no push and the whitespace
        // goes to the page writer. If it returns a buffered result, the whitespace goes into
        // BodyContent, which the tag receives through setBodyContent.
        int navigator_count = navigator_tag.doStartTag();
        if (navigator_count != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (navigator_count != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
                out = pageContext.pushBody();
                navigator_tag.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                navigator_tag.doInitBody();
            }
            // The body is written once, and again for each time doAfterBody returns
            // EVAL_BODY_AGAIN; any other value ends the loop.
            do {


                out.write(tabsNewlineTabs);

                int navigator_afterbody_count = navigator_tag.doAfterBody();
                if (navigator_afterbody_count != javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN) break;
            } while (true);
            // Restores the enclosing writer; this must pair with the pushBody above, or later
            // output would go into this tag's body content.
            if (navigator_count != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) out = pageContext.popBody();
        }
        if (navigator_tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            navigator_tag.release();
            return true;
        }
        navigator_tag.release();

        return false;
    }

    /**
     * Adds a label that reads CONTEXTLABEL from the msg bundle; setRendered("false") keeps the
     * component from rendering its output.
     */
    private boolean contextLabel(javax.servlet.jsp.tagext.JspTag parent, javax.servlet.jsp.PageContext pageContext)
            throws java.lang.Throwable {
        pageContext.getOut();

        com.sun.faces.taglib.html_basic.OutputTextTag outputText_tag_1 = null;
        outputText_tag_1 = new com.sun.faces.taglib.html_basic.OutputTextTag();
        outputText_tag_1.setPageContext(pageContext);
        outputText_tag_1.setParent((javax.servlet.jsp.tagext.Tag) parent);
        outputText_tag_1.setId("context_label");
        outputText_tag_1.setStyleClass("outputText");
        outputText_tag_1.setValue("#{msg.CONTEXTLABEL}");
        outputText_tag_1.setRendered("false");

        outputText_tag_1.doStartTag();
        if (outputText_tag_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            outputText_tag_1.release();
            return true;
        }
        outputText_tag_1.release();

        return false;
    }

    /**
     * Adds a context chooser with multiple selection, also set not to render; it uses the same
     * push, loop and pop body handling as navigatorWidget.
     */
    private boolean simpleContextChooser(javax.servlet.jsp.tagext.JspTag parent, javax.servlet.jsp.PageContext pageContext)
            throws java.lang.Throwable {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();

        com.ibm.usmi.console.widgets.SimpleContextChooserTag contextchooser_tag = null;
        contextchooser_tag = new com.ibm.usmi.console.widgets.SimpleContextChooserTag();
        contextchooser_tag.setPageContext(pageContext);
        contextchooser_tag.setParent((javax.servlet.jsp.tagext.Tag) parent);
        contextchooser_tag.setId("viewChooser");
        contextchooser_tag.setModelID("USMI");
        contextchooser_tag.setIncludeRun("false");
        contextchooser_tag.setSelectionPolicy("multiple");
        contextchooser_tag.setRendered("false");
        int contextchooser_count = contextchooser_tag.doStartTag();
        if (contextchooser_count != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (contextchooser_count != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
                out = pageContext.pushBody();
                contextchooser_tag.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                contextchooser_tag.doInitBody();
            }
            do {


                out.write(newlineTabsSpaces);

                int contextchooser_afterbody_count = contextchooser_tag.doAfterBody();
                if (contextchooser_afterbody_count != javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN) break;
            } while (true);
            // Pops only when a body was pushed, that is, when doStartTag returned neither
            // SKIP_BODY nor EVAL_BODY_INCLUDE.
            if (contextchooser_count != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE)
                out = pageContext.popBody();
        }
        if (contextchooser_tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            contextchooser_tag.release();
            return true;
        }
        contextchooser_tag.release();

        return false;
    }

    /**
     * Adds a submit button labelled by CLOSELABEL whose action expression calls
     * viewresults.closePage when the form is submitted; it is set enabled but not rendered.
     */
    private boolean closeButton(javax.servlet.jsp.tagext.JspTag parent, javax.servlet.jsp.PageContext pageContext)
            throws java.lang.Throwable {
        pageContext.getOut();

        com.ibm.faces.taglib.html_extended.CommandExButtonTag commandExButton_tag = null;
        commandExButton_tag = new com.ibm.faces.taglib.html_extended.CommandExButtonTag();
        commandExButton_tag.setPageContext(pageContext);
        commandExButton_tag.setParent((javax.servlet.jsp.tagext.Tag) parent);
        commandExButton_tag.setId("closeID");
        commandExButton_tag.setType("submit");
        commandExButton_tag.setStyleClass("commandExButton");
        commandExButton_tag.setValue("#{msg.CLOSELABEL}");
        commandExButton_tag.setAction("#{viewresults.closePage}");
        commandExButton_tag.setDisabled("false");
        commandExButton_tag.setRendered("false");

        commandExButton_tag.doStartTag();
        if (commandExButton_tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            commandExButton_tag.release();
            return true;
        }
        commandExButton_tag.release();

        return false;
    }

    /**
     * Groups the label, chooser and close button in a panel box laid out in page direction.
     * Children are added only when doStartTag does not return SKIP_BODY, and they write directly
     * to the current writer because no body is pushed here.
     */
    private boolean contextPanelBox(javax.servlet.jsp.tagext.JspTag parent, javax.servlet.jsp.PageContext pageContext)
            throws java.lang.Throwable {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();

        com.ibm.faces.taglib.html_extended.PanelBoxTag panelBox_tag = null;
        panelBox_tag = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
        panelBox_tag.setPageContext(pageContext);
        panelBox_tag.setParent((javax.servlet.jsp.tagext.Tag) parent);
        panelBox_tag.setId("context_Box");
        panelBox_tag.setLayout("pageDirection");
        panelBox_tag.setStyleClass("panelBox");

        int panelBox_count = panelBox_tag.doStartTag();
        if (panelBox_count != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {

            out.write(newlineTabs5);

            // A child's true result is returned at once, so a skip request from deep in the tree
            // passes up through every enclosing helper to _jspService.
            if (contextLabel(panelBox_tag, pageContext))
                return true;

            out.write(newlineTabs5);

            if (simpleContextChooser(panelBox_tag, pageContext))
                return true;

            out.write(newlineTabsSpacesMixed);

            if (closeButton(panelBox_tag, pageContext)) return true;
            out.write(newlineTabsMixed);


            out.write(tabsNewlineTabs4);
        }
        if (panelBox_tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            panelBox_tag.release();
            return true;
        }
        panelBox_tag.release();

        return false;
    }

    /**
     * Builds the main panel. The order of the calls sets the order of the children: ajax refresh,
     * message box, intro text, navigator and context box, each separated by the whitespace chunks.
     */
    private boolean mainPanelGroup(javax.servlet.jsp.tagext.JspTag parent, javax.servlet.jsp.PageContext pageContext)
            throws java.lang.Throwable {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();

        com.sun.faces.taglib.html_basic.PanelGroupTag panelGroup_tag = null;
        panelGroup_tag = new com.sun.faces.taglib.html_basic.PanelGroupTag();
        panelGroup_tag.setPageContext(pageContext);
        panelGroup_tag.setParent((javax.servlet.jsp.tagext.Tag) parent);
        panelGroup_tag.setId("mainPanel");

        // When SKIP_BODY is returned, none of the child helpers run, and only the end phase of the
        // group executes.
        int panelGroup_count = panelGroup_tag.doStartTag();
        if (panelGroup_count != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {

            out.write(newlineTabTab);

            if (ajaxRefreshSubmit(panelGroup_tag, pageContext)) return true;

            out.write(newlineTabTabTab);

            if (messageBox(panelGroup_tag, pageContext)) return true;

            out.write(newlineTabTab);

            if (introText(panelGroup_tag, pageContext)) return true;

            out.write(newlineTabTabTab);

            if (navigatorWidget(panelGroup_tag, pageContext)) return true;

            out.write(doubleNewlineTabs);

            if (contextPanelBox(panelGroup_tag, pageContext))
                return true;

            out.write(newlineTabsNewlineTabs);
        }
        if (panelGroup_tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            panelGroup_tag.release();
            return true;
        }
        panelGroup_tag.release();

        return false;
    }

    /**
     * Wraps the main panel in the form tag, so the close button's submit and the ajax refresh act
     * within this form.
     */
    private boolean form(javax.servlet.jsp.tagext.JspTag parent, javax.servlet.jsp.PageContext pageContext)
            throws java.lang.Throwable {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();

        com.ibm.usmi.console.widgets.UsmcFormTag usmcform_tag = null;
        usmcform_tag = new com.ibm.usmi.console.widgets.UsmcFormTag();
        usmcform_tag.setPageContext(pageContext);
        usmcform_tag.setParent((javax.servlet.jsp.tagext.Tag) parent);
        usmcform_tag.setStyleClass("form");
        usmcform_tag.setId("formID1");

        int usmcform_count = usmcform_tag.doStartTag();
        if (usmcform_count != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {

            out.write(tabTabNewlineTabSpaces);

            if (mainPanelGroup(usmcform_tag, pageContext))
                return true;

            out.write(newlineTabTab);
        }
        if (usmcform_tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            usmcform_tag.release();
            return true;
        }
        usmcform_tag.release();

        return false;
    }

    /**
     * Wraps the form in the script collector, the parent that the form tag receives; as with the
     * panels, the child runs only when the body is not skipped.
     */
    private boolean scriptCollector(javax.servlet.jsp.tagext.JspTag parent, javax.servlet.jsp.PageContext pageContext)
            throws java.lang.Throwable {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();

        com.ibm.faces.taglib.html_extended.ScriptCollectorTag scriptCollector_tag = null;
        scriptCollector_tag = new com.ibm.faces.taglib.html_extended.ScriptCollectorTag();
        scriptCollector_tag.setPageContext(pageContext);
        scriptCollector_tag.setParent((javax.servlet.jsp.tagext.Tag) parent);
        scriptCollector_tag.setId("scriptCollectorVTP");

        int scriptCollector_count = scriptCollector_tag.doStartTag();
        if (scriptCollector_count != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {

            out.write(newlineTabTab);

            if (form(scriptCollector_tag, pageContext)) return true;
            out.write(newlineTab);
        }
        if (scriptCollector_tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            scriptCollector_tag.release();
            return true;
        }
        scriptCollector_tag.release();

        return false;
    }

    /**
     * Root of the faces tree, with no parent tag. It may buffer its body like navigatorWidget, and
     * any true result from a child returns true to _jspService.
     */
    private boolean view(javax.servlet.jsp.PageContext pageContext)
            throws java.lang.Throwable {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();

        com.sun.faces.taglib.jsf_core.ViewTag view_tag = null;
        view_tag = new com.sun.faces.taglib.jsf_core.ViewTag();
        view_tag.setPageContext(pageContext);
        view_tag.setParent(null);
        int view_count = view_tag.doStartTag();
        if (view_count != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (view_count != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
                out = pageContext.pushBody();
                view_tag.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                view_tag.doInitBody();
            }
            // The body, and so the whole child tree under scriptCollector, is built again each
            // time doAfterBody returns EVAL_BODY_AGAIN.
            do {

                out.write(spaceNewlineTab);

                if (scriptCollector(view_tag, pageContext)) return true;
                out.write(newline);
                int view_afterbody_count = view_tag.doAfterBody();
                if (view_afterbody_count != javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN) break;
            } while (true);
            // Restores the page writer when the view body was buffered, before the end phase runs.
            if (view_count != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) out = pageContext.popBody();
        }
        if (view_tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            view_tag.release();
            return true;
        }
        view_tag.release();

        return false;
    }

}
