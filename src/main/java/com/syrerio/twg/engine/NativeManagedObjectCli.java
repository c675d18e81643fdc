/*
 * Implements CLI commands for native managed objects. help and list print localized usage and
 * command lines; startDiscovery starts a discovery pass on the factory; listSystems prints every
 * object the factory returns; addSystem sends an add-object command to the server node. Messages
 * come from a resource bundle looked up on each call, with a US fallback. listSystems sets the
 * writer, locale and reporting type fields before calling printNativeManagedObject, which reads
 * them, so that method depends on those fields being set first.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.engine.cli.CliHelper;
import com.syrerio.twg.engine.cli.ICliBundle;
import com.syrerio.twg.libs.DataValue;
import com.syrerio.twg.libs.IntValueSet;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.TWGByteArray;
import com.syrerio.twg.libs.TWGLong;
import com.syrerio.twg.libs.TWGString;
import com.syrerio.twg.libs.TWGStringArray;
import com.syrerio.twg.log.TWGRas;

import java.io.IOException;
import java.io.Writer;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class NativeManagedObjectCli implements ICliBundle
{
  private static final String LanguageBundle = "com.syrerio.twg.engine.NativeManagedObjectCliNLS";
  private static final String ServerLanguageBundle = "com.syrerio.twg.engine.ServerCliNLS";
  /**
   * Set by each text-writing command to the bundle for its caller's locale;
   * printNativeManagedObject uses the one set by listSystems.
   */
  private ResourceBundle nlsBundle = null;

  private Writer clientOut = null;
  private Locale clientLocale = null;
  /**
   * Value from CliHelper.parseOnlyAReportingType: 1 prints only object ids, 2 prints ids and
   * names, and any other value prints the full listing.
   */
  private int reportingType;

  /*****************************************************************************\
  ** Gets the CLI help text to write to the stream
  \******************************************************************************/
  @Override
  public int help(Locale locale, String args[], Writer out) throws Exception
  {
    nlsBundle = getBundle(LanguageBundle, locale);
    out.write(nlsBundle.getString("TITLE")+"\n");
    try
    {
      int idx=1;
      // Keys USAGE.1, USAGE.2 and so on are printed in order; getString throws
      // MissingResourceException at the first missing index, and the catch treats that as the end
      // of the list.
      String str=nlsBundle.getString("USAGE."+idx);
      while (str!=null)
      {
        out.write(str+"\n");
        idx++;
        str=nlsBundle.getString("USAGE."+idx);
      }
    }
    catch (MissingResourceException mre)
    {
      // normal termination condition
    }
    out.write("\n");
    // Help output always ends with the command list, and its exit code is the one list returns.
    return list(locale, args, out);
  }

  public int list(Locale locale, String args[], Writer out) throws Exception
  {
    nlsBundle = getBundle(LanguageBundle, locale);
    try
    {
      int idx=1;
      // Same numbered scan as in help, over the CLI_COMMANDS.n keys.
      String str=nlsBundle.getString("CLI_COMMANDS."+idx);
      while (str!=null)
      {
        out.write(str+"\n");
        idx++;
        str=nlsBundle.getString("CLI_COMMANDS."+idx);
      }
    }
    catch (MissingResourceException mre)
    {
      // normal termination condition
    }
    return 0;
  }

  public int startDiscovery(Locale locale, String args[], Writer out) throws Exception
  {
    // Nothing is written to out and the exit code is always 0.
    TWGNativeManagedObjectFactory.GetFactory().StartDiscoveryPass();
    return 0;
  }

  public int listSystems(Locale locale, String args[], Writer out) throws Exception
  {
    nlsBundle = getBundle(LanguageBundle, locale);
    clientOut = out;
    clientLocale = locale;

    // -1 means the arguments were rejected; the syntax message is written and exit code 1
    // returned.
    reportingType = CliHelper.parseOnlyAReportingType(args);
    if (reportingType == -1)
    {
      out.write(nlsBundle.getString("ERROR.SYNTAX"));
      return 1;
    }

    TWGNativeManagedObjectFactory NMOFac = TWGNativeManagedObjectFactory.GetFactory();
    IntValueSet NMOIDs = NMOFac.getManagedObjectSetAsIds(true);
    for (int i = 0; i < NMOIDs.Length(); i++)
    {
      // An InvalidObjectIDException while printing one object skips only that object, and the
      // listing goes on.
      TWGNativeManagedObject nmo = (TWGNativeManagedObject) TWGManagedObject.getManagedObjectByID(NMOIDs.GetValue(i));
      try {
        printNativeManagedObject(nmo);
      }
      catch (InvalidObjectIDException oide)
      {
      }
    }
    return 0;
  }

  public int addSystem(Locale locale, String args[], Writer out) throws Exception
  {
    int exitCode = 0;
    nlsBundle = getBundle(LanguageBundle, locale);

    // Exactly three arguments are required: name, network and address. The network is upper-cased
    // before sending, and the unique id is sent as 0.
    if (args.length != 3)
    {
      out.write(nlsBundle.getString("ERROR.SYNTAX"));
      return 1;
    }

    try {
      NativeManagedObjectAddObject cmd = new NativeManagedObjectAddObject(args[0], args[1].toUpperCase(), args[2], 0);
      TWGServerServiceNode.GetServiceNode().SendCommand(cmd);
      // Server code 0 is success, 1 a rejected protocol address, and anything else a general
      // failure; both failures, like the send exceptions below, give exit code 5.
      switch ((int)cmd.ReturnCode()) {
      case 0:
        break;
      case 1:
        out.write(nlsBundle.getString("ERROR.PROTOCOL_ADDR"));
        exitCode = 5;
        break;
      default:
        out.write(nlsBundle.getString("ERROR.FAILED"));
        exitCode = 5;
        break;
      }
    }
    catch (ServiceNodeException sne)
    {
      TWGRas.error(4L, "NativeManageObjectCli.addSystem() "+sne);
      out.write(nlsBundle.getString("ERROR.FAILED"));
      exitCode = 5;
    }
    catch (InterruptedException ie)
    {
      TWGRas.error(4L, "NativeManageObjectCli.addSystem() "+ie);
      out.write(nlsBundle.getString("ERROR.FAILED"));
      exitCode = 5;
    }
    return exitCode;
  }

  void printNativeManagedObject(TWGNativeManagedObject nmo) throws IOException, InvalidObjectIDException
  {
    DataValue value;
    // Object ids print as upper-case hex, e.g. 255 becomes "FF".
    String oid = Long.toHexString(nmo.ObjectID()).toUpperCase();
    String name = nmo.getName();

    if (reportingType == 1)
    {
      clientOut.write(oid + "\n");
    }
    else if (reportingType == 2)
    {
      clientOut.write(oid + "  " + name + "\n");
    }
    else
    {
      // Name
      clientOut.write(nlsBundle.getString("LISTING.NAME") + name + "\n");

      // Object ID representation
      clientOut.write(nlsBundle.getString("LISTING.OID") + oid + "\n");

      // tivoli agent uniqueid representation
      long uid = 0L;
      value = nmo.getAttributeValue("NativeMO.uniqueid", clientLocale);
      if (value instanceof TWGLong)
      {
        uid = ((TWGLong) value).getValue();
      }
      // A unique id that is 0 or not a TWGLong prints as "-".
      String uidStr = (uid != 0) ? Long.toHexString(uid).toUpperCase() : "-";
      clientOut.write(nlsBundle.getString("LISTING.UID") + uidStr + "\n");

      // MAC addresses
      String macStrs = null;
      // Each optional attribute below follows the same rule: a null value or one of another type
      // prints "-".
      value = nmo.getAttributeValue("MO.MACAddrList", clientLocale);
      if (value != null && value instanceof TWGStringArray)
      {
      	macStrs = value.toString();
      }
      macStrs = (macStrs != null) ? macStrs : "-";
      clientOut.write(nlsBundle.getString("LISTING.MAC") + macStrs + "\n");

      // UUID
      String uuidStr = null;
      value = nmo.getAttributeValue("MO.UUID", clientLocale);
      if (value != null && value instanceof TWGByteArray)
      {
      	uuidStr = IntelByteBuffer.BytesToString( ((TWGByteArray) value).getValue() );
      }
      uuidStr = (uuidStr != null) ? uuidStr : "-";
      clientOut.write(nlsBundle.getString("LISTING.UUID") + uuidStr + "\n");

      // Agent version
      String agtStr = null;
      value = nmo.getAttributeValue("NativeMO.agentProdVersion", clientLocale);
      if (value instanceof TWGString)
      {
        agtStr = ((TWGString) value).getValue();
      }
      agtStr = (agtStr != null) ? agtStr : "-";
      clientOut.write(nlsBundle.getString("LISTING.AGTVER") + agtStr + "\n");

      // State
      int state = nmo.getState();
      // The state number picks the key, e.g. state 2 reads MO_STATE.2; a state with no key makes
      // getString throw out of this method.
      String stateStr = nlsBundle.getString("MO_STATE." + state);
      clientOut.write(nlsBundle.getString("LISTING.STATE") + stateStr + "\n");

      // Authorisation
      String access = (nmo.isAccessDenied()) ? "TRUE" : "FALSE";
      // The access flag selects the localized BOOLEAN_TRUE or BOOLEAN_FALSE text.
      String accessNLS = nlsBundle.getString("BOOLEAN_" + access);
      clientOut.write(nlsBundle.getString("LISTING.ACCESS") + accessNLS + "\n");

      // OS
      String osStr = null;
      value = nmo.getAttributeValue("MO.OpSys", clientLocale);
      if (value instanceof TWGString)
      {
        osStr = ((TWGString) value).getValue();
      }
      osStr = (osStr != null) ? osStr : "-";
      clientOut.write(nlsBundle.getString("LISTING.OS") + osStr + "\n");

      // OS Major version
      Long osMaj = null;
      value = nmo.getAttributeValue("MO.OpSysMajVer", clientLocale);
      if (value instanceof TWGLong)
      {
        osMaj = new Long(((TWGLong) value).getValue());
      }
      String osStrMaj = (osMaj != null) ? osMaj.toString() : "-";
      clientOut.write(nlsBundle.getString("LISTING.OSMAJOR") + osStrMaj + "\n");

      // OS Minor version
      Long osMin = null;
      value = nmo.getAttributeValue("MO.OpSysMinVer", clientLocale);
      if (value instanceof TWGLong)
      {
        osMin = new Long(((TWGLong) value).getValue());
      }
      String osStrMin = (osMin != null) ? osMin.toString() : "-";
      clientOut.write(nlsBundle.getString("LISTING.OSMINOR") + osStrMin + "\n");

      // IP addresses
      String addrs = null;
      value = nmo.getAttributeValue("MO.IPaddrs", clientLocale);
      if (value != null && value instanceof TWGStringArray)
      {
      	addrs = value.toString();
      }
      addrs = (addrs != null) ? addrs : "-";
      clientOut.write(nlsBundle.getString("LISTING.IP") + addrs + "\n");

      // host names
      String hosts = null;
      value = nmo.getAttributeValue("MO.IPhosts", clientLocale);
      if (value != null && value instanceof TWGStringArray)
      {
      	hosts = value.toString();
      }
      hosts = (hosts != null) ? hosts : "-";
      clientOut.write(nlsBundle.getString("LISTING.HOSTNAME") + hosts + "\n");

      clientOut.write("\n");
      // Flushes once per object, after the blank separator line.
      clientOut.flush();
    }
  }

  private ResourceBundle getBundle(String cls, Locale locale)
  {
    ResourceBundle resBundle = null;
    try
    {
      // If lookup for the requested locale throws, the US bundle is loaded; if that also fails,
      // the exception reaches the caller.
      resBundle = ResourceBundle.getBundle(cls,locale);
    }
    catch (Exception e)
    {
      resBundle = ResourceBundle.getBundle(cls,Locale.US);
    }
    return resBundle;
  }
}
