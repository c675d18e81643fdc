/*
 * Renders a portlet fragment for uploading update files. It sets a UTF-8 HTML content type, writes
 * fixed whitespace, runs the portlet define-objects tag to get the render request and response,
 * and prints two stylesheet links whose context-relative URLs go through the response's URL
 * encoding. It then drives a fixed chain of JSF tag handlers: two resource bundles, a hidden
 * input, a file upload widget, and a box holding OK and Cancel buttons. Each helper builds one
 * handler, sets its attributes, runs doStartTag and doEndTag, and releases it; it returns true
 * when the tag asks to skip the page, which makes _jspService return at once. All output goes
 * through the one JspWriter from the page context, so markup appears in call order.
 */
package cynovik.jsps.fragments;

import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.JspTag;

import org.apache.jasper.runtime.ProtectedFunctionMapper;

/**
 * Has no instance fields, so each request's data lives in locals and the PageContext, and
 * concurrent calls share only the static constants.
 */
public final class _ThirdPartyUpdates extends HttpJspBase implements JspClassInformation
{
  /**
   * Holds one entry naming the included header page, followed by caret-separated stamps;
   * getDependants hands back this same array, not a copy.
   */
  private static String[] _jspx_dependants;
  static
  {
    _jspx_dependants = new String[1];
    _jspx_dependants[0] = "/jsps/fragments/Header.jsp^1401718643033^Mon Jun 02 10:17:23 EDT 2014";
  }
  public String[] getDependants() {
    return _jspx_dependants;
  }
  /**
   * Fixed at "unknown"; getVersionInformation returns this one shared instance.
   */
  private static String _jspx_classVersion = new String("unknown");
  public String getVersionInformation() {
     return _jspx_classVersion;
  }
  /**
   * Always false, since nothing in the class changes it.
   */
  private static boolean _jspx_debugClassFile = false;
  public boolean isDebugClassFile() {
     return _jspx_debugClassFile;
  }


/**
 * Static text chunks written verbatim with out.write. Several are reused, so editing one, such as
 * _jsp_1 (a single CRLF), changes every place it is written.
 */
private static final char _jsp_1[] = "\r\n".toCharArray();
private static final char _jsp_2[] = "\r\n\r\n".toCharArray();
private static final char _jsp_3[] = "\t\t\t    \r\n".toCharArray();
/**
 * _jsp_4, _jsp_5 and _jsp_6 split two LINK tags around their href values. _jsp_4 opens the first
 * single-quoted href, _jsp_5 closes it and opens the second, and _jsp_6 closes that one, so a URL
 * must be printed between each pair.
 */
private static final char _jsp_4[] = "\r\n\r\n<LINK rel=\"stylesheet\" type=\"text/css\" href='".toCharArray();
private static final char _jsp_5[] = "'>\t\r\n<LINK rel=\"stylesheet\" type=\"text/css\" href='".toCharArray();
private static final char _jsp_6[] = "'>\t\t\r\n\r\n".toCharArray();
private static final char _jsp_7[] = "    \r\n\r\n".toCharArray();
private static final char _jsp_8[] = "\t\r\n\r\n".toCharArray();
private static final char _jsp_9[] = "\t \r\n\r\n".toCharArray();
/**
 * Written before each button inside the button box body.
 */
private static final char _jsp_10[] = "\r\n  ".toCharArray();

private static ProtectedFunctionMapper _jspx_fnmap_0= null;





 /**
  * Serves one request with all output on the page context's writer. Any throwable other than a
  * skip-page signal goes to the page context's exception handling after buffered output is
  * discarded.
  */
 public void _jspService(HttpServletRequest request,HttpServletResponse response) throws IOException, ServletException {
  JspFactory _jspxFactory = null;
  PageContext pageContext = null;
  JspWriter out=null;
  JspWriter _jspx_out = null;



  try {
    // Content type and UTF-8 charset are set before any writer is obtained, so the charset applies
    // to everything written.
    _jspxFactory = JspFactory.getDefaultFactory();
    response.setContentType("text/html; charset=UTF-8");
    // Passes no error page URL and no session for this page, an 8192-character buffer, and
    // automatic flushing when that buffer fills.
    pageContext = _jspxFactory.getPageContext(this, request, response, null, false, 8192, true);

    pageContext.getServletContext();
    pageContext.getServletConfig();
    out = pageContext.getOut();
    // _jspx_out keeps the top-level writer: the helpers receive it, and the catch block resets out
    // to it before clearing the buffer.
    _jspx_out = out;

    out.write(_jsp_1);
    out.write(_jsp_2);
    out.write(_jsp_2);
    out.write(_jsp_3);
    out.write(_jsp_1);
    out.write(_jsp_1);
    out.write(_jsp_1);
    out.write(_jsp_1);
    out.write(_jsp_1);
    out.write(_jsp_2);
    out.write(_jsp_1);

Object _jspx_th_portlet_defineObjects_0 = null;
	// Top-level tag with no parent. After it runs, the portlet objects are read back by name with
	// findAttribute, which searches page, request, session and application scope in that order.
	_jspx_th_portlet_defineObjects_0 = new com.ibm.ws.portletcontainer.tags.DefineObjectsTag();
	((com.ibm.ws.portletcontainer.tags.DefineObjectsTag)_jspx_th_portlet_defineObjects_0).setPageContext(pageContext);
	((com.ibm.ws.portletcontainer.tags.DefineObjectsTag)_jspx_th_portlet_defineObjects_0).setParent(null);
	javax.portlet.PortletRequest renderRequest = null;
	javax.portlet.RenderResponse renderResponse = null;
	javax.portlet.PortletConfig portletConfig = null;
	int _jspx_eval_portlet_defineObjects_0 = ((com.ibm.ws.portletcontainer.tags.DefineObjectsTag)_jspx_th_portlet_defineObjects_0).doStartTag();
	renderRequest = (javax.portlet.PortletRequest) pageContext.findAttribute("renderRequest");
	renderResponse = (javax.portlet.RenderResponse) pageContext.findAttribute("renderResponse");
	portletConfig = (javax.portlet.PortletConfig) pageContext.findAttribute("portletConfig");


	if (((com.ibm.ws.portletcontainer.tags.DefineObjectsTag)_jspx_th_portlet_defineObjects_0).doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
	{
	  ((com.ibm.ws.portletcontainer.tags.DefineObjectsTag)_jspx_th_portlet_defineObjects_0).release();
	  return;
	}
	((com.ibm.ws.portletcontainer.tags.DefineObjectsTag)_jspx_th_portlet_defineObjects_0).release();
	// The three objects are read again after doEndTag and release, so the variables hold whatever
	// the tag left in scope at its end; an absent attribute gives null.
	renderRequest = (javax.portlet.PortletRequest) pageContext.findAttribute("renderRequest");
	renderResponse = (javax.portlet.RenderResponse) pageContext.findAttribute("renderResponse");
	portletConfig = (javax.portlet.PortletConfig) pageContext.findAttribute("portletConfig");

	// 
	// URLEncoding link elements css files
	//
    out.write(_jsp_4);
    // The URL is the request's context path plus a fixed theme path, e.g. context path /console
    // gives /console/theme/updatestyles.css before encodeURL. String.valueOf turns a null context
    // path into the text null, and a null renderRequest or renderResponse throws a
    // NullPointerException into the catch block.
    out.print(renderResponse.encodeURL(new StringBuffer(String.valueOf(renderRequest.getContextPath())).append("/theme/updatestyles.css").toString()));
    out.write(_jsp_5);
    out.print(renderResponse.encodeURL(new StringBuffer(String.valueOf(renderRequest.getContextPath())).append("/theme/updateSearchStyles.css").toString()));
    out.write(_jsp_6);

// ====> Body starts here ====>
     if (loadMriBundle(pageContext, _jspx_out)){ return; };
    out.write(_jsp_1);
    if (loadSearchBundle(pageContext, _jspx_out)){ return; };
    out.write(_jsp_1);
    out.write(_jsp_7);
    out.write(_jsp_1);
    if (inputInit(pageContext, _jspx_out)){ return; };
    out.write(_jsp_8);
    out.write(_jsp_1);
    if (fileUpload(pageContext, _jspx_out)){ return; };
    out.write(_jsp_9);
    out.write(_jsp_1);
    if (buttonBox(pageContext, _jspx_out)){ return; };

} catch(Throwable e)
 {
   // A SkipPageException is a normal early end, not an error. Anything else discards unflushed
   // output and goes to handlePageException; if the failure came before pageContext existed, the
   // throwable is dropped here.
   if (!(e instanceof SkipPageException)) 
   {
     out = _jspx_out;
     // The buffer-size check skips clearing when the writer is unbuffered.
     if (out != null && out.getBufferSize() != 0)
       out.clearBuffer();
     if (pageContext != null)
       pageContext.handlePageException(e);
   }
   else 
   {
      // Only the server's own skip-page subclass is traced, and only when tracing is on.
      if (e instanceof com.ibm.ws.jsp.runtime.WsSkipPageException)
        ((com.ibm.ws.jsp.runtime.WsSkipPageException)e).printStackTraceIfTraceEnabled();
   }
 } finally {
     // Runs on every exit, including the early returns after SKIP_PAGE, and releases the page
     // context whenever the factory was obtained.
     if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
 }
}


/**
 * Binds a resource bundle to the variable MRI for later expressions. The handler is released on
 * both paths, and true means the page must stop.
 */
private boolean loadMriBundle(PageContext pageContext, JspWriter _jspx_out) throws Throwable
{
     JspWriter out = _jspx_out;

    Object _jspx_th_f_loadBundle_3 = null;
    _jspx_th_f_loadBundle_3 = new com.sun.faces.taglib.jsf_core.LoadBundleTag();
    ((com.sun.faces.taglib.jsf_core.LoadBundleTag)_jspx_th_f_loadBundle_3).setPageContext(pageContext);
    ((com.sun.faces.taglib.jsf_core.LoadBundleTag)_jspx_th_f_loadBundle_3).setParent(null);
    ((com.sun.faces.taglib.jsf_core.LoadBundleTag)_jspx_th_f_loadBundle_3).setBasename("com.ibm.usmi.console.updates.mri.UpdateConsoleResources");
    ((com.sun.faces.taglib.jsf_core.LoadBundleTag)_jspx_th_f_loadBundle_3).setVar("MRI");
    // The start-tag result is unused; only doEndTag decides whether the page continues.
    int _jspx_eval_f_loadBundle_3 = ((com.sun.faces.taglib.jsf_core.LoadBundleTag)_jspx_th_f_loadBundle_3).doStartTag();
    if (((com.sun.faces.taglib.jsf_core.LoadBundleTag)_jspx_th_f_loadBundle_3).doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      ((com.sun.faces.taglib.jsf_core.LoadBundleTag)_jspx_th_f_loadBundle_3).release();
      return true;
    }
    ((com.sun.faces.taglib.jsf_core.LoadBundleTag)_jspx_th_f_loadBundle_3).release();
return false;
}

/**
 * Same steps as loadMriBundle, with a different bundle bound to the variable SEARCH.
 */
private boolean loadSearchBundle(PageContext pageContext, JspWriter _jspx_out) throws Throwable
{
     JspWriter out = _jspx_out;

    Object _jspx_th_f_loadBundle_4 = null;
    _jspx_th_f_loadBundle_4 = new com.sun.faces.taglib.jsf_core.LoadBundleTag();
    ((com.sun.faces.taglib.jsf_core.LoadBundleTag)_jspx_th_f_loadBundle_4).setPageContext(pageContext);
    ((com.sun.faces.taglib.jsf_core.LoadBundleTag)_jspx_th_f_loadBundle_4).setParent(null);
    ((com.sun.faces.taglib.jsf_core.LoadBundleTag)_jspx_th_f_loadBundle_4).setBasename("com.ibm.usmi.console.updates.mri.UpdateSearchResources");
    ((com.sun.faces.taglib.jsf_core.LoadBundleTag)_jspx_th_f_loadBundle_4).setVar("SEARCH");
    int _jspx_eval_f_loadBundle_4 = ((com.sun.faces.taglib.jsf_core.LoadBundleTag)_jspx_th_f_loadBundle_4).doStartTag();
    if (((com.sun.faces.taglib.jsf_core.LoadBundleTag)_jspx_th_f_loadBundle_4).doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      ((com.sun.faces.taglib.jsf_core.LoadBundleTag)_jspx_th_f_loadBundle_4).release();
      return true;
    }
    ((com.sun.faces.taglib.jsf_core.LoadBundleTag)_jspx_th_f_loadBundle_4).release();
return false;
}

/**
 * Adds a text input with id init whose value is bound to acquire3rdPartyUpdateBean.initialized.
 * The inline display:none style keeps it hidden on screen.
 */
private boolean inputInit(PageContext pageContext, JspWriter _jspx_out) throws Throwable
{
     JspWriter out = _jspx_out;

    Object _jspx_th_h_inputText_0 = null;
    _jspx_th_h_inputText_0 = new com.sun.faces.taglib.html_basic.InputTextTag();
    ((com.sun.faces.taglib.html_basic.InputTextTag)_jspx_th_h_inputText_0).setPageContext(pageContext);
    ((com.sun.faces.taglib.html_basic.InputTextTag)_jspx_th_h_inputText_0).setParent(null);
    ((com.sun.faces.taglib.html_basic.InputTextTag)_jspx_th_h_inputText_0).setId("init");
    ((com.sun.faces.taglib.html_basic.InputTextTag)_jspx_th_h_inputText_0).setStyleClass("inputText");
    ((com.sun.faces.taglib.html_basic.InputTextTag)_jspx_th_h_inputText_0).setStyle("display:none");
    ((com.sun.faces.taglib.html_basic.InputTextTag)_jspx_th_h_inputText_0).setValue("#{acquire3rdPartyUpdateBean.initialized}");
    int _jspx_eval_h_inputText_0 = ((com.sun.faces.taglib.html_basic.InputTextTag)_jspx_th_h_inputText_0).doStartTag();
    if (((com.sun.faces.taglib.html_basic.InputTextTag)_jspx_th_h_inputText_0).doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      ((com.sun.faces.taglib.html_basic.InputTextTag)_jspx_th_h_inputText_0).release();
      return true;
    }
    ((com.sun.faces.taglib.html_basic.InputTextTag)_jspx_th_h_inputText_0).release();
return false;
}

/**
 * Configures the upload widget: chosen file names bind to acquire3rdPartyUpdateBean.fileName and
 * onImport is the action. The file count and page id are passed as strings, e.g. "10" rather than
 * an int.
 */
private boolean fileUpload(PageContext pageContext, JspWriter _jspx_out) throws Throwable
{
     JspWriter out = _jspx_out;

    Object _jspx_th_fileUpload_0 = null;
    _jspx_th_fileUpload_0 = new com.ibm.usmi.console.widgets.fileupload.FileUploadTag();
    ((com.ibm.usmi.console.widgets.fileupload.FileUploadTag)_jspx_th_fileUpload_0).setPageContext(pageContext);
    ((com.ibm.usmi.console.widgets.fileupload.FileUploadTag)_jspx_th_fileUpload_0).setParent(null);
    ((com.ibm.usmi.console.widgets.fileupload.FileUploadTag)_jspx_th_fileUpload_0).setId("acquire3rdPartyUpdate_fileUpload");
    ((com.ibm.usmi.console.widgets.fileupload.FileUploadTag)_jspx_th_fileUpload_0).setFileNameBinding("#{acquire3rdPartyUpdateBean.fileName}");
    ((com.ibm.usmi.console.widgets.fileupload.FileUploadTag)_jspx_th_fileUpload_0).setAction("#{acquire3rdPartyUpdateBean.onImport}");
    ((com.ibm.usmi.console.widgets.fileupload.FileUploadTag)_jspx_th_fileUpload_0).setNumFiles("10");
    ((com.ibm.usmi.console.widgets.fileupload.FileUploadTag)_jspx_th_fileUpload_0).setCustomPageId("3rdPartyUploadPage");
    int _jspx_eval_fileUpload_0 = ((com.ibm.usmi.console.widgets.fileupload.FileUploadTag)_jspx_th_fileUpload_0).doStartTag();
    if (((com.ibm.usmi.console.widgets.fileupload.FileUploadTag)_jspx_th_fileUpload_0).doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      ((com.ibm.usmi.console.widgets.fileupload.FileUploadTag)_jspx_th_fileUpload_0).release();
      return true;
    }
    ((com.ibm.usmi.console.widgets.fileupload.FileUploadTag)_jspx_th_fileUpload_0).release();
return false;
}

/**
 * Builds the OK button as a child of the panel box handler passed in. Its type is button and its
 * onclick calls the client-side upload function; no server action or listener is bound here.
 */
private boolean _jspx_meth_h_commandExButton_0(JspTag _jspx_th_h_panelBox_0, PageContext pageContext, JspWriter _jspx_out)
  throws Throwable
{
     JspWriter out = _jspx_out;

    Object _jspx_th_h_commandExButton_0 = null;
    _jspx_th_h_commandExButton_0 = new com.ibm.faces.taglib.html_extended.CommandExButtonTag();
    ((com.ibm.faces.taglib.html_extended.CommandExButtonTag)_jspx_th_h_commandExButton_0).setPageContext(pageContext);
    ((com.ibm.faces.taglib.html_extended.CommandExButtonTag)_jspx_th_h_commandExButton_0).setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_h_panelBox_0);
    ((com.ibm.faces.taglib.html_extended.CommandExButtonTag)_jspx_th_h_commandExButton_0).setId("acquire3rdPartyUpdate_okButton");
    ((com.ibm.faces.taglib.html_extended.CommandExButtonTag)_jspx_th_h_commandExButton_0).setType("button");
    ((com.ibm.faces.taglib.html_extended.CommandExButtonTag)_jspx_th_h_commandExButton_0).setValue("#{MRI.BUTTON_OK}");
    ((com.ibm.faces.taglib.html_extended.CommandExButtonTag)_jspx_th_h_commandExButton_0).setStyleClass("commandButton");
    ((com.ibm.faces.taglib.html_extended.CommandExButtonTag)_jspx_th_h_commandExButton_0).setOnclick("return upload();");
    int _jspx_eval_h_commandExButton_0 = ((com.ibm.faces.taglib.html_extended.CommandExButtonTag)_jspx_th_h_commandExButton_0).doStartTag();
    if (((com.ibm.faces.taglib.html_extended.CommandExButtonTag)_jspx_th_h_commandExButton_0).doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      ((com.ibm.faces.taglib.html_extended.CommandExButtonTag)_jspx_th_h_commandExButton_0).release();
      return true;
    }
    ((com.ibm.faces.taglib.html_extended.CommandExButtonTag)_jspx_th_h_commandExButton_0).release();
return false;
}

/**
 * Builds the Cancel button under the same panel. Because immediate is true, JSF runs its onCancel
 * listener during the apply-request-values phase, before the other inputs are validated.
 */
private boolean _jspx_meth_h_commandExButton_1(JspTag _jspx_th_h_panelBox_0, PageContext pageContext, JspWriter _jspx_out)
  throws Throwable
{
     JspWriter out = _jspx_out;

    Object _jspx_th_h_commandExButton_1 = null;
    _jspx_th_h_commandExButton_1 = new com.ibm.faces.taglib.html_extended.CommandExButtonTag();
    ((com.ibm.faces.taglib.html_extended.CommandExButtonTag)_jspx_th_h_commandExButton_1).setPageContext(pageContext);
    ((com.ibm.faces.taglib.html_extended.CommandExButtonTag)_jspx_th_h_commandExButton_1).setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_h_panelBox_0);
    ((com.ibm.faces.taglib.html_extended.CommandExButtonTag)_jspx_th_h_commandExButton_1).setId("acquire3rdPartyUpdate_cancelButton");
    ((com.ibm.faces.taglib.html_extended.CommandExButtonTag)_jspx_th_h_commandExButton_1).setValue("#{MRI.BUTTON_CANCEL}");
    ((com.ibm.faces.taglib.html_extended.CommandExButtonTag)_jspx_th_h_commandExButton_1).setStyleClass("commandButton");
    ((com.ibm.faces.taglib.html_extended.CommandExButtonTag)_jspx_th_h_commandExButton_1).setActionListener("#{acquire3rdPartyUpdateBean.onCancel}");
    ((com.ibm.faces.taglib.html_extended.CommandExButtonTag)_jspx_th_h_commandExButton_1).setImmediate("true");
    int _jspx_eval_h_commandExButton_1 = ((com.ibm.faces.taglib.html_extended.CommandExButtonTag)_jspx_th_h_commandExButton_1).doStartTag();
    if (((com.ibm.faces.taglib.html_extended.CommandExButtonTag)_jspx_th_h_commandExButton_1).doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      ((com.ibm.faces.taglib.html_extended.CommandExButtonTag)_jspx_th_h_commandExButton_1).release();
      return true;
    }
    ((com.ibm.faces.taglib.html_extended.CommandExButtonTag)_jspx_th_h_commandExButton_1).release();
return false;
}

/**
 * Wraps both buttons in a line-direction panel. The body, with the two buttons and the whitespace
 * around them, is written only when doStartTag does not return SKIP_BODY. A button that signals
 * SKIP_PAGE makes this method return true at once, before the panel's own doEndTag.
 */
private boolean buttonBox(PageContext pageContext, JspWriter _jspx_out) throws Throwable
{
     JspWriter out = _jspx_out;

    Object _jspx_th_h_panelBox_0 = null;
    _jspx_th_h_panelBox_0 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
    ((com.ibm.faces.taglib.html_extended.PanelBoxTag)_jspx_th_h_panelBox_0).setPageContext(pageContext);
    ((com.ibm.faces.taglib.html_extended.PanelBoxTag)_jspx_th_h_panelBox_0).setParent(null);
    ((com.ibm.faces.taglib.html_extended.PanelBoxTag)_jspx_th_h_panelBox_0).setId("acquire3rdPartyUpdate_buttonBox");
    ((com.ibm.faces.taglib.html_extended.PanelBoxTag)_jspx_th_h_panelBox_0).setLayout("lineDirection");
    ((com.ibm.faces.taglib.html_extended.PanelBoxTag)_jspx_th_h_panelBox_0).setStyleClass("updateOKCancelButtons");
    int _jspx_eval_h_panelBox_0 = ((com.ibm.faces.taglib.html_extended.PanelBoxTag)_jspx_th_h_panelBox_0).doStartTag();
    if (_jspx_eval_h_panelBox_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        out.write(_jsp_10);
        if (_jspx_meth_h_commandExButton_0((JspTag)_jspx_th_h_panelBox_0, pageContext, _jspx_out))
          return true;
        out.write(_jsp_10);
        if (_jspx_meth_h_commandExButton_1((JspTag)_jspx_th_h_panelBox_0, pageContext, _jspx_out))
          return true;
        out.write(_jsp_1);
    }
    // The panel's end tag is reached whether or not the body ran.
    if (((com.ibm.faces.taglib.html_extended.PanelBoxTag)_jspx_th_h_panelBox_0).doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      ((com.ibm.faces.taglib.html_extended.PanelBoxTag)_jspx_th_h_panelBox_0).release();
      return true;
    }
    ((com.ibm.faces.taglib.html_extended.PanelBoxTag)_jspx_th_h_panelBox_0).release();
return false;
}
}
