/*
 * Renders one portlet page as HTML, a panel where the user enters a profile name and an optional
 * description. The page method writes fixed markup from static char arrays, interleaved with tag
 * handlers. Each handler is created, given the page context and its parent, then started, ended
 * and released, strictly in nesting order. The defineObjects tag puts the portlet request and
 * response into page attributes, which are then used to build the stylesheet and script URLs. The
 * loadBundle tag binds the resource bundle as msg for later value expressions, and panelBox
 * encloses the message box, labels and both input fields.
 */
package cynovik.wizard;

import com.ibm.ws.jsp.runtime.WsSkipPageException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.SkipPageException;

public final class _DiscoveryProfileNamePage extends com.ibm.ws.jsp.runtime.HttpJspBase
    implements com.ibm.ws.jsp.runtime.JspClassInformation
  {

    /**
     * Returned by getDependants; the static block fills its single slot with an entry naming the
     * header page this page depends on.
     */
    private static String[] _jspx_dependants = new String[1];
    /**
     * Reported by getVersionInformation and never changed, so it always reads "unknown".
     */
    private static String _jspx_classVersion = new String("unknown");
    /**
     * Reported by isDebugClassFile; stays false because nothing assigns it.
     */
    private static boolean _jspx_isDebugClassFile = false;

    static
    {
        _jspx_dependants[0] ="/wizard/Header.jsp^1268189263015^Tue Mar 09 21:47:43 EST 2010";
    }
    
    /**
     * Hands back the static array itself rather than a copy, so every caller sees the same array.
     */
    public String[] getDependants() {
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
 * Fixed text is held as char arrays so each request can pass it straight to write(char[]) without
 * converting strings. Several chunks are reused in more than one place. Chunks 0 to 2 open and
 * close the href and src attributes around printed URLs, so the order of writes and prints below
 * must not change.
 */
private final static char _jsp_string[] = ("\r\n\r\n\r\n\r\n\r\n\r\n\r\n").toCharArray();
private final static char _jsp_string0[] = ("\r\n\r\n<link rel=\"stylesheet\" type=\"text/css\" title=\"Style\"\r\n\thref='").toCharArray();
private final static char _jsp_string1[] = ("'>\t\r\n\r\n<SCRIPT type=\"text/javascript\" src='").toCharArray();
private final static char _jsp_string2[] = ("'></SCRIPT>\t\r\n\r\n").toCharArray();
private final static char _jsp_string3[] = ("\r\n\t\r\n").toCharArray();
private final static char _jsp_string4[] = ("\r\n\t").toCharArray();
private final static char _jsp_string5[] = ("\r\n\r\n\t\t").toCharArray();
private final static char _jsp_string6[] = ("\t\r\n\t\t\t\t\r\n\t\t").toCharArray();
private final static char _jsp_string7[] = ("\r\n\t\t\t").toCharArray();
private final static char _jsp_string8[] = ("\r\n\t\t\t\r\n\t\t\t").toCharArray();
private final static char _jsp_string9[] = ("\r\n\t\t").toCharArray();
private final static char _jsp_string10[] = ("\r\n\t\t\r\n\t\t").toCharArray();
private final static char _jsp_string11[] = ("\t\t\t\r\n\t\t").toCharArray();
private final static char _jsp_string12[] = ("\r\n\t\t\r\n\t\r\n").toCharArray();
private final static char _jsp_string13[] = ("\t\r\n\r\n").toCharArray();

    private static org.apache.jasper.runtime.ProtectedFunctionMapper _jspx_fnmap = null;

    /**
     * Renders a single request. An early return anywhere inside the try still passes through
     * finally, so the page context is released on that path too.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException
    {
        JspFactory _jspxFactory = null;
        javax.servlet.jsp.PageContext pageContext = null;
        
		JspWriter out = null;
		JspWriter _jspx_out = null;
		
		
		try { 
        
		    _jspxFactory = JspFactory.getDefaultFactory();
            response.setContentType("text/html; charset=UTF-8");
			// The arguments mean no error page URL, no session, an 8192-character buffer and
			// autoflush. Because the buffer is non-zero, the catch block can discard output that
			// has not yet been sent.
			pageContext = _jspxFactory.getPageContext(this, request, response,
			null, false, 8192, true);
			// Both return values are discarded; the calls have no effect on what is written.
			pageContext.getServletContext();
			pageContext.getServletConfig();
			out = pageContext.getOut();
			_jspx_out = out;

    // The seven CRLF pairs are written twice, then one more CRLF, as whitespace ahead of the
    // markup.
    out.write(_jsp_string);
    out.write(_jsp_string);
    out.write('\r');
    out.write('\n');
    //  portlet:defineObjects
    com.ibm.ws.portletcontainer.tags.DefineObjectsTag _jspx_th_portlet_defineObjects_0 = new com.ibm.ws.portletcontainer.tags.DefineObjectsTag();
    // Must run before the URLs are printed, because renderRequest and renderResponse come only
    // from the page attributes this tag sets. If an attribute were missing, findAttribute would
    // return null, the encodeURL call would throw, and the catch block would pass the exception to
    // handlePageException.
    _jspx_th_portlet_defineObjects_0.setPageContext(pageContext);
    _jspx_th_portlet_defineObjects_0.setParent(null);
    _jspx_th_portlet_defineObjects_0.doStartTag();
    javax.portlet.PortletRequest renderRequest = (javax.portlet.PortletRequest)pageContext.findAttribute("renderRequest");
    javax.portlet.RenderResponse renderResponse = (javax.portlet.RenderResponse)pageContext.findAttribute("renderResponse");
    javax.portlet.PortletConfig portletConfig = (javax.portlet.PortletConfig)pageContext.findAttribute("portletConfig");
    // A SKIP_PAGE result from any doEndTag stops rendering at once: the handler is released and
    // the method returns with only the output written so far.
    if (_jspx_th_portlet_defineObjects_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_portlet_defineObjects_0.release();
      return;
    }
    // The three lookups are repeated after doEndTag, so the locals hold whatever the tag left in
    // scope once it finished.
    renderRequest = (javax.portlet.PortletRequest)pageContext.findAttribute("renderRequest");
    renderResponse = (javax.portlet.RenderResponse)pageContext.findAttribute("renderResponse");
    portletConfig = (javax.portlet.PortletConfig)pageContext.findAttribute("portletConfig");
    _jspx_th_portlet_defineObjects_0.release();

    out.write(_jsp_string0);
    // The URL is the context path plus a fixed suffix, then encoded by the portlet response. For
    // example, a context path of "/app" gives "/app/theme/updatestyles.css" before encoding.
    out.print(renderResponse.encodeURL(new StringBuffer().append(renderRequest.getContextPath()).append("/theme/updatestyles.css").toString()));
    out.write(_jsp_string1);
    out.print(renderResponse.encodeURL(new StringBuffer().append(renderRequest.getContextPath()).append("/wizard/updates.js").toString()));
    out.write(_jsp_string2);
    //  f:loadBundle
    com.sun.faces.taglib.jsf_core.LoadBundleTag _jspx_th_f_loadBundle_0 = new com.sun.faces.taglib.jsf_core.LoadBundleTag();
    _jspx_th_f_loadBundle_0.setPageContext(pageContext);
    _jspx_th_f_loadBundle_0.setParent(null);
    // Binds the bundle under the name msg. The later expressions #{msg.PROFILENAME} and
    // #{msg.PROFILEDESCLABLE} resolve only because this tag runs first.
    _jspx_th_f_loadBundle_0.setBasename("com.ibm.usmi.console.inventory.InventoryResources");
    _jspx_th_f_loadBundle_0.setVar("msg");
    _jspx_th_f_loadBundle_0.doStartTag();
    if (_jspx_th_f_loadBundle_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_f_loadBundle_0.release();
      return;
    }
    _jspx_th_f_loadBundle_0.release();

    out.write(_jsp_string3);

    out.write('\r');
    out.write('\n');
    out.write('\r');
    out.write('\n');
    //  hx:panelBox
    com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_hx_panelBox_0 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
    _jspx_th_hx_panelBox_0.setPageContext(pageContext);
    _jspx_th_hx_panelBox_0.setParent(null);
    _jspx_th_hx_panelBox_0.setId("mainPanelBox");
    _jspx_th_hx_panelBox_0.setLayout("pageDirection");
    // The panel's start result decides whether any child is written. On SKIP_BODY every field
    // below is left out, but doEndTag still runs.
    int _jspx_eval_hx_panelBox_0 = _jspx_th_hx_panelBox_0.doStartTag();
    if (_jspx_eval_hx_panelBox_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        out.write(_jsp_string4);
        //  usmc:messageBox
        com.ibm.usmi.console.widgets.MessageBoxTag _jspx_th_usmc_messageBox_0 = new com.ibm.usmi.console.widgets.MessageBoxTag();
        _jspx_th_usmc_messageBox_0.setPageContext(pageContext);
        // Each direct child names the panel box as its parent so the nested components attach to
        // it.
        _jspx_th_usmc_messageBox_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_0);
        _jspx_th_usmc_messageBox_0.setId("name_messagebox");
        // The message list and all three listeners are value or method bindings on the same
        // messageBoxBean.
        _jspx_th_usmc_messageBox_0.setMessageCollection("#{messageBoxBean.messages}");
        _jspx_th_usmc_messageBox_0.setStyleClass("taskInfo");
        _jspx_th_usmc_messageBox_0.setImmediate("true");
        _jspx_th_usmc_messageBox_0.setCloseLinkVisible("true");
        _jspx_th_usmc_messageBox_0.setHelpListener("#{messageBoxBean.handleHelp}");
        _jspx_th_usmc_messageBox_0.setCloseListener("#{messageBoxBean.handleClose}");
        _jspx_th_usmc_messageBox_0.setResponseListener("#{messageBoxBean.handleResponse}");
        _jspx_th_usmc_messageBox_0.doStartTag();
        if (_jspx_th_usmc_messageBox_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          _jspx_th_usmc_messageBox_0.release();
          return;
        }
          _jspx_th_usmc_messageBox_0.release();
        out.write(_jsp_string5);
        //  usmc:outputLabel
        com.ibm.usmi.console.widgets.UsmcOutputLabelTag _jspx_th_usmc_outputLabel_0 = new com.ibm.usmi.console.widgets.UsmcOutputLabelTag();
        _jspx_th_usmc_outputLabel_0.setPageContext(pageContext);
        _jspx_th_usmc_outputLabel_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_0);
        _jspx_th_usmc_outputLabel_0.setId("textProfileName");
        // "nameInpt" must match the id of the name field below; renaming one without the other
        // breaks the link between label and field.
        _jspx_th_usmc_outputLabel_0.setFor("nameInpt");
        _jspx_th_usmc_outputLabel_0.setValue("#{msg.PROFILENAME}");
        _jspx_th_usmc_outputLabel_0.doStartTag();
        if (_jspx_th_usmc_outputLabel_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          _jspx_th_usmc_outputLabel_0.release();
          return;
        }
          _jspx_th_usmc_outputLabel_0.release();
        out.write(_jsp_string6);
        //  h:inputText
        com.sun.faces.taglib.html_basic.InputTextTag _jspx_th_h_inputText_0 = new com.sun.faces.taglib.html_basic.InputTextTag();
        _jspx_th_h_inputText_0.setPageContext(pageContext);
        _jspx_th_h_inputText_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_0);
        _jspx_th_h_inputText_0.setId("nameInpt");
        _jspx_th_h_inputText_0.setStyleClass("inputText");
        _jspx_th_h_inputText_0.setSize("40");
        // The name field is bound to the bean's name, marked required, and made read-only when the
        // bean's readonly expression is true.
        _jspx_th_h_inputText_0.setValue("#{discoveryprofilenamePageBean.name}");
        _jspx_th_h_inputText_0.setRequired("true");
        _jspx_th_h_inputText_0.setReadonly("#{discoveryprofilenamePageBean.readonly}");
        int _jspx_eval_h_inputText_0 = _jspx_th_h_inputText_0.doStartTag();
        // The validator and attribute children are written only when the input tag's start does
        // not return SKIP_BODY.
        if (_jspx_eval_h_inputText_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            out.write(_jsp_string7);
            //  f:validator
            javax.faces.webapp.ValidatorTag _jspx_th_f_validator_0 = new javax.faces.webapp.ValidatorTag();
            _jspx_th_f_validator_0.setPageContext(pageContext);
            _jspx_th_f_validator_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_inputText_0);
            // The validator id "StringLength" is configured by the sibling f:attribute tags that
            // share this input as parent. For the name they give a length range of 1 to 256.
            _jspx_th_f_validator_0.setValidatorId("StringLength");
            _jspx_th_f_validator_0.doStartTag();
            if (_jspx_th_f_validator_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
              _jspx_th_f_validator_0.release();
              return;
            }
              _jspx_th_f_validator_0.release();
            out.write(_jsp_string7);
            //  f:attribute
            javax.faces.webapp.AttributeTag _jspx_th_f_attribute_0 = new javax.faces.webapp.AttributeTag();
            _jspx_th_f_attribute_0.setPageContext(pageContext);
            _jspx_th_f_attribute_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_inputText_0);
            _jspx_th_f_attribute_0.setName("minLength");
            _jspx_th_f_attribute_0.setValue("1");
            _jspx_th_f_attribute_0.doStartTag();
            if (_jspx_th_f_attribute_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
              _jspx_th_f_attribute_0.release();
              return;
            }
              _jspx_th_f_attribute_0.release();
            out.write(_jsp_string7);
            //  f:attribute
            javax.faces.webapp.AttributeTag _jspx_th_f_attribute_1 = new javax.faces.webapp.AttributeTag();
            _jspx_th_f_attribute_1.setPageContext(pageContext);
            _jspx_th_f_attribute_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_inputText_0);
            _jspx_th_f_attribute_1.setName("maxLength");
            _jspx_th_f_attribute_1.setValue("256");
            _jspx_th_f_attribute_1.doStartTag();
            if (_jspx_th_f_attribute_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
              _jspx_th_f_attribute_1.release();
              return;
            }
              _jspx_th_f_attribute_1.release();
            out.write(_jsp_string7);
            //  f:attribute
            javax.faces.webapp.AttributeTag _jspx_th_f_attribute_2 = new javax.faces.webapp.AttributeTag();
            _jspx_th_f_attribute_2.setPageContext(pageContext);
            _jspx_th_f_attribute_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_inputText_0);
            _jspx_th_f_attribute_2.setName("fieldName");
            // Passes the same bundle text that the visible label shows, under the attribute name
            // fieldName.
            _jspx_th_f_attribute_2.setValue("#{msg.PROFILENAME}");
            _jspx_th_f_attribute_2.doStartTag();
            if (_jspx_th_f_attribute_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
              _jspx_th_f_attribute_2.release();
              return;
            }
              _jspx_th_f_attribute_2.release();
            out.write(_jsp_string8);
            //  exfaces:autoFocus
            com.ibm.usmi.console.faces.taglib.AutoFocusTag _jspx_th_exfaces_autoFocus_0 = new com.ibm.usmi.console.faces.taglib.AutoFocusTag();
            _jspx_th_exfaces_autoFocus_0.setPageContext(pageContext);
            _jspx_th_exfaces_autoFocus_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_inputText_0);
            // Declared inside the name field, so it attaches to that field and not to the
            // description field.
            _jspx_th_exfaces_autoFocus_0.setId("createGroupNameField_AutoFocus");
            _jspx_th_exfaces_autoFocus_0.doStartTag();
            if (_jspx_th_exfaces_autoFocus_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
              _jspx_th_exfaces_autoFocus_0.release();
              return;
            }
              _jspx_th_exfaces_autoFocus_0.release();
            out.write(_jsp_string9);
        }
        // The input's end runs only after all its children are handled, so validator and
        // attributes are in place when it finishes.
        if (_jspx_th_h_inputText_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          _jspx_th_h_inputText_0.release();
          return;
        }
          _jspx_th_h_inputText_0.release();
        out.write(_jsp_string10);
        //  h:outputText
        com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_0 = new com.sun.faces.taglib.html_basic.OutputTextTag();
        _jspx_th_h_outputText_0.setPageContext(pageContext);
        _jspx_th_h_outputText_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_0);
        _jspx_th_h_outputText_0.setId("textProfileDescription");
        _jspx_th_h_outputText_0.setStyleClass("outputText");
        _jspx_th_h_outputText_0.setValue("#{msg.PROFILEDESCLABLE}");
        int _jspx_eval_h_outputText_0 = _jspx_th_h_outputText_0.doStartTag();
        // The body here is whitespace only; the label text comes from the value expression, not
        // from the body.
        if (_jspx_eval_h_outputText_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            out.write(_jsp_string9);
        }
        if (_jspx_th_h_outputText_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          _jspx_th_h_outputText_0.release();
          return;
        }
          _jspx_th_h_outputText_0.release();
        out.write(_jsp_string9);
        //  h:inputText
        com.sun.faces.taglib.html_basic.InputTextTag _jspx_th_h_inputText_1 = new com.sun.faces.taglib.html_basic.InputTextTag();
        _jspx_th_h_inputText_1.setPageContext(pageContext);
        _jspx_th_h_inputText_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_0);
        _jspx_th_h_inputText_1.setId("descriptionInpt");
        _jspx_th_h_inputText_1.setStyleClass("inputText");
        _jspx_th_h_inputText_1.setSize("40");
        // The description field is not marked required, and no readonly expression is set on it.
        _jspx_th_h_inputText_1.setValue("#{discoveryprofilenamePageBean.description}");
        int _jspx_eval_h_inputText_1 = _jspx_th_h_inputText_1.doStartTag();
        if (_jspx_eval_h_inputText_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            out.write(_jsp_string7);
            //  f:validator
            javax.faces.webapp.ValidatorTag _jspx_th_f_validator_1 = new javax.faces.webapp.ValidatorTag();
            _jspx_th_f_validator_1.setPageContext(pageContext);
            _jspx_th_f_validator_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_inputText_1);
            // Same validator as the name field, but its attributes give minLength 0 and maxLength
            // 512. So an empty description is allowed, up to 512 characters.
            _jspx_th_f_validator_1.setValidatorId("StringLength");
            _jspx_th_f_validator_1.doStartTag();
            if (_jspx_th_f_validator_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
              _jspx_th_f_validator_1.release();
              return;
            }
              _jspx_th_f_validator_1.release();
            out.write(_jsp_string7);
            //  f:attribute
            javax.faces.webapp.AttributeTag _jspx_th_f_attribute_3 = new javax.faces.webapp.AttributeTag();
            _jspx_th_f_attribute_3.setPageContext(pageContext);
            _jspx_th_f_attribute_3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_inputText_1);
            _jspx_th_f_attribute_3.setName("minLength");
            _jspx_th_f_attribute_3.setValue("0");
            _jspx_th_f_attribute_3.doStartTag();
            if (_jspx_th_f_attribute_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
              _jspx_th_f_attribute_3.release();
              return;
            }
              _jspx_th_f_attribute_3.release();
            out.write(_jsp_string7);
            //  f:attribute
            javax.faces.webapp.AttributeTag _jspx_th_f_attribute_4 = new javax.faces.webapp.AttributeTag();
            _jspx_th_f_attribute_4.setPageContext(pageContext);
            _jspx_th_f_attribute_4.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_inputText_1);
            _jspx_th_f_attribute_4.setName("maxLength");
            _jspx_th_f_attribute_4.setValue("512");
            _jspx_th_f_attribute_4.doStartTag();
            if (_jspx_th_f_attribute_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
              _jspx_th_f_attribute_4.release();
              return;
            }
              _jspx_th_f_attribute_4.release();
            out.write(_jsp_string7);
            //  f:attribute
            javax.faces.webapp.AttributeTag _jspx_th_f_attribute_5 = new javax.faces.webapp.AttributeTag();
            _jspx_th_f_attribute_5.setPageContext(pageContext);
            _jspx_th_f_attribute_5.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_inputText_1);
            _jspx_th_f_attribute_5.setName("fieldName");
            _jspx_th_f_attribute_5.setValue("#{msg.PROFILEDESCLABLE}");
            _jspx_th_f_attribute_5.doStartTag();
            if (_jspx_th_f_attribute_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
              _jspx_th_f_attribute_5.release();
              return;
            }
              _jspx_th_f_attribute_5.release();
            out.write(_jsp_string11);
        }
        if (_jspx_th_h_inputText_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          _jspx_th_h_inputText_1.release();
          return;
        }
          _jspx_th_h_inputText_1.release();
        out.write(_jsp_string12);
    }
    // The panel's end comes after every child has been written and released, closing the nesting
    // opened at its doStartTag.
    if (_jspx_th_hx_panelBox_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_hx_panelBox_0.release();
      return;
    }
      _jspx_th_hx_panelBox_0.release();
    out.write(_jsp_string13);
		} 
    catch( Throwable t ) {
		  // A SkipPageException means a tag asked to stop the page, so it is not handled as an
		  // error. Only the WsSkipPageException subtype gets its trace printed, and only when
		  // tracing is on.
		  if( !(t instanceof SkipPageException)) {
			  // out is reset to the page context's writer saved at the start, so the buffer
			  // cleared below is that writer's.
			  out = _jspx_out;
			  // A buffer size of zero means unbuffered output with nothing left to clear;
			  // otherwise partial markup still held in the buffer is dropped before error
			  // handling.
			  if( out != null && out.getBufferSize() != 0 )
				  out.clearBuffer();
			  // pageContext is null only when the failure came before getPageContext returned; in
			  // that case nothing here handles the throwable.
			  if( pageContext != null )
				  pageContext.handlePageException(t);
		  } else if( t instanceof WsSkipPageException ) {
      ( ( WsSkipPageException ) t ).printStackTraceIfTraceEnabled();
	  }
	  } finally {
		  // The factory is null only if getDefaultFactory did not supply one. When present, the
		  // page context obtained at the start is handed back, whether the method returned
		  // normally, returned early or threw.
		  if( _jspxFactory != null ) {
			  _jspxFactory.releasePageContext(pageContext);
		  }
	  }
	
    }
}
