// Stand-in for the CDM model library (com.ibm.dl): the version of the CDM schema that the model classes follow.
package com.ibm.dl.schema.cdm;

public class Version {
    public static String getVersion() {
        return "2.10.0";
    }
}
