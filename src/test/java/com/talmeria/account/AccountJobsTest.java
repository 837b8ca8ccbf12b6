/*
 * Exercises AccountStubImpl end to end against an account server started once on a free local
 * port. Each test registers its own account through register, drives one group of endpoints, and
 * reads the result back through queryAccount or a matching check call. The server and its accounts
 * outlive each test, so every test relies only on the uid it registered itself. Most assertions
 * compare a response code with 0 or an AccountStubRetCode value, or compare data fields with what
 * was just sent.
 */
package com.talmeria.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.talmeria.account.model.req.AccountBaseReq;
import com.talmeria.account.model.req.AccountLoginReq;
import com.talmeria.account.model.req.AccountPasswordReq;
import com.talmeria.account.model.req.AccountPlanReq;
import com.talmeria.account.model.req.AccountRechargeReq;
import com.talmeria.account.model.req.AccountRegReq;
import com.talmeria.account.model.req.EClientType;
import com.talmeria.account.model.req.ModifyAccountBizReq;
import com.talmeria.account.model.req.PaymentNotificationReq;
import com.talmeria.account.model.rsp.AccountInfoRsp;
import com.talmeria.account.server.StandInAccountServer;
import com.talmeria.account.stub.AccountStub;
import com.talmeria.account.stub.AccountStubImpl;
import com.talmeria.account.stub.AccountStubRetCode;
import com.talmeria.account.stub.EAccountStubProperty;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class AccountJobsTest {

	private static StandInAccountServer server;
	private final AccountStub stub = new AccountStubImpl();
	private final Map<String, Object> headers = new HashMap<>(Map.of(EAccountStubProperty.REQ_HOST.name(), "http://127.0.0.1:" + server.getPort()));

	@BeforeClass
	public static void start() throws IOException {
		// Port 0 lets the operating system pick a free port, read back through getPort.
		server = new StandInAccountServer(0);
	}

	@AfterClass
	public static void stop() {
		server.stop();
	}

	/**
	 * Stores the returned uid in the request, so the same object can address the account in later
	 * calls such as activateAccount or queryAccountDevice.
	 */
	private AccountRegReq register(String password) {
		AccountRegReq reg = new AccountRegReq();
		reg.setEmail("ann@example.com");
		reg.setPassword(password);
		reg.setAccountId(stub.registerAccount(headers, reg).getData().getUid());
		return reg;
	}

	@Test
	public void registerActivateLoginQueryDevices() {
		AccountRegReq reg = register("pw");
		// Activation comes before login; the next assertions expect status 1 and the registered
		// email from the login answer.
		assertEquals(0, stub.activateAccount(headers, reg).getCode());
		AccountLoginReq login = new AccountLoginReq();
		login.setAccountId(reg.getAccountId());
		login.setPassword("pw");
		login.setMac("aa:bb");
		login.setModel("box");
		AccountInfoRsp info = stub.loginAccount(headers, login).getData();
		assertEquals(1, info.getStatus());
		assertEquals("ann@example.com", info.getEmail());
		// A second login with the same mac; the size check of 1 at the end requires that it adds
		// no second device.
		stub.loginAccount(headers, login);
		assertEquals("box", stub.queryAccountDevice(headers, reg).getData().get(0).getModel());
		// Same request with only the password changed, so the expected code comes from the
		// password check.
		login.setPassword("wrong");
		assertEquals(AccountStubRetCode.ERR_ACCOUNT_EMAIL_PASSWORD_NOT_MATCH, stub.loginAccount(headers, login).getCode());
		// queryAccount accepts any AccountBaseReq, so a recharge request works; the uid assertion
		// requires that it carries the account id given to its constructor.
		AccountRechargeReq recharge = new AccountRechargeReq("card", true, reg.getAccountId(), 0, "en", "10.0.0.9");
		assertEquals(reg.getAccountId(), (long) stub.queryAccount(headers, recharge).getData().getUid());
		assertEquals(1, stub.queryAccountV1(headers, recharge).getData().getDevices().size());
	}

	@Test
	public void changeAndResetPassword() {
		AccountRegReq reg = register("old");
		AccountPasswordReq change = new AccountPasswordReq();
		change.setAccountId(reg.getAccountId());
		change.setPassword("old");
		change.setNewPassword("new");
		assertEquals(0, stub.changeAccountPassword(headers, change).getCode());
		// Repeats the same request: the stored password is now new, so old no longer matches.
		assertEquals(AccountStubRetCode.ERR_ACCOUNT_EMAIL_PASSWORD_NOT_MATCH, stub.changeAccountPassword(headers, change).getCode());
		change.setNewPassword("reset");
		// Reset is sent with the stale password old and is still expected to succeed, so no check
		// of the old password is expected; the query then reads back reset.
		assertEquals(0, stub.resetAccountPassword(headers, change).getCode());
		assertEquals("reset", stub.queryAccount(headers, reg).getData().getPassword());
	}

	@Test
	public void changePlanAndCancelRenewal() {
		AccountPlanReq plan = new AccountPlanReq();
		plan.setAccountId(register("pw").getAccountId());
		plan.setProductId(7L);
		stub.changeAccountPlan(headers, plan);
		// productId is a Long, so the expected value is boxed for assertEquals(Object, Object);
		// assertNull below checks that cancelRenewal clears it.
		assertEquals(Long.valueOf(7), stub.queryAccount(headers, plan).getData().getProductId());
		stub.cancelRenewal(headers, plan);
		assertNull(stub.queryAccount(headers, plan).getData().getProductId());
	}

	@Test
	public void paymentNotificationAndBiz() {
		PaymentNotificationReq payment = new PaymentNotificationReq();
		payment.setAccountId(register("pw").getAccountId());
		payment.setPaymentId("pay-1");
		// action (ADD, REDUCE, COVER), service time, bizExpire after
		int[][] steps = {{0, 100, 100}, {0, 100, 200}, {1, 50, 150}, {2, 30, 30}};
		// Traced from a fresh account at 0: ADD 100 gives 100, ADD 100 gives 200, REDUCE 50 gives
		// 150, and COVER 30 replaces it with 30. Each step is checked right after its
		// notification.
		for (int[] step : steps) {
			payment.setAction(step[0]);
			payment.setServiceTime(step[1]);
			assertEquals(0, stub.processPaymentNotification(headers, payment).getCode());
			assertEquals(step[2], stub.queryAccount(headers, payment).getData().getBizExpire());
		}
		assertEquals("pay-1", stub.queryAccount(headers, payment).getData().getPaymentId());
		ModifyAccountBizReq biz = new ModifyAccountBizReq();
		biz.setAccountId(payment.getAccountId());
		biz.setBizExpire(5);
		biz.setBizAvailable(6);
		// Expected to overwrite both values outright, replacing the 30 left by the last COVER step
		// with 5.
		stub.modifyUserBiz(headers, biz);
		AccountInfoRsp info = stub.queryAccount(headers, biz).getData();
		assertEquals(5, info.getBizExpire());
		assertEquals(6, info.getBizAvailable());
	}

	@Test
	public void emailBindingAndAddCloudFlag() {
		AccountBaseReq req = new AccountBaseReq();
		req.setAccountId(register("pw").getAccountId());
		req.setEmail("bob@example.com");
		// The binding is expected to stay inactive until activateEmailBinding; after activation,
		// the account email is expected to be the bound one.
		stub.bindEmail(headers, req);
		assertFalse(stub.checkEmailBinding(headers, req).getData().isActive());
		stub.activateEmailBinding(headers, req);
		assertTrue(stub.checkEmailBinding(headers, req).getData().isActive());
		assertEquals("bob@example.com", stub.queryAccount(headers, req).getData().getEmail());
		stub.setAddCloudFlag(headers, req);
		assertTrue(stub.queryAccount(headers, req).getData().isNeedAddCloud());
	}

	@Test
	public void appAndWebClients() {
		// These are ordinals, so reordering the EClientType constants changes the ints passed. APP
		// and BOX are expected to count as app, and WEB only as web.
		assertTrue(EClientType.isApp(EClientType.APP.ordinal()) && EClientType.isApp(EClientType.BOX.ordinal()) && EClientType.isWeb(EClientType.WEB.ordinal()));
		assertFalse(EClientType.isApp(EClientType.WEB.ordinal()) || EClientType.isWeb(EClientType.APP.ordinal()));
	}
}
