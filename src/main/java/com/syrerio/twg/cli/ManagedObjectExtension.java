package com.syrerio.twg.cli;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.engine.TWGExtension;

/**
 * The extension point definition for managed objects.
 */
@Copyright({
    "\n" +
            "\n" +
            "Licensed Materials - Property of ExampleSoft\n" +
            "\n" +
            "(C) Copyright ExampleSoft Inc. 1999, 2011 All Rights Reserved.\n" +
            "\n" +
            "US Government Users Restricted Rights - Use, duplication or\n" +
            "disclosure restricted by GSA ADP Schedule Contract with\n" +
            "ExampleSoft Inc.\n" +
            "\n" +
            "\n"})

public class ManagedObjectExtension extends TWGExtension {
}
