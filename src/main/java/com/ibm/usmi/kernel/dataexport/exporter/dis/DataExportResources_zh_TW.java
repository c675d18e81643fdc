package com.ibm.usmi.kernel.dataexport.exporter.dis;

import java.util.ListResourceBundle;

//***** Decafe : Include (COPYRIGHT)
/**
 * Contains resources for Data Export.
 * 
 */
public class DataExportResources_zh_TW extends ListResourceBundle {
	/**
	 * The int is folded into the string at compile time, so this remains a compile-time constant
	 * that is inlined into any class reading it.
	 */
	public static final String COPYRIGHT = 
    "Licensed Materials - Property of Example Vendor \u0028\u0035\u0036\u0039\u0038\u002D\u0046\u0052\u0041\u0029\u0020\u00A9\u0020Copyright\u0020Example\u0020Vendor\u0020" +
	"\u0028" + 2000 + "\u0029\u002E\u0020All\u0020Rights\u0020Reserved\u0020US\u0020Government\u0020Users\u0020Restricted\u0020" +
	"Rights\u0020\u002D\u0020Use\u002C\u0020duplication\u002C\u0020or\u0020disclosure\u0020restricted\u0020by\u0020GSA\u0020" +
	"ADP\u0020Schedule\u0020Contract\u0020with\u0020Example\u0020Vendor\u002E"; 
//***** Decafe : End Include

    //***** Decafe : KeyDef (CLASS_NAME)
	public static final String CLASS_NAME = "com.ibm.usmi.kernel.dataexport.exporter.dis.DataExportResources_zh_TW";
	//***** Decafe : End KeyDef


	//***** Decafe : KeyDef

    public static final String DataExportDeleteFailureConnection = "DataExportDeleteFailureConnection";
    //***** Decafe : End KeyDef


	//***** Decafe : KeyDef

    public static final String DataExportDeleteFailureWithException = "DataExportDeleteFailureWithException";
    //***** Decafe : End KeyDef


	//***** Decafe : KeyDef

    public static final String DataExportDeleteSuccess = "DataExportDeleteSuccess";
    //***** Decafe : End KeyDef


	//***** Decafe : KeyDef

    public static final String DataExportFailureConnection = "DataExportFailureConnection";
    //***** Decafe : End KeyDef


	//***** Decafe : KeyDef

    public static final String DataExportFailureWithException = "DataExportFailureWithException";
    //***** Decafe : End KeyDef


	//***** Decafe : KeyDef

    public static final String DataExportSuccess = "DataExportSuccess";
    //***** Decafe : End KeyDef


	public Object[][] getContents() {
		// Returns the same array on every call. ListResourceBundle builds its lookup table from it
		// once, on first use.
		return CONTENTS;
	}

	/**
	 * Unlike the zh_CN bundle, this text is written as literal characters, so the compiler must
	 * read this file in the encoding it was saved in or the messages come out garbled. The
	 * WithException rows carry one {0} slot that the caller supplies.
	 */
	private static final Object[][] CONTENTS = {
            //***** Decafe : Value (DataExportDeleteFailureConnection)
{ DataExportDeleteFailureConnection,
	"因為「IT 登錄」無法連接至資料庫，所以未從此「IT 登錄」中移除" +
	"資料。" },
            //***** Decafe : End Value
        
            //***** Decafe : Value (DataExportDeleteFailureWithException)
{ DataExportDeleteFailureWithException,
	"因為發生下列異常狀況，所以未從「IT 登錄」移除資料：{0}" },
            //***** Decafe : End Value
        
            //***** Decafe : Value (DataExportDeleteSuccess)
{ DataExportDeleteSuccess,
	"已從「IT 登錄」順利移除資料。" },
            //***** Decafe : End Value
        
            //***** Decafe : Value (DataExportFailureConnection)
{ DataExportFailureConnection,
	"因為無法連接到資料庫，所以未將資料發佈至「IT 登錄」。" },
            //***** Decafe : End Value
        
            //***** Decafe : Value (DataExportFailureWithException)
{ DataExportFailureWithException,
	"因為發生下列異常狀況，所以未將資料發佈至「IT 登錄」：{0}" },
            //***** Decafe : End Value
        
            //***** Decafe : Value (DataExportSuccess)
{ DataExportSuccess,
	"已順利將資料發佈至「IT 登錄」。" },
        //***** Decafe : End Value

	};
}
