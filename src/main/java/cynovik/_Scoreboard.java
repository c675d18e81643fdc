/*
 * Renders a portlet view holding a JSF scoreboard table that lists status categories with counts
 * for three severities. _jspService prepares the page context and writer, runs the portlet
 * defineObjects tag, opens the JSF view, writes a stylesheet link and then hands off to a chain of
 * private helpers that mirrors the tag nesting. Each helper builds one tag, sets its parent and
 * attributes, runs the start and end lifecycle, releases it and returns true only on SKIP_PAGE.
 * That true travels back up the chain and stops all further output. Helpers take the current
 * writer from the shared PageContext, so they write into whatever body is pushed.
 */
package cynovik;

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
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

/**
 * Servlet for the scoreboard page. The JspClassInformation methods report the static fields below,
 * so every instance gives the same dependants, version text and debug flag.
 */
public final  class _Scoreboard extends HttpJspBase implements JspClassInformation {
	/**
	 * Returned as is by getDependants, without a copy. Being static, it is shared by every
	 * instance of the page.
	 */
	private static String[] dependants;
	@Override
	public String[] getDependants(){
		return dependants;
	}
	/**
	 * The version text that getVersionInformation hands back unchanged.
	 */
	private static String classVersion = new String("unknown");
	/**
	 * Read by isDebugClassFile. No code in this class writes it, so it stays false.
	 */
	private static boolean debugClassFile = false;
	@Override
	public String getVersionInformation(){
		return classVersion;
	}
	@Override
	public boolean isDebugClassFile(){
		return debugClassFile;
	}
  /**
   * Template text kept as static char arrays, so each request reuses the same arrays through
   * write(char[]). TEXT_1 is one CRLF and is written several times in a row at the top of
   * _jspService.
   */
  private static final char[] TEXT_1 = "\r\n".toCharArray();
  private static final char[] TEXT_2 = " \r\n\t\t".toCharArray();
  /**
   * TEXT_3 opens a LINK element and ends on the opening quote of its href, and TEXT_4 closes that
   * quote and adds the title. The stylesheet URL printed in _jspService must come between the two,
   * or the href attribute is left unterminated.
   */
  private static final char[] TEXT_3 = "\t\t\t\r\n\t\t<LINK rel=\"stylesheet\" type=\"text/css\"\r\n\t\t\thref='".toCharArray();
  private static final char[] TEXT_4 = "'\r\n\t\t\ttitle=\"Style\">\r\n\t\t\t\r\n\t\t".toCharArray();
  /**
   * TEXT_2 and TEXT_5 through TEXT_28 hold only spaces, tabs and line breaks. They carry no markup
   * and only shape the whitespace between the rendered tags.
   */
  private static final char[] TEXT_5 = "\t\t\r\n\t\t\t\r\n\t".toCharArray();
  private static final char[] TEXT_6 = "\r\n\t\t".toCharArray();
  private static final char[] TEXT_7 = "\t\r\n\t\t\t".toCharArray();
  private static final char[] TEXT_8 = "\r\n\r\n\t\t\t".toCharArray();
  private static final char[] TEXT_9 = " \r\n\t\t\t\t".toCharArray();
  private static final char[] TEXT_10 = "\r\n\t\t\t\t\t".toCharArray();
  private static final char[] TEXT_11 = "\r\n\t\t\t\t\t\t".toCharArray();
  private static final char[] TEXT_12 = "\r\n\t\t\t\t\t\t\t".toCharArray();
  private static final char[] TEXT_13 = "\t\t\t\t\t\t\r\n\t\t\t\t\t\t".toCharArray();
  private static final char[] TEXT_14 = "\t\t\t\t\t\t\r\n\t\t\t\t\t".toCharArray();
  private static final char[] TEXT_15 = "\r\n\t\t\t\t\t\r\n\t\t\t\t\t".toCharArray();
  private static final char[] TEXT_16 = " \r\n\t\t\t\t\t".toCharArray();
  private static final char[] TEXT_17 = "\r\n\t\t\t\t\t\r\n\t\t\t\t".toCharArray();
  private static final char[] TEXT_18 = "\r\n\t\t\t\t".toCharArray();
  private static final char[] TEXT_19 = "\t\t\t\t\t\t\t\t\r\n\t\t\t\t\t\t".toCharArray();
  private static final char[] TEXT_20 = "\t\t\r\n\t\t\t\t\t".toCharArray();
  private static final char[] TEXT_21 = "\t\t\t\t\t\t\t\r\n\t\t\t\t".toCharArray();
  private static final char[] TEXT_22 = "\t\t\t\t\t\t\r\n\t\t\t\t\t\t\t".toCharArray();
  private static final char[] TEXT_23 = "\t\t\t\r\n\t\t\t\t\t".toCharArray();
  private static final char[] TEXT_24 = "\t\t\t\t\t\t\t\t\t\r\n\t\t\t\t".toCharArray();
  private static final char[] TEXT_25 = "\r\n\t\t\t".toCharArray();
  private static final char[] TEXT_26 = "\r\n\t".toCharArray();
  private static final char[] TEXT_27 = " \t\t\r\n".toCharArray();
  private static final char[] TEXT_28 = "\r\n\r\n\r\n".toCharArray();
  private static  org.apache.jasper.runtime.ProtectedFunctionMapper functionMapper = null;
/**
 * Handles one request. It sets the content type, gets a page context, writes leading line breaks,
 * resolves the portlet objects, then runs the JSF view whose body emits the stylesheet link, the
 * loaded bundle and the script collector subtree. Any Throwable other than SkipPageException goes
 * to the page context's error handling. The finally block returns the page context to the factory
 * on every exit, including the early returns taken when a helper reports SKIP_PAGE.
 */
public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {


	JspFactory _jspxFactory = null;
	javax.servlet.jsp.PageContext pageContext = null;
	JspWriter _jspx_out = null;
	JspWriter _jspx_out_last = null;
	try {
		_jspxFactory = JspFactory.getDefaultFactory();
		// The UTF-8 content type is set before the page context and its writer are created.
		// getPageContext then gets no error page URL, no HTTP session, an 8192-character buffer
		// and autoflush on.
		response.setContentType("text/html; charset=UTF-8");
		pageContext = _jspxFactory.getPageContext(this, request, response, null, false, (int)8192, true);
		pageContext.getServletContext();
		pageContext.getServletConfig();
		_jspx_out = pageContext.getOut();
		// Keeps the page-level writer. _jspx_out is later swapped for a pushed BodyContent, and
		// the catch block needs this copy to get back to the real page output.
		_jspx_out_last = _jspx_out;
		
					// Seven CRLFs in a row, all written before any tag runs.
					_jspx_out.write(TEXT_1);
			_jspx_out.write(TEXT_1);
			_jspx_out.write(TEXT_1);
			_jspx_out.write(TEXT_1);
			_jspx_out.write(TEXT_1);
			_jspx_out.write(TEXT_1);
			_jspx_out.write(TEXT_1);
			      // Portlet defineObjects TagHandler
			      com.ibm.ws.portletcontainer.tags.DefineObjectsTag _jspx_th_DefineObjectsTag = new com.ibm.ws.portletcontainer.tags.DefineObjectsTag();
			      // defineObjects has no parent tag. Its doStartTag is called before the lookups
			      // below, which read renderRequest, renderResponse and portletConfig from the
			      // page context scopes by name.
			      _jspx_th_DefineObjectsTag.setPageContext(pageContext);
			      _jspx_th_DefineObjectsTag.setParent(null);
			      _jspx_th_DefineObjectsTag.doStartTag();
			      javax.portlet.PortletRequest renderRequest = (javax.portlet.PortletRequest)pageContext.findAttribute("renderRequest");
			      javax.portlet.RenderResponse renderResponse = (javax.portlet.RenderResponse)pageContext.findAttribute("renderResponse");
			      javax.portlet.PortletConfig portletConfig = (javax.portlet.PortletConfig)pageContext.findAttribute("portletConfig");
			      // If defineObjects ends with SKIP_PAGE, the tag is released and nothing more is
			      // written. Control skips the whole view and goes straight to the finally block.
			      if (_jspx_th_DefineObjectsTag.doEndTag() == Tag.SKIP_PAGE)  {
			        _jspx_th_DefineObjectsTag.release();
			        
				  } else {
			         // These second lookups run after doEndTag. The stylesheet URL below is built
			         // from renderRequest0 and renderResponse0, not from the first set of lookups.
			         javax.portlet.PortletRequest renderRequest0 = (javax.portlet.PortletRequest)pageContext.findAttribute("renderRequest");
			         javax.portlet.RenderResponse renderResponse0 = (javax.portlet.RenderResponse)pageContext.findAttribute("renderResponse");
			         javax.portlet.PortletConfig portletConfig0 = (javax.portlet.PortletConfig)pageContext.findAttribute("portletConfig");
			         _jspx_th_DefineObjectsTag.release();
			         _jspx_out.write(TEXT_1);
				   // f:view is the root JSF tag. Every helper method is reached from inside its
				   // body, through the load bundle and script collector calls.
				   com.sun.faces.taglib.jsf_core.ViewTag _jspx_th_ViewTag = new com.sun.faces.taglib.jsf_core.ViewTag();
				   _jspx_th_ViewTag.setPageContext(pageContext);
				   _jspx_th_ViewTag.setParent(null);
				   int _jspx_eval_ViewTag = _jspx_th_ViewTag.doStartTag();
				   // SKIP_BODY leaves out the body. EVAL_BODY_INCLUDE writes the body straight to
				   // the current writer. Any other result, the buffered case, pushes a BodyContent
				   // first so the view tag receives its body as buffered text.
				   if (_jspx_eval_ViewTag != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
					   if (_jspx_eval_ViewTag != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
						   // After pushBody, pageContext.getOut returns the new BodyContent. Every
						   // helper fetches its writer through getOut, so all nested output lands
						   // in this buffer rather than on the page writer.
						   _jspx_out = pageContext.pushBody();
						   _jspx_th_ViewTag.setBodyContent((BodyContent) _jspx_out);
						   _jspx_th_ViewTag.doInitBody();
					   }
					   // Writes the body at least once, then repeats it for as long as doAfterBody
					   // returns EVAL_BODY_AGAIN.
					   do {
						   _jspx_out.write(TEXT_2);
						   _jspx_out.write(TEXT_3);
						   // Joins the context path with the stylesheet path, so a context path of
						   // /app gives /app/theme/scoreboardTableStyles.css. The portlet render
						   // response then encodes the result. String.valueOf turns a null context
						   // path into the text null rather than throwing.
						   _jspx_out.print(renderResponse0.encodeURL(new StringBuffer(String.valueOf(renderRequest0.getContextPath())).append("/theme/scoreboardTableStyles.css").toString()));
						   _jspx_out.write(TEXT_4);
						   // Loads the bundle under the name msg. The title, alt, value and
						   // summary expressions in later helpers refer to that name. A true
						   // result returns at once, leaving the rest of the view body and its end
						   // tag unprocessed, while finally still releases the page context.
						   if (_jspx_meth_f_loadBundle_0(_jspx_th_ViewTag, pageContext))
						     return;
						   _jspx_out.write(TEXT_5);
						   // Starts the script collector subtree, which holds the form, the panel
						   // grid and the data table. True means some nested tag returned
						   // SKIP_PAGE.
						   if (_jspx_meth_hx_scriptCollector_0(_jspx_th_ViewTag, pageContext))
						     return;
						   _jspx_out.write(TEXT_27);
						   // The view tag decides whether its body runs again. Only
						   // EVAL_BODY_AGAIN loops, and any other value falls through to the pop
						   // below.
						   int evalDoAfterBody = _jspx_th_ViewTag.doAfterBody();
						   if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
							 break;
					   } while (true);
					   // Pops only when a body was pushed above, which restores _jspx_out to the
					   // enclosing writer. This condition must stay the same as the push condition
					   // so the writer stack stays balanced.
					   if (_jspx_eval_ViewTag != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) 
					      _jspx_out = pageContext.popBody();
				   }
				   // The view tag's end is processed whether or not its body ran.
				   int _jspx_doEndTag_result = _jspx_th_ViewTag.doEndTag();
				   // SKIP_PAGE from the view's end tag ends the request without writing the
				   // trailing line breaks.
				   if (_jspx_doEndTag_result == Tag.SKIP_PAGE){
				   	_jspx_th_ViewTag.release();
				   	return;
				   }
				   _jspx_th_ViewTag.release();
					// Three CRLFs, written only after the view completes normally.
					_jspx_out.write(TEXT_28);
							
		}

	} catch (Throwable t)	{
		// SkipPageException is treated as a normal early stop, not an error. For any other
		// Throwable, the writer goes back to the page level, its buffered output is discarded when
		// it has a buffer, and the page context's exception handling takes over.
		if (!(t instanceof SkipPageException)) {
		    // _jspx_out may still point at a pushed BodyContent if the failure happened inside the
		    // view body, so the saved page-level writer is put back first.
		    _jspx_out = _jspx_out_last;
			if (_jspx_out != null && _jspx_out.getBufferSize() != 0)
		  	_jspx_out.clearBuffer();
			// pageContext stays null if the failure came from getPageContext itself. In that case
			// the Throwable is swallowed here, and finally still runs.
			if (pageContext != null) pageContext.handlePageException(t);
		}
		else {
		  // For the runtime's own subclass of SkipPageException, a stack trace is printed, and
		  // only when tracing is enabled.
		  if (t instanceof com.ibm.ws.jsp.runtime.WsSkipPageException){
		  	com.ibm.ws.jsp.runtime.WsSkipPageException ps_t = (com.ibm.ws.jsp.runtime.WsSkipPageException)t;
		  	ps_t.printStackTraceIfTraceEnabled();
		  }
		}
	} finally {
		// The factory is null only if getDefaultFactory was never reached or failed. Otherwise the
		// page context is released on every path out of the method.
		if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
	}
}
/**
 * Runs f:loadBundle as a child of the view. It uses the base name shown and exposes the bundle as
 * msg. The tag has no body, so only doStartTag and doEndTag run. Like every helper below, it
 * returns true only when doEndTag asks to skip the rest of the page.
 */
private boolean _jspx_meth_f_loadBundle_0(JspTag _jspx_th_ViewTag, PageContext pageContext)
  throws Throwable {
  JspWriter _jspx_out = (JspWriter)pageContext.getOut();
  //  f:loadBundle
  com.sun.faces.taglib.jsf_core.LoadBundleTag _jspx_th_LoadBundleTag = new com.sun.faces.taglib.jsf_core.LoadBundleTag();
  _jspx_th_LoadBundleTag.setPageContext(pageContext);
  // The parent link lets the tag find its enclosing view component. The JspTag argument is cast to
  // Tag, so callers must pass a classic Tag.
  _jspx_th_LoadBundleTag.setParent((Tag)_jspx_th_ViewTag);
  _jspx_th_LoadBundleTag.setBasename("com.ibm.usmi.console.health.HealthUIMRI");
  _jspx_th_LoadBundleTag.setVar("msg");
  int _jspx_eval_LoadBundleTag = _jspx_th_LoadBundleTag.doStartTag();
  if (_jspx_th_LoadBundleTag.doEndTag() == Tag.SKIP_PAGE)  {
    _jspx_th_LoadBundleTag.release();
    return true;
  }
  _jspx_th_LoadBundleTag.release();
  return false;
}

/**
 * Attaches the ajax refresh behaviour with id scoreboardPanelGridAjax to the enclosing panel grid.
 * The three handler attributes are passed as unevaluated EL strings pointing at scoreboardBean,
 * and evaluating them is left to the tag. The tag has no body.
 */
private boolean _jspx_meth_hx_ajaxRefreshSubmit_0(JspTag _jspx_th_panelGrid_0, PageContext pageContext)
  throws Throwable {
  JspWriter _jspx_out = (JspWriter)pageContext.getOut();
  //  hx:ajaxRefreshSubmit
  com.ibm.faces.taglib.html_extended.AjaxRefreshSubmitTag _jspx_th_AjaxRefreshSubmitTag = new com.ibm.faces.taglib.html_extended.AjaxRefreshSubmitTag();
  _jspx_th_AjaxRefreshSubmitTag.setPageContext(pageContext);
  _jspx_th_AjaxRefreshSubmitTag.setParent((Tag)_jspx_th_panelGrid_0);
  _jspx_th_AjaxRefreshSubmitTag.setId("scoreboardPanelGridAjax");
  _jspx_th_AjaxRefreshSubmitTag.setOnerror("#{scoreboardBean.ajaxRefreshSubmitOnError}");
  _jspx_th_AjaxRefreshSubmitTag.setOnstart("#{scoreboardBean.ajaxRefreshSubmitOnStart}");
  _jspx_th_AjaxRefreshSubmitTag.setOncomplete("#{scoreboardBean.ajaxRefreshSubmitOnComplete}");
  int _jspx_eval_AjaxRefreshSubmitTag = _jspx_th_AjaxRefreshSubmitTag.doStartTag();
  if (_jspx_th_AjaxRefreshSubmitTag.doEndTag() == Tag.SKIP_PAGE)  {
    _jspx_th_AjaxRefreshSubmitTag.release();
    return true;
  }
  _jspx_th_AjaxRefreshSubmitTag.release();
  return false;
}

/**
 * Builds the header link of the category column. Its label comes from
 * msg.ACTIVE_STATUS_COLUMN_HEADER, and it shares the handleCategorySelect listener with the
 * per-row links of _jspx_meth_h_commandLink_1. Because immediate is true, the listener fires
 * during the apply request values phase, before validation runs.
 */
private boolean _jspx_meth_h_commandLink_0(JspTag _jspx_th_panelGroup_0, PageContext pageContext)
  throws Throwable {
  JspWriter _jspx_out = (JspWriter)pageContext.getOut();
  //  h:commandLink
  com.sun.faces.taglib.html_basic.CommandLinkTag _jspx_th_CommandLinkTag = new com.sun.faces.taglib.html_basic.CommandLinkTag();
  _jspx_th_CommandLinkTag.setPageContext(pageContext);
  _jspx_th_CommandLinkTag.setParent((Tag)_jspx_th_panelGroup_0);
  _jspx_th_CommandLinkTag.setId("categoryHeaderColumn");
  _jspx_th_CommandLinkTag.setActionListener("#{scoreboardBean.handleCategorySelect}");
  _jspx_th_CommandLinkTag.setImmediate("true");
  _jspx_th_CommandLinkTag.setValue("#{msg.ACTIVE_STATUS_COLUMN_HEADER}");
  _jspx_th_CommandLinkTag.setStyleClass("commandLink");
  int _jspx_eval_CommandLinkTag = _jspx_th_CommandLinkTag.doStartTag();
  if (_jspx_eval_CommandLinkTag != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      // A buffered start result pushes a BodyContent, and the link receives its body through
      // setBodyContent and doInitBody. An EVAL_BODY_INCLUDE result writes straight to the current
      // writer.
      if (_jspx_eval_CommandLinkTag != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          _jspx_out = pageContext.pushBody();
          _jspx_th_CommandLinkTag.setBodyContent((BodyContent) _jspx_out);
          _jspx_th_CommandLinkTag.doInitBody();
      }
      // The body is whitespace only. It is written once and then again for each EVAL_BODY_AGAIN
      // from doAfterBody.
      do {
        _jspx_out.write(TEXT_12);
        
        } while (_jspx_th_CommandLinkTag.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
      // Pops under the same condition that pushed, so _jspx_out goes back to the writer in use
      // before the link.
      if (_jspx_eval_CommandLinkTag != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) 
         _jspx_out = pageContext.popBody();
  }
  if (_jspx_th_CommandLinkTag.doEndTag() == Tag.SKIP_PAGE)  {
    _jspx_th_CommandLinkTag.release();
    return true;
  }
  _jspx_th_CommandLinkTag.release();
  return false;
}

/**
 * Wraps the header link in a panel group with id categoryPanelGroup. This gives the header facet a
 * single child component.
 */
private boolean _jspx_meth_h_panelGroup_0(JspTag _jspx_th_f_facet_0, PageContext pageContext)
  throws Throwable {
  JspWriter _jspx_out = (JspWriter)pageContext.getOut();
  //  h:panelGroup
  com.sun.faces.taglib.html_basic.PanelGroupTag _jspx_th_PanelGroupTag = new com.sun.faces.taglib.html_basic.PanelGroupTag();
  _jspx_th_PanelGroupTag.setPageContext(pageContext);
  _jspx_th_PanelGroupTag.setParent((Tag)_jspx_th_f_facet_0);
  _jspx_th_PanelGroupTag.setId("categoryPanelGroup");
  int _jspx_eval_PanelGroupTag = _jspx_th_PanelGroupTag.doStartTag();
  // No push and no loop here. Any result other than SKIP_BODY writes the body once, straight to
  // the current writer.
  if (_jspx_eval_PanelGroupTag != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
    _jspx_out.write(TEXT_12);
    // True means the nested link ended with SKIP_PAGE. The panel group's own end tag is then
    // skipped and the flag is passed up.
    if (_jspx_meth_h_commandLink_0(_jspx_th_PanelGroupTag, pageContext))
      return true;
    _jspx_out.write(TEXT_13);
  }
  if (_jspx_th_PanelGroupTag.doEndTag() == Tag.SKIP_PAGE)  {
    _jspx_th_PanelGroupTag.release();
    return true;
  }
  _jspx_th_PanelGroupTag.release();
  return false;
}

/**
 * Builds the header facet of the category column. The panel group inside it becomes the column's
 * header cell.
 */
private boolean _jspx_meth_f_facet_0(JspTag _jspx_th_column_0, PageContext pageContext)
  throws Throwable {
  JspWriter _jspx_out = (JspWriter)pageContext.getOut();
  //  f:facet
  javax.faces.webapp.FacetTag _jspx_th_FacetTag = new javax.faces.webapp.FacetTag();
  _jspx_th_FacetTag.setPageContext(pageContext);
  _jspx_th_FacetTag.setParent((Tag)_jspx_th_column_0);
  _jspx_th_FacetTag.setName("header");
  int _jspx_eval_FacetTag = _jspx_th_FacetTag.doStartTag();
  if (_jspx_eval_FacetTag != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
    // The facet never pushes a body. Its content goes to the current writer, once per pass, for as
    // long as doAfterBody returns EVAL_BODY_AGAIN.
    do {
      _jspx_out.write(TEXT_11);
      if (_jspx_meth_h_panelGroup_0(_jspx_th_FacetTag, pageContext))
        return true;
      _jspx_out.write(TEXT_14);
      int evalDoAfterBody = _jspx_th_FacetTag.doAfterBody();
      if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
        break;
    } while (true);
  }
  if (_jspx_th_FacetTag.doEndTag() == Tag.SKIP_PAGE)  {
    _jspx_th_FacetTag.release();
    return true;
  }
  _jspx_th_FacetTag.release();
  return false;
}

/**
 * Shows the row's category name, through the data table's row variable item, as the label inside
 * the category link.
 */
private boolean _jspx_meth_h_outputText_0(JspTag _jspx_th_commandLink_1, PageContext pageContext)
  throws Throwable {
  JspWriter _jspx_out = (JspWriter)pageContext.getOut();
  //  h:outputText
  com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_OutputTextTag = new com.sun.faces.taglib.html_basic.OutputTextTag();
  _jspx_th_OutputTextTag.setPageContext(pageContext);
  _jspx_th_OutputTextTag.setParent((Tag)_jspx_th_commandLink_1);
  _jspx_th_OutputTextTag.setId("categoriesOutputTextLink");
  _jspx_th_OutputTextTag.setValue("#{item.category}");
  int _jspx_eval_OutputTextTag = _jspx_th_OutputTextTag.doStartTag();
  if (_jspx_th_OutputTextTag.doEndTag() == Tag.SKIP_PAGE)  {
    _jspx_th_OutputTextTag.release();
    return true;
  }
  _jspx_th_OutputTextTag.release();
  return false;
}

/**
 * Builds the per-row category link. It is shown only for rows with at least one nonzero severity
 * count. Clicking it calls handleCategorySelect with immediate processing, the same as the header
 * link of this column.
 */
private boolean _jspx_meth_h_commandLink_1(JspTag _jspx_th_column_0, PageContext pageContext)
  throws Throwable {
  JspWriter _jspx_out = (JspWriter)pageContext.getOut();
  //  h:commandLink
  com.sun.faces.taglib.html_basic.CommandLinkTag _jspx_th_CommandLinkTag = new com.sun.faces.taglib.html_basic.CommandLinkTag();
  _jspx_th_CommandLinkTag.setPageContext(pageContext);
  _jspx_th_CommandLinkTag.setParent((Tag)_jspx_th_column_0);
  _jspx_th_CommandLinkTag.setId("categoryColumn");
  _jspx_th_CommandLinkTag.setActionListener("#{scoreboardBean.handleCategorySelect}");
  _jspx_th_CommandLinkTag.setImmediate("true");
  _jspx_th_CommandLinkTag.setStyleClass("requestLink");
  // For example, red '2', yellow '0' and blue '0' render the link, because one test differs from
  // '0'. When all three are '0', this link is hidden and _jspx_meth_h_outputText_1 shows the plain
  // name instead.
  _jspx_th_CommandLinkTag.setRendered("#{item.redStatusSeverity != '0' || item.yellowStatusSeverity !='0' || item.blueStatusSeverity !='0'}");
  int _jspx_eval_CommandLinkTag = _jspx_th_CommandLinkTag.doStartTag();
  if (_jspx_eval_CommandLinkTag != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_CommandLinkTag != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          // Buffered case: the link receives its body, the text child, as a BodyContent. The child
          // helper reaches that buffer through pageContext.getOut.
          _jspx_out = pageContext.pushBody();
          _jspx_th_CommandLinkTag.setBodyContent((BodyContent) _jspx_out);
          _jspx_th_CommandLinkTag.doInitBody();
      }
      // Writes leading whitespace, the category text child and trailing whitespace. The whole
      // block repeats while doAfterBody asks for another pass.
      do {
        _jspx_out.write(TEXT_11);
        if (_jspx_meth_h_outputText_0(_jspx_th_CommandLinkTag, pageContext))
          return true;
        _jspx_out.write(TEXT_16);
        int evalDoAfterBody = _jspx_th_CommandLinkTag.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_CommandLinkTag != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) 
         _jspx_out = pageContext.popBody();
  }
  if (_jspx_th_CommandLinkTag.doEndTag() == Tag.SKIP_PAGE)  {
    _jspx_th_CommandLinkTag.release();
    return true;
  }
  _jspx_th_CommandLinkTag.release();
  return false;
}

/**
 * Shows the category name as plain text, with no link, for rows whose severity counts are all '0'.
 */
private boolean _jspx_meth_h_outputText_1(JspTag _jspx_th_column_0, PageContext pageContext)
  throws Throwable {
  JspWriter _jspx_out = (JspWriter)pageContext.getOut();
  //  h:outputText
  com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_OutputTextTag = new com.sun.faces.taglib.html_basic.OutputTextTag();
  _jspx_th_OutputTextTag.setPageContext(pageContext);
  _jspx_th_OutputTextTag.setParent((Tag)_jspx_th_column_0);
  _jspx_th_OutputTextTag.setId("categoriesOutputText");
  _jspx_th_OutputTextTag.setValue("#{item.category}");
  // This is the exact negation of the rendered test in _jspx_meth_h_commandLink_1. For any row,
  // one of the two renders and never both. A change to one condition has to be mirrored in the
  // other, or rows can show twice or not at all.
  _jspx_th_OutputTextTag.setRendered("#{item.redStatusSeverity == '0' && item.yellowStatusSeverity == '0' && item.blueStatusSeverity=='0'}");
  int _jspx_eval_OutputTextTag = _jspx_th_OutputTextTag.doStartTag();
  if (_jspx_th_OutputTextTag.doEndTag() == Tag.SKIP_PAGE)  {
    _jspx_th_OutputTextTag.release();
    return true;
  }
  _jspx_th_OutputTextTag.release();
  return false;
}

/**
 * Builds the first table column, with id categories. It holds the header facet, the linked
 * category name and the plain category name, in that order. Being first, it takes the first,
 * left-aligned entry of the data table's columnClasses.
 */
private boolean _jspx_meth_h_column_0(JspTag _jspx_th_dataTable_0, PageContext pageContext)
  throws Throwable {
  JspWriter _jspx_out = (JspWriter)pageContext.getOut();
  //  h:column
  com.sun.faces.taglib.html_basic.ColumnTag _jspx_th_ColumnTag = new com.sun.faces.taglib.html_basic.ColumnTag();
  _jspx_th_ColumnTag.setPageContext(pageContext);
  _jspx_th_ColumnTag.setParent((Tag)_jspx_th_dataTable_0);
  _jspx_th_ColumnTag.setId("categories");
  int _jspx_eval_ColumnTag = _jspx_th_ColumnTag.doStartTag();
  if (_jspx_eval_ColumnTag != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
    _jspx_out.write(TEXT_10);
    // Each child helper returns true on SKIP_PAGE. The column then returns true at once and its
    // doEndTag is never called.
    if (_jspx_meth_f_facet_0(_jspx_th_ColumnTag, pageContext))
      return true;
    _jspx_out.write(TEXT_15);
    if (_jspx_meth_h_commandLink_1(_jspx_th_ColumnTag, pageContext))
      return true;
    _jspx_out.write(TEXT_10);
    if (_jspx_meth_h_outputText_1(_jspx_th_ColumnTag, pageContext))
      return true;
    _jspx_out.write(TEXT_17);
  }
  if (_jspx_th_ColumnTag.doEndTag() == Tag.SKIP_PAGE)  {
    _jspx_th_ColumnTag.release();
    return true;
  }
  _jspx_th_ColumnTag.release();
  return false;
}

/**
 * Builds the header image button for the critical severity. It is shown only while
 * scoreboardBean.renderRedButton is true, and clicking it calls handleRedSeveritySelect with
 * immediate processing. Title and alt both come from msg.CRITICAL_PROBLEMS_LABEL.
 */
private boolean _jspx_meth_h_commandButton_0(JspTag _jspx_th_panelGroup_1, PageContext pageContext)
  throws Throwable {
  pageContext.getOut();
  //  h:commandButton
  com.sun.faces.taglib.html_basic.CommandButtonTag _jspx_th_CommandButtonTag = new com.sun.faces.taglib.html_basic.CommandButtonTag();
  _jspx_th_CommandButtonTag.setPageContext(pageContext);
  _jspx_th_CommandButtonTag.setParent((Tag)_jspx_th_panelGroup_1);
  _jspx_th_CommandButtonTag.setId("allCriticalMEs");
  _jspx_th_CommandButtonTag.setImage("/com.ibm.usmi.console.health/ibmjsfres/usmi/core/resources/statusCritical_obj16.gif");
  _jspx_th_CommandButtonTag.setTitle("#{msg.CRITICAL_PROBLEMS_LABEL}");
  _jspx_th_CommandButtonTag.setAlt("#{msg.CRITICAL_PROBLEMS_LABEL}");
  _jspx_th_CommandButtonTag.setActionListener("#{scoreboardBean.handleRedSeveritySelect}");
  _jspx_th_CommandButtonTag.setImmediate("true");
  _jspx_th_CommandButtonTag.setRendered("#{scoreboardBean.renderRedButton}");
  int _jspx_eval_CommandButtonTag = _jspx_th_CommandButtonTag.doStartTag();
  if (_jspx_th_CommandButtonTag.doEndTag() == Tag.SKIP_PAGE)  {
    _jspx_th_CommandButtonTag.release();
    return true;
  }
  _jspx_th_CommandButtonTag.release();
  return false;
}

/**
 * Builds the grayed critical image shown in the header when renderRedButton is false. Together
 * with _jspx_meth_h_commandButton_0, exactly one of the pair renders for a boolean
 * renderRedButton.
 */
private boolean _jspx_meth_h_graphicImage_0(JspTag _jspx_th_panelGroup_1, PageContext pageContext)
  throws Throwable {
  pageContext.getOut();
  //  h:graphicImage
  com.sun.faces.taglib.html_basic.GraphicImageTag _jspx_th_GraphicImageTag = new com.sun.faces.taglib.html_basic.GraphicImageTag();
  _jspx_th_GraphicImageTag.setPageContext(pageContext);
  _jspx_th_GraphicImageTag.setParent((Tag)_jspx_th_panelGroup_1);
  _jspx_th_GraphicImageTag.setId("criticalGrayedImage");
  _jspx_th_GraphicImageTag.setValue("/ibmjsfres/usmi/core/resources/statusCriticalGray_obj16.gif");
  _jspx_th_GraphicImageTag.setTitle("#{msg.CRITICAL_PROBLEMS_LABEL}");
  _jspx_th_GraphicImageTag.setAlt("#{msg.CRITICAL_PROBLEMS_LABEL}");
  _jspx_th_GraphicImageTag.setRendered("#{scoreboardBean.renderRedButton == false}");
  int _jspx_eval_GraphicImageTag = _jspx_th_GraphicImageTag.doStartTag();
  if (_jspx_th_GraphicImageTag.doEndTag() == Tag.SKIP_PAGE)  {
    _jspx_th_GraphicImageTag.release();
    return true;
  }
  _jspx_th_GraphicImageTag.release();
  return false;
}

/**
 * Groups the critical button and its grayed image, with id criticalPanelGroup, into the single
 * child of the critical column's header facet.
 */
private boolean _jspx_meth_h_panelGroup_1(JspTag _jspx_th_f_facet_1, PageContext pageContext)
  throws Throwable {
  JspWriter _jspx_out = (JspWriter)pageContext.getOut();
  //  h:panelGroup
  com.sun.faces.taglib.html_basic.PanelGroupTag _jspx_th_PanelGroupTag = new com.sun.faces.taglib.html_basic.PanelGroupTag();
  _jspx_th_PanelGroupTag.setPageContext(pageContext);
  _jspx_th_PanelGroupTag.setParent((Tag)_jspx_th_f_facet_1);
  _jspx_th_PanelGroupTag.setId("criticalPanelGroup");
  int _jspx_eval_PanelGroupTag = _jspx_th_PanelGroupTag.doStartTag();
  if (_jspx_eval_PanelGroupTag != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      _jspx_out.write(TEXT_12);
      // The button comes before the image, but only one of the two renders, so their order only
      // decides where whitespace falls.
      if (_jspx_meth_h_commandButton_0(_jspx_th_PanelGroupTag, pageContext))
        return true;
      _jspx_out.write(TEXT_12);
      if (_jspx_meth_h_graphicImage_0(_jspx_th_PanelGroupTag, pageContext))
        return true;
      _jspx_out.write(TEXT_19);
  }
  if (_jspx_th_PanelGroupTag.doEndTag() == Tag.SKIP_PAGE)  {
    _jspx_th_PanelGroupTag.release();
    return true;
  }
  _jspx_th_PanelGroupTag.release();
  return false;
}

/**
 * Builds the header facet of the critical column, which holds the panel group with the button and
 * its grayed image.
 */
private boolean _jspx_meth_f_facet_1(JspTag _jspx_th_column_1, PageContext pageContext)
  throws Throwable {
  JspWriter _jspx_out = (JspWriter)pageContext.getOut();
  //  f:facet
  javax.faces.webapp.FacetTag _jspx_th_FacetTag = new javax.faces.webapp.FacetTag();
  _jspx_th_FacetTag.setPageContext(pageContext);
  _jspx_th_FacetTag.setParent((Tag)_jspx_th_column_1);
  _jspx_th_FacetTag.setName("header");
  int _jspx_eval_FacetTag = _jspx_th_FacetTag.doStartTag();
  if (_jspx_eval_FacetTag != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
    do {
      _jspx_out.write(TEXT_11);
      if (_jspx_meth_h_panelGroup_1(_jspx_th_FacetTag, pageContext))
        return true;
      _jspx_out.write(TEXT_10);
      int evalDoAfterBody = _jspx_th_FacetTag.doAfterBody();
      if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
        break;
    } while (true);
  }
  if (_jspx_th_FacetTag.doEndTag() == Tag.SKIP_PAGE)  {
    _jspx_th_FacetTag.release();
    return true;
  }
  _jspx_th_FacetTag.release();
  return false;
}

/**
 * Prints the row's red count as the link label. Its parent is the critical link, so the number is
 * clickable.
 */
private boolean _jspx_meth_h_outputText_2(JspTag _jspx_th_commandLink_2, PageContext pageContext)
  throws Throwable {
  pageContext.getOut();
  //  h:outputText
  com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_OutputTextTag = new com.sun.faces.taglib.html_basic.OutputTextTag();
  _jspx_th_OutputTextTag.setPageContext(pageContext);
  _jspx_th_OutputTextTag.setParent((Tag)_jspx_th_commandLink_2);
  _jspx_th_OutputTextTag.setId("criticalOutputNumber");
  _jspx_th_OutputTextTag.setValue("#{item.redStatusSeverity}");
  int _jspx_eval_OutputTextTag = _jspx_th_OutputTextTag.doStartTag();
  if (_jspx_th_OutputTextTag.doEndTag() == Tag.SKIP_PAGE)  {
    _jspx_th_OutputTextTag.release();
    return true;
  }
  _jspx_th_OutputTextTag.release();
  return false;
}

/**
 * Builds the per-row critical link. It is shown only when item.redStatusSeverity is not '0', and
 * clicking it calls handleRedSeverityItemSelect. The header button of this column calls
 * handleRedSeveritySelect instead, so one acts for the whole column and this one for a single row.
 * For example, a red count of '3' renders a link labelled 3, while '0' renders the dash from
 * _jspx_meth_h_outputText_3.
 */
private boolean _jspx_meth_h_commandLink_2(JspTag _jspx_th_column_1, PageContext pageContext)
  throws Throwable {
  JspWriter _jspx_out = (JspWriter)pageContext.getOut();
  //  h:commandLink
  com.sun.faces.taglib.html_basic.CommandLinkTag _jspx_th_CommandLinkTag = new com.sun.faces.taglib.html_basic.CommandLinkTag();
  _jspx_th_CommandLinkTag.setPageContext(pageContext);
  _jspx_th_CommandLinkTag.setParent((Tag)_jspx_th_column_1);
  _jspx_th_CommandLinkTag.setId("criticalCommandLink");
  _jspx_th_CommandLinkTag.setActionListener("#{scoreboardBean.handleRedSeverityItemSelect}");
  _jspx_th_CommandLinkTag.setImmediate("true");
  _jspx_th_CommandLinkTag.setRendered("#{item.redStatusSeverity != '0'}");
  _jspx_th_CommandLinkTag.setStyleClass("requestLink");
  int _jspx_eval_CommandLinkTag = _jspx_th_CommandLinkTag.doStartTag();
  if (_jspx_eval_CommandLinkTag != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_CommandLinkTag != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          // Buffered case: the pushed BodyContent becomes the current writer, so the count printed
          // by the child helper ends up inside the link's body.
          _jspx_out = pageContext.pushBody();
          _jspx_th_CommandLinkTag.setBodyContent((BodyContent) _jspx_out);
          _jspx_th_CommandLinkTag.doInitBody();
      }
      do {
        _jspx_out.write(TEXT_11);
        if (_jspx_meth_h_outputText_2(_jspx_th_CommandLinkTag, pageContext))
          return true;
        _jspx_out.write(TEXT_10);
        int evalDoAfterBody = _jspx_th_CommandLinkTag.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // Restores the enclosing writer only when a body was pushed above.
      if (_jspx_eval_CommandLinkTag != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) 
         _jspx_out = pageContext.popBody();
  }
  if (_jspx_th_CommandLinkTag.doEndTag() == Tag.SKIP_PAGE)  {
    _jspx_th_CommandLinkTag.release();
    return true;
  }
  _jspx_th_CommandLinkTag.release();
  return false;
}

/**
 * Shows a dash in place of the critical count when item.redStatusSeverity is '0'. Its test is the
 * exact negation of the link's rendered test, so each row shows either the number link or the
 * dash.
 */
private boolean _jspx_meth_h_outputText_3(JspTag _jspx_th_column_1, PageContext pageContext)
  throws Throwable {
  pageContext.getOut();
  //  h:outputText
  com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_OutputTextTag = new com.sun.faces.taglib.html_basic.OutputTextTag();
  _jspx_th_OutputTextTag.setPageContext(pageContext);
  _jspx_th_OutputTextTag.setParent((Tag)_jspx_th_column_1);
  _jspx_th_OutputTextTag.setId("criticalOutputTextNoValue");
  _jspx_th_OutputTextTag.setValue("-");
  _jspx_th_OutputTextTag.setRendered("#{item.redStatusSeverity == '0'}");
  int _jspx_eval_OutputTextTag = _jspx_th_OutputTextTag.doStartTag();
  if (_jspx_th_OutputTextTag.doEndTag() == Tag.SKIP_PAGE)  {
    _jspx_th_OutputTextTag.release();
    return true;
  }
  _jspx_th_OutputTextTag.release();
  return false;
}

/**
 * Builds the second column, the critical one, with header facet, count link and dash in that
 * order. No id is set here, unlike the category column. It takes the second columnClasses entry,
 * which is centered.
 */
private boolean _jspx_meth_h_column_1(JspTag _jspx_th_dataTable_0, PageContext pageContext)
  throws Throwable {
  JspWriter _jspx_out = (JspWriter)pageContext.getOut();
  //  h:column
  com.sun.faces.taglib.html_basic.ColumnTag _jspx_th_ColumnTag = new com.sun.faces.taglib.html_basic.ColumnTag();
  _jspx_th_ColumnTag.setPageContext(pageContext);
  _jspx_th_ColumnTag.setParent((Tag)_jspx_th_dataTable_0);
  int _jspx_eval_ColumnTag = _jspx_th_ColumnTag.doStartTag();
  if (_jspx_eval_ColumnTag != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
    _jspx_out.write(TEXT_10);
    if (_jspx_meth_f_facet_1(_jspx_th_ColumnTag, pageContext))
      return true;
    _jspx_out.write(TEXT_10);
    // The link and the dash are both added, and their rendered tests choose one per row at render
    // time.
    if (_jspx_meth_h_commandLink_2(_jspx_th_ColumnTag, pageContext))
      return true;
    _jspx_out.write(TEXT_20);
    if (_jspx_meth_h_outputText_3(_jspx_th_ColumnTag, pageContext))
      return true;
    _jspx_out.write(TEXT_21);
  }
  if (_jspx_th_ColumnTag.doEndTag() == Tag.SKIP_PAGE)  {
    _jspx_th_ColumnTag.release();
    return true;
  }
  _jspx_th_ColumnTag.release();
  return false;
}

/**
 * Builds the header image button for the warning severity. It is shown only while
 * scoreboardBean.renderYellowButton is true, and clicking it calls handleYellowSeveritySelect with
 * immediate processing. Title and alt come from msg.WARNING_PROBLEMS_LABEL.
 */
private boolean _jspx_meth_h_commandButton_1(JspTag _jspx_th_panelGroup_2, PageContext pageContext)
  throws Throwable {
  pageContext.getOut();
  //  h:commandButton
  com.sun.faces.taglib.html_basic.CommandButtonTag _jspx_th_CommandButtonTag = new com.sun.faces.taglib.html_basic.CommandButtonTag();
  _jspx_th_CommandButtonTag.setPageContext(pageContext);
  _jspx_th_CommandButtonTag.setParent((Tag)_jspx_th_panelGroup_2);
  _jspx_th_CommandButtonTag.setId("allWarningMEs");
  _jspx_th_CommandButtonTag.setImage("/com.ibm.usmi.console.health/ibmjsfres/usmi/core/resources/statusWarning_obj16.gif");
  _jspx_th_CommandButtonTag.setTitle("#{msg.WARNING_PROBLEMS_LABEL}");
  _jspx_th_CommandButtonTag.setAlt("#{msg.WARNING_PROBLEMS_LABEL}");
  _jspx_th_CommandButtonTag.setActionListener("#{scoreboardBean.handleYellowSeveritySelect}");
  _jspx_th_CommandButtonTag.setImmediate("true");
  _jspx_th_CommandButtonTag.setRendered("#{scoreboardBean.renderYellowButton}");
  int _jspx_eval_CommandButtonTag = _jspx_th_CommandButtonTag.doStartTag();
  if (_jspx_th_CommandButtonTag.doEndTag() == Tag.SKIP_PAGE)  {
    _jspx_th_CommandButtonTag.release();
    return true;
  }
  _jspx_th_CommandButtonTag.release();
  return false;
}

/**
 * Builds the grayed warning image shown when renderYellowButton is false. It pairs with
 * _jspx_meth_h_commandButton_1, so one of the two appears in the header.
 */
private boolean _jspx_meth_h_graphicImage_1(JspTag _jspx_th_panelGroup_2, PageContext pageContext)
  throws Throwable {
  pageContext.getOut();
  //  h:graphicImage
  com.sun.faces.taglib.html_basic.GraphicImageTag _jspx_th_GraphicImageTag = new com.sun.faces.taglib.html_basic.GraphicImageTag();
  _jspx_th_GraphicImageTag.setPageContext(pageContext);
  _jspx_th_GraphicImageTag.setParent((Tag)_jspx_th_panelGroup_2);
  _jspx_th_GraphicImageTag.setId("warningGrayedImage");
  _jspx_th_GraphicImageTag.setValue("/ibmjsfres/usmi/core/resources/statusWarningGray_obj16.gif");
  _jspx_th_GraphicImageTag.setTitle("#{msg.WARNING_PROBLEMS_LABEL}");
  _jspx_th_GraphicImageTag.setAlt("#{msg.WARNING_PROBLEMS_LABEL}");
  _jspx_th_GraphicImageTag.setRendered("#{scoreboardBean.renderYellowButton == false}");
  int _jspx_eval_GraphicImageTag = _jspx_th_GraphicImageTag.doStartTag();
  if (_jspx_th_GraphicImageTag.doEndTag() == Tag.SKIP_PAGE)  {
    _jspx_th_GraphicImageTag.release();
    return true;
  }
  _jspx_th_GraphicImageTag.release();
  return false;
}

/**
 * Groups the warning button and grayed image, with id warningPanelGroup, as the single child of
 * the warning header facet.
 */
private boolean _jspx_meth_h_panelGroup_2(JspTag _jspx_th_f_facet_2, PageContext pageContext)
  throws Throwable {
  JspWriter _jspx_out = (JspWriter)pageContext.getOut();
  //  h:panelGroup
  com.sun.faces.taglib.html_basic.PanelGroupTag _jspx_th_PanelGroupTag = new com.sun.faces.taglib.html_basic.PanelGroupTag();
  _jspx_th_PanelGroupTag.setPageContext(pageContext);
  _jspx_th_PanelGroupTag.setParent((Tag)_jspx_th_f_facet_2);
  _jspx_th_PanelGroupTag.setId("warningPanelGroup");
  int _jspx_eval_PanelGroupTag = _jspx_th_PanelGroupTag.doStartTag();
  if (_jspx_eval_PanelGroupTag != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
    _jspx_out.write(TEXT_12);
    if (_jspx_meth_h_commandButton_1(_jspx_th_PanelGroupTag, pageContext))
      return true;
    _jspx_out.write(TEXT_22);
    if (_jspx_meth_h_graphicImage_1(_jspx_th_PanelGroupTag, pageContext))
      return true;
    _jspx_out.write(TEXT_13);
  }
  if (_jspx_th_PanelGroupTag.doEndTag() == Tag.SKIP_PAGE)  {
    _jspx_th_PanelGroupTag.release();
    return true;
  }
  _jspx_th_PanelGroupTag.release();
  return false;
}

/**
 * Builds the header facet of the warning column. The body repeats only while doAfterBody returns
 * EVAL_BODY_AGAIN.
 */
private boolean _jspx_meth_f_facet_2(JspTag _jspx_th_column_2, PageContext pageContext)
  throws Throwable {
  JspWriter _jspx_out = (JspWriter)pageContext.getOut();
  //  f:facet
  javax.faces.webapp.FacetTag _jspx_th_FacetTag = new javax.faces.webapp.FacetTag();
  _jspx_th_FacetTag.setPageContext(pageContext);
  _jspx_th_FacetTag.setParent((Tag)_jspx_th_column_2);
  _jspx_th_FacetTag.setName("header");
  int _jspx_eval_FacetTag = _jspx_th_FacetTag.doStartTag();
  if (_jspx_eval_FacetTag != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
    do {
      _jspx_out.write(TEXT_11);
      if (_jspx_meth_h_panelGroup_2(_jspx_th_FacetTag, pageContext))
        return true;
      _jspx_out.write(TEXT_10);
      int evalDoAfterBody = _jspx_th_FacetTag.doAfterBody();
      if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
        break;
    } while (true);
  }
  if (_jspx_th_FacetTag.doEndTag() == Tag.SKIP_PAGE)  {
    _jspx_th_FacetTag.release();
    return true;
  }
  _jspx_th_FacetTag.release();
  return false;
}

/**
 * Prints item.yellowStatusSeverity as the label of the warning link in the current row.
 */
private boolean _jspx_meth_h_outputText_4(JspTag _jspx_th_commandLink_3, PageContext pageContext)
  throws Throwable {
  pageContext.getOut();
  //  h:outputText
  com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_OutputTextTag = new com.sun.faces.taglib.html_basic.OutputTextTag();
  _jspx_th_OutputTextTag.setPageContext(pageContext);
  _jspx_th_OutputTextTag.setParent((Tag)_jspx_th_commandLink_3);
  _jspx_th_OutputTextTag.setId("warningOutputNumber");
  _jspx_th_OutputTextTag.setValue("#{item.yellowStatusSeverity}");
  int _jspx_eval_OutputTextTag = _jspx_th_OutputTextTag.doStartTag();
  if (_jspx_th_OutputTextTag.doEndTag() == Tag.SKIP_PAGE)  {
    _jspx_th_OutputTextTag.release();
    return true;
  }
  _jspx_th_OutputTextTag.release();
  return false;
}

/**
 * Builds the per-row warning link. It renders only when the row's yellow count is not '0', and
 * clicking it calls handleYellowSeverityItemSelect with immediate processing. When the count is
 * '0', _jspx_meth_h_outputText_5 shows a dash instead.
 */
private boolean _jspx_meth_h_commandLink_3(JspTag _jspx_th_column_2, PageContext pageContext)
  throws Throwable {
  JspWriter _jspx_out = (JspWriter)pageContext.getOut();
  //  h:commandLink
  com.sun.faces.taglib.html_basic.CommandLinkTag _jspx_th_CommandLinkTag = new com.sun.faces.taglib.html_basic.CommandLinkTag();
  _jspx_th_CommandLinkTag.setPageContext(pageContext);
  _jspx_th_CommandLinkTag.setParent((Tag)_jspx_th_column_2);
  _jspx_th_CommandLinkTag.setId("warningCommandLink");
  _jspx_th_CommandLinkTag.setActionListener("#{scoreboardBean.handleYellowSeverityItemSelect}");
  _jspx_th_CommandLinkTag.setImmediate("true");
  _jspx_th_CommandLinkTag.setRendered("#{item.yellowStatusSeverity != '0'}");
  _jspx_th_CommandLinkTag.setStyleClass("requestLink");
  int _jspx_eval_CommandLinkTag = _jspx_th_CommandLinkTag.doStartTag();
  if (_jspx_eval_CommandLinkTag != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_CommandLinkTag != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          // Buffered case: the yellow count printed by the child helper is captured in this link's
          // BodyContent.
          _jspx_out = pageContext.pushBody();
          _jspx_th_CommandLinkTag.setBodyContent((BodyContent) _jspx_out);
          _jspx_th_CommandLinkTag.doInitBody();
      }
      do {
        _jspx_out.write(TEXT_11);
        if (_jspx_meth_h_outputText_4(_jspx_th_CommandLinkTag, pageContext))
          return true;
        _jspx_out.write(TEXT_10);
        int evalDoAfterBody = _jspx_th_CommandLinkTag.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // Pops only under the push condition above, which keeps the writer stack balanced.
      if (_jspx_eval_CommandLinkTag != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) 
         _jspx_out = pageContext.popBody();
  }
  if (_jspx_th_CommandLinkTag.doEndTag() == Tag.SKIP_PAGE)  {
    _jspx_th_CommandLinkTag.release();
    return true;
  }
  _jspx_th_CommandLinkTag.release();
  return false;
}

/**
 * Shows a dash when the row's yellow count equals '0'. This is the complement of the warning
 * link's rendered test.
 */
private boolean _jspx_meth_h_outputText_5(JspTag _jspx_th_column_2, PageContext pageContext)
  throws Throwable {
  pageContext.getOut();
  //  h:outputText
  com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_OutputTextTag = new com.sun.faces.taglib.html_basic.OutputTextTag();
  _jspx_th_OutputTextTag.setPageContext(pageContext);
  _jspx_th_OutputTextTag.setParent((Tag)_jspx_th_column_2);
  _jspx_th_OutputTextTag.setId("warningOutputTextNoValue");
  _jspx_th_OutputTextTag.setValue("-");
  _jspx_th_OutputTextTag.setRendered("#{item.yellowStatusSeverity == '0'}");
  int _jspx_eval_OutputTextTag = _jspx_th_OutputTextTag.doStartTag();
  if (_jspx_th_OutputTextTag.doEndTag() == Tag.SKIP_PAGE)  {
    _jspx_th_OutputTextTag.release();
    return true;
  }
  _jspx_th_OutputTextTag.release();
  return false;
}

/**
 * Builds the third column, the warning one, in the same layout as the critical column: header
 * facet, count link, then dash. It takes the third columnClasses entry, which is centered.
 */
private boolean _jspx_meth_h_column_2(JspTag _jspx_th_dataTable_0, PageContext pageContext)
  throws Throwable {
  JspWriter _jspx_out = (JspWriter)pageContext.getOut();
  //  h:column
  com.sun.faces.taglib.html_basic.ColumnTag _jspx_th_ColumnTag = new com.sun.faces.taglib.html_basic.ColumnTag();
  _jspx_th_ColumnTag.setPageContext(pageContext);
  _jspx_th_ColumnTag.setParent((Tag)_jspx_th_dataTable_0);
  int _jspx_eval_ColumnTag = _jspx_th_ColumnTag.doStartTag();
  if (_jspx_eval_ColumnTag != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
    _jspx_out.write(TEXT_10);
    if (_jspx_meth_f_facet_2(_jspx_th_ColumnTag, pageContext))
      return true;
    _jspx_out.write(TEXT_10);
    if (_jspx_meth_h_commandLink_3(_jspx_th_ColumnTag, pageContext))
      return true;
    _jspx_out.write(TEXT_23);
    if (_jspx_meth_h_outputText_5(_jspx_th_ColumnTag, pageContext))
      return true;
    _jspx_out.write(TEXT_24);
  }
  if (_jspx_th_ColumnTag.doEndTag() == Tag.SKIP_PAGE)  {
    _jspx_th_ColumnTag.release();
    return true;
  }
  _jspx_th_ColumnTag.release();
  return false;
}

/**
 * Builds the header image button for the information severity. It is shown while
 * scoreboardBean.renderBlueButton is true, and clicking it calls handleBlueSeveritySelect with
 * immediate processing. Title and alt come from msg.INFORMATIONAL_PROBLEMS_LABEL.
 */
private boolean _jspx_meth_h_commandButton_2(JspTag _jspx_th_panelGroup_3, PageContext pageContext)
  throws Throwable {
  pageContext.getOut();
  //  h:commandButton
  com.sun.faces.taglib.html_basic.CommandButtonTag _jspx_th_CommandButtonTag = new com.sun.faces.taglib.html_basic.CommandButtonTag();
  _jspx_th_CommandButtonTag.setPageContext(pageContext);
  _jspx_th_CommandButtonTag.setParent((Tag)_jspx_th_panelGroup_3);
  _jspx_th_CommandButtonTag.setId("allInformationMEs");
  _jspx_th_CommandButtonTag.setImage("/com.ibm.usmi.console.health/ibmjsfres/usmi/core/resources/statusInformation_obj16.gif");
  _jspx_th_CommandButtonTag.setTitle("#{msg.INFORMATIONAL_PROBLEMS_LABEL}");
  _jspx_th_CommandButtonTag.setAlt("#{msg.INFORMATIONAL_PROBLEMS_LABEL}");
  _jspx_th_CommandButtonTag.setActionListener("#{scoreboardBean.handleBlueSeveritySelect}");
  _jspx_th_CommandButtonTag.setImmediate("true");
  _jspx_th_CommandButtonTag.setRendered("#{scoreboardBean.renderBlueButton}");
  int _jspx_eval_CommandButtonTag = _jspx_th_CommandButtonTag.doStartTag();
  if (_jspx_th_CommandButtonTag.doEndTag() == Tag.SKIP_PAGE)  {
    _jspx_th_CommandButtonTag.release();
    return true;
  }
  _jspx_th_CommandButtonTag.release();
  return false;
}

/**
 * Builds the grayed information image shown when renderBlueButton is false. It is the complement
 * of _jspx_meth_h_commandButton_2 in the same header.
 */
private boolean _jspx_meth_h_graphicImage_2(JspTag _jspx_th_panelGroup_3, PageContext pageContext)
  throws Throwable {
  pageContext.getOut();
  //  h:graphicImage
  com.sun.faces.taglib.html_basic.GraphicImageTag _jspx_th_GraphicImageTag = new com.sun.faces.taglib.html_basic.GraphicImageTag();
  _jspx_th_GraphicImageTag.setPageContext(pageContext);
  _jspx_th_GraphicImageTag.setParent((Tag)_jspx_th_panelGroup_3);
  _jspx_th_GraphicImageTag.setId("informationGrayedImage");
  _jspx_th_GraphicImageTag.setValue("/ibmjsfres/usmi/core/resources/statusInformationGray_obj16.gif");
  _jspx_th_GraphicImageTag.setTitle("#{msg.INFORMATIONAL_PROBLEMS_LABEL}");
  _jspx_th_GraphicImageTag.setAlt("#{msg.INFORMATIONAL_PROBLEMS_LABEL}");
  _jspx_th_GraphicImageTag.setRendered("#{scoreboardBean.renderBlueButton == false}");
  int _jspx_eval_GraphicImageTag = _jspx_th_GraphicImageTag.doStartTag();
  if (_jspx_th_GraphicImageTag.doEndTag() == Tag.SKIP_PAGE)  {
    _jspx_th_GraphicImageTag.release();
    return true;
  }
  _jspx_th_GraphicImageTag.release();
  return false;
}

/**
 * Groups the information button and grayed image, with id informationPanelGroup, as the single
 * child of the information header facet.
 */
private boolean _jspx_meth_h_panelGroup_3(JspTag _jspx_th_f_facet_3, PageContext pageContext)
  throws Throwable {
  JspWriter _jspx_out = (JspWriter)pageContext.getOut();
  //  h:panelGroup
  com.sun.faces.taglib.html_basic.PanelGroupTag _jspx_th_PanelGroupTag = new com.sun.faces.taglib.html_basic.PanelGroupTag();
  _jspx_th_PanelGroupTag.setPageContext(pageContext);
  _jspx_th_PanelGroupTag.setParent((Tag)_jspx_th_f_facet_3);
  _jspx_th_PanelGroupTag.setId("informationPanelGroup");
  int _jspx_eval_PanelGroupTag = _jspx_th_PanelGroupTag.doStartTag();
  if (_jspx_eval_PanelGroupTag != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
    _jspx_out.write(TEXT_12);
    if (_jspx_meth_h_commandButton_2(_jspx_th_PanelGroupTag, pageContext))
      return true;
    _jspx_out.write(TEXT_12);
    if (_jspx_meth_h_graphicImage_2(_jspx_th_PanelGroupTag, pageContext))
      return true;
    _jspx_out.write(TEXT_19);
  }
  if (_jspx_th_PanelGroupTag.doEndTag() == Tag.SKIP_PAGE)  {
    _jspx_th_PanelGroupTag.release();
    return true;
  }
  _jspx_th_PanelGroupTag.release();
  return false;
}

/**
 * Builds the header facet of the information column, which holds the panel group built just above.
 */
private boolean _jspx_meth_f_facet_3(JspTag _jspx_th_column_3, PageContext pageContext)
  throws Throwable {
  JspWriter _jspx_out = (JspWriter)pageContext.getOut();
  //  f:facet
  javax.faces.webapp.FacetTag _jspx_th_FacetTag = new javax.faces.webapp.FacetTag();
  _jspx_th_FacetTag.setPageContext(pageContext);
  _jspx_th_FacetTag.setParent((Tag)_jspx_th_column_3);
  _jspx_th_FacetTag.setName("header");
  int _jspx_eval_FacetTag = _jspx_th_FacetTag.doStartTag();
  if (_jspx_eval_FacetTag != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
    do {
      _jspx_out.write(TEXT_11);
      if (_jspx_meth_h_panelGroup_3(_jspx_th_FacetTag, pageContext))
        return true;
      _jspx_out.write(TEXT_10);
      int evalDoAfterBody = _jspx_th_FacetTag.doAfterBody();
      if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
        break;
    } while (true);
  }
  if (_jspx_th_FacetTag.doEndTag() == Tag.SKIP_PAGE)  {
    _jspx_th_FacetTag.release();
    return true;
  }
  _jspx_th_FacetTag.release();
  return false;
}

/**
 * Prints item.blueStatusSeverity as the label of the information link for the current row.
 */
private boolean _jspx_meth_h_outputText_6(JspTag _jspx_th_commandLink_4, PageContext pageContext)
  throws Throwable {
  pageContext.getOut();
  //  h:outputText
  com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_OutputTextTag = new com.sun.faces.taglib.html_basic.OutputTextTag();
  _jspx_th_OutputTextTag.setPageContext(pageContext);
  _jspx_th_OutputTextTag.setParent((Tag)_jspx_th_commandLink_4);
  _jspx_th_OutputTextTag.setId("informationOutputNumber");
  _jspx_th_OutputTextTag.setValue("#{item.blueStatusSeverity}");
  int _jspx_eval_OutputTextTag = _jspx_th_OutputTextTag.doStartTag();
  if (_jspx_th_OutputTextTag.doEndTag() == Tag.SKIP_PAGE)  {
    _jspx_th_OutputTextTag.release();
    return true;
  }
  _jspx_th_OutputTextTag.release();
  return false;
}

/**
 * Builds the per-row information link. It is shown only when the row's blue count is not '0', and
 * clicking it calls handleBlueSeverityItemSelect with immediate processing. For example, a blue
 * count of '1' renders a link labelled 1, while '0' falls through to the dash from
 * _jspx_meth_h_outputText_7.
 */
private boolean _jspx_meth_h_commandLink_4(JspTag _jspx_th_column_3, PageContext pageContext)
  throws Throwable {
  JspWriter _jspx_out = (JspWriter)pageContext.getOut();
  //  h:commandLink
  com.sun.faces.taglib.html_basic.CommandLinkTag _jspx_th_CommandLinkTag = new com.sun.faces.taglib.html_basic.CommandLinkTag();
  _jspx_th_CommandLinkTag.setPageContext(pageContext);
  _jspx_th_CommandLinkTag.setParent((Tag)_jspx_th_column_3);
  _jspx_th_CommandLinkTag.setId("informationCommandLink");
  _jspx_th_CommandLinkTag.setActionListener("#{scoreboardBean.handleBlueSeverityItemSelect}");
  _jspx_th_CommandLinkTag.setImmediate("true");
  _jspx_th_CommandLinkTag.setRendered("#{item.blueStatusSeverity != '0'}");
  _jspx_th_CommandLinkTag.setStyleClass("requestLink");
  int _jspx_eval_CommandLinkTag = _jspx_th_CommandLinkTag.doStartTag();
  if (_jspx_eval_CommandLinkTag != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_CommandLinkTag != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          // Buffered case: the blue count from the child helper is written into this link's
          // BodyContent.
          _jspx_out = pageContext.pushBody();
          _jspx_th_CommandLinkTag.setBodyContent((BodyContent) _jspx_out);
          _jspx_th_CommandLinkTag.doInitBody();
      }
      do {
        _jspx_out.write(TEXT_11);
        if (_jspx_meth_h_outputText_6(_jspx_th_CommandLinkTag, pageContext))
          return true;
        _jspx_out.write(TEXT_10);
        int evalDoAfterBody = _jspx_th_CommandLinkTag.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // Restores the enclosing writer only when a body was pushed.
      if (_jspx_eval_CommandLinkTag != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) 
         _jspx_out = pageContext.popBody();
  }
  if (_jspx_th_CommandLinkTag.doEndTag() == Tag.SKIP_PAGE)  {
    _jspx_th_CommandLinkTag.release();
    return true;
  }
  _jspx_th_CommandLinkTag.release();
  return false;
}

/**
 * Shows a dash when the row's blue count equals '0'. Its test negates the information link's
 * rendered test.
 */
private boolean _jspx_meth_h_outputText_7(JspTag _jspx_th_column_3, PageContext pageContext)
  throws Throwable {
  pageContext.getOut();
  //  h:outputText
  com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_OutputTextTag = new com.sun.faces.taglib.html_basic.OutputTextTag();
  _jspx_th_OutputTextTag.setPageContext(pageContext);
  _jspx_th_OutputTextTag.setParent((Tag)_jspx_th_column_3);
  _jspx_th_OutputTextTag.setId("informationOutputTextNoValue");
  _jspx_th_OutputTextTag.setValue("-");
  _jspx_th_OutputTextTag.setRendered("#{item.blueStatusSeverity == '0'}");
  int _jspx_eval_OutputTextTag = _jspx_th_OutputTextTag.doStartTag();
  if (_jspx_th_OutputTextTag.doEndTag() == Tag.SKIP_PAGE)  {
    _jspx_th_OutputTextTag.release();
    return true;
  }
  _jspx_th_OutputTextTag.release();
  return false;
}

/**
 * Builds the fourth and last column, the information one, with header facet, count link and dash.
 * It takes the fourth columnClasses entry, which is centered.
 */
private boolean _jspx_meth_h_column_3(JspTag _jspx_th_dataTable_0, PageContext pageContext)
  throws Throwable {
  JspWriter _jspx_out = (JspWriter)pageContext.getOut();
  //  h:column
  com.sun.faces.taglib.html_basic.ColumnTag _jspx_th_ColumnTag = new com.sun.faces.taglib.html_basic.ColumnTag();
  _jspx_th_ColumnTag.setPageContext(pageContext);
  _jspx_th_ColumnTag.setParent((Tag)_jspx_th_dataTable_0);
  int _jspx_eval_ColumnTag = _jspx_th_ColumnTag.doStartTag();
  if (_jspx_eval_ColumnTag != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
    _jspx_out.write(TEXT_10);
    if (_jspx_meth_f_facet_3(_jspx_th_ColumnTag, pageContext))
      return true;
    _jspx_out.write(TEXT_10);
    if (_jspx_meth_h_commandLink_4(_jspx_th_ColumnTag, pageContext))
      return true;
    _jspx_out.write(TEXT_23);
    if (_jspx_meth_h_outputText_7(_jspx_th_ColumnTag, pageContext))
      return true;
    _jspx_out.write(TEXT_24);
  }
  if (_jspx_th_ColumnTag.doEndTag() == Tag.SKIP_PAGE)  {
    _jspx_th_ColumnTag.release();
    return true;
  }
  _jspx_th_ColumnTag.release();
  return false;
}

/**
 * Builds the scoreboard table over scoreboardBean.statusCategoryList, with each row exposed as
 * item. Every item expression in the four columns is evaluated once per row at render time. The
 * table has 98% width and zero border, padding and spacing. Its summary comes from
 * msg.SCOREBOARD_TABLE_SUMMARY, and its headers use the scoreboardTableColumnHeader class.
 */
private boolean _jspx_meth_h_dataTable_0(JspTag _jspx_th_panelGrid_0, PageContext pageContext)
  throws Throwable {
  JspWriter _jspx_out = (JspWriter)pageContext.getOut();
  //  h:dataTable
  com.sun.faces.taglib.html_basic.DataTableTag _jspx_th_DataTableTag = new com.sun.faces.taglib.html_basic.DataTableTag();
  _jspx_th_DataTableTag.setPageContext(pageContext);
  _jspx_th_DataTableTag.setParent((Tag)_jspx_th_panelGrid_0);
  _jspx_th_DataTableTag.setId("scoreboardDataTable");
  _jspx_th_DataTableTag.setValue("#{scoreboardBean.statusCategoryList}");
  _jspx_th_DataTableTag.setVar("item");
  _jspx_th_DataTableTag.setWidth("98%");
  _jspx_th_DataTableTag.setBorder("0");
  _jspx_th_DataTableTag.setCellpadding("0");
  _jspx_th_DataTableTag.setCellspacing("0");
  _jspx_th_DataTableTag.setSummary("#{msg.SCOREBOARD_TABLE_SUMMARY}");
  _jspx_th_DataTableTag.setStyleClass("newFaceDataTableBorder");
  // Four comma-separated classes, applied to the columns in order. The category column is
  // left-aligned and the three count columns are centered. Adding, removing or reordering a column
  // call below requires the same change here.
  _jspx_th_DataTableTag.setColumnClasses("scoreboardDataTableDataLeft,scoreboardDataTableDataCentered,scoreboardDataTableDataCentered,scoreboardDataTableDataCentered");
  _jspx_th_DataTableTag.setHeaderClass("scoreboardTableColumnHeader");
  int _jspx_eval_DataTableTag = _jspx_th_DataTableTag.doStartTag();
  if (_jspx_eval_DataTableTag != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
    // The order of the column calls fixes the column order in the table: category, critical,
    // warning, information. A SKIP_PAGE in any column stops the rest.
    _jspx_out.write(TEXT_9);
    if (_jspx_meth_h_column_0(_jspx_th_DataTableTag, pageContext))
      return true;
    _jspx_out.write(TEXT_18);
    if (_jspx_meth_h_column_1(_jspx_th_DataTableTag, pageContext))
      return true;
    _jspx_out.write(TEXT_18);
    if (_jspx_meth_h_column_2(_jspx_th_DataTableTag, pageContext))
      return true;
    _jspx_out.write(TEXT_18);
    if (_jspx_meth_h_column_3(_jspx_th_DataTableTag, pageContext))
      return true;
    _jspx_out.write(TEXT_25);
  }
  if (_jspx_th_DataTableTag.doEndTag() == Tag.SKIP_PAGE)  {
    _jspx_th_DataTableTag.release();
    return true;
  }
  _jspx_th_DataTableTag.release();
  return false;
}

/**
 * Builds a one-column panel grid, with id scoreboardPanelGrid and no cell padding or spacing. It
 * stacks the ajax refresh behaviour above the data table.
 */
private boolean _jspx_meth_h_panelGrid_0(JspTag _jspx_th_form_0, PageContext pageContext)
  throws Throwable {
  JspWriter _jspx_out = (JspWriter)pageContext.getOut();
  //  h:panelGrid
  com.sun.faces.taglib.html_basic.PanelGridTag _jspx_th_PanelGridTag = new com.sun.faces.taglib.html_basic.PanelGridTag();
  _jspx_th_PanelGridTag.setPageContext(pageContext);
  _jspx_th_PanelGridTag.setParent((Tag)_jspx_th_form_0);
  _jspx_th_PanelGridTag.setId("scoreboardPanelGrid");
  _jspx_th_PanelGridTag.setStyleClass("panelGrid");
  _jspx_th_PanelGridTag.setColumns("1");
  _jspx_th_PanelGridTag.setCellpadding("0");
  _jspx_th_PanelGridTag.setCellspacing("0");
  int _jspx_eval_PanelGridTag = _jspx_th_PanelGridTag.doStartTag();
  if (_jspx_eval_PanelGridTag != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
    _jspx_out.write(TEXT_8);
    // The ajax refresh is added first, as a child of the grid, and the data table follows. True
    // from either helper returns at once, skipping the grid's end tag.
    if (_jspx_meth_hx_ajaxRefreshSubmit_0(_jspx_th_PanelGridTag, pageContext))
      return true;
    _jspx_out.write(TEXT_8);
    if (_jspx_meth_h_dataTable_0(_jspx_th_PanelGridTag, pageContext))
      return true;
    _jspx_out.write(TEXT_8);
  }
  if (_jspx_th_PanelGridTag.doEndTag() == Tag.SKIP_PAGE)  {
    _jspx_th_PanelGridTag.release();
    return true;
  }
  _jspx_th_PanelGridTag.release();
  return false;
}

/**
 * Builds the form with id scoreboardForm around the panel grid. All the command links and buttons
 * in the table sit inside it, since JSF command components submit through an enclosing form.
 */
private boolean _jspx_meth_usmc_form_0(JspTag _jspx_th_hx_scriptCollector_0, PageContext pageContext)
  throws Throwable {
  JspWriter _jspx_out = (JspWriter)pageContext.getOut();
  //  usmc:form
  com.ibm.usmi.console.widgets.UsmcFormTag _jspx_th_UsmcFormTag = new com.ibm.usmi.console.widgets.UsmcFormTag();
  _jspx_th_UsmcFormTag.setPageContext(pageContext);
  _jspx_th_UsmcFormTag.setParent((Tag)_jspx_th_hx_scriptCollector_0);
  _jspx_th_UsmcFormTag.setStyleClass("form");
  _jspx_th_UsmcFormTag.setId("scoreboardForm");
  int _jspx_eval_UsmcFormTag = _jspx_th_UsmcFormTag.doStartTag();
  if (_jspx_eval_UsmcFormTag != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
    _jspx_out.write(TEXT_7);
    // The form's body is the panel grid with its whitespace on each side. It is written once, with
    // no loop and no pushed body.
    if (_jspx_meth_h_panelGrid_0(_jspx_th_UsmcFormTag, pageContext))
      return true;
    _jspx_out.write(TEXT_6);
  }
  if (_jspx_th_UsmcFormTag.doEndTag() == Tag.SKIP_PAGE)  {
    _jspx_th_UsmcFormTag.release();
    return true;
  }
  _jspx_th_UsmcFormTag.release();
  return false;
}

/**
 * Builds the script collector with id scriptCollector1 as a child of the view. The form, and
 * through it the whole table, is nested inside it.
 */
private boolean _jspx_meth_hx_scriptCollector_0(JspTag _jspx_th_f_view_0, PageContext pageContext)
  throws Throwable {
  JspWriter _jspx_out = (JspWriter)pageContext.getOut();
  //  hx:scriptCollector
  com.ibm.faces.taglib.html_extended.ScriptCollectorTag _jspx_th_ScriptCollectorTag = new com.ibm.faces.taglib.html_extended.ScriptCollectorTag();
  _jspx_th_ScriptCollectorTag.setPageContext(pageContext);
  _jspx_th_ScriptCollectorTag.setParent((Tag)_jspx_th_f_view_0);
  _jspx_th_ScriptCollectorTag.setId("scriptCollector1");
  int _jspx_eval_ScriptCollectorTag = _jspx_th_ScriptCollectorTag.doStartTag();
  if (_jspx_eval_ScriptCollectorTag != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
    _jspx_out.write(TEXT_6);
    // True here means a tag anywhere below the form returned SKIP_PAGE. The flag is returned
    // straight to _jspService, which then stops writing.
    if (_jspx_meth_usmc_form_0(_jspx_th_ScriptCollectorTag, pageContext))
      return true;
    _jspx_out.write(TEXT_26);
  }
  if (_jspx_th_ScriptCollectorTag.doEndTag() == Tag.SKIP_PAGE)  {
    _jspx_th_ScriptCollectorTag.release();
    return true;
  }
  _jspx_th_ScriptCollectorTag.release();
  return false;
}

}
