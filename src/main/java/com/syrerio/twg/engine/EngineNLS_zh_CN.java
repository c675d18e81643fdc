package com.syrerio.twg.engine;

import java.util.ListResourceBundle;

/**
 * Chinese (China) resource bundle for the base name com.syrerio.twg.engine.EngineNLS.
 * ResourceBundle.getBundle finds it only by this exact class name, base name plus "_zh_CN", and
 * creates it through the implicit public no-argument constructor. Renaming the class, making it
 * non-public or adding only constructors that take arguments stops it loading for that locale.
 * Lookups with a zh_CN locale try this table first. A key not listed here goes on to the parent
 * bundle that getBundle linked in, such as the "_zh" bundle and then the base one. If no bundle in
 * that chain has the key, getString or getObject throws MissingResourceException. So a key dropped
 * from this table fails quietly over to another bundle's text rather than failing at load time.
 */
public class EngineNLS_zh_CN extends ListResourceBundle
{
	/**
	 * Called by ListResourceBundle, not by application code. The superclass reads the pairs once,
	 * on the first key lookup against this bundle, and builds its own map from them. Each later
	 * getString or getObject call is answered from that map and does not come back here. Lookup is
	 * by exact, case-sensitive key, so the order of pairs in the table has no effect on which
	 * value is found.
	 */
	public Object[][] getContents ()
	{
		// Returns the same static array on every call; no copy is made here.
		return contents;
	}


	private static final Object[][]
	contents = {
		{"attrib.agenttype.core",			"\u6838\u5fc3\u670d\u52a1"},	//Core Services
        {"assoc.ipxaddr.name",				"IPX \u7f51\u7edc\u6807\u8bc6"},				//IPX Network ID
        {"AddRemoveStaticGroupMOIDHandler",	"\u9759\u6001\u7ec4\uff1a\u6dfb\u52a0\u6216\u9664\u53bb\u53d1\u751f\u4e8b\u4ef6\u7684\u7cfb\u7edf"},	//Static Group: Add/Remove System that Generated Event
        {"attrib.ostype.AIX",				"IBM AIX\u2122"},							//AIX
        {"attrib.ostype.DOS",				"DOS"},
        {"image.desc.com.tivoli.twg.engine.images.dsk16ind.gif",		"IBM Director System\uff0c\u53f0\u5f0f\u673a\uff0c\u4e0d\u786e\u5b9a"},
        {"scheduler.event.text.job.cancel",	"\u4f5c\u4e1a {0} \u5df2\u5728 {1} \u53d6\u6d88"},								//{0}=Job ID, {1}=Date
        {"assoc.ipaddr.name",				"TCP/IP \u5730\u5740"},									//TCP/IP Address
        {"assoc.dnsrouter.netlabel",		"\u7f51\u7edc {0}"},									//Network {0}
        {"privtok.engine.modifyMOs",		"\u5141\u8bb8\u7cfb\u7edf\u521b\u5efa/\u4fee\u6539/\u5220\u9664\u64cd\u4f5c"},				//Allow Create/Modify/Delete Operations on Systems
        {"statdef.Security.info.name",		"\u5b89\u5168\u6027\u4fe1\u606f"},									//Security Information
        {"attrib.lbl.agent_level",			"\u4ee3\u7406\u7a0b\u5e8f\u7ea7\u522b"},									//Agent Level
        {"privtok.engine.modifyCatAccess",	"\u5141\u8bb8\u66f4\u6539\u7c7b\u522b\u8bbf\u95ee"},				//Allow Modification of Category Access
        {"attrib.lbl.encryptenabled",		"\u5df2\u542f\u7528\u52a0\u5bc6"},									//Encryption Enabled
        {"ConsoleLogonFailureDownlevelText","\u7528\u6237\u6807\u8bc6 {0} \u4ece {1} \u767b\u5f55\u81f3\u670d\u52a1\u5668\u5931\u8d25\uff08\u63a7\u5236\u53f0\u7ea7\u522b\u592a\u4f4e\uff09\u3002"},	//User ID {0} failed to log on to server from {1}. Console level is too low.
        {"AddRemoveGroupOptionFieldLabel",	"\u6dfb\u52a0\u6216\u9664\u53bb\u9009\u9879"},				//Add/Remove Option
        {"topology.event.text.error.offline",	"\u7cfb\u7edf {0} \u5df2\u8131\u673a\uff0c\u4f46\u6709\u9519\u8bef"},			//System {0} is offline, with error
        {"GroupNameFieldLabel.accessible.description",	"\u6307\u5b9a\u9759\u6001\u7ec4\u7684\u540d\u79f0\uff0c\u5f53\u53d1\u751f\u6307\u5b9a\u7684\u4e8b\u4ef6\u65f6\u8981\u5c06\u7cfb\u7edf\u6dfb\u52a0\u81f3\u8be5\u7ec4\u6216\u4ece\u8be5\u7ec4\u9664\u53bb\u7cfb\u7edf\u3002\u5982\u679c\u60a8\u8981\u5c06\u7cfb\u7edf\u6dfb\u52a0\u81f3\u5c1a\u672a\u5b58\u5728\u7684\u7ec4\uff0c\u90a3\u4e48\u5f53\u53d1\u751f\u4e8b\u4ef6\u65f6\u5c06\u521b\u5efa\u8be5\u7ec4\u3002"},	//Specify the name of a static group from which to add or remove the system when the specified event occurs. If you want to add the system to a group that does not already exist, then the group will be created when the event occurs.
        {"attrib.agenttype.agent",			"\u4ee3\u7406\u7a0b\u5e8f"},								//Agent
        {"UserLocale",						"\u8bed\u8a00\u73af\u5883"},		//Locale
        {"ConsoleLogonFailureEvent",		"\u767b\u5f55\u5931\u8d25"},			//Logon Failure Occurs
        {"SourceGroupNameFieldSubLabel",	"\u5176\u6210\u5458\u5c06\u6dfb\u52a0\u81f3\u76ee\u6807\u9759\u6001\u7ec4\u6216\u5c06\u4ece\u4e2d\u9664\u53bb\u7684\u7ec4"},	//Whose members will either be added to the target static group or removed
        {"SourceGroupNameFieldLabel",		"\u6e90\u7ec4"},		//Source Group
        {"exec.err.discprov.invalidProtocol",	"\u6267\u884c\u9519\u8bef\uff1a\u6307\u5b9a\u7684\u7f51\u7edc\u534f\u8bae\u4e0d\u5b58\u5728\uff1a{0}\u3002\n "},				//Execution Error: the specified network protocol does not exist: {0}.\n
        {"GroupNameFieldSubLabel.accessible.name",	"\u8981\u6dfb\u52a0\u6216\u9664\u53bb\u6210\u5458\u7684\u9759\u6001\u7ec4\u7684\u540d\u79f0\uff1a\u5982\u679c\u627e\u4e0d\u5230\u8be5\u7ec4\uff0c\u90a3\u4e48\u4f1a\u521b\u5efa\u4e00\u4e2a\u65b0\u7684\u7ec4\u3002"},				 //Name of the static group to which you wish to add or remove members: if it cannot be found, a new group will be created.
        {"image.desc.com.tivoli.twg.engine.images.dsk32of.gif",		"IBM Director System\uff0c\u53f0\u5f0f\u673a\uff0c\u8131\u673a"},
        {"ConsoleLogonFailureTextTemplate",	"\u7528\u6237\u6807\u8bc6 {0} \u4ece {1} \u767b\u5f55\u81f3\u670d\u52a1\u5668\u5931\u8d25\u3002"},	//User ID {0} failed to log on to server from {1}.
        {"image.desc.com.tivoli.twg.engine.images.dsk16on.gif",			"IBM Director System\uff0c\u53f0\u5f0f\u673a\uff0c\u8054\u673a"},
        {"attrib.lbl.children",				"\u5b50\u4ee3"},										//Children
        {"statdef.System.error.name",		"\u7cfb\u7edf\u9519\u8bef"},										//System Errors
        {"attrib.lbl.status_subtaskids",	"\u72b6\u6001\u5b50\u4efb\u52a1\u6807\u8bc6"},									//Status Sub-task IDs
        {"RemoveSenderMOIDFromStatic",	"\u4ece\u76ee\u6807\u7ec4\u9664\u53bb\u53d1\u751f\u4e8b\u4ef6\u7684\u7cfb\u7edf"},	//Remove System that Generated the Event from Target Group
        {"topology.event.text.change",	"\u5df2\u66f4\u6539\u7cfb\u7edf {0}"},			//System {0} Changed
        {"image.desc.com.tivoli.twg.engine.images.defcio32.gif",	"\u201c\u5173\u95ed\u7684\u6587\u4ef6\u5939\u201d\u56fe\u6807"},
        {"attrib.lbl.status_group_sortweight",	"\u72b6\u6001\u7ec4\u6392\u5e8f\u6743\u91cd"},					//Status Group Sort Weight
        {"assoc.domain.domainlabel",		"\u57df {0}"},									//Domain {0}
        {"AddRemoveOptionFieldSubLabel",	"\u6307\u5b9a\u662f\u5426\u5728\u7ec4\u4e2d\u6dfb\u52a0\u6216\u9664\u53bb\u751f\u6210\u4e8b\u4ef6\u7684\u7cfb\u7edf"},	//Specify whether to add or remove the system that generated the event to or from the group
        {"privtok.engine.shutdownMOs",	"\u5141\u8bb8\u5173\u95ed\u7cfb\u7edf"},					//Allow Shutdown of Systems
        {"AddSenderMOIDToStatic",	"\u5c06\u53d1\u751f\u4e8b\u4ef6\u7684\u7cfb\u7edf\u6dfb\u52a0\u81f3\u76ee\u6807\u7ec4"},	//Add System that Generated the Event to Target Group
        {"image.desc.com.tivoli.twg.engine.images.defcio16.gif",	"\u201c\u5173\u95ed\u7684\u6587\u4ef6\u5939\u201d\u56fe\u6807"},
        {"attrib.lbl.statgrpid",		"\u72b6\u6001\u7ec4\u6807\u8bc6"},			//Status Group IDs
        {"attrib.ostype.OS2",			"IBM OS/2\u2122"},				//OS/2
        {"UserDesc",					"\u63cf\u8ff0"},									//Description
        {"topology.event.qualifier.online",		"\u8054\u673a"},										//Online
        {"AddRemoveGroupOptionFieldLabel.accessible.name",	"\u6dfb\u52a0\u6216\u9664\u53bb\u9009\u9879"},				//Add/Remove Option
        {"image.desc.com.tivoli.twg.engine.images.dsk16unl.gif",			"IBM Director System\uff0c\u53f0\u5f0f\u673a\uff0c\u672a\u7ecf\u8bb8\u53ef\u7684"},
        {"attrib.lbl.status_keys",				"\u72b6\u6001\u5bc6\u94a5"},									//Status Keys
        {"Server.Startup.Error.SLPInit",		"\u7f51\u7edc\u914d\u7f6e\u65e0\u6548/\u635f\u574f \uff0d \u65e0\u6cd5\u542f\u52a8\u670d\u52a1\u5668"},		//Invalid/corrupt networking configuration - unable to start server
        {"image.desc.com.tivoli.twg.engine.images.dsk16one.gif",			"IBM Director System\uff0c\u53f0\u5f0f\u673a\uff0c\u8054\u673a\uff08\u9519\u8bef\uff09"},
        {"attrib.ostype.OS400",					"IBM i5/OS\u2122"},				//OS/400
        {"discprov.specifyIP",					"\u6307\u5b9a\u7f51\u7edc\u5730\u5740"},									//Specify Network Address
        {"addressshadow.ipcpath.name",			"\u8fdb\u7a0b\u95f4\u901a\u4fe1\u8def\u5f84"},											//Interprocess Communication Path
        {"attrib.lbl.mo_name",					"\u7cfb\u7edf\u540d\u79f0"},										//System Name
        {"privtok.engine.secureclients",		"\u5141\u8bb8\u5bf9\u4ee3\u7406\u7a0b\u5e8f\u6267\u884c\u5b89\u5168/\u4e0d\u5b89\u5168\u7684\u64cd\u4f5c"},				//Allow Secure/Non-secure Operations on Agents
        {"attrib.lbl.secunsecsupport",			"\u652f\u6301\u5b89\u5168/\u4e0d\u5b89\u5168"},								//Secure/Non-Secure Support
        {"state.lbl.err_online",				"\u8054\u673a\uff08\u9519\u8bef\uff09"},										//ON Line (Errors)
        {"ConsoleLogonFailureBadPWDText",		"\u7528\u6237\u6807\u8bc6 {0} \u4ece {1} \u767b\u5f55\u81f3\u670d\u52a1\u5668\u5931\u8d25\uff08\u5bc6\u7801\u4e0d\u6b63\u786e\uff09\u3002"},				//User ID {0} failed to log on to server from {1}. Password is incorrect.
        {"statdef.OS.warn.name",				"\u64cd\u4f5c\u7cfb\u7edf\u8b66\u544a"},										//Operating System Warnings
        {"attrib.ostype.WINDOWS_9X.4.0",		"Microsoft Windows 95"},
        {"statdef.mo.accessdenied.hover",		"\u670d\u52a1\u5668\u62d2\u7edd\u5bf9\u8bbe\u5907\u7684\u8bbf\u95ee\uff0c\u4f46\u53ef\u8bf7\u6c42\u8fdb\u884c\u8bbf\u95ee"},	//Server has denied access to the managed object, but it can be requested
        {"TargetGroupNameFieldSubLabel",		"\u8981\u66f4\u65b0\u7684\u9759\u6001\u7ec4\uff1b\u5982\u679c\u672a\u5b9a\u4e49\u8be5\u7ec4\uff0c\u90a3\u4e48\u4f1a\u521b\u5efa\u8be5\u7ec4"},	//A static group to be updated--if it is not defined, then it will be created.
        {"image.desc.com.tivoli.twg.engine.images.gpcato32.gif",	"\u201c\u6253\u5f00\u7684\u7ec4\u7c7b\u522b\u201d\u56fe\u6807"},
        {"image.desc.com.tivoli.twg.engine.images.gpcato16.gif",	"\u201c\u6253\u5f00\u7684\u7ec4\u7c7b\u522b\u201d\u56fe\u6807"},
        {"image.desc.com.tivoli.twg.engine.images.tskcto32.gif",	"\u201c\u6253\u5f00\u7684\u6587\u4ef6\u5939\u201d\u56fe\u6807"},
        {"discprov.specifyName",		"\u6307\u5b9a\u540d\u79f0"},											//Specify Name
        {"image.desc.com.tivoli.twg.engine.images.tskcto16.gif",	"\u201c\u6253\u5f00\u7684\u6587\u4ef6\u5939\u201d\u56fe\u6807"},
        {"attrib.lbl.status_descs",		"\u72b6\u6001\u63cf\u8ff0"},									//Status Descriptions
        {"attrib.ostype.WINDOWS_XP64",	"Microsoft Windows XP\u2122"},
        {"extension.name",				"\u57fa\u672c\u652f\u6301"},							//Fundamental Support
        {"attrib.lbl.ip_hosts",			"TCP/IP \u4e3b\u673a"},									//TCP/IP Hosts
        {"license.server.upgraded.msg",		"\u670d\u52a1\u5668\u5df2\u6210\u529f\u5730\u5b89\u88c5\u4e86\u529f\u80fd\u5347\u7ea7\u5bc6\u94a5\u3002\u5fc5\u987b\u91cd\u65b0\u542f\u52a8\u670d\u52a1\u5668\u624d\u80fd\u5b8c\u5168\u6fc0\u6d3b\u5347\u7ea7\u3002"},	//The server has successfully installed a feature upgrade keystring.  Upgrade will be fully activated after the server is restarted.
        {"attrib.lbl.statusid",			"\u72b6\u6001\u6807\u8bc6"},										//Status ID
        {"ConsoleLogonFailureExpiredPWDEvent",			"\u5230\u671f\u7684\u5bc6\u7801"},				//Password Is Expired
        {"attrib.ostype.WINDOWS_NT.5.2",		"Microsoft Windows Server 2003\u2122"},
        {"attrib.ostype.WINDOWS_NT.5.1",		"Microsoft Windows XP\u2122"},
        {"privtok.engine.serverprops",			"\u5141\u8bb8\u8bbf\u95ee\u670d\u52a1\u5668\u9996\u9009\u9879"},							//Allow Access to Server Preferences
        {"topology.event.qualifier.create",		"\u521b\u5efa"},													//Created
        {"evaluation.period.ended.msg",			"Server Plus Pack \u548c\u8d60\u9001\u8f6f\u4ef6\u5206\u53d1\u7684\u8bc4\u4f30\u5468\u671f\u5df2\u7ed3\u675f\u3002\n\u8bf7\u4e0e IBM \u652f\u6301\u4ee3\u8868\u8054\u7cfb\u4ee5\u8fdb\u884c\u8d2d\u4e70\u3002"},	//The evaluation period for the Server Plus Pack and gift-ware distribution has ended.\nPlease contact your IBM representative for purchasing.
        {"state.lbl.err_offline",				"\u8131\u673a\uff08\u9519\u8bef\uff09"},										//OFF Line (Errors)
        {"statdef.Net.warn.name",				"\u7f51\u7edc\u8b66\u544a"},										//Network Warnings
        {"AddRemoveStaticSuccessfulUpdate",		"\u5df2\u66f4\u65b0\u9759\u6001\u7ec4\u3002"},							//Static Group was updated.
        {"ConsoleLogoffTextTemplate",	     	"\u7528\u6237 {0}\uff08{1}\uff09\u5df2\u4ece {2} \u9000\u51fa\u670d\u52a1\u5668\u3002"},	//User {0}({1}) logged off server from {2}.
        {"RemoveSourceGroupFromStatic",			"\u4ece\u76ee\u6807\u7ec4\u9664\u53bb\u6e90\u7ec4\u6210\u5458"},	// Remove Source Group Members from Target Group
        {"AddRemoveOptionFieldLabel",			"\u6dfb\u52a0\u6216\u9664\u53bb\u9009\u9879"},							//Add/Remove Option
        {"privtok.engine.discoverreq",			"\u5141\u8bb8\u53d1\u73b0\u8bf7\u6c42"},							//Allow Request to Discover
        {"statdef.mo.accessdeniednoreq.hover",	"\u670d\u52a1\u5668\u62d2\u7edd\u5bf9\u8bbe\u5907\u7684\u8bbf\u95ee\uff0c\u4e14\u4e0d\u53ef\u8bf7\u6c42\u8bbf\u95ee"},			//Server has denied access to the managed object, and it cannot be requested
        {"scheduler.event.qualifier.cancel",		"\u53d6\u6d88"},										//Cancelled
        {"attrib.lbl.status_ids",					"\u72b6\u6001\u6807\u8bc6"},											//State IDs
        {"attrib.ostype.HPUX",					"HP-UX\u2122"},												//HP-UX
        {"discprov.availableProtocols",			"\u53ef\u7528\u534f\u8bae"},												//Available protocols
        {"attrib.lbl.MACAddrList",				"MAC \u5730\u5740"},											//MAC Addresses
        {"image.desc.com.tivoli.twg.engine.images.dsk16ofe.gif",		"IBM Director System\uff0c\u53f0\u5f0f\u673a\uff0c\u8131\u673a\uff08\u9519\u8bef\uff09"},
        {"TargetGroupNameFieldLabel.accessible.name",	"\u76ee\u6807\u9759\u6001\u7ec4"},							//Target Static Group
        {"filter.deleted.Title",					"\u5df2\u5220\u9664\u8fc7\u6ee4\u5668"},									//Filter Deleted
        {"AddRemoveStaticNoMOIDInRemove",		"\u4e8b\u4ef6\u672a\u5f15\u7528\u7cfb\u7edf\uff1b\u65e0\u6cd5\u4ece\u7ec4\u4e2d\u9664\u53bb\u3002"},			   //The event did not reference any systems; cannot remove from group.
        {"AddRemoveGroupOptionFieldLabel.accessible.description",	"\u6307\u5b9a\u4e00\u4e2a\u7528\u4e8e\u5728\u53d1\u751f\u4e8b\u4ef6\u65f6\u6dfb\u52a0\u6216\u9664\u53bb\u7cfb\u7edf\u7684\u9009\u9879\u3002"},	//Specify an option to use for adding or removing systems when the event occurs.
        {"statdef.Disk.info.name",						"\u78c1\u76d8\u4fe1\u606f"},				//Disk Information
        {"GroupNameFieldSubLabel.accessible.description","\u6307\u5b9a\u9759\u6001\u7ec4\u7684\u540d\u79f0\uff0c\u5f53\u53d1\u751f\u6307\u5b9a\u7684\u4e8b\u4ef6\u65f6\u8981\u5c06\u7cfb\u7edf\u6dfb\u52a0\u81f3\u8be5\u7ec4\u6216\u4ece\u8be5\u7ec4\u9664\u53bb\u7cfb\u7edf\u3002\u5982\u679c\u60a8\u8981\u5c06\u7cfb\u7edf\u6dfb\u52a0\u81f3\u5c1a\u672a\u5b58\u5728\u7684\u7ec4\uff0c\u90a3\u4e48\u5f53\u53d1\u751f\u4e8b\u4ef6\u65f6\u5c06\u521b\u5efa\u8be5\u7ec4\u3002"}, //Specify the name of a static group from which to add or remove the system when the specified event occurs. If you want to add the system to a group that does not already exist, then the group will be created when the event occurs.
        {"attrib.lbl.client_svcs",	"\u5ba2\u6237\u673a\u670d\u52a1\u5217\u8868"},		//Client Service List
        {"attrib.lbl.factor_id",	"\u7cfb\u7edf\u5de5\u5382\u6807\u8bc6"},		//Factory System Implementation ID
        {"statdef.App.warn.name",	"\u5e94\u7528\u7a0b\u5e8f\u8b66\u544a"},				//Application Warnings
        {"attrib.ostype.SUNOS",		"SunOS\u2122"},							//SunOS
        {"attrib.ostype.WINDOWS_9X.4.10",	"Microsoft Windows 98"},
        {"attrib.ostype.SCOUNIX",	"SCO UnixWare\u2122"},						//SCO UnixWare
        {"AddRemoveGroupOptionFieldSubLabel",	"\u6307\u5b9a\u662f\u6dfb\u52a0\u6e90\u7ec4\u7684\u6210\u5458\u8fd8\u662f\u4ece\u76ee\u6807\u7ec4\u9664\u53bb\u6e90\u7ec4\u6210\u5458"},	//Specify whether to add the source group's members or remove the source group members from the target group
        {"AddRemoveOptionFieldLabel.accessible.description",	"\u6307\u5b9a\u4e00\u4e2a\u7528\u4e8e\u5728\u53d1\u751f\u4e8b\u4ef6\u65f6\u6dfb\u52a0\u6216\u9664\u53bb\u7cfb\u7edf\u7684\u9009\u9879\u3002"},				//Specify an option to use for adding or removing systems when the event occurs.
        {"attrib.lbl.statusmembers.pers",		"\u72b6\u6001\u96c6\u6210\u5458\uff08\u6301\u4e45\uff09"},		//Status Member (Persistent)
        {"attrib.lbl.status_taskids",			"\u72b6\u6001\u4efb\u52a1\u6807\u8bc6"},									//Status Task IDs
        {"GroupNameFieldLabel",				"\u76ee\u6807\u7ec4\u540d\u79f0"},									//Target Group Name
        {"attrib.lbl.status_names",			"\u72b6\u6001\u540d\u79f0"},									//Status Names
        {"scheduler.event.text.client.success",	"\u4f5c\u4e1a {0} \u5df2\u5728 {1} \u5bf9\u7cfb\u7edf {2} \u6210\u529f\u5b8c\u6210"},			//{0}=Job ID, {1}=Date, {2}=System Name
        {"AddRemoveGroupToStaticGroupHandler",	"\u9759\u6001\u7ec4\uff1a\u6dfb\u52a0\u6216\u9664\u53bb\u7cfb\u7edf\u7ec4\u6210\u5458"},	//Static Group: Add or Remove a Group's Members
        {"topology.event.text.offline",		"\u7cfb\u7edf {0} \u5df2\u8131\u673a"},			//System {0} is Offline
        {"privtok.engine.useradmin",		"\u5141\u8bb8\u7528\u6237\u5e10\u6237\u7ba1\u7406"},					//Allow User Account Management
        {"TargetGroupNameFieldSubLabel.accessible.description",	"\u6307\u5b9a\u5c06\u6e90\u7ec4\u6210\u5458\u6dfb\u52a0\u81f3\u7684\u76ee\u6807\u7ec4\u7684\u540d\u79f0\u3002\u5982\u679c\u76ee\u6807\u7ec4\u5c1a\u672a\u5b58\u5728\uff0c\u90a3\u4e48\u5f53\u53d1\u751f\u6307\u5b9a\u7684\u4e8b\u4ef6\u65f6\u5c06\u521b\u5efa\u8be5\u7ec4\u3002"},	//Specify the name of the target group to which the source group's members will be added. If the target group does not exist, then it will be created when the specified event occurs.
        {"license.duplicate.msg",		"\u6b64\u670d\u52a1\u5668\u548c {7} \u5904\u4f7f\u7528\u534f\u8bae {6} \u7684\u670d\u52a1\u5668 {5} \u90fd\u5728\u4f7f\u7528\u8bb8\u53ef\u8bc1\u5bc6\u94a5 {0}-{1}-{2}-{3}-{4}\u3002\u5728\u591a\u4e2a\u670d\u52a1\u5668\u4e0a\u4f7f\u7528\u6b64\u5bc6\u94a5\u8fdd\u53cd\u4e86\u8bb8\u53ef\u534f\u8bae\u3002\u5fc5\u987b\u5728\u5176\u4e2d\u4e00\u4e2a\u670d\u52a1\u5668\u4e0a\u505c\u6b62\u4f7f\u7528\u8be5\u5bc6\u94a5\u3002"},			//Both this server and server {5} {7} on protocol {6} are using Licensed Keystring {0}-{1}-{2}-{3}-{4}. The use of this keystring on multiple servers violates the licensing agreement. One of the servers must stop using the keystring.
        {"filter.all.name",				"\u6240\u6709\u53d7\u7ba1\u5bf9\u8c61"},							//All Managed Objects
        {"attrib.ostype.WINDOWS_9X",	"Microsoft Windows 9x"},
        {"statgrp.mo.hover",			"\u6240\u6709\u53d7\u7ba1\u5bf9\u8c61\u7684\u516c\u5171\u72b6\u6001\u5b9a\u4e49"},		//Common state definition for all managed objects
        {"state.lbl.online",			"\u8054\u673a"},									//Online
        {"ConsoleLogonTextTemplate",	"\u7528\u6237 {0}\uff08{1}\uff09\u5df2\u4ece {2} \u767b\u5f55\u670d\u52a1\u5668\u3002"},	//User {0}({1}) logged on to server from {2}.
        {"topology.event.qualifier",	"\u62d3\u6251\u7ed3\u6784"},				//Topology
        {"attrib.ostype.NETWARE",		"Novell NetWare\u2122"},				//Netware
        {"attrib.agenttype.agentless",	"\u65e0\u4ee3\u7406\u7684"},			//Agentless
        {"exec.err.discprov.objectExists",	"\u6267\u884c\u9519\u8bef\uff1a\u5177\u6709\u6307\u5b9a\u5b9a\u4e49\u7684\u53d7\u7ba1\u5bf9\u8c61\u5df2\u5b58\u5728\uff1a{0}\n"},				//Execution Error: a managed object with the specified definition already exists: {0}\n
        {"attrib.lbl.ipx_addrs",			"IPX \u5730\u5740"},								//IPX Address
        {"GroupNameFieldLabel.accessible.name",	"\u76ee\u6807\u7ec4\u540d\u79f0"},								//Target Group Name
        {"assoc.none.name",					"\u65e0"},										//None
        {"statgrp.mo.name",					"\u57fa\u672c\u8bbe\u5907\u72b6\u6001"},								//Basic hardware status
        {"image.desc.com.tivoli.twg.engine.images.task_group_m.gif",	"\u201c\u57fa\u4e8e\u4efb\u52a1\u7684\u7ec4\u201d\u56fe\u6807"},	//Task Based Group icon
        {"attrib.lbl.computer_name",		"\u8ba1\u7b97\u673a\u540d\u79f0"},								//Computer Name
        {"attrib.lbl.objType",				"\u5bf9\u8c61\u7c7b\u578b"},									//Object Type
        {"statdef.Net.error.name",		"\u7f51\u7edc\u9519\u8bef"},										//Network Errors
        {"attrib.ostype.IRIX",			"SGI IRIX\u00ae"},										//SGI Irix
        {"topology.event.text.error.online",	"\u7cfb\u7edf {0} \u5df2\u8054\u673a\uff0c\u4f46\u6709\u9519\u8bef"},				//System {0} is Online, with error
        {"assoc.domain.workgrouplabel",		"\u5de5\u4f5c\u7ec4 {0}"},									//Workgroup {0}
        {"attrib.lbl.arch_type",			"\u4ee3\u7406\u7a0b\u5e8f\u4f53\u7cfb\u7ed3\u6784"},								//Agent Architecture
        {"topology.event.qualifier.offline",		"\u8131\u673a"},										//Offline
        {"assoc.iphost.name",				"TCP/IP \u4e3b\u673a\u540d"},										//TCP/IP Host Name
        {"discprov.specifyNetwork",			"\u6307\u5b9a\u7f51\u7edc\u534f\u8bae"},									//Specify Network Protocol
        {"ConsoleLogonFailureDiabledUIDEvent",	"\u7981\u7528\u7684\u7528\u6237\u6807\u8bc6"},								//Disabled User ID
        {"attrib.lbl.status_group_name",	"\u72b6\u6001\u7ec4\u540d"},									//Status Group Name
        {"ConsoleLogonFailureBadUIDText",	"\u7528\u6237\u6807\u8bc6 {0} \u4ece {1} \u767b\u5f55\u81f3\u670d\u52a1\u5668\u5931\u8d25\uff08\u7528\u6237\u6807\u8bc6\u4e0d\u6b63\u786e\uff09\u3002"},	//User ID {0} failed to log on to server from {1}. User ID is incorrect.
        {"statdef.User.info.name",			"\u7528\u6237\u4fe1\u606f"},									//User Information
        {"attrib.lbl.task_ids",				"\u7cfb\u7edf\u4efb\u52a1\u6807\u8bc6\u5217\u8868"},								//System Task ID List
        {"attrib.lbl.agt_type",				"\u4ee3\u7406\u7a0b\u5e8f\u7c7b\u578b"},									//Agent Type
        {"statgrp.generic.name",			"\u4e00\u822c\u72b6\u6001"},								//Generic Status
        {"UserID",							"\u7528\u6237\u6807\u8bc6"},									//User Id
        {"discprov.optional",				"\u53ef\u9009\u7684"},										//optional
        {"AddRemoveTgtGroupInputRequired",	"\u9700\u8981\u8f93\u5165\u76ee\u6807\u7ec4\u540d\u3002"},							//Target group name required
        {"DiscoverAllSubtaskLabel",			"\u53d1\u73b0\u6240\u6709\u53d7\u7ba1\u5bf9\u8c61"},										//Discover all managed objects
        {"attrib.lbl.all_ipc_paths",		"\u53ef\u7528\u7684 IPC \u8def\u5f84"},								//All IPC Paths
        {"assoc.dnsrouter.rtrlabel",		"\u8def\u7531\u5668 {0}"},									// Router {0}
        {"attrib.lbl.os_min_ver",			"\u64cd\u4f5c\u7cfb\u7edf\u6b21\u8981\u7248\u672c"},								//Operating System Minor Version
        {"attrib.ostype.WINDOWS_NT",		"Microsoft Windows NT\u2122"},
        {"scheduler.event.qualifier",		"\u8c03\u5ea6\u7a0b\u5e8f"},										//Scheduler
        {"ConsoleLogonFailureUplevelEvent",	"\u9ad8\u7ea7\u522b\u63a7\u5236\u53f0"},									//Console Level is Too High
        {"topology.event.qualifier.change",	"\u66f4\u6539"},											//Changed
        {"scheduler.event.text.job.failure",	"\u4f5c\u4e1a {0} \u5df2\u5728 {1} \u5b8c\u6210\uff0c\u4f46\u6709\u9519\u8bef"},				//{0}=Job ID, {1}=Date
        {"image.desc.com.tivoli.twg.engine.images.clus32on.gif",	"\u201c\u96c6\u7fa4\u7ec4\u201d\u56fe\u6807"},
        {"attrib.lbl.status_sevs",				"\u72b6\u6001\u4e25\u91cd\u6027"},							//Status Severities
        {"statdef.mo.accessdeniednoreq.name",	"\u62d2\u7edd\u8bbf\u95ee\uff08\u4e0d\u652f\u6301\u8bf7\u6c42\uff09"},	//Access Denied (no requesting)
        {"statdef.Security.warn.name",		"\u5b89\u5168\u6027\u8b66\u544a"},									//Security Warnings
        {"image.desc.com.tivoli.twg.engine.images.dsk32on.gif",		"IBM Director System\uff0c\u53f0\u5f0f\u673a\uff0c\u8054\u673a"},
        {"exec.err.discprov.invalidIP",	"\u6267\u884c\u9519\u8bef\uff1a\u6307\u5b9a\u7684\u7f51\u7edc\u5730\u5740\u65e0\u6548\uff1a{0}\u3002\n "},				//Execution Error: the specified network address is invalid: {0}.\n
        {"scheduler.event.qualifier.success",	"\u6210\u529f"},										//Successful
        {"license.expired.title",				"\u8bb8\u53ef\u8bc1\u5bc6\u94a5 {0}-{1}-{2}-{3}-{4} \u5df2\u5230\u671f"},				//Licensed Keystring {0} {1} {2} {3} {4} has expired
        {"image.desc.com.tivoli.twg.engine.images.gpcatc32.gif",	"\u201c\u5173\u95ed\u7684\u7ec4\u7c7b\u522b\u201d\u56fe\u6807"},
        {"extension.vendor",			"IBM"},
        {"ConsoleLogonFailureBadPWDEvent",		"\u9519\u8bef\u7684\u5bc6\u7801"},										//Incorrect Password
        {"attrib.lbl.address_entry",			"\u4e8c\u8fdb\u5236\u5730\u5740"},									//Binary Address
        {"image.desc.com.tivoli.twg.engine.images.allgrp32.gif",		"\u201c\u6240\u6709\u53d7\u7ba1\u5bf9\u8c61\u7ec4\u201d\u56fe\u6807"},
        {"AddRemoveStaticSendMsgErr",			"\u53d1\u9001\u6dfb\u52a0\u6216\u9664\u53bb\u8bf7\u6c42\u65f6\u51fa\u9519\u3002"},									//Error sending add or remove request.
        {"image.desc.com.tivoli.twg.engine.images.gpcatc16.gif",	"\u201c\u5173\u95ed\u7684\u7ec4\u7c7b\u522b\u201d\u56fe\u6807"},
        {"image.desc.com.tivoli.twg.engine.images.tskctc32.gif",	"\u201c\u5173\u95ed\u7684\u6587\u4ef6\u5939\u201d\u56fe\u6807"},
        {"image.desc.com.tivoli.twg.engine.images.allgrp16.gif",		"\u201c\u6240\u6709\u53d7\u7ba1\u5bf9\u8c61\u7ec4\u201d\u56fe\u6807"},
        {"privtok.engine.wakeupMOs",			"\u5141\u8bb8\u5c06\u7cfb\u7edf\u52a0\u7535"},								//Allow Powering On of System
        {"image.desc.com.tivoli.twg.engine.images.tskctc16.gif",	"\u201c\u5173\u95ed\u7684\u6587\u4ef6\u5939\u201d\u56fe\u6807"},
        {"SourceGroupNameFieldSubLabel.accessible.name",			"\u5176\u6210\u5458\u5c06\u6dfb\u52a0\u81f3\u76ee\u6807\u9759\u6001\u7ec4\u6216\u5c06\u4ece\u4e2d\u9664\u53bb\u7684\u7ec4"},							//Whose members will be added to, or removed from, the target static group
        {"state.lbl.offline",					"\u8131\u673a"},									//OFF Line
        {"ConsoleEvent",						"\u63a7\u5236\u53f0"},									//Console Event
        {"ConsoleLogonFailureExpiredPWDText",	"\u7528\u6237\u6807\u8bc6 {0} \u4ece {1} \u767b\u5f55\u81f3\u670d\u52a1\u5668\u5931\u8d25\uff08\u5bc6\u7801\u5df2\u5230\u671f\uff09\u3002"},	//User ID {0} failed to log on to server from {1}. Password is expired.
        {"ConsoleLogonFailureUserLockedOutText",	"\u7528\u6237\u6807\u8bc6 {0} \u4ece {1} \u767b\u5f55\u81f3\u670d\u52a1\u5668\u5931\u8d25\uff08\u7528\u6237\u5e10\u6237\u5df2\u9501\u5b9a\uff09\u3002"},			//User ID {0} failed to log on to server from {1}. User account is locked out.
        {"SourceGroupNameFieldSubLabel.accessible.description",	"\u6307\u5b9a\u6e90\u7ec4\u7684\u540d\u79f0\uff0c\u5f53\u53d1\u751f\u6307\u5b9a\u7684\u4e8b\u4ef6\u65f6\u8981\u6dfb\u52a0\u6216\u9664\u53bb\u8be5\u6e90\u7ec4\u7684\u6210\u5458\u3002"},	//Specify the name of the source group whose members will be either added to or removed when the specified event occurs.
        {"AddRemoveStaticBadOption",			"\u6dfb\u52a0\u6216\u9664\u53bb\u9009\u9879\u65e0\u6548\u3002"},							//Invalid Add/Remove option.
        {"attrib.lbl.agenttimezoneoff",				"\u4ee3\u7406\u7a0b\u5e8f\u65f6\u533a\u504f\u79fb\u91cf\uff08GMT + \u5206\u949f\uff09"},	//Agent time zone offset (GMT + min)
        {"DiscoverAllTaskTitle",			"\u53d1\u73b0\u6240\u6709\u53d7\u7ba1\u5bf9\u8c61"},										//Discover All Managed Objects
        {"statdef.Disk.error.name",			"\u78c1\u76d8\u9519\u8bef"},										//Disk Errors
        {"attrib.ostype.VINES",				"Banyan Vines\u2122"},									//Vines
        {"attrib.lbl.status_group_desc",	"\u72b6\u6001\u7ec4\u63cf\u8ff0"},									//Status Group Description
        {"privtok.engine.restartMOs",		"\u5141\u8bb8\u91cd\u65b0\u542f\u52a8\u7cfb\u7edf"},								//Allow Restart of System
        {"AddRemoveStaticInputRequired",	"\u9700\u8981\u8f93\u5165\u7ec4\u540d\u3002"},										//Group name required.
        {"statdef.System.info.name",		"\u7cfb\u7edf\u4fe1\u606f"},										//System Information
        {"statdef.Security.error.name",		"\u5b89\u5168\u6027\u9519\u8bef"},										//Security Errors
        {"ConsoleLogonFailureActiveIDsEvent",	"\u6d3b\u52a8\u7684\u6807\u8bc6\u592a\u591a"},										//Too Many Active IDs
        {"attrib.lbl.imageset",				"\u7cfb\u7edf\u6620\u50cf\u96c6\u6807\u8bc6"},									//System Imageset Identifier
        {"attrib.ostype.SOLARIS",			"Sun Solaris\u2122"},									//Sun Solaris
        {"assoc.status.name",				"\u72b6\u6001"},										//status
        {"attrib.ostype.LINUX",				"Linux"},
        {"privtok.engine.auditAdmin",		"\u5141\u8bb8\u5ba1\u8ba1\u7ba1\u7406"},									//Allow Audit Management
        {"statdef.App.error.name",			"\u5e94\u7528\u7a0b\u5e8f\u9519\u8bef"},									//Application Errors
        {"statdef.User.error.name",			"\u7528\u6237\u9519\u8bef"},										//User Errors
        {"AddRemoveOptionFieldSubLabel.accessible.name",	"\u6307\u5b9a\u662f\u5426\u5728\u7ec4\u4e2d\u6dfb\u52a0\u6216\u9664\u53bb\u751f\u6210\u4e8b\u4ef6\u7684\u7cfb\u7edf"},	//Specify whether to add or remove the system that generated the event to or from the group
        {"attrib.lbl.has_license",			"\u6388\u6743\u8bb8\u53ef\u8bc1"},									//Has License
        {"image.desc.com.tivoli.twg.engine.images.dsk16of.gif",		"IBM Director System\uff0c\u53f0\u5f0f\u673a\uff0c\u8131\u673a"},
        {"ConsoleLogonFailureDiabledUIDText",	"\u7528\u6237\u6807\u8bc6 {0} \u4ece {1} \u767b\u5f55\u81f3\u670d\u52a1\u5668\u5931\u8d25\uff08\u7528\u6237\u6807\u8bc6\u5df2\u7981\u7528\uff09\u3002"},	//User ID {0} failed to log on to server from {1}. User ID has been disabled.
        {"state.lbl.unknown",				"\u672a\u77e5"},										//Unknown
        {"attrib.ostype.WINDOWS",			"Microsoft Windows\u2122"},								//Windows
        {"AddRemoveSrcGroupInputRequired",	"\u9700\u8981\u8f93\u5165\u6e90\u7ec4\u540d\u3002"},										//Source group name required.
        {"ConsoleLogonFailureUplevelText",	"\u7528\u6237\u6807\u8bc6 {0} \u4ece {1} \u767b\u5f55\u81f3\u670d\u52a1\u5668\u5931\u8d25\uff08\u63a7\u5236\u53f0\u7ea7\u522b\u592a\u9ad8\uff09\u3002"},	//User ID {0} failed to log on to server from {1}. Console level is too high.
        {"AddRemoveGroupOptionFieldSubLabel.accessible.name",	"\u6307\u5b9a\u662f\u6dfb\u52a0\u6e90\u7ec4\u7684\u6210\u5458\u8fd8\u662f\u4ece\u76ee\u6807\u7ec4\u9664\u53bb\u6e90\u7ec4\u6210\u5458"},	//Specify whether to add the source group's members or remove the source group members from the target group
        {"attrib.lbl.statuskey",			"\u72b6\u6001\u5bc6\u94a5"},									//Status Key
        {"attrib.ostype.UNIXWARE.8",		"Open UNIX\u2122"},										//Unix Ware 8
        {"attrib.ostype.OPENBSD",			"OpenBSD"},
        {"attrib.pingtime.disabled",		"\u5df2\u7981\u7528"},										//Disabled
        {"topology.event.text.online",		"\u7cfb\u7edf {0} \u5df2\u8054\u673a"},			//System {0} is online
        {"attrib.agenttype.server",			"\u670d\u52a1\u5668"},									//Server
        {"statdef.mo.accessdenied.name",	"\u8bbf\u95ee\u88ab\u62d2\u7edd\uff08\u652f\u6301\u8bf7\u6c42\uff09"},		//Access Denied (requesting)
        {"state.lbl.unlicensed",			"\u672a\u7ecf\u8bb8\u53ef\u7684"},										//Unlicensed
        {"assoc.dnsrouter.dnslabel",		"\u540d\u79f0\u670d\u52a1\u5668 {0}"},									//Name Server {0}
        {"image.desc.com.tivoli.twg.engine.images.dsk32ind.gif",		"IBM Director System\uff0c\u53f0\u5f0f\u673a\uff0c\u4e0d\u786e\u5b9a"},
        {"assoc.type.name",					"\u5bf9\u8c61\u7c7b\u578b"},										//object type
        {"privtok.engine.modifyLicenses",	"\u5141\u8bb8\u7ba1\u7406\u4ea7\u54c1\u8bb8\u53ef\u8bc1"},//Allow Management of Product Licenses
        {"attrib.ostype.FREEBSD",			"FreeBSD"},
        {"privtok.engine.discoveryprops",	"\u5141\u8bb8\u8bbf\u95ee\u53d1\u73b0\u9996\u9009\u9879"},			//Allow Access to Discovery Preferences
        {"statdef.Net.info.name",			"\u7f51\u7edc\u4fe1\u606f"},										//Network Information
        {"ConsoleLogonFailureActiveIDsText",	"\u7528\u6237\u6807\u8bc6 {0} \u4ece {1} \u767b\u5f55\u81f3\u670d\u52a1\u5668\u5931\u8d25\uff08\u6d3b\u52a8\u6807\u8bc6\u592a\u591a\uff09\u3002"},	//User ID {0} failed to log on to server from {1}. Too many active IDs.
        {"assoc.dnsrouter.name",			"TCP/IP \u8def\u7531\u5668/DNS"},									//TCP/IP Router/DNS
        {"attrib.lbl.unique_id",			"\u552f\u4e00\u7cfb\u7edf\u6807\u8bc6"},									//Unique System Identifier
        {"ConsoleLogoffEvent",				"\u7528\u6237\u6ce8\u9500"},											//User Logoff
        {"AddSourceGroupToStatic",			"\u5c06\u6e90\u7ec4\u6210\u5458\u6dfb\u52a0\u81f3\u76ee\u6807\u7ec4"},								//Add Source Group Members to Target Group
        {"nativemof.name",				"Director \u7cfb\u7edf"},
        {"filter.deleted.Text",				"\u5df2\u5220\u9664\u8fc7\u6ee4\u5668 {0}\u3002\u627e\u4e0d\u5230\u8be5\u8fc7\u6ee4\u5668\u5f15\u7528\u7684\u8868\u6216\u5217\u3002"},		//Filter {0} has been deleted. Cannot locate table or column referenced by the filter.
        {"attrib.lbl.UUID",					"\u7cfb\u7edf UUID"},												//System UUID
        {"topology.event.text.destroy",		"\u5df2\u5220\u9664\u7cfb\u7edf {0}"},											//System {0} is Destroyed
        {"image.desc.com.tivoli.twg.engine.images.MissingImage32.gif", "\u201c\u7f3a\u5c11\u56fe\u50cf\u7ec4\u201d\u56fe\u6807"},
        {"attrib.lbl.agt_version",			"\u4ee3\u7406\u7a0b\u5e8f\u7248\u672c"},										//Agent Version
        {"AddRemoveStaticNoMOIDInAdd",		"\u4e8b\u4ef6\u672a\u5f15\u7528\u4efb\u4f55\u7cfb\u7edf\uff1b\u65e0\u6cd5\u5c06\u7cfb\u7edf\u6dfb\u52a0\u81f3\u7ec4\u3002"},			//The event did not reference any systems; cannot add system to the group.
        {"attrib.arch_type.7",  "RISC"},
        {"image.desc.com.tivoli.twg.engine.images.MissingImage16.gif", "\u201c\u7f3a\u5c11\u56fe\u50cf\u7ec4\u201d\u56fe\u6807"},
        {"attrib.arch_type.6",  "x86_64"},
        {"attrib.arch_type.5",  "S390"},
        {"statdef.Disk.warn.name",           "\u78c1\u76d8\u8b66\u544a"},                              //Disk Warnings
        {"attrib.arch_type.4",  "POWER"},
        { "image.desc.com.tivoli.twg.engine.images.clus16on.gif", "\u201c\u96c6\u7fa4\u7ec4\u201d\u56fe\u6807"},
        {"attrib.arch_type.3",  "POWER\uff0832 \u4f4d\uff09"},
        {"TargetGroupNameFieldLabel.accessible.description",	"\u6307\u5b9a\u5c06\u6e90\u7ec4\u6210\u5458\u6dfb\u52a0\u81f3\u7684\u76ee\u6807\u7ec4\u7684\u540d\u79f0\u3002\u5982\u679c\u76ee\u6807\u7ec4\u5c1a\u672a\u5b58\u5728\uff0c\u90a3\u4e48\u5f53\u53d1\u751f\u6307\u5b9a\u7684\u4e8b\u4ef6\u65f6\u5c06\u521b\u5efa\u8be5\u7ec4\u3002"},	//Specify the name of the target group to which the source group's members will be added. If the target group does not exist, then it will be created when the specified event occurs.
        {"attrib.arch_type.2",  "IA64"},
        {"attrib.arch_type.1",  "IA32"},
        {"Address",                         "\u5730\u5740"},                                 //Address
        {"statdef.System.warn.name",        "\u7cfb\u7edf\u8b66\u544a"},                                     //System Warnings
        {"attrib.lbl.accessdenied",					"\u62d2\u7edd\u8bbf\u95ee"},										//Access Denied
        {"attrib.lbl.unsecureclient",				"\u4e0d\u5b89\u5168\u7684\u4ee3\u7406\u7a0b\u5e8f"},								//Agent Not Secure
        {"statgrp.generic.hover",		"\u7531\u7528\u6237\u548c\u4e8b\u4ef6\u64cd\u4f5c\u5b9a\u4e49\u7684\u4e00\u822c\u72b6\u6001"},			//General state defined by user and event operations
        {"topology.event.text.create",	"\u5df2\u521b\u5efa\u7cfb\u7edf {0}"},				//System {0} Created
        {"attrib.lbl.agt_date",			"\u4ee3\u7406\u7a0b\u5e8f\u6784\u5efa\u65e5\u671f"},									//Agent Build Date
        {"TargetGroupNameFieldSubLabel.accessible.name",	 "\u8981\u66f4\u65b0\u7684\u9759\u6001\u7ec4\uff1b\u5982\u679c\u672a\u5b9a\u4e49\u8be5\u7ec4\uff0c\u90a3\u4e48\u4f1a\u521b\u5efa\u8be5\u7ec4"},								 //A static group to be updated--if it is not defined, then it will be created.
        {"statdef.App.info.name",					  "\u5e94\u7528\u7a0b\u5e8f\u4fe1\u606f"},											//Application Information
        {"attrib.lbl.ip_addrs",			"TCP/IP \u5730\u5740"},                                           //TCP/IP Address
        {"assoc.domain.name",			"\u57df/\u5de5\u4f5c\u7ec4"},										//Domain/Workgroup
        {"image.desc.com.tivoli.twg.engine.images.dsk32unl.gif",			"IBM Director System\uff0c\u53f0\u5f0f\u673a\uff0c\u672a\u7ecf\u8bb8\u53ef\u7684"},						//IBM Director System, desktop, unlicensed
        {"scheduler.event.qualifier.client",	"\u7cfb\u7edf"},										//System
        {"state.lbl.indeterminate",		"\u4e0d\u786e\u5b9a"},										//Indeterminate
        {"ConsoleLogonFailureUserLockedOut",	"\u7528\u6237\u5e10\u6237\u5df2\u9501\u5b9a"},								//User Account is Locked Out
        {"image.desc.com.tivoli.twg.engine.images.dsk32one.gif",	"IBM Director System\uff0c\u53f0\u5f0f\u673a\uff0c\u8054\u673a\uff08\u9519\u8bef\uff09"},			//IBM Director System, desktop, online (errors)
        {"attrib.lbl.os_type",		"\u64cd\u4f5c\u7cfb\u7edf"},											//Operating System
        {"exec.err.discprov.addFailed",			"\u6267\u884c\u9519\u8bef\uff1a\u5f53\u8bd5\u56fe\u6dfb\u52a0\u4e0b\u5217\u5b9a\u4e49\u65f6\u51fa\u73b0\u9519\u8bef\uff1a{0}\u3002\n "},			//An error occurred while attempting to add the following definition: {0}.\n
        {"SourceGroupNameFieldLabel.accessible.description",	 "\u6307\u5b9a\u6e90\u7ec4\u7684\u540d\u79f0\uff0c\u5f53\u53d1\u751f\u6307\u5b9a\u7684\u4e8b\u4ef6\u65f6\u8981\u6dfb\u52a0\u6216\u9664\u53bb\u8be5\u6e90\u7ec4\u7684\u6210\u5458\u3002"},	   //Specify the name of the source group whose members will be either added to or removed when the specified event occurs.
        {"topology.event.qualifier.destroy",	 "\u635f\u574f"},								//Destroyed
        {"license.server.upgraded.title",		  "\u670d\u52a1\u5668\u529f\u80fd\u5df2\u5347\u7ea7 \uff0d \u9700\u8981\u91cd\u65b0\u542f\u52a8"},				//Server Feature Upgraded - Restart Required
        {"license.duplicate.title",		   "{5} \u4e5f\u5728\u4f7f\u7528\u8bb8\u53ef\u8bc1\u5bc6\u94a5 {0}-{1}-{2}-{3}-{4}"},				//{5} is using Licensed Keystring {0}-{1}-{2}-{3}-{4}
        {"SourceGroupNameFieldLabel.accessible.name",			"\u6e90\u7ec4"},							//Source Group
        {"assoc.dnsrouter.subnetlabel",		"\u5b50\u7f51 {0}\uff08\u63a9\u7801 = {1}\uff09"},									//Subnet {0} (mask = {1})
        {"evaluation.period.ended.title",					"\u8bc4\u4f30\u5468\u671f\u5df2\u7ed3\u675f"},											//EVALUATION PERIOD HAS ENDED
        {"RemoveAllMOIDsFromStatic",	 "\u4ece\u76ee\u6807\u7ec4\u9664\u53bb\u6240\u6709\u7cfb\u7edf"},	//Remove All Systems from Target Group
        {"privtok.engine.databaseadmin",					 "\u5141\u8bb8\u6570\u636e\u5e93\u914d\u7f6e"},									//Allow Database Configuration
        {"category.all.name",								"\u6240\u6709\u7ec4"},													//All Groups
        {"scheduler.event.qualifier.failure",					 "\u9519\u8bef"},													//Failed
        {"attrib.lbl.status_sortweights",						 "\u72b6\u6001\u6392\u5e8f\u6743\u91cd"},									//Status Sort Weights
        {"attrib.lbl.os_arch_type",								 "\u64cd\u4f5c\u7cfb\u7edf\u4f53\u7cfb\u7ed3\u6784"},								//Operating System Architecture
        {"ConsoleLogonFailureDownlevelEvent",					 "\u4f4e\u7ea7\u522b\u63a7\u5236\u53f0"},									//Console Level is Too Low
        {"attrib.lbl.MACAddress",								 "MAC \u5730\u5740"},									//MAC Address
        {"AddRemoveOptionFieldLabel.accessible.name",			  "\u6dfb\u52a0\u6216\u9664\u53bb\u9009\u9879"},									//Add/Remove Option
        {"category.root.name",									"\u6839\u7c7b\u522b"},										//Root Category
        {"GroupNameFieldSubLabel",  "\u8981\u6dfb\u52a0\u6216\u9664\u53bb\u53d1\u751f\u4e8b\u4ef6\u7684\u7cfb\u7edf\u7684\u9759\u6001\u7ec4\u540d\u79f0\uff1a\u5982\u679c\u627e\u4e0d\u5230\u8be5\u7ec4\uff0c\u90a3\u4e48\u4f1a\u521b\u5efa\u4e00\u4e2a\u65b0\u7684\u7ec4\u3002"},	//Name of the static group to which the system that generated the event should be added or removed: if it cannot be found, a new group will be created.
        {"image.desc.com.tivoli.twg.engine.images.ggst32.gif",					"\u201c\u9759\u6001\u7ec4\u201d\u56fe\u6807"},
        {"attrib.ostype.UNIX_SYS_V",				"Unix\u2122 System V"},							//Unix SystemV
        {"scheduler.event.text.job.success",		"\u4f5c\u4e1a {0} \u5df2\u5728 {1} \u6210\u529f\u5b8c\u6210"},			//Job {0} has completed successfully at {1}
        {"image.desc.com.tivoli.twg.engine.images.ggst16.gif",						"\u201c\u9759\u6001\u7ec4\u201d\u56fe\u6807"},
        {"attrib.lbl.parents",						"\u7236\u4ee3"},										//Parents
        {"statdef.OS.error.name",					"\u64cd\u4f5c\u7cfb\u7edf\u9519\u8bef"},										//Operating System Errors
        {"scheduler.event.qualifier.job.label",		"\u4f5c\u4e1a {0}"},									//Job {0}
        {"TargetGroupNameFieldLabel",				"\u76ee\u6807\u9759\u6001\u7ec4"},									//Target Static Group
        {"attrib.ostype.WINDOWS_XP64.5.2",			"Microsoft Windows XP\u2122"},							//MS Windows XP
        {"image.desc.com.tivoli.twg.engine.images.task_group_t.gif", "\u201c\u57fa\u4e8e\u4efb\u52a1\u7684\u7ec4\u201d\u56fe\u6807"},						//Task Based Group icon
        {"ConsoleLogonFailureBadUIDEvent",			"\u9519\u8bef\u7684\u7528\u6237\u6807\u8bc6"},								//Incorrect User ID
        {"attrib.lbl.os_maj_ver",					"\u64cd\u4f5c\u7cfb\u7edf\u4e3b\u8981\u7248\u672c"},								//Operating System Major Version
        {"privtok.engine.powerdownMOs",				"\u5141\u8bb8\u5c06\u7cfb\u7edf\u65ad\u7535"},								//Allow Powering Down of Systems
        {"statdef.User.warn.name",					"\u7528\u6237\u8b66\u544a"},											//User Warnings
        {"attrib.ostype.WINDOWS_NT.5",				"Microsoft Windows 2000\u2122"},							//MS Windows 2000
        {"AddRemoveGroupOptionFieldSubLabel.accessible.description",	"\u6307\u5b9a\u4e00\u4e2a\u7528\u4e8e\u5728\u53d1\u751f\u4e8b\u4ef6\u65f6\u6dfb\u52a0\u6216\u9664\u53bb\u7cfb\u7edf\u7684\u9009\u9879\u3002"},	//Specify an option to use for adding or removing systems when the event occurs.
        {"image.desc.com.tivoli.twg.engine.images.ggdy32.gif",		"\u201c\u52a8\u6001\u7ec4\u201d\u56fe\u6807"},										//dynamic groups image
        {"attrib.lbl.pingtime",						"\u7cfb\u7edf\u5b58\u5728\u68c0\u67e5\u8bbe\u7f6e\uff08\u5206\u949f\uff09"},								//System Ping Check Setting (min)
        {"image.desc.com.tivoli.twg.engine.images.ggdy16.gif",		"\u201c\u52a8\u6001\u7ec4\u201d\u56fe\u6807"},										//dynamic groups image
        {"privtok.engine.serverFileAccess",			"\u5141\u8bb8\u8bbf\u95ee\u670d\u52a1\u5668\u6587\u4ef6\u7cfb\u7edf"},							//Allow Access to Server Filesystem
        {"exec.err.discprov.getNetworksFailed",		"\u6267\u884c\u9519\u8bef\uff1a\u5f53\u8bd5\u56fe\u68c0\u7d22\u4e0b\u5217\u5b9a\u4e49\u7684\u7f51\u7edc\u65f6\u51fa\u73b0\u9519\u8bef\uff1a{0}\u3002\n "},			//An error occurred while attempting to get the following defined networks: {0}.\n
        {"attrib.lbl.state",						"\u7cfb\u7edf\u72b6\u6001"},											//System State
        {"AddRemoveGroupBadOption",		"\u6dfb\u52a0\u6216\u9664\u53bb\u9009\u9879\u65e0\u6548\u3002"},										//Invalid Add/Remove option.
        {"scheduler.event.text.client.failure",		"\u4f5c\u4e1a {0} \u5df2\u5728 {1} \u5bf9\u7cfb\u7edf {2} \u5b8c\u6210\uff0c\u4f46\u6709\u9519\u8bef"},				//{0}=Job ID, {1}=Date, {2}=System Name
        {"AddRemoveOptionFieldSubLabel.accessible.description",	"\u6307\u5b9a\u4e00\u4e2a\u7528\u4e8e\u5728\u53d1\u751f\u4e8b\u4ef6\u65f6\u6dfb\u52a0\u6216\u9664\u53bb\u7cfb\u7edf\u7684\u9009\u9879\u3002"},	//Specify an option to use for adding or removing systems when the event occurs.
        {"scheduler.event.qualifier.job",			"\u4f5c\u4e1a"},										//Job
        {"attrib.lbl.statusmembers.nonpers",		"\u72b6\u6001\u96c6\u6210\u5458\uff08\u975e\u6301\u4e45\uff09"},			//Status Members (Non-persistent)
        {"UserName",								"\u7528\u6237\u540d"},											//User Name
        {"attrib.ostype.WINDOWS_NT.6.0",			"Microsoft Windows Vista\u2122"},
        {"image.desc.com.tivoli.twg.engine.images.dsk32ofe.gif",	"IBM Director System\uff0c\u53f0\u5f0f\u673a\uff0c\u8131\u673a\uff08\u9519\u8bef\uff09"}, //IBM Director System, desktop, off-line (errors)
        {"ConsoleLogonFailureActiveLogonsText",		"\u7528\u6237\u6807\u8bc6 {0} \u4ece {1} \u767b\u5f55\u81f3\u670d\u52a1\u5668\u5931\u8d25\uff08\u6d3b\u52a8\u767b\u5f55\u592a\u591a\uff09\u3002"},	//User ID {0} failed to log on to server from {1}. Too many active log ons.
        {"privtok.engine.encryptAdmin",				"\u5141\u8bb8\u52a0\u5bc6\u7ba1\u7406"},										//Allow Encryption Administration
        {"ConsoleLogonEvent",						"\u7528\u6237\u767b\u5f55"},												//User Logon
        {"attrib.ostype.WINDOWS_9X.4.90",			"Microsoft Windows Me"},
        {"attrib.lbl.ipc_path",						"\u9996\u9009 IPC \u8def\u5f84"},									//Preferred IPC Path
        {"ConsoleLogonFailureActiveLogonsEvent",	"\u6d3b\u52a8\u7684\u767b\u5f55\u592a\u591a"},								//Too Many Active Log Ons
        {"statdef.OS.info.name",						"\u64cd\u4f5c\u7cfb\u7edf\u4fe1\u606f"}	//Operating System Information
	};
}
