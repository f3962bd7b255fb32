// Stand-in: only what sscary calls.
package standin;

import com.sun.net.httpserver.*;
import java.io.*;
import java.net.*;

public final class SupporterService implements AutoCloseable {
	HttpServer server;
	private SupporterService() throws IOException {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/supporters", exchange -> {
			byte[] body = "{\"supporters\": []}".getBytes();
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
	}
	public static SupporterService start() throws IOException { return new SupporterService(); }
	public String address() { return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/supporters"; }
	public void close() { server.stop(0); }
}
