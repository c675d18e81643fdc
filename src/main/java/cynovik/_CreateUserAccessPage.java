/*
 * Sends a fixed fragment for the user-access step of the create-user wizard: a message box
 * followed by a radio-button group. Each request obtains a page context, writes the two static
 * arrays to its writer in order, and releases the context whatever the outcome. The markup,
 * including its #{...} bindings, goes to the response unchanged as text/html. Errors other than
 * skip-page signals drop unflushed output and are handed to the page context.
 */
package cynovik;

import com.ibm.ws.jsp.runtime.WsSkipPageException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.SkipPageException;

@SuppressWarnings("all")
public final class _CreateUserAccessPage 
    extends com.ibm.ws.jsp.runtime.HttpJspBase
    implements com.ibm.ws.jsp.runtime.JspClassInformation {

  private static String[] _jspx_dependants;

  public String[] getDependants(){
    return _jspx_dependants;
  }

  private static  String _jspx_classVersion = new String("unknown");
  private static boolean _jspx_isDebugClassFile = false;
  public String getVersionInformation() {
    return _jspx_classVersion;
  }

  public boolean isDebugClassFile() {
	return _jspx_isDebugClassFile;
  }

  private static final char _jsp_string1[] = "\r\n".toCharArray();
  /**
   * The message box takes its messages and its help, close and response listeners from
   * messageBoxBean, with immediate set to true. The radio group stores its value in
   * createUserWizardUserAccessPageBean.currentChoice and takes its options from choiceList.
   */
  private static final char _jsp_string2[] = "\r\n<hx:panelBox id=\"createUserAccess_panelBox\" styleClass=\"contentArea\" layout=\"pageDirection\">\r\n\t<usmc:messageBox id=\"userAccess_messagebox\"\r\n                messageCollection=\"#{messageBoxBean.messages}\"\r\n                styleClass=\"taskInfo\"\r\n                immediate=\"true\"\r\n                closeLinkVisible=\"true\"\r\n                helpListener=\"#{messageBoxBean.handleHelp}\"\r\n                closeListener=\"#{messageBoxBean.handleClose}\"\r\n                responseListener=\"#{messageBoxBean.handleResponse}\"/>\r\n\t\r\n\t<hx:panelBox id=\"userAccess_radioButtonpanelBox\" layout=\"pageDirection\" width=\"100%\">\r\n\t\t<exfaces:selectOneRadio id=\"userAccess_selectRadio\" \r\n\t    \t\tlayout=\"pageDirection\"\r\n\t    \t\tstyleClass=\"noborder\" \t\t\t\r\n\t    \t\tvalue=\"#{createUserWizardUserAccessPageBean.currentChoice}\">\t \t\t\r\n\t  \t\t\t<f:selectItems value=\"#{createUserWizardUserAccessPageBean.choiceList}\"/>\r\n\t\t</exfaces:selectOneRadio>\r\n\t</hx:panelBox>\r\n</hx:panelBox>\r\n".toCharArray();
  private static org.apache.jasper.runtime.ProtectedFunctionMapper _jspx_fnmap = null;

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    Object page = null;
    JspWriter _jspx_out = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html");
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      JspWriter out = pageContext.getOut();
      _jspx_out = out;

      out.write(_jsp_string1);
      out.write(_jsp_string2);

    } catch (Throwable t) {
      // A SkipPageException ends the page on purpose, so it skips buffer clearing and error
      // handling. Only the WsSkipPageException subtype gets a further call.
      if (!(t instanceof SkipPageException)){
        JspWriter out = _jspx_out;
        if (out != null && out.getBufferSize() != 0) out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      }
      else if( t instanceof WsSkipPageException)
      {
        ((WsSkipPageException)t).printStackTraceIfTraceEnabled();
      }
    } finally {
      // The null check covers a factory that was never obtained; otherwise the context is released
      // on success and on failure alike.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
