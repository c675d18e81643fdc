/*
 * Renders a portlet page of update relationships: two stylesheet links, two message bundles, then
 * a JSF view holding a script collector, a form and an outer layout box. That box holds an ajax
 * refresh control, a system chooser area, header text with a link, a hidden link, a navigator
 * widget and an in-progress message. _jspService writes literal whitespace and markup and calls
 * one private method per tag, and each method calls the methods of its child tags. Each tag method
 * builds a handler, sets the page context, the enclosing tag as parent and its attributes, then
 * runs doStartTag, the body, doEndTag and release in that order. Every tag method returns true
 * when doEndTag answers SKIP_PAGE, and each caller returns at once, so a skip at any depth ends
 * all further output. The shared PageContext carries the writer that every method fetches, so
 * output goes wherever the innermost pushBody has redirected it.
 */
package cynovik.jsps.system;

import com.ibm.faces.taglib.html_extended.AjaxRefreshSubmitTag;
import com.ibm.faces.taglib.html_extended.BehaviorTag;
import com.ibm.faces.taglib.html_extended.CommandExButtonTag;
import com.ibm.faces.taglib.html_extended.PanelBoxTag;
import com.ibm.faces.taglib.html_extended.ScriptCollectorTag;
import com.ibm.usmi.console.faces.taglib.DefaultActionTag;
import com.ibm.usmi.console.widgets.NavigatorTag;
import com.ibm.usmi.console.widgets.SimpleContextChooserTag;
import com.ibm.usmi.console.widgets.UsmcFormTag;
import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;
import com.ibm.ws.portletcontainer.tags.DefineObjectsTag;
import com.sun.faces.taglib.html_basic.CommandLinkTag;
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

/**
 * Page servlet that also implements JspClassInformation, so the container can ask it for its
 * included fragments, a version string and a debug flag through the three small getters below.
 */
public final class _UpdatesRelationshipParentPage extends HttpJspBase
  implements JspClassInformation
{

  /**
   * Set once by the static block and returned directly by getDependants; each entry is an included
   * fragment path followed by caret-separated fields.
   */
  private static String[] _jspx_dependants;
  /**
   * Reported by getVersionInformation and not reassigned anywhere in this class.
   */
  private static String _jspx_classVersion = new String("unknown");
  /**
   * Reported by isDebugClassFile; stays false because nothing in this class changes it.
   */
  private static boolean _jspx_isDebugClassFile=false;

  private static ProtectedFunctionMapper _jspx_fnmap = null;

    static {
      // The array is sized to exactly the two entries assigned below; listing a third fragment
      // needs this size raised too, or its assignment throws ArrayIndexOutOfBoundsException while
      // the class loads.
      _jspx_dependants = new String[2];
      _jspx_dependants[0] = "/jsps/fragments/Header.jsp^1401718643033^Mon Jun 02 10:17:23 EDT 2014";
      _jspx_dependants[1] = "/jsps/fragments/UpdatesRelationship.jsp^1401718643049^Mon Jun 02 10:17:23 EDT 2014";
    }


    /**
     * Hands back the static array itself, so every caller sees the same two entries.
     */
    public String[] getDependants() {
    return _jspx_dependants;
  }


    public String getVersionInformation() {
    return _jspx_classVersion;
  }


    public boolean isDebugClassFile() {
    return _jspx_isDebugClassFile;
  }


    /**
     * Per-request entry point: it obtains a page context, writes the head markup and stylesheet
     * links, and then drives the tag methods in page order. A true result from any of them makes
     * it return early, and the finally block still releases the context.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
      throws IOException, ServletException
  {


    JspFactory __jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    JspWriter _jspx_out = null;



    try {
      // The factory is kept in a local so the finally block can tell whether the page context was
      // ever requested.
      __jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html; charset=UTF-8");
      // Asks for no session, a null error page, an 8192-character buffer and autoflush on. The
      // buffer is what lets the catch block discard partial output before reporting an error.
      pageContext = __jspxFactory.getPageContext(this, request, response, null, false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();
      // Keeps the top-level writer so the catch block can restore and clear it after a failure.
      _jspx_out = out;

      // These writes emit only line breaks and tabs that sit between directives, before any real
      // markup.
      out.write(_jsp_string1, 0, _jsp_string1.length);
      out.write(_jsp_string2, 0, _jsp_string2.length);
      out.write(_jsp_string2, 0, _jsp_string2.length);
      out.write(_jsp_string3, 0, _jsp_string3.length);
      out.write(_jsp_string1, 0, _jsp_string1.length);
      out.write(_jsp_string1, 0, _jsp_string1.length);
      out.write(_jsp_string1, 0, _jsp_string1.length);
      out.write(_jsp_string1, 0, _jsp_string1.length);
      out.write(_jsp_string1, 0, _jsp_string1.length);
      out.write(_jsp_string2, 0, _jsp_string2.length);
      out.write(_jsp_string1, 0, _jsp_string1.length);

      // DefineObjectsTag publishes the portlet render request, render response and config as
      // attributes that findAttribute can look up by name.
      DefineObjectsTag defineObjects_3 = new DefineObjectsTag();
      defineObjects_3.setPageContext(pageContext);
      defineObjects_3.setParent(null);
      defineObjects_3.doStartTag();
      PortletRequest renderRequest = (PortletRequest) pageContext.findAttribute("renderRequest");
      RenderResponse renderResponse = (RenderResponse) pageContext.findAttribute("renderResponse");
      PortletConfig portletConfig = (PortletConfig) pageContext.findAttribute("portletConfig");
      // On SKIP_PAGE only release runs and the whole else branch is skipped, so no links or view
      // are written and the method leaves normally through finally.
      if (defineObjects_3.doEndTag() == Tag.SKIP_PAGE) {
        defineObjects_3.release();
      } else {
      // Read again after doEndTag, so values the tag publishes at that point are the ones used for
      // the links below.
      renderRequest = (PortletRequest) pageContext.findAttribute("renderRequest");
      renderResponse = (RenderResponse) pageContext.findAttribute("renderResponse");
      portletConfig = (PortletConfig) pageContext.findAttribute("portletConfig");
      defineObjects_3.release();
      out.write(_jsp_string4, 0, _jsp_string4.length);
      // The encoded URL lands between the quotes that _jsp_string4 opens and _jsp_string5 closes.
      // For example, with a context path "/ctx" the href is
      // encodeURL("/ctx/theme/updatestyles.css"). If either portlet attribute is null, the
      // NullPointerException goes to the catch block.
      out.print( renderResponse.encodeURL(
               renderRequest.getContextPath() + "/theme/updatestyles.css") );
      out.write(_jsp_string5, 0, _jsp_string5.length);
      out.print( renderResponse.encodeURL(
               renderRequest.getContextPath() + "/theme/updateSearchStyles.css") );
      out.write(_jsp_string6, 0, _jsp_string6.length);
      // Both bundles must be loaded before the view, because expressions inside it such as
      // #{MRI.SYSTEMSPAGE_SUMMARY_LABEL} resolve through the variable that the first bundle tag
      // registers.
      if (_jspx_meth_f_loadBundle_0(pageContext))
        return;
      out.write(_jsp_string1, 0, _jsp_string1.length);
      if (_jspx_meth_f_loadBundle_1(pageContext))
        return;
      out.write(_jsp_string1, 0, _jsp_string1.length);
      out.write(_jsp_string1, 0, _jsp_string1.length);
      // The whole JSF component tree is written from inside this call; true means some nested tag
      // asked to skip the page.
      if (_jspx_meth_f_view_0(pageContext))
        return;
      out.write(_jsp_string10, 0, _jsp_string10.length);
        }
    } catch (Throwable t) {
      // Any failure other than a skip request discards buffered output, so a half-written page is
      // not sent, and hands the throwable to the page context for error handling.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        // A buffer size of zero would mean unbuffered output, and clearBuffer is only called when
        // there is a buffer to clear.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        // If getPageContext itself failed, pageContext is still null and this step is passed over.
        if (pageContext != null) pageContext.handlePageException(t);
      }
      else {
        // A skip request ends the page quietly; the platform's own subtype only prints its stack
        // trace when tracing is enabled.
        if (t instanceof WsSkipPageException) {
          ((WsSkipPageException) t).printStackTraceIfTraceEnabled();
        }
      }
    } finally {
      // Runs after the early returns above as well, so the page context is released on every path
      // once it has been requested.
      if (__jspxFactory != null) __jspxFactory.releasePageContext(pageContext);
    }
  }

  /**
   * Registers the resource bundle with the given base name under the request variable "MRI".
   * Returns true only when doEndTag answers SKIP_PAGE; the handler is released on both paths.
   */
  private boolean _jspx_meth_f_loadBundle_0(PageContext pageContext)
    throws Throwable
  {
    pageContext.getOut();

    LoadBundleTag _jspx_th_f_loadBundle_0 = new LoadBundleTag();
    _jspx_th_f_loadBundle_0.setPageContext(pageContext);
    _jspx_th_f_loadBundle_0.setParent(null);
    _jspx_th_f_loadBundle_0.setBasename("com.ibm.usmi.console.updates.mri.UpdateConsoleResources");
    _jspx_th_f_loadBundle_0.setVar("MRI");
    _jspx_th_f_loadBundle_0.doStartTag();
    if (_jspx_th_f_loadBundle_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_f_loadBundle_0.release();
      return true;
    }
    _jspx_th_f_loadBundle_0.release();
    return false;
  }

  /**
   * Same steps as the "MRI" bundle method, but registers the search resource bundle under the
   * variable "SEARCH".
   */
  private boolean _jspx_meth_f_loadBundle_1(PageContext pageContext)
    throws Throwable
  {
    pageContext.getOut();

    LoadBundleTag _jspx_th_f_loadBundle_1 = new LoadBundleTag();
    _jspx_th_f_loadBundle_1.setPageContext(pageContext);
    _jspx_th_f_loadBundle_1.setParent(null);
    _jspx_th_f_loadBundle_1.setBasename("com.ibm.usmi.console.updates.mri.UpdateSearchResources");
    _jspx_th_f_loadBundle_1.setVar("SEARCH");
    _jspx_th_f_loadBundle_1.doStartTag();
    if (_jspx_th_f_loadBundle_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_f_loadBundle_1.release();
      return true;
    }
    _jspx_th_f_loadBundle_1.release();
    return false;
  }

  /**
   * Script collector directly inside the view, with the form as its only tag child. If doStartTag
   * answers SKIP_BODY the form is not written, but doEndTag and release still run.
   */
  private boolean _jspx_meth_hx_scriptCollector_0(JspTag _jspx_th_f_view_0, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();

    ScriptCollectorTag _jspx_th_hx_scriptCollector_0 = new ScriptCollectorTag();
    _jspx_th_hx_scriptCollector_0.setPageContext(pageContext);
    // The parent arrives typed as JspTag and is cast to Tag; every nested tag method below uses
    // the same cast for its parent argument.
    _jspx_th_hx_scriptCollector_0.setParent((Tag) _jspx_th_f_view_0);
    _jspx_th_hx_scriptCollector_0.setId("updatesRelationshipParentPage_scriptCollector");
    int _jspx_eval_hx_scriptCollector_0 = _jspx_th_hx_scriptCollector_0.doStartTag();
    if (_jspx_eval_hx_scriptCollector_0 != Tag.SKIP_BODY) {
        out.write(_jsp_string8, 0, _jsp_string8.length);
        // A true result from the form, or from anything inside it, is passed straight up without
        // this handler's doEndTag running.
        if (_jspx_meth_usmc_form_0((JspTag) _jspx_th_hx_scriptCollector_0, pageContext))
          return true;
        out.write(_jsp_string10, 0, _jsp_string10.length);
    }
    if (_jspx_th_hx_scriptCollector_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_hx_scriptCollector_0.release();
      return true;
    }
    _jspx_th_hx_scriptCollector_0.release();
    return false;
  }

  /**
   * Form inside the script collector. Its body is whitespace around the outer layout box, and a
   * skip from that box propagates upward unchanged.
   */
  private boolean _jspx_meth_usmc_form_0(JspTag _jspx_th_hx_scriptCollector_0, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();

    UsmcFormTag _jspx_th_usmc_form_0 = new UsmcFormTag();
    _jspx_th_usmc_form_0.setPageContext(pageContext);
    _jspx_th_usmc_form_0.setParent((Tag) _jspx_th_hx_scriptCollector_0);
    _jspx_th_usmc_form_0.setId("updatesRelationshipParentPage_form");
    int _jspx_eval_usmc_form_0 = _jspx_th_usmc_form_0.doStartTag();
    if (_jspx_eval_usmc_form_0 != Tag.SKIP_BODY) {
        out.write(_jsp_string9, 0, _jsp_string9.length);
        out.write(_jsp_string1, 0, _jsp_string1.length);
        out.write(_jsp_string2, 0, _jsp_string2.length);
        if (_jspx_meth_hx_panelBox_0((JspTag) _jspx_th_usmc_form_0, pageContext))
          return true;
        out.write(_jsp_string32, 0, _jsp_string32.length);
        out.write(_jsp_string8, 0, _jsp_string8.length);
    }
    if (_jspx_th_usmc_form_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_usmc_form_0.release();
      return true;
    }
    _jspx_th_usmc_form_0.release();
    return false;
  }

  /**
   * Outer layout box. Its id "updatesRelationshipPage_layout" is the target named by the refresh
   * button's behavior, so renaming it means changing that target too. Children are written in a
   * fixed order: ajax refresh, chooser area, header, hidden link, navigator box and in-progress
   * text.
   */
  private boolean _jspx_meth_hx_panelBox_0(JspTag _jspx_th_usmc_form_0, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();

    PanelBoxTag _jspx_th_hx_panelBox_0 = new PanelBoxTag();
    _jspx_th_hx_panelBox_0.setPageContext(pageContext);
    _jspx_th_hx_panelBox_0.setParent((Tag) _jspx_th_usmc_form_0);
    _jspx_th_hx_panelBox_0.setId("updatesRelationshipPage_layout");
    // Same layout, full width and no-padding style class as the chooser area and the navigator
    // box.
    _jspx_th_hx_panelBox_0.setLayout("pageDirection");
    _jspx_th_hx_panelBox_0.setWidth("100%");
    _jspx_th_hx_panelBox_0.setStyleClass("updatePanelNoPadding");
    int _jspx_eval_hx_panelBox_0 = _jspx_th_hx_panelBox_0.doStartTag();
    if (_jspx_eval_hx_panelBox_0 != Tag.SKIP_BODY) {
        out.write(_jsp_string10, 0, _jsp_string10.length);
        // The ajax refresh control is the first child, placed ahead of any content that it
        // refreshes.
        if (_jspx_meth_hx_ajaxRefreshSubmit_0((JspTag) _jspx_th_hx_panelBox_0, pageContext))
          return true;
        out.write(_jsp_string11, 0, _jsp_string11.length);
        if (_jspx_meth_hx_panelBox_1((JspTag) _jspx_th_hx_panelBox_0, pageContext))
          return true;
        out.write(_jsp_string22, 0, _jsp_string22.length);
        if (_jspx_meth_hx_panelBox_3((JspTag) _jspx_th_hx_panelBox_0, pageContext))
          return true;
        out.write(_jsp_string30, 0, _jsp_string30.length);
        out.write(_jsp_string7, 0, _jsp_string7.length);
        if (_jspx_meth_h_commandLink_1((JspTag) _jspx_th_hx_panelBox_0, pageContext))
          return true;
        out.write(_jsp_string22, 0, _jsp_string22.length);
        if (_jspx_meth_hx_panelBox_4((JspTag) _jspx_th_hx_panelBox_0, pageContext))
          return true;
        out.write(_jsp_string7, 0, _jsp_string7.length);
        if (_jspx_meth_h_outputText_4((JspTag) _jspx_th_hx_panelBox_0, pageContext))
          return true;
        out.write(_jsp_string2, 0, _jsp_string2.length);
    }
    if (_jspx_th_hx_panelBox_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_hx_panelBox_0.release();
      return true;
    }
    _jspx_th_hx_panelBox_0.release();
    return false;
  }

  /**
   * Ajax refresh control inside the outer box. Its start and complete handlers are script calls
   * passed as plain strings to run in the browser; nothing here checks them.
   */
  private boolean _jspx_meth_hx_ajaxRefreshSubmit_0(JspTag _jspx_th_hx_panelBox_0, PageContext pageContext)
    throws Throwable
  {
    pageContext.getOut();

    AjaxRefreshSubmitTag _jspx_th_hx_ajaxRefreshSubmit_0 = new AjaxRefreshSubmitTag();
    _jspx_th_hx_ajaxRefreshSubmit_0.setPageContext(pageContext);
    _jspx_th_hx_ajaxRefreshSubmit_0.setParent((Tag) _jspx_th_hx_panelBox_0);
    _jspx_th_hx_ajaxRefreshSubmit_0.setId("updatesRelationship_ajaxRefreshSubmit");
    _jspx_th_hx_ajaxRefreshSubmit_0.setOnstart("waitState(true);");
    _jspx_th_hx_ajaxRefreshSubmit_0.setOncomplete("defaultAjaxOnComplete();");
    _jspx_th_hx_ajaxRefreshSubmit_0.doStartTag();
    if (_jspx_th_hx_ajaxRefreshSubmit_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_hx_ajaxRefreshSubmit_0.release();
      return true;
    }
    _jspx_th_hx_ajaxRefreshSubmit_0.release();
    return false;
  }

  /**
   * Chooser area, rendered only when the bean reports no task context (note the negation in the
   * expression). It holds the description text, the label and chooser row, and the refresh button.
   */
  private boolean _jspx_meth_hx_panelBox_1(JspTag _jspx_th_hx_panelBox_0, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();

    PanelBoxTag _jspx_th_hx_panelBox_1 = new PanelBoxTag();
    _jspx_th_hx_panelBox_1.setPageContext(pageContext);
    _jspx_th_hx_panelBox_1.setParent((Tag) _jspx_th_hx_panelBox_0);
    _jspx_th_hx_panelBox_1.setId("updatesRelationshipPage_contextArea");
    _jspx_th_hx_panelBox_1.setLayout("pageDirection");
    _jspx_th_hx_panelBox_1.setWidth("100%");
    _jspx_th_hx_panelBox_1.setStyleClass("updatePanelNoPadding");
    // Only this value expression is passed; the JSF render phase evaluates it, and a false result
    // suppresses the whole box with all its children.
    _jspx_th_hx_panelBox_1.setRendered("#{!updatesRelationshipBean.hasTaskContext}");
    int _jspx_eval_hx_panelBox_1 = _jspx_th_hx_panelBox_1.doStartTag();
    if (_jspx_eval_hx_panelBox_1 != Tag.SKIP_BODY) {
        out.write(_jsp_string8, 0, _jsp_string8.length);
        if (_jspx_meth_h_outputText_0((JspTag) _jspx_th_hx_panelBox_1, pageContext))
          return true;
        out.write(_jsp_string12, 0, _jsp_string12.length);
        if (_jspx_meth_hx_panelBox_2((JspTag) _jspx_th_hx_panelBox_1, pageContext))
          return true;
        out.write(_jsp_string18, 0, _jsp_string18.length);
        if (_jspx_meth_hx_commandExButton_0((JspTag) _jspx_th_hx_panelBox_1, pageContext))
          return true;
        out.write(_jsp_string21, 0, _jsp_string21.length);
    }
    if (_jspx_th_hx_panelBox_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_hx_panelBox_1.release();
      return true;
    }
    _jspx_th_hx_panelBox_1.release();
    return false;
  }

  /**
   * Description text from updatesRelationshipBean.description, shown at the top of the chooser
   * area.
   */
  private boolean _jspx_meth_h_outputText_0(JspTag _jspx_th_hx_panelBox_1, PageContext pageContext)
    throws Throwable
  {
    pageContext.getOut();

    OutputTextTag _jspx_th_h_outputText_0 = new OutputTextTag();
    _jspx_th_h_outputText_0.setPageContext(pageContext);
    _jspx_th_h_outputText_0.setParent((Tag) _jspx_th_hx_panelBox_1);
    _jspx_th_h_outputText_0.setId("updatesRelationshipPage_labelText");
    _jspx_th_h_outputText_0.setStyleClass("outputText");
    _jspx_th_h_outputText_0.setValue("#{updatesRelationshipBean.description}");
    _jspx_th_h_outputText_0.doStartTag();
    if (_jspx_th_h_outputText_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_0.release();
      return true;
    }
    _jspx_th_h_outputText_0.release();
    return false;
  }

  /**
   * Row holding the chooser label and the chooser itself. Cell padding and spacing are both "0",
   * unlike the outer boxes, which leave them unset.
   */
  private boolean _jspx_meth_hx_panelBox_2(JspTag _jspx_th_hx_panelBox_1, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();

    PanelBoxTag _jspx_th_hx_panelBox_2 = new PanelBoxTag();
    _jspx_th_hx_panelBox_2.setPageContext(pageContext);
    _jspx_th_hx_panelBox_2.setParent((Tag) _jspx_th_hx_panelBox_1);
    _jspx_th_hx_panelBox_2.setId("updatesRelationshipPage_chooserLayout");
    _jspx_th_hx_panelBox_2.setLayout("lineDirection");
    _jspx_th_hx_panelBox_2.setStyleClass("updatePanelNoPadding");
    _jspx_th_hx_panelBox_2.setCellpadding("0");
    _jspx_th_hx_panelBox_2.setCellspacing("0");
    int _jspx_eval_hx_panelBox_2 = _jspx_th_hx_panelBox_2.doStartTag();
    if (_jspx_eval_hx_panelBox_2 != Tag.SKIP_BODY) {
        out.write(_jsp_string13, 0, _jsp_string13.length);
        if (_jspx_meth_h_outputLabel_0((JspTag) _jspx_th_hx_panelBox_2, pageContext))
          return true;
        out.write(_jsp_string16, 0, _jsp_string16.length);
        if (_jspx_meth_usmc_simpleContextChooser_0((JspTag) _jspx_th_hx_panelBox_2, pageContext))
          return true;
        out.write(_jsp_string17, 0, _jsp_string17.length);
    }
    if (_jspx_th_hx_panelBox_2.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_hx_panelBox_2.release();
      return true;
    }
    _jspx_th_hx_panelBox_2.release();
    return false;
  }

  /**
   * Label whose for attribute names the chooser's id "updatesRelationshipPage_systemChooser". The
   * two ids must stay in step, or the label no longer points at the chooser.
   */
  private boolean _jspx_meth_h_outputLabel_0(JspTag _jspx_th_hx_panelBox_2, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();

    OutputLabelTag _jspx_th_h_outputLabel_0 = new OutputLabelTag();
    _jspx_th_h_outputLabel_0.setPageContext(pageContext);
    _jspx_th_h_outputLabel_0.setParent((Tag) _jspx_th_hx_panelBox_2);
    _jspx_th_h_outputLabel_0.setId("updatesRelationshipPage_chooserLabel");
    _jspx_th_h_outputLabel_0.setStyleClass("outputLabel");
    _jspx_th_h_outputLabel_0.setFor("updatesRelationshipPage_systemChooser");
    // Unlike the leaf tags, the label has a body, and that body carries its visible text.
    int _jspx_eval_h_outputLabel_0 = _jspx_th_h_outputLabel_0.doStartTag();
    if (_jspx_eval_h_outputLabel_0 != Tag.SKIP_BODY) {
        out.write(_jsp_string14, 0, _jsp_string14.length);
        if (_jspx_meth_h_outputText_1((JspTag) _jspx_th_h_outputLabel_0, pageContext))
          return true;
        out.write(_jsp_string15, 0, _jsp_string15.length);
    }
    if (_jspx_th_h_outputLabel_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_outputLabel_0.release();
      return true;
    }
    _jspx_th_h_outputLabel_0.release();
    return false;
  }

  /**
   * Label text taken from the "MRI" bundle key SYSTEMSPAGE_SUMMARY_LABEL, which resolves only
   * because the bundle was loaded before the view.
   */
  private boolean _jspx_meth_h_outputText_1(JspTag _jspx_th_h_outputLabel_0, PageContext pageContext)
    throws Throwable
  {
    pageContext.getOut();

    OutputTextTag _jspx_th_h_outputText_1 = new OutputTextTag();
    _jspx_th_h_outputText_1.setPageContext(pageContext);
    _jspx_th_h_outputText_1.setParent((Tag) _jspx_th_h_outputLabel_0);
    _jspx_th_h_outputText_1.setId("updatesRelationshipPage_chooserLabelText");
    _jspx_th_h_outputText_1.setStyleClass("outputText");
    _jspx_th_h_outputText_1.setValue("#{MRI.SYSTEMSPAGE_SUMMARY_LABEL}");
    _jspx_th_h_outputText_1.doStartTag();
    if (_jspx_th_h_outputText_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_1.release();
      return true;
    }
    _jspx_th_h_outputText_1.release();
    return false;
  }

  /**
   * System chooser inside the row. Its task and selection are bound to selectSystemsBean, not to
   * updatesRelationshipBean like most of this page, so a chosen value is stored on that bean.
   */
  private boolean _jspx_meth_usmc_simpleContextChooser_0(JspTag _jspx_th_hx_panelBox_2, PageContext pageContext)
    throws Throwable
  {
    pageContext.getOut();

    SimpleContextChooserTag _jspx_th_usmc_simpleContextChooser_0 = new SimpleContextChooserTag();
    _jspx_th_usmc_simpleContextChooser_0.setPageContext(pageContext);
    _jspx_th_usmc_simpleContextChooser_0.setParent((Tag) _jspx_th_hx_panelBox_2);
    _jspx_th_usmc_simpleContextChooser_0.setId("updatesRelationshipPage_systemChooser");
    _jspx_th_usmc_simpleContextChooser_0.setModelID("USMI");
    _jspx_th_usmc_simpleContextChooser_0.setHomeID("UpdateSystemsHomeCollection");
    _jspx_th_usmc_simpleContextChooser_0.setUserHomes("SystemGroupsHomeCollection");
    _jspx_th_usmc_simpleContextChooser_0.setTask("#{selectSystemsBean.task}");
    _jspx_th_usmc_simpleContextChooser_0.setValue("#{selectSystemsBean.selection}");
    // Boolean-like options are passed as the strings "true" and "false" and left to the tag to
    // interpret.
    _jspx_th_usmc_simpleContextChooser_0.setAllResourcesDisabled("true");
    _jspx_th_usmc_simpleContextChooser_0.setIncludeRun("false");
    _jspx_th_usmc_simpleContextChooser_0.doStartTag();
    if (_jspx_th_usmc_simpleContextChooser_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_usmc_simpleContextChooser_0.release();
      return true;
    }
    _jspx_th_usmc_simpleContextChooser_0.release();
    return false;
  }

  /**
   * Refresh button with the label from viewLabel and onRefresh as its action listener. Its body
   * holds a click behavior and a default-action marker, written in that order.
   */
  private boolean _jspx_meth_hx_commandExButton_0(JspTag _jspx_th_hx_panelBox_1, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();

    CommandExButtonTag _jspx_th_hx_commandExButton_0 = new CommandExButtonTag();
    _jspx_th_hx_commandExButton_0.setPageContext(pageContext);
    _jspx_th_hx_commandExButton_0.setParent((Tag) _jspx_th_hx_panelBox_1);
    _jspx_th_hx_commandExButton_0.setId("updatesRelationship_refreshButton");
    _jspx_th_hx_commandExButton_0.setValue("#{updatesRelationshipBean.viewLabel}");
    _jspx_th_hx_commandExButton_0.setActionListener("#{updatesRelationshipBean.onRefresh}");
    _jspx_th_hx_commandExButton_0.setStyleClass("commandButton updateViewButton");
    int _jspx_eval_hx_commandExButton_0 = _jspx_th_hx_commandExButton_0.doStartTag();
    if (_jspx_eval_hx_commandExButton_0 != Tag.SKIP_BODY) {
        out.write(_jsp_string9, 0, _jsp_string9.length);
        if (_jspx_meth_hx_behavior_0((JspTag) _jspx_th_hx_commandExButton_0, pageContext))
          return true;
        out.write(_jsp_string19, 0, _jsp_string19.length);
        if (_jspx_meth_exfaces_defaultAction_0((JspTag) _jspx_th_hx_commandExButton_0, pageContext))
          return true;
        out.write(_jsp_string20, 0, _jsp_string20.length);
    }
    if (_jspx_th_hx_commandExButton_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_hx_commandExButton_0.release();
      return true;
    }
    _jspx_th_hx_commandExButton_0.release();
    return false;
  }

  /**
   * Click behavior on the refresh button. The event is "onclick", the action string is "get;stop"
   * and the target is the outer layout box id, so the three strings must match the component ids
   * above.
   */
  private boolean _jspx_meth_hx_behavior_0(JspTag _jspx_th_hx_commandExButton_0, PageContext pageContext)
    throws Throwable
  {
    pageContext.getOut();

    BehaviorTag _jspx_th_hx_behavior_0 = new BehaviorTag();
    _jspx_th_hx_behavior_0.setPageContext(pageContext);
    _jspx_th_hx_behavior_0.setParent((Tag) _jspx_th_hx_commandExButton_0);
    _jspx_th_hx_behavior_0.setEvent("onclick");
    _jspx_th_hx_behavior_0.setBehaviorAction("get;stop");
    _jspx_th_hx_behavior_0.setTargetAction("updatesRelationshipPage_layout");
    _jspx_th_hx_behavior_0.doStartTag();
    if (_jspx_th_hx_behavior_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_hx_behavior_0.release();
      return true;
    }
    _jspx_th_hx_behavior_0.release();
    return false;
  }

  /**
   * Default-action tag nested inside the refresh button, with no attributes besides its id.
   */
  private boolean _jspx_meth_exfaces_defaultAction_0(JspTag _jspx_th_hx_commandExButton_0, PageContext pageContext)
    throws Throwable
  {
    pageContext.getOut();

    DefaultActionTag _jspx_th_exfaces_defaultAction_0 = new DefaultActionTag();
    _jspx_th_exfaces_defaultAction_0.setPageContext(pageContext);
    _jspx_th_exfaces_defaultAction_0.setParent((Tag) _jspx_th_hx_commandExButton_0);
    _jspx_th_exfaces_defaultAction_0.setId("updatesRelationship_defaultAction");
    _jspx_th_exfaces_defaultAction_0.doStartTag();
    if (_jspx_th_exfaces_defaultAction_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_exfaces_defaultAction_0.release();
      return true;
    }
    _jspx_th_exfaces_defaultAction_0.release();
    return false;
  }

  /**
   * Header box with the row-space style class, holding the alternate description and the available
   * link.
   */
  private boolean _jspx_meth_hx_panelBox_3(JspTag _jspx_th_hx_panelBox_0, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();

    PanelBoxTag _jspx_th_hx_panelBox_3 = new PanelBoxTag();
    _jspx_th_hx_panelBox_3.setPageContext(pageContext);
    _jspx_th_hx_panelBox_3.setParent((Tag) _jspx_th_hx_panelBox_0);
    _jspx_th_hx_panelBox_3.setId("updatesRelationship_headerLayout");
    _jspx_th_hx_panelBox_3.setLayout("pageDirection");
    _jspx_th_hx_panelBox_3.setWidth("100%");
    _jspx_th_hx_panelBox_3.setStyleClass("updatePanelRowSpace");
    int _jspx_eval_hx_panelBox_3 = _jspx_th_hx_panelBox_3.doStartTag();
    if (_jspx_eval_hx_panelBox_3 != Tag.SKIP_BODY) {
        out.write(_jsp_string23, 0, _jsp_string23.length);
        out.write(_jsp_string24, 0, _jsp_string24.length);
        if (_jspx_meth_h_outputText_2((JspTag) _jspx_th_hx_panelBox_3, pageContext))
          return true;
        out.write(_jsp_string25, 0, _jsp_string25.length);
        out.write(_jsp_string26, 0, _jsp_string26.length);
        if (_jspx_meth_h_commandLink_0((JspTag) _jspx_th_hx_panelBox_3, pageContext))
          return true;
        out.write(_jsp_string29, 0, _jsp_string29.length);
    }
    if (_jspx_th_hx_panelBox_3.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_hx_panelBox_3.release();
      return true;
    }
    _jspx_th_hx_panelBox_3.release();
    return false;
  }

  /**
   * Alternate description, rendered under the same hasContext condition as the navigator widget,
   * so the two appear together.
   */
  private boolean _jspx_meth_h_outputText_2(JspTag _jspx_th_hx_panelBox_3, PageContext pageContext)
    throws Throwable
  {
    pageContext.getOut();

    OutputTextTag _jspx_th_h_outputText_2 = new OutputTextTag();
    _jspx_th_h_outputText_2.setPageContext(pageContext);
    _jspx_th_h_outputText_2.setParent((Tag) _jspx_th_hx_panelBox_3);
    _jspx_th_h_outputText_2.setId("updatesRelationshipPage_alternateDescription");
    _jspx_th_h_outputText_2.setStyleClass("outputText updateLineSpace");
    _jspx_th_h_outputText_2.setValue("#{updatesRelationshipBean.alternateDescription}");
    _jspx_th_h_outputText_2.setRendered("#{updatesRelationshipBean.hasContext}");
    _jspx_th_h_outputText_2.doStartTag();
    if (_jspx_th_h_outputText_2.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_2.release();
      return true;
    }
    _jspx_th_h_outputText_2.release();
    return false;
  }

  /**
   * Command link for the available list, rendered only when availableLinkShown is true, with
   * onShowAvailableLink as its action listener. Its text comes from a nested output tag written
   * inside the link's body.
   */
  private boolean _jspx_meth_h_commandLink_0(JspTag _jspx_th_hx_panelBox_3, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();

    CommandLinkTag _jspx_th_h_commandLink_0 = new CommandLinkTag();
    _jspx_th_h_commandLink_0.setPageContext(pageContext);
    _jspx_th_h_commandLink_0.setParent((Tag) _jspx_th_hx_panelBox_3);
    _jspx_th_h_commandLink_0.setId("updateRelationship_availableLink");
    _jspx_th_h_commandLink_0.setStyleClass("commandLink");
    _jspx_th_h_commandLink_0.setRendered("#{updatesRelationshipBean.availableLinkShown}");
    _jspx_th_h_commandLink_0.setActionListener("#{updatesRelationshipBean.onShowAvailableLink}");
    int _jspx_eval_h_commandLink_0 = _jspx_th_h_commandLink_0.doStartTag();
    if (_jspx_eval_h_commandLink_0 != Tag.SKIP_BODY) {
      // A buffered body is written into pushed body content
      if (_jspx_eval_h_commandLink_0 != Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        _jspx_th_h_commandLink_0.setBodyContent((BodyContent) out);
        _jspx_th_h_commandLink_0.doInitBody();
      }
      // The body is written once and written again each time doAfterBody answers EVAL_BODY_AGAIN;
      // any other answer ends the loop.
      for (;;) {
        out.write(_jsp_string27, 0, _jsp_string27.length);
        // The nested method fetches the writer from the page context itself, so after pushBody its
        // output also lands in the link's body content.
        if (_jspx_meth_h_outputText_3((JspTag) _jspx_th_h_commandLink_0, pageContext))
          return true;
        out.write(_jsp_string28, 0, _jsp_string28.length);
        int evalDoAfterBody = _jspx_th_h_commandLink_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      }
      // popBody restores the enclosing writer only when pushBody ran, keeping the writer stack
      // balanced for the tags that follow.
      if (_jspx_eval_h_commandLink_0 != Tag.EVAL_BODY_INCLUDE)
        pageContext.popBody();
    }
    if (_jspx_th_h_commandLink_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_commandLink_0.release();
      return true;
    }
    _jspx_th_h_commandLink_0.release();
    return false;
  }

  /**
   * Link text from showAvailableLink, written inside the available link's body.
   */
  private boolean _jspx_meth_h_outputText_3(JspTag _jspx_th_h_commandLink_0, PageContext pageContext)
    throws Throwable
  {
    pageContext.getOut();

    OutputTextTag _jspx_th_h_outputText_3 = new OutputTextTag();
    _jspx_th_h_outputText_3.setPageContext(pageContext);
    _jspx_th_h_outputText_3.setParent((Tag) _jspx_th_h_commandLink_0);
    _jspx_th_h_outputText_3.setId("updateRelationship_availableLinkText");
    _jspx_th_h_outputText_3.setStyleClass("updateLineSpace");
    _jspx_th_h_outputText_3.setValue("#{updatesRelationshipBean.showAvailableLink}");
    _jspx_th_h_outputText_3.doStartTag();
    if (_jspx_th_h_outputText_3.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_3.release();
      return true;
    }
    _jspx_th_h_outputText_3.release();
    return false;
  }

  /**
   * Command link hidden by the inline style display:none, with a single space as its value. Its
   * body is only whitespace but follows the same buffered-body steps as the available link.
   */
  private boolean _jspx_meth_h_commandLink_1(JspTag _jspx_th_hx_panelBox_0, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();

    CommandLinkTag _jspx_th_h_commandLink_1 = new CommandLinkTag();
    _jspx_th_h_commandLink_1.setPageContext(pageContext);
    _jspx_th_h_commandLink_1.setParent((Tag) _jspx_th_hx_panelBox_0);
    _jspx_th_h_commandLink_1.setId("updateRelationship_hiddenLink");
    _jspx_th_h_commandLink_1.setStyle("display:none");
    _jspx_th_h_commandLink_1.setValue(" ");
    int _jspx_eval_h_commandLink_1 = _jspx_th_h_commandLink_1.doStartTag();
    if (_jspx_eval_h_commandLink_1 != Tag.SKIP_BODY) {
      if (_jspx_eval_h_commandLink_1 != Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        _jspx_th_h_commandLink_1.setBodyContent((BodyContent) out);
        _jspx_th_h_commandLink_1.doInitBody();
      }
      for (;;) {
        out.write(_jsp_string7, 0, _jsp_string7.length);
        int evalDoAfterBody = _jspx_th_h_commandLink_1.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      }
      if (_jspx_eval_h_commandLink_1 != Tag.EVAL_BODY_INCLUDE)
        pageContext.popBody();
    }
    if (_jspx_th_h_commandLink_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_commandLink_1.release();
      return true;
    }
    _jspx_th_h_commandLink_1.release();
    return false;
  }

  /**
   * Navigator box with zero cell padding and spacing, holding only the navigator widget.
   */
  private boolean _jspx_meth_hx_panelBox_4(JspTag _jspx_th_hx_panelBox_0, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();

    PanelBoxTag _jspx_th_hx_panelBox_4 = new PanelBoxTag();
    _jspx_th_hx_panelBox_4.setPageContext(pageContext);
    _jspx_th_hx_panelBox_4.setParent((Tag) _jspx_th_hx_panelBox_0);
    _jspx_th_hx_panelBox_4.setId("updatesRelationship_navLayout");
    _jspx_th_hx_panelBox_4.setLayout("pageDirection");
    _jspx_th_hx_panelBox_4.setWidth("100%");
    _jspx_th_hx_panelBox_4.setStyleClass("updatePanelNoPadding");
    _jspx_th_hx_panelBox_4.setCellpadding("0");
    _jspx_th_hx_panelBox_4.setCellspacing("0");
    int _jspx_eval_hx_panelBox_4 = _jspx_th_hx_panelBox_4.doStartTag();
    if (_jspx_eval_hx_panelBox_4 != Tag.SKIP_BODY) {
        out.write(_jsp_string8, 0, _jsp_string8.length);
        out.write(_jsp_string8, 0, _jsp_string8.length);
        if (_jspx_meth_usmc_navigatorWidget_0((JspTag) _jspx_th_hx_panelBox_4, pageContext))
          return true;
        out.write(_jsp_string31, 0, _jsp_string31.length);
    }
    if (_jspx_th_hx_panelBox_4.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_hx_panelBox_4.release();
      return true;
    }
    _jspx_th_hx_panelBox_4.release();
    return false;
  }

  /**
   * Navigator widget for the "UpdatesRelationshipCriteria" home in model "USMI". It is rendered
   * only when hasContext is true. Options are passed as strings: the toolbar, sort, search,
   * filter, properties view and navigational history are on; the context chooser, empty rows, map
   * view and hyperlinked history are off.
   */
  private boolean _jspx_meth_usmc_navigatorWidget_0(JspTag _jspx_th_hx_panelBox_4, PageContext pageContext)
    throws Throwable
  {
    pageContext.getOut();

    NavigatorTag _jspx_th_usmc_navigatorWidget_0 = new NavigatorTag();
    _jspx_th_usmc_navigatorWidget_0.setPageContext(pageContext);
    _jspx_th_usmc_navigatorWidget_0.setParent((Tag) _jspx_th_hx_panelBox_4);
    _jspx_th_usmc_navigatorWidget_0.setId("updatesRelationship_navwidget");
    _jspx_th_usmc_navigatorWidget_0.setModelID("USMI");
    _jspx_th_usmc_navigatorWidget_0.setHomeID("UpdatesRelationshipCriteria");
    _jspx_th_usmc_navigatorWidget_0.setWidth("100%");
    _jspx_th_usmc_navigatorWidget_0.setIncludeAjax("true");
    _jspx_th_usmc_navigatorWidget_0.setIncludeContextChooser("false");
    _jspx_th_usmc_navigatorWidget_0.setIncludeEmptyRows("false");
    _jspx_th_usmc_navigatorWidget_0.setIncludeToolbar("true");
    _jspx_th_usmc_navigatorWidget_0.setIncludeSort("true");
    _jspx_th_usmc_navigatorWidget_0.setIncludeSearch("true");
    _jspx_th_usmc_navigatorWidget_0.setIncludeMapView("false");
    _jspx_th_usmc_navigatorWidget_0.setIncludeFilter("true");
    // Footer is given as "full" rather than a boolean string, and the navigation policy as
    // "launch".
    _jspx_th_usmc_navigatorWidget_0.setIncludeFooter("full");
    _jspx_th_usmc_navigatorWidget_0.setIncludePropertiesView("true");
    _jspx_th_usmc_navigatorWidget_0.setIncludeNavigationalHistory("true");
    _jspx_th_usmc_navigatorWidget_0.setHyperlinkNavigationalHistory("false");
    _jspx_th_usmc_navigatorWidget_0.setNavigationPolicy("launch");
    _jspx_th_usmc_navigatorWidget_0.setRendered("#{updatesRelationshipBean.hasContext}");
    _jspx_th_usmc_navigatorWidget_0.doStartTag();
    if (_jspx_th_usmc_navigatorWidget_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_usmc_navigatorWidget_0.release();
      return true;
    }
    _jspx_th_usmc_navigatorWidget_0.release();
    return false;
  }

  /**
   * In-progress message from inProgressMessage, the last child of the outer box and written
   * whether or not a context exists.
   */
  private boolean _jspx_meth_h_outputText_4(JspTag _jspx_th_hx_panelBox_0, PageContext pageContext)
    throws Throwable
  {
    pageContext.getOut();

    OutputTextTag _jspx_th_h_outputText_4 = new OutputTextTag();
    _jspx_th_h_outputText_4.setPageContext(pageContext);
    _jspx_th_h_outputText_4.setParent((Tag) _jspx_th_hx_panelBox_0);
    _jspx_th_h_outputText_4.setId("updatesRelationship_inProgressMessage");
    _jspx_th_h_outputText_4.setStyleClass("outputText");
    _jspx_th_h_outputText_4.setValue("#{updatesRelationshipBean.inProgressMessage}");
    _jspx_th_h_outputText_4.doStartTag();
    if (_jspx_th_h_outputText_4.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_4.release();
      return true;
    }
    _jspx_th_h_outputText_4.release();
    return false;
  }

  /**
   * JSF view that encloses every component tag on the page. When doStartTag asks for a buffered
   * body, output is redirected into body content until popBody, and the script collector and
   * everything under it write into that buffer.
   */
  private boolean _jspx_meth_f_view_0(PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();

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
      for (;;) {
        // Each body pass writes leading whitespace, the script collector tree, then a line break.
        out.write(_jsp_string7, 0, _jsp_string7.length);
        if (_jspx_meth_hx_scriptCollector_0((JspTag) _jspx_th_f_view_0, pageContext))
          return true;
        out.write(_jsp_string1, 0, _jsp_string1.length);
        int evalDoAfterBody = _jspx_th_f_view_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      }
      if (_jspx_eval_f_view_0 != Tag.EVAL_BODY_INCLUDE)
        pageContext.popBody();
    }
    // doEndTag runs after the body has been popped, so the view handles its buffered content with
    // the original writer restored.
    if (_jspx_th_f_view_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_f_view_0.release();
      return true;
    }
    _jspx_th_f_view_0.release();
    return false;
  }

  /**
   * Literal text written by the methods above; the same array is reused wherever identical
   * whitespace appears, and each write passes the full length.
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
  private static final char[] _jsp_string26;
  private static final char[] _jsp_string27;
  private static final char[] _jsp_string28;
  private static final char[] _jsp_string29;
  private static final char[] _jsp_string30;
  private static final char[] _jsp_string31;
  private static final char[] _jsp_string32;
  static {
    // The first three literals and most of the others are whitespace only, so changing them alters
    // layout but not structure.
    _jsp_string1 = "\r\n".toCharArray();
    _jsp_string2 = "\r\n\r\n".toCharArray();
      _jsp_string3 = "\t\t\t    \r\n".toCharArray();
      // Opens the first stylesheet LINK up to its href quote; _jsp_string5 closes that href and
      // opens the second LINK, and _jsp_string6 closes the second href, with each encoded URL
      // printed in between.
      _jsp_string4 = "\r\n\r\n<LINK rel=\"stylesheet\" type=\"text/css\" href='".toCharArray();
      _jsp_string5 = "'>\t\r\n<LINK rel=\"stylesheet\" type=\"text/css\" href='".toCharArray();
      _jsp_string6 = "'>\t\t\r\n\r\n".toCharArray();
      _jsp_string7 = "\r\n    ".toCharArray();
      _jsp_string8 = "\r\n\t\t".toCharArray();
      _jsp_string9 = "\r\n\t\t\t".toCharArray();
      _jsp_string10 = "\r\n\t".toCharArray();
      _jsp_string11 = "\r\n\t\r\n\t".toCharArray();
      _jsp_string12 = "\t\t\t\r\n\t\t".toCharArray();
      _jsp_string13 = "\t\t\r\n\t\t    ".toCharArray();
      _jsp_string14 = "\r\n\t\t        ".toCharArray();
      _jsp_string15 = "\r\n\t\t    ".toCharArray();
      _jsp_string16 = "\t\t\r\n\t\t\t".toCharArray();
      _jsp_string17 = "\t\t\t    \t\t\t\r\n\t\t".toCharArray();
      _jsp_string18 = "\t\t\t\r\n\t\t\r\n\t   \t".toCharArray();
      _jsp_string19 = "    \t\r\n\t       \t".toCharArray();
      _jsp_string20 = "   \t\r\n\t    ".toCharArray();
      _jsp_string21 = "\t\r\n\t".toCharArray();
      _jsp_string22 = "\r\n\r\n\t".toCharArray();
      _jsp_string23 = "\r\n\t    ".toCharArray();
      _jsp_string24 = "    \r\n\t\t".toCharArray();
      _jsp_string25 = "\t\t\t\r\n\r\n\t    ".toCharArray();
      _jsp_string26 = "    \r\n    \t".toCharArray();
      _jsp_string27 = "\r\n\t    \t".toCharArray();
      _jsp_string28 = "\r\n    \t".toCharArray();
      _jsp_string29 = "\t\t\t\t\t\r\n\t".toCharArray();
      _jsp_string30 = "\r\n\r\n    ".toCharArray();
      _jsp_string31 = "\t\t\r\n\t".toCharArray();
      _jsp_string32 = "\t        ".toCharArray();
  }
}
