/*
 * Reads the list of database server nodes from an XML file, creating the file from the class-path
 * default on first run, and keeps them in a static ArrayMap. Each DistributionNode holds its
 * connection Properties and optional SSL tunnels. Tunnel.open listens on a loopback port, opens an
 * SSL socket to the remote host for each accepted client, and copies bytes both ways on two daemon
 * threads. Until init succeeds, getNodes returns an empty map.
 */
package hr.fer.zpm.app.standalone.db;

import hr.fer.zpm.app.standalone.AppPropertyManager;
import hr.fer.zpm.common.ArrayMap;
import hr.fer.zpm.common.CustomException;
import hr.fer.zpm.common.Named;
import hr.fer.zpm.xml.XMLServices;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.util.Properties;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

import org.apache.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Popis cvorova (posluzitelja baze) iz XML datoteke koju korisnik smije rucno mijenjati:
 * <pre>
 * &lt;nodes&gt;
 *   &lt;node name="..." description="..."&gt;
 *     &lt;property name="host" value="..."/&gt; (port, database, informixserver, db_locale, client_locale)
 *     &lt;tunnel name="db" remoteHost="..." remotePort="..." localPort="0"/&gt; (neobavezno)
 *   &lt;/node&gt;
 * &lt;/nodes&gt;
 * </pre>
 * Datoteka je u korisnickom direktoriju postavki (ili na stazi iz svojstva zpm.nodeConfig);
 * kad je nema, stvara se iz nodeConfig.xml s class patha.
 */
public class NodeConfigManager {

	public static final String CONFIG_FILE = "nodeConfig.xml";

	private static Logger logger = Logger.getLogger(NodeConfigManager.class);

	private static ArrayMap nodes = new ArrayMap();

	public static void init() throws CustomException {
		// The path comes from the system property zpm.nodeConfig if set, otherwise from the user
		// settings directory.
		File file = new File(getConfigFilename());
		if (!file.exists()) {
			copyDefault(file);
		}
		Document doc = XMLServices.loadXMLDocument(file.getPath());
		ArrayMap result = new ArrayMap();
		NodeList nodeList = doc.getDocumentElement().getElementsByTagName("node");
		for (int i = 0; i < nodeList.getLength(); i++) {
			Element e = (Element) nodeList.item(i);
			String name = e.getAttribute("name");
			// Names are the keys of the ArrayMap, so an empty or repeated name aborts the whole
			// load rather than letting one node shadow another.
			if (name.equals("") || result.get(name) != null) {
				throw new CustomException("Neispravno ili ponovljeno ime čvora '" + name + "' u " + file);
			}
			DistributionNode node = new DistributionNode(name,
					e.getAttribute("description").equals("") ? name : e.getAttribute("description"));
			// getElementsByTagName searches all descendants of the node element, not only its
			// direct children.
			NodeList props = e.getElementsByTagName("property");
			for (int j = 0; j < props.getLength(); j++) {
				Element p = (Element) props.item(j);
				// A later property with the same name overrides an earlier one.
				node.properties.setProperty(p.getAttribute("name"), p.getAttribute("value"));
			}
			NodeList tunnels = e.getElementsByTagName("tunnel");
			for (int j = 0; j < tunnels.getLength(); j++) {
				Element t = (Element) tunnels.item(j);
				try {
					node.tunnels.add(new Tunnel(t.getAttribute("name"), t.getAttribute("remoteHost"),
							Integer.parseInt(t.getAttribute("remotePort")),
							t.getAttribute("localPort").equals("") ? 0 : Integer.parseInt(t.getAttribute("localPort"))));
				}
				catch (NumberFormatException ex) {
					throw new CustomException("Neispravan port tunela čvora '" + name + "' u " + file);
				}
			}
			result.add(node);
		}
		if (result.size() == 0) {
			throw new CustomException("U " + file + " nije definiran niti jedan čvor");
		}
		// The list is replaced only after the whole file has parsed, so a failed init leaves the
		// previously loaded nodes in place.
		nodes = result;
	}

	private static void copyDefault(File file) throws CustomException {
		try (InputStream in = Thread.currentThread().getContextClassLoader().getResourceAsStream(CONFIG_FILE)) {
			if (in == null) {
				throw new CustomException("Nema konfiguracije čvorova " + file);
			}
			// getAbsoluteFile makes sure a relative path still has a parent directory to create.
			file.getAbsoluteFile().getParentFile().mkdirs();
			Files.copy(in, file.toPath());
		}
		catch (IOException e) {
			CustomException ce = new CustomException("Ne mogu stvoriti konfiguraciju čvorova " + file);
			ce.setNextException(e);
			throw ce;
		}
	}

	public static String getConfigFilename() {
		return System.getProperty("zpm.nodeConfig", AppPropertyManager.getUserPath(CONFIG_FILE));
	}

	public static ArrayMap getNodes() {
		return nodes;
	}

	/**
	 * Jedan posluzitelj baze: ime (kljuc), opis (prikazuje se korisniku), parametri spajanja
	 * i tuneli.
	 */
	public static class DistributionNode implements Named {

		private String name;
		private String description;
		private Properties properties = new Properties();
		private ArrayMap tunnels = new ArrayMap();

		public DistributionNode(String name, String description) {
			this.name = name;
			this.description = description;
		}

		public String getName() {
			return name;
		}

		public String getDescription() {
			return description;
		}

		/** Parametri spajanja (host, port, database, informixserver, db_locale, client_locale). */
		public Properties getProperties() {
			return properties;
		}

		public ArrayMap getTunnels() {
			return tunnels;
		}
	}

	/**
	 * Sigurna (SSL) veza: lokalni port ciji se promet prosljeduje SSL-om na remoteHost:remotePort.
	 */
	public static class Tunnel implements Named {

		private String name;
		private String remoteHost;
		private int remotePort;
		private int localPort;
		private ServerSocket server;

		public Tunnel(String name, String remoteHost, int remotePort, int localPort) {
			this.name = name;
			this.remoteHost = remoteHost;
			this.remotePort = remotePort;
			this.localPort = localPort;
		}

		public String getName() {
			return name;
		}

		/**
		 * Otvara tunel (ako vec nije otvoren) i vraca lokalni port na koji se spaja.
		 */
		public synchronized int open() throws IOException {
			// The server socket is created once, and repeated calls return the same port. The
			// method is synchronized so that two concurrent callers cannot bind two sockets.
			if (server == null) {
				// Binding to the loopback address means only processes on this machine can reach
				// the forwarded port; the backlog is 50 pending connections.
				server = new ServerSocket(localPort, 50, InetAddress.getLoopbackAddress());
				Thread t = new Thread("tunnel-" + name) {
					public void run() {
						try {
							while (true) {
								Socket local = server.accept();
								SSLSocket remote = null;
								try {
									remote = (SSLSocket) SSLSocketFactory.getDefault().createSocket(remoteHost, remotePort);
									SSLParameters params = remote.getSSLParameters();
									// HTTPS endpoint identification makes the handshake check that
									// the server certificate matches remoteHost.
									params.setEndpointIdentificationAlgorithm("HTTPS");
									remote.setSSLParameters(params);
								}
								catch (IOException e) {
									logger.warn("Tunel " + name + ": " + e);
									try { local.close(); } catch (IOException ex) {}
									if (remote != null) {
										try { remote.close(); } catch (IOException ex) {}
									}
									// A failed remote connection closes only this client, and the
									// loop keeps accepting new ones.
									continue;
								}
								pump(local, remote);
								pump(remote, local);
							}
						}
						catch (IOException e) {
							// An IOException from accept ends the loop and with it this thread.
							logger.warn("Tunel " + name + ": " + e);
						}
					}
				};
				// As a daemon thread, the tunnel does not keep the JVM alive on exit.
				t.setDaemon(true);
				t.start();
			}
			return server.getLocalPort();
		}

		private static void pump(final Socket from, final Socket to) {
			Thread t = new Thread() {
				public void run() {
					try (InputStream in = from.getInputStream(); OutputStream out = to.getOutputStream()) {
						// Copies until end of stream or an error in this direction.
						in.transferTo(out);
					}
					catch (IOException e) {
						// veza je zatvorena
					}
					// Closing both sockets also makes the opposite pump's blocked read or write
					// fail, so both directions end together.
					try { from.close(); to.close(); } catch (IOException e) {}
				}
			};
			t.setDaemon(true);
			t.start();
		}
	}
}
