/*
 * Sends a fixed block of markup for a search bar, made of a panel box holding a label, a text
 * field bound to updateSearchBean.query and a submit button whose action is
 * updateSearchBean.onSearch. Each request to _jspService sets the content type, obtains a page
 * context from the default JSP factory, and writes a line break followed by the markup. Failures
 * discard any buffered output and go to the page context's exception handling. The page context is
 * released in a finally block whatever the outcome.
 */
package cynovik.jsps.search;

import com.ibm.ws.jsp.runtime.WsSkipPageException;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;

import org.apache.jasper.runtime.ProtectedFunctionMapper;

public final class _searchControl
    extends com.ibm.ws.jsp.runtime.HttpJspBase
    implements com.ibm.ws.jsp.runtime.JspClassInformation
{


  public String [] getDependants() {
    return dependants;
  }
  
  private static String [] dependants;

  private static String classVersion = new String("unknown");
  public String getVersionInformation() 
  { 
    return classVersion; 
  }

  public boolean isDebugClassFile() 
  { 
    return debugClassFile; 
  }
  
  private static boolean debugClassFile = false;

  /**
   * The #{...} expressions are plain characters in this array and nothing in this class evaluates
   * them. The panel's rendered attribute ties visibility to summaryBean.searchRendered, and the
   * label's for attribute points at the searchBar_textField id.
   */
  private static final char [] _jspx_html_text0 = "\r\n\r\n\r\n<hx:panelBox id=\"searchBar_searchLayout\" layout=\"lineDirection\" cellpadding=\"0\" cellspacing=\"0\" rendered=\"#{summaryBean.searchRendered}\">\r\n    <usmc:outputLabel id=\"searchBar_titleLabel\" styleClass=\"outputLabel\" for=\"searchBar_textField\">\r\n\t\t<h:outputText id=\"searchBar_title\" value=\"#{SEARCH.SEARCH_BAR_LABEL}\" escape=\"false\" />\r\n\t</usmc:outputLabel>\r\n\t<h:inputText id=\"searchBar_textField\" value=\"#{updateSearchBean.query}\" size=\"30\" alt=\"#{SEARCH.SEARCH_BAR_ALT}\" styleClass=\"standardIndent\"/>\r\n\t<hx:commandExButton id=\"searchBar_commandButton\"\r\n\t\tvalue=\"#{SEARCH.SEARCH_BUTTON_LABEL}\"\r\n\t\taction=\"#{updateSearchBean.onSearch}\"\r\n\t\ttype=\"submit\" \r\n\t\tstyleClass=\"commandButton standardIndent\"/>\r\n</hx:panelBox>".toCharArray();
  private static final char [] _jspx_html_text1 = "\r\n".toCharArray();
  private static ProtectedFunctionMapper _jspx_fnmap_0= null;

  public _searchControl() {
    super();
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws java.io.IOException, ServletException {
    final java.lang.String __extraServletParams = null;

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    Object page = this;
    JspWriter _jspx_out = null;

    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      // set up the content type of this page
      response.setContentType("text/html");
      // The arguments after the response are a null error page URL, session participation on, an
      // 8192-byte output buffer and autoflush on.
      pageContext = _jspxFactory.getPageContext(this, request, response, __extraServletParams, true, 8192, true);
      final ServletContext application = pageContext.getServletContext();
      ServletConfig _jspxConfig = pageContext.getServletConfig();
      javax.servlet.http.HttpSession session = pageContext.getSession();
      JspWriter out = pageContext.getOut();
      _jspx_out = out;

      // The offset 0 and length 2 cover the whole of _jspx_html_text1, which is exactly "\r\n".
      out.write(_jspx_html_text1, 0, 2);
      out.write(_jspx_html_text0);

    }
    catch (Throwable _jsp_error_ex) {
      // A SkipPageException ends the page quietly, so only other throwables clear the buffer and
      // reach handlePageException.
      if (!(_jsp_error_ex instanceof SkipPageException)) {
        if (_jspx_out != null && _jspx_out.getBufferSize() != 0){
          _jspx_out.clearBuffer();
        }
        if (pageContext != null) pageContext.handlePageException(_jsp_error_ex);
      }
      else  if (_jsp_error_ex instanceof WsSkipPageException) {
    	  ((com.ibm.ws.jsp.runtime.WsSkipPageException) _jsp_error_ex).printStackTraceIfTraceEnabled();
      }
    }
    finally {
      // This runs after both success and failure, and is skipped only when no factory was
      // obtained.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
  
}
