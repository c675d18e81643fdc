package com.ibm.usmi.console.navigator.model;

import com.ibm.usmi.console.navigator.model.ext.UsmiMRI;

/**
 * Navigator model resources must reference this MRI class.
 */
public class NavModelMRI
    extends UsmiMRI
{
    //This doesn't add anything to UsmiMRI
}
