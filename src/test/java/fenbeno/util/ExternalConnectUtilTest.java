/*
 * Runs a local HTTP server that echoes the request body, read as EUC-KR, followed by the
 * CODE_RESPONSE_TOKEN and CMD request headers, each on its own line, and checks what
 * ExternalConnectUtil.connect returns. The expected strings show that connect joins the answer
 * lines with no separator.
 */
package fenbeno.util;

import static org.junit.Assert.*;

import java.net.InetSocketAddress;
import java.util.Scanner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

public class ExternalConnectUtilTest {

	private HttpServer server;
	private String url;

	@Before
	public void start() throws Exception {
		// Port 0 lets the system pick a free port, which is read back into url.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			String body = new Scanner(exchange.getRequestBody(), "EUC-KR").useDelimiter("\\A").next();
			byte[] answer = (body + "\n" + exchange.getRequestHeaders().getFirst("CODE_RESPONSE_TOKEN")
					+ "\n" + exchange.getRequestHeaders().getFirst("CMD")).getBytes("EUC-KR");
			exchange.sendResponseHeaders(200, answer.length);
			exchange.getResponseBody().write(answer);
			exchange.close();
		});
		server.start();
		url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
	}

	@After
	public void stop() {
		server.stop(0);
	}

	@Test
	public void postsBodyAndJoinsAnswerLines() throws Exception {
		// With no token or command the headers are absent, so getFirst gives null and the echo
		// ends in two null texts.
		assertEquals("요청nullnull", ExternalConnectUtil.connect(url, "요청", "http", "EUC-KR"));
	}

	@Test
	public void sendsTokenAndCmdOnlyWhenBothGiven() throws Exception {
		assertEquals("요청tokencmd", ExternalConnectUtil.connect(url, "요청", "http", "EUC-KR", "token", "cmd"));
		// An empty command sends neither header, just like the call without them.
		assertEquals("요청nullnull", ExternalConnectUtil.connect(url, "요청", "http", "EUC-KR", "token", ""));
	}

	@Test(expected = Exception.class)
	public void goneServerThrows() throws Exception {
		// With the server stopped the request cannot connect, so connect throws.
		server.stop(0);
		ExternalConnectUtil.connect(url, "요청", "http", "EUC-KR");
	}
}
