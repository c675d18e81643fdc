package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.gateway.DES;
import com.syrerio.twg.libs.BadServiceNodeImplException;
import com.syrerio.twg.libs.BagFile;
import com.syrerio.twg.libs.BagFileTraverseListener;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.CommandCompleteListener;
import com.syrerio.twg.libs.DataValue;
import com.syrerio.twg.libs.IntValueSet;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.QueueBatch;
import com.syrerio.twg.libs.QueueElement;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeClosedException;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.ServicePrint;
import com.syrerio.twg.libs.ServiceThread;
import com.syrerio.twg.libs.StringValueSet;
import com.syrerio.twg.libs.TWGBoolean;
import com.syrerio.twg.libs.TWGBooleanArray;
import com.syrerio.twg.libs.TWGByte;
import com.syrerio.twg.libs.TWGByteArray;
import com.syrerio.twg.libs.TWGDataValue;
import com.syrerio.twg.libs.TWGDouble;
import com.syrerio.twg.libs.TWGDoubleArray;
import com.syrerio.twg.libs.TWGFloat;
import com.syrerio.twg.libs.TWGFloatArray;
import com.syrerio.twg.libs.TWGInteger;
import com.syrerio.twg.libs.TWGIntegerArray;
import com.syrerio.twg.libs.TWGLong;
import com.syrerio.twg.libs.TWGLongArray;
import com.syrerio.twg.libs.TWGShort;
import com.syrerio.twg.libs.TWGShortArray;
import com.syrerio.twg.libs.TWGString;
import com.syrerio.twg.libs.TWGStringArray;
import com.syrerio.twg.libs.Vect;
import com.syrerio.twg.log.TWGRas;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

/**
 * The TWGServer ServiceNode.  All server commands are accessed through this
 * service node
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class TWGServerServiceNode extends ServiceNode
{
	private static TWGServerServiceNode srv_snode = null;
	private static Hashtable cmdhandler = new Hashtable();
	private static Hashtable lifeCycleListeners = new Hashtable();
	private static Hashtable stateListeners = new Hashtable();
	private static java.util.Vector auditableRecords = 
				new Vector(5);
	static
	{
		auditableRecords.add("UMSAgent|MassConfig|AssetIDRecordKey");
      	auditableRecords.add("UMSAgent|MassConfig|CimSNMPRecordKey");
      	auditableRecords.add("UMSAgent|MassConfig|CimASFRecordKey");
      	auditableRecords.add("UMSAgent|MassConfig|networkRecordKey");
	}
	
	
// New queue for work items from the agents
	private final static QueueBatch work_queue
	 = new QueueBatch("TWGServerSN Queue",
					  TWGConfigProperties.getAsInt("server.cmd.queue.threads",3),
					  true, 30000);
	/**
	 * Separate queue for the get attribute values command (8260) so it is
	 * not held up by other work on the general queue.
	 */
	private final static QueueBatch getAttrValsQueue
	 = new QueueBatch("GetAttrVals Queue",
					  TWGConfigProperties.getAsInt("getattrvals.queue.threads",3),
					  true, 30000);

	private final static long BAD_PARM_FORMAT_RC = 3L; // parameter format error
	private final static StringValueSet userAdminAttribsToAudit = new StringValueSet(
				new String[] {"User.filteraccesslist", "User.privset", "User.taskaccesslist", "User.accessflags" },
				0,
				4);

	/**
	 * This exception should never happen (would require a coding error when
	 * the ServiceNode is defined for the example to compile into a running
	 * program).
	 * @exception	BadServiceNodeImplException
	 * @exception	ServiceNodeException
	 */
	public static void Initialize() throws BadServiceNodeImplException,
				 ServiceNodeClosedException, ServiceNodeException {
		srv_snode = new TWGServerServiceNode();
	}

	public static void Terminate() throws ServiceNodeException {
		if (srv_snode != null) 
		{
			srv_snode.Close();
		}
	}

	public static TWGServerServiceNode GetServiceNode() {
		return srv_snode;
	}

	public static void RegisterServerCommandHandler(String cmdname,
					TWGServerCommandHandler handler) {
		cmdhandler.put(cmdname, handler);
	}

	public static void UnregisterServerCommandHandler(String cmdname) {
		cmdhandler.remove(cmdname);
	}

	/**
	 * Pass our service node name up to the parent constructor and register
	 * the debug strings of the commands handled here.
	 */
	private TWGServerServiceNode()
					 throws BadServiceNodeImplException,
					 ServiceNodeClosedException, ServiceNodeException {
		super("TWGServer");

		// add commands that the agent will send us here
		setCommandDebugString(61441L, "TWGSERVER_EXT_CMD");
		setCommandDebugString(8192L, "UPDATE_REQUEST_CMD");
		setCommandDebugString(8257L, "WIZARD_GET_PROPERTIES_CMD");
		setCommandDebugString(8258L, "WIZARD_PUT_PROPERTIES_CMD");
		setCommandDebugString(12288L, "TASK_CMD");
		setCommandDebugString(16384L, "USER_PROPERTIES_COMMAND");
		setCommandDebugString(20480L, "CONFIG_PROPERTIES_COMMAND");
		setCommandDebugString(24576L, "EVENT_COMMAND");
		setCommandDebugString(24577L, "PUBLISH_DETAIL_COMMAND");
		setCommandDebugString(24578L, "PUBLISH_EVENT_TYPE_COMMAND");
		setCommandDebugString(24579L, "PUBLISH_TEXT_TEMPLATE_COMMAND");
		setCommandDebugString(24581L, "UNPUBLISH_EVENT_TYPE_COMMAND");
		setCommandDebugString(24592L, "REQUEST_EVENT_CORRELATOR_PREFIX_COMMAND");
		setCommandDebugString(24608L, "EVENT_SUBSCRIBE_CMD");
		setCommandDebugString(24609L, "EVENT_UNSUBSCRIBE_CMD");
		setCommandDebugString(8193L, "GET_ATTRIBUTE_CMD");
		setCommandDebugString(8194L, "SET_ATTRIBUTE_CMD");
		setCommandDebugString(8195L, "GET_ATTRIBUTE_IDS_CMD");
		setCommandDebugString(8196L, "FILTER_SUBSCRIBE_CMD");
		setCommandDebugString(8197L, "FILTER_UNSUBSCRIBE_CMD");
		setCommandDebugString(8198L, "LIST_ALL_TWGOBJECT_INSTANCES_CMD");
		setCommandDebugString(8207L, "LIST_ALL_TWGMANAGEDOBJECT_CLASSENAMES_CMD");
		setCommandDebugString(8228L, "LIST_ALL_TWGMANAGEDOBJECT_INSTANCES_CMD");
		setCommandDebugString(8199L, "LIST_ALL_TWGPERSISTENTOBJECT_INSTANCES_CMD");
		setCommandDebugString(8200L, "DELETE_MANAGED_OBJECT_CMD");
		setCommandDebugString(8201L, "GET_ADDRESS_ENTRIES_CMD");
		setCommandDebugString(8202L, "DELETE_FILTER_CMD");
		setCommandDebugString(8203L, "START_DISCOVER_ALL_CMD");
		setCommandDebugString(8204L, "INVENTORY_UPDATE_NOTIFY_CMD");
		setCommandDebugString(8205L, "RESOLVE_FILTER_MEMBERS_CMD");
		setCommandDebugString(8206L, "FIND_FILTER_BY_ID_STRING_CMD");
		setCommandDebugString(8208L, "RESTART_CLIENT_CMD");
		setCommandDebugString(8209L, "CREATE_POPUP_EVENT_CMD");
		setCommandDebugString(8210L, "CANCEL_POPUP_EVENT_CMD");
		setCommandDebugString(8211L, "ACK_POPUP_EVENT_CMD");
		setCommandDebugString(8212L, "PING_COMMAND");
		setCommandDebugString(8213L, "GET_ALL_ATTRIBUTES_CMD");
		setCommandDebugString(8226L, "RAW_GET_ALL_ATTRIBUTES_CMD");
		setCommandDebugString(8214L, "REQ_USER_SHADOWS_CMD");
		setCommandDebugString(8215L, "FIND_OBJECTS_BY_ATTRIB_CMD");
		setCommandDebugString(8216L, "GET_USER_ACCOUNT_INFO_CMD");
		setCommandDebugString(8217L, "ACTIVATE_DEACTIVATE_USER_CMD");
		setCommandDebugString(8218L, "CREATE_NON_NATIVE_USER_CMD");
		setCommandDebugString(8219L, "DELETE_NON_NATIVE_USER_CMD");
		setCommandDebugString(8220L, "DELETE_TWGUSER_CMD");
		setCommandDebugString(8221L, "INIT_TWGUSER_CMD");
		setCommandDebugString(8222L, "UPDATE_NON_NATIVE_USER_PWD_CMD");
		setCommandDebugString(8223L, "ADD_REMOVE_LICENSE_KEY_CMD");
		setCommandDebugString(8236L, "VERIFY_LICENSE_KEYS_CMD");
		setCommandDebugString(8237L, "ADD_REMOVE_MULTIPLE_LICENSE_KEYS_CMD");
		setCommandDebugString(8224L, "SECURE_CLIENT_CMD");
		setCommandDebugString(8225L, "UNSECURE_CLIENT_CMD");
		setCommandDebugString(8227L, "GET_ALL_ALLOWED_MOIDS_CMD");
		setCommandDebugString(8229L, "QUERY_PROD_LIMIT_PROPERTIES_CMD");
		setCommandDebugString(8230L, "QUERY_DIST_CONFIG_RECORDS_CMD");
		setCommandDebugString(8233L, "QUERY_DIST_CONFIG_RECORD_HASHCODES_CMD");
		setCommandDebugString(8231L, "SET_DIST_CONFIG_RECORDS_CMD");
		setCommandDebugString(8232L, "QUERY_DIST_CONFIG_RECORDS_FOR_OBJECT_CMD");
		setCommandDebugString(8234L, "QUERY_DIST_CONFIG_RECORD_HASHCODES_FOR_OBJECT_CMD");
		setCommandDebugString(8235L, "GET_SERVICENODE_USER_CONTEXT");
		setCommandDebugString(8238L, "ACCESS_REQUEST_CMD");
		setCommandDebugString(8239L, "ADD_TASK_TO_OBJECT_CMD");
		setCommandDebugString(8240L, "REMOVE_TASK_FROM_OBJECT_CMD");
		setCommandDebugString(8241L, "GET_SERVER_DATE");
		setCommandDebugString(8242L, "END_SERVER_CMD");
		setCommandDebugString(8243L, "CREATE_GROUP_CATEGORY_CMD");
		setCommandDebugString(8244L, "CHANGE_GROUP_CATEGORY_CMD");
		setCommandDebugString(8245L, "DELETE_GROUP_CATEGORY_CMD");
		setCommandDebugString(8250L, "CREATE_TASK_CATEGORY_CMD");
		setCommandDebugString(8251L, "CHANGE_TASK_CATEGORY_CMD");
		setCommandDebugString(8252L, "DELETE_TASK_CATEGORY_CMD");
		setCommandDebugString(8246L, "ACTIVATE_DEACTIVATE_CONTENT_INFO_CMD");
		setCommandDebugString(8247L, "GET_CONTENT_INFO_CMD");
		setCommandDebugString(8248L, "UPDATE_CONTENT_INFO_CMD");
		setCommandDebugString(8249L, "UPDATE_CONTENT_INFO_CMD");

	} // end constructor()

	/**
	 * All commands sent to the server are received per the ServiceNode
	 * mechanism in this method.  Since the server itself is an extension
	 * to the core functionality of the UMA, it should have it's own set
	 * of commands (ie -- TWGSERVER 0xF001), and all sub-commands of the
	 * server should come under them in an embedded fashion.
	 * The TWGServer class overrides the CommandReceived() method in the
	 * ServiceNode.  That CommandReceived will check for the commands from
	 * the agent to the UMA (ie -- if cmd == UPDATE_REQUEST), and will
	 * reply with a failure return code for any commands that we have
	 * no interest in. 
	 */
	public boolean CommandReceived(Command cmd) {

		long timestamp = System.currentTimeMillis();
		if (TWGRas.isTraceENGINE) {
			TWGRas.entry(4L,
				"TWGServerServiceNode.CommandReceived: command code " + cmd.CommandCode() + " from " + cmd.DestinationAddress());
		}

		// handle all of the commands for the UMA here. Store the info
		// in all the appropriate objects and send back a reply if appropriate
			switch((int)cmd.CommandCode()) {
				case 8192:
					TWGActiveConsole.HandleUpdateRequest(cmd);
					break;
				case 8193:
					// Processed on the work queue; the reply is sent when done
					cmd.PostponeReply();
					work_queue.enqueue(new GetAttributeValuesRequest(cmd));
					break;
				case 8194:
					handleSetAttributeCmd(cmd);
					break;
				case 8195:
					handleGetAttributeIDsCmd(cmd);
					break;
				case 8196:
					TWGFilter.handleFilterSubscribe(cmd);
					break;
				case 8197:
					TWGFilter.handleFilterUnsubscribe(cmd);
					break;
				case 8198:
					handleListTWGObjectsCmd(cmd);
					break;
				case 8200:
					handleDeleteManagedObjects(cmd);
					break;
				case 8199:
					handleListTWGPersistentObjectsCmd(cmd);
					break;
				case 8201:
					cmd.PostponeReply();
					work_queue.enqueue(new GetAddressEntriesRequest(cmd));
					break;
				case 8202:
					handleDeleteFilters(cmd);
					break;
				case 8203:
					handleDiscoveryAllRequest(cmd);
					break;
				case 8204:
					handleInventoryUpdateNotification(cmd);
					break;
				case 8205:
					handleResolveFilterMembers(cmd);
					break;
				case 8206:
					handleFindFilterByIDString(cmd);
					break;
				case 8207:
					TWGManagedObjectClassEnumCommand.attachClassNamesAndOIDs(cmd);
					break;
				case 8208:
					handleClientRestart(cmd);
					break;
				case 8209:
				    TWGPopupEvent.handleCreatePopupEventCmd(cmd);
					break;
				case 8210:
				    TWGPopupEvent.handleCancelPopupEventCmd(cmd);
					break;
				case 8211:
				    TWGPopupEvent.handleAckPopupEventCmd(cmd);
					break;
				case 8212:
					TWGPing.handlePingCommand(cmd);
					break;
				case 8213:
				case 8226:
					handleGetAllAttibutesCommand(cmd);
					break;
				case 8214:
					handleRequestUserShadowsCmd(cmd);
					break;
				case 8215:
					handleSearchObjectsByAttribute(cmd);
					break;
				case 8216:
				{
					cmd.SetReturnCode(1L);
					break;
				}
				case 8217:
				{
					cmd.SetReturnCode(1L);
					break;
				}
				case 8218:
				{
					cmd.SetReturnCode(1L);
					break;
				}
				case 8219:
				{
					cmd.SetReturnCode(1L);
					break;
				}
				case 8220:
				{
					cmd.SetReturnCode(1L);
					break;
				}
				case 8221:
				{
					cmd.SetReturnCode(1L);
					break;
				}
				case 8222:
				{
					cmd.SetReturnCode(1L);
					break;
				}
				
				case 8223:
				    handleAddRemoveLicenseKey(cmd);
					break;
				case 8224:
				    handleClientSecureUnsecure(cmd,false);
					break;
				case 8225:
				    handleClientSecureUnsecure(cmd,true);
					break;
				case 8227:
				    handleGetAllAllowedMOIDS(cmd);
					break;
				case 8228:
                    TWGManagedObjectEnumCommand.attachMOIDsAndMOFIDs(cmd);
					break;
				case 8229:
				    handleQueryProdLimitsCmd(cmd);
					break;
				case 8230:
				case 8233:
				    handleQueryDistConfigRecords(cmd);
					break;
				case 8231:
				    handleSetDistConfigRecords(cmd);
					break;
				case 8232:
				case 8234:
				    handleQueryDistConfigRecordsForObject(cmd);
					break;
				case 8235:
				    handleGetServiceNodeUserContext(cmd);
					break;
				case 8236:
				    handleVerifyLicenseKey(cmd);
					break;
				case 8237:
				    handleAddRemoveMultipleLicenseKeys(cmd);
					break;
				case 8238:
				    handleAccessRequestCommand(cmd);
					break;
				case 8239:
				case 8240:
				    handleAddRemoveTaskToObjectCommand(cmd);
					break;
				case 8241:
				{
				    cmd.SetReturnCode(0L);
					IntelByteBuffer buf = new IntelByteBuffer(8);
					buf.WriteLong64(System.currentTimeMillis());
					cmd.AttachOutputParm(buf.GetBuffer());
					break;
				}
				case 8242:
				{
					TWGQueueBatch.enqueue(new EndServerRequest());
				    cmd.SetReturnCode(0L);
					break;
				}
				case 8243:
				    TWGGroupCategory.handleCreateGroupCategoryCmd(cmd);
					break;
				case 8244:
				    TWGGroupCategory.handleChangeGroupCategoryCmd(cmd);
					break;
				case 8245:
				    TWGGroupCategory.handleDeleteGroupCategoryCmd(cmd);
					break;
				case 8246:
				    TWGContentInfoBeans.handleActDeactContentInfoCmd(cmd);
					break;
				case 8247:
				    TWGContentInfoBeans.handleGetContentInfoCmd(cmd);
					break;
				case 8248:
				    TWGContentInfoBeans.handleUpdateContentInfoCmd(cmd);
					break;
				case 8249:
				{
				    handleAddRemoveMOIDsFromStaticGroupCmd(cmd);
					break;
				}
				case 8250:
				    TWGTaskCategory.handleCreateTaskCategoryCmd(cmd);
					break;
				case 8251:
				    TWGTaskCategory.handleChangeTaskCategoryCmd(cmd);
					break;
				case 8252:
				    TWGTaskCategory.handleDeleteTaskCategoryCmd(cmd);
					break;
				case 8253:
				     handleRegisterMOLifeCycleListenerCmd(cmd);
				     break;
				case 8254:
				     handleUnregisterMOLifeCycleListenerCmd(cmd);
				     break;
				case 8255:
				     handleRegisterMOStateListenerCmd(cmd);
                                     break;
				case 8256:
				     handleUnregisterMOStateListenerCmd(cmd);
				     break;
				case 8257:
				    TWGActiveConsole.ProcessWizardGetPropertiesRequest(cmd);
					break;
				case 8258:
				    TWGActiveConsole.ProcessWizardPutPropertiesRequest(cmd);
					break;
				case 8259:
					handleRefreshEncryptionKeys(cmd);
					break;
				case 8260:
					cmd.PostponeReply();
					getAttrValsQueue.enqueue(new GetAttributeValuesRequest(cmd));
					break;
				case 12288:
				    TWGTask.handleCommand(cmd);
					break;
				case 16384:
				    TWGUser.handlePropertiesCommand(cmd);
					break;
				case 20480:
				    TWGConfigProperties.handleCommand(cmd);
					break;
				case 24576:
				    TWGEventRouter.handleEvent(cmd);
					break;
				case 24577:
				    TWGEventRouter.handlePublish((byte) 1,cmd);
					break;
				case 24578:
				    TWGEventRouter.handlePublish((byte) 2,cmd);
					break;
				case 24579:
				    TWGEventRouter.handlePublish((byte) 3,cmd);
					break;
				case 24581:
				    TWGEventRouter.handleUnpublish((byte) 6,cmd);
					break;
				case 24592:
				    TWGEventRouter.handleRequestEventCorrelatorPrefixCommand(cmd);
					break;
				case 24608:
				    TWGEventRouter.handleSubscribe(cmd);
					break;
				case 24609:
				    TWGEventRouter.handleUnsubscribe(cmd);
					break;
				case 61441:
					String cmdname = IntelByteBuffer.ReadASCIIZ(cmd.InputParm(0), 0);

					cmd.setCommandCodeDebugString("TWGSERVER_EXT_CMD[" + cmdname + "]");
					TWGServerCommandHandler handler = (TWGServerCommandHandler) cmdhandler.get(cmdname);

					if (handler != null) {
						handler.ServerCommandReceived(cmdname, cmd);
					} else
						cmd.SetReturnCode(1L);
					break;
				default:
					cmd.SetReturnCode(1L);
					break;
			} // end case

		long time = System.currentTimeMillis() - timestamp;
		if( TWGRas.isTraceENGINE)
		{
		    TWGRas.exit(4L,
		        "TWGServerServiceNode.CommandReceived: return code "+cmd.ReturnCode()+" in "+time+" msec(s)");
		}
		return true;
	} // end CommandReceived()



	private static DataValue getAttributeFromObject(String attr_id, TWGObject obj,
						 						    TWGUser usr, Locale loc)
	{
		if (obj == null)
			return null;

		DataValue val = null;

		if (attr_id.equals(".class"))
		{
			val = new TWGString(obj.getClass().getName());
		}
		else if (attr_id.equals(".classlist"))
		{
			TWGStringArray sa = new TWGStringArray();
			Class c = obj.getClass();
			do
			{
				String cn = c.getName();
				sa.appendValue(cn);
				if (cn.equals("com.syrerio.twg.engine.TWGObject"))
					break;
				c = c.getSuperclass();
			} while (c != null);
			val = sa;
		}
		else
		{
			if ((usr != null) && (obj instanceof TWGProtectedGetSetInterface))
			{
				try
				{
					val = ((TWGProtectedGetSetInterface)obj).getAttributeValue(attr_id, loc, usr);
				}
				catch (UserNotAuthorizedException nax)
				{
				}
			}
			else if (obj instanceof TWGGetSetInterface)
			{
				val = ((TWGGetSetInterface)obj).getAttributeValue(attr_id, loc);
			}
		}
		
		return val;
	}

	private static class GetAttributeValuesRequest implements QueueElement
	{
		private Command cmd;

		private GetAttributeValuesRequest(Command cmd)
		{
			this.cmd = cmd;
		}

		public void process(int qType)
		{
			handleGetAttributeCmd(cmd);
			try
			{
				GetServiceNode().SendPostponedReply(cmd);
			}
			catch (ServiceNodeException snx)
			{
				TWGRas.error(4L, "TWGServerServiceNode.GetAttributeValuesRequest Unable to send postponed reply.", snx);
			}
            if(TWGRas.isDebugEnabledH(4L))
            {
                TWGRas.debugH(4L,
                                "TWGServerServiceNode.GetAttributeValuesRequest work_queue len:"+
                                (work_queue.elements()-1)+
                                ", getAttrValsQueue len: "+(getAttrValsQueue.elements()-1));                
            }			
			
		}
	}

	public static void handleGetAttributeCmd(Command cmd)
	{
		// validate parameters
		if (cmd.NumInputParms() < 3)
		{
			cmd.SetReturnCode(BAD_PARM_FORMAT_RC);  // parameter format error
			return;
		}
		long startTime=System.currentTimeMillis();
		TWGActiveConsole ac = TWGActiveConsole.getConsole(cmd);
		TWGUser usr = null;
		if (ac != null)
			usr = ac.getUser();

		byte[] localeParm = cmd.InputParm(0);
		String lang = IntelByteBuffer.ReadCompUnicode(localeParm, 0);
		int off = IntelByteBuffer.GetCompUnicodeLength(lang);
		String country = IntelByteBuffer.ReadCompUnicode(localeParm, off);
		Locale loc = new Locale(lang, country);

		LongValueSet oids = IntelByteBuffer.ReadLongValueSet(cmd.InputParm(1), 0);

		byte[] attrIdsParm = cmd.InputParm(2);
		int len = IntelByteBuffer.ReadLONG(attrIdsParm, 0);
		String[] aids = new String[len];
		off = 4;
		for (int i = 0; i < len; i++)
		{
			aids[i] = IntelByteBuffer.ReadCompUnicode(attrIdsParm, off);
			off += IntelByteBuffer.GetCompUnicodeLength(aids[i]);
		}

		DataValue[] val = new DataValue[aids.length];

		for (int i = 0; i < oids.Length(); i++)
		{
			long oid = oids.GetValue(i);
			len = 0;
			TWGObject obj = TWGObject.FindObject(oid);
			TWGGetSetDescInterface gsdi = null;
			// If we want localized values, cast the object into a TWGGetSetDescInterface
			if ((cmd.CommandCode() == 8260L) &&
				(obj instanceof TWGGetSetDescInterface))
			{
				gsdi = (TWGGetSetDescInterface) obj;
			}
			

			for (int j = 0; j < aids.length; j++)
			{
				val[j] = null;

				// If we are going for perf mode, ask for a localized string as soon as
				// possible.
				if (gsdi != null)
				{
					String v = gsdi.getAttributeValueString(aids[j], loc);
					if (v != null)
					{
						val[j] = new TWGString(v);
					}
				}

				if (val[j] == null)
				{
					val[j] = getAttributeFromObject(aids[j], obj, usr, loc);
				}

				len++;
				if (val[j] != null)
				{
					len += val[j].writeDataValueLength();
				}
			}

			byte[] buf = new byte[len];
			off = 0;
			for (int j = 0; j < aids.length; j++)
			{
				if (val[j] == null)
				{
					buf[off] = -1; // null value
					off++;
				}
				else
				{
					buf[off] = (byte)val[j].getDataValueType();
					off++;
					off = val[j].writeDataValue(buf, off);
				}
			}

			cmd.AttachOutputParm(buf);
		}
		if(TWGRas.isDebugEnabledH(4L))
		{
            long elapsedTime = System.currentTimeMillis() - startTime;
            TWGRas.exitH(4L, "TWGServerServiceNode.handleGetAttributeCmd elapsedTime(ms): "+elapsedTime);		    
		}
		cmd.SetReturnCode(0L);
	}

	public static void handleSetAttributeCmd(Command cmd)
	{
		// assemble objects being set
		if (cmd.NumInputParms() < 3)
		{
			cmd.SetReturnCode(BAD_PARM_FORMAT_RC);  // parameter format error
			return;
		}

		LongValueSet oids = IntelByteBuffer.ReadLongValueSet(cmd.InputParm(0), 0);

		byte[] attrIdsParm = cmd.InputParm(1);
		int aidlen = IntelByteBuffer.ReadLONG(attrIdsParm, 0);
		int off = 4;
		String[] aids = new String[aidlen];
		for (int i = 0; i < aidlen; i++)
		{
			aids[i] = IntelByteBuffer.ReadCompUnicode(attrIdsParm, off);
			off += IntelByteBuffer.GetCompUnicodeLength(aids[i]);
		}

		if (cmd.NumInputParms() < 2 + aids.length)
		{
			cmd.SetReturnCode(BAD_PARM_FORMAT_RC);  // parameter format error
			return;
		}

		TWGActiveConsole ac = TWGActiveConsole.getConsole(cmd);
		TWGUser usr = null;
		if (ac != null)
			usr = ac.getUser();

		boolean[] set_success = new boolean[oids.Length()];
		new StringValueSet();
		for (int i = 0; i < aids.length; i++)
		{
			byte[] prm = cmd.InputParm(i + 2);
			int valtype = (int)prm[0];
			DataValue val = TWGDataValue.makeInstanceByType(valtype);

			for (int j = 0; j < oids.Length(); j++)
				set_success[j] = false;

			if (val != null)
			{
				off = 1;
				off = val.readDataValue(prm, off);
				
				for (int j = 0; j < oids.Length(); j++)
				{
					TWGObject obj = TWGObject.FindObject(oids.GetValue(j));
					if ((obj != null) && (obj instanceof TWGGetSetInterface))
					{
						TWGGetSetInterface gsi = (TWGGetSetInterface) obj;
						if ((usr != null) && (gsi instanceof TWGProtectedGetSetInterface))
						{
							try
							{
								set_success[j] = ((TWGProtectedGetSetInterface)gsi).setAttributeValue(aids[i], val, usr);
							}
							catch (UserNotAuthorizedException  nax)
							{
								set_success[j] = false;
							}
						}
						else
							set_success[j] = gsi.setAttributeValue(aids[i], val);
					}
				}
			}

			for (int j = 0; j < oids.Length(); j++)
			{
				TWGObject obj = TWGObject.FindObject(oids.GetValue(j));
				if ((obj != null) && (obj instanceof TWGPersistentObject) &&
					((TWGPersistentObject) obj).isSaveRequired())
				{
					try
					{
						((TWGPersistentObject) obj).save();
					}
					catch (TWGPersistentObjectSaveException x)
					{
						set_success[j] = false;
					}
				}
			}

			TWGBooleanArray success = new TWGBooleanArray(set_success);
			byte[] outparm = new byte[success.writeDataValueLength()];
			success.writeDataValue(outparm, 0);
			cmd.AttachOutputParm(outparm);
		}
	}
	
  	/**
  	 * Adds the user to the audit set if the object is a user and the attribute is audited.
  	 * 
  	 * @param gsi the TWGObject which may be a User
  	 * @param attribID the attribute ID we are processing
  	 * @param userAdminAuditSet - the current set of user names impacted by an audit change.
  	 */
  	public static void addToUserAdminAuditList(TWGGetSetInterface gsi, String attribID, StringValueSet userAdminAuditSet)
  	{
		if (! (gsi instanceof TWGUser))
			return;
		TWGUser userObj = (TWGUser)gsi;
		String strUser = userObj.getName()+" ("+userObj.getFullName()+")";
		// add if its not already in the list, as this attribute is audited
		if (userAdminAuditSet.Find(strUser)==-1 &&
			userAdminAttribsToAudit.Find(attribID)!=-1)
		{
			userAdminAuditSet.InsertValue(strUser);
		}
  	}

  				/**
	 * Handler for Get Available attributes/methods for a CLI
	 *
	 * Command:
	 *	GET_ATTRIBUTE_IDS_CMD
	 *
	 * Input Parms:
	 *	oid long value sets (n)
	 *
	 * Output Parms:
	 *	Object attribute and method id strings (n)
	 *		(one method per object id on the input parameter)
	 */
	public static void handleGetAttributeIDsCmd(Command cmd)
	{
		if (cmd.NumInputParms() < 1)
		{
			cmd.SetReturnCode(BAD_PARM_FORMAT_RC);  // parameter format error
			return;
		}

		LongValueSet oids = IntelByteBuffer.ReadLongValueSet(cmd.InputParm(0), 0);

		for (int i = 0; i < oids.Length(); i++)
		{
			TWGObject obj = TWGObject.FindObject(oids.GetValue(i));
			String[] ids = null;
			if ((obj != null) && (obj instanceof TWGGetSetInterface))
			{
				TWGGetSetInterface gsi = (TWGGetSetInterface) obj;
				ids = gsi.getAttributeIDList();
			}
			TWGStringArray sa;
			if (ids != null)
				sa = new TWGStringArray(ids);
			else
				sa = new TWGStringArray();
			sa.appendValue(".class");
			sa.appendValue(".classlist");
			byte[] outparm = new byte[sa.writeDataValueLength()];
			sa.writeDataValue(outparm, 0);
			cmd.AttachOutputParm(outparm);
		}
		cmd.SetReturnCode(0L);
	}


	/**
	 * Handler for Listing all internal TWGObject subclasses
	 *
	 * Command:
	 *	LIST_ALL_TWGOBJECT_INSTANCES_CMD
	 *
	 * Input Parms:
	 *	class name (compressed unicode)
	 *
	 * Output Parms:
	 *	object id long value sets
	 */
	public static void handleListTWGObjectsCmd(Command cmd)
	{
		if (cmd.NumInputParms() < 1)
		{
			cmd.SetReturnCode(BAD_PARM_FORMAT_RC);  // parameter format error
			return;
		}

		String cname = IntelByteBuffer.ReadCompUnicode(cmd.InputParm(0), 0);
		Class cls = null;
		try
		{
			cls = Class.forName(cname,false,TWGExtension.getExtClassLoader());
			Class twgobjcls = Class.forName("com.syrerio.twg.engine.TWGObject"); 
			if (!twgobjcls.isAssignableFrom(cls))
			{
				cmd.SetReturnCode(BAD_PARM_FORMAT_RC);  // parameter format error
				return;
			}
		}
		catch (ClassNotFoundException cnfx)
		{
			cmd.SetReturnCode(BAD_PARM_FORMAT_RC);  // parameter format error
			return;
		}
		Enumeration enumeration = TWGObject.AllObjects(cls);
		Vector vals = new Vector();
		while (enumeration.hasMoreElements())
		{
			TWGObject o = (TWGObject) enumeration.nextElement();
			vals.addElement(o);
		}
		long[] ids = new long[vals.size()];
		for (int i = 0; i < ids.length; i++)
		{
			TWGObject o = (TWGObject) vals.elementAt(i);
			try
			{
				ids[i] = o.ObjectID();
			}
			catch (InvalidObjectIDException ioidx)
			{
				// ids should not have anything if there is an exception above
				// we will, just in case, force the value to zero if there is an
				// exception.
				ids[i] = 0L;
			}
		}
		LongValueSet lvs = new LongValueSet(ids, 0, ids.length);
		int len = IntelByteBuffer.GetLongValueSetLength(lvs);
		byte[] buf = new byte[len];
		IntelByteBuffer.WriteLongValueSet(buf, lvs, 0);
		cmd.AddOutputParm(buf);
		cmd.SetReturnCode(0L);
	}


	/**
	 * Handle request for Listing TWGPersistentObject subclasses
	 *
	 * Command:
	 *	LIST_ALL_TWGPERSISTENTOBJECT_INSTANCES_CMD
	 *
	 * Input Parms:
	 *	class name (compressed unicode)
	 *
	 * Output Parms:
	 *	persist id int value sets
	 */
	public static void handleListTWGPersistentObjectsCmd(Command cmd)
	{
		if (cmd.NumInputParms() < 1)
		{
			cmd.SetReturnCode(BAD_PARM_FORMAT_RC);  // parameter format error
			return;
		}

		String cname = IntelByteBuffer.ReadCompUnicode(cmd.InputParm(0), 0);
		Class cls = null;
		try
		{
			cls = Class.forName(cname);
			Class twgobjcls = Class.forName("com.syrerio.twg.engine.TWGPersistentObject"); 
			if (!twgobjcls.isAssignableFrom(cls))
			{
				cmd.SetReturnCode(BAD_PARM_FORMAT_RC);  // parameter format error
				return;
			}
		}
		catch (ClassNotFoundException cnfx)
		{
			cmd.SetReturnCode(BAD_PARM_FORMAT_RC);  // parameter format error
			return;
		}
		Enumeration enumeration = TWGObject.AllObjects(cls);
		Vector vals = new Vector();
		while (enumeration.hasMoreElements())
		{
			TWGPersistentObject o = (TWGPersistentObject) enumeration.nextElement();
			vals.addElement(o);
		}
		int[] ids = new int[vals.size()];
		for (int i = 0; i < ids.length; i++)
		{
			TWGPersistentObject o = (TWGPersistentObject) vals.elementAt(i);
			try
			{
				ids[i] = o.PersistID();
			}
			catch (InvalidObjectIDException ioidx)
			{
				// ids should not have anything if there is an exception above
				// we will, just in case, force the value to zero if there is an
				// exception.
				ids[i] = 0;
			}
		}
		IntValueSet ivs = new IntValueSet(ids, 0, ids.length);
		int len = IntelByteBuffer.GetIntValueSetLength(ivs);
		byte[] buf = new byte[len];
		IntelByteBuffer.WriteIntValueSet(buf, ivs, 0);
		cmd.AddOutputParm(buf);
		cmd.SetReturnCode(0L);
	}


	/**
	 * Handle request to delete managed objects.  Queue the request up to be handled
	 * by the delete queue
	 */
	public static void handleDeleteManagedObjects(Command cmd)
	{
		if (cmd.NumInputParms() < 1)
		{
			cmd.SetReturnCode(BAD_PARM_FORMAT_RC);  // parameter format error
			return;
		}

		// Simply enqueue the delete requests onto the queue
		// afterwards to then send a postponed reply back to the CLI
		cmd.PostponeReply();
		DeleteRequest req = new DeleteRequest(cmd);
		TWGQueueBatch.enqueue(req);
	}

	private static void doHandleDeleteManagedObjects(Command cmd)
	{
		LongValueSet oids = IntelByteBuffer.ReadLongValueSet(cmd.InputParm(0), 0);
		byte[] result = new byte[oids.Length()];
		for (int i = 0; i < oids.Length(); i++)
		{
			long id = oids.GetValue(i);
			TWGObject o = TWGObject.FindObject(id);

			if (o == null)
			{
				result[i] = 1; // already deleted
			}
			else if (o instanceof TWGManagedObject)
			{
				TWGManagedObject mo = (TWGManagedObject) o;
				if (mo.isConsoleDeletable())
				{
					try
					{
						mo.Destroy();
						result[i] = 0; // ok
					}
					catch (TWGObjectDestroyException dox)
					{
						result[i] = 4; // failed to delete
					}
				}
				else
				{
					result[i] = 3; // not deletable
				}
			}
			else
			{
				result[i] = 2; // not a managed object
			}
		}

		cmd.AttachOutputParm(result);
		cmd.SetReturnCode(0);
	}
	private static class EndServerRequest implements TWGQueueElement, ServicePrint
	{
		public void process(int qType)
		{
			TWGServer.terminate();
		}
		public void addToDebugStrings(Vect msglist,Thread cur_thrd)  throws Exception
		{
            msglist.addElement("Processing EndServerRequest");
		}
	}
	private static class DeleteRequest implements TWGQueueElement, ServicePrint
	{
		private Command cmd;
		private DeleteRequest(Command c)
		{
			cmd = c;
		}

		public void process(int qType)
		{
			int debug_index = ServiceThread.pushDebugObject(cmd);
			
			doHandleDeleteManagedObjects(cmd);

			try
			{
				srv_snode.SendPostponedReply(cmd);
			}
			catch (ServiceNodeException snx)
			{
			}
			ServiceThread.popDebugObjectsUpToIndex(debug_index);
		}
		public void addToDebugStrings(Vect msglist,Thread cur_thrd)  throws Exception
		{
            msglist.addElement("Processing DeleteRequest command");
		}
	}

	private static class GetAddressEntriesRequest implements QueueElement
	{
		private Command cmd;

		private GetAddressEntriesRequest(Command cmd)
		{
			this.cmd = cmd;
		}

		public void process(int qType)
		{
			handleGetAddressEntries(cmd);
			try
			{
				GetServiceNode().SendPostponedReply(cmd);
			}
			catch (ServiceNodeException snx)
			{
				TWGRas.error(4L, "TWGServerServiceNode.GetAddressEntriesRequest Unable to send postponed reply.", snx);
			}
		}
	}

	/**
	 * Handle request to retrieve address entry information
	 *
	 * Command:
	 *	GET_ADDRESS_ENTRIES_CMD
	 *
	 * Input Parms:
	 *  object id long value sets
	 *
	 * Output Parms:
	 *	address information (byte array for each, prefixed by the shadow class name)
	 */
	public static void handleGetAddressEntries(Command cmd)
	{
		TWGRas.entry(4L, "TWGServerServiceNode.handleGetAddressEntries");
		if (cmd.NumInputParms() < 1)
		{
			cmd.SetReturnCode(BAD_PARM_FORMAT_RC);  // parameter format error
			TWGRas.exit(4L, "TWGServerServiceNode.handleGetAddressEntries Invalid input parms.");
			return;
		}

		LongValueSet oids = IntelByteBuffer.ReadLongValueSet(cmd.InputParm(0), 0);
		byte[] result = new byte[oids.Length()];
		for (int i = 0; i < oids.Length(); i++)
		{
			long id = oids.GetValue(i);
			TWGObject o = TWGObject.FindObject(id);

			byte[] ae_rec = null;
			if ((o != null) && (o instanceof TWGManagedObject))
			{
				TWGManagedObject mo = (TWGManagedObject) o;
				byte[] rec = mo.getAddressEntryRecord();
				// assemble the record with the name of the address entry request parser
				if (rec != null)
				{
					String ae_class = mo.getAddressEntryShadowClass();
					int slen = IntelByteBuffer.GetCompUnicodeLength(ae_class);
					ae_rec = new byte[slen + rec.length];
					IntelByteBuffer.WriteCompUnicode(ae_rec, ae_class, 0);
					System.arraycopy(rec, 0, ae_rec, slen, rec.length);
				}
			}

			if (ae_rec == null)
				ae_rec = new byte[0];
			cmd.AttachOutputParm(ae_rec);
		}

		cmd.SetReturnCode(0);
		TWGRas.exit(4L, "TWGServerServiceNode.handleGetAddressEntries");
	}


	/**
	 * Handle request to delete filters.
	 *
	 * Command:
	 *	DELETE_FILTER_CMD
	 */
	public static void handleDeleteFilters(Command cmd)
	{
		if (cmd.NumInputParms() < 1)
		{
			cmd.SetReturnCode(BAD_PARM_FORMAT_RC);  // parameter format error
			return;
		}

		LongValueSet oids = IntelByteBuffer.ReadLongValueSet(cmd.InputParm(0), 0);
		byte[] result = new byte[oids.Length()];
		for (int i = 0; i < oids.Length(); i++)
		{
			long id = oids.GetValue(i);
			TWGObject o = TWGObject.FindObject(id);

			if (o == null)
			{
				result[i] = 1; // already deleted
			}
			else if (o instanceof TWGFilter)
			{
				TWGFilter mo = (TWGFilter) o;
				if (mo.isConsoleDeletable())
				{
					try
					{
						mo.Destroy();
						result[i] = 0; // ok
					}
					catch (TWGObjectDestroyException dox)
					{
						result[i] = 4; // failed to delete
					}
				}
				else
				{
					result[i] = 3; // not deletable
				}
			}
			else
			{
				result[i] = 2; // not a filter
			}
		}

		cmd.AttachOutputParm(result);
		cmd.SetReturnCode(0);
	}
	
	/**
	 * Handle a discovery all request
	 *
	 * Command:
	 *	START_DISCOVER_ALL_CMD
	 */
	public static void handleDiscoveryAllRequest(Command cmd)
	{
		if (cmd.InputParmLength(0) > 0)
		{
			LongValueSet mof_ids = IntelByteBuffer.ReadLongValueSet(cmd.InputParm(0), 0);
			TWGManagedObjectFactory.ProcessAllImmedDiscovery(mof_ids);
		}
		else
		{
			TWGManagedObjectFactory.ProcessAllImmedDiscovery();
		}
		cmd.SetReturnCode(0L);
	}

	private static DelayInvChangeNotice active_notice = null;
	private static Object active_notice_sem = new Object();
	private final static long MAX_INV_CHANGE_DELAY = 10000L;  // max ms that we will hold just for other changes
	private final static long MIN_INV_CHANGE_DELAY = 3000L;   // min ms that we will hold a change
	private static class DelayInvChangeNotice implements TWGQueueElement, ServicePrint
	{
		IntValueSet moids;
		StringValueSet tables;
		long first_update;

		public void process(int qType)
		{
			synchronized (active_notice_sem)
			{
				active_notice = null;
			}
			IntValueSet changed_moids = new IntValueSet();
			// Determine if each object still exists.  If it does not, we send
			// the deletion notice.  Otherwise, we send the notice of the object
			// being changed.
			for (int i = 0; i < moids.Length(); i++)
			{
				int moid = moids.GetValue(i);
				if (TWGManagedObject.getManagedObjectByID(moid) != null)
				{
					changed_moids.InsertValue(moid);
				}
				else
				{
					TWGActiveConsole.managedObjectDeleted(moid);
				}
			}

			if (changed_moids.Length() > 0)
			{
				if (tables != null)
				{
					TWGActiveConsole.managedObjectsChanged(changed_moids, tables);
				}
				else
				{
					TWGActiveConsole.managedObjectsChanged(changed_moids);
				}
			}
			changed_moids = null;
		}
		public void addToDebugStrings(Vect msglist,Thread cur_thrd)  throws Exception
		{
            msglist.addElement("Processing DelayInvChangeNotice");
		}
	}

	/**
	 * Handle all notifications from the agent about changed inventory
	 * records.
	 *
	 * Command:
	 *	INVENTORY_UPDATE_NOTIFY_CMD
	 * Input Parms:
	 *	object id int value set
	 *  table names, one per parameter (optional)
	 */
	public static void handleInventoryUpdateNotification(Command cmd)
	{
		byte[] parm = cmd.InputParm(0);
		if (parm == null)
		{
			cmd.SetReturnCode(2L);  // parameter format error
			return;
		}

		IntValueSet obj_ids = IntelByteBuffer.ReadIntValueSet(parm, 0);
		
		if(TWGRas.isTraceENGINE)
			TWGRas.debug(4L,"InventoryUpdateNotification("+obj_ids+")");

		String[] tables = null;
		if (cmd.NumInputParms() > 1)
		{
			tables = new String[cmd.NumInputParms()-1];
			for (int i = 1; tables != null && i < cmd.NumInputParms(); i++)
			{
				parm = cmd.InputParm(i);
				if (parm == null || parm.length == 0)
				{
					// If this parm is not present, assume all tables
					// may have changed;
					tables = null;
				}
				else
				{
					tables[i-1] = IntelByteBuffer.ReadCompUnicode(parm, 0);
				}
			}
		}

		if (obj_ids.Length() > 0)
		{
			// Always trigger the immediate changed managed object processing with
			// the complete set of changed objects
			TWGInventoryUpdate.notifyListeners(obj_ids, tables);

			// However, we hold all change notices for MIN_INV_CHANGE_DELAY ms
			// before notifying subscribing CLIs of the changes.  We also coalesce
			// notices that are updated over a MAX_INV_CHANGE_DELAY period of time
			// for subscriber notification.
			synchronized (active_notice_sem)
			{
				if (active_notice != null && active_notice.first_update > System.currentTimeMillis()-MAX_INV_CHANGE_DELAY)
				{
					TWGQueueTimer.remove(active_notice);

					active_notice.moids.InsertSet(obj_ids);
					if (tables != null)
					{
						if (active_notice.tables != null) // null is ALL
							active_notice.tables.InsertArray(tables, 0, tables.length);
					}
					else // null is ALL
					{
						active_notice.tables = null;
						// If one of the notices if for ALL tables, they all are.  Simple enough.
					}

					TWGQueueTimer.enqueue(active_notice, MIN_INV_CHANGE_DELAY, false);
				}
				else
				{
					if (active_notice != null)
						active_notice = null;

					// The current active queue element is beyond it's max hold time. It can be executed now.
					active_notice = new DelayInvChangeNotice();
					active_notice.first_update = System.currentTimeMillis();
					active_notice.moids = new IntValueSet(obj_ids);
					if (tables != null)
						active_notice.tables = new StringValueSet(tables, 0, tables.length);
					TWGQueueTimer.enqueue(active_notice, MIN_INV_CHANGE_DELAY, false);
				}
			}
		}

		cmd.SetReturnCode(0L);
	}

	/**
	 * Handle request to resolve the members of a filter.
	 *
	 * Command:
	 *	RESOLVE_FILTER_MEMBERS_CMD
	 */
	public static void handleResolveFilterMembers(Command cmd)
	{
		if (cmd.InputParmLength(0) < 8)
		{
			cmd.SetReturnCode(2L);  // parameter format error
			return;
		}

		TWGFilter flt = null;

		// Allow the input parameter to be the object id or the name of the filter object.
		byte[] p0 = cmd.InputParm(0);
		long filter_id = IntelByteBuffer.ReadLong64(p0, 0);
		if (filter_id == 0L)
		{
			try
			{
				flt = TWGFilter.findFilterByName(IntelByteBuffer.ReadCompUnicode(p0, 8));
				if (flt == null)
				{
					cmd.SetReturnCode(2L);  // parameter format error
					return;
				}
			}
			catch (Exception x)
			{
				cmd.SetReturnCode(2L);  // parameter format error
				return;
			}
		}
		else
		{
			TWGObject obj = TWGObject.FindObject(filter_id);
			if (obj == null || !(obj instanceof TWGFilter))
			{
				cmd.SetReturnCode(2L);  // parameter format error
				return;
			}
			flt = (TWGFilter) obj;
		}

		TWGManagedObjectSet mos = flt.getManagedObjectSet();
		if (flt.isManagedObjectSetValid() && mos != null)
		{
			// We can return the current cached set if it is known to be valid.
			IntValueSet set = mos.getValueSet();
			byte[] outp0 = new byte[IntelByteBuffer.GetIntValueSetLength(set)];
			IntelByteBuffer.WriteIntValueSet(outp0, set, 0);
			cmd.AttachOutputParm(outp0);
			cmd.SetReturnCode(0L);
		}

		else
		{
			// Queue the request up to be handled by the filter queue
			cmd.PostponeReply();
			FilterRequest req = new FilterRequest(cmd, flt);
			TWGQueueBatch.enqueue(req);
		}
	}


	private static class FilterRequest implements TWGQueueElement, ServicePrint
	{
		private Command cmd;
		private TWGFilter flt;
		private FilterRequest(Command c, TWGFilter f)
		{
			cmd = c;
			flt = f;
		}

		public void process(int qType)
		{
			int debug_index = ServiceThread.pushDebugObject(cmd);
			ServiceThread.pushDebugObject(flt);
			
			// Resolve the filter against all managed objects
			int[] objs = TWGManagedObject.getAllManagedObjectIDs();
			IntValueSet full_mo_set = new IntValueSet(objs, 0, objs.length);
			IntValueSet match_mo_set = new IntValueSet();
			flt.processNewChangedManagedObjects(full_mo_set, match_mo_set);

			byte[] outp0 = new byte[IntelByteBuffer.GetIntValueSetLength(match_mo_set)];
			IntelByteBuffer.WriteIntValueSet(outp0, match_mo_set, 0);
			cmd.AttachOutputParm(outp0);
			cmd.SetReturnCode(0L);

			try
			{
				srv_snode.SendPostponedReply(cmd);
			}
			catch (ServiceNodeException snx)
			{
			}
			ServiceThread.popDebugObjectsUpToIndex(debug_index);
		}
		public void addToDebugStrings(Vect msglist,Thread cur_thrd)  throws Exception
		{
            msglist.addElement("Processing FilterRequest command");
		}
	}

	/**
	 * Handle request to find a filter by its string ID.
	 *
	 * If it does not match a current filter, we return 3, otherwise we return
	 * the object id of that filter.
	 *
	 * Command:
	 *	FIND_FILTER_BY_ID_STRING_CMD
	 */
	private static void handleFindFilterByIDString(Command cmd)
	{
		if (cmd.InputParmLength(0) < 1)
		{
			cmd.SetReturnCode(2L);  // parameter format error
			return;
		}
		String id = IntelByteBuffer.ReadCompUnicode(cmd.InputParm(0), 0);
		TWGFilter flt = TWGFilter.findByIDString(id);
		long obj_id = 0L;
		try
		{
			if (flt != null)
				obj_id = flt.ObjectID();
		}
		catch (InvalidObjectIDException ioidx)
		{
		}
		if (obj_id != 0L)
		{
			byte[] buf = new byte[8];
			IntelByteBuffer.WriteLong64(buf, obj_id, 0);
			cmd.AttachOutputParm(buf);
			cmd.SetReturnCode(0L);
		}
		else
		{
			cmd.SetReturnCode(3L);
		}
	}


	/**
	 * Handle request to restart assigned clients.
	 *
	 * Command:
	 *  RESTART_CLIENT_CMD
	 *
	 * Input parameters:
	 *  Action (long): 0 - restart, 1 - shutdown, 2 - powerdown, 3 - wake on LAN
	 *  MOID (long value set)
	 *
	 * Output parameters:
	 *  byte array of result codes (1 per MOID), 2 if the target was not found
	 */
	private static void handleClientRestart(Command cmd)
	{
		if (cmd.NumInputParms() < 2)
		{
			cmd.SetReturnCode(3L);  // parameter format error
			return;
		}

		int action = IntelByteBuffer.ReadLONG(cmd.InputParm(0), 0);
		if (action > 3)
		{
			cmd.SetReturnCode(3L);  // parameter format error
			return;
		}

		LongValueSet ids = IntelByteBuffer.ReadLongValueSet(cmd.InputParm(1), 0);
		cmd.PostponeReply();

		ClientAccessRestartReq req = new ClientAccessRestartReq(cmd, ids.Length());
		for (int i = 0; i < ids.Length(); i++)
		{
			long id = ids.GetValue(i);
			TWGManagedObject obj = TWGManagedObject.getManagedObjectByID(TWGPersistentObject.toPersistID(id));
			if (obj != null)
			{
				if (action == 0)
				{
					obj.requestRestart(new Integer(i), req);
				}
				else if (action == 1)
				{
					obj.requestShutdown(new Integer(i), req);
				}
				else if (action == 2)
                {
                    obj.requestPowerdown(new Integer(i), req);
                }
				else
				{
				    obj.requestWakeOnLAN(new Integer(i), req);
				}
			}
			else
			{
				req.setResultCode(i, 2);
			}
		}
	}


	private static class ClientAccessRestartReq implements TWGManagedObjectActionListener
	{
		private Command cmd;
		private byte[] result_codes;
		private int done_cnt;

		ClientAccessRestartReq(Command c, int cnt)
		{
			cmd = c;
			result_codes = new byte[cnt];
			done_cnt = 0;
			if (cnt == 0)
			{
				try
				{
					cmd.AttachOutputParm(result_codes);
					GetServiceNode().SendPostponedReply(cmd);
				}
				catch (ServiceNodeException snx)
				{
				}
			}
		}

		public void actionResultNofication(TWGManagedObject mo, Object req_id_obj, int result)
		{
			Integer index = (Integer) req_id_obj;
			setResultCode(index.intValue(), result);
		}

		public void setResultCode(int index, int rc)
		{
			result_codes[index] = (byte)rc;
			done_cnt++;
			if (done_cnt >= result_codes.length)
			{
				try
				{
					cmd.AttachOutputParm(result_codes);
					GetServiceNode().SendPostponedReply(cmd);
				}
				catch (ServiceNodeException snx)
				{
				}
			}
		}
	}


	/**
	 * Handle a get all attributes command for a specified object.
	 *
	 * Command codes:
	 *  GET_ALL_ATTRIBUTES_CMD
	 *  RAW_GET_ALL_ATTRIBUTES_CMD
	 *
	 * Input parameters:
	 *  Locale (language and country strings in compressed unicode format)
	 *  Object ID to return value info about (long)
	 *
	 * Output parameters: (variable number depending on the number of attributes)
	 *  attribute id (compressed unicode string)
	 *  attribute long description (compressed unicode string)
	 *  encoded value from TWGDataValue.writeDataValue
	 */
	private void handleGetAllAttibutesCommand(Command cmd)
	{
		boolean is_raw = false;
		if (cmd.CommandCode() == 8226L)
			is_raw = true;
		if (cmd.InputParmLength(1) < 8 || cmd.InputParmLength(0) < 6)
		{
			cmd.SetReturnCode(2L);  // parameter format error
			return;
		}

		TWGActiveConsole ac = TWGActiveConsole.getConsole(cmd);
		TWGUser usr = null;
		if (ac != null)
			usr = ac.getUser();

		// Locale
		byte[] p0 = cmd.InputParm(0);
		String lang = IntelByteBuffer.ReadCompUnicode(p0, 0);
		int off = IntelByteBuffer.GetCompUnicodeLength(lang);
		String country = IntelByteBuffer.ReadCompUnicode(p0, off);
		Locale loc = new Locale(lang, country);

		// Object ID
		long oid = IntelByteBuffer.ReadLong64(cmd.InputParm(1), 0);
		TWGObject o = TWGObject.FindObject(oid);
		if (o == null)
		{
			cmd.SetReturnCode(3L);  // object not found
			return;
		}
		
		TWGGetSetInterface gsi = null;
		String[] ids = {".class", ".classlist"};
		if (o instanceof TWGGetSetInterface)
		{
			gsi = (TWGGetSetInterface)o;
			String[] ids2 = gsi.getAttributeIDList();
			if (is_raw)
			{
				ids = new String[ids2.length+2];
				ids[0] = ".class";
				ids[1] = ".classlist";
				System.arraycopy(ids2, 0, ids, 2, ids2.length);
			}
			else
				ids = ids2;
		}
		else if (!is_raw)
		{
			ids = new String[0];
		}
		
		for (int i = 0; i < ids.length; i++)
		{
			// Attribute ID - ids[i]

			// Description
			String desc = null;
			TWGGetSetDescInterface gsdi = null;
			if (gsi instanceof TWGGetSetDescInterface)
			{
				gsdi = (TWGGetSetDescInterface) gsi;
				desc = gsdi.getAttributeDescription(ids[i], loc);
			}
			if (desc == null)
				desc = "";
	
			// Value
			DataValue val = null;
			boolean is_suppressed = false;
			
			if (!is_raw && gsdi != null)
			{
				// If the GetSet interface supports description methods, they should also support returning
				// fully encoded Strings representing the value of the attribute. Use this by preference
				// over the raw DataValue.
				String v = gsdi.getAttributeValueString(ids[i], loc);
				if (v != null)
				{
					val = new TWGString(v);
					if (v.length() == 0)
						is_suppressed = true;
				}
			}
			if (val == null)
			{
				val = getAttributeFromObject(ids[i], o, usr, loc);
			}
			if (val == null && !is_raw)
			{
				is_suppressed = true;
			}
			if (gsdi instanceof TWGManagedObject)
			{
			    // Check if the attribute is hidden. If it is, the attribute is suppressed.
			    TWGAttributeExt user_attribs = ((TWGManagedObject) gsdi).getUserAttributes();		
			    if (user_attribs != null)
			    {
			        TWGAttribute attrib = user_attribs.getAttribute(ids[i]);
			        if (attrib != null)
			        {
			            boolean is_hidden = attrib.getAttributeHiddenFlag();
			            TWGRas.debugH(4L,"TWGServerServiceNode.is_hidden:"+is_hidden+".id="+ids[i]);
			            if (is_hidden)
			            {
			                is_suppressed = true;
				        }
			        }
			        else
			        {
			            TWGRas.debugH(4L,"TWGServerServiceNode."+ids[i]+" is not TWGAttribute.");
			        }
				}
			}
					
			// Encode the final result
			int len = IntelByteBuffer.GetCompUnicodeLength(ids[i]) +
					  IntelByteBuffer.GetCompUnicodeLength(desc) + 1;
			if (val != null)
				len += val.writeDataValueLength();
				
			byte[] buf = new byte[len];
			off = 0;
			off = IntelByteBuffer.WriteCompUnicode(buf, ids[i], off);
			off = IntelByteBuffer.WriteCompUnicode(buf, desc, off);
			if (val == null)
			{
				off = IntelByteBuffer.WriteCHAR(buf, (byte)0xFF, off);
			}
			else
			{
				off = IntelByteBuffer.WriteCHAR(buf, (byte)val.getDataValueType(), off);
				off = val.writeDataValue(buf, off);
			}
			if (is_raw || !is_suppressed)
				cmd.AttachOutputParm(buf);
		}

		cmd.SetReturnCode(0L);
	}


	/**
	 * Handle a request to show the user shadows of all users in the topology.  Needs
	 * to be validated by the active console since this can only been done by
	 * authorized users.
	 *
	 * Command:
	 *  REQ_USER_SHADOWS_CMD
	 *
	 * Input parameters:
	 *  Flags (long)
	 */
	private static void handleRequestUserShadowsCmd(Command cmd)
	{
		if (cmd.InputParmLength(0) < 4)
		{
			cmd.SetReturnCode(2L);
			return;
		}

		int flags = IntelByteBuffer.ReadLONG(cmd.InputParm(0), 0);
		
		TWGActiveConsole ac = TWGActiveConsole.getConsole(cmd);
		TWGUser usr = null;
		if (ac != null)
			usr = ac.getUser();

		if (ac == null)
		{
			cmd.SetReturnCode(3L);
			return;
		}

		if(usr != null && usr.hasPrivilege("com.ibm.usmi.console.security.task.manageusers") )
		{
			ac.setAllUsersShadowed((flags & 1) != 0);
			cmd.SetReturnCode(0L);
		}
		else
		{
			cmd.SetReturnCode(4294901761L);
		}
	}

        /**
         * Handle a search objects by attribute operation.  This allows a CLI to 
	 * find all objects of a given class (by classname) that match the given
	 * attribute values.
         *  
         * Commands:
         *  FIND_OBJECTS_BY_ATTRIB_CMD 
         *  
         * Input parameters:
         *  Locale (language and country strings in compressed unicode format)
         *  Class name (compressed-unicode)
	 *  Case sensitivity flag (TWGBoolean, optional)
         *  Attribute ID to match compressed-unicode, data value appended
         *
         * Output parameters: 
         *  Object IDs encoded in a long value set
         * 
         */
	private static void handleSearchObjectsByAttribute(Command cmd)
	{
		if (cmd.NumInputParms() < 1)
		{
			cmd.SetReturnCode(2L);
			return;
		}

		TWGActiveConsole ac = TWGActiveConsole.getConsole(cmd);
		TWGUser usr = null;
		if (ac != null)
			usr = ac.getUser();

		byte[] p0 = cmd.InputParm(0);
		// Locale
		String lang = IntelByteBuffer.ReadCompUnicode(p0, 0);
		int off = IntelByteBuffer.GetCompUnicodeLength(lang);
		String country = IntelByteBuffer.ReadCompUnicode(p0, off);
		Locale loc = new Locale(lang, country);
		off = off + IntelByteBuffer.GetCompUnicodeLength(country);

		// Class Name
		String cname = IntelByteBuffer.ReadCompUnicode(p0, off);
		off = off + IntelByteBuffer.GetCompUnicodeLength(cname);
		Class cls = null;
		try
		{
			cls = Class.forName(cname);
		}
		catch (ClassNotFoundException cnfx)
		{
			cmd.SetReturnCode(3L);
			return;
		}

		// Case Sensitivity flag
		TWGBoolean caseSensitive = new TWGBoolean(true);
		if (off < p0.length)
			off = caseSensitive.readDataValue(p0, off);

		// Attribute IDs and matching values
		String[] aids = new String[cmd.NumInputParms()-1];
		int[] dataoff = new int[cmd.NumInputParms()-1];
		int[] datalen = new int[cmd.NumInputParms()-1];
		byte[][] data = new byte[cmd.NumInputParms()-1][];
		DataValue[] dv = new DataValue[cmd.NumInputParms()-1];

		for (int i = 0; i < cmd.NumInputParms()-1; i++)
		{
			data[i] = cmd.InputParm(i+1);
			aids[i] = IntelByteBuffer.ReadCompUnicode(data[i], 0);
			dataoff[i] = IntelByteBuffer.GetCompUnicodeLength(aids[i]);
			datalen[i] = cmd.InputParmLength(i+1) - dataoff[i];
			dv[i] = TWGDataValue.makeAndInitInstanceByType(data[i][dataoff[i]], data[i], dataoff[i]+1);
		}

		Enumeration enumeration = TWGObject.AllObjects(cls);
		LongValueSet result = new LongValueSet();
		while (enumeration.hasMoreElements())
		{
			TWGObject o = (TWGObject) enumeration.nextElement();

			if ((o instanceof TWGGetSetInterface) &&
			    matchObject((TWGGetSetInterface) o, aids, dataoff, datalen, data, loc, dv, caseSensitive.getValue()))
			{
				try
				{
				    result.InsertValue(o.ObjectID());
				}
				catch (InvalidObjectIDException ioidx)
				{
				}
			}
		}

		byte[] buf = new byte[IntelByteBuffer.GetLongValueSetLength(result)];
		IntelByteBuffer.WriteLongValueSet(buf, result, 0);
		cmd.AttachOutputParm(buf);
		cmd.SetReturnCode(0L);

		TWGRas.exit(4L, "TWGServerServiceNode.handleSearchObjectByAttribute");
	}

	private static boolean matchObject(TWGGetSetInterface obj, String[] aids, int[] dataoff, int[] datalen, byte[][] data, Locale loc, DataValue[] match_dv, boolean caseSensitive)
	{
		for (int i = 0; i < aids.length; i++)
		{
			int type = obj.getAttributeType(aids[i]);
			int match_type = (int)data[i][dataoff[i]];
			if (type != match_type)
			{
				// This is a loose comparison of similar types. We allow a single
				// value to match any element of an array of the same base type.
				boolean match = false;
				if (type == 1 && match_type == 0)
				{
					DataValue dv = obj.getAttributeValue(aids[i], loc);
					if (dv != null)
					{
						TWGStringArray sa = (TWGStringArray) dv;
						int len = sa.getLength();
						String s = match_dv[i].toString();
						for (int j = 0; !match && j < len; j++)
						{
						    if(caseSensitive)
						    {
						        if (s.equals(sa.getValueAt(j)))
						            match = true;
						    }
						    else
						    {
					            if (s.equalsIgnoreCase(sa.getValueAt(j)))
					                match = true;
						    }
						}
					}
				}
				else if (type == 3 && match_type == 2)
				{
					DataValue dv = obj.getAttributeValue(aids[i], loc);
					if (dv != null)
					{
						TWGLongArray la = (TWGLongArray) dv;
						int len = la.getLength();
						long l = ((TWGLong)match_dv[i]).getValue();
						for (int j = 0; !match && j < len; j++)
						{
							if (l == la.getValueAt(j))
								match = true;
						}
					}
				}
				else if (type == 14 && match_type == 13)
				{
					DataValue dv = obj.getAttributeValue(aids[i], loc);
					if (dv != null)
					{
						TWGDoubleArray da = (TWGDoubleArray) dv;
						int len = da.getLength();
						double d = ((TWGDouble)match_dv[i]).getValue();
						for (int j = 0; !match && j < len; j++)
						{
							if (d == da.getValueAt(j))
								match = true;
						}
					}
				}
				else if (type == 16 && match_type == 15)
				{
					DataValue dv = obj.getAttributeValue(aids[i], loc);
					if (dv != null)
					{
						TWGFloatArray fa = (TWGFloatArray) dv;
						int len = fa.getLength();
						float f = ((TWGFloat)match_dv[i]).getValue();
						for (int j = 0; !match && j < len; j++)
						{
							if (f == fa.getValueAt(j))
								match = true;
						}
					}
				}
				else if (type == 5 && match_type == 4)
				{
					DataValue dv = obj.getAttributeValue(aids[i], loc);
					if (dv != null)
					{
						TWGIntegerArray ia = (TWGIntegerArray) dv;
						int len = ia.getLength();
						int ii = ((TWGInteger)match_dv[i]).getValue();
						for (int j = 0; !match && j < len; j++)
						{
							if (ii == ia.getValueAt(j))
								match = true;
						}
					}
				}
				else if (type == 7 && match_type == 6)
				{
					DataValue dv = obj.getAttributeValue(aids[i], loc);
					if (dv != null)
					{
						TWGShortArray sa = (TWGShortArray) dv;
						int len = sa.getLength();
						short s = ((TWGShort)match_dv[i]).getValue();
						for (int j = 0; !match && j < len; j++)
						{
							if (s == sa.getValueAt(j))
								match = true;
						}
					}
				}
				else if (type == 9 && match_type == 8)
				{
					DataValue dv = obj.getAttributeValue(aids[i], loc);
					if (dv != null)
					{
						TWGByteArray ba = (TWGByteArray) dv;
						int len = ba.getLength();
						byte b = ((TWGByte)match_dv[i]).getValue();
						for (int j = 0; !match && j < len; j++)
						{
							if (b == ba.getValueAt(j))
								match = true;
						}
					}
				}
							
				// Return false if no match was found
				if (!match)
					return false;
			}
			else
			{
				DataValue dv = obj.getAttributeValue(aids[i], loc);
				if (dv == null)
					return false;

				if (!caseSensitive && type == 0)
				{
					if (!dv.toString().equalsIgnoreCase(match_dv[i].toString()))
						return false;
					continue;
				}

				// Encode as byte array and match
				int len = dv.writeDataValueLength();
				if (len != datalen[i]-1)
					return false;
				byte[] valbuf = new byte[len];
				dv.writeDataValue(valbuf, 0);
				int off = dataoff[i]+1;

				// Straight byte compare
				for (int j = 0; j < len; j++)
				{
					if (valbuf[j] != data[i][off+j])
						return false;
				}
			}
		}

		// All attributes match
		return true;
	}

        /**
         * Handle operations to add or remove license keys to the server.
         *  
         * Commands:
         *  ADD_REMOVE_LICENSE_KEY_CMD 
         *  
         * Input parameters:
         *  License key (compressed unicode)
         *  Add/remove operation (CHAR) (0 - add, 1 - remove)
         *
         * Output parameters: 
	 * For a remove operation:
	 * a boolean flag indicating whether the server has enough
	 * keys to allow users to continue
         * 
         */
	private static void handleAddRemoveLicenseKey(Command cmd)
	{
		TWGActiveConsole ac = TWGActiveConsole.getConsole(cmd);
		TWGUser usr = null;
		if (ac != null)
			usr = ac.getUser();

		if (usr == null || usr.hasPrivilege("engine.modifyLicenses"))
		{
		    if (cmd.NumInputParms() < 2)
		    {
			cmd.SetReturnCode(2L);
			return;
		    }
		    
		    String keystr = IntelByteBuffer.ReadCompUnicode(cmd.InputParm(0), 0);
		    int cc = IntelByteBuffer.ReadCHAR(cmd.InputParm(1), 0);
		    if (cc == 0)
		    {
			byte[] key = License.keyStringToBytes(keystr);
			if (key == null)
			{
			    cmd.SetReturnCode(3L);
			    return;
			}
			long rc = License.addKey(key);
			if ((rc & 0x100L) == 0)
			{
			    try
			    {
				License.saveKeys();
			    }
			    catch (IOException iox)
			    {
				cmd.SetReturnCode(4L);
				return;
			    }
			    cmd.SetReturnCode(rc);
			}
			else {
			    cmd.SetReturnCode(rc);
			}
		    }
		    else if (cc == 1)
		    {
			byte[] key = License.keyStringToBytes(keystr);
			if (key == null)
			{
			    cmd.SetReturnCode(3L);
			    return;
			}
			if (License.removeKey(key))
			{
			    try
			    {
				License.saveKeys();
			    }
			    catch (IOException iox)
			    {
				cmd.SetReturnCode(4L);
				return;
			    }
			    // Add an output parameter that indicates whether we have a sufficient amount of keys or not
			    boolean enough = License.reissueLicenses();
			    
			    byte[] rslt = new byte[1];
			    rslt[0] = (byte) (enough ? 1 : 0);
			    cmd.AttachOutputParm(rslt);
			    cmd.SetReturnCode(0L);
			}
			else {
			    cmd.SetReturnCode(5L);
			}
		    }
		    else {
			    cmd.SetReturnCode(2L);
		    }
		}
		else {
			cmd.SetReturnCode(4294901761L);
			}
	}

    /**
     * Add or remove multiple license keys
     */
    private static void handleAddRemoveMultipleLicenseKeys(Command cmd)
    {
      TWGActiveConsole ac = TWGActiveConsole.getConsole(cmd);
      TWGUser usr = null;
      if (ac != null) usr = ac.getUser();

      if (usr == null || usr.hasPrivilege("engine.modifyLicenses")) {
        byte[][] keys = AddRemoveMultipleKeysCmd.getInputKeys(cmd);
        if (keys == null) {cmd.SetReturnCode(258L); return;}
        boolean add = AddRemoveMultipleKeysCmd.isAdd(cmd);
        boolean force = AddRemoveMultipleKeysCmd.isForce(cmd);

        long[] rcs = new long[keys.length]; 
        long rc = (add) ? License.addKeys(keys, rcs, force) : 
            License.removeKeys(keys, rcs, force);

        AddRemoveMultipleKeysCmd.attachKeyRCs(cmd, rcs, rc == 267L);

        try {
          License.saveKeys();
          cmd.SetReturnCode(rc);
        } catch (IOException iox) {
          cmd.SetReturnCode(4L);
          return;
        }
      } else {
        cmd.SetReturnCode(4294901761L);
      }
    }
    
	/**
	 * Check to see if license key(s) are valid.
	 * Input: one input param with the license keys.
	 * Output: the per-key return codes attached by VerifyKeyCmd.
	 */
	private static void handleVerifyLicenseKey(Command cmd)
	{
		TWGActiveConsole ac = TWGActiveConsole.getConsole(cmd);
		TWGUser usr = null;
		if (ac != null)
			usr = ac.getUser();

		if (usr == null || usr.hasPrivilege("engine.modifyLicenses"))
		{
			if (cmd.NumInputParms() != 1)
			{
				cmd.SetReturnCode(2L);
				return;
			}
			cmd.SetReturnCode(0L);
			byte[][] keys = VerifyKeyCmd.getInputKeys(cmd);
			long[] rc = new long[keys.length];
			boolean allOk = License.verifyKeys(keys, rc);
			VerifyKeyCmd.attachKeyRCs(cmd, rc, allOk);
		}
		else
			cmd.SetReturnCode(4294901761L);
	}

	private static void handleRefreshEncryptionKeys(Command cmd)
	{
		if (cmd.NumInputParms() != 1)
		{
			TWGRas.debug(4L, "TWGServerServiceNode.handleRefreshEncryptionKeys Incorrect number of input parameters.  NumInputParms=" + cmd.NumInputParms());
			cmd.SetReturnCode(2L);
			return;
		}

		// Get the target MO IDs
		LongValueSet moids = null;
		try
		{
			moids = IntelByteBuffer.ReadLongValueSet(cmd.InputParm(0), 0);
		}
		catch (Exception e)
		{
			TWGRas.error(4L, "TWGServerServiceNode.handleRefreshEncryptionKeys Invalid input parameter:", e);
			cmd.SetReturnCode(3L);
			return;
		}

		cmd.PostponeReply();

		RefreshEncryptionKeyHandler handler = new RefreshEncryptionKeyHandler(cmd, moids);
		handler.processNext();
	}

	private static class RefreshEncryptionKeyHandler implements TWGManagedObjectActionListener
		{
		private Command cmd;
		private LongValueSet moids;
		private int complete_cnt;
		private int index;
		private long cmd_return;

		private RefreshEncryptionKeyHandler(Command cmd, LongValueSet moids)
		{
			this.cmd = cmd;
			this.moids = moids;
		}

		/**
		 * Process the next target MO in the list of MO IDs.  If we succeed in starting the refresh operation,
		 * we are done. Otherwise, continue to process the list until we succeed once or until the list is exhausted.
		 */
		private void processNext()
		{
			boolean rc = false;
			if (moids.Length() == 0)
				requestComplete(0, 0);
			while (!rc && index < moids.Length())
			{
				long oid = moids.GetValue(index);
				TWGManagedObject obj = TWGManagedObject.getManagedObjectByID(TWGPersistentObject.toPersistID(oid));
				if (obj != null)
				{
					rc = obj.refreshEncryptionKeys(new Integer(index), this);
				}
				else
					rc = false;

				if (!rc)
				// Return code for individual agent 
				{
					requestComplete(index, 5);
				}
				index++;
			}
		}

		private synchronized void requestComplete(int target, int result)
		{
			if (target < moids.Length())
			{
				long oid = moids.GetValue(target);
				IntelByteBuffer buf = new IntelByteBuffer(12);
				buf.WriteLong64(oid);
				buf.WriteLONG(result);
				cmd.AttachOutputParm(buf.GetBuffer());
				complete_cnt++;
			}
			if ((target >= moids.Length()) || (complete_cnt >= moids.Length()))
			{
				try
				{
					GetServiceNode().SendPostponedReply(cmd);
				}
				catch (ServiceNodeException sne)
				{
					TWGRas.debug(4L, "TWGServerServiceNode.RefreshEncryptionKeyHandler.requestComplete Unable to send postponed reply", sne);
				}
			}
		}

		public void actionResultNofication(TWGManagedObject mo, Object req_id_obj, int result)
		{
			Integer target = (Integer) req_id_obj;
			requestComplete(target.intValue(), result);
			processNext();
		}
	}

    
    /**
     * Handle a request to secure or unsecure the client.
     *
     * Commands:
     *  SECURE_CLIENT_CMD
     *  UNSECURE_CLIENT_CMD
     *
     * Input parameters:
     *  MOIDs (long value set)
     *
     * Output parameters: (byte array - 1 byte per MOID)
     *  Return code (see TWGSecureRequestListener)
     */
    private static void handleClientSecureUnsecure(Command cmd, boolean is_unsec)
    {
        if (cmd.NumInputParms() < 1)
        {
            cmd.SetReturnCode(3L);
            return;
        }
        
        LongValueSet oids = IntelByteBuffer.ReadLongValueSet(cmd.InputParm(0), 0);
        cmd.PostponeReply();
        SecureRequestHandler srh = new SecureRequestHandler(cmd, oids, is_unsec);
        srh.processNextRequest();
    }


    private static class SecureRequestHandler implements TWGSecureRequestListener
    {
        private LongValueSet target_ids;
        private int target_index;
        private int complete_cnt;
        private byte[] results;
        private boolean is_unsecure;
        private Command cmd;


        private SecureRequestHandler(Command our_cmd, LongValueSet targets, boolean is_unsec)
        {
            target_ids = targets;
            target_index = 0;
            complete_cnt = 0;
            results = new byte[target_ids.Length()];
            is_unsecure = is_unsec;
            cmd = our_cmd;
        }


        private void processNextRequest()
        {
            int rc = 0;
            if (target_ids.Length() == 0)
                completeTarget(0, 0);
            // Stop once a request is waiting for an asynchronous result (5)
            for (int index = target_index; rc != 5 && index < target_ids.Length(); index++)
            {
                index = target_index;
                long oid = target_ids.GetValue(target_index);
                TWGManagedObject obj = TWGManagedObject.getManagedObjectByID(TWGPersistentObject.toPersistID(oid));
                target_index++;
                
                if (obj != null)
                    rc = obj.requestClientSecure(this, is_unsecure);
                else
                    rc = 6;

                if (rc != 5)
                    completeTarget(index, rc);
            }
        }


        private synchronized void completeTarget(int index, int rc)
        {
            if (index < results.length)
                results[index] = (byte) rc;
            complete_cnt++;
            if (complete_cnt >= target_ids.Length())
            {
                cmd.AttachOutputParm(results);
                cmd.SetReturnCode(0L);

                try
                {
                    GetServiceNode().SendPostponedReply(cmd);
                }
                catch (ServiceNodeException snx)
                {
                }
            }
        }


        public void clientSecureCompleted(TWGManagedObject obj, int rslt)
        {
        	try
        	{
	            long oid = obj.ObjectID();
    	        int index = target_ids.Find(oid);
        	    if (index >= 0)
            	    completeTarget(index, rslt);
	            processNextRequest();

                        	}
			catch (InvalidObjectIDException ioidx)
        	{
        	}
        }
    }


    /**
     * Handle the request to get the set of MOIDS allowed for a given user.  If there is no restriction
     * on the current user's object access, we will return the current object list.
     *
     * Commands:
     *  GET_ALL_ALLOWED_MOIDS_CMD
     *
     * Input parameters: (optional)
     *  Console user ID as a long value
     *
     * Output parameters:
     *  Int value set of valid object IDs
     */
    private static void handleGetAllAllowedMOIDS(Command cmd)
    {
        TWGUser usr = null;
        if (cmd.NumInputParms() == 1)
        {
            // Request for an alternate user.  Useful when there is no current user.
            long userid = IntelByteBuffer.ReadLong64(cmd.InputParm(0), 0);
            TWGObject uobj = TWGObject.FindObject(userid);
            if (uobj != null && uobj instanceof TWGUser)
            {
                usr = (TWGUser) uobj;
            }
        }
        else
        {
            TWGActiveConsole ac = TWGActiveConsole.getConsole(cmd);
            if (ac != null)
                usr = ac.getUser();
        }

        if (usr == null || !usr.isFilterLimited())
        {
            // If the user is not filter limited, return the full set of all MOIDS
        	int[] objs = TWGManagedObject.getAllManagedObjectIDs();
            IntValueSet full_mo_set = new IntValueSet(objs, 0, objs.length);
        	byte[] buf = new byte[IntelByteBuffer.GetIntValueSetLength(full_mo_set)];
            IntelByteBuffer.WriteIntValueSet(buf, full_mo_set, 0);
    		cmd.AttachOutputParm(buf);
            cmd.SetReturnCode(0L);
        }
        else
        {
            // Generate the set of all MOIDS allowed by all filters in the filter access list
            LongValueSet flts = usr.getFilterAccessList();
            IntValueSet allowed_ids = new IntValueSet();
            int len = flts.Length();
            Vect flt_to_do = new Vect();
            for (int i = 0; i < len; i++)
            {
                TWGObject obj = TWGObject.FindObject(flts.GetValue(i));
                if (obj != null && obj instanceof TWGFilter)
                {
                    TWGFilter flt = (TWGFilter) obj;
                    TWGManagedObjectSet mos = flt.getManagedObjectSet();
                    if (flt.isManagedObjectSetValid() && mos != null)
                    {
                        allowed_ids.InsertSet(mos.getValueSet());
                    }
                    else
                    {
                        flt_to_do.addElement(flt);
                    }
                }
            }

            if (flt_to_do.size() > 0)
            {
                cmd.PostponeReply();
                AllowedMOIDRequest req = new AllowedMOIDRequest(cmd, flt_to_do, allowed_ids);
                TWGQueueBatch.enqueue(req);
            }
            else
            {
                byte[] buf = new byte[IntelByteBuffer.GetIntValueSetLength(allowed_ids)];
	            IntelByteBuffer.WriteIntValueSet(buf, allowed_ids, 0);
    	        cmd.AttachOutputParm(buf);
                cmd.SetReturnCode(0L);
            }
        }
    }


    private static class AllowedMOIDRequest implements TWGQueueElement, ServicePrint
    {
        private Command cmd;
        private Vect flt;
        private IntValueSet ids;

        private AllowedMOIDRequest(Command c, Vect f, IntValueSet id)
        {
            cmd = c;
            flt = f;
            ids = id;
        }

        public void process(int qtype)
        {
            int debug_index = ServiceThread.pushDebugObject(cmd);
            // Resolve the remaining filters against all managed objects
        	int[] objs = TWGManagedObject.getAllManagedObjectIDs();
            IntValueSet full_mo_set = new IntValueSet(objs, 0, objs.length);
            for (int i = 0; i < flt.size(); i++)
            {
                TWGFilter f = (TWGFilter) flt.elementAt(i);
                IntValueSet match_mo_set = new IntValueSet();
                f.processNewChangedManagedObjects(full_mo_set, match_mo_set);
                ids.InsertSet(match_mo_set);
            }

            byte[] outp0 = new byte[IntelByteBuffer.GetIntValueSetLength(ids)];
            IntelByteBuffer.WriteIntValueSet(outp0, ids, 0);
            cmd.AttachOutputParm(outp0);
            cmd.SetReturnCode(0L);
            try
            {
                srv_snode.SendPostponedReply(cmd);
            }
            catch (ServiceNodeException snx)
            {
            }
            ServiceThread.popDebugObjectsUpToIndex(debug_index);
        }
        
        public void addToDebugStrings(Vect msglist,Thread cur_thrd)  throws Exception
        {
            msglist.addElement("Processing AllowedMOIDRequest command");
        }
    }


    /**
     * Handle CLI request for the product limit keys that can be queried at this
     * time.  Keys returned are filtered by the prefix passed in.
     *
     * Command:
     *  QUERY_PROD_LIMIT_PROPERTIES_CMD
     *
     * Input parameters:
     *  Prefix (compressed unicode)
     *
     * Output parameters:
     *  Key and value (compressed unicode), one output parameter per key
     */
    private static void handleQueryProdLimitsCmd(Command cmd)
    {
    	if (cmd.InputParmLength(0) < 1)
        {
        	cmd.SetReturnCode(2L);
            return;            
        }

        String prefix = IntelByteBuffer.ReadCompUnicode(cmd.InputParm(0), 0);
        StringValueSet keys = License.getFunctionalityPropertiesByPrefix(prefix);

        for (int i = 0; i < keys.Length(); i++)
        {
            String k = keys.GetValue(i);
            String val = License.getProductFunctionalityAttribute(k, "");
            byte[] buf = new byte[IntelByteBuffer.GetCompUnicodeLength(k) + IntelByteBuffer.GetCompUnicodeLength(val)];
            int off = IntelByteBuffer.WriteCompUnicode(buf, k, 0);
            off = IntelByteBuffer.WriteCompUnicode(buf, val, off);
            cmd.AttachOutputParm(buf);
        }
    }


    /**
     * Query the set of all distributed configuration records for the specified objects.  You can optionally
     * pass in 0 for the object ID to retrieve all objects.  There is no wildcard filtering available for
     * the calls.
     *
     * Commands:
     *  QUERY_DIST_CONFIG_RECORDS_CMD
     *	QUERY_DIST_CONFIG_RECORD_HASHCODES_CMD
     *
     * Input parameters:
	 *  long value set (P0)
     *  distributed configuration record ID list (as a comp string array in P1)
     *
     * Output parameters:
     *  encoded records or record hashcodes, one output parameter each
     */
    private static void handleQueryDistConfigRecords(Command cmd)
    {
        if (cmd.NumInputParms() < 2)
        {
            cmd.SetReturnCode(2L);
            return;
        }

        boolean only_hashcodes = false;
        if (cmd.CommandCode() == 8233L)
        {
            only_hashcodes = true;
        }

        LongValueSet obj_ids = IntelByteBuffer.ReadLongValueSet(cmd.InputParm(0), 0);
        StringValueSet rec_ids = IntelByteBuffer.ReadStringValueSet(cmd.InputParm(1), 0);
        for (int i = 0; i < rec_ids.Length(); i++)
        {
            TWGDistConfigRecordDef def = TWGDistConfigRecordDef.findByIDString(rec_ids.GetValue(i));
            if (def != null)
            {
                BagFile bf = null;
                try
                {
                    if (!only_hashcodes)
                    {
                        bf = def.openBagFile();
                        if (obj_ids.Length() == 1 && obj_ids.GetValue(0) == 0L)
                        {
                            // Collect all records of the bag file, then attach them
                            Vector v = new Vector();
                            DistCfgBagFileTraverser traverser = new DistCfgBagFileTraverser(v, rec_ids.GetValue(i));
                            
                            bf.TraverseRecords(traverser, new Object(), 0, Integer.MAX_VALUE);

                            Enumeration e = v.elements();
                            
                            while (e.hasMoreElements())
                            {
	                            TWGDistConfigRecord dcr = (TWGDistConfigRecord) e.nextElement();
                            	if (dcr != null)
                            	{
                					cmd.AttachOutputParm(dcr.getByteEncoded());
                					dcr=null;
                            	}

                            }
	                        v = null;
    	                    traverser = null;
                        }
                        else
                        {
                            for (int j = 0; j < obj_ids.Length(); j++)
                            {
                                TWGDistConfigRecord rec = def.getRecordForObject(obj_ids.GetValue(j));
                                if (rec != null)
                                {
                                    cmd.AttachOutputParm(rec.getByteEncoded());
                                    rec = null;
                                }
                            }
                        }
                    }
                    else
                    {
                        for (int j = 0; j < obj_ids.Length(); j++)
                        {
                            TWGDistConfigRecordHashcode rec = null;
                            try
                            {
                                rec = def.getRecordHashcodeForObject(obj_ids.GetValue(j));
                            }
                            catch (InvalidObjectIDException ioidx)
                            {
                                TWGRas.error(4L, "Invalid object ID in get data - " + ioidx);
                            }

                            if (rec != null)
                            {
                                cmd.AttachOutputParm(rec.getByteEncoded());
                                rec = null;
                            }
                        }
                    }
                }
                catch (IOException iox)
                {
                    TWGRas.error(4L, "Error loading records for " + def.getIDString());
                }
                finally
                {
                    if (bf != null)
                    {
                        try
                        {
                            def.closeBagFile();
                        }
                        catch (IOException iox)
                        {
                        }
                        bf = null;
                    }
                }
                def = null;
            }
        }
        cmd.SetReturnCode(0L);
    }

    private static class DistCfgBagFileTraverser implements BagFileTraverseListener
    {
        Vector v;
        String record_id;
        
        DistCfgBagFileTraverser(Vector v, String record_id)
        {
            this.v = v;
            this.record_id = record_id;
        }
        
        public void BagFileRecordFound(Object parm, long tag, byte[] buf, int cnt)
        {
			// Verify that the target object exists.  If it has been deleted since the last
			// modification of this record, don't return it to the client.
    		TWGObject obj = TWGObject.FindObject(tag);
        	if (obj == null)
        		return;
        	
            if (buf != null)
            {
				TWGDistConfigRecord dcr = new TWGDistConfigRecord(record_id, tag, obj instanceof TWGFilter, buf, 0, buf.length);
				v.addElement(dcr);
            }
        }
    }

	/**
	 * Service node queue handler class that is used to process distributed configuration
	 * set requests on a single-worker queue rather than in the ServiceNode thread.
	 */
	private static class SetDistConfigHandler implements QueueElement, ServicePrint
	{
		Command cmd;

		SetDistConfigHandler(Command c)
		{
			cmd = c;
		}
		
		public void process(int x)
		{
			int debug_index = ServiceThread.pushDebugObject(cmd);
			doHandleSetDistConfigRecords(cmd);
			try
			{
				srv_snode.SendPostponedReply(cmd);
			}
			catch (ServiceNodeException snx)
			{
			}
			ServiceThread.popDebugObjectsUpToIndex(debug_index);
		}
		
        public void addToDebugStrings(Vect msglist,Thread cur_thrd)  throws Exception
        {
            msglist.addElement("Processing SetDistConfigHandler command");
        }

	}
	
	private static QueueBatch dist_config_queue = new QueueBatch("Set DistConfig Record Handler", 1, true, 15000);
	
    /**
     * Set the distributed configuration records for the specified objects.  Records must be stored
     * into the file system for any matching objects.  The reply is postponed until the records
     * have been processed on the queue.
     *
     * Commands:
     *  SET_DIST_CONFIG_RECORDS_CMD
     *
     * Input parameters:
	 *  user ID (as a string object in P0)
	 *  destination host name (as a string object in P1)
     *  distributed configuration record (TWGDistConfigRecord encoded in P2..Pn)
     *
     * Output parameters:
     *  array of result bytes (0 - success, 1 - I/O error, 2 - invalid object ID)
     */
    private static void handleSetDistConfigRecords(Command cmd)
    {
		cmd.PostponeReply();
		SetDistConfigHandler hand = new SetDistConfigHandler(cmd);
		dist_config_queue.enqueue(hand);
    }
    
    private static void doHandleSetDistConfigRecords(Command cmd)
    {
        byte[] results = new byte[cmd.NumInputParms() - 2];
	String user=null;
	String hostname=null;
	try
	{
	    user = (String) cmd.GetObjectFromInputParm(0);
	    hostname = (String) cmd.GetObjectFromInputParm(1);
	    if (user!=null && user.equals("_*_DEST_*_ADDR_*_"))
	    {
    	    TWGActiveConsole con = TWGActiveConsole.FindConsoleForServiceNode(hostname);
    	    if ((con!=null)&&(con.getUser()!=null))
    	    	user = con.getUser().getName();
    	    else
    	    	user = null;
    	    if (con!=null)
    	    	hostname = con.getHostName();
    	    else
    	    	hostname = null;
	    }
	}
	catch (Exception e)
	{
    	TWGRas.error(4L, "TWGServerServiceNode.doHandleSetDistConfigRecords: exception thrown getting user or hostname: "+e, e);
	}
        for (int i = 2; i < cmd.NumInputParms(); i++)
        {
            TWGDistConfigRecord rec = new TWGDistConfigRecord(cmd.InputParm(i), 0);
            try
            {
                TWGDistConfigRecordDef.setRecord(rec);
                results[i-2] = 0;
            }
            catch (IOException iox)
            {
                TWGRas.error(4L, "Error writing configuration record - " + iox);
                results[i-2] = 1;
            }
            catch (InvalidObjectIDException ioidx)
            {
                TWGRas.error(4L, "Error writing configuration record - " + ioidx);
                results[i-2] = 2;
            }
        }
        cmd.AttachOutputParm(results);
        cmd.SetReturnCode(0L);
    }


    /**
     * Query the set of all distributed configuration records or hashcodes for a particular record set
     * on an object.  Depending on command code specified, the appropriate output is generated.
     *
     * Commands:
     *  QUERY_DIST_CONFIG_RECORDS_FOR_OBJECT_CMD
     *  QUERY_DIST_CONFIG_RECORD_HASHCODES_FOR_OBJECT_CMD
     *
     * Input parameters:
	 *  object ID as ULONG (P0)
     *  distributed configuration record ID list (as a comp string array in P1)
     *
     * Output parameters:
     *  encoded records (TWGDistConfigRecord or TWGDistConfigRecordHashcode depending on command-code)
     */
    private static void handleQueryDistConfigRecordsForObject(Command cmd)
    {
        if (cmd.NumInputParms() < 2)
        {
            cmd.SetReturnCode(2L);
            return;
        }

        boolean only_hashcodes = false;
        if (cmd.CommandCode() == 8234L)
        {
            only_hashcodes = true;
        }

        long obj_id = IntelByteBuffer.ReadULONG(cmd.InputParm(0), 0);
        StringValueSet rec_ids = IntelByteBuffer.ReadStringValueSet(cmd.InputParm(1), 0);
        for (int i = 0; i < rec_ids.Length(); i++)
        {
            TWGDistConfigRecordDef def = TWGDistConfigRecordDef.findByIDString(rec_ids.GetValue(i));
            if (def != null)
            {
                try
                {
                    if (only_hashcodes)
                    {
                        TWGDistConfigRecordHashcode[] recs = def.getHashcodesForObject(obj_id);
                        if (recs != null)
                        {
                            for (int j = 0; j < recs.length; j++)
                                cmd.AttachOutputParm(recs[j].getByteEncoded());
                        }
                    }
                    else
                    {
                        TWGDistConfigRecord[] recs = def.getRecordsForObject(obj_id);
                        if (recs != null)
                        {
                            for (int j = 0; j < recs.length; j++)
                                cmd.AttachOutputParm(recs[j].getByteEncoded());
                        }
                    }
                }
                catch (InvalidObjectIDException ioidx)
                {
                    TWGRas.error(4L, "Invalid Object ID in query object records - " + ioidx);
                }
                catch (IOException iox)
                {
                    TWGRas.error(4L, "I/O Exception in query object records - " + iox);
                }
            }
        }
        cmd.SetReturnCode(0L);
    }

	/**
	 * Return the user name of the user logged on to the given service node.
	 * Input: service node name (compressed unicode)
	 * Output: user name as a compressed unicode string, if a console was found
	 */
	private static void handleGetServiceNodeUserContext(Command cmd)
	{
		if (cmd.NumInputParms() < 1)
		{
			cmd.SetReturnCode(3L);
			return;
		}
	
		// get the dest name
		String snName = IntelByteBuffer.ReadCompUnicode(cmd.InputParm(0), 0);
		// Search for an object which is associated with the service node.
		TWGActiveConsole ac = TWGActiveConsole.FindConsoleForServiceNode(snName);
		TWGUser usr = null;
		String snUser = null;
		if (ac != null)
		{
			usr = ac.getUser();
			if (usr != null)
			{
				snUser = usr.getName();
				byte[] b = new byte[IntelByteBuffer.GetCompUnicodeLength(snUser)];
				IntelByteBuffer.WriteCompUnicode(b, snUser, 0);
				cmd.AttachOutputParm(b);
			}
		}
		cmd.SetReturnCode(0L);
	}

    private static void handleAccessRequestCommand(Command cmd)
    {
        if (cmd.NumInputParms() < 3)
        {
            cmd.SetReturnCode(3L);
            return;
        }

        // Input Vars: 0-User ID,1- Encoded password(random stuff followed by clear text pW) 2- agent ids
        // The password comes in encoded, so first we have to decode the password.

        // Decode and extract data
	String uid = IntelByteBuffer.ReadCompUnicode(cmd.InputParm(0), 0);
	byte[] k = new byte[8];
	DES.des_string_to_key(generatePW(), k);
	byte[] ivec = new byte[8];
        System.arraycopy (cmd.InputParm(1), 0, ivec, 0, 8);
	for (int i = 0; i < 8; i++)
	  k[i] ^= ivec[i];
	DES.des_fixup_key_parity(k, 0);
	byte[] outp = new byte[cmd.InputParmLength(1)-8];
	long[][] sched = DES.allocate_key_sched();
	DES.des_key_sched (k, 0, sched);
	DES.des_cbc_encrypt (cmd.InputParm(1), 8, outp, 0, cmd.InputParmLength(1)-8, sched, ivec, false);
	String pwd = IntelByteBuffer.ReadCompUnicode(outp, 0);
	LongValueSet ids = IntelByteBuffer.ReadLongValueSet(cmd.InputParm(2), 0);

        // Request the password compare 
        cmd.PostponeReply();

        ClientAccessRestartReq req = new ClientAccessRestartReq(cmd, ids.Length());

        Vector userInfo = null;
        LongValueSet filtersToAccess = new LongValueSet();
        for (int i = 0; i < ids.Length(); i++)
        {
            long id = ids.GetValue(i);
            TWGManagedObject obj = TWGManagedObject.getManagedObjectByID(TWGPersistentObject.toPersistID(id));
            if (obj != null)
            {
                obj.requestAccess(uid, pwd, new Integer(i), req);
            }
            else
            {
                req.setResultCode(i, 2);
            }
        }

    }

     // Shared secret used to derive the DES key for the access request password
     private static char[] generatePW ()
         {
	     StringBuffer strBuf = new StringBuffer (16);
             strBuf.append("CHANGE_ME_SECRET");
             char[] password = new char[strBuf.length()];
             strBuf.getChars(0, strBuf.length(), password, 0);
	     return password;
	   }


    /**
     * Adds a task to, or removes it from, a series of managed objects or factories.
     *
     * Input parms:
     *  1. Task ID (long)
     *  2. Long Value Set - object IDs of the targets
     *
     * Returns an array of return codes, one per target:
     *  0 - No error
     *  32 - target object ID was an invalid object, was not found, or could not be saved
     *
     * Return code 32 if the task ID does not refer to a task.
     */
	private static void handleAddRemoveTaskToObjectCommand(Command cmd)
	{
		// validate parameters
		if (cmd.NumInputParms() < 2  || cmd.InputParmLength(0) < 8)
		{
			cmd.SetReturnCode(BAD_PARM_FORMAT_RC);  // parameter format error
			return;
		}
		boolean is_add=false;
		if(cmd.CommandCode()==8239L )
			is_add=true;

		// get the task id
		long task_id = IntelByteBuffer.ReadLong64(cmd.InputParm(0), 0);
		// Install this task id to the various MOID values
		LongValueSet targ_ids = IntelByteBuffer.ReadLongValueSet(cmd.InputParm(1), 0);
		
		TWGObject o = TWGObject.FindObject(task_id);
        if (o == null || !(o instanceof TWGTask))
        {
			cmd.SetReturnCode(32);  // invalid object ID
            return;
        }
		byte[] rslts = new byte[targ_ids.Length()];

		// run through the targets
		for(int i=0; i<targ_ids.Length(); i++)
		{
			long moid = targ_ids.GetValue(i);
			TWGObject mo = TWGObject.FindObject(moid);

			if (mo == null)
			{
				rslts[i]=32;
			}
			else if (mo instanceof TWGManagedObject)
			{
				// set the task into the ManagedObject
				try
				{
					TWGManagedObject man_obj = (TWGManagedObject) mo;
                    if(is_add)
                    	man_obj.addTask(task_id);
                    else
                    	man_obj.removeTask(task_id);
				    man_obj.save();
					rslts[i]=0;
				}
				catch (TWGPersistentObjectSaveException posx)
				{
					rslts[i]=32;
				}
			}
			else if (mo instanceof TWGManagedObjectFactory)
			{
				// set the task into the ManagedObjectFactory
				try
				{
                    TWGManagedObjectFactory mof = (TWGManagedObjectFactory) mo;
                    if(is_add)
                    	mof.addTask(task_id);
                    else
                    	mof.removeTask(task_id);
				    mof.save();
					rslts[i]=0;
				}
				catch (TWGPersistentObjectSaveException posx)
				{
					rslts[i]=32;
				}
			}
			else
			{
				// neither a managed object nor a factory
				rslts[i]=32;
			}
		}

		// set the return codes byte array
		cmd.AttachOutputParm(rslts);
		cmd.SetReturnCode(0L);
	}
    
    private static void handleAddRemoveMOIDsFromStaticGroupCmd(Command cmd)
    {
        IntValueSet moids = null;
        String grp_name = null;
        int flags = 0;
        try
        {
            byte[] p = cmd.InputParm(0);
            int off = 0;
            grp_name = IntelByteBuffer.ReadCompUnicode(p, off);
            off += IntelByteBuffer.GetCompUnicodeLength(grp_name);
            moids = IntelByteBuffer.ReadIntValueSet(p, off);
            off += IntelByteBuffer.GetIntValueSetLength(moids);
            flags = IntelByteBuffer.ReadLONG(p, off);
        }
        catch (Exception x)
        {
            TWGRas.error(4L, "Parameter error in handleAddRemoveMOIDSFromStaticGroupCmd() - " + x);
            cmd.SetReturnCode(3L);
            return;
        }
        
        cmd.SetReturnCode(TWGFilter.handleAddRemoveMOIDsFromStaticGroup(grp_name, moids, flags));
    }
    
    private void handleRegisterMOLifeCycleListenerCmd(Command cmd)
    {
    	try
    	{
    		MOLifeCycleListener listener = (MOLifeCycleListener) lifeCycleListeners.get(cmd.DestinationAddress());
    		
    		if (listener == null)
    		{
    			listener = new MOLifeCycleListener(cmd.DestinationAddress());
    			TWGManagedObject.RegisterLifeCycleListener(listener);
        		lifeCycleListeners.put(cmd.DestinationAddress(), listener);
    		}
    		
    		listener.setCmdCode(IntelByteBuffer.ReadLONG(cmd.InputParm(0), 0));
    		listener.setMOTypes(cmd);
    		cmd.SetReturnCode(0L);
    	}
        catch (Exception x)
        {
        	TWGRas.error(4L, "Unable to register MO life cycle listener.", x);
            cmd.SetReturnCode(1L);
        }
    }
    
    private static void handleUnregisterMOLifeCycleListenerCmd(Command cmd)
    {
    	try
    	{
    		MOLifeCycleListener listener = (MOLifeCycleListener) lifeCycleListeners.remove(cmd.DestinationAddress());
    		if (listener != null)
    		{
    			TWGManagedObject.UnregisterLifeCycleListener(listener);
    		}
    		cmd.SetReturnCode(0L);
    	}
        catch (Exception x)
        {
        	TWGRas.error(4L, "Unable to unregister MO life cycle listener.", x);
            cmd.SetReturnCode(1L);
        }
    }
    
    private class MOLifeCycleListener implements TWGManagedObjectLifeCycleListener, CommandCompleteListener
    {
    	private String address;
    	private long cmd_code;
    	private Vect mo_types;
    	
    	public MOLifeCycleListener(String addr)
		{
			address = addr;
			mo_types = new Vect();
		}
    	
    	public void setCmdCode(long code)
    	{
    		cmd_code = code;
    	}
    	
    	public void setMOTypes(Command cmd)
    	{
    		mo_types.removeAllElements();
    		
    		for(int i=1; i<cmd.NumInputParms(); i++)
    		{
    			String mo_type = IntelByteBuffer.ReadCompUnicode(cmd.InputParm(i), 0);
    			
    			try
    			{
					Class mo_class = Class.forName(mo_type);
					mo_types.addElement(mo_class);
				}
				catch (ClassNotFoundException x)
				{
					TWGRas.debug(4L, "Unknown MO type ("+mo_type+") ignored.");
				}
    		}
    	}
    	
    	private boolean isMOSupported(TWGManagedObject twgmo)
    	{
    		boolean supported = false;
    		
    		Enumeration e = mo_types.elements();
    		
    		while (e.hasMoreElements() && !supported)
    		{
    			Class mo_class = (Class)e.nextElement();
    			
    			if (mo_class.isInstance(twgmo))
    			{
    				supported = true;
    			}
    		}
    		
    		return supported;
    	}
    	
    	private void fireLifeCycleNotification(int status, TWGManagedObject twgmo, int reason)
    	{
            Command cmd = new Command(cmd_code);
            try
            {
            	byte[] cmdBlock = ManagedObjectLifeCycleCommand.buildBlock(status, twgmo, twgmo.getObjectID(),reason);
            	cmd.AddInputParm(cmdBlock);
                 byte[] name;

                 try
                 {
                      name = twgmo.getName().getBytes("UTF8");
                 }
                 catch(Exception x)
                 {
                      name = new byte[0];
                 }

                 cmd.AttachInputParm(name);
                 cmd.SetDestinationAddress(address);
                 cmd.setCommandCompleteListener(this);
                 TWGServerServiceNode.GetServiceNode().SendAsynchCommand(cmd);
            }
	        catch (ServiceNodeClosedException sncx)
	        {
	            TWGRas.error(4L, "ServiceNodeClosedException while sending lifecycle notification", sncx);
	        }
	        catch (ServiceNodeException snx)
	        {
	            TWGRas.error(4L, "ServiceNodeException while sending lifecycle notification", snx);
	        }
	        catch (InterruptedException ix)
	        {
	            TWGRas.error(4L, "InterruptedException while sending lifecycle notification", ix);
	        }
    	}
    	
    	public void managedObjectCreated(TWGManagedObject twgmo)
    	{
    		if(isMOSupported(twgmo))
    		{
    			fireLifeCycleNotification(1, twgmo, 0);
    		}
    	}
    	
    	public void managedObjectDestroyed(TWGManagedObject twgmo)
    	{
    		if(isMOSupported(twgmo))
    		{
	    		fireLifeCycleNotification(2, twgmo, 0);
			}
    	}
    	
    	public void managedObjectChanged(TWGManagedObject twgmo,int reason)
    	{
    		if(isMOSupported(twgmo))
    		{
	    		fireLifeCycleNotification(3, twgmo, reason);
    		}
    	}
    	
    	 public void CommandComplete(Command cmd)
    	 {
    	    	if (cmd.ReturnCode() == 4294901760L || cmd.ReturnCode() == 4294901761L)
    	    	{
    	    		handleUnregisterMOLifeCycleListenerCmd(cmd);
    	    	}
    	        // On time out, resend with a doubled time out up to a limit
    	        if (cmd.ReturnCode() == 4294901762L)
    	        {
    	        	int max_timeout = 60000;
    	            int new_timeout = cmd.TimeOut()*2;
    	            if (new_timeout > max_timeout)
    	            {
    	            	handleUnregisterMOLifeCycleListenerCmd(cmd);
    	            }
    	            else
    	            {
    	                Command cmd2 = new Command(cmd.CommandCode());
       	                try
    	                {
    	                    cmd2.AddInputParm(cmd.InputParm(0));
    	                    cmd2.AddInputParm(cmd.InputParm(1));
    	                    cmd2.SetDestinationAddress(cmd.DestinationAddress());
    	                    cmd2.setCommandCompleteListener(this);
    	                    cmd2.SetTimeOut(new_timeout);
    	                    TWGServerServiceNode.GetServiceNode().SendAsynchCommand(cmd2);
    	                }
    	    	        catch (ServiceNodeClosedException sncx)
    	    	        {
    	    	            TWGRas.error(4L, "ServiceNodeClosedException while sending lifecycle notification", sncx);
    	    	        }
    	    	        catch (ServiceNodeException snx)
    	    	        {
    	    	            TWGRas.error(4L, "ServiceNodeException while sending lifecycle notification", snx);
    	    	        }
    	    	        catch (InterruptedException ix)
    	    	        {
    	    	            TWGRas.error(4L, "InterruptedException while sending lifecycle notification", ix);
    	    	        }
    	            }
    	        }
	}
    }
    
    private void handleRegisterMOStateListenerCmd(Command cmd)
    {
            try
            {
                    MOStateListener listener = (MOStateListener) stateListeners.get(cmd.DestinationAddress());

                    if (listener == null)
                    {
                            listener = new MOStateListener(cmd.DestinationAddress());
                            TWGManagedObject.RegisterStateListener(listener);
                            stateListeners.put(cmd.DestinationAddress(), listener);
                    }

                    listener.setCmdCode(IntelByteBuffer.ReadLONG(cmd.InputParm(0), 0));
                    listener.setMOTypes(cmd);
                    cmd.SetReturnCode(0L);
            }
        catch (Exception x)
        {
                TWGRas.error(4L, "Unable to register MO state listener.", x);
            cmd.SetReturnCode(1L);
        }
    }

    private static void handleUnregisterMOStateListenerCmd(Command cmd)
    {
            try
            {
                    MOStateListener listener = (MOStateListener) stateListeners.remove(cmd.DestinationAddress());
                    if (listener != null)
                    {
                            TWGManagedObject.UnregisterStateListener(listener);
                    }
                    cmd.SetReturnCode(0L);
            }
        catch (Exception x)
        {
                TWGRas.error(4L, "Unable to unregister MO state listener.", x);
            cmd.SetReturnCode(1L);
        }
    }

    private class MOStateListener implements TWGManagedObjectStateListener, CommandCompleteListener
    {
            private String address;
            private long cmd_code;
            private Vect mo_types;

            public MOStateListener(String addr)
        {
                        address = addr;
                        mo_types = new Vect();
        }

            public void setCmdCode(long code)
        {
                        cmd_code = code;
        }

            public void setMOTypes(Command cmd)
        {
                        mo_types.removeAllElements();
                        for(int i=1; i<cmd.NumInputParms(); i++)
                        {
                                String mo_type = IntelByteBuffer.ReadCompUnicode(cmd.InputParm(i), 0);

                                try
                                {
                                        Class mo_class = Class.forName(mo_type);
                                        mo_types.addElement(mo_class);
                                }
                                catch (ClassNotFoundException x)
                                {
                                        TWGRas.debug(4L, "Unknown MO type ("+mo_type+") ignored.");
                                }
                        }
        }

            private boolean isMOSupported(TWGManagedObject twgmo)
        {
                boolean supported = false;

                Enumeration e = mo_types.elements();

                while (e.hasMoreElements() && !supported)
                {
                        Class mo_class = (Class)e.nextElement();

                        if (mo_class.isInstance(twgmo))
                        {
                                supported = true;
                        }
                }

                return supported;
        }

	public void managedObjectStateChange(TWGManagedObject twgmo, int oldstate, int newstate)
	{
		if(isMOSupported(twgmo))
		{
			Command cmd = new Command(cmd_code);
			try
			{
				byte[] cmdBlock = ManagedObjectStateChangeCommand.buildBlock(oldstate, newstate, twgmo);
				cmd.AddInputParm(cmdBlock);
				byte[] name;

				try
				{
					name = twgmo.getName().getBytes("UTF8");
				}
				catch(Exception x)
				{
					name = new byte[0];
				}

				cmd.AttachInputParm(name);
				cmd.SetDestinationAddress(address);
				cmd.setCommandCompleteListener(this);
				TWGServerServiceNode.GetServiceNode().SendAsynchCommand(cmd);
			}
			catch (ServiceNodeClosedException sncx)
			{
				TWGRas.error(4L, "ServiceNodeClosedException while sending lifecycle notification", sncx);
			}
			catch (ServiceNodeException snx)
			{
				TWGRas.error(4L, "ServiceNodeException while sending lifecycle notification", snx);
			}
			catch (InterruptedException ix)
			{
				TWGRas.error(4L, "InterruptedException while sending lifecycle notification", ix);
			}
			catch (InvalidObjectIDException ioide)
			{
				TWGRas.error(4L, "InvalidObjectIDException while sending lifecycle notification", ioide);
			}
		}
	}

	public void CommandComplete(Command cmd)
	{
		if (cmd.ReturnCode() == 4294901760L || cmd.ReturnCode() == 4294901761L)
		{
			handleUnregisterMOStateListenerCmd(cmd);
		}
		// On time out, resend with a doubled time out up to a limit
		if (cmd.ReturnCode() == 4294901762L)
		{
			int max_timeout = 60000;
			int new_timeout = cmd.TimeOut()*2;
			if (new_timeout > max_timeout)
			{
				handleUnregisterMOStateListenerCmd(cmd);
			}
			else
			{
				Command cmd2 = new Command(cmd.CommandCode());
				try
				{
					cmd2.AddInputParm(cmd.InputParm(0));
					cmd2.AddInputParm(cmd.InputParm(1));
					cmd2.SetDestinationAddress(cmd.DestinationAddress());
					cmd2.setCommandCompleteListener(this);
					cmd2.SetTimeOut(new_timeout);
					TWGServerServiceNode.GetServiceNode().SendAsynchCommand(cmd2);
				}
				catch (ServiceNodeClosedException sncx)
				{
					TWGRas.error(4L, "ServiceNodeClosedException while sending lifecycle notification", sncx);
				}
				catch (ServiceNodeException snx)
				{
					TWGRas.error(4L, "ServiceNodeException while sending lifecycle notification", snx);
				}
				catch (InterruptedException ix)
				{
					TWGRas.error(4L, "InterruptedException while sending lifecycle notification", ix);
				}
			}
        }
	}
    }
} // end class TWGServerServiceNode
