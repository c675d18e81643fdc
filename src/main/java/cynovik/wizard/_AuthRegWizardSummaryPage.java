/*
 * Handles an HTTP request by writing fixed text: a line break, then a panel-box markup fragment
 * with four output-text tags whose values are expressions on a summary page bean. _jspService gets
 * a page context from the default JspFactory, writes the two static character arrays through that
 * context's writer, passes failures to the context's page-exception handling, and releases the
 * context afterward.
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

public final class _AuthRegWizardSummaryPage extends HttpJspBase
  implements JspClassInformation
{
  public String[] getDependants()
  {
    return _jspx_dependants;
  }
  /**
   * Left unassigned, so getDependants returns null.
   */
  private static String[] _jspx_dependants;
  private static String _jspx_classVersion = new String("unknown");
  private static boolean _jspx_isDebugClassFile = false;
  
  public String getVersionInformation()
  {
    return _jspx_classVersion;
  }
  
  public boolean isDebugClassFile()
  {
    return _jspx_isDebugClassFile;
  }
  
  /**
   * Converted to char arrays once when the class loads, so each request writes them without
   * converting again.
   */
  private static final char[] _jsp_string1 = "\r\n".toCharArray();
  private static final char[] _jsp_string2 = "\r\n<hx:panelBox id=\"summary_panelBox\" layout=\"pageDirection\">\r\n\r\n<h:outputText id=\"endpointName\" styleClass=\"outputText\" value=\"#{authRegWizardSummaryPageBean.endpoint} #{authRegWizardSummaryPageBean.endpointName}\" />\r\n<h:outputText id=\"sapType\" styleClass=\"outputText\" value=\"#{authRegWizardSummaryPageBean.sapType} #{authRegWizardSummaryPageBean.sapTypeName}\"/>\r\n<h:outputText styleClass=\"outputText\" id=\"authRegName\" value=\"#{authRegWizardSummaryPageBean.selected_AuthReg} #{authRegWizardSummaryPageBean.authRegName}\" />  \r\n<h:outputText styleClass=\"outputText\" id=\"type\" value=\"#{authRegWizardSummaryPageBean.authReg_Selected_Type} #{authRegWizardSummaryPageBean.authRegTypeName}\" />\r\n\r\n</hx:panelBox>"
    .toCharArray();
  
  private static ProtectedFunctionMapper _jspx_fnmap = null;
  
  public _AuthRegWizardSummaryPage() {}
  
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException
  {
    JspFactory factory = null;
    PageContext context = null;
    Object page = null;
    JspWriter writer = null;
    
    try
    {
      factory = JspFactory.getDefaultFactory();
      response.setContentType("text/html");
      // No error page URL, a session is required, and the 8192-char buffer autoflushes, so long
      // output is flushed rather than overflowing.
      context = factory.getPageContext(this, request, response, null, true, 8192, true);
      
      context.getServletContext();
      context.getServletConfig();
      context.getSession();
      JspWriter out = context.getOut();
      // Kept in a variable declared outside the try so the catch block can clear buffered output.
      writer = out;
      out.write(_jsp_string1);
      out.write(_jsp_string2);
    }
    catch (Throwable e)
    {
      // A SkipPageException signals a deliberate stop, so it is not reported as an error.
      if (!(e instanceof SkipPageException))
      {
        JspWriter errWriter = writer;
        // Discards partial output before error handling; an unbuffered writer reports size 0 and
        // is skipped.
        if ((errWriter != null) && (errWriter.getBufferSize() != 0)) {
          errWriter.clearBuffer();
        }
        if (context != null) { context.handlePageException(e);
        }
      }
      else if ((e instanceof WsSkipPageException)) {
        ((WsSkipPageException)e).printStackTraceIfTraceEnabled();
      }
    } finally {
      // Runs in finally so the context goes back to the factory even after a failure.
      if (factory != null) { factory.releasePageContext(context);
      }
    }
  }
}
