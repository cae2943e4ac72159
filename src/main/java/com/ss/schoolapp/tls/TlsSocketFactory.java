/*
 * Wraps the default TLS socket factory so that every socket it makes allows only the TLSv1.1 and
 * TLSv1.2 protocols. Each createSocket overload forwards to the delegate and passes the result
 * through enableTls, while the cipher-suite queries are forwarded unchanged.
 */
package com.ss.schoolapp.tls;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/** {@link SSLSocketFactory} whose SSL sockets only have TLS v1.1 and v1.2 enabled. */
public class TlsSocketFactory extends SSLSocketFactory {

	private SSLSocketFactory delegate;

	public TlsSocketFactory() throws KeyManagementException, NoSuchAlgorithmException {
		SSLContext context = SSLContext.getInstance("TLS");
		// Null arguments make the context use the default key managers, trust managers and random
		// source.
		context.init(null, null, null);
		delegate = context.getSocketFactory();
	}

	/**
	 * Only SSLSocket results are restricted, and other sockets or null are returned unchanged.
	 * setEnabledProtocols throws IllegalArgumentException if the platform doesn't support a listed
	 * protocol.
	 */
	private Socket enableTls(Socket socket) {
		if (socket != null && (socket instanceof SSLSocket)) {
			((SSLSocket) socket).setEnabledProtocols(new String[] {"TLSv1.1", "TLSv1.2"});
		}
		return socket;
	}

	@Override
	public Socket createSocket() throws IOException {
		// The unconnected socket gets the same restriction before it is connected.
		Socket socket = delegate.createSocket();
		return enableTls(socket);
	}

	@Override
	public Socket createSocket(String host, int port) throws IOException {
		Socket socket = delegate.createSocket(host, port);
		return enableTls(socket);
	}

	@Override
	public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
		Socket socket = delegate.createSocket(host, port, localHost, localPort);
		return enableTls(socket);
	}

	@Override
	public Socket createSocket(InetAddress host, int port) throws IOException {
		Socket socket = delegate.createSocket(host, port);
		return enableTls(socket);
	}

	@Override
	public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
		Socket socket = delegate.createSocket(address, port, localAddress, localPort);
		return enableTls(socket);
	}

	@Override
	public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
		// This overload layers TLS over an existing socket s, and autoClose decides whether
		// closing the TLS socket also closes s.
		Socket socket = delegate.createSocket(s, host, port, autoClose);
		return enableTls(socket);
	}

	@Override
	public String[] getDefaultCipherSuites() {
		return delegate.getDefaultCipherSuites();
	}

	@Override
	public String[] getSupportedCipherSuites() {
		return delegate.getSupportedCipherSuites();
	}

}
