/*
 * Supplies Traditional Chinese display names for encoding identifiers through the standard
 * ResourceBundle mechanism. A ResourceBundle.getBundle call with base name encodingsNLS in this
 * package and locale zh_TW resolves to this class by its name suffix. The class only hands a fixed
 * table to ListResourceBundle, which builds a key-to-name map from it the first time any key is
 * requested. Callers pass an encoding identifier such as "MS950" to getString and get back the
 * localized label, here "Windows 繁體中文 (MS950)". A key absent here is looked up in the parent
 * bundle chain, and MissingResourceException is thrown if no bundle has it.
 */
package com.syrerio.twg.filetransfer.console;

import java.util.ListResourceBundle;

/**
 * <br>
 * This class contains localized names corresponding to each 
 * Encoding supported by this package.
 * <p>
 * <p>
 * Each key is a string containing a (case-significant)
 * name of an encoding.
 * Each value is a string containing the localized name.
 * <P>
 * 此類包含對應於這個彈件所支援的每一種編碼的本地化語言名稱。
 */
public class encodingsNLS_zh_TW extends ListResourceBundle {
		
	/**
	 * ListResourceBundle calls this when its lookup map is first needed and copies each row into a
	 * hash map. The array returned is the single static table, so every instance of this bundle is
	 * backed by the same rows.
	 */
	public Object[][] getContents() {
		// The static table is set up during class initialization, before any instance can exist,
		// so it is never null here even though its declaration comes after this method.
		return contents;
	}
	 /**
	  * Each row must be a two-element array holding a String key and a non-null value.
	  * ListResourceBundle casts column 0 to String and throws NullPointerException for a null key
	  * or value while building its map. If a key appears twice, the later row replaces the earlier
	  * one in that map, so each encoding needs exactly one row. For example, the row for "KOI8_R"
	  * makes getString("KOI8_R") return "俄文 (KOI8-R)". Lookup ignores row order, and getKeys
	  * reports keys from the hash map, which can include parent keys, so the order shown here is
	  * not the order callers see.
	  */
	 private static final Object[][] contents =
	 { 
	{"JIS0201","JIS 0201，日文"},
	{"JIS0208","JIS 0208，日文"},
	{"JIS0212","JIS 0212，日文"},
	{ "EUC_CN", "GB2312，EUC 編碼，簡體中文 (EUC_CN)" },
	{ "EUC_JP", "JIS0201，0208，0212，EUC 編碼，日文 (EUC_JP)" },
	/* Japan Extended Unix Code = JIS X0201 + JIS X0208 */
	{ "EUC_JP_LINUX", "JIS0201，0208，EUC 編碼，日文 (EUC_JP_LINUX)" },
	{ "EUC_KR", "KS C 5601，EUC 編碼，韓文 (EUC_KR)" },
	{ "EUC_TW", "CNS11643 (Plane 1-3)，繁體中文，EUC 編碼 (EUC_TW)" },
	{"UnicodeBig","十六位元 Unicode，大序排列法位元組順序，具有位元組順序標記"},
	{"UnicodeBigUnmarked","十六位元 Unicode，大序排列法位元組順序"},
	{"UnicodeLittle","十六位元 Unicode，小序排列法位元組順序，具有位元組順序標記"},
	{"UnicodeLittleUnmarked","十六位元 Unicode，小序排列法位元組順序"},
	{"UTF8","UTF-8"},
	{"UTF16","UTF-16"},
	{ "ASCII", "ASCII" },
	{ "ISO2022CN", "ISO 2022 CN，中文" },
	{ "ISO2022CN_CNS", "CNS 11643（ISO-2022-CN 格式），繁體中文" },
	{ "ISO2022CN_GB", "GB 2312（ISO-2022-CN 格式），簡體中文" },
	{ "ISO2022JP", "JIS0201，0208，0212，ISO2022 編碼，日文" },
	/* ISO 2022 Korean */
	{ "ISO2022KR", "ISO 2022 KR，韓文" },
	/* EUCJIS/SJIS Automatic Detection */
	{ "JISAutoDetect", "偵測並從 SJIS、EUC-JP、ISO2022JP 轉換為 Unicode" },
	{ "Big5", "繁體中文 (Big5)" },
	{ "Big5_HKSCS", "繁體中文（香港 Big5）" },
	{ "GBK", "簡體中文 (GBK)" },
	{ "SJIS", "Shift-JIS，日文 (SJIS)" },
	{ "TIS620", "TIS620，泰文" },
	{ "Johab", "Johab，韓文" },
	{ "MS874", "Windows 泰文 (MS874)" },
	{ "MS932", "Windows 日文 (MS932)" },
	{ "MS936", "Windows 簡體中文 (MS936)" },
	{ "MS949", "Windows 韓文 (MS949)" },
	{ "MS950", "Windows 繁體中文 (MS950)" },
	{ "ISO8859_1", "ISO 8859-1" },
	{ "ISO8859_2", "ISO 8859-2" },
	{ "ISO8859_3", "ISO 8859-3" },
	{ "ISO8859_4", "ISO 8859-4" },
	{ "ISO8859_5", "ISO 8859-5" },
	{ "ISO8859_6", "ISO 8859-6" },
	{ "ISO8859_7", "ISO 8859-7" },
	{ "ISO8859_8", "ISO 8859-8" },
	{ "ISO8859_9", "ISO 8859-9" },
	{ "ISO8859_13", "ISO 8859-13" },
	{ "ISO8859_15_FDIS", "ISO 8859-15" },
	{ "Cp037", "美國，加拿大（雙語，法文），荷蘭，葡萄牙，巴西，澳洲 (Cp037)" },
	{ "Cp273", "IBM 奧地利，德國 (Cp273)" },
	{ "Cp277", "IBM 丹麥，挪威 (Cp277)" },
	{ "Cp278", "IBM 芬蘭，瑞典 (Cp278)" },
	{ "Cp280", "IBM 義大利 (Cp280)" },
	{ "Cp284", "IBM 加泰隆尼亞/西班牙，西班牙文拉丁美洲語系 (Cp284)" },
	{ "Cp285", "IBM 英國，愛爾蘭 (Cp285)" },
	{ "Cp297", "IBM 法國 (Cp297)" },
	{ "Cp420", "IBM 阿拉伯文 (Cp420)" },
	{ "Cp424", "IBM 希伯來文 (Cp424)" },
	{ "Cp437", "MS-DOS 美國，澳大利亞，紐西蘭，南非 (Cp437)" },
	{ "Cp500", "EBCDIC 500V1 (Cp500)" },
	{ "Cp737", "PC 希臘 (Cp737)" },
	{ "Cp775", "PC 波羅的海 (Cp775)" },
	{ "Cp838", "IBM 泰國擴充的 SBCS (Cp838)" },
	{ "Cp850", "MS-DOS 拉丁文 1 (Cp850)" },
	{ "Cp852", "MS-DOS 拉丁文 2 (Cp852)" },
	{ "Cp855", "IBM 斯拉夫語 (Cp855)" },
	{ "Cp856", "IBM 希伯萊文 (Cp856)" },
	{ "Cp857", "IBM 土耳其文 (Cp857)" },
	{ "Cp858", "Cp850 歐盟語系 (Cp858)" },
	{ "Cp860", "MS-DOS 葡萄牙文 (Cp860)" },
	{ "Cp861", "MS-DOS 冰島文 (Cp861)" },
	{ "Cp862", "PC 希伯來文 (Cp862)" },
	{ "Cp863", "MS-DOS 加拿大法文 (Cp863)" },
	{ "Cp864", "PC 阿拉伯文 (Cp864)" },
	{ "Cp865", "MS-DOS 北歐文 (Cp865)" },
	{ "Cp866", "MS-DOS 俄文 (Cp866)" },
	{ "Cp868", "MS-DOS 巴基斯坦文 (Cp868)" },
	{ "Cp869", "IBM 現代希臘文 (Cp869)" },
	{ "Cp870", "IBM 多種語言的拉丁文 2 (Cp870)" },
	{ "Cp871", "IBM 冰島 (Cp871)" },
	{ "Cp874", "IBM 泰文 (Cp874)" },
	{ "Cp875", "IBM 希臘文 (Cp875)" },
	{ "Cp918", "IBM 巴基斯坦（烏爾都文）(Cp918)" },
	{ "Cp921", "IBM 拉脫維亞，立陶宛（AIX，DOS）(Cp921)" },
	{ "Cp922", "IBM 愛沙尼亞（AIX，DOS）(Cp922)" },
	{ "Cp930", "日文片假名漢字與 4370 UDC 的混合碼；5026 的超集 (Cp930)" },
	{ "Cp933", "韓文與 1880 UDC 的混合碼；5029 的超集 (Cp933)" },
	{ "Cp935", "簡體中文主機碼與 1880 UDC 的混合碼；5031 的超集 (Cp935)" },
	{ "Cp937", "繁體中文主機碼與 6204 UDC 的混合碼；5033 的超集 (Cp937)" },
	{ "Cp939", "日文拉丁文漢字與 4370 UDC 的混合碼；5035 的超集 (Cp939)" },
	{ "Cp942", "日文 (OS/2) 932 的超集 (Cp942)" },
	{ "Cp942C", "Cp942 的變式 (Cp942C)" },
	{ "Cp943", "日文 (OS/2) Cp932 的超集 (Cp942) 及 Shift-JIS(Cp943)" },
	{ "Cp943C", "Cp943 的變式 (Cp943C)" },
	{ "Cp948", "OS/2 中文（台灣）938 的超集 (Cp948)" },
	{ "Cp949", "PC 韓文 (Cp949)" },
	{ "Cp949C", "Cp949 的變式 (Cp949C)" },
	{ "Cp950", "PC 中文（香港，台灣）(Cp950)" },
	{ "Cp964", "AIX 中文（台灣）(Cp964)" },
	{ "Cp970", "AIX 韓文 (Cp970)" },
	{ "Cp1006", "IBM AIX 巴基斯坦（烏爾都文）(Cp1006)" },
	{ "Cp1025", "IBM 多語斯拉夫文：保加利亞，波士尼亞，赫塞哥維納，馬其頓 (FYR) (Cp1025)" },
	{ "Cp1026", "IBM 拉丁文 5，土耳其 (Cp1026)" },
	{ "Cp1046", "IBM 公開修訂版 US EBCDIC (Cp1046)" },
	{ "Cp1097", "IBM 伊朗 (Farsi)/波斯文 (Cp1097)" },
	{ "Cp1098", "IBM 伊朗 (Farsi)/波斯文 (PC) (Cp1098)" },
	{ "Cp1112", "IBM 拉脫維亞，立陶宛 (Cp1112)" },
	{ "Cp1122", "IBM 愛沙尼亞 (Cp1122)" },
	{ "Cp1123", "IBM 烏克蘭 (Cp1123)" },
	{ "Cp1124", "IBM AIX 烏克蘭 (Cp1124)" },
	{ "Cp1140", "Cp037 歐盟語系 (Cp1140)" },
	{ "Cp1141", "Cp273 歐盟語系 (Cp1141)" },
	{ "Cp1142", "Cp277 歐盟語系 (Cp1142)" },
	{ "Cp1143", "Cp278 歐盟語系 (Cp1143)" },
	{ "Cp1144", "Cp280 歐盟語系 (Cp1144)" },
	{ "Cp1145", "Cp284 歐盟語系 (Cp1145)" },
	{ "Cp1146", "Cp285 歐盟語系 (Cp1146)" },
	{ "Cp1147", "Cp297 歐盟語系 (Cp1147)" },
	{ "Cp1148", "Cp500 歐盟語系 (Cp1148)" },
	{ "Cp1149", "Cp871 歐盟語系 (Cp1149)" },
	{ "Cp1250", "Windows 東歐語 (Cp1250)" },
	{ "Cp1251", "Windows 斯拉夫語 (Cp1251)" },
	{ "Cp1252", "Windows 拉丁文 1 (Cp1252)" },
	{ "Cp1253", "Windows 希臘文 (Cp1253)" },
	{ "Cp1254", "Windows 土耳其文 (Cp1254)" },
	{ "Cp1255", "Windows 希伯來文 (Cp1255)" },
	{ "Cp1256", "Windows 阿拉伯文 (Cp1256)" },
	{ "Cp1257", "Windows 波羅的海 (Cp1257)" },
	{ "Cp1258", "Windows 越南文 (Cp1258)" },
	{ "Cp1381", "IBM OS/2，DOS 中華人民共和國 (PRC) (Cp1381)" },
	{ "Cp1383", "IBM AIX 中華人民共和國 (PRC) (Cp1383)" },
	{ "Cp33722", "IBM-eucJP - 日文（5050 的超集）(Cp33722)" },	
	{ "MacArabic", "Macintosh 阿拉伯文 (MacArabic)" },
	{ "MacCentralEurope", "Macintosh 拉丁文 2 (MacCentralEurope)" },
	{ "MacCroatian", "Macintosh 克羅埃西亞文 (MacCroatian)" },
	{ "MacCyrillic", "Macintosh 斯拉夫語 (MacCyrillic)" },
	{ "MacDingbat", "Macintosh Dingbat (MacDingbat)" },
	{ "MacGreek", "Macintosh 希臘文 (MacGreek)" },
	{ "MacHebrew", "Macintosh 希伯來文 (MacHebrew)" },
	{ "MacIceland", "Macintosh 冰島 (MacIceland)" },
	{ "MacRoman", "Macintosh 羅馬 (MacRoman)" },
	{"MacRomania", "Macintosh 羅馬尼亞 (MacRomania)"},
	{ "MacSymbol", "Macintosh 符號 (MacSymbol)" },
	{ "MacThai", "Macintosh 泰文 (MacThai)" },
	{ "MacTurkish", "Macintosh 土耳其文 (MacTurkish)" },
	{"MacUkraine", "Macintosh 烏克蘭文 (MacUkraine)"},
	{ "KOI8_R", "俄文 (KOI8-R)" },
};
};
