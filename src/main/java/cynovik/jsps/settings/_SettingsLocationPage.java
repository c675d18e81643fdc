package cynovik.jsps.settings;

import com.ibm.ws.jsp.runtime.WsSkipPageException;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;

/**
 * Servlet that renders the system locations settings fragment as fixed markup, with no per-request
 * logic.
 */
public final class _SettingsLocationPage extends com.ibm.ws.jsp.runtime.HttpJspBase
    implements com.ibm.ws.jsp.runtime.JspClassInformation {

  private static java.lang.String _jspx_dependants[];
public String[] getDependants() {
    return _jspx_dependants; }

  private static String _jspx_classVersion = new String("unknown");
  private static boolean _jspx_isDebugClassFile = false;

/** Return the class version information.
    @return String version information
*/
public String getVersionInformation() { return _jspx_classVersion; }
public boolean isDebugClassFile() { return _jspx_isDebugClassFile; }

  /**
   * The markup is kept as char arrays built once at class load, so each request writes them
   * without converting strings again.
   */
  private static final char _jsp_string1[] = "\r\n".toCharArray();
  private static final char _jsp_string2[] = "\r\n<hx:panelBox id=\"systemLocations_layout\" layout=\"pageDirection\" styleClass=\"updatePanelNoPadding\">\r\n\r\n    <usmc:messageBox id=\"systemLocations_messagebox\"\r\n                messageCollection=\"#{messageBoxBean.messages}\"\r\n                styleClass=\"taskInfo\"\r\n                immediate=\"true\"\r\n                closeLinkVisible=\"true\"\r\n                helpListener=\"#{messageBoxBean.handleHelp}\"\r\n                closeListener=\"#{messageBoxBean.handleClose}\"\r\n                responseListener=\"#{messageBoxBean.handleResponse}\"\r\n                />\r\n                \r\n    "
      .toCharArray();
  private static final char _jsp_string3[] = "\r\n    <h:outputText id=\"systemLocations_tabHeader\"\r\n        styleClass=\"outputText\"\r\n        value=\"#{MRI.SYSTEMLOCATIONS_HEADING}\" />\r\n        \r\n    "
      .toCharArray();
  private static final char _jsp_string4[] = "\r\n    <h:outputText id=\"systemLocations_spacer1\" styleClass=\"outputText\" escape=\"false\" value=\"<br/>\" />\r\n        \r\n\t"
      .toCharArray();
  private static final char _jsp_string5[] = "\r\n    <usmc:outputLabel id=\"systemLocations_diskSpaceLabel\" for=\"systemLocations_diskSpaceInput\" value=\"#{systemLocationsPageBean.maxsize}\"/>\t\t\t\t\r\n\r\n    "
      .toCharArray();
  private static final char _jsp_string6[] = "\r\n    <hx:panelBox id=\"systemLocations_diskSpacePanel\" styleClass=\"locationPanelBox\" layout=\"lineDirection\" styleClass=\"updatePanelNoLeftPadding\">\r\n        <h:inputText id=\"systemLocations_diskSpaceInput\"\r\n            styleClass=\"inputText\"\r\n            value=\"#{systemLocationsPageBean.diskSpace}\"\r\n            required=\"true\"\r\n            readonly=\"#{systemLocationsPageBean.appliance}\">\r\n\t        <exfaces:autoFocus id=\"diskSpaceInput_autoFocus\"/>    \r\n\t    </h:inputText>\r\n                \r\n        <h:outputText id=\"systemLocations_mb\" styleClass=\"outputText\" value=\"#{MRI.SYSTEMLOCATIONS_MB}\" />\r\n    </hx:panelBox>    \r\n        \r\n    "
      .toCharArray();
  private static final char _jsp_string7[] = "\r\n    <h:outputText id=\"systemLocations_spacer2\" styleClass=\"outputText\" escape=\"false\" value=\"<br/>\" />\r\n        \r\n    "
      .toCharArray();
  private static final char _jsp_string8[] = "\r\n    <usmc:outputLabel id=\"systemLocations_updateLocationLabel\" styleClass=\"updateLineSpace\" for=\"systemLocations_updateLocation\" value=\"#{MRI.SYSTEMLOCATIONS_UPDATELOCATION_LABEL}\" rendered=\"#{!systemLocationsPageBean.appliance}\"/>\r\n\r\n    "
      .toCharArray();
  private static final char _jsp_string9[] = "\r\n    <h:inputText id=\"systemLocations_updateLocation\"\r\n        style=\"width:100%\"                        \r\n        value=\"#{systemLocationsPageBean.location}\"\r\n        required=\"true\"\r\n        rendered=\"#{!systemLocationsPageBean.appliance}\"\r\n        readonly=\"#{systemLocationsPageBean.appliance}\"\r\n        />                            \r\n\r\n    "
      .toCharArray();
  private static final char _jsp_string10[] = "\r\n    <h:outputText id=\"systemLocations_locationNote\" styleClass=\"outputText\" escape=\"false\" value=\"#{MRI.SYSTEMLOCATIONS_UPDATELOCATION_NOTE}\" rendered=\"#{!systemLocationsPageBean.appliance}\"/>    \r\n        \r\n    "
      .toCharArray();
  /**
   * Closes the outer panelBox opened in _jsp_string2, so the two must stay paired.
   */
  private static final char _jsp_string11[] = "    \r\n\r\n</hx:panelBox>".toCharArray();

  private static org.apache.jasper.runtime.ProtectedFunctionMapper _jspx_fnmap = null;



  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    JspWriter _jspx_out = null;
    PageContext _jspx_page_context = null;

    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      // The content type is set before the page context creates the writer, so the writer picks it
      // up.
      response.setContentType("text/html");
      // No error page URL, session required, an 8192-char buffer and autoflush; output up to that
      // size can still be discarded if the page fails.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      // Writes run in markup order; the #{...} expressions are written literally here and are not
      // evaluated by this method.
      out.write(_jsp_string1);
      out.write(_jsp_string2);
      out.write(_jsp_string3);
      out.write(_jsp_string4);
      out.write(_jsp_string5);
      out.write(_jsp_string6);
      out.write(_jsp_string7);
      out.write(_jsp_string8);
      out.write(_jsp_string9);
      out.write(_jsp_string10);
      out.write(_jsp_string11);
    } catch (Throwable t) {
        // SkipPageException ends the page on purpose, so it is not passed to the error handling.
        if (!(t instanceof SkipPageException)){
            out = _jspx_out;
            // clearBuffer drops unsent partial markup before error handling and does not throw if
            // the buffer was already flushed.
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            // The page context is null if the failure happened before it was created, and then no
            // error handling runs.
            if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
        } else {if (t instanceof WsSkipPageException){  ((WsSkipPageException)t).printStackTraceIfTraceEnabled();}}
    } finally {
        // Runs on every path, so the page context is released even after an exception.
        if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }
}
