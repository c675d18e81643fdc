/*
 * Sends the markup for a list of update search results. A data table iterates
 * updateSearchBean.updatePageResults and exposes each row as resultBean. Each row shows its index,
 * a title link, context text, severity and file size, and a line of action links. _jspService sets
 * the content type, takes a page context from the default JSP factory, and writes a line break and
 * then the markup. On failure it clears buffered output before handing the error to the page
 * context. It releases the page context in a finally block on every path.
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

public final class _updateResultTemplate
    extends com.ibm.ws.jsp.runtime.HttpJspBase
    implements com.ibm.ws.jsp.runtime.JspClassInformation
{


  public String [] getDependants() {
    return dependants;
  }
  
  private static String [] dependants;

  /**
   * Returned by getVersionInformation, and it stays "unknown" because nothing in the class
   * reassigns it.
   */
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
   * The severity cell converts result.uid with the UpdateSeverity converter, and the size cell
   * converts result.updateFileSize with the FileSize converter. The title link and the properties
   * link both call onGetProperties, so either opens the same view. The first hyphen separator
   * shares the install link's rendered="#{resultBean.installable}" condition, so both disappear
   * together. The second separator is always rendered and keeps "add to profile" set apart from
   * the links before it. The index is formatted by SEARCH.RESULT_INDEX with result.index as its
   * single parameter.
   */
  private static final char [] _jspx_html_text0 = "\r\n\r\n\r\n<h:dataTable id=\"updateResultTemplate_resultTable\" width=\"100%\" value=\"#{updateSearchBean.updatePageResults}\" var=\"resultBean\" border=\"0\" cellpadding=\"0\">\r\n\t<h:column id=\"updateResultTemplate_column\">\r\n\t<hx:panelBox id=\"updateResultTemplate_result\" layout=\"lineDirection\" width=\"100%\" cellpadding=\"2\" cellspacing=\"0\" valign=\"top\">\t\r\n\t\t<hx:panelBox id=\"updateResultTemplate_resultBodyNumber\" layout=\"pageDirection\" cellpadding=\"1\" cellspacing=\"0\">\t\r\n\t\t\t<h:outputFormat id=\"updateResultTemplate_indexLabel\" value=\"#{SEARCH.RESULT_INDEX}\" escape=\"false\">\r\n\t\t\t\t<f:param id=\"updateResultTemplate_index\" value=\"#{resultBean.result.index}\" />\r\n\t\t\t</h:outputFormat>\r\n\t\t</hx:panelBox>\r\n\t\t<hx:panelBox id=\"updateResultTemplate_resultBody\" layout=\"pageDirection\" width=\"100%\" cellpadding=\"1\" cellspacing=\"0\">\r\n\t\t\r\n\t\t\t<h:commandLink id=\"updateResultTemplate_resultTitleLink\" styleClass=\"updateSummaryLink\" actionListener=\"#{resultBean.onGetProperties}\">\r\n\t\t\t\t<h:outputText id=\"updateResultTemplate_resultTitle\" value=\"#{resultBean.result.title}\" styleClass=\"searchResultTitle\" escape=\"false\" />\r\n\t\t\t</h:commandLink>\t\t\t\r\n\t\t\t<h:outputText id=\"updateResultTemplate_resultContext\" escape=\"false\" styleClass=\"searchResultContext\" value=\"#{resultBean.result.context}\" />\r\n\r\n\t\t\t<hx:panelBox id=\"updateResultTemplate_greenLine\" layout=\"lineDirection\" styleClass=\"searchResultGreenInfo\" cellpadding=\"0\" cellspacing=\"0\">\r\n                <h:outputLabel id=\"updateResultTemplate_greenLineSeverityLabel\"\r\n                    styleClass=\"outputLabel\"\r\n                    for=\"updateResultTemplate_Severity\">                \r\n                    <h:outputText id=\"updateResultTemplate_greenLineSeverityLabelText\" styleClass=\"outputText\" value=\"#{SEARCH.UPDATE_SEVERITY}\" />\r\n                </h:outputLabel>\t\t\t\r\n\t\t\t\t<h:outputText id=\"updateResultTemplate_Severity\" value=\"#{resultBean.result.uid}\" styleClass=\"updateResultProperty\">\r\n                    <f:converter converterId=\"UpdateSeverity\" />\t\t\t\t\t\t\t\t\r\n\t\t\t\t</h:outputText>\r\n\r\n                <h:outputLabel id=\"updateResultTemplate_greenLineSizeLabel\"\r\n                    styleClass=\"outputLabel\"\r\n                    for=\"updateResultTemplate_Size\">                \r\n                    <h:outputText id=\"updateResultTemplate_greenLineSizeLabelText\" styleClass=\"outputText\" value=\"#{SEARCH.UPDATE_SIZE}\" />\r\n                </h:outputLabel>\t\t\t\t\t\t\t\r\n\t\t\t\t<h:outputText id=\"updateResultTemplate_Size\" value=\"#{resultBean.result.updateFileSize}\" styleClass=\"updateResultProperty\">\r\n                    <f:converter converterId=\"FileSize\" />\t\t\t\t\r\n\t\t\t\t</h:outputText>\r\n\t\t\t</hx:panelBox>\r\n\r\n\t\t\t<hx:panelBox id=\"updateResultTemplate_LinkLine\" layout=\"lineDirection\" cellpadding=\"0\" cellspacing=\"0\" styleClass=\"updateResultActions\">\r\n\t\t\t\t<h:commandLink id=\"updateResultTemplate_propertiesLink\" styleClass=\"updateSummaryLink\" actionListener=\"#{resultBean.onGetProperties}\">\r\n\t\t\t\t\t<h:outputText id=\"updateResultTemplate_propertiesLinkText\" value=\"#{SEARCH.LINK_TO_PROPERTIES}\" styleClass=\"updateResultTaskLinks\" />\r\n\t\t\t\t</h:commandLink>\r\n\t\t\t\t<h:outputText id=\"updateResultTemplate_hyphenSeparator1\" value=\"#{SEARCH.LINK_HYPHEN}\" styleClass=\"updateResultTaskLinks\" rendered=\"#{resultBean.installable}\" />\r\n\t\t\t\t<h:commandLink id=\"updateResultTemplate_instalUpdateLink\" styleClass=\"updateSummaryLink\" actionListener=\"#{resultBean.onInstallUpdate}\" rendered=\"#{resultBean.installable}\">\r\n\t\t\t\t\t<h:outputText id=\"updateResultTemplate_instalUpdateLinkText\" value=\"#{SEARCH.LINK_TO_INSTALL}\" styleClass=\"updateResultTaskLinks\" />\r\n\t\t\t\t</h:commandLink>\r\n\t\t\t\t<h:outputText id=\"updateResultTemplate_hyphenSeparator2\" value=\"#{SEARCH.LINK_HYPHEN}\" styleClass=\"updateResultTaskLinks\" />\r\n\t\t\t\t<h:commandLink id=\"updateResultTemplate_addToProfileLink\" styleClass=\"updateSummaryLink\" actionListener=\"#{resultBean.onAddToProfile}\">\r\n\t\t\t\t\t<h:outputText id=\"updateResultTemplate_addToProfileLinkText\" value=\"#{SEARCH.LINK_TO_ADD_TO_PROFILE}\" styleClass=\"updateResultTaskLinks\" />\r\n\t\t\t\t</h:commandLink>\r\n\t\t\t</hx:panelBox>\r\n\r\n\t\t</hx:panelBox>\r\n\t</hx:panelBox>\r\n\t</h:column>\r\n</h:dataTable>\r\n\r\n".toCharArray();
  private static final char [] _jspx_html_text1 = "\r\n".toCharArray();
  private static ProtectedFunctionMapper _jspx_fnmap_0= null;

  public _updateResultTemplate() {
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
      // The arguments are a null error page URL, session participation on, an 8192-byte buffer and
      // autoflush on. With autoflush, markup longer than the buffer is flushed in pieces rather
      // than raising an overflow.
      pageContext = _jspxFactory.getPageContext(this, request, response, __extraServletParams, true, 8192, true);
      final ServletContext application = pageContext.getServletContext();
      ServletConfig _jspxConfig = pageContext.getServletConfig();
      javax.servlet.http.HttpSession session = pageContext.getSession();
      JspWriter out = pageContext.getOut();
      _jspx_out = out;

      // Writes all of _jspx_html_text1, whose two characters are "\r\n", before the result-table
      // markup.
      out.write(_jspx_html_text1, 0, 2);
      out.write(_jspx_html_text0);

    }
    catch (Throwable _jsp_error_ex) {
      // SkipPageException signals a deliberate early end and is not treated as an error. Only
      // other throwables clear buffered output, and only when a writer exists and is buffered,
      // before going to handlePageException.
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
      // Runs on success and on failure, so the page context is returned to the factory; it is
      // skipped only if the factory lookup never completed.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
  
}
