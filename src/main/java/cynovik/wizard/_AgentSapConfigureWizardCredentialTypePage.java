/*
 * Serves a fixed text/html fragment for the SAP credential-type step: a content panel with a
 * message box, an endpoint-name line carrying a rendered condition, a SAP type line, a
 * credential-types label, and a navigator widget bound to a bean's navigator. The service method
 * writes a CRLF and then that fragment through a session-enabled page context, and it returns the
 * context to the factory in its finally block on success or failure. No request data shapes the
 * output.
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

public final class _AgentSapConfigureWizardCredentialTypePage extends HttpJspBase implements JspClassInformation
{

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

   /**
    * This array is declared before _jsp_string1 but written after it; the output order comes from
    * the write order in _jspService, not from the declaration order.
    */
   private static final char[] _jsp_string2;

   private static final char[] _jsp_string1;

    static {
      // The rendered condition and the #{...} values in this text are sent as characters and are
      // not evaluated by this class.
      _jsp_string2 = "\r\n<hx:panelBox id=\"agentSapConfigure_wizard_PanelBox\" styleClass=\"contentArea\" layout=\"pageDirection\">\r\n\r\n<usmc:messageBox id=\"credType_messagebox\"\r\n\t                messageCollection=\"#{messageBoxBean.messages}\"\r\n\t                styleClass=\"taskInfo\"\r\n\t                immediate=\"true\"\r\n\t                closeLinkVisible=\"true\"\r\n\t                helpListener=\"#{messageBoxBean.handleHelp}\"\r\n\t                closeListener=\"#{messageBoxBean.handleClose}\"\r\n\t                responseListener=\"#{messageBoxBean.handleResponse}\"\r\n                />\r\n\t<hx:panelBox id=\"agentSapConfigure_types_panelBox\" layout=\"pageDirection\" width=\"100%\">\r\n\t\r\n\t<h:outputText styleClass=\"outputText\" \r\n\t    \t\t\t  id=\"endpointName\"\r\n\t    \t\t\t  value=\"#{msg.endpoint} #{agentSapConfigureWizardCredentialTypePageBean.endpointName}\" \r\n\t    \t\t\t  rendered=\"#{agentSapConfigureWizardCredentialTypePageBean.showEndpointName}\"/>\r\n\t    \t\t\t  \r\n\t    \t<h:outputText styleClass=\"outputText\" \r\n\t    \t\t\t  id=\"sapType\"\r\n    \t\t\t  value=\"#{msg.sapType} #{agentSapConfigureWizardCredentialTypePageBean.sapType}\" />\r\n    \t\t\t  \r\n\t    <h:outputText styleClass=\"outputText\" value=\"#{msg.credential_Types}\"></h:outputText>\r\n\t    \r\n\t    <usmc:navigatorWidget\r\n\t\t\t    id=\"agentCredentialTypes\" \r\n\t\t\t    modelID=\"USMI\" \r\n\t\t\t    binding=\"#{agentSapConfigureWizardCredentialTypePageBean.navigator}\"\r\n\t\t/>\r\n\t</hx:panelBox>\r\n</hx:panelBox>".toCharArray();
      _jsp_string1 = "\r\n".toCharArray();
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
      // Requires a session, uses an 8192-character buffer with auto-flush, and names no error page
      // URL.
      pageContext = jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      out = pageContext.getOut();
      out.write(_jsp_string1);
      // When no write fails, a request receives these two arrays in this order and nothing else.
      out.write(_jsp_string2);
    }
    catch (Throwable t)
    {
       // A throwable other than SkipPageException clears the unflushed output and goes to
       // handlePageException; a plain SkipPageException is dropped without a trace, and a
       // WsSkipPageException prints one only when tracing is on.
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
      // The release is attempted only when the factory lookup produced a factory.
      if (jspxFactory != null)
        jspxFactory.releasePageContext(pageContext);
    }
  }
}
