/*
 * Supplies HTTPS sockets to Commons HttpClient by delegating every call to the JVM's default
 * SSLSocketFactory, so the platform's default SSL settings apply. The params overload binds and
 * connects the socket itself so that HttpClient's connection timeout takes effect. main registers
 * the factory for https, fetches the URL given as the first argument, and prints the status code
 * and body.
 */
package elvavel.XPayClient;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;

import javax.net.ssl.SSLSocketFactory;

import org.apache.commons.httpclient.ConnectTimeoutException;
import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.methods.GetMethod;
import org.apache.commons.httpclient.params.HttpConnectionParams;
import org.apache.commons.httpclient.protocol.Protocol;
import org.apache.commons.httpclient.protocol.SecureProtocolSocketFactory;

public class ElvaVelSSLFactory implements SecureProtocolSocketFactory {

    /**
     * Fetched once per instance and shared by all four overloads.
     */
    private final SSLSocketFactory factory = (SSLSocketFactory) SSLSocketFactory.getDefault();

    /**
     * @see SecureProtocolSocketFactory#createSocket(java.lang.String,int,java.net.InetAddress,int)
     */
    public Socket createSocket(String host, int port, InetAddress clientHost, int clientPort) throws IOException, UnknownHostException {
        return factory.createSocket(host, port, clientHost, clientPort);
    }

    /**
     * @see SecureProtocolSocketFactory#createSocket(java.lang.String,int)
     */
    public Socket createSocket(String host, int port) throws IOException, UnknownHostException {
        return factory.createSocket(host, port);
    }

    /**
     * @see SecureProtocolSocketFactory#createSocket(java.net.Socket,java.lang.String,int,boolean)
     */
    public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException, UnknownHostException {
        return factory.createSocket(socket, host, port, autoClose);
    }

	public Socket createSocket(String host, int port, InetAddress localAddress,
			int localPort, HttpConnectionParams params) throws IOException,
			UnknownHostException, ConnectTimeoutException {
		// The socket is created unconnected so it can be bound to the local address before
		// connecting.
		Socket socket = factory.createSocket();
		socket.bind(new java.net.InetSocketAddress(localAddress, localPort));
		// A timeout of 0 makes connect wait without limit.
		socket.connect(new java.net.InetSocketAddress(host, port), params.getConnectionTimeout());
		return socket;
	}

	public static void main(String[] args) {
		// Registration is process-wide, so later https requests through HttpClient also use this
		// factory, with 443 as the default port.
		Protocol.registerProtocol("https", new Protocol("https", new ElvaVelSSLFactory(), 443));
		GetMethod get = new GetMethod(args[0]);
		try {
			System.out.println(new HttpClient().executeMethod(get));
			System.out.println(get.getResponseBodyAsString());
		} catch (IOException e) {
			System.err.println(e);
		}
	}
}
