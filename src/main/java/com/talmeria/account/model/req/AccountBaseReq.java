/*
 * Fields common to every account request. AccountStubImpl writes the whole object, subclass fields
 * included, as the JSON body with Gson, so these field names are the JSON keys.
 */
package com.talmeria.account.model.req;

public class AccountBaseReq {

	/**
	 * Primitive, so an unset id goes out as 0, while unset String fields are null and Gson leaves
	 * them out.
	 */
	private long accountId;
	private int accountType;
	private String language;
	private String endUserIp;
	private String email;

	public long getAccountId() {
		return accountId;
	}
	public void setAccountId(long accountId) {
		this.accountId = accountId;
	}
	public int getAccountType() {
		return accountType;
	}
	public void setAccountType(int accountType) {
		this.accountType = accountType;
	}
	public String getLanguage() {
		return language;
	}
	public void setLanguage(String language) {
		this.language = language;
	}
	public String getEndUserIp() {
		return endUserIp;
	}
	public void setEndUserIp(String endUserIp) {
		this.endUserIp = endUserIp;
	}
	public String getEmail() {
		return email;
	}
	public void setEmail(String email) {
		this.email = email;
	}
}
