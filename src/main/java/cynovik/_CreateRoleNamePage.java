/*
 * Writes the name-and-description step of a role wizard as fixed markup: a panel with a message
 * box, a required name field bound to createRoleWizardNamePageBean.name, and an optional
 * description field bound to the same bean. _jspService sets the content type, takes a buffered
 * page context that joins the session, and writes the four static arrays in declaration order.
 * Errors other than a page skip clear the buffer and go to the page context's handler, and the
 * context is released in a finally block.
 */
package cynovik;

import com.ibm.ws.jsp.runtime.WsSkipPageException;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.SkipPageException;

public  final  class _CreateRoleNamePage extends com.ibm.ws.jsp.runtime.HttpJspBase implements com.ibm.ws.jsp.runtime.JspClassInformation{ 
  static private java.lang.String [] _jspx_dependants; 
  
  /**
   * Returns null, since no code in this class assigns the array.
   */
  public java.lang.String[] getDependants() { return _jspx_dependants; 
  } 
  static  private  java.lang.String _jspx_classVersion =  new java.lang.String("unknown"); 
  static private  boolean _jspx_isDebugClassFile = false; 

  public  java.lang.String getVersionInformation() {
    return _jspx_classVersion; 
  } 

  public  boolean isDebugClassFile() { 
    return _jspx_isDebugClassFile; 
  } 
  
  private final static char[] _jsp_string1;
  private final static char[] _jsp_string2;
  private final static char[] _jsp_string3;
  private final static char[] _jsp_string4;

  static {
     // Line break written ahead of the page body.
     _jsp_string1 = "\r\n".toCharArray();
     _jsp_string2 = "\r\n<hx:panelBox id=\"name_panelBox\" styleClass=\"contentArea\" layout=\"pageDirection\">\r\n\r\n\t<usmc:messageBox id=\"name_messagebox\"\r\n                messageCollection=\"#{messageBoxBean.messages}\"\r\n                styleClass=\"taskInfo\"\r\n                immediate=\"true\"\r\n                closeLinkVisible=\"true\"\r\n                helpListener=\"#{messageBoxBean.handleHelp}\"\r\n                closeListener=\"#{messageBoxBean.handleClose}\"\r\n                responseListener=\"#{messageBoxBean.handleResponse}\"\r\n                />\r\n\r\n    ".toCharArray();
     // The inputText maxlength of 128 and the validator's maxLength of 128 state the same limit,
     // and must change together. For example, with maxlength raised to 200, a 150-character name
     // could be typed while the StringLength validator is still given maxLength 128. minLength 1
     // matches required="true", and the field's disabled state comes from the bean.
     _jsp_string3 = "\r\n    <usmc:outputLabel id=\"name_nameFieldLabel\" styleClass=\"outputLabel\" for=\"name_nameField\" value=\"#{msg.NAME_FIELD}\"/>\r\n    <h:inputText id=\"name_nameField\" styleClass=\"inputText\" value=\"#{createRoleWizardNamePageBean.name}\" required=\"true\" disabled=\"#{createRoleWizardNamePageBean.disabled}\" maxlength=\"128\" size=\"40\">\r\n          <f:validator validatorId=\"StringLength\"/> \r\n          <f:attribute name=\"minLength\" value=\"1\"/>\r\n          <f:attribute name=\"maxLength\" value=\"128\"/> \r\n          <f:attribute name=\"fieldName\" value=\"#{msg.NAME_FIELD}\"/> \r\n          <exfaces:autoFocus id=\"createRoleNameField_AutoFocus\"/>\r\n    </h:inputText>   \r\n    ".toCharArray();
     // The description allows up to 256 characters and has no required flag and no validator, so
     // nothing in this markup demands a value. This array also closes the name_panelBox opened in
     // the second array.
     _jsp_string4 = "\r\n    <h:outputLabel id=\"NameDescription_descriptionLabel\" styleClass=\"outputLabel\" for=\"NameDescription_descriptionField\">\r\n        <h:outputText id=\"NameDescription_descriptionLabelText\" styleClass=\"outputText\" value=\"#{msg.DESCRIPTION_FIELD}\"/>\r\n    </h:outputLabel>\r\n    \r\n    <h:inputText id=\"NameDescription_descriptionField\" styleClass=\"inputText\" value=\"#{createRoleWizardNamePageBean.description}\" maxlength=\"256\" size=\"40\">\r\n\r\n    </h:inputText>\r\n</hx:panelBox>\r\n".toCharArray();
  }

  static  private   org.apache.jasper.runtime.ProtectedFunctionMapper _jspx_fnmap = null;  


  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {



        JspFactory _jspxFactory = null;
        javax.servlet.jsp.PageContext pageContext =  null;
        Object page = null;
        HttpSession session  = null;

        ServletContext application = null;
        ServletConfig config = null ;
        JspWriter out = null ;
        JspWriter _jspx_out = null;

try { 

_jspxFactory = JspFactory.getDefaultFactory();
        response.setContentType("text/html");
    // The arguments are: no error page URL, session joined or created, an 8192-character buffer,
    // and auto-flush.
    pageContext =
     _jspxFactory.getPageContext(this, request, response, null,  
                              true, 8192, true);
        application = pageContext.getServletContext();
        config = pageContext.getServletConfig();
        session = pageContext.getSession();
        out = pageContext.getOut();
        _jspx_out = out; 
/* Start Page Fragment */ 

    out.write(_jsp_string1);
    out.write(_jsp_string2);
    out.write(_jsp_string3);
    // The order matters: the last array closes the panel that the second array opens, so writing
    // them out of order yields unbalanced markup.
    out.write(_jsp_string4);
} 
/* End Page Fragment */ 
 catch (java.lang.Throwable $ex)   {
    if (! ($ex instanceof SkipPageException)) {
  JspWriter out2 = _jspx_out;
  // Clears only when a writer exists and is buffered; with a buffer size of 0, output already sent
  // cannot be taken back.
  if (out2 != null && out2.getBufferSize() !=0) 
      out2.clearBuffer(); 
  if (pageContext != null)
            pageContext.handlePageException($ex); 
      }else {
    // A SkipPageException ends the page without error handling; only the WsSkipPageException
    // subtype prints its trace, and only when tracing is enabled.
    if ($ex instanceof WsSkipPageException) {
        ((WsSkipPageException) $ex).printStackTraceIfTraceEnabled(); 
    }
      }
} finally {
  // The finally block returns the page context whether rendering succeeded or failed, provided the
  // factory was obtained.
  if (_jspxFactory != null)
    _jspxFactory.releasePageContext(pageContext); 
} 
 } 
}
