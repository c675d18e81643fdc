/*
 * Supplies Portuguese text for GUI labels, menu items, buttons and accessibility descriptions
 * through the standard java.util.ResourceBundle mechanism. ResourceBundle.getBundle with base name
 * com.syrerio.twg.guilibs.GeneralResources and a Portuguese locale can select this class by its
 * _pt suffix. It can also be picked for a regional locale such as pt_BR when no more specific
 * bundle is found. ListResourceBundle calls getContents, turns the returned key/value rows into a
 * lookup map, and answers getString and getObject from that map. Keys not present here are passed
 * on to the parent bundle, if getBundle set one.
 */
package com.syrerio.twg.guilibs;

import java.util.ListResourceBundle;

/**
 * Must stay public and constructible without arguments, here through the implicit constructor,
 * because ResourceBundle.getBundle creates the bundle by reflection from its class name; the
 * language suffix of that name is what ties it to Portuguese locales.
 */
public class GeneralResources_pt extends ListResourceBundle {
    /**
     * Called by ListResourceBundle itself rather than by client code; the rows are read when the
     * bundle first needs a key and are then kept in its internal map, so this method is not
     * consulted on every lookup.
     */
    public Object[][] getContents() {
        // Hands back the single static array rather than a new one, so every instance of this
        // bundle shares the same rows.
        return contents;
    }

    /**
     * Each row is {key, value}: the key is the exact String a caller passes to getString,
     * including characters such as & and / in Set&CloseButton and Backup/RestoreMenuItem, and the
     * value is the displayed text. Row order has no effect on lookup; a repeated key would let the
     * later row win when the map is built, and a null key or value would make that build throw
     * NullPointerException. Values with {0} come back with the marker intact; MessageFormat with
     * argument "Imprimir" turns TaskAccessibleDesc into "Clique em Imprimir para ativar
     * Imprimir.", both markers taking the same argument.
     */
    private static final Object[][] contents = {
        {  "BeanPreferencesMenuItem", "Preferências do Bean..."},
    	{  "QuestionIconAccessibleName", "Ícone de Pergunta" },
    	{  "InputObjectEnterAccessibleDesc", "Digite um valor." },
    	{  "HelpContentMenuAccessibleDesc", "Clique para visualizar a ajuda {0}." },
    	{  "ExitMenuItem", "Sair" },
    	{  "CancelButtonAccessibleDesc", "Clique em Cancelar para cancelar este diálogo." },
    	{  "InputObjectAccessibleName", "Entrada do Usuário" },
    	{  "ViewMenu", "Visualização" },
    	{  "NoCheckBox", "Não" },
    	{  "CreateMenu", "Criar" },
	{  "FileMenu", "Arquivo" },
        {  "CopyMenuItem", "Cópia" },
	{  "ResetButton", "Reconfigurar" },
	{  "SaveAsMenuItem", "Salvar Como..." },
	{  "ResetButtonAccessibleDesc", "Clique em Reconfigurar para restaurar configurações para os valores que elas tinham quando a janela apareceu." },
	{  "UnknownText", "Desconhecido" },	
	{  "RemoveWithEllipsis", "Remover..." },
	{  "CopyMenuItemAccessibleDesc", "Clique em Copiar para copiar a seleção atual na área de transferência." },
	{  "ContentsMenuItem", "Conteúdo" },
	{  "RemoveMenuAccessibleDesc", "Clique em Remover para remover o item atualmente selecionado para este local." },
	{  "WarningIconAccessibleName", "Ícone de Aviso" },
	{  "HelpIndexAccessibleDesc", "Clique para visualizar o índice da ajuda." },
	{  "SaveMenuItem", "Salvar" },
	{  "RemoveAllButton", "Remover Tudo" },
	{  "PreferencesMenuItem", "Preferências..." },
	{  "RefreshMenuItem", "Atualizar" },
	{  "NewMenuItem", "Novo" },
	{  "RemoveButton", "Remover" },
	{  "LoadBeanText", "Carregando Bean:" },
	{  "ApplyButton", "Aplicar" },
	{  "EditMenu", "Editar" },
	{  "RefreshMenuItemAccessibleDesc", "Clique em Atualizar para atualizar a visualização." },
	{  "ErrorIconAccessibleName", "Ícone de Erro" },
	{  "PrintMenuItemAccessibleDesc", "Clique em Imprimir para imprimir esta página." },
	{  "HelpButtonAccessibleDesc", "Clique em Ajuda para exibir ajuda para esta janela." },
	{  "NoButtonAccessibleDesc", "Clique em Não para cancelar esta ação." },
	{  "HelpReloadBtn", "Recarregar" },
	{  "OpenMenuItemAccessibleDesc", "Clique em Abrir para abrir a seleção atual." },
	{  "NameLabel", "Nome:" },
	{  "YesCheckBox", "Sim" },
	{  "CloseButton", "Fechar" },
	{  "InformationIconAccessibleDesc", "Este ícone indica que informações estão sendo fornecidas." },
	{  "DoneButton", "Concluído" },
	{  "CloseMenuItemAccessibleDesc", "Clique em Fechar para fechar esta janela." },
	{  "AddButton", "Incluir" },
	{  "ColorMenuItem", "Cor" },
	{  "SaveButtonAccessibleDesc", "Clique em Salvar para salvar as seleções atuais." },
	{  "DeleteMenuItem", "Excluir" },
	{  "SaveButton", "Salvar" },
	{  "OpenMenuItem", "Abrir" },
	{  "SetButton", "Configurar" },
	{  "HelpNextBtn", "Avançar" },
	{  "FontsMenuItem", "Fontes" },
	{  "PasteMenuItemAccessibleDesc", "Clique em Colar para colar o conteúdo da área de transferência na janela." },
	{  "OKButton", "OK" },
	{  "EditMenuAccessibleDesc", "Clique em Editar para editar o item atualmente selecionado." },
	{  "ApplyButtonAccessibleDesc", "Clique em Aplicar para implementar as configurações atuais." },
	{  "SaveMenuItemAccessibleDesc", "Clique em Salvar para salvar as seleções atuais." },
	{  "WindowsMenu", "Janela" },
	{  "FindNextMenuItem", "Localizar Próximo" },
	{  "DoneButtonAccessibleDesc", "Clique em Concluído para sair desta janela." },
	{  "SearchForHelpOnMenuItem", "Procurar Ajuda em..." },
	{  "FindMenuItem", "Localizar..." },
	{  "WindowMenuItem", "Janela" },
	{  "PrintMenuItem", "Imprimir..." },
	{  "HelpPreviousBtn", "Voltar" },
	{  "TaskAccessibleDesc", "Clique em {0} para ativar {0}." },
	{  "OtherMenuItem", "Outros..." },
	{  "QuestionIconAccessibleDesc", "Este ícone indica que uma pergunta está sendo feita." },
	{  "InformationIconAccessibleName", "Ícone de Informações" },
	{  "NoneText", "Nenhuma" },
	{  "SortMenuItem", "Classificar" },
	{  "ToolbarMenuItem", "Barra de Ferramentas" },
	{  "ExportButton", "Exportar" },
	{  "InputObjectSelectAccessibleDesc", "Selecione um valor." },
	{  "HelpMenu", "Ajuda" },
	{  "AboutMenuItem", "Sobre" },
	{  "OKButtonAccessibleDesc", "Clique em OK para aceitar as seleções atuais." },
	{  "RedoMenuItem", "Refazer" },
	{  "PasteMenuItem", "Colar" },
	{  "DeleteMenuItemAccessibleDesc", "Clique em Excluir para remover a seleção atual." },
	{  "CancelButton", "Cancelar" },
	{  "ExitMenuItemAccessibleDesc", "Clique em Sair para sair desta janela." },
	{  "CloseButtonAccessibleDesc", "Clique em Fechar para fechar esta janela." },
	{  "FontsMenuItemAccessibleDesc", "Clique em Fonte para alterar a fonte atual." },
	{ "YesButtonAccessibleDesc", "Clique em Sim para continuar com esta ação." },
	{ "DeselectAllMenuItem", "Desmarcar Tudo" },
	{  "SaveAsMenuItemAccessibleDesc", "Clique em Salvar Como para salvar as seleções atuais." },
	{  "OptionsMenu", "Opções" },
	{  "CloseMenuItem", "Fechar" },
	{  "HelpButton", "Ajuda" },
	{  "WarningIconAccessibleDesc", "Este ícone indica que um aviso está sendo emitido." },
	{  "FindMenuItemAccessibleDesc", "Clique em Localizar para localizar a primeira ocorrência do texto." },
	{  "Set&CloseButton",  "Configurar & Fechar" },
	{  "MenuAccessibleDesc", "Clique para selecionar do menu {0}." },
	{  "SelectAllMenuItem", "Selecionar Tudo" },
	{  "UserPreferencesMenuItem", "Preferências do Usuário..." },
	{  "ClearButtonAccessibleDesc", "Clique em Limpar para limpar estas configurações." },
	{  "Backup/RestoreMenuItem", "Backup/Restore" },
	{  "AddWithEllipsis", "Incluir..." },
	{  "FindNextMenuItemAccessibleDesc", "Clique em Localizar próximo para localizar ocorrências subsequentes do texto." },
	{  "ClearButton", "Limpar" },
	{  "ToolsMenu", "Ferramentas" },
	{  "ErrorIconAccessibleDesc", "Este ícone indica que um erro está sendo reportado." },
	{  "BrowseButton", "Procurar" },
	{  "UndoMenuItem", "Desfazer" },
	{  "ReadyText", "Pronto" },
	{  "CutMenuItem", "Recortar" } };
}
