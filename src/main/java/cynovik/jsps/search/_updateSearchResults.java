/*
 * Renders the update search results portlet page as a JSP servlet. _jspService sets up the page
 * context, looks up the portlet request objects, writes two stylesheet links and loads two
 * resource bundles, then hands off to a tree of JSF tag handlers. Each private helper builds one
 * handler, sets its parent to the handler passed in, sets its attributes, runs its start tag and
 * body (literal whitespace plus calls to child helpers), then its end tag. A helper returns true
 * when its own end tag or a nested one reports SKIP_PAGE, and every caller returns at once on
 * true, so that signal climbs back to _jspService and stops all further output. The tree runs
 * view, script collector, form, then an outer box holding a header, a search bar and a content
 * body; the content body's data table repeats a result template for each row, with info and paging
 * boxes above and below it.
 */
package cynovik.jsps.search;

import com.ibm.faces.taglib.html_extended.PanelBoxTag;
import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;

import java.io.IOException;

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
 * Final servlet class. The container calls _jspService for each request and reads the static
 * metadata at the bottom of the class through the JspClassInformation methods.
 */
public final class _updateSearchResults extends HttpJspBase
    implements JspClassInformation
{

  public _updateSearchResults() {
  }

  /**
   * Returns the static array itself rather than a copy, so any element a caller changes is what
   * later callers see.
   */
  public String[] getDependants() {
    return dependants;
  }

  /**
   * Reports the static flag, which is set to false below.
   */
  public boolean isDebugClassFile(){
      return _updateSearchResults.isDebugClassFile;
  }

  /**
   * Reports the static version string, which holds "unknown".
   */
  public String getVersionInformation() {
    return _updateSearchResults.classVersion;
  }

  /**
   * Drives one response. The page context is created first, the portlet objects are defined, the
   * style links and bundles are written or loaded, and view0 renders everything else. Any
   * throwable from those steps lands in the catch below. The finally block releases the page
   * context on every path, including the early returns.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse  response)
        throws IOException, ServletException {

    // Declared outside the try so that the catch and finally blocks can test them for null when
    // the failure happens before they are assigned.
    JspFactory        factory       = null;
    PageContext       pageContext   = null;
    JspWriter         out           = null;

    try {
      factory = JspFactory.getDefaultFactory();
      // The content type and UTF-8 charset are set before the page context and its writer exist,
      // because a response's character encoding has to be fixed before its writer is obtained.
      response.setContentType("text/html; charset=UTF-8");
      // Passes no error page URL and false for needing an HTTP session, so this page does not
      // create one. It also asks for an 8192-character output buffer with autoflush on. The buffer
      // is what lets the catch block discard partial output.
      pageContext = factory.getPageContext(this, request, response,
    			/*errorPageURL*/null, false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();

      // Whitespace only, written before the portlet objects are defined. It does not change the
      // rendered markup.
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
      // The portlet container's defineObjects tag has no parent. It publishes renderRequest,
      // renderResponse and portletConfig as attributes. findAttribute then searches the page,
      // request, session and application scopes in that order.
      com.ibm.ws.portletcontainer.tags.DefineObjectsTag _jspx_th_pluto_defineObjects_0 = new com.ibm.ws.portletcontainer.tags.DefineObjectsTag();
      _jspx_th_pluto_defineObjects_0.setPageContext(pageContext);
      _jspx_th_pluto_defineObjects_0.setParent(null);
      int _jspx_eval_pluto_defineObjects_0 = _jspx_th_pluto_defineObjects_0.doStartTag();
      javax.portlet.PortletRequest renderRequest = (javax.portlet.PortletRequest) pageContext.findAttribute("renderRequest");
      javax.portlet.RenderResponse renderResponse = (javax.portlet.RenderResponse) pageContext.findAttribute("renderResponse");
      javax.portlet.PortletConfig portletConfig = (javax.portlet.PortletConfig) pageContext.findAttribute("portletConfig");
      // If the tag asks to skip the page, it is released and the method returns. The return still
      // passes through the finally block, so the page context is released.
      if (_jspx_th_pluto_defineObjects_0.doEndTag() == Tag.SKIP_PAGE){
        _jspx_th_pluto_defineObjects_0.release();
        return;
      } else {
        // The three objects are looked up again after doEndTag. These second lookups are the ones
        // the stylesheet links below use.
        javax.portlet.PortletRequest renderRequest2 = (javax.portlet.PortletRequest) pageContext.findAttribute("renderRequest");
        javax.portlet.RenderResponse renderResponse2 = (javax.portlet.RenderResponse) pageContext.findAttribute("renderResponse");
        javax.portlet.PortletConfig portletConfig2 = (javax.portlet.PortletConfig) pageContext.findAttribute("portletConfig");
        // Released before any markup is written. The looked-up objects stay in the local
        // variables.
        _jspx_th_pluto_defineObjects_0.release();
        out.write(text4);
        // Builds the context path plus the stylesheet path and passes it through the portlet
        // response's encodeURL, so the link resolves inside the portal. For example, a context
        // path of /update becomes /update/theme/updatestyles.css before encoding. If
        // renderResponse2 or renderRequest2 were null here, the NullPointerException would go to
        // the catch block.
        out.print( renderResponse2.encodeURL(new StringBuffer(String.valueOf(renderRequest2.getContextPath())).append("/theme/updatestyles.css").toString() ));
        out.write(text5);
        // Second stylesheet link, built the same way. text5 closes the first LINK element's href
        // and opens this one, and text6 closes it.
        out.print( renderResponse2.encodeURL(new StringBuffer(String.valueOf(renderRequest2.getContextPath())).append("/theme/updateSearchStyles.css").toString() ));
        out.write(text6);
        // Both bundles must be loaded before view0 runs. The value expressions set on the tags
        // later, such as #{MRI.SUMMARY_CHECK_UPDATES} and #{SEARCH.TITLE_SEARCHRESULTS}, name the
        // variables these tags define.
        if (loadBundle0(pageContext))
            return;
        out.write(text1);
        if (loadBundle1(pageContext))
            return;
        out.write(text1);
        out.write(text1);
        // Renders the JSF view and all nested content. True means a nested tag asked to skip the
        // rest of the page.
        if (view0(pageContext))
            return;
        out.write(text1);
      }
    } catch (Throwable t) {
      // Any throwable other than SkipPageException is an error. Partial output is discarded and
      // the page context reports the throwable.
      if (!(t instanceof SkipPageException)) {
        // A buffer size of zero would mean the writer is unbuffered and nothing can be cleared.
        // Otherwise clearing keeps half-rendered markup out of the error output.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        // Skipped when getPageContext itself failed and left pageContext null. In that case the
        // throwable is dropped here and only the finally block runs.
        if (pageContext != null) pageContext.handlePageException(t);
      } else if (t instanceof WsSkipPageException) {
        ((WsSkipPageException) t).printStackTraceIfTraceEnabled();
      }
    } finally {
      // Runs on normal completion, on an early return and after an exception, so the pooled page
      // context goes back to the factory once per request.
      if (factory != null) factory.releasePageContext(pageContext);
    } 

  }

  /**
   * Loads the resource bundle with the given base name and exposes it to value expressions as MRI.
   * Returns true only when the end tag asks to skip the page.
   */
  private boolean loadBundle0(PageContext _jspx_page_context) throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();

		com.sun.faces.taglib.jsf_core.LoadBundleTag _jspx_th_f_loadBundle_0 = new com.sun.faces.taglib.jsf_core.LoadBundleTag();
		_jspx_th_f_loadBundle_0.setPageContext(_jspx_page_context);
		_jspx_th_f_loadBundle_0.setParent(null);
		// The var name is the prefix used by expressions such as #{MRI.SUMMARY_CHECK_UPDATES} in
		// outputText1, so renaming it means changing those expressions too.
		_jspx_th_f_loadBundle_0.setBasename("com.ibm.usmi.console.updates.mri.UpdateConsoleResources");
		_jspx_th_f_loadBundle_0.setVar("MRI");
		int _jspx_eval_f_loadBundle_0 = _jspx_th_f_loadBundle_0.doStartTag();
		if (_jspx_th_f_loadBundle_0.doEndTag() == Tag.SKIP_PAGE){
		  _jspx_th_f_loadBundle_0.release();
		  return true;
    } else {
      _jspx_th_f_loadBundle_0.release();
      return false;
    }
  }

  /**
   * Loads the second bundle and exposes it as SEARCH, the source of most labels on the page. It
   * follows the same skip-page convention as loadBundle0.
   */
  private boolean loadBundle1(PageContext _jspx_page_context) throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();

		com.sun.faces.taglib.jsf_core.LoadBundleTag _jspx_th_f_loadBundle_1 = new com.sun.faces.taglib.jsf_core.LoadBundleTag();
		_jspx_th_f_loadBundle_1.setPageContext(_jspx_page_context);
		_jspx_th_f_loadBundle_1.setParent(null);
		_jspx_th_f_loadBundle_1.setBasename("com.ibm.usmi.console.updates.mri.UpdateSearchResources");
		// SEARCH appears in the header title, search bar label and alt text, result index, field
		// labels, link texts and result count, so it must stay in step with all those expressions.
		_jspx_th_f_loadBundle_1.setVar("SEARCH");
		int _jspx_eval_f_loadBundle_1 = _jspx_th_f_loadBundle_1.doStartTag();
		if (_jspx_th_f_loadBundle_1.doEndTag() == Tag.SKIP_PAGE){
		  _jspx_th_f_loadBundle_1.release();
		  return true;
    } else {
      _jspx_th_f_loadBundle_1.release();
      return false;
    }
  }

  /**
   * The page title text. Its value is read from the SEARCH bundle when the component renders. It
   * has no body, so only the end tag result matters.
   */
  private boolean outputText0(JspTag _jspx_th_h_panelGrid_0, PageContext _jspx_page_context) throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();

			com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_0 = new com.sun.faces.taglib.html_basic.OutputTextTag();
			_jspx_th_h_outputText_0.setPageContext(_jspx_page_context);
			_jspx_th_h_outputText_0.setParent((Tag) _jspx_th_h_panelGrid_0);
			// The id is fixed, so the element's client id is stable for the style rules that use
			// summaryPageTitle.
			_jspx_th_h_outputText_0.setId("updateSearchResults_headerTitle");
			_jspx_th_h_outputText_0.setStyleClass("summaryPageTitle");
			_jspx_th_h_outputText_0.setValue("#{SEARCH.TITLE_SEARCHRESULTS}");
			int _jspx_eval_h_outputText_0 = _jspx_th_h_outputText_0.doStartTag();
			if (_jspx_th_h_outputText_0.doEndTag() == Tag.SKIP_PAGE){
			  _jspx_th_h_outputText_0.release();
			  return true;
			} else {
			  _jspx_th_h_outputText_0.release();
			  return false;
			}
  }

  /**
   * The header row. lineDirection lays the children out side by side, and the 100% width spans the
   * form. Its only child is the title from outputText0.
   */
  private boolean panelBox1(JspTag _jspx_th_h_panelGrid_1, PageContext _jspx_page_context) throws Throwable
  {
    // The writer is taken from the page context on each call, so when an enclosing tag has pushed
    // a body, these writes go into that body content.
    JspWriter out = _jspx_page_context.getOut();

      PanelBoxTag h_panelGrid_header = new PanelBoxTag();
      h_panelGrid_header.setPageContext(_jspx_page_context);
      h_panelGrid_header.setParent((Tag) _jspx_th_h_panelGrid_1);
      h_panelGrid_header.setId("updateSearchResults_headerBox");
      h_panelGrid_header.setStyleClass("summaryPageTitleDivider");
      h_panelGrid_header.setLayout("lineDirection");
      h_panelGrid_header.setWidth("100%");
      // When the start tag returns SKIP_BODY, the whitespace and the title are not written, but
      // doEndTag still runs and may still end the page.
      if (h_panelGrid_header.doStartTag() != Tag.SKIP_BODY) {
        out.write(text12);
        // On a true result, control returns at once and the SKIP_PAGE signal keeps climbing.
        if  (outputText0(h_panelGrid_header, _jspx_page_context))
            return true;
        out.write(text11);
      }
      if (h_panelGrid_header.doEndTag() == Tag.SKIP_PAGE) {
        h_panelGrid_header.release();
        return true;
      } 
      h_panelGrid_header.release();
      return false;
  }

  /**
   * The search bar label. Its for attribute names the id set on inputText0, so the label points at
   * that field. If either id changes, the other must change with it.
   */
  private boolean outputLabel0(JspTag _jspx_th_h_panelGrid_2, PageContext _jspx_page_context) throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();

				com.ibm.usmi.console.widgets.UsmcOutputLabelTag _jspx_th_h_outputLabel_0 = new com.ibm.usmi.console.widgets.UsmcOutputLabelTag();
				_jspx_th_h_outputLabel_0.setPageContext(_jspx_page_context);
				_jspx_th_h_outputLabel_0.setParent((Tag) _jspx_th_h_panelGrid_2);
				_jspx_th_h_outputLabel_0.setId("searchBar_titleLabel");
				_jspx_th_h_outputLabel_0.setStyleClass("outputLabel");
				_jspx_th_h_outputLabel_0.setFor("searchBar_textField");
				_jspx_th_h_outputLabel_0.setValue("#{SEARCH.SEARCH_BAR_LABEL}");
				int _jspx_eval_h_outputLabel_0 = _jspx_th_h_outputLabel_0.doStartTag();
				if (_jspx_th_h_outputLabel_0.doEndTag() == Tag.SKIP_PAGE){
				  _jspx_th_h_outputLabel_0.release();
				  return true;
        } else {
          _jspx_th_h_outputLabel_0.release();
          return false;
        }
  }

  /**
   * Attached to the input text handler as its parent and given no attributes of its own. Like the
   * other leaf helpers, it only reports whether the page should stop.
   */
  private boolean autoFocus0(JspTag _jspx_th_h_inputText_0, PageContext _jspx_page_context) throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();

					com.ibm.usmi.console.faces.taglib.AutoFocusTag _jspx_th_was_autoFocus_0 = new com.ibm.usmi.console.faces.taglib.AutoFocusTag();
					_jspx_th_was_autoFocus_0.setPageContext(_jspx_page_context);
					_jspx_th_was_autoFocus_0.setParent((Tag) _jspx_th_h_inputText_0);
					int _jspx_eval_was_autoFocus_0 = _jspx_th_was_autoFocus_0.doStartTag();
					if (_jspx_th_was_autoFocus_0.doEndTag() == Tag.SKIP_PAGE){
					  _jspx_th_was_autoFocus_0.release();
					  return true;
          } else {
            _jspx_th_was_autoFocus_0.release();
            return false;
          }
  }

  /**
   * The query field. Its value is bound to updateSearchBean.query, so the bean's current query is
   * shown and a submitted value is written back during the model update. The size of 50 sets the
   * visible width in characters.
   */
  private boolean inputText0(JspTag _jspx_th_h_panelGrid_3, PageContext _jspx_page_context) throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();

				com.sun.faces.taglib.html_basic.InputTextTag _jspx_th_h_inputText_0 = new com.sun.faces.taglib.html_basic.InputTextTag();
				_jspx_th_h_inputText_0.setPageContext(_jspx_page_context);
				_jspx_th_h_inputText_0.setParent((Tag) _jspx_th_h_panelGrid_3);
				_jspx_th_h_inputText_0.setId("searchBar_textField");
				_jspx_th_h_inputText_0.setValue("#{updateSearchBean.query}");
				_jspx_th_h_inputText_0.setSize("50");
				// The alt text comes from the SEARCH bundle rather than being fixed text.
				_jspx_th_h_inputText_0.setAlt("#{SEARCH.SEARCH_BAR_ALT}");
				_jspx_th_h_inputText_0.setStyleClass("updateStandardIndent");
				int _jspx_eval_h_inputText_0 = _jspx_th_h_inputText_0.doStartTag();
				// Only when the body is evaluated does the auto-focus tag get nested under this
				// field. With SKIP_BODY, the field renders without it.
				if (_jspx_eval_h_inputText_0 != Tag.SKIP_BODY) {
				  out.write(text14);
				  if  (autoFocus0(_jspx_th_h_inputText_0, _jspx_page_context))
				      return true;
				  out.write(text12);
				}
				if (_jspx_th_h_inputText_0.doEndTag() == Tag.SKIP_PAGE){
          _jspx_th_h_inputText_0.release();
          return true;
        } else {
          _jspx_th_h_inputText_0.release();
          return false;
        }
  }

  /**
   * The search bar row: the label, then the query field, laid out side by side with the
   * updateSearchBar style.
   */
  private boolean panelBox2(JspTag _jspx_th_h_panelGrid_3, PageContext _jspx_page_context) throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();

      PanelBoxTag h_panelGrid_search = new PanelBoxTag();
      h_panelGrid_search.setPageContext(_jspx_page_context);
      h_panelGrid_search.setParent((Tag) _jspx_th_h_panelGrid_3);
      h_panelGrid_search.setId("updateSummary_searchLayout");
      h_panelGrid_search.setStyleClass("updateSearchBar");
      h_panelGrid_search.setLayout("lineDirection");
      if (h_panelGrid_search.doStartTag() != Tag.SKIP_BODY) {
        out.write(text13);
        // The label is emitted before the field. That order is the left-to-right order on screen
        // in lineDirection layout.
        if  (outputLabel0(h_panelGrid_search, _jspx_page_context))
            return true;
        out.write(text12);
        if  (inputText0(h_panelGrid_search, _jspx_page_context))
            return true;
        out.write(text12);
        out.write(text11);
      }
      if (h_panelGrid_search.doEndTag() == Tag.SKIP_PAGE) {
        h_panelGrid_search.release();
        return true;
      } 
      h_panelGrid_search.release();
      return false;
  }

  /**
   * The link text inside the check-for-updates link. Because escape is off, the bundle text is
   * written as is, and any markup in it renders as markup rather than showing as literal text.
   */
  private boolean outputText1(JspTag _jspx_th_h_commandLink_0, PageContext _jspx_page_context) throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();

					com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_1 = new com.sun.faces.taglib.html_basic.OutputTextTag();
					_jspx_th_h_outputText_1.setPageContext(_jspx_page_context);
					_jspx_th_h_outputText_1.setParent((Tag) _jspx_th_h_commandLink_0);
					_jspx_th_h_outputText_1.setId("updateSearch_checkForUpdatesText");
					_jspx_th_h_outputText_1.setValue("#{MRI.SUMMARY_CHECK_UPDATES}");
					_jspx_th_h_outputText_1.setEscape("false");
					int _jspx_eval_h_outputText_1 = _jspx_th_h_outputText_1.doStartTag();
					if (_jspx_th_h_outputText_1.doEndTag() == Tag.SKIP_PAGE){
					  _jspx_th_h_outputText_1.release();
					  return true;
          } else {
            _jspx_th_h_outputText_1.release();
            return false;
          }
  }

  /**
   * The check-for-updates link in the top info row. Clicking it fires
   * updateSearchBean.onCheckUpdates.
   */
  private boolean commandLink0(JspTag _jspx_th_h_panelGrid_5, PageContext _jspx_page_context) throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();

				com.sun.faces.taglib.html_basic.CommandLinkTag _jspx_th_h_commandLink_0 = new com.sun.faces.taglib.html_basic.CommandLinkTag();
				_jspx_th_h_commandLink_0.setPageContext(_jspx_page_context);
				_jspx_th_h_commandLink_0.setParent((Tag) _jspx_th_h_panelGrid_5);
				_jspx_th_h_commandLink_0.setId("updateSearch_checkForUpdatesLink");
				_jspx_th_h_commandLink_0.setStyleClass("updateSummaryLink");
				_jspx_th_h_commandLink_0.setActionListener("#{updateSearchBean.onCheckUpdates}");
				// With immediate set, JSF fires the action listener during the apply request
				// values phase, ahead of validation of the other inputs in the form, such as the
				// query field.
				_jspx_th_h_commandLink_0.setImmediate("true");
				int _jspx_eval_h_commandLink_0 = _jspx_th_h_commandLink_0.doStartTag();
				if (_jspx_eval_h_commandLink_0 != Tag.SKIP_BODY) {
				  // EVAL_BODY_INCLUDE writes the body straight to the enclosing writer. Any other
				  // evaluating result, EVAL_BODY_BUFFERED, pushes a BodyContent, hands it to the
				  // tag and calls doInitBody, so the tag can read what its body produced.
				  if (_jspx_eval_h_commandLink_0 != BodyTag.EVAL_BODY_INCLUDE) {
				    out = _jspx_page_context.pushBody();
				    _jspx_th_h_commandLink_0.setBodyContent((BodyContent) out);
				    _jspx_th_h_commandLink_0.doInitBody();
				  }

				  // Repeats the body while doAfterBody returns EVAL_BODY_AGAIN. outputText1 takes
				  // its writer from the page context, so after a pushBody its text lands in the
				  // same body content.
				  do {
				      out.write(text17);
				      if  (outputText1(_jspx_th_h_commandLink_0, _jspx_page_context))
				          return true;
				      out.write(text14);

				  } while (_jspx_th_h_commandLink_0.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);

				  // Restores the enclosing writer. It must pair with the pushBody above, under the
				  // same condition, or later output would keep going into this tag's body.
				  if (_jspx_eval_h_commandLink_0 != BodyTag.EVAL_BODY_INCLUDE) {
				    _jspx_page_context.popBody();
				  }
				}
				if (_jspx_th_h_commandLink_0.doEndTag() == Tag.SKIP_PAGE){
          _jspx_th_h_commandLink_0.release();
          return true;
        } else {
          _jspx_th_h_commandLink_0.release();
          return false;
        }
  }

  /**
   * The top paging links box. Its component comes from the binding to
   * updateSearchBean.topPagingLinks, and no body is written here, so the start tag result is not
   * checked.
   */
  private boolean panelBox5(JspTag _jspx_th_h_panelGrid_6, PageContext _jspx_page_context) throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();

        PanelBoxTag h_panelGrid_top_pagingLinks = new PanelBoxTag();
		h_panelGrid_top_pagingLinks.setPageContext(_jspx_page_context);
		h_panelGrid_top_pagingLinks.setParent((Tag) _jspx_th_h_panelGrid_6);
		h_panelGrid_top_pagingLinks.setId("updateSearch_topPagingLinks");
		// With a binding, the bean property supplies or receives the component instance. The
		// paging content therefore follows whatever the bean puts into that component.
		h_panelGrid_top_pagingLinks.setBinding("#{updateSearchBean.topPagingLinks}");
		h_panelGrid_top_pagingLinks.doStartTag();
		if (h_panelGrid_top_pagingLinks.doEndTag() == Tag.SKIP_PAGE) {
		  h_panelGrid_top_pagingLinks.release();
		  return true;
		} 
		h_panelGrid_top_pagingLinks.release();
		return false;
  }

  /**
   * The top info row across the full width: the check-for-updates link first, then the bound
   * paging links box.
   */
  private boolean panelBox4(JspTag _jspx_th_h_panelGrid_4, PageContext _jspx_page_context) throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();

      PanelBoxTag h_panelGrid_search_asset_info_top = new PanelBoxTag();
      h_panelGrid_search_asset_info_top.setPageContext(_jspx_page_context);
      h_panelGrid_search_asset_info_top.setParent((Tag) _jspx_th_h_panelGrid_4);
      h_panelGrid_search_asset_info_top.setId("updateSearchResults_resultInfo");
      h_panelGrid_search_asset_info_top.setLayout("lineDirection");
      h_panelGrid_search_asset_info_top.setWidth("100%");
      h_panelGrid_search_asset_info_top.setStyleClass("updateSearchInfoTop");
      if (h_panelGrid_search_asset_info_top.doStartTag() != Tag.SKIP_BODY) {
	    out.write(text14);
        // If the link or its text ends the page, the paging box after it is never rendered.
        if  (commandLink0(h_panelGrid_search_asset_info_top, _jspx_page_context))
            return true;
        out.write(text18);
        if  (panelBox5(h_panelGrid_search_asset_info_top, _jspx_page_context))
            return true;
        out.write(text19);
      }
      if (h_panelGrid_search_asset_info_top.doEndTag() == Tag.SKIP_PAGE) {
        h_panelGrid_search_asset_info_top.release();
        return true;
      } 
      h_panelGrid_search_asset_info_top.release();
      return false;
  }

  /**
   * Supplies the row's result index as the first parameter of the enclosing output format.
   * resultBean is the data table's row variable, so the value differs on each row.
   */
  private boolean param0(JspTag _jspx_th_h_outputFormat_2, PageContext _jspx_page_context) throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();

						com.sun.faces.taglib.jsf_core.ParameterTag _jspx_th_f_param_0 = new com.sun.faces.taglib.jsf_core.ParameterTag();
						_jspx_th_f_param_0.setPageContext(_jspx_page_context);
						_jspx_th_f_param_0.setParent((Tag) _jspx_th_h_outputFormat_2);
						_jspx_th_f_param_0.setId("updateResultTemplate_index");
						_jspx_th_f_param_0.setValue("#{resultBean.result.index}");
						int _jspx_eval_f_param_0 = _jspx_th_f_param_0.doStartTag();
						if (_jspx_th_f_param_0.doEndTag() == Tag.SKIP_PAGE){
						  _jspx_th_f_param_0.release();
						  return true;
            } else {
              _jspx_th_f_param_0.release();
              return false;
            }
  }

  /**
   * Formats the SEARCH.RESULT_INDEX message, filling its placeholder from param0. For example, a
   * message of "{0}." with an index of 3 would produce "3.". Escape is off, so markup in the
   * message is emitted as markup.
   */
  private boolean outputFormat0(JspTag _jspx_th_h_panelGrid_8, PageContext _jspx_page_context) throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();

				com.sun.faces.taglib.html_basic.OutputFormatTag _jspx_th_h_outputFormat_2 = new com.sun.faces.taglib.html_basic.OutputFormatTag();
				_jspx_th_h_outputFormat_2.setPageContext(_jspx_page_context);
				_jspx_th_h_outputFormat_2.setParent((Tag) _jspx_th_h_panelGrid_8);
				_jspx_th_h_outputFormat_2.setId("updateResultTemplate_indexLabel");
				_jspx_th_h_outputFormat_2.setValue("#{SEARCH.RESULT_INDEX}");
				_jspx_th_h_outputFormat_2.setEscape("false");
				int _jspx_eval_h_outputFormat_2 = _jspx_th_h_outputFormat_2.doStartTag();
				// The parameter child exists only when the body is evaluated. With SKIP_BODY, the
				// message renders with no parameter supplied.
				if (_jspx_eval_h_outputFormat_2 != Tag.SKIP_BODY) {
				  out.write(text11);
				  if  (param0(_jspx_th_h_outputFormat_2, _jspx_page_context))
				      return true;
				  out.write(text24);
				}
				if (_jspx_th_h_outputFormat_2.doEndTag() == Tag.SKIP_PAGE){
          _jspx_th_h_outputFormat_2.release();
          return true;
        } else {
          _jspx_th_h_outputFormat_2.release();
          return false;
        }
  }

  /**
   * The narrow left cell of each result row, holding only the formatted index. pageDirection
   * stacks children one per row, and cellpadding 1 with cellspacing 0 keeps it tight against the
   * body cell.
   */
  private boolean panelBox8(JspTag _jspx_th_h_panelGrid_7, PageContext _jspx_page_context) throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();

        PanelBoxTag h_panelGrid_results_left = new PanelBoxTag();
		h_panelGrid_results_left.setPageContext(_jspx_page_context);
		h_panelGrid_results_left.setParent((Tag) _jspx_th_h_panelGrid_7);
		h_panelGrid_results_left.setId("updateResultTemplate_resultBodyNumber");
		h_panelGrid_results_left.setLayout("pageDirection");
		h_panelGrid_results_left.setCellpadding("1");
		h_panelGrid_results_left.setCellspacing("0");
		if (h_panelGrid_results_left.doStartTag() != Tag.SKIP_BODY) {
		  out.write(text23);
		  if  (outputFormat0(h_panelGrid_results_left, _jspx_page_context))
		      return true;
		  out.write(text25);
		}
		if (h_panelGrid_results_left.doEndTag() == Tag.SKIP_PAGE) {
		  h_panelGrid_results_left.release();
		  return true;
		} 
		h_panelGrid_results_left.release();
		return false;
  }

  /**
   * The result title shown inside the title link. The value comes from the row's result. Escape is
   * off, so the title string is written with any markup intact.
   */
  private boolean outputText2(JspTag _jspx_th_h_commandLink_1, PageContext _jspx_page_context) throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();

							com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_2 = new com.sun.faces.taglib.html_basic.OutputTextTag();
							_jspx_th_h_outputText_2.setPageContext(_jspx_page_context);
							_jspx_th_h_outputText_2.setParent((Tag) _jspx_th_h_commandLink_1);
							_jspx_th_h_outputText_2.setId("updateResultTemplate_resultTitle");
							_jspx_th_h_outputText_2.setValue("#{resultBean.result.title}");
							_jspx_th_h_outputText_2.setStyleClass("searchResultTitle");
							_jspx_th_h_outputText_2.setEscape("false");
							int _jspx_eval_h_outputText_2 = _jspx_th_h_outputText_2.doStartTag();
							if (_jspx_th_h_outputText_2.doEndTag() == Tag.SKIP_PAGE){
							  _jspx_th_h_outputText_2.release();
							  return true;
              } else {
                _jspx_th_h_outputText_2.release();
                return false;
              }
  }

  /**
   * Wraps the row's title in a link whose listener is resultBean.onGetProperties, the same
   * listener as the properties link in commandLink2. Clicking either one reaches the same handler
   * for that row.
   */
  private boolean commandLink1(JspTag _jspx_th_h_panelGrid_10, PageContext _jspx_page_context) throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();

					com.sun.faces.taglib.html_basic.CommandLinkTag _jspx_th_h_commandLink_1 = new com.sun.faces.taglib.html_basic.CommandLinkTag();
					_jspx_th_h_commandLink_1.setPageContext(_jspx_page_context);
					_jspx_th_h_commandLink_1.setParent((Tag) _jspx_th_h_panelGrid_10);
					_jspx_th_h_commandLink_1.setId("updateResultTemplate_resultTitleLink");
					_jspx_th_h_commandLink_1.setStyleClass("updateSummaryLink");
					_jspx_th_h_commandLink_1.setActionListener("#{resultBean.onGetProperties}");
					int _jspx_eval_h_commandLink_1 = _jspx_th_h_commandLink_1.doStartTag();
					// Follows the same buffered-body pattern as commandLink0: push a body for
					// EVAL_BODY_BUFFERED, repeat while EVAL_BODY_AGAIN, then pop under the same
					// condition.
					if (_jspx_eval_h_commandLink_1 != Tag.SKIP_BODY) {
					  if (_jspx_eval_h_commandLink_1 != BodyTag.EVAL_BODY_INCLUDE) {
					    out = _jspx_page_context.pushBody();
					    _jspx_th_h_commandLink_1.setBodyContent((BodyContent) out);
					    _jspx_th_h_commandLink_1.doInitBody();
					  }

					  do {
					      out.write(text11);
					      if  (outputText2(_jspx_th_h_commandLink_1, _jspx_page_context))
					          return true;
					      out.write(text24);

					  } while (_jspx_th_h_commandLink_1.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);

					  if (_jspx_eval_h_commandLink_1 != BodyTag.EVAL_BODY_INCLUDE) {
					    _jspx_page_context.popBody();
					  }
					}
					if (_jspx_th_h_commandLink_1.doEndTag() == Tag.SKIP_PAGE){
            _jspx_th_h_commandLink_1.release();
            return true;
          } else {
            _jspx_th_h_commandLink_1.release();
            return false;
          }
  }

  /**
   * The result's context text, placed under the title. Its value is the row's result.context,
   * written unescaped.
   */
  private boolean outputText3(JspTag _jspx_th_h_panelGrid_10, PageContext _jspx_page_context) throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();

					com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_3 = new com.sun.faces.taglib.html_basic.OutputTextTag();
					_jspx_th_h_outputText_3.setPageContext(_jspx_page_context);
					_jspx_th_h_outputText_3.setParent((Tag) _jspx_th_h_panelGrid_10);
					_jspx_th_h_outputText_3.setId("updateResultTemplate_resultContext");
					_jspx_th_h_outputText_3.setEscape("false");
					_jspx_th_h_outputText_3.setStyleClass("searchResultContext");
					_jspx_th_h_outputText_3.setValue("#{resultBean.result.context}");
					int _jspx_eval_h_outputText_3 = _jspx_th_h_outputText_3.doStartTag();
					if (_jspx_th_h_outputText_3.doEndTag() == Tag.SKIP_PAGE){
					  _jspx_th_h_outputText_3.release();
					  return true;
          } else {
            _jspx_th_h_outputText_3.release();
            return false;
          }
  }

  /**
   * The severity caption text, read from SEARCH.UPDATE_SEVERITY and rendered inside the severity
   * label.
   */
  private boolean outputText4(JspTag _jspx_th_h_outputLabel_2, PageContext _jspx_page_context) throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();

							com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_4 = new com.sun.faces.taglib.html_basic.OutputTextTag();
							_jspx_th_h_outputText_4.setPageContext(_jspx_page_context);
							_jspx_th_h_outputText_4.setParent((Tag) _jspx_th_h_outputLabel_2);
							_jspx_th_h_outputText_4.setId("updateResultTemplate_greenLineSeverityLabelText");
							_jspx_th_h_outputText_4.setStyleClass("outputText");
							_jspx_th_h_outputText_4.setValue("#{SEARCH.UPDATE_SEVERITY}");
							int _jspx_eval_h_outputText_4 = _jspx_th_h_outputText_4.doStartTag();
							if (_jspx_th_h_outputText_4.doEndTag() == Tag.SKIP_PAGE){
							  _jspx_th_h_outputText_4.release();
							  return true;
              } else {
                _jspx_th_h_outputText_4.release();
                return false;
              }
  }

  /**
   * The severity label. Its for attribute names the id of outputText5, which tags the label to
   * that value. The parent passed in by panelBox10 is the green-line box.
   */
  private boolean outputLabel1(JspTag _jspx_th_h_outputText_3, PageContext _jspx_page_context) throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();

					com.sun.faces.taglib.html_basic.OutputLabelTag _jspx_th_h_outputLabel_2 = new com.sun.faces.taglib.html_basic.OutputLabelTag();
					_jspx_th_h_outputLabel_2.setPageContext(_jspx_page_context);
					_jspx_th_h_outputLabel_2.setParent((Tag) _jspx_th_h_outputText_3);
					_jspx_th_h_outputLabel_2.setId("updateResultTemplate_greenLineSeverityLabel");
					_jspx_th_h_outputLabel_2.setStyleClass("outputLabel");
					_jspx_th_h_outputLabel_2.setFor("updateResultTemplate_Severity");
					int _jspx_eval_h_outputLabel_2 = _jspx_th_h_outputLabel_2.doStartTag();
					// The caption from outputText4 is nested only when the label's body is
					// evaluated.
					if (_jspx_eval_h_outputLabel_2 != Tag.SKIP_BODY) {
					  out.write(text29);
					  if  (outputText4(_jspx_th_h_outputLabel_2, _jspx_page_context))
					      return true;
					  out.write(text28);
					}
					if (_jspx_th_h_outputLabel_2.doEndTag() == Tag.SKIP_PAGE){
            _jspx_th_h_outputLabel_2.release();
            return true;
          } else {
            _jspx_th_h_outputLabel_2.release();
            return false;
          }
  }

  /**
   * Attaches the converter registered under the id UpdateSeverity to its parent output text, so
   * the row's uid value is displayed through that converter rather than as its raw string.
   */
  private boolean converter0(JspTag _jspx_th_h_outputText_5, PageContext _jspx_page_context) throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();

							javax.faces.webapp.ConverterTag _jspx_th_f_converter_0 = new javax.faces.webapp.ConverterTag();
							_jspx_th_f_converter_0.setPageContext(_jspx_page_context);
							_jspx_th_f_converter_0.setParent((Tag) _jspx_th_h_outputText_5);
							_jspx_th_f_converter_0.setConverterId("UpdateSeverity");
							int _jspx_eval_f_converter_0 = _jspx_th_f_converter_0.doStartTag();
							if (_jspx_th_f_converter_0.doEndTag() == Tag.SKIP_PAGE){
							  _jspx_th_f_converter_0.release();
							  return true;
              } else {
                _jspx_th_f_converter_0.release();
                return false;
              }
  }

  /**
   * Shows the row's result uid, converted by converter0, with the id that outputLabel1 points to.
   */
  private boolean outputText5(JspTag _jspx_th_h_panelGrid_12, PageContext _jspx_page_context) throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();

					com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_5 = new com.sun.faces.taglib.html_basic.OutputTextTag();
					_jspx_th_h_outputText_5.setPageContext(_jspx_page_context);
					_jspx_th_h_outputText_5.setParent((Tag) _jspx_th_h_panelGrid_12);
					_jspx_th_h_outputText_5.setId("updateResultTemplate_Severity");
					_jspx_th_h_outputText_5.setValue("#{resultBean.result.uid}");
					_jspx_th_h_outputText_5.setStyleClass("updateResultProperty");
					int _jspx_eval_h_outputText_5 = _jspx_th_h_outputText_5.doStartTag();
					// The converter child is created only when the body is evaluated. With
					// SKIP_BODY, the uid renders without conversion.
					if (_jspx_eval_h_outputText_5 != Tag.SKIP_BODY) {
					  out.write(text31);
					  if  (converter0(_jspx_th_h_outputText_5, _jspx_page_context))
					      return true;
					  out.write(text32);
					}
					if (_jspx_th_h_outputText_5.doEndTag() == Tag.SKIP_PAGE){
            _jspx_th_h_outputText_5.release();
            return true;
          } else {
            _jspx_th_h_outputText_5.release();
            return false;
          }
  }

  /**
   * The size caption text, read from SEARCH.UPDATE_SIZE and rendered inside the size label.
   */
  private boolean outputText6(JspTag _jspx_th_h_outputLabel_4, PageContext _jspx_page_context) throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();

							com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_6 = new com.sun.faces.taglib.html_basic.OutputTextTag();
							_jspx_th_h_outputText_6.setPageContext(_jspx_page_context);
							_jspx_th_h_outputText_6.setParent((Tag) _jspx_th_h_outputLabel_4);
							_jspx_th_h_outputText_6.setId("updateResultTemplate_greenLineSizeLabelText");
							_jspx_th_h_outputText_6.setStyleClass("outputText");
							_jspx_th_h_outputText_6.setValue("#{SEARCH.UPDATE_SIZE}");
							int _jspx_eval_h_outputText_6 = _jspx_th_h_outputText_6.doStartTag();
							if (_jspx_th_h_outputText_6.doEndTag() == Tag.SKIP_PAGE){
							  _jspx_th_h_outputText_6.release();
							  return true;
              } else {
                _jspx_th_h_outputText_6.release();
                return false;
              }
  }

  /**
   * The size label. Its for attribute names the id of outputText7, so the label and the size value
   * are tied by that id.
   */
  private boolean outputLabel2(JspTag _jspx_th_h_outputText_7, PageContext _jspx_page_context) throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();

					com.sun.faces.taglib.html_basic.OutputLabelTag _jspx_th_h_outputLabel_4 = new com.sun.faces.taglib.html_basic.OutputLabelTag();
					_jspx_th_h_outputLabel_4.setPageContext(_jspx_page_context);
					_jspx_th_h_outputLabel_4.setParent((Tag) _jspx_th_h_outputText_7);
					_jspx_th_h_outputLabel_4.setId("updateResultTemplate_greenLineSizeLabel");
					_jspx_th_h_outputLabel_4.setStyleClass("outputLabel");
					_jspx_th_h_outputLabel_4.setFor("updateResultTemplate_Size");
					int _jspx_eval_h_outputLabel_4 = _jspx_th_h_outputLabel_4.doStartTag();
					if (_jspx_eval_h_outputLabel_4 != Tag.SKIP_BODY) {
					  out.write(text29);
					  if  (outputText6(_jspx_th_h_outputLabel_4, _jspx_page_context))
					      return true;
					  out.write(text28);
					}
					if (_jspx_th_h_outputLabel_4.doEndTag() == Tag.SKIP_PAGE){
            _jspx_th_h_outputLabel_4.release();
            return true;
          } else {
            _jspx_th_h_outputLabel_4.release();
            return false;
          }
  }

  /**
   * Attaches the converter registered under the id FileSize to the parent output text, which shows
   * the row's updateFileSize.
   */
  private boolean converter1(JspTag _jspx_th_h_outputText_9, PageContext _jspx_page_context) throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();

							javax.faces.webapp.ConverterTag _jspx_th_f_converter_1 = new javax.faces.webapp.ConverterTag();
							_jspx_th_f_converter_1.setPageContext(_jspx_page_context);
							_jspx_th_f_converter_1.setParent((Tag) _jspx_th_h_outputText_9);
							_jspx_th_f_converter_1.setConverterId("FileSize");
							int _jspx_eval_f_converter_1 = _jspx_th_f_converter_1.doStartTag();
							if (_jspx_th_f_converter_1.doEndTag() == Tag.SKIP_PAGE){
							  _jspx_th_f_converter_1.release();
							  return true;
              } else {
                _jspx_th_f_converter_1.release();
                return false;
              }
  }

  /**
   * Shows the row's updateFileSize through converter1, with the id that outputLabel2 points to.
   */
  private boolean outputText7(JspTag _jspx_th_h_panelGrid_14, PageContext _jspx_page_context) throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();

					com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_9 = new com.sun.faces.taglib.html_basic.OutputTextTag();
					_jspx_th_h_outputText_9.setPageContext(_jspx_page_context);
					_jspx_th_h_outputText_9.setParent((Tag) _jspx_th_h_panelGrid_14);
					_jspx_th_h_outputText_9.setId("updateResultTemplate_Size");
					_jspx_th_h_outputText_9.setValue("#{resultBean.result.updateFileSize}");
					_jspx_th_h_outputText_9.setStyleClass("updateResultProperty");
					int _jspx_eval_h_outputText_9 = _jspx_th_h_outputText_9.doStartTag();
					if (_jspx_eval_h_outputText_9 != Tag.SKIP_BODY) {
					  out.write(text31);
					  if  (converter1(_jspx_th_h_outputText_9, _jspx_page_context))
					      return true;
					  out.write(text35);
					}
					if (_jspx_th_h_outputText_9.doEndTag() == Tag.SKIP_PAGE){
            _jspx_th_h_outputText_9.release();
            return true;
          } else {
            _jspx_th_h_outputText_9.release();
            return false;
          }
  }

  /**
   * The details row of each result: severity label, severity value, size label, size value, in
   * that order side by side. Cellpadding and cellspacing are zero so the pieces sit together.
   */
  private boolean panelBox10(JspTag _jspx_th_h_panelGrid_11, PageContext _jspx_page_context) throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();

        PanelBoxTag h_panelGrid_green_line = new PanelBoxTag();
		h_panelGrid_green_line.setPageContext(_jspx_page_context);
		h_panelGrid_green_line.setParent((Tag) _jspx_th_h_panelGrid_11);
		h_panelGrid_green_line.setId("updateResultTemplate_greenLine");
		h_panelGrid_green_line.setLayout("lineDirection");
		h_panelGrid_green_line.setStyleClass("searchResultGreenInfo");
		h_panelGrid_green_line.setCellpadding("0");
		h_panelGrid_green_line.setCellspacing("0");
		// Each child's true result stops the row, so a skip raised by the severity parts prevents
		// the size parts from being created.
		if (h_panelGrid_green_line.doStartTag() != Tag.SKIP_BODY) {
		  out.write(text28);
		  if  (outputLabel1(h_panelGrid_green_line, _jspx_page_context))
		      return true;
		  out.write(text30);
		  if  (outputText5(h_panelGrid_green_line, _jspx_page_context))
		      return true;
		  out.write(text33);
		  if  (outputLabel2(h_panelGrid_green_line, _jspx_page_context))
		      return true;
		  out.write(text34);
		  if  (outputText7(h_panelGrid_green_line, _jspx_page_context))
		      return true;
		  out.write(text24);
		}
		if (h_panelGrid_green_line.doEndTag() == Tag.SKIP_PAGE) {
		  h_panelGrid_green_line.release();
		  return true;
		} 
		h_panelGrid_green_line.release();
		return false;
  }

  /**
   * The properties link text, read from SEARCH.LINK_TO_PROPERTIES.
   */
  private boolean outputText8(JspTag _jspx_th_h_commandLink_2, PageContext _jspx_page_context) throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();

							com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_10 = new com.sun.faces.taglib.html_basic.OutputTextTag();
							_jspx_th_h_outputText_10.setPageContext(_jspx_page_context);
							_jspx_th_h_outputText_10.setParent((Tag) _jspx_th_h_commandLink_2);
							_jspx_th_h_outputText_10.setId("updateResultTemplate_propertiesLinkText");
							_jspx_th_h_outputText_10.setValue("#{SEARCH.LINK_TO_PROPERTIES}");
							_jspx_th_h_outputText_10.setStyleClass("updateResultTaskLinks");
							int _jspx_eval_h_outputText_10 = _jspx_th_h_outputText_10.doStartTag();
							if (_jspx_th_h_outputText_10.doEndTag() == Tag.SKIP_PAGE){
							  _jspx_th_h_outputText_10.release();
							  return true;
              } else {
                _jspx_th_h_outputText_10.release();
                return false;
              }
  }

  /**
   * The properties link for the row. It fires resultBean.onGetProperties, which the row's title
   * link also uses.
   */
  private boolean commandLink2(JspTag _jspx_th_h_panelGrid_13, PageContext _jspx_page_context) throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();

					com.sun.faces.taglib.html_basic.CommandLinkTag _jspx_th_h_commandLink_2 = new com.sun.faces.taglib.html_basic.CommandLinkTag();
					_jspx_th_h_commandLink_2.setPageContext(_jspx_page_context);
					_jspx_th_h_commandLink_2.setParent((Tag) _jspx_th_h_panelGrid_13);
					_jspx_th_h_commandLink_2.setId("updateResultTemplate_propertiesLink");
					_jspx_th_h_commandLink_2.setStyleClass("updateSummaryLink");
					_jspx_th_h_commandLink_2.setActionListener("#{resultBean.onGetProperties}");
					int _jspx_eval_h_commandLink_2 = _jspx_th_h_commandLink_2.doStartTag();
					if (_jspx_eval_h_commandLink_2 != Tag.SKIP_BODY) {
					  if (_jspx_eval_h_commandLink_2 != BodyTag.EVAL_BODY_INCLUDE) {
					    out = _jspx_page_context.pushBody();
					    _jspx_th_h_commandLink_2.setBodyContent((BodyContent) out);
					    _jspx_th_h_commandLink_2.doInitBody();
					  }

					  do {
					      out.write(text12);
					      if  (outputText8(_jspx_th_h_commandLink_2, _jspx_page_context))
					          return true;
					      out.write(text11);

					  } while (_jspx_th_h_commandLink_2.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);

					  if (_jspx_eval_h_commandLink_2 != BodyTag.EVAL_BODY_INCLUDE) {
					    _jspx_page_context.popBody();
					  }
					}
					if (_jspx_th_h_commandLink_2.doEndTag() == Tag.SKIP_PAGE){
            _jspx_th_h_commandLink_2.release();
            return true;
          } else {
            _jspx_th_h_commandLink_2.release();
            return false;
          }
  }

  /**
   * The first hyphen separator. Its rendered condition is the same resultBean.installable
   * expression as commandLink3, so the separator and the install link appear or disappear
   * together.
   */
  private boolean outputText9(JspTag _jspx_th_h_panelGrid_13, PageContext _jspx_page_context) throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();

						com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_11 = new com.sun.faces.taglib.html_basic.OutputTextTag();
						_jspx_th_h_outputText_11.setPageContext(_jspx_page_context);
						_jspx_th_h_outputText_11.setParent((Tag) _jspx_th_h_panelGrid_13);
						_jspx_th_h_outputText_11.setId("updateResultTemplate_hyphenSeparator1");
						_jspx_th_h_outputText_11.setValue("#{SEARCH.LINK_HYPHEN}");
						_jspx_th_h_outputText_11.setStyleClass("updateResultTaskLinks");
						_jspx_th_h_outputText_11.setRendered("#{resultBean.installable}");
						int _jspx_eval_h_outputText_11 = _jspx_th_h_outputText_11.doStartTag();
						if (_jspx_th_h_outputText_11.doEndTag() == Tag.SKIP_PAGE){
						  _jspx_th_h_outputText_11.release();
						  return true;
          } else {
            _jspx_th_h_outputText_11.release();
            return false;
          }
  }

  /**
   * The install link text, read from SEARCH.LINK_TO_INSTALL.
   */
  private boolean outputText10(JspTag _jspx_th_h_commandLink_3, PageContext _jspx_page_context) throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();

							com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_12 = new com.sun.faces.taglib.html_basic.OutputTextTag();
							_jspx_th_h_outputText_12.setPageContext(_jspx_page_context);
							_jspx_th_h_outputText_12.setParent((Tag) _jspx_th_h_commandLink_3);
							_jspx_th_h_outputText_12.setId("updateResultTemplate_instalUpdateLinkText");
							_jspx_th_h_outputText_12.setValue("#{SEARCH.LINK_TO_INSTALL}");
							_jspx_th_h_outputText_12.setStyleClass("updateResultTaskLinks");
							int _jspx_eval_h_outputText_12 = _jspx_th_h_outputText_12.doStartTag();
							if (_jspx_th_h_outputText_12.doEndTag() == Tag.SKIP_PAGE){
							  _jspx_th_h_outputText_12.release();
							  return true;
              } else {
                _jspx_th_h_outputText_12.release();
                return false;
              }
  }

  /**
   * The install link. It fires resultBean.onInstallUpdate and renders only when the row's result
   * reports installable.
   */
  private boolean commandLink3(JspTag _jspx_th_h_panelGrid_13, PageContext _jspx_page_context) throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();

					com.sun.faces.taglib.html_basic.CommandLinkTag _jspx_th_h_commandLink_3 = new com.sun.faces.taglib.html_basic.CommandLinkTag();
					_jspx_th_h_commandLink_3.setPageContext(_jspx_page_context);
					_jspx_th_h_commandLink_3.setParent((Tag) _jspx_th_h_panelGrid_13);
					_jspx_th_h_commandLink_3.setId("updateResultTemplate_instalUpdateLink");
					_jspx_th_h_commandLink_3.setStyleClass("updateSummaryLink");
					_jspx_th_h_commandLink_3.setActionListener("#{resultBean.onInstallUpdate}");
					// The tag still runs its body for non-installable rows. The rendered flag only
					// stops the component from being drawn.
					_jspx_th_h_commandLink_3.setRendered("#{resultBean.installable}");
					int _jspx_eval_h_commandLink_3 = _jspx_th_h_commandLink_3.doStartTag();
					if (_jspx_eval_h_commandLink_3 != Tag.SKIP_BODY) {
					  if (_jspx_eval_h_commandLink_3 != BodyTag.EVAL_BODY_INCLUDE) {
					    out = _jspx_page_context.pushBody();
					    _jspx_th_h_commandLink_3.setBodyContent((BodyContent) out);
					    _jspx_th_h_commandLink_3.doInitBody();
					  }

					  do {
					      out.write(text12);
					      if  (outputText10(_jspx_th_h_commandLink_3, _jspx_page_context))
					          return true;
					      out.write(text11);

					  } while (_jspx_th_h_commandLink_3.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);

					  if (_jspx_eval_h_commandLink_3 != BodyTag.EVAL_BODY_INCLUDE) {
					    _jspx_page_context.popBody();
					  }
					}
					if (_jspx_th_h_commandLink_3.doEndTag() == Tag.SKIP_PAGE){
            _jspx_th_h_commandLink_3.release();
            return true;
          } else {
            _jspx_th_h_commandLink_3.release();
            return false;
          }
  }

  /**
   * The second hyphen separator has no rendered condition. For a row that is not installable, the
   * line reads: properties link, this hyphen, then the add-to-profile link. For an installable
   * row, both hyphens and all three links show.
   */
  private boolean outputText11(JspTag _jspx_th_h_panelGrid_13, PageContext _jspx_page_context) throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();

						com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_13 = new com.sun.faces.taglib.html_basic.OutputTextTag();
						_jspx_th_h_outputText_13.setPageContext(_jspx_page_context);
						_jspx_th_h_outputText_13.setParent((Tag) _jspx_th_h_panelGrid_13);
						_jspx_th_h_outputText_13.setId("updateResultTemplate_hyphenSeparator2");
						_jspx_th_h_outputText_13.setValue("#{SEARCH.LINK_HYPHEN}");
						_jspx_th_h_outputText_13.setStyleClass("updateResultTaskLinks");
						int _jspx_eval_h_outputText_13 = _jspx_th_h_outputText_13.doStartTag();
						if (_jspx_th_h_outputText_13.doEndTag() == Tag.SKIP_PAGE){
						  _jspx_th_h_outputText_13.release();
						  return true;
          } else {
            _jspx_th_h_outputText_13.release();
            return false;
          }
  }

  /**
   * The add-to-profile link text, read from SEARCH.LINK_TO_ADD_TO_PROFILE.
   */
  private boolean outputText12(JspTag _jspx_th_h_commandLink_4, PageContext _jspx_page_context) throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();

							com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_14 = new com.sun.faces.taglib.html_basic.OutputTextTag();
							_jspx_th_h_outputText_14.setPageContext(_jspx_page_context);
							_jspx_th_h_outputText_14.setParent((Tag) _jspx_th_h_commandLink_4);
							_jspx_th_h_outputText_14.setId("updateResultTemplate_addToProfileLinkText");
							_jspx_th_h_outputText_14.setValue("#{SEARCH.LINK_TO_ADD_TO_PROFILE}");
							_jspx_th_h_outputText_14.setStyleClass("updateResultTaskLinks");
							int _jspx_eval_h_outputText_14 = _jspx_th_h_outputText_14.doStartTag();
							if (_jspx_th_h_outputText_14.doEndTag() == Tag.SKIP_PAGE){
							  _jspx_th_h_outputText_14.release();
							  return true;
              } else {
                _jspx_th_h_outputText_14.release();
                return false;
              }
  }

  /**
   * The add-to-profile link. It fires resultBean.onAddToProfile for the row it belongs to.
   */
  private boolean commandLink4(JspTag _jspx_th_h_panelGrid_13, PageContext _jspx_page_context) throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();

					com.sun.faces.taglib.html_basic.CommandLinkTag _jspx_th_h_commandLink_4 = new com.sun.faces.taglib.html_basic.CommandLinkTag();
					_jspx_th_h_commandLink_4.setPageContext(_jspx_page_context);
					_jspx_th_h_commandLink_4.setParent((Tag) _jspx_th_h_panelGrid_13);
					_jspx_th_h_commandLink_4.setId("updateResultTemplate_addToProfileLink");
					_jspx_th_h_commandLink_4.setStyleClass("updateSummaryLink");
					_jspx_th_h_commandLink_4.setActionListener("#{resultBean.onAddToProfile}");
					int _jspx_eval_h_commandLink_4 = _jspx_th_h_commandLink_4.doStartTag();
					if (_jspx_eval_h_commandLink_4 != Tag.SKIP_BODY) {
					  if (_jspx_eval_h_commandLink_4 != BodyTag.EVAL_BODY_INCLUDE) {
					    out = _jspx_page_context.pushBody();
					    _jspx_th_h_commandLink_4.setBodyContent((BodyContent) out);
					    _jspx_th_h_commandLink_4.doInitBody();
					  }

					  do {
					      out.write(text12);
					      if  (outputText12(_jspx_th_h_commandLink_4, _jspx_page_context))
					          return true;
					      out.write(text11);

					  } while (_jspx_th_h_commandLink_4.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);

					  if (_jspx_eval_h_commandLink_4 != BodyTag.EVAL_BODY_INCLUDE) {
					    _jspx_page_context.popBody();
					  }
					}
					if (_jspx_th_h_commandLink_4.doEndTag() == Tag.SKIP_PAGE){
            _jspx_th_h_commandLink_4.release();
            return true;
          } else {
            _jspx_th_h_commandLink_4.release();
            return false;
          }
  }

  /**
   * The action line of each result: properties link, hyphen, install link, hyphen, add-to-profile
   * link, side by side. The order of the calls below is the on-screen order.
   */
  private boolean panelBox11(JspTag _jspx_th_h_panelGrid_11, PageContext _jspx_page_context) throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();

        PanelBoxTag h_panelGrid_link_line = new PanelBoxTag();
		h_panelGrid_link_line.setPageContext(_jspx_page_context);
		h_panelGrid_link_line.setParent((Tag) _jspx_th_h_panelGrid_11);
		h_panelGrid_link_line.setId("updateResultTemplate_LinkLine");
		h_panelGrid_link_line.setLayout("lineDirection");
		h_panelGrid_link_line.setCellpadding("0");
		h_panelGrid_link_line.setCellspacing("0");
		h_panelGrid_link_line.setStyleClass("updateResultActions");
		if (h_panelGrid_link_line.doStartTag() != Tag.SKIP_BODY) {
		  out.write(text11);
		  if  (commandLink2(h_panelGrid_link_line, _jspx_page_context))
		      return true;
		  out.write(text11);
		  if  (outputText9(h_panelGrid_link_line, _jspx_page_context))
		      return true;
		  out.write(text11);
		  if  (commandLink3(h_panelGrid_link_line, _jspx_page_context))
		      return true;
		  out.write(text11);
		  if  (outputText11(h_panelGrid_link_line, _jspx_page_context))
		      return true;
		  out.write(text11);
		  if  (commandLink4(h_panelGrid_link_line, _jspx_page_context))
		      return true;
		  out.write(text24);
		}
		if (h_panelGrid_link_line.doEndTag() == Tag.SKIP_PAGE) {
		  h_panelGrid_link_line.release();
		  return true;
		} 
		h_panelGrid_link_line.release();
		return false;
  }

  /**
   * The main cell of each result. It stacks the title link, the context text, the details row and
   * the action line, one per row, across the full width.
   */
  private boolean panelBox9(JspTag _jspx_th_h_panelGrid_9, PageContext _jspx_page_context) throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();

      PanelBoxTag h_panelGrid_column_results_middle = new PanelBoxTag();
      h_panelGrid_column_results_middle.setPageContext(_jspx_page_context);
      h_panelGrid_column_results_middle.setParent((Tag) _jspx_th_h_panelGrid_9);
      h_panelGrid_column_results_middle.setId("updateResultTemplate_resultBody");
      h_panelGrid_column_results_middle.setLayout("pageDirection");
      h_panelGrid_column_results_middle.setWidth("100%");
      h_panelGrid_column_results_middle.setCellpadding("1");
      h_panelGrid_column_results_middle.setCellspacing("0");
      if (h_panelGrid_column_results_middle.doStartTag() != Tag.SKIP_BODY) {
        out.write(text26);
        // The calls below run in the stacking order. A true result from any of them ends the page
        // before the later parts are created.
        if  (commandLink1(h_panelGrid_column_results_middle, _jspx_page_context))
            return true;
        out.write(text27);
        if  (outputText3(h_panelGrid_column_results_middle, _jspx_page_context))
            return true;
        out.write(text9);
        if  (panelBox10(h_panelGrid_column_results_middle, _jspx_page_context))
            return true;
        out.write(text9);
        if  (panelBox11(h_panelGrid_column_results_middle, _jspx_page_context))
            return true;
        out.write(text8);
      }
      if (h_panelGrid_column_results_middle.doEndTag() == Tag.SKIP_PAGE) {
        h_panelGrid_column_results_middle.release();
        return true;
      } 
      h_panelGrid_column_results_middle.release();
      return false;
  }

  /**
   * The box for one result row: the index cell from panelBox8 and the body cell from panelBox9
   * side by side. valign top keeps the index level with the title when the body is taller.
   */
  private boolean panelBox7(JspTag _jspx_th_h_column_1, PageContext _jspx_page_context) throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();

    PanelBoxTag h_panelGrid_box = new PanelBoxTag();
    h_panelGrid_box.setPageContext(_jspx_page_context);
    h_panelGrid_box.setParent((Tag) _jspx_th_h_column_1);
    h_panelGrid_box.setId("updateResultTemplate_result");
    h_panelGrid_box.setLayout("lineDirection");
    h_panelGrid_box.setWidth("100%");
	h_panelGrid_box.setCellpadding("2");
    h_panelGrid_box.setCellspacing("0");
	h_panelGrid_box.setValign("top");
    if (h_panelGrid_box.doStartTag() != Tag.SKIP_BODY) {
	  out.write(text22);
      if  (panelBox8(h_panelGrid_box, _jspx_page_context))
          return true;
      out.write(text25);
      if  (panelBox9(h_panelGrid_box, _jspx_page_context))
          return true;
      out.write(text7);
    }
    if (h_panelGrid_box.doEndTag() == Tag.SKIP_PAGE) {
      h_panelGrid_box.release();
      return true;
    } 
    h_panelGrid_box.release();
    return false;
  }

  /**
   * The single column of the results table. Its content, panelBox7, is what the table repeats once
   * for each result row when the view renders.
   */
  private boolean column0(JspTag _jspx_th_h_dataTable_0, PageContext _jspx_page_context) throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();

				com.sun.faces.taglib.html_basic.ColumnTag _jspx_th_h_column_1 = new com.sun.faces.taglib.html_basic.ColumnTag();
				_jspx_th_h_column_1.setPageContext(_jspx_page_context);
				_jspx_th_h_column_1.setParent((Tag) _jspx_th_h_dataTable_0);
				_jspx_th_h_column_1.setId("updateResultTemplate_column");
				int _jspx_eval_h_column_1 = _jspx_th_h_column_1.doStartTag();
				if (_jspx_eval_h_column_1 != Tag.SKIP_BODY) {
				  out.write(text7);
      if  (panelBox7(_jspx_th_h_column_1, _jspx_page_context))
          return true;
      out.write(text7);
    }
				if (_jspx_th_h_column_1.doEndTag() == Tag.SKIP_PAGE){
          _jspx_th_h_column_1.release();
          return true;
        } else {
          _jspx_th_h_column_1.release();
          return false;
        }
  }

  /**
   * The results table. Its rows come from updateSearchBean.updatePageResults, and the current
   * element of each row is exposed as resultBean for every expression in the column. An empty list
   * yields no result rows.
   */
  private boolean dataTable0(JspTag _jspx_th_h_subview_2, PageContext _jspx_page_context) throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();

		com.sun.faces.taglib.html_basic.DataTableTag _jspx_th_h_dataTable_0 = new com.sun.faces.taglib.html_basic.DataTableTag();
		_jspx_th_h_dataTable_0.setPageContext(_jspx_page_context);
		_jspx_th_h_dataTable_0.setParent((Tag) _jspx_th_h_subview_2);
		_jspx_th_h_dataTable_0.setId("updateResultTemplate_resultTable");
		_jspx_th_h_dataTable_0.setWidth("100%");
		_jspx_th_h_dataTable_0.setValue("#{updateSearchBean.updatePageResults}");
		// The var name is what every #{resultBean...} expression in the template helpers depends
		// on. Renaming it means changing all of them.
		_jspx_th_h_dataTable_0.setVar("resultBean");
		_jspx_th_h_dataTable_0.setBorder("0");
		_jspx_th_h_dataTable_0.setCellpadding("0");
		int _jspx_eval_h_dataTable_0 = _jspx_th_h_dataTable_0.doStartTag();
		if (_jspx_eval_h_dataTable_0 != Tag.SKIP_BODY) {
		  out.write(text7);
		  if  (column0(_jspx_th_h_dataTable_0, _jspx_page_context))
		      return true;
		  out.write(text1);
		}
		if (_jspx_th_h_dataTable_0.doEndTag() == Tag.SKIP_PAGE){
        _jspx_th_h_dataTable_0.release();
        return true;
      } else {
        _jspx_th_h_dataTable_0.release();
        return false;
      }
  }

  /**
   * A subview around the results table. A JSF subview is a naming container, so the fixed ids
   * inside the template get this subview's id as a prefix in their client ids.
   */
  private boolean subview0(JspTag _jspx_th_h_panelGrid_6, PageContext _jspx_page_context) throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();

				com.sun.faces.taglib.jsf_core.SubviewTag _jspx_th_f_subview_2 = new com.sun.faces.taglib.jsf_core.SubviewTag();
				_jspx_th_f_subview_2.setPageContext(_jspx_page_context);
				_jspx_th_f_subview_2.setParent((Tag) _jspx_th_h_panelGrid_6);
				_jspx_th_f_subview_2.setId("updateSearchResults_updateResultSubview");
				int _jspx_eval_f_subview_2 = _jspx_th_f_subview_2.doStartTag();
				if (_jspx_eval_f_subview_2 != Tag.SKIP_BODY) {
				  out.write(text17);
				  out.write(text1);
				  out.write(text21);
				  if  (dataTable0(_jspx_th_f_subview_2, _jspx_page_context))
				      return true;
				  out.write(text2);
				  out.write(text14);
				}
				if (_jspx_th_f_subview_2.doEndTag() == Tag.SKIP_PAGE){
            _jspx_th_f_subview_2.release();
            return true;
          } else {
            _jspx_th_f_subview_2.release();
            return false;
          }
  }

  /**
   * The results area, fixed at 600px wide with no padding, spacing or border. It holds only the
   * subview.
   */
  private boolean panelBox6(JspTag _jspx_th_h_panelGrid_4, PageContext _jspx_page_context) throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();

        PanelBoxTag h_dataTable_resultTemplate_PBox = new PanelBoxTag();
		h_dataTable_resultTemplate_PBox.setPageContext(_jspx_page_context);
		h_dataTable_resultTemplate_PBox.setParent((Tag) _jspx_th_h_panelGrid_4);
		h_dataTable_resultTemplate_PBox.setId("updateSearchResults_resultTemplatearea");
		h_dataTable_resultTemplate_PBox.setLayout("pageDirection");
		h_dataTable_resultTemplate_PBox.setWidth("600px");
		h_dataTable_resultTemplate_PBox.setCellpadding("0");
		h_dataTable_resultTemplate_PBox.setCellspacing("0");
		h_dataTable_resultTemplate_PBox.setBorder("0");
		if (h_dataTable_resultTemplate_PBox.doStartTag() != Tag.SKIP_BODY) {
		  out.write(text14);
		  if  (subview0(h_dataTable_resultTemplate_PBox, _jspx_page_context))
		      return true;
		  out.write(text12);
		}
		if (h_dataTable_resultTemplate_PBox.doEndTag() == Tag.SKIP_PAGE) {
		  h_dataTable_resultTemplate_PBox.release();
		  return true;
		} 
		h_dataTable_resultTemplate_PBox.release();
		return false;
  }

  /**
   * Supplies updateSearchBean.numResults as the first parameter of the result count message.
   */
  private boolean param1(JspTag _jspx_th_h_outputFormat_3, PageContext _jspx_page_context) throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();

							com.sun.faces.taglib.jsf_core.ParameterTag _jspx_th_f_param_1 = new com.sun.faces.taglib.jsf_core.ParameterTag();
							_jspx_th_f_param_1.setPageContext(_jspx_page_context);
							_jspx_th_f_param_1.setParent((Tag) _jspx_th_h_outputFormat_3);
							_jspx_th_f_param_1.setId("updateSearchResults_count_param0");
							_jspx_th_f_param_1.setValue("#{updateSearchBean.numResults}");
							int _jspx_eval_f_param_1 = _jspx_th_f_param_1.doStartTag();
							if (_jspx_th_f_param_1.doEndTag() == Tag.SKIP_PAGE){
							  _jspx_th_f_param_1.release();
							  return true;
              } else {
                _jspx_th_f_param_1.release();
                return false;
              }
  }

  /**
   * Formats SEARCH.INFO_NUMRESULTS with the count from param1. For example, a message of the form
   * "{0} results" with a count of 12 would read "12 results".
   */
  private boolean outputFormat1(JspTag _jspx_th_h_panelGrid_15, PageContext _jspx_page_context) throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();

					com.sun.faces.taglib.html_basic.OutputFormatTag _jspx_th_h_outputFormat_3 = new com.sun.faces.taglib.html_basic.OutputFormatTag();
					_jspx_th_h_outputFormat_3.setPageContext(_jspx_page_context);
					_jspx_th_h_outputFormat_3.setParent((Tag) _jspx_th_h_panelGrid_15);
					_jspx_th_h_outputFormat_3.setId("updateSearchResults_result_count");
					_jspx_th_h_outputFormat_3.setValue("#{SEARCH.INFO_NUMRESULTS}");
					int _jspx_eval_h_outputFormat_3 = _jspx_th_h_outputFormat_3.doStartTag();
					if (_jspx_eval_h_outputFormat_3 != Tag.SKIP_BODY) {
					  out.write(text17);
					  if  (param1(_jspx_th_h_outputFormat_3, _jspx_page_context))
					      return true;
					  out.write(text14);
					}
					if (_jspx_th_h_outputFormat_3.doEndTag() == Tag.SKIP_PAGE){
            _jspx_th_h_outputFormat_3.release();
            return true;
          } else {
            _jspx_th_h_outputFormat_3.release();
            return false;
          }
  }

  /**
   * The bottom paging links box. It is bound to updateSearchBean.bottomPagingLinks, so its
   * component comes from the bean, just like the top box in panelBox5.
   */
  private boolean panelBox13(JspTag _jspx_th_h_panelGrid_16, PageContext _jspx_page_context) throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();

        PanelBoxTag h_panelGrid_bottom_pagingLinks = new PanelBoxTag();
		h_panelGrid_bottom_pagingLinks.setPageContext(_jspx_page_context);
		h_panelGrid_bottom_pagingLinks.setParent((Tag) _jspx_th_h_panelGrid_16);
		h_panelGrid_bottom_pagingLinks.setId("updateSearchResults_bottomPagingLinks");
		h_panelGrid_bottom_pagingLinks.setBinding("#{updateSearchBean.bottomPagingLinks}");
		h_panelGrid_bottom_pagingLinks.doStartTag();
		if (h_panelGrid_bottom_pagingLinks.doEndTag() == Tag.SKIP_PAGE) {
		  h_panelGrid_bottom_pagingLinks.release();
		  return true;
		} 
		h_panelGrid_bottom_pagingLinks.release();
		return false;
  }

  /**
   * The bottom info row: the result count first, then the bound paging links, across the full
   * width.
   */
  private boolean panelBox12(JspTag _jspx_th_h_panelGrid_3, PageContext _jspx_page_context) throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();

      PanelBoxTag h_panelGrid_search_asset_info_bottom = new PanelBoxTag();
      h_panelGrid_search_asset_info_bottom.setPageContext(_jspx_page_context);
      h_panelGrid_search_asset_info_bottom.setParent((Tag) _jspx_th_h_panelGrid_3);
      h_panelGrid_search_asset_info_bottom.setId("updateSearchResults_resultInfo_bottom");
      h_panelGrid_search_asset_info_bottom.setLayout("lineDirection");
      h_panelGrid_search_asset_info_bottom.setWidth("100%");
      h_panelGrid_search_asset_info_bottom.setStyleClass("updateSearchInfoBottom");
      if (h_panelGrid_search_asset_info_bottom.doStartTag() != Tag.SKIP_BODY) {
        out.write(text14);
        if  (outputFormat1(h_panelGrid_search_asset_info_bottom, _jspx_page_context))
            return true;
        out.write(text18);
        if  (panelBox13(h_panelGrid_search_asset_info_bottom, _jspx_page_context))
            return true;
        out.write(text20);
      }
      if (h_panelGrid_search_asset_info_bottom.doEndTag() == Tag.SKIP_PAGE) {
        h_panelGrid_search_asset_info_bottom.release();
        return true;
      } 
      h_panelGrid_search_asset_info_bottom.release();
      return false;
  }

  /**
   * The content body. It stacks the top info row, the results area and the bottom info row, in
   * that order. A skip raised in any one stops the ones after it.
   */
  private boolean panelBox3(JspTag _jspx_th_h_panelGrid_2, PageContext _jspx_page_context) throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();

      PanelBoxTag h_panelGrid_middle_content = new PanelBoxTag();
      h_panelGrid_middle_content.setPageContext(_jspx_page_context);
      h_panelGrid_middle_content.setParent((Tag) _jspx_th_h_panelGrid_2);
      h_panelGrid_middle_content.setId("updateSearchResults_contentBody");
      h_panelGrid_middle_content.setLayout("pageDirection");
      h_panelGrid_middle_content.setWidth("100%");
      if (h_panelGrid_middle_content.doStartTag() != Tag.SKIP_BODY) {
        out.write(text16);
        out.write(text12);
        if  (panelBox4(h_panelGrid_middle_content, _jspx_page_context))
            return true;
        out.write(text20);
        out.write(text16);
        out.write(text12);
        if  (panelBox6(h_panelGrid_middle_content, _jspx_page_context))
            return true;
        out.write(text12);
        out.write(text16);
        out.write(text12);
        if  (panelBox12(h_panelGrid_middle_content, _jspx_page_context))
            return true;
        out.write(text12);
        out.write(text15);
      }
      if (h_panelGrid_middle_content.doEndTag() == Tag.SKIP_PAGE) {
        h_panelGrid_middle_content.release();
        return true;
      } 
      h_panelGrid_middle_content.release();
      return false;
  }

  /**
   * The outermost layout box inside the form. It stacks the header, the search bar and the content
   * body across the full width.
   */
  private boolean panelBox0(JspTag _jspx_th_h_form_0, PageContext _jspx_page_context) throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();

    PanelBoxTag h_panelGrid_box_content = new PanelBoxTag();
    h_panelGrid_box_content.setPageContext(_jspx_page_context);
    h_panelGrid_box_content.setParent((Tag) _jspx_th_h_form_0);
    h_panelGrid_box_content.setId("updateSearchResults_contentBox");
    h_panelGrid_box_content.setLayout("pageDirection");
    h_panelGrid_box_content.setWidth("100%");
    if (h_panelGrid_box_content.doStartTag() != Tag.SKIP_BODY) {
      out.write(text10);
      out.write(text11);
      if  (panelBox1(h_panelGrid_box_content, _jspx_page_context))
          return true;
      out.write(text11);
      out.write(text10);
      if  (panelBox2(h_panelGrid_box_content, _jspx_page_context))
          return true;
      out.write(text10);
      out.write(text11);
      out.write(text11);
      out.write(text15);
      out.write(text11);
      if  (panelBox3(h_panelGrid_box_content, _jspx_page_context))
          return true;
      out.write(text11);
      out.write(text36);
    }
    if (h_panelGrid_box_content.doEndTag() == Tag.SKIP_PAGE) {
      h_panelGrid_box_content.release();
      return true;
    } 
    h_panelGrid_box_content.release();
    return false;
  }

  /**
   * The form holding every input and command link on the page. JSF command links need an enclosing
   * form in order to submit, so those controls must stay nested below this tag.
   */
  private boolean form0(JspTag _jspx_th_f_scriptCollector_0, PageContext _jspx_page_context) throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();

		com.ibm.usmi.console.widgets.UsmcFormTag _jspx_th_h_form_0 = new com.ibm.usmi.console.widgets.UsmcFormTag();
		_jspx_th_h_form_0.setPageContext(_jspx_page_context);
		_jspx_th_h_form_0.setParent((Tag) _jspx_th_f_scriptCollector_0);
		_jspx_th_h_form_0.setId("updateSearchResults_mainForm");
		_jspx_th_h_form_0.setStyleClass("form");
		int _jspx_eval_h_form_0 = _jspx_th_h_form_0.doStartTag();
		if (_jspx_eval_h_form_0 != Tag.SKIP_BODY) {
		  out.write(text9);
		  if  (panelBox0(_jspx_th_h_form_0, _jspx_page_context))
		      return true;
		  out.write(text37);
		}
		if (_jspx_th_h_form_0.doEndTag() == Tag.SKIP_PAGE){
          _jspx_th_h_form_0.release();
          return true;
        } else {
          _jspx_th_h_form_0.release();
          return false;
        }
  }

  /**
   * The script collector wrapping the form, with a fixed id. The form is its only child.
   */
  private boolean scriptCollector0(JspTag _jspx_th_f_view_0, PageContext _jspx_page_context) throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();

			com.ibm.faces.taglib.html_extended.ScriptCollectorTag _jspx_th_f_scriptCollector_0 = new com.ibm.faces.taglib.html_extended.ScriptCollectorTag();
			_jspx_th_f_scriptCollector_0.setPageContext(_jspx_page_context);
			_jspx_th_f_scriptCollector_0.setParent((Tag) _jspx_th_f_view_0);
			_jspx_th_f_scriptCollector_0.setId("updateSearchResults_scriptCollector");
			int _jspx_eval_f_scriptCollector_0 = _jspx_th_f_scriptCollector_0.doStartTag();
			if (_jspx_eval_f_scriptCollector_0 != Tag.SKIP_BODY) {
			  out.write(text8);
			  if  (form0(_jspx_th_f_scriptCollector_0, _jspx_page_context))
			      return true;
			  out.write(text7);
			}
			if (_jspx_th_f_scriptCollector_0.doEndTag() == Tag.SKIP_PAGE){
      _jspx_th_f_scriptCollector_0.release();
      return true;
    } else {
      _jspx_th_f_scriptCollector_0.release();
      return false;
    }
  }

  /**
   * The root JSF view. It has no parent tag, so every component below belongs to it. Its body
   * follows the same push, repeat and pop pattern as the command links when the start tag asks for
   * buffering.
   */
  private boolean view0(PageContext _jspx_page_context) throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();

		com.sun.faces.taglib.jsf_core.ViewTag _jspx_th_f_view_0 = new com.sun.faces.taglib.jsf_core.ViewTag();
		_jspx_th_f_view_0.setPageContext(_jspx_page_context);
		_jspx_th_f_view_0.setParent(null);
		int _jspx_eval_f_view_0 = _jspx_th_f_view_0.doStartTag();
		if (_jspx_eval_f_view_0 != Tag.SKIP_BODY) {
		  if (_jspx_eval_f_view_0 != BodyTag.EVAL_BODY_INCLUDE) {
		    // Once pushBody runs, the helpers beneath write through the page context into this
		    // BodyContent until popBody restores the page writer.
		    out = _jspx_page_context.pushBody();
		    _jspx_th_f_view_0.setBodyContent((BodyContent) out);
		    _jspx_th_f_view_0.doInitBody();
		  }

		  do {
		      out.write(text7);
		      if  (scriptCollector0(_jspx_th_f_view_0, _jspx_page_context))
		          return true;
		      out.write(text21);

		  } while (_jspx_th_f_view_0.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);

		  if (_jspx_eval_f_view_0 != BodyTag.EVAL_BODY_INCLUDE) {
		    _jspx_page_context.popBody();
		  }
		}
		if (_jspx_th_f_view_0.doEndTag() == Tag.SKIP_PAGE){
      _jspx_th_f_view_0.release();
      return true;
    } else {
      _jspx_th_f_view_0.release();
      return false;
    }
  }

  /**
   * Lists the two page files this page includes. The container reads the list through
   * getDependants. Each entry joins a path with further fields, separated by ^.
   */
  private static String[] dependants = new String[2] ;
  static {
        dependants[0] ="/jsps/fragments/Header.jsp^1401718643033^Mon Jun 02 10:17:23 EDT 2014";
        dependants[1] ="/jsps/search/updateResultTemplate.jsp^1401718643049^Mon Jun 02 10:17:23 EDT 2014";
  }
  /**
   * Returned by getVersionInformation.
   */
  private static String classVersion = new String("unknown");
  /**
   * Returned by isDebugClassFile.
   */
  private static boolean isDebugClassFile = false;
  /**
   * The static char arrays are the literal text written between tags, mostly line breaks and
   * indentation. Many of them are written from several helpers, so editing one changes the output
   * at every place it is used. Using char arrays lets write copy them without building a string
   * per request.
   */
  private static final char text1[] = "\r\n".toCharArray();
  private static final char text2[] = "\r\n\r\n".toCharArray();
  private static final char text3[] = "\t\t\t    \r\n".toCharArray();
  /**
   * text4, text5 and text6 bracket the two encoded stylesheet URLs. text4 opens the first LINK
   * element up to its href, text5 closes that href and opens the second, and text6 closes the
   * second.
   */
  private static final char text4[] = "\r\n\r\n<LINK rel=\"stylesheet\" type=\"text/css\" href='".toCharArray();
  private static final char text5[] = "'>\t\r\n<LINK rel=\"stylesheet\" type=\"text/css\" href='".toCharArray();
  private static final char text6[] = "'>\t\t\r\n\r\n".toCharArray();
  private static final char text7[] = "\r\n\t".toCharArray();
  private static final char text8[] = "\r\n\r\n\t\t".toCharArray();
  private static final char text9[] = "\r\n\r\n\t\t\t".toCharArray();
  private static final char text10[] = "\r\n\r\n\t\t\t\t".toCharArray();
  private static final char text11[] = "\r\n\t\t\t\t".toCharArray();
  private static final char text12[] = "\r\n\t\t\t\t\t".toCharArray();
  private static final char text13[] = "\r\n\t\t\t\t    ".toCharArray();
  private static final char text14[] = "\r\n\t\t\t\t\t\t".toCharArray();
  private static final char text15[] = "\r\n\r\n\r\n\t\t\t\t".toCharArray();
  private static final char text16[] = "\r\n\r\n\r\n\t\t\t\t\t".toCharArray();
  private static final char text17[] = "\r\n\t\t\t\t\t\t\t".toCharArray();
  private static final char text18[] = "\r\n\t\t\t\t\t\t\r\n\t\t\t\t\t\t".toCharArray();
  private static final char text19[] = "\r\n\t\t\t\t\t\t\r\n\t\t\t\t\t".toCharArray();
  private static final char text20[] = "\r\n\t\t\t\t\t\r\n\t\t\t\t\t".toCharArray();
  private static final char text21[] = "\r\n\r\n\r\n".toCharArray();
  private static final char text22[] = "\t\r\n\t\t".toCharArray();
  private static final char text23[] = "\t\r\n\t\t\t".toCharArray();
  private static final char text24[] = "\r\n\t\t\t".toCharArray();
  private static final char text25[] = "\r\n\t\t".toCharArray();
  private static final char text26[] = "\r\n\t\t\r\n\t\t\t".toCharArray();
  private static final char text27[] = "\t\t\t\r\n\t\t\t".toCharArray();
  private static final char text28[] = "\r\n                ".toCharArray();
  private static final char text29[] = "                \r\n                    ".toCharArray();
  private static final char text30[] = "\t\t\t\r\n\t\t\t\t".toCharArray();
  private static final char text31[] = "\r\n                    ".toCharArray();
  private static final char text32[] = "\t\t\t\t\t\t\t\t\r\n\t\t\t\t".toCharArray();
  private static final char text33[] = "\r\n\r\n                ".toCharArray();
  private static final char text34[] = "\t\t\t\t\t\t\t\r\n\t\t\t\t".toCharArray();
  private static final char text35[] = "\t\t\t\t\r\n\t\t\t\t".toCharArray();
  private static final char text36[] = "\t\t\t\t\r\n\t\t\t".toCharArray();
  private static final char text37[] = "\r\n\t\t\t\r\n\t\t\t\r\n\t\t".toCharArray();
  /**
   * No EL function mapper is set. None of the value expressions passed to the tags here call EL
   * functions.
   */
  private static ProtectedFunctionMapper  functionMapper = null;

}
