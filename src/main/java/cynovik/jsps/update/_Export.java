/*
 * Renders the export-update portlet page as HTML. _jspService writes fixed whitespace and two
 * stylesheet links built from the portlet context path, loads two resource bundles under the names
 * MRI and SEARCH, and then renders a JSF view. The view is a chain of nested tag handlers: view,
 * script collector, form, and an outer panel box. The box holds a header, an Ajax refresh-submit
 * control, a chooser panel, a description and directory-chooser panel, and an OK/Cancel button
 * panel. Each helper creates one handler, sets its page context, parent and attributes, and runs
 * its lifecycle. It returns true when the rest of the page must be skipped, and every caller
 * returns at once on true.
 */
package cynovik.jsps.update;

import com.ibm.faces.taglib.html_extended.AjaxRefreshSubmitTag;
import com.ibm.faces.taglib.html_extended.CommandExButtonTag;
import com.ibm.faces.taglib.html_extended.PanelBoxTag;
import com.ibm.faces.taglib.html_extended.ScriptCollectorTag;
import com.ibm.usmi.console.faces.taglib.AutoFocusTag;
import com.ibm.usmi.console.faces.taglib.DefaultActionTag;
import com.ibm.usmi.console.widgets.SimpleContextChooserTag;
import com.ibm.usmi.console.widgets.UsmcFormTag;
import com.ibm.usmi.console.widgets.filechooser.FileChooserTag;
import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;
import com.ibm.ws.portletcontainer.tags.DefineObjectsTag;
import com.sun.faces.taglib.html_basic.OutputLabelTag;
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
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.ProtectedFunctionMapper;

public final class _Export extends HttpJspBase implements JspClassInformation
{
  /**
   * Returned as is by getDependants; the single entry names the included header fragment followed
   * by '^'-separated stamp fields.
   */
  private static String[] dependants = new String[] { "/jsps/fragments/Header.jsp^1401718643033^Mon Jun 02 10:17:23 EDT 2014" };
  /**
   * Returned by getVersionInformation.
   */
  private static String classVersion = new String("unknown");

  /**
   * Returned by isDebugClassFile; it is false here.
   */
  private static boolean debugClassFile = false;

  /**
   * Fixed template text, mostly line breaks and tabs, written between tag outputs. Keeping the
   * text as char arrays lets each request call write(char[]) without converting a String.
   */
  private static final char[] text1 = "\r\n".toCharArray();
  private static final char[] text2 = "\r\n\r\n".toCharArray();
  private static final char[] text3 = "\t\t\t    \r\n".toCharArray();
  /**
   * text4, text5 and text6 bracket the two stylesheet URLs. text4 opens the first link's href,
   * text5 closes it and opens the second, and text6 closes the second.
   */
  private static final char[] text4 = "\r\n\r\n<LINK rel=\"stylesheet\" type=\"text/css\" href='".toCharArray();
  private static final char[] text5 = "'>\t\r\n<LINK rel=\"stylesheet\" type=\"text/css\" href='".toCharArray();
  private static final char[] text6 = "'>\t\t\r\n\r\n".toCharArray();
  private static final char[] text7 = "\r\n    ".toCharArray();
  private static final char[] text8 = "\r\n\t\t".toCharArray();
  private static final char[] text9 = "\r\n\t\t\t".toCharArray();
  private static final char[] text10 = "\r\n\t\t\t\t".toCharArray();
  private static final char[] text11 = "\r\n\t\t\t            \r\n\t\t\t\t".toCharArray();
  private static final char[] text12 = "\t\t\r\n\t\t\t\t    ".toCharArray();
  private static final char[] text13 = "\r\n\t\t\t\t        ".toCharArray();
  private static final char[] text14 = "\r\n\t\t\t\t    ".toCharArray();
  private static final char[] text15 = "\t\t\r\n\t\t\t\t\t".toCharArray();
  private static final char[] text16 = "\t\t\t    \t\t\t\r\n\t\t\t\t".toCharArray();
  private static final char[] text17 = "\r\n\t\t\t\t\r\n\t\t\t\t".toCharArray();
  private static final char[] text18 = "\r\n\t\t\t\t\t\t\t\t\t\r\n\t\t            ".toCharArray();
  private static final char[] text19 = "\r\n\t\t            ".toCharArray();
  private static final char[] text20 = "\r\n\t\t\t\t\t\t\t\t\r\n\t\t\t\t\t".toCharArray();
  private static final char[] text21 = "\r\n\t\t\t\t\t".toCharArray();
  private static final char[] text22 = "\r\n\t\t\t\t\t   \t".toCharArray();
  private static final char[] text23 = "\r\n\t\t \t\t\t".toCharArray();
  private static final char[] text24 = "\r\n\t\t\t\t\t\t\t    \r\n\t\t\t\t".toCharArray();
  private static final char[] text25 = "\r\n\t\t\t\t\t\t\t\t\r\n\t\t\t\t".toCharArray();
  private static final char[] text26 = "\r\n\t\t            \t".toCharArray();
  private static final char[] text27 = "\t\t            \r\n\t\t            ".toCharArray();
  private static final char[] text28 = "\r\n\t\t        ".toCharArray();
  private static final char[] text29 = "\r\n\t        ".toCharArray();
  private static final char[] text30 = "\t\t\t\r\n\t    ".toCharArray();
  private static final char[] text31 = "\r\n\t".toCharArray();

  private static ProtectedFunctionMapper functionMapper = null;

  /**
   * Part of JspClassInformation; gives the container the fragment list above.
   */
  public String[] getDependants()
  {
    return dependants;
  }

  public String getVersionInformation()
  {
    return classVersion;
  }

  public boolean isDebugClassFile()
  {
    return debugClassFile;
  }

  /**
   * Request entry point. The whole page is written through one PageContext, and any exception from
   * the helpers lands in the catch block below. The page context is released in the finally block
   * on every path, including the early returns taken when a tag asks to skip the page.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException
  {
    JspFactory _jspxFactory = null;

    PageContext pageContext = null;
    JspWriter out = null;
    Object page = null;
    JspWriter _jspx_out = null;
    try
    {
      _jspxFactory = JspFactory.getDefaultFactory();
      // Set before the page context is created, so the writer it hands out already uses UTF-8.
      response.setContentType("text/html; charset=UTF-8");

      // Arguments: no error page URL, no session (false), an 8192-byte output buffer, and
      // autoflush on.
      pageContext = _jspxFactory.getPageContext(this, request, response, null, false, 8192, true);

      // These return values are discarded.
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();
      // Keeps the page-level writer so the catch block can clear its buffer.
      _jspx_out = out;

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

      Object pageRef = null;

      Object pageConfigRef = null;

      // This handler has no parent and no attributes. After its start tag, renderRequest,
      // renderResponse and portletConfig are read with findAttribute, which searches the page,
      // request, session and application scopes in that order.
      DefineObjectsTag define_objects = new DefineObjectsTag();
      define_objects.setPageContext(pageContext);
      define_objects.setParent(null);
      define_objects.doStartTag();
      PortletRequest renderRequest = (PortletRequest)pageContext.findAttribute("renderRequest");

      RenderResponse renderResponse = (RenderResponse)pageContext.findAttribute("renderResponse");

      PortletConfig portletConfig = (PortletConfig)pageContext.findAttribute("portletConfig");

      // The end tag decides whether the rest of the page runs.
      int _jspx_eval_DefineObjectsTag_ = define_objects.doEndTag();

      // 5 is Tag.SKIP_PAGE: the rest of the page is not rendered
      if (_jspx_eval_DefineObjectsTag_ == 5) {
        define_objects.release();
      } else {
        // The three objects are read again after the end tag, and these later values are the ones
        // used below. If renderRequest or renderResponse is absent, the next print throws a
        // NullPointerException, which goes through the catch block to handlePageException.
        renderRequest = (PortletRequest)pageContext.findAttribute("renderRequest");

        renderResponse = (RenderResponse)pageContext.findAttribute("renderResponse");

        portletConfig = (PortletConfig)pageContext.findAttribute("portletConfig");

        define_objects.release();
        out.write(text4);

        // Example: a context path of "/upd" gives "/upd/theme/updatestyles.css", which
        // renderResponse.encodeURL then encodes before it is printed.
        out.print(renderResponse.encodeURL(new StringBuffer().append(renderRequest.getContextPath()).append("/theme/updatestyles.css").toString()));

        out.write(text5);

        out.print(renderResponse.encodeURL(new StringBuffer().append(renderRequest.getContextPath()).append("/theme/updateSearchStyles.css").toString()));

        out.write(text6);
        // The bundles must be loaded before the view, because its expressions such as
        // #{MRI.BUTTON_OK} read the MRI variable. A true result means a tag returned SKIP_PAGE, so
        // the method stops and the finally block still runs.
        if (_jspx_meth_f_loadBundle_0(pageContext)) return;
        out.write(text1);
        if (_jspx_meth_f_loadBundle_1(pageContext)) return;
        out.write(text1);
        out.write(text1);
        // Renders the whole JSF tree. For example, if the Cancel button's end tag returns 5, true
        // passes back through the button panel, outer box, form, script collector and view, and
        // this method returns without writing anything more.
        if (_jspx_meth_f_view_0(pageContext)) return;
      }
    } catch (Throwable t) {
      // A SkipPageException ends the page quietly. Any other Throwable first discards unsent
      // buffered output so a half-rendered page is not mixed with the error output, then goes to
      // handlePageException.
      if (!(t instanceof SkipPageException)) {
        out = _jspx_out;
        // Only a writer with a non-zero buffer has pending output to clear.
        if ((out != null) && (out.getBufferSize() != 0))
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      }
      else if ((t instanceof WsSkipPageException))
        ((WsSkipPageException)t).printStackTraceIfTraceEnabled();
    }
    finally {
      // Returns the page context to the factory. It is skipped only when getDefaultFactory was
      // never reached.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

  /**
   * Binds the UpdateConsoleResources bundle to the variable MRI. The label and button text
   * expressions later on this page read from it. The tag has no body, so the start-tag result is
   * not checked.
   */
  private boolean _jspx_meth_f_loadBundle_0(PageContext _jspx_page_context)
    throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();

    LoadBundleTag _jspx_th_f_loadBundle_0 = new LoadBundleTag();
    _jspx_th_f_loadBundle_0.setPageContext(_jspx_page_context);
    _jspx_th_f_loadBundle_0.setParent(null);

    _jspx_th_f_loadBundle_0.setBasename("com.ibm.usmi.console.updates.mri.UpdateConsoleResources");

    _jspx_th_f_loadBundle_0.setVar("MRI");

    int _jspx_eval_f_loadBundle_0 = _jspx_th_f_loadBundle_0.doStartTag();
    if (_jspx_th_f_loadBundle_0.doEndTag() == 5) {
      _jspx_th_f_loadBundle_0.release();
      return true;
    }
    _jspx_th_f_loadBundle_0.release();
    return false;
  }

  /**
   * Binds the UpdateSearchResources bundle to the variable SEARCH, in the same way as the MRI
   * bundle.
   */
  private boolean _jspx_meth_f_loadBundle_1(PageContext _jspx_page_context)
    throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();

    LoadBundleTag _jspx_th_f_loadBundle_1 = new LoadBundleTag();
    _jspx_th_f_loadBundle_1.setPageContext(_jspx_page_context);
    _jspx_th_f_loadBundle_1.setParent(null);

    _jspx_th_f_loadBundle_1.setBasename("com.ibm.usmi.console.updates.mri.UpdateSearchResources");

    _jspx_th_f_loadBundle_1.setVar("SEARCH");

    int _jspx_eval_f_loadBundle_1 = _jspx_th_f_loadBundle_1.doStartTag();
    if (_jspx_th_f_loadBundle_1.doEndTag() == 5) {
      _jspx_th_f_loadBundle_1.release();
      return true;
    }
    _jspx_th_f_loadBundle_1.release();
    return false;
  }

  /**
   * Header text from #{exportUpdateBean.headerText}. It is nested under the outer panel box
   * through setParent, which makes the component a child of that box.
   */
  private boolean _jspx_meth_h_outputText_0(JspTag _jspx_th_h_panelBox_0, PageContext _jspx_page_context)
    throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();

    OutputTextTag _jspx_th_h_outputText_0 = new OutputTextTag();
    _jspx_th_h_outputText_0.setPageContext(_jspx_page_context);
    _jspx_th_h_outputText_0.setParent((Tag)_jspx_th_h_panelBox_0);

    _jspx_th_h_outputText_0.setId("exportUpdate_header");

    _jspx_th_h_outputText_0.setStyleClass("outputText");

    _jspx_th_h_outputText_0.setValue("#{exportUpdateBean.headerText}");

    int _jspx_eval_h_outputText_0 = _jspx_th_h_outputText_0.doStartTag();
    if (_jspx_th_h_outputText_0.doEndTag() == 5) {
      _jspx_th_h_outputText_0.release();
      return true;
    }
    _jspx_th_h_outputText_0.release();
    return false;
  }

  /**
   * Ajax refresh-submit control inside the outer panel box. The onstart and oncomplete strings
   * name client-side script functions that run when the request starts and when it completes.
   */
  private boolean _jspx_meth_h_commandAjaxRefreshSubmit_0(JspTag _jspx_th_h_panelBox_0, PageContext _jspx_page_context)
    throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();

    AjaxRefreshSubmitTag _jspx_th_h_commandAjaxRefreshSubmit_0 = new AjaxRefreshSubmitTag();
    _jspx_th_h_commandAjaxRefreshSubmit_0.setPageContext(_jspx_page_context);
    _jspx_th_h_commandAjaxRefreshSubmit_0.setParent((Tag)_jspx_th_h_panelBox_0);

    _jspx_th_h_commandAjaxRefreshSubmit_0.setId("exportUpdate_ajaxRefreshSubmit");

    _jspx_th_h_commandAjaxRefreshSubmit_0.setOnstart("waitState(true);");

    _jspx_th_h_commandAjaxRefreshSubmit_0.setOncomplete("defaultAjaxOnComplete();");

    int _jspx_eval_h_commandAjaxRefreshSubmit_0 = _jspx_th_h_commandAjaxRefreshSubmit_0.doStartTag();
    if (_jspx_th_h_commandAjaxRefreshSubmit_0.doEndTag() == 5) {
      _jspx_th_h_commandAjaxRefreshSubmit_0.release();
      return true;
    }
    _jspx_th_h_commandAjaxRefreshSubmit_0.release();
    return false;
  }

  /**
   * Label text from the MRI bundle key EXPORT_CHOOSER_LABEL, nested inside the chooser label.
   */
  private boolean _jspx_meth_h_outputText_1(JspTag _jspx_th_h_outputLabel_0, PageContext _jspx_page_context)
    throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();

    OutputTextTag _jspx_th_h_outputText_1 = new OutputTextTag();
    _jspx_th_h_outputText_1.setPageContext(_jspx_page_context);
    _jspx_th_h_outputText_1.setParent((Tag)_jspx_th_h_outputLabel_0);

    _jspx_th_h_outputText_1.setId("exportUpdate_chooserLabelText");

    _jspx_th_h_outputText_1.setStyleClass("outputText");

    _jspx_th_h_outputText_1.setValue("#{MRI.EXPORT_CHOOSER_LABEL}");

    int _jspx_eval_h_outputText_1 = _jspx_th_h_outputText_1.doStartTag();
    if (_jspx_th_h_outputText_1.doEndTag() == 5) {
      _jspx_th_h_outputText_1.release();
      return true;
    }
    _jspx_th_h_outputText_1.release();
    return false;
  }

  /**
   * Label whose for attribute, "exportUpdate_chooser", must stay equal to the id set in
   * _jspx_meth_h_simpleContextChooser_0, or the label is no longer tied to the chooser.
   */
  private boolean _jspx_meth_h_outputLabel_0(JspTag _jspx_th_h_panelBox_1, PageContext _jspx_page_context)
    throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();

    OutputLabelTag _jspx_th_h_outputLabel_0 = new OutputLabelTag();
    _jspx_th_h_outputLabel_0.setPageContext(_jspx_page_context);
    _jspx_th_h_outputLabel_0.setParent((Tag)_jspx_th_h_panelBox_1);

    _jspx_th_h_outputLabel_0.setId("exportUpdate_chooserLabel");

    _jspx_th_h_outputLabel_0.setStyleClass("outputLabel");

    _jspx_th_h_outputLabel_0.setFor("exportUpdate_chooser");

    int _jspx_eval_h_outputLabel_0 = _jspx_th_h_outputLabel_0.doStartTag();
    // A start-tag result of 0 (SKIP_BODY) leaves out the nested text and its surrounding
    // whitespace. Any other value renders them into the current writer.
    if (_jspx_eval_h_outputLabel_0 != 0) {
      out.write(text13);
      if (_jspx_meth_h_outputText_1(_jspx_th_h_outputLabel_0, _jspx_page_context))
        return true;
      out.write(text14);
    }
    if (_jspx_th_h_outputLabel_0.doEndTag() == 5) {
      _jspx_th_h_outputLabel_0.release();
      return true;
    }
    _jspx_th_h_outputLabel_0.release();
    return false;
  }

  /**
   * Context chooser bound to #{exportUpdateBean.selection}, with its task from
   * #{exportUpdateBean.task}. Model, home and user-home ids are literal strings. includeRun is
   * passed as the string "false", and the handler converts it.
   */
  private boolean _jspx_meth_h_simpleContextChooser_0(JspTag _jspx_th_h_panelBox_1, PageContext _jspx_page_context)
    throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();

    SimpleContextChooserTag _jspx_th_h_simpleContextChooser_0 = new SimpleContextChooserTag();
    _jspx_th_h_simpleContextChooser_0.setPageContext(_jspx_page_context);
    _jspx_th_h_simpleContextChooser_0.setParent((Tag)_jspx_th_h_panelBox_1);

    _jspx_th_h_simpleContextChooser_0.setId("exportUpdate_chooser");

    _jspx_th_h_simpleContextChooser_0.setModelID("USMI");

    _jspx_th_h_simpleContextChooser_0.setHomeID("UpdatesHomeCollection_all");

    _jspx_th_h_simpleContextChooser_0.setUserHomes("UpdateGroupsHomeCollection");

    _jspx_th_h_simpleContextChooser_0.setTask("#{exportUpdateBean.task}");

    _jspx_th_h_simpleContextChooser_0.setValue("#{exportUpdateBean.selection}");

    _jspx_th_h_simpleContextChooser_0.setIncludeRun("false");

    // The chooser has no body, so only the end-tag result matters.
    int _jspx_eval_h_simpleContextChooser_0 = _jspx_th_h_simpleContextChooser_0.doStartTag();
    if (_jspx_th_h_simpleContextChooser_0.doEndTag() == 5) {
      _jspx_th_h_simpleContextChooser_0.release();
      return true;
    }
    _jspx_th_h_simpleContextChooser_0.release();
    return false;
  }

  /**
   * Horizontal ("lineDirection") row: the label, then the chooser. Cell padding and spacing are
   * set to "0".
   */
  private boolean _jspx_meth_h_panelBox_1(JspTag _jspx_th_h_panelBox_0, PageContext _jspx_page_context)
    throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();

    PanelBoxTag _jspx_th_h_panelBox_1 = new PanelBoxTag();
    _jspx_th_h_panelBox_1.setPageContext(_jspx_page_context);
    _jspx_th_h_panelBox_1.setParent((Tag)_jspx_th_h_panelBox_0);

    _jspx_th_h_panelBox_1.setId("exportUpdate_chooserLayout");

    _jspx_th_h_panelBox_1.setLayout("lineDirection");

    _jspx_th_h_panelBox_1.setStyleClass("updateLineSpace updateLineSpaceBottom updatePanelNoPadding");

    _jspx_th_h_panelBox_1.setCellpadding("0");

    _jspx_th_h_panelBox_1.setCellspacing("0");

    // This is an expression, so the bean decides at render time whether the row appears. The
    // handler lifecycle below runs either way.
    _jspx_th_h_panelBox_1.setRendered("#{exportUpdateBean.renderChooser}");

    int _jspx_eval_h_panelBox_1 = _jspx_th_h_panelBox_1.doStartTag();
    if (_jspx_eval_h_panelBox_1 != 0) {
      out.write(text12);
      if (_jspx_meth_h_outputLabel_0(_jspx_th_h_panelBox_1, _jspx_page_context))
        return true;
      out.write(text15);
      if (_jspx_meth_h_simpleContextChooser_0(_jspx_th_h_panelBox_1, _jspx_page_context))
        return true;
      out.write(text16);
    }
    if (_jspx_th_h_panelBox_1.doEndTag() == 5) {
      _jspx_th_h_panelBox_1.release();
      return true;
    }
    _jspx_th_h_panelBox_1.release();
    return false;
  }

  /**
   * Description text from #{exportUpdateBean.description}, nested inside the description label.
   */
  private boolean _jspx_meth_h_outputText_2(JspTag _jspx_th_h_outputLabel_1, PageContext _jspx_page_context)
    throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();

    OutputTextTag _jspx_th_h_outputText_2 = new OutputTextTag();
    _jspx_th_h_outputText_2.setPageContext(_jspx_page_context);
    _jspx_th_h_outputText_2.setParent((Tag)_jspx_th_h_outputLabel_1);

    _jspx_th_h_outputText_2.setId("exportUpdate_description");

    _jspx_th_h_outputText_2.setStyleClass("updateLineSpace outputText");

    _jspx_th_h_outputText_2.setValue("#{exportUpdateBean.description}");

    int _jspx_eval_h_outputText_2 = _jspx_th_h_outputText_2.doStartTag();
    if (_jspx_th_h_outputText_2.doEndTag() == 5) {
      _jspx_th_h_outputText_2.release();
      return true;
    }
    _jspx_th_h_outputText_2.release();
    return false;
  }

  /**
   * Its for attribute, "exportUpdates_fileChooser" (note the plural), must match the id set in
   * _jspx_meth_h_fileChooser_0.
   */
  private boolean _jspx_meth_h_outputLabel_1(JspTag _jspx_th_h_panelBox_2, PageContext _jspx_page_context)
    throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();

    OutputLabelTag _jspx_th_h_outputLabel_1 = new OutputLabelTag();
    _jspx_th_h_outputLabel_1.setPageContext(_jspx_page_context);
    _jspx_th_h_outputLabel_1.setParent((Tag)_jspx_th_h_panelBox_2);

    _jspx_th_h_outputLabel_1.setId("exportUpdate_descriptionLabel");

    _jspx_th_h_outputLabel_1.setStyleClass("outputLabel");

    _jspx_th_h_outputLabel_1.setFor("exportUpdates_fileChooser");

    int _jspx_eval_h_outputLabel_1 = _jspx_th_h_outputLabel_1.doStartTag();
    if (_jspx_eval_h_outputLabel_1 != 0) {
      out.write(text13);
      if (_jspx_meth_h_outputText_2(_jspx_th_h_outputLabel_1, _jspx_page_context))
        return true;
      out.write(text19);
    }
    if (_jspx_th_h_outputLabel_1.doEndTag() == 5) {
      _jspx_th_h_outputLabel_1.release();
      return true;
    }
    _jspx_th_h_outputLabel_1.release();
    return false;
  }

  /**
   * The parameter holds the file chooser handler passed by _jspx_meth_h_fileChooser_0, which
   * becomes this tag's parent.
   */
  private boolean _jspx_meth_f_autoFocus_0(JspTag _jspx_th_c_forEach_0, PageContext _jspx_page_context)
    throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();

    AutoFocusTag _jspx_th_f_autoFocus_0 = new AutoFocusTag();
    _jspx_th_f_autoFocus_0.setPageContext(_jspx_page_context);
    _jspx_th_f_autoFocus_0.setParent((Tag)_jspx_th_c_forEach_0);

    _jspx_th_f_autoFocus_0.setId("export_chooserAutoFocus");

    int _jspx_eval_f_autoFocus_0 = _jspx_th_f_autoFocus_0.doStartTag();
    if (_jspx_th_f_autoFocus_0.doEndTag() == 5) {
      _jspx_th_f_autoFocus_0.release();
      return true;
    }
    _jspx_th_f_autoFocus_0.release();
    return false;
  }

  /**
   * Directory chooser ("nodeType" is "directory"). Its body, which holds the auto-focus tag, may
   * be buffered and may repeat.
   */
  private boolean _jspx_meth_h_fileChooser_0(JspTag _jspx_th_h_panelBox_2, PageContext _jspx_page_context)
    throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();

    FileChooserTag _jspx_th_h_fileChooser_0 = new FileChooserTag();
    _jspx_th_h_fileChooser_0.setPageContext(_jspx_page_context);
    _jspx_th_h_fileChooser_0.setParent((Tag)_jspx_th_h_panelBox_2);

    _jspx_th_h_fileChooser_0.setId("exportUpdates_fileChooser");

    _jspx_th_h_fileChooser_0.setNodeType("directory");

    int _jspx_eval_h_fileChooser_0 = _jspx_th_h_fileChooser_0.doStartTag();

    if (_jspx_eval_h_fileChooser_0 != 0)
    {
      // Anything but EVAL_BODY_INCLUDE (1) buffers the body in a BodyContent
      if (_jspx_eval_h_fileChooser_0 != 1) {
        // From here the body writes go into the BodyContent that the handler owns, not into the
        // enclosing writer.
        out = _jspx_page_context.pushBody();
        _jspx_th_h_fileChooser_0.setBodyContent((BodyContent)out);
        _jspx_th_h_fileChooser_0.doInitBody();
      }
      do {
        out.write(text22);
        if (_jspx_meth_f_autoFocus_0(_jspx_th_h_fileChooser_0, _jspx_page_context))
          return true;
        out.write(text23);
        // A result of 2 (EVAL_BODY_AGAIN) renders the body again, including another auto-focus
        // tag. Any other value ends the loop.
        int evalDoAfterBody = _jspx_th_h_fileChooser_0.doAfterBody();

        if (evalDoAfterBody != 2)
          break;
      } while (true);
      // Uses the same test as pushBody, so the writer stack is restored to the enclosing writer
      // before doEndTag runs.
      if (_jspx_eval_h_fileChooser_0 != 1) {
        out = _jspx_page_context.popBody();
      }
    }
    if (_jspx_th_h_fileChooser_0.doEndTag() == 5) {
      _jspx_th_h_fileChooser_0.release();
      return true;
    }
    _jspx_th_h_fileChooser_0.release();
    return false;
  }

  /**
   * Vertical ("pageDirection") panel that stacks the description label above the directory
   * chooser.
   */
  private boolean _jspx_meth_h_panelBox_2(JspTag _jspx_th_h_panelBox_0, PageContext _jspx_page_context)
    throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();

    PanelBoxTag _jspx_th_h_panelBox_2 = new PanelBoxTag();
    _jspx_th_h_panelBox_2.setPageContext(_jspx_page_context);
    _jspx_th_h_panelBox_2.setParent((Tag)_jspx_th_h_panelBox_0);

    _jspx_th_h_panelBox_2.setId("exportUpdate_fieldLayout");

    _jspx_th_h_panelBox_2.setLayout("pageDirection");

    _jspx_th_h_panelBox_2.setStyleClass("updateLineSpace updatePanelNoPadding");

    _jspx_th_h_panelBox_2.setCellpadding("0");

    _jspx_th_h_panelBox_2.setCellspacing("0");

    int _jspx_eval_h_panelBox_2 = _jspx_th_h_panelBox_2.doStartTag();
    if (_jspx_eval_h_panelBox_2 != 0) {
      out.write(text18);
      out.write(text19);
      if (_jspx_meth_h_outputLabel_1(_jspx_th_h_panelBox_2, _jspx_page_context))
        return true;
      out.write(text20);
      out.write(text21);
      if (_jspx_meth_h_fileChooser_0(_jspx_th_h_panelBox_2, _jspx_page_context))
        return true;
      out.write(text24);
    }
    if (_jspx_th_h_panelBox_2.doEndTag() == 5) {
      _jspx_th_h_panelBox_2.release();
      return true;
    }
    _jspx_th_h_panelBox_2.release();
    return false;
  }

  /**
   * Nested inside the OK button, whose handler is its parent.
   */
  private boolean _jspx_meth_f_defaultAction_0(JspTag _jspx_th_h_commandExButton_0, PageContext _jspx_page_context)
    throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();

    DefaultActionTag _jspx_th_f_defaultAction_0 = new DefaultActionTag();
    _jspx_th_f_defaultAction_0.setPageContext(_jspx_page_context);
    _jspx_th_f_defaultAction_0.setParent((Tag)_jspx_th_h_commandExButton_0);

    _jspx_th_f_defaultAction_0.setId("exportUpdate_okButtonDefaultAction");

    int _jspx_eval_f_defaultAction_0 = _jspx_th_f_defaultAction_0.doStartTag();
    if (_jspx_th_f_defaultAction_0.doEndTag() == 5) {
      _jspx_th_f_defaultAction_0.release();
      return true;
    }
    _jspx_th_f_defaultAction_0.release();
    return false;
  }

  /**
   * The OK button's label comes from MRI.BUTTON_OK, and its action listener is
   * #{exportUpdateBean.onOK}. Its body holds the default-action tag, which is rendered only when
   * the start tag does not return 0.
   */
  private boolean _jspx_meth_h_commandExButton_0(JspTag _jspx_th_h_panelBox_3, PageContext _jspx_page_context)
    throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();

    CommandExButtonTag _jspx_th_h_commandExButton_0 = new CommandExButtonTag();
    _jspx_th_h_commandExButton_0.setPageContext(_jspx_page_context);
    _jspx_th_h_commandExButton_0.setParent((Tag)_jspx_th_h_panelBox_3);

    _jspx_th_h_commandExButton_0.setId("exportUpdate_okButton");

    _jspx_th_h_commandExButton_0.setValue("#{MRI.BUTTON_OK}");

    _jspx_th_h_commandExButton_0.setStyleClass("commandButton");

    _jspx_th_h_commandExButton_0.setActionListener("#{exportUpdateBean.onOK}");

    int _jspx_eval_h_commandExButton_0 = _jspx_th_h_commandExButton_0.doStartTag();
    if (_jspx_eval_h_commandExButton_0 != 0) {
      out.write(text26);
      if (_jspx_meth_f_defaultAction_0(_jspx_th_h_commandExButton_0, _jspx_page_context))
        return true;
      out.write(text27);
    }
    if (_jspx_th_h_commandExButton_0.doEndTag() == 5) {
      _jspx_th_h_commandExButton_0.release();
      return true;
    }
    _jspx_th_h_commandExButton_0.release();
    return false;
  }

  /**
   * Cancel button calling #{exportUpdateBean.onCancel}. With immediate set to "true", JSF fires
   * its listener during the apply-request-values phase, before validation, so invalid field input
   * does not block cancelling. The button has no body.
   */
  private boolean _jspx_meth_h_commandExButton_1(JspTag _jspx_th_h_panelBox_3, PageContext _jspx_page_context)
    throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();

    CommandExButtonTag _jspx_th_h_commandExButton_1 = new CommandExButtonTag();
    _jspx_th_h_commandExButton_1.setPageContext(_jspx_page_context);
    _jspx_th_h_commandExButton_1.setParent((Tag)_jspx_th_h_panelBox_3);

    _jspx_th_h_commandExButton_1.setId("exportUpdate_cancelButton");

    _jspx_th_h_commandExButton_1.setImmediate("true");

    _jspx_th_h_commandExButton_1.setValue("#{MRI.BUTTON_CANCEL}");

    _jspx_th_h_commandExButton_1.setStyleClass("commandButton");

    _jspx_th_h_commandExButton_1.setActionListener("#{exportUpdateBean.onCancel}");

    int _jspx_eval_h_commandExButton_1 = _jspx_th_h_commandExButton_1.doStartTag();
    if (_jspx_th_h_commandExButton_1.doEndTag() == 5) {
      _jspx_th_h_commandExButton_1.release();
      return true;
    }
    _jspx_th_h_commandExButton_1.release();
    return false;
  }

  /**
   * Horizontal button row: OK first, then Cancel.
   */
  private boolean _jspx_meth_h_panelBox_3(JspTag _jspx_th_h_panelBox_0, PageContext _jspx_page_context)
    throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();

    PanelBoxTag _jspx_th_h_panelBox_3 = new PanelBoxTag();
    _jspx_th_h_panelBox_3.setPageContext(_jspx_page_context);
    _jspx_th_h_panelBox_3.setParent((Tag)_jspx_th_h_panelBox_0);

    _jspx_th_h_panelBox_3.setId("exportUpdate_buttonBox");

    _jspx_th_h_panelBox_3.setLayout("lineDirection");

    _jspx_th_h_panelBox_3.setStyleClass("updateOKCancelButtons");

    int _jspx_eval_h_panelBox_3 = _jspx_th_h_panelBox_3.doStartTag();
    if (_jspx_eval_h_panelBox_3 != 0) {
      out.write(text19);
      if (_jspx_meth_h_commandExButton_0(_jspx_th_h_panelBox_3, _jspx_page_context))
        return true;
      out.write(text19);
      if (_jspx_meth_h_commandExButton_1(_jspx_th_h_panelBox_3, _jspx_page_context))
        return true;
      out.write(text28);
    }
    if (_jspx_th_h_panelBox_3.doEndTag() == 5) {
      _jspx_th_h_panelBox_3.release();
      return true;
    }
    _jspx_th_h_panelBox_3.release();
    return false;
  }

  /**
   * Main vertical layout. Its children are rendered in this order: header, Ajax submit, chooser
   * row, description and file panel, and buttons. Each child returns true on SKIP_PAGE, and that
   * result is passed straight up.
   */
  private boolean _jspx_meth_h_panelBox_0(JspTag _jspx_th_h_usmcForm_0, PageContext _jspx_page_context)
    throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();

    PanelBoxTag _jspx_th_h_panelBox_0 = new PanelBoxTag();
    _jspx_th_h_panelBox_0.setPageContext(_jspx_page_context);
    _jspx_th_h_panelBox_0.setParent((Tag)_jspx_th_h_usmcForm_0);

    _jspx_th_h_panelBox_0.setId("exportUpdate_panelBox");

    _jspx_th_h_panelBox_0.setLayout("pageDirection");

    int _jspx_eval_h_panelBox_0 = _jspx_th_h_panelBox_0.doStartTag();
    if (_jspx_eval_h_panelBox_0 != 0) {
      out.write(text10);
      if (_jspx_meth_h_outputText_0(_jspx_th_h_panelBox_0, _jspx_page_context))
        return true;
      out.write(text11);
      if (_jspx_meth_h_commandAjaxRefreshSubmit_0(_jspx_th_h_panelBox_0, _jspx_page_context))
        return true;
      out.write(text10);
      if (_jspx_meth_h_panelBox_1(_jspx_th_h_panelBox_0, _jspx_page_context))
        return true;
      out.write(text17);
      if (_jspx_meth_h_panelBox_2(_jspx_th_h_panelBox_0, _jspx_page_context))
        return true;
      out.write(text25);
      out.write(text10);
      if (_jspx_meth_h_panelBox_3(_jspx_th_h_panelBox_0, _jspx_page_context))
        return true;
      out.write(text29);
    }
    if (_jspx_th_h_panelBox_0.doEndTag() == 5) {
      _jspx_th_h_panelBox_0.release();
      return true;
    }
    _jspx_th_h_panelBox_0.release();
    return false;
  }

  /**
   * Form with id exportUpdate_form, which wraps the outer panel box. Submitting the buttons sends
   * the values of the fields inside it.
   */
  private boolean _jspx_meth_h_usmcForm_0(JspTag _jspx_th_h_scriptCollector_0, PageContext _jspx_page_context)
    throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();

    UsmcFormTag _jspx_th_h_usmcForm_0 = new UsmcFormTag();
    _jspx_th_h_usmcForm_0.setPageContext(_jspx_page_context);
    _jspx_th_h_usmcForm_0.setParent((Tag)_jspx_th_h_scriptCollector_0);

    _jspx_th_h_usmcForm_0.setStyleClass("form");

    _jspx_th_h_usmcForm_0.setId("exportUpdate_form");

    int _jspx_eval_h_usmcForm_0 = _jspx_th_h_usmcForm_0.doStartTag();
    if (_jspx_eval_h_usmcForm_0 != 0) {
      out.write(text9);
      if (_jspx_meth_h_panelBox_0(_jspx_th_h_usmcForm_0, _jspx_page_context))
        return true;
      out.write(text30);
    }
    if (_jspx_th_h_usmcForm_0.doEndTag() == 5) {
      _jspx_th_h_usmcForm_0.release();
      return true;
    }
    _jspx_th_h_usmcForm_0.release();
    return false;
  }

  /**
   * Script collector between the view and the form. It wraps the form's rendering.
   */
  private boolean _jspx_meth_h_scriptCollector_0(JspTag _jspx_th_f_view_0, PageContext _jspx_page_context)
    throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();

    ScriptCollectorTag _jspx_th_h_scriptCollector_0 = new ScriptCollectorTag();
    _jspx_th_h_scriptCollector_0.setPageContext(_jspx_page_context);
    _jspx_th_h_scriptCollector_0.setParent((Tag)_jspx_th_f_view_0);

    _jspx_th_h_scriptCollector_0.setId("exportUpdate_scriptCollector");

    int _jspx_eval_h_scriptCollector_0 = _jspx_th_h_scriptCollector_0.doStartTag();
    if (_jspx_eval_h_scriptCollector_0 != 0) {
      out.write(text8);
      if (_jspx_meth_h_usmcForm_0(_jspx_th_h_scriptCollector_0, _jspx_page_context))
        return true;
      out.write(text31);
    }
    if (_jspx_th_h_scriptCollector_0.doEndTag() == 5) {
      _jspx_th_h_scriptCollector_0.release();
      return true;
    }
    _jspx_th_h_scriptCollector_0.release();
    return false;
  }

  /**
   * Root of the JSF tree, with no parent. It uses the same body handling as the file chooser:
   * buffered when the start tag returns neither 0 nor 1, and repeated while doAfterBody returns 2.
   */
  private boolean _jspx_meth_f_view_0(PageContext _jspx_page_context)
    throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();

    ViewTag _jspx_th_f_view_0 = new ViewTag();
    _jspx_th_f_view_0.setPageContext(_jspx_page_context);
    _jspx_th_f_view_0.setParent(null);

    int _jspx_eval_f_view_0 = _jspx_th_f_view_0.doStartTag();
    if (_jspx_eval_f_view_0 != 0) {
      if (_jspx_eval_f_view_0 != 1) {
        out = _jspx_page_context.pushBody();
        _jspx_th_f_view_0.setBodyContent((BodyContent)out);
        _jspx_th_f_view_0.doInitBody();
      }
      do {
        out.write(text7);
        if (_jspx_meth_h_scriptCollector_0(_jspx_th_f_view_0, _jspx_page_context))
          return true;
        out.write(text1);
        int evalDoAfterBody = _jspx_th_f_view_0.doAfterBody();

        if (evalDoAfterBody != 2) break;
      } while (true);
      if (_jspx_eval_f_view_0 != 1) {
        // Popped only when a body was pushed, which keeps the writer stack balanced before the
        // view's end tag runs.
        out = _jspx_page_context.popBody();
      }
    }
    if (_jspx_th_f_view_0.doEndTag() == 5) {
      _jspx_th_f_view_0.release();
      return true;
    }
    _jspx_th_f_view_0.release();
    return false;
  }
}
