/*
 * Renders a portlet HTML fragment in a fixed order. It first writes whitespace and runs the
 * portlet defineObjects tag inline. It then writes stylesheet and script tags whose URLs come from
 * the render request and response, registers a resource bundle as msg, renders a panel box that
 * holds a message box and a dual tree chooser, and ends with a hidden input. _jspService calls one
 * helper for each remaining top-level tag, and nested helpers receive the enclosing tag as parent.
 * Whenever a tag's doEndTag answers SKIP_PAGE, the helper returns true and each caller up the
 * chain returns at once, so nothing after that tag is written.
 */
package cynovik.wizard;

import com.ibm.faces.taglib.html_extended.PanelBoxTag;
import com.ibm.usmi.console.faces.taglib.DualTreeChooserTag;
import com.ibm.usmi.console.widgets.MessageBoxTag;
import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;
import com.ibm.ws.portletcontainer.tags.DefineObjectsTag;
import com.sun.faces.taglib.html_basic.InputHiddenTag;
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
* This class is the compiled inventory dual list JSP. It creates the HTML that is
* streamed out to the client.
*/
public final class _InventoryDualListPage extends HttpJspBase
    implements JspClassInformation  {

  public _InventoryDualListPage() {
  }

  /**
   * Holds one dependency entry, a page path followed by caret-separated fields. getDependants
   * hands back this same array, so a caller that writes into it changes what later callers see.
   */
  private static String[] dependants= new String[1];
  static {
      dependants[0] = "/wizard/Header.jsp^1268189263015^Tue Mar 09 21:47:43 EST 2010";
  }
  /**
   * Fixed values reported through getVersionInformation and isDebugClassFile; nothing in this
   * class changes them.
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
	    // The content type is set before the page context and its writer are obtained, so the
	    // UTF-8 charset is in place before any text is written.
	    response.setContentType( "text/html; charset=UTF-8" );        
	    // Arguments in order: this servlet, the request and response, no error page URL, no
	    // session required, an 8192-character buffer and auto flush on, so a full buffer is
	    // flushed to the response instead of raising an overflow error.
	    pageContext = _jspx_factory.getPageContext(this, request, response,
			null, false, 8192, true);
	    pageContext.getServletContext();
	    pageContext.getServletConfig();
            out = pageContext.getOut();

      // Everything written before the portlet tag is line breaks and tabs only; DT2 and DT4 are
      // reused wherever the same whitespace recurs.
      out.write(DT1);
      out.write(DT2);
      out.write(DT3);
      out.write(DT4);
      out.write(DT2);
      out.write(DT2);
      out.write(DT2);
      out.write(DT2);
      out.write(DT2);
      out.write(DT2);
      out.write(DT2);
      out.write(DT4);
      out.write(DT2);
      // The defineObjects tag runs with no parent. The portlet objects are then read through
      // findAttribute, which searches page, request, session and application scope in that order
      // and yields null when nothing is found.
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
     // A SKIP_PAGE answer ends the response here, and the finally block still releases the page
     // context.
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
      out.write(DT5);
      // Builds the stylesheet URL from the context path. With a context path of /console, the
      // string is /console/theme/updatestyles.css before encodeURL rewrites it for the portlet
      // container. String.valueOf turns a null path into the text null. A null renderRequest or
      // renderResponse raises a NullPointerException that the catch block hands to
      // handlePageException. The result lands inside the href=' opened by DT5 and closed by the
      // quote that starts DT6.
      out.print(renderResponse.encodeURL(new StringBuffer(String.valueOf(renderRequest.getContextPath())).append("/theme/updatestyles.css").toString()));
      out.write(DT6);
      // Same construction for the script URL, printed inside the src=' left open by DT6 and closed
      // by DT7.
      out.print(renderResponse.encodeURL(new StringBuffer(String.valueOf(renderRequest.getContextPath())).append("/wizard/updates.js").toString()));
      out.write(DT7);
 // The chooser labels are given as #{msg.…} expressions, so this call stays ahead of panelBox,
 // which creates the chooser.
 if(loadBundle(pageContext))
      {
        return;
       }
       
      out.write(DT8);
      out.write(DT9);
      out.write(DT10);
      out.write(DT1);
 if(panelBox(pageContext))
      {
        return;
       }
       
      out.write(DT1);
      out.write(DT15);
 // The hidden input is a top-level tag with no parent, rendered only after the panel box has
 // closed.
 if(inputHidden(pageContext))
      {
        return;
       }
       
      out.write(DT2);
  } catch (Throwable t) {
	// SkipPageException ends the page quietly, and the WsSkipPageException subtype prints its
	// stack trace only when tracing is on. Any other Throwable first discards text still held in
	// the buffer, then goes to handlePageException if a page context was created.
	if (!(t instanceof SkipPageException)){
	    if (out != null && out.getBufferSize() != 0)
		out.clearBuffer();
	    if (pageContext != null) pageContext.handlePageException(t);
	} else if (t instanceof WsSkipPageException) {
	    ((WsSkipPageException) t).printStackTraceIfTraceEnabled();
	}
      } finally {
         // Runs on every exit, including the early returns after SKIP_PAGE, so a page context
         // obtained from the factory is handed back.
         if (_jspx_factory != null) _jspx_factory.releasePageContext(pageContext);
	}
  }

 /**
  * Registers the resource bundle under the variable msg. Returns true only when doEndTag answers
  * SKIP_PAGE, and the tag is released on both paths.
  */
 private boolean loadBundle(PageContext pageContext)
	throws Throwable {
	JspWriter out = pageContext.getOut();
	LoadBundleTag _jspx_th_f_loadBundle_31 = null;
	_jspx_th_f_loadBundle_31 = new LoadBundleTag();
	_jspx_th_f_loadBundle_31.setPageContext(pageContext);
	_jspx_th_f_loadBundle_31.setParent(null);
	_jspx_th_f_loadBundle_31.setBasename("com.ibm.usmi.console.inventory.InventoryResources");
	_jspx_th_f_loadBundle_31.setVar("msg");
	_jspx_th_f_loadBundle_31.doStartTag();
	if (_jspx_th_f_loadBundle_31.doEndTag() == Tag.SKIP_PAGE) {
	    _jspx_th_f_loadBundle_31.release();
	    return true;
	}
	_jspx_th_f_loadBundle_31.release();
 	return false;
	}

 /**
  * Configures the message box entirely with string attributes. The message list and the help,
  * close and response listeners are binding expressions on messageBoxBean, while immediate and
  * closeLinkVisible are the text true. The tag has no body.
  */
 private boolean messageBox(JspTag tagParent, PageContext pageContext)
	throws Throwable {
	JspWriter out = pageContext.getOut();
	MessageBoxTag _jspx_th_usmi_messagebox_301 = null;
	_jspx_th_usmi_messagebox_301 = new MessageBoxTag();
	_jspx_th_usmi_messagebox_301.setPageContext(pageContext);
	// The parent is cast to Tag, so callers must pass a classic Tag; any other JspTag would throw
	// ClassCastException.
	_jspx_th_usmi_messagebox_301.setParent((Tag) tagParent);
      _jspx_th_usmi_messagebox_301.setId("name_messagebox");
      _jspx_th_usmi_messagebox_301.setMessageCollection("#{messageBoxBean.messages}");
      _jspx_th_usmi_messagebox_301.setStyleClass("taskInfo");
      _jspx_th_usmi_messagebox_301.setImmediate("true");
      _jspx_th_usmi_messagebox_301.setCloseLinkVisible("true");
      _jspx_th_usmi_messagebox_301.setHelpListener("#{messageBoxBean.handleHelp}");
      _jspx_th_usmi_messagebox_301.setCloseListener("#{messageBoxBean.handleClose}");
      _jspx_th_usmi_messagebox_301.setResponseListener("#{messageBoxBean.handleResponse}");
      _jspx_th_usmi_messagebox_301.doStartTag();
      if (_jspx_th_usmi_messagebox_301.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_th_usmi_messagebox_301.release();
        return true;
      }
      _jspx_th_usmi_messagebox_301.release();
 	return false;
	}

 /**
  * Sets up the chooser with the available and selected tree roots of
  * pc_ViewInventory.inventoryTreeBean, labels from msg, add type move, a 300 by 220 size given as
  * strings, and the root nodes hidden.
  */
 private boolean dualTreeChooser(JspTag tagParent, PageContext pageContext)
	throws Throwable {
	JspWriter out = pageContext.getOut();
	DualTreeChooserTag _jspx_th_usmi_dualTreeChooser_306 = null;
	_jspx_th_usmi_dualTreeChooser_306 = new DualTreeChooserTag();
	_jspx_th_usmi_dualTreeChooser_306.setPageContext(pageContext);
	_jspx_th_usmi_dualTreeChooser_306.setParent((Tag) tagParent);
      _jspx_th_usmi_dualTreeChooser_306.setId("chooser1");
      _jspx_th_usmi_dualTreeChooser_306.setAvailableLabel("#{msg.AVAILABLELABEL}");
      _jspx_th_usmi_dualTreeChooser_306.setSelectedLabel("#{msg.SELECTEDLABEL}");
      _jspx_th_usmi_dualTreeChooser_306.setAddType("move");
      _jspx_th_usmi_dualTreeChooser_306.setAvailableTree("#{pc_ViewInventory.inventoryTreeBean.availableTreeRoot}");
      _jspx_th_usmi_dualTreeChooser_306.setSelectedTree("#{pc_ViewInventory.inventoryTreeBean.selectedTreeRoot}");
      _jspx_th_usmi_dualTreeChooser_306.setHeight("300");
      _jspx_th_usmi_dualTreeChooser_306.setWidth("220");
      _jspx_th_usmi_dualTreeChooser_306.setShowRoot("false");
      {
        // Unless doStartTag answers SKIP_BODY, the body is the single whitespace chunk DT13,
        // written once because there is no repeat loop. doEndTag runs in either case.
        int i = _jspx_th_usmi_dualTreeChooser_306.doStartTag();
        if (i != Tag.SKIP_BODY) {
         out.write(DT13);
        }
        if (_jspx_th_usmi_dualTreeChooser_306.doEndTag() == Tag.SKIP_PAGE) {
          _jspx_th_usmi_dualTreeChooser_306.release();
          return true;
        }
      }
      _jspx_th_usmi_dualTreeChooser_306.release();
 	return false;
	}

 /**
  * Root-level box laid out with pageDirection at full width. Its body holds the message box and
  * then the chooser, and each child is given this box as parent.
  */
 private boolean panelBox(PageContext pageContext)
	throws Throwable {
	JspWriter out = pageContext.getOut();
	PanelBoxTag _jspx_th_hx_panelBox_019 = null;
	_jspx_th_hx_panelBox_019 = new PanelBoxTag();
	_jspx_th_hx_panelBox_019.setPageContext(pageContext);
	_jspx_th_hx_panelBox_019.setParent(null);
      _jspx_th_hx_panelBox_019.setId("parameterMainBoxVI");
      _jspx_th_hx_panelBox_019.setLayout("pageDirection");
      _jspx_th_hx_panelBox_019.setWidth("100%");
      {
        int i = _jspx_th_hx_panelBox_019.doStartTag();
        if (i != Tag.SKIP_BODY) {
         out.write(DT11);
 // If a child asks to skip the page, this returns true straight away, and this box's doEndTag and
 // release are not called on that path.
 if(messageBox(_jspx_th_hx_panelBox_019, pageContext))
      {
        return true;
       }
       
      out.write(DT12);
 if(dualTreeChooser(_jspx_th_hx_panelBox_019, pageContext))
      {
        return true;
       }
       
      out.write(DT14);
        }
        if (_jspx_th_hx_panelBox_019.doEndTag() == Tag.SKIP_PAGE) {
          _jspx_th_hx_panelBox_019.release();
          return true;
        }
      }
      _jspx_th_hx_panelBox_019.release();
 	return false;
	}

 private boolean inputHidden(PageContext pageContext)
	throws Throwable {
	JspWriter out = pageContext.getOut();
	InputHiddenTag _jspx_th_h_inputHidden_015 = null;
	_jspx_th_h_inputHidden_015 = new InputHiddenTag();
	_jspx_th_h_inputHidden_015.setPageContext(pageContext);
	_jspx_th_h_inputHidden_015.setParent(null);
      _jspx_th_h_inputHidden_015.setId("selParameterHiddenVI");
      _jspx_th_h_inputHidden_015.setValue("#{pc_ViewInventory.selParameterHiddenValue}");
      _jspx_th_h_inputHidden_015.doStartTag();
      if (_jspx_th_h_inputHidden_015.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_th_h_inputHidden_015.release();
        return true;
      }
      _jspx_th_h_inputHidden_015.release();
 	return false;
	}
/**
 * Fixed text chunks written with out.write. Only DT5, DT6 and DT7 carry markup; the rest are line
 * breaks, tabs and spaces.
 */
private static final char DT10[] = "\r\n\r\n\t".toCharArray();
private static final char DT13[] = "\t\t\r\n     ".toCharArray();
private static final char DT5[] = "\r\n\r\n<link rel=\"stylesheet\" type=\"text/css\" title=\"Style\"\r\n\thref='".toCharArray();
private static final char DT7[] = "'></SCRIPT>\t\r\n\r\n".toCharArray();
private static final char DT15[] = "\r\n \r\n\t".toCharArray();
private static final char DT2[] = "\r\n".toCharArray();
private static final char DT3[] = "\r\n\r\n\r\n".toCharArray();
private static final char DT12[] = "\r\n      ".toCharArray();
private static final char DT6[] = "'>\t\r\n\r\n<SCRIPT type=\"text/javascript\" src='".toCharArray();
private static final char DT8[] = "\r\n\t\r\n".toCharArray();
private static final char DT9[] = "\t\r\n\r\n\t".toCharArray();
private static final char DT14[] = "\t\r\n    \r\n\t".toCharArray();
private static final char DT1[] = "\r\n\t".toCharArray();
private static final char DT4[] = "\r\n\r\n".toCharArray();
private static final char DT11[] = "\r\n\t\t".toCharArray();
private static ProtectedFunctionMapper _jspx_fnmap= null;
}
