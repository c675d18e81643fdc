/*
 * Holds string constants shared by the descriptor generators: the file-name suffixes for package
 * and deployment descriptors and a default severity value.
 */
package com.ibm.director.updates.linux.commonDescriptorGenerator;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n" +
                    "(C) Copyright Example Vendor 2012 All Rights Reserved.\n\n" +
                    "US Government Users Restricted Rights - Use, duplication or\n" +
                    "disclosure restricted by GSA ADP Schedule Contract with\n" +
                    "Example Vendor.\n\n" + "\n")

public class DescriptorConstants {
  public static final String SDD_FILE_EXTENSION     = ".pd.sdd";
  /**
   * DeploymentDescriptorGenerator appends this to the update id, so update u1 is written as
   * u1.dd.xml.
   */
  public static final String DD_XML_FILE_EXTENSION  = ".dd.xml";
  public static final String LINUX_UPDATES_DEFAULT_SEVERITY = "40";
}
