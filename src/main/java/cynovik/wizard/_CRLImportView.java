/*
 * Renders the CRL import view as a JSF page inside a portlet. It first exposes the portlet
 * request, response and config as page attributes, then walks a fixed tag tree: view, resource
 * bundle, script collector, form, instructions text, file upload control and a row of buttons.
 * Each _jspx_meth_ method builds one tag handler, links it to its parent and runs its start and
 * end callbacks, writing whitespace between children. A method returns true when a tag asks to
 * skip the rest of the page; every caller passes that upward until _jspService returns. Ids, texts
 * and bean bindings are read from the protected fields on each render.
 */
package cynovik.wizard;

import com.ibm.faces.taglib.html_extended.CommandExButtonTag;
import com.ibm.faces.taglib.html_extended.PanelBoxTag;
import com.ibm.faces.taglib.html_extended.ScriptCollectorTag;
import com.ibm.usmi.console.widgets.UsmcFormTag;
import com.ibm.usmi.console.widgets.fileupload.FileUploadTag;
import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;
import com.ibm.ws.portletcontainer.tags.DefineObjectsTag;
import com.sun.faces.taglib.html_basic.OutputTextTag;
import com.sun.faces.taglib.jsf_core.LoadBundleTag;
import com.sun.faces.taglib.jsf_core.ViewTag;

import java.io.IOException;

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
 * The render methods read the protected fields at call time, so values assigned in a subclass
 * constructor reach the output.
 */
public class _CRLImportView extends HttpJspBase
                    implements JspClassInformation {

  /** The form, the instructions and the bean's bindings; the certificate import page (_CertificateImportView) sets its own. */
  protected String formId = "CRLImportForm", instructionsId = "crlImportInstructions",
      instructions = "#{msg.str_CRL_Import_Instructions}", fileName = "#{crlImportExportBean.filename}",
      importAction = "#{crlImportExportBean.importCRL}", importLabel = "#{msg.ok}",
      closeAction = "#{crlImportExportBean.closePage}";

  /**
   * Never assigned, so getDependants returns null.
   */
  private static String[] _jspx_dependants;
  public String[] getDependants() {
    return _jspx_dependants;
  }
  /**
   * Reported by getVersionInformation.
   */
  private static String _jspx_classVersion = new String("unknown");
  /**
   * Always false, so isDebugClassFile reports a non-debug class.
   */
  private static boolean _jspx_isDebugClassFile = false;
  public String getVersionInformation() {
    return _jspx_classVersion;
  }
  public boolean isDebugClassFile() {
    return _jspx_isDebugClassFile;
  }



/**
 * Whitespace fragments written between tags; several are reused, e.g. _jsp_string1 is a single
 * line break and _jsp_string6 and _jsp_string10 are indentation runs.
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
static {
  _jsp_string1 = "\r\n".toCharArray();
  _jsp_string2 = "\r\n\r\n".toCharArray();
  _jsp_string3 = "\r\n\t".toCharArray();
  _jsp_string4 = "\r\n\r\n\t\t".toCharArray();
  _jsp_string5 = "\r\n\r\n\t\t\t".toCharArray();
  _jsp_string6 = "\r\n\t\t\t".toCharArray();
  _jsp_string7 = "\r\n\t\t\t\r\n\t\t\t".toCharArray();
  _jsp_string8 = " \r\n\t\t\t".toCharArray();
  _jsp_string9 = "\r\n\t\r\n\t\t\t".toCharArray();
  _jsp_string10 = "\r\n\t\t\t\t".toCharArray();
  _jsp_string11 = "\r\n\t\t".toCharArray();
}

  private static ProtectedFunctionMapper _jspx_fnmap = null;




  public void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    Object page = null;
    JspWriter out = null;

try {
  _jspxFactory = JspFactory.getDefaultFactory();
  // Declares UTF-8, so texts pulled from the resource bundle are encoded as UTF-8.
  response.setContentType("text/html; charset=UTF-8");
 // needsSession is false: this view neither creates nor joins an HTTP session, and no session
 // variable is set up.
 pageContext = _jspxFactory.getPageContext(this, request, response,null, false, 8192, true);
            javax.servlet.ServletContext application = pageContext.getServletContext();
            javax.servlet.ServletConfig config = pageContext.getServletConfig();
            out = pageContext.getOut();
      



    // Template line breaks written before any tag runs; they carry no content.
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

    
// Portlet defineObjects tag with no parent; its start tag places renderRequest, renderResponse and
// portletConfig in page scope for the lookups below.
DefineObjectsTag _jspx_th_DefineObjectsTag_0 = new DefineObjectsTag();
_jspx_th_DefineObjectsTag_0.setPageContext(pageContext);
_jspx_th_DefineObjectsTag_0.setParent(null);
int _jspx_eval_DefineObjectsTag_0 = _jspx_th_DefineObjectsTag_0.doStartTag();
    // findAttribute searches page, request, session and application scope and gives null when the
    // name is absent, so on a non-portlet request these locals are null.
    PortletRequest renderRequest = (PortletRequest) pageContext.findAttribute("renderRequest");

    RenderResponse renderResponse = (RenderResponse) pageContext.findAttribute("renderResponse");

    PortletConfig portletConfig = (PortletConfig) pageContext.findAttribute("portletConfig");

// SKIP_PAGE from the end tag stops the whole page: the handler is released and nothing after this
// point is written.
if (_jspx_th_DefineObjectsTag_0.doEndTag() == Tag.SKIP_PAGE) {
  _jspx_th_DefineObjectsTag_0.release();
    return;
}
// Looked up again after doEndTag so any values the tag set at its end are the ones held.
renderRequest = (PortletRequest) pageContext.findAttribute("renderRequest");
renderResponse = (RenderResponse) pageContext.findAttribute("renderResponse");
portletConfig = (PortletConfig) pageContext.findAttribute("portletConfig");
_jspx_th_DefineObjectsTag_0.release();
    out.write(_jsp_string1);
    // True means a nested tag asked for SKIP_PAGE, so the closing line break is not written.
    if (_jspx_meth_f_view_0(pageContext))
      return;
    out.write(_jsp_string1);
  } catch (Throwable t) {
    // Skip-page exceptions end rendering quietly; any other Throwable from a tag or the writer
    // discards buffered output before the page context handles it.
    if (!(t instanceof SkipPageException)){
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    }
    else if (t instanceof WsSkipPageException)
      ((WsSkipPageException)t).printStackTraceIfTraceEnabled();
  } finally {
    // Runs on every path once a factory exists, including early returns from the tag tree.
    if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
  }
}


  /**
   * Publishes the credential resource bundle under the name msg; the view runs it before the
   * script collector so the #{msg...} texts for instructions, the import label and the cancel
   * label can resolve.
   */
  private boolean _jspx_meth_f_loadBundle_0(JspTag _jspx_th_f_view_0, PageContext pageContext)
                  throws Throwable {
    JspWriter out = pageContext.getOut();
    //  f:loadBundle
    LoadBundleTag _jspx_th_f_loadBundle_0 = new LoadBundleTag();
    _jspx_th_f_loadBundle_0.setPageContext(pageContext);
    _jspx_th_f_loadBundle_0.setParent((Tag) _jspx_th_f_view_0);
    _jspx_th_f_loadBundle_0.setBasename("com.ibm.usmi.console.credential.CredentialResources");
    _jspx_th_f_loadBundle_0.setVar("msg");
    // The start result is ignored because this tag is given no body.
    int _jspx_eval_f_loadBundle_0 = _jspx_th_f_loadBundle_0.doStartTag();
    if (_jspx_th_f_loadBundle_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_f_loadBundle_0.release();
      return true;
    }
    _jspx_th_f_loadBundle_0.release();
    return false;
  }

  /**
   * Its parent is the form tag, since _jspx_meth_usmc_form_0 passes its own handler here whatever
   * the parameter is called.
   */
  private boolean _jspx_meth_h_outputText_0(JspTag _jspx_th_hx_panelBox_0, PageContext pageContext)
                  throws Throwable {
    JspWriter out = pageContext.getOut();
    //  h:outputText
    OutputTextTag _jspx_th_h_outputText_0 = new OutputTextTag();
    _jspx_th_h_outputText_0.setPageContext(pageContext);
    _jspx_th_h_outputText_0.setParent((Tag) _jspx_th_hx_panelBox_0);
    // Id and text come from instructionsId and instructions, by default crlImportInstructions and
    // the msg.str_CRL_Import_Instructions entry.
    _jspx_th_h_outputText_0.setId(instructionsId);
    _jspx_th_h_outputText_0.setStyleClass("outputLabel");
    _jspx_th_h_outputText_0.setValue(instructions);
    int _jspx_eval_h_outputText_0 = _jspx_th_h_outputText_0.doStartTag();
    if (_jspx_th_h_outputText_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_0.release();
      return true;
    }
    _jspx_th_h_outputText_0.release();
    return false;
  }

  /**
   * Upload control: the chosen file name goes to fileName (crlImportExportBean.filename), and importAction
   * (importCRL) is the action. Its own instructions are hidden; the form shows the instructions above it.
   */
  private boolean _jspx_meth_usmc_fileUpload_0(JspTag _jspx_th_usmc_form_0, PageContext pageContext)
                  throws Throwable {
    JspWriter out = pageContext.getOut();
    //  usmc:fileUpload
    FileUploadTag _jspx_th_usmc_fileUpload_0 = new FileUploadTag();
    _jspx_th_usmc_fileUpload_0.setPageContext(pageContext);
    _jspx_th_usmc_fileUpload_0.setParent((Tag) _jspx_th_usmc_form_0);
    _jspx_th_usmc_fileUpload_0.setFileNameBinding(fileName);
    _jspx_th_usmc_fileUpload_0.setAction(importAction);
    _jspx_th_usmc_fileUpload_0.setId("fileUploadId");
    _jspx_th_usmc_fileUpload_0.setHideInstructions("true");
    int _jspx_eval_usmc_fileUpload_0 = _jspx_th_usmc_fileUpload_0.doStartTag();
    // The body is only whitespace (_jsp_string8); it is written unless doStartTag returns
    // SKIP_BODY.
    if (_jspx_eval_usmc_fileUpload_0 != Tag.SKIP_BODY) {
      // For a buffered body a fresh BodyContent is pushed, so body writes go to the tag rather
      // than the page; EVAL_BODY_INCLUDE writes straight through instead.
      if (_jspx_eval_usmc_fileUpload_0 != Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        _jspx_th_usmc_fileUpload_0.setBodyContent((BodyContent) out);
        _jspx_th_usmc_fileUpload_0.doInitBody();
      }
      // Repeats the body while doAfterBody returns EVAL_BODY_AGAIN; any other result ends the loop
      // after that pass.
      do {
        out.write(_jsp_string8);
        int evalDoAfterBody = _jspx_th_usmc_fileUpload_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // popBody restores the enclosing writer; it uses the same condition as the pushBody so the
      // two always pair.
      if (_jspx_eval_usmc_fileUpload_0 != Tag.EVAL_BODY_INCLUDE)
        out = pageContext.popBody();
    }
    if (_jspx_th_usmc_fileUpload_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_usmc_fileUpload_0.release();
      return true;
    }
    _jspx_th_usmc_fileUpload_0.release();
    return false;
  }

  /**
   * Import button of type button, so clicking it does not submit the form by itself; onclick
   * returns the result of the client function upload(), and the label comes from importLabel.
   */
  private boolean _jspx_meth_hx_commandExButton_0(JspTag _jspx_th_hx_panelBox_0, PageContext pageContext)
                  throws Throwable {
    JspWriter out = pageContext.getOut();
    //  hx:commandExButton
    CommandExButtonTag _jspx_th_hx_commandExButton_0 = new CommandExButtonTag();
    _jspx_th_hx_commandExButton_0.setPageContext(pageContext);
    _jspx_th_hx_commandExButton_0.setParent((Tag) _jspx_th_hx_panelBox_0);
    _jspx_th_hx_commandExButton_0.setType("button");
    _jspx_th_hx_commandExButton_0.setValue(importLabel);
    _jspx_th_hx_commandExButton_0.setId("ImportId");
    // Returning false from upload() cancels the click's default handling in the browser.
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
   * Submit button whose action is closeAction, labelled from msg.cancel.
   */
  private boolean _jspx_meth_hx_commandExButton_1(JspTag _jspx_th_hx_panelBox_0, PageContext pageContext)
                  throws Throwable {
    JspWriter out = pageContext.getOut();
    //  hx:commandExButton
    CommandExButtonTag _jspx_th_hx_commandExButton_1 = new CommandExButtonTag();
    _jspx_th_hx_commandExButton_1.setPageContext(pageContext);
    _jspx_th_hx_commandExButton_1.setParent((Tag) _jspx_th_hx_panelBox_0);
    _jspx_th_hx_commandExButton_1.setType("submit");
    _jspx_th_hx_commandExButton_1.setValue("#{msg.cancel}");
    _jspx_th_hx_commandExButton_1.setId("FinishButtonId");
    _jspx_th_hx_commandExButton_1.setStyleClass("commandExButton");
    // Immediate makes JSF run the action in the apply-request-values phase, before validation, so
    // validation errors on the form do not block it.
    _jspx_th_hx_commandExButton_1.setImmediate("true");
    _jspx_th_hx_commandExButton_1.setAction(closeAction);
    int _jspx_eval_hx_commandExButton_1 = _jspx_th_hx_commandExButton_1.doStartTag();
    if (_jspx_th_hx_commandExButton_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_hx_commandExButton_1.release();
      return true;
    }
    _jspx_th_hx_commandExButton_1.release();
    return false;
  }

  /**
   * Lays the import and cancel buttons out in one row (lineDirection); import is rendered first,
   * which fixes their order in the row.
   */
  private boolean _jspx_meth_hx_panelBox_0(JspTag _jspx_th_usmc_form_0, PageContext pageContext)
                  throws Throwable {
    JspWriter out = pageContext.getOut();
    //  hx:panelBox
    PanelBoxTag _jspx_th_hx_panelBox_0 = new PanelBoxTag();
    _jspx_th_hx_panelBox_0.setPageContext(pageContext);
    _jspx_th_hx_panelBox_0.setParent((Tag) _jspx_th_usmc_form_0);
    _jspx_th_hx_panelBox_0.setId("buttonsPanel");
    _jspx_th_hx_panelBox_0.setLayout("lineDirection");
    _jspx_th_hx_panelBox_0.setStyleClass("panelBox");
    int _jspx_eval_hx_panelBox_0 = _jspx_th_hx_panelBox_0.doStartTag();
    // Body goes straight to the current writer; the start result is checked only for SKIP_BODY.
    if (_jspx_eval_hx_panelBox_0 != Tag.SKIP_BODY) {
      out.write(_jsp_string10);
      out.write(_jsp_string10);
      // An early return passes the skip-page request upward without running this panel's end tag.
      if (_jspx_meth_hx_commandExButton_0(_jspx_th_hx_panelBox_0, pageContext))
        return true;
      out.write(_jsp_string10);
      out.write(_jsp_string10);
      if (_jspx_meth_hx_commandExButton_1(_jspx_th_hx_panelBox_0, pageContext))
        return true;
      out.write(_jsp_string6);
    }
    if (_jspx_th_hx_panelBox_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_hx_panelBox_0.release();
      return true;
    }
    _jspx_th_hx_panelBox_0.release();
    return false;
  }

  /**
   * Form identified by formId; its body renders, in order, the instructions text, the upload
   * control and the button panel, with whitespace between them.
   */
  private boolean _jspx_meth_usmc_form_0(JspTag _jspx_th_hx_scriptCollector_0, PageContext pageContext)
                  throws Throwable {
    JspWriter out = pageContext.getOut();
    //  usmc:form
    UsmcFormTag _jspx_th_usmc_form_0 = new UsmcFormTag();
    _jspx_th_usmc_form_0.setPageContext(pageContext);
    _jspx_th_usmc_form_0.setParent((Tag) _jspx_th_hx_scriptCollector_0);
    _jspx_th_usmc_form_0.setId(formId);
    _jspx_th_usmc_form_0.setStyleClass("form");
    int _jspx_eval_usmc_form_0 = _jspx_th_usmc_form_0.doStartTag();
    if (_jspx_eval_usmc_form_0 != Tag.SKIP_BODY) {
      out.write(_jsp_string5);
      out.write(_jsp_string6);
      // The upload control follows the instructions, so the text appears above it.
      if (_jspx_meth_h_outputText_0(_jspx_th_usmc_form_0, pageContext))
        return true;
      out.write(_jsp_string7);
      out.write(_jsp_string6);
      if (_jspx_meth_usmc_fileUpload_0(_jspx_th_usmc_form_0, pageContext))
        return true;
      out.write(_jsp_string9);
      out.write(_jsp_string6);
      if (_jspx_meth_hx_panelBox_0(_jspx_th_usmc_form_0, pageContext))
        return true;
      out.write(_jsp_string11);
    }
    if (_jspx_th_usmc_form_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_usmc_form_0.release();
      return true;
    }
    _jspx_th_usmc_form_0.release();
    return false;
  }

  /**
   * Wraps the form under the id scriptCollectorPrimary; the form is its only child tag.
   */
  private boolean _jspx_meth_hx_scriptCollector_0(JspTag _jspx_th_f_view_0, PageContext pageContext)
                  throws Throwable {
    JspWriter out = pageContext.getOut();
    //  hx:scriptCollector
    ScriptCollectorTag _jspx_th_hx_scriptCollector_0 = new ScriptCollectorTag();
    _jspx_th_hx_scriptCollector_0.setPageContext(pageContext);
    _jspx_th_hx_scriptCollector_0.setParent((Tag) _jspx_th_f_view_0);
    _jspx_th_hx_scriptCollector_0.setId("scriptCollectorPrimary");
    int _jspx_eval_hx_scriptCollector_0 = _jspx_th_hx_scriptCollector_0.doStartTag();
    if (_jspx_eval_hx_scriptCollector_0 != Tag.SKIP_BODY) {
      out.write(_jsp_string4);
      // The form is rendered inside the collector's body.
      if (_jspx_meth_usmc_form_0(_jspx_th_hx_scriptCollector_0, pageContext))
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
   * Root of the JSF tag tree, called by _jspService with no parent tag; child methods call
   * pageContext.getOut(), so after pushBody they write into this view's body content rather than
   * the response.
   */
  private boolean _jspx_meth_f_view_0(PageContext pageContext)
                  throws Throwable {
    JspWriter out = pageContext.getOut();
    //  f:view
    ViewTag _jspx_th_f_view_0 = new ViewTag();
    _jspx_th_f_view_0.setPageContext(pageContext);
    _jspx_th_f_view_0.setParent(null);
    int _jspx_eval_f_view_0 = _jspx_th_f_view_0.doStartTag();
    if (_jspx_eval_f_view_0 != Tag.SKIP_BODY) {
      if (_jspx_eval_f_view_0 != Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        _jspx_th_f_view_0.setBodyContent((BodyContent) out);
        _jspx_th_f_view_0.doInitBody();
      }
      do {
        out.write(_jsp_string3);
        // The bundle is loaded first so msg is defined before any child refers to it.
        if (_jspx_meth_f_loadBundle_0(_jspx_th_f_view_0, pageContext))
          return true;
        out.write(_jsp_string3);
        if (_jspx_meth_hx_scriptCollector_0(_jspx_th_f_view_0, pageContext))
          return true;
        out.write(_jsp_string1);
        // If the view asks to repeat, the loop runs loadBundle and the whole subtree again,
        // writing the body a second time.
        int evalDoAfterBody = _jspx_th_f_view_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // Restores the response writer after a buffered body, paired with the pushBody above.
      if (_jspx_eval_f_view_0 != Tag.EVAL_BODY_INCLUDE)
        out = pageContext.popBody();
    }
    // SKIP_PAGE here reaches _jspService as true, which then skips the final line break.
    if (_jspx_th_f_view_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_f_view_0.release();
      return true;
    }
    _jspx_th_f_view_0.release();
    return false;
  }
}
