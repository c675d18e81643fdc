/*
 * Pairs a remote managed object with the remote task activation id it was given with, and forwards
 * identity and state queries to that object. getClientAddressPath resolves the client's "ipcpath"
 * address attribute in four steps. It looks up the address shadow class name registered for the
 * object's mofoid in TWGSwDistServer.moidAddressShadowNames, instantiates that class reflectively,
 * feeds it the object's address entry record and reads the attribute. The first call uses the held
 * object, and each later call fetches a fresh copy through a new service node. Every failure along
 * the way is logged and returns null.
 */
package com.syrerio.twg.softwaredist;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.engine.AddressEntryFormatException;
import com.syrerio.twg.engine.AddressEntryShadow;
import com.syrerio.twg.engine.TWGRemoteManagedObject;
import com.syrerio.twg.engine.TWGRemoteTaskManager;
import com.syrerio.twg.libs.BadServiceNodeImplException;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeClosedException;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.log.TWGRas;

@Copyright("\n" +
"\n" +
"Licensed Materials - Property of IBM\n" +
"\n" +
"(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n" +
"\n" +
"US Government Users Restricted Rights - Use, duplication or\n" +
"disclosure restricted by GSA ADP Schedule Contract with\n" +
"IBM Corp.\n" +
"\n" +
"\n" +
"")
public class TWGSwDistMOInfo
{
  /**
   * Not final: getClientAddressPath replaces it on its second and later calls, so every getter
   * below then reads the refreshed object.
   */
  private TWGRemoteManagedObject mo;
  private long remoteTaskActivationID;

  /**
   * Set by the first getClientAddressPath call and never cleared, so every later call takes the
   * service node path.
   */
  private boolean ipcAddrBeenRequested = false;

  public TWGSwDistMOInfo(long taskId, TWGRemoteManagedObject mo)
  {
    remoteTaskActivationID = taskId;
    this.mo = mo;
  }

  public long getRemoteTaskActID() { return remoteTaskActivationID; }
  public long getClientID() { return mo.getMoid(); }
  public long getMofoid() { return mo.getMofoid(); }
  public String getClientName() { return mo.getName(); }
  public int getClientState() { return mo.getMoState(); }
  public int getClientStartStatus() { return mo.getClientStatus(); }
  public String getClientVersion() { return mo.getAgentVersion(); }

  public String getClientAddressPath()
  {
    String addressShadow = (String) TWGSwDistServer.moidAddressShadowNames.FindObject(mo.getMofoid());

    Class cls = null;
    AddressEntryShadow addressGorp = null;

    try { cls = Class.forName(addressShadow); }
    catch(ClassNotFoundException cnfx)
    {
      TWGRas.error(262144L, addressShadow + " class not found.", cnfx);
      return null;
    }

    // The registered class needs an accessible no-argument constructor and must implement
    // AddressEntryShadow for this cast to succeed.
    try { addressGorp = (AddressEntryShadow) cls.newInstance(); }
    catch(InstantiationException ix)
    {
      TWGRas.error(262144L, "MOID " + mo.getMoid() + " got Instantiation Exception on " + addressShadow, ix);
      return null;
    }
    catch(IllegalAccessException iax)
    {
      TWGRas.error(262144L, "MOID " + mo.getMoid() + " got Illegal Access Exception on " + addressShadow, iax);
      return null;
    }

    byte[] addressInfo = null;

    // After the first request the managed object is refreshed over a new service node
    if (ipcAddrBeenRequested)
    {
      ServiceNode sn = null;
      try { sn = new ServiceNode(); }
      catch (ServiceNodeClosedException sncx)
      {
        TWGRas.error(262144L, "MOID " + mo.getMoid() + " resuming? Unable to get IPC path.", sncx);
        return null;
      }
      catch (BadServiceNodeImplException bsnix)
      {
        TWGRas.error(262144L, "MOID " + mo.getMoid() + " resuming? Unable to get IPC path.", bsnix);
        return null;
      }
      catch (ServiceNodeException snx)
      {
        TWGRas.error(262144L, "MOID " + mo.getMoid() + " resuming? Unable to get IPC path.", snx);
        return null;
      }

      // mo is replaced before the record is read, so the error messages after this point report
      // the moid of the refreshed object.
      mo = TWGRemoteTaskManager.getRemoteManagedObject(sn, mo.getMoid());
      addressInfo = mo.getAddressEntryRecord();

      // The service node is only needed to fetch the object. A failure to close it is logged, and
      // the path is still parsed and returned.
      try { sn.Close(); }
      catch (ServiceNodeException snx)
      {
        TWGRas.error(262144L, "MOID " + mo.getMoid() + " resuming? Exception closing SN.", snx);
      }
    }
    else
    {
      addressInfo = mo.getAddressEntryRecord();
      ipcAddrBeenRequested = true;
    }

    // The whole record, from offset 0 to its end, is parsed as one address entry.
    try { addressGorp.initAddressEntry(addressInfo, 0, addressInfo.length); }
    catch (AddressEntryFormatException aefx)
    {
      TWGRas.error(262144L, "MOID " + mo.getMoid() + " got Addr. Entry Fmt. Exception.", aefx);
      return null;
    }

    String path = addressGorp.getAddressAttribute("ipcpath");

    return path;
  }
}
