/*
 * Renders a page through tag handlers instead of fixed markup. After a run of line breaks it sets
 * up the portlet objects, then opens a view tag and nests a script collector, a form and a panel
 * grid inside it, with the grid taking its components from the
 * #{acBean.acceptCertificateContainer} binding. Each handler is given the page context and its
 * parent, then started, ended and released in that order, and a SKIP_PAGE from any end tag stops
 * the rendering. The response is UTF-8 HTML, no session is requested, and the finally block
 * returns the page context to the factory.
 */
package cynovik.wizard;

import com.ibm.faces.taglib.html_extended.ScriptCollectorTag;
import com.ibm.usmi.console.widgets.UsmcFormTag;
import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;
import com.ibm.ws.portletcontainer.tags.DefineObjectsTag;
import com.sun.faces.taglib.html_basic.PanelGridTag;
import com.sun.faces.taglib.jsf_core.ViewTag;

import java.io.IOException;

import javax.portlet.PortletConfig;
import javax.portlet.PortletRequest;
import javax.portlet.RenderResponse;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.ProtectedFunctionMapper;

public final class _AcceptCertificate extends HttpJspBase implements JspClassInformation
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

   private static final char[] _jsp_string2;

   private static final char[] _jsp_string3;

   private static final char[] _jsp_string4;

   private static final char[] _jsp_string5;

   private static final char[] _jsp_string1;

   private static final char[] _jsp_string6;

    static {
      _jsp_string2 = "\r\n\r\n".toCharArray();
      _jsp_string3 = " \r\n\t".toCharArray();
      _jsp_string4 = "\r\n\t\t".toCharArray();
      _jsp_string5 = "\r\n\t\t\t".toCharArray();
      _jsp_string1 = "\r\n".toCharArray();
      _jsp_string6 = "\r\n\t".toCharArray();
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
      response.setContentType("text/html; charset=UTF-8");
      // The fifth argument, false, asks for no session, which is why this method never calls
      // getSession; the buffer is 8192 characters with auto-flush.
      pageContext = jspxFactory.getPageContext(this, request, response, null, false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();
      // These writes produce only line breaks: one CRLF, then a double CRLF, then seven more
      // single CRLFs, ten in all.
      out.write(_jsp_string1);
      out.write(_jsp_string2);
      out.write(_jsp_string1);
      out.write(_jsp_string1);
      out.write(_jsp_string1);
      out.write(_jsp_string1);
      out.write(_jsp_string1);
      out.write(_jsp_string1);
      out.write(_jsp_string1);

      //  portlet:defineObjects
      DefineObjectsTag portlet_defineObjects_0 = new DefineObjectsTag();
      portlet_defineObjects_0.setPageContext(pageContext);
      portlet_defineObjects_0.setParent(null);
      int portlet_defineObjects_0_doStartTag = portlet_defineObjects_0.doStartTag();
      // The three portlet attributes are read here after doStartTag and read again after doEndTag
      // in the else branch, so the later values are the ones kept.
      PortletRequest renderRequest = (PortletRequest) pageContext.findAttribute("renderRequest");
      RenderResponse renderResponse = (RenderResponse) pageContext.findAttribute("renderResponse");
      PortletConfig portletConfig = (PortletConfig) pageContext.findAttribute("portletConfig");
      // On SKIP_PAGE the handler is released and nothing more is written; control leaves the try,
      // and the finally still releases the page context.
      if ( portlet_defineObjects_0.doEndTag() == Tag.SKIP_PAGE )
      {
        portlet_defineObjects_0.release();
      }
      else
      {
        renderRequest = (PortletRequest) pageContext.findAttribute("renderRequest");
        renderResponse = (RenderResponse) pageContext.findAttribute("renderResponse");
        portletConfig = (PortletConfig) pageContext.findAttribute("portletConfig");
        portlet_defineObjects_0.release();
        out.write(_jsp_string2);

        //  f:view
        ViewTag view_0 = new ViewTag();
        view_0.setPageContext(pageContext);
        view_0.setParent(null);
        int view_0_doStartTag = view_0.doStartTag();
        // the view body may be buffered, so its content is written through its own writer
        JspWriter viewOut = out;
        // SKIP_BODY (0) skips the body entirely and EVAL_BODY_INCLUDE (1) writes straight to out;
        // any other value, such as EVAL_BODY_BUFFERED (2), pushes a body content so the view tag
        // receives its body as buffered text.
        if (view_0_doStartTag != Tag.SKIP_BODY) {
          if (view_0_doStartTag != Tag.EVAL_BODY_INCLUDE) {
            viewOut = pageContext.pushBody();
            view_0.setBodyContent((BodyContent) viewOut);
            view_0.doInitBody();
          }
          // Renders the body again for as long as doAfterBody asks for another pass.
          do {
            viewOut.write(_jsp_string3);
            //  hx:scriptCollector
            ScriptCollectorTag scriptCollector_1 = new ScriptCollectorTag();
            scriptCollector_1.setPageContext(pageContext);
            // Each child is given its enclosing handler as its parent, which forms the chain view,
            // script collector, form, panel grid, so a handler can find its ancestors.
            scriptCollector_1.setParent((Tag) view_0);
            scriptCollector_1.setId("scriptCollector1");
            int scriptCollector_1_doStartTag = scriptCollector_1.doStartTag();
            if (scriptCollector_1_doStartTag != Tag.SKIP_BODY) {
              viewOut.write(_jsp_string4);
              //  usmc:form
              UsmcFormTag form_2 = new UsmcFormTag();
              form_2.setPageContext(pageContext);
              form_2.setParent((Tag) scriptCollector_1);
              form_2.setStyleClass("form");
              form_2.setId("form1");
              // These setters pass the form's style class, id, onsubmit script and dynamic-refresh
              // flag to the form handler as literal strings.
              form_2.setOnsubmit("stopRefresh()");
              form_2.setIncludeDynamicRefresh("true");
              int form_2_doStartTag = form_2.doStartTag();
              if (form_2_doStartTag != Tag.SKIP_BODY) {
                viewOut.write(_jsp_string5);
                //  h:panelGrid
                PanelGridTag panelGrid_3 = new PanelGridTag();
                panelGrid_3.setPageContext(pageContext);
                panelGrid_3.setParent((Tag) form_2);
                panelGrid_3.setBinding("#{acBean.acceptCertificateContainer}");
                // The grid has no body here, so its start result is ignored and only the end
                // result counts.
                int panelGrid_3_doStartTag = panelGrid_3.doStartTag();
                if (panelGrid_3.doEndTag() == Tag.SKIP_PAGE) {
                  panelGrid_3.release();
                  // Returning here ends the service method at once and skips all later tags and
                  // writes, but the finally block still releases the page context.
                  return;
                }
                panelGrid_3.release();
                viewOut.write(_jsp_string4);
              }
              if (form_2.doEndTag() == Tag.SKIP_PAGE) {
                form_2.release();
                return;
              }
              form_2.release();
              viewOut.write(_jsp_string6);
            }
            if (scriptCollector_1.doEndTag() == Tag.SKIP_PAGE) {
              scriptCollector_1.release();
              return;
            }
            scriptCollector_1.release();
            viewOut.write(_jsp_string1);
            int view_0_doAfterBody = view_0.doAfterBody();
            // 2 is EVAL_BODY_AGAIN, so any other result, such as SKIP_BODY, ends the loop after
            // that pass.
            if (view_0_doAfterBody != 2) break;
          } while (true);
          // Pops only when a body was pushed above, which restores the page context's writer to
          // the one in use before the view.
          if (view_0_doStartTag != Tag.EVAL_BODY_INCLUDE) {
            pageContext.popBody();
          }
        }
        // The view's end result decides whether the rest of the page is skipped; in both cases the
        // handler is released, and no output follows it.
        if (view_0.doEndTag() == Tag.SKIP_PAGE) {
          view_0.release();
          return;
        }
        view_0.release();
      }
    }
    catch (Throwable t)
    {
       // Throwables other than SkipPageException clear the unflushed output and go to
       // handlePageException, while a WsSkipPageException only prints its trace when tracing is
       // on.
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
        if ( jspxFactory != null )
          jspxFactory.releasePageContext(pageContext);
    }
  }
}
