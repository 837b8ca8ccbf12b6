package com.talmeria.account.model.rsp;

import com.valor.mfc.vms.api.AbstractPrintable;

/**
 * Answer data of checkEmailBinding, filled by Gson from the JSON body: an email and an active flag
 * that is false unless the JSON sets it.
 */
public class EmailBindingRsp extends AbstractPrintable {

	private String email;
	private boolean active;

	public String getEmail() {
		return email;
	}
	public void setEmail(String email) {
		this.email = email;
	}
	public boolean isActive() {
		return active;
	}
	public void setActive(boolean active) {
		this.active = active;
	}
}
