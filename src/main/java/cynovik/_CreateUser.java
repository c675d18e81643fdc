package cynovik;

import com.ibm.faces.taglib.html_extended.AjaxRefreshSubmitTag;
import com.ibm.faces.taglib.html_extended.BehaviorTag;
import com.ibm.faces.taglib.html_extended.CommandExButtonTag;
import com.ibm.faces.taglib.html_extended.PanelBoxTag;
import com.ibm.faces.taglib.html_extended.ScriptCollectorTag;
import com.ibm.usmi.console.faces.taglib.AccessibleSelectOneRadioTag;
import com.ibm.usmi.console.faces.taglib.ScrollablePanelGridTag;
import com.ibm.usmi.console.faces.taglib.TreeTag;
import com.ibm.usmi.console.faces.taglib.WizardTag;
import com.ibm.usmi.console.widgets.MessageBoxTag;
import com.ibm.usmi.console.widgets.NavigatorTag;
import com.ibm.usmi.console.widgets.UsmcFormTag;
import com.ibm.usmi.console.widgets.UsmcOutputLabelTag;
import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;
import com.ibm.ws.portletcontainer.tags.DefineObjectsTag;
import com.sun.faces.taglib.html_basic.OutputTextTag;
import com.sun.faces.taglib.html_basic.PanelGridTag;
import com.sun.faces.taglib.html_basic.SelectBooleanCheckboxTag;
import com.sun.faces.taglib.html_basic.SelectOneMenuTag;
import com.sun.faces.taglib.jsf_core.LoadBundleTag;
import com.sun.faces.taglib.jsf_core.SelectItemsTag;
import com.sun.faces.taglib.jsf_core.SubviewTag;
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
 * Final page class served through HttpJspBase, which routes each request to _jspService. The
 * JspClassInformation interface lets the container ask for the dependency list, version text and
 * debug flag held in the static fields below.
 */
public final class _CreateUser extends HttpJspBase
    implements JspClassInformation
{

  /**
   * Holds eleven entries, filled by the static initializer at the end of the class. There is one
   * entry per included page file: welcome, general, LDAP general, properties, properties 2,
   * account settings, OS settings, access, group assignment, custom access and summary. They are
   * in the same order as the wizard's eleven facets. Each entry is a path followed by
   * caret-separated stamp fields.
   */
  private static String[] _jspx_dependants = new String[11];

  /**
   * Returns the static array itself, not a copy, so any caller that writes into it changes what
   * every later call and every instance sees.
   */
  public String[] getDependants() {
    return _jspx_dependants;
  }

  /**
   * Reported through getVersionInformation; nothing in this class changes it from unknown.
   */
  private static String _jspx_classVersion = new String("unknown");
  /**
   * Reported through isDebugClassFile; nothing in this class changes it from false.
   */
  private static boolean _jspx_isDebugClassFile = false;

  public String getVersionInformation() {
    return _jspx_classVersion;
  }

  public boolean isDebugClassFile() {
    return _jspx_isDebugClassFile;
  }

  /**
   * Fixed markup fragments, almost all line breaks and indentation. Each is converted to a char
   * array once, when the class loads, so every request passes it straight to
   * JspWriter.write(char[]) with no per-request conversion. The numeric suffixes only tell
   * fragments apart and follow neither field order nor use order. A fragment such as _jsp_string1
   * is written many times from many places.
   */
  private static final char _jsp_string1[] = "\r\n".toCharArray();

  private static final char _jsp_string2[] = "\r\n\t".toCharArray();

  /**
   * Opening half of the stylesheet link. _jspService writes this, then the encoded URL, then
   * _jsp_string5, which closes the single-quoted href and the tag. Editing one half without the
   * other leaves the href quote unbalanced in the HTML.
   */
  private static final char _jsp_string4[] = "\r\n<LINK rel=\"stylesheet\" type=\"text/css\" href='".toCharArray();

  /**
   * Closes the href quote and the LINK tag opened by _jsp_string4; written right after the printed
   * URL.
   */
  private static final char _jsp_string5[] = "'>\r\n".toCharArray();

  private static final char _jsp_string6[] = "\r\n    ".toCharArray();

  private static final char _jsp_string7[] = "\t\r\n    ".toCharArray();

  private static final char _jsp_string54[] = "\t\r\n\t\t".toCharArray();

  private static final char _jsp_string11[] = "\r\n\t\t\t\t\t".toCharArray();

  private static final char _jsp_string27[] = "\r\n\t\t".toCharArray();

  private static final char _jsp_string8[] = "\r\n\t    ".toCharArray();

  private static final char _jsp_string9[] = "  \r\n\t        ".toCharArray();

  private static final char _jsp_string12[] = "\r\n\t\t\t\t\t\t".toCharArray();

  private static final char _jsp_string37[] = "\r\n          ".toCharArray();

  private static final char _jsp_string19[] = "\r\n\t\t\t\t\t    ".toCharArray();

  private static final char _jsp_string14[] = "\r\n        ".toCharArray();

  private static final char _jsp_string18[] = "\r\n\t\t\t\t".toCharArray();

  private static final char _jsp_string33[] = "\r\n    \t\r\n\t\t".toCharArray();

  private static final char _jsp_string20[] = "\r\n\r\n\t".toCharArray();

  private static final char _jsp_string30[] = "\r\n\t\t    ".toCharArray();

  private static final char _jsp_string21[] = "\r\n\r\n   ".toCharArray();

  private static final char _jsp_string22[] = "\r\n\t\t\t\t    ".toCharArray();

  private static final char _jsp_string23[] = "\r\n   \r\n".toCharArray();

  private static final char _jsp_string17[] = "\t".toCharArray();

  private static final char _jsp_string24[] = "\r\n\t\t\t".toCharArray();

  private static final char _jsp_string32[] = "\r\n    \t\r\n    \t".toCharArray();

  private static final char _jsp_string25[] = "\r\n\t\t\t    ".toCharArray();

  private static final char _jsp_string55[] = "\t \r\n    ".toCharArray();

  private static final char _jsp_string26[] = "\r\n\t\r\n\t".toCharArray();

  private static final char _jsp_string51[] = "\r\n         ".toCharArray();

  private static final char _jsp_string10[] = " \r\n\t\t\t\t".toCharArray();

  private static final char _jsp_string48[] = "\r\n                       \t \r\n          \t ".toCharArray();

  private static final char _jsp_string41[] = "\r\n\r\n              ".toCharArray();

  private static final char _jsp_string36[] = "\r\n            ".toCharArray();

  private static final char _jsp_string49[] = "\r\n        \t  ".toCharArray();

  private static final char _jsp_string13[] = "\t\t     \r\n    ".toCharArray();

  private static final char _jsp_string28[] = "\t \t\t\r\n\t  \t\t\t".toCharArray();

  private static final char _jsp_string42[] = "\r\n                            \r\n              ".toCharArray();

  private static final char _jsp_string16[] = "  \r\n".toCharArray();

  private static final char _jsp_string29[] = "\r\n                \r\n\t".toCharArray();

  private static final char _jsp_string50[] = "\r\n     \r\n      \t".toCharArray();

  private static final char _jsp_string40[] = "\r\n         \t  ".toCharArray();

  private static final char _jsp_string53[] = "\r\n      ".toCharArray();

  private static final char _jsp_string34[] = "\t\t\t\r\n        ".toCharArray();

  private static final char _jsp_string39[] = "    \r\n\r\n          ".toCharArray();

  private static final char _jsp_string44[] = "\r\n\t\t\t\r\n              ".toCharArray();

  private static final char _jsp_string52[] = "        \r\n         ".toCharArray();

  private static final char _jsp_string43[] = "\r\n\r\n\t\t\t".toCharArray();

  private static final char _jsp_string15[] = "\t\t\t  \t\r\n    ".toCharArray();

  private static final char _jsp_string31[] = "\r\n\r\n    \t".toCharArray();

  private static final char _jsp_string45[] = "\r\n              \r\n              ".toCharArray();

  private static final char _jsp_string3[] = "\r\n\r\n".toCharArray();

  private static final char _jsp_string47[] = "              \r\n              ".toCharArray();

  private static final char _jsp_string46[] = "              \r\n          ".toCharArray();

  private static final char _jsp_string35[] = "                  \r\n\t\t".toCharArray();

  private static final char _jsp_string38[] = "\r\n              ".toCharArray();

  /**
   * Handles one request. It obtains a PageContext, writes the leading whitespace, runs
   * portlet:defineObjects, writes the stylesheet link and renders the whole JSF tree through
   * _jspx_meth_f_view_0. A true result from the view helper means some nested tag asked to skip
   * the page, so the method just returns. The finally block still releases the page context on
   * those early returns, on normal completion and after an exception.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException
  {

    // All four locals start null so the catch and finally blocks can tell how far setup got before
    // a failure; for example, a failure inside getPageContext leaves pageContext null and skips
    // the error handler call.
    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    JspWriter out = null;
    JspWriter        _jspx_out = null;


    try {
      // The default factory hands out the PageContext below and must get it back in the finally
      // block, so it is kept in a local rather than fetched again there.
      _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
      // Set before the page context and its writer exist, so the UTF-8 charset is in force before
      // any character of the page is encoded.
      response.setContentType("text/html; charset=UTF-8");
      // The arguments are: no error page URL, no session needed, an 8192-character output buffer,
      // and auto-flush on. With auto-flush, a page longer than 8192 characters is flushed to the
      // client in pieces instead of failing with a buffer overflow. After the first flush,
      // however, the response is committed.
      pageContext = _jspxFactory.getPageContext(this, request, response,
            null, false, 8192, true);

      pageContext.getServletContext();
      pageContext.getServletConfig();

      out = pageContext.getOut();
      // Keeps the page-level writer. The catch block restores out from it, because that is the
      // writer whose buffer holds the partial page when something fails.
      _jspx_out = out;
      // Leading line breaks before any markup; these writes only shape the HTML source and carry
      // no content.
      out.write(_jsp_string1);
      out.write(_jsp_string2);
      out.write(_jsp_string1);
      out.write(_jsp_string1);
      out.write(_jsp_string1);
      out.write(_jsp_string1);
      out.write(_jsp_string1);
      out.write(_jsp_string1);
      out.write(_jsp_string1);
      out.write(_jsp_string1);
      out.write(_jsp_string1);
      out.write(_jsp_string1);
      out.write(_jsp_string3);

      //  portlet:defineObjects
      DefineObjectsTag _jspx_th_portlet_defineObjects_0 = new DefineObjectsTag();
      // portlet:defineObjects has no parent and no attributes. Its start tag puts the portlet
      // request, response and config into scope under the names renderRequest, renderResponse and
      // portletConfig, which the next three lines read back.
      _jspx_th_portlet_defineObjects_0.setPageContext(pageContext);
      _jspx_th_portlet_defineObjects_0.setParent(null);
      _jspx_th_portlet_defineObjects_0.doStartTag();
      // findAttribute searches page, request, session and application scope in that order and
      // yields null when no scope holds the name, so each cast local may be null.
      PortletRequest renderRequest = (PortletRequest) pageContext.findAttribute("renderRequest");
      RenderResponse renderResponse = (RenderResponse) pageContext.findAttribute("renderResponse");
      PortletConfig portletConfig = (PortletConfig) pageContext.findAttribute("portletConfig");
      // If the tag ends with SKIP_PAGE, the handler is released and nothing more is written; the
      // stylesheet link and the whole wizard are left out.
      if (_jspx_th_portlet_defineObjects_0.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_th_portlet_defineObjects_0.release();
        return;
      }
      // The three values are looked up again after the tag ends, so the locals hold whatever the
      // tag left in scope at its end rather than at its start.
      renderRequest = (PortletRequest) pageContext.findAttribute("renderRequest");
      renderResponse = (RenderResponse) pageContext.findAttribute("renderResponse");
      portletConfig = (PortletConfig) pageContext.findAttribute("portletConfig");
      _jspx_th_portlet_defineObjects_0.release();

      // The link is written in three pieces, fixed prefix, computed URL and fixed suffix, so the
      // href value can be built per request.
      out.write(_jsp_string4);
      // Builds the context path plus /theme/securitystyles.css and lets the portlet response
      // encode it. With a context path of /app, the href becomes the encoded form of
      // /app/theme/securitystyles.css. String.valueOf turns a null context path into the text
      // null. If renderRequest or renderResponse is null here, the call throws
      // NullPointerException, which the catch block hands to the page error handling.
      out.print(renderResponse.encodeURL(new StringBuffer(String.valueOf(renderRequest.getContextPath())).append("/theme/securitystyles.css").toString()));
      out.write(_jsp_string5);
      // Renders everything inside f:view. A true result means a nested tag asked to skip the page,
      // so the trailing line break is not written.
      if (_jspx_meth_f_view_0(pageContext))
        return;
      out.write(_jsp_string1);
    } catch (Throwable t) {
      // SkipPageException is the normal way a tag aborts a page, so it is not treated as an error.
      // Every other Throwable, including runtime exceptions from bean expressions, goes down the
      // error path.
      if (!(t instanceof SkipPageException)){
        // Falls back to the page-level writer saved before any tag ran, in case out was
        // reassigned.
        out = _jspx_out;
        // Drops buffered partial output so error output does not follow half a wizard. The buffer
        // size check skips this when the writer has no buffer.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        // handlePageException passes the Throwable to the container's page error handling. Without
        // a page context, nothing can be reported, and the method simply returns.
        if (pageContext != null) pageContext.handlePageException(t);
      }
      else if (t instanceof WsSkipPageException)
        ((WsSkipPageException)t).printStackTraceIfTraceEnabled();
      // Both branches end the request here; the finally block still runs afterwards.
      return;
    }
    finally {
      // Returns the PageContext to the factory on every exit path. The null test covers a failure
      // before getDefaultFactory returned; a null pageContext is passed through as is.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

  /**
   * Loads the bundle UsmiSecurityResources and exposes it under the name msg. Every #{msg...}
   * value in the tags that follow reads its text through this name, so this call must stay ahead
   * of them in _jspx_meth_f_view_0. The tag has no body, so only its end result is checked.
   */
  private boolean _jspx_meth_f_loadBundle_0(JspTag _jspx_parent, PageContext pageContext)
        throws Throwable
  {
    JspWriter        out    = pageContext.getOut();

    //  f:loadBundle
    LoadBundleTag _jspx_th_f_loadBundle_0 = new LoadBundleTag();
    // Page context first, then parent, then attributes: a tag handler needs its page context and
    // parent before doStartTag, and every helper in this class keeps that order.
    _jspx_th_f_loadBundle_0.setPageContext(pageContext);
    ((Tag) ( _jspx_th_f_loadBundle_0)).setParent((Tag) _jspx_parent);
    _jspx_th_f_loadBundle_0.setBasename("com.ibm.usmi.console.security.UsmiSecurityResources");
    _jspx_th_f_loadBundle_0.setVar("msg");
    // ****************************************>  begin jspx_th_f_loadBundle_0 _jspx_eval_f_loadBundle_0 Tag
    int _jspx_eval_f_loadBundle_0 = _jspx_th_f_loadBundle_0.doStartTag();
    // SKIP_PAGE from doEndTag is the only reason this helper returns true. The handler is released
    // before returning on both the skip path and the normal path.
    if (_jspx_th_f_loadBundle_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_f_loadBundle_0.release();
      return true;
    }
    _jspx_th_f_loadBundle_0.release();
    return false;
  }

  /**
   * Writes the welcome page's introductory text from the bundle key
   * CREATE_USER_WIZARD_GUIDE_WELCOME_JSP. The explicit id welcomeText keeps its client id stable
   * inside the welcomePanel subview. It is the first child of the panel box panelBox, above the
   * show-welcome row.
   */
  private boolean _jspx_meth_h_outputText_0(JspTag _jspx_parent, PageContext pageContext)
        throws Throwable
  {
    JspWriter        out    = pageContext.getOut();

    //  h:outputText
    OutputTextTag _jspx_th_h_outputText_0 = new OutputTextTag();
    _jspx_th_h_outputText_0.setPageContext(pageContext);
    ((Tag) ( _jspx_th_h_outputText_0)).setParent((Tag) _jspx_parent);
    _jspx_th_h_outputText_0.setId("welcomeText");
    // The value is an expression resolved through the msg bundle when the component renders, not
    // text fixed in the page.
    _jspx_th_h_outputText_0.setValue("#{msg.CREATE_USER_WIZARD_GUIDE_WELCOME_JSP}");
    // ****************************************>  begin jspx_th_h_outputText_0 _jspx_eval_h_outputText_0 Tag
    int _jspx_eval_h_outputText_0 = _jspx_th_h_outputText_0.doStartTag();
    if (_jspx_th_h_outputText_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_0.release();
      return true;
    }
    _jspx_th_h_outputText_0.release();
    return false;
  }

  /**
   * Renders the check box that reads and writes showWelcomeSelected on
   * createUserWizardWelcomePageBean. Access key s and tab index 1 put it first in keyboard order.
   * Its visible text is a separate outputText placed after it by _jspx_meth_hx_panelBox_1, not an
   * attribute of this control.
   */
  private boolean _jspx_meth_h_selectBooleanCheckbox_0(JspTag _jspx_parent, PageContext pageContext)
        throws Throwable
  {
    JspWriter        out    = pageContext.getOut();

    //  h:selectBooleanCheckbox
    SelectBooleanCheckboxTag _jspx_th_h_selectBooleanCheckbox_0 = new SelectBooleanCheckboxTag();
    _jspx_th_h_selectBooleanCheckbox_0.setPageContext(pageContext);
    ((Tag) ( _jspx_th_h_selectBooleanCheckbox_0)).setParent((Tag) _jspx_parent);
    _jspx_th_h_selectBooleanCheckbox_0.setId("showWelcome");
    // A value binding rather than a literal, so the check box shows the bean's current value and,
    // after a submit, writes the new state back to the same property.
    _jspx_th_h_selectBooleanCheckbox_0.setValue("#{createUserWizardWelcomePageBean.showWelcomeSelected}");
    _jspx_th_h_selectBooleanCheckbox_0.setAccesskey("s");
    _jspx_th_h_selectBooleanCheckbox_0.setTabindex("1");
    // ****************************************>  begin jspx_th_h_selectBooleanCheckbox_0 _jspx_eval_h_selectBooleanCheckbox_0 Tag
    int _jspx_eval_h_selectBooleanCheckbox_0 = _jspx_th_h_selectBooleanCheckbox_0.doStartTag();
    // The body is only whitespace and is written only when the start tag does not return
    // SKIP_BODY.
    if (_jspx_eval_h_selectBooleanCheckbox_0 != Tag.SKIP_BODY) {
        out.write(_jsp_string14);
    }
    if (_jspx_th_h_selectBooleanCheckbox_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_selectBooleanCheckbox_0.release();
      return true;
    }
    _jspx_th_h_selectBooleanCheckbox_0.release();
    return false;
  }

  /**
   * Writes the text for bundle key WELCOME_SHOW_WELCOME beside the check box. It sets no id, so
   * its client id is whatever JSF assigns automatically.
   */
  private boolean _jspx_meth_h_outputText_1(JspTag _jspx_parent, PageContext pageContext)
        throws Throwable
  {
    JspWriter        out    = pageContext.getOut();

    //  h:outputText
    OutputTextTag _jspx_th_h_outputText_1 = new OutputTextTag();
    _jspx_th_h_outputText_1.setPageContext(pageContext);
    ((Tag) ( _jspx_th_h_outputText_1)).setParent((Tag) _jspx_parent);
    _jspx_th_h_outputText_1.setValue("#{msg.WELCOME_SHOW_WELCOME}");
    // ****************************************>  begin jspx_th_h_outputText_1 _jspx_eval_h_outputText_1 Tag
    int _jspx_eval_h_outputText_1 = _jspx_th_h_outputText_1.doStartTag();
    if (_jspx_th_h_outputText_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_1.release();
      return true;
    }
    _jspx_th_h_outputText_1.release();
    return false;
  }

  /**
   * Lays out the show-welcome check box and its text in line direction, so the two appear side by
   * side, with the check box first. If either child call returns true, this method returns true at
   * once, ending the rendering of the whole page.
   */
  private boolean _jspx_meth_hx_panelBox_1(JspTag _jspx_parent, PageContext pageContext)
        throws Throwable
  {
    // out comes from the page context at entry, not from the caller. If an enclosing tag has
    // pushed a body buffer, such as the wizard's, the whitespace below goes into that buffer.
    JspWriter        out    = pageContext.getOut();

    //  hx:panelBox
    PanelBoxTag _jspx_th_hx_panelBox_1 = new PanelBoxTag();
    _jspx_th_hx_panelBox_1.setPageContext(pageContext);
    ((Tag) ( _jspx_th_hx_panelBox_1)).setParent((Tag) _jspx_parent);
    _jspx_th_hx_panelBox_1.setId("panelBoxShowWelcome");
    _jspx_th_hx_panelBox_1.setLayout("lineDirection");
    // ****************************************>  begin jspx_th_hx_panelBox_1 _jspx_eval_hx_panelBox_1 Tag
    int _jspx_eval_hx_panelBox_1 = _jspx_th_hx_panelBox_1.doStartTag();
    // PanelBoxTag may refuse its body with SKIP_BODY. Then neither child is rendered, but doEndTag
    // still runs below.
    if (_jspx_eval_hx_panelBox_1 != Tag.SKIP_BODY) {
        out.write(_jsp_string14);
        if (_jspx_meth_h_selectBooleanCheckbox_0(_jspx_th_hx_panelBox_1, pageContext))
            return true;
        out.write(_jsp_string14);
        if (_jspx_meth_h_outputText_1(_jspx_th_hx_panelBox_1, pageContext))
            return true;
        out.write(_jsp_string15);
    }
    if (_jspx_th_hx_panelBox_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_hx_panelBox_1.release();
      return true;
    }
    _jspx_th_hx_panelBox_1.release();
    return false;
  }

  /**
   * Outer content area of the welcome page. Page direction stacks the welcome text above the
   * show-welcome row, and cell spacing and padding are both 0. It is the parent of
   * _jspx_meth_h_outputText_0 and _jspx_meth_hx_panelBox_1, in that order.
   */
  private boolean _jspx_meth_hx_panelBox_0(JspTag _jspx_parent, PageContext pageContext)
        throws Throwable
  {
    JspWriter        out    = pageContext.getOut();

    //  hx:panelBox
    PanelBoxTag _jspx_th_hx_panelBox_0 = new PanelBoxTag();
    _jspx_th_hx_panelBox_0.setPageContext(pageContext);
    ((Tag) ( _jspx_th_hx_panelBox_0)).setParent((Tag) _jspx_parent);
    _jspx_th_hx_panelBox_0.setId("panelBox");
    _jspx_th_hx_panelBox_0.setStyleClass("contentArea");
    _jspx_th_hx_panelBox_0.setLayout("pageDirection");
    _jspx_th_hx_panelBox_0.setCellspacing("0");
    _jspx_th_hx_panelBox_0.setCellpadding("0");
    // ****************************************>  begin jspx_th_hx_panelBox_0 _jspx_eval_hx_panelBox_0 Tag
    int _jspx_eval_hx_panelBox_0 = _jspx_th_hx_panelBox_0.doStartTag();
    if (_jspx_eval_hx_panelBox_0 != Tag.SKIP_BODY) {
        out.write(_jsp_string6);
        if (_jspx_meth_h_outputText_0(_jspx_th_hx_panelBox_0, pageContext))
            return true;
        out.write(_jsp_string13);
        if (_jspx_meth_hx_panelBox_1(_jspx_th_hx_panelBox_0, pageContext))
            return true;
        out.write(_jsp_string16);
    }
    if (_jspx_th_hx_panelBox_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_hx_panelBox_0.release();
      return true;
    }
    _jspx_th_hx_panelBox_0.release();
    return false;
  }

  /**
   * Wraps the welcome content in the naming container welcomePanel, rendered only while
   * welcomeStepSelected is true on createUserWizardStateMachine. The other ten subviews read
   * properties named with PageSelected; this one alone reads a Step name, so a rename in the bean
   * must match this exact string.
   */
  private boolean _jspx_meth_f_subview_0(JspTag _jspx_parent, PageContext pageContext)
        throws Throwable
  {
    JspWriter        out    = pageContext.getOut();

    //  f:subview
    SubviewTag _jspx_th_f_subview_0 = new SubviewTag();
    _jspx_th_f_subview_0.setPageContext(pageContext);
    ((Tag) ( _jspx_th_f_subview_0)).setParent((Tag) _jspx_parent);
    _jspx_th_f_subview_0.setId("welcomePanel");
    // setRendered receives the expression text. It is evaluated each time JSF decides whether to
    // render the subview, so the state machine can switch pages between requests.
    _jspx_th_f_subview_0.setRendered("#{createUserWizardStateMachine.welcomeStepSelected}");
    // ****************************************>  begin jspx_th_f_subview_0 _jspx_eval_f_subview_0 Tag
    int _jspx_eval_f_subview_0 = _jspx_th_f_subview_0.doStartTag();
    if (_jspx_eval_f_subview_0 != Tag.SKIP_BODY) {
        out.write(_jsp_string12);
        out.write(_jsp_string1);
        out.write(_jsp_string1);
        if (_jspx_meth_hx_panelBox_0(_jspx_th_f_subview_0, pageContext))
            return true;
        out.write(_jsp_string17);
        out.write(_jsp_string11);
    }
    if (_jspx_th_f_subview_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_f_subview_0.release();
      return true;
    }
    _jspx_th_f_subview_0.release();
    return false;
  }

  /**
   * Attaches the welcome subview to the wizard tag as the facet welcomePanelFacet. The do/while
   * body writes whitespace, renders the subview and writes more whitespace. The pass repeats only
   * if doAfterBody asks for it.
   */
  private boolean _jspx_meth_f_facet_0(JspTag _jspx_parent, PageContext pageContext)
        throws Throwable
  {
    JspWriter        out    = pageContext.getOut();

    //  f:facet
    FacetTag _jspx_th_f_facet_0 = new FacetTag();
    _jspx_th_f_facet_0.setPageContext(pageContext);
    ((Tag) ( _jspx_th_f_facet_0)).setParent((Tag) _jspx_parent);
    // JSF keeps a component's facets in a map keyed by name, so each of the eleven facet names
    // under the wizard must differ or one page would replace another.
    _jspx_th_f_facet_0.setName("welcomePanelFacet");
    // ****************************************>  begin jspx_th_f_facet_0 _jspx_eval_f_facet_0 Tag
    int _jspx_eval_f_facet_0 = _jspx_th_f_facet_0.doStartTag();
    if (_jspx_eval_f_facet_0 != Tag.SKIP_BODY) {
      do {
        out.write(_jsp_string11);
        if (_jspx_meth_f_subview_0(_jspx_th_f_facet_0, pageContext))
            return true;
        out.write(_jsp_string18);
        // Checked after each pass. The body, including the whole subview, is emitted again only on
        // EVAL_BODY_AGAIN; SKIP_BODY or any other value ends the loop after one pass.
        int _jspx_eval_f_facet_0_l0= _jspx_th_f_facet_0.doAfterBody();
        if (_jspx_eval_f_facet_0_l0 != BodyTag.EVAL_BODY_AGAIN) {
          break;
        }
      } while (true);
    }
    if (_jspx_th_f_facet_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_f_facet_0.release();
      return true;
    }
    _jspx_th_f_facet_0.release();
    return false;
  }

  /**
   * Message box at the top of the general page. It lists messageBoxBean.messages with style
   * taskInfo and a visible close link, and routes help, close and response events to handleHelp,
   * handleClose and handleResponse on the same bean. immediate is true, which in JSF makes its
   * events run in the apply-request-values phase, ahead of validation of the page's inputs.
   */
  private boolean _jspx_meth_usmc_messageBox_0(JspTag _jspx_parent, PageContext pageContext)
        throws Throwable
  {
    JspWriter        out    = pageContext.getOut();

    //  usmc:messageBox
    MessageBoxTag _jspx_th_usmc_messageBox_0 = new MessageBoxTag();
    _jspx_th_usmc_messageBox_0.setPageContext(pageContext);
    ((Tag) ( _jspx_th_usmc_messageBox_0)).setParent((Tag) _jspx_parent);
    _jspx_th_usmc_messageBox_0.setId("general_messagebox");
    _jspx_th_usmc_messageBox_0.setMessageCollection("#{messageBoxBean.messages}");
    _jspx_th_usmc_messageBox_0.setStyleClass("taskInfo");
    _jspx_th_usmc_messageBox_0.setImmediate("true");
    _jspx_th_usmc_messageBox_0.setCloseLinkVisible("true");
    _jspx_th_usmc_messageBox_0.setHelpListener("#{messageBoxBean.handleHelp}");
    _jspx_th_usmc_messageBox_0.setCloseListener("#{messageBoxBean.handleClose}");
    _jspx_th_usmc_messageBox_0.setResponseListener("#{messageBoxBean.handleResponse}");
    // ****************************************>  begin jspx_th_usmc_messageBox_0 _jspx_eval_usmc_messageBox_0 Tag
    int _jspx_eval_usmc_messageBox_0 = _jspx_th_usmc_messageBox_0.doStartTag();
    if (_jspx_th_usmc_messageBox_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_usmc_messageBox_0.release();
      return true;
    }
    _jspx_th_usmc_messageBox_0.release();
    return false;
  }

  /**
   * Grid userGeneralPropertiesInputText with style class security_displayBox. This page gives it
   * only a style class and an id and nests no tags inside it, so its id is the handle for reaching
   * the component.
   */
  private boolean _jspx_meth_h_panelGrid_0(JspTag _jspx_parent, PageContext pageContext)
        throws Throwable
  {
    JspWriter        out    = pageContext.getOut();

    //  h:panelGrid
    PanelGridTag _jspx_th_h_panelGrid_0 = new PanelGridTag();
    _jspx_th_h_panelGrid_0.setPageContext(pageContext);
    ((Tag) ( _jspx_th_h_panelGrid_0)).setParent((Tag) _jspx_parent);
    _jspx_th_h_panelGrid_0.setStyleClass("security_displayBox");
    _jspx_th_h_panelGrid_0.setId("userGeneralPropertiesInputText");
    // ****************************************>  begin jspx_th_h_panelGrid_0 _jspx_eval_h_panelGrid_0 Tag
    int _jspx_eval_h_panelGrid_0 = _jspx_th_h_panelGrid_0.doStartTag();
    if (_jspx_th_h_panelGrid_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_panelGrid_0.release();
      return true;
    }
    _jspx_th_h_panelGrid_0.release();
    return false;
  }

  /**
   * Indented box security_indentBox holding the general page's grid. It sets no layout attribute,
   * unlike the content-area boxes around it.
   */
  private boolean _jspx_meth_hx_panelBox_3(JspTag _jspx_parent, PageContext pageContext)
        throws Throwable
  {
    JspWriter        out    = pageContext.getOut();

    //  hx:panelBox
    PanelBoxTag _jspx_th_hx_panelBox_3 = new PanelBoxTag();
    _jspx_th_hx_panelBox_3.setPageContext(pageContext);
    ((Tag) ( _jspx_th_hx_panelBox_3)).setParent((Tag) _jspx_parent);
    _jspx_th_hx_panelBox_3.setId("generalCreateUserList_panelBox");
    _jspx_th_hx_panelBox_3.setStyleClass("security_indentBox");
    // ****************************************>  begin jspx_th_hx_panelBox_3 _jspx_eval_hx_panelBox_3 Tag
    int _jspx_eval_hx_panelBox_3 = _jspx_th_hx_panelBox_3.doStartTag();
    if (_jspx_eval_hx_panelBox_3 != Tag.SKIP_BODY) {
        out.write(_jsp_string14);
        if (_jspx_meth_h_panelGrid_0(_jspx_th_hx_panelBox_3, pageContext))
            return true;
        out.write(_jsp_string6);
    }
    if (_jspx_th_hx_panelBox_3.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_hx_panelBox_3.release();
      return true;
    }
    _jspx_th_hx_panelBox_3.release();
    return false;
  }

  /**
   * Content area of the general page, stacked in page direction: message box first, then the
   * indented grid box, so page messages appear above the grid.
   */
  private boolean _jspx_meth_hx_panelBox_2(JspTag _jspx_parent, PageContext pageContext)
        throws Throwable
  {
    JspWriter        out    = pageContext.getOut();

    //  hx:panelBox
    PanelBoxTag _jspx_th_hx_panelBox_2 = new PanelBoxTag();
    _jspx_th_hx_panelBox_2.setPageContext(pageContext);
    ((Tag) ( _jspx_th_hx_panelBox_2)).setParent((Tag) _jspx_parent);
    _jspx_th_hx_panelBox_2.setId("general_panelBox");
    _jspx_th_hx_panelBox_2.setStyleClass("contentArea");
    _jspx_th_hx_panelBox_2.setLayout("pageDirection");
    // ****************************************>  begin jspx_th_hx_panelBox_2 _jspx_eval_hx_panelBox_2 Tag
    int _jspx_eval_hx_panelBox_2 = _jspx_th_hx_panelBox_2.doStartTag();
    if (_jspx_eval_hx_panelBox_2 != Tag.SKIP_BODY) {
        out.write(_jsp_string20);
        if (_jspx_meth_usmc_messageBox_0(_jspx_th_hx_panelBox_2, pageContext))
            return true;
        out.write(_jsp_string21);
        if (_jspx_meth_hx_panelBox_3(_jspx_th_hx_panelBox_2, pageContext))
            return true;
        out.write(_jsp_string1);
    }
    if (_jspx_th_hx_panelBox_2.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_hx_panelBox_2.release();
      return true;
    }
    _jspx_th_hx_panelBox_2.release();
    return false;
  }

  /**
   * Naming container generalPanel, rendered while generalPageSelected is true on the state
   * machine. Because a subview prefixes its children's client ids, the id general_messagebox
   * inside it does not clash with the same id under ldapGeneralPanel.
   */
  private boolean _jspx_meth_f_subview_1(JspTag _jspx_parent, PageContext pageContext)
        throws Throwable
  {
    JspWriter        out    = pageContext.getOut();

    //  f:subview
    SubviewTag _jspx_th_f_subview_1 = new SubviewTag();
    _jspx_th_f_subview_1.setPageContext(pageContext);
    ((Tag) ( _jspx_th_f_subview_1)).setParent((Tag) _jspx_parent);
    _jspx_th_f_subview_1.setId("generalPanel");
    _jspx_th_f_subview_1.setRendered("#{createUserWizardStateMachine.generalPageSelected}");
    // ****************************************>  begin jspx_th_f_subview_1 _jspx_eval_f_subview_1 Tag
    int _jspx_eval_f_subview_1 = _jspx_th_f_subview_1.doStartTag();
    if (_jspx_eval_f_subview_1 != Tag.SKIP_BODY) {
        out.write(_jsp_string19);
        out.write(_jsp_string1);
        out.write(_jsp_string1);
        if (_jspx_meth_hx_panelBox_2(_jspx_th_f_subview_1, pageContext))
            return true;
        out.write(_jsp_string1);
        out.write(_jsp_string11);
    }
    if (_jspx_th_f_subview_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_f_subview_1.release();
      return true;
    }
    _jspx_th_f_subview_1.release();
    return false;
  }

  /**
   * Attaches the general subview to the wizard under the facet name generalPanelFacet. Its body
   * loop runs like the welcome facet's, one pass unless doAfterBody returns EVAL_BODY_AGAIN.
   */
  private boolean _jspx_meth_f_facet_1(JspTag _jspx_parent, PageContext pageContext)
        throws Throwable
  {
    JspWriter        out    = pageContext.getOut();

    //  f:facet
    FacetTag _jspx_th_f_facet_1 = new FacetTag();
    _jspx_th_f_facet_1.setPageContext(pageContext);
    ((Tag) ( _jspx_th_f_facet_1)).setParent((Tag) _jspx_parent);
    _jspx_th_f_facet_1.setName("generalPanelFacet");
    // ****************************************>  begin jspx_th_f_facet_1 _jspx_eval_f_facet_1 Tag
    int _jspx_eval_f_facet_1 = _jspx_th_f_facet_1.doStartTag();
    if (_jspx_eval_f_facet_1 != Tag.SKIP_BODY) {
      do {
        out.write(_jsp_string11);
        if (_jspx_meth_f_subview_1(_jspx_th_f_facet_1, pageContext))
            return true;
        out.write(_jsp_string18);
        int _jspx_eval_f_facet_1_l0= _jspx_th_f_facet_1.doAfterBody();
        if (_jspx_eval_f_facet_1_l0 != BodyTag.EVAL_BODY_AGAIN) {
          break;
        }
      } while (true);
    }
    if (_jspx_th_f_facet_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_f_facet_1.release();
      return true;
    }
    _jspx_th_f_facet_1.release();
    return false;
  }

  /**
   * Message box for the LDAP general page, with the same collection, style, close link, immediate
   * flag and listeners as the general page's box. It reuses the id general_messagebox; the
   * enclosing subviews ldapGeneralPanel and generalPanel give the two boxes different client ids.
   */
  private boolean _jspx_meth_usmc_messageBox_1(JspTag _jspx_parent, PageContext pageContext)
        throws Throwable
  {
    JspWriter        out    = pageContext.getOut();

    //  usmc:messageBox
    MessageBoxTag _jspx_th_usmc_messageBox_1 = new MessageBoxTag();
    _jspx_th_usmc_messageBox_1.setPageContext(pageContext);
    ((Tag) ( _jspx_th_usmc_messageBox_1)).setParent((Tag) _jspx_parent);
    _jspx_th_usmc_messageBox_1.setId("general_messagebox");
    _jspx_th_usmc_messageBox_1.setMessageCollection("#{messageBoxBean.messages}");
    _jspx_th_usmc_messageBox_1.setStyleClass("taskInfo");
    _jspx_th_usmc_messageBox_1.setImmediate("true");
    _jspx_th_usmc_messageBox_1.setCloseLinkVisible("true");
    _jspx_th_usmc_messageBox_1.setHelpListener("#{messageBoxBean.handleHelp}");
    _jspx_th_usmc_messageBox_1.setCloseListener("#{messageBoxBean.handleClose}");
    _jspx_th_usmc_messageBox_1.setResponseListener("#{messageBoxBean.handleResponse}");
    // ****************************************>  begin jspx_th_usmc_messageBox_1 _jspx_eval_usmc_messageBox_1 Tag
    int _jspx_eval_usmc_messageBox_1 = _jspx_th_usmc_messageBox_1.doStartTag();
    if (_jspx_th_usmc_messageBox_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_usmc_messageBox_1.release();
      return true;
    }
    _jspx_th_usmc_messageBox_1.release();
    return false;
  }

  /**
   * Grid userLDAPGeneralPropertiesInputText, styled like the other security_displayBox grids and
   * set up the same way, with only a style class and an id.
   */
  private boolean _jspx_meth_h_panelGrid_1(JspTag _jspx_parent, PageContext pageContext)
        throws Throwable
  {
    JspWriter        out    = pageContext.getOut();

    //  h:panelGrid
    PanelGridTag _jspx_th_h_panelGrid_1 = new PanelGridTag();
    _jspx_th_h_panelGrid_1.setPageContext(pageContext);
    ((Tag) ( _jspx_th_h_panelGrid_1)).setParent((Tag) _jspx_parent);
    _jspx_th_h_panelGrid_1.setStyleClass("security_displayBox");
    _jspx_th_h_panelGrid_1.setId("userLDAPGeneralPropertiesInputText");
    // ****************************************>  begin jspx_th_h_panelGrid_1 _jspx_eval_h_panelGrid_1 Tag
    int _jspx_eval_h_panelGrid_1 = _jspx_th_h_panelGrid_1.doStartTag();
    if (_jspx_th_h_panelGrid_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_panelGrid_1.release();
      return true;
    }
    _jspx_th_h_panelGrid_1.release();
    return false;
  }

  /**
   * Indented box ldapGeneralCreateUserList_panelBox around the LDAP general grid; it has the same
   * shape as _jspx_meth_hx_panelBox_3 with different ids.
   */
  private boolean _jspx_meth_hx_panelBox_5(JspTag _jspx_parent, PageContext pageContext)
        throws Throwable
  {
    JspWriter        out    = pageContext.getOut();

    //  hx:panelBox
    PanelBoxTag _jspx_th_hx_panelBox_5 = new PanelBoxTag();
    _jspx_th_hx_panelBox_5.setPageContext(pageContext);
    ((Tag) ( _jspx_th_hx_panelBox_5)).setParent((Tag) _jspx_parent);
    _jspx_th_hx_panelBox_5.setId("ldapGeneralCreateUserList_panelBox");
    _jspx_th_hx_panelBox_5.setStyleClass("security_indentBox");
    // ****************************************>  begin jspx_th_hx_panelBox_5 _jspx_eval_hx_panelBox_5 Tag
    int _jspx_eval_hx_panelBox_5 = _jspx_th_hx_panelBox_5.doStartTag();
    if (_jspx_eval_hx_panelBox_5 != Tag.SKIP_BODY) {
        out.write(_jsp_string14);
        if (_jspx_meth_h_panelGrid_1(_jspx_th_hx_panelBox_5, pageContext))
            return true;
        out.write(_jsp_string6);
    }
    if (_jspx_th_hx_panelBox_5.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_hx_panelBox_5.release();
      return true;
    }
    _jspx_th_hx_panelBox_5.release();
    return false;
  }

  /**
   * Content area of the LDAP general page: message box, then the indented grid, in page direction.
   * It writes the same whitespace fragments as the general page's content area, so the two pages
   * produce matching HTML structure.
   */
  private boolean _jspx_meth_hx_panelBox_4(JspTag _jspx_parent, PageContext pageContext)
        throws Throwable
  {
    JspWriter        out    = pageContext.getOut();

    //  hx:panelBox
    PanelBoxTag _jspx_th_hx_panelBox_4 = new PanelBoxTag();
    _jspx_th_hx_panelBox_4.setPageContext(pageContext);
    ((Tag) ( _jspx_th_hx_panelBox_4)).setParent((Tag) _jspx_parent);
    _jspx_th_hx_panelBox_4.setId("ldapGeneral_panelBox");
    _jspx_th_hx_panelBox_4.setStyleClass("contentArea");
    _jspx_th_hx_panelBox_4.setLayout("pageDirection");
    // ****************************************>  begin jspx_th_hx_panelBox_4 _jspx_eval_hx_panelBox_4 Tag
    int _jspx_eval_hx_panelBox_4 = _jspx_th_hx_panelBox_4.doStartTag();
    if (_jspx_eval_hx_panelBox_4 != Tag.SKIP_BODY) {
        out.write(_jsp_string20);
        if (_jspx_meth_usmc_messageBox_1(_jspx_th_hx_panelBox_4, pageContext))
            return true;
        out.write(_jsp_string21);
        if (_jspx_meth_hx_panelBox_5(_jspx_th_hx_panelBox_4, pageContext))
            return true;
        out.write(_jsp_string1);
    }
    if (_jspx_th_hx_panelBox_4.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_hx_panelBox_4.release();
      return true;
    }
    _jspx_th_hx_panelBox_4.release();
    return false;
  }

  /**
   * Naming container ldapGeneralPanel, rendered while ldapGeneralPageSelected is true. It is the
   * third page the wizard receives, after the welcome and general pages.
   */
  private boolean _jspx_meth_f_subview_2(JspTag _jspx_parent, PageContext pageContext)
        throws Throwable
  {
    JspWriter        out    = pageContext.getOut();

    //  f:subview
    SubviewTag _jspx_th_f_subview_2 = new SubviewTag();
    _jspx_th_f_subview_2.setPageContext(pageContext);
    ((Tag) ( _jspx_th_f_subview_2)).setParent((Tag) _jspx_parent);
    _jspx_th_f_subview_2.setId("ldapGeneralPanel");
    _jspx_th_f_subview_2.setRendered("#{createUserWizardStateMachine.ldapGeneralPageSelected}");
    // ****************************************>  begin jspx_th_f_subview_2 _jspx_eval_f_subview_2 Tag
    int _jspx_eval_f_subview_2 = _jspx_th_f_subview_2.doStartTag();
    if (_jspx_eval_f_subview_2 != Tag.SKIP_BODY) {
        out.write(_jsp_string22);
        out.write(_jsp_string1);
        out.write(_jsp_string1);
        if (_jspx_meth_hx_panelBox_4(_jspx_th_f_subview_2, pageContext))
            return true;
        out.write(_jsp_string1);
        out.write(_jsp_string18);
    }
    if (_jspx_th_f_subview_2.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_f_subview_2.release();
      return true;
    }
    _jspx_th_f_subview_2.release();
    return false;
  }

  /**
   * Facet ldapGeneralPanelFacet on the wizard; one pass through its body unless doAfterBody
   * returns EVAL_BODY_AGAIN.
   */
  private boolean _jspx_meth_f_facet_2(JspTag _jspx_parent, PageContext pageContext)
        throws Throwable
  {
    JspWriter        out    = pageContext.getOut();

    //  f:facet
    FacetTag _jspx_th_f_facet_2 = new FacetTag();
    _jspx_th_f_facet_2.setPageContext(pageContext);
    ((Tag) ( _jspx_th_f_facet_2)).setParent((Tag) _jspx_parent);
    _jspx_th_f_facet_2.setName("ldapGeneralPanelFacet");
    // ****************************************>  begin jspx_th_f_facet_2 _jspx_eval_f_facet_2 Tag
    int _jspx_eval_f_facet_2 = _jspx_th_f_facet_2.doStartTag();
    if (_jspx_eval_f_facet_2 != Tag.SKIP_BODY) {
      do {
        out.write(_jsp_string18);
        if (_jspx_meth_f_subview_2(_jspx_th_f_facet_2, pageContext))
            return true;
        out.write(_jsp_string18);
        int _jspx_eval_f_facet_2_l0= _jspx_th_f_facet_2.doAfterBody();
        if (_jspx_eval_f_facet_2_l0 != BodyTag.EVAL_BODY_AGAIN) {
          break;
        }
      } while (true);
    }
    if (_jspx_th_f_facet_2.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_f_facet_2.release();
      return true;
    }
    _jspx_th_f_facet_2.release();
    return false;
  }

  /**
   * Message box properties_messagebox for the first properties page. All ten message boxes in this
   * page read the same messageBoxBean.messages collection and call the same three listener
   * methods, so they differ only by id and position.
   */
  private boolean _jspx_meth_usmc_messageBox_2(JspTag _jspx_parent, PageContext pageContext)
        throws Throwable
  {
    JspWriter        out    = pageContext.getOut();

    //  usmc:messageBox
    MessageBoxTag _jspx_th_usmc_messageBox_2 = new MessageBoxTag();
    _jspx_th_usmc_messageBox_2.setPageContext(pageContext);
    ((Tag) ( _jspx_th_usmc_messageBox_2)).setParent((Tag) _jspx_parent);
    _jspx_th_usmc_messageBox_2.setId("properties_messagebox");
    _jspx_th_usmc_messageBox_2.setMessageCollection("#{messageBoxBean.messages}");
    _jspx_th_usmc_messageBox_2.setStyleClass("taskInfo");
    _jspx_th_usmc_messageBox_2.setImmediate("true");
    _jspx_th_usmc_messageBox_2.setCloseLinkVisible("true");
    _jspx_th_usmc_messageBox_2.setHelpListener("#{messageBoxBean.handleHelp}");
    _jspx_th_usmc_messageBox_2.setCloseListener("#{messageBoxBean.handleClose}");
    _jspx_th_usmc_messageBox_2.setResponseListener("#{messageBoxBean.handleResponse}");
    // ****************************************>  begin jspx_th_usmc_messageBox_2 _jspx_eval_usmc_messageBox_2 Tag
    int _jspx_eval_usmc_messageBox_2 = _jspx_th_usmc_messageBox_2.doStartTag();
    if (_jspx_th_usmc_messageBox_2.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_usmc_messageBox_2.release();
      return true;
    }
    _jspx_th_usmc_messageBox_2.release();
    return false;
  }

  /**
   * Grid userPropertiesInputText for the first properties page; only a style class and an id are
   * set.
   */
  private boolean _jspx_meth_h_panelGrid_2(JspTag _jspx_parent, PageContext pageContext)
        throws Throwable
  {
    JspWriter        out    = pageContext.getOut();

    //  h:panelGrid
    PanelGridTag _jspx_th_h_panelGrid_2 = new PanelGridTag();
    _jspx_th_h_panelGrid_2.setPageContext(pageContext);
    ((Tag) ( _jspx_th_h_panelGrid_2)).setParent((Tag) _jspx_parent);
    _jspx_th_h_panelGrid_2.setStyleClass("security_displayBox");
    _jspx_th_h_panelGrid_2.setId("userPropertiesInputText");
    // ****************************************>  begin jspx_th_h_panelGrid_2 _jspx_eval_h_panelGrid_2 Tag
    int _jspx_eval_h_panelGrid_2 = _jspx_th_h_panelGrid_2.doStartTag();
    if (_jspx_th_h_panelGrid_2.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_panelGrid_2.release();
      return true;
    }
    _jspx_th_h_panelGrid_2.release();
    return false;
  }

  /**
   * Indented box propertiesCreateUserList_panelBox, the only container of the first properties
   * grid.
   */
  private boolean _jspx_meth_hx_panelBox_7(JspTag _jspx_parent, PageContext pageContext)
        throws Throwable
  {
    JspWriter        out    = pageContext.getOut();

    //  hx:panelBox
    PanelBoxTag _jspx_th_hx_panelBox_7 = new PanelBoxTag();
    _jspx_th_hx_panelBox_7.setPageContext(pageContext);
    ((Tag) ( _jspx_th_hx_panelBox_7)).setParent((Tag) _jspx_parent);
    _jspx_th_hx_panelBox_7.setId("propertiesCreateUserList_panelBox");
    _jspx_th_hx_panelBox_7.setStyleClass("security_indentBox");
    // ****************************************>  begin jspx_th_hx_panelBox_7 _jspx_eval_hx_panelBox_7 Tag
    int _jspx_eval_hx_panelBox_7 = _jspx_th_hx_panelBox_7.doStartTag();
    if (_jspx_eval_hx_panelBox_7 != Tag.SKIP_BODY) {
        out.write(_jsp_string14);
        if (_jspx_meth_h_panelGrid_2(_jspx_th_hx_panelBox_7, pageContext))
            return true;
        out.write(_jsp_string6);
    }
    if (_jspx_th_hx_panelBox_7.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_hx_panelBox_7.release();
      return true;
    }
    _jspx_th_hx_panelBox_7.release();
    return false;
  }

  /**
   * Content area properties_panelBox of the first properties page, with the message box above the
   * indented grid.
   */
  private boolean _jspx_meth_hx_panelBox_6(JspTag _jspx_parent, PageContext pageContext)
        throws Throwable
  {
    JspWriter        out    = pageContext.getOut();

    //  hx:panelBox
    PanelBoxTag _jspx_th_hx_panelBox_6 = new PanelBoxTag();
    _jspx_th_hx_panelBox_6.setPageContext(pageContext);
    ((Tag) ( _jspx_th_hx_panelBox_6)).setParent((Tag) _jspx_parent);
    _jspx_th_hx_panelBox_6.setId("properties_panelBox");
    _jspx_th_hx_panelBox_6.setStyleClass("contentArea");
    _jspx_th_hx_panelBox_6.setLayout("pageDirection");
    // ****************************************>  begin jspx_th_hx_panelBox_6 _jspx_eval_hx_panelBox_6 Tag
    int _jspx_eval_hx_panelBox_6 = _jspx_th_hx_panelBox_6.doStartTag();
    if (_jspx_eval_hx_panelBox_6 != Tag.SKIP_BODY) {
        out.write(_jsp_string20);
        if (_jspx_meth_usmc_messageBox_2(_jspx_th_hx_panelBox_6, pageContext))
            return true;
        out.write(_jsp_string21);
        if (_jspx_meth_hx_panelBox_7(_jspx_th_hx_panelBox_6, pageContext))
            return true;
        out.write(_jsp_string1);
    }
    if (_jspx_th_hx_panelBox_6.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_hx_panelBox_6.release();
      return true;
    }
    _jspx_th_hx_panelBox_6.release();
    return false;
  }

  /**
   * Naming container propertiesPanel, rendered while propertiesPageSelected is true. After its
   * content area it writes _jsp_string23 instead of the single line break the general pages use;
   * only the whitespace differs.
   */
  private boolean _jspx_meth_f_subview_3(JspTag _jspx_parent, PageContext pageContext)
        throws Throwable
  {
    JspWriter        out    = pageContext.getOut();

    //  f:subview
    SubviewTag _jspx_th_f_subview_3 = new SubviewTag();
    _jspx_th_f_subview_3.setPageContext(pageContext);
    ((Tag) ( _jspx_th_f_subview_3)).setParent((Tag) _jspx_parent);
    _jspx_th_f_subview_3.setId("propertiesPanel");
    _jspx_th_f_subview_3.setRendered("#{createUserWizardStateMachine.propertiesPageSelected}");
    // ****************************************>  begin jspx_th_f_subview_3 _jspx_eval_f_subview_3 Tag
    int _jspx_eval_f_subview_3 = _jspx_th_f_subview_3.doStartTag();
    if (_jspx_eval_f_subview_3 != Tag.SKIP_BODY) {
        out.write(_jsp_string22);
        out.write(_jsp_string1);
        out.write(_jsp_string1);
        if (_jspx_meth_hx_panelBox_6(_jspx_th_f_subview_3, pageContext))
            return true;
        out.write(_jsp_string23);
        out.write(_jsp_string18);
    }
    if (_jspx_th_f_subview_3.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_f_subview_3.release();
      return true;
    }
    _jspx_th_f_subview_3.release();
    return false;
  }

  /**
   * Facet propertiesPanelFacet, fourth of the eleven wizard facets. It ends its body with
   * _jsp_string24, unlike the first three facets; this is again a whitespace difference only.
   */
  private boolean _jspx_meth_f_facet_3(JspTag _jspx_parent, PageContext pageContext)
        throws Throwable
  {
    JspWriter        out    = pageContext.getOut();

    //  f:facet
    FacetTag _jspx_th_f_facet_3 = new FacetTag();
    _jspx_th_f_facet_3.setPageContext(pageContext);
    ((Tag) ( _jspx_th_f_facet_3)).setParent((Tag) _jspx_parent);
    _jspx_th_f_facet_3.setName("propertiesPanelFacet");
    // ****************************************>  begin jspx_th_f_facet_3 _jspx_eval_f_facet_3 Tag
    int _jspx_eval_f_facet_3 = _jspx_th_f_facet_3.doStartTag();
    if (_jspx_eval_f_facet_3 != Tag.SKIP_BODY) {
      do {
        out.write(_jsp_string18);
        if (_jspx_meth_f_subview_3(_jspx_th_f_facet_3, pageContext))
            return true;
        out.write(_jsp_string24);
        int _jspx_eval_f_facet_3_l0= _jspx_th_f_facet_3.doAfterBody();
        if (_jspx_eval_f_facet_3_l0 != BodyTag.EVAL_BODY_AGAIN) {
          break;
        }
      } while (true);
    }
    if (_jspx_th_f_facet_3.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_f_facet_3.release();
      return true;
    }
    _jspx_th_f_facet_3.release();
    return false;
  }

  /**
   * Message box properties2_messagebox for the second properties page. Its id and its enclosing
   * subview properties2Panel set it apart from properties_messagebox.
   */
  private boolean _jspx_meth_usmc_messageBox_3(JspTag _jspx_parent, PageContext pageContext)
        throws Throwable
  {
    JspWriter        out    = pageContext.getOut();

    //  usmc:messageBox
    MessageBoxTag _jspx_th_usmc_messageBox_3 = new MessageBoxTag();
    _jspx_th_usmc_messageBox_3.setPageContext(pageContext);
    ((Tag) ( _jspx_th_usmc_messageBox_3)).setParent((Tag) _jspx_parent);
    _jspx_th_usmc_messageBox_3.setId("properties2_messagebox");
    _jspx_th_usmc_messageBox_3.setMessageCollection("#{messageBoxBean.messages}");
    _jspx_th_usmc_messageBox_3.setStyleClass("taskInfo");
    _jspx_th_usmc_messageBox_3.setImmediate("true");
    _jspx_th_usmc_messageBox_3.setCloseLinkVisible("true");
    _jspx_th_usmc_messageBox_3.setHelpListener("#{messageBoxBean.handleHelp}");
    _jspx_th_usmc_messageBox_3.setCloseListener("#{messageBoxBean.handleClose}");
    _jspx_th_usmc_messageBox_3.setResponseListener("#{messageBoxBean.handleResponse}");
    // ****************************************>  begin jspx_th_usmc_messageBox_3 _jspx_eval_usmc_messageBox_3 Tag
    int _jspx_eval_usmc_messageBox_3 = _jspx_th_usmc_messageBox_3.doStartTag();
    if (_jspx_th_usmc_messageBox_3.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_usmc_messageBox_3.release();
      return true;
    }
    _jspx_th_usmc_messageBox_3.release();
    return false;
  }

  /**
   * Grid userProperties2InputText for the second properties page, set up like the other display
   * grids.
   */
  private boolean _jspx_meth_h_panelGrid_3(JspTag _jspx_parent, PageContext pageContext)
        throws Throwable
  {
    JspWriter        out    = pageContext.getOut();

    //  h:panelGrid
    PanelGridTag _jspx_th_h_panelGrid_3 = new PanelGridTag();
    _jspx_th_h_panelGrid_3.setPageContext(pageContext);
    ((Tag) ( _jspx_th_h_panelGrid_3)).setParent((Tag) _jspx_parent);
    _jspx_th_h_panelGrid_3.setStyleClass("security_displayBox");
    _jspx_th_h_panelGrid_3.setId("userProperties2InputText");
    // ****************************************>  begin jspx_th_h_panelGrid_3 _jspx_eval_h_panelGrid_3 Tag
    int _jspx_eval_h_panelGrid_3 = _jspx_th_h_panelGrid_3.doStartTag();
    if (_jspx_th_h_panelGrid_3.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_panelGrid_3.release();
      return true;
    }
    _jspx_th_h_panelGrid_3.release();
    return false;
  }

  /**
   * Indented box properties2CreateUserList_panelBox around the second properties grid.
   */
  private boolean _jspx_meth_hx_panelBox_9(JspTag _jspx_parent, PageContext pageContext)
        throws Throwable
  {
    JspWriter        out    = pageContext.getOut();

    //  hx:panelBox
    PanelBoxTag _jspx_th_hx_panelBox_9 = new PanelBoxTag();
    _jspx_th_hx_panelBox_9.setPageContext(pageContext);
    ((Tag) ( _jspx_th_hx_panelBox_9)).setParent((Tag) _jspx_parent);
    _jspx_th_hx_panelBox_9.setId("properties2CreateUserList_panelBox");
    _jspx_th_hx_panelBox_9.setStyleClass("security_indentBox");
    // ****************************************>  begin jspx_th_hx_panelBox_9 _jspx_eval_hx_panelBox_9 Tag
    int _jspx_eval_hx_panelBox_9 = _jspx_th_hx_panelBox_9.doStartTag();
    if (_jspx_eval_hx_panelBox_9 != Tag.SKIP_BODY) {
        out.write(_jsp_string14);
        if (_jspx_meth_h_panelGrid_3(_jspx_th_hx_panelBox_9, pageContext))
            return true;
        out.write(_jsp_string6);
    }
    if (_jspx_th_hx_panelBox_9.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_hx_panelBox_9.release();
      return true;
    }
    _jspx_th_hx_panelBox_9.release();
    return false;
  }

  /**
   * Content area properties2_panelBox: message box, then the indented grid, in page direction.
   */
  private boolean _jspx_meth_hx_panelBox_8(JspTag _jspx_parent, PageContext pageContext)
        throws Throwable
  {
    JspWriter        out    = pageContext.getOut();

    //  hx:panelBox
    PanelBoxTag _jspx_th_hx_panelBox_8 = new PanelBoxTag();
    _jspx_th_hx_panelBox_8.setPageContext(pageContext);
    ((Tag) ( _jspx_th_hx_panelBox_8)).setParent((Tag) _jspx_parent);
    _jspx_th_hx_panelBox_8.setId("properties2_panelBox");
    _jspx_th_hx_panelBox_8.setStyleClass("contentArea");
    _jspx_th_hx_panelBox_8.setLayout("pageDirection");
    // ****************************************>  begin jspx_th_hx_panelBox_8 _jspx_eval_hx_panelBox_8 Tag
    int _jspx_eval_hx_panelBox_8 = _jspx_th_hx_panelBox_8.doStartTag();
    if (_jspx_eval_hx_panelBox_8 != Tag.SKIP_BODY) {
        out.write(_jsp_string20);
        if (_jspx_meth_usmc_messageBox_3(_jspx_th_hx_panelBox_8, pageContext))
            return true;
        out.write(_jsp_string21);
        if (_jspx_meth_hx_panelBox_9(_jspx_th_hx_panelBox_8, pageContext))
            return true;
        out.write(_jsp_string1);
    }
    if (_jspx_th_hx_panelBox_8.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_hx_panelBox_8.release();
      return true;
    }
    _jspx_th_hx_panelBox_8.release();
    return false;
  }

  /**
   * Naming container properties2Panel, rendered while properties2PageSelected is true on the state
   * machine.
   */
  private boolean _jspx_meth_f_subview_4(JspTag _jspx_parent, PageContext pageContext)
        throws Throwable
  {
    JspWriter        out    = pageContext.getOut();

    //  f:subview
    SubviewTag _jspx_th_f_subview_4 = new SubviewTag();
    _jspx_th_f_subview_4.setPageContext(pageContext);
    ((Tag) ( _jspx_th_f_subview_4)).setParent((Tag) _jspx_parent);
    _jspx_th_f_subview_4.setId("properties2Panel");
    _jspx_th_f_subview_4.setRendered("#{createUserWizardStateMachine.properties2PageSelected}");
    // ****************************************>  begin jspx_th_f_subview_4 _jspx_eval_f_subview_4 Tag
    int _jspx_eval_f_subview_4 = _jspx_th_f_subview_4.doStartTag();
    if (_jspx_eval_f_subview_4 != Tag.SKIP_BODY) {
        out.write(_jsp_string25);
        out.write(_jsp_string1);
        out.write(_jsp_string1);
        if (_jspx_meth_hx_panelBox_8(_jspx_th_f_subview_4, pageContext))
            return true;
        out.write(_jsp_string23);
        out.write(_jsp_string24);
    }
    if (_jspx_th_f_subview_4.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_f_subview_4.release();
      return true;
    }
    _jspx_th_f_subview_4.release();
    return false;
  }

  /**
   * Facet properties2PanelFacet, fifth of the eleven facets passed to the wizard.
   */
  private boolean _jspx_meth_f_facet_4(JspTag _jspx_parent, PageContext pageContext)
        throws Throwable
  {
    JspWriter        out    = pageContext.getOut();

    //  f:facet
    FacetTag _jspx_th_f_facet_4 = new FacetTag();
    _jspx_th_f_facet_4.setPageContext(pageContext);
    ((Tag) ( _jspx_th_f_facet_4)).setParent((Tag) _jspx_parent);
    _jspx_th_f_facet_4.setName("properties2PanelFacet");
    // ****************************************>  begin jspx_th_f_facet_4 _jspx_eval_f_facet_4 Tag
    int _jspx_eval_f_facet_4 = _jspx_th_f_facet_4.doStartTag();
    if (_jspx_eval_f_facet_4 != Tag.SKIP_BODY) {
      do {
        out.write(_jsp_string24);
        if (_jspx_meth_f_subview_4(_jspx_th_f_facet_4, pageContext))
            return true;
        out.write(_jsp_string24);
        int _jspx_eval_f_facet_4_l0= _jspx_th_f_facet_4.doAfterBody();
        if (_jspx_eval_f_facet_4_l0 != BodyTag.EVAL_BODY_AGAIN) {
          break;
        }
      } while (true);
    }
    if (_jspx_th_f_facet_4.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_f_facet_4.release();
      return true;
    }
    _jspx_th_f_facet_4.release();
    return false;
  }

  /**
   * Message box accountSettings_messagebox at the top of the account settings page.
   */
  private boolean _jspx_meth_usmc_messageBox_4(JspTag _jspx_parent, PageContext pageContext)
        throws Throwable
  {
    JspWriter        out    = pageContext.getOut();

    //  usmc:messageBox
    MessageBoxTag _jspx_th_usmc_messageBox_4 = new MessageBoxTag();
    _jspx_th_usmc_messageBox_4.setPageContext(pageContext);
    ((Tag) ( _jspx_th_usmc_messageBox_4)).setParent((Tag) _jspx_parent);
    _jspx_th_usmc_messageBox_4.setId("accountSettings_messagebox");
    _jspx_th_usmc_messageBox_4.setMessageCollection("#{messageBoxBean.messages}");
    _jspx_th_usmc_messageBox_4.setStyleClass("taskInfo");
    _jspx_th_usmc_messageBox_4.setImmediate("true");
    _jspx_th_usmc_messageBox_4.setCloseLinkVisible("true");
    _jspx_th_usmc_messageBox_4.setHelpListener("#{messageBoxBean.handleHelp}");
    _jspx_th_usmc_messageBox_4.setCloseListener("#{messageBoxBean.handleClose}");
    _jspx_th_usmc_messageBox_4.setResponseListener("#{messageBoxBean.handleResponse}");
    // ****************************************>  begin jspx_th_usmc_messageBox_4 _jspx_eval_usmc_messageBox_4 Tag
    int _jspx_eval_usmc_messageBox_4 = _jspx_th_usmc_messageBox_4.doStartTag();
    if (_jspx_th_usmc_messageBox_4.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_usmc_messageBox_4.release();
      return true;
    }
    _jspx_th_usmc_messageBox_4.release();
    return false;
  }

  /**
   * Grid accountSettingsInputText; like the other display grids, it has no nested tags in this
   * page.
   */
  private boolean _jspx_meth_h_panelGrid_4(JspTag _jspx_parent, PageContext pageContext)
        throws Throwable
  {
    JspWriter        out    = pageContext.getOut();

    //  h:panelGrid
    PanelGridTag _jspx_th_h_panelGrid_4 = new PanelGridTag();
    _jspx_th_h_panelGrid_4.setPageContext(pageContext);
    ((Tag) ( _jspx_th_h_panelGrid_4)).setParent((Tag) _jspx_parent);
    _jspx_th_h_panelGrid_4.setStyleClass("security_displayBox");
    _jspx_th_h_panelGrid_4.setId("accountSettingsInputText");
    // ****************************************>  begin jspx_th_h_panelGrid_4 _jspx_eval_h_panelGrid_4 Tag
    int _jspx_eval_h_panelGrid_4 = _jspx_th_h_panelGrid_4.doStartTag();
    if (_jspx_th_h_panelGrid_4.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_panelGrid_4.release();
      return true;
    }
    _jspx_th_h_panelGrid_4.release();
    return false;
  }

  /**
   * Indented box accountSettingsCreateUserList_panelBox holding the account settings grid.
   */
  private boolean _jspx_meth_hx_panelBox_11(JspTag _jspx_parent, PageContext pageContext)
        throws Throwable
  {
    JspWriter        out    = pageContext.getOut();

    //  hx:panelBox
    PanelBoxTag _jspx_th_hx_panelBox_11 = new PanelBoxTag();
    _jspx_th_hx_panelBox_11.setPageContext(pageContext);
    ((Tag) ( _jspx_th_hx_panelBox_11)).setParent((Tag) _jspx_parent);
    _jspx_th_hx_panelBox_11.setId("accountSettingsCreateUserList_panelBox");
    _jspx_th_hx_panelBox_11.setStyleClass("security_indentBox");
    // ****************************************>  begin jspx_th_hx_panelBox_11 _jspx_eval_hx_panelBox_11 Tag
    int _jspx_eval_hx_panelBox_11 = _jspx_th_hx_panelBox_11.doStartTag();
    if (_jspx_eval_hx_panelBox_11 != Tag.SKIP_BODY) {
        out.write(_jsp_string14);
        if (_jspx_meth_h_panelGrid_4(_jspx_th_hx_panelBox_11, pageContext))
            return true;
        out.write(_jsp_string6);
    }
    if (_jspx_th_hx_panelBox_11.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_hx_panelBox_11.release();
      return true;
    }
    _jspx_th_hx_panelBox_11.release();
    return false;
  }

  /**
   * Content area accountSettings_panelBox, with the same message-box-then-grid order as the pages
   * before it.
   */
  private boolean _jspx_meth_hx_panelBox_10(JspTag _jspx_parent, PageContext pageContext)
        throws Throwable
  {
    JspWriter        out    = pageContext.getOut();

    //  hx:panelBox
    PanelBoxTag _jspx_th_hx_panelBox_10 = new PanelBoxTag();
    _jspx_th_hx_panelBox_10.setPageContext(pageContext);
    ((Tag) ( _jspx_th_hx_panelBox_10)).setParent((Tag) _jspx_parent);
    _jspx_th_hx_panelBox_10.setId("accountSettings_panelBox");
    _jspx_th_hx_panelBox_10.setStyleClass("contentArea");
    _jspx_th_hx_panelBox_10.setLayout("pageDirection");
    // ****************************************>  begin jspx_th_hx_panelBox_10 _jspx_eval_hx_panelBox_10 Tag
    int _jspx_eval_hx_panelBox_10 = _jspx_th_hx_panelBox_10.doStartTag();
    if (_jspx_eval_hx_panelBox_10 != Tag.SKIP_BODY) {
        out.write(_jsp_string20);
        if (_jspx_meth_usmc_messageBox_4(_jspx_th_hx_panelBox_10, pageContext))
            return true;
        out.write(_jsp_string21);
        if (_jspx_meth_hx_panelBox_11(_jspx_th_hx_panelBox_10, pageContext))
            return true;
        out.write(_jsp_string1);
    }
    if (_jspx_th_hx_panelBox_10.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_hx_panelBox_10.release();
      return true;
    }
    _jspx_th_hx_panelBox_10.release();
    return false;
  }

  /**
   * Naming container accountSettingsPanel, rendered while accountSettingsPageSelected is true.
   */
  private boolean _jspx_meth_f_subview_5(JspTag _jspx_parent, PageContext pageContext)
        throws Throwable
  {
    JspWriter        out    = pageContext.getOut();

    //  f:subview
    SubviewTag _jspx_th_f_subview_5 = new SubviewTag();
    _jspx_th_f_subview_5.setPageContext(pageContext);
    ((Tag) ( _jspx_th_f_subview_5)).setParent((Tag) _jspx_parent);
    _jspx_th_f_subview_5.setId("accountSettingsPanel");
    _jspx_th_f_subview_5.setRendered("#{createUserWizardStateMachine.accountSettingsPageSelected}");
    // ****************************************>  begin jspx_th_f_subview_5 _jspx_eval_f_subview_5 Tag
    int _jspx_eval_f_subview_5 = _jspx_th_f_subview_5.doStartTag();
    if (_jspx_eval_f_subview_5 != Tag.SKIP_BODY) {
        out.write(_jsp_string25);
        out.write(_jsp_string1);
        out.write(_jsp_string1);
        if (_jspx_meth_hx_panelBox_10(_jspx_th_f_subview_5, pageContext))
            return true;
        out.write(_jsp_string23);
        out.write(_jsp_string24);
    }
    if (_jspx_th_f_subview_5.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_f_subview_5.release();
      return true;
    }
    _jspx_th_f_subview_5.release();
    return false;
  }

  /**
   * Facet accountSettingsPanelFacet on the wizard, sixth in order.
   */
  private boolean _jspx_meth_f_facet_5(JspTag _jspx_parent, PageContext pageContext)
        throws Throwable
  {
    JspWriter        out    = pageContext.getOut();

    //  f:facet
    FacetTag _jspx_th_f_facet_5 = new FacetTag();
    _jspx_th_f_facet_5.setPageContext(pageContext);
    ((Tag) ( _jspx_th_f_facet_5)).setParent((Tag) _jspx_parent);
    _jspx_th_f_facet_5.setName("accountSettingsPanelFacet");
    // ****************************************>  begin jspx_th_f_facet_5 _jspx_eval_f_facet_5 Tag
    int _jspx_eval_f_facet_5 = _jspx_th_f_facet_5.doStartTag();
    if (_jspx_eval_f_facet_5 != Tag.SKIP_BODY) {
      do {
        out.write(_jsp_string24);
        if (_jspx_meth_f_subview_5(_jspx_th_f_facet_5, pageContext))
            return true;
        out.write(_jsp_string24);
        int _jspx_eval_f_facet_5_l0= _jspx_th_f_facet_5.doAfterBody();
        if (_jspx_eval_f_facet_5_l0 != BodyTag.EVAL_BODY_AGAIN) {
          break;
        }
      } while (true);
    }
    if (_jspx_th_f_facet_5.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_f_facet_5.release();
      return true;
    }
    _jspx_th_f_facet_5.release();
    return false;
  }

  /**
   * Message box osSettings_messagebox at the top of the OS settings page.
   */
  private boolean _jspx_meth_usmc_messageBox_5(JspTag _jspx_parent, PageContext pageContext)
        throws Throwable
  {
    JspWriter        out    = pageContext.getOut();

    //  usmc:messageBox
    MessageBoxTag _jspx_th_usmc_messageBox_5 = new MessageBoxTag();
    _jspx_th_usmc_messageBox_5.setPageContext(pageContext);
    ((Tag) ( _jspx_th_usmc_messageBox_5)).setParent((Tag) _jspx_parent);
    _jspx_th_usmc_messageBox_5.setId("osSettings_messagebox");
    _jspx_th_usmc_messageBox_5.setMessageCollection("#{messageBoxBean.messages}");
    _jspx_th_usmc_messageBox_5.setStyleClass("taskInfo");
    _jspx_th_usmc_messageBox_5.setImmediate("true");
    _jspx_th_usmc_messageBox_5.setCloseLinkVisible("true");
    _jspx_th_usmc_messageBox_5.setHelpListener("#{messageBoxBean.handleHelp}");
    _jspx_th_usmc_messageBox_5.setCloseListener("#{messageBoxBean.handleClose}");
    _jspx_th_usmc_messageBox_5.setResponseListener("#{messageBoxBean.handleResponse}");
    // ****************************************>  begin jspx_th_usmc_messageBox_5 _jspx_eval_usmc_messageBox_5 Tag
    int _jspx_eval_usmc_messageBox_5 = _jspx_th_usmc_messageBox_5.doStartTag();
    if (_jspx_th_usmc_messageBox_5.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_usmc_messageBox_5.release();
      return true;
    }
    _jspx_th_usmc_messageBox_5.release();
    return false;
  }

  /**
   * Grid linuxOSSettingsInputText, the OS settings page's display grid. Its id differs in pattern
   * from the page's other ids, so code that looks it up must use this exact string.
   */
  private boolean _jspx_meth_h_panelGrid_5(JspTag _jspx_parent, PageContext pageContext)
        throws Throwable
  {
    JspWriter        out    = pageContext.getOut();

    //  h:panelGrid
    PanelGridTag _jspx_th_h_panelGrid_5 = new PanelGridTag();
    _jspx_th_h_panelGrid_5.setPageContext(pageContext);
    ((Tag) ( _jspx_th_h_panelGrid_5)).setParent((Tag) _jspx_parent);
    _jspx_th_h_panelGrid_5.setStyleClass("security_displayBox");
    _jspx_th_h_panelGrid_5.setId("linuxOSSettingsInputText");
    // ****************************************>  begin jspx_th_h_panelGrid_5 _jspx_eval_h_panelGrid_5 Tag
    int _jspx_eval_h_panelGrid_5 = _jspx_th_h_panelGrid_5.doStartTag();
    if (_jspx_th_h_panelGrid_5.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_panelGrid_5.release();
      return true;
    }
    _jspx_th_h_panelGrid_5.release();
    return false;
  }

  /**
   * Indented box osSettingsCreateUserList_panelBox holding the OS settings grid.
   */
  private boolean _jspx_meth_hx_panelBox_13(JspTag _jspx_parent, PageContext pageContext)
        throws Throwable
  {
    JspWriter        out    = pageContext.getOut();

    //  hx:panelBox
    PanelBoxTag _jspx_th_hx_panelBox_13 = new PanelBoxTag();
    _jspx_th_hx_panelBox_13.setPageContext(pageContext);
    ((Tag) ( _jspx_th_hx_panelBox_13)).setParent((Tag) _jspx_parent);
    _jspx_th_hx_panelBox_13.setId("osSettingsCreateUserList_panelBox");
    _jspx_th_hx_panelBox_13.setStyleClass("security_indentBox");
    // ****************************************>  begin jspx_th_hx_panelBox_13 _jspx_eval_hx_panelBox_13 Tag
    int _jspx_eval_hx_panelBox_13 = _jspx_th_hx_panelBox_13.doStartTag();
    if (_jspx_eval_hx_panelBox_13 != Tag.SKIP_BODY) {
        out.write(_jsp_string14);
        if (_jspx_meth_h_panelGrid_5(_jspx_th_hx_panelBox_13, pageContext))
            return true;
        out.write(_jsp_string6);
    }
    if (_jspx_th_hx_panelBox_13.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_hx_panelBox_13.release();
      return true;
    }
    _jspx_th_hx_panelBox_13.release();
    return false;
  }

  /**
   * Content area osSettings_panelBox: message box, then the indented grid.
   */
  private boolean _jspx_meth_hx_panelBox_12(JspTag _jspx_parent, PageContext pageContext)
        throws Throwable
  {
    JspWriter        out    = pageContext.getOut();

    //  hx:panelBox
    PanelBoxTag _jspx_th_hx_panelBox_12 = new PanelBoxTag();
    _jspx_th_hx_panelBox_12.setPageContext(pageContext);
    ((Tag) ( _jspx_th_hx_panelBox_12)).setParent((Tag) _jspx_parent);
    _jspx_th_hx_panelBox_12.setId("osSettings_panelBox");
    _jspx_th_hx_panelBox_12.setStyleClass("contentArea");
    _jspx_th_hx_panelBox_12.setLayout("pageDirection");
    // ****************************************>  begin jspx_th_hx_panelBox_12 _jspx_eval_hx_panelBox_12 Tag
    int _jspx_eval_hx_panelBox_12 = _jspx_th_hx_panelBox_12.doStartTag();
    if (_jspx_eval_hx_panelBox_12 != Tag.SKIP_BODY) {
        out.write(_jsp_string20);
        if (_jspx_meth_usmc_messageBox_5(_jspx_th_hx_panelBox_12, pageContext))
            return true;
        out.write(_jsp_string21);
        if (_jspx_meth_hx_panelBox_13(_jspx_th_hx_panelBox_12, pageContext))
            return true;
        out.write(_jsp_string1);
    }
    if (_jspx_th_hx_panelBox_12.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_hx_panelBox_12.release();
      return true;
    }
    _jspx_th_hx_panelBox_12.release();
    return false;
  }

  /**
   * Naming container osSettingsPanel, rendered while osSettingsPageSelected is true.
   */
  private boolean _jspx_meth_f_subview_6(JspTag _jspx_parent, PageContext pageContext)
        throws Throwable
  {
    JspWriter        out    = pageContext.getOut();

    //  f:subview
    SubviewTag _jspx_th_f_subview_6 = new SubviewTag();
    _jspx_th_f_subview_6.setPageContext(pageContext);
    ((Tag) ( _jspx_th_f_subview_6)).setParent((Tag) _jspx_parent);
    _jspx_th_f_subview_6.setId("osSettingsPanel");
    _jspx_th_f_subview_6.setRendered("#{createUserWizardStateMachine.osSettingsPageSelected}");
    // ****************************************>  begin jspx_th_f_subview_6 _jspx_eval_f_subview_6 Tag
    int _jspx_eval_f_subview_6 = _jspx_th_f_subview_6.doStartTag();
    if (_jspx_eval_f_subview_6 != Tag.SKIP_BODY) {
        out.write(_jsp_string25);
        out.write(_jsp_string1);
        out.write(_jsp_string1);
        if (_jspx_meth_hx_panelBox_12(_jspx_th_f_subview_6, pageContext))
            return true;
        out.write(_jsp_string23);
        out.write(_jsp_string24);
    }
    if (_jspx_th_f_subview_6.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_f_subview_6.release();
      return true;
    }
    _jspx_th_f_subview_6.release();
    return false;
  }

  /**
   * Facet osSettingsPanelFacet, seventh of the wizard's facets.
   */
  private boolean _jspx_meth_f_facet_6(JspTag _jspx_parent, PageContext pageContext)
        throws Throwable
  {
    JspWriter        out    = pageContext.getOut();

    //  f:facet
    FacetTag _jspx_th_f_facet_6 = new FacetTag();
    _jspx_th_f_facet_6.setPageContext(pageContext);
    ((Tag) ( _jspx_th_f_facet_6)).setParent((Tag) _jspx_parent);
    _jspx_th_f_facet_6.setName("osSettingsPanelFacet");
    // ****************************************>  begin jspx_th_f_facet_6 _jspx_eval_f_facet_6 Tag
    int _jspx_eval_f_facet_6 = _jspx_th_f_facet_6.doStartTag();
    if (_jspx_eval_f_facet_6 != Tag.SKIP_BODY) {
      do {
        out.write(_jsp_string24);
        if (_jspx_meth_f_subview_6(_jspx_th_f_facet_6, pageContext))
            return true;
        out.write(_jsp_string24);
        int _jspx_eval_f_facet_6_l0= _jspx_th_f_facet_6.doAfterBody();
        if (_jspx_eval_f_facet_6_l0 != BodyTag.EVAL_BODY_AGAIN) {
          break;
        }
      } while (true);
    }
    if (_jspx_th_f_facet_6.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_f_facet_6.release();
      return true;
    }
    _jspx_th_f_facet_6.release();
    return false;
  }

  /**
   * Message box userAccess_messagebox at the top of the user access page.
   */
  private boolean _jspx_meth_usmc_messageBox_6(JspTag _jspx_parent, PageContext pageContext)
        throws Throwable
  {
    JspWriter        out    = pageContext.getOut();

    //  usmc:messageBox
    MessageBoxTag _jspx_th_usmc_messageBox_6 = new MessageBoxTag();
    _jspx_th_usmc_messageBox_6.setPageContext(pageContext);
    ((Tag) ( _jspx_th_usmc_messageBox_6)).setParent((Tag) _jspx_parent);
    _jspx_th_usmc_messageBox_6.setId("userAccess_messagebox");
    _jspx_th_usmc_messageBox_6.setMessageCollection("#{messageBoxBean.messages}");
    _jspx_th_usmc_messageBox_6.setStyleClass("taskInfo");
    _jspx_th_usmc_messageBox_6.setImmediate("true");
    _jspx_th_usmc_messageBox_6.setCloseLinkVisible("true");
    _jspx_th_usmc_messageBox_6.setHelpListener("#{messageBoxBean.handleHelp}");
    _jspx_th_usmc_messageBox_6.setCloseListener("#{messageBoxBean.handleClose}");
    _jspx_th_usmc_messageBox_6.setResponseListener("#{messageBoxBean.handleResponse}");
    // ****************************************>  begin jspx_th_usmc_messageBox_6 _jspx_eval_usmc_messageBox_6 Tag
    int _jspx_eval_usmc_messageBox_6 = _jspx_th_usmc_messageBox_6.doStartTag();
    if (_jspx_th_usmc_messageBox_6.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_usmc_messageBox_6.release();
      return true;
    }
    _jspx_th_usmc_messageBox_6.release();
    return false;
  }

  /**
   * Supplies the radio choices from choiceList on createUserWizardUserAccessPageBean. A
   * selectItems tag adds items to its parent input and renders nothing itself, so an empty list
   * leaves the radio group with no buttons.
   */
  private boolean _jspx_meth_f_selectItems_0(JspTag _jspx_parent, PageContext pageContext)
        throws Throwable
  {
    JspWriter        out    = pageContext.getOut();

    //  f:selectItems
    SelectItemsTag _jspx_th_f_selectItems_0 = new SelectItemsTag();
    _jspx_th_f_selectItems_0.setPageContext(pageContext);
    ((Tag) ( _jspx_th_f_selectItems_0)).setParent((Tag) _jspx_parent);
    _jspx_th_f_selectItems_0.setValue("#{createUserWizardUserAccessPageBean.choiceList}");
    // ****************************************>  begin jspx_th_f_selectItems_0 _jspx_eval_f_selectItems_0 Tag
    int _jspx_eval_f_selectItems_0 = _jspx_th_f_selectItems_0.doStartTag();
    if (_jspx_th_f_selectItems_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_f_selectItems_0.release();
      return true;
    }
    _jspx_th_f_selectItems_0.release();
    return false;
  }

  /**
   * Radio group userAccess_selectRadio, one button per line (page direction), with style class
   * noborder. The chosen item's value is read from currentChoice on
   * createUserWizardUserAccessPageBean when rendering and written back there after a submit. Its
   * items come only from the nested selectItems.
   */
  private boolean _jspx_meth_exfaces_selectOneRadio_0(JspTag _jspx_parent, PageContext pageContext)
        throws Throwable
  {
    JspWriter        out    = pageContext.getOut();

    //  exfaces:selectOneRadio
    AccessibleSelectOneRadioTag _jspx_th_exfaces_selectOneRadio_0 = new AccessibleSelectOneRadioTag();
    _jspx_th_exfaces_selectOneRadio_0.setPageContext(pageContext);
    ((Tag) ( _jspx_th_exfaces_selectOneRadio_0)).setParent((Tag) _jspx_parent);
    _jspx_th_exfaces_selectOneRadio_0.setId("userAccess_selectRadio");
    _jspx_th_exfaces_selectOneRadio_0.setLayout("pageDirection");
    _jspx_th_exfaces_selectOneRadio_0.setStyleClass("noborder");
    _jspx_th_exfaces_selectOneRadio_0.setValue("#{createUserWizardUserAccessPageBean.currentChoice}");
    // ****************************************>  begin jspx_th_exfaces_selectOneRadio_0 _jspx_eval_exfaces_selectOneRadio_0 Tag
    int _jspx_eval_exfaces_selectOneRadio_0 = _jspx_th_exfaces_selectOneRadio_0.doStartTag();
    if (_jspx_eval_exfaces_selectOneRadio_0 != Tag.SKIP_BODY) {
        out.write(_jsp_string28);
        if (_jspx_meth_f_selectItems_0(_jspx_th_exfaces_selectOneRadio_0, pageContext))
            return true;
        out.write(_jsp_string27);
    }
    if (_jspx_th_exfaces_selectOneRadio_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_exfaces_selectOneRadio_0.release();
      return true;
    }
    _jspx_th_exfaces_selectOneRadio_0.release();
    return false;
  }

  /**
   * Full-width (100%) panel holding just the user access radio group.
   */
  private boolean _jspx_meth_hx_panelBox_15(JspTag _jspx_parent, PageContext pageContext)
        throws Throwable
  {
    JspWriter        out    = pageContext.getOut();

    //  hx:panelBox
    PanelBoxTag _jspx_th_hx_panelBox_15 = new PanelBoxTag();
    _jspx_th_hx_panelBox_15.setPageContext(pageContext);
    ((Tag) ( _jspx_th_hx_panelBox_15)).setParent((Tag) _jspx_parent);
    _jspx_th_hx_panelBox_15.setId("userAccess_radioButtonpanelBox");
    _jspx_th_hx_panelBox_15.setLayout("pageDirection");
    _jspx_th_hx_panelBox_15.setWidth("100%");
    // ****************************************>  begin jspx_th_hx_panelBox_15 _jspx_eval_hx_panelBox_15 Tag
    int _jspx_eval_hx_panelBox_15 = _jspx_th_hx_panelBox_15.doStartTag();
    if (_jspx_eval_hx_panelBox_15 != Tag.SKIP_BODY) {
        out.write(_jsp_string27);
        if (_jspx_meth_exfaces_selectOneRadio_0(_jspx_th_hx_panelBox_15, pageContext))
            return true;
        out.write(_jsp_string2);
    }
    if (_jspx_th_hx_panelBox_15.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_hx_panelBox_15.release();
      return true;
    }
    _jspx_th_hx_panelBox_15.release();
    return false;
  }

  /**
   * Content area createUserAccess_panelBox of the user access page: message box, then the radio
   * panel, separated by _jsp_string26.
   */
  private boolean _jspx_meth_hx_panelBox_14(JspTag _jspx_parent, PageContext pageContext)
        throws Throwable
  {
    JspWriter        out    = pageContext.getOut();

    //  hx:panelBox
    PanelBoxTag _jspx_th_hx_panelBox_14 = new PanelBoxTag();
    _jspx_th_hx_panelBox_14.setPageContext(pageContext);
    ((Tag) ( _jspx_th_hx_panelBox_14)).setParent((Tag) _jspx_parent);
    _jspx_th_hx_panelBox_14.setId("createUserAccess_panelBox");
    _jspx_th_hx_panelBox_14.setStyleClass("contentArea");
    _jspx_th_hx_panelBox_14.setLayout("pageDirection");
    // ****************************************>  begin jspx_th_hx_panelBox_14 _jspx_eval_hx_panelBox_14 Tag
    int _jspx_eval_hx_panelBox_14 = _jspx_th_hx_panelBox_14.doStartTag();
    if (_jspx_eval_hx_panelBox_14 != Tag.SKIP_BODY) {
        out.write(_jsp_string2);
        if (_jspx_meth_usmc_messageBox_6(_jspx_th_hx_panelBox_14, pageContext))
            return true;
        out.write(_jsp_string26);
        if (_jspx_meth_hx_panelBox_15(_jspx_th_hx_panelBox_14, pageContext))
            return true;
        out.write(_jsp_string1);
    }
    if (_jspx_th_hx_panelBox_14.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_hx_panelBox_14.release();
      return true;
    }
    _jspx_th_hx_panelBox_14.release();
    return false;
  }

  /**
   * Naming container userAccessPanel, rendered while userAccessPageSelected is true. It matches
   * the access page entry in the dependency list.
   */
  private boolean _jspx_meth_f_subview_7(JspTag _jspx_parent, PageContext pageContext)
        throws Throwable
  {
    JspWriter        out    = pageContext.getOut();

    //  f:subview
    SubviewTag _jspx_th_f_subview_7 = new SubviewTag();
    _jspx_th_f_subview_7.setPageContext(pageContext);
    ((Tag) ( _jspx_th_f_subview_7)).setParent((Tag) _jspx_parent);
    _jspx_th_f_subview_7.setId("userAccessPanel");
    _jspx_th_f_subview_7.setRendered("#{createUserWizardStateMachine.userAccessPageSelected}");
    // ****************************************>  begin jspx_th_f_subview_7 _jspx_eval_f_subview_7 Tag
    int _jspx_eval_f_subview_7 = _jspx_th_f_subview_7.doStartTag();
    if (_jspx_eval_f_subview_7 != Tag.SKIP_BODY) {
        out.write(_jsp_string25);
        out.write(_jsp_string1);
        out.write(_jsp_string1);
        if (_jspx_meth_hx_panelBox_14(_jspx_th_f_subview_7, pageContext))
            return true;
        out.write(_jsp_string1);
        out.write(_jsp_string24);
    }
    if (_jspx_th_f_subview_7.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_f_subview_7.release();
      return true;
    }
    _jspx_th_f_subview_7.release();
    return false;
  }

  /**
   * Facet userAccessPanelFacet, eighth of the wizard's facets.
   */
  private boolean _jspx_meth_f_facet_7(JspTag _jspx_parent, PageContext pageContext)
        throws Throwable
  {
    JspWriter        out    = pageContext.getOut();

    //  f:facet
    FacetTag _jspx_th_f_facet_7 = new FacetTag();
    _jspx_th_f_facet_7.setPageContext(pageContext);
    ((Tag) ( _jspx_th_f_facet_7)).setParent((Tag) _jspx_parent);
    _jspx_th_f_facet_7.setName("userAccessPanelFacet");
    // ****************************************>  begin jspx_th_f_facet_7 _jspx_eval_f_facet_7 Tag
    int _jspx_eval_f_facet_7 = _jspx_th_f_facet_7.doStartTag();
    if (_jspx_eval_f_facet_7 != Tag.SKIP_BODY) {
      do {
        out.write(_jsp_string24);
        if (_jspx_meth_f_subview_7(_jspx_th_f_facet_7, pageContext))
            return true;
        out.write(_jsp_string24);
        int _jspx_eval_f_facet_7_l0= _jspx_th_f_facet_7.doAfterBody();
        if (_jspx_eval_f_facet_7_l0 != BodyTag.EVAL_BODY_AGAIN) {
          break;
        }
      } while (true);
    }
    if (_jspx_th_f_facet_7.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_f_facet_7.release();
      return true;
    }
    _jspx_th_f_facet_7.release();
    return false;
  }

  /**
   * Message box createUserGrpAssignments_messagebox at the top of the group assignment page.
   */
  private boolean _jspx_meth_usmc_messageBox_7(JspTag _jspx_parent, PageContext pageContext)
        throws Throwable
  {
    JspWriter        out    = pageContext.getOut();

    //  usmc:messageBox
    MessageBoxTag _jspx_th_usmc_messageBox_7 = new MessageBoxTag();
    _jspx_th_usmc_messageBox_7.setPageContext(pageContext);
    ((Tag) ( _jspx_th_usmc_messageBox_7)).setParent((Tag) _jspx_parent);
    _jspx_th_usmc_messageBox_7.setId("createUserGrpAssignments_messagebox");
    _jspx_th_usmc_messageBox_7.setMessageCollection("#{messageBoxBean.messages}");
    _jspx_th_usmc_messageBox_7.setStyleClass("taskInfo");
    _jspx_th_usmc_messageBox_7.setImmediate("true");
    _jspx_th_usmc_messageBox_7.setCloseLinkVisible("true");
    _jspx_th_usmc_messageBox_7.setHelpListener("#{messageBoxBean.handleHelp}");
    _jspx_th_usmc_messageBox_7.setCloseListener("#{messageBoxBean.handleClose}");
    _jspx_th_usmc_messageBox_7.setResponseListener("#{messageBoxBean.handleResponse}");
    // ****************************************>  begin jspx_th_usmc_messageBox_7 _jspx_eval_usmc_messageBox_7 Tag
    int _jspx_eval_usmc_messageBox_7 = _jspx_th_usmc_messageBox_7.doStartTag();
    if (_jspx_th_usmc_messageBox_7.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_usmc_messageBox_7.release();
      return true;
    }
    _jspx_th_usmc_messageBox_7.release();
    return false;
  }

  /**
   * Instruction text from bundle key ASSIGN_ROLE_TEXT, with style class outputText, shown above
   * the group navigator.
   */
  private boolean _jspx_meth_h_outputText_2(JspTag _jspx_parent, PageContext pageContext)
        throws Throwable
  {
    JspWriter        out    = pageContext.getOut();

    //  h:outputText
    OutputTextTag _jspx_th_h_outputText_2 = new OutputTextTag();
    _jspx_th_h_outputText_2.setPageContext(pageContext);
    ((Tag) ( _jspx_th_h_outputText_2)).setParent((Tag) _jspx_parent);
    _jspx_th_h_outputText_2.setStyleClass("outputText");
    _jspx_th_h_outputText_2.setValue("#{msg.ASSIGN_ROLE_TEXT}");
    // ****************************************>  begin jspx_th_h_outputText_2 _jspx_eval_h_outputText_2 Tag
    int _jspx_eval_h_outputText_2 = _jspx_th_h_outputText_2.doStartTag();
    if (_jspx_th_h_outputText_2.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_2.release();
      return true;
    }
    _jspx_th_h_outputText_2.release();
    return false;
  }

  /**
   * Navigator groupAssignmentSelectionNavWidget, 70% wide, on model USMI, starting at home
   * CREATE_USER_USER_GROUPS_WIZARD_LIST. Filter, footer, linked navigational history, search,
   * sort, toolbar and Ajax are on; the context chooser, map view and properties view are off.
   * Selection is multiple, navigation is inline, and the initial selection comes from
   * selectedNavNodes on createUserWizardGroupAssignmentPageBean.
   */
  private boolean _jspx_meth_usmc_navigatorWidget_0(JspTag _jspx_parent, PageContext pageContext)
        throws Throwable
  {
    JspWriter        out    = pageContext.getOut();

    //  usmc:navigatorWidget
    NavigatorTag _jspx_th_usmc_navigatorWidget_0 = new NavigatorTag();
    _jspx_th_usmc_navigatorWidget_0.setPageContext(pageContext);
    ((Tag) ( _jspx_th_usmc_navigatorWidget_0)).setParent((Tag) _jspx_parent);
    _jspx_th_usmc_navigatorWidget_0.setId("groupAssignmentSelectionNavWidget");
    _jspx_th_usmc_navigatorWidget_0.setWidth("70%");
    _jspx_th_usmc_navigatorWidget_0.setModelID("USMI");
    _jspx_th_usmc_navigatorWidget_0.setHomeID("CREATE_USER_USER_GROUPS_WIZARD_LIST");
    _jspx_th_usmc_navigatorWidget_0.setHomeParms("");
    _jspx_th_usmc_navigatorWidget_0.setIncludeAjax("true");
    _jspx_th_usmc_navigatorWidget_0.setIncludeContextChooser("false");
    _jspx_th_usmc_navigatorWidget_0.setIncludeFilter("true");
    _jspx_th_usmc_navigatorWidget_0.setIncludeFooter("true");
    _jspx_th_usmc_navigatorWidget_0.setIncludeMapView("false");
    _jspx_th_usmc_navigatorWidget_0.setIncludeNavigationalHistory("true");
    _jspx_th_usmc_navigatorWidget_0.setHyperlinkNavigationalHistory("true");
    _jspx_th_usmc_navigatorWidget_0.setIncludePropertiesView("false");
    _jspx_th_usmc_navigatorWidget_0.setIncludeSearch("true");
    _jspx_th_usmc_navigatorWidget_0.setIncludeSort("true");
    _jspx_th_usmc_navigatorWidget_0.setIncludeToolbar("true");
    _jspx_th_usmc_navigatorWidget_0.setNavigationPolicy("inline");
    _jspx_th_usmc_navigatorWidget_0.setNonNavigationActionsAllowed("true");
    _jspx_th_usmc_navigatorWidget_0.setSelectionPolicy("multiple");
    _jspx_th_usmc_navigatorWidget_0.setInitialSelection("#{createUserWizardGroupAssignmentPageBean.selectedNavNodes}");
    // ****************************************>  begin jspx_th_usmc_navigatorWidget_0 _jspx_eval_usmc_navigatorWidget_0 Tag
    int _jspx_eval_usmc_navigatorWidget_0 = _jspx_th_usmc_navigatorWidget_0.doStartTag();
    if (_jspx_th_usmc_navigatorWidget_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_usmc_navigatorWidget_0.release();
      return true;
    }
    _jspx_th_usmc_navigatorWidget_0.release();
    return false;
  }

  /**
   * Full-width box createUserGrpAssignment_permissions_panelBox stacking the instruction text
   * above the navigator.
   */
  private boolean _jspx_meth_hx_panelBox_17(JspTag _jspx_parent, PageContext pageContext)
        throws Throwable
  {
    JspWriter        out    = pageContext.getOut();

    //  hx:panelBox
    PanelBoxTag _jspx_th_hx_panelBox_17 = new PanelBoxTag();
    _jspx_th_hx_panelBox_17.setPageContext(pageContext);
    ((Tag) ( _jspx_th_hx_panelBox_17)).setParent((Tag) _jspx_parent);
    _jspx_th_hx_panelBox_17.setId("createUserGrpAssignment_permissions_panelBox");
    _jspx_th_hx_panelBox_17.setLayout("pageDirection");
    _jspx_th_hx_panelBox_17.setWidth("100%");
    // ****************************************>  begin jspx_th_hx_panelBox_17 _jspx_eval_hx_panelBox_17 Tag
    int _jspx_eval_hx_panelBox_17 = _jspx_th_hx_panelBox_17.doStartTag();
    if (_jspx_eval_hx_panelBox_17 != Tag.SKIP_BODY) {
        out.write(_jsp_string8);
        if (_jspx_meth_h_outputText_2(_jspx_th_hx_panelBox_17, pageContext))
            return true;
        out.write(_jsp_string30);
        if (_jspx_meth_usmc_navigatorWidget_0(_jspx_th_hx_panelBox_17, pageContext))
            return true;
        out.write(_jsp_string2);
    }
    if (_jspx_th_hx_panelBox_17.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_hx_panelBox_17.release();
      return true;
    }
    _jspx_th_hx_panelBox_17.release();
    return false;
  }

  /**
   * Content area createUserGrpAssignment_PanelBox of the group assignment page. It writes
   * _jsp_string29 between the message box and the inner box, where most other pages use
   * _jsp_string21.
   */
  private boolean _jspx_meth_hx_panelBox_16(JspTag _jspx_parent, PageContext pageContext)
        throws Throwable
  {
    JspWriter        out    = pageContext.getOut();

    //  hx:panelBox
    PanelBoxTag _jspx_th_hx_panelBox_16 = new PanelBoxTag();
    _jspx_th_hx_panelBox_16.setPageContext(pageContext);
    ((Tag) ( _jspx_th_hx_panelBox_16)).setParent((Tag) _jspx_parent);
    _jspx_th_hx_panelBox_16.setId("createUserGrpAssignment_PanelBox");
    _jspx_th_hx_panelBox_16.setStyleClass("contentArea");
    _jspx_th_hx_panelBox_16.setLayout("pageDirection");
    // ****************************************>  begin jspx_th_hx_panelBox_16 _jspx_eval_hx_panelBox_16 Tag
    int _jspx_eval_hx_panelBox_16 = _jspx_th_hx_panelBox_16.doStartTag();
    if (_jspx_eval_hx_panelBox_16 != Tag.SKIP_BODY) {
        out.write(_jsp_string2);
        if (_jspx_meth_usmc_messageBox_7(_jspx_th_hx_panelBox_16, pageContext))
            return true;
        out.write(_jsp_string29);
        if (_jspx_meth_hx_panelBox_17(_jspx_th_hx_panelBox_16, pageContext))
            return true;
        out.write(_jsp_string1);
    }
    if (_jspx_th_hx_panelBox_16.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_hx_panelBox_16.release();
      return true;
    }
    _jspx_th_hx_panelBox_16.release();
    return false;
  }

  /**
   * Naming container groupAssignmentPanel, rendered while groupAssignmentPageSelected is true on
   * the state machine.
   */
  private boolean _jspx_meth_f_subview_8(JspTag _jspx_parent, PageContext pageContext)
        throws Throwable
  {
    JspWriter        out    = pageContext.getOut();

    //  f:subview
    SubviewTag _jspx_th_f_subview_8 = new SubviewTag();
    _jspx_th_f_subview_8.setPageContext(pageContext);
    ((Tag) ( _jspx_th_f_subview_8)).setParent((Tag) _jspx_parent);
    _jspx_th_f_subview_8.setId("groupAssignmentPanel");
    _jspx_th_f_subview_8.setRendered("#{createUserWizardStateMachine.groupAssignmentPageSelected}");
    // ****************************************>  begin jspx_th_f_subview_8 _jspx_eval_f_subview_8 Tag
    int _jspx_eval_f_subview_8 = _jspx_th_f_subview_8.doStartTag();
    if (_jspx_eval_f_subview_8 != Tag.SKIP_BODY) {
        out.write(_jsp_string25);
        out.write(_jsp_string1);
        out.write(_jsp_string1);
        if (_jspx_meth_hx_panelBox_16(_jspx_th_f_subview_8, pageContext))
            return true;
        out.write(_jsp_string24);
    }
    if (_jspx_th_f_subview_8.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_f_subview_8.release();
      return true;
    }
    _jspx_th_f_subview_8.release();
    return false;
  }

  /**
   * Facet groupAssignmentPanelFacet, ninth of the wizard's facets.
   */
  private boolean _jspx_meth_f_facet_8(JspTag _jspx_parent, PageContext pageContext)
        throws Throwable
  {
    JspWriter        out    = pageContext.getOut();

    //  f:facet
    FacetTag _jspx_th_f_facet_8 = new FacetTag();
    _jspx_th_f_facet_8.setPageContext(pageContext);
    ((Tag) ( _jspx_th_f_facet_8)).setParent((Tag) _jspx_parent);
    _jspx_th_f_facet_8.setName("groupAssignmentPanelFacet");
    // ****************************************>  begin jspx_th_f_facet_8 _jspx_eval_f_facet_8 Tag
    int _jspx_eval_f_facet_8 = _jspx_th_f_facet_8.doStartTag();
    if (_jspx_eval_f_facet_8 != Tag.SKIP_BODY) {
      do {
        out.write(_jsp_string24);
        if (_jspx_meth_f_subview_8(_jspx_th_f_facet_8, pageContext))
            return true;
        out.write(_jsp_string24);
        int _jspx_eval_f_facet_8_l0= _jspx_th_f_facet_8.doAfterBody();
        if (_jspx_eval_f_facet_8_l0 != BodyTag.EVAL_BODY_AGAIN) {
          break;
        }
      } while (true);
    }
    if (_jspx_th_f_facet_8.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_f_facet_8.release();
      return true;
    }
    _jspx_th_f_facet_8.release();
    return false;
  }

  /**
   * Message box createUserUserGroups_messagebox at the top of the custom access content area,
   * whose panel box carries the matching id createUserUserGroups_panelBox.
   */
  private boolean _jspx_meth_usmc_messageBox_8(JspTag _jspx_parent, PageContext pageContext)
        throws Throwable
  {
    JspWriter        out    = pageContext.getOut();

    //  usmc:messageBox
    MessageBoxTag _jspx_th_usmc_messageBox_8 = new MessageBoxTag();
    _jspx_th_usmc_messageBox_8.setPageContext(pageContext);
    ((Tag) ( _jspx_th_usmc_messageBox_8)).setParent((Tag) _jspx_parent);
    _jspx_th_usmc_messageBox_8.setId("createUserUserGroups_messagebox");
    _jspx_th_usmc_messageBox_8.setMessageCollection("#{messageBoxBean.messages}");
    _jspx_th_usmc_messageBox_8.setStyleClass("taskInfo");
    _jspx_th_usmc_messageBox_8.setImmediate("true");
    _jspx_th_usmc_messageBox_8.setCloseLinkVisible("true");
    _jspx_th_usmc_messageBox_8.setHelpListener("#{messageBoxBean.handleHelp}");
    _jspx_th_usmc_messageBox_8.setCloseListener("#{messageBoxBean.handleClose}");
    _jspx_th_usmc_messageBox_8.setResponseListener("#{messageBoxBean.handleResponse}");
    // ****************************************>  begin jspx_th_usmc_messageBox_8 _jspx_eval_usmc_messageBox_8 Tag
    int _jspx_eval_usmc_messageBox_8 = _jspx_th_usmc_messageBox_8.doStartTag();
    if (_jspx_th_usmc_messageBox_8.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_usmc_messageBox_8.release();
      return true;
    }
    _jspx_th_usmc_messageBox_8.release();
    return false;
  }

  /**
   * Ajax refresh handler ajRefreshSubmit, the first child of panel box sub_spanelBox_2. Its client
   * hooks call the page script function waitState with true when a request starts and with false
   * when it completes, so the two attributes work as a pair. It sits in the same box that the
   * behavior tag names as its target action.
   */
  private boolean _jspx_meth_hx_ajaxRefreshSubmit_0(JspTag _jspx_parent, PageContext pageContext)
        throws Throwable
  {
    JspWriter        out    = pageContext.getOut();

    //  hx:ajaxRefreshSubmit
    AjaxRefreshSubmitTag _jspx_th_hx_ajaxRefreshSubmit_0 = new AjaxRefreshSubmitTag();
    _jspx_th_hx_ajaxRefreshSubmit_0.setPageContext(pageContext);
    ((Tag) ( _jspx_th_hx_ajaxRefreshSubmit_0)).setParent((Tag) _jspx_parent);
    _jspx_th_hx_ajaxRefreshSubmit_0.setId("ajRefreshSubmit");
    _jspx_th_hx_ajaxRefreshSubmit_0.setOnstart("waitState(true);");
    _jspx_th_hx_ajaxRefreshSubmit_0.setOncomplete("waitState(false);");
    // ****************************************>  begin jspx_th_hx_ajaxRefreshSubmit_0 _jspx_eval_hx_ajaxRefreshSubmit_0 Tag
    int _jspx_eval_hx_ajaxRefreshSubmit_0 = _jspx_th_hx_ajaxRefreshSubmit_0.doStartTag();
    if (_jspx_th_hx_ajaxRefreshSubmit_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_hx_ajaxRefreshSubmit_0.release();
      return true;
    }
    _jspx_th_hx_ajaxRefreshSubmit_0.release();
    return false;
  }

  /**
   * Binds the onclick event of the radio group treeCreateUserUserGroups_selectRadio to the action
   * list get;stop on sub_spanelBox_2. Both ids are set elsewhere in this page: the radio group in
   * _jspx_meth_exfaces_selectOneRadio_1, and the panel box in _jspx_meth_hx_panelBox_20, which
   * also holds ajRefreshSubmit. Renaming either component without changing these strings breaks
   * the link.
   */
  private boolean _jspx_meth_hx_behavior_0(JspTag _jspx_parent, PageContext pageContext)
        throws Throwable
  {
    JspWriter        out    = pageContext.getOut();

    //  hx:behavior
    BehaviorTag _jspx_th_hx_behavior_0 = new BehaviorTag();
    _jspx_th_hx_behavior_0.setPageContext(pageContext);
    ((Tag) ( _jspx_th_hx_behavior_0)).setParent((Tag) _jspx_parent);
    _jspx_th_hx_behavior_0.setId("ajBehavior");
    _jspx_th_hx_behavior_0.setTarget("treeCreateUserUserGroups_selectRadio");
    _jspx_th_hx_behavior_0.setEvent("onclick");
    _jspx_th_hx_behavior_0.setBehaviorAction("get;stop");
    _jspx_th_hx_behavior_0.setTargetAction("sub_spanelBox_2");
    // ****************************************>  begin jspx_th_hx_behavior_0 _jspx_eval_hx_behavior_0 Tag
    int _jspx_eval_hx_behavior_0 = _jspx_th_hx_behavior_0.doStartTag();
    if (_jspx_th_hx_behavior_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_hx_behavior_0.release();
      return true;
    }
    _jspx_th_hx_behavior_0.release();
    return false;
  }

  /**
   * Label Scope_resourceLabel, with text from RESOURCE_PROMPT_LABEL, heading the resource column.
   * The inline bold 12 px Verdana style takes precedence over conflicting rules in class
   * outputLabel.
   */
  private boolean _jspx_meth_usmc_outputLabel_0(JspTag _jspx_parent, PageContext pageContext)
        throws Throwable
  {
    JspWriter        out    = pageContext.getOut();

    //  usmc:outputLabel
    UsmcOutputLabelTag _jspx_th_usmc_outputLabel_0 = new UsmcOutputLabelTag();
    _jspx_th_usmc_outputLabel_0.setPageContext(pageContext);
    ((Tag) ( _jspx_th_usmc_outputLabel_0)).setParent((Tag) _jspx_parent);
    _jspx_th_usmc_outputLabel_0.setId("Scope_resourceLabel");
    _jspx_th_usmc_outputLabel_0.setStyleClass("outputLabel");
    _jspx_th_usmc_outputLabel_0.setStyle("font-family: Verdana; font-size: 12px; font-weight: bold; font-style: normal");
    _jspx_th_usmc_outputLabel_0.setValue("#{msg.RESOURCE_PROMPT_LABEL}");
    // ****************************************>  begin jspx_th_usmc_outputLabel_0 _jspx_eval_usmc_outputLabel_0 Tag
    int _jspx_eval_usmc_outputLabel_0 = _jspx_th_usmc_outputLabel_0.doStartTag();
    if (_jspx_th_usmc_outputLabel_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_usmc_outputLabel_0.release();
      return true;
    }
    _jspx_th_usmc_outputLabel_0.release();
    return false;
  }

  /**
   * Choices for the resource radio group, from choiceList on createUserWizardCustomAccessPageBean;
   * this is a different bean from the user access page's list of the same name.
   */
  private boolean _jspx_meth_f_selectItems_1(JspTag _jspx_parent, PageContext pageContext)
        throws Throwable
  {
    JspWriter        out    = pageContext.getOut();

    //  f:selectItems
    SelectItemsTag _jspx_th_f_selectItems_1 = new SelectItemsTag();
    _jspx_th_f_selectItems_1.setPageContext(pageContext);
    ((Tag) ( _jspx_th_f_selectItems_1)).setParent((Tag) _jspx_parent);
    _jspx_th_f_selectItems_1.setValue("#{createUserWizardCustomAccessPageBean.choiceList}");
    // ****************************************>  begin jspx_th_f_selectItems_1 _jspx_eval_f_selectItems_1 Tag
    int _jspx_eval_f_selectItems_1 = _jspx_th_f_selectItems_1.doStartTag();
    if (_jspx_th_f_selectItems_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_f_selectItems_1.release();
      return true;
    }
    _jspx_th_f_selectItems_1.release();
    return false;
  }

  /**
   * Radio group treeCreateUserUserGroups_selectRadio, bound to currentChoice on the custom access
   * bean and laid out one button per line. The behavior in _jspx_meth_hx_behavior_0 names this id
   * for its onclick handling, so the id must stay in step with that string.
   */
  private boolean _jspx_meth_exfaces_selectOneRadio_1(JspTag _jspx_parent, PageContext pageContext)
        throws Throwable
  {
    JspWriter        out    = pageContext.getOut();

    //  exfaces:selectOneRadio
    AccessibleSelectOneRadioTag _jspx_th_exfaces_selectOneRadio_1 = new AccessibleSelectOneRadioTag();
    _jspx_th_exfaces_selectOneRadio_1.setPageContext(pageContext);
    ((Tag) ( _jspx_th_exfaces_selectOneRadio_1)).setParent((Tag) _jspx_parent);
    _jspx_th_exfaces_selectOneRadio_1.setId("treeCreateUserUserGroups_selectRadio");
    _jspx_th_exfaces_selectOneRadio_1.setLayout("pageDirection");
    _jspx_th_exfaces_selectOneRadio_1.setStyleClass("noborder");
    _jspx_th_exfaces_selectOneRadio_1.setValue("#{createUserWizardCustomAccessPageBean.currentChoice}");
    // ****************************************>  begin jspx_th_exfaces_selectOneRadio_1 _jspx_eval_exfaces_selectOneRadio_1 Tag
    int _jspx_eval_exfaces_selectOneRadio_1 = _jspx_th_exfaces_selectOneRadio_1.doStartTag();
    if (_jspx_eval_exfaces_selectOneRadio_1 != Tag.SKIP_BODY) {
        out.write(_jsp_string36);
        if (_jspx_meth_f_selectItems_1(_jspx_th_exfaces_selectOneRadio_1, pageContext))
            return true;
        out.write(_jsp_string14);
    }
    if (_jspx_th_exfaces_selectOneRadio_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_exfaces_selectOneRadio_1.release();
      return true;
    }
    _jspx_th_exfaces_selectOneRadio_1.release();
    return false;
  }

  /**
   * Spacer resourceAddIndent_0, four non-breaking spaces placed between the resource radio group
   * and the scrollable tree grid.
   */
  private boolean _jspx_meth_h_outputText_3(JspTag _jspx_parent, PageContext pageContext)
        throws Throwable
  {
    JspWriter        out    = pageContext.getOut();

    //  h:outputText
    OutputTextTag _jspx_th_h_outputText_3 = new OutputTextTag();
    _jspx_th_h_outputText_3.setPageContext(pageContext);
    ((Tag) ( _jspx_th_h_outputText_3)).setParent((Tag) _jspx_parent);
    _jspx_th_h_outputText_3.setId("resourceAddIndent_0");
    _jspx_th_h_outputText_3.setValue("&nbsp;&nbsp;&nbsp;&nbsp;");
    // With escaping on, the browser would show the literal text "&nbsp;" instead of spaces.
    _jspx_th_h_outputText_3.setEscape("false");
    // ****************************************>  begin jspx_th_h_outputText_3 _jspx_eval_h_outputText_3 Tag
    int _jspx_eval_h_outputText_3 = _jspx_th_h_outputText_3.doStartTag();
    if (_jspx_th_h_outputText_3.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_3.release();
      return true;
    }
    _jspx_th_h_outputText_3.release();
    return false;
  }

  /**
   * Tree customAccessTree, 200 high and 250 wide, built from availableTreeRoot on the custom
   * access bean. showRoot is false, so the root node itself is not drawn.
   */
  private boolean _jspx_meth_exfaces_tree_0(JspTag _jspx_parent, PageContext pageContext)
        throws Throwable
  {
    JspWriter        out    = pageContext.getOut();

    //  exfaces:tree
    TreeTag _jspx_th_exfaces_tree_0 = new TreeTag();
    _jspx_th_exfaces_tree_0.setPageContext(pageContext);
    ((Tag) ( _jspx_th_exfaces_tree_0)).setParent((Tag) _jspx_parent);
    _jspx_th_exfaces_tree_0.setId("customAccessTree");
    _jspx_th_exfaces_tree_0.setValue("#{createUserWizardCustomAccessPageBean.availableTreeRoot}");
    _jspx_th_exfaces_tree_0.setHeight("200");
    _jspx_th_exfaces_tree_0.setWidth("250");
    _jspx_th_exfaces_tree_0.setShowRoot("false");
    // ****************************************>  begin jspx_th_exfaces_tree_0 _jspx_eval_exfaces_tree_0 Tag
    int _jspx_eval_exfaces_tree_0 = _jspx_th_exfaces_tree_0.doStartTag();
    if (_jspx_th_exfaces_tree_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_exfaces_tree_0.release();
      return true;
    }
    _jspx_th_exfaces_tree_0.release();
    return false;
  }

  /**
   * Scrollable grid resourceListPanelBox, 100px wide, around the tree. Its enabled state reads
   * resourceTableEnabled, while the button and assigned-role grids read treeEnabled, so the two
   * flags switch different parts of the page.
   */
  private boolean _jspx_meth_exfaces_scrollablePanelGrid_0(JspTag _jspx_parent, PageContext pageContext)
        throws Throwable
  {
    JspWriter        out    = pageContext.getOut();

    //  exfaces:scrollablePanelGrid
    ScrollablePanelGridTag _jspx_th_exfaces_scrollablePanelGrid_0 = new ScrollablePanelGridTag();
    _jspx_th_exfaces_scrollablePanelGrid_0.setPageContext(pageContext);
    ((Tag) ( _jspx_th_exfaces_scrollablePanelGrid_0)).setParent((Tag) _jspx_parent);
    _jspx_th_exfaces_scrollablePanelGrid_0.setId("resourceListPanelBox");
    _jspx_th_exfaces_scrollablePanelGrid_0.setWidth("100px");
    // An expression evaluated on each render, so the bean can enable or disable this grid from one
    // request to the next.
    _jspx_th_exfaces_scrollablePanelGrid_0.setEnabled("#{createUserWizardCustomAccessPageBean.resourceTableEnabled}");
    // ****************************************>  begin jspx_th_exfaces_scrollablePanelGrid_0 _jspx_eval_exfaces_scrollablePanelGrid_0 Tag
    int _jspx_eval_exfaces_scrollablePanelGrid_0 = _jspx_th_exfaces_scrollablePanelGrid_0.doStartTag();
    if (_jspx_eval_exfaces_scrollablePanelGrid_0 != Tag.SKIP_BODY) {
        out.write(_jsp_string38);
        if (_jspx_meth_exfaces_tree_0(_jspx_th_exfaces_scrollablePanelGrid_0, pageContext))
            return true;
        out.write(_jsp_string37);
    }
    if (_jspx_th_exfaces_scrollablePanelGrid_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_exfaces_scrollablePanelGrid_0.release();
      return true;
    }
    _jspx_th_exfaces_scrollablePanelGrid_0.release();
    return false;
  }

  /**
   * Resource column sub_spanelBox_2, stacked in page direction: Ajax refresh, click behavior,
   * label, radio group, spacer, then the scrollable tree grid. Its id appears as a literal string
   * in the behavior tag's target action.
   */
  private boolean _jspx_meth_hx_panelBox_20(JspTag _jspx_parent, PageContext pageContext)
        throws Throwable
  {
    JspWriter        out    = pageContext.getOut();

    //  hx:panelBox
    PanelBoxTag _jspx_th_hx_panelBox_20 = new PanelBoxTag();
    _jspx_th_hx_panelBox_20.setPageContext(pageContext);
    ((Tag) ( _jspx_th_hx_panelBox_20)).setParent((Tag) _jspx_parent);
    _jspx_th_hx_panelBox_20.setId("sub_spanelBox_2");
    _jspx_th_hx_panelBox_20.setLayout("pageDirection");
    // ****************************************>  begin jspx_th_hx_panelBox_20 _jspx_eval_hx_panelBox_20 Tag
    int _jspx_eval_hx_panelBox_20 = _jspx_th_hx_panelBox_20.doStartTag();
    if (_jspx_eval_hx_panelBox_20 != Tag.SKIP_BODY) {
        out.write(_jsp_string34);
        if (_jspx_meth_hx_ajaxRefreshSubmit_0(_jspx_th_hx_panelBox_20, pageContext))
            return true;
        out.write(_jsp_string14);
        if (_jspx_meth_hx_behavior_0(_jspx_th_hx_panelBox_20, pageContext))
            return true;
        out.write(_jsp_string35);
        if (_jspx_meth_usmc_outputLabel_0(_jspx_th_hx_panelBox_20, pageContext))
            return true;
        out.write(_jsp_string14);
        if (_jspx_meth_exfaces_selectOneRadio_1(_jspx_th_hx_panelBox_20, pageContext))
            return true;
        out.write(_jsp_string14);
        if (_jspx_meth_h_outputText_3(_jspx_th_hx_panelBox_20, pageContext))
            return true;
        out.write(_jsp_string37);
        if (_jspx_meth_exfaces_scrollablePanelGrid_0(_jspx_th_hx_panelBox_20, pageContext))
            return true;
        out.write(_jsp_string37);
    }
    if (_jspx_th_hx_panelBox_20.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_hx_panelBox_20.release();
      return true;
    }
    _jspx_th_hx_panelBox_20.release();
    return false;
  }

  /**
   * Label Scope_roleLabel for the role menu, with text from ROLE_PROMPT and the same inline bold
   * font as the resource label.
   */
  private boolean _jspx_meth_usmc_outputLabel_1(JspTag _jspx_parent, PageContext pageContext)
        throws Throwable
  {
    JspWriter        out    = pageContext.getOut();

    //  usmc:outputLabel
    UsmcOutputLabelTag _jspx_th_usmc_outputLabel_1 = new UsmcOutputLabelTag();
    _jspx_th_usmc_outputLabel_1.setPageContext(pageContext);
    ((Tag) ( _jspx_th_usmc_outputLabel_1)).setParent((Tag) _jspx_parent);
    _jspx_th_usmc_outputLabel_1.setId("Scope_roleLabel");
    _jspx_th_usmc_outputLabel_1.setStyleClass("outputLabel");
    _jspx_th_usmc_outputLabel_1.setStyle("font-family: Verdana; font-size: 12px; font-weight: bold; font-style: normal");
    _jspx_th_usmc_outputLabel_1.setValue("#{msg.ROLE_PROMPT}");
    // ****************************************>  begin jspx_th_usmc_outputLabel_1 _jspx_eval_usmc_outputLabel_1 Tag
    int _jspx_eval_usmc_outputLabel_1 = _jspx_th_usmc_outputLabel_1.doStartTag();
    if (_jspx_th_usmc_outputLabel_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_usmc_outputLabel_1.release();
      return true;
    }
    _jspx_th_usmc_outputLabel_1.release();
    return false;
  }

  /**
   * Spacer Scope_roleLabelIndent between the role label and the role menu, giving four
   * non-breaking spaces of separation.
   */
  private boolean _jspx_meth_h_outputText_4(JspTag _jspx_parent, PageContext pageContext)
        throws Throwable
  {
    JspWriter        out    = pageContext.getOut();

    //  h:outputText
    OutputTextTag _jspx_th_h_outputText_4 = new OutputTextTag();
    _jspx_th_h_outputText_4.setPageContext(pageContext);
    ((Tag) ( _jspx_th_h_outputText_4)).setParent((Tag) _jspx_parent);
    _jspx_th_h_outputText_4.setId("Scope_roleLabelIndent");
    _jspx_th_h_outputText_4.setValue("&nbsp;&nbsp;&nbsp;&nbsp;");
    _jspx_th_h_outputText_4.setEscape("false");
    // ****************************************>  begin jspx_th_h_outputText_4 _jspx_eval_h_outputText_4 Tag
    int _jspx_eval_h_outputText_4 = _jspx_th_h_outputText_4.doStartTag();
    if (_jspx_th_h_outputText_4.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_4.release();
      return true;
    }
    _jspx_th_h_outputText_4.release();
    return false;
  }

  /**
   * Role options for the menu, from rolesChoiceList on the custom access bean.
   */
  private boolean _jspx_meth_f_selectItems_2(JspTag _jspx_parent, PageContext pageContext)
        throws Throwable
  {
    JspWriter        out    = pageContext.getOut();

    //  f:selectItems
    SelectItemsTag _jspx_th_f_selectItems_2 = new SelectItemsTag();
    _jspx_th_f_selectItems_2.setPageContext(pageContext);
    ((Tag) ( _jspx_th_f_selectItems_2)).setParent((Tag) _jspx_parent);
    _jspx_th_f_selectItems_2.setValue("#{createUserWizardCustomAccessPageBean.rolesChoiceList}");
    // ****************************************>  begin jspx_th_f_selectItems_2 _jspx_eval_f_selectItems_2 Tag
    int _jspx_eval_f_selectItems_2 = _jspx_th_f_selectItems_2.doStartTag();
    if (_jspx_th_f_selectItems_2.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_f_selectItems_2.release();
      return true;
    }
    _jspx_th_f_selectItems_2.release();
    return false;
  }

  /**
   * Drop-down scope_roleField, 150px wide, bound to userRole on the custom access bean. Because
   * required is true, a submit that reaches validation with nothing selected fails validation for
   * this field. The page is then shown again with a message, and userRole is not updated.
   */
  private boolean _jspx_meth_h_selectOneMenu_0(JspTag _jspx_parent, PageContext pageContext)
        throws Throwable
  {
    JspWriter        out    = pageContext.getOut();

    //  h:selectOneMenu
    SelectOneMenuTag _jspx_th_h_selectOneMenu_0 = new SelectOneMenuTag();
    _jspx_th_h_selectOneMenu_0.setPageContext(pageContext);
    ((Tag) ( _jspx_th_h_selectOneMenu_0)).setParent((Tag) _jspx_parent);
    _jspx_th_h_selectOneMenu_0.setId("scope_roleField");
    _jspx_th_h_selectOneMenu_0.setStyleClass("selectOneMenu");
    _jspx_th_h_selectOneMenu_0.setStyle("width: 150px");
    _jspx_th_h_selectOneMenu_0.setRequired("true");
    _jspx_th_h_selectOneMenu_0.setValue("#{createUserWizardCustomAccessPageBean.userRole}");
    // ****************************************>  begin jspx_th_h_selectOneMenu_0 _jspx_eval_h_selectOneMenu_0 Tag
    int _jspx_eval_h_selectOneMenu_0 = _jspx_th_h_selectOneMenu_0.doStartTag();
    if (_jspx_eval_h_selectOneMenu_0 != Tag.SKIP_BODY) {
        out.write(_jsp_string38);
        if (_jspx_meth_f_selectItems_2(_jspx_th_h_selectOneMenu_0, pageContext))
            return true;
        out.write(_jsp_string38);
    }
    if (_jspx_th_h_selectOneMenu_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_selectOneMenu_0.release();
      return true;
    }
    _jspx_th_h_selectOneMenu_0.release();
    return false;
  }

  /**
   * Spacer userPanelBox2Indent between the role menu and the Add button grid.
   */
  private boolean _jspx_meth_h_outputText_5(JspTag _jspx_parent, PageContext pageContext)
        throws Throwable
  {
    JspWriter        out    = pageContext.getOut();

    //  h:outputText
    OutputTextTag _jspx_th_h_outputText_5 = new OutputTextTag();
    _jspx_th_h_outputText_5.setPageContext(pageContext);
    ((Tag) ( _jspx_th_h_outputText_5)).setParent((Tag) _jspx_parent);
    _jspx_th_h_outputText_5.setId("userPanelBox2Indent");
    _jspx_th_h_outputText_5.setValue("&nbsp;&nbsp;&nbsp;&nbsp;");
    _jspx_th_h_outputText_5.setEscape("false");
    // ****************************************>  begin jspx_th_h_outputText_5 _jspx_eval_h_outputText_5 Tag
    int _jspx_eval_h_outputText_5 = _jspx_th_h_outputText_5.doStartTag();
    if (_jspx_th_h_outputText_5.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_5.release();
      return true;
    }
    _jspx_th_h_outputText_5.release();
    return false;
  }

  /**
   * Add button addResource, 100px wide, labelled from ADD_BUTTON with the fixed tooltip Add.
   * Clicking it submits the enclosing form and runs onAddAction on the custom access bean; the
   * returned outcome drives JSF navigation.
   */
  private boolean _jspx_meth_hx_commandExButton_0(JspTag _jspx_parent, PageContext pageContext)
        throws Throwable
  {
    JspWriter        out    = pageContext.getOut();

    //  hx:commandExButton
    CommandExButtonTag _jspx_th_hx_commandExButton_0 = new CommandExButtonTag();
    _jspx_th_hx_commandExButton_0.setPageContext(pageContext);
    ((Tag) ( _jspx_th_hx_commandExButton_0)).setParent((Tag) _jspx_parent);
    _jspx_th_hx_commandExButton_0.setId("addResource");
    _jspx_th_hx_commandExButton_0.setStyle("width: 100px");
    _jspx_th_hx_commandExButton_0.setTitle("Add");
    _jspx_th_hx_commandExButton_0.setValue("#{msg.ADD_BUTTON}");
    _jspx_th_hx_commandExButton_0.setAction("#{createUserWizardCustomAccessPageBean.onAddAction}");
    // ****************************************>  begin jspx_th_hx_commandExButton_0 _jspx_eval_hx_commandExButton_0 Tag
    int _jspx_eval_hx_commandExButton_0 = _jspx_th_hx_commandExButton_0.doStartTag();
    if (_jspx_th_hx_commandExButton_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_hx_commandExButton_0.release();
      return true;
    }
    _jspx_th_hx_commandExButton_0.release();
    return false;
  }

  /**
   * Scrollable grid userPanelBox2 holding only the Add button; it is enabled by treeEnabled.
   */
  private boolean _jspx_meth_exfaces_scrollablePanelGrid_1(JspTag _jspx_parent, PageContext pageContext)
        throws Throwable
  {
    JspWriter        out    = pageContext.getOut();

    //  exfaces:scrollablePanelGrid
    ScrollablePanelGridTag _jspx_th_exfaces_scrollablePanelGrid_1 = new ScrollablePanelGridTag();
    _jspx_th_exfaces_scrollablePanelGrid_1.setPageContext(pageContext);
    ((Tag) ( _jspx_th_exfaces_scrollablePanelGrid_1)).setParent((Tag) _jspx_parent);
    _jspx_th_exfaces_scrollablePanelGrid_1.setId("userPanelBox2");
    _jspx_th_exfaces_scrollablePanelGrid_1.setWidth("100px");
    _jspx_th_exfaces_scrollablePanelGrid_1.setEnabled("#{createUserWizardCustomAccessPageBean.treeEnabled}");
    // ****************************************>  begin jspx_th_exfaces_scrollablePanelGrid_1 _jspx_eval_exfaces_scrollablePanelGrid_1 Tag
    int _jspx_eval_exfaces_scrollablePanelGrid_1 = _jspx_th_exfaces_scrollablePanelGrid_1.doStartTag();
    if (_jspx_eval_exfaces_scrollablePanelGrid_1 != Tag.SKIP_BODY) {
        out.write(_jsp_string38);
        if (_jspx_meth_hx_commandExButton_0(_jspx_th_exfaces_scrollablePanelGrid_1, pageContext))
            return true;
        out.write(_jsp_string38);
    }
    if (_jspx_th_exfaces_scrollablePanelGrid_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_exfaces_scrollablePanelGrid_1.release();
      return true;
    }
    _jspx_th_exfaces_scrollablePanelGrid_1.release();
    return false;
  }

  /**
   * Spacer resourceAddIndent between the Add and Remove button grids.
   */
  private boolean _jspx_meth_h_outputText_6(JspTag _jspx_parent, PageContext pageContext)
        throws Throwable
  {
    JspWriter        out    = pageContext.getOut();

    //  h:outputText
    OutputTextTag _jspx_th_h_outputText_6 = new OutputTextTag();
    _jspx_th_h_outputText_6.setPageContext(pageContext);
    ((Tag) ( _jspx_th_h_outputText_6)).setParent((Tag) _jspx_parent);
    _jspx_th_h_outputText_6.setId("resourceAddIndent");
    _jspx_th_h_outputText_6.setValue("&nbsp;&nbsp;&nbsp;&nbsp;");
    _jspx_th_h_outputText_6.setEscape("false");
    // ****************************************>  begin jspx_th_h_outputText_6 _jspx_eval_h_outputText_6 Tag
    int _jspx_eval_h_outputText_6 = _jspx_th_h_outputText_6.doStartTag();
    if (_jspx_th_h_outputText_6.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_6.release();
      return true;
    }
    _jspx_th_h_outputText_6.release();
    return false;
  }

  /**
   * Remove button removeResource, which runs onRemoveAction on the custom access bean. Its value
   * mixes literal text with an expression: if REMOVE_BUTTON resolves to Remove, the button reads <
   * Remove. The fixed title Remove serves as its tooltip.
   */
  private boolean _jspx_meth_hx_commandExButton_1(JspTag _jspx_parent, PageContext pageContext)
        throws Throwable
  {
    JspWriter        out    = pageContext.getOut();

    //  hx:commandExButton
    CommandExButtonTag _jspx_th_hx_commandExButton_1 = new CommandExButtonTag();
    _jspx_th_hx_commandExButton_1.setPageContext(pageContext);
    ((Tag) ( _jspx_th_hx_commandExButton_1)).setParent((Tag) _jspx_parent);
    _jspx_th_hx_commandExButton_1.setId("removeResource");
    _jspx_th_hx_commandExButton_1.setStyle("width: 100px");
    _jspx_th_hx_commandExButton_1.setTitle("Remove");
    _jspx_th_hx_commandExButton_1.setValue("< #{msg.REMOVE_BUTTON}");
    _jspx_th_hx_commandExButton_1.setAction("#{createUserWizardCustomAccessPageBean.onRemoveAction}");
    // ****************************************>  begin jspx_th_hx_commandExButton_1 _jspx_eval_hx_commandExButton_1 Tag
    int _jspx_eval_hx_commandExButton_1 = _jspx_th_hx_commandExButton_1.doStartTag();
    if (_jspx_th_hx_commandExButton_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_hx_commandExButton_1.release();
      return true;
    }
    _jspx_th_hx_commandExButton_1.release();
    return false;
  }

  /**
   * Scrollable grid userPanelBox3 holding only the Remove button. It shares treeEnabled with
   * userPanelBox2, so both button grids switch together.
   */
  private boolean _jspx_meth_exfaces_scrollablePanelGrid_2(JspTag _jspx_parent, PageContext pageContext)
        throws Throwable
  {
    JspWriter        out    = pageContext.getOut();

    //  exfaces:scrollablePanelGrid
    ScrollablePanelGridTag _jspx_th_exfaces_scrollablePanelGrid_2 = new ScrollablePanelGridTag();
    _jspx_th_exfaces_scrollablePanelGrid_2.setPageContext(pageContext);
    ((Tag) ( _jspx_th_exfaces_scrollablePanelGrid_2)).setParent((Tag) _jspx_parent);
    _jspx_th_exfaces_scrollablePanelGrid_2.setId("userPanelBox3");
    _jspx_th_exfaces_scrollablePanelGrid_2.setWidth("100px");
    _jspx_th_exfaces_scrollablePanelGrid_2.setEnabled("#{createUserWizardCustomAccessPageBean.treeEnabled}");
    // ****************************************>  begin jspx_th_exfaces_scrollablePanelGrid_2 _jspx_eval_exfaces_scrollablePanelGrid_2 Tag
    int _jspx_eval_exfaces_scrollablePanelGrid_2 = _jspx_th_exfaces_scrollablePanelGrid_2.doStartTag();
    if (_jspx_eval_exfaces_scrollablePanelGrid_2 != Tag.SKIP_BODY) {
        out.write(_jsp_string38);
        if (_jspx_meth_hx_commandExButton_1(_jspx_th_exfaces_scrollablePanelGrid_2, pageContext))
            return true;
        out.write(_jsp_string38);
    }
    if (_jspx_th_exfaces_scrollablePanelGrid_2.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_exfaces_scrollablePanelGrid_2.release();
      return true;
    }
    _jspx_th_exfaces_scrollablePanelGrid_2.release();
    return false;
  }

  /**
   * First of four spacers in scopeRoleListPanelBox_dummy_1. The numbered ids resourceAddIndent_0
   * to resourceAddIndent_11 let all twelve such spacers coexist inside the customAccessPanel
   * naming container, where each id may appear once.
   */
  private boolean _jspx_meth_h_outputText_7(JspTag _jspx_parent, PageContext pageContext)
        throws Throwable
  {
    JspWriter        out    = pageContext.getOut();

    //  h:outputText
    OutputTextTag _jspx_th_h_outputText_7 = new OutputTextTag();
    _jspx_th_h_outputText_7.setPageContext(pageContext);
    ((Tag) ( _jspx_th_h_outputText_7)).setParent((Tag) _jspx_parent);
    _jspx_th_h_outputText_7.setId("resourceAddIndent_1");
    _jspx_th_h_outputText_7.setValue("&nbsp;&nbsp;&nbsp;&nbsp;");
    _jspx_th_h_outputText_7.setEscape("false");
    // ****************************************>  begin jspx_th_h_outputText_7 _jspx_eval_h_outputText_7 Tag
    int _jspx_eval_h_outputText_7 = _jspx_th_h_outputText_7.doStartTag();
    if (_jspx_th_h_outputText_7.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_7.release();
      return true;
    }
    _jspx_th_h_outputText_7.release();
    return false;
  }

  /**
   * Second spacer in scopeRoleListPanelBox_dummy_1, id resourceAddIndent_2.
   */
  private boolean _jspx_meth_h_outputText_8(JspTag _jspx_parent, PageContext pageContext)
        throws Throwable
  {
    JspWriter        out    = pageContext.getOut();

    //  h:outputText
    OutputTextTag _jspx_th_h_outputText_8 = new OutputTextTag();
    _jspx_th_h_outputText_8.setPageContext(pageContext);
    ((Tag) ( _jspx_th_h_outputText_8)).setParent((Tag) _jspx_parent);
    _jspx_th_h_outputText_8.setId("resourceAddIndent_2");
    _jspx_th_h_outputText_8.setValue("&nbsp;&nbsp;&nbsp;&nbsp;");
    _jspx_th_h_outputText_8.setEscape("false");
    // ****************************************>  begin jspx_th_h_outputText_8 _jspx_eval_h_outputText_8 Tag
    int _jspx_eval_h_outputText_8 = _jspx_th_h_outputText_8.doStartTag();
    if (_jspx_th_h_outputText_8.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_8.release();
      return true;
    }
    _jspx_th_h_outputText_8.release();
    return false;
  }

  /**
   * Third spacer in scopeRoleListPanelBox_dummy_1, id resourceAddIndent_3.
   */
  private boolean _jspx_meth_h_outputText_9(JspTag _jspx_parent, PageContext pageContext)
        throws Throwable
  {
    JspWriter        out    = pageContext.getOut();

    //  h:outputText
    OutputTextTag _jspx_th_h_outputText_9 = new OutputTextTag();
    _jspx_th_h_outputText_9.setPageContext(pageContext);
    ((Tag) ( _jspx_th_h_outputText_9)).setParent((Tag) _jspx_parent);
    _jspx_th_h_outputText_9.setId("resourceAddIndent_3");
    _jspx_th_h_outputText_9.setValue("&nbsp;&nbsp;&nbsp;&nbsp;");
    _jspx_th_h_outputText_9.setEscape("false");
    // ****************************************>  begin jspx_th_h_outputText_9 _jspx_eval_h_outputText_9 Tag
    int _jspx_eval_h_outputText_9 = _jspx_th_h_outputText_9.doStartTag();
    if (_jspx_th_h_outputText_9.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_9.release();
      return true;
    }
    _jspx_th_h_outputText_9.release();
    return false;
  }

  /**
   * Last of the four spacers in scopeRoleListPanelBox_dummy_1, id resourceAddIndent_4.
   */
  private boolean _jspx_meth_h_outputText_10(JspTag _jspx_parent, PageContext pageContext)
        throws Throwable
  {
    JspWriter        out    = pageContext.getOut();

    //  h:outputText
    OutputTextTag _jspx_th_h_outputText_10 = new OutputTextTag();
    _jspx_th_h_outputText_10.setPageContext(pageContext);
    ((Tag) ( _jspx_th_h_outputText_10)).setParent((Tag) _jspx_parent);
    _jspx_th_h_outputText_10.setId("resourceAddIndent_4");
    _jspx_th_h_outputText_10.setValue("&nbsp;&nbsp;&nbsp;&nbsp;");
    _jspx_th_h_outputText_10.setEscape("false");
    // ****************************************>  begin jspx_th_h_outputText_10 _jspx_eval_h_outputText_10 Tag
    int _jspx_eval_h_outputText_10 = _jspx_th_h_outputText_10.doStartTag();
    if (_jspx_th_h_outputText_10.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_10.release();
      return true;
    }
    _jspx_th_h_outputText_10.release();
    return false;
  }

  /**
   * Filler box scopeRoleListPanelBox_dummy_1, stacking four spacers below the Remove button grid:
   * 4 x 4 = 16 non-breaking spaces in four stacked entries.
   */
  private boolean _jspx_meth_hx_panelBox_23(JspTag _jspx_parent, PageContext pageContext)
        throws Throwable
  {
    JspWriter        out    = pageContext.getOut();

    //  hx:panelBox
    PanelBoxTag _jspx_th_hx_panelBox_23 = new PanelBoxTag();
    _jspx_th_hx_panelBox_23.setPageContext(pageContext);
    ((Tag) ( _jspx_th_hx_panelBox_23)).setParent((Tag) _jspx_parent);
    _jspx_th_hx_panelBox_23.setId("scopeRoleListPanelBox_dummy_1");
    _jspx_th_hx_panelBox_23.setLayout("pageDirection");
    // ****************************************>  begin jspx_th_hx_panelBox_23 _jspx_eval_hx_panelBox_23 Tag
    int _jspx_eval_hx_panelBox_23 = _jspx_th_hx_panelBox_23.doStartTag();
    if (_jspx_eval_hx_panelBox_23 != Tag.SKIP_BODY) {
        out.write(_jsp_string38);
        if (_jspx_meth_h_outputText_7(_jspx_th_hx_panelBox_23, pageContext))
            return true;
        out.write(_jsp_string38);
        if (_jspx_meth_h_outputText_8(_jspx_th_hx_panelBox_23, pageContext))
            return true;
        out.write(_jsp_string38);
        if (_jspx_meth_h_outputText_9(_jspx_th_hx_panelBox_23, pageContext))
            return true;
        out.write(_jsp_string38);
        if (_jspx_meth_h_outputText_10(_jspx_th_hx_panelBox_23, pageContext))
            return true;
        out.write(_jsp_string46);
    }
    if (_jspx_th_hx_panelBox_23.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_hx_panelBox_23.release();
      return true;
    }
    _jspx_th_hx_panelBox_23.release();
    return false;
  }

  /**
   * First of six spacers in scopeRoleListPanelBox_dummy_2, id resourceAddIndent_5.
   */
  private boolean _jspx_meth_h_outputText_11(JspTag _jspx_parent, PageContext pageContext)
        throws Throwable
  {
    JspWriter        out    = pageContext.getOut();

    //  h:outputText
    OutputTextTag _jspx_th_h_outputText_11 = new OutputTextTag();
    _jspx_th_h_outputText_11.setPageContext(pageContext);
    ((Tag) ( _jspx_th_h_outputText_11)).setParent((Tag) _jspx_parent);
    _jspx_th_h_outputText_11.setId("resourceAddIndent_5");
    _jspx_th_h_outputText_11.setValue("&nbsp;&nbsp;&nbsp;&nbsp;");
    _jspx_th_h_outputText_11.setEscape("false");
    // ****************************************>  begin jspx_th_h_outputText_11 _jspx_eval_h_outputText_11 Tag
    int _jspx_eval_h_outputText_11 = _jspx_th_h_outputText_11.doStartTag();
    if (_jspx_th_h_outputText_11.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_11.release();
      return true;
    }
    _jspx_th_h_outputText_11.release();
    return false;
  }

  /**
   * Second spacer in scopeRoleListPanelBox_dummy_2, id resourceAddIndent_6.
   */
  private boolean _jspx_meth_h_outputText_12(JspTag _jspx_parent, PageContext pageContext)
        throws Throwable
  {
    JspWriter        out    = pageContext.getOut();

    //  h:outputText
    OutputTextTag _jspx_th_h_outputText_12 = new OutputTextTag();
    _jspx_th_h_outputText_12.setPageContext(pageContext);
    ((Tag) ( _jspx_th_h_outputText_12)).setParent((Tag) _jspx_parent);
    _jspx_th_h_outputText_12.setId("resourceAddIndent_6");
    _jspx_th_h_outputText_12.setValue("&nbsp;&nbsp;&nbsp;&nbsp;");
    _jspx_th_h_outputText_12.setEscape("false");
    // ****************************************>  begin jspx_th_h_outputText_12 _jspx_eval_h_outputText_12 Tag
    int _jspx_eval_h_outputText_12 = _jspx_th_h_outputText_12.doStartTag();
    if (_jspx_th_h_outputText_12.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_12.release();
      return true;
    }
    _jspx_th_h_outputText_12.release();
    return false;
  }

  /**
   * Third spacer in scopeRoleListPanelBox_dummy_2, id resourceAddIndent_7; it is preceded by
   * _jsp_string47 rather than _jsp_string38, which differs only in whitespace.
   */
  private boolean _jspx_meth_h_outputText_13(JspTag _jspx_parent, PageContext pageContext)
        throws Throwable
  {
    JspWriter        out    = pageContext.getOut();

    //  h:outputText
    OutputTextTag _jspx_th_h_outputText_13 = new OutputTextTag();
    _jspx_th_h_outputText_13.setPageContext(pageContext);
    ((Tag) ( _jspx_th_h_outputText_13)).setParent((Tag) _jspx_parent);
    _jspx_th_h_outputText_13.setId("resourceAddIndent_7");
    _jspx_th_h_outputText_13.setValue("&nbsp;&nbsp;&nbsp;&nbsp;");
    _jspx_th_h_outputText_13.setEscape("false");
    // ****************************************>  begin jspx_th_h_outputText_13 _jspx_eval_h_outputText_13 Tag
    int _jspx_eval_h_outputText_13 = _jspx_th_h_outputText_13.doStartTag();
    if (_jspx_th_h_outputText_13.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_13.release();
      return true;
    }
    _jspx_th_h_outputText_13.release();
    return false;
  }

  /**
   * Fourth spacer in scopeRoleListPanelBox_dummy_2, id resourceAddIndent_8.
   */
  private boolean _jspx_meth_h_outputText_14(JspTag _jspx_parent, PageContext pageContext)
        throws Throwable
  {
    JspWriter        out    = pageContext.getOut();

    //  h:outputText
    OutputTextTag _jspx_th_h_outputText_14 = new OutputTextTag();
    _jspx_th_h_outputText_14.setPageContext(pageContext);
    ((Tag) ( _jspx_th_h_outputText_14)).setParent((Tag) _jspx_parent);
    _jspx_th_h_outputText_14.setId("resourceAddIndent_8");
    _jspx_th_h_outputText_14.setValue("&nbsp;&nbsp;&nbsp;&nbsp;");
    _jspx_th_h_outputText_14.setEscape("false");
    // ****************************************>  begin jspx_th_h_outputText_14 _jspx_eval_h_outputText_14 Tag
    int _jspx_eval_h_outputText_14 = _jspx_th_h_outputText_14.doStartTag();
    if (_jspx_th_h_outputText_14.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_14.release();
      return true;
    }
    _jspx_th_h_outputText_14.release();
    return false;
  }

  /**
   * Fifth spacer in scopeRoleListPanelBox_dummy_2, id resourceAddIndent_9.
   */
  private boolean _jspx_meth_h_outputText_15(JspTag _jspx_parent, PageContext pageContext)
        throws Throwable
  {
    JspWriter        out    = pageContext.getOut();

    //  h:outputText
    OutputTextTag _jspx_th_h_outputText_15 = new OutputTextTag();
    _jspx_th_h_outputText_15.setPageContext(pageContext);
    ((Tag) ( _jspx_th_h_outputText_15)).setParent((Tag) _jspx_parent);
    _jspx_th_h_outputText_15.setId("resourceAddIndent_9");
    _jspx_th_h_outputText_15.setValue("&nbsp;&nbsp;&nbsp;&nbsp;");
    _jspx_th_h_outputText_15.setEscape("false");
    // ****************************************>  begin jspx_th_h_outputText_15 _jspx_eval_h_outputText_15 Tag
    int _jspx_eval_h_outputText_15 = _jspx_th_h_outputText_15.doStartTag();
    if (_jspx_th_h_outputText_15.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_15.release();
      return true;
    }
    _jspx_th_h_outputText_15.release();
    return false;
  }

  /**
   * Sixth and last spacer in scopeRoleListPanelBox_dummy_2, id resourceAddIndent_10.
   */
  private boolean _jspx_meth_h_outputText_16(JspTag _jspx_parent, PageContext pageContext)
        throws Throwable
  {
    JspWriter        out    = pageContext.getOut();

    //  h:outputText
    OutputTextTag _jspx_th_h_outputText_16 = new OutputTextTag();
    _jspx_th_h_outputText_16.setPageContext(pageContext);
    ((Tag) ( _jspx_th_h_outputText_16)).setParent((Tag) _jspx_parent);
    _jspx_th_h_outputText_16.setId("resourceAddIndent_10");
    _jspx_th_h_outputText_16.setValue("&nbsp;&nbsp;&nbsp;&nbsp;");
    _jspx_th_h_outputText_16.setEscape("false");
    // ****************************************>  begin jspx_th_h_outputText_16 _jspx_eval_h_outputText_16 Tag
    int _jspx_eval_h_outputText_16 = _jspx_th_h_outputText_16.doStartTag();
    if (_jspx_th_h_outputText_16.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_16.release();
      return true;
    }
    _jspx_th_h_outputText_16.release();
    return false;
  }

  /**
   * Second filler box, scopeRoleListPanelBox_dummy_2, with six stacked spacers (6 x 4 = 24
   * non-breaking spaces). Together with dummy_1, it pads the bottom of the role column with ten
   * entries.
   */
  private boolean _jspx_meth_hx_panelBox_24(JspTag _jspx_parent, PageContext pageContext)
        throws Throwable
  {
    JspWriter        out    = pageContext.getOut();

    //  hx:panelBox
    PanelBoxTag _jspx_th_hx_panelBox_24 = new PanelBoxTag();
    _jspx_th_hx_panelBox_24.setPageContext(pageContext);
    ((Tag) ( _jspx_th_hx_panelBox_24)).setParent((Tag) _jspx_parent);
    _jspx_th_hx_panelBox_24.setId("scopeRoleListPanelBox_dummy_2");
    _jspx_th_hx_panelBox_24.setLayout("pageDirection");
    // ****************************************>  begin jspx_th_hx_panelBox_24 _jspx_eval_hx_panelBox_24 Tag
    int _jspx_eval_hx_panelBox_24 = _jspx_th_hx_panelBox_24.doStartTag();
    if (_jspx_eval_hx_panelBox_24 != Tag.SKIP_BODY) {
        out.write(_jsp_string38);
        if (_jspx_meth_h_outputText_11(_jspx_th_hx_panelBox_24, pageContext))
            return true;
        out.write(_jsp_string38);
        if (_jspx_meth_h_outputText_12(_jspx_th_hx_panelBox_24, pageContext))
            return true;
        out.write(_jsp_string47);
        if (_jspx_meth_h_outputText_13(_jspx_th_hx_panelBox_24, pageContext))
            return true;
        out.write(_jsp_string38);
        if (_jspx_meth_h_outputText_14(_jspx_th_hx_panelBox_24, pageContext))
            return true;
        out.write(_jsp_string38);
        if (_jspx_meth_h_outputText_15(_jspx_th_hx_panelBox_24, pageContext))
            return true;
        out.write(_jsp_string38);
        if (_jspx_meth_h_outputText_16(_jspx_th_hx_panelBox_24, pageContext))
            return true;
        out.write(_jsp_string38);
    }
    if (_jspx_th_hx_panelBox_24.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_hx_panelBox_24.release();
      return true;
    }
    _jspx_th_hx_panelBox_24.release();
    return false;
  }

  /**
   * Role column scopeRoleListPanelBox, stacked in page direction: role label, spacer, role menu,
   * spacer, Add grid, spacer, Remove grid, then the two filler boxes. The order of the calls here
   * is the order on screen, so moving a call moves that control.
   */
  private boolean _jspx_meth_hx_panelBox_22(JspTag _jspx_parent, PageContext pageContext)
        throws Throwable
  {
    JspWriter        out    = pageContext.getOut();

    //  hx:panelBox
    PanelBoxTag _jspx_th_hx_panelBox_22 = new PanelBoxTag();
    _jspx_th_hx_panelBox_22.setPageContext(pageContext);
    ((Tag) ( _jspx_th_hx_panelBox_22)).setParent((Tag) _jspx_parent);
    _jspx_th_hx_panelBox_22.setId("scopeRoleListPanelBox");
    _jspx_th_hx_panelBox_22.setLayout("pageDirection");
    // ****************************************>  begin jspx_th_hx_panelBox_22 _jspx_eval_hx_panelBox_22 Tag
    int _jspx_eval_hx_panelBox_22 = _jspx_th_hx_panelBox_22.doStartTag();
    if (_jspx_eval_hx_panelBox_22 != Tag.SKIP_BODY) {
        out.write(_jsp_string40);
        if (_jspx_meth_usmc_outputLabel_1(_jspx_th_hx_panelBox_22, pageContext))
            return true;
        out.write(_jsp_string40);
        if (_jspx_meth_h_outputText_4(_jspx_th_hx_panelBox_22, pageContext))
            return true;
        out.write(_jsp_string41);
        if (_jspx_meth_h_selectOneMenu_0(_jspx_th_hx_panelBox_22, pageContext))
            return true;
        out.write(_jsp_string42);
        if (_jspx_meth_h_outputText_5(_jspx_th_hx_panelBox_22, pageContext))
            return true;
        out.write(_jsp_string41);
        if (_jspx_meth_exfaces_scrollablePanelGrid_1(_jspx_th_hx_panelBox_22, pageContext))
            return true;
        out.write(_jsp_string43);
        if (_jspx_meth_h_outputText_6(_jspx_th_hx_panelBox_22, pageContext))
            return true;
        out.write(_jsp_string44);
        if (_jspx_meth_exfaces_scrollablePanelGrid_2(_jspx_th_hx_panelBox_22, pageContext))
            return true;
        out.write(_jsp_string45);
        if (_jspx_meth_hx_panelBox_23(_jspx_th_hx_panelBox_22, pageContext))
            return true;
        out.write(_jsp_string38);
        if (_jspx_meth_hx_panelBox_24(_jspx_th_hx_panelBox_22, pageContext))
            return true;
        out.write(_jsp_string48);
    }
    if (_jspx_th_hx_panelBox_22.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_hx_panelBox_22.release();
      return true;
    }
    _jspx_th_hx_panelBox_22.release();
    return false;
  }

  /**
   * Wrapper userPagePanelBox2 around the role column; it is the middle of the three sections
   * inside sub_spanelBox.
   */
  private boolean _jspx_meth_hx_panelBox_21(JspTag _jspx_parent, PageContext pageContext)
        throws Throwable
  {
    JspWriter        out    = pageContext.getOut();

    //  hx:panelBox
    PanelBoxTag _jspx_th_hx_panelBox_21 = new PanelBoxTag();
    _jspx_th_hx_panelBox_21.setPageContext(pageContext);
    ((Tag) ( _jspx_th_hx_panelBox_21)).setParent((Tag) _jspx_parent);
    _jspx_th_hx_panelBox_21.setId("userPagePanelBox2");
    _jspx_th_hx_panelBox_21.setLayout("pageDirection");
    // ****************************************>  begin jspx_th_hx_panelBox_21 _jspx_eval_hx_panelBox_21 Tag
    int _jspx_eval_hx_panelBox_21 = _jspx_th_hx_panelBox_21.doStartTag();
    if (_jspx_eval_hx_panelBox_21 != Tag.SKIP_BODY) {
        out.write(_jsp_string38);
        if (_jspx_meth_hx_panelBox_22(_jspx_th_hx_panelBox_21, pageContext))
            return true;
        out.write(_jsp_string49);
    }
    if (_jspx_th_hx_panelBox_21.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_hx_panelBox_21.release();
      return true;
    }
    _jspx_th_hx_panelBox_21.release();
    return false;
  }

  /**
   * Label Scope_assignroleLabel for the assigned-role list, with text from
   * ASSIGNED_ROLE_PROMPT_LABEL and the same bold inline font as the other two column labels.
   */
  private boolean _jspx_meth_usmc_outputLabel_2(JspTag _jspx_parent, PageContext pageContext)
        throws Throwable
  {
    JspWriter        out    = pageContext.getOut();

    //  usmc:outputLabel
    UsmcOutputLabelTag _jspx_th_usmc_outputLabel_2 = new UsmcOutputLabelTag();
    _jspx_th_usmc_outputLabel_2.setPageContext(pageContext);
    ((Tag) ( _jspx_th_usmc_outputLabel_2)).setParent((Tag) _jspx_parent);
    _jspx_th_usmc_outputLabel_2.setId("Scope_assignroleLabel");
    _jspx_th_usmc_outputLabel_2.setStyleClass("outputLabel");
    _jspx_th_usmc_outputLabel_2.setStyle("font-family: Verdana; font-size: 12px; font-weight: bold; font-style: normal");
    _jspx_th_usmc_outputLabel_2.setValue("#{msg.ASSIGNED_ROLE_PROMPT_LABEL}");
    // ****************************************>  begin jspx_th_usmc_outputLabel_2 _jspx_eval_usmc_outputLabel_2 Tag
    int _jspx_eval_usmc_outputLabel_2 = _jspx_th_usmc_outputLabel_2.doStartTag();
    if (_jspx_th_usmc_outputLabel_2.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_usmc_outputLabel_2.release();
      return true;
    }
    _jspx_th_usmc_outputLabel_2.release();
    return false;
  }

  /**
   * Navigator customAccessSelectionNavWidget on model USMI, home
   * CREATE_USER_WIZARD_SCOPE_LIST_OID, set to 8 rows with includeEmptyRows true. Navigation policy
   * is none, non-navigation actions are refused, and history, dynamic refresh, map view and
   * properties view are off. Unlike the group navigator, it sets no selection policy and no
   * initial selection.
   */
  private boolean _jspx_meth_usmc_navigatorWidget_1(JspTag _jspx_parent, PageContext pageContext)
        throws Throwable
  {
    JspWriter        out    = pageContext.getOut();

    //  usmc:navigatorWidget
    NavigatorTag _jspx_th_usmc_navigatorWidget_1 = new NavigatorTag();
    _jspx_th_usmc_navigatorWidget_1.setPageContext(pageContext);
    ((Tag) ( _jspx_th_usmc_navigatorWidget_1)).setParent((Tag) _jspx_parent);
    _jspx_th_usmc_navigatorWidget_1.setId("customAccessSelectionNavWidget");
    _jspx_th_usmc_navigatorWidget_1.setModelID("USMI");
    _jspx_th_usmc_navigatorWidget_1.setHomeID("CREATE_USER_WIZARD_SCOPE_LIST_OID");
    _jspx_th_usmc_navigatorWidget_1.setIncludeDynamicRefresh("false");
    _jspx_th_usmc_navigatorWidget_1.setIncludeMapView("false");
    _jspx_th_usmc_navigatorWidget_1.setIncludePropertiesView("false");
    _jspx_th_usmc_navigatorWidget_1.setNavigationPolicy("none");
    _jspx_th_usmc_navigatorWidget_1.setIncludeEmptyRows("true");
    _jspx_th_usmc_navigatorWidget_1.setNonNavigationActionsAllowed("false");
    _jspx_th_usmc_navigatorWidget_1.setIncludeNavigationalHistory("false");
    _jspx_th_usmc_navigatorWidget_1.setRows("8");
    // ****************************************>  begin jspx_th_usmc_navigatorWidget_1 _jspx_eval_usmc_navigatorWidget_1 Tag
    int _jspx_eval_usmc_navigatorWidget_1 = _jspx_th_usmc_navigatorWidget_1.doStartTag();
    if (_jspx_th_usmc_navigatorWidget_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_usmc_navigatorWidget_1.release();
      return true;
    }
    _jspx_th_usmc_navigatorWidget_1.release();
    return false;
  }

  /**
   * Scrollable grid userListPanelBox, 120px wide (wider than the 100px grids), holding the
   * assigned-role navigator; it is enabled by treeEnabled.
   */
  private boolean _jspx_meth_exfaces_scrollablePanelGrid_3(JspTag _jspx_parent, PageContext pageContext)
        throws Throwable
  {
    JspWriter        out    = pageContext.getOut();

    //  exfaces:scrollablePanelGrid
    ScrollablePanelGridTag _jspx_th_exfaces_scrollablePanelGrid_3 = new ScrollablePanelGridTag();
    _jspx_th_exfaces_scrollablePanelGrid_3.setPageContext(pageContext);
    ((Tag) ( _jspx_th_exfaces_scrollablePanelGrid_3)).setParent((Tag) _jspx_parent);
    _jspx_th_exfaces_scrollablePanelGrid_3.setId("userListPanelBox");
    _jspx_th_exfaces_scrollablePanelGrid_3.setWidth("120px");
    _jspx_th_exfaces_scrollablePanelGrid_3.setEnabled("#{createUserWizardCustomAccessPageBean.treeEnabled}");
    // ****************************************>  begin jspx_th_exfaces_scrollablePanelGrid_3 _jspx_eval_exfaces_scrollablePanelGrid_3 Tag
    int _jspx_eval_exfaces_scrollablePanelGrid_3 = _jspx_th_exfaces_scrollablePanelGrid_3.doStartTag();
    if (_jspx_eval_exfaces_scrollablePanelGrid_3 != Tag.SKIP_BODY) {
        out.write(_jsp_string37);
        if (_jspx_meth_usmc_navigatorWidget_1(_jspx_th_exfaces_scrollablePanelGrid_3, pageContext))
            return true;
        out.write(_jsp_string51);
    }
    if (_jspx_th_exfaces_scrollablePanelGrid_3.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_exfaces_scrollablePanelGrid_3.release();
      return true;
    }
    _jspx_th_exfaces_scrollablePanelGrid_3.release();
    return false;
  }

  /**
   * Spacer resourceAddIndent_11 after the assigned-role grid, the last item in the right-hand
   * column.
   */
  private boolean _jspx_meth_h_outputText_17(JspTag _jspx_parent, PageContext pageContext)
        throws Throwable
  {
    JspWriter        out    = pageContext.getOut();

    //  h:outputText
    OutputTextTag _jspx_th_h_outputText_17 = new OutputTextTag();
    _jspx_th_h_outputText_17.setPageContext(pageContext);
    ((Tag) ( _jspx_th_h_outputText_17)).setParent((Tag) _jspx_parent);
    _jspx_th_h_outputText_17.setId("resourceAddIndent_11");
    _jspx_th_h_outputText_17.setValue("&nbsp;&nbsp;&nbsp;&nbsp;");
    _jspx_th_h_outputText_17.setEscape("false");
    // ****************************************>  begin jspx_th_h_outputText_17 _jspx_eval_h_outputText_17 Tag
    int _jspx_eval_h_outputText_17 = _jspx_th_h_outputText_17.doStartTag();
    if (_jspx_th_h_outputText_17.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_17.release();
      return true;
    }
    _jspx_th_h_outputText_17.release();
    return false;
  }

  /**
   * Right-hand column Scope_assignrolePanelBox, stacked in page direction: label, scrollable
   * navigator grid, then a trailing spacer.
   */
  private boolean _jspx_meth_hx_panelBox_25(JspTag _jspx_parent, PageContext pageContext)
        throws Throwable
  {
    JspWriter        out    = pageContext.getOut();

    //  hx:panelBox
    PanelBoxTag _jspx_th_hx_panelBox_25 = new PanelBoxTag();
    _jspx_th_hx_panelBox_25.setPageContext(pageContext);
    ((Tag) ( _jspx_th_hx_panelBox_25)).setParent((Tag) _jspx_parent);
    _jspx_th_hx_panelBox_25.setId("Scope_assignrolePanelBox");
    _jspx_th_hx_panelBox_25.setLayout("pageDirection");
    // ****************************************>  begin jspx_th_hx_panelBox_25 _jspx_eval_hx_panelBox_25 Tag
    int _jspx_eval_hx_panelBox_25 = _jspx_th_hx_panelBox_25.doStartTag();
    if (_jspx_eval_hx_panelBox_25 != Tag.SKIP_BODY) {
        out.write(_jsp_string51);
        if (_jspx_meth_usmc_outputLabel_2(_jspx_th_hx_panelBox_25, pageContext))
            return true;
        out.write(_jsp_string52);
        if (_jspx_meth_exfaces_scrollablePanelGrid_3(_jspx_th_hx_panelBox_25, pageContext))
            return true;
        out.write(_jsp_string37);
        if (_jspx_meth_h_outputText_17(_jspx_th_hx_panelBox_25, pageContext))
            return true;
        out.write(_jsp_string53);
    }
    if (_jspx_th_hx_panelBox_25.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_hx_panelBox_25.release();
      return true;
    }
    _jspx_th_hx_panelBox_25.release();
    return false;
  }

  /**
   * Row sub_spanelBox, laying out the three custom access columns left to right in line direction:
   * the resource chooser (sub_spanelBox_2), the role column (userPagePanelBox2) and the assigned
   * roles (Scope_assignrolePanelBox).
   */
  private boolean _jspx_meth_hx_panelBox_19(JspTag _jspx_parent, PageContext pageContext)
        throws Throwable
  {
    JspWriter        out    = pageContext.getOut();

    //  hx:panelBox
    PanelBoxTag _jspx_th_hx_panelBox_19 = new PanelBoxTag();
    _jspx_th_hx_panelBox_19.setPageContext(pageContext);
    ((Tag) ( _jspx_th_hx_panelBox_19)).setParent((Tag) _jspx_parent);
    _jspx_th_hx_panelBox_19.setId("sub_spanelBox");
    _jspx_th_hx_panelBox_19.setLayout("lineDirection");
    // ****************************************>  begin jspx_th_hx_panelBox_19 _jspx_eval_hx_panelBox_19 Tag
    int _jspx_eval_hx_panelBox_19 = _jspx_th_hx_panelBox_19.doStartTag();
    if (_jspx_eval_hx_panelBox_19 != Tag.SKIP_BODY) {
        out.write(_jsp_string33);
        if (_jspx_meth_hx_panelBox_20(_jspx_th_hx_panelBox_19, pageContext))
            return true;
        out.write(_jsp_string39);
        if (_jspx_meth_hx_panelBox_21(_jspx_th_hx_panelBox_19, pageContext))
            return true;
        out.write(_jsp_string50);
        if (_jspx_meth_hx_panelBox_25(_jspx_th_hx_panelBox_19, pageContext))
            return true;
        out.write(_jsp_string6);
    }
    if (_jspx_th_hx_panelBox_19.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_hx_panelBox_19.release();
      return true;
    }
    _jspx_th_hx_panelBox_19.release();
    return false;
  }

  /**
   * Grid controlsPanelGrid, with 3 columns and cell padding and spacing of 2. Its only child is
   * sub_spanelBox, so the three sections of the page are placed by that panel's line layout, not
   * by this grid's column count.
   */
  private boolean _jspx_meth_h_panelGrid_6(JspTag _jspx_parent, PageContext pageContext)
        throws Throwable
  {
    JspWriter        out    = pageContext.getOut();

    //  h:panelGrid
    PanelGridTag _jspx_th_h_panelGrid_6 = new PanelGridTag();
    _jspx_th_h_panelGrid_6.setPageContext(pageContext);
    ((Tag) ( _jspx_th_h_panelGrid_6)).setParent((Tag) _jspx_parent);
    _jspx_th_h_panelGrid_6.setId("controlsPanelGrid");
    _jspx_th_h_panelGrid_6.setStyleClass("panelGrid");
    _jspx_th_h_panelGrid_6.setColumns("3");
    _jspx_th_h_panelGrid_6.setCellpadding("2");
    _jspx_th_h_panelGrid_6.setCellspacing("2");
    // ****************************************>  begin jspx_th_h_panelGrid_6 _jspx_eval_h_panelGrid_6 Tag
    int _jspx_eval_h_panelGrid_6 = _jspx_th_h_panelGrid_6.doStartTag();
    if (_jspx_eval_h_panelGrid_6 != Tag.SKIP_BODY) {
        out.write(_jsp_string32);
        if (_jspx_meth_hx_panelBox_19(_jspx_th_h_panelGrid_6, pageContext))
            return true;
        out.write(_jsp_string6);
    }
    if (_jspx_th_h_panelGrid_6.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_panelGrid_6.release();
      return true;
    }
    _jspx_th_h_panelGrid_6.release();
    return false;
  }

  /**
   * Content area createUserUserGroups_panelBox of the custom access page: message box, then the
   * controls grid.
   */
  private boolean _jspx_meth_hx_panelBox_18(JspTag _jspx_parent, PageContext pageContext)
        throws Throwable
  {
    JspWriter        out    = pageContext.getOut();

    //  hx:panelBox
    PanelBoxTag _jspx_th_hx_panelBox_18 = new PanelBoxTag();
    _jspx_th_hx_panelBox_18.setPageContext(pageContext);
    ((Tag) ( _jspx_th_hx_panelBox_18)).setParent((Tag) _jspx_parent);
    _jspx_th_hx_panelBox_18.setId("createUserUserGroups_panelBox");
    _jspx_th_hx_panelBox_18.setStyleClass("contentArea");
    _jspx_th_hx_panelBox_18.setLayout("pageDirection");
    // ****************************************>  begin jspx_th_hx_panelBox_18 _jspx_eval_hx_panelBox_18 Tag
    int _jspx_eval_hx_panelBox_18 = _jspx_th_hx_panelBox_18.doStartTag();
    if (_jspx_eval_hx_panelBox_18 != Tag.SKIP_BODY) {
        out.write(_jsp_string6);
        if (_jspx_meth_usmc_messageBox_8(_jspx_th_hx_panelBox_18, pageContext))
            return true;
        out.write(_jsp_string31);
        if (_jspx_meth_h_panelGrid_6(_jspx_th_hx_panelBox_18, pageContext))
            return true;
        out.write(_jsp_string1);
    }
    if (_jspx_th_hx_panelBox_18.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_hx_panelBox_18.release();
      return true;
    }
    _jspx_th_hx_panelBox_18.release();
    return false;
  }

  /**
   * Naming container customAccessPanel, rendered while customAccessPageSelected is true. The ids
   * the behavior tag refers to by string both live inside it, so their client ids share this
   * prefix.
   */
  private boolean _jspx_meth_f_subview_9(JspTag _jspx_parent, PageContext pageContext)
        throws Throwable
  {
    JspWriter        out    = pageContext.getOut();

    //  f:subview
    SubviewTag _jspx_th_f_subview_9 = new SubviewTag();
    _jspx_th_f_subview_9.setPageContext(pageContext);
    ((Tag) ( _jspx_th_f_subview_9)).setParent((Tag) _jspx_parent);
    _jspx_th_f_subview_9.setId("customAccessPanel");
    _jspx_th_f_subview_9.setRendered("#{createUserWizardStateMachine.customAccessPageSelected}");
    // ****************************************>  begin jspx_th_f_subview_9 _jspx_eval_f_subview_9 Tag
    int _jspx_eval_f_subview_9 = _jspx_th_f_subview_9.doStartTag();
    if (_jspx_eval_f_subview_9 != Tag.SKIP_BODY) {
        out.write(_jsp_string25);
        out.write(_jsp_string1);
        out.write(_jsp_string1);
        if (_jspx_meth_hx_panelBox_18(_jspx_th_f_subview_9, pageContext))
            return true;
        out.write(_jsp_string1);
        out.write(_jsp_string24);
    }
    if (_jspx_th_f_subview_9.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_f_subview_9.release();
      return true;
    }
    _jspx_th_f_subview_9.release();
    return false;
  }

  /**
   * Facet customAccessPanelFacet, tenth of the wizard's facets.
   */
  private boolean _jspx_meth_f_facet_9(JspTag _jspx_parent, PageContext pageContext)
        throws Throwable
  {
    JspWriter        out    = pageContext.getOut();

    //  f:facet
    FacetTag _jspx_th_f_facet_9 = new FacetTag();
    _jspx_th_f_facet_9.setPageContext(pageContext);
    ((Tag) ( _jspx_th_f_facet_9)).setParent((Tag) _jspx_parent);
    _jspx_th_f_facet_9.setName("customAccessPanelFacet");
    // ****************************************>  begin jspx_th_f_facet_9 _jspx_eval_f_facet_9 Tag
    int _jspx_eval_f_facet_9 = _jspx_th_f_facet_9.doStartTag();
    if (_jspx_eval_f_facet_9 != Tag.SKIP_BODY) {
      do {
        out.write(_jsp_string24);
        if (_jspx_meth_f_subview_9(_jspx_th_f_facet_9, pageContext))
            return true;
        out.write(_jsp_string24);
        int _jspx_eval_f_facet_9_l0= _jspx_th_f_facet_9.doAfterBody();
        if (_jspx_eval_f_facet_9_l0 != BodyTag.EVAL_BODY_AGAIN) {
          break;
        }
      } while (true);
    }
    if (_jspx_th_f_facet_9.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_f_facet_9.release();
      return true;
    }
    _jspx_th_f_facet_9.release();
    return false;
  }

  /**
   * Message box createUserSummary_messagebox at the top of the summary page.
   */
  private boolean _jspx_meth_usmc_messageBox_9(JspTag _jspx_parent, PageContext pageContext)
        throws Throwable
  {
    JspWriter        out    = pageContext.getOut();

    //  usmc:messageBox
    MessageBoxTag _jspx_th_usmc_messageBox_9 = new MessageBoxTag();
    _jspx_th_usmc_messageBox_9.setPageContext(pageContext);
    ((Tag) ( _jspx_th_usmc_messageBox_9)).setParent((Tag) _jspx_parent);
    _jspx_th_usmc_messageBox_9.setId("createUserSummary_messagebox");
    _jspx_th_usmc_messageBox_9.setMessageCollection("#{messageBoxBean.messages}");
    _jspx_th_usmc_messageBox_9.setStyleClass("taskInfo");
    _jspx_th_usmc_messageBox_9.setImmediate("true");
    _jspx_th_usmc_messageBox_9.setCloseLinkVisible("true");
    _jspx_th_usmc_messageBox_9.setHelpListener("#{messageBoxBean.handleHelp}");
    _jspx_th_usmc_messageBox_9.setCloseListener("#{messageBoxBean.handleClose}");
    _jspx_th_usmc_messageBox_9.setResponseListener("#{messageBoxBean.handleResponse}");
    // ****************************************>  begin jspx_th_usmc_messageBox_9 _jspx_eval_usmc_messageBox_9 Tag
    int _jspx_eval_usmc_messageBox_9 = _jspx_th_usmc_messageBox_9.doStartTag();
    if (_jspx_th_usmc_messageBox_9.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_usmc_messageBox_9.release();
      return true;
    }
    _jspx_th_usmc_messageBox_9.release();
    return false;
  }

  /**
   * Summary page grid createUserSummaryOutputText, with the same style class as the other pages'
   * grids and no nested tags.
   */
  private boolean _jspx_meth_h_panelGrid_7(JspTag _jspx_parent, PageContext pageContext)
        throws Throwable
  {
    JspWriter        out    = pageContext.getOut();

    //  h:panelGrid
    PanelGridTag _jspx_th_h_panelGrid_7 = new PanelGridTag();
    _jspx_th_h_panelGrid_7.setPageContext(pageContext);
    ((Tag) ( _jspx_th_h_panelGrid_7)).setParent((Tag) _jspx_parent);
    _jspx_th_h_panelGrid_7.setStyleClass("security_displayBox");
    _jspx_th_h_panelGrid_7.setId("createUserSummaryOutputText");
    // ****************************************>  begin jspx_th_h_panelGrid_7 _jspx_eval_h_panelGrid_7 Tag
    int _jspx_eval_h_panelGrid_7 = _jspx_th_h_panelGrid_7.doStartTag();
    if (_jspx_th_h_panelGrid_7.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_panelGrid_7.release();
      return true;
    }
    _jspx_th_h_panelGrid_7.release();
    return false;
  }

  /**
   * Indented box createUserSummaryList_panelBox holding the summary grid.
   */
  private boolean _jspx_meth_hx_panelBox_27(JspTag _jspx_parent, PageContext pageContext)
        throws Throwable
  {
    JspWriter        out    = pageContext.getOut();

    //  hx:panelBox
    PanelBoxTag _jspx_th_hx_panelBox_27 = new PanelBoxTag();
    _jspx_th_hx_panelBox_27.setPageContext(pageContext);
    ((Tag) ( _jspx_th_hx_panelBox_27)).setParent((Tag) _jspx_parent);
    _jspx_th_hx_panelBox_27.setId("createUserSummaryList_panelBox");
    _jspx_th_hx_panelBox_27.setStyleClass("security_indentBox");
    // ****************************************>  begin jspx_th_hx_panelBox_27 _jspx_eval_hx_panelBox_27 Tag
    int _jspx_eval_hx_panelBox_27 = _jspx_th_hx_panelBox_27.doStartTag();
    if (_jspx_eval_hx_panelBox_27 != Tag.SKIP_BODY) {
        out.write(_jsp_string14);
        if (_jspx_meth_h_panelGrid_7(_jspx_th_hx_panelBox_27, pageContext))
            return true;
        out.write(_jsp_string6);
    }
    if (_jspx_th_hx_panelBox_27.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_hx_panelBox_27.release();
      return true;
    }
    _jspx_th_hx_panelBox_27.release();
    return false;
  }

  /**
   * Content area createUserSummary_panelBox: message box, then the indented summary grid.
   */
  private boolean _jspx_meth_hx_panelBox_26(JspTag _jspx_parent, PageContext pageContext)
        throws Throwable
  {
    JspWriter        out    = pageContext.getOut();

    //  hx:panelBox
    PanelBoxTag _jspx_th_hx_panelBox_26 = new PanelBoxTag();
    _jspx_th_hx_panelBox_26.setPageContext(pageContext);
    ((Tag) ( _jspx_th_hx_panelBox_26)).setParent((Tag) _jspx_parent);
    _jspx_th_hx_panelBox_26.setId("createUserSummary_panelBox");
    _jspx_th_hx_panelBox_26.setStyleClass("contentArea");
    _jspx_th_hx_panelBox_26.setLayout("pageDirection");
    // ****************************************>  begin jspx_th_hx_panelBox_26 _jspx_eval_hx_panelBox_26 Tag
    int _jspx_eval_hx_panelBox_26 = _jspx_th_hx_panelBox_26.doStartTag();
    if (_jspx_eval_hx_panelBox_26 != Tag.SKIP_BODY) {
        out.write(_jsp_string20);
        if (_jspx_meth_usmc_messageBox_9(_jspx_th_hx_panelBox_26, pageContext))
            return true;
        out.write(_jsp_string21);
        if (_jspx_meth_hx_panelBox_27(_jspx_th_hx_panelBox_26, pageContext))
            return true;
        out.write(_jsp_string1);
    }
    if (_jspx_th_hx_panelBox_26.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_hx_panelBox_26.release();
      return true;
    }
    _jspx_th_hx_panelBox_26.release();
    return false;
  }

  /**
   * Naming container summaryPanel, rendered while summaryPageSelected is true on the state
   * machine.
   */
  private boolean _jspx_meth_f_subview_10(JspTag _jspx_parent, PageContext pageContext)
        throws Throwable
  {
    JspWriter        out    = pageContext.getOut();

    //  f:subview
    SubviewTag _jspx_th_f_subview_10 = new SubviewTag();
    _jspx_th_f_subview_10.setPageContext(pageContext);
    ((Tag) ( _jspx_th_f_subview_10)).setParent((Tag) _jspx_parent);
    _jspx_th_f_subview_10.setId("summaryPanel");
    _jspx_th_f_subview_10.setRendered("#{createUserWizardStateMachine.summaryPageSelected}");
    // ****************************************>  begin jspx_th_f_subview_10 _jspx_eval_f_subview_10 Tag
    int _jspx_eval_f_subview_10 = _jspx_th_f_subview_10.doStartTag();
    if (_jspx_eval_f_subview_10 != Tag.SKIP_BODY) {
        out.write(_jsp_string25);
        out.write(_jsp_string1);
        out.write(_jsp_string1);
        if (_jspx_meth_hx_panelBox_26(_jspx_th_f_subview_10, pageContext))
            return true;
        out.write(_jsp_string23);
        out.write(_jsp_string24);
    }
    if (_jspx_th_f_subview_10.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_f_subview_10.release();
      return true;
    }
    _jspx_th_f_subview_10.release();
    return false;
  }

  /**
   * Facet summaryPanelFacet, the last of the eleven facets passed to the wizard.
   */
  private boolean _jspx_meth_f_facet_10(JspTag _jspx_parent, PageContext pageContext)
        throws Throwable
  {
    JspWriter        out    = pageContext.getOut();

    //  f:facet
    FacetTag _jspx_th_f_facet_10 = new FacetTag();
    _jspx_th_f_facet_10.setPageContext(pageContext);
    ((Tag) ( _jspx_th_f_facet_10)).setParent((Tag) _jspx_parent);
    _jspx_th_f_facet_10.setName("summaryPanelFacet");
    // ****************************************>  begin jspx_th_f_facet_10 _jspx_eval_f_facet_10 Tag
    int _jspx_eval_f_facet_10 = _jspx_th_f_facet_10.doStartTag();
    if (_jspx_eval_f_facet_10 != Tag.SKIP_BODY) {
      do {
        out.write(_jsp_string24);
        if (_jspx_meth_f_subview_10(_jspx_th_f_facet_10, pageContext))
            return true;
        out.write(_jsp_string24);
        int _jspx_eval_f_facet_10_l0= _jspx_th_f_facet_10.doAfterBody();
        if (_jspx_eval_f_facet_10_l0 != BodyTag.EVAL_BODY_AGAIN) {
          break;
        }
      } while (true);
    }
    if (_jspx_th_f_facet_10.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_f_facet_10.release();
      return true;
    }
    _jspx_th_f_facet_10.release();
    return false;
  }

  /**
   * Wizard createUserWizard_wizard, driven by the createUserWizardStateMachine bean, the same bean
   * whose Selected properties decide which subview renders. Its body is the eleven facets in page
   * order, welcome through summary. When the start tag asks for a buffered body, all facet output
   * goes into a BodyContent the tag can read before it ends.
   */
  private boolean _jspx_meth_exfaces_wizard_0(JspTag _jspx_parent, PageContext pageContext)
        throws Throwable
  {
    JspWriter        out    = pageContext.getOut();

    //  exfaces:wizard
    WizardTag _jspx_th_exfaces_wizard_0 = new WizardTag();
    _jspx_th_exfaces_wizard_0.setPageContext(pageContext);
    ((Tag) ( _jspx_th_exfaces_wizard_0)).setParent((Tag) _jspx_parent);
    _jspx_th_exfaces_wizard_0.setId("createUserWizard_wizard");
    // Bound to the whole bean rather than to a property, so the tag receives the state machine
    // object itself.
    _jspx_th_exfaces_wizard_0.setStateMachine("#{createUserWizardStateMachine}");
    // ****************************************>  begin jspx_th_exfaces_wizard_0 _jspx_eval_exfaces_wizard_0 Tag
    int _jspx_eval_exfaces_wizard_0 = _jspx_th_exfaces_wizard_0.doStartTag();
    if (_jspx_eval_exfaces_wizard_0 != Tag.SKIP_BODY) {
        // A value other than SKIP_BODY and EVAL_BODY_INCLUDE means EVAL_BODY_BUFFERED. The page
        // context then pushes a new BodyContent writer, which the tag receives before doInitBody.
        // Because each child helper reads pageContext.getOut(), the children's output also lands
        // in that buffer.
        if (_jspx_eval_exfaces_wizard_0 != Tag.EVAL_BODY_INCLUDE) {
            out = pageContext.pushBody();
            _jspx_th_exfaces_wizard_0.setBodyContent((BodyContent) out);
            _jspx_th_exfaces_wizard_0.doInitBody();
        }
        // The facets are written in this fixed order on every pass; a pass repeats only if
        // doAfterBody returns EVAL_BODY_AGAIN.
        do {
          out.write(_jsp_string10);
          if (_jspx_meth_f_facet_0(_jspx_th_exfaces_wizard_0, pageContext))
            return true;
          out.write(_jsp_string18);
          if (_jspx_meth_f_facet_1(_jspx_th_exfaces_wizard_0, pageContext))
            return true;
          out.write(_jsp_string18);
          if (_jspx_meth_f_facet_2(_jspx_th_exfaces_wizard_0, pageContext))
            return true;
          out.write(_jsp_string18);
          if (_jspx_meth_f_facet_3(_jspx_th_exfaces_wizard_0, pageContext))
            return true;
          out.write(_jsp_string24);
          if (_jspx_meth_f_facet_4(_jspx_th_exfaces_wizard_0, pageContext))
            return true;
          out.write(_jsp_string24);
          if (_jspx_meth_f_facet_5(_jspx_th_exfaces_wizard_0, pageContext))
            return true;
          out.write(_jsp_string24);
          if (_jspx_meth_f_facet_6(_jspx_th_exfaces_wizard_0, pageContext))
            return true;
          out.write(_jsp_string24);
          if (_jspx_meth_f_facet_7(_jspx_th_exfaces_wizard_0, pageContext))
            return true;
          out.write(_jsp_string24);
          if (_jspx_meth_f_facet_8(_jspx_th_exfaces_wizard_0, pageContext))
            return true;
          out.write(_jsp_string24);
          if (_jspx_meth_f_facet_9(_jspx_th_exfaces_wizard_0, pageContext))
            return true;
          out.write(_jsp_string24);
          if (_jspx_meth_f_facet_10(_jspx_th_exfaces_wizard_0, pageContext))
            return true;
          out.write(_jsp_string24);
          int _jspx_eval_exfaces_wizard_0_l0= _jspx_th_exfaces_wizard_0.doAfterBody();
          if (_jspx_eval_exfaces_wizard_0_l0 != BodyTag.EVAL_BODY_AGAIN) {
            break;
          }
        } while (true);
        // popBody runs only when a body was pushed above, so the enclosing writer is restored
        // without popping one this tag never pushed.
        if (_jspx_eval_exfaces_wizard_0 != Tag.EVAL_BODY_INCLUDE) {
            out = pageContext.popBody();
        }
    }
    if (_jspx_th_exfaces_wizard_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_exfaces_wizard_0.release();
      return true;
    }
    _jspx_th_exfaces_wizard_0.release();
    return false;
  }

  /**
   * Form createUserWizard_form1, enclosing the wizard so that its inputs and command buttons
   * submit through a form, as JSF requires. includeErrorMessageWidget is false, which leaves the
   * per-page message boxes as the only message widgets placed in this page.
   */
  private boolean _jspx_meth_usmc_form_0(JspTag _jspx_parent, PageContext pageContext)
        throws Throwable
  {
    JspWriter        out    = pageContext.getOut();

    //  usmc:form
    UsmcFormTag _jspx_th_usmc_form_0 = new UsmcFormTag();
    _jspx_th_usmc_form_0.setPageContext(pageContext);
    ((Tag) ( _jspx_th_usmc_form_0)).setParent((Tag) _jspx_parent);
    _jspx_th_usmc_form_0.setId("createUserWizard_form1");
    _jspx_th_usmc_form_0.setStyleClass("form");
    // Passed as the string false, like the other boolean-valued attributes in this page.
    _jspx_th_usmc_form_0.setIncludeErrorMessageWidget("false");
    // ****************************************>  begin jspx_th_usmc_form_0 _jspx_eval_usmc_form_0 Tag
    int _jspx_eval_usmc_form_0 = _jspx_th_usmc_form_0.doStartTag();
    if (_jspx_eval_usmc_form_0 != Tag.SKIP_BODY) {
        out.write(_jsp_string9);
        if (_jspx_meth_exfaces_wizard_0(_jspx_th_usmc_form_0, pageContext))
            return true;
        out.write(_jsp_string54);
    }
    if (_jspx_th_usmc_form_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_usmc_form_0.release();
      return true;
    }
    _jspx_th_usmc_form_0.release();
    return false;
  }

  /**
   * Script collector createUserWizard_scriptCollector. Its body is the whole form, so every
   * control of the wizard is nested inside it.
   */
  private boolean _jspx_meth_hx_scriptCollector_0(JspTag _jspx_parent, PageContext pageContext)
        throws Throwable
  {
    JspWriter        out    = pageContext.getOut();

    //  hx:scriptCollector
    ScriptCollectorTag _jspx_th_hx_scriptCollector_0 = new ScriptCollectorTag();
    _jspx_th_hx_scriptCollector_0.setPageContext(pageContext);
    ((Tag) ( _jspx_th_hx_scriptCollector_0)).setParent((Tag) _jspx_parent);
    _jspx_th_hx_scriptCollector_0.setId("createUserWizard_scriptCollector");
    // ****************************************>  begin jspx_th_hx_scriptCollector_0 _jspx_eval_hx_scriptCollector_0 Tag
    int _jspx_eval_hx_scriptCollector_0 = _jspx_th_hx_scriptCollector_0.doStartTag();
    if (_jspx_eval_hx_scriptCollector_0 != Tag.SKIP_BODY) {
        out.write(_jsp_string8);
        if (_jspx_meth_usmc_form_0(_jspx_th_hx_scriptCollector_0, pageContext))
            return true;
        out.write(_jsp_string55);
    }
    if (_jspx_th_hx_scriptCollector_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_hx_scriptCollector_0.release();
      return true;
    }
    _jspx_th_hx_scriptCollector_0.release();
    return false;
  }

  /**
   * Root of the JSF component tree for this request; its parent is null because no tag encloses
   * it. Inside the body, the bundle loader runs before the script collector, so the name msg
   * exists before any nested expression needs it.
   */
  private boolean _jspx_meth_f_view_0(PageContext pageContext)
        throws Throwable
  {
    JspWriter        out    = pageContext.getOut();

    //  f:view
    ViewTag _jspx_th_f_view_0 = new ViewTag();
    _jspx_th_f_view_0.setPageContext(pageContext);
    ((Tag) ( _jspx_th_f_view_0)).setParent((Tag) null);
    // ****************************************>  begin jspx_th_f_view_0 _jspx_eval_f_view_0 Tag
    int _jspx_eval_f_view_0 = _jspx_th_f_view_0.doStartTag();
    if (_jspx_eval_f_view_0 != Tag.SKIP_BODY) {
        // Same buffering rule as the wizard tag: a pushed BodyContent becomes the current writer
        // for the bundle loader, the script collector and everything beneath them.
        if (_jspx_eval_f_view_0 != Tag.EVAL_BODY_INCLUDE) {
            out = pageContext.pushBody();
            _jspx_th_f_view_0.setBodyContent((BodyContent) out);
            _jspx_th_f_view_0.doInitBody();
        }
        // One pass unless doAfterBody returns EVAL_BODY_AGAIN, in which case the bundle loader and
        // the whole script collector subtree render again.
        do {
          out.write(_jsp_string6);
          if (_jspx_meth_f_loadBundle_0(_jspx_th_f_view_0, pageContext))
            return true;
          out.write(_jsp_string7);
          if (_jspx_meth_hx_scriptCollector_0(_jspx_th_f_view_0, pageContext))
            return true;
          out.write(_jsp_string1);
          int _jspx_eval_f_view_0_l0= _jspx_th_f_view_0.doAfterBody();
          if (_jspx_eval_f_view_0_l0 != BodyTag.EVAL_BODY_AGAIN) {
            break;
          }
        } while (true);
        if (_jspx_eval_f_view_0 != Tag.EVAL_BODY_INCLUDE) {
            out = pageContext.popBody();
        }
    }
    if (_jspx_th_f_view_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_f_view_0.release();
      return true;
    }
    _jspx_th_f_view_0.release();
    return false;
  }

  static {
    // Fills the eleven dependency entries in wizard page order. Indexes 0 to 10 exactly fill the
    // array of size 11; writing index 11 would throw ArrayIndexOutOfBoundsException during class
    // initialization.
    _jspx_dependants[0] = "/CreateUserWelcomePage.jsp^1401717340986^Mon Jun 02 09:55:40 EDT 2014";
    _jspx_dependants[1] = "/CreateUserGeneralPage.jsp^1401717340986^Mon Jun 02 09:55:40 EDT 2014";
    _jspx_dependants[2] = "/CreateUserLDAPGeneralPage.jsp^1401717340986^Mon Jun 02 09:55:40 EDT 2014";
    _jspx_dependants[3] = "/CreateUserPropertiesPage.jsp^1401717340986^Mon Jun 02 09:55:40 EDT 2014";
    _jspx_dependants[4] = "/CreateUserProperties2Page.jsp^1401717340986^Mon Jun 02 09:55:40 EDT 2014";
    _jspx_dependants[5] = "/CreateUserAccountSettingsPage.jsp^1401717340986^Mon Jun 02 09:55:40 EDT 2014";
    _jspx_dependants[6] = "/CreateUserOSSettingsPage.jsp^1401717340986^Mon Jun 02 09:55:40 EDT 2014";
    _jspx_dependants[7] = "/CreateUserAccessPage.jsp^1401717340986^Mon Jun 02 09:55:40 EDT 2014";
    _jspx_dependants[8] = "/CreateUserGroupAssignmentPage.jsp^1401717340986^Mon Jun 02 09:55:40 EDT 2014";
    _jspx_dependants[9] = "/CreateUserCustomAccessPage.jsp^1401717340986^Mon Jun 02 09:55:40 EDT 2014";
    _jspx_dependants[10] = "/CreateUserSummaryPage.jsp^1401717340986^Mon Jun 02 09:55:40 EDT 2014";
  }

  private static ProtectedFunctionMapper _jspx_fnmap = null;

}
