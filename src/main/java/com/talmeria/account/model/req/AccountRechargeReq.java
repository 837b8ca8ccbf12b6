/*
 * Card recharge request: the card id and a confirm flag, with the account id, type, language and
 * client IP held in AccountBaseReq.
 */
package com.talmeria.account.model.req;

public class AccountRechargeReq extends AccountBaseReq{

	private String cardId;
	private boolean confirmAction;


	public AccountRechargeReq(){
	}

	/**
	 * Builds a complete request in one call by storing the card fields here and handing the rest
	 * to the superclass setters; the no-argument constructor leaves cardId null and confirmAction
	 * false.
	 */
	public AccountRechargeReq(String cardId, boolean confirmAction, long accountId, int accountType, String language, String endUserIp) {
		this.cardId = cardId;
		this.confirmAction = confirmAction;
		super.setAccountType(accountType);
		super.setAccountId(accountId);
		super.setLanguage(language);
		super.setEndUserIp(endUserIp);
	}

	public String getCardId() {
		return cardId;
	}
	public void setCardId(String cardId) {
		this.cardId = cardId;
	}
	public boolean isConfirmAction() {
		return confirmAction;
	}
	public void setConfirmAction(boolean confirmAction) {
		this.confirmAction = confirmAction;
	}
}
