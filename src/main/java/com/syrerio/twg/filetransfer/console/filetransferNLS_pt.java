/*
 * Supplies the Portuguese text for the file transfer console's menus, buttons, dialogs, status
 * lines, error messages and accessibility descriptions as one fixed key-to-string table. The
 * bundle loader reads the table through getContents and indexes it by key, and callers then fetch
 * single entries by key through the ResourceBundle API. Texts that contain {0} or {1} come back
 * with those placeholders untouched, so whoever displays the message has to substitute them.
 */
package com.syrerio.twg.filetransfer.console;

/**
 * Portuguese strings for the file transfer console. ResourceBundle.getBundle finds this class by
 * appending "_pt" to the base name com.syrerio.twg.filetransfer.console.filetransferNLS, so
 * renaming the class or package hides it. It then falls back to a less specific bundle for every
 * key. The class must stay public with a no-argument constructor, here the implicit one, because
 * the bundle loader creates it by reflection. Any key missing from this table is looked up in the
 * parent bundle. If no bundle in the chain has the key, getString throws MissingResourceException.
 */
public class filetransferNLS_pt extends java.util.ListResourceBundle
{
	/**
	 * Each row is a two-element pair, key first and text second, and keys match exactly, including
	 * case. ListResourceBundle copies the rows into a hash map keyed by the first element. Because
	 * of that, row order does not matter, a repeated key keeps only its last row, and a null key
	 * or null text makes loading fail with a NullPointerException. Several keys can share one
	 * text: menu.compress.0 through menu.compress.2 all map to Desativado. The \n inside
	 * error.open_file2 is an actual line break in the message that is shown.
	 */
	private static final Object[][] contents =
	{
			{"file_editor.editorPanelAccessibleName","Painel do editor de arquivo."}
			,{"error.outputstream_open_failed","Não é possível gravar no destino."}
			,{"status.transfering_fileAccessibleDesc","O nome do arquivo que está sendo transferido atualmente."}
			,{"menu.tgt_synch","Sincronizar a partir da Origem"}
			,{"error.no_drive_delete","Não é possível excluir unidades."}
			,{"mbox.delete.title","Confirmar Exclusão"}
			,{"main_console.src_title","Sistema de Arquivo de Origem"}
			,{"FST_View.name_filter_accessible_name","Nome:"}
			,{"file_editor.codepage_dialog","Selecionar codificação:"}
			,{"error.read_file","Não foi possível ler o arquivo:"}
			,{"ramDriveIconDesc","Ícone de Unidade RAM"}
			,{"menu.delete","Excluir"}
			,{"agent_chooser.treePanelAccessibleDesc","Selecionar um sistema para utilizar para esta tarefa"}
			,{"button.cancel","Cancelar"}
			,{"flags.archive_long","Archive"}
			,{"floppyIconDesc","Ícone de Unidade de Disquete"}
			,{"details.date","Modificado"}
			,{"file_editor.codepage_list_accessible_desc","Selecione a codificação desejada para alterar o formato de idioma do arquivo aberto."}
			,{"GB","GB"}
			,{"mbox.mkdir","Criar diretório nomeado:"}
			,{"menu.propertiesAccessibleDesc","Clique em Propriedades para exibir um pop-up com informações sobre o arquivo ou diretório atualmente selecionado."}
			,{"status.file_editor.save","Salvando arquivo..."}
			,{"menu.src_transfer","Transferir Arquivos para Destino"}
			,{"mbox.file_sizeAccessibleDesc","O tamanho do arquivo sendo transferido."}
			,{"flags.system_long","Sistema"}
			,{"menu.refresh_node","Atualizar Selecionado"}
			,{"flags.hidden","u"}
			,{"mbox.synchfile.text","Esta ação excluirá o arquivo selecionado. Tem certeza de que deseja continuar?"}
			,{"mbox.save_lose","Se optar por não salvar, as alterações serão perdidas."}
			,{"mbox.synch.title","Confirmar Sincronização"}
			,{"menu.help_index","Índice"}
			,{"image.desc.com.tivoli.twg.filetransfer.images.fltrns16.gif","Ícone de Transferência de Arquivos"}
			,{"UntargetedMenu","Transferir arquivos para e do servidor de gerenciamento"}
			,{"agent_chooser.title","Escolher Destino"}
			,{"error.transport","A comunicação com o sistema de destino foi perdida."}
			,{"menu.open","Abrir"}
			,{"mbox.save","Gostaria de salvar as alterações feitas neste documento?"}
			,{"status.file_editor.load","Lendo arquivo..."}
			,{"main_console.name_pnl_accessible_desc","Navegue para um arquivo ou pasta abaixo."}
			,{"mbox.overwrite.title","Confirmar Substituição de Arquivo"}
			,{"FtlinknameAccessibleDesc","O valor da propriedade de link do arquivo selecionado."}
			,{"button.yesall","Sim para Todos"}
			,{"flags.hidden_long","Oculto"}
			,{"mbox.synchdirdiff.text","Os nomes de diretórios selecionados são diferentes. Tem certeza de que deseja continuar?"}
			,{"status.transfering_file","Transferindo arquivo nomeado:"}
			,{"menu.compress.5","Rápido"}
			,{"menu.view","Visualização"}
			,{"menu.compress.4","Alto"}
			,{"file_editor.custom_codepage_dialog","Digite o nome da cadeia exato da codificação que deseja utilizar."}
			,{"mbox.properties_size","Tamanho"}
			,{"menu.encodingAccessibleDesc","Clique em Alterar Codificação para alterar o formato de idioma do arquivo aberto."}
			,{"menu.compress.3","Padrão"}
			,{"menu.compress.title","Compactação"}
			,{"table.header_accessible_desc","Rótulos de cabeçalho da tabela: "}
			,{"menu.compress.2","Desativado"}
			,{"menu.compress.1","Desativado"}
			,{"button.ok","OK"}
			,{"menu.compress.0","Desativado"}
			,{"menu.file","Arquivo"}
			,{"Ftcompress","Compactado"}
			,{"error.generic_copy_file","Ocorreu um erro ao copiar o arquivo:"}
			,{"error.file_rename","Não foi possível renomear o arquivo selecionado."}
			,{"menu.src_synchAccessibleDesc","Clique em Sincronizar a Partir do Destino para sincronizar o arquivo, diretório ou unidade selecionados na área de janela Origem com o arquivo, diretório ou unidade selecionados na área de janela Destino."}
			,{"cdromIconDesc","Ícone de Unidade de CD-ROM"}
			,{"fileIconDesc","Ícone de Arquivo"}
			,{"file_editor.read_only.title","Acesso Somente de Leitura"}
			,{"Ftarchive","Archive"}
			,{"error.cancel_transfer","Não é possível cancelar a transferência de:"}
			,{"progress.barAccessibleName","Barra de Progresso"}
			,{"file_editor.read_only.info","Este arquivo é Somente de Leitura.  Acesso de gravação negado."}
			,{"button.no","Não"}
			,{"FST_View.list_accessible_desc","Selecione um {0} desta lista."}
			,{"menu.horiz_view","Horizontal"}
			,{"menu.save","Salvar"}
			,{"status.load_tgt","Carregando informações do sistema de arquivo para destino..."}
			,{"error.access_system","Falha ao acessar o sistema de destino."}
			,{"error.writing_file2","A unidade de destino pode estar totalmente protegida ou pode ter sido removida."}
			,{"Ftsymlink","Link Simbólico"}
			,{"button.stop","Parar"}
			,{"file_editor.codepage_dialog_accessible_desc","Selecione o formato de idioma desejado (página de códigos) na lista abaixo."}
			,{"FtmodifiedAccessibleDesc","A data em que foi feita a última modificação neste arquivo."}
			,{"mbox.rename.title","Renomear"}
			,{"file_editor.editorPanelAccessibleDesc","Visualizar ou editar o atual arquivo aberto."}
			,{"TargetedMenu","Transferir arquivo para e de {1}"}
			,{"menu.listAccessibleDesc","Clique em Listar para exibir o sistema de arquivo selecionado em um formato hierárquico sem incluir informações do arquivo."}
			,{"menu.refresh","Atualizar"}
			,{"Ftsystem","Sistema"}
			,{"FST_View.name_filter_accessible_desc","Escolha um filtro."}
			,{"symlink.quest","Gostaria de transferir o arquivo apontado por cada link ou o link em si?"}
			,{"status.delete","Excluindo Arquivo..."}
			,{"main_console.backlevel","Utiliza Tamanhos de Arquivo de 4 Byte"}
			,{"FST_View.name_accessible_name","Filtro de Arquivo"}
			,{"flags.readonly_long","Somente Leitura"}
			,{"menu.tgt_transfer","Transferir Arquivos para Origem"}
			,{"flags.readonly","R"}
			,{"mbox.bytes","bytes"}
			,{"status.load_trees","Carregando informações do sistema de arquivo..."}
			,{"Ftlinkname","Link:"}
			,{"menu.renameAccessibleDesc","Clique em Renomear para exibir uma página que permita renomear o arquivo ou diretório selecionado."}
			,{"menu.horiz_viewAccessibleDesc","Clique em Horizontal para organizar as áreas de janela Origem e Destino lado a lado."}
			,{"other","Outros..."}
			,{"Ftmodified","Modificado:"}
			,{"status.transfer","Transferindo..."}
			,{"error.overwrite_failed.text","Não foi possível sobrescrever o arquivo existente com o mesmo nome de arquivo."}
			,{"error.reading_file2","A origem pode estar off-line ou o disco de origem pode ter sido removido."}
			,{"error.properties","Não foi possível obter propriedades para o arquivo selecionado."}
			,{"FST_View.fileSystem","Sistema de Arquivos"}
			,{"flags.archive","A"}
			,{"symlink.link_opt","Transferir como link."}
			,{"driveIconDesc","Ícone de Unidade de Disco Rígido"}
			,{"menu.src_synch","Sincronizar a partir do Destino"}
			,{"error.inputstream_open_failed","Não é possível ler a partir da origem."}
			,{"status.ready","Pronto"}
			,{"flags.system","a"}
			,{"menu.compressAccessibleDesc.5","Clique em Rápido para selecionar o nível de compactação Rápido"}
			,{"menu.compressAccessibleDesc.4","Clique em Alto para selecionar o nível de compactação Alto"}
			,{"mbox.synchfilediff.text","Os nomes de arquivos selecionados são diferentes. Tem certeza de que deseja continuar?"}
			,{"menu.compressAccessibleDesc.3","Clique em Padrão para selecionar o nível de compactação Padrão"}
			,{"menu.compressAccessibleDesc.2","Clique em Desativado para selecionar o nível de compactação Desativado"}
			,{"menu.compressAccessibleDesc.1","Clique em Desativado para selecionar o nível de compactação Desativado"}
			,{"symlink.choose","Escolha uma das seguintes opções:"}
			,{"menu.compressAccessibleDesc.0","Clique em Desativado para selecionar o nível de compactação Desativado"}
			,{"mbox.properties_attributes","Atributos"}
			,{"FTDescription","Transfere arquivos de um sistema para outro."}
			,{"menu.tgt_transferAccessibleDesc","Clique em Transferir Arquivos para Origem para transferir o arquivo ou diretório selecionado na área de janela Destino para o diretório selecionado na área de janela Origem."}
			,{"button.other","Outro"}
			,{"mbox.properties_date","Data da Criação"}
			,{"menu.encoding","Alterar codificação..."}
			,{"error.server_user_access","O usuário atual não tem a autorização necessária para acessar o sistema de arquivo do servidor de gerenciamento."}
			,{"file_editor.read_stopped","Foi encontrado um erro ao carregar o arquivo.  Terminando."}
			,{"mbox.properties_file","Arquivo"}
			,{"menu.details","Detalhes"}
			,{"error.file_rename_reschars","Nomes de arquivos não podem conter nenhum dos caracteres a seguir:"}
			,{"mbox.file_size","Tamanho do Arquivo:"}
			,{"main_console.title","Transferência de Arquivos"}
			,{"FST_View.bossmanServer","{0} Servidor"}
			,{"flags.symlink","L"}
			,{"Ftreadonly","Somente Leitura"}
			,{"main_console.tgt_title_accessible_desc","O sistema para receber os arquivos transferidos."}
			,{"menu.exit","Fechar"}
			,{"button.yes","Sim"}
			,{"button.yesallAccessibleDesc","Clique em Sim para Todos para aceitar todos os arquivos."}
			,{"error.file_delete","Não foi possível excluir o arquivo selecionado."}
			,{"error.no_target","Nenhum destino foi selecionado para esta transferência de arquivo."}
			,{"file_editor.unknown_codepage","A codificação que você selecionou é desconhecida.  Encerrando ação solicitada."}
			,{"mbox.delete.text","Tem certeza de que deseja excluir permanentemente os itens selecionados?"}
			,{"progress.barAccessibleDesc","Esta barra mostra o status da atual operação de transferência de arquivos."}
			,{"MB","MB"}
			,{"symlink.msg","Você optou por transferir um ou mais links."}
			,{"file_editor.codepage_dialog.title","Alterar Codificação"}
			,{"mbox.transfer_status.text2","bytes."}
			,{"menu.options","Opções"}
			,{"mbox.transfer_status.text1","bytes transferidos de"}
			,{"FtsizeAccessibleDesc","O tamanho do arquivo selecionado."}
			,{"error.generic_copy_file2","O arquivo pode não ter sido copiado completamente."}
			,{"button.yesAccessibleDesc","Clique em Sim para aceitar este arquivo."}
			,{"mbox.rename","Alterar nome para:"}
			,{"button.stopAccessibleDesc","Clique em Parar para interromper a operação de transferência de arquivo atual."}
			,{"button.cancelAccessibleDesc","Clique em Cancelar para cancelar esta operação e fechar a página."}
			,{"agent_chooser.text","Escolha um sistema:"}
			,{"status.load_agent","Carregando informações do sistema de arquivo para agente..."}
			,{"menu.tgt_synchAccessibleDesc","Clique em Sincronizar a Partir da Origem para sincronizar o arquivo, diretório ou unidade selecionados na área de janela Destino com o arquivo, diretório ou unidade selecionados na área de janela Origem."}
			,{"mbox.mkdir.title","Criar Diretório"}
			,{"FST_View.table_accessible_name","Tabela {0}."}
			,{"menu.refresh_treeAccessibleDesc","Clique em Atualizar Tudo para atualizar todas as unidades, diretórios e arquivos na área de janela Origem. "}
			,{"menu.help","Ajuda"}
			,{"file_editor.help","Editor de Arquivo"}
			,{"error.synchfailed","Falha na sincronização. Não é possível excluir um ou mais diretórios ou arquivos porque eles estão em uso."}
			,{"FST_View.name_accessible_desc","Digite um filtro para mostrar somente certos arquivos na estrutura do diretório da visualização {0}."}
			,{"main_console.tgt_title","Sistema de Arquivo de Destino"}
			,{"Ftdirectory","Diretório"}
			,{"Ftsize","Tamanho:"}
			,{"menu.rename","Renomear"}
			,{"mbox.overwrite.text2","Deseja substituir este arquivo?"}
			,{"Ftattributes","Atributos:"}
			,{"mbox.overwrite.text1","Esta pasta já possui um arquivo intitulado:"}
			,{"button.okcloseAccessibleDesc","Clique em OK para fechar esta janela."}
			,{"mbox.transfer_status.text","Porcentagem Concluída:"}
			,{"agent_chooser.treePanelAccessibleName","Sistemas"}
			,{"error.mkdir","Não é possível criar o diretório solicitado."}
			,{"menu.edit","Ações"}
			,{"networkIconDesc","Ícone de Unidade de Rede"}
			,{"menu.mkdirAccessibleDesc","Clique em Criar Diretório para criar um subdiretório no diretório selecionado. "}
			,{"flags.symlink_long","Link Simbólico"}
			,{"KB","KB"}
			,{"file_editor.codepage_list_accessible_name","Lista de formatos de idioma (página de códigos)"}
			,{"menu.detailsAccessibleDesc","Clique em Detalhes para exibir as informações do arquivo para o sistema de arquivo selecionado."}
			,{"details.size","Tamanho"}
			,{"error.access_server","Falha ao acessar o servidor de gerenciamento."}
			,{"error.file_delete_exception","Ocorreu uma exceção desconhecida ao tentar excluir:"}
			,{"image.desc.com.tivoli.twg.filetransfer.images.fltrns32.gif","Ícone de Transferência de Arquivos"}
			,{"menu.mkdir","Criar Diretório"}
			,{"mbox.properties_location","Local"}
			,{"error.open_file2","Este arquivo pode estar criptografado, a origem pode estar off-line\nou o disco de origem pode ter sido removido."}
			,{"Ftfilename","Nome:"}
			,{"menu.refresh_nodeAccessibleDesc","Clique em Atualizar Selecionado para atualizar a unidade, diretório ou arquivo selecionado. "}
			,{"menu.refresh_tree","Atualizar Tudo"}
			,{"FtProperties","Propriedades"}
			,{"symlink.error","Ocorreu um erro desconhecido ao tentar criar o link:"}
			,{"details.name","Nome"}
			,{"menu.properties","Propriedades"}
			,{"symlink.file_opt","Transferir o arquivo apontado por cada link."}
			,{"mbox.save.title","Salvar Alterações?"}
			,{"main_console.name_pnl_accessible_name","Nome"}
			,{"button.noAccessibleDesc","Clique em Não para rejeitar este arquivo."}
			,{"error.reading_file","Ocorreu um erro ao ler o arquivo:"}
			,{"file_editor.file_access_error","Não foi possível acessar o arquivo especificado."}
			,{"agent_chooser.source_title","Escolher Origem"}
			,{"menu.vert_view","Vertical"}
			,{"FtcreatedAccessibleDesc","A data em que este arquivo foi criado."}
			,{"file_editor.file_save_error","Não é possível salvar este arquivo em:"}
			,{"error.writing_file","Ocorreu um erro ao gravar o arquivo:"}
			,{"mbox.synchdiff.text","As unidades selecionadas são diferentes. Tem certeza de que deseja continuar?"}
			,{"error.access_console","Falha ao acessar o sistema de arquivo local."}
			,{"error.invalid_source","A origem selecionada não pôde ser copiada."}
			,{"table.header_accessible_name","Cabeçalho da tabela para tabela de sistema de arquivo"}
			,{"error.open_file","Não é possível abrir o arquivo:"}
			,{"menu.src_transferAccessibleDesc","Clique em Transferir Arquivos para Destino para transferir o arquivo ou diretório selecionado na área de janela Origem para o diretório selecionado na área de janela Destino."}
			,{"Fthidden","Oculto"}
			,{"menu.list","Lista"}
			,{"Ftcreated","Criado:"}
			,{"main_console.file_type","Tipo de Arquivo:"}
			,{"button.okAccessibleDesc","Clique em OK para usar as seleções atuais."}
			,{"button.otherAccessibleDesc","Clique em Escolher Destino para exibir a página Escolher Destino, para selecionar outros sistemas que suportam a Transferência de Arquivo."}
			,{"FST_View.localSystem","Local"}
			,{"error.write_file","Não foi possível gravar no arquivo:"}
			,{"main_console.src_title_accessible_desc","O sistema contendo arquivos para transferir."}
			,{"extension.vendor","IBM"}
			,{"image.desc.com.tivoli.twg.filetransfer.images.fltrns24.gif","Ícone de Transferência de Arquivos"}
			,{"status.load_src","Carregando informações do sistema de arquivo para origem..."}
			,{"TWGFtransTaskFrameTitle","Transferência de Arquivos"}
			,{"FST_View.table_accessible_desc","Procure um arquivo ou pasta na tabela {0}."}
			,{"menu.help_task","Transferência de Arquivos"}
			,{"agent_chooser.textAccessibleDesc","Selecione um sistema abaixo para utilizar para esta transferência."}
			,{"progress.title","Transferindo Arquivos..."}
			,{"extension.name","Suporte para Transferência de Arquivos"}
			,{"FST_View.list_accessible_name","Seletor {0}"}
			,{"details.attributes","Atributos"}
			,{"error.title","Erro!"}
			,{"mbox.synch.text","Esta ação pode excluir alguns arquivos e diretórios. Tem certeza de que deseja continuar?"}
			,{"FtattributesAccessibleDesc","Os atributos do arquivo selecionado."}
			,{"file_editor.title","Editor de Arquivo"}
			,{"menu.vert_viewAccessibleDesc","Clique em Vertical para organizar as áreas de janela Origem e Destino como sobre/abaixo."}
			,{"FtfilenameAccessibleDesc","O nome do arquivo selecionado."}	
	};
	/**
	 * Returns the static table array itself, not a copy, so anything a caller writes into it
	 * changes the shared table. ListResourceBundle calls this method to get the rows it builds its
	 * key lookup from.
	 */
	public java.lang.Object[][] getContents(){return contents;}
}
