/*
 * Sends an export stored in the session as an XML attachment. It sets an XML content type with
 * UTF-8 and a Content-Disposition header built from the file name parameter, and reduces that name
 * to its last path part. If an export id is given, it reads the Vector of strings stored under the
 * collection attribute name plus that id, removes it from the session, and prints the elements one
 * after another. A fixed XML comment is written after the data, and error handling and page
 * context release follow the same pattern as the other pages.
 */
package cynovik;

import com.ibm.usmi.console.inventory.pagecode.InvNavExportTask;
import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;

import java.io.File;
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

public final class _InvWidgetExportXML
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
    public _InvWidgetExportXML( ){}

    public String getVersionInformation() {
        return _jspx_classVersion;
    }
    
    public boolean isDebugClassFile(){
        return _jspx_isDebugClassFile;
    }
    
    
        private static final char _jsp_string1[] = "\r\n".toCharArray();
        static private final char _jsp_string2[] = ("<!-- Set Content-Disposition key key in header.  Needed for JWS resolution on some "
        														+ "browsers.//out.print(((String)topoData.get(i)).getBytes(\"UTF-8\")); -->").toCharArray();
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
                
                // Set before the page context and writer are created, and set again further down
                // with the XML type.
                response.setContentType("text/html");
                pageContext = _jspxFactory.getPageContext(this, request, response,
        			null, true, 8192, true);
                pageContext.getServletContext();
                pageContext.getServletConfig();
                HttpSession session = pageContext.getSession();
                out = pageContext.getOut();

            	String sExportId;
            	Vector topoData;

            	response.setContentType("application/xml; charset=UTF-8");
            	// Line breaks are removed from the file name so it cannot split the header
            	response.setHeader("Content-Disposition", "attachment; filename=" + String.valueOf(request.getParameter(InvNavExportTask.FILENAME_PARAMETER)).replaceAll("[\\r\\n]", ""));
            	// Bare file name without any leading path
            	java.io.File targetFileName = new java.io.File(String.valueOf(request.getParameter(InvNavExportTask.FILENAME_PARAMETER)));
            	// This keeps the text after the last '/', so "dir/report.xml" gives "report.xml".
            	// A missing file name parameter is taken as the text "null", as in the header,
            	// so the File constructor does not throw.
            	String filteredFileName = targetFileName.getName().substring(targetFileName.getName().lastIndexOf("/") + 1, targetFileName.getName().length());

            	// Without an export id, only the line break and the trailing comment are written.
            	sExportId = request.getParameter(InvNavExportTask.EXPORT_ID_PARAMETER);
            	if (sExportId != null) 
            	{
            		// The export data is taken from the session only once
            		topoData = (Vector) session.getAttribute(InvNavExportTask.COLLECTION_DATA_ATTRIBUTE + sExportId);
            		// The attribute is removed right after it is read, so a repeated request with
            		// the same id writes no data.
            		session.removeAttribute(InvNavExportTask.COLLECTION_DATA_ATTRIBUTE + sExportId);
            		if (topoData != null) 
            		{
            			for (int i=0; i<topoData.size(); i++) 
            			{
            				// print adds no separators, so the elements are joined as they stand;
            				// the strings ["<a>", "</a>"] give <a></a>.
            				out.print((String) topoData.get(i));
            			}
            		}
            	}
                out.write(_jsp_string1);
                // The fixed comment is written after the exported data, so the body ends with that
                // comment following the XML content.
                out.write(_jsp_string2);
                
            }catch(Throwable t){
                // A SkipPageException is not treated as an error; any other throwable discards the
                // unflushed output and goes to the page context.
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
                // Runs on every path, so the page context goes back to the factory even when
                // writing fails.
                if(_jspxFactory!=null) _jspxFactory.releasePageContext(pageContext);
            }
        }
}
