/*
 * Supplies the display text for an event-action plan wizard as a Java resource bundle, mapping
 * string keys to labels, descriptions, warnings and message patterns. The only path through the
 * code is a lookup: the ResourceBundle machinery calls getContents, turns the returned key/value
 * pairs into a map, and later key requests read that map. No state changes after class
 * initialization, because the pairs live in one static final array filled when the class loads.
 * Some values hold numbered placeholders such as {0} and {1}, which only become concrete text when
 * the caller formats them.
 */
package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

/**
 * As a ListResourceBundle subclass it can be found by ResourceBundle.getBundle using its fully
 * qualified class name as the base name, and it serves as the default when no locale-specific
 * variant is found. Such a variant would be a sibling class whose name ends in a locale suffix,
 * for example EAPWizResources_de. It would list the same keys with translated text, and keys it
 * leaves out fall back to this class as its parent. A key found in neither class makes getString
 * throw MissingResourceException, so renaming a key here breaks every caller that still uses the
 * old name.
 */
public class EAPWizResources extends ListResourceBundle
{

	/**
	 * ListResourceBundle calls this when it first needs a value and copies the pairs into its own
	 * lookup map. Later getString or getObject calls therefore read that map rather than calling
	 * this method again. Element 0 of each row must be a non-null String key and element 1 a
	 * non-null value, or the library throws NullPointerException while building the map. If two
	 * rows ever share a key, the row that comes later in the array replaces the earlier one in the
	 * map.
	 */
	public Object[][] getContents() {
    // Returns the shared static array itself rather than a copy, so every instance of the bundle
    // hands the library the same rows. Reading it here is legal even though the field is declared
    // further down, because the body only runs after the class and its static fields are
    // initialized.
    return contents;
    }
	/**
	 * Rows are grouped by wizard panel (name, event filters, systems, time range, actions,
	 * testing, e-mail, pager, program), plus summary and status strings, but the order has no
	 * effect on lookup. Keys are matched exactly and case-sensitively, so "Disk.Utilization"
	 * returns "Disk use" while "DISK.Utilization" returns "Disk Utilization". Embedded \n breaks a
	 * message onto separate lines, and adjacent literals joined with + form one string when the
	 * class is compiled. Values such as "Start the {0} program on {1}." follow
	 * java.text.MessageFormat syntax, so a doubled apostrophe like ''{0}'' prints as a single
	 * quote when formatted that way. The same pattern returned by plain getString still shows both
	 * apostrophes and the raw braces. Several entries, such as "cpukey" and "CPU.Utilization",
	 * carry identical text under different keys, so editing one does not change the other.
	 */
	private static final Object[][] contents = {

		{"Name.Label","Name"},
		{"Name.Description","IBM Director receives events from your network of servers, computers, and devices. "
			+ "Then, IBM Director performs actions in response to received events. "
			+ "Using this wizard, you can combine event filters and event actions to create an event-action plan. "
			+ "A filter identifies the event and actions determine the response to that event.\nNote: "
			+ "You also can create and edit event-action plans with the Event Action Plan Builder."},
		{"PlanName.Label","Type a name for the event-action plan:"},
		{"Cancel","Cancel"},
		{"Next","Next >"},
		{"Back","< Back"},
		{"Help","Help"},

		// Wizard Steps
		{"Summary","Summary"},
		{"Summary.Description","Review the details of this event-action plan. If you want to change your selections, click Back."},
		{"Finish","Finish"},
		{"Step","Step"},

		// EventFilters Panel
		{"EventFilters","Event Filters"},
		{"EventFilters.Label","Event Filters"},
		{"EventFilters.Description","An event is a message from a process or device that something has changed. "
			+ "An event filter is a set of possible changes that identify the event. "
			+ "Choose the event filters that you would like to add to your event-action plan."},
		{"Security.Events","Security events"},
		{"Storage.Events","Storage events"},
		{"ES.Events","Environmental sensor events"},
		{"PFA.Events","Hardware Predictive Failure Analysis (PFA) events"},
		{"SysOffline.Events","IBM Director Agent offline"},
		{"SECURITY.Description","Security events are sent when there has been a change in the status of physical "
				+ "security. For example, someone has removed the system from the LAN or opened the system enclosure."},
		{"STORAGE.Description","Storage events are sent when there has been a change in the status of a "
			+ "storage subsystem. For example, a hard disk drive has failed or a logical drive has been rebuilt."},
		{"ES.Description","Environmental-sensor events are sent when environmental sensors that are built into a "
			+ "system board detect that a manufacturer-defined threshold has been exceeded. For example, a fan shaft that has stopped."},
		{"PFA.Description","Hardware PFA events are sent when failure of a computer subsystem is imminent. Some of "
			+ "the subsystems for which IBM Director sends PFA events include hard disk drives, voltage regulation "
			+ "modules, power supplies, and thermal sensors."},
		{"SYSOFFLINE.Description","The IBM Director Agent offline event is sent when IBM Director Agent stops running "
			+ "because the program either failed or was intentionally stopped."},
		{"DISKUTIL.Description","Disk utilization events are sent when a user-defined threshold has been met or "
			+ "exceeded. For example, when a disk is at 80% or more of capacity."},
		{"MEMORY.Description","Memory-use events are sent when a user-defined threshold has been met or exceeded. "
			+ "For example, a memory leak, caused by a process that has been stopped unexpectedly without freeing "
			+ "resources, might occur. When you choose this event filter, the wizard creates memory-used and memory-available "
			+ "resource monitors to track the memory use in one or more selected systems.\n\nNotes:\n1. If any of "
			+ "the systems selected on previous screen already has memory monitors applied to it, creating new "
			+ "memory monitors will overwrite existing settings.\n2. The wizard cannot apply a resource "
			+ "monitor to groups or locked systems. The memory-use event filter will not filter events on these "
			+ "systems. You can create and apply a resource monitor using the Resource Monitor task in IBM "
			+ "Director Console. You must request access to the locked systems before you apply the resource "
			+ "monitor. After you apply the resource monitor to these groups or previously locked systems, "
			+ "the event filter will start to filter these events.\n3. You cannot apply memory-used and "
			+ "memory-available resource monitors to systems running NetWare or i5/OS."},
		{"CPU.Description","CPU utilization events are sent when a user-defined threshold has been met or "
				+ "exceeded. For example, a group of processes that were not stopped by a parent process correctly, "
				+ "either in error or because of a virus, might cause long-term, increased CPU utilization. "
				+ "When you choose this event filter, the wizard creates a resource monitor to track CPU "
				+ "utilization in one or more selected systems.\n\nNotes:\n1. If any of the systems selected on "
				+ "previous screen already has CPU monitor applied to it, creating new CPU monitor will overwrite "
				+ "existing settings.\n2. The wizard cannot apply a resource monitor to groups or locked systems. "
				+ "The CPU utilization event filter will not filter events on these systems. You can create and "
				+ "apply a resource monitor using the Resource Monitor task in IBM Director Console. You must "
				+ "request access to the locked systems before you apply the resource monitor. After you apply "
				+ "the resource monitor to these groups or previously locked systems, the event filter "
				+ "will start to filter these events."},
		{"INVENTORY.Description","Inventory events are sent when specific hardware or software has been added, "
			+ "changed or removed since the last inventory.  For example, a memory dimm has been removed from a "
			+ "system since a week ago, when the last inventory was performed.\n\nPlease select from the "
			+ "following inventory items to monitor."},
		{"Inventory.notchecked","Please select at least one inventory table to monitor."},
		{"Inventory.Events.Short","Inventory"},
		{"TWG_MEM_MODULE","Memory Modules"},
		{"TWG_OPERATING_SYSTEM","Operating System"},
		{"TWG_PARTITION","Partitions"},
		{"TWG_DISK","Disks"},
		{"TWG_LOGICAL_DRIVE","Logical Drives"},
		{"TWG_PHYS_CONTAINER_GLOBAL","Physical Enclosure"},
		{"TWG_PCI_DEVICE","PCI Devices"},
		{"TWG_DEV_DRIVER","Device Drivers"},
		{"TWG_PROCESSOR","Processors"},
		{"TWG_INSTALLED_PACKAGES","Installed Packages"},
		{"Resource.Monitor","Event Filters (continued ...)"},
		{"Filters.Valid.Fields","Provide the applicable threshold values for the selected event filters: "},
			{"Cpu.Warning1","Specify a valid CPU utilization threshold."},
			{"Cpu.Warning2","Specify a threshold for CPU utilization events."},
			{"Disk.Warning","Specify a threshold for disk-use events. "},
			{"Memory.Warning","Specify a threshold for memory-use events. "},
			{"High.warning","High warning"},
		{"Filters.Warning","Choose at least one event filter."},
		{"DISK.Utilization","Disk Utilization"},
		{"DISK.Threshold","Disk Threshold"},
		{"MBytes","MB"},

		// Systems Panel
		{"Systems","Systems"},
		{"Systems.Description","Choose the systems that you want to apply the event-action plan. "
			+ "You do not have to apply the event-action plan to any system now. "
			+ "You can apply the event-action plan to systems later in IBM Director Console."},

			// Time Frame Panel
			{"Time.Frame","Time Range"},
		{"TimeFrames.Description","Choose the time range in which to collect the events."},
			{"Start.Time","Start time"},
			{"End.Time","End time"},
			{"All.day","All day"},
			{"Day","Day"},
		{"SundayStr","Sunday"},
		{"MondayStr","Monday"},
		{"TuesdayStr","Tuesday"},
		{"WednesdayStr","Wednesday"},
		{"ThursdayStr","Thursday"},
		{"FridayStr","Friday"},
		{"SaturdayStr","Saturday"},
			{"Valid.timeframe","Specify a valid time range on"},
			{"Select.day","Specify at least one day to run this event-action plan. "},

		// Actions Panel
		{"Actions","Actions"},
		{"Actions.Description","Choose the event actions to perform."},
		{"Send.email","Send e-mail to"},
		{"Send.pager","Page"},
		{"Send.Cell","Send e-mail(mobile) to"},
		{"Program","Start program"},
			{"Email","E-mail"},
			{"Pager","Pager"},
			{"Cell","E-mail to mobile phone"},
			{"Email.Action","E-mail action"},
			{"Pager.Action","Pager action"},
			{"Program.Action","Program action"},
			{"Enter.action","Specify at least one event action."},

		// Testing Actions
		{"Testing","Testing"},
		{"Testing.actions","Testing actions."},
		{"Will.Take.a.while","Testing actions might take several minutes.\nDo you want to continue?"},
		{"Action.Test.Not.performed","Action test was not performed"},
		{"Cannot.Test","The event action cannot be tested."},
		{"Test.Plan","Test Plan"},

		// Email Panel
		{"Email.address","E-mail address"},
			{"Subject","Subject"},
			{"Body","Body "},
			{"SMTP.Server","SMTP server"},
			{"SMTP.Port","SMTP port"},
			{"Reply","Reply to"},
			{"Reply.to","Reply-to e-mail address"},

		// Pager Panel
		{"Pager.Not.Available","Pager   (available only on Windows IBM Director server)"},
		  {"Enter.pager.ID","Provide valid pager ID or PIN number"},
		  {"Enter.numeric.pager.id","Provide the pager ID or PIN number. Make sure the ID or number is numeric."},
		  {"Enter.access.number","Provide valid network-access number"},
		  {"Enter.numeric.access.number","Provide the network-access number. Make sure the network-access number is numeric."},
			{"Enter.message","Provide a page message"},

		// Alpha Pager Panel
		{"Pager.ID","Pager ID or PIN number"},

		// Start Program on System Panel
		{"Prog.Name","Program name"},
		{"Working.Dir","Working directory"},
		{"Host.Name","Host name"},
		{"Host.Protocol","Protocol"},
		{"program.target.choice","Program target"},
		{"Enter.prog.name","Provide a program name"},
		{"Enter.working.dir","Provide a working directory"},
		{"Invalid.Address","Provide a valid host address to start a program on a remote system."},
		{"Invalid.Protocol",
			"Provide a valid protocol to start a program on a remote system.\n\n"
			+ " For example:\n TCPIP::host.name\n NETBIOS::host.name\n IPX::host.name\n SNA_APPC::host.name"
			+ "\n\n Note: You must type the protocol in uppercase letters."
		},
		{"Test.Actions","Test Actions"},
		{"OK","OK"},

		{"None","None"},
		{"Error","Error"},
		{"Warning","Warning"},
		{"Inventory.Events","Inventory Tables Monitored: "},
		{"Ready","Ready"},
		{"Pager.Device.Name","Serial-port device name"},
		{"Failed","Failed"},
		{"Saving","Saving   "},
		{"Successful","Successful"},
		{"Custom","Custom"},
    {"Director.Server","On IBM Director Server"},
    {"System","On a managed system"},
    {"Event.System","On the system that generated the event"},

    {"Express","Express"},
    {"EAPWizard","Event Action Plan Wizard"},
    {"EAPWizardNew","[New ... ]"},

    {"cpukey","CPU Utilization"},
    {"diskkey","Disk Utilization"},
    {"envfilterkey","Environmental sensor events"},
    {"hardwareevents","Hardware Events"},
    {"hardwarefilterkey","Hardware Predictive Failure Alert events"},
    {"securityfilterkey","Security events"},
    {"inventorykey","Inventory"},
    {"memorykey","Memory use"},
    {"storagefilterkey","Storage events"},
    {"systemofflinekey","IBM Director Agent offline"},

    {"CPU.Monitors","CPU utilization monitors"},
    {"CPU.Utilization","CPU Utilization"},
    {"Memory.Utilization","Memory use"},
    {"Disk.Utilization","Disk use"},

    {"CPU.Locked.Systems.Problem1",
      "Note: The wizard cannot apply a resource monitor to groups or locked systems. You can create\n" +
      "and apply the resource monitor using the Resource Monitor task in IBM Director Console.\n" +
      "You must request access to the locked systems before you apply a resource monitor.\n" +
      "The wizard will create the CPU utilization event filter."
    },
    {"CPU.Locked.Systems.Problem.message","To create a CPU utilization and/or Memory use filter, choose at\nleast one unlocked system or choose a different event filter."},
    {"CPU.Locked.Systems.Problem.note","Please note, since no systems where selected on previous "
      + "screen, CPU utilization and Memory use filters will not be set up."
      + "\nIf you wish to create these filters you must choose systems to with "
      + "event-action plan will be applied to"},
    {"Locked.Systems.Warning","Note: The wizard cannot apply a resource monitor to groups or locked systems. "
      + "The wizard cannot apply the use event filter and the corresponding resource monitor to the groups "
      + "or locked systems that you chose."},
    {"IBM.Director","IBM Director"},
    {"Director","IBM Director"},
      {"Valid.email","Provide a valid e-mail address."},
      {"Smtp.server","Provide a valid SMTP server."},
      {"Smtp.port","Provide a valid SMTP port."},
      {"Network.Access.Number","Network access number"},
      {"Enter.host","Provide a valid host name"},
    {"Enter.reply.email","Provide a valid reply-to e-mail address."},
    {"Enter.body","Provide the text for the body of the e-mail."},
    {"Enter.subject","Provide the subject for the e-mail."},

    {"Name.Warning","Provide a name for the event-action plan."},
    {"Action.Test.Unknown","Action test status unknown"},

		{"WizardSendAnEmailTo","Send an e-mail to {0}."},

		{"WizardSendAnAlphanumericPageTo","Send an alphanumeric page to {0}."},
		{"WizardCOMPort1","COM1"},
		{"WizardCOMPort2","COM2"},
		{"WizardCOMPort3","COM3"},
		{"WizardCOMPort4","COM4"},

		{"Message","Message"},

		{"WizardStratProgramOnSystem","Start the {0} program on {1}."},
		{"WizardStratProgramOnEventSystem","Start the {0} program on the system that generated the event."},
		{"WizardStratProgramOnServer","Start the {0} program on the management server."},

		{"WizardWarningDuplicatePlanAddAlready","An event-action plan named \"{0}\" already exists.\nDo you want to replace it?       "},
		{"WizardWarningDuplicatePlanAddInUse","An event-action plan named \"{0}\" already exists. It is used by one or more groups or systems.\nDo you want to replace the event-action plan?"},
		{"WizardEditSaveMessage","Are you sure you want to save the changes to the \"{0}\" plan?"},
		{"plan.not.wizard.editable","The event-action plan was created or modified outside the Event Action Plan wizard. The wizard cannot edit this event-action plan."},

		{"WizardNotifyOfHardwareEvents","Notify ''{0}'' of hardware events."},
		{"Init.String","Modem initialization string (optional)"},
		{"CPU.Threshold","CPU utilization threshold"},
					
		{"Memory.Used","Memory used"},
		{"Memory.Available","Available memory"},
		{"Threshold","threshold"},
		{"greater.then","greater than"},
	};				
}
