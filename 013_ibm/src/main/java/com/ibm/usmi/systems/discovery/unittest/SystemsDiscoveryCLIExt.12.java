package com.ibm.usmi.systems.discovery.unittest;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionSerializer;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.PropertyHintList;
import com.ibm.usmi.server.security.cts.services.CTSException;
import com.ibm.usmi.services.cli.ICLI;
import com.ibm.usmi.services.discovery.BasicDiscoveryModuleAttributes;
import com.ibm.usmi.services.discovery.DiscoveryModuleDefinition;
import com.ibm.usmi.services.discovery.DiscoveryProtocol;
import com.ibm.usmi.services.discovery.slp.SLPConfigurationData;
import com.ibm.usmi.services.discovery.slp.SLPDiscoveryProtocol;
import com.ibm.usmi.services.discovery.snmp.SNMPDiscoveryProtocol;
import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2014 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class SystemsDiscoveryCLIExt implements ICLI {

  private Property getInventoryProperty()
      throws ResourceCollectionException {
    String[] profileId = { "default.All" };
    Property property =
        new Property("AutoInventory",
            profileId, 20);
    return property;
  }

  /**
   * Narrows defList to the modules that match every non-empty selection: component, protocol and
   * module name. An empty selection array applies no filter. On the first failed check it writes
   * an ERROR line to out and returns null, so callers must test for null before using the result.
   * A non-null result can still be empty.
   */
  private List<DiscoveryModuleDefinition> retrieveSelectedModuleDefinitions(
      List<DiscoveryModuleDefinition> defList, String resource,
      String[] selProtocols, String[] selComponents, String[] selModules,
      Writer out) throws IOException {

    List<DiscoveryModuleDefinition> protocolList =
        new ArrayList<DiscoveryModuleDefinition>();
    List<DiscoveryModuleDefinition> compList =
        new ArrayList<DiscoveryModuleDefinition>();
    List<DiscoveryModuleDefinition> moduleList =
        new ArrayList<DiscoveryModuleDefinition>();

    // find modules supporting selected ManageableComponents
    if (selComponents.length > 0) {
      List<String> errorList = new ArrayList<String>();
      for (String selComp : selComponents) {
        boolean found = false;

        for (DiscoveryModuleDefinition def : defList) {
          String[] supComponents = retrieveSupportedComponents(def);
          for (String supComp : supComponents) {
            if (supComp.toLowerCase().contains(selComp.toLowerCase())) {
              found = true;
              if (!compList.contains(def)) {
                compList.add(def);
              }
            }
          }
        }

        // Each unmatched selection is recorded once even if given twice. All of them are reported
        // together instead of stopping at the first.
        if (!found && !errorList.contains(selComp)) {
          errorList.add(selComp);
        }
      }

      if (errorList.size() > 0) {
        out.write("\nERROR: Component(s) "
            + Arrays.toString(errorList.toArray(new String[errorList.size()]))
            + " are not supported by resource " + resource);
        return null;
      }
    }

    // find modules supporting selected protocols
    if (selProtocols.length > 0) {
      List<String> errorList = new ArrayList<String>();
      for (String selProtocol : selProtocols) {

        List<DiscoveryModuleDefinition> protocolSubList =
            new ArrayList<DiscoveryModuleDefinition>();
        for (DiscoveryModuleDefinition def : defList) {
          String[] supProtocols = retrieveSupportedProtocols(def);
          for (String supProtocol : supProtocols) {
            // Unlike the component and module tests, this substring test does not lower-case the
            // selection. The supported names come from getShortname and are always lower case, so
            // an upper-case selection such as "SLP" finds nothing.
            if (supProtocol.contains(selProtocol)) {
              protocolSubList.add(def);
            }
          }
        }

        if (protocolSubList.size() == 0) {
          if (!errorList.contains(selProtocol)) {
            errorList.add(selProtocol);
          }
        }
        else {
          // When components were selected, at least one module offering this protocol must also
          // support a selected component. Otherwise the whole selection fails at once, before any
          // remaining protocols are checked.
          if (compList.size() > 0) {
            boolean found = false;
            for (DiscoveryModuleDefinition def : protocolSubList) {
              if (compList.contains(def)) {
                found = true;
                break;
              }
            }
            if (!found) {
              out.write("\nERROR: Protocol \"" + selProtocol
                  + "\" is not valid for the component type(s): "
                  + Arrays.toString(selComponents));
              return null;
            }
          }

          for (DiscoveryModuleDefinition def : protocolSubList) {
            if (!protocolList.contains(def)) {
              protocolList.add(def);
            }
          }
        }
      }
      if (errorList.size() > 0) {
        out.write("\nERROR: Protocol(s) "
            + Arrays.toString(errorList.toArray(new String[errorList.size()]))
            + " are not supported by resource " + resource);
        return null;
      }

    }

    // find module with the selected names
    if (selModules.length > 0) {
      List<String> errorList = new ArrayList<String>();
      for (String selMod : selModules) {

        List<DiscoveryModuleDefinition> moduleSubList =
            new ArrayList<DiscoveryModuleDefinition>();
        for (DiscoveryModuleDefinition def : defList) {
          String moduleID =
              getShortname(def.getModuleIdentifier());
          if (moduleID.toLowerCase().contains(selMod.toLowerCase())) {
            moduleSubList.add(def);
          }
        }

        if (moduleSubList.size() == 0) {
          if (!errorList.contains(selMod)) {
            errorList.add(selMod);
          }
        }
        else {
          // A module name must agree with both earlier filters. It needs at least one matching
          // module that is also in compList and, separately, one that is in protocolList when
          // those lists are non-empty.
          if (compList.size() > 0) {
            boolean found = false;
            for (DiscoveryModuleDefinition def : moduleSubList) {
              if (compList.contains(def)) {
                found = true;
                break;
              }
            }
            if (!found) {
              out.write("\nERROR: Module \"" + selMod
                  + "\" is not valid for the component type(s): "
                  + Arrays.toString(selComponents));
              return null;
            }
          }

          if (protocolList.size() > 0) {
            boolean found = false;
            for (DiscoveryModuleDefinition def : moduleSubList) {
              if (protocolList.contains(def)) {
                found = true;
                break;
              }
            }
            if (!found) {
              out
                  .write("\nERROR: Module \"" + selMod
                      + "\" are not valid for the protocol type(s): "
                      + Arrays.toString(selProtocols));
              return null;
            }
          }

          for (DiscoveryModuleDefinition def : moduleSubList) {
            if (!moduleList.contains(def)) {
              moduleList.add(def);
            }
          }
        }
      }
      if (errorList.size() > 0) {
        out.write("\nERROR: Module(s) "
            + Arrays.toString(errorList.toArray(new String[errorList.size()]))
            + " are not valid by resource " + resource);
        return null;
      }
    }

    // The result keeps the order of defList and holds each module at most once, whatever order or
    // duplicates the selections had.
    List<DiscoveryModuleDefinition> list =
        new ArrayList<DiscoveryModuleDefinition>();
    for (DiscoveryModuleDefinition def : defList) {
      if (compList.size() == 0 || compList.contains(def)) {
        if (protocolList.size() == 0 || protocolList.contains(def)) {
          if (moduleList.size() == 0 || moduleList.contains(def)) {
            list.add(def);
          }
        }
      }
    }

    return list;
  }

  private String[] retrieveSupportedComponents(
      DiscoveryModuleDefinition def) {
    List<String> compList = new ArrayList<String>();
    String[] comps =
        def.getDiscoverableManageableComponentTypes();
    // A module with no component types yields an empty array. It can then never satisfy a
    // component selection.
    if (comps != null) {
      for (String comp : comps) {
        comp = getShortname(comp);
        if (!compList.contains(comp)) {
          compList.add(comp);
        }
      }
    }
    return compList.toArray(new String[compList.size()]);
  }

  /**
   * SLP and SNMP protocols are reported under the fixed keys "slp" and "snmp", whatever their
   * protocol names. Other protocols use the short form of their name. Duplicates are dropped.
   */
  private String[] retrieveSupportedProtocols(DiscoveryModuleDefinition def) {
    List<String> protocolList = new ArrayList<String>();
    String slpKey = getShortname("com.ibm.usmi.services.discovery.slp");
    String snmpKey = getShortname("com.ibm.usmi.services.discovery.snmp");

    DiscoveryProtocol[] protocols = def.getSupportedProtocols();
    for (DiscoveryProtocol protocol : protocols) {
      if (protocol instanceof SLPDiscoveryProtocol) {
        if (!protocolList.contains(slpKey)) {
          protocolList.add(slpKey);
        }
      }
      else if (protocol instanceof SNMPDiscoveryProtocol) {
        if (!protocolList.contains(snmpKey)) {
          protocolList.add(snmpKey);
        }
      }
      else {
        String name =
            getShortname(protocol.getProtocolName());
        if (!protocolList.contains(name)) {
          protocolList.add(name);
        }
      }
    }
    return protocolList.toArray(new String[protocolList.size()]);
  }

  /**
   * Returns null for modules without an SLP protocol, so callers can try every module and skip the
   * rest. Only the first SLP protocol is configured, and the result carries only that one
   * protocol.
   */
  private BasicDiscoveryModuleAttributes configureSlpDiscovery(
      DiscoveryModuleDefinition def, String[] ips, boolean mcast,
      boolean bcast, String[] daips, Writer out) throws IOException {

    String PROPID_DIR_AGENT_IP = "DirAgentIP";
    String PROPID_UNICAST_IP = "UnicastIPAddress";
    String SLPCONFIGURATIONDATA_PROPID = "SLPConfiguration";

    String moduleId = def.getModuleIdentifier();
    try {
      DiscoveryProtocol[] protocols = def.getSupportedProtocols();
      boolean slp = false;
      for (DiscoveryProtocol protocol : protocols) {
        if (protocol instanceof SLPDiscoveryProtocol) {
          slp = true;
          break;
        }
      }
      if (!slp) {
        return null;
      }

      String protocolID = null;
      SLPDiscoveryProtocol discoveryProtocol = null;
      for (DiscoveryProtocol protocol : protocols) {
        if (protocol instanceof SLPDiscoveryProtocol) {
          discoveryProtocol = (SLPDiscoveryProtocol) protocol;
          protocolID = protocol.getProtocolName();
          break;
        }
      }
      if (discoveryProtocol == null) {
        out.write("\nNo discovery protocol found for module \""
            + moduleId + "\"");
        out.flush();
        return null;
      }

      SLPConfigurationData config = new SLPConfigurationData();
      config.setServiceTypes(new String[] { discoveryProtocol.getServiceType() });
      config.setServiceAttributes(new PropertyHintList[] { discoveryProtocol
          .getServiceAttributes() });
      config.setUseBroadcast(bcast);
      config.setUseMulticast(mcast);
      String xmlData = SLPConfigurationData.serializeProfileData(config);

      DiscoveryProtocol protocol = new DiscoveryProtocol(protocolID);
      Property slpProp = new Property(SLPCONFIGURATIONDATA_PROPID,
          xmlData, 1);
      protocol.addProperty(slpProp);
      // Unicast target addresses are attached only when neither broadcast nor multicast is
      // requested. Directory agent addresses are attached whenever any are given.
      if (!bcast && !mcast && ips.length > 0) {
        protocol.addProperty(new Property(PROPID_UNICAST_IP, ips,
            20));
      }
      if (daips.length > 0) {
        protocol.addProperty(new Property(PROPID_DIR_AGENT_IP, daips,
            20));
      }

      BasicDiscoveryModuleAttributes dma =
          new BasicDiscoveryModuleAttributes(moduleId,
              def.getDiscoverableResourceTypes(),
              def.getDiscoverableManageableComponentTypes(),
              new DiscoveryProtocol[] { protocol });
      return dma;
    }
    catch (Exception e) {
      out.write("\nCaught exception creating BasicDiscoveryModuleAttributes for "
              + moduleId + ": " + e);
      out.flush();
      return null;
    }
  }

  /**
   * Each supported protocol is copied by name only, with the IPv4Address property as its sole
   * property. No other property from the definition is carried over.
   */
  private BasicDiscoveryModuleAttributes configureAgentlessDiscovery(
      DiscoveryModuleDefinition def, String[] ips, Writer out)
      throws IOException {

    try {
      List<DiscoveryProtocol> protocolList =
          new ArrayList<DiscoveryProtocol>();
      for (DiscoveryProtocol supportedProtocol : def
          .getSupportedProtocols()) {
        DiscoveryProtocol protocol =
            new DiscoveryProtocol(supportedProtocol.getProtocolName());
        Property ipProp = new Property("IPv4Address", ips,
            20);
        protocol.addProperty(ipProp);
        protocolList.add(protocol);
      }
      BasicDiscoveryModuleAttributes dma =
          new BasicDiscoveryModuleAttributes(def.getModuleIdentifier(),
              def.getDiscoverableResourceTypes(),
              def.getDiscoverableManageableComponentTypes(),
              protocolList.toArray(new DiscoveryProtocol[protocolList
                  .size()]));
      return dma;
    }
    catch (Exception e) {
      out.write("\nCaught exception: " + e);
      out.flush();
      return null;
    }
  }

  /**
   * Returns null when the module offers no SNMP protocol. Every SNMP protocol found receives the
   * same property array: the IPv4Address targets plus whichever v1/v2 and v3 credential entries
   * apply.
   */
  private BasicDiscoveryModuleAttributes configureSnmpDiscovery(
      DiscoveryModuleDefinition def, String[] ips, String profileName,
      boolean v1, boolean v2, boolean v3, String[] commNames,
      String v3user, String v3profileName, boolean md5Auth,
      boolean shaAuth, String authPwd, boolean aesPriv,
      boolean desPriv, String privPwd, String contextEngineName,
      String contextEngineId, Writer out) throws IOException,
      CTSException {

    String SNMP_V1_V2_RESOURCE_TYPE = "SNMPCredentials";
    String COMM_NAME_PROPID = "Community";
    String VERSION_PROPID = "Version";
    String SNMP_V3_RESOURCE_TYPE = "SNMPv3Credentials";
    String V3_NAME = "Name";
    String V3_PROFILE_NAME = "ProfileName";
    String V3_VERSION = "Version";
    String V3_USER_PRINCIPAL = "UserPrincipal";
    String V3_AUTH_PROTOCOL = "AuthenticationProtocol";
    String V3_AUTH_PASS = "AuthenticationPassword";
    String V3_PRIV_PROTOCOL = "PrivacyProtocol";
    String V3_PRIV_PASSWORD = "PrivacyPassword";
    String V3_CONTEXT_NAME = "ContextName";
    String V3_CONTEXT_ENGINE_ID = "ContextEngineId";
    short MD5_AUTH_PROTOCOL = 0;
    short SHA_AUTH_PROTOCOL = 1;
    short DES_PRIV_PROTOCOL = 0;
    short AES_PRIV_PROTOCOL = 1;

    try {
      List<DiscoveryProtocol> protocolList =
          new ArrayList<DiscoveryProtocol>();
      for (DiscoveryProtocol protocol : def.getSupportedProtocols()) {
        if (protocol instanceof SNMPDiscoveryProtocol) {
          protocolList.add(new DiscoveryProtocol(protocol
              .getProtocolName()));
        }
      }
      if (protocolList.isEmpty()) {
        return null;
      }

      List<Property> propsList = new ArrayList<Property>();
      propsList.add(new Property("IPv4Address", ips,
          20));

      // One serialized credential resource is built per community name. If both v1 and v2 are set,
      // the version recorded is 1.
      if ((v1 || v2) && (commNames.length > 0)) {
        String[] commNameData = new String[commNames.length];
        for (int i = 0; i < commNames.length; i++) {
          ResourceInstance resource =
              new ResourceInstance("", null,
                  SNMP_V1_V2_RESOURCE_TYPE);
          resource.setProperty(new Property(COMM_NAME_PROPID,
              commNames[i], 1));
          resource.setProperty(new Property(VERSION_PROPID,
              Integer.valueOf(v1 ? 1 : 2), 7));
          commNameData[i] =
              new String(ResourceCollectionSerializer
                  .serialize(resource));
        }
        propsList.add(new Property(SNMP_V1_V2_RESOURCE_TYPE,
            commNameData, 20));
      }

      if (v3) {
        ResourceInstance resource =
            new ResourceInstance("", null,
                SNMP_V3_RESOURCE_TYPE);
        resource.setProperty(new Property(V3_NAME, v3profileName,
            1));
        resource.setProperty(new Property(V3_PROFILE_NAME,
            v3profileName, 1));
        resource.setProperty(new Property(V3_VERSION, Integer.valueOf(3),
            7));
        resource.setProperty(new Property(V3_USER_PRINCIPAL, v3user,
            1));
        // MD5 takes precedence over SHA, and AES over DES, when both flags are set. With neither
        // flag set, no protocol property is written.
        if (md5Auth) {
          resource.setProperty(new Property(V3_AUTH_PROTOCOL,
              Short.valueOf(MD5_AUTH_PROTOCOL), 6));
        }
        else if (shaAuth) {
          resource.setProperty(new Property(V3_AUTH_PROTOCOL,
              Short.valueOf(SHA_AUTH_PROTOCOL), 6));
        }

        // A null password is stored as an empty string and no identity is created. Otherwise the
        // stored value is whatever createCtsIdentity returns, keyed for example as "prof_v3p_auth"
        // for profileName "prof" and v3profileName "v3p". The privacy password uses the "_priv"
        // suffix in the same way.
        if (authPwd == null) {
          authPwd = "";
        }
        else {
          authPwd =
              createCtsIdentity(profileName + "_" + v3profileName
                  + "_auth", v3user, authPwd);
        }
        resource.setProperty(new Property(V3_AUTH_PASS, authPwd,
            1));

        if (aesPriv) {
          resource.setProperty(new Property(V3_PRIV_PROTOCOL,
              Short.valueOf(AES_PRIV_PROTOCOL), 6));
        }
        else if (desPriv) {
          resource.setProperty(new Property(V3_PRIV_PROTOCOL,
              Short.valueOf(DES_PRIV_PROTOCOL), 6));
        }

        if (privPwd == null) {
          privPwd = "";
        }
        else {
          privPwd =
              createCtsIdentity(profileName + "_" + v3profileName
                  + "_priv", v3user, privPwd);
        }
        resource.setProperty(new Property(V3_PRIV_PASSWORD,
            privPwd, 1));

        // Null context values are stored as empty strings, so both properties are always present
        // on the v3 resource.
        if (contextEngineName == null) {
          contextEngineName = "";
        }
        resource.setProperty(new Property(V3_CONTEXT_NAME,
            contextEngineName, 1));

        if (contextEngineId == null) {
          contextEngineId = "";
        }
        resource.setProperty(new Property(V3_CONTEXT_ENGINE_ID,
            contextEngineId, 1));

        String data =
            new String(ResourceCollectionSerializer
                .serialize(resource));
        propsList.add(new Property(SNMP_V3_RESOURCE_TYPE,
            new String[] { data }, 20));
      }

      if (propsList.size() > 0) {
        for (DiscoveryProtocol protocol : protocolList) {
          protocol.setProperties(propsList
              .toArray(new Property[propsList.size()]));
        }
      }

      BasicDiscoveryModuleAttributes dma =
          new BasicDiscoveryModuleAttributes(def.getModuleIdentifier(),
              def.getDiscoverableResourceTypes(),
              def.getDiscoverableManageableComponentTypes(),
              protocolList.toArray(new DiscoveryProtocol[protocolList
                  .size()]));
      return dma;

    }
    catch (Exception e) {
      out.write("\nCaught exception: " + e);
      out.flush();
      return null;
    }
  }

  /* Utility method to retrieve the shortname of a module or protocol */
  private String getShortname(String fullName) {
    String modsuffix = "discoverymodule";
    String protosuffix = "discoveryprotocol";
    String shortname =
        fullName.substring(fullName.lastIndexOf(".") + 1)
            .toLowerCase();
    if (shortname.contains("windows")) {
      shortname = shortname.replace("windows", "dcom");
    }
    // This runs before the suffixes are stripped, so a zhmc module or protocol always maps to
    // exactly "zhmc".
    if (shortname.contains("zhmc")) {
      shortname = "zhmc";
    }
    if (shortname.contains(modsuffix)) {
      shortname = shortname.replace(modsuffix, "");
    }
    if (shortname.contains(protosuffix)) {
      shortname = shortname.replace(protosuffix, "");
    }
    return shortname;
  }
}
