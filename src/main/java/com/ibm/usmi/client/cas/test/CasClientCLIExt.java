package com.ibm.usmi.client.cas.test;

import com.ibm.usmi.services.cli.ICLI;

/**
 * The command line extension that the CAS client test plug-in creates on
 * start; the first commit gives it no commands.
 */
public class CasClientCLIExt implements ICLI {
}
