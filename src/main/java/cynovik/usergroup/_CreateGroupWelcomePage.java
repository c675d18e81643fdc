/*
 * Serves a fixed text/html welcome fragment for group creation: a panel with welcome text and a
 * checkbox bound to a show-welcome flag. The service method writes a CRLF and then the fragment
 * through a page context taken from the default factory, and it releases that context in a finally
 * block. No request data reaches the output.
 */
package cynovik.usergroup;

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

public final class _CreateGroupWelcomePage extends HttpJspBase implements JspClassInformation
{

  /**
   * Returns null, the only value the static initializer gives the array.
   */
  public String[] getDependants()
  {
    return _jspx_dependants;
  }

  static private String _jspx_dependants[];
  static { _jspx_dependants = null; }

  static private String _jspx_classVersion = new String("unknown");

  public String getVersionInformation(){ return _jspx_classVersion; }

  static private boolean _jspx_isDebugClassFile = false;

  public boolean isDebugClassFile(){ return _jspx_isDebugClassFile; }

   private static final char[] _jsp_string1;

   private static final char[] _jsp_string2;

    static {
      _jsp_string1 = "\r\n".toCharArray();
      // Sent as plain characters, so this class resolves neither the checkbox's value expression
      // nor the message keys.
      _jsp_string2 = "\r\n<hx:panelBox id=\"panelBox\" layout=\"pageDirection\" cellspacing=\"0\" cellpadding=\"0\">\r\n    <h:outputText id=\"welcomeText\" value=\"#{msg.CREATE_GROUP_WIZARD_GUIDE_WELCOME_JSP}\"></h:outputText>\r\n    <hx:panelBox id=\"panelBoxShowWelcome\" layout=\"lineDirection\">\r\n        <h:selectBooleanCheckbox id=\"showWelcome\"\r\n\t        value=\"#{createUserWizardWelcomePageBean.showWelcomeSelected}\" accesskey=\"s\"\r\n\t        tabindex=\"1\">\r\n        </h:selectBooleanCheckbox>\r\n        <h:outputText value=\"#{msg.WELCOME_SHOW_WELCOME}\"></h:outputText>\t\t\t  \t\r\n    </hx:panelBox>  \r\n</hx:panelBox>\t".toCharArray();
    }

  private static ProtectedFunctionMapper _jspx_fnmap = null;

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException
   {
    JspFactory jspxFactory = null;
    PageContext pageContext = null;
    Object page = this;
    JspWriter out = null;
    try
    {
      jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html");
      // Requires a session and buffers output in 8192 characters with auto-flush, so longer output
      // is flushed instead of raising an overflow.
      pageContext = jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      out = pageContext.getOut();
      out.write(_jsp_string1);
      // The CRLF array is written first, so the response opens with a line break before the
      // fragment.
      out.write(_jsp_string2);
    }
    catch (Throwable t)
    {
       // For any throwable that is not a skip, unflushed output is cleared before
       // handlePageException runs, so a partial fragment does not share the buffer with the error
       // response.
       if (!(t instanceof SkipPageException))
       {
          if (out != null && out.getBufferSize() != 0)
             out.clearBuffer();
          if (pageContext != null)
             pageContext.handlePageException(t);
       }
       else if (t instanceof WsSkipPageException)
          ((WsSkipPageException)t).printStackTraceIfTraceEnabled();
    }
    finally
    {
      // The check skips the release when the factory was never obtained.
      if (jspxFactory != null)
        jspxFactory.releasePageContext(pageContext);
    }
  }
}
