/*
 * Exports the rows of a list of navigator collections for download in one of three formats. run
 * builds CSV lines and runHtml builds HTML table lines from each collection's default columns and
 * all its nodes, while runXML serializes a ResourceCollection fetched from the caching service
 * into one trimmed string. Each path then hands its list of lines to launchURL, which stores it in
 * the application-scoped portlet session under a time-based export id and opens a JSP URL carrying
 * that id and a filename taken from the first collection. The JSP is chosen by the filename
 * suffix, so the suffix each run method passes decides the output format.
 */
package com.ibm.usmi.console.inventory.pagecode;

import com.ibm.faces.util.StringUtil;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.ResourceCollection;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionSerializer;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.inventory.InvBundleActivator;
import com.ibm.usmi.console.navigator.model.INavCollection;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.console.widgets.navigator.NavControllerBean;
import com.ibm.usmi.console.widgets.navigator.tasks.NavUITaskAdapter;
import com.ibm.usmi.console.widgets.navigator.utils.NavUtil;

import java.io.UnsupportedEncodingException;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.context.FacesContext;
import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.PortletSession;

public class InvNavExportTask extends NavUITaskAdapter {

    public static final String  COPYRIGHT       = "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2000, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n";
    /**
     * Shared by every instance; each logging call here checks the level first, so its message
     * string is built only when that level is enabled.
     */
    private static Logger logger = Logger.getLogger("com.ibm.usmi.console.inventory");
    
    /**
     * Context-relative JSP pages that render an export; launchURL appends one of them to the
     * request context path to form the download URL.
     */
    private String EXPORT_CSVJSP = "/InvWidgetExportCSV.jsp";
    private String EXPORT_XMLJSP = "/InvWidgetExportXML.jsp";
    private String EXPORT_HTMLJSP = "/InvWidgetExportHTML.jsp";
    
    /**
     * Prefix of the session attribute name; launchURL appends the export id to it to form the key
     * under which the export data is stored.
     */
    public static String COLLECTION_DATA_ATTRIBUTE = "collectionData";
    
    /**
     * Query parameter names in the launched URL, which takes the form
     * ...?exportId=<id>&filename=<name>.
     */
    public static String EXPORT_ID_PARAMETER = "exportId";
    public static String FILENAME_PARAMETER = "filename";
    /**
     * Suffixes appended to the filename; launchURL also compares them, ignoring case, to pick the
     * JSP, and anything other than the XML and HTML suffixes falls back to the CSV page.
     */
    private String FILENAME_SUFFIX = ".csv";
    private String FILENAME_SUFFIX_HTML = ".html";
    private String FILENAME_SUFFIX_XML = ".xml";
   

    /**
     * Collections to export, in order; the first one also names the download, so the list must not
     * be empty when a run method reaches launchURL, or get(0) throws.
     */
    private List<INavCollection> snapshots;
    /**
     * Used to convert property values to text and, on NavException, to supply the portlet session
     * and locale for the error message.
     */
    private NavControllerBean navController = null;;

    /**
     * @param label
     *            - The label for the task (displayed to the user).
     */
    public InvNavExportTask(NavControllerBean navcontrol, String label, List<INavCollection> snapshots)
    {
        // No parent is passed to the adapter; the label, snapshots and controller are stored for
        // the run methods, and the task type is set to 2.
        super(null);

        setLabel(label);
        this.snapshots = snapshots;
        navController = navcontrol;
        setTaskType(2); 
    }

    /**
     * Builds one CSV block per collection: a line with the collection label, a line of quoted
     * column labels, one line per node, then a line of two spaces as a separator. For columns Name
     * and Size and one node n1 of size 42, the block is the label, "Name","Size", then "n1","42",
     * then two spaces.
     */
    public void run(Map map) 
    {
        String methodName = "run";
        if (logger.isLoggable(Level.FINEST)) {
            logger.finest("InvNavExportTask - "+ methodName + " entering"); }
        
        Vector <String>collectionCSVData = new Vector<String>();

        // A single try covers all collections, so a NavException stops the loop at the failing
        // collection; the lines added so far are still passed to launchURL after the error is
        // shown.
        try
        {
            // Locale from the thread context; in this method it is used only to get node labels
            // for value type 31.
            Locale locale = ThreadContextService.getLocale();
            for(INavCollection navCollectionToExport:snapshots)
            {
                // The default column descriptors fix both the header order and the order of cells
                // in every row.
                List<INavTableColumnDescriptor>  descriptors = navCollectionToExport.getDefaultTableColumnDescriptors(); 
                //getting the data for all nodes.
                List<INavNode> nodes = null;
                nodes =  navCollectionToExport.getAllNodes();

                String headerRow = "";                

                //add to headers
                Iterator<INavTableColumnDescriptor> descriptorIter = descriptors.iterator();
                while(descriptorIter.hasNext())
                {
                    INavTableColumnDescriptor descriptor = descriptorIter.next();                                    
                    // String.valueOf turns a null label into the text null instead of failing, and
                    // doubling the quotes keeps a label in one field, e.g. Size "MB" becomes "Size
                    // ""MB""".
                    headerRow += "\"" + String.valueOf(descriptor.getLabel()).replace("\"", "\"\"") + "\"";
                    if(descriptorIter.hasNext()) { headerRow += ","; }
                }

                //add the header and collectionName to our collection
                collectionCSVData.add(navCollectionToExport.getLabel());
                collectionCSVData.add(headerRow);

                //add the data to our collection
                for(INavNode node:nodes)
                {
                    String rowData = "";

                    // A fresh iterator is needed for each node because the one used for the header
                    // is already exhausted.
                    descriptorIter = descriptors.iterator();
                    while(descriptorIter.hasNext())
                    {
                        //default the value
                        INavTableColumnDescriptor descriptor = descriptorIter.next();                                    
                        // The cell stays empty, written as "", when the node has no property for
                        // this column id or when the conversion returns null.
                        String cellValue = "";

                        //need to check if the property is missing
                        INavProperty property = node.getProperty(descriptor.getId());
                        if(property != null) 
                        {

                            // Properties with value type 31 are written as the node's label for
                            // the locale rather than as a converted value.
                            if (property.getValueType() == 31) {
                            	cellValue = NavUtil.getNodeLabel(node, locale);
                            } else {
                            	String  propValue = navController.convertValueWithoutConverter(property);


                            	if(propValue !=null){
                            		cellValue = propValue;
                            	} 
                            }
                        }

                        //embedded quotes are doubled to keep the CSV field intact
                        rowData += ("\"" + cellValue.replace("\"", "\"\"") + "\"");
                        // Commas go only between cells, so n columns give n-1 commas and no
                        // trailing comma.
                        if(descriptorIter.hasNext()) { rowData += ","; }
                    }
                    //add the data
                    collectionCSVData.add(rowData);
                }

                //add an empty line
                collectionCSVData.add("  ");
            }//end for loop
        }
        catch(NavException e) 
        {
            //single error
            ErrorMessageHelper.displayMessage(navController.getPortletSession(),navController.getLocale(), e);
            if (logger.isLoggable(Level.SEVERE)) {
                logger.severe(this.getClass()+ methodName + e); }
        }

        //pass in our collection
        this.launchURL(FILENAME_SUFFIX, collectionCSVData);
        if (logger.isLoggable(Level.FINEST)) {
            logger.finest("InvNavExportTask - " + methodName + " exiting"); }
        return;
    }

    /**
     * need to optionally launch HTML export
     */
    public void runHtml() 
    {
        String methodName = "runHtml";

        if (logger.isLoggable(Level.FINEST)) {
            logger.finest("InvNavExportTask - " + methodName + " entering"); }

        Locale locale = ThreadContextService.getLocale();

        // Collects HTML lines: for each collection, a label line, a bordered table with a header
        // row of escaped column labels and one row per node, closed by an empty row, then a
        // two-space separator line.
        Vector <String>collectionHTMLData = new Vector<String>();


        for(INavCollection navCollectionToExport:snapshots)
        {
            // The try sits inside the loop, so a NavException skips only the rest of the failing
            // collection and the next collection is still exported; the separator line is added
            // either way.
            try
            {
                List<INavTableColumnDescriptor>  descriptors = navCollectionToExport.getDefaultTableColumnDescriptors(); 
                //getting the data for all nodes.
                List<INavNode> nodes = null;
                nodes =  navCollectionToExport.getAllNodes();

                String headerRow = "";                


                // The escaped collection label is prefixed with the localized DETAILSLABEL text
                // from the bundle.
                collectionHTMLData.add(InvBundleActivator.getString("DETAILSLABEL")+escapeHtml(navCollectionToExport.getLabel()));
                collectionHTMLData.add("<TABLE border = \"1\">");
                collectionHTMLData.add("<TR>");

                //add to headers
                Iterator<INavTableColumnDescriptor> descriptorIter = descriptors.iterator();
                while(descriptorIter.hasNext())
                {
                    INavTableColumnDescriptor descriptor = descriptorIter.next();                                    
                    headerRow += "\"" + descriptor.getLabel() + "\"";
                    collectionHTMLData.add("<TH>" + escapeHtml(descriptor.getLabel())+"</TH>");

                    if(descriptorIter.hasNext()) 
                    { 
                        headerRow += ","; 
                    }
                }

                collectionHTMLData.add("</TR>");

                //add the data to our collection
                for(INavNode node:nodes)
                {

                    collectionHTMLData.add("<TR>");

                    String rowData = "";

                    descriptorIter = descriptors.iterator();
                    while(descriptorIter.hasNext())
                    {

                        //default the value
                        INavTableColumnDescriptor descriptor = descriptorIter.next();                                    
                        String cellValue = "";

                        //need to check if the property is missing
                        INavProperty property = node.getProperty(descriptor.getId());
                        if(property != null) 
                        {

                            if (property.getValueType() == 31) {
                            	cellValue = NavUtil.getNodeLabel(node, locale);
                            } else {
                            	String  propValue = navController.convertValueWithoutConverter(property);


                            	if(propValue !=null){
                            		cellValue = propValue;
                            	} 
                            }
                        }

                        // Cell text is escaped so that markup characters show as text, e.g. the
                        // value x & y is written as <TD>x &amp; y</TD>.
                        collectionHTMLData.add("<TD>" + escapeHtml(cellValue)+"</TD>");
                        rowData += ("\"" + cellValue + "\"");
                        if(descriptorIter.hasNext()) { rowData += ","; }
                    }
                    //add the data

                    collectionHTMLData.add("</TR>");

                }

                collectionHTMLData.add("<TR><TD></TD></TR></TABLE>");
            }
            catch(NavException e) 
            {
                //single error
                ErrorMessageHelper.displayMessage(navController.getPortletSession(),navController.getLocale(), e);
                if (logger.isLoggable(Level.SEVERE)) {
                    logger.severe(this.getClass()+ methodName + e); }
            }


            collectionHTMLData.add("  ");

        }
        // The wrapping tags are added last: the opening tags are inserted at index 0, ahead of
        // every collection, and the closing tags at the end.
        collectionHTMLData.add(0, "<html><pre>");
        collectionHTMLData.add("</pre></html>");
        // The .html suffix makes launchURL choose the HTML export page and end the filename with
        // .html.
        this.launchURL(FILENAME_SUFFIX_HTML, collectionHTMLData);
        if (logger.isLoggable(Level.FINEST)) {
            logger.finest("InvNavExportTask - " + methodName + " exiting"); }
        return;
    }    


    /**
     * need to optionally launch XML export
     */
    public void runXML(ResourceCollectionCriteria rcc) 
    {
        String methodName = "runXML";
        if (logger.isLoggable(Level.FINEST)) {
            logger.finest("InvNavExportTask - " + methodName + " entering"); }


        Vector <String>collectionXMLData = new Vector<String>();

        // Fetches the resource collection matching the criteria from the bundle's caching service;
        // if that fails, the error is logged and nothing is launched.
        ResourceCachingService rcs = InvBundleActivator.getDefault().getResourceCachingService();
        ResourceCollection rc = null;
        try{
            rc = rcs.getResourceCollection(rcc);
        }
        catch (ResourceCachingException e){
            if (logger.isLoggable(Level.SEVERE)) {
                logger.severe(this.getClass()+ methodName + e); }
            return;
        }


        try
        {
            // The serializer returns bytes, which are decoded as UTF-8 and trimmed into the single
            // line of the export; if serialization throws, the list stays empty but launchURL is
            // still called.
            byte[] serializedRC = ResourceCollectionSerializer.serialize(rc);
            String data = "";

            try {
                // Every JVM supports UTF-8, so this catch is not expected to run; if it did, data
                // would stay empty.
                data = new String(serializedRC, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            data  = data.trim();

            collectionXMLData.add(data);
        }
        catch (ResourceCollectionException e) 
        {
            if (logger.isLoggable(Level.SEVERE)) {
                logger.severe(this.getClass()+ methodName + e); }
        }



        PortletResponse response = (PortletResponse) FacesContext.getCurrentInstance().getExternalContext()
        .getResponse();

        // The .xml suffix selects the XML export page and gives the file an .xml ending.
        this.launchURL(FILENAME_SUFFIX_XML, collectionXMLData);
        if (logger.isLoggable(Level.FINEST)) {
            logger.finest("InvNavExportTask - " + methodName + " exiting"); }
        return;
    }      
    
    /**
     * Stores the raw bytes instead of a list of lines, always targets the XML page and adds no
     * suffix to the filename; otherwise it takes the same steps as the list version.
     */
    private void launchURL(byte[] serializedRC) 
    {

        Locale locale = ThreadContextService.getLocale();

        FacesContext context = FacesContext.getCurrentInstance();
        IThreadContext threadContext = ThreadContextService.getCurrent();

        INavGuiService guiService = (INavGuiService) 
        threadContext.getAttribute(INavGuiService.class.getName());

        PortletRequest req = (PortletRequest) FacesContext.getCurrentInstance().getExternalContext().getRequest();
        PortletSession pSession = req.getPortletSession();    
        String exportId = String.valueOf(System.currentTimeMillis());
        pSession.setAttribute(COLLECTION_DATA_ATTRIBUTE + exportId, serializedRC, PortletSession.APPLICATION_SCOPE);
        String urlPath = context.getExternalContext().getRequestContextPath() + EXPORT_XMLJSP;

        //the filename is based on the first snapshot
        String filename = this.getFilename(snapshots.get(0),locale);

        urlPath += ("?" + EXPORT_ID_PARAMETER + "=" + exportId + "&" + FILENAME_PARAMETER + "=" + filename);
        //got the url launch it
        guiService.launchBrowser(urlPath);
    }

    /**
     * Stores the lines in the application-scoped portlet session and opens a browser at the
     * matching export page. The GUI service is taken from the current thread context and must be
     * registered there under the INavGuiService class name.
     */
    private void launchURL(String suffix, Vector collection) 
    {

        Locale locale = ThreadContextService.getLocale();

        FacesContext context = FacesContext.getCurrentInstance();
        IThreadContext threadContext = ThreadContextService.getCurrent();

        INavGuiService guiService = (INavGuiService) 
        threadContext.getAttribute(INavGuiService.class.getName());

        PortletRequest req = (PortletRequest) FacesContext.getCurrentInstance().getExternalContext().getRequest();
        PortletSession pSession = req.getPortletSession();    
        // The export id is the current time in milliseconds; it forms the session key, and the
        // same value goes into the URL's exportId parameter.
        String exportId = String.valueOf(System.currentTimeMillis());
        // APPLICATION_SCOPE puts the attribute in the session shared by the whole web application
        // under its plain name, where a JSP of the same application can read it.
        pSession.setAttribute(COLLECTION_DATA_ATTRIBUTE + exportId, collection, PortletSession.APPLICATION_SCOPE);
        
        //the filename is based on the first snapshot
        String filename = this.getFilename(snapshots.get(0),locale)+ suffix;

        // Suffix to page: .xml gives the XML page, .html gives the HTML page, and anything else,
        // such as .csv, gives the CSV page; the comparison ignores case.
        String jspfile = EXPORT_CSVJSP;
        
        if ( FILENAME_SUFFIX_XML.equalsIgnoreCase(suffix) ) {
        	jspfile = EXPORT_XMLJSP;
        } else if  (FILENAME_SUFFIX_HTML.equalsIgnoreCase(suffix)){
        	jspfile = EXPORT_HTMLJSP;
        }

        String urlPath = context.getExternalContext().getRequestContextPath() + jspfile;

        
        // For a CSV export the result is <context
        // path>/InvWidgetExportCSV.jsp?exportId=<millis>&filename=<name>.csv.
        urlPath += ("?" + EXPORT_ID_PARAMETER + "=" + exportId + "&" + FILENAME_PARAMETER + "=" + filename);
        //got the url launch it
        guiService.launchBrowser(urlPath);
    }


    private String getFilename(INavCollection collection, Locale locale) 
    {
        String methodName = "getFilename";
        if (logger.isLoggable(Level.FINEST)) {
            logger.finest("InvNavExportTask - " + methodName + " entering"); }
        
        // filename starts empty, so the branch below always runs and the base name is always
        // derived from the collection label by UIFacesUtils.makeVariableName.
        String filename = "";
        
        //if blank create last resort filename
        if(StringUtil.isEmpty(filename))
        {
            filename = UIFacesUtils.makeVariableName(collection.getLabel());
        }

        // Locale.equals compares language, country and variant, so only these exact constants
        // match: ja or zh_CN does, ja_JP does not. Matching locales get the fixed name export.
        if (locale.equals(Locale.JAPANESE) || locale.equals(Locale.KOREAN) ||
                locale.equals(Locale.CHINESE) || locale.equals(Locale.SIMPLIFIED_CHINESE) ||
                locale.equals(Locale.TRADITIONAL_CHINESE)){
            filename = "export";
        }
        
        if (logger.isLoggable(Level.FINEST))
        {
            
        	logger.finest("InvNavExportTask - " + methodName + " exiting");
        }

        return filename;
    }

    
    /**
     * Returns commaCount commas, e.g. 3 gives ",,,"; a count of zero or less gives an empty
     * string.
     */
    private String getCommasForEmptyData(int commaCount)
    {
        String result = "";

        for(int i=0; i<commaCount; i++)
        {
            result += ",";
        }

        return result;
    }

    //escapes markup characters so exported values are shown as text
    private static String escapeHtml(String value)
    {
        // Null stays null, so string concatenation in the callers would write the text null.
        if (value == null)
        {
            return null;
        }
        // "&" must be replaced first, or the entities added by later replacements would be escaped
        // again. "a<b" gives "a&lt;b", not "a&amp;lt;b".
        return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
