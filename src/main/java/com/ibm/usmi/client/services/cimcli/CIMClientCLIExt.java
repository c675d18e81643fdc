/*
 * Provides command-line handlers that send CIM requests to managed systems and write the results
 * to the supplied writer. cimcli gets a client for an endpoint ID from the plugin's CIM service
 * and runs enumeration, getClass and method-invocation requests. Its indication branches instead
 * build an access-info URL from the protocol and agent address and call the static filter, handler
 * and subscription helpers, each of which gets its own client from UsmiCimClientFactory. cimclid
 * connects straight to a URL with a user and password, cimclisap goes through a service access
 * point, cimcliprofiles counts registered profiles, and retrieveCert fetches certificates. The
 * static helpers share the class constants and a local server UID that is computed lazily and
 * cached under the class lock.
 */
package com.ibm.usmi.client.services.cimcli;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.client.cim.IUsmiCimClient;
import com.ibm.usmi.client.cim.sblimimpl.UsmiCimClientFactory;
import com.ibm.usmi.client.cim.sblimimpl.UsmiCimClientPlugin;
import com.ibm.usmi.client.cim.sblimimpl.UsmiCimClientTrustManager;
import com.ibm.usmi.client.cim.sblimimpl.helpers.CimCertificateRetriever;
import com.ibm.usmi.client.cim.sblimimpl.helpers.CimProfileClient;
import com.ibm.usmi.kernel.manageableendpoint.DefaultSAPManageableEndpoint;
import com.ibm.usmi.kernel.manageableendpoint.ISAPManageableEndpoint;
import com.ibm.usmi.services.accesspoint.IServiceAccessPoint;
import com.ibm.usmi.services.accesspoint.IServiceCertificateAccessPoint;
import com.ibm.usmi.services.cli.ICLI;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.Vector;

import javax.cim.CIMArgument;
import javax.cim.CIMClass;
import javax.cim.CIMDataType;
import javax.cim.CIMInstance;
import javax.cim.CIMObjectPath;
import javax.cim.CIMProperty;
import javax.cim.UnsignedInteger32;
import javax.security.auth.Subject;
import javax.wbem.WBEMException;
import javax.wbem.client.PasswordCredential;
import javax.wbem.client.UserPrincipal;
import javax.wbem.client.WBEMClient;
import javax.wbem.client.WBEMClientFactory;

import org.sblim.cimclient.WBEMClientSBLIM;

/**
 * Each public command method takes the same six parameters and returns an exit code: 0 when it
 * completes, 8 on bad syntax or a caught exception, and 2 from cimcli and cimclisap when no CIM
 * client can be obtained. Most results go to the out writer, but cimcli's indication and invoke
 * branches report on System.err instead.
 */
@Copyright(            "\n\n" +
            "Licensed Materials - Property of Acme Systems\n\n"+
            "(C) Copyright Acme Systems 2010, 2011 All Rights Reserved.\n\n"+
            "US Government Users Restricted Rights - Use, duplication or\n" +
            "disclosure restricted by GSA ADP Schedule Contract with\n" +
            "Acme Systems.\n\n" +
            "\n")

public class CIMClientCLIExt implements ICLI {

    /**
     * Looks up elements by GUID through the plugin's element service and returns the last element
     * in the list that is an IManageableEndpoint, because each later match overwrites mep. Returns
     * null when the service gives null or an empty list, and also when no listed element is an
     * endpoint, since mep then stays null.
     */
    private IManageableEndpoint getMEPByGuid(String guid) {
        List<IManageableElement> meps = CIMClientTestPlugin
                .getElementService().getByGUID(guid);
        if (meps != null && meps.size() > 0) {
            IManageableEndpoint mep = null;
            for (Iterator it = meps.iterator(); it.hasNext();) {
                Object obj = it.next();
                if (obj instanceof IManageableEndpoint) {
                    mep = (IManageableEndpoint) obj;
                }
            }
            return mep;
        }
        return null;
    }

    /**
     * Runs the same search as getMEPByGuid, but by object ID. objID is parsed as a decimal long,
     * so a non-numeric string throws NumberFormatException before the service is called. The
     * single ID is wrapped in a list for getByID, and the last endpoint in the result wins.
     */
    private IManageableEndpoint getMEPByOid(String objID) {
        ArrayList<Long> oids = new ArrayList<Long>();
        Long oid = new Long(objID);
        oids.add(oid);
        List<IManageableElement> meps = CIMClientTestPlugin
                .getElementService().getByID(oids);
        if (meps != null && meps.size() > 0) {
            IManageableEndpoint mep = null;
            for (Iterator it = meps.iterator(); it.hasNext();) {
                Object obj = it.next();
                if (obj instanceof IManageableEndpoint) {
                    mep = (IManageableEndpoint) obj;
                }
            }
            return mep;
        }
        return null;
    }

    /**
     * Positional arguments are the OID, operation, class name, namespace, protocol and agent IP,
     * then either the password-check flag and timeout or, for im, the method and argument data.
     * The OID-based client serves the enumeration, getClass and invoke branches, while df, dh, di,
     * cs, cf and ch work against accessInfo through the static helpers.
     */
    public int cimcli(Locale locale, String[] args, String[] fileBuffers,
            Writer out, Writer err, Reader stdin) throws IOException {
        // Six arguments are the minimum because args[0] through args[5] are read unconditionally
        // below. With five or fewer, the usage text is printed and 8 is returned.
        if (args.length <= 5) {
            out.write("Invalid syntax\n");
            out.write("Issue a CIM request to the specified endpoint \n");
            out.write("Syntax: cimcli <OID> <operation> <classname> <namespace> <Protocol> <AgentIP> <Invoke-Method-Name> <Invoke-Arg-Name> <Invoke-Arg-Value>\n");
            out.write("Syntax: Operation values:\n");
            out.write("\tei - Enumerate Instances\n");
            out.write("\tni - Enumerate Instance Names\n");
            out.write("\tec - Enumerate Classes\n");
            out.write("\tnc - Enumerate Class Names\n");
            out.write("\tdf - delete filter\n");
            out.write("\tdh - delete handler\n");
            out.write("\tds - delete subscriptions\n");
            out.write("\tdi - delete instance\n");
            out.write("\tcs - create subscriptions \n");
            out.write("\tcf - create filter\n");
            out.write("\tch - create handler\n");
            out.write("\tim - invoke method.\n");
            out.write("\tProtocol - IPC / CAS \n");
            out.write("\tAgentIP - IP address of the agent machine\n");
            out.write("\tInvoke-Cim Method - Example: SetComputerName\n");
            out.write("\tInvoke-Cim Arg Name - Example: ComputerName\n");
            out.write("\tInvoke-Cim Arg Value - Example: Acme-9999\n");
            out.write("Sample syntax: >dircli cimcli 80 ec CIM_Memory root/cimv2 CAS 203.0.113.24 [IM args if required]\n");
            out.flush();
            return 8;
        }
        String oid = args[0];
        String operation = args[1];
        String classname = args[2];
        String namespace = args[3];
        String protocolUsed = args[4];
        String agentIP = args[5];
        // Defaults apply when the optional arguments are absent: the password check is on and the
        // timeout is 0.
        boolean performPasswordCheck = true;
        // For im, positions 6 and 7 hold the method name and the first argument name, so they are
        // not parsed as the flag and the timeout. Boolean.valueOf yields true only for the text
        // true in any letter case, so a value such as yes turns the check off.
        if (args.length > 6 && !operation.equals("im")) {
            performPasswordCheck = Boolean.valueOf(args[6]).booleanValue();
        }
        int timeout = 0;
        // This parsing happens before the try block, so a non-numeric timeout throws
        // NumberFormatException out of cimcli rather than producing exit code 8.
        if (args.length > 7 && !operation.equals("im")) {
            timeout = Integer.valueOf(args[7]).intValue();
        }
        // accessInfo is what the static filter, handler and subscription helpers use to get their
        // own client; it is separate from the OID-based client. A protocol other than IPC or CAS
        // keeps this https form, which is the same as the CAS form.
        String accessInfo = "https://" + agentIP + ":9510/";
        // This fixed Name is given to the handler that ci and cs create; ch uses the classname
        // argument as the handler name instead.
        String handlerName = "theonlyone.example";
        // The protocol comparison ignores case, so ipc also selects the TCPIP form built from the
        // agent address.
        if (protocolUsed.equalsIgnoreCase("IPC")) {
            accessInfo = "ipc://TCPIP::" + agentIP + "::14247";
        } else if (protocolUsed.equalsIgnoreCase("CAS")) {
            accessInfo = "https://" + agentIP + ":9510/";
        }
        // The path string is the namespace, a colon and the class name, so root/cimv2 and
        // CIM_Memory give root/cimv2:CIM_Memory. Unlike getClassObjectPath, no leading slash is
        // added.
        String copPath = namespace + ":" + classname;
        CIMObjectPath cop = new CIMObjectPath(copPath);

        try {
            // The OID is resolved to a CIM client with the password-check flag passed along. A
            // null result ends the command with exit code 2 before any operation runs.
            IUsmiCimClient client = CIMClientTestPlugin.getCimService()
                    .getClientByEndpoint(oid, performPasswordCheck);
            if (client == null) {
                out.write("The MEP with that ID does not exist or does not have CIM capabilities\n");
                return 2;
            }
            // The timeout is set once on the client so that it covers whichever operation branch
            // runs.
            client.setTimeout(timeout);
            // Operation codes are matched exactly and case-sensitively. An unknown code matches no
            // branch, writes nothing and still returns 0.
            if (operation.equals("ei")) {
                out.write("Enumerating instances for " + cop.toString() + "\n");
                Iterator i = client.enumerateInstances(cop, true, true, false,
                        null);
                while (i.hasNext()) {
                    CIMInstance instance = (CIMInstance) i.next();
                    out.write("Instance\n");
                    out.write(instance.toString());
                }
            } else if (operation.equals("gc")) {
                // gc and gc1 fetch the same class three times in a row, discard the results and
                // print only a marker before each call. They differ only in the third getClass
                // argument, which is true here and false in gc1. This path is built from the class
                // name and namespace as separate parts rather than parsed from the combined string
                // used for cop.
                CIMObjectPath path = new CIMObjectPath(classname, namespace);
                out.write("First call to getClass\n");
                @SuppressWarnings("unused")
                Object obj = client.getClass(path, false, true, false, null);

                out.write("Second call to getClass\n");
                obj = client.getClass(path, false, true, false, null);

                out.write("Third call to getClass\n");
                obj = client.getClass(path, false, true, false, null);
            }

            else if (operation.equals("gc1")) {
                // Repeats the three fetches of gc, with the third getClass argument set to false.
                CIMObjectPath path = new CIMObjectPath(classname, namespace);
                out.write("First call to getClass\n");
                @SuppressWarnings("unused")
                Object obj = client.getClass(path, false, false, false, null);
                out.write("Second call to getClass\n");
                obj = client.getClass(path, false, false, false, null);

                out.write("Third call to getClass\n");
                obj = client.getClass(path, false, false, false, null);
            } else if (operation.equals("ci")) {
                try {

                    // The local server UID is appended to the base filter name, so a UniqueID of
                    // 255 gives the base name followed by ff. If no UID can be found, string
                    // concatenation appends the text null.
                    String filterName = DEFAULT_IBM_FILTER_NAME
                            + getLocalServerUID();

                    // The filter and handler are created in DEFAULT_NAMESPACE through
                    // accessInfo-based clients. The subscription below is created with the
                    // OID-based client in the namespace given on the command line.
                    CIMObjectPath filterInstance = createFilter(accessInfo,
                            DEFAULT_NAMESPACE, filterName,
                            DEFAULT_IBM_FILTER_QUERY);

                    CIMObjectPath handlerInstance = createHandler(accessInfo,
                            DEFAULT_NAMESPACE, handlerName,
                            getHandlerDestination(accessInfo));
                    // now let's create the subscription in the given namespace

                    CIMProperty[] aProp = new CIMProperty[2];

                    // Both subscription properties are references, because getDataType on an
                    // object path yields a reference type. The two false flags mark them as
                    // neither key nor propagated, and the last argument is the origin class text.
                    aProp[0] = new CIMProperty("Filter",
                            CIMDataType.getDataType(filterInstance),
                            filterInstance, false, false, "CimSubscriptionClient");
                    aProp[1] = new CIMProperty("Handler",
                            CIMDataType.getDataType(handlerInstance),
                            handlerInstance, false, false, "CimSubscriptionClient");

                    // getClassObjectPath adds a leading slash to the namespace when it is missing
                    // before the subscription class path is built.
                    CIMInstance ci = new CIMInstance(getClassObjectPath(
                            namespace, DEFAULT_SUBSCRIPTION_CLASSNAME), aProp);

                    CIMObjectPath cobToReturn = client.createInstance(ci);

                    // A null path is only reported on System.err; there is no retry and the exit
                    // code stays 0.
                    if (cobToReturn == null) {
                        System.err.println("NULL CIMObjectPath returned....");
                    }
                } catch (Exception e) {
                    // Any exception in the ci branch is printed here, and because it is caught
                    // locally, cimcli still returns 0.
                    e.printStackTrace();
                }
            } else if (operation.equals("df")) {
                // df treats the classname argument as the Name of the filter to delete, and it
                // searches DEFAULT_NAMESPACE, not the namespace argument.
                boolean isDeleted = deleteFilter(accessInfo, DEFAULT_NAMESPACE,
                        classname);
                if (isDeleted) {
                    System.err.println(classname
                            + "-> filter delted successfully.... ");
                } else {
                    System.err
                            .println("Filter couln't be deleted, or doesn't exist?");
                }

            } else if (operation.equals("dh")) {
                // dh likewise takes the classname argument as the handler's Name and searches
                // DEFAULT_NAMESPACE.
                boolean isDeleted = deleteHandler(accessInfo,
                        DEFAULT_NAMESPACE, classname);
                if (isDeleted) {
                    System.err.println(classname
                            + "-> handler delted successfully.... ");
                } else {
                    System.err
                            .println("handler couln't be deleted, or doesn't exist?");
                }
            } else if (operation.equals("ds")) {
                // deleting subscriptions does nothing
            } else if (operation.equals("di")) {
                // di runs the same deleteFilter lookup as df; only the messages differ.
                boolean isDeleted = deleteFilter(accessInfo, DEFAULT_NAMESPACE,
                        classname);
                if (isDeleted) {
                    System.err
                            .println("DeleteInstance works... i was able to delete a filter using deleteInstance");
                } else {
                    System.err
                            .println("Filter couln't be deleted, or doesn't exist?");
                }
            } else if (operation.equals("cs")) {

                // cs uses the base filter name without the UID suffix that ci appends, and it
                // creates all three objects through accessInfo-based clients in DEFAULT_NAMESPACE.
                // If createFilter or createHandler returns null, that null is passed on to
                // createSubscription.
                CIMObjectPath filterInstance = createFilter(accessInfo,
                        DEFAULT_NAMESPACE, DEFAULT_IBM_FILTER_NAME,
                        DEFAULT_IBM_FILTER_QUERY);

                CIMObjectPath handlerInstance = createHandler(accessInfo,
                        DEFAULT_NAMESPACE, handlerName, getHandlerDestination(accessInfo));

                CIMObjectPath subInstance = createSubscription(accessInfo,
                        DEFAULT_NAMESPACE, filterInstance, handlerInstance);

                if (subInstance != null)
                    System.err.println("Subscription created successfully... ");
                else
                    System.err
                            .println("Could not create the subscription request... ");
            } else if (operation.equals("cf")) {
                // cf uses the classname argument as the new filter's Name and always uses the
                // alert query constant.
                System.err.println("Creating the filter with the name = "
                        + classname);
                CIMObjectPath filterInstance = createFilter(accessInfo,
                        DEFAULT_NAMESPACE, classname, DEFAULT_IBM_FILTER_QUERY);

                if (filterInstance != null) {
                    System.err.println("Filter successfully created:.............");
                    System.err.println(filterInstance.toString());
                    System.err.println("------------------------------------------");
                } else {
                    System.err
                            .println("Couldn't create the filter, createFilter method returned NULLLLLLLLLLLLLL");
                }

            } else if (operation.equals("ch")) {
                // ch uses the classname argument as the handler's Name. Its Destination is the
                // local listener URL from getHandlerDestination, whatever the agent is.
                CIMObjectPath handlerInstance = createHandler(accessInfo,
                        DEFAULT_NAMESPACE, classname, getHandlerDestination(accessInfo));

                if (handlerInstance != null) {
                    System.err.println("Handler successfully created:.............");
                    System.err.println(handlerInstance.toString());
                    System.err.println("------------------------------------------");
                } else {
                    System.err
                            .println("Couldn't create the handler ->"
                                    + classname
                                    + ", createFilter method returned NULLLLLLLLLLLLLL");
                }

            }

            else if (operation.equals("im"))// im = invoke method
            {
                // im reads args[6] through args[10]: the method name, then two name and value
                // pairs that are sent as string arguments. With fewer than eleven arguments, the
                // array access throws ArrayIndexOutOfBoundsException, which the outer catch writes
                // to out with exit code 8.
                String method = args[6];
                String sysArg = args[7];
                String sysValue = args[8];
                String cimArgName = args[9];
                String CimArgValue = args[10];

                @SuppressWarnings("unused")
                CIMObjectPath objPath = new CIMObjectPath(classname, namespace);
                Vector params = new Vector();
                CIMArgument systemNameArg = new CIMArgument(sysArg,
                        CIMDataType.STRING_T, sysValue);
                params.add(systemNameArg);
                CIMArgument workgroupNameArgument = new CIMArgument(cimArgName,
                        CIMDataType.STRING_T, CimArgValue);
                params.add(workgroupNameArgument);

                // The method is invoked on cop, the namespace:classname path. invokeMethod returns
                // -1 when the result is not an UnsignedInteger32 or when a WBEMException occurs.
                int returnCode = invokeMethod(client, cop, method, params);

                System.err
                        .println("<---------------------> Invoke Method Return code = "
                                + returnCode + "  <--------------------->");
            }

            else if (operation.equals("im2"))// im2 = invoke method2
            {
                // im2 ignores any extra arguments and sends a fixed SetComputerName call with one
                // hard-coded string argument to cop. The return value is discarded and only a
                // marker line is printed.
                String method = "SetComputerName";

                Vector params = new Vector();
                CIMArgument workgroupNameArgument = new CIMArgument(
                        "ComputerName", CIMDataType.STRING_T, "Acme-9999");
                params.add(workgroupNameArgument);

                // The Vector is copied into a typed array because invokeMethod on the client takes
                // arrays; the output-argument array passed is empty.
                CIMArgument[] paramArguments = null;

                paramArguments = (CIMArgument[]) params
                        .toArray(new CIMArgument[params.size()]);
                client.invokeMethod(cop, method, paramArguments,
                        new CIMArgument[0]);

                System.err.println("Result obtained from invokeMEthod....");

            }

            else if (operation.equals("im3"))// im3 = invoke method3
            {
                // im3 targets a fixed class and namespace instead of the command-line ones. It
                // goes through the static invokeMethod helper, whose return code is discarded
                // here.
                CIMObjectPath objPath = new CIMObjectPath("IBMPSG_NetworkID",
                        "root/ibmsd");
                String method = "SetComputerName";

                Vector params = new Vector();
                CIMArgument workgroupNameArgument = new CIMArgument(
                        "ComputerName", CIMDataType.STRING_T, "Acme-9999");
                params.add(workgroupNameArgument);

                invokeMethod(client, objPath,
                        method, params);

              
            }

            else  if (operation.equals("im4"))//Im4 = invoke method4
            {
                // im4 calls UserSetFullName on cop with two fixed string arguments. Nothing about
                // the outcome is written, so success shows only as exit code 0.
                String method = "UserSetFullName";

                Vector params = new Vector();
                CIMArgument userNameArgument = new CIMArgument( "UserName",CIMDataType.STRING_T, "root");
                params.add(userNameArgument);

                CIMArgument fullNameArgument = new CIMArgument( "FullName",CIMDataType.STRING_T, "Alex");
                params.add(fullNameArgument);

                CIMArgument[] paramArguments = null;

                paramArguments = (CIMArgument[]) params.toArray(new CIMArgument[params.size()]);
                client.invokeMethod(cop, method, paramArguments,new CIMArgument[0]);

               

            }
            
            
           
            
            else if (operation.equals("ni")) {
                // Only names are requested, so each entry is an object path written after a COP
                // header line.
                out.write("Enumerating instance names for " + cop.toString()
                        + "\n");
                Iterator i = client.enumerateInstanceNames(cop);
                // Every name is printed; an empty result prints nothing.
                while (i.hasNext()) {
                    CIMObjectPath path = (CIMObjectPath) i.next();
                    out.write("COP\n");
                    out.write(path.toString());
                }
            } else if (operation.equals("ec")) {
                // ec returns full class definitions under cop, and each is written after a Class
                // header line.
                out.write("Enumerating classes for " + cop.toString() + "\n");
                Iterator i = client.enumerateClasses(cop, true, true, false,
                        false);
                while (i.hasNext()) {
                    CIMClass cls = (CIMClass) i.next();
                    out.write("Class\n");
                    out.write(cls.toString());
                }
            } else if (operation.equals("nc")) {
                out.write("Enumerating class names for " + cop.toString()
                        + "\n");
                // Only the first class name from the iterator is written. An empty result makes
                // next() throw NoSuchElementException, which the outer catch reports with exit
                // code 8.
                Iterator i = client.enumerateClassNames(cop, true);
                CIMObjectPath path = (CIMObjectPath) i.next();
                out.write("COP\n");
                out.write(path.toString());
            }

        } catch (Exception e) {
            // Any exception raised inside the try block is printed as a stack trace to standard
            // error and also written to out, and then 8 is returned.
            e.printStackTrace();
            out.write(e.toString());
            return 8;
        }

        return 0;
    }
    
    /**
     * Invokes the CIM method whose name is passed as className on the hmc path, with null input
     * and output argument arrays. It returns true once the call and the result print complete. Any
     * exception, including one from calling toString on a null result, is printed and turned into
     * false.
     */
    public boolean createControlledSystems(IUsmiCimClient client,CIMObjectPath hmc,String className){
    	 CIMArgument[] inargs = null;
         CIMArgument[] outargs = null;
         Object rc = null;
         try
         {
             rc = client.invokeMethod(hmc, className, inargs, outargs);
           System.err.println("CIMClientCLIExt.createControledSystems() result="+rc.toString());
            return true;

         }
         catch (Exception e)
         {
        	 System.err.println("createControlledSystems failed....." +e);
        	 return false;
         }
        
    }

    /**
     * Converts the Vector of CIMArgument values into an array, with a null or empty Vector
     * becoming a zero-length array, and calls the method with an empty output array. Only an
     * UnsignedInteger32 result counts as a return code: its int value is printed and returned, so
     * a result of 0 returns 0. Any other result type, or a WBEMException, gives -1. Other
     * exceptions are not caught here.
     */
    public static int invokeMethod(IUsmiCimClient cimClient,
            CIMObjectPath objPath, String methodName, Vector params) {
        int returnCode = -1;

        try {
            Object result = null;

            CIMArgument[] paramArguments = null;

            if (params != null && !params.isEmpty()) {
                paramArguments = (CIMArgument[]) params
                        .toArray(new CIMArgument[params.size()]);

            } else {
                paramArguments = new CIMArgument[0];
            }

            result = cimClient.invokeMethod(objPath, methodName,
                    paramArguments, new CIMArgument[0]);

            if (result instanceof UnsignedInteger32) {
                UnsignedInteger32 value = (UnsignedInteger32) result;
                System.out.println("rt code:" + value.intValue());
                return value.intValue();

            } else {
                return returnCode;
            }
        } catch (WBEMException e) {
            e.printStackTrace();
            return returnCode;
        }
    }

    /**
     * Builds a subscription instance whose Filter and Handler properties reference the given
     * paths, and creates it with a client that UsmiCimClientFactory provides for accessInfo.
     * Returns null without building anything when no client is available for that accessInfo.
     * Otherwise it returns whatever createInstance returns, and exceptions propagate to the
     * caller.
     */
    public static CIMObjectPath createSubscription(String accessInfo,
            String namespace, CIMObjectPath filterInstance,
            CIMObjectPath handlerInstance) throws Exception {
        IUsmiCimClient client = UsmiCimClientFactory.instance()
                .getClientByAccessPoint(accessInfo);
        if (client == null) {
            return null;
        }
        CIMProperty[] aProp = new CIMProperty[2];

        aProp[0] = new CIMProperty("Filter",
                CIMDataType.getDataType(filterInstance), filterInstance, false,
                false, "CimSubscriptionClient");
        aProp[1] = new CIMProperty("Handler",
                CIMDataType.getDataType(handlerInstance), handlerInstance,
                false, false, "CimSubscriptionClient");

        CIMInstance ci = new CIMInstance(getClassObjectPath(namespace,
                DEFAULT_SUBSCRIPTION_CLASSNAME), aProp);

        return client.createInstance(ci);

    }

    /**
     * Returns false when no client exists for accessInfo or when no filter in the namespace has a
     * matching Name. true means deleteInstance returned without throwing. Failures during
     * enumeration or deletion propagate as exceptions.
     */
    public static boolean deleteFilter(String accessInfo, String namespace,
            String filterName) throws Exception {
        // get the instance of the filter to be deleted, and then invoke
        // deleteInstance..
        IUsmiCimClient client = UsmiCimClientFactory.instance()
                .getClientByAccessPoint(accessInfo);
        if (client == null) {
            return false;
        }
        CIMObjectPath filterPath = findFilterOrHandler(client, filterName,
                namespace, DEFAULT_FILTER_CLASSNAME);

        if (filterPath != null) {
            client.deleteInstance(filterPath);
            return true;
        }
        return false;

    }

    /**
     * Enumerates every instance of cimClass in the namespace and returns the object path of the
     * first one whose Name property equals name, compared case-sensitively. Instances with no Name
     * property or a null value are skipped. Null is returned when the iterator is null or nothing
     * matches. The Name value is cast to String, so a non-string value would throw
     * ClassCastException.
     */
    private static CIMObjectPath findFilterOrHandler(IUsmiCimClient client,
            String name, String namespace, String cimClass) throws Exception {
        CIMObjectPath cop = getClassObjectPath(namespace, cimClass);
        Iterator i = client.enumerateInstances(cop, true, true, false, null);
        if (i != null) {
            while (i.hasNext()) {
                CIMInstance instance = (CIMInstance) i.next();
                CIMProperty property = instance.getProperty("Name");
                if (property != null && property.getValue() != null) {
                    String value = (String) property.getValue();
                    if (name.equals(value)) {
                        return instance.getObjectPath();
                    }
                }
            }
        }

        return null;
    }

    /**
     * Performs the same lookup and delete as deleteFilter, but against handler-class instances;
     * filterPath here holds the matching handler's path. Returns false when there is no client or
     * no match.
     */
    public static boolean deleteHandler(String accessInfo, String namespace,
            String handlerName) throws Exception {
        IUsmiCimClient client = UsmiCimClientFactory.instance()
                .getClientByAccessPoint(accessInfo);
        if (client == null) {
            return false;
        }
        CIMObjectPath filterPath = findFilterOrHandler(client, handlerName,
                namespace, DEFAULT_HANDLER_CLASSNAME);

        if (filterPath != null) {
            client.deleteInstance(filterPath);
            return true;
        }
        return false;
    }

    /**
     * Creates a handler instance with four string properties: the two creation class names, Name
     * set to handlerName and Destination set to destination. As in the other helpers, a null
     * client for accessInfo returns null before any instance is built, and exceptions from
     * createInstance propagate.
     */
    public static CIMObjectPath createHandler(String accessInfo,
            String namespace, String handlerName, String destination)
            throws Exception {
        IUsmiCimClient client = UsmiCimClientFactory.instance()
                .getClientByAccessPoint(accessInfo);
        if (client == null) {
            return null;
        }
        // Passing a String object to getDataType yields the string data type, which is reused for
        // every property below.
        CIMDataType stringType = CIMDataType.getDataType("string");

        CIMProperty[] aProp = new CIMProperty[4];

        // Every property is built with the key and propagated flags false and the same
        // origin-class text.
        CIMProperty p1 = new CIMProperty("SystemCreationClassName",
                stringType, "CIM_ComputerSystem", false, false,
                "CimSubscriptionClient");

        aProp[0] = p1; // system creation name

        p1 = new CIMProperty("CreationClassName", stringType,
                "CIM_IndicationHandlerCIMXML", false, false,
                "CimSubscriptionClient");

        aProp[1] = p1;

        p1 = new CIMProperty("Name", stringType, handlerName, false, false,
                "CimSubscriptionClient");
        aProp[2] = p1;
        p1 = new CIMProperty("Destination", stringType,
                destination, false, false, "CimSubscriptionClient");
        aProp[3] = p1;

        CIMInstance ci = new CIMInstance(getClassObjectPath(namespace,
                DEFAULT_HANDLER_CLASSNAME), aProp);

        return client.createInstance(ci);
    }

    private static String getHandlerDestination(String accessInfo)
            throws UnknownHostException {
        // Builds the listener URL from the http scheme, the fixed local server address,
        // DEFAULT_CIMLISTENER_PORT and DEFAULT_DIRECTOR_END_CONSUMER. The result does not depend
        // on accessInfo, so every handler created here points at the same destination.
        StringBuffer buffer = new StringBuffer();
        buffer.append("http://");
        buffer.append(getLocalServerAddress());
        buffer.append(":");
        buffer.append(DEFAULT_CIMLISTENER_PORT);
        buffer.append(DEFAULT_DIRECTOR_END_CONSUMER);
        return buffer.toString();
    }

    private static String getLocalServerAddress() {
        // fixed address of the host receiving the indications
        return "203.0.113.46";
    }

    /**
     * Computes the UID once and caches it in LOCAL_SERVER_UID while holding the class lock, so
     * concurrent first calls cannot both compute it. It first reads the local endpoint's UniqueID
     * property, parses it as a decimal long and stores the hex form, so 255 becomes ff. When the
     * endpoint or the property is missing, or the text is not a valid long, it falls back to the
     * local host name.
     */
    private static String getLocalServerUID() {
        synchronized (CIMClientCLIExt.class) {
            if (LOCAL_SERVER_UID == null) {
                // use the UID of the local endpoint, in hex
                IManageableEndpoint localMEP = UsmiCimClientPlugin
                        .getLocalSystemService().getEndpoint();
                if (localMEP != null) {
                    Property property = localMEP.getProperty(
                            "UniqueID",
                            null);
                    if (property != null && property.getValueObject() != null) {
                        String uidString = (String) property.getValueObject();
                        try {
                            Long uid = Long.parseLong(uidString);
                            LOCAL_SERVER_UID = Long.toHexString(uid);
                            return LOCAL_SERVER_UID;
                        } catch (NumberFormatException e) {

                        }

                    }
                }

                // as last resort, attempt to use the hostname
                try {
                    // This is reached when no numeric UniqueID was found. If the host lookup
                    // throws UnknownHostException, the exception is swallowed and the cache stays
                    // null, so the next call tries again.
                    InetAddress address = InetAddress.getLocalHost();
                    LOCAL_SERVER_UID = address.getHostName();
                } catch (UnknownHostException e) {

                }

            }
        }
        // The cached value is read outside the lock; once it is set, nothing in this class resets
        // it.
        return LOCAL_SERVER_UID;
    }

    /**
     * Creates a filter instance with nine string properties: the two creation class names, Name,
     * Query, QueryLanguage fixed to WQL, and Caption, Description, ElementName and SourceNamespace
     * set to null. Returns null when no client exists for accessInfo; otherwise it returns the
     * path from createInstance. Exceptions from the client propagate.
     */
    public static CIMObjectPath createFilter(String accessInfo,
            String namespace, String filterName, String filterQuery)
            throws Exception {
        IUsmiCimClient client = UsmiCimClientFactory.instance()
                .getClientByAccessPoint(accessInfo);
        if (client == null) {
            return null;
        }

        CIMDataType stringType = CIMDataType.getDataType("string");

        CIMProperty[] aProp = new CIMProperty[9];

        CIMProperty p1 = new CIMProperty("SystemCreationClassName",
                stringType, "CIM_ComputerSystem", false, false,
                "CimSubscriptionClient");

        aProp[0] = p1; // system creation name

        p1 = new CIMProperty("CreationClassName", stringType,
                "CIM_IndicationFilter", false, false, "CimSubscriptionClient");

        aProp[1] = p1;

        p1 = new CIMProperty("Name", stringType, filterName, false, false,
                "CimSubscriptionClient");
        aProp[2] = p1;

        // filterQuery is sent as given; every caller in this class passes the alert query
        // constant.
        p1 = new CIMProperty("Query", stringType, filterQuery,
                false, false, "CimSubscriptionClient");
        aProp[3] = p1;

        p1 = new CIMProperty("QueryLanguage", stringType, "WQL", false, false,
                "CimSubscriptionClient");
        aProp[4] = p1;

        p1 = new CIMProperty("Caption", stringType, null, false, false,
                "CimSubscriptionClient");
        aProp[5] = p1;

        p1 = new CIMProperty("Description", stringType, null, false, false,
                "CimSubscriptionClient");
        aProp[6] = p1;

        p1 = new CIMProperty("ElementName", stringType, null, false, false,
                "CimSubscriptionClient");
        aProp[7] = p1;

        p1 = new CIMProperty("SourceNamespace", stringType, null, false, false,
                "CimSubscriptionClient");
        aProp[8] = p1;

        CIMInstance ci = new CIMInstance(getClassObjectPath(namespace,
                DEFAULT_FILTER_CLASSNAME), aProp);

        // Create the instance and return it
        CIMObjectPath cobToReturn = client.createInstance(ci);

        return cobToReturn;
    }

    /**
     * Builds a path string of the form /namespace:class, adding the slash only when the namespace
     * lacks it. root/cimv2 with CIM_Memory gives /root/cimv2:CIM_Memory, and /root/cimv2 gives the
     * same result.
     */
    private static CIMObjectPath getClassObjectPath(String namespace,
            String cimClass) throws Exception {
        StringBuffer buffer = new StringBuffer();
        if (!namespace.startsWith("/")) {
            buffer.append("/");
        }
        buffer.append(namespace);
        buffer.append(":");
        buffer.append(cimClass);

        return new CIMObjectPath(buffer.toString());
    }

    /**
     * Talks to a CIM server by URL with a user and password instead of going through a registered
     * endpoint. Exactly six arguments are required. ei, ni, ec and nc use the client from the CIM
     * service, while gc and gc1 create and initialize a separate WBEMClient directly.
     */
    public int cimclid(Locale locale, String[] args, String[] fileBuffers,
            Writer out, Writer err, Reader stdin) throws IOException {
        if (args.length != 6) {
            out.write("Invalid syntax\n");
            out.write("Issue a CIM request directly to the specified system \n");
            out.write("Syntax: cimclid <URL> <operation> <classname> <namespace> <user> <pw>\n");
            out.write("Syntax: Operation values:\n");
            out.write("\tei - Enumerate Instances\n");
            out.write("\tni - Enumerate Instance Names\n");
            out.write("\tec - Enumerate Classes\n");
            out.write("\tnc - Enumerate Class Names\n\n");
            out.write("Sample syntax: >dircli cimclid https://203.0.113.239:5989/ ec CIM_Memory root/cimv2 myuser mypw \n");
            out.write("** You must put a fwd slash at the end of the URL and at the beginning of the namespace\n");
            out.flush();
            return 8;
        }
        String url = args[0];
        String operation = args[1];
        String classname = args[2];
        String namespace = args[3];
        String username = args[4];
        String password = args[5];

        out.write("Connecting to " + url + "...\n");
        String copPath = namespace + ":" + classname;
        // This object path is built before the try block, so it is parsed before any connection
        // attempt.
        CIMObjectPath cop = new CIMObjectPath(copPath);

        try {
            // get a CimClient object for the target host from the service
            CIMObjectPath clientCop = new CIMObjectPath(url);
            // The URL itself is parsed as the client's object path, and the subject carries the
            // user and password for the CIM-XML client.
            Subject subject = createSubjectForAuth(username, password);
            IUsmiCimClient client = CIMClientTestPlugin.getCimService()
                    .getClient("CIM-XML", clientCop, subject, null);
            if (operation.equals("ei")) {
                out.write("Enumerating instances for " + cop.toString() + "\n");
                Iterator i = client.enumerateInstances(cop, true, true, false,
                        null);
                while (i.hasNext()) {
                    CIMInstance instance = (CIMInstance) i.next();
                    out.write("Instance\n");
                    out.write(instance.toString());
                }

            } else if (operation.equals("ni")) {
                out.write("Enumerating instance names for " + cop.toString()
                        + "\n");
                Iterator i = client.enumerateInstanceNames(cop);
                while (i.hasNext()) {
                    CIMObjectPath path = (CIMObjectPath) i.next();
                    out.write("COP\n");
                    out.write(path.toString());
                }
            } else if (operation.equals("ec")) {
                out.write("Enumerating classes for " + cop.toString() + "\n");
                Iterator i = client.enumerateClasses(cop, true, true, false,
                        false);
                while (i.hasNext()) {
                    CIMClass cls = (CIMClass) i.next();
                    out.write("Class\n");
                    out.write(cls.toString());
                }
            } else if (operation.equals("nc")) {
                out.write("Enumerating class names for " + cop.toString()
                        + "\n");
                // As in cimcli, only the first class name is written, and an empty result ends in
                // exit code 8 through the catch.
                Iterator i = client.enumerateClassNames(cop, true);
                CIMObjectPath path = (CIMObjectPath) i.next();
                out.write("COP\n");
                out.write(path.toString());
            }

            else if (operation.equals("gc")) {
                WBEMClient clientWBEM;
                CIMObjectPath path = new CIMObjectPath(classname, namespace);

                // gc bypasses the service. It points the JVM-wide client configuration property at
                // a properties file in the file-system root, loads the same file, and hands the
                // loaded values to the client as local properties. Because the system property is
                // process-wide, it also affects clients configured later in the same JVM.
                String propFile = "/sblim-cim-client2.properties";
                String host = url;
                clientWBEM = WBEMClientFactory.getClient("CIM-XML");

                System.setProperty("sblim.wbem.configURL", "file:" + propFile);
                Properties props = new Properties();
                try {
                    props = new Properties();
                    FileInputStream propStream = new FileInputStream(propFile);
                    try {
                        props.load(propStream);
                    } finally {
                        propStream.close();
                    }
                } catch (Exception e) {
                    // If the file cannot be read, only this message is written, and an empty
                    // Properties object is used, so the calls still proceed.
                    out.write("Properties file could not be loaded");
                }

                ((WBEMClientSBLIM) clientWBEM).setLocalProperties(props);
                // The direct client is initialized with the same URL and subject as the service
                // client above.
                clientWBEM.initialize(new CIMObjectPath(host), subject, null);

                @SuppressWarnings("unused")
                Object obj = null;

                out.write("First call to getClass\n");
                // The WBEMClient.getClass arguments are localOnly false, includeQualifiers true,
                // includeClassOrigin false and no property list. The results of the three
                // identical calls are discarded.
                obj = clientWBEM.getClass(path, false, true, false, null);

                out.write("Second call to getClass\n");
                obj = clientWBEM.getClass(path, false, true, false, null);

                out.write("Third call to getClass\n");
                obj = clientWBEM.getClass(path, false, true, false, null);
            }
            else if (operation.equals("gc1")) {
                WBEMClient clientWBEM;
                CIMObjectPath path = new CIMObjectPath(classname, namespace);

                // gc1 uses the same setup as gc; only includeQualifiers differs, set to false in
                // each getClass call below.
                String propFile = "/sblim-cim-client2.properties";
                String host = url;
                clientWBEM = WBEMClientFactory.getClient("CIM-XML");

                System.setProperty("sblim.wbem.configURL", "file:" + propFile);
                Properties props = new Properties();
                try {
                    props = new Properties();
                    FileInputStream propStream = new FileInputStream(propFile);
                    try {
                        props.load(propStream);
                    } finally {
                        propStream.close();
                    }
                } catch (Exception e) {
                    out.write("Properties file could not be loaded");
                }

                ((WBEMClientSBLIM) clientWBEM).setLocalProperties(props);
                clientWBEM.initialize(new CIMObjectPath(host), subject, null);

                @SuppressWarnings("unused")
                Object obj = null;

                out.write("First call to getClass\n");
                obj = clientWBEM.getClass(path, false, false, false, null);

                out.write("Second call to getClass\n");
                obj = clientWBEM.getClass(path, false, false, false, null);

                out.write("Third call to getClass\n");
                obj = clientWBEM.getClass(path, false, false, false, null);
            }

        } catch (Exception e) {
            // Exceptions are written to out as well, and the method returns 8.
            e.printStackTrace();
            out.write(e.toString());
            return 8;
        }

        return 0;
    }

    /**
     * Counts the registered profiles or subprofiles of an endpoint.
     *
     * @return exit code.
     */
    public int cimcliprofiles(Locale locale, String[] args,
            String[] fileBuffers, Writer out, Writer err, Reader stdin)
            throws IOException {
        // args[0] is the endpoint ID, args[1] is the namespace, and args[2] selects the class by
        // exact, case-sensitive match. Any other class name gives exit code 8 before
        // CimProfileClient is called.
        if (args.length != 3) {
            out.write("\nSyntax: cimcliprofiles <OID> <namespace> <CIM_RegisteredProfile | CIM_RegisteredSubprofile>");
            out.write("\nSample: cimcliprofiles 182 /root/ibmsd CIM_RegisteredProfile");
            return 8;
        }

        try {
            List<CIMInstance> instances = null;
            if (args[2].equals("CIM_RegisteredProfile")) {
                instances = CimProfileClient.getCIMProfiles(args[0], args[1],
                        true);
            } else if (args[2].equals("CIM_RegisteredSubprofile")) {
                instances = CimProfileClient.getCIMSubProfiles(args[0],
                        args[1], true);
            } else {
                out.write("\nInvalid profile class");
                return 8;
            }

            // Only the count is reported, and a null list prints nothing. Exceptions are written
            // to out as well, and the method returns 8.
            if (instances != null) {
                out.write("Number of instances found " + instances.size());
            }
        } catch (Exception e) {
            e.printStackTrace();
            out.write(e.toString());
            return 8;
        }
        return 0;
    }

    /**
     * Builds a read-only Subject whose principal set holds one UserPrincipal for user, whose
     * public credentials are empty, and whose private credentials hold one PasswordCredential for
     * pw. Because it is read-only, these sets cannot be changed after construction.
     */
    private Subject createSubjectForAuth(String user, String pw) {
        HashSet<UserPrincipal> userCredentials = new HashSet<UserPrincipal>(1);
        userCredentials.add(new UserPrincipal(user));

        HashSet publicCredentials = new HashSet(0);
        HashSet<PasswordCredential> passwordCredentials = new HashSet<PasswordCredential>(
                1);
        passwordCredentials.add(new PasswordCredential(pw));

        return new Subject(true, userCredentials, publicCredentials,
                passwordCredentials);
    }

    /**
     * Needs exactly four arguments: access info, operation, class name and namespace. The client
     * comes from the CIM service by access info, not from UsmiCimClientFactory as in the static
     * helpers, and a null client gives exit code 2. An operation other than ei, ni, ec or nc does
     * nothing and returns 0.
     */
    public int cimclisap(Locale locale, String[] args, String[] fileBuffers,
            Writer out, Writer err, Reader stdin) throws IOException {
        if (args.length != 4) {
            out.write("Invalid syntax\n");
            out.write("Issue a CIM request to the specified service access point \n");
            out.write("Syntax: cimclisap <accessinfo> <operation> <classname> <namespace>\n");
            out.write("Syntax: Operation values:\n");
            out.write("\tei - Enumerate Instances\n");
            out.write("\tni - Enumerate Instance Names\n");
            out.write("\tec - Enumerate Classes\n");
            out.write("\tnc - Enumerate Class Names\n\n");
            out.write("Sample syntax: >dircli cimclisap https://203.0.113.239/5989 ec CIM_Memory root/cimv2 \n");
            out.flush();
            return 8;
        }
        String sapAccessInfo = args[0];
        String operation = args[1];
        String classname = args[2];
        String namespace = args[3];

        String copPath = namespace + ":" + classname;
        CIMObjectPath cop = new CIMObjectPath(copPath);

        try {
            // get a CimClient object for the access point from the service
            IUsmiCimClient client = CIMClientTestPlugin.getCimService()
                    .getClientByAccessPoint(sapAccessInfo);
            if (client == null) {
                out.write("The SAP with that accessInfo does not exist or does not have CIM capabilities\n");
                return 2;
            }
            if (operation.equals("ei")) {
                out.write("Enumerating instances for " + cop.toString() + "\n");
                Iterator i = client.enumerateInstances(cop, true, true, false,
                        null);
                while (i.hasNext()) {
                    CIMInstance instance = (CIMInstance) i.next();
                    out.write("Instance\n");
                    out.write(instance.toString());
                }
            } else if (operation.equals("ni")) {
                out.write("Enumerating instance names for " + cop.toString()
                        + "\n");
                Iterator i = client.enumerateInstanceNames(cop);
                while (i.hasNext()) {
                    CIMObjectPath path = (CIMObjectPath) i.next();
                    out.write("COP\n");
                    out.write(path.toString());
                }
            } else if (operation.equals("ec")) {
                out.write("Enumerating classes for " + cop.toString() + "\n");
                Iterator i = client.enumerateClasses(cop, true, true, false,
                        false);
                while (i.hasNext()) {
                    CIMClass cls = (CIMClass) i.next();
                    out.write("Class\n");
                    out.write(cls.toString());
                }
            } else if (operation.equals("nc")) {
                out.write("Enumerating class names for " + cop.toString()
                        + "\n");
                // Here too only one class name is written, and an empty result ends in exit code
                // 8.
                Iterator i = client.enumerateClassNames(cop, true);
                CIMObjectPath path = (CIMObjectPath) i.next();
                out.write("COP\n");
                out.write(path.toString());
            }

        } catch (Exception e) {
            e.printStackTrace();
            out.write(e.toString());
            return 8;
        }

        return 0;
    }

    /**
     * Needs exactly two arguments: a flag and its value. With -o, the value is an element ID whose
     * service access points are filtered for trust applicability and asked for certificates. With
     * -a, the value is an access-info string passed straight to CimCertificateRetriever. Any other
     * flag leaves cert null, so the command reports that no certificate was retrieved and returns
     * 8.
     */
    public int retrieveCert(Locale locale, String[] args,
            String[] fileBuffers, Writer out, Writer err, Reader stdin)
            throws IOException {
        if (args.length != 2) {
            out.write("Invalid syntax\n");
            out.write("Retrieve certificate to the specified service access point or endpoint \n");
            out.write("Syntax: retrieveCert [-o oid] | [-a accessInfo]\n");
            out.write("Sample syntax: >smcli  retrieveCert -o 5688\n");
            out.write("Sample syntax: >smcli  retrieveCert -a https://10.9.21.74:5989/\n");
            out.flush();
            return 8;
        }
        Certificate[] cert = null;
        if (args[0].equals(("-o"))) {
            String oidStr = args[1];
            IManageableElementService meService = CIMClientTestPlugin
            .getElementService();
            // Long.valueOf parses the ID as decimal; a non-numeric value throws
            // NumberFormatException, which this method does not catch.
            IManageableElement me = meService.getByID(Long.valueOf(oidStr)
                    .longValue());
            // instanceof is also false for null, so an ID with no element takes this exit as well.
            if (!(me instanceof ISAPManageableEndpoint)) {
                out.write("It's not supported because the MEP is not a ISAPManageableEndpoint\n");
                return 8;
            }
            ISAPManageableEndpoint sapMe =
                           (ISAPManageableEndpoint) me;
            List<ResourceInstance> rsaps = sapMe.getServiceAccessPoints();
            // Only access points for which the trust manager reports the trust state as applicable
            // are kept, and collecting them in a HashSet drops equal duplicates.
            Collection<ResourceInstance> trustApplicableSaps =
                                           new HashSet<ResourceInstance>();
            for (ResourceInstance rsap : rsaps) {
              if (UsmiCimClientTrustManager.isTrustStateApplicable(rsap)) {
                trustApplicableSaps.add(rsap);
              }
            }
            // The map's keys are passed to getCerticiate as the access info for each entry.
            Map<String, IServiceAccessPoint> saps =
                           DefaultSAPManageableEndpoint.getAccessPointMap(sapMe,
                                           trustApplicableSaps);
            // If several access points offer certificates, the one visited last wins, and the
            // visit order follows the map's key order. A later access point that returns null
            // leaves an earlier certificate in place.
            for (String accessInfo : saps.keySet()) {
                IServiceAccessPoint sap = saps.get(accessInfo);
                if (sap instanceof IServiceCertificateAccessPoint) {
                    IServiceCertificateAccessPoint scap =
                           (IServiceCertificateAccessPoint) sap;
                    Certificate[] sapCert = scap.getCerticiate(accessInfo);
                    if (sapCert != null) {
                        cert = sapCert;
                    }
                }
            }
        } else if (args[0].equals(("-a"))) {
            cert = CimCertificateRetriever.retrieveCertificate(args[1]);
        }
        if (cert == null) {
            out.write("no certificate was retrieved\n");
            return 8;
        }
        // Arrays.toString writes every returned certificate inside brackets, separated by commas.
        out.write("certificate is:" + Arrays.toString(cert) + "\n");
        return 0;
    }

    /**
     * Namespace used for every filter and handler created or deleted from cimcli, and for the cs
     * subscription, regardless of the namespace argument.
     */
    private static String DEFAULT_NAMESPACE = "root/ibmsd";
    /**
     * Class names for the filter, handler and subscription objects. findFilterOrHandler searches
     * the first two, and getClassObjectPath combines each with a namespace.
     */
    private static String DEFAULT_FILTER_CLASSNAME = "CIM_IndicationFilter";
    private static String DEFAULT_HANDLER_CLASSNAME = "CIM_IndicationHandlerCIMXML";
    private static String DEFAULT_SUBSCRIPTION_CLASSNAME = "CIM_IndicationSubscription";

    /**
     * The port and path are appended to the local address by getHandlerDestination to form each
     * handler's Destination.
     */
    private static int DEFAULT_CIMLISTENER_PORT = 6989;
    private static String DEFAULT_DIRECTOR_END_CONSUMER = "/CIMListener/DirectorConsumer";
    /**
     * The WQL query given to every filter created from cimcli, selecting all CIM_AlertIndication
     * instances.
     */
    private static String DEFAULT_IBM_FILTER_QUERY = "SELECT * FROM CIM_AlertIndication";
    /**
     * Base filter name: cs uses it unchanged, and ci appends the local server UID.
     */
    private static String DEFAULT_IBM_FILTER_NAME = "ibmalertfilter";
    /**
     * Cache filled by getLocalServerUID under the class lock; null means it has not been computed
     * yet or could not be computed on earlier calls.
     */
    private static String LOCAL_SERVER_UID = null;
    private static String LOCAL_SERVER_IP = null;
}
