/*
 * Serves the welcome step of a user-creation wizard. It renders a panel with a welcome message and
 * a checkbox bound to createUserWizardWelcomePageBean.showWelcomeSelected, labelled from the msg
 * bundle. Each request writes two static character arrays through a buffered page writer obtained
 * from the default JspFactory. The page context is released in finally whatever the outcome.
 * Non-skip throwables have the buffer cleared first, so no half-written markup reaches the client
 * before the page context handles the error.
 */
package cynovik;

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

import org.apache.jasper.runtime.ProtectedFunctionMapper;

public final class _CreateUserWelcomePage extends HttpJspBase
    implements JspClassInformation
{

  /**
   * This field is never assigned here, so getDependants yields null.
   */
  private static String[] _jspx_dependants;
  public String[] getDependants() {
    return _jspx_dependants;
  }


  private static String _jspx_classVersion= new String( "unknown");
  private static boolean _jspx_isDebugClassFile = false;

  public String getVersionInformation() {
    return _jspx_classVersion;
  }
  public boolean isDebugClassFile(){
    return _jspx_isDebugClassFile;
  }

  private static final  char[] _jsp_string1;
  private static final  char[] _jsp_string2;

  static {
 	  _jsp_string1 = "\r\n".toCharArray();
	  // The checkbox carries access key s and tab index 1.
	  _jsp_string2 = "\r\n<hx:panelBox id=\"panelBox\" styleClass=\"contentArea\" layout=\"pageDirection\" cellspacing=\"0\" cellpadding=\"0\">\r\n    <h:outputText id=\"welcomeText\" value=\"#{msg.CREATE_USER_WIZARD_GUIDE_WELCOME_JSP}\"></h:outputText>\t\t     \r\n    <hx:panelBox id=\"panelBoxShowWelcome\" layout=\"lineDirection\">\r\n        <h:selectBooleanCheckbox id=\"showWelcome\"\r\n\t        value=\"#{createUserWizardWelcomePageBean.showWelcomeSelected}\" accesskey=\"s\"\r\n\t        tabindex=\"1\">\r\n        </h:selectBooleanCheckbox>\r\n        <h:outputText value=\"#{msg.WELCOME_SHOW_WELCOME}\"></h:outputText>\t\t\t  \t\r\n    </hx:panelBox>  \r\n</hx:panelBox>\t".toCharArray();
  }

  private static ProtectedFunctionMapper _jspx_fnmap = null;



  public void _jspService(HttpServletRequest request , HttpServletResponse response)
        throws IOException, ServletException
  {
    JspFactory factory = null;
    PageContext pageContext = null;
    Object page = null;
    JspWriter _jspx_out = null;

    try
    {
      factory = JspFactory.getDefaultFactory();
      response.setContentType("text/html");
      // This requests a session, an 8192-char buffer with autoflush, and no error page URL.
      pageContext = factory.getPageContext(this, request, response, null, true, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      JspWriter out = pageContext.getOut();
      // The writer is kept outside the try block so the catch block can clear its buffer.
      _jspx_out = out;

      out.write(_jsp_string1);
      out.write(_jsp_string2);

    }
    catch( Throwable t)
    {
      // Only non-skip throwables are treated as errors; a skip-page exception just stops
      // rendering.
      if (!(t instanceof SkipPageException)){
        JspWriter out = _jspx_out;
        if (out != null)
        {
          if (out.getBufferSize() != 0)
             out.clearBuffer();
        }
        if (pageContext != null) pageContext.handlePageException(t);
      }
      else if(t instanceof WsSkipPageException){
        	// The stack trace of this WebSphere skip exception is printed only when tracing is
        	// enabled.
        	WsSkipPageException wspe = (WsSkipPageException)t;
        	wspe.printStackTraceIfTraceEnabled();
      }
    }
    finally {
      // The context is released on success and failure alike; the release is skipped only if the
      // factory was never obtained.
      if (factory != null) factory.releasePageContext(pageContext);
    }
  }
}
