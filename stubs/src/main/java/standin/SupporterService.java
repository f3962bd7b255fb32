// Stand-in: only what sscary calls.
package standin;

import com.sun.net.httpserver.*;
import java.io.*;
import java.net.*;
import java.nio.charset.*;

public final class SupporterService implements AutoCloseable {
	private final HttpServer server;

	private SupporterService(HttpServer server) {
		this.server = server;
	}

	public static SupporterService start() {
		try {
			HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
			server.createContext("/supporters", exchange -> {
				byte[] body = "{\"supporters\": []}".getBytes(StandardCharsets.UTF_8);
				exchange.getResponseHeaders().set("Content-Type", "application/json");
				exchange.sendResponseHeaders(200, body.length);
				try (OutputStream out = exchange.getResponseBody()) {
					out.write(body);
				}
			});
			server.start();
			return new SupporterService(server);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public String address() {
		return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/supporters";
	}

	@Override
	public void close() {
		server.stop(0);
	}
}
