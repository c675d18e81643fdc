/*
 * Declares a source of globalized recommendation messages; ILocalHealthService registers such
 * providers, and ILocalSystemService returns the same message type from getRecommendations.
 */
package com.ibm.usmi.services.localsystem;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.utils.GlobalizedMessage;

import java.util.List;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public interface IRecommendationProvider
{
    public List<GlobalizedMessage> getMessages();
}
