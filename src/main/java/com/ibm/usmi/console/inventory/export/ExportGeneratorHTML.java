package com.ibm.usmi.console.inventory.export;

import com.ibm.sysmgmt.resource.collection.ResourceCollection;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceList;
import com.ibm.sysmgmt.resource.metadata.PropertyDefinition;
import com.ibm.sysmgmt.utils.BrandingService;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.inventory.InventoryBaseBean;
import com.ibm.usmi.console.inventory.InventoryStringFetcher;
import com.ibm.usmi.console.inventory.view.InventoryTreeNode;
import com.ibm.usmi.console.inventory.view.ViewInventoryMetaData.PropertyItem;
import com.ibm.usmi.console.inventory.view.ViewInventoryMetaData.ResourceItem;
import com.ibm.usmi.console.inventory.view.ViewInventoryMetaData.SummaryItem;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * ExportGeneratorHTML provides a report generator implementation for exporting 
 * resource collection data to an HTML file.
 */
@Copyright(
        "\n" +
        "\nLicensed Materials - Property of IBM\n" +
        "\n" +
        "(C) Copyright IBM Corp. 2007, 2013 All Rights Reserved.\n" +
        "\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n" +
        "\n" +
        "\n")
public class ExportGeneratorHTML extends ExportGenerator {
    
    // Logger object
    private static final Logger LOGGER = Logger.getLogger("com.ibm.usmi.console.inventory");
    
    /**
     * This is the fixed width of each table in the single-system summary grid.
     */
    public static final String SINGLE_SUMMARY_TABLE_WIDTH = "350px";
        
    public ExportGeneratorHTML(InventoryTreeNode treeNode) {        
        super(treeNode);
    }
    
    /**
     * Retrieves the MIME type of the generator's output.
     * (see base class comments for more details)
     */
    @Override
    public String getContentType() {
        return "text/html";
    }

    /**
     * Generates HTML file data (in UTF-8 encoding) from the given resource data.
     * (see base class comments for more details)
     */
    @Override
    public byte[] generateData(ResourceCollection collection, boolean includeSummary, 
            boolean includeDefaults, boolean includeSystemName, List<String> targetNames) throws Exception {
        
        ByteArrayOutputStream bStream = new ByteArrayOutputStream();
        // UTF-8 is named explicitly so the bytes match the encoding this generator documents,
        // whatever the platform default is.
        OutputStreamWriter oWriter = new OutputStreamWriter(bStream, "UTF-8");
        PrintWriter pWriter = new PrintWriter(oWriter);
        
        pWriter.println("<html>");
        writeHtmlHeader(pWriter);
        writeHtmlBody(pWriter, collection, includeSummary, includeDefaults, includeSystemName, targetNames);
        pWriter.println("</html>");
        // The PrintWriter and the OutputStreamWriter both buffer text. Without this flush,
        // toByteArray below would miss the trailing output.
        pWriter.flush();
        
        byte[] data = bStream.toByteArray();
        
        // The bytes are already captured, so closing here only releases the writers.
        pWriter.close();
        oWriter.close();
        bStream.close();
        
        return data;
    }
    
    /**
     * Writes the HTML header for the report file.
     *
     * @param writer Used to write data to output stream.
     */    
    private void writeHtmlHeader(PrintWriter writer) throws Exception {
        
        // The product name is resolved for the current thread's locale and passed as a parameter
        // of the title string.
        String productName = BrandingService.getInstance().getGlobalizedString(ThreadContextService.getLocale(), "FULL_PRODUCT_NAME");
        
        writer.println(" <head>");
        writer.println("  <title>" + InventoryStringFetcher.getString("EXPORT_HTML_TITLE", productName) + "</title>");
        writeStyleSheet(writer);
        writer.println(" </head>");
    }
    
    /**
     * Writes the HTML body for the report file.
     *
     * @param writer Used to write data to output stream.
     * @param collection The resource collection being exported.
     * @param includeSummary Whether or not to include system summary data.
     * @param includeSystemName Whether or not the systems are being overlaid 
     * @param systemNames The name of the systems included in this report.
     */  
    private void writeHtmlBody(PrintWriter writer, ResourceCollection collection, 
            boolean includeSummary, boolean includeDefaults, boolean includeSystemName, List<String> systemNames) throws Exception {
        
        writer.println(" <body>");
        writer.println("  <table class=\"overallReport\" cellpadding=\"0\" cellspacing=\"0\">");
        writer.println("   <tbody>");
        writer.println("    <tr>");
        writer.println("     <td>");
        writeReportHeader(writer, collection, systemNames);
        writer.println("     </td>");
        writer.println("    </tr>");
        writer.println("    <tr>");
        writer.println("     <td>");
        writeReportBody(writer, collection, includeSummary, includeDefaults, includeSystemName);
        writer.println("     </td>");
        writer.println("    </tr>");
        writer.println("   </tbody>");
        writer.println("  </table>");
        writer.println(" </body>");
    }
    
    /** 
     * Writes the HTML style sheet for the report file.
     *
     * @param writer Used to write data to output stream.
     */
    private void writeStyleSheet(PrintWriter writer) throws Exception {
                        
        String line = null;
        InputStream rStream = getClass().getResourceAsStream("/theme/inventorystyles.css");
        InputStreamReader sReader = new InputStreamReader(rStream);
        BufferedReader bReader = new BufferedReader(sReader);
               
        // Write out style text, ignore the tree CSS entries.
        writer.println("  <style type=\"text/css\">");
        // The loop stops at the first line that contains "tree", so that line and every line after
        // it are left out, not just the tree entries. Any style that must reach the report has to
        // come before the first tree entry in the stylesheet. Blank lines are skipped as well.
        while ((line = bReader.readLine()) != null && line.indexOf("tree") < 0) {
            if (line.trim().length() > 0) {
                writer.println("    " + line);
            }
        }
        writer.println("  </style>");
        
        // Close the streams.
        bReader.close();
        sReader.close();
    }
    
    /** 
     * Writes the HTML header data for the report file.
     *
     * @param writer Used to write data to output stream.
     * @param collection The resource collection being exported.
     * @param systemNames The name of the systems included in this report.
     */
    private void writeReportHeader(PrintWriter writer, ResourceCollection collection, List<String> systemNames) throws Exception {
        
        String PAD = padString("", 7);
        Locale locale = ThreadContextService.getLocale();
        // The timestamp uses a long date with a short time in the thread locale.
        DateFormat formatter = DateFormat.getDateTimeInstance(DateFormat.LONG,DateFormat.SHORT, locale);
        
        // Write out report header data.
        writer.println(PAD + "<table class=\"reportHeader\" cellspacing=\"0\" width=\"100%\">");
        writer.println(PAD + " <tbody>");
        writer.println(PAD + "  <tr>");
        writer.println(PAD + "   <td>");
        
        String targetNameValue = "";
        // At most five names are shown, each escaped and joined by ", ". Seven names give "a, b,
        // c, d, e, ...".
        for(int i = 0; i < systemNames.size()  && i < 5; ++i)
        	targetNameValue += (i > 0 ? ", " : "") + escapeHtml(systemNames.get(i));
        
        // The ellipsis is added only when names were actually cut off beyond the fifth.
        if(systemNames.size() > 5)
        	targetNameValue += ", ...";
        
        writer.println(PAD + "    <span class=\"reportTitleText\">" + InventoryStringFetcher.getString("EXPORT_REPORT_TITLE") 
                + " " + formatter.format(collection.getTimestamp()) + " - </span>");
        writer.println(PAD + "    <span class=\"reportSystemsText\">" + targetNameValue + "</span>");
        writer.println(PAD + "   </td>");
        writer.println(PAD + "  </tr>");
        writer.println(PAD + " </tbody>");
        writer.println(PAD + "</table>");
    } 
    
    /** 
     * Writes the HTML body data for the report file.
     *
     * @param writer Used to write data to output stream.
     * @param collection The resource collection being exported.
     * @param includeSummary Whether or not to include system summary data.
     * @param includeSystemName Whether or not the systems are being overlaid 
     */
    private void writeReportBody(PrintWriter writer, ResourceCollection collection, 
            boolean includeSummary, boolean includeDefaults, boolean includeSystemName) throws Exception {
        
        String PAD = padString("", 7);
        // The number of system instances decides which summary layout is used below.
        ResourceInstance[] sysInsts = collection.getResourceCollectionContext().getResourceInstances();
        
        writer.println(PAD + "<table class=\"reportBody\" cellspacing=\"0\" height=\"100%\" width=\"100%\">");
        writer.println(PAD + " <tbody>");
        
        // Export system summary.
        if (includeSummary) {
            ResourceList grpList = collection.getResourceList("GroupSummary");
            writer.println(PAD + "  <tr>");
            writer.println(PAD + "   <td>");
            writer.println(PAD + "    <table cellspacing=\"0\" cellpadding=\"" + "6px" + "\">");                       
            writer.println(PAD + "     <tbody>");
            // The group summary is written ahead of the system summary, inside the same table.
            if(grpList != null && grpList.getResources().length > 0)
            	writeGroupGeneral(writer, grpList.getResources());
            // The single-system layout is used only when there is exactly one system and no group
            // summary. Any group report, or more than one system, goes through the multi-system
            // table instead.
            if(sysInsts.length == 1 && grpList == null)
                writeSingleSummary(writer, collection);
            else
                writeMultipleSummary(writer, collection);
            writer.println(PAD + "     </tbody>");
            writer.println(PAD + "    </table>");            
            writer.println(PAD + "   </td>");
            writer.println(PAD + "  </tr>"); 
        }
               
        // Export resource collection data.           
        writer.println(PAD + "  <tr>");
        writer.println(PAD + "   <td>");
        writer.println(PAD + "    <table cellspacing=\"0\" cellpadding=\"" + "6px" + "\">");              
        writer.println(PAD + "     <tbody>");
        writeResourceCategories(writer, collection, includeDefaults, includeSystemName);        
        writer.println(PAD + "     </tbody>");
        writer.println(PAD + "    </table>");            
        writer.println(PAD + "   </td>");
        writer.println(PAD + "  </tr>"); 
        
        writer.println(PAD + " </tbody>");
        writer.println(PAD + "</table>");
    }

    /** 
     * Writes the HTML summary data for a single system in the report file.
     *
     * @param writer Used to write data to output stream.
     * @param collection The resource collection being exported.
     */
    private void writeSingleSummary(PrintWriter writer, ResourceCollection collection) throws Exception {
        
        String PAD = padString("", 9);
        int maxNumOfColumns = 3;
        ResourceList summList = collection.getResourceList("Summary");
                
        // Without a Summary list nothing is written, and the report body simply has no summary
        // rows.
        if (summList == null) {
            LOGGER.log(Level.WARNING, "Collection does not contain a 'Summary' resource list, cannot create summary");
            return;
        }
        
        // Only the General entries of the Summary list feed the top table. When there are none,
        // the whole single-system summary is skipped with a warning.
        ResourceInstance[] genInsts = filterResources(summList, "General");
        
        if (genInsts == null || genInsts.length == 0) {
            LOGGER.log(Level.WARNING, "Collection does not contain a populated 'General' resource list, cannot create summary");
            return;
        }
       
        // Get columns for the General summary item.
        PropertyDefinition[] propDefs = getColumnList(viewMetaData.summaryView.summaryItems.get(1), genInsts);
        
        // Write out table for General summary item.
        writer.println(PAD + "<tr>");
        writer.println(PAD + " <td>");       
        // Only the first General instance is shown. A single system is expected to have one.
        writePropertyTable(writer, propDefs, genInsts[0], null, "100%", null);
        writer.println(PAD + " </td>");
        writer.println(PAD + "</tr>");
        
        // Must determine which summary item lists have some data (e.g., not all empty lists).
        List<SummaryItem> summaryItemList = new ArrayList<SummaryItem>();
        // Index 0 belongs to the group summary and index 1 to General, so only later items are
        // candidates here. Items are pre-filtered so the list size counts only tables that will
        // really be written. The row-closing test relies on that count to find the final table.
        for (int i = 2; i < viewMetaData.summaryView.summaryItems.size(); ++i) {
            SummaryItem summItem = viewMetaData.summaryView.summaryItems.get(i);
            ResourceInstance[] summInsts = filterResources(summList, summItem.name);
            if(summInsts.length > 0)
                summaryItemList.add(summItem);
        }

        for (int i = 0; i < summaryItemList.size(); ++i) {
            SummaryItem summItem = summaryItemList.get(i);
            ResourceInstance[] summInsts = filterResources(summList, summItem.name);

            // Get columns for the summary list item.
            PropertyDefinition[] columns = getColumnList(summItem, summInsts);

            // Get the label of the summary item.
            String summLabel = InventoryStringFetcher.getString(viewMetaData.mriClass, summItem.mriKey);

            // Add spacing in-between tables (except for tables on the right side of the report).
            String marginRight = "6px";
            // A null margin marks the last table in a row, either the third column (i % 3 == 2) or
            // the final item overall. It both removes the spacing and triggers the row close
            // below. For example, five items give i = 0, 1, 2 in the first row (closed at 2) and i
            // = 3, 4 in the second row (closed at 4).
            if (i % maxNumOfColumns == maxNumOfColumns - 1 
                        || i == summaryItemList.size() - 1) {
                marginRight = null;
            }

            // Create a new row for every 3 items of summary data.
            if (i % maxNumOfColumns == 0) {
                writer.println(PAD + "<tr>");
                writer.println(PAD + " <td>");
                writer.println(PAD + "  <table cellspacing=\"0\" cellpadding=\"0\" align=\"left\">");
                writer.println(PAD + "   <tbody>");
                writer.println(PAD + "    <tr valign=\"top\">");
            }

            // Write out each summary item table.        
            writer.println(PAD + "  <td>");              
            // Each table after General shows only its first instance, using the fixed
            // single-summary width.
            writePropertyTable(writer, columns, summInsts[0], summLabel, SINGLE_SUMMARY_TABLE_WIDTH, marginRight);
            writer.println(PAD + "  </td>");

            // Close up the row of items when the last column within the row was written.
            if (marginRight == null) {
                writer.println(PAD + "    </tr>");
                writer.println(PAD + "   </tbody>");
                writer.println(PAD + "  </table>");
                writer.println(PAD + " </td>");
                writer.println(PAD + "</tr>");
            }
        }

    }
    
    /** 
     * Writes the HTML summary data for multiple systems in the report file.
     *
     * @param writer Used to write data to output stream.
     * @param collection The resource collection being exported.
     */
    private void writeMultipleSummary(PrintWriter writer, ResourceCollection collection) throws Exception {
        
        String PAD = padString("", 8);
        ResourceList summList = collection.getResourceList("Summary");
        
        // Without a Summary list no wrapper rows are written either, so the surrounding table
        // stays balanced.
        if (summList == null) {
            LOGGER.log(Level.WARNING, "Collection does not contain a 'Summary' resource list, cannot create summary");
            return;
        }        

        // Wrap the summary in a table.
        writer.println(PAD + "<tr>");
        writer.println(PAD + " <td>");
        writer.println(PAD + "  <table class=\"summaryItem\" cellspacing=\"0\" cellpadding=\"0\">");
        writer.println(PAD + "   <tbody>");
        writer.println(PAD + "    <tr>");
        writer.println(PAD + "     <td>");
        
        // Write the summary title.
        writeSummaryTitle(writer);
        
        writer.println(PAD + "     </td>");
        writer.println(PAD + "    </tr>");
        writer.println(PAD + "    <tr>");
        writer.println(PAD + "     <td>");
        writer.println(PAD + "      <table class=\"summaryBody\" style=\"padding-top: 4px;\">");
        writer.println(PAD + "       <tbody>");       
       
        String PAD2 = padString("", 16);
                
        // The loop starts at 1 because index 0 is the group summary item, which is written
        // separately by writeGroupGeneral.
        for (int i = 1; i < viewMetaData.summaryView.summaryItems.size(); ++i) {
            
            ResourceInstance[] summInsts;
            PropertyDefinition[] columns;
            String summLabel;
            
            // General uses the "included systems" label and its own columns without an extra
            // system-name column, because each of its rows already describes one system.
            if (i == 1) {
                summInsts = filterResources(summList, "General");              
                columns = getColumnList(viewMetaData.summaryView.summaryItems.get(1), summInsts);
                summLabel = InventoryStringFetcher.getString("EXPORT_INCLUDED_SYSTEMS");
            }
            else {
                SummaryItem summItem = viewMetaData.summaryView.summaryItems.get(i);
                summInsts = filterResources(summList, summItem.name);        
                // Every other summary item gets a system-name first column so rows from different
                // systems can be told apart.
                columns = getColumnList(addSystemNameProp(summItem), summInsts);
                summLabel = InventoryStringFetcher.getString(viewMetaData.mriClass, summItem.mriKey);
            }
                       
            // Summary items with no instances produce no section at all, not even a title.
            if (summInsts.length == 0) {
                continue;
            }
            
            // Write out a section of the summary item table.
            writer.println(PAD2 + "<tr>");
            writer.println(PAD2 + " <td class=\"resourceTitleText\"><span>" + summLabel + "</span></td>");
            writer.println(PAD2 + "</tr>");
            writer.println(PAD2 + "<tr>");
            writer.println(PAD2 + " <td>");
            writeResourceTable(writer, null, columns, summInsts);
            writer.println(PAD2 + "</tr>"); 
        }
        
        // Close up table.
        writer.println(PAD + "       </tbody>");
        writer.println(PAD + "      </table>");
        writer.println(PAD + "     </td>");
        writer.println(PAD + "    </tr>");
        writer.println(PAD + "   </tbody>");
        writer.println(PAD + "  </table>");
        writer.println(PAD + " </td>");
        writer.println(PAD + "</tr>");
    }
	
	/** 
     * Writes the HTML group summary general tab data.
     *
     * @param writer Used to write data to output stream.
     * @param grpInsts ResourceInstances in the Group Summary Tab.
     */
	private void writeGroupGeneral(PrintWriter writer, ResourceInstance[] grpInsts) throws Exception{
		String PAD = padString("", 9);
		PropertyDefinition[] propDefs = getColumnList(viewMetaData.summaryView.summaryItems.get(0), grpInsts);
		
		writer.println(PAD + "<tr>");
        writer.println(PAD + " <td>");
		// Only the first instance is written, so the caller must pass at least one instance.
		// Summary item 0 defines the group columns.
		writePropertyTable(writer, propDefs, grpInsts[0], null, "100%", null);	
        writer.println(PAD + " </td>");
        writer.println(PAD + "</tr>");
	}
    
    /** 
     * Writes the HTML resource category data in the report file.
     *
     * @param writer Used to write data to output stream.
     * @param collection The resource collection being exported.
     * @param includeSystemName Whether or not the systems are being overlaid 
     */
    private void writeResourceCategories(PrintWriter writer, ResourceCollection collection, boolean includeDefaults, boolean includeSystemName) throws Exception {
        
        String PAD = padString("", 9);
        String PAD2 = padString("", 13);
        
        // Iterate over categories nodes. 
        for (int i = 0; i < treeNode.getChildCount(); ++i) {
            InventoryTreeNode catgNode = (InventoryTreeNode) treeNode.getChildAt(i);
            
            // Only category nodes produce sections. Other kinds of children are skipped.
            if (catgNode.getNodeKind() != InventoryTreeNode.CATEGORY_NODE) {
                continue;
            }
            
            // The category label is written as given, without escaping.
            String catLabel = catgNode.getLabel();
            
            // Write category title section.
            writer.println(PAD + "<tr>");
            writer.println(PAD + " <td>");
            writer.println(PAD + "  <table class=\"categorySection\" cellspacing=\"5\">");
            writer.println(PAD + "   <tbody>");
            writer.println(PAD + "    <tr>");
            writer.println(PAD + "     <td class=\"categoryTitleText\"><span>" + catLabel + "</span><hr class=\"categoryDivider\"></td>");
            writer.println(PAD + "    </tr>");
            
            // Iterate over their resource list children nodes.                
            for (int j = 0; j < catgNode.getChildCount(); ++j) {
                InventoryTreeNode rscNode = (InventoryTreeNode) catgNode.getChildAt(j);
                String rscLabel = rscNode.getLabel();
                ResourceItem rscItem = rscNode.getResourceItem();
                
                // Get the resource list data from the collection that corresponds to the node.
                ResourceList rl = collection.getResourceList(rscItem.name);
                // Tree nodes whose resource list is absent from this collection are skipped, so
                // the report shows only collected data.
                if (null == rl) {
                	continue;
                }
                
                ResourceInstance[] rscInsts = collection.getResourceList(rscItem.name).getResources();
                
                // Get the columns for the resource list.
                PropertyDefinition[] columns = getColumnList(rscItem, rscInsts, includeSystemName, includeDefaults);
               
                // Write section for a resource list.
                writer.println(PAD2 + "<tr>");
                writer.println(PAD2 + " <td>");
                writer.println(PAD2 + "  <table class=\"resourceSection\" cellspacing=\"0\" width=\"100%\">");
                writer.println(PAD2 + "   <tbody>");
                writer.println(PAD2 + "    <tr>");
                writer.println(PAD2 + "     <td class=\"resourceTitleText\"><span>" + rscLabel + "</span></td>");
                writer.println(PAD2 + "    </tr>");
                writer.println(PAD2 + "    <tr>");
                writer.println(PAD2 + "     <td>");
                writeResourceTable(writer, rscItem, columns, rscInsts);
                writer.println(PAD2 + "     </td>");
                writer.println(PAD2 + "    </tr>");
                writer.println(PAD2 + "   </tbody>");
                writer.println(PAD2 + "  </table>");
                writer.println(PAD2 + " </td>");
                writer.println(PAD2 + "</tr>");
            }
            
            // Close up the category table.
            writer.println(PAD + "   </tbody>");
            writer.println(PAD + "  </table>");
            writer.println(PAD + " </td>");
            writer.println(PAD + "</tr>");
        }
    }
    
    /** 
     * Writes the HTML summary title section in the report file.
     *
     * @param writer Used to write data to output stream.
     */
    private void writeSummaryTitle(PrintWriter writer) throws Exception {
        
        String PAD = padString("", 13);
        String summTitle = InventoryStringFetcher.getString("EXPORT_SYSTEM_SUMMARY");
        
        // Write out title section of summary table.
        writer.println(PAD + "<table class=\"summaryTitle\" cellspacing=\"0\" width=\"100%\" style=\"font-family: Verdana,Arial,Helvetica,sans-serif\">");
        writer.println(PAD + " <tbody>");
        writer.println(PAD + "  <tr>");
        writer.println(PAD + "   <td class=\"summaryTitleText\">");
        writer.println(PAD + "    <span><b>" + summTitle + "</b></span>");
        writer.println(PAD + "   </td>");
        writer.println(PAD + "  </tr>");
        writer.println(PAD + " </tbody>");
        writer.println(PAD + "</table>");
    }
     
    /** 
     * Writes the HTML table for a resource collection in the report file.
     *
     * @param writer Used to write data to output stream.
     * @param rscItem The matching view meta-data entry, can be null (for system summary).
     * @param columns The list of columns to be displayed in the table.
     * @param rscInsts The set of resource instances to be displayed.
     */
    private void writeResourceTable(PrintWriter writer, ResourceItem rscItem, 
            PropertyDefinition[] columns, ResourceInstance[] rscInsts) throws Exception {
        
        String PAD = padString("", 19);
        // Rows are written in the order returned by the base class sort, not in collection order.
        ResourceInstance[] sortedInsts = super.sortResourceInstances(rscInsts);

        writer.println(PAD + "<table class=\"resourceTable\" cellspacing=\"0\"\">");
        writer.println(PAD + " <tbody>");
        
        // Write out the resource headers.
        writer.println(PAD + "  <tr>");
        for (int i = 0; i < columns.length; ++i) {
            String colName = columns[i].getDisplayName();
            // Header cells show each column's display name. Cell values below are looked up by the
            // column's system name.
            writer.println(PAD + "   <th class=\"resourceHeader\">" + colName + "</th>");
        }
        writer.println(PAD + "  </tr>");
        
        // Write out the resource instance rows.
        for (int i = 0; i < sortedInsts.length; ++i) {
            // Rows are numbered from one for styling, so the first row (i = 0) gets
            // "oddResourceRow" and the second gets "evenResourceRow".
            String rowClass = (i % 2 == 0 ? "oddResourceRow" : "evenResourceRow");
            writer.println(PAD + "  <tr class=\"" + rowClass + "\">");
            for (int j = 0; j < columns.length; ++j) {
                // Cell values are escaped. A null view item is allowed for summary tables.
                String value = getCellValue(rscItem, sortedInsts[i], columns[j].getName());
                writer.println(PAD + "   <td class=\"resourceCell\">" + value + "</td>");
            }
            writer.println(PAD + "  </tr>");
        }
        
        // Close up the table.
        writer.println(PAD + " </tbody>");
        writer.println(PAD + "</table>");
    }
        
    /**
     * Writes the HTML table for a resource collection property (null for system summary).
     *
     * @param writer Used to write data to output stream.
     * @param columns The list of properties to be displayed in the table.
     * @param rscInst The resource instance that is to be displayed.
     * @param tableTitle A title for the table, can be null.
     * @param width The width of the cell.
     * @param marginRight The margin to the right of the cell, can be null.
     */
    private void writePropertyTable(PrintWriter writer, PropertyDefinition[] columns, 
            ResourceInstance rscInst, String tableTitle, String width, String marginRight) throws Exception {
        
        String PAD = padString("", 8);
        String DELIM = ":";

        // The style attribute is written only when a right margin is given. A null margin leaves
        // the table without spacing on the right.
        writer.println(PAD + "<table class=\"summaryItem\" cellspacing=\"0\" cellpadding=\"0\" width=\"" + width + "\" "
                + (marginRight == null ? "" : "style=\"margin-right: " + marginRight + "\"") + ">");
        writer.println(PAD + " <tbody>");
        
        // Write out table title (if specified).
        if (tableTitle != null) {
            writer.println(PAD + "  <tr>");
            writer.println(PAD + "   <td>");
            writer.println(PAD + "    <table class=\"summaryTitle\" cellspacing=\"0\" width=\"100%\" style=\"font-family: Verdana,Arial,Helvetica,sans-serif\">");
            writer.println(PAD + "     <tbody>");
            writer.println(PAD + "      <tr>");
            writer.println(PAD + "       <td class=\"summaryTitleText\">");
            writer.println(PAD + "        <span><b>" + tableTitle + "</b></span>");
            writer.println(PAD + "       </td>");
            writer.println(PAD + "      </tr>");
            writer.println(PAD + "     </tbody>");
            writer.println(PAD + "    </table>");
            writer.println(PAD + "   </td>");
            writer.println(PAD + "  </tr>");
        }
        
        // Open the property body table.
        writer.println(PAD + "  <tr>");
        writer.println(PAD + "   <td>");
        writer.println(PAD + "    <table class=\"summaryBody\" width=\"100%\">");
        writer.println(PAD + "     <tbody>");
        
        // Write out one row per property.
        for (int i = 0; i < columns.length; ++i) {  
            String name = columns[i].getDisplayName();
            String rawValue = getPropertyValue(null, rscInst, columns[i].getName());
            // An empty or blank value becomes "&nbsp" before splitting, so the value cell always
            // has content.
            String value = (rawValue.trim().length() == 0 ? "&nbsp" : rawValue);
            writer.println(PAD + "      <tr valign=\"top\">");
            writer.println(PAD + "       <td width=\"1px;\">");
            // The label does not wrap, and a colon is appended directly after it.
            writer.println(PAD + "         <span style=\"white-space: nowrap\">" + name + DELIM + "</span>");
            writer.println(PAD + "       </td>");
            writer.println(PAD + "       <td>");
            writer.println(PAD + "         <table class=\"summaryValue\" cellpadding=\"0\" cellspacing=\"0\">");
            writer.println(PAD + "           <tbody>");

            // Split the property value into its display parts, one row per part.
            String[] values = super.processSummaryItemValue(rscInst, columns[i].getName(), value);

            for (String v : values) {
                // The "&nbsp" marker set above is written as is. Escaping it would show the
                // literal text "&amp;nbsp". Every other part is escaped.
                String cell = "&nbsp".equals(v) ? v : escapeHtml(v);
                writer.println(PAD + "           <tr>");
                writer.println(PAD + "             <td>");
                writer.println(PAD + "               <span style=\"white-space: normal; word-wrap: break-word; word-break: break-all;\">" + cell + "</span>");
                writer.println(PAD + "             </td>");
                writer.println(PAD + "           </tr>");
            }

            writer.println(PAD + "           </tbody>");
            writer.println(PAD + "         </table>");
            writer.println(PAD + "       </td>");
            writer.println(PAD + "      </tr>");
        }
        
        // Close up the table.
        writer.println(PAD + "     </tbody>");
        writer.println(PAD + "    </table>");
        writer.println(PAD + "   </td>");
        writer.println(PAD + "  </tr>");
        writer.println(PAD + " </tbody>");
        writer.println(PAD + "</table>");        
    }
        
    /**
     * Retrieves the cell value for the given property.
     *
     * @param rscItem The matching view meta-data entry that defines the property, can be null (for system summary).
     * @param rscInst The resource instance that is to be displayed.
     * @param propName The system name of the property.
     */  
    private String getCellValue(ResourceItem rscItem, ResourceInstance rscInst, String propName) {
                
        String val = getPropertyValue(rscItem, rscInst, propName);
        // Blank or whitespace-only values become "&nbsp" so the cell still has content. Anything
        // else is escaped.
        return (val.trim().length() == 0 ? "&nbsp" : escapeHtml(val));
    }

    /**
     * Encodes the given text for inclusion in HTML content.
     *
     * @param text The text to be encoded, can be null.
     * @return The encoded text.
     */
    private String escapeHtml(String text) {
        // A null value produces an empty string, not "null".
        if (text == null) {
            return "";
        }
        // The buffer starts at the input length and grows as entities make the result longer. For
        // example, "a<b" becomes "a&lt;b", which is 6 characters.
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); ++i) {
            char c = text.charAt(i);
            switch (c) {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&#39;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }
    
    /**
     * Retrieves the system names for the given collection.
     *
     * @param collection The resource collection being exported.
     * @return The list of system names in collection.
     */ 
    private String listSystemNames(ResourceCollection collection) {
        
        String systemNames = "";
        ResourceInstance[] sysInsts = collection.getResourceCollectionContext().getResourceInstances();
        
        // Iterate over the list of system instances.
        for (int i = 0; i < sysInsts.length; ++i) {
            // The result is a comma-separated list of resource names with no trailing separator.
            // It is empty when there are no systems.
            systemNames += (i > 0 ? ", " : "") + sysInsts[i].getResourceName();
        }
        
        return systemNames;
    }
    
    /**
     * Pad a string to the specified length.
     *
     * @param str The string to be padded.
     * @param length The desired length of the returned string.
     */   
    private String padString(String str, int length) {
        
        // Text longer than the target length is cut to exactly that length, and shorter text is
        // padded with spaces. Here it is called with "" only to build indentation, so
        // padString("", 7) gives seven spaces.
        if (str.length() > length) {
            return str.substring(0, length);
        }
        
        while (str.length() < length) {
            str += " ";
        }
        
        return str;
    }
    
    /**
     * Return a copy of the given SummaryItem with SystemName added
     * as the first property in the list.
     *
     * @param summItem A SummaryItem that needs SystemName added to summary.
     * @return SummaryItem that contains SystemName.
     */
    private SummaryItem addSystemNameProp(SummaryItem summItem) {
        
        PropertyItem sysProp = new PropertyItem();
        sysProp.name = "DISPLAYNAME";
        sysProp.mriKey = "SYSTEMNAMELABEL";
        // The label is resolved in the bean locale at the time the copy is made.
        sysProp.mriName = InventoryStringFetcher.getString(sysProp.mriKey, InventoryBaseBean.getLocale());
                
        // A new item is built so the shared view metadata is not modified. Its name, label key and
        // type are copied from the given item.
        SummaryItem summSysItem = new SummaryItem();
        summSysItem.name = summItem.name;
        summSysItem.mriKey = summItem.mriKey;
        summSysItem.type = summItem.type;
        summSysItem.propItems.addAll(summItem.propItems);
        // The system-name property is inserted at position 0 so it becomes the first column of the
        // table.
        summSysItem.propItems.add(0,sysProp);
        return summSysItem;
    }      
}
