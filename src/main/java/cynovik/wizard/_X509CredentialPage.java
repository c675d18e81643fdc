/*
 * Renders an X509 credential form as an HTML response by driving a tree of tag handlers that share
 * one page context. _jspService opens the page context, writes fixed whitespace and hands control
 * to the panel-box method. That method calls one helper per child widget in display order and
 * writes whitespace between them. Each helper returns true when its handler's doEndTag asks to
 * skip the rest of the page, and that true is passed straight back up, so no later output is
 * written. Attribute values are passed as unevaluated "#{...}" strings, so the tag handlers
 * resolve the bean properties they name, not this class.
 */
package cynovik.wizard;

import com.ibm.faces.taglib.html_extended.PanelBoxTag;
import com.ibm.usmi.console.widgets.MessageBoxTag;
import com.ibm.usmi.console.widgets.UsmcOutputLabelTag;
import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;
import com.sun.faces.taglib.html_basic.InputSecretTag;
import com.sun.faces.taglib.html_basic.InputTextTag;
import com.sun.faces.taglib.html_basic.OutputTextTag;

import java.io.IOException;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.ProtectedFunctionMapper;

/**
 * Runs as a servlet through HttpJspBase, which routes each request to _jspService; every request
 * builds its own tag handlers, and the only fields are static.
 */
public final class _X509CredentialPage extends HttpJspBase
    implements JspClassInformation
{

  public _X509CredentialPage( ) {
  }

  /**
   * Returns the static dependants array, which nothing in this class assigns, so the result is
   * null.
   */
  public String[] getDependants() {
    return _jspx_dependants;
  }

    private static String[] _jspx_dependants;

  public String getVersionInformation() {
      return _jspx_classVersion;
  }

    /**
     * Fixed to the text "unknown"; getVersionInformation returns it unchanged.
     */
    private static String _jspx_classVersion = new String("unknown");
    /**
     * Nothing in the class changes this flag, so isDebugClassFile always returns false.
     */
    private static boolean _jspx_isDebugClassFile = false;

  public boolean isDebugClassFile() {
    return _jspx_isDebugClassFile;
  }

  /**
   * Handles one request: it acquires a page context with no session, an 8192-character buffer and
   * autoflush on, then writes the page. The finally block always returns that context to the
   * factory, even when rendering stops early or throws.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;

    try {
        _jspxFactory = JspFactory.getDefaultFactory();
        // Set before any output is written so that the declared UTF-8 charset governs the response
        // writer.
        response.setContentType("text/html; charset=UTF-8");
        // The false argument binds no HttpSession to the context; 8192 is the output buffer size
        // in characters, and true makes the buffer flush when it fills instead of throwing.
        pageContext = _jspxFactory.getPageContext(this, request, response,
        			null, false, 8192, true);
        application = pageContext.getServletContext();
        config = pageContext.getServletConfig();
        out = pageContext.getOut();
        // Kept apart from out so the catch block can still reach the writer that was opened for
        // this request.
        _jspx_out = out;
        // Seven single line breaks and then a double one make up all the text before the panel
        // box; they carry no markup.
        out.write(_jsp_string1);
      out.write(_jsp_string1);
      out.write(_jsp_string1);
      out.write(_jsp_string1);
      out.write(_jsp_string1);
      out.write(_jsp_string1);
      out.write(_jsp_string1);
      out.write(_jsp_string2);
      // A true result means a handler asked to skip the rest of the page, so the trailing
      // whitespace is not written; the finally block still releases the context.
      if (_jspx_meth_hx_panelBox_0(pageContext))
        return;
      out.write(_jsp_string7);
    } catch (Throwable ex) {
      // For ordinary failures, any buffered partial HTML is discarded before the container's error
      // handling runs, so error output is not appended to a half-written form; the size check
      // keeps clearBuffer from being called on an unbuffered writer.
      if (!(ex instanceof SkipPageException)){
          out = _jspx_out;
          if (out != null && out.getBufferSize() != 0)
            out.clearBuffer();
          // pageContext is null only when the failure happened before getPageContext returned, and
          // then no page error handling is invoked.
          if (pageContext != null) pageContext.handlePageException(ex);
      } else {
          // A skip-page exception marks a deliberate stop, not an error: the container's own
          // variant logs its stack trace only when tracing is on, and any other variant is
          // ignored.
          if (ex instanceof WsSkipPageException) {
              ((WsSkipPageException)ex).printStackTraceIfTraceEnabled();
          }
      }
    } finally {
      // The factory is null only if obtaining it failed or returned null; otherwise the context is
      // released on every path, including early returns.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

  /**
   * Builds the message box that lists messageBoxBean.messages; as the panel's first child, it
   * places messages above the form. Like the other child helpers, it sets the page context before
   * the parent and attributes, runs doStartTag then doEndTag, and releases the handler on both
   * return paths; the doStartTag result is unused because no body is written.
   */
  private boolean _jspx_meth_usmc_messageBox_0(JspTag _parent, PageContext pageContext)
        throws Throwable
  {
    JspWriter out = pageContext.getOut();
    MessageBoxTag _jspx_th_usmc_messageBox_0 = new MessageBoxTag();
    _jspx_th_usmc_messageBox_0.setPageContext(pageContext);
    _jspx_th_usmc_messageBox_0.setParent((Tag)_parent);
    _jspx_th_usmc_messageBox_0.setId("x509_messagebox");
    _jspx_th_usmc_messageBox_0.setMessageCollection("#{messageBoxBean.messages}");
    _jspx_th_usmc_messageBox_0.setStyleClass("taskInfo");
    // Passed as the string "true"; every attribute here is a string that the tag itself converts
    // or evaluates.
    _jspx_th_usmc_messageBox_0.setImmediate("true");
    _jspx_th_usmc_messageBox_0.setCloseLinkVisible("true");
    // These three method expressions name the messageBoxBean listeners that the box calls for
    // help, close and response events.
    _jspx_th_usmc_messageBox_0.setHelpListener("#{messageBoxBean.handleHelp}");
    _jspx_th_usmc_messageBox_0.setCloseListener("#{messageBoxBean.handleClose}");
    _jspx_th_usmc_messageBox_0.setResponseListener("#{messageBoxBean.handleResponse}");
    int _jspx_eval_usmc_messageBox_0 = _jspx_th_usmc_messageBox_0.doStartTag();
    if (_jspx_th_usmc_messageBox_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_usmc_messageBox_0.release();
      return true;
    }
    _jspx_th_usmc_messageBox_0.release();
    return false;
  }

  /**
   * Shows the endpoint line only when X509CredentialPageBean.editMode is true; the value joins a
   * message label and the endpoint name in one composite expression.
   */
  private boolean _jspx_meth_h_outputText_0(JspTag _parent, PageContext pageContext)
        throws Throwable
  {
    JspWriter out = pageContext.getOut();
    OutputTextTag _jspx_th_h_outputText_0 = new OutputTextTag();
    _jspx_th_h_outputText_0.setPageContext(pageContext);
    _jspx_th_h_outputText_0.setParent((Tag)_parent);
    _jspx_th_h_outputText_0.setId("endpointName");
    _jspx_th_h_outputText_0.setStyleClass("outputText");
    _jspx_th_h_outputText_0.setRendered("#{X509CredentialPageBean.editMode}");
    // With msg.endpoint as "Endpoint:" and endpointName as "ep1", the displayed text is "Endpoint:
    // ep1", since literal text between the two expressions is kept.
    _jspx_th_h_outputText_0.setValue("#{msg.endpoint} #{X509CredentialPageBean.endpointName}");
    int _jspx_eval_h_outputText_0 = _jspx_th_h_outputText_0.doStartTag();
    if (_jspx_th_h_outputText_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_0.release();
      return true;
    }
    _jspx_th_h_outputText_0.release();
    return false;
  }

  /**
   * Same pattern as the endpoint line, for the SAP type, and tied to the same editMode expression,
   * so the two lines appear or disappear together.
   */
  private boolean _jspx_meth_h_outputText_1(JspTag _parent, PageContext pageContext)
        throws Throwable
  {
    JspWriter out = pageContext.getOut();
    OutputTextTag _jspx_th_h_outputText_1 = new OutputTextTag();
    _jspx_th_h_outputText_1.setPageContext(pageContext);
    _jspx_th_h_outputText_1.setParent((Tag)_parent);
    _jspx_th_h_outputText_1.setId("sapType");
    _jspx_th_h_outputText_1.setStyleClass("outputText");
    _jspx_th_h_outputText_1.setRendered("#{X509CredentialPageBean.editMode}");
    _jspx_th_h_outputText_1.setValue("#{msg.sapType} #{X509CredentialPageBean.sapType}");
    int _jspx_eval_h_outputText_1 = _jspx_th_h_outputText_1.doStartTag();
    if (_jspx_th_h_outputText_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_1.release();
      return true;
    }
    _jspx_th_h_outputText_1.release();
    return false;
  }

  /**
   * Writes the keystore file note; unlike the two lines before it, this sets no rendered
   * expression, so editMode does not control it.
   */
  private boolean _jspx_meth_h_outputText_2(JspTag _parent, PageContext pageContext)
        throws Throwable
  {
    JspWriter out = pageContext.getOut();
    OutputTextTag _jspx_th_h_outputText_2 = new OutputTextTag();
    _jspx_th_h_outputText_2.setPageContext(pageContext);
    _jspx_th_h_outputText_2.setParent((Tag)_parent);
    _jspx_th_h_outputText_2.setId("x509Note");
    _jspx_th_h_outputText_2.setStyleClass("outputText");
    _jspx_th_h_outputText_2.setValue("#{msg.x509FileNote}");
    int _jspx_eval_h_outputText_2 = _jspx_th_h_outputText_2.doStartTag();
    if (_jspx_th_h_outputText_2.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_2.release();
      return true;
    }
    _jspx_th_h_outputText_2.release();
    return false;
  }

  /**
   * Label for the keystore location field; setFor must match the id set in
   * _jspx_meth_h_inputText_0, or the label loses its link to that input.
   */
  private boolean _jspx_meth_usmc_outputLabel_0(JspTag _parent, PageContext pageContext)
        throws Throwable
  {
    JspWriter out = pageContext.getOut();
    UsmcOutputLabelTag _jspx_th_usmc_outputLabel_0 = new UsmcOutputLabelTag();
    _jspx_th_usmc_outputLabel_0.setPageContext(pageContext);
    _jspx_th_usmc_outputLabel_0.setParent((Tag)_parent);
    _jspx_th_usmc_outputLabel_0.setStyleClass("outputLabel");
    _jspx_th_usmc_outputLabel_0.setId("x509KeystoreLocationName");
    _jspx_th_usmc_outputLabel_0.setValue("#{msg.prompt_x509KeystoreLocation}");
    _jspx_th_usmc_outputLabel_0.setFor("x509KeystoreLocationInputText");
    int _jspx_eval_usmc_outputLabel_0 = _jspx_th_usmc_outputLabel_0.doStartTag();
    if (_jspx_th_usmc_outputLabel_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_usmc_outputLabel_0.release();
      return true;
    }
    _jspx_th_usmc_outputLabel_0.release();
    return false;
  }

  /**
   * Keystore location field bound to X509CredentialPageBean.x509KeystoreLocation; because required
   * is true, an empty submission fails validation and the bean property is not updated.
   */
  private boolean _jspx_meth_h_inputText_0(JspTag _parent, PageContext pageContext)
        throws Throwable
  {
    JspWriter out = pageContext.getOut();
    InputTextTag _jspx_th_h_inputText_0 = new InputTextTag();
    _jspx_th_h_inputText_0.setPageContext(pageContext);
    _jspx_th_h_inputText_0.setParent((Tag)_parent);
    _jspx_th_h_inputText_0.setId("x509KeystoreLocationInputText");
    _jspx_th_h_inputText_0.setStyleClass("inputText_Required");
    _jspx_th_h_inputText_0.setRequired("true");
    _jspx_th_h_inputText_0.setValue("#{X509CredentialPageBean.x509KeystoreLocation}");
    int _jspx_eval_h_inputText_0 = _jspx_th_h_inputText_0.doStartTag();
    if (_jspx_th_h_inputText_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_inputText_0.release();
      return true;
    }
    _jspx_th_h_inputText_0.release();
    return false;
  }

  /**
   * Label for the password field, linked through setFor to the id set in
   * _jspx_meth_h_inputSecret_0.
   */
  private boolean _jspx_meth_usmc_outputLabel_1(JspTag _parent, PageContext pageContext)
        throws Throwable
  {
    JspWriter out = pageContext.getOut();
    UsmcOutputLabelTag _jspx_th_usmc_outputLabel_1 = new UsmcOutputLabelTag();
    _jspx_th_usmc_outputLabel_1.setPageContext(pageContext);
    _jspx_th_usmc_outputLabel_1.setParent((Tag)_parent);
    _jspx_th_usmc_outputLabel_1.setStyleClass("outputLabel");
    _jspx_th_usmc_outputLabel_1.setId("x509KeystorePasswordName");
    _jspx_th_usmc_outputLabel_1.setValue("#{msg.prompt_x509KeystorePassword}");
    _jspx_th_usmc_outputLabel_1.setFor("x509KeystorePasswordInputText");
    int _jspx_eval_usmc_outputLabel_1 = _jspx_th_usmc_outputLabel_1.doStartTag();
    if (_jspx_th_usmc_outputLabel_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_usmc_outputLabel_1.release();
      return true;
    }
    _jspx_th_usmc_outputLabel_1.release();
    return false;
  }

  /**
   * Uses a secret input so the browser masks the typed keystore password; the field is required
   * and bound to X509CredentialPageBean.x509KeystorePassword.
   */
  private boolean _jspx_meth_h_inputSecret_0(JspTag _parent, PageContext pageContext)
        throws Throwable
  {
    JspWriter out = pageContext.getOut();
    InputSecretTag _jspx_th_h_inputSecret_0 = new InputSecretTag();
    _jspx_th_h_inputSecret_0.setPageContext(pageContext);
    _jspx_th_h_inputSecret_0.setParent((Tag)_parent);
    _jspx_th_h_inputSecret_0.setId("x509KeystorePasswordInputText");
    _jspx_th_h_inputSecret_0.setStyleClass("inputText_Required");
    _jspx_th_h_inputSecret_0.setRequired("true");
    _jspx_th_h_inputSecret_0.setValue("#{X509CredentialPageBean.x509KeystorePassword}");
    int _jspx_eval_h_inputSecret_0 = _jspx_th_h_inputSecret_0.doStartTag();
    if (_jspx_th_h_inputSecret_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_inputSecret_0.release();
      return true;
    }
    _jspx_th_h_inputSecret_0.release();
    return false;
  }

  /**
   * Label for the alias field, linked through setFor to the id set in _jspx_meth_h_inputText_1.
   */
  private boolean _jspx_meth_usmc_outputLabel_2(JspTag _parent, PageContext pageContext)
        throws Throwable
  {
    JspWriter out = pageContext.getOut();
    UsmcOutputLabelTag _jspx_th_usmc_outputLabel_2 = new UsmcOutputLabelTag();
    _jspx_th_usmc_outputLabel_2.setPageContext(pageContext);
    _jspx_th_usmc_outputLabel_2.setParent((Tag)_parent);
    _jspx_th_usmc_outputLabel_2.setStyleClass("outputLabel");
    _jspx_th_usmc_outputLabel_2.setId("x509AliasName");
    _jspx_th_usmc_outputLabel_2.setValue("#{msg.prompt_x509Alias}");
    _jspx_th_usmc_outputLabel_2.setFor("x509AliasInputText");
    int _jspx_eval_usmc_outputLabel_2 = _jspx_th_usmc_outputLabel_2.doStartTag();
    if (_jspx_th_usmc_outputLabel_2.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_usmc_outputLabel_2.release();
      return true;
    }
    _jspx_th_usmc_outputLabel_2.release();
    return false;
  }

  /**
   * Required alias field bound to X509CredentialPageBean.x509Alias; it is the last control inside
   * the panel.
   */
  private boolean _jspx_meth_h_inputText_1(JspTag _parent, PageContext pageContext)
        throws Throwable
  {
    JspWriter out = pageContext.getOut();
    InputTextTag _jspx_th_h_inputText_1 = new InputTextTag();
    _jspx_th_h_inputText_1.setPageContext(pageContext);
    _jspx_th_h_inputText_1.setParent((Tag)_parent);
    _jspx_th_h_inputText_1.setId("x509AliasInputText");
    _jspx_th_h_inputText_1.setStyleClass("inputText_Required");
    _jspx_th_h_inputText_1.setRequired("true");
    _jspx_th_h_inputText_1.setValue("#{X509CredentialPageBean.x509Alias}");
    int _jspx_eval_h_inputText_1 = _jspx_th_h_inputText_1.doStartTag();
    if (_jspx_th_h_inputText_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_inputText_1.release();
      return true;
    }
    _jspx_th_h_inputText_1.release();
    return false;
  }

  /**
   * Top-level panel that stacks its children in page direction at full width; it has no enclosing
   * tag, so its parent is set to null.
   */
  private boolean _jspx_meth_hx_panelBox_0(PageContext pageContext)
        throws Throwable
  {
    JspWriter out = pageContext.getOut();
    PanelBoxTag _jspx_th_hx_panelBox_0 = new PanelBoxTag();
    _jspx_th_hx_panelBox_0.setPageContext(pageContext);
    _jspx_th_hx_panelBox_0.setParent(null);
    _jspx_th_hx_panelBox_0.setId("X509CredentialMainPanelBox");
    _jspx_th_hx_panelBox_0.setLayout("pageDirection");
    _jspx_th_hx_panelBox_0.setWidth("100%");
    int _jspx_eval_hx_panelBox_0 = _jspx_th_hx_panelBox_0.doStartTag();
    // Children are written only when doStartTag does not return SKIP_BODY; the nine helper calls
    // run in on-screen order, with whitespace arrays between them.
    if (_jspx_eval_hx_panelBox_0 != Tag.SKIP_BODY) {
      out.write(_jsp_string3);
      // If any child asks to skip the page, true is returned at once, so no later children run and
      // neither does this panel's doEndTag or release.
      if (_jspx_meth_usmc_messageBox_0(_jspx_th_hx_panelBox_0, pageContext))
        return true;
      out.write(_jsp_string4);
      if (_jspx_meth_h_outputText_0(_jspx_th_hx_panelBox_0, pageContext))
        return true;
      out.write(_jsp_string5);
      if (_jspx_meth_h_outputText_1(_jspx_th_hx_panelBox_0, pageContext))
        return true;
      out.write(_jsp_string4);
      if (_jspx_meth_h_outputText_2(_jspx_th_hx_panelBox_0, pageContext))
        return true;
      out.write(_jsp_string6);
      if (_jspx_meth_usmc_outputLabel_0(_jspx_th_hx_panelBox_0, pageContext))
        return true;
      out.write(_jsp_string5);
      if (_jspx_meth_h_inputText_0(_jspx_th_hx_panelBox_0, pageContext))
        return true;
      out.write(_jsp_string3);
      if (_jspx_meth_usmc_outputLabel_1(_jspx_th_hx_panelBox_0, pageContext))
        return true;
      out.write(_jsp_string5);
      if (_jspx_meth_h_inputSecret_0(_jspx_th_hx_panelBox_0, pageContext))
        return true;
      out.write(_jsp_string3);
      if (_jspx_meth_usmc_outputLabel_2(_jspx_th_hx_panelBox_0, pageContext))
        return true;
      out.write(_jsp_string5);
      if (_jspx_meth_h_inputText_1(_jspx_th_hx_panelBox_0, pageContext))
        return true;
      out.write(_jsp_string2);
    }
    // Reached both after the body and when the body was skipped; a SKIP_PAGE here stops
    // _jspService before it writes its trailing whitespace.
    if (_jspx_th_hx_panelBox_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_hx_panelBox_0.release();
      return true;
    }
    _jspx_th_hx_panelBox_0.release();
    return false;
  }

    /**
     * Whitespace fragments written between widgets; they hold only carriage returns, line feeds
     * and tabs.
     */
    private static final char[] _jsp_string1 = "\r\n".toCharArray();
    private static final char[] _jsp_string2 = "\r\n\r\n".toCharArray();
    private static final char[] _jsp_string3 = "\r\n\r\n\t".toCharArray();
    private static final char[] _jsp_string4 = "\r\n\t\r\n\t".toCharArray();
    private static final char[] _jsp_string5 = "\r\n\t".toCharArray();
    private static final char[] _jsp_string6 = "\r\n\r\n\t\r\n\t".toCharArray();
    private static final char[] _jsp_string7 = "\r\n\r\n\r\n\r\n".toCharArray();
    private static ProtectedFunctionMapper _jspx_fnmap = null;
}
