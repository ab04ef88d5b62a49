/*
 * Checks Mailer.sendMailThruServlet against a local HttpServer that acts as the mail servlet.
 * serve starts the server on a free loopback port, reads the posted EMailMessage, keeps its
 * subject and answers with the given serialized object. The @After method stops the current
 * server. A served CustomException must come back wrapped as the next exception, and an answer of
 * any other class must fail with InvalidClassException.
 */
package hr.fer.zpm.service.email;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import hr.fer.zpm.common.CustomException;

import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.net.InetSocketAddress;
import java.util.Date;

import org.junit.After;
import org.junit.Test;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

/**
 * sendMailThruServlet against a local servlet stand-in that reads the posted message and answers
 * with a given serialized object.
 */
public class MailerTest {

	/**
	 * Holds the running server. serve replaces it, and stop shuts down only the latest one.
	 */
	private HttpServer server;

	/**
	 * Written on the server's handler thread and read by the test after the send has returned.
	 */
	private String subject;

	private String serve(final Serializable answer) throws Exception {
		// Port 0 lets the system choose a free port, and the returned URL uses the port actually
		// bound.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/mail", new HttpHandler() {
			public void handle(HttpExchange ex) {
				try {
					subject = ((EMailMessage) new ObjectInputStream(ex.getRequestBody()).readObject()).getSubject();
					// A length of 0 tells HttpServer the body length is not known in advance, so
					// the response is sent chunked.
					ex.sendResponseHeaders(200, 0);
					ObjectOutputStream out = new ObjectOutputStream(ex.getResponseBody());
					out.writeObject(answer);
					out.close();
				}
				catch (Exception e) {
					// handle declares no checked exceptions, so failures are rethrown unchecked.
					throw new RuntimeException(e);
				}
			}
		});
		server.start();
		return "http://127.0.0.1:" + server.getAddress().getPort() + "/mail";
	}

	@After
	public void stop() {
		server.stop(0);
	}

	@Test
	public void messageReachesTheServletAndItsExceptionIsRethrown() throws Exception {
		Mailer.sendMailThruServlet(serve("OK"), new EMailMessage("a@b.hr", "Naslov", "Tekst"));
		assertEquals("Naslov", subject);
		// The first server is stopped before serve starts a second one; the @After method then
		// stops the second.
		stop();
		try {
			Mailer.sendMailThruServlet(serve(new CustomException("Nema posluzitelja")), new EMailMessage("a@b.hr", "Naslov", "Tekst"));
			fail();
		}
		catch (CustomException e) {
			// The served exception arrives as the next exception of the thrown CustomException,
			// with its message kept.
			assertEquals("Nema posluzitelja", e.getNextException().getMessage());
		}
	}

	@Test
	public void answerOfAnyOtherClassIsRefusedUnread() throws Exception {
		try {
			Mailer.sendMailThruServlet(serve(new Date(0)), new EMailMessage("a@b.hr", "Naslov", "Tekst"));
			fail();
		}
		catch (CustomException e) {
			// A Date answer must not reach the caller. Reading it fails with
			// InvalidClassException, which is wrapped the same way.
			assertTrue(e.getNextException() instanceof InvalidClassException);
		}
	}
}
