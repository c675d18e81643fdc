package com.ibm.usmi.console.inventory.export;

import com.ibm.sysmgmt.resource.collection.ResourceCollection;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.metadata.PropertyDefinition;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.inventory.view.InventoryTreeNode;
import com.ibm.usmi.console.inventory.view.ViewInventoryMetaData;

import java.io.ByteArrayOutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.List;

/**
 * 
 * Class used to implement export content generation for the CSV format. It
 * contains logic for grouping the data and generating the output.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2013 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class ExportGeneratorCSV extends ExportGenerator {

    /**
     * Constructor which expects the tree node to process.
     * 
     * @param treeNode
     *            The tree node for which the export will be generated
     */
    public ExportGeneratorCSV(InventoryTreeNode treeNode) {
        super(treeNode);
    }

    @Override
    public String getContentType() {
        return "text/csv";
    }

    /**
     *
     * @param collection - the data to export
     * @param includeSummary - not supported in CSV
     * @param includeDefaults - this will limit the set of columns exported
     * @param includeSystemName - not used, the system name column is always included in CSV
     * @param targetNames - not used in CSV
     * @return the UTF-8 encoded CSV data
     * @throws Exception if the data could not be generated
     */
    @Override
    public byte[] generateData(ResourceCollection collection, boolean includeSummary, boolean includeDefaults, boolean includeSystemName, List<String> targetNames) throws Exception {
        // Construct the output stream
        ByteArrayOutputStream bStream = new ByteArrayOutputStream();
        // The encoding is fixed to UTF-8 here, as the returned bytes and the CSV documentation
        // both state.
        OutputStreamWriter oWriter = new OutputStreamWriter(bStream, "UTF-8");
        PrintWriter pWriter = new PrintWriter(oWriter);

        ViewInventoryMetaData.ResourceItem[] rscItems = getResourceViewList();
        for (int i = 0; i < rscItems.length; i++) {
            ResourceInstance[] resources = getResourceList(collection, rscItems[i]);
            // A type with no list, or an empty one, writes no section at all, not even its title
            // or header.
            if (resources == null || resources.length == 0) {
                continue;
            }
            // Rows come out ordered by system name and then by name, ignoring case.
            resources = super.sortResourceInstances(resources);
            
            // Write the resource name
            pWriter.println(rscItems[i].mriName);

            // Get the column headers
            PropertyDefinition[] columns = getColumnList(rscItems[i], resources, true, includeDefaults);
            // getColumnList is always asked to include SystemName, whatever includeSystemName
            // says.
            for (int j = 0; j < columns.length; j++) {
                // Each header is quoted with its inner quotes doubled. For example, My "x" becomes
                // "My ""x""".
                pWriter.print((j == 0 ? "" : ",") + "\"" + columns[j].getDisplayName().replace("\"", "\"\"") + "\"");
            }
            pWriter.println(); // Separate from values
            
            // Output the values for the properties - single instance objects
            for (int j = 0; j < resources.length; j++) {
                for (int k = 0; k < columns.length; k++) {
                    // Values are quoted the same way, so commas and quotes inside a value stay
                    // within one field.
                    String val = getPropertyValue(rscItems[i], resources[j], columns[k].getName());
                    // double embedded quotes so the quoted field stays intact
                    pWriter.print((k == 0 ? "" : ",") + "\"" + (val == null ? "" : val.replace("\"", "\"\"")) + "\"");
                }
                pWriter.println(); // Separate from next value
            }
            pWriter.println(); // Separate from next resource
        }

        // Close out the PrintWriter to get the data into byte array output
        // writer prior to closing out the original byte array stream.
        pWriter.flush();
        // The flush must come before toByteArray. Without it, characters still buffered in the
        // writers would be missing from the returned data.
        byte[] data = bStream.toByteArray();
        pWriter.close();
        oWriter.close();
        bStream.close();

        return data; // return the bytes
    }
}
