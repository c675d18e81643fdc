/*
 * Renders an HTML page for a portlet. It first writes link and script tags whose URLs are built
 * from the portlet request's context path. It then loads the inventory message bundle as msg and
 * opens a JSF view holding, from outer to inner, a script collector, a form and a panel box. The
 * panel box holds an Ajax refresh submit, a text message and a navigator table bound to a bean.
 * _jspService drives the page, and each private helper creates, configures, runs and releases one
 * tag, calling the helpers for its children between that tag's start and end. A helper returns
 * true when its own doEndTag or a child helper reports SKIP_PAGE, and each caller then returns at
 * once, so a skip at any depth stops the rest of the page.
 */
package cynovik;

import com.ibm.faces.taglib.html_extended.AjaxRefreshSubmitTag;
import com.ibm.faces.taglib.html_extended.PanelBoxTag;
import com.ibm.faces.taglib.html_extended.ScriptCollectorTag;
import com.ibm.usmi.console.widgets.NavigatorTag;
import com.ibm.usmi.console.widgets.UsmcFormTag;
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
import javax.servlet.jsp.tagext.IterationTag;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.ProtectedFunctionMapper;

/**
 * Servlet for this page; the JspClassInformation methods are the three getters below, which report
 * the dependency list, the version string and the debug flag from static fields.
 */
public final class _NoInventoryView extends HttpJspBase
implements JspClassInformation {

  /**
   * Shared by all instances; filled once by the static block below with a single entry and handed
   * out as is by getDependants.
   */
  private static String[] dependants;
  static {
    dependants = (new String[1]);
    dependants[0] = "/wizard/Header.jsp^1268189263015^Tue Mar 09 21:47:43 EST 2010";
  }
  public String[] getDependants() {
    return dependants;
  }

  private static String classVersion = new String("unknown");
  public String getVersionInformation() {
    return classVersion;
  }

  private static boolean debugClassFile = false;
  public boolean isDebugClassFile() {
    return debugClassFile;
  }
  /**
   * Markup and whitespace fragments written verbatim to the response; keeping them as char arrays
   * lets each write copy them without building a new String per request.
   */
  private static final char[] NEWLINE = "\r\n".toCharArray();
  private static final char[] DOUBLE_NEWLINE = "\r\n\r\n".toCharArray();
  /**
   * Ends by opening a single-quoted href, which STYLESHEET_TAIL_SCRIPT_HEAD closes before opening
   * a script src that SCRIPT_TAIL closes; the three must be written in that order with one URL
   * between each pair.
   */
  private static final char[] STYLESHEET_HEAD = "\r\n\r\n<link rel=\"stylesheet\" type=\"text/css\" title=\"Style\"\r\n\thref='".toCharArray();
  private static final char[] STYLESHEET_TAIL_SCRIPT_HEAD = "'>\t\r\n\r\n<SCRIPT type=\"text/javascript\" src='".toCharArray();
  private static final char[] SCRIPT_TAIL = "'></SCRIPT>\t\r\n\r\n".toCharArray();
  private static final char[] BLANK_LINE_TAB = "\r\n\t\r\n".toCharArray();
  private static final char[] SPACE_TAB = " \r\n\t".toCharArray();
  private static final char[] NEWLINE_TABS2 = "\r\n\t\t".toCharArray();
  private static final char[] NEWLINE_TABS3 = "\r\n\t\t\t".toCharArray();
  private static final char[] NEWLINE_TABS4 = "\r\n\t\t\t\t".toCharArray();
  private static final char[] TAB_NEWLINE_TABS3 = "\t\r\n\t\t\t".toCharArray();
  private static final char[] NEWLINE_TAB = "\r\n\t".toCharArray();

  private static ProtectedFunctionMapper _jspx_fnmap = null;

  /**
   * Handles one request: sets the content type, obtains a page context, writes the head fragments,
   * loads the message bundle and then renders the view tree. A true result from either helper
   * means a tag asked to skip the page, so the method returns and the finally block still releases
   * the page context.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter _jspx_out = null;

    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html; charset=UTF-8");
      // Arguments are this servlet, the request and response, no error page URL, no session, an
      // 8192-character output buffer and autoflush on.
      pageContext = _jspxFactory.getPageContext(this, request, response, null, false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      JspWriter jspx_out = pageContext.getOut();
      _jspx_out = jspx_out;

      jspx_out.write(NEWLINE);
      jspx_out.write(NEWLINE);
      jspx_out.write(DOUBLE_NEWLINE);
      jspx_out.write(DOUBLE_NEWLINE);
      jspx_out.write(NEWLINE);
      jspx_out.write(NEWLINE);
      jspx_out.write(NEWLINE);
      jspx_out.write(NEWLINE);
      jspx_out.write(NEWLINE);
      jspx_out.write(NEWLINE);
      jspx_out.write(NEWLINE);
      jspx_out.write(DOUBLE_NEWLINE);
      jspx_out.write(NEWLINE);

      DefineObjectsTag _jspx_th_putil_005fdefineObjects_005f0 = new DefineObjectsTag();
      _jspx_th_putil_005fdefineObjects_005f0.setPageContext(pageContext);
      _jspx_th_putil_005fdefineObjects_005f0.setParent(null);
      // The tag publishes renderRequest, renderResponse and portletConfig as page attributes; they
      // are looked up right after doStartTag and again after doEndTag, so values stored in either
      // phase are used.
      _jspx_th_putil_005fdefineObjects_005f0.doStartTag();
      PortletRequest renderRequest = (PortletRequest) pageContext.findAttribute("renderRequest");
      RenderResponse renderResponse = (RenderResponse) pageContext.findAttribute("renderResponse");
      PortletConfig portletConfig = (PortletConfig) pageContext.findAttribute("portletConfig");
      // On SKIP_PAGE the tag is released before returning, because nothing else in this method
      // would release it.
      if (_jspx_th_putil_005fdefineObjects_005f0.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_th_putil_005fdefineObjects_005f0.release();
        return;
      }
      renderRequest = (PortletRequest) pageContext.findAttribute("renderRequest");
      renderResponse = (RenderResponse) pageContext.findAttribute("renderResponse");
      portletConfig = (PortletConfig) pageContext.findAttribute("portletConfig");
      _jspx_th_putil_005fdefineObjects_005f0.release();

      jspx_out.write(STYLESHEET_HEAD);
      // The context path is prefixed before encoding; with a context path of /app the text encoded
      // is /app/theme/updatestyles.css. If the defineObjects tag left renderRequest or
      // renderResponse unset, this line throws a NullPointerException, which the catch block
      // passes to handlePageException.
      jspx_out.print(renderResponse.encodeURL(renderRequest.getContextPath() + "/theme/updatestyles.css"));
      jspx_out.write(STYLESHEET_TAIL_SCRIPT_HEAD);
      jspx_out.print(renderResponse.encodeURL(renderRequest.getContextPath() + "/wizard/updates.js"));
      jspx_out.write(SCRIPT_TAIL);

      // Must run before the view, because the output text inside it reads #{msg.NOTCOLLECTED} from
      // the bundle this helper exposes as msg.
      if (_jspx_meth_f_loadBundle_0(pageContext)) {
        return;
      }
      jspx_out.write(BLANK_LINE_TAB);
      jspx_out.write(DOUBLE_NEWLINE);
      if (_jspx_meth_f_view_0(pageContext)) {
        return;
      }
      jspx_out.write(NEWLINE);

    } catch (Throwable t) {
      // A SkipPageException is not an error and is not passed on to error handling. Any other
      // throwable first discards buffered output, if there is a buffer, so that partial page
      // markup does not reach the client ahead of the error handling.
      if (!(t instanceof SkipPageException)){
        JspWriter out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null)
          pageContext.handlePageException(t);
      }
      else if (t instanceof WsSkipPageException) {
        ((WsSkipPageException)t).printStackTraceIfTraceEnabled();
      }
    } finally {
      // Runs on normal completion, on the early returns for SKIP_PAGE and after exceptions; it is
      // skipped only if the factory was never obtained.
      if (_jspxFactory!=null) _jspxFactory.releasePageContext(pageContext);

    }
  }


	/**
	 * Exposes the InventoryResources bundle to the page under the name msg; returns true only when
	 * doEndTag asks to skip the page.
	 */
	private boolean _jspx_meth_f_loadBundle_0(PageContext pageContext)
	throws Throwable
	{
		pageContext.getOut();

		LoadBundleTag _jspx_th_f_005floadBundle_005f0 = new LoadBundleTag();
		_jspx_th_f_005floadBundle_005f0.setPageContext(pageContext);
		_jspx_th_f_005floadBundle_005f0.setParent(null);
		_jspx_th_f_005floadBundle_005f0.setBasename("com.ibm.usmi.console.inventory.InventoryResources");
		_jspx_th_f_005floadBundle_005f0.setVar("msg");
		_jspx_th_f_005floadBundle_005f0.doStartTag();
		if (_jspx_th_f_005floadBundle_005f0.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_f_005floadBundle_005f0.release();
			return true;
		}
		_jspx_th_f_005floadBundle_005f0.release();
		return false;
	}


	/**
	 * Adds the refresh submit component to the panel box passed as parent, which must be a Tag for
	 * the cast to succeed; its onstart and oncomplete scripts call waitState with true and false
	 * around each Ajax request.
	 */
	private boolean _jspx_meth_hx_ajaxRefreshSubmit_0(JspTag _jspx_parent, PageContext pageContext)
	throws Throwable
	{
		pageContext.getOut();

		AjaxRefreshSubmitTag _jspx_th_hx_005fajaxRefreshSubmit_005f0 = new AjaxRefreshSubmitTag();
		_jspx_th_hx_005fajaxRefreshSubmit_005f0.setPageContext(pageContext);
		_jspx_th_hx_005fajaxRefreshSubmit_005f0.setParent((Tag) _jspx_parent);
		_jspx_th_hx_005fajaxRefreshSubmit_005f0.setId("NoInvRefreshSubmitId");
		
		_jspx_th_hx_005fajaxRefreshSubmit_005f0.setOnstart("waitState(true);");
		
		_jspx_th_hx_005fajaxRefreshSubmit_005f0.setOncomplete("waitState(false);");
		_jspx_th_hx_005fajaxRefreshSubmit_005f0.doStartTag();
		if (_jspx_th_hx_005fajaxRefreshSubmit_005f0.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_hx_005fajaxRefreshSubmit_005f0.release();
			return true;
		}
		_jspx_th_hx_005fajaxRefreshSubmit_005f0.release();
		return false;
	}


	/**
	 * Shows the NOTCOLLECTED message from the msg bundle; the EL value is resolved by the tag, so
	 * a missing key or bundle shows up at render time, not here.
	 */
	private boolean _jspx_meth_h_outputText_0(JspTag _jspx_parent, PageContext pageContext)
	throws Throwable
	{
		pageContext.getOut();

		OutputTextTag _jspx_th_h_005foutputText_005f0 = new OutputTextTag();
		_jspx_th_h_005foutputText_005f0.setPageContext(pageContext);
		_jspx_th_h_005foutputText_005f0.setParent((Tag) _jspx_parent);
		_jspx_th_h_005foutputText_005f0.setId("pageDescriptionText");
		
		_jspx_th_h_005foutputText_005f0.setValue("#{msg.NOTCOLLECTED}");
		_jspx_th_h_005foutputText_005f0.doStartTag();
		if (_jspx_th_h_005foutputText_005f0.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_005foutputText_005f0.release();
			return true;
		}
		_jspx_th_h_005foutputText_005f0.release();
		return false;
	}


	/**
	 * Binds the navigator table to the noInvTable property of noInvCollectedBean under model ID
	 * USMI, so the table's content comes from that bean rather than from this page.
	 */
	private boolean _jspx_meth_usmc_navigatorWidget_0(JspTag _jspx_parent, PageContext pageContext)
	throws Throwable
	{
		pageContext.getOut();

		NavigatorTag _jspx_th_usmc_005fnavigatorWidget_005f0 = new NavigatorTag();
		_jspx_th_usmc_005fnavigatorWidget_005f0.setPageContext(pageContext);
		_jspx_th_usmc_005fnavigatorWidget_005f0.setParent((Tag) _jspx_parent);
		_jspx_th_usmc_005fnavigatorWidget_005f0.setId("NoInvTable");
		_jspx_th_usmc_005fnavigatorWidget_005f0.setModelID("USMI");
		_jspx_th_usmc_005fnavigatorWidget_005f0.setBinding("#{noInvCollectedBean.noInvTable}");
		_jspx_th_usmc_005fnavigatorWidget_005f0.doStartTag();
		if (_jspx_th_usmc_005fnavigatorWidget_005f0.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_usmc_005fnavigatorWidget_005f0.release();
			return true;
		}
		_jspx_th_usmc_005fnavigatorWidget_005f0.release();
		return false;
	}


	/**
	 * Lays its children out with page direction across the full width: the refresh submit, the
	 * message text and the table, in that order and separated by whitespace.
	 */
	private boolean _jspx_meth_hx_panelBox_0(JspTag _jspx_parent, PageContext pageContext)
	throws Throwable
	{
		JspWriter jspx_out=pageContext.getOut();

		PanelBoxTag _jspx_th_hx_005fpanelBox_005f0 = new PanelBoxTag();
		_jspx_th_hx_005fpanelBox_005f0.setPageContext(pageContext);
		_jspx_th_hx_005fpanelBox_005f0.setParent((Tag) _jspx_parent);
		_jspx_th_hx_005fpanelBox_005f0.setId("NoInvPanelBox");
		
		_jspx_th_hx_005fpanelBox_005f0.setWidth("100%");
		
		_jspx_th_hx_005fpanelBox_005f0.setLayout("pageDirection");
		int _jspx_eval_hx_005fpanelBox_005f0 = _jspx_th_hx_005fpanelBox_005f0.doStartTag();
		// When doStartTag returns SKIP_BODY none of the three children is rendered, but doEndTag
		// still runs below.
		if (_jspx_eval_hx_005fpanelBox_005f0 != Tag.SKIP_BODY) {
			jspx_out.write(NEWLINE_TABS4);
			// A true result from a child means SKIP_PAGE was already requested, so it is passed
			// straight up to the caller.
			if (_jspx_meth_hx_ajaxRefreshSubmit_0(_jspx_th_hx_005fpanelBox_005f0, pageContext))
				return true;
			jspx_out.write(NEWLINE_TABS4);
			if (_jspx_meth_h_outputText_0(_jspx_th_hx_005fpanelBox_005f0, pageContext))
				return true;
			jspx_out.write(NEWLINE_TABS4);
			if (_jspx_meth_usmc_navigatorWidget_0(_jspx_th_hx_005fpanelBox_005f0, pageContext))
				return true;
			jspx_out.write(TAB_NEWLINE_TABS3);
		}
		if (_jspx_th_hx_005fpanelBox_005f0.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_hx_005fpanelBox_005f0.release();
			return true;
		}
		_jspx_th_hx_005fpanelBox_005f0.release();
		return false;
	}


	/**
	 * Wraps the panel box in a form with style class form and ID NoInvForm; the form tag is the
	 * parent the panel box receives.
	 */
	private boolean _jspx_meth_usmc_form_0(JspTag _jspx_parent, PageContext pageContext)
	throws Throwable
	{
		JspWriter jspx_out=pageContext.getOut();

		UsmcFormTag _jspx_th_usmc_005fform_005f0 = new UsmcFormTag();
		_jspx_th_usmc_005fform_005f0.setPageContext(pageContext);
		_jspx_th_usmc_005fform_005f0.setParent((Tag) _jspx_parent);
		_jspx_th_usmc_005fform_005f0.setStyleClass("form");
		_jspx_th_usmc_005fform_005f0.setId("NoInvForm");
		int _jspx_eval_usmc_005fform_005f0 = _jspx_th_usmc_005fform_005f0.doStartTag();
		if (_jspx_eval_usmc_005fform_005f0 != Tag.SKIP_BODY) {
			jspx_out.write(NEWLINE_TABS3);
			if (_jspx_meth_hx_panelBox_0(_jspx_th_usmc_005fform_005f0, pageContext))
				return true;
			jspx_out.write(NEWLINE_TABS2);
		}
		if (_jspx_th_usmc_005fform_005f0.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_usmc_005fform_005f0.release();
			return true;
		}
		_jspx_th_usmc_005fform_005f0.release();
		return false;
	}


	/**
	 * Outermost component inside the view; it is the parent of the form and renders the form only
	 * when its start does not answer SKIP_BODY.
	 */
	private boolean _jspx_meth_hx_scriptCollector_0(JspTag _jspx_parent, PageContext pageContext)
	throws Throwable
	{
		JspWriter jspx_out=pageContext.getOut();

		ScriptCollectorTag _jspx_th_hx_005fscriptCollector_005f0 = new ScriptCollectorTag();
		_jspx_th_hx_005fscriptCollector_005f0.setPageContext(pageContext);
		_jspx_th_hx_005fscriptCollector_005f0.setParent((Tag) _jspx_parent);
		_jspx_th_hx_005fscriptCollector_005f0.setId("scriptCollector1");
		int _jspx_eval_hx_005fscriptCollector_005f0 = _jspx_th_hx_005fscriptCollector_005f0.doStartTag();
		if (_jspx_eval_hx_005fscriptCollector_005f0 != Tag.SKIP_BODY) {
			jspx_out.write(NEWLINE_TABS2);
			if (_jspx_meth_usmc_form_0(_jspx_th_hx_005fscriptCollector_005f0, pageContext))
				return true;
			jspx_out.write(NEWLINE_TAB);
		}
		if (_jspx_th_hx_005fscriptCollector_005f0.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_hx_005fscriptCollector_005f0.release();
			return true;
		}
		_jspx_th_hx_005fscriptCollector_005f0.release();
		return false;
	}


	/**
	 * Runs the view tag whose body holds the whole component tree. The body is run in a loop that
	 * repeats while doAfterBody answers EVAL_BODY_AGAIN.
	 */
	private boolean _jspx_meth_f_view_0(PageContext pageContext)
	throws Throwable
	{
		JspWriter jspx_out=pageContext.getOut();

		ViewTag _jspx_th_f_005fview_005f0 = new ViewTag();
		_jspx_th_f_005fview_005f0.setPageContext(pageContext);
		_jspx_th_f_005fview_005f0.setParent(null);
		int _jspx_eval_f_005fview_005f0 = _jspx_th_f_005fview_005f0.doStartTag();
		if (_jspx_eval_f_005fview_005f0 != Tag.SKIP_BODY) {
			// a buffered body is written into its own body content
			if (_jspx_eval_f_005fview_005f0 != Tag.EVAL_BODY_INCLUDE) {
				// From here jspx_out is the BodyContent returned by pushBody, so the body writes
				// and the nested helpers' writes through pageContext.getOut() are collected for
				// the view tag rather than going to the response.
				jspx_out = pageContext.pushBody();
				_jspx_th_f_005fview_005f0.setBodyContent((BodyContent) jspx_out);
				_jspx_th_f_005fview_005f0.doInitBody();
			}
			do {
				jspx_out.write(SPACE_TAB);
				if (_jspx_meth_hx_scriptCollector_0(_jspx_th_f_005fview_005f0, pageContext))
					return true;
				jspx_out.write(NEWLINE);
			} while (_jspx_th_f_005fview_005f0.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
			// Must pair with the pushBody above so the page writer is restored before doEndTag;
			// with EVAL_BODY_INCLUDE nothing was pushed, so nothing is popped.
			if (_jspx_eval_f_005fview_005f0 != Tag.EVAL_BODY_INCLUDE) {
				pageContext.popBody();
			}
		}
		// As in the other helpers, SKIP_PAGE makes this method return true, and _jspService then
		// returns without writing its closing newline.
		if (_jspx_th_f_005fview_005f0.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_f_005fview_005f0.release();
			return true;
		}
		_jspx_th_f_005fview_005f0.release();
		return false;
	}
}
