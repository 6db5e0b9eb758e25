/*
 * Tests ElvaVelSSLFactory against a local HTTPS server that records the last requested path in a
 * shared static field and answers 200 with no body. One test runs main on a URL and checks the
 * recorded path and that the https protocol's socket factory is now an ElvaVelSSLFactory. The
 * other checks that both createSocket overloads return connected SSL sockets.
 */
package elvavel.XPayClient;

import static org.junit.Assert.*;

import com.sun.net.httpserver.*;
import java.net.*;
import javax.net.ssl.*;
import org.apache.commons.httpclient.protocol.*;
import org.junit.*;

public class ElvaVelSSLFactoryTest {
	static HttpsServer server;
	static String path;

	@BeforeClass
	public static void start() throws Exception {
		// These properties must be set before SSLContext.getDefault() first runs, since the
		// default context reads them when it is created.
		for (String store : new String[] {"keyStore", "trustStore"}) {
			System.setProperty("javax.net.ssl." + store, "src/test/resources/test.p12");
			System.setProperty("javax.net.ssl." + store + "Password", "changeit");
		}
		// Port 0 lets the system pick a free port, which the tests read back from getAddress().
		server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.setHttpsConfigurator(new HttpsConfigurator(SSLContext.getDefault()));
		server.createContext("/", exchange -> {
			path = exchange.getRequestURI().getPath();
			// A length of -1 sends the headers with no response body.
			exchange.sendResponseHeaders(200, -1);
			exchange.close();
		});
		server.start();
	}

	@Test
	public void mainGetsThePage() {
		ElvaVelSSLFactory.main(new String[] {"https://localhost:" + server.getAddress().getPort() + "/page"});
		assertEquals("/page", path);
		assertTrue(Protocol.getProtocol("https").getSocketFactory() instanceof ElvaVelSSLFactory);
	}

	@Test
	public void socketsAreConnectedSsl() throws Exception {
		int port = server.getAddress().getPort();
		ElvaVelSSLFactory factory = new ElvaVelSSLFactory();
		// The second overload layers SSL over an already-connected plain socket, with autoClose
		// set to true.
		for (Socket socket : new Socket[] {factory.createSocket("localhost", port), factory.createSocket(new Socket("localhost", port), "localhost", port, true)}) {
			assertTrue(socket instanceof SSLSocket && socket.isConnected());
			socket.close();
		}
	}
}
