package com.ibm.usmi.kernel.dataexport.exporter.dis;

import java.util.ListResourceBundle;

//***** Decafe : Include (COPYRIGHT)
/**
 * Contains resources for Data Export.
 * 
 */
public class DataExportResources_zh_CN extends ListResourceBundle {
	/**
	 * Every operand here is a constant, the int included, so the expression is folded at compile
	 * time. The field is therefore a compile-time constant, and classes that read it get the text
	 * inlined and must be recompiled if it changes.
	 */
	public static final String COPYRIGHT = 
    "Licensed Materials - Property of Example Vendor \u0028\u0035\u0036\u0039\u0038\u002D\u0046\u0052\u0041\u0029\u0020\u00A9\u0020Copyright\u0020Example\u0020Vendor\u0020" +
	"\u0028" + 2000 + "\u0029\u002E\u0020All\u0020Rights\u0020Reserved\u0020US\u0020Government\u0020Users\u0020Restricted\u0020" +
	"Rights\u0020\u002D\u0020Use\u002C\u0020duplication\u002C\u0020or\u0020disclosure\u0020restricted\u0020by\u0020GSA\u0020" +
	"ADP\u0020Schedule\u0020Contract\u0020with\u0020Example\u0020Vendor\u002E"; 
//***** Decafe : End Include

    //***** Decafe : KeyDef (CLASS_NAME)
	public static final String CLASS_NAME = "com.ibm.usmi.kernel.dataexport.exporter.dis.DataExportResources_zh_CN";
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
		// Returns the shared array itself, not a copy. ListResourceBundle reads it once, on the
		// first lookup, and answers later lookups from the table it built.
		return CONTENTS;
	}

	/**
	 * The text is written as Unicode escapes, so the source stays ASCII and compiles the same
	 * under any source encoding. Each row is a key and its text. Row order does not affect lookup,
	 * and each key should appear once. {0} is a MessageFormat slot filled by the caller; a literal
	 * single quote would need doubling.
	 */
	private static final Object[][] CONTENTS = {
            //***** Decafe : Value (DataExportDeleteFailureConnection)
{ DataExportDeleteFailureConnection,
	"\u672A\u5C06\u6570\u636E\u4ECE " +
	"IT \u6CE8\u518C\u8868\u4E2D\u9664\u53BB\uFF0C" +
	"\u56E0\u4E3A\u5B83\u65E0\u6CD5\u4E0E\u6570\u636E\u5E93\u8FDE\u63A5\u3002" },
            //***** Decafe : End Value
        
            //***** Decafe : Value (DataExportDeleteFailureWithException)
{ DataExportDeleteFailureWithException,
	"\u672A\u5C06\u6570\u636E\u4ECE " +
	"IT \u6CE8\u518C\u8868\u4E2D\u9664\u53BB\uFF0C\u56E0\u4E3A\u53D1\u751F" +
	"\u4EE5\u4E0B\u5F02\u5E38\uFF1A{0}" },
            //***** Decafe : End Value
        
            //***** Decafe : Value (DataExportDeleteSuccess)
{ DataExportDeleteSuccess,
	"\u5DF2\u6210\u529F\u5C06\u6570\u636E\u4ECE " +
	"IT \u6CE8\u518C\u8868\u4E2D\u9664\u53BB\u3002" },
            //***** Decafe : End Value
        
            //***** Decafe : Value (DataExportFailureConnection)
{ DataExportFailureConnection,
	"\u6570\u636E\u672A\u53D1\u5E03\u81F3 IT " +
	"\u6CE8\u518C\u8868\uFF0C\u56E0\u4E3A\u5B83\u65E0\u6CD5\u4E0E\u6570\u636E" +
	"\u5E93\u8FDE\u63A5\u3002" },
            //***** Decafe : End Value
        
            //***** Decafe : Value (DataExportFailureWithException)
{ DataExportFailureWithException,
	"\u672A\u5C06\u6570\u636E\u53D1\u5E03\u5230 " +
	"IT \u6CE8\u518C\u8868\uFF0C\u56E0\u4E3A\u53D1\u751F\u4EE5" +
	"\u4E0B\u5F02\u5E38\uFF1A{0}" },
            //***** Decafe : End Value
        
            //***** Decafe : Value (DataExportSuccess)
{ DataExportSuccess,
	"\u5DF2\u6210\u529F\u5C06\u6570\u636E\u53D1\u5E03\u81F3 " +
	"IT \u6CE8\u518C\u8868\u3002" },
        //***** Decafe : End Value

	};
}
