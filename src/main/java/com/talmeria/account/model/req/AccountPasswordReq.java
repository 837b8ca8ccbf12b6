package com.talmeria.account.model.req;

/**
 * Adds two password fields to the base request; AccountStubImpl sends it for both
 * changeAccountPassword and resetAccountPassword.
 */
public class AccountPasswordReq extends AccountBaseReq {

	private String password;
	private String newPassword;

	public String getPassword() {
		return password;
	}
	public void setPassword(String password) {
		this.password = password;
	}
	public String getNewPassword() {
		return newPassword;
	}
	public void setNewPassword(String newPassword) {
		this.newPassword = newPassword;
	}
}
