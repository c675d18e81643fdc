/*
 * Acts as a text-only entry in a diagnostic report. It holds one message and ignores samples. It
 * writes only a newline for the last-sample and summary reports, and writes the message between
 * newlines for the detail report.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;

import java.io.IOException;
import java.io.Writer;

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class DiagCategoryTest implements IDiagTest {

    private String message;

    public DiagCategoryTest(String message) {
        this.message = message;
    }

    /**
     * Samples are dropped, so the message is the only state this object keeps.
     */
    public void addSample(Long sample) {
        // ignore - samples don't make sense for Category output
        return;
    }

    @Override
    public void writeLastSampleReport(Writer writer) throws IOException {
        // ignore
        writer.write("\n");
    }

    @Override
    public void writeSummaryReport(Writer writer) throws IOException {
        // ignore
        writer.write("\n");
    }

    @Override
    public void writeDetailReport(Writer writer) throws IOException {
        writer.write("\n" + message + "\n");
    }

}
