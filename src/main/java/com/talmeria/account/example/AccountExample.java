/*
 * Builds one headers map and two requests, then chains four calls in which the uid from
 * registration becomes the accountId of every later request; each answer is printed with its
 * toString.
 */
package com.talmeria.account.example;

import com.talmeria.account.model.req.AccountLoginReq;
import com.talmeria.account.model.req.AccountRegReq;
import com.talmeria.account.stub.AccountStub;
import com.talmeria.account.stub.AccountStubImpl;
import com.talmeria.account.stub.EAccountStubProperty;

import java.util.HashMap;
import java.util.Map;

/**
 * Example: registers, activates, logs in from a device and queries an account on the account
 * service at 127.0.0.1:8080.
 */
public class AccountExample {

	public static void main(String[] args) {
		AccountStub stub = new AccountStubImpl();
		Map<String, Object> headers = new HashMap<>();
		// The stub reads the base URL from this key and writes the elapsed time under
		// RSP_CONSUMING after every call, so this map must be mutable.
		headers.put(EAccountStubProperty.REQ_HOST.name(), "http://127.0.0.1:8080");
		AccountLoginReq login = new AccountLoginReq();
		login.setPassword("secret");
		login.setClient("app");
		login.setMac("00:11:22:33:44:55");
		login.setModel("tv-box");
		AccountRegReq reg = new AccountRegReq();
		reg.setEmail("ann@example.com");
		// Registration and login share one password, so the later login can match it.
		reg.setPassword(login.getPassword());
		var registered = stub.registerAccount(headers, reg);
		System.out.println("register: " + registered);
		// If registration fails, the stub's answer carries no data, so getData() is null and this
		// line throws NullPointerException.
		reg.setAccountId(registered.getData().getUid());
		login.setAccountId(reg.getAccountId());
		System.out.println("activate: " + stub.activateAccount(headers, reg));
		System.out.println("login: " + stub.loginAccount(headers, login));
		System.out.println("query: " + stub.queryAccount(headers, reg));
	}
}
