/*
 * Renders a portlet page whose JSF view holds a script collector, with a form inside it and a
 * single context chooser widget inside the form. _jspService sets up the page context, writes
 * leading whitespace, binds the portlet request, response and config through the define-objects
 * tag, then calls doView. doView descends through doScriptCollector, doForm and
 * doSimpleContextChooser. Each do method creates a fresh tag handler, wires it to the shared
 * PageContext and to its enclosing tag, and runs the tag lifecycle. It returns true when that tag
 * or a nested one asks to skip the rest of the page, so every caller stops writing and returns at
 * once.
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
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.IterationTag;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

/**
 * The container calls _jspService once per request; the static text arrays are built once at class
 * load and shared by all requests.
 */
public final class _SimpleContextChooserWidgetPage
  extends HttpJspBase
  implements JspClassInformation
{

  /**
   * Nothing assigns this, so getDependants returns null.
   */
  private static String[] _jspx_dependants;

  public String[] getDependants() {
    return _jspx_dependants;
  }
  /**
   * jspVersion and debugClassFile are fixed values reported through JspClassInformation and never
   * change after class load.
   */
  private static String jspVersion = new String("unknown");
    private static boolean debugClassFile = false;

    public String getVersionInformation() { return jspVersion; }

    public boolean isDebugClassFile()
    {
      return debugClassFile; 
    }

/**
 * Whitespace fragments written between tags, built once in the static block as char arrays for
 * JspWriter.write(char[]).
 */
private static final char[] _jsp_text1;
private static final char[] _jsp_text2;

private static final char[] _jsp_text3;

private static final char[] _jsp_text4;
private static final char[] _jsp_text5;
private static final char[] _jsp_text6;
private static final char[] _jsp_text7;
private static final char[] _jsp_text8;

private static final char[] _jsp_text9;
static {
       _jsp_text1 = "\r\n".toCharArray();
       _jsp_text2 = "\r\n\r\n".toCharArray();
       _jsp_text3 = "\r\n\t".toCharArray();
       _jsp_text4 = "\r\n\r\n\t".toCharArray();
       _jsp_text5 = "\r\n\t\t".toCharArray();
       _jsp_text6 = "\r\n\t\t\t".toCharArray();
       _jsp_text7 = "\r\n\t\r\n\t\t\t".toCharArray();
       _jsp_text8 = "\r\n\t\t\t\r\n\t\t".toCharArray();
       _jsp_text9 = "\r\n\r\n\r\n".toCharArray();
}
private static org.apache.jasper.runtime.ProtectedFunctionMapper _jspx_fnmap_0= null;
public void _jspService(HttpServletRequest request, HttpServletResponse response) throws java.io.IOException, ServletException {
	JspFactory _jspxFactory = null;
	PageContext pageContext = null;
	ServletContext application = null;
	ServletConfig config = null;
	JspWriter out = null;
	Object page = this;
	JspWriter _jspx_out = null;


  try {
	
    _jspxFactory = JspFactory.getDefaultFactory();
    // The content type is set before getPageContext hands out the writer, so the ISO-8859-1
    // charset covers all output of the page.
    response.setContentType("text/html; charset=ISO-8859-1");
    // The arguments mean no error page, no session, an 8192-character buffer and autoflush on.
    pageContext = _jspxFactory.getPageContext(this, request, response,
			null, false, 8192, true);
    application = pageContext.getServletContext();
    config = pageContext.getServletConfig();
    out = pageContext.getOut();
    // _jspx_out keeps the page's own writer so the catch block can clear its buffer.
    _jspx_out = out;

    out.write(_jsp_text1);
    out.write(_jsp_text2);
    out.write(_jsp_text1);
    out.write(_jsp_text1);
    out.write(_jsp_text1);
    out.write(_jsp_text1);
    out.write(_jsp_text1);
    out.write(_jsp_text1);
    out.write(_jsp_text1);

// defineObjects
   
   com.ibm.ws.portletcontainer.tags.DefineObjectsTag _jspx_DefineObjectsTagHandler = new com.ibm.ws.portletcontainer.tags.DefineObjectsTag();
   
    _jspx_DefineObjectsTagHandler.setPageContext(pageContext);
   _jspx_DefineObjectsTagHandler.setParent(null);
   // The start result is ignored. The tag makes renderRequest, renderResponse and portletConfig
   // available as attributes, and they are read back by name right after.
   int _jspx_eval_defineObjects = _jspx_DefineObjectsTagHandler.doStartTag();
   javax.portlet.PortletRequest renderRequest = (javax.portlet.PortletRequest) pageContext.findAttribute("renderRequest");
     	javax.portlet.RenderResponse renderResponse = (javax.portlet.RenderResponse) pageContext.findAttribute("renderResponse");
     	javax.portlet.PortletConfig portletConfig = (javax.portlet.PortletConfig) pageContext.findAttribute("portletConfig");
// On SKIP_PAGE nothing more is written. Otherwise the three objects are looked up again after
// doEndTag, in case it set or replaced them, before the view renders.
if ( _jspx_DefineObjectsTagHandler.doEndTag() == Tag.SKIP_PAGE ) {
   _jspx_DefineObjectsTagHandler.release(); 
} else {
  renderRequest = (javax.portlet.PortletRequest) pageContext.findAttribute("renderRequest");
  renderResponse = (javax.portlet.RenderResponse) pageContext.findAttribute("renderResponse");
  portletConfig = (javax.portlet.PortletConfig) pageContext.findAttribute("portletConfig");
_jspx_DefineObjectsTagHandler.release(); 
    out.write(_jsp_text2);
// f:view
  if (doView(pageContext)) return; 
    // This is reached only when doView returned false; true means a nested tag requested SKIP_PAGE
    // and the method has already returned.
    out.write(_jsp_text9);
}
  } catch (Throwable _ex) {
         // A SkipPageException ends the page quietly. Any other throwable discards buffered output
         // and goes to the page context's error handling.
         if (!(_ex instanceof SkipPageException)){
	     out = _jspx_out;
	     if (out != null && out.getBufferSize() != 0)
		out.clearBuffer();
	     if (pageContext != null) {
		pageContext.handlePageException(_ex);
	      }
	    return;
        }
        // The container's own skip exception prints its stack trace only when tracing is enabled.
        if(_ex instanceof WsSkipPageException) {
              ((WsSkipPageException)_ex).printStackTraceIfTraceEnabled();
        }
    } finally {
      // The finally block runs on every exit, including the early return after doView and the
      // error paths, so the page context is handed back to the factory once per request.
      if (_jspxFactory != null)
	_jspxFactory.releasePageContext(pageContext);
    }
  }

  /**
   * Runs the script collector tag with id scriptCollector1 as a child of the view, and renders the
   * form between two whitespace fragments when the body is evaluated.
   */
  private boolean doScriptCollector(JspTag parent, PageContext pageContext) throws Throwable {
   JspWriter out = pageContext.getOut();
  // hx:scriptCollector
  com.ibm.faces.taglib.html_extended.ScriptCollectorTag _jspx_0 = new com.ibm.faces.taglib.html_extended.ScriptCollectorTag();
  _jspx_0.setPageContext(pageContext);
  _jspx_0.setParent((Tag) parent);
  _jspx_0.setId("scriptCollector1");
  int _jspx_eval_h_new_scriptCollector_0 = _jspx_0.doStartTag();
  // Any result other than SKIP_BODY renders the body exactly once; this tag gets no doAfterBody
  // loop.
  if (_jspx_eval_h_new_scriptCollector_0 != Tag.SKIP_BODY) {
    out.write(_jsp_text5);
    // usmc:form
  if (doForm(_jspx_0, pageContext)) return true;
    out.write(_jsp_text3);
  }
  // The handler is released on both exits, so it never outlives this call.
  if (_jspx_0.doEndTag() == Tag.SKIP_PAGE) {
    _jspx_0.release();
    return true;
  }
  _jspx_0.release();
    return false;
  }

/**
 * Configures the context chooser from expressions on sCcPortletInit. Each setter receives the
 * expression text as a plain string, and any evaluation is up to the tag.
 */
private boolean doSimpleContextChooser(JspTag parent, PageContext pageContext) throws Throwable {
   JspWriter out = pageContext.getOut();
  // usmc:simpleContextChooser
  com.ibm.usmi.console.widgets.SimpleContextChooserTag _jspx_1 = new com.ibm.usmi.console.widgets.SimpleContextChooserTag();
  _jspx_1.setPageContext(pageContext);
  _jspx_1.setParent((Tag) parent);
  _jspx_1.setId("simpleContextChooser1");
  _jspx_1.setModelID("#{sCcPortletInit.modelID}");
  _jspx_1.setHomeID("#{sCcPortletInit.homeID}");
  _jspx_1.setHomeParms("#{sCcPortletInit.homeParms}");
  _jspx_1.setTask("#{sCcPortletInit.task}");
  _jspx_1.setSelectionPolicy("#{sCcPortletInit.selectionPolicy}");
  _jspx_1.setNavigationPolicy("#{sCcPortletInit.navigationPolicy}");
  _jspx_1.setIncludeRun("#{sCcPortletInit.includeRun}");
  _jspx_1.setDisabled("#{sCcPortletInit.disabled}");
  int _jspx_eval_usmc_simpleContextChooser_1 = _jspx_1.doStartTag();
  // EVAL_BODY_INCLUDE writes the body to the current writer. Any other non-skip result pushes a
  // BodyContent that the tag captures, and that BodyContent must be popped afterwards to restore
  // the outer writer.
  if (_jspx_eval_usmc_simpleContextChooser_1 != Tag.SKIP_BODY) {
    if (_jspx_eval_usmc_simpleContextChooser_1 != Tag.EVAL_BODY_INCLUDE) {
      out = pageContext.pushBody();
      _jspx_1.setBodyContent((BodyContent) out);
      _jspx_1.doInitBody();
    }
    // The body is written once per pass, and EVAL_BODY_AGAIN repeats it. For example, two
    // EVAL_BODY_AGAIN results followed by SKIP_BODY write _jsp_text7 three times.
    do {
      out.write(_jsp_text7);
    } while (_jspx_1.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
    if (_jspx_eval_usmc_simpleContextChooser_1 != Tag.EVAL_BODY_INCLUDE)
      pageContext.popBody();
    }
  if (_jspx_1.doEndTag() == Tag.SKIP_PAGE) {
    _jspx_1.release();
    return true;
  }
  _jspx_1.release();
    return false;
  }

/**
 * Wraps the chooser in a form with id form1. A true result from the chooser propagates up without
 * ending this form tag.
 */
private boolean doForm(JspTag parent, PageContext pageContext) throws Throwable {
   JspWriter out = pageContext.getOut();
  // usmc:form
  com.ibm.usmi.console.widgets.UsmcFormTag _jspx_2 = new com.ibm.usmi.console.widgets.UsmcFormTag();
  _jspx_2.setPageContext(pageContext);
  _jspx_2.setParent((Tag) parent);
  _jspx_2.setStyleClass("form");
  _jspx_2.setId("form1");
  int _jspx_eval_usmc_form_2 = _jspx_2.doStartTag();
  if (_jspx_eval_usmc_form_2 != Tag.SKIP_BODY) {
    out.write(_jsp_text6);
    // usmc:simpleContextChooser
  if (doSimpleContextChooser(_jspx_2, pageContext)) return true;
    out.write(_jsp_text8);
  }
  if (_jspx_2.doEndTag() == Tag.SKIP_PAGE) {
    _jspx_2.release();
    return true;
  }
  _jspx_2.release();
    return false;
  }

/**
 * Root of the tag tree: the view tag has no parent and every other tag here nests under it. Like
 * the chooser, its body may be buffered and repeated, and each pass renders the whole script
 * collector again.
 */
private boolean doView(PageContext pageContext) throws Throwable {
   JspWriter out = pageContext.getOut();
  // f:view
  com.sun.faces.taglib.jsf_core.ViewTag _jspx_3 = new com.sun.faces.taglib.jsf_core.ViewTag();
  _jspx_3.setPageContext(pageContext);
  _jspx_3.setParent(null);
  int _jspx_eval_f_view_3 = _jspx_3.doStartTag();
  if (_jspx_eval_f_view_3 != Tag.SKIP_BODY) {
    if (_jspx_eval_f_view_3 != Tag.EVAL_BODY_INCLUDE) {
      out = pageContext.pushBody();
      _jspx_3.setBodyContent((BodyContent) out);
      _jspx_3.doInitBody();
    }
    do {
      out.write(_jsp_text3);
      out.write(_jsp_text4);
      // hx:scriptCollector
  if (doScriptCollector(_jspx_3, pageContext)) return true;
      out.write(_jsp_text1);
    } while (_jspx_3.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
    if (_jspx_eval_f_view_3 != Tag.EVAL_BODY_INCLUDE)
      pageContext.popBody();
    }
  if (_jspx_3.doEndTag() == Tag.SKIP_PAGE) {
    _jspx_3.release();
    return true;
  }
  _jspx_3.release();
    return false;
  }

}
