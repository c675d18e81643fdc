/*
 * Keeps diagnostic tests in the order they were added and passes each report request to every one
 * of them, all writing to one shared Writer. Summary and detail reports start with a header and
 * end with a Done line. The last-sample report has no header and ends with two newlines.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

/**
 * 
 * Collects a list of diagnostic tests, and provides reporting methods
 * to run each of them in order. 
 *
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class DiagTestList {

    private List<IDiagTest> metrics = new ArrayList<IDiagTest>();

    public void add(IDiagTest diagTest) {
        metrics.add(diagTest);
    }

    public void writeSummaryReport(Writer writer) throws IOException {

        writer.write("Starting Summary Report\n\n");
        // Flushing after the header and after each test sends output to the writer as the report
        // is built, so text already written is delivered even if a later test throws.
        writer.flush();
        for (IDiagTest dt : metrics) {
            dt.writeSummaryReport(writer);
            writer.flush();
        }
        writer.write("Done\n");
        writer.flush();

    }

    public void writeLastSampleReport(Writer writer) throws IOException {

        for (IDiagTest dt : metrics) {
            dt.writeLastSampleReport(writer);
            writer.flush();
        }
        writer.write("\n\n");
        writer.flush();

    }

    public void writeDetailReport(Writer writer) throws IOException {
        writer.write("Starting Detail Report\n\n");
        writer.flush();
        for (IDiagTest dt : metrics) {
            dt.writeDetailReport(writer);
            writer.flush();
        }
        writer.write("Done\n");
        writer.flush();

    }

}
