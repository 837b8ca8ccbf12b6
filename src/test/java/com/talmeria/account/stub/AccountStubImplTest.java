/*
 * Drives AccountStubImpl into each failure branch in turn and checks the ERR_STUB_* code returned.
 * One headers map is reused, with REQ_HOST changed between steps: no host at first, then a port
 * with no listener, then a local HttpServer whose answer depends on the endpoint.
 */
package com.talmeria.account.stub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;
import com.talmeria.account.model.req.AccountBaseReq;
import com.talmeria.account.model.req.AccountRegReq;
import org.junit.Test;

import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.HashMap;
import java.util.Map;

public class AccountStubImplTest {

	private final AccountStub stub = new AccountStubImpl();
	private final Map<String, Object> headers = new HashMap<>();

	@Test
	public void failuresComeBackAsStubCodes() throws Exception {
		// headers has no REQ_HOST yet, so the URL starts with null; RSP_CONSUMING is expected even
		// after this failure.
		assertEquals(AccountStubRetCode.ERR_STUB_INVALID_API_URL, stub.queryAccount(headers, new AccountBaseReq()).getCode());
		assertTrue(headers.get(EAccountStubProperty.RSP_CONSUMING.name()) instanceof Long);

		int closedPort;
		// Binds a free port and closes it at once, so the later connect is refused and surfaces as
		// an IOException.
		try (ServerSocket socket = new ServerSocket(0)) {
			closedPort = socket.getLocalPort();
		}
		headers.put(EAccountStubProperty.REQ_HOST.name(), "http://127.0.0.1:" + closedPort);
		assertEquals(AccountStubRetCode.ERR_STUB_JSOUP_EXCEPTION, stub.activateAccount(headers, new AccountRegReq()).getCode());

		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/account/", exchange -> {
			String path = exchange.getRequestURI().getPath();
			// bindEmail gets 200 with a body that is not JSON, activateAccount gets 500, and every
			// other path gets 200 with no body; a length of -1 tells HttpServer no body follows.
			byte[] body = path.endsWith("bindEmail") ? "not json".getBytes() : new byte[0];
			exchange.sendResponseHeaders(path.endsWith("activateAccount") ? 500 : 200, body.length == 0 ? -1 : body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		try {
			headers.put(EAccountStubProperty.REQ_HOST.name(), "http://127.0.0.1:" + server.getAddress().getPort());
			// An Integer works because the stub reads the timeout through toString.
			headers.put(EAccountStubProperty.REQ_TIMEOUT.name(), 5000);
			assertEquals(AccountStubRetCode.ERR_STUB_HTTP_RESPONSE_NOT_OK, stub.activateAccount(headers, new AccountRegReq()).getCode());
			assertEquals(AccountStubRetCode.ERR_STUB_HTTP_RESPONSE_EMPTY, stub.queryAccountDevice(headers, new AccountBaseReq()).getCode());
			assertEquals(AccountStubRetCode.ERR_STUB_JSON_EXCEPTION, stub.bindEmail(headers, new AccountBaseReq()).getCode());
		} finally {
			server.stop(0);
		}
	}
}
