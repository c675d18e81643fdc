/*
 * Renders the audit settings portlet page as HTML. _jspService sets up the page context, publishes
 * the portlet render objects, then calls view, the root of a tree of private helpers that each
 * drive one JSF or custom tag handler and call the helpers for that tag's children. When the tree
 * finishes normally, the page ends with an inline script that enables or disables the category
 * dual-list controls and the syslog settings button from two checkboxes, and defines the onclick
 * handlers those checkboxes call. Every helper returns true when its own tag or any descendant
 * asks to skip the rest of the page, and each caller passes that true straight up, so _jspService
 * returns without writing the script. Component values bind to the auditingBean and to the msg
 * bundle, which loadBundle sets up before any form content is built.
 */
package cynovik;

import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.ProtectedFunctionMapper;

/**
 * Page servlet for the audit settings view; JspClassInformation lets the container ask for
 * dependants, version text and the debug flag reported by the three small accessors below.
 */
public final class _AuditingView extends HttpJspBase implements JspClassInformation {

    /**
     * Returned by getDependants; no code in this class assigns it, so callers receive null.
     */
    private static String[] dependants;

    public String[] getDependants() { return _AuditingView.dependants; }
    /**
     * Constant version text "unknown" reported by getVersionInformation.
     */
    private static String classVersion = new String("unknown");
    /**
     * Reported by isDebugClassFile; fixed at false.
     */
    private static boolean debugClassFile = false;
    public String getVersionInformation() { return _AuditingView.classVersion; }
    public boolean isDebugClassFile() { return _AuditingView.debugClassFile; }

    /**
     * Fixed text fragments written between tags, built once when the class loads and reused on
     * every request; the CRLF and tab runs reproduce the page layout, so changing them alters only
     * whitespace in the HTML.
     */
    private static final char[] NEWLINE = "\r\n".toCharArray();
    private static final char[] DOUBLE_NEWLINE = "\r\n\r\n".toCharArray();
    private static final char[] NEWLINE_TAB = "\r\n\t".toCharArray();
    private static final char[] NEWLINE_SPACES_BLANK_TAB = "\r\n    \r\n\r\n\t".toCharArray();
    private static final char[] NEWLINE_TABS2 = "\r\n\t\t".toCharArray();
    private static final char[] NEWLINE_TABS3 = "\r\n\t\t\t".toCharArray();
    private static final char[] DOUBLE_NEWLINE_TABS3 = "\r\n\r\n\t\t\t".toCharArray();
    private static final char[] NEWLINE_TABS4 = "\r\n\t\t\t\t".toCharArray();
    private static final char[] NEWLINE_TABS5 = "\r\n\t\t\t\t\t".toCharArray();
    private static final char[] NEWLINE_TABS4_NEWLINE_TABS4 = "\r\n\t\t\t\t\r\n\t\t\t\t".toCharArray();
    private static final char[] NEWLINE_TABS4_NEWLINE_TABS3 = "\r\n\t\t\t\t\r\n\t\t\t".toCharArray();
    /**
     * Body text of both verbatim tags: two line breaks that space the sections of the form.
     */
    private static final char[] BR_LINES = "\r\n\t\t\t\t<br>\r\n\t\t\t\t<br>\r\n\t\t\t".toCharArray();
    private static final char[] NEWLINE_TABS3_NEWLINE_TABS3 = "\r\n\t\t\t\r\n\t\t\t".toCharArray();
    private static final char[] SPACED_NEWLINE_TABS6_NEWLINE_INDENT = "\r\n\t\t\t\t\t\t\r\n                    ".toCharArray();
    private static final char[] NEWLINE_INDENT = "\r\n                    ".toCharArray();
    private static final char[] NEWLINE_INDENT_DOUBLE_NEWLINE_TABS4 = "\r\n                    \r\n\r\n\t\t\t\t".toCharArray();
    /**
     * Written just before the audit log size box: an empty paragraph that adds vertical space.
     */
    private static final char[] PARAGRAPH_BREAK = "\r\n\t\t\t\r\n\t\t\t<p></p>\r\n\t\t\t".toCharArray();
    private static final char[] AUDIT_LOG_SIZE_COMMENT = "<!--  Audit Log Size box -->".toCharArray();
    private static final char[] NEWLINE_TABS6 = "\r\n\t\t\t\t\t\t".toCharArray();
    private static final char[] TRAILING_PARAGRAPH = "\r\n\t\t\t<p></p>\t\t\t\t\t\r\n\t\t\t\r\n\r\n\t\t\t".toCharArray();
    private static final char[] DOUBLE_NEWLINE_TABS4 = "\r\n\r\n\t\t\t\t".toCharArray();
    private static final char[] BUTTONS_END = "\r\n\t\t\t\t\r\n\t\t\t\t\r\n\t\t\t\t\t\t\r\n\t\t\t".toCharArray();
    /**
     * Opens the script and starts a JavaScript string literal; _jspService prints the portlet
     * namespace straight after it and SCRIPT_NAMESPACE_END closes the literal with a colon. With a
     * namespace of "P1", the script variable becomes "viewP1:" and the checkbox lookup id becomes
     * "viewP1:auditForm1:enableChkBox".
     */
    private static final char[] SCRIPT_START = "\r\n<script type=\"text/javascript\">\r\n\r\n\tvar namespace = \"view".toCharArray();
    private static final char[] SCRIPT_NAMESPACE_END = ":\";\r\n\t\r\n\t".toCharArray();
    /**
     * Written verbatim into the output between the namespace line and the script body.
     */
    private static final char[] FIELD_TOGGLE_COMMENT = "<!--thiis functiion is used to disable and enable on max log size and max number of logf input fields.-->".toCharArray();
    /**
     * Written verbatim after FIELD_TOGGLE_COMMENT, separated from it by NEWLINE_TAB.
     */
    private static final char[] DUAL_LIST_COMMENT = "<!-- auditForm1:auditDualList_dualListChooser -->".toCharArray();
    /**
     * Runs once as the page loads, setting the disabled state of the four dual-list controls from
     * enableChkBox and of the syslog button from enableChkBox2, then defines toggleFields and
     * toggleFieldsforSyslog for the two checkboxes' onclick handlers. Each lookup id is namespace
     * + "auditForm1:" + component id, so renaming the form, the checkboxes, the dual list or the
     * syslog button in the helpers below breaks these lookups. Setting disabled to "" enables a
     * control; setting it to "true" disables it.
     */
    private static final char[] SCRIPT_BODY = "\r\n\tvar enableBox = document.getElementById(namespace + \"auditForm1:enableChkBox\");\r\n\t\r\n\tif ( enableBox.checked == true ){\r\n\t\t/* enable the input field */\r\n\t\t\tdocument.getElementById(namespace + 'auditForm1:auditDualList_availObj').disabled = \"\";\r\n\t\t\tdocument.getElementById(namespace + 'auditForm1:auditDualList_selObj').disabled = \"\";\r\n\t\t\tdocument.getElementById(namespace + 'auditForm1:auditDualList_add').disabled = \"\";\r\n\t\t\tdocument.getElementById(namespace + 'auditForm1:auditDualList_remove').disabled = \"\";\r\n\t\t\t}\r\n\t\telse\r\n\t\t{\r\n\t\t  /* disable the input field */\r\n\t\t\tdocument.getElementById(namespace + 'auditForm1:auditDualList_availObj').disabled = \"true\";\r\n\t\t\tdocument.getElementById(namespace + 'auditForm1:auditDualList_selObj').disabled = \"true\";\r\n\t\t\tdocument.getElementById(namespace + 'auditForm1:auditDualList_add').disabled = \"true\";\r\n\t\t\tdocument.getElementById(namespace + 'auditForm1:auditDualList_remove').disabled = \"true\";\r\n\t\t}\r\n\r\n\tvar enableSyslog = document.getElementById(namespace + \"auditForm1:enableChkBox2\");\r\n\r\n\tif ( enableSyslog.checked == true ){\r\n\t\t//enable the Settings Button\r\n\t\tdocument.getElementById(namespace + 'auditForm1:sendLogsToSysLogServer').disabled = \"\";\r\n\t}\r\n\telse\r\n\t{\r\n\t\tdocument.getElementById(namespace + 'auditForm1:sendLogsToSysLogServer').disabled = \"true\";\r\n\t}\r\n\t\r\n\t\t\r\n\tfunction toggleFields() {\r\n\t\tif ( enableBox.checked == true )\r\n\t\t{\r\n\t\t/* enable the input field */\r\n\t\t\tdocument.getElementById(namespace + 'auditForm1:auditDualList_availObj').disabled = \"\";\r\n\t\t\tdocument.getElementById(namespace + 'auditForm1:auditDualList_selObj').disabled = \"\";\r\n\t\t\tdocument.getElementById(namespace + 'auditForm1:auditDualList_add').disabled = \"\";\r\n\t\t\tdocument.getElementById(namespace + 'auditForm1:auditDualList_remove').disabled = \"\";\r\n\t\t\t}\r\n\t\telse\r\n\t\t{\r\n\t\t  /* disable the input field */\r\n\t\t\tdocument.getElementById(namespace + 'auditForm1:auditDualList_availObj').disabled = \"true\";\r\n\t\t\tdocument.getElementById(namespace + 'auditForm1:auditDualList_selObj').disabled = \"true\";\r\n\t\t\tdocument.getElementById(namespace + 'auditForm1:auditDualList_add').disabled = \"true\";\r\n\t\t\tdocument.getElementById(namespace + 'auditForm1:auditDualList_remove').disabled = \"true\";\r\n\t\t}\r\n\t\treturn true;\r\n\t}\r\n\r\n\tfunction toggleFieldsforSyslog() {\r\n\r\n\t\tif(enableSyslog.checked == true) {\r\n\t\t\tdocument.getElementById(namespace + 'auditForm1:sendLogsToSysLogServer').disabled = \"\";\r\n\t\t}\r\n\t\telse\r\n\t\t{\r\n\t\t\tdocument.getElementById(namespace + 'auditForm1:sendLogsToSysLogServer').disabled = \"true\";\r\n\t\t}\r\n\t}\r\n\r\n</script>\r\n\r\n".toCharArray();

    private static ProtectedFunctionMapper functionMapper = null;

  /**
   * Per-request entry point: prepares the writer, runs the portlet object tag and the view tree,
   * then writes the script; any failure is handled in the catch, and the page context is always
   * released in the finally.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {
    // Declared before the try so the catch and finally blocks can test them; a failure before
    // assignment leaves them null.
    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    JspWriter out = null;
    JspWriter _jspx_out = null;


    try {
      // Page context settings: no error page URL, no session, an 8192-character buffer and
      // autoflush on. Once the buffer fills and flushes, that output has been sent and can no
      // longer be cleared.
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html; charset=UTF-8");
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();
      // Keeps the page's top-level writer so the catch block clears that writer.
      _jspx_out = out;

      // Leading whitespace from the page's directive lines, written before any tag runs.
      out.write(NEWLINE);
      out.write(DOUBLE_NEWLINE);
      out.write(NEWLINE_TAB);
      out.write(NEWLINE);
      out.write(NEWLINE);
      out.write(NEWLINE);
      out.write(NEWLINE);
      out.write(NEWLINE);
      out.write(NEWLINE);
      out.write(NEWLINE);
      out.write(NEWLINE);
      out.write(NEWLINE);
      out.write(NEWLINE);
      // expose the portlet request, response and config to the page
      com.ibm.ws.portletcontainer.tags.DefineObjectsTag _jspx_begin30 = null;
      // Tag that places renderRequest, renderResponse and portletConfig into page scope; it has no
      // parent because it sits at top level.
      _jspx_begin30 = new com.ibm.ws.portletcontainer.tags.DefineObjectsTag();
      _jspx_begin30.setPageContext(pageContext);
      _jspx_begin30.setParent(null);
      _jspx_begin30.doStartTag();
      javax.portlet.PortletRequest renderRequest = null;
      // Read after doStartTag so the objects are available; findAttribute searches page, request,
      // session and application scope in that order and yields null when a name is absent.
      renderRequest = (javax.portlet.PortletRequest)pageContext.findAttribute("renderRequest"); 
      javax.portlet.RenderResponse renderResponse = null;
      renderResponse = (javax.portlet.RenderResponse)pageContext.findAttribute("renderResponse"); 
      javax.portlet.PortletConfig portletConfig = null;
      portletConfig = (javax.portlet.PortletConfig)pageContext.findAttribute("portletConfig"); 
      // SKIP_PAGE from the end tag stops the page here, after releasing the handler and before the
      // view or script is written.
      if(_jspx_begin30.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_begin30.release();
        return;
      }
      // Read again after doEndTag so any objects the end tag replaced are the ones used below.
      renderRequest = (javax.portlet.PortletRequest)pageContext.findAttribute("renderRequest"); 
      renderResponse = (javax.portlet.RenderResponse)pageContext.findAttribute("renderResponse"); 
      portletConfig = (javax.portlet.PortletConfig)pageContext.findAttribute("portletConfig"); 
      _jspx_begin30.release();
      out.write(DOUBLE_NEWLINE);
      // True means a tag somewhere inside the view asked to skip the page; the script that follows
      // is then never written.
      if (view(pageContext)) {
        return;
      }
      out.write(NEWLINE);
      out.write(SCRIPT_START);
      // Prints the namespace inside the JavaScript literal opened by SCRIPT_START. If the
      // renderResponse attribute was absent, this throws NullPointerException and the catch block
      // handles it.
      out.print(renderResponse.getNamespace());
      out.write(SCRIPT_NAMESPACE_END);
      out.write(FIELD_TOGGLE_COMMENT);
      out.write(NEWLINE_TAB);
      out.write(DUAL_LIST_COMMENT);
      out.write(SCRIPT_BODY);
    } catch (Throwable t) {
      // SkipPageException is how a tag ends a page on purpose, so it is neither cleared nor
      // reported.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        // Discards whatever is still buffered so that partial output does not precede the error
        // handling; anything already flushed has reached the client and stays.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        // pageContext is null when getPageContext itself failed, in which case the error is not
        // handed to the page context.
        if (pageContext != null) pageContext.handlePageException(t);
      }
      // Checked separately from the branch above, so this exception's trace is printed when
      // tracing is enabled regardless of that branch.
      if (t instanceof WsSkipPageException) ((WsSkipPageException) t).printStackTraceIfTraceEnabled();
    } finally {
      // Returns the page context to the factory on every path, including the early returns inside
      // the try.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

  /**
   * Loads the message bundle into the variable msg, which every #{msg.*} expression in the page
   * reads; view calls it first in its body so those lookups can resolve. Returns true only when
   * the end tag asks to skip the page.
   */
  private boolean loadBundle(javax.servlet.jsp.tagext.JspTag _jspx_th_f_view_0,  javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable
  {
    _jspx_page_context.getOut();
    //  f:loadBundle
    com.sun.faces.taglib.jsf_core.LoadBundleTag _jspx_th_f_loadBundle_0 = new com.sun.faces.taglib.jsf_core.LoadBundleTag();
    _jspx_th_f_loadBundle_0.setPageContext(_jspx_page_context);
    _jspx_th_f_loadBundle_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_f_view_0);
    // Bundle base name; the keys used in the page, such as auditLogSettingHeader and okButton, are
    // looked up in this bundle.
    _jspx_th_f_loadBundle_0.setBasename("com.ibm.usmi.console.admin.auditing.mri.AdminAuditingPortletResource");
    _jspx_th_f_loadBundle_0.setVar("msg");
    _jspx_th_f_loadBundle_0.doStartTag();
    // SKIP_PAGE returns true so every caller up to _jspService stops writing; any other result
    // releases the handler and lets rendering continue.
    if (_jspx_th_f_loadBundle_0.doEndTag() == Tag.SKIP_PAGE)  {
 
      _jspx_th_f_loadBundle_0.release();
      return true;
    }
    _jspx_th_f_loadBundle_0.release();
    return false;
  }

  /**
   * Writes the form heading in bold; its text is the auditLogSettingHeader entry of the msg
   * bundle.
   */
  private boolean outputTextSettingHeader(javax.servlet.jsp.tagext.JspTag _jspx_th_h_form6,  javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable
  {
    _jspx_page_context.getOut();
    //  h:outputText
    com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText8 = new com.sun.faces.taglib.html_basic.OutputTextTag();
    _jspx_th_h_outputText8.setPageContext(_jspx_page_context);
    _jspx_th_h_outputText8.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_form6);
    _jspx_th_h_outputText8.setId("settingHeader");
    _jspx_th_h_outputText8.setStyleClass("outputText");
    _jspx_th_h_outputText8.setValue("#{msg.auditLogSettingHeader}");
    _jspx_th_h_outputText8.setStyle("font-weight: bold");
    _jspx_th_h_outputText8.doStartTag();
    if (_jspx_th_h_outputText8.doEndTag() == Tag.SKIP_PAGE)  {
 
      _jspx_th_h_outputText8.release();
      return true;
    }
    _jspx_th_h_outputText8.release();
    return false;
  }

  /**
   * Auto-focus tag nested inside the audit-enable checkbox; enableCheckbox passes that checkbox's
   * tag as the parent argument.
   */
  private boolean autoFocusCheckbox(javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid10,  javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable
  {
    _jspx_page_context.getOut();
    //  exfaces:autoFocus
    com.ibm.usmi.console.faces.taglib.AutoFocusTag _jspx_th_uic$1faces$1taglib_autoFocus_0 = new com.ibm.usmi.console.faces.taglib.AutoFocusTag();
    _jspx_th_uic$1faces$1taglib_autoFocus_0.setPageContext(_jspx_page_context);
    _jspx_th_uic$1faces$1taglib_autoFocus_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_panelGrid10);
    // Id of this tag; autoFocusSyslogCheckbox uses auditing_checkboxAutoFocus1 for its own
    // auto-focus tag.
    _jspx_th_uic$1faces$1taglib_autoFocus_0.setId("auditing_checkboxAutoFocus");
    _jspx_th_uic$1faces$1taglib_autoFocus_0.doStartTag();
    if (_jspx_th_uic$1faces$1taglib_autoFocus_0.doEndTag() == Tag.SKIP_PAGE)  {
 
      _jspx_th_uic$1faces$1taglib_autoFocus_0.release();
      return true;
    }
    _jspx_th_uic$1faces$1taglib_autoFocus_0.release();
    return false;
  }

  /**
   * Audit-enable checkbox bound to auditingBean.enableAuditing. Its onclick returns the value of
   * toggleFields from the script, which enables or disables the dual-list controls to match the
   * box.
   */
  private boolean enableCheckbox(javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid6,  javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();
    //  h:selectBooleanCheckbox
    com.sun.faces.taglib.html_basic.SelectBooleanCheckboxTag _jspx_th_h_selectBooleanCheckbox12 = new com.sun.faces.taglib.html_basic.SelectBooleanCheckboxTag();
    _jspx_th_h_selectBooleanCheckbox12.setPageContext(_jspx_page_context);
    _jspx_th_h_selectBooleanCheckbox12.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_panelGrid6);
    _jspx_th_h_selectBooleanCheckbox12.setStyleClass("selectBooleanCheckbox");
    // The script reads this id, prefixed by namespace and the form id, to find the checkbox; the
    // label's for attribute also names it.
    _jspx_th_h_selectBooleanCheckbox12.setId("enableChkBox");
    _jspx_th_h_selectBooleanCheckbox12.setValue("#{auditingBean.enableAuditing}");
    _jspx_th_h_selectBooleanCheckbox12.setOnclick("return toggleFields()");
    int evalDoStartTag = _jspx_th_h_selectBooleanCheckbox12.doStartTag();
    // The nested auto-focus tag is rendered only when the start tag did not skip its body.
    if (evalDoStartTag != Tag.SKIP_BODY) {
        out.write(NEWLINE_TABS5);
        // Child asked to skip the page; returns at once so the parent passes the request up.
        if (autoFocusCheckbox(_jspx_th_h_selectBooleanCheckbox12, _jspx_page_context)) 
          return true;
        out.write(NEWLINE_TABS4);
    }
    if (_jspx_th_h_selectBooleanCheckbox12.doEndTag() == Tag.SKIP_PAGE)  {
 
      _jspx_th_h_selectBooleanCheckbox12.release();
      return true;
    }
    _jspx_th_h_selectBooleanCheckbox12.release();
    return false;
  }

  /**
   * Label for the audit-enable checkbox; for="enableChkBox" ties it to that checkbox's id and the
   * text comes from msg.enableAuditing.
   */
  private boolean enableCheckboxLabel(javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid6,  javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable
  {
    _jspx_page_context.getOut();
    //  usmc:outputLabel
    com.ibm.usmi.console.widgets.UsmcOutputLabelTag _jspx_th_uic$1common$1tag_uicOutputLabel_0 = new com.ibm.usmi.console.widgets.UsmcOutputLabelTag();
    _jspx_th_uic$1common$1tag_uicOutputLabel_0.setPageContext(_jspx_page_context);
    _jspx_th_uic$1common$1tag_uicOutputLabel_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_panelGrid6);
    _jspx_th_uic$1common$1tag_uicOutputLabel_0.setId("enableCkBoxLabel");
    _jspx_th_uic$1common$1tag_uicOutputLabel_0.setFor("enableChkBox");
    _jspx_th_uic$1common$1tag_uicOutputLabel_0.setValue("#{msg.enableAuditing}");
    _jspx_th_uic$1common$1tag_uicOutputLabel_0.doStartTag();
    if (_jspx_th_uic$1common$1tag_uicOutputLabel_0.doEndTag() == Tag.SKIP_PAGE)  {
 
      _jspx_th_uic$1common$1tag_uicOutputLabel_0.release();
      return true;
    }
    _jspx_th_uic$1common$1tag_uicOutputLabel_0.release();
    return false;
  }

  /**
   * Auto-focus tag nested inside the syslog checkbox, which syslogCheckbox passes as the parent
   * argument.
   */
  private boolean autoFocusSyslogCheckbox(javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid6,  javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable
  {
    _jspx_page_context.getOut();
    //  exfaces:autoFocus
    com.ibm.usmi.console.faces.taglib.AutoFocusTag _jspx_th_uic$1faces$1taglib_autoFocus_1 = new com.ibm.usmi.console.faces.taglib.AutoFocusTag();
    _jspx_th_uic$1faces$1taglib_autoFocus_1.setPageContext(_jspx_page_context);
    _jspx_th_uic$1faces$1taglib_autoFocus_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_panelGrid6);
    _jspx_th_uic$1faces$1taglib_autoFocus_1.setId("auditing_checkboxAutoFocus1");
    _jspx_th_uic$1faces$1taglib_autoFocus_1.doStartTag();
    if (_jspx_th_uic$1faces$1taglib_autoFocus_1.doEndTag() == Tag.SKIP_PAGE)  {
 
      _jspx_th_uic$1faces$1taglib_autoFocus_1.release();
      return true;
    }
    _jspx_th_uic$1faces$1taglib_autoFocus_1.release();
    return false;
  }

  /**
   * Syslog checkbox bound to auditingBean.enableSyslog; onclick calls toggleFieldsforSyslog, which
   * enables the syslog settings button only while the box is checked.
   */
  private boolean syslogCheckbox(javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid6,  javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();
    //  h:selectBooleanCheckbox
    com.sun.faces.taglib.html_basic.SelectBooleanCheckboxTag _jspx_th_h_selectBooleanCheckbox13 = new com.sun.faces.taglib.html_basic.SelectBooleanCheckboxTag();
    _jspx_th_h_selectBooleanCheckbox13.setPageContext(_jspx_page_context);
    _jspx_th_h_selectBooleanCheckbox13.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_panelGrid6);
    _jspx_th_h_selectBooleanCheckbox13.setStyleClass("selectBooleanCheckbox");
    // The script reads this id into its enableSyslog variable, and syslogCheckboxLabel refers to
    // it.
    _jspx_th_h_selectBooleanCheckbox13.setId("enableChkBox2");
    _jspx_th_h_selectBooleanCheckbox13.setValue("#{auditingBean.enableSyslog}");
    _jspx_th_h_selectBooleanCheckbox13.setOnclick("return toggleFieldsforSyslog()");
    int evalDoStartTag = _jspx_th_h_selectBooleanCheckbox13.doStartTag();
    if (evalDoStartTag != Tag.SKIP_BODY) {
        out.write(NEWLINE_TABS5);
        if (autoFocusSyslogCheckbox(_jspx_th_h_selectBooleanCheckbox13, _jspx_page_context)) 
          return true;
        out.write(NEWLINE_TABS4);
    }
    if (_jspx_th_h_selectBooleanCheckbox13.doEndTag() == Tag.SKIP_PAGE)  {
 
      _jspx_th_h_selectBooleanCheckbox13.release();
      return true;
    }
    _jspx_th_h_selectBooleanCheckbox13.release();
    return false;
  }

  /**
   * Label for the syslog checkbox, tied to enableChkBox2; its text comes from
   * msg.enable_syslog_prompt.
   */
  private boolean syslogCheckboxLabel(javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid6,  javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable
  {
    _jspx_page_context.getOut();
    //  usmc:outputLabel
    com.ibm.usmi.console.widgets.UsmcOutputLabelTag _jspx_th_uic$1common$1tag_uicOutputLabel_1 = new com.ibm.usmi.console.widgets.UsmcOutputLabelTag();
    _jspx_th_uic$1common$1tag_uicOutputLabel_1.setPageContext(_jspx_page_context);
    _jspx_th_uic$1common$1tag_uicOutputLabel_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_panelGrid6);
    _jspx_th_uic$1common$1tag_uicOutputLabel_1.setId("enableCkBoxLabel2");
    _jspx_th_uic$1common$1tag_uicOutputLabel_1.setFor("enableChkBox2");
    _jspx_th_uic$1common$1tag_uicOutputLabel_1.setValue("#{msg.enable_syslog_prompt}");
    _jspx_th_uic$1common$1tag_uicOutputLabel_1.doStartTag();
    if (_jspx_th_uic$1common$1tag_uicOutputLabel_1.doEndTag() == Tag.SKIP_PAGE)  {
 
      _jspx_th_uic$1common$1tag_uicOutputLabel_1.release();
      return true;
    }
    _jspx_th_uic$1common$1tag_uicOutputLabel_1.release();
    return false;
  }

  /**
   * Submit button that calls auditingBean.sendLogsToSysLogServer as an action listener; the script
   * sets it disabled while the syslog checkbox is clear.
   */
  private boolean sysLogSettingsButton(javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid6,  javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();
    //  hx:commandExButton
    com.ibm.faces.taglib.html_extended.CommandExButtonTag _jspx_th_h_commandExButton3 = new com.ibm.faces.taglib.html_extended.CommandExButtonTag();
    _jspx_th_h_commandExButton3.setPageContext(_jspx_page_context);
    _jspx_th_h_commandExButton3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_panelGrid6);
    _jspx_th_h_commandExButton3.setType("submit");
    // With immediate set, JSF runs the listener during the apply request values phase, before the
    // other form inputs are validated.
    _jspx_th_h_commandExButton3.setImmediate("true");
    _jspx_th_h_commandExButton3.setActionListener("#{auditingBean.sendLogsToSysLogServer}");
    _jspx_th_h_commandExButton3.setValue("#{msg.add_syslog_title}");
    // The script looks this id up to enable or disable the button, so it must match.
    _jspx_th_h_commandExButton3.setId("sendLogsToSysLogServer");
    _jspx_th_h_commandExButton3.setStyleClass("commandExButton");
    int evalDoStartTag = _jspx_th_h_commandExButton3.doStartTag();
    if (evalDoStartTag != Tag.SKIP_BODY) {
        out.write(NEWLINE_TABS4);
    }
    if (_jspx_th_h_commandExButton3.doEndTag() == Tag.SKIP_PAGE)  {
 
      _jspx_th_h_commandExButton3.release();
      return true;
    }
    _jspx_th_h_commandExButton3.release();
    return false;
  }

  /**
   * Two-column grid holding the audit and syslog checkboxes, their labels and the syslog button.
   * JSF fills the cells row by row, so the five children form three rows: audit checkbox and
   * label, syslog checkbox and label, then the button alone with an empty second cell.
   */
  private boolean enablePanel(javax.servlet.jsp.tagext.JspTag _jspx_th_h_form6,  javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();
    //  h:panelGrid
    com.sun.faces.taglib.html_basic.PanelGridTag _jspx_th_h_panelGrid6 = new com.sun.faces.taglib.html_basic.PanelGridTag();
    _jspx_th_h_panelGrid6.setPageContext(_jspx_page_context);
    _jspx_th_h_panelGrid6.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_form6);
    _jspx_th_h_panelGrid6.setStyleClass("panelGrid");
    _jspx_th_h_panelGrid6.setId("enablePanel");
    _jspx_th_h_panelGrid6.setColumns("2");
    int evalDoStartTag = _jspx_th_h_panelGrid6.doStartTag();
    if (evalDoStartTag != Tag.SKIP_BODY) {
        out.write(NEWLINE_TABS4);
        out.write(NEWLINE_TABS4);
        // Children run in layout order; the order of these calls sets which cell each component
        // fills.
        if (enableCheckbox(_jspx_th_h_panelGrid6, _jspx_page_context)) 
          return true;
        out.write(NEWLINE_TABS4_NEWLINE_TABS4);
        if (enableCheckboxLabel(_jspx_th_h_panelGrid6, _jspx_page_context)) 
          return true;
        out.write(NEWLINE_TABS4_NEWLINE_TABS4);
        out.write(NEWLINE_TABS4);
        if (syslogCheckbox(_jspx_th_h_panelGrid6, _jspx_page_context)) 
          return true;
        out.write(NEWLINE_TABS4);
        if (syslogCheckboxLabel(_jspx_th_h_panelGrid6, _jspx_page_context)) 
          return true;
        out.write(NEWLINE_TABS4_NEWLINE_TABS4);
        if (sysLogSettingsButton(_jspx_th_h_panelGrid6, _jspx_page_context)) 
          return true;
        out.write(NEWLINE_TABS4_NEWLINE_TABS3);
    }
    if (_jspx_th_h_panelGrid6.doEndTag() == Tag.SKIP_PAGE)  {
 
      _jspx_th_h_panelGrid6.release();
      return true;
    }
    _jspx_th_h_panelGrid6.release();
    return false;
  }

  /**
   * Supplies the choices offered by the dual list from auditingBean.availableCategories.
   */
  private boolean categorySelectItems(javax.servlet.jsp.tagext.JspTag _jspx_th_ace_dualListChooser0,  javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable
  {
    _jspx_page_context.getOut();
    //  f:selectItems
    com.sun.faces.taglib.jsf_core.SelectItemsTag _jspx_th_f_selectItems_0 = new com.sun.faces.taglib.jsf_core.SelectItemsTag();
    _jspx_th_f_selectItems_0.setPageContext(_jspx_page_context);
    _jspx_th_f_selectItems_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_ace_dualListChooser0);
    _jspx_th_f_selectItems_0.setValue("#{auditingBean.availableCategories}");
    _jspx_th_f_selectItems_0.setId("catListId");
    _jspx_th_f_selectItems_0.doStartTag();
    if (_jspx_th_f_selectItems_0.doEndTag() == Tag.SKIP_PAGE)  {
 
      _jspx_th_f_selectItems_0.release();
      return true;
    }
    _jspx_th_f_selectItems_0.release();
    return false;
  }

  /**
   * Dual list chooser whose selected side is bound to auditingBean.enabledCategories. addType
   * "move" and sortType "none" are passed to the chooser as given. Its id auditDualList is the
   * stem of the availObj, selObj, add and remove element ids the script enables and disables.
   */
  private boolean auditDualListChooser(javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid7,  javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();
    //  exfaces:dualListChooser
    com.ibm.usmi.console.faces.taglib.DualListChooserTag _jspx_th_ace_dualListChooser0 = new com.ibm.usmi.console.faces.taglib.DualListChooserTag();
    _jspx_th_ace_dualListChooser0.setPageContext(_jspx_page_context);
    _jspx_th_ace_dualListChooser0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_panelGrid7);
    _jspx_th_ace_dualListChooser0.setId("auditDualList");
    _jspx_th_ace_dualListChooser0.setAddType("move");
    _jspx_th_ace_dualListChooser0.setSortType("none");
    _jspx_th_ace_dualListChooser0.setValue("#{auditingBean.enabledCategories}");
    int evalDoStartTag = _jspx_th_ace_dualListChooser0.doStartTag();
    // The select items child is written only when the chooser's start tag evaluates its body.
    if (evalDoStartTag != Tag.SKIP_BODY) {
        out.write(NEWLINE_TABS5);
        if (categorySelectItems(_jspx_th_ace_dualListChooser0, _jspx_page_context)) 
          return true;
        out.write(NEWLINE_TABS4);
    }
    if (_jspx_th_ace_dualListChooser0.doEndTag() == Tag.SKIP_PAGE)  {
 
      _jspx_th_ace_dualListChooser0.release();
      return true;
    }
    _jspx_th_ace_dualListChooser0.release();
    return false;
  }

  /**
   * Two-column grid that holds only the dual list chooser, so the chooser fills the first cell of
   * a single row.
   */
  private boolean dualListPanel(javax.servlet.jsp.tagext.JspTag _jspx_th_h_form6,  javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();
    //  h:panelGrid
    com.sun.faces.taglib.html_basic.PanelGridTag _jspx_th_h_panelGrid7 = new com.sun.faces.taglib.html_basic.PanelGridTag();
    _jspx_th_h_panelGrid7.setPageContext(_jspx_page_context);
    _jspx_th_h_panelGrid7.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_form6);
    _jspx_th_h_panelGrid7.setStyleClass("panelGrid");
    _jspx_th_h_panelGrid7.setId("dualListPanel");
    _jspx_th_h_panelGrid7.setColumns("2");
    int evalDoStartTag = _jspx_th_h_panelGrid7.doStartTag();
    if (evalDoStartTag != Tag.SKIP_BODY) {
        out.write(NEWLINE_TABS4);
        if (auditDualListChooser(_jspx_th_h_panelGrid7, _jspx_page_context)) 
          return true;
        out.write(NEWLINE_TABS3);
    }
    if (_jspx_th_h_panelGrid7.doEndTag() == Tag.SKIP_PAGE)  {
 
      _jspx_th_h_panelGrid7.release();
      return true;
    }
    _jspx_th_h_panelGrid7.release();
    return false;
  }

  /**
   * Verbatim tag that emits BR_LINES as markup between the dual list and the log buttons.
   */
  private boolean firstVerbatim(javax.servlet.jsp.tagext.JspTag _jspx_th_h_form6,  javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();
    //  f:verbatim
    com.sun.faces.taglib.jsf_core.VerbatimTag _jspx_th_f_verbatim_0 = new com.sun.faces.taglib.jsf_core.VerbatimTag();
    _jspx_th_f_verbatim_0.setPageContext(_jspx_page_context);
    _jspx_th_f_verbatim_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_form6);
    int evalDoStartTag = _jspx_th_f_verbatim_0.doStartTag();
    if (evalDoStartTag != Tag.SKIP_BODY) {
      // A result other than EVAL_BODY_INCLUDE (and other than SKIP_BODY) means the tag wants its
      // body buffered: a BodyContent is pushed, handed to the tag and becomes the writer for the
      // body text.
      if (evalDoStartTag != Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.pushBody();
          _jspx_th_f_verbatim_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
          _jspx_th_f_verbatim_0.doInitBody();
      }
      // Writes the body at least once, and again each time doAfterBody returns EVAL_BODY_AGAIN.
      do {
        out.write(BR_LINES);
      } while (_jspx_th_f_verbatim_0.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
      // Pops only what was pushed above, restoring the enclosing writer so later output goes back
      // to the page.
      if (evalDoStartTag != Tag.EVAL_BODY_INCLUDE) _jspx_page_context.popBody();
    }
    if (_jspx_th_f_verbatim_0.doEndTag() == Tag.SKIP_PAGE)  {
 
      _jspx_th_f_verbatim_0.release();
      return true;
    }
    _jspx_th_f_verbatim_0.release();
    return false;
  }

  /**
   * Immediate submit button whose action is auditingBean.viewAuditLog; being immediate, the action
   * runs before the other inputs are validated, so invalid field values do not block it.
   */
  private boolean viewLogButton(javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid8,  javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable
  {
    _jspx_page_context.getOut();
    //  hx:commandExButton
    com.ibm.faces.taglib.html_extended.CommandExButtonTag _jspx_th_h_commandExButton4 = new com.ibm.faces.taglib.html_extended.CommandExButtonTag();
    _jspx_th_h_commandExButton4.setPageContext(_jspx_page_context);
    _jspx_th_h_commandExButton4.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_panelGrid8);
    _jspx_th_h_commandExButton4.setType("submit");
    _jspx_th_h_commandExButton4.setId("viewLogButton");
    _jspx_th_h_commandExButton4.setValue("#{msg.viewAuditLog}");
    _jspx_th_h_commandExButton4.setStyleClass("buttonRegular");
    _jspx_th_h_commandExButton4.setAction("#{auditingBean.viewAuditLog}");
    _jspx_th_h_commandExButton4.setImmediate("true");
    _jspx_th_h_commandExButton4.doStartTag();
    if (_jspx_th_h_commandExButton4.doEndTag() == Tag.SKIP_PAGE)  {
 
      _jspx_th_h_commandExButton4.release();
      return true;
    }
    _jspx_th_h_commandExButton4.release();
    return false;
  }

  /**
   * Behavior attached to the delete button's onclick event; both its behavior action and target
   * action are expressions on auditingBean.
   */
  private boolean deleteButtonBehavior(javax.servlet.jsp.tagext.JspTag _jspx_th_h_commandExButton5,  javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable
  {
    _jspx_page_context.getOut();
    //  hx:behavior
    com.ibm.faces.taglib.html_extended.BehaviorTag _jspx_th_ace_behavior_0 = new com.ibm.faces.taglib.html_extended.BehaviorTag();
    _jspx_th_ace_behavior_0.setPageContext(_jspx_page_context);
    _jspx_th_ace_behavior_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_commandExButton5);
    _jspx_th_ace_behavior_0.setId("deleteButtonOnclickBehavior");
    _jspx_th_ace_behavior_0.setEvent("onclick");
    _jspx_th_ace_behavior_0.setBehaviorAction("#{auditingBean.behaviorActionForDialogLaunchButton}");
    _jspx_th_ace_behavior_0.setTargetAction("#{auditingBean.targetActionForDialogLaunchButton}");
    _jspx_th_ace_behavior_0.doStartTag();
    if (_jspx_th_ace_behavior_0.doEndTag() == Tag.SKIP_PAGE)  {
 
      _jspx_th_ace_behavior_0.release();
      return true;
    }
    _jspx_th_ace_behavior_0.release();
    return false;
  }

  /**
   * Delete button that calls auditingBean.deleteAllAuditLogs as an action listener; it is not
   * immediate, so the listener runs only after the form's inputs pass conversion and validation.
   */
  private boolean deleteLogButton(javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid8,  javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();
    //  hx:commandExButton
    com.ibm.faces.taglib.html_extended.CommandExButtonTag _jspx_th_h_commandExButton5 = new com.ibm.faces.taglib.html_extended.CommandExButtonTag();
    _jspx_th_h_commandExButton5.setPageContext(_jspx_page_context);
    _jspx_th_h_commandExButton5.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_panelGrid8);
    _jspx_th_h_commandExButton5.setType("submit");
    _jspx_th_h_commandExButton5.setValue("#{msg.deleteAuditLogs}");
    _jspx_th_h_commandExButton5.setStyleClass("commandExButton");
    _jspx_th_h_commandExButton5.setId("deleteLogButton");
    _jspx_th_h_commandExButton5.setActionListener("#{auditingBean.deleteAllAuditLogs}");
    int evalDoStartTag = _jspx_th_h_commandExButton5.doStartTag();
    // The behavior child is nested in the button body and is written only when the start tag
    // evaluates the body.
    if (evalDoStartTag != Tag.SKIP_BODY) {
        out.write(NEWLINE_INDENT);
        if (deleteButtonBehavior(_jspx_th_h_commandExButton5, _jspx_page_context)) 
          return true;
        out.write(NEWLINE_INDENT);
    }
    if (_jspx_th_h_commandExButton5.doEndTag() == Tag.SKIP_PAGE)  {
 
      _jspx_th_h_commandExButton5.release();
      return true;
    }
    _jspx_th_h_commandExButton5.release();
    return false;
  }

  /**
   * Single-column grid with 10-pixel cell spacing that stacks the view and delete buttons one
   * above the other.
   */
  private boolean workingLogButtonsPanel(javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid9,  javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();
    //  h:panelGrid
    com.sun.faces.taglib.html_basic.PanelGridTag _jspx_th_h_panelGrid8 = new com.sun.faces.taglib.html_basic.PanelGridTag();
    _jspx_th_h_panelGrid8.setPageContext(_jspx_page_context);
    _jspx_th_h_panelGrid8.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_panelGrid9);
    _jspx_th_h_panelGrid8.setStyleClass("panelGrid");
    _jspx_th_h_panelGrid8.setId("workingLogButtonsPanel");
    _jspx_th_h_panelGrid8.setCellspacing("10");
    _jspx_th_h_panelGrid8.setColumns("1");
    int evalDoStartTag = _jspx_th_h_panelGrid8.doStartTag();
    if (evalDoStartTag != Tag.SKIP_BODY) {
        out.write(NEWLINE_TABS5);
        if (viewLogButton(_jspx_th_h_panelGrid8, _jspx_page_context)) 
          return true;
        out.write(SPACED_NEWLINE_TABS6_NEWLINE_INDENT);
        if (deleteLogButton(_jspx_th_h_panelGrid8, _jspx_page_context)) 
          return true;
        out.write(NEWLINE_INDENT_DOUBLE_NEWLINE_TABS4);
    }
    if (_jspx_th_h_panelGrid8.doEndTag() == Tag.SKIP_PAGE)  {
 
      _jspx_th_h_panelGrid8.release();
      return true;
    }
    _jspx_th_h_panelGrid8.release();
    return false;
  }

  /**
   * Two-column grid with column class "top" whose only child is the button grid, so the buttons
   * sit in the first cell.
   */
  private boolean workingLogsPanel(javax.servlet.jsp.tagext.JspTag _jspx_th_h_form6,  javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();
    //  h:panelGrid
    com.sun.faces.taglib.html_basic.PanelGridTag _jspx_th_h_panelGrid9 = new com.sun.faces.taglib.html_basic.PanelGridTag();
    _jspx_th_h_panelGrid9.setPageContext(_jspx_page_context);
    _jspx_th_h_panelGrid9.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_form6);
    _jspx_th_h_panelGrid9.setStyleClass("panelGrid");
    _jspx_th_h_panelGrid9.setId("workingLogsPanel");
    _jspx_th_h_panelGrid9.setCellspacing("10");
    _jspx_th_h_panelGrid9.setColumnClasses("top");
    _jspx_th_h_panelGrid9.setColumns("2");
    int evalDoStartTag = _jspx_th_h_panelGrid9.doStartTag();
    if (evalDoStartTag != Tag.SKIP_BODY) {
        out.write(NEWLINE_TABS4_NEWLINE_TABS4);
        out.write(NEWLINE_TABS4);
        if (workingLogButtonsPanel(_jspx_th_h_panelGrid9, _jspx_page_context)) 
          return true;
        out.write(NEWLINE_TABS3);
    }
    if (_jspx_th_h_panelGrid9.doEndTag() == Tag.SKIP_PAGE)  {
 
      _jspx_th_h_panelGrid9.release();
      return true;
    }
    _jspx_th_h_panelGrid9.release();
    return false;
  }

  /**
   * Second verbatim break, placed between the log buttons and the audit log size box; it follows
   * the same body protocol as firstVerbatim.
   */
  private boolean secondVerbatim(javax.servlet.jsp.tagext.JspTag _jspx_th_h_form6,  javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();
    //  f:verbatim
    com.sun.faces.taglib.jsf_core.VerbatimTag _jspx_th_f_verbatim_1 = new com.sun.faces.taglib.jsf_core.VerbatimTag();
    _jspx_th_f_verbatim_1.setPageContext(_jspx_page_context);
    _jspx_th_f_verbatim_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_form6);
    int evalDoStartTag = _jspx_th_f_verbatim_1.doStartTag();
    if (evalDoStartTag != Tag.SKIP_BODY) {
      // Same as in firstVerbatim: a buffered body gets its own BodyContent writer, which must be
      // popped after the loop.
      if (evalDoStartTag != Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.pushBody();
          _jspx_th_f_verbatim_1.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
          _jspx_th_f_verbatim_1.doInitBody();
      }
      do {
        out.write(BR_LINES);
      } while (_jspx_th_f_verbatim_1.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
      if (evalDoStartTag != Tag.EVAL_BODY_INCLUDE) _jspx_page_context.popBody();
    }
    if (_jspx_th_f_verbatim_1.doEndTag() == Tag.SKIP_PAGE)  {
 
      _jspx_th_f_verbatim_1.release();
      return true;
    }
    _jspx_th_f_verbatim_1.release();
    return false;
  }

  /**
   * Label for the record count input; for="auditLogNumberInput" must match that input's id, and
   * its text is msg.auditLog_label.
   */
  private boolean auditLogLabel(javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid10,  javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable
  {
    _jspx_page_context.getOut();
    //  usmc:outputLabel
    com.ibm.usmi.console.widgets.UsmcOutputLabelTag _jspx_th_uic$1common$1tag_uicOutputLabel_2 = new com.ibm.usmi.console.widgets.UsmcOutputLabelTag();
    _jspx_th_uic$1common$1tag_uicOutputLabel_2.setPageContext(_jspx_page_context);
    _jspx_th_uic$1common$1tag_uicOutputLabel_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_panelGrid10);
    _jspx_th_uic$1common$1tag_uicOutputLabel_2.setId("auditLogLabel");
    _jspx_th_uic$1common$1tag_uicOutputLabel_2.setFor("auditLogNumberInput");
    _jspx_th_uic$1common$1tag_uicOutputLabel_2.setValue("#{msg.auditLog_label}");
    _jspx_th_uic$1common$1tag_uicOutputLabel_2.doStartTag();
    if (_jspx_th_uic$1common$1tag_uicOutputLabel_2.doEndTag() == Tag.SKIP_PAGE)  {
 
      _jspx_th_uic$1common$1tag_uicOutputLabel_2.release();
      return true;
    }
    _jspx_th_uic$1common$1tag_uicOutputLabel_2.release();
    return false;
  }

  /**
   * Adds the converter registered under the id UsmiInteger to the record count input; JSF runs
   * conversion before validation whatever the order of the child tags.
   */
  private boolean integerConverter(javax.servlet.jsp.tagext.JspTag _jspx_th_h_inputText11,  javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable
  {
    _jspx_page_context.getOut();
    //  f:converter
    javax.faces.webapp.ConverterTag _jspx_th_f_converter_0 = new javax.faces.webapp.ConverterTag();
    _jspx_th_f_converter_0.setPageContext(_jspx_page_context);
    _jspx_th_f_converter_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_inputText11);
    _jspx_th_f_converter_0.setConverterId("UsmiInteger");
    _jspx_th_f_converter_0.doStartTag();
    if (_jspx_th_f_converter_0.doEndTag() == Tag.SKIP_PAGE)  {
 
      _jspx_th_f_converter_0.release();
      return true;
    }
    _jspx_th_f_converter_0.release();
    return false;
  }

  /**
   * Adds the validator registered under the id NumericRange to the record count input.
   */
  private boolean numericRangeValidator(javax.servlet.jsp.tagext.JspTag _jspx_th_h_inputText11,  javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable
  {
    _jspx_page_context.getOut();
    //  f:validator
    javax.faces.webapp.ValidatorTag _jspx_th_f_validator_0 = new javax.faces.webapp.ValidatorTag();
    _jspx_th_f_validator_0.setPageContext(_jspx_page_context);
    _jspx_th_f_validator_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_inputText11);
    _jspx_th_f_validator_0.setValidatorId("NumericRange");
    _jspx_th_f_validator_0.doStartTag();
    if (_jspx_th_f_validator_0.doEndTag() == Tag.SKIP_PAGE)  {
 
      _jspx_th_f_validator_0.release();
      return true;
    }
    _jspx_th_f_validator_0.release();
    return false;
  }

  /**
   * Puts min = "1" into the record count input's attribute map, where code that holds the
   * component, such as its validator, can read it.
   */
  private boolean minAttribute(javax.servlet.jsp.tagext.JspTag _jspx_th_h_inputText11,  javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable
  {
    _jspx_page_context.getOut();
    //  f:attribute
    javax.faces.webapp.AttributeTag _jspx_th_f_attribute_0 = new javax.faces.webapp.AttributeTag();
    _jspx_th_f_attribute_0.setPageContext(_jspx_page_context);
    _jspx_th_f_attribute_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_inputText11);
    _jspx_th_f_attribute_0.setName("min");
    _jspx_th_f_attribute_0.setValue("1");
    _jspx_th_f_attribute_0.doStartTag();
    if (_jspx_th_f_attribute_0.doEndTag() == Tag.SKIP_PAGE)  {
 
      _jspx_th_f_attribute_0.release();
      return true;
    }
    _jspx_th_f_attribute_0.release();
    return false;
  }

  /**
   * Puts fieldName into the input's attribute map with the same bundle text as the visible label,
   * msg.auditLog_label.
   */
  private boolean fieldNameAttribute(javax.servlet.jsp.tagext.JspTag _jspx_th_h_inputText11,  javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable
  {
    _jspx_page_context.getOut();
    //  f:attribute
    javax.faces.webapp.AttributeTag _jspx_th_f_attribute_1 = new javax.faces.webapp.AttributeTag();
    _jspx_th_f_attribute_1.setPageContext(_jspx_page_context);
    _jspx_th_f_attribute_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_inputText11);
    _jspx_th_f_attribute_1.setName("fieldName");
    _jspx_th_f_attribute_1.setValue("#{msg.auditLog_label}");
    _jspx_th_f_attribute_1.doStartTag();
    if (_jspx_th_f_attribute_1.doEndTag() == Tag.SKIP_PAGE)  {
 
      _jspx_th_f_attribute_1.release();
      return true;
    }
    _jspx_th_f_attribute_1.release();
    return false;
  }

  /**
   * Ten-character text field bound to auditingBean.maxNumberOfRecords. Its body attaches, in
   * order, the converter, the validator and the min and fieldName attributes.
   */
  private boolean auditLogNumberInput(javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid11,  javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();
    //  h:inputText
    com.sun.faces.taglib.html_basic.InputTextTag _jspx_th_h_inputText11 = new com.sun.faces.taglib.html_basic.InputTextTag();
    _jspx_th_h_inputText11.setPageContext(_jspx_page_context);
    _jspx_th_h_inputText11.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_panelGrid11);
    _jspx_th_h_inputText11.setId("auditLogNumberInput");
    _jspx_th_h_inputText11.setStyleClass("inputText");
    _jspx_th_h_inputText11.setSize("10");
    _jspx_th_h_inputText11.setValue("#{auditingBean.maxNumberOfRecords}");
    int evalDoStartTag = _jspx_th_h_inputText11.doStartTag();
    // The converter, validator and attribute children are attached only when the input's start tag
    // evaluates its body.
    if (evalDoStartTag != Tag.SKIP_BODY) {
        out.write(NEWLINE_TABS6);
        if (integerConverter(_jspx_th_h_inputText11, _jspx_page_context)) 
          return true;
        out.write(NEWLINE_TABS6);
        if (numericRangeValidator(_jspx_th_h_inputText11, _jspx_page_context)) 
          return true;
        out.write(NEWLINE_TABS6);
        if (minAttribute(_jspx_th_h_inputText11, _jspx_page_context)) 
          return true;
        out.write(NEWLINE_TABS6);
        if (fieldNameAttribute(_jspx_th_h_inputText11, _jspx_page_context)) 
          return true;
        out.write(NEWLINE_TABS6);
    }
    if (_jspx_th_h_inputText11.doEndTag() == Tag.SKIP_PAGE)  {
 
      _jspx_th_h_inputText11.release();
      return true;
    }
    _jspx_th_h_inputText11.release();
    return false;
  }

  /**
   * One-column grid that wraps the record count input alone.
   */
  private boolean auditLogInputGrid(javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid12,  javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();
    //  h:panelGrid
    com.sun.faces.taglib.html_basic.PanelGridTag _jspx_th_h_panelGrid11 = new com.sun.faces.taglib.html_basic.PanelGridTag();
    _jspx_th_h_panelGrid11.setPageContext(_jspx_page_context);
    _jspx_th_h_panelGrid11.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_panelGrid12);
    _jspx_th_h_panelGrid11.setId("auditLogInputGrid");
    _jspx_th_h_panelGrid11.setStyleClass("panelGrid");
    _jspx_th_h_panelGrid11.setColumns("1");
    int evalDoStartTag = _jspx_th_h_panelGrid11.doStartTag();
    if (evalDoStartTag != Tag.SKIP_BODY) {
        out.write(NEWLINE_TABS6);
        if (auditLogNumberInput(_jspx_th_h_panelGrid11, _jspx_page_context)) 
          return true;
        out.write(NEWLINE_TABS5);
    }
    if (_jspx_th_h_panelGrid11.doEndTag() == Tag.SKIP_PAGE)  {
 
      _jspx_th_h_panelGrid11.release();
      return true;
    }
    _jspx_th_h_panelGrid11.release();
    return false;
  }

  /**
   * Grid for the audit log size box with no columns set; JSF's default of one column places the
   * label above the input grid.
   */
  private boolean auditLogGrid(javax.servlet.jsp.tagext.JspTag _jspx_th_h_form6,  javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();
    //  h:panelGrid
    com.sun.faces.taglib.html_basic.PanelGridTag _jspx_th_h_panelGrid12 = new com.sun.faces.taglib.html_basic.PanelGridTag();
    _jspx_th_h_panelGrid12.setPageContext(_jspx_page_context);
    _jspx_th_h_panelGrid12.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_form6);
    _jspx_th_h_panelGrid12.setId("auditLogGrid");
    _jspx_th_h_panelGrid12.setStyleClass("panelGrid");
    int evalDoStartTag = _jspx_th_h_panelGrid12.doStartTag();
    if (evalDoStartTag != Tag.SKIP_BODY) {
        out.write(NEWLINE_TABS5);
        if (auditLogLabel(_jspx_th_h_panelGrid12, _jspx_page_context)) 
          return true;
        out.write(NEWLINE_TABS5);
        if (auditLogInputGrid(_jspx_th_h_panelGrid12, _jspx_page_context)) 
          return true;
        out.write(NEWLINE_TABS4);
    }
    if (_jspx_th_h_panelGrid12.doEndTag() == Tag.SKIP_PAGE)  {
 
      _jspx_th_h_panelGrid12.release();
      return true;
    }
    _jspx_th_h_panelGrid12.release();
    return false;
  }

  /**
   * Submit button whose action is auditingBean.saveSetting; it is not immediate, so the action
   * runs only after the record count and other inputs pass conversion and validation.
   */
  private boolean okButton(javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid11,  javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();
    //  hx:commandExButton
    com.ibm.faces.taglib.html_extended.CommandExButtonTag _jspx_th_h_commandExButton6 = new com.ibm.faces.taglib.html_extended.CommandExButtonTag();
    _jspx_th_h_commandExButton6.setPageContext(_jspx_page_context);
    _jspx_th_h_commandExButton6.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_panelGrid11);
    _jspx_th_h_commandExButton6.setType("submit");
    _jspx_th_h_commandExButton6.setValue("#{msg.okButton}");
    _jspx_th_h_commandExButton6.setId("okButton");
    _jspx_th_h_commandExButton6.setStyleClass("buttonRegular");
    _jspx_th_h_commandExButton6.setAction("#{auditingBean.saveSetting}");
    int evalDoStartTag = _jspx_th_h_commandExButton6.doStartTag();
    if (evalDoStartTag != Tag.SKIP_BODY) {
        out.write(NEWLINE_TABS4);
    }
    if (_jspx_th_h_commandExButton6.doEndTag() == Tag.SKIP_PAGE)  {
 
      _jspx_th_h_commandExButton6.release();
      return true;
    }
    _jspx_th_h_commandExButton6.release();
    return false;
  }

  /**
   * Submit button whose action is auditingBean.applySetting, reached under the same validation
   * rule as okButton.
   */
  private boolean applyButton(javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid11,  javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();
    //  hx:commandExButton
    com.ibm.faces.taglib.html_extended.CommandExButtonTag _jspx_th_h_commandExButton7 = new com.ibm.faces.taglib.html_extended.CommandExButtonTag();
    _jspx_th_h_commandExButton7.setPageContext(_jspx_page_context);
    _jspx_th_h_commandExButton7.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_panelGrid11);
    _jspx_th_h_commandExButton7.setType("submit");
    _jspx_th_h_commandExButton7.setValue("#{msg.applyButton}");
    _jspx_th_h_commandExButton7.setId("applyButton");
    _jspx_th_h_commandExButton7.setStyleClass("buttonRegular");
    _jspx_th_h_commandExButton7.setAction("#{auditingBean.applySetting}");
    int evalDoStartTag = _jspx_th_h_commandExButton7.doStartTag();
    if (evalDoStartTag != Tag.SKIP_BODY) {
        out.write(NEWLINE_TABS4);
    }
    if (_jspx_th_h_commandExButton7.doEndTag() == Tag.SKIP_PAGE)  {
 
      _jspx_th_h_commandExButton7.release();
      return true;
    }
    _jspx_th_h_commandExButton7.release();
    return false;
  }

  /**
   * Immediate submit button whose action is auditingBean.restoreDefaults; the action runs before
   * the inputs are validated, so invalid values do not block it.
   */
  private boolean restoreButton(javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid11,  javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable
  {
    _jspx_page_context.getOut();
    //  hx:commandExButton
    com.ibm.faces.taglib.html_extended.CommandExButtonTag _jspx_th_h_commandExButton8 = new com.ibm.faces.taglib.html_extended.CommandExButtonTag();
    _jspx_th_h_commandExButton8.setPageContext(_jspx_page_context);
    _jspx_th_h_commandExButton8.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_panelGrid11);
    _jspx_th_h_commandExButton8.setType("submit");
    _jspx_th_h_commandExButton8.setValue("#{msg.restoreDefaults}");
    _jspx_th_h_commandExButton8.setImmediate("true");
    _jspx_th_h_commandExButton8.setId("restoreButton");
    _jspx_th_h_commandExButton8.setStyleClass("buttonRegular");
    _jspx_th_h_commandExButton8.setAction("#{auditingBean.restoreDefaults}");
    _jspx_th_h_commandExButton8.doStartTag();
    if (_jspx_th_h_commandExButton8.doEndTag() == Tag.SKIP_PAGE)  {
 
      _jspx_th_h_commandExButton8.release();
      return true;
    }
    _jspx_th_h_commandExButton8.release();
    return false;
  }

  /**
   * Submit button whose action is auditingBean.closePage; it is not immediate, so the action runs
   * only after the form's inputs validate.
   */
  private boolean cancelButton(javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid11,  javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();
    //  hx:commandExButton
    com.ibm.faces.taglib.html_extended.CommandExButtonTag _jspx_th_h_commandExButton9 = new com.ibm.faces.taglib.html_extended.CommandExButtonTag();
    _jspx_th_h_commandExButton9.setPageContext(_jspx_page_context);
    _jspx_th_h_commandExButton9.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_panelGrid11);
    _jspx_th_h_commandExButton9.setType("submit");
    _jspx_th_h_commandExButton9.setValue("#{msg.cancelButton}");
    _jspx_th_h_commandExButton9.setId("cancelButton");
    _jspx_th_h_commandExButton9.setStyleClass("buttonRegular");
    _jspx_th_h_commandExButton9.setAction("#{auditingBean.closePage}");
    int evalDoStartTag = _jspx_th_h_commandExButton9.doStartTag();
    if (evalDoStartTag != Tag.SKIP_BODY) {
        out.write(NEWLINE_TABS4);
    }
    if (_jspx_th_h_commandExButton9.doEndTag() == Tag.SKIP_PAGE)  {
 
      _jspx_th_h_commandExButton9.release();
      return true;
    }
    _jspx_th_h_commandExButton9.release();
    return false;
  }

  /**
   * Four-column grid, so the OK, Apply, Restore and Cancel buttons fill one row in that order.
   */
  private boolean buttonsPanel(javax.servlet.jsp.tagext.JspTag _jspx_th_h_form6,  javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();
    //  h:panelGrid
    com.sun.faces.taglib.html_basic.PanelGridTag _jspx_th_h_panelGrid11 = new com.sun.faces.taglib.html_basic.PanelGridTag();
    _jspx_th_h_panelGrid11.setPageContext(_jspx_page_context);
    _jspx_th_h_panelGrid11.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_form6);
    _jspx_th_h_panelGrid11.setStyleClass("panelGrid");
    _jspx_th_h_panelGrid11.setId("buttonsPanel");
    _jspx_th_h_panelGrid11.setColumns("4");
    int evalDoStartTag = _jspx_th_h_panelGrid11.doStartTag();
    if (evalDoStartTag != Tag.SKIP_BODY) {
        out.write(NEWLINE_TABS4);
        // The button helpers run in display order; a true result from any of them stops the grid
        // and the page.
        if (okButton(_jspx_th_h_panelGrid11, _jspx_page_context)) 
          return true;
        out.write(DOUBLE_NEWLINE_TABS4);
        if (applyButton(_jspx_th_h_panelGrid11, _jspx_page_context)) 
          return true;
        out.write(NEWLINE_TABS4_NEWLINE_TABS4);
        out.write(NEWLINE_TABS4);
        if (restoreButton(_jspx_th_h_panelGrid11, _jspx_page_context)) 
          return true;
        out.write(DOUBLE_NEWLINE_TABS4);
        if (cancelButton(_jspx_th_h_panelGrid11, _jspx_page_context)) 
          return true;
        out.write(BUTTONS_END);
    }
    if (_jspx_th_h_panelGrid11.doEndTag() == Tag.SKIP_PAGE)  {
 
      _jspx_th_h_panelGrid11.release();
      return true;
    }
    _jspx_th_h_panelGrid11.release();
    return false;
  }

  /**
   * The form whose id auditForm1 sits between the namespace and each component id in the script's
   * element lookups; renaming it breaks the script. The caller passes the script collector tag as
   * the parent argument.
   */
  private boolean auditForm(javax.servlet.jsp.tagext.JspTag _jspx_th_uic$1faces$1taglib_xhtmlContainer_0,  javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();
    //  usmc:form
    com.ibm.usmi.console.widgets.UsmcFormTag _jspx_th_uic$1faces$1taglib_form_0 = new com.ibm.usmi.console.widgets.UsmcFormTag();
    _jspx_th_uic$1faces$1taglib_form_0.setPageContext(_jspx_page_context);
    _jspx_th_uic$1faces$1taglib_form_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_uic$1faces$1taglib_xhtmlContainer_0);
    _jspx_th_uic$1faces$1taglib_form_0.setStyleClass("form");
    _jspx_th_uic$1faces$1taglib_form_0.setId("auditForm1");
    int evalDoStartTag = _jspx_th_uic$1faces$1taglib_form_0.doStartTag();
    // The form body runs top to bottom: heading, enable panel, dual list, break, log buttons,
    // break, audit log size box, then the command buttons. Changing the call order reorders the
    // page.
    if (evalDoStartTag != Tag.SKIP_BODY) {
        out.write(NEWLINE_TABS3);
        out.write(NEWLINE_TABS3);
        if (outputTextSettingHeader(_jspx_th_uic$1faces$1taglib_form_0, _jspx_page_context)) 
          return true;
        out.write(DOUBLE_NEWLINE_TABS3);
        out.write(NEWLINE_TABS3);
        if (enablePanel(_jspx_th_uic$1faces$1taglib_form_0, _jspx_page_context)) 
          return true;
        out.write(DOUBLE_NEWLINE_TABS3);
        out.write(NEWLINE_TABS3);
        if (dualListPanel(_jspx_th_uic$1faces$1taglib_form_0, _jspx_page_context)) 
          return true;
        out.write(NEWLINE_TABS3);
        if (firstVerbatim(_jspx_th_uic$1faces$1taglib_form_0, _jspx_page_context)) 
          return true;
        out.write(NEWLINE_TABS3_NEWLINE_TABS3);
        if (workingLogsPanel(_jspx_th_uic$1faces$1taglib_form_0, _jspx_page_context)) 
          return true;
        out.write(NEWLINE_TABS3);
        if (secondVerbatim(_jspx_th_uic$1faces$1taglib_form_0, _jspx_page_context)) 
          return true;
        // The size box comment text is written before the grid it introduces.
        out.write(PARAGRAPH_BREAK);
        out.write(AUDIT_LOG_SIZE_COMMENT);
        out.write(NEWLINE_TABS4);
        if (auditLogGrid(_jspx_th_uic$1faces$1taglib_form_0, _jspx_page_context)) 
          return true;
        out.write(TRAILING_PARAGRAPH);
        if (buttonsPanel(_jspx_th_uic$1faces$1taglib_form_0, _jspx_page_context)) 
          return true;
        out.write(NEWLINE_TABS2);
    }
    if (_jspx_th_uic$1faces$1taglib_form_0.doEndTag() == Tag.SKIP_PAGE)  {
 
      _jspx_th_uic$1faces$1taglib_form_0.release();
      return true;
    }
    _jspx_th_uic$1faces$1taglib_form_0.release();
    return false;
  }

  /**
   * Script collector that wraps the whole form and is the form's parent tag; its id is
   * auditLogScriptCollector1.
   */
  private boolean auditLogScriptCollector(javax.servlet.jsp.tagext.JspTag _jspx_th_f_view_0,  javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();
    //  hx:scriptCollector
    com.ibm.faces.taglib.html_extended.ScriptCollectorTag _jspx_th_com$1ibm$1faces$1taglib$1html_extended_scriptCollector_0 = new com.ibm.faces.taglib.html_extended.ScriptCollectorTag();
    _jspx_th_com$1ibm$1faces$1taglib$1html_extended_scriptCollector_0.setPageContext(_jspx_page_context);
    _jspx_th_com$1ibm$1faces$1taglib$1html_extended_scriptCollector_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_f_view_0);
    _jspx_th_com$1ibm$1faces$1taglib$1html_extended_scriptCollector_0.setId("auditLogScriptCollector1");
    int evalDoStartTag = _jspx_th_com$1ibm$1faces$1taglib$1html_extended_scriptCollector_0.doStartTag();
    if (evalDoStartTag != Tag.SKIP_BODY) {
        out.write(NEWLINE_TABS2);
        // A true result from the form passes straight up, skipping this tag's end handling.
        if (auditForm(_jspx_th_com$1ibm$1faces$1taglib$1html_extended_scriptCollector_0, _jspx_page_context)) 
          return true;
        out.write(NEWLINE_TAB);
    }
    if (_jspx_th_com$1ibm$1faces$1taglib$1html_extended_scriptCollector_0.doEndTag() == Tag.SKIP_PAGE)  {
 
      _jspx_th_com$1ibm$1faces$1taglib$1html_extended_scriptCollector_0.release();
      return true;
    }
    _jspx_th_com$1ibm$1faces$1taglib$1html_extended_scriptCollector_0.release();
    return false;
  }

  /**
   * Root of the component tree: drives the f:view tag with no parent and runs its body, which
   * loads the bundle and then renders the script collector and form. Returns true when any tag in
   * the tree asked to skip the page, which makes _jspService return without writing the script.
   */
  private boolean view(javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();
    //  f:view
    com.sun.faces.taglib.jsf_core.ViewTag _jspx_th_f_view_0 = new com.sun.faces.taglib.jsf_core.ViewTag();
    _jspx_th_f_view_0.setPageContext(_jspx_page_context);
    _jspx_th_f_view_0.setParent(null);
    int evalDoStartTag = _jspx_th_f_view_0.doStartTag();
    if (evalDoStartTag != Tag.SKIP_BODY) {
      // As with the verbatim tags, a buffered body gets a pushed BodyContent that becomes the
      // writer for everything in the loop.
      if (evalDoStartTag != Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.pushBody();
          _jspx_th_f_view_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
          _jspx_th_f_view_0.doInitBody();
      }
      do {
        out.write(NEWLINE_TAB);
        // Runs before the form so the msg variable exists when the form's expressions are
        // evaluated.
        if (loadBundle(_jspx_th_f_view_0, _jspx_page_context)) 
          return true;
        out.write(NEWLINE_TAB);
        out.write(NEWLINE_TAB);
        out.write(NEWLINE_SPACES_BLANK_TAB);
        if (auditLogScriptCollector(_jspx_th_f_view_0, _jspx_page_context)) 
          return true;
        out.write(NEWLINE);
      } while (_jspx_th_f_view_0.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
      // Restores the writer from before the push; without it, the script written later by
      // _jspService would go into the body content.
      if (evalDoStartTag != Tag.EVAL_BODY_INCLUDE) _jspx_page_context.popBody();
    }
    if (_jspx_th_f_view_0.doEndTag() == Tag.SKIP_PAGE)  {
 
      _jspx_th_f_view_0.release();
      return true;
    }
    _jspx_th_f_view_0.release();
    return false;
  }
}
