/*
 * Every public method only names its endpoint and picks a TypeToken for the answer shape; the
 * private call method does all the work for them. The caller's headers map is both input and
 * output: REQ_HOST and the optional REQ_TIMEOUT are read, and RSP_CONSUMING is written on every
 * call. A failed call still returns the caller's declared type, built by parsing an empty JSON
 * object, so callers check getCode() rather than catch exceptions.
 */
package com.talmeria.account.stub;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.talmeria.account.model.req.AccountBaseReq;
import com.talmeria.account.model.req.AccountLoginReq;
import com.talmeria.account.model.req.AccountPasswordReq;
import com.talmeria.account.model.req.AccountPlanReq;
import com.talmeria.account.model.req.AccountRegReq;
import com.talmeria.account.model.req.ModifyAccountBizReq;
import com.talmeria.account.model.req.PaymentNotificationReq;
import com.talmeria.account.model.rsp.AccountInfoRsp;
import com.talmeria.account.model.rsp.AccountRegRsp;
import com.talmeria.account.model.rsp.EmailBindingRsp;
import com.valor.mfc.vms.api.model.common.response.ResponseMsgList;
import com.valor.mfc.vms.api.model.common.response.ResponseMsgSingle;
import com.valor.mfc.vms.api.model.common.response.ResponseStatus;
import org.jsoup.Connection;
import org.jsoup.Jsoup;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.MalformedURLException;
import java.util.Map;

/**
 * AccountStub over HTTP: POSTs each request as JSON to REQ_HOST/account/<method> and reads the
 * JSON answer. Failures come back as ERR_STUB_* codes, never as exceptions.
 */
public class AccountStubImpl implements AccountStub {

	/**
	 * Gson instances are thread-safe, so one shared instance serializes every request and parses
	 * every answer.
	 */
	private static final Gson GSON = new Gson();
	/**
	 * Shared answer shapes. The anonymous TypeToken subclass keeps the generic argument, which
	 * Gson needs to build AccountInfoRsp as data instead of a generic map.
	 */
	private static final TypeToken<ResponseStatus> STATUS = TypeToken.get(ResponseStatus.class);
	private static final TypeToken<ResponseMsgSingle<AccountInfoRsp>> ACCOUNT_INFO = new TypeToken<ResponseMsgSingle<AccountInfoRsp>>() {};

	public ResponseMsgSingle<AccountRegRsp> registerAccount(Map<String, Object> headers, AccountRegReq reqBody) {
		return call(headers, "registerAccount", reqBody, new TypeToken<ResponseMsgSingle<AccountRegRsp>>() {});
	}
	public ResponseMsgSingle<AccountInfoRsp> queryAccount(Map<String, Object> headers, AccountBaseReq in) {
		return call(headers, "queryAccount", in, ACCOUNT_INFO);
	}
	/**
	 * Same request and answer type as queryAccount; only the path segment differs.
	 */
	public ResponseMsgSingle<AccountInfoRsp> queryAccountV1(Map<String, Object> headers, AccountBaseReq in) {
		return call(headers, "queryAccountV1", in, ACCOUNT_INFO);
	}
	public ResponseMsgSingle<AccountInfoRsp> loginAccount(Map<String, Object> headers, AccountLoginReq in) {
		return call(headers, "loginAccount", in, ACCOUNT_INFO);
	}
	public ResponseStatus resetAccountPassword(Map<String, Object> headers, AccountPasswordReq in) {
		return call(headers, "resetAccountPassword", in, STATUS);
	}
	public ResponseStatus changeAccountPassword(Map<String, Object> headers, AccountPasswordReq in) {
		return call(headers, "changeAccountPassword", in, STATUS);
	}
	public ResponseStatus changeAccountPlan(Map<String, Object> headers, AccountPlanReq in) {
		return call(headers, "changeAccountPlan", in, STATUS);
	}
	public ResponseStatus cancelRenewal(Map<String, Object> headers, AccountPlanReq in) {
		return call(headers, "cancelRenewal", in, STATUS);
	}
	public ResponseMsgList<AccountDevice> queryAccountDevice(Map<String, Object> headers, AccountBaseReq reqBody) {
		// On failure this is still a ResponseMsgList, but its getData() is null.
		return call(headers, "queryAccountDevice", reqBody, new TypeToken<ResponseMsgList<AccountDevice>>() {});
	}
	public ResponseStatus processPaymentNotification(Map<String, Object> headers, PaymentNotificationReq in) {
		return call(headers, "processPaymentNotification", in, STATUS);
	}
	public ResponseStatus modifyUserBiz(Map<String, Object> headers, ModifyAccountBizReq in) {
		return call(headers, "modifyUserBiz", in, STATUS);
	}
	public ResponseStatus activateAccount(Map<String, Object> headers, AccountRegReq in) {
		return call(headers, "activateAccount", in, STATUS);
	}
	public ResponseStatus bindEmail(Map<String, Object> headers, AccountBaseReq in) {
		return call(headers, "bindEmail", in, STATUS);
	}
	public ResponseStatus activateEmailBinding(Map<String, Object> headers, AccountBaseReq in) {
		return call(headers, "activateEmailBinding", in, STATUS);
	}
	public ResponseMsgSingle<EmailBindingRsp> checkEmailBinding(Map<String, Object> headers, AccountBaseReq in) {
		return call(headers, "checkEmailBinding", in, new TypeToken<ResponseMsgSingle<EmailBindingRsp>>() {});
	}
	public ResponseStatus setAddCloudFlag(Map<String, Object> headers, AccountBaseReq in) {
		return call(headers, "setAddCloudFlag", in, STATUS);
	}

	/**
	 * headers must be mutable, because the finally block writes RSP_CONSUMING on every path.
	 * REQ_HOST is joined as given, so a missing host gives a URL that starts with null, which ends
	 * in ERR_STUB_INVALID_API_URL, as AccountStubImplTest expects. T must extend ResponseStatus so
	 * the failure path can set code and message on the caller's own type.
	 */
	private <T extends ResponseStatus> T call(Map<String, Object> headers, String method, Object req, TypeToken<T> type) {
		// Taken before connecting, so the duration covers URL checks, the request and parsing.
		long start = System.currentTimeMillis();
		int code;
		String message;
		try {
			// ignoreContentType lets a JSON reply through, and ignoreHttpErrors stops a non-2xx
			// status from throwing, so the status reaches the check below.
			Connection conn = Jsoup.connect(headers.get(EAccountStubProperty.REQ_HOST.name()) + "/account/" + method)
					.method(Connection.Method.POST).ignoreContentType(true).ignoreHttpErrors(true)
					.header("Content-Type", "application/json").requestBody(GSON.toJson(req));
			// Optional. It is read through toString, so an Integer 5000 and a String "5000" both
			// work; Jsoup takes the value as milliseconds.
			Object timeout = headers.get(EAccountStubProperty.REQ_TIMEOUT.name());
			if (timeout != null) {
				conn.timeout(Integer.parseInt(timeout.toString()));
			}
			Connection.Response rsp = conn.execute();
			// Only exactly 200 passes: other 2xx codes also fail, and no body is parsed. For
			// example, a 404 gives ERR_STUB_HTTP_RESPONSE_NOT_OK with message "HTTP status 404".
			if (rsp.statusCode() != 200) {
				code = AccountStubRetCode.ERR_STUB_HTTP_RESPONSE_NOT_OK;
				message = "HTTP status " + rsp.statusCode();
			} else if (rsp.body().isEmpty()) {
				code = AccountStubRetCode.ERR_STUB_HTTP_RESPONSE_EMPTY;
				message = "empty body";
			} else {
				T out = GSON.fromJson(rsp.body(), type);
				// Gson also returns null for a body that is only whitespace or the literal null;
				// those bodies land here.
				if (out != null) {
					return out;
				}
				code = AccountStubRetCode.ERR_STUB_JSON_EXCEPTION;
				message = "no JSON object";
			}
		} catch (IllegalArgumentException | MalformedURLException e) {
			code = AccountStubRetCode.ERR_STUB_INVALID_API_URL;
			message = e.getMessage();
		} catch (IOException | UncheckedIOException e) {
			code = AccountStubRetCode.ERR_STUB_JSOUP_EXCEPTION;
			message = e.toString();
		} catch (JsonParseException e) {
			code = AccountStubRetCode.ERR_STUB_JSON_EXCEPTION;
			message = e.getMessage();
		} finally {
			// Runs on the early return of a parsed answer too, so the duration is always there
			// after a call; a value left by an earlier call is overwritten.
			headers.put(EAccountStubProperty.RSP_CONSUMING.name(), System.currentTimeMillis() - start);
		}
		// Parsing "{}" gives a fresh T with default fields and null data for the Msg types; the
		// code and message chosen above are then set on it.
		T failed = GSON.fromJson("{}", type);
		failed.setCode(code);
		failed.setMessage(message);
		return failed;
	}
}
