/*
 * Renders a portlet HTML fragment. It writes stylesheet and script tags with URLs built from the
 * portlet render request and response, then registers a resource bundle as msg. After that it
 * renders one root panel box holding a message box, a description panel with text from
 * msg.SHOWWELCOMETITLE, and a row with a checkbox bound to discoveryWizardWelcomeBean.showWelcome
 * plus a label for it. Nested tags come from two helper chains, mainPanelBox to
 * descriptionPanelBox to descriptionText, and mainPanelBox to showPanelBox to showPanelBoxLabel to
 * showLabelText, and each helper passes its own tag as the parent. A SKIP_PAGE answer anywhere
 * makes each helper return true up the chain, and _jspService then returns without writing more.
 */
package cynovik.wizard;

import com.ibm.faces.taglib.html_extended.PanelBoxTag;
import com.ibm.usmi.console.widgets.MessageBoxTag;
import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;
import com.ibm.ws.portletcontainer.tags.DefineObjectsTag;
import com.sun.faces.taglib.html_basic.OutputLabelTag;
import com.sun.faces.taglib.html_basic.OutputTextTag;
import com.sun.faces.taglib.html_basic.SelectBooleanCheckboxTag;
import com.sun.faces.taglib.jsf_core.LoadBundleTag;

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
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.ProtectedFunctionMapper;

/** 
* This class is the compiled inventory welcome JSP. It creates the HTML that is
* streamed out to the client.
*/
public final class _InventoryWelcomePage extends HttpJspBase
    implements JspClassInformation  {

  public _InventoryWelcomePage() {
  }

  /**
   * Holds one dependency entry, a page path followed by caret-separated fields. getDependants
   * returns this array itself, not a copy.
   */
  private static String[] dependants= new String[1];
  static {
      dependants[0] = "/wizard/Header.jsp^1268189263015^Tue Mar 09 21:47:43 EST 2010";
  }
  /**
   * Constant answers for getVersionInformation and isDebugClassFile; no code here assigns them
   * again.
   */
  private static String classVersion = new String("unknown");
  private static boolean debugClassFile = false;

  public String[] getDependants() {
    return dependants;
  }

  public String getVersionInformation(){
         return classVersion;
  }

  public boolean isDebugClassFile(){
      return debugClassFile;
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
	throws IOException, ServletException {

	JspFactory _jspx_factory = null;
	PageContext pageContext = null;
	JspWriter out = null;         
	 
	try {
	    _jspx_factory = JspFactory.getDefaultFactory();
	    // Set before the writer exists, so the charset governs everything the page writes.
	    response.setContentType( "text/html; charset=UTF-8" );        
	    // No error page URL, no session needed, an 8192-character buffer, and auto flush on, so a
	    // full buffer is sent rather than treated as an overflow.
	    pageContext = _jspx_factory.getPageContext(this, request, response,
			null, false, 8192, true);
	    pageContext.getServletContext();
	    pageContext.getServletConfig();
            out = pageContext.getOut();

      // The opening chunks, DT1 and DT2, are whitespace only; they are reused rather than declared
      // once per occurrence.
      out.write(DT1);
      out.write(DT2);
      out.write(DT1);
      out.write(DT2);
      out.write(DT2);
      out.write(DT2);
      out.write(DT2);
      out.write(DT2);
      out.write(DT2);
      out.write(DT2);
      out.write(DT1);
      out.write(DT2);
      // Runs the portlet defineObjects tag with no parent, then reads renderRequest,
      // renderResponse and portletConfig by name through findAttribute, which yields null for a
      // name it cannot find in any scope.
      DefineObjectsTag _jspx_th_f_view_1 = null;
      _jspx_th_f_view_1 = new DefineObjectsTag();
      _jspx_th_f_view_1.setPageContext(pageContext);
      _jspx_th_f_view_1.setParent(null);
      _jspx_th_f_view_1.doStartTag();
      PortletRequest renderRequest = null;
      renderRequest = (PortletRequest)pageContext.findAttribute("renderRequest");
      RenderResponse renderResponse = null;
      renderResponse = (RenderResponse)pageContext.findAttribute("renderResponse");
      PortletConfig portletConfig = null;
      portletConfig = (PortletConfig)pageContext.findAttribute("portletConfig");
     // On SKIP_PAGE the tag is released and the method returns; the finally block still gives back
     // the page context.
     if(_jspx_th_f_view_1.doEndTag() == Tag.SKIP_PAGE)
      {
        _jspx_th_f_view_1.release();
        return;
       }

      // The portlet objects are looked up again once the tag has ended
      renderRequest = (PortletRequest)pageContext.findAttribute("renderRequest");
      renderResponse = (RenderResponse)pageContext.findAttribute("renderResponse");
      portletConfig = (PortletConfig)pageContext.findAttribute("portletConfig");
       _jspx_th_f_view_1.release();
      out.write(DT3);
      // Context path plus /theme/updatestyles.css is passed through encodeURL. For example, the
      // path /app yields /app/theme/updatestyles.css before encoding. A null path becomes the text
      // null through String.valueOf. The URL is printed between the href=' at the end of DT3 and
      // the quote that opens DT4.
      out.print(renderResponse.encodeURL(new StringBuffer(String.valueOf(renderRequest.getContextPath())).append("/theme/updatestyles.css").toString()));
      out.write(DT4);
      // The script URL is built the same way and printed into the src=' that DT4 leaves open and
      // DT5 closes.
      out.print(renderResponse.encodeURL(new StringBuffer(String.valueOf(renderRequest.getContextPath())).append("/wizard/updates.js").toString()));
      out.write(DT5);
 // The checkbox label and the description text are #{msg.…} expressions, so the bundle is
 // registered before mainPanelBox creates those tags.
 if(loadBundle(pageContext))
      {
        return;
       }
       
      out.write(DT6);
      out.write(DT1);
      out.write(DT2);
 // mainPanelBox is the only top-level component tag; a true result skips the closing chunk DT15.
 if(mainPanelBox(pageContext))
      {
        return;
       }
       
      out.write(DT15);
  } catch (Throwable t) {
	// A SkipPageException stops the page without an error page, with a traced stack only for
	// WsSkipPageException. Any other Throwable discards the still-buffered text and then goes to
	// handlePageException when a page context exists.
	if (!(t instanceof SkipPageException)){
	    if (out != null && out.getBufferSize() != 0)
		out.clearBuffer();
	    if (pageContext != null) pageContext.handlePageException(t);
	} else if (t instanceof WsSkipPageException) {
	    ((WsSkipPageException) t).printStackTraceIfTraceEnabled();
	}
      } finally {
         // Reached on every exit, including early returns, so a page context obtained from the
         // factory is released.
         if (_jspx_factory != null) _jspx_factory.releasePageContext(pageContext);
	}
  }

 /**
  * Loads the bundle under the variable msg. Returns true only if doEndTag answers SKIP_PAGE, and
  * releases the tag either way.
  */
 private boolean loadBundle(PageContext pageContext)
	throws Throwable {
	JspWriter out = pageContext.getOut();
	LoadBundleTag _jspx_th_f_loadBundle_34 = null;
	_jspx_th_f_loadBundle_34 = new LoadBundleTag();
	_jspx_th_f_loadBundle_34.setPageContext(pageContext);
	_jspx_th_f_loadBundle_34.setParent(null);
	_jspx_th_f_loadBundle_34.setBasename("com.ibm.usmi.console.inventory.InventoryResources");
	_jspx_th_f_loadBundle_34.setVar("msg");
	_jspx_th_f_loadBundle_34.doStartTag();
	if (_jspx_th_f_loadBundle_34.doEndTag() == Tag.SKIP_PAGE) {
	    _jspx_th_f_loadBundle_34.release();
	    return true;
	}
	_jspx_th_f_loadBundle_34.release();
 	return false;
	}

 /**
  * Same message box setup as the other inventory page: the messages and the help, close and
  * response listeners bind to messageBoxBean, and immediate and closeLinkVisible are the string
  * true. The tag has no body.
  */
 private boolean messageBox(JspTag tagParent, PageContext pageContext)
	throws Throwable {
	JspWriter out = pageContext.getOut();
	MessageBoxTag _jspx_th_usmi_messagebox_303 = null;
	_jspx_th_usmi_messagebox_303 = new MessageBoxTag();
	_jspx_th_usmi_messagebox_303.setPageContext(pageContext);
	// The cast requires the caller's parent to be a classic Tag; here it is always the main panel
	// box.
	_jspx_th_usmi_messagebox_303.setParent((Tag) tagParent);
      _jspx_th_usmi_messagebox_303.setId("name_messagebox");
      _jspx_th_usmi_messagebox_303.setMessageCollection("#{messageBoxBean.messages}");
      _jspx_th_usmi_messagebox_303.setStyleClass("taskInfo");
      _jspx_th_usmi_messagebox_303.setImmediate("true");
      _jspx_th_usmi_messagebox_303.setCloseLinkVisible("true");
      _jspx_th_usmi_messagebox_303.setHelpListener("#{messageBoxBean.handleHelp}");
      _jspx_th_usmi_messagebox_303.setCloseListener("#{messageBoxBean.handleClose}");
      _jspx_th_usmi_messagebox_303.setResponseListener("#{messageBoxBean.handleResponse}");
      _jspx_th_usmi_messagebox_303.doStartTag();
      if (_jspx_th_usmi_messagebox_303.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_th_usmi_messagebox_303.release();
        return true;
      }
      _jspx_th_usmi_messagebox_303.release();
 	return false;
	}

 /**
  * Writes the msg.SHOWWELCOMETITLE entry with style class outputText; it has no body and is the
  * only child of descriptionPanelBox.
  */
 private boolean descriptionText(JspTag tagParent, PageContext pageContext)
	throws Throwable {
	JspWriter out = pageContext.getOut();
	OutputTextTag _jspx_th_h_outputText_009 = null;
	_jspx_th_h_outputText_009 = new OutputTextTag();
	_jspx_th_h_outputText_009.setPageContext(pageContext);
	_jspx_th_h_outputText_009.setParent((Tag) tagParent);
      _jspx_th_h_outputText_009.setId("description");
      _jspx_th_h_outputText_009.setStyleClass("outputText");
      _jspx_th_h_outputText_009.setValue("#{msg.SHOWWELCOMETITLE}");
      _jspx_th_h_outputText_009.doStartTag();
      if (_jspx_th_h_outputText_009.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_th_h_outputText_009.release();
        return true;
      }
      _jspx_th_h_outputText_009.release();
 	return false;
	}

 /**
  * Inner pageDirection box under the main panel. When its body runs, it writes DT8, the
  * description text, then DT7.
  */
 private boolean descriptionPanelBox(JspTag tagParent, PageContext pageContext)
	throws Throwable {
	JspWriter out = pageContext.getOut();
	PanelBoxTag _jspx_th_hx_panelBox_013 = null;
	_jspx_th_hx_panelBox_013 = new PanelBoxTag();
	_jspx_th_hx_panelBox_013.setPageContext(pageContext);
	_jspx_th_hx_panelBox_013.setParent((Tag) tagParent);
      _jspx_th_hx_panelBox_013.setId("descriptionPanelBox");
      _jspx_th_hx_panelBox_013.setLayout("pageDirection");
      {
        // If doStartTag answers SKIP_BODY, neither the whitespace nor the description text is
        // written, but doEndTag still runs.
        int i = _jspx_th_hx_panelBox_013.doStartTag();
        if (i != Tag.SKIP_BODY) {
         out.write(DT8);
 // A SKIP_PAGE from the text returns true at once, leaving this box's doEndTag and release
 // uncalled on that path.
 if(descriptionText(_jspx_th_hx_panelBox_013, pageContext))
      {
        return true;
       }
       
      out.write(DT7);
        }
        if (_jspx_th_hx_panelBox_013.doEndTag() == Tag.SKIP_PAGE) {
          _jspx_th_hx_panelBox_013.release();
          return true;
        }
      }
      _jspx_th_hx_panelBox_013.release();
 	return false;
	}

 /**
  * Checkbox whose value is bound to discoveryWizardWelcomeBean.showWelcome; it has no body.
  */
 private boolean welcomeShowCheckbox(JspTag tagParent, PageContext pageContext)
	throws Throwable {
	JspWriter out = pageContext.getOut();
	SelectBooleanCheckboxTag _jspx_th_h_selectBooleanCheckbox_025 = null;
	_jspx_th_h_selectBooleanCheckbox_025 = new SelectBooleanCheckboxTag();
	_jspx_th_h_selectBooleanCheckbox_025.setPageContext(pageContext);
	_jspx_th_h_selectBooleanCheckbox_025.setParent((Tag) tagParent);
      // The label's for attribute in showPanelBoxLabel names this exact id, so both must change
      // together or the label stops pointing at the checkbox.
      _jspx_th_h_selectBooleanCheckbox_025.setId("invWelcomePage_welcomePageShow");
      _jspx_th_h_selectBooleanCheckbox_025.setStyleClass("selectBooleanCheckbox");
      _jspx_th_h_selectBooleanCheckbox_025.setValue("#{discoveryWizardWelcomeBean.showWelcome}");
      _jspx_th_h_selectBooleanCheckbox_025.doStartTag();
      if (_jspx_th_h_selectBooleanCheckbox_025.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_th_h_selectBooleanCheckbox_025.release();
        return true;
      }
      _jspx_th_h_selectBooleanCheckbox_025.release();
 	return false;
	}

 /**
  * Label text from msg.SHOWWELCOME, rendered as the body of the output label rather than on its
  * own.
  */
 private boolean showLabelText(JspTag tagParent, PageContext pageContext)
	throws Throwable {
	JspWriter out = pageContext.getOut();
	OutputTextTag _jspx_th_h_outputText_010 = null;
	_jspx_th_h_outputText_010 = new OutputTextTag();
	_jspx_th_h_outputText_010.setPageContext(pageContext);
	_jspx_th_h_outputText_010.setParent((Tag) tagParent);
      _jspx_th_h_outputText_010.setId("invWelcomePage_showCheckboxLabelText");
      _jspx_th_h_outputText_010.setStyleClass("outputText");
      _jspx_th_h_outputText_010.setValue("#{msg.SHOWWELCOME}");
      _jspx_th_h_outputText_010.doStartTag();
      if (_jspx_th_h_outputText_010.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_th_h_outputText_010.release();
        return true;
      }
      _jspx_th_h_outputText_010.release();
 	return false;
	}

 /**
  * Output label tied to the checkbox through its for attribute; its body wraps the label text
  * between DT12 and DT10.
  */
 private boolean showPanelBoxLabel(JspTag tagParent, PageContext pageContext)
	throws Throwable {
	JspWriter out = pageContext.getOut();
	OutputLabelTag _jspx_th_h_outputLabel_007 = null;
	_jspx_th_h_outputLabel_007 = new OutputLabelTag();
	_jspx_th_h_outputLabel_007.setPageContext(pageContext);
	_jspx_th_h_outputLabel_007.setParent((Tag) tagParent);
      _jspx_th_h_outputLabel_007.setId("invWelcomePage_showPanelBoxLabel");
      _jspx_th_h_outputLabel_007.setStyleClass("outputLabel");
      _jspx_th_h_outputLabel_007.setFor("invWelcomePage_welcomePageShow");
      {
        // With SKIP_BODY the label is emitted without the text from showLabelText, since that
        // helper is called only inside the body branch.
        int i = _jspx_th_h_outputLabel_007.doStartTag();
        if (i != Tag.SKIP_BODY) {
         out.write(DT12);
 if(showLabelText(_jspx_th_h_outputLabel_007, pageContext))
      {
        return true;
       }
       
      out.write(DT10);
        }
        if (_jspx_th_h_outputLabel_007.doEndTag() == Tag.SKIP_PAGE) {
          _jspx_th_h_outputLabel_007.release();
          return true;
        }
      }
      _jspx_th_h_outputLabel_007.release();
 	return false;
	}

 /**
  * Box with lineDirection layout, unlike the pageDirection boxes around it. Its body holds the
  * checkbox first and the label second, separated by DT11.
  */
 private boolean showPanelBox(JspTag tagParent, PageContext pageContext)
	throws Throwable {
	JspWriter out = pageContext.getOut();
	PanelBoxTag _jspx_th_hx_panelBox_017 = null;
	_jspx_th_hx_panelBox_017 = new PanelBoxTag();
	_jspx_th_hx_panelBox_017.setPageContext(pageContext);
	_jspx_th_hx_panelBox_017.setParent((Tag) tagParent);
      _jspx_th_hx_panelBox_017.setId("invWelcomePage_showPanelBox");
      _jspx_th_hx_panelBox_017.setLayout("lineDirection");
      {
        int i = _jspx_th_hx_panelBox_017.doStartTag();
        // Checkbox before label; reordering these calls changes the order in which they are
        // written into this box.
        if (i != Tag.SKIP_BODY) {
         out.write(DT10);
 if(welcomeShowCheckbox(_jspx_th_hx_panelBox_017, pageContext))
      {
        return true;
       }
       
      out.write(DT11);
 if(showPanelBoxLabel(_jspx_th_hx_panelBox_017, pageContext))
      {
        return true;
       }
       
      out.write(DT13);
        }
        if (_jspx_th_hx_panelBox_017.doEndTag() == Tag.SKIP_PAGE) {
          _jspx_th_hx_panelBox_017.release();
          return true;
        }
      }
      _jspx_th_hx_panelBox_017.release();
 	return false;
	}

 /**
  * Root box with no parent and pageDirection layout. Its body writes the message box, the
  * description box and the checkbox row in that order, with whitespace between them.
  */
 private boolean mainPanelBox(PageContext pageContext)
	throws Throwable {
	JspWriter out = pageContext.getOut();
	PanelBoxTag _jspx_th_hx_panelBox_012 = null;
	_jspx_th_hx_panelBox_012 = new PanelBoxTag();
	_jspx_th_hx_panelBox_012.setPageContext(pageContext);
	_jspx_th_hx_panelBox_012.setParent(null);
      _jspx_th_hx_panelBox_012.setId("mainPanelBox");
      _jspx_th_hx_panelBox_012.setLayout("pageDirection");
      {
        int i = _jspx_th_hx_panelBox_012.doStartTag();
        // Every child call returns true on SKIP_PAGE, and this method then returns immediately, so
        // this box is not ended or released on that path.
        if (i != Tag.SKIP_BODY) {
         out.write(DT7);
 if(messageBox(_jspx_th_hx_panelBox_012, pageContext))
      {
        return true;
       }
       
      out.write(DT7);
 if(descriptionPanelBox(_jspx_th_hx_panelBox_012, pageContext))
      {
        return true;
       }
       
      out.write(DT9);
 if(showPanelBox(_jspx_th_hx_panelBox_012, pageContext))
      {
        return true;
       }
       
      out.write(DT14);
        }
        if (_jspx_th_hx_panelBox_012.doEndTag() == Tag.SKIP_PAGE) {
          _jspx_th_hx_panelBox_012.release();
          return true;
        }
      }
      _jspx_th_hx_panelBox_012.release();
 	return false;
	}
/**
 * Fixed text chunks written with out.write. Only DT3, DT4 and DT5 contain markup for the link and
 * script tags; the rest are whitespace.
 */
private static final char DT10[] = "\r\n\t\t".toCharArray();
private static final char DT13[] = "\t\t\r\n\t".toCharArray();
private static final char DT6[] = "\r\n\t\r\n".toCharArray();
private static final char DT8[] = "\r\n        ".toCharArray();
private static final char DT15[] = "\t".toCharArray();
private static final char DT2[] = "\r\n".toCharArray();
private static final char DT12[] = "\r\n\t\t\t".toCharArray();
private static final char DT4[] = "'>\t\r\n\r\n<SCRIPT type=\"text/javascript\" src='".toCharArray();
private static final char DT5[] = "'></SCRIPT>\t\r\n\r\n".toCharArray();
private static final char DT9[] = "\t\r\n\t\r\n\t".toCharArray();
private static final char DT14[] = "\t\t  \t\r\n".toCharArray();
private static final char DT1[] = "\r\n\r\n".toCharArray();
private static final char DT7[] = "\r\n\t".toCharArray();
private static final char DT3[] = "\r\n\r\n<link rel=\"stylesheet\" type=\"text/css\" title=\"Style\"\r\n\thref='".toCharArray();
private static final char DT11[] = "\r\n\t\t\t\r\n\t\t".toCharArray();
private static ProtectedFunctionMapper _jspx_fnmap= null;
}
