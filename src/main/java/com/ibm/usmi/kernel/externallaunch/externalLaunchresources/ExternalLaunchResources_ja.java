package com.ibm.usmi.kernel.externallaunch.externalLaunchresources;

import java.util.ListResourceBundle;

/**
 * This class is picked for Japanese locales. Its texts are literal characters, so the compiler
 * must read this file in the encoding it was saved in.
 */
public class ExternalLaunchResources_ja extends ListResourceBundle
{
public static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor (5698-FRA) " +
			"(C) Copyright Example Vendor (" + 2000 + "). All Rights Reserved"; 
    // Keys
    public static final String CLASS_NAME = "com.ibm.usmi.kernel.externallaunch.externalLaunchresources.ExternalLaunchResources_ja";
	/**
	 * Keys must stay identical to the base bundle's key strings.
	 */
	public static final String CMSorITRegistrationDatabaseConnectionFailure = "CMSorITRegistrationDatabaseConnectionFailure";
	public static final String CMSUnregistrationSuccess = "CMSUnregistrationSuccess";
	public static final String CMSUnregistrationFailure = "CMSUnregistrationFailure";
	public static final String CMSRegistrationSuccess = "CMSRegistrationSuccess";
	public static final String CMSRegistrationFailure = "CMSRegistrationFailure";
	
    // Constant values
        private static final Object[][] CONTENTS =
        {
            // LOCALIZE THE FOLLOWING TEXT
			{CMSRegistrationFailure,
			"データがコンテキスト・メニュー・サービスに公開されませんでした。 詳しくは、&lt install_path &gt/lwi/logs にあるエラー・ログを参照してください。"},
			{CMSRegistrationSuccess,
			"データが正常にコンテキスト・メニュー・サービスに公開されました。"},
			{CMSUnregistrationFailure,
			"データがコンテキスト・メニュー・サービスから削除されませんでした。 詳しくは、&lt install_path &gt/lwi/logs にあるエラー・ログを参照してください。"},
			{CMSUnregistrationSuccess,
			"データが正常にコンテキスト・メニュー・サービスから削除されました。"},
			{CMSorITRegistrationDatabaseConnectionFailure,
			"コンテキスト・メニュー・サービスまたは IT レジストリー・データベースとの接続が確立されませんでした。 詳しくは、&lt install_path &gt/lwi/logs にあるエラー・ログを参照してください。"},
        };

    /**
     * Returns an array, where each item in the array is a pair of objects.
     * The first element of each pair is the key
     * which must be a String, and the second element is the value (message),
     * which is represented by a String.
     * @return The contents.
     */
    public Object[][] getContents()
    {
        // Returns the same array each call; the lookup is built from it once.
        return CONTENTS;
    }
}
