/*
 * Answers every request to this servlet with one fixed text/html body: a CRLF followed by a markup
 * fragment for a panel that holds a message box and a multi-select navigator widget for choosing
 * group members. _jspService gets a page context from the default JspFactory, writes the two
 * prebuilt character arrays in order, and hands the context back to the factory in its finally
 * block. Nothing in the output depends on the request, and the only shared state is the static
 * text, which is only read after class loading.
 */
package cynovik.usergroup;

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

public final class _CreateGroupMembershipPage extends HttpJspBase implements JspClassInformation
{

  /**
   * Returns the static dependants array, which the static initializer sets to null, so callers
   * receive null rather than an empty array.
   */
  public String[] getDependants()
  {
    return _jspx_dependants;
  }

  static private String _jspx_dependants[];
  static { _jspx_dependants = null; }

  /**
   * getVersionInformation returns this value unchanged.
   */
  static private String _jspx_classVersion = new String("unknown");

  public String getVersionInformation(){ return _jspx_classVersion; }

  static private boolean _jspx_isDebugClassFile = false;

  public boolean isDebugClassFile(){ return _jspx_isDebugClassFile; }

   private static final char[] _jsp_string1;

   private static final char[] _jsp_string2;

    static {
      // Both arrays are built once when the class loads and are only read afterwards, so
      // concurrent requests can share them.
      _jsp_string1 = "\r\n".toCharArray();
      // The tags and #{...} expressions in this text are written out as plain characters; this
      // class calls no tag handler and evaluates none of them.
      _jsp_string2 = "\r\n<hx:panelBox id=\"createGroupMembership_PanelBox\" layout=\"pageDirection\" width=\"100%\">\r\n\t<usmc:messageBox id=\"createGroupMembership_messagebox\"\r\n                messageCollection=\"#{messageBoxBean.messages}\"\r\n                styleClass=\"taskInfo\"\r\n                immediate=\"true\"\r\n                closeLinkVisible=\"true\"\r\n                helpListener=\"#{messageBoxBean.handleHelp}\"\r\n                closeListener=\"#{messageBoxBean.handleClose}\"\r\n                responseListener=\"#{messageBoxBean.handleResponse}\"\r\n                />\r\n                \r\n\t<hx:panelBox id=\"createGroupMembership_permissions_panelBox\" layout=\"pageDirection\" width=\"100%\">\r\n\t        <usmc:navigatorWidget \r\n\t\t\t\t\tid=\"membershipSelectionNavWidget\" \r\n\t\t\t\t\twidth=\"70%\"\r\n\t\t\t\t\tmodelID=\"USMI\" \r\n\t\t\t\t\thomeID=\"CREATE_GROUP_WIZARD_USERS_LIST\"\r\n\t\t\t\t\thomeParms=\"\"\r\n\t\t\t\t\tincludeAjax=\"true\"\r\n\t\t\t\t\tincludeContextChooser=\"false\"\r\n\t\t\t\t\tincludeFilter=\"true\"\r\n\t\t\t\t\tincludeFooter=\"true\"\r\n\t\t\t\t\tincludeMapView=\"false\"\r\n\t\t\t\t\tincludeNavigationalHistory=\"true\"\r\n\t\t\t\t\thyperlinkNavigationalHistory=\"true\"\r\n\t\t\t\t\tincludePropertiesView=\"false\"\r\n\t\t\t\t\tincludeSearch=\"true\"\r\n\t\t\t\t\tincludeSort=\"true\"\r\n\t\t\t\t\tincludeToolbar=\"true\"\r\n\t\t\t\t\tnavigationPolicy=\"inline\"\r\n\t\t\t\t\tnonNavigationActionsAllowed=\"true\"\r\n\t\t\t\t\tselectionPolicy=\"multiple\"\r\n\t\t\t\t\tinitialSelection=\"#{createGroupWizardMembershipPageBean.selectedNavNodes}\"\r\n\t\t\t\t/>\r\n\t</hx:panelBox>\r\n</hx:panelBox>".toCharArray();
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
      // Passes no error page URL, requires a session, and sets an 8192-character buffer with
      // auto-flush on, so output longer than 8192 characters is flushed instead of raising an
      // overflow.
      pageContext = jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
      // The results of these three calls are discarded, and nothing from them reaches the output.
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      out = pageContext.getOut();
      out.write(_jsp_string1);
      out.write(_jsp_string2);
    }
    catch (Throwable t)
    {
       // A SkipPageException means rendering was stopped on purpose, so it is not reported; any
       // other throwable discards the buffered output and goes to handlePageException.
       if (!(t instanceof SkipPageException))
       {
          // A buffer size of zero means output went straight to the client and cannot be cleared,
          // so the clear is skipped in that case.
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
      // Runs on success and on failure; the null check covers the case where the default factory
      // was never obtained.
      if (jspxFactory != null)
        jspxFactory.releasePageContext(pageContext);
    }
  }
}
