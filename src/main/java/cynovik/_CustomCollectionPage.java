/*
 * Renders a portlet form for naming and describing a custom collection and choosing its members.
 * The request handler writes the page head, fetches the portlet request and response objects,
 * links a stylesheet and a script through encoded URLs, and loads a message bundle as msg before
 * building the JSF view. The view is a chain of private methods, one per tag. Each method creates
 * its handler with the shared PageContext and its parent tag, runs doStartTag, calls its children
 * in markup order between fixed whitespace writes, then runs doEndTag and release. A true return
 * means skip the page, and every caller stops at once.
 */
package cynovik;

import com.ibm.faces.taglib.html_extended.CommandExButtonTag;
import com.ibm.faces.taglib.html_extended.PanelBoxTag;
import com.ibm.faces.taglib.html_extended.ScriptCollectorTag;
import com.ibm.usmi.console.faces.taglib.DualListChooserTag;
import com.ibm.usmi.console.widgets.MessageBoxTag;
import com.ibm.usmi.console.widgets.UsmcFormTag;
import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;
import com.ibm.ws.portletcontainer.tags.DefineObjectsTag;
import com.sun.faces.taglib.html_basic.GraphicImageTag;
import com.sun.faces.taglib.html_basic.InputTextTag;
import com.sun.faces.taglib.html_basic.OutputLabelTag;
import com.sun.faces.taglib.html_basic.OutputTextTag;
import com.sun.faces.taglib.jsf_core.LoadBundleTag;
import com.sun.faces.taglib.jsf_core.SelectItemsTag;
import com.sun.faces.taglib.jsf_core.ViewTag;

import java.io.IOException;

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
 * Servlet for the page, run through the JSP runtime base class. It also answers the
 * JspClassInformation queries for dependants, version and debug flag from the static fields below.
 */
public final class _CustomCollectionPage
    extends HttpJspBase
    implements JspClassInformation
{
     /**
      * Holds exactly one entry, set in the static block below: the path of an included header page
      * followed by caret-separated timestamp text. getDependants returns this array itself, so a
      * caller that writes into it changes it for every later request.
      */
     private static String [] _jspx_dependants = new String[1];
     /**
      * Version text returned by getVersionInformation, fixed at "unknown".
      */
     private static String _jspx_classVersion = new String("unknown");
     /**
      * Fixed at false, so isDebugClassFile always reports false.
      */
     private static boolean _jspx_isDebugClassFile = false;
     private static ProtectedFunctionMapper _jspx_fnmap = null;

    static {
      // Only index 0 is assigned, which matches the array length of one.
      _jspx_dependants[0] = "/wizard/Header.jsp^1268189263015^Tue Mar 09 21:47:43 EST 2010";
     }

    public String[] getDependants()
    {
        return _jspx_dependants;
    }


    public String getVersionInformation()

    {

          return _jspx_classVersion;

    }


    public boolean isDebugClassFile()
    {
        return _jspx_isDebugClassFile;
    }


    /**
     * Handles each request. It sets a UTF-8 HTML content type, gets a page context, writes the
     * head section and then renders the view. Any throwable other than a skip-page exception goes
     * to the page context's error handling, and the finally block returns the page context to the
     * factory on every path.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
          throws IOException, ServletException
    {

        JspFactory _jspxFactory = null;
        javax.servlet.jsp.PageContext pageContext = null;
        JspWriter _jspx_out = null;

        try
        {
            _jspxFactory = JspFactory.getDefaultFactory();
            // Set before getPageContext creates the writer, because the servlet API ignores a
            // charset change made after the response writer has been obtained.
            response.setContentType("text/html; charset=UTF-8");
            // Arguments are this servlet, the request and response, no error page URL, no session
            // (false), an 8192-character buffer and autoflush on. With autoflush, output past 8192
            // characters is sent as the buffer fills, so clearBuffer in the catch block can
            // discard only what has not yet been flushed.
            pageContext = _jspxFactory.getPageContext(this, request, response, null, false, 8192, true);
            pageContext.getServletContext();
            pageContext.getServletConfig();
            JspWriter out = pageContext.getOut();
            _jspx_out = out;
            // These writes emit only line breaks from the page markup, before any head content.
            out.write(_jsp_string1);
            out.write(_jsp_string1);
            out.write(_jsp_string2);
            out.write(_jsp_string2);
            out.write(_jsp_string2);
            out.write(_jsp_string2);
            out.write(_jsp_string2);
            out.write(_jsp_string2);
            out.write(_jsp_string2);
            out.write(_jsp_string1);
            out.write(_jsp_string2);
            
            	// All three start as null and are filled only from attributes that the
            	// defineObjects tag below publishes.
            	javax.portlet.PortletRequest renderRequest = null;
            	javax.portlet.RenderResponse renderResponse = null;
            	javax.portlet.PortletConfig portletConfig = null;
            
            // Runs the portlet defineObjects tag, which publishes renderRequest, renderResponse
            // and portletConfig as attributes. The lookups run after doStartTag and again after
            // doEndTag, so the locals end up holding whatever the tag left in place once it
            // finished.
            DefineObjectsTag _jspx_th_portlet_defineObjects_0 = new com.ibm.ws.portletcontainer.tags.DefineObjectsTag(); // <portlet:defineObjects> 
            _jspx_th_portlet_defineObjects_0.setPageContext(pageContext);
            _jspx_th_portlet_defineObjects_0.setParent(null);
            _jspx_th_portlet_defineObjects_0.doStartTag();
            renderRequest = (javax.portlet.PortletRequest)pageContext.findAttribute("renderRequest");
            renderResponse = (javax.portlet.RenderResponse)pageContext.findAttribute("renderResponse");
            portletConfig = (javax.portlet.PortletConfig)pageContext.findAttribute("portletConfig");
            // A SKIP_PAGE result ends the response here, and the handler is released before
            // returning.
            if (_jspx_th_portlet_defineObjects_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
                _jspx_th_portlet_defineObjects_0.release();
                return;
            }
            renderRequest = (javax.portlet.PortletRequest)pageContext.findAttribute("renderRequest");
            renderResponse = (javax.portlet.RenderResponse)pageContext.findAttribute("renderResponse");
            portletConfig = (javax.portlet.PortletConfig)pageContext.findAttribute("portletConfig");
            _jspx_th_portlet_defineObjects_0.release();
            // The head markup is split around the two URLs. string3 opens the stylesheet link's
            // href attribute, string4 closes it and opens the script's src attribute, and string5
            // closes the script tag.
            out.write(_jsp_string3);
            // Builds the stylesheet path from the context path and passes it through encodeURL so
            // the portlet container can rewrite it. A context path of /inv gives
            // /inv/theme/updatestyles.css before encoding. This line needs defineObjects to have
            // published both renderRequest and renderResponse; otherwise it throws and the catch
            // block takes over.
            out.print(renderResponse.encodeURL(new StringBuffer(String.valueOf((renderRequest.getContextPath()))).append("/theme/updatestyles.css").toString()));
            out.write(_jsp_string4);
            // Same construction for the script: a context path of /inv yields
            // /inv/wizard/updates.js, which is then encoded.
            out.print(renderResponse.encodeURL(new StringBuffer(String.valueOf((renderRequest.getContextPath()))).append("/wizard/updates.js").toString()));
            out.write(_jsp_string5);
            // Loads the bundle under the name msg before the view is built. outputText_1 and both
            // command buttons read msg keys, so this call must stay ahead of _jspx_meth_f_view_0.
            if (_jspx_meth_f_loadBundle_0(pageContext))
                return;
            out.write(_jsp_string6);
            out.write(_jsp_string2);
            // A second defineObjects pass over the same three attributes. It refreshes the locals
            // with the same lookup, end-tag check and second lookup as the first pass.
            DefineObjectsTag _jspx_th_portlet_defineObjects_1 = new com.ibm.ws.portletcontainer.tags.DefineObjectsTag(); // <portlet:defineObjects> 
            _jspx_th_portlet_defineObjects_1.setPageContext(pageContext);
            _jspx_th_portlet_defineObjects_1.setParent(null);
            _jspx_th_portlet_defineObjects_1.doStartTag();
            renderRequest = (javax.portlet.PortletRequest)pageContext.findAttribute("renderRequest");
            renderResponse = (javax.portlet.RenderResponse)pageContext.findAttribute("renderResponse");
            portletConfig = (javax.portlet.PortletConfig)pageContext.findAttribute("portletConfig");
            if (_jspx_th_portlet_defineObjects_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
                _jspx_th_portlet_defineObjects_1.release();
                return;
            }
            renderRequest = (javax.portlet.PortletRequest)pageContext.findAttribute("renderRequest");
            renderResponse = (javax.portlet.RenderResponse)pageContext.findAttribute("renderResponse");
            portletConfig = (javax.portlet.PortletConfig)pageContext.findAttribute("portletConfig");
            _jspx_th_portlet_defineObjects_1.release();
            out.write(_jsp_string7);
            // Renders the whole JSF tree. A true result means some nested tag asked to skip the
            // page, so the trailing whitespace is not written.
            if (_jspx_meth_f_view_0(pageContext))
                return;
            out.write(_jsp_string7);
        } catch (Throwable t) {
            // Any exception other than a skip-page exception first has its unflushed buffered
            // output discarded, so partial markup does not precede the error handling, and is then
            // passed to handlePageException.
            if (!(t instanceof SkipPageException)) {
                // discard buffered output before the error page is rendered
                if (_jspx_out != null && _jspx_out.getBufferSize() != 0)
                    _jspx_out.clearBuffer();
                // page context may be null if the error occurred during initialization
                if (pageContext != null)
                    pageContext.handlePageException(t);
                return;
            }
            // A WsSkipPageException only logs its stack trace when tracing is enabled; a plain
            // SkipPageException ends the page with no further output.
            if (t instanceof WsSkipPageException)
                ((WsSkipPageException) t).printStackTraceIfTraceEnabled();
        } finally {
            // Runs on every path, including the early returns after SKIP_PAGE. The null check
            // covers a throw that happens before the factory was obtained.
            if (_jspxFactory != null) 
                _jspxFactory.releasePageContext(pageContext);
        }
    }


  /**
   * Sets up f:loadBundle with no parent, loading InventoryResources under the name msg. The tag
   * has no body, so only doStartTag and doEndTag run. It returns true only when doEndTag returns
   * SKIP_PAGE, which _jspService treats as the end of the response.
   */
  private boolean _jspx_meth_f_loadBundle_0(PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    //  f:loadBundle
    LoadBundleTag _jspx_th_f_loadBundle_0 = new LoadBundleTag();
    _jspx_th_f_loadBundle_0.setPageContext(pageContext);
    _jspx_th_f_loadBundle_0.setParent(null);
    _jspx_th_f_loadBundle_0.setBasename("com.ibm.usmi.console.inventory.InventoryResources");
    _jspx_th_f_loadBundle_0.setVar("msg");
    int _jspx_eval_f_loadBundle_0 = _jspx_th_f_loadBundle_0.doStartTag();
    if (_jspx_th_f_loadBundle_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_f_loadBundle_0.release();
      return true;
    }
    _jspx_th_f_loadBundle_0.release();
    return false;
  }

  /**
   * Renders the message box as the first child of the form, showing the collection from
   * messageBoxBean.messages with a visible close link. Immediate is on, so in JSF its help, close
   * and response listeners run in the apply-request-values phase, ahead of field validation.
   */
  private boolean _jspx_meth_usmc_messageBox_0(JspTag _jspx_th_usmc_form_0, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    //  usmc:messageBox
    MessageBoxTag _jspx_th_usmc_messageBox_0 = new MessageBoxTag();
    _jspx_th_usmc_messageBox_0.setPageContext(pageContext);
    _jspx_th_usmc_messageBox_0.setParent((Tag) _jspx_th_usmc_form_0);
    _jspx_th_usmc_messageBox_0.setId("name_messagebox");
    _jspx_th_usmc_messageBox_0.setMessageCollection("#{messageBoxBean.messages}");
    _jspx_th_usmc_messageBox_0.setStyleClass("taskInfo");
    _jspx_th_usmc_messageBox_0.setImmediate("true");
    _jspx_th_usmc_messageBox_0.setCloseLinkVisible("true");
    _jspx_th_usmc_messageBox_0.setHelpListener("#{messageBoxBean.handleHelp}");
    _jspx_th_usmc_messageBox_0.setCloseListener("#{messageBoxBean.handleClose}");
    _jspx_th_usmc_messageBox_0.setResponseListener("#{messageBoxBean.handleResponse}");
    int _jspx_eval_usmc_messageBox_0 = _jspx_th_usmc_messageBox_0.doStartTag();
    if (_jspx_th_usmc_messageBox_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_usmc_messageBox_0.release();
      return true;
    }
    _jspx_th_usmc_messageBox_0.release();
    return false;
  }

  /**
   * Star icon beside the collection-name label inside panelBox_3. The URL expression adds the
   * request context path at render time, so a context path of /inv gives /inv/images/star.gif.
   */
  private boolean _jspx_meth_h_graphicImage_0(JspTag _jspx_th_hx_panelBox_3, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    //  h:graphicImage
    GraphicImageTag _jspx_th_h_graphicImage_0 = new GraphicImageTag();
    _jspx_th_h_graphicImage_0.setPageContext(pageContext);
    _jspx_th_h_graphicImage_0.setParent((Tag) _jspx_th_hx_panelBox_3);
    _jspx_th_h_graphicImage_0.setId("nameRequiredSymbol");
    _jspx_th_h_graphicImage_0.setStyleClass("imageNoBorder");
    _jspx_th_h_graphicImage_0.setUrl("#{facesContext.externalContext.request.contextPath}/images/star.gif");
    _jspx_th_h_graphicImage_0.setAlt("required");
    _jspx_th_h_graphicImage_0.setTitle("title required?");
    int _jspx_eval_h_graphicImage_0 = _jspx_th_h_graphicImage_0.doStartTag();
    if (_jspx_th_h_graphicImage_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_graphicImage_0.release();
      return true;
    }
    _jspx_th_h_graphicImage_0.release();
    return false;
  }

  /**
   * Text inside the name label. Unlike the description label it is a literal string, so it does
   * not change with the msg bundle.
   */
  private boolean _jspx_meth_h_outputText_0(JspTag _jspx_th_h_outputLabel_0, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    //  h:outputText
    OutputTextTag _jspx_th_h_outputText_0 = new OutputTextTag();
    _jspx_th_h_outputText_0.setPageContext(pageContext);
    _jspx_th_h_outputText_0.setParent((Tag) _jspx_th_h_outputLabel_0);
    _jspx_th_h_outputText_0.setId("collectNameLabelText");
    _jspx_th_h_outputText_0.setStyleClass("outputText");
    _jspx_th_h_outputText_0.setValue("Collection Name:");
    int _jspx_eval_h_outputText_0 = _jspx_th_h_outputText_0.doStartTag();
    if (_jspx_th_h_outputText_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_0.release();
      return true;
    }
    _jspx_th_h_outputText_0.release();
    return false;
  }

  /**
   * Label whose for value points at the component with id collectname, which is inputText_0;
   * renaming either id breaks the link between label and field. The nested text is rendered only
   * when doStartTag does not return SKIP_BODY, but doEndTag always runs.
   */
  private boolean _jspx_meth_h_outputLabel_0(JspTag _jspx_th_hx_panelBox_3, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    //  h:outputLabel
    OutputLabelTag _jspx_th_h_outputLabel_0 = new OutputLabelTag();
    _jspx_th_h_outputLabel_0.setPageContext(pageContext);
    _jspx_th_h_outputLabel_0.setParent((Tag) _jspx_th_hx_panelBox_3);
    _jspx_th_h_outputLabel_0.setId("collectNameLabel");
    _jspx_th_h_outputLabel_0.setStyleClass("outputLabel");
    _jspx_th_h_outputLabel_0.setFor("collectname");
    int _jspx_eval_h_outputLabel_0 = _jspx_th_h_outputLabel_0.doStartTag();
    // SKIP_BODY suppresses both the whitespace and the nested text. Any other value renders them
    // inline, with no body buffering for this tag.
    if (_jspx_eval_h_outputLabel_0 != Tag.SKIP_BODY) {
      out.write(_jsp_string10);
      // A true return passes a SKIP_PAGE from the nested text straight up the call chain without
      // running this label's doEndTag.
      if (_jspx_meth_h_outputText_0(_jspx_th_h_outputLabel_0, pageContext))
        return true;
      out.write(_jsp_string9);
    }
    if (_jspx_th_h_outputLabel_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_outputLabel_0.release();
      return true;
    }
    _jspx_th_h_outputLabel_0.release();
    return false;
  }

  /**
   * Row pb4 with lineDirection layout, holding the required-star image and then the name label. It
   * is the first child of panelBox_2, so it renders above the name input.
   */
  private boolean _jspx_meth_hx_panelBox_3(JspTag _jspx_th_hx_panelBox_1, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    //  hx:panelBox
    PanelBoxTag _jspx_th_hx_panelBox_3 = new PanelBoxTag();
    _jspx_th_hx_panelBox_3.setPageContext(pageContext);
    _jspx_th_hx_panelBox_3.setParent((Tag) _jspx_th_hx_panelBox_1);
    _jspx_th_hx_panelBox_3.setStyleClass("panelBox");
    _jspx_th_hx_panelBox_3.setId("pb4");
    _jspx_th_hx_panelBox_3.setLayout("lineDirection");
    int _jspx_eval_hx_panelBox_3 = _jspx_th_hx_panelBox_3.doStartTag();
    if (_jspx_eval_hx_panelBox_3 != Tag.SKIP_BODY) {
      out.write(_jsp_string9);
      if (_jspx_meth_h_graphicImage_0(_jspx_th_hx_panelBox_3, pageContext))
        return true;
      out.write(_jsp_string9);
      if (_jspx_meth_h_outputLabel_0(_jspx_th_hx_panelBox_3, pageContext))
        return true;
      out.write(_jsp_string9);
    }
    if (_jspx_th_hx_panelBox_3.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_hx_panelBox_3.release();
      return true;
    }
    _jspx_th_hx_panelBox_3.release();
    return false;
  }

  /**
   * Name field, 40 characters wide, bound to invCollectionBean.collectName. required=true makes
   * JSF validation reject an empty value on submit. disabled is evaluated from
   * customCollectionPagepc.disableName on each render, so that bean property decides whether the
   * field is editable.
   */
  private boolean _jspx_meth_h_inputText_0(JspTag _jspx_th_hx_panelBox_2, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    //  h:inputText
    InputTextTag _jspx_th_h_inputText_0 = new InputTextTag();
    _jspx_th_h_inputText_0.setPageContext(pageContext);
    _jspx_th_h_inputText_0.setParent((Tag) _jspx_th_hx_panelBox_2);
    _jspx_th_h_inputText_0.setStyleClass("inputText");
    _jspx_th_h_inputText_0.setId("collectname");
    _jspx_th_h_inputText_0.setSize("40");
    _jspx_th_h_inputText_0.setValue("#{customCollectionPagepc.invCollectionBean.collectName}");
    _jspx_th_h_inputText_0.setRequired("true");
    _jspx_th_h_inputText_0.setDisabled("#{customCollectionPagepc.disableName}");
    int _jspx_eval_h_inputText_0 = _jspx_th_h_inputText_0.doStartTag();
    // The input has no nested content here; this guarded write only emits whitespace when the tag
    // asks for its body.
    if (_jspx_eval_h_inputText_0 != Tag.SKIP_BODY) {
      out.write(_jsp_string13);
    }
    if (_jspx_th_h_inputText_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_inputText_0.release();
      return true;
    }
    _jspx_th_h_inputText_0.release();
    return false;
  }

  /**
   * Column pb1 with pageDirection layout: the label row from panelBox_3, followed by the name
   * input.
   */
  private boolean _jspx_meth_hx_panelBox_2(JspTag _jspx_th_hx_panelBox_1, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    //  hx:panelBox
    PanelBoxTag _jspx_th_hx_panelBox_2 = new PanelBoxTag();
    _jspx_th_hx_panelBox_2.setPageContext(pageContext);
    _jspx_th_hx_panelBox_2.setParent((Tag) _jspx_th_hx_panelBox_1);
    _jspx_th_hx_panelBox_2.setStyleClass("panelBox");
    _jspx_th_hx_panelBox_2.setId("pb1");
    _jspx_th_hx_panelBox_2.setLayout("pageDirection");
    int _jspx_eval_hx_panelBox_2 = _jspx_th_hx_panelBox_2.doStartTag();
    if (_jspx_eval_hx_panelBox_2 != Tag.SKIP_BODY) {
      out.write(_jsp_string9);
      if (_jspx_meth_hx_panelBox_3(_jspx_th_hx_panelBox_2, pageContext))
        return true;
      out.write(_jsp_string13);
      if (_jspx_meth_h_inputText_0(_jspx_th_hx_panelBox_2, pageContext))
        return true;
      out.write(_jsp_string14);
    }
    if (_jspx_th_hx_panelBox_2.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_hx_panelBox_2.release();
      return true;
    }
    _jspx_th_hx_panelBox_2.release();
    return false;
  }

  /**
   * Blank spacer image in the description label row, placed where the star sits in the name row.
   * The description input below has no required setting.
   */
  private boolean _jspx_meth_h_graphicImage_1(JspTag _jspx_th_hx_panelBox_5, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    //  h:graphicImage
    GraphicImageTag _jspx_th_h_graphicImage_1 = new GraphicImageTag();
    _jspx_th_h_graphicImage_1.setPageContext(pageContext);
    _jspx_th_h_graphicImage_1.setParent((Tag) _jspx_th_hx_panelBox_5);
    _jspx_th_h_graphicImage_1.setId("blank");
    _jspx_th_h_graphicImage_1.setStyleClass("imageNoBorder");
    _jspx_th_h_graphicImage_1.setUrl("#{facesContext.externalContext.request.contextPath}/images/blank.gif");
    _jspx_th_h_graphicImage_1.setAlt("blank");
    _jspx_th_h_graphicImage_1.setTitle("title");
    int _jspx_eval_h_graphicImage_1 = _jspx_th_h_graphicImage_1.doStartTag();
    if (_jspx_th_h_graphicImage_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_graphicImage_1.release();
      return true;
    }
    _jspx_th_h_graphicImage_1.release();
    return false;
  }

  /**
   * Description label text taken from the msg key DESCRIPTIONLABEL. It resolves only because
   * _jspx_meth_f_loadBundle_0 ran earlier in the same request.
   */
  private boolean _jspx_meth_h_outputText_1(JspTag _jspx_th_h_outputLabel_1, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    //  h:outputText
    OutputTextTag _jspx_th_h_outputText_1 = new OutputTextTag();
    _jspx_th_h_outputText_1.setPageContext(pageContext);
    _jspx_th_h_outputText_1.setParent((Tag) _jspx_th_h_outputLabel_1);
    _jspx_th_h_outputText_1.setId("descriptionLabelText");
    _jspx_th_h_outputText_1.setStyleClass("outputText");
    _jspx_th_h_outputText_1.setValue("#{msg.DESCRIPTIONLABEL}");
    int _jspx_eval_h_outputText_1 = _jspx_th_h_outputText_1.doStartTag();
    if (_jspx_th_h_outputText_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_1.release();
      return true;
    }
    _jspx_th_h_outputText_1.release();
    return false;
  }

  /**
   * Label tied to the component with id description (inputText_1). It follows the same body and
   * skip rules as the name label.
   */
  private boolean _jspx_meth_h_outputLabel_1(JspTag _jspx_th_hx_panelBox_5, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    //  h:outputLabel
    OutputLabelTag _jspx_th_h_outputLabel_1 = new OutputLabelTag();
    _jspx_th_h_outputLabel_1.setPageContext(pageContext);
    _jspx_th_h_outputLabel_1.setParent((Tag) _jspx_th_hx_panelBox_5);
    _jspx_th_h_outputLabel_1.setId("descriptionLabel");
    _jspx_th_h_outputLabel_1.setStyleClass("outputLabel");
    _jspx_th_h_outputLabel_1.setFor("description");
    int _jspx_eval_h_outputLabel_1 = _jspx_th_h_outputLabel_1.doStartTag();
    if (_jspx_eval_h_outputLabel_1 != Tag.SKIP_BODY) {
      out.write(_jsp_string10);
      if (_jspx_meth_h_outputText_1(_jspx_th_h_outputLabel_1, pageContext))
        return true;
      out.write(_jsp_string9);
    }
    if (_jspx_th_h_outputLabel_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_outputLabel_1.release();
      return true;
    }
    _jspx_th_h_outputLabel_1.release();
    return false;
  }

  /**
   * Row pb5 pairing the spacer image with the description label, matching the layout of
   * panelBox_3.
   */
  private boolean _jspx_meth_hx_panelBox_5(JspTag _jspx_th_hx_panelBox_4, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    //  hx:panelBox
    PanelBoxTag _jspx_th_hx_panelBox_5 = new PanelBoxTag();
    _jspx_th_hx_panelBox_5.setPageContext(pageContext);
    _jspx_th_hx_panelBox_5.setParent((Tag) _jspx_th_hx_panelBox_4);
    _jspx_th_hx_panelBox_5.setStyleClass("panelBox");
    _jspx_th_hx_panelBox_5.setId("pb5");
    _jspx_th_hx_panelBox_5.setLayout("lineDirection");
    int _jspx_eval_hx_panelBox_5 = _jspx_th_hx_panelBox_5.doStartTag();
    if (_jspx_eval_hx_panelBox_5 != Tag.SKIP_BODY) {
      out.write(_jsp_string9);
      if (_jspx_meth_h_graphicImage_1(_jspx_th_hx_panelBox_5, pageContext))
        return true;
      out.write(_jsp_string9);
      if (_jspx_meth_h_outputLabel_1(_jspx_th_hx_panelBox_5, pageContext))
        return true;
      out.write(_jsp_string12);
    }
    if (_jspx_th_hx_panelBox_5.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_hx_panelBox_5.release();
      return true;
    }
    _jspx_th_hx_panelBox_5.release();
    return false;
  }

  /**
   * Description field, 40 characters wide, bound to invCollectionBean.description. It sets neither
   * required nor disabled, so an empty value passes and the field is always editable.
   */
  private boolean _jspx_meth_h_inputText_1(JspTag _jspx_th_hx_panelBox_4, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    //  h:inputText
    InputTextTag _jspx_th_h_inputText_1 = new InputTextTag();
    _jspx_th_h_inputText_1.setPageContext(pageContext);
    _jspx_th_h_inputText_1.setParent((Tag) _jspx_th_hx_panelBox_4);
    _jspx_th_h_inputText_1.setStyleClass("inputText");
    _jspx_th_h_inputText_1.setId("description");
    _jspx_th_h_inputText_1.setSize("40");
    _jspx_th_h_inputText_1.setValue("#{customCollectionPagepc.invCollectionBean.description}");
    int _jspx_eval_h_inputText_1 = _jspx_th_h_inputText_1.doStartTag();
    if (_jspx_eval_h_inputText_1 != Tag.SKIP_BODY) {
      out.write(_jsp_string13);
    }
    if (_jspx_th_h_inputText_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_inputText_1.release();
      return true;
    }
    _jspx_th_h_inputText_1.release();
    return false;
  }

  /**
   * Column pb2: the description label row above the description input. It is the second child of
   * panelBox_1, after the name column.
   */
  private boolean _jspx_meth_hx_panelBox_4(JspTag _jspx_th_hx_panelBox_1, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    //  hx:panelBox
    PanelBoxTag _jspx_th_hx_panelBox_4 = new PanelBoxTag();
    _jspx_th_hx_panelBox_4.setPageContext(pageContext);
    _jspx_th_hx_panelBox_4.setParent((Tag) _jspx_th_hx_panelBox_1);
    _jspx_th_hx_panelBox_4.setStyleClass("panelBox");
    _jspx_th_hx_panelBox_4.setId("pb2");
    _jspx_th_hx_panelBox_4.setLayout("pageDirection");
    int _jspx_eval_hx_panelBox_4 = _jspx_th_hx_panelBox_4.doStartTag();
    if (_jspx_eval_hx_panelBox_4 != Tag.SKIP_BODY) {
      out.write(_jsp_string16);
      if (_jspx_meth_hx_panelBox_5(_jspx_th_hx_panelBox_4, pageContext))
        return true;
      out.write(_jsp_string13);
      if (_jspx_meth_h_inputText_1(_jspx_th_hx_panelBox_4, pageContext))
        return true;
      out.write(_jsp_string17);
    }
    if (_jspx_th_hx_panelBox_4.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_hx_panelBox_4.release();
      return true;
    }
    _jspx_th_hx_panelBox_4.release();
    return false;
  }

  /**
   * Row collectnamePB with lineDirection layout. It places the name column (panelBox_2) and the
   * description column (panelBox_4) side by side, in that order.
   */
  private boolean _jspx_meth_hx_panelBox_1(JspTag _jspx_th_hx_panelBox_0, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    //  hx:panelBox
    PanelBoxTag _jspx_th_hx_panelBox_1 = new PanelBoxTag();
    _jspx_th_hx_panelBox_1.setPageContext(pageContext);
    _jspx_th_hx_panelBox_1.setParent((Tag) _jspx_th_hx_panelBox_0);
    _jspx_th_hx_panelBox_1.setStyleClass("panelBox");
    _jspx_th_hx_panelBox_1.setId("collectnamePB");
    _jspx_th_hx_panelBox_1.setLayout("lineDirection");
    int _jspx_eval_hx_panelBox_1 = _jspx_th_hx_panelBox_1.doStartTag();
    if (_jspx_eval_hx_panelBox_1 != Tag.SKIP_BODY) {
      out.write(_jsp_string9);
      if (_jspx_meth_hx_panelBox_2(_jspx_th_hx_panelBox_1, pageContext))
        return true;
      out.write(_jsp_string15);
      if (_jspx_meth_hx_panelBox_4(_jspx_th_hx_panelBox_1, pageContext))
        return true;
      out.write(_jsp_string18);
    }
    if (_jspx_th_hx_panelBox_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_hx_panelBox_1.release();
      return true;
    }
    _jspx_th_hx_panelBox_1.release();
    return false;
  }

  /**
   * Supplies the chooser's candidate items from invCollectionBean.availableValue. Its parent is
   * the dualListChooser handler, which is the tag that consumes these items.
   */
  private boolean _jspx_meth_f_selectItems_0(JspTag _jspx_th_exfaces_dualListChooser_0, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    //  f:selectItems
    SelectItemsTag _jspx_th_f_selectItems_0 = new SelectItemsTag();
    _jspx_th_f_selectItems_0.setPageContext(pageContext);
    _jspx_th_f_selectItems_0.setParent((Tag) _jspx_th_exfaces_dualListChooser_0);
    _jspx_th_f_selectItems_0.setValue("#{customCollectionPagepc.invCollectionBean.availableValue}");
    int _jspx_eval_f_selectItems_0 = _jspx_th_f_selectItems_0.doStartTag();
    if (_jspx_th_f_selectItems_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_f_selectItems_0.release();
      return true;
    }
    _jspx_th_f_selectItems_0.release();
    return false;
  }

  /**
   * Dual-list chooser showing 15 rows. Its value is bound to invCollectionBean.chooserValue, and
   * its candidate items come from the nested selectItems. The sortType value user and the addType
   * value copy are passed to the tag exactly as given.
   */
  private boolean _jspx_meth_exfaces_dualListChooser_0(JspTag _jspx_th_hx_panelBox_0, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    //  exfaces:dualListChooser
    DualListChooserTag _jspx_th_exfaces_dualListChooser_0 = new DualListChooserTag();
    _jspx_th_exfaces_dualListChooser_0.setPageContext(pageContext);
    _jspx_th_exfaces_dualListChooser_0.setParent((Tag) _jspx_th_hx_panelBox_0);
    _jspx_th_exfaces_dualListChooser_0.setSize("15");
    _jspx_th_exfaces_dualListChooser_0.setSortType("user");
    _jspx_th_exfaces_dualListChooser_0.setAddType("copy");
    _jspx_th_exfaces_dualListChooser_0.setId("customCollectionChooser");
    _jspx_th_exfaces_dualListChooser_0.setValue("#{customCollectionPagepc.invCollectionBean.chooserValue}");
    int _jspx_eval_exfaces_dualListChooser_0 = _jspx_th_exfaces_dualListChooser_0.doStartTag();
    // The nested selectItems is created only when the chooser evaluates its body. If doStartTag
    // returns SKIP_BODY, the chooser renders with no items from availableValue.
    if (_jspx_eval_exfaces_dualListChooser_0 != Tag.SKIP_BODY) {
      out.write(_jsp_string20);
      if (_jspx_meth_f_selectItems_0(_jspx_th_exfaces_dualListChooser_0, pageContext))
        return true;
      out.write(_jsp_string21);
    }
    if (_jspx_th_exfaces_dualListChooser_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_exfaces_dualListChooser_0.release();
      return true;
    }
    _jspx_th_exfaces_dualListChooser_0.release();
    return false;
  }

  /**
   * Submit button labelled with the msg key OK_ID. Its action, doButtonOkAction, runs in the
   * normal invoke-application phase, after validation, so an empty required name stops the action
   * from being called.
   */
  private boolean _jspx_meth_hx_commandExButton_0(JspTag _jspx_th_hx_panelBox_6, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    //  hx:commandExButton
    CommandExButtonTag _jspx_th_hx_commandExButton_0 = new CommandExButtonTag();
    _jspx_th_hx_commandExButton_0.setPageContext(pageContext);
    _jspx_th_hx_commandExButton_0.setParent((Tag) _jspx_th_hx_panelBox_6);
    _jspx_th_hx_commandExButton_0.setType("submit");
    _jspx_th_hx_commandExButton_0.setValue("#{msg.OK_ID}");
    _jspx_th_hx_commandExButton_0.setStyleClass("commandExButton");
    _jspx_th_hx_commandExButton_0.setId("buttonok");
    _jspx_th_hx_commandExButton_0.setAction("#{customCollectionPagepc.invCollectionBean.doButtonOkAction}");
    int _jspx_eval_hx_commandExButton_0 = _jspx_th_hx_commandExButton_0.doStartTag();
    if (_jspx_eval_hx_commandExButton_0 != Tag.SKIP_BODY) {
      out.write(_jsp_string10);
    }
    if (_jspx_th_hx_commandExButton_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_hx_commandExButton_0.release();
      return true;
    }
    _jspx_th_hx_commandExButton_0.release();
    return false;
  }

  /**
   * Submit button labelled with the msg key CANCEL_ID and bound to doCancel. immediate=true makes
   * its action run in the apply-request-values phase, before validation, so Cancel still works
   * when the required name field is empty.
   */
  private boolean _jspx_meth_hx_commandExButton_1(JspTag _jspx_th_hx_panelBox_6, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    //  hx:commandExButton
    CommandExButtonTag _jspx_th_hx_commandExButton_1 = new CommandExButtonTag();
    _jspx_th_hx_commandExButton_1.setPageContext(pageContext);
    _jspx_th_hx_commandExButton_1.setParent((Tag) _jspx_th_hx_panelBox_6);
    _jspx_th_hx_commandExButton_1.setType("submit");
    _jspx_th_hx_commandExButton_1.setValue("#{msg.CANCEL_ID}");
    _jspx_th_hx_commandExButton_1.setStyleClass("commandExButton");
    _jspx_th_hx_commandExButton_1.setId("can");
    _jspx_th_hx_commandExButton_1.setAction("#{customCollectionPagepc.invCollectionBean.doCancel}");
    _jspx_th_hx_commandExButton_1.setImmediate("true");
    int _jspx_eval_hx_commandExButton_1 = _jspx_th_hx_commandExButton_1.doStartTag();
    if (_jspx_eval_hx_commandExButton_1 != Tag.SKIP_BODY) {
      out.write(_jsp_string10);
    }
    if (_jspx_th_hx_commandExButton_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_hx_commandExButton_1.release();
      return true;
    }
    _jspx_th_hx_commandExButton_1.release();
    return false;
  }

  /**
   * Row pb6 holding the OK button and then the Cancel button, in that on-screen order.
   */
  private boolean _jspx_meth_hx_panelBox_6(JspTag _jspx_th_hx_panelBox_0, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    //  hx:panelBox
    PanelBoxTag _jspx_th_hx_panelBox_6 = new PanelBoxTag();
    _jspx_th_hx_panelBox_6.setPageContext(pageContext);
    _jspx_th_hx_panelBox_6.setParent((Tag) _jspx_th_hx_panelBox_0);
    _jspx_th_hx_panelBox_6.setStyleClass("panelBox");
    _jspx_th_hx_panelBox_6.setId("pb6");
    _jspx_th_hx_panelBox_6.setLayout("lineDirection");
    int _jspx_eval_hx_panelBox_6 = _jspx_th_hx_panelBox_6.doStartTag();
    if (_jspx_eval_hx_panelBox_6 != Tag.SKIP_BODY) {
      out.write(_jsp_string13);
      if (_jspx_meth_hx_commandExButton_0(_jspx_th_hx_panelBox_6, pageContext))
        return true;
      out.write(_jsp_string13);
      if (_jspx_meth_hx_commandExButton_1(_jspx_th_hx_panelBox_6, pageContext))
        return true;
      out.write(_jsp_string23);
    }
    if (_jspx_th_hx_panelBox_6.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_hx_panelBox_6.release();
      return true;
    }
    _jspx_th_hx_panelBox_6.release();
    return false;
  }

  /**
   * Outer column pbDLC inside the form. It holds the name and description row, then the dual-list
   * chooser, then the button row, and the order of the three calls is the top-to-bottom order on
   * screen.
   */
  private boolean _jspx_meth_hx_panelBox_0(JspTag _jspx_th_usmc_form_0, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    //  hx:panelBox
    PanelBoxTag _jspx_th_hx_panelBox_0 = new PanelBoxTag();
    _jspx_th_hx_panelBox_0.setPageContext(pageContext);
    _jspx_th_hx_panelBox_0.setParent((Tag) _jspx_th_usmc_form_0);
    _jspx_th_hx_panelBox_0.setStyleClass("panelBox");
    _jspx_th_hx_panelBox_0.setId("pbDLC");
    _jspx_th_hx_panelBox_0.setLayout("pageDirection");
    int _jspx_eval_hx_panelBox_0 = _jspx_th_hx_panelBox_0.doStartTag();
    if (_jspx_eval_hx_panelBox_0 != Tag.SKIP_BODY) {
      out.write(_jsp_string12);
      if (_jspx_meth_hx_panelBox_1(_jspx_th_hx_panelBox_0, pageContext))
        return true;
      out.write(_jsp_string19);
      if (_jspx_meth_exfaces_dualListChooser_0(_jspx_th_hx_panelBox_0, pageContext))
        return true;
      out.write(_jsp_string22);
      if (_jspx_meth_hx_panelBox_6(_jspx_th_hx_panelBox_0, pageContext))
        return true;
      out.write(_jsp_string24);
    }
    if (_jspx_th_hx_panelBox_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_hx_panelBox_0.release();
      return true;
    }
    _jspx_th_hx_panelBox_0.release();
    return false;
  }

  /**
   * Form formCC enclosing the message box and the outer panel. The inputs, chooser and buttons sit
   * inside it, so their values and actions are submitted together.
   */
  private boolean _jspx_meth_usmc_form_0(JspTag _jspx_th_hx_scriptCollector_0, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    //  usmc:form
    UsmcFormTag _jspx_th_usmc_form_0 = new UsmcFormTag();
    _jspx_th_usmc_form_0.setPageContext(pageContext);
    _jspx_th_usmc_form_0.setParent((Tag) _jspx_th_hx_scriptCollector_0);
    _jspx_th_usmc_form_0.setStyleClass("form");
    _jspx_th_usmc_form_0.setId("formCC");
    int _jspx_eval_usmc_form_0 = _jspx_th_usmc_form_0.doStartTag();
    if (_jspx_eval_usmc_form_0 != Tag.SKIP_BODY) {
      out.write(_jsp_string10);
      if (_jspx_meth_usmc_messageBox_0(_jspx_th_usmc_form_0, pageContext))
        return true;
      out.write(_jsp_string11);
      if (_jspx_meth_hx_panelBox_0(_jspx_th_usmc_form_0, pageContext))
        return true;
      out.write(_jsp_string25);
    }
    if (_jspx_th_usmc_form_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_usmc_form_0.release();
      return true;
    }
    _jspx_th_usmc_form_0.release();
    return false;
  }

  /**
   * Script collector scriptCollectorCC under the view, wrapping the form as its only child.
   */
  private boolean _jspx_meth_hx_scriptCollector_0(JspTag _jspx_th_f_view_0, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    //  hx:scriptCollector
    ScriptCollectorTag _jspx_th_hx_scriptCollector_0 = new ScriptCollectorTag();
    _jspx_th_hx_scriptCollector_0.setPageContext(pageContext);
    _jspx_th_hx_scriptCollector_0.setParent((Tag) _jspx_th_f_view_0);
    _jspx_th_hx_scriptCollector_0.setId("scriptCollectorCC");
    int _jspx_eval_hx_scriptCollector_0 = _jspx_th_hx_scriptCollector_0.doStartTag();
    if (_jspx_eval_hx_scriptCollector_0 != Tag.SKIP_BODY) {
      out.write(_jsp_string9);
      if (_jspx_meth_usmc_form_0(_jspx_th_hx_scriptCollector_0, pageContext))
        return true;
      out.write(_jsp_string26);
    }
    if (_jspx_th_hx_scriptCollector_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_hx_scriptCollector_0.release();
      return true;
    }
    _jspx_th_hx_scriptCollector_0.release();
    return false;
  }

  /**
   * Root of the JSF tree. Unlike the other tags, it may ask for a buffered body: when doStartTag
   * returns neither SKIP_BODY nor EVAL_BODY_INCLUDE, output goes into a BodyContent through
   * pushBody, and popBody restores the page writer afterwards.
   */
  private boolean _jspx_meth_f_view_0(PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    //  f:view
    ViewTag _jspx_th_f_view_0 = new ViewTag();
    _jspx_th_f_view_0.setPageContext(pageContext);
    _jspx_th_f_view_0.setParent(null);
    int _jspx_eval_f_view_0 = _jspx_th_f_view_0.doStartTag();
    if (_jspx_eval_f_view_0 != Tag.SKIP_BODY) {
      // Only a buffered result swaps the writer. With EVAL_BODY_INCLUDE, the body is written
      // straight to the page writer.
      if (_jspx_eval_f_view_0 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        _jspx_th_f_view_0.setBodyContent((BodyContent) out);
        _jspx_th_f_view_0.doInitBody();
      }
      // The body is written at least once and again each time doAfterBody returns EVAL_BODY_AGAIN,
      // rebuilding the whole script-collector subtree on each pass. For example, one
      // EVAL_BODY_AGAIN followed by SKIP_BODY renders the subtree twice into the same body
      // content.
      do {
        out.write(_jsp_string8);
        // Child methods take pageContext, not this local writer, and call pageContext.getOut
        // themselves. After pushBody, getOut returns the body content, so the children's output
        // lands there as well.
        if (_jspx_meth_hx_scriptCollector_0(_jspx_th_f_view_0, pageContext))
          return true;
        out.write(_jsp_string2);
      } while (_jspx_th_f_view_0.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
      // Restores the enclosing writer, using the same condition that decided whether pushBody ran.
      if (_jspx_eval_f_view_0 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE)
        out = pageContext.popBody();
    }
    if (_jspx_th_f_view_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_f_view_0.release();
      return true;
    }
    _jspx_th_f_view_0.release();
    return false;
  }

      /**
       * Fixed text fragments written between tags. All are whitespace except string3 to string5,
       * which carry the stylesheet and script markup around the two encoded URLs. Stored as char
       * arrays, they are passed straight to out.write on each request with no string building.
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
  static {
    // Several fragments, such as string9, string10 and string13, are written from many methods, so
    // editing one changes the spacing everywhere it appears. Only string3 to string5 affect the
    // markup itself.
    _jsp_string1 = "\r\n\r\n".toCharArray();
    _jsp_string2 = "\r\n".toCharArray();
    _jsp_string3 = "\r\n\r\n<link rel=\"stylesheet\" type=\"text/css\" title=\"Style\"\r\n\thref='".toCharArray();
    _jsp_string4 = "'>\t\r\n\r\n<SCRIPT type=\"text/javascript\" src='".toCharArray();
    _jsp_string5 = "'></SCRIPT>\t\r\n\r\n".toCharArray();
    _jsp_string6 = "\r\n\t\r\n".toCharArray();
    _jsp_string7 = "\r\n\r\n\r\n".toCharArray();
    _jsp_string8 = " \r\n\t".toCharArray();
    _jsp_string9 = "\r\n\t\t".toCharArray();
    _jsp_string10 = "\r\n\t\t\t".toCharArray();
    _jsp_string11 = "\r\n\t\t\r\n\t\t    ".toCharArray();
    _jsp_string12 = "\t\t\r\n\t\t".toCharArray();
    _jsp_string13 = "\r\n\t\t    ".toCharArray();
    _jsp_string14 = "\t\t        \r\n\t\t ".toCharArray();
    _jsp_string15 = "  \r\n\t\t \r\n\t\t ".toCharArray();
    _jsp_string16 = "\r\n\t\t ".toCharArray();
    _jsp_string17 = "\r\n\t\t    \r\n\t\t   ".toCharArray();
    _jsp_string18 = " \r\n\t\t      ".toCharArray();
    _jsp_string19 = " \r\n\t\t     \r\n\t\t   ".toCharArray();
    _jsp_string20 = "\r\n\t           ".toCharArray();
    _jsp_string21 = "\r\n\t\t    \r\n\t\r\n\t\t ".toCharArray();
    _jsp_string22 = "\r\n\t\t    \r\n\t\t    \r\n\t\t ".toCharArray();
    _jsp_string23 = "   \r\n\t\t ".toCharArray();
    _jsp_string24 = "  \r\n\t".toCharArray();
    _jsp_string25 = " \r\n \t\t\r\n\t\t".toCharArray();
    _jsp_string26 = "\r\n\t".toCharArray();
  }
}
