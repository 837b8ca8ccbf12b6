/*
 * Login request for an account: the password, device identifiers, client string, and product and
 * plan choices, on top of the fields inherited from AccountBaseReq. It is a plain mutable bean,
 * with one getter and one setter per field and no checks or combining of values.
 */
package com.talmeria.account.model.req;

public class AccountLoginReq extends AccountBaseReq{
	
	/**
	 * Starts as an empty string, so getPassword returns null only if setPassword(null) was called.
	 */
	private String password = "";
	private String model;
	private long vendorId;
	private long appBizExpire;
	
	/**
	 * Boxed, so null can mean "not given", while plan, vendorId and appBizExpire are primitives
	 * starting at 0, where 0 and unset look the same.
	 */
	private Long productId;
	private int plan;
	/**
	 * Defaults to true, so a request that never calls the setter reads true; the same holds for
	 * transferServiceTimeFlag.
	 */
	private boolean needAddCloud = true;

	private String client;
	
	private String mac;
	private String cpuId;
	private String imeiId;

	private boolean transferServiceTimeFlag = true;
	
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
	public boolean isNeedAddCloud() {
		return needAddCloud;
	}
	public void setNeedAddCloud(boolean needAddCloud) {
		this.needAddCloud = needAddCloud;
	}

	public Long getProductId() {
		return productId;
	}
	public void setProductId(Long productId) {
		this.productId = productId;
	}
	public int getPlan() {
		return plan;
	}
	public void setPlan(int plan) {
		this.plan = plan;
	}
	public String getPassword() {
		return password;
	}
	public void setPassword(String password) {
		this.password = password;
	}
	public String getModel() {
		return model;
	}
	public void setModel(String model) {
		this.model = model;
	}
	public long getAppBizExpire() {
		return appBizExpire;
	}
	public void setAppBizExpire(long appBizExpire) {
		this.appBizExpire = appBizExpire;
	}
	public boolean isTransferServiceTimeFlag() {
		return transferServiceTimeFlag;
	}
	public void setTransferServiceTimeFlag(boolean transferServiceTimeFlag) {
		this.transferServiceTimeFlag = transferServiceTimeFlag;
	}
	public long getVendorId() {
		return vendorId;
	}
	public void setVendorId(long vendorId) {
		this.vendorId = vendorId;
	}
}
