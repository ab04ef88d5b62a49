package azvo.util.izvjestaj;

import hr.fer.zpm.app.standalone.db.AppConnectionController;
import hr.fer.zpm.app.standalone.db.NodeConfigManager;
import hr.fer.zpm.app.standalone.db.NodeConfigManager.DistributionNode;
import hr.fer.zpm.common.CustomException;
import hr.fer.zpm.db.provider.informix.standalone.StandaloneInformixConnectionManager;
import hr.fer.zpm.db.provider.informix.standalone.StandaloneInformixDatabaseProvider;
import hr.fer.zpm.db.provider.informix.standalone.StandaloneInformixExceptionInterpreter;
import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.util.DbManager;

import java.sql.SQLException;

/**
 * Zadana veza i alat za alate naredbenog retka, kao sto ih postavljaju programi: Informix alat,
 * prvi cvor iz postavki cvorova (nodeConfig.xml; drugu bazu daje svojstvo azvo.db.name) i
 * prijava bez dijaloga, s korisnikom i lozinkom iz svojstava azvo.db.user i azvo.db.password
 * (zadano azvoadmin, probna prijava lokalne baze).
 */
public class PrijavaAlata {

	public static void prijava() throws CustomException, SQLException {
		NodeConfigManager.init();
		DatabaseToolkit toolkit = new DatabaseToolkit(new StandaloneInformixDatabaseProvider(),
				new StandaloneInformixExceptionInterpreter());
		DbManager.setDefaultToolkit(toolkit);
		DistributionNode node = (DistributionNode) NodeConfigManager.getNodes().get(0);
		if (System.getProperty("azvo.db.name") != null)
			node.getProperties().setProperty("database", System.getProperty("azvo.db.name"));
		AppConnectionController.setAndPrepareParameters("default", node, false,
				System.getProperty("azvo.db.user", "azvoadmin"), System.getProperty("azvo.db.password", "azvoadmin"),
				new StandaloneInformixConnectionManager(toolkit));
		DbManager.setDefaultConnection(AppConnectionController.getAndInitializeConnection("default"));
	}
}
