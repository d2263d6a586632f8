package server;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;

/**
 * Stand-in for the HTTP billing server: listens on 127.0.0.1 at the port given as its argument,
 * reads each purchase request and answers it unpaid, with status 402.
 */
public final class BillingServer
{
	public static void main(String[] args) throws IOException
	{
		start(Integer.parseInt(args[0]));
	}

	public static HttpServer start(int port) throws IOException
	{
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", exchange -> {
			exchange.getRequestBody().readAllBytes();
			exchange.sendResponseHeaders(402, -1);
			exchange.close();
		});
		server.start();
		return server;
	}
}
