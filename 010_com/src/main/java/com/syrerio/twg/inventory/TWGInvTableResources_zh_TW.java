/*
 * Supplies Traditional Chinese (Taiwan) display text for an inventory view, keyed by plain strings
 * that name tables, table columns, coded column values, operating-system filters and filter
 * prompts. The keys follow a dotted pattern: "TableName.<table>", "ColumnName.<table>.<column>"
 * and "ColumnValue.<table>.<column>.<code>", where the code is a word such as UNKNOWN or a number
 * such as 3. Callers never touch the array directly; they ask java.util.ResourceBundle for a key.
 * ListResourceBundle calls getContents once, copies the pairs into its own lookup map, and answers
 * later requests from that map. Keys missing here are looked up in the parent bundle chain, as
 * ResourceBundle does for any locale.
 */
package com.syrerio.twg.inventory;

import java.util.ListResourceBundle;

/**
 * The _zh_TW suffix follows ResourceBundle naming, so ResourceBundle.getBundle picks this class
 * when asked for base name com.syrerio.twg.inventory.TWGInvTableResources with Locale zh_TW. It is
 * also picked for a default locale that maps to it. The class holds no per-instance state. Any
 * number of instances share the one static table, so loading the bundle more than once costs only
 * the map that ListResourceBundle builds per instance.
 */
public class TWGInvTableResources_zh_TW extends ListResourceBundle {

	/**
	 * @see java.util.ListResourceBundle#getContents()
	 */
	public Object[][] getContents() {
		// Hands back the shared static array itself, not a copy, so a caller that writes into it
		// changes the text every bundle instance sees. ListResourceBundle reads the array when it
		// first needs a key and fills its lookup map from it. Each inner array is taken as a key
		// at index 0 and a value at index 1. A null key or value would make that load throw. If a
		// key appeared twice, the pair read later would replace the earlier one in the map.
		return contents;
	}

	/**
	 * Each row is a two-element {key, value} pair, and the order of rows plays no part in lookup.
	 * For example, getString("TableName.TWGProcessorTable") returns "處理器", and
	 * getString("ColumnValue.TWGMotherboardTable.BOARD_TYPE.3") returns "伺服器刀鋒". A coded value is
	 * found by joining the column key and the code with a dot. A key found neither here nor in any
	 * parent bundle makes getString throw MissingResourceException. The field is static final and
	 * is set during class initialization, before any constructor runs. Because of this,
	 * getContents never sees it unset, even though it is declared below that method.
	 */
	private static final Object[][] contents = {
			{"FactoryName.Inventory", "配備盤點 (PC)"},
		{"TWGUserQueryPCInfo", "基本系統資訊"},
		{
			"TableName.TWGSnmpUsersTable",
			"SNMP 使用者"
		},
		{
			"ColumnName.TWGSnmpUsersTable.SECURITY_NAME",
			"安全名稱"
		},
		{
			"ColumnName.TWGSnmpUsersTable.MANAGED_OBJ_ID",
			"受管理物件 ID"
		},
		{
			"ColumnName.TWGSnmpUsersTable.AUTH_PROTOCOL",
			"鑑別通訊協定"
		},
		{
			"ColumnValue.TWGSnmpUsersTable.AUTH_PROTOCOL.O",
			"其他"
		},
		{
			"ColumnValue.TWGSnmpUsersTable.AUTH_PROTOCOL.N",
			"無"
		},
		{
			"ColumnValue.TWGSnmpUsersTable.AUTH_PROTOCOL.M",
			"HMAC-MD5-96"
		},
		{
			"ColumnValue.TWGSnmpUsersTable.AUTH_PROTOCOL.S",
			"HMAC-SHA-96"
		},
		{
			"ColumnName.TWGSnmpUsersTable.PRIV_PROTOCOL",
			"隱私權通訊協定"
		},
		{
			"ColumnValue.TWGSnmpUsersTable.PRIV_PROTOCOL.O",
			"其他"
		},
		{
			"ColumnValue.TWGSnmpUsersTable.PRIV_PROTOCOL.N",
			"無"
		},
		{
			"ColumnValue.TWGSnmpUsersTable.PRIV_PROTOCOL.3",
			"3DES-EDE"
		},
		{
			"ColumnValue.TWGSnmpUsersTable.PRIV_PROTOCOL.D",
			"CBC-DES"
		},
		{
			"ColumnValue.TWGSnmpUsersTable.PRIV_PROTOCOL.A",
			"CFB-AES-128"
		},
		{
			"ColumnName.TWGSnmpUsersTable.USER_INDEX",
			"索引"
		},
		{
			"TableName.TWGVirtualComputerSystemTable",
			"虛擬電腦系統"
		},
		{
			"ColumnName.TWGVirtualComputerSystemTable.VIRTUAL_MODE",
			"虛擬模式"
		},
		{
			"ColumnValue.TWGVirtualComputerSystemTable.VIRTUAL_MODE.XA",
			"XA"
		},
		{
			"ColumnValue.TWGVirtualComputerSystemTable.VIRTUAL_MODE.EX",
			"EXA"
		},
		{
			"ColumnValue.TWGVirtualComputerSystemTable.VIRTUAL_MODE.XC",
			"XC"
		},
		{
			"ColumnName.TWGVirtualComputerSystemTable.VIRTUAL_COMPUTER_SYSTEM_TYPE",
			"虛擬電腦系統類型"
		},
		{
			"ColumnName.TWGVirtualComputerSystemTable.MEMORY_ADDRESSING_TYPE",
			"記憶體定址類型"
		},
		{
			"ColumnValue.TWGVirtualComputerSystemTable.MEMORY_ADDRESSING_TYPE.VIRT",
			"虛擬"
		},
		{
			"ColumnValue.TWGVirtualComputerSystemTable.MEMORY_ADDRESSING_TYPE.REAL",
			"實際"
		},
		{
			"ColumnValue.TWGVirtualComputerSystemTable.MEMORY_ADDRESSING_TYPE.FIX",
			"固定"
		},
		{
			"ColumnName.TWGVirtualComputerSystemTable.PRIVCLASS",
			"專用權類別"
		},
		{
			"ColumnName.TWGVirtualComputerSystemTable.ID",
			"ID"
		},
		{
			"TableName.TWGInstalledMemoryTable",
			"所安裝的記憶體"
		},
		{
			"ColumnName.TWGInstalledMemoryTable.PHYSICAL_MEMORY_KB",
			"安裝的實體記憶體 (KB)"
		},
		{
			"ColumnName.TWGInstalledMemoryTable.PAGE_SIZE",
			"分頁大小 (位元組)"
		},
		{
			"ColumnName.TWGInstalledMemoryTable.MANAGED_OBJ_ID",
			"受管理物件 ID"
		},
		{
			"ColumnName.TWGInstalledMemoryTable.FREE_VIRTUAL_MEMORY_KB",
			"可用的虛擬記憶體 (KB)"
		},
		{
			"TableName.TWGLogicalMemoryTable",
			"邏輯記憶體"
		},
		{
			"ColumnName.TWGLogicalMemoryTable.MANAGED_OBJ_ID",
			"受管理物件 ID"
		},
		{
			"ColumnName.TWGLogicalMemoryTable.EXTENDED_MEMORY_KB",
			"已安裝的延伸記憶體 (KB)"
		},
		{
			"ColumnName.TWGLogicalMemoryTable.BASE_MEMORY_KB",
			"已安裝的基本記憶體 (KB)"
		},
		{
			"TableName.TWGProcessorTable",
			"處理器"
		},
		{
			"ColumnName.TWGProcessorTable.BASE_CPU",
			"基礎 CPU"
		},
		{
			"ColumnName.TWGProcessorTable.BASE_CPU.TRUE",
			"True"
		},
		{
			"ColumnName.TWGProcessorTable.BASE_CPU.FALSE",
			"False"
		},
		{
			"ColumnName.TWGProcessorTable.DEDICATED",
			"實際專用"
		},
		{
			"ColumnName.TWGProcessorTable.DEDICATED.TRUE",
			"True"
		},
		{
			"ColumnName.TWGProcessorTable.DEDICATED.FALSE",
			"False"
		},
		{
			"ColumnName.TWGProcessorTable.MAXIMUM_SPEED",
			"系統最高速度 (MHz)"
		},
		{
			"ColumnName.TWGProcessorTable.MANAGED_OBJ_ID",
			"受管理物件 ID"
		},
		{
			"ColumnName.TWGProcessorTable.CURRENT_SPEED",
			"所安裝處理器的現行速度 (MHz)"
		},
		{
			"ColumnValue.TWGProcessorTable.PROCESSOR_TYPE.CPU",
			"CPU"
		},
		{
			"ColumnName.Management_ProcessorTable.REVISION",
			"修訂"
		},
		{
			"ColumnName.TWGProcessorTable.FAMILY",
			"處理器系列"
		},
		{
			"ColumnValue.TWGProcessorTable.FAMILY.UNKNOWN",
			"不明"
		},
		{
			"ColumnValue.TWGProcessorTable.FAMILY.8086",
			"8086"
		},
		{
			"ColumnValue.TWGProcessorTable.FAMILY.80286",
			"80286"
		},
		{
			"ColumnValue.TWGProcessorTable.FAMILY.80386",
			"80386"
		},
		{
			"ColumnValue.TWGProcessorTable.FAMILY.80486",
			"80486"
		},
		{
			"ColumnValue.TWGProcessorTable.FAMILY.8087",
			"8087"
		},
		{
			"ColumnValue.TWGProcessorTable.FAMILY.80287",
			"80287                "
		},
		{
			"ColumnValue.TWGProcessorTable.FAMILY.80387",
			"80387"
		},
		{
			"ColumnValue.TWGProcessorTable.FAMILY.80487",
			"80487"
		},
		{
			"ColumnValue.TWGProcessorTable.FAMILY.PENTIUM",
			"PENTIUM"
		},
		{
			"ColumnValue.TWGProcessorTable.FAMILY.PENTIUMPRO",
			"PENTIUMPRO"
		},
		{
			"ColumnValue.TWGProcessorTable.FAMILY.PENTIUMII",
			"PENTIUMII"
		},
		{
			"ColumnValue.TWGProcessorTable.FAMILY.PENTIUMIII",
			"PENTIUMIII"
		},
		{
			"ColumnValue.TWGProcessorTable.FAMILY.INTELCORE",
			"INTELCORE"
		},
		{
			"ColumnValue.TWGProcessorTable.FAMILY.INTELCORE2",
			"INTELCORE2"
		},
		{
			"ColumnValue.TWGProcessorTable.FAMILY.PENTIUMIIIXEON",
			"PENTIUMIIIXEON"
		},
		{
			"ColumnValue.TWGProcessorTable.FAMILY.PENTIUM4",
			"PENTIUM4"
		},
		{
			"ColumnValue.TWGProcessorTable.FAMILY.PENTIUM4XEON",
			"PENTIUM4XEON"
		},
		{
			"ColumnValue.TWGProcessorTable.FAMILY.PENTIUM4XEONMP",
			"PENTIUM4XEONMP"
		},
		{
			"ColumnValue.TWGProcessorTable.FAMILY.PENTIUMIIXEON",
			"PENTIUMIIXEON"
		},
		{
			"ColumnValue.TWGProcessorTable.FAMILY.CELERON",
			"CELERON      "
		},
		{
			"ColumnValue.TWGProcessorTable.FAMILY.AMDK5",
			"AMDK5"
		},
		{
			"ColumnValue.TWGProcessorTable.FAMILY.AMDATHLONXP",
			"AMDATHLONMP"
		},
		{
			"ColumnValue.TWGProcessorTable.FAMILY.AMDATHLON64",
			"AMDATHLON64"
		},
		{
			"ColumnValue.TWGProcessorTable.FAMILY.AMDK7",
			"AMDATHLON        "
		},
		{
			"ColumnValue.TWGProcessorTable.FAMILY.AMDK6",
			"AMDK6"
		},
		{
			"ColumnValue.TWGProcessorTable.FAMILY.SPARC",
			"SPARC"
		},
		{
			"ColumnValue.TWGProcessorTable.FAMILY.ITANIUM",
			"ITANIUM"
		},
		{
			"ColumnValue.TWGProcessorTable.FAMILY.ALPHA",
			"ALPHA"
		},
		{
			"ColumnValue.TWGProcessorTable.FAMILY.MIPS",
			"MIPS"
		},
		{
			"ColumnValue.TWGProcessorTable.FAMILY.68XXX",
			"68XXX"
		},
		{
			"ColumnValue.TWGProcessorTable.FAMILY.68000",
			"68000"
		},
		{
			"ColumnValue.TWGProcessorTable.FAMILY.68010",
			"68010"
		},
		{
			"ColumnValue.TWGProcessorTable.FAMILY.68020",
			"68020"
		},
		{
			"ColumnValue.TWGProcessorTable.FAMILY.68030",
			"68030"
		},
		{
			"ColumnValue.TWGProcessorTable.FAMILY.68040",
			"68040"
		},
		{
			"ColumnValue.TWGProcessorTable.FAMILY.HOBBIT",
			"HOBBIT"
		},
		{
			"ColumnValue.TWGProcessorTable.FAMILY.WEITEK",
			"WEITEK"
		},
		{
			"ColumnValue.TWGProcessorTable.FAMILY.PARISC",
			"PARISC"
		},
		{
			"ColumnValue.TWGProcessorTable.FAMILY.V30",
			"V30"
		},
		{
			"ColumnValue.TWGProcessorTable.FAMILY.M1",
			"M1"
		},
		{
			"ColumnValue.TWGProcessorTable.FAMILY.AMD2COREOPTERON",
			"AMD2COREOPTERON"
		},
		{
			"ColumnValue.TWGProcessorTable.FAMILY.AMDATHLON64X2",
			"AMDATHLON64X2"
		},
		{
			"ColumnValue.TWGProcessorTable.FAMILY.CYRIX",
			"CYRIX"
		},
		{
			"ColumnValue.TWGProcessorTable.FAMILY.AMDTURION64M",
			"AMDTURION64M"
		},
		{
			"ColumnValue.TWGProcessorTable.FAMILY.AMDTURION64X2M",
			"AMDTURION64X2M"
		},
		{
			"ColumnValue.TWGProcessorTable.FAMILY.AMDSEMPRON",
			"AMDSEMPRON"
		},
		{
			"ColumnValue.TWGProcessorTable.FAMILY.POWERPC601",
			"POWERPC601"
		},
		{
			"ColumnValue.TWGProcessorTable.FAMILY.POWERPC603",
			"POWERPC603"
		},
		{
			"ColumnValue.TWGProcessorTable.FAMILY.POWERPC603PLUS",
			"POWERPC603PLUS"
		},
		{
			"ColumnValue.TWGProcessorTable.FAMILY.POWERPC604",
			"POWERPC604"
		},
		{
			"ColumnValue.TWGProcessorTable.FAMILY.POWERPC",
			"POWERPC"
		},
		{
			"ColumnName.TWGProcessorTable.PROCESSOR_SERIAL",
			"處理器序號"
		},
		{
			"ColumnName.TWGProcessorTable.PROCESSOR_TYPE",
			"處理器類型"
		},
		{
			"ColumnValue.TWGProcessorTable.PROCESSOR_TYPE.OTHER",
			"其他"
		},
		{
			"ColumnValue.TWGProcessorTable.PROCESSOR_TYPE.UNKNOWN",
			"不明"
		},
		{
			"ColumnValue.TWGProcessorTable.PROCESSOR_TYPE.VIDEO",
			"視訊"
		},
		{
			"ColumnValue.TWGProcessorTable.PROCESSOR_TYPE.CEC",
			"CEC"
		},
		{
			"ColumnValue.TWGProcessorTable.PROCESSOR_TYPE.DSP",
			"DSP"
		},
		{
			"ColumnValue.TWGProcessorTable.PROCESSOR_TYPE.MATH",
			"MATH"
		},
		{
			"ColumnName.TWGProcessorTable.PROCESSOR_INDEX",
			"索引"
		},
		{
			"ColumnName.TWGProcessorTable.VIRT_ADDRESS",
			"虛擬 CPU 位址"
		},
		{
			"ColumnName.TWGProcessorTable.VIRT_CPUID",
			"虛擬 CPUID"
		},
		{
			"ColumnName.TWGProcessorTable.NUM_OF_CORES",
			"核心數目"
		},
		{
			"ColumnName.TWGProcessorTable.EXTERNAL_CACHE",
			"外部處理器快取"
		},
		{
			"ColumnValue.TWGProcessorTable.EXTERNAL_CACHE.DISABLED",
			"停用"
		},
		{
			"ColumnValue.TWGProcessorTable.EXTERNAL_CACHE.ENABLED",
			"啟用"
		},
		{
			"ColumnValue.TWGProcessorTable.EXTERNAL_CACHE.NOT_INSTALLED",
			"未安裝"
		},
		{
			"ColumnValue.TWGProcessorTable.EXTERNAL_CACHE.UNKNOWN",
			"不明"
		},
		{
			"ColumnName.TWGProcessorTable.VERSION",
			"處理器版本"
		},
		{
			"ColumnName.TWGProcessorTable.INTERNAL_CACHE",
			"內部處理器快取"
		},
		{
			"ColumnValue.TWGProcessorTable.INTERNAL_CACHE.DISABLED",
			"停用"
		},
		{
			"ColumnValue.TWGProcessorTable.INTERNAL_CACHE.ENABLED",
			"啟用"
		},
		{
			"ColumnValue.TWGProcessorTable.INTERNAL_CACHE.NOT_INSTALLED",
			"未安裝"
		},
		{
			"ColumnValue.TWGProcessorTable.INTERNAL_CACHE.UNKNOWN",
			"不明"
		},
		{
			"TableName.TWGOperatingSystemTable",
			"作業系統"
		},
		{
			"ColumnName.TWGOperatingSystemTable.OP_SYS_PRIMARY",
			"主要作業系統"
		},
		{
			"ColumnValue.TWGOperatingSystemTable.OP_SYS_PRIMARY.TRUE",
			"TRUE"
		},
		{
			"ColumnValue.TWGOperatingSystemTable.OP_SYS_PRIMARY.FALSE",
			"FALSE"
		},
		{
			"FilterTWGOperatingSystemWindowsNT",
			"Windows NT 系統"
		},
		{
			"FilterTWGOperatingSystemAIX",
			"配有 AIX 的系統"
		},
		{
			"FilterTWGOperatingSystemHPUX",
			"配有 HPUX 的系統"
		},
		{
			"FilterTWGOperatingSystemSUN",
			"配有 Solaris 的系統"
		},
		{
			"FilterTWGOperatingSystemWindows95",
			"配有 Windows 98/Me 的系統"
		},
		{
			"FilterTWGOperatingSystemWindows",
			"Windows 3.11 系統"
		},
		{
			"FilterTWGOperatingSystemWindows2000",
			"配有 Windows 2000 的系統"
		},
		{
			"FilterTWGOperatingSystemWindows2003",
			"配有 Windows Server 2003 的系統"
		},
		{
			"FilterTWGOperatingSystemWindowsXP",
			"配有 Windows XP 的系統"
		},
		{
			"FilterTWGOperatingSystemLinux",
			"配有 Linux 的系統"
		},
		{
			"FilterTWGOperatingSystemUnixware",
			"配有 UnixWare 的系統"
		},
		{
			"FilterTWGOperatingSystemOS400",
			"配有 i5/OS 的系統"
		},
		{
			"FilterTWGOperatingSystemOS2",
			"OS/2 系統"
		},
		{
			"FilterTWGOperatingSystemNetware",
			"Netware 系統"
		},
		{
			"ColumnValue.TWGOperatingSystemTable.OP_SYS_NAME.OS400",
			"i5/OS"
		},
		{
			"ColumnValue.TWGOperatingSystemTable.OP_SYS_NAME.OS2",
			"OS/2"
		},
		{
			"ColumnValue.TWGOperatingSystemTable.OP_SYS_NAME.UNKNOWN",
			"不明"
		},
		{
			"ColumnValue.TWGOperatingSystemTable.OP_SYS_NAME.NETWARE",
			"NetWare"
		},
		{
			"ColumnValue.TWGOperatingSystemTable.OP_SYS_NAME.WINME",
			"Windows Me"
		},
		{
			"ColumnValue.TWGOperatingSystemTable.OP_SYS_NAME.OTHER",
			"其他"
		},
		{
			"ColumnValue.TWGOperatingSystemTable.OP_SYS_NAME.WIN95",
			"Windows 95"
		},
		{
			"ColumnValue.TWGOperatingSystemTable.OP_SYS_NAME.WIN98",
			"Windows 98"
		},
		{
			"ColumnValue.TWGOperatingSystemTable.OP_SYS_NAME.WIN31",
			"Windows"
		},
		{
			"ColumnValue.TWGOperatingSystemTable.OP_SYS_NAME.WINNT",
			"Windows NT"
		},
		{
			"ColumnValue.TWGOperatingSystemTable.OP_SYS_NAME.WIN2000",
			"Windows 2000"
		},
		{
			"ColumnValue.TWGOperatingSystemTable.OP_SYS_NAME.WIN2003",
			"Windows Server 2003"
		},
		{
			"ColumnValue.TWGOperatingSystemTable.OP_SYS_NAME.WIN2008",
			"Windows Server 2008"
		},
		{
			"ColumnValue.TWGOperatingSystemTable.OP_SYS_NAME.WINXP",
			"Windows XP"
		},
		{
			"ColumnValue.TWGOperatingSystemTable.OP_SYS_NAME.WINSERVR",
			"Windows 伺服器"
		},
		{
			"ColumnValue.TWGOperatingSystemTable.OP_SYS_NAME.WINVISTA",
			"Windows Vista"
		},
		{
			"ColumnValue.TWGOperatingSystemTable.OP_SYS_TYPE.UNIXWARE",
			"UNIXWARE"
		},
		{
			"ColumnValue.TWGOperatingSystemTable.OP_SYS_TYPE.WINDOWS_9X",
			"WINDOWS 9X"
		},
		{
			"ColumnValue.TWGOperatingSystemTable.OP_SYS_TYPE.LINUX",
			"LINUX"
		},
		{
			"ColumnValue.TWGOperatingSystemTable.OP_SYS_TYPE.VINES",
			"VINES"
		},
		{
			"ColumnValue.TWGOperatingSystemTable.OP_SYS_TYPE.WINDOWS_NT",
			"WINDOWS NT"
		},
		{
			"ColumnValue.TWGOperatingSystemTable.OP_SYS_TYPE.SOLARIS",
			"SOLARIS"
		},
		{
			"ColumnValue.TWGOperatingSystemTable.OP_SYS_TYPE.MVS",
			"MVS"
		},
		{
			"ColumnValue.TWGOperatingSystemTable.OP_SYS_TYPE.AIX",
			"AIX"
		},
		{
			"ColumnValue.TWGOperatingSystemTable.OP_SYS_TYPE.NEXTSTEP",
			"NEXTSTEP"
		},
		{
			"ColumnValue.TWGOperatingSystemTable.OP_SYS_TYPE.MAC",
			"MAC"
		},
		{
			"ColumnValue.TWGOperatingSystemTable.OP_SYS_TYPE.HPUX",
			"HPUX"
		},
		{
			"ColumnValue.TWGOperatingSystemTable.OP_SYS_TYPE.SUNOS",
			"SUNOS"
		},
		{
			"ColumnValue.TWGOperatingSystemTable.OP_SYS_TYPE.NETWARE",
			"NETWARE"
		},
		{
			"ColumnValue.TWGOperatingSystemTable.OP_SYS_TYPE.DOS",
			"DOS"
		},
		{
			"ColumnValue.TWGOperatingSystemTable.OP_SYS_TYPE.JAVAOS",
			"JAVAOS"
		},
		{
			"ColumnValue.TWGOperatingSystemTable.OP_SYS_TYPE.WINDOWS",
			"WINDOWS"
		},
		{
			"ColumnValue.TWGOperatingSystemTable.OP_SYS_TYPE.SCOUNIX",
			"SCOUNIX"
		},
		{
			"ColumnValue.TWGOperatingSystemTable.OP_SYS_TYPE.OS2",
			"OS2"
		},
		{
			"ColumnValue.TWGOperatingSystemTable.OP_SYS_TYPE.VMS",
			"VMS"
		},
		{
			"ColumnValue.TWGOperatingSystemTable.OP_SYS_TYPE.OS400",
			"I5OS"
		},
		{
			"ColumnValue.TWGOperatingSystemTable.OP_SYS_TYPE.VM",
			"VM"
		},
		{
			"ColumnValue.TWGOperatingSystemTable.OP_SYS_TYPE.UNKNOWN",
			"不明"
		},
		{
			"ColumnName.TWGOperatingSystemTable.MANAGED_OBJ_ID",
			"受管理物件 ID"
		},
		{
			"ColumnValue.TWGOperatingSystemTable.OP_SYS_TYPE.OTHER",
			"其他"
		},
		{
			"ColumnName.TWGOperatingSystemTable.OP_SYS_INS_DATE",
			"安裝日期"
		},
		{
			"ColumnName.TWGOperatingSystemTable.OP_SYS_MIN_VER",
			"次要版本"
		},
		{
			"ColumnName.TWGOperatingSystemTable.OP_SYS_REVISION",
			"修訂 (建置層次、Service Pack)"
		},
		{
			"ColumnName.TWGOperatingSystemTable.OP_SYS_MAJ_VER",
			"主要版本"
		},
		{
			"ColumnName.TWGOperatingSystemTable.OP_SYS_DISTRO_VER",
			"發行版本"
		},
		{
			"ColumnName.TWGOperatingSystemTable.OP_SYS_DISTRO_ARCH",
			"架構"
		},
		{
			"ColumnName.TWGOperatingSystemTable.OP_SYS_REG_OWN",
			"登錄之擁有者"
		},
		{
			"ColumnName.TWGOperatingSystemTable.OP_SYS_REG_ORG",
			"登錄之組織"
		},
		{
			"ColumnName.TWGOperatingSystemTable.OP_SYS_PRODUCT_ID",
			"產品 ID"
		},
		{
			"ColumnName.TWGOperatingSystemTable.OP_SYS_INDEX",
			"索引"
		},
		{
			"ColumnName.TWGOperatingSystemTable.OP_SYS_VERSION",
			"版本"
		},
		{
			"TableName.TWGMotherboardTable",
			"基板"
		},
		{
			"ColumnName.TWGMotherboardTable.MANAGED_OBJ_ID",
			"受管理物件 ID"
		},
		{
			"ColumnName.TWGMotherboardTable.BASEBOARD_INDEX",
			"索引"
		},
		{
			"ColumnName.TWGMotherboardTable.MANUFACTURER",
			"製造商"
		},
		{
			"ColumnName.TWGMotherboardTable.PRODUCT",
			"產品"
		},
		{
			"ColumnName.TWGMotherboardTable.VERSION",
			"版本"
		},
		{
			"ColumnName.TWGMotherboardTable.SERIAL_NUMBER",
			"序號"
		},
		{
			"ColumnName.TWGMotherboardTable.REPLACEABLE",
			"可更換"
		},
		{
			"ColumnValue.TWGMotherboardTable.REPLACEABLE.TRUE",
			"True"
		},
		{
			"ColumnValue.TWGMotherboardTable.REPLACEABLE.FALSE",
			"False"
		},
		{
			"ColumnName.TWGMotherboardTable.ASSETTAG",
			"資產標籤"
		},
		{
			"ColumnName.TWGMotherboardTable.BOARD_TYPE",
			"主機板類型"
		},
		{
			"ColumnValue.TWGMotherboardTable.BOARD_TYPE.1",
			"不明"
		},
		{
			"ColumnValue.TWGMotherboardTable.BOARD_TYPE.2",
			"其他"
		},
		{
			"ColumnValue.TWGMotherboardTable.BOARD_TYPE.3",
			"伺服器刀鋒"
		},
		{
			"ColumnValue.TWGMotherboardTable.BOARD_TYPE.4",
			"連線交換器"
		},
		{
			"ColumnValue.TWGMotherboardTable.BOARD_TYPE.5",
			"系統管理模組"
		},
		{
			"ColumnValue.TWGMotherboardTable.BOARD_TYPE.6",
			"處理器模組"
		},
		{
			"ColumnValue.TWGMotherboardTable.BOARD_TYPE.7",
			"I/O 模組"
		},
		{
			"ColumnValue.TWGMotherboardTable.BOARD_TYPE.8",
			"記憶體模組"
		},
		{
			"ColumnValue.TWGMotherboardTable.BOARD_TYPE.9",
			"子主機板"
		},
		{
			"ColumnValue.TWGMotherboardTable.BOARD_TYPE.10",
			"主機板 (包含處理器、記憶體及 I/O)"
		},
		{
			"ColumnValue.TWGMotherboardTable.BOARD_TYPE.11",
			"處理器/記憶體模組"
		},
		{
			"ColumnValue.TWGMotherboardTable.BOARD_TYPE.12",
			"處理器/IO 模組"
		},
		{
			"ColumnValue.TWGMotherboardTable.BOARD_TYPE.13",
			"交互連接主機板"
		},
		{
			"ColumnName.TWGMotherboardTable.REMOVABLE",
			"可移除"
		},
		{
			"ColumnValue.TWGMotherboardTable.REMOVABLE.TRUE",
			"True"
		},
		{
			"ColumnValue.TWGMotherboardTable.REMOVABLE.FALSE",
			"False"
		},
		{
			"ColumnName.TWGMotherboardTable.HOT_SWAPPABLE",
			"可熱抽換"
		},
		{
			"ColumnValue.TWGMotherboardTable.HOT_SWAPPABLE.TRUE",
			"True"
		},
		{
			"ColumnValue.TWGMotherboardTable.HOT_SWAPPABLE.FALSE",
			"False"
		},
		{
			"ColumnValue.TWGMotherboardTable.HOSTING_BOARD.FALSE",
			"False"
		},
		{
			"ColumnName.TWGMotherboardTable.DAUGHTERBOARD_REQUIRED",
			"需要子主機板"
		},
		{
			"ColumnValue.TWGMotherboardTable.DAUGHTERBOARD_REQUIRED.TRUE",
			"True"
		},
		{
			"ColumnValue.TWGMotherboardTable.DAUGHTERBOARD_REQUIRED.FALSE",
			"False"
		},
		{
			"ColumnName.TWGMotherboardTable.HOSTING_BOARD",
			"控制主機板"
		},
		{
			"ColumnValue.TWGMotherboardTable.HOSTING_BOARD.TRUE",
			"True"
		},
		{
			"TableName.TWGFibreChannelAdapterTable",
			"光纖通道配接卡"
		},
		{
			"ColumnName.TWGFibreChannelAdapterTable.DeviceID",
			"裝置ID"
		},
		{
			"ColumnName.TWGFibreChannelAdapterTable.Type",
			"類型"
		},
		{
			"ColumnName.TWGFibreChannelAdapterTable.Bus",
			"匯流排"
		},
		{
			"ColumnName.TWGFibreChannelAdapterTable.Slot",
			"插槽"
		},
		{
			"ColumnName.TWGFibreChannelAdapterTable.Model",
			"型號"
		},
		{
			"ColumnName.TWGFibreChannelAdapterTable.FirmwareVersion",
			"韌體版本"
		},
		{
			"ColumnName.TWGFibreChannelAdapterTable.Manufacturer",
			"製造商"
		},
		{
			"ColumnName.TWGFibreChannelAdapterTable.Index",
			"索引"
		},
		{
			"ColumnName.TWGFibreChannelAdapterTable.NodeWWN",
			"節點 WWN"
		},
		{
			"ColumnName.TWGFibreChannelAdapterTable.PortWWN",
			"埠 WWN"
		},
		{
			"ColumnName.TWGFibreChannelAdapterTable.FabricName",
			"光纖名稱"
		},
		{
			"ColumnName.TWGFibreChannelAdapterTable.BootLUN",
			"開機 LUN"
		},
		{
			"ColumnName.TWGFibreChannelAdapterTable.BootWWN",
			"開機 WWN"
		},
		{
			"ColumnName.TWGFibreChannelAdapterTable.DriverVersion",
			"驅動程式版本"
		},
		{
			"ColumnName.TWGFibreChannelAdapterTable.BiosStatus",
			"BIOS 狀態"
		},
		{
		 "ColumnValue.TWGFibreChannelAdapterTable.BiosStatus.E",
		 "啟用"
		},
		{
		 "ColumnValue.TWGFibreChannelAdapterTable.BiosStatus.D",
		 "停用"
		},
		{
			"ColumnName.TWGFibreChannelAdapterTable.BootStatus",
			"開機狀態"
		},
		{
		 "ColumnValue.TWGFibreChannelAdapterTable.BootStatus.E",
		 "啟用"
		},
		{
		 "ColumnValue.TWGFibreChannelAdapterTable.BootStatus.D",
		 "停用"
		},
		{
			"ColumnName.TWGFibreChannelAdapterTable.IOAddress",
			"IO 位址"
		},
		{
			"TableName.TWGPhysicalContainerGlobalTable",
			"實體範圍"
		},
		{
			"ColumnName.TWGPhysicalContainerGlobalTable.MACHINE_MODEL",
			"型號"
		},
		{
			"ColumnName.TWGPhysicalContainerGlobalTable.MACHINE_MODEL_NAME",
			"型號名稱"
		},
		{
			"ColumnName.TWGPhysicalContainerGlobalTable.MACHINE_TYPE",
			"機型"
		},
		{
			"ColumnName.TWGPhysicalContainerGlobalTable.MACHINE_SERIAL",
			"序號"
		},
		{
			"ColumnName.TWGPhysicalContainerGlobalTable.ASSET_TAG",
			"資產標籤"
		},
		{
			"ColumnName.TWGPhysicalContainerGlobalTable.MANAGED_OBJ_ID",
			"受管理物件 ID"
		},
		{
			"ColumnValue.TWGManagedObjectTable.STATE.UNKNOWN",
			"不明"
		},
		{
			"ColumnValue.TWGManagedObjectTable.STATE.INDETERMINATE",
			"不確定"
		},
		{
			"ColumnValue.TWGManagedObjectTable.STATE.ONLINE",
			"線上"
		},
		{
			"ColumnValue.TWGManagedObjectTable.STATE.ONLINEERR",
			"上線 (錯誤)"
		},
		{
			"ColumnValue.TWGManagedObjectTable.STATE.UNLICENSED",
			"未經授權"
		},
		{
			"ColumnValue.TWGManagedObjectTable.STATE.OFFLINEERR",
			"離線 (錯誤)"
		},
		{
			"ColumnValue.TWGManagedObjectTable.STATE.OFFLINE",
			"離線"
		},
		//Regional Table
		{
			"TableName.TWGRegionalTable",
			"地區"
		},
		{
			"ColumnName.TWGRegionalTable.MANAGED_OBJ_ID",
			"受管理物件 ID"
		},
		{
			"ColumnName.TWGRegionalTable.LOCALE",
			"語言環境"
		},
		{
			"ColumnName.TWGRegionalTable.NAME",
			"時區名稱"
		},
		{
			"ColumnName.TWGRegionalTable.DAYLIGHT",
			"節約日光"
		},
		{
			"ColumnValue.TWGRegionalTable.DAYLIGHT.TRUE",
			"True"
		},
		{
			"ColumnValue.TWGRegionalTable.DAYLIGHT.FALSE",
			"False"
		},
		{
			"ColumnName.TWGRegionalTable.NAMEDAYLIGHT",
			"時區日光節約名稱"
		},
		{
			"ColumnName.TWGRegionalTable.PLUSMINUS",
			"正/負"
		},
		{
			"ColumnValue.TWGRegionalTable.PLUSMINUS.MINUS",
			"負"
		},
		{
			"ColumnValue.TWGRegionalTable.PLUSMINUS.PLUS",
			"正"
		},
		{
			"ColumnName.TWGRegionalTable.SECONDS",
			"秒"
		},
		{
			"TableName.TWGSystemLocationTable",
			"系統位置"
		},
		{
			"ColumnName.TWGSystemLocationTable.COUNTRY",
			"國名"
		},
		{
			"ColumnName.TWGSystemLocationTable.USER_DATA1",
			"使用者資料 1"
		},
		{
			"ColumnName.TWGSystemLocationTable.LONGITUDE",
			"經度"
		},
		{
			"ColumnName.TWGSystemLocationTable.CITY",
			"城市名"
		},
		{
			"ColumnName.TWGSystemLocationTable.ROOM_NUMBER",
			"房間號碼"
		},
		{
			"ColumnName.TWGSystemLocationTable.MANAGED_OBJ_ID",
			"受管理物件 ID"
		},
		{
			"ColumnName.TWGSystemLocationTable.ZIPCODE",
			"郵遞區號"
		},
		{
			"ColumnName.TWGSystemLocationTable.FLOOR",
			"樓層"
		},
		{
			"ColumnName.TWGSystemLocationTable.USER_DATA2",
			"使用者資料 2"
		},
		{
			"ColumnName.TWGSystemLocationTable.STATE",
			"狀態"
		},
		{
			"ColumnName.TWGSystemLocationTable.BUILDING",
			"大樓名"
		},
		{
			"ColumnName.TWGSystemLocationTable.LATITUDE",
			"緯度"
		},
		//Component ID Table
		{
			"TableName.TWGComponentIdTable",
			"元件 ID"
		},
		{
			"ColumnName.TWGComponentIdTable.MANUFACTURER",
			"製造商"
		},
		{
			"ColumnName.TWGComponentIdTable.MANAGED_OBJ_ID",
			"受管理物件 ID"
		},
		{
			"ColumnName.TWGComponentIdTable.PRODUCT",
			"產品"
		},
		{
			"ColumnName.TWGComponentIdTable.VERSION",
			"版本"
		},
		{
			"ColumnName.TWGComponentIdTable.MULTINODE",
			"多節點"
		},
		{
			"ColumnValue.TWGComponentIdTable.MULTINODE.T",
			"True"
		},
		{
			"ColumnValue.TWGComponentIdTable.MULTINODE.F",
			"False"
		},
		{
			"ColumnName.TWGComponentIdTable.SERIAL_NUMBER",
			"序號"
		},
		{
			"ColumnName.TWGComponentIdTable.UUID",
			"UUID"
		},
		{
			"TableName.TWGWindowsNetworkIdTable",
			"區域網路 ID"
		},
		{
			"ColumnName.TWGWindowsNetworkIdTable.MANAGED_OBJ_ID",
			"受管理物件 ID"
		},
		{
			"ColumnName.TWGWindowsNetworkIdTable.DOMAIN",
			"網域"
		},
		{
			"ColumnName.TWGWindowsNetworkIdTable.COMPUTER_NAME",
			"電腦名稱"
		},
		{
			"ColumnName.TWGWindowsNetworkIdTable.WORKGROUP",
			"工作群組"
		},
		{
			"ColumnName.TWGWindowsNetworkIdTable.REG_OWNER",
			"登錄之擁有者"
		},
		{
			"ColumnName.TWGWindowsNetworkIdTable.REG_ORGANIZATION",
			"登錄之組織"
		},
		{
			"ColumnName.TWGWindowsNetworkIdTable.REG_PRODUCT_ID",
			"登錄之產品 ID"
		},
		{
			"ColumnName.TWGWindowsNetworkIdTable.USERNAME",
			"使用者名稱"
		},
		{
			"TableName.TWGSystemBiosTable",
			"系統 BIOS"
		},
		{
			"ColumnName.TWGSystemBiosTable.MANAGED_OBJ_ID",
			"受管理物件 ID"
		},
		{
			"ColumnName.TWGSystemBiosTable.BIOS_INDEX",
			"索引"
		},
		{
			"ColumnName.TWGSystemBiosTable.BIOS_VERSION",
			"版本"
		},
		{
			"ColumnName.TWGSystemBiosTable.BIOS_NODE",
			"節點"
		},
		{
			"ColumnName.TWGSystemBiosTable.BIOS_MANUFACTURER",
			"製造商"
		},
		{
			"ColumnName.TWGSystemBiosTable.BIOS_RELEASE_DATE",
			"發行日期"
		},
		{
			"ColumnName.TWGSystemBiosTable.BIOS_SM_VERSION",
			"SMBIOS 修訂"
		},
		{
			"TableName.TWGVideoTable",
			"影像"
		},
		{
			"ColumnName.TWGVideoTable.MANAGED_OBJ_ID",
			"受管理物件 ID"
		},
		{
			"ColumnName.TWGVideoTable.VIDEO_INDEX",
			"配接卡索引"
		},
		{
			"ColumnName.TWGVideoTable.VIDEO_TYPE",
			"顯示器類型 (使用中)"
		},
		{
			"ColumnValue.TWGVideoTable.VIDEO_TYPE.UNKNOWN",
			"不明"
		},
		{
			"ColumnValue.TWGVideoTable.VIDEO_TYPE.OTHER",
			"其他"
		},
		{
			"ColumnValue.TWGVideoTable.VIDEO_TYPE.HGC",
			"HGC"
		},
		{
			"ColumnValue.TWGVideoTable.VIDEO_TYPE.MDA",
			"MDA"
		},
		{
			"ColumnValue.TWGVideoTable.VIDEO_TYPE.CGA",
			"CGA"
		},
		{
			"ColumnValue.TWGVideoTable.VIDEO_TYPE.EGA",
			"EGA"
		},
		{
			"ColumnValue.TWGVideoTable.VIDEO_TYPE.PC98",
			"PC98"
		},
		{
			"ColumnValue.TWGVideoTable.VIDEO_TYPE.VGA",
			"VGA"
		},
		{
			"ColumnValue.TWGVideoTable.VIDEO_TYPE.SVGA",
			"SVGA"
		},
		{
			"ColumnValue.TWGVideoTable.VIDEO_TYPE.MCGA",
			"MCGA"
		},
		{
			"ColumnValue.TWGVideoTable.VIDEO_TYPE.8514A",
			"8514A"
		},
		{
			"ColumnValue.TWGVideoTable.VIDEO_TYPE.XGA",
			"XGA"
		},
		{
			"ColumnValue.TWGVideoTable.VIDEO_TYPE.LINEARFRAME",
			"LINEARFRAME"
		},
		{
			"ColumnName.TWGVideoTable.COLORS",
			"顯示的顏色數目"
		},
		{
			"ColumnName.TWGVideoTable.HORIZONTAL_RES",
			"螢幕水平解析度 (單位：像素)"
		},
		{
			"ColumnName.TWGVideoTable.VERTICAL_RES",
			"螢幕垂直解析度 (單位：像素)"
		},
		{
			"ColumnName.TWGVideoTable.VIDEO_BIOS_VERSION",
			"視訊 BIOS 版本"
		},
		{
			"ColumnName.TWGVideoTable.VIDEO_BIOS_DATE",
			"視訊 BIOS 日期"
		},
		{
			"ColumnName.TWGVideoTable.VIDEO_MEMORY_KB",
			"記憶體容量 (KB)"
		},
		{
			"ColumnName.TWGVideoTable.VIDEO_ADAPTER",
			"配接卡類型 (使用中)"
		},
		{
			"ColumnName.TWGVideoTable.VIDEO_CHIP_TYPE",
			"視訊晶片類型"
		},
		{
			"ColumnName.TWGVideoTable.VIDEO_DAC_TYPE",
			"視訊 DAC 類型"
		},
		{
			"TableName.TWGScsiDeviceTable",
			"SCSI 裝置"
		},
		{
			"ColumnName.TWGScsiDeviceTable.MANAGED_OBJ_ID",
			"受管理物件 ID"
		},
		{
			"ColumnName.TWGScsiDeviceTable.SCSI_DEVICE_INDEX",
			"裝置索引"
		},
		{
			"ColumnName.TWGScsiDeviceTable.SCSI_ADAPTER_INDEX",
			"配接卡索引"
		},
		{
			"ColumnName.TWGScsiDeviceTable.DEVICE_TYPE",
			"裝置類型"
		},
		{
			"ColumnValue.TWGScsiDeviceTable.DEVICE_TYPE.UNKNOWN",
			"不明"
		},
		{
			"ColumnValue.TWGScsiDeviceTable.DEVICE_TYPE.FIXED",
			"已修正的"
		},
		{
			"ColumnValue.TWGScsiDeviceTable.DEVICE_TYPE.TAPE",
			"磁帶"
		},
		{
			"ColumnValue.TWGScsiDeviceTable.DEVICE_TYPE.MODEM",
			"數據機"
		},
		{
			"ColumnValue.TWGScsiDeviceTable.DEVICE_TYPE.PRINTER",
			"印表機"
		},
		{
			"ColumnValue.TWGScsiDeviceTable.DEVICE_TYPE.PROCESSOR",
			"處理器"
		},
		{
			"ColumnValue.TWGScsiDeviceTable.DEVICE_TYPE.CDROM",
			"光碟機"
		},
		{
			"ColumnValue.TWGScsiDeviceTable.DEVICE_TYPE.DASD",
			"DASD"
		},
		{
			"ColumnValue.TWGScsiDeviceTable.DEVICE_TYPE.WORM",
			"WORM"
		},
		{
			"ColumnValue.TWGScsiDeviceTable.DEVICE_TYPE.SCANNER",
			"掃描器"
		},
		{
			"ColumnValue.TWGScsiDeviceTable.DEVICE_TYPE.OPTICAL_DISK",
			"光學磁碟"
		},
		{
			"ColumnValue.TWGScsiDeviceTable.DEVICE_TYPE.OTHER",
			"其他"
		},
		{
			"ColumnName.TWGScsiDeviceTable.SERIAL_NUMBER",
			"序號"
		},
		{
			"ColumnName.TWGScsiDeviceTable.ANSI_LEVEL_SUPPORTED",
			"ANSI 支援層次"
		},
		{
			"ColumnName.TWGScsiDeviceTable.UNIT_STATUS",
			"裝置狀態"
		},
		{
			"ColumnName.TWGScsiDeviceTable.PRODUCT_ID",
			"產品 ID"
		},
		{
			"ColumnName.TWGScsiDeviceTable.PRODUCT_REVISION_LEVEL",
			"修訂版次"
		},
		{
			"ColumnName.TWGScsiDeviceTable.VENDOR_DATA",
			"廠商資料"
		},
		{
			"ColumnName.TWGScsiDeviceTable.VENDOR_STRING",
			"供應商"
		},
		{
			"ColumnName.TWGScsiDeviceTable.VENDOR_ID",
			"廠商 ID"
		},
		{
			"ColumnName.TWGScsiDeviceTable.PUN",
			"PUN"
		},
		{
			"ColumnName.TWGScsiDeviceTable.LUN",
			"LUN"
		},
		{
			"ColumnName.TWGScsiDeviceTable.DEVICE_SIZE",
			"裝置大小"
		},
		{
			"TableName.TWGSoftwareTable",
			"軟體"
		},
		{
			"ColumnName.TWGSoftwareTable.MANAGED_OBJ_ID",
			"受管理物件 ID"
		},
		{
			"ColumnName.TWGSoftwareTable.VERSION_ID",
			"版本 ID"
		},
		{
			"ColumnName.TWGSoftwareTable.PROGRAM_TITLE",
			"程式標題"
		},
		{
			"ColumnName.TWGSoftwareTable.VENDOR_NAME",
			"廠商名稱"
		},
		{
			"ColumnName.TWGSoftwareTable.INSTALL_PATH",
			"安裝路徑"
		},
		{
			"ColumnName.TWGSoftwareTable.REVISION",
			"修訂"
		},
		{
			"SoftwareTableProgramTitleUnknown",
			"不明"
		},
		{
			"TableName.TWGSerialPortTable",
			"序列埠"
		},
		{
			"ColumnName.TWGSerialPortTable.MANAGED_OBJ_ID",
			"受管理物件 ID"
		},
		{
			"ColumnName.TWGSerialPortTable.PORT_INDEX",
			"埠索引"
		},
		{
			"ColumnName.TWGSerialPortTable.LOGICAL_NAME",
			"邏輯名稱"
		},
		{
			"TableName.TWGSASAdapterTable",
			"SAS 配接卡"
		},
		{
			"ColumnName.TWGSASAdapterTable.MANAGED_OBJ_ID",
			"受管理物件 ID"
		},
		{
			"ColumnName.TWGSASAdapterTable.PortWWN",
			"埠 WWN"
		},
		{
			"ColumnName.TWGSASAdapterTable.Model",
			"型號"
		},
		{
			"ColumnName.TWGSASAdapterTable.FirmwareVersion",
			"韌體版本"
		},
		{
			"ColumnName.TWGSASAdapterTable.DriverVersion",
			"驅動程式版本"
		},
		{
			"ColumnName.TWGSASAdapterTable.Manufacturer",
			"製造商"
		},
		{
			"ColumnName.TWGSerialPortTable.BASE_IO_ADDRESS",
			"輸入/輸出基本位址"
		},
		/*PCI*/
		{
			"TableName.TWGPciDeviceTable",
			"PCI 裝置"
		},
		{
			"ColumnName.TWGPciDeviceTable.INTERRUPT_LINE",
			"岔斷線路"
		},
		{
			"ColumnName.TWGPciDeviceTable.MIN_GNT",
			"GNT 最小值"
		},
		{
			"ColumnName.TWGPciDeviceTable.SUBVENDORID",
			"子供應商 ID"
		},
		{
			"ColumnName.TWGPciDeviceTable.MANAGED_OBJ_ID",
			"受管理物件 ID"
		},
		{
			"ColumnName.TWGPciDeviceTable.BIST",
			"內建自行測試"
		},
		{
			"ColumnName.TWGPciDeviceTable.SUBSYSTEMID",
			"子系統 ID"
		},
		{
			"ColumnName.TWGPciDeviceTable.CACHE_LINE_SIZE",
			"快取行大小"
		},
		{
			"ColumnName.TWGPciDeviceTable.INTERRUPT_PIN",
			"岔斷插腳"
		},
		{
			"ColumnName.TWGPciDeviceTable.STATUS_REGISTER",
			"狀態登錄"
		},
		{
			"ColumnName.TWGPciDeviceTable.VENDOR_ID",
			"廠商 ID"
		},
		{
			"ColumnName.TWGPciDeviceTable.PCI_SLOT_NUMBER",
			"PCI 功能號碼"
		},
		{
			"ColumnName.TWGPciDeviceTable.LATENCY_TIMER",
			"延遲計時器"
		},
		{
			"ColumnName.TWGPciDeviceTable.HEADER_TYPE",
			"標頭類型"
		},
		{
			"ColumnName.TWGPciDeviceTable.PCI_BUS_NUMBER",
			"PCI 匯流排號碼"
		},
		{
			"ColumnName.TWGPciDeviceTable.REVISION_ID",
			"修訂 ID"
		},
		{
			"ColumnValue.TWGPciDeviceTable.PCI_TYPE.UNKNOWN",
			"不明"
		},
		{
			"ColumnValue.TWGPciDeviceTable.PCI_TYPE.OTHER",
			"其他"
		},
		{
			"ColumnValue.TWGPciDeviceTable.PCI_TYPE.PCI_TYPE_PRE_REV_20",
			"PCI v1.x 裝置"
		},
		{
			"ColumnValue.TWGPciDeviceTable.PCI_TYPE.PCI_TYPE_STORAGE_SCSI",
			"SCSI 控制器"
		},
		{
			"ColumnValue.TWGPciDeviceTable.PCI_TYPE.PCI_TYPE_STORAGE_IDE",
			"IDE 控制器"
		},
		{
			"ColumnValue.TWGPciDeviceTable.PCI_TYPE.PCI_TYPE_STORAGE_FLOPPY",
			"軟碟控制器"
		},
		{
			"ColumnValue.TWGPciDeviceTable.PCI_TYPE.PCI_TYPE_STORAGE_IPI",
			"IPI 控制器"
		},
		{
			"ColumnValue.TWGPciDeviceTable.PCI_TYPE.PCI_TYPE_STORAGE_RAID",
			"RAID 控制器"
		},
		{
			"ColumnValue.TWGPciDeviceTable.PCI_TYPE.PCI_TYPE_STORAGE_OTHER",
			"其他大型儲存體控制器"
		},
		{
			"ColumnValue.TWGPciDeviceTable.PCI_TYPE.PCI_TYPE_NETWORK_ETHERNET",
			"乙太網路控制器"
		},
		{
			"ColumnValue.TWGPciDeviceTable.PCI_TYPE.PCI_TYPE_NETWORK_OTHER",
			"其他網路控制器"
		},
		{
			"ColumnValue.TWGPciDeviceTable.PCI_TYPE.PCI_TYPE_NETWORK_TOKEN",
			"記號環控制器"
		},
		{
			"ColumnValue.TWGPciDeviceTable.PCI_TYPE.PCI_TYPE_NETWORK_FDDI",
			"FDDI 控制器"
		},
		{
			"ColumnValue.TWGPciDeviceTable.PCI_TYPE.PCI_TYPE_NETWORK_ATM",
			"ATM 控制器"
		},
		{
			"ColumnValue.TWGPciDeviceTable.PCI_TYPE.PCI_TYPE_DISPLAY_VGA",
			"VGA 相容控制器"
		},
		{
			"ColumnValue.TWGPciDeviceTable.PCI_TYPE.PCI_TYPE_DISPLAY_XGA",
			"XGA 控制器"
		},
		{
			"ColumnValue.TWGPciDeviceTable.PCI_TYPE.PCI_TYPE_DISPLAY_OTHER",
			"其他顯示器之控制器"
		},
		{
			"ColumnValue.TWGPciDeviceTable.PCI_TYPE.PCI_TYPE_MULTIMEDIA_VIDEO",
			"視訊顯示裝置"
		},
		{
			"ColumnValue.TWGPciDeviceTable.PCI_TYPE.PCI_TYPE_MULTIMEDIA_AUDIO",
			"音效裝置"
		},
		{
			"ColumnValue.TWGPciDeviceTable.PCI_TYPE.PCI_TYPE_MULTIMEDIA_OTHER",
			"其他多媒體裝置"
		},
		{
			"ColumnValue.TWGPciDeviceTable.PCI_TYPE.PCI_TYPE_MEMORY_RAM",
			"RAM 記憶體控制器"
		},
		{
			"ColumnValue.TWGPciDeviceTable.PCI_TYPE.PCI_TYPE_MEMORY_FLASH",
			"快閃記憶體控制器"
		},
		{
			"ColumnValue.TWGPciDeviceTable.PCI_TYPE.PCI_TYPE_MEMORY_OTHER",
			"其他記憶體控制器"
		},
		{
			"ColumnValue.TWGPciDeviceTable.PCI_TYPE.PCI_TYPE_BRIDGE_HOST_PCI",
			"主機/PCI 橋接器"
		},
		{
			"ColumnValue.TWGPciDeviceTable.PCI_TYPE.PCI_TYPE_BRIDGE_PCI_ISA",
			"PCI/ISA 橋接器"
		},
		{
			"ColumnValue.TWGPciDeviceTable.PCI_TYPE.PCI_TYPE_BRIDGE_PCI_EISA",
			"PCI/EISA 橋接器"
		},
		{
			"ColumnValue.TWGPciDeviceTable.PCI_TYPE.PCI_TYPE_BRIDGE_PCI_MCA",
			"PCI/微通道橋接器"
		},
		{
			"ColumnValue.TWGPciDeviceTable.PCI_TYPE.PCI_TYPE_BRIDGE_PCI_PCI",
			"PCI/PCI 橋接器"
		},
		{
			"ColumnValue.TWGPciDeviceTable.PCI_TYPE.PCI_TYPE_BRIDGE_PCI_PCMCIA",
			"PCI/PCMCIA 橋接器"
		},
		{
			"ColumnValue.TWGPciDeviceTable.PCI_TYPE.PCI_TYPE_BRIDGE_PCI_NUBUS",
			"PCI/NUBUS 橋接器"
		},
		{
			"ColumnValue.TWGPciDeviceTable.PCI_TYPE.PCI_TYPE_BRIDGE_PCI_CARDBUS",
			"PCI/CARDBUS 橋接器"
		},
		{
			"ColumnValue.TWGPciDeviceTable.PCI_TYPE.PCI_TYPE_BRIDGE_OTHER",
			"其他橋接器類型"
		},
		{
			"ColumnValue.TWGPciDeviceTable.PCI_TYPE.PCI_TYPE_COMM_SERIAL",
			"序列通訊"
		},
		{
			"ColumnValue.TWGPciDeviceTable.PCI_TYPE.PCI_TYPE_COMM_PARALLEL",
			"並列通訊"
		},
		{
			"ColumnValue.TWGPciDeviceTable.PCI_TYPE.PCI_TYPE_COMM_OTHER",
			"其他通訊類型"
		},
		{
			"ColumnValue.TWGPciDeviceTable.PCI_TYPE.PCI_TYPE_SYSTEM_PIC",
			"PIC 系統"
		},
		{
			"ColumnValue.TWGPciDeviceTable.PCI_TYPE.PCI_TYPE_SYSTEM_DMA",
			"DMA 系統"
		},
		{
			"ColumnValue.TWGPciDeviceTable.PCI_TYPE.PCI_TYPE_SYSTEM_TIMER",
			"計時器系統"
		},
		{
			"ColumnValue.TWGPciDeviceTable.PCI_TYPE.PCI_TYPE_SYSTEM_RTC",
			"RTC 系統"
		},
		{
			"ColumnValue.TWGPciDeviceTable.PCI_TYPE.PCI_TYPE_SYSTEM_OTHER",
			"其他系統類型"
		},
		{
			"ColumnValue.TWGPciDeviceTable.PCI_TYPE.PCI_TYPE_INPUT_KEYBOARD",
			"鍵盤輸入"
		},
		{
			"ColumnValue.TWGPciDeviceTable.PCI_TYPE.PCI_TYPE_INPUT_PEN",
			"光筆輸入"
		},
		{
			"ColumnValue.TWGPciDeviceTable.PCI_TYPE.PCI_TYPE_INPUT_MOUSE",
			"滑鼠輸入"
		},
		{
			"ColumnValue.TWGPciDeviceTable.PCI_TYPE.PCI_TYPE_INPUT_OTHER",
			"其他輸入類型"
		},
		{
			"ColumnValue.TWGPciDeviceTable.PCI_TYPE.PCI_TYPE_DOCKING_GENERIC",
			"一般停置"
		},
		{
			"ColumnValue.TWGPciDeviceTable.PCI_TYPE.PCI_TYPE_DOCKING_OTHER",
			"其他停置類型"
		},
		{
			"ColumnValue.TWGPciDeviceTable.PCI_TYPE.PCI_TYPE_SERIAL_FIREWIRE",
			"火線 (Firewire)"
		},
		{
			"ColumnValue.TWGPciDeviceTable.PCI_TYPE.PCI_TYPE_SERIAL_ACCESS",
			"存取"
		},
		{
			"ColumnValue.TWGPciDeviceTable.PCI_TYPE.PCI_TYPE_SERIAL_SSA",
			"SSA"
		},
		{
			"ColumnValue.TWGPciDeviceTable.PCI_TYPE.PCI_TYPE_SERIAL_USB",
			"USB"
		},
		{
			"ColumnValue.TWGPciDeviceTable.PCI_TYPE.PCI_TYPE_SERIAL_FIBER",
			"光纖"
		},
		{
			"ColumnValue.TWGPciDeviceTable.PCI_TYPE.PCI_TYPE_SERIAL_OTHER",
			"其他序列類型"
		},
		{
			"ColumnName.TWGPciDeviceTable.PCI_TYPE",
			"類型"
		},
		{
			"ColumnName.TWGPciDeviceTable.COMMAND_REGISTER",
			"指令登錄"
		},
		{
			"ColumnName.TWGPciDeviceTable.DEVICE_ID",
			"裝置 ID"
		},
		{
			"ColumnName.TWGPciDeviceTable.CLASS_CODE",
			"類別碼"
		},
		{
			"ColumnName.TWGPciDeviceTable.MAX_LAT",
			"LAT 最大值"
		},
		{
			"ColumnName.TWGPciDeviceTable.ROM_BASE_ADDRESS",
			"ROM 基本位址"
		},
		{
			"ColumnName.TWGPciDeviceTable.PCI_DEVICE_NUMBER",
			"PCI 裝置號碼"
		},
		{
			"ColumnName.TWGPciDeviceTable.MANUFACTURER",
			"製造商"
		},
		{
			"TableName.RAID_ControllersTable",
			"RAID 控制器"
		},
		{
			"ColumnName.RAID_ControllersTable.DeviceID",
			"控制器 ID"
		},
		{
			"ColumnName.RAID_ControllersTable.Clustering",
			"叢集化"
		},
		{
			"ColumnName.RAID_ControllersTable.FirmwareVersion",
			"韌體版本"
		},
		{
			"ColumnName.RAID_ControllersTable.DriverVersion",
			"驅動程式版本"
		},
		{
			"ColumnName.RAID_ControllersTable.Manufacturer",
			"製造商"
		},
		{
			"ColumnName.RAID_ControllersTable.BIOSVersion",
			"BIOS 版本"
		},
		{
			"ColumnName.RAID_ControllersTable.StripeSize",
			"等量磁區單位大小 (KB)"
		},
		{
			"ColumnName.RAID_ControllersTable.Slot",
			"插槽"
		},
		{
			"ColumnName.RAID_ControllersTable.Model",
			"型號"
		},
		{
			"ColumnName.RAID_ControllersTable.InitiatorIDs",
			"起動器 ID (通道 1、通道 2．．．)"
		},
		{
			"ColumnName.RAID_ControllersTable.CacheBatteryStatus",
			"電池支援的快取"
		},
		{
			"ColumnValue.RAID_ControllersTable.CacheBatteryStatus.1",
			"未支援"
		},
		{
			"ColumnValue.RAID_ControllersTable.CacheBatteryStatus.2",
			"未安裝"
		},
		{
			"ColumnValue.RAID_ControllersTable.CacheBatteryStatus.3",
			"確定"
		},
		{
			"ColumnValue.RAID_ControllersTable.CacheBatteryStatus.4",
			"取代"
		},
		{
			"ColumnValue.RAID_ControllersTable.CacheBatteryStatus.5",
			"毀損"
		},

		{
			"ColumnName.RAID_ControllersTable.VersionMatching",
			"版本符合"
		},
		{
			"ColumnValue.RAID_ControllersTable.VersionMatching.0",
			"符合"
		},
		{
			"ColumnValue.RAID_ControllersTable.VersionMatching.1",
			"不符"
		},
		{	"ColumnValue.RAID_ControllersTable.VersionMatching.2",
			"不明"
		},

		{
			"TableName.RAID_Disk_DrivesTable",
			"RAID 磁碟機"
		},
		{
			"ColumnName.RAID_Disk_DrivesTable.DeviceID",
			"裝置 ID"
		},
		{
			"ColumnName.RAID_Disk_DrivesTable.ControllerID",
			"控制器 ID"
		},
		{
			"ColumnName.RAID_Disk_DrivesTable.Firmware",
			"韌體"
		},
		{
			"ColumnName.RAID_Disk_DrivesTable.I_Model",
			"型號"
		},
		{
			"ColumnName.RAID_Disk_DrivesTable.I_SerialNumber",
			"序號"
		},
		{
			"ColumnName.RAID_Disk_DrivesTable.I_Capacity",
			"容量 (MB)"
		},
		{
			"ColumnName.RAID_Disk_DrivesTable.ChannelID",
			"通道 ID"
		},
		{
			"ColumnName.RAID_Disk_DrivesTable.I_Manufacturer",
			"製造商"
		},
		{
			"TableName.RAID_Logical_DrivesTable",
			"RAID 邏輯磁碟機"
		},
		{
			"ColumnName.RAID_Logical_DrivesTable.LogicalDriveID",
			"邏輯磁碟機 ID"
		},
		{
			"ColumnName.RAID_Logical_DrivesTable.DataSpace",
			"資料空間 (MB)"
		},
		{
			"ColumnName.RAID_Logical_DrivesTable.InstallDate",
			"安裝日期"
		},
		{
			"ColumnName.RAID_Logical_DrivesTable.ArrayID",
			"陣列 ID"
		},
		{
			"ColumnName.RAID_Logical_DrivesTable.ControllerID",
			"控制器 ID"
		},
		{
			"ColumnName.RAID_Logical_DrivesTable.RAIDLevel",
			"RAID 層次"
		},
		{
			"TableName.RAID_EnclosuresTable",
			"RAID 機體"
		},
		{
			"ColumnName.RAID_EnclosuresTable.DeviceID",
			"裝置 ID"
		},
		{
			"ColumnName.RAID_EnclosuresTable.ControllerID",
			"控制器 ID"
		},
		{
			"ColumnName.RAID_EnclosuresTable.FirmwareLevel",
			"韌體層次"
		},
		{
			"ColumnName.RAID_EnclosuresTable.I_Manufacturer",
			"製造商"
		},
		{
			"ColumnName.RAID_EnclosuresTable.I_Model",
			"型號"
		},
		{
			"ColumnName.RAID_EnclosuresTable.I_SerialNumber",
			"序號"
		},
		{
			"ColumnName.RAID_EnclosuresTable.ChannelID",
			"通道 ID"
		},
		{
			"TableName.Management_ProcessorTable",
			"管理處理器"
		},
		{
			"ColumnName.Management_ProcessorTable.FILENAME",
			"檔名"
		},
		{
			"ColumnName.Management_ProcessorTable.VPD_TYPE",
			"VPD 類型"
		},
		{
			"ColumnName.Management_ProcessorTable.RELEASE_DATE",
			"發行日期"
		},
		{
			"ColumnName.Management_ProcessorTable.UNIQUE_ID",
			"序列 ID"
		},
		{
			"ColumnName.Management_ProcessorTable.DEVICE_TYPE",
			"說明"
		},
		{
			"ColumnName.Management_ProcessorTable.NODE",
			"節點"
		},
		{
			"ColumnName.Management_ProcessorTable.BUILD_ID",
			"建置 ID"
		},
		{
			"TableName.TWGOnBoardDeviceTable",
			"主機板上的裝置"
		},
		{
			"ColumnName.TWGOnBoardDeviceTable.MANAGED_OBJ_ID",
			"受管理物件 ID"
		},
		{
			"ColumnName.TWGOnBoardDeviceTable.DEVICE_INDEX",
			"索引"
		},
		{
			"ColumnName.TWGOnBoardDeviceTable.DESCRIPTION",
			"說明"
		},
		{
			"ColumnName.TWGOnBoardDeviceTable.DEVICE_TYPE",
			"類型"
		},
		{
			"ColumnValue.TWGOnBoardDeviceTable.DEVICE_TYPE.OTHER",
			"其他"
		},
		{
			"ColumnValue.TWGOnBoardDeviceTable.DEVICE_TYPE.VIDEO",
			"視訊"
		},
		{
			"ColumnValue.TWGOnBoardDeviceTable.DEVICE_TYPE.SCSICONTROLLER",
			"SCSICONTROLLER"
		},
		{
			"ColumnValue.TWGOnBoardDeviceTable.DEVICE_TYPE.ETHERNET",
			"乙太網路"
		},
		{
			"ColumnValue.TWGOnBoardDeviceTable.DEVICE_TYPE.TOKENRING",
			"記號環"
		},
		{
			"ColumnValue.TWGOnBoardDeviceTable.DEVICE_TYPE.SOUND",
			"音效"
		},
		{
			"ColumnValue.TWGOnBoardDeviceTable.DEVICE_TYPE.UNKNOWN",
			"不明"
		},
		{
			"ColumnName.TWGOnBoardDeviceTable.DEVICE_STATUS",
			"狀態"
		},
		{
			"ColumnValue.TWGOnBoardDeviceTable.DEVICE_STATUS.ENABLED",
			"啟用"
		},
		{
			"ColumnValue.TWGOnBoardDeviceTable.DEVICE_STATUS.DISABLED",
			"停用"
		},
		{
			"TableName.Alert_Standard_Format_SettingsTable",
			"警示標準格式設定"
		},
		{
			"ColumnName.Alert_Standard_Format_SettingsTable.Name",
			"名稱"
		},
		{
			"ColumnName.Alert_Standard_Format_SettingsTable.AlertDestinationAddress",
			"警示目的地位址"
		},
		{
			"ColumnName.Alert_Standard_Format_SettingsTable.MinPollingInterval",
			"最小輪詢時間間隔"
		},
		{
			"ColumnName.Alert_Standard_Format_SettingsTable.FirmwareVersion",
			"韌體版本"
		},
		{
			"ColumnName.Alert_Standard_Format_SettingsTable.PETsEnabled",
			"已啟用 PET"
		},
		{
			"ColumnName.Alert_Standard_Format_SettingsTable.HeartbeatInterval",
			"活動訊號訊息間隔"
		},
		{
			"ColumnName.Alert_Standard_Format_SettingsTable.Is_Remote_Mgmt_Enabled",
			"是否已啟用遠端管理？"
		},
		{
			"ColumnName.Alert_Standard_Format_SettingsTable.RetryInterval",
			"重試時間間隔"
		},
		{
			"ColumnName.Alert_Standard_Format_SettingsTable.RMCPEnabled",
			"已啟用 RMCP"
		},
		{
			"ColumnName.Alert_Standard_Format_SettingsTable.DestinationType",
			"目的地類型"
		},
		{
			"ColumnName.Alert_Standard_Format_SettingsTable.SMBusAddress",
			"SMBus 位址"
		},
		{
			"ColumnName.Alert_Standard_Format_SettingsTable.ASFEnabled",
			"已啟用 ASF"
		},
		{
			"ColumnName.Alert_Standard_Format_SettingsTable.ASFWoLEnabled",
			"已啟用 Wake on LAN"
		},
		{
			"ColumnName.Alert_Standard_Format_SettingsTable.ASFGateWayIP",
			"閘道 IP"
		},
		{
			"ColumnName.Alert_Standard_Format_SettingsTable.LegacyPollTimeValue",
			"舊型輪循時間值"
		},
		{
			"ColumnName.Alert_Standard_Format_SettingsTable.MinWatchdogResetValue",
			"最小監視程式重設值"
		},
		{
			"ColumnName.Alert_Standard_Format_SettingsTable.Is_ASF2_Capable",
			"是否具備 ASF2.0 能力？"
		},
		{
			"ColumnName.Alert_Standard_Format_SettingsTable.ASFSourceIP",
			"來源 IP"
		},
		{
			"ColumnName.Alert_Standard_Format_SettingsTable.OnlySendsFixedMessage",
			"僅傳送固定的訊息"
		},
		{
			"ColumnName.Alert_Standard_Format_SettingsTable.DestinationIsAckCapable",
			"目的地具備認可能力"
		},
		{
			"ColumnName.Alert_Standard_Format_SettingsTable.ASFSubnetMask",
			"子網路遮罩"
		},
		{
			"ColumnName.Alert_Standard_Format_SettingsTable.MessageFormat",
			"訊息格式"
		},
		{
			"ColumnName.Alert_Standard_Format_SettingsTable.HeartBeatsEnabled",
			"已啟用活動訊號"
		},
		{
			"ColumnName.Alert_Standard_Format_SettingsTable.RetryCount",
			"重試計數"
		},
		{
			"ColumnName.Alert_Standard_Format_SettingsTable.Are_ASF2_Keys_Deployed",
			"是否已部署 ASF2.0 授權金鑰？"
		},
		{
			"ColumnName.Alert_Standard_Format_SettingsTable.ConfigName",
			"配置名稱"
		},
		{
			"TableName.SNMP_Agent_ConfigurationTable",
			"SNMP 代理程式配置"
		},
		{
			"ColumnName.SNMP_Agent_ConfigurationTable.EventsEnabled",
			"SNMP 設陷已啟用"
		},
		{
			"ColumnName.SNMP_Agent_ConfigurationTable.TrapDestinationAddress",
			"設陷目的地"
		},
		{
			"TableName.IBM_UM_ServicesTable",
			"Director 代理站"
		},
		{
			"ColumnName.IBM_UM_ServicesTable.Name",
			"名稱"
		},
		{
			"ColumnName.IBM_UM_ServicesTable.Port",
			"HTTPD 埠"
		},
		{
			"ColumnName.IBM_UM_ServicesTable.EventsEnabled",
			"SNMP 設陷已啟用"
		},
		{
			"ColumnName.IBM_UM_ServicesTable.TrapDestinationAddress",
			"設陷目的地"
		},
		{
			"ColumnName.IBM_UM_ServicesTable.Version",
			"版本"
		},
		{
			"ColumnName.IBM_UM_ServicesTable.BuildNumber",
			"建置號碼"
		},
		{
			"TableName.Alert_On_LAN_SettingsTable",
			"Alert On LAN 設定"
		},
		{
			"ColumnName.Alert_On_LAN_SettingsTable.EventsEnabled",
			"警訊已啟用"
		},
		{
			"ColumnName.Alert_On_LAN_SettingsTable.AlertDestinationAddress",
			"警訊目的地"
		},
		{
			"ColumnName.Alert_On_LAN_SettingsTable.EventAutoClearEnabled",
			"自動清除事件"
		},
		{
			"ColumnName.Alert_On_LAN_SettingsTable.EventPollInterval",
			"輪詢時間間隔"
		},
		{
			"ColumnName.Alert_On_LAN_SettingsTable.RetryInterval",
			"重新傳輸時間間隔"
		},
		{
			"ColumnName.Alert_On_LAN_SettingsTable.HeartbeatEnabled",
			"活動訊號已啟用"
		},
		{
			"ColumnName.Alert_On_LAN_SettingsTable.HeartbeatInterval",
			"活動訊號訊息間隔"
		},
		{
			"ColumnName.Alert_On_LAN_SettingsTable.TimeoutInterval",
			"監視程式時間間隔"
		},
		{
			"ColumnName.Alert_On_LAN_SettingsTable.Enabled9",
			"監視程式已啟用"
		},
		{
			"ColumnName.Alert_On_LAN_SettingsTable.Enabled",
			"硬體已啟用"
		},
		{
			"ColumnName.Alert_On_LAN_SettingsTable.Version",
			"硬體版本"
		},
		{
			"TableName.CIMTable",
			"CIM"
		},
		{
			"ColumnName.CIMTable.VersionCurrentlyRunning",
			"版本"
		},
		{
			"TableName.SmisRemoteServiceAccessPointTable",
			"SMI-S 遠端服務存取點"
		},
		{
			"ColumnName.SmisRemoteServiceAccessPointTable.AccessInfo",
			"存取資訊"
		},
		{
			"ColumnName.SmisRemoteServiceAccessPointTable.AccessName",
			"名稱"
		},
		{
			"ColumnName.SmisRemoteServiceAccessPointTable.CreationClassName",
			"建立類別名稱"
		},
		{
			"ColumnName.SmisRemoteServiceAccessPointTable.EndPoint",
			"端點"
		},
		{
			"ColumnName.SmisRemoteServiceAccessPointTable.MANAGED_OBJ_ID",
			"受管理物件 ID"
		},
		{
			"TableName.AssetIDTable",
			"資產 ID"
		},
		{
			"ColumnName.AssetIDTable.PurchaseDate",
			"採購日期"
		},
		{
			"ColumnName.AssetIDTable.AssetIdTag",
			"資產 ID 標籤"
		},
		{
			"ColumnName.AssetIDTable.LCCMProfile",
			"RDM 影像設定檔"
		},
		{
			"ColumnName.AssetIDTable.Model",
			"系統機型"
		},
		{
			"ColumnName.AssetIDTable.ProductName",
			"產品名稱"
		},
		{
			"ColumnName.AssetIDTable.LCCMUpdateTime",
			"RDM 影像日期"
		},
		{
			"ColumnName.AssetIDTable.LastInventoried",
			"前次配備盤點日期"
		},
		{
			"ColumnName.AssetIDTable.SystemUUID",
			"系統 GUID"
		},
		{
			"ColumnName.AssetIDTable.Name",
			"系統名稱"
		},
		{
			"ColumnName.AssetIDTable.SerialNumber",
			"系統序號"
		},
		{
			"ColumnName.AssetIDTable.AssetNumber",
			"資產編號"
		},
		{
			"TableName.Personalized_DataTable",
			"個人化資料"
		},
		{
			"ColumnName.Personalized_DataTable.PersonalizedLabel5",
			"標籤5"
		},
		{
			"ColumnName.Personalized_DataTable.PersonalizedLabel4",
			"標籤4"
		},
		{
			"ColumnName.Personalized_DataTable.PersonalizedLabel3",
			"標籤3"
		},
		{
			"ColumnName.Personalized_DataTable.PersonalizedData5",
			"資料5"
		},
		{
			"ColumnName.Personalized_DataTable.PersonalizedData4",
			"資料4"
		},
		{
			"ColumnName.Personalized_DataTable.PersonalizedData3",
			"資料3"
		},
		{
			"ColumnName.Personalized_DataTable.PersonalizedLabel2",
			"標籤2"
		},
		{
			"ColumnName.Personalized_DataTable.PersonalizedLabel1",
			"標籤1"
		},
		{
			"ColumnName.Personalized_DataTable.PersonalizedData2",
			"資料2"
		},
		{
			"ColumnName.Personalized_DataTable.PersonalizedData1",
			"資料1"
		},
		{
			"TableName.Lease_InformationTable",
			"租賃"
		},
		{
			"ColumnName.Lease_InformationTable.LeaseTerm",
			"租賃期限 (月)"
		},
		{
			"ColumnName.Lease_InformationTable.LeaseStartDate",
			"租賃開始日期"
		},
		{
			"ColumnName.Lease_InformationTable.Lessor",
			"出租單位"
		},
		{
			"ColumnName.Lease_InformationTable.LeaseEndDate",
			"租賃結束日期"
		},
		{
			"ColumnName.Lease_InformationTable.LeasePayment",
			"租賃總金額"
		},
		{
			"TableName.Warranty_InformationTable",
			"保固"
		},
		{
			"ColumnName.Warranty_InformationTable.WarrantyDuration",
			"期限"
		},
		{
			"ColumnName.Warranty_InformationTable.WarrantyEndDate",
			"結束日期"
		},
		{
			"ColumnName.Warranty_InformationTable.WarrantyCost",
			"費用"
		},
		{
			"TableName.User_DetailsTable",
			"使用者詳細資訊"
		},
		{
			"ColumnName.User_DetailsTable.PrimaryOwnerName",
			"使用者名稱"
		},
		{
			"ColumnName.User_DetailsTable.PrimaryOwnerPhone",
			"使用者的電話"
		},
		{
			"ColumnName.User_DetailsTable.PrimaryOwnerPosition",
			"使用者的職稱"
		},
		{
			"ColumnName.User_DetailsTable.PrimaryOwnerDepartment",
			"使用者的部門"
		},
		{
			"ColumnName.User_DetailsTable.SystemLocation",
			"系統位置"
		},
		{
			"TableName.Geographic_InformationTable",
			"地理"
		},
		{
			"ColumnName.Geographic_InformationTable.Locale",
			"語言環境"
		},
		{
			"ColumnName.Geographic_InformationTable.CountryCode",
			"國碼"
		},
		{
			"ColumnName.Geographic_InformationTable.OSLanguage",
			"作業系統語言"
		},
		{
			"ColumnName.Geographic_InformationTable.CodeSet",
			"字碼集"
		},
		{
			"TableName.FRU_Service_NumbersTable",
			"FRU 服務程式號碼"
		},
		{
			"ColumnName.FRU_Service_NumbersTable.RevisionLevel",
			"修訂版次"
		},
		{
			"ColumnName.FRU_Service_NumbersTable.Description",
			"說明"
		},
		{
			"ColumnName.FRU_Service_NumbersTable.IdentifyingNumber",
			"識別號碼"
		},
		{
			"ColumnName.FRU_Service_NumbersTable.Vendor",
			"供應商"
		},
		{
			"ColumnName.FRU_Service_NumbersTable.Name",
			"名稱"
		},
		{
			"ColumnName.FRU_Service_NumbersTable.FRUNumber",
			"FRU 號碼"
		},
		{
			"TableName.System_Board_ConfigurationTable",
			"系統主機板配置"
		},
		{
			"ColumnName.System_Board_ConfigurationTable.ConfigOptions",
			"字串"
		},
		{
			"TableName.FirmwareTable",
			"韌體"
		},
		{
			"ColumnName.FirmwareTable.Version",
			"版本"
		},
		{
			"ColumnName.FirmwareTable.Description",
			"說明"
		},
		{
			"ColumnName.FirmwareTable.Name",
			"名稱"
		},
		{
			"ColumnName.FirmwareTable.ReleaseDate",
			"發行日期"
		},
		{
			"ColumnName.FirmwareTable.Node",
			"節點"
		},
		{
			"ColumnName.FirmwareTable.BuildNumber",
			"建置 ID"
		},
		{
			"ColumnName.FirmwareTable.Classification",
			"分類"
		},
		{
			"ColumnValue.FirmwareTable.Classification.11",
			"BIOS"
		},
		{
			"ColumnValue.FirmwareTable.Classification.10",
			"韌體"
		},
		{
			"ColumnValue.FirmwareTable.Classification.7",
			"診斷"
		},
		{
			"ColumnName.FirmwareTable.Manufacturer",
			"製造商"
		},
		{
			"ColumnName.FirmwareTable.BuildProductIDType",
			"產品 ID 類型"
		},
		{
			"ColumnName.FirmwareTable.BuildNoSuffix",
			"建置號碼"
		},
		{
			"TableName.TWGSnmpMib2Table",
			"SNMP 代理程式"
		},
		{
			"ColumnName.TWGSnmpMib2Table.MANAGED_OBJ_ID",
			"受管理物件 ID"
		},
		{
			"ColumnName.TWGSnmpMib2Table.SNMP_VERSION",
			"版本"
		},
		{
			"ColumnValue.TWGSnmpMib2Table.VERSION.1",
			"SNMPv1"
		},
		{
			"ColumnValue.TWGSnmpMib2Table.VERSION.2",
			"SNMPv2c"
		},
		{
			"ColumnValue.TWGSnmpMib2Table.VERSION.3",
			"SNMPv3"
		},
		{
			"ColumnName.TWGSnmpMib2Table.ENGINE_ID",
			"引擎 ID"
		},
		{
			"ColumnName.TWGSnmpMib2Table.ENGINE_BOOTS",
			"引擎啟動"
		},
		{
			"ColumnName.TWGSnmpMib2Table.SYSCONTACT",
			"系統聯絡人"
		},
		{
			"ColumnName.TWGSnmpMib2Table.SYSOBJECTID",
			"系統物件 ID"
		},
		{
			"ColumnName.TWGSnmpMib2Table.SYSLOCATION",
			"系統位置"
		},
		{
			"ColumnName.TWGSnmpMib2Table.SYSUPTIME",
			"系統已執行時間"
		},
		{
			"ColumnName.TWGSnmpMib2Table.SYSDESCR",
			"系統說明"
		},
		{
			"ColumnName.TWGSnmpMib2Table.SYSNAME",
			"系統名稱"
		},
		{
			"ColumnName.TWGSnmpMib2Table.AUTH_TRAP_ENABLE",
			"已啟用鑑別失敗設陷"
		},
		{
			"ColumnValue.TWGSnmpMib2Table.AUTH_TRAP_ENABLE.T",
			"True"
		},
		{
			"ColumnValue.TWGSnmpMib2Table.AUTH_TRAP_ENABLE.F",
			"False"
		},
		{
			"TableName.TWGNetworkAdapterTable",
			"網路卡"
		},
		{
			"ColumnName.TWGNetworkAdapterTable.MANAGED_OBJ_ID",
			"受管理物件 ID"
		},
		{
			"ColumnName.TWGNetworkAdapterTable.LAN_NAME",
			"虛擬 LAN 名稱"
		},
		{
			"ColumnName.TWGNetworkAdapterTable.LAN_OWNER",
			"虛擬 LAN 擁有者"
		},
		{
			"ColumnName.TWGNetworkAdapterTable.PORTNAME",
			"埠名稱"
		},
		{
			"ColumnName.TWGNetworkAdapterTable.ADAPTER_INDEX",
			"索引"
		},
		{
			"ColumnName.TWGNetworkAdapterTable.ADAPTER_TYPE",
			"類型"
		},
		{
			"ColumnValue.TWGNetworkAdapterTable.ADAPTER_TYPE.UNKNOWN",
			"不明"
		},
		{
			"ColumnValue.TWGNetworkAdapterTable.ADAPTER_TYPE.IPFORWARD",
			"IP 轉送"
		},
		{
			"ColumnValue.TWGNetworkAdapterTable.ADAPTER_TYPE.ETHERNET",
			"乙太網路"
		},
		{
			"ColumnValue.TWGNetworkAdapterTable.ADAPTER_TYPE.TOKENRING",
			"記號環"
		},
		{
			"ColumnValue.TWGNetworkAdapterTable.ADAPTER_TYPE.FDDI",
			"FDDI"
		},
		{
			"ColumnValue.TWGNetworkAdapterTable.ADAPTER_TYPE.PPP",
			"PPP"
		},
		{
			"ColumnValue.TWGNetworkAdapterTable.ADAPTER_TYPE.SLIP",
			"SLIP"
		},
		{
			"ColumnValue.TWGNetworkAdapterTable.ADAPTER_TYPE.DSL",
			"DSL"
		},
		{
			"ColumnValue.TWGNetworkAdapterTable.ADAPTER_TYPE.ISDN",
			"ISDN"
		},
		{
			"ColumnValue.TWGNetworkAdapterTable.ADAPTER_TYPE.ATM",
			"ATM"
		},
		{
			"ColumnValue.TWGNetworkAdapterTable.ADAPTER_TYPE.VLAN",
			"虛擬區域網路"
		},
		{
			"ColumnValue.TWGNetworkAdapterTable.ADAPTER_TYPE.FIBRECHANNEL",
			"光纖通道"
		},
		{
			"ColumnValue.TWGNetworkAdapterTable.ADAPTER_TYPE.GIGABITETHERNET",
			"GIGABIT 乙太網路"
		},
		{
			"ColumnValue.TWGNetworkAdapterTable.ADAPTER_TYPE.SONET",
			"SONET"
		},
		{
			"ColumnValue.TWGNetworkAdapterTable.ADAPTER_TYPE.USB",
			"USB"
		},
		{
			"ColumnValue.TWGNetworkAdapterTable.ADAPTER_TYPE.MODEM",
			"數據機"
		},
		{
			"ColumnName.TWGNetworkAdapterTable.MAC_ADDRESS",
			"MAC 位址"
		},
		{
			"ColumnName.TWGNetworkAdapterTable.V_DEV_NUM",
			"基礎虛擬裝置號碼"
		},
		{
			"ColumnName.TWGNetworkAdapterTable.CANONICAL_ADDRESS",
			"正規 (記號環) 或非正規 (乙太網路) MAC 位址"
		},
		{
			"ColumnName.TWGNetworkAdapterTable.R_DEV_NUM",
			"基礎實際裝置號碼"
		},
		{
			"ColumnName.TWGNetworkAdapterTable.DESCRIPTION",
			"說明"
		},
		{
			"ColumnName.TWGNetworkAdapterTable.DEV_RANGE",
			"已指定配接卡之裝置的數目"
		},
		{
			"ColumnName.TWGNetworkAdapterTable.MFS",
			"訊框大小最大值"
		},
		{
			"TableName.Serial_Number_InformationTable",
			"序號"
		},
		{
			"ColumnName.Serial_Number_InformationTable.Tag",
			"資產"
		},
		{
			"ColumnName.Serial_Number_InformationTable.Model",
			"型號"
		},
		{
			"ColumnName.Serial_Number_InformationTable.SerialNumber",
			"序號 (舊式)"
		},
		{
			"ColumnName.Serial_Number_InformationTable.OtherIdentifyingInfo",
			"類型"
		},
		{
			"ColumnName.Serial_Number_InformationTable.SerialNumberLong",
			"序號"
		},
		{
			"ColumnName.Serial_Number_InformationTable.Manufacturer",
			"製造商"
		},
		{
			"TableName.Port_ConnectorsTable",
			"埠接頭"
		},
		{
			"ColumnName.Port_ConnectorsTable.ExternalReferenceDesignator",
			"邏輯名稱"
		},
		{
			"ColumnName.Port_ConnectorsTable.ConnectorType",
			"接頭類型"
		},
		{
			"ColumnName.Port_ConnectorsTable.PortType",
			"埠類型"
		},
		{
			"ColumnName.Port_ConnectorsTable.Tag",
			"標籤"
		},
		//   Connector Types
		{
			"ColumnValue.Port_ConnectorsTable.ConnectorType.0",
			"不明"
		},
		{
			"ColumnValue.Port_ConnectorsTable.ConnectorType.1",
			"其他"
		},
		{
			"ColumnValue.Port_ConnectorsTable.ConnectorType.2",
			"公"
		},
		{
			"ColumnValue.Port_ConnectorsTable.ConnectorType.3",
			"母"
		},
		{
			"ColumnValue.Port_ConnectorsTable.ConnectorType.4",
			"有遮蔽"
		},
		{
			"ColumnValue.Port_ConnectorsTable.ConnectorType.5",
			"無遮蔽"
		},
		{
			"ColumnValue.Port_ConnectorsTable.ConnectorType.6",
			"SCSI (A) High-Density (50 插腳)"
		},
		{
			"ColumnValue.Port_ConnectorsTable.ConnectorType.7",
			"SCSI (A) Low-Density (50 插腳)"
		},
		{
			"ColumnValue.Port_ConnectorsTable.ConnectorType.8",
			"SCSI (P) High-Density (68 插腳)"
		},
		{
			"ColumnValue.Port_ConnectorsTable.ConnectorType.9",
			"SCSI SCA-I (80 插腳)"
		},
		{
			"ColumnValue.Port_ConnectorsTable.ConnectorType.10",
			"SCSI SCA-II (80 插腳)"
		},
		{
			"ColumnValue.Port_ConnectorsTable.ConnectorType.11",
			"SCSI Fibre Channel (DB-9, 銅)"
		},
		{
			"ColumnValue.Port_ConnectorsTable.ConnectorType.12",
			"SCSI Fibre Channel (光纖)"
		},
		{
			"ColumnValue.Port_ConnectorsTable.ConnectorType.13",
			"SCSI Fibre Channel SCA-II (40 插腳)"
		},
		{
			"ColumnValue.Port_ConnectorsTable.ConnectorType.14",
			"SCSI Fibre Channel SCA-II (20 插腳)"
		},
		{
			"ColumnValue.Port_ConnectorsTable.ConnectorType.15",
			"SCSI Fibre Channel BNC"
		},
		{
			"ColumnValue.Port_ConnectorsTable.ConnectorType.16",
			"ATA 3-1/2 英吋 (40 插腳)"
		},
		{
			"ColumnValue.Port_ConnectorsTable.ConnectorType.17",
			"ATA 2-1/2 英吋 (44 插腳)"
		},
		{
			"ColumnValue.Port_ConnectorsTable.ConnectorType.18",
			"ATA-2"
		},
		{
			"ColumnValue.Port_ConnectorsTable.ConnectorType.19",
			"ATA-3"
		},
		{
			"ColumnValue.Port_ConnectorsTable.ConnectorType.20",
			"ATA/66"
		},
		{
			"ColumnValue.Port_ConnectorsTable.ConnectorType.21",
			"DB-9"
		},
		{
			"ColumnValue.Port_ConnectorsTable.ConnectorType.22",
			"DB-15"
		},
		{
			"ColumnValue.Port_ConnectorsTable.ConnectorType.23",
			"DB-25"
		},
		{
			"ColumnValue.Port_ConnectorsTable.ConnectorType.24",
			"DB-36"
		},
		{
			"ColumnValue.Port_ConnectorsTable.ConnectorType.25",
			"RS-232C"
		},
		{
			"ColumnValue.Port_ConnectorsTable.ConnectorType.26",
			"RS-422"
		},
		{
			"ColumnValue.Port_ConnectorsTable.ConnectorType.27",
			"RS-423"
		},
		{
			"ColumnValue.Port_ConnectorsTable.ConnectorType.28",
			"RS-485"
		},
		{
			"ColumnValue.Port_ConnectorsTable.ConnectorType.29",
			"RS-449"
		},
		{
			"ColumnValue.Port_ConnectorsTable.ConnectorType.30",
			"V.35"
		},
		{
			"ColumnValue.Port_ConnectorsTable.ConnectorType.31",
			"X.21"
		},
		{
			"ColumnValue.Port_ConnectorsTable.ConnectorType.32",
			"IEEE-488"
		},
		{
			"ColumnValue.Port_ConnectorsTable.ConnectorType.33",
			"AUI"
		},
		{
			"ColumnValue.Port_ConnectorsTable.ConnectorType.34",
			"UPT 種類 3"
		},
		{
			"ColumnValue.Port_ConnectorsTable.ConnectorType.35",
			"UPT 種類 4"
		},
		{
			"ColumnValue.Port_ConnectorsTable.ConnectorType.36",
			"UPT 種類 5"
		},
		{
			"ColumnValue.Port_ConnectorsTable.ConnectorType.37",
			"BNC"
		},
		{
			"ColumnValue.Port_ConnectorsTable.ConnectorType.38",
			"RJ11"
		},
		{
			"ColumnValue.Port_ConnectorsTable.ConnectorType.39",
			"RJ45"
		},
		{
			"ColumnValue.Port_ConnectorsTable.ConnectorType.40",
			"Fiber MIC"
		},
		{
			"ColumnValue.Port_ConnectorsTable.ConnectorType.41",
			"Apple AUI"
		},
		{
			"ColumnValue.Port_ConnectorsTable.ConnectorType.42",
			"Apple GeoPort"
		},
		{
			"ColumnValue.Port_ConnectorsTable.ConnectorType.43",
			"PCI"
		},
		{
			"ColumnValue.Port_ConnectorsTable.ConnectorType.44",
			"ISA"
		},
		{
			"ColumnValue.Port_ConnectorsTable.ConnectorType.45",
			"EISA"
		},
		{
			"ColumnValue.Port_ConnectorsTable.ConnectorType.46",
			"VESA"
		},
		{
			"ColumnValue.Port_ConnectorsTable.ConnectorType.47",
			"PCMCIA"
		},
		{
			"ColumnValue.Port_ConnectorsTable.ConnectorType.48",
			"PCMCIA Type I"
		},
		{
			"ColumnValue.Port_ConnectorsTable.ConnectorType.49",
			"PCMCIA Type II"
		},
		{
			"ColumnValue.Port_ConnectorsTable.ConnectorType.50",
			"PCMCIA Type III"
		},
		{
			"ColumnValue.Port_ConnectorsTable.ConnectorType.51",
			"ZV 埠"
		},
		{
			"ColumnValue.Port_ConnectorsTable.ConnectorType.52",
			"CardBus"
		},
		{
			"ColumnValue.Port_ConnectorsTable.ConnectorType.53",
			"USB"
		},
		{
			"ColumnValue.Port_ConnectorsTable.ConnectorType.54",
			"IEEE 1394"
		},
		{
			"ColumnValue.Port_ConnectorsTable.ConnectorType.55",
			"HIPPI"
		},
		{
			"ColumnValue.Port_ConnectorsTable.ConnectorType.56",
			"HSSDC (6 插腳)"
		},
		{
			"ColumnValue.Port_ConnectorsTable.ConnectorType.57",
			"GBIC"
		},
		{
			"ColumnValue.Port_ConnectorsTable.ConnectorType.58",
			"DIN"
		},
		{
			"ColumnValue.Port_ConnectorsTable.ConnectorType.59",
			"Mini-DIN"
		},
		{
			"ColumnValue.Port_ConnectorsTable.ConnectorType.60",
			"Micro-DIN"
		},
		{
			"ColumnValue.Port_ConnectorsTable.ConnectorType.61",
			"PS/2"
		},
		{
			"ColumnValue.Port_ConnectorsTable.ConnectorType.62",
			"紅外線"
		},
		{
			"ColumnValue.Port_ConnectorsTable.ConnectorType.63",
			"HP-HIL"
		},
		{
			"ColumnValue.Port_ConnectorsTable.ConnectorType.64",
			"Access.bus"
		},
		{
			"ColumnValue.Port_ConnectorsTable.ConnectorType.65",
			"NuBus"
		},
		{
			"ColumnValue.Port_ConnectorsTable.ConnectorType.66",
			"Centronics"
		},
		{
			"ColumnValue.Port_ConnectorsTable.ConnectorType.67",
			"Mini-Centronics"
		},
		{
			"ColumnValue.Port_ConnectorsTable.ConnectorType.68",
			"Mini-Centronics Type-14"
		},
		{
			"ColumnValue.Port_ConnectorsTable.ConnectorType.69",
			"Mini-Centronics Type-20"
		},
		{
			"ColumnValue.Port_ConnectorsTable.ConnectorType.70",
			"Mini-Centronics Type-26"
		},
		{
			"ColumnValue.Port_ConnectorsTable.ConnectorType.71",
			"匯流排滑鼠"
		},
		{
			"ColumnValue.Port_ConnectorsTable.ConnectorType.72",
			"ADB"
		},
		{
			"ColumnValue.Port_ConnectorsTable.ConnectorType.73",
			"AGP"
		},
		{
			"ColumnValue.Port_ConnectorsTable.ConnectorType.74",
			"VME 匯流排"
		},
		{
			"ColumnValue.Port_ConnectorsTable.ConnectorType.75",
			"VME64"
		},
		{
			"ColumnValue.Port_ConnectorsTable.ConnectorType.76",
			"專有"
		},
		{
			"ColumnValue.Port_ConnectorsTable.ConnectorType.77",
			"專有處理器卡插槽"
		},
		{
			"ColumnValue.Port_ConnectorsTable.ConnectorType.78",
			"專有記憶卡插槽"
		},
		{
			"ColumnValue.Port_ConnectorsTable.ConnectorType.79",
			"專有 I/O 擴充插槽"
		},
		{
			"ColumnValue.Port_ConnectorsTable.ConnectorType.80",
			"PCI-66MHZ"
		},
		{
			"ColumnValue.Port_ConnectorsTable.ConnectorType.81",
			"AGP2X"
		},
		{
			"ColumnValue.Port_ConnectorsTable.ConnectorType.82",
			"AGP4X"
		},
		{
			"ColumnValue.Port_ConnectorsTable.ConnectorType.83",
			"PC-98"
		},
		{
			"ColumnValue.Port_ConnectorsTable.ConnectorType.84",
			"PC-98Hireso"
		},
		{
			"ColumnValue.Port_ConnectorsTable.ConnectorType.85",
			"PC-H98"
		},
		{
			"ColumnValue.Port_ConnectorsTable.ConnectorType.86",
			"PC-98Note"
		},
		{
			"ColumnValue.Port_ConnectorsTable.ConnectorType.87",
			"PC-98Full"
		},
		{
			"ColumnValue.Port_ConnectorsTable.ConnectorType.88",
			"SSA SCSI"
		},
		{
			"ColumnValue.Port_ConnectorsTable.ConnectorType.89",
			"循環式"
		},
		{
			"ColumnValue.Port_ConnectorsTable.ConnectorType.90",
			"主機板內建 IDE 連接器"
		},
		{
			"ColumnValue.Port_ConnectorsTable.ConnectorType.91",
			"主機板內建軟碟連接器"
		},
		{
			"ColumnValue.Port_ConnectorsTable.ConnectorType.92",
			"9 插腳雙排腳"
		},
		{
			"ColumnValue.Port_ConnectorsTable.ConnectorType.93",
			"25 插腳雙排腳"
		},
		{
			"ColumnValue.Port_ConnectorsTable.ConnectorType.94",
			"50 插腳雙排腳"
		},
		{
			"ColumnValue.Port_ConnectorsTable.ConnectorType.95",
			"68 插腳雙排腳"
		},
		{
			"ColumnValue.Port_ConnectorsTable.ConnectorType.96",
			"主機板內建音響連接器"
		},
		{
			"ColumnValue.Port_ConnectorsTable.ConnectorType.97",
			"Mini-jack"
		},
		{
			"ColumnValue.Port_ConnectorsTable.ConnectorType.98",
			"PCI-X"
		},
		{
			"ColumnValue.Port_ConnectorsTable.ConnectorType.99",
			"Sbus IEEE 1396-1993 32 位元"
		},
		{
			"ColumnValue.Port_ConnectorsTable.ConnectorType.100",
			"Sbus IEEE 1396-1993 64 位元"
		},
		{
			"ColumnValue.Port_ConnectorsTable.ConnectorType.101",
			"MCA"
		},
		{
			"ColumnValue.Port_ConnectorsTable.ConnectorType.102",
			"GIO"
		},
		{
			"ColumnValue.Port_ConnectorsTable.ConnectorType.103",
			"XIO"
		},
		{
			"ColumnValue.Port_ConnectorsTable.ConnectorType.104",
			"HIO"
		},
		{
			"ColumnValue.Port_ConnectorsTable.ConnectorType.105",
			"NGIO"
		},
		{
			"ColumnValue.Port_ConnectorsTable.ConnectorType.106",
			"PMC"
		},
		{
			"ColumnValue.Port_ConnectorsTable.ConnectorType.107",
			"MTRJ"
		},
		{
			"ColumnValue.Port_ConnectorsTable.ConnectorType.108",
			"VF-45"
		},
		{
			"ColumnValue.Port_ConnectorsTable.ConnectorType.109",
			"Future I/O"
		},
		{
			"ColumnValue.Port_ConnectorsTable.ConnectorType.110",
			"SC"
		},
		{
			"ColumnValue.Port_ConnectorsTable.ConnectorType.111",
			"SG"
		},
		{
			"ColumnValue.Port_ConnectorsTable.ConnectorType.112",
			"Electrical"
		},
		{
			"ColumnValue.Port_ConnectorsTable.ConnectorType.113",
			"Optical"
		},
		{
			"ColumnValue.Port_ConnectorsTable.ConnectorType.114",
			"Ribbon"
		},
		{
			"ColumnValue.Port_ConnectorsTable.ConnectorType.115",
			"GLM"
		},
		{
			"ColumnValue.Port_ConnectorsTable.ConnectorType.116",
			"1x9"
		},
		{
			"ColumnValue.Port_ConnectorsTable.ConnectorType.117",
			"Mini SG"
		},
		{
			"ColumnValue.Port_ConnectorsTable.ConnectorType.118",
			"LC"
		},
		{
			"ColumnValue.Port_ConnectorsTable.ConnectorType.119",
			"HSSC"
		},
		{
			"ColumnValue.Port_ConnectorsTable.ConnectorType.120",
			"VHDCI Shielded (68 插腳)"
		},
		{
			"ColumnValue.Port_ConnectorsTable.ConnectorType.121",
			"InfiniBand"
		},
		{
			"ColumnValue.Port_ConnectorsTable.ConnectorType.122",
			"AGP8X"
		},
		{
			"ColumnValue.Port_ConnectorsTable.ConnectorType.255",
			"其他"
		},
		//	 Port Types
		{
			"ColumnValue.Port_ConnectorsTable.PortType.0",
			"無"
		},
		{
			"ColumnValue.Port_ConnectorsTable.PortType.1",
			"並列埠 XT/AT 相容"
		},
		{
			"ColumnValue.Port_ConnectorsTable.PortType.2",
			"並列埠 PS/2"
		},
		{
			"ColumnValue.Port_ConnectorsTable.PortType.3",
			"並列埠 ECP"
		},
		{
			"ColumnValue.Port_ConnectorsTable.PortType.4",
			"並列埠 EPP"
		},
		{
			"ColumnValue.Port_ConnectorsTable.PortType.5",
			"並列埠 ECP/EPP"
		},
		{
			"ColumnValue.Port_ConnectorsTable.PortType.6",
			"序列埠 XT/AT 相容"
		},
		{
			"ColumnValue.Port_ConnectorsTable.PortType.7",
			"序列埠 16450 相容"
		},
		{
			"ColumnValue.Port_ConnectorsTable.PortType.8",
			"序列埠 16550 相容"
		},
		{
			"ColumnValue.Port_ConnectorsTable.PortType.9",
			"序列埠 16550A 相容"
		},
		{
			"ColumnValue.Port_ConnectorsTable.PortType.10",
			"SCSI 埠"
		},
		{
			"ColumnValue.Port_ConnectorsTable.PortType.11",
			"MIDI 埠"
		},
		{
			"ColumnValue.Port_ConnectorsTable.PortType.12",
			"搖桿埠"
		},
		{
			"ColumnValue.Port_ConnectorsTable.PortType.13",
			"鍵盤埠"
		},
		{
			"ColumnValue.Port_ConnectorsTable.PortType.14",
			"滑鼠埠"
		},
		{
			"ColumnValue.Port_ConnectorsTable.PortType.15",
			"SSA SCSI"
		},
		{
			"ColumnValue.Port_ConnectorsTable.PortType.16",
			"USB"
		},
		{
			"ColumnValue.Port_ConnectorsTable.PortType.17",
			"FireWire (IEEE P1394)"
		},
		{
			"ColumnValue.Port_ConnectorsTable.PortType.18",
			"PCMCIA Type I"
		},
		{
			"ColumnValue.Port_ConnectorsTable.PortType.19",
			"PCMCIA Type II"
		},
		{
			"ColumnValue.Port_ConnectorsTable.PortType.20",
			"PCMCIA Type III"
		},
		{
			"ColumnValue.Port_ConnectorsTable.PortType.21",
			"Cardbus"
		},
		{
			"ColumnValue.Port_ConnectorsTable.PortType.22",
			"存取匯流排埠"
		},
		{
			"ColumnValue.Port_ConnectorsTable.PortType.23",
			"SCSI II"
		},
		{
			"ColumnValue.Port_ConnectorsTable.PortType.24",
			"SCSI Wide"
		},
		{
			"ColumnValue.Port_ConnectorsTable.PortType.25",
			"PC-98"
		},
		{
			"ColumnValue.Port_ConnectorsTable.PortType.26",
			"PC-98-Hireso"
		},
		{
			"ColumnValue.Port_ConnectorsTable.PortType.27",
			"PC-H98"
		},
		{
			"ColumnValue.Port_ConnectorsTable.PortType.28",
			"影像埠"
		},
		{
			"ColumnValue.Port_ConnectorsTable.PortType.29",
			"音效埠"
		},
		{
			"ColumnValue.Port_ConnectorsTable.PortType.30",
			"數據機埠"
		},
		{
			"ColumnValue.Port_ConnectorsTable.PortType.31",
			"網路埠"
		},
		{
			"ColumnValue.Port_ConnectorsTable.PortType.32",
			"8251 相容"
		},
		{
			"ColumnValue.Port_ConnectorsTable.PortType.33",
			"8251 FIFO 相容"
		},
		{
			"ColumnValue.Port_ConnectorsTable.PortType.34",
			"其他"
		},
		{
			"ColumnValue.Port_ConnectorsTable.PortType.160",
			"8251 相容"
		},
		{
			"ColumnValue.Port_ConnectorsTable.PortType.161",
			"8251 FIFO 相容"
		},
		{
			"ColumnValue.Port_ConnectorsTable.PortType.255",
			"其他"
		},
		{
			"TableName.TWGDevDriverTable",
			"裝置驅動程式"
		},
		{
			"ColumnName.TWGDevDriverTable.INSTALL_MODULE",
			"安裝模組"
		},
		{
			"ColumnName.TWGDevDriverTable.DRIVER_START",
			"啟動選項"
		},
		{
			"ColumnValue.TWGDevDriverTable.DRIVER_START.AUTO",
			"自動"
		},
		{
			"ColumnValue.TWGDevDriverTable.DRIVER_START.MANUAL",
			"手動"
		},
		{
			"ColumnValue.TWGDevDriverTable.DRIVER_START.DISABLED",
			"停用"
		},
		{
			"ColumnValue.TWGDevDriverTable.DRIVER_START.BOOT",
			"啟動"
		},
		{
			"ColumnValue.TWGDevDriverTable.DRIVER_START.SYSTEM",
			"系統"
		},
		{
			"ColumnValue.TWGDevDriverTable.DRIVER_START.N/A",
			"n/a"
		},
		{
			"ColumnName.TWGDevDriverTable.DRIVER_STATUS",
			"狀態"
		},
		{
			"ColumnValue.TWGDevDriverTable.DRIVER_STATUS.PAUSED",
			"已暫停"
		},
		{
			"ColumnValue.TWGDevDriverTable.DRIVER_STATUS.INACTIVE",
			"非作用中"
		},
		{
			"ColumnValue.TWGDevDriverTable.DRIVER_STATUS.ACTIVE",
			"作用中"
		},
		{
			"ColumnValue.TWGDevDriverTable.DRIVER_STATUS.N/A",
			"n/a"
		},
		{
			"ColumnName.TWGDevDriverTable.FILE_DATE",
			"檔案日期"
		},
		{
			"ColumnName.TWGDevDriverTable.VENDOR_NAME",
			"廠商名稱"
		},
		{
			"ColumnName.TWGDevDriverTable.VERSION",
			"版本"
		},
		{
			"ColumnName.TWGDevDriverTable.DRIVER_NAME",
			"驅動程式名稱"
		},
		{
			"ColumnName.TWGDevDriverTable.DRIVER_ID",
			"驅動程式 ID"
		},
		{
			"ColumnName.TWGDevDriverTable.DRIVER_RELATIVEFILENAME",
			"檔名"
		},
		{
			"ColumnName.TWGDevDriverTable.FILE_NAME",
			"路徑名稱"
		},
		{
			"ColumnName.TWGDevDriverTable.MANAGED_OBJ_ID",
			"受管理物件 ID"
		},
		{
			"ColumnName.TWGDevDriverTable.DRIVER_TYPE",
			"類型"
		},
		{
			"ColumnValue.TWGDevDriverTable.DRIVER_TYPE.DRIVER",
			"一般驅動程式"
		},
		{
			"ColumnValue.TWGDevDriverTable.DRIVER_TYPE.COMMDRV",
			"通訊"
		},
		{
			"ColumnValue.TWGDevDriverTable.DRIVER_TYPE.DISPLAY",
			"顯示器"
		},
		{
			"ColumnValue.TWGDevDriverTable.DRIVER_TYPE.KEYBDDRV",
			"鍵盤"
		},
		{
			"ColumnValue.TWGDevDriverTable.DRIVER_TYPE.LANGDRV",
			"語言"
		},
		{
			"ColumnValue.TWGDevDriverTable.DRIVER_TYPE.MOUSEDRV",
			"滑鼠"
		},
		{
			"ColumnValue.TWGDevDriverTable.DRIVER_TYPE.NETDRV",
			"網路"
		},
		{
			"ColumnValue.TWGDevDriverTable.DRIVER_TYPE.PRINTDRV",
			"印表機"
		},
		{
			"ColumnValue.TWGDevDriverTable.DRIVER_TYPE.SOUNDDRV",
			"音效"
		},
		{
			"ColumnValue.TWGDevDriverTable.DRIVER_TYPE.FILESYS",
			"檔案系統"
		},
		{
			"ColumnValue.TWGDevDriverTable.DRIVER_TYPE.SYSDRV",
			"系統"
		},
		{
			"FilterTablePrompt.AllTrueForSameTWGIdeDeviceTable.",
			"同一裝置的皆為 True"
		},
		{
			"TableName.TWGSystemResourceTable",
			"系統資源"
		},
		{
			"ColumnName.TWGSystemResourceTable.MANAGED_OBJ_ID",
			"受管理物件 ID"
		},
		{
			"ColumnName.TWGSystemResourceTable.RESOURCE_SET",
			"資源集"
		},
		{
			"ColumnName.TWGSystemResourceTable.RESOURCE_INDEX",
			"索引"
		},
		{
			"ColumnName.TWGSystemResourceTable.RESOURCE_TYPE",
			"類型"
		},
		{
			"ColumnValue.TWGSystemResourceTable.RESOURCE_TYPE.IRQ",
			"IRQ"
		},
		{
			"ColumnValue.TWGSystemResourceTable.RESOURCE_TYPE.MEMORY",
			"記憶體"
		},
		{
			"ColumnValue.TWGSystemResourceTable.RESOURCE_TYPE.DMA",
			"DMA"
		},
		{
			"ColumnValue.TWGSystemResourceTable.RESOURCE_TYPE.IO",
			"IO"
		},
		{
			"ColumnValue.TWGSystemResourceTable.RESOURCE_TYPE.OTHER",
			"其他"
		},
		{
			"ColumnValue.TWGSystemResourceTable.RESOURCE_TYPE.UNKNOWN",
			"不明"
		},
		{
			"ColumnName.TWGSystemResourceTable.RESOURCE_USER",
			"使用者"
		},
		{
			"ColumnName.TWGSystemResourceTable.START_ADDRESS",
			"起始位址"
		},
		{
			"ColumnName.TWGSystemResourceTable.END_ADDRESS",
			"結束位址"
		},
		{
			"ColumnName.TWGSystemResourceTable.DESCRIPTION",
			"說明"
		},
		{
			"ColumnValue.TWGSystemResourceTable.DESCRIPTION.PNP_DMA_CONTROLLER",
			"8237 DMA 控制器"
		},
		{
			"ColumnValue.TWGSystemResourceTable.DESCRIPTION.PNP_KEYBOARD_CONTROLLER",
			"鍵盤控制器"
		},
		{
			"ColumnValue.TWGSystemResourceTable.DESCRIPTION.PNP_MOUSE_CONTROLLER",
			"滑鼠控制器"
		},
		{
			"ColumnValue.TWGSystemResourceTable.DESCRIPTION.PNP_ISA_BRIDGE",
			"ISA 橋接器"
		},
		{
			"ColumnValue.TWGSystemResourceTable.DESCRIPTION.PNP_EISA_BRIDGE",
			"EISA 橋接器"
		},
		{
			"ColumnValue.TWGSystemResourceTable.DESCRIPTION.PNP_HOST_PROCESSOR_BRIDGE",
			"主處理器橋接器"
		},
		{
			"ColumnValue.TWGSystemResourceTable.DESCRIPTION.PNP_MCA_BRIDGE",
			"MCA 橋接器"
		},
		{
			"ColumnValue.TWGSystemResourceTable.DESCRIPTION.PNP_PCMCIA_BRIDGE",
			"PCMCIA 橋接器"
		},
		{
			"ColumnValue.TWGSystemResourceTable.DESCRIPTION.PNP_PCI_BRIDGE",
			"PCI 橋接器"
		},
		{
			"ColumnValue.TWGSystemResourceTable.DESCRIPTION.PNP_IDE_CONTROLLER",
			"IDE 控制器"
		},
		{
			"ColumnValue.TWGSystemResourceTable.DESCRIPTION.PNP_FLASH_RAM",
			"快閃 RAM 控制器"
		},
		{
			"ColumnValue.TWGSystemResourceTable.DESCRIPTION.PNP_ISA_PIC",
			"ISA PIC (8259 相容式)"
		},
		{
			"ColumnValue.TWGSystemResourceTable.DESCRIPTION.PNP_EISA_PIC",
			"EISA PIC (8259 相容式)"
		},
		{
			"ColumnValue.TWGSystemResourceTable.DESCRIPTION.PNP_ISA_RTC_CONTROLLER",
			"ISA RTC 控制器"
		},
		{
			"ColumnValue.TWGSystemResourceTable.DESCRIPTION.PNP_FLOPPY_CONTROLLER",
			"軟碟控制器"
		},
		{
			"ColumnValue.TWGSystemResourceTable.DESCRIPTION.PNP_OTHER_MSD_CONTROLLER",
			"其他控制器"
		},
		{
			"ColumnValue.TWGSystemResourceTable.DESCRIPTION.PNP_COMM_PORT_GENERIC_XT",
			"相容於 XT 的一般機器"
		},
		{
			"ColumnValue.TWGSystemResourceTable.DESCRIPTION.PNP_COMM_PORT_16500",
			"16550 相容式"
		},
		{
			"ColumnValue.TWGSystemResourceTable.DESCRIPTION.PNP_COMM_PORT_16450",
			"16450 相容式"
		},
		{
			"ColumnValue.TWGSystemResourceTable.DESCRIPTION.PNP_ECP_PARALLEL_PORT",
			"ECP 1.? 相依埠"
		},
		{
			"ColumnValue.TWGSystemResourceTable.DESCRIPTION.PNP_VIDEO_CONTROLLER",
			"多媒體視訊"
		},
		{
			"ColumnValue.TWGSystemResourceTable.DESCRIPTION.PNP_AUDIO_CONTROLLER",
			"多媒體音效"
		},
		{
			"ColumnValue.TWGSystemResourceTable.DESCRIPTION.PNP_ETHERNET_CONTROLLER",
			"乙太網路控制器"
		},
		{
			"ColumnValue.TWGSystemResourceTable.DESCRIPTION.PNP_TOKEN_RING_CONTROLLER",
			"記號環控制器"
		},
		{
			"ColumnValue.TWGSystemResourceTable.DESCRIPTION.PNP_FDDI_CONTROLLER",
			"FDDI 控制器"
		},
		{
			"ColumnValue.TWGSystemResourceTable.DESCRIPTION.PNP_SCSI_CONTROLLER",
			"SCSI 控制器"
		},
		{
			"ColumnValue.TWGSystemResourceTable.DESCRIPTION.PNP_IPI_CONTROLLER",
			"IPI 控制器"
		},
		{
			"ColumnValue.TWGSystemResourceTable.DESCRIPTION.PNP_OTHER_NETWORK_CONTROLLER",
			"其他網路控制器"
		},
		{
			"ColumnValue.TWGSystemResourceTable.DESCRIPTION.PNP_XGA_CONTROLLER",
			"XGA 控制器"
		},
		{
			"ColumnValue.TWGSystemResourceTable.DESCRIPTION.PNP_OTHER_DISPLAY_CONTROLLER",
			"其他控制器"
		},
		{
			"ColumnValue.TWGSystemResourceTable.DESCRIPTION.PNP_OTHER_MULTI_MEDIA_DEVICE",
			"其他多媒體"
		},
		{
			"ColumnValue.TWGSystemResourceTable.DESCRIPTION.PNP_OTHER_MEMORY_CONTROLLER",
			"其他 RAM 控制器"
		},
		{
			"ColumnValue.TWGSystemResourceTable.DESCRIPTION.PNP_GENERIC_RTC_CONTROLLER",
			"一般 RTC 控制器"
		},
		{
			"ColumnValue.TWGSystemResourceTable.DESCRIPTION.PNP_OTHER_SYSTEM_PERIPHERAL",
			"其他週邊裝置"
		},
		{
			"ColumnValue.TWGSystemResourceTable.DESCRIPTION.PNP_EISA_SYSTEM_TIMER",
			"EISA 系統計時器 (2 個計時器)"
		},
		{
			"ColumnValue.TWGSystemResourceTable.DESCRIPTION.PNP_REAL_TIME_CLOCK",
			"即時時鐘"
		},
		{
			"ColumnValue.TWGSystemResourceTable.DESCRIPTION.PNP_GENERIC_VGA",
			"一般 VGA"
		},
		{
			"ColumnValue.TWGSystemResourceTable.DESCRIPTION.PNP_GENERIC_8237",
			"一般 DMA 控制器"
		},
		{
			"ColumnValue.TWGSystemResourceTable.DESCRIPTION.PNP_OTHER_INPUT_CONTROLLER",
			"其他輸入控制器"
		},
		{
			"ColumnValue.TWGSystemResourceTable.DESCRIPTION.PNP_GENERIC_SYSTEM_TIMER",
			"一般系統計時器"
		},
		{
			"ColumnValue.TWGSystemResourceTable.DESCRIPTION.PNP_RAM",
			"一般 RAM"
		},
		{
			"ColumnValue.TWGSystemResourceTable.DESCRIPTION.PNP_8254_COUNTER_TIMER",
			"8254 計數器/計時器"
		},
		{
			"ColumnValue.TWGSystemResourceTable.DESCRIPTION.PNP_ISA_SYSTEM_TIMER",
			"ISA 系統計時器"
		},
		{
			"ColumnValue.TWGSystemResourceTable.DESCRIPTION.PNP_OTHER_COMMO_DEVICE",
			"其他裝置"
		},
		{
			"ColumnValue.TWGSystemResourceTable.DESCRIPTION.PNP_PS2_PARALLEL_PORT",
			"型號 30 雙向埠"
		},
		{
			"ColumnValue.TWGSystemResourceTable.DESCRIPTION.PNP_GENERIC_8259",
			"一般 8259 PIC"
		},
		{
			"ColumnValue.TWGSystemResourceTable.DESCRIPTION.PNP_EVENT",
			"PnP 事件通知 IRQ"
		},
		{
			"ColumnValue.TWGSystemResourceTable.DESCRIPTION.PNP_EISA_DMA_CONTROLLER",
			"EISA DMA 控制器"
		},
		{
			"ColumnValue.TWGSystemResourceTable.DESCRIPTION.PNP_BIOS",
			"PnP BIOS"
		},
		{
			"ColumnValue.TWGSystemResourceTable.DESCRIPTION.PNP_DIGITIZER",
			"數位化器"
		},
		{
			"ColumnValue.TWGSystemResourceTable.DESCRIPTION.PNP_OTHER_BRIDGE_CONTROLLER",
			"其他橋接器"
		},
		{
			"ColumnValue.TWGSystemResourceTable.DESCRIPTION.UNKNOWN",
			"不明"
		},
		{
			"ColumnValue.TWGSystemResourceTable.DESCRIPTION.WIN_KBD",
			"Microsoft Windows ® 鍵盤"
		},
		{
			"ColumnValue.TWGSystemResourceTable.DESCRIPTION.BUS_MOUSE",
			"Microsoft 匯流排滑鼠"
		},
		{
			"ColumnValue.TWGSystemResourceTable.DESCRIPTION.INPORT_MOUSE",
			"Microsoft InPort 滑鼠"
		},
		{
			"ColumnValue.TWGSystemResourceTable.DESCRIPTION.PS2_MOUSE",
			"Microsoft PS/2 滑鼠"
		},
		{
			"ColumnValue.TWGSystemResourceTable.DESCRIPTION.SERIAL_MOUSE",
			"Microsoft 序列滑鼠"
		},
		{
			"ColumnValue.TWGSystemResourceTable.DESCRIPTION.I101_KBD",
			"IBM 增強型 101/102 鍵、PS/2 滑鼠"
		},
		{
			"ColumnValue.TWGSystemResourceTable.DESCRIPTION.PS2_PORT",
			"PS/2 滑鼠埠"
		},
		{
			"ColumnValue.TWGSystemResourceTable.DESCRIPTION.VESA_BRIDGE",
			"VESA 匯流排根節點"
		},
		{
			"ColumnValue.TWGSystemResourceTable.DESCRIPTION.EISA_INT_CTRL",
			"EISA 岔斷控制器"
		},
		{
			"ColumnValue.TWGSystemResourceTable.DESCRIPTION.MCA_BRIDGE",
			"MCA 匯流排根節點"
		},
		{
			"ColumnValue.TWGSystemResourceTable.DESCRIPTION.PCI_BRIDGE",
			"PCI 匯流排根節點"
		},
		{
			"ColumnValue.TWGSystemResourceTable.DESCRIPTION.AT_DMA_CTRL",
			"AT DMA 控制器"
		},
		{
			"ColumnValue.TWGSystemResourceTable.DESCRIPTION.VGA_VIDEO7",
			"Video 7 VGA VRAM"
		},
		{
			"ColumnValue.TWGSystemResourceTable.DESCRIPTION.EISA_DMA_CTRL",
			"EISA DMA 控制器"
		},
		{
			"ColumnValue.TWGSystemResourceTable.DESCRIPTION.MCA_INT_CTRL",
			"MCA 岔斷控制器"
		},
		{
			"ColumnValue.TWGSystemResourceTable.DESCRIPTION.HD_CTRL",
			"ESDI/IDE/ATA 硬碟 CTRL"
		},
		{
			"ColumnValue.TWGSystemResourceTable.DESCRIPTION.SCSI_CTRL",
			"SCSI 硬碟 CTRL"
		},
		{
			"ColumnValue.TWGSystemResourceTable.DESCRIPTION.FLOP_CTRL",
			"標準 PC 軟碟 CTRL"
		},
		{
			"ColumnValue.TWGSystemResourceTable.DESCRIPTION.SYS_NODE",
			"系統主機板"
		},
		{
			"ColumnValue.TWGSystemResourceTable.DESCRIPTION.COM_16550",
			"16550A COM 埠"
		},
		{
			"ColumnValue.TWGSystemResourceTable.DESCRIPTION.CYRIX_INT_CTRL",
			"Cyrix SLiC MP 岔斷控制器"
		},
		{
			"ColumnValue.TWGSystemResourceTable.DESCRIPTION.LPT",
			"標準 LPT 印表機埠"
		},
		{
			"ColumnValue.TWGSystemResourceTable.DESCRIPTION.ECP_LPT",
			"ECP 印表機埠"
		},
		{
			"ColumnValue.TWGSystemResourceTable.DESCRIPTION.LANDFILL",
			"主機板裝置資源"
		},
		{
			"ColumnValue.TWGSystemResourceTable.DESCRIPTION.RTC",
			"即時時鐘"
		},
		{
			"ColumnValue.TWGSystemResourceTable.DESCRIPTION.AT_TIMER",
			"AT 計時器"
		},
		{
			"ColumnValue.TWGSystemResourceTable.DESCRIPTION.MCA_TIMER",
			"MCA 計時器"
		},
		{
			"ColumnValue.TWGSystemResourceTable.DESCRIPTION.SPEAKER",
			"PC 喇叭"
		},
		{
			"ColumnValue.TWGSystemResourceTable.DESCRIPTION.MATH",
			"數學共處理器"
		},
		{
			"ColumnValue.TWGSystemResourceTable.DESCRIPTION.OTHER",
			"其他"
		},
		{
			"ColumnValue.TWGSystemResourceTable.DESCRIPTION.VGA_8514",
			"8514 相容式 VGA"
		},
		{
			"ColumnValue.TWGSystemResourceTable.DESCRIPTION.INTEL_PCMCIA",
			"Intel 82365 相容式 PCMCIA 控制器"
		},
		{
			"ColumnValue.TWGSystemResourceTable.DESCRIPTION.VLSI_PCMCIA",
			"VLSI 82C146 相容式 PCMCIA 控制器"
		},
		{
			"ColumnValue.TWGSystemResourceTable.DESCRIPTION.CIRRUS_PCMCIA",
			"1irrus CL-PD6720 相容式 PCMCIA 控制器"
		},
		{
			"ColumnValue.TWGSystemResourceTable.DESCRIPTION.ADV_INT_CTRL",
			"APIC"
		},
		{
			"ColumnValue.TWGSystemResourceTable.DESCRIPTION.PNP_ISA_DMA_CONTROLLER",
			"ISA DMA 控制器"
		},
		{
			"ColumnValue.TWGSystemResourceTable.DESCRIPTION.PNP_GENERIC_AT_PARALLEL_PORT",
			"一般埠"
		},
		{
			"TableName.TWGSystemUserTable",
			"系統使用者"
		},
		{
			"ColumnName.TWGSystemUserTable.MANAGED_OBJ_ID",
			"受管理物件 ID"
		},
		{
			"ColumnName.TWGSystemUserTable.FIRST_NAME",
			"名字"
		},
		{
			"ColumnName.TWGSystemUserTable.HOME_PHONE",
			"住家電話"
		},
		{
			"ColumnName.TWGSystemUserTable.DEPT_NAME",
			"部門名稱"
		},
		{
			"ColumnName.TWGSystemUserTable.FAX_NUMBER",
			"傳真號碼"
		},
		{
			"ColumnName.TWGSystemUserTable.MIDDLE_NAME",
			"中間名"
		},
		{
			"ColumnName.TWGSystemUserTable.LAST_NAME",
			"姓氏"
		},
		{
			"ColumnName.TWGSystemUserTable.TITLE",
			"工作職稱"
		},
		{
			"ColumnName.TWGSystemUserTable.WORK_PHONE",
			"公司電話"
		},
		{
			"ColumnName.TWGSystemUserTable.EMPLOYEE_ID",
			"員工 ID"
		},
		{
			"ColumnName.TWGSystemUserTable.CELLULAR_PHONE",
			"行動電話"
		},
		{
			"ColumnName.TWGSystemUserTable.PAGER_NUMBER",
			"呼叫器號碼"
		},
		{
			"ColumnName.TWGSystemUserTable.EMAIL_ADDRESS",
			"電子郵件位址"
		},
		{
			"ColumnName.TWGSystemUserTable.PAGER_TYPE",
			"呼叫器類型"
		},
		{
			"ColumnName.TWGSystemUserTable.DEPT_NUMBER",
			"部門號碼"
		},
		{
			"ColumnName.TWGSystemUserTable.DIVISION",
			"事業處"
		},
		{
			"ColumnName.TWGKeyboardTable.TYPEMATIC_RATE",
			"每秒字元數"
		},
		{
			"ColumnName.TWGKeyboardTable.TYPEMATIC_DELAY",
			"重複延遲 (毫秒)"
		},
		{
			"TableName.TWGIdeDeviceTable",
			"IDE 裝置"
		},
		{
			"ColumnName.TWGIdeDeviceTable.PRODUCT_ID",
			"產品 ID"
		},
		{
			"ColumnName.TWGIdeDeviceTable.DEVICE_SIZE",
			"裝置大小 (KB)"
		},
		{
			"ColumnName.TWGIdeDeviceTable.MANAGED_OBJ_ID",
			"受管理物件 ID"
		},
		{
			"ColumnName.TWGIdeDeviceTable.IDE_ADAPTER_INDEX",
			"IDE 配接卡索引"
		},
		{
			"ColumnName.TWGIdeDeviceTable.DEVICE_TYPE",
			"裝置類型"
		},
		{
			"ColumnValue.TWGIdeDeviceTable.DEVICE_TYPE.OTHER",
			"其他"
		},
		{
			"ColumnValue.TWGIdeDeviceTable.DEVICE_TYPE.TAPE",
			"磁帶"
		},
		{
			"ColumnValue.TWGIdeDeviceTable.DEVICE_TYPE.UNKNOWN",
			"不明"
		},
		{
			"ColumnValue.TWGIdeDeviceTable.DEVICE_TYPE.FIXED",
			"已修正的"
		},
		{
			"ColumnValue.TWGIdeDeviceTable.DEVICE_TYPE.CDROM",
			"光碟機"
		},
		{
			"ColumnValue.TWGIdeDeviceTable.DEVICE_TYPE.WORM",
			"WORM"
		},
		{
			"ColumnValue.TWGIdeDeviceTable.DEVICE_TYPE.CHANGER",
			"CHANGER"
		},
		{
			"ColumnValue.TWGIdeDeviceTable.DEVICE_TYPE.FLOPPY",
			"軟碟"
		},
		{
			"ColumnValue.TWGIdeDeviceTable.DEVICE_TYPE.OPTICAL_DISK",
			"光學磁碟"
		},
		{
			"ColumnName.TWGIdeDeviceTable.UNIT_STATUS",
			"裝置狀態"
		},
		{
			"ColumnValue.TWGIdeDeviceTable.UNIT_STATUS.OTHER",
			"其他"
		},
		{
			"ColumnValue.TWGIdeDeviceTable.UNIT_STATUS.UNKNOWN",
			"不明"
		},
		{
			"ColumnValue.TWGIdeDeviceTable.UNIT_STATUS.READY",
			"備妥"
		},
		{
			"ColumnValue.TWGIdeDeviceTable.UNIT_STATUS.DEFECTIVE",
			"損毀的"
		},
		{
			"ColumnValue.TWGIdeDeviceTable.UNIT_STATUS.POWERED_OFF",
			"關機"
		},
		{
			"ColumnName.TWGIdeDeviceTable.IDE_DEVICE_INDEX",
			"IDE 裝置索引"
		},
		{
			"ColumnName.TWGIdeDeviceTable.MEDIA_STATUS",
			"媒體狀態"
		},
		{
			"ColumnValue.TWGIdeDeviceTable.MEDIA_STATUS.OTHER",
			"其他"
		},
		{
			"ColumnValue.TWGIdeDeviceTable.MEDIA_STATUS.UNKNOWN",
			"不明"
		},
		{
			"ColumnValue.TWGIdeDeviceTable.MEDIA_STATUS.PRESENT",
			"顯示"
		},
		{
			"ColumnValue.TWGIdeDeviceTable.MEDIA_STATUS.NOT_PRESENT",
			"未顯示"
		},
		{
			"TableName.TWGIdeAdapterTable",
			"IDE 配接卡"
		},
		{
			"ColumnName.TWGIdeAdapterTable.MANAGED_OBJ_ID",
			"受管理物件 ID"
		},
		{
			"ColumnName.TWGIdeAdapterTable.IDE_BUS_TYPE",
			"匯流排類型"
		},
		{
			"ColumnValue.TWGIdeAdapterTable.IDE_BUS_TYPE.SCSI",
			"SCSI"
		},
		{
			"ColumnValue.TWGIdeAdapterTable.IDE_BUS_TYPE.ST506IDE",
			"ST506 IDE"
		},
		{
			"ColumnValue.TWGIdeAdapterTable.IDE_BUS_TYPE.ST506CAM_I",
			"ST506 CAM-I"
		},
		{
			"ColumnValue.TWGIdeAdapterTable.IDE_BUS_TYPE.ESDI",
			"ESDI"
		},
		{
			"ColumnValue.TWGIdeAdapterTable.IDE_BUS_TYPE.RAID",
			"RAID"
		},
		{
			"ColumnValue.TWGIdeAdapterTable.IDE_BUS_TYPE.SCSI_I",
			"SCSI-I"
		},
		{
			"ColumnValue.TWGIdeAdapterTable.IDE_BUS_TYPE.SCSI_II",
			"SCSI-II"
		},
		{
			"ColumnValue.TWGIdeAdapterTable.IDE_BUS_TYPE.ST506CAM_II",
			"ST506 CAM-II"
		},
		{
			"ColumnValue.TWGIdeAdapterTable.IDE_BUS_TYPE.SCSI_III",
			"SCSI-III"
		},
		{
			"ColumnValue.TWGIdeAdapterTable.IDE_BUS_TYPE.FLOPPY",
			"軟碟"
		},
		{
			"ColumnName.TWGIdeAdapterTable.DEVICES_CONNECTED",
			"連接裝置"
		},
		{
			"ColumnName.TWGIdeAdapterTable.IDE_LOCATION",
			"位置"
		},
		{
			"ColumnValue.TWGIdeAdapterTable.IDE_LOCATION.SLOT",
			"插槽"
		},
		{
			"ColumnValue.TWGIdeAdapterTable.IDE_LOCATION.PLANAR",
			"PLANAR"
		},
		{
			"ColumnValue.TWGIdeAdapterTable.IDE_LOCATION.OTHER",
			"其他"
		},
		{
			"ColumnValue.TWGIdeAdapterTable.IDE_LOCATION.UNKNOWN",
			"不明"
		},
		{
			"TableName.TWGLogicalDriveTable",
			"邏輯磁碟機"
		},
		//	 TWGLogicalDriveTable
		{
			"ColumnName.TWGLogicalDriveTable.DRIVE_INDEX",
			"邏輯磁碟機索引"
		},
		{
			"ColumnName.TWGLogicalDriveTable.DRIVE_PATH",
			"存取路徑 (遠端磁碟機)"
		},
		{
			"ColumnName.TWGLogicalDriveTable.DRIVE_TYPE",
			"磁碟機類型"
		},
		{
			"ColumnName.TWGLogicalDriveTable.DRIVE_NAME",
			"磁碟機標籤名稱"
		},
		{
			"ColumnName.TWGLogicalDriveTable.DRIVE_FREE_SIZE_KB",
			"剩餘可用空間 (KB)"
		},
		{
			"ColumnName.TWGLogicalDriveTable.DRIVE_TOTAL_SIZE_KB",
			"大小總數 (KB)"
		},
		{
			"ColumnName.TWGLogicalDriveTable.MANAGED_OBJ_ID",
			"受管理物件 ID"
		},
		{
			"ColumnValue.TWGLogicalDriveTable.DRIVE_TYPE.UNKNOWN",
			"不明"
		},
		{
			"ColumnValue.TWGLogicalDriveTable.DRIVE_TYPE.REMOVABLE",
			"移動式"
		},
		{
			"ColumnValue.TWGLogicalDriveTable.DRIVE_TYPE.FLOPPY",
			"軟碟"
		},
		{
			"ColumnValue.TWGLogicalDriveTable.DRIVE_TYPE.FIXED",
			"已修正的"
		},
		{
			"ColumnValue.TWGLogicalDriveTable.DRIVE_TYPE.REMOTE",
			"遠端"
		},
		{
			"ColumnValue.TWGLogicalDriveTable.DRIVE_TYPE.CDROM",
			"光碟機"
		},
		{
			"ColumnValue.TWGLogicalDriveTable.DRIVE_TYPE.RAM",
			"RAM"
		},
		{
			"ColumnValue.TWGLogicalDriveTable.DRIVE_TYPE.ARRAY",
			"陣列"
		},
		{
			"ColumnValue.TWGLogicalDriveTable.DRIVE_TYPE.OTHER",
			"其他"
		},
		{
			"TableName.TWGPartitionTable",
			"分割區"
		},
		//TWGPartitionTable
		{
			"ColumnName.TWGPartitionTable.PARTITION_INDEX",
			"索引"
		},
		{
			"ColumnName.TWGPartitionTable.PARTITION_NAME",
			"名稱 (即磁碟機字母)"
		},
		{
			"ColumnName.TWGPartitionTable.PARTITION_LABEL",
			"標籤"
		},
		{
			"ColumnName.TWGPartitionTable.PARTITION_FILESYSTEM",
			"檔案系統類型"
		},
		{
			"ColumnValue.TWGPartitionTable.PARTITION_FILESYSTEM.FAT",
			"FAT"
		},
		{
			"ColumnValue.TWGPartitionTable.PARTITION_FILESYSTEM.FAT32",
			"FAT32"
		},
		{
			"ColumnValue.TWGPartitionTable.PARTITION_FILESYSTEM.FFS",
			"FFS"
		},
		{
			"ColumnValue.TWGPartitionTable.PARTITION_FILESYSTEM.HPFS",
			"HPFS"
		},
		{
			"ColumnValue.TWGPartitionTable.PARTITION_FILESYSTEM.HFS",
			"HFS"
		},
		{
			"ColumnValue.TWGPartitionTable.PARTITION_FILESYSTEM.NTFS",
			"NTFS"
		},
		{
			"ColumnValue.TWGPartitionTable.PARTITION_FILESYSTEM.MFS",
			"MFS"
		},
		{
			"ColumnValue.TWGPartitionTable.PARTITION_FILESYSTEM.NETWARE",
			"NETWARE"
		},
		{
			"ColumnValue.TWGPartitionTable.PARTITION_FILESYSTEM.NETWARE286",
			"NETWARE286"
		},
		{
			"ColumnValue.TWGPartitionTable.PARTITION_FILESYSTEM.NETWARE386",
			"NETWARE386"
		},
		{
			"ColumnValue.TWGPartitionTable.PARTITION_FILESYSTEM.S5",
			"S5"
		},
		{
			"ColumnValue.TWGPartitionTable.PARTITION_FILESYSTEM.S52K",
			"S52K"
		},
		{
			"ColumnValue.TWGPartitionTable.PARTITION_FILESYSTEM.SFS",
			"SFS"
		},
		{
			"ColumnValue.TWGPartitionTable.PARTITION_FILESYSTEM.UFS",
			"UFS"
		},
		{
			"ColumnValue.TWGPartitionTable.PARTITION_FILESYSTEM.OFS",
			"OFS"
		},
		{
			"ColumnValue.TWGPartitionTable.PARTITION_FILESYSTEM.VXFS",
			"VXFS"
		},
		{
			"ColumnValue.TWGPartitionTable.PARTITION_FILESYSTEM.UNKNOWN",
			"不明"
		},
		{
			"ColumnValue.TWGPartitionTable.PARTITION_FILESYSTEM.OTHER",
			"其他"
		},
		{
			"ColumnName.TWGPartitionTable.PARTITION_TOTAL_SIZE_KB",
			"大小總數 (KB)"
		},
		{
			"ColumnName.TWGPartitionTable.PARTITION_FREE_SIZE_KB",
			"可用空間 (KB)"
		},
		{
			"ColumnName.TWGPartitionTable.MANAGED_OBJ_ID",
			"受管理物件 ID"
		},
		{
			"TableName.TWGDiskTable",
			"磁碟"
		},
		{
			"FilterTablePrompt.EachTrueForAtLeastOne.TWGDiskTable",
			"各項至少要有一個磁碟均為 True"
		},
		{
			"ColumnName.TWGDiskTable.MANAGED_OBJ_ID",
			"受管理物件 ID"
		},
		{
			"ColumnName.TWGDiskTable.DISK_INDEX",
			"索引"
		},
		{
			"ColumnName.TWGDiskTable.DISK_TYPE",
			"類型"
		},
		{
			"ColumnValue.TWGDiskTable.DISK_TYPE.OTHER",
			"其他"
		},
		{
			"ColumnValue.TWGDiskTable.DISK_TYPE.UNKNOWN",
			"不明"
		},
		{
			"ColumnValue.TWGDiskTable.DISK_TYPE.TAPE",
			"磁帶"
		},
		{
			"ColumnValue.TWGDiskTable.DISK_TYPE.CDROM",
			"光碟機"
		},
		{
			"ColumnValue.TWGDiskTable.DISK_TYPE.HARDDISK",
			"硬碟"
		},
		{
			"ColumnValue.TWGDiskTable.DISK_TYPE.FLOPPY",
			"軟碟"
		},
		{
			"ColumnValue.TWGDiskTable.DISK_TYPE.FLASH",
			"FLASH"
		},
		{
			"ColumnValue.TWGDiskTable.DISK_TYPE.BERNOULLI",
			"BERNOULLI"
		},
		{
			"ColumnValue.TWGDiskTable.DISK_TYPE.OPTICALROM",
			"OPTICALROM"
		},
		{
			"ColumnValue.TWGDiskTable.DISK_TYPE.OPTICALWORM",
			"OPTICALWORM"
		},
		{
			"ColumnValue.TWGDiskTable.DISK_TYPE.OPTICALRW",
			"OPTICALRW"
		},
		{
			"ColumnValue.TWGDiskTable.DISK_TYPE.OPTICALFLOPPY",
			"OPTICALFLOPPY"
		},
		{
			"ColumnName.TWGDiskTable.DISK_MEDIA_LOADED",
			"載入的媒體"
		},
		{
			"ColumnValue.TWGDiskTable.DISK_MEDIA_LOADED.FALSE",
			"FALSE"
		},
		{
			"ColumnValue.TWGDiskTable.DISK_MEDIA_LOADED.TRUE",
			"TRUE"
		},
		{
			"ColumnValue.TWGDiskTable.DISK_MEDIA_LOADED.UNKNOWN",
			"不明"
		},
		{
			"ColumnName.TWGDiskTable.DISK_TOTAL_SIZE_KB",
			"大小總數 (KB)"
		},
		{
			"ColumnName.TWGDiskTable.DISK_CYLINDERS",
			"磁柱"
		},
		{
			"ColumnName.TWGDiskTable.DISK_SECTORS_PER_TRACK",
			"每一磁軌的磁區數"
		},
		{
			"ColumnName.TWGDiskTable.DISK_VOLUME_LABEL",
			"DASD 磁碟機標籤"
		},
		{
			"ColumnName.TWGDiskTable.DISK_SERIAL_NUMBER",
			"序號"
		},
		{
			"ColumnName.TWGDiskTable.DISK_R_DEV_NUM",
			"實際 DASD 裝置號碼"
		},
		{
			"ColumnName.TWGDiskTable.MDISK_OWNER_DEV_NUM",
			"擁有者裝置號碼"
		},
		{
			"ColumnName.TWGDiskTable.MDISK_LINUX_STATE",
			"DASD 狀態"
		},
		{
			"ColumnName.TWGDiskTable.MDISK_LINUX_STATE.UNKNOWN",
			"不明"
		},
		{
			"ColumnName.TWGDiskTable.MDISK_LINUX_STATE.ACTIVE",
			"作用中"
		},
		{
			"ColumnName.TWGDiskTable.MDISK_LINUX_STATE.ACCEPTED",
			"已接受"
		},
		{
			"ColumnName.TWGDiskTable.MDISK_LINUX_DEV",
			"DASD 裝置 ID"
		},
		{
			"ColumnName.TWGDiskTable.MDISK_TYPE",
			"迷你磁碟類型"
		},
		{
			"ColumnName.TWGDiskTable.MDISK_TYPE.REGULAR",
			"一般"
		},
		{
			"ColumnName.TWGDiskTable.MDISK_TYPE.FULLPACK",
			"完整封包"
		},
		{
			"ColumnName.TWGDiskTable.MDISK_TYPE.DEDICATED",
			"專用"
		},
		{
			"ColumnName.TWGDiskTable.MDISK_ACCESS",
			"迷你磁碟存取模式"
		},
		{
			"ColumnName.TWGDiskTable.DISK_MANUFACTURER",
			"製造商"
		},
		{
			"ColumnName.TWGDiskTable.DISK_R_TYPE",
			"DASD 類型"
		},
		{
			"ColumnName.TWGDiskTable.MDISK_OWNER",
			"VM 擁有者 UID"
		},
		{
			"ColumnName.TWGDiskTable.MDISK_DEV_NUM",
			"邏輯裝置號碼"
		},
		{
			"ColumnName.TWGDiskTable.DISK_REMOVABLE_MEDIA",
			"活動型媒體"
		},
		{
			"ColumnValue.TWGDiskTable.DISK_REMOVABLE_MEDIA.FALSE",
			"FALSE"
		},
		{
			"ColumnValue.TWGDiskTable.DISK_REMOVABLE_MEDIA.TRUE",
			"TRUE"
		},
		{
			"ColumnValue.TWGDiskTable.DISK_REMOVABLE_MEDIA.UNKNOWN",
			"不明"
		},
		{
			"ColumnName.TWGDiskTable.DISK_HEADS",
			"表頭"
		},
		{
			"ColumnName.TWGDiskTable.DISK_MODEL",
			"型號"
		},
		{
			"ColumnName.TWGMemoryModuleTable.MEMORY_TYPE",
			"記憶體類型"
		},
		{
			"ColumnValue.TWGMemoryModuleTable.MEMORY_TYPE.UNKNOWN",
			"不明"
		},
		{
			"ColumnName.TWGMemoryModuleTable.MANAGED_OBJ_ID",
			"受管理物件 ID"
		},
		{
			"TableName.TWGMemoryModuleTable",
			"記憶體模組"
		},
		{
			"ColumnName.TWGMemoryModuleTable.MODULE_INDEX",
			"模組索引"
		},
		{
			"ColumnName.TWGMemoryModuleTable.SOCKET_NAME",
			"Socket 名稱"
		},
		{
			"ColumnName.TWGMemoryModuleTable.MODULE_SIZE",
			"大小 (MB)"
		},
		{
			"ColumnName.TWGMemoryModuleTable.MODULE_SPEED",
			"速度 (ns)"
		},
		{
			"ColumnName.TWGMemoryModuleTable.FORM_FACTOR",
			"格式因數"
		},
		{
			"ColumnValue.TWGMemoryModuleTable.FORM_FACTOR.OTHER",
			"其他"
		},
		{
			"ColumnValue.TWGMemoryModuleTable.FORM_FACTOR.UNKNOWN",
			"不明"
		},
		{
			"ColumnValue.TWGMemoryModuleTable.FORM_FACTOR.SIMM",
			"SIMM"
		},
		{
			"ColumnValue.TWGMemoryModuleTable.FORM_FACTOR.SIP",
			"SIP"
		},
		{
			"ColumnValue.TWGMemoryModuleTable.FORM_FACTOR.CHIP",
			"晶片"
		},
		{
			"ColumnValue.TWGMemoryModuleTable.FORM_FACTOR.ROWCHIPS",
			"晶片列"
		},
		{
			"ColumnValue.TWGMemoryModuleTable.FORM_FACTOR.RIMM",
			"RIMM"
		},
		{
			"ColumnValue.TWGMemoryModuleTable.FORM_FACTOR.DIMM",
			"DIMM"
		},
		{
			"ColumnValue.TWGMemoryModuleTable.FORM_FACTOR.SODIMM",
			"SODIMM"
		},
		{
			"ColumnValue.TWGMemoryModuleTable.FORM_FACTOR.TSOP",
			"TSOP"
		},
		{
			"ColumnValue.TWGMemoryModuleTable.FORM_FACTOR.PROP",
			"持有人卡片"
		},
		{
			"ColumnValue.TWGMemoryModuleTable.FORM_FACTOR.ZIP",
			"ZIP"
		},
		{
			"ColumnValue.TWGMemoryModuleTable.FORM_FACTOR.DIP",
			"DIP"
		},
		{
			"ColumnName.TWGMemoryModuleTable.BANK_NAME",
			"記憶體儲存庫名稱"
		},
		{
			"ColumnName.TWGMemoryModuleTable.FULL_BIT_WIDTH",
			"完整位元寬度"
		},
		{
			"ColumnName.TWGMemoryModuleTable.DATA_BIT_WIDTH",
			"資料位元寬度"
		},
		{
			"ColumnName.TWGMemoryModuleTable.MEMORY_ERROR",
			"記憶體錯誤"
		},
		{
			"ColumnValue.TWGMemoryModuleTable.MEMORY_ERROR.NONE",
			"無"
		},
		{
			"ColumnValue.TWGMemoryModuleTable.MEMORY_ERROR.UNKNOWN",
			"不明"
		},
		{
			"ColumnValue.TWGMemoryModuleTable.MEMORY_ERROR.ERROR",
			"錯誤"
		},
		{
			"ColumnValue.TWGMemoryModuleTable.MEMORY_TYPE.OTHER",
			"其他"
		},
		{
			"ColumnValue.TWGMemoryModuleTable.MEMORY_TYPE.ROM",
			"ROM"
		},
		{
			"ColumnValue.TWGMemoryModuleTable.MEMORY_TYPE.RAM",
			"RAM"
		},
		{
			"ColumnValue.TWGMemoryModuleTable.MEMORY_TYPE.DRAM",
			"DRAM"
		},
		{
			"ColumnValue.TWGMemoryModuleTable.MEMORY_TYPE.SDRAM",
			"SDRAM"
		},
		{
			"ColumnValue.TWGMemoryModuleTable.MEMORY_TYPE.SGRAM",
			"SGRAM"
		},
		{
			"ColumnValue.TWGMemoryModuleTable.MEMORY_TYPE.EDRAM",
			"EDRAM"
		},
		{
			"ColumnValue.TWGMemoryModuleTable.MEMORY_TYPE.VRAM",
			"VRAM"
		},
		{
			"ColumnValue.TWGMemoryModuleTable.MEMORY_TYPE.SRAM",
			"SRAM"
		},
		{
			"ColumnValue.TWGMemoryModuleTable.MEMORY_TYPE.EEPROM",
			"EEPROM"
		},
		{
			"ColumnValue.TWGMemoryModuleTable.MEMORY_TYPE.FLASH",
			"FLASH"
		},
		{
			"ColumnValue.TWGMemoryModuleTable.MEMORY_TYPE.CDRAM",
			"CDRAM"
		},
		{
			"ColumnValue.TWGMemoryModuleTable.MEMORY_TYPE.3DRAM",
			"3DRAM"
		},
		{
			"ColumnValue.TWGMemoryModuleTable.MEMORY_TYPE.FEPROM",
			"FEPROM"
		},
		{
			"TableName.TWGParallelPortTable",
			"並列埠"
		},
		//	 Table TWGParallelPortTable
		{
			"ColumnName.TWGParallelPortTable.BASE_IO_ADDRESS",
			"輸入/輸出基本位址"
		},
		{
			"ColumnName.TWGParallelPortTable.MANAGED_OBJ_ID",
			"受管理物件 ID"
		},
		{
			"FilterTablePrompt.EachTrueForAtLeastOne.TWGParallelPortTable",
			"各項至少要有一個埠均為 True"
		},
		{
			"FilterTablePrompt.AllTrueForSame.TWGScsiDeviceTable",
			"同一裝置的皆為 True"
		},
		{
			"TableName.TWGScsiAdapterTable",
			"SCSI 配接卡"
		},
		//	 Table TWGScsiAdapterTable translation
		{
			"ColumnName.TWGScsiAdapterTable.MANAGED_OBJ_ID",
			"受管理物件 ID"
		},
		{
			"ColumnName.TWGScsiAdapterTable.SCB_COMMANDS",
			"SCB 指令"
		},
		{
			"ColumnValue.TWGScsiAdapterTable.SCB_COMMANDS.UNSUPPORTED",
			"未支援"
		},
		{
			"ColumnValue.TWGScsiAdapterTable.SCB_COMMANDS.SUPPORTED",
			"支援"
		},
		{
			"ColumnValue.TWGScsiAdapterTable.SCB_COMMANDS.OTHER",
			"其他"
		},
		{
			"ColumnValue.TWGScsiAdapterTable.SCB_COMMANDS.UNKNOWN",
			"不明"
		},
		{
			"ColumnName.TWGScsiAdapterTable.SCATTER_GATHER",
			"分散/集中"
		},
		{
			"ColumnValue.TWGScsiAdapterTable.SCATTER_GATHER.OTHER",
			"其他"
		},
		{
			"ColumnValue.TWGScsiAdapterTable.SCATTER_GATHER.IN_HARDWARE",
			"IN_HARDWARE"
		},
		{
			"ColumnValue.TWGScsiAdapterTable.SCATTER_GATHER.IN_SOFTWARE",
			"IN_SOFTWARE"
		},
		{
			"ColumnValue.TWGScsiAdapterTable.SCATTER_GATHER.UNKNOWN",
			"不明"
		},
		{
			"ColumnName.TWGScsiAdapterTable.HOST_BUS",
			"主機匯流排"
		},
		{
			"ColumnValue.TWGScsiAdapterTable.HOST_BUS.ISA",
			"ISA"
		},
		{
		 "ColumnValue.TWGScsiAdapterTable.HOST_BUS.EISA",
		 "EISA"
		},
		{
			"ColumnValue.TWGScsiAdapterTable.HOST_BUS.MICROCHANNEL",
			"MICROCHANNEL"
		},
		{
			"ColumnValue.TWGScsiAdapterTable.HOST_BUS.PC98_LOCAL",
			"PC98_LOCAL"
		},
		{
			"ColumnValue.TWGScsiAdapterTable.HOST_BUS.PC98_C",
			"PC98_C"
		},
		{
			"ColumnValue.TWGScsiAdapterTable.HOST_BUS.OTHER",
			"其他"
		},
		{
			"ColumnValue.TWGScsiAdapterTable.HOST_BUS.UNKNOWN",
			"不明"
		},
		{
			"ColumnName.TWGScsiAdapterTable.DEVICES_CONNECTED",
			"連接裝置"
		},
		{
			"ColumnName.TWGScsiAdapterTable.BUS_TYPE",
			"匯流排類型"
		},
		{
			"ColumnValue.TWGScsiAdapterTable.BUS_TYPE.ST506CAM_I",
			"ST506 CAM-I"
		},
		{
			"ColumnValue.TWGScsiAdapterTable.BUS_TYPE.ST506CAM_II",
			"ST506 CAM-II"
		},
		{
			"ColumnValue.TWGScsiAdapterTable.BUS_TYPE.SCSI_I",
			"SCSI-I"
		},
		{
			"ColumnValue.TWGScsiAdapterTable.BUS_TYPE.SCSI_II",
			"SCSI-II"
		},
		{
			"ColumnValue.TWGScsiAdapterTable.BUS_TYPE.SCSI_III",
			"SCSI-III"
		},
		{
			"ColumnValue.TWGScsiAdapterTable.BUS_TYPE.ESDI",
			"ESDI"
		},
		{
			"ColumnValue.TWGScsiAdapterTable.BUS_TYPE.FLOPPY",
			"軟碟"
		},
		{
			"ColumnValue.TWGScsiAdapterTable.BUS_TYPE.OTHER",
			"其他"
		},
		{
			"ColumnValue.TWGScsiAdapterTable.BUS_TYPE.UNKNOWN",
			"不明"
		},
		{
			"ColumnName.TWGScsiAdapterTable.BUS_WIDTH",
			"匯流排寬度"
		},
	{ "ColumnName.TWGScsiAdapterTable.IO_ACCESS", "輸入/輸出存取"},
		{
			"ColumnValue.TWGScsiAdapterTable.IO_ACCESS.UNKNOWN",
			"不明"
		},
		{
			"ColumnValue.TWGScsiAdapterTable.IO_ACCESS.OTHER",
			"其他"
		},
		{
			"ColumnValue.TWGScsiAdapterTable.IO_ACCESS.PROGRAMMED_IO",
			"PROGRAMMED_IO"
		},
		{
			"ColumnValue.TWGScsiAdapterTable.IO_ACCESS.MAPPED_IO",
			"MAPPED_IO"
		},
		{
			"ColumnValue.TWGScsiAdapterTable.IO_ACCESS.DMA_SLAVE",
			"DMA_SLAVE"
		},
		{
			"ColumnValue.TWGScsiAdapterTable.IO_ACCESS.DMA_MASTER",
			"DMA_MASTER"
		},
		{
			"ColumnName.TWGScsiAdapterTable.CHS",
			"磁柱/磁頭/磁區定址"
		},
		{
			"ColumnValue.TWGScsiAdapterTable.CHS.IN_SOFTWARE",
			"IN_SOFTWARE"
		},
		{
			"ColumnValue.TWGScsiAdapterTable.CHS.IN_HARDWARE",
			"IN_HARDWARE"
		},
		{
			"ColumnValue.TWGScsiAdapterTable.CHS.UNKNOWN",
			"不明"
		},
		{
			"ColumnValue.TWGScsiAdapterTable.CHS.OTHER",
			"其他"
		},
		{
			"ColumnName.TWGScsiAdapterTable.LOCATION",
			"位置"
		},
		{
			"ColumnValue.TWGScsiAdapterTable.LOCATION.SLOT",
			"插槽"
		},
		{
			"ColumnValue.TWGScsiAdapterTable.LOCATION.PLANAR",
			"PLANAR"
		},
		{
			"ColumnValue.TWGScsiAdapterTable.LOCATION.OTHER",
			"其他"
		},
		{
			"ColumnValue.TWGScsiAdapterTable.LOCATION.UNKNOWN",
			"不明"
		},
		{
			"ColumnName.TWGScsiAdapterTable.SCSI_ADAPTER_INDEX",
			"SCSI 配接卡索引"
		},
		{
			"ColumnName.TWGScsiAdapterTable.MAX_CDB_LENGTH",
			"CDB 最大長度"
		},
		{
			"ColumnName.TWGScsiAdapterTable.ADDRESS_OVER_16",
			"超過 16 個字元的位址"
		},
		{
			"ColumnValue.TWGScsiAdapterTable.ADDRESS_OVER_16.SUPPORTED",
			"支援"
		},
		{
			"ColumnValue.TWGScsiAdapterTable.ADDRESS_OVER_16.UNSUPPORTED",
			"未支援"
		},
		{
			"ColumnValue.TWGScsiAdapterTable.ADDRESS_OVER_16.OTHER",
			"其他"
		},
		{
			"ColumnValue.TWGScsiAdapterTable.ADDRESS_OVER_16.UNKNOWN",
			"不明"
		},
		{
			"ColumnName.TWGScsiAdapterTable.MAX_SCATTER_GATHER_LIST",
			"分散/集中最大值列示"
		},
		{
			"ColumnName.TWGScsiAdapterTable.PUN",
			"PUN"
		},
		{
			"ColumnName.TWGScsiAdapterTable.LUN",
			"LUN"
		},
		{
			"ColumnName.TWGScsiAdapterTable.ADAPTER_TYPE",
			"配接卡類型"
		},
		{
			"ColumnName.TWGScsiAdapterTable.ADD_MINOR_LEVEL",
			"ADD 次要層次"
		},
		{
			"ColumnName.TWGScsiAdapterTable.HOST_BUS_WIDTH",
			"主機匯流排寬度"
		},
		{
			"ColumnName.TWGScsiAdapterTable.ADD_MAJOR_LEVEL",
			"ADD 主要層次"
		},
		{
			"FilterTablePrompt.AllTrueForSame.TWGIdeAdapterTable",
			"同一配接卡的皆為 True"
		},
		{
			"FilterTablePrompt.EachTrueForAtLeastOne.TWGOnBoardDeviceTable",
			"各項至少要有一個主機板上的裝置均為 True"
		},
		{
			"FilterTablePrompt.AllTrueForSame.TWGLogicalDriveTable",
			"同一磁碟機的皆為 True"
		},
		{
			"ColumnName.CacheTable.Location",
			"快取位置"
		},	
		{
			"ColumnValue.CacheTable.Location.1",
			"外部"
		},
		{
			"ColumnValue.CacheTable.Location.0",
			"內部"
		},
		{
			"ColumnValue.CacheTable.Location.2",
			"保留"
		},
		{
			"ColumnValue.CacheTable.Location.3",
			"不明"
		},
		{
			"ColumnName.CacheTable.DeviceID",
			"指定插槽"
		},
		{
			"ColumnName.CacheTable.WritePolicy",
			"系統快取寫入原則"
		},
		{
			"ColumnValue.CacheTable.WritePolicy.1",
			"其他"
		},	
		{
			"ColumnValue.CacheTable.WritePolicy.2",
			"不明"
		},
		{
			"ColumnValue.CacheTable.WritePolicy.3",
			"寫回"
		},
		{
			"ColumnValue.CacheTable.WritePolicy.4",
			"寫入"
		},
		{
			"ColumnValue.CacheTable.WritePolicy.5",
			"隨位址改變"
		},
		{
			"ColumnName.CacheTable.level_",
			"層次"
		},
		{
			"ColumnValue.CacheTable.level_.1",
			"其他"
		},
		{
			"ColumnValue.CacheTable.level_.2",
			"不明"
		},
		{
			"ColumnValue.CacheTable.level_.3",
			"主要"
		},
		{
			"ColumnValue.CacheTable.level_.4",
			"次要"
		},
		{
			"ColumnValue.CacheTable.level_.5",
			"第三"
		},
		{
			"ColumnName.CacheTable.InstalledSize",
			"系統快取檔大小"
		},
		{
			"TableName.CacheTable",
			"快取"
		},
		{
			"TableName.TWGManagedObjectTable",
			"系統"
		},
		{
			"ColumnName.TWGManagedObjectTable.LABEL",
			"名稱"
		},
		{
			"ColumnName.TWGManagedObjectTable.FIRST_ATTEMPT",
			"第一次嘗試配備盤點更新"
		},
		{
			"ColumnName.TWGManagedObjectTable.DATE_CREATED",
			"已建立"
		},
		{
			"ColumnName.TWGManagedObjectTable.LAST_UPDATE",
			"上次順利配備盤點更新"
		},
		{
			"ColumnName.TWGManagedObjectTable.LAST_STAT_UPDT",
			"上次狀態更新時間"
		},
		{
			"ColumnName.TWGManagedObjectTable.LAST_ATTEMPT",
			"上次嘗試配備盤點更新"
		},
		{
			"ColumnName.TWGManagedObjectTable.MANAGED_OBJ_ID",
			"受管理物件 ID"
		},
		{
			"ColumnName.TWGManagedObjectTable.STATE",
			"狀態"
		},
		{"ColumnName.TWGOperatingSystemTable.OP_SYS_TYPE", "類型"},
		{"ColumnName.TWGOperatingSystemTable.OP_SYS_NAME", "名稱"},
		{"ColumnName.TWGOperatingSystemTable.OP_SYS_VARIANT", "變式"},
		{"ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.STAND64", "伺服器標準版，64 位元"},
		{"ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.VMWS10", "VMware Server 1.0"},
		{"ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.TRBOES9", "Turbolinux EnterpriseServer 9"},
		{"ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.TRBOES8", "Turbolinux EnterpriseServer 8"},
		{"ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.RHELWS4N", "Red Hat Enterprise Linux WS 4 版 (Nahant)"},
		{"ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.VISTAB64", "Enterprise、Ultimate 或 Business，64 位元"},
		{"ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.RHELWS21", "Red Hat Enterprise Linux WS 2.1 版"},
		{"ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.DATACENT", "資料中心伺服器"},
		{"ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.ESX35", "VMware ESX Server 3.5"},
		{"ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.ESX30", "VMware ESX Server 3.0"},
		{"ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.ESX25", "VMware ESX Server 2.5"},
		{"ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.SLS9S586", "SUSE LINUX Enterprise Server 9 (i586)"},
		{"ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.ESX21", "VMware ESX Server 2.1"},
		{"ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.ESX310", "VMware ESX Server 3.1.0"},
		{"ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.RHL73", "Red Hat Linux  7.3 版"},
		{"ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.WEB", "Web 版"},
		{"ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.RHELAS3", "Red Hat Enterprise Linux AS 3 版"},
		{"ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.RHELAST4", "Red Hat Enterprise Linux AS 3 版 (Taroon Update 4)"},
		{"ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.RHELAST3", "Red Hat Enterprise Linux AS 3 版 (Taroon Update 3)"},
		{"ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.RHELAST2", "Red Hat Enterprise Linux AS 3 版 (Taroon Update 2)"},
		{"ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.VISTAH64", "Home Premium 或 Home Basic，64 位元"},
		{"ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.PROF", "Professional"},
		{"ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.VISTAH", "Home Premium 或 Home Basic"},
		{"ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.VISTAB", "Enterprise、Ultimate 或 Business"},
		{"ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.EE64", "企業版，64 位元"},
		{"ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.SLS8UL64", "SuSE SLES 8 (由 United Linux 1.0 支援) (ia64)"},
		{"ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.RHELCL49", "Red Hat Enterprise Linux Client 4.9 版"},
		{"ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.SLS8UL32", "SuSE SLES 8 (由 United Linux 1.0 支援) (i586)"},
		{"ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.VMWARE", "VMware"},
		{"ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.DATACE64", "資料中心伺服器，64 位元"},
		{"ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.ADVANCED", "進階伺服器"},
		{"ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.RHELEST3", "Red Hat Enterprise Linux ES 3 版 (Taroon Update 3)"},
		{"ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.ESX254", "VMware ESX Server 2.5.4"},
		{"ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.ESX253", "VMware ESX Server 2.5.3"},
		{"ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.ESX252", "VMware ESX Server 2.5.2"},
		{"ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.ESX251", "VMware ESX Server 2.5.1"},
		{"ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.SERVER", "伺服器"},
		{"ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.ESX213", "VMware ESX Server 2.1.3"},
		{"ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.ESX202", "VMware ESX Server 2.0.2"},
		{"ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.SLES9x86", "SUSE LINUX Enterprise Server 9 (x86_64)"},
		{"ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.SLS8S390", "SuSE SLES 8 (S/390)"},
		{"ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.RHELAS4N", "Red Hat Enterprise Linux AS 4 版 (Nahant)"},
		{"ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.RHELAS3I", "Red Hat Enterprise Linux AS 3 版 (ia64)"},
		{"ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.RHELAS21", "Red Hat Enterprise Linux AS 2.1 版"},
		{"ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.SLES9", "SUSE LINUX Enterprise Server 9"},
		{"ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.SLES8", "SUSE LINUX Enterprise Server 8"},
		{"ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.LONGHORN", "Longhorn"},
		{"ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.PROF64", "專業版，64 位元"},
		{"ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.RHELCL5", "Red Hat Enterprise Linux Client 5 版"},
		{"ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.SMALLB", "小型企業版"},
		{"ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.SLES10", "SUSE Linux Enterprise Server 10"},
		{"ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.EE", "企業版"},
		{"ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.WORKSTAT", "工作站"},
		{"ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.GSX32", "VMware GSX Server 3.2"},
		{"ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.GSX31", "VMware GSX Server 3.1"},
		{"ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.SLS9586", "SuSE SLES 9 (i586)"},
		{"ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.RHELES2P", "Red Hat Enterprise Linux ES 2.1 版 (Panama)"},
		{"ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.RHELES21", "Red Hat Enterprise Linux ES 2.1 版"},
		{"ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.SLES9PPC", "SuSE SLES 8 (PPC)"},
		{"ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.RHELWS", "Red Hat Enterprise Linux WS"},
		{"ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.SLES8386", "SuSE SLES-8 (i386)"},
		{"ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.RHELWST4", "Red Hat Enterprise Linux WS 3 版 (Taroon Update 4)"},
		{"ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.RHELWST3", "Red Hat Enterprise Linux WS 3 版 (Taroon Update 3)"},
		{"ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.RHELWST2", "Red Hat Enterprise Linux WS 3 版 (Taroon Update 2)"},
		{"ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.STANDARD", "伺服器標準版"},
		{"ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.HOME64", "家用版，64 位元"},
		{"ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.SMALLB64", "小型企業版，64 位元"},
		{"ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.HOME", "Home Edition"},
		{"ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.XEN", "Xen"},
		{"ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.TERMINAL", "終端機伺服器"},
		{"ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.RHELCL", "Red Hat Enterprise Linux Client"},
		{"ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.RHELES", "Red Hat Enterprise Linux ES"},
		{"ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.RHELAS", "Red Hat Enterprise Linux AS"},
		{"ColumnName.TWGFibreChannelAdapterTable.BIOSVersion", "BIOS 版本"},
		{"ColumnName.RAID_Disk_DrivesTable.I_FRU", "FRU"},
		{"ColumnName.TWGDevDriverTable.FILE_SIZE", "檔案大小 (位元組)"},
		{"ColumnName.TWGSystemResourceTable.RESOURCE_NUMBER", "資源號碼"},
		{"ColumnValue.TWGSystemResourceTable.DESCRIPTION.AT_INT_CTRL", "AT 岔斷控制器"},
		{"ColumnValue.TWGSystemResourceTable.DESCRIPTION.EISA_BRIDGE", "EISA 匯流排根節點"},
		{"ColumnValue.TWGSystemResourceTable.DESCRIPTION.PNP_VESA_SVGA", "VESA SVGA"},
		{"ColumnValue.TWGSystemResourceTable.DESCRIPTION.MCA_DMA_CTRL", "MCA DMA 控制器"},
		{"ColumnValue.TWGSystemResourceTable.DESCRIPTION.VGA", "VGA 相容式"},
		{"ColumnValue.TWGSystemResourceTable.DESCRIPTION.PNP_DOCKING_STATION", "擴充機座"},
		{"ColumnValue.TWGSystemResourceTable.DESCRIPTION.EISA_TIMER", "EISA 計時器"},
		{"ColumnValue.TWGSystemResourceTable.DESCRIPTION.ISA_BRIDGE", "ISA 匯流排根節點"},
		{"ColumnValue.TWGSystemResourceTable.DESCRIPTION.COM", "標準 PC COM 埠"},
		{"ColumnName.TWGIdeAdapterTable.IDE_INDEX", "索引"},
		{"ColumnValue.TWGMemoryModuleTable.MEMORY_TYPE.EPROM", "EPROM"},
		{"ColumnName.TWGParallelPortTable.PORT_INDEX", "埠索引"},
		{"ColumnName.TWGParallelPortTable.LOGICAL_NAME", "邏輯名稱"},
		{"TableName.TWGSnmpTrapDestinationTable", "SNMP 設陷目的地"},
		{"ColumnName.TWGSnmpTrapDestinationTable.MANAGED_OBJ_ID", "受管理物件 ID"},
		{"ColumnName.TWGSnmpTrapDestinationTable.TRAP_DEST_INDEX", "索引"},
		{"ColumnName.TWGSnmpTrapDestinationTable.ADDRESS", "位址"},
		{"ColumnName.TWGSnmpTrapDestinationTable.PORT_OR_SOCKET", "埠或 Socket"},
		{"ColumnName.TWGSnmpTrapDestinationTable.RETRY_COUNT", "重試計數"},
		{"ColumnName.TWGSnmpTrapDestinationTable.TIMEOUT", "逾時 (毫秒)"},
		{"ColumnName.TWGSnmpTrapDestinationTable.SECURITY_NAME", "安全名稱"},
		{"ColumnName.TWGSnmpTrapDestinationTable.PROTOCOL", "通訊協定"},
		{"ColumnValue.TWGSnmpTrapDestinationTable.PROTOCOL.X", "Unix"},
		{"ColumnValue.TWGSnmpTrapDestinationTable.PROTOCOL.T", "TCP"},
		{"ColumnValue.TWGSnmpTrapDestinationTable.PROTOCOL.R", "TCP IPv6"},
		{"ColumnValue.TWGSnmpTrapDestinationTable.PROTOCOL.Q", "UDP IPv6"},
		{"ColumnValue.TWGSnmpTrapDestinationTable.PROTOCOL.P", "UDP"},
		{"ColumnValue.TWGSnmpTrapDestinationTable.PROTOCOL.O", "其他"},
		{"ColumnValue.TWGSnmpTrapDestinationTable.PROTOCOL.N", "CONS"},
		{"ColumnValue.TWGSnmpTrapDestinationTable.PROTOCOL.L", "CLNS"},
		{"ColumnValue.TWGSnmpTrapDestinationTable.PROTOCOL.I", "IPX"},
		{"ColumnValue.TWGSnmpTrapDestinationTable.PROTOCOL.D", "DDP"},
		{"ColumnValue.TWGSnmpTrapDestinationTable.PROTOCOL.C", "回電"},
		{"ColumnValue.TWGSnmpTrapDestinationTable.PROTOCOL.A", "AAL5PVC"},
		{"ColumnName.TWGSnmpTrapDestinationTable.PRIVACY", "已啟用隱私權"},
		{"ColumnValue.TWGSnmpTrapDestinationTable.PRIVACY.T", "True"},
		{"ColumnValue.TWGSnmpTrapDestinationTable.PRIVACY.F", "False"},
		{"ColumnName.TWGSnmpTrapDestinationTable.AUTHENTICATION", "已啟用鑑別"},
		{"ColumnValue.TWGSnmpTrapDestinationTable.AUTHENTICATION.T", "True"},
		{"ColumnValue.TWGSnmpTrapDestinationTable.AUTHENTICATION.F", "False"},
		{"ColumnName.TWGSnmpTrapDestinationTable.NOTIFY_TYPE", "通知類型"},
		{"ColumnValue.TWGSnmpTrapDestinationTable.NOTIFY_TYPE.T", "設陷"},
		{"ColumnValue.TWGSnmpTrapDestinationTable.NOTIFY_TYPE.I", "通知"},
		{"ColumnName.TWGSnmpTrapDestinationTable.SECURITY_MODEL", "安全型號"},
		{"ColumnValue.TWGSnmpTrapDestinationTable.SECURITY_MODEL.O", "其他"},
		{"ColumnValue.TWGSnmpTrapDestinationTable.SECURITY_MODEL.A", "任何"},
		{"ColumnValue.TWGSnmpTrapDestinationTable.SECURITY_MODEL.3", "使用者型的安全模式 (USM)"},
		{"ColumnValue.TWGSnmpTrapDestinationTable.SECURITY_MODEL.2", "SNMPv2c"},
		{"ColumnValue.TWGSnmpTrapDestinationTable.SECURITY_MODEL.1", "SNMPv1"},
		{"TableName.TWGPointingDeviceTable", "指標裝置"},
		{"ColumnName.TWGPointingDeviceTable.MANAGED_OBJ_ID", "受管理物件 ID"},
		{"ColumnName.TWGPointingDeviceTable.SENSITIVITY", "敏感度 (mickeys/cm)"},
		{"ColumnName.TWGPointingDeviceTable.IRQ", "岔斷層次"},
		{"ColumnName.TWGPointingDeviceTable.INTERFACE", "介面類型"},
		{"ColumnName.TWGPointingDeviceTable.HANDEDNESS", "操作方式"},
		{"ColumnName.TWGPointingDeviceTable.DOUBLE_CLICK_RATE", "按兩下的間隔 (毫秒)"},
		{"ColumnName.TWGPointingDeviceTable.BUTTONS", "按鈕數"},
		{"ColumnValue.TWGPointingDeviceTable.INTERFACE.BUSMICRODIN", "BUSMICRODIN"},
		{"ColumnValue.TWGPointingDeviceTable.INTERFACE.SERIAL", "序列"},
		{"ColumnValue.TWGPointingDeviceTable.INTERFACE.PS2", "PS2"},
		{"ColumnValue.TWGPointingDeviceTable.INTERFACE.APPLEDATABUS", "APPLEDATABUS"},
		{"ColumnValue.TWGPointingDeviceTable.INTERFACE.BUS", "BUS"},
		{"ColumnValue.TWGPointingDeviceTable.INTERFACE.HPHIL", "HPHIL"},
		{"ColumnValue.TWGPointingDeviceTable.INTERFACE.BUSDB9", "BUSDB9"},
		{"ColumnValue.TWGPointingDeviceTable.INTERFACE.USB", "USB"},
		{"ColumnValue.TWGPointingDeviceTable.INTERFACE.INFRARED", "INFRARED"},
		{"ColumnValue.TWGPointingDeviceTable.INTERFACE.OTHER", "其他"},
		{"ColumnValue.TWGPointingDeviceTable.INTERFACE.UNKNOWN", "不明"},
		{"ColumnValue.TWGPointingDeviceTable.HANDEDNESS.UNKNOWN", "不明"},
		{"ColumnValue.TWGPointingDeviceTable.HANDEDNESS.RIGHT", "右"},
		{"ColumnValue.TWGPointingDeviceTable.HANDEDNESS.LEFT", "左"},
		{"TableName.TWGKeyboardTable", "鍵盤"},
		{"ColumnName.TWGKeyboardTable.MANAGED_OBJ_ID", "受管理物件 ID"},
		{"ColumnName.TWGKeyboardTable.KEYBOARD_TYPE", "鍵盤類型"},
		{"ColumnName.TWGKeyboardTable.CODEPAGE", "字碼頁"},
		{"ColumnName.TWGKeyboardTable.COUNTRY_CODE", "定義國碼"},
		{"ColumnName.TWGKeyboardTable.SUBCOUNTRY_CODE", "定義行政地區碼"},
		{"ColumnValue.TWGKeyboardTable.KEYBOARD_TYPE.101KEY", "101/102 鍵增強型鍵盤"},
		{"ColumnValue.TWGKeyboardTable.KEYBOARD_TYPE.NEC_BUNGOU", "NEC Bunguo"},
		{"ColumnValue.TWGKeyboardTable.KEYBOARD_TYPE.122KEY_DBCS", "122 鍵 DBCS 鍵盤"},
		{"ColumnValue.TWGKeyboardTable.KEYBOARD_TYPE.OTHER", "其他"},
		{"ColumnValue.TWGKeyboardTable.KEYBOARD_TYPE.84KEY", "84/85 鍵之增強型鍵盤"},
		{"ColumnValue.TWGKeyboardTable.KEYBOARD_TYPE.84KEY_DBCS", "84/85 鍵之二位元組字元集鍵盤"},
		{"ColumnValue.TWGKeyboardTable.KEYBOARD_TYPE.IBM_5576_002", "IBM 5576 002/003"},
		{"ColumnValue.TWGKeyboardTable.KEYBOARD_TYPE.IBM_5576_001", "IBM 5576 001"},
		{"ColumnValue.TWGKeyboardTable.KEYBOARD_TYPE.88KEY", "88/89 鍵之增強型鍵盤"},
		{"ColumnValue.TWGKeyboardTable.KEYBOARD_TYPE.NEC_SOFTLOCK", "NEC Softlock"},
		{"ColumnValue.TWGKeyboardTable.KEYBOARD_TYPE.UNKNOWN", "不明"},
		{"ColumnValue.TWGKeyboardTable.KEYBOARD_TYPE.NEC_106KEY", "NEC 106 鍵"},
		{"ColumnValue.TWGKeyboardTable.KEYBOARD_TYPE.NEC_HARDLOCK_N", "NEC Hardlock (N)"},
		{"ColumnValue.TWGKeyboardTable.KEYBOARD_TYPE.NEC_HARDLOCK_H", "NEC_Hardlock (H)"},
		{"ColumnValue.TWGKeyboardTable.KEYBOARD_TYPE.101KEY_DBCS", "101/102 鍵 DBCS 鍵盤"},
		{"ColumnValue.TWGKeyboardTable.KEYBOARD_TYPE.106KEY_DBCS", "106 鍵之二位元組字元集鍵盤"},
		{"ColumnValue.TWGKeyboardTable.KEYBOARD_TYPE.NEC_LAPTOP", "NEC 膝上型電腦"},
		{"ColumnValue.TWGKeyboardTable.KEYBOARD_TYPE.122KEY", "122 鍵大型主機互動式鍵盤"},
		{"ColumnValue.TWGKeyboardTable.KEYBOARD_TYPE.NEC_RAKURAKU", "NEC Rakuraku"},
		{"ColumnValue.TWGKeyboardTable.KEYBOARD_TYPE.83KEY", "83 鍵之鍵盤"},
		{"TableName.TWGPrinterTable", "印表機"},
		{"ColumnName.TWGPrinterTable.MANAGED_OBJ_ID", "受管理物件 ID"},
		{"ColumnName.TWGPrinterTable.QUEUE", "佇列"},
		{"ColumnName.TWGPrinterTable.PRINTER_INDEX", "索引"},
		{"ColumnName.TWGPrinterTable.MODEL", "型號"},
		{"ColumnName.TWGPrinterTable.DRIVER", "驅動程式"},
		{"ColumnName.TWGPrinterTable.PORT", "埠"},
		{"TableName.TWGIpAddressTable", "IP 位址"},
		{"ColumnName.TWGIpAddressTable.MANAGED_OBJ_ID", "受管理物件 ID"},
		{"ColumnName.TWGIpAddressTable.IP_INDEX", "索引 (即配接卡編號)"},
		{"ColumnName.TWGIpAddressTable.IP_ADDRESS", "IP 位址"},
		{"ColumnName.TWGIpAddressTable.SUBNET_MASK", "IP 子網路遮罩"},
		{"ColumnName.TWGIpAddressTable.IP_DOMAIN", "IP 網域名稱"},
		{"ColumnName.TWGIpAddressTable.IP_HOSTNAME", "IP 主機名稱"},
		{"ColumnName.TWGIpAddressTable.NAMESERVER1", "主要名稱伺服器"},
		{"ColumnName.TWGIpAddressTable.NAMESERVER2", "次要名稱伺服器"},
		{"ColumnName.TWGIpAddressTable.DEFAULT_GATEWAY", "預設閘道 (路由器)"},
		{"TableName.TWGIpxAddressTable", "IPX 位址"},
		{"ColumnName.TWGIpxAddressTable.MANAGED_OBJ_ID", "受管理物件 ID"},
		{"ColumnName.TWGIpxAddressTable.IPX_INDEX", "索引"},
		{"ColumnName.TWGIpxAddressTable.IPX_ADDRESS", "位址"},
		{"TableName.TWGSnaAddressTable", "SNA 位址"},
		{"TableName.System_SlotsTable", "系統插槽"},
		{"ColumnName.System_SlotsTable.MaxDataWidth", "插槽資料匯流排寬度"},
		{"ColumnName.System_SlotsTable.CurrentUsage", "現行使用量"},
		{"ColumnName.System_SlotsTable.ConnectorType", "插槽類型"},
		{"ColumnName.System_SlotsTable.PMESignal", "支援 PME 信號"},
		{"ColumnName.System_SlotsTable.SlotDesignation", "插槽指定"},
		{"ColumnName.System_SlotsTable.Tag", "標籤"},
		{"ColumnName.System_SlotsTable.Shared", "共用插槽口"},
		{"ColumnName.System_SlotsTable.SupportsHotPlug", "支援熱插拔"},
		{"ColumnValue.System_SlotsTable.CurrentUsage.0", "保留"},
		{"ColumnValue.System_SlotsTable.CurrentUsage.1", "其他"},
		{"ColumnValue.System_SlotsTable.CurrentUsage.2", "不明"},
		{"ColumnValue.System_SlotsTable.CurrentUsage.3", "可用"},
		{"ColumnValue.System_SlotsTable.CurrentUsage.4", "已使用"},
		{"ColumnValue.System_SlotsTable.ConnectorType.0", "不明"},
		{"ColumnValue.System_SlotsTable.ConnectorType.1", "其他"},
		{"ColumnValue.System_SlotsTable.ConnectorType.2", "公"},
		{"ColumnValue.System_SlotsTable.ConnectorType.3", "母"},
		{"ColumnValue.System_SlotsTable.ConnectorType.4", "有遮蔽"},
		{"ColumnValue.System_SlotsTable.ConnectorType.5", "無遮蔽"},
		{"ColumnValue.System_SlotsTable.ConnectorType.6", "SCSI (A) High-Density (50 插腳)"},
		{"ColumnValue.System_SlotsTable.ConnectorType.7", "SCSI (A) Low-Density (50 插腳)"},
		{"ColumnValue.System_SlotsTable.ConnectorType.8", "SCSI (P) High-Density (68 插腳)"},
		{"ColumnValue.System_SlotsTable.ConnectorType.9", "SCSI SCA-I (80 插腳)"},
		{"ColumnValue.System_SlotsTable.ConnectorType.10", "SCSI SCA-II (80 插腳)"},
		{"ColumnValue.System_SlotsTable.ConnectorType.11", "SCSI Fibre Channel (DB-9, 銅)"},
		{"ColumnValue.System_SlotsTable.ConnectorType.12", "SCSI Fibre Channel (光纖)"},
		{"ColumnValue.System_SlotsTable.ConnectorType.13", "SCSI Fibre Channel SCA-II (40 插腳)"},
		{"ColumnValue.System_SlotsTable.ConnectorType.14", "SCSI Fibre Channel SCA-II (20 插腳)"},
		{"ColumnValue.System_SlotsTable.ConnectorType.15", "SCSI Fibre Channel BNC"},
		{"ColumnValue.System_SlotsTable.ConnectorType.16", "ATA 3-1/2 英吋 (40 插腳)"},
		{"ColumnValue.System_SlotsTable.ConnectorType.17", "ATA 2-1/2 英吋 (44 插腳)"},
		{"ColumnValue.System_SlotsTable.ConnectorType.18", "ATA-2"},
		{"ColumnValue.System_SlotsTable.ConnectorType.19", "ATA-3"},
		{"ColumnValue.System_SlotsTable.ConnectorType.20", "ATA/66"},
		{"ColumnValue.System_SlotsTable.ConnectorType.21", "DB-9"},
		{"ColumnValue.System_SlotsTable.ConnectorType.22", "DB-15"},
		{"ColumnValue.System_SlotsTable.ConnectorType.23", "DB-25"},
		{"ColumnValue.System_SlotsTable.ConnectorType.24", "DB-36"},
		{"ColumnValue.System_SlotsTable.ConnectorType.25", "RS-232C"},
		{"ColumnValue.System_SlotsTable.ConnectorType.26", "RS-422"},
		{"ColumnValue.System_SlotsTable.ConnectorType.27", "RS-423"},
		{"ColumnValue.System_SlotsTable.ConnectorType.28", "RS-485"},
		{"ColumnValue.System_SlotsTable.ConnectorType.29", "RS-449"},
		{"ColumnValue.System_SlotsTable.ConnectorType.30", "V.35"},
		{"ColumnValue.System_SlotsTable.ConnectorType.31", "X.21"},
		{"ColumnValue.System_SlotsTable.ConnectorType.32", "IEEE-488"},
		{"ColumnValue.System_SlotsTable.ConnectorType.33", "AUI"},
		{"ColumnValue.System_SlotsTable.ConnectorType.34", "UPT 種類 3"},
		{"ColumnValue.System_SlotsTable.ConnectorType.35", "UPT 種類 4"},
		{"ColumnValue.System_SlotsTable.ConnectorType.36", "UPT 種類 5"},
		{"ColumnValue.System_SlotsTable.ConnectorType.37", "BNC"},
		{"ColumnValue.System_SlotsTable.ConnectorType.38", "RJ11"},
		{"ColumnValue.System_SlotsTable.ConnectorType.39", "RJ45"},
		{"ColumnValue.System_SlotsTable.ConnectorType.40", "Fiber MIC"},
		{"ColumnValue.System_SlotsTable.ConnectorType.41", "Apple AUI"},
		{"ColumnValue.System_SlotsTable.ConnectorType.42", "Apple GeoPort"},
		{"ColumnValue.System_SlotsTable.ConnectorType.43", "PCI"},
		{"ColumnValue.System_SlotsTable.ConnectorType.44", "ISA"},
		{"ColumnValue.System_SlotsTable.ConnectorType.45", "EISA"},
		{"ColumnValue.System_SlotsTable.ConnectorType.46", "VESA"},
		{"ColumnValue.System_SlotsTable.ConnectorType.47", "PCMCIA"},
		{"ColumnValue.System_SlotsTable.ConnectorType.48", "PCMCIA Type I"},
		{"ColumnValue.System_SlotsTable.ConnectorType.49", "PCMCIA Type II"},
		{"ColumnValue.System_SlotsTable.ConnectorType.50", "PCMCIA Type III"},
		{"ColumnValue.System_SlotsTable.ConnectorType.51", "ZV 埠"},
		{"ColumnValue.System_SlotsTable.ConnectorType.52", "CardBus"},
		{"ColumnValue.System_SlotsTable.ConnectorType.53", "USB"},
		{"ColumnValue.System_SlotsTable.ConnectorType.54", "IEEE 1394"},
		{"ColumnValue.System_SlotsTable.ConnectorType.55", "HIPPI"},
		{"ColumnValue.System_SlotsTable.ConnectorType.56", "HSSDC (6 插腳)"},
		{"ColumnValue.System_SlotsTable.ConnectorType.57", "GBIC"},
		{"ColumnValue.System_SlotsTable.ConnectorType.58", "DIN"},
		{"ColumnValue.System_SlotsTable.ConnectorType.59", "Mini-DIN"},
		{"ColumnValue.System_SlotsTable.ConnectorType.60", "Micro-DIN"},
		{"ColumnValue.System_SlotsTable.ConnectorType.61", "PS/2"},
		{"ColumnValue.System_SlotsTable.ConnectorType.62", "紅外線"},
		{"ColumnValue.System_SlotsTable.ConnectorType.63", "HP-HIL"},
		{"ColumnValue.System_SlotsTable.ConnectorType.64", "Access.bus"},
		{"ColumnValue.System_SlotsTable.ConnectorType.65", "NuBus"},
		{"ColumnValue.System_SlotsTable.ConnectorType.66", "Centronics"},
		{"ColumnValue.System_SlotsTable.ConnectorType.67", "Mini-Centronics"},
		{"ColumnValue.System_SlotsTable.ConnectorType.68", "Mini-Centronics Type-14"},
		{"ColumnValue.System_SlotsTable.ConnectorType.69", "Mini-Centronics Type-20"},
		{"ColumnValue.System_SlotsTable.ConnectorType.70", "Mini-Centronics Type-26"},
		{"ColumnValue.System_SlotsTable.ConnectorType.71", "匯流排滑鼠"},
		{"ColumnValue.System_SlotsTable.ConnectorType.72", "ADB"},
		{"ColumnValue.System_SlotsTable.ConnectorType.73", "AGP"},
		{"ColumnValue.System_SlotsTable.ConnectorType.74", "VME 匯流排"},
		{"ColumnValue.System_SlotsTable.ConnectorType.75", "VME64"},
		{"ColumnValue.System_SlotsTable.ConnectorType.76", "專有"},
		{"ColumnValue.System_SlotsTable.ConnectorType.77", "專有處理器卡插槽"},
		{"ColumnValue.System_SlotsTable.ConnectorType.78", "專有記憶卡插槽"},
		{"ColumnValue.System_SlotsTable.ConnectorType.79", "專有 I/O 擴充插槽"},
		{"ColumnValue.System_SlotsTable.ConnectorType.80", "PCI-66MHZ"},
		{"ColumnValue.System_SlotsTable.ConnectorType.81", "AGP2X"},
		{"ColumnValue.System_SlotsTable.ConnectorType.82", "AGP4X"},
		{"ColumnValue.System_SlotsTable.ConnectorType.83", "PC-98"},
		{"ColumnValue.System_SlotsTable.ConnectorType.84", "PC-98Hireso"},
		{"ColumnValue.System_SlotsTable.ConnectorType.85", "PC-H98"},
		{"ColumnValue.System_SlotsTable.ConnectorType.86", "PC-98Note"},
		{"ColumnValue.System_SlotsTable.ConnectorType.87", "PC-98Full"},
		{"ColumnValue.System_SlotsTable.ConnectorType.88", "SSA SCSI"},
		{"ColumnValue.System_SlotsTable.ConnectorType.89", "循環式"},
		{"ColumnValue.System_SlotsTable.ConnectorType.90", "主機板內建 IDE 連接器"},
		{"ColumnValue.System_SlotsTable.ConnectorType.91", "主機板內建軟碟連接器"},
		{"ColumnValue.System_SlotsTable.ConnectorType.92", "9 插腳雙排腳"},
		{"ColumnValue.System_SlotsTable.ConnectorType.93", "25 插腳雙排腳"},
		{"ColumnValue.System_SlotsTable.ConnectorType.94", "50 插腳雙排腳"},
		{"ColumnValue.System_SlotsTable.ConnectorType.95", "68 插腳雙排腳"},
		{"ColumnValue.System_SlotsTable.ConnectorType.96", "主機板內建音響連接器"},
		{"ColumnValue.System_SlotsTable.ConnectorType.97", "Mini-jack"},
		{"ColumnValue.System_SlotsTable.ConnectorType.98", "PCI-X"},
		{"ColumnValue.System_SlotsTable.ConnectorType.99", "Sbus IEEE 1396-1993 32 位元"},
		{"ColumnValue.System_SlotsTable.ConnectorType.100", "Sbus IEEE 1396-1993 64 位元"},
		{"ColumnValue.System_SlotsTable.ConnectorType.101", "MCA"},
		{"ColumnValue.System_SlotsTable.ConnectorType.102", "GIO"},
		{"ColumnValue.System_SlotsTable.ConnectorType.103", "XIO"},
		{"ColumnValue.System_SlotsTable.ConnectorType.104", "HIO"},
		{"ColumnValue.System_SlotsTable.ConnectorType.105", "NGIO"},
		{"ColumnValue.System_SlotsTable.ConnectorType.106", "PMC"},
		{"ColumnValue.System_SlotsTable.ConnectorType.107", "MTRJ"},
		{"ColumnValue.System_SlotsTable.ConnectorType.108", "VF-45"},
		{"ColumnValue.System_SlotsTable.ConnectorType.109", "Future I/O"},
		{"ColumnValue.System_SlotsTable.ConnectorType.110", "SC"},
		{"ColumnValue.System_SlotsTable.ConnectorType.111", "SG"},
		{"ColumnValue.System_SlotsTable.ConnectorType.112", "Electrical"},
		{"ColumnValue.System_SlotsTable.ConnectorType.113", "Optical"},
		{"ColumnValue.System_SlotsTable.ConnectorType.114", "Ribbon"},
		{"ColumnValue.System_SlotsTable.ConnectorType.115", "GLM"},
		{"ColumnValue.System_SlotsTable.ConnectorType.116", "1x9"},
		{"ColumnValue.System_SlotsTable.ConnectorType.117", "Mini SG"},
		{"ColumnValue.System_SlotsTable.ConnectorType.118", "LC"},
		{"ColumnValue.System_SlotsTable.ConnectorType.119", "HSSC"},
		{"ColumnValue.System_SlotsTable.ConnectorType.120", "VHDCI Shielded (68 插腳)"},
		{"ColumnValue.System_SlotsTable.ConnectorType.121", "InfiniBand"},
		{"ColumnValue.System_SlotsTable.ConnectorType.122", "AGP8X"},
		{"FilterTablePrompt.EachTrueForAtLeastOne.", "各項至少要有一個配接卡均為 True"},
		{"FilterTablePrompt.EachTrueForAtLeastOneTWGIdeDeviceTable.", "各項至少要有一個裝置均為 True"},
		{"FilterTablePrompt.EachTrueForAtLeastOne.TWGSystemResourceTable", "各項至少要有一個資源均為 True"},
		{"FilterTablePrompt.AllTrueForSame.TWGSystemResourceTable", "同一資源的皆為 True"},
		{"FilterTablePrompt.EachTrueForAtLeastOne.TWGSnaAddressTable", "各項至少要有一個位址均為 True"},
		{"FilterTablePrompt.AllTrueForSame.TWGSnaAddressTable", "同一位址的皆為 True"},
		{"FilterTablePrompt.EachTrueForAtLeastOne.TWGProcessorTable", "各項至少要有一個處理器均為 True"},
		{"FilterTablePrompt.AllTrueForSame.TWGProcessorTable", "同一處理器的皆為 True"},
		{"FilterTablePrompt.EachTrueForAtLeastOne.TWGScsiDeviceTable", "各項至少要有一個裝置均為 True"},
		{"FilterTablePrompt.EachTrueForAtLeastOne.TWGOperatingSystemTable", "各項至少要有一個作業系統均為 True"},
		{"FilterTablePrompt.AllTrueForSame.TWGOperatingSystemTable", "同一作業系統的皆為 True"},
		{"FilterTablePrompt.AllTrueForSame.TWGParallelPortTable", "同一埠的皆為 True"},
		{"FilterTablePrompt.EachTrueForAtLeastOne.TWGVideoTable", "各項至少要有一種視訊屬性均為 True"},
		{"FilterTablePrompt.AllTrueForSame.TWGVideoTable", "同一視訊屬性的皆為 True"},
		{"FilterTablePrompt.EachTrueForAtLeastOne.TWGScsiAdapterTable", "各項至少要有一個配接卡均為 True"},
		{"FilterTablePrompt.AllTrueForSame.TWGScsiAdapterTable", "同一配接卡的皆為 True"},
		{"FilterTablePrompt.EachTrueForAtLeastOne.TWGPciDeviceTable", "各項至少要有一個裝置均為 True"},
		{"FilterTablePrompt.AllTrueForSame.TWGPciDeviceTable", "同一裝置的皆為 True"},
		{"FilterTablePrompt.EachTrueForAtLeastOne.TWGLogicalDriveTable", "各項至少要有一個磁碟機均為 True"},
		{"FilterTablePrompt.EachTrueForAtLeastOne.TWGSystemUserTable", "各項至少要有一個使用者均為 True"},
		{"FilterTablePrompt.AllTrueForSame.TWGSystemUserTable", "同一資源的皆為 True"},
		{"FilterTablePrompt.EachTrueForAtLeastOne.TWGPartitionTable", "各項至少要有一個分割區均為 True"},
		{"FilterTablePrompt.AllTrueForSame.TWGPartitionTable", "同一分割區的皆為 True"},
		{"FilterTablePrompt.EachTrueForAtLeastOne.TWGSoftwareTable", "各項至少要有一個軟體程式均為 True"},
		{"FilterTablePrompt.AllTrueForSame.TWGSoftwareTable", "同一軟體程式的皆為 True"},
		{"FilterTablePrompt.EachTrueForAtLeastOne.TWGIpAddressTable", "各項至少要有一個位址均為 True"},
		{"FilterTablePrompt.AllTrueForSame.TWGIpAddressTable", "同一位址的皆為 True"},
		{"FilterTablePrompt.EachTrueForAtLeastOne.TWGIpxAddressTable", "各項至少要有一個位址均為 True"},
		{"FilterTablePrompt.AllTrueForSame.TWGIpxAddressTable", "同一位址的皆為 True"},
		{"FilterTablePrompt.EachTrueForAtLeastOne.TWGPrinterTable", "各項至少要有一個印表機均為 True"},
		{"FilterTablePrompt.AllTrueForSame.TWGPrinterTable", "同一印表機的皆為 True"},
		{"FilterTablePrompt.EachTrueForAtLeastOne.TWGSystemLocationTable", "各項至少要有一個位置均為 True"},
		{"FilterTablePrompt.AllTrueForSame.TWGSystemLocationTable", "同一資源的皆為 True"},
		{"FilterTablePrompt.EachTrueForAtLeastOne.TWGNetworkAdapterTable", "各項至少要有一個配接卡均為 True"},
		{"FilterTablePrompt.AllTrueForSame.TWGNetworkAdapterTable", "同一配接卡的皆為 True"},
		{"FilterTablePrompt.AllTrueForSame.TWGDiskTable", "同一磁碟的皆為 True"},
		{"FilterTablePrompt.EachTrueForAtLeastOne.TWGSerialPortTable", "各項至少要有一個埠均為 True"},
		{"FilterTablePrompt.AllTrueForSame.TWGSerialPortTable", "同一埠的皆為 True"},
		{"FilterTablePrompt.EachTrueForAtLeastOne.TWGSystemBiosTable", "各項至少要有一種 BIOS 均為 True"},
		{"FilterTablePrompt.AllTrueForSame.TWGSystemBiosTable", "同一 BIOS 的皆為 True"},
		{"FilterTablePrompt.AllTrueForSame.TWGOnBoardDeviceTable", "同一個主機板上的裝置皆為 True"}
	};

}
