/*
 * Serves one fixed HTML fragment for the mapping wizard's target step. For each request it obtains
 * a page context, writes the static character arrays to that context's writer, and then releases
 * the context. The fragment holds panelBox and outputText tag markup with #{...} expressions as
 * literal text, so no tag handlers run and no expressions are evaluated in this class. Any failure
 * other than a skipped page is handed to the page context after buffered output is discarded.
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

public final class _MappingWizardTargetPage
    extends HttpJspBase
    implements JspClassInformation
{
  public String[] getDependants()
  {
    return dependants;
  }
  /**
   * Never assigned in this class, so getDependants returns null.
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
   * Written verbatim after the leading CRLF, so editing this string changes the response body
   * directly.
   */
  private static final char[] content = "\r\n<hx:panelBox id=\"summary_panelBox\" layout=\"pageDirection\">\r\n\t<h:outputText styleClass=\"outputText\" value=\"#{msg.target_Credential} #{mappingWizardTargetPageBean.targetCredential}\" />   \r\n    \t<h:outputText styleClass=\"outputText\" value=\"#{msg.target_Type} #{mappingWizardTargetPageBean.targetType}\" />  \r\n    \t<h:outputText styleClass=\"outputText\" value=\"#{msg.target_Registry} #{mappingWizardTargetPageBean.targetRegistry}\" />     \r\n</hx:panelBox>"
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
      // The arguments mean no error page URL, session participation on, an 8192-character buffer
      // and auto-flush on.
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
      if (!(t instanceof SkipPageException)) 
      {
        final JspWriter out = _jspx_out;
        // Output is cleared only when the buffer size is nonzero, so partial output is dropped
        // before error handling; an unbuffered writer has nothing to clear.
        if ((null != out) && (out.getBufferSize() != 0)) 
        {
          out.clearBuffer();
        }
        if (null != pageContext) 
        {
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
      // Runs on normal exit and after exceptions, returning the context obtained above. It is
      // skipped only when getting the factory itself failed.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
