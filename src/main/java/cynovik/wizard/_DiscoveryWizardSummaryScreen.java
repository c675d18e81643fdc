/*
 * Renders the discovery wizard's summary page as HTML inside a portlet, showing the choices made
 * on earlier wizard pages. The service method gets a page context, reads the portlet render
 * request and response, and writes a stylesheet link and a script element. It then loads a message
 * bundle and renders one root panel box whose render methods build a nested tree of JSF tag
 * handlers. Each render method creates one tag, gives it the shared page context and its parent
 * tag, runs doStartTag and doEndTag, and writes fixed whitespace between children. It returns true
 * when the tag asks to skip the rest of the page, and every caller passes that straight up. The
 * checkboxes are disabled or not rendered, so the page only displays values held in beans.
 */
package cynovik.wizard;

import com.ibm.faces.taglib.html_extended.PanelBoxTag;
import com.ibm.usmi.console.faces.taglib.AccessibleSelectManyCheckboxTag;
import com.ibm.usmi.console.faces.taglib.ScriptTag;
import com.ibm.usmi.console.faces.taglib.TreeTag;
import com.ibm.usmi.console.widgets.MessageBoxTag;
import com.ibm.usmi.console.widgets.UsmcOutputLabelTag;
import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;
import com.ibm.ws.portletcontainer.tags.DefineObjectsTag;
import com.sun.faces.taglib.html_basic.OutputLabelTag;
import com.sun.faces.taglib.html_basic.OutputTextTag;
import com.sun.faces.taglib.html_basic.PanelGridTag;
import com.sun.faces.taglib.html_basic.SelectBooleanCheckboxTag;
import com.sun.faces.taglib.jsf_core.LoadBundleTag;
import com.sun.faces.taglib.jsf_core.SelectItemsTag;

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
 * This JSP is the Summary Screen for the Discovery Wizard.
 */
public final class _DiscoveryWizardSummaryScreen extends HttpJspBase implements JspClassInformation {

  public _DiscoveryWizardSummaryScreen () {
  }

  /**
   * One slot, filled in the static block below with the single page this one includes.
   */
  private static String[] dependants = new String[1];
  private static String classVersion = new String("unknown");
  private static boolean debugClassFile = false;

  /**
   * Returns the shared static array itself, not a copy, so a caller that writes into it changes it
   * for every instance.
   */
  public String[] getDependants() {
    return dependants;
  }

  /**
   * Always the constant "unknown", since nothing reassigns classVersion.
   */
  public String getVersionInformation() {
    return classVersion;
  }

  /**
   * Always false, since nothing reassigns debugClassFile.
   */
  public boolean isDebugClassFile() {
    return debugClassFile;
  }

  static {
    // The entry starts with the included page's path and continues with caret-separated fields
    // that this class never reads.
    dependants[0] = "/wizard/Header.jsp^1268189263015^Tue Mar 09 21:47:43 EST 2010";
  }

  /**
   * Each markup array is literal text written between tags, converted once at class load so every
   * request writes the same array with no per-request string conversion.
   */
  private static final char[] markup1; 
  static {
    markup1 = "\r\n".toCharArray();
  }
  private static final char[] markup2; 
  static {
    markup2 = "\r\n\r\n".toCharArray();
  }
  private static final char[] markup3; 
  static {
    // Opens a stylesheet link and leaves its href quote open; the service method prints the
    // encoded stylesheet URL right after this, and markup4 closes the quote.
    markup3 = "\r\n\r\n<link rel=\"stylesheet\" type=\"text/css\" title=\"Style\"\r\n\thref='".toCharArray();
  }
  private static final char[] markup4; 
  static {
    // Closes the stylesheet link and opens a script element whose src quote is left open for the
    // encoded script URL printed next.
    markup4 = "'>\t\r\n\r\n<SCRIPT type=\"text/javascript\" src='".toCharArray();
  }
  private static final char[] markup5; 
  static {
    // Closes the script src quote and the script element, completing the pair of head resources.
    markup5 = "'></SCRIPT>\t\r\n\r\n".toCharArray();
  }
  private static final char[] markup6; 
  static {
    markup6 = "\r\n\t\r\n".toCharArray();
  }
  private static final char[] markup7; 
  static {
    markup7 = "\r\n\r\n\t\t".toCharArray();
  }
  private static final char[] markup8; 
  static {
    markup8 = "\r\n\t            ".toCharArray();
  }
  private static final char[] markup9; 
  static {
    markup9 = "\r\n\t\t\t".toCharArray();
  }
  private static final char[] markup10; 
  static {
    markup10 = "\r\n\t\t          ".toCharArray();
  }
  private static final char[] markup11; 
  static {
    markup11 = "\r\n\t\t\t\t  ".toCharArray();
  }
  private static final char[] markup12; 
  static {
    markup12 = "\r\n\r\n\t\t       ".toCharArray();
  }
  private static final char[] markup13; 
  static {
    markup13 = "\r\n\t\t\t\t    ".toCharArray();
  }
  private static final char[] markup14; 
  static {
    markup14 = "\r\n\t\t            ".toCharArray();
  }
  private static final char[] markup15; 
  static {
    markup15 = " \r\n\t\t\t\t \r\n\t\t\t\t    ".toCharArray();
  }
  private static final char[] markup16; 
  static {
    markup16 = "\r\n\t\t\t\t".toCharArray();
  }
  private static final char[] markup17; 
  static {
    markup17 = "  \r\n     ".toCharArray();
  }
  private static final char[] markup18; 
  static {
    markup18 = "\r\n\t        ".toCharArray();
  }
  private static final char[] markup19; 
  static {
    markup19 = "\r\n\r\n                  ".toCharArray();
  }
  private static final char[] markup20; 
  static {
    markup20 = "\r\n                  ".toCharArray();
  }
  private static final char[] markup21; 
  static {
    markup21 = "\r\n\t\t\t      ".toCharArray();
  }
  private static final char[] markup22; 
  static {
    markup22 = "\r\n\t\t\t      \r\n\t\t          ".toCharArray();
  }
  private static final char[] markup23; 
  static {
    markup23 = "        \r\n                  ".toCharArray();
  }
  private static final char[] markup24; 
  static {
    markup24 = "\r\n         \t\t  ".toCharArray();
  }
  private static final char[] markup25; 
  static {
    markup25 = "\r\n\r\n\t        ".toCharArray();
  }
  private static final char[] markup26; 
  static {
    markup26 = "\r\n\t\t\t     ".toCharArray();
  }
  private static final char[] markup27; 
  static {
    markup27 = "\r\n\t\t    ".toCharArray();
  }
  private static final char[] markup28; 
  static {
    markup28 = "\r\n\r\n\t\t\t".toCharArray();
  }
  private static final char[] markup29; 
  static {
    markup29 = "\r\n\r\n\t\t\t\t  ".toCharArray();
  }
  private static final char[] markup30; 
  static {
    markup30 = "\r\n\t\t\t\t ".toCharArray();
  }
  private static final char[] markup31; 
  static {
    markup31 = "\t\t\t\r\n\t\t\r\n\t\t".toCharArray();
  }

  private static ProtectedFunctionMapper functionMapper = null;

  /**
   * Builds the whole page for one request. It defines the portlet objects, writes the two resource
   * links, loads the bundle, and then renders the summary box. A skip-page result from any tag
   * stops output at that point.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {
    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    JspWriter out = null;
    JspWriter _jspx_out = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html; charset=UTF-8");
      // Asks for no session, an 8192-character buffer and autoflush, so output reaches the client
      // in buffered chunks and the catch block can still discard output that has not been flushed.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();
      // Keeps the top-level writer so the catch block clears the page's own buffer and not a
      // writer changed by a tag.
      _jspx_out = out;
      // Leading line breaks, written before any tag runs and so sent even when the defineObjects
      // tag later skips the page.
      out.write(markup1);
      out.write(markup2);
      out.write(markup1);
      out.write(markup1);
      out.write(markup1);
      out.write(markup1);
      out.write(markup1);
      out.write(markup1);
      out.write(markup1);
      out.write(markup2);
      out.write(markup1);

Object pageFlowController = null;
Object controller= null;


      
      // The defineObjects tag puts renderRequest, renderResponse and portletConfig into page
      // scope, where the lookups below find them by name.
      DefineObjectsTag _jspx_th_portlet_defineObjects_1 = new DefineObjectsTag();
      _jspx_th_portlet_defineObjects_1.setPageContext(pageContext);
      _jspx_th_portlet_defineObjects_1.setParent(null);
      _jspx_th_portlet_defineObjects_1.doStartTag();
      PortletRequest renderRequest = null;
      RenderResponse renderResponse = null;
      PortletConfig portletConfig = null;
      renderRequest = (PortletRequest)pageContext.findAttribute("renderRequest");
      renderResponse = (RenderResponse)pageContext.findAttribute("renderResponse");
      portletConfig = (PortletConfig)pageContext.findAttribute("portletConfig");
      // 5 is Tag.SKIP_PAGE: in that case nothing else is written, so the page ends after the
      // leading line breaks, with no stylesheet and no body.
      if (_jspx_th_portlet_defineObjects_1.doEndTag() == 5) {
        _jspx_th_portlet_defineObjects_1.release();
      } else {
        // Reads the three attributes again after doEndTag, so the page uses whatever the tag left
        // in scope when it finished.
        renderRequest = (PortletRequest)pageContext.findAttribute("renderRequest");
        renderResponse = (RenderResponse)pageContext.findAttribute("renderResponse");
        portletConfig = (PortletConfig)pageContext.findAttribute("portletConfig");
        _jspx_th_portlet_defineObjects_1.release();

        out.write(markup3);
        // Appends the stylesheet path to the context path and encodes it through the portlet
        // response. For a context path "/inv", the value passed to encodeURL is
        // "/inv/theme/updatestyles.css". A null renderRequest or renderResponse here throws, and
        // the catch block handles it as a page error.
        out.print( renderResponse.encodeURL(new StringBuffer(String.valueOf(renderRequest.getContextPath())).append("/theme/updatestyles.css").toString()) );
        out.write(markup4);
        // Same steps for the wizard script, for example "/inv/wizard/updates.js" before encoding.
        out.print( renderResponse.encodeURL(new StringBuffer(String.valueOf(renderRequest.getContextPath())).append("/wizard/updates.js").toString()) );
        out.write(markup5);
        // The bundle must load before the summary box, because every #{msg...} expression inside
        // it reads the variable this tag defines; a skip here leaves the body unrendered.
        if (!renderLoadBundle(pageContext)) {
          out.write(markup6);
          out.write(markup7);
          // The trailing line breaks are written only if the summary box finished without asking
          // to skip the page.
          if (!renderSummaryBox(pageContext)) {
            out.write(markup2);
          }
        }
      }


    } catch (Throwable t) {
      // SkipPageException marks a normal early end and is not treated as an error; any other
      // Throwable goes to the page's error handling.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        // Discards output that has not yet been flushed, so error handling does not start after
        // half a page of markup; this runs only when the writer has a buffer.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      } else if (t instanceof WsSkipPageException)
      { ((WsSkipPageException)t).printStackTraceIfTraceEnabled();
      }
    } finally {
      // Runs on success, skip and error alike, so the page context taken at the start always goes
      // back to the factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

  /**
   * Loads the resource bundle named below into the variable "msg". Every label on the page reads
   * its text through this variable with expressions like #{msg.RESOURCETYPE}. Returns true only
   * when doEndTag gives SKIP_PAGE (5); the tag is released on both paths.
   */
  private boolean renderLoadBundle(PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    LoadBundleTag _jspx_th_f_loadBundle_1 = new LoadBundleTag();
    _jspx_th_f_loadBundle_1.setPageContext(pageContext);
    _jspx_th_f_loadBundle_1.setParent(null);
    _jspx_th_f_loadBundle_1.setBasename("com.ibm.usmi.console.inventory.InventoryResources");
    _jspx_th_f_loadBundle_1.setVar("msg");

    _jspx_th_f_loadBundle_1.doStartTag();
    if (_jspx_th_f_loadBundle_1.doEndTag() == 5) {
      _jspx_th_f_loadBundle_1.release();
      return true;
    }
    _jspx_th_f_loadBundle_1.release();
    return false;
    }

  /**
   * Renders the page's message area from #{messageBoxBean.messages}, with help, close and response
   * events bound to methods of the same bean. Immediate is set to true and the close link is
   * shown.
   */
  private boolean renderMessageBox(JspTag parent, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    MessageBoxTag _jspx_th_usmi_messageBox_1 = new MessageBoxTag();
    _jspx_th_usmi_messageBox_1.setPageContext(pageContext);
    _jspx_th_usmi_messageBox_1.setParent((Tag) parent);
    _jspx_th_usmi_messageBox_1.setId("name_messagebox");
    _jspx_th_usmi_messageBox_1.setMessageCollection("#{messageBoxBean.messages}");
    _jspx_th_usmi_messageBox_1.setStyleClass("taskInfo");
    _jspx_th_usmi_messageBox_1.setImmediate("true");
    _jspx_th_usmi_messageBox_1.setCloseLinkVisible("true");
    _jspx_th_usmi_messageBox_1.setHelpListener("#{messageBoxBean.handleHelp}");
    _jspx_th_usmi_messageBox_1.setCloseListener("#{messageBoxBean.handleClose}");
    _jspx_th_usmi_messageBox_1.setResponseListener("#{messageBoxBean.handleResponse}");

    _jspx_th_usmi_messageBox_1.doStartTag();
    if (_jspx_th_usmi_messageBox_1.doEndTag() == 5) {
      _jspx_th_usmi_messageBox_1.release();
      return true;
    }
    _jspx_th_usmi_messageBox_1.release();
    return false;
    }

  /**
   * Label text comes from the bundle key PROFILENAMELABLE; its for value "profilename" matches the
   * id set in renderProfileNameText, so renaming either id requires renaming the other.
   */
  private boolean renderProfileNameLabel(JspTag parent, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    UsmcOutputLabelTag _jspx_th_usmi_outputLabel_1 = new UsmcOutputLabelTag();
    _jspx_th_usmi_outputLabel_1.setPageContext(pageContext);
    _jspx_th_usmi_outputLabel_1.setParent((Tag) parent);
    _jspx_th_usmi_outputLabel_1.setId("textProfileName");
    _jspx_th_usmi_outputLabel_1.setFor("profilename");
    _jspx_th_usmi_outputLabel_1.setValue("#{msg.PROFILENAMELABLE}");

    _jspx_th_usmi_outputLabel_1.doStartTag();
    if (_jspx_th_usmi_outputLabel_1.doEndTag() == 5) {
      _jspx_th_usmi_outputLabel_1.release();
      return true;
    }
    _jspx_th_usmi_outputLabel_1.release();
    return false;
    }

  /**
   * Shows the profile name entered earlier, read from #{discoveryprofilenamePageBean.name}.
   */
  private boolean renderProfileNameText(JspTag parent, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    OutputTextTag _jspx_th_h_outputText_1 = new OutputTextTag();
    _jspx_th_h_outputText_1.setPageContext(pageContext);
    _jspx_th_h_outputText_1.setParent((Tag) parent);
    _jspx_th_h_outputText_1.setId("profilename");
    _jspx_th_h_outputText_1.setStyleClass("outputText");
    _jspx_th_h_outputText_1.setValue("#{discoveryprofilenamePageBean.name}");

    // A nonzero result means the tag wants its body evaluated (0 is SKIP_BODY), and only then is
    // the body's whitespace written; the same pattern recurs in every render method that writes
    // markup after doStartTag.
    int _jspx_eval_h_outputText_1 = _jspx_th_h_outputText_1.doStartTag();
    if (_jspx_eval_h_outputText_1 != 0) {
      out.write(markup11);
    }
    if (_jspx_th_h_outputText_1.doEndTag() == 5) {
      _jspx_th_h_outputText_1.release();
      return true;
    }
    _jspx_th_h_outputText_1.release();
    return false;
    }

  /**
   * Groups the profile name label and value using the lineDirection layout. Children render in
   * order, label first and then text. If either child returns true, this method returns at once
   * without calling doEndTag or release on the box.
   */
  private boolean renderProfileNameBox(JspTag parent, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    PanelBoxTag _jspx_th_h_panelBox_1 = new PanelBoxTag();
    _jspx_th_h_panelBox_1.setPageContext(pageContext);
    _jspx_th_h_panelBox_1.setParent((Tag) parent);
    _jspx_th_h_panelBox_1.setId("profileNameBox");
    _jspx_th_h_panelBox_1.setLayout("lineDirection");

    int _jspx_eval_h_panelBox_1 = _jspx_th_h_panelBox_1.doStartTag();
    if (_jspx_eval_h_panelBox_1 != 0) {
      out.write(markup10);
      // The box itself is passed as parent so the label nests inside it.
      if (renderProfileNameLabel(_jspx_th_h_panelBox_1, pageContext)) {
      return true;
      }
      out.write(markup10);
      if (renderProfileNameText(_jspx_th_h_panelBox_1, pageContext)) {
      return true;
      }
      out.write(markup9);
    }
    if (_jspx_th_h_panelBox_1.doEndTag() == 5) {
      _jspx_th_h_panelBox_1.release();
      return true;
    }
    _jspx_th_h_panelBox_1.release();
    return false;
    }

  /**
   * Heading for the resource section, from the bundle key RESOURCETYPE.
   */
  private boolean renderResourceTypeText(JspTag parent, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    OutputTextTag _jspx_th_h_outputText_2 = new OutputTextTag();
    _jspx_th_h_outputText_2.setPageContext(pageContext);
    _jspx_th_h_outputText_2.setParent((Tag) parent);
    _jspx_th_h_outputText_2.setId("resourceOUTtextID");
    _jspx_th_h_outputText_2.setStyleClass("outputText");
    _jspx_th_h_outputText_2.setValue("#{msg.RESOURCETYPE}");

    int _jspx_eval_h_outputText_2 = _jspx_th_h_outputText_2.doStartTag();
    if (_jspx_eval_h_outputText_2 != 0) {
      out.write(markup14);
    }
    if (_jspx_th_h_outputText_2.doEndTag() == 5) {
      _jspx_th_h_outputText_2.release();
      return true;
    }
    _jspx_th_h_outputText_2.release();
    return false;
    }

  /**
   * Tree of the selected resources read from #{inventoryTreeBean.selectedTreeRoot}, sized 150 by
   * 220 with the root node hidden. Its markup must come out before the script from
   * renderTreeScript, which looks the tree up by id in the browser.
   */
  private boolean renderSummaryTree(JspTag parent, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    TreeTag _jspx_th_usmi_tree_1 = new TreeTag();
    _jspx_th_usmi_tree_1.setPageContext(pageContext);
    _jspx_th_usmi_tree_1.setParent((Tag) parent);
    _jspx_th_usmi_tree_1.setId("summaryTree");
    _jspx_th_usmi_tree_1.setValue("#{inventoryTreeBean.selectedTreeRoot}");
    _jspx_th_usmi_tree_1.setStyleClass("summaryTree");
    _jspx_th_usmi_tree_1.setHeight("150");
    _jspx_th_usmi_tree_1.setWidth("220");
    _jspx_th_usmi_tree_1.setShowRoot("false");

    _jspx_th_usmi_tree_1.doStartTag();
    if (_jspx_th_usmi_tree_1.doEndTag() == 5) {
      _jspx_th_usmi_tree_1.release();
      return true;
    }
    _jspx_th_usmi_tree_1.release();
    return false;
    }

  /**
   * Stacks the resource heading above the tree using the pageDirection layout. A skip from either
   * child ends the method at once, as in the other boxes.
   */
  private boolean renderResourceBox(JspTag parent, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    PanelBoxTag _jspx_th_h_panelBox_2 = new PanelBoxTag();
    _jspx_th_h_panelBox_2.setPageContext(pageContext);
    _jspx_th_h_panelBox_2.setParent((Tag) parent);
    _jspx_th_h_panelBox_2.setId("resouceBox");
    _jspx_th_h_panelBox_2.setLayout("pageDirection");

    int _jspx_eval_h_panelBox_2 = _jspx_th_h_panelBox_2.doStartTag();
    if (_jspx_eval_h_panelBox_2 != 0) {
      out.write(markup13);
      if (renderResourceTypeText(_jspx_th_h_panelBox_2, pageContext)) {
      return true;
      }
      out.write(markup15);
      if (renderSummaryTree(_jspx_th_h_panelBox_2, pageContext)) {
      return true;
      }
      out.write(markup16);
    }
    if (_jspx_th_h_panelBox_2.doEndTag() == 5) {
      _jspx_th_h_panelBox_2.release();
      return true;
    }
    _jspx_th_h_panelBox_2.release();
    return false;
    }

  /**
   * Writes a browser script that finds the tree element by the id from
   * #{inventoryTreeBean.summaryTreeId}, replaces its markNode function with an empty one, and
   * calls initTree. renderSummaryBox calls this only after renderResourceBox, so the element
   * already exists when the script runs.
   */
  private boolean renderTreeScript(JspTag parent, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    ScriptTag _jspx_th_usmi_script_1 = new ScriptTag();
    _jspx_th_usmi_script_1.setPageContext(pageContext);
    _jspx_th_usmi_script_1.setParent((Tag) parent);
    _jspx_th_usmi_script_1.setId("script222");
    _jspx_th_usmi_script_1.setType("text/javascript");
    _jspx_th_usmi_script_1.setValue("\r\n        var selectedTreeId = '#{inventoryTreeBean.summaryTreeId}';\r\n        document.getElementById(selectedTreeId).markNode = function(){ \r\n        }; \r\n        document.getElementById(selectedTreeId).initTree(selectedTreeId);\r\n        ");

    _jspx_th_usmi_script_1.doStartTag();
    if (_jspx_th_usmi_script_1.doEndTag() == 5) {
      _jspx_th_usmi_script_1.release();
      return true;
    }
    _jspx_th_usmi_script_1.release();
    return false;
    }

  /**
   * First cell of the timeout row, text from the bundle key TIMEOUTCOLON.
   */
  private boolean renderTimeoutLabel(JspTag parent, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    OutputTextTag _jspx_th_h_outputText_3 = new OutputTextTag();
    _jspx_th_h_outputText_3.setPageContext(pageContext);
    _jspx_th_h_outputText_3.setParent((Tag) parent);
    _jspx_th_h_outputText_3.setId("text2");
    _jspx_th_h_outputText_3.setStyleClass("outputText");
    _jspx_th_h_outputText_3.setValue("#{msg.TIMEOUTCOLON}");

    int _jspx_eval_h_outputText_3 = _jspx_th_h_outputText_3.doStartTag();
    if (_jspx_eval_h_outputText_3 != 0) {
      out.write(markup10);
    }
    if (_jspx_th_h_outputText_3.doEndTag() == 5) {
      _jspx_th_h_outputText_3.release();
      return true;
    }
    _jspx_th_h_outputText_3.release();
    return false;
    }

  /**
   * Shows the timeout value chosen on the options page, read from
   * #{inventoryoptionspage.timeoutperiod}.
   */
  private boolean renderTimeoutPeriod(JspTag parent, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    OutputTextTag _jspx_th_h_outputText_4 = new OutputTextTag();
    _jspx_th_h_outputText_4.setPageContext(pageContext);
    _jspx_th_h_outputText_4.setParent((Tag) parent);
    _jspx_th_h_outputText_4.setId("timeoutperiodID");
    _jspx_th_h_outputText_4.setStyleClass("outputText");
    _jspx_th_h_outputText_4.setValue("#{inventoryoptionspage.timeoutperiod}");

    int _jspx_eval_h_outputText_4 = _jspx_th_h_outputText_4.doStartTag();
    if (_jspx_eval_h_outputText_4 != 0) {
      out.write(markup10);
    }
    if (_jspx_th_h_outputText_4.doEndTag() == 5) {
      _jspx_th_h_outputText_4.release();
      return true;
    }
    _jspx_th_h_outputText_4.release();
    return false;
    }

  /**
   * A single-space cell that fills a grid column so the minutes label lands in the fourth column.
   */
  private boolean renderSpace(JspTag parent, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    OutputTextTag _jspx_th_h_outputText_5 = new OutputTextTag();
    _jspx_th_h_outputText_5.setPageContext(pageContext);
    _jspx_th_h_outputText_5.setParent((Tag) parent);
    _jspx_th_h_outputText_5.setId("spaceID");
    _jspx_th_h_outputText_5.setStyleClass("outputText");
    _jspx_th_h_outputText_5.setValue(" ");

    int _jspx_eval_h_outputText_5 = _jspx_th_h_outputText_5.doStartTag();
    if (_jspx_eval_h_outputText_5 != 0) {
      out.write(markup10);
    }
    if (_jspx_th_h_outputText_5.doEndTag() == 5) {
      _jspx_th_h_outputText_5.release();
      return true;
    }
    _jspx_th_h_outputText_5.release();
    return false;
    }

  /**
   * Unit text after the timeout value, from the bundle key OPTIONMINUTES.
   */
  private boolean renderMinutesLabel(JspTag parent, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    OutputTextTag _jspx_th_h_outputText_6 = new OutputTextTag();
    _jspx_th_h_outputText_6.setPageContext(pageContext);
    _jspx_th_h_outputText_6.setParent((Tag) parent);
    _jspx_th_h_outputText_6.setId("text4");
    _jspx_th_h_outputText_6.setStyleClass("outputText");
    _jspx_th_h_outputText_6.setValue("#{msg.OPTIONMINUTES}");

    int _jspx_eval_h_outputText_6 = _jspx_th_h_outputText_6.doStartTag();
    if (_jspx_eval_h_outputText_6 != 0) {
      out.write(markup21);
    }
    if (_jspx_th_h_outputText_6.doEndTag() == 5) {
      _jspx_th_h_outputText_6.release();
      return true;
    }
    _jspx_th_h_outputText_6.release();
    return false;
    }

  /**
   * First cell of the second grid row. Its inline style aligns the text to the bottom left of the
   * cell.
   */
  private boolean renderCollectionsLabel(JspTag parent, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    OutputTextTag _jspx_th_h_outputText_7 = new OutputTextTag();
    _jspx_th_h_outputText_7.setPageContext(pageContext);
    _jspx_th_h_outputText_7.setParent((Tag) parent);
    _jspx_th_h_outputText_7.setId("text3");
    _jspx_th_h_outputText_7.setStyleClass("outputText");
    _jspx_th_h_outputText_7.setValue("#{msg.MAXCOLLECTIONSCOLON}");
    _jspx_th_h_outputText_7.setStyle("vertical-align: bottom; text-align: left");

    int _jspx_eval_h_outputText_7 = _jspx_th_h_outputText_7.doStartTag();
    if (_jspx_eval_h_outputText_7 != 0) {
      out.write(markup10);
    }
    if (_jspx_th_h_outputText_7.doEndTag() == 5) {
      _jspx_th_h_outputText_7.release();
      return true;
    }
    _jspx_th_h_outputText_7.release();
    return false;
    }

  /**
   * Shows the value of #{inventoryoptionspage.simuCollect} beside the collections label.
   */
  private boolean renderSimuCollect(JspTag parent, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    OutputTextTag _jspx_th_h_outputText_8 = new OutputTextTag();
    _jspx_th_h_outputText_8.setPageContext(pageContext);
    _jspx_th_h_outputText_8.setParent((Tag) parent);
    _jspx_th_h_outputText_8.setId("simuCollect");
    _jspx_th_h_outputText_8.setStyleClass("outputText");
    _jspx_th_h_outputText_8.setValue("#{inventoryoptionspage.simuCollect}");

    int _jspx_eval_h_outputText_8 = _jspx_th_h_outputText_8.doStartTag();
    if (_jspx_eval_h_outputText_8 != 0) {
      out.write(markup10);
    }
    if (_jspx_th_h_outputText_8.doEndTag() == 5) {
      _jspx_th_h_outputText_8.release();
      return true;
    }
    _jspx_th_h_outputText_8.release();
    return false;
    }

  /**
   * Second filler cell, with its own id "spaceID1" so the two spacers do not share an id.
   */
  private boolean renderSpace1(JspTag parent, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    OutputTextTag _jspx_th_h_outputText_9 = new OutputTextTag();
    _jspx_th_h_outputText_9.setPageContext(pageContext);
    _jspx_th_h_outputText_9.setParent((Tag) parent);
    _jspx_th_h_outputText_9.setId("spaceID1");
    _jspx_th_h_outputText_9.setStyleClass("outputText");
    _jspx_th_h_outputText_9.setValue(" ");

    int _jspx_eval_h_outputText_9 = _jspx_th_h_outputText_9.doStartTag();
    if (_jspx_eval_h_outputText_9 != 0) {
      out.write(markup10);
    }
    if (_jspx_th_h_outputText_9.doEndTag() == 5) {
      _jspx_th_h_outputText_9.release();
      return true;
    }
    _jspx_th_h_outputText_9.release();
    return false;
    }

  /**
   * Unit text after the collections value, from the bundle key OPTIONAGENTS.
   */
  private boolean renderAgentsLabel(JspTag parent, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    OutputTextTag _jspx_th_h_outputText_10 = new OutputTextTag();
    _jspx_th_h_outputText_10.setPageContext(pageContext);
    _jspx_th_h_outputText_10.setParent((Tag) parent);
    _jspx_th_h_outputText_10.setId("text5");
    _jspx_th_h_outputText_10.setStyleClass("outputText");
    _jspx_th_h_outputText_10.setValue("#{msg.OPTIONAGENTS}");

    int _jspx_eval_h_outputText_10 = _jspx_th_h_outputText_10.doStartTag();
    if (_jspx_eval_h_outputText_10 != 0) {
      out.write(markup21);
    }
    if (_jspx_th_h_outputText_10.doEndTag() == 5) {
      _jspx_th_h_outputText_10.release();
      return true;
    }
    _jspx_th_h_outputText_10.release();
    return false;
    }

  /**
   * A four-column grid fed eight children in call order, which fill two rows: timeout label,
   * period, space, minutes; then collections label, value, space, agents. Adding or removing a
   * child shifts every later cell into a different column.
   */
  private boolean renderTimeoutGrid(JspTag parent, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    PanelGridTag _jspx_th_h_panelGrid_1 = new PanelGridTag();
    _jspx_th_h_panelGrid_1.setPageContext(pageContext);
    _jspx_th_h_panelGrid_1.setParent((Tag) parent);
    _jspx_th_h_panelGrid_1.setId("grid1");
    _jspx_th_h_panelGrid_1.setStyleClass("panelGrid");
    _jspx_th_h_panelGrid_1.setColumns("4");
    _jspx_th_h_panelGrid_1.setCellpadding("0");

    int _jspx_eval_h_panelGrid_1 = _jspx_th_h_panelGrid_1.doStartTag();
    if (_jspx_eval_h_panelGrid_1 != 0) {
      out.write(markup10);
      if (renderTimeoutLabel(_jspx_th_h_panelGrid_1, pageContext)) {
      return true;
      }
      out.write(markup19);
      if (renderTimeoutPeriod(_jspx_th_h_panelGrid_1, pageContext)) {
      return true;
      }
      out.write(markup20);
      if (renderSpace(_jspx_th_h_panelGrid_1, pageContext)) {
      return true;
      }
      out.write(markup10);
      if (renderMinutesLabel(_jspx_th_h_panelGrid_1, pageContext)) {
      return true;
      }
      out.write(markup22);
      if (renderCollectionsLabel(_jspx_th_h_panelGrid_1, pageContext)) {
      return true;
      }
      out.write(markup19);
      if (renderSimuCollect(_jspx_th_h_panelGrid_1, pageContext)) {
      return true;
      }
      out.write(markup23);
      if (renderSpace1(_jspx_th_h_panelGrid_1, pageContext)) {
      return true;
      }
      out.write(markup24);
      if (renderAgentsLabel(_jspx_th_h_panelGrid_1, pageContext)) {
      return true;
      }
      out.write(markup18);
    }
    if (_jspx_th_h_panelGrid_1.doEndTag() == 5) {
      _jspx_th_h_panelGrid_1.release();
      return true;
    }
    _jspx_th_h_panelGrid_1.release();
    return false;
    }

  /**
   * Shows #{inventoryoptionspage.retryAgent} as a checked or unchecked box. It is disabled, so the
   * value can be seen but not changed here.
   */
  private boolean renderAgentCheckbox(JspTag parent, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    SelectBooleanCheckboxTag _jspx_th_h_selectBooleanCheckbox_1 = new SelectBooleanCheckboxTag();
    _jspx_th_h_selectBooleanCheckbox_1.setPageContext(pageContext);
    _jspx_th_h_selectBooleanCheckbox_1.setParent((Tag) parent);
    _jspx_th_h_selectBooleanCheckbox_1.setId("checkboxAgent");
    _jspx_th_h_selectBooleanCheckbox_1.setStyleClass("selectBooleanCheckbox");
    _jspx_th_h_selectBooleanCheckbox_1.setValue("#{inventoryoptionspage.retryAgent}");
    _jspx_th_h_selectBooleanCheckbox_1.setDisabled("true");

    int _jspx_eval_h_selectBooleanCheckbox_1 = _jspx_th_h_selectBooleanCheckbox_1.doStartTag();
    if (_jspx_eval_h_selectBooleanCheckbox_1 != 0) {
      out.write(markup26);
    }
    if (_jspx_th_h_selectBooleanCheckbox_1.doEndTag() == 5) {
      _jspx_th_h_selectBooleanCheckbox_1.release();
      return true;
    }
    _jspx_th_h_selectBooleanCheckbox_1.release();
    return false;
    }

  /**
   * Text for the retry checkbox, from the bundle key RETRYLABLE.
   */
  private boolean renderRetryLabel(JspTag parent, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    OutputTextTag _jspx_th_h_outputText_11 = new OutputTextTag();
    _jspx_th_h_outputText_11.setPageContext(pageContext);
    _jspx_th_h_outputText_11.setParent((Tag) parent);
    _jspx_th_h_outputText_11.setId("text1");
    _jspx_th_h_outputText_11.setStyleClass("outputText");
    _jspx_th_h_outputText_11.setValue("#{msg.RETRYLABLE}");

    int _jspx_eval_h_outputText_11 = _jspx_th_h_outputText_11.doStartTag();
    if (_jspx_eval_h_outputText_11 != 0) {
      out.write(markup26);
    }
    if (_jspx_th_h_outputText_11.doEndTag() == 5) {
      _jspx_th_h_outputText_11.release();
      return true;
    }
    _jspx_th_h_outputText_11.release();
    return false;
    }

  /**
   * A two-column grid holding the checkbox and its text, so its two children make exactly one row.
   */
  private boolean renderRetryGrid(JspTag parent, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    PanelGridTag _jspx_th_h_panelGrid_2 = new PanelGridTag();
    _jspx_th_h_panelGrid_2.setPageContext(pageContext);
    _jspx_th_h_panelGrid_2.setParent((Tag) parent);
    _jspx_th_h_panelGrid_2.setId("grid2");
    _jspx_th_h_panelGrid_2.setStyleClass("panelGrid");
    _jspx_th_h_panelGrid_2.setColumns("2");

    int _jspx_eval_h_panelGrid_2 = _jspx_th_h_panelGrid_2.doStartTag();
    if (_jspx_eval_h_panelGrid_2 != 0) {
      out.write(markup26);
      if (renderAgentCheckbox(_jspx_th_h_panelGrid_2, pageContext)) {
      return true;
      }
      out.write(markup26);
      if (renderRetryLabel(_jspx_th_h_panelGrid_2, pageContext)) {
      return true;
      }
      out.write(markup27);
    }
    if (_jspx_th_h_panelGrid_2.doEndTag() == 5) {
      _jspx_th_h_panelGrid_2.release();
      return true;
    }
    _jspx_th_h_panelGrid_2.release();
    return false;
    }

  /**
   * Supplies the option list for the enclosing checkbox group from
   * #{inventorywizardselectPageBean.moduleItems}; it must be rendered as a child of that group,
   * which is why the group tag is passed as parent.
   */
  private boolean renderModuleItems(JspTag parent, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    SelectItemsTag _jspx_th_f_selectItems_1 = new SelectItemsTag();
    _jspx_th_f_selectItems_1.setPageContext(pageContext);
    _jspx_th_f_selectItems_1.setParent((Tag) parent);
    _jspx_th_f_selectItems_1.setValue("#{inventorywizardselectPageBean.moduleItems}");

    _jspx_th_f_selectItems_1.doStartTag();
    if (_jspx_th_f_selectItems_1.doEndTag() == 5) {
      _jspx_th_f_selectItems_1.release();
      return true;
    }
    _jspx_th_f_selectItems_1.release();
    return false;
    }

  /**
   * Lists every module option vertically and checks those in
   * #{inventorywizardselectPageBean.selectedItems}. The whole group is disabled and uses the
   * separate disabledClass style in that state.
   */
  private boolean renderModuleCheckboxes(JspTag parent, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    AccessibleSelectManyCheckboxTag _jspx_th_h_selectManyCheckbox_1 = new AccessibleSelectManyCheckboxTag();
    _jspx_th_h_selectManyCheckbox_1.setPageContext(pageContext);
    _jspx_th_h_selectManyCheckbox_1.setParent((Tag) parent);
    _jspx_th_h_selectManyCheckbox_1.setDisabledClass("selectManyCheckbox_protocols");
    _jspx_th_h_selectManyCheckbox_1.setStyleClass("selectManyCheckbox");
    _jspx_th_h_selectManyCheckbox_1.setId("checkboxModules");
    _jspx_th_h_selectManyCheckbox_1.setValue("#{inventorywizardselectPageBean.selectedItems}");
    _jspx_th_h_selectManyCheckbox_1.setLayout("pageDirection");
    _jspx_th_h_selectManyCheckbox_1.setDisabled("true");

    int _jspx_eval_h_selectManyCheckbox_1 = _jspx_th_h_selectManyCheckbox_1.doStartTag();
    if (_jspx_eval_h_selectManyCheckbox_1 != 0) {
      out.write(markup11);
      if (renderModuleItems(_jspx_th_h_selectManyCheckbox_1, pageContext)) {
      return true;
      }
      out.write(markup9);
    }
    if (_jspx_th_h_selectManyCheckbox_1.doEndTag() == 5) {
      _jspx_th_h_selectManyCheckbox_1.release();
      return true;
    }
    _jspx_th_h_selectManyCheckbox_1.release();
    return false;
    }

  /**
   * Rendered is "false", so this checkbox produces no output although its value stays bound to
   * #{discoveryWizardWelcomeBean.showWelcome}.
   */
  private boolean renderWelcomeCheckbox(JspTag parent, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    SelectBooleanCheckboxTag _jspx_th_h_selectBooleanCheckbox_2 = new SelectBooleanCheckboxTag();
    _jspx_th_h_selectBooleanCheckbox_2.setPageContext(pageContext);
    _jspx_th_h_selectBooleanCheckbox_2.setParent((Tag) parent);
    _jspx_th_h_selectBooleanCheckbox_2.setId("summary_welcomePageShow");
    _jspx_th_h_selectBooleanCheckbox_2.setStyleClass("selectBooleanCheckbox");
    _jspx_th_h_selectBooleanCheckbox_2.setValue("#{discoveryWizardWelcomeBean.showWelcome}");
    _jspx_th_h_selectBooleanCheckbox_2.setRendered("false");

    _jspx_th_h_selectBooleanCheckbox_2.doStartTag();
    if (_jspx_th_h_selectBooleanCheckbox_2.doEndTag() == 5) {
      _jspx_th_h_selectBooleanCheckbox_2.release();
      return true;
    }
    _jspx_th_h_selectBooleanCheckbox_2.release();
    return false;
    }

  /**
   * Also set to rendered "false", so the SHOWWELCOME text does not appear.
   */
  private boolean renderWelcomeCheckboxLabel(JspTag parent, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    OutputTextTag _jspx_th_h_outputText_12 = new OutputTextTag();
    _jspx_th_h_outputText_12.setPageContext(pageContext);
    _jspx_th_h_outputText_12.setParent((Tag) parent);
    _jspx_th_h_outputText_12.setId("invWelcomePage_showCheckboxLabelText");
    _jspx_th_h_outputText_12.setStyleClass("outputText");
    _jspx_th_h_outputText_12.setValue("#{msg.SHOWWELCOME}");
    _jspx_th_h_outputText_12.setRendered("false");

    _jspx_th_h_outputText_12.doStartTag();
    if (_jspx_th_h_outputText_12.doEndTag() == 5) {
      _jspx_th_h_outputText_12.release();
      return true;
    }
    _jspx_th_h_outputText_12.release();
    return false;
    }

  /**
   * Label wrapping the hidden checkbox text; it still runs its body and writes the surrounding
   * whitespace.
   */
  private boolean renderWelcomeLabel(JspTag parent, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    OutputLabelTag _jspx_th_h_outputLabel_1 = new OutputLabelTag();
    _jspx_th_h_outputLabel_1.setPageContext(pageContext);
    _jspx_th_h_outputLabel_1.setParent((Tag) parent);
    _jspx_th_h_outputLabel_1.setId("invWelcomePage_showPanelBoxLabel");
    _jspx_th_h_outputLabel_1.setStyleClass("outputLabel");
    _jspx_th_h_outputLabel_1.setFor("invWelcomePage_welcomePageShow");

    int _jspx_eval_h_outputLabel_1 = _jspx_th_h_outputLabel_1.doStartTag();
    if (_jspx_eval_h_outputLabel_1 != 0) {
      out.write(markup11);
      if (renderWelcomeCheckboxLabel(_jspx_th_h_outputLabel_1, pageContext)) {
      return true;
      }
      out.write(markup30);
    }
    if (_jspx_th_h_outputLabel_1.doEndTag() == 5) {
      _jspx_th_h_outputLabel_1.release();
      return true;
    }
    _jspx_th_h_outputLabel_1.release();
    return false;
    }

  /**
   * Puts the hidden welcome checkbox and its label side by side using the lineDirection layout.
   */
  private boolean renderShowPanelBox(JspTag parent, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    PanelBoxTag _jspx_th_h_panelBox_3 = new PanelBoxTag();
    _jspx_th_h_panelBox_3.setPageContext(pageContext);
    _jspx_th_h_panelBox_3.setParent((Tag) parent);
    _jspx_th_h_panelBox_3.setId("summary_showPanelBox");
    _jspx_th_h_panelBox_3.setLayout("lineDirection");

    int _jspx_eval_h_panelBox_3 = _jspx_th_h_panelBox_3.doStartTag();
    if (_jspx_eval_h_panelBox_3 != 0) {
      out.write(markup11);
      if (renderWelcomeCheckbox(_jspx_th_h_panelBox_3, pageContext)) {
      return true;
      }
      out.write(markup29);
      if (renderWelcomeLabel(_jspx_th_h_panelBox_3, pageContext)) {
      return true;
      }
      out.write(markup27);
    }
    if (_jspx_th_h_panelBox_3.doEndTag() == 5) {
      _jspx_th_h_panelBox_3.release();
      return true;
    }
    _jspx_th_h_panelBox_3.release();
    return false;
    }

  /**
   * Root of the visible page content, with no parent tag. It renders in fixed order: messages,
   * profile name, resource tree, tree script, timeout grid, retry grid, module checkboxes, welcome
   * option. The first child that returns true ends the page at that point, and the method returns
   * true to the service method.
   */
  private boolean renderSummaryBox(PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    PanelBoxTag _jspx_th_h_panelBox_4 = new PanelBoxTag();
    _jspx_th_h_panelBox_4.setPageContext(pageContext);
    _jspx_th_h_panelBox_4.setParent(null);
    _jspx_th_h_panelBox_4.setId("summerybox");
    _jspx_th_h_panelBox_4.setLayout("pageDirection");

    int _jspx_eval_h_panelBox_4 = _jspx_th_h_panelBox_4.doStartTag();
    if (_jspx_eval_h_panelBox_4 != 0) {
      out.write(markup8);
      if (renderMessageBox(_jspx_th_h_panelBox_4, pageContext)) {
      return true;
      }
      out.write(markup9);
      if (renderProfileNameBox(_jspx_th_h_panelBox_4, pageContext)) {
      return true;
      }
      out.write(markup12);
      if (renderResourceBox(_jspx_th_h_panelBox_4, pageContext)) {
      return true;
      }
      out.write(markup17);
      // Must follow renderResourceBox, since the script expects the tree element to be present
      // already.
      if (renderTreeScript(_jspx_th_h_panelBox_4, pageContext)) {
      return true;
      }
      out.write(markup18);
      if (renderTimeoutGrid(_jspx_th_h_panelBox_4, pageContext)) {
      return true;
      }
      out.write(markup25);
      if (renderRetryGrid(_jspx_th_h_panelBox_4, pageContext)) {
      return true;
      }
      out.write(markup28);
      if (renderModuleCheckboxes(_jspx_th_h_panelBox_4, pageContext)) {
      return true;
      }
      out.write(markup28);
      if (renderShowPanelBox(_jspx_th_h_panelBox_4, pageContext)) {
      return true;
      }
      out.write(markup31);
    }
    // Returns true only when the root box itself asks for SKIP_PAGE; otherwise the service method
    // writes the closing line breaks.
    if (_jspx_th_h_panelBox_4.doEndTag() == 5) {
      _jspx_th_h_panelBox_4.release();
      return true;
    }
    _jspx_th_h_panelBox_4.release();
    return false;
    }
}
