package cynovik;

import com.ibm.usmi.console.inventory.pagecode.InvNavExportTask;
import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;

import java.io.IOException;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;

import org.apache.jasper.runtime.ProtectedFunctionMapper;

public final class _InvWidgetExportHTML
        extends HttpJspBase
        implements JspClassInformation
    {

    /**
     * Never assigned in this class, so getDependants returns null.
     */
    static private String _jspx_dependants[];
    public String[] getDependants() {
        return _jspx_dependants;
    }
    
    
    

    private static String _jspx_classVersion = new String("unknown");
    private static boolean _jspx_isDebugClassFile = false;
    public _InvWidgetExportHTML( ){}

    public String getVersionInformation() {
        return _jspx_classVersion;
    }
    
    public boolean isDebugClassFile(){
        return _jspx_isDebugClassFile;
    }
    
    
        private static final char _jsp_string1[] = "\r\n".toCharArray();
        private static final char _jsp_string2[] = "\r\n\r\n".toCharArray();
    private static ProtectedFunctionMapper _jspx_fnmap = null;
    
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException
        { 
        JspFactory _jspxFactory = null;
        PageContext pageContext = null;

        Object page = null;
        JspWriter out = null;

            try{
                _jspxFactory = JspFactory.getDefaultFactory();
                
                response.setContentType("text/html; charset=UTF-8");
                pageContext = _jspxFactory.getPageContext(this, request, response,
        			null, true, 8192, true);
                pageContext.getServletContext();
                pageContext.getServletConfig();
                HttpSession session = pageContext.getSession();
                out = pageContext.getOut();
                
                out.write(_jsp_string1);
                out.write(_jsp_string1);
               // Line breaks are removed from the file name so it cannot split the header
               response.setHeader("Content-Disposition", "attachement; filename=" + String.valueOf(request.getParameter(InvNavExportTask.FILENAME_PARAMETER)).replaceAll("[\\r\\n]", ""));
               out.write(_jsp_string1);
               response.setHeader("Pragma", "public");
               out.write(_jsp_string1);
            
                // Without an export id, only the surrounding line breaks are written.
                String sExportId = request.getParameter(InvNavExportTask.EXPORT_ID_PARAMETER);
                if (sExportId != null) 
                {
                    // The export data is taken from the session only once
                    java.util.Vector topoData = (Vector) session.getAttribute(InvNavExportTask.COLLECTION_DATA_ATTRIBUTE + sExportId);
                    // Because the attribute is removed right after it is read, a second request
                    // with the same id finds nothing and gets only line breaks.
                    session.removeAttribute(InvNavExportTask.COLLECTION_DATA_ATTRIBUTE + sExportId);
                    if (topoData != null) 
                    {
                        // Elements are cast to String; a non-String element throws
                        // ClassCastException, which the catch block passes to the page context.
                        for (int i=0; i<topoData.size(); i++) 
                        {
                            // println adds a line separator after each element, so n elements give
                            // n lines.
                            out.println((String) topoData.get(i));
                        }
                    }
                }
                                out.write(_jsp_string2);
        
            }catch(Throwable t){
                if (!(t instanceof SkipPageException)){
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                if (pageContext != null)
                    pageContext.handlePageException(t);
        }
            else  {
                if(t instanceof WsSkipPageException){
                    ((WsSkipPageException)t).printStackTraceIfTraceEnabled();
                    }
                }
            }
            finally {
                // Releases the page context on every path out of the method.
                if(_jspxFactory!=null) _jspxFactory.releasePageContext(pageContext);
            }
        }
}
