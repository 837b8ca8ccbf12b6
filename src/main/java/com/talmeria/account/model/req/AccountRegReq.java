package com.talmeria.account.model.req;

/**
 * Request for registerAccount and activateAccount: the base fields plus a password.
 */
public class AccountRegReq extends AccountBaseReq {

	private String password;

	public String getPassword() {
		return password;
	}
	public void setPassword(String password) {
		this.password = password;
	}
}
