/*
 * Writes a fixed block of markup for the summary step of the auth user group wizard. Its heading
 * and help text are bound to message bean expressions for the page tags to resolve. Each call to
 * _jspService gets a page context from the default factory, writes the three character arrays in
 * order and releases the context in a finally block.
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

/*
	This class is responsible for displaying the summary page of the auth user group wizard

*/

public final class _AuthUserGpSummaryPage extends HttpJspBase
  implements JspClassInformation
{



  public String [] getDependants()
  {
    return dependants;
  }

  private static String [] dependants;
  private static String classVersion = new String("unknown");
  private static boolean debugClassFile = false;

  public String getVersionInformation() {
    return classVersion;
  }

  public boolean isDebugClassFile() {
    return debugClassFile;
  }

  private static final char [] string1 = "\r\n".toCharArray();
  /**
   * Built once at class load so that requests write ready character arrays. The inner grid
   * selectedUserGpBox is written empty.
   */
  private static final char [] string2 = "\r\n<hx:panelBox id=\"authUserGpSummary_panelBox\" styleClass=\"contentArea\" layout=\"pageDirection\">\r\n    <h:outputText styleClass=\"outputText\" value=\"#{msg.AUTH_SUMMARY_HEADING}\" />\r\n    <hx:panelBox id=\"selectedUserGp_panelBox\" styleClass=\"security_indentBox\">\r\n        <h:panelGrid styleClass=\"security_displayBox\" id=\"selectedUserGpBox\" />\r\n    </hx:panelBox>\r\n    ".toCharArray();
  private static final char [] string3 = "\r\n    <h:outputText styleClass=\"outputText\" value=\"#{brandingMessageBean.authSummaryHelp}\" />\r\n</hx:panelBox>".toCharArray();
  private static ProtectedFunctionMapper functionMapper = null;




  public _AuthUserGpSummaryPage() {
  }



  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory factory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    JspWriter _jspx_out = null;


    try {
      factory = JspFactory.getDefaultFactory();
      response.setContentType("text/html");
      // The arguments ask for no error page, a session, an 8192 character buffer and auto flush.
      pageContext = factory.getPageContext(this, request, response,
      			null, true, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;


      out.write(string1);
      out.write(string2);
      out.write(string3);
    } catch (Throwable t) {
      // A SkipPageException ends the page with no error handling. Any other error first clears
      // unsent buffered output so no partial page is mixed into the error response.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        // If getting the context itself failed, it is null and the error is dropped here.
        if (pageContext != null) 
          pageContext.handlePageException(t);
      }
      else if(t instanceof WsSkipPageException)
        ((WsSkipPageException)t).printStackTraceIfTraceEnabled();
    } finally {
      if (factory != null) {
        // Runs on success and on failure, so the factory gets back every context it handed out.
        factory.releasePageContext(pageContext);
      }
    }
  }
}
