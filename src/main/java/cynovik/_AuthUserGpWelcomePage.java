/*
 * Writes the welcome screen markup of the auth user group wizard: a description line and a
 * checkbox whose value binds to showWelcomeSelected on the welcome page bean. The request path
 * matches the summary page's: a page context comes from the default factory, and the three static
 * arrays are written in order through its writer. Errors other than a skip clear the buffer and go
 * to the page context, and the context is released in finally.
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
	This class is responsible for displaying the WELCOME screen of the auth user group wizard

*/

public final class _AuthUserGpWelcomePage extends HttpJspBase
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
   * The outer panel box sets cellspacing and cellpadding to zero. The next array holds its
   * contents and closes it, so the two arrays must be written together and in this order.
   */
  private static final char [] string2 = "\r\n<hx:panelBox id=\"authUserGpWelcomePanelBox\" styleClass=\"contentArea\" layout=\"pageDirection\" cellspacing=\"0\" cellpadding=\"0\">\r\n    ".toCharArray();
  /**
   * The checkbox has access key s and tab index 1. Its label comes from the WELCOME_SHOW_WELCOME
   * message key.
   */
  private static final char [] string3 = "\r\n    <h:outputText id=\"authUserGpWelcomeText\" value=\"#{brandingMessageBean.authUserGroupsWelcomeDescription}\"></h:outputText>\t\t     \r\n    <hx:panelBox id=\"panelBoxShowAuthUserGpWelcome\" layout=\"lineDirection\">\r\n        <h:selectBooleanCheckbox id=\"showAuthUserGpWelcome\"\r\n\t        value=\"#{authUserGpWizardWelcomePageBean.showWelcomeSelected}\" accesskey=\"s\"\r\n\t        tabindex=\"1\"></h:selectBooleanCheckbox>\r\n        <h:outputText value=\"#{msg.WELCOME_SHOW_WELCOME}\"></h:outputText>\t\t\t  \t\r\n    </hx:panelBox>  \r\n</hx:panelBox>\t".toCharArray();
  private static ProtectedFunctionMapper functionMapper = null;




  public _AuthUserGpWelcomePage() {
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
      // With auto flush on, output goes to the client once the 8192 character buffer fills. After
      // that, a later error can clear only what is still buffered.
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
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        // A buffer size of zero means nothing is held back, so there is nothing to clear.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) 
          pageContext.handlePageException(t);
      }
      else if(t instanceof WsSkipPageException)
        ((WsSkipPageException)t).printStackTraceIfTraceEnabled();
    } finally {
      if (factory != null) {
        // The factory is null only if getDefaultFactory failed, and then there is no context to
        // release.
        factory.releasePageContext(pageContext);
      }
    }
  }
}
