/*
 * Renders a group import form for a portlet. _jspService writes leading line breaks and runs the
 * portlet define-objects tag to look up renderRequest, renderResponse and portletConfig. It then
 * calls _jspx_meth_f_view_0, which opens the JSF view, loads the message bundle as "msg", and
 * nests a script collector, a form, a file-upload widget bound to groupImportExportBean, and a
 * panel holding an OK button and a Cancel button. Each tag method returns true when its tag's
 * doEndTag returns SKIP_PAGE, and every caller returns at once on true, so the rest of the page is
 * abandoned. The whitespace char arrays are shared by all these methods.
 */
package cynovik;

import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;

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

public final class _GroupImportView extends HttpJspBase implements JspClassInformation {

  /* ----------------class information---------------- */
  private static String[] _jspx_dependants;
  public String[] getDependants() {
          return _jspx_dependants;
  }

  private static String _jspx_classVersion = new String("unknown");
  private static boolean _jspx_isDebugClassFile = false;

  public String getVersionInformation(){
          return _jspx_classVersion;
  }

  public boolean isDebugClassFile() {
    return _jspx_isDebugClassFile;
  }

  /**
   * These hold line breaks and tab indents that are written between tags to reproduce the page's
   * layout text. They are converted to char arrays once, at class load.
   */
  private static final char[] _jsp_string1;
  private static final char[] _jsp_string2;
  private static final char[] _jsp_string3;
  private static final char[] _jsp_string4;
  private static final char[] _jsp_string5;
  private static final char[] _jsp_string6;
  private static final char[] _jsp_string7;
  static {
    _jsp_string1 = "\r\n".toCharArray();
    _jsp_string2 = "\r\n\r\n".toCharArray();
    _jsp_string3 = "\r\n\t".toCharArray();
    _jsp_string4 = "\r\n\t\t".toCharArray();
    _jsp_string5 = "\r\n\t\t\t".toCharArray();
    _jsp_string6 = "\r\n\t\t\t\t".toCharArray();
    _jsp_string7 = "\r\n\r\n\t\t\t".toCharArray();
  }

  private static ProtectedFunctionMapper _jspx_fnmap = null;

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      // The UTF-8 charset is set before the page context hands out a writer, because a servlet
      // response fixes its character encoding once the writer is obtained.
      response.setContentType("text/html; charset=UTF-8");
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, false, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      out = pageContext.getOut();
      _jspx_out = out;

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
    // The define-objects tag has no parent and no body, so only its doEndTag result decides
    // whether rendering goes on.
    com.ibm.ws.portletcontainer.tags.DefineObjectsTag _jspx_th_DefineObjects_0 = new com.ibm.ws.portletcontainer.tags.DefineObjectsTag();
    _jspx_th_DefineObjects_0.setPageContext(pageContext);
    _jspx_th_DefineObjects_0.setParent(null);
    int _jspx_eval_DefineObjects_0 = _jspx_th_DefineObjects_0.doStartTag();
    javax.portlet.PortletRequest renderRequest = null;
    // findAttribute searches every scope. Each of the three lookups yields null when no attribute
    // of that name is set.
    renderRequest = (javax.portlet.PortletRequest) pageContext.findAttribute("renderRequest");
    javax.portlet.RenderResponse renderResponse = null;
    renderResponse = (javax.portlet.RenderResponse) pageContext.findAttribute("renderResponse");
    javax.portlet.PortletConfig portletConfig = null;
    portletConfig = (javax.portlet.PortletConfig) pageContext.findAttribute("portletConfig");
    // On SKIP_PAGE the tag is released and the request ends before the view is written. The
    // finally block still releases the page context.
    if (_jspx_th_DefineObjects_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_DefineObjects_0.release();
      return;
    }
    // The attributes are read again after doEndTag so that values the tag set while ending are
    // picked up.
    renderRequest = (javax.portlet.PortletRequest) pageContext.findAttribute("renderRequest");
    renderResponse = (javax.portlet.RenderResponse) pageContext.findAttribute("renderResponse");
    portletConfig = (javax.portlet.PortletConfig) pageContext.findAttribute("portletConfig");
    _jspx_th_DefineObjects_0.release();
      out.write(_jsp_string1);
      // A true result means a nested tag returned SKIP_PAGE. Returning here skips the trailing
      // line break and leaves cleanup to finally.
      if (_jspx_meth_f_view_0(pageContext))
        return;
      out.write(_jsp_string1);
    } catch (Throwable t) {
      // Errors and skips are handled as in the page's other service logic: output is cleared and
      // the error is passed on for any non-skip throwable, and a WsSkipPageException gets its
      // trace call.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      } else {
        if (t instanceof WsSkipPageException)
        	  ((WsSkipPageException)t).printStackTraceIfTraceEnabled();
      }
    } finally {
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

  /**
   * Registers the named resource bundle under var "msg". It runs inside the view before the script
   * collector, so #{msg.OK} and #{msg.Cancel} on the buttons can resolve when those tags run.
   */
  private boolean _jspx_meth_f_loadBundle_0(JspTag _jspx_parent, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  f:loadBundle
    com.sun.faces.taglib.jsf_core.LoadBundleTag _jspx_th_f_loadBundle_0 = new com.sun.faces.taglib.jsf_core.LoadBundleTag();
    _jspx_th_f_loadBundle_0.setPageContext(_jspx_page_context);
    _jspx_th_f_loadBundle_0.setParent((javax.servlet.jsp.tagext.Tag)_jspx_parent);
    _jspx_th_f_loadBundle_0.setBasename("com.ibm.usmi.console.group_import_export_ui.mri.GroupImportExportPortletResource");
    _jspx_th_f_loadBundle_0.setVar("msg");
    int _jspx_eval_f_loadBundle_0 = _jspx_th_f_loadBundle_0.doStartTag();
    if (_jspx_th_f_loadBundle_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_f_loadBundle_0.release();
      return true;
    }
    _jspx_th_f_loadBundle_0.release();
    return false;
  }

  /**
   * Builds the upload widget: setFileNameBinding points the chosen file name at
   * groupImportExportBean.filename, and setAction binds the upload to
   * groupImportExportBean.importGroups.
   */
  private boolean _jspx_meth_usmc_fileUpload_0(JspTag _jspx_parent, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  usmc:fileUpload
    com.ibm.usmi.console.widgets.fileupload.FileUploadTag _jspx_th_usmc_fileUpload_0 = new com.ibm.usmi.console.widgets.fileupload.FileUploadTag();
    _jspx_th_usmc_fileUpload_0.setPageContext(_jspx_page_context);
    _jspx_th_usmc_fileUpload_0.setParent((javax.servlet.jsp.tagext.Tag)_jspx_parent);
    _jspx_th_usmc_fileUpload_0.setFileNameBinding("#{groupImportExportBean.filename}");
    _jspx_th_usmc_fileUpload_0.setAction("#{groupImportExportBean.importGroups}");
    _jspx_th_usmc_fileUpload_0.setId("fileUploadId");
    int _jspx_eval_usmc_fileUpload_0 = _jspx_th_usmc_fileUpload_0.doStartTag();
    // A result that is neither SKIP_BODY nor EVAL_BODY_INCLUDE means the body is buffered:
    // pushBody supplies a BodyContent, which the tag receives before doInitBody. With
    // EVAL_BODY_INCLUDE, the body goes straight to the enclosing writer and those three steps are
    // skipped.
    if (_jspx_eval_usmc_fileUpload_0 != Tag.SKIP_BODY) {
      if (_jspx_eval_usmc_fileUpload_0 != Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.pushBody();
      if (_jspx_eval_usmc_fileUpload_0 != Tag.EVAL_BODY_INCLUDE)
        _jspx_th_usmc_fileUpload_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
      if (_jspx_eval_usmc_fileUpload_0 != Tag.EVAL_BODY_INCLUDE)
        _jspx_th_usmc_fileUpload_0.doInitBody();
      // The body is written at least once and written again each time doAfterBody returns
      // EVAL_BODY_AGAIN. For example, EVAL_BODY_AGAIN followed by SKIP_BODY writes the indent
      // twice.
      do {
        out.write(_jsp_string6);
      } while (_jspx_th_usmc_fileUpload_0.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
      // popBody uses the same condition as pushBody, so the writer stack stays balanced and out
      // again refers to the enclosing writer.
      if (_jspx_eval_usmc_fileUpload_0 != Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    // This end check runs whether or not the body was evaluated.
    if (_jspx_th_usmc_fileUpload_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_usmc_fileUpload_0.release();
      return true;
    }
    _jspx_th_usmc_fileUpload_0.release();
    return false;
  }

  /**
   * Builds the OK button. Its onclick returns the result of the page script upload(). Because its
   * type is "button", the click does not submit the form by itself.
   */
  private boolean _jspx_meth_hx_commandExButton_0(JspTag _jspx_parent, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  hx:commandExButton
    com.ibm.faces.taglib.html_extended.CommandExButtonTag _jspx_th_hx_commandExButton_0 = new com.ibm.faces.taglib.html_extended.CommandExButtonTag();
    _jspx_th_hx_commandExButton_0.setPageContext(_jspx_page_context);
    _jspx_th_hx_commandExButton_0.setParent((javax.servlet.jsp.tagext.Tag)_jspx_parent);
    _jspx_th_hx_commandExButton_0.setType("button");
    _jspx_th_hx_commandExButton_0.setValue("#{msg.OK}");
    _jspx_th_hx_commandExButton_0.setId("ImportId");
    _jspx_th_hx_commandExButton_0.setOnclick("return upload();");
    _jspx_th_hx_commandExButton_0.setStyleClass("commandExButton");
    int _jspx_eval_hx_commandExButton_0 = _jspx_th_hx_commandExButton_0.doStartTag();
    if (_jspx_th_hx_commandExButton_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_hx_commandExButton_0.release();
      return true;
    }
    _jspx_th_hx_commandExButton_0.release();
    return false;
  }

  /**
   * Builds the Cancel button. It is a submit button whose action is
   * groupImportExportBean.closePage.
   */
  private boolean _jspx_meth_hx_commandExButton_1(JspTag _jspx_parent, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  hx:commandExButton
    com.ibm.faces.taglib.html_extended.CommandExButtonTag _jspx_th_hx_commandExButton_1 = new com.ibm.faces.taglib.html_extended.CommandExButtonTag();
    _jspx_th_hx_commandExButton_1.setPageContext(_jspx_page_context);
    _jspx_th_hx_commandExButton_1.setParent((javax.servlet.jsp.tagext.Tag)_jspx_parent);
    _jspx_th_hx_commandExButton_1.setType("submit");
    _jspx_th_hx_commandExButton_1.setValue("#{msg.Cancel}");
    _jspx_th_hx_commandExButton_1.setId("FinishButtonId");
    _jspx_th_hx_commandExButton_1.setStyleClass("commandExButton");
    _jspx_th_hx_commandExButton_1.setAction("#{groupImportExportBean.closePage}");
    int _jspx_eval_hx_commandExButton_1 = _jspx_th_hx_commandExButton_1.doStartTag();
    if (_jspx_th_hx_commandExButton_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_hx_commandExButton_1.release();
      return true;
    }
    _jspx_th_hx_commandExButton_1.release();
    return false;
  }

  /**
   * Lays out the two buttons on one line. Its body is written straight to out for any result other
   * than SKIP_BODY, with no body buffering.
   */
  private boolean _jspx_meth_hx_panelBox_0(JspTag _jspx_parent, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  hx:panelBox
    com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_hx_panelBox_0 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
    _jspx_th_hx_panelBox_0.setPageContext(_jspx_page_context);
    _jspx_th_hx_panelBox_0.setParent((javax.servlet.jsp.tagext.Tag)_jspx_parent);
    _jspx_th_hx_panelBox_0.setId("buttonsPanel");
    _jspx_th_hx_panelBox_0.setLayout("lineDirection");
    _jspx_th_hx_panelBox_0.setStyleClass("panelBox");
    int _jspx_eval_hx_panelBox_0 = _jspx_th_hx_panelBox_0.doStartTag();
    if (_jspx_eval_hx_panelBox_0 != Tag.SKIP_BODY) {
      out.write(_jsp_string6);
      out.write(_jsp_string6);
      // Passing this panel as the parent nests the buttons under it. The call order puts OK before
      // Cancel.
      if (_jspx_meth_hx_commandExButton_0(_jspx_th_hx_panelBox_0, _jspx_page_context))
        return true;
      out.write(_jsp_string6);
      out.write(_jsp_string6);
      if (_jspx_meth_hx_commandExButton_1(_jspx_th_hx_panelBox_0, _jspx_page_context))
        return true;
      out.write(_jsp_string5);
    }
    if (_jspx_th_hx_panelBox_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_hx_panelBox_0.release();
      return true;
    }
    _jspx_th_hx_panelBox_0.release();
    return false;
  }

  private boolean _jspx_meth_usmc_form_0(JspTag _jspx_parent, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  usmc:form
    com.ibm.usmi.console.widgets.UsmcFormTag _jspx_th_usmc_form_0 = new com.ibm.usmi.console.widgets.UsmcFormTag();
    _jspx_th_usmc_form_0.setPageContext(_jspx_page_context);
    _jspx_th_usmc_form_0.setParent((javax.servlet.jsp.tagext.Tag)_jspx_parent);
    _jspx_th_usmc_form_0.setId("GroupImportForm");
    _jspx_th_usmc_form_0.setStyleClass("form");
    int _jspx_eval_usmc_form_0 = _jspx_th_usmc_form_0.doStartTag();
    // The upload widget is written before the button panel, which sets their order inside the
    // form.
    if (_jspx_eval_usmc_form_0 != Tag.SKIP_BODY) {
      out.write(_jsp_string5);
      out.write(_jsp_string6);
      if (_jspx_meth_usmc_fileUpload_0(_jspx_th_usmc_form_0, _jspx_page_context))
        return true;
      out.write(_jsp_string7);
      if (_jspx_meth_hx_panelBox_0(_jspx_th_usmc_form_0, _jspx_page_context))
        return true;
      out.write(_jsp_string4);
    }
    if (_jspx_th_usmc_form_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_usmc_form_0.release();
      return true;
    }
    _jspx_th_usmc_form_0.release();
    return false;
  }

  private boolean _jspx_meth_hx_scriptCollector_0(JspTag _jspx_parent, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  hx:scriptCollector
    com.ibm.faces.taglib.html_extended.ScriptCollectorTag _jspx_th_hx_scriptCollector_0 = new com.ibm.faces.taglib.html_extended.ScriptCollectorTag();
    _jspx_th_hx_scriptCollector_0.setPageContext(_jspx_page_context);
    _jspx_th_hx_scriptCollector_0.setParent((javax.servlet.jsp.tagext.Tag)_jspx_parent);
    _jspx_th_hx_scriptCollector_0.setId("scriptCollector1");
    int _jspx_eval_hx_scriptCollector_0 = _jspx_th_hx_scriptCollector_0.doStartTag();
    // The script collector wraps the whole form, so the form is written only when its body is
    // evaluated.
    if (_jspx_eval_hx_scriptCollector_0 != Tag.SKIP_BODY) {
      out.write(_jsp_string4);
      if (_jspx_meth_usmc_form_0(_jspx_th_hx_scriptCollector_0, _jspx_page_context))
        return true;
      out.write(_jsp_string3);
    }
    if (_jspx_th_hx_scriptCollector_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_hx_scriptCollector_0.release();
      return true;
    }
    _jspx_th_hx_scriptCollector_0.release();
    return false;
  }

  /**
   * The view is the top-level tag (parent null). It buffers its body under the same pushBody and
   * popBody rules as the upload widget.
   */
  private boolean _jspx_meth_f_view_0(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  f:view
    com.sun.faces.taglib.jsf_core.ViewTag _jspx_th_f_view_0 = new com.sun.faces.taglib.jsf_core.ViewTag();
    _jspx_th_f_view_0.setPageContext(_jspx_page_context);
    _jspx_th_f_view_0.setParent(null);
    int _jspx_eval_f_view_0 = _jspx_th_f_view_0.doStartTag();
    if (_jspx_eval_f_view_0 != Tag.SKIP_BODY) {
      if (_jspx_eval_f_view_0 != Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.pushBody();
      if (_jspx_eval_f_view_0 != Tag.EVAL_BODY_INCLUDE)
        _jspx_th_f_view_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
      if (_jspx_eval_f_view_0 != Tag.EVAL_BODY_INCLUDE)
        _jspx_th_f_view_0.doInitBody();
      // Each pass writes the whole view body again, including the bundle load and the entire
      // script-collector subtree.
      do {
      out.write(_jsp_string3);
      if (_jspx_meth_f_loadBundle_0(_jspx_th_f_view_0, _jspx_page_context))
        return true;
      out.write(_jsp_string3);
      if (_jspx_meth_hx_scriptCollector_0(_jspx_th_f_view_0, _jspx_page_context))
        return true;
      out.write(_jsp_string1);
        // The explicit break does the same job as a while condition: the loop ends on any result
        // other than EVAL_BODY_AGAIN.
        int evalDoAfterBody = _jspx_th_f_view_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_f_view_0 != Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    // A false result here lets _jspService go on to write its final line break.
    if (_jspx_th_f_view_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_f_view_0.release();
      return true;
    }
    _jspx_th_f_view_0.release();
    return false;
  }
}
