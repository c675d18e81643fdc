/*
 * Serves a fixed block of markup for a user-creation summary area. The markup is a panel holding a
 * message box, bound to messageBoxBean's message list and to its help, close and response
 * handlers, plus an empty display grid. Each request gets a page context from the default
 * JspFactory, writes the two static character arrays in order, and releases the context in
 * finally. Throwables other than skip-page exceptions clear the buffered output and are passed to
 * the page context's handler.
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

public final class _CreateUserSummaryPage extends HttpJspBase
    implements JspClassInformation
{

  /**
   * Nothing in this class assigns this field, so getDependants returns null.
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
 	  // The text is converted to char arrays once, at class load, and every request writes these
 	  // same arrays.
 	  _jsp_string1 = "\r\n".toCharArray();
	  _jsp_string2 = "\r\n<hx:panelBox id=\"createUserSummary_panelBox\" styleClass=\"contentArea\" layout=\"pageDirection\">\r\n\r\n\t<usmc:messageBox id=\"createUserSummary_messagebox\"\r\n                messageCollection=\"#{messageBoxBean.messages}\"\r\n                styleClass=\"taskInfo\"\r\n                immediate=\"true\"\r\n                closeLinkVisible=\"true\"\r\n                helpListener=\"#{messageBoxBean.handleHelp}\"\r\n                closeListener=\"#{messageBoxBean.handleClose}\"\r\n                responseListener=\"#{messageBoxBean.handleResponse}\"\r\n                />\r\n\r\n   <hx:panelBox id=\"createUserSummaryList_panelBox\" styleClass=\"security_indentBox\">\r\n        <h:panelGrid styleClass=\"security_displayBox\" id=\"createUserSummaryOutputText\" />\r\n    </hx:panelBox>\r\n</hx:panelBox>\r\n   \r\n".toCharArray();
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
      // The arguments mean no error page URL, a session is needed, an 8192-char output buffer, and
      // autoflush on.
      pageContext = factory.getPageContext(this, request, response, null, true, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      JspWriter out = pageContext.getOut();
      // The writer is copied to this outer variable so the catch block can still reach it after
      // the try scope ends.
      _jspx_out = out;

      out.write(_jsp_string1);
      out.write(_jsp_string2);

    }
    catch( Throwable t)
    {
      if (!(t instanceof SkipPageException)){
        JspWriter out = _jspx_out;
        if (out != null)
        {
          // A buffer size of 0 means output is unbuffered, so there is nothing to clear; otherwise
          // partial page output is discarded before error handling writes.
          if (out.getBufferSize() != 0)
             out.clearBuffer();
        }
        // pageContext is still null if getting the factory or the context threw, and then the
        // throwable is dropped without handling.
        if (pageContext != null) pageContext.handlePageException(t);
      }
      else if(t instanceof WsSkipPageException){
        	WsSkipPageException wspe = (WsSkipPageException)t;
        	wspe.printStackTraceIfTraceEnabled();
      }
    }
    finally {
      // The factory's release returns the page context. The release is skipped only when
      // getDefaultFactory itself failed.
      if (factory != null) factory.releasePageContext(pageContext);
    }
  }
}
