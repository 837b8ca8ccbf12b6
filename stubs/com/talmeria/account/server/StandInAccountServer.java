package com.talmeria.account.server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.talmeria.account.model.req.AccountBaseReq;
import com.talmeria.account.model.req.AccountLoginReq;
import com.talmeria.account.model.req.AccountPasswordReq;
import com.talmeria.account.model.req.AccountPlanReq;
import com.talmeria.account.model.req.AccountRegReq;
import com.talmeria.account.model.req.ENotificationAction;
import com.talmeria.account.model.req.ModifyAccountBizReq;
import com.talmeria.account.model.req.PaymentNotificationReq;
import com.talmeria.account.model.rsp.AccountInfoRsp;
import com.talmeria.account.model.rsp.AccountRegRsp;
import com.talmeria.account.model.rsp.EmailBindingRsp;
import com.talmeria.account.stub.AccountDevice;
import com.talmeria.account.stub.AccountStubRetCode;
import com.valor.mfc.vms.api.model.common.response.ResponseMsgList;
import com.valor.mfc.vms.api.model.common.response.ResponseMsgSingle;
import com.valor.mfc.vms.api.model.common.response.ResponseStatus;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Stand-in for the account service (a sign-in and billing server that can't be had here): answers
 * POST /account/<AccountStub method> on 127.0.0.1 from accounts kept in memory, keyed by uid.
 */
public class StandInAccountServer {

	private static final Gson GSON = new Gson();

	private final Map<Long, AccountInfoRsp> accounts = new HashMap<>();
	private final Map<Long, EmailBindingRsp> bindings = new HashMap<>();
	private final HttpServer server;

	public StandInAccountServer(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/account/", this::handle);
		server.start();
	}

	public static void main(String[] args) throws IOException {
		new StandInAccountServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
	}

	public int getPort() {
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	private void handle(HttpExchange exchange) throws IOException {
		String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
		ResponseStatus rsp = answer(exchange.getRequestURI().getPath().substring("/account/".length()), body);
		byte[] out = GSON.toJson(rsp).getBytes(StandardCharsets.UTF_8);
		exchange.sendResponseHeaders(rsp == null ? 404 : 200, out.length);
		exchange.getResponseBody().write(out);
		exchange.close();
	}

	private ResponseStatus answer(String method, String body) {
		if (method.equals("registerAccount")) {
			AccountRegReq reg = GSON.fromJson(body, AccountRegReq.class);
			AccountInfoRsp account = new AccountInfoRsp();
			account.setUid(accounts.size() + 1L);
			account.setEmail(reg.getEmail());
			account.setPassword(reg.getPassword());
			account.setRegDate(new Date());
			account.setRegClientIp(reg.getEndUserIp());
			accounts.put(account.getUid(), account);
			AccountRegRsp regRsp = new AccountRegRsp();
			regRsp.setUid(account.getUid());
			return single(regRsp);
		}
		AccountBaseReq base = GSON.fromJson(body, AccountBaseReq.class);
		AccountInfoRsp account = accounts.get(base.getAccountId());
		if (account == null) {
			return status(AccountStubRetCode.ERR_ACCOUNT_DOES_NOT_EXIST);
		}
		EmailBindingRsp binding = bindings.get(account.getUid());
		if (binding == null && method.endsWith("EmailBinding")) {
			return status(AccountStubRetCode.ERR_USER_EMAIL_BINDING_NOT_FOUND);
		}
		switch (method) {
		case "activateAccount":
			account.setStatus(1);
			break;
		case "loginAccount":
			AccountLoginReq login = GSON.fromJson(body, AccountLoginReq.class);
			if (!Objects.equals(account.getPassword(), login.getPassword())) {
				return status(AccountStubRetCode.ERR_ACCOUNT_EMAIL_PASSWORD_NOT_MATCH);
			}
			if (account.getStatus() != 1) {
				return status(AccountStubRetCode.ERR_ACCOUNT_IS_NOT_ACTIVE);
			}
			if (account.getDevices().stream().noneMatch(device -> Objects.equals(device.getMac(), login.getMac()))) {
				account.getDevices().add(GSON.fromJson(body, AccountDevice.class));
			}
			return single(account);
		case "queryAccount":
		case "queryAccountV1":
			return single(account);
		case "queryAccountDevice":
			ResponseMsgList<AccountDevice> devices = new ResponseMsgList<>();
			devices.setData(account.getDevices());
			return devices;
		case "changeAccountPassword":
		case "resetAccountPassword":
			AccountPasswordReq passwords = GSON.fromJson(body, AccountPasswordReq.class);
			if (method.startsWith("change") && !Objects.equals(account.getPassword(), passwords.getPassword())) {
				return status(AccountStubRetCode.ERR_ACCOUNT_EMAIL_PASSWORD_NOT_MATCH);
			}
			account.setPassword(passwords.getNewPassword());
			break;
		case "changeAccountPlan":
			account.setProductId(GSON.fromJson(body, AccountPlanReq.class).getProductId());
			break;
		case "cancelRenewal":
			account.setProductId(null);
			break;
		case "processPaymentNotification":
			PaymentNotificationReq payment = GSON.fromJson(body, PaymentNotificationReq.class);
			long time = payment.getServiceTime();
			account.setBizExpire(switch (ENotificationAction.values()[payment.getAction()]) {
			case ADD -> account.getBizExpire() + time;
			case REDUCE -> account.getBizExpire() - time;
			case COVER -> time;
			});
			account.setPaymentId(payment.getPaymentId());
			break;
		case "modifyUserBiz":
			ModifyAccountBizReq biz = GSON.fromJson(body, ModifyAccountBizReq.class);
			account.setBizExpire(biz.getBizExpire());
			account.setBizAvailable(biz.getBizAvailable());
			break;
		case "bindEmail":
			binding = new EmailBindingRsp();
			binding.setEmail(base.getEmail());
			bindings.put(account.getUid(), binding);
			break;
		case "activateEmailBinding":
			binding.setActive(true);
			account.setEmail(binding.getEmail());
			break;
		case "checkEmailBinding":
			return single(binding);
		case "setAddCloudFlag":
			account.setNeedAddCloud(true);
			break;
		default:
			return null;
		}
		return status(0);
	}

	private static ResponseStatus status(int code) {
		ResponseStatus status = new ResponseStatus();
		status.setCode(code);
		return status;
	}

	private static <T> ResponseMsgSingle<T> single(T data) {
		ResponseMsgSingle<T> single = new ResponseMsgSingle<>();
		single.setData(data);
		return single;
	}
}
