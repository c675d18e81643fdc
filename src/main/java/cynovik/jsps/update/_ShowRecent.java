/*
 * Renders the "show recent updates" portlet page. _jspService writes fixed whitespace and two
 * stylesheet links, publishes the portlet request and response through the defineObjects tag,
 * loads two message bundles, then renders a nested tag tree. Each private helper creates one tag,
 * sets its page context, parent and attributes, runs doStartTag, writes its children only when the
 * body is not skipped, then runs doEndTag and release. A helper returns true exactly when a tag
 * reports SKIP_PAGE, and each caller returns at once on true, so a skip stops the rest of the
 * page. Nesting runs view, script collector, form, layout panel (refresh submit, heading,
 * time-period panel, navigator), then the in-progress message.
 */
package cynovik.jsps.update;

import com.ibm.faces.taglib.html_extended.AjaxRefreshSubmitTag;
import com.ibm.faces.taglib.html_extended.PanelBoxTag;
import com.ibm.faces.taglib.html_extended.ScriptCollectorTag;
import com.ibm.usmi.console.widgets.NavigatorTag;
import com.ibm.usmi.console.widgets.UsmcFormTag;
import com.ibm.ws.jsp.runtime.WsSkipPageException;
import com.ibm.ws.portletcontainer.tags.DefineObjectsTag;
import com.sun.faces.taglib.html_basic.OutputTextTag;
import com.sun.faces.taglib.jsf_core.LoadBundleTag;
import com.sun.faces.taglib.jsf_core.ViewTag;

import javax.portlet.PortletConfig;
import javax.portlet.PortletRequest;
import javax.portlet.RenderResponse;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

/** 
 * Generated JSP page implementation class for the "show recent updates" page.
 **/
public final class _ShowRecent extends com.ibm.ws.jsp.runtime.HttpJspBase implements com.ibm.ws.jsp.runtime.JspClassInformation  {

  /**
   * Holds one entry naming the included header fragment with a timestamp suffix; handed out
   * unchanged by getDependants.
   */
  private static java.lang.String[] _JspDependants;
  /**
   * Set to "unknown" in the static block and returned as-is by getVersionInformation.
   */
  private static java.lang.String cynoVikVersion;
  /**
   * Always false after static initialisation; reported by isDebugClassFile.
   */
  private static boolean _ibmIsDebugClassFile;
  static {
    _JspDependants = new java.lang.String[1];
    _JspDependants[0] = "/jsps/fragments/Header.jsp^1401718643033^Mon Jun 02 10:17:23 EDT 2014";
    cynoVikVersion = new String("unknown");
    _ibmIsDebugClassFile = false;
  }

  /**
   * Fixed template text written verbatim between tag calls; the _beg and _end suffixes mark the
   * text before and after a dynamic value.
   */
  private static final char[] _characters_f0_beg;
  private static final char[] _characters_f1_beg;
  private static final char[] _characters_f4_beg;
  private static final char[] _characters_f5_beg;
  private static final char[] _characters_f5_end;
  private static final char[] _characters_f6_beg;
  private static final char[] _characters_f8_beg;
  private static final char[] _characters_f9_beg;
  private static final char[] _characters_f10_beg;
  private static final char[] _characters_f11_beg;
  private static final char[] _characters_f12_beg;
  private static final char[] _characters_f14_beg;
  private static final char[] _characters_f15_beg;
  private static final char[] _characters_f16_beg;

  static {
    _characters_f0_beg = "\r\n".toCharArray();
    _characters_f1_beg = "\r\n\r\n".toCharArray();
    _characters_f4_beg = "\t\t\t    \r\n".toCharArray();
    // f5_beg opens the first stylesheet href, f5_end closes it and opens the second, and f6_beg
    // closes the second, so the two encoded URLs must be printed between exactly these writes.
    _characters_f5_beg = "\r\n\r\n<LINK rel=\"stylesheet\" type=\"text/css\" href='".toCharArray();
    _characters_f5_end = "'>\t\r\n<LINK rel=\"stylesheet\" type=\"text/css\" href='".toCharArray();
    _characters_f6_beg = "'>\t\t\r\n\r\n".toCharArray();
    _characters_f8_beg = "\r\n\t".toCharArray();
    _characters_f9_beg = "\r\n\t\t".toCharArray();
    _characters_f10_beg = "\r\n\r\n\t\t\t".toCharArray();
    _characters_f11_beg = "\r\n\t\t\t\t".toCharArray();
    _characters_f12_beg = "\r\n\t\t\t\t\r\n\t\t\t\t".toCharArray();
    _characters_f14_beg = "\t\t\t\t\t\r\n\t\t\t".toCharArray();
    _characters_f15_beg = "\r\n\t\t    ".toCharArray();
    _characters_f16_beg = "\t\t\t        \t\t\t\r\n\t\t".toCharArray();
  }
  public java.lang.String[] getDependants() {
     return _JspDependants;
  }

  public java.lang.String getVersionInformation() {
     return cynoVikVersion;
  }

  public boolean isDebugClassFile() {
     return _ibmIsDebugClassFile;
   }

  /**
   * The JSP page implementation code, called when the page is requested */
  public void _jspService(HttpServletRequest request, HttpServletResponse response) 
          throws java.io.IOException,  ServletException

  {
    javax.servlet.jsp.JspFactory factory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    javax.servlet.jsp.JspWriter out               = null;
    
    try {
     // If getDefaultFactory throws, factory stays null and the finally block skips
     // releasePageContext.
     factory     = javax.servlet.jsp.JspFactory.getDefaultFactory();
			// Set before the page context and its writer are created, so the UTF-8 charset is in
			// place before any output is written.
			response.setContentType("text/html; charset=UTF-8");
			// use factory to get pageContext from Servlet and JSP files and initialize it
			pageContext = factory.getPageContext(this, request, response, null, false, 8192, true);

			pageContext.getServletContext();
			pageContext.getServletConfig();

			// The writer buffers 8192 characters and autoflushes, as requested in getPageContext
			// above.
			out = pageContext.getOut();
			out.write(_characters_f0_beg);
			out.write(_characters_f1_beg);
			out.write(_characters_f0_beg);
			out.write(_characters_f1_beg);
			out.write(_characters_f4_beg);
			out.write(_characters_f0_beg);
			out.write(_characters_f0_beg);
			out.write(_characters_f0_beg);
			out.write(_characters_f0_beg);
			out.write(_characters_f0_beg);
			out.write(_characters_f1_beg);
			out.write(_characters_f0_beg);

			// The defineObjects tag has no parent and no body; it publishes the portlet objects as
			// attributes that findAttribute reads below.
			DefineObjectsTag defineObjectsTag = new DefineObjectsTag();
			defineObjectsTag.setPageContext(pageContext);
			defineObjectsTag.setParent(null);
			defineObjectsTag.doStartTag();
			// On SKIP_PAGE nothing more is written; the finally block still releases the page
			// context.
			if (defineObjectsTag.doEndTag() == Tag.SKIP_PAGE) {
				defineObjectsTag.release();
				return;
			}
			// portlet objects published by the defineObjects tag
			PortletRequest renderRequest = (PortletRequest) pageContext.findAttribute("renderRequest");
			RenderResponse renderResponse = (RenderResponse) pageContext.findAttribute("renderResponse");
			PortletConfig portletConfig = (PortletConfig) pageContext.findAttribute("portletConfig");
			defineObjectsTag.release();

			out.write(_characters_f5_beg);
			// Prefixes the stylesheet path with the context path and passes it through encodeURL,
			// e.g. context path "/upd" gives "/upd/theme/updatestyles.css" before encoding;
			// String.valueOf turns a null context path into "null".
			out.print(renderResponse.encodeURL(new StringBuffer(String.valueOf(renderRequest.getContextPath()))
					.append("/theme/updatestyles.css").toString()));
			out.write(_characters_f5_end);
			out.print(renderResponse.encodeURL(new StringBuffer(String.valueOf(renderRequest.getContextPath()))
					.append("/theme/updateSearchStyles.css").toString()));
			out.write(_characters_f6_beg);
			// Both bundles must be loaded before view runs, because the heading text resolves
			// #{MRI.SHOWRECENT_HEADING}.
			if (loadMriBundle(pageContext))
				return;
			out.write(_characters_f0_beg);
			if (loadSearchBundle(pageContext))
				return;
			out.write(_characters_f0_beg);
			out.write(_characters_f0_beg);
			// Renders the whole component tree; a true result means a nested tag asked to skip the
			// page.
			if (view(pageContext))
				return;
			out.write(_characters_f0_beg);
			
		} catch (java.lang.Throwable e) {
			// Other errors first discard any unflushed output, so partial markup does not precede
			// the error page, then go to handlePageException; skip exceptions end the page without
			// error handling.
			if (!(e instanceof javax.servlet.jsp.SkipPageException)){
				// Clears only when the writer is buffered; a buffer size of zero means there is
				// nothing held back to discard.
				if (out != null && out.getBufferSize() != 0)
				    out.clearBuffer();
				if (pageContext != null) pageContext.handlePageException(e);
			}
			else {
				if (e instanceof WsSkipPageException) {
					((WsSkipPageException) e).printStackTraceIfTraceEnabled();
				}
			}
		} finally {
      	// Runs on every exit, including the early returns after SKIP_PAGE and after an exception.
      	if (factory != null ) {
            factory.releasePageContext(pageContext);
        }
      }
  }

  /**
   * Exposes the UpdateConsoleResources bundle under the name MRI; the tag has no body, so only
   * doEndTag's result matters, and the tag is released on both branches.
   */
  private boolean loadMriBundle(PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut(); 
    
    LoadBundleTag loadBundleTag = new LoadBundleTag();
    loadBundleTag.setPageContext(pageContext);
    loadBundleTag.setParent(null);
    loadBundleTag.setBasename("com.ibm.usmi.console.updates.mri.UpdateConsoleResources");
    loadBundleTag.setVar("MRI");

    loadBundleTag.doStartTag();
    
    if (loadBundleTag.doEndTag() == Tag.SKIP_PAGE) {
      loadBundleTag.release();
      return true;
    } else { 
      loadBundleTag.release();
      return false;
    }
  }
  
  /**
   * Same pattern as loadMriBundle, exposing UpdateSearchResources under the name SEARCH.
   */
  private boolean loadSearchBundle(PageContext pageContext) throws Throwable {
	    JspWriter out = pageContext.getOut(); 
	    
	    LoadBundleTag loadBundleTag = new LoadBundleTag();
	    loadBundleTag.setPageContext(pageContext);
	    loadBundleTag.setParent(null);
	    loadBundleTag.setBasename("com.ibm.usmi.console.updates.mri.UpdateSearchResources");
	    loadBundleTag.setVar("SEARCH");

	    loadBundleTag.doStartTag();

	    if (loadBundleTag.doEndTag() == Tag.SKIP_PAGE) {
	      loadBundleTag.release();
	      return true;
	    } else { 
	      loadBundleTag.release();
	      return false;
	    }
	  }
  
  /**
   * Adds the AJAX refresh-submit control with client script hooks for start, error and completion;
   * the parent is cast to Tag, so it must be a classic tag (here the layout panel).
   */
  private boolean ajaxRefreshSubmit(JspTag parent, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut(); 
    
    AjaxRefreshSubmitTag ajaxRefreshSubmitTag = new AjaxRefreshSubmitTag();
    ajaxRefreshSubmitTag.setPageContext(pageContext);
    ajaxRefreshSubmitTag.setParent((Tag) parent);
    ajaxRefreshSubmitTag.setId("showrecent_ajaxRefreshSubmit");
    ajaxRefreshSubmitTag.setOnerror("return doError(this, event);");
    ajaxRefreshSubmitTag.setOnstart("waitState(true);");
    ajaxRefreshSubmitTag.setOncomplete("defaultAjaxOnComplete();");

    ajaxRefreshSubmitTag.doStartTag();

    if (ajaxRefreshSubmitTag.doEndTag() == Tag.SKIP_PAGE) {
      ajaxRefreshSubmitTag.release();
      return true;
    } else { 
      ajaxRefreshSubmitTag.release();
      return false;
    }
  }
  
  /**
   * Writes the page heading from the MRI bundle, so it depends on loadMriBundle having run first.
   */
  private boolean headerText(JspTag parent, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut(); 
    
    OutputTextTag outputTextTag = new OutputTextTag();
    outputTextTag.setPageContext(pageContext);
    outputTextTag.setParent((Tag) parent);
    outputTextTag.setStyleClass("outputText");
    outputTextTag.setId("showrecent_header");
    outputTextTag.setValue("#{MRI.SHOWRECENT_HEADING}"); 

    outputTextTag.doStartTag();

    if (outputTextTag.doEndTag() == Tag.SKIP_PAGE) {
      outputTextTag.release();
      return true;
    } else {
      outputTextTag.release();
      return false;
    }
  }

  /**
   * Lays its contents out in a line and binds the panel component to showRecentBean.comboBox; the
   * doStartTag result is ignored and no body text is written here.
   */
  private boolean timePeriodPanel(JspTag parent, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut(); 
    
    PanelBoxTag panelBoxTag = new PanelBoxTag();
    panelBoxTag.setPageContext(pageContext); 
    panelBoxTag.setParent((Tag) parent); 
    panelBoxTag.setStyleClass("updatePanelNoPadding");
    panelBoxTag.setId("showrecent_timePeriodLayout");
    panelBoxTag.setLayout("lineDirection");
    panelBoxTag.setBinding("#{showRecentBean.comboBox}");

    panelBoxTag.doStartTag();
    if (panelBoxTag.doEndTag() == Tag.SKIP_PAGE) {
      panelBoxTag.release();
      return true;
    } else {
      panelBoxTag.release();
      return false;
    }
  }
  
  /**
   * Adds the navigator widget for home "ShowRecentUpdates" at full width, with AJAX and
   * navigational history on, the map view off and history entries not hyperlinked.
   */
  private boolean navigatorWidget(JspTag parent, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut(); 
    
    NavigatorTag navigatorTag = new NavigatorTag();
    navigatorTag.setPageContext(pageContext); 
    navigatorTag.setParent((Tag) parent); 
    navigatorTag.setId("showrecent_navWidget");
    navigatorTag.setModelID("USMI");
    navigatorTag.setHomeID("ShowRecentUpdates");
    navigatorTag.setWidth("100%");
    navigatorTag.setIncludeAjax("true");
    navigatorTag.setIncludeMapView("false");
    navigatorTag.setIncludeNavigationalHistory("true");
    navigatorTag.setHyperlinkNavigationalHistory("false");
    navigatorTag.setNavigationPolicy("launch");
    
    navigatorTag.doStartTag();

    if (navigatorTag.doEndTag() == Tag.SKIP_PAGE) {
      navigatorTag.release();
      return true;
    } else {
      navigatorTag.release();
      return false;
    }
  }
  
  /**
   * Stacks its children in page direction at full width; children are written in a fixed order and
   * separated by fixed whitespace.
   */
  private boolean layoutPanel(JspTag parent, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut(); 
    
    PanelBoxTag panelBoxTag = new PanelBoxTag();
    panelBoxTag.setPageContext(pageContext); 
    panelBoxTag.setParent((Tag) parent); 
    panelBoxTag.setStyleClass("updatePanelNoPadding");
    panelBoxTag.setId("showrecent_layout");
    panelBoxTag.setLayout("pageDirection");
    panelBoxTag.setWidth("100%");

    // A SKIP_BODY start result omits all four children but still runs doEndTag.
    if (panelBoxTag.doStartTag() != Tag.SKIP_BODY) {
      
      out.write(_characters_f11_beg);
      // A true result from any child is passed straight up without ending this panel.
      if (ajaxRefreshSubmit(panelBoxTag, pageContext))
        return true;
      out.write(_characters_f11_beg);
      if (headerText(panelBoxTag, pageContext))
        return true;
      out.write(_characters_f12_beg);
      if (timePeriodPanel(panelBoxTag, pageContext))
        return true;
      out.write(_characters_f12_beg);
      if (navigatorWidget(panelBoxTag, pageContext))
        return true;
      out.write(_characters_f14_beg);
    }

    if (panelBoxTag.doEndTag() == Tag.SKIP_PAGE) {
      panelBoxTag.release();
      return true;
    } else { 
      panelBoxTag.release();
      return false;
    }
  }
  
  /**
   * Writes the in-progress message, read from showRecentBean.inProgressMessage at render time.
   */
  private boolean inProgressText(JspTag parent, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut(); 
    
    OutputTextTag outputTextTag = new OutputTextTag();
    outputTextTag.setPageContext(pageContext);
    outputTextTag.setParent((Tag) parent);
    outputTextTag.setStyleClass("outputText");
    outputTextTag.setId("showrecent_inProgressMessage");
    outputTextTag.setValue("#{showRecentBean.inProgressMessage}"); 

    outputTextTag.doStartTag();
    if (outputTextTag.doEndTag() == Tag.SKIP_PAGE) {
      outputTextTag.release();
      return true;
    } else {
      outputTextTag.release();
      return false;
    }
  }
  
  /**
   * Wraps the layout panel and the in-progress message in the form with id showrecent_form.
   */
  private boolean usmcForm(JspTag parent, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut(); 
    
    UsmcFormTag usmcFormTag = new UsmcFormTag();
    usmcFormTag.setPageContext(pageContext); 
    usmcFormTag.setParent((Tag) parent); 
    usmcFormTag.setId("showrecent_form");

    // Children are written only when the form does not return SKIP_BODY.
    if (usmcFormTag.doStartTag() != Tag.SKIP_BODY) {
      out.write(_characters_f10_beg);
      if (layoutPanel(usmcFormTag, pageContext))
        return true;
      out.write(_characters_f15_beg);
      if (inProgressText(usmcFormTag, pageContext))
        return true;
      out.write(_characters_f16_beg);
    }

    if (usmcFormTag.doEndTag() == Tag.SKIP_PAGE) {
      usmcFormTag.release();
      return true;
    } else {
      usmcFormTag.release();
      return false;
    }
  }

  /**
   * Wraps the form in the script collector; the form is its only child.
   */
  private boolean scriptCollector(JspTag parent, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut(); 
    
    ScriptCollectorTag scriptCollectorTag = new ScriptCollectorTag();
    scriptCollectorTag.setPageContext(pageContext); 
    scriptCollectorTag.setParent((Tag) parent); 
    scriptCollectorTag.setId("showrecent_scriptCollector");

    if (scriptCollectorTag.doStartTag() != Tag.SKIP_BODY) {
      out.write(_characters_f9_beg);
      if (usmcForm(scriptCollectorTag, pageContext))
        return true;
      out.write(_characters_f8_beg);
    }
    
    if (scriptCollectorTag.doEndTag() == Tag.SKIP_PAGE) {
      scriptCollectorTag.release();
      return true;
    } else {
      scriptCollectorTag.release();
      return false;
    }
  }
  
  /**
   * Root of the component tree with no parent; unlike the other helpers it supports buffered and
   * repeated bodies.
   */
  private boolean view(PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut(); 

    ViewTag viewTag = new ViewTag();
    viewTag.setPageContext(pageContext); 
    viewTag.setParent(null);
    
    int evalDoStartTag = viewTag.doStartTag();
    if (evalDoStartTag != Tag.SKIP_BODY) {
      // buffer the body unless the tag asked for it to be included directly
      if (evalDoStartTag != Tag.EVAL_BODY_INCLUDE) {
        // pushBody replaces out, so body writes go into the tag's BodyContent until popBody
        // restores the page writer.
        out = pageContext.pushBody();
        viewTag.setBodyContent((BodyContent) out);
        viewTag.doInitBody();
      }

      // Writes the script-collector subtree once per pass and repeats while doAfterBody returns
      // EVAL_BODY_AGAIN.
      do {
        out.write(_characters_f8_beg);
        if (scriptCollector(viewTag, pageContext))
          return true;
        out.write(_characters_f0_beg);
      } while (viewTag.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);

      // Pops only when a body was pushed, matching the check before pushBody so the writer stack
      // stays balanced.
      if (evalDoStartTag != Tag.EVAL_BODY_INCLUDE) {
        pageContext.popBody();
      }
    }

    // Release happens on both branches; only SKIP_PAGE makes _jspService stop.
    if (viewTag.doEndTag() == Tag.SKIP_PAGE) {
      viewTag.release();
      return true;
    } else {
      viewTag.release();
      return false;
    }
  }
}
