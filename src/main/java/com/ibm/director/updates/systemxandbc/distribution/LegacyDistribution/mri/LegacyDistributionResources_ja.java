/*
 * Provides the Japanese texts for the legacy distribution provider's label and status messages. It
 * extends ListResourceBundle, so ResourceBundle.getBundle selects it for a Japanese locale through
 * the _ja suffix. A caller passes a key constant and gets the matching text from the CONTENTS
 * pairs. The keys are the same as in the French and Italian bundles.
 */
package com.ibm.director.updates.systemxandbc.distribution.LegacyDistribution.mri;

import java.util.ListResourceBundle;

public class LegacyDistributionResources_ja extends ListResourceBundle {
    
    /**
     * Unlike the French and Italian notices, this one stays in English and has no
     * restricted-rights sentence. It is not a bundle entry.
     */
    public static final String COPYRIGHT =
    "Licensed Materials - Property of Northwind Systems (5698-FRA) (C) Copyright Northwind Systems (2008). All Rights Reserved";
    /**
     * Matches this class's fully qualified name; lookups never return it.
     */
    public static final String CLASS_NAME = "com.ibm.director.updates.systemxandbc.distribution.LegacyDistribution.mri.LegacyDistributionResources_ja";
    
    /*
     * List of key variables used in the NLS file
     */
    public static final String LEGACY_DISTRIBUTION_EXTENSION_LABEL   = "LEGACY_DISTRIBUTION_EXTENSION_LABEL";
    
    /************* Messages **********/
    public static final String copyright 									= "copyright";
    
    /**
     * Each value equals its constant's name. These must stay identical across all locale classes,
     * or lookups for the changed key fail in just this locale.
     */
    public static final String LD_MESSAGE_STATUS_INITIALIZED				="LD_MESSAGE_STATUS_INITIALIZED";
    public static final String LD_MESSAGE_STATUS_PROVIDER_CANCELED			="LD_MESSAGE_STATUS_PROVIDER_CANCELED";
    public static final String LD_MESSAGE_STATUS_NO_UPDATE_TO_DIST			="LD_MESSAGE_STATUS_NO_UPDATE_TO_DIST";
    public static final String LD_MESSAGE_STATUS_CURRENT_UPDATE				="LD_MESSAGE_STATUS_CURRENT_UPDATE";
    public static final String LD_MESSAGE_STATUS_LDO_EXCEPTION				="LD_MESSAGE_STATUS_LDO_EXCEPTION";
    public static final String LD_MESSAGE_STATUS_UPDATES_NO_DOWNLOADED		="LD_MESSAGE_STATUS_UPDATES_NO_DOWNLOADED";
    public static final String LD_MESSAGE_STATUS_CACHING_SERVICE_ERROR		="LD_MESSAGE_STATUS_CACHING_SERVICE_ERROR";
    public static final String LD_MESSAGE_STATUS_CANT_SAVE_FILE_MISSING		="LD_MESSAGE_STATUS_CANT_SAVE_FILE_MISSING";
    public static final String LD_MESSAGE_STATUS_LDO_FINISH_WITHOUT_RESULT	="LD_MESSAGE_STATUS_LDO_FINISH_WITHOUT_RESULT";
    public static final String LD_MESSAGE_STATUS_FINISH_SUCCESSFUL			="LD_MESSAGE_STATUS_FINISH_SUCCESSFUL";
        
    /*
     * The list of contents. It must have a list of pairs. The first object of each pair is the key, and the second is the
     * text for that key.
     */
    @Override
    public Object[][] getContents() {
        // Returns the single static array rather than a copy.
        return CONTENTS;
    }
    
/**
 * The explicit new Object[] rows build the same two-element pairs as the plain brace form in the
 * other bundles. The Japanese characters survive only if the compiler reads this source with its
 * actual encoding.
 */
private static final Object[][] CONTENTS = {
		new Object[] { LEGACY_DISTRIBUTION_EXTENSION_LABEL ,
				"レガシー・レベル 2 エージェントのレガシー配布プロバイダー。"
		},
		new Object[] { copyright,
				"com.ibm.usmi.services.updates.Copyright.IBM_COPYRIGHT_STATEMENT" },
		new Object[] { LD_MESSAGE_STATUS_INITIALIZED ,
				"DNZSWD001D ステージングのインストール・タスクが初期化されました。"
		},
		new Object[] { LD_MESSAGE_STATUS_PROVIDER_CANCELED ,
				"DNZSWD002D 現在のステージングのインストール・タスクはキャンセルされました。配布プロバイダーは終了します。"
		},
		new Object[] { LD_MESSAGE_STATUS_NO_UPDATE_TO_DIST ,
				"DNZSWD003D ステージングのインストール要求で配布できる更新はありません。配布プロバイダーは終了します。"
		},
		new Object[] { LD_MESSAGE_STATUS_CURRENT_UPDATE ,
				"DNZSWD004D 配布プロバイダーは、現行更新を配布しています。"
		},
		new Object[] { LD_MESSAGE_STATUS_LDO_EXCEPTION ,
				"DNZSWD005D 配布プロバイダーで予測されない内部エラーが発生したため、ステージングのインストール・タスクを続行できません。配布操作は終了します。 追加情報については、ログ・ファイルを調べてください。"
		},
		new Object[] { LD_MESSAGE_STATUS_UPDATES_NO_DOWNLOADED ,
				"DNZSWD006D 更新がローカル管理サーバー・システムにダウンロードされていないため、ステージングのインストール・タスクを続行できません。"
		},
		new Object[] { LD_MESSAGE_STATUS_CACHING_SERVICE_ERROR ,
				"DNZSWD007D データ・センター・モデルへのアクセス中にエラーが発生しました。"
		},
		new Object[] { LD_MESSAGE_STATUS_CANT_SAVE_FILE_MISSING ,
				"DNZSWD008D データ・センター・モデルに結果を保存中にエラーが発生しました。 追加情報については、ログ・ファイルを調べてください。"
		},
		new Object[] { LD_MESSAGE_STATUS_LDO_FINISH_WITHOUT_RESULT ,
				"DNZSWD009D 配布プロバイダーの終了時に警告が出されました。 追加情報については、ログ・ファイルを調べてください。"
		},
		new Object[] { LD_MESSAGE_STATUS_FINISH_SUCCESSFUL ,
				"DNZSWD010D ステージングのインストールが正常に終了しました。"
		}
};
}
