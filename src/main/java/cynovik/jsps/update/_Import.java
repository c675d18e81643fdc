/*
 * Renders a portlet page for importing an update: it writes stylesheet links built from the
 * portlet context path, loads two resource bundles under the names MRI and SEARCH, then builds a
 * JSF view holding a form with a description label, a required path field and OK and Cancel
 * buttons bound to importUpdateBean. _jspService drives each request: it obtains a PageContext,
 * writes static text from the char arrays, resolves the portlet objects, then calls the private
 * _jspx_meth_ helpers in page order. Each helper creates one tag handler, wires it to its parent
 * handler and the shared PageContext, runs its start and end callbacks with its children's helpers
 * in between, and releases it. A true result from any helper means a tag asked to skip the rest of
 * the page, and every caller then returns at once, unwinding back to _jspService.
 */
package cynovik.jsps.update;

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

import org.apache.jasper.runtime.ProtectedFunctionMapper;

/**
 * Page servlet whose request entry point is _jspService; the JspClassInformation methods only hand
 * back the static values set up below and do not depend on any request.
 */
public final class _Import extends HttpJspBase implements JspClassInformation 
{
  public _Import( ) {
  }
  
  /**
   * Returns the shared static array, not a copy, so a caller that writes into it changes what
   * later calls see; it holds one entry, the header fragment path followed by two '^'-separated
   * fields.
   */
  public java.lang.String[] getDependants() {
    return _jspx_dependants;
  }

  /**
   * Always returns the "unknown" string assigned in the field initializer, since nothing in the
   * class reassigns it.
   */
  public String getVersionInformation() {
    return _jspx_classVersion;
  }

  /**
   * Always false here, because the flag is only set by its initializer.
   */
  public boolean isDebugClassFile() {
    return _jspx_isDebugClassFile;
  }
  
  private static String[] _jspx_dependants;
  private static String _jspx_classVersion = new String("unknown");
  private static boolean _jspx_isDebugClassFile = false;
  static {
    // Runs once at class load, before any request, so getDependants never sees a null array.
    _jspx_dependants = new String[1];
    _jspx_dependants[0] = "/jsps/fragments/Header.jsp^1401718643033^Mon Jun 02 10:17:23 EDT 2014";
  }

  /**
   * Static template text kept as char arrays so each request writes them with
   * JspWriter.write(char[]) instead of converting a String every time; they are final and shared
   * by all requests, so they must never be modified.
   */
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
  private static final char[] _jsp_string11;
  private static final char[] _jsp_string12;
  private static final char[] _jsp_string13;
  private static final char[] _jsp_string14;
  private static final char[] _jsp_string15;
  private static final char[] _jsp_string16;
  private static final char[] _jsp_string17;
  private static final char[] _jsp_string18;
  private static final char[] _jsp_string19;
  private static final char[] _jsp_string20;
  private static final char[] _jsp_string21;
  private static final char[] _jsp_string22;
  private static final char[] _jsp_string23;
  private static final char[] _jsp_string24;
  private static final char[] _jsp_string25;
  static {
    // Most entries are only CRLF and tab runs that reproduce the page's layout whitespace;
    // _jsp_string4 and _jsp_string5 open a stylesheet LINK tag's href, and _jsp_string5 and
    // _jsp_string6 close it, so the encoded URLs printed between them become the href values.
    _jsp_string1 = "\r\n".toCharArray();
    _jsp_string2 = "\r\n\r\n".toCharArray();
    _jsp_string3 = "\t\t\t    \r\n".toCharArray();
    _jsp_string4 = "\r\n\r\n<LINK rel=\"stylesheet\" type=\"text/css\" href='".toCharArray();
    _jsp_string5 = "'>\t\r\n<LINK rel=\"stylesheet\" type=\"text/css\" href='".toCharArray();
    _jsp_string6 = "'>\t\t\r\n\r\n".toCharArray();
    _jsp_string7 = "\r\n    ".toCharArray();
    _jsp_string8 = "\r\n\t\t".toCharArray();
    _jsp_string9 = "\r\n\t\t\t".toCharArray();
    _jsp_string10 = "            \r\n\t            ".toCharArray();
    _jsp_string11 = "\r\n\t            ".toCharArray();
    _jsp_string12 = "\r\n\t\t\t        ".toCharArray();
    _jsp_string13 = "\r\n\t\t\t\t\t\t\t\r\n\t\t\t\t".toCharArray();
    _jsp_string14 = "\r\n\t\t\t\t".toCharArray();
    _jsp_string15 = "            \t\t\t\t\r\n\t\t\t        ".toCharArray();
    _jsp_string16 = "\r\n\t\t\t        \r\n\t\t\t        ".toCharArray();
    _jsp_string17 = "\r\n\t\t\t\t    ".toCharArray();
    _jsp_string18 = "\r\n\t \t\t\t    \t".toCharArray();
    _jsp_string19 = "\r\n\t\t\t\t\t\t\t\t\r\n\t\t\t\t".toCharArray();
    _jsp_string20 = "\r\n\t\t            ".toCharArray();
    _jsp_string21 = "\r\n\t\t            \t".toCharArray();
    _jsp_string22 = "\r\n\t\t        ".toCharArray();
    _jsp_string23 = "\r\n\t        ".toCharArray();
    _jsp_string24 = "\t\t\t\r\n\t    ".toCharArray();
    _jsp_string25 = "\r\n\t".toCharArray();
  }

  /**
   * Writes the whole page into a PageContext writer; any Throwable other than a skip request
   * clears buffered output and goes to handlePageException, and the PageContext is always returned
   * to the factory in the finally block, even on an early return.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory factory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    JspWriter _jspx_out = null;


    try {
      factory = JspFactory.getDefaultFactory();
      response.setContentType( "text/html; charset=UTF-8");
      // Arguments are: no error page URL (null), no session needed (false), an 8192-character
      // buffer and auto-flush on, so output only reaches the client when the buffer fills or the
      // page ends, which is what lets the catch block clear a partial page.
      pageContext = factory.getPageContext(this, request, response, null, false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();
      // Keeps the page-level writer so the catch block can go back to it, because nested helpers
      // may have replaced the current writer with a pushed body.
      _jspx_out = out;

      // Static whitespace written before the portlet objects are looked up; order matches the page
      // text, so reordering these writes changes the emitted markup.
      out.write(_jsp_string1);
      out.write(_jsp_string2);
      out.write(_jsp_string2);
      out.write(_jsp_string3);
      out.write(_jsp_string1);
      out.write(_jsp_string1);
      out.write(_jsp_string1);
      out.write(_jsp_string1);
      out.write(_jsp_string1);
      out.write(_jsp_string2);
      out.write(_jsp_string1);

// Declared outside the block below so the stylesheet URL code after it can still read them; they
// stay null if no attribute of that name is found.
javax.portlet.PortletRequest defineObjects_renderRequest = null;
javax.portlet.RenderResponse defineObjects_renderResponse = null;
javax.portlet.PortletConfig defineObjects_portletConfig = null;
{
    com.ibm.ws.portletcontainer.tags.DefineObjectsTag _jspx_th_portletAPI_defineObjects_0 = new com.ibm.ws.portletcontainer.tags.DefineObjectsTag();
    _jspx_th_portletAPI_defineObjects_0.setPageContext(pageContext);
    _jspx_th_portletAPI_defineObjects_0.setParent(null);
    // The defineObjects tag runs first so the portlet request, response and config can then be
    // found by name; findAttribute searches page, request, session and application scope in that
    // order and returns null if none has the name.
    int _jspx_eval_portletAPI_defineObjects_0 = _jspx_th_portletAPI_defineObjects_0.doStartTag();
    defineObjects_renderRequest = (javax.portlet.PortletRequest) pageContext.findAttribute("renderRequest");
    defineObjects_renderResponse = (javax.portlet.RenderResponse) pageContext.findAttribute("renderResponse");
    defineObjects_portletConfig = (javax.portlet.PortletConfig) pageContext.findAttribute("portletConfig");
    // SKIP_PAGE from doEndTag ends the page here; the return still goes through the finally block,
    // so the PageContext is released.
    if( _jspx_th_portletAPI_defineObjects_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE ) {
      _jspx_th_portletAPI_defineObjects_0.release();
      return;
    }
    // The same three lookups are repeated after doEndTag, so values the tag sets or changes in its
    // end callback are the ones used below.
    defineObjects_renderRequest = (javax.portlet.PortletRequest) pageContext.findAttribute("renderRequest");
    defineObjects_renderResponse = (javax.portlet.RenderResponse) pageContext.findAttribute("renderResponse");
    defineObjects_portletConfig = (javax.portlet.PortletConfig) pageContext.findAttribute("portletConfig");
    _jspx_th_portletAPI_defineObjects_0.release();
}
      out.write(_jsp_string4);
      // The stylesheet path is the portlet's context path plus "/theme/updatestyles.css", passed
      // through encodeURL; e.g. a context path "/upd" yields "/upd/theme/updatestyles.css" before
      // encoding. If the renderResponse or renderRequest attribute was absent, this call throws
      // NullPointerException, which the catch block hands to handlePageException.
      out.print(defineObjects_renderResponse.encodeURL(defineObjects_renderRequest.getContextPath() + "/theme/updatestyles.css"));
      out.write(_jsp_string5);
      out.print(defineObjects_renderResponse.encodeURL(defineObjects_renderRequest.getContextPath() + "/theme/updateSearchStyles.css"));
      out.write(_jsp_string6);
      // Both bundles are loaded before the view is built, so the #{MRI...} expressions used by the
      // labels and buttons inside the view can find the MRI variable; a true result means a tag
      // asked to skip the page, so nothing more is written.
      if (_jspx_meth_f_loadBundle_0(pageContext))
          return;
      out.write(_jsp_string1);
      if (_jspx_meth_f_loadBundle_1(pageContext))
          return;
      out.write(_jsp_string1);
      out.write(_jsp_string1);
      // Builds the whole JSF view last; all form markup comes from this call.
      if (_jspx_meth_f_view_0(pageContext))
          return;
    }
    catch( Throwable t ) {
      // SkipPageException is a normal request to stop and is not reported; any other Throwable has
      // its unsent buffered output discarded first, so the error handling does not follow a
      // half-written page.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        // getBufferSize is 0 only for an unbuffered writer, where there is nothing to clear.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        // pageContext is null if the failure happened before getPageContext returned, and then
        // nothing handles the error here.
        if (pageContext != null) pageContext.handlePageException(t);
      } else if (t instanceof com.ibm.ws.jsp.runtime.WsSkipPageException){
          ((com.ibm.ws.jsp.runtime.WsSkipPageException)t).printStackTraceIfTraceEnabled();
      }
    }
    finally {
      // Runs on every exit path, including the early returns on SKIP_PAGE; factory is null only if
      // getDefaultFactory itself failed.
      if (factory != null) factory.releasePageContext(pageContext);
    }
  }

  private static ProtectedFunctionMapper _jspx_fnmap = null;

  /**
   * Loads the resource bundle with basename UpdateConsoleResources under the variable name "MRI",
   * which the label and button value expressions later refer to; as with every helper here, it
   * returns true only when doEndTag reports SKIP_PAGE.
   */
  private boolean _jspx_meth_f_loadBundle_0(
    PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    com.sun.faces.taglib.jsf_core.LoadBundleTag _jspx_th_f_loadBundle_0 = new com.sun.faces.taglib.jsf_core.LoadBundleTag();
    _jspx_th_f_loadBundle_0.setPageContext(pageContext);
    _jspx_th_f_loadBundle_0.setParent(null);
    _jspx_th_f_loadBundle_0.setBasename("com.ibm.usmi.console.updates.mri.UpdateConsoleResources");
    _jspx_th_f_loadBundle_0.setVar("MRI");
    int _jspx_eval_f_loadBundle_0 = _jspx_th_f_loadBundle_0.doStartTag();
    if( _jspx_th_f_loadBundle_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE ) {
      _jspx_th_f_loadBundle_0.release();
      return true;
    }
    _jspx_th_f_loadBundle_0.release();
    return false;
  }

  /**
   * Same as the first bundle loader, but binds the UpdateSearchResources bundle to the variable
   * name "SEARCH".
   */
  private boolean _jspx_meth_f_loadBundle_1(
    PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    com.sun.faces.taglib.jsf_core.LoadBundleTag _jspx_th_f_loadBundle_1 = new com.sun.faces.taglib.jsf_core.LoadBundleTag();
    _jspx_th_f_loadBundle_1.setPageContext(pageContext);
    _jspx_th_f_loadBundle_1.setParent(null);
    _jspx_th_f_loadBundle_1.setBasename("com.ibm.usmi.console.updates.mri.UpdateSearchResources");
    _jspx_th_f_loadBundle_1.setVar("SEARCH");
    int _jspx_eval_f_loadBundle_1 = _jspx_th_f_loadBundle_1.doStartTag();
    if( _jspx_th_f_loadBundle_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE ) {
      _jspx_th_f_loadBundle_1.release();
      return true;
    }
    _jspx_th_f_loadBundle_1.release();
    return false;
  }

  /**
   * Renders the text bound to importUpdateBean.description; despite its name the first parameter
   * receives the outputLabel handler from _jspx_meth_h_outputLabel_0, so the text becomes that
   * label's child and is written inside it.
   */
  private boolean _jspx_meth_h_outputText_0(
    javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelBox_3,
    PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_0 = new com.sun.faces.taglib.html_basic.OutputTextTag();
    _jspx_th_h_outputText_0.setPageContext(pageContext);
    _jspx_th_h_outputText_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_panelBox_3);
    _jspx_th_h_outputText_0.setId("importUpdate_description");
    _jspx_th_h_outputText_0.setStyleClass("outputText");
    _jspx_th_h_outputText_0.setValue("#{importUpdateBean.description}");
    int _jspx_eval_h_outputText_0 = _jspx_th_h_outputText_0.doStartTag();
    if( _jspx_th_h_outputText_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE ) {
      _jspx_th_h_outputText_0.release();
      return true;
    }
    _jspx_th_h_outputText_0.release();
    return false;
  }

  /**
   * Creates the description label for the component id "importUpdate_fieldBox", the line-direction
   * box made by _jspx_meth_hx_panelBox_1; its child text is only built when doStartTag does not
   * return SKIP_BODY, and the whitespace writes around the child keep the page layout.
   */
  private boolean _jspx_meth_h_outputLabel_0(
    javax.servlet.jsp.tagext.JspTag _jspx_th_usmc_panelBox_3,
    PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    com.sun.faces.taglib.html_basic.OutputLabelTag _jspx_th_h_outputLabel_0 = new com.sun.faces.taglib.html_basic.OutputLabelTag();
    _jspx_th_h_outputLabel_0.setPageContext(pageContext);
    _jspx_th_h_outputLabel_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_usmc_panelBox_3);
    _jspx_th_h_outputLabel_0.setId("importUpdate_descriptionLabel");
    _jspx_th_h_outputLabel_0.setStyleClass("outputLabel");
    _jspx_th_h_outputLabel_0.setFor("importUpdate_fieldBox");
    int _jspx_eval_h_outputLabel_0 = _jspx_th_h_outputLabel_0.doStartTag();
    if (_jspx_eval_h_outputLabel_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      out.write(_jsp_string12);
      // A true result from the child means the page must stop, so this method returns at once
      // without reaching its own doEndTag.
      if (_jspx_meth_h_outputText_0(_jspx_th_h_outputLabel_0, pageContext))
        return true;
      out.write(_jsp_string11);
    }
    if( _jspx_th_h_outputLabel_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE ) {
      _jspx_th_h_outputLabel_0.release();
      return true;
    }
    _jspx_th_h_outputLabel_0.release();
    return false;
  }

  /**
   * Label for the path input "Import_pathField", with its text taken from the MRI bundle key
   * IMPORT_PATH_LABEL; the parameter receives the line-direction field box, so the label appears
   * inside that box before the input.
   */
  private boolean _jspx_meth_usmc_outputLabel_1(
    javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_4,
    PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    com.ibm.usmi.console.widgets.UsmcOutputLabelTag _jspx_th_usmc_outputLabel_1 = new com.ibm.usmi.console.widgets.UsmcOutputLabelTag();
    _jspx_th_usmc_outputLabel_1.setPageContext(pageContext);
    _jspx_th_usmc_outputLabel_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_4);
    _jspx_th_usmc_outputLabel_1.setId("Import_pathFieldLabel");
    _jspx_th_usmc_outputLabel_1.setStyleClass("outputLabel");
    _jspx_th_usmc_outputLabel_1.setFor("Import_pathField");
    _jspx_th_usmc_outputLabel_1.setValue("#{MRI.IMPORT_PATH_LABEL}");
    int _jspx_eval_usmc_outputLabel_1 = _jspx_th_usmc_outputLabel_1.doStartTag();
    // The body holds only layout whitespace, written only when the tag does not skip its body.
    if (_jspx_eval_usmc_outputLabel_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      out.write(_jsp_string16);
    }
    if( _jspx_th_usmc_outputLabel_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE ) {
      _jspx_th_usmc_outputLabel_1.release();
      return true;
    }
    _jspx_th_usmc_outputLabel_1.release();
    return false;
  }

  /**
   * Attaches the autofocus behaviour with id "Import_pathFieldAutoFocus"; the parent passed in is
   * the path input handler, so it applies to that input.
   */
  private boolean _jspx_meth_exfaces_autoFocus_0(
    javax.servlet.jsp.tagext.JspTag _jspx_th_h_inputText_2,
    PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    com.ibm.usmi.console.faces.taglib.AutoFocusTag _jspx_th_exfaces_autoFocus_0 = new com.ibm.usmi.console.faces.taglib.AutoFocusTag();
    _jspx_th_exfaces_autoFocus_0.setPageContext(pageContext);
    _jspx_th_exfaces_autoFocus_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_inputText_2);
    _jspx_th_exfaces_autoFocus_0.setId("Import_pathFieldAutoFocus");
    int _jspx_eval_exfaces_autoFocus_0 = _jspx_th_exfaces_autoFocus_0.doStartTag();
    if( _jspx_th_exfaces_autoFocus_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE ) {
      _jspx_th_exfaces_autoFocus_0.release();
      return true;
    }
    _jspx_th_exfaces_autoFocus_0.release();
    return false;
  }

  /**
   * Builds the path input, marked required and bound to importUpdateBean.path, with a display size
   * of 66 characters; because it is required, a submit that runs validation with the field empty
   * is expected to fail on this field.
   */
  private boolean _jspx_meth_h_inputText_0(
    javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_4,
    PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    com.sun.faces.taglib.html_basic.InputTextTag _jspx_th_h_inputText_2 = new com.sun.faces.taglib.html_basic.InputTextTag();
    _jspx_th_h_inputText_2.setPageContext(pageContext);
    _jspx_th_h_inputText_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_4);
    _jspx_th_h_inputText_2.setId("Import_pathField");
    _jspx_th_h_inputText_2.setRequired("true");
    _jspx_th_h_inputText_2.setStyleClass("inputText_Required updateInputText");
    _jspx_th_h_inputText_2.setValue("#{importUpdateBean.path}");
    _jspx_th_h_inputText_2.setSize("66");
    int _jspx_eval_h_inputText_2 = _jspx_th_h_inputText_2.doStartTag();
    // The autofocus child is only built when the input tag evaluates its body; on SKIP_BODY the
    // input is created without it.
    if (_jspx_eval_h_inputText_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      out.write(_jsp_string18);
      if (_jspx_meth_exfaces_autoFocus_0(_jspx_th_h_inputText_2, pageContext))
        return true;
      out.write(_jsp_string17);
    }
    if( _jspx_th_h_inputText_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE ) {
      _jspx_th_h_inputText_2.release();
      return true;
    }
    _jspx_th_h_inputText_2.release();
    return false;
  }

  /**
   * Line-direction box with id "importUpdate_fieldBox" that places the path label and then the
   * path input side by side; the order of the two helper calls sets their order on the page, and
   * the description label's "for" value points at this box's id.
   */
  private boolean _jspx_meth_hx_panelBox_1(
    javax.servlet.jsp.tagext.JspTag _jspx_th_usmc_panelBox_3,
    PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_hx_panelBox_4 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
    _jspx_th_hx_panelBox_4.setPageContext(pageContext);
    _jspx_th_hx_panelBox_4.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_usmc_panelBox_3);
    _jspx_th_hx_panelBox_4.setId("importUpdate_fieldBox");
    _jspx_th_hx_panelBox_4.setLayout("lineDirection");
    int _jspx_eval_hx_panelBox_4 = _jspx_th_hx_panelBox_4.doStartTag();
    if (_jspx_eval_hx_panelBox_4 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      out.write(_jsp_string15);
      if (_jspx_meth_usmc_outputLabel_1(_jspx_th_hx_panelBox_4, pageContext))
        return true;
      out.write(_jsp_string17);
      if (_jspx_meth_h_inputText_0(_jspx_th_hx_panelBox_4, pageContext))
        return true;
      out.write(_jsp_string14);
    }
    if( _jspx_th_hx_panelBox_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE ) {
      _jspx_th_hx_panelBox_4.release();
      return true;
    }
    _jspx_th_hx_panelBox_4.release();
    return false;
  }

  /**
   * Marks its parent, the OK button passed in, as the form's default action under the id
   * "importUpdate_okButtonDefaultAction".
   */
  private boolean _jspx_meth_exfaces_defaultAction_0(
    javax.servlet.jsp.tagext.JspTag _jspx_th_hx_commandExButton_0,
    PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    com.ibm.usmi.console.faces.taglib.DefaultActionTag _jspx_th_exfaces_defaultAction_0 = new com.ibm.usmi.console.faces.taglib.DefaultActionTag();
    _jspx_th_exfaces_defaultAction_0.setPageContext(pageContext);
    _jspx_th_exfaces_defaultAction_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_commandExButton_0);
    _jspx_th_exfaces_defaultAction_0.setId("importUpdate_okButtonDefaultAction");
    int _jspx_eval_exfaces_defaultAction_0 = _jspx_th_exfaces_defaultAction_0.doStartTag();
    if( _jspx_th_exfaces_defaultAction_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE ) {
      _jspx_th_exfaces_defaultAction_0.release();
      return true;
    }
    _jspx_th_exfaces_defaultAction_0.release();
    return false;
  }

  /**
   * OK button labelled from MRI key BUTTON_OK, whose action listener is importUpdateBean.onOK; its
   * body holds the default-action child, so that child is built only when the button evaluates its
   * body.
   */
  private boolean _jspx_meth_hx_commandExButton_0(
    javax.servlet.jsp.tagext.JspTag _jspx_th_usmc_panelBox_5,
    PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    com.ibm.faces.taglib.html_extended.CommandExButtonTag _jspx_th_hx_commandExButton_0 = new com.ibm.faces.taglib.html_extended.CommandExButtonTag();
    _jspx_th_hx_commandExButton_0.setPageContext(pageContext);
    _jspx_th_hx_commandExButton_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_usmc_panelBox_5);
    _jspx_th_hx_commandExButton_0.setId("importUpdate_okButton");
    _jspx_th_hx_commandExButton_0.setValue("#{MRI.BUTTON_OK}");
    _jspx_th_hx_commandExButton_0.setStyleClass("commandButton");
    _jspx_th_hx_commandExButton_0.setActionListener("#{importUpdateBean.onOK}");
    int _jspx_eval_hx_commandExButton_0 = _jspx_th_hx_commandExButton_0.doStartTag();
    if (_jspx_eval_hx_commandExButton_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      out.write(_jsp_string21);
      if (_jspx_meth_exfaces_defaultAction_0(_jspx_th_hx_commandExButton_0, pageContext))
        return true;
      out.write(_jsp_string20);
    }
    if( _jspx_th_hx_commandExButton_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE ) {
      _jspx_th_hx_commandExButton_0.release();
      return true;
    }
    _jspx_th_hx_commandExButton_0.release();
    return false;
  }

  /**
   * Cancel button labelled from MRI key BUTTON_CANCEL with listener importUpdateBean.onCancel;
   * immediate is "true", so under JSF rules its event is handled in the apply-request-values
   * phase, before validation, and the required path field does not block a cancel. It has no body,
   * so only its start and end callbacks run.
   */
  private boolean _jspx_meth_hx_commandExButton_1(
    javax.servlet.jsp.tagext.JspTag _jspx_th_usmc_panelBox_5,
    PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    com.ibm.faces.taglib.html_extended.CommandExButtonTag _jspx_th_hx_commandExButton_1 = new com.ibm.faces.taglib.html_extended.CommandExButtonTag();
    _jspx_th_hx_commandExButton_1.setPageContext(pageContext);
    _jspx_th_hx_commandExButton_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_usmc_panelBox_5);
    _jspx_th_hx_commandExButton_1.setId("importUpdate_cancelButton");
    _jspx_th_hx_commandExButton_1.setImmediate("true");
    _jspx_th_hx_commandExButton_1.setValue("#{MRI.BUTTON_CANCEL}");
    _jspx_th_hx_commandExButton_1.setStyleClass("commandButton");
    _jspx_th_hx_commandExButton_1.setActionListener("#{importUpdateBean.onCancel}");
    int _jspx_eval_hx_commandExButton_1 = _jspx_th_hx_commandExButton_1.doStartTag();
    if( _jspx_th_hx_commandExButton_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE ) {
      _jspx_th_hx_commandExButton_1.release();
      return true;
    }
    _jspx_th_hx_commandExButton_1.release();
    return false;
  }

  /**
   * Line-direction box "importUpdate_buttonBox" styled "updateOKCancelButtons" that holds the OK
   * button and then the Cancel button; swapping the two calls swaps their order on the page.
   */
  private boolean _jspx_meth_hx_panelBox_2(
    javax.servlet.jsp.tagext.JspTag _jspx_th_usmc_panelBox_3,
    PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_hx_panelBox_5 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
    _jspx_th_hx_panelBox_5.setPageContext(pageContext);
    _jspx_th_hx_panelBox_5.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_usmc_panelBox_3);
    _jspx_th_hx_panelBox_5.setId("importUpdate_buttonBox");
    _jspx_th_hx_panelBox_5.setLayout("lineDirection");
    _jspx_th_hx_panelBox_5.setStyleClass("updateOKCancelButtons");
    int _jspx_eval_hx_panelBox_5 = _jspx_th_hx_panelBox_5.doStartTag();
    if (_jspx_eval_hx_panelBox_5 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      out.write(_jsp_string20);
      if (_jspx_meth_hx_commandExButton_0(_jspx_th_hx_panelBox_5, pageContext))
        return true;
      out.write(_jsp_string20);
      if (_jspx_meth_hx_commandExButton_1(_jspx_th_hx_panelBox_5, pageContext))
        return true;
      out.write(_jsp_string22);
    }
    if( _jspx_th_hx_panelBox_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE ) {
      _jspx_th_hx_panelBox_5.release();
      return true;
    }
    _jspx_th_hx_panelBox_5.release();
    return false;
  }

  /**
   * Vertical (pageDirection) box "importUpdate_panelBox" that stacks, top to bottom, the
   * description label, the path field box and the button box; despite its name the parameter
   * receives the form handler from _jspx_meth_usmc_form_0.
   */
  private boolean _jspx_meth_hx_panelBox_0(
    javax.servlet.jsp.tagext.JspTag _jspx_th_usmc_scriptCollector_1,
    PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_hx_panelBox_3 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
    _jspx_th_hx_panelBox_3.setPageContext(pageContext);
    _jspx_th_hx_panelBox_3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_usmc_scriptCollector_1);
    _jspx_th_hx_panelBox_3.setId("importUpdate_panelBox");
    _jspx_th_hx_panelBox_3.setLayout("pageDirection");
    int _jspx_eval_hx_panelBox_3 = _jspx_th_hx_panelBox_3.doStartTag();
    if (_jspx_eval_hx_panelBox_3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      // The whitespace strings written between the child calls only carry the template text's
      // layout; they change no component.
      out.write(_jsp_string10);
      out.write(_jsp_string11);
      if (_jspx_meth_h_outputLabel_0(_jspx_th_hx_panelBox_3, pageContext))
        return true;
      out.write(_jsp_string13);
      out.write(_jsp_string14);
      if (_jspx_meth_hx_panelBox_1(_jspx_th_hx_panelBox_3, pageContext))
        return true;
      out.write(_jsp_string19);
      out.write(_jsp_string14);
      if (_jspx_meth_hx_panelBox_2(_jspx_th_hx_panelBox_3, pageContext))
        return true;
      out.write(_jsp_string23);
    }
    if( _jspx_th_hx_panelBox_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE ) {
      _jspx_th_hx_panelBox_3.release();
      return true;
    }
    _jspx_th_hx_panelBox_3.release();
    return false;
  }

  /**
   * Builds the form "importUpdate_form" that holds the main panel box; despite its name the
   * parameter receives the script collector handler, so the form is that collector's child.
   */
  private boolean _jspx_meth_usmc_form_0(
    javax.servlet.jsp.tagext.JspTag _jspx_th_usmc_scriptCollector_2,
    PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    com.ibm.usmi.console.widgets.UsmcFormTag _jspx_th_usmc_form_0 = new com.ibm.usmi.console.widgets.UsmcFormTag();
    _jspx_th_usmc_form_0.setPageContext(pageContext);
    _jspx_th_usmc_form_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_usmc_scriptCollector_2);
    _jspx_th_usmc_form_0.setStyleClass("form");
    _jspx_th_usmc_form_0.setId("importUpdate_form");
    int _jspx_eval_usmc_form_0 = _jspx_th_usmc_form_0.doStartTag();
    if (_jspx_eval_usmc_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      out.write(_jsp_string9);
      if (_jspx_meth_hx_panelBox_0(_jspx_th_usmc_form_0, pageContext))
        return true;
      out.write(_jsp_string24);
    }
    if( _jspx_th_usmc_form_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE ) {
      _jspx_th_usmc_form_0.release();
      return true;
    }
    _jspx_th_usmc_form_0.release();
    return false;
  }

  /**
   * Script collector "importUpdate_scriptCollector" placed directly under the view and wrapping
   * the form, so all form components are nested inside it.
   */
  private boolean _jspx_meth_hx_scriptCollector_0(
    javax.servlet.jsp.tagext.JspTag _jspx_th_f_view_0,
    PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    com.ibm.faces.taglib.html_extended.ScriptCollectorTag _jspx_th_hx_scriptCollector_0 = new com.ibm.faces.taglib.html_extended.ScriptCollectorTag();
    _jspx_th_hx_scriptCollector_0.setPageContext(pageContext);
    _jspx_th_hx_scriptCollector_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_f_view_0);
    _jspx_th_hx_scriptCollector_0.setId("importUpdate_scriptCollector");
    int _jspx_eval_hx_scriptCollector_0 = _jspx_th_hx_scriptCollector_0.doStartTag();
    if (_jspx_eval_hx_scriptCollector_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      out.write(_jsp_string8);
      if (_jspx_meth_usmc_form_0(_jspx_th_hx_scriptCollector_0, pageContext))
        return true;
      out.write(_jsp_string25);
    }
    if( _jspx_th_hx_scriptCollector_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE ) {
      _jspx_th_hx_scriptCollector_0.release();
      return true;
    }
    _jspx_th_hx_scriptCollector_0.release();
    return false;
  }

  /**
   * Builds the JSF view root that all form components sit under; unlike the other helpers it
   * supports a buffered, repeatable body, following the JSP BodyTag protocol.
   */
  private boolean _jspx_meth_f_view_0(
    PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    com.sun.faces.taglib.jsf_core.ViewTag _jspx_th_f_view_0 = new com.sun.faces.taglib.jsf_core.ViewTag();
    _jspx_th_f_view_0.setPageContext(pageContext);
    _jspx_th_f_view_0.setParent(null);
    int _jspx_eval_f_view_0 = _jspx_th_f_view_0.doStartTag();
    if (_jspx_eval_f_view_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      // Any start result other than SKIP_BODY and EVAL_BODY_INCLUDE, such as EVAL_BODY_BUFFERED,
      // swaps in a BodyContent writer; nested helpers call pageContext.getOut() themselves, so
      // everything they write goes into this buffer rather than straight to the page.
      if (_jspx_eval_f_view_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        _jspx_th_f_view_0.setBodyContent((BodyContent) out);
        _jspx_th_f_view_0.doInitBody();
      }
      // The body is written at least once and repeated while doAfterBody returns EVAL_BODY_AGAIN;
      // each pass builds the script collector subtree again with the same ids.
      do {
        out.write(_jsp_string7);
        if (_jspx_meth_hx_scriptCollector_0(_jspx_th_f_view_0, pageContext))
          return true;
        out.write(_jsp_string1);
        int evalDoAfterBody = _jspx_th_f_view_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // popBody restores the enclosing writer only when a body was pushed, keeping the push and
      // pop paired before doEndTag runs.
      if (_jspx_eval_f_view_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.popBody();
      }
    }
    if( _jspx_th_f_view_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE ) {
      _jspx_th_f_view_0.release();
      return true;
    }
    _jspx_th_f_view_0.release();
    return false;
  }
}
