/*
 * Serves the mapping wizard's welcome step as one static fragment. _jspService sets the content
 * type, opens a page context with a session, writes a newline and then the fragment, and releases
 * the context in a finally block. The fragment nests two panelBox elements that hold the welcome
 * description, a showWelcome checkbox bound to showWelcomeSelected, and its label text. This
 * markup and its expressions go out as plain characters and are not processed here.
 */
package cynovik.wizard;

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

public final class _MappingWizardWelcomePage
    extends HttpJspBase
    implements
      JspClassInformation
{
  public String[] getDependants()
  {
    return dependants;
  }
  /**
   * Left unassigned by this class, so getDependants always returns null.
   */
  private static String[] dependants;
  private static String classVersion;
  private static boolean debugClassFile;
  static
  {
    classVersion = new String("unknown");
    debugClassFile = false;
  }
  
  public String getVersionInformation()
  { 
    return classVersion;
  }
  
  public boolean isDebugClassFile()
  {
    return debugClassFile;
  }
  
  private static final char[] newline = "\r\n".toCharArray();
  /**
   * The inner lineDirection panel keeps the checkbox and its label together. The checkbox's
   * accesskey "s" and tabindex 1 are sent exactly as written in this string.
   */
  private static final char[] content = "\r\n<hx:panelBox id=\"panelBox\" layout=\"pageDirection\" cellspacing=\"0\" cellpadding=\"0\">\r\n    <h:outputText id=\"welcomeText\" value=\"#{mappingWizardWelcomePageBean.mapping_Welcome_Description}\"></h:outputText>\t\t     \r\n    <hx:panelBox id=\"panelBoxShowWelcome\" layout=\"lineDirection\">\r\n         <h:selectBooleanCheckbox id=\"showWelcome\"\r\n\t        value=\"#{mappingWizardWelcomePageBean.showWelcomeSelected}\" accesskey=\"s\"\r\n\t        tabindex=\"1\"></h:selectBooleanCheckbox>\r\n        <h:outputText value=\"#{msg.welcome_Show_Welcome}\"></h:outputText>\t\t\t  \t\r\n    </hx:panelBox>  \r\n</hx:panelBox>\t"
      .toCharArray();
  private static ProtectedFunctionMapper functionMapper = (ProtectedFunctionMapper)null;
  
  public void _jspService(final HttpServletRequest request, final HttpServletResponse response)
      throws IOException, ServletException
  {
    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter _jspx_out = null;
    try
    {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html");
      // Same setup as the target page: no error page, a session is required, an 8192-character
      // buffer and auto-flush.
      pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      final JspWriter out = pageContext.getOut();
      _jspx_out = out;
      
      out.write(newline);
      out.write(content);
    }
    catch (final Throwable t)
    {
      // A SkipPageException ends the request without error handling. The branch that follows adds
      // trace output only for the WsSkipPageException subtype.
      if (!(t instanceof SkipPageException)) 
      {
        final JspWriter out = _jspx_out;
        if ((null != out) && (out.getBufferSize() != 0)) 
        {
          out.clearBuffer();
        }
        if (null != pageContext) 
        {
          // Passes the original throwable to the container's page error handling. This is skipped
          // if the context was never created.
          pageContext.handlePageException(t);
        }
      }
      else if (t instanceof WsSkipPageException) 
      {
        ((WsSkipPageException)t).printStackTraceIfTraceEnabled();
      }
    }
    finally
    {
      // Releases the page context on every path once the factory was obtained, including after
      // handlePageException.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
