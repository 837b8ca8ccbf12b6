package com.talmeria.account.stub;

/**
 * One device of an account, filled by Gson from the list answer of queryAccountDevice; any of the
 * five strings the JSON lacks stays null.
 */
public class AccountDevice {

	private String client;
	private String mac;
	private String cpuId;
	private String imeiId;
	private String model;

	public String getClient() {
		return client;
	}
	public void setClient(String client) {
		this.client = client;
	}
	public String getMac() {
		return mac;
	}
	public void setMac(String mac) {
		this.mac = mac;
	}
	public String getCpuId() {
		return cpuId;
	}
	public void setCpuId(String cpuId) {
		this.cpuId = cpuId;
	}
	public String getImeiId() {
		return imeiId;
	}
	public void setImeiId(String imeiId) {
		this.imeiId = imeiId;
	}
	public String getModel() {
		return model;
	}
	public void setModel(String model) {
		this.model = model;
	}
}
