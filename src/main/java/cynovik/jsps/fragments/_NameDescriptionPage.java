/*
 * Serves a fixed form fragment for entering a name and a description. Each request opens a page
 * context, writes five precomputed character arrays in sequence, and releases the context in a
 * finally block. The name field is bound to nameDescriptionBean.name, is required and gets
 * auto-focus. The description field is bound to nameDescriptionBean.description and is optional. A
 * message box bound to messageBoxBean sits above both fields.
 */
package cynovik.jsps.fragments;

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

public final class _NameDescriptionPage extends HttpJspBase
    implements JspClassInformation {

  /**
   * Never set here, so getDependants hands back null to whatever asks for this page's
   * dependencies.
   */
  private static String _jspx_dependants[];

  public String[] getDependants() {
    return _jspx_dependants;
  }

  private static String _jspx_classVersion = new String(
      "unknown");

  private static boolean _jspx_isDebugClassFile = false;

  public String getVersionInformation() {
    return _jspx_classVersion;
  }

  public boolean isDebugClassFile() {
    return _jspx_isDebugClassFile;
  }

  /**
   * string1 and string2 hold only line breaks, so they add whitespace ahead of the panel and no
   * markup.
   */
  static private final char _jsp_string1[] = "\r\n".toCharArray();
  static private final char _jsp_string2[] = "\r\n\r\n".toCharArray();
  /**
   * Opens the panelBox that string5 closes, so string3 through string5 must stay contiguous and in
   * order to keep the tags nested.
   */
  static private final char _jsp_string3[] = "\r\n<hx:panelBox id=\"NameDescription_panelBox\" layout=\"pageDirection\" styleClass=\"updatePanelNoPadding\">\r\n\r\n\t<usmc:messageBox id=\"NameDescription_messagebox\"\r\n                messageCollection=\"#{messageBoxBean.messages}\"\r\n                styleClass=\"taskInfo\"\r\n                immediate=\"true\"\r\n                closeLinkVisible=\"true\"\r\n                helpListener=\"#{messageBoxBean.handleHelp}\"\r\n                closeListener=\"#{messageBoxBean.handleClose}\"\r\n                responseListener=\"#{messageBoxBean.handleResponse}\"\r\n                />\r\n\r\n    ".toCharArray();
  /**
   * The label's for attribute must match the input id NameDescription_nameField. required="true"
   * together with the inputText_Required style makes this the only mandatory input, and the nested
   * autoFocus tag targets it.
   */
  static private final char _jsp_string4[] = "\r\n    <usmc:outputLabel id=\"NameDescription_nameFieldLabel\" styleClass=\"outputLabel\" for=\"NameDescription_nameField\">\r\n        <h:outputText id=\"NameDescription_nameFieldLabelText\" styleClass=\"outputText\" value=\"#{MRI.NAMEPAGE_NAME}\"/>\r\n    </usmc:outputLabel>\r\n    <h:inputText id=\"NameDescription_nameField\" styleClass=\"inputText_Required\" value=\"#{nameDescriptionBean.name}\" required=\"true\" size=\"40\">\r\n    \t<exfaces:autoFocus id=\"nameField_AutoFocus\"/>    \r\n    </h:inputText>\r\n    \r\n    ".toCharArray();
  /**
   * This label uses h:outputLabel, while the name label uses usmc:outputLabel. The description
   * input has no required attribute, so an empty description is accepted.
   */
  static private final char _jsp_string5[] = "\r\n    <h:outputLabel id=\"NameDescription_descriptionLabel\" styleClass=\"outputLabel\" for=\"NameDescription_descriptionField\">\r\n        <h:outputText id=\"NameDescription_descriptionLabelText\" styleClass=\"outputText\" value=\"#{MRI.NAMEPAGE_DESCRIPTION}\"/>\r\n    </h:outputLabel>\r\n    \r\n    <h:inputText id=\"NameDescription_descriptionField\" styleClass=\"inputText\" value=\"#{nameDescriptionBean.description}\" size=\"40\"/>\r\n    \r\n</hx:panelBox>\t\t\t\t  \t\r\n".toCharArray();
  private static ProtectedFunctionMapper _jspx_fnmap = null;

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {  

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    Object page = this;
    JspWriter _jspx_out = null;

    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html");
      // The arguments ask for no error page, a session, an 8192-byte buffer and autoflush. A
      // fragment this size fits in the buffer, so it is normally still unsent if a write fails.
      pageContext = _jspxFactory.getPageContext(this, request, response,null,true,8192,true); 
      ServletContext application = pageContext.getServletContext();
      ServletConfig config = pageContext.getServletConfig();
      HttpSession session = pageContext.getSession();
      _jspx_out = pageContext.getOut();
      _jspx_out.write(_jsp_string1);
      _jspx_out.write(_jsp_string2);
      _jspx_out.write(_jsp_string3);
      _jspx_out.write(_jsp_string4);
      _jspx_out.write(_jsp_string5);

    } catch (Throwable e) {
      // A SkipPageException ends the page quietly, and only its WsSkipPageException subtype gets
      // the trace hook. Any other Throwable clears unsent output first and is then handed to the
      // page context, when one exists.
      if (!(e instanceof SkipPageException)){
        if (_jspx_out != null && _jspx_out.getBufferSize() != 0)
          _jspx_out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(e);
      }
      else if(e instanceof WsSkipPageException){
          ((WsSkipPageException)e).printStackTraceIfTraceEnabled();
      }
    } finally {
      // Returning the context here covers both paths. The null check matters when the factory
      // lookup itself yielded nothing.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
