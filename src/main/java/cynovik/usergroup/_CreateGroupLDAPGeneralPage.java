/*
 * Writes one constant HTML body on every request: a message box bound to messageBoxBean, and an
 * indented panel containing an empty panel grid with id groupLDAPGeneralPropertiesInputText.
 * _jspService gets a page context from the default JspFactory, writes a CRLF and then the markup
 * array in that order, and releases the context in finally. Failures other than SkipPageException
 * discard buffered output and are passed to the page context.
 */
package cynovik.usergroup;

import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;

import java.io.IOException;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;

import org.apache.jasper.runtime.ProtectedFunctionMapper;

public final class _CreateGroupLDAPGeneralPage extends HttpJspBase
	implements JspClassInformation
{

    /**
     * No code here assigns this field, so getDependants hands back null.
     */
    private static String[] _jspx_dependants;
    public String[] getDependants() {
        return _jspx_dependants;
    }

  private static java.lang.String _jspx_html_debuginfo= new String("unknown" );
  private static boolean _jspx_isDebugClassFile= false;
  public java.lang.String getVersionInformation() { 
  	return _jspx_html_debuginfo;
  }
  public boolean isDebugClassFile() { 
  	return _jspx_isDebugClassFile;
  }

private static final char _jspx_html_chars_0[] = "\r\n".toCharArray();
/**
 * Converted to a char array once and reused by every request. Its tag markup and #{...}
 * expressions are written to the client exactly as they appear.
 */
private static final char _jspx_html_chars_1[] = "\r\n<hx:panelBox id=\"ldapGeneral_panelBox\" layout=\"pageDirection\">\r\n\r\n\t<usmc:messageBox id=\"ldapGeneral_messagebox\"\r\n                messageCollection=\"#{messageBoxBean.messages}\"\r\n                styleClass=\"taskInfo\"\r\n                immediate=\"true\"\r\n                closeLinkVisible=\"true\"\r\n                helpListener=\"#{messageBoxBean.handleHelp}\"\r\n                closeListener=\"#{messageBoxBean.handleClose}\"\r\n                responseListener=\"#{messageBoxBean.handleResponse}\"\r\n                />\r\n\r\n   <hx:panelBox id=\"ldapGeneralCreateGroupList_panelBox\" styleClass=\"security_indentBox\">\r\n        <h:panelGrid styleClass=\"security_displayBox\" id=\"groupLDAPGeneralPropertiesInputText\" />\r\n    </hx:panelBox>\r\n</hx:panelBox>\r\n".toCharArray();
private static ProtectedFunctionMapper _jspx_fnmap_0= null;

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
			throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;




      try {
        	_jspxFactory = JspFactory.getDefaultFactory();
        	response.setContentType("text/html");
        	pageContext = _jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
        	application = pageContext.getServletContext();
        	config = pageContext.getServletConfig();
        	session = pageContext.getSession();
        	out = pageContext.getOut();
 

 // The leading CRLF is written before the markup and must stay first for the body to match the
 // arrays' order.
 out.write(_jspx_html_chars_0);


 out.write(_jspx_html_chars_1);

      } catch (Throwable ex) {
          if (ex instanceof SkipPageException) {
		// skipped pages only report their trace when tracing is enabled
		if (ex instanceof WsSkipPageException)
			((WsSkipPageException) ex).printStackTraceIfTraceEnabled();
          } else {
		// The buffer is cleared only when one exists and out was assigned, so a failure during
		// setup skips this step.
		if (out != null && out.getBufferSize() != 0) out.clearBuffer(); 
		if (pageContext != null) 
			pageContext.handlePageException(ex);
	  }
      }
      finally {
          // Hands the page context back to the factory even after an exception, and tolerates a
          // pageContext that was never created.
          if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
      }
  }
}
