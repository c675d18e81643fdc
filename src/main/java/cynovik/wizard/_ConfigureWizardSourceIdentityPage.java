/*
 * Serves a fixed source-identity wizard fragment: _jspService opens a PageContext and writes three
 * prebuilt text blocks in order, invoking no tag handlers. The blocks carry a panel box with a
 * message box and Ajax refresh control, a radio choice between the current credential and the
 * credential table, and a navigator widget in a scrollable grid, all as literal markup.
 */
package cynovik.wizard;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.SkipPageException;

public final class _ConfigureWizardSourceIdentityPage
        extends com.ibm.ws.jsp.runtime.HttpJspBase
        implements com.ibm.ws.jsp.runtime.JspClassInformation
{

  /**
   * Never assigned in this class, so getDependants returns null.
   */
  static private java.lang.String[] _jspx_dependants;

  public java.lang.String[] getDependants() {
    return _jspx_dependants;
  }

  // Indicates if a debug class code version
	static private java.lang.String _jspx_classVersion = new String("unknown");
	static private boolean _jspx_isDebugClassFile = false;


  public java.lang.String getVersionInformation(){
    return _jspx_classVersion;
  }

  public boolean isDebugClassFile() {
    return _jspx_isDebugClassFile;
  }


  
  static final private char _jspx_HTML_TEXT_1[] = 
	"\r\n".toCharArray();

  
  /**
   * Opens the configSource_wizard_PanelBox container and its message box. The container stays open
   * until the closing tag at the end of the next block, so the two arrays must be written in this
   * order.
   */
  static final private char _jspx_HTML_TEXT_2[] = 
	"\r\n\r\n<hx:panelBox id=\"configSource_wizard_PanelBox\" styleClass=\"contentArea\" layout=\"pageDirection\">\r\n\t<hx:ajaxRefreshSubmit id=\"sourcePageajaxRefreshRequest1\"/>\r\n\t\r\n\t<usmc:messageBox id=\"confSource_messagebox\"\r\n\t                messageCollection=\"#{messageBoxBean.messages}\"\r\n\t                styleClass=\"taskInfo\"\r\n\t                immediate=\"true\"\r\n\t                closeLinkVisible=\"true\"\r\n\t                helpListener=\"#{messageBoxBean.handleHelp}\"\r\n\t                closeListener=\"#{messageBoxBean.handleClose}\"\r\n\t                responseListener=\"#{messageBoxBean.handleResponse}\"\r\n                />\r\n                \r\n\t"
            .toCharArray();

  
  /**
   * Holds the radio choice bound to sourceType, a behavior that refreshes the panel box on click,
   * filler boxes and the navigator grid, then the closing tag for the container opened in the
   * previous block.
   */
  static final private char _jspx_HTML_TEXT_3[] = 
	"\r\n\t<exfaces:selectOneRadio disabledClass=\"selectOneRadio_Disabled\"\r\n\t\tstyleClass=\"selectOneRadio\" id=\"radio1\" layout=\"pageDirection\"\r\n\t\tvalue=\"#{configureWizardSourceIdentityPageBean.sourceType}\" valueChangeListener=\"#{configureWizardSourceIdentityPageBean.selectionChange}\">\r\n\t\t<f:selectItem itemValue=\"currentCredential\"\r\n\t\t\titemLabel=\"#{msg.currentCredential}\" />\r\n\t\t<f:selectItem itemValue=\"selectedCredentials\"\r\n\t\t\titemLabel=\"#{msg.from_Credential_Table}\"/>\r\n\t\t\r\n\t</exfaces:selectOneRadio>\r\n\t<hx:behavior id=\"ajBehavior\" target=\"radio1\" event=\"onclick\"\r\n\t\t\t\t\t\t behaviorAction=\"get;stop\" targetAction=\"configSource_wizard_PanelBox\"/>\r\n\t<BR>\r\n\t<h:panelGrid id=\"SourcePanelGroup\" styleClass=\"panelGrid\" columns=\"2\" width=\"100%\">\r\n\r\n\t\t\t<hx:panelBox id=\"filler\" styleClass=\"panelBox\">\r\n\t\t\t\t<hx:panelBox id=\"filler2\" styleClass=\"panelBox\">\r\n\t\t\t\t\t<hx:panelBox id=\"filler3\" styleClass=\"panelBox\">\r\n\t\t\t\t\r\n\t\t\t\t\t</hx:panelBox>\t\t\r\n\t\t\t\t</hx:panelBox>\r\n\t\t\t</hx:panelBox>\r\n\t\t<exfaces:scrollablePanelGrid id=\"navPanelGrid\" columns=\"1\" enabled=\"#{configureWizardSourceIdentityPageBean.currentSelected}\">\r\n\t\t<usmc:navigatorWidget id=\"CredentialCollection\" modelID=\"USMI\" \r\n\t\t\tbinding=\"#{configureWizardSourceIdentityPageBean.navigator}\" />\r\n\t\t</exfaces:scrollablePanelGrid>\r\n\t</h:panelGrid>\r\n\t\r\n\t\r\n</hx:panelBox>"
            .toCharArray();


  private static org.apache.jasper.runtime.ProtectedFunctionMapper _jspx_fnmap_0= null;
  
  


  /**
   * Follows the same request flow as the credentials page but has no tags to run: three buffered
   * writes, error handling in the catch block, and PageContext release in finally.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
				throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    javax.servlet.http.HttpSession session = null;
    javax.servlet.ServletContext application = null;
    javax.servlet.ServletConfig config = null;
    JspWriter out = null;
    Object page = null;
    JspWriter _jspx_out = null;

    try {
      _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
      // Declares text/html without a charset, so the container's default encoding applies.
      response.setContentType("text/html");
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write(_jspx_HTML_TEXT_1);
      out.write(_jspx_HTML_TEXT_2);
      out.write(_jspx_HTML_TEXT_3);
    } catch (Throwable t) {
      // Output is buffered, so on any failure other than a skip, the partly written fragment is
      // cleared before handlePageException runs.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      }
      else if (t instanceof com.ibm.ws.jsp.runtime.WsSkipPageException)((com.ibm.ws.jsp.runtime.WsSkipPageException)t).printStackTraceIfTraceEnabled();
    } finally {
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
